/*
 * Shows the progress of sending Wi-Fi credentials to a new device and binding it, then decides
 * where the user goes next. onCreate calls connectStart, which creates an ApBindingPresenter,
 * makes this activity its callback, and starts either AP transfer or normal linking depending on
 * the KEY_BIND_MOD extra. The Wi-Fi name and password come from the launching intent. The
 * presenter reports back through toBindDevice, showConnectFail, toOtaTipPage and
 * toMigrationTipPage; the state-changing callbacks set currentState and redraw through
 * setTextByState. The meaning of the bottom button follows currentState, and the exits close
 * earlier screens of the add-device flow through AppManager.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordavan.heater.activity.air_sensor.BLEClient;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.ap.ApAddDeviceSelectActivity;
import com.sydelio.millheater.activity.addDevice.normal.ConnectingPresenter;
import com.sydelio.millheater.activity.addDevice.normal.MigrationTipActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FirmUpdateActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.ApWIFITipActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.WIFIActivity;
import com.sydelio.millheater.activity.bean.DeviceOtaBean;
import com.sydelio.millheater.activity.diagnosticsTool.DiagnosticsToolActivity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.utils.AppLogUtil;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.WifiPwUtils;

import java.util.HashMap;
import java.util.Objects;

import me.jessyan.autosize.utils.ScreenUtils;

public class Device2BindingActivity extends NoBottomBaseActivity implements ApBindingPresenter.BindingCallback {

   @BindView(R.id.layout_common_title)
   View layout_common_title;

   @BindView(R.id.tv_common_back)
   TextView tv_common_back;

   @BindView(R.id.tv_common_cancel)
   TextView tv_common_cancel;

   @BindView(R.id.tv_common_title)
   TextView tv_common_title;

   @BindView(R.id.connect_state)
   TextView connect_state;

   @BindView(R.id.connect_tip)
   TextView connect_tip;

   @BindView(R.id.ln_bind_bottom)
   View ln_bind_bottom;

   @BindView(R.id.common_btn_layout)
   View common_btn_layout;

   @BindView(R.id.common_btn_text)
   TextView common_btn_text;

   @BindView(R.id.tv_diagnostics_tool)
   TextView tv_diagnostics_tool;

   @BindView(R.id.imageConnect)
   ImageView imageConnect;

   AnimationDrawable animationDrawable;

   /**
    * These are case labels in setTextByState, so they must stay compile-time constants.
    * currentState starts at -1, and while it is -1 or connecting, the bottom button does nothing.
    */
   private final int state_connecting = 0;
   private final int state_success = 1;
   private final int state_fail = 2;

   private final String TAG = getClass().getName();

   private final int REQUEST_CODE_FINISH = 1000;
   //迁移成功提示
   private final int requestCodeMigTip = 100;
   //升级提示
   private final int requestCodeUpdateTip = 101;

   private ApBindingPresenter apBindingPresenter;

   @Override
   protected int getLayoutId() {
      return R.layout.activity_trans_ble_info;
   }

   private int currentState = -1;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      setPageStatusBarColor(0, true);
      super.onCreate(savedInstanceState);
      ButterKnife.bind(this);
      hideTop();
      tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
      tv_common_title.setText("");
      tv_common_back.setText(getString(R.string.air_purifier_back));
      ((ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams()).topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9f);
      ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageConnect.getLayoutParams();
      // Makes the connection image a square as wide as the screen; for example, a screen 1080 px
      // wide gives a 1080 x 1080 image.
      params.height = params.width = ScreenUtils.getScreenSize(this)[0];

      // Runs after ButterKnife.bind because setTextByState touches the bound views.
      connectStart();
   }

   /**
    * AP mode applies only when the extra equals "bind_mode_ap"; when the extra is absent, normal
    * linking is used.
    */
   private boolean isApConnect() {
      if (getIntent().hasExtra("KEY_BIND_MOD")) {
         return getIntent().getStringExtra("KEY_BIND_MOD").equals("bind_mode_ap");
      } else {
         return false;
      }
   }

   private void connectStart() {

      // Paired with the call in onDestroy that passes false.
      AppLogUtil.i_2_disk_line(TAG, TAG, true);

      // Entering the connecting state before the presenter starts means any result callback
      // arrives later and overwrites it, not the reverse.
      currentState = state_connecting;
      setTextByState(state_connecting);

      // onDestroy calls destroy on this presenter, so it relies on connectStart having run in
      // onCreate.
      apBindingPresenter = new ApBindingPresenter();
      apBindingPresenter.setBindingCallback(this);

      if (isApConnect()) {
         AppLogUtil.i_2_disk_custom(TAG, TAG, "connectStart is Ap Connect");
         apBindingPresenter.apTransWifiInfo(gainWifiName(), gainWifiPwd());
      } else {
         AppLogUtil.i_2_disk_custom(TAG, TAG, "connectStart is Normal Connect");
         apBindingPresenter.startNormalLink(gainWifiName(), gainWifiPwd());
      }
   }

   @OnClick({R.id.common_btn_layout, R.id.image_left_arrow, R.id.tv_common_back, R.id.tv_common_cancel, R.id.tv_diagnostics_tool})
   void clickView(View view) {
      if (view.getId() == R.id.common_btn_layout) {
         // After a failure, AP mode retries the same flow, and normal mode switches to the AP link
         // page as the alternative; the button text set in setTextByState matches these actions.
         if (currentState == state_fail) {
            if (isApConnect()) {
               apTryAgain();
            } else {
               toApLinkPage();
            }
         } else if (currentState == state_success) {
            // The bindDevice fields used below were filled by toBindDevice before it set the
            // success state. All incoming extras are forwarded along with the bind results.
            WifiPwUtils.SavePassword(this, gainWifiName(), gainWifiPwd());
            Intent intent = new Intent(this, DeviceNameActivity.class);
            intent.putExtras(getIntent().getExtras());
            intent.putExtra("physicalDeviceId", bindDeviceMac);
            intent.putExtra("deviceId", DeviceManger.gainInstance().currentBindDeviceId);
            intent.putExtra("domainId", bindDeviceDomainId);
            intent.putExtra("domainName", apBindingPresenter.gainACBindUseDomainStr());
            intent.putExtra("panelType", apBindingPresenter.gainPanelType());
            intent.putExtra("stateStr", bindDevicestateStr);
            startActivity(intent);
            // The naming screen is started first; then this screen and the earlier flow screens
            // are closed.
            closeBeforeDeviceActivity();
         }
      } else {
         // Back closes only this screen, while cancel closes the whole flow and reports RESULT_OK.
         if (view.getId() == R.id.image_left_arrow || view.getId() == R.id.tv_common_back) {
            finish();
         } else if (view.getId() == R.id.tv_common_cancel) {
            closeBeforeDeviceActivity();
         } else if (view.getId() == R.id.tv_diagnostics_tool) {
            //跳转至诊断工具
            startActivity(new Intent(this, DiagnosticsToolActivity.class));
         }
      }
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The label tells the presenter why it is being stopped.
      apBindingPresenter.destroy("activity onDestroy");

      AppLogUtil.i_2_disk_line(TAG, TAG, false);
   }

   private void setTextByState(int state) {
      // runOnUiThread lets this be called from any thread; on the UI thread the runnable runs at
      // once.
      runOnUiThread(new Runnable() {
         @Override
         public void run() {
            switch (state) {
               case state_connecting:
                  tv_diagnostics_tool.setVisibility(View.GONE);
                  imageConnect.setBackground(null);
                  // Built once and reused on later connecting passes: three frames of 300 ms each,
                  // looping, so one cycle lasts 900 ms.
                  if (animationDrawable == null) {
                     animationDrawable = new AnimationDrawable();
                     animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_connect1_wave), 300);
                     animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_connect2_wave), 300);
                     animationDrawable.addFrame(getResources().getDrawable(R.drawable.anim_connect3_wave), 300);
                     animationDrawable.setOneShot(false);
                  }
                  imageConnect.setImageDrawable(animationDrawable);
                  if (!animationDrawable.isRunning()) {
                     animationDrawable.start();
                  }
                  connect_state.setText(getString(R.string.heatpump_connecting_device));
                  connect_tip.setText(gainWifiName());
                  ln_bind_bottom.setVisibility(View.GONE);
                  break;
               case state_success:
                  tv_diagnostics_tool.setVisibility(View.GONE);
                  WifiPwUtils.SavePassword(Device2BindingActivity.this, gainWifiName(), gainWifiPwd());
                  connect_state.setText(getString(R.string.heatpump_success));
                  connect_tip.setText(getString(R.string.heatpump_device_connected));
                  ln_bind_bottom.setVisibility(View.VISIBLE);
                  common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_black_btn8));
                  common_btn_text.setTextColor(getResources().getColor(R.color.white));
                  common_btn_text.setText(getString(R.string.adddevice_devicename_next_button));
                  imageConnect.setImageDrawable(null);
                  imageConnect.setBackground(ContextCompat.getDrawable(Device2BindingActivity.this,R.drawable.connect_success_wave));
                  // animationDrawable is non-null here because connectStart always enters the
                  // connecting state, which creates it, before the presenter can report success or
                  // failure.
                  if (animationDrawable.isRunning()) {
                     animationDrawable.stop();
                  }
                  break;
               case state_fail:
                  tv_diagnostics_tool.setVisibility(View.GONE);
                  connect_state.setText(getString(R.string.heatpump_check_network));
                  connect_tip.setText(getString(R.string.heatpump_connection_failed));
                  ln_bind_bottom.setVisibility(View.VISIBLE);
                  common_btn_layout.setBackground(getResources().getDrawable(R.drawable.shape_brown_btn8));
                  common_btn_text.setTextColor(getResources().getColor(R.color.color_default_black));

                  if (isApConnect()) {
                     common_btn_text.setText(getString(R.string.try_again));
                  } else {
                     common_btn_text.setText(getString(R.string.adddevice_conncetion_failed_alternative_connection_button));
                  }
                  if (animationDrawable.isRunning()) {
                     animationDrawable.stop();
                  }
                  imageConnect.setImageDrawable(null);
                  imageConnect.setBackground(ContextCompat.getDrawable(Device2BindingActivity.this,R.drawable.connect_error_wave));
                  break;
            }
         }
      });
   }

   private String gainWifiName() {
      return getIntent().getStringExtra("wifiName");
   }

   private String gainWifiPwd() {
      return getIntent().getStringExtra("wifiPass");
   }

   /**
    * Set by toOtaTipPage and read in onActivityResult when the user skips the update.
    */
   private boolean isScan2Update;

   //提醒升级
   @Override
   public void toOtaTipPage(String otaUrl, String mac, boolean scan2Update) {
      isScan2Update = scan2Update;
      // The otaUrl argument holds JSON that parses into DeviceOtaBean; the parsed bean is used
      // only for logging, and the raw string is passed on unchanged.
      DeviceOtaBean otaBean = JsonUtils.fromJsonToO(otaUrl, DeviceOtaBean.class);

      String wifiName = gainWifiName();

      ILog.p("otaBean " + otaBean.getOta().getDevice_type()
              + " " + BLEClient.INSTANCE.getDeviceDomainId() + " mac " + mac + " otaUrl " + otaUrl);

      AppLogUtil.i_2_disk_custom(TAG, TAG, "otaBean " + otaBean.getOta().getDevice_type()
              + " " + BLEClient.INSTANCE.getDeviceDomainId() + " mac " + mac + " otaUrl " + otaUrl);

      // Starts the update screen with the device MAC, the IP that ConnectingPresenter recorded for
      // that MAC and the Wi-Fi credentials; showCancel is false. The result returns under
      // requestCodeUpdateTip.
      Intent intent = new Intent(this, FirmUpdateActivity.class);
      intent.putExtra("otaUrl", otaUrl);
      intent.putExtra("mac", mac);
      intent.putExtra("deviceIp", ConnectingPresenter.getInstance().gainMacIP(mac));
      intent.putExtra("showCancel", false);

      intent.putExtra("wifiName", wifiName);
      intent.putExtra("wifiPass", gainWifiPwd());

      startActivityForResult(intent, requestCodeUpdateTip);
   }

   //绑定后
   private String bindDeviceMac;
   private String bindDeviceDomainId;
   private String bindDevicestateStr;

   @Override
   public void toBindDevice(String mac, String domainId, String stateStr) {
      ILog.p("toBindDevice " + mac + " domainId " + domainId + " stateStr " + stateStr);
      AppLogUtil.i_2_disk_custom(TAG, TAG, "toBindDevice " + mac + " domainId " + domainId + " stateStr " + stateStr);
      bindDeviceMac = mac;
      bindDeviceDomainId = domainId;
      bindDevicestateStr = stateStr;
      currentState = state_success;
      setTextByState(state_success);
   }

   @Override
   public void showConnectFail(String tip) {
      ILog.p(tip + " showConnectFail");
      AppLogUtil.i_2_disk_custom(TAG, TAG, tip + " showConnectFail");
      currentState = state_fail;
      setTextByState(state_fail);
   }

   //跳转至迁移完成提示界面
   @Override
   public void toMigrationTipPage() {
      ILog.p("toMigrationTipPage");
      AppLogUtil.i_2_disk_custom(TAG, TAG, "toMigrationTipPage");
      // The tip page gets no parameters; a RESULT_OK from it closes the flow in onActivityResult.
      pageJump(MigrationTipActivity.class, new HashMap<>(), requestCodeMigTip);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      ILog.p("Device2BindingActivity onActivityResult requestCode " + requestCode + " resultCode " + resultCode);
      AppLogUtil.i_2_disk_custom(TAG, TAG, "Device2BindingActivity onActivityResult requestCode " + requestCode + " resultCode " + resultCode);
      // Only RESULT_OK is handled; any other result leaves the page in its current state.
      if (resultCode == RESULT_OK) {
         if (requestCode == requestCodeMigTip) {
            closeBeforeDeviceActivity();
         } else if (requestCode == requestCodeUpdateTip) {
            String action = data.getStringExtra("action");
            // Only the cancelUpdate action is acted on. When the update came from a scan, success
            // is shown at once; otherwise the presenter is asked to finish sending, and the
            // outcome arrives later through the callbacks.
            if (Objects.equals(action, "cancelUpdate")) {
               //跳过升级
               ILog.p("Skip upgrading isScan2Update " + isScan2Update);
               AppLogUtil.i_2_disk_custom(TAG, TAG, "Skip upgrading isScan2Update " + isScan2Update);
               if (isScan2Update) {
                  //界面显示 连接成功
                  currentState = state_success;
                  setTextByState(state_success);
               } else {
                  apBindingPresenter.awsStartSendFinish();
               }
            }
         }
      }
   }

   private void toApLinkPage() {
      ApAddDeviceSelectActivity.launch(this);
      // The AP link page is started before clean finishes the earlier screens, this one included.
      clean();
   }

   private void closeBeforeDeviceActivity() {
      // Clears the SSID that apTryAgain records.
      AppConstant.recordApWifiSSid = "";
      // The result is set before finish so the caller receives RESULT_OK.
      setResult(RESULT_OK, new Intent());
      closeAll();
      finish();
   }

   /**
    * Unlike closeAll, this leaves ApAddDeviceSelectActivity open, because toApLinkPage has just
    * started it.
    */
   private void clean() {
      AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
      AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);
      AppManager.getAppManager().finishActivity(PreparationActivity.class);
      AppManager.getAppManager().finishActivity(ApWIFITipActivity.class);
      AppManager.getAppManager().finishActivity(WIFIActivity.class);
      AppManager.getAppManager().finishActivity(Device2BindingActivity.class);
   }

   private void apTryAgain() {
      // Stores the Wi-Fi name in shared state so it outlives the screens closed below.
      AppConstant.recordApWifiSSid = gainWifiName();
      apBindingPresenter.destroy("apTryAgain");
      // Finishes this screen and the Wi-Fi and preparation steps, but leaves
      // SelectDeviceTypeActivity, SelectDeviceActivity and ApAddDeviceSelectActivity open, so the
      // user goes back into the flow at one of those.
      AppManager.getAppManager().finishActivity(PreparationActivity.class);
      AppManager.getAppManager().finishActivity(ApWIFITipActivity.class);
      AppManager.getAppManager().finishActivity(WIFIActivity.class);
      AppManager.getAppManager().finishActivity(Device2BindingActivity.class);
   }

   /**
    * Finishes every add-device screen named here, this one included, whether or not each is open.
    */
   private void closeAll() {
      AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
      AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);
      AppManager.getAppManager().finishActivity(ApAddDeviceSelectActivity.class);
      AppManager.getAppManager().finishActivity(PreparationActivity.class);
      AppManager.getAppManager().finishActivity(ApWIFITipActivity.class);
      AppManager.getAppManager().finishActivity(WIFIActivity.class);
      AppManager.getAppManager().finishActivity(Device2BindingActivity.class);
   }
}

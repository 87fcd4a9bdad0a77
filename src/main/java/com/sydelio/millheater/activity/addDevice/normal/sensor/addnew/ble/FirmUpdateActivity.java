/*
 * Shows the firmware-update offer during device setup and tells the calling screen, through an
 * "action" extra on a RESULT_OK result, whether to update or skip. onCreate logs the screen to
 * analytics, binds the views, registers the result launcher and places the title bar below the
 * status bar. A tap on the main button takes one of three paths: it cancels when there is no
 * otaUrl, hands Wi-Fi credentials back for the Bluetooth flow, or opens CommonUpdateActivity. Any
 * RESULT_OK result that CommonUpdateActivity returns with data is passed back unchanged. The
 * title-right icon slides a skip panel open or shut, and tapping that panel cancels the update.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.AddDeviceHelper;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.CommonUpdateActivity;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AnimUtil;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.RemoteConfigUtil;

public class FirmUpdateActivity extends BaseActivity {

    @BindView(R.id.common_btn_text)
    TextView common_btn_text;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.img_title_right)
    View img_title_right;
    @BindView(R.id.tv_common_right)
    TextView tv_common_cancel;
    @BindView(R.id.layout_common_title)
    View layout_common_title;
    /**
     * Read from the "is_matter_connection" extra in onCreate and passed on to CommonUpdateActivity
     * in toOtaPage.
     */
    Boolean isMatter = false;

    @BindView(R.id.ln_skip_update)
    ViewGroup ln_skip_update;
    /**
     * Full height of the skip panel, captured once after the first layout; it stays 0 until then,
     * so a toggle before layout animates from 0 to 0.
     */
    private int dropDownHeight;

    /**
     * Registered in onCreate so the result callback exists before the update page can be launched
     * from toOtaPage.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    private final int REQUEST_CODE_FINISH = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_firm_update;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Logged before super.onCreate, with the current and latest versions from AddDeviceHelper
        // and the otaUrl extra, which may be null.
        SegmentHelper.INSTANCE.analyticsScreenFirmware(
                AddDeviceHelper.gainInstance().getCurrentVersion(),
                AddDeviceHelper.gainInstance().getLatestVersion(),
                getIntent().getStringExtra("otaUrl")
        );
        isMatter = getIntent().getBooleanExtra("is_matter_connection",false);
        setPageStatusBarColor(0,true);
        super.onCreate(savedInstanceState);
        // Every @BindView field is null until this line, so all the view work below must come
        // after it.
        ButterKnife.bind(this);
        initOnResultLauncher();
        hideTop();
        hideBottom();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        // Pushes the title bar below the status bar plus 9 dp. For example, a 72 px status bar at
        // 3x density gives about 72 + 27 = 99 px.
        layoutParams.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        common_btn_text.setText(getResources().getString(R.string.firmware_update_title));
        getIntentData();
        // This runs after getIntentData, so the remote-config flag, not the "showCancel" extra,
        // decides in the end whether the skip icon shows.
        if (RemoteConfigUtil.INSTANCE.skipFirmwareUpdate()){
            img_title_right.setVisibility(View.VISIBLE);
        }
        else {
            img_title_right.setVisibility(View.GONE);
        }
        // The panel stays disabled while it is collapsed, so it cannot take taps; changeSkipShow
        // enables it only when it opens.
        ln_skip_update.setEnabled(false);
        ln_skip_update.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the height is measured just once, not on every
                // later layout pass.
                ln_skip_update.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                dropDownHeight = ln_skip_update.getMeasuredHeight();
            }
        });

    }

    private void initOnResultLauncher() {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only a RESULT_OK result carrying data is passed back. Any cancel, or an OK
                // result with no data, leaves this screen open.
                if (result.getResultCode() == RESULT_OK){
                    Intent intent = result.getData();
                    if (intent!=null){
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
            }
        });
    }

    private void getIntentData() {
        // The extra defaults to true when absent.
        boolean showCancel = getIntent().getBooleanExtra("showCancel", true);
        img_title_right.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        tv_common_cancel.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_common_back, R.id.common_btn_layout,R.id.img_title_right,R.id.ln_skip_update})
    void clickView(View view) {
        // Every path except the title-right icon ends this screen. The back button finishes
        // without setting a result.
        if (view.getId() == R.id.tv_common_back) {
            finish();
        } else if (view.getId() == R.id.img_title_right) {
            changeSkipShow();
        } else if (view.getId() == R.id.ln_skip_update) {
            cancelUpdate();
            SegmentHelper.INSTANCE.skipUpdateFirmware();
        } else if (view.getId() == R.id.common_btn_layout) {
            // With an empty or missing OTA URL nothing can be updated, so the main button acts
            // like skip and returns "cancelUpdate".
            if (TextUtils.isEmpty( getIntent().getStringExtra("otaUrl"))){
                cancelUpdate();
                return;
            }
            // In the Bluetooth flow this screen does not start the update itself. It returns
            // "toUpdate" with the Wi-Fi name and password so the caller carries on.
            if (getIntent().hasExtra("fromBle")&&getIntent().getBooleanExtra("fromBle",false)){
                String wifiName = getIntent().getStringExtra("wifiName");
                String wifiPass = getIntent().getStringExtra("wifiPass");
                Intent intent = new Intent();
                intent.putExtra("action","toUpdate");
                intent.putExtra("wifiName",wifiName);
                intent.putExtra("wifiPass",wifiPass);
                setResult(RESULT_OK,intent);
                finish();
            }else {
                toOtaPage();
            }
        }
    }

    /**
     * isShown decides the direction. If the panel is visible it collapses from dropDownHeight to 0
     * and is hidden and disabled at the end. Otherwise it becomes visible and enabled at the start
     * and grows from 0 to dropDownHeight. For example, with a 120 px panel showing, it animates
     * 120 to 0 over 500 ms.
     */
    private void changeSkipShow() {
        boolean isDropDown = false;
        int startDropDown = 0;
        int endDropDown = 0;
        if (ln_skip_update.isShown()){
            isDropDown =true;
            startDropDown = dropDownHeight;
            endDropDown = 0;
        }else {
            isDropDown = false;
            startDropDown = 0;
            endDropDown = dropDownHeight;
        }

        ValueAnimator valueAnimator = AnimUtil.gainInstance().createDropAnimator(ln_skip_update,startDropDown,endDropDown,500);

        // The anonymous listener can capture only an effectively final local, so the direction is
        // copied here.
        boolean finalIsDropDown = isDropDown;
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!finalIsDropDown){
                    ln_skip_update.setEnabled(true);
                    ln_skip_update.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(finalIsDropDown){
                    // INVISIBLE rather than GONE, so the panel keeps its place in the layout and
                    // isShown reports false on the next toggle.
                    ln_skip_update.setVisibility(View.INVISIBLE);
                    ln_skip_update.setEnabled(false);
                }
            }
        });
        valueAnimator.start();
    }

    private String gainWifiName() {
        return getIntent().getStringExtra("wifiName");
    }

    private void toOtaPage() {
        // Stores the Wi-Fi name in a shared static before launching, where code outside this class
        // can read it.
        AppConstant.updateApSsid = gainWifiName();
        Intent toOtaUpdate = new Intent(this, CommonUpdateActivity.class);
        // Forwards every extra this screen received, including otaUrl and the Wi-Fi fields.
        toOtaUpdate.putExtras(getIntent().getExtras());
        toOtaUpdate.putExtra("is_matter_connection",isMatter);
        // When a G3 device or a sensor is bound, the URL from AddDeviceHelper replaces the otaUrl
        // copied from this screen's extras.
        if (DeviceManger.gainInstance().isBindG3Device()||DeviceManger.isBindSensor()){
            toOtaUpdate.putExtra("otaUrl", AddDeviceHelper.gainInstance().getUpdateUrl());
        }
        activityResultLauncher.launch(toOtaUpdate);
    }

    /**
     * Skipping also reports RESULT_OK, so the caller must tell skip from update by the "action"
     * extra, not by the result code.
     */
    private void cancelUpdate() {
        Intent intent = new Intent();
        intent.putExtra("action","cancelUpdate");
        setResult(RESULT_OK,intent);
        finish();
    }
}

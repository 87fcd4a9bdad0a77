/*
 * Tells the user during device setup that a firmware update is offered, then forwards to
 * SelectWifiActivity. launch packs the update URL, device type, WiFi list, panel type and two
 * flags into the intent; getIntentData and click read them back. Confirm forwards with the update
 * URL, while cancel, skip, or a confirm with no URL forward with an empty one; each of these paths
 * finishes this screen. The right header icon toggles a skip panel, whose height is measured once
 * after the first layout and animated between 0 and that height.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.update;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.BleAddDeviceStepActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.stepwifi.SelectWifiActivity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.AnimUtil;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.AppUtils;

import java.util.ArrayList;

public class NeedUpdateActivity extends NoBottomBaseActivity {

    @BindView(R.id.need_update_top)
    ImageView need_update_top;

    @BindView(R.id.need_update_confirm)
    View need_update_confirm;

    @BindView(R.id.need_update_cancel)
    View need_update_cancel;

    @BindView(R.id.ln_skip_update)
    ViewGroup ln_skip_update;

    private ArrayList<String> wifis;
    private String deviceType;
    private int panelType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        setBottomSelected(4);
        AppUtils.changeViewHeight(need_update_top,need_update_top.getLayoutParams(),R.drawable.update_top);
        getIntentData();
        // The skip panel starts disabled and is enabled only when the expand animation begins.
        ln_skip_update.setEnabled(false);
        // The measured height is 0 before layout, so it is read in the first global layout pass,
        // and the listener removes itself so it runs once.
        ln_skip_update.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ln_skip_update.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                dropDownHeight = ln_skip_update.getMeasuredHeight();
            }
        });
    }

    private void getIntentData() {
        // When the extra is missing, the default of true shows the cancel button.
        boolean showCancel = getIntent().getBooleanExtra("showCancel",true);
        need_update_cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);

        deviceType = getIntent().getStringExtra("deviceType");
        // -1 when absent; it is passed on unchanged to SelectWifiActivity.
        panelType = getIntent().getIntExtra("panelType", -1);
        wifis = getIntent().getStringArrayListExtra("wifiList");
    }


    @OnClick({R.id.ln_skip_update,R.id.img_left,R.id.need_update_confirm,R.id.need_update_cancel,R.id.img_right})
    public void click(View view){

        // Skip forwards the same way as cancel, then runs the collapse or expand animation on the
        // panel.
        if(view.getId() == R.id.ln_skip_update){
            clickCancel();

            changeSkipShow();

        }else if(view.getId() == R.id.img_right){
            changeSkipShow();

        } else if(view.getId() == R.id.img_left){
            finish();

        }else if(view.getId() == R.id.need_update_confirm){
            // A missing or empty URL makes confirm behave like cancel.
            String updateUrl = getIntent().getStringExtra("updateUrl");
            if(TextUtils.isEmpty(updateUrl)){
                clickCancel();

            }else{
                SelectWifiActivity.launch(this, wifis, deviceType, panelType, updateUrl,getIntent().getBooleanExtra("isOldSensor",false));
                finish();
            }

        }else if(view.getId() == R.id.need_update_cancel){
            clickCancel();

        }
    }

    /**
     * Full height of the skip panel, set once after the first layout; it stays 0 until then, so a
     * toggle before layout animates from 0 to 0.
     */
    private int dropDownHeight;
    private void changeSkipShow() {

        int startHeight = 0;
        int endHeight ;
        boolean isDropDown = false;
        // isShown is false when the panel or any ancestor is not VISIBLE, so the INVISIBLE state
        // left by a collapse counts as hidden. When shown, it animates from dropDownHeight to 0;
        // when hidden, from 0 to dropDownHeight.
        if (ln_skip_update.isShown()) {
            isDropDown = true;
            startHeight = dropDownHeight;
            endHeight = 0;
        }else{
            endHeight = dropDownHeight;
        }
        // 500 ms height animation on the panel.
        ValueAnimator valueAnimator = AnimUtil.gainInstance().createDropAnimator(ln_skip_update, startHeight, endHeight, 500);
        // The listener below is an anonymous class, so it needs an effectively final copy of the
        // flag.
        boolean finalIsDropDown = isDropDown;
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // On expand, the panel is made visible and clickable before the first frame so the
                // growth can be seen.
                if(!finalIsDropDown) {
                    ln_skip_update.setEnabled(true);
                    ln_skip_update.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On collapse, the panel is hidden and disabled only once it has reached height 0.
                if(finalIsDropDown) {
                    ln_skip_update.setVisibility(View.INVISIBLE);
                    ln_skip_update.setEnabled(false);
                }

            }
        });
        valueAnimator.start();



    }

    /**
     * The extras here must match the keys read in getIntentData and click: updateUrl, deviceType,
     * wifiList, panelType, showCancel and isOldSensor.
     */
    public static void launch(Context from, ArrayList<String> wifiList, String deviceType, int panelType,
                              String updateUrl, boolean showCancel,boolean isOldSensor) {
        Intent intent = new Intent(from, NeedUpdateActivity.class);
        intent.putExtra("updateUrl", updateUrl);
        intent.putExtra("deviceType", deviceType);
        intent.putStringArrayListExtra("wifiList", wifiList);
        intent.putExtra("panelType", panelType);
        intent.putExtra("showCancel", showCancel);
        intent.putExtra("isOldSensor", isOldSensor);
        from.startActivity(intent);
    }

    /**
     * Passes an empty update URL, so the next screen receives no update to install.
     */
    private void clickCancel() {
        SelectWifiActivity.launch(this, wifis, deviceType, panelType, "",getIntent().getBooleanExtra("isOldSensor",false));
        finish();
    }

    /**
     * Closes the three earlier setup screens tracked by AppManager, then this one.
     */
    private void toHomePage() {
        AppManager.getAppManager().finishActivity(SelectDeviceTypeActivity.class);
        AppManager.getAppManager().finishActivity(SelectDeviceActivity.class);
        AppManager.getAppManager().finishActivity(BleAddDeviceStepActivity.class);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_need_update;
    }


}

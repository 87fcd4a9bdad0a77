/*
 * Shows a PID control tip screen with an illustration scaled to the screen width, and ends the
 * add-device flow by opening DeviceManger's success page. PanelCalibratingActivity's finish step
 * opens it with the same extras. The finish button and the arrow both go to the success page and
 * close this screen; cancel returns RESULT_OK and closes.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.MeasureUtils;

public class PanelPidTipActivity extends NoBottomBaseActivity {

    @BindView(R.id.panel_pid_control_top)
    ImageView panel_pid_control_top;


    @BindView(R.id.layout_common_title)
    View layout_common_title;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.image_left_arrow)
    View image_left_arrow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTop();

        ((ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams()).topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);

        tv_common_title.setText("");
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));

        // Example: if the screen is 1080 px wide, 40 dp converts to 120 px, and the bitmap is 480
        // px wide, the factor is (1080-120)/480 = 2.0 on both axes, so the aspect ratio is kept.
        Bitmap panel_pid_control_top_bitmap = new AppUtils().getBitmap(R.drawable.panel_pid_control_top);
        // Multiplying by 1f makes the division floating point; integer division would truncate the
        // scale factor.
        float panel_pid_control_top_max = (MeasureUtils.getScreenWidth(MyApplication.Companion.getContext()) - AppUtils.dip2px(getApplicationContext(), 40)) * 1f / panel_pid_control_top_bitmap.getWidth();
        Bitmap panel_pid_control_top_scaleBitmap = AppUtils.scaleBitmap(panel_pid_control_top_bitmap, panel_pid_control_top_max, panel_pid_control_top_max);
        panel_pid_control_top.setImageBitmap(panel_pid_control_top_scaleBitmap);
        // Back, arrow and cancel are hidden, so the finish button is the visible way forward.
        image_left_arrow.setVisibility(View.GONE);
        tv_common_back.setVisibility(View.GONE);
        tv_common_cancel.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_panel_pid_control_tip;
    }


    @OnClick({R.id.tv_pid_control_finish, R.id.image_left_arrow, R.id.tv_common_back, R.id.tv_common_cancel})
    void clickView(View v) {
        // Finish goes to the success page; cancel returns RESULT_OK to the caller without it.
        if (v.getId() == R.id.tv_pid_control_finish) {
            finishStep();
        } else if (v.getId() == R.id.tv_common_cancel) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (v.getId() == R.id.air_bottom_btn ||
                v.getId() == R.id.image_left_arrow) {
            finishStep();
        }
    }

    private void finishStep() {
        // The success page is started before this screen closes, so the flow moves on instead of
        // dropping back to the calibration screen.
        DeviceManger.gainInstance().toSuccessPage(this);
        finish();
    }
}

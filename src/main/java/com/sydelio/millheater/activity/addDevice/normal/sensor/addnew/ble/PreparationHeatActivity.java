/*
 * Shows a preparation step for adding a heat pump: it plays a video, builds a two-colour tip, and
 * asks GreeImpl for a cloud token as soon as the screen is created. The main button does nothing
 * but retry the token until `isSuccess` is set. After that it opens either the BLE scan page or
 * the Wi-Fi page, depending on the bind type held by `GreeInstallPresenter`. Both pages are
 * started for a result, so a `RESULT_OK` coming back closes this screen with `RESULT_OK` too.
 * Cancel also returns `RESULT_OK`, while back returns no result.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.gree.wifi.BleScanPage;
import com.sydelio.millheater.activity.addDevice.gree.wifi.GreeInstallPresenter;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.WIFIActivity;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.http.impl.GreeImpl;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.PlayUtil;

import me.jessyan.autosize.utils.ScreenUtils;

import timber.log.Timber;

public class PreparationHeatActivity extends NoBottomBaseActivity {
    @BindView(R.id.ln_step)
    LinearLayout ln_step;
    @BindView(R.id.preparation_img1)
    VideoView preparation_img1;
    @BindView(R.id.heatpumptip4)
    TextView heatpumptip4;
    @BindView(R.id.common_btn_text)
    TextView common_btn_text;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.layout_common_title)
    View layout_common_title;
    private boolean isDestroy = false;
    private boolean isSuccess = false;
    private PlayUtil playUtil;

    private final int REQUEST_CODE_FINISH = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preparation_heat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SegmentHelper.INSTANCE.analyticsScreenHeatPumpPreparation();
        Timber.e("GREE preparation screen");
        setPageStatusBarColor(Color.TRANSPARENT, true);

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTop();

        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
        tv_common_title.setText(getString(R.string.heatpump_preparation));
        tv_common_back.setText(getString(R.string.air_purifier_back));
        // Marks the first entry of the step indicator as selected, showing that this is step one.
        ln_step.getChildAt(0).setSelected(true);
        ConstraintLayout.LayoutParams toolBarLayoutParams = (ConstraintLayout.LayoutParams) layout_common_title.getLayoutParams();
        // Pushes the title bar below the transparent status bar, plus a 9dp gap.
        toolBarLayoutParams.topMargin = AppUtils.getStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);

        ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) preparation_img1.getLayoutParams();
        // The video spans the screen width minus 30dp, and its height keeps a 1056:666 ratio. For
        // example, a 1080px screen at density 3 gives 1080 - 90 = 990px wide and 990 * 666 / 1056
        // = 624px high. Multiplying before dividing keeps the integer result from losing precision
        // early.
        imageLayoutParams.width = ScreenUtils.getScreenSize(this)[0] - AppUtils.dip2px(this, 30);
        imageLayoutParams.height = imageLayoutParams.width * 666 / 1056;

        playUtil = new PlayUtil();
        playUtil.playVideo(R.raw.image_air_condition_page1_top, preparation_img1, true);


        String str = this.getString(R.string.heatpump_preparation_text4);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // Makes `index` the position just past the first colon, so the label up to and including
        // the colon is bold and black and the rest is grey. For "Tip: text", `index` is 4. With no
        // colon, `indexOf` gives -1, `index` becomes 0, the first two spans are empty and all of
        // the text is grey.
        int index = str.indexOf(":") + 1;
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_default_black)), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#757575")), index, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        heatpumptip4.setText(spannableStringBuilder);
        // The styled text is assigned but the view stays hidden, so making it visible is all that
        // is needed to show it.
        heatpumptip4.setVisibility(View.GONE);

        common_btn_text.setText(this.getString(R.string.heatpump_done_operation));
        gainGreToken();
    }

    /**
     * Shows the base class progress dialog, then dismisses it in both callbacks. Only the success
     * callback changes state.
     */
    private void gainGreToken() {
        progressDialog.show();
        GreeImpl greeImpl = new GreeImpl();
        greeImpl.greeCloudGetToken(new GreeImpl.CommonCallback() {
            @Override
            public void onFailure(String error, String errorCode) {
                progressDialog.dismiss();
            }
            @Override
            public void onSuccess(String data, String message) {
                progressDialog.dismiss();
                // On failure isSuccess stays false and the main button requests the token again.
                isSuccess = true;
            }
        });
    }

    @OnClick({R.id.tv_common_back, R.id.common_btn_layout, R.id.image_left_arrow, R.id.tv_common_cancel})
    void clickView(View view) {
        if (view.getId() == R.id.common_btn_layout) {
            // Until the token arrives, a click on the main button requests it again.
            if (isSuccess) {
                // Compares the stored bind type with the BLE type. A match goes to the BLE scan,
                // and any other value goes to the Wi-Fi page.
                if (GreeInstallPresenter.Companion.getBindType().equals(GreeInstallPresenter.Companion.getType_ble())) {
                    jump2GreBleScanPage();
                } else {
                    g2Jump2WifiPage();

                }
            } else {
                gainGreToken();
            }

        } else if (view.getId() == R.id.tv_common_cancel) {
            // `RESULT_OK` on cancel lets the caller close its own screen as well. Back only
            // finishes, so the caller gets the default `RESULT_CANCELED`.
            setResult(RESULT_OK);
            this.finish();
        } else if (view.getId() == R.id.image_left_arrow || view.getId() == R.id.tv_common_back) {
            this.finish();
        }
    }

    private void jump2GreBleScanPage() {
        Intent intent = new Intent(PreparationHeatActivity.this, BleScanPage.class);
        // Forwards every extra this screen was started with, so the next page gets the same setup
        // data.
        intent.putExtras(getIntent().getExtras());
        startActivityForResult(intent, REQUEST_CODE_FINISH);
    }

    private void g2Jump2WifiPage() {
        Intent intent = new Intent(PreparationHeatActivity.this, WIFIActivity.class);
        intent.putExtras(getIntent().getExtras());
        startActivityForResult(intent, REQUEST_CODE_FINISH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a successful finish of either next page up the chain, closing this preparation
        // screen.
        if (requestCode == REQUEST_CODE_FINISH && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            this.finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        // Stops video playback when the screen is destroyed.
        playUtil.stop();
    }
}

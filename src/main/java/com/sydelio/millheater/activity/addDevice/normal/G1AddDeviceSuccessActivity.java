/*
 * Shows the G1 success image scaled to the screen width less 40 dp, and closes itself when its
 * button is tapped.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.NoBottomBaseActivity;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.MeasureUtils;

public class G1AddDeviceSuccessActivity extends NoBottomBaseActivity {
    @BindView(R.id.imageView20)
    ImageView imageView20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_g1_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, in the same order as the note page.
        setPageStatusBarColor(0, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTop();
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.add1_sucess);
        // Same fit as the note page: (screen width − 40 dp in px) / bitmap width, applied to both
        // axes. With 960 px available and a 480 px wide image, the scale is 2.0.
        float scale = (MeasureUtils.getScreenWidth(MyApplication.Companion.getContext()) - AppUtils.dip2px(getApplicationContext(), 40)) * 1f/ bmp.getWidth();
        Bitmap newbmp = AppUtils.scaleBitmap(bmp,scale,scale);
        imageView20.setImageBitmap(newbmp);
    }

    @OnClick({R.id.g1_add_sucess_btn})
    void clickView(View view) {
        if (view.getId() == R.id.g1_add_sucess_btn) {
            // Only finishes this page; no result is set.
            finish();
        }
    }
}

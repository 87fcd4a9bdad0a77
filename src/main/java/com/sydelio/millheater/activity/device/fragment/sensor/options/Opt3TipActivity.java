/*
 * Shows a static information screen for a sensor option. launch opens it, and onCreate sets up the
 * header with a title and a back arrow and no right icon. The OK button and the back arrow both
 * close it.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.options;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;

public class Opt3TipActivity extends BaseActivity {

    //启动函数
    public static void launch(Context context) {
        context.startActivity(new Intent(context, Opt3TipActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opt3_tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header fields tv_title, img_left and img_right are inherited, and they are set only
        // after super.onCreate has run its base setup.
        tv_title.setText(getString(R.string.sensor_Important_information));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(1);
    }

    @OnClick({R.id.bt_ok, R.id.img_left})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_ok:
            // Both ids fall through to finish, so OK and the back arrow behave the same.
            case R.id.img_left:
                finish();
                break;
        }

    }
}

/*
 * Shows a postal-code page with the standard header, hides the right header control and the bottom
 * icon, and labels the bottom button as OK. Both the back control and the bottom bar simply close
 * the page.
 */
package com.sydelio.millheater.activity.device.common.house;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.TransTopBaseActivity;

public class PostalCodeActivity extends TransTopBaseActivity {

    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_right)
    View tv_common_right;
    @BindView(R.id.bottom_icon)
    View bottom_icon;
    @BindView(R.id.tv_bottom_btn)
    TextView tv_bottom_btn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_postal_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.WHITE, true);
        super.onCreate(savedInstanceState);
        hideBottom();
        hideTop();
        // The shared bottom bar keeps only its text, which is set to the OK label; the icon is
        // hidden.
        bottom_icon.setVisibility(View.GONE);
        tv_bottom_btn.setText(getString(R.string.adddevice_notassignroom_ok_button));
        tv_common_right.setVisibility(View.GONE);
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_title.setText(getString(R.string.registration_postal_code));
    }
    /**
     * Both ids end in finish, so neither control returns a result or passes data back.
     */
    @OnClick({R.id.cl_common_back, R.id.rl_bottom})
    public  void clickView(View v)
    {
        switch (v.getId())
        {
            case R.id.cl_common_back:
            // The empty case falls through, so a tap on the bottom bar also closes the page.
            case R.id.rl_bottom:
                finish();
                break;
        }
    }
}

/*
 * Shows the firmware update page: onCreate binds the shared header views, hides the back and title
 * views and sets the cancel label, which leaves cancel as the only header action.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;

public class BleUpdateFirmPage extends NoBottomBaseActivity {
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_cancel)
    TextView tv_common_cancel;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.TRANSPARENT, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // GONE also removes the view from layout, unlike INVISIBLE, so the remaining header items
        // can take its space.
        tv_common_back.setVisibility(View.GONE);
        tv_common_title.setVisibility(View.GONE);
        tv_common_cancel.setText(getString(R.string.sensor_cancel_button));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ble_update_firim;
    }
}

/*
 * Lets the user pick one of the listed panel rows before soft-AP setup. Row taps go through
 * onClick to doCheck, which checks the tapped row's box and unchecks the other two. The next
 * button then reads the checked box in doNext and starts ApAddDeviceStepActivity with device type
 * panel and the chosen index. The serial-number labels are filled with fixed text when the screen
 * is created.
 */
package com.sydelio.millheater.activity.addDevice.ap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.NoBottomBaseActivity;

public class ApAddDeviceSelectGenActivity extends NoBottomBaseActivity {
    @BindView(R.id.tv_sn_1)
    TextView tv_sn_1;
    @BindView(R.id.tv_sn_2)
    TextView tv_sn_2;
    @BindView(R.id.tv_sn_3)
    TextView tv_sn_3;
    @BindView(R.id.ck_panel1)
    CheckBox ckPanel1;
    @BindView(R.id.ck_panel2)
    CheckBox ckPanel2;
    @BindView(R.id.ck_panel3)
    CheckBox ckPanel3;


    /**
     * Starts this screen with no extras; nothing is read from its intent.
     */
    public static void launch(Context context) {
        Intent starter = new Intent(context, ApAddDeviceSelectGenActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configures the shared title bar from the base activity: back arrow shown, right icon
        // hidden.
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        setBottomSelected(4);
        tv_sn_1.setText("SN:" + "SKAG");
        tv_sn_2.setText("SN:" + "SKAH-SKAI-SKAJ-SKAK");
        tv_sn_3.setText("SN:" + "SKAG");
    }


    @OnClick({R.id.img_left, R.id.rl_panel1, R.id.rl_panel2, R.id.bt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.rl_panel1:
                doCheck(1);
                break;
            case R.id.rl_panel2:
                doCheck(2);
                break;
            case R.id.rl_panel3:
                doCheck(3);
                break;
            case R.id.bt_next:
                doNext();
                break;
        }
    }

    /**
     * Selection is done by hand, radio-style: the matching index checks its box and clears the
     * other two, while any index outside 1 to 3 leaves all boxes unchanged.
     */
    private void doCheck(int rlPanelIndex) {
        if (rlPanelIndex == 1) {
            ckPanel1.setChecked(true);
            ckPanel2.setChecked(false);
            ckPanel3.setChecked(false);
        } else if (rlPanelIndex == 2) {
            ckPanel1.setChecked(false);
            ckPanel2.setChecked(true);
            ckPanel3.setChecked(false);
        } else if (rlPanelIndex == 3) {
            ckPanel1.setChecked(false);
            ckPanel2.setChecked(false);
            ckPanel3.setChecked(true);
        }
    }

    //choice device
    private void doNext() {
        // A tap with neither of the first two boxes checked does nothing; otherwise the first box
        // is tested first, e.g. only box 2 checked launches with index 2.
        if (ckPanel1.isChecked() || ckPanel2.isChecked()) {
            if (ckPanel1.isChecked()) {
                ApAddDeviceStepActivity.lunch(this, "panel", 1);
            } else if (ckPanel2.isChecked()) {
                ApAddDeviceStepActivity.lunch(this, "panel", 2);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Every id bound for this activity must exist in this layout, because the lookups are
        // required and fail otherwise.
        return R.layout.activity_ap_add_device_step2;
    }
}

/*
 * Shows a tip screen in the add-device flow with a header, a back arrow and a confirm button, and
 * sets eight number/unit labels to the bold font. Whether confirm does anything depends on the
 * isAddDevice intent extra read in onCreate. Both clicks arrive in one onClick that switches on
 * the view id.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.options;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.FontUtils;

public class AddSensorTipActivity extends BaseActivity {

    @BindView(R.id.tv_num1)
    TextView tv_num1;
    @BindView(R.id.tv_unit1)
    TextView tv_unit1;
    @BindView(R.id.tv_num2)
    TextView tv_num2;
    @BindView(R.id.tv_unit2)
    TextView tv_unit2;
    @BindView(R.id.tv_num3)
    TextView tv_num3;
    @BindView(R.id.tv_unit3)
    TextView tv_unit3;
    @BindView(R.id.tv_num4)
    TextView tv_num4;
    @BindView(R.id.tv_unit4)
    TextView tv_unit4;

    /**
     * False when the extra is missing, and in that case bt_ok does nothing.
     */
    boolean isAddDevice;
    /**
     * Set on the first confirm so that toSuccessPage runs at most once per activity instance, even
     * if the button is tapped again before the screen goes away.
     */
    private boolean doFinish = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_sensor_tip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(getString(R.string.frontpage_room_add_device));
        img_left.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        img_left.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.GONE);
        isAddDevice = getIntent().getBooleanExtra("isAddDevice", false);
        tv_num1.setTypeface(FontUtils.fontB());
        tv_unit1.setTypeface(FontUtils.fontB());
        tv_num2.setTypeface(FontUtils.fontB());
        tv_unit2.setTypeface(FontUtils.fontB());
        tv_num3.setTypeface(FontUtils.fontB());
        tv_unit3.setTypeface(FontUtils.fontB());
        tv_num4.setTypeface(FontUtils.fontB());
        tv_unit4.setTypeface(FontUtils.fontB());
        setBottomSelected(1);
    }

    @OnClick({R.id.bt_ok, R.id.img_left})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                // The back arrow only closes this screen and takes no other step.
                finish();
                break;
            case R.id.bt_ok:
                if(isAddDevice) {
                    if(!doFinish) {
                        DeviceManger.gainInstance().toSuccessPage(this);
                    }
                    doFinish = true;
                }
                break;
            default:
                break;
        }
    }
}

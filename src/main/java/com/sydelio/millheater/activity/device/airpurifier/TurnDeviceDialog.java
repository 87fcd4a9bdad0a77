/*
 * Bottom sheet for turning the device on or off with a choice of soft or hard switching. gainView
 * inflates and binds the layout and selects soft by default. initMyView sets the texts. The
 * confirm button reports the choice through the Callback and closes the sheet.
 */
package com.sydelio.millheater.activity.device.airpurifier;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.view.BottomDialog;

public class TurnDeviceDialog extends BottomDialog {
    @BindView(R.id.image_soft_select)
    ImageView image_soft_select;

    @BindView(R.id.image_hard_select)
    ImageView image_hard_select;

    @BindView(R.id.tb_particles_tip)
    TextView tb_particles_tip;

    private int isHard = 0;// 0 软开关 1 硬开关
    private Callback callback;

    public TurnDeviceDialog(Context mContext, Callback mCallback) {
        super(mContext);
        this.callback = mCallback;
    }

    @Override
    protected View gainView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_device_dialog, null);
        ButterKnife.bind(this, view);
        // The sheet always opens with soft selected, whatever was chosen last time.
        changeSelect(false);
        return view;
    }

    @Override
    protected void initMyView() {
        // The turn-off title is set only when the device is on; otherwise the title is left as the
        // base dialog has it.
        if (callback.isOpen()) {
            setTitle(MyApplication.Companion.getContext().getString(R.string.air_purifier_turnoff_device));
        }
        hideLeftArrow();
        setLeft(MyApplication.Companion.getContext().getString(R.string.sensor_conncetion_button));
        tb_particles_tip.setText(context.getResources().getString(R.string.air_purifier_soft_off_text_l));
    }


    @OnClick({R.id.cl_hard, R.id.cl_soft, R.id.turn_button})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.cl_hard:
                changeSelect(true);
                break;
            case R.id.cl_soft:
                changeSelect(false);
                break;
            case R.id.turn_button:
                // The choice is read back from the selected state of the hard image, so the images
                // are the only record of it. The second argument asks for the opposite state: 0
                // when the device is on, 1 when it is off.
                isHard = image_hard_select.isSelected() ? 1 : 0;
                callback.turn(isHard,callback.isOpen()? 0:1);
                dismiss();
                break;
        }
    }

    /**
     * Keeps the two images exclusive, so exactly one option is selected.
     */
    private void changeSelect(boolean isHard) {
        image_soft_select.setSelected(!isHard);
        image_hard_select.setSelected(isHard);
    }

    public interface Callback {
        boolean isOpen();

        boolean isBigAir();

        void turn(int boolean_value,int intValue);
    }
}

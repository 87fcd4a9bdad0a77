/*
 * Shows a full-screen dialog with two rows: a high and a low alert for the sensor quantity chosen
 * by sensorType. Each row's label joins a localized level word with the quantity's name. There is
 * no separate save step: tapping a row checks it, dismisses the dialog and reports whether it was
 * the high row along with that row's text. Window sizing, transparent background and first-time
 * preselection of row 1 happen in onCreate.
 */
package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.AppUtils;

public class SelectNotificationTypeDialog extends Dialog {
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;

    Context context;
    ClickListenerInterface clickListenerInterface;
    /**
     * Static, so it is shared by every instance for the life of the process. Only the first dialog
     * created preselects row 1, and later instances skip that step.
     */
    private static boolean hasInited = false;
    /**
     * Values outside 1 to 4 match no case, so tv_1 and tv_2 keep the layout's own text.
     */
    int sensorType;

    public interface ClickListenerInterface {
        void doConfirm(boolean isHigh, String s);
    }

    public SelectNotificationTypeDialog(Context context, int sensorType, ClickListenerInterface clickListenerInterface) {
        // Applies the commonDialog theme; context, listener and sensor type are stored for
        // onCreate and doOk.
        this(context, R.style.commonDialog);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;
        this.sensorType = sensorType;
    }

    public SelectNotificationTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_select_notification_type, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = d.widthPixels;
        lp.height = d.heightPixels;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setAttributes(lp);
        if (!hasInited) {
            hasInited = true;
            doChecked(1);
        }
        // The trailing space separates the level word from the quantity. With sensorType 2, tv_1
        // becomes the high word, a space, then the humidity label.
        String low = context.getString(R.string.devicepage_oil_power_level_low) + " ";
        String high = context.getString(R.string.devicepage_oil_power_level_high) + " ";
        // 1 = temperature, 2 = humidity, 3 = TVOC, 4 = eCO2
        switch (sensorType) {
            case 1:
                // tv_1 is always the high row and tv_2 the low row, matching isHigh true and false
                // in doOk.
                tv_1.setText(high + context.getString(R.string.sensor_temperature));
                tv_2.setText(low + context.getString(R.string.sensor_temperature));
                break;
            case 2:
                tv_1.setText(high + context.getString(R.string.statisticpage_humidity_label));
                tv_2.setText(low + context.getString(R.string.statisticpage_humidity_label));
                break;
            case 3:
                tv_1.setText(high + context.getString(R.string.tvoc));
                tv_2.setText(low + context.getString(R.string.tvoc));
                break;
            case 4:
                tv_1.setText(high + context.getString(R.string.eCO2));
                tv_2.setText(low + context.getString(R.string.eCO2));
                break;
        }
    }

    @OnClick({R.id.rl_type1, R.id.rl_type2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_type1:
                // Checking and reporting happen in one tap; the dialog closes right away.
                doChecked(1);
                doOk();
                break;
            case R.id.rl_type2:
                doChecked(2);
                doOk();
                break;
        }
    }

    /**
     * Both are cleared first, so at most one is checked. Any other position leaves both unchecked.
     */
    private void doChecked(int position) {
        checkbox1.setChecked(false);
        checkbox2.setChecked(false);
        if (position == 1) {
            checkbox1.setChecked(true);
        } else if (position == 2) {
            checkbox2.setChecked(true);
        }
    }

    private void doOk() {
        // Dismisses first, then reports. Checkbox1 sends isHigh true with tv_1's text via
        // AppUtils.getTextTrim, and checkbox2 sends false with tv_2's. Each branch returns, so
        // there is at most one call.
        dismiss();
        if (checkbox1.isChecked()) {
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm(true, AppUtils.getTextTrim(tv_1));
                return;
            }
        }
        if (checkbox2.isChecked()) {
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm(false, AppUtils.getTextTrim(tv_2));
                return;
            }
        }
    }
}

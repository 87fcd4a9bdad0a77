/*
 * Shows a full-screen dialog where the user edits a min/max pair for one sensor reading and
 * returns the pair through ClickListenerInterface. The four-argument constructor stores the
 * context, listener, BeanLight and auto-close flag. onCreate then inflates the layout, binds the
 * views with ButterKnife, stretches the window and calls initByType to fill the title, units and
 * starting values from the bean. Two text watchers keep tv_min and tv_max in step with the input
 * fields as the user types. Save parses and checks both values before calling doConfirm, and
 * cancel calls doCancel and then always dismisses.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanLight;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.ToastHelper;

public class LightDialogOther extends Dialog {

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_point1)
    ImageView iv_point1;
    @BindView(R.id.iv_point2)
    ImageView iv_point2;
    @BindView(R.id.tv_color1)
    TextView tv_color1;
    @BindView(R.id.tv_color2)
    TextView tv_color2;
    @BindView(R.id.tv_unit1)
    TextView tv_unit1;
    @BindView(R.id.tv_unit2)
    TextView tv_unit2;
    @BindView(R.id.tv_unit3)
    TextView tv_unit3;

    @BindView(R.id.et_min)
    EditText et_min;
    @BindView(R.id.et_max)
    EditText et_max;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_max)
    TextView tv_max;

    /**
     * onCreate and initByType read context and beanLight, and only the four-argument constructor
     * sets them, so the dialog must be built with that constructor.
     */
    Context context;
    ClickListenerInterface clickListenerInterface;
    BeanLight beanLight;
    /**
     * When false, a valid save reports to the listener but leaves the dialog open, and the caller
     * decides when to dismiss it.
     */
    boolean autoClose;

    /**
     * Callback for the two buttons; doConfirm receives the bean's type together with the parsed
     * min and max.
     */
    public interface ClickListenerInterface {
        void doConfirm(int type, int min, int max);
        void doCancel();
    }

    public LightDialogOther(Context context, ClickListenerInterface clickListenerInterface, BeanLight beanLight, boolean autoClose) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;
        this.beanLight = beanLight;
        this.autoClose = autoClose;
    }

    public LightDialogOther(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only types 3 and 4 change the title and units; any other type keeps the layout's own text
     * and only gets its starting values. For temperature, both inputs accept only the characters
     * listed in the input_dig_temperature string, and the unit text comes from
     * TemperatureUnitUtils.
     */
    private void initByType(){
        int type = beanLight.getType();
        switch (type){
            // temperature
            case 3:
                tv_title.setText(context.getString(R.string.sensor_temperature));
                iv_point1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_blue));
                tv_color1.setText(context.getString(R.string.sensor_light_blue));
                iv_point2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.point_green));
                tv_color2.setText(context.getString(R.string.sensor_light_green));
                tv_unit1.setText(TemperatureUnitUtils.getTemperatureUnit());
                tv_unit2.setText(TemperatureUnitUtils.getTemperatureUnit());
                tv_unit3.setText(TemperatureUnitUtils.getTemperatureUnit());
                String value = context.getString(R.string.input_dig_temperature);
                et_min.setKeyListener(DigitsKeyListener.getInstance(value));
                et_max.setKeyListener(DigitsKeyListener.getInstance(value));
                break;
            // eCO2
            case 4:
                tv_title.setText("eCO2");
                tv_unit1.setText(context.getString(R.string.ppm));
                tv_unit2.setText(context.getString(R.string.ppm));
                tv_unit3.setText(context.getString(R.string.ppm));
                break;
        }
        // Starting values come from the second entry of the bean's list, so the list must hold at
        // least two entries or get(1) throws; concatenating with an empty string turns each value
        // into text.
        et_min.setText(beanLight.getList().get(1).getMin()+"");
        et_max.setText(beanLight.getList().get(1).getMax()+"");
    }

    /**
     * Copies the typed text into tv_min on every change, including the setText calls made by
     * initByType.
     */
    @OnTextChanged(R.id.et_min)
    void onTextChangedMin(){
        tv_min.setText(et_min.getText().toString());
    }

    @OnTextChanged(R.id.et_max)
    void onTextChangedMax(){
        tv_max.setText(et_max.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so that ButterKnife can bind against this view before
        // initByType touches any field.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_light_tvoc, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Window size is set to the full screen in pixels, and the background is colour 0 (fully
        // transparent), so only the inflated layout is visible.
        lp.width = dm.widthPixels; // 宽度，设置为屏幕的宽度
        lp.height = dm.heightPixels; // 高度
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);

        initByType();

        tv_title.setTypeface(FontUtils.fontB());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                }
                dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read, trimmed, from the input fields at save time, not from the
                // mirrored tv_min/tv_max labels.
                String min = AppUtils.getTextTrim(et_min);
                String max = AppUtils.getTextTrim(et_max);
                // Any parse failure, such as an empty field or a number beyond int range, lands in
                // the catch, and the click ends with no message and no callback.
                try{
                    int minData = Integer.parseInt(min);
                    int maxData = Integer.parseInt(max);

                    // Equal values are rejected too: min 20 with max 20 shows the sensor_min_max
                    // error.
                    if(minData >= maxData){
                        ToastHelper.showTipError(R.string.sensor_min_max);
                        return;
                    } else {
                        // check the upper limit for the sensor type
                        switch (beanLight.getType()){
                            // eCO2
                            case 4:
                                if(maxData > 32768){
                                    ToastHelper.showTipError(StringUtils.formatString(R.string.sensor_range_eco2, "32768"));
                                    return;
                                }
                                break;
                            // temperature
                            case 3:
                                if(maxData > 100){
                                    ToastHelper.showTipError(StringUtils.formatString(R.string.sensor_range_temperature, "100"));
                                    return;
                                }
                                break;
                            // TVOC
                            case 1:
                                if(maxData > 29206){
                                    ToastHelper.showTipError(StringUtils.formatString(R.string.sensor_range_tvoc, "29206"));
                                    return;
                                }
                                break;
                        }
                    }
                } catch (Exception e){
                    return;
                }
                // Both strings already parsed in the try block above, so parsing them again here
                // cannot throw.
                clickListenerInterface.doConfirm(beanLight.getType(), Integer.parseInt(min), Integer.parseInt(max));
                if (autoClose) {
                    dismiss();
                }
            }
        });
    }
}

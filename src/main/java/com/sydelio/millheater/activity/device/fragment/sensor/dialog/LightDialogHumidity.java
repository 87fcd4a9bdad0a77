/*
 * Edits four humidity thresholds of a BeanLight in a full-screen dialog and reports them through
 * ClickListenerInterface.doConfirm. onCreate inflates the layout and binds views with ButterKnife,
 * which also attaches text watchers. initByType then fills the four EditTexts from the bean, and
 * the watchers copy each value into its matching label. Save parses the four fields and checks
 * that they rise in order with the last at most 100. It then either calls doConfirm with the
 * bean's type or shows an error toast; cancel calls doCancel and dismisses.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.sensor.bean.BeanLight;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.ToastHelper;

public class LightDialogHumidity extends Dialog {

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_title)
    TextView tv_title;

    Context context;
    ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doCancel();

        /**
         * type is passed straight through from BeanLight.getType. The four ints are the validated
         * values in the order et_min1, et_max1, et_max2, et_max3.
         */
        void doConfirm(int type, int min1, int max1, int max2, int max3);
    }

    @BindView(R.id.et_min1)
    EditText et_min1;

    @BindView(R.id.et_max1)
    EditText et_max1;
    @BindView(R.id.et_max2)
    EditText et_max2;
    @BindView(R.id.et_max3)
    EditText et_max3;

    @BindView(R.id.tv_min1)
    TextView tv_min1;
    @BindView(R.id.tv_min2)
    TextView tv_min2;
    @BindView(R.id.tv_min3)
    TextView tv_min3;
    @BindView(R.id.tv_max4)
    TextView tv_max4;

    BeanLight beanLight;
    boolean autoClose;

    /**
     * data must hold at least four list entries, because initByType reads them. close decides
     * whether a successful save dismisses the dialog.
     */
    public LightDialogHumidity(Context context, ClickListenerInterface clickListenerInterface, BeanLight data, boolean close) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;
        beanLight = data;
        autoClose = close;
    }

    public LightDialogHumidity(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Takes the min of entry 0 and the max of entries 1 to 3; a shorter list throws
     * IndexOutOfBoundsException. Because this runs after ButterKnife.bind, each setText fires the
     * watchers below and fills the labels.
     */
    private void initByType() {
        et_min1.setText(beanLight.getList().get(0).getMin() + "");
        et_max1.setText(beanLight.getList().get(1).getMax() + "");
        et_max2.setText(beanLight.getList().get(2).getMax() + "");
        et_max3.setText(beanLight.getList().get(3).getMax() + "");
    }

    /**
     * On every change, each handler copies the trimmed text of one field to a label: et_min1 to
     * tv_min1, et_max1 to tv_min2, et_max2 to tv_min3, and et_max3 to tv_max4.
     */
    @OnTextChanged(value = R.id.et_min1, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChangedMin1() {
        tv_min1.setText(AppUtils.getTextTrim(et_min1));
    }

    @OnTextChanged(value = R.id.et_max1, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChangedMax1() {
        tv_min2.setText(AppUtils.getTextTrim(et_max1));
    }

    @OnTextChanged(value = R.id.et_max2, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChangedMax2() {
        tv_min3.setText(AppUtils.getTextTrim(et_max2));
    }

    @OnTextChanged(value = R.id.et_max3, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChangedMax3() {
        tv_max4.setText(AppUtils.getTextTrim(et_max3));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_light_humidity, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = d.widthPixels; // 宽度
        lp.height = d.heightPixels; // 高度
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);

        // Must come after ButterKnife.bind, so that the EditTexts are non-null and the label
        // watchers are already attached.
        initByType();

        tv_title.setTypeface(FontUtils.fontB());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) clickListenerInterface.doCancel();
                dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String min1 = AppUtils.getTextTrim(et_min1);
                String max1 = AppUtils.getTextTrim(et_max1);
                String max2 = AppUtils.getTextTrim(et_max2);
                String max3 = AppUtils.getTextTrim(et_max3);

                ILog.p(min1 + "," + max1 + "," + max2 + "," + max3);

                // Empty or non-numeric text makes parseInt throw. The catch below only logs it, so
                // no toast appears and the dialog stays open.
                try {
                    int minNum1 = Integer.parseInt(min1);
                    int maxNum1 = Integer.parseInt(max1);
                    int maxNum2 = Integer.parseInt(max2);
                    int maxNum3 = Integer.parseInt(max3);

                    ILog.p(minNum1 + "," + maxNum1 + "," + maxNum2 + "," + maxNum3);

                    // Accepts non-decreasing values with the last capped at 100. For example, 20,
                    // 40, 60, 80 confirms. 20, 50, 40, 80 fails the second check and shows
                    // sensor_min_max. 20, 40, 60, 120 shows the range error with 100. Equal
                    // neighbours such as 40, 40 pass.
                    if (minNum1 <= maxNum1) {
                        if (maxNum1 <= maxNum2) {
                            if (maxNum2 <= maxNum3) {
                                if (maxNum3 > 100) {
                                    ToastHelper.showTipError(StringUtils.formatString(R.string.sensor_range_humidity, "100"));
                                    return;
                                }
                                // This call sits inside the try, so an exception thrown by the
                                // listener is also caught and only logged, and dismiss is then
                                // skipped.
                                clickListenerInterface.doConfirm(beanLight.getType(),
                                        minNum1, maxNum1, maxNum2, maxNum3);
                                if (autoClose) dismiss();
                            } else {
                                ToastHelper.showTipError(R.string.sensor_min_max);
                            }
                        } else {
                            ToastHelper.showTipError(R.string.sensor_min_max);
                        }
                    } else {
                        ToastHelper.showTipError(R.string.sensor_min_max);
                    }
                } catch (Exception e) {
                    ILog.p("error ! "+e);

                }


            }
        });
    }


}

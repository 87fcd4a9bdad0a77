/*
 * Shows a full-screen dialog with three rows that act as radio buttons for a feedback type. On
 * save it sends the chosen type's localized label to a callback. onCreate inflates and binds the
 * layout, sizes the window to the display metrics with a transparent background, and applies
 * FontUtils.fontB to the title. It preselects type 1 on the first creation. Row taps only move the
 * check; save dismisses and reports, and cancel dismisses without any callback.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.FontUtils;

public class SelectInfomationTypeDialog extends Dialog {
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.rl_type1)
    RelativeLayout rlType1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.rl_type2)
    RelativeLayout rlType2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.rl_type3)
    RelativeLayout rlType3;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Set only by the listener constructor. onCreate and doOk read it, so the dialog depends on
     * that constructor.
     */
    Context context;
    ClickListenerInterface clickListenerInterface;
    /**
     * Each dialog instance preselects type 1 when it is first created. Showing the same instance
     * again keeps its last choice.
     */
    private boolean hasInited = false;

    public interface ClickListenerInterface {
        void doConfirm(String s);
    }

    public SelectInfomationTypeDialog(Context context, ClickListenerInterface clickListenerInterface) {
        // Applies the commonDialog theme, then stores the context and listener that onCreate and
        // doOk use.
        this(context, R.style.commonDialog);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;
    }

    public SelectInfomationTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null parent means no parent layout params apply; the window size is set explicitly
        // below.
        View view = inflater.inflate(R.layout.dialog_select_information_type, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // The window takes the full width and height from the display metrics, for example 1080 by
        // 2340 pixels on such a display.
        lp.width = d.widthPixels;
        lp.height = d.heightPixels;
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setAttributes(lp);
        tv_title.setTypeface(FontUtils.fontB());
        if (!hasInited) {
            hasInited = true;
            doChecked(1);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_save, R.id.rl_type1, R.id.rl_type2, R.id.rl_type3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Closing with cancel leaves the listener uncalled.
                dismiss();
                break;
            case R.id.tv_save:
                doOk();
                break;
            case R.id.rl_type1:
                // Row taps only move the check; nothing is reported until save.
                doChecked(1);
                break;
            case R.id.rl_type2:
                doChecked(2);
                break;
            case R.id.rl_type3:
                doChecked(3);
                break;
        }
    }

    /**
     * All three are cleared first, so at most one ends up checked. A position other than 1, 2 or 3
     * leaves all unchecked.
     */
    private void doChecked(int position) {
        checkbox1.setChecked(false);
        checkbox2.setChecked(false);
        checkbox3.setChecked(false);
        if (position == 1) {
            checkbox1.setChecked(true);
        } else if (position == 2) {
            checkbox2.setChecked(true);
        } else if (position == 3) {
            checkbox3.setChecked(true);
        }
    }

    private void doOk() {
        // The dialog closes first, then the boxes are tested in order 1, 2, 3. Each branch returns
        // after its call, so the listener gets at most one label.
        dismiss();
        if (checkbox1.isChecked()) {
            // Without a listener the dialog just closes and nothing is reported.
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm(context.getString(R.string.userfeedback_information_type_general));
                return;
            }
        }
        if (checkbox2.isChecked()) {
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm(context.getString(R.string.userfeedback_information_type_suggestion));
                return;
            }
        }
        if (checkbox3.isChecked()) {
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm(context.getString(R.string.userfeedback_information_type_problem));
                return;
            }
        }
    }
}

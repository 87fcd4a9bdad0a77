/*
 * Full-screen dialog that lets the user pick one of three feedback categories and reports the
 * choice as a localized label. The listener constructor stores the context and callback. onCreate
 * inflates and binds the layout and preselects the first option. Taps on the three rows go through
 * onViewClicked to doChecked, which clears all boxes and ticks one. Save runs doOk, which
 * dismisses the dialog and passes the label of the first ticked box to the listener, while cancel
 * only dismisses.
 */
package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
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

public class SelectTypeDialog extends Dialog {
    /**
     * Per instance, so every dialog created preselects option 1 when it is first built.
     */
    private boolean hasInited = false;
    @BindView(R.id.tv_title)
    TextView tv_title;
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
    Context context;
    ClickListenerInterface clickListenerInterface;


    /**
     * Delegates to the theme constructor with the shared commonDialog style, then keeps the
     * context that onCreate inflates from and the callback that doOk reports to.
     */
    public SelectTypeDialog(Context context, ClickListenerInterface clickListenerInterface) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;
    }

    public SelectTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_type, null);
        setContentView(view);
        // Binding must follow inflation and precede any use of tv_title or the checkboxes, which
        // stay null until then.
        ButterKnife.bind(this, view);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Sizing the window to the display's pixel width and height and giving it a transparent
        // (colour 0) background lets the inflated layout cover the whole screen without the
        // theme's window background showing.
        wl.width = dm.widthPixels;
        wl.height = dm.heightPixels;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(wl);
        // The flag limits the preselection to the first onCreate of this instance, so save finds
        // option 1 ticked if the user taps no row.
        if (!hasInited) {
            hasInited = true;
            doChecked(1);
        }
        tv_title.setTypeface(FontUtils.fontB());
    }

    /**
     * ButterKnife routes clicks on these five ids here once bind has run in onCreate.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_save, R.id.rl_type1, R.id.rl_type2, R.id.rl_type3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_save:
                doOk();
                break;
            case R.id.rl_type1:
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
     * Clears all three boxes before ticking one, so doChecked(2) leaves only checkbox2 ticked; a
     * type outside 1–3 leaves all three unticked.
     */
    private void doChecked(int type) {
        checkbox1.setChecked(false);
        checkbox2.setChecked(false);
        checkbox3.setChecked(false);
        if (type == 1) {
            checkbox1.setChecked(true);
        } else if (type == 2) {
            checkbox2.setChecked(true);
        } else if (type == 3) {
            checkbox3.setChecked(true);
        }
    }

    /**
     * Dismisses first, then tests the boxes in order 1, 2, 3 and reports only the first ticked
     * one; with none ticked or no listener, nothing is reported.
     */
    private void doOk() {
        dismiss();
        if (checkbox1.isChecked() && clickListenerInterface != null) {
            clickListenerInterface.doConfirm(context.getString(R.string.userfeedback_type_device));

        } else if (checkbox2.isChecked() && clickListenerInterface != null) {
            clickListenerInterface.doConfirm(context.getString(R.string.userfeedback_type_app));
        } else if (checkbox3.isChecked() && clickListenerInterface != null) {
            clickListenerInterface.doConfirm(context.getString(R.string.userfeedback_type_others));
        }
    }

    /**
     * Receives the resource text of the chosen option, not its number.
     */
    public interface ClickListenerInterface {

        void doConfirm(String sel);
    }
}

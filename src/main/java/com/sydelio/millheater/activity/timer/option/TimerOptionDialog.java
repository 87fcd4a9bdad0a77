/*
 * A full-screen dialog for choosing on or off through two checkboxes that are kept mutually
 * exclusive, which then reports the choice to a listener. The three-argument constructor stores
 * the context, listener and starting choice. onCreate inflates and binds the layout, stretches the
 * window to the display and pre-ticks a box from that choice. Taps reach onViewClicked: the row
 * taps go through turnONOrOFF, and cancel or save close the dialog, with save also passing ckOn's
 * state to the listener.
 */
package com.sydelio.millheater.activity.timer.option;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.FontUtils;

public class TimerOptionDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ck_on)
    CheckBox ckOn;
    @BindView(R.id.ck_off)
    CheckBox ckOff;
    Context context;
    ClickListenerInterface listenerInterface;

    /**
     * TURN_NONE has no case in onCreate or turnONOrOFF, so passing it leaves both boxes as the
     * layout inflates them.
     */
    public static final int TURN_NONE = 0;
    public static final int TURN_ON = 1;
    public static final int TURN_OFF = 2;
    int defaultTurn;

    /**
     * Only this constructor sets context, and onCreate reads context to inflate the layout and
     * size the window, so the dialog depends on being built this way.
     */
    public TimerOptionDialog(Context context, ClickListenerInterface listenerInterface, int defaultTurn) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.listenerInterface = listenerInterface;
        this.defaultTurn = defaultTurn;
    }

    public TimerOptionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound from the inflated root before anything below touches tv_title, ckOn or
        // ckOff, since those fields are null until ButterKnife.bind runs.
        View dialog = LayoutInflater.from(context).inflate(R.layout.dialog_timer_option, null);
        setContentView(dialog);
        ButterKnife.bind(this, dialog);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // The window takes the display's full pixel size, and ColorDrawable(0) is fully
        // transparent, so everything visible comes from the inflated layout.
        lp.width = d.widthPixels;
        lp.height = d.heightPixels;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);
        tv_title.setTypeface(FontUtils.fontB());
        // The starting choice is applied only after binding, because turnONOrOFF writes to the
        // bound checkboxes.
        switch (defaultTurn){
            case TURN_ON:
                turnONOrOFF(TURN_ON);
                break;
            case TURN_OFF:
                turnONOrOFF(TURN_OFF);
                break;
        }
    }

    @OnClick({R.id.rl_on, R.id.rl_off, R.id.tv_cancel, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_on:
                turnONOrOFF(TURN_ON);
                break;
            case R.id.rl_off:
                turnONOrOFF(TURN_OFF);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            // The dialog closes before the listener runs, and the listener receives only ckOn's
            // state: true after choosing on, and false after choosing off or when neither box was
            // ever ticked.
            case R.id.tv_save:
                dismiss();
                if (listenerInterface != null) {
                    listenerInterface.doConfirm(ckOn.isChecked());
                }

                break;
            default:
                break;
        }
    }


    /**
     * Ticking one box always clears the other, so at most one is checked; any status other than
     * TURN_ON or TURN_OFF changes nothing.
     */
    private void turnONOrOFF(int status) {
        if (status == TURN_ON) {
            ckOn.setChecked(true);
            ckOff.setChecked(false);
        } else if (status == TURN_OFF) {
            ckOn.setChecked(false);
            ckOff.setChecked(true);
        }
    }

    /**
     * Receives true when the on box was checked at the moment save was tapped.
     */
    public interface ClickListenerInterface {
        void doConfirm(boolean check);
    }


}

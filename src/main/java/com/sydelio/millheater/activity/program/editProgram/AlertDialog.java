/*
 * builder lays out a vertical column in code, with a message text above a text used as the button.
 * It then wraps the column in a Dialog styled AlertDialogStyle. setMsg and setPositiveButton fill
 * those views and return this, so calls can be chained. show displays the dialog that builder
 * made.
 */
package com.sydelio.millheater.activity.program.editProgram;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.MeasureUtils;

/**
 * Message dialog with one confirm button, built in code. builder must run before the setters,
 * because it creates the dialog and its views.
 */
public class AlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView txt_msg;
    private TextView btn_pos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // 20dp is converted to pixels once. The bottom padding of the column and of the button
        // uses half of it, 10dp.
        int pad = MeasureUtils.dip2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad / 2);

        txt_msg = new TextView(context);
        txt_msg.setGravity(Gravity.CENTER);
        txt_msg.setTypeface(FontUtils.fontL());
        layout.addView(txt_msg);

        btn_pos = new TextView(context);
        btn_pos.setGravity(Gravity.CENTER);
        btn_pos.setPadding(0, pad, 0, pad / 2);
        btn_pos.setTypeface(FontUtils.fontB());
        layout.addView(btn_pos);

        // The dialog is created last, so setContentView receives the finished column with both
        // children.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(layout);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txt_msg.setText(msg);
        return this;
    }

    /**
     * The dialog is dismissed after the listener runs.
     */
    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        btn_pos.setText(text);
        btn_pos.setOnClickListener(v -> {
            // A null listener is allowed, and the button then only closes the dialog.
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}

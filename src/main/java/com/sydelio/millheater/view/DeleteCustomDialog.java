/*
 * Confirmation dialog with a title, an optional message and cancel and OK buttons, filling the
 * screen over a transparent window background. The four-argument constructor stores the texts and
 * the listener. onCreate inflates the layout, binds the views, and wires cancel to dismiss and OK
 * to dismiss followed by the listener's doConfirm.
 */
package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.FontUtils;

public class DeleteCustomDialog extends Dialog {
    private Context context;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_content)
    TextView tv_content;
    String str_title;
    String str_content;

    private ClickListenerInterface listenerInterface;

    public DeleteCustomDialog(Context context, String title, String content, ClickListenerInterface listenerInterface) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.listenerInterface = listenerInterface;
        // A null or empty title or content leaves its field null; empty content later hides the
        // message view.
        if (title != null && title.length() > 0) {
            str_title = title;
        }
        if (content != null && content.length() > 0) {
            str_content = content;
        }
    }

    public DeleteCustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation uses the context field, which only the four-argument constructor assigns.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_house, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        tv_title.setText(str_title);
        tv_title.setTypeface(FontUtils.fontB());

        if (!TextUtils.isEmpty(str_content)) {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(str_content);
        } else {
            tv_content.setVisibility(View.GONE);
        }

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        lp.width = d.widthPixels;
        lp.height = d.heightPixels;
        // A fully transparent background means only the layout's own drawing shows across the
        // full-screen window.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);

        //cancel
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //ok
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // With no listener, OK does nothing and the dialog stays open; otherwise the dialog
               // closes before doConfirm runs.
               if (listenerInterface != null) {
                    dismiss();
                    listenerInterface.doConfirm();
                }
            }
        });

    }


    public interface ClickListenerInterface {

        public void doConfirm();

    }

}

/*
 * Inflates the delete layout in onCreate, fills a bold title and an optional second text,
 * stretches the window to the screen size and wires both buttons. The public constructor leaves
 * the second text out; the package-private one lets subclasses pass it. The listener is fixed at
 * construction and may be null.
 */
package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.FontUtils;

/**
 * Full-screen confirm dialog: cancel only closes it, OK closes it and then calls doConfirm. The
 * other Delete*Dialog classes are this dialog with their own texts.
 */
public class DeleteDialog extends Dialog {
    /**
     * These views are set in onCreate and are null until the dialog is first created.
     */
    Button btCancel;
    Button btOk;
    TextView tv_info;
    private final String info;
    private final String content;
    private final ClickListenerInterface listenerInterface;

    public DeleteDialog(Context context, String info, ClickListenerInterface listenerInterface) {
        this(context, info, null, listenerInterface);
    }

    DeleteDialog(Context context, String info, String content, ClickListenerInterface listenerInterface) {
        super(context, R.style.commonDialog);
        this.info = info;
        this.content = content;
        this.listenerInterface = listenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_house);
        btCancel = findViewById(R.id.bt_cancel);
        btOk = findViewById(R.id.bt_ok);
        tv_info = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        tv_info.setText(info);
        tv_info.setTypeface(FontUtils.fontB());
        // A null or empty content hides the second text instead of leaving a blank gap.
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        // Width and height are the screen's pixel size, so the dialog covers the whole display,
        // and the transparent background lets the layout draw everything.
        lp.width = d.widthPixels;
        lp.height = d.heightPixels;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(lp);

        btCancel.setOnClickListener(v -> dismiss());
        btOk.setOnClickListener(v -> {
            // Closed before doConfirm, so the caller's action runs after the dialog is gone.
            dismiss();
            if (listenerInterface != null) {
                listenerInterface.doConfirm();
            }
        });
    }

    public interface ClickListenerInterface {
        void doConfirm();
    }
}

/*
 * Full-screen message dialog with one confirm button and an optional title. Each of the four
 * listener constructors fills a different subset of the text fields and delegates to the theme
 * constructor, and any field a constructor skips stays null or false. onCreate inflates and binds
 * the layout and sizes the window to the display. It then applies the message, title and
 * alignment, and wires the button to dismiss the dialog and then call doConfirm when a listener
 * was given.
 */
package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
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
import com.sydelio.millheater.utils.StringUtils;

public class SingleButtonDialog extends Dialog {
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_info)
    TextView tv_info;
    String title;
    private Context context;
    private ClickListenerInterface listenerInterface;
    String message;
    String strOk;
    /**
     * When true, onCreate left-aligns the message instead of keeping the layout's own alignment.
     */
    boolean isLeftGravity;

    /**
     * Leaves title null; onCreate runs it through the same StringUtils.isEmpty check as any other
     * title.
     */
    public SingleButtonDialog(Context context, String message, ClickListenerInterface listenerInterface) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.listenerInterface = listenerInterface;
        this.message = message;
    }

    public SingleButtonDialog(Context context, String title, String message, ClickListenerInterface listenerInterface) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.listenerInterface = listenerInterface;
        this.message = message;
        this.title = title;
    }

    public SingleButtonDialog(Context context, String title, String message, String strOk, ClickListenerInterface listenerInterface) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.listenerInterface = listenerInterface;
        this.message = message;
        this.title = title;
        this.strOk = strOk;
    }

    /**
     * Only constructor that sets isLeftGravity; the others leave it false.
     */
    public SingleButtonDialog(Context context, String title, String message, String strOk, ClickListenerInterface listenerInterface, boolean isLeftGravity) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.listenerInterface = listenerInterface;
        this.message = message;
        this.title = title;
        this.strOk = strOk;
        this.isLeftGravity = isLeftGravity;
    }

    /**
     * Applies the theme only; the constructors above call it first and set context afterwards, and
     * onCreate needs that context for inflation and display metrics.
     */
    public SingleButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_button, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        wl.width = dm.widthPixels;
        wl.height = dm.heightPixels;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(wl);
        if (isLeftGravity) {
            // setGravity replaces the whole gravity value, so this also drops any vertical
            // alignment the layout set on tv_info.
            tv_info.setGravity(Gravity.LEFT);
        }
        tv_info.setText(message);
        tv_title.setTypeface(FontUtils.fontB());
        // GONE removes the title from the layout pass so the message moves up, rather than leaving
        // a blank gap as INVISIBLE would.
        if (StringUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback; with a null listener the tap only closes
                // the dialog.
                dismiss();
                if (listenerInterface != null) {
                    listenerInterface.doConfirm();
                }
            }
        });
    }

    public interface ClickListenerInterface {

        void doConfirm();
    }
}

/*
 * Full-screen notice dialog showing a title, a message and one button whose label can be
 * overridden. The listener constructor stores the texts and callback. onCreate inflates and binds
 * the layout, sizes the window to the display and fills in the texts. It also wires the button to
 * dismiss the dialog and then call doConfirm when a listener exists.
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

public class StatisticsBetaDialog extends Dialog {
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_info)
    TextView tv_info;
    String str;
    String title;
    String btnText;
    private Context context;
    private ClickListenerInterface listenerInterface;

    /**
     * btnText may be null or empty to keep the button label from the layout.
     */
    public StatisticsBetaDialog(Context context, String title, String str, String btnText, ClickListenerInterface listenerInterface) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.listenerInterface = listenerInterface;
        this.str = str;
        this.title = title;
        this.btnText = btnText;
    }

    public StatisticsBetaDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_statistics_beta, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        wl.width = dm.widthPixels;
        wl.height = dm.heightPixels;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(wl);
        tv_info.setText(str);
        // Unlike the sibling dialogs, no bold FontUtils face is applied to the title here.
        tv_title.setText(title);
        // TextUtils.isEmpty is true for null and for "", so either keeps the layout's label; any
        // other string, even spaces, replaces it.
        if (!TextUtils.isEmpty(btnText))
            btOk.setText(btnText);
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

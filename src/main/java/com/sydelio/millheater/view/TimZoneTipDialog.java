/*
 * Full-screen tip dialog with a title, a message and one confirm button. It inflates the same
 * dialog_statistics_beta layout as StatisticsBetaDialog, so both depend on that layout keeping
 * bt_ok, tv_title and tv_info. Here the title gets the FontUtils bold face and the button keeps
 * its layout label. Tapping the button dismisses the dialog and then calls doConfirm if a listener
 * was given.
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
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.FontUtils;

public class TimZoneTipDialog extends Dialog {
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_info)
    TextView tv_info;
    String str;
    String title;
    private Context context;
    private ClickListenerInterface listenerInterface;

    public TimZoneTipDialog(Context context, String title, String str, ClickListenerInterface listenerInterface) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.listenerInterface = listenerInterface;
        this.str = str;
        this.title = title;
    }

    /**
     * Theme-only constructor; context is set only by the four-argument one, and onCreate needs it.
     */
    public TimZoneTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because this layout is shared, edits to it change StatisticsBetaDialog as well.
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
        tv_title.setTypeface(FontUtils.fontB());
        tv_title.setText(title);
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

/*
 * Full-screen dialog that shows a detail string and offers three buttons. Each button closes the
 * dialog, then calls the matching ok, turnOff or ignore method of the ClickListenerInterface
 * passed to the constructor. Views are bound through ButterKnife right after the content view is
 * set. The bold font goes on tv_content, while strDetail is placed in tv_click.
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

public class NotificationDialog extends Dialog {
    private Context context;
    private ClickListenerInterface clickListenerInterface;
    @BindView(R.id.tv_click)
    TextView tv_click;
    @BindView(R.id.bt_ok)
    Button bt_ok;
    @BindView(R.id.bt_turn_off)
    Button bt_turn_off;
    @BindView(R.id.bt_ignore)
    Button bt_ignore;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Text for tv_click. It is set in the constructor and read in onCreate.
     */
    String strDetail;

    public NotificationDialog(Context context,String strDetail,ClickListenerInterface clickListenerInterface) {
        super(context, R.style.AssessDialog);
        this.context = context;
        this.strDetail = strDetail;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_notification, null);
        setContentView(inflate);
        // Binding must follow setContentView, because the binder looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);

        //获取当前Activity所在的窗体
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获得窗体的宽高
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //设置窗体宽度为充满全屏
        lp.width = dm.widthPixels;
        // The height covers the whole display, including the status bar area.
        lp.height = dm.heightPixels;
        //将属性设置给窗体
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);

        tv_content.setTypeface(FontUtils.fontB());
        tv_click.setText(strDetail);
        bt_ok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // All three buttons dismiss before calling back, so isShowing is already false
                // when the callback runs on the main thread.
                dismiss();
                clickListenerInterface.ok();
            }
        });
        bt_turn_off.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dismiss();
                clickListenerInterface.turnOff();
            }
        });
        bt_ignore.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dismiss();
                clickListenerInterface.ignore();
            }
        });

    }

    /**
     * Receives the user's choice among the three buttons. The caller supplies all three behaviors.
     */
    public interface ClickListenerInterface {

        public void ok();//确认模式

        public void turnOff();//不再提醒

        public void ignore();//忽略提醒

    }
}

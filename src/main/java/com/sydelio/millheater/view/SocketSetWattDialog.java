/*
 * Full-screen, non-cancelable dialog that asks for a power value as text and hands it to a
 * listener. onCreate inflates and binds the layout, sizes the window to the display and turns off
 * back-key and outside-touch dismissal, which leaves the two buttons as the only controls. Cancel
 * notifies the listener and then dismisses. Save passes the text read through AppUtils.getTextTrim
 * to the listener and leaves the dialog open.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.FontUtils;

public class SocketSetWattDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_power)
    EditText et_power;
    Context context;
    ClickListenerInterface clickListenerInterface;

    public SocketSetWattDialog(Context context, ClickListenerInterface clickListenerInterface) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;
    }

    public SocketSetWattDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_socket_set_watt, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        wl.width = dm.widthPixels;
        wl.height = dm.heightPixels;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(wl);
        tv_title.setTypeface(FontUtils.fontB());
        // With this off, the back key and outside taps are ignored, so the dialog closes only
        // through cancel or through a dismiss called by whoever holds it after doConfirm.
        setCancelable(false);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The listener hears doCancel before the dialog is dismissed.
                if (clickListenerInterface != null)
                    clickListenerInterface.doCancel();
                dismiss();
                break;
            case R.id.tv_save:
                doOk();
                break;
        }
    }

    /**
     * Forwards AppUtils.getTextTrim of the field only when that result is non-empty; empty input
     * does nothing, and in neither case is the dialog dismissed here.
     */
    private void doOk() {
        if (!AppUtils.getTextTrim(et_power).isEmpty()) {
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm(AppUtils.getTextTrim(et_power));
            }
        }
    }


    /**
     * doConfirm gets the text as entered, not a parsed number, so any parsing or range check
     * happens in the implementation.
     */
    public interface ClickListenerInterface {
        void doConfirm(String power);

        void doCancel();

    }

}

/*
 * A full-screen dialog with cancel and confirm buttons: cancel only closes it, while confirm
 * closes it and then calls the caller's doConfirm. ButterKnife fills the buttons in onCreate from
 * the inflated layout. The window is sized to the display with a transparent background, so only
 * the layout itself is visible.
 */
package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydelio.millheater.R;

/**
 * @Description 未分配房间提示
 */
public class UnAssignRoomDialog extends Dialog {


    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_ok)
    Button btOk;

    private ClickListenerInterface listenerInterface;

    /**
     * Only the constructor that takes a listener sets this; onCreate inflates and reads display
     * metrics through this field rather than getContext().
     */
    private Context context;

    public UnAssignRoomDialog(Context context,ClickListenerInterface listenerInterface) {
        this(context, R.style.commonDialog);
        this.context = context;
        this.listenerInterface = listenerInterface;
    }

    public UnAssignRoomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_unassign_room, null);
        setContentView(view);
        // Binding has to come after the inflate, so btCancel and btOk exist before the listeners
        // below are attached.
        ButterKnife.bind(this, view);

        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The window takes the full screen size in pixels; a 1080x2340 display gives a 1080x2340
        // window.
        wl.width = metrics.widthPixels;
        wl.height = metrics.heightPixels;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(wl);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the confirm button does nothing, and the dialog does not even
                // close.
                if (listenerInterface != null) {
                    // Dismissing before the callback means doConfirm runs while the dialog is
                    // already closing.
                    dismiss();
                    listenerInterface.doConfirm();
                }
            }
        });

    }


    public interface ClickListenerInterface {
        void doConfirm();
    }


}

/*
 * Full-screen dialog with a single OK button that calls the caller's toUpdate callback. onCreate
 * inflates its layout with the context stored by the two-argument constructor, and the button
 * calls the stored listener, so callers build it through that constructor.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelio.millheater.R;

public class OtaTipDialog extends Dialog {

    @BindView(R.id.bt_ok)
    View bt_ok;

    private Context context;


    private ClickListenerInterface listenerInterface;

    public OtaTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public OtaTipDialog(Context context, ClickListenerInterface listenerInterface) {
        // The dialog always uses the commonDialog style.
        this(context, R.style.commonDialog);
        this.context = context;
        this.listenerInterface = listenerInterface;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ota_tip, null);
        setContentView(view);
        ButterKnife.bind(this,view);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        // The window is sized to the full pixel width and height of the display.
        attributes.width = outMetrics.widthPixels;
        attributes.height = outMetrics.heightPixels;
        // Color 0 is fully transparent, so only the inflated layout is drawn over the screen.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(attributes);
    }

    @OnClick({R.id.bt_ok})
    public void onClick(View view) {
        // The dialog does not dismiss itself here; what happens next is left to toUpdate.
        listenerInterface.toUpdate();
    }


    public interface ClickListenerInterface {
        void toUpdate();
    }
}

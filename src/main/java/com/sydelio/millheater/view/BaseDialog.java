package com.sydelio.millheater.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.sydelio.millheater.R;

import butterknife.ButterKnife;

/**
 * Dialog template: the subclass names its layout and its size from the screen metrics; the
 * layout is set and its ButterKnife fields and clicks are bound in onCreate.
 */
public abstract class BaseDialog extends Dialog {
    protected BaseDialogClickInterface baseDialogClickInterface;

    public BaseDialog(Context context, BaseDialogClickInterface callback) {
        this(context, R.style.commonDialog);
        this.baseDialogClickInterface = callback;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected abstract int getLayoutId();

    protected abstract int getWidth(DisplayMetrics metrics);

    protected abstract int getHeight(DisplayMetrics metrics);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics d = getContext().getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getWidth(d);
            lp.height = getHeight(d);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(lp);
        }
    }

    /** What each dialog's own callback interface extends. */
    public interface BaseDialogClickInterface {
    }
}

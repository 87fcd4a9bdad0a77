/*
 * Full-screen confirm dialog with cancel and save text views. Save calls clickSave on the
 * ClickInterface and closes the dialog, while cancel only closes it.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;

public class OpenWindowModeDialog extends BaseDialog {

    /**
     * The same object given to BaseDialog, kept here typed as ClickInterface. It stays null with
     * the theme-only constructor.
     */
    private ClickInterface clickInterface;

    public OpenWindowModeDialog(Context context, ClickInterface callback) {
        super(context, callback);
        clickInterface = callback;
    }

    public OpenWindowModeDialog(Context context, int themeId) {
        super(context, themeId);
    }

    @BindView(R.id.window_mode_cancel)
    TextView window_mode_cancel;
    @BindView(R.id.window_mode_save)
    TextView window_mode_save;

    @Override
    protected int getHeight(DisplayMetrics dm) {
        return dm.heightPixels;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_window_mode;
    }

    @Override
    protected int getWidth(DisplayMetrics dm) {
        return dm.widthPixels;
    }

    /**
     * Both ids share one handler that branches on the clicked id. Any other id is ignored.
     */
    @OnClick({R.id.window_mode_cancel, R.id.window_mode_save})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.window_mode_save:
                // clickSave runs before dismiss.
                clickInterface.clickSave();
                this.dismiss();
                break;
            case R.id.window_mode_cancel:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    public interface ClickInterface extends BaseDialogClickInterface {
        void clickSave();
    }

}

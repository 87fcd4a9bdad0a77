/*
 * Dialog that asks the user to type a hot-spot string and passes the non-empty text to a
 * SpotCallback when the sure view is tapped, then closes. BaseDialog asks it for the layout id,
 * width and height. The width is the screen width minus AppUtils.dip2px of 50, and the height
 * wraps the content.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.AppUtils;

public class InputHotSpotDialog extends BaseDialog {
    /**
     * Keeps its own reference to the callback, typed as SpotCallback, so clickView can call
     * clickSure on it.
     */
    public InputHotSpotDialog(Context context, SpotCallback callback) {
        super(context, callback);
        this.callback = callback;
    }

    private SpotCallback callback;

    /**
     * The theme-only constructor leaves callback null, so a tap on sure then neither sends text
     * nor dismisses.
     */
    public InputHotSpotDialog(Context context, int themeId) {
        super(context, themeId);
    }

    @BindView(R.id.sure)
    View sure;
    @BindView(R.id.et_hot_spot)
    EditText et_hot_spot;

    @Override
    protected int getHeight(DisplayMetrics dm) {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hot_spot;
    }

    @Override
    protected int getWidth(DisplayMetrics dm) {
        // Example: if dip2px returns 150 on a 1080-pixel-wide screen, the dialog is 930 px wide.
        return dm.widthPixels - AppUtils.dip2px(getContext(), 50);
    }

    @OnClick({R.id.sure})
    void clickView(View view) {
        if (view.getId() == R.id.sure) {
            String hotSpot = String.valueOf(et_hot_spot.getText());
            // Blank input keeps the dialog open and sends nothing. dismiss runs only after
            // clickSure has returned.
            if (null != callback && !TextUtils.isEmpty(hotSpot)) {
                callback.clickSure(hotSpot);
                this.dismiss();
            }
        }
    }

    public interface SpotCallback extends BaseDialogClickInterface {
        void clickSure(String spot);
    }
}

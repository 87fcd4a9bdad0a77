/*
 * Bottom dialog that asks the user to confirm removing a user's share of a house. builder must run
 * before show: it stores the callback, sets up the base dialog, and builds the prompt from a fixed
 * string followed by the house name from the callback. Confirm calls sureRemoveUserShare and then
 * dismisses; cancel only dismisses.
 */
package com.sydelio.millheater.activity.home.managehouse;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseBottomDialog;

public class RemoveUserShareDialog extends BaseBottomDialog {
    @BindView(R.id.remove_user_tip)
    TextView remove_user_tip;
    private Activity context;
    private Callback callback;

    public RemoveUserShareDialog(Activity context) {
        this.context = context;
    }

    public RemoveUserShareDialog builder(Callback callback) {
        this.callback = callback;
        // init runs before the tip text is set, because that text goes into the remove_user_tip
        // view used just below.
        super.init(this.context);
        String s1 = context.getString(R.string.user_loose_access);
        String s2 = callback.gainHouseName();
        SpannableString ss = new SpannableString(s1 + " " + s2);
        // The first span covers the fixed text and the second covers the rest; with s1 of length
        // 10 and house "Home", black covers 0–10 and brown covers 10–15, including the space.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_black)), 0, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_txt_brown)), s1.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        remove_user_tip.setText(ss);
        return this;
    }

    @Override
    protected View gainViewBottom() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_remove_user_bottom, null);
    }

    @OnClick({R.id.edit_user_delete_cancel, R.id.edit_user_delete_sure})
    void clickView(View view) {
        if (view.getId() == R.id.edit_user_delete_cancel) {
            disMiss();
        } else if (view.getId() == R.id.edit_user_delete_sure) {
            callback.sureRemoveUserShare();
            disMiss();
        }
    }

    public void show() {
        // Does nothing when the dialog is not set up or is already showing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface Callback {
        String gainHouseName();

        void sureRemoveUserShare();
    }
}

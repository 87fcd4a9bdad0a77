/*
 * Bottom sheet that asks for confirmation before a room is deleted. builder stores the Callback
 * and runs init with the activity, after which show opens the sheet. Confirm calls sureDeleteRoom
 * and then dismisses; cancel only dismisses.
 */
package com.sydelio.millheater.activity.room;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseBottomDialog;

public class DeleteRoomDialogNew extends BaseBottomDialog {
    private Activity context;
    private Callback callback;

    public DeleteRoomDialogNew(Activity context) {
        this.context = context;

    }

    /**
     * Call this before show, since clickView invokes the callback without a null check.
     */
    public DeleteRoomDialogNew builder(Callback callback) {
        this.callback = callback;
        init(context);
        return this;
    }

    @Override
    protected View gainViewBottom() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_deleroom_bottom, null);
    }

    @OnClick({R.id.edit_room_delete_cancel, R.id.edit_room_delete_sure})
    void clickView(View view) {
        if (view.getId() == R.id.edit_room_delete_cancel) {
            disMiss();
        } else if (view.getId() == R.id.edit_room_delete_sure) {
            callback.sureDeleteRoom();
            disMiss();
        }
    }


    public interface Callback {
        void sureDeleteRoom();
    }

    public void show() {
        // Does nothing while the dialog is null or already visible, so repeated calls do not
        // stack.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}

/*
 * Confirmation bottom dialog for detaching a device from a room. builder stores the callback,
 * builds the dialog through init, and fills the question text with the room name from the
 * callback. Cancel only dismisses. Confirm calls sureDisAttachRoom and then dismisses.
 */
package com.sydelio.millheater.activity.room;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseBottomDialog;

public class DialogDisattachDevice extends BaseBottomDialog {
    private Activity context;
    private Callback callback;
    @BindView(R.id.edit_room_disattach_question)
    TextView edit_room_disattach_question;

    public DialogDisattachDevice(Activity context) {
        this.context = context;
    }

    public DialogDisattachDevice builder(Callback callback) {
        this.callback = callback;
        super.init(context);
        // Runs after init because the question TextView is only available once the layout is in
        // place. The callback must already be set because gainRoomName is read here, at build
        // time.
        edit_room_disattach_question.setText(context.getString(R.string.question_disattach_device, callback.gainRoomName()));
        return this;
    }

    @Override
    protected View gainViewBottom() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_disattach_device, null);
    }

    @OnClick(value = {R.id.edit_room_disattach_cancel, R.id.edit_room_disattach_sure})
    void clickView(View view) {
        if (view.getId() == R.id.edit_room_disattach_cancel) {
            disMiss();
        } else if (view.getId() == R.id.edit_room_disattach_sure) {
            // The callback runs before the dialog closes.
            callback.sureDisAttachRoom();
            disMiss();
        }
    }

    public void show() {
        // Does nothing if the dialog was never built or is already on screen.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface Callback {
        String gainRoomName();

        void sureDisAttachRoom();
    }
}

package com.sydelio.millheater.view;

import android.content.Context;

import com.sydelio.millheater.R;

/** Asks before the room is deleted; OK calls doConfirm. */
public class DeleteRoomDialog extends DeleteDialog {

    public DeleteRoomDialog(Context context, ClickListenerInterface listenerInterface) {
        super(context, context.getString(R.string.rightmenu_delete_room), context.getString(R.string.delete_room_remove_users), listenerInterface);
    }
}

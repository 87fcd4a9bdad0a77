package com.sydelio.millheater.view;

import android.content.Context;

import com.sydelio.millheater.R;

/** Asks before the timer is deleted; OK calls doConfirm. */
public class DeleteTimerDialog extends DeleteDialog {

    public DeleteTimerDialog(Context context, ClickListenerInterface listenerInterface) {
        super(context, context.getString(R.string.are_you_sure_you_want_to_delete_this_timer), null, listenerInterface);
    }
}

package com.sydelio.millheater.view;

import android.content.Context;

import com.sydelio.millheater.R;

/** Asks before the account is deleted; OK calls doConfirm. */
public class DeleteAccountDialog extends DeleteDialog {

    public DeleteAccountDialog(Context context, ClickListenerInterface listenerInterface) {
        super(context, context.getString(R.string.delete_account), null, listenerInterface);
    }
}

package com.sydelio.millheater.view;

import android.content.Context;

import com.sydelio.millheater.R;

/** Asks before the house is deleted; OK calls doConfirm. */
public class DeleteHouseDialog extends DeleteDialog {

    public DeleteHouseDialog(Context context, ClickListenerInterface listenerInterface) {
        super(context, context.getString(R.string.rightmenu_delete_house), context.getString(R.string.deleting_the_house_will_remove), listenerInterface);
    }
}

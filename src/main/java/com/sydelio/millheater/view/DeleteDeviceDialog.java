package com.sydelio.millheater.view;

import android.content.Context;

import com.sydelio.millheater.R;

/** Asks before the device is deleted; OK calls doConfirm. */
public class DeleteDeviceDialog extends DeleteDialog {

    public DeleteDeviceDialog(Context context, ClickListenerInterface listenerInterface) {
        super(context, context.getString(R.string.rightmenu_delete_device), context.getString(R.string.rightmenu_delete_device_content), listenerInterface);
    }
}

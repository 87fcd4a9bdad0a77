/*
 * Inflates the drop-down menu, fixes its width, and forwards each of its three rows' taps to a
 * caller-supplied CallBack. The callback is read when a tap happens, so it may be set any time
 * after construction but before the first tap.
 */
package com.sydelio.millheater.activity.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.sydelio.millheater.databinding.ViewAddDownBinding;
import com.sydelio.millheater.utils.AppUtils;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Drop-down behind the "+" button: add a new device, create a room or activate a Matter device.
 * setCallBack must be called before any click.
 */
public class AddDownView extends LinearLayout {
    private CallBack callBack;

    public AddDownView(Context context) {
        super(context);
        ViewAddDownBinding binding = ViewAddDownBinding.inflate(LayoutInflater.from(context), this, true);
        // The width is half the screen width (the first element of getScreenSize) plus 20 dp
        // converted by dip2px. For example, on a 1080 px wide screen where dip2px turns 20 dp into
        // 60 px: 540 + 60 = 600 px.
        binding.getRoot().setLayoutParams(new LinearLayoutCompat.LayoutParams(ScreenUtils.getScreenSize(context)[0] / 2 + AppUtils.dip2px(context, 20.0F), LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        // A tap before setCallBack throws NullPointerException, because callBack is still null.
        binding.lnAddNewDevice.setOnClickListener(v -> callBack.toAddNewDevice());
        binding.lnCreateRoom.setOnClickListener(v -> callBack.toCreateRoom());
        binding.lnActivateMatter.setOnClickListener(v -> callBack.toActivateMatter());
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void toAddNewDevice();

        void toCreateRoom();

        void toActivateMatter();
    }
}

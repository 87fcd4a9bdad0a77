/*
 * Abstract fragment base that casts its host to DeviceActivity and shows or dismisses that
 * activity's progressDialog, doing nothing when there is no host or no dialog.
 */
package com.sydelio.millheater.activity.device.fragment;

import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.SubscribeDeviceFragment;

/**
 * 空气净化器的基类
 */

public abstract class BaseAirPurifierDeviceFragment extends SubscribeDeviceFragment {

    public DeviceActivity getDeviceActivity() {
        // Throws ClassCastException if the host is any other activity.
        return (DeviceActivity) getActivity();
    }

    public void showProgressDialog() {
        if(getDeviceActivity()!=null && getDeviceActivity().progressDialog!=null){
            getDeviceActivity().progressDialog.show();
        }
    }

    public void dismissProgressDialog(){
        if(getDeviceActivity()!=null && getDeviceActivity().progressDialog!=null){
            getDeviceActivity().progressDialog.dismiss();
        }
    }
}

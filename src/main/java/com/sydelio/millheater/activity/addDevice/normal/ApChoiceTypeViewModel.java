/*
 * Keeps one process-wide ApChoiceTypeViewModel that holds a HookMutableLiveData string, so several
 * screens can share the same value.
 */
package com.sydelio.millheater.activity.addDevice.normal;

import androidx.lifecycle.ViewModel;

import com.sydelio.millheater.utils.HookMutableLiveData;

/**
 * AP 连接的设备
 */
public class ApChoiceTypeViewModel extends ViewModel {

    private HookMutableLiveData<String> apChoiceTypeData = new HookMutableLiveData<>();
    public HookMutableLiveData<String> getApChoiceTypeData() { return apChoiceTypeData; }

    private static volatile ApChoiceTypeViewModel sInstance;

    /**
     * Double-checked locking on the volatile field creates the instance only once, even under
     * concurrent calls; because it is built with new, no ViewModelStore clears it.
     */
    public static ApChoiceTypeViewModel getsInstance() {
        if (sInstance == null) {
            synchronized (ApChoiceTypeViewModel.class) {
                if (sInstance == null) {
                    sInstance = new ApChoiceTypeViewModel();
                }
            }
        }
        return sInstance;
    }
}

/*
 * Holds a single shared ViewModel whose live data carries HttpBean values; callers reach it only
 * through the lazily created static instance, and every caller gets the same data object.
 */
package com.sydelio.millheater.http;

import androidx.lifecycle.ViewModel;

import com.sydelio.millheater.utils.HookMutableLiveData;

public class HttpViewModel extends ViewModel {
    private static volatile HttpViewModel sInstance;
    private HookMutableLiveData<HttpBean> locationData = new HookMutableLiveData<>();

    /**
     * Double-checked locking on the volatile field creates at most one instance even when threads
     * race.
     */
    public static HttpViewModel getsInstance() {
        if (sInstance == null) {
            synchronized (HttpViewModel.class) {
                if (sInstance == null) {
                    sInstance = new HttpViewModel();
                }
            }
        }
        return sInstance;
    }

    private HttpViewModel() {

    }

    public HookMutableLiveData<HttpBean> getData() {
        return locationData;
    }

}

/*
 * Provides a single process-wide MigrationViewModel whose HookMutableLiveData carries a
 * MigrationBean. MigrationSuccessImportant4Page posts a success value to it, and any code that
 * reaches the same instance through getsInstance can observe it.
 */
package com.sydelio.millheater.activity.account.migrating;

import androidx.lifecycle.ViewModel;

import com.sydelio.millheater.utils.HookMutableLiveData;

public class MigrationViewModel extends ViewModel {

    private HookMutableLiveData<MigrationBean> migrationData;

    //=== 单例
    public static MigrationViewModel getsInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, stops two racing first callers from each building one. Declaring the field
        // volatile makes the finished object visible to other threads.
        if (sInstance == null) {
            synchronized (MigrationViewModel.class) {
                if (sInstance == null) {
                    sInstance = new MigrationViewModel();
                }
            }
        }
        return sInstance;
    }

    /**
     * The constructor is private, so instances come only from getsInstance.
     */
    private MigrationViewModel() {
        migrationData = new HookMutableLiveData<>();
    }

    private static volatile MigrationViewModel sInstance;

    public HookMutableLiveData<MigrationBean> getMigrationData() {
        return migrationData;
    }
}

/*
 * One shared instance keeps a single pending request. chekPermissions records the callback and
 * request code, reports success at once when nothing is missing, and otherwise asks the system for
 * just the missing permissions. onRequestPermissionsResult then reports pass only if every
 * returned result is granted. Since one callback and code are held, a second call before the
 * answer replaces the first ones.
 */
package com.sydelio.millheater.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions not yet granted and reports to the caller once the user answers.
 * The activity passes its onRequestPermissionsResult on to onRequestPermissionsResult here.
 */
public class PermissionsUtils {
    private static PermissionsUtils instance;
    private IPermissionsResult mPermissionsResult;
    private int mRequestCode;

    /**
     * synchronized keeps the lazy creation to one instance across threads.
     */
    public static synchronized PermissionsUtils getInstance() {
        if (instance == null) {
            instance = new PermissionsUtils();
        }
        return instance;
    }

    public void chekPermissions(Activity context, String[] permissions, int requestCode, IPermissionsResult permissionsResult) {
        mPermissionsResult = permissionsResult;
        // Stored even when nothing is missing, so a later result with this code still reaches this
        // callback.
        mRequestCode = requestCode;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            permissionsResult.passPermissions();
        } else {
            // Only the missing permissions are requested; the answer comes back later through the
            // activity to onRequestPermissionsResult.
            ActivityCompat.requestPermissions(context, missing.toArray(new String[0]), requestCode);
        }
    }

    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        // Results for another request code, or before any check, are ignored.
        if (mRequestCode != requestCode || mPermissionsResult == null) {
            return;
        }
        // An empty result array, which Android gives when the request is interrupted, counts as
        // refused.
        boolean passed = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                passed = false;
                break;
            }
        }
        if (passed) {
            mPermissionsResult.passPermissions();
        } else {
            mPermissionsResult.forbidPermissions();
        }
    }

    public interface IPermissionsResult {
        void passPermissions();

        void forbidPermissions();
    }
}

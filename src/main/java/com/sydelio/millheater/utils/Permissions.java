/*
 * Holds a process-wide static permission table for the current home. homeType 0 marks an admin;
 * for any other value, per-action boolean flags loaded through the setters decide what is allowed.
 * Each can* check passes admins regardless of flags. Otherwise it returns the flag, showing the
 * no-permission toast on denial, so callers only need to stop on false. The flags default to false
 * and homeType defaults to 0, so before setHomeType runs every check passes.
 */
package com.sydelio.millheater.utils;

import android.content.Context;

public class Permissions {
    private static final boolean DEBUG = false;
        /**
         * Default temperature cap, returned for admins and whenever no per-user cap is set.
         */
        private static final int MAX_TEMPERATURE = 35;
        /**
         * Per-user cap; 0 means unset and falls back to MAX_TEMPERATURE.
         */
        private static int canMaxTemperature = MAX_TEMPERATURE;
        private static boolean isCanSort;
        private static boolean isCanRenameRoom;
        private static boolean iscanSetTemp;
        private static boolean iscanRenameHouse;
        private static boolean iscanEditProgram ;
        private static boolean iscanEditVacation ;
        private static boolean iscanOveride;
        private static boolean iscanDeleteHouse ;
        private static boolean iscanCreatRoom ;
        private static boolean iscanDeleteRoom ;
        private static boolean iscanAddDevice ;
        private static boolean iscanMoveDevice;
        private static boolean iscanDeleteDevice;
        /**
         * Zero means admin; any other value makes every check depend on its flag.
         */
        private static int homeType;
        public static boolean isAdmin() {
            return homeType == 0;
        }

        public static boolean canSetTemp(Context context) {
            if (!isAdmin() && !iscanSetTemp) {
                // The denial toast is shown here, so callers should not show their own.
                ToastHelper.showNoPermission();
                return false;
            }
            return true;
        }

        /**
         * isShow lets the caller query sorting rights silently, for example to set UI state,
         * without popping the toast.
         */
        public static boolean isCanSort(boolean isShow) {
            ILog.p("isCanSort " + isCanSort);
            if (!isAdmin() && !isCanSort) {
                if (isShow) {
                    ToastHelper.showNoPermission();
                }
                return false;
            }

            return true;
        }

    /**
     * Worked cases: an admin gets 35; a non-admin with cap 28 gets 28; a non-admin with cap 0 gets
     * 35.
     */
    public static int canMaxTemp() {
        if (isAdmin() || canMaxTemperature == 0) {
            return MAX_TEMPERATURE;
        } else {
            return canMaxTemperature;
        }
    }



    public static boolean canRenameHouse(Context context) {
        if (!isAdmin() && !iscanRenameHouse) {
            ToastHelper.showNoPermission();

            return false;
        } else {
            return true;
        }

    }

    public static boolean canRenameRoom(Context context) {
        if (!isAdmin() && !isCanRenameRoom) {
            ToastHelper.showNoPermission();
            return false;
        } else {
            return true;
        }

    }

    public static boolean canEditProgram(Context context) {
        if (!isAdmin() && !iscanEditProgram) {
            ToastHelper.showNoPermission();
            return false;
        } else {
            return true;
        }
    }
    public static boolean canEditVacation(Context context) {
        if (!isAdmin() && !iscanEditVacation) {
            ToastHelper.showNoPermission();
            return false;
        } else {
            return true;
        }
    }
    public static boolean canOverride(Context context) {
        if (!isAdmin() && !iscanOveride) {
            ToastHelper.showNoPermission();
            return false;
        } else {
            return true;
        }
    }
    public static boolean canDeleteHouse(Context context) {
        if (!isAdmin() && !iscanDeleteHouse) {
            ToastHelper.showNoPermission();
            return false;
        } else {
            return true;
        }
    }

    public static boolean canCreatRoom(Context context) {
        if (!isAdmin() && !iscanCreatRoom) {
            ToastHelper.showNoPermission();
            return false;
        } else {
            return true;
        }
    }



    public static boolean canDeleteRoom(Context context) {
        if (!isAdmin() && !iscanDeleteRoom) {
            ToastHelper.showNoPermission();
            return false;
        } else {
            return true;
        }
    }
    public static boolean canAddDevice(Context context) {
        if (!isAdmin() && !iscanAddDevice) {
            ToastHelper.showNoPermission();
            return false;
        } else {
            return true;
        }
    }
    public static boolean canMoveDevice(Context context) {
        if (!isAdmin() && !iscanMoveDevice) {
            ToastHelper.showNoPermission();
            return false;
        } else {
            return true;
        }
    }

    public static boolean canDeleteDivce(Context context) {
        if (!isAdmin() && !iscanDeleteDevice) {
            ToastHelper.showNoPermission();
            return false;
        } else {
            return true;
        }
    }

    public static void setIsCanSort(boolean isCanSort) {
        // The new value is logged so it can be compared with the log line in isCanSort.
        Permissions.isCanSort = isCanSort;
        ILog.p("setIsCanSort " + isCanSort);

    }

    public static void setHomeType(int homeType) {
        // Changing this switches admin status for every check at once.
        Permissions.homeType = homeType;
    }

    public static void setIscanSetTemp(boolean iscanSetTemp) {
        Permissions.iscanSetTemp = iscanSetTemp;
    }

    public static void setIscanRenameHouse(boolean iscanRenameHouse) {
        Permissions.iscanRenameHouse = iscanRenameHouse;
    }

    public static void setIsCanRenameRoom(boolean isCanRenameRoom) {
        Permissions.isCanRenameRoom = isCanRenameRoom;
    }

    public static void setIscanEditProgram(boolean iscanEditProgram) {
        Permissions.iscanEditProgram = iscanEditProgram;
    }

    public static boolean isIscanEditProgram() {
        // Raw flag with no admin bypass and no toast, so for an admin it can be false where
        // canEditProgram returns true.
        return iscanEditProgram;
    }

    public static void setIscanEditVacation(boolean iscanEditVacation) {
        Permissions.iscanEditVacation = iscanEditVacation;
    }

    public static void setIscanOveride(boolean iscanOveride) {
        Permissions.iscanOveride = iscanOveride;
    }

    public static void setIscanDeleteHouse(boolean iscanDeleteHouse) {
        Permissions.iscanDeleteHouse = iscanDeleteHouse;
    }

    public static void setIscanCreatRoom(boolean iscanCreatRoom) {
        Permissions.iscanCreatRoom = iscanCreatRoom;
    }

    public static void setIscanDeleteRoom(boolean iscanDeleteRoom) {
        Permissions.iscanDeleteRoom = iscanDeleteRoom;
    }

    public static void setIscanAddDevice(boolean iscanAddDevice) {
        Permissions.iscanAddDevice = iscanAddDevice;
    }
    public static void setIscanMoveDevice(boolean iscanMoveDevice) {
        Permissions.iscanMoveDevice = iscanMoveDevice;
    }

    public static void setIscanDeleteDevice(boolean iscanDeleteDevice) {
        Permissions.iscanDeleteDevice = iscanDeleteDevice;
    }

    public static void setCanMaxTemperature( int canMaxTemperature) {
        // Passing 0 restores the default cap through canMaxTemp.
        Permissions.canMaxTemperature = canMaxTemperature;
    }
}

/*
 * Exposes remote feature flags as boolean getters, each of which reads the Firebase Remote Config
 * value stored under one fixed parameter key.
 */
package com.sydelio.millheater.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigUtil {
    /**
     * The string values, not the constant names, must match the parameter names defined remotely;
     * for example, SHOW_G4_SOCKET reads "showingG4Socket".
     */
    const val SHOWING_PANEL_G3 = "showingG3PanelMatter"
    const val SHOWING_PREMIUM_TAB = "showingPremiumTab"
    const val SHOWING_MATTER = "showingMatter"
    const val SHOW_G4_SOCKET = "showingG4Socket"
    const val SHOWING_INTERCOM = "showingIntercom"
    const val SKIP_FIRMWARE_UPDATE = "skipFirmwareUpdate"
    const val SHOW_FLOOR_HEATER = "showFloorHeater"
    const val SHOW_PANEL_G4 = "showPanelG4"

    fun showG4Socket(): Boolean = getConfig(SHOW_G4_SOCKET)

    fun showMatter(): Boolean = getConfig(SHOWING_MATTER)

    fun showPremium(): Boolean = getConfig(SHOWING_PREMIUM_TAB)

    fun showIntercom(): Boolean = getConfig(SHOWING_INTERCOM)

    fun showMatterPanel(): Boolean = getConfig(SHOWING_PANEL_G3)

    fun skipFirmwareUpdate(): Boolean = getConfig(SKIP_FIRMWARE_UPDATE)

    fun showFloorHeater(): Boolean = getConfig(SHOW_FLOOR_HEATER)

    fun showPanelG4(): Boolean = getConfig(SHOW_PANEL_G4)

    /**
     * The instance is fetched on every call, so each getter returns whatever value is active at
     * that moment.
     */
    private fun getConfig(key: String) =
        FirebaseRemoteConfig.getInstance().getBoolean(key)
}

/*
 * Reads the capabilities of the active network from ConnectivityManager; each check returns false
 * when there is no active network or no capabilities for it.
 */
package com.sydelio.millheater.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object InternetUtil {

    /** True when the active network reaches the internet. */
    fun isInternetEnabled(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // NET_CAPABILITY_INTERNET means the network is meant to reach the internet, not that it
        // has been validated.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** True when the active network is Wi-Fi. */
    fun isWIFIEnabled(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // Checks the transport only, so Wi-Fi without internet still returns true.
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}

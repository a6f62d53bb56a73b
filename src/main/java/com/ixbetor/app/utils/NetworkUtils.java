/*
 * Classifies the active network by its capabilities. hasNetworkConnection reduces that to whether
 * an internet-capable network is active.
 */
package com.ixbetor.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The state of the device's network connection.
 */
public class NetworkUtils {

    private static final int TYPE_NONE = 0;
    private static final int TYPE_WIFI = 1;
    private static final int TYPE_CELLULAR = 2;
    private static final int TYPE_OTHER = 3;

    /**
     * One of the TYPE_ values; TYPE_NONE without a connection to the internet.
     */
    public static int getNetworkConnectionType(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        // The network can vanish between the two calls, so capabilities may be null; null is then
        // treated as no connection.
        NetworkCapabilities capabilities = (network != null) ? connectivityManager.getNetworkCapabilities(network) : null;
        // Only the internet capability is checked, not whether that access was validated.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return TYPE_NONE;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return TYPE_WIFI;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return TYPE_CELLULAR;
        }
        return TYPE_OTHER;
    }

    public static boolean hasNetworkConnection(Context context) {
        return getNetworkConnectionType(context) != TYPE_NONE;
    }
}

/*
 * Classifies the active network by asking ConnectivityManager for its capabilities.
 * activeCapabilities also hands those capabilities to VerifyDevice. getNetworkType returns
 * NETWORK_NO when there are none, and otherwise the first transport that matches.
 */
package com.cymetix.makemoney.dialog.risk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Active network of the device (needs ACCESS_NETWORK_STATE).
 */
public class NetworkUtil {

    public static NetworkType getNetworkType(Context context) {
        NetworkCapabilities capabilities = activeCapabilities(context);
        if (capabilities == null) {
            return NetworkType.NETWORK_NO;
        }
        // Transports are tested in a fixed order, so a network reporting both Wi-Fi and cellular
        // counts as Wi-Fi. A network with none of the three transports falls through to
        // NETWORK_UNKNOWN.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.NETWORK_WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkType.NETWORK_MOBILE;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetworkType.NETWORK_ETHERNET;
        }
        return NetworkType.NETWORK_UNKNOWN;
    }

    /** Capabilities of the active network, or null when there is none. */
    static NetworkCapabilities activeCapabilities(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }
}

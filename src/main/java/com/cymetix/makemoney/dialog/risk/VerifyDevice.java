/*
 * Reads the active network's capabilities through NetworkUtil, using the context held in MyApp. It
 * reports false when there is no active network.
 */
package com.cymetix.makemoney.dialog.risk;

import android.net.NetworkCapabilities;

import com.cymetix.makemoney.base.MyApp;

/**
 * Risk checks on the device. DevicePropertiesUtils.VTF() delegates here.
 */
public class VerifyDevice {

    /** True while the active network runs through a VPN. */
    public static boolean vpn() {
        NetworkCapabilities capabilities = NetworkUtil.activeCapabilities(MyApp.context);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}

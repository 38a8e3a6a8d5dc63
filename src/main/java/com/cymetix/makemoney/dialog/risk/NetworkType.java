/*
 * The five network kinds NetworkUtil chooses from. NETWORK_NO stands for no active network at all.
 */
package com.cymetix.makemoney.dialog.risk;

/**
 * Kind of the active network, written by name into the device report.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_ETHERNET,
    NETWORK_UNKNOWN,
    NETWORK_NO
}

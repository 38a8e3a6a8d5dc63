package com.cymetix.makemoney.ui

import com.cymetix.makemoney.api.api.SDKList

/**
 * Forwards only the entries whose sdk equals 2 to sdkOKSpin.
 */
internal object MainActivityGetSdkListCallback : (List<SDKList>) -> Unit {
    override fun invoke(sdkList: List<SDKList>) {
        // On an empty list the range 0..-1 is empty, so nothing is forwarded.
        for (i in 0..sdkList.size - 1) {
            if (sdkList.get(i).sdk == 2) {
                // Runs once for each matching entry, in list order.
                MainActivity.sdkOKSpin = sdkList.get(i)
            }
        }
    }
}

/*
 * Each helper turns its expected failure into a quiet result: a missing package yields false, and
 * a failed browser launch is printed instead of thrown.
 */
package com.cymetix.makemoney.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Installed-app check and the outside browser, for the share dialog, the upgrade dialog and the
 * H5 bridge.
 */
object GoogleKit {

    /** True when the app with this package name is installed. */
    fun checkTargetApp(context: Context, packageName: String): Boolean {
        return try {
            // Flags 0 asks for no extra package details, because only whether the lookup throws
            // matters.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** Opens the url in the outside browser; a null or empty url does nothing. */
    fun jumpBrows(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK lets the start succeed from a context that is not an Activity, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

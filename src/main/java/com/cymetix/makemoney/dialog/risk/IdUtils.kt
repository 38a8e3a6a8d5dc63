/*
 * Reads device identifiers from Google Play services and from the system settings provider, and
 * caches the advertising ID in Constants.gaid. When a lookup fails it returns a fixed fallback
 * string instead of throwing.
 */
package com.cymetix.makemoney.dialog.risk

import android.content.Context
import android.provider.Settings
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.cymetix.makemoney.Constants
import java.io.IOException

class IdUtils {
    companion object {
        /**
         * This is a blocking Play services call. On I/O or Play services errors it logs the
         * previously cached Constants.gaid and returns the literal "GAID=null".
         */
        fun getGAID(context: Context): String {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
                // A null id becomes the text "null" through the string template, and that text is
                // cached and returned.
                Constants.gaid = "${adInfo.id}"
                return Constants.gaid
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            }
            Log.e("xxx", "GAID=" + Constants.gaid)
            return "GAID=null"
        }


        /**
         * 获取唯一安卓id
         */
        fun getAndroidId(context: Context): String {
            var id = ""
            try {
                // A null result fails Kotlin's non-null check on id, so the catch turns it into
                // "NULLAndroidId" like any other exception.
                id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                e.printStackTrace()
                return "NULLAndroidId"
            }
            return id
        }

        /**
         * 应用标识
         */
        fun getAppId(context: Context): String {
            // Ignores context and always returns the same constant string.
            return "YOUR_APP_ID"
        }

        /**
         * App专有标识
         */
        fun getPubId(): String {
            return "YOUR_PUB_ID"
        }

    }
}

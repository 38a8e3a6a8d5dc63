/*
 * Starts the Pangle ad SDK and loads an app-open ad that is shown as soon as it loads. initPangle
 * builds the SDK config and only logs the init result. loadAppOpenAds reports progress through one
 * integer callback and shows the ad on the activity held in the companion, so that field must be
 * set before a load completes.
 */
package com.cymetix.makemoney.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.cymetix.makemoney.R

class PangleUtils {

    companion object {
        private const val firstOpen2Ads = "firstOpen2Ads"

        /**
         * Activity the loaded app-open ad is shown on; it is held statically and set by callers.
         */
        var activity: Activity? = null

        /**
         * Sets the global PAGConfig flags first, then builds the config with the app id, launcher
         * icon, debug logging and single-process support.
         */
        private fun buildNewConfig(context: Context): PAGConfig {
            PAGConfig.setChildDirected(0)
            PAGConfig.setGDPRConsent(1)
            PAGConfig.setDoNotSell(0)
            return PAGConfig.Builder().appId("YOUR_PANGLE_APP_ID")
                .setDoNotSell(1)
                .appIcon(R.mipmap.ic_launcher)
                .debugLog(true)
                .supportMultiProcess(false)
                .build()
        }

        fun initPangle(context: Context) {
            // Nothing waits on this callback; both outcomes only write to the log.
            PAGSdk.init(context, buildNewConfig(context), object : PAGSdk.PAGInitCallback {
                override fun success() {
                    Log.e(TAG, "pangle init success: ")
                }

                override fun fail(code: Int, msg: String) {
                    Log.e(TAG, "pangle init success: ")
                }
            })
        }

        val TAG = "pangle"

        /**
         * The callback receives -1 on a load error, 1 when the ad shows, 2 on a click and 3 when
         * it is dismissed.
         */
        fun loadAppOpenAds(callback:(Int) -> Unit) {
            val request = PAGAppOpenRequest()
            // A load taking longer than this timeout ends in onError, which gives -1.
            request.setTimeout(3000)
            PAGAppOpenAd.loadAd("YOUR_PANGLE_APP_OPEN_SLOT_ID", request, object : PAGAppOpenAdLoadListener {
                override fun onError(code: Int, message: String) {
                    Log.e(TAG, TAG + " pangle onAdLoaded onError:  "+ code+"  " + message)
                    callback.invoke(-1)
                }

                override fun onAdLoaded(appOpenAd: PAGAppOpenAd) {
                    Log.e(TAG, "pangle onAdLoaded success: ")
                    appOpenAd.let {
                        it.setAdInteractionListener(object : PAGAppOpenAdInteractionListener {
                            override fun onAdShowed() {
                                Log.e(TAG, "pangle onAdShowed")
                                callback.invoke(1)
                            }

                            override fun onAdClicked() {
                                Log.e(TAG, "pangle onAdClicked")
                                callback.invoke(2)
                            }

                            override fun onAdDismissed() {
                                Log.e(TAG, "pangle onAdDismissed")
                                callback.invoke(3)
                            }
                        })
                        // Shows immediately on the stored activity; its interaction events then
                        // drive callback values 1, 2 and 3.
                        it.show(activity)
                    }
                }

            })
        }
    }
}

/*
 * Shows rewarded video ads from two ad slots through one shared instance and reports each result
 * as EventBus events. loadAd must run first, because both slots are lateinit. Each create method
 * posts GameDialog(1) and installs a new listener that captures action and clickId. It then shows
 * the ad at once if it is ready, or loads it and shows it when the load finishes. A completed
 * video posts GameDialog(0) then AdsState(1, action, clickId), and a load or display failure posts
 * GameDialog(0) then AdsState(0, action, clickId). A closed ad starts a reload, so a later call
 * may find its slot ready.
 */
package com.cymetix.makemoney.utils

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.cymetix.makemoney.AdsCompleted
import com.cymetix.makemoney.AdsState
import com.cymetix.makemoney.GameDialog
import com.cymetix.makemoney.api.api.Net
import org.greenrobot.eventbus.EventBus

/**
 *  激励视频广告
 */
class MaxRewardedAdUtil {
    /**
     * Used only by createRewardedAd; rewardedAd02 is used only by createTablePlaqueAd.
     */
    lateinit var rewardedAd01: MaxRewardedAd
    lateinit var rewardedAd02: MaxRewardedAd

    companion object {
        private var maxRewardedAdUtil: MaxRewardedAdUtil? = null
        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun instance(): MaxRewardedAdUtil {
            if (maxRewardedAdUtil == null) {
                maxRewardedAdUtil = MaxRewardedAdUtil()
            }
            return maxRewardedAdUtil!!
        }
    }

    /**
     * Assigns both slots for the given activity and starts their first loads; either create method
     * used before this throws because the lateinit fields are unset.
     */
    fun loadAd(activity: Activity) {
        rewardedAd01 = MaxRewardedAd.getInstance("YOUR_MAX_REWARDED_AD_UNIT_ID_1", activity)
        rewardedAd01.loadAd()
        rewardedAd02 = MaxRewardedAd.getInstance("YOUR_MAX_REWARDED_AD_UNIT_ID_2", activity)
        rewardedAd02.loadAd()

    }

    /**
     * setListener replaces any listener from an earlier call, so callbacks for this slot report
     * the action and clickId of the latest call only.
     */
    fun createRewardedAd(activity: Activity, action: String, clickId: String) {
        EventBus.getDefault().post(GameDialog(1))
        // An ad still loading is shown once it loads; the reload after it closes is not.
        var waiting = !rewardedAd01.isReady
        rewardedAd01.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                Log.i("jjf", "onAdLoaded")
                if (waiting) {
                    waiting = false
                    // Empty placement; clickId is passed as the show call's custom data string.
                    rewardedAd01.showAd("", clickId)
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.i("jjf", "onAdDisplayed")

            }

            // Activity must implement LifecycleOwner or the cast throws; the reload prepares the
            // slot for the next call, and waiting is already false by then, so it is not shown.
            override fun onAdHidden(ad: MaxAd) {
                EventBus.getDefault().post(AdsCompleted())
                Log.i("jjf", "onAdHidden")
                Net.behavior(420230123, activity as LifecycleOwner)
                rewardedAd01.loadAd()
            }

            override fun onAdClicked(ad: MaxAd) {
                Log.i("jjf", "onAdClicked")
            }

            // Reports failure on the UI thread, with the dialog event posted before the result
            // event.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                activity.runOnUiThread {
                    EventBus.getDefault().post(GameDialog(0))
                    EventBus.getDefault().post(AdsState(0, action, clickId))
                }
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                activity.runOnUiThread {
                    EventBus.getDefault().post(GameDialog(0))
                    EventBus.getDefault().post(AdsState(0, action, clickId))
                }
            }

            // Only logs the reward; success is reported from onRewardedVideoCompleted instead.
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                Log.i("jjf", "onUserRewarded")
            }

            override fun onRewardedVideoStarted(ad: MaxAd) {
                Log.i("jjf", "onRewardedVideoStarted")
            }

            // Success is reported when the video finishes, not when the reward callback fires.
            override fun onRewardedVideoCompleted(ad: MaxAd) {
                activity.runOnUiThread {
                    Log.i("jjf", "onRewardedVideoCompleted")
                    EventBus.getDefault().post(GameDialog(0))
                    EventBus.getDefault().post(AdsState(1, action, clickId))
                }
            }
        })
        // When not ready, this call starts a load, and onAdLoaded shows the ad.
        if (!rewardedAd01.isReady) {
            rewardedAd01.loadAd()
        } else {
            rewardedAd01.showAd("", clickId)
        }

    }

    /**
     * Follows the same flow as createRewardedAd on the second slot, except that GameDialog(1) is
     * posted from the UI thread and closing the ad posts no AdsCompleted.
     */
    fun createTablePlaqueAd(activity: Activity, action: String, clickId: String) {
        activity.runOnUiThread {
            EventBus.getDefault().post(GameDialog(1))
        }
        var waiting = !rewardedAd02.isReady
        rewardedAd02.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                if (waiting) {
                    waiting = false
                    rewardedAd02.showAd("", clickId)
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
            }

            override fun onAdHidden(ad: MaxAd) {
                // Sends a different behavior code from the first slot, then reloads the slot.
                Net.behavior(420230125, activity as LifecycleOwner)
                rewardedAd02.loadAd()
            }

            override fun onAdClicked(ad: MaxAd) {
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                activity.runOnUiThread {
                    EventBus.getDefault().post(GameDialog(0))
                    EventBus.getDefault().post(AdsState(0, action, clickId))
                }
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                activity.runOnUiThread {
                    EventBus.getDefault().post(GameDialog(0))
                    EventBus.getDefault().post(AdsState(0, action, clickId))
                }
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            }

            override fun onRewardedVideoStarted(ad: MaxAd) {
            }

            override fun onRewardedVideoCompleted(ad: MaxAd) {
                activity.runOnUiThread {
                    EventBus.getDefault().post(GameDialog(0))
                    EventBus.getDefault().post(AdsState(1, action, clickId))
                }
            }
        })
        if (!rewardedAd02.isReady) {
            rewardedAd02.loadAd()
        } else {
            rewardedAd02.showAd("", clickId)
        }

    }


}

/*
 * Wraps the AppLovin MAX formats the app uses: rewarded, native, banner and app-open. Each
 * rewarded flow puts an ad instance into a field, sets a listener that shows the ad as soon as it
 * loads, and reports progress with numeric codes. Some flows post events on the default EventBus
 * and others call a callback. Native loaders put the loaded view into a caller's FrameLayout, and
 * banners are appended to a caller's LinearLayout. Callers reach one shared object through
 * getInstance, and createPendingReward and createHomeAds also need the static act set first.
 */
package com.cymetix.makemoney.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.cymetix.makemoney.AdsReward
import com.cymetix.makemoney.ui.MainActivity
import com.cymetix.makemoney.NewsAdsReward
import com.cymetix.makemoney.ShowMainAds
import com.cymetix.makemoney.TxAdsCompleted
import com.cymetix.makemoney.XETxAdsCompleted
import com.cymetix.makemoney.api.api.Net
import org.greenrobot.eventbus.EventBus

/**
 * The constructor is public, so separate objects each with their own fields can exist, but
 * getInstance hands out one shared object. Listeners read this object's fields when a callback
 * fires, so these fields are what link a load to its later show.
 */
class AppLovinUtils {

    /**
     * Each rewarded field holds the instance for one flow. The listener reads that field again at
     * callback time.
     */
    private var mainAd: MaxRewardedAd? = null

    /**
     * Each create*NativeAds call replaces this loader, and all of them share the single nativeAd
     * slot. A load in any container therefore destroys the ad previously held from any other
     * container.
     */
    private lateinit var nativeAdLoader: MaxNativeAdLoader

    /**
     * Written only by createSignAds.
     */
    private var signInAd: MaxRewardedAd? = null
    private var activityCompleteAd: MaxRewardedAd? = null
    /**
     * This holds the last loaded native ad so it can be destroyed when the next one arrives.
     */
    private var nativeAd: MaxAd? = null

    private var gameAd: MaxRewardedAd? = null
    /**
     * Written by createWithDrawAds, createWithNewDrawAds and createWithXETXDrawAds, all with the
     * same unit id. Each listener reads the field at callback time, so it acts on whichever of the
     * three methods assigned it last.
     */
    private var withDrawAd: MaxRewardedAd? = null
    /**
     * Written only by createPendingReward.
     */
    private var pendingAd: MaxRewardedAd? = null

    private var retryAttempt = 0

    /**
     * Posts ShowMainAds events: 1 after a load or a failure, 4 when the video completes.
     */
    fun createMainAds(activity: Activity, id: Int, clickId: String) {
        // A second call replaces mainAd before the first call's ad has finished. The first call's
        // listener then checks and shows through the newer value of the field.
        mainAd = MaxRewardedAd.getInstance("YOUR_MAIN_REWARDED_AD_UNIT_ID", activity)
        // In this flow, -1 is posted when an instance does exist. A null instance posts nothing,
        // and every later step is skipped by the safe calls.
        if (mainAd != null) {
            // The event is posted before the listener is set or a load begins.
            EventBus.getDefault().post(ShowMainAds(-1, id, clickId))
        }
        // The listener captures this call's id and clickId, so every ShowMainAds it posts carries
        // them even after a later call replaces mainAd.
        mainAd?.setListener(object : MaxRewardedAdListener {
            override fun onRewardedVideoStarted(ad: MaxAd) {
                TLogUtils.e("AppLovin 1")
            }

            override fun onRewardedVideoCompleted(ad: MaxAd) {
                TLogUtils.e("AppLovin 4")
                // Code 4 comes only from video completion; onUserRewarded only logs.
                EventBus.getDefault().post(ShowMainAds(4, id, clickId))
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                TLogUtils.e("AppLovin 4")

            }

            override fun onAdLoaded(ad: MaxAd) {
                TLogUtils.e("AppLovin")
                // Code 1 is posted before the show attempt, so subscribers hear about the load
                // before the ad appears.
                EventBus.getDefault().post(ShowMainAds(1, id, clickId))
                // retryAttempt is one counter shared by every rewarded flow in this class. Nothing
                // here increments it.
                retryAttempt = 0
                // The ad is shown the moment it loads, so calling this method both loads and
                // displays. clickId goes to showAd as the custom-data argument.
                if (mainAd != null && mainAd!!.isReady) {
                    mainAd?.showAd(ad.placement, clickId)
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                TLogUtils.e("AppLovin")
            }

            override fun onAdHidden(ad: MaxAd) {
                TLogUtils.e("AppLovin3")
            }

            override fun onAdClicked(ad: MaxAd) {}
            // Failure posts the same code 1 as a successful load. Subscribers cannot tell the two
            // apart from the code alone.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                EventBus.getDefault().post(ShowMainAds(1, id, clickId))
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                // Posting 1 and then reloading can repeat that code. For example, a show that
                // fails once and then plays yields -1 at the start, 1 on the load, 1 on the
                // display failure, 1 on the reload and 4 on completion.
                EventBus.getDefault().post(ShowMainAds(1, id, clickId))
                // A new load re-enters onAdLoaded, which shows the ad as soon as it is ready. A
                // display failure therefore leads to another show attempt rather than ending the
                // flow.
                mainAd!!.loadAd()

            }


        })
        mainAd?.loadAd()
    }

    /**
     * Loads one native ad into frame_layout. On load the container is cleared, made visible and
     * given the ad view. Both the load and any click are reported to Net.behavior, with context
     * cast to LifecycleOwner.
     */
    fun createNativeAds(context: Context, frame_layout: FrameLayout) {
        nativeAdLoader = MaxNativeAdLoader("YOUR_MAIN_NATIVE_AD_UNIT_ID", context)
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            // The view may be null, and addView receives it as given.
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    // Only one native ad is kept at a time. The previous one is destroyed before
                    // the slot is overwritten.
                    nativeAdLoader.destroy(nativeAd)
                }

                // Save ad for cleanup.
                nativeAd = ad

                // Add ad view to view.
                frame_layout.visibility = View.VISIBLE
                // Clearing first stops repeated loads from stacking ad views in the same
                // container.
                frame_layout.removeAllViews()
                frame_layout.addView(nativeAdView)
                // The context must also be a LifecycleOwner, or this cast throws
                // ClassCastException when the ad loads.
                Net.behavior(320230128, context as LifecycleOwner)
            }

            // On failure the container keeps whatever visibility and children it already had.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            // A click is reported with its own behavior code, separate from the load report above.
            override fun onNativeAdClicked(ad: MaxAd) {
                Net.behavior(320230127, context as LifecycleOwner)
            }
        })
        // Each call loads once; nothing in this method retries a native load that fails.
        nativeAdLoader.loadAd()
    }

    /**
     * The same flow as createNativeAds, with the news unit id. A load reports nothing to Net; only
     * a click is reported, after a log line.
     */
    fun createNewsDialogNativeAds(context: Context, frame_layout: FrameLayout) {
        nativeAdLoader = MaxNativeAdLoader("YOUR_NEWS_NATIVE_AD_UNIT_ID", context)
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    // This reads the nativeAdLoader field, not this call's own loader. If another
                    // create*NativeAds call has replaced the field since, the destroy goes through
                    // that newer loader.
                    nativeAdLoader.destroy(nativeAd)
                }

                // Save ad for cleanup.
                nativeAd = ad

                // Add ad view to view.
                frame_layout.visibility = View.VISIBLE
                frame_layout.removeAllViews()
                frame_layout.addView(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                Log.i("jjf", "onNativeAdClicked")
                Net.behavior(520230105, context as LifecycleOwner)

            }
        })
        nativeAdLoader.loadAd()

    }
    /**
     * Same as createNewsDialogNativeAds, except that both the load and the click are reported to
     * Net.behavior, each with its own code.
     */
    fun createNewsListNativeAds(context: Context, frame_layout: FrameLayout) {
        nativeAdLoader = MaxNativeAdLoader("YOUR_NEWS_NATIVE_AD_UNIT_ID", context)
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd)
                }

                // Save ad for cleanup.
                nativeAd = ad

                // Add ad view to view.
                frame_layout.visibility = View.VISIBLE
                frame_layout.removeAllViews()
                // frame_layout is captured per call, so each load's view lands in the container it
                // was started with, even though the loader field is shared.
                frame_layout.addView(nativeAdView)
                Net.behavior(520230111, context as LifecycleOwner)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                Net.behavior(520230112, context as LifecycleOwner)

            }
        })
        nativeAdLoader.loadAd()

    }
    /**
     * Reports load and click like createNewsListNativeAds, with a different pair of behavior
     * codes. All three news loaders use the same unit id.
     */
    fun createNewsDetailsNativeAds(context: Context, frame_layout: FrameLayout) {
        nativeAdLoader = MaxNativeAdLoader("YOUR_NEWS_NATIVE_AD_UNIT_ID", context)
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd)
                }

                // Save ad for cleanup.
                nativeAd = ad

                // Add ad view to view.
                frame_layout.visibility = View.VISIBLE
                frame_layout.removeAllViews()
                frame_layout.addView(nativeAdView)
                // The ad view is already in the container at this point, so this report runs only
                // after the ad is on screen.
                Net.behavior(520230115, context as LifecycleOwner)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                Net.behavior(520230116, context as LifecycleOwner)

            }
        })
        nativeAdLoader.loadAd()

    }
    /**
     * Posts AdsReward with type 5: -1 on a null instance or load failure, 1 on video start, 4 on
     * completion.
     */
    fun createSignAds(activity: Activity, clickId: String) {
        Log.i("jjf", "createSignAds")
        signInAd = MaxRewardedAd.getInstance("YOUR_SIGN_IN_REWARDED_AD_UNIT_ID", activity)
        // When getInstance yields null, the -1 event is the only effect, because every later call
        // goes through ?. and is skipped.
        if (signInAd == null) {
            EventBus.getDefault().post(AdsReward(-1, 5, clickId))
        }
        signInAd?.setListener(object : MaxRewardedAdListener {
            override fun onRewardedVideoStarted(ad: MaxAd) {
                TLogUtils.e("AppLovin  onRewardedVideoStarted")
                // In this flow, code 1 marks the video's start, whereas createMainAds uses 1 for a
                // load.
                EventBus.getDefault().post(AdsReward(1, 5, clickId))
            }

            override fun onRewardedVideoCompleted(ad: MaxAd) {
                TLogUtils.e("AppLovin  onRewardedVideoCompleted")

                EventBus.getDefault().post(AdsReward(4, 5, clickId))
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                TLogUtils.e("AppLovin  onUserRewarded")

            }

            override fun onAdLoaded(ad: MaxAd) {
                TLogUtils.e("AppLovin  onAdLoaded")
                retryAttempt = 0
                // The ad shows as soon as it is ready, with clickId as custom data.
                if (signInAd != null && signInAd!!.isReady) {
                    signInAd?.showAd(ad.placement, clickId)
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                TLogUtils.e("AppLovin  onAdDisplayed")
            }

            // Hiding posts nothing here, so subscribers learn how the flow ended only from code 4
            // or -1.
            override fun onAdHidden(ad: MaxAd) {
                TLogUtils.e("AppLovin  onAdHidden")
            }

            override fun onAdClicked(ad: MaxAd) {
                TLogUtils.e("AppLovin  onAdClicked")
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                TLogUtils.e("AppLovin  onAdLoadFailed  $error  $adUnitId")
                EventBus.getDefault().post(AdsReward(-1, 5, clickId))
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                TLogUtils.e("AppLovin  onAdLoadFailed  $error  $ad")
                // A display failure posts nothing to the bus. The flow continues only if the
                // reload succeeds and onAdLoaded shows the ad.
                signInAd?.loadAd()

            }
        })
        signInAd?.loadAd()
    }


    /**
     * activityCompleteAd is shared by createActivityCompleteAds, createNewsCompleteAds and
     * createHomeAds. Listeners read the field when the callback fires, so they act on whichever
     * instance was assigned most recently.
     */
    fun createActivityCompleteAds(activity: Activity, type: Int, clickId: String) {
        Log.e(Tag, "createActivityCompleteAds")
        activityCompleteAd = MaxRewardedAd.getInstance("YOUR_ACTIVITY_REWARDED_AD_UNIT_ID", activity)
        // type is forwarded unchanged as the AdsReward type. For example, a call with type 2 and a
        // null instance posts AdsReward(-1, 2, clickId) and does nothing more.
        if (activityCompleteAd == null) {
            EventBus.getDefault().post(AdsReward(-1, type, clickId))

        }
        activityCompleteAd?.setListener(object : MaxRewardedAdListener {
            override fun onRewardedVideoStarted(ad: MaxAd) {
                Log.e(Tag, "onRewardedVideoStarted")

                EventBus.getDefault().post(AdsReward(1, type, clickId))
            }

            override fun onRewardedVideoCompleted(ad: MaxAd) {
                Log.e(Tag, "onRewardedVideoCompleted")

                EventBus.getDefault().post(AdsReward(4, type, clickId))
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                Log.e(Tag, "onUserRewarded")

            }

            override fun onAdLoaded(ad: MaxAd) {
                Log.e(Tag, "onAdLoaded")

                retryAttempt = 0
                if (activityCompleteAd != null && activityCompleteAd!!.isReady) {
                    activityCompleteAd?.showAd(ad.placement, clickId)
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.e(Tag, "onAdDisplayed")
            }

            // Among the AdsReward flows, this one and createHomeAds post code 3 when the ad is
            // dismissed.
            override fun onAdHidden(ad: MaxAd) {
                Log.e(Tag, "onAdHidden")

                EventBus.getDefault().post(AdsReward(3, type, clickId))
            }

            override fun onAdClicked(ad: MaxAd) {
                Log.e(Tag, "onAdClicked")
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                Log.e(Tag, "onAdLoadFailed")

                // A load failure posts the same event as a null instance, so subscribers cannot
                // tell the two apart.
                EventBus.getDefault().post(AdsReward(-1, type, clickId))

            }

            // The field is dereferenced with !!, so it must still be set when this callback fires.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                Log.e(Tag, "onAdDisplayFailed")

                activityCompleteAd!!.loadAd()
            }
        })
        activityCompleteAd?.loadAd()
    }

    /**
     * Same flow as createActivityCompleteAds, but it reports through NewsAdsReward carrying number
     * and sign, and it posts nothing on hide.
     */
    fun createNewsCompleteAds(activity: Activity, number: Int, sign: Int, clickId: String) {
        Log.e(Tag, "createNewsCompleteAds")
        activityCompleteAd = MaxRewardedAd.getInstance("YOUR_NEWS_REWARDED_AD_UNIT_ID", activity)
        if (activityCompleteAd == null) {
            // number and sign are captured and echoed unchanged in every NewsAdsReward, alongside
            // clickId.
            EventBus.getDefault().post(NewsAdsReward(-1, number, sign, clickId))
        }
        activityCompleteAd?.setListener(object : MaxRewardedAdListener {
            override fun onRewardedVideoStarted(ad: MaxAd) {
                Log.e(Tag, "onRewardedVideoStarted")

                // For example, number 3 and sign 1 post NewsAdsReward(1, 3, 1, clickId) when the
                // video starts and NewsAdsReward(4, 3, 1, clickId) when it completes.
                EventBus.getDefault().post(NewsAdsReward(1, number, sign, clickId))
            }

            override fun onRewardedVideoCompleted(ad: MaxAd) {
                Log.e(Tag, "onRewardedVideoCompleted")

                EventBus.getDefault().post(NewsAdsReward(4, number, sign, clickId))
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                Log.e(Tag, "onUserRewarded")

            }

            override fun onAdLoaded(ad: MaxAd) {
                Log.e(Tag, "onAdLoaded")

                retryAttempt = 0
                if (activityCompleteAd != null && activityCompleteAd!!.isReady) {
                    activityCompleteAd?.showAd(ad.placement, clickId)
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.e(Tag, "onAdDisplayed")


            }

            // Nothing is posted on hide, so the last event a subscriber sees is 4 or -1.
            override fun onAdHidden(ad: MaxAd) {
                Log.e(Tag, "onAdHidden")
            }

            override fun onAdClicked(ad: MaxAd) {
                Log.e(Tag, "onAdClicked")

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                Log.e(Tag, "onAdLoadFailed")

                EventBus.getDefault().post(NewsAdsReward(-1, number, sign, clickId))

            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                Log.e(Tag, "onAdDisplayFailed")

                // A display failure posts no NewsAdsReward. If the reload succeeds, onAdLoaded
                // shows the ad again.
                activityCompleteAd!!.loadAd()
            }
        })
        activityCompleteAd?.loadAd()
    }


    /**
     * Posts AdsReward with type 7: -1 on failure, 1 on start, 4 on completion.
     */
    fun createWithDrawAds(activity: Activity, clickId: String) {
        withDrawAd = MaxRewardedAd.getInstance("YOUR_WITHDRAW_REWARDED_AD_UNIT_ID", activity)
        if (withDrawAd == null) {
            EventBus.getDefault().post(AdsReward(-1, 7, clickId))
        }
        withDrawAd?.setListener(object : MaxRewardedAdListener {
            override fun onRewardedVideoStarted(ad: MaxAd) {
                TLogUtils.e("AppLovin 1")

                EventBus.getDefault().post(AdsReward(1, 7, clickId))
            }

            override fun onRewardedVideoCompleted(ad: MaxAd) {
                TLogUtils.e("AppLovin 4")

                // A full watch therefore posts 1 and then 4, both with type 7 and the caller's
                // clickId.
                EventBus.getDefault().post(AdsReward(4, 7, clickId))
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                TLogUtils.e("AppLovin 4")

            }

            override fun onAdLoaded(ad: MaxAd) {
                TLogUtils.e("AppLovin")
                retryAttempt = 0
                if (withDrawAd != null && withDrawAd!!.isReady) {
                    // Shown without placement or custom data, unlike the other withdraw flows, so
                    // clickId does not reach the ad.
                    withDrawAd?.showAd()
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                TLogUtils.e("AppLovin")
            }

            override fun onAdHidden(ad: MaxAd) {
                // Hiding posts nothing, so the flow's last event is 4 or -1.
                TLogUtils.e("AppLovin3")

            }

            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                EventBus.getDefault().post(AdsReward(-1, 7, clickId))

            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                // A display failure posts nothing to the bus and loads again, and onAdLoaded shows
                // the ad once the reload succeeds.
                withDrawAd!!.loadAd()

            }


        })
        withDrawAd?.loadAd()

    }

    /**
     * Reports through TxAdsCompleted: -1 on a null instance or load failure, 4 on completion.
     * Video start and hide post nothing.
     */
    fun createWithNewDrawAds(activity: Activity, clickId: String) {
        withDrawAd = MaxRewardedAd.getInstance("YOUR_WITHDRAW_REWARDED_AD_UNIT_ID", activity)
        if (withDrawAd == null) {
            // A null instance reports -1 and nothing else runs, because every later step uses a
            // safe call.
            EventBus.getDefault().post(TxAdsCompleted(-1, clickId))
        }
        withDrawAd?.setListener(object : MaxRewardedAdListener {
            override fun onRewardedVideoStarted(ad: MaxAd) {
                TLogUtils.e("AppLovin 1")


            }

            override fun onRewardedVideoCompleted(ad: MaxAd) {
                TLogUtils.e("AppLovin 4")

                // Completion is the only success code in this flow. TxAdsCompleted carries clickId
                // but no type.
                EventBus.getDefault().post(TxAdsCompleted(4, clickId))


            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                TLogUtils.e("AppLovin 4")

            }

            override fun onAdLoaded(ad: MaxAd) {
                TLogUtils.e("AppLovin")

                retryAttempt = 0
                if (withDrawAd != null && withDrawAd!!.isReady) {
                    withDrawAd?.showAd(ad.placement, clickId)
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                TLogUtils.e("AppLovin")


            }

            override fun onAdHidden(ad: MaxAd) {
                TLogUtils.e("AppLovin3")
            }

            override fun onAdClicked(ad: MaxAd) {
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                EventBus.getDefault().post(TxAdsCompleted(-1, clickId))

            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                // A display failure posts nothing and loads again, so showAd runs once more from
                // onAdLoaded.
                withDrawAd!!.loadAd()
            }
        })
        withDrawAd?.loadAd()

    }

    /**
     * Reports through XETxAdsCompleted. Dismissal posts 1, and completion posts nothing.
     */
    fun createWithXETXDrawAds(activity: Activity, clickId: String) {
        withDrawAd = MaxRewardedAd.getInstance("YOUR_WITHDRAW_REWARDED_AD_UNIT_ID", activity)
        // This post runs unconditionally, so subscribers always receive -1 first, even when the
        // instance exists and the ad later shows and posts 1.
        EventBus.getDefault().post(XETxAdsCompleted(-1, clickId))

        withDrawAd?.setListener(object : MaxRewardedAdListener {
            override fun onRewardedVideoStarted(ad: MaxAd) {
                TLogUtils.e("AppLovin 1")


            }

            override fun onRewardedVideoCompleted(ad: MaxAd) {
                TLogUtils.e("AppLovin 4")



            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                TLogUtils.e("AppLovin 4")

            }

            override fun onAdLoaded(ad: MaxAd) {
                TLogUtils.e("AppLovin")

                retryAttempt = 0
                if (withDrawAd != null && withDrawAd!!.isReady) {
                    withDrawAd?.showAd(ad.placement, clickId)
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                TLogUtils.e("AppLovin")


            }

            // Here dismissal, not completion, is the success signal for subscribers.
            override fun onAdHidden(ad: MaxAd) {
                TLogUtils.e("AppLovin3")
                EventBus.getDefault().post(XETxAdsCompleted(1, clickId))


            }

            override fun onAdClicked(ad: MaxAd) {
            }

            // A load failure posts -1 a second time, after the one already posted at the start.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                EventBus.getDefault().post(XETxAdsCompleted(-1, clickId))

            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                withDrawAd!!.loadAd()
            }
        })
        // The load starts after XETxAdsCompleted(-1) has already been posted.
        withDrawAd?.loadAd()

    }

    /**
     * Each call creates and appends a new banner. The container is never cleared, so repeated
     * calls add more banners.
     */
    fun createMeBannerAds(activity: Activity, maxadview: LinearLayout) {
        // The MaxAdView is a local, so this class keeps no reference to it. The container's child
        // list is the only place it stays reachable.
        val adView = MaxAdView("YOUR_ME_BANNER_AD_UNIT_ID", activity)
        adView.setListener(object : MaxAdViewAdListener {
            // The container becomes visible only after a banner loads. A failed load leaves it as
            // it was.
            override fun onAdLoaded(ad: MaxAd) {
                maxadview.visibility = View.VISIBLE
            }

            override fun onAdDisplayed(ad: MaxAd) {

            }

            override fun onAdHidden(ad: MaxAd) {

            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

            }

            override fun onAdExpanded(ad: MaxAd) {

            }

            override fun onAdCollapsed(ad: MaxAd) {

            }
        })
        // The banner fills the container's width, and its height follows the banner's content.
        val params =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,  // Make width to occupy entire screen width
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        adView.layoutParams = params
        // The view is attached before loadAd, so the banner renders into the container as soon as
        // it arrives.
        maxadview.addView(adView)
        // Load the first ad
        adView.loadAd()
    }

    /**
     * Same as createMeBannerAds, with the cash unit id and container. Each call appends another
     * banner, and only a successful load makes the container visible.
     */
    fun createCashBannerAds(activity: Activity, cashMaxadview: LinearLayout) {
        val adView = MaxAdView("YOUR_CASH_BANNER_AD_UNIT_ID", activity)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                cashMaxadview.visibility = View.VISIBLE
            }

            override fun onAdDisplayed(ad: MaxAd) {

            }

            override fun onAdHidden(ad: MaxAd) {

            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

            }

            override fun onAdExpanded(ad: MaxAd) {

            }

            override fun onAdCollapsed(ad: MaxAd) {

            }
        })
        val params =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,  // Make width to occupy entire screen width
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        adView.layoutParams = params
        cashMaxadview.addView(adView)
        // Load the first ad
        adView.loadAd()
    }

    /**
     * Codes passed to callback: -1 when the instance is null, the load fails or display fails; 1
     * when the video starts; 4 when it completes; 3 when the ad is hidden. act must already hold
     * the MainActivity, because the instance is created from it.
     */
    fun createPendingReward(callback: (Int) -> Unit) {
        Log.e(Tag, "createPendingReward")
        pendingAd = MaxRewardedAd.getInstance("YOUR_PENDING_REWARDED_AD_UNIT_ID", act)
        if (pendingAd == null) {
            callback(-1)
        }
        pendingAd?.setListener(object : MaxRewardedAdListener {
            override fun onRewardedVideoStarted(ad: MaxAd) {
                Log.e(Tag, "onRewardedVideoStarted")

                // callback is this flow's only channel; it posts no EventBus event.
                callback(1)
            }

            override fun onRewardedVideoCompleted(ad: MaxAd) {
                Log.e(Tag, "onRewardedVideoCompleted")

                callback(4)
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                Log.e(Tag, "onUserRewarded")

            }

            override fun onAdLoaded(ad: MaxAd) {
                Log.e(Tag, "onAdLoaded")

                retryAttempt = 0
                // showAd() is called without placement or custom data.
                if (pendingAd != null && pendingAd!!.isReady) {
                    pendingAd?.showAd()
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.e(Tag, "onAdDisplayed")

            }

            override fun onAdHidden(ad: MaxAd) {
                Log.e(Tag, "onAdHidden")

                // Code 3 is sent on every dismissal, whatever codes came before it.
                callback(3)
            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                Log.e(Tag, "onAdLoadFailed  $error")

                callback(-1)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                Log.e(Tag, "onAdDisplayFailed  $error")

                // The reload can succeed and show the ad, so the callback may receive -1 here and
                // then 1, 4 and 3 from the same request.
                pendingAd!!.loadAd()
                callback(-1)
            }


        })
        pendingAd?.loadAd()
    }
    /**
     * This reports each step twice, through callback and as AdsReward type 6 with an empty
     * clickId. The codes are -1 on failure, 1 on start, 4 on completion and 3 on hide.
     */
    fun createHomeAds(callback: (Int) -> Unit) {
        Log.e(Tag, "createActivityCompleteAds")
        activityCompleteAd = MaxRewardedAd.getInstance("YOUR_HOME_REWARDED_AD_UNIT_ID", act)
        if (activityCompleteAd == null) {
            // The null case reaches callback only; no AdsReward is posted for it.
            callback(-1)
        }
        // The two channels carry the same code for every listener event except a display failure,
        // which reaches callback alone.
        activityCompleteAd?.setListener(object : MaxRewardedAdListener {
            override fun onRewardedVideoStarted(ad: MaxAd) {
                // callback runs before the AdsReward post in each event, so a callback that throws
                // also stops that post.
                callback(1)
                Log.e(Tag, "onRewardedVideoStarted")

                // The bus copy uses type 6 and an empty clickId, because this method takes no
                // clickId.
                EventBus.getDefault().post(AdsReward(1, 6, ""))
            }

            override fun onRewardedVideoCompleted(ad: MaxAd) {
                Log.e(Tag, "onRewardedVideoCompleted")

                callback(4)
                EventBus.getDefault().post(AdsReward(4, 6, ""))
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                Log.e(Tag, "onUserRewarded")

            }

            override fun onAdLoaded(ad: MaxAd) {
                Log.e(Tag, "onAdLoaded")

                retryAttempt = 0
                if (activityCompleteAd != null && activityCompleteAd!!.isReady) {
                    activityCompleteAd?.showAd()
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.e(Tag, "onAdDisplayed")
            }

            override fun onAdHidden(ad: MaxAd) {
                Log.e(Tag, "onAdHidden")
                callback(3)

                EventBus.getDefault().post(AdsReward(3, 6, ""))
            }

            override fun onAdClicked(ad: MaxAd) {
                Log.e(Tag, "onAdClicked")

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                Log.e(Tag, "onAdLoadFailed")

                callback(-1)
                EventBus.getDefault().post(AdsReward(-1, 6, ""))

            }

            // The callback receives -1 first, and a successful reload then shows the ad and
            // reports again.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                Log.e(Tag, "onAdDisplayFailed")
                callback(-1)

                // No AdsReward is posted for a display failure, so bus subscribers see only the
                // events that follow from the reload.
                activityCompleteAd!!.loadAd()
            }
        })
        activityCompleteAd?.loadAd()
    }

    /**
     * Shows an app-open ad each time the observed lifecycle reaches ON_START. An ad only appears
     * once it is ready and the SDK is initialized.
     */
    class ExampleAppOpenManager : LifecycleObserver, MaxAdListener {
        /**
         * The constructor always assigns this, so after construction the null test in
         * showAdIfReady does not pass.
         */
        private var appOpenAd: MaxAppOpenAd? = null
        /**
         * Kept for the SDK initialization check in showAdIfReady.
         */
        private var context: Context? = null

        constructor(applicationContext: Context?) {
            // A null context throws NullPointerException here, before any ad is created.
            this.context = applicationContext!!

            // The ad is created and starts loading at construction, so it can already be ready by
            // the first ON_START.
            appOpenAd = MaxAppOpenAd("YOUR_APP_OPEN_AD_UNIT_ID", applicationContext)

            appOpenAd!!.setListener(this)
            appOpenAd!!.loadAd()
        }

        /**
         * Each call either shows a ready ad or starts a load, never both.
         */
        fun showAdIfReady() {
            // Bail out while there is no ad or the SDK isn't initialized yet.
            if (appOpenAd == null || !AppLovinSdk.getInstance(context).isInitialized) return
            // A load started here is not shown when it finishes, because onAdLoaded is empty. It
            // waits for the next ON_START.
            if (appOpenAd!!.isReady) {
                // Show Ad
                appOpenAd!!.showAd()
            } else {
                // Load the Ad
                appOpenAd!!.loadAd()
            }
        }

        /**
         * Fires only once this object has been added as an observer to a lifecycle; the class does
         * not add itself.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            showAdIfReady()
        }

        override fun onAdLoaded(ad: MaxAd) {}
        override fun onAdClicked(ad: MaxAd) {}
        override fun onAdDisplayed(ad: MaxAd) {}
        /**
         * Reloading after dismissal keeps an ad ready for the next start.
         */
        override fun onAdHidden(ad: MaxAd) {
            // Load another ad
            appOpenAd!!.loadAd()
        }

        /**
         * A failed load is not retried until the next showAdIfReady call starts another one.
         */
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
        /**
         * A display failure reloads just as a dismissal does, so each attempt leaves a new load in
         * flight.
         */
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            // Load another ad
            appOpenAd!!.loadAd()
        }
    }

    /**
     * getInstance creates one shared instance on first use. It has no locking, so a single
     * instance is only guaranteed when it is called from one thread.
     */
    companion object {
        /**
         * Log tag shared by the rewarded flows that log through Log.e.
         */
        val Tag = "APPLOVINEZ"
        /**
         * Backing field for getInstance; it stays null until the first call.
         */
        private var appLovinUtils: AppLovinUtils? = null
        /**
         * createPendingReward and createHomeAds build their ads from this static reference, so it
         * must be set before either is called.
         */
        var act: MainActivity? = null
        fun getInstance(): AppLovinUtils {
            if (appLovinUtils == null) {
                appLovinUtils = AppLovinUtils()
            }
            // On a single thread the !! cannot fail, because the field was set just above whenever
            // it was null.
            return appLovinUtils!!
        }
    }

}

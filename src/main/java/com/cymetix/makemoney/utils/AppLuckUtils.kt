package com.cymetix.makemoney.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import com.appluck.sdk.AppLuckSDK
import com.appluck.sdk.AppLuckSDK.AppLuckSDKListener
import com.cymetix.makemoney.AdsReward
import org.greenrobot.eventbus.EventBus

object AppLuckUtils {
    private const val APPLUCK_ID = "YOUR_APPLUCK_PLACEMENT_ID"

    /**
     * 初始化appluck
     */
    fun init(ctx: Context) {
        // Registered before init, so the init result reaches a listener that can load the
        // placement.
        AppLuckSDK.setListener(object : AppLuckSDKListener {
            override fun onInitSuccess() {
                // The placement is loaded only after init succeeds; if init fails,
                // isPlacementReady stays unmet by this code and the open and hide calls below do
                // nothing.
                AppLuckSDK.loadPlacement(APPLUCK_ID, "icon", 150, 150)
            }

            override fun onPlacementLoadSuccess(placementId: String) {
                // interactive icon placement loaded successfully.
            }

            override fun onInitFailed(error: Error) {
                // AppLuck SDK init failed.
                Log.e("AppLuckSDK", "Init Failed.", error)
            }

            override fun onInteractiveAdsDisplayed(placementId: String) {
                // interactive icon placement displayed successfully.
            }

            override fun onInteractiveAdsHidden(placementId: String, status: Int) {
                // interactive icon placement hidden.
            }

            override fun onUserInteraction(placementId: String, interaction: String) {
                // user finished an interaction.
            }
        })
        AppLuckSDK.init(APPLUCK_ID)
    }

    /**
     * 隐藏AppLuck唤醒图标。
     *
     * @param act
     */
    fun hideAppLuckPlacement(act: Activity) {
        val displayMetrics = DisplayMetrics()
        act.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Hiding is skipped when the placement is not ready.
        if (AppLuckSDK.isPlacementReady(APPLUCK_ID)) {
            AppLuckSDK.hideInteractiveEntrance(act, APPLUCK_ID)
        }
    }

    /**
     * an api for open the interactive ads.
     * 获取积分需要调用此方法 在您需要展示的地方，任意页面调用即可
     *
     */
    fun openInteractiveAds() {
        // If the placement is not ready, nothing opens, but the listener below is still set.
        if (AppLuckSDK.isPlacementReady(APPLUCK_ID)) {
            AppLuckSDK.openInteractiveAds(APPLUCK_ID, 2, 1)
        }
        // Set on every call, after the open request, and in place of the listener passed in init;
        // so it loads the placement too when init completes after this call.
        AppLuckSDK.setListener(object : AppLuckSDKListener {
            override fun onInitSuccess() {
                Log.e("AppLuckSDK", "onInitSuccess.")
                AppLuckSDK.loadPlacement(APPLUCK_ID, "icon", 150, 150)
            }

            override fun onPlacementLoadSuccess(placementId: String?) {
                Log.e("AppLuckSDK", "onPlacementLoadSuccess.")
            }

            override fun onInitFailed(error: Error) {
                // AppLuck SDK init failed.(上面AppLuckSDK init失败，会返回错误信息。)
                Log.e("AppLuckSDK", "Init Failed.", error)
            }

            override fun onInteractiveAdsDisplayed(placementID: String?) {
                Log.e("AppLuckSDK", "onInteractiveAdsDisplayed.")
            }

            override fun onInteractiveAdsHidden(placementID: String, status: Int) {
                Log.i("jjf", "status:" + status)
            }

            override fun onUserInteraction(placementID: String?, reward: String?) {
                Log.e("AppLuckSDK", "onUserInteraction")
                // Each interaction callback posts a new AdsReward on the default EventBus, so
                // subscribers see one event per callback.
                EventBus.getDefault().post(AdsReward(4, 8, ""))
            }
        })
    }
}

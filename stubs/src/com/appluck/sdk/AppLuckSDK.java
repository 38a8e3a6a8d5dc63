// Stand-in for the AppLuck SDK (com.appluck.sdk), which the registry does not serve; ad services
// are not rebuilt here.
package com.appluck.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Reports on the main looper to the listener set at that moment: init succeeds, a loaded
 * placement becomes ready, and opening the interactive ads reports displayed, one user
 * interaction, then hidden.
 */
public class AppLuckSDK {

    private static AppLuckSDKListener sListener;
    private static final Set<String> sReady = new HashSet<>();

    public interface AppLuckSDKListener {
        void onInitSuccess();

        void onPlacementLoadSuccess(String placementId);

        void onInitFailed(Error error);

        void onInteractiveAdsDisplayed(String placementId);

        void onInteractiveAdsHidden(String placementId, int status);

        void onUserInteraction(String placementId, String interaction);
    }

    public static synchronized void setListener(AppLuckSDKListener listener) {
        sListener = listener;
    }

    public static void init(String appKey) {
        post(() -> {
            AppLuckSDKListener listener = listener();
            if (listener != null) {
                listener.onInitSuccess();
            }
        });
    }

    public static void loadPlacement(String placementId, String type, int width, int height) {
        post(() -> {
            synchronized (AppLuckSDK.class) {
                sReady.add(placementId);
            }
            AppLuckSDKListener listener = listener();
            if (listener != null) {
                listener.onPlacementLoadSuccess(placementId);
            }
        });
    }

    public static synchronized boolean isPlacementReady(String placementId) {
        return sReady.contains(placementId);
    }

    /** The floating entrance icon: nothing is drawn. */
    public static void showInteractiveEntrance(Activity activity, String placementId, int x, int y, int size) {
    }

    public static void hideInteractiveEntrance(Activity activity, String placementId) {
    }

    public static void openInteractiveAds(String placementId, int a, int b) {
        post(() -> {
            AppLuckSDKListener listener = listener();
            if (listener != null) {
                listener.onInteractiveAdsDisplayed(placementId);
                listener.onUserInteraction(placementId, "");
                listener.onInteractiveAdsHidden(placementId, 0);
            }
        });
    }

    private static synchronized AppLuckSDKListener listener() {
        return sListener;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

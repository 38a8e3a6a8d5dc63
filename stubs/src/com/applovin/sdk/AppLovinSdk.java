// Stand-in for AppLovin MAX (com.applovin:applovin-sdk); ad services are not rebuilt here.
package com.applovin.sdk;

import android.content.Context;

import com.applovin.mediation.StandInAd;

/** initializeSdk reports success to its listener (on the main looper) and marks the SDK initialized. */
public class AppLovinSdk {

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private volatile boolean mInitialized;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // Always succeeds, with no network request and an empty configuration.
        StandInAd.post(() -> {
            INSTANCE.mInitialized = true;
            if (listener != null) {
                listener.onSdkInitialized(new AppLovinSdkConfiguration() {
                });
            }
        });
    }

    /**
     * Ignored here.
     */
    public void setMediationProvider(String provider) {
    }

    /**
     * Ignored here.
     */
    public void setUserIdentifier(String userIdentifier) {
    }

    public boolean isInitialized() {
        return mInitialized;
    }
}

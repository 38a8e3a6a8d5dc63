// Stand-in for AppLovin MAX (com.applovin:applovin-sdk); ad services are not rebuilt here.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.StandInAd;

/**
 * loadAd() reports onAdLoaded and makes the ad ready; showAd() on a ready ad reports displayed,
 * video started, video completed, user rewarded and hidden, in that order (else a display failure).
 */
public class MaxRewardedAd {

    private final String mAdUnitId;
    private MaxRewardedAdListener mListener;
    private boolean mReady;

    private MaxRewardedAd(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        // A new object on every call; the SDK returns one shared instance per ad unit id.
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        // Every load succeeds; the SDK can report onAdLoadFailed.
        StandInAd.post(() -> {
            mReady = true;
            if (mListener != null) {
                mListener.onAdLoaded(new StandInAd(mAdUnitId, null));
            }
        });
    }

    public boolean isReady() {
        return mReady;
    }

    public void showAd() {
        showAd(null, null);
    }

    /**
     * customData is ignored here.
     */
    public void showAd(String placement, String customData) {
        boolean ready = mReady;
        mReady = false;
        StandInAd.post(() -> {
            MaxRewardedAdListener listener = mListener;
            if (listener == null) {
                return;
            }
            MaxAd ad = new StandInAd(mAdUnitId, placement);
            if (!ready) {
                listener.onAdDisplayFailed(ad, StandInAd.error("The ad is not ready"));
                return;
            }
            listener.onAdDisplayed(ad);
            listener.onRewardedVideoStarted(ad);
            listener.onRewardedVideoCompleted(ad);
            listener.onUserRewarded(ad, StandInAd.reward());
            listener.onAdHidden(ad);
        });
    }

    public void destroy() {
        mListener = null;
        mReady = false;
    }
}

// Stand-in for AppLovin MAX (com.applovin:applovin-sdk); ad services are not rebuilt here.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StandInAd;

/** loadAd() reports onAdLoaded; showAd() on a ready ad reports displayed, then hidden. */
public class MaxAppOpenAd {

    private final String mAdUnitId;
    private MaxAdListener mListener;
    private boolean mReady;

    public MaxAppOpenAd(String adUnitId, Context context) {
        mAdUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        // Every load succeeds at once; the SDK fetches an ad and can report onAdLoadFailed
        // instead.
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
        boolean ready = mReady;
        mReady = false;
        StandInAd.post(() -> {
            MaxAdListener listener = mListener;
            if (listener == null) {
                return;
            }
            MaxAd ad = new StandInAd(mAdUnitId, null);
            if (!ready) {
                listener.onAdDisplayFailed(ad, StandInAd.error("The ad is not ready"));
                return;
            }
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}

// Stand-in for AppLovin MAX (com.applovin:applovin-sdk); ad services are not rebuilt here.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.StandInAd;

/** loadAd() reports a loaded native ad with an empty MaxNativeAdView. */
public class MaxNativeAdLoader {

    private final String mAdUnitId;
    private final Context mContext;
    private MaxNativeAdListener mListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        mAdUnitId = adUnitId;
        mContext = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        StandInAd.post(() -> {
            MaxNativeAdListener listener = mListener;
            if (listener != null) {
                // Always an empty view and never a failure; the SDK loads ad content or reports
                // onNativeAdLoadFailed.
                listener.onNativeAdLoaded(new MaxNativeAdView(mContext), new StandInAd(mAdUnitId, null));
            }
        });
    }

    public void destroy(com.applovin.mediation.MaxAd ad) {
    }

    public void destroy() {
        mListener = null;
    }
}

// Stand-in for AppLovin MAX (com.applovin:applovin-sdk); ad services are not rebuilt here.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.StandInAd;

/** A banner that stays empty: loadAd() reports loaded, then displayed. */
public class MaxAdView extends RelativeLayout {

    private final String mAdUnitId;
    private MaxAdViewAdListener mListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        mAdUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        // Never fails and fetches nothing; the SDK loads a banner and may call onAdLoadFailed.
        StandInAd.post(() -> {
            MaxAdViewAdListener listener = mListener;
            if (listener != null) {
                MaxAd ad = new StandInAd(mAdUnitId, null);
                listener.onAdLoaded(ad);
                listener.onAdDisplayed(ad);
            }
        });
    }

    /**
     * Ignored here.
     */
    public void setExtraParameter(String key, String value) {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
        mListener = null;
    }
}

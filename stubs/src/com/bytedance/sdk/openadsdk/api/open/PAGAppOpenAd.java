// Stand-in for Pangle (com.bytedance.sdk.openadsdk), which the registry does not serve; ad services are not rebuilt here.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** loadAd reports a loaded ad; show() reports showed, then dismissed (on the main looper). */
public class PAGAppOpenAd {

    private PAGAppOpenAdInteractionListener mListener;

    private PAGAppOpenAd() {
    }

    /**
     * slotId and request are ignored and onError never fires, unlike Pangle, whose load can fail.
     */
    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(new PAGAppOpenAd());
            }
        });
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        mListener = listener;
    }

    /** The activity may be null. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            PAGAppOpenAdInteractionListener listener = mListener;
            if (listener != null) {
                listener.onAdShowed();
                listener.onAdDismissed();
            }
        });
    }
}

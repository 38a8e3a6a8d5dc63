// Stand-in for Pangle (com.bytedance.sdk.openadsdk), which the registry does not serve; ad services are not rebuilt here.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdLoadListener {
    void onError(int code, String message);

    void onAdLoaded(PAGAppOpenAd ad);
}

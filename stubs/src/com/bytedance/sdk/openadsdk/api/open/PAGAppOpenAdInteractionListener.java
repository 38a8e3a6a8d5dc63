// Stand-in for Pangle (com.bytedance.sdk.openadsdk), which the registry does not serve; ad services are not rebuilt here.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}

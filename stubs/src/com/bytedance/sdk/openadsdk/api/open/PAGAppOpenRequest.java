// Stand-in for Pangle (com.bytedance.sdk.openadsdk), which the registry does not serve; ad services are not rebuilt here.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {

    /** The stand-in loads at once; the timeout is not used. */
    public void setTimeout(int timeout) {
    }
}

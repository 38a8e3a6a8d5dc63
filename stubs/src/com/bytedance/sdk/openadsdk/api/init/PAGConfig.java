// Stand-in for Pangle (com.bytedance.sdk.openadsdk), which the registry does not serve; ad services are not rebuilt here.
package com.bytedance.sdk.openadsdk.api.init;

/** The app's Pangle settings (accepted, not used). */
public class PAGConfig {

    private PAGConfig() {
    }

    public static void setChildDirected(int childDirected) {
    }

    public static void setGDPRConsent(int consent) {
    }

    public static void setDoNotSell(int doNotSell) {
    }

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder setDoNotSell(int doNotSell) {
            return this;
        }

        public Builder appIcon(int iconId) {
            return this;
        }

        public Builder debugLog(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}

// Stand-in for Pangle (com.bytedance.sdk.openadsdk), which the registry does not serve; ad services are not rebuilt here.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** init reports success, on the main looper. */
public class PAGSdk {

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        // The config is ignored and fail is never called.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.success();
            }
        });
    }
}

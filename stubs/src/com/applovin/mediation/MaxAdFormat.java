// Stand-in for AppLovin MAX (com.applovin:applovin-sdk); ad services are not rebuilt here.
package com.applovin.mediation;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {

    public static final MaxAdFormat BANNER = new MaxAdFormat(50);

    private final int mHeightDp;

    private MaxAdFormat(int heightDp) {
        mHeightDp = heightDp;
    }

    /** The screen's width and the format's height, in dp. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Fixed 50 dp height; the SDK's adaptive height depends on width.
        return new AppLovinSdkUtils.Size(Math.round(metrics.widthPixels / metrics.density), mHeightDp);
    }
}

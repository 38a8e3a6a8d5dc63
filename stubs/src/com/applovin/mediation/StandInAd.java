// Stand-in for AppLovin MAX (com.applovin:applovin-sdk); ad services are not rebuilt here.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's ad, and its way of reporting: every callback is posted to the main looper, as the SDK's are. */
public final class StandInAd implements MaxAd {

    private final String mAdUnitId;
    private final String mPlacement;

    public StandInAd(String adUnitId, String placement) {
        mAdUnitId = adUnitId;
        mPlacement = placement;
    }

    @Override
    public String getAdUnitId() {
        return mAdUnitId;
    }

    @Override
    public String getPlacement() {
        return mPlacement;
    }

    public static MaxReward reward() {
        return new MaxReward() {
            @Override
            public String getLabel() {
                return "";
            }

            @Override
            public int getAmount() {
                return 0;
            }
        };
    }

    public static MaxError error(String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return -1;
            }

            @Override
            public String getMessage() {
                return message;
            }

            @Override
            public String toString() {
                return "MaxError{code=-1, message=" + message + "}";
            }
        };
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public String toString() {
        return "MaxAd{adUnitId=" + mAdUnitId + ", placement=" + mPlacement + "}";
    }
}

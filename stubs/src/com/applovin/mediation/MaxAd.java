// Stand-in for AppLovin MAX (com.applovin:applovin-sdk); ad services are not rebuilt here.
package com.applovin.mediation;

/** A loaded ad. */
public interface MaxAd {
    /**
     * Fewer accessors than the SDK's MaxAd, which also gives format, network and revenue.
     */
    String getAdUnitId();

    String getPlacement();
}

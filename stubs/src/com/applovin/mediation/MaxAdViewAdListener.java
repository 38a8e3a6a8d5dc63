// Stand-in for AppLovin MAX (com.applovin:applovin-sdk); ad services are not rebuilt here.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}

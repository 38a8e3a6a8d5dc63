// Stand-in for AppLovin MAX (com.applovin:applovin-sdk); ad services are not rebuilt here.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}

// Stand-in for AppLovin MAX (com.applovin:applovin-sdk); ad services are not rebuilt here.
package com.applovin.mediation;

/** Why an ad failed (the stand-in's ads never fail to load). */
public interface MaxError {
    int getCode();

    String getMessage();
}

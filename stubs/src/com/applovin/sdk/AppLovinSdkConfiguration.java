// Stand-in for AppLovin MAX (com.applovin:applovin-sdk); ad services are not rebuilt here.
package com.applovin.sdk;

/** What initializeSdk hands its listener (nothing the app reads). */
public interface AppLovinSdkConfiguration {
}

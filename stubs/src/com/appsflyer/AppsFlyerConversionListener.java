/*
 * Stand-in for AppsFlyer's conversion listener (com.appsflyer:af-android-sdk), with the methods
 * MyApp overrides. The served SDK can't start under Robolectric: from 6.9 on its init links the
 * Xiaomi GetApps referrer library (com.miui.referrer), which no registry here serves.
 */
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> conversionData);

    void onAttributionFailure(String errorMessage);
}

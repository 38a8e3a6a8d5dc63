/*
 * Stand-in for AppsFlyer's attribution SDK (com.appsflyer:af-android-sdk), which can't start under
 * Robolectric (see AppsFlyerConversionListener). Attribution is an outside service: init and start
 * do nothing, and logged events are kept in memory.
 */
package com.appsflyer;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private final List<String> events = new ArrayList<>();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        // The listener never hears back; the SDK reports conversion data to it.
        return this;
    }

    public void start(Context context) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        // eventValues are dropped.
        events.add(eventName);
    }

    /** The events logged so far, oldest first. */
    public List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}

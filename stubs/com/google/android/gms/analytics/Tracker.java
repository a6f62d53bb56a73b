// Stand-in for Google Analytics v4's Tracker (play-services-analytics-impl is not served): sends
// nothing over the network, only logs each hit.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    public void send(Map<String, String> params) {
        Log.d("Tracker", "hit " + params);
    }
}

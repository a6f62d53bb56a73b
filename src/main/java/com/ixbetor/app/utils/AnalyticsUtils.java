package com.ixbetor.app.utils;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

// TODO: These need to be queued if no tracker yet and let the main activity set the tracker.
// TODO: Add dbg input parameter, surface start, stop methods.
public class AnalyticsUtils {

    private static Tracker tracker_;

    public static void init(Context context) {
    }

    /**
     * Both trackEvent overloads dereference tracker_ without a null check, so it must hold a
     * Tracker before either is called.
     */
    public static void trackEvent(String category, String action) {
        // Build and send an Event.
        tracker_.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build());
    }

    public static void trackEvent(String category, String action, String label) {
        // Same as the two-argument overload, with the label added to the event.
        tracker_.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }
}

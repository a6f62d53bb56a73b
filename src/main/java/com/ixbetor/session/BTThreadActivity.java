/*
 * Records a per-thread activity description as a format string plus arguments, set and cleared by
 * the thread itself and read by other threads through its Thread object. The cache holds threads
 * weakly and keeps at most 10000 entries, so an entry can disappear, and a lookup then yields an
 * empty string.
 */
package com.ixbetor.session;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

public class BTThreadActivity {

    private static final Cache<Thread, BTThreadActivity> THREAD_TO_ACTIVITY =
            CacheBuilder.newBuilder().weakKeys().maximumSize(10000).build();

    private final String format_;
    private final Object[] arguments_;

    public static void setThreadActivity(String format, Object... arguments) {
        BTThreadActivity activity = new BTThreadActivity(format, arguments);
        THREAD_TO_ACTIVITY.put(Thread.currentThread(), activity);
    }

    public static void clearThreadActivity() {
        THREAD_TO_ACTIVITY.invalidate(Thread.currentThread());
    }

    public static String getActivity(Thread thread) {
        BTThreadActivity activity = THREAD_TO_ACTIVITY.getIfPresent(thread);
        if (activity == null) {
            return "";
        } else {
            // Formatting happens only on read, so setting an activity never pays for
            // String.format.
            return String.format(activity.format_, activity.arguments_);
        }
    }

    private BTThreadActivity(String format, Object[] arguments) {
        format_ = format;
        arguments_ = arguments;
    }

}

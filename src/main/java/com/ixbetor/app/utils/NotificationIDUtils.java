package com.ixbetor.app.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ids for the notifications of imports, distinct within a run of the app.
 */
public class NotificationIDUtils {

    private static final AtomicInteger nextId_ = new AtomicInteger((int) (System.currentTimeMillis() / 1000 % 100000) * 1000);

    public static int getUniqueNotificationID() {
        return nextId_.incrementAndGet();
    }
}

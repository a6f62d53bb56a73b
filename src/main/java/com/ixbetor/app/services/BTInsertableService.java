/*
 * Base Android service for the insertable services. Subclasses supply listener handling and
 * per-element counters, while this class handles binding and starting. Binding hands back a
 * LocalBinder whose getService returns this instance directly. startPermanently sends a start
 * intent for the runtime class unless onStartCommand has already run.
 */
package com.ixbetor.app.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public abstract class BTInsertableService extends Service {

    public abstract void clearListeners();
    public abstract void resetMaps(String elementId);
    public abstract int getWaitingCallsCount(String elementId);

    /**
     * Gives bound clients direct access to the service object instead of going through an
     * interprocess interface.
     */
    public static class LocalBinder<T extends BTInsertableService> extends Binder {

        private final T service_;

        LocalBinder(T service) {
            service_ = service;
        }

        public T getService() {
            return service_;
        }
    }

    /**
     * Typed to the base class, so clients get the subclass instance back through getService.
     */
    private final IBinder binder_ = new LocalBinder<BTInsertableService>(this);
    private boolean isServiceStarted_;

    @Override
    public IBinder onBind(Intent intent) {
        return binder_;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isServiceStarted_ = true;
        // Not sticky: the system does not recreate the service by itself after killing it.
        return START_NOT_STICKY;
    }


    /**
     * The flag is set only when onStartCommand runs, so calls made before that each send another
     * start intent.
     */
    public void startPermanently(Context context) {
        if (!isServiceStarted_) {
            Intent intent =
                    new Intent(context, getClass());
            context.startService(intent);
        }
    }
}

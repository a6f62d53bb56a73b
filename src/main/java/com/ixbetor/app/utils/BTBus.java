/*
 * Wraps the Otto event bus so that subscribers always receive events on the Android main thread.
 * It also keeps its own set of registered objects, so that duplicate register and unregister calls
 * are ignored. post delivers at once when already on the main looper, and otherwise hands delivery
 * to a main-looper Handler. dispatchQueuedEvents brackets each drain of Otto's queue with calls to
 * an optional EventQueueListener.
 */
package com.ixbetor.app.utils;

import android.os.Handler;
import android.os.Looper;

import com.ixbetor.app.interfaces.BTBusPoster;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.HashSet;

import timber.log.Timber;

/**
 * Overriding the functionality of Bus from otto to be able to make sure events is posted only
 * on UI Thread
 */
public class BTBus extends Bus implements BTBusPoster {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ThreadLocal<Boolean> isDispatching = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return false;
        }
    };
    private EventQueueListener eventQueueListener;
    private HashSet<Object> registeredObjects = new HashSet<>();

    public static BTBusLifecycleListener lifecycleListener = null;

    public BTBus() {
        // ThreadEnforcer.ANY turns off Otto's own thread check. Main-thread delivery comes from
        // post instead, while register and unregister run on whatever thread calls them.
        super(ThreadEnforcer.ANY);
    }
    public BTBus(String identifier) {
        super(ThreadEnforcer.ANY, identifier);
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            // From any other thread the delivery is deferred to the main looper, so post returns
            // before any subscriber has run.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    BTBus.super.post(event);
                }
            });
        }
    }

    @Override
    protected void dispatchQueuedEvents() {
        // A nested drain on the same thread, such as a subscriber posting another event, returns
        // here and leaves its event to the outer drain loop. The listener therefore sees one
        // false/true pair per outer drain.
        if (isDispatching.get()) {
            return;
        }
        isDispatching.set(true);
        if (eventQueueListener != null) {
            eventQueueListener.onQueueChange(false);
        }
        super.dispatchQueuedEvents();
        if (eventQueueListener != null) {
            eventQueueListener.onQueueChange(true);
        }
        isDispatching.set(false);
    }

    public void setEventQueueListener(EventQueueListener eventQueueListener) {
        this.eventQueueListener = eventQueueListener;
    }

    public interface EventQueueListener {
        public void onQueueChange(boolean empty);
    }

    @Override
    public void register(Object o) {
        // A duplicate registration returns early, so Otto never receives the same object twice.
        if (isRegistered(o)) {
            return;
        }
        super.register(o);
        registeredObjects.add(o);
        Timber.v("()() Register " + o);
    }

    @Override
    public void unregister(Object o) {
        if (isRegistered(o)) {
            // Otto may have no entry for the object; the catch still lets it be removed from
            // registeredObjects, keeping the local set consistent.
            try {
                super.unregister(o);
            } catch (IllegalArgumentException ex) {
                // Sometimes otto registeredObjects may not have the same entry as app level register.
                Timber.v("Mismatch between registered list - app and otto. Object: " + o);
            }
            registeredObjects.remove(o);
            Timber.v("()() Unregister " + o);
        } else {
            Timber.v("()() Did not unregister " + o + "! It was not previously registered.");
        }
    }

    // Check if the object input is registered with this BTBus.
    public boolean isRegistered(Object o) {
        return (o != null && registeredObjects.contains(o));
    }

    public interface BTBusLifecycleListener {
        public void onBusCreated(BTBus bus);
        public void onBusDestroyed(BTBus bus);
    }
}

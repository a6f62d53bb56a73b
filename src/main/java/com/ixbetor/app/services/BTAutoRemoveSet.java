/*
 * Set backed by a HashSet in which each element newly added through add is scheduled for removal
 * after a fixed delay on a supplied Handler; when that timed removal actually takes the element
 * out, the optional listener is told. Every other Set method delegates straight to the backing
 * set, so addAll adds without scheduling expiry, and remove, clear or iterator removal never
 * notify the listener.
 */
package com.ixbetor.app.services;

import android.os.Handler;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import timber.log.Timber;

public class BTAutoRemoveSet<T> implements Set<T> {

    public interface ItemRemoveListener<T> {
        void itemRemoved(T t);
    }

    /**
     * Delay in milliseconds passed to postDelayed for each added element.
     */
    private final long expiration_;
    /**
     * Expiry runnables run on this handler's thread, and that is where the backing set is then
     * changed.
     */
    private final Handler handler_;
    private HashSet<T> hashSet_;
    private ItemRemoveListener<T> itemRemoveListener_;

    public BTAutoRemoveSet (long expiration, Handler handler) {
        expiration_ = expiration;
        hashSet_ = new HashSet<>();
        handler_ = handler;
    }

    @Override
    public int size() {
        return hashSet_.size();
    }

    @Override
    public boolean isEmpty() {
        return hashSet_.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return hashSet_.contains(o);
    }

    @Override
    public Iterator<T> iterator() {
        return hashSet_.iterator();
    }

    @Override
    public Object[] toArray() {
        return hashSet_.toArray();
    }

    @Override
    public <T1> T1[] toArray(T1[] ts) {
        return hashSet_.toArray(ts);
    }

    @Override
    public boolean add(final T t) {
        final boolean added = hashSet_.add(t);
        if (added) {
            // Remove the item again once the expiration time has passed
            handler_.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Removal is by equality, so an element removed and re-added is taken out by
                    // whichever pending timer for it fires first; if it is already gone, the
                    // listener is not called.
                    if (hashSet_.remove(t) && itemRemoveListener_ != null) {
                        itemRemoveListener_.itemRemoved(t);
                    }
                }
            }, expiration_);
        }
        else {
            // A duplicate add schedules no new timer, so the element keeps its first expiry time.
            Timber.e("Adding failed: " + t);
        }
        return added;
    }

    @Override
    public boolean remove(Object o) {
        return hashSet_.remove(o);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return hashSet_.containsAll(collection);
    }

    @Override
    public boolean addAll (Collection<? extends T> collection) {
        return hashSet_.addAll(collection);
    }

    @Override
    public boolean retainAll (Collection<?> collection) {
        return hashSet_.retainAll(collection);
    }

    @Override
    public boolean removeAll (Collection<?> collection) {
        return hashSet_.removeAll(collection);
    }

    @Override
    public void clear() {
        hashSet_.clear();
    }

    public void setItemRemoveListener(ItemRemoveListener<T> listener) {
        itemRemoveListener_ = listener;
    }
}

/*
 * Uses a volatile flag plus double-checked locking so that add and hasSubscriptions skip the lock
 * once the group is unsubscribed. Unsubscribing is one-way: afterwards, any subscription passed to
 * add is unsubscribed at once.
 */
package com.ixbetor.app.services;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Groups {@link BTWebsocketSubscription} subscriptions so they can be unsubscribed together.
 */

public class BTCompositeWebsocketSubscription {
    /**
     * Created lazily on the first add and set to null on unsubscribe.
     */
    private Set<BTWebsocketSubscription> subscriptions;
    private volatile boolean unsubscribed;

    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    public void add(BTWebsocketSubscription s) {
        if (s.isUnsubscribed()) {
            return;
        } else if (!unsubscribed) {
            synchronized (this) {
                // Checked again under the lock because another thread may have unsubscribed since
                // the unlocked check.
                if (!unsubscribed) {
                    if (subscriptions == null) {
                        subscriptions = new HashSet<BTWebsocketSubscription>(4);
                    }
                    subscriptions.add(s);
                    return;
                }
            }
        }

        // Reached only when this group is already unsubscribed, so the newcomer is not kept.
        s.unsubscribe();
    }

    public void unsubscribe() {
        if (!unsubscribed) {
            Set<BTWebsocketSubscription> subscriptions;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }

                // The flag and the set swap happen together under the lock, so a concurrent add
                // either lands in the swapped set or unsubscribes its own subscription.
                unsubscribed = true;
                subscriptions = this.subscriptions;
                this.subscriptions = null;
            }

            // Runs outside the lock, so the subscriptions' unsubscribe calls do not execute while
            // holding it.
            unsubscribeFromAll(subscriptions);
        }
    }

    private static void unsubscribeFromAll(Collection<BTWebsocketSubscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }

        for (BTWebsocketSubscription s : subscriptions) {
            s.unsubscribe();
        }
    }

    public boolean hasSubscriptions() {
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed && subscriptions != null && !subscriptions.isEmpty()) {
                    return true;
                }
            }
        }

        return false;
    }
}

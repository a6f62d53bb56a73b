/*
 * Passes each gesture callback to an ordered list of listeners, highest priority first, and stops
 * at the first listener that returns true. A listener can claim the gesture, after which most
 * callbacks go only to it. onDown always walks the whole list, and onLongPress, completion and
 * cancel reach every listener when no claim is held. Completion or cancel drops the claim and
 * clears the pick cache shared by the listeners, so the next gesture picks afresh. Each added
 * listener is given a reference back to this chain.
 */
package com.ixbetor.app.gestures;

import android.view.MotionEvent;

import com.ixbetor.app.graphics.gen.BTGLVector2f;

import java.util.ArrayList;
import java.util.List;

/**
 * Gesture listener that chains together multiple gesture managers.
 * This allows us to add multiple gesture listeners
 *
 */
public class BTChainedGestureListener extends BTSimpleOnGestureListener{

    /**
     * Order is priority: index 0 is consulted first.
     */
    private List<BTSimpleOnGestureListener> gestureListeners_ = new ArrayList<>();

    /**
     * When non-null, this listener alone receives the claimed callbacks; when null, the list is
     * walked.
     */
    private BTSimpleOnGestureListener gestureTarget_;

    // Priority indices used when inserting listeners into the gesture listener list.
    public static final int BOX_SELECT_PRIORITY_INDEX = 1;
    public static final int SECTION_VIEW_PRIORITY_INDEX = 2;
    /**
     * Once a listener has been added with an explicit index, plain additions go to this index
     * instead of index 1.
     */
    public static final int PRIORITY_INDEX_AFTER_BOX_SELECT = 3;

    /**
     * True while a free drag listener is in the list; only the plain add sets it, and removing
     * that listener clears it.
     */
    private boolean existsDragGestureListener_ = false;

    // The index in gestureListeners_ where the next new listener will go.
    private int nextPriorityIndex_;

    /**
     * Constructs a new BTChainedGestureListener which
     * chains together two gestures.  The preferred gesture has the highest priority.
     *
     * @param preferedGesture gesture placed first in the chain
     * @param defaultGesture gesture placed after the preferred gesture
     */
    public BTChainedGestureListener(BTSimpleOnGestureListener preferedGesture, BTSimpleOnGestureListener defaultGesture) {
        // Example: the preferred listener goes to index 0, then nextPriorityIndex_ is 1, so the
        // default lands at index 1; a later plain add of A gives [preferred, A, default].
        gestureListeners_.add(0, preferedGesture);
        preferedGesture.setChainedGestureListener(this);

        nextPriorityIndex_ = BOX_SELECT_PRIORITY_INDEX;
        addGestureListener(defaultGesture);
    }

    /**
     * Claims the specified gesture listener and disables for all others.
     * In order to enable the claimed gesture again you must call releaseGesture
     * for the given listener.
     *
     * @param gestureListener gesture listener to claim
     */
    void claimGesture(BTSimpleOnGestureListener gestureListener) {
        // A new claim replaces any existing one.
        gestureTarget_ = gestureListener;
    }

    void releaseGesture(BTSimpleOnGestureListener gestureListener) {
        // Only the current holder can release a claim, so a stale release leaves another
        // listener's claim in place.
        if (gestureTarget_ == gestureListener)
            gestureTarget_ = null;
    }

    public void addGestureListener(BTSimpleOnGestureListener gestureListener) {
        // Duplicates are ignored, so a listener is never called twice for one event.
        if (gestureListeners_.contains(gestureListener))
            return;

        // Inserting at nextPriorityIndex_ pushes the listeners at and after that index one place
        // back.
        gestureListeners_.add(nextPriorityIndex_, gestureListener);

        if(gestureListener instanceof BTAssemblyFreeDragListener)
            existsDragGestureListener_ = true;

        gestureListener.setChainedGestureListener(this);
    }

    public void addGestureListener(BTSimpleOnGestureListener gestureListener, int priority) {
        if (gestureListeners_.contains(gestureListener))
            return;

        // priority must lie between 0 and the list size, otherwise ArrayList throws
        // IndexOutOfBoundsException.
        gestureListeners_.add(priority, gestureListener);

        // After any prioritized insert, plain additions go to index 3, behind the listeners placed
        // at the priority indices.
        nextPriorityIndex_ = PRIORITY_INDEX_AFTER_BOX_SELECT;

        gestureListener.setChainedGestureListener(this);
    }

    public boolean containsDragGestureListener(){
        return existsDragGestureListener_;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // A claimed gesture bypasses the list and returns the claimer's answer.
        if (gestureTarget_ != null) {
            return gestureTarget_.onDoubleTap(event);
        }

        // Earlier listeners win, because the loop stops at the first true.
        for (BTSimpleOnGestureListener gestureListener : gestureListeners_) {
            if (gestureListener.onDoubleTap(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTwoFingerLongPress(MotionEvent e, BTGLVector2f p) {
        if (gestureTarget_ != null) {
            return gestureTarget_.onTwoFingerLongPress(e, p);
        }

        for (BTSimpleOnGestureListener gestureListener : gestureListeners_) {
            if (gestureListener.onTwoFingerLongPress(e, p)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (gestureTarget_ != null) {
            return gestureTarget_.onSingleTapConfirmed(event);
        }

        for (BTSimpleOnGestureListener gestureListener : gestureListeners_) {
            if (gestureListener.onSingleTapConfirmed(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (gestureTarget_ != null) {
            return gestureTarget_.onSingleTapUp(e);
        }

        for (BTSimpleOnGestureListener gestureListener : gestureListeners_) {
            if (gestureListener.onSingleTapUp(e)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (gestureTarget_ != null) {
            return gestureTarget_.onScroll(e1, e2, distanceX, distanceY);
        }

        for (BTSimpleOnGestureListener gestureListener : gestureListeners_) {
            if (gestureListener.onScroll(e1, e2, distanceX, distanceY)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (gestureTarget_ != null) {
            gestureTarget_.onLongPress(e);
            return;
        }

        // All current listeners are notified.
        for (BTSimpleOnGestureListener gestureListener : gestureListeners_) {
            // Unlike the other callbacks, a long press reaches every listener whatever it does.
            gestureListener.onLongPress(e);
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Save the event for rotating.
        newRotationPoint_ = e;
        // Stop at the first gesture listener that handles this.
        for (BTSimpleOnGestureListener gestureListener : gestureListeners_) {
            // The claim is not consulted here. The first listener returning true ends the walk, so
            // later listeners never see this down.
            if(gestureListener.onDown(e)) return true;
        }

        return false;
    }

    @Override
    public boolean onUp(MotionEvent e) {
        if (gestureTarget_ != null) {
            return gestureTarget_.onUp(e);
        }

        for (BTSimpleOnGestureListener gestureListener : gestureListeners_) {
            if (gestureListener.onUp(e)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onPointerDown(MotionEvent e) {
        if (gestureTarget_ != null) {
            return gestureTarget_.onPointerDown(e);
        }

        for (BTSimpleOnGestureListener gestureListener : gestureListeners_) {
            if (gestureListener.onPointerDown(e)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onPointerUp(MotionEvent e) {
        if (gestureTarget_ != null) {
            return gestureTarget_.onPointerUp(e);
        }

        for (BTSimpleOnGestureListener gestureListener : gestureListeners_) {
            if (gestureListener.onPointerUp(e)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTwoFingerTapConfirmed(MotionEvent e1, MotionEvent e2) {
        if (gestureTarget_ != null) {
            return gestureTarget_.onTwoFingerTapConfirmed(e1, e2);
        }

        for (BTSimpleOnGestureListener gestureListener : gestureListeners_) {
            if (gestureListener.onTwoFingerTapConfirmed(e1, e2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onGestureCompleted(MotionEvent e) {
        if (gestureTarget_ != null) {
            gestureTarget_.onGestureCompleted(e);
            // A claim lasts one gesture and is cleared after its holder has been told that the
            // gesture completed.
            gestureTarget_ = null;
        }
        else {
            // Copy over the gesture listeners in case one of these causes a modification to the array list of listeners.
            List<BTSimpleOnGestureListener> tempListeners = new ArrayList<>(gestureListeners_);
            for (BTSimpleOnGestureListener gestureListener : tempListeners) {
                gestureListener.onGestureCompleted(e);
            }
        }
        // The shared pick cache is cleared last, so every listener notified above can still use
        // this gesture's pick.
        BTGestureListener.clearCachedPick();
    }

    @Override
    public void onGestureCanceled(MotionEvent e) {
        if (gestureTarget_ != null) {
            gestureTarget_.onGestureCanceled(e);
            // Cancel clears the claim just as completion does.
            gestureTarget_ = null;
        }
        else {
            // Copy over the gesture listeners in case one of these causes a modification to the array list of listeners.
            List<BTSimpleOnGestureListener> tempListeners = new ArrayList<>(gestureListeners_);
            for (BTSimpleOnGestureListener gestureListener : tempListeners) {
                gestureListener.onGestureCanceled(e);
            }
        }
        BTGestureListener.clearCachedPick();
    }

    public void removeGestureListener(BTGestureListener gestureListener) {
        // Removing a listener that is not in the list leaves the list unchanged.
        gestureListeners_.remove(gestureListener);

        // Removing a free drag listener clears the flag that containsDragGestureListener reports.
        if(gestureListener instanceof BTAssemblyFreeDragListener)
            existsDragGestureListener_ = false;

        // A removed claimer loses its claim, so events go back to the list.
        if (gestureTarget_ == gestureListener) {
            gestureTarget_ = null;
        }

    }
}

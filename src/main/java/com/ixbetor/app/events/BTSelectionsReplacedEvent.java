package com.ixbetor.app.events;

import android.os.Handler;

import com.ixbetor.app.models.BTSelection;

import java.util.Set;

/**
 * Event fired when selections are replaced by the selection manager.
 */
public class BTSelectionsReplacedEvent {
    private Set<BTSelection> deletedSelections_;
    private Set<BTSelection> addedSelections_;
    /**
     * The flags default to false and the handler to null. The two-argument constructor leaves them
     * that way.
     */
    private boolean processChangedSelectionsInQLVEditor_ = false;
    private Handler serviceHandler_ = null;
    private boolean shouldRunOnHandlerThread_ = false;
    private boolean shouldSendCompletionEvent_ = false;

    /**
     * Full form for box selection. The handler given here is what getServiceHandler returns, and
     * each flag is stored exactly as passed.
     */
    public BTSelectionsReplacedEvent(Set<BTSelection> deletedSelections, Set<BTSelection> addedSelections,
                                     boolean shouldProcessSelectionsInQLVEditor,
                                     boolean shouldRunOnHandlerThread, Handler boxSelectHandler, boolean shouldSendCompletionEvent) {
        processChangedSelectionsInQLVEditor_ = shouldProcessSelectionsInQLVEditor;
        // Both sets are kept by reference, so changes made to them after posting are seen by every
        // receiver.
        deletedSelections_ = deletedSelections;
        addedSelections_ = addedSelections;
        serviceHandler_ = boxSelectHandler;
        shouldRunOnHandlerThread_ = shouldRunOnHandlerThread;
        shouldSendCompletionEvent_ = shouldSendCompletionEvent;
    }

    /**
     * The handler stays null here. Calling setShouldRunOnHandlerThread(true) on such an event
     * yields a true flag with no handler behind it.
     */
    public BTSelectionsReplacedEvent(Set<BTSelection> deletedSelections, Set<BTSelection> addedSelections) {
        deletedSelections_ = deletedSelections;
        addedSelections_ = addedSelections;
    }

    public Set<BTSelection> getDeletedSelections() {
        return deletedSelections_;
    }

    public Set<BTSelection> getAddedSelections() {
        return addedSelections_;
    }

    /**
     * Should be used by QLV Editor to process its own stored set of changed items in the list
     * @return The boolean representing this event has an impact on the QLV editor
     */
    public boolean shouldProcessChangedSelectionsInQLVEditor() {
        return processChangedSelectionsInQLVEditor_;
    }

    /**
     * One-way: this sets the flag to true and nothing offers a way to clear it again.
     */
    public void setShouldProcessChangedSelectionsInQLVEditor() {
        processChangedSelectionsInQLVEditor_ = true;
    }

    public void setShouldRunOnHandlerThread(boolean shouldRunOnHandlerThread) {
        shouldRunOnHandlerThread_ = shouldRunOnHandlerThread;
    }
    /**
     * Whether the event should be handled on the box select handler thread
     */
    public boolean shouldRunOnBoxSelectHandlerThread() {
        return shouldRunOnHandlerThread_;
    }

    public Handler getServiceHandler() {
        return serviceHandler_;
    }
    public boolean shouldSendCompletionEvent() { return shouldSendCompletionEvent_; }
}

/*
 * Keeps the same per-element bookkeeping as the part service, with counters, a single listener
 * slot and maps for results that no listener consumed, but typed to plain serializable messages.
 * resetMaps drops an element's entries, getWaitingCallsCount treats a missing count as zero, and
 * getResponse returns the parked message or null.
 */
package com.ixbetor.app.services;

import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;

public class BTInsertablePublicationItemService extends BTInsertableService{

    /**
     * A nested type of its own, separate from the part service's callback of the same shape, so
     * listeners for one service cannot be passed to the other.
     */
    public static abstract class BTWebsocketElementCallback<T extends BTSerializableMessage>
            extends BTWebsocketCancelableCallback<T> {
        public BTWebsocketElementCallback(BTCancelContext cancelContext) {
            super(cancelContext);
        }
        public abstract String getElementId();

    }

    private HashMap<String, Integer> waitingCallsCount_ = new HashMap<>();
    private HashMap<String, Integer> completeCallsCount = new HashMap<>();
    private BTWebsocketElementCallback<BTSerializableMessage>
            listener_;

    private HashMap<String, BTSerializableMessage>
            unconsumedResponseMap_ = new HashMap<>();
    private HashMap<String, Boolean>
            unconsumedErrorMap_ = new HashMap<>();
    private HashMap<String, Boolean>
            unconsumedCompleteMap_ = new HashMap<>();


    @Override
    public void clearListeners() {
        listener_ = null;
    }

    public void resetMaps(String elementId) {
        waitingCallsCount_.remove(elementId);
        unconsumedCompleteMap_.remove(elementId);
        unconsumedErrorMap_.remove(elementId);
        unconsumedResponseMap_.remove(elementId);
        completeCallsCount.remove(elementId);
    }

    @Override
    public int getWaitingCallsCount(String elementId) {
        // A missing key reads as 0 calls waiting.
        Integer waitingCallsCount = waitingCallsCount_.get(elementId);
        if (waitingCallsCount == null) {
            return 0;
        } else {
            return waitingCallsCount;
        }
    }

    /**
     * Overwrites any earlier listener; only one is held at a time.
     */
    public void addListener(BTWebsocketElementCallback<BTSerializableMessage> listener) {
        this.listener_ = listener;
    }

    public BTSerializableMessage getResponse(String elementId) {
        return unconsumedResponseMap_.get(elementId);
    }


}

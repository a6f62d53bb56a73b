package com.ixbetor.app.services;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.SpecifyFeatureMessageEvent;
import com.ixbetor.app.fragments.editors.BTBaseDocumentBlobImporter;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.serialize.bsedit.BTMUnitsDefault;
import com.ixbetor.serialize.diff.BTTreeEditList;
import com.ixbetor.serialize.ui.BTUiSpecifyFeature;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTRandomness;

import java.util.HashMap;

/**
 * This service handles the calls necessary for inserting blob parts into a tab
 */
public class BTInsertableBlobService extends BTInsertableService {

    /**
     * Callback bound to one element, so results can be routed only to the listener of that
     * element.
     */
    public abstract static class BTWebsocketElementCallback<T extends BTSerializableMessage>
    extends BTWebsocketCancelableCallback<T>{

        public BTWebsocketElementCallback(BTCancelContext context) {
            super(context);
        }

        /**
         * This is used to link the element and callback so that when the element becomes active again
         * they can gain access to the callback data
         */
        public abstract String getElementId();
    }

    // Listener that receives the results of the insert calls for its element
    private BTWebsocketElementCallback<BTSerializableMessage> listener_;

    // Map between the element Id and waiting calls count for it
    private HashMap<String, Integer> waitingCallsCount_ = new HashMap<>();

    // Map between the element Id and complete calls count for it
    private HashMap<String, Integer> completeCallsCount = new HashMap<>();

    // HashMap to hold BTSerializableMessage object based on the elementId so they can be used by other classes
    private HashMap<String, BTSerializableMessage> unconsumedResponseMap_ = new HashMap<>();

    // HashMap to hold error flag based on the elementId so they can be used by other classes
    private HashMap<String, Boolean> unconsumedErrorMap_ = new HashMap<>();

    // HashMap to hold complete flag based on the elementId so they can be used by other classes
    private HashMap<String, Boolean> unconsumedCompleteMap_ = new HashMap<>();

    @Override
    public int getWaitingCallsCount(String id) {
        // An element with no recorded calls counts as zero waiting.
        return waitingCallsCount_.get(id) == null ? 0 : waitingCallsCount_.get(id);
    }

    @Override
    public void clearListeners() {
        // While no listener is set, results are kept in the unconsumed maps instead of being
        // delivered.
        listener_ = null;
    }

    /**
     * Remove the given element Id from all the maps to reclaim the object space
     * @param elementId
     */
    @Override
    public void resetMaps(String elementId) {
        // After this, getWaitingCallsCount returns 0 and getResponse returns null for the element.
        waitingCallsCount_.remove(elementId);
        unconsumedCompleteMap_.remove(elementId);
        unconsumedErrorMap_.remove(elementId);
        unconsumedResponseMap_.remove(elementId);
        completeCallsCount.remove(elementId);
    }

    /**
     * This is used to post the specify message that will be used to create the insertable
     * @param importer
     * @param change
     * @param description
     */
    public void postSpecifyMessage(BTBaseDocumentBlobImporter importer, BTTreeEditList change,
                                   String description) {
        BTUiSpecifyFeature message = new BTUiSpecifyFeature();
        message.setFeatureChange(change);
        message.setSequenceId(0);
        // The edit description is set only when there is a change to describe.
        if (change != null) {
            message.setEditDescription(description);
        }
        // Each post gets a fresh random message ID.
        message.setMessageId(BTRandomness.elementId());
        SpecifyFeatureMessageEvent specifyFeatureMessageEvent = new SpecifyFeatureMessageEvent(message, importer);
        // The importer travels with the message on the application bus.
        BTApplication.bus.post(specifyFeatureMessageEvent);
    }

    /**
     * Sends off a call that will create a DXF/DWG insertable
     * @param elementService
     * @param elementId - The element Id the call results are kept under
     * @param isPointCloud
     * @param addToBrowser
     * @param pointCloudUnits
     * @param insertable - The insertable to create the occurrence from
     */
    public void insertOccurrence(BTDocumentElementService elementService,
                                 String elementId,
                                 boolean isPointCloud,
                                 boolean addToBrowser, BTMUnitsDefault pointCloudUnits,
                                 BTUiBaseInsertable insertable) {
        // The count is raised before sending so the pending call is visible at once, and
        // onCompleted lowers it. For example, two inserts on one element give 2, and the first
        // completion brings it to 1.
        int waitingCallsCount = getWaitingCallsCount(elementId);
        waitingCallsCount_.put(elementId, ++waitingCallsCount);

        elementService.insertDXFDWG(insertable.getDocumentId(),
                insertable.getDocumentVersionId(),
                insertable.getElement().getElementId(),
                isPointCloud, addToBrowser, pointCloudUnits,
                new BTWebsocketCallback<BTSerializableMessage>(){

                    @Override
                    public void onSuccess(BTSerializableMessage response) {
                        // Delivered directly only to a live listener bound to this element.
                        // Otherwise the result is stored under the element ID, and a later
                        // response for the same element overwrites it.
                        if (listener_ != null && !listener_.isCancelled()  && listener_.getElementId().equals(elementId)) {
                            listener_.onSuccess(response);
                        } else {
                            unconsumedResponseMap_.put(elementId, response);
                        }
                    }

                    @Override
                    protected void onError() {
                        if (listener_ != null && !listener_.isCancelled() && listener_.getElementId().equals(elementId)) {
                            listener_.onError();
                        } else {
                            unconsumedErrorMap_.put(elementId, true);
                        }
                    }

                    @Override
                    protected void onCompleted() {
                        // The count is lowered before the listener is notified, so onCompleted
                        // sees the updated value.
                        int waitingCallsCount = getWaitingCallsCount(elementId);
                        waitingCallsCount_.put(elementId, --waitingCallsCount);

                        if (listener_ != null && !listener_.isCancelled() && listener_.getElementId().equals(elementId)) {
                            listener_.onCompleted();
                        } else {
                            unconsumedCompleteMap_.put(elementId, true);
                        }
                    }
                });
    }

    public void addListener(BTWebsocketElementCallback<BTSerializableMessage> listener) {
        // Only one listener is kept, and a new one replaces the old. Results for any other element
        // go to the maps.
        listener_ = listener;
    }

    /**
     * @return serialized message of the given element id
     * @param elementId - final global Id string from the element
     */
    public BTSerializableMessage getResponse(String elementId) {
        // Returns null when nothing is stored for the element.
        return unconsumedResponseMap_.get(elementId);
    }
}

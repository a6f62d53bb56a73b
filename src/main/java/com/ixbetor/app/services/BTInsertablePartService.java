/*
 * Tracks websocket requests that insert or remove assembly occurrences, counted per element id,
 * and routes each request's results either to one registered listener or into per-element maps.
 * Every request raises the element's waiting count before it is sent, and its callback lowers the
 * count again in onCompleted. onSuccess adds the response's inserted-occurrence count to a running
 * total that getInsertedParts reads. A result reaches the listener only when the listener is set,
 * not cancelled and reports the request's element id. Otherwise the response, an error flag or a
 * completion flag is stored under that id until resetMaps drops it.
 */
package com.ixbetor.app.services;

import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.AssemblyOccurrenceInsertedEvent;
import com.ixbetor.app.fragments.editors.BTBaseDocumentPartImporter;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrenceResponse;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.List;

public class BTInsertablePartService extends BTInsertableService{

    /**
     * Cancelable callback that also names the element it serves; every callback in this service
     * compares that id with the request's element id before forwarding a result.
     */
    public static abstract class BTWebsocketElementCallback<T extends BTSerializableMessage>
            extends BTWebsocketCancelableCallback<T> {
        public BTWebsocketElementCallback(BTCancelContext cancelContext) {
            super(cancelContext);
        }
        public abstract String getElementId();

    }

    /**
     * Count of requests sent for an element whose onCompleted has not yet run; a missing key means
     * zero.
     */
    private HashMap<String, Integer> waitingCallsCount_ = new HashMap<>();
    /**
     * Running sum of getInsertedOccurrences().size() over successful responses for an element,
     * added by insert and remove requests alike.
     */
    private HashMap<String, Integer> completeCallsCount = new HashMap<>();
    /**
     * Single listener slot shared by all elements; addListener overwrites it and clearListeners
     * nulls it, so results for other elements go to the maps below.
     */
    private BTWebsocketElementCallback<BTUiAssemblyInsertOccurrenceResponse>
            listener_;

    /**
     * Latest response that arrived with no matching listener; a later response for the same
     * element overwrites the earlier one.
     */
    private HashMap<String, BTUiAssemblyInsertOccurrenceResponse>
            unconsumedResponseMap_ = new HashMap<>();
    /**
     * Set to true when an error arrives for an element with no matching active listener.
     */
    private HashMap<String, Boolean>
            unconsumedErrorMap_ = new HashMap<>();
    /**
     * Set to true when a request for an element completes with no matching active listener.
     */
    private HashMap<String, Boolean>
            unconsumedCompleteMap_ = new HashMap<>();


    /**
     * Sends no display and no importer; goes through the four-argument overload, which runs with
     * runSinglePart false.
     */
    public void insertOccurrence(BTDocumentElementService service, String partStudioId,
                                 BTUiBaseInsertable insertable) {
        insertOccurrence(service, partStudioId, null, insertable);
    }

    @Override
    public int getWaitingCallsCount(String elementId) {
        // Treating a missing entry as 0 lets callers increment or decrement without an earlier
        // put.
        Integer waitingCallsCount = waitingCallsCount_.get(elementId);
        if (waitingCallsCount == null) {
            return 0;
        } else {
            return waitingCallsCount;
        }
    }

    @Override
    public void clearListeners() {
        listener_ = null;
    }

    public BTWebsocketElementCallback<BTUiAssemblyInsertOccurrenceResponse> getListener() {
        return this.listener_;
    }

    /**
     * After this call the element's counts read as 0 and getResponse returns null, as if no
     * request had been made.
     */
    public void resetMaps(String elementId) {
        waitingCallsCount_.remove(elementId);
        unconsumedCompleteMap_.remove(elementId);
        unconsumedErrorMap_.remove(elementId);
        unconsumedResponseMap_.remove(elementId);
        completeCallsCount.remove(elementId);
    }

    /**
     * Returns 0 when nothing is recorded, which is the starting value for the additions made in
     * onSuccess.
     */
    public int getInsertedParts(String elementId) {
        Integer insertedPartsCount = completeCallsCount.get(elementId);
        if (insertedPartsCount == null) {
            return 0;
        } else {
            return insertedPartsCount;
        }

    }

    public void insertOccurrence(BTDocumentElementService service, String partStudioId,
                                 BTInsertableDisplay part,
                                 BTUiBaseInsertable partPrototypeStub) {
        insertOccurrence(false,service, partStudioId, part,
                partPrototypeStub, null);
    }


    public void insertOccurrence(BTDocumentElementService service, String partStudioId,
                                 BTInsertableDisplay part,
                                 BTUiBaseInsertable partPrototypeStub, BTBaseDocumentPartImporter importer) {
        insertOccurrence(false, service,  partStudioId,   part,   partPrototypeStub,  importer);
    }

    /**
     * Main insert path that all the insert overloads reach. The element id is the part studio id,
     * and the waiting count is raised before the request is sent. For example, with no entry the
     * count goes from 0 to 1, and it drops back to 0 in onCompleted whether the call succeeded or
     * failed.
     */
    public void insertOccurrence(boolean runSinglePart, BTDocumentElementService service, String partStudioId,
                                 BTInsertableDisplay part,
                                 BTUiBaseInsertable partPrototypeStub, BTBaseDocumentPartImporter importer) {
        final String elementId = partStudioId;
        final BTInsertableDisplay partInsertableDisplay = part;
        int waitingCalls = getWaitingCallsCount(elementId);
        waitingCallsCount_.put(elementId, ++waitingCalls);
        service.insertInsertable(runSinglePart, partPrototypeStub, partInsertableDisplay,
                importer, new BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse>() {
                    @Override
                    public void onSuccess(BTUiAssemblyInsertOccurrenceResponse response) {
                        // Example: a previous total of 3 and a response listing 2 inserted
                        // occurrences stores 5.
                        int prev = getInsertedParts(elementId);
                        completeCallsCount.put(elementId, prev+=response.getInsertedOccurrences().size());
                        // The listener must be present, not cancelled and bound to this element;
                        // if any check fails, the result is kept for later instead.
                        if (listener_ != null && !listener_.isCancelled() && listener_.getElementId().equals(elementId)) {
                            listener_.onSuccess(response);
                        }
                        else {

                            // No listener for this element: announce the insertion on the bus
                            AssemblyOccurrenceInsertedEvent event = new AssemblyOccurrenceInsertedEvent();
                            // The event carries the display and revision id only when both
                            // getRevision() and getRevisionId() are non-empty; otherwise it
                            // carries just the response.
                            String revisionId = partPrototypeStub.getRevision();
                            if (!TextUtils.isEmpty(revisionId) && !TextUtils.isEmpty(
                                    partPrototypeStub.getRevisionId())) {
                                event.setInsertableDisplay(partInsertableDisplay);
                                event.setRevisionId(partPrototypeStub.getRevisionId());
                            }

                            event.setResponse(response);
                            BTApplication.bus.post(event);

                            // Kept as well as posted, so a listener added later can fetch it with
                            // getResponse.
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

                        // Runs after success or error, so the waiting count drops once per request
                        // either way.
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



    /**
     * Removal through the service's three-argument call. It keeps the same bookkeeping as insert,
     * including adding the response's inserted occurrences to the running total, but it posts no
     * bus event.
     */
    public void removeInsertables(BTDocumentElementService service, String partStudioId,
                                  BTUiBaseInsertable context, List<BTMParameter> removeTargets) {
        final String elementId = partStudioId;
        int waitingCalls = getWaitingCallsCount(elementId);
        waitingCallsCount_.put(elementId, ++waitingCalls);
        service.removeInsertables(context, removeTargets,
                new BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse>() {
                    @Override
                    public void onSuccess(BTUiAssemblyInsertOccurrenceResponse response) {

                        int prev = getInsertedParts(elementId);
                        completeCallsCount.put(elementId, prev+=response.getInsertedOccurrences().size());
                        if (listener_ != null && !listener_.isCancelled() && listener_.getElementId().equals(elementId)) {
                            listener_.onSuccess(response);
                        }
                        else {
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


    /**
     * Forwards with force set to false.
     */
    public void removeInsertables(boolean runSinglePart, BTDocumentElementService service, String partStudioId,
                                  BTUiBaseInsertable context, List<BTMParameter> removeTargets) {
        removeInsertables( runSinglePart,  false, service,  partStudioId,
                 context,  removeTargets);
    }


    // same as remove except it contains the extra "force" flag
    public void removeInsertables(boolean runSinglePart, boolean force, BTDocumentElementService service,
                                  String partStudioId,
                                  BTUiBaseInsertable context, List<BTMParameter> removeTargets) {
        // In this variant the waiting count is raised only when context is non-null.
        final String elementId = partStudioId;
        int waitingCalls = getWaitingCallsCount(elementId);
        if (context != null) waitingCallsCount_.put(elementId, ++waitingCalls);
        service.removeInsertables(runSinglePart, force, context, removeTargets,
                new BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse>() {
                    @Override
                    public void onSuccess(BTUiAssemblyInsertOccurrenceResponse response) {

                        int prev = getInsertedParts(elementId);
                        completeCallsCount.put(elementId, prev+=response.getInsertedOccurrences().size());
                        if (listener_ != null && !listener_.isCancelled() && listener_.getElementId().equals(elementId)) {
                            listener_.onSuccess(response);
                        }
                        else {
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

    /**
     * Uses the display's own insertable as the prototype and runs with runSinglePart true.
     */
    public void insertOccurrence(BTDocumentElementService service, String partStudioId,
                                 BTInsertableDisplay part) {
        insertOccurrence(true, service, partStudioId, part, part.getInsertable(), null);
    }

    public void addListener(BTWebsocketElementCallback<BTUiAssemblyInsertOccurrenceResponse> listener) {
        this.listener_ = listener;
    }

    /**
     * Null when no response was parked for the element or after resetMaps.
     */
    public BTUiAssemblyInsertOccurrenceResponse getResponse(String elementId) {
        return unconsumedResponseMap_.get(elementId);
    }
}

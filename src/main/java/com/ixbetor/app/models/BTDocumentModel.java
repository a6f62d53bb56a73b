/*
 * Holds the client-side state of one open document: its component list indexed by element or item
 * id, the element group tree, the active element, default units, per-element responses,
 * collaborators, history entries and the toolbar model. It registers itself on the application
 * event bus when constructed and must be released with unregisterFromBus. Setters replace stored
 * contents, and most post a bus event so listeners can reread through the getters, which return
 * the live collections. External-reference updates and active-element changes both feed the
 * toolbar, whichever arrives first.
 */
package com.ixbetor.app.models;

import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTCustomFeaturesInfo;
import com.ixbetor.app.events.BTDocumentCollaboratorsUpdatedEvent;
import com.ixbetor.app.events.BTDocumentElementsUpdatedEvent;
import com.ixbetor.app.events.BTElementResponseReceivedEvent;
import com.ixbetor.app.events.ExternalReferencesUpdate;
import com.ixbetor.app.models.elements.BTElementModel;
import com.ixbetor.app.models.elements.BTElementTree;
import com.ixbetor.app.rest.messages.BTElementExtraInfoResponse;
import com.ixbetor.app.rest.messages.BTElementResponse;
import com.ixbetor.app.rest.messages.BTHistoryDescriptor;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.toolbar.BTToolSet;
import com.ixbetor.app.toolbar.BTToolbarModel;
import com.ixbetor.app.utils.BTElementTreeManager;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.document.BTElementGroup;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTDocumentModel
{

    /**
     * The connection this document was opened on; matchesWebSocketManager compares against it by
     * reference.
     */
    private BTWebSocketManager webSocketManager_;

    private BTElementTreeManager elementTreeManager_;

    /**
     * Components in server order, held as the very list passed to setElements; null until the
     * first call.
     */
    private List<BTAbstractDocumentComponent> elements_;

    /**
     * Id of the element or publication item currently active; null until setActiveElementId runs.
     */
    private String activeElementId_;

    private final BTToolbarModel toolbars_;

    /**
     * Taken from the LENGTH entry of the last map given to setDefaultUnits; null before that or
     * when the entry is absent.
     */
    private String defaultLengthUnit_;

    private String defaultAngleUnit_;

    private static final String DEFAULT_MASS_UNIT = "kilogram";

    /**
     * Final and refilled in place, so a map obtained from getDefaultUnits stays current.
     */
    private final Map<GBTQuantityType, String> defaultUnits_ = new HashMap<>();

    /**
     * Lookup from element id or publication item id to component; other component kinds are not
     * indexed.
     */
    private Map<String, BTAbstractDocumentComponent> elementsByElementId_ = new HashMap<>();

    /**
     * Replaced wholesale by setElementInfo, keyed by element id.
     */
    private Map<String, BTElementResponse> elementResponseMap_;

    /**
     * Filled one element at a time by setElementExtraInfo and never cleared in this class.
     */
    private Map<String, BTElementExtraInfoResponse> elementExtraInfoResponseMap_;

    /**
     * Stored for callers; this class never reads it.
     */
    private int historyListPosition_;

    private List<BTUiClientEntry> clients_ = new ArrayList<>();

    private List<BTHistoryDescriptor> historyList_ = new ArrayList<>();

    public static final String RADIAN_UNITS_NAME = "radian";

    /**
     * Last external-references update received from the bus; null until one arrives.
     */
    private ExternalReferencesUpdate externalReferences_;

    /**
     * Marked transient, so Java serialization skips it.
     */
    private transient BTFeatureSpecProvider featureSpecProvider_;

    /**
     * Creates empty response maps and a tree manager, and builds the toolbar model from the
     * document name, UI mode and model type.
     */
    public BTDocumentModel(BTWebSocketManager webSocketManager, String documentName,
                           boolean uiMode, String modelType) {
        webSocketManager_ = webSocketManager;
        toolbars_ = new BTToolbarModel(documentName, uiMode, modelType);
        elementResponseMap_ = new HashMap<>();
        elementExtraInfoResponseMap_ = new HashMap<>();
        elementTreeManager_ = new BTElementTreeManager();
        // Registering hands this object to the bus, which keeps calling its @Subscribe methods
        // until unregisterFromBus runs.
        BTApplication.bus.register(this);
    }

    @Subscribe
    public void onCustomFeaturesReceived(final BTCustomFeaturesInfo customFeatureData) {
        // Only tells the toolbar that custom features arrived; the event payload is not read.
        toolbars_.onCustomFeaturesReceived();
    }


    public void setFeatureSpecProvider(BTFeatureSpecProvider featureSpecProvider) {
        this.featureSpecProvider_ = featureSpecProvider;
        // Passes the provider on so the toolbar uses the same one.
        toolbars_.setFeatureSpecProvider(featureSpecProvider);
    }

    public BTFeatureSpecProvider getFeatureSpecProvider() {
        return featureSpecProvider_;
    }

    @Subscribe
    public void onExternalReferenceReceived(ExternalReferencesUpdate externalReferencesUpdate) {
        externalReferences_ = externalReferencesUpdate;
        // The toolbar update needs an element id; without one it waits for setActiveElementId,
        // which pushes the stored references.
        if (activeElementId_ != null) {
            updateToolbarReferences();
        }
    }

    private void updateToolbarReferences() {
        // Callers make sure externalReferences_ is set before calling.
        toolbars_.updateExternalReferences(externalReferences_.getExternalReferences(), activeElementId_);
    }

    public List<BTAbstractDocumentComponent> getElements(){
        return elements_;
    }

    public int getActiveElementModelIndex() {
        // Returns -1 when no list is loaded, no element is active, or no component matches.
        if (elements_ != null && !TextUtils.isEmpty(activeElementId_)) {
            int curIndex = 0;
            for (BTAbstractDocumentComponent element : elements_) {
                if (element instanceof BTDocumentElement) {
                    if (activeElementId_.equals(((BTDocumentElement) element).getElementId())) {
                        return curIndex;
                    }
                } else if (element instanceof BTDocumentPublicationItem) {
                    if (activeElementId_.equals(((BTDocumentPublicationItem) element).getItemId())) {
                        return curIndex;
                    }
                }
                // Counts every component, including ones that are neither elements nor publication
                // items, so the index is a position in elements_. Example: [element "a", some
                // other component, publication item "b"] with "b" active gives 2.
                curIndex++;
            }
        }

        return -1;
    }

    public void setElements(List<BTAbstractDocumentComponent> elements, BTElementGroup groupMessage) {
        elements_ = elements;
        elementsByElementId_.clear();
        // A null list throws NullPointerException in this loop.
        for (BTAbstractDocumentComponent elementModel : elements) {
            if (elementModel instanceof BTDocumentElement) {
                // Duplicate ids keep the later component.
                elementsByElementId_.put(((BTDocumentElement) elementModel).getElementId(), elementModel);
            } else if (elementModel instanceof BTDocumentPublicationItem) {
                elementsByElementId_.put(((BTDocumentPublicationItem) elementModel).getItemId(), elementModel);
            }
        }
        elementTreeManager_.setElementGroups(groupMessage);

        // The cache and tree are updated before the event is posted, so listeners reacting to it
        // read the new state.
        BTDocumentCache.getInstance().setElements(elementsByElementId_);
        BTApplication.bus.post(new BTDocumentElementsUpdatedEvent());
    }

    public BTElementTree getElementTree() {
        return elementTreeManager_.getElementTree();
    }

    public Map<String, BTAbstractDocumentComponent> getElementsByElementIdMap() {
        return elementsByElementId_;
    }

    public BTElementTreeManager getElementTreeManager() {
        return elementTreeManager_;
    }

    public void setActiveElementId(String activeElementId) {
        // activeElementId must be non-null, since equals is called on it. Re-selecting the current
        // id skips the close-and-switch steps but still refreshes toolbar references below.
        if (!activeElementId.equals(activeElementId_)) {
            // Close the previously active element before switching
            if (activeElementId_ != null) {
                // The previous element's model is closed before the id changes; the lookup can
                // return null, in which case there is nothing to close.
                BTElementModel prevElementModel = BTModelService.getElementModel(activeElementId_);
                if (prevElementModel != null) {
                    prevElementModel.close();
                }
            }
            activeElementId_ = activeElementId;

            // Selection and the socket are told the new id only on a real change.
            BTSelectionManager.activateElement(activeElementId);
            webSocketManager_.setCurrentElementId(activeElementId);

        }

        if (externalReferences_ != null) {
            updateToolbarReferences();
        }

    }

    public String getActiveElementId() {
        return activeElementId_;
    }

    public Map<GBTQuantityType, String> getDefaultUnits() {
        return defaultUnits_;
    }

    public boolean matchesWebSocketManager(BTWebSocketManager webSocketManager) {
        return  webSocketManager_ == webSocketManager;
    }

    public void setDefaultUnits(Map<GBTQuantityType, String> defaultUnits) {
        defaultUnits_.clear();
        defaultUnits_.putAll(defaultUnits);
        // Read from the argument, so a null LENGTH or ANGLE entry leaves the field null.
        defaultLengthUnit_ = defaultUnits.get(GBTQuantityType.LENGTH);
        defaultAngleUnit_ = defaultUnits.get(GBTQuantityType.ANGLE);
        // A missing or null MASS entry becomes "kilogram"; length and angle get no such fallback.
        if (defaultUnits_.get(GBTQuantityType.MASS) == null) {
            defaultUnits_.put(GBTQuantityType.MASS, DEFAULT_MASS_UNIT);
        }
    }

    public String getDefaultLengthUnit() {
        return defaultLengthUnit_;
    }

    public String getDefaultAngleUnit() {
        return defaultAngleUnit_;
    }

    public void setElementInfo(List<BTElementResponse> elementResponseList) {
        // Clears first, so elements absent from the new list lose their response; duplicate ids
        // keep the last one.
        elementResponseMap_.clear();
        for( BTElementResponse elementResponse : elementResponseList) {
            elementResponseMap_.put(elementResponse.getElementId(), elementResponse);
        }
        BTApplication.bus.post(new BTElementResponseReceivedEvent());
    }

    public void setElementExtraInfo(String elementId,
                                    BTElementExtraInfoResponse extraInfoResponse) {
        // A null response is ignored and no event is posted; otherwise it replaces any earlier one
        // for that id and posts the same event type as setElementInfo.
        if (extraInfoResponse != null) {
            elementExtraInfoResponseMap_.put(elementId, extraInfoResponse);
            BTApplication.bus.post(new BTElementResponseReceivedEvent());
        }
    }

    public BTElementResponse getElementResponse(String elementId) {
        return elementResponseMap_.get(elementId);
    }

    public BTElementExtraInfoResponse getElementExtraInfoResponse(String elementId) {
        return elementExtraInfoResponseMap_.get(elementId);
    }

    public Map<String, BTElementResponse> getElementResponses() {
        return elementResponseMap_;
    }

    public List<BTUiClientEntry> getClients() {
        return clients_;
    }
    public void setCollaborators(List<BTUiClientEntry> collaborators) {
        // Refills the same list so references from getClients stay current, then announces the
        // change.
        clients_.clear();
        clients_.addAll(collaborators);
        BTApplication.bus.post(new BTDocumentCollaboratorsUpdatedEvent());
    }

    public int getHistoryListPosition() {
        return historyListPosition_;
    }

    public void setHistoryListPosition(int historyListPosition) {
        this.historyListPosition_ = historyListPosition;
    }

    public List<BTHistoryDescriptor> getHistoryList() {
        return historyList_;
    }

    public void setHistoryList(List<BTHistoryDescriptor> historyList) {
        // Same in-place refill, but no event is posted.
        historyList_.clear();
        historyList_.addAll(historyList);
    }

    public BTToolSet getToolSet(int prosumerFeatureBitmask) {
        // Delegates to the toolbar model, passing the bitmask unchanged.
        return toolbars_.getToolSet(prosumerFeatureBitmask);
    }

    public BTToolbarModel getToolbarModel() {
        return toolbars_;
    }

    public void unregisterFromBus() {
        // Call when the document is done; until then the bus keeps a reference and keeps
        // delivering events.
        BTApplication.bus.unregister(this);
    }

}

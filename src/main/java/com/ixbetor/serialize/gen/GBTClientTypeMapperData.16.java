package com.ixbetor.serialize.gen;
import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.ui.document.BTUiDocumentAccessRestrictionRemoved;
import com.ixbetor.serialize.ui.document.BTUiDocumentClientCacheState;
import com.ixbetor.serialize.ui.document.BTUiDocumentContentsMessage;
import com.ixbetor.serialize.ui.document.BTUiDocumentExternalReferencesChanged;
import com.ixbetor.serialize.ui.document.BTUiDocumentLastOpenedTime;
import com.ixbetor.serialize.ui.document.BTUiDocumentReconnected;
import com.ixbetor.serialize.ui.document.BTUiEditElementGroups;
import com.ixbetor.serialize.ui.document.BTUiElementChangeRegistration;
import com.ixbetor.serialize.ui.document.BTUiGetElementsThatReference;
import com.ixbetor.serialize.ui.document.BTUiGetElementsThatReferenceResponse;
import com.ixbetor.serialize.ui.document.BTUiGetNetworkMonitorSettings;
import com.ixbetor.serialize.ui.document.BTUiGetNetworkMonitorSettingsResponse;
import com.ixbetor.serialize.ui.document.BTUiInsertElement;
import com.ixbetor.serialize.ui.document.BTUiInsertPublicationItem;
import com.ixbetor.serialize.ui.document.BTUiInsertableApplication;
import com.ixbetor.serialize.ui.document.BTUiInsertableAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertableBlob;
import com.ixbetor.serialize.ui.document.BTUiInsertableFSComputedPartProperty;
import com.ixbetor.serialize.ui.document.BTUiInsertableFSTableType;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureGeometry;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureStudio;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureType;
import com.ixbetor.serialize.ui.document.BTUiInsertablePart;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.ixbetor.serialize.ui.document.BTUiInsertablePublicationItemApplication;
import com.ixbetor.serialize.ui.document.BTUiInsertablePublicationItemAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertablePublicationItemBlob;
import com.ixbetor.serialize.ui.document.BTUiInsertablePublicationItemPart;
import com.ixbetor.serialize.ui.document.BTUiInsertableVariable;
import com.ixbetor.serialize.ui.document.BTUiInsertableVariableStudio;
import com.ixbetor.serialize.ui.document.BTUiIsolateElement;
import com.ixbetor.serialize.ui.document.BTUiPublicationInsertItemResponse;
import com.ixbetor.serialize.ui.document.BTUiPublicationItemAuxData;
import com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElements;
import com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse;
import com.ixbetor.serialize.ui.document.BTUiQueryInsertables;
import com.ixbetor.serialize.ui.document.BTUiQueryInsertablesForConfiguration;
import com.ixbetor.serialize.ui.document.BTUiRecordDocumentOpenTimings;
import com.ixbetor.serialize.ui.document.BTUiRecordElementOpenTimings;
import com.ixbetor.serialize.ui.document.BTUiRecordOpenTimings;
import com.ixbetor.serialize.ui.document.BTUiRecordUserInteractionTimings;
import com.ixbetor.serialize.ui.document.BTUiRecordedTimeInterval;
import com.ixbetor.serialize.ui.document.BTUiReferencedElements;
import com.ixbetor.serialize.ui.document.BTUiRemoveDisplayState;
import com.ixbetor.serialize.ui.document.BTUiRemoveNamedViewCall;
import com.ixbetor.serialize.ui.document.BTUiRenameElement;
import com.ixbetor.serialize.ui.document.BTUiReorderElement;
import com.ixbetor.serialize.ui.document.BTUiSaveUiState;
import com.ixbetor.serialize.ui.document.BTUiSaveUiStateResponse;
import com.ixbetor.serialize.ui.document.BTUiSetDocumentThumbnailMessage;
import com.ixbetor.serialize.ui.document.BTUiSetDraftAnalysisCall;
import com.ixbetor.serialize.ui.document.BTUiSetDraftAnalysisResponse;
import com.ixbetor.serialize.ui.document.BTUiToggleVariableStudioGlobal;
import com.ixbetor.serialize.ui.document.BTUiUpdateDocumentMicroversionMessage;
import com.ixbetor.serialize.ui.document.BTUiUpdateDocumentThumbnailMessage;
import com.ixbetor.serialize.ui.document.BTUiUpgradeImportFeature;
import com.ixbetor.serialize.ui.document.BTUiUpgradeImportFeatureResponse;
import com.ixbetor.serialize.ui.document.BTUiUpgradeWorkspaceCall;
import com.ixbetor.serialize.ui.document.BTUiUpgradeWorkspaceResponse;
import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentAccessRestrictionRemoved;
import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentClientCacheState;
import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentContentsMessage;
import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentExternalReferencesChanged;
import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentLastOpenedTime;
import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentReconnected;
import com.ixbetor.serialize.ui.document.gen.GBTUiEditElementGroups;
import com.ixbetor.serialize.ui.document.gen.GBTUiElementChangeRegistration;
import com.ixbetor.serialize.ui.document.gen.GBTUiGetNetworkMonitorSettings;
import com.ixbetor.serialize.ui.document.gen.GBTUiGetNetworkMonitorSettingsResponse;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertElement;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertPublicationItem;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableApplication;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableBlob;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFSComputedPartProperty;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFSTableType;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFeatureGeometry;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFeatureStudio;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFeatureType;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePartStudio;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePublicationItemApplication;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePublicationItemAssembly;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePublicationItemBlob;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePublicationItemPart;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableVariable;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableVariableStudio;
import com.ixbetor.serialize.ui.document.gen.GBTUiIsolateElement;
import com.ixbetor.serialize.ui.document.gen.GBTUiPublicationInsertItemResponse;
import com.ixbetor.serialize.ui.document.gen.GBTUiPublicationItemAuxData;
import com.ixbetor.serialize.ui.document.gen.GBTUiQueryAssemblyInsertableElements;
import com.ixbetor.serialize.ui.document.gen.GBTUiQueryInsertables;
import com.ixbetor.serialize.ui.document.gen.GBTUiQueryInsertablesForConfiguration;
import com.ixbetor.serialize.ui.document.gen.GBTUiRecordDocumentOpenTimings;
import com.ixbetor.serialize.ui.document.gen.GBTUiRecordElementOpenTimings;
import com.ixbetor.serialize.ui.document.gen.GBTUiRecordOpenTimings;
import com.ixbetor.serialize.ui.document.gen.GBTUiRecordUserInteractionTimings;
import com.ixbetor.serialize.ui.document.gen.GBTUiRecordedTimeInterval;
import com.ixbetor.serialize.ui.document.gen.GBTUiReferencedElements;
import com.ixbetor.serialize.ui.document.gen.GBTUiRemoveDisplayState;
import com.ixbetor.serialize.ui.document.gen.GBTUiRemoveNamedViewCall;
import com.ixbetor.serialize.ui.document.gen.GBTUiRenameElement;
import com.ixbetor.serialize.ui.document.gen.GBTUiReorderElement;
import com.ixbetor.serialize.ui.document.gen.GBTUiSaveUiState;
import com.ixbetor.serialize.ui.document.gen.GBTUiSaveUiStateResponse;
import com.ixbetor.serialize.ui.document.gen.GBTUiSetDocumentThumbnailMessage;
import com.ixbetor.serialize.ui.document.gen.GBTUiSetDraftAnalysisCall;
import com.ixbetor.serialize.ui.document.gen.GBTUiSetDraftAnalysisResponse;
import com.ixbetor.serialize.ui.document.gen.GBTUiToggleVariableStudioGlobal;
import com.ixbetor.serialize.ui.document.gen.GBTUiUpdateDocumentMicroversionMessage;
import com.ixbetor.serialize.ui.document.gen.GBTUiUpdateDocumentThumbnailMessage;
import com.ixbetor.serialize.ui.document.gen.GBTUiUpgradeWorkspaceCall;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceItem;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchCriteria;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchDummy;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchOnlyElement;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchRevision;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchVersion;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchWorkspace;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToState;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToWorkspace;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceItem;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchDummy;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchOnlyElement;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchRevision;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchVersion;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchWorkspace;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToRevision;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToWorkspace;
import com.ixbetor.serialize.ui.featurescript.BTUiFeatureScriptCursor;
import com.ixbetor.serialize.ui.featurescript.BTUiToolbarExternalReferencesChanged;
import com.ixbetor.serialize.ui.featurescript.gen.GBTUiToolbarExternalReferencesChanged;
import com.ixbetor.serialize.ui.follow.BTUiBeingFollowed;
import com.ixbetor.serialize.ui.follow.BTUiFollowColorMapCurvatureData;
import com.ixbetor.serialize.ui.follow.BTUiFollowConfigurationData;
import com.ixbetor.serialize.ui.follow.BTUiFollowCursorData;
import com.ixbetor.serialize.ui.follow.BTUiFollowData;
import com.ixbetor.serialize.ui.follow.BTUiFollowElementData;
import com.ixbetor.serialize.ui.follow.BTUiFollowExplodedViewData;
import com.ixbetor.serialize.ui.follow.BTUiFollowFeatureDialogData;
import com.ixbetor.serialize.ui.follow.BTUiFollowGraphicsData;
import com.ixbetor.serialize.ui.follow.BTUiFollowMessageBase;
import com.ixbetor.serialize.ui.follow.BTUiFollowRequest;
import com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData;
import com.ixbetor.serialize.ui.follow.BTUiFollowSelectionData;
import com.ixbetor.serialize.ui.follow.BTUiFollowSimulationData;
import com.ixbetor.serialize.ui.follow.BTUiFollowSketchDialogData;
import com.ixbetor.serialize.ui.follow.BTUiFollowViewData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowCursorData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowElementData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowExplodedViewData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowFeatureDialogData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowMessageBase;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowScalarVisualizationData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowSimulationData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowSketchDialogData;
import com.ixbetor.serialize.ui.revision.BTUiRevisionUpdate;
import com.ixbetor.serialize.ui.revision.gen.GBTUiRevisionUpdate;
import com.ixbetor.serialize.ui.sharedreality.BTUiMoveSharedModel;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedCommand;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedControllerState;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedCoordinateSystemId;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedLineMarkup;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedMarkup;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedRealityBase;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedUserState;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiMoveSharedModel;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedCommand;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedControllerState;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedCoordinateSystemId;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedLineMarkup;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedMarkup;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedRealityBase;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedUserState;
import com.ixbetor.serialize.ui.sketch.BTEvaluateSketchEntityIdCall;
import com.ixbetor.serialize.ui.sketch.BTEvaluateSketchEntityIdCallResponse;
import com.ixbetor.serialize.ui.sketch.BTUiDeleteSketchEntityCall;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

// Static tables that map message type ids to their classes and unknown-type classes,
// and message classes back to their ids.
public final class GBTClientTypeMapperData implements BTTypeMapperData {

    /**
     * Slot i holds the concrete class for message type id i, so a lookup is a plain array index
     * with no hashing. The length 5750 limits ids to 0 through 5749. Storing a larger or negative
     * id throws ArrayIndexOutOfBoundsException while the tables are being filled; the largest id
     * written in initializationMethod16 is 4622. Slots that are never assigned stay null. The
     * array is created raw because Java cannot create an array of a generic type, so this
     * assignment is an unchecked conversion.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ =
            new Class[5750];
    /**
     * Runs parallel to idToClass_, with the same length and the same ids, and holds the Unknown
     * class of each type. A slot stays null when a type has no Unknown class. A slot can also be
     * set here while the matching idToClass_ slot is null, as for ids 1146, 2737 and 2709.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ =
            new Class[5750];
    /**
     * Maps the other way, from message class to its id. HashMap rounds the initial capacity of
     * 1724 up to a table of 2048 buckets. With the default load factor of 0.75, that table holds
     * 1536 entries before its first resize. Putting a class that is already present replaces its
     * earlier id without error, so each class must appear only once across all entries.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ =
            new HashMap<Class<? extends BTSerializableMessage>, Integer>(1724);

    /**
     * Fills the three tables for the UI document, external reference, feature script, follow,
     * revision, shared reality and sketch message types. Each block uses one id for all of its
     * writes, and the blocks do not depend on each other, so their order does not matter. The rule
     * is that no two blocks may share an id or a class. A repeated id silently overwrites the
     * array slot, and a repeated class silently overwrites the map value. The arrays and the
     * HashMap are written without any locking, so this method must finish before any other thread
     * reads them.
     */
    private static void initializationMethod16() {
        // This is the pattern for a full entry. Id 3138 selects both the concrete class and the
        // Unknown class, and the map sends the concrete class back to 3138. The Unknown class name
        // repeats the id as its suffix, so renumbering a type means changing all four places
        // together.
        idToClass_[3138] = BTUiDocumentAccessRestrictionRemoved.class;
        idToUnknown_[3138] = GBTUiDocumentAccessRestrictionRemoved.Unknown3138.class;
        classToId_.put(BTUiDocumentAccessRestrictionRemoved.class, 3138);

        idToClass_[757] = BTUiDocumentClientCacheState.class;
        idToUnknown_[757] = GBTUiDocumentClientCacheState.Unknown757.class;
        classToId_.put(BTUiDocumentClientCacheState.class, 757);

        idToClass_[561] = BTUiDocumentContentsMessage.class;
        idToUnknown_[561] = GBTUiDocumentContentsMessage.Unknown561.class;
        classToId_.put(BTUiDocumentContentsMessage.class, 561);

        idToClass_[2314] = BTUiDocumentExternalReferencesChanged.class;
        idToUnknown_[2314] = GBTUiDocumentExternalReferencesChanged.Unknown2314.class;
        classToId_.put(BTUiDocumentExternalReferencesChanged.class, 2314);

        idToClass_[2873] = BTUiDocumentLastOpenedTime.class;
        idToUnknown_[2873] = GBTUiDocumentLastOpenedTime.Unknown2873.class;
        classToId_.put(BTUiDocumentLastOpenedTime.class, 2873);

        idToClass_[4529] = BTUiDocumentReconnected.class;
        idToUnknown_[4529] = GBTUiDocumentReconnected.Unknown4529.class;
        classToId_.put(BTUiDocumentReconnected.class, 4529);

        idToClass_[1176] = BTUiEditElementGroups.class;
        idToUnknown_[1176] = GBTUiEditElementGroups.Unknown1176.class;
        classToId_.put(BTUiEditElementGroups.class, 1176);

        idToClass_[562] = BTUiElementChangeRegistration.class;
        idToUnknown_[562] = GBTUiElementChangeRegistration.Unknown562.class;
        classToId_.put(BTUiElementChangeRegistration.class, 562);

        // No Unknown class is registered for 1153, so idToUnknown_[1153] stays null. The same
        // holds for 2548 just below.
        idToClass_[1153] = BTUiGetElementsThatReference.class;
        classToId_.put(BTUiGetElementsThatReference.class, 1153);

        idToClass_[2548] = BTUiGetElementsThatReferenceResponse.class;
        classToId_.put(BTUiGetElementsThatReferenceResponse.class, 2548);

        idToClass_[1452] = BTUiGetNetworkMonitorSettings.class;
        idToUnknown_[1452] = GBTUiGetNetworkMonitorSettings.Unknown1452.class;
        classToId_.put(BTUiGetNetworkMonitorSettings.class, 1452);

        idToClass_[4622] = BTUiGetNetworkMonitorSettingsResponse.class;
        idToUnknown_[4622] = GBTUiGetNetworkMonitorSettingsResponse.Unknown4622.class;
        classToId_.put(BTUiGetNetworkMonitorSettingsResponse.class, 4622);

        idToClass_[563] = BTUiInsertElement.class;
        idToUnknown_[563] = GBTUiInsertElement.Unknown563.class;
        classToId_.put(BTUiInsertElement.class, 563);

        idToClass_[1890] = BTUiInsertPublicationItem.class;
        idToUnknown_[1890] = GBTUiInsertPublicationItem.Unknown1890.class;
        classToId_.put(BTUiInsertPublicationItem.class, 1890);

        idToClass_[2407] = BTUiInsertableApplication.class;
        idToUnknown_[2407] = GBTUiInsertableApplication.Unknown2407.class;
        classToId_.put(BTUiInsertableApplication.class, 2407);

        // Only the concrete class and the reverse mapping are set for 564, and idToUnknown_[564]
        // stays null.
        idToClass_[564] = BTUiInsertableAssembly.class;
        classToId_.put(BTUiInsertableAssembly.class, 564);

        idToClass_[1800] = BTUiInsertableBlob.class;
        idToUnknown_[1800] = GBTUiInsertableBlob.Unknown1800.class;
        classToId_.put(BTUiInsertableBlob.class, 1800);

        idToClass_[3808] = BTUiInsertableFSComputedPartProperty.class;
        idToUnknown_[3808] = GBTUiInsertableFSComputedPartProperty.Unknown3808.class;
        classToId_.put(BTUiInsertableFSComputedPartProperty.class, 3808);

        idToClass_[3608] = BTUiInsertableFSTableType.class;
        idToUnknown_[3608] = GBTUiInsertableFSTableType.Unknown3608.class;
        classToId_.put(BTUiInsertableFSTableType.class, 3608);

        idToClass_[1048] = BTUiInsertableFeatureGeometry.class;
        idToUnknown_[1048] = GBTUiInsertableFeatureGeometry.Unknown1048.class;
        classToId_.put(BTUiInsertableFeatureGeometry.class, 1048);

        idToClass_[1919] = BTUiInsertableFeatureStudio.class;
        idToUnknown_[1919] = GBTUiInsertableFeatureStudio.Unknown1919.class;
        classToId_.put(BTUiInsertableFeatureStudio.class, 1919);

        idToClass_[2125] = BTUiInsertableFeatureType.class;
        idToUnknown_[2125] = GBTUiInsertableFeatureType.Unknown2125.class;
        classToId_.put(BTUiInsertableFeatureType.class, 2125);

        // As with 564, id 565 gets no Unknown class.
        idToClass_[565] = BTUiInsertablePart.class;
        classToId_.put(BTUiInsertablePart.class, 565);

        idToClass_[1335] = BTUiInsertablePartStudio.class;
        idToUnknown_[1335] = GBTUiInsertablePartStudio.Unknown1335.class;
        classToId_.put(BTUiInsertablePartStudio.class, 1335);

        idToClass_[4413] = BTUiInsertablePublicationItemApplication.class;
        idToUnknown_[4413] = GBTUiInsertablePublicationItemApplication.Unknown4413.class;
        classToId_.put(BTUiInsertablePublicationItemApplication.class, 4413);

        idToClass_[2265] = BTUiInsertablePublicationItemAssembly.class;
        idToUnknown_[2265] = GBTUiInsertablePublicationItemAssembly.Unknown2265.class;
        classToId_.put(BTUiInsertablePublicationItemAssembly.class, 2265);

        idToClass_[4129] = BTUiInsertablePublicationItemBlob.class;
        idToUnknown_[4129] = GBTUiInsertablePublicationItemBlob.Unknown4129.class;
        classToId_.put(BTUiInsertablePublicationItemBlob.class, 4129);

        idToClass_[3323] = BTUiInsertablePublicationItemPart.class;
        idToUnknown_[3323] = GBTUiInsertablePublicationItemPart.Unknown3323.class;
        classToId_.put(BTUiInsertablePublicationItemPart.class, 3323);

        idToClass_[3850] = BTUiInsertableVariable.class;
        idToUnknown_[3850] = GBTUiInsertableVariable.Unknown3850.class;
        classToId_.put(BTUiInsertableVariable.class, 3850);

        idToClass_[2036] = BTUiInsertableVariableStudio.class;
        idToUnknown_[2036] = GBTUiInsertableVariableStudio.Unknown2036.class;
        classToId_.put(BTUiInsertableVariableStudio.class, 2036);

        idToClass_[3268] = BTUiIsolateElement.class;
        idToUnknown_[3268] = GBTUiIsolateElement.Unknown3268.class;
        classToId_.put(BTUiIsolateElement.class, 3268);

        idToClass_[2193] = BTUiPublicationInsertItemResponse.class;
        idToUnknown_[2193] = GBTUiPublicationInsertItemResponse.Unknown2193.class;
        classToId_.put(BTUiPublicationInsertItemResponse.class, 2193);

        idToClass_[4013] = BTUiPublicationItemAuxData.class;
        idToUnknown_[4013] = GBTUiPublicationItemAuxData.Unknown4013.class;
        classToId_.put(BTUiPublicationItemAuxData.class, 4013);

        idToClass_[566] = BTUiQueryAssemblyInsertableElements.class;
        idToUnknown_[566] = GBTUiQueryAssemblyInsertableElements.Unknown566.class;
        classToId_.put(BTUiQueryAssemblyInsertableElements.class, 566);

        // Id 567 has no Unknown class, unlike 566 just above.
        idToClass_[567] = BTUiQueryAssemblyInsertableElementsResponse.class;
        classToId_.put(BTUiQueryAssemblyInsertableElementsResponse.class, 567);

        idToClass_[1127] = BTUiQueryInsertables.class;
        idToUnknown_[1127] = GBTUiQueryInsertables.Unknown1127.class;
        classToId_.put(BTUiQueryInsertables.class, 1127);

        idToClass_[1327] = BTUiQueryInsertablesForConfiguration.class;
        idToUnknown_[1327] = GBTUiQueryInsertablesForConfiguration.Unknown1327.class;
        classToId_.put(BTUiQueryInsertablesForConfiguration.class, 1327);

        idToClass_[3066] = BTUiRecordDocumentOpenTimings.class;
        idToUnknown_[3066] = GBTUiRecordDocumentOpenTimings.Unknown3066.class;
        classToId_.put(BTUiRecordDocumentOpenTimings.class, 3066);

        idToClass_[3585] = BTUiRecordElementOpenTimings.class;
        idToUnknown_[3585] = GBTUiRecordElementOpenTimings.Unknown3585.class;
        classToId_.put(BTUiRecordElementOpenTimings.class, 3585);

        idToClass_[1203] = BTUiRecordOpenTimings.class;
        idToUnknown_[1203] = GBTUiRecordOpenTimings.Unknown1203.class;
        classToId_.put(BTUiRecordOpenTimings.class, 1203);

        idToClass_[900] = BTUiRecordUserInteractionTimings.class;
        idToUnknown_[900] = GBTUiRecordUserInteractionTimings.Unknown900.class;
        classToId_.put(BTUiRecordUserInteractionTimings.class, 900);

        idToClass_[912] = BTUiRecordedTimeInterval.class;
        idToUnknown_[912] = GBTUiRecordedTimeInterval.Unknown912.class;
        classToId_.put(BTUiRecordedTimeInterval.class, 912);

        idToClass_[2352] = BTUiReferencedElements.class;
        idToUnknown_[2352] = GBTUiReferencedElements.Unknown2352.class;
        classToId_.put(BTUiReferencedElements.class, 2352);

        idToClass_[913] = BTUiRemoveDisplayState.class;
        idToUnknown_[913] = GBTUiRemoveDisplayState.Unknown913.class;
        classToId_.put(BTUiRemoveDisplayState.class, 913);

        idToClass_[1172] = BTUiRemoveNamedViewCall.class;
        idToUnknown_[1172] = GBTUiRemoveNamedViewCall.Unknown1172.class;
        classToId_.put(BTUiRemoveNamedViewCall.class, 1172);

        idToClass_[568] = BTUiRenameElement.class;
        idToUnknown_[568] = GBTUiRenameElement.Unknown568.class;
        classToId_.put(BTUiRenameElement.class, 568);

        idToClass_[569] = BTUiReorderElement.class;
        idToUnknown_[569] = GBTUiReorderElement.Unknown569.class;
        classToId_.put(BTUiReorderElement.class, 569);

        idToClass_[2181] = BTUiSaveUiState.class;
        idToUnknown_[2181] = GBTUiSaveUiState.Unknown2181.class;
        classToId_.put(BTUiSaveUiState.class, 2181);

        idToClass_[3412] = BTUiSaveUiStateResponse.class;
        idToUnknown_[3412] = GBTUiSaveUiStateResponse.Unknown3412.class;
        classToId_.put(BTUiSaveUiStateResponse.class, 3412);

        idToClass_[2855] = BTUiSetDocumentThumbnailMessage.class;
        idToUnknown_[2855] = GBTUiSetDocumentThumbnailMessage.Unknown2855.class;
        classToId_.put(BTUiSetDocumentThumbnailMessage.class, 2855);

        idToClass_[2402] = BTUiSetDraftAnalysisCall.class;
        idToUnknown_[2402] = GBTUiSetDraftAnalysisCall.Unknown2402.class;
        classToId_.put(BTUiSetDraftAnalysisCall.class, 2402);

        idToClass_[1725] = BTUiSetDraftAnalysisResponse.class;
        idToUnknown_[1725] = GBTUiSetDraftAnalysisResponse.Unknown1725.class;
        classToId_.put(BTUiSetDraftAnalysisResponse.class, 1725);

        idToClass_[3787] = BTUiToggleVariableStudioGlobal.class;
        idToUnknown_[3787] = GBTUiToggleVariableStudioGlobal.Unknown3787.class;
        classToId_.put(BTUiToggleVariableStudioGlobal.class, 3787);

        idToClass_[654] = BTUiUpdateDocumentMicroversionMessage.class;
        idToUnknown_[654] = GBTUiUpdateDocumentMicroversionMessage.Unknown654.class;
        classToId_.put(BTUiUpdateDocumentMicroversionMessage.class, 654);

        idToClass_[2384] = BTUiUpdateDocumentThumbnailMessage.class;
        idToUnknown_[2384] = GBTUiUpdateDocumentThumbnailMessage.Unknown2384.class;
        classToId_.put(BTUiUpdateDocumentThumbnailMessage.class, 2384);

        // Ids 2225 and 3129 get no Unknown class, so idToUnknown_ stays null at both.
        idToClass_[2225] = BTUiUpgradeImportFeature.class;
        classToId_.put(BTUiUpgradeImportFeature.class, 2225);

        idToClass_[3129] = BTUiUpgradeImportFeatureResponse.class;
        classToId_.put(BTUiUpgradeImportFeatureResponse.class, 3129);

        idToClass_[636] = BTUiUpgradeWorkspaceCall.class;
        idToUnknown_[636] = GBTUiUpgradeWorkspaceCall.Unknown636.class;
        classToId_.put(BTUiUpgradeWorkspaceCall.class, 636);

        // Id 1154 gets no Unknown class, unlike 636 just above.
        idToClass_[1154] = BTUiUpgradeWorkspaceResponse.class;
        classToId_.put(BTUiUpgradeWorkspaceResponse.class, 1154);

        idToClass_[2863] = BTChangeReferenceItem.class;
        idToUnknown_[2863] = GBTChangeReferenceItem.Unknown2863.class;
        classToId_.put(BTChangeReferenceItem.class, 2863);

        // Only the class-to-id direction is filled for 1188, and both array slots at 1188 stay
        // null. This class can be turned into an id, but the id does not lead back to any class
        // through these tables.
        classToId_.put(BTChangeReferenceMatchCriteria.class, 1188);

        idToClass_[2791] = BTChangeReferenceMatchDummy.class;
        idToUnknown_[2791] = GBTChangeReferenceMatchDummy.Unknown2791.class;
        classToId_.put(BTChangeReferenceMatchDummy.class, 2791);

        idToClass_[2966] = BTChangeReferenceMatchOnlyElement.class;
        idToUnknown_[2966] = GBTChangeReferenceMatchOnlyElement.Unknown2966.class;
        classToId_.put(BTChangeReferenceMatchOnlyElement.class, 2966);

        idToClass_[2120] = BTChangeReferenceMatchRevision.class;
        idToUnknown_[2120] = GBTChangeReferenceMatchRevision.Unknown2120.class;
        classToId_.put(BTChangeReferenceMatchRevision.class, 2120);

        idToClass_[1737] = BTChangeReferenceMatchVersion.class;
        idToUnknown_[1737] = GBTChangeReferenceMatchVersion.Unknown1737.class;
        classToId_.put(BTChangeReferenceMatchVersion.class, 1737);

        idToClass_[2943] = BTChangeReferenceMatchWorkspace.class;
        idToUnknown_[2943] = GBTChangeReferenceMatchWorkspace.Unknown2943.class;
        classToId_.put(BTChangeReferenceMatchWorkspace.class, 2943);

        idToClass_[3312] = BTChangeReferenceToRevision.class;
        idToUnknown_[3312] = GBTChangeReferenceToRevision.Unknown3312.class;
        classToId_.put(BTChangeReferenceToRevision.class, 3312);

        // As with 1188, id 2905 is written only to the map, and both array slots at 2905 stay
        // null.
        classToId_.put(BTChangeReferenceToState.class, 2905);

        idToClass_[2424] = BTChangeReferenceToVersion.class;
        idToUnknown_[2424] = GBTChangeReferenceToVersion.Unknown2424.class;
        classToId_.put(BTChangeReferenceToVersion.class, 2424);

        idToClass_[1207] = BTChangeReferenceToWorkspace.class;
        idToUnknown_[1207] = GBTChangeReferenceToWorkspace.Unknown1207.class;
        classToId_.put(BTChangeReferenceToWorkspace.class, 1207);

        // Id 2763 has no Unknown class.
        idToClass_[2763] = BTUiFeatureScriptCursor.class;
        classToId_.put(BTUiFeatureScriptCursor.class, 2763);

        idToClass_[2608] = BTUiToolbarExternalReferencesChanged.class;
        idToUnknown_[2608] = GBTUiToolbarExternalReferencesChanged.Unknown2608.class;
        classToId_.put(BTUiToolbarExternalReferencesChanged.class, 2608);

        // Ids 1150, 3144 and 3023 get a concrete class and a reverse mapping, but no Unknown
        // class.
        idToClass_[1150] = BTUiBeingFollowed.class;
        classToId_.put(BTUiBeingFollowed.class, 1150);

        idToClass_[3144] = BTUiFollowColorMapCurvatureData.class;
        classToId_.put(BTUiFollowColorMapCurvatureData.class, 3144);

        idToClass_[3023] = BTUiFollowConfigurationData.class;
        classToId_.put(BTUiFollowConfigurationData.class, 3023);

        idToClass_[676] = BTUiFollowCursorData.class;
        idToUnknown_[676] = GBTUiFollowCursorData.Unknown676.class;
        classToId_.put(BTUiFollowCursorData.class, 676);

        idToClass_[799] = BTUiFollowData.class;
        idToUnknown_[799] = GBTUiFollowData.Unknown799.class;
        classToId_.put(BTUiFollowData.class, 799);

        idToClass_[794] = BTUiFollowElementData.class;
        idToUnknown_[794] = GBTUiFollowElementData.Unknown794.class;
        classToId_.put(BTUiFollowElementData.class, 794);

        idToClass_[3368] = BTUiFollowExplodedViewData.class;
        idToUnknown_[3368] = GBTUiFollowExplodedViewData.Unknown3368.class;
        classToId_.put(BTUiFollowExplodedViewData.class, 3368);

        idToClass_[695] = BTUiFollowFeatureDialogData.class;
        idToUnknown_[695] = GBTUiFollowFeatureDialogData.Unknown695.class;
        classToId_.put(BTUiFollowFeatureDialogData.class, 695);

        // Id 1081 has no Unknown class.
        idToClass_[1081] = BTUiFollowGraphicsData.class;
        classToId_.put(BTUiFollowGraphicsData.class, 1081);

        // This is the opposite of 1188. Id 1146 has an Unknown class and a map entry but no
        // concrete class, so idToClass_[1146] stays null while idToUnknown_[1146] is set.
        idToUnknown_[1146] = GBTUiFollowMessageBase.Unknown1146.class;
        classToId_.put(BTUiFollowMessageBase.class, 1146);

        // Id 1285 has no Unknown class, and the same goes for 1465 and 1299 further down.
        idToClass_[1285] = BTUiFollowRequest.class;
        classToId_.put(BTUiFollowRequest.class, 1285);

        idToClass_[4384] = BTUiFollowScalarVisualizationData.class;
        idToUnknown_[4384] = GBTUiFollowScalarVisualizationData.Unknown4384.class;
        classToId_.put(BTUiFollowScalarVisualizationData.class, 4384);

        idToClass_[1465] = BTUiFollowSelectionData.class;
        classToId_.put(BTUiFollowSelectionData.class, 1465);

        idToClass_[3303] = BTUiFollowSimulationData.class;
        idToUnknown_[3303] = GBTUiFollowSimulationData.Unknown3303.class;
        classToId_.put(BTUiFollowSimulationData.class, 3303);

        idToClass_[823] = BTUiFollowSketchDialogData.class;
        idToUnknown_[823] = GBTUiFollowSketchDialogData.Unknown823.class;
        classToId_.put(BTUiFollowSketchDialogData.class, 823);

        idToClass_[1299] = BTUiFollowViewData.class;
        classToId_.put(BTUiFollowViewData.class, 1299);

        idToClass_[1639] = BTUiRevisionUpdate.class;
        idToUnknown_[1639] = GBTUiRevisionUpdate.Unknown1639.class;
        classToId_.put(BTUiRevisionUpdate.class, 1639);

        idToClass_[1541] = BTUiMoveSharedModel.class;
        idToUnknown_[1541] = GBTUiMoveSharedModel.Unknown1541.class;
        classToId_.put(BTUiMoveSharedModel.class, 1541);

        idToClass_[2560] = BTUiSharedCommand.class;
        idToUnknown_[2560] = GBTUiSharedCommand.Unknown2560.class;
        classToId_.put(BTUiSharedCommand.class, 2560);

        idToClass_[3260] = BTUiSharedControllerState.class;
        idToUnknown_[3260] = GBTUiSharedControllerState.Unknown3260.class;
        classToId_.put(BTUiSharedControllerState.class, 3260);

        idToClass_[3186] = BTUiSharedCoordinateSystemId.class;
        idToUnknown_[3186] = GBTUiSharedCoordinateSystemId.Unknown3186.class;
        classToId_.put(BTUiSharedCoordinateSystemId.class, 3186);

        idToClass_[2977] = BTUiSharedLineMarkup.class;
        idToUnknown_[2977] = GBTUiSharedLineMarkup.Unknown2977.class;
        classToId_.put(BTUiSharedLineMarkup.class, 2977);

        // As with 1146, ids 2737 and 2709 get an Unknown class and a map entry, while idToClass_
        // stays null at both.
        idToUnknown_[2737] = GBTUiSharedMarkup.Unknown2737.class;
        classToId_.put(BTUiSharedMarkup.class, 2737);

        idToUnknown_[2709] = GBTUiSharedRealityBase.Unknown2709.class;
        classToId_.put(BTUiSharedRealityBase.class, 2709);

        idToClass_[1701] = BTUiSharedUserState.class;
        idToUnknown_[1701] = GBTUiSharedUserState.Unknown1701.class;
        classToId_.put(BTUiSharedUserState.class, 1701);

        // Ids 570, 571 and 573 get no Unknown class, and 572 is not written in
        // initializationMethod16.
        idToClass_[570] = BTEvaluateSketchEntityIdCall.class;
        classToId_.put(BTEvaluateSketchEntityIdCall.class, 570);

        idToClass_[571] = BTEvaluateSketchEntityIdCallResponse.class;
        classToId_.put(BTEvaluateSketchEntityIdCallResponse.class, 571);

        idToClass_[573] = BTUiDeleteSketchEntityCall.class;
        classToId_.put(BTUiDeleteSketchEntityCall.class, 573);

    }

}

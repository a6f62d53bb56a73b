package com.ixbetor.serialize.gen;
import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.ui.BTUiPasteSketchResponse;
import com.ixbetor.serialize.ui.BTUiPositionAnnotationDimensionCall;
import com.ixbetor.serialize.ui.BTUiPositionFeatureCalloutCall;
import com.ixbetor.serialize.ui.BTUiQuickEditAnnotation;
import com.ixbetor.serialize.ui.BTUiQuickEditFeature;
import com.ixbetor.serialize.ui.BTUiRecursiveUpdateExternalReference;
import com.ixbetor.serialize.ui.BTUiRecursiveUpdateExternalReferenceResponse;
import com.ixbetor.serialize.ui.BTUiRedo;
import com.ixbetor.serialize.ui.BTUiRegenerateDelayedEdit;
import com.ixbetor.serialize.ui.BTUiRenameAssemblyContext;
import com.ixbetor.serialize.ui.BTUiRenameDisplayStateMessage;
import com.ixbetor.serialize.ui.BTUiRenameDisplayStateResponse;
import com.ixbetor.serialize.ui.BTUiRenameFeature;
import com.ixbetor.serialize.ui.BTUiReorderFeatures;
import com.ixbetor.serialize.ui.BTUiRequestListOfForeignItems;
import com.ixbetor.serialize.ui.BTUiResetContextVisibility;
import com.ixbetor.serialize.ui.BTUiResetFeatureSettingsCall;
import com.ixbetor.serialize.ui.BTUiRestoreDelayedEdits;
import com.ixbetor.serialize.ui.BTUiRestoreFeature;
import com.ixbetor.serialize.ui.BTUiRollbackMessage;
import com.ixbetor.serialize.ui.BTUiSMTableEditResponse;
import com.ixbetor.serialize.ui.BTUiSMTableEditResult;
import com.ixbetor.serialize.ui.BTUiSMTableSubscriptionCall;
import com.ixbetor.serialize.ui.BTUiSelectAssemblyContext;
import com.ixbetor.serialize.ui.BTUiSelection;
import com.ixbetor.serialize.ui.BTUiSetFeatureSettingsCall;
import com.ixbetor.serialize.ui.BTUiSetInstanceTransform;
import com.ixbetor.serialize.ui.BTUiSetPartToleranceSchemaCall;
import com.ixbetor.serialize.ui.BTUiSetWorkspaceParent;
import com.ixbetor.serialize.ui.BTUiSpecifyAnnotation;
import com.ixbetor.serialize.ui.BTUiSpecifyFeature;
import com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary;
import com.ixbetor.serialize.ui.BTUiSpecifySubPartProperties;
import com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty;
import com.ixbetor.serialize.ui.BTUiStartInContextResponse;
import com.ixbetor.serialize.ui.BTUiStartedThicknessAnalysis;
import com.ixbetor.serialize.ui.BTUiSubmitUserFeedback;
import com.ixbetor.serialize.ui.BTUiSubscribeToContextVisibility;
import com.ixbetor.serialize.ui.BTUiSyncClientData;
import com.ixbetor.serialize.ui.BTUiTableChangeCell;
import com.ixbetor.serialize.ui.BTUiTableCycleSortOrder;
import com.ixbetor.serialize.ui.BTUiTableEdit;
import com.ixbetor.serialize.ui.BTUiTableMoveRow;
import com.ixbetor.serialize.ui.BTUiTableReorderColumn;
import com.ixbetor.serialize.ui.BTUiTableResizeColumn;
import com.ixbetor.serialize.ui.BTUiTableToggleColumn;
import com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate;
import com.ixbetor.serialize.ui.BTUiUndo;
import com.ixbetor.serialize.ui.BTUiUpdateDisplayStateResponse;
import com.ixbetor.serialize.ui.BTUiUpdateEditRollbackState;
import com.ixbetor.serialize.ui.BTUiUpdateInContextReferences;
import com.ixbetor.serialize.ui.BTUiUpdateInContextReferencesPreview;
import com.ixbetor.serialize.ui.BTUiUpdateInContextResponse;
import com.ixbetor.serialize.ui.BTUiUpdateUiState;
import com.ixbetor.serialize.ui.BTUiUpgradeFeatureScriptCall;
import com.ixbetor.serialize.ui.BTUiUpgradeFeatureScriptResponse;
import com.ixbetor.serialize.ui.BTUiUserActivity;
import com.ixbetor.serialize.ui.BTUiValidateExpressionCall;
import com.ixbetor.serialize.ui.BTUiValidateExpressionResponse;
import com.ixbetor.serialize.ui.BTUiVariableTableData;
import com.ixbetor.serialize.ui.BTUiVariableTableSubscriptionCall;
import com.ixbetor.serialize.ui.BTUiWorkspaceRenamed;
import com.ixbetor.serialize.ui.BTUniqueInstanceKey;
import com.ixbetor.serialize.ui.assembly.BTUiAddExplodedView;
import com.ixbetor.serialize.ui.assembly.BTUiAddExplodedViewResult;
import com.ixbetor.serialize.ui.assembly.BTUiAddOrUpdateAssemblyReferenceInPartstudio;
import com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyAddNode;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyDisplayStatesInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyDissolve;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyDragMessageResult;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyGetJournal;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyGetJournalResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertNonGeometricItemsResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrence;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrenceResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInstanceToRegenerationTimeRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInstanceToRegenerationTimeResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfoList;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemSubscriptionRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyLockAndNamedPositionsInfoRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyLockAndnamedPositionInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyMassPropCall;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionAddDriverMatesRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionAddSubAssembliesRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDeleteDriverMateRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDeleteRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDeleteSubAssemblyRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDriverMateConsts;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDuplicateRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionSaveRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionTableEditCells;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionUpdateRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAddExplodedView;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAddExplodedViewResult;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAddOrUpdateAssemblyReferenceInPartstudio;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiApplyDisplayStateMessage;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyChangeLockedStatus;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyDisplayStatesInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyDissolve;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyDragMessageResult;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyGetJournal;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyInstanceToRegenerationTimeRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyInstanceToRegenerationTimeResponse;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemInfoList;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemSubscriptionRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyLockAndNamedPositionsInfoRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyLockAndnamedPositionInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyMassPropCall;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionAddDriverMatesRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionAddSubAssembliesRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDeleteDriverMateRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDeleteRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDriverMateConsts;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDuplicateRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionSaveRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionTableEditCells;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionUpdateRequest;
import com.ixbetor.serialize.ui.gen.GBTUiPositionAnnotationDimensionCall;
import com.ixbetor.serialize.ui.gen.GBTUiPositionFeatureCalloutCall;
import com.ixbetor.serialize.ui.gen.GBTUiRecursiveUpdateExternalReference;
import com.ixbetor.serialize.ui.gen.GBTUiRecursiveUpdateExternalReferenceResponse;
import com.ixbetor.serialize.ui.gen.GBTUiRegenerateDelayedEdit;
import com.ixbetor.serialize.ui.gen.GBTUiRenameAssemblyContext;
import com.ixbetor.serialize.ui.gen.GBTUiRenameDisplayStateMessage;
import com.ixbetor.serialize.ui.gen.GBTUiRenameDisplayStateResponse;
import com.ixbetor.serialize.ui.gen.GBTUiRenameFeature;
import com.ixbetor.serialize.ui.gen.GBTUiResetContextVisibility;
import com.ixbetor.serialize.ui.gen.GBTUiResetFeatureSettingsCall;
import com.ixbetor.serialize.ui.gen.GBTUiRestoreDelayedEdits;
import com.ixbetor.serialize.ui.gen.GBTUiSMTableEditResponse;
import com.ixbetor.serialize.ui.gen.GBTUiSMTableEditResult;
import com.ixbetor.serialize.ui.gen.GBTUiSelectAssemblyContext;
import com.ixbetor.serialize.ui.gen.GBTUiSetFeatureSettingsCall;
import com.ixbetor.serialize.ui.gen.GBTUiSetPartToleranceSchemaCall;
import com.ixbetor.serialize.ui.gen.GBTUiSpecifyFeatureViaParameterLibrary;
import com.ixbetor.serialize.ui.gen.GBTUiSpecifySubPartProperties;
import com.ixbetor.serialize.ui.gen.GBTUiSpecifySubPartProperty;
import com.ixbetor.serialize.ui.gen.GBTUiStartInContextResponse;
import com.ixbetor.serialize.ui.gen.GBTUiStartedThicknessAnalysis;
import com.ixbetor.serialize.ui.gen.GBTUiSubmitUserFeedback;
import com.ixbetor.serialize.ui.gen.GBTUiSubscribeToContextVisibility;
import com.ixbetor.serialize.ui.gen.GBTUiTableCycleSortOrder;
import com.ixbetor.serialize.ui.gen.GBTUiTableResizeColumn;
import com.ixbetor.serialize.ui.gen.GBTUiThicknessAnalysisUpdate;
import com.ixbetor.serialize.ui.gen.GBTUiUpdateDisplayStateResponse;
import com.ixbetor.serialize.ui.gen.GBTUiUpdateInContextReferences;
import com.ixbetor.serialize.ui.gen.GBTUiUpdateInContextReferencesPreview;
import com.ixbetor.serialize.ui.gen.GBTUiUpdateInContextResponse;
import com.ixbetor.serialize.ui.gen.GBTUiValidateExpressionCall;
import com.ixbetor.serialize.ui.gen.GBTUiVariableTableData;
import com.ixbetor.serialize.ui.gen.GBTUiVariableTableSubscriptionCall;
import com.ixbetor.serialize.ui.gen.GBTUniqueInstanceKey;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Generated client type mapper. Fills the class-to-id and id-to-class tables and
 * records the unknown-type fallbacks for message types that have one.
 */
@SuppressWarnings("unused")
public final class GBTClientTypeMapperData implements BTTypeMapperData
{
    /**
     * Indexed directly by wire id, so every id written into it must be below 5750. An id of 5750
     * or more throws ArrayIndexOutOfBoundsException while the table is being filled; it is not
     * skipped. Java does not allow a generic array to be created, so a raw Class array is created
     * and assigned to the generic type. Slots that are never assigned stay null, and that null is
     * what an id with no registered class reads back as.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = new Class[5750];
    /**
     * Runs parallel to idToClass_ with the same length, so a fallback sits at the same index as
     * the type it stands in for. Only some types get one. For the rest the slot stays null; for
     * example, id 1139 has a class in idToClass_ but nothing here.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = new Class[5750];
    /**
     * Reverse direction of idToClass_, keyed by Class. HashMap rounds the initial capacity of 1724
     * up to a table of 2048 buckets. At the default load factor of 0.75 that gives a resize
     * threshold of 1536, so the map grows once, to 4096 buckets, when a put takes it past 1536
     * entries. A second put for the same class silently replaces the earlier id.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<Class<? extends BTSerializableMessage>, Integer>(1724);

    /**
     * Registers one block of message types, each with the same pattern. The class goes at its id
     * in idToClass_. Its fallback goes at the same id in idToUnknown_ when it has one. Then the id
     * is put under the class in classToId_. Both directions must carry the same number. If they
     * drift, a message written with one id is read back as whatever class sits at the other index.
     * Nothing here checks for collisions: a repeated id overwrites the earlier array slot without
     * error. This method writes shared static state without synchronization, and HashMap is not
     * thread-safe, so no other thread may read these tables while it runs.
     */
    private static void initializationMethod13() {
        // Types without a fallback, like this one, leave idToUnknown_[1139] null. Code reading
        // that slot has to handle null.
        GBTClientTypeMapperData.idToClass_[1139] = BTUiPasteSketchResponse.class;
        GBTClientTypeMapperData.classToId_.put(BTUiPasteSketchResponse.class, 1139);
        GBTClientTypeMapperData.idToClass_[4056] = BTUiPositionAnnotationDimensionCall.class;
        // The fallback's nested class carries the same number as the index it is stored at:
        // Unknown4056 at 4056. If the id ever changes, the index, the map value and the nested
        // class name have to change together.
        GBTClientTypeMapperData.idToUnknown_[4056] = GBTUiPositionAnnotationDimensionCall.Unknown4056.class;
        GBTClientTypeMapperData.classToId_.put(BTUiPositionAnnotationDimensionCall.class, 4056);
        // 5330 is the highest id written in this method. That leaves the ids 5331 through 5749,
        // 419 slots, free below the 5750-slot array length before the arrays would need to grow.
        GBTClientTypeMapperData.idToClass_[5330] = BTUiPositionFeatureCalloutCall.class;
        GBTClientTypeMapperData.idToUnknown_[5330] = GBTUiPositionFeatureCalloutCall.Unknown5330.class;
        GBTClientTypeMapperData.classToId_.put(BTUiPositionFeatureCalloutCall.class, 5330);
        GBTClientTypeMapperData.idToClass_[3515] = BTUiQuickEditAnnotation.class;
        GBTClientTypeMapperData.classToId_.put(BTUiQuickEditAnnotation.class, 3515);
        GBTClientTypeMapperData.idToClass_[506] = BTUiQuickEditFeature.class;
        GBTClientTypeMapperData.classToId_.put(BTUiQuickEditFeature.class, 506);
        // The request type and its response type each get their own id, 1993 and 3512, and each
        // has its own fallback class. Ids are not derived from one another, so a response id
        // cannot be computed from its request id.
        GBTClientTypeMapperData.idToClass_[1993] = BTUiRecursiveUpdateExternalReference.class;
        GBTClientTypeMapperData.idToUnknown_[1993] = GBTUiRecursiveUpdateExternalReference.Unknown1993.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRecursiveUpdateExternalReference.class, 1993);
        GBTClientTypeMapperData.idToClass_[3512] = BTUiRecursiveUpdateExternalReferenceResponse.class;
        GBTClientTypeMapperData.idToUnknown_[3512] = GBTUiRecursiveUpdateExternalReferenceResponse.Unknown3512.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRecursiveUpdateExternalReferenceResponse.class, 3512);
        // Ids in the 506 to 522 range are close together and sit between types whose ids are in
        // the thousands. Order of registration follows the type name, not the id, so the ids
        // written by this method are not ascending.
        GBTClientTypeMapperData.idToClass_[507] = BTUiRedo.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRedo.class, 507);
        GBTClientTypeMapperData.idToClass_[2963] = BTUiRegenerateDelayedEdit.class;
        GBTClientTypeMapperData.idToUnknown_[2963] = GBTUiRegenerateDelayedEdit.Unknown2963.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRegenerateDelayedEdit.class, 2963);
        GBTClientTypeMapperData.idToClass_[1788] = BTUiRenameAssemblyContext.class;
        GBTClientTypeMapperData.idToUnknown_[1788] = GBTUiRenameAssemblyContext.Unknown1788.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRenameAssemblyContext.class, 1788);
        GBTClientTypeMapperData.idToClass_[1201] = BTUiRenameDisplayStateMessage.class;
        GBTClientTypeMapperData.idToUnknown_[1201] = GBTUiRenameDisplayStateMessage.Unknown1201.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRenameDisplayStateMessage.class, 1201);
        GBTClientTypeMapperData.idToClass_[2813] = BTUiRenameDisplayStateResponse.class;
        GBTClientTypeMapperData.idToUnknown_[2813] = GBTUiRenameDisplayStateResponse.Unknown2813.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRenameDisplayStateResponse.class, 2813);
        // BTUiRenameFeature has a fallback, but its neighbors at 507 and 509 do not. Whether a
        // type gets an idToUnknown_ slot is decided per type, not per id range.
        GBTClientTypeMapperData.idToClass_[508] = BTUiRenameFeature.class;
        GBTClientTypeMapperData.idToUnknown_[508] = GBTUiRenameFeature.Unknown508.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRenameFeature.class, 508);
        GBTClientTypeMapperData.idToClass_[509] = BTUiReorderFeatures.class;
        GBTClientTypeMapperData.classToId_.put(BTUiReorderFeatures.class, 509);
        GBTClientTypeMapperData.idToClass_[510] = BTUiRequestListOfForeignItems.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRequestListOfForeignItems.class, 510);
        GBTClientTypeMapperData.idToClass_[2736] = BTUiResetContextVisibility.class;
        GBTClientTypeMapperData.idToUnknown_[2736] = GBTUiResetContextVisibility.Unknown2736.class;
        GBTClientTypeMapperData.classToId_.put(BTUiResetContextVisibility.class, 2736);
        GBTClientTypeMapperData.idToClass_[2165] = BTUiResetFeatureSettingsCall.class;
        GBTClientTypeMapperData.idToUnknown_[2165] = GBTUiResetFeatureSettingsCall.Unknown2165.class;
        GBTClientTypeMapperData.classToId_.put(BTUiResetFeatureSettingsCall.class, 2165);
        GBTClientTypeMapperData.idToClass_[5086] = BTUiRestoreDelayedEdits.class;
        GBTClientTypeMapperData.idToUnknown_[5086] = GBTUiRestoreDelayedEdits.Unknown5086.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRestoreDelayedEdits.class, 5086);
        GBTClientTypeMapperData.idToClass_[1161] = BTUiRestoreFeature.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRestoreFeature.class, 1161);
        GBTClientTypeMapperData.idToClass_[511] = BTUiRollbackMessage.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRollbackMessage.class, 511);
        GBTClientTypeMapperData.idToClass_[2638] = BTUiSMTableEditResponse.class;
        GBTClientTypeMapperData.idToUnknown_[2638] = GBTUiSMTableEditResponse.Unknown2638.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSMTableEditResponse.class, 2638);
        GBTClientTypeMapperData.idToClass_[1642] = BTUiSMTableEditResult.class;
        GBTClientTypeMapperData.idToUnknown_[1642] = GBTUiSMTableEditResult.Unknown1642.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSMTableEditResult.class, 1642);
        // Registered in both directions but without a fallback, while the two SM table types just
        // above it have one. Lookups of idToUnknown_[2291] get null.
        GBTClientTypeMapperData.idToClass_[2291] = BTUiSMTableSubscriptionCall.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSMTableSubscriptionCall.class, 2291);
        GBTClientTypeMapperData.idToClass_[1610] = BTUiSelectAssemblyContext.class;
        GBTClientTypeMapperData.idToUnknown_[1610] = GBTUiSelectAssemblyContext.Unknown1610.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSelectAssemblyContext.class, 1610);
        // BTUiSelection registers only its class and id. Anything that needs a fallback for id
        // 1185 finds none in idToUnknown_.
        GBTClientTypeMapperData.idToClass_[1185] = BTUiSelection.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSelection.class, 1185);
        GBTClientTypeMapperData.idToClass_[1142] = BTUiSetFeatureSettingsCall.class;
        GBTClientTypeMapperData.idToUnknown_[1142] = GBTUiSetFeatureSettingsCall.Unknown1142.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSetFeatureSettingsCall.class, 1142);
        GBTClientTypeMapperData.idToClass_[512] = BTUiSetInstanceTransform.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSetInstanceTransform.class, 512);
        GBTClientTypeMapperData.idToClass_[5014] = BTUiSetPartToleranceSchemaCall.class;
        GBTClientTypeMapperData.idToUnknown_[5014] = GBTUiSetPartToleranceSchemaCall.Unknown5014.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSetPartToleranceSchemaCall.class, 5014);
        GBTClientTypeMapperData.idToClass_[513] = BTUiSetWorkspaceParent.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSetWorkspaceParent.class, 513);
        GBTClientTypeMapperData.idToClass_[4651] = BTUiSpecifyAnnotation.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSpecifyAnnotation.class, 4651);
        GBTClientTypeMapperData.idToClass_[514] = BTUiSpecifyFeature.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSpecifyFeature.class, 514);
        GBTClientTypeMapperData.idToClass_[4783] = BTUiSpecifyFeatureViaParameterLibrary.class;
        GBTClientTypeMapperData.idToUnknown_[4783] = GBTUiSpecifyFeatureViaParameterLibrary.Unknown4783.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSpecifyFeatureViaParameterLibrary.class, 4783);
        GBTClientTypeMapperData.idToClass_[2919] = BTUiSpecifySubPartProperties.class;
        GBTClientTypeMapperData.idToUnknown_[2919] = GBTUiSpecifySubPartProperties.Unknown2919.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSpecifySubPartProperties.class, 2919);
        GBTClientTypeMapperData.idToClass_[1236] = BTUiSpecifySubPartProperty.class;
        GBTClientTypeMapperData.idToUnknown_[1236] = GBTUiSpecifySubPartProperty.Unknown1236.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSpecifySubPartProperty.class, 1236);
        GBTClientTypeMapperData.idToClass_[1507] = BTUiStartInContextResponse.class;
        GBTClientTypeMapperData.idToUnknown_[1507] = GBTUiStartInContextResponse.Unknown1507.class;
        GBTClientTypeMapperData.classToId_.put(BTUiStartInContextResponse.class, 1507);
        GBTClientTypeMapperData.idToClass_[4713] = BTUiStartedThicknessAnalysis.class;
        GBTClientTypeMapperData.idToUnknown_[4713] = GBTUiStartedThicknessAnalysis.Unknown4713.class;
        GBTClientTypeMapperData.classToId_.put(BTUiStartedThicknessAnalysis.class, 4713);
        GBTClientTypeMapperData.idToClass_[1683] = BTUiSubmitUserFeedback.class;
        GBTClientTypeMapperData.idToUnknown_[1683] = GBTUiSubmitUserFeedback.Unknown1683.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSubmitUserFeedback.class, 1683);
        GBTClientTypeMapperData.idToClass_[4102] = BTUiSubscribeToContextVisibility.class;
        GBTClientTypeMapperData.idToUnknown_[4102] = GBTUiSubscribeToContextVisibility.Unknown4102.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSubscribeToContextVisibility.class, 4102);
        GBTClientTypeMapperData.idToClass_[1720] = BTUiSyncClientData.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSyncClientData.class, 1720);
        GBTClientTypeMapperData.idToClass_[688] = BTUiTableChangeCell.class;
        GBTClientTypeMapperData.classToId_.put(BTUiTableChangeCell.class, 688);
        GBTClientTypeMapperData.idToClass_[4173] = BTUiTableCycleSortOrder.class;
        GBTClientTypeMapperData.idToUnknown_[4173] = GBTUiTableCycleSortOrder.Unknown4173.class;
        GBTClientTypeMapperData.classToId_.put(BTUiTableCycleSortOrder.class, 4173);
        // Only the class-to-id direction is recorded for BTUiTableEdit. Writing this type uses id
        // 634, but this method puts nothing at index 634 of idToClass_ or idToUnknown_. A lookup
        // of id 634 therefore gets no class from these writes.
        GBTClientTypeMapperData.classToId_.put(BTUiTableEdit.class, 634);
        // The table row, column and cell types use unrelated ids: 688, 969, 2085, 2423, 3680 and
        // 4173. Only 969 and 4173 have fallbacks.
        GBTClientTypeMapperData.idToClass_[2085] = BTUiTableMoveRow.class;
        GBTClientTypeMapperData.classToId_.put(BTUiTableMoveRow.class, 2085);
        GBTClientTypeMapperData.idToClass_[2423] = BTUiTableReorderColumn.class;
        GBTClientTypeMapperData.classToId_.put(BTUiTableReorderColumn.class, 2423);
        GBTClientTypeMapperData.idToClass_[969] = BTUiTableResizeColumn.class;
        GBTClientTypeMapperData.idToUnknown_[969] = GBTUiTableResizeColumn.Unknown969.class;
        GBTClientTypeMapperData.classToId_.put(BTUiTableResizeColumn.class, 969);
        GBTClientTypeMapperData.idToClass_[3680] = BTUiTableToggleColumn.class;
        GBTClientTypeMapperData.classToId_.put(BTUiTableToggleColumn.class, 3680);
        GBTClientTypeMapperData.idToClass_[1588] = BTUiThicknessAnalysisUpdate.class;
        GBTClientTypeMapperData.idToUnknown_[1588] = GBTUiThicknessAnalysisUpdate.Unknown1588.class;
        GBTClientTypeMapperData.classToId_.put(BTUiThicknessAnalysisUpdate.class, 1588);
        GBTClientTypeMapperData.idToClass_[515] = BTUiUndo.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUndo.class, 515);
        GBTClientTypeMapperData.idToClass_[3034] = BTUiUpdateDisplayStateResponse.class;
        GBTClientTypeMapperData.idToUnknown_[3034] = GBTUiUpdateDisplayStateResponse.Unknown3034.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpdateDisplayStateResponse.class, 3034);
        GBTClientTypeMapperData.idToClass_[516] = BTUiUpdateEditRollbackState.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpdateEditRollbackState.class, 516);
        GBTClientTypeMapperData.idToClass_[2386] = BTUiUpdateInContextReferences.class;
        GBTClientTypeMapperData.idToUnknown_[2386] = GBTUiUpdateInContextReferences.Unknown2386.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpdateInContextReferences.class, 2386);
        GBTClientTypeMapperData.idToClass_[2234] = BTUiUpdateInContextReferencesPreview.class;
        GBTClientTypeMapperData.idToUnknown_[2234] = GBTUiUpdateInContextReferencesPreview.Unknown2234.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpdateInContextReferencesPreview.class, 2234);
        GBTClientTypeMapperData.idToClass_[2708] = BTUiUpdateInContextResponse.class;
        GBTClientTypeMapperData.idToUnknown_[2708] = GBTUiUpdateInContextResponse.Unknown2708.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpdateInContextResponse.class, 2708);
        GBTClientTypeMapperData.idToClass_[518] = BTUiUpdateUiState.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpdateUiState.class, 518);
        GBTClientTypeMapperData.idToClass_[519] = BTUiUpgradeFeatureScriptCall.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpgradeFeatureScriptCall.class, 519);
        // This response has no fallback, although its call at 519 also has none. The response at
        // 1284 below likewise has none, while its call at 1373 does. The fallback pairing is per
        // type, not per call and response.
        GBTClientTypeMapperData.idToClass_[847] = BTUiUpgradeFeatureScriptResponse.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpgradeFeatureScriptResponse.class, 847);
        GBTClientTypeMapperData.idToClass_[1513] = BTUiUserActivity.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUserActivity.class, 1513);
        GBTClientTypeMapperData.idToClass_[1373] = BTUiValidateExpressionCall.class;
        GBTClientTypeMapperData.idToUnknown_[1373] = GBTUiValidateExpressionCall.Unknown1373.class;
        GBTClientTypeMapperData.classToId_.put(BTUiValidateExpressionCall.class, 1373);
        GBTClientTypeMapperData.idToClass_[1284] = BTUiValidateExpressionResponse.class;
        GBTClientTypeMapperData.classToId_.put(BTUiValidateExpressionResponse.class, 1284);
        GBTClientTypeMapperData.idToClass_[3027] = BTUiVariableTableData.class;
        GBTClientTypeMapperData.idToUnknown_[3027] = GBTUiVariableTableData.Unknown3027.class;
        GBTClientTypeMapperData.classToId_.put(BTUiVariableTableData.class, 3027);
        GBTClientTypeMapperData.idToClass_[2173] = BTUiVariableTableSubscriptionCall.class;
        GBTClientTypeMapperData.idToUnknown_[2173] = GBTUiVariableTableSubscriptionCall.Unknown2173.class;
        GBTClientTypeMapperData.classToId_.put(BTUiVariableTableSubscriptionCall.class, 2173);
        GBTClientTypeMapperData.idToClass_[520] = BTUiWorkspaceRenamed.class;
        GBTClientTypeMapperData.classToId_.put(BTUiWorkspaceRenamed.class, 520);
        // BTUniqueInstanceKey is in the same ui package as the BTUi types and shares the same
        // arrays and map. Its id of 4298 and its fallback follow the same pattern as the others.
        GBTClientTypeMapperData.idToClass_[4298] = BTUniqueInstanceKey.class;
        GBTClientTypeMapperData.idToUnknown_[4298] = GBTUniqueInstanceKey.Unknown4298.class;
        GBTClientTypeMapperData.classToId_.put(BTUniqueInstanceKey.class, 4298);
        // From here on the types come from the assembly subpackage, and their fallbacks come from
        // that subpackage's gen package. Ids share one number space across packages, so an
        // assembly id must not reuse any id written for a ui type above.
        GBTClientTypeMapperData.idToClass_[3226] = BTUiAddExplodedView.class;
        GBTClientTypeMapperData.idToUnknown_[3226] = GBTUiAddExplodedView.Unknown3226.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAddExplodedView.class, 3226);
        GBTClientTypeMapperData.idToClass_[662] = BTUiAddExplodedViewResult.class;
        GBTClientTypeMapperData.idToUnknown_[662] = GBTUiAddExplodedViewResult.Unknown662.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAddExplodedViewResult.class, 662);
        GBTClientTypeMapperData.idToClass_[1305] = BTUiAddOrUpdateAssemblyReferenceInPartstudio.class;
        GBTClientTypeMapperData.idToUnknown_[1305] = GBTUiAddOrUpdateAssemblyReferenceInPartstudio.Unknown1305.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAddOrUpdateAssemblyReferenceInPartstudio.class, 1305);
        GBTClientTypeMapperData.idToClass_[2912] = BTUiApplyDisplayStateMessage.class;
        GBTClientTypeMapperData.idToUnknown_[2912] = GBTUiApplyDisplayStateMessage.Unknown2912.class;
        GBTClientTypeMapperData.classToId_.put(BTUiApplyDisplayStateMessage.class, 2912);
        GBTClientTypeMapperData.idToClass_[2898] = BTUiAssemblyAddNode.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyAddNode.class, 2898);
        GBTClientTypeMapperData.idToClass_[3044] = BTUiAssemblyChangeLockedStatus.class;
        GBTClientTypeMapperData.idToUnknown_[3044] = GBTUiAssemblyChangeLockedStatus.Unknown3044.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyChangeLockedStatus.class, 3044);
        GBTClientTypeMapperData.idToClass_[1293] = BTUiAssemblyDisplayStatesInfo.class;
        GBTClientTypeMapperData.idToUnknown_[1293] = GBTUiAssemblyDisplayStatesInfo.Unknown1293.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyDisplayStatesInfo.class, 1293);
        GBTClientTypeMapperData.idToClass_[1569] = BTUiAssemblyDissolve.class;
        GBTClientTypeMapperData.idToUnknown_[1569] = GBTUiAssemblyDissolve.Unknown1569.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyDissolve.class, 1569);
        GBTClientTypeMapperData.idToClass_[1303] = BTUiAssemblyDragMessageResult.class;
        GBTClientTypeMapperData.idToUnknown_[1303] = GBTUiAssemblyDragMessageResult.Unknown1303.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyDragMessageResult.class, 1303);
        GBTClientTypeMapperData.idToClass_[1793] = BTUiAssemblyGetJournal.class;
        GBTClientTypeMapperData.idToUnknown_[1793] = GBTUiAssemblyGetJournal.Unknown1793.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyGetJournal.class, 1793);
        // The journal response has no fallback, while its request at 1793 does. A null
        // idToUnknown_[1141] is expected for this type.
        GBTClientTypeMapperData.idToClass_[1141] = BTUiAssemblyGetJournalResponse.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyGetJournalResponse.class, 1141);
        GBTClientTypeMapperData.idToClass_[2940] = BTUiAssemblyInsertNonGeometricItemsResponse.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyInsertNonGeometricItemsResponse.class, 2940);
        // The insert occurrence pair uses consecutive ids, 521 and 522, and neither has a
        // fallback. By contrast, the later insert response at 2940 has its own unrelated id.
        GBTClientTypeMapperData.idToClass_[521] = BTUiAssemblyInsertOccurrence.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyInsertOccurrence.class, 521);
        GBTClientTypeMapperData.idToClass_[522] = BTUiAssemblyInsertOccurrenceResponse.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyInsertOccurrenceResponse.class, 522);
        GBTClientTypeMapperData.idToClass_[3072] = BTUiAssemblyInstanceToRegenerationTimeRequest.class;
        GBTClientTypeMapperData.idToUnknown_[3072] = GBTUiAssemblyInstanceToRegenerationTimeRequest.Unknown3072.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyInstanceToRegenerationTimeRequest.class, 3072);
        GBTClientTypeMapperData.idToClass_[3825] = BTUiAssemblyInstanceToRegenerationTimeResponse.class;
        GBTClientTypeMapperData.idToUnknown_[3825] = GBTUiAssemblyInstanceToRegenerationTimeResponse.Unknown3825.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyInstanceToRegenerationTimeResponse.class, 3825);
        GBTClientTypeMapperData.idToClass_[3092] = BTUiAssemblyItemInfo.class;
        GBTClientTypeMapperData.idToUnknown_[3092] = GBTUiAssemblyItemInfo.Unknown3092.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyItemInfo.class, 3092);
        GBTClientTypeMapperData.idToClass_[1401] = BTUiAssemblyItemInfoList.class;
        GBTClientTypeMapperData.idToUnknown_[1401] = GBTUiAssemblyItemInfoList.Unknown1401.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyItemInfoList.class, 1401);
        GBTClientTypeMapperData.idToClass_[785] = BTUiAssemblyItemSubscriptionRequest.class;
        GBTClientTypeMapperData.idToUnknown_[785] = GBTUiAssemblyItemSubscriptionRequest.Unknown785.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyItemSubscriptionRequest.class, 785);
        GBTClientTypeMapperData.idToClass_[4212] = BTUiAssemblyLockAndNamedPositionsInfoRequest.class;
        GBTClientTypeMapperData.idToUnknown_[4212] = GBTUiAssemblyLockAndNamedPositionsInfoRequest.Unknown4212.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyLockAndNamedPositionsInfoRequest.class, 4212);
        // The class name has a lowercase "named", unlike the request type above it. Map keys are
        // Class objects, so the name matters only for matching the import and the nested
        // Unknown4927 class. Both spellings must stay as they are to compile.
        GBTClientTypeMapperData.idToClass_[4927] = BTUiAssemblyLockAndnamedPositionInfo.class;
        GBTClientTypeMapperData.idToUnknown_[4927] = GBTUiAssemblyLockAndnamedPositionInfo.Unknown4927.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyLockAndnamedPositionInfo.class, 4927);
        GBTClientTypeMapperData.idToClass_[1283] = BTUiAssemblyMassPropCall.class;
        GBTClientTypeMapperData.idToUnknown_[1283] = GBTUiAssemblyMassPropCall.Unknown1283.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyMassPropCall.class, 1283);
        // The named-position request types each take an unrelated id and each has a fallback.
        // Adding a new one means choosing an id below 5750 that is not already written anywhere
        // into idToClass_.
        GBTClientTypeMapperData.idToClass_[2633] = BTUiAssemblyNamedPositionAddDriverMatesRequest.class;
        GBTClientTypeMapperData.idToUnknown_[2633] = GBTUiAssemblyNamedPositionAddDriverMatesRequest.Unknown2633.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionAddDriverMatesRequest.class, 2633);
        GBTClientTypeMapperData.idToClass_[3964] = BTUiAssemblyNamedPositionAddSubAssembliesRequest.class;
        GBTClientTypeMapperData.idToUnknown_[3964] = GBTUiAssemblyNamedPositionAddSubAssembliesRequest.Unknown3964.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionAddSubAssembliesRequest.class, 3964);
        GBTClientTypeMapperData.idToClass_[4137] = BTUiAssemblyNamedPositionDeleteDriverMateRequest.class;
        GBTClientTypeMapperData.idToUnknown_[4137] = GBTUiAssemblyNamedPositionDeleteDriverMateRequest.Unknown4137.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionDeleteDriverMateRequest.class, 4137);
        GBTClientTypeMapperData.idToClass_[671] = BTUiAssemblyNamedPositionDeleteRequest.class;
        GBTClientTypeMapperData.idToUnknown_[671] = GBTUiAssemblyNamedPositionDeleteRequest.Unknown671.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionDeleteRequest.class, 671);
        GBTClientTypeMapperData.idToClass_[2880] = BTUiAssemblyNamedPositionDeleteSubAssemblyRequest.class;
        GBTClientTypeMapperData.idToUnknown_[2880] = GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest.Unknown2880.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionDeleteSubAssemblyRequest.class, 2880);
        GBTClientTypeMapperData.idToClass_[3307] = BTUiAssemblyNamedPositionDriverMateConsts.class;
        GBTClientTypeMapperData.idToUnknown_[3307] = GBTUiAssemblyNamedPositionDriverMateConsts.Unknown3307.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionDriverMateConsts.class, 3307);
        GBTClientTypeMapperData.idToClass_[2268] = BTUiAssemblyNamedPositionDuplicateRequest.class;
        GBTClientTypeMapperData.idToUnknown_[2268] = GBTUiAssemblyNamedPositionDuplicateRequest.Unknown2268.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionDuplicateRequest.class, 2268);
        // This is the same one-way registration as BTUiTableEdit.
        // BTUiAssemblyNamedPositionEditMessage is written with id 4165, but idToClass_[4165] and
        // idToUnknown_[4165] get no entry here.
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionEditMessage.class, 4165);
        GBTClientTypeMapperData.idToClass_[4376] = BTUiAssemblyNamedPositionSaveRequest.class;
        GBTClientTypeMapperData.idToUnknown_[4376] = GBTUiAssemblyNamedPositionSaveRequest.Unknown4376.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionSaveRequest.class, 4376);
        GBTClientTypeMapperData.idToClass_[3604] = BTUiAssemblyNamedPositionTableEditCells.class;
        GBTClientTypeMapperData.idToUnknown_[3604] = GBTUiAssemblyNamedPositionTableEditCells.Unknown3604.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionTableEditCells.class, 3604);
        // 740 is the last id written here. The arrays and map are static, so every value written
        // by this method stays registered for the life of the class.
        GBTClientTypeMapperData.idToClass_[740] = BTUiAssemblyNamedPositionUpdateRequest.class;
        GBTClientTypeMapperData.idToUnknown_[740] = GBTUiAssemblyNamedPositionUpdateRequest.Unknown740.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionUpdateRequest.class, 740);
    }


}

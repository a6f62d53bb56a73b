package com.ixbetor.serialize.gen;
import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsPossibleColumn;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsRefreshTable;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsReorderColumns;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsResponse;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsSuppressFromThisBom;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableData;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableEdit;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableEditResponse;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableSubscriptionCall;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsToggleShowExcluded;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsPossibleColumn;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsRefreshTable;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsReorderColumns;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsResponse;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsSuppressFromThisBom;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsTableData;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsTableEdit;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsTableEditResponse;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsTableSubscriptionCall;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsToggleShowExcluded;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsToggleShowTopLevelAssemblyRow;
import com.ixbetor.serialize.ui.collaboration.BTUiAppElementMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientCallEndMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientCallRequestMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionAnswerMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionOfferMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEditInfo;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.ixbetor.serialize.ui.collaboration.BTUiClientIceMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientList;
import com.ixbetor.serialize.ui.collaboration.BTUiClientPeerNotFoundMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockNotify;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockReleased;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequest;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequestBase;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse;
import com.ixbetor.serialize.ui.collaboration.BTUiReleasePackageWorkflowMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiAppElementMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallEndMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallRequestMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallResponseMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionAnswerMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionOfferMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientEditInfo;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientIceMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientPeerNotFoundMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiReleasePackageWorkflowMessage;
import com.ixbetor.serialize.ui.computedtable.BTUiFSTableData;
import com.ixbetor.serialize.ui.computedtable.BTUiFSTableSubscriptionCall;
import com.ixbetor.serialize.ui.computedtable.BTUiGetElementTableSpecsCall;
import com.ixbetor.serialize.ui.computedtable.BTUiGetElementTableSpecsResponse;
import com.ixbetor.serialize.ui.computedtable.gen.GBTUiFSTableData;
import com.ixbetor.serialize.ui.computedtable.gen.GBTUiFSTableSubscriptionCall;
import com.ixbetor.serialize.ui.computedtable.gen.GBTUiGetElementTableSpecsCall;
import com.ixbetor.serialize.ui.computedtable.gen.GBTUiGetElementTableSpecsResponse;
import com.ixbetor.serialize.ui.configuration.BTUiAddConfigurationEnumOption;
import com.ixbetor.serialize.ui.configuration.BTUiAddConfigurationParameter;
import com.ixbetor.serialize.ui.configuration.BTUiAddConfiguredPropertyRow;
import com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse;
import com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId;
import com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration;
import com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfigurationResponse;
import com.ixbetor.serialize.ui.configuration.BTUiChangeEnumOptionIds;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationParameterEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationParameterInReference;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableData;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableEdit;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableSubscriptionCall;
import com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter;
import com.ixbetor.serialize.ui.configuration.BTUiConfigureProperty;
import com.ixbetor.serialize.ui.configuration.BTUiConfigureSuppressionStates;
import com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesSchemaData;
import com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationColumns;
import com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions;
import com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPartPropertiesTable;
import com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPropertiesColumns;
import com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPropertiesRows;
import com.ixbetor.serialize.ui.configuration.BTUiEditConfigurationInputDefaultOrRange;
import com.ixbetor.serialize.ui.configuration.BTUiGetConfigurationInputReferences;
import com.ixbetor.serialize.ui.configuration.BTUiGetConfigurationInputReferencesResponse;
import com.ixbetor.serialize.ui.configuration.BTUiGetCurrentConfigurationCall;
import com.ixbetor.serialize.ui.configuration.BTUiGetCurrentConfigurationResponse;
import com.ixbetor.serialize.ui.configuration.BTUiReleaseItemConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.BTUiReleasePackageConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.BTUiRenameConfigurationColumns;
import com.ixbetor.serialize.ui.configuration.BTUiRenameConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationEnumOptions;
import com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationInputs;
import com.ixbetor.serialize.ui.configuration.BTUiReorderConfiguredPropertiesRows;
import com.ixbetor.serialize.ui.configuration.BTUiSetConfigurationParameterCosmetic;
import com.ixbetor.serialize.ui.configuration.BTUiSetConfigurationParameterVisibility;
import com.ixbetor.serialize.ui.configuration.BTUiSetPartPropertiesTableSynchronization;
import com.ixbetor.serialize.ui.configuration.BTUiSingleReferenceConfigurationParameterData;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddConfigurationEnumOption;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddConfigurationParameter;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddConfiguredPropertyRow;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddMultipleConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddMultipleConfigurationParametersResponse;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiChangeConfigurationParameterId;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiChangeCurrentConfiguration;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiChangeCurrentConfigurationResponse;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiChangeEnumOptionIds;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationParameterEditMessage;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationParameterInReference;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationTableData;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationTableEdit;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationTableSubscriptionCall;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigureFeatureParameter;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigureProperty;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigureSuppressionStates;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesSchemaData;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationColumns;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationEnumOptions;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPartPropertiesTable;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesColumns;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesRows;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiEditConfigurationInputDefaultOrRange;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiGetConfigurationInputReferences;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiGetConfigurationInputReferencesResponse;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiGetCurrentConfigurationCall;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiGetCurrentConfigurationResponse;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiReleaseItemConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiReleasePackageConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiRenameConfigurationColumns;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiRenameConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiReorderConfigurationEnumOptions;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiReorderConfigurationInputs;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiReorderConfiguredPropertiesRows;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiSetConfigurationParameterCosmetic;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiSetConfigurationParameterVisibility;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiSetPartPropertiesTableSynchronization;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiSingleReferenceConfigurationParameterData;
import com.ixbetor.serialize.ui.display.BTUiAddTemporaryTessellationSettingOverrides;
import com.ixbetor.serialize.ui.display.BTUiClearTemporaryTessellationSettingOverrides;
import com.ixbetor.serialize.ui.display.BTUiGetGLDisplayDataCall;
import com.ixbetor.serialize.ui.display.BTUiGetGLDisplayDataResponse;
import com.ixbetor.serialize.ui.display.BTUiGetOccurrenceDisplayDataCall;
import com.ixbetor.serialize.ui.display.BTUiOccurrenceDisplayDataRequest;
import com.ixbetor.serialize.ui.display.gen.GBTUiAddTemporaryTessellationSettingOverrides;
import com.ixbetor.serialize.ui.display.gen.GBTUiClearTemporaryTessellationSettingOverrides;
import com.ixbetor.serialize.ui.display.gen.GBTUiGetGLDisplayDataCall;
import com.ixbetor.serialize.ui.display.gen.GBTUiGetGLDisplayDataResponse;
import com.ixbetor.serialize.ui.display.gen.GBTUiGetOccurrenceDisplayDataCall;
import com.ixbetor.serialize.ui.display.gen.GBTUiOccurrenceDisplayDataRequest;
import com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext;
import com.ixbetor.serialize.ui.document.BTElementEditContext;
import com.ixbetor.serialize.ui.document.BTFullElementIdToReferencedSketchFeatures;
import com.ixbetor.serialize.ui.document.BTMicroversionIdAndConfigurationTessellationSetting;
import com.ixbetor.serialize.ui.document.BTUIQueryPartStudioInsertableElements;
import com.ixbetor.serialize.ui.document.BTUiAddDisplayState;
import com.ixbetor.serialize.ui.document.BTUiAddNamedViewCall;
import com.ixbetor.serialize.ui.document.BTUiAddNamedViewResponse;
import com.ixbetor.serialize.ui.document.BTUiAssemblyFeatureSpecsCall;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertablePublicationItem;
import com.ixbetor.serialize.ui.document.BTUiBasePartStudioInsertable;
import com.ixbetor.serialize.ui.document.BTUiChangeTessellationProperties;
import com.ixbetor.serialize.ui.document.BTUiChangeUnits;
import com.ixbetor.serialize.ui.document.BTUiClientCacheAccess;
import com.ixbetor.serialize.ui.document.BTUiClientCacheQueueWarning;
import com.ixbetor.serialize.ui.document.BTUiCopyElements;
import com.ixbetor.serialize.ui.document.BTUiDeleteElements;
import com.ixbetor.serialize.ui.document.BTUiDocumentAccessRestricted;
import com.ixbetor.serialize.ui.document.gen.GBTElementEditAssemblyContext;
import com.ixbetor.serialize.ui.document.gen.GBTElementEditContext;
import com.ixbetor.serialize.ui.document.gen.GBTFullElementIdToReferencedSketchFeatures;
import com.ixbetor.serialize.ui.document.gen.GBTMicroversionIdAndConfigurationTessellationSetting;
import com.ixbetor.serialize.ui.document.gen.GBTUIQueryPartStudioInsertableElements;
import com.ixbetor.serialize.ui.document.gen.GBTUiAddDisplayState;
import com.ixbetor.serialize.ui.document.gen.GBTUiAddNamedViewCall;
import com.ixbetor.serialize.ui.document.gen.GBTUiAddNamedViewResponse;
import com.ixbetor.serialize.ui.document.gen.GBTUiAssemblyFeatureSpecsCall;
import com.ixbetor.serialize.ui.document.gen.GBTUiBasePartStudioInsertable;
import com.ixbetor.serialize.ui.document.gen.GBTUiChangeTessellationProperties;
import com.ixbetor.serialize.ui.document.gen.GBTUiChangeUnits;
import com.ixbetor.serialize.ui.document.gen.GBTUiClientCacheAccess;
import com.ixbetor.serialize.ui.document.gen.GBTUiClientCacheQueueWarning;
import com.ixbetor.serialize.ui.document.gen.GBTUiCopyElements;
import com.ixbetor.serialize.ui.document.gen.GBTUiDeleteElements;
import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentAccessRestricted;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds three lookup tables between numeric type ids and message classes. For any one type the
 * same id must appear in all of them: as the slot in idToClass_, as the slot in idToUnknown_, and
 * as the value in classToId_. If they drift apart, the id found for a class through classToId_ no
 * longer leads back to that class through idToClass_.
 */
public final class GBTClientTypeMapperData implements BTTypeMapperData
{

    /**
     * Indexed directly by id, so every id stored must lie in 0..5749. The largest id used in this
     * method, 5749, already fills the last slot, and an id of 5750 or more throws
     * ArrayIndexOutOfBoundsException. Slots that are never assigned stay null, so reading an
     * unused id gives null rather than an exception. The raw new Class[...] is needed because Java
     * cannot create an array of a parameterized type. That assignment is unchecked, so only the
     * writes below keep the element types right. final fixes only the array reference; its slots
     * stay writable.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = new Class[5750];
    /**
     * Same length and the same indexing as idToClass_, so one id addresses both arrays, and a
     * change to the size of one must be made to the other. Not every id gets an entry here. For
     * several types below only idToClass_ is filled, and the matching slot in this array stays
     * null.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = new Class[5750];
    /**
     * The reverse direction of idToClass_. 1724 is only an initial capacity. HashMap rounds it up
     * to 2048 buckets and, at its default load factor of 0.75, resizes only after more than 1536
     * entries. A second put for the same class silently replaces the earlier id. HashMap has no
     * locking, so lookups from other threads depend on the filling having finished before they
     * start.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<Class<? extends BTSerializableMessage>, Integer>(1724);

    /**
     * Fills the id-to-class, id-to-unknown and class-to-id tables with entries for the
     * bill-of-materials, collaboration, computed-table, configuration, display and
     * document message types.
     */
    private static void initializationMethod15()
    {
        // Each registration is three writes keyed by one id. The class goes into idToClass_, the
        // nested class whose name carries that same number goes into idToUnknown_, and the reverse
        // entry goes into classToId_. Changing an id means changing all three writes and the
        // referenced nested class together; changing only one breaks the round trip between class
        // and id.
        idToClass_[2909] = BTUiBillOfMaterialsPossibleColumn.class;
        idToUnknown_[2909] = GBTUiBillOfMaterialsPossibleColumn.Unknown2909.class;
        // classToId_ compares Class objects exactly. A subclass of a registered type is a
        // different key and gets no id from this entry.
        classToId_.put(BTUiBillOfMaterialsPossibleColumn.class, 2909);

        // Ids are not in numeric order; the blocks follow the imports, grouped by package. No id
        // repeats within this method and every slot is written once, so the position of a block
        // has no effect on the resulting tables. A repeated id would silently overwrite the
        // earlier slot.
        idToClass_[2728] = BTUiBillOfMaterialsRefreshTable.class;
        idToUnknown_[2728] = GBTUiBillOfMaterialsRefreshTable.Unknown2728.class;
        classToId_.put(BTUiBillOfMaterialsRefreshTable.class, 2728);

        idToClass_[1328] = BTUiBillOfMaterialsReorderColumns.class;
        idToUnknown_[1328] = GBTUiBillOfMaterialsReorderColumns.Unknown1328.class;
        classToId_.put(BTUiBillOfMaterialsReorderColumns.class, 1328);

        idToClass_[1939] = BTUiBillOfMaterialsResponse.class;
        idToUnknown_[1939] = GBTUiBillOfMaterialsResponse.Unknown1939.class;
        classToId_.put(BTUiBillOfMaterialsResponse.class, 1939);

        idToClass_[4623] = BTUiBillOfMaterialsSuppressFromThisBom.class;
        idToUnknown_[4623] = GBTUiBillOfMaterialsSuppressFromThisBom.Unknown4623.class;
        classToId_.put(BTUiBillOfMaterialsSuppressFromThisBom.class, 4623);

        idToClass_[666] = BTUiBillOfMaterialsTableData.class;
        idToUnknown_[666] = GBTUiBillOfMaterialsTableData.Unknown666.class;
        classToId_.put(BTUiBillOfMaterialsTableData.class, 666);

        idToClass_[1108] = BTUiBillOfMaterialsTableEdit.class;
        idToUnknown_[1108] = GBTUiBillOfMaterialsTableEdit.Unknown1108.class;
        classToId_.put(BTUiBillOfMaterialsTableEdit.class, 1108);

        idToClass_[1687] = BTUiBillOfMaterialsTableEditResponse.class;
        idToUnknown_[1687] = GBTUiBillOfMaterialsTableEditResponse.Unknown1687.class;
        classToId_.put(BTUiBillOfMaterialsTableEditResponse.class, 1687);

        idToClass_[1148] = BTUiBillOfMaterialsTableSubscriptionCall.class;
        idToUnknown_[1148] = GBTUiBillOfMaterialsTableSubscriptionCall.Unknown1148.class;
        classToId_.put(BTUiBillOfMaterialsTableSubscriptionCall.class, 1148);

        idToClass_[2149] = BTUiBillOfMaterialsToggleShowExcluded.class;
        idToUnknown_[2149] = GBTUiBillOfMaterialsToggleShowExcluded.Unknown2149.class;
        classToId_.put(BTUiBillOfMaterialsToggleShowExcluded.class, 2149);

        idToClass_[1179] = BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow.class;
        idToUnknown_[1179] = GBTUiBillOfMaterialsToggleShowTopLevelAssemblyRow.Unknown1179.class;
        classToId_.put(BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow.class, 1179);

        idToClass_[2578] = BTUiAppElementMessage.class;
        idToUnknown_[2578] = GBTUiAppElementMessage.Unknown2578.class;
        classToId_.put(BTUiAppElementMessage.class, 2578);

        idToClass_[2343] = BTUiClientCallEndMessage.class;
        idToUnknown_[2343] = GBTUiClientCallEndMessage.Unknown2343.class;
        classToId_.put(BTUiClientCallEndMessage.class, 2343);

        idToClass_[1390] = BTUiClientCallRequestMessage.class;
        idToUnknown_[1390] = GBTUiClientCallRequestMessage.Unknown1390.class;
        classToId_.put(BTUiClientCallRequestMessage.class, 1390);

        idToClass_[693] = BTUiClientCallResponseMessage.class;
        idToUnknown_[693] = GBTUiClientCallResponseMessage.Unknown693.class;
        classToId_.put(BTUiClientCallResponseMessage.class, 693);

        idToClass_[1196] = BTUiClientCallSessionAnswerMessage.class;
        idToUnknown_[1196] = GBTUiClientCallSessionAnswerMessage.Unknown1196.class;
        classToId_.put(BTUiClientCallSessionAnswerMessage.class, 1196);

        idToClass_[2116] = BTUiClientCallSessionOfferMessage.class;
        idToUnknown_[2116] = GBTUiClientCallSessionOfferMessage.Unknown2116.class;
        classToId_.put(BTUiClientCallSessionOfferMessage.class, 2116);

        idToClass_[2784] = BTUiClientEditInfo.class;
        idToUnknown_[2784] = GBTUiClientEditInfo.Unknown2784.class;
        classToId_.put(BTUiClientEditInfo.class, 2784);

        // This type gets idToClass_ and classToId_ entries but no idToUnknown_ entry, so
        // idToUnknown_[552] stays null. Code that reads idToUnknown_ must allow for null at such
        // ids.
        idToClass_[552] = BTUiClientEntry.class;
        classToId_.put(BTUiClientEntry.class, 552);

        idToClass_[1119] = BTUiClientIceMessage.class;
        idToUnknown_[1119] = GBTUiClientIceMessage.Unknown1119.class;
        classToId_.put(BTUiClientIceMessage.class, 1119);

        // As with 552, there is no idToUnknown_ entry, and idToUnknown_[553] stays null.
        idToClass_[553] = BTUiClientList.class;
        classToId_.put(BTUiClientList.class, 553);

        idToClass_[1265] = BTUiClientPeerNotFoundMessage.class;
        idToUnknown_[1265] = GBTUiClientPeerNotFoundMessage.Unknown1265.class;
        classToId_.put(BTUiClientPeerNotFoundMessage.class, 1265);

        // The lock messages from here through BTUiElementLockResponse are registered in idToClass_
        // and classToId_ only. idToUnknown_ stays null at 965, 1848, 1902 and 1308.
        idToClass_[965] = BTUiElementLockNotify.class;
        classToId_.put(BTUiElementLockNotify.class, 965);

        idToClass_[1848] = BTUiElementLockReleased.class;
        classToId_.put(BTUiElementLockReleased.class, 1848);

        idToClass_[1902] = BTUiElementLockRequest.class;
        classToId_.put(BTUiElementLockRequest.class, 1902);

        // Registered for class-to-id lookup only. idToClass_[1987] and idToUnknown_[1987] are
        // never written here, so going from id 1987 back to a class through these arrays finds
        // null. The same one-way pattern is used for 1360, 1732, 555 and 3620.
        classToId_.put(BTUiElementLockRequestBase.class, 1987);

        idToClass_[1308] = BTUiElementLockResponse.class;
        classToId_.put(BTUiElementLockResponse.class, 1308);

        idToClass_[3206] = BTUiReleasePackageWorkflowMessage.class;
        idToUnknown_[3206] = GBTUiReleasePackageWorkflowMessage.Unknown3206.class;
        classToId_.put(BTUiReleasePackageWorkflowMessage.class, 3206);

        idToClass_[3171] = BTUiFSTableData.class;
        idToUnknown_[3171] = GBTUiFSTableData.Unknown3171.class;
        classToId_.put(BTUiFSTableData.class, 3171);

        idToClass_[3142] = BTUiFSTableSubscriptionCall.class;
        idToUnknown_[3142] = GBTUiFSTableSubscriptionCall.Unknown3142.class;
        classToId_.put(BTUiFSTableSubscriptionCall.class, 3142);

        idToClass_[1105] = BTUiGetElementTableSpecsCall.class;
        idToUnknown_[1105] = GBTUiGetElementTableSpecsCall.Unknown1105.class;
        classToId_.put(BTUiGetElementTableSpecsCall.class, 1105);

        idToClass_[3514] = BTUiGetElementTableSpecsResponse.class;
        idToUnknown_[3514] = GBTUiGetElementTableSpecsResponse.Unknown3514.class;
        classToId_.put(BTUiGetElementTableSpecsResponse.class, 3514);

        idToClass_[997] = BTUiAddConfigurationEnumOption.class;
        idToUnknown_[997] = GBTUiAddConfigurationEnumOption.Unknown997.class;
        classToId_.put(BTUiAddConfigurationEnumOption.class, 997);

        idToClass_[2260] = BTUiAddConfigurationParameter.class;
        idToUnknown_[2260] = GBTUiAddConfigurationParameter.Unknown2260.class;
        classToId_.put(BTUiAddConfigurationParameter.class, 2260);

        idToClass_[2712] = BTUiAddConfiguredPropertyRow.class;
        idToUnknown_[2712] = GBTUiAddConfiguredPropertyRow.Unknown2712.class;
        classToId_.put(BTUiAddConfiguredPropertyRow.class, 2712);

        idToClass_[4421] = BTUiAddMultipleConfigurationParameters.class;
        idToUnknown_[4421] = GBTUiAddMultipleConfigurationParameters.Unknown4421.class;
        classToId_.put(BTUiAddMultipleConfigurationParameters.class, 4421);

        idToClass_[2872] = BTUiAddMultipleConfigurationParametersResponse.class;
        idToUnknown_[2872] = GBTUiAddMultipleConfigurationParametersResponse.Unknown2872.class;
        classToId_.put(BTUiAddMultipleConfigurationParametersResponse.class, 2872);

        idToClass_[2237] = BTUiChangeConfigurationParameterId.class;
        idToUnknown_[2237] = GBTUiChangeConfigurationParameterId.Unknown2237.class;
        classToId_.put(BTUiChangeConfigurationParameterId.class, 2237);

        idToClass_[262] = BTUiChangeCurrentConfiguration.class;
        idToUnknown_[262] = GBTUiChangeCurrentConfiguration.Unknown262.class;
        classToId_.put(BTUiChangeCurrentConfiguration.class, 262);

        idToClass_[2212] = BTUiChangeCurrentConfigurationResponse.class;
        idToUnknown_[2212] = GBTUiChangeCurrentConfigurationResponse.Unknown2212.class;
        classToId_.put(BTUiChangeCurrentConfigurationResponse.class, 2212);

        idToClass_[2844] = BTUiChangeEnumOptionIds.class;
        idToUnknown_[2844] = GBTUiChangeEnumOptionIds.Unknown2844.class;
        classToId_.put(BTUiChangeEnumOptionIds.class, 2844);

        // Map-only, like 1987. The class resolves to 1360, but both array slots at 1360 stay null.
        classToId_.put(BTUiConfigurationEditMessage.class, 1360);

        idToClass_[1602] = BTUiConfigurationParameterEditMessage.class;
        idToUnknown_[1602] = GBTUiConfigurationParameterEditMessage.Unknown1602.class;
        classToId_.put(BTUiConfigurationParameterEditMessage.class, 1602);

        idToClass_[3197] = BTUiConfigurationParameterInReference.class;
        idToUnknown_[3197] = GBTUiConfigurationParameterInReference.Unknown3197.class;
        classToId_.put(BTUiConfigurationParameterInReference.class, 3197);

        idToClass_[1069] = BTUiConfigurationTableData.class;
        idToUnknown_[1069] = GBTUiConfigurationTableData.Unknown1069.class;
        classToId_.put(BTUiConfigurationTableData.class, 1069);

        idToClass_[2313] = BTUiConfigurationTableEdit.class;
        idToUnknown_[2313] = GBTUiConfigurationTableEdit.Unknown2313.class;
        classToId_.put(BTUiConfigurationTableEdit.class, 2313);

        idToClass_[1882] = BTUiConfigurationTableSubscriptionCall.class;
        idToUnknown_[1882] = GBTUiConfigurationTableSubscriptionCall.Unknown1882.class;
        classToId_.put(BTUiConfigurationTableSubscriptionCall.class, 1882);

        idToClass_[1500] = BTUiConfigureFeatureParameter.class;
        idToUnknown_[1500] = GBTUiConfigureFeatureParameter.Unknown1500.class;
        classToId_.put(BTUiConfigureFeatureParameter.class, 1500);

        idToClass_[1277] = BTUiConfigureProperty.class;
        idToUnknown_[1277] = GBTUiConfigureProperty.Unknown1277.class;
        classToId_.put(BTUiConfigureProperty.class, 1277);

        idToClass_[730] = BTUiConfigureSuppressionStates.class;
        idToUnknown_[730] = GBTUiConfigureSuppressionStates.Unknown730.class;
        classToId_.put(BTUiConfigureSuppressionStates.class, 730);

        // Map-only. Both array slots at 1732 stay null, so this id does not resolve back to a
        // class.
        classToId_.put(BTUiConfiguredPropertiesEditMessage.class, 1732);

        idToClass_[2013] = BTUiConfiguredPropertiesSchemaData.class;
        idToUnknown_[2013] = GBTUiConfiguredPropertiesSchemaData.Unknown2013.class;
        classToId_.put(BTUiConfiguredPropertiesSchemaData.class, 2013);

        idToClass_[2061] = BTUiDeleteConfigurationColumns.class;
        idToUnknown_[2061] = GBTUiDeleteConfigurationColumns.Unknown2061.class;
        classToId_.put(BTUiDeleteConfigurationColumns.class, 2061);

        idToClass_[1585] = BTUiDeleteConfigurationEnumOptions.class;
        idToUnknown_[1585] = GBTUiDeleteConfigurationEnumOptions.Unknown1585.class;
        classToId_.put(BTUiDeleteConfigurationEnumOptions.class, 1585);

        idToClass_[2198] = BTUiDeleteConfigurationParameters.class;
        idToUnknown_[2198] = GBTUiDeleteConfigurationParameters.Unknown2198.class;
        classToId_.put(BTUiDeleteConfigurationParameters.class, 2198);

        idToClass_[1866] = BTUiDeleteConfiguredPartPropertiesTable.class;
        idToUnknown_[1866] = GBTUiDeleteConfiguredPartPropertiesTable.Unknown1866.class;
        classToId_.put(BTUiDeleteConfiguredPartPropertiesTable.class, 1866);

        idToClass_[1626] = BTUiDeleteConfiguredPropertiesColumns.class;
        idToUnknown_[1626] = GBTUiDeleteConfiguredPropertiesColumns.Unknown1626.class;
        classToId_.put(BTUiDeleteConfiguredPropertiesColumns.class, 1626);

        idToClass_[2311] = BTUiDeleteConfiguredPropertiesRows.class;
        idToUnknown_[2311] = GBTUiDeleteConfiguredPropertiesRows.Unknown2311.class;
        classToId_.put(BTUiDeleteConfiguredPropertiesRows.class, 2311);

        idToClass_[2452] = BTUiEditConfigurationInputDefaultOrRange.class;
        idToUnknown_[2452] = GBTUiEditConfigurationInputDefaultOrRange.Unknown2452.class;
        classToId_.put(BTUiEditConfigurationInputDefaultOrRange.class, 2452);

        idToClass_[4076] = BTUiGetConfigurationInputReferences.class;
        idToUnknown_[4076] = GBTUiGetConfigurationInputReferences.Unknown4076.class;
        classToId_.put(BTUiGetConfigurationInputReferences.class, 4076);

        idToClass_[4300] = BTUiGetConfigurationInputReferencesResponse.class;
        idToUnknown_[4300] = GBTUiGetConfigurationInputReferencesResponse.Unknown4300.class;
        classToId_.put(BTUiGetConfigurationInputReferencesResponse.class, 4300);

        idToClass_[3347] = BTUiGetCurrentConfigurationCall.class;
        idToUnknown_[3347] = GBTUiGetCurrentConfigurationCall.Unknown3347.class;
        classToId_.put(BTUiGetCurrentConfigurationCall.class, 3347);

        idToClass_[5394] = BTUiGetCurrentConfigurationResponse.class;
        idToUnknown_[5394] = GBTUiGetCurrentConfigurationResponse.Unknown5394.class;
        classToId_.put(BTUiGetCurrentConfigurationResponse.class, 5394);

        idToClass_[2483] = BTUiReleaseItemConfigurationParameters.class;
        idToUnknown_[2483] = GBTUiReleaseItemConfigurationParameters.Unknown2483.class;
        classToId_.put(BTUiReleaseItemConfigurationParameters.class, 2483);

        idToClass_[2445] = BTUiReleasePackageConfigurationParameters.class;
        idToUnknown_[2445] = GBTUiReleasePackageConfigurationParameters.Unknown2445.class;
        classToId_.put(BTUiReleasePackageConfigurationParameters.class, 2445);

        idToClass_[4214] = BTUiRenameConfigurationColumns.class;
        idToUnknown_[4214] = GBTUiRenameConfigurationColumns.Unknown4214.class;
        classToId_.put(BTUiRenameConfigurationColumns.class, 4214);

        idToClass_[1356] = BTUiRenameConfigurationParameters.class;
        idToUnknown_[1356] = GBTUiRenameConfigurationParameters.Unknown1356.class;
        classToId_.put(BTUiRenameConfigurationParameters.class, 1356);

        idToClass_[995] = BTUiReorderConfigurationEnumOptions.class;
        idToUnknown_[995] = GBTUiReorderConfigurationEnumOptions.Unknown995.class;
        classToId_.put(BTUiReorderConfigurationEnumOptions.class, 995);

        idToClass_[1590] = BTUiReorderConfigurationInputs.class;
        idToUnknown_[1590] = GBTUiReorderConfigurationInputs.Unknown1590.class;
        classToId_.put(BTUiReorderConfigurationInputs.class, 1590);

        idToClass_[2437] = BTUiReorderConfiguredPropertiesRows.class;
        idToUnknown_[2437] = GBTUiReorderConfiguredPropertiesRows.Unknown2437.class;
        classToId_.put(BTUiReorderConfiguredPropertiesRows.class, 2437);

        idToClass_[4240] = BTUiSetConfigurationParameterCosmetic.class;
        idToUnknown_[4240] = GBTUiSetConfigurationParameterCosmetic.Unknown4240.class;
        classToId_.put(BTUiSetConfigurationParameterCosmetic.class, 4240);

        idToClass_[4380] = BTUiSetConfigurationParameterVisibility.class;
        idToUnknown_[4380] = GBTUiSetConfigurationParameterVisibility.Unknown4380.class;
        classToId_.put(BTUiSetConfigurationParameterVisibility.class, 4380);

        idToClass_[2211] = BTUiSetPartPropertiesTableSynchronization.class;
        idToUnknown_[2211] = GBTUiSetPartPropertiesTableSynchronization.Unknown2211.class;
        classToId_.put(BTUiSetPartPropertiesTableSynchronization.class, 2211);

        // 5749 is the last valid index of the 5750-long arrays. Any higher id needs both arrays
        // enlarged together, with the new length at least the new id plus one.
        idToClass_[5749] = BTUiSingleReferenceConfigurationParameterData.class;
        idToUnknown_[5749] = GBTUiSingleReferenceConfigurationParameterData.Unknown5749.class;
        classToId_.put(BTUiSingleReferenceConfigurationParameterData.class, 5749);

        idToClass_[2100] = BTUiAddTemporaryTessellationSettingOverrides.class;
        idToUnknown_[2100] = GBTUiAddTemporaryTessellationSettingOverrides.Unknown2100.class;
        classToId_.put(BTUiAddTemporaryTessellationSettingOverrides.class, 2100);

        idToClass_[3846] = BTUiClearTemporaryTessellationSettingOverrides.class;
        idToUnknown_[3846] = GBTUiClearTemporaryTessellationSettingOverrides.Unknown3846.class;
        classToId_.put(BTUiClearTemporaryTessellationSettingOverrides.class, 3846);

        idToClass_[2961] = BTUiGetGLDisplayDataCall.class;
        idToUnknown_[2961] = GBTUiGetGLDisplayDataCall.Unknown2961.class;
        classToId_.put(BTUiGetGLDisplayDataCall.class, 2961);

        idToClass_[2573] = BTUiGetGLDisplayDataResponse.class;
        idToUnknown_[2573] = GBTUiGetGLDisplayDataResponse.Unknown2573.class;
        classToId_.put(BTUiGetGLDisplayDataResponse.class, 2573);

        idToClass_[3127] = BTUiGetOccurrenceDisplayDataCall.class;
        idToUnknown_[3127] = GBTUiGetOccurrenceDisplayDataCall.Unknown3127.class;
        classToId_.put(BTUiGetOccurrenceDisplayDataCall.class, 3127);

        idToClass_[2129] = BTUiOccurrenceDisplayDataRequest.class;
        idToUnknown_[2129] = GBTUiOccurrenceDisplayDataRequest.Unknown2129.class;
        classToId_.put(BTUiOccurrenceDisplayDataRequest.class, 2129);

        idToClass_[1128] = BTElementEditAssemblyContext.class;
        idToUnknown_[1128] = GBTElementEditAssemblyContext.Unknown1128.class;
        classToId_.put(BTElementEditAssemblyContext.class, 1128);

        idToClass_[2171] = BTElementEditContext.class;
        idToUnknown_[2171] = GBTElementEditContext.Unknown2171.class;
        classToId_.put(BTElementEditContext.class, 2171);

        idToClass_[2819] = BTFullElementIdToReferencedSketchFeatures.class;
        idToUnknown_[2819] = GBTFullElementIdToReferencedSketchFeatures.Unknown2819.class;
        classToId_.put(BTFullElementIdToReferencedSketchFeatures.class, 2819);

        idToClass_[1981] = BTMicroversionIdAndConfigurationTessellationSetting.class;
        idToUnknown_[1981] = GBTMicroversionIdAndConfigurationTessellationSetting.Unknown1981.class;
        classToId_.put(BTMicroversionIdAndConfigurationTessellationSetting.class, 1981);

        idToClass_[1013] = BTUIQueryPartStudioInsertableElements.class;
        idToUnknown_[1013] = GBTUIQueryPartStudioInsertableElements.Unknown1013.class;
        classToId_.put(BTUIQueryPartStudioInsertableElements.class, 1013);

        idToClass_[1109] = BTUiAddDisplayState.class;
        idToUnknown_[1109] = GBTUiAddDisplayState.Unknown1109.class;
        classToId_.put(BTUiAddDisplayState.class, 1109);

        idToClass_[918] = BTUiAddNamedViewCall.class;
        idToUnknown_[918] = GBTUiAddNamedViewCall.Unknown918.class;
        classToId_.put(BTUiAddNamedViewCall.class, 918);

        idToClass_[1677] = BTUiAddNamedViewResponse.class;
        idToUnknown_[1677] = GBTUiAddNamedViewResponse.Unknown1677.class;
        classToId_.put(BTUiAddNamedViewResponse.class, 1677);

        idToClass_[554] = BTUiAssemblyFeatureSpecsCall.class;
        idToUnknown_[554] = GBTUiAssemblyFeatureSpecsCall.Unknown554.class;
        classToId_.put(BTUiAssemblyFeatureSpecsCall.class, 554);

        // Map-only. Slot 555 stays null in both arrays, even though the neighbouring ids 554 and
        // 556 are fully registered.
        classToId_.put(BTUiBaseInsertable.class, 555);

        // Map-only. Both array slots at 3620 stay null.
        classToId_.put(BTUiBaseInsertablePublicationItem.class, 3620);

        idToClass_[2092] = BTUiBasePartStudioInsertable.class;
        idToUnknown_[2092] = GBTUiBasePartStudioInsertable.Unknown2092.class;
        classToId_.put(BTUiBasePartStudioInsertable.class, 2092);

        idToClass_[1198] = BTUiChangeTessellationProperties.class;
        idToUnknown_[1198] = GBTUiChangeTessellationProperties.Unknown1198.class;
        classToId_.put(BTUiChangeTessellationProperties.class, 1198);

        idToClass_[556] = BTUiChangeUnits.class;
        idToUnknown_[556] = GBTUiChangeUnits.Unknown556.class;
        classToId_.put(BTUiChangeUnits.class, 556);

        idToClass_[2076] = BTUiClientCacheAccess.class;
        idToUnknown_[2076] = GBTUiClientCacheAccess.Unknown2076.class;
        classToId_.put(BTUiClientCacheAccess.class, 2076);

        idToClass_[658] = BTUiClientCacheQueueWarning.class;
        idToUnknown_[658] = GBTUiClientCacheQueueWarning.Unknown658.class;
        classToId_.put(BTUiClientCacheQueueWarning.class, 658);

        idToClass_[559] = BTUiCopyElements.class;
        idToUnknown_[559] = GBTUiCopyElements.Unknown559.class;
        classToId_.put(BTUiCopyElements.class, 559);

        idToClass_[560] = BTUiDeleteElements.class;
        idToUnknown_[560] = GBTUiDeleteElements.Unknown560.class;
        classToId_.put(BTUiDeleteElements.class, 560);

        idToClass_[4146] = BTUiDocumentAccessRestricted.class;
        idToUnknown_[4146] = GBTUiDocumentAccessRestricted.Unknown4146.class;
        classToId_.put(BTUiDocumentAccessRestricted.class, 4146);

    }

}

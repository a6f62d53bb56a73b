package com.ixbetor.serialize.gen;
import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.table.BTSMOtherJointTableRowMetadata;
import com.ixbetor.serialize.table.BTSimulationTableColumnInfo;
import com.ixbetor.serialize.table.BTTable;
import com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightData;
import com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem;
import com.ixbetor.serialize.table.BTTableBaseCrossHighlightData;
import com.ixbetor.serialize.table.BTTableBaseRowMetadata;
import com.ixbetor.serialize.table.BTTableCell;
import com.ixbetor.serialize.table.BTTableCellParameter;
import com.ixbetor.serialize.table.BTTableCellParameterWithValue;
import com.ixbetor.serialize.table.BTTableCellPropertyParameter;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableColumnProperties;
import com.ixbetor.serialize.table.BTTableColumnSpec;
import com.ixbetor.serialize.table.BTTableControlSpecs;
import com.ixbetor.serialize.table.BTTableCrossHighlightData;
import com.ixbetor.serialize.table.BTTableItem;
import com.ixbetor.serialize.table.BTTableProperties;
import com.ixbetor.serialize.table.BTTableRow;
import com.ixbetor.serialize.table.BTTableSortOrder;
import com.ixbetor.serialize.table.BTVariableTableRowMetadata;
import com.ixbetor.serialize.table.billofmaterials.BTBillOfMaterialsTable;
import com.ixbetor.serialize.table.billofmaterials.BTBillOfMaterialsTableRow;
import com.ixbetor.serialize.table.billofmaterials.gen.GBTBillOfMaterialsTable;
import com.ixbetor.serialize.table.billofmaterials.gen.GBTBillOfMaterialsTableRow;
import com.ixbetor.serialize.table.configuration.BTConfiguredPartPropertiesTable;
import com.ixbetor.serialize.table.configuration.gen.GBTConfiguredPartPropertiesTable;
import com.ixbetor.serialize.table.gen.GBTSMOtherJointTableRowMetadata;
import com.ixbetor.serialize.table.gen.GBTSimulationTableColumnInfo;
import com.ixbetor.serialize.table.gen.GBTTable;
import com.ixbetor.serialize.table.gen.GBTTableAssemblyCrossHighlightData;
import com.ixbetor.serialize.table.gen.GBTTableAssemblyCrossHighlightDataItem;
import com.ixbetor.serialize.table.gen.GBTTableBaseRowMetadata;
import com.ixbetor.serialize.table.gen.GBTTableCellParameter;
import com.ixbetor.serialize.table.gen.GBTTableCellParameterWithValue;
import com.ixbetor.serialize.table.gen.GBTTableCellPropertyParameter;
import com.ixbetor.serialize.table.gen.GBTTableColumnInfo;
import com.ixbetor.serialize.table.gen.GBTTableColumnProperties;
import com.ixbetor.serialize.table.gen.GBTTableColumnSpec;
import com.ixbetor.serialize.table.gen.GBTTableControlSpecs;
import com.ixbetor.serialize.table.gen.GBTTableCrossHighlightData;
import com.ixbetor.serialize.table.gen.GBTTableProperties;
import com.ixbetor.serialize.table.gen.GBTTableRow;
import com.ixbetor.serialize.table.gen.GBTTableSortOrder;
import com.ixbetor.serialize.table.gen.GBTVariableTableRowMetadata;
import com.ixbetor.serialize.table.simulation.BTAssemblySimulationStructuralLoadsTable;
import com.ixbetor.serialize.table.simulation.BTAssemblySimulationTable;
import com.ixbetor.serialize.table.simulation.gen.GBTAssemblySimulationStructuralLoadsTable;
import com.ixbetor.serialize.table.simulation.gen.GBTAssemblySimulationTable;
import com.ixbetor.serialize.test.BTBaseTestMessage;
import com.ixbetor.serialize.test.BTDefaultValueTestMessage;
import com.ixbetor.serialize.test.BTDerivedTestMessage1;
import com.ixbetor.serialize.test.BTDerivedTestMessage3;
import com.ixbetor.serialize.test.BTEmptyTestMessage;
import com.ixbetor.serialize.test.BTIntegerFieldTestNode;
import com.ixbetor.serialize.test.BTMissingDataTestMessage;
import com.ixbetor.serialize.test.BTOrderIndependentListEditTestTreeNode;
import com.ixbetor.serialize.test.BTTestMessageWithByteArray;
import com.ixbetor.serialize.test.BTTestTextTreeNode;
import com.ixbetor.serialize.test.BTUnexpectedFieldsTestMessage1;
import com.ixbetor.serialize.test.BTUnexpectedFieldsTestMessage2;
import com.ixbetor.serialize.test.BTUnexpectedFieldsTestMessage3;
import com.ixbetor.serialize.test.gen.GBTBaseTestMessage;
import com.ixbetor.serialize.test.gen.GBTDefaultValueTestMessage;
import com.ixbetor.serialize.test.gen.GBTDerivedTestMessage1;
import com.ixbetor.serialize.test.gen.GBTDerivedTestMessage3;
import com.ixbetor.serialize.test.gen.GBTEmptyTestMessage;
import com.ixbetor.serialize.test.gen.GBTIntegerFieldTestNode;
import com.ixbetor.serialize.test.gen.GBTMissingDataTestMessage;
import com.ixbetor.serialize.test.gen.GBTOrderIndependentListEditTestTreeNode;
import com.ixbetor.serialize.test.gen.GBTTestMessageWithByteArray;
import com.ixbetor.serialize.test.gen.GBTTestTextTreeNode;
import com.ixbetor.serialize.test.gen.GBTUnexpectedFieldsTestMessage1;
import com.ixbetor.serialize.test.gen.GBTUnexpectedFieldsTestMessage2;
import com.ixbetor.serialize.test.gen.GBTUnexpectedFieldsTestMessage3;
import com.ixbetor.serialize.tree.BTCacheableTreeNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueMapIncrement;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTInsertionLocation;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTChildReference;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.ui.BTDelayedEditData;
import com.ixbetor.serialize.ui.BTGetEntityOrientationCall;
import com.ixbetor.serialize.ui.BTGetEntityOrientationResponse;
import com.ixbetor.serialize.ui.BTMetadataUniqueItemId;
import com.ixbetor.serialize.ui.BTSetFeatureAppearance;
import com.ixbetor.serialize.ui.BTSetFeatureVisibility;
import com.ixbetor.serialize.ui.BTUiAddAnnotationCall;
import com.ixbetor.serialize.ui.BTUiAddDisplayStateResponse;
import com.ixbetor.serialize.ui.BTUiAddFeatureCall;
import com.ixbetor.serialize.ui.BTUiAddFeatureResponse;
import com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall;
import com.ixbetor.serialize.ui.BTUiAddSubPartProperties;
import com.ixbetor.serialize.ui.BTUiAddSubPartProperty;
import com.ixbetor.serialize.ui.BTUiAnalyzeThicknessAnalysisInputCall;
import com.ixbetor.serialize.ui.BTUiAppElementModified;
import com.ixbetor.serialize.ui.BTUiApplyDisplayStateResponse;
import com.ixbetor.serialize.ui.BTUiAssemblyContextOutOfDateInfo;
import com.ixbetor.serialize.ui.BTUiAssemblyElementDefinition;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorCreateDerivedElements;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorEnumOptionEditRequest;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorMessage;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorOptionsTableRequest;
import com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataInfo;
import com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataSubscription;
import com.ixbetor.serialize.ui.BTUiAssemblyTreeRevisionInfo;
import com.ixbetor.serialize.ui.BTUiAssemblyTreeRevisionInfoData;
import com.ixbetor.serialize.ui.BTUiBatchPartPropertyChange;
import com.ixbetor.serialize.ui.BTUiBeginDelayedEdit;
import com.ixbetor.serialize.ui.BTUiBeginEdit;
import com.ixbetor.serialize.ui.BTUiBelScriptConsoleOpened;
import com.ixbetor.serialize.ui.BTUiCancel;
import com.ixbetor.serialize.ui.BTUiChangeAssemblyContext;
import com.ixbetor.serialize.ui.BTUiChangeContextConfiguration;
import com.ixbetor.serialize.ui.BTUiChangeContextVisibility;
import com.ixbetor.serialize.ui.BTUiClearParameterOverride;
import com.ixbetor.serialize.ui.BTUiClearPartProperties;
import com.ixbetor.serialize.ui.BTUiCommandSearchData;
import com.ixbetor.serialize.ui.BTUiCommentNotification;
import com.ixbetor.serialize.ui.BTUiCommit;
import com.ixbetor.serialize.ui.BTUiCommitContextAssemblyUpdate;
import com.ixbetor.serialize.ui.BTUiCommitDelayedEdit;
import com.ixbetor.serialize.ui.BTUiCommitFeatureStudios;
import com.ixbetor.serialize.ui.BTUiComputedData;
import com.ixbetor.serialize.ui.gen.GBTDelayedEditData;
import com.ixbetor.serialize.ui.gen.GBTMetadataUniqueItemId;
import com.ixbetor.serialize.ui.gen.GBTSetFeatureAppearance;
import com.ixbetor.serialize.ui.gen.GBTUiAddNonGeometricItemCall;
import com.ixbetor.serialize.ui.gen.GBTUiAddSubPartProperties;
import com.ixbetor.serialize.ui.gen.GBTUiAddSubPartProperty;
import com.ixbetor.serialize.ui.gen.GBTUiAnalyzeThicknessAnalysisInputCall;
import com.ixbetor.serialize.ui.gen.GBTUiApplyDisplayStateResponse;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyContextOutOfDateInfo;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyElementDefinition;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyMirrorCreateDerivedElements;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyMirrorEnumOptionEditRequest;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyMirrorOptionsTableRequest;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeMetadataInfo;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeRevisionInfo;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeRevisionInfoData;
import com.ixbetor.serialize.ui.gen.GBTUiBatchPartPropertyChange;
import com.ixbetor.serialize.ui.gen.GBTUiBelScriptConsoleOpened;
import com.ixbetor.serialize.ui.gen.GBTUiChangeAssemblyContext;
import com.ixbetor.serialize.ui.gen.GBTUiChangeContextConfiguration;
import com.ixbetor.serialize.ui.gen.GBTUiChangeContextVisibility;
import com.ixbetor.serialize.ui.gen.GBTUiClearParameterOverride;
import com.ixbetor.serialize.ui.gen.GBTUiClearPartProperties;
import com.ixbetor.serialize.ui.gen.GBTUiCommandSearchData;
import com.ixbetor.serialize.ui.gen.GBTUiCommentNotification;
import com.ixbetor.serialize.ui.gen.GBTUiCommitContextAssemblyUpdate;
import com.ixbetor.serialize.ui.gen.GBTUiCommitDelayedEdit;
import com.ixbetor.serialize.ui.gen.GBTUiCommitFeatureStudios;
import com.ixbetor.serialize.ui.gen.GBTUiComputedData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

public final class GBTClientTypeMapperData implements BTTypeMapperData
{
    /**
     * Indexed directly by type id, so every id registered must be below 5750; the highest id in
     * this block is 5461, and an id of 5750 or more makes this method throw
     * ArrayIndexOutOfBoundsException. Java cannot create an array of a generic Class type, so a
     * raw Class array is assigned here as an unchecked conversion. Slots that no type claims stay
     * null.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ =
        new Class[5750];
    /**
     * Uses the same ids and the same bound as idToClass_. A slot stays null when a type has no
     * Unknown class, as with the BTFieldValue variants at 453 to 458 below. A null here therefore
     * does not mean that idToClass_ lacks the id.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ =
        new Class[5750];
    /**
     * The capacity only presizes the table. HashMap rounds 1724 up to 2048 buckets and, at the
     * default 0.75 load factor, resizes after 1536 entries. This map can hold classes whose id has
     * no idToClass_ entry, so a lookup by class can succeed where the reverse lookup by id finds
     * nothing.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ =
        new HashMap<>(1724);

    /**
     * Fills the id-to-class, id-to-unknown-class and class-to-id lookup tables
     * for a block of table, test, tree and UI message types.
     */
    private static void initializationMethod11()
    {
        // The order of these statements carries no meaning, because each entry writes its own slot
        // or key. What matters is that ids stay distinct. A second write to the same array slot,
        // or a second put of the same class, silently replaces the first, so a clashing id drops a
        // type without any error.
        idToClass_[2640] = BTSMOtherJointTableRowMetadata.class;
        // The nested Unknown class carries the same number as the slot it fills. If a type's id
        // changes, the idToClass_ line, the idToUnknown_ line and the classToId_ line must all
        // change together, or the two directions disagree.
        idToUnknown_[2640] = GBTSMOtherJointTableRowMetadata.Unknown2640.class;
        classToId_.put(BTSMOtherJointTableRowMetadata.class, 2640);
        idToClass_[1785] = BTSimulationTableColumnInfo.class;
        idToUnknown_[1785] = GBTSimulationTableColumnInfo.Unknown1785.class;
        classToId_.put(BTSimulationTableColumnInfo.class, 1785);
        idToClass_[1825] = BTTable.class;
        idToUnknown_[1825] = GBTTable.Unknown1825.class;
        classToId_.put(BTTable.class, 1825);
        idToClass_[2675] = BTTableAssemblyCrossHighlightData.class;
        idToUnknown_[2675] = GBTTableAssemblyCrossHighlightData.Unknown2675.class;
        classToId_.put(BTTableAssemblyCrossHighlightData.class, 2675);
        idToClass_[2659] = BTTableAssemblyCrossHighlightDataItem.class;
        idToUnknown_[2659] = GBTTableAssemblyCrossHighlightDataItem.Unknown2659.class;
        classToId_.put(BTTableAssemblyCrossHighlightDataItem.class, 2659);
        // This entry is registered in one direction only. Instances of this class resolve to id
        // 2609, but slot 2609 of idToClass_ and idToUnknown_ is not set here, so reading id 2609
        // through the arrays gives null.
        classToId_.put(BTTableBaseCrossHighlightData.class, 2609);
        idToClass_[3181] = BTTableBaseRowMetadata.class;
        idToUnknown_[3181] = GBTTableBaseRowMetadata.Unknown3181.class;
        classToId_.put(BTTableBaseRowMetadata.class, 3181);
        // Another one-way entry. Id 1114 is assigned to the class, but neither array slot 1114 is
        // filled.
        classToId_.put(BTTableCell.class, 1114);
        idToClass_[2399] = BTTableCellParameter.class;
        idToUnknown_[2399] = GBTTableCellParameter.Unknown2399.class;
        classToId_.put(BTTableCellParameter.class, 2399);
        idToClass_[2122] = BTTableCellParameterWithValue.class;
        idToUnknown_[2122] = GBTTableCellParameterWithValue.Unknown2122.class;
        classToId_.put(BTTableCellParameterWithValue.class, 2122);
        idToClass_[2983] = BTTableCellPropertyParameter.class;
        idToUnknown_[2983] = GBTTableCellPropertyParameter.Unknown2983.class;
        classToId_.put(BTTableCellPropertyParameter.class, 2983);
        idToClass_[1222] = BTTableColumnInfo.class;
        idToUnknown_[1222] = GBTTableColumnInfo.Unknown1222.class;
        classToId_.put(BTTableColumnInfo.class, 1222);
        idToClass_[1121] = BTTableColumnProperties.class;
        idToUnknown_[1121] = GBTTableColumnProperties.Unknown1121.class;
        classToId_.put(BTTableColumnProperties.class, 1121);
        idToClass_[1967] = BTTableColumnSpec.class;
        idToUnknown_[1967] = GBTTableColumnSpec.Unknown1967.class;
        classToId_.put(BTTableColumnSpec.class, 1967);
        idToClass_[806] = BTTableControlSpecs.class;
        idToUnknown_[806] = GBTTableControlSpecs.Unknown806.class;
        classToId_.put(BTTableControlSpecs.class, 806);
        idToClass_[1753] = BTTableCrossHighlightData.class;
        idToUnknown_[1753] = GBTTableCrossHighlightData.Unknown1753.class;
        classToId_.put(BTTableCrossHighlightData.class, 1753);
        // Another one-way entry. Id 1652 resolves from the class only, and array slot 1652 stays
        // empty.
        classToId_.put(BTTableItem.class, 1652);
        idToClass_[1896] = BTTableProperties.class;
        idToUnknown_[1896] = GBTTableProperties.Unknown1896.class;
        classToId_.put(BTTableProperties.class, 1896);
        idToClass_[1054] = BTTableRow.class;
        idToUnknown_[1054] = GBTTableRow.Unknown1054.class;
        classToId_.put(BTTableRow.class, 1054);
        idToClass_[4371] = BTTableSortOrder.class;
        idToUnknown_[4371] = GBTTableSortOrder.Unknown4371.class;
        classToId_.put(BTTableSortOrder.class, 4371);
        idToClass_[3912] = BTVariableTableRowMetadata.class;
        idToUnknown_[3912] = GBTVariableTableRowMetadata.Unknown3912.class;
        classToId_.put(BTVariableTableRowMetadata.class, 3912);
        idToClass_[1073] = BTBillOfMaterialsTable.class;
        idToUnknown_[1073] = GBTBillOfMaterialsTable.Unknown1073.class;
        classToId_.put(BTBillOfMaterialsTable.class, 1073);
        idToClass_[1425] = BTBillOfMaterialsTableRow.class;
        idToUnknown_[1425] = GBTBillOfMaterialsTableRow.Unknown1425.class;
        classToId_.put(BTBillOfMaterialsTableRow.class, 1425);
        idToClass_[2740] = BTConfiguredPartPropertiesTable.class;
        idToUnknown_[2740] = GBTConfiguredPartPropertiesTable.Unknown2740.class;
        classToId_.put(BTConfiguredPartPropertiesTable.class, 2740);
        idToClass_[3867] = BTAssemblySimulationStructuralLoadsTable.class;
        idToUnknown_[3867] = GBTAssemblySimulationStructuralLoadsTable.Unknown3867.class;
        classToId_.put(BTAssemblySimulationStructuralLoadsTable.class, 3867);
        idToClass_[3236] = BTAssemblySimulationTable.class;
        idToUnknown_[3236] = GBTAssemblySimulationTable.Unknown3236.class;
        classToId_.put(BTAssemblySimulationTable.class, 3236);
        // The test message types take the same three-part registration as production types. Their
        // ids share the single 0 to 5749 range, so they must not collide with any other id.
        idToClass_[427] = BTBaseTestMessage.class;
        idToUnknown_[427] = GBTBaseTestMessage.Unknown427.class;
        classToId_.put(BTBaseTestMessage.class, 427);
        idToClass_[721] = BTDefaultValueTestMessage.class;
        idToUnknown_[721] = GBTDefaultValueTestMessage.Unknown721.class;
        classToId_.put(BTDefaultValueTestMessage.class, 721);
        idToClass_[428] = BTDerivedTestMessage1.class;
        idToUnknown_[428] = GBTDerivedTestMessage1.Unknown428.class;
        classToId_.put(BTDerivedTestMessage1.class, 428);
        idToClass_[432] = BTDerivedTestMessage3.class;
        idToUnknown_[432] = GBTDerivedTestMessage3.Unknown432.class;
        classToId_.put(BTDerivedTestMessage3.class, 432);
        idToClass_[1672] = BTEmptyTestMessage.class;
        idToUnknown_[1672] = GBTEmptyTestMessage.Unknown1672.class;
        classToId_.put(BTEmptyTestMessage.class, 1672);
        idToClass_[433] = BTIntegerFieldTestNode.class;
        idToUnknown_[433] = GBTIntegerFieldTestNode.Unknown433.class;
        classToId_.put(BTIntegerFieldTestNode.class, 433);
        idToClass_[434] = BTMissingDataTestMessage.class;
        idToUnknown_[434] = GBTMissingDataTestMessage.Unknown434.class;
        classToId_.put(BTMissingDataTestMessage.class, 434);
        idToClass_[1810] = BTOrderIndependentListEditTestTreeNode.class;
        idToUnknown_[1810] = GBTOrderIndependentListEditTestTreeNode.Unknown1810.class;
        classToId_.put(BTOrderIndependentListEditTestTreeNode.class, 1810);
        idToClass_[1140] = BTTestMessageWithByteArray.class;
        idToUnknown_[1140] = GBTTestMessageWithByteArray.Unknown1140.class;
        classToId_.put(BTTestMessageWithByteArray.class, 1140);
        idToClass_[2935] = BTTestTextTreeNode.class;
        idToUnknown_[2935] = GBTTestTextTreeNode.Unknown2935.class;
        classToId_.put(BTTestTextTreeNode.class, 2935);
        idToClass_[4114] = BTUnexpectedFieldsTestMessage1.class;
        idToUnknown_[4114] = GBTUnexpectedFieldsTestMessage1.Unknown4114.class;
        classToId_.put(BTUnexpectedFieldsTestMessage1.class, 4114);
        idToClass_[2367] = BTUnexpectedFieldsTestMessage2.class;
        idToUnknown_[2367] = GBTUnexpectedFieldsTestMessage2.Unknown2367.class;
        classToId_.put(BTUnexpectedFieldsTestMessage2.class, 2367);
        idToClass_[1828] = BTUnexpectedFieldsTestMessage3.class;
        idToUnknown_[1828] = GBTUnexpectedFieldsTestMessage3.Unknown1828.class;
        classToId_.put(BTUnexpectedFieldsTestMessage3.class, 1828);
        // This one-way entry gives BTCacheableTreeNode id 36 while array slot 36 stays null. This
        // is the lowest id in the block that has no array entry.
        classToId_.put(BTCacheableTreeNode.class, 36);
        idToClass_[451] = BTChildReference.class;
        idToUnknown_[451] = GBTChildReference.Unknown451.class;
        classToId_.put(BTChildReference.class, 451);
        // BTFieldValue has id 452 only in the class map. Its variants below take the consecutive
        // ids 453 to 458 and fill idToClass_, but none of them registers an Unknown class. Reading
        // one of those ids from idToUnknown_ therefore gives null.
        classToId_.put(BTFieldValue.class, 452);
        idToClass_[453] = BTFieldValueBoolean.class;
        classToId_.put(BTFieldValueBoolean.class, 453);
        idToClass_[454] = BTFieldValueDouble.class;
        classToId_.put(BTFieldValueDouble.class, 454);
        idToClass_[455] = BTFieldValueInteger.class;
        classToId_.put(BTFieldValueInteger.class, 455);
        idToClass_[456] = BTFieldValueMapIncrement.class;
        classToId_.put(BTFieldValueMapIncrement.class, 456);
        idToClass_[457] = BTFieldValueObject.class;
        classToId_.put(BTFieldValueObject.class, 457);
        idToClass_[458] = BTFieldValueString.class;
        classToId_.put(BTFieldValueString.class, 458);
        // BTInsertionLocation at 22 and BTNodeReference at 21 are mapped both ways but have no
        // Unknown class. BTTreeNode at 20, just below, is the one in this group that does.
        idToClass_[22] = BTInsertionLocation.class;
        classToId_.put(BTInsertionLocation.class, 22);
        idToClass_[21] = BTNodeReference.class;
        classToId_.put(BTNodeReference.class, 21);
        // Ids here run 22, 21, 20, which shows that ids are not assigned in listing order. A
        // type's id cannot be inferred from its position in this method.
        idToClass_[20] = BTTreeNode.class;
        idToUnknown_[20] = GBTTreeNode.Unknown20.class;
        classToId_.put(BTTreeNode.class, 20);
        idToClass_[1086] = BTDelayedEditData.class;
        idToUnknown_[1086] = GBTDelayedEditData.Unknown1086.class;
        classToId_.put(BTDelayedEditData.class, 1086);
        // The entity-orientation call and response at 463 and 464 are mapped both ways but leave
        // idToUnknown_ empty. Several Ui types below follow the same two-line pattern, for example
        // 466, 467, 468, 470, 471, 473 and 474.
        idToClass_[463] = BTGetEntityOrientationCall.class;
        classToId_.put(BTGetEntityOrientationCall.class, 463);
        idToClass_[464] = BTGetEntityOrientationResponse.class;
        classToId_.put(BTGetEntityOrientationResponse.class, 464);
        idToClass_[3863] = BTMetadataUniqueItemId.class;
        idToUnknown_[3863] = GBTMetadataUniqueItemId.Unknown3863.class;
        classToId_.put(BTMetadataUniqueItemId.class, 3863);
        idToClass_[1024] = BTSetFeatureAppearance.class;
        idToUnknown_[1024] = GBTSetFeatureAppearance.Unknown1024.class;
        classToId_.put(BTSetFeatureAppearance.class, 1024);
        idToClass_[466] = BTSetFeatureVisibility.class;
        classToId_.put(BTSetFeatureVisibility.class, 466);
        // BTUiAddAnnotationCall at 3853, BTUiAddDisplayStateResponse at 3270 and
        // BTUiAppElementModified at 3009 also have no Unknown class, so the rule is not tied to
        // the size of the id.
        idToClass_[3853] = BTUiAddAnnotationCall.class;
        classToId_.put(BTUiAddAnnotationCall.class, 3853);
        idToClass_[3270] = BTUiAddDisplayStateResponse.class;
        classToId_.put(BTUiAddDisplayStateResponse.class, 3270);
        idToClass_[467] = BTUiAddFeatureCall.class;
        classToId_.put(BTUiAddFeatureCall.class, 467);
        idToClass_[468] = BTUiAddFeatureResponse.class;
        classToId_.put(BTUiAddFeatureResponse.class, 468);
        idToClass_[3509] = BTUiAddNonGeometricItemCall.class;
        idToUnknown_[3509] = GBTUiAddNonGeometricItemCall.Unknown3509.class;
        classToId_.put(BTUiAddNonGeometricItemCall.class, 3509);
        idToClass_[4710] = BTUiAddSubPartProperties.class;
        idToUnknown_[4710] = GBTUiAddSubPartProperties.Unknown4710.class;
        classToId_.put(BTUiAddSubPartProperties.class, 4710);
        idToClass_[2192] = BTUiAddSubPartProperty.class;
        idToUnknown_[2192] = GBTUiAddSubPartProperty.Unknown2192.class;
        classToId_.put(BTUiAddSubPartProperty.class, 2192);
        idToClass_[1549] = BTUiAnalyzeThicknessAnalysisInputCall.class;
        idToUnknown_[1549] = GBTUiAnalyzeThicknessAnalysisInputCall.Unknown1549.class;
        classToId_.put(BTUiAnalyzeThicknessAnalysisInputCall.class, 1549);
        idToClass_[3009] = BTUiAppElementModified.class;
        classToId_.put(BTUiAppElementModified.class, 3009);
        idToClass_[2854] = BTUiApplyDisplayStateResponse.class;
        idToUnknown_[2854] = GBTUiApplyDisplayStateResponse.Unknown2854.class;
        classToId_.put(BTUiApplyDisplayStateResponse.class, 2854);
        idToClass_[2547] = BTUiAssemblyContextOutOfDateInfo.class;
        idToUnknown_[2547] = GBTUiAssemblyContextOutOfDateInfo.Unknown2547.class;
        classToId_.put(BTUiAssemblyContextOutOfDateInfo.class, 2547);
        idToClass_[469] = BTUiAssemblyElementDefinition.class;
        idToUnknown_[469] = GBTUiAssemblyElementDefinition.Unknown469.class;
        classToId_.put(BTUiAssemblyElementDefinition.class, 469);
        idToClass_[3517] = BTUiAssemblyMirrorCreateDerivedElements.class;
        idToUnknown_[3517] = GBTUiAssemblyMirrorCreateDerivedElements.Unknown3517.class;
        classToId_.put(BTUiAssemblyMirrorCreateDerivedElements.class, 3517);
        // This is one of the highest ids in the block. It still needs to stay below the 5750 bound
        // of both arrays.
        idToClass_[5072] = BTUiAssemblyMirrorEnumOptionEditRequest.class;
        idToUnknown_[5072] = GBTUiAssemblyMirrorEnumOptionEditRequest.Unknown5072.class;
        classToId_.put(BTUiAssemblyMirrorEnumOptionEditRequest.class, 5072);
        // A one-way entry with the highest id in this block, 5461. Slot 5461 of idToClass_ stays
        // null, so this id resolves only from the class.
        classToId_.put(BTUiAssemblyMirrorMessage.class, 5461);
        idToClass_[5032] = BTUiAssemblyMirrorOptionsTableRequest.class;
        idToUnknown_[5032] = GBTUiAssemblyMirrorOptionsTableRequest.Unknown5032.class;
        classToId_.put(BTUiAssemblyMirrorOptionsTableRequest.class, 5032);
        idToClass_[4316] = BTUiAssemblyTreeMetadataInfo.class;
        idToUnknown_[4316] = GBTUiAssemblyTreeMetadataInfo.Unknown4316.class;
        classToId_.put(BTUiAssemblyTreeMetadataInfo.class, 4316);
        // BTUiAssemblyTreeMetadataSubscription has a two-way mapping but no Unknown class, unlike
        // the tree metadata info and revision info types around it.
        idToClass_[3747] = BTUiAssemblyTreeMetadataSubscription.class;
        classToId_.put(BTUiAssemblyTreeMetadataSubscription.class, 3747);
        idToClass_[1958] = BTUiAssemblyTreeRevisionInfo.class;
        idToUnknown_[1958] = GBTUiAssemblyTreeRevisionInfo.Unknown1958.class;
        classToId_.put(BTUiAssemblyTreeRevisionInfo.class, 1958);
        idToClass_[4733] = BTUiAssemblyTreeRevisionInfoData.class;
        idToUnknown_[4733] = GBTUiAssemblyTreeRevisionInfoData.Unknown4733.class;
        classToId_.put(BTUiAssemblyTreeRevisionInfoData.class, 4733);
        idToClass_[1711] = BTUiBatchPartPropertyChange.class;
        idToUnknown_[1711] = GBTUiBatchPartPropertyChange.Unknown1711.class;
        classToId_.put(BTUiBatchPartPropertyChange.class, 1711);
        idToClass_[470] = BTUiBeginDelayedEdit.class;
        classToId_.put(BTUiBeginDelayedEdit.class, 470);
        idToClass_[471] = BTUiBeginEdit.class;
        classToId_.put(BTUiBeginEdit.class, 471);
        idToClass_[472] = BTUiBelScriptConsoleOpened.class;
        idToUnknown_[472] = GBTUiBelScriptConsoleOpened.Unknown472.class;
        classToId_.put(BTUiBelScriptConsoleOpened.class, 472);
        idToClass_[473] = BTUiCancel.class;
        classToId_.put(BTUiCancel.class, 473);
        idToClass_[1719] = BTUiChangeAssemblyContext.class;
        idToUnknown_[1719] = GBTUiChangeAssemblyContext.Unknown1719.class;
        classToId_.put(BTUiChangeAssemblyContext.class, 1719);
        idToClass_[4133] = BTUiChangeContextConfiguration.class;
        idToUnknown_[4133] = GBTUiChangeContextConfiguration.Unknown4133.class;
        classToId_.put(BTUiChangeContextConfiguration.class, 4133);
        idToClass_[4281] = BTUiChangeContextVisibility.class;
        idToUnknown_[4281] = GBTUiChangeContextVisibility.Unknown4281.class;
        classToId_.put(BTUiChangeContextVisibility.class, 4281);
        idToClass_[4136] = BTUiClearParameterOverride.class;
        idToUnknown_[4136] = GBTUiClearParameterOverride.Unknown4136.class;
        classToId_.put(BTUiClearParameterOverride.class, 4136);
        idToClass_[1518] = BTUiClearPartProperties.class;
        idToUnknown_[1518] = GBTUiClearPartProperties.Unknown1518.class;
        classToId_.put(BTUiClearPartProperties.class, 1518);
        idToClass_[3552] = BTUiCommandSearchData.class;
        idToUnknown_[3552] = GBTUiCommandSearchData.Unknown3552.class;
        classToId_.put(BTUiCommandSearchData.class, 3552);
        idToClass_[1226] = BTUiCommentNotification.class;
        idToUnknown_[1226] = GBTUiCommentNotification.Unknown1226.class;
        classToId_.put(BTUiCommentNotification.class, 1226);
        idToClass_[474] = BTUiCommit.class;
        classToId_.put(BTUiCommit.class, 474);
        // Id 299 lies far below its neighbours in this list. Ids are fixed values per type, not
        // derived from name or package, so reordering or renaming a type must leave its number
        // unchanged.
        idToClass_[299] = BTUiCommitContextAssemblyUpdate.class;
        idToUnknown_[299] = GBTUiCommitContextAssemblyUpdate.Unknown299.class;
        classToId_.put(BTUiCommitContextAssemblyUpdate.class, 299);
        idToClass_[2376] = BTUiCommitDelayedEdit.class;
        idToUnknown_[2376] = GBTUiCommitDelayedEdit.Unknown2376.class;
        classToId_.put(BTUiCommitDelayedEdit.class, 2376);
        idToClass_[1743] = BTUiCommitFeatureStudios.class;
        idToUnknown_[1743] = GBTUiCommitFeatureStudios.Unknown1743.class;
        classToId_.put(BTUiCommitFeatureStudios.class, 1743);
        idToClass_[475] = BTUiComputedData.class;
        idToUnknown_[475] = GBTUiComputedData.Unknown475.class;
        classToId_.put(BTUiComputedData.class, 475);
    }
}

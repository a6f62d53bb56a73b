package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

// Maps serializable message classes to their type ids and back, together with the
// unknown-type classes used when a message type is not recognized.
public final class GBTClientTypeMapperData implements BTTypeMapperData
{
    /**
     * This table is used to determine which Java class to use to deserialize a
     * message.  It is initialized statically to the maxumum size required to
     * hold all the valid message class types.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = new Class[5750];
    /**
     * This table is used to determine which Java unknown class to use to deserialize a
     * message in the event the message type is not recognized.  It is initialized
     * statically to the maxumum size required to hold all the valid message class
     * types.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = new Class[5750];

    /**
     * This table is used to determine which type id is written for a
     * given Java message class.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<Class<? extends BTSerializableMessage>, Integer>(1724);

    // Registers the math, metadata, metrics, part studio, simulation, standard content and table types.
    private static void initializationMethod10()
    {
        // Each registration keeps the tables in step. idToClass_[n] and the classToId_ entry must
        // name the same class and the same n, or a message written under one id is read back as a
        // different class. Ids must be unique across every initializer method, because a second
        // assignment to a slot, or a second put for the same class, silently replaces the first
        // with no error. The arrays are indexed directly by id, so any id not assigned anywhere
        // stays null. Unlike most entries, BTCoordinateSystem gets no idToUnknown_ slot, so
        // idToUnknown_[387] is not set by this method.
        idToClass_[387] = com.ixbetor.serialize.math.BTCoordinateSystem.class;
        classToId_.put(com.ixbetor.serialize.math.BTCoordinateSystem.class, 387);
        idToClass_[869] = com.ixbetor.serialize.math.BTMassProperties.class;
        // The unknown class's numeric suffix matches the slot it is stored in, for example
        // Unknown869 at index 869. Keeping them equal ties each fallback to the id it is chosen
        // for.
        idToUnknown_[869] = com.ixbetor.serialize.math.gen.GBTMassProperties.Unknown869.class;
        classToId_.put(com.ixbetor.serialize.math.BTMassProperties.class, 869);
        idToClass_[4180] = com.ixbetor.serialize.math.BTNonAlignedBoundingBox.class;
        idToUnknown_[4180] = com.ixbetor.serialize.math.gen.GBTNonAlignedBoundingBox.Unknown4180.class;
        classToId_.put(com.ixbetor.serialize.math.BTNonAlignedBoundingBox.class, 4180);
        // BTPlane, like the coordinate system above and both vector types below, has a class slot
        // but no unknown-class slot. idToUnknown_[1251] is left null here.
        idToClass_[1251] = com.ixbetor.serialize.math.BTPlane.class;
        classToId_.put(com.ixbetor.serialize.math.BTPlane.class, 1251);
        idToClass_[4046] = com.ixbetor.serialize.math.BTRange.class;
        // The same number is used three times in each group, twice as an array index and once as
        // the map value. Changing one without the others makes write and read disagree. For
        // example, putting 4046 in the map but storing the class at 4047 makes a written BTRange
        // come back as whatever occupies 4047.
        idToUnknown_[4046] = com.ixbetor.serialize.math.gen.GBTRange.Unknown4046.class;
        classToId_.put(com.ixbetor.serialize.math.BTRange.class, 4046);
        idToClass_[1812] = com.ixbetor.serialize.math.BTVector2d.class;
        classToId_.put(com.ixbetor.serialize.math.BTVector2d.class, 1812);
        idToClass_[389] = com.ixbetor.serialize.math.BTVector3d.class;
        classToId_.put(com.ixbetor.serialize.math.BTVector3d.class, 389);
        idToClass_[798] = com.ixbetor.serialize.metadata.BTEditCustomMaterial.class;
        idToUnknown_[798] = com.ixbetor.serialize.metadata.gen.GBTEditCustomMaterial.Unknown798.class;
        classToId_.put(com.ixbetor.serialize.metadata.BTEditCustomMaterial.class, 798);
        idToClass_[306] = com.ixbetor.serialize.metadata.BTEditMassProperty.class;
        idToUnknown_[306] = com.ixbetor.serialize.metadata.gen.GBTEditMassProperty.Unknown306.class;
        classToId_.put(com.ixbetor.serialize.metadata.BTEditMassProperty.class, 306);
        idToClass_[1368] = com.ixbetor.serialize.metrics.BTElementModelingJournal.class;
        idToUnknown_[1368] = com.ixbetor.serialize.metrics.gen.GBTElementModelingJournal.Unknown1368.class;
        classToId_.put(com.ixbetor.serialize.metrics.BTElementModelingJournal.class, 1368);
        idToClass_[668] = com.ixbetor.serialize.metrics.BTElementModelingJournalQuery.class;
        idToUnknown_[668] = com.ixbetor.serialize.metrics.gen.GBTElementModelingJournalQuery.Unknown668.class;
        classToId_.put(com.ixbetor.serialize.metrics.BTElementModelingJournalQuery.class, 668);
        // classToId_ is a HashMap keyed by Class, so lookups match only the exact Class object. A
        // lookup with any other class, a subclass included, does not find this key and gets no id
        // from it.
        idToClass_[1217] = com.ixbetor.serialize.metrics.BTPartMetric.class;
        idToUnknown_[1217] = com.ixbetor.serialize.metrics.gen.GBTPartMetric.Unknown1217.class;
        classToId_.put(com.ixbetor.serialize.metrics.BTPartMetric.class, 1217);
        // Only the class-to-id direction is registered for BTPartMetricBase. Writing it yields
        // 3388, but this method leaves idToClass_[3388] and idToUnknown_[3388] unset, so reading
        // id 3388 finds no class from here.
        classToId_.put(com.ixbetor.serialize.metrics.BTPartMetricBase.class, 3388);
        idToClass_[1178] = com.ixbetor.serialize.metrics.BTPartMetricComposite.class;
        idToUnknown_[1178] = com.ixbetor.serialize.metrics.gen.GBTPartMetricComposite.Unknown1178.class;
        classToId_.put(com.ixbetor.serialize.metrics.BTPartMetricComposite.class, 1178);
        idToClass_[1055] = com.ixbetor.serialize.metrics.BTPartMetricLong.class;
        idToUnknown_[1055] = com.ixbetor.serialize.metrics.gen.GBTPartMetricLong.Unknown1055.class;
        classToId_.put(com.ixbetor.serialize.metrics.BTPartMetricLong.class, 1055);
        idToClass_[1337] = com.ixbetor.serialize.metrics.BTTopologyMetric.class;
        idToUnknown_[1337] = com.ixbetor.serialize.metrics.gen.GBTTopologyMetric.Unknown1337.class;
        classToId_.put(com.ixbetor.serialize.metrics.BTTopologyMetric.class, 1337);
        idToClass_[2333] = com.ixbetor.serialize.metrics.BTUiElementPSOIDebugData.class;
        idToUnknown_[2333] = com.ixbetor.serialize.metrics.gen.GBTUiElementPSOIDebugData.Unknown2333.class;
        classToId_.put(com.ixbetor.serialize.metrics.BTUiElementPSOIDebugData.class, 2333);
        idToClass_[3712] = com.ixbetor.serialize.metrics.BTUiElementPSOIDebugDataQuery.class;
        idToUnknown_[3712] = com.ixbetor.serialize.metrics.gen.GBTUiElementPSOIDebugDataQuery.Unknown3712.class;
        classToId_.put(com.ixbetor.serialize.metrics.BTUiElementPSOIDebugDataQuery.class, 3712);
        idToClass_[3006] = com.ixbetor.serialize.metrics.BTUiPartStudioDumpBodies.class;
        idToUnknown_[3006] = com.ixbetor.serialize.metrics.gen.GBTUiPartStudioDumpBodies.Unknown3006.class;
        classToId_.put(com.ixbetor.serialize.metrics.BTUiPartStudioDumpBodies.class, 3006);
        // This entry's class comes from the modelsapi package rather than metrics. Only the id
        // ties it to the wire format, so moving the line within the method changes nothing.
        idToClass_[4073] = com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse.class;
        idToUnknown_[4073] = com.ixbetor.serialize.modelsapi.gen.GBTExportPartStudioEdgeTangencyResponse.Unknown4073.class;
        classToId_.put(com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse.class, 4073);
        idToClass_[2824] = com.ixbetor.serialize.partstudio.BTConfigurationParameterList.class;
        idToUnknown_[2824] = com.ixbetor.serialize.partstudio.gen.GBTConfigurationParameterList.Unknown2824.class;
        classToId_.put(com.ixbetor.serialize.partstudio.BTConfigurationParameterList.class, 2824);
        // Same one-way entry as at 3388. BTFeatureAppearance is written as 1566, while slot 1566
        // in both arrays is not filled by this method, so a lookup by that id gets the array's
        // default null unless another initializer sets it.
        classToId_.put(com.ixbetor.serialize.partstudio.BTFeatureAppearance.class, 1566);
        idToClass_[404] = com.ixbetor.serialize.partstudio.BTFeatureDataTree.class;
        idToUnknown_[404] = com.ixbetor.serialize.partstudio.gen.GBTFeatureDataTree.Unknown404.class;
        classToId_.put(com.ixbetor.serialize.partstudio.BTFeatureDataTree.class, 404);
        idToClass_[901] = com.ixbetor.serialize.partstudio.BTFeaturePlaneAppearance.class;
        idToUnknown_[901] = com.ixbetor.serialize.partstudio.gen.GBTFeaturePlaneAppearance.Unknown901.class;
        classToId_.put(com.ixbetor.serialize.partstudio.BTFeaturePlaneAppearance.class, 901);
        idToClass_[1047] = com.ixbetor.serialize.partstudio.BTInContextData.class;
        idToUnknown_[1047] = com.ixbetor.serialize.partstudio.gen.GBTInContextData.Unknown1047.class;
        classToId_.put(com.ixbetor.serialize.partstudio.BTInContextData.class, 1047);
        idToClass_[2604] = com.ixbetor.serialize.partstudio.BTInContextElementReference.class;
        idToUnknown_[2604] = com.ixbetor.serialize.partstudio.gen.GBTInContextElementReference.Unknown2604.class;
        classToId_.put(com.ixbetor.serialize.partstudio.BTInContextElementReference.class, 2604);
        idToClass_[956] = com.ixbetor.serialize.partstudio.BTInContextEntityQuery.class;
        idToUnknown_[956] = com.ixbetor.serialize.partstudio.gen.GBTInContextEntityQuery.Unknown956.class;
        classToId_.put(com.ixbetor.serialize.partstudio.BTInContextEntityQuery.class, 956);
        idToClass_[2460] = com.ixbetor.serialize.partstudio.BTInContextImportFeatures.class;
        idToUnknown_[2460] = com.ixbetor.serialize.partstudio.gen.GBTInContextImportFeatures.Unknown2460.class;
        classToId_.put(com.ixbetor.serialize.partstudio.BTInContextImportFeatures.class, 2460);
        idToClass_[2741] = com.ixbetor.serialize.partstudio.BTPSOIdentity.class;
        idToUnknown_[2741] = com.ixbetor.serialize.partstudio.gen.GBTPSOIdentity.Unknown2741.class;
        classToId_.put(com.ixbetor.serialize.partstudio.BTPSOIdentity.class, 2741);
        idToClass_[3251] = com.ixbetor.serialize.partstudio.BTUiVariableRename.class;
        idToUnknown_[3251] = com.ixbetor.serialize.partstudio.gen.GBTUiVariableRename.Unknown3251.class;
        classToId_.put(com.ixbetor.serialize.partstudio.BTUiVariableRename.class, 3251);
        idToClass_[1191] = com.ixbetor.serialize.partstudio.BTVariableParameterRename.class;
        idToUnknown_[1191] = com.ixbetor.serialize.partstudio.gen.GBTVariableParameterRename.Unknown1191.class;
        classToId_.put(com.ixbetor.serialize.partstudio.BTVariableParameterRename.class, 1191);
        idToClass_[143] = com.ixbetor.serialize.partstudio.BTVariableRenameTogglePropagate.class;
        idToUnknown_[143] = com.ixbetor.serialize.partstudio.gen.GBTVariableRenameTogglePropagate.Unknown143.class;
        classToId_.put(com.ixbetor.serialize.partstudio.BTVariableRenameTogglePropagate.class, 143);
        idToClass_[2538] = com.ixbetor.serialize.partstudiofolders.BTUiCreateFolder.class;
        idToUnknown_[2538] = com.ixbetor.serialize.partstudiofolders.gen.GBTUiCreateFolder.Unknown2538.class;
        classToId_.put(com.ixbetor.serialize.partstudiofolders.BTUiCreateFolder.class, 2538);
        idToClass_[1579] = com.ixbetor.serialize.partstudiofolders.BTUiDeleteFolder.class;
        idToUnknown_[1579] = com.ixbetor.serialize.partstudiofolders.gen.GBTUiDeleteFolder.Unknown1579.class;
        classToId_.put(com.ixbetor.serialize.partstudiofolders.BTUiDeleteFolder.class, 1579);
        idToClass_[2874] = com.ixbetor.serialize.simgen.BTContactField.class;
        idToUnknown_[2874] = com.ixbetor.serialize.simgen.gen.GBTContactField.Unknown2874.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTContactField.class, 2874);
        idToClass_[4208] = com.ixbetor.serialize.simgen.BTContactQueryResponse.class;
        idToUnknown_[4208] = com.ixbetor.serialize.simgen.gen.GBTContactQueryResponse.Unknown4208.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTContactQueryResponse.class, 4208);
        idToClass_[3773] = com.ixbetor.serialize.simgen.BTFgsComputedDataResponse.class;
        idToUnknown_[3773] = com.ixbetor.serialize.simgen.gen.GBTFgsComputedDataResponse.Unknown3773.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTFgsComputedDataResponse.class, 3773);
        idToClass_[2017] = com.ixbetor.serialize.simgen.BTFgsErrorInfo.class;
        idToUnknown_[2017] = com.ixbetor.serialize.simgen.gen.GBTFgsErrorInfo.Unknown2017.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTFgsErrorInfo.class, 2017);
        idToClass_[2556] = com.ixbetor.serialize.simgen.BTFgsRequest.class;
        idToUnknown_[2556] = com.ixbetor.serialize.simgen.gen.GBTFgsRequest.Unknown2556.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTFgsRequest.class, 2556);
        idToClass_[2002] = com.ixbetor.serialize.simgen.BTFgsRequestMetrics.class;
        idToUnknown_[2002] = com.ixbetor.serialize.simgen.gen.GBTFgsRequestMetrics.Unknown2002.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTFgsRequestMetrics.class, 2002);
        idToClass_[3490] = com.ixbetor.serialize.simgen.BTGenerativeDesignResponse.class;
        idToUnknown_[3490] = com.ixbetor.serialize.simgen.gen.GBTGenerativeDesignResponse.Unknown3490.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTGenerativeDesignResponse.class, 3490);
        idToClass_[2702] = com.ixbetor.serialize.simgen.BTGenerativeFeatureResult.class;
        idToUnknown_[2702] = com.ixbetor.serialize.simgen.gen.GBTGenerativeFeatureResult.Unknown2702.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTGenerativeFeatureResult.class, 2702);
        idToClass_[2440] = com.ixbetor.serialize.simgen.BTModalSimulationResultData.class;
        idToUnknown_[2440] = com.ixbetor.serialize.simgen.gen.GBTModalSimulationResultData.Unknown2440.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTModalSimulationResultData.class, 2440);
        idToClass_[2406] = com.ixbetor.serialize.simgen.BTSimulatedDisplacementField.class;
        idToUnknown_[2406] = com.ixbetor.serialize.simgen.gen.GBTSimulatedDisplacementField.Unknown2406.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulatedDisplacementField.class, 2406);
        // Registration order inside this method has no effect on lookups. Only the id-to-class
        // pairing matters, so entries can be regrouped freely as long as no id or class appears
        // twice.
        idToClass_[3794] = com.ixbetor.serialize.simgen.BTSimulatedField.class;
        idToUnknown_[3794] = com.ixbetor.serialize.simgen.gen.GBTSimulatedField.Unknown3794.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulatedField.class, 3794);
        idToClass_[1053] = com.ixbetor.serialize.simgen.BTSimulatedFieldSpecification.class;
        idToUnknown_[1053] = com.ixbetor.serialize.simgen.gen.GBTSimulatedFieldSpecification.Unknown1053.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulatedFieldSpecification.class, 1053);
        idToClass_[3159] = com.ixbetor.serialize.simgen.BTSimulatedModalField.class;
        idToUnknown_[3159] = com.ixbetor.serialize.simgen.gen.GBTSimulatedModalField.Unknown3159.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulatedModalField.class, 3159);
        idToClass_[3279] = com.ixbetor.serialize.simgen.BTSimulatedOccurrenceResult.class;
        idToUnknown_[3279] = com.ixbetor.serialize.simgen.gen.GBTSimulatedOccurrenceResult.Unknown3279.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulatedOccurrenceResult.class, 3279);
        idToClass_[3593] = com.ixbetor.serialize.simgen.BTSimulatedStressField.class;
        idToUnknown_[3593] = com.ixbetor.serialize.simgen.gen.GBTSimulatedStressField.Unknown3593.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulatedStressField.class, 3593);
        idToClass_[3096] = com.ixbetor.serialize.simgen.BTSimulatedVectorField.class;
        idToUnknown_[3096] = com.ixbetor.serialize.simgen.gen.GBTSimulatedVectorField.Unknown3096.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulatedVectorField.class, 3096);
        idToClass_[4125] = com.ixbetor.serialize.simgen.BTSimulationContactPair.class;
        idToUnknown_[4125] = com.ixbetor.serialize.simgen.gen.GBTSimulationContactPair.Unknown4125.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulationContactPair.class, 4125);
        idToClass_[1573] = com.ixbetor.serialize.simgen.BTSimulationEntity.class;
        idToUnknown_[1573] = com.ixbetor.serialize.simgen.gen.GBTSimulationEntity.Unknown1573.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulationEntity.class, 1573);
        idToClass_[2773] = com.ixbetor.serialize.simgen.BTSimulationMate.class;
        idToUnknown_[2773] = com.ixbetor.serialize.simgen.gen.GBTSimulationMate.Unknown2773.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulationMate.class, 2773);
        idToClass_[2808] = com.ixbetor.serialize.simgen.BTSimulationMateGroup.class;
        idToUnknown_[2808] = com.ixbetor.serialize.simgen.gen.GBTSimulationMateGroup.Unknown2808.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulationMateGroup.class, 2808);
        idToClass_[655] = com.ixbetor.serialize.simgen.BTSimulationOccurrence.class;
        idToUnknown_[655] = com.ixbetor.serialize.simgen.gen.GBTSimulationOccurrence.Unknown655.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulationOccurrence.class, 655);
        idToClass_[4095] = com.ixbetor.serialize.simgen.BTSimulationProgressUpdate.class;
        idToUnknown_[4095] = com.ixbetor.serialize.simgen.gen.GBTSimulationProgressUpdate.Unknown4095.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulationProgressUpdate.class, 4095);
        idToClass_[1019] = com.ixbetor.serialize.simgen.BTSimulationResultData.class;
        idToUnknown_[1019] = com.ixbetor.serialize.simgen.gen.GBTSimulationResultData.Unknown1019.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulationResultData.class, 1019);
        idToClass_[3906] = com.ixbetor.serialize.simgen.BTSimulationTessellationCacheKey.class;
        idToUnknown_[3906] = com.ixbetor.serialize.simgen.gen.GBTSimulationTessellationCacheKey.Unknown3906.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulationTessellationCacheKey.class, 3906);
        idToClass_[2015] = com.ixbetor.serialize.simgen.BTSimulationVisualizationState.class;
        idToUnknown_[2015] = com.ixbetor.serialize.simgen.gen.GBTSimulationVisualizationState.Unknown2015.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTSimulationVisualizationState.class, 2015);
        idToClass_[2021] = com.ixbetor.serialize.simgen.BTStreamableFgsMessage.class;
        idToUnknown_[2021] = com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage.Unknown2021.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTStreamableFgsMessage.class, 2021);
        idToClass_[4128] = com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult.class;
        idToUnknown_[4128] = com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisBodyResult.Unknown4128.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult.class, 4128);
        // Ids are sparse: this one is 5036, while most others here are below 4300. Array size
        // follows the largest id, not the number of entries, and all slots in between that nobody
        // fills stay null.
        idToClass_[5036] = com.ixbetor.serialize.simgen.BTThicknessAnalysisVisualizationState.class;
        idToUnknown_[5036] = com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisVisualizationState.Unknown5036.class;
        classToId_.put(com.ixbetor.serialize.simgen.BTThicknessAnalysisVisualizationState.class, 5036);
        idToClass_[2519] = com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData.class;
        idToUnknown_[2519] = com.ixbetor.serialize.standardcontent.gen.GBTStandardContentInsertableData.Unknown2519.class;
        classToId_.put(com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData.class, 2519);
        idToClass_[2232] = com.ixbetor.serialize.table.BTBaseSMJointTableRowMetadata.class;
        idToUnknown_[2232] = com.ixbetor.serialize.table.gen.GBTBaseSMJointTableRowMetadata.Unknown2232.class;
        classToId_.put(com.ixbetor.serialize.table.BTBaseSMJointTableRowMetadata.class, 2232);
        idToClass_[1300] = com.ixbetor.serialize.table.BTBillOfMaterialsTableRowMetadata.class;
        idToUnknown_[1300] = com.ixbetor.serialize.table.gen.GBTBillOfMaterialsTableRowMetadata.Unknown1300.class;
        classToId_.put(com.ixbetor.serialize.table.BTBillOfMaterialsTableRowMetadata.class, 1300);
        idToClass_[2168] = com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo.class;
        idToUnknown_[2168] = com.ixbetor.serialize.table.gen.GBTConfiguredDimensionColumnInfo.Unknown2168.class;
        classToId_.put(com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo.class, 2168);
        idToClass_[1014] = com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo.class;
        idToUnknown_[1014] = com.ixbetor.serialize.table.gen.GBTConfiguredFeatureColumnInfo.Unknown1014.class;
        classToId_.put(com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo.class, 1014);
        idToClass_[2900] = com.ixbetor.serialize.table.BTConfiguredParameterColumnInfo.class;
        idToUnknown_[2900] = com.ixbetor.serialize.table.gen.GBTConfiguredParameterColumnInfo.Unknown2900.class;
        classToId_.put(com.ixbetor.serialize.table.BTConfiguredParameterColumnInfo.class, 2900);
        idToClass_[2498] = com.ixbetor.serialize.table.BTConfiguredSuppressionColumnInfo.class;
        idToUnknown_[2498] = com.ixbetor.serialize.table.gen.GBTConfiguredSuppressionColumnInfo.Unknown2498.class;
        classToId_.put(com.ixbetor.serialize.table.BTConfiguredSuppressionColumnInfo.class, 2498);
        // One-way entry again. Id 1025 is written for BTConfiguredValuesColumnInfo, but neither
        // array slot 1025 is assigned here.
        classToId_.put(com.ixbetor.serialize.table.BTConfiguredValuesColumnInfo.class, 1025);
        idToClass_[3060] = com.ixbetor.serialize.table.BTDatumTableRowMetadata.class;
        idToUnknown_[3060] = com.ixbetor.serialize.table.gen.GBTDatumTableRowMetadata.Unknown3060.class;
        classToId_.put(com.ixbetor.serialize.table.BTDatumTableRowMetadata.class, 3060);
        idToClass_[953] = com.ixbetor.serialize.table.BTFSTable.class;
        idToUnknown_[953] = com.ixbetor.serialize.table.gen.GBTFSTable.Unknown953.class;
        classToId_.put(com.ixbetor.serialize.table.BTFSTable.class, 953);
        idToClass_[623] = com.ixbetor.serialize.table.BTFSTableColumnInfo.class;
        idToUnknown_[623] = com.ixbetor.serialize.table.gen.GBTFSTableColumnInfo.Unknown623.class;
        classToId_.put(com.ixbetor.serialize.table.BTFSTableColumnInfo.class, 623);
        idToClass_[2929] = com.ixbetor.serialize.table.BTFSTableIdAndParameters.class;
        idToUnknown_[2929] = com.ixbetor.serialize.table.gen.GBTFSTableIdAndParameters.Unknown2929.class;
        classToId_.put(com.ixbetor.serialize.table.BTFSTableIdAndParameters.class, 2929);
        idToClass_[2262] = com.ixbetor.serialize.table.BTFSTableRowMetadata.class;
        idToUnknown_[2262] = com.ixbetor.serialize.table.gen.GBTFSTableRowMetadata.Unknown2262.class;
        classToId_.put(com.ixbetor.serialize.table.BTFSTableRowMetadata.class, 2262);
        // BTIndividualTableProperties is registered in both directions but, like the math types,
        // has no unknown-class fallback at slot 3760.
        idToClass_[3760] = com.ixbetor.serialize.table.BTIndividualTableProperties.class;
        classToId_.put(com.ixbetor.serialize.table.BTIndividualTableProperties.class, 3760);
        idToClass_[2368] = com.ixbetor.serialize.table.BTInnerArrayParameterLocation.class;
        idToUnknown_[2368] = com.ixbetor.serialize.table.gen.GBTInnerArrayParameterLocation.Unknown2368.class;
        classToId_.put(com.ixbetor.serialize.table.BTInnerArrayParameterLocation.class, 2368);
        idToClass_[591] = com.ixbetor.serialize.table.BTInnerDerivedParameterLocation.class;
        idToUnknown_[591] = com.ixbetor.serialize.table.gen.GBTInnerDerivedParameterLocation.Unknown591.class;
        classToId_.put(com.ixbetor.serialize.table.BTInnerDerivedParameterLocation.class, 591);
        // BTInnerParameterLocation gets id 1715 for writing only, and no array slot is filled for
        // it here. Its neighbours at 2368 and 591 get all three entries.
        classToId_.put(com.ixbetor.serialize.table.BTInnerParameterLocation.class, 1715);
        idToClass_[2485] = com.ixbetor.serialize.table.BTInspectionTableRowMetadata.class;
        idToUnknown_[2485] = com.ixbetor.serialize.table.gen.GBTInspectionTableRowMetadata.Unknown2485.class;
        classToId_.put(com.ixbetor.serialize.table.BTInspectionTableRowMetadata.class, 2485);
        // 5463 is the largest id registered here. Every index must stay below the array length of
        // 5750. A larger one throws ArrayIndexOutOfBoundsException during static initialization,
        // and the class then fails to load, taking every mapping with it.
        idToClass_[5463] = com.ixbetor.serialize.table.BTMirrorTableRowMetaData.class;
        idToUnknown_[5463] = com.ixbetor.serialize.table.gen.GBTMirrorTableRowMetaData.Unknown5463.class;
        classToId_.put(com.ixbetor.serialize.table.BTMirrorTableRowMetaData.class, 5463);
        idToClass_[816] = com.ixbetor.serialize.table.BTNamedPositionValuesColumnInfo.class;
        idToUnknown_[816] = com.ixbetor.serialize.table.gen.GBTNamedPositionValuesColumnInfo.Unknown816.class;
        classToId_.put(com.ixbetor.serialize.table.BTNamedPositionValuesColumnInfo.class, 816);
        idToClass_[3370] = com.ixbetor.serialize.table.BTPartInspectionTables.class;
        idToUnknown_[3370] = com.ixbetor.serialize.table.gen.GBTPartInspectionTables.Unknown3370.class;
        classToId_.put(com.ixbetor.serialize.table.BTPartInspectionTables.class, 3370);
        idToClass_[2161] = com.ixbetor.serialize.table.BTPropertyTableColumnInfo.class;
        idToUnknown_[2161] = com.ixbetor.serialize.table.gen.GBTPropertyTableColumnInfo.Unknown2161.class;
        classToId_.put(com.ixbetor.serialize.table.BTPropertyTableColumnInfo.class, 2161);
        idToClass_[1705] = com.ixbetor.serialize.table.BTSMBendTableRowMetadata.class;
        idToUnknown_[1705] = com.ixbetor.serialize.table.gen.GBTSMBendTableRowMetadata.Unknown1705.class;
        classToId_.put(com.ixbetor.serialize.table.BTSMBendTableRowMetadata.class, 1705);
    }


}

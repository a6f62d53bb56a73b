package com.ixbetor.serialize.gen;
import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.bsedit.BTSketchObjectFilter;
import com.ixbetor.serialize.bsedit.BTSketchSolveStatusFilter;
import com.ixbetor.serialize.bsedit.BTSplineControlPolygonFilter;
import com.ixbetor.serialize.bsedit.BTSplineHandleFilter;
import com.ixbetor.serialize.bsedit.BTSplineInternalPointFilter;
import com.ixbetor.serialize.bsedit.BTStandardElementLibraryDefinitionIds;
import com.ixbetor.serialize.bsedit.BTStoredParameter;
import com.ixbetor.serialize.bsedit.BTStoredParameterBoolean;
import com.ixbetor.serialize.bsedit.BTStoredParameterEnum;
import com.ixbetor.serialize.bsedit.BTStoredParameterLookupTablePath;
import com.ixbetor.serialize.bsedit.BTStoredParameterQuantity;
import com.ixbetor.serialize.bsedit.BTStoredParameterReference;
import com.ixbetor.serialize.bsedit.BTStoredParameterString;
import com.ixbetor.serialize.bsedit.BTStringFormatBlockPattern;
import com.ixbetor.serialize.bsedit.BTStringFormatCondition;
import com.ixbetor.serialize.bsedit.BTStringFormatMatchPattern;
import com.ixbetor.serialize.bsedit.BTStringMaximumLengthPattern;
import com.ixbetor.serialize.bsedit.BTStringMinimumLengthPattern;
import com.ixbetor.serialize.bsedit.BTTableSpec;
import com.ixbetor.serialize.bsedit.BTTessellationProperties;
import com.ixbetor.serialize.bsedit.BTTextObjectFilter;
import com.ixbetor.serialize.bsedit.BTTextStrokeFilter;
import com.ixbetor.serialize.bsedit.BTToleranceSpec;
import com.ixbetor.serialize.bsedit.BTToleranceString;
import com.ixbetor.serialize.bsedit.BTUnitAvailableInfo;
import com.ixbetor.serialize.bsedit.BTUnitsAvailable;
import com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec;
import com.ixbetor.serialize.bsedit.gen.GBTSketchObjectFilter;
import com.ixbetor.serialize.bsedit.gen.GBTSketchSolveStatusFilter;
import com.ixbetor.serialize.bsedit.gen.GBTSplineControlPolygonFilter;
import com.ixbetor.serialize.bsedit.gen.GBTSplineHandleFilter;
import com.ixbetor.serialize.bsedit.gen.GBTSplineInternalPointFilter;
import com.ixbetor.serialize.bsedit.gen.GBTStandardElementLibraryDefinitionIds;
import com.ixbetor.serialize.bsedit.gen.GBTStoredParameterBoolean;
import com.ixbetor.serialize.bsedit.gen.GBTStoredParameterEnum;
import com.ixbetor.serialize.bsedit.gen.GBTStoredParameterLookupTablePath;
import com.ixbetor.serialize.bsedit.gen.GBTStoredParameterQuantity;
import com.ixbetor.serialize.bsedit.gen.GBTStoredParameterReference;
import com.ixbetor.serialize.bsedit.gen.GBTStoredParameterString;
import com.ixbetor.serialize.bsedit.gen.GBTStringFormatBlockPattern;
import com.ixbetor.serialize.bsedit.gen.GBTStringFormatCondition;
import com.ixbetor.serialize.bsedit.gen.GBTStringFormatMatchPattern;
import com.ixbetor.serialize.bsedit.gen.GBTStringMaximumLengthPattern;
import com.ixbetor.serialize.bsedit.gen.GBTStringMinimumLengthPattern;
import com.ixbetor.serialize.bsedit.gen.GBTTableSpec;
import com.ixbetor.serialize.bsedit.gen.GBTTextObjectFilter;
import com.ixbetor.serialize.bsedit.gen.GBTTextStrokeFilter;
import com.ixbetor.serialize.bsedit.gen.GBTToleranceSpec;
import com.ixbetor.serialize.bsedit.gen.GBTToleranceString;
import com.ixbetor.serialize.bsedit.gen.GBTUnitAvailableInfo;
import com.ixbetor.serialize.bsedit.gen.GBTUnitsAvailable;
import com.ixbetor.serialize.bsedit.gen.GBTVariableStudioReferenceSpec;
import com.ixbetor.serialize.bsmessages.BTAnalyzeSimulationTessellationCall;
import com.ixbetor.serialize.bsmessages.BTAnalyzeSimulationTessellationResponse;
import com.ixbetor.serialize.bsmessages.BTExecuteQueryCall;
import com.ixbetor.serialize.bsmessages.BTExecuteQueryResponse;
import com.ixbetor.serialize.bsmessages.BTGetPartStudioDisplayDataCall;
import com.ixbetor.serialize.bsmessages.BTGetPartStudioDisplayDataResponse;
import com.ixbetor.serialize.bsmessages.BTGetSimulationTesellationCall;
import com.ixbetor.serialize.bsmessages.BTGetSimulationTesellationResponse;
import com.ixbetor.serialize.bsmessages.BTResetExecutionState;
import com.ixbetor.serialize.bsmessages.gen.GBTAnalyzeSimulationTessellationCall;
import com.ixbetor.serialize.bsmessages.gen.GBTAnalyzeSimulationTessellationResponse;
import com.ixbetor.serialize.bsmessages.gen.GBTGetPartStudioDisplayDataCall;
import com.ixbetor.serialize.bsmessages.gen.GBTGetPartStudioDisplayDataResponse;
import com.ixbetor.serialize.bsmessages.gen.GBTGetSimulationTesellationCall;
import com.ixbetor.serialize.bsmessages.gen.GBTGetSimulationTesellationResponse;
import com.ixbetor.serialize.bsmessages.gen.GBTResetExecutionState;
import com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds;
import com.ixbetor.serialize.bsparse.BTLocationInfo;
import com.ixbetor.serialize.bsparse.BTNotice;
import com.ixbetor.serialize.bsparse.BTParameterExpressionErrorInfo;
import com.ixbetor.serialize.bsparse.BTSourceNode;
import com.ixbetor.serialize.bsparse.BTValueAndUse;
import com.ixbetor.serialize.bsparse.gen.GBTParameterExpressionErrorInfo;
import com.ixbetor.serialize.bsparse.gen.GBTValueAndUse;
import com.ixbetor.serialize.category.BTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.BTUiClientElementStateMessage;
import com.ixbetor.serialize.category.BTUiClientToClientMessage;
import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.BTUiEditElementMessageWithClientStateUsage;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.computeddata.BTComputedData;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.computeddata.BTManagedDataSet;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.computeddata.BTNodeWithParametersComputedData;
import com.ixbetor.serialize.computeddata.BTPropertyComputedData;
import com.ixbetor.serialize.computeddata.BTSMCorner;
import com.ixbetor.serialize.computeddata.BTSMJoint;
import com.ixbetor.serialize.computeddata.BTSMModel;
import com.ixbetor.serialize.computeddata.BTSMObject;
import com.ixbetor.serialize.computeddata.BTSMObjectParameter;
import com.ixbetor.serialize.computeddata.BTSMWall;
import com.ixbetor.serialize.computeddata.BTSketchComputedData;
import com.ixbetor.serialize.computeddata.BTVariableComputedData;
import com.ixbetor.serialize.computeddata.BTVariableStudioReferenceComputedData;
import com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceClassRule;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForPrecision;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForRange;
import com.ixbetor.serialize.computeddata.annotation.BTComputedTolerancePrecisionRule;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRangeRule;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceSchema;
import com.ixbetor.serialize.computeddata.annotation.BTDatumListItem;
import com.ixbetor.serialize.computeddata.annotation.BTInspectionList;
import com.ixbetor.serialize.computeddata.annotation.BTInspectionListFeatureDimensionItem;
import com.ixbetor.serialize.computeddata.annotation.BTInspectionListGeometricToleranceItem;
import com.ixbetor.serialize.computeddata.annotation.BTInspectionListItem;
import com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedTolerance;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceClassRule;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceConstantRule;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceForPrecision;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceForRange;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedTolerancePrecisionRule;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceRangeRule;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceSchema;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTDatumListItem;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionList;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListFeatureDimensionItem;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListGeometricToleranceItem;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatus;
import com.ixbetor.serialize.computeddata.gen.GBTComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTFeatureComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTManagedDataSet;
import com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTPropertyComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTSMCorner;
import com.ixbetor.serialize.computeddata.gen.GBTSMModel;
import com.ixbetor.serialize.computeddata.gen.GBTSMObjectParameter;
import com.ixbetor.serialize.computeddata.gen.GBTSketchComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTVariableComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTVariableStudioReferenceComputedData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Static lookup tables that map numeric type ids to message classes, their
 * unknown fallbacks, and the reverse class-to-id map.
 */
public final class GBTClientTypeMapperData implements BTTypeMapperData
{
    /**
     * Array containing class object or null if we don't currently
     * have implementation for this type id.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = new Class[5750];
    /**
     * Array containing unknown class object or null if we don't currently
     * have implementation for this type id.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = new Class[5750];
    /** Map from class to type id.  */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<>(1724);
    /**
     * Files each type under one numeric id in up to three tables. The idToClass_ slot, the
     * idToUnknown_ slot and the classToId_ value of an entry must carry the same number, or a
     * message looked up by class gets an id that leads back to a different entry. Every id must
     * stay below 5750, the length of both arrays; a larger id throws
     * ArrayIndexOutOfBoundsException when this method runs. A repeated id silently overwrites the
     * earlier array slots while both classes keep their reverse entries, so the two directions
     * stop agreeing without any error.
     */
    private static void initializationMethod6() {

        // BTSketchObjectFilter
        idToClass_[184] = BTSketchObjectFilter.class;
        // Each generated fallback name carries the id it is filed under: Unknown184 sits at slot
        // 184. When an id changes, the suffix, both array indexes and the map value must all
        // change together.
        idToUnknown_[184] = GBTSketchObjectFilter.Unknown184.class;
        // The key is the concrete class itself. A subclass not listed here has no entry of its own
        // in this map.
        classToId_.put(BTSketchObjectFilter.class, 184);

        // BTSketchSolveStatusFilter
        idToClass_[3657] = BTSketchSolveStatusFilter.class;
        idToUnknown_[3657] = GBTSketchSolveStatusFilter.Unknown3657.class;
        classToId_.put(BTSketchSolveStatusFilter.class, 3657);

        // BTSplineControlPolygonFilter
        idToClass_[1130] = BTSplineControlPolygonFilter.class;
        idToUnknown_[1130] = GBTSplineControlPolygonFilter.Unknown1130.class;
        classToId_.put(BTSplineControlPolygonFilter.class, 1130);

        // BTSplineHandleFilter
        idToClass_[2971] = BTSplineHandleFilter.class;
        idToUnknown_[2971] = GBTSplineHandleFilter.Unknown2971.class;
        classToId_.put(BTSplineHandleFilter.class, 2971);

        // BTSplineInternalPointFilter
        idToClass_[4101] = BTSplineInternalPointFilter.class;
        idToUnknown_[4101] = GBTSplineInternalPointFilter.Unknown4101.class;
        classToId_.put(BTSplineInternalPointFilter.class, 4101);

        // BTStandardElementLibraryDefinitionIds
        idToClass_[3830] = BTStandardElementLibraryDefinitionIds.class;
        idToUnknown_[3830] = GBTStandardElementLibraryDefinitionIds.Unknown3830.class;
        classToId_.put(BTStandardElementLibraryDefinitionIds.class, 3830);

        // BTStoredParameter
        idToClass_[2005] = BTStoredParameter.class;
        // The fallback here is the nested Unknown class of BTStoredParameter itself, not a
        // generated UnknownNNNN class. It is the only fallback in this method whose name does not
        // carry its id.
        idToUnknown_[2005] = BTStoredParameter.Unknown.class;
        classToId_.put(BTStoredParameter.class, 2005);

        // BTStoredParameterBoolean
        idToClass_[1155] = BTStoredParameterBoolean.class;
        idToUnknown_[1155] = GBTStoredParameterBoolean.Unknown1155.class;
        classToId_.put(BTStoredParameterBoolean.class, 1155);

        // BTStoredParameterEnum
        idToClass_[2264] = BTStoredParameterEnum.class;
        idToUnknown_[2264] = GBTStoredParameterEnum.Unknown2264.class;
        classToId_.put(BTStoredParameterEnum.class, 2264);

        // BTStoredParameterLookupTablePath
        idToClass_[1908] = BTStoredParameterLookupTablePath.class;
        idToUnknown_[1908] = GBTStoredParameterLookupTablePath.Unknown1908.class;
        classToId_.put(BTStoredParameterLookupTablePath.class, 1908);

        // BTStoredParameterQuantity
        idToClass_[2243] = BTStoredParameterQuantity.class;
        idToUnknown_[2243] = GBTStoredParameterQuantity.Unknown2243.class;
        classToId_.put(BTStoredParameterQuantity.class, 2243);

        // BTStoredParameterReference
        idToClass_[2136] = BTStoredParameterReference.class;
        idToUnknown_[2136] = GBTStoredParameterReference.Unknown2136.class;
        classToId_.put(BTStoredParameterReference.class, 2136);

        // BTStoredParameterString
        idToClass_[1495] = BTStoredParameterString.class;
        idToUnknown_[1495] = GBTStoredParameterString.Unknown1495.class;
        classToId_.put(BTStoredParameterString.class, 1495);

        // BTStringFormatBlockPattern
        idToClass_[1755] = BTStringFormatBlockPattern.class;
        idToUnknown_[1755] = GBTStringFormatBlockPattern.Unknown1755.class;
        classToId_.put(BTStringFormatBlockPattern.class, 1755);

        // BTStringFormatCondition has no concrete class entry.
        idToUnknown_[683] = GBTStringFormatCondition.Unknown683.class;
        // The reverse map still yields 683 for this class. A lookup of 683 finds null in
        // idToClass_ and only the unknown fallback in idToUnknown_.
        classToId_.put(BTStringFormatCondition.class, 683);

        // BTStringFormatMatchPattern
        idToClass_[2446] = BTStringFormatMatchPattern.class;
        idToUnknown_[2446] = GBTStringFormatMatchPattern.Unknown2446.class;
        classToId_.put(BTStringFormatMatchPattern.class, 2446);

        // BTStringMaximumLengthPattern
        idToClass_[2593] = BTStringMaximumLengthPattern.class;
        idToUnknown_[2593] = GBTStringMaximumLengthPattern.Unknown2593.class;
        classToId_.put(BTStringMaximumLengthPattern.class, 2593);

        // BTStringMinimumLengthPattern
        idToClass_[895] = BTStringMinimumLengthPattern.class;
        idToUnknown_[895] = GBTStringMinimumLengthPattern.Unknown895.class;
        classToId_.put(BTStringMinimumLengthPattern.class, 895);

        // BTTableSpec
        idToClass_[915] = BTTableSpec.class;
        idToUnknown_[915] = GBTTableSpec.Unknown915.class;
        classToId_.put(BTTableSpec.class, 915);

        // BTTessellationProperties
        idToClass_[927] = BTTessellationProperties.class;
        // This entry has a concrete class but no unknown fallback, so idToUnknown_[927] stays
        // null. Code reading that slot must allow null here.
        classToId_.put(BTTessellationProperties.class, 927);

        // BTTextObjectFilter
        idToClass_[1515] = BTTextObjectFilter.class;
        idToUnknown_[1515] = GBTTextObjectFilter.Unknown1515.class;
        classToId_.put(BTTextObjectFilter.class, 1515);

        // BTTextStrokeFilter
        idToClass_[461] = BTTextStrokeFilter.class;
        idToUnknown_[461] = GBTTextStrokeFilter.Unknown461.class;
        classToId_.put(BTTextStrokeFilter.class, 461);

        // BTToleranceSpec
        idToClass_[3441] = BTToleranceSpec.class;
        idToUnknown_[3441] = GBTToleranceSpec.Unknown3441.class;
        classToId_.put(BTToleranceSpec.class, 3441);

        // BTToleranceString
        idToClass_[3274] = BTToleranceString.class;
        idToUnknown_[3274] = GBTToleranceString.Unknown3274.class;
        classToId_.put(BTToleranceString.class, 3274);

        // BTUnitAvailableInfo
        idToClass_[185] = BTUnitAvailableInfo.class;
        idToUnknown_[185] = GBTUnitAvailableInfo.Unknown185.class;
        classToId_.put(BTUnitAvailableInfo.class, 185);

        // BTUnitsAvailable
        idToClass_[186] = BTUnitsAvailable.class;
        idToUnknown_[186] = GBTUnitsAvailable.Unknown186.class;
        classToId_.put(BTUnitsAvailable.class, 186);

        // BTVariableStudioReferenceSpec
        idToClass_[5278] = BTVariableStudioReferenceSpec.class;
        // At 5278 this is the highest id written in this method. It stays below the 5750-slot
        // bound of both arrays.
        idToUnknown_[5278] = GBTVariableStudioReferenceSpec.Unknown5278.class;
        classToId_.put(BTVariableStudioReferenceSpec.class, 5278);

        // BTAnalyzeSimulationTessellationCall
        idToClass_[4520] = BTAnalyzeSimulationTessellationCall.class;
        idToUnknown_[4520] = GBTAnalyzeSimulationTessellationCall.Unknown4520.class;
        classToId_.put(BTAnalyzeSimulationTessellationCall.class, 4520);

        // BTAnalyzeSimulationTessellationResponse
        idToClass_[5161] = BTAnalyzeSimulationTessellationResponse.class;
        idToUnknown_[5161] = GBTAnalyzeSimulationTessellationResponse.Unknown5161.class;
        classToId_.put(BTAnalyzeSimulationTessellationResponse.class, 5161);

        // BTExecuteQueryCall
        idToClass_[196] = BTExecuteQueryCall.class;
        // No unknown fallback; idToUnknown_[196] stays null.
        classToId_.put(BTExecuteQueryCall.class, 196);

        // BTExecuteQueryResponse
        idToClass_[197] = BTExecuteQueryResponse.class;
        // No unknown fallback; idToUnknown_[197] stays null.
        classToId_.put(BTExecuteQueryResponse.class, 197);

        // BTGetPartStudioDisplayDataCall
        idToClass_[1994] = BTGetPartStudioDisplayDataCall.class;
        idToUnknown_[1994] = GBTGetPartStudioDisplayDataCall.Unknown1994.class;
        classToId_.put(BTGetPartStudioDisplayDataCall.class, 1994);

        // BTGetPartStudioDisplayDataResponse
        idToClass_[3263] = BTGetPartStudioDisplayDataResponse.class;
        idToUnknown_[3263] = GBTGetPartStudioDisplayDataResponse.Unknown3263.class;
        classToId_.put(BTGetPartStudioDisplayDataResponse.class, 3263);

        // BTGetSimulationTesellationCall
        idToClass_[2334] = BTGetSimulationTesellationCall.class;
        idToUnknown_[2334] = GBTGetSimulationTesellationCall.Unknown2334.class;
        classToId_.put(BTGetSimulationTesellationCall.class, 2334);

        // BTGetSimulationTesellationResponse
        idToClass_[670] = BTGetSimulationTesellationResponse.class;
        idToUnknown_[670] = GBTGetSimulationTesellationResponse.Unknown670.class;
        classToId_.put(BTGetSimulationTesellationResponse.class, 670);

        // BTResetExecutionState
        idToClass_[716] = BTResetExecutionState.class;
        idToUnknown_[716] = GBTResetExecutionState.Unknown716.class;
        classToId_.put(BTResetExecutionState.class, 716);

        // BTDocumentVersionElementIds
        idToClass_[1897] = BTDocumentVersionElementIds.class;
        // No unknown fallback; idToUnknown_[1897] stays null.
        classToId_.put(BTDocumentVersionElementIds.class, 1897);

        // BTLocationInfo
        idToClass_[226] = BTLocationInfo.class;
        // No unknown fallback; idToUnknown_[226] stays null.
        classToId_.put(BTLocationInfo.class, 226);

        // BTNotice
        idToClass_[227] = BTNotice.class;
        // No unknown fallback; idToUnknown_[227] stays null.
        classToId_.put(BTNotice.class, 227);

        // BTParameterExpressionErrorInfo
        idToClass_[2037] = BTParameterExpressionErrorInfo.class;
        idToUnknown_[2037] = GBTParameterExpressionErrorInfo.Unknown2037.class;
        classToId_.put(BTParameterExpressionErrorInfo.class, 2037);

        // BTSourceNode
        idToClass_[11] = BTSourceNode.class;
        // No unknown fallback; idToUnknown_[11] stays null. This is the lowest id written here.
        classToId_.put(BTSourceNode.class, 11);

        // BTValueAndUse
        idToClass_[4696] = BTValueAndUse.class;
        idToUnknown_[4696] = GBTValueAndUse.Unknown4696.class;
        classToId_.put(BTValueAndUse.class, 4696);

        // The category types from here to 380 get only a reverse entry. Each can be turned into an
        // id, but no id leads back to it: idToClass_ and idToUnknown_ stay null at 296, 297, 1133,
        // 1423, 298 and 1233.
        classToId_.put(BTUiClientEditContainerMessage.class, 296);

        classToId_.put(BTUiClientEditElementMessage.class, 297);

        classToId_.put(BTUiClientElementStateMessage.class, 1133);

        classToId_.put(BTUiClientToClientMessage.class, 1423);

        classToId_.put(BTUiContainerMessage.class, 298);

        classToId_.put(BTUiEditElementMessageWithClientStateUsage.class, 1233);

        // Same shape as the entry for 683. Id 12 has an unknown fallback and a reverse entry but
        // no idToClass_ slot, so a lookup of 12 finds null there and only the fallback in
        // idToUnknown_.
        idToUnknown_[12] = GBTUiElementMessage.Unknown12.class;
        classToId_.put(BTUiElementMessage.class, 12);

        // BTComputedData
        idToClass_[768] = BTComputedData.class;
        idToUnknown_[768] = GBTComputedData.Unknown768.class;
        classToId_.put(BTComputedData.class, 768);

        // BTFeatureComputedData
        idToClass_[329] = BTFeatureComputedData.class;
        idToUnknown_[329] = GBTFeatureComputedData.Unknown329.class;
        classToId_.put(BTFeatureComputedData.class, 329);

        // BTManagedDataSet
        idToClass_[4642] = BTManagedDataSet.class;
        idToUnknown_[4642] = GBTManagedDataSet.Unknown4642.class;
        classToId_.put(BTManagedDataSet.class, 4642);

        // Reverse entry only. Both array slots at 341 stay null, so no id maps to this class.
        classToId_.put(BTNodeComputedData.class, 341);

        // BTNodeWithParametersComputedData
        idToClass_[2251] = BTNodeWithParametersComputedData.class;
        idToUnknown_[2251] = GBTNodeWithParametersComputedData.Unknown2251.class;
        classToId_.put(BTNodeWithParametersComputedData.class, 2251);

        // BTPropertyComputedData
        idToClass_[2274] = BTPropertyComputedData.class;
        idToUnknown_[2274] = GBTPropertyComputedData.Unknown2274.class;
        classToId_.put(BTPropertyComputedData.class, 2274);

        // BTSMCorner
        idToClass_[1514] = BTSMCorner.class;
        idToUnknown_[1514] = GBTSMCorner.Unknown1514.class;
        classToId_.put(BTSMCorner.class, 1514);

        // BTSMJoint
        idToClass_[1508] = BTSMJoint.class;
        // No unknown fallback; idToUnknown_[1508] stays null.
        classToId_.put(BTSMJoint.class, 1508);

        // BTSMModel
        idToClass_[684] = BTSMModel.class;
        idToUnknown_[684] = GBTSMModel.Unknown684.class;
        classToId_.put(BTSMModel.class, 684);

        // Reverse entry only. Both array slots at 2040 stay null.
        classToId_.put(BTSMObject.class, 2040);

        // BTSMObjectParameter
        idToClass_[1404] = BTSMObjectParameter.class;
        idToUnknown_[1404] = GBTSMObjectParameter.Unknown1404.class;
        classToId_.put(BTSMObjectParameter.class, 1404);

        // BTSMWall
        idToClass_[2649] = BTSMWall.class;
        // No unknown fallback; idToUnknown_[2649] stays null.
        classToId_.put(BTSMWall.class, 2649);

        // BTSketchComputedData
        idToClass_[351] = BTSketchComputedData.class;
        idToUnknown_[351] = GBTSketchComputedData.Unknown351.class;
        classToId_.put(BTSketchComputedData.class, 351);

        // BTVariableComputedData
        idToClass_[3105] = BTVariableComputedData.class;
        idToUnknown_[3105] = GBTVariableComputedData.Unknown3105.class;
        classToId_.put(BTVariableComputedData.class, 3105);

        // BTVariableStudioReferenceComputedData
        idToClass_[3792] = BTVariableStudioReferenceComputedData.class;
        idToUnknown_[3792] = GBTVariableStudioReferenceComputedData.Unknown3792.class;
        classToId_.put(BTVariableStudioReferenceComputedData.class, 3792);

        // BTComputedTolerance
        idToClass_[3339] = BTComputedTolerance.class;
        idToUnknown_[3339] = GBTComputedTolerance.Unknown3339.class;
        classToId_.put(BTComputedTolerance.class, 3339);

        // BTComputedToleranceClassRule
        idToClass_[1132] = BTComputedToleranceClassRule.class;
        idToUnknown_[1132] = GBTComputedToleranceClassRule.Unknown1132.class;
        classToId_.put(BTComputedToleranceClassRule.class, 1132);

        // BTComputedToleranceConstantRule
        idToClass_[4406] = BTComputedToleranceConstantRule.class;
        idToUnknown_[4406] = GBTComputedToleranceConstantRule.Unknown4406.class;
        classToId_.put(BTComputedToleranceConstantRule.class, 4406);

        // BTComputedToleranceForPrecision
        idToClass_[2034] = BTComputedToleranceForPrecision.class;
        idToUnknown_[2034] = GBTComputedToleranceForPrecision.Unknown2034.class;
        classToId_.put(BTComputedToleranceForPrecision.class, 2034);

        // BTComputedToleranceForRange
        idToClass_[3670] = BTComputedToleranceForRange.class;
        idToUnknown_[3670] = GBTComputedToleranceForRange.Unknown3670.class;
        classToId_.put(BTComputedToleranceForRange.class, 3670);

        // BTComputedTolerancePrecisionRule
        idToClass_[2373] = BTComputedTolerancePrecisionRule.class;
        idToUnknown_[2373] = GBTComputedTolerancePrecisionRule.Unknown2373.class;
        classToId_.put(BTComputedTolerancePrecisionRule.class, 2373);

        // BTComputedToleranceRangeRule
        idToClass_[1510] = BTComputedToleranceRangeRule.class;
        idToUnknown_[1510] = GBTComputedToleranceRangeRule.Unknown1510.class;
        classToId_.put(BTComputedToleranceRangeRule.class, 1510);

        // Reverse entry only. Both array slots at 3295 stay null.
        classToId_.put(BTComputedToleranceRule.class, 3295);

        // BTComputedToleranceSchema
        idToClass_[1657] = BTComputedToleranceSchema.class;
        idToUnknown_[1657] = GBTComputedToleranceSchema.Unknown1657.class;
        classToId_.put(BTComputedToleranceSchema.class, 1657);

        // BTDatumListItem
        idToClass_[3726] = BTDatumListItem.class;
        idToUnknown_[3726] = GBTDatumListItem.Unknown3726.class;
        classToId_.put(BTDatumListItem.class, 3726);

        // BTInspectionList
        idToClass_[4016] = BTInspectionList.class;
        idToUnknown_[4016] = GBTInspectionList.Unknown4016.class;
        classToId_.put(BTInspectionList.class, 4016);

        // BTInspectionListFeatureDimensionItem
        idToClass_[3333] = BTInspectionListFeatureDimensionItem.class;
        idToUnknown_[3333] = GBTInspectionListFeatureDimensionItem.Unknown3333.class;
        classToId_.put(BTInspectionListFeatureDimensionItem.class, 3333);

        // BTInspectionListGeometricToleranceItem
        idToClass_[4636] = BTInspectionListGeometricToleranceItem.class;
        idToUnknown_[4636] = GBTInspectionListGeometricToleranceItem.Unknown4636.class;
        classToId_.put(BTInspectionListGeometricToleranceItem.class, 4636);

        // Reverse entry only. Both array slots at 1084 stay null.
        classToId_.put(BTInspectionListItem.class, 1084);

        // BTInspectionListItemStatus
        idToClass_[4154] = BTInspectionListItemStatus.class;
        idToUnknown_[4154] = GBTInspectionListItemStatus.Unknown4154.class;
        classToId_.put(BTInspectionListItemStatus.class, 4154);
    }

}

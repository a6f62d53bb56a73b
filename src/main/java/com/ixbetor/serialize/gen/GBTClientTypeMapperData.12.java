package com.ixbetor.serialize.gen;
import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.ui.BTUiContextConfigurationInfoResponse;
import com.ixbetor.serialize.ui.BTUiContextVisibilityTree;
import com.ixbetor.serialize.ui.BTUiCopyNodeToClipboardCall;
import com.ixbetor.serialize.ui.BTUiCopySketchToClipboardCall;
import com.ixbetor.serialize.ui.BTUiCorrespondingPartsInConfig;
import com.ixbetor.serialize.ui.BTUiCreateThicknessAnalysis;
import com.ixbetor.serialize.ui.BTUiCreateVariable;
import com.ixbetor.serialize.ui.BTUiDeleteAnnotation;
import com.ixbetor.serialize.ui.BTUiDeleteAssemblyContext;
import com.ixbetor.serialize.ui.BTUiDeleteFeature;
import com.ixbetor.serialize.ui.BTUiDeleteProperties;
import com.ixbetor.serialize.ui.BTUiDestroyPreviewGraphics;
import com.ixbetor.serialize.ui.BTUiDiscardDelayedEdit;
import com.ixbetor.serialize.ui.BTUiDocumentRenamed;
import com.ixbetor.serialize.ui.BTUiElementMessageWithClientStateUsage;
import com.ixbetor.serialize.ui.BTUiExceptionalCloseExperience;
import com.ixbetor.serialize.ui.BTUiExportInContextEntity;
import com.ixbetor.serialize.ui.BTUiExportInContextEntityResponse;
import com.ixbetor.serialize.ui.BTUiFeatureData;
import com.ixbetor.serialize.ui.BTUiFeatureSuppressionStatus;
import com.ixbetor.serialize.ui.BTUiFeatureSuppressionWithExpression;
import com.ixbetor.serialize.ui.BTUiFetchPartOrSketchDisplayDataCall;
import com.ixbetor.serialize.ui.BTUiFetchPartOrSketchDisplayDataResponse;
import com.ixbetor.serialize.ui.BTUiFlattenCall;
import com.ixbetor.serialize.ui.BTUiFlattenResponse;
import com.ixbetor.serialize.ui.BTUiGenerateSectionEntities;
import com.ixbetor.serialize.ui.BTUiGetAssemblyDifferenceResponse;
import com.ixbetor.serialize.ui.BTUiGetConnectionAnalysisCall;
import com.ixbetor.serialize.ui.BTUiGetConnectionAnalysisResponse;
import com.ixbetor.serialize.ui.BTUiGetContainerDifferenceCall;
import com.ixbetor.serialize.ui.BTUiGetContainerDifferenceResponse;
import com.ixbetor.serialize.ui.BTUiGetContextConfigurationInfo;
import com.ixbetor.serialize.ui.BTUiGetCorrespondingPartsInAllConfigsCall;
import com.ixbetor.serialize.ui.BTUiGetCorrespondingPartsInAllConfigsResponse;
import com.ixbetor.serialize.ui.BTUiGetCurvatureCall;
import com.ixbetor.serialize.ui.BTUiGetCurvatureResponse;
import com.ixbetor.serialize.ui.BTUiGetCurveDeviationCall;
import com.ixbetor.serialize.ui.BTUiGetCurveDeviationResponse;
import com.ixbetor.serialize.ui.BTUiGetDifferenceCall;
import com.ixbetor.serialize.ui.BTUiGetDifferenceResponseBase;
import com.ixbetor.serialize.ui.BTUiGetDihedralCall;
import com.ixbetor.serialize.ui.BTUiGetDihedralResponse;
import com.ixbetor.serialize.ui.BTUiGetDraftAnalysisCall;
import com.ixbetor.serialize.ui.BTUiGetDraftAnalysisResponse;
import com.ixbetor.serialize.ui.BTUiGetEncodedConfigurationCall;
import com.ixbetor.serialize.ui.BTUiGetEncodedConfigurationResponse;
import com.ixbetor.serialize.ui.BTUiGetFeatureSettingsCall;
import com.ixbetor.serialize.ui.BTUiGetFeatureSettingsResponse;
import com.ixbetor.serialize.ui.BTUiGetLibraryDataCall;
import com.ixbetor.serialize.ui.BTUiGetLibraryDataResponse;
import com.ixbetor.serialize.ui.BTUiGetNamedViewsCall;
import com.ixbetor.serialize.ui.BTUiGetNamedViewsResponse;
import com.ixbetor.serialize.ui.BTUiGetPartStudioDifferenceResponse;
import com.ixbetor.serialize.ui.BTUiGetProjectedUvOnEntityCall;
import com.ixbetor.serialize.ui.BTUiGetProjectedUvOnEntityResponse;
import com.ixbetor.serialize.ui.BTUiGetQueryDataCall;
import com.ixbetor.serialize.ui.BTUiGetQueryDataResponse;
import com.ixbetor.serialize.ui.BTUiGetQueryStringCall;
import com.ixbetor.serialize.ui.BTUiGetQueryStringResponse;
import com.ixbetor.serialize.ui.BTUiGetRevisionConfigurationCall;
import com.ixbetor.serialize.ui.BTUiGetRevisionConfigurationResponse;
import com.ixbetor.serialize.ui.BTUiGetSmoothEdgesCall;
import com.ixbetor.serialize.ui.BTUiGetSmoothEdgesResponse;
import com.ixbetor.serialize.ui.BTUiGetUiStateCall;
import com.ixbetor.serialize.ui.BTUiGetUiStateResponse;
import com.ixbetor.serialize.ui.BTUiInContextInsertable;
import com.ixbetor.serialize.ui.BTUiInContextInstanceInsert;
import com.ixbetor.serialize.ui.BTUiInContextMessage;
import com.ixbetor.serialize.ui.BTUiInContextResponse;
import com.ixbetor.serialize.ui.BTUiInferAnnotationDimensionTypeCall;
import com.ixbetor.serialize.ui.BTUiInferAnnotationDimensionTypeResponse;
import com.ixbetor.serialize.ui.BTUiInspectionTableData;
import com.ixbetor.serialize.ui.BTUiInspectionTableSubscriptionCall;
import com.ixbetor.serialize.ui.BTUiManipulatorChanged;
import com.ixbetor.serialize.ui.BTUiManipulatorStopDrag;
import com.ixbetor.serialize.ui.BTUiMassPropCall;
import com.ixbetor.serialize.ui.BTUiMassPropResponse;
import com.ixbetor.serialize.ui.BTUiMassPropTransformCall;
import com.ixbetor.serialize.ui.BTUiMaterialLibraryUnit;
import com.ixbetor.serialize.ui.BTUiMeasureCall;
import com.ixbetor.serialize.ui.BTUiMeasureEntitiesResponse;
import com.ixbetor.serialize.ui.BTUiMeasureResponse;
import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.ui.BTUiNewContextNotification;
import com.ixbetor.serialize.ui.BTUiOutOfDateContext;
import com.ixbetor.serialize.ui.BTUiPSOIIncrement;
import com.ixbetor.serialize.ui.BTUiPartMetricIsEqual;
import com.ixbetor.serialize.ui.BTUiPartMetricIsEqualResponse;
import com.ixbetor.serialize.ui.BTUiPartMetricQuery;
import com.ixbetor.serialize.ui.BTUiPartProperty;
import com.ixbetor.serialize.ui.BTUiPartPropertyResponse;
import com.ixbetor.serialize.ui.BTUiPartStudio;
import com.ixbetor.serialize.ui.BTUiPartStudioContextOutOfDateInfo;
import com.ixbetor.serialize.ui.BTUiPartStudioSettingsChanged;
import com.ixbetor.serialize.ui.BTUiPartStudioTableData;
import com.ixbetor.serialize.ui.BTUiPasteSketchCall;
import com.ixbetor.serialize.ui.gen.GBTUiContextVisibilityTree;
import com.ixbetor.serialize.ui.gen.GBTUiCopyNodeToClipboardCall;
import com.ixbetor.serialize.ui.gen.GBTUiCorrespondingPartsInConfig;
import com.ixbetor.serialize.ui.gen.GBTUiCreateThicknessAnalysis;
import com.ixbetor.serialize.ui.gen.GBTUiCreateVariable;
import com.ixbetor.serialize.ui.gen.GBTUiDeleteAnnotation;
import com.ixbetor.serialize.ui.gen.GBTUiDeleteAssemblyContext;
import com.ixbetor.serialize.ui.gen.GBTUiDeleteFeature;
import com.ixbetor.serialize.ui.gen.GBTUiDeleteProperties;
import com.ixbetor.serialize.ui.gen.GBTUiDiscardDelayedEdit;
import com.ixbetor.serialize.ui.gen.GBTUiDocumentRenamed;
import com.ixbetor.serialize.ui.gen.GBTUiExceptionalCloseExperience;
import com.ixbetor.serialize.ui.gen.GBTUiExportInContextEntity;
import com.ixbetor.serialize.ui.gen.GBTUiFeatureData;
import com.ixbetor.serialize.ui.gen.GBTUiFeatureSuppressionWithExpression;
import com.ixbetor.serialize.ui.gen.GBTUiFlattenCall;
import com.ixbetor.serialize.ui.gen.GBTUiFlattenResponse;
import com.ixbetor.serialize.ui.gen.GBTUiGetConnectionAnalysisCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetConnectionAnalysisResponse;
import com.ixbetor.serialize.ui.gen.GBTUiGetContainerDifferenceCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetContextConfigurationInfo;
import com.ixbetor.serialize.ui.gen.GBTUiGetCorrespondingPartsInAllConfigsCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetCorrespondingPartsInAllConfigsResponse;
import com.ixbetor.serialize.ui.gen.GBTUiGetCurvatureCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetCurvatureResponse;
import com.ixbetor.serialize.ui.gen.GBTUiGetCurveDeviationCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetCurveDeviationResponse;
import com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceResponseBase;
import com.ixbetor.serialize.ui.gen.GBTUiGetDihedralCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetDihedralResponse;
import com.ixbetor.serialize.ui.gen.GBTUiGetDraftAnalysisCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetDraftAnalysisResponse;
import com.ixbetor.serialize.ui.gen.GBTUiGetEncodedConfigurationCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetFeatureSettingsCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetFeatureSettingsResponse;
import com.ixbetor.serialize.ui.gen.GBTUiGetLibraryDataCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetLibraryDataResponse;
import com.ixbetor.serialize.ui.gen.GBTUiGetPartStudioDifferenceResponse;
import com.ixbetor.serialize.ui.gen.GBTUiGetProjectedUvOnEntityCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetProjectedUvOnEntityResponse;
import com.ixbetor.serialize.ui.gen.GBTUiGetQueryDataCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetQueryStringCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetQueryStringResponse;
import com.ixbetor.serialize.ui.gen.GBTUiGetRevisionConfigurationCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetRevisionConfigurationResponse;
import com.ixbetor.serialize.ui.gen.GBTUiGetSmoothEdgesCall;
import com.ixbetor.serialize.ui.gen.GBTUiGetSmoothEdgesResponse;
import com.ixbetor.serialize.ui.gen.GBTUiInContextInsertable;
import com.ixbetor.serialize.ui.gen.GBTUiInContextResponse;
import com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeCall;
import com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse;
import com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData;
import com.ixbetor.serialize.ui.gen.GBTUiManipulatorChanged;
import com.ixbetor.serialize.ui.gen.GBTUiMassPropResponse;
import com.ixbetor.serialize.ui.gen.GBTUiMassPropTransformCall;
import com.ixbetor.serialize.ui.gen.GBTUiMeasureEntitiesResponse;
import com.ixbetor.serialize.ui.gen.GBTUiMeasureResponse;
import com.ixbetor.serialize.ui.gen.GBTUiMessageResult;
import com.ixbetor.serialize.ui.gen.GBTUiNewContextNotification;
import com.ixbetor.serialize.ui.gen.GBTUiOutOfDateContext;
import com.ixbetor.serialize.ui.gen.GBTUiPSOIIncrement;
import com.ixbetor.serialize.ui.gen.GBTUiPartMetricIsEqual;
import com.ixbetor.serialize.ui.gen.GBTUiPartStudioContextOutOfDateInfo;
import com.ixbetor.serialize.ui.gen.GBTUiPartStudioTableData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Generated type mapper. Fills the lookup tables that link message type ids to
 * their UI message classes, their unknown-variant classes, and back from class to id.
 */
public final class GBTClientTypeMapperData implements BTTypeMapperData
{
    /**
     * The array is created as a raw Class[] because Java does not allow creating an array of a
     * parameterized type, so the unchecked warning is expected here. Valid ids run from 0 to 5749.
     * Writing at index 5750 or above throws ArrayIndexOutOfBoundsException instead of growing the
     * array, so the length must stay above every id stored into it.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = new Class[5750];

    /**
     * This array runs parallel to idToClass_ and has the same bound. A slot stays null when its
     * type has no unknown-variant class. Here that holds for ids such as 2798, 1971 and 477, so
     * code that reads this array must expect null for ids that do resolve in idToClass_.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = new Class[5750];

    /**
     * The key type is BTSerializableMessage, which is wider than the element type of the two
     * arrays. An initial capacity of 1724 makes HashMap allocate a table of 2048 buckets. At the
     * default load factor of 0.75 that table holds 1536 entries before the first resize.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<>(1724);

    /**
     * Fills all three shared static tables in place and returns nothing. Each id must be unique.
     * Reusing an index silently replaces the earlier array slot, and putting the same class twice
     * silently replaces its earlier id, so neither mistake raises an error. HashMap is not
     * synchronized, so this must finish before any other thread reads classToId_.
     */
    private static void initializationMethod12()
    {
        // This type has no unknown-variant class, so only two tables are written and
        // idToUnknown_[2798] is left untouched. The array index and the map value must be the same
        // number, or a class-to-id-to-class round trip lands on a different type.
        idToClass_[2798] = BTUiContextConfigurationInfoResponse.class;
        classToId_.put(BTUiContextConfigurationInfoResponse.class, 2798);
        // This is the full three-table pattern: class by id, unknown variant by id, and id by
        // class. The nested class name Unknown1175 carries the same number as the slot. If the id
        // changes, the Unknown reference has to change with it so the two stay matched.
        idToClass_[1175] = BTUiContextVisibilityTree.class;
        idToUnknown_[1175] = GBTUiContextVisibilityTree.Unknown1175.class;
        classToId_.put(BTUiContextVisibilityTree.class, 1175);
        idToClass_[1447] = BTUiCopyNodeToClipboardCall.class;
        idToUnknown_[1447] = GBTUiCopyNodeToClipboardCall.Unknown1447.class;
        classToId_.put(BTUiCopyNodeToClipboardCall.class, 1447);
        idToClass_[1971] = BTUiCopySketchToClipboardCall.class;
        classToId_.put(BTUiCopySketchToClipboardCall.class, 1971);
        idToClass_[3746] = BTUiCorrespondingPartsInConfig.class;
        idToUnknown_[3746] = GBTUiCorrespondingPartsInConfig.Unknown3746.class;
        classToId_.put(BTUiCorrespondingPartsInConfig.class, 3746);
        idToClass_[3942] = BTUiCreateThicknessAnalysis.class;
        idToUnknown_[3942] = GBTUiCreateThicknessAnalysis.Unknown3942.class;
        classToId_.put(BTUiCreateThicknessAnalysis.class, 3942);
        idToClass_[987] = BTUiCreateVariable.class;
        idToUnknown_[987] = GBTUiCreateVariable.Unknown987.class;
        classToId_.put(BTUiCreateVariable.class, 987);
        // 5193 is the highest id set in this method, which leaves room below the array length of
        // 5750.
        idToClass_[5193] = BTUiDeleteAnnotation.class;
        idToUnknown_[5193] = GBTUiDeleteAnnotation.Unknown5193.class;
        classToId_.put(BTUiDeleteAnnotation.class, 5193);
        idToClass_[1655] = BTUiDeleteAssemblyContext.class;
        idToUnknown_[1655] = GBTUiDeleteAssemblyContext.Unknown1655.class;
        classToId_.put(BTUiDeleteAssemblyContext.class, 1655);
        idToClass_[476] = BTUiDeleteFeature.class;
        idToUnknown_[476] = GBTUiDeleteFeature.Unknown476.class;
        classToId_.put(BTUiDeleteFeature.class, 476);
        idToClass_[215] = BTUiDeleteProperties.class;
        idToUnknown_[215] = GBTUiDeleteProperties.Unknown215.class;
        classToId_.put(BTUiDeleteProperties.class, 215);
        idToClass_[477] = BTUiDestroyPreviewGraphics.class;
        classToId_.put(BTUiDestroyPreviewGraphics.class, 477);
        idToClass_[3822] = BTUiDiscardDelayedEdit.class;
        idToUnknown_[3822] = GBTUiDiscardDelayedEdit.Unknown3822.class;
        classToId_.put(BTUiDiscardDelayedEdit.class, 3822);
        idToClass_[478] = BTUiDocumentRenamed.class;
        idToUnknown_[478] = GBTUiDocumentRenamed.Unknown478.class;
        classToId_.put(BTUiDocumentRenamed.class, 478);
        // For this type only the class-to-id direction is filled. idToClass_[677] is not written
        // here, so an incoming id of 677 does not resolve to this class through these entries. An
        // outgoing lookup by class still yields 677.
        classToId_.put(BTUiElementMessageWithClientStateUsage.class, 677);
        idToClass_[704] = BTUiExceptionalCloseExperience.class;
        idToUnknown_[704] = GBTUiExceptionalCloseExperience.Unknown704.class;
        classToId_.put(BTUiExceptionalCloseExperience.class, 704);
        idToClass_[2238] = BTUiExportInContextEntity.class;
        idToUnknown_[2238] = GBTUiExportInContextEntity.Unknown2238.class;
        classToId_.put(BTUiExportInContextEntity.class, 2238);
        idToClass_[2408] = BTUiExportInContextEntityResponse.class;
        classToId_.put(BTUiExportInContextEntityResponse.class, 2408);
        idToClass_[482] = BTUiFeatureData.class;
        idToUnknown_[482] = GBTUiFeatureData.Unknown482.class;
        classToId_.put(BTUiFeatureData.class, 482);
        idToClass_[483] = BTUiFeatureSuppressionStatus.class;
        classToId_.put(BTUiFeatureSuppressionStatus.class, 483);
        idToClass_[2069] = BTUiFeatureSuppressionWithExpression.class;
        idToUnknown_[2069] = GBTUiFeatureSuppressionWithExpression.Unknown2069.class;
        classToId_.put(BTUiFeatureSuppressionWithExpression.class, 2069);
        idToClass_[2762] = BTUiFetchPartOrSketchDisplayDataCall.class;
        classToId_.put(BTUiFetchPartOrSketchDisplayDataCall.class, 2762);
        idToClass_[1773] = BTUiFetchPartOrSketchDisplayDataResponse.class;
        classToId_.put(BTUiFetchPartOrSketchDisplayDataResponse.class, 1773);
        idToClass_[4288] = BTUiFlattenCall.class;
        idToUnknown_[4288] = GBTUiFlattenCall.Unknown4288.class;
        classToId_.put(BTUiFlattenCall.class, 4288);
        idToClass_[1969] = BTUiFlattenResponse.class;
        idToUnknown_[1969] = GBTUiFlattenResponse.Unknown1969.class;
        classToId_.put(BTUiFlattenResponse.class, 1969);
        idToClass_[3973] = BTUiGenerateSectionEntities.class;
        classToId_.put(BTUiGenerateSectionEntities.class, 3973);
        idToClass_[1118] = BTUiGetAssemblyDifferenceResponse.class;
        classToId_.put(BTUiGetAssemblyDifferenceResponse.class, 1118);
        // Ids do not follow name order. This call takes 5146 while its response below takes the
        // lower 5140. Lookups go by the stored number alone, so pairing entries by their position
        // or by nearness of their numbers would be wrong.
        idToClass_[5146] = BTUiGetConnectionAnalysisCall.class;
        idToUnknown_[5146] = GBTUiGetConnectionAnalysisCall.Unknown5146.class;
        classToId_.put(BTUiGetConnectionAnalysisCall.class, 5146);
        idToClass_[5140] = BTUiGetConnectionAnalysisResponse.class;
        idToUnknown_[5140] = GBTUiGetConnectionAnalysisResponse.Unknown5140.class;
        classToId_.put(BTUiGetConnectionAnalysisResponse.class, 5140);
        idToClass_[699] = BTUiGetContainerDifferenceCall.class;
        idToUnknown_[699] = GBTUiGetContainerDifferenceCall.Unknown699.class;
        classToId_.put(BTUiGetContainerDifferenceCall.class, 699);
        idToClass_[1102] = BTUiGetContainerDifferenceResponse.class;
        classToId_.put(BTUiGetContainerDifferenceResponse.class, 1102);
        idToClass_[3778] = BTUiGetContextConfigurationInfo.class;
        idToUnknown_[3778] = GBTUiGetContextConfigurationInfo.Unknown3778.class;
        classToId_.put(BTUiGetContextConfigurationInfo.class, 3778);
        idToClass_[4852] = BTUiGetCorrespondingPartsInAllConfigsCall.class;
        idToUnknown_[4852] = GBTUiGetCorrespondingPartsInAllConfigsCall.Unknown4852.class;
        classToId_.put(BTUiGetCorrespondingPartsInAllConfigsCall.class, 4852);
        idToClass_[1235] = BTUiGetCorrespondingPartsInAllConfigsResponse.class;
        idToUnknown_[1235] = GBTUiGetCorrespondingPartsInAllConfigsResponse.Unknown1235.class;
        classToId_.put(BTUiGetCorrespondingPartsInAllConfigsResponse.class, 1235);
        idToClass_[1917] = BTUiGetCurvatureCall.class;
        idToUnknown_[1917] = GBTUiGetCurvatureCall.Unknown1917.class;
        classToId_.put(BTUiGetCurvatureCall.class, 1917);
        idToClass_[1947] = BTUiGetCurvatureResponse.class;
        idToUnknown_[1947] = GBTUiGetCurvatureResponse.Unknown1947.class;
        classToId_.put(BTUiGetCurvatureResponse.class, 1947);
        idToClass_[3869] = BTUiGetCurveDeviationCall.class;
        idToUnknown_[3869] = GBTUiGetCurveDeviationCall.Unknown3869.class;
        classToId_.put(BTUiGetCurveDeviationCall.class, 3869);
        idToClass_[3915] = BTUiGetCurveDeviationResponse.class;
        idToUnknown_[3915] = GBTUiGetCurveDeviationResponse.Unknown3915.class;
        classToId_.put(BTUiGetCurveDeviationResponse.class, 3915);
        idToClass_[484] = BTUiGetDifferenceCall.class;
        idToUnknown_[484] = GBTUiGetDifferenceCall.Unknown484.class;
        classToId_.put(BTUiGetDifferenceCall.class, 484);
        idToClass_[1106] = BTUiGetDifferenceResponseBase.class;
        idToUnknown_[1106] = GBTUiGetDifferenceResponseBase.Unknown1106.class;
        classToId_.put(BTUiGetDifferenceResponseBase.class, 1106);
        idToClass_[2496] = BTUiGetDihedralCall.class;
        idToUnknown_[2496] = GBTUiGetDihedralCall.Unknown2496.class;
        classToId_.put(BTUiGetDihedralCall.class, 2496);
        idToClass_[3497] = BTUiGetDihedralResponse.class;
        idToUnknown_[3497] = GBTUiGetDihedralResponse.Unknown3497.class;
        classToId_.put(BTUiGetDihedralResponse.class, 3497);
        idToClass_[1980] = BTUiGetDraftAnalysisCall.class;
        idToUnknown_[1980] = GBTUiGetDraftAnalysisCall.Unknown1980.class;
        classToId_.put(BTUiGetDraftAnalysisCall.class, 1980);
        idToClass_[2581] = BTUiGetDraftAnalysisResponse.class;
        idToUnknown_[2581] = GBTUiGetDraftAnalysisResponse.Unknown2581.class;
        classToId_.put(BTUiGetDraftAnalysisResponse.class, 2581);
        idToClass_[2849] = BTUiGetEncodedConfigurationCall.class;
        idToUnknown_[2849] = GBTUiGetEncodedConfigurationCall.Unknown2849.class;
        classToId_.put(BTUiGetEncodedConfigurationCall.class, 2849);
        idToClass_[682] = BTUiGetEncodedConfigurationResponse.class;
        classToId_.put(BTUiGetEncodedConfigurationResponse.class, 682);
        idToClass_[1702] = BTUiGetFeatureSettingsCall.class;
        idToUnknown_[1702] = GBTUiGetFeatureSettingsCall.Unknown1702.class;
        classToId_.put(BTUiGetFeatureSettingsCall.class, 1702);
        idToClass_[2178] = BTUiGetFeatureSettingsResponse.class;
        idToUnknown_[2178] = GBTUiGetFeatureSettingsResponse.Unknown2178.class;
        classToId_.put(BTUiGetFeatureSettingsResponse.class, 2178);
        idToClass_[489] = BTUiGetLibraryDataCall.class;
        idToUnknown_[489] = GBTUiGetLibraryDataCall.Unknown489.class;
        classToId_.put(BTUiGetLibraryDataCall.class, 489);
        idToClass_[490] = BTUiGetLibraryDataResponse.class;
        idToUnknown_[490] = GBTUiGetLibraryDataResponse.Unknown490.class;
        classToId_.put(BTUiGetLibraryDataResponse.class, 490);
        idToClass_[1972] = BTUiGetNamedViewsCall.class;
        classToId_.put(BTUiGetNamedViewsCall.class, 1972);
        idToClass_[933] = BTUiGetNamedViewsResponse.class;
        classToId_.put(BTUiGetNamedViewsResponse.class, 933);
        idToClass_[1355] = BTUiGetPartStudioDifferenceResponse.class;
        idToUnknown_[1355] = GBTUiGetPartStudioDifferenceResponse.Unknown1355.class;
        classToId_.put(BTUiGetPartStudioDifferenceResponse.class, 1355);
        idToClass_[3635] = BTUiGetProjectedUvOnEntityCall.class;
        idToUnknown_[3635] = GBTUiGetProjectedUvOnEntityCall.Unknown3635.class;
        classToId_.put(BTUiGetProjectedUvOnEntityCall.class, 3635);
        idToClass_[779] = BTUiGetProjectedUvOnEntityResponse.class;
        idToUnknown_[779] = GBTUiGetProjectedUvOnEntityResponse.Unknown779.class;
        classToId_.put(BTUiGetProjectedUvOnEntityResponse.class, 779);
        idToClass_[491] = BTUiGetQueryDataCall.class;
        idToUnknown_[491] = GBTUiGetQueryDataCall.Unknown491.class;
        classToId_.put(BTUiGetQueryDataCall.class, 491);
        idToClass_[492] = BTUiGetQueryDataResponse.class;
        classToId_.put(BTUiGetQueryDataResponse.class, 492);
        idToClass_[1156] = BTUiGetQueryStringCall.class;
        idToUnknown_[1156] = GBTUiGetQueryStringCall.Unknown1156.class;
        classToId_.put(BTUiGetQueryStringCall.class, 1156);
        idToClass_[1929] = BTUiGetQueryStringResponse.class;
        idToUnknown_[1929] = GBTUiGetQueryStringResponse.Unknown1929.class;
        classToId_.put(BTUiGetQueryStringResponse.class, 1929);
        idToClass_[2651] = BTUiGetRevisionConfigurationCall.class;
        idToUnknown_[2651] = GBTUiGetRevisionConfigurationCall.Unknown2651.class;
        classToId_.put(BTUiGetRevisionConfigurationCall.class, 2651);
        idToClass_[2196] = BTUiGetRevisionConfigurationResponse.class;
        idToUnknown_[2196] = GBTUiGetRevisionConfigurationResponse.Unknown2196.class;
        classToId_.put(BTUiGetRevisionConfigurationResponse.class, 2196);
        idToClass_[1572] = BTUiGetSmoothEdgesCall.class;
        idToUnknown_[1572] = GBTUiGetSmoothEdgesCall.Unknown1572.class;
        classToId_.put(BTUiGetSmoothEdgesCall.class, 1572);
        idToClass_[4207] = BTUiGetSmoothEdgesResponse.class;
        idToUnknown_[4207] = GBTUiGetSmoothEdgesResponse.Unknown4207.class;
        classToId_.put(BTUiGetSmoothEdgesResponse.class, 4207);
        idToClass_[3492] = BTUiGetUiStateCall.class;
        classToId_.put(BTUiGetUiStateCall.class, 3492);
        idToClass_[2716] = BTUiGetUiStateResponse.class;
        classToId_.put(BTUiGetUiStateResponse.class, 2716);
        idToClass_[1723] = BTUiInContextInsertable.class;
        idToUnknown_[1723] = GBTUiInContextInsertable.Unknown1723.class;
        classToId_.put(BTUiInContextInsertable.class, 1723);
        // 142 is the lowest id in this method. Low and high ids are interleaved throughout, so the
        // order of these statements carries no meaning for the lookups.
        idToClass_[142] = BTUiInContextInstanceInsert.class;
        classToId_.put(BTUiInContextInstanceInsert.class, 142);
        // As with id 677 above, this type gets a class-to-id entry only. idToClass_[796] and
        // idToUnknown_[796] are not written here.
        classToId_.put(BTUiInContextMessage.class, 796);
        idToClass_[1490] = BTUiInContextResponse.class;
        idToUnknown_[1490] = GBTUiInContextResponse.Unknown1490.class;
        classToId_.put(BTUiInContextResponse.class, 1490);
        idToClass_[5141] = BTUiInferAnnotationDimensionTypeCall.class;
        idToUnknown_[5141] = GBTUiInferAnnotationDimensionTypeCall.Unknown5141.class;
        classToId_.put(BTUiInferAnnotationDimensionTypeCall.class, 5141);
        idToClass_[2882] = BTUiInferAnnotationDimensionTypeResponse.class;
        idToUnknown_[2882] = GBTUiInferAnnotationDimensionTypeResponse.Unknown2882.class;
        classToId_.put(BTUiInferAnnotationDimensionTypeResponse.class, 2882);
        idToClass_[4512] = BTUiInspectionTableData.class;
        idToUnknown_[4512] = GBTUiInspectionTableData.Unknown4512.class;
        classToId_.put(BTUiInspectionTableData.class, 4512);
        idToClass_[3806] = BTUiInspectionTableSubscriptionCall.class;
        classToId_.put(BTUiInspectionTableSubscriptionCall.class, 3806);
        idToClass_[493] = BTUiManipulatorChanged.class;
        idToUnknown_[493] = GBTUiManipulatorChanged.Unknown493.class;
        classToId_.put(BTUiManipulatorChanged.class, 493);
        idToClass_[494] = BTUiManipulatorStopDrag.class;
        classToId_.put(BTUiManipulatorStopDrag.class, 494);
        idToClass_[1279] = BTUiMassPropCall.class;
        classToId_.put(BTUiMassPropCall.class, 1279);
        idToClass_[1320] = BTUiMassPropResponse.class;
        idToUnknown_[1320] = GBTUiMassPropResponse.Unknown1320.class;
        classToId_.put(BTUiMassPropResponse.class, 1320);
        idToClass_[1516] = BTUiMassPropTransformCall.class;
        idToUnknown_[1516] = GBTUiMassPropTransformCall.Unknown1516.class;
        classToId_.put(BTUiMassPropTransformCall.class, 1516);
        idToClass_[1799] = BTUiMaterialLibraryUnit.class;
        classToId_.put(BTUiMaterialLibraryUnit.class, 1799);
        idToClass_[495] = BTUiMeasureCall.class;
        classToId_.put(BTUiMeasureCall.class, 495);
        idToClass_[877] = BTUiMeasureEntitiesResponse.class;
        idToUnknown_[877] = GBTUiMeasureEntitiesResponse.Unknown877.class;
        classToId_.put(BTUiMeasureEntitiesResponse.class, 877);
        idToClass_[496] = BTUiMeasureResponse.class;
        idToUnknown_[496] = GBTUiMeasureResponse.Unknown496.class;
        classToId_.put(BTUiMeasureResponse.class, 496);
        idToClass_[1101] = BTUiMessageResult.class;
        idToUnknown_[1101] = GBTUiMessageResult.Unknown1101.class;
        classToId_.put(BTUiMessageResult.class, 1101);
        idToClass_[2063] = BTUiNewContextNotification.class;
        idToUnknown_[2063] = GBTUiNewContextNotification.Unknown2063.class;
        classToId_.put(BTUiNewContextNotification.class, 2063);
        idToClass_[1461] = BTUiOutOfDateContext.class;
        idToUnknown_[1461] = GBTUiOutOfDateContext.Unknown1461.class;
        classToId_.put(BTUiOutOfDateContext.class, 1461);
        idToClass_[3371] = BTUiPSOIIncrement.class;
        idToUnknown_[3371] = GBTUiPSOIIncrement.Unknown3371.class;
        classToId_.put(BTUiPSOIIncrement.class, 3371);
        idToClass_[497] = BTUiPartMetricIsEqual.class;
        idToUnknown_[497] = GBTUiPartMetricIsEqual.Unknown497.class;
        classToId_.put(BTUiPartMetricIsEqual.class, 497);
        idToClass_[498] = BTUiPartMetricIsEqualResponse.class;
        classToId_.put(BTUiPartMetricIsEqualResponse.class, 498);
        idToClass_[499] = BTUiPartMetricQuery.class;
        classToId_.put(BTUiPartMetricQuery.class, 499);
        // The ids skip 500 between 499 and 501. Nothing in this method writes idToClass_[500] or
        // idToUnknown_[500].
        idToClass_[501] = BTUiPartProperty.class;
        classToId_.put(BTUiPartProperty.class, 501);
        idToClass_[502] = BTUiPartPropertyResponse.class;
        classToId_.put(BTUiPartPropertyResponse.class, 502);
        idToClass_[503] = BTUiPartStudio.class;
        classToId_.put(BTUiPartStudio.class, 503);
        idToClass_[2203] = BTUiPartStudioContextOutOfDateInfo.class;
        idToUnknown_[2203] = GBTUiPartStudioContextOutOfDateInfo.Unknown2203.class;
        classToId_.put(BTUiPartStudioContextOutOfDateInfo.class, 2203);
        idToClass_[504] = BTUiPartStudioSettingsChanged.class;
        classToId_.put(BTUiPartStudioSettingsChanged.class, 504);
        idToClass_[2742] = BTUiPartStudioTableData.class;
        idToUnknown_[2742] = GBTUiPartStudioTableData.Unknown2742.class;
        classToId_.put(BTUiPartStudioTableData.class, 2742);
        // A new entry needs one assignment per table that applies, all with the same number. It
        // needs idToClass_ and classToId_, plus idToUnknown_ only when a matching Unknown class
        // exists. If the array slot and the map value differ, a class that is sent out as one id
        // is read back as whatever sits in the other slot.
        idToClass_[169] = BTUiPasteSketchCall.class;
        classToId_.put(BTUiPasteSketchCall.class, 169);
    }
}

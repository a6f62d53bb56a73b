package com.ixbetor.serialize.gen;
import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityCall;
import com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse;
import com.ixbetor.serialize.ui.sketch.BTUiEditPatternResponse;
import com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall;
import com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse;
import com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsCall;
import com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddBezierCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddCenterPointArcCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddCenterRectangleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddCircleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddConicCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddConstraintCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddCurvedTextCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddEllipseCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddLineCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddMidpointLineCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddPerimeterCircleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddPolygonCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddRectangleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddSplineCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddSplineHandleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddSplinePointCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddTextRectangleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddThreePointArcCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddThreePointRectangleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChamferABToolCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChamferToolResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChangeImageCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchCommitCircularPatternCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchCommitLinearPatternCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchCreateLinearPatternCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchCreateMirroredEntityCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchCreateMirroredEntityResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchCurvedTextData;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEditCircularPatternCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEditLinearPatternCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEditPatternEntitiesCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEntityAddedResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendPreviewCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendPreviewData;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendPreviewResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFilletABToolCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFilletPreviewABCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFilletPreviewABResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintsForPartitionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintsForPartitionResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetMultipleProjectionsCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetMultipleProjectionsResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetTangentAtCurveEndCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetTangentAtCurveEndResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchInferenceResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchInsertDXFDWGCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchIntersectFaceCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModifyDimensionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMultiChamferCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMultiChamferPreviewCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMultiChamferPreviewResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMultiFilletCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMultiFilletPreviewCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMultiFilletPreviewResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchOffsetData;
import com.ixbetor.serialize.ui.sketch.BTUiSketchOffsetEntitiesCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPositionDimensionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewCurvedTextCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewCurvedTextResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewProjectionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewProjectionResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSilhouettesCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSilhouettesResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSlotCurvesCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSlotCurvesResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiFindSketchEntitiesLoopGapsCall;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiFindSketchEntitiesLoopGapsResponse;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiGetSketchFontsCall;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddConicCall;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddConstraintCall;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddEntityDimensionCall;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddRectangleCall;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCurvedTextData;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchGetProjectionCall;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchInsertDXFDWGCall;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMultiChamferCall;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMultiChamferPreviewCall;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMultiChamferPreviewResponse;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMultiFilletCall;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMultiFilletPreviewCall;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMultiFilletPreviewResponse;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchPreviewProjectionCall;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchPreviewProjectionResponse;
import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the lookup tables between numeric type ids and the client sketch UI message classes, and
 * fills them in initializationMethod17. The tables must agree: for each registered id n,
 * idToClass_[n] holds the class and classToId_ maps that class back to n. If one side of a pair is
 * changed without the other, an id no longer round-trips to the same class.
 */
public final class GBTClientTypeMapperData implements BTTypeMapperData
{
    /**
     * Java cannot create a generic array directly, so a raw Class<?> array is cast, which is why
     * the unchecked warning is suppressed. The array is indexed by id, so every id must lie in
     * 0..5749; writing 5750 or higher throws ArrayIndexOutOfBoundsException during registration.
     * The highest id written in this method is 5002. Slots with no registration stay null.
     */
    private static @SuppressWarnings("unchecked")
    final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = (Class<? extends BTAbstractSerializableMessage>[]) new Class<?>[5750];
    /**
     * This array has the same size and indexing as idToClass_, but only types that have a nested
     * UnknownNNNN class get an entry here. Every other slot stays null, so a lookup must cope with
     * null. The number in an entry's name matches its index; for example, slot 4790 holds
     * Unknown4790.
     */
    private static @SuppressWarnings("unchecked")
    final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = (Class<? extends BTAbstractSerializableMessage>[]) new Class<?>[5750];
    /**
     * The capacity is sized for the number of classes, not the id range: ids are sparse across
     * 5750 slots. HashMap rounds 1724 up to a 2048-bucket table, which at the default load factor
     * of 0.75 resizes after 1536 entries. The map is keyed by class, so putting the same class
     * twice keeps only the last id, and nothing checks that the id matches the one written to the
     * arrays. HashMap is not synchronized, so all puts should finish before lookups run on other
     * threads.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<>(1724);

    // Registers the sketch UI message types in the id-to-class, id-to-unknown and class-to-id tables.
    private static void initializationMethod17() {
        // Registrations follow class-name order, not id order, so ids jump around, for example
        // 577, then 2788, then 578. Order makes no difference to the result because each line
        // writes its own slot. Reusing an id silently overwrites the class stored earlier at that
        // index.
        idToClass_[574] = BTUiDragSketchEntityCall.class;
        classToId_.put(BTUiDragSketchEntityCall.class, 574);
        idToClass_[575] = BTUiDragSketchEntityResponse.class;
        classToId_.put(BTUiDragSketchEntityResponse.class, 575);
        idToClass_[899] = BTUiEditPatternResponse.class;
        classToId_.put(BTUiEditPatternResponse.class, 899);
        // A type with an Unknown class takes three writes instead of two. All three must use the
        // same id, here 4790 for both arrays and the map.
        idToClass_[4790] = BTUiFindSketchEntitiesLoopGapsCall.class;
        idToUnknown_[4790] = GBTUiFindSketchEntitiesLoopGapsCall.Unknown4790.class;
        classToId_.put(BTUiFindSketchEntitiesLoopGapsCall.class, 4790);
        idToClass_[3639] = BTUiFindSketchEntitiesLoopGapsResponse.class;
        idToUnknown_[3639] = GBTUiFindSketchEntitiesLoopGapsResponse.Unknown3639.class;
        classToId_.put(BTUiFindSketchEntitiesLoopGapsResponse.class, 3639);
        idToClass_[1000] = BTUiGetSketchFontsCall.class;
        idToUnknown_[1000] = GBTUiGetSketchFontsCall.Unknown1000.class;
        classToId_.put(BTUiGetSketchFontsCall.class, 1000);
        idToClass_[1790] = BTUiGetSketchFontsResponse.class;
        classToId_.put(BTUiGetSketchFontsResponse.class, 1790);
        idToClass_[4005] = BTUiSketchAddBezierCall.class;
        classToId_.put(BTUiSketchAddBezierCall.class, 4005);
        idToClass_[1963] = BTUiSketchAddCenterPointArcCall.class;
        classToId_.put(BTUiSketchAddCenterPointArcCall.class, 1963);
        idToClass_[576] = BTUiSketchAddCenterRectangleCall.class;
        classToId_.put(BTUiSketchAddCenterRectangleCall.class, 576);
        idToClass_[577] = BTUiSketchAddCircleCall.class;
        classToId_.put(BTUiSketchAddCircleCall.class, 577);
        idToClass_[2788] = BTUiSketchAddConicCall.class;
        idToUnknown_[2788] = GBTUiSketchAddConicCall.Unknown2788.class;
        classToId_.put(BTUiSketchAddConicCall.class, 2788);
        idToClass_[578] = BTUiSketchAddConstraintCall.class;
        idToUnknown_[578] = GBTUiSketchAddConstraintCall.Unknown578.class;
        classToId_.put(BTUiSketchAddConstraintCall.class, 578);
        idToClass_[4654] = BTUiSketchAddCurvedTextCall.class;
        classToId_.put(BTUiSketchAddCurvedTextCall.class, 4654);
        idToClass_[579] = BTUiSketchAddDimensionCall.class;
        classToId_.put(BTUiSketchAddDimensionCall.class, 579);
        idToClass_[1528] = BTUiSketchAddEllipseCall.class;
        classToId_.put(BTUiSketchAddEllipseCall.class, 1528);
        idToClass_[667] = BTUiSketchAddEntityDimensionCall.class;
        idToUnknown_[667] = GBTUiSketchAddEntityDimensionCall.Unknown667.class;
        classToId_.put(BTUiSketchAddEntityDimensionCall.class, 667);
        idToClass_[1937] = BTUiSketchAddEntityDimensionResponse.class;
        classToId_.put(BTUiSketchAddEntityDimensionResponse.class, 1937);
        idToClass_[1254] = BTUiSketchAddImageRectangleCall.class;
        classToId_.put(BTUiSketchAddImageRectangleCall.class, 1254);
        idToClass_[580] = BTUiSketchAddLineCall.class;
        classToId_.put(BTUiSketchAddLineCall.class, 580);
        idToClass_[4003] = BTUiSketchAddMidpointLineCall.class;
        classToId_.put(BTUiSketchAddMidpointLineCall.class, 4003);
        idToClass_[581] = BTUiSketchAddPerimeterCircleCall.class;
        classToId_.put(BTUiSketchAddPerimeterCircleCall.class, 581);
        idToClass_[582] = BTUiSketchAddPointCall.class;
        classToId_.put(BTUiSketchAddPointCall.class, 582);
        idToClass_[1443] = BTUiSketchAddPolygonCall.class;
        classToId_.put(BTUiSketchAddPolygonCall.class, 1443);
        idToClass_[583] = BTUiSketchAddRectangleCall.class;
        idToUnknown_[583] = GBTUiSketchAddRectangleCall.Unknown583.class;
        classToId_.put(BTUiSketchAddRectangleCall.class, 583);
        idToClass_[584] = BTUiSketchAddSplineCall.class;
        classToId_.put(BTUiSketchAddSplineCall.class, 584);
        idToClass_[2327] = BTUiSketchAddSplineHandleCall.class;
        classToId_.put(BTUiSketchAddSplineHandleCall.class, 2327);
        idToClass_[645] = BTUiSketchAddSplinePointCall.class;
        classToId_.put(BTUiSketchAddSplinePointCall.class, 645);
        idToClass_[585] = BTUiSketchAddTangentArcCall.class;
        classToId_.put(BTUiSketchAddTangentArcCall.class, 585);
        idToClass_[1437] = BTUiSketchAddTextRectangleCall.class;
        classToId_.put(BTUiSketchAddTextRectangleCall.class, 1437);
        idToClass_[586] = BTUiSketchAddThreePointArcCall.class;
        classToId_.put(BTUiSketchAddThreePointArcCall.class, 586);
        idToClass_[2515] = BTUiSketchAddThreePointRectangleCall.class;
        classToId_.put(BTUiSketchAddThreePointRectangleCall.class, 2515);
        idToClass_[2355] = BTUiSketchChamferABToolCall.class;
        classToId_.put(BTUiSketchChamferABToolCall.class, 2355);
        idToClass_[4847] = BTUiSketchChamferPreviewABCall.class;
        classToId_.put(BTUiSketchChamferPreviewABCall.class, 4847);
        idToClass_[2682] = BTUiSketchChamferPreviewABResponse.class;
        classToId_.put(BTUiSketchChamferPreviewABResponse.class, 2682);
        idToClass_[5002] = BTUiSketchChamferToolResponse.class;
        classToId_.put(BTUiSketchChamferToolResponse.class, 5002);
        idToClass_[1605] = BTUiSketchChangeImageCall.class;
        classToId_.put(BTUiSketchChangeImageCall.class, 1605);
        idToClass_[587] = BTUiSketchChangeInferencingMode.class;
        classToId_.put(BTUiSketchChangeInferencingMode.class, 587);
        idToClass_[1372] = BTUiSketchChangeTextCall.class;
        classToId_.put(BTUiSketchChangeTextCall.class, 1372);
        idToClass_[3015] = BTUiSketchCommitCircularPatternCall.class;
        classToId_.put(BTUiSketchCommitCircularPatternCall.class, 3015);
        idToClass_[3346] = BTUiSketchCommitLinearPatternCall.class;
        classToId_.put(BTUiSketchCommitLinearPatternCall.class, 3346);
        idToClass_[1745] = BTUiSketchCreateCircularPatternCall.class;
        classToId_.put(BTUiSketchCreateCircularPatternCall.class, 1745);
        idToClass_[1765] = BTUiSketchCreateLinearPatternCall.class;
        classToId_.put(BTUiSketchCreateLinearPatternCall.class, 1765);
        idToClass_[588] = BTUiSketchCreateMirroredEntityCall.class;
        classToId_.put(BTUiSketchCreateMirroredEntityCall.class, 588);
        idToClass_[1991] = BTUiSketchCreateMirroredEntityResponse.class;
        classToId_.put(BTUiSketchCreateMirroredEntityResponse.class, 1991);
        idToClass_[2657] = BTUiSketchCurvedTextData.class;
        idToUnknown_[2657] = GBTUiSketchCurvedTextData.Unknown2657.class;
        classToId_.put(BTUiSketchCurvedTextData.class, 2657);
        idToClass_[1354] = BTUiSketchEditCircularPatternCall.class;
        classToId_.put(BTUiSketchEditCircularPatternCall.class, 1354);
        idToClass_[1384] = BTUiSketchEditLinearPatternCall.class;
        classToId_.put(BTUiSketchEditLinearPatternCall.class, 1384);
        idToClass_[1649] = BTUiSketchEditPatternEntitiesCall.class;
        classToId_.put(BTUiSketchEditPatternEntitiesCall.class, 1649);
        idToClass_[4273] = BTUiSketchEllipticalArcCall.class;
        classToId_.put(BTUiSketchEllipticalArcCall.class, 4273);
        idToClass_[589] = BTUiSketchEntityAddedResponse.class;
        classToId_.put(BTUiSketchEntityAddedResponse.class, 589);
        idToClass_[590] = BTUiSketchEvaluationMessage.class;
        idToUnknown_[590] = GBTUiSketchEvaluationMessage.Unknown590.class;
        classToId_.put(BTUiSketchEvaluationMessage.class, 590);
        idToClass_[669] = BTUiSketchExtendCall.class;
        classToId_.put(BTUiSketchExtendCall.class, 669);
        idToClass_[325] = BTUiSketchExtendPreviewCall.class;
        classToId_.put(BTUiSketchExtendPreviewCall.class, 325);
        idToClass_[852] = BTUiSketchExtendPreviewData.class;
        classToId_.put(BTUiSketchExtendPreviewData.class, 852);
        idToClass_[1660] = BTUiSketchExtendPreviewResponse.class;
        classToId_.put(BTUiSketchExtendPreviewResponse.class, 1660);
        idToClass_[1212] = BTUiSketchExtendResponse.class;
        classToId_.put(BTUiSketchExtendResponse.class, 1212);
        idToClass_[631] = BTUiSketchFilletABToolCall.class;
        classToId_.put(BTUiSketchFilletABToolCall.class, 631);
        idToClass_[737] = BTUiSketchFilletPreviewABCall.class;
        classToId_.put(BTUiSketchFilletPreviewABCall.class, 737);
        idToClass_[986] = BTUiSketchFilletPreviewABResponse.class;
        classToId_.put(BTUiSketchFilletPreviewABResponse.class, 986);
        idToClass_[594] = BTUiSketchFilletToolResponse.class;
        classToId_.put(BTUiSketchFilletToolResponse.class, 594);
        idToClass_[595] = BTUiSketchFinishInferencing.class;
        classToId_.put(BTUiSketchFinishInferencing.class, 595);
        idToClass_[596] = BTUiSketchGetConstraintGraphCall.class;
        classToId_.put(BTUiSketchGetConstraintGraphCall.class, 596);
        idToClass_[597] = BTUiSketchGetConstraintGraphResponse.class;
        classToId_.put(BTUiSketchGetConstraintGraphResponse.class, 597);
        idToClass_[1712] = BTUiSketchGetConstraintsForPartitionCall.class;
        classToId_.put(BTUiSketchGetConstraintsForPartitionCall.class, 1712);
        idToClass_[774] = BTUiSketchGetConstraintsForPartitionResponse.class;
        classToId_.put(BTUiSketchGetConstraintsForPartitionResponse.class, 774);
        idToClass_[851] = BTUiSketchGetMultipleProjectionsCall.class;
        classToId_.put(BTUiSketchGetMultipleProjectionsCall.class, 851);
        idToClass_[1591] = BTUiSketchGetMultipleProjectionsResponse.class;
        classToId_.put(BTUiSketchGetMultipleProjectionsResponse.class, 1591);
        idToClass_[598] = BTUiSketchGetProjectionCall.class;
        idToUnknown_[598] = GBTUiSketchGetProjectionCall.Unknown598.class;
        classToId_.put(BTUiSketchGetProjectionCall.class, 598);
        idToClass_[599] = BTUiSketchGetProjectionResponse.class;
        classToId_.put(BTUiSketchGetProjectionResponse.class, 599);
        idToClass_[600] = BTUiSketchGetTangentAtCurveEndCall.class;
        classToId_.put(BTUiSketchGetTangentAtCurveEndCall.class, 600);
        idToClass_[601] = BTUiSketchGetTangentAtCurveEndResponse.class;
        classToId_.put(BTUiSketchGetTangentAtCurveEndResponse.class, 601);
        idToClass_[602] = BTUiSketchInferenceResponse.class;
        classToId_.put(BTUiSketchInferenceResponse.class, 602);
        idToClass_[1552] = BTUiSketchInsertDXFDWGCall.class;
        idToUnknown_[1552] = GBTUiSketchInsertDXFDWGCall.Unknown1552.class;
        classToId_.put(BTUiSketchInsertDXFDWGCall.class, 1552);
        idToClass_[2317] = BTUiSketchIntersectFaceCall.class;
        classToId_.put(BTUiSketchIntersectFaceCall.class, 2317);
        // BTUiSketchMessage gets only a class-to-id entry. This method never writes
        // idToClass_[603] or idToUnknown_[603], so looking up the class gives 603, while reading
        // index 603 from either array here gives null.
        classToId_.put(BTUiSketchMessage.class, 603);
        idToClass_[604] = BTUiSketchModificationMessage.class;
        idToUnknown_[604] = GBTUiSketchModificationMessage.Unknown604.class;
        classToId_.put(BTUiSketchModificationMessage.class, 604);
        idToClass_[605] = BTUiSketchModifyDimensionCall.class;
        classToId_.put(BTUiSketchModifyDimensionCall.class, 605);
        idToClass_[4788] = BTUiSketchMultiChamferCall.class;
        idToUnknown_[4788] = GBTUiSketchMultiChamferCall.Unknown4788.class;
        classToId_.put(BTUiSketchMultiChamferCall.class, 4788);
        idToClass_[878] = BTUiSketchMultiChamferPreviewCall.class;
        idToUnknown_[878] = GBTUiSketchMultiChamferPreviewCall.Unknown878.class;
        classToId_.put(BTUiSketchMultiChamferPreviewCall.class, 878);
        idToClass_[3751] = BTUiSketchMultiChamferPreviewResponse.class;
        idToUnknown_[3751] = GBTUiSketchMultiChamferPreviewResponse.Unknown3751.class;
        classToId_.put(BTUiSketchMultiChamferPreviewResponse.class, 3751);
        idToClass_[2051] = BTUiSketchMultiFilletCall.class;
        idToUnknown_[2051] = GBTUiSketchMultiFilletCall.Unknown2051.class;
        classToId_.put(BTUiSketchMultiFilletCall.class, 2051);
        idToClass_[2670] = BTUiSketchMultiFilletPreviewCall.class;
        idToUnknown_[2670] = GBTUiSketchMultiFilletPreviewCall.Unknown2670.class;
        classToId_.put(BTUiSketchMultiFilletPreviewCall.class, 2670);
        idToClass_[1313] = BTUiSketchMultiFilletPreviewResponse.class;
        idToUnknown_[1313] = GBTUiSketchMultiFilletPreviewResponse.Unknown1313.class;
        classToId_.put(BTUiSketchMultiFilletPreviewResponse.class, 1313);
        idToClass_[606] = BTUiSketchOffsetData.class;
        classToId_.put(BTUiSketchOffsetData.class, 606);
        idToClass_[607] = BTUiSketchOffsetEntitiesCall.class;
        classToId_.put(BTUiSketchOffsetEntitiesCall.class, 607);
        idToClass_[608] = BTUiSketchPositionDimensionCall.class;
        classToId_.put(BTUiSketchPositionDimensionCall.class, 608);
        idToClass_[4206] = BTUiSketchPreviewCurvedTextCall.class;
        classToId_.put(BTUiSketchPreviewCurvedTextCall.class, 4206);
        idToClass_[4877] = BTUiSketchPreviewCurvedTextResponse.class;
        classToId_.put(BTUiSketchPreviewCurvedTextResponse.class, 4877);
        idToClass_[609] = BTUiSketchPreviewOffsetEntitiesCall.class;
        classToId_.put(BTUiSketchPreviewOffsetEntitiesCall.class, 609);
        idToClass_[610] = BTUiSketchPreviewOffsetEntitiesResponse.class;
        classToId_.put(BTUiSketchPreviewOffsetEntitiesResponse.class, 610);
        idToClass_[3047] = BTUiSketchPreviewProjectionCall.class;
        idToUnknown_[3047] = GBTUiSketchPreviewProjectionCall.Unknown3047.class;
        classToId_.put(BTUiSketchPreviewProjectionCall.class, 3047);
        idToClass_[949] = BTUiSketchPreviewProjectionResponse.class;
        idToUnknown_[949] = GBTUiSketchPreviewProjectionResponse.Unknown949.class;
        classToId_.put(BTUiSketchPreviewProjectionResponse.class, 949);
        idToClass_[867] = BTUiSketchPreviewSilhouettesCall.class;
        classToId_.put(BTUiSketchPreviewSilhouettesCall.class, 867);
        idToClass_[1077] = BTUiSketchPreviewSilhouettesResponse.class;
        classToId_.put(BTUiSketchPreviewSilhouettesResponse.class, 1077);
        idToClass_[1791] = BTUiSketchPreviewSlotCurvesCall.class;
        classToId_.put(BTUiSketchPreviewSlotCurvesCall.class, 1791);
        idToClass_[1187] = BTUiSketchPreviewSlotCurvesResponse.class;
        classToId_.put(BTUiSketchPreviewSlotCurvesResponse.class, 1187);
        idToClass_[612] = BTUiSketchResponse.class;
        idToUnknown_[612] = GBTUiSketchResponse.Unknown612.class;
        classToId_.put(BTUiSketchResponse.class, 612);
        idToClass_[613] = BTUiSketchSetConstructionCall.class;
        classToId_.put(BTUiSketchSetConstructionCall.class, 613);
        idToClass_[1214] = BTUiSketchSetDimensionDrivenCall.class;
        classToId_.put(BTUiSketchSetDimensionDrivenCall.class, 1214);
    }
}

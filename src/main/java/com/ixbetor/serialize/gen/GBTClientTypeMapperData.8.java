package com.ixbetor.serialize.gen;
import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.display.BTGraphicsNode;
import com.ixbetor.serialize.display.BTHoleCalloutDisplayData;
import com.ixbetor.serialize.display.BTImageMapping;
import com.ixbetor.serialize.display.BTInsertableDisplayData;
import com.ixbetor.serialize.display.BTInsertablePartDisplayData;
import com.ixbetor.serialize.display.BTInsertableSketchDisplayData;
import com.ixbetor.serialize.display.BTLinearDimensionDisplayData;
import com.ixbetor.serialize.display.BTManipulator;
import com.ixbetor.serialize.display.BTManipulatorAngular;
import com.ixbetor.serialize.display.BTManipulatorFlip;
import com.ixbetor.serialize.display.BTManipulatorFullTriad;
import com.ixbetor.serialize.display.BTManipulatorLinear1d;
import com.ixbetor.serialize.display.BTManipulatorPoints;
import com.ixbetor.serialize.display.BTManipulatorTogglePoints;
import com.ixbetor.serialize.display.BTManipulatorTriad;
import com.ixbetor.serialize.display.BTManipulatorValue;
import com.ixbetor.serialize.display.BTManipulatorValueAngular;
import com.ixbetor.serialize.display.BTManipulatorValueFlip;
import com.ixbetor.serialize.display.BTManipulatorValueFullTriad;
import com.ixbetor.serialize.display.BTManipulatorValueLinear1d;
import com.ixbetor.serialize.display.BTManipulatorValuePoints;
import com.ixbetor.serialize.display.BTManipulatorValueTogglePoints;
import com.ixbetor.serialize.display.BTManipulatorValueTriad;
import com.ixbetor.serialize.display.BTMateConnectorData;
import com.ixbetor.serialize.display.BTMateConnectorEntity;
import com.ixbetor.serialize.display.BTMatrix3x3;
import com.ixbetor.serialize.display.BTMeasureDisplayData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.BTOriginEntity;
import com.ixbetor.serialize.display.BTPartData;
import com.ixbetor.serialize.display.BTPartDisplayData;
import com.ixbetor.serialize.display.BTPartStudioDisplayData;
import com.ixbetor.serialize.display.BTPartStudioDisplayDataBase;
import com.ixbetor.serialize.display.BTPartStudioDisplayDataReference;
import com.ixbetor.serialize.display.BTPlanarImageMapping;
import com.ixbetor.serialize.display.BTPointEntity;
import com.ixbetor.serialize.display.BTPolylineDisplayData;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.display.BTQueryEvaluationDetails;
import com.ixbetor.serialize.display.BTRadialDimensionDisplayData;
import com.ixbetor.serialize.display.BTRadialDistanceDimensionDisplayData;
import com.ixbetor.serialize.display.BTRhoDimensionDisplayData;
import com.ixbetor.serialize.display.BTSMSpecificMetadata;
import com.ixbetor.serialize.display.BTSampleMesh;
import com.ixbetor.serialize.display.BTSampleMeshRefinementHistory;
import com.ixbetor.serialize.display.BTSimulationFace;
import com.ixbetor.serialize.display.BTSimulationTessellation;
import com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult;
import com.ixbetor.serialize.display.BTSingleReferenceDisplayData;
import com.ixbetor.serialize.display.BTSketchArcDisplayData;
import com.ixbetor.serialize.display.BTSketchCircleDisplayData;
import com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData;
import com.ixbetor.serialize.display.BTSketchConicDisplayData;
import com.ixbetor.serialize.display.BTSketchCurvedTextDisplayData;
import com.ixbetor.serialize.display.BTSketchDisplayData;
import com.ixbetor.serialize.display.BTSketchEllipseDisplayData;
import com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData;
import com.ixbetor.serialize.display.BTSketchEntity;
import com.ixbetor.serialize.display.BTSketchEntityAttributes;
import com.ixbetor.serialize.display.BTSketchEntityDisplayData;
import com.ixbetor.serialize.display.BTSketchEntityFreedom;
import com.ixbetor.serialize.display.BTSketchImageDisplayData;
import com.ixbetor.serialize.display.BTSketchLineDisplayData;
import com.ixbetor.serialize.display.BTSketchLooseEndCluster;
import com.ixbetor.serialize.display.BTSketchPointDisplayData;
import com.ixbetor.serialize.display.BTSketchSplineDisplayData;
import com.ixbetor.serialize.display.BTSketchTextDisplayData;
import com.ixbetor.serialize.display.BTSurfaceAreaMeasureDisplayData;
import com.ixbetor.serialize.display.BTSystemPartColorCycle;
import com.ixbetor.serialize.display.BTTemporaryGeometry;
import com.ixbetor.serialize.display.BTTessellatedGeometry;
import com.ixbetor.serialize.display.BTTessellationSetting;
import com.ixbetor.serialize.display.BTTolerantValueDisplayData;
import com.ixbetor.serialize.display.gen.GBTGraphicsNode;
import com.ixbetor.serialize.display.gen.GBTHoleCalloutDisplayData;
import com.ixbetor.serialize.display.gen.GBTInsertablePartDisplayData;
import com.ixbetor.serialize.display.gen.GBTInsertableSketchDisplayData;
import com.ixbetor.serialize.display.gen.GBTLinearDimensionDisplayData;
import com.ixbetor.serialize.display.gen.GBTManipulatorAngular;
import com.ixbetor.serialize.display.gen.GBTManipulatorFlip;
import com.ixbetor.serialize.display.gen.GBTManipulatorFullTriad;
import com.ixbetor.serialize.display.gen.GBTManipulatorLinear1d;
import com.ixbetor.serialize.display.gen.GBTManipulatorPoints;
import com.ixbetor.serialize.display.gen.GBTManipulatorTogglePoints;
import com.ixbetor.serialize.display.gen.GBTManipulatorTriad;
import com.ixbetor.serialize.display.gen.GBTManipulatorValueAngular;
import com.ixbetor.serialize.display.gen.GBTManipulatorValueFlip;
import com.ixbetor.serialize.display.gen.GBTManipulatorValueFullTriad;
import com.ixbetor.serialize.display.gen.GBTManipulatorValueLinear1d;
import com.ixbetor.serialize.display.gen.GBTManipulatorValuePoints;
import com.ixbetor.serialize.display.gen.GBTManipulatorValueTogglePoints;
import com.ixbetor.serialize.display.gen.GBTManipulatorValueTriad;
import com.ixbetor.serialize.display.gen.GBTMateConnectorData;
import com.ixbetor.serialize.display.gen.GBTMateConnectorEntity;
import com.ixbetor.serialize.display.gen.GBTMeasureDisplayData;
import com.ixbetor.serialize.display.gen.GBTOriginEntity;
import com.ixbetor.serialize.display.gen.GBTPartData;
import com.ixbetor.serialize.display.gen.GBTPartDisplayData;
import com.ixbetor.serialize.display.gen.GBTPartStudioDisplayData;
import com.ixbetor.serialize.display.gen.GBTPartStudioDisplayDataReference;
import com.ixbetor.serialize.display.gen.GBTPlanarImageMapping;
import com.ixbetor.serialize.display.gen.GBTPointEntity;
import com.ixbetor.serialize.display.gen.GBTPolylineDisplayData;
import com.ixbetor.serialize.display.gen.GBTQueryData;
import com.ixbetor.serialize.display.gen.GBTQueryEvaluationDetails;
import com.ixbetor.serialize.display.gen.GBTRadialDimensionDisplayData;
import com.ixbetor.serialize.display.gen.GBTRadialDistanceDimensionDisplayData;
import com.ixbetor.serialize.display.gen.GBTRhoDimensionDisplayData;
import com.ixbetor.serialize.display.gen.GBTSMSpecificMetadata;
import com.ixbetor.serialize.display.gen.GBTSampleMesh;
import com.ixbetor.serialize.display.gen.GBTSampleMeshRefinementHistory;
import com.ixbetor.serialize.display.gen.GBTSimulationFace;
import com.ixbetor.serialize.display.gen.GBTSimulationTessellation;
import com.ixbetor.serialize.display.gen.GBTSimulationTessellationAnalysisResult;
import com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData;
import com.ixbetor.serialize.display.gen.GBTSketchConicDisplayData;
import com.ixbetor.serialize.display.gen.GBTSketchCurvedTextDisplayData;
import com.ixbetor.serialize.display.gen.GBTSketchEntity;
import com.ixbetor.serialize.display.gen.GBTSketchImageDisplayData;
import com.ixbetor.serialize.display.gen.GBTSketchLooseEndCluster;
import com.ixbetor.serialize.display.gen.GBTSketchTextDisplayData;
import com.ixbetor.serialize.display.gen.GBTSurfaceAreaMeasureDisplayData;
import com.ixbetor.serialize.display.gen.GBTSystemPartColorCycle;
import com.ixbetor.serialize.display.gen.GBTTemporaryGeometry;
import com.ixbetor.serialize.display.gen.GBTTessellatedGeometry;
import com.ixbetor.serialize.display.gen.GBTTessellationSetting;
import com.ixbetor.serialize.display.gen.GBTTolerantValueDisplayData;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTBasePartColorCycle;
import com.ixbetor.serialize.document.BTDocumentContainer;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.document.BTDocumentElementReference;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.document.BTDraftAnalysis;
import com.ixbetor.serialize.document.BTElementGroup;
import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.document.BTExternalReference;
import com.ixbetor.serialize.document.gen.GBTDocumentContainer;
import com.ixbetor.serialize.document.gen.GBTDocumentElement;
import com.ixbetor.serialize.document.gen.GBTDocumentElementReference;
import com.ixbetor.serialize.document.gen.GBTDocumentPublicationItem;
import com.ixbetor.serialize.document.gen.GBTDraftAnalysis;
import com.ixbetor.serialize.document.gen.GBTElementGroup;
import com.ixbetor.serialize.document.gen.GBTElementReference;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookup tables that map type ids to message classes and back.
 */
public final class GBTClientTypeMapperData implements BTTypeMapperData
{
    /**
     * Indexed directly by type id, so every id registered here must lie in 0 to 5749. An id of
     * 5750 or more throws ArrayIndexOutOfBoundsException while the table is being filled. Slots
     * that are never written stay null, so looking up an unregistered id gives null rather than an
     * error.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = new Class[5750];
    
    /**
     * Parallel to idToClass_ and the same length, so one id indexes both arrays. A slot here is
     * only ever written right beside the matching idToClass_ slot, never on its own. Several ids
     * get an idToClass_ entry but nothing here, so their slot in this array stays null.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = new Class[5750];
    
    /**
     * Reverse direction of idToClass_. With an initial capacity of 1724, HashMap rounds the table
     * up to 2048 buckets and resizes once it holds more than 1536 entries (2048 × 0.75). Keys are
     * typed against BTSerializableMessage, while the arrays use BTAbstractSerializableMessage.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<Class<? extends BTSerializableMessage>, Integer>(1724);
    
    // Registers the display and document message types.
    private static void initializationMethod8()
    {
        idToClass_[3020] = BTGraphicsNode.class;
        idToUnknown_[3020] = GBTGraphicsNode.Unknown3020.class;
        classToId_.put(BTGraphicsNode.class, 3020);
        idToClass_[3452] = BTHoleCalloutDisplayData.class;
        idToUnknown_[3452] = GBTHoleCalloutDisplayData.Unknown3452.class;
        classToId_.put(BTHoleCalloutDisplayData.class, 3452);
        // Registered in the class-to-id direction only. Writing a BTImageMapping yields 3821, but
        // reading id 3821 through either array yields null. Ids 2405, 331, 335, 2751, 1093, 354,
        // 3653 and 2614 below follow the same one-way pattern.
        classToId_.put(BTImageMapping.class, 3821);
        classToId_.put(BTInsertableDisplayData.class, 2405);
        idToClass_[3103] = BTInsertablePartDisplayData.class;
        idToUnknown_[3103] = GBTInsertablePartDisplayData.Unknown3103.class;
        classToId_.put(BTInsertablePartDisplayData.class, 3103);
        idToClass_[3775] = BTInsertableSketchDisplayData.class;
        idToUnknown_[3775] = GBTInsertableSketchDisplayData.Unknown3775.class;
        classToId_.put(BTInsertableSketchDisplayData.class, 3775);
        idToClass_[330] = BTLinearDimensionDisplayData.class;
        idToUnknown_[330] = GBTLinearDimensionDisplayData.Unknown330.class;
        classToId_.put(BTLinearDimensionDisplayData.class, 330);
        // One-way, as with 3821: 331 resolves from the class but has no array slot.
        classToId_.put(BTManipulator.class, 331);
        idToClass_[332] = BTManipulatorAngular.class;
        idToUnknown_[332] = GBTManipulatorAngular.Unknown332.class;
        classToId_.put(BTManipulatorAngular.class, 332);
        idToClass_[333] = BTManipulatorFlip.class;
        idToUnknown_[333] = GBTManipulatorFlip.Unknown333.class;
        classToId_.put(BTManipulatorFlip.class, 333);
        idToClass_[4665] = BTManipulatorFullTriad.class;
        idToUnknown_[4665] = GBTManipulatorFullTriad.Unknown4665.class;
        classToId_.put(BTManipulatorFullTriad.class, 4665);
        idToClass_[334] = BTManipulatorLinear1d.class;
        idToUnknown_[334] = GBTManipulatorLinear1d.Unknown334.class;
        classToId_.put(BTManipulatorLinear1d.class, 334);
        idToClass_[1378] = BTManipulatorPoints.class;
        idToUnknown_[1378] = GBTManipulatorPoints.Unknown1378.class;
        classToId_.put(BTManipulatorPoints.class, 1378);
        idToClass_[4646] = BTManipulatorTogglePoints.class;
        idToUnknown_[4646] = GBTManipulatorTogglePoints.Unknown4646.class;
        classToId_.put(BTManipulatorTogglePoints.class, 4646);
        idToClass_[1684] = BTManipulatorTriad.class;
        idToUnknown_[1684] = GBTManipulatorTriad.Unknown1684.class;
        classToId_.put(BTManipulatorTriad.class, 1684);
        // One-way like 331, so idToClass_[335] stays null.
        classToId_.put(BTManipulatorValue.class, 335);
        idToClass_[336] = BTManipulatorValueAngular.class;
        idToUnknown_[336] = GBTManipulatorValueAngular.Unknown336.class;
        classToId_.put(BTManipulatorValueAngular.class, 336);
        idToClass_[337] = BTManipulatorValueFlip.class;
        idToUnknown_[337] = GBTManipulatorValueFlip.Unknown337.class;
        classToId_.put(BTManipulatorValueFlip.class, 337);
        idToClass_[4618] = BTManipulatorValueFullTriad.class;
        idToUnknown_[4618] = GBTManipulatorValueFullTriad.Unknown4618.class;
        classToId_.put(BTManipulatorValueFullTriad.class, 4618);
        idToClass_[338] = BTManipulatorValueLinear1d.class;
        idToUnknown_[338] = GBTManipulatorValueLinear1d.Unknown338.class;
        classToId_.put(BTManipulatorValueLinear1d.class, 338);
        idToClass_[3632] = BTManipulatorValuePoints.class;
        idToUnknown_[3632] = GBTManipulatorValuePoints.Unknown3632.class;
        classToId_.put(BTManipulatorValuePoints.class, 3632);
        idToClass_[1849] = BTManipulatorValueTogglePoints.class;
        idToUnknown_[1849] = GBTManipulatorValueTogglePoints.Unknown1849.class;
        classToId_.put(BTManipulatorValueTogglePoints.class, 1849);
        idToClass_[1686] = BTManipulatorValueTriad.class;
        idToUnknown_[1686] = GBTManipulatorValueTriad.Unknown1686.class;
        classToId_.put(BTManipulatorValueTriad.class, 1686);
        idToClass_[339] = BTMateConnectorData.class;
        idToUnknown_[339] = GBTMateConnectorData.Unknown339.class;
        classToId_.put(BTMateConnectorData.class, 339);
        // Ids are not grouped by name or kept ascending. This type uses 28 while its neighbours
        // sit in the 300s and 4000s, so the order of these statements says nothing about id
        // ranges.
        idToClass_[28] = BTMateConnectorEntity.class;
        idToUnknown_[28] = GBTMateConnectorEntity.Unknown28.class;
        classToId_.put(BTMateConnectorEntity.class, 28);
        // Maps both ways but has no Unknown entry, so idToUnknown_[340] stays null. The same
        // two-way-without-Unknown pairing applies to 342, 349, 350, 18, 712, 892, 353, 355, 357,
        // 358, 359 and 1936.
        idToClass_[340] = BTMatrix3x3.class;
        classToId_.put(BTMatrix3x3.class, 340);
        idToClass_[848] = BTMeasureDisplayData.class;
        idToUnknown_[848] = GBTMeasureDisplayData.Unknown848.class;
        classToId_.put(BTMeasureDisplayData.class, 848);
        idToClass_[342] = BTNodeStatus.class;
        classToId_.put(BTNodeStatus.class, 342);
        idToClass_[935] = BTOriginEntity.class;
        idToUnknown_[935] = GBTOriginEntity.Unknown935.class;
        classToId_.put(BTOriginEntity.class, 935);
        idToClass_[16] = BTPartData.class;
        idToUnknown_[16] = GBTPartData.Unknown16.class;
        classToId_.put(BTPartData.class, 16);
        idToClass_[17] = BTPartDisplayData.class;
        idToUnknown_[17] = GBTPartDisplayData.Unknown17.class;
        classToId_.put(BTPartDisplayData.class, 17);
        idToClass_[346] = BTPartStudioDisplayData.class;
        idToUnknown_[346] = GBTPartStudioDisplayData.Unknown346.class;
        classToId_.put(BTPartStudioDisplayData.class, 346);
        // Class-to-id only; 2751 has no slot in either array.
        classToId_.put(BTPartStudioDisplayDataBase.class, 2751);
        idToClass_[4360] = BTPartStudioDisplayDataReference.class;
        idToUnknown_[4360] = GBTPartStudioDisplayDataReference.Unknown4360.class;
        classToId_.put(BTPartStudioDisplayDataReference.class, 4360);
        idToClass_[4398] = BTPlanarImageMapping.class;
        idToUnknown_[4398] = GBTPlanarImageMapping.Unknown4398.class;
        classToId_.put(BTPlanarImageMapping.class, 4398);
        idToClass_[1439] = BTPointEntity.class;
        idToUnknown_[1439] = GBTPointEntity.Unknown1439.class;
        classToId_.put(BTPointEntity.class, 1439);
        idToClass_[3522] = BTPolylineDisplayData.class;
        idToUnknown_[3522] = GBTPolylineDisplayData.Unknown3522.class;
        classToId_.put(BTPolylineDisplayData.class, 3522);
        idToClass_[347] = BTQueryData.class;
        idToUnknown_[347] = GBTQueryData.Unknown347.class;
        classToId_.put(BTQueryData.class, 347);
        idToClass_[2389] = BTQueryEvaluationDetails.class;
        idToUnknown_[2389] = GBTQueryEvaluationDetails.Unknown2389.class;
        classToId_.put(BTQueryEvaluationDetails.class, 2389);
        idToClass_[348] = BTRadialDimensionDisplayData.class;
        idToUnknown_[348] = GBTRadialDimensionDisplayData.Unknown348.class;
        classToId_.put(BTRadialDimensionDisplayData.class, 348);
        idToClass_[2644] = BTRadialDistanceDimensionDisplayData.class;
        idToUnknown_[2644] = GBTRadialDistanceDimensionDisplayData.Unknown2644.class;
        classToId_.put(BTRadialDistanceDimensionDisplayData.class, 2644);
        idToClass_[2892] = BTRhoDimensionDisplayData.class;
        idToUnknown_[2892] = GBTRhoDimensionDisplayData.Unknown2892.class;
        classToId_.put(BTRhoDimensionDisplayData.class, 2892);
        idToClass_[1315] = BTSMSpecificMetadata.class;
        idToUnknown_[1315] = GBTSMSpecificMetadata.Unknown1315.class;
        classToId_.put(BTSMSpecificMetadata.class, 1315);
        idToClass_[1094] = BTSampleMesh.class;
        idToUnknown_[1094] = GBTSampleMesh.Unknown1094.class;
        classToId_.put(BTSampleMesh.class, 1094);
        idToClass_[975] = BTSampleMeshRefinementHistory.class;
        idToUnknown_[975] = GBTSampleMeshRefinementHistory.Unknown975.class;
        classToId_.put(BTSampleMeshRefinementHistory.class, 975);
        idToClass_[2147] = BTSimulationFace.class;
        idToUnknown_[2147] = GBTSimulationFace.Unknown2147.class;
        classToId_.put(BTSimulationFace.class, 2147);
        idToClass_[4001] = BTSimulationTessellation.class;
        idToUnknown_[4001] = GBTSimulationTessellation.Unknown4001.class;
        classToId_.put(BTSimulationTessellation.class, 4001);
        // 5506 is the largest index written in this method, inside the 5750-slot arrays. A new id
        // at or beyond 5750 needs the array length raised before it can be stored.
        idToClass_[5506] = BTSimulationTessellationAnalysisResult.class;
        idToUnknown_[5506] = GBTSimulationTessellationAnalysisResult.Unknown5506.class;
        classToId_.put(BTSimulationTessellationAnalysisResult.class, 5506);
        idToClass_[1943] = BTSingleReferenceDisplayData.class;
        idToUnknown_[1943] = GBTSingleReferenceDisplayData.Unknown1943.class;
        classToId_.put(BTSingleReferenceDisplayData.class, 1943);
        idToClass_[349] = BTSketchArcDisplayData.class;
        classToId_.put(BTSketchArcDisplayData.class, 349);
        idToClass_[350] = BTSketchCircleDisplayData.class;
        classToId_.put(BTSketchCircleDisplayData.class, 350);
        // Class-to-id only; idToClass_[1093] stays null.
        classToId_.put(BTSketchCompositeEntityDisplayData.class, 1093);
        idToClass_[1085] = BTSketchConicDisplayData.class;
        idToUnknown_[1085] = GBTSketchConicDisplayData.Unknown1085.class;
        classToId_.put(BTSketchConicDisplayData.class, 1085);
        idToClass_[4245] = BTSketchCurvedTextDisplayData.class;
        idToUnknown_[4245] = GBTSketchCurvedTextDisplayData.Unknown4245.class;
        classToId_.put(BTSketchCurvedTextDisplayData.class, 4245);
        idToClass_[18] = BTSketchDisplayData.class;
        classToId_.put(BTSketchDisplayData.class, 18);
        idToClass_[712] = BTSketchEllipseDisplayData.class;
        classToId_.put(BTSketchEllipseDisplayData.class, 712);
        idToClass_[892] = BTSketchEllipticalArcDisplayData.class;
        classToId_.put(BTSketchEllipticalArcDisplayData.class, 892);
        idToClass_[25] = BTSketchEntity.class;
        idToUnknown_[25] = GBTSketchEntity.Unknown25.class;
        classToId_.put(BTSketchEntity.class, 25);
        idToClass_[353] = BTSketchEntityAttributes.class;
        classToId_.put(BTSketchEntityAttributes.class, 353);
        // Class-to-id only. BTSketchEntityDisplayData gets 354, but it is the only id in the
        // 349–359 run with no idToClass_ slot; the other registered ids in that run have one.
        classToId_.put(BTSketchEntityDisplayData.class, 354);
        idToClass_[355] = BTSketchEntityFreedom.class;
        classToId_.put(BTSketchEntityFreedom.class, 355);
        idToClass_[1379] = BTSketchImageDisplayData.class;
        idToUnknown_[1379] = GBTSketchImageDisplayData.Unknown1379.class;
        classToId_.put(BTSketchImageDisplayData.class, 1379);
        idToClass_[357] = BTSketchLineDisplayData.class;
        classToId_.put(BTSketchLineDisplayData.class, 357);
        idToClass_[5285] = BTSketchLooseEndCluster.class;
        idToUnknown_[5285] = GBTSketchLooseEndCluster.Unknown5285.class;
        classToId_.put(BTSketchLooseEndCluster.class, 5285);
        idToClass_[358] = BTSketchPointDisplayData.class;
        classToId_.put(BTSketchPointDisplayData.class, 358);
        idToClass_[359] = BTSketchSplineDisplayData.class;
        classToId_.put(BTSketchSplineDisplayData.class, 359);
        idToClass_[1707] = BTSketchTextDisplayData.class;
        idToUnknown_[1707] = GBTSketchTextDisplayData.Unknown1707.class;
        classToId_.put(BTSketchTextDisplayData.class, 1707);
        idToClass_[1480] = BTSurfaceAreaMeasureDisplayData.class;
        idToUnknown_[1480] = GBTSurfaceAreaMeasureDisplayData.Unknown1480.class;
        classToId_.put(BTSurfaceAreaMeasureDisplayData.class, 1480);
        idToClass_[1580] = BTSystemPartColorCycle.class;
        idToUnknown_[1580] = GBTSystemPartColorCycle.Unknown1580.class;
        classToId_.put(BTSystemPartColorCycle.class, 1580);
        idToClass_[3432] = BTTemporaryGeometry.class;
        idToUnknown_[3432] = GBTTemporaryGeometry.Unknown3432.class;
        classToId_.put(BTTemporaryGeometry.class, 3432);
        idToClass_[2576] = BTTessellatedGeometry.class;
        idToUnknown_[2576] = GBTTessellatedGeometry.Unknown2576.class;
        classToId_.put(BTTessellatedGeometry.class, 2576);
        idToClass_[2318] = BTTessellationSetting.class;
        idToUnknown_[2318] = GBTTessellationSetting.Unknown2318.class;
        classToId_.put(BTTessellationSetting.class, 2318);
        idToClass_[3483] = BTTolerantValueDisplayData.class;
        idToUnknown_[3483] = GBTTolerantValueDisplayData.Unknown3483.class;
        classToId_.put(BTTolerantValueDisplayData.class, 3483);
        // The document types begin here. The first two are class-to-id only, like 3821 above.
        classToId_.put(BTAbstractDocumentComponent.class, 3653);
        classToId_.put(BTBasePartColorCycle.class, 2614);
        idToClass_[361] = BTDocumentContainer.class;
        idToUnknown_[361] = GBTDocumentContainer.Unknown361.class;
        classToId_.put(BTDocumentContainer.class, 361);
        idToClass_[362] = BTDocumentElement.class;
        idToUnknown_[362] = GBTDocumentElement.Unknown362.class;
        classToId_.put(BTDocumentElement.class, 362);
        idToClass_[2484] = BTDocumentElementReference.class;
        idToUnknown_[2484] = GBTDocumentElementReference.Unknown2484.class;
        classToId_.put(BTDocumentElementReference.class, 2484);
        idToClass_[4121] = BTDocumentPublicationItem.class;
        idToUnknown_[4121] = GBTDocumentPublicationItem.Unknown4121.class;
        classToId_.put(BTDocumentPublicationItem.class, 4121);
        idToClass_[1371] = BTDraftAnalysis.class;
        idToUnknown_[1371] = GBTDraftAnalysis.Unknown1371.class;
        classToId_.put(BTDraftAnalysis.class, 1371);
        idToClass_[1458] = BTElementGroup.class;
        idToUnknown_[1458] = GBTElementGroup.Unknown1458.class;
        classToId_.put(BTElementGroup.class, 1458);
        idToClass_[725] = BTElementReference.class;
        idToUnknown_[725] = GBTElementReference.Unknown725.class;
        classToId_.put(BTElementReference.class, 725);
        // Last entry. Like BTMatrix3x3, it has no idToUnknown_ slot, so idToUnknown_[1936] stays
        // null.
        idToClass_[1936] = BTExternalReference.class;
        classToId_.put(BTExternalReference.class, 1936);
    }
}

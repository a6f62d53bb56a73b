package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.document.gen.GBTFullElementId;
import com.ixbetor.serialize.document.gen.GBTFullElementIdAndPartId;
import com.ixbetor.serialize.document.gen.GBTFullElementIdWithDocument;
import com.ixbetor.serialize.document.gen.GBTMicroversionId;
import com.ixbetor.serialize.document.gen.GBTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.document.gen.GBTMicroversionIdAndConfigurationInterval;
import com.ixbetor.serialize.document.gen.GBTMicroversionIdInterval;
import com.ixbetor.serialize.document.gen.GBTOneConfigurationProperties;
import com.ixbetor.serialize.document.gen.GBTOwner;
import com.ixbetor.serialize.document.gen.GBTProperties;
import com.ixbetor.serialize.dxf.gen.GBTSketchDxfImportResponse;
import com.ixbetor.serialize.fsvalue.gen.GBTFSValueOther;
import com.ixbetor.serialize.fsvalue.gen.GBTFSValueWithUnits;
import com.ixbetor.serialize.geometry.gen.GBTCircleDescription;
import com.ixbetor.serialize.geometry.gen.GBTConeDescription;
import com.ixbetor.serialize.geometry.gen.GBTCurveDescription;
import com.ixbetor.serialize.geometry.gen.GBTCylinderDescription;
import com.ixbetor.serialize.geometry.gen.GBTEllipseDescription;
import com.ixbetor.serialize.geometry.gen.GBTGeometryDescription;
import com.ixbetor.serialize.geometry.gen.GBTLineDescription;
import com.ixbetor.serialize.geometry.gen.GBTPlaneDescription;
import com.ixbetor.serialize.geometry.gen.GBTPointDescription;
import com.ixbetor.serialize.geometry.gen.GBTSphereDescription;
import com.ixbetor.serialize.geometry.gen.GBTSplineDescription;
import com.ixbetor.serialize.geometry.gen.GBTSpunDescription;
import com.ixbetor.serialize.geometry.gen.GBTSurfaceDescription;
import com.ixbetor.serialize.geometry.gen.GBTSweepDescription;
import com.ixbetor.serialize.geometry.gen.GBTTorusDescription;
import com.ixbetor.serialize.graphics.gen.GBTApplicationThumbnailMetaData;
import com.ixbetor.serialize.graphics.gen.GBTCurvatureVisualizationState;
import com.ixbetor.serialize.graphics.gen.GBTGeneratedGraphicsAppearance;
import com.ixbetor.serialize.graphics.gen.GBTGraphicsAppearance;
import com.ixbetor.serialize.graphics.gen.GBTPartDescriptionTessellationMetadata;
import com.ixbetor.serialize.graphics.gen.GBTPartMetadataSource;
import com.ixbetor.serialize.graphics.gen.GBTReleasedPartInformation;
import com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationState;
import com.ixbetor.serialize.graphics.gen.GBTThumbnailMetaDataCollection;
import com.ixbetor.serialize.hole.gen.GBTHoleAttributeSpec;
import com.ixbetor.serialize.hole.gen.GBTHoleEntityAttribute;
import com.ixbetor.serialize.hole.gen.GBTToleranceFitInfo;
import com.ixbetor.serialize.hole.gen.GBTToleranceInfo;
import com.ixbetor.serialize.hole.gen.GBTUiGetHoleEntityAttribute;
import com.ixbetor.serialize.hole.gen.GBTUiGetHoleEntityAttributeResponse;
import com.ixbetor.serialize.inferencing.gen.GBTCoordinateSystemInference;
import com.ixbetor.serialize.inferencing.gen.GBTEntityCoordinateSystemInference;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencePointZone;
import com.ixbetor.serialize.math.gen.GBTBoundingBox;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps serializable message types to numeric ids and back.
 */
public final class GBTClientTypeMapperData implements BTTypeMapperData {

    /**
     * Both arrays are indexed directly by type id, so every id stored in them must fall in
     * 0..5749; an id of 5750 or more throws ArrayIndexOutOfBoundsException when this method runs.
     * The largest id used below is 4379. The element type is raw because Java cannot create a
     * generic array, so these assignments are unchecked.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = new Class[5750];
    /**
     * This array runs parallel to idToClass_ and has the same bounds. Each slot holds the nested
     * UnknownN class registered for that id, or null when none is registered.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = new Class[5750];
    /**
     * This map is the reverse of idToClass_. new HashMap<>(1724) rounds the table up to 2048
     * buckets. With the default 0.75 load factor, that holds 1536 entries before the first resize;
     * more entries still work but cause rehashing. A second put for the same class silently
     * replaces its id.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<>(1724);

    /**
     * Each block puts the same id into up to three tables. The id used in idToClass_, idToUnknown_
     * and classToId_ must agree, or a type written under one id is read back as a different class.
     * Storing into an array slot that already holds a class replaces it without any error, so ids
     * must stay unique. No block depends on another block's order, since no id or class repeats
     * here. HashMap is not synchronized, so these writes must finish before any thread reads
     * classToId_.
     */
    private static void initializationMethod9() {
        idToClass_[756] = com.ixbetor.serialize.document.BTFullElementId.class;
        // The numeric suffix of the Unknown class matches the slot it is stored in (756 here).
        // Keep the two numbers equal when adding or moving an entry.
        idToUnknown_[756] = GBTFullElementId.Unknown756.class;
        classToId_.put(com.ixbetor.serialize.document.BTFullElementId.class, 756);

        // Blocks are sorted by fully qualified class name, not by id, so the ids jump around (756,
        // 643, 1729, 2205, 366).
        idToClass_[643] = com.ixbetor.serialize.document.BTFullElementIdAndPartId.class;
        idToUnknown_[643] = GBTFullElementIdAndPartId.Unknown643.class;
        classToId_.put(com.ixbetor.serialize.document.BTFullElementIdAndPartId.class, 643);

        idToClass_[1729] = com.ixbetor.serialize.document.BTFullElementIdWithDocument.class;
        idToUnknown_[1729] = GBTFullElementIdWithDocument.Unknown1729.class;
        classToId_.put(com.ixbetor.serialize.document.BTFullElementIdWithDocument.class, 1729);

        // BTGroupOrElementReference gets only a class-to-id entry. Writing it yields 2205, but
        // idToClass_[2205] and idToUnknown_[2205] stay null, so a lookup of 2205 in either array
        // finds no class. The same holds for 1888, 379 and 384 below.
        classToId_.put(com.ixbetor.serialize.document.BTGroupOrElementReference.class, 2205);

        idToClass_[366] = com.ixbetor.serialize.document.BTMicroversionId.class;
        idToUnknown_[366] = GBTMicroversionId.Unknown366.class;
        classToId_.put(com.ixbetor.serialize.document.BTMicroversionId.class, 366);

        idToClass_[2338] = com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration.class;
        idToUnknown_[2338] = GBTMicroversionIdAndConfiguration.Unknown2338.class;
        classToId_.put(com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration.class, 2338);

        idToClass_[2364] = com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval.class;
        idToUnknown_[2364] = GBTMicroversionIdAndConfigurationInterval.Unknown2364.class;
        classToId_.put(com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval.class, 2364);

        idToClass_[367] = com.ixbetor.serialize.document.BTMicroversionIdInterval.class;
        idToUnknown_[367] = GBTMicroversionIdInterval.Unknown367.class;
        classToId_.put(com.ixbetor.serialize.document.BTMicroversionIdInterval.class, 367);

        idToClass_[1900] = com.ixbetor.serialize.document.BTOneConfigurationProperties.class;
        idToUnknown_[1900] = GBTOneConfigurationProperties.Unknown1900.class;
        classToId_.put(com.ixbetor.serialize.document.BTOneConfigurationProperties.class, 1900);

        idToClass_[3114] = com.ixbetor.serialize.document.BTOwner.class;
        idToUnknown_[3114] = GBTOwner.Unknown3114.class;
        classToId_.put(com.ixbetor.serialize.document.BTOwner.class, 3114);

        idToClass_[371] = com.ixbetor.serialize.document.BTProperties.class;
        idToUnknown_[371] = GBTProperties.Unknown371.class;
        classToId_.put(com.ixbetor.serialize.document.BTProperties.class, 371);

        idToClass_[3079] = com.ixbetor.serialize.dxf.BTSketchDxfImportResponse.class;
        idToUnknown_[3079] = GBTSketchDxfImportResponse.Unknown3079.class;
        classToId_.put(com.ixbetor.serialize.dxf.BTSketchDxfImportResponse.class, 3079);

        // As with 2205, BTFSValue is written as 1888, but no array entry exists to map 1888 back
        // to a class.
        classToId_.put(com.ixbetor.serialize.fsvalue.BTFSValue.class, 1888);

        idToClass_[1499] = com.ixbetor.serialize.fsvalue.BTFSValueArray.class;
        // BTFSValueArray and the other fsvalue types without a GBT import have no unknown
        // fallback. Here idToClass_[1499] is set while idToUnknown_[1499] stays null.
        classToId_.put(com.ixbetor.serialize.fsvalue.BTFSValueArray.class, 1499);

        idToClass_[1195] = com.ixbetor.serialize.fsvalue.BTFSValueBoolean.class;
        classToId_.put(com.ixbetor.serialize.fsvalue.BTFSValueBoolean.class, 1195);

        idToClass_[2062] = com.ixbetor.serialize.fsvalue.BTFSValueMap.class;
        classToId_.put(com.ixbetor.serialize.fsvalue.BTFSValueMap.class, 2062);

        idToClass_[2077] = com.ixbetor.serialize.fsvalue.BTFSValueMapEntry.class;
        classToId_.put(com.ixbetor.serialize.fsvalue.BTFSValueMapEntry.class, 2077);

        idToClass_[772] = com.ixbetor.serialize.fsvalue.BTFSValueNumber.class;
        classToId_.put(com.ixbetor.serialize.fsvalue.BTFSValueNumber.class, 772);

        idToClass_[1124] = com.ixbetor.serialize.fsvalue.BTFSValueOther.class;
        idToUnknown_[1124] = GBTFSValueOther.Unknown1124.class;
        classToId_.put(com.ixbetor.serialize.fsvalue.BTFSValueOther.class, 1124);

        idToClass_[1422] = com.ixbetor.serialize.fsvalue.BTFSValueString.class;
        classToId_.put(com.ixbetor.serialize.fsvalue.BTFSValueString.class, 1422);

        idToClass_[1247] = com.ixbetor.serialize.fsvalue.BTFSValueTooBig.class;
        classToId_.put(com.ixbetor.serialize.fsvalue.BTFSValueTooBig.class, 1247);

        idToClass_[2003] = com.ixbetor.serialize.fsvalue.BTFSValueUndefined.class;
        classToId_.put(com.ixbetor.serialize.fsvalue.BTFSValueUndefined.class, 2003);

        idToClass_[1817] = com.ixbetor.serialize.fsvalue.BTFSValueWithUnits.class;
        idToUnknown_[1817] = GBTFSValueWithUnits.Unknown1817.class;
        classToId_.put(com.ixbetor.serialize.fsvalue.BTFSValueWithUnits.class, 1817);

        idToClass_[1145] = com.ixbetor.serialize.geometry.BTCircleDescription.class;
        idToUnknown_[1145] = GBTCircleDescription.Unknown1145.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTCircleDescription.class, 1145);

        idToClass_[860] = com.ixbetor.serialize.geometry.BTConeDescription.class;
        idToUnknown_[860] = GBTConeDescription.Unknown860.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTConeDescription.class, 860);

        idToClass_[1583] = com.ixbetor.serialize.geometry.BTCurveDescription.class;
        idToUnknown_[1583] = GBTCurveDescription.Unknown1583.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTCurveDescription.class, 1583);

        idToClass_[686] = com.ixbetor.serialize.geometry.BTCylinderDescription.class;
        idToUnknown_[686] = GBTCylinderDescription.Unknown686.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTCylinderDescription.class, 686);

        idToClass_[866] = com.ixbetor.serialize.geometry.BTEllipseDescription.class;
        idToUnknown_[866] = GBTEllipseDescription.Unknown866.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTEllipseDescription.class, 866);

        idToClass_[1928] = com.ixbetor.serialize.geometry.BTGeometryDescription.class;
        idToUnknown_[1928] = GBTGeometryDescription.Unknown1928.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTGeometryDescription.class, 1928);

        idToClass_[1559] = com.ixbetor.serialize.geometry.BTLineDescription.class;
        idToUnknown_[1559] = GBTLineDescription.Unknown1559.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTLineDescription.class, 1559);

        idToClass_[692] = com.ixbetor.serialize.geometry.BTPlaneDescription.class;
        idToUnknown_[692] = GBTPlaneDescription.Unknown692.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTPlaneDescription.class, 692);

        idToClass_[1478] = com.ixbetor.serialize.geometry.BTPointDescription.class;
        idToUnknown_[1478] = GBTPointDescription.Unknown1478.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTPointDescription.class, 1478);

        idToClass_[1263] = com.ixbetor.serialize.geometry.BTSphereDescription.class;
        idToUnknown_[1263] = GBTSphereDescription.Unknown1263.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTSphereDescription.class, 1263);

        idToClass_[2118] = com.ixbetor.serialize.geometry.BTSplineDescription.class;
        idToUnknown_[2118] = GBTSplineDescription.Unknown2118.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTSplineDescription.class, 2118);

        idToClass_[657] = com.ixbetor.serialize.geometry.BTSpunDescription.class;
        idToUnknown_[657] = GBTSpunDescription.Unknown657.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTSpunDescription.class, 657);

        idToClass_[1564] = com.ixbetor.serialize.geometry.BTSurfaceDescription.class;
        idToUnknown_[1564] = GBTSurfaceDescription.Unknown1564.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTSurfaceDescription.class, 1564);

        idToClass_[1473] = com.ixbetor.serialize.geometry.BTSweepDescription.class;
        idToUnknown_[1473] = GBTSweepDescription.Unknown1473.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTSweepDescription.class, 1473);

        idToClass_[1834] = com.ixbetor.serialize.geometry.BTTorusDescription.class;
        idToUnknown_[1834] = GBTTorusDescription.Unknown1834.class;
        classToId_.put(com.ixbetor.serialize.geometry.BTTorusDescription.class, 1834);

        idToClass_[2889] = com.ixbetor.serialize.graphics.BTApplicationThumbnailMetaData.class;
        idToUnknown_[2889] = GBTApplicationThumbnailMetaData.Unknown2889.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTApplicationThumbnailMetaData.class, 2889);

        idToClass_[4040] = com.ixbetor.serialize.graphics.BTCurvatureVisualizationState.class;
        idToUnknown_[4040] = GBTCurvatureVisualizationState.Unknown4040.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTCurvatureVisualizationState.class, 4040);

        idToClass_[4159] = com.ixbetor.serialize.graphics.BTGeneratedGraphicsAppearance.class;
        idToUnknown_[4159] = GBTGeneratedGraphicsAppearance.Unknown4159.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTGeneratedGraphicsAppearance.class, 4159);

        idToClass_[1152] = com.ixbetor.serialize.graphics.BTGraphicsAppearance.class;
        idToUnknown_[1152] = GBTGraphicsAppearance.Unknown1152.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTGraphicsAppearance.class, 1152);

        idToClass_[1429] = com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData.class, 1429);

        idToClass_[4379] = com.ixbetor.serialize.graphics.BTGraphicsSectionViewStateData.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTGraphicsSectionViewStateData.class, 4379);

        idToClass_[1338] = com.ixbetor.serialize.graphics.BTPartCustomProperties.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTPartCustomProperties.class, 1338);

        idToClass_[3724] = com.ixbetor.serialize.graphics.BTPartDescriptionTessellationMetadata.class;
        idToUnknown_[3724] = GBTPartDescriptionTessellationMetadata.Unknown3724.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTPartDescriptionTessellationMetadata.class, 3724);

        idToClass_[1445] = com.ixbetor.serialize.graphics.BTPartMaterial.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTPartMaterial.class, 1445);

        idToClass_[1453] = com.ixbetor.serialize.graphics.BTPartMaterialProperty.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTPartMaterialProperty.class, 1453);

        idToClass_[2895] = com.ixbetor.serialize.graphics.BTPartMetadataSource.class;
        idToUnknown_[2895] = GBTPartMetadataSource.Unknown2895.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTPartMetadataSource.class, 2895);

        idToClass_[1059] = com.ixbetor.serialize.graphics.BTReleasedPartInformation.class;
        idToUnknown_[1059] = GBTReleasedPartInformation.Unknown1059.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTReleasedPartInformation.class, 1059);

        idToClass_[3675] = com.ixbetor.serialize.graphics.BTScalarVisualizationState.class;
        idToUnknown_[3675] = GBTScalarVisualizationState.Unknown3675.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTScalarVisualizationState.class, 3675);

        idToClass_[2544] = com.ixbetor.serialize.graphics.BTSectionPlaneParameters.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTSectionPlaneParameters.class, 2544);

        idToClass_[2151] = com.ixbetor.serialize.graphics.BTThumbnailMetaDataCollection.class;
        idToUnknown_[2151] = GBTThumbnailMetaDataCollection.Unknown2151.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTThumbnailMetaDataCollection.class, 2151);

        idToClass_[813] = com.ixbetor.serialize.graphics.BTViewData.class;
        classToId_.put(com.ixbetor.serialize.graphics.BTViewData.class, 813);

        idToClass_[2152] = com.ixbetor.serialize.hole.BTHoleAttributeSpec.class;
        idToUnknown_[2152] = GBTHoleAttributeSpec.Unknown2152.class;
        classToId_.put(com.ixbetor.serialize.hole.BTHoleAttributeSpec.class, 2152);

        idToClass_[1204] = com.ixbetor.serialize.hole.BTHoleEntityAttribute.class;
        idToUnknown_[1204] = GBTHoleEntityAttribute.Unknown1204.class;
        classToId_.put(com.ixbetor.serialize.hole.BTHoleEntityAttribute.class, 1204);

        idToClass_[2793] = com.ixbetor.serialize.hole.BTToleranceFitInfo.class;
        idToUnknown_[2793] = GBTToleranceFitInfo.Unknown2793.class;
        classToId_.put(com.ixbetor.serialize.hole.BTToleranceFitInfo.class, 2793);

        idToClass_[1973] = com.ixbetor.serialize.hole.BTToleranceInfo.class;
        idToUnknown_[1973] = GBTToleranceInfo.Unknown1973.class;
        classToId_.put(com.ixbetor.serialize.hole.BTToleranceInfo.class, 1973);

        idToClass_[2938] = com.ixbetor.serialize.hole.BTUiGetHoleEntityAttribute.class;
        idToUnknown_[2938] = GBTUiGetHoleEntityAttribute.Unknown2938.class;
        classToId_.put(com.ixbetor.serialize.hole.BTUiGetHoleEntityAttribute.class, 2938);

        idToClass_[2887] = com.ixbetor.serialize.hole.BTUiGetHoleEntityAttributeResponse.class;
        idToUnknown_[2887] = GBTUiGetHoleEntityAttributeResponse.Unknown2887.class;
        classToId_.put(com.ixbetor.serialize.hole.BTUiGetHoleEntityAttributeResponse.class, 2887);

        idToClass_[372] = com.ixbetor.serialize.inferencing.BTCoordinateSystemInference.class;
        idToUnknown_[372] = GBTCoordinateSystemInference.Unknown372.class;
        classToId_.put(com.ixbetor.serialize.inferencing.BTCoordinateSystemInference.class, 372);

        idToClass_[373] = com.ixbetor.serialize.inferencing.BTEntityCoordinateSystemInference.class;
        idToUnknown_[373] = GBTEntityCoordinateSystemInference.Unknown373.class;
        classToId_.put(com.ixbetor.serialize.inferencing.BTEntityCoordinateSystemInference.class, 373);

        idToClass_[375] = com.ixbetor.serialize.inferencing.BTSketchAtomicInference.class;
        classToId_.put(com.ixbetor.serialize.inferencing.BTSketchAtomicInference.class, 375);

        idToClass_[376] = com.ixbetor.serialize.inferencing.BTSketchCompoundInference.class;
        classToId_.put(com.ixbetor.serialize.inferencing.BTSketchCompoundInference.class, 376);

        idToClass_[377] = com.ixbetor.serialize.inferencing.BTSketchConstraintNode.class;
        classToId_.put(com.ixbetor.serialize.inferencing.BTSketchConstraintNode.class, 377);

        idToClass_[378] = com.ixbetor.serialize.inferencing.BTSketchConstraintReferenceNode.class;
        classToId_.put(com.ixbetor.serialize.inferencing.BTSketchConstraintReferenceNode.class, 378);

        // BTSketchInference is write-only: 379 maps from the class, but idToClass_[379] stays
        // null.
        classToId_.put(com.ixbetor.serialize.inferencing.BTSketchInference.class, 379);

        idToClass_[380] = com.ixbetor.serialize.inferencing.BTSketchInferenceCurveZone.class;
        classToId_.put(com.ixbetor.serialize.inferencing.BTSketchInferenceCurveZone.class, 380);

        idToClass_[381] = com.ixbetor.serialize.inferencing.BTSketchInferenceDelta.class;
        classToId_.put(com.ixbetor.serialize.inferencing.BTSketchInferenceDelta.class, 381);

        idToClass_[1426] = com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone.class;
        classToId_.put(com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone.class, 1426);

        idToClass_[382] = com.ixbetor.serialize.inferencing.BTSketchInferenceLineZone.class;
        classToId_.put(com.ixbetor.serialize.inferencing.BTSketchInferenceLineZone.class, 382);

        idToClass_[383] = com.ixbetor.serialize.inferencing.BTSketchInferencePointZone.class;
        idToUnknown_[383] = GBTSketchInferencePointZone.Unknown383.class;
        classToId_.put(com.ixbetor.serialize.inferencing.BTSketchInferencePointZone.class, 383);

        // BTSketchInferenceZone is write-only in the same way: 384 has no entry in either array.
        classToId_.put(com.ixbetor.serialize.inferencing.BTSketchInferenceZone.class, 384);

        idToClass_[1525] = com.ixbetor.serialize.inferencing.BTSketchProxyInference.class;
        classToId_.put(com.ixbetor.serialize.inferencing.BTSketchProxyInference.class, 1525);

        idToClass_[386] = com.ixbetor.serialize.math.BTBSMatrix.class;
        classToId_.put(com.ixbetor.serialize.math.BTBSMatrix.class, 386);

        idToClass_[1052] = com.ixbetor.serialize.math.BTBoundingBox.class;
        idToUnknown_[1052] = GBTBoundingBox.Unknown1052.class;
        classToId_.put(com.ixbetor.serialize.math.BTBoundingBox.class, 1052);

    }
}

package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.computeddata.annotation.BTInspectionListWeldItem;
import com.ixbetor.serialize.computeddata.annotation.BTMbdAnnotationComputedData;
import com.ixbetor.serialize.computeddata.annotation.BTModelAnnotationComputedData;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListWeldItem;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTMbdAnnotationComputedData;
import com.ixbetor.serialize.computeddata.annotation.gen.GBTModelAnnotationComputedData;
import com.ixbetor.serialize.computeddata.table.BTComputedTableId;
import com.ixbetor.serialize.computeddata.table.gen.GBTComputedTableId;
import com.ixbetor.serialize.debug.BTCheckPartCall;
import com.ixbetor.serialize.debug.BTCheckPartResponse;
import com.ixbetor.serialize.debug.BTCheckPartState;
import com.ixbetor.serialize.debug.BTConnectionTimeoutRequest;
import com.ixbetor.serialize.debug.BTCrashBSServer;
import com.ixbetor.serialize.debug.BTCrashLoadedSolidModel;
import com.ixbetor.serialize.debug.BTDebugWait;
import com.ixbetor.serialize.debug.BTProtocolErrorRequest;
import com.ixbetor.serialize.debug.BTTimingCollectCall;
import com.ixbetor.serialize.debug.BTUiCheckRegenerationHash;
import com.ixbetor.serialize.debug.BTUiCheckRegenerationHashResponse;
import com.ixbetor.serialize.debug.BTUiDebugCall;
import com.ixbetor.serialize.debug.BTUiDebugCallResponse;
import com.ixbetor.serialize.debug.BTUiPartStudioSetupToFail;
import com.ixbetor.serialize.debug.BTUiUpgradeFeatures;
import com.ixbetor.serialize.debug.gen.GBTCheckPartCall;
import com.ixbetor.serialize.debug.gen.GBTCheckPartResponse;
import com.ixbetor.serialize.debug.gen.GBTCheckPartState;
import com.ixbetor.serialize.debug.gen.GBTCrashLoadedSolidModel;
import com.ixbetor.serialize.debug.gen.GBTDebugWait;
import com.ixbetor.serialize.debug.gen.GBTUiCheckRegenerationHash;
import com.ixbetor.serialize.debug.gen.GBTUiCheckRegenerationHashResponse;
import com.ixbetor.serialize.debug.gen.GBTUiDebugCall;
import com.ixbetor.serialize.debug.gen.GBTUiDebugCallResponse;
import com.ixbetor.serialize.debug.gen.GBTUiPartStudioSetupToFail;
import com.ixbetor.serialize.debug.gen.GBTUiUpgradeFeatures;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditChange;
import com.ixbetor.serialize.diff.BTTreeEditChangeField;
import com.ixbetor.serialize.diff.BTTreeEditDeletion;
import com.ixbetor.serialize.diff.BTTreeEditInsertion;
import com.ixbetor.serialize.diff.BTTreeEditList;
import com.ixbetor.serialize.diff.BTTreeEditMove;
import com.ixbetor.serialize.diff.BTTreeEditNewRoot;
import com.ixbetor.serialize.diff.BTTreeEditNothing;
import com.ixbetor.serialize.diff.gen.GBTTreeEditList;
import com.ixbetor.serialize.display.BTAngularDimensionDisplayData;
import com.ixbetor.serialize.display.BTAngularMeasureDisplayData;
import com.ixbetor.serialize.display.BTAnnotationDeleteDisplayData;
import com.ixbetor.serialize.display.BTAnnotationDisplayData;
import com.ixbetor.serialize.display.BTAnnotationElementDisplayData;
import com.ixbetor.serialize.display.BTAnnotationGTolDisplayData;
import com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData;
import com.ixbetor.serialize.display.BTAnnotationWeldDisplayData;
import com.ixbetor.serialize.display.BTAppearanceOverride;
import com.ixbetor.serialize.display.BTArcLengthDimensionDisplayData;
import com.ixbetor.serialize.display.BTArclengthMeasureDisplayData;
import com.ixbetor.serialize.display.BTAssemblyReferencesDisplayData;
import com.ixbetor.serialize.display.BTBaseEntityAppearanceEntry;
import com.ixbetor.serialize.display.BTBaseEntityAppearanceSettings;
import com.ixbetor.serialize.display.BTBaseEntityData;
import com.ixbetor.serialize.display.BTBezierDegreeDimensionDisplayData;
import com.ixbetor.serialize.display.BTBodyEntity;
import com.ixbetor.serialize.display.BTCenterlineDimensionDisplayData;
import com.ixbetor.serialize.display.BTChamferCalloutDisplayData;
import com.ixbetor.serialize.display.BTClosedConstituentPartData;
import com.ixbetor.serialize.display.BTConnectionAnalysisDatum;
import com.ixbetor.serialize.display.BTConstructionPlaneEntity;
import com.ixbetor.serialize.display.BTCosmeticThreadMetadata;
import com.ixbetor.serialize.display.BTCountDimensionDisplayData;
import com.ixbetor.serialize.display.BTCurvatureDeviationMeasureCombData;
import com.ixbetor.serialize.display.BTCurvatureDeviationMeasureDisplayData;
import com.ixbetor.serialize.display.BTCurveDeviationDatum;
import com.ixbetor.serialize.display.BTCurveDisplayData;
import com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData;
import com.ixbetor.serialize.display.BTCylindricalImageMapping;
import com.ixbetor.serialize.display.BTDatumDisplayData;
import com.ixbetor.serialize.display.BTDebugGeometry;
import com.ixbetor.serialize.display.BTDecal;
import com.ixbetor.serialize.display.BTDihedralData;
import com.ixbetor.serialize.display.BTDihedralDatum;
import com.ixbetor.serialize.display.BTDimensionDisplayData;
import com.ixbetor.serialize.display.BTDistanceMeasureDisplayData;
import com.ixbetor.serialize.display.BTDomainSpecificMetadata;
import com.ixbetor.serialize.display.BTEdgeCurvatureData;
import com.ixbetor.serialize.display.BTEdgeData;
import com.ixbetor.serialize.display.BTElementDisplayData;
import com.ixbetor.serialize.display.BTEllipseDiameterDimensionDisplayData;
import com.ixbetor.serialize.display.BTEntityControlPointData;
import com.ixbetor.serialize.display.BTEntityData;
import com.ixbetor.serialize.display.BTEntityDegenerateEdge;
import com.ixbetor.serialize.display.BTEntityDeletion;
import com.ixbetor.serialize.display.BTEntityEdge;
import com.ixbetor.serialize.display.BTEntityFace;
import com.ixbetor.serialize.display.BTEntityGeometry;
import com.ixbetor.serialize.display.BTEntityKnotPointData;
import com.ixbetor.serialize.display.BTEntityPoint;
import com.ixbetor.serialize.display.BTFaceCurvatureData;
import com.ixbetor.serialize.display.BTFeatureEntity;
import com.ixbetor.serialize.display.BTFlattenSurfaceData;
import com.ixbetor.serialize.display.BTGLAttributeData;
import com.ixbetor.serialize.display.BTGLBuffer;
import com.ixbetor.serialize.display.BTGLBufferAccessor;
import com.ixbetor.serialize.display.BTGLDisplayData;
import com.ixbetor.serialize.display.BTGenerativeOnshapeMetadata;
import com.ixbetor.serialize.display.BTGenerativeSegmentedMesh;
import com.ixbetor.serialize.display.BTGraphicsBuffer;
import com.ixbetor.serialize.display.BTGraphicsDrawable;
import com.ixbetor.serialize.display.gen.GBTAngularDimensionDisplayData;
import com.ixbetor.serialize.display.gen.GBTAngularMeasureDisplayData;
import com.ixbetor.serialize.display.gen.GBTAnnotationDeleteDisplayData;
import com.ixbetor.serialize.display.gen.GBTAnnotationDisplayData;
import com.ixbetor.serialize.display.gen.GBTAnnotationElementDisplayData;
import com.ixbetor.serialize.display.gen.GBTAnnotationGTolDisplayData;
import com.ixbetor.serialize.display.gen.GBTAnnotationGTolRowDisplayData;
import com.ixbetor.serialize.display.gen.GBTAnnotationWeldDisplayData;
import com.ixbetor.serialize.display.gen.GBTAppearanceOverride;
import com.ixbetor.serialize.display.gen.GBTArcLengthDimensionDisplayData;
import com.ixbetor.serialize.display.gen.GBTArclengthMeasureDisplayData;
import com.ixbetor.serialize.display.gen.GBTAssemblyReferencesDisplayData;
import com.ixbetor.serialize.display.gen.GBTBaseEntityAppearanceEntry;
import com.ixbetor.serialize.display.gen.GBTBaseEntityAppearanceSettings;
import com.ixbetor.serialize.display.gen.GBTBaseEntityData;
import com.ixbetor.serialize.display.gen.GBTBezierDegreeDimensionDisplayData;
import com.ixbetor.serialize.display.gen.GBTBodyEntity;
import com.ixbetor.serialize.display.gen.GBTCenterlineDimensionDisplayData;
import com.ixbetor.serialize.display.gen.GBTChamferCalloutDisplayData;
import com.ixbetor.serialize.display.gen.GBTClosedConstituentPartData;
import com.ixbetor.serialize.display.gen.GBTConnectionAnalysisDatum;
import com.ixbetor.serialize.display.gen.GBTConstructionPlaneEntity;
import com.ixbetor.serialize.display.gen.GBTCosmeticThreadMetadata;
import com.ixbetor.serialize.display.gen.GBTCountDimensionDisplayData;
import com.ixbetor.serialize.display.gen.GBTCurvatureDeviationMeasureCombData;
import com.ixbetor.serialize.display.gen.GBTCurvatureDeviationMeasureDisplayData;
import com.ixbetor.serialize.display.gen.GBTCurveDeviationDatum;
import com.ixbetor.serialize.display.gen.GBTCurveLengthDimensionDisplayData;
import com.ixbetor.serialize.display.gen.GBTCylindricalImageMapping;
import com.ixbetor.serialize.display.gen.GBTDatumDisplayData;
import com.ixbetor.serialize.display.gen.GBTDebugGeometry;
import com.ixbetor.serialize.display.gen.GBTDihedralData;
import com.ixbetor.serialize.display.gen.GBTDihedralDatum;
import com.ixbetor.serialize.display.gen.GBTDimensionDisplayData;
import com.ixbetor.serialize.display.gen.GBTDistanceMeasureDisplayData;
import com.ixbetor.serialize.display.gen.GBTDomainSpecificMetadata;
import com.ixbetor.serialize.display.gen.GBTEdgeCurvatureData;
import com.ixbetor.serialize.display.gen.GBTEdgeData;
import com.ixbetor.serialize.display.gen.GBTEllipseDiameterDimensionDisplayData;
import com.ixbetor.serialize.display.gen.GBTEntityControlPointData;
import com.ixbetor.serialize.display.gen.GBTEntityData;
import com.ixbetor.serialize.display.gen.GBTEntityDegenerateEdge;
import com.ixbetor.serialize.display.gen.GBTEntityDeletion;
import com.ixbetor.serialize.display.gen.GBTEntityEdge;
import com.ixbetor.serialize.display.gen.GBTEntityFace;
import com.ixbetor.serialize.display.gen.GBTEntityGeometry;
import com.ixbetor.serialize.display.gen.GBTEntityKnotPointData;
import com.ixbetor.serialize.display.gen.GBTFaceCurvatureData;
import com.ixbetor.serialize.display.gen.GBTFeatureEntity;
import com.ixbetor.serialize.display.gen.GBTFlattenSurfaceData;
import com.ixbetor.serialize.display.gen.GBTGLAttributeData;
import com.ixbetor.serialize.display.gen.GBTGLBuffer;
import com.ixbetor.serialize.display.gen.GBTGLBufferAccessor;
import com.ixbetor.serialize.display.gen.GBTGLDisplayData;
import com.ixbetor.serialize.display.gen.GBTGenerativeOnshapeMetadata;
import com.ixbetor.serialize.display.gen.GBTGenerativeSegmentedMesh;
import com.ixbetor.serialize.display.gen.GBTGraphicsBuffer;
import com.ixbetor.serialize.display.gen.GBTGraphicsDrawable;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps serializable message types to their class objects and ids.
 */
public final class GBTClientTypeMapperData implements BTTypeMapperData
{
    /** Maps from an id to the corresponding class. */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = new Class[5750];

    /** Maps from an id to the corresponding unknown class for that id. */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = new Class[5750];

    /** Maps from a serialize class to its id. */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<>(1724);

    /**
     * Registers one batch of message types in the three lookup tables. Each registration writes
     * one id into idToClass_, idToUnknown_ and classToId_, and the three must agree: an id read
     * back through idToClass_ has to map to the same id again through classToId_. Every array
     * index must be below 5750, the length of both arrays, or the assignment throws
     * ArrayIndexOutOfBoundsException and the mapper cannot be used at all. The statements can run
     * in any order because each writes its own array slots and map key. That holds only while no
     * id or class repeats: a repeated id silently overwrites the earlier array slot, and a
     * repeated class silently replaces its earlier map value.
     */
    private static void initializationMethod7()
    {
        // The ids are neither contiguous nor in name or import order. A new type therefore takes
        // an id of its own, not the number after its neighbour in this list.
        idToClass_[3595] = BTInspectionListWeldItem.class;
        idToUnknown_[3595] = GBTInspectionListWeldItem.Unknown3595.class;
        // The map key is the exact Class object, so an instance of a subclass of
        // BTInspectionListWeldItem does not find this entry through getClass(). Each concrete type
        // needs a put of its own.
        classToId_.put(BTInspectionListWeldItem.class, 3595);

        // Each unknown class here is named after the id it is stored under, for example
        // Unknown4403 at index 4403. If an id changes, the three writes and that class name change
        // together to keep the pattern.
        idToClass_[4403] = BTMbdAnnotationComputedData.class;
        idToUnknown_[4403] = GBTMbdAnnotationComputedData.Unknown4403.class;
        classToId_.put(BTMbdAnnotationComputedData.class, 4403);

        idToClass_[1240] = BTModelAnnotationComputedData.class;
        idToUnknown_[1240] = GBTModelAnnotationComputedData.Unknown1240.class;
        classToId_.put(BTModelAnnotationComputedData.class, 1240);

        idToClass_[3241] = BTComputedTableId.class;
        idToUnknown_[3241] = GBTComputedTableId.Unknown3241.class;
        classToId_.put(BTComputedTableId.class, 3241);

        idToClass_[923] = BTCheckPartCall.class;
        idToUnknown_[923] = GBTCheckPartCall.Unknown923.class;
        classToId_.put(BTCheckPartCall.class, 923);

        idToClass_[902] = BTCheckPartResponse.class;
        idToUnknown_[902] = GBTCheckPartResponse.Unknown902.class;
        classToId_.put(BTCheckPartResponse.class, 902);

        idToClass_[1287] = BTCheckPartState.class;
        idToUnknown_[1287] = GBTCheckPartState.Unknown1287.class;
        classToId_.put(BTCheckPartState.class, 1287);

        // This type gets no idToUnknown_ entry, so its slot in that array is not set by this
        // method. The same holds for every registration below that writes only idToClass_ and
        // classToId_, for example 300, 1851, 303, 312 to 315, 317 to 319, 2404 and 29.
        idToClass_[2487] = BTConnectionTimeoutRequest.class;
        classToId_.put(BTConnectionTimeoutRequest.class, 2487);

        idToClass_[300] = BTCrashBSServer.class;
        classToId_.put(BTCrashBSServer.class, 300);

        idToClass_[301] = BTCrashLoadedSolidModel.class;
        idToUnknown_[301] = GBTCrashLoadedSolidModel.Unknown301.class;
        classToId_.put(BTCrashLoadedSolidModel.class, 301);

        idToClass_[302] = BTDebugWait.class;
        idToUnknown_[302] = GBTDebugWait.Unknown302.class;
        classToId_.put(BTDebugWait.class, 302);

        idToClass_[1851] = BTProtocolErrorRequest.class;
        classToId_.put(BTProtocolErrorRequest.class, 1851);

        idToClass_[303] = BTTimingCollectCall.class;
        classToId_.put(BTTimingCollectCall.class, 303);

        idToClass_[1794] = BTUiCheckRegenerationHash.class;
        idToUnknown_[1794] = GBTUiCheckRegenerationHash.Unknown1794.class;
        classToId_.put(BTUiCheckRegenerationHash.class, 1794);

        idToClass_[2419] = BTUiCheckRegenerationHashResponse.class;
        idToUnknown_[2419] = GBTUiCheckRegenerationHashResponse.Unknown2419.class;
        classToId_.put(BTUiCheckRegenerationHashResponse.class, 2419);

        idToClass_[1914] = BTUiDebugCall.class;
        idToUnknown_[1914] = GBTUiDebugCall.Unknown1914.class;
        classToId_.put(BTUiDebugCall.class, 1914);

        idToClass_[2859] = BTUiDebugCallResponse.class;
        idToUnknown_[2859] = GBTUiDebugCallResponse.Unknown2859.class;
        classToId_.put(BTUiDebugCallResponse.class, 2859);

        idToClass_[3981] = BTUiPartStudioSetupToFail.class;
        idToUnknown_[3981] = GBTUiPartStudioSetupToFail.Unknown3981.class;
        classToId_.put(BTUiPartStudioSetupToFail.class, 3981);

        idToClass_[5145] = BTUiUpgradeFeatures.class;
        idToUnknown_[5145] = GBTUiUpgradeFeatures.Unknown5145.class;
        classToId_.put(BTUiUpgradeFeatures.class, 5145);

        //No id for BTTreeEdit
        classToId_.put(BTTreeEdit.class, 13);

        // BTTreeEdit, just above, is put into classToId_ with 13, but idToClass_[13] is not
        // written. The mapping therefore runs one way: the type turns into 13 when written, yet
        // this method gives nothing for 13 when read. Ids 312 to 319 for the edit types are
        // consecutive. Among them only 316, BTTreeEditList, gets an unknown class.
        idToClass_[312] = BTTreeEditChange.class;
        classToId_.put(BTTreeEditChange.class, 312);

        idToClass_[313] = BTTreeEditChangeField.class;
        classToId_.put(BTTreeEditChangeField.class, 313);

        idToClass_[314] = BTTreeEditDeletion.class;
        classToId_.put(BTTreeEditDeletion.class, 314);

        idToClass_[315] = BTTreeEditInsertion.class;
        classToId_.put(BTTreeEditInsertion.class, 315);

        idToClass_[316] = BTTreeEditList.class;
        idToUnknown_[316] = GBTTreeEditList.Unknown316.class;
        classToId_.put(BTTreeEditList.class, 316);

        idToClass_[317] = BTTreeEditMove.class;
        classToId_.put(BTTreeEditMove.class, 317);

        idToClass_[318] = BTTreeEditNewRoot.class;
        classToId_.put(BTTreeEditNewRoot.class, 318);

        idToClass_[319] = BTTreeEditNothing.class;
        classToId_.put(BTTreeEditNothing.class, 319);

        idToClass_[320] = BTAngularDimensionDisplayData.class;
        idToUnknown_[320] = GBTAngularDimensionDisplayData.Unknown320.class;
        classToId_.put(BTAngularDimensionDisplayData.class, 320);

        idToClass_[940] = BTAngularMeasureDisplayData.class;
        idToUnknown_[940] = GBTAngularMeasureDisplayData.Unknown940.class;
        classToId_.put(BTAngularMeasureDisplayData.class, 940);

        idToClass_[1815] = BTAnnotationDeleteDisplayData.class;
        idToUnknown_[1815] = GBTAnnotationDeleteDisplayData.Unknown1815.class;
        classToId_.put(BTAnnotationDeleteDisplayData.class, 1815);

        idToClass_[3225] = BTAnnotationDisplayData.class;
        idToUnknown_[3225] = GBTAnnotationDisplayData.Unknown3225.class;
        classToId_.put(BTAnnotationDisplayData.class, 3225);

        idToClass_[894] = BTAnnotationElementDisplayData.class;
        idToUnknown_[894] = GBTAnnotationElementDisplayData.Unknown894.class;
        classToId_.put(BTAnnotationElementDisplayData.class, 894);

        idToClass_[4887] = BTAnnotationGTolDisplayData.class;
        idToUnknown_[4887] = GBTAnnotationGTolDisplayData.Unknown4887.class;
        classToId_.put(BTAnnotationGTolDisplayData.class, 4887);

        idToClass_[4397] = BTAnnotationGTolRowDisplayData.class;
        idToUnknown_[4397] = GBTAnnotationGTolRowDisplayData.Unknown4397.class;
        classToId_.put(BTAnnotationGTolRowDisplayData.class, 4397);

        idToClass_[4919] = BTAnnotationWeldDisplayData.class;
        idToUnknown_[4919] = GBTAnnotationWeldDisplayData.Unknown4919.class;
        classToId_.put(BTAnnotationWeldDisplayData.class, 4919);

        idToClass_[2517] = BTAppearanceOverride.class;
        idToUnknown_[2517] = GBTAppearanceOverride.Unknown2517.class;
        classToId_.put(BTAppearanceOverride.class, 2517);

        idToClass_[1018] = BTArcLengthDimensionDisplayData.class;
        idToUnknown_[1018] = GBTArcLengthDimensionDisplayData.Unknown1018.class;
        classToId_.put(BTArcLengthDimensionDisplayData.class, 1018);

        idToClass_[1312] = BTArclengthMeasureDisplayData.class;
        idToUnknown_[1312] = GBTArclengthMeasureDisplayData.Unknown1312.class;
        classToId_.put(BTArclengthMeasureDisplayData.class, 1312);

        idToClass_[1562] = BTAssemblyReferencesDisplayData.class;
        idToUnknown_[1562] = GBTAssemblyReferencesDisplayData.Unknown1562.class;
        classToId_.put(BTAssemblyReferencesDisplayData.class, 1562);

        idToClass_[3607] = BTBaseEntityAppearanceEntry.class;
        idToUnknown_[3607] = GBTBaseEntityAppearanceEntry.Unknown3607.class;
        classToId_.put(BTBaseEntityAppearanceEntry.class, 3607);

        idToClass_[1391] = BTBaseEntityAppearanceSettings.class;
        idToUnknown_[1391] = GBTBaseEntityAppearanceSettings.Unknown1391.class;
        classToId_.put(BTBaseEntityAppearanceSettings.class, 1391);

        // Small ids such as 14, 15, 24, 26 to 35 sit among much larger ones. Both arrays are
        // indexed directly by id, so their length follows the largest id, not the number of types.
        // That is why 5750 slots back a map sized for only 1724 entries.
        idToClass_[33] = BTBaseEntityData.class;
        idToUnknown_[33] = GBTBaseEntityData.Unknown33.class;
        classToId_.put(BTBaseEntityData.class, 33);

        idToClass_[2597] = BTBezierDegreeDimensionDisplayData.class;
        idToUnknown_[2597] = GBTBezierDegreeDimensionDisplayData.Unknown2597.class;
        classToId_.put(BTBezierDegreeDimensionDisplayData.class, 2597);

        idToClass_[26] = BTBodyEntity.class;
        idToUnknown_[26] = GBTBodyEntity.Unknown26.class;
        classToId_.put(BTBodyEntity.class, 26);

        idToClass_[1798] = BTCenterlineDimensionDisplayData.class;
        idToUnknown_[1798] = GBTCenterlineDimensionDisplayData.Unknown1798.class;
        classToId_.put(BTCenterlineDimensionDisplayData.class, 1798);

        idToClass_[4471] = BTChamferCalloutDisplayData.class;
        idToUnknown_[4471] = GBTChamferCalloutDisplayData.Unknown4471.class;
        classToId_.put(BTChamferCalloutDisplayData.class, 4471);

        idToClass_[2911] = BTClosedConstituentPartData.class;
        idToUnknown_[2911] = GBTClosedConstituentPartData.Unknown2911.class;
        classToId_.put(BTClosedConstituentPartData.class, 2911);

        idToClass_[1789] = BTConnectionAnalysisDatum.class;
        idToUnknown_[1789] = GBTConnectionAnalysisDatum.Unknown1789.class;
        classToId_.put(BTConnectionAnalysisDatum.class, 1789);

        idToClass_[27] = BTConstructionPlaneEntity.class;
        idToUnknown_[27] = GBTConstructionPlaneEntity.Unknown27.class;
        classToId_.put(BTConstructionPlaneEntity.class, 27);

        idToClass_[3248] = BTCosmeticThreadMetadata.class;
        idToUnknown_[3248] = GBTCosmeticThreadMetadata.Unknown3248.class;
        classToId_.put(BTCosmeticThreadMetadata.class, 3248);

        idToClass_[1778] = BTCountDimensionDisplayData.class;
        idToUnknown_[1778] = GBTCountDimensionDisplayData.Unknown1778.class;
        classToId_.put(BTCountDimensionDisplayData.class, 1778);

        idToClass_[4752] = BTCurvatureDeviationMeasureCombData.class;
        idToUnknown_[4752] = GBTCurvatureDeviationMeasureCombData.Unknown4752.class;
        classToId_.put(BTCurvatureDeviationMeasureCombData.class, 4752);

        idToClass_[2223] = BTCurvatureDeviationMeasureDisplayData.class;
        idToUnknown_[2223] = GBTCurvatureDeviationMeasureDisplayData.Unknown2223.class;
        classToId_.put(BTCurvatureDeviationMeasureDisplayData.class, 2223);

        idToClass_[4723] = BTCurveDeviationDatum.class;
        idToUnknown_[4723] = GBTCurveDeviationDatum.Unknown4723.class;
        classToId_.put(BTCurveDeviationDatum.class, 4723);

        //No id for BTCurveDisplayData
        classToId_.put(BTCurveDisplayData.class, 4722);

        // BTCurveDisplayData, just above, is one-way in the same manner at 4722. No other type
        // should take 4722 in idToClass_, or the two directions would disagree about what that id
        // means.
        idToClass_[322] = BTCurveLengthDimensionDisplayData.class;
        idToUnknown_[322] = GBTCurveLengthDimensionDisplayData.Unknown322.class;
        classToId_.put(BTCurveLengthDimensionDisplayData.class, 322);

        idToClass_[1640] = BTCylindricalImageMapping.class;
        idToUnknown_[1640] = GBTCylindricalImageMapping.Unknown1640.class;
        classToId_.put(BTCylindricalImageMapping.class, 1640);

        idToClass_[3408] = BTDatumDisplayData.class;
        idToUnknown_[3408] = GBTDatumDisplayData.Unknown3408.class;
        classToId_.put(BTDatumDisplayData.class, 3408);

        idToClass_[2059] = BTDebugGeometry.class;
        idToUnknown_[2059] = GBTDebugGeometry.Unknown2059.class;
        classToId_.put(BTDebugGeometry.class, 2059);

        // BTDecal registers only the class-to-id and id-to-class directions. Its idToUnknown_ slot
        // 2404 is not written here.
        idToClass_[2404] = BTDecal.class;
        classToId_.put(BTDecal.class, 2404);

        idToClass_[4614] = BTDihedralData.class;
        idToUnknown_[4614] = GBTDihedralData.Unknown4614.class;
        classToId_.put(BTDihedralData.class, 4614);

        idToClass_[3387] = BTDihedralDatum.class;
        idToUnknown_[3387] = GBTDihedralDatum.Unknown3387.class;
        classToId_.put(BTDihedralDatum.class, 3387);

        idToClass_[323] = BTDimensionDisplayData.class;
        idToUnknown_[323] = GBTDimensionDisplayData.Unknown323.class;
        classToId_.put(BTDimensionDisplayData.class, 323);

        idToClass_[1168] = BTDistanceMeasureDisplayData.class;
        idToUnknown_[1168] = GBTDistanceMeasureDisplayData.Unknown1168.class;
        classToId_.put(BTDistanceMeasureDisplayData.class, 1168);

        idToClass_[961] = BTDomainSpecificMetadata.class;
        idToUnknown_[961] = GBTDomainSpecificMetadata.Unknown961.class;
        classToId_.put(BTDomainSpecificMetadata.class, 961);

        idToClass_[1620] = BTEdgeCurvatureData.class;
        idToUnknown_[1620] = GBTEdgeCurvatureData.Unknown1620.class;
        classToId_.put(BTEdgeCurvatureData.class, 1620);

        idToClass_[15] = BTEdgeData.class;
        idToUnknown_[15] = GBTEdgeData.Unknown15.class;
        classToId_.put(BTEdgeData.class, 15);

        //No id for BTElementDisplayData
        classToId_.put(BTElementDisplayData.class, 326);

        // BTElementDisplayData, just above, is also one-way, at 326. It has a class-to-id entry
        // and no id-to-class entry here.
        idToClass_[1301] = BTEllipseDiameterDimensionDisplayData.class;
        idToUnknown_[1301] = GBTEllipseDiameterDimensionDisplayData.Unknown1301.class;
        classToId_.put(BTEllipseDiameterDimensionDisplayData.class, 1301);

        idToClass_[4538] = BTEntityControlPointData.class;
        idToUnknown_[4538] = GBTEntityControlPointData.Unknown4538.class;
        classToId_.put(BTEntityControlPointData.class, 4538);

        idToClass_[14] = BTEntityData.class;
        idToUnknown_[14] = GBTEntityData.Unknown14.class;
        classToId_.put(BTEntityData.class, 14);

        idToClass_[1129] = BTEntityDegenerateEdge.class;
        idToUnknown_[1129] = GBTEntityDegenerateEdge.Unknown1129.class;
        classToId_.put(BTEntityDegenerateEdge.class, 1129);

        idToClass_[24] = BTEntityDeletion.class;
        idToUnknown_[24] = GBTEntityDeletion.Unknown24.class;
        classToId_.put(BTEntityDeletion.class, 24);

        idToClass_[30] = BTEntityEdge.class;
        idToUnknown_[30] = GBTEntityEdge.Unknown30.class;
        classToId_.put(BTEntityEdge.class, 30);

        idToClass_[31] = BTEntityFace.class;
        idToUnknown_[31] = GBTEntityFace.Unknown31.class;
        classToId_.put(BTEntityFace.class, 31);

        idToClass_[35] = BTEntityGeometry.class;
        idToUnknown_[35] = GBTEntityGeometry.Unknown35.class;
        classToId_.put(BTEntityGeometry.class, 35);

        idToClass_[1735] = BTEntityKnotPointData.class;
        idToUnknown_[1735] = GBTEntityKnotPointData.Unknown1735.class;
        classToId_.put(BTEntityKnotPointData.class, 1735);

        // BTEntityPoint at 29 has no unknown class, unlike the entity types around it at 27, 30
        // and 31.
        idToClass_[29] = BTEntityPoint.class;
        classToId_.put(BTEntityPoint.class, 29);

        idToClass_[4260] = BTFaceCurvatureData.class;
        idToUnknown_[4260] = GBTFaceCurvatureData.Unknown4260.class;
        classToId_.put(BTFaceCurvatureData.class, 4260);

        idToClass_[34] = BTFeatureEntity.class;
        idToUnknown_[34] = GBTFeatureEntity.Unknown34.class;
        classToId_.put(BTFeatureEntity.class, 34);

        idToClass_[2924] = BTFlattenSurfaceData.class;
        idToUnknown_[2924] = GBTFlattenSurfaceData.Unknown2924.class;
        classToId_.put(BTFlattenSurfaceData.class, 2924);

        idToClass_[2674] = BTGLAttributeData.class;
        idToUnknown_[2674] = GBTGLAttributeData.Unknown2674.class;
        classToId_.put(BTGLAttributeData.class, 2674);

        idToClass_[1771] = BTGLBuffer.class;
        idToUnknown_[1771] = GBTGLBuffer.Unknown1771.class;
        classToId_.put(BTGLBuffer.class, 1771);

        idToClass_[1459] = BTGLBufferAccessor.class;
        idToUnknown_[1459] = GBTGLBufferAccessor.Unknown1459.class;
        classToId_.put(BTGLBufferAccessor.class, 1459);

        idToClass_[2463] = BTGLDisplayData.class;
        idToUnknown_[2463] = GBTGLDisplayData.Unknown2463.class;
        classToId_.put(BTGLDisplayData.class, 2463);

        idToClass_[3988] = BTGenerativeOnshapeMetadata.class;
        idToUnknown_[3988] = GBTGenerativeOnshapeMetadata.Unknown3988.class;
        classToId_.put(BTGenerativeOnshapeMetadata.class, 3988);

        // 5495 is the largest id written in this method. An id of 5750 or more needs both arrays
        // enlarged together, since they share the same indexing.
        idToClass_[5495] = BTGenerativeSegmentedMesh.class;
        idToUnknown_[5495] = GBTGenerativeSegmentedMesh.Unknown5495.class;
        classToId_.put(BTGenerativeSegmentedMesh.class, 5495);

        idToClass_[2668] = BTGraphicsBuffer.class;
        idToUnknown_[2668] = GBTGraphicsBuffer.Unknown2668.class;
        classToId_.put(BTGraphicsBuffer.class, 2668);

        idToClass_[2610] = BTGraphicsDrawable.class;
        idToUnknown_[2610] = GBTGraphicsDrawable.Unknown2610.class;
        classToId_.put(BTGraphicsDrawable.class, 2610);
    }
}

package com.ixbetor.serialize.gen;
import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.bsedit.BTConfiguredPartProperties;
import com.ixbetor.serialize.bsedit.BTConstructionObjectFilter;
import com.ixbetor.serialize.bsedit.BTCurveGeometry;
import com.ixbetor.serialize.bsedit.BTCurveGeometryCircle;
import com.ixbetor.serialize.bsedit.BTCurveGeometryConic;
import com.ixbetor.serialize.bsedit.BTCurveGeometryControlPointSpline;
import com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse;
import com.ixbetor.serialize.bsedit.BTCurveGeometryInterpolatedSpline;
import com.ixbetor.serialize.bsedit.BTCurveGeometryLine;
import com.ixbetor.serialize.bsedit.BTCurveGeometrySpline;
import com.ixbetor.serialize.bsedit.BTCurvedTextObjectFilter;
import com.ixbetor.serialize.bsedit.BTDefaultFeatures;
import com.ixbetor.serialize.bsedit.BTEdgeTopologyFilter;
import com.ixbetor.serialize.bsedit.BTEditingLogic;
import com.ixbetor.serialize.bsedit.BTElementLibraryReferenceData;
import com.ixbetor.serialize.bsedit.BTEntityTypeFilter;
import com.ixbetor.serialize.bsedit.BTEnumOptionRange;
import com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityCondition;
import com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList;
import com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityForList;
import com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityForRange;
import com.ixbetor.serialize.bsedit.BTExtractFeatureSpecsResponse;
import com.ixbetor.serialize.bsedit.BTFeatureFilter;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.bsedit.BTFeatureTypeFilter;
import com.ixbetor.serialize.bsedit.BTFlatSheetMetalFilter;
import com.ixbetor.serialize.bsedit.BTGeometryFilter;
import com.ixbetor.serialize.bsedit.BTImageFilter;
import com.ixbetor.serialize.bsedit.BTInContextObjectFilter;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMArrayParameterItem;
import com.ixbetor.serialize.bsedit.BTMConfigurationData;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterEnum;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterList;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterString;
import com.ixbetor.serialize.bsedit.BTMConfiguredValue;
import com.ixbetor.serialize.bsedit.BTMConfiguredValueByBoolean;
import com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum;
import com.ixbetor.serialize.bsedit.BTMDatabaseParameter;
import com.ixbetor.serialize.bsedit.BTMEnumOption;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMFolder;
import com.ixbetor.serialize.bsedit.BTMImport;
import com.ixbetor.serialize.bsedit.BTMInContextQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualCoEdgeQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualCreatedByQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualParametricQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMIndividualSketchRegionQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualSketchUniqueVerticesQuery;
import com.ixbetor.serialize.bsedit.BTMModel;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterAppearance;
import com.ixbetor.serialize.bsedit.BTMParameterArray;
import com.ixbetor.serialize.bsedit.BTMParameterBlobReference;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterButton;
import com.ixbetor.serialize.bsedit.BTMParameterConfigured;
import com.ixbetor.serialize.bsedit.BTMParameterDerived;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterFeatureList;
import com.ixbetor.serialize.bsedit.BTMParameterForeignId;
import com.ixbetor.serialize.bsedit.BTMParameterLookupTablePath;
import com.ixbetor.serialize.bsedit.BTMParameterMaterial;
import com.ixbetor.serialize.bsedit.BTMParameterMultiEnum;
import com.ixbetor.serialize.bsedit.BTMParameterNotice;
import com.ixbetor.serialize.bsedit.BTMParameterNullableQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterProgress;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterQueryList;
import com.ixbetor.serialize.bsedit.BTMParameterReference;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceAssembly;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceBlob;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceCADImport;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceImage;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceJSON;
import com.ixbetor.serialize.bsedit.BTMParameterReferencePartStudio;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceTable;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceText;
import com.ixbetor.serialize.bsedit.gen.GBTConstructionObjectFilter;
import com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle;
import com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryConic;
import com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryEllipse;
import com.ixbetor.serialize.bsedit.gen.GBTCurveGeometrySpline;
import com.ixbetor.serialize.bsedit.gen.GBTCurvedTextObjectFilter;
import com.ixbetor.serialize.bsedit.gen.GBTDefaultFeatures;
import com.ixbetor.serialize.bsedit.gen.GBTEdgeTopologyFilter;
import com.ixbetor.serialize.bsedit.gen.GBTEditingLogic;
import com.ixbetor.serialize.bsedit.gen.GBTElementLibraryReferenceData;
import com.ixbetor.serialize.bsedit.gen.GBTEnumOptionRange;
import com.ixbetor.serialize.bsedit.gen.GBTEnumOptionVisibilityConditionList;
import com.ixbetor.serialize.bsedit.gen.GBTEnumOptionVisibilityForList;
import com.ixbetor.serialize.bsedit.gen.GBTEnumOptionVisibilityForRange;
import com.ixbetor.serialize.bsedit.gen.GBTFeatureFilter;
import com.ixbetor.serialize.bsedit.gen.GBTFeatureSpec;
import com.ixbetor.serialize.bsedit.gen.GBTFeatureTypeFilter;
import com.ixbetor.serialize.bsedit.gen.GBTGeometryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTImageFilter;
import com.ixbetor.serialize.bsedit.gen.GBTInContextObjectFilter;
import com.ixbetor.serialize.bsedit.gen.GBTInsertablesFilter;
import com.ixbetor.serialize.bsedit.gen.GBTMArrayParameterItem;
import com.ixbetor.serialize.bsedit.gen.GBTMConfigurationData;
import com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterBoolean;
import com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterEnum;
import com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterList;
import com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterQuantity;
import com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterString;
import com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValueByBoolean;
import com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValueByEnum;
import com.ixbetor.serialize.bsedit.gen.GBTMDatabaseParameter;
import com.ixbetor.serialize.bsedit.gen.GBTMEnumOption;
import com.ixbetor.serialize.bsedit.gen.GBTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTMFolder;
import com.ixbetor.serialize.bsedit.gen.GBTMInContextQuery;
import com.ixbetor.serialize.bsedit.gen.GBTMIndividualCoEdgeQuery;
import com.ixbetor.serialize.bsedit.gen.GBTMIndividualCreatedByQuery;
import com.ixbetor.serialize.bsedit.gen.GBTMIndividualParametricQuery;
import com.ixbetor.serialize.bsedit.gen.GBTMIndividualQuery;
import com.ixbetor.serialize.bsedit.gen.GBTMIndividualSketchRegionQuery;
import com.ixbetor.serialize.bsedit.gen.GBTMIndividualSketchUniqueVerticesQuery;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterAppearance;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterArray;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterBlobReference;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterConfigured;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterFeatureList;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterLookupTablePath;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterMaterial;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterMultiEnum;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterNullableQuantity;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterProgress;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterQuantity;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterQueryList;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferenceAssembly;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferenceCADImport;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferenceImage;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferenceJSON;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferencePartStudio;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferenceTable;
import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferenceText;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps numeric message type ids to serializable classes and back. Ids index the arrays directly,
 * so every id registered here must lie between 0 and 5749. A larger id throws
 * ArrayIndexOutOfBoundsException as soon as the registering method runs.
 */
public final class GBTClientTypeMapperData implements BTTypeMapperData {

    /**
     * Indexed by type id. A slot stays null when no block sets it, and several ids below map a
     * class to an id without ever filling their slot here. Must stay the same length as
     * idToUnknown_, because both arrays are indexed by the same ids.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = new Class[5750];
    /**
     * Filled independently of idToClass_. An id can have an entry here, in idToClass_, or in both,
     * so neither array can be used to tell whether the other has a slot for that id.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = new Class[5750];
    /**
     * 1724 is only a starting capacity. HashMap grows past it, so registering more classes costs a
     * resize, not an error. Each class maps to one id, and a second put for the same class
     * silently replaces the first.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<>(1724);

    // Registers one block of message types: id-to-class, id-to-unknown fallback and class-to-id.
    private static void initializationMethod4() {
        // Statements in this block are independent, so their order only matters when two of them
        // write the same array slot or map key, in which case the later write wins.
        // BTConfiguredPartProperties is registered both ways but gets no idToUnknown_ entry, so
        // idToUnknown_[2645] stays null unless another block sets it.
        idToClass_[2645] = BTConfiguredPartProperties.class;
        classToId_.put(BTConfiguredPartProperties.class, 2645);
        // Most types take three writes with the same id literal, and the Unknown class carries
        // that id as its suffix, e.g. 113 in idToClass_[113], Unknown113 and classToId_. Changing
        // the id in one place but not the others makes class-to-id and id-to-class disagree.
        idToClass_[113] = BTConstructionObjectFilter.class;
        idToUnknown_[113] = GBTConstructionObjectFilter.Unknown113.class;
        classToId_.put(BTConstructionObjectFilter.class, 113);
        // BTCurveGeometry only gets a class-to-id entry. Id 114 can be looked up from the class,
        // but idToClass_[114] and idToUnknown_[114] are not set in this block.
        classToId_.put(BTCurveGeometry.class, 114);
        idToClass_[115] = BTCurveGeometryCircle.class;
        idToUnknown_[115] = GBTCurveGeometryCircle.Unknown115.class;
        classToId_.put(BTCurveGeometryCircle.class, 115);
        idToClass_[2284] = BTCurveGeometryConic.class;
        idToUnknown_[2284] = GBTCurveGeometryConic.Unknown2284.class;
        classToId_.put(BTCurveGeometryConic.class, 2284);
        // Control-point, interpolated and line geometries have a class slot but no idToUnknown_
        // fallback, unlike circle, conic, ellipse and spline.
        idToClass_[2197] = BTCurveGeometryControlPointSpline.class;
        classToId_.put(BTCurveGeometryControlPointSpline.class, 2197);
        idToClass_[1189] = BTCurveGeometryEllipse.class;
        idToUnknown_[1189] = GBTCurveGeometryEllipse.Unknown1189.class;
        classToId_.put(BTCurveGeometryEllipse.class, 1189);
        // Ids are not in numeric order: 116 follows 1189 here. Nothing in this block depends on
        // ascending ids.
        idToClass_[116] = BTCurveGeometryInterpolatedSpline.class;
        classToId_.put(BTCurveGeometryInterpolatedSpline.class, 116);
        idToClass_[117] = BTCurveGeometryLine.class;
        classToId_.put(BTCurveGeometryLine.class, 117);
        idToClass_[118] = BTCurveGeometrySpline.class;
        idToUnknown_[118] = GBTCurveGeometrySpline.Unknown118.class;
        classToId_.put(BTCurveGeometrySpline.class, 118);
        // 5114 is close to the 5750 array bound, so the arrays must grow before any id of 5750 or
        // more is added.
        idToClass_[5114] = BTCurvedTextObjectFilter.class;
        idToUnknown_[5114] = GBTCurvedTextObjectFilter.Unknown5114.class;
        classToId_.put(BTCurvedTextObjectFilter.class, 5114);
        idToClass_[119] = BTDefaultFeatures.class;
        idToUnknown_[119] = GBTDefaultFeatures.Unknown119.class;
        classToId_.put(BTDefaultFeatures.class, 119);
        idToClass_[122] = BTEdgeTopologyFilter.class;
        idToUnknown_[122] = GBTEdgeTopologyFilter.Unknown122.class;
        classToId_.put(BTEdgeTopologyFilter.class, 122);
        idToClass_[2350] = BTEditingLogic.class;
        idToUnknown_[2350] = GBTEditingLogic.Unknown2350.class;
        classToId_.put(BTEditingLogic.class, 2350);
        idToClass_[3133] = BTElementLibraryReferenceData.class;
        idToUnknown_[3133] = GBTElementLibraryReferenceData.Unknown3133.class;
        classToId_.put(BTElementLibraryReferenceData.class, 3133);
        idToClass_[124] = BTEntityTypeFilter.class;
        classToId_.put(BTEntityTypeFilter.class, 124);
        idToClass_[3741] = BTEnumOptionRange.class;
        idToUnknown_[3741] = GBTEnumOptionRange.Unknown3741.class;
        classToId_.put(BTEnumOptionRange.class, 3741);
        // BTEnumOptionVisibilityCondition, like BTCurveGeometry, is registered only from class to
        // id (3455). Its array slots are left unset here.
        classToId_.put(BTEnumOptionVisibilityCondition.class, 3455);
        idToClass_[2936] = BTEnumOptionVisibilityConditionList.class;
        idToUnknown_[2936] = GBTEnumOptionVisibilityConditionList.Unknown2936.class;
        classToId_.put(BTEnumOptionVisibilityConditionList.class, 2936);
        idToClass_[1613] = BTEnumOptionVisibilityForList.class;
        idToUnknown_[1613] = GBTEnumOptionVisibilityForList.Unknown1613.class;
        classToId_.put(BTEnumOptionVisibilityForList.class, 1613);
        idToClass_[4297] = BTEnumOptionVisibilityForRange.class;
        idToUnknown_[4297] = GBTEnumOptionVisibilityForRange.Unknown4297.class;
        classToId_.put(BTEnumOptionVisibilityForRange.class, 4297);
        idToClass_[126] = BTExtractFeatureSpecsResponse.class;
        classToId_.put(BTExtractFeatureSpecsResponse.class, 126);
        idToClass_[127] = BTFeatureFilter.class;
        idToUnknown_[127] = GBTFeatureFilter.Unknown127.class;
        classToId_.put(BTFeatureFilter.class, 127);
        idToClass_[129] = BTFeatureSpec.class;
        idToUnknown_[129] = GBTFeatureSpec.Unknown129.class;
        classToId_.put(BTFeatureSpec.class, 129);
        idToClass_[962] = BTFeatureTypeFilter.class;
        idToUnknown_[962] = GBTFeatureTypeFilter.Unknown962.class;
        classToId_.put(BTFeatureTypeFilter.class, 962);
        idToClass_[3018] = BTFlatSheetMetalFilter.class;
        classToId_.put(BTFlatSheetMetalFilter.class, 3018);
        idToClass_[130] = BTGeometryFilter.class;
        idToUnknown_[130] = GBTGeometryFilter.Unknown130.class;
        classToId_.put(BTGeometryFilter.class, 130);
        idToClass_[853] = BTImageFilter.class;
        idToUnknown_[853] = GBTImageFilter.Unknown853.class;
        classToId_.put(BTImageFilter.class, 853);
        idToClass_[3810] = BTInContextObjectFilter.class;
        idToUnknown_[3810] = GBTInContextObjectFilter.Unknown3810.class;
        classToId_.put(BTInContextObjectFilter.class, 3810);
        idToClass_[1713] = BTInsertablesFilter.class;
        idToUnknown_[1713] = GBTInsertablesFilter.Unknown1713.class;
        classToId_.put(BTInsertablesFilter.class, 1713);
        idToClass_[1843] = BTMArrayParameterItem.class;
        idToUnknown_[1843] = GBTMArrayParameterItem.Unknown1843.class;
        classToId_.put(BTMArrayParameterItem.class, 1843);
        idToClass_[1560] = BTMConfigurationData.class;
        idToUnknown_[1560] = GBTMConfigurationData.Unknown1560.class;
        classToId_.put(BTMConfigurationData.class, 1560);
        // BTMConfigurationParameter (819) and, below, BTMConfiguredValue (1341) only get
        // class-to-id entries. Their concrete variants each have their own id, with both a class
        // and an Unknown slot.
        classToId_.put(BTMConfigurationParameter.class, 819);
        idToClass_[2550] = BTMConfigurationParameterBoolean.class;
        idToUnknown_[2550] = GBTMConfigurationParameterBoolean.Unknown2550.class;
        classToId_.put(BTMConfigurationParameterBoolean.class, 2550);
        idToClass_[105] = BTMConfigurationParameterEnum.class;
        idToUnknown_[105] = GBTMConfigurationParameterEnum.Unknown105.class;
        classToId_.put(BTMConfigurationParameterEnum.class, 105);
        // 5548 is the highest id in this block and still under the 5750 array length.
        idToClass_[5548] = BTMConfigurationParameterList.class;
        idToUnknown_[5548] = GBTMConfigurationParameterList.Unknown5548.class;
        classToId_.put(BTMConfigurationParameterList.class, 5548);
        idToClass_[1826] = BTMConfigurationParameterQuantity.class;
        idToUnknown_[1826] = GBTMConfigurationParameterQuantity.Unknown1826.class;
        classToId_.put(BTMConfigurationParameterQuantity.class, 1826);
        idToClass_[872] = BTMConfigurationParameterString.class;
        idToUnknown_[872] = GBTMConfigurationParameterString.Unknown872.class;
        classToId_.put(BTMConfigurationParameterString.class, 872);
        classToId_.put(BTMConfiguredValue.class, 1341);
        idToClass_[1501] = BTMConfiguredValueByBoolean.class;
        idToUnknown_[1501] = GBTMConfiguredValueByBoolean.Unknown1501.class;
        classToId_.put(BTMConfiguredValueByBoolean.class, 1501);
        idToClass_[1923] = BTMConfiguredValueByEnum.class;
        idToUnknown_[1923] = GBTMConfiguredValueByEnum.Unknown1923.class;
        classToId_.put(BTMConfiguredValueByEnum.class, 1923);
        idToClass_[2229] = BTMDatabaseParameter.class;
        idToUnknown_[2229] = GBTMDatabaseParameter.Unknown2229.class;
        classToId_.put(BTMDatabaseParameter.class, 2229);
        idToClass_[592] = BTMEnumOption.class;
        idToUnknown_[592] = GBTMEnumOption.Unknown592.class;
        classToId_.put(BTMEnumOption.class, 592);
        idToClass_[134] = BTMFeature.class;
        idToUnknown_[134] = GBTMFeature.Unknown134.class;
        classToId_.put(BTMFeature.class, 134);
        idToClass_[3208] = BTMFolder.class;
        idToUnknown_[3208] = GBTMFolder.Unknown3208.class;
        classToId_.put(BTMFolder.class, 3208);
        idToClass_[136] = BTMImport.class;
        classToId_.put(BTMImport.class, 136);
        idToClass_[2254] = BTMInContextQuery.class;
        idToUnknown_[2254] = GBTMInContextQuery.Unknown2254.class;
        classToId_.put(BTMInContextQuery.class, 2254);
        idToClass_[1332] = BTMIndividualCoEdgeQuery.class;
        idToUnknown_[1332] = GBTMIndividualCoEdgeQuery.Unknown1332.class;
        classToId_.put(BTMIndividualCoEdgeQuery.class, 1332);
        idToClass_[137] = BTMIndividualCreatedByQuery.class;
        idToUnknown_[137] = GBTMIndividualCreatedByQuery.Unknown137.class;
        classToId_.put(BTMIndividualCreatedByQuery.class, 137);
        idToClass_[3477] = BTMIndividualParametricQuery.class;
        idToUnknown_[3477] = GBTMIndividualParametricQuery.Unknown3477.class;
        classToId_.put(BTMIndividualParametricQuery.class, 3477);
        idToClass_[138] = BTMIndividualQuery.class;
        idToUnknown_[138] = GBTMIndividualQuery.Unknown138.class;
        classToId_.put(BTMIndividualQuery.class, 138);
        // BTMIndividualQueryBase gets only a class-to-id entry (139), so idToClass_[139] stays
        // null here while its neighbours 138 and 140 are filled.
        classToId_.put(BTMIndividualQueryBase.class, 139);
        idToClass_[140] = BTMIndividualSketchRegionQuery.class;
        idToUnknown_[140] = GBTMIndividualSketchRegionQuery.Unknown140.class;
        classToId_.put(BTMIndividualSketchRegionQuery.class, 140);
        idToClass_[1472] = BTMIndividualSketchUniqueVerticesQuery.class;
        idToUnknown_[1472] = GBTMIndividualSketchUniqueVerticesQuery.Unknown1472.class;
        classToId_.put(BTMIndividualSketchUniqueVerticesQuery.class, 1472);
        // BTMModel has a class slot but no idToUnknown_ fallback.
        idToClass_[141] = BTMModel.class;
        classToId_.put(BTMModel.class, 141);
        // BTMNode fills idToUnknown_[19] and classToId_ but not idToClass_[19], so reading id 19
        // finds only the Unknown19 class from this block.
        idToUnknown_[19] = GBTMNode.Unknown19.class;
        classToId_.put(BTMNode.class, 19);
        // Id 1 uses BTMParameter.Unknown rather than a GBT...UnknownN class, and, like BTMNode,
        // has no idToClass_[1] entry in this block.
        idToUnknown_[1] = BTMParameter.Unknown.class;
        classToId_.put(BTMParameter.class, 1);
        idToClass_[627] = BTMParameterAppearance.class;
        idToUnknown_[627] = GBTMParameterAppearance.Unknown627.class;
        classToId_.put(BTMParameterAppearance.class, 627);
        idToClass_[2025] = BTMParameterArray.class;
        idToUnknown_[2025] = GBTMParameterArray.Unknown2025.class;
        classToId_.put(BTMParameterArray.class, 2025);
        idToClass_[1679] = BTMParameterBlobReference.class;
        idToUnknown_[1679] = GBTMParameterBlobReference.Unknown1679.class;
        classToId_.put(BTMParameterBlobReference.class, 1679);
        // Boolean, button, derived, enum and foreign-id parameters get a class slot but no
        // idToUnknown_ entry.
        idToClass_[144] = BTMParameterBoolean.class;
        classToId_.put(BTMParameterBoolean.class, 144);
        idToClass_[5169] = BTMParameterButton.class;
        classToId_.put(BTMParameterButton.class, 5169);
        idToClass_[2222] = BTMParameterConfigured.class;
        idToUnknown_[2222] = GBTMParameterConfigured.Unknown2222.class;
        classToId_.put(BTMParameterConfigured.class, 2222);
        idToClass_[864] = BTMParameterDerived.class;
        classToId_.put(BTMParameterDerived.class, 864);
        idToClass_[145] = BTMParameterEnum.class;
        classToId_.put(BTMParameterEnum.class, 145);
        idToClass_[1749] = BTMParameterFeatureList.class;
        idToUnknown_[1749] = GBTMParameterFeatureList.Unknown1749.class;
        classToId_.put(BTMParameterFeatureList.class, 1749);
        idToClass_[146] = BTMParameterForeignId.class;
        classToId_.put(BTMParameterForeignId.class, 146);
        idToClass_[1419] = BTMParameterLookupTablePath.class;
        idToUnknown_[1419] = GBTMParameterLookupTablePath.Unknown1419.class;
        classToId_.put(BTMParameterLookupTablePath.class, 1419);
        idToClass_[1388] = BTMParameterMaterial.class;
        idToUnknown_[1388] = GBTMParameterMaterial.Unknown1388.class;
        classToId_.put(BTMParameterMaterial.class, 1388);
        idToClass_[3411] = BTMParameterMultiEnum.class;
        idToUnknown_[3411] = GBTMParameterMultiEnum.Unknown3411.class;
        classToId_.put(BTMParameterMultiEnum.class, 3411);
        // BTMParameterNotice, like the entries just above, has no idToUnknown_ fallback, so
        // idToUnknown_[4455] stays null unless another block sets it.
        idToClass_[4455] = BTMParameterNotice.class;
        classToId_.put(BTMParameterNotice.class, 4455);
        idToClass_[807] = BTMParameterNullableQuantity.class;
        idToUnknown_[807] = GBTMParameterNullableQuantity.Unknown807.class;
        classToId_.put(BTMParameterNullableQuantity.class, 807);
        idToClass_[3232] = BTMParameterProgress.class;
        idToUnknown_[3232] = GBTMParameterProgress.Unknown3232.class;
        classToId_.put(BTMParameterProgress.class, 3232);
        idToClass_[147] = BTMParameterQuantity.class;
        idToUnknown_[147] = GBTMParameterQuantity.Unknown147.class;
        classToId_.put(BTMParameterQuantity.class, 147);
        idToClass_[148] = BTMParameterQueryList.class;
        idToUnknown_[148] = GBTMParameterQueryList.Unknown148.class;
        classToId_.put(BTMParameterQueryList.class, 148);
        // BTMParameterReference (2434) and BTMParameterReferenceBlob (3281) are mapped from class
        // to id only. The specific reference kinds around them each have full three-way entries.
        classToId_.put(BTMParameterReference.class, 2434);
        idToClass_[938] = BTMParameterReferenceAssembly.class;
        idToUnknown_[938] = GBTMParameterReferenceAssembly.Unknown938.class;
        classToId_.put(BTMParameterReferenceAssembly.class, 938);
        classToId_.put(BTMParameterReferenceBlob.class, 3281);
        idToClass_[2016] = BTMParameterReferenceCADImport.class;
        idToUnknown_[2016] = GBTMParameterReferenceCADImport.Unknown2016.class;
        classToId_.put(BTMParameterReferenceCADImport.class, 2016);
        idToClass_[2014] = BTMParameterReferenceImage.class;
        idToUnknown_[2014] = GBTMParameterReferenceImage.Unknown2014.class;
        classToId_.put(BTMParameterReferenceImage.class, 2014);
        idToClass_[790] = BTMParameterReferenceJSON.class;
        idToUnknown_[790] = GBTMParameterReferenceJSON.Unknown790.class;
        classToId_.put(BTMParameterReferenceJSON.class, 790);
        idToClass_[3302] = BTMParameterReferencePartStudio.class;
        idToUnknown_[3302] = GBTMParameterReferencePartStudio.Unknown3302.class;
        classToId_.put(BTMParameterReferencePartStudio.class, 3302);
        idToClass_[917] = BTMParameterReferenceTable.class;
        idToUnknown_[917] = GBTMParameterReferenceTable.Unknown917.class;
        classToId_.put(BTMParameterReferenceTable.class, 917);
        // Last write of this block. Any id also written by another initialization block overwrites
        // or is overwritten depending on which block runs later, so ids must stay unique across
        // all blocks.
        idToClass_[2115] = BTMParameterReferenceText.class;
        idToUnknown_[2115] = GBTMParameterReferenceText.Unknown2115.class;
        classToId_.put(BTMParameterReferenceText.class, 2115);
    }

}

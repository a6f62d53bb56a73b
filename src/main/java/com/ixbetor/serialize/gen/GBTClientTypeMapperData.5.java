package com.ixbetor.serialize.gen;
import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookup tables between serialization ids and message classes. Each id is used directly as an
 * array index, so every id registered here must be in 0..5749. A larger id throws
 * ArrayIndexOutOfBoundsException while the tables are being filled. The tables are static and
 * mutable, and nothing in this class synchronizes them, so readers see consistent tables only
 * after filling has finished.
 */
public final class GBTClientTypeMapperData implements BTTypeMapperData
{
    /** The static mapping from an id in messages to the class of the message */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = new Class[5750];

    /** The static mapping from an id in messages to the id's unknown class */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = new Class[5750];

    /** The static mapping from the class to its serialization id */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<>(1724);

    /**
     * Registers one block of id and class pairs. Each statement writes its own array slot or map
     * key, so order within the method does not matter. If the same id or class were registered a
     * second time, the later write would replace the earlier one, because both array assignment
     * and Map.put overwrite. Where an id is set in both idToClass_ and classToId_, the two point
     * back at each other. For example, BTMRollback maps to 150 and idToClass_[150] is BTMRollback.
     */
    private static void initializationMethod5()
    {
        // A full registration is three writes: the class at its id, the id's unknown class at the
        // same index, and the reverse entry keyed by the class. Entries below that skip one of the
        // three leave that slot null or that key absent.
        idToClass_[3550] = com.ixbetor.serialize.bsedit.BTMParameterReferenceVariableStudio.class;
        idToUnknown_[3550] = com.ixbetor.serialize.bsedit.gen.GBTMParameterReferenceVariableStudio.Unknown3550.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMParameterReferenceVariableStudio.class, 3550);
        // For 3028 only the class-to-id direction is set. Here idToClass_[3028] and
        // idToUnknown_[3028] remain null, so this method gives no way to resolve 3028 back to a
        // class. The same holds for 3800, 893, 5, 2789, 1367 and 1889 below.
        classToId_.put(com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration.class, 3028);
        // There is no unknown class for 149, so idToUnknown_[149] stays null. The same is true of
        // every id below that gets only an idToClass_ entry.
        idToClass_[149] = com.ixbetor.serialize.bsedit.BTMParameterString.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMParameterString.class, 149);
        idToClass_[4286] = com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances.class, 4286);
        idToClass_[2579] = com.ixbetor.serialize.bsedit.BTMParameterTolerantQuantity.class;
        idToUnknown_[2579] = com.ixbetor.serialize.bsedit.gen.GBTMParameterTolerantQuantity.Unknown2579.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMParameterTolerantQuantity.class, 2579);
        classToId_.put(com.ixbetor.serialize.bsedit.BTMReadOnlyParameter.class, 3800);
        idToClass_[1169] = com.ixbetor.serialize.bsedit.BTMRecordMetrics.class;
        idToUnknown_[1169] = com.ixbetor.serialize.bsedit.gen.GBTMRecordMetrics.Unknown1169.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMRecordMetrics.class, 1169);
        idToClass_[150] = com.ixbetor.serialize.bsedit.BTMRollback.class;
        idToUnknown_[150] = com.ixbetor.serialize.bsedit.gen.GBTMRollback.Unknown150.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMRollback.class, 150);
        idToClass_[151] = com.ixbetor.serialize.bsedit.BTMSketch.class;
        idToUnknown_[151] = com.ixbetor.serialize.bsedit.gen.GBTMSketch.Unknown151.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMSketch.class, 151);
        classToId_.put(com.ixbetor.serialize.bsedit.BTMSketchCompositeEntity.class, 893);
        // Entries here follow class name order, not id order. Small ids such as 2 and 4 therefore
        // sit next to ids in the thousands, and 3, 5 and 6 are assigned to other classes in
        // between.
        idToClass_[2] = com.ixbetor.serialize.bsedit.BTMSketchConstraint.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMSketchConstraint.class, 2);
        idToClass_[4] = com.ixbetor.serialize.bsedit.BTMSketchCurve.class;
        idToUnknown_[4] = com.ixbetor.serialize.bsedit.gen.GBTMSketchCurve.Unknown4.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMSketchCurve.class, 4);
        idToClass_[155] = com.ixbetor.serialize.bsedit.BTMSketchCurveSegment.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMSketchCurveSegment.class, 155);
        // 5708 is the highest id registered in this method. It fits only because the arrays have
        // 5750 slots, indexes 0..5749.
        idToClass_[5708] = com.ixbetor.serialize.bsedit.BTMSketchCurvedTextEntity.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMSketchCurvedTextEntity.class, 5708);
        // For id 3 only the unknown class is set, so idToClass_[3] stays null while classToId_
        // still maps BTMSketchEntity to 3. This unknown class is nested in BTMSketchEntity itself,
        // not in a generated gen class as most entries are.
        idToUnknown_[3] = com.ixbetor.serialize.bsedit.BTMSketchEntity.Unknown.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMSketchEntity.class, 3);
        classToId_.put(com.ixbetor.serialize.bsedit.BTMSketchGeomEntity.class, 5);
        idToClass_[763] = com.ixbetor.serialize.bsedit.BTMSketchImageEntity.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMSketchImageEntity.class, 763);
        idToClass_[158] = com.ixbetor.serialize.bsedit.BTMSketchPoint.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMSketchPoint.class, 158);
        idToClass_[1761] = com.ixbetor.serialize.bsedit.BTMSketchTextEntity.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMSketchTextEntity.class, 1761);
        // As with id 3, id 1924 gets an unknown class but no idToClass_ entry. Reading
        // idToClass_[1924] gives null, while classToId_ still maps BTMSuppressionState to 1924.
        idToUnknown_[1924] = com.ixbetor.serialize.bsedit.gen.GBTMSuppressionState.Unknown1924.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMSuppressionState.class, 1924);
        idToClass_[2598] = com.ixbetor.serialize.bsedit.BTMSuppressionStateConfigured.class;
        idToUnknown_[2598] = com.ixbetor.serialize.bsedit.gen.GBTMSuppressionStateConfigured.Unknown2598.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMSuppressionStateConfigured.class, 2598);
        idToClass_[1811] = com.ixbetor.serialize.bsedit.BTMSuppressionStateExpression.class;
        idToUnknown_[1811] = com.ixbetor.serialize.bsedit.gen.GBTMSuppressionStateExpression.Unknown1811.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMSuppressionStateExpression.class, 1811);
        idToClass_[160] = com.ixbetor.serialize.bsedit.BTMUnitsDefault.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMUnitsDefault.class, 160);
        idToClass_[161] = com.ixbetor.serialize.bsedit.BTMUserCode.class;
        idToUnknown_[161] = com.ixbetor.serialize.bsedit.gen.GBTMUserCode.Unknown161.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMUserCode.class, 161);
        idToClass_[2764] = com.ixbetor.serialize.bsedit.BTMVariableStudioReference.class;
        idToUnknown_[2764] = com.ixbetor.serialize.bsedit.gen.GBTMVariableStudioReference.Unknown2764.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMVariableStudioReference.class, 2764);
        idToClass_[163] = com.ixbetor.serialize.bsedit.BTMateConnectorFilter.class;
        idToUnknown_[163] = com.ixbetor.serialize.bsedit.gen.GBTMateConnectorFilter.Unknown163.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMateConnectorFilter.class, 163);
        idToClass_[162] = com.ixbetor.serialize.bsedit.BTMateFilter.class;
        idToUnknown_[162] = com.ixbetor.serialize.bsedit.gen.GBTMateFilter.Unknown162.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTMateFilter.class, 162);
        idToClass_[1258] = com.ixbetor.serialize.bsedit.BTModelProperties.class;
        idToUnknown_[1258] = com.ixbetor.serialize.bsedit.gen.GBTModelProperties.Unknown1258.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTModelProperties.class, 1258);
        idToClass_[164] = com.ixbetor.serialize.bsedit.BTModelSettings.class;
        idToUnknown_[164] = com.ixbetor.serialize.bsedit.gen.GBTModelSettings.Unknown164.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTModelSettings.class, 164);
        idToClass_[1593] = com.ixbetor.serialize.bsedit.BTModifiableEntityOnlyFilter.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTModifiableEntityOnlyFilter.class, 1593);
        idToClass_[165] = com.ixbetor.serialize.bsedit.BTNotFilter.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTNotFilter.class, 165);
        idToClass_[1340] = com.ixbetor.serialize.bsedit.BTNullableQuantityRange.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTNullableQuantityRange.class, 1340);
        idToClass_[166] = com.ixbetor.serialize.bsedit.BTOccurrenceFilter.class;
        idToUnknown_[166] = com.ixbetor.serialize.bsedit.gen.GBTOccurrenceFilter.Unknown166.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTOccurrenceFilter.class, 166);
        idToClass_[1661] = com.ixbetor.serialize.bsedit.BTOneConfigurationPartProperties.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTOneConfigurationPartProperties.class, 1661);
        idToClass_[230] = com.ixbetor.serialize.bsedit.BTOnePartProperties.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTOnePartProperties.class, 230);
        idToClass_[167] = com.ixbetor.serialize.bsedit.BTOrFilter.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTOrFilter.class, 167);
        idToClass_[3469] = com.ixbetor.serialize.bsedit.BTParameterGroupSpec.class;
        idToUnknown_[3469] = com.ixbetor.serialize.bsedit.gen.GBTParameterGroupSpec.Unknown3469.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterGroupSpec.class, 3469);
        idToClass_[776] = com.ixbetor.serialize.bsedit.BTParameterList.class;
        idToUnknown_[776] = com.ixbetor.serialize.bsedit.gen.GBTParameterList.Unknown776.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterList.class, 776);
        idToClass_[1667] = com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry.class;
        idToUnknown_[1667] = com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry.Unknown1667.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry.class, 1667);
        idToClass_[1916] = com.ixbetor.serialize.bsedit.BTParameterLookupTableListEntry.class;
        idToUnknown_[1916] = com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry.Unknown1916.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterLookupTableListEntry.class, 1916);
        // Same pattern as id 3: idToClass_[6] stays null, and the unknown class is nested in
        // BTParameterSpec itself, while classToId_ maps BTParameterSpec to 6.
        idToUnknown_[6] = com.ixbetor.serialize.bsedit.BTParameterSpec.Unknown.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpec.class, 6);
        idToClass_[1740] = com.ixbetor.serialize.bsedit.BTParameterSpecAppearance.class;
        idToUnknown_[1740] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecAppearance.Unknown1740.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecAppearance.class, 1740);
        idToClass_[2600] = com.ixbetor.serialize.bsedit.BTParameterSpecArray.class;
        idToUnknown_[2600] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecArray.Unknown2600.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecArray.class, 2600);
        idToClass_[170] = com.ixbetor.serialize.bsedit.BTParameterSpecBoolean.class;
        idToUnknown_[170] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecBoolean.Unknown170.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecBoolean.class, 170);
        idToClass_[4111] = com.ixbetor.serialize.bsedit.BTParameterSpecButton.class;
        idToUnknown_[4111] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecButton.Unknown4111.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecButton.class, 4111);
        idToClass_[4083] = com.ixbetor.serialize.bsedit.BTParameterSpecCategories.class;
        idToUnknown_[4083] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecCategories.Unknown4083.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecCategories.class, 4083);
        idToClass_[1071] = com.ixbetor.serialize.bsedit.BTParameterSpecDatabase.class;
        idToUnknown_[1071] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecDatabase.Unknown1071.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecDatabase.class, 1071);
        idToClass_[736] = com.ixbetor.serialize.bsedit.BTParameterSpecDerived.class;
        idToUnknown_[736] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecDerived.Unknown736.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecDerived.class, 736);
        idToClass_[171] = com.ixbetor.serialize.bsedit.BTParameterSpecEnum.class;
        idToUnknown_[171] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecEnum.Unknown171.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecEnum.class, 171);
        idToClass_[703] = com.ixbetor.serialize.bsedit.BTParameterSpecFeatureList.class;
        idToUnknown_[703] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecFeatureList.Unknown703.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecFeatureList.class, 703);
        idToClass_[172] = com.ixbetor.serialize.bsedit.BTParameterSpecForeignId.class;
        idToUnknown_[172] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecForeignId.Unknown172.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecForeignId.class, 172);
        idToClass_[761] = com.ixbetor.serialize.bsedit.BTParameterSpecLookupTablePath.class;
        idToUnknown_[761] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecLookupTablePath.Unknown761.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecLookupTablePath.class, 761);
        idToClass_[2700] = com.ixbetor.serialize.bsedit.BTParameterSpecMaterial.class;
        idToUnknown_[2700] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecMaterial.Unknown2700.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecMaterial.class, 2700);
        idToClass_[3118] = com.ixbetor.serialize.bsedit.BTParameterSpecMultiEnum.class;
        idToUnknown_[3118] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecMultiEnum.Unknown3118.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecMultiEnum.class, 3118);
        idToClass_[3132] = com.ixbetor.serialize.bsedit.BTParameterSpecNotice.class;
        idToUnknown_[3132] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecNotice.Unknown3132.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecNotice.class, 3132);
        idToClass_[715] = com.ixbetor.serialize.bsedit.BTParameterSpecNullableQuantity.class;
        idToUnknown_[715] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecNullableQuantity.Unknown715.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecNullableQuantity.class, 715);
        idToClass_[3078] = com.ixbetor.serialize.bsedit.BTParameterSpecProgress.class;
        idToUnknown_[3078] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecProgress.Unknown3078.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecProgress.class, 3078);
        idToClass_[173] = com.ixbetor.serialize.bsedit.BTParameterSpecQuantity.class;
        idToUnknown_[173] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecQuantity.Unknown173.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecQuantity.class, 173);
        idToClass_[174] = com.ixbetor.serialize.bsedit.BTParameterSpecQuery.class;
        idToUnknown_[174] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecQuery.Unknown174.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecQuery.class, 174);
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecReference.class, 2789);
        idToClass_[2821] = com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly.class;
        idToUnknown_[2821] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceAssembly.Unknown2821.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly.class, 2821);
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob.class, 1367);
        idToClass_[1792] = com.ixbetor.serialize.bsedit.BTParameterSpecReferenceCADImport.class;
        idToUnknown_[1792] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceCADImport.Unknown1792.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecReferenceCADImport.class, 1792);
        idToClass_[1722] = com.ixbetor.serialize.bsedit.BTParameterSpecReferenceImage.class;
        idToUnknown_[1722] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceImage.Unknown1722.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecReferenceImage.class, 1722);
        idToClass_[1816] = com.ixbetor.serialize.bsedit.BTParameterSpecReferenceJSON.class;
        idToUnknown_[1816] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceJSON.Unknown1816.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecReferenceJSON.class, 1816);
        idToClass_[1256] = com.ixbetor.serialize.bsedit.BTParameterSpecReferencePartStudio.class;
        idToUnknown_[1256] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferencePartStudio.Unknown1256.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecReferencePartStudio.class, 1256);
        idToClass_[1520] = com.ixbetor.serialize.bsedit.BTParameterSpecReferenceTable.class;
        idToUnknown_[1520] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceTable.Unknown1520.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecReferenceTable.class, 1520);
        idToClass_[4945] = com.ixbetor.serialize.bsedit.BTParameterSpecReferenceText.class;
        idToUnknown_[4945] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceText.Unknown4945.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecReferenceText.class, 4945);
        idToClass_[1060] = com.ixbetor.serialize.bsedit.BTParameterSpecReferenceVariableStudio.class;
        idToUnknown_[1060] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceVariableStudio.Unknown1060.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecReferenceVariableStudio.class, 1060);
        idToClass_[2950] = com.ixbetor.serialize.bsedit.BTParameterSpecReferenceWithConfiguration.class;
        idToUnknown_[2950] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceWithConfiguration.Unknown2950.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecReferenceWithConfiguration.class, 2950);
        idToClass_[175] = com.ixbetor.serialize.bsedit.BTParameterSpecString.class;
        idToUnknown_[175] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecString.Unknown175.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecString.class, 175);
        idToClass_[2535] = com.ixbetor.serialize.bsedit.BTParameterSpecStringWithTolerances.class;
        idToUnknown_[2535] = com.ixbetor.serialize.bsedit.gen.GBTParameterSpecStringWithTolerances.Unknown2535.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterSpecStringWithTolerances.class, 2535);
        idToClass_[176] = com.ixbetor.serialize.bsedit.BTParameterVisibilityAlwaysHidden.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterVisibilityAlwaysHidden.class, 176);
        idToClass_[5487] = com.ixbetor.serialize.bsedit.BTParameterVisibilityAlwaysShown.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterVisibilityAlwaysShown.class, 5487);
        idToClass_[177] = com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition.class;
        idToUnknown_[177] = com.ixbetor.serialize.bsedit.gen.GBTParameterVisibilityCondition.Unknown177.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition.class, 177);
        idToClass_[2980] = com.ixbetor.serialize.bsedit.BTParameterVisibilityInRange.class;
        idToUnknown_[2980] = com.ixbetor.serialize.bsedit.gen.GBTParameterVisibilityInRange.Unknown2980.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterVisibilityInRange.class, 2980);
        idToClass_[178] = com.ixbetor.serialize.bsedit.BTParameterVisibilityLogical.class;
        idToUnknown_[178] = com.ixbetor.serialize.bsedit.gen.GBTParameterVisibilityLogical.Unknown178.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterVisibilityLogical.class, 178);
        idToClass_[180] = com.ixbetor.serialize.bsedit.BTParameterVisibilityOnEqual.class;
        idToUnknown_[180] = com.ixbetor.serialize.bsedit.gen.GBTParameterVisibilityOnEqual.Unknown180.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterVisibilityOnEqual.class, 180);
        idToClass_[2114] = com.ixbetor.serialize.bsedit.BTParameterVisibilityOnMateDOFType.class;
        idToUnknown_[2114] = com.ixbetor.serialize.bsedit.gen.GBTParameterVisibilityOnMateDOFType.Unknown2114.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTParameterVisibilityOnMateDOFType.class, 2114);
        idToClass_[293] = com.ixbetor.serialize.bsedit.BTPartProperties.class;
        idToUnknown_[293] = com.ixbetor.serialize.bsedit.gen.GBTPartProperties.Unknown293.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTPartProperties.class, 293);
        idToClass_[1616] = com.ixbetor.serialize.bsedit.BTPartPropertiesNode.class;
        idToUnknown_[1616] = com.ixbetor.serialize.bsedit.gen.GBTPartPropertiesNode.Unknown1616.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTPartPropertiesNode.class, 1616);
        idToClass_[2163] = com.ixbetor.serialize.bsedit.BTPartWithConfiguredProperties.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTPartWithConfiguredProperties.class, 2163);
        idToClass_[1700] = com.ixbetor.serialize.bsedit.BTPlaneOrientationFilter.class;
        idToUnknown_[1700] = com.ixbetor.serialize.bsedit.gen.GBTPlaneOrientationFilter.Unknown1700.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTPlaneOrientationFilter.class, 1700);
        idToClass_[181] = com.ixbetor.serialize.bsedit.BTQuantityRange.class;
        idToUnknown_[181] = com.ixbetor.serialize.bsedit.gen.GBTQuantityRange.Unknown181.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTQuantityRange.class, 181);
        // Same pattern as id 1924: only idToUnknown_[183] is set, so idToClass_[183] stays null
        // while classToId_ maps BTQueryFilter to 183.
        idToUnknown_[183] = com.ixbetor.serialize.bsedit.gen.GBTQueryFilter.Unknown183.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTQueryFilter.class, 183);
        classToId_.put(com.ixbetor.serialize.bsedit.BTReadOnlyParameterSpec.class, 1889);
        idToClass_[1551] = com.ixbetor.serialize.bsedit.BTReferenceCustomData.class;
        idToUnknown_[1551] = com.ixbetor.serialize.bsedit.gen.GBTReferenceCustomData.Unknown1551.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTReferenceCustomData.class, 1551);
        idToClass_[2090] = com.ixbetor.serialize.bsedit.BTRevisionCustomData.class;
        idToUnknown_[2090] = com.ixbetor.serialize.bsedit.gen.GBTRevisionCustomData.Unknown2090.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTRevisionCustomData.class, 2090);
        idToClass_[1651] = com.ixbetor.serialize.bsedit.BTSMDefinitionEntityTypeFilter.class;
        idToUnknown_[1651] = com.ixbetor.serialize.bsedit.gen.GBTSMDefinitionEntityTypeFilter.Unknown1651.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTSMDefinitionEntityTypeFilter.class, 1651);
        idToClass_[4161] = com.ixbetor.serialize.bsedit.BTSectionGeometryFilter.class;
        idToUnknown_[4161] = com.ixbetor.serialize.bsedit.gen.GBTSectionGeometryFilter.Unknown4161.class;
        classToId_.put(com.ixbetor.serialize.bsedit.BTSectionGeometryFilter.class, 4161);
    }

}

package com.ixbetor.serialize.gen;
import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.assembly.BTAssemblyReplicateComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyReplicateFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyReplicateOutputData;
import com.ixbetor.serialize.assembly.BTAssemblySimulation;
import com.ixbetor.serialize.assembly.BTAssemblySimulationData;
import com.ixbetor.serialize.assembly.BTClonedInstance;
import com.ixbetor.serialize.assembly.BTClonedInstanceComputedData;
import com.ixbetor.serialize.assembly.BTExplodeLineData;
import com.ixbetor.serialize.assembly.BTExplodeLineDataWithRotationData;
import com.ixbetor.serialize.assembly.BTExplodeLineRotationData;
import com.ixbetor.serialize.assembly.BTExplodeLineStartPoint;
import com.ixbetor.serialize.assembly.BTExplosion;
import com.ixbetor.serialize.assembly.BTExplosionStepFeature;
import com.ixbetor.serialize.assembly.BTExplosionStepFeatureComputedData;
import com.ixbetor.serialize.assembly.BTExplosionStepOccurrenceTransforms;
import com.ixbetor.serialize.assembly.BTFeatureOccurrenceData;
import com.ixbetor.serialize.assembly.BTFeatureOutputData;
import com.ixbetor.serialize.assembly.BTFeatureReference;
import com.ixbetor.serialize.assembly.BTGenerativeDesignComputedData;
import com.ixbetor.serialize.assembly.BTGeometryMateComputedData;
import com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity;
import com.ixbetor.serialize.assembly.BTInstance;
import com.ixbetor.serialize.assembly.BTInstanceBase;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.assembly.BTInstanceComputedDataBase;
import com.ixbetor.serialize.assembly.BTInstanceContextData;
import com.ixbetor.serialize.assembly.BTInstanceControlNode;
import com.ixbetor.serialize.assembly.BTInstanceFeatureName;
import com.ixbetor.serialize.assembly.BTInstanceFolder;
import com.ixbetor.serialize.assembly.BTInstanceStandardContentData;
import com.ixbetor.serialize.assembly.BTLoadComputedData;
import com.ixbetor.serialize.assembly.BTLockedSubAssemblyOutputInfo;
import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.BTMAssemblyFeature1;
import com.ixbetor.serialize.assembly.BTMAssemblyFeature2;
import com.ixbetor.serialize.assembly.BTMAssemblyFeatureFolder;
import com.ixbetor.serialize.assembly.BTMAssemblyParametricInstanceFeature;
import com.ixbetor.serialize.assembly.BTMAssemblyPatternFeature;
import com.ixbetor.serialize.assembly.BTMAssemblyReplicateFeature;
import com.ixbetor.serialize.assembly.BTMCoordinateSystem;
import com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMFixedStatus;
import com.ixbetor.serialize.assembly.BTMGenerativeDesignFeature;
import com.ixbetor.serialize.assembly.BTMGeometryMate;
import com.ixbetor.serialize.assembly.BTMIndividualOccurrenceQuery;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMLoad;
import com.ixbetor.serialize.assembly.BTMMate;
import com.ixbetor.serialize.assembly.BTMMateConnector;
import com.ixbetor.serialize.assembly.BTMMateGroup;
import com.ixbetor.serialize.assembly.BTMMateRelation;
import com.ixbetor.serialize.assembly.BTMMeshPointQuery;
import com.ixbetor.serialize.assembly.BTMNonGeometricItem;
import com.ixbetor.serialize.assembly.BTMParameterQueryWithOccurrenceList;
import com.ixbetor.serialize.assembly.BTMParametricPartStudioFeature;
import com.ixbetor.serialize.assembly.BTMPartStudioMateConnectorQuery;
import com.ixbetor.serialize.assembly.BTMVisibility;
import com.ixbetor.serialize.assembly.BTMWidthMate;
import com.ixbetor.serialize.assembly.BTMateComputedData;
import com.ixbetor.serialize.assembly.BTMateConnectorComputedData;
import com.ixbetor.serialize.assembly.BTMateGroupComputedData;
import com.ixbetor.serialize.assembly.BTMateOccurrenceData;
import com.ixbetor.serialize.assembly.BTMateOutputData;
import com.ixbetor.serialize.assembly.BTMateRelationComputedData;
import com.ixbetor.serialize.assembly.BTMatrixTransformOccurrences;
import com.ixbetor.serialize.assembly.BTNamedPositionComputedData;
import com.ixbetor.serialize.assembly.BTNonGeometricItemComputedData;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.BTOccurrenceData;
import com.ixbetor.serialize.assembly.BTOccurrenceDegreesOfFreedom;
import com.ixbetor.serialize.assembly.BTOccurrenceOutputData;
import com.ixbetor.serialize.assembly.BTOccurrenceWithFullPartIds;
import com.ixbetor.serialize.assembly.BTParametricInstance;
import com.ixbetor.serialize.assembly.BTParametricInstanceComputedData;
import com.ixbetor.serialize.assembly.BTParametricInstanceOutputData;
import com.ixbetor.serialize.assembly.BTParametricOutputInstance;
import com.ixbetor.serialize.assembly.BTParametricPartStudioChildInstance;
import com.ixbetor.serialize.assembly.BTParametricPartStudioFeatureComputedData;
import com.ixbetor.serialize.assembly.BTParametricPartStudioInstance;
import com.ixbetor.serialize.assembly.BTPartInstance;
import com.ixbetor.serialize.assembly.BTReplace;
import com.ixbetor.serialize.assembly.BTReplicate;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateComputedData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateFeatureComputedData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateOutputData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblySimulation;
import com.ixbetor.serialize.assembly.gen.GBTAssemblySimulationData;
import com.ixbetor.serialize.assembly.gen.GBTClonedInstance;
import com.ixbetor.serialize.assembly.gen.GBTClonedInstanceComputedData;
import com.ixbetor.serialize.assembly.gen.GBTExplodeLineData;
import com.ixbetor.serialize.assembly.gen.GBTExplodeLineDataWithRotationData;
import com.ixbetor.serialize.assembly.gen.GBTExplodeLineRotationData;
import com.ixbetor.serialize.assembly.gen.GBTExplodeLineStartPoint;
import com.ixbetor.serialize.assembly.gen.GBTExplosion;
import com.ixbetor.serialize.assembly.gen.GBTExplosionStepFeature;
import com.ixbetor.serialize.assembly.gen.GBTExplosionStepFeatureComputedData;
import com.ixbetor.serialize.assembly.gen.GBTExplosionStepOccurrenceTransforms;
import com.ixbetor.serialize.assembly.gen.GBTFeatureOccurrenceData;
import com.ixbetor.serialize.assembly.gen.GBTFeatureOutputData;
import com.ixbetor.serialize.assembly.gen.GBTFeatureReference;
import com.ixbetor.serialize.assembly.gen.GBTGenerativeDesignComputedData;
import com.ixbetor.serialize.assembly.gen.GBTGeometryMateComputedData;
import com.ixbetor.serialize.assembly.gen.GBTIndividualInContextAssemblyEntity;
import com.ixbetor.serialize.assembly.gen.GBTInstanceBase;
import com.ixbetor.serialize.assembly.gen.GBTInstanceComputedData;
import com.ixbetor.serialize.assembly.gen.GBTInstanceContextData;
import com.ixbetor.serialize.assembly.gen.GBTInstanceControlNode;
import com.ixbetor.serialize.assembly.gen.GBTInstanceFeatureName;
import com.ixbetor.serialize.assembly.gen.GBTInstanceFolder;
import com.ixbetor.serialize.assembly.gen.GBTInstanceStandardContentData;
import com.ixbetor.serialize.assembly.gen.GBTLoadComputedData;
import com.ixbetor.serialize.assembly.gen.GBTLockedSubAssemblyOutputInfo;
import com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature;
import com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature1;
import com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature2;
import com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeatureFolder;
import com.ixbetor.serialize.assembly.gen.GBTMAssemblyPatternFeature;
import com.ixbetor.serialize.assembly.gen.GBTMAssemblyReplicateFeature;
import com.ixbetor.serialize.assembly.gen.GBTMCoordinateSystem;
import com.ixbetor.serialize.assembly.gen.GBTMFeatureQueryWithOccurrence;
import com.ixbetor.serialize.assembly.gen.GBTMFixedStatus;
import com.ixbetor.serialize.assembly.gen.GBTMGenerativeDesignFeature;
import com.ixbetor.serialize.assembly.gen.GBTMGeometryMate;
import com.ixbetor.serialize.assembly.gen.GBTMIndividualOccurrenceQuery;
import com.ixbetor.serialize.assembly.gen.GBTMIndividualQueryWithOccurrence;
import com.ixbetor.serialize.assembly.gen.GBTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.assembly.gen.GBTMInferenceQueryWithOccurrence;
import com.ixbetor.serialize.assembly.gen.GBTMLoad;
import com.ixbetor.serialize.assembly.gen.GBTMMate;
import com.ixbetor.serialize.assembly.gen.GBTMMateConnector;
import com.ixbetor.serialize.assembly.gen.GBTMMateGroup;
import com.ixbetor.serialize.assembly.gen.GBTMMateRelation;
import com.ixbetor.serialize.assembly.gen.GBTMMeshPointQuery;
import com.ixbetor.serialize.assembly.gen.GBTMNonGeometricItem;
import com.ixbetor.serialize.assembly.gen.GBTMParameterQueryWithOccurrenceList;
import com.ixbetor.serialize.assembly.gen.GBTMParametricPartStudioFeature;
import com.ixbetor.serialize.assembly.gen.GBTMPartStudioMateConnectorQuery;
import com.ixbetor.serialize.assembly.gen.GBTMVisibility;
import com.ixbetor.serialize.assembly.gen.GBTMWidthMate;
import com.ixbetor.serialize.assembly.gen.GBTMateComputedData;
import com.ixbetor.serialize.assembly.gen.GBTMateConnectorComputedData;
import com.ixbetor.serialize.assembly.gen.GBTMateGroupComputedData;
import com.ixbetor.serialize.assembly.gen.GBTMateOccurrenceData;
import com.ixbetor.serialize.assembly.gen.GBTMateOutputData;
import com.ixbetor.serialize.assembly.gen.GBTMateRelationComputedData;
import com.ixbetor.serialize.assembly.gen.GBTMatrixTransformOccurrences;
import com.ixbetor.serialize.assembly.gen.GBTNamedPositionComputedData;
import com.ixbetor.serialize.assembly.gen.GBTNonGeometricItemComputedData;
import com.ixbetor.serialize.assembly.gen.GBTOccurrence;
import com.ixbetor.serialize.assembly.gen.GBTOccurrenceData;
import com.ixbetor.serialize.assembly.gen.GBTOccurrenceDegreesOfFreedom;
import com.ixbetor.serialize.assembly.gen.GBTOccurrenceOutputData;
import com.ixbetor.serialize.assembly.gen.GBTOccurrenceWithFullPartIds;
import com.ixbetor.serialize.assembly.gen.GBTParametricInstance;
import com.ixbetor.serialize.assembly.gen.GBTParametricInstanceComputedData;
import com.ixbetor.serialize.assembly.gen.GBTParametricInstanceOutputData;
import com.ixbetor.serialize.assembly.gen.GBTParametricPartStudioChildInstance;
import com.ixbetor.serialize.assembly.gen.GBTParametricPartStudioFeatureComputedData;
import com.ixbetor.serialize.assembly.gen.GBTParametricPartStudioInstance;
import com.ixbetor.serialize.assembly.gen.GBTPartInstance;
import com.ixbetor.serialize.assembly.gen.GBTReplace;
import com.ixbetor.serialize.assembly.gen.GBTReplicate;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

// Maps serialized message types to their class objects, their unknown-version fallbacks,
// and their numeric ids.
public final class GBTClientTypeMapperData implements BTTypeMapperData
{

    /**
     * Indexed directly by numeric type id, so every id registered here must stay below 5750, or
     * the assignment throws ArrayIndexOutOfBoundsException. The largest id in this method is 5441,
     * which fits. Slots never assigned stay null.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = new Class[5750];

    /**
     * Holds the Unknown fallback class for the same id as idToClass_. Both arrays must be written
     * at the same index for a given type. An id filled in one array but not the other gives a
     * class without a fallback, or a fallback without a class.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = new Class[5750];

    /**
     * An initial capacity of 1724 is rounded by HashMap up to a table of 2048 buckets. At the
     * default load factor of 0.75, that allows 1536 entries before the first rehash. Keys are
     * typed on BTSerializableMessage, while the arrays hold BTAbstractSerializableMessage
     * subclasses, so the map can hold ids for types that the arrays cannot store.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<Class<? extends BTSerializableMessage>,Integer>(1724);

    // Registers a block of assembly message types; some types get only an id, without class entries.
    private final static void initializationMethod2(){
        // Each type is registered as a triple: class slot, fallback slot, then reverse map entry,
        // all with the same id. The triples write to different slots, so their order does not
        // change the result as long as ids are unique. If an id were reused, the later array write
        // would replace the earlier one while both map entries survived. The id would then decode
        // to only one of the two classes.
        idToClass_[3614] = BTAssemblyReplicateComputedData.class;
        // The fallback class name carries the same number as its slot (Unknown3614 at 3614). If
        // the id changes, the slot, the fallback class and the map value must all change together.
        idToUnknown_[3614] = GBTAssemblyReplicateComputedData.Unknown3614.class;
        // HashMap.put replaces any earlier id for the same class. Registering a class twice keeps
        // only the last id, but the array slots written under the first id stay filled.
        classToId_.put(BTAssemblyReplicateComputedData.class, 3614);
        idToClass_[3454] = BTAssemblyReplicateFeatureComputedData.class;
        idToUnknown_[3454] = GBTAssemblyReplicateFeatureComputedData.Unknown3454.class;
        classToId_.put(BTAssemblyReplicateFeatureComputedData.class, 3454);
        idToClass_[3953] = BTAssemblyReplicateOutputData.class;
        idToUnknown_[3953] = GBTAssemblyReplicateOutputData.Unknown3953.class;
        classToId_.put(BTAssemblyReplicateOutputData.class, 3953);
        idToClass_[2246] = BTAssemblySimulation.class;
        idToUnknown_[2246] = GBTAssemblySimulation.Unknown2246.class;
        classToId_.put(BTAssemblySimulation.class, 2246);
        idToClass_[978] = BTAssemblySimulationData.class;
        idToUnknown_[978] = GBTAssemblySimulationData.Unknown978.class;
        classToId_.put(BTAssemblySimulationData.class, 978);
        idToClass_[2505] = BTClonedInstance.class;
        idToUnknown_[2505] = GBTClonedInstance.Unknown2505.class;
        classToId_.put(BTClonedInstance.class, 2505);
        idToClass_[1164] = BTClonedInstanceComputedData.class;
        idToUnknown_[1164] = GBTClonedInstanceComputedData.Unknown1164.class;
        classToId_.put(BTClonedInstanceComputedData.class, 1164);
        idToClass_[2189] = BTExplodeLineData.class;
        idToUnknown_[2189] = GBTExplodeLineData.Unknown2189.class;
        classToId_.put(BTExplodeLineData.class, 2189);
        idToClass_[3528] = BTExplodeLineDataWithRotationData.class;
        idToUnknown_[3528] = GBTExplodeLineDataWithRotationData.Unknown3528.class;
        classToId_.put(BTExplodeLineDataWithRotationData.class, 3528);
        idToClass_[3458] = BTExplodeLineRotationData.class;
        idToUnknown_[3458] = GBTExplodeLineRotationData.Unknown3458.class;
        classToId_.put(BTExplodeLineRotationData.class, 3458);
        idToClass_[3446] = BTExplodeLineStartPoint.class;
        idToUnknown_[3446] = GBTExplodeLineStartPoint.Unknown3446.class;
        classToId_.put(BTExplodeLineStartPoint.class, 3446);
        idToClass_[2754] = BTExplosion.class;
        idToUnknown_[2754] = GBTExplosion.Unknown2754.class;
        classToId_.put(BTExplosion.class, 2754);
        idToClass_[3008] = BTExplosionStepFeature.class;
        idToUnknown_[3008] = GBTExplosionStepFeature.Unknown3008.class;
        classToId_.put(BTExplosionStepFeature.class, 3008);
        idToClass_[1239] = BTExplosionStepFeatureComputedData.class;
        idToUnknown_[1239] = GBTExplosionStepFeatureComputedData.Unknown1239.class;
        classToId_.put(BTExplosionStepFeatureComputedData.class, 1239);
        idToClass_[1619] = BTExplosionStepOccurrenceTransforms.class;
        idToUnknown_[1619] = GBTExplosionStepOccurrenceTransforms.Unknown1619.class;
        classToId_.put(BTExplosionStepOccurrenceTransforms.class, 1619);
        idToClass_[775] = BTFeatureOccurrenceData.class;
        idToUnknown_[775] = GBTFeatureOccurrenceData.Unknown775.class;
        classToId_.put(BTFeatureOccurrenceData.class, 775);
        idToClass_[1757] = BTFeatureOutputData.class;
        idToUnknown_[1757] = GBTFeatureOutputData.Unknown1757.class;
        classToId_.put(BTFeatureOutputData.class, 1757);
        idToClass_[1307] = BTFeatureReference.class;
        idToUnknown_[1307] = GBTFeatureReference.Unknown1307.class;
        classToId_.put(BTFeatureReference.class, 1307);
        idToClass_[882] = BTGenerativeDesignComputedData.class;
        idToUnknown_[882] = GBTGenerativeDesignComputedData.Unknown882.class;
        classToId_.put(BTGenerativeDesignComputedData.class, 882);
        idToClass_[701] = BTGeometryMateComputedData.class;
        idToUnknown_[701] = GBTGeometryMateComputedData.Unknown701.class;
        classToId_.put(BTGeometryMateComputedData.class, 701);
        idToClass_[2210] = BTIndividualInContextAssemblyEntity.class;
        idToUnknown_[2210] = GBTIndividualInContextAssemblyEntity.Unknown2210.class;
        classToId_.put(BTIndividualInContextAssemblyEntity.class, 2210);
        // This line gives BTInstance only an id for encoding. This method fills neither
        // idToClass_[642] nor idToUnknown_[642], so id 642 does not resolve to a class through
        // anything done here.
        classToId_.put(BTInstance.class, 642);
        idToClass_[2263] = BTInstanceBase.class;
        idToUnknown_[2263] = GBTInstanceBase.Unknown2263.class;
        classToId_.put(BTInstanceBase.class, 2263);
        idToClass_[745] = BTInstanceComputedData.class;
        idToUnknown_[745] = GBTInstanceComputedData.Unknown745.class;
        classToId_.put(BTInstanceComputedData.class, 745);
        // This is an id-only entry like the one for BTInstance. Slot 1796 is left unset in both
        // arrays by this method.
        classToId_.put(BTInstanceComputedDataBase.class, 1796);
        idToClass_[999] = BTInstanceContextData.class;
        idToUnknown_[999] = GBTInstanceContextData.Unknown999.class;
        classToId_.put(BTInstanceContextData.class, 999);
        idToClass_[750] = BTInstanceControlNode.class;
        idToUnknown_[750] = GBTInstanceControlNode.Unknown750.class;
        classToId_.put(BTInstanceControlNode.class, 750);
        idToClass_[1200] = BTInstanceFeatureName.class;
        idToUnknown_[1200] = GBTInstanceFeatureName.Unknown1200.class;
        classToId_.put(BTInstanceFeatureName.class, 1200);
        idToClass_[3627] = BTInstanceFolder.class;
        idToUnknown_[3627] = GBTInstanceFolder.Unknown3627.class;
        classToId_.put(BTInstanceFolder.class, 3627);
        idToClass_[2081] = BTInstanceStandardContentData.class;
        idToUnknown_[2081] = GBTInstanceStandardContentData.Unknown2081.class;
        classToId_.put(BTInstanceStandardContentData.class, 2081);
        idToClass_[3447] = BTLoadComputedData.class;
        idToUnknown_[3447] = GBTLoadComputedData.Unknown3447.class;
        classToId_.put(BTLoadComputedData.class, 3447);
        idToClass_[3511] = BTLockedSubAssemblyOutputInfo.class;
        idToUnknown_[3511] = GBTLockedSubAssemblyOutputInfo.Unknown3511.class;
        classToId_.put(BTLockedSubAssemblyOutputInfo.class, 3511);
        idToClass_[887] = BTMAssemblyFeature.class;
        idToUnknown_[887] = GBTMAssemblyFeature.Unknown887.class;
        classToId_.put(BTMAssemblyFeature.class, 887);
        idToClass_[2218] = BTMAssemblyFeature1.class;
        idToUnknown_[2218] = GBTMAssemblyFeature1.Unknown2218.class;
        classToId_.put(BTMAssemblyFeature1.class, 2218);
        idToClass_[1022] = BTMAssemblyFeature2.class;
        idToUnknown_[1022] = GBTMAssemblyFeature2.Unknown1022.class;
        classToId_.put(BTMAssemblyFeature2.class, 1022);
        idToClass_[2543] = BTMAssemblyFeatureFolder.class;
        idToUnknown_[2543] = GBTMAssemblyFeatureFolder.Unknown2543.class;
        classToId_.put(BTMAssemblyFeatureFolder.class, 2543);
        // This is an id-only entry, and 5441 is the highest id used in this method. It still lies
        // within the 5750-slot range, but only the map records it.
        classToId_.put(BTMAssemblyParametricInstanceFeature.class, 5441);
        idToClass_[2241] = BTMAssemblyPatternFeature.class;
        idToUnknown_[2241] = GBTMAssemblyPatternFeature.Unknown2241.class;
        classToId_.put(BTMAssemblyPatternFeature.class, 2241);
        idToClass_[1351] = BTMAssemblyReplicateFeature.class;
        idToUnknown_[1351] = GBTMAssemblyReplicateFeature.Unknown1351.class;
        classToId_.put(BTMAssemblyReplicateFeature.class, 1351);
        idToClass_[868] = BTMCoordinateSystem.class;
        idToUnknown_[868] = GBTMCoordinateSystem.Unknown868.class;
        classToId_.put(BTMCoordinateSystem.class, 868);
        idToClass_[157] = BTMFeatureQueryWithOccurrence.class;
        idToUnknown_[157] = GBTMFeatureQueryWithOccurrence.Unknown157.class;
        classToId_.put(BTMFeatureQueryWithOccurrence.class, 157);
        idToClass_[908] = BTMFixedStatus.class;
        idToUnknown_[908] = GBTMFixedStatus.Unknown908.class;
        classToId_.put(BTMFixedStatus.class, 908);
        idToClass_[3195] = BTMGenerativeDesignFeature.class;
        idToUnknown_[3195] = GBTMGenerativeDesignFeature.Unknown3195.class;
        classToId_.put(BTMGenerativeDesignFeature.class, 3195);
        idToClass_[1260] = BTMGeometryMate.class;
        idToUnknown_[1260] = GBTMGeometryMate.Unknown1260.class;
        classToId_.put(BTMGeometryMate.class, 1260);
        idToClass_[626] = BTMIndividualOccurrenceQuery.class;
        idToUnknown_[626] = GBTMIndividualOccurrenceQuery.Unknown626.class;
        classToId_.put(BTMIndividualOccurrenceQuery.class, 626);
        idToClass_[811] = BTMIndividualQueryWithOccurrence.class;
        idToUnknown_[811] = GBTMIndividualQueryWithOccurrence.Unknown811.class;
        classToId_.put(BTMIndividualQueryWithOccurrence.class, 811);
        idToClass_[904] = BTMIndividualQueryWithOccurrenceBase.class;
        idToUnknown_[904] = GBTMIndividualQueryWithOccurrenceBase.Unknown904.class;
        classToId_.put(BTMIndividualQueryWithOccurrenceBase.class, 904);
        idToClass_[1083] = BTMInferenceQueryWithOccurrence.class;
        idToUnknown_[1083] = GBTMInferenceQueryWithOccurrence.Unknown1083.class;
        classToId_.put(BTMInferenceQueryWithOccurrence.class, 1083);
        idToClass_[3538] = BTMLoad.class;
        idToUnknown_[3538] = GBTMLoad.Unknown3538.class;
        classToId_.put(BTMLoad.class, 3538);
        // Ids 64 to 75 are spread over several mate and occurrence types, in a different order
        // from the listing here. Each id must still be unique across all of them: 64, 65, 66, 67,
        // 68, 69, 70, 72, 74 and 75 are each used once.
        idToClass_[64] = BTMMate.class;
        idToUnknown_[64] = GBTMMate.Unknown64.class;
        classToId_.put(BTMMate.class, 64);
        idToClass_[66] = BTMMateConnector.class;
        idToUnknown_[66] = GBTMMateConnector.Unknown66.class;
        classToId_.put(BTMMateConnector.class, 66);
        idToClass_[65] = BTMMateGroup.class;
        idToUnknown_[65] = GBTMMateGroup.Unknown65.class;
        classToId_.put(BTMMateGroup.class, 65);
        idToClass_[1412] = BTMMateRelation.class;
        idToUnknown_[1412] = GBTMMateRelation.Unknown1412.class;
        classToId_.put(BTMMateRelation.class, 1412);
        idToClass_[1183] = BTMMeshPointQuery.class;
        idToUnknown_[1183] = GBTMMeshPointQuery.Unknown1183.class;
        classToId_.put(BTMMeshPointQuery.class, 1183);
        idToClass_[1864] = BTMNonGeometricItem.class;
        idToUnknown_[1864] = GBTMNonGeometricItem.Unknown1864.class;
        classToId_.put(BTMNonGeometricItem.class, 1864);
        idToClass_[67] = BTMParameterQueryWithOccurrenceList.class;
        idToUnknown_[67] = GBTMParameterQueryWithOccurrenceList.Unknown67.class;
        classToId_.put(BTMParameterQueryWithOccurrenceList.class, 67);
        idToClass_[3883] = BTMParametricPartStudioFeature.class;
        idToUnknown_[3883] = GBTMParametricPartStudioFeature.Unknown3883.class;
        classToId_.put(BTMParametricPartStudioFeature.class, 3883);
        idToClass_[1324] = BTMPartStudioMateConnectorQuery.class;
        idToUnknown_[1324] = GBTMPartStudioMateConnectorQuery.Unknown1324.class;
        classToId_.put(BTMPartStudioMateConnectorQuery.class, 1324);
        idToClass_[68] = BTMVisibility.class;
        idToUnknown_[68] = GBTMVisibility.Unknown68.class;
        classToId_.put(BTMVisibility.class, 68);
        idToClass_[1011] = BTMWidthMate.class;
        idToUnknown_[1011] = GBTMWidthMate.Unknown1011.class;
        classToId_.put(BTMWidthMate.class, 1011);
        idToClass_[69] = BTMateComputedData.class;
        idToUnknown_[69] = GBTMateComputedData.Unknown69.class;
        classToId_.put(BTMateComputedData.class, 69);
        idToClass_[72] = BTMateConnectorComputedData.class;
        idToUnknown_[72] = GBTMateConnectorComputedData.Unknown72.class;
        classToId_.put(BTMateConnectorComputedData.class, 72);
        idToClass_[70] = BTMateGroupComputedData.class;
        idToUnknown_[70] = GBTMateGroupComputedData.Unknown70.class;
        classToId_.put(BTMateGroupComputedData.class, 70);
        idToClass_[1671] = BTMateOccurrenceData.class;
        idToUnknown_[1671] = GBTMateOccurrenceData.Unknown1671.class;
        classToId_.put(BTMateOccurrenceData.class, 1671);
        idToClass_[1331] = BTMateOutputData.class;
        idToUnknown_[1331] = GBTMateOutputData.Unknown1331.class;
        classToId_.put(BTMateOutputData.class, 1331);
        idToClass_[1553] = BTMateRelationComputedData.class;
        idToUnknown_[1553] = GBTMateRelationComputedData.Unknown1553.class;
        classToId_.put(BTMateRelationComputedData.class, 1553);
        idToClass_[2157] = BTMatrixTransformOccurrences.class;
        idToUnknown_[2157] = GBTMatrixTransformOccurrences.Unknown2157.class;
        classToId_.put(BTMatrixTransformOccurrences.class, 2157);
        idToClass_[2369] = BTNamedPositionComputedData.class;
        idToUnknown_[2369] = GBTNamedPositionComputedData.Unknown2369.class;
        classToId_.put(BTNamedPositionComputedData.class, 2369);
        idToClass_[1392] = BTNonGeometricItemComputedData.class;
        idToUnknown_[1392] = GBTNonGeometricItemComputedData.Unknown1392.class;
        classToId_.put(BTNonGeometricItemComputedData.class, 1392);
        idToClass_[74] = BTOccurrence.class;
        idToUnknown_[74] = GBTOccurrence.Unknown74.class;
        classToId_.put(BTOccurrence.class, 74);
        idToClass_[75] = BTOccurrenceData.class;
        idToUnknown_[75] = GBTOccurrenceData.Unknown75.class;
        classToId_.put(BTOccurrenceData.class, 75);
        idToClass_[1209] = BTOccurrenceDegreesOfFreedom.class;
        idToUnknown_[1209] = GBTOccurrenceDegreesOfFreedom.Unknown1209.class;
        classToId_.put(BTOccurrenceDegreesOfFreedom.class, 1209);
        idToClass_[861] = BTOccurrenceOutputData.class;
        idToUnknown_[861] = GBTOccurrenceOutputData.Unknown861.class;
        classToId_.put(BTOccurrenceOutputData.class, 861);
        idToClass_[1464] = BTOccurrenceWithFullPartIds.class;
        idToUnknown_[1464] = GBTOccurrenceWithFullPartIds.Unknown1464.class;
        classToId_.put(BTOccurrenceWithFullPartIds.class, 1464);
        idToClass_[2641] = BTParametricInstance.class;
        idToUnknown_[2641] = GBTParametricInstance.Unknown2641.class;
        classToId_.put(BTParametricInstance.class, 2641);
        idToClass_[3288] = BTParametricInstanceComputedData.class;
        idToUnknown_[3288] = GBTParametricInstanceComputedData.Unknown3288.class;
        classToId_.put(BTParametricInstanceComputedData.class, 3288);
        idToClass_[674] = BTParametricInstanceOutputData.class;
        idToUnknown_[674] = GBTParametricInstanceOutputData.Unknown674.class;
        classToId_.put(BTParametricInstanceOutputData.class, 674);
        // This is an id-only entry. The map maps BTParametricOutputInstance to 2288, but nothing
        // here places a class at index 2288.
        classToId_.put(BTParametricOutputInstance.class, 2288);
        idToClass_[3696] = BTParametricPartStudioChildInstance.class;
        idToUnknown_[3696] = GBTParametricPartStudioChildInstance.Unknown3696.class;
        classToId_.put(BTParametricPartStudioChildInstance.class, 3696);
        idToClass_[3473] = BTParametricPartStudioFeatureComputedData.class;
        idToUnknown_[3473] = GBTParametricPartStudioFeatureComputedData.Unknown3473.class;
        classToId_.put(BTParametricPartStudioFeatureComputedData.class, 3473);
        // With 4374, this is the largest id that this method stores in both arrays. The id-only
        // entry for 5441 is larger but touches no array slot.
        idToClass_[4374] = BTParametricPartStudioInstance.class;
        idToUnknown_[4374] = GBTParametricPartStudioInstance.Unknown4374.class;
        classToId_.put(BTParametricPartStudioInstance.class, 4374);
        // Id 81 belongs to BTPartInstance, which is registered separately from BTInstance (642)
        // and BTInstanceBase (2263). Each of these types has its own id and is not found through
        // another's entry.
        idToClass_[81] = BTPartInstance.class;
        idToUnknown_[81] = GBTPartInstance.Unknown81.class;
        classToId_.put(BTPartInstance.class, 81);
        idToClass_[2769] = BTReplace.class;
        idToUnknown_[2769] = GBTReplace.Unknown2769.class;
        classToId_.put(BTReplace.class, 2769);
        idToClass_[1253] = BTReplicate.class;
        idToUnknown_[1253] = GBTReplicate.Unknown1253.class;
        classToId_.put(BTReplicate.class, 1253);
    }

}

package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTAssemblyReplicateCompletionResponse;
import com.ixbetor.serialize.BTBinaryStreamSerializeVersion;
import com.ixbetor.serialize.BTChangeNotification;
import com.ixbetor.serialize.BTClientConnectionCondition;
import com.ixbetor.serialize.BTClientFunctionality;
import com.ixbetor.serialize.BTCollapsedNotification;
import com.ixbetor.serialize.BTCompletionResponse;
import com.ixbetor.serialize.BTConnectionInfo;
import com.ixbetor.serialize.BTCumulativeTimerReport;
import com.ixbetor.serialize.BTElementRequestCompletion;
import com.ixbetor.serialize.BTEnableCumulativeTimers;
import com.ixbetor.serialize.BTEnableTimers;
import com.ixbetor.serialize.BTErrorMessage;
import com.ixbetor.serialize.BTFacesSelected;
import com.ixbetor.serialize.BTLogMessage;
import com.ixbetor.serialize.BTMessageToUser;
import com.ixbetor.serialize.BTMsgListOfSummaries;
import com.ixbetor.serialize.BTPingCall;
import com.ixbetor.serialize.BTPingResponse;
import com.ixbetor.serialize.BTRandomSeed;
import com.ixbetor.serialize.BTRemoteCall;
import com.ixbetor.serialize.BTRemoteResponse;
import com.ixbetor.serialize.BTResponseData;
import com.ixbetor.serialize.BTSelectFaces;
import com.ixbetor.serialize.BTStringNodeWrapper;
import com.ixbetor.serialize.BTSummary;
import com.ixbetor.serialize.BTTestMessage;
import com.ixbetor.serialize.BTTraceContext;
import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.BTUiContextOutOfDateInfo;
import com.ixbetor.serialize.annotation.BTAnnotationSpec;
import com.ixbetor.serialize.annotation.BTMAnnotation;
import com.ixbetor.serialize.annotation.BTModelAnnotations;
import com.ixbetor.serialize.annotation.export.BTUiAnnotationSpecCall;
import com.ixbetor.serialize.annotation.export.BTUiGetAnnotationSpecResponse;
import com.ixbetor.serialize.annotation.export.gen.GBTUiAnnotationSpecCall;
import com.ixbetor.serialize.annotation.export.gen.GBTUiGetAnnotationSpecResponse;
import com.ixbetor.serialize.annotation.gen.GBTAnnotationSpec;
import com.ixbetor.serialize.annotation.gen.GBTMAnnotation;
import com.ixbetor.serialize.annotation.gen.GBTModelAnnotations;
import com.ixbetor.serialize.appelement.BTAppElementBinData;
import com.ixbetor.serialize.appelement.BTAppElementData;
import com.ixbetor.serialize.appelement.BTAppElementDataId;
import com.ixbetor.serialize.appelement.BTAppElementForeignData;
import com.ixbetor.serialize.appelement.BTAppElementMVData;
import com.ixbetor.serialize.appelement.BTAppElementMVEntryData;
import com.ixbetor.serialize.appelement.gen.GBTAppElementBinData;
import com.ixbetor.serialize.appelement.gen.GBTAppElementDataId;
import com.ixbetor.serialize.appelement.gen.GBTAppElementForeignData;
import com.ixbetor.serialize.appelement.gen.GBTAppElementMVData;
import com.ixbetor.serialize.appelement.gen.GBTAppElementMVEntryData;
import com.ixbetor.serialize.assembly.BTAlignAxisTransformOccurrences;
import com.ixbetor.serialize.assembly.BTAllowedMateTypeFilter;
import com.ixbetor.serialize.assembly.BTAngleAxisTransformOccurrences;
import com.ixbetor.serialize.assembly.BTAnimateMate;
import com.ixbetor.serialize.assembly.BTAssembly;
import com.ixbetor.serialize.assembly.BTAssemblyAnimationFrame;
import com.ixbetor.serialize.assembly.BTAssemblyAuxiliaryData;
import com.ixbetor.serialize.assembly.BTAssemblyComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyDefaultFeatures;
import com.ixbetor.serialize.assembly.BTAssemblyDisplayState;
import com.ixbetor.serialize.assembly.BTAssemblyDisplayStateFeatureOccurrenceData;
import com.ixbetor.serialize.assembly.BTAssemblyDisplayStateOccurrenceData;
import com.ixbetor.serialize.assembly.BTAssemblyFeature1ComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyFeature2ComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyFeatureManipulatorType;
import com.ixbetor.serialize.assembly.BTAssemblyInstance;
import com.ixbetor.serialize.assembly.BTAssemblyLockedPosition;
import com.ixbetor.serialize.assembly.BTAssemblyMateValue;
import com.ixbetor.serialize.assembly.BTAssemblyNamedPosition;
import com.ixbetor.serialize.assembly.BTAssemblyOutputData;
import com.ixbetor.serialize.assembly.BTAssemblyPattern;
import com.ixbetor.serialize.assembly.BTAssemblyPatternComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyPatternFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryCoordinateSystemData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryGeometryData;
import com.ixbetor.serialize.assembly.BTAssemblyReplicate;
import com.ixbetor.serialize.assembly.gen.GBTAlignAxisTransformOccurrences;
import com.ixbetor.serialize.assembly.gen.GBTAllowedMateTypeFilter;
import com.ixbetor.serialize.assembly.gen.GBTAngleAxisTransformOccurrences;
import com.ixbetor.serialize.assembly.gen.GBTAnimateMate;
import com.ixbetor.serialize.assembly.gen.GBTAssembly;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyAnimationFrame;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyAuxiliaryData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyComputedData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyDefaultFeatures;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyDisplayState;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyDisplayStateFeatureOccurrenceData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyDisplayStateOccurrenceData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyFeature1ComputedData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyFeature2ComputedData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureManipulatorType;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyInstance;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyLockedPosition;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyMateValue;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyNamedPosition;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyOutputData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyPattern;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyPatternComputedData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyPatternFeatureComputedData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyQueryCoordinateSystemData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyQueryData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyQueryGeometryData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicate;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;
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
import com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo;
import com.ixbetor.serialize.assembly.BTSimulationComputedData;
import com.ixbetor.serialize.assembly.BTSimulationInstance;
import com.ixbetor.serialize.assembly.BTSolveOptions;
import com.ixbetor.serialize.assembly.BTSolveOptionsEditingFeature;
import com.ixbetor.serialize.assembly.BTTransformOccurrences;
import com.ixbetor.serialize.assembly.BTTransformOccurrencesBase;
import com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateRequest;
import com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateResponse;
import com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionRequest;
import com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionResponse;
import com.ixbetor.serialize.assembly.BTUiAssemblyNamedPositionMateValueLoadDOFResult;
import com.ixbetor.serialize.assembly.BTUiAssemblyNamedPositionMateValueLoadStatus;
import com.ixbetor.serialize.assembly.BTUiAssemblySetMateValuesRequest;
import com.ixbetor.serialize.assembly.BTUiMateResetRequest;
import com.ixbetor.serialize.assembly.BTWidthMateComputedData;
import com.ixbetor.serialize.assembly.gen.GBTRigidOrLockedSubAssemblyOutputInfo;
import com.ixbetor.serialize.assembly.gen.GBTSimulationComputedData;
import com.ixbetor.serialize.assembly.gen.GBTSimulationInstance;
import com.ixbetor.serialize.assembly.gen.GBTSolveOptionsEditingFeature;
import com.ixbetor.serialize.assembly.gen.GBTTransformOccurrences;
import com.ixbetor.serialize.assembly.gen.GBTUiAssemblyAnimateMateRequest;
import com.ixbetor.serialize.assembly.gen.GBTUiAssemblyAnimateMateResponse;
import com.ixbetor.serialize.assembly.gen.GBTUiAssemblyLoadNamedPositionRequest;
import com.ixbetor.serialize.assembly.gen.GBTUiAssemblySetMateValuesRequest;
import com.ixbetor.serialize.assembly.gen.GBTUiMateResetRequest;
import com.ixbetor.serialize.assembly.gen.GBTWidthMateComputedData;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirror;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirrorComputedData;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirrorFeatureComputedData;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirrorOutputData;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirrorSeedOutputData;
import com.ixbetor.serialize.assembly.mirror.BTDerivedAssemblyMirror;
import com.ixbetor.serialize.assembly.mirror.BTDerivedAssemblyMirrorComputedData;
import com.ixbetor.serialize.assembly.mirror.BTDerivedAssemblyMirrorFeatureComputedData;
import com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature;
import com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature;
import com.ixbetor.serialize.assembly.mirror.gen.GBTAssemblyMirror;
import com.ixbetor.serialize.assembly.mirror.gen.GBTAssemblyMirrorComputedData;
import com.ixbetor.serialize.assembly.mirror.gen.GBTAssemblyMirrorFeatureComputedData;
import com.ixbetor.serialize.assembly.mirror.gen.GBTAssemblyMirrorOutputData;
import com.ixbetor.serialize.assembly.mirror.gen.GBTAssemblyMirrorSeedOutputData;
import com.ixbetor.serialize.assembly.mirror.gen.GBTDerivedAssemblyMirror;
import com.ixbetor.serialize.assembly.mirror.gen.GBTDerivedAssemblyMirrorComputedData;
import com.ixbetor.serialize.assembly.mirror.gen.GBTDerivedAssemblyMirrorFeatureComputedData;
import com.ixbetor.serialize.assembly.mirror.gen.GBTMAssemblyMirrorFeature;
import com.ixbetor.serialize.assembly.mirror.gen.GBTMDerivedAssemblyMirrorFeature;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTree;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFeature;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFolder;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeGenerative;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceBase;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceReferenceData;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeLoad;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeLockInfo;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMate;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMateConnector;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMateRelation;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNonGeometryItem;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeOrigin;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeParametricInstance;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTree;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeFolder;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeGenerative;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeInstance;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeInstanceReferenceData;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeLoad;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeLockInfo;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeMate;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeMateConnector;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeMateRelation;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeNonGeometryItem;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeOrigin;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeParametricInstance;
import com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo;
import com.ixbetor.serialize.assemblydisplay.BTAssemblyFeatureDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTGeometryMateDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTLoadDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTMateConnectorDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTMateDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTMateGroupDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTOccurrenceDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTOriginDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTRootAssemblyDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTSingleAssemblyReferenceDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTWidthMateDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTAssemblyContextNamedPositionInfo;
import com.ixbetor.serialize.assemblydisplay.gen.GBTAssemblyFeatureDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTGeometryMateDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTLoadDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTMateConnectorDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTMateDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTMateGroupDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTOccurrenceDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTOriginDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTRootAssemblyDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTSingleAssemblyReferenceDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTWidthMateDisplayData;
import com.ixbetor.serialize.belscript.BTBSFeatureParameter;
import com.ixbetor.serialize.belscript.BTBSIndex;
import com.ixbetor.serialize.belscript.BTBSNode;
import com.ixbetor.serialize.belscript.BTBSParameterValue;
import com.ixbetor.serialize.belscript.BTBSPart;
import com.ixbetor.serialize.belscript.gen.GBTBSPart;
import com.ixbetor.serialize.belscript.value.BTBSQuery;
import com.ixbetor.serialize.belscript.value.BTBSTransientQuery;
import com.ixbetor.serialize.belscript.value.gen.GBTBSQuery;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterials;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsItemPropertyOverrides;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsItemsConfigurationParameters;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsOutputData;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsRowOutputData;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringListWrapper;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringWrapper;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterials;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsItemPropertyOverrides;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsItemsConfigurationParameters;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsOutputData;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsRowOutputData;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsStringListWrapper;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsStringWrapper;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppression;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsUniqueItemConfigurationParameters;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsUniqueItemId;
import com.ixbetor.serialize.bsedit.BTActiveSheetMetalFilter;
import com.ixbetor.serialize.bsedit.BTAllowEdgePointFilter;
import com.ixbetor.serialize.bsedit.BTAllowFlattenedGeometryFilter;
import com.ixbetor.serialize.bsedit.BTAllowMeshGeometryFilter;
import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTAnnotationFilter;
import com.ixbetor.serialize.bsedit.BTBodyTypeFilter;
import com.ixbetor.serialize.bsedit.BTClosedCompositeConstituentFilter;
import com.ixbetor.serialize.bsedit.BTClosedCurveFilter;
import com.ixbetor.serialize.bsedit.BTComputedConfigurationInputSpec;
import com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec;
import com.ixbetor.serialize.bsedit.gen.GBTActiveSheetMetalFilter;
import com.ixbetor.serialize.bsedit.gen.GBTAnnotationFilter;
import com.ixbetor.serialize.bsedit.gen.GBTBodyTypeFilter;
import com.ixbetor.serialize.bsedit.gen.GBTClosedCompositeConstituentFilter;
import com.ixbetor.serialize.bsedit.gen.GBTClosedCurveFilter;
import com.ixbetor.serialize.bsedit.gen.GBTComputedConfigurationInputSpec;
import com.ixbetor.serialize.bsedit.gen.GBTComputedPartPropertySpec;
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
import com.ixbetor.serialize.table.BTSMOtherJointTableRowMetadata;
import com.ixbetor.serialize.table.BTSimulationTableColumnInfo;
import com.ixbetor.serialize.table.BTTable;
import com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightData;
import com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightDataItem;
import com.ixbetor.serialize.table.BTTableBaseCrossHighlightData;
import com.ixbetor.serialize.table.BTTableBaseRowMetadata;
import com.ixbetor.serialize.table.BTTableCell;
import com.ixbetor.serialize.table.BTTableCellParameter;
import com.ixbetor.serialize.table.BTTableCellParameterWithValue;
import com.ixbetor.serialize.table.BTTableCellPropertyParameter;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableColumnProperties;
import com.ixbetor.serialize.table.BTTableColumnSpec;
import com.ixbetor.serialize.table.BTTableControlSpecs;
import com.ixbetor.serialize.table.BTTableCrossHighlightData;
import com.ixbetor.serialize.table.BTTableItem;
import com.ixbetor.serialize.table.BTTableProperties;
import com.ixbetor.serialize.table.BTTableRow;
import com.ixbetor.serialize.table.BTTableSortOrder;
import com.ixbetor.serialize.table.BTVariableTableRowMetadata;
import com.ixbetor.serialize.table.billofmaterials.BTBillOfMaterialsTable;
import com.ixbetor.serialize.table.billofmaterials.BTBillOfMaterialsTableRow;
import com.ixbetor.serialize.table.billofmaterials.gen.GBTBillOfMaterialsTable;
import com.ixbetor.serialize.table.billofmaterials.gen.GBTBillOfMaterialsTableRow;
import com.ixbetor.serialize.table.configuration.BTConfiguredPartPropertiesTable;
import com.ixbetor.serialize.table.configuration.gen.GBTConfiguredPartPropertiesTable;
import com.ixbetor.serialize.table.gen.GBTSMOtherJointTableRowMetadata;
import com.ixbetor.serialize.table.gen.GBTSimulationTableColumnInfo;
import com.ixbetor.serialize.table.gen.GBTTable;
import com.ixbetor.serialize.table.gen.GBTTableAssemblyCrossHighlightData;
import com.ixbetor.serialize.table.gen.GBTTableAssemblyCrossHighlightDataItem;
import com.ixbetor.serialize.table.gen.GBTTableBaseRowMetadata;
import com.ixbetor.serialize.table.gen.GBTTableCellParameter;
import com.ixbetor.serialize.table.gen.GBTTableCellParameterWithValue;
import com.ixbetor.serialize.table.gen.GBTTableCellPropertyParameter;
import com.ixbetor.serialize.table.gen.GBTTableColumnInfo;
import com.ixbetor.serialize.table.gen.GBTTableColumnProperties;
import com.ixbetor.serialize.table.gen.GBTTableColumnSpec;
import com.ixbetor.serialize.table.gen.GBTTableControlSpecs;
import com.ixbetor.serialize.table.gen.GBTTableCrossHighlightData;
import com.ixbetor.serialize.table.gen.GBTTableProperties;
import com.ixbetor.serialize.table.gen.GBTTableRow;
import com.ixbetor.serialize.table.gen.GBTTableSortOrder;
import com.ixbetor.serialize.table.gen.GBTVariableTableRowMetadata;
import com.ixbetor.serialize.table.simulation.BTAssemblySimulationStructuralLoadsTable;
import com.ixbetor.serialize.table.simulation.BTAssemblySimulationTable;
import com.ixbetor.serialize.table.simulation.gen.GBTAssemblySimulationStructuralLoadsTable;
import com.ixbetor.serialize.table.simulation.gen.GBTAssemblySimulationTable;
import com.ixbetor.serialize.test.BTBaseTestMessage;
import com.ixbetor.serialize.test.BTDefaultValueTestMessage;
import com.ixbetor.serialize.test.BTDerivedTestMessage1;
import com.ixbetor.serialize.test.BTDerivedTestMessage3;
import com.ixbetor.serialize.test.BTEmptyTestMessage;
import com.ixbetor.serialize.test.BTIntegerFieldTestNode;
import com.ixbetor.serialize.test.BTMissingDataTestMessage;
import com.ixbetor.serialize.test.BTOrderIndependentListEditTestTreeNode;
import com.ixbetor.serialize.test.BTTestMessageWithByteArray;
import com.ixbetor.serialize.test.BTTestTextTreeNode;
import com.ixbetor.serialize.test.BTUnexpectedFieldsTestMessage1;
import com.ixbetor.serialize.test.BTUnexpectedFieldsTestMessage2;
import com.ixbetor.serialize.test.BTUnexpectedFieldsTestMessage3;
import com.ixbetor.serialize.test.gen.GBTBaseTestMessage;
import com.ixbetor.serialize.test.gen.GBTDefaultValueTestMessage;
import com.ixbetor.serialize.test.gen.GBTDerivedTestMessage1;
import com.ixbetor.serialize.test.gen.GBTDerivedTestMessage3;
import com.ixbetor.serialize.test.gen.GBTEmptyTestMessage;
import com.ixbetor.serialize.test.gen.GBTIntegerFieldTestNode;
import com.ixbetor.serialize.test.gen.GBTMissingDataTestMessage;
import com.ixbetor.serialize.test.gen.GBTOrderIndependentListEditTestTreeNode;
import com.ixbetor.serialize.test.gen.GBTTestMessageWithByteArray;
import com.ixbetor.serialize.test.gen.GBTTestTextTreeNode;
import com.ixbetor.serialize.test.gen.GBTUnexpectedFieldsTestMessage1;
import com.ixbetor.serialize.test.gen.GBTUnexpectedFieldsTestMessage2;
import com.ixbetor.serialize.test.gen.GBTUnexpectedFieldsTestMessage3;
import com.ixbetor.serialize.tree.BTCacheableTreeNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueMapIncrement;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTInsertionLocation;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTChildReference;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.ui.BTDelayedEditData;
import com.ixbetor.serialize.ui.BTGetEntityOrientationCall;
import com.ixbetor.serialize.ui.BTGetEntityOrientationResponse;
import com.ixbetor.serialize.ui.BTMetadataUniqueItemId;
import com.ixbetor.serialize.ui.BTSetFeatureAppearance;
import com.ixbetor.serialize.ui.BTSetFeatureVisibility;
import com.ixbetor.serialize.ui.BTUiAddAnnotationCall;
import com.ixbetor.serialize.ui.BTUiAddDisplayStateResponse;
import com.ixbetor.serialize.ui.BTUiAddFeatureCall;
import com.ixbetor.serialize.ui.BTUiAddFeatureResponse;
import com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall;
import com.ixbetor.serialize.ui.BTUiAddSubPartProperties;
import com.ixbetor.serialize.ui.BTUiAddSubPartProperty;
import com.ixbetor.serialize.ui.BTUiAnalyzeThicknessAnalysisInputCall;
import com.ixbetor.serialize.ui.BTUiAppElementModified;
import com.ixbetor.serialize.ui.BTUiApplyDisplayStateResponse;
import com.ixbetor.serialize.ui.BTUiAssemblyContextOutOfDateInfo;
import com.ixbetor.serialize.ui.BTUiAssemblyElementDefinition;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorCreateDerivedElements;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorEnumOptionEditRequest;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorMessage;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorOptionsTableRequest;
import com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataInfo;
import com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataSubscription;
import com.ixbetor.serialize.ui.BTUiAssemblyTreeRevisionInfo;
import com.ixbetor.serialize.ui.BTUiAssemblyTreeRevisionInfoData;
import com.ixbetor.serialize.ui.BTUiBatchPartPropertyChange;
import com.ixbetor.serialize.ui.BTUiBeginDelayedEdit;
import com.ixbetor.serialize.ui.BTUiBeginEdit;
import com.ixbetor.serialize.ui.BTUiBelScriptConsoleOpened;
import com.ixbetor.serialize.ui.BTUiCancel;
import com.ixbetor.serialize.ui.BTUiChangeAssemblyContext;
import com.ixbetor.serialize.ui.BTUiChangeContextConfiguration;
import com.ixbetor.serialize.ui.BTUiChangeContextVisibility;
import com.ixbetor.serialize.ui.BTUiClearParameterOverride;
import com.ixbetor.serialize.ui.BTUiClearPartProperties;
import com.ixbetor.serialize.ui.BTUiCommandSearchData;
import com.ixbetor.serialize.ui.BTUiCommentNotification;
import com.ixbetor.serialize.ui.BTUiCommit;
import com.ixbetor.serialize.ui.BTUiCommitContextAssemblyUpdate;
import com.ixbetor.serialize.ui.BTUiCommitDelayedEdit;
import com.ixbetor.serialize.ui.BTUiCommitFeatureStudios;
import com.ixbetor.serialize.ui.BTUiComputedData;
import com.ixbetor.serialize.ui.gen.GBTDelayedEditData;
import com.ixbetor.serialize.ui.gen.GBTMetadataUniqueItemId;
import com.ixbetor.serialize.ui.gen.GBTSetFeatureAppearance;
import com.ixbetor.serialize.ui.gen.GBTUiAddNonGeometricItemCall;
import com.ixbetor.serialize.ui.gen.GBTUiAddSubPartProperties;
import com.ixbetor.serialize.ui.gen.GBTUiAddSubPartProperty;
import com.ixbetor.serialize.ui.gen.GBTUiAnalyzeThicknessAnalysisInputCall;
import com.ixbetor.serialize.ui.gen.GBTUiApplyDisplayStateResponse;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyContextOutOfDateInfo;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyElementDefinition;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyMirrorCreateDerivedElements;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyMirrorEnumOptionEditRequest;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyMirrorOptionsTableRequest;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeMetadataInfo;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeRevisionInfo;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeRevisionInfoData;
import com.ixbetor.serialize.ui.gen.GBTUiBatchPartPropertyChange;
import com.ixbetor.serialize.ui.gen.GBTUiBelScriptConsoleOpened;
import com.ixbetor.serialize.ui.gen.GBTUiChangeAssemblyContext;
import com.ixbetor.serialize.ui.gen.GBTUiChangeContextConfiguration;
import com.ixbetor.serialize.ui.gen.GBTUiChangeContextVisibility;
import com.ixbetor.serialize.ui.gen.GBTUiClearParameterOverride;
import com.ixbetor.serialize.ui.gen.GBTUiClearPartProperties;
import com.ixbetor.serialize.ui.gen.GBTUiCommandSearchData;
import com.ixbetor.serialize.ui.gen.GBTUiCommentNotification;
import com.ixbetor.serialize.ui.gen.GBTUiCommitContextAssemblyUpdate;
import com.ixbetor.serialize.ui.gen.GBTUiCommitDelayedEdit;
import com.ixbetor.serialize.ui.gen.GBTUiCommitFeatureStudios;
import com.ixbetor.serialize.ui.gen.GBTUiComputedData;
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
import com.ixbetor.serialize.ui.BTUiPasteSketchResponse;
import com.ixbetor.serialize.ui.BTUiPositionAnnotationDimensionCall;
import com.ixbetor.serialize.ui.BTUiPositionFeatureCalloutCall;
import com.ixbetor.serialize.ui.BTUiQuickEditAnnotation;
import com.ixbetor.serialize.ui.BTUiQuickEditFeature;
import com.ixbetor.serialize.ui.BTUiRecursiveUpdateExternalReference;
import com.ixbetor.serialize.ui.BTUiRecursiveUpdateExternalReferenceResponse;
import com.ixbetor.serialize.ui.BTUiRedo;
import com.ixbetor.serialize.ui.BTUiRegenerateDelayedEdit;
import com.ixbetor.serialize.ui.BTUiRenameAssemblyContext;
import com.ixbetor.serialize.ui.BTUiRenameDisplayStateMessage;
import com.ixbetor.serialize.ui.BTUiRenameDisplayStateResponse;
import com.ixbetor.serialize.ui.BTUiRenameFeature;
import com.ixbetor.serialize.ui.BTUiReorderFeatures;
import com.ixbetor.serialize.ui.BTUiRequestListOfForeignItems;
import com.ixbetor.serialize.ui.BTUiResetContextVisibility;
import com.ixbetor.serialize.ui.BTUiResetFeatureSettingsCall;
import com.ixbetor.serialize.ui.BTUiRestoreDelayedEdits;
import com.ixbetor.serialize.ui.BTUiRestoreFeature;
import com.ixbetor.serialize.ui.BTUiRollbackMessage;
import com.ixbetor.serialize.ui.BTUiSMTableEditResponse;
import com.ixbetor.serialize.ui.BTUiSMTableEditResult;
import com.ixbetor.serialize.ui.BTUiSMTableSubscriptionCall;
import com.ixbetor.serialize.ui.BTUiSelectAssemblyContext;
import com.ixbetor.serialize.ui.BTUiSelection;
import com.ixbetor.serialize.ui.BTUiSetFeatureSettingsCall;
import com.ixbetor.serialize.ui.BTUiSetInstanceTransform;
import com.ixbetor.serialize.ui.BTUiSetPartToleranceSchemaCall;
import com.ixbetor.serialize.ui.BTUiSetWorkspaceParent;
import com.ixbetor.serialize.ui.BTUiSpecifyAnnotation;
import com.ixbetor.serialize.ui.BTUiSpecifyFeature;
import com.ixbetor.serialize.ui.BTUiSpecifyFeatureViaParameterLibrary;
import com.ixbetor.serialize.ui.BTUiSpecifySubPartProperties;
import com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty;
import com.ixbetor.serialize.ui.BTUiStartInContextResponse;
import com.ixbetor.serialize.ui.BTUiStartedThicknessAnalysis;
import com.ixbetor.serialize.ui.BTUiSubmitUserFeedback;
import com.ixbetor.serialize.ui.BTUiSubscribeToContextVisibility;
import com.ixbetor.serialize.ui.BTUiSyncClientData;
import com.ixbetor.serialize.ui.BTUiTableChangeCell;
import com.ixbetor.serialize.ui.BTUiTableCycleSortOrder;
import com.ixbetor.serialize.ui.BTUiTableEdit;
import com.ixbetor.serialize.ui.BTUiTableMoveRow;
import com.ixbetor.serialize.ui.BTUiTableReorderColumn;
import com.ixbetor.serialize.ui.BTUiTableResizeColumn;
import com.ixbetor.serialize.ui.BTUiTableToggleColumn;
import com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate;
import com.ixbetor.serialize.ui.BTUiUndo;
import com.ixbetor.serialize.ui.BTUiUpdateDisplayStateResponse;
import com.ixbetor.serialize.ui.BTUiUpdateEditRollbackState;
import com.ixbetor.serialize.ui.BTUiUpdateInContextReferences;
import com.ixbetor.serialize.ui.BTUiUpdateInContextReferencesPreview;
import com.ixbetor.serialize.ui.BTUiUpdateInContextResponse;
import com.ixbetor.serialize.ui.BTUiUpdateUiState;
import com.ixbetor.serialize.ui.BTUiUpgradeFeatureScriptCall;
import com.ixbetor.serialize.ui.BTUiUpgradeFeatureScriptResponse;
import com.ixbetor.serialize.ui.BTUiUserActivity;
import com.ixbetor.serialize.ui.BTUiValidateExpressionCall;
import com.ixbetor.serialize.ui.BTUiValidateExpressionResponse;
import com.ixbetor.serialize.ui.BTUiVariableTableData;
import com.ixbetor.serialize.ui.BTUiVariableTableSubscriptionCall;
import com.ixbetor.serialize.ui.BTUiWorkspaceRenamed;
import com.ixbetor.serialize.ui.BTUniqueInstanceKey;
import com.ixbetor.serialize.ui.assembly.BTUiAddExplodedView;
import com.ixbetor.serialize.ui.assembly.BTUiAddExplodedViewResult;
import com.ixbetor.serialize.ui.assembly.BTUiAddOrUpdateAssemblyReferenceInPartstudio;
import com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyAddNode;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyDisplayStatesInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyDissolve;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyDragMessageResult;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyGetJournal;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyGetJournalResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertNonGeometricItemsResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrence;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrenceResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInstanceToRegenerationTimeRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInstanceToRegenerationTimeResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfoList;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemSubscriptionRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyLockAndNamedPositionsInfoRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyLockAndnamedPositionInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyMassPropCall;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionAddDriverMatesRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionAddSubAssembliesRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDeleteDriverMateRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDeleteRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDeleteSubAssemblyRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDriverMateConsts;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDuplicateRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionSaveRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionTableEditCells;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionUpdateRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAddExplodedView;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAddExplodedViewResult;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAddOrUpdateAssemblyReferenceInPartstudio;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiApplyDisplayStateMessage;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyChangeLockedStatus;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyDisplayStatesInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyDissolve;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyDragMessageResult;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyGetJournal;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyInstanceToRegenerationTimeRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyInstanceToRegenerationTimeResponse;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemInfoList;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemSubscriptionRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyLockAndNamedPositionsInfoRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyLockAndnamedPositionInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyMassPropCall;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionAddDriverMatesRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionAddSubAssembliesRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDeleteDriverMateRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDeleteRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDriverMateConsts;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDuplicateRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionSaveRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionTableEditCells;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionUpdateRequest;
import com.ixbetor.serialize.ui.gen.GBTUiPositionAnnotationDimensionCall;
import com.ixbetor.serialize.ui.gen.GBTUiPositionFeatureCalloutCall;
import com.ixbetor.serialize.ui.gen.GBTUiRecursiveUpdateExternalReference;
import com.ixbetor.serialize.ui.gen.GBTUiRecursiveUpdateExternalReferenceResponse;
import com.ixbetor.serialize.ui.gen.GBTUiRegenerateDelayedEdit;
import com.ixbetor.serialize.ui.gen.GBTUiRenameAssemblyContext;
import com.ixbetor.serialize.ui.gen.GBTUiRenameDisplayStateMessage;
import com.ixbetor.serialize.ui.gen.GBTUiRenameDisplayStateResponse;
import com.ixbetor.serialize.ui.gen.GBTUiRenameFeature;
import com.ixbetor.serialize.ui.gen.GBTUiResetContextVisibility;
import com.ixbetor.serialize.ui.gen.GBTUiResetFeatureSettingsCall;
import com.ixbetor.serialize.ui.gen.GBTUiRestoreDelayedEdits;
import com.ixbetor.serialize.ui.gen.GBTUiSMTableEditResponse;
import com.ixbetor.serialize.ui.gen.GBTUiSMTableEditResult;
import com.ixbetor.serialize.ui.gen.GBTUiSelectAssemblyContext;
import com.ixbetor.serialize.ui.gen.GBTUiSetFeatureSettingsCall;
import com.ixbetor.serialize.ui.gen.GBTUiSetPartToleranceSchemaCall;
import com.ixbetor.serialize.ui.gen.GBTUiSpecifyFeatureViaParameterLibrary;
import com.ixbetor.serialize.ui.gen.GBTUiSpecifySubPartProperties;
import com.ixbetor.serialize.ui.gen.GBTUiSpecifySubPartProperty;
import com.ixbetor.serialize.ui.gen.GBTUiStartInContextResponse;
import com.ixbetor.serialize.ui.gen.GBTUiStartedThicknessAnalysis;
import com.ixbetor.serialize.ui.gen.GBTUiSubmitUserFeedback;
import com.ixbetor.serialize.ui.gen.GBTUiSubscribeToContextVisibility;
import com.ixbetor.serialize.ui.gen.GBTUiTableCycleSortOrder;
import com.ixbetor.serialize.ui.gen.GBTUiTableResizeColumn;
import com.ixbetor.serialize.ui.gen.GBTUiThicknessAnalysisUpdate;
import com.ixbetor.serialize.ui.gen.GBTUiUpdateDisplayStateResponse;
import com.ixbetor.serialize.ui.gen.GBTUiUpdateInContextReferences;
import com.ixbetor.serialize.ui.gen.GBTUiUpdateInContextReferencesPreview;
import com.ixbetor.serialize.ui.gen.GBTUiUpdateInContextResponse;
import com.ixbetor.serialize.ui.gen.GBTUiValidateExpressionCall;
import com.ixbetor.serialize.ui.gen.GBTUiVariableTableData;
import com.ixbetor.serialize.ui.gen.GBTUiVariableTableSubscriptionCall;
import com.ixbetor.serialize.ui.gen.GBTUniqueInstanceKey;
import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyDragEnd;
import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyDragSetToPreDrag;
import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyFreeDragChange;
import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyFreeDragStart;
import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyRotationChange;
import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyRotationStart;
import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyTranslationChange;
import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyTranslationStart;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsInfoRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsTableInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNodeInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNodeRegenerationInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNonMicroversionedData;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyOverriddenLoadComputedDataInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReferenceOccurrencesForRestructureRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReferenceOccurrencesForRestructureResponse;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyRename;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderAuxiliaryFeatures;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderMates;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReplace;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyRestructure;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblySimulationInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblySimulationTableInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyToggleJournal;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyTreeItemDefinitionRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyTreeItemDefinitionResponse;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyUpdateInstanceConfiguration;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiBatchVisibilityChange;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiBeginOperation;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiCancelGenerative;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiChangeOccurrenceTessellation;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiChangeOccurrenceVisibility;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiContentVisibilityChange;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateAssemblyFolder;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateExternalReferenceVersion;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateExternalReferenceVersionResponse;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateMultipleInferencedMates;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateMultipleInferencedMatesResponse;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateNewSubAssembly;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateSimulation;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiDeleteWithoutRelatedFeature;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewDuplicate;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewEditMessage;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiExportReference;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetCoordinateSystemInference;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetCoordinateSystemInferenceResponse;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetExplodedViewInitialTransforms;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetExplodedViewInitialTransformsResponse;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetFgsComputedData;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetHoleStackCoordinateSystemInference;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetMatchingCoordinateSystemInferenceResponse;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetOccurrenceInsertables;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetOccurrenceInsertablesResponse;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetPartInsertables;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetPartStudioInsertablesResponse;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiLockSubAssembliesPositionRequest;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiMoveToNewSubAssembly;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiNonMicroversionedNonGeometricItemData;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiParametricInstanceDissolve;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiPasteOccurrences;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiRecursiveUpdateExternalReferences;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiRecursiveUpdateExternalReferencesResponse;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiSetFeatureOccurrenceVisibility;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationModesEdit;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationTableEdit;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiStartGenerative;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiStartSimulationSingleton;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiSubmitSimulationFeedback;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiToggleExplodeLines;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpdateActiveSimulation;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpdateContextNamedPosition;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpdateDisplayStateMessage;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpdateExplodedViewStartingPosition;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpdateExternalReferences;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpdateSimulationSetup;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpdateSimulationState;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiUpgradeAssembly;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsChangeColumnsVisibility;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsChangeTableType;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsChangeTemplate;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsEditMessage;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsExcludeFromThisBom;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsExpandOrCollapseAll;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsExpandOrCollapseRows;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsGetPossibleColumns;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsGetPossibleColumnsResponse;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsPossibleColumn;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsRefreshTable;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsReorderColumns;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsResponse;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsSuppressFromThisBom;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableData;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableEdit;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableEditResponse;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableSubscriptionCall;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsToggleShowExcluded;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsPossibleColumn;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsRefreshTable;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsReorderColumns;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsResponse;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsSuppressFromThisBom;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsTableData;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsTableEdit;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsTableEditResponse;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsTableSubscriptionCall;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsToggleShowExcluded;
import com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsToggleShowTopLevelAssemblyRow;
import com.ixbetor.serialize.ui.collaboration.BTUiAppElementMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientCallEndMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientCallRequestMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientCallResponseMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionAnswerMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientCallSessionOfferMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEditInfo;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.ixbetor.serialize.ui.collaboration.BTUiClientIceMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiClientList;
import com.ixbetor.serialize.ui.collaboration.BTUiClientPeerNotFoundMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockNotify;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockReleased;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequest;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequestBase;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse;
import com.ixbetor.serialize.ui.collaboration.BTUiReleasePackageWorkflowMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiAppElementMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallEndMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallRequestMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallResponseMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionAnswerMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientCallSessionOfferMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientEditInfo;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientIceMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientPeerNotFoundMessage;
import com.ixbetor.serialize.ui.collaboration.gen.GBTUiReleasePackageWorkflowMessage;
import com.ixbetor.serialize.ui.computedtable.BTUiFSTableData;
import com.ixbetor.serialize.ui.computedtable.BTUiFSTableSubscriptionCall;
import com.ixbetor.serialize.ui.computedtable.BTUiGetElementTableSpecsCall;
import com.ixbetor.serialize.ui.computedtable.BTUiGetElementTableSpecsResponse;
import com.ixbetor.serialize.ui.computedtable.gen.GBTUiFSTableData;
import com.ixbetor.serialize.ui.computedtable.gen.GBTUiFSTableSubscriptionCall;
import com.ixbetor.serialize.ui.computedtable.gen.GBTUiGetElementTableSpecsCall;
import com.ixbetor.serialize.ui.computedtable.gen.GBTUiGetElementTableSpecsResponse;
import com.ixbetor.serialize.ui.configuration.BTUiAddConfigurationEnumOption;
import com.ixbetor.serialize.ui.configuration.BTUiAddConfigurationParameter;
import com.ixbetor.serialize.ui.configuration.BTUiAddConfiguredPropertyRow;
import com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse;
import com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId;
import com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration;
import com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfigurationResponse;
import com.ixbetor.serialize.ui.configuration.BTUiChangeEnumOptionIds;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationParameterEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationParameterInReference;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableData;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableEdit;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableSubscriptionCall;
import com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter;
import com.ixbetor.serialize.ui.configuration.BTUiConfigureProperty;
import com.ixbetor.serialize.ui.configuration.BTUiConfigureSuppressionStates;
import com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesSchemaData;
import com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationColumns;
import com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions;
import com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPartPropertiesTable;
import com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPropertiesColumns;
import com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPropertiesRows;
import com.ixbetor.serialize.ui.configuration.BTUiEditConfigurationInputDefaultOrRange;
import com.ixbetor.serialize.ui.configuration.BTUiGetConfigurationInputReferences;
import com.ixbetor.serialize.ui.configuration.BTUiGetConfigurationInputReferencesResponse;
import com.ixbetor.serialize.ui.configuration.BTUiGetCurrentConfigurationCall;
import com.ixbetor.serialize.ui.configuration.BTUiGetCurrentConfigurationResponse;
import com.ixbetor.serialize.ui.configuration.BTUiReleaseItemConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.BTUiReleasePackageConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.BTUiRenameConfigurationColumns;
import com.ixbetor.serialize.ui.configuration.BTUiRenameConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationEnumOptions;
import com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationInputs;
import com.ixbetor.serialize.ui.configuration.BTUiReorderConfiguredPropertiesRows;
import com.ixbetor.serialize.ui.configuration.BTUiSetConfigurationParameterCosmetic;
import com.ixbetor.serialize.ui.configuration.BTUiSetConfigurationParameterVisibility;
import com.ixbetor.serialize.ui.configuration.BTUiSetPartPropertiesTableSynchronization;
import com.ixbetor.serialize.ui.configuration.BTUiSingleReferenceConfigurationParameterData;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddConfigurationEnumOption;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddConfigurationParameter;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddConfiguredPropertyRow;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddMultipleConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiAddMultipleConfigurationParametersResponse;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiChangeConfigurationParameterId;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiChangeCurrentConfiguration;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiChangeCurrentConfigurationResponse;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiChangeEnumOptionIds;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationParameterEditMessage;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationParameterInReference;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationTableData;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationTableEdit;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationTableSubscriptionCall;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigureFeatureParameter;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigureProperty;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigureSuppressionStates;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesSchemaData;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationColumns;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationEnumOptions;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPartPropertiesTable;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesColumns;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesRows;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiEditConfigurationInputDefaultOrRange;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiGetConfigurationInputReferences;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiGetConfigurationInputReferencesResponse;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiGetCurrentConfigurationCall;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiGetCurrentConfigurationResponse;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiReleaseItemConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiReleasePackageConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiRenameConfigurationColumns;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiRenameConfigurationParameters;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiReorderConfigurationEnumOptions;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiReorderConfigurationInputs;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiReorderConfiguredPropertiesRows;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiSetConfigurationParameterCosmetic;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiSetConfigurationParameterVisibility;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiSetPartPropertiesTableSynchronization;
import com.ixbetor.serialize.ui.configuration.gen.GBTUiSingleReferenceConfigurationParameterData;
import com.ixbetor.serialize.ui.display.BTUiAddTemporaryTessellationSettingOverrides;
import com.ixbetor.serialize.ui.display.BTUiClearTemporaryTessellationSettingOverrides;
import com.ixbetor.serialize.ui.display.BTUiGetGLDisplayDataCall;
import com.ixbetor.serialize.ui.display.BTUiGetGLDisplayDataResponse;
import com.ixbetor.serialize.ui.display.BTUiGetOccurrenceDisplayDataCall;
import com.ixbetor.serialize.ui.display.BTUiOccurrenceDisplayDataRequest;
import com.ixbetor.serialize.ui.display.gen.GBTUiAddTemporaryTessellationSettingOverrides;
import com.ixbetor.serialize.ui.display.gen.GBTUiClearTemporaryTessellationSettingOverrides;
import com.ixbetor.serialize.ui.display.gen.GBTUiGetGLDisplayDataCall;
import com.ixbetor.serialize.ui.display.gen.GBTUiGetGLDisplayDataResponse;
import com.ixbetor.serialize.ui.display.gen.GBTUiGetOccurrenceDisplayDataCall;
import com.ixbetor.serialize.ui.display.gen.GBTUiOccurrenceDisplayDataRequest;
import com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext;
import com.ixbetor.serialize.ui.document.BTElementEditContext;
import com.ixbetor.serialize.ui.document.BTFullElementIdToReferencedSketchFeatures;
import com.ixbetor.serialize.ui.document.BTMicroversionIdAndConfigurationTessellationSetting;
import com.ixbetor.serialize.ui.document.BTUIQueryPartStudioInsertableElements;
import com.ixbetor.serialize.ui.document.BTUiAddDisplayState;
import com.ixbetor.serialize.ui.document.BTUiAddNamedViewCall;
import com.ixbetor.serialize.ui.document.BTUiAddNamedViewResponse;
import com.ixbetor.serialize.ui.document.BTUiAssemblyFeatureSpecsCall;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertablePublicationItem;
import com.ixbetor.serialize.ui.document.BTUiBasePartStudioInsertable;
import com.ixbetor.serialize.ui.document.BTUiChangeTessellationProperties;
import com.ixbetor.serialize.ui.document.BTUiChangeUnits;
import com.ixbetor.serialize.ui.document.BTUiClientCacheAccess;
import com.ixbetor.serialize.ui.document.BTUiClientCacheQueueWarning;
import com.ixbetor.serialize.ui.document.BTUiCopyElements;
import com.ixbetor.serialize.ui.document.BTUiDeleteElements;
import com.ixbetor.serialize.ui.document.BTUiDocumentAccessRestricted;
import com.ixbetor.serialize.ui.document.gen.GBTElementEditAssemblyContext;
import com.ixbetor.serialize.ui.document.gen.GBTElementEditContext;
import com.ixbetor.serialize.ui.document.gen.GBTFullElementIdToReferencedSketchFeatures;
import com.ixbetor.serialize.ui.document.gen.GBTMicroversionIdAndConfigurationTessellationSetting;
import com.ixbetor.serialize.ui.document.gen.GBTUIQueryPartStudioInsertableElements;
import com.ixbetor.serialize.ui.document.gen.GBTUiAddDisplayState;
import com.ixbetor.serialize.ui.document.gen.GBTUiAddNamedViewCall;
import com.ixbetor.serialize.ui.document.gen.GBTUiAddNamedViewResponse;
import com.ixbetor.serialize.ui.document.gen.GBTUiAssemblyFeatureSpecsCall;
import com.ixbetor.serialize.ui.document.gen.GBTUiBasePartStudioInsertable;
import com.ixbetor.serialize.ui.document.gen.GBTUiChangeTessellationProperties;
import com.ixbetor.serialize.ui.document.gen.GBTUiChangeUnits;
import com.ixbetor.serialize.ui.document.gen.GBTUiClientCacheAccess;
import com.ixbetor.serialize.ui.document.gen.GBTUiClientCacheQueueWarning;
import com.ixbetor.serialize.ui.document.gen.GBTUiCopyElements;
import com.ixbetor.serialize.ui.document.gen.GBTUiDeleteElements;
import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentAccessRestricted;
import com.ixbetor.serialize.ui.document.BTUiDocumentAccessRestrictionRemoved;
import com.ixbetor.serialize.ui.document.BTUiDocumentClientCacheState;
import com.ixbetor.serialize.ui.document.BTUiDocumentContentsMessage;
import com.ixbetor.serialize.ui.document.BTUiDocumentExternalReferencesChanged;
import com.ixbetor.serialize.ui.document.BTUiDocumentLastOpenedTime;
import com.ixbetor.serialize.ui.document.BTUiDocumentReconnected;
import com.ixbetor.serialize.ui.document.BTUiEditElementGroups;
import com.ixbetor.serialize.ui.document.BTUiElementChangeRegistration;
import com.ixbetor.serialize.ui.document.BTUiGetElementsThatReference;
import com.ixbetor.serialize.ui.document.BTUiGetElementsThatReferenceResponse;
import com.ixbetor.serialize.ui.document.BTUiGetNetworkMonitorSettings;
import com.ixbetor.serialize.ui.document.BTUiGetNetworkMonitorSettingsResponse;
import com.ixbetor.serialize.ui.document.BTUiInsertElement;
import com.ixbetor.serialize.ui.document.BTUiInsertPublicationItem;
import com.ixbetor.serialize.ui.document.BTUiInsertableApplication;
import com.ixbetor.serialize.ui.document.BTUiInsertableAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertableBlob;
import com.ixbetor.serialize.ui.document.BTUiInsertableFSComputedPartProperty;
import com.ixbetor.serialize.ui.document.BTUiInsertableFSTableType;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureGeometry;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureStudio;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureType;
import com.ixbetor.serialize.ui.document.BTUiInsertablePart;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.ixbetor.serialize.ui.document.BTUiInsertablePublicationItemApplication;
import com.ixbetor.serialize.ui.document.BTUiInsertablePublicationItemAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertablePublicationItemBlob;
import com.ixbetor.serialize.ui.document.BTUiInsertablePublicationItemPart;
import com.ixbetor.serialize.ui.document.BTUiInsertableVariable;
import com.ixbetor.serialize.ui.document.BTUiInsertableVariableStudio;
import com.ixbetor.serialize.ui.document.BTUiIsolateElement;
import com.ixbetor.serialize.ui.document.BTUiPublicationInsertItemResponse;
import com.ixbetor.serialize.ui.document.BTUiPublicationItemAuxData;
import com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElements;
import com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse;
import com.ixbetor.serialize.ui.document.BTUiQueryInsertables;
import com.ixbetor.serialize.ui.document.BTUiQueryInsertablesForConfiguration;
import com.ixbetor.serialize.ui.document.BTUiRecordDocumentOpenTimings;
import com.ixbetor.serialize.ui.document.BTUiRecordElementOpenTimings;
import com.ixbetor.serialize.ui.document.BTUiRecordOpenTimings;
import com.ixbetor.serialize.ui.document.BTUiRecordUserInteractionTimings;
import com.ixbetor.serialize.ui.document.BTUiRecordedTimeInterval;
import com.ixbetor.serialize.ui.document.BTUiReferencedElements;
import com.ixbetor.serialize.ui.document.BTUiRemoveDisplayState;
import com.ixbetor.serialize.ui.document.BTUiRemoveNamedViewCall;
import com.ixbetor.serialize.ui.document.BTUiRenameElement;
import com.ixbetor.serialize.ui.document.BTUiReorderElement;
import com.ixbetor.serialize.ui.document.BTUiSaveUiState;
import com.ixbetor.serialize.ui.document.BTUiSaveUiStateResponse;
import com.ixbetor.serialize.ui.document.BTUiSetDocumentThumbnailMessage;
import com.ixbetor.serialize.ui.document.BTUiSetDraftAnalysisCall;
import com.ixbetor.serialize.ui.document.BTUiSetDraftAnalysisResponse;
import com.ixbetor.serialize.ui.document.BTUiToggleVariableStudioGlobal;
import com.ixbetor.serialize.ui.document.BTUiUpdateDocumentMicroversionMessage;
import com.ixbetor.serialize.ui.document.BTUiUpdateDocumentThumbnailMessage;
import com.ixbetor.serialize.ui.document.BTUiUpgradeImportFeature;
import com.ixbetor.serialize.ui.document.BTUiUpgradeImportFeatureResponse;
import com.ixbetor.serialize.ui.document.BTUiUpgradeWorkspaceCall;
import com.ixbetor.serialize.ui.document.BTUiUpgradeWorkspaceResponse;
import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentAccessRestrictionRemoved;
import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentClientCacheState;
import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentContentsMessage;
import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentExternalReferencesChanged;
import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentLastOpenedTime;
import com.ixbetor.serialize.ui.document.gen.GBTUiDocumentReconnected;
import com.ixbetor.serialize.ui.document.gen.GBTUiEditElementGroups;
import com.ixbetor.serialize.ui.document.gen.GBTUiElementChangeRegistration;
import com.ixbetor.serialize.ui.document.gen.GBTUiGetNetworkMonitorSettings;
import com.ixbetor.serialize.ui.document.gen.GBTUiGetNetworkMonitorSettingsResponse;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertElement;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertPublicationItem;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableApplication;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableBlob;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFSComputedPartProperty;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFSTableType;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFeatureGeometry;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFeatureStudio;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableFeatureType;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePartStudio;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePublicationItemApplication;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePublicationItemAssembly;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePublicationItemBlob;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertablePublicationItemPart;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableVariable;
import com.ixbetor.serialize.ui.document.gen.GBTUiInsertableVariableStudio;
import com.ixbetor.serialize.ui.document.gen.GBTUiIsolateElement;
import com.ixbetor.serialize.ui.document.gen.GBTUiPublicationInsertItemResponse;
import com.ixbetor.serialize.ui.document.gen.GBTUiPublicationItemAuxData;
import com.ixbetor.serialize.ui.document.gen.GBTUiQueryAssemblyInsertableElements;
import com.ixbetor.serialize.ui.document.gen.GBTUiQueryInsertables;
import com.ixbetor.serialize.ui.document.gen.GBTUiQueryInsertablesForConfiguration;
import com.ixbetor.serialize.ui.document.gen.GBTUiRecordDocumentOpenTimings;
import com.ixbetor.serialize.ui.document.gen.GBTUiRecordElementOpenTimings;
import com.ixbetor.serialize.ui.document.gen.GBTUiRecordOpenTimings;
import com.ixbetor.serialize.ui.document.gen.GBTUiRecordUserInteractionTimings;
import com.ixbetor.serialize.ui.document.gen.GBTUiRecordedTimeInterval;
import com.ixbetor.serialize.ui.document.gen.GBTUiReferencedElements;
import com.ixbetor.serialize.ui.document.gen.GBTUiRemoveDisplayState;
import com.ixbetor.serialize.ui.document.gen.GBTUiRemoveNamedViewCall;
import com.ixbetor.serialize.ui.document.gen.GBTUiRenameElement;
import com.ixbetor.serialize.ui.document.gen.GBTUiReorderElement;
import com.ixbetor.serialize.ui.document.gen.GBTUiSaveUiState;
import com.ixbetor.serialize.ui.document.gen.GBTUiSaveUiStateResponse;
import com.ixbetor.serialize.ui.document.gen.GBTUiSetDocumentThumbnailMessage;
import com.ixbetor.serialize.ui.document.gen.GBTUiSetDraftAnalysisCall;
import com.ixbetor.serialize.ui.document.gen.GBTUiSetDraftAnalysisResponse;
import com.ixbetor.serialize.ui.document.gen.GBTUiToggleVariableStudioGlobal;
import com.ixbetor.serialize.ui.document.gen.GBTUiUpdateDocumentMicroversionMessage;
import com.ixbetor.serialize.ui.document.gen.GBTUiUpdateDocumentThumbnailMessage;
import com.ixbetor.serialize.ui.document.gen.GBTUiUpgradeWorkspaceCall;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceItem;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchCriteria;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchDummy;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchOnlyElement;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchRevision;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchVersion;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchWorkspace;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToState;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToWorkspace;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceItem;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchDummy;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchOnlyElement;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchRevision;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchVersion;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceMatchWorkspace;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToRevision;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion;
import com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToWorkspace;
import com.ixbetor.serialize.ui.featurescript.BTUiFeatureScriptCursor;
import com.ixbetor.serialize.ui.featurescript.BTUiToolbarExternalReferencesChanged;
import com.ixbetor.serialize.ui.featurescript.gen.GBTUiToolbarExternalReferencesChanged;
import com.ixbetor.serialize.ui.follow.BTUiBeingFollowed;
import com.ixbetor.serialize.ui.follow.BTUiFollowColorMapCurvatureData;
import com.ixbetor.serialize.ui.follow.BTUiFollowConfigurationData;
import com.ixbetor.serialize.ui.follow.BTUiFollowCursorData;
import com.ixbetor.serialize.ui.follow.BTUiFollowData;
import com.ixbetor.serialize.ui.follow.BTUiFollowElementData;
import com.ixbetor.serialize.ui.follow.BTUiFollowExplodedViewData;
import com.ixbetor.serialize.ui.follow.BTUiFollowFeatureDialogData;
import com.ixbetor.serialize.ui.follow.BTUiFollowGraphicsData;
import com.ixbetor.serialize.ui.follow.BTUiFollowMessageBase;
import com.ixbetor.serialize.ui.follow.BTUiFollowRequest;
import com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData;
import com.ixbetor.serialize.ui.follow.BTUiFollowSelectionData;
import com.ixbetor.serialize.ui.follow.BTUiFollowSimulationData;
import com.ixbetor.serialize.ui.follow.BTUiFollowSketchDialogData;
import com.ixbetor.serialize.ui.follow.BTUiFollowViewData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowCursorData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowElementData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowExplodedViewData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowFeatureDialogData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowMessageBase;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowScalarVisualizationData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowSimulationData;
import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowSketchDialogData;
import com.ixbetor.serialize.ui.revision.BTUiRevisionUpdate;
import com.ixbetor.serialize.ui.revision.gen.GBTUiRevisionUpdate;
import com.ixbetor.serialize.ui.sharedreality.BTUiMoveSharedModel;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedCommand;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedControllerState;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedCoordinateSystemId;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedLineMarkup;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedMarkup;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedRealityBase;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedUserState;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiMoveSharedModel;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedCommand;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedControllerState;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedCoordinateSystemId;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedLineMarkup;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedMarkup;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedRealityBase;
import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedUserState;
import com.ixbetor.serialize.ui.sketch.BTEvaluateSketchEntityIdCall;
import com.ixbetor.serialize.ui.sketch.BTEvaluateSketchEntityIdCallResponse;
import com.ixbetor.serialize.ui.sketch.BTUiDeleteSketchEntityCall;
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

import java.util.HashMap;
import java.util.Map;

// Maps serialized message types to their class objects, their unknown-version fallbacks,
// and their numeric ids.
// Maps serializable message classes to their type ids and back, together with the
// unknown-type classes used when a message type is not recognized.
// Static tables that map message type ids to their classes and unknown-type classes,
// and message classes back to their ids.
/*
 * Static registry that maps message ids to their classes, their unknown-version fallbacks,
 * and the reverse class-to-id map.
 *
 * Maps serialized message ids to their classes and back, and to their
 * unknown-fallback classes.
 *
 * Maps numeric message type ids to serializable classes and back. Ids index the arrays directly,
 * so every id registered here must lie between 0 and 5749. A larger id throws
 * ArrayIndexOutOfBoundsException as soon as the registering method runs.
 *
 * Lookup tables between serialization ids and message classes. Each id is used directly as an
 * array index, so every id registered here must be in 0..5749. A larger id throws
 * ArrayIndexOutOfBoundsException while the tables are being filled. The tables are static and
 * mutable, and nothing in this class synchronizes them, so readers see consistent tables only
 * after filling has finished.
 *
 * Static lookup tables that map numeric type ids to message classes, their
 * unknown fallbacks, and the reverse class-to-id map.
 *
 * Maps serializable message types to their class objects and ids.
 *
 * Lookup tables that map type ids to message classes and back.
 *
 * Maps serializable message types to numeric ids and back.
 *
 * Generated type mapper. Fills the lookup tables that link message type ids to
 * their UI message classes, their unknown-variant classes, and back from class to id.
 *
 * Generated client type mapper. Fills the class-to-id and id-to-class tables and
 * records the unknown-type fallbacks for message types that have one.
 *
 * Two-way lookup tables between numeric message ids and client message classes. The arrays are
 * indexed directly by id, and the map gives the id for a class. Wherever both directions are
 * written in this file they agree: if classToId_ maps a class to n, then idToClass_[n] is that
 * same class.
 *
 * Holds three lookup tables between numeric type ids and message classes. For any one type the
 * same id must appear in all of them: as the slot in idToClass_, as the slot in idToUnknown_, and
 * as the value in classToId_. If they drift apart, the id found for a class through classToId_ no
 * longer leads back to that class through idToClass_.
 *
 * Holds the lookup tables between numeric type ids and the client sketch UI message classes, and
 * fills them in initializationMethod17. The tables must agree: for each registered id n,
 * idToClass_[n] holds the class and classToId_ maps that class back to n. If one side of a pair is
 * changed without the other, an id no longer round-trips to the same class.
 */
@SuppressWarnings("unused")
public final class GBTClientTypeMapperData implements BTTypeMapperData {
    
    /**
     * This array is indexed directly by message id, so every id registered here must be in
     * 0..5749. A larger id throws ArrayIndexOutOfBoundsException during static initialization.
     * That fails the class load with ExceptionInInitializerError, and every later use of the class
     * then throws NoClassDefFoundError. Raise the length before adding such an id. Slots with no
     * registered id stay null. Java cannot create a generic array directly, so a raw Class[] is
     * created and the unchecked warning is suppressed.
     *
     * Indexed directly by numeric type id, so every id registered here must stay below 5750, or
     * the assignment throws ArrayIndexOutOfBoundsException. The largest id in this method is 5441,
     * which fits. Slots never assigned stay null.
     *
     * Both lookup arrays are indexed directly by id, so every id constant must lie in 0..5749. An
     * id of 5750 or more throws ArrayIndexOutOfBoundsException while the tables are filled, and
     * every entry after it in the same method is never stored. The largest id here is 5318. A raw
     * Class[] is allocated because Java cannot create an array of a parameterized type, so the
     * assignment is unchecked and only the stores below keep each slot within the declared bound.
     * Slots for ids with no entry stay null.
     *
     * Indexed by type id. A slot stays null when no block sets it, and several ids below map a
     * class to an id without ever filling their slot here. Must stay the same length as
     * idToUnknown_, because both arrays are indexed by the same ids.
     *
     * The static mapping from an id in messages to the class of the message
     *
     * Array containing class object or null if we don't currently
     * have implementation for this type id.
     *
     * Maps from an id to the corresponding class.
     *
     * Indexed directly by type id, so every id registered here must lie in 0 to 5749. An id of
     * 5750 or more throws ArrayIndexOutOfBoundsException while the table is being filled. Slots
     * that are never written stay null, so looking up an unregistered id gives null rather than an
     * error.
     *
     * Both arrays are indexed directly by type id, so every id stored in them must fall in
     * 0..5749; an id of 5750 or more throws ArrayIndexOutOfBoundsException when this method runs.
     * The largest id used below is 4379. The element type is raw because Java cannot create a
     * generic array, so these assignments are unchecked.
     *
     * This table is used to determine which Java class to use to deserialize a
     * message.  It is initialized statically to the maxumum size required to
     * hold all the valid message class types.
     *
     * Indexed directly by type id, so every id registered must be below 5750; the highest id in
     * this block is 5461, and an id of 5750 or more makes this method throw
     * ArrayIndexOutOfBoundsException. Java cannot create an array of a generic Class type, so a
     * raw Class array is assigned here as an unchecked conversion. Slots that no type claims stay
     * null.
     *
     * The array is created as a raw Class[] because Java does not allow creating an array of a
     * parameterized type, so the unchecked warning is expected here. Valid ids run from 0 to 5749.
     * Writing at index 5750 or above throws ArrayIndexOutOfBoundsException instead of growing the
     * array, so the length must stay above every id stored into it.
     *
     * Indexed directly by wire id, so every id written into it must be below 5750. An id of 5750
     * or more throws ArrayIndexOutOfBoundsException while the table is being filled; it is not
     * skipped. Java does not allow a generic array to be created, so a raw Class array is created
     * and assigned to the generic type. Slots that are never assigned stay null, and that null is
     * what an id with no registered class reads back as.
     *
     * The array length of 5750 bounds every id: usable ids run from 0 to 5749. A registration with
     * id 5750 or more throws ArrayIndexOutOfBoundsException when its registering method runs. The
     * largest id written in this file is 4939. Slots that are never assigned stay null, so a
     * lookup for an unregistered id gives null rather than an exception. A raw Class[] is created
     * and cast because Java cannot create an array of a parameterized type directly.
     *
     * Indexed directly by id, so every id stored must lie in 0..5749. The largest id used in this
     * method, 5749, already fills the last slot, and an id of 5750 or more throws
     * ArrayIndexOutOfBoundsException. Slots that are never assigned stay null, so reading an
     * unused id gives null rather than an exception. The raw new Class[...] is needed because Java
     * cannot create an array of a parameterized type. That assignment is unchecked, so only the
     * writes below keep the element types right. final fixes only the array reference; its slots
     * stay writable.
     *
     * Slot i holds the concrete class for message type id i, so a lookup is a plain array index
     * with no hashing. The length 5750 limits ids to 0 through 5749. Storing a larger or negative
     * id throws ArrayIndexOutOfBoundsException while the tables are being filled; the largest id
     * written in initializationMethod16 is 4622. Slots that are never assigned stay null. The
     * array is created raw because Java cannot create an array of a generic type, so this
     * assignment is an unchecked conversion.
     *
     * Java cannot create a generic array directly, so a raw Class<?> array is cast, which is why
     * the unchecked warning is suppressed. The array is indexed by id, so every id must lie in
     * 0..5749; writing 5750 or higher throws ArrayIndexOutOfBoundsException during registration.
     * The highest id written in this method is 5002. Slots with no registration stay null.
     *
     * Indexed directly by numeric type id, so every id registered here must be between 0 and 5749;
     * an id of 5750 or more throws ArrayIndexOutOfBoundsException while the table is filled. Ids
     * never registered leave a null slot.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = new Class[5750];
    
    
    /**
     * This array runs parallel to idToClass_ and has the same length, so any id that is valid
     * there is valid here. An entry is written only for types that have a fallback. For ids such
     * as 1112 or 710 this slot stays null even though idToClass_ holds the class.
     *
     * Holds the Unknown fallback class for the same id as idToClass_. Both arrays must be written
     * at the same index for a given type. An id filled in one array but not the other gives a
     * class without a fallback, or a fallback without a class.
     *
     * Indexed by the same ids as idToClass_ and sized the same. A slot holds the fallback class
     * for that id or stays null. Several ids below set idToClass_ but leave this slot null, so a
     * known id does not imply a fallback.
     *
     * Filled independently of idToClass_. An id can have an entry here, in idToClass_, or in both,
     * so neither array can be used to tell whether the other has a slot for that id.
     *
     * The static mapping from an id in messages to the id's unknown class
     *
     * Array containing unknown class object or null if we don't currently
     * have implementation for this type id.
     *
     * Maps from an id to the corresponding unknown class for that id.
     *
     * Parallel to idToClass_ and the same length, so one id indexes both arrays. A slot here is
     * only ever written right beside the matching idToClass_ slot, never on its own. Several ids
     * get an idToClass_ entry but nothing here, so their slot in this array stays null.
     *
     * This array runs parallel to idToClass_ and has the same bounds. Each slot holds the nested
     * UnknownN class registered for that id, or null when none is registered.
     *
     * This table is used to determine which Java unknown class to use to deserialize a
     * message in the event the message type is not recognized.  It is initialized
     * statically to the maxumum size required to hold all the valid message class
     * types.
     *
     * Uses the same ids and the same bound as idToClass_. A slot stays null when a type has no
     * Unknown class, as with the BTFieldValue variants at 453 to 458 below. A null here therefore
     * does not mean that idToClass_ lacks the id.
     *
     * This array runs parallel to idToClass_ and has the same bound. A slot stays null when its
     * type has no unknown-variant class. Here that holds for ids such as 2798, 1971 and 477, so
     * code that reads this array must expect null for ids that do resolve in idToClass_.
     *
     * Runs parallel to idToClass_ with the same length, so a fallback sits at the same index as
     * the type it stands in for. Only some types get one. For the rest the slot stays null; for
     * example, id 1139 has a class in idToClass_ but nothing here.
     *
     * This array has the same length as idToClass_, so one id indexes both and slot n holds the
     * placeholder paired with idToClass_[n]. Some ids get a class but no placeholder in this file,
     * so a null here does not mean the id is unregistered.
     *
     * Same length and the same indexing as idToClass_, so one id addresses both arrays, and a
     * change to the size of one must be made to the other. Not every id gets an entry here. For
     * several types below only idToClass_ is filled, and the matching slot in this array stays
     * null.
     *
     * Runs parallel to idToClass_, with the same length and the same ids, and holds the Unknown
     * class of each type. A slot stays null when a type has no Unknown class. A slot can also be
     * set here while the matching idToClass_ slot is null, as for ids 1146, 2737 and 2709.
     *
     * This array has the same size and indexing as idToClass_, but only types that have a nested
     * UnknownNNNN class get an entry here. Every other slot stays null, so a lookup must cope with
     * null. The number in an entry's name matches its index; for example, slot 4790 holds
     * Unknown4790.
     *
     * Uses the same id indexing as idToClass_, but only some ids get an entry, so a null slot here
     * is the normal case.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = new Class[5750];
    
    /**
     * 1724 is only an initial-capacity hint. HashMap rounds it up to 2048 buckets and resizes
     * after 1536 entries at the default 0.75 load factor. More registrations still work; they only
     * cost a rehash at startup. Keys are declared against BTSerializableMessage, a wider type than
     * the arrays' element type.
     *
     * An initial capacity of 1724 is rounded by HashMap up to a table of 2048 buckets. At the
     * default load factor of 0.75, that allows 1536 entries before the first rehash. Keys are
     * typed on BTSerializableMessage, while the arrays hold BTAbstractSerializableMessage
     * subclasses, so the map can hold ids for types that the arrays cannot store.
     *
     * Reverse lookup from class to id. Class objects match by identity, so only the exact
     * registered class finds its id. A subclass, or any class not put here, gets null from get,
     * and a caller that unboxes that result into an int would throw NullPointerException. 1724 is
     * only the initial capacity, not a limit. HashMap rounds it up to 2048 buckets and resizes
     * once it holds more than 1536 entries (2048 × 0.75). HashMap is not thread-safe, so all puts
     * must finish before any concurrent reads.
     *
     * 1724 is only a starting capacity. HashMap grows past it, so registering more classes costs a
     * resize, not an error. Each class maps to one id, and a second put for the same class
     * silently replaces the first.
     *
     * The static mapping from the class to its serialization id
     *
     * Map from class to type id.
     *
     * Maps from a serialize class to its id.
     *
     * Reverse direction of idToClass_. With an initial capacity of 1724, HashMap rounds the table
     * up to 2048 buckets and resizes once it holds more than 1536 entries (2048 × 0.75). Keys are
     * typed against BTSerializableMessage, while the arrays use BTAbstractSerializableMessage.
     *
     * This map is the reverse of idToClass_. new HashMap<>(1724) rounds the table up to 2048
     * buckets. With the default 0.75 load factor, that holds 1536 entries before the first resize;
     * more entries still work but cause rehashing. A second put for the same class silently
     * replaces its id.
     *
     * This table is used to determine which type id is written for a
     * given Java message class.
     *
     * The capacity only presizes the table. HashMap rounds 1724 up to 2048 buckets and, at the
     * default 0.75 load factor, resizes after 1536 entries. This map can hold classes whose id has
     * no idToClass_ entry, so a lookup by class can succeed where the reverse lookup by id finds
     * nothing.
     *
     * The key type is BTSerializableMessage, which is wider than the element type of the two
     * arrays. An initial capacity of 1724 makes HashMap allocate a table of 2048 buckets. At the
     * default load factor of 0.75 that table holds 1536 entries before the first resize.
     *
     * Reverse direction of idToClass_, keyed by Class. HashMap rounds the initial capacity of 1724
     * up to a table of 2048 buckets. At the default load factor of 0.75 that gives a resize
     * threshold of 1536, so the map grows once, to 4096 buckets, when a put takes it past 1536
     * entries. A second put for the same class silently replaces the earlier id.
     *
     * With an initial capacity of 1724, HashMap rounds up to 2048 buckets. With the default load
     * factor of 0.75 it resizes only after 1536 entries (2048 * 0.75). The key bound is
     * BTSerializableMessage, which is wider than the arrays' element bound, so this map can hold a
     * class that the arrays could not. Putting the same class twice keeps only the last id.
     *
     * The reverse direction of idToClass_. 1724 is only an initial capacity. HashMap rounds it up
     * to 2048 buckets and, at its default load factor of 0.75, resizes only after more than 1536
     * entries. A second put for the same class silently replaces the earlier id. HashMap has no
     * locking, so lookups from other threads depend on the filling having finished before they
     * start.
     *
     * Maps the other way, from message class to its id. HashMap rounds the initial capacity of
     * 1724 up to a table of 2048 buckets. With the default load factor of 0.75, that table holds
     * 1536 entries before its first resize. Putting a class that is already present replaces its
     * earlier id without error, so each class must appear only once across all entries.
     *
     * The capacity is sized for the number of classes, not the id range: ids are sparse across
     * 5750 slots. HashMap rounds 1724 up to a 2048-bucket table, which at the default load factor
     * of 0.75 resizes after 1536 entries. The map is keyed by class, so putting the same class
     * twice keeps only the last id, and nothing checks that the id matches the one written to the
     * arrays. HashMap is not synchronized, so all puts should finish before lookups run on other
     * threads.
     *
     * Inverse of idToClass_: whenever idToClass_[n] holds a class, this map must hold that class
     * mapped to n, or id and class lookups disagree. 1724 is only the initial capacity; the map
     * still grows past it.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<Class<? extends BTSerializableMessage>, Integer>(1724);
    
    static {
        // The field initializers above run before this block because they appear earlier in the
        // source, so the arrays and the map exist when these methods fill them. The JVM's class
        // initialization lock makes every write done here visible to any thread that later uses
        // the class. The registrations are spread over several methods so that each one stays
        // below the JVM's 64 KB bytecode limit per method. Call order matters only if two methods
        // write the same id: the later array write and the later put replace the earlier ones.
        initializationMethod1();
        initializationMethod2();
        initializationMethod3();
        initializationMethod4();
        initializationMethod5();
        initializationMethod6();
        initializationMethod7();
        initializationMethod8();
        initializationMethod9();
        initializationMethod10();
        initializationMethod11();
        initializationMethod12();
        initializationMethod13();
        initializationMethod14();
        initializationMethod15();
        initializationMethod16();
        initializationMethod17();
        initializationMethod18();
    }
    
    /**
     * Each entry is a group of up to three writes: the class at its id, an optional fallback at
     * the same id, and the class mapped back to that id. All three must use the same number.
     * Nothing here checks for collisions, so an id mistyped in one line breaks the id-to-class
     * round trip without any error at startup. Two classes given the same id leave only the later
     * one in the arrays, while both keep that id in classToId_.
     */
    @SuppressWarnings("unchecked")
    private static void initializationMethod1() {
        idToClass_[870] = BTAssemblyReplicateCompletionResponse.class;
        // Fallback classes are nested in the matching G-prefixed type and carry the id in their
        // name, as Unknown870 does for id 870. Keep the suffix and the array index equal when
        // changing an id.
        idToUnknown_[870] = GBTAssemblyReplicateCompletionResponse.Unknown870.class;
        classToId_.put(BTAssemblyReplicateCompletionResponse.class, 870);
        
        idToClass_[1298] = BTBinaryStreamSerializeVersion.class;
        idToUnknown_[1298] = GBTBinaryStreamSerializeVersion.Unknown1298.class;
        classToId_.put(BTBinaryStreamSerializeVersion.class, 1298);
        
        // This type has no fallback, so idToUnknown_[1112] stays null.
        idToClass_[1112] = BTChangeNotification.class;
        classToId_.put(BTChangeNotification.class, 1112);
        
        idToClass_[985] = BTClientConnectionCondition.class;
        idToUnknown_[985] = GBTClientConnectionCondition.Unknown985.class;
        classToId_.put(BTClientConnectionCondition.class, 985);
        
        idToClass_[647] = BTClientFunctionality.class;
        idToUnknown_[647] = GBTClientFunctionality.Unknown647.class;
        classToId_.put(BTClientFunctionality.class, 647);
        
        idToClass_[710] = BTCollapsedNotification.class;
        classToId_.put(BTCollapsedNotification.class, 710);
        
        idToClass_[724] = BTCompletionResponse.class;
        idToUnknown_[724] = GBTCompletionResponse.Unknown724.class;
        classToId_.put(BTCompletionResponse.class, 724);
        
        idToClass_[855] = BTConnectionInfo.class;
        classToId_.put(BTConnectionInfo.class, 855);
        
        idToClass_[1607] = BTCumulativeTimerReport.class;
        idToUnknown_[1607] = GBTCumulativeTimerReport.Unknown1607.class;
        classToId_.put(BTCumulativeTimerReport.class, 1607);
        
        idToClass_[2348] = BTElementRequestCompletion.class;
        idToUnknown_[2348] = GBTElementRequestCompletion.Unknown2348.class;
        classToId_.put(BTElementRequestCompletion.class, 2348);
        
        idToClass_[1399] = BTEnableCumulativeTimers.class;
        classToId_.put(BTEnableCumulativeTimers.class, 1399);
        
        idToClass_[820] = BTEnableTimers.class;
        classToId_.put(BTEnableTimers.class, 820);
        
        idToClass_[1028] = BTErrorMessage.class;
        classToId_.put(BTErrorMessage.class, 1028);
        
        idToClass_[782] = BTFacesSelected.class;
        classToId_.put(BTFacesSelected.class, 782);
        
        idToClass_[828] = BTLogMessage.class;
        classToId_.put(BTLogMessage.class, 828);
        
        idToClass_[720] = BTMessageToUser.class;
        idToUnknown_[720] = GBTMessageToUser.Unknown720.class;
        classToId_.put(BTMessageToUser.class, 720);
        
        idToClass_[841] = BTMsgListOfSummaries.class;
        classToId_.put(BTMsgListOfSummaries.class, 841);
        
        idToClass_[1210] = BTPingCall.class;
        classToId_.put(BTPingCall.class, 1210);
        
        idToClass_[697] = BTPingResponse.class;
        classToId_.put(BTPingResponse.class, 697);
        
        idToClass_[672] = BTRandomSeed.class;
        classToId_.put(BTRandomSeed.class, 672);
        
        idToClass_[814] = BTRemoteCall.class;
        classToId_.put(BTRemoteCall.class, 814);
        
        idToClass_[802] = BTRemoteResponse.class;
        classToId_.put(BTRemoteResponse.class, 802);
        
        idToClass_[714] = BTResponseData.class;
        classToId_.put(BTResponseData.class, 714);
        
        idToClass_[950] = BTSelectFaces.class;
        classToId_.put(BTSelectFaces.class, 950);
        
        idToClass_[4224] = BTStringNodeWrapper.class;
        idToUnknown_[4224] = GBTStringNodeWrapper.Unknown4224.class;
        classToId_.put(BTStringNodeWrapper.class, 4224);
        
        idToClass_[854] = BTSummary.class;
        idToUnknown_[854] = GBTSummary.Unknown854.class;
        classToId_.put(BTSummary.class, 854);
        
        idToClass_[1032] = BTTestMessage.class;
        idToUnknown_[1032] = GBTTestMessage.Unknown1032.class;
        classToId_.put(BTTestMessage.class, 1032);
        
        idToClass_[2778] = BTTraceContext.class;
        classToId_.put(BTTraceContext.class, 2778);
        
        // Only the class-to-id direction is filled for this type. A class lookup yields 624, but
        // idToClass_[624] and idToUnknown_[624] stay null, so reading id 624 back finds no class.
        classToId_.put(BTUiContextOutOfDateInfo.class, 624);
        
        idToClass_[1405] = BTAnnotationSpec.class;
        idToUnknown_[1405] = GBTAnnotationSpec.Unknown1405.class;
        classToId_.put(BTAnnotationSpec.class, 1405);
        
        idToClass_[4664] = BTMAnnotation.class;
        idToUnknown_[4664] = GBTMAnnotation.Unknown4664.class;
        classToId_.put(BTMAnnotation.class, 4664);
        
        idToClass_[3945] = BTModelAnnotations.class;
        idToUnknown_[3945] = GBTModelAnnotations.Unknown3945.class;
        classToId_.put(BTModelAnnotations.class, 3945);
        
        idToClass_[4388] = BTUiAnnotationSpecCall.class;
        idToUnknown_[4388] = GBTUiAnnotationSpecCall.Unknown4388.class;
        classToId_.put(BTUiAnnotationSpecCall.class, 4388);
        
        idToClass_[3948] = BTUiGetAnnotationSpecResponse.class;
        idToUnknown_[3948] = GBTUiGetAnnotationSpecResponse.Unknown3948.class;
        classToId_.put(BTUiGetAnnotationSpecResponse.class, 3948);
        
        idToClass_[1021] = BTAppElementBinData.class;
        idToUnknown_[1021] = GBTAppElementBinData.Unknown1021.class;
        classToId_.put(BTAppElementBinData.class, 1021);
        
        // Like 624, this is registered only from class to id. Slot 957 in both arrays stays null.
        classToId_.put(BTAppElementData.class, 957);
        
        idToClass_[804] = BTAppElementDataId.class;
        idToUnknown_[804] = GBTAppElementDataId.Unknown804.class;
        classToId_.put(BTAppElementDataId.class, 804);
        
        idToClass_[622] = BTAppElementForeignData.class;
        idToUnknown_[622] = GBTAppElementForeignData.Unknown622.class;
        classToId_.put(BTAppElementForeignData.class, 622);
        
        idToClass_[884] = BTAppElementMVData.class;
        idToUnknown_[884] = GBTAppElementMVData.Unknown884.class;
        classToId_.put(BTAppElementMVData.class, 884);
        
        idToClass_[960] = BTAppElementMVEntryData.class;
        idToUnknown_[960] = GBTAppElementMVEntryData.Unknown960.class;
        classToId_.put(BTAppElementMVEntryData.class, 960);
        
        idToClass_[1261] = BTAlignAxisTransformOccurrences.class;
        idToUnknown_[1261] = GBTAlignAxisTransformOccurrences.Unknown1261.class;
        classToId_.put(BTAlignAxisTransformOccurrences.class, 1261);
        
        idToClass_[1511] = BTAllowedMateTypeFilter.class;
        idToUnknown_[1511] = GBTAllowedMateTypeFilter.Unknown1511.class;
        classToId_.put(BTAllowedMateTypeFilter.class, 1511);
        
        idToClass_[845] = BTAngleAxisTransformOccurrences.class;
        idToUnknown_[845] = GBTAngleAxisTransformOccurrences.Unknown845.class;
        classToId_.put(BTAngleAxisTransformOccurrences.class, 845);
        
        idToClass_[1801] = BTAnimateMate.class;
        idToUnknown_[1801] = GBTAnimateMate.Unknown1801.class;
        classToId_.put(BTAnimateMate.class, 1801);
        
        idToClass_[1061] = BTAssembly.class;
        idToUnknown_[1061] = GBTAssembly.Unknown1061.class;
        classToId_.put(BTAssembly.class, 1061);
        
        idToClass_[1904] = BTAssemblyAnimationFrame.class;
        idToUnknown_[1904] = GBTAssemblyAnimationFrame.Unknown1904.class;
        classToId_.put(BTAssemblyAnimationFrame.class, 1904);
        
        idToClass_[2159] = BTAssemblyAuxiliaryData.class;
        idToUnknown_[2159] = GBTAssemblyAuxiliaryData.Unknown2159.class;
        classToId_.put(BTAssemblyAuxiliaryData.class, 2159);
        
        idToClass_[3184] = BTAssemblyComputedData.class;
        idToUnknown_[3184] = GBTAssemblyComputedData.Unknown3184.class;
        classToId_.put(BTAssemblyComputedData.class, 3184);
        
        idToClass_[770] = BTAssemblyDefaultFeatures.class;
        idToUnknown_[770] = GBTAssemblyDefaultFeatures.Unknown770.class;
        classToId_.put(BTAssemblyDefaultFeatures.class, 770);
        
        idToClass_[2867] = BTAssemblyDisplayState.class;
        idToUnknown_[2867] = GBTAssemblyDisplayState.Unknown2867.class;
        classToId_.put(BTAssemblyDisplayState.class, 2867);
        
        idToClass_[3178] = BTAssemblyDisplayStateFeatureOccurrenceData.class;
        idToUnknown_[3178] = GBTAssemblyDisplayStateFeatureOccurrenceData.Unknown3178.class;
        classToId_.put(BTAssemblyDisplayStateFeatureOccurrenceData.class, 3178);
        
        idToClass_[3086] = BTAssemblyDisplayStateOccurrenceData.class;
        idToUnknown_[3086] = GBTAssemblyDisplayStateOccurrenceData.Unknown3086.class;
        classToId_.put(BTAssemblyDisplayStateOccurrenceData.class, 3086);
        
        idToClass_[2349] = BTAssemblyFeature1ComputedData.class;
        idToUnknown_[2349] = GBTAssemblyFeature1ComputedData.Unknown2349.class;
        classToId_.put(BTAssemblyFeature1ComputedData.class, 2349);
        
        idToClass_[1225] = BTAssemblyFeature2ComputedData.class;
        idToUnknown_[1225] = GBTAssemblyFeature2ComputedData.Unknown1225.class;
        classToId_.put(BTAssemblyFeature2ComputedData.class, 1225);
        
        // Class-to-id only. Slot 1063 in both arrays stays null.
        classToId_.put(BTAssemblyFeatureComputedData.class, 1063);
        
        idToClass_[3056] = BTAssemblyFeatureManipulatorType.class;
        idToUnknown_[3056] = GBTAssemblyFeatureManipulatorType.Unknown3056.class;
        classToId_.put(BTAssemblyFeatureManipulatorType.class, 3056);
        
        idToClass_[947] = BTAssemblyInstance.class;
        idToUnknown_[947] = GBTAssemblyInstance.Unknown947.class;
        classToId_.put(BTAssemblyInstance.class, 947);
        
        idToClass_[3094] = BTAssemblyLockedPosition.class;
        idToUnknown_[3094] = GBTAssemblyLockedPosition.Unknown3094.class;
        classToId_.put(BTAssemblyLockedPosition.class, 3094);
        
        idToClass_[2720] = BTAssemblyMateValue.class;
        idToUnknown_[2720] = GBTAssemblyMateValue.Unknown2720.class;
        classToId_.put(BTAssemblyMateValue.class, 2720);
        
        idToClass_[2060] = BTAssemblyNamedPosition.class;
        idToUnknown_[2060] = GBTAssemblyNamedPosition.Unknown2060.class;
        classToId_.put(BTAssemblyNamedPosition.class, 2060);
        
        idToClass_[1806] = BTAssemblyOutputData.class;
        idToUnknown_[1806] = GBTAssemblyOutputData.Unknown1806.class;
        classToId_.put(BTAssemblyOutputData.class, 1806);
        
        idToClass_[1974] = BTAssemblyPattern.class;
        idToUnknown_[1974] = GBTAssemblyPattern.Unknown1974.class;
        classToId_.put(BTAssemblyPattern.class, 1974);
        
        idToClass_[1482] = BTAssemblyPatternComputedData.class;
        idToUnknown_[1482] = GBTAssemblyPatternComputedData.Unknown1482.class;
        classToId_.put(BTAssemblyPatternComputedData.class, 1482);
        
        idToClass_[2249] = BTAssemblyPatternFeatureComputedData.class;
        idToUnknown_[2249] = GBTAssemblyPatternFeatureComputedData.Unknown2249.class;
        classToId_.put(BTAssemblyPatternFeatureComputedData.class, 2249);
        
        idToClass_[3904] = BTAssemblyQueryCoordinateSystemData.class;
        idToUnknown_[3904] = GBTAssemblyQueryCoordinateSystemData.Unknown3904.class;
        classToId_.put(BTAssemblyQueryCoordinateSystemData.class, 3904);
        
        idToClass_[1076] = BTAssemblyQueryData.class;
        idToUnknown_[1076] = GBTAssemblyQueryData.Unknown1076.class;
        classToId_.put(BTAssemblyQueryData.class, 1076);
        
        idToClass_[1442] = BTAssemblyQueryGeometryData.class;
        idToUnknown_[1442] = GBTAssemblyQueryGeometryData.Unknown1442.class;
        classToId_.put(BTAssemblyQueryGeometryData.class, 1442);
        
        idToClass_[2774] = BTAssemblyReplicate.class;
        idToUnknown_[2774] = GBTAssemblyReplicate.Unknown2774.class;
        classToId_.put(BTAssemblyReplicate.class, 2774);
        
    }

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

    /**
     * Each constant is a message id, used as the index into both arrays and as the value in
     * classToId_. Changing a number changes the id stored for its class, so data carrying the old
     * number would no longer resolve to that class. Values must be distinct and below the
     * 5750-slot array size. They need not be in order; the constants are grouped by package, not
     * by id.
     */
    private static final int BT_RIGID_OR_LOCKED_SUB_ASSEMBLY_OUTPUT_INFO = 3860;
    private static final int BT_SIMULATION_COMPUTED_DATA = 2990;
    private static final int BT_SIMULATION_INSTANCE = 3093;
    private static final int BT_SOLVE_OPTIONS = 3062;
    private static final int BT_SOLVE_OPTIONS_EDITING_FEATURE = 3393;
    private static final int BT_TRANSFORM_OCCURRENCES = 783;
    private static final int BT_TRANSFORM_OCCURRENCES_BASE = 678;
    private static final int BT_UI_ASSEMBLY_ANIMATE_MATE_REQUEST = 2346;
    private static final int BT_UI_ASSEMBLY_ANIMATE_MATE_RESPONSE = 2584;
    private static final int BT_UI_ASSEMBLY_LOAD_NAMED_POSITION_REQUEST = 1092;
    private static final int BT_UI_ASSEMBLY_LOAD_NAMED_POSITION_RESPONSE = 827;
    private static final int BT_UI_ASSEMBLY_NAMED_POSITION_MATE_VALUE_LOAD_DOFRESULT = 2049;
    private static final int BT_UI_ASSEMBLY_NAMED_POSITION_MATE_VALUE_LOAD_STATUS = 2582;
    private static final int BT_UI_ASSEMBLY_SET_MATE_VALUES_REQUEST = 2170;
    private static final int BT_UI_MATE_RESET_REQUEST = 83;
    private static final int BT_WIDTH_MATE_COMPUTED_DATA = 835;
    private static final int BT_ASSEMBLY_MIRROR = 2996;
    private static final int BT_ASSEMBLY_MIRROR_COMPUTED_DATA = 3386;
    private static final int BT_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA = 3610;
    private static final int BT_ASSEMBLY_MIRROR_OUTPUT_DATA = 4765;
    private static final int BT_ASSEMBLY_MIRROR_SEED_OUTPUT_DATA = 4344;
    private static final int BT_DERIVED_ASSEMBLY_MIRROR = 4204;
    private static final int BT_DERIVED_ASSEMBLY_MIRROR_COMPUTED_DATA = 4996;
    private static final int BT_DERIVED_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA = 3472;
    private static final int BT_MASSEMBLY_MIRROR_FEATURE = 3037;
    private static final int BT_MDERIVED_ASSEMBLY_MIRROR_FEATURE = 5094;
    private static final int BT_ASSEMBLY_TREE = 3242;
    private static final int BT_ASSEMBLY_TREE_FEATURE = 2993;
    private static final int BT_ASSEMBLY_TREE_FOLDER = 311;
    private static final int BT_ASSEMBLY_TREE_GENERATIVE = 2469;
    private static final int BT_ASSEMBLY_TREE_INSTANCE = 2884;
    private static final int BT_ASSEMBLY_TREE_INSTANCE_BASE = 2164;
    private static final int BT_ASSEMBLY_TREE_INSTANCE_REFERENCE_DATA = 3879;
    private static final int BT_ASSEMBLY_TREE_LOAD = 3826;
    private static final int BT_ASSEMBLY_TREE_LOCK_INFO = 1398;
    private static final int BT_ASSEMBLY_TREE_MATE = 2267;
    private static final int BT_ASSEMBLY_TREE_MATE_CONNECTOR = 2661;
    private static final int BT_ASSEMBLY_TREE_MATE_RELATION = 2266;
    private static final int BT_ASSEMBLY_TREE_NODE = 2108;
    private static final int BT_ASSEMBLY_TREE_NON_GEOMETRY_ITEM = 2359;
    private static final int BT_ASSEMBLY_TREE_ORIGIN = 1892;
    private static final int BT_ASSEMBLY_TREE_PARAMETRIC_INSTANCE = 1403;
    private static final int BT_ASSEMBLY_CONTEXT_NAMED_POSITION_INFO = 3801;
    private static final int BT_ASSEMBLY_FEATURE_DISPLAY_DATA = 1783;
    private static final int BT_GEOMETRY_MATE_DISPLAY_DATA = 1050;
    private static final int BT_LOAD_DISPLAY_DATA = 837;
    private static final int BT_MATE_CONNECTOR_DISPLAY_DATA = 94;
    private static final int BT_MATE_DISPLAY_DATA = 1358;
    private static final int BT_MATE_GROUP_DISPLAY_DATA = 1990;
    private static final int BT_OCCURRENCE_DISPLAY_DATA = 95;
    private static final int BT_ORIGIN_DISPLAY_DATA = 934;
    private static final int BT_ROOT_ASSEMBLY_DISPLAY_DATA = 96;
    private static final int BT_SINGLE_ASSEMBLY_REFERENCE_DISPLAY_DATA = 1557;
    private static final int BT_WIDTH_MATE_DISPLAY_DATA = 2888;
    private static final int BT_BS_FEATURE_PARAMETER = 98;
    private static final int BT_BS_INDEX = 101;
    private static final int BT_BS_NODE = 102;
    private static final int BT_BS_PARAMETER_VALUE = 103;
    private static final int BT_BS_PART = 104;
    private static final int BT_BS_QUERY = 108;
    private static final int BT_BS_TRANSIENT_QUERY = 109;
    private static final int BT_BILL_OF_MATERIALS = 1988;
    private static final int BT_BILL_OF_MATERIALS_ITEM_PROPERTY_OVERRIDES = 4211;
    private static final int BT_BILL_OF_MATERIALS_ITEMS_CONFIGURATION_PARAMETERS = 2812;
    private static final int BT_BILL_OF_MATERIALS_OUTPUT_DATA = 2461;
    private static final int BT_BILL_OF_MATERIALS_ROW_OUTPUT_DATA = 3068;
    private static final int BT_BILL_OF_MATERIALS_STRING_LIST_WRAPPER = 2296;
    private static final int BT_BILL_OF_MATERIALS_STRING_WRAPPER = 2183;
    private static final int BT_BILL_OF_MATERIALS_SUPPRESSION = 5318;
    private static final int BT_BILL_OF_MATERIALS_UNIQUE_ITEM_CONFIGURATION_PARAMETERS = 2456;
    private static final int BT_BILL_OF_MATERIALS_UNIQUE_ITEM_ID = 2029;
    private static final int BT_ACTIVE_SHEET_METAL_FILTER = 2944;
    private static final int BT_ALLOW_EDGE_POINT_FILTER = 2371;
    private static final int BT_ALLOW_FLATTENED_GEOMETRY_FILTER = 2140;
    private static final int BT_ALLOW_MESH_GEOMETRY_FILTER = 1026;
    private static final int BT_AND_FILTER = 110;
    private static final int BT_ANNOTATION_FILTER = 4841;
    private static final int BT_BODY_TYPE_FILTER = 112;
    private static final int BT_CLOSED_COMPOSITE_CONSTITUENT_FILTER = 2804;
    private static final int BT_CLOSED_CURVE_FILTER = 1206;
    private static final int BT_COMPUTED_CONFIGURATION_INPUT_SPEC = 2525;
    private static final int BT_COMPUTED_PART_PROPERTY_SPEC = 1746;

    /**
     * Fills all three tables for the ids declared above. Each block writes the class by id, the
     * fallback by id and the id by class, all keyed on the same constant, so the forward and
     * reverse lookups agree. A repeated id would silently overwrite the earlier array slots while
     * leaving both classes in classToId_, so both classes would write that id but only the later
     * one would be read back. Every id in this method is distinct. Registering the same class
     * twice keeps only the last id, because put replaces the earlier value. Block order does not
     * matter as long as the ids stay distinct. The tables are shared statics with no locking, and
     * a second run stores the same values again.
     */
    private static void initializationMethod3() {
        // The fallback's nested name carries the same number as the id (Unknown3860 for id 3860),
        // as does every fallback in this method. Changing an id without the name leaves the two
        // out of step.
        idToClass_[BT_RIGID_OR_LOCKED_SUB_ASSEMBLY_OUTPUT_INFO] = BTRigidOrLockedSubAssemblyOutputInfo.class;
        idToUnknown_[BT_RIGID_OR_LOCKED_SUB_ASSEMBLY_OUTPUT_INFO] = GBTRigidOrLockedSubAssemblyOutputInfo.Unknown3860.class;
        classToId_.put(BTRigidOrLockedSubAssemblyOutputInfo.class, BT_RIGID_OR_LOCKED_SUB_ASSEMBLY_OUTPUT_INFO);

        idToClass_[BT_SIMULATION_COMPUTED_DATA] = BTSimulationComputedData.class;
        idToUnknown_[BT_SIMULATION_COMPUTED_DATA] = GBTSimulationComputedData.Unknown2990.class;
        classToId_.put(BTSimulationComputedData.class, BT_SIMULATION_COMPUTED_DATA);

        idToClass_[BT_SIMULATION_INSTANCE] = BTSimulationInstance.class;
        idToUnknown_[BT_SIMULATION_INSTANCE] = GBTSimulationInstance.Unknown3093.class;
        classToId_.put(BTSimulationInstance.class, BT_SIMULATION_INSTANCE);

        // Only the class-to-id direction is registered here. An object of exactly this class is
        // given id 3062, but idToClass_[3062] and idToUnknown_[3062] stay null, so reading that id
        // finds no class in these tables.
        classToId_.put(BTSolveOptions.class, BT_SOLVE_OPTIONS);

        idToClass_[BT_SOLVE_OPTIONS_EDITING_FEATURE] = BTSolveOptionsEditingFeature.class;
        idToUnknown_[BT_SOLVE_OPTIONS_EDITING_FEATURE] = GBTSolveOptionsEditingFeature.Unknown3393.class;
        classToId_.put(BTSolveOptionsEditingFeature.class, BT_SOLVE_OPTIONS_EDITING_FEATURE);

        idToClass_[BT_TRANSFORM_OCCURRENCES] = BTTransformOccurrences.class;
        idToUnknown_[BT_TRANSFORM_OCCURRENCES] = GBTTransformOccurrences.Unknown783.class;
        classToId_.put(BTTransformOccurrences.class, BT_TRANSFORM_OCCURRENCES);

        // Reverse direction only. idToClass_[678] stays null, so id 678 read back finds no class
        // here.
        classToId_.put(BTTransformOccurrencesBase.class, BT_TRANSFORM_OCCURRENCES_BASE);

        idToClass_[BT_UI_ASSEMBLY_ANIMATE_MATE_REQUEST] = BTUiAssemblyAnimateMateRequest.class;
        idToUnknown_[BT_UI_ASSEMBLY_ANIMATE_MATE_REQUEST] = GBTUiAssemblyAnimateMateRequest.Unknown2346.class;
        classToId_.put(BTUiAssemblyAnimateMateRequest.class, BT_UI_ASSEMBLY_ANIMATE_MATE_REQUEST);

        idToClass_[BT_UI_ASSEMBLY_ANIMATE_MATE_RESPONSE] = BTUiAssemblyAnimateMateResponse.class;
        idToUnknown_[BT_UI_ASSEMBLY_ANIMATE_MATE_RESPONSE] = GBTUiAssemblyAnimateMateResponse.Unknown2584.class;
        classToId_.put(BTUiAssemblyAnimateMateResponse.class, BT_UI_ASSEMBLY_ANIMATE_MATE_RESPONSE);

        idToClass_[BT_UI_ASSEMBLY_LOAD_NAMED_POSITION_REQUEST] = BTUiAssemblyLoadNamedPositionRequest.class;
        idToUnknown_[BT_UI_ASSEMBLY_LOAD_NAMED_POSITION_REQUEST] = GBTUiAssemblyLoadNamedPositionRequest.Unknown1092.class;
        classToId_.put(BTUiAssemblyLoadNamedPositionRequest.class, BT_UI_ASSEMBLY_LOAD_NAMED_POSITION_REQUEST);

        // This id maps to a class but has no fallback, so idToUnknown_[827] stays null. The next
        // two entries follow the same two-write pattern.
        idToClass_[BT_UI_ASSEMBLY_LOAD_NAMED_POSITION_RESPONSE] = BTUiAssemblyLoadNamedPositionResponse.class;
        classToId_.put(BTUiAssemblyLoadNamedPositionResponse.class, BT_UI_ASSEMBLY_LOAD_NAMED_POSITION_RESPONSE);

        idToClass_[BT_UI_ASSEMBLY_NAMED_POSITION_MATE_VALUE_LOAD_DOFRESULT] = BTUiAssemblyNamedPositionMateValueLoadDOFResult.class;
        classToId_.put(BTUiAssemblyNamedPositionMateValueLoadDOFResult.class, BT_UI_ASSEMBLY_NAMED_POSITION_MATE_VALUE_LOAD_DOFRESULT);

        idToClass_[BT_UI_ASSEMBLY_NAMED_POSITION_MATE_VALUE_LOAD_STATUS] = BTUiAssemblyNamedPositionMateValueLoadStatus.class;
        classToId_.put(BTUiAssemblyNamedPositionMateValueLoadStatus.class, BT_UI_ASSEMBLY_NAMED_POSITION_MATE_VALUE_LOAD_STATUS);

        idToClass_[BT_UI_ASSEMBLY_SET_MATE_VALUES_REQUEST] = BTUiAssemblySetMateValuesRequest.class;
        idToUnknown_[BT_UI_ASSEMBLY_SET_MATE_VALUES_REQUEST] = GBTUiAssemblySetMateValuesRequest.Unknown2170.class;
        classToId_.put(BTUiAssemblySetMateValuesRequest.class, BT_UI_ASSEMBLY_SET_MATE_VALUES_REQUEST);

        // Ids start low as well as high. 83 here and 94 to 112 below share the same arrays, since
        // any index from 0 up is valid.
        idToClass_[BT_UI_MATE_RESET_REQUEST] = BTUiMateResetRequest.class;
        idToUnknown_[BT_UI_MATE_RESET_REQUEST] = GBTUiMateResetRequest.Unknown83.class;
        classToId_.put(BTUiMateResetRequest.class, BT_UI_MATE_RESET_REQUEST);

        idToClass_[BT_WIDTH_MATE_COMPUTED_DATA] = BTWidthMateComputedData.class;
        idToUnknown_[BT_WIDTH_MATE_COMPUTED_DATA] = GBTWidthMateComputedData.Unknown835.class;
        classToId_.put(BTWidthMateComputedData.class, BT_WIDTH_MATE_COMPUTED_DATA);

        idToClass_[BT_ASSEMBLY_MIRROR] = BTAssemblyMirror.class;
        idToUnknown_[BT_ASSEMBLY_MIRROR] = GBTAssemblyMirror.Unknown2996.class;
        classToId_.put(BTAssemblyMirror.class, BT_ASSEMBLY_MIRROR);

        idToClass_[BT_ASSEMBLY_MIRROR_COMPUTED_DATA] = BTAssemblyMirrorComputedData.class;
        idToUnknown_[BT_ASSEMBLY_MIRROR_COMPUTED_DATA] = GBTAssemblyMirrorComputedData.Unknown3386.class;
        classToId_.put(BTAssemblyMirrorComputedData.class, BT_ASSEMBLY_MIRROR_COMPUTED_DATA);

        idToClass_[BT_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA] = BTAssemblyMirrorFeatureComputedData.class;
        idToUnknown_[BT_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA] = GBTAssemblyMirrorFeatureComputedData.Unknown3610.class;
        classToId_.put(BTAssemblyMirrorFeatureComputedData.class, BT_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA);

        idToClass_[BT_ASSEMBLY_MIRROR_OUTPUT_DATA] = BTAssemblyMirrorOutputData.class;
        idToUnknown_[BT_ASSEMBLY_MIRROR_OUTPUT_DATA] = GBTAssemblyMirrorOutputData.Unknown4765.class;
        classToId_.put(BTAssemblyMirrorOutputData.class, BT_ASSEMBLY_MIRROR_OUTPUT_DATA);

        idToClass_[BT_ASSEMBLY_MIRROR_SEED_OUTPUT_DATA] = BTAssemblyMirrorSeedOutputData.class;
        idToUnknown_[BT_ASSEMBLY_MIRROR_SEED_OUTPUT_DATA] = GBTAssemblyMirrorSeedOutputData.Unknown4344.class;
        classToId_.put(BTAssemblyMirrorSeedOutputData.class, BT_ASSEMBLY_MIRROR_SEED_OUTPUT_DATA);

        idToClass_[BT_DERIVED_ASSEMBLY_MIRROR] = BTDerivedAssemblyMirror.class;
        idToUnknown_[BT_DERIVED_ASSEMBLY_MIRROR] = GBTDerivedAssemblyMirror.Unknown4204.class;
        classToId_.put(BTDerivedAssemblyMirror.class, BT_DERIVED_ASSEMBLY_MIRROR);

        idToClass_[BT_DERIVED_ASSEMBLY_MIRROR_COMPUTED_DATA] = BTDerivedAssemblyMirrorComputedData.class;
        idToUnknown_[BT_DERIVED_ASSEMBLY_MIRROR_COMPUTED_DATA] = GBTDerivedAssemblyMirrorComputedData.Unknown4996.class;
        classToId_.put(BTDerivedAssemblyMirrorComputedData.class, BT_DERIVED_ASSEMBLY_MIRROR_COMPUTED_DATA);

        idToClass_[BT_DERIVED_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA] = BTDerivedAssemblyMirrorFeatureComputedData.class;
        idToUnknown_[BT_DERIVED_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA] = GBTDerivedAssemblyMirrorFeatureComputedData.Unknown3472.class;
        classToId_.put(BTDerivedAssemblyMirrorFeatureComputedData.class, BT_DERIVED_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA);

        idToClass_[BT_MASSEMBLY_MIRROR_FEATURE] = BTMAssemblyMirrorFeature.class;
        idToUnknown_[BT_MASSEMBLY_MIRROR_FEATURE] = GBTMAssemblyMirrorFeature.Unknown3037.class;
        classToId_.put(BTMAssemblyMirrorFeature.class, BT_MASSEMBLY_MIRROR_FEATURE);

        idToClass_[BT_MDERIVED_ASSEMBLY_MIRROR_FEATURE] = BTMDerivedAssemblyMirrorFeature.class;
        idToUnknown_[BT_MDERIVED_ASSEMBLY_MIRROR_FEATURE] = GBTMDerivedAssemblyMirrorFeature.Unknown5094.class;
        classToId_.put(BTMDerivedAssemblyMirrorFeature.class, BT_MDERIVED_ASSEMBLY_MIRROR_FEATURE);

        idToClass_[BT_ASSEMBLY_TREE] = BTAssemblyTree.class;
        idToUnknown_[BT_ASSEMBLY_TREE] = GBTAssemblyTree.Unknown3242.class;
        classToId_.put(BTAssemblyTree.class, BT_ASSEMBLY_TREE);

        // Reverse direction only. idToClass_[2993] stays null.
        classToId_.put(BTAssemblyTreeFeature.class, BT_ASSEMBLY_TREE_FEATURE);

        idToClass_[BT_ASSEMBLY_TREE_FOLDER] = BTAssemblyTreeFolder.class;
        idToUnknown_[BT_ASSEMBLY_TREE_FOLDER] = GBTAssemblyTreeFolder.Unknown311.class;
        classToId_.put(BTAssemblyTreeFolder.class, BT_ASSEMBLY_TREE_FOLDER);

        idToClass_[BT_ASSEMBLY_TREE_GENERATIVE] = BTAssemblyTreeGenerative.class;
        idToUnknown_[BT_ASSEMBLY_TREE_GENERATIVE] = GBTAssemblyTreeGenerative.Unknown2469.class;
        classToId_.put(BTAssemblyTreeGenerative.class, BT_ASSEMBLY_TREE_GENERATIVE);

        idToClass_[BT_ASSEMBLY_TREE_INSTANCE] = BTAssemblyTreeInstance.class;
        idToUnknown_[BT_ASSEMBLY_TREE_INSTANCE] = GBTAssemblyTreeInstance.Unknown2884.class;
        classToId_.put(BTAssemblyTreeInstance.class, BT_ASSEMBLY_TREE_INSTANCE);

        // Reverse direction only. idToClass_[2164] stays null, while the instance classes next to
        // it are registered both ways.
        classToId_.put(BTAssemblyTreeInstanceBase.class, BT_ASSEMBLY_TREE_INSTANCE_BASE);

        idToClass_[BT_ASSEMBLY_TREE_INSTANCE_REFERENCE_DATA] = BTAssemblyTreeInstanceReferenceData.class;
        idToUnknown_[BT_ASSEMBLY_TREE_INSTANCE_REFERENCE_DATA] = GBTAssemblyTreeInstanceReferenceData.Unknown3879.class;
        classToId_.put(BTAssemblyTreeInstanceReferenceData.class, BT_ASSEMBLY_TREE_INSTANCE_REFERENCE_DATA);

        idToClass_[BT_ASSEMBLY_TREE_LOAD] = BTAssemblyTreeLoad.class;
        idToUnknown_[BT_ASSEMBLY_TREE_LOAD] = GBTAssemblyTreeLoad.Unknown3826.class;
        classToId_.put(BTAssemblyTreeLoad.class, BT_ASSEMBLY_TREE_LOAD);

        idToClass_[BT_ASSEMBLY_TREE_LOCK_INFO] = BTAssemblyTreeLockInfo.class;
        idToUnknown_[BT_ASSEMBLY_TREE_LOCK_INFO] = GBTAssemblyTreeLockInfo.Unknown1398.class;
        classToId_.put(BTAssemblyTreeLockInfo.class, BT_ASSEMBLY_TREE_LOCK_INFO);

        idToClass_[BT_ASSEMBLY_TREE_MATE] = BTAssemblyTreeMate.class;
        idToUnknown_[BT_ASSEMBLY_TREE_MATE] = GBTAssemblyTreeMate.Unknown2267.class;
        classToId_.put(BTAssemblyTreeMate.class, BT_ASSEMBLY_TREE_MATE);

        idToClass_[BT_ASSEMBLY_TREE_MATE_CONNECTOR] = BTAssemblyTreeMateConnector.class;
        idToUnknown_[BT_ASSEMBLY_TREE_MATE_CONNECTOR] = GBTAssemblyTreeMateConnector.Unknown2661.class;
        classToId_.put(BTAssemblyTreeMateConnector.class, BT_ASSEMBLY_TREE_MATE_CONNECTOR);

        idToClass_[BT_ASSEMBLY_TREE_MATE_RELATION] = BTAssemblyTreeMateRelation.class;
        idToUnknown_[BT_ASSEMBLY_TREE_MATE_RELATION] = GBTAssemblyTreeMateRelation.Unknown2266.class;
        classToId_.put(BTAssemblyTreeMateRelation.class, BT_ASSEMBLY_TREE_MATE_RELATION);

        // Reverse direction only. idToClass_[2108] stays null.
        classToId_.put(BTAssemblyTreeNode.class, BT_ASSEMBLY_TREE_NODE);

        idToClass_[BT_ASSEMBLY_TREE_NON_GEOMETRY_ITEM] = BTAssemblyTreeNonGeometryItem.class;
        idToUnknown_[BT_ASSEMBLY_TREE_NON_GEOMETRY_ITEM] = GBTAssemblyTreeNonGeometryItem.Unknown2359.class;
        classToId_.put(BTAssemblyTreeNonGeometryItem.class, BT_ASSEMBLY_TREE_NON_GEOMETRY_ITEM);

        idToClass_[BT_ASSEMBLY_TREE_ORIGIN] = BTAssemblyTreeOrigin.class;
        idToUnknown_[BT_ASSEMBLY_TREE_ORIGIN] = GBTAssemblyTreeOrigin.Unknown1892.class;
        classToId_.put(BTAssemblyTreeOrigin.class, BT_ASSEMBLY_TREE_ORIGIN);

        idToClass_[BT_ASSEMBLY_TREE_PARAMETRIC_INSTANCE] = BTAssemblyTreeParametricInstance.class;
        idToUnknown_[BT_ASSEMBLY_TREE_PARAMETRIC_INSTANCE] = GBTAssemblyTreeParametricInstance.Unknown1403.class;
        classToId_.put(BTAssemblyTreeParametricInstance.class, BT_ASSEMBLY_TREE_PARAMETRIC_INSTANCE);

        idToClass_[BT_ASSEMBLY_CONTEXT_NAMED_POSITION_INFO] = BTAssemblyContextNamedPositionInfo.class;
        idToUnknown_[BT_ASSEMBLY_CONTEXT_NAMED_POSITION_INFO] = GBTAssemblyContextNamedPositionInfo.Unknown3801.class;
        classToId_.put(BTAssemblyContextNamedPositionInfo.class, BT_ASSEMBLY_CONTEXT_NAMED_POSITION_INFO);

        idToClass_[BT_ASSEMBLY_FEATURE_DISPLAY_DATA] = BTAssemblyFeatureDisplayData.class;
        idToUnknown_[BT_ASSEMBLY_FEATURE_DISPLAY_DATA] = GBTAssemblyFeatureDisplayData.Unknown1783.class;
        classToId_.put(BTAssemblyFeatureDisplayData.class, BT_ASSEMBLY_FEATURE_DISPLAY_DATA);

        idToClass_[BT_GEOMETRY_MATE_DISPLAY_DATA] = BTGeometryMateDisplayData.class;
        idToUnknown_[BT_GEOMETRY_MATE_DISPLAY_DATA] = GBTGeometryMateDisplayData.Unknown1050.class;
        classToId_.put(BTGeometryMateDisplayData.class, BT_GEOMETRY_MATE_DISPLAY_DATA);

        idToClass_[BT_LOAD_DISPLAY_DATA] = BTLoadDisplayData.class;
        idToUnknown_[BT_LOAD_DISPLAY_DATA] = GBTLoadDisplayData.Unknown837.class;
        classToId_.put(BTLoadDisplayData.class, BT_LOAD_DISPLAY_DATA);

        idToClass_[BT_MATE_CONNECTOR_DISPLAY_DATA] = BTMateConnectorDisplayData.class;
        idToUnknown_[BT_MATE_CONNECTOR_DISPLAY_DATA] = GBTMateConnectorDisplayData.Unknown94.class;
        classToId_.put(BTMateConnectorDisplayData.class, BT_MATE_CONNECTOR_DISPLAY_DATA);

        idToClass_[BT_MATE_DISPLAY_DATA] = BTMateDisplayData.class;
        idToUnknown_[BT_MATE_DISPLAY_DATA] = GBTMateDisplayData.Unknown1358.class;
        classToId_.put(BTMateDisplayData.class, BT_MATE_DISPLAY_DATA);

        idToClass_[BT_MATE_GROUP_DISPLAY_DATA] = BTMateGroupDisplayData.class;
        idToUnknown_[BT_MATE_GROUP_DISPLAY_DATA] = GBTMateGroupDisplayData.Unknown1990.class;
        classToId_.put(BTMateGroupDisplayData.class, BT_MATE_GROUP_DISPLAY_DATA);

        idToClass_[BT_OCCURRENCE_DISPLAY_DATA] = BTOccurrenceDisplayData.class;
        idToUnknown_[BT_OCCURRENCE_DISPLAY_DATA] = GBTOccurrenceDisplayData.Unknown95.class;
        classToId_.put(BTOccurrenceDisplayData.class, BT_OCCURRENCE_DISPLAY_DATA);

        idToClass_[BT_ORIGIN_DISPLAY_DATA] = BTOriginDisplayData.class;
        idToUnknown_[BT_ORIGIN_DISPLAY_DATA] = GBTOriginDisplayData.Unknown934.class;
        classToId_.put(BTOriginDisplayData.class, BT_ORIGIN_DISPLAY_DATA);

        idToClass_[BT_ROOT_ASSEMBLY_DISPLAY_DATA] = BTRootAssemblyDisplayData.class;
        idToUnknown_[BT_ROOT_ASSEMBLY_DISPLAY_DATA] = GBTRootAssemblyDisplayData.Unknown96.class;
        classToId_.put(BTRootAssemblyDisplayData.class, BT_ROOT_ASSEMBLY_DISPLAY_DATA);

        idToClass_[BT_SINGLE_ASSEMBLY_REFERENCE_DISPLAY_DATA] = BTSingleAssemblyReferenceDisplayData.class;
        idToUnknown_[BT_SINGLE_ASSEMBLY_REFERENCE_DISPLAY_DATA] = GBTSingleAssemblyReferenceDisplayData.Unknown1557.class;
        classToId_.put(BTSingleAssemblyReferenceDisplayData.class, BT_SINGLE_ASSEMBLY_REFERENCE_DISPLAY_DATA);

        idToClass_[BT_WIDTH_MATE_DISPLAY_DATA] = BTWidthMateDisplayData.class;
        idToUnknown_[BT_WIDTH_MATE_DISPLAY_DATA] = GBTWidthMateDisplayData.Unknown2888.class;
        classToId_.put(BTWidthMateDisplayData.class, BT_WIDTH_MATE_DISPLAY_DATA);

        // No fallback is stored, so idToUnknown_[98] stays null. The same holds for the index and
        // transient query ids below.
        idToClass_[BT_BS_FEATURE_PARAMETER] = BTBSFeatureParameter.class;
        classToId_.put(BTBSFeatureParameter.class, BT_BS_FEATURE_PARAMETER);

        idToClass_[BT_BS_INDEX] = BTBSIndex.class;
        classToId_.put(BTBSIndex.class, BT_BS_INDEX);

        // Reverse direction only, here and in the next entry. idToClass_[102] and idToClass_[103]
        // stay null, so ids 102 and 103 leave gaps among the neighbouring ids 98 to 109.
        classToId_.put(BTBSNode.class, BT_BS_NODE);

        classToId_.put(BTBSParameterValue.class, BT_BS_PARAMETER_VALUE);

        idToClass_[BT_BS_PART] = BTBSPart.class;
        idToUnknown_[BT_BS_PART] = GBTBSPart.Unknown104.class;
        classToId_.put(BTBSPart.class, BT_BS_PART);

        // Registered in all three tables, unlike BTBSTransientQuery at 109, which has no fallback.
        idToClass_[BT_BS_QUERY] = BTBSQuery.class;
        idToUnknown_[BT_BS_QUERY] = GBTBSQuery.Unknown108.class;
        classToId_.put(BTBSQuery.class, BT_BS_QUERY);

        idToClass_[BT_BS_TRANSIENT_QUERY] = BTBSTransientQuery.class;
        classToId_.put(BTBSTransientQuery.class, BT_BS_TRANSIENT_QUERY);

        idToClass_[BT_BILL_OF_MATERIALS] = BTBillOfMaterials.class;
        idToUnknown_[BT_BILL_OF_MATERIALS] = GBTBillOfMaterials.Unknown1988.class;
        classToId_.put(BTBillOfMaterials.class, BT_BILL_OF_MATERIALS);

        idToClass_[BT_BILL_OF_MATERIALS_ITEM_PROPERTY_OVERRIDES] = BTBillOfMaterialsItemPropertyOverrides.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_ITEM_PROPERTY_OVERRIDES] = GBTBillOfMaterialsItemPropertyOverrides.Unknown4211.class;
        classToId_.put(BTBillOfMaterialsItemPropertyOverrides.class, BT_BILL_OF_MATERIALS_ITEM_PROPERTY_OVERRIDES);

        idToClass_[BT_BILL_OF_MATERIALS_ITEMS_CONFIGURATION_PARAMETERS] = BTBillOfMaterialsItemsConfigurationParameters.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_ITEMS_CONFIGURATION_PARAMETERS] = GBTBillOfMaterialsItemsConfigurationParameters.Unknown2812.class;
        classToId_.put(BTBillOfMaterialsItemsConfigurationParameters.class, BT_BILL_OF_MATERIALS_ITEMS_CONFIGURATION_PARAMETERS);

        idToClass_[BT_BILL_OF_MATERIALS_OUTPUT_DATA] = BTBillOfMaterialsOutputData.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_OUTPUT_DATA] = GBTBillOfMaterialsOutputData.Unknown2461.class;
        classToId_.put(BTBillOfMaterialsOutputData.class, BT_BILL_OF_MATERIALS_OUTPUT_DATA);

        idToClass_[BT_BILL_OF_MATERIALS_ROW_OUTPUT_DATA] = BTBillOfMaterialsRowOutputData.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_ROW_OUTPUT_DATA] = GBTBillOfMaterialsRowOutputData.Unknown3068.class;
        classToId_.put(BTBillOfMaterialsRowOutputData.class, BT_BILL_OF_MATERIALS_ROW_OUTPUT_DATA);

        idToClass_[BT_BILL_OF_MATERIALS_STRING_LIST_WRAPPER] = BTBillOfMaterialsStringListWrapper.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_STRING_LIST_WRAPPER] = GBTBillOfMaterialsStringListWrapper.Unknown2296.class;
        classToId_.put(BTBillOfMaterialsStringListWrapper.class, BT_BILL_OF_MATERIALS_STRING_LIST_WRAPPER);

        idToClass_[BT_BILL_OF_MATERIALS_STRING_WRAPPER] = BTBillOfMaterialsStringWrapper.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_STRING_WRAPPER] = GBTBillOfMaterialsStringWrapper.Unknown2183.class;
        classToId_.put(BTBillOfMaterialsStringWrapper.class, BT_BILL_OF_MATERIALS_STRING_WRAPPER);

        idToClass_[BT_BILL_OF_MATERIALS_SUPPRESSION] = BTBillOfMaterialsSuppression.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_SUPPRESSION] = GBTBillOfMaterialsSuppression.Unknown5318.class;
        classToId_.put(BTBillOfMaterialsSuppression.class, BT_BILL_OF_MATERIALS_SUPPRESSION);

        idToClass_[BT_BILL_OF_MATERIALS_UNIQUE_ITEM_CONFIGURATION_PARAMETERS] = BTBillOfMaterialsUniqueItemConfigurationParameters.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_UNIQUE_ITEM_CONFIGURATION_PARAMETERS] = GBTBillOfMaterialsUniqueItemConfigurationParameters.Unknown2456.class;
        classToId_.put(BTBillOfMaterialsUniqueItemConfigurationParameters.class, BT_BILL_OF_MATERIALS_UNIQUE_ITEM_CONFIGURATION_PARAMETERS);

        idToClass_[BT_BILL_OF_MATERIALS_UNIQUE_ITEM_ID] = BTBillOfMaterialsUniqueItemId.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_UNIQUE_ITEM_ID] = GBTBillOfMaterialsUniqueItemId.Unknown2029.class;
        classToId_.put(BTBillOfMaterialsUniqueItemId.class, BT_BILL_OF_MATERIALS_UNIQUE_ITEM_ID);

        idToClass_[BT_ACTIVE_SHEET_METAL_FILTER] = BTActiveSheetMetalFilter.class;
        idToUnknown_[BT_ACTIVE_SHEET_METAL_FILTER] = GBTActiveSheetMetalFilter.Unknown2944.class;
        classToId_.put(BTActiveSheetMetalFilter.class, BT_ACTIVE_SHEET_METAL_FILTER);

        // This entry and the next three store no fallback. idToUnknown_ stays null at 2371, 2140,
        // 1026 and 110, while the other filters in this group have one.
        idToClass_[BT_ALLOW_EDGE_POINT_FILTER] = BTAllowEdgePointFilter.class;
        classToId_.put(BTAllowEdgePointFilter.class, BT_ALLOW_EDGE_POINT_FILTER);

        idToClass_[BT_ALLOW_FLATTENED_GEOMETRY_FILTER] = BTAllowFlattenedGeometryFilter.class;
        classToId_.put(BTAllowFlattenedGeometryFilter.class, BT_ALLOW_FLATTENED_GEOMETRY_FILTER);

        idToClass_[BT_ALLOW_MESH_GEOMETRY_FILTER] = BTAllowMeshGeometryFilter.class;
        classToId_.put(BTAllowMeshGeometryFilter.class, BT_ALLOW_MESH_GEOMETRY_FILTER);

        idToClass_[BT_AND_FILTER] = BTAndFilter.class;
        classToId_.put(BTAndFilter.class, BT_AND_FILTER);

        idToClass_[BT_ANNOTATION_FILTER] = BTAnnotationFilter.class;
        idToUnknown_[BT_ANNOTATION_FILTER] = GBTAnnotationFilter.Unknown4841.class;
        classToId_.put(BTAnnotationFilter.class, BT_ANNOTATION_FILTER);

        idToClass_[BT_BODY_TYPE_FILTER] = BTBodyTypeFilter.class;
        idToUnknown_[BT_BODY_TYPE_FILTER] = GBTBodyTypeFilter.Unknown112.class;
        classToId_.put(BTBodyTypeFilter.class, BT_BODY_TYPE_FILTER);

        idToClass_[BT_CLOSED_COMPOSITE_CONSTITUENT_FILTER] = BTClosedCompositeConstituentFilter.class;
        idToUnknown_[BT_CLOSED_COMPOSITE_CONSTITUENT_FILTER] = GBTClosedCompositeConstituentFilter.Unknown2804.class;
        classToId_.put(BTClosedCompositeConstituentFilter.class, BT_CLOSED_COMPOSITE_CONSTITUENT_FILTER);

        idToClass_[BT_CLOSED_CURVE_FILTER] = BTClosedCurveFilter.class;
        idToUnknown_[BT_CLOSED_CURVE_FILTER] = GBTClosedCurveFilter.Unknown1206.class;
        classToId_.put(BTClosedCurveFilter.class, BT_CLOSED_CURVE_FILTER);

        idToClass_[BT_COMPUTED_CONFIGURATION_INPUT_SPEC] = BTComputedConfigurationInputSpec.class;
        idToUnknown_[BT_COMPUTED_CONFIGURATION_INPUT_SPEC] = GBTComputedConfigurationInputSpec.Unknown2525.class;
        classToId_.put(BTComputedConfigurationInputSpec.class, BT_COMPUTED_CONFIGURATION_INPUT_SPEC);

        idToClass_[BT_COMPUTED_PART_PROPERTY_SPEC] = BTComputedPartPropertySpec.class;
        idToUnknown_[BT_COMPUTED_PART_PROPERTY_SPEC] = GBTComputedPartPropertySpec.Unknown1746.class;
        classToId_.put(BTComputedPartPropertySpec.class, BT_COMPUTED_PART_PROPERTY_SPEC);

    }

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

    /**
     * Fills the id-to-class, id-to-unknown-class and class-to-id lookup tables
     * for a block of table, test, tree and UI message types.
     */
    private static void initializationMethod11()
    {
        // The order of these statements carries no meaning, because each entry writes its own slot
        // or key. What matters is that ids stay distinct. A second write to the same array slot,
        // or a second put of the same class, silently replaces the first, so a clashing id drops a
        // type without any error.
        idToClass_[2640] = BTSMOtherJointTableRowMetadata.class;
        // The nested Unknown class carries the same number as the slot it fills. If a type's id
        // changes, the idToClass_ line, the idToUnknown_ line and the classToId_ line must all
        // change together, or the two directions disagree.
        idToUnknown_[2640] = GBTSMOtherJointTableRowMetadata.Unknown2640.class;
        classToId_.put(BTSMOtherJointTableRowMetadata.class, 2640);
        idToClass_[1785] = BTSimulationTableColumnInfo.class;
        idToUnknown_[1785] = GBTSimulationTableColumnInfo.Unknown1785.class;
        classToId_.put(BTSimulationTableColumnInfo.class, 1785);
        idToClass_[1825] = BTTable.class;
        idToUnknown_[1825] = GBTTable.Unknown1825.class;
        classToId_.put(BTTable.class, 1825);
        idToClass_[2675] = BTTableAssemblyCrossHighlightData.class;
        idToUnknown_[2675] = GBTTableAssemblyCrossHighlightData.Unknown2675.class;
        classToId_.put(BTTableAssemblyCrossHighlightData.class, 2675);
        idToClass_[2659] = BTTableAssemblyCrossHighlightDataItem.class;
        idToUnknown_[2659] = GBTTableAssemblyCrossHighlightDataItem.Unknown2659.class;
        classToId_.put(BTTableAssemblyCrossHighlightDataItem.class, 2659);
        // This entry is registered in one direction only. Instances of this class resolve to id
        // 2609, but slot 2609 of idToClass_ and idToUnknown_ is not set here, so reading id 2609
        // through the arrays gives null.
        classToId_.put(BTTableBaseCrossHighlightData.class, 2609);
        idToClass_[3181] = BTTableBaseRowMetadata.class;
        idToUnknown_[3181] = GBTTableBaseRowMetadata.Unknown3181.class;
        classToId_.put(BTTableBaseRowMetadata.class, 3181);
        // Another one-way entry. Id 1114 is assigned to the class, but neither array slot 1114 is
        // filled.
        classToId_.put(BTTableCell.class, 1114);
        idToClass_[2399] = BTTableCellParameter.class;
        idToUnknown_[2399] = GBTTableCellParameter.Unknown2399.class;
        classToId_.put(BTTableCellParameter.class, 2399);
        idToClass_[2122] = BTTableCellParameterWithValue.class;
        idToUnknown_[2122] = GBTTableCellParameterWithValue.Unknown2122.class;
        classToId_.put(BTTableCellParameterWithValue.class, 2122);
        idToClass_[2983] = BTTableCellPropertyParameter.class;
        idToUnknown_[2983] = GBTTableCellPropertyParameter.Unknown2983.class;
        classToId_.put(BTTableCellPropertyParameter.class, 2983);
        idToClass_[1222] = BTTableColumnInfo.class;
        idToUnknown_[1222] = GBTTableColumnInfo.Unknown1222.class;
        classToId_.put(BTTableColumnInfo.class, 1222);
        idToClass_[1121] = BTTableColumnProperties.class;
        idToUnknown_[1121] = GBTTableColumnProperties.Unknown1121.class;
        classToId_.put(BTTableColumnProperties.class, 1121);
        idToClass_[1967] = BTTableColumnSpec.class;
        idToUnknown_[1967] = GBTTableColumnSpec.Unknown1967.class;
        classToId_.put(BTTableColumnSpec.class, 1967);
        idToClass_[806] = BTTableControlSpecs.class;
        idToUnknown_[806] = GBTTableControlSpecs.Unknown806.class;
        classToId_.put(BTTableControlSpecs.class, 806);
        idToClass_[1753] = BTTableCrossHighlightData.class;
        idToUnknown_[1753] = GBTTableCrossHighlightData.Unknown1753.class;
        classToId_.put(BTTableCrossHighlightData.class, 1753);
        // Another one-way entry. Id 1652 resolves from the class only, and array slot 1652 stays
        // empty.
        classToId_.put(BTTableItem.class, 1652);
        idToClass_[1896] = BTTableProperties.class;
        idToUnknown_[1896] = GBTTableProperties.Unknown1896.class;
        classToId_.put(BTTableProperties.class, 1896);
        idToClass_[1054] = BTTableRow.class;
        idToUnknown_[1054] = GBTTableRow.Unknown1054.class;
        classToId_.put(BTTableRow.class, 1054);
        idToClass_[4371] = BTTableSortOrder.class;
        idToUnknown_[4371] = GBTTableSortOrder.Unknown4371.class;
        classToId_.put(BTTableSortOrder.class, 4371);
        idToClass_[3912] = BTVariableTableRowMetadata.class;
        idToUnknown_[3912] = GBTVariableTableRowMetadata.Unknown3912.class;
        classToId_.put(BTVariableTableRowMetadata.class, 3912);
        idToClass_[1073] = BTBillOfMaterialsTable.class;
        idToUnknown_[1073] = GBTBillOfMaterialsTable.Unknown1073.class;
        classToId_.put(BTBillOfMaterialsTable.class, 1073);
        idToClass_[1425] = BTBillOfMaterialsTableRow.class;
        idToUnknown_[1425] = GBTBillOfMaterialsTableRow.Unknown1425.class;
        classToId_.put(BTBillOfMaterialsTableRow.class, 1425);
        idToClass_[2740] = BTConfiguredPartPropertiesTable.class;
        idToUnknown_[2740] = GBTConfiguredPartPropertiesTable.Unknown2740.class;
        classToId_.put(BTConfiguredPartPropertiesTable.class, 2740);
        idToClass_[3867] = BTAssemblySimulationStructuralLoadsTable.class;
        idToUnknown_[3867] = GBTAssemblySimulationStructuralLoadsTable.Unknown3867.class;
        classToId_.put(BTAssemblySimulationStructuralLoadsTable.class, 3867);
        idToClass_[3236] = BTAssemblySimulationTable.class;
        idToUnknown_[3236] = GBTAssemblySimulationTable.Unknown3236.class;
        classToId_.put(BTAssemblySimulationTable.class, 3236);
        // The test message types take the same three-part registration as production types. Their
        // ids share the single 0 to 5749 range, so they must not collide with any other id.
        idToClass_[427] = BTBaseTestMessage.class;
        idToUnknown_[427] = GBTBaseTestMessage.Unknown427.class;
        classToId_.put(BTBaseTestMessage.class, 427);
        idToClass_[721] = BTDefaultValueTestMessage.class;
        idToUnknown_[721] = GBTDefaultValueTestMessage.Unknown721.class;
        classToId_.put(BTDefaultValueTestMessage.class, 721);
        idToClass_[428] = BTDerivedTestMessage1.class;
        idToUnknown_[428] = GBTDerivedTestMessage1.Unknown428.class;
        classToId_.put(BTDerivedTestMessage1.class, 428);
        idToClass_[432] = BTDerivedTestMessage3.class;
        idToUnknown_[432] = GBTDerivedTestMessage3.Unknown432.class;
        classToId_.put(BTDerivedTestMessage3.class, 432);
        idToClass_[1672] = BTEmptyTestMessage.class;
        idToUnknown_[1672] = GBTEmptyTestMessage.Unknown1672.class;
        classToId_.put(BTEmptyTestMessage.class, 1672);
        idToClass_[433] = BTIntegerFieldTestNode.class;
        idToUnknown_[433] = GBTIntegerFieldTestNode.Unknown433.class;
        classToId_.put(BTIntegerFieldTestNode.class, 433);
        idToClass_[434] = BTMissingDataTestMessage.class;
        idToUnknown_[434] = GBTMissingDataTestMessage.Unknown434.class;
        classToId_.put(BTMissingDataTestMessage.class, 434);
        idToClass_[1810] = BTOrderIndependentListEditTestTreeNode.class;
        idToUnknown_[1810] = GBTOrderIndependentListEditTestTreeNode.Unknown1810.class;
        classToId_.put(BTOrderIndependentListEditTestTreeNode.class, 1810);
        idToClass_[1140] = BTTestMessageWithByteArray.class;
        idToUnknown_[1140] = GBTTestMessageWithByteArray.Unknown1140.class;
        classToId_.put(BTTestMessageWithByteArray.class, 1140);
        idToClass_[2935] = BTTestTextTreeNode.class;
        idToUnknown_[2935] = GBTTestTextTreeNode.Unknown2935.class;
        classToId_.put(BTTestTextTreeNode.class, 2935);
        idToClass_[4114] = BTUnexpectedFieldsTestMessage1.class;
        idToUnknown_[4114] = GBTUnexpectedFieldsTestMessage1.Unknown4114.class;
        classToId_.put(BTUnexpectedFieldsTestMessage1.class, 4114);
        idToClass_[2367] = BTUnexpectedFieldsTestMessage2.class;
        idToUnknown_[2367] = GBTUnexpectedFieldsTestMessage2.Unknown2367.class;
        classToId_.put(BTUnexpectedFieldsTestMessage2.class, 2367);
        idToClass_[1828] = BTUnexpectedFieldsTestMessage3.class;
        idToUnknown_[1828] = GBTUnexpectedFieldsTestMessage3.Unknown1828.class;
        classToId_.put(BTUnexpectedFieldsTestMessage3.class, 1828);
        // This one-way entry gives BTCacheableTreeNode id 36 while array slot 36 stays null. This
        // is the lowest id in the block that has no array entry.
        classToId_.put(BTCacheableTreeNode.class, 36);
        idToClass_[451] = BTChildReference.class;
        idToUnknown_[451] = GBTChildReference.Unknown451.class;
        classToId_.put(BTChildReference.class, 451);
        // BTFieldValue has id 452 only in the class map. Its variants below take the consecutive
        // ids 453 to 458 and fill idToClass_, but none of them registers an Unknown class. Reading
        // one of those ids from idToUnknown_ therefore gives null.
        classToId_.put(BTFieldValue.class, 452);
        idToClass_[453] = BTFieldValueBoolean.class;
        classToId_.put(BTFieldValueBoolean.class, 453);
        idToClass_[454] = BTFieldValueDouble.class;
        classToId_.put(BTFieldValueDouble.class, 454);
        idToClass_[455] = BTFieldValueInteger.class;
        classToId_.put(BTFieldValueInteger.class, 455);
        idToClass_[456] = BTFieldValueMapIncrement.class;
        classToId_.put(BTFieldValueMapIncrement.class, 456);
        idToClass_[457] = BTFieldValueObject.class;
        classToId_.put(BTFieldValueObject.class, 457);
        idToClass_[458] = BTFieldValueString.class;
        classToId_.put(BTFieldValueString.class, 458);
        // BTInsertionLocation at 22 and BTNodeReference at 21 are mapped both ways but have no
        // Unknown class. BTTreeNode at 20, just below, is the one in this group that does.
        idToClass_[22] = BTInsertionLocation.class;
        classToId_.put(BTInsertionLocation.class, 22);
        idToClass_[21] = BTNodeReference.class;
        classToId_.put(BTNodeReference.class, 21);
        // Ids here run 22, 21, 20, which shows that ids are not assigned in listing order. A
        // type's id cannot be inferred from its position in this method.
        idToClass_[20] = BTTreeNode.class;
        idToUnknown_[20] = GBTTreeNode.Unknown20.class;
        classToId_.put(BTTreeNode.class, 20);
        idToClass_[1086] = BTDelayedEditData.class;
        idToUnknown_[1086] = GBTDelayedEditData.Unknown1086.class;
        classToId_.put(BTDelayedEditData.class, 1086);
        // The entity-orientation call and response at 463 and 464 are mapped both ways but leave
        // idToUnknown_ empty. Several Ui types below follow the same two-line pattern, for example
        // 466, 467, 468, 470, 471, 473 and 474.
        idToClass_[463] = BTGetEntityOrientationCall.class;
        classToId_.put(BTGetEntityOrientationCall.class, 463);
        idToClass_[464] = BTGetEntityOrientationResponse.class;
        classToId_.put(BTGetEntityOrientationResponse.class, 464);
        idToClass_[3863] = BTMetadataUniqueItemId.class;
        idToUnknown_[3863] = GBTMetadataUniqueItemId.Unknown3863.class;
        classToId_.put(BTMetadataUniqueItemId.class, 3863);
        idToClass_[1024] = BTSetFeatureAppearance.class;
        idToUnknown_[1024] = GBTSetFeatureAppearance.Unknown1024.class;
        classToId_.put(BTSetFeatureAppearance.class, 1024);
        idToClass_[466] = BTSetFeatureVisibility.class;
        classToId_.put(BTSetFeatureVisibility.class, 466);
        // BTUiAddAnnotationCall at 3853, BTUiAddDisplayStateResponse at 3270 and
        // BTUiAppElementModified at 3009 also have no Unknown class, so the rule is not tied to
        // the size of the id.
        idToClass_[3853] = BTUiAddAnnotationCall.class;
        classToId_.put(BTUiAddAnnotationCall.class, 3853);
        idToClass_[3270] = BTUiAddDisplayStateResponse.class;
        classToId_.put(BTUiAddDisplayStateResponse.class, 3270);
        idToClass_[467] = BTUiAddFeatureCall.class;
        classToId_.put(BTUiAddFeatureCall.class, 467);
        idToClass_[468] = BTUiAddFeatureResponse.class;
        classToId_.put(BTUiAddFeatureResponse.class, 468);
        idToClass_[3509] = BTUiAddNonGeometricItemCall.class;
        idToUnknown_[3509] = GBTUiAddNonGeometricItemCall.Unknown3509.class;
        classToId_.put(BTUiAddNonGeometricItemCall.class, 3509);
        idToClass_[4710] = BTUiAddSubPartProperties.class;
        idToUnknown_[4710] = GBTUiAddSubPartProperties.Unknown4710.class;
        classToId_.put(BTUiAddSubPartProperties.class, 4710);
        idToClass_[2192] = BTUiAddSubPartProperty.class;
        idToUnknown_[2192] = GBTUiAddSubPartProperty.Unknown2192.class;
        classToId_.put(BTUiAddSubPartProperty.class, 2192);
        idToClass_[1549] = BTUiAnalyzeThicknessAnalysisInputCall.class;
        idToUnknown_[1549] = GBTUiAnalyzeThicknessAnalysisInputCall.Unknown1549.class;
        classToId_.put(BTUiAnalyzeThicknessAnalysisInputCall.class, 1549);
        idToClass_[3009] = BTUiAppElementModified.class;
        classToId_.put(BTUiAppElementModified.class, 3009);
        idToClass_[2854] = BTUiApplyDisplayStateResponse.class;
        idToUnknown_[2854] = GBTUiApplyDisplayStateResponse.Unknown2854.class;
        classToId_.put(BTUiApplyDisplayStateResponse.class, 2854);
        idToClass_[2547] = BTUiAssemblyContextOutOfDateInfo.class;
        idToUnknown_[2547] = GBTUiAssemblyContextOutOfDateInfo.Unknown2547.class;
        classToId_.put(BTUiAssemblyContextOutOfDateInfo.class, 2547);
        idToClass_[469] = BTUiAssemblyElementDefinition.class;
        idToUnknown_[469] = GBTUiAssemblyElementDefinition.Unknown469.class;
        classToId_.put(BTUiAssemblyElementDefinition.class, 469);
        idToClass_[3517] = BTUiAssemblyMirrorCreateDerivedElements.class;
        idToUnknown_[3517] = GBTUiAssemblyMirrorCreateDerivedElements.Unknown3517.class;
        classToId_.put(BTUiAssemblyMirrorCreateDerivedElements.class, 3517);
        // This is one of the highest ids in the block. It still needs to stay below the 5750 bound
        // of both arrays.
        idToClass_[5072] = BTUiAssemblyMirrorEnumOptionEditRequest.class;
        idToUnknown_[5072] = GBTUiAssemblyMirrorEnumOptionEditRequest.Unknown5072.class;
        classToId_.put(BTUiAssemblyMirrorEnumOptionEditRequest.class, 5072);
        // A one-way entry with the highest id in this block, 5461. Slot 5461 of idToClass_ stays
        // null, so this id resolves only from the class.
        classToId_.put(BTUiAssemblyMirrorMessage.class, 5461);
        idToClass_[5032] = BTUiAssemblyMirrorOptionsTableRequest.class;
        idToUnknown_[5032] = GBTUiAssemblyMirrorOptionsTableRequest.Unknown5032.class;
        classToId_.put(BTUiAssemblyMirrorOptionsTableRequest.class, 5032);
        idToClass_[4316] = BTUiAssemblyTreeMetadataInfo.class;
        idToUnknown_[4316] = GBTUiAssemblyTreeMetadataInfo.Unknown4316.class;
        classToId_.put(BTUiAssemblyTreeMetadataInfo.class, 4316);
        // BTUiAssemblyTreeMetadataSubscription has a two-way mapping but no Unknown class, unlike
        // the tree metadata info and revision info types around it.
        idToClass_[3747] = BTUiAssemblyTreeMetadataSubscription.class;
        classToId_.put(BTUiAssemblyTreeMetadataSubscription.class, 3747);
        idToClass_[1958] = BTUiAssemblyTreeRevisionInfo.class;
        idToUnknown_[1958] = GBTUiAssemblyTreeRevisionInfo.Unknown1958.class;
        classToId_.put(BTUiAssemblyTreeRevisionInfo.class, 1958);
        idToClass_[4733] = BTUiAssemblyTreeRevisionInfoData.class;
        idToUnknown_[4733] = GBTUiAssemblyTreeRevisionInfoData.Unknown4733.class;
        classToId_.put(BTUiAssemblyTreeRevisionInfoData.class, 4733);
        idToClass_[1711] = BTUiBatchPartPropertyChange.class;
        idToUnknown_[1711] = GBTUiBatchPartPropertyChange.Unknown1711.class;
        classToId_.put(BTUiBatchPartPropertyChange.class, 1711);
        idToClass_[470] = BTUiBeginDelayedEdit.class;
        classToId_.put(BTUiBeginDelayedEdit.class, 470);
        idToClass_[471] = BTUiBeginEdit.class;
        classToId_.put(BTUiBeginEdit.class, 471);
        idToClass_[472] = BTUiBelScriptConsoleOpened.class;
        idToUnknown_[472] = GBTUiBelScriptConsoleOpened.Unknown472.class;
        classToId_.put(BTUiBelScriptConsoleOpened.class, 472);
        idToClass_[473] = BTUiCancel.class;
        classToId_.put(BTUiCancel.class, 473);
        idToClass_[1719] = BTUiChangeAssemblyContext.class;
        idToUnknown_[1719] = GBTUiChangeAssemblyContext.Unknown1719.class;
        classToId_.put(BTUiChangeAssemblyContext.class, 1719);
        idToClass_[4133] = BTUiChangeContextConfiguration.class;
        idToUnknown_[4133] = GBTUiChangeContextConfiguration.Unknown4133.class;
        classToId_.put(BTUiChangeContextConfiguration.class, 4133);
        idToClass_[4281] = BTUiChangeContextVisibility.class;
        idToUnknown_[4281] = GBTUiChangeContextVisibility.Unknown4281.class;
        classToId_.put(BTUiChangeContextVisibility.class, 4281);
        idToClass_[4136] = BTUiClearParameterOverride.class;
        idToUnknown_[4136] = GBTUiClearParameterOverride.Unknown4136.class;
        classToId_.put(BTUiClearParameterOverride.class, 4136);
        idToClass_[1518] = BTUiClearPartProperties.class;
        idToUnknown_[1518] = GBTUiClearPartProperties.Unknown1518.class;
        classToId_.put(BTUiClearPartProperties.class, 1518);
        idToClass_[3552] = BTUiCommandSearchData.class;
        idToUnknown_[3552] = GBTUiCommandSearchData.Unknown3552.class;
        classToId_.put(BTUiCommandSearchData.class, 3552);
        idToClass_[1226] = BTUiCommentNotification.class;
        idToUnknown_[1226] = GBTUiCommentNotification.Unknown1226.class;
        classToId_.put(BTUiCommentNotification.class, 1226);
        idToClass_[474] = BTUiCommit.class;
        classToId_.put(BTUiCommit.class, 474);
        // Id 299 lies far below its neighbours in this list. Ids are fixed values per type, not
        // derived from name or package, so reordering or renaming a type must leave its number
        // unchanged.
        idToClass_[299] = BTUiCommitContextAssemblyUpdate.class;
        idToUnknown_[299] = GBTUiCommitContextAssemblyUpdate.Unknown299.class;
        classToId_.put(BTUiCommitContextAssemblyUpdate.class, 299);
        idToClass_[2376] = BTUiCommitDelayedEdit.class;
        idToUnknown_[2376] = GBTUiCommitDelayedEdit.Unknown2376.class;
        classToId_.put(BTUiCommitDelayedEdit.class, 2376);
        idToClass_[1743] = BTUiCommitFeatureStudios.class;
        idToUnknown_[1743] = GBTUiCommitFeatureStudios.Unknown1743.class;
        classToId_.put(BTUiCommitFeatureStudios.class, 1743);
        idToClass_[475] = BTUiComputedData.class;
        idToUnknown_[475] = GBTUiComputedData.Unknown475.class;
        classToId_.put(BTUiComputedData.class, 475);
    }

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

    /**
     * Registers one block of message types, each with the same pattern. The class goes at its id
     * in idToClass_. Its fallback goes at the same id in idToUnknown_ when it has one. Then the id
     * is put under the class in classToId_. Both directions must carry the same number. If they
     * drift, a message written with one id is read back as whatever class sits at the other index.
     * Nothing here checks for collisions: a repeated id overwrites the earlier array slot without
     * error. This method writes shared static state without synchronization, and HashMap is not
     * thread-safe, so no other thread may read these tables while it runs.
     */
    private static void initializationMethod13() {
        // Types without a fallback, like this one, leave idToUnknown_[1139] null. Code reading
        // that slot has to handle null.
        GBTClientTypeMapperData.idToClass_[1139] = BTUiPasteSketchResponse.class;
        GBTClientTypeMapperData.classToId_.put(BTUiPasteSketchResponse.class, 1139);
        GBTClientTypeMapperData.idToClass_[4056] = BTUiPositionAnnotationDimensionCall.class;
        // The fallback's nested class carries the same number as the index it is stored at:
        // Unknown4056 at 4056. If the id ever changes, the index, the map value and the nested
        // class name have to change together.
        GBTClientTypeMapperData.idToUnknown_[4056] = GBTUiPositionAnnotationDimensionCall.Unknown4056.class;
        GBTClientTypeMapperData.classToId_.put(BTUiPositionAnnotationDimensionCall.class, 4056);
        // 5330 is the highest id written in this method. That leaves the ids 5331 through 5749,
        // 419 slots, free below the 5750-slot array length before the arrays would need to grow.
        GBTClientTypeMapperData.idToClass_[5330] = BTUiPositionFeatureCalloutCall.class;
        GBTClientTypeMapperData.idToUnknown_[5330] = GBTUiPositionFeatureCalloutCall.Unknown5330.class;
        GBTClientTypeMapperData.classToId_.put(BTUiPositionFeatureCalloutCall.class, 5330);
        GBTClientTypeMapperData.idToClass_[3515] = BTUiQuickEditAnnotation.class;
        GBTClientTypeMapperData.classToId_.put(BTUiQuickEditAnnotation.class, 3515);
        GBTClientTypeMapperData.idToClass_[506] = BTUiQuickEditFeature.class;
        GBTClientTypeMapperData.classToId_.put(BTUiQuickEditFeature.class, 506);
        // The request type and its response type each get their own id, 1993 and 3512, and each
        // has its own fallback class. Ids are not derived from one another, so a response id
        // cannot be computed from its request id.
        GBTClientTypeMapperData.idToClass_[1993] = BTUiRecursiveUpdateExternalReference.class;
        GBTClientTypeMapperData.idToUnknown_[1993] = GBTUiRecursiveUpdateExternalReference.Unknown1993.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRecursiveUpdateExternalReference.class, 1993);
        GBTClientTypeMapperData.idToClass_[3512] = BTUiRecursiveUpdateExternalReferenceResponse.class;
        GBTClientTypeMapperData.idToUnknown_[3512] = GBTUiRecursiveUpdateExternalReferenceResponse.Unknown3512.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRecursiveUpdateExternalReferenceResponse.class, 3512);
        // Ids in the 506 to 522 range are close together and sit between types whose ids are in
        // the thousands. Order of registration follows the type name, not the id, so the ids
        // written by this method are not ascending.
        GBTClientTypeMapperData.idToClass_[507] = BTUiRedo.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRedo.class, 507);
        GBTClientTypeMapperData.idToClass_[2963] = BTUiRegenerateDelayedEdit.class;
        GBTClientTypeMapperData.idToUnknown_[2963] = GBTUiRegenerateDelayedEdit.Unknown2963.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRegenerateDelayedEdit.class, 2963);
        GBTClientTypeMapperData.idToClass_[1788] = BTUiRenameAssemblyContext.class;
        GBTClientTypeMapperData.idToUnknown_[1788] = GBTUiRenameAssemblyContext.Unknown1788.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRenameAssemblyContext.class, 1788);
        GBTClientTypeMapperData.idToClass_[1201] = BTUiRenameDisplayStateMessage.class;
        GBTClientTypeMapperData.idToUnknown_[1201] = GBTUiRenameDisplayStateMessage.Unknown1201.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRenameDisplayStateMessage.class, 1201);
        GBTClientTypeMapperData.idToClass_[2813] = BTUiRenameDisplayStateResponse.class;
        GBTClientTypeMapperData.idToUnknown_[2813] = GBTUiRenameDisplayStateResponse.Unknown2813.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRenameDisplayStateResponse.class, 2813);
        // BTUiRenameFeature has a fallback, but its neighbors at 507 and 509 do not. Whether a
        // type gets an idToUnknown_ slot is decided per type, not per id range.
        GBTClientTypeMapperData.idToClass_[508] = BTUiRenameFeature.class;
        GBTClientTypeMapperData.idToUnknown_[508] = GBTUiRenameFeature.Unknown508.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRenameFeature.class, 508);
        GBTClientTypeMapperData.idToClass_[509] = BTUiReorderFeatures.class;
        GBTClientTypeMapperData.classToId_.put(BTUiReorderFeatures.class, 509);
        GBTClientTypeMapperData.idToClass_[510] = BTUiRequestListOfForeignItems.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRequestListOfForeignItems.class, 510);
        GBTClientTypeMapperData.idToClass_[2736] = BTUiResetContextVisibility.class;
        GBTClientTypeMapperData.idToUnknown_[2736] = GBTUiResetContextVisibility.Unknown2736.class;
        GBTClientTypeMapperData.classToId_.put(BTUiResetContextVisibility.class, 2736);
        GBTClientTypeMapperData.idToClass_[2165] = BTUiResetFeatureSettingsCall.class;
        GBTClientTypeMapperData.idToUnknown_[2165] = GBTUiResetFeatureSettingsCall.Unknown2165.class;
        GBTClientTypeMapperData.classToId_.put(BTUiResetFeatureSettingsCall.class, 2165);
        GBTClientTypeMapperData.idToClass_[5086] = BTUiRestoreDelayedEdits.class;
        GBTClientTypeMapperData.idToUnknown_[5086] = GBTUiRestoreDelayedEdits.Unknown5086.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRestoreDelayedEdits.class, 5086);
        GBTClientTypeMapperData.idToClass_[1161] = BTUiRestoreFeature.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRestoreFeature.class, 1161);
        GBTClientTypeMapperData.idToClass_[511] = BTUiRollbackMessage.class;
        GBTClientTypeMapperData.classToId_.put(BTUiRollbackMessage.class, 511);
        GBTClientTypeMapperData.idToClass_[2638] = BTUiSMTableEditResponse.class;
        GBTClientTypeMapperData.idToUnknown_[2638] = GBTUiSMTableEditResponse.Unknown2638.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSMTableEditResponse.class, 2638);
        GBTClientTypeMapperData.idToClass_[1642] = BTUiSMTableEditResult.class;
        GBTClientTypeMapperData.idToUnknown_[1642] = GBTUiSMTableEditResult.Unknown1642.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSMTableEditResult.class, 1642);
        // Registered in both directions but without a fallback, while the two SM table types just
        // above it have one. Lookups of idToUnknown_[2291] get null.
        GBTClientTypeMapperData.idToClass_[2291] = BTUiSMTableSubscriptionCall.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSMTableSubscriptionCall.class, 2291);
        GBTClientTypeMapperData.idToClass_[1610] = BTUiSelectAssemblyContext.class;
        GBTClientTypeMapperData.idToUnknown_[1610] = GBTUiSelectAssemblyContext.Unknown1610.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSelectAssemblyContext.class, 1610);
        // BTUiSelection registers only its class and id. Anything that needs a fallback for id
        // 1185 finds none in idToUnknown_.
        GBTClientTypeMapperData.idToClass_[1185] = BTUiSelection.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSelection.class, 1185);
        GBTClientTypeMapperData.idToClass_[1142] = BTUiSetFeatureSettingsCall.class;
        GBTClientTypeMapperData.idToUnknown_[1142] = GBTUiSetFeatureSettingsCall.Unknown1142.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSetFeatureSettingsCall.class, 1142);
        GBTClientTypeMapperData.idToClass_[512] = BTUiSetInstanceTransform.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSetInstanceTransform.class, 512);
        GBTClientTypeMapperData.idToClass_[5014] = BTUiSetPartToleranceSchemaCall.class;
        GBTClientTypeMapperData.idToUnknown_[5014] = GBTUiSetPartToleranceSchemaCall.Unknown5014.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSetPartToleranceSchemaCall.class, 5014);
        GBTClientTypeMapperData.idToClass_[513] = BTUiSetWorkspaceParent.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSetWorkspaceParent.class, 513);
        GBTClientTypeMapperData.idToClass_[4651] = BTUiSpecifyAnnotation.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSpecifyAnnotation.class, 4651);
        GBTClientTypeMapperData.idToClass_[514] = BTUiSpecifyFeature.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSpecifyFeature.class, 514);
        GBTClientTypeMapperData.idToClass_[4783] = BTUiSpecifyFeatureViaParameterLibrary.class;
        GBTClientTypeMapperData.idToUnknown_[4783] = GBTUiSpecifyFeatureViaParameterLibrary.Unknown4783.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSpecifyFeatureViaParameterLibrary.class, 4783);
        GBTClientTypeMapperData.idToClass_[2919] = BTUiSpecifySubPartProperties.class;
        GBTClientTypeMapperData.idToUnknown_[2919] = GBTUiSpecifySubPartProperties.Unknown2919.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSpecifySubPartProperties.class, 2919);
        GBTClientTypeMapperData.idToClass_[1236] = BTUiSpecifySubPartProperty.class;
        GBTClientTypeMapperData.idToUnknown_[1236] = GBTUiSpecifySubPartProperty.Unknown1236.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSpecifySubPartProperty.class, 1236);
        GBTClientTypeMapperData.idToClass_[1507] = BTUiStartInContextResponse.class;
        GBTClientTypeMapperData.idToUnknown_[1507] = GBTUiStartInContextResponse.Unknown1507.class;
        GBTClientTypeMapperData.classToId_.put(BTUiStartInContextResponse.class, 1507);
        GBTClientTypeMapperData.idToClass_[4713] = BTUiStartedThicknessAnalysis.class;
        GBTClientTypeMapperData.idToUnknown_[4713] = GBTUiStartedThicknessAnalysis.Unknown4713.class;
        GBTClientTypeMapperData.classToId_.put(BTUiStartedThicknessAnalysis.class, 4713);
        GBTClientTypeMapperData.idToClass_[1683] = BTUiSubmitUserFeedback.class;
        GBTClientTypeMapperData.idToUnknown_[1683] = GBTUiSubmitUserFeedback.Unknown1683.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSubmitUserFeedback.class, 1683);
        GBTClientTypeMapperData.idToClass_[4102] = BTUiSubscribeToContextVisibility.class;
        GBTClientTypeMapperData.idToUnknown_[4102] = GBTUiSubscribeToContextVisibility.Unknown4102.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSubscribeToContextVisibility.class, 4102);
        GBTClientTypeMapperData.idToClass_[1720] = BTUiSyncClientData.class;
        GBTClientTypeMapperData.classToId_.put(BTUiSyncClientData.class, 1720);
        GBTClientTypeMapperData.idToClass_[688] = BTUiTableChangeCell.class;
        GBTClientTypeMapperData.classToId_.put(BTUiTableChangeCell.class, 688);
        GBTClientTypeMapperData.idToClass_[4173] = BTUiTableCycleSortOrder.class;
        GBTClientTypeMapperData.idToUnknown_[4173] = GBTUiTableCycleSortOrder.Unknown4173.class;
        GBTClientTypeMapperData.classToId_.put(BTUiTableCycleSortOrder.class, 4173);
        // Only the class-to-id direction is recorded for BTUiTableEdit. Writing this type uses id
        // 634, but this method puts nothing at index 634 of idToClass_ or idToUnknown_. A lookup
        // of id 634 therefore gets no class from these writes.
        GBTClientTypeMapperData.classToId_.put(BTUiTableEdit.class, 634);
        // The table row, column and cell types use unrelated ids: 688, 969, 2085, 2423, 3680 and
        // 4173. Only 969 and 4173 have fallbacks.
        GBTClientTypeMapperData.idToClass_[2085] = BTUiTableMoveRow.class;
        GBTClientTypeMapperData.classToId_.put(BTUiTableMoveRow.class, 2085);
        GBTClientTypeMapperData.idToClass_[2423] = BTUiTableReorderColumn.class;
        GBTClientTypeMapperData.classToId_.put(BTUiTableReorderColumn.class, 2423);
        GBTClientTypeMapperData.idToClass_[969] = BTUiTableResizeColumn.class;
        GBTClientTypeMapperData.idToUnknown_[969] = GBTUiTableResizeColumn.Unknown969.class;
        GBTClientTypeMapperData.classToId_.put(BTUiTableResizeColumn.class, 969);
        GBTClientTypeMapperData.idToClass_[3680] = BTUiTableToggleColumn.class;
        GBTClientTypeMapperData.classToId_.put(BTUiTableToggleColumn.class, 3680);
        GBTClientTypeMapperData.idToClass_[1588] = BTUiThicknessAnalysisUpdate.class;
        GBTClientTypeMapperData.idToUnknown_[1588] = GBTUiThicknessAnalysisUpdate.Unknown1588.class;
        GBTClientTypeMapperData.classToId_.put(BTUiThicknessAnalysisUpdate.class, 1588);
        GBTClientTypeMapperData.idToClass_[515] = BTUiUndo.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUndo.class, 515);
        GBTClientTypeMapperData.idToClass_[3034] = BTUiUpdateDisplayStateResponse.class;
        GBTClientTypeMapperData.idToUnknown_[3034] = GBTUiUpdateDisplayStateResponse.Unknown3034.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpdateDisplayStateResponse.class, 3034);
        GBTClientTypeMapperData.idToClass_[516] = BTUiUpdateEditRollbackState.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpdateEditRollbackState.class, 516);
        GBTClientTypeMapperData.idToClass_[2386] = BTUiUpdateInContextReferences.class;
        GBTClientTypeMapperData.idToUnknown_[2386] = GBTUiUpdateInContextReferences.Unknown2386.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpdateInContextReferences.class, 2386);
        GBTClientTypeMapperData.idToClass_[2234] = BTUiUpdateInContextReferencesPreview.class;
        GBTClientTypeMapperData.idToUnknown_[2234] = GBTUiUpdateInContextReferencesPreview.Unknown2234.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpdateInContextReferencesPreview.class, 2234);
        GBTClientTypeMapperData.idToClass_[2708] = BTUiUpdateInContextResponse.class;
        GBTClientTypeMapperData.idToUnknown_[2708] = GBTUiUpdateInContextResponse.Unknown2708.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpdateInContextResponse.class, 2708);
        GBTClientTypeMapperData.idToClass_[518] = BTUiUpdateUiState.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpdateUiState.class, 518);
        GBTClientTypeMapperData.idToClass_[519] = BTUiUpgradeFeatureScriptCall.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpgradeFeatureScriptCall.class, 519);
        // This response has no fallback, although its call at 519 also has none. The response at
        // 1284 below likewise has none, while its call at 1373 does. The fallback pairing is per
        // type, not per call and response.
        GBTClientTypeMapperData.idToClass_[847] = BTUiUpgradeFeatureScriptResponse.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUpgradeFeatureScriptResponse.class, 847);
        GBTClientTypeMapperData.idToClass_[1513] = BTUiUserActivity.class;
        GBTClientTypeMapperData.classToId_.put(BTUiUserActivity.class, 1513);
        GBTClientTypeMapperData.idToClass_[1373] = BTUiValidateExpressionCall.class;
        GBTClientTypeMapperData.idToUnknown_[1373] = GBTUiValidateExpressionCall.Unknown1373.class;
        GBTClientTypeMapperData.classToId_.put(BTUiValidateExpressionCall.class, 1373);
        GBTClientTypeMapperData.idToClass_[1284] = BTUiValidateExpressionResponse.class;
        GBTClientTypeMapperData.classToId_.put(BTUiValidateExpressionResponse.class, 1284);
        GBTClientTypeMapperData.idToClass_[3027] = BTUiVariableTableData.class;
        GBTClientTypeMapperData.idToUnknown_[3027] = GBTUiVariableTableData.Unknown3027.class;
        GBTClientTypeMapperData.classToId_.put(BTUiVariableTableData.class, 3027);
        GBTClientTypeMapperData.idToClass_[2173] = BTUiVariableTableSubscriptionCall.class;
        GBTClientTypeMapperData.idToUnknown_[2173] = GBTUiVariableTableSubscriptionCall.Unknown2173.class;
        GBTClientTypeMapperData.classToId_.put(BTUiVariableTableSubscriptionCall.class, 2173);
        GBTClientTypeMapperData.idToClass_[520] = BTUiWorkspaceRenamed.class;
        GBTClientTypeMapperData.classToId_.put(BTUiWorkspaceRenamed.class, 520);
        // BTUniqueInstanceKey is in the same ui package as the BTUi types and shares the same
        // arrays and map. Its id of 4298 and its fallback follow the same pattern as the others.
        GBTClientTypeMapperData.idToClass_[4298] = BTUniqueInstanceKey.class;
        GBTClientTypeMapperData.idToUnknown_[4298] = GBTUniqueInstanceKey.Unknown4298.class;
        GBTClientTypeMapperData.classToId_.put(BTUniqueInstanceKey.class, 4298);
        // From here on the types come from the assembly subpackage, and their fallbacks come from
        // that subpackage's gen package. Ids share one number space across packages, so an
        // assembly id must not reuse any id written for a ui type above.
        GBTClientTypeMapperData.idToClass_[3226] = BTUiAddExplodedView.class;
        GBTClientTypeMapperData.idToUnknown_[3226] = GBTUiAddExplodedView.Unknown3226.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAddExplodedView.class, 3226);
        GBTClientTypeMapperData.idToClass_[662] = BTUiAddExplodedViewResult.class;
        GBTClientTypeMapperData.idToUnknown_[662] = GBTUiAddExplodedViewResult.Unknown662.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAddExplodedViewResult.class, 662);
        GBTClientTypeMapperData.idToClass_[1305] = BTUiAddOrUpdateAssemblyReferenceInPartstudio.class;
        GBTClientTypeMapperData.idToUnknown_[1305] = GBTUiAddOrUpdateAssemblyReferenceInPartstudio.Unknown1305.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAddOrUpdateAssemblyReferenceInPartstudio.class, 1305);
        GBTClientTypeMapperData.idToClass_[2912] = BTUiApplyDisplayStateMessage.class;
        GBTClientTypeMapperData.idToUnknown_[2912] = GBTUiApplyDisplayStateMessage.Unknown2912.class;
        GBTClientTypeMapperData.classToId_.put(BTUiApplyDisplayStateMessage.class, 2912);
        GBTClientTypeMapperData.idToClass_[2898] = BTUiAssemblyAddNode.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyAddNode.class, 2898);
        GBTClientTypeMapperData.idToClass_[3044] = BTUiAssemblyChangeLockedStatus.class;
        GBTClientTypeMapperData.idToUnknown_[3044] = GBTUiAssemblyChangeLockedStatus.Unknown3044.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyChangeLockedStatus.class, 3044);
        GBTClientTypeMapperData.idToClass_[1293] = BTUiAssemblyDisplayStatesInfo.class;
        GBTClientTypeMapperData.idToUnknown_[1293] = GBTUiAssemblyDisplayStatesInfo.Unknown1293.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyDisplayStatesInfo.class, 1293);
        GBTClientTypeMapperData.idToClass_[1569] = BTUiAssemblyDissolve.class;
        GBTClientTypeMapperData.idToUnknown_[1569] = GBTUiAssemblyDissolve.Unknown1569.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyDissolve.class, 1569);
        GBTClientTypeMapperData.idToClass_[1303] = BTUiAssemblyDragMessageResult.class;
        GBTClientTypeMapperData.idToUnknown_[1303] = GBTUiAssemblyDragMessageResult.Unknown1303.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyDragMessageResult.class, 1303);
        GBTClientTypeMapperData.idToClass_[1793] = BTUiAssemblyGetJournal.class;
        GBTClientTypeMapperData.idToUnknown_[1793] = GBTUiAssemblyGetJournal.Unknown1793.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyGetJournal.class, 1793);
        // The journal response has no fallback, while its request at 1793 does. A null
        // idToUnknown_[1141] is expected for this type.
        GBTClientTypeMapperData.idToClass_[1141] = BTUiAssemblyGetJournalResponse.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyGetJournalResponse.class, 1141);
        GBTClientTypeMapperData.idToClass_[2940] = BTUiAssemblyInsertNonGeometricItemsResponse.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyInsertNonGeometricItemsResponse.class, 2940);
        // The insert occurrence pair uses consecutive ids, 521 and 522, and neither has a
        // fallback. By contrast, the later insert response at 2940 has its own unrelated id.
        GBTClientTypeMapperData.idToClass_[521] = BTUiAssemblyInsertOccurrence.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyInsertOccurrence.class, 521);
        GBTClientTypeMapperData.idToClass_[522] = BTUiAssemblyInsertOccurrenceResponse.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyInsertOccurrenceResponse.class, 522);
        GBTClientTypeMapperData.idToClass_[3072] = BTUiAssemblyInstanceToRegenerationTimeRequest.class;
        GBTClientTypeMapperData.idToUnknown_[3072] = GBTUiAssemblyInstanceToRegenerationTimeRequest.Unknown3072.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyInstanceToRegenerationTimeRequest.class, 3072);
        GBTClientTypeMapperData.idToClass_[3825] = BTUiAssemblyInstanceToRegenerationTimeResponse.class;
        GBTClientTypeMapperData.idToUnknown_[3825] = GBTUiAssemblyInstanceToRegenerationTimeResponse.Unknown3825.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyInstanceToRegenerationTimeResponse.class, 3825);
        GBTClientTypeMapperData.idToClass_[3092] = BTUiAssemblyItemInfo.class;
        GBTClientTypeMapperData.idToUnknown_[3092] = GBTUiAssemblyItemInfo.Unknown3092.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyItemInfo.class, 3092);
        GBTClientTypeMapperData.idToClass_[1401] = BTUiAssemblyItemInfoList.class;
        GBTClientTypeMapperData.idToUnknown_[1401] = GBTUiAssemblyItemInfoList.Unknown1401.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyItemInfoList.class, 1401);
        GBTClientTypeMapperData.idToClass_[785] = BTUiAssemblyItemSubscriptionRequest.class;
        GBTClientTypeMapperData.idToUnknown_[785] = GBTUiAssemblyItemSubscriptionRequest.Unknown785.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyItemSubscriptionRequest.class, 785);
        GBTClientTypeMapperData.idToClass_[4212] = BTUiAssemblyLockAndNamedPositionsInfoRequest.class;
        GBTClientTypeMapperData.idToUnknown_[4212] = GBTUiAssemblyLockAndNamedPositionsInfoRequest.Unknown4212.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyLockAndNamedPositionsInfoRequest.class, 4212);
        // The class name has a lowercase "named", unlike the request type above it. Map keys are
        // Class objects, so the name matters only for matching the import and the nested
        // Unknown4927 class. Both spellings must stay as they are to compile.
        GBTClientTypeMapperData.idToClass_[4927] = BTUiAssemblyLockAndnamedPositionInfo.class;
        GBTClientTypeMapperData.idToUnknown_[4927] = GBTUiAssemblyLockAndnamedPositionInfo.Unknown4927.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyLockAndnamedPositionInfo.class, 4927);
        GBTClientTypeMapperData.idToClass_[1283] = BTUiAssemblyMassPropCall.class;
        GBTClientTypeMapperData.idToUnknown_[1283] = GBTUiAssemblyMassPropCall.Unknown1283.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyMassPropCall.class, 1283);
        // The named-position request types each take an unrelated id and each has a fallback.
        // Adding a new one means choosing an id below 5750 that is not already written anywhere
        // into idToClass_.
        GBTClientTypeMapperData.idToClass_[2633] = BTUiAssemblyNamedPositionAddDriverMatesRequest.class;
        GBTClientTypeMapperData.idToUnknown_[2633] = GBTUiAssemblyNamedPositionAddDriverMatesRequest.Unknown2633.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionAddDriverMatesRequest.class, 2633);
        GBTClientTypeMapperData.idToClass_[3964] = BTUiAssemblyNamedPositionAddSubAssembliesRequest.class;
        GBTClientTypeMapperData.idToUnknown_[3964] = GBTUiAssemblyNamedPositionAddSubAssembliesRequest.Unknown3964.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionAddSubAssembliesRequest.class, 3964);
        GBTClientTypeMapperData.idToClass_[4137] = BTUiAssemblyNamedPositionDeleteDriverMateRequest.class;
        GBTClientTypeMapperData.idToUnknown_[4137] = GBTUiAssemblyNamedPositionDeleteDriverMateRequest.Unknown4137.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionDeleteDriverMateRequest.class, 4137);
        GBTClientTypeMapperData.idToClass_[671] = BTUiAssemblyNamedPositionDeleteRequest.class;
        GBTClientTypeMapperData.idToUnknown_[671] = GBTUiAssemblyNamedPositionDeleteRequest.Unknown671.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionDeleteRequest.class, 671);
        GBTClientTypeMapperData.idToClass_[2880] = BTUiAssemblyNamedPositionDeleteSubAssemblyRequest.class;
        GBTClientTypeMapperData.idToUnknown_[2880] = GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest.Unknown2880.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionDeleteSubAssemblyRequest.class, 2880);
        GBTClientTypeMapperData.idToClass_[3307] = BTUiAssemblyNamedPositionDriverMateConsts.class;
        GBTClientTypeMapperData.idToUnknown_[3307] = GBTUiAssemblyNamedPositionDriverMateConsts.Unknown3307.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionDriverMateConsts.class, 3307);
        GBTClientTypeMapperData.idToClass_[2268] = BTUiAssemblyNamedPositionDuplicateRequest.class;
        GBTClientTypeMapperData.idToUnknown_[2268] = GBTUiAssemblyNamedPositionDuplicateRequest.Unknown2268.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionDuplicateRequest.class, 2268);
        // This is the same one-way registration as BTUiTableEdit.
        // BTUiAssemblyNamedPositionEditMessage is written with id 4165, but idToClass_[4165] and
        // idToUnknown_[4165] get no entry here.
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionEditMessage.class, 4165);
        GBTClientTypeMapperData.idToClass_[4376] = BTUiAssemblyNamedPositionSaveRequest.class;
        GBTClientTypeMapperData.idToUnknown_[4376] = GBTUiAssemblyNamedPositionSaveRequest.Unknown4376.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionSaveRequest.class, 4376);
        GBTClientTypeMapperData.idToClass_[3604] = BTUiAssemblyNamedPositionTableEditCells.class;
        GBTClientTypeMapperData.idToUnknown_[3604] = GBTUiAssemblyNamedPositionTableEditCells.Unknown3604.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionTableEditCells.class, 3604);
        // 740 is the last id written here. The arrays and map are static, so every value written
        // by this method stays registered for the life of the class.
        GBTClientTypeMapperData.idToClass_[740] = BTUiAssemblyNamedPositionUpdateRequest.class;
        GBTClientTypeMapperData.idToUnknown_[740] = GBTUiAssemblyNamedPositionUpdateRequest.Unknown740.class;
        GBTClientTypeMapperData.classToId_.put(BTUiAssemblyNamedPositionUpdateRequest.class, 740);
    }

    // Registers assembly and bill-of-materials message types with their ids and unknown-message placeholders.
    private static void initializationMethod14() {
        // Each registration is three writes sharing one id: the class slot, the placeholder slot
        // and the map entry. Changing an id means changing all three. In every entry here the
        // placeholder's name suffix equals its id, for example Unknown980 at index 980. Entries
        // are listed by package and class name, not by id, so position says nothing about the id.
        // Array writes replace silently, so reusing an id that any other write to these arrays
        // already took overwrites the earlier class without an error.
        idToClass_[980] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfo.class;
        idToUnknown_[980] = GBTUiAssemblyNamedPositionsInfo.Unknown980.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfo.class, 980);
        idToClass_[2945] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfoRequest.class;
        idToUnknown_[2945] = GBTUiAssemblyNamedPositionsInfoRequest.Unknown2945.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfoRequest.class, 2945);
        idToClass_[3626] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsTableInfo.class;
        idToUnknown_[3626] = GBTUiAssemblyNamedPositionsTableInfo.Unknown3626.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsTableInfo.class, 3626);
        idToClass_[3833] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyNodeInfo.class;
        idToUnknown_[3833] = GBTUiAssemblyNodeInfo.Unknown3833.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyNodeInfo.class, 3833);
        idToClass_[4939] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyNodeRegenerationInfo.class;
        idToUnknown_[4939] = GBTUiAssemblyNodeRegenerationInfo.Unknown4939.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyNodeRegenerationInfo.class, 4939);
        idToClass_[2676] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyNonMicroversionedData.class;
        idToUnknown_[2676] = GBTUiAssemblyNonMicroversionedData.Unknown2676.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyNonMicroversionedData.class, 2676);
        idToClass_[3975] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyOverriddenLoadComputedDataInfo.class;
        idToUnknown_[3975] = GBTUiAssemblyOverriddenLoadComputedDataInfo.Unknown3975.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyOverriddenLoadComputedDataInfo.class, 3975);
        // Request and response ids have no arithmetic relation. This request is 4342 and its
        // response is 1906, so code must look each one up rather than derive one from the other.
        idToClass_[4342] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyReferenceOccurrencesForRestructureRequest.class;
        idToUnknown_[4342] = GBTUiAssemblyReferenceOccurrencesForRestructureRequest.Unknown4342.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyReferenceOccurrencesForRestructureRequest.class, 4342);
        idToClass_[1906] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyReferenceOccurrencesForRestructureResponse.class;
        idToUnknown_[1906] = GBTUiAssemblyReferenceOccurrencesForRestructureResponse.Unknown1906.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyReferenceOccurrencesForRestructureResponse.class, 1906);
        idToClass_[3758] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyRename.class;
        idToUnknown_[3758] = GBTUiAssemblyRename.Unknown3758.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyRename.class, 3758);
        idToClass_[2838] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderAuxiliaryFeatures.class;
        idToUnknown_[2838] = GBTUiAssemblyReorderAuxiliaryFeatures.Unknown2838.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderAuxiliaryFeatures.class, 2838);
        idToClass_[2250] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates.class;
        idToUnknown_[2250] = GBTUiAssemblyReorderMates.Unknown2250.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates.class, 2250);
        idToClass_[875] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplace.class;
        idToUnknown_[875] = GBTUiAssemblyReplace.Unknown875.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplace.class, 875);
        idToClass_[523] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyRestructure.class;
        idToUnknown_[523] = GBTUiAssemblyRestructure.Unknown523.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyRestructure.class, 523);
        idToClass_[3667] = com.ixbetor.serialize.ui.assembly.BTUiAssemblySimulationInfo.class;
        idToUnknown_[3667] = GBTUiAssemblySimulationInfo.Unknown3667.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblySimulationInfo.class, 3667);
        idToClass_[3854] = com.ixbetor.serialize.ui.assembly.BTUiAssemblySimulationTableInfo.class;
        idToUnknown_[3854] = GBTUiAssemblySimulationTableInfo.Unknown3854.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblySimulationTableInfo.class, 3854);
        idToClass_[1846] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyToggleJournal.class;
        idToUnknown_[1846] = GBTUiAssemblyToggleJournal.Unknown1846.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyToggleJournal.class, 1846);
        idToClass_[3222] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyTreeItemDefinitionRequest.class;
        idToUnknown_[3222] = GBTUiAssemblyTreeItemDefinitionRequest.Unknown3222.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyTreeItemDefinitionRequest.class, 3222);
        // The response (3219) and its request (3222) happen to be close, but as with 4342 and 1906
        // above, nothing ties the two numbers together.
        idToClass_[3219] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyTreeItemDefinitionResponse.class;
        idToUnknown_[3219] = GBTUiAssemblyTreeItemDefinitionResponse.Unknown3219.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyTreeItemDefinitionResponse.class, 3219);
        idToClass_[1624] = com.ixbetor.serialize.ui.assembly.BTUiAssemblyUpdateInstanceConfiguration.class;
        idToUnknown_[1624] = GBTUiAssemblyUpdateInstanceConfiguration.Unknown1624.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiAssemblyUpdateInstanceConfiguration.class, 1624);
        idToClass_[1163] = com.ixbetor.serialize.ui.assembly.BTUiBatchVisibilityChange.class;
        idToUnknown_[1163] = GBTUiBatchVisibilityChange.Unknown1163.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiBatchVisibilityChange.class, 1163);
        idToClass_[524] = com.ixbetor.serialize.ui.assembly.BTUiBeginOperation.class;
        idToUnknown_[524] = GBTUiBeginOperation.Unknown524.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiBeginOperation.class, 524);
        idToClass_[863] = com.ixbetor.serialize.ui.assembly.BTUiCancelGenerative.class;
        idToUnknown_[863] = GBTUiCancelGenerative.Unknown863.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiCancelGenerative.class, 863);
        // This class is registered in both directions but no placeholder is written for it.
        // idToUnknown_[525] keeps whatever it already holds, which is null unless some other write
        // sets it. No GBT class is imported for this type.
        idToClass_[525] = com.ixbetor.serialize.ui.assembly.BTUiChangeOccurrenceFixedStatus.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiChangeOccurrenceFixedStatus.class, 525);
        idToClass_[2953] = com.ixbetor.serialize.ui.assembly.BTUiChangeOccurrenceTessellation.class;
        idToUnknown_[2953] = GBTUiChangeOccurrenceTessellation.Unknown2953.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiChangeOccurrenceTessellation.class, 2953);
        idToClass_[526] = com.ixbetor.serialize.ui.assembly.BTUiChangeOccurrenceVisibility.class;
        idToUnknown_[526] = GBTUiChangeOccurrenceVisibility.Unknown526.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiChangeOccurrenceVisibility.class, 526);
        idToClass_[1681] = com.ixbetor.serialize.ui.assembly.BTUiContentVisibilityChange.class;
        idToUnknown_[1681] = GBTUiContentVisibilityChange.Unknown1681.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiContentVisibilityChange.class, 1681);
        idToClass_[2858] = com.ixbetor.serialize.ui.assembly.BTUiCreateAssemblyFolder.class;
        idToUnknown_[2858] = GBTUiCreateAssemblyFolder.Unknown2858.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiCreateAssemblyFolder.class, 2858);
        idToClass_[3085] = com.ixbetor.serialize.ui.assembly.BTUiCreateExternalReferenceVersion.class;
        idToUnknown_[3085] = GBTUiCreateExternalReferenceVersion.Unknown3085.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiCreateExternalReferenceVersion.class, 3085);
        idToClass_[680] = com.ixbetor.serialize.ui.assembly.BTUiCreateExternalReferenceVersionResponse.class;
        idToUnknown_[680] = GBTUiCreateExternalReferenceVersionResponse.Unknown680.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiCreateExternalReferenceVersionResponse.class, 680);
        // Like 525 above, this entry and the next four (784, 527, 1190, 528) get a class slot and
        // a map entry but no placeholder. None of them has an imported GBT class.
        idToClass_[1574] = com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate.class, 1574);
        idToClass_[784] = com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMateResponse.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMateResponse.class, 784);
        idToClass_[527] = com.ixbetor.serialize.ui.assembly.BTUiCreateMateConnector.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiCreateMateConnector.class, 527);
        idToClass_[1190] = com.ixbetor.serialize.ui.assembly.BTUiCreateMateConnectorAtInstanceOrigin.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiCreateMateConnectorAtInstanceOrigin.class, 1190);
        idToClass_[528] = com.ixbetor.serialize.ui.assembly.BTUiCreateMateConnectorResponse.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiCreateMateConnectorResponse.class, 528);
        idToClass_[2316] = com.ixbetor.serialize.ui.assembly.BTUiCreateMultipleInferencedMates.class;
        idToUnknown_[2316] = GBTUiCreateMultipleInferencedMates.Unknown2316.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiCreateMultipleInferencedMates.class, 2316);
        idToClass_[1067] = com.ixbetor.serialize.ui.assembly.BTUiCreateMultipleInferencedMatesResponse.class;
        idToUnknown_[1067] = GBTUiCreateMultipleInferencedMatesResponse.Unknown1067.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiCreateMultipleInferencedMatesResponse.class, 1067);
        idToClass_[529] = com.ixbetor.serialize.ui.assembly.BTUiCreateNewSubAssembly.class;
        idToUnknown_[529] = GBTUiCreateNewSubAssembly.Unknown529.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiCreateNewSubAssembly.class, 529);
        idToClass_[3116] = com.ixbetor.serialize.ui.assembly.BTUiCreateSimulation.class;
        idToUnknown_[3116] = GBTUiCreateSimulation.Unknown3116.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiCreateSimulation.class, 3116);
        idToClass_[1450] = com.ixbetor.serialize.ui.assembly.BTUiDeleteWithoutRelatedFeature.class;
        idToUnknown_[1450] = GBTUiDeleteWithoutRelatedFeature.Unknown1450.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiDeleteWithoutRelatedFeature.class, 1450);
        idToClass_[3230] = com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate.class;
        idToUnknown_[3230] = GBTUiExplodedViewDuplicate.Unknown3230.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate.class, 3230);
        idToClass_[3255] = com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage.class;
        idToUnknown_[3255] = GBTUiExplodedViewEditMessage.Unknown3255.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage.class, 3255);
        idToClass_[530] = com.ixbetor.serialize.ui.assembly.BTUiExportReference.class;
        idToUnknown_[530] = GBTUiExportReference.Unknown530.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiExportReference.class, 530);
        idToClass_[534] = com.ixbetor.serialize.ui.assembly.BTUiGetCoordinateSystemInference.class;
        idToUnknown_[534] = GBTUiGetCoordinateSystemInference.Unknown534.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiGetCoordinateSystemInference.class, 534);
        idToClass_[535] = com.ixbetor.serialize.ui.assembly.BTUiGetCoordinateSystemInferenceResponse.class;
        idToUnknown_[535] = GBTUiGetCoordinateSystemInferenceResponse.Unknown535.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiGetCoordinateSystemInferenceResponse.class, 535);
        idToClass_[3309] = com.ixbetor.serialize.ui.assembly.BTUiGetExplodedViewInitialTransforms.class;
        idToUnknown_[3309] = GBTUiGetExplodedViewInitialTransforms.Unknown3309.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiGetExplodedViewInitialTransforms.class, 3309);
        idToClass_[2392] = com.ixbetor.serialize.ui.assembly.BTUiGetExplodedViewInitialTransformsResponse.class;
        idToUnknown_[2392] = GBTUiGetExplodedViewInitialTransformsResponse.Unknown2392.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiGetExplodedViewInitialTransformsResponse.class, 2392);
        idToClass_[3207] = com.ixbetor.serialize.ui.assembly.BTUiGetFgsComputedData.class;
        idToUnknown_[3207] = GBTUiGetFgsComputedData.Unknown3207.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiGetFgsComputedData.class, 3207);
        idToClass_[833] = com.ixbetor.serialize.ui.assembly.BTUiGetHoleStackCoordinateSystemInference.class;
        idToUnknown_[833] = GBTUiGetHoleStackCoordinateSystemInference.Unknown833.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiGetHoleStackCoordinateSystemInference.class, 833);
        idToClass_[1709] = com.ixbetor.serialize.ui.assembly.BTUiGetMatchingCoordinateSystemInferenceResponse.class;
        idToUnknown_[1709] = GBTUiGetMatchingCoordinateSystemInferenceResponse.Unknown1709.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiGetMatchingCoordinateSystemInferenceResponse.class, 1709);
        idToClass_[536] = com.ixbetor.serialize.ui.assembly.BTUiGetOccurrenceInsertables.class;
        idToUnknown_[536] = GBTUiGetOccurrenceInsertables.Unknown536.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiGetOccurrenceInsertables.class, 536);
        idToClass_[537] = com.ixbetor.serialize.ui.assembly.BTUiGetOccurrenceInsertablesResponse.class;
        idToUnknown_[537] = GBTUiGetOccurrenceInsertablesResponse.Unknown537.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiGetOccurrenceInsertablesResponse.class, 537);
        idToClass_[3718] = com.ixbetor.serialize.ui.assembly.BTUiGetPartInsertables.class;
        idToUnknown_[3718] = GBTUiGetPartInsertables.Unknown3718.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiGetPartInsertables.class, 3718);
        idToClass_[4648] = com.ixbetor.serialize.ui.assembly.BTUiGetPartStudioInsertablesResponse.class;
        idToUnknown_[4648] = GBTUiGetPartStudioInsertablesResponse.Unknown4648.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiGetPartStudioInsertablesResponse.class, 4648);
        idToClass_[4470] = com.ixbetor.serialize.ui.assembly.BTUiLockSubAssembliesPositionRequest.class;
        idToUnknown_[4470] = GBTUiLockSubAssembliesPositionRequest.Unknown4470.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiLockSubAssembliesPositionRequest.class, 4470);
        idToClass_[541] = com.ixbetor.serialize.ui.assembly.BTUiMoveToNewSubAssembly.class;
        idToUnknown_[541] = GBTUiMoveToNewSubAssembly.Unknown541.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiMoveToNewSubAssembly.class, 541);
        idToClass_[1393] = com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData.class;
        idToUnknown_[1393] = GBTUiNonMicroversionedNonGeometricItemData.Unknown1393.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData.class, 1393);
        idToClass_[2541] = com.ixbetor.serialize.ui.assembly.BTUiParametricInstanceDissolve.class;
        idToUnknown_[2541] = GBTUiParametricInstanceDissolve.Unknown2541.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiParametricInstanceDissolve.class, 2541);
        idToClass_[1503] = com.ixbetor.serialize.ui.assembly.BTUiPasteOccurrences.class;
        idToUnknown_[1503] = GBTUiPasteOccurrences.Unknown1503.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiPasteOccurrences.class, 1503);
        idToClass_[2023] = com.ixbetor.serialize.ui.assembly.BTUiRecursiveUpdateExternalReferences.class;
        idToUnknown_[2023] = GBTUiRecursiveUpdateExternalReferences.Unknown2023.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiRecursiveUpdateExternalReferences.class, 2023);
        idToClass_[3326] = com.ixbetor.serialize.ui.assembly.BTUiRecursiveUpdateExternalReferencesResponse.class;
        idToUnknown_[3326] = GBTUiRecursiveUpdateExternalReferencesResponse.Unknown3326.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiRecursiveUpdateExternalReferencesResponse.class, 3326);
        idToClass_[728] = com.ixbetor.serialize.ui.assembly.BTUiSetFeatureOccurrenceVisibility.class;
        idToUnknown_[728] = GBTUiSetFeatureOccurrenceVisibility.Unknown728.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiSetFeatureOccurrenceVisibility.class, 728);
        // Only the class-to-id direction is written for this type. Encoding it yields 3384, but
        // idToClass_[3384] and idToUnknown_[3384] are not set in this file, so looking up 3384
        // through these arrays finds nothing from here.
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiSimulationEditMessage.class, 3384);
        idToClass_[4319] = com.ixbetor.serialize.ui.assembly.BTUiSimulationModesEdit.class;
        idToUnknown_[4319] = GBTUiSimulationModesEdit.Unknown4319.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiSimulationModesEdit.class, 4319);
        idToClass_[3107] = com.ixbetor.serialize.ui.assembly.BTUiSimulationTableEdit.class;
        idToUnknown_[3107] = GBTUiSimulationTableEdit.Unknown3107.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiSimulationTableEdit.class, 3107);
        // This entry has a class slot and a map entry but no placeholder, the same as 525 and 527.
        idToClass_[542] = com.ixbetor.serialize.ui.assembly.BTUiSolveFullAssembly.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiSolveFullAssembly.class, 542);
        idToClass_[2975] = com.ixbetor.serialize.ui.assembly.BTUiStartGenerative.class;
        idToUnknown_[2975] = GBTUiStartGenerative.Unknown2975.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiStartGenerative.class, 2975);
        idToClass_[4055] = com.ixbetor.serialize.ui.assembly.BTUiStartSimulationSingleton.class;
        idToUnknown_[4055] = GBTUiStartSimulationSingleton.Unknown4055.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiStartSimulationSingleton.class, 4055);
        idToClass_[2301] = com.ixbetor.serialize.ui.assembly.BTUiSubmitSimulationFeedback.class;
        idToUnknown_[2301] = GBTUiSubmitSimulationFeedback.Unknown2301.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiSubmitSimulationFeedback.class, 2301);
        idToClass_[2954] = com.ixbetor.serialize.ui.assembly.BTUiToggleExplodeLines.class;
        idToUnknown_[2954] = GBTUiToggleExplodeLines.Unknown2954.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiToggleExplodeLines.class, 2954);
        idToClass_[3417] = com.ixbetor.serialize.ui.assembly.BTUiUpdateActiveSimulation.class;
        idToUnknown_[3417] = GBTUiUpdateActiveSimulation.Unknown3417.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiUpdateActiveSimulation.class, 3417);
        idToClass_[1703] = com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition.class;
        idToUnknown_[1703] = GBTUiUpdateContextNamedPosition.Unknown1703.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiUpdateContextNamedPosition.class, 1703);
        idToClass_[3413] = com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage.class;
        idToUnknown_[3413] = GBTUiUpdateDisplayStateMessage.Unknown3413.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage.class, 3413);
        idToClass_[2495] = com.ixbetor.serialize.ui.assembly.BTUiUpdateExplodedViewStartingPosition.class;
        idToUnknown_[2495] = GBTUiUpdateExplodedViewStartingPosition.Unknown2495.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiUpdateExplodedViewStartingPosition.class, 2495);
        idToClass_[1385] = com.ixbetor.serialize.ui.assembly.BTUiUpdateExternalReferences.class;
        idToUnknown_[1385] = GBTUiUpdateExternalReferences.Unknown1385.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiUpdateExternalReferences.class, 1385);
        idToClass_[1444] = com.ixbetor.serialize.ui.assembly.BTUiUpdateSimulationSetup.class;
        idToUnknown_[1444] = GBTUiUpdateSimulationSetup.Unknown1444.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiUpdateSimulationSetup.class, 1444);
        idToClass_[3161] = com.ixbetor.serialize.ui.assembly.BTUiUpdateSimulationState.class;
        idToUnknown_[3161] = GBTUiUpdateSimulationState.Unknown3161.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiUpdateSimulationState.class, 3161);
        idToClass_[1116] = com.ixbetor.serialize.ui.assembly.BTUiUpgradeAssembly.class;
        idToUnknown_[1116] = GBTUiUpgradeAssembly.Unknown1116.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.BTUiUpgradeAssembly.class, 1116);
        // This type is written to the map only, so it has an id (543) for encoding but no array
        // slot here. The neighbouring drag ids 544 and 546 to 551 are fully registered in both
        // directions with placeholders.
        classToId_.put(com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragChange.class, 543);
        // The drag types take the consecutive ids 543 to 551. Their placeholders come from the
        // ui.assembly.drag.gen package, not ui.assembly.gen, so moving a type between packages
        // also means changing its import.
        idToClass_[544] = com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd.class;
        idToUnknown_[544] = GBTUiAssemblyDragEnd.Unknown544.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd.class, 544);
        idToClass_[1409] = com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragSetToPreDrag.class;
        idToUnknown_[1409] = GBTUiAssemblyDragSetToPreDrag.Unknown1409.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragSetToPreDrag.class, 1409);
        // As with 543, this type is written to the map only. Id 545 has no class or placeholder
        // slot written in this file.
        classToId_.put(com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragStart.class, 545);
        idToClass_[546] = com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragChange.class;
        idToUnknown_[546] = GBTUiAssemblyFreeDragChange.Unknown546.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragChange.class, 546);
        idToClass_[547] = com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart.class;
        idToUnknown_[547] = GBTUiAssemblyFreeDragStart.Unknown547.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart.class, 547);
        idToClass_[548] = com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationChange.class;
        idToUnknown_[548] = GBTUiAssemblyRotationChange.Unknown548.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationChange.class, 548);
        idToClass_[549] = com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationStart.class;
        idToUnknown_[549] = GBTUiAssemblyRotationStart.Unknown549.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationStart.class, 549);
        idToClass_[550] = com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyTranslationChange.class;
        idToUnknown_[550] = GBTUiAssemblyTranslationChange.Unknown550.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyTranslationChange.class, 550);
        idToClass_[551] = com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyTranslationStart.class;
        idToUnknown_[551] = GBTUiAssemblyTranslationStart.Unknown551.class;
        classToId_.put(com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyTranslationStart.class, 551);
        // The concrete classes here come from ui.billofmaterials and their placeholders from
        // ui.billofmaterials.gen. The same three-write rule and the matching of suffix to id
        // apply.
        idToClass_[3172] = com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsChangeColumnsVisibility.class;
        idToUnknown_[3172] = GBTUiBillOfMaterialsChangeColumnsVisibility.Unknown3172.class;
        classToId_.put(com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsChangeColumnsVisibility.class, 3172);
        idToClass_[2426] = com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsChangeTableType.class;
        idToUnknown_[2426] = GBTUiBillOfMaterialsChangeTableType.Unknown2426.class;
        classToId_.put(com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsChangeTableType.class, 2426);
        idToClass_[3852] = com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsChangeTemplate.class;
        idToUnknown_[3852] = GBTUiBillOfMaterialsChangeTemplate.Unknown3852.class;
        classToId_.put(com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsChangeTemplate.class, 3852);
        idToClass_[3173] = com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage.class;
        idToUnknown_[3173] = GBTUiBillOfMaterialsEditMessage.Unknown3173.class;
        classToId_.put(com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage.class, 3173);
        idToClass_[4100] = com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsExcludeFromThisBom.class;
        idToUnknown_[4100] = GBTUiBillOfMaterialsExcludeFromThisBom.Unknown4100.class;
        classToId_.put(com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsExcludeFromThisBom.class, 4100);
        idToClass_[3049] = com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsExpandOrCollapseAll.class;
        idToUnknown_[3049] = GBTUiBillOfMaterialsExpandOrCollapseAll.Unknown3049.class;
        classToId_.put(com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsExpandOrCollapseAll.class, 3049);
        idToClass_[992] = com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsExpandOrCollapseRows.class;
        idToUnknown_[992] = GBTUiBillOfMaterialsExpandOrCollapseRows.Unknown992.class;
        classToId_.put(com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsExpandOrCollapseRows.class, 992);
        idToClass_[789] = com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsGetPossibleColumns.class;
        idToUnknown_[789] = GBTUiBillOfMaterialsGetPossibleColumns.Unknown789.class;
        classToId_.put(com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsGetPossibleColumns.class, 789);
        idToClass_[2335] = com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsGetPossibleColumnsResponse.class;
        idToUnknown_[2335] = GBTUiBillOfMaterialsGetPossibleColumnsResponse.Unknown2335.class;
        classToId_.put(com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsGetPossibleColumnsResponse.class, 2335);
        // This type is written to the map only. Encoding it yields 1855, but this file writes
        // neither idToClass_[1855] nor idToUnknown_[1855].
        classToId_.put(com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsMessage.class, 1855);
    }

    /**
     * Fills the id-to-class, id-to-unknown and class-to-id tables with entries for the
     * bill-of-materials, collaboration, computed-table, configuration, display and
     * document message types.
     */
    private static void initializationMethod15()
    {
        // Each registration is three writes keyed by one id. The class goes into idToClass_, the
        // nested class whose name carries that same number goes into idToUnknown_, and the reverse
        // entry goes into classToId_. Changing an id means changing all three writes and the
        // referenced nested class together; changing only one breaks the round trip between class
        // and id.
        idToClass_[2909] = BTUiBillOfMaterialsPossibleColumn.class;
        idToUnknown_[2909] = GBTUiBillOfMaterialsPossibleColumn.Unknown2909.class;
        // classToId_ compares Class objects exactly. A subclass of a registered type is a
        // different key and gets no id from this entry.
        classToId_.put(BTUiBillOfMaterialsPossibleColumn.class, 2909);

        // Ids are not in numeric order; the blocks follow the imports, grouped by package. No id
        // repeats within this method and every slot is written once, so the position of a block
        // has no effect on the resulting tables. A repeated id would silently overwrite the
        // earlier slot.
        idToClass_[2728] = BTUiBillOfMaterialsRefreshTable.class;
        idToUnknown_[2728] = GBTUiBillOfMaterialsRefreshTable.Unknown2728.class;
        classToId_.put(BTUiBillOfMaterialsRefreshTable.class, 2728);

        idToClass_[1328] = BTUiBillOfMaterialsReorderColumns.class;
        idToUnknown_[1328] = GBTUiBillOfMaterialsReorderColumns.Unknown1328.class;
        classToId_.put(BTUiBillOfMaterialsReorderColumns.class, 1328);

        idToClass_[1939] = BTUiBillOfMaterialsResponse.class;
        idToUnknown_[1939] = GBTUiBillOfMaterialsResponse.Unknown1939.class;
        classToId_.put(BTUiBillOfMaterialsResponse.class, 1939);

        idToClass_[4623] = BTUiBillOfMaterialsSuppressFromThisBom.class;
        idToUnknown_[4623] = GBTUiBillOfMaterialsSuppressFromThisBom.Unknown4623.class;
        classToId_.put(BTUiBillOfMaterialsSuppressFromThisBom.class, 4623);

        idToClass_[666] = BTUiBillOfMaterialsTableData.class;
        idToUnknown_[666] = GBTUiBillOfMaterialsTableData.Unknown666.class;
        classToId_.put(BTUiBillOfMaterialsTableData.class, 666);

        idToClass_[1108] = BTUiBillOfMaterialsTableEdit.class;
        idToUnknown_[1108] = GBTUiBillOfMaterialsTableEdit.Unknown1108.class;
        classToId_.put(BTUiBillOfMaterialsTableEdit.class, 1108);

        idToClass_[1687] = BTUiBillOfMaterialsTableEditResponse.class;
        idToUnknown_[1687] = GBTUiBillOfMaterialsTableEditResponse.Unknown1687.class;
        classToId_.put(BTUiBillOfMaterialsTableEditResponse.class, 1687);

        idToClass_[1148] = BTUiBillOfMaterialsTableSubscriptionCall.class;
        idToUnknown_[1148] = GBTUiBillOfMaterialsTableSubscriptionCall.Unknown1148.class;
        classToId_.put(BTUiBillOfMaterialsTableSubscriptionCall.class, 1148);

        idToClass_[2149] = BTUiBillOfMaterialsToggleShowExcluded.class;
        idToUnknown_[2149] = GBTUiBillOfMaterialsToggleShowExcluded.Unknown2149.class;
        classToId_.put(BTUiBillOfMaterialsToggleShowExcluded.class, 2149);

        idToClass_[1179] = BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow.class;
        idToUnknown_[1179] = GBTUiBillOfMaterialsToggleShowTopLevelAssemblyRow.Unknown1179.class;
        classToId_.put(BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow.class, 1179);

        idToClass_[2578] = BTUiAppElementMessage.class;
        idToUnknown_[2578] = GBTUiAppElementMessage.Unknown2578.class;
        classToId_.put(BTUiAppElementMessage.class, 2578);

        idToClass_[2343] = BTUiClientCallEndMessage.class;
        idToUnknown_[2343] = GBTUiClientCallEndMessage.Unknown2343.class;
        classToId_.put(BTUiClientCallEndMessage.class, 2343);

        idToClass_[1390] = BTUiClientCallRequestMessage.class;
        idToUnknown_[1390] = GBTUiClientCallRequestMessage.Unknown1390.class;
        classToId_.put(BTUiClientCallRequestMessage.class, 1390);

        idToClass_[693] = BTUiClientCallResponseMessage.class;
        idToUnknown_[693] = GBTUiClientCallResponseMessage.Unknown693.class;
        classToId_.put(BTUiClientCallResponseMessage.class, 693);

        idToClass_[1196] = BTUiClientCallSessionAnswerMessage.class;
        idToUnknown_[1196] = GBTUiClientCallSessionAnswerMessage.Unknown1196.class;
        classToId_.put(BTUiClientCallSessionAnswerMessage.class, 1196);

        idToClass_[2116] = BTUiClientCallSessionOfferMessage.class;
        idToUnknown_[2116] = GBTUiClientCallSessionOfferMessage.Unknown2116.class;
        classToId_.put(BTUiClientCallSessionOfferMessage.class, 2116);

        idToClass_[2784] = BTUiClientEditInfo.class;
        idToUnknown_[2784] = GBTUiClientEditInfo.Unknown2784.class;
        classToId_.put(BTUiClientEditInfo.class, 2784);

        // This type gets idToClass_ and classToId_ entries but no idToUnknown_ entry, so
        // idToUnknown_[552] stays null. Code that reads idToUnknown_ must allow for null at such
        // ids.
        idToClass_[552] = BTUiClientEntry.class;
        classToId_.put(BTUiClientEntry.class, 552);

        idToClass_[1119] = BTUiClientIceMessage.class;
        idToUnknown_[1119] = GBTUiClientIceMessage.Unknown1119.class;
        classToId_.put(BTUiClientIceMessage.class, 1119);

        // As with 552, there is no idToUnknown_ entry, and idToUnknown_[553] stays null.
        idToClass_[553] = BTUiClientList.class;
        classToId_.put(BTUiClientList.class, 553);

        idToClass_[1265] = BTUiClientPeerNotFoundMessage.class;
        idToUnknown_[1265] = GBTUiClientPeerNotFoundMessage.Unknown1265.class;
        classToId_.put(BTUiClientPeerNotFoundMessage.class, 1265);

        // The lock messages from here through BTUiElementLockResponse are registered in idToClass_
        // and classToId_ only. idToUnknown_ stays null at 965, 1848, 1902 and 1308.
        idToClass_[965] = BTUiElementLockNotify.class;
        classToId_.put(BTUiElementLockNotify.class, 965);

        idToClass_[1848] = BTUiElementLockReleased.class;
        classToId_.put(BTUiElementLockReleased.class, 1848);

        idToClass_[1902] = BTUiElementLockRequest.class;
        classToId_.put(BTUiElementLockRequest.class, 1902);

        // Registered for class-to-id lookup only. idToClass_[1987] and idToUnknown_[1987] are
        // never written here, so going from id 1987 back to a class through these arrays finds
        // null. The same one-way pattern is used for 1360, 1732, 555 and 3620.
        classToId_.put(BTUiElementLockRequestBase.class, 1987);

        idToClass_[1308] = BTUiElementLockResponse.class;
        classToId_.put(BTUiElementLockResponse.class, 1308);

        idToClass_[3206] = BTUiReleasePackageWorkflowMessage.class;
        idToUnknown_[3206] = GBTUiReleasePackageWorkflowMessage.Unknown3206.class;
        classToId_.put(BTUiReleasePackageWorkflowMessage.class, 3206);

        idToClass_[3171] = BTUiFSTableData.class;
        idToUnknown_[3171] = GBTUiFSTableData.Unknown3171.class;
        classToId_.put(BTUiFSTableData.class, 3171);

        idToClass_[3142] = BTUiFSTableSubscriptionCall.class;
        idToUnknown_[3142] = GBTUiFSTableSubscriptionCall.Unknown3142.class;
        classToId_.put(BTUiFSTableSubscriptionCall.class, 3142);

        idToClass_[1105] = BTUiGetElementTableSpecsCall.class;
        idToUnknown_[1105] = GBTUiGetElementTableSpecsCall.Unknown1105.class;
        classToId_.put(BTUiGetElementTableSpecsCall.class, 1105);

        idToClass_[3514] = BTUiGetElementTableSpecsResponse.class;
        idToUnknown_[3514] = GBTUiGetElementTableSpecsResponse.Unknown3514.class;
        classToId_.put(BTUiGetElementTableSpecsResponse.class, 3514);

        idToClass_[997] = BTUiAddConfigurationEnumOption.class;
        idToUnknown_[997] = GBTUiAddConfigurationEnumOption.Unknown997.class;
        classToId_.put(BTUiAddConfigurationEnumOption.class, 997);

        idToClass_[2260] = BTUiAddConfigurationParameter.class;
        idToUnknown_[2260] = GBTUiAddConfigurationParameter.Unknown2260.class;
        classToId_.put(BTUiAddConfigurationParameter.class, 2260);

        idToClass_[2712] = BTUiAddConfiguredPropertyRow.class;
        idToUnknown_[2712] = GBTUiAddConfiguredPropertyRow.Unknown2712.class;
        classToId_.put(BTUiAddConfiguredPropertyRow.class, 2712);

        idToClass_[4421] = BTUiAddMultipleConfigurationParameters.class;
        idToUnknown_[4421] = GBTUiAddMultipleConfigurationParameters.Unknown4421.class;
        classToId_.put(BTUiAddMultipleConfigurationParameters.class, 4421);

        idToClass_[2872] = BTUiAddMultipleConfigurationParametersResponse.class;
        idToUnknown_[2872] = GBTUiAddMultipleConfigurationParametersResponse.Unknown2872.class;
        classToId_.put(BTUiAddMultipleConfigurationParametersResponse.class, 2872);

        idToClass_[2237] = BTUiChangeConfigurationParameterId.class;
        idToUnknown_[2237] = GBTUiChangeConfigurationParameterId.Unknown2237.class;
        classToId_.put(BTUiChangeConfigurationParameterId.class, 2237);

        idToClass_[262] = BTUiChangeCurrentConfiguration.class;
        idToUnknown_[262] = GBTUiChangeCurrentConfiguration.Unknown262.class;
        classToId_.put(BTUiChangeCurrentConfiguration.class, 262);

        idToClass_[2212] = BTUiChangeCurrentConfigurationResponse.class;
        idToUnknown_[2212] = GBTUiChangeCurrentConfigurationResponse.Unknown2212.class;
        classToId_.put(BTUiChangeCurrentConfigurationResponse.class, 2212);

        idToClass_[2844] = BTUiChangeEnumOptionIds.class;
        idToUnknown_[2844] = GBTUiChangeEnumOptionIds.Unknown2844.class;
        classToId_.put(BTUiChangeEnumOptionIds.class, 2844);

        // Map-only, like 1987. The class resolves to 1360, but both array slots at 1360 stay null.
        classToId_.put(BTUiConfigurationEditMessage.class, 1360);

        idToClass_[1602] = BTUiConfigurationParameterEditMessage.class;
        idToUnknown_[1602] = GBTUiConfigurationParameterEditMessage.Unknown1602.class;
        classToId_.put(BTUiConfigurationParameterEditMessage.class, 1602);

        idToClass_[3197] = BTUiConfigurationParameterInReference.class;
        idToUnknown_[3197] = GBTUiConfigurationParameterInReference.Unknown3197.class;
        classToId_.put(BTUiConfigurationParameterInReference.class, 3197);

        idToClass_[1069] = BTUiConfigurationTableData.class;
        idToUnknown_[1069] = GBTUiConfigurationTableData.Unknown1069.class;
        classToId_.put(BTUiConfigurationTableData.class, 1069);

        idToClass_[2313] = BTUiConfigurationTableEdit.class;
        idToUnknown_[2313] = GBTUiConfigurationTableEdit.Unknown2313.class;
        classToId_.put(BTUiConfigurationTableEdit.class, 2313);

        idToClass_[1882] = BTUiConfigurationTableSubscriptionCall.class;
        idToUnknown_[1882] = GBTUiConfigurationTableSubscriptionCall.Unknown1882.class;
        classToId_.put(BTUiConfigurationTableSubscriptionCall.class, 1882);

        idToClass_[1500] = BTUiConfigureFeatureParameter.class;
        idToUnknown_[1500] = GBTUiConfigureFeatureParameter.Unknown1500.class;
        classToId_.put(BTUiConfigureFeatureParameter.class, 1500);

        idToClass_[1277] = BTUiConfigureProperty.class;
        idToUnknown_[1277] = GBTUiConfigureProperty.Unknown1277.class;
        classToId_.put(BTUiConfigureProperty.class, 1277);

        idToClass_[730] = BTUiConfigureSuppressionStates.class;
        idToUnknown_[730] = GBTUiConfigureSuppressionStates.Unknown730.class;
        classToId_.put(BTUiConfigureSuppressionStates.class, 730);

        // Map-only. Both array slots at 1732 stay null, so this id does not resolve back to a
        // class.
        classToId_.put(BTUiConfiguredPropertiesEditMessage.class, 1732);

        idToClass_[2013] = BTUiConfiguredPropertiesSchemaData.class;
        idToUnknown_[2013] = GBTUiConfiguredPropertiesSchemaData.Unknown2013.class;
        classToId_.put(BTUiConfiguredPropertiesSchemaData.class, 2013);

        idToClass_[2061] = BTUiDeleteConfigurationColumns.class;
        idToUnknown_[2061] = GBTUiDeleteConfigurationColumns.Unknown2061.class;
        classToId_.put(BTUiDeleteConfigurationColumns.class, 2061);

        idToClass_[1585] = BTUiDeleteConfigurationEnumOptions.class;
        idToUnknown_[1585] = GBTUiDeleteConfigurationEnumOptions.Unknown1585.class;
        classToId_.put(BTUiDeleteConfigurationEnumOptions.class, 1585);

        idToClass_[2198] = BTUiDeleteConfigurationParameters.class;
        idToUnknown_[2198] = GBTUiDeleteConfigurationParameters.Unknown2198.class;
        classToId_.put(BTUiDeleteConfigurationParameters.class, 2198);

        idToClass_[1866] = BTUiDeleteConfiguredPartPropertiesTable.class;
        idToUnknown_[1866] = GBTUiDeleteConfiguredPartPropertiesTable.Unknown1866.class;
        classToId_.put(BTUiDeleteConfiguredPartPropertiesTable.class, 1866);

        idToClass_[1626] = BTUiDeleteConfiguredPropertiesColumns.class;
        idToUnknown_[1626] = GBTUiDeleteConfiguredPropertiesColumns.Unknown1626.class;
        classToId_.put(BTUiDeleteConfiguredPropertiesColumns.class, 1626);

        idToClass_[2311] = BTUiDeleteConfiguredPropertiesRows.class;
        idToUnknown_[2311] = GBTUiDeleteConfiguredPropertiesRows.Unknown2311.class;
        classToId_.put(BTUiDeleteConfiguredPropertiesRows.class, 2311);

        idToClass_[2452] = BTUiEditConfigurationInputDefaultOrRange.class;
        idToUnknown_[2452] = GBTUiEditConfigurationInputDefaultOrRange.Unknown2452.class;
        classToId_.put(BTUiEditConfigurationInputDefaultOrRange.class, 2452);

        idToClass_[4076] = BTUiGetConfigurationInputReferences.class;
        idToUnknown_[4076] = GBTUiGetConfigurationInputReferences.Unknown4076.class;
        classToId_.put(BTUiGetConfigurationInputReferences.class, 4076);

        idToClass_[4300] = BTUiGetConfigurationInputReferencesResponse.class;
        idToUnknown_[4300] = GBTUiGetConfigurationInputReferencesResponse.Unknown4300.class;
        classToId_.put(BTUiGetConfigurationInputReferencesResponse.class, 4300);

        idToClass_[3347] = BTUiGetCurrentConfigurationCall.class;
        idToUnknown_[3347] = GBTUiGetCurrentConfigurationCall.Unknown3347.class;
        classToId_.put(BTUiGetCurrentConfigurationCall.class, 3347);

        idToClass_[5394] = BTUiGetCurrentConfigurationResponse.class;
        idToUnknown_[5394] = GBTUiGetCurrentConfigurationResponse.Unknown5394.class;
        classToId_.put(BTUiGetCurrentConfigurationResponse.class, 5394);

        idToClass_[2483] = BTUiReleaseItemConfigurationParameters.class;
        idToUnknown_[2483] = GBTUiReleaseItemConfigurationParameters.Unknown2483.class;
        classToId_.put(BTUiReleaseItemConfigurationParameters.class, 2483);

        idToClass_[2445] = BTUiReleasePackageConfigurationParameters.class;
        idToUnknown_[2445] = GBTUiReleasePackageConfigurationParameters.Unknown2445.class;
        classToId_.put(BTUiReleasePackageConfigurationParameters.class, 2445);

        idToClass_[4214] = BTUiRenameConfigurationColumns.class;
        idToUnknown_[4214] = GBTUiRenameConfigurationColumns.Unknown4214.class;
        classToId_.put(BTUiRenameConfigurationColumns.class, 4214);

        idToClass_[1356] = BTUiRenameConfigurationParameters.class;
        idToUnknown_[1356] = GBTUiRenameConfigurationParameters.Unknown1356.class;
        classToId_.put(BTUiRenameConfigurationParameters.class, 1356);

        idToClass_[995] = BTUiReorderConfigurationEnumOptions.class;
        idToUnknown_[995] = GBTUiReorderConfigurationEnumOptions.Unknown995.class;
        classToId_.put(BTUiReorderConfigurationEnumOptions.class, 995);

        idToClass_[1590] = BTUiReorderConfigurationInputs.class;
        idToUnknown_[1590] = GBTUiReorderConfigurationInputs.Unknown1590.class;
        classToId_.put(BTUiReorderConfigurationInputs.class, 1590);

        idToClass_[2437] = BTUiReorderConfiguredPropertiesRows.class;
        idToUnknown_[2437] = GBTUiReorderConfiguredPropertiesRows.Unknown2437.class;
        classToId_.put(BTUiReorderConfiguredPropertiesRows.class, 2437);

        idToClass_[4240] = BTUiSetConfigurationParameterCosmetic.class;
        idToUnknown_[4240] = GBTUiSetConfigurationParameterCosmetic.Unknown4240.class;
        classToId_.put(BTUiSetConfigurationParameterCosmetic.class, 4240);

        idToClass_[4380] = BTUiSetConfigurationParameterVisibility.class;
        idToUnknown_[4380] = GBTUiSetConfigurationParameterVisibility.Unknown4380.class;
        classToId_.put(BTUiSetConfigurationParameterVisibility.class, 4380);

        idToClass_[2211] = BTUiSetPartPropertiesTableSynchronization.class;
        idToUnknown_[2211] = GBTUiSetPartPropertiesTableSynchronization.Unknown2211.class;
        classToId_.put(BTUiSetPartPropertiesTableSynchronization.class, 2211);

        // 5749 is the last valid index of the 5750-long arrays. Any higher id needs both arrays
        // enlarged together, with the new length at least the new id plus one.
        idToClass_[5749] = BTUiSingleReferenceConfigurationParameterData.class;
        idToUnknown_[5749] = GBTUiSingleReferenceConfigurationParameterData.Unknown5749.class;
        classToId_.put(BTUiSingleReferenceConfigurationParameterData.class, 5749);

        idToClass_[2100] = BTUiAddTemporaryTessellationSettingOverrides.class;
        idToUnknown_[2100] = GBTUiAddTemporaryTessellationSettingOverrides.Unknown2100.class;
        classToId_.put(BTUiAddTemporaryTessellationSettingOverrides.class, 2100);

        idToClass_[3846] = BTUiClearTemporaryTessellationSettingOverrides.class;
        idToUnknown_[3846] = GBTUiClearTemporaryTessellationSettingOverrides.Unknown3846.class;
        classToId_.put(BTUiClearTemporaryTessellationSettingOverrides.class, 3846);

        idToClass_[2961] = BTUiGetGLDisplayDataCall.class;
        idToUnknown_[2961] = GBTUiGetGLDisplayDataCall.Unknown2961.class;
        classToId_.put(BTUiGetGLDisplayDataCall.class, 2961);

        idToClass_[2573] = BTUiGetGLDisplayDataResponse.class;
        idToUnknown_[2573] = GBTUiGetGLDisplayDataResponse.Unknown2573.class;
        classToId_.put(BTUiGetGLDisplayDataResponse.class, 2573);

        idToClass_[3127] = BTUiGetOccurrenceDisplayDataCall.class;
        idToUnknown_[3127] = GBTUiGetOccurrenceDisplayDataCall.Unknown3127.class;
        classToId_.put(BTUiGetOccurrenceDisplayDataCall.class, 3127);

        idToClass_[2129] = BTUiOccurrenceDisplayDataRequest.class;
        idToUnknown_[2129] = GBTUiOccurrenceDisplayDataRequest.Unknown2129.class;
        classToId_.put(BTUiOccurrenceDisplayDataRequest.class, 2129);

        idToClass_[1128] = BTElementEditAssemblyContext.class;
        idToUnknown_[1128] = GBTElementEditAssemblyContext.Unknown1128.class;
        classToId_.put(BTElementEditAssemblyContext.class, 1128);

        idToClass_[2171] = BTElementEditContext.class;
        idToUnknown_[2171] = GBTElementEditContext.Unknown2171.class;
        classToId_.put(BTElementEditContext.class, 2171);

        idToClass_[2819] = BTFullElementIdToReferencedSketchFeatures.class;
        idToUnknown_[2819] = GBTFullElementIdToReferencedSketchFeatures.Unknown2819.class;
        classToId_.put(BTFullElementIdToReferencedSketchFeatures.class, 2819);

        idToClass_[1981] = BTMicroversionIdAndConfigurationTessellationSetting.class;
        idToUnknown_[1981] = GBTMicroversionIdAndConfigurationTessellationSetting.Unknown1981.class;
        classToId_.put(BTMicroversionIdAndConfigurationTessellationSetting.class, 1981);

        idToClass_[1013] = BTUIQueryPartStudioInsertableElements.class;
        idToUnknown_[1013] = GBTUIQueryPartStudioInsertableElements.Unknown1013.class;
        classToId_.put(BTUIQueryPartStudioInsertableElements.class, 1013);

        idToClass_[1109] = BTUiAddDisplayState.class;
        idToUnknown_[1109] = GBTUiAddDisplayState.Unknown1109.class;
        classToId_.put(BTUiAddDisplayState.class, 1109);

        idToClass_[918] = BTUiAddNamedViewCall.class;
        idToUnknown_[918] = GBTUiAddNamedViewCall.Unknown918.class;
        classToId_.put(BTUiAddNamedViewCall.class, 918);

        idToClass_[1677] = BTUiAddNamedViewResponse.class;
        idToUnknown_[1677] = GBTUiAddNamedViewResponse.Unknown1677.class;
        classToId_.put(BTUiAddNamedViewResponse.class, 1677);

        idToClass_[554] = BTUiAssemblyFeatureSpecsCall.class;
        idToUnknown_[554] = GBTUiAssemblyFeatureSpecsCall.Unknown554.class;
        classToId_.put(BTUiAssemblyFeatureSpecsCall.class, 554);

        // Map-only. Slot 555 stays null in both arrays, even though the neighbouring ids 554 and
        // 556 are fully registered.
        classToId_.put(BTUiBaseInsertable.class, 555);

        // Map-only. Both array slots at 3620 stay null.
        classToId_.put(BTUiBaseInsertablePublicationItem.class, 3620);

        idToClass_[2092] = BTUiBasePartStudioInsertable.class;
        idToUnknown_[2092] = GBTUiBasePartStudioInsertable.Unknown2092.class;
        classToId_.put(BTUiBasePartStudioInsertable.class, 2092);

        idToClass_[1198] = BTUiChangeTessellationProperties.class;
        idToUnknown_[1198] = GBTUiChangeTessellationProperties.Unknown1198.class;
        classToId_.put(BTUiChangeTessellationProperties.class, 1198);

        idToClass_[556] = BTUiChangeUnits.class;
        idToUnknown_[556] = GBTUiChangeUnits.Unknown556.class;
        classToId_.put(BTUiChangeUnits.class, 556);

        idToClass_[2076] = BTUiClientCacheAccess.class;
        idToUnknown_[2076] = GBTUiClientCacheAccess.Unknown2076.class;
        classToId_.put(BTUiClientCacheAccess.class, 2076);

        idToClass_[658] = BTUiClientCacheQueueWarning.class;
        idToUnknown_[658] = GBTUiClientCacheQueueWarning.Unknown658.class;
        classToId_.put(BTUiClientCacheQueueWarning.class, 658);

        idToClass_[559] = BTUiCopyElements.class;
        idToUnknown_[559] = GBTUiCopyElements.Unknown559.class;
        classToId_.put(BTUiCopyElements.class, 559);

        idToClass_[560] = BTUiDeleteElements.class;
        idToUnknown_[560] = GBTUiDeleteElements.Unknown560.class;
        classToId_.put(BTUiDeleteElements.class, 560);

        idToClass_[4146] = BTUiDocumentAccessRestricted.class;
        idToUnknown_[4146] = GBTUiDocumentAccessRestricted.Unknown4146.class;
        classToId_.put(BTUiDocumentAccessRestricted.class, 4146);

    }

    /**
     * Fills the three tables for the UI document, external reference, feature script, follow,
     * revision, shared reality and sketch message types. Each block uses one id for all of its
     * writes, and the blocks do not depend on each other, so their order does not matter. The rule
     * is that no two blocks may share an id or a class. A repeated id silently overwrites the
     * array slot, and a repeated class silently overwrites the map value. The arrays and the
     * HashMap are written without any locking, so this method must finish before any other thread
     * reads them.
     */
    private static void initializationMethod16() {
        // This is the pattern for a full entry. Id 3138 selects both the concrete class and the
        // Unknown class, and the map sends the concrete class back to 3138. The Unknown class name
        // repeats the id as its suffix, so renumbering a type means changing all four places
        // together.
        idToClass_[3138] = BTUiDocumentAccessRestrictionRemoved.class;
        idToUnknown_[3138] = GBTUiDocumentAccessRestrictionRemoved.Unknown3138.class;
        classToId_.put(BTUiDocumentAccessRestrictionRemoved.class, 3138);

        idToClass_[757] = BTUiDocumentClientCacheState.class;
        idToUnknown_[757] = GBTUiDocumentClientCacheState.Unknown757.class;
        classToId_.put(BTUiDocumentClientCacheState.class, 757);

        idToClass_[561] = BTUiDocumentContentsMessage.class;
        idToUnknown_[561] = GBTUiDocumentContentsMessage.Unknown561.class;
        classToId_.put(BTUiDocumentContentsMessage.class, 561);

        idToClass_[2314] = BTUiDocumentExternalReferencesChanged.class;
        idToUnknown_[2314] = GBTUiDocumentExternalReferencesChanged.Unknown2314.class;
        classToId_.put(BTUiDocumentExternalReferencesChanged.class, 2314);

        idToClass_[2873] = BTUiDocumentLastOpenedTime.class;
        idToUnknown_[2873] = GBTUiDocumentLastOpenedTime.Unknown2873.class;
        classToId_.put(BTUiDocumentLastOpenedTime.class, 2873);

        idToClass_[4529] = BTUiDocumentReconnected.class;
        idToUnknown_[4529] = GBTUiDocumentReconnected.Unknown4529.class;
        classToId_.put(BTUiDocumentReconnected.class, 4529);

        idToClass_[1176] = BTUiEditElementGroups.class;
        idToUnknown_[1176] = GBTUiEditElementGroups.Unknown1176.class;
        classToId_.put(BTUiEditElementGroups.class, 1176);

        idToClass_[562] = BTUiElementChangeRegistration.class;
        idToUnknown_[562] = GBTUiElementChangeRegistration.Unknown562.class;
        classToId_.put(BTUiElementChangeRegistration.class, 562);

        // No Unknown class is registered for 1153, so idToUnknown_[1153] stays null. The same
        // holds for 2548 just below.
        idToClass_[1153] = BTUiGetElementsThatReference.class;
        classToId_.put(BTUiGetElementsThatReference.class, 1153);

        idToClass_[2548] = BTUiGetElementsThatReferenceResponse.class;
        classToId_.put(BTUiGetElementsThatReferenceResponse.class, 2548);

        idToClass_[1452] = BTUiGetNetworkMonitorSettings.class;
        idToUnknown_[1452] = GBTUiGetNetworkMonitorSettings.Unknown1452.class;
        classToId_.put(BTUiGetNetworkMonitorSettings.class, 1452);

        idToClass_[4622] = BTUiGetNetworkMonitorSettingsResponse.class;
        idToUnknown_[4622] = GBTUiGetNetworkMonitorSettingsResponse.Unknown4622.class;
        classToId_.put(BTUiGetNetworkMonitorSettingsResponse.class, 4622);

        idToClass_[563] = BTUiInsertElement.class;
        idToUnknown_[563] = GBTUiInsertElement.Unknown563.class;
        classToId_.put(BTUiInsertElement.class, 563);

        idToClass_[1890] = BTUiInsertPublicationItem.class;
        idToUnknown_[1890] = GBTUiInsertPublicationItem.Unknown1890.class;
        classToId_.put(BTUiInsertPublicationItem.class, 1890);

        idToClass_[2407] = BTUiInsertableApplication.class;
        idToUnknown_[2407] = GBTUiInsertableApplication.Unknown2407.class;
        classToId_.put(BTUiInsertableApplication.class, 2407);

        // Only the concrete class and the reverse mapping are set for 564, and idToUnknown_[564]
        // stays null.
        idToClass_[564] = BTUiInsertableAssembly.class;
        classToId_.put(BTUiInsertableAssembly.class, 564);

        idToClass_[1800] = BTUiInsertableBlob.class;
        idToUnknown_[1800] = GBTUiInsertableBlob.Unknown1800.class;
        classToId_.put(BTUiInsertableBlob.class, 1800);

        idToClass_[3808] = BTUiInsertableFSComputedPartProperty.class;
        idToUnknown_[3808] = GBTUiInsertableFSComputedPartProperty.Unknown3808.class;
        classToId_.put(BTUiInsertableFSComputedPartProperty.class, 3808);

        idToClass_[3608] = BTUiInsertableFSTableType.class;
        idToUnknown_[3608] = GBTUiInsertableFSTableType.Unknown3608.class;
        classToId_.put(BTUiInsertableFSTableType.class, 3608);

        idToClass_[1048] = BTUiInsertableFeatureGeometry.class;
        idToUnknown_[1048] = GBTUiInsertableFeatureGeometry.Unknown1048.class;
        classToId_.put(BTUiInsertableFeatureGeometry.class, 1048);

        idToClass_[1919] = BTUiInsertableFeatureStudio.class;
        idToUnknown_[1919] = GBTUiInsertableFeatureStudio.Unknown1919.class;
        classToId_.put(BTUiInsertableFeatureStudio.class, 1919);

        idToClass_[2125] = BTUiInsertableFeatureType.class;
        idToUnknown_[2125] = GBTUiInsertableFeatureType.Unknown2125.class;
        classToId_.put(BTUiInsertableFeatureType.class, 2125);

        // As with 564, id 565 gets no Unknown class.
        idToClass_[565] = BTUiInsertablePart.class;
        classToId_.put(BTUiInsertablePart.class, 565);

        idToClass_[1335] = BTUiInsertablePartStudio.class;
        idToUnknown_[1335] = GBTUiInsertablePartStudio.Unknown1335.class;
        classToId_.put(BTUiInsertablePartStudio.class, 1335);

        idToClass_[4413] = BTUiInsertablePublicationItemApplication.class;
        idToUnknown_[4413] = GBTUiInsertablePublicationItemApplication.Unknown4413.class;
        classToId_.put(BTUiInsertablePublicationItemApplication.class, 4413);

        idToClass_[2265] = BTUiInsertablePublicationItemAssembly.class;
        idToUnknown_[2265] = GBTUiInsertablePublicationItemAssembly.Unknown2265.class;
        classToId_.put(BTUiInsertablePublicationItemAssembly.class, 2265);

        idToClass_[4129] = BTUiInsertablePublicationItemBlob.class;
        idToUnknown_[4129] = GBTUiInsertablePublicationItemBlob.Unknown4129.class;
        classToId_.put(BTUiInsertablePublicationItemBlob.class, 4129);

        idToClass_[3323] = BTUiInsertablePublicationItemPart.class;
        idToUnknown_[3323] = GBTUiInsertablePublicationItemPart.Unknown3323.class;
        classToId_.put(BTUiInsertablePublicationItemPart.class, 3323);

        idToClass_[3850] = BTUiInsertableVariable.class;
        idToUnknown_[3850] = GBTUiInsertableVariable.Unknown3850.class;
        classToId_.put(BTUiInsertableVariable.class, 3850);

        idToClass_[2036] = BTUiInsertableVariableStudio.class;
        idToUnknown_[2036] = GBTUiInsertableVariableStudio.Unknown2036.class;
        classToId_.put(BTUiInsertableVariableStudio.class, 2036);

        idToClass_[3268] = BTUiIsolateElement.class;
        idToUnknown_[3268] = GBTUiIsolateElement.Unknown3268.class;
        classToId_.put(BTUiIsolateElement.class, 3268);

        idToClass_[2193] = BTUiPublicationInsertItemResponse.class;
        idToUnknown_[2193] = GBTUiPublicationInsertItemResponse.Unknown2193.class;
        classToId_.put(BTUiPublicationInsertItemResponse.class, 2193);

        idToClass_[4013] = BTUiPublicationItemAuxData.class;
        idToUnknown_[4013] = GBTUiPublicationItemAuxData.Unknown4013.class;
        classToId_.put(BTUiPublicationItemAuxData.class, 4013);

        idToClass_[566] = BTUiQueryAssemblyInsertableElements.class;
        idToUnknown_[566] = GBTUiQueryAssemblyInsertableElements.Unknown566.class;
        classToId_.put(BTUiQueryAssemblyInsertableElements.class, 566);

        // Id 567 has no Unknown class, unlike 566 just above.
        idToClass_[567] = BTUiQueryAssemblyInsertableElementsResponse.class;
        classToId_.put(BTUiQueryAssemblyInsertableElementsResponse.class, 567);

        idToClass_[1127] = BTUiQueryInsertables.class;
        idToUnknown_[1127] = GBTUiQueryInsertables.Unknown1127.class;
        classToId_.put(BTUiQueryInsertables.class, 1127);

        idToClass_[1327] = BTUiQueryInsertablesForConfiguration.class;
        idToUnknown_[1327] = GBTUiQueryInsertablesForConfiguration.Unknown1327.class;
        classToId_.put(BTUiQueryInsertablesForConfiguration.class, 1327);

        idToClass_[3066] = BTUiRecordDocumentOpenTimings.class;
        idToUnknown_[3066] = GBTUiRecordDocumentOpenTimings.Unknown3066.class;
        classToId_.put(BTUiRecordDocumentOpenTimings.class, 3066);

        idToClass_[3585] = BTUiRecordElementOpenTimings.class;
        idToUnknown_[3585] = GBTUiRecordElementOpenTimings.Unknown3585.class;
        classToId_.put(BTUiRecordElementOpenTimings.class, 3585);

        idToClass_[1203] = BTUiRecordOpenTimings.class;
        idToUnknown_[1203] = GBTUiRecordOpenTimings.Unknown1203.class;
        classToId_.put(BTUiRecordOpenTimings.class, 1203);

        idToClass_[900] = BTUiRecordUserInteractionTimings.class;
        idToUnknown_[900] = GBTUiRecordUserInteractionTimings.Unknown900.class;
        classToId_.put(BTUiRecordUserInteractionTimings.class, 900);

        idToClass_[912] = BTUiRecordedTimeInterval.class;
        idToUnknown_[912] = GBTUiRecordedTimeInterval.Unknown912.class;
        classToId_.put(BTUiRecordedTimeInterval.class, 912);

        idToClass_[2352] = BTUiReferencedElements.class;
        idToUnknown_[2352] = GBTUiReferencedElements.Unknown2352.class;
        classToId_.put(BTUiReferencedElements.class, 2352);

        idToClass_[913] = BTUiRemoveDisplayState.class;
        idToUnknown_[913] = GBTUiRemoveDisplayState.Unknown913.class;
        classToId_.put(BTUiRemoveDisplayState.class, 913);

        idToClass_[1172] = BTUiRemoveNamedViewCall.class;
        idToUnknown_[1172] = GBTUiRemoveNamedViewCall.Unknown1172.class;
        classToId_.put(BTUiRemoveNamedViewCall.class, 1172);

        idToClass_[568] = BTUiRenameElement.class;
        idToUnknown_[568] = GBTUiRenameElement.Unknown568.class;
        classToId_.put(BTUiRenameElement.class, 568);

        idToClass_[569] = BTUiReorderElement.class;
        idToUnknown_[569] = GBTUiReorderElement.Unknown569.class;
        classToId_.put(BTUiReorderElement.class, 569);

        idToClass_[2181] = BTUiSaveUiState.class;
        idToUnknown_[2181] = GBTUiSaveUiState.Unknown2181.class;
        classToId_.put(BTUiSaveUiState.class, 2181);

        idToClass_[3412] = BTUiSaveUiStateResponse.class;
        idToUnknown_[3412] = GBTUiSaveUiStateResponse.Unknown3412.class;
        classToId_.put(BTUiSaveUiStateResponse.class, 3412);

        idToClass_[2855] = BTUiSetDocumentThumbnailMessage.class;
        idToUnknown_[2855] = GBTUiSetDocumentThumbnailMessage.Unknown2855.class;
        classToId_.put(BTUiSetDocumentThumbnailMessage.class, 2855);

        idToClass_[2402] = BTUiSetDraftAnalysisCall.class;
        idToUnknown_[2402] = GBTUiSetDraftAnalysisCall.Unknown2402.class;
        classToId_.put(BTUiSetDraftAnalysisCall.class, 2402);

        idToClass_[1725] = BTUiSetDraftAnalysisResponse.class;
        idToUnknown_[1725] = GBTUiSetDraftAnalysisResponse.Unknown1725.class;
        classToId_.put(BTUiSetDraftAnalysisResponse.class, 1725);

        idToClass_[3787] = BTUiToggleVariableStudioGlobal.class;
        idToUnknown_[3787] = GBTUiToggleVariableStudioGlobal.Unknown3787.class;
        classToId_.put(BTUiToggleVariableStudioGlobal.class, 3787);

        idToClass_[654] = BTUiUpdateDocumentMicroversionMessage.class;
        idToUnknown_[654] = GBTUiUpdateDocumentMicroversionMessage.Unknown654.class;
        classToId_.put(BTUiUpdateDocumentMicroversionMessage.class, 654);

        idToClass_[2384] = BTUiUpdateDocumentThumbnailMessage.class;
        idToUnknown_[2384] = GBTUiUpdateDocumentThumbnailMessage.Unknown2384.class;
        classToId_.put(BTUiUpdateDocumentThumbnailMessage.class, 2384);

        // Ids 2225 and 3129 get no Unknown class, so idToUnknown_ stays null at both.
        idToClass_[2225] = BTUiUpgradeImportFeature.class;
        classToId_.put(BTUiUpgradeImportFeature.class, 2225);

        idToClass_[3129] = BTUiUpgradeImportFeatureResponse.class;
        classToId_.put(BTUiUpgradeImportFeatureResponse.class, 3129);

        idToClass_[636] = BTUiUpgradeWorkspaceCall.class;
        idToUnknown_[636] = GBTUiUpgradeWorkspaceCall.Unknown636.class;
        classToId_.put(BTUiUpgradeWorkspaceCall.class, 636);

        // Id 1154 gets no Unknown class, unlike 636 just above.
        idToClass_[1154] = BTUiUpgradeWorkspaceResponse.class;
        classToId_.put(BTUiUpgradeWorkspaceResponse.class, 1154);

        idToClass_[2863] = BTChangeReferenceItem.class;
        idToUnknown_[2863] = GBTChangeReferenceItem.Unknown2863.class;
        classToId_.put(BTChangeReferenceItem.class, 2863);

        // Only the class-to-id direction is filled for 1188, and both array slots at 1188 stay
        // null. This class can be turned into an id, but the id does not lead back to any class
        // through these tables.
        classToId_.put(BTChangeReferenceMatchCriteria.class, 1188);

        idToClass_[2791] = BTChangeReferenceMatchDummy.class;
        idToUnknown_[2791] = GBTChangeReferenceMatchDummy.Unknown2791.class;
        classToId_.put(BTChangeReferenceMatchDummy.class, 2791);

        idToClass_[2966] = BTChangeReferenceMatchOnlyElement.class;
        idToUnknown_[2966] = GBTChangeReferenceMatchOnlyElement.Unknown2966.class;
        classToId_.put(BTChangeReferenceMatchOnlyElement.class, 2966);

        idToClass_[2120] = BTChangeReferenceMatchRevision.class;
        idToUnknown_[2120] = GBTChangeReferenceMatchRevision.Unknown2120.class;
        classToId_.put(BTChangeReferenceMatchRevision.class, 2120);

        idToClass_[1737] = BTChangeReferenceMatchVersion.class;
        idToUnknown_[1737] = GBTChangeReferenceMatchVersion.Unknown1737.class;
        classToId_.put(BTChangeReferenceMatchVersion.class, 1737);

        idToClass_[2943] = BTChangeReferenceMatchWorkspace.class;
        idToUnknown_[2943] = GBTChangeReferenceMatchWorkspace.Unknown2943.class;
        classToId_.put(BTChangeReferenceMatchWorkspace.class, 2943);

        idToClass_[3312] = BTChangeReferenceToRevision.class;
        idToUnknown_[3312] = GBTChangeReferenceToRevision.Unknown3312.class;
        classToId_.put(BTChangeReferenceToRevision.class, 3312);

        // As with 1188, id 2905 is written only to the map, and both array slots at 2905 stay
        // null.
        classToId_.put(BTChangeReferenceToState.class, 2905);

        idToClass_[2424] = BTChangeReferenceToVersion.class;
        idToUnknown_[2424] = GBTChangeReferenceToVersion.Unknown2424.class;
        classToId_.put(BTChangeReferenceToVersion.class, 2424);

        idToClass_[1207] = BTChangeReferenceToWorkspace.class;
        idToUnknown_[1207] = GBTChangeReferenceToWorkspace.Unknown1207.class;
        classToId_.put(BTChangeReferenceToWorkspace.class, 1207);

        // Id 2763 has no Unknown class.
        idToClass_[2763] = BTUiFeatureScriptCursor.class;
        classToId_.put(BTUiFeatureScriptCursor.class, 2763);

        idToClass_[2608] = BTUiToolbarExternalReferencesChanged.class;
        idToUnknown_[2608] = GBTUiToolbarExternalReferencesChanged.Unknown2608.class;
        classToId_.put(BTUiToolbarExternalReferencesChanged.class, 2608);

        // Ids 1150, 3144 and 3023 get a concrete class and a reverse mapping, but no Unknown
        // class.
        idToClass_[1150] = BTUiBeingFollowed.class;
        classToId_.put(BTUiBeingFollowed.class, 1150);

        idToClass_[3144] = BTUiFollowColorMapCurvatureData.class;
        classToId_.put(BTUiFollowColorMapCurvatureData.class, 3144);

        idToClass_[3023] = BTUiFollowConfigurationData.class;
        classToId_.put(BTUiFollowConfigurationData.class, 3023);

        idToClass_[676] = BTUiFollowCursorData.class;
        idToUnknown_[676] = GBTUiFollowCursorData.Unknown676.class;
        classToId_.put(BTUiFollowCursorData.class, 676);

        idToClass_[799] = BTUiFollowData.class;
        idToUnknown_[799] = GBTUiFollowData.Unknown799.class;
        classToId_.put(BTUiFollowData.class, 799);

        idToClass_[794] = BTUiFollowElementData.class;
        idToUnknown_[794] = GBTUiFollowElementData.Unknown794.class;
        classToId_.put(BTUiFollowElementData.class, 794);

        idToClass_[3368] = BTUiFollowExplodedViewData.class;
        idToUnknown_[3368] = GBTUiFollowExplodedViewData.Unknown3368.class;
        classToId_.put(BTUiFollowExplodedViewData.class, 3368);

        idToClass_[695] = BTUiFollowFeatureDialogData.class;
        idToUnknown_[695] = GBTUiFollowFeatureDialogData.Unknown695.class;
        classToId_.put(BTUiFollowFeatureDialogData.class, 695);

        // Id 1081 has no Unknown class.
        idToClass_[1081] = BTUiFollowGraphicsData.class;
        classToId_.put(BTUiFollowGraphicsData.class, 1081);

        // This is the opposite of 1188. Id 1146 has an Unknown class and a map entry but no
        // concrete class, so idToClass_[1146] stays null while idToUnknown_[1146] is set.
        idToUnknown_[1146] = GBTUiFollowMessageBase.Unknown1146.class;
        classToId_.put(BTUiFollowMessageBase.class, 1146);

        // Id 1285 has no Unknown class, and the same goes for 1465 and 1299 further down.
        idToClass_[1285] = BTUiFollowRequest.class;
        classToId_.put(BTUiFollowRequest.class, 1285);

        idToClass_[4384] = BTUiFollowScalarVisualizationData.class;
        idToUnknown_[4384] = GBTUiFollowScalarVisualizationData.Unknown4384.class;
        classToId_.put(BTUiFollowScalarVisualizationData.class, 4384);

        idToClass_[1465] = BTUiFollowSelectionData.class;
        classToId_.put(BTUiFollowSelectionData.class, 1465);

        idToClass_[3303] = BTUiFollowSimulationData.class;
        idToUnknown_[3303] = GBTUiFollowSimulationData.Unknown3303.class;
        classToId_.put(BTUiFollowSimulationData.class, 3303);

        idToClass_[823] = BTUiFollowSketchDialogData.class;
        idToUnknown_[823] = GBTUiFollowSketchDialogData.Unknown823.class;
        classToId_.put(BTUiFollowSketchDialogData.class, 823);

        idToClass_[1299] = BTUiFollowViewData.class;
        classToId_.put(BTUiFollowViewData.class, 1299);

        idToClass_[1639] = BTUiRevisionUpdate.class;
        idToUnknown_[1639] = GBTUiRevisionUpdate.Unknown1639.class;
        classToId_.put(BTUiRevisionUpdate.class, 1639);

        idToClass_[1541] = BTUiMoveSharedModel.class;
        idToUnknown_[1541] = GBTUiMoveSharedModel.Unknown1541.class;
        classToId_.put(BTUiMoveSharedModel.class, 1541);

        idToClass_[2560] = BTUiSharedCommand.class;
        idToUnknown_[2560] = GBTUiSharedCommand.Unknown2560.class;
        classToId_.put(BTUiSharedCommand.class, 2560);

        idToClass_[3260] = BTUiSharedControllerState.class;
        idToUnknown_[3260] = GBTUiSharedControllerState.Unknown3260.class;
        classToId_.put(BTUiSharedControllerState.class, 3260);

        idToClass_[3186] = BTUiSharedCoordinateSystemId.class;
        idToUnknown_[3186] = GBTUiSharedCoordinateSystemId.Unknown3186.class;
        classToId_.put(BTUiSharedCoordinateSystemId.class, 3186);

        idToClass_[2977] = BTUiSharedLineMarkup.class;
        idToUnknown_[2977] = GBTUiSharedLineMarkup.Unknown2977.class;
        classToId_.put(BTUiSharedLineMarkup.class, 2977);

        // As with 1146, ids 2737 and 2709 get an Unknown class and a map entry, while idToClass_
        // stays null at both.
        idToUnknown_[2737] = GBTUiSharedMarkup.Unknown2737.class;
        classToId_.put(BTUiSharedMarkup.class, 2737);

        idToUnknown_[2709] = GBTUiSharedRealityBase.Unknown2709.class;
        classToId_.put(BTUiSharedRealityBase.class, 2709);

        idToClass_[1701] = BTUiSharedUserState.class;
        idToUnknown_[1701] = GBTUiSharedUserState.Unknown1701.class;
        classToId_.put(BTUiSharedUserState.class, 1701);

        // Ids 570, 571 and 573 get no Unknown class, and 572 is not written in
        // initializationMethod16.
        idToClass_[570] = BTEvaluateSketchEntityIdCall.class;
        classToId_.put(BTEvaluateSketchEntityIdCall.class, 570);

        idToClass_[571] = BTEvaluateSketchEntityIdCallResponse.class;
        classToId_.put(BTEvaluateSketchEntityIdCallResponse.class, 571);

        idToClass_[573] = BTUiDeleteSketchEntityCall.class;
        classToId_.put(BTUiDeleteSketchEntityCall.class, 573);

    }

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

    // Registers sketch message types in the id-to-class, id-to-unknown and class-to-id tables.
    private static void initializationMethod18() {
        // Each id is written to the array and the map as a pair. Reusing an id silently overwrites
        // the earlier array entry, and registering a class twice replaces its map value, so ids
        // and classes must be unique across the whole table.
        idToClass_[1654] = com.ixbetor.serialize.ui.sketch.BTUiSketchSlotCurvesCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchSlotCurvesCall.class, 1654);
        idToClass_[1832] = com.ixbetor.serialize.ui.sketch.BTUiSketchSlotData.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchSlotData.class, 1832);
        idToClass_[1877] = com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview.class, 1877);
        idToClass_[862] = com.ixbetor.serialize.ui.sketch.BTUiSketchSplitToolCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchSplitToolCall.class, 862);
        idToClass_[3549] = com.ixbetor.serialize.ui.sketch.BTUiSketchStartEditCircularPatternCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchStartEditCircularPatternCall.class, 3549);
        idToClass_[4853] = com.ixbetor.serialize.ui.sketch.BTUiSketchStartEditLinearPatternCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchStartEditLinearPatternCall.class, 4853);
        idToClass_[614] = com.ixbetor.serialize.ui.sketch.BTUiSketchStartInferencing.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchStartInferencing.class, 614);
        idToClass_[733] = com.ixbetor.serialize.ui.sketch.BTUiSketchTransformGeometryCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchTransformGeometryCall.class, 733);
        idToClass_[2224] = com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall.class, 2224);
        idToClass_[3313] = com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse.class, 3313);
        idToClass_[821] = com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall.class, 821);
        idToClass_[705] = com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewResponse.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewResponse.class, 705);
        idToClass_[615] = com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolCall.class, 615);
        idToClass_[616] = com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolResponse.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolResponse.class, 616);
        idToClass_[3531] = com.ixbetor.serialize.ui.sketch.BTUiSketchUpdateInferencesVisibilityCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchUpdateInferencesVisibilityCall.class, 3531);
        idToClass_[617] = com.ixbetor.serialize.ui.sketch.BTUiSketchUseExternalEntities.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchUseExternalEntities.class, 617);
        idToClass_[1870] = com.ixbetor.serialize.ui.sketch.BTUiSketchUseSilhouetteCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchUseSilhouetteCall.class, 1870);
        idToClass_[618] = com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall.class, 618);
        idToClass_[2710] = com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse.class, 2710);
        idToClass_[3470] = com.ixbetor.serialize.ui.sketch.BTUiStartEditLinearPatternResponse.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiStartEditLinearPatternResponse.class, 3470);
        idToClass_[5003] = com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse.class;
        // 5003 and 625 are the only ids in this method that also get an idToUnknown_ entry.
        idToUnknown_[5003] = com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditPatternResponse.Unknown5003.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse.class, 5003);
        idToClass_[619] = com.ixbetor.serialize.ui.sketch.BTUiStopSketchEntityDragCall.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiStopSketchEntityDragCall.class, 619);
        idToClass_[620] = com.ixbetor.serialize.ui.sketch.BTUiStopSketchEntityDragResponse.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiStopSketchEntityDragResponse.class, 620);
        idToClass_[625] = com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity.class;
        idToUnknown_[625] = com.ixbetor.serialize.ui.sketch.gen.GBTUiSubFeatureEntity.Unknown625.class;
        classToId_.put(com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity.class, 625);
    }

    @Override
    public Class<? extends BTAbstractSerializableMessage>[] getIdToClass() {
        // Returns the shared static array, not a copy, so a caller's write changes the table for
        // every user.
        return idToClass_;
    }

    @Override
    public Class<? extends BTAbstractSerializableMessage>[] getIdToUnknown() {
        return idToUnknown_;
    }

    @Override
    public Map<Class<? extends BTSerializableMessage>, Integer> getClassToId() {
        // Also the shared map itself, so changes made through it are seen by every user.
        return classToId_;
    }
}

package com.ixbetor.serialize.gen;
import com.ixbetor.serialize.BTTypeMapperData;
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
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Two-way lookup tables between numeric message ids and client message classes. The arrays are
 * indexed directly by id, and the map gives the id for a class. Wherever both directions are
 * written in this file they agree: if classToId_ maps a class to n, then idToClass_[n] is that
 * same class.
 */
public final class GBTClientTypeMapperData implements BTTypeMapperData
{
    /**
     * The array length of 5750 bounds every id: usable ids run from 0 to 5749. A registration with
     * id 5750 or more throws ArrayIndexOutOfBoundsException when its registering method runs. The
     * largest id written in this file is 4939. Slots that are never assigned stay null, so a
     * lookup for an unregistered id gives null rather than an exception. A raw Class[] is created
     * and cast because Java cannot create an array of a parameterized type directly.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = (Class<? extends BTAbstractSerializableMessage>[])new Class[5750];
    /**
     * This array has the same length as idToClass_, so one id indexes both and slot n holds the
     * placeholder paired with idToClass_[n]. Some ids get a class but no placeholder in this file,
     * so a null here does not mean the id is unregistered.
     */
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = (Class<? extends BTAbstractSerializableMessage>[])new Class[5750];
    /**
     * With an initial capacity of 1724, HashMap rounds up to 2048 buckets. With the default load
     * factor of 0.75 it resizes only after 1536 entries (2048 * 0.75). The key bound is
     * BTSerializableMessage, which is wider than the arrays' element bound, so this map can hold a
     * class that the arrays could not. Putting the same class twice keeps only the last id.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<Class<? extends BTSerializableMessage>, Integer>(1724);
    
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
}

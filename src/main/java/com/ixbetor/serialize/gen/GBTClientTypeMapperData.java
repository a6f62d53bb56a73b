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

import java.util.HashMap;
import java.util.Map;

/*
 * Static registry that maps message ids to their classes, their unknown-version fallbacks,
 * and the reverse class-to-id map.
 */
public final class GBTClientTypeMapperData implements BTTypeMapperData {
    
    /**
     * This array is indexed directly by message id, so every id registered here must be in
     * 0..5749. A larger id throws ArrayIndexOutOfBoundsException during static initialization.
     * That fails the class load with ExceptionInInitializerError, and every later use of the class
     * then throws NoClassDefFoundError. Raise the length before adding such an id. Slots with no
     * registered id stay null. Java cannot create a generic array directly, so a raw Class[] is
     * created and the unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends BTAbstractSerializableMessage>[] idToClass_ = new Class[5750];
    
    
    /**
     * This array runs parallel to idToClass_ and has the same length, so any id that is valid
     * there is valid here. An entry is written only for types that have a fallback. For ids such
     * as 1112 or 710 this slot stays null even though idToClass_ holds the class.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends BTAbstractSerializableMessage>[] idToUnknown_ = new Class[5750];
    
    /**
     * 1724 is only an initial-capacity hint. HashMap rounds it up to 2048 buckets and resizes
     * after 1536 entries at the default 0.75 load factor. More registrations still work; they only
     * cost a rehash at startup. Keys are declared against BTSerializableMessage, a wider type than
     * the arrays' element type.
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
    
}

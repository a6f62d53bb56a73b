/*
 * Holds the display state of a part studio element and converts it to and from the BTInputStream
 * and BTOutputStream formats. Private members are exposed through fluent setters that return the
 * concrete BTPartStudioDisplayData. readData, writeData, copyData, deepEquals and
 * initNonpolymorphic all walk the same set of fields. Writing emits this class's fields and skips
 * any at its default unless the stream is in export mode, then passes control to
 * GBTPartStudioDisplayDataBase. Reading takes this class's block first and then the base blocks,
 * in fixed order or, when the stream supports flexible base classes, by class number. Absent
 * fields read back as their defaults.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTAnnotationElementDisplayData;
import com.ixbetor.serialize.display.BTAppearanceOverride;
import com.ixbetor.serialize.display.BTAssemblyReferencesDisplayData;
import com.ixbetor.serialize.display.BTBaseEntityAppearanceSettings;
import com.ixbetor.serialize.display.BTBaseEntityData;
import com.ixbetor.serialize.display.BTDecal;
import com.ixbetor.serialize.display.BTDimensionDisplayData;
import com.ixbetor.serialize.display.BTInsertableDisplayData;
import com.ixbetor.serialize.display.BTPartData;
import com.ixbetor.serialize.display.BTPartDisplayData;
import com.ixbetor.serialize.display.BTPartStudioDisplayData;
import com.ixbetor.serialize.display.BTPartStudioDisplayDataBase;
import com.ixbetor.serialize.display.BTSketchImageDisplayData;
import com.ixbetor.serialize.document.BTBasePartColorCycle;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval;
import com.ixbetor.serialize.document.BTMicroversionIdInterval;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract parent of BTPartStudioDisplayData. The setters cast this to BTPartStudioDisplayData and
 * clone constructs one, so every concrete instance is expected to be of that type. The NAME
 * constants give each field's string name and the FIELD_INDEX constants give a numeric index. The
 * stream calls in this class pass the string names together with small per-field numbers between 0
 * and 21.
 */
public abstract class GBTPartStudioDisplayData extends BTPartStudioDisplayDataBase {
 
    /** The name of the 'appearanceIdToAppearanceOverride' field. */
    public static final String APPEARANCEIDTOAPPEARANCEOVERRIDE = "appearanceIdToAppearanceOverride";
    
    /** The name of the 'assemblyReferenceDisplayData' field. */
    public static final String ASSEMBLYREFERENCEDISPLAYDATA = "assemblyReferenceDisplayData";
    
    /** The name of the 'bodyIdToEntityAppearanceSettings' field. */
    public static final String BODYIDTOENTITYAPPEARANCESETTINGS = "bodyIdToEntityAppearanceSettings";
    
    /** The name of the 'bodyIdToEntityAppearanceSettingsChanged' field. */
    public static final String BODYIDTOENTITYAPPEARANCESETTINGSCHANGED = "bodyIdToEntityAppearanceSettingsChanged";
    
    /** The name of the 'decalIdToDecal' field. */
    public static final String DECALIDTODECAL = "decalIdToDecal";
    
    /** The name of the 'deterministicIdToAssociatedFeatureIds' field. */
    public static final String DETERMINISTICIDTOASSOCIATEDFEATUREIDS = "deterministicIdToAssociatedFeatureIds";
    
    /** The name of the 'deterministicIdToEntity' field. */
    public static final String DETERMINISTICIDTOENTITY = "deterministicIdToEntity";
    
    /** The name of the 'deterministicPartIdToData' field. */
    public static final String DETERMINISTICPARTIDTODATA = "deterministicPartIdToData";
    
    /** The name of the 'dimensions' field. */
    public static final String DIMENSIONS = "dimensions";
    
    /** The name of the 'displayStateId' field. */
    public static final String DISPLAYSTATEID = "displayStateId";
    
    /** The name of the 'featureIdToOperationIndices' field. */
    public static final String FEATUREIDTOOPERATIONINDICES = "featureIdToOperationIndices";
    
    /** The name of the 'isExternal' field. */
    public static final String ISEXTERNAL = "isExternal";
    
    /** The name of the 'isNoop' field. */
    public static final String ISNOOP = "isNoop";
    
    /** The name of the 'partColorCycle' field. */
    public static final String PARTCOLORCYCLE = "partColorCycle";
    
    /** The name of the 'partDisplayData' field. */
    public static final String PARTDISPLAYDATA = "partDisplayData";
    
    /** The name of the 'partIdAndTessellationSettingToBuffers' field. */
    public static final String PARTIDANDTESSELLATIONSETTINGTOBUFFERS = "partIdAndTessellationSettingToBuffers";
    
    /** The name of the 'sketchFeatureIdAndTessellationSettingToBuffers' field. */
    public static final String SKETCHFEATUREIDANDTESSELLATIONSETTINGTOBUFFERS = "sketchFeatureIdAndTessellationSettingToBuffers";
    
    /** The name of the 'sketchImages' field. */
    public static final String SKETCHIMAGES = "sketchImages";
    
    /** The name of the 'usage' field. */
    public static final String USAGE = "usage";
    
    /** The name of the 'usesMultipleTessellationSettings' field. */
    public static final String USESMULTIPLETESSELLATIONSETTINGS = "usesMultipleTessellationSettings";
    
    /** The field number of the 'appearanceIdToAppearanceOverride' field. */
    public static final int FIELD_INDEX_APPEARANCEIDTOAPPEARANCEOVERRIDE = 1417231;
    
    /** The field number of the 'assemblyReferenceDisplayData' field. */
    public static final int FIELD_INDEX_ASSEMBLYREFERENCEDISPLAYDATA = 1417228;
    
    /** The field number of the 'bodyIdToEntityAppearanceSettings' field. */
    public static final int FIELD_INDEX_BODYIDTOENTITYAPPEARANCESETTINGS = 1417234;
    
    /** The field number of the 'bodyIdToEntityAppearanceSettingsChanged' field. */
    public static final int FIELD_INDEX_BODYIDTOENTITYAPPEARANCESETTINGSCHANGED = 1417235;
    
    /** The field number of the 'decalIdToDecal' field. */
    public static final int FIELD_INDEX_DECALIDTODECAL = 1417233;
    
    /** The field number of the 'deterministicIdToAssociatedFeatureIds' field. */
    public static final int FIELD_INDEX_DETERMINISTICIDTOASSOCIATEDFEATUREIDS = 1417232;
    
    /** The field number of the 'deterministicIdToEntity' field. */
    public static final int FIELD_INDEX_DETERMINISTICIDTOENTITY = 1417222;
    
    /** The field number of the 'deterministicPartIdToData' field. */
    public static final int FIELD_INDEX_DETERMINISTICPARTIDTODATA = 1417216;
    
    /** The field number of the 'dimensions' field. */
    public static final int FIELD_INDEX_DIMENSIONS = 1417219;
    
    /** The field number of the 'displayStateId' field. */
    public static final int FIELD_INDEX_DISPLAYSTATEID = 1417230;
    
    /** The field number of the 'featureIdToOperationIndices' field. */
    public static final int FIELD_INDEX_FEATUREIDTOOPERATIONINDICES = 1417221;
    
    /** The field number of the 'isExternal' field. */
    public static final int FIELD_INDEX_ISEXTERNAL = 1417226;
    
    /** The field number of the 'isNoop' field. */
    public static final int FIELD_INDEX_ISNOOP = 1417224;
    
    /** The field number of the 'partColorCycle' field. */
    public static final int FIELD_INDEX_PARTCOLORCYCLE = 1417229;
    
    /** The field number of the 'partDisplayData' field. */
    public static final int FIELD_INDEX_PARTDISPLAYDATA = 1417218;
    
    /** The field number of the 'partIdAndTessellationSettingToBuffers' field. */
    public static final int FIELD_INDEX_PARTIDANDTESSELLATIONSETTINGTOBUFFERS = 1417236;
    
    /** The field number of the 'sketchFeatureIdAndTessellationSettingToBuffers' field. */
    public static final int FIELD_INDEX_SKETCHFEATUREIDANDTESSELLATIONSETTINGTOBUFFERS = 1417237;
    
    /** The field number of the 'sketchImages' field. */
    public static final int FIELD_INDEX_SKETCHIMAGES = 1417227;
    
    /** The field number of the 'usage' field. */
    public static final int FIELD_INDEX_USAGE = 1417220;
    
    /** The field number of the 'usesMultipleTessellationSettings' field. */
    public static final int FIELD_INDEX_USESMULTIPLETESSELLATIONSETTINGS = 1417225;
    
    /**
     * Maps the field names to the names they have in exported data.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Builds the export-name table from the base class's table and adds an identity mapping
        // for each field declared here, so exported data uses the same names as the NAME
        // constants. Base entries go in first. A name that also appeared in the base table would
        // therefore take the value put here, which for these identity entries is the name itself.
        Map<String, String> jsonNamesTemp = new HashMap<String, String>();
        jsonNamesTemp.putAll(BTPartStudioDisplayDataBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        jsonNamesTemp.put(USESMULTIPLETESSELLATIONSETTINGS, USESMULTIPLETESSELLATIONSETTINGS);
        jsonNamesTemp.put(APPEARANCEIDTOAPPEARANCEOVERRIDE, APPEARANCEIDTOAPPEARANCEOVERRIDE);
        jsonNamesTemp.put(ISEXTERNAL, ISEXTERNAL);
        jsonNamesTemp.put(ASSEMBLYREFERENCEDISPLAYDATA, ASSEMBLYREFERENCEDISPLAYDATA);
        jsonNamesTemp.put(PARTCOLORCYCLE, PARTCOLORCYCLE);
        jsonNamesTemp.put(USAGE, USAGE);
        jsonNamesTemp.put(PARTDISPLAYDATA, PARTDISPLAYDATA);
        jsonNamesTemp.put(ISNOOP, ISNOOP);
        jsonNamesTemp.put(BODYIDTOENTITYAPPEARANCESETTINGS, BODYIDTOENTITYAPPEARANCESETTINGS);
        jsonNamesTemp.put(DECALIDTODECAL, DECALIDTODECAL);
        jsonNamesTemp.put(SKETCHFEATUREIDANDTESSELLATIONSETTINGTOBUFFERS, SKETCHFEATUREIDANDTESSELLATIONSETTINGTOBUFFERS);
        jsonNamesTemp.put(DETERMINISTICPARTIDTODATA, DETERMINISTICPARTIDTODATA);
        jsonNamesTemp.put(BODYIDTOENTITYAPPEARANCESETTINGSCHANGED, BODYIDTOENTITYAPPEARANCESETTINGSCHANGED);
        jsonNamesTemp.put(PARTIDANDTESSELLATIONSETTINGTOBUFFERS, PARTIDANDTESSELLATIONSETTINGTOBUFFERS);
        jsonNamesTemp.put(FEATUREIDTOOPERATIONINDICES, FEATUREIDTOOPERATIONINDICES);
        jsonNamesTemp.put(DISPLAYSTATEID, DISPLAYSTATEID);
        jsonNamesTemp.put(DETERMINISTICIDTOASSOCIATEDFEATUREIDS, DETERMINISTICIDTOASSOCIATEDFEATUREIDS);
        jsonNamesTemp.put(DIMENSIONS, DIMENSIONS);
        jsonNamesTemp.put(DETERMINISTICIDTOENTITY, DETERMINISTICIDTOENTITY);
        jsonNamesTemp.put(SKETCHIMAGES, SKETCHIMAGES);
        // The map is wrapped as unmodifiable once it is filled, so a later put on
        // FIELD_NAMES_TO_EXPORT_FIELD_NAMES throws UnsupportedOperationException. jsonNamesTemp is
        // a local variable, so nothing else keeps a writable handle to the map behind the wrapper.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(jsonNamesTemp);
    }
    
    // Member variables
    private Map<String, BTPartData> deterministicPartIdToData_ = new HashMap<String, BTPartData>();
    /**
     * Each member initializer gives the same default that initNonpolymorphic assigns and that
     * readDataNonpolymorphic assigns when the field is absent. Outside export mode,
     * writeDataNonpolymorphic skips a field at that default. A default changed in only one of
     * these four places makes omitted data read back differently from what was held. Part display
     * entries keep list order, which the writer preserves and deepEquals compares index by index.
     */
    private List<BTPartDisplayData> partDisplayData_ = new ArrayList<BTPartDisplayData>();
    private List<BTDimensionDisplayData> dimensions_ = new ArrayList<BTDimensionDisplayData>();
    /**
     * Defaults to BASE, and the reader also assigns BASE when the usage field is missing from the
     * stream. UNKNOWN is the fallback the reader passes to readEnum. The writer encodes UNKNOWN
     * specially in both binary and export output.
     */
    private GBTDisplayDataUsage usage_ = GBTDisplayDataUsage.BASE;
    /**
     * Values are plain int arrays rather than messages. They are read and written whole with
     * readIntegers and writeIntegers, copied element by element in copyData, and compared by
     * content in deepEquals instead of through deepEquals calls.
     */
    private Map<String, int[]> featureIdToOperationIndices_ = new HashMap<String, int[]>();
    private Map<String, BTBaseEntityData> deterministicIdToEntity_ = new HashMap<String, BTBaseEntityData>();
    /**
     * The three boolean flags default to false. The writer emits each flag only when it is true or
     * the stream is exporting, and the reader restores false when the field is missing, so a false
     * flag and an absent flag read back the same.
     */
    private boolean isNoop_ = false;
    private boolean usesMultipleTessellationSettings_ = false;
    private boolean isExternal_ = false;
    /**
     * A two-level map with string keys at both levels and polymorphic sketch image entries as
     * inner values. It is written as an array of key/value objects whose value is itself such an
     * array. copyData clones each inner map separately, so a copy shares no map objects with its
     * source.
     */
    private Map<String, Map<String, BTSketchImageDisplayData>> sketchImages_ = new HashMap<String, Map<String, BTSketchImageDisplayData>>();
    /**
     * This is one of the two nullable members; partColorCycle_ is the other. Null is their
     * default. copyData and verifyNoNullsInCollections test for null before calling methods on
     * them, and deepEquals treats two nulls as equal.
     */
    private BTAssemblyReferencesDisplayData assemblyReferenceDisplayData_ = null;
    private BTBasePartColorCycle partColorCycle_ = null;
    /**
     * The default is the empty string, not null. setDisplayStateId rejects null, the reader
     * assigns the empty string when the field is absent, and the writer omits an empty id outside
     * export mode.
     */
    private String displayStateId_ = "";
    private Map<String, BTAppearanceOverride> appearanceIdToAppearanceOverride_ = new HashMap<String, BTAppearanceOverride>();
    /**
     * Each value is a list of strings, written as a nested array of bare strings with no key/value
     * envelope. copyData copies each list into a new ArrayList. deepEquals compares the lists with
     * List.equals, which depends on element order.
     */
    private Map<String, List<String>> deterministicIdToAssociatedFeatureIds_ = new HashMap<String, List<String>>();
    private Map<String, BTDecal> decalIdToDecal_ = new HashMap<String, BTDecal>();
    private Map<String, BTBaseEntityAppearanceSettings> bodyIdToEntityAppearanceSettings_ = new HashMap<String, BTBaseEntityAppearanceSettings>();
    /**
     * Stored and serialized separately from bodyIdToEntityAppearanceSettings_. This class never
     * updates the flag when that map or its setter changes. The flag changes only through its own
     * setter, copyData, the reader and initNonpolymorphic.
     */
    private boolean bodyIdToEntityAppearanceSettingsChanged_ = false;
    /**
     * Outer keys are strings and inner keys are boxed Integer values, written with writeInt32 and
     * read with readInt32. sketchFeatureIdAndTessellationSettingToBuffers_ has the same shape and
     * is handled by matching code in every method here, so a layout change has to be applied to
     * both maps to keep them consistent.
     */
    private Map<String, Map<Integer, BTInsertableDisplayData>> partIdAndTessellationSettingToBuffers_ = new HashMap<String, Map<Integer, BTInsertableDisplayData>>();
    private Map<String, Map<Integer, BTInsertableDisplayData>> sketchFeatureIdAndTessellationSettingToBuffers_ = new HashMap<String, Map<Integer, BTInsertableDisplayData>>();
    
    /** Gets deterministicPartIdToData field. */
    public Map<String, BTPartData> getDeterministicPartIdToData()
    {
        // Returns the live map, not a copy. Changes made through the returned map alter this
        // object and are seen by writeData, deepEquals and copyData. The same holds for every
        // collection getter in this class.
        return deterministicPartIdToData_;
    }
    
    /** Setter for deterministicPartIdToData field. */
    public BTPartStudioDisplayData setDeterministicPartIdToData(Map<String, BTPartData> deterministicPartIdToData)
    {
        // Null is rejected with NullPointerException before checkNotNull runs, so the field cannot
        // become null through this setter. The reader and initNonpolymorphic also always assign a
        // non-null map. The writer's checkNotNull and the unguarded size() calls in deepEquals
        // depend on that.
        if (deterministicPartIdToData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // checkNotNull receives the qualified field name and the word setter as context. Because
        // null was already rejected just above, it is only ever reached with a non-null map here.
        checkNotNull(deterministicPartIdToData, "BTPartStudioDisplayData.deterministicPartIdToData", "setter");
        deterministicPartIdToData_ = deterministicPartIdToData;
        // Returns this cast to BTPartStudioDisplayData so calls can be chained on the concrete
        // type. The cast throws ClassCastException on an instance of a subclass that does not
        // extend BTPartStudioDisplayData.
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets partDisplayData field. */
    public List<BTPartDisplayData> getPartDisplayData()
    {
        return partDisplayData_;
    }
    
    /** Setter for partDisplayData field. */
    public BTPartStudioDisplayData setPartDisplayData(List<BTPartDisplayData> partDisplayData)
    {
        if (partDisplayData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        checkNotNull(partDisplayData, "BTPartStudioDisplayData.partDisplayData", "setter");
        // The list is stored as given, without a copy. The caller and this object share it
        // afterwards, so later changes the caller makes to it show up here and in the next write.
        partDisplayData_ = partDisplayData;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets dimensions field. */
    public List<BTDimensionDisplayData> getDimensions()
    {
        return dimensions_;
    }
    
    /** Setter for dimensions field. */
    public BTPartStudioDisplayData setDimensions(List<BTDimensionDisplayData> dimensions)
    {
        if (dimensions == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        checkNotNull(dimensions, "BTPartStudioDisplayData.dimensions", "setter");
        dimensions_ = dimensions;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets usage field. */
    public GBTDisplayDataUsage getUsage()
    {
        return usage_;
    }
    
    /** Setter for usage field. */
    public BTPartStudioDisplayData setUsage(GBTDisplayDataUsage usage)
    {
        if (usage == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Only null is rejected; any enum constant, including UNKNOWN, is accepted and later
        // written using the UNKNOWN encoding.
        usage_ = usage;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets featureIdToOperationIndices field. */
    public Map<String, int[]> getFeatureIdToOperationIndices()
    {
        return featureIdToOperationIndices_;
    }
    
    /** Setter for featureIdToOperationIndices field. */
    public BTPartStudioDisplayData setFeatureIdToOperationIndices(Map<String, int[]> featureIdToOperationIndices)
    {
        if (featureIdToOperationIndices == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        featureIdToOperationIndices_ = featureIdToOperationIndices;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets deterministicIdToEntity field. */
    public Map<String, BTBaseEntityData> getDeterministicIdToEntity()
    {
        return deterministicIdToEntity_;
    }
    
    /** Setter for deterministicIdToEntity field. */
    public BTPartStudioDisplayData setDeterministicIdToEntity(Map<String, BTBaseEntityData> deterministicIdToEntity)
    {
        if (deterministicIdToEntity == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        checkNotNull(deterministicIdToEntity, "BTPartStudioDisplayData.deterministicIdToEntity", "setter");
        deterministicIdToEntity_ = deterministicIdToEntity;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets isNoop field. */
    public boolean getIsNoop()
    {
        return isNoop_;
    }
    
    /** Setter for isNoop field. */
    public BTPartStudioDisplayData setIsNoop(boolean isNoop)
    {
        // Boolean setters take primitives, so there is nothing to reject. Setting false restores
        // the default, which is then left out of non-export output.
        isNoop_ = isNoop;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets usesMultipleTessellationSettings field. */
    public boolean getUsesMultipleTessellationSettings()
    {
        return usesMultipleTessellationSettings_;
    }
    
    /** Setter for usesMultipleTessellationSettings field. */
    public BTPartStudioDisplayData setUsesMultipleTessellationSettings(boolean usesMultipleTessellationSettings)
    {
        usesMultipleTessellationSettings_ = usesMultipleTessellationSettings;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets isExternal field. */
    public boolean getIsExternal()
    {
        return isExternal_;
    }
    
    /** Setter for isExternal field. */
    public BTPartStudioDisplayData setIsExternal(boolean isExternal)
    {
        isExternal_ = isExternal;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets sketchImages field. */
    public Map<String, Map<String, BTSketchImageDisplayData>> getSketchImages()
    {
        return sketchImages_;
    }
    
    /** Setter for sketchImages field. */
    public BTPartStudioDisplayData setSketchImages(Map<String, Map<String, BTSketchImageDisplayData>> sketchImages)
    {
        if (sketchImages == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        sketchImages_ = sketchImages;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets assemblyReferenceDisplayData field. */
    public BTAssemblyReferencesDisplayData getAssemblyReferenceDisplayData()
    {
        return assemblyReferenceDisplayData_;
    }
    
    /** Setter for assemblyReferenceDisplayData field. */
    public BTPartStudioDisplayData setAssemblyReferenceDisplayData(BTAssemblyReferencesDisplayData assemblyReferenceDisplayData)
    {
        // Null is accepted here and clears the reference. The writer then skips the field outside
        // export mode, and the reader assigns null when the field is absent.
        assemblyReferenceDisplayData_ = assemblyReferenceDisplayData;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets partColorCycle field. */
    public BTBasePartColorCycle getPartColorCycle()
    {
        return partColorCycle_;
    }
    
    /** Setter for partColorCycle field. */
    public BTPartStudioDisplayData setPartColorCycle(BTBasePartColorCycle partColorCycle)
    {
        partColorCycle_ = partColorCycle;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets displayStateId field. */
    public String getDisplayStateId()
    {
        return displayStateId_;
    }
    
    /** Setter for displayStateId field. */
    public BTPartStudioDisplayData setDisplayStateId(String displayStateId)
    {
        // Null is rejected, so displayStateId_ always holds a string. deepEquals calls
        // displayStateId_.equals directly and depends on that.
        if (displayStateId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        displayStateId_ = displayStateId;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets appearanceIdToAppearanceOverride field. */
    public Map<String, BTAppearanceOverride> getAppearanceIdToAppearanceOverride()
    {
        return appearanceIdToAppearanceOverride_;
    }
    
    /** Setter for appearanceIdToAppearanceOverride field. */
    public BTPartStudioDisplayData setAppearanceIdToAppearanceOverride(Map<String, BTAppearanceOverride> appearanceIdToAppearanceOverride)
    {
        if (appearanceIdToAppearanceOverride == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        checkNotNull(appearanceIdToAppearanceOverride, "BTPartStudioDisplayData.appearanceIdToAppearanceOverride", "setter");
        appearanceIdToAppearanceOverride_ = appearanceIdToAppearanceOverride;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets deterministicIdToAssociatedFeatureIds field. */
    public Map<String, List<String>> getDeterministicIdToAssociatedFeatureIds()
    {
        return deterministicIdToAssociatedFeatureIds_;
    }
    
    /** Setter for deterministicIdToAssociatedFeatureIds field. */
    public BTPartStudioDisplayData setDeterministicIdToAssociatedFeatureIds(Map<String, List<String>> deterministicIdToAssociatedFeatureIds)
    {
        if (deterministicIdToAssociatedFeatureIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        deterministicIdToAssociatedFeatureIds_ = deterministicIdToAssociatedFeatureIds;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets decalIdToDecal field. */
    public Map<String, BTDecal> getDecalIdToDecal()
    {
        return decalIdToDecal_;
    }
    
    /** Setter for decalIdToDecal field. */
    public BTPartStudioDisplayData setDecalIdToDecal(Map<String, BTDecal> decalIdToDecal)
    {
        if (decalIdToDecal == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        decalIdToDecal_ = decalIdToDecal;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets bodyIdToEntityAppearanceSettings field. */
    public Map<String, BTBaseEntityAppearanceSettings> getBodyIdToEntityAppearanceSettings()
    {
        return bodyIdToEntityAppearanceSettings_;
    }
    
    /** Setter for bodyIdToEntityAppearanceSettings field. */
    public BTPartStudioDisplayData setBodyIdToEntityAppearanceSettings(Map<String, BTBaseEntityAppearanceSettings> bodyIdToEntityAppearanceSettings)
    {
        if (bodyIdToEntityAppearanceSettings == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        bodyIdToEntityAppearanceSettings_ = bodyIdToEntityAppearanceSettings;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets bodyIdToEntityAppearanceSettingsChanged field. */
    public boolean getBodyIdToEntityAppearanceSettingsChanged()
    {
        return bodyIdToEntityAppearanceSettingsChanged_;
    }
    
    /** Setter for bodyIdToEntityAppearanceSettingsChanged field. */
    public BTPartStudioDisplayData setBodyIdToEntityAppearanceSettingsChanged(boolean bodyIdToEntityAppearanceSettingsChanged)
    {
        bodyIdToEntityAppearanceSettingsChanged_ = bodyIdToEntityAppearanceSettingsChanged;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets partIdAndTessellationSettingToBuffers field. */
    public Map<String, Map<Integer, BTInsertableDisplayData>> getPartIdAndTessellationSettingToBuffers()
    {
        return partIdAndTessellationSettingToBuffers_;
    }
    
    /** Setter for partIdAndTessellationSettingToBuffers field. */
    public BTPartStudioDisplayData setPartIdAndTessellationSettingToBuffers(Map<String, Map<Integer, BTInsertableDisplayData>> partIdAndTessellationSettingToBuffers)
    {
        if (partIdAndTessellationSettingToBuffers == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        partIdAndTessellationSettingToBuffers_ = partIdAndTessellationSettingToBuffers;
        return (BTPartStudioDisplayData) this;
    }
    
    /** Gets sketchFeatureIdAndTessellationSettingToBuffers field. */
    public Map<String, Map<Integer, BTInsertableDisplayData>> getSketchFeatureIdAndTessellationSettingToBuffers()
    {
        return sketchFeatureIdAndTessellationSettingToBuffers_;
    }
    
    /** Setter for sketchFeatureIdAndTessellationSettingToBuffers field. */
    public BTPartStudioDisplayData setSketchFeatureIdAndTessellationSettingToBuffers(Map<String, Map<Integer, BTInsertableDisplayData>> sketchFeatureIdAndTessellationSettingToBuffers)
    {
        if (sketchFeatureIdAndTessellationSettingToBuffers == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        sketchFeatureIdAndTessellationSettingToBuffers_ = sketchFeatureIdAndTessellationSettingToBuffers;
        return (BTPartStudioDisplayData) this;
    }
    
    @Override
    public BTPartStudioDisplayData setElementId(String elementId)
    {
        // Overridden to narrow the return type, so chained calls keep the BTPartStudioDisplayData
        // type while the superclass does the actual update. The other setter overrides below
        // follow the same pattern.
        super.setElementId(elementId);
        return (BTPartStudioDisplayData) this;
    }
    
    @Override
    public BTPartStudioDisplayData setIncremental(boolean incremental)
    {
        super.setIncremental(incremental);
        return (BTPartStudioDisplayData) this;
    }
    
    @Override @Deprecated
    public BTPartStudioDisplayData setMicroversionId(BTMicroversionId microversionId)
    {
        super.setMicroversionId(microversionId);
        return (BTPartStudioDisplayData) this;
    }
    
    @Override @Deprecated
    public BTPartStudioDisplayData setMicroversionInterval(BTMicroversionIdInterval microversionInterval)
    {
        super.setMicroversionInterval(microversionInterval);
        return (BTPartStudioDisplayData) this;
    }
    
    @Override
    public BTPartStudioDisplayData setMicroversionIdAndConfigurationInterval(BTMicroversionIdAndConfigurationInterval microversionIdAndConfigurationInterval)
    {
        super.setMicroversionIdAndConfigurationInterval(microversionIdAndConfigurationInterval);
        return (BTPartStudioDisplayData) this;
    }
    
    @Override
    public BTPartStudioDisplayData setKeepFromMicroversion(boolean keepFromMicroversion)
    {
        super.setKeepFromMicroversion(keepFromMicroversion);
        return (BTPartStudioDisplayData) this;
    }
    
    @Override
    public BTPartStudioDisplayData setAnnotationsForElement(BTAnnotationElementDisplayData annotationsForElement)
    {
        super.setAnnotationsForElement(annotationsForElement);
        return (BTPartStudioDisplayData) this;
    }
    
    @Override
    public BTPartStudioDisplayData clone()
    {
        BTPartStudioDisplayData newObject;
        // The new instance is constructed while the BTConstructionMode from setSerializing() is
        // open. try-with-resources closes it right after copyData, even if copying throws.
        // newObject is returned only after the block ends, so the mode is already closed when the
        // caller receives the clone.
        try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            newObject = new BTPartStudioDisplayData();
            // copyData replaces every field declared in this class, so values set by the
            // constructor for those fields do not survive into the clone.
            newObject.copyData(this);
        }
        return newObject;
    }
    
    @Override
    public void copyData(BTSerializableMessage message)
    {
        // Superclass state is copied first. Each field declared here is then replaced with a copy
        // of the matching field in message.
        super.copyData(message);
        // The cast throws ClassCastException if message is not a GBTPartStudioDisplayData. It runs
        // after super.copyData, so a call that fails here has already changed the superclass part
        // of this object.
        GBTPartStudioDisplayData other = (GBTPartStudioDisplayData) message;
        
        // Maps and lists of messages go through the inherited cloneMap and cloneList helpers. The
        // result replaces the field outright instead of being merged into the existing collection.
        deterministicPartIdToData_ = cloneMap(other.deterministicPartIdToData_);
        
        partDisplayData_ = cloneList(other.partDisplayData_);
        
        dimensions_ = cloneList(other.dimensions_);
        
        // Enum constants are shared singletons, booleans are primitives and strings are immutable,
        // so the enum, the flags and displayStateId_ are assigned directly rather than copied.
        usage_ = other.usage_;
        
        // Each int array is duplicated over its full length with Arrays.copyOf. For a source entry
        // "f1" -> [3, 7], the copy holds its own [3, 7], so writing into one array leaves the
        // other unchanged. The source array is looked up twice for each key: once for its contents
        // and once for its length.
        featureIdToOperationIndices_ = new HashMap<String, int[]>();
        for (String key : other.featureIdToOperationIndices_.keySet()) {
            int[] val = Arrays.copyOf(other.featureIdToOperationIndices_.get(key), other.featureIdToOperationIndices_.get(key).length);
            featureIdToOperationIndices_.put(key, val);
        }
        
        deterministicIdToEntity_ = cloneMap(other.deterministicIdToEntity_);
        
        isNoop_ = other.isNoop_;
        
        usesMultipleTessellationSettings_ = other.usesMultipleTessellationSettings_;
        
        isExternal_ = other.isExternal_;
        
        // Starts from a fresh outer map and puts a cloneMap copy of each inner map under the same
        // key. Neither the outer map nor the inner maps are then shared with message.
        sketchImages_ = new HashMap<String, Map<String, BTSketchImageDisplayData>>();
        for (String key : other.sketchImages_.keySet()) {
            Map<String, BTSketchImageDisplayData> val = cloneMap(other.sketchImages_.get(key));
            sketchImages_.put(key, val);
        }
        
        final BTAssemblyReferencesDisplayData assemblyReferenceDisplayDataTemp = other.assemblyReferenceDisplayData_;
        // Reads the source field once into a local and clones it only when it is non-null. A null
        // source leaves this field null, so clone is never called on null.
        if(assemblyReferenceDisplayDataTemp != null)
        	assemblyReferenceDisplayData_ = assemblyReferenceDisplayDataTemp.clone();
        else
        	assemblyReferenceDisplayData_ = null;
        
        final BTBasePartColorCycle partColorCycleTemp = other.partColorCycle_;
        if(partColorCycleTemp != null)
        	partColorCycle_ = partColorCycleTemp.clone();
        else
        	partColorCycle_ = null;
        
        displayStateId_ = other.displayStateId_;
        
        appearanceIdToAppearanceOverride_ = cloneMap(other.appearanceIdToAppearanceOverride_);
        
        deterministicIdToAssociatedFeatureIds_ = new HashMap<String, List<String>>();
        for (String key : other.deterministicIdToAssociatedFeatureIds_.keySet()) {
            // Each feature id list is copied into a new ArrayList in the same order. The String
            // elements themselves are shared, since strings are immutable.
            List<String> val = new ArrayList<String>(other.deterministicIdToAssociatedFeatureIds_.get(key));
            deterministicIdToAssociatedFeatureIds_.put(key, val);
        }
        
        decalIdToDecal_ = cloneMap(other.decalIdToDecal_);
        
        bodyIdToEntityAppearanceSettings_ = cloneMap(other.bodyIdToEntityAppearanceSettings_);
        
        bodyIdToEntityAppearanceSettingsChanged_ = other.bodyIdToEntityAppearanceSettingsChanged_;
        
        // Same two-level copy as sketchImages_: a fresh outer map holding a cloneMap copy of each
        // Integer-keyed inner map. The sketch buffer map after it is copied the same way.
        partIdAndTessellationSettingToBuffers_ = new HashMap<String, Map<Integer, BTInsertableDisplayData>>();
        for (String key : other.partIdAndTessellationSettingToBuffers_.keySet()) {
            Map<Integer, BTInsertableDisplayData> val = cloneMap(other.partIdAndTessellationSettingToBuffers_.get(key));
            partIdAndTessellationSettingToBuffers_.put(key, val);
        }
        
        sketchFeatureIdAndTessellationSettingToBuffers_ = new HashMap<String, Map<Integer, BTInsertableDisplayData>>();
        for (String key : other.sketchFeatureIdAndTessellationSettingToBuffers_.keySet()) {
            Map<Integer, BTInsertableDisplayData> val = cloneMap(other.sketchFeatureIdAndTessellationSettingToBuffers_.get(key));
            sketchFeatureIdAndTessellationSettingToBuffers_.put(key, val);
        }
    }
    
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's own fields come first in the stream, before any base-class data.
        // readDataNonpolymorphic ends with exitClass, which closes that block before the base
        // blocks are looked for.
        readDataNonpolymorphic(stream, this);
         // With flexible base classes, each base block is recognised by its class number, whatever
         // order the blocks arrive in. Without them, the blocks must arrive in the fixed order
         // used in the else branch.
         if (stream.supportsFlexibleBaseClasses()) 
        {
             // One flag per base block records whether that block was read. After the loop, the
             // flags show which base blocks were missing and still need defaults.
             boolean partStudioDisplayDataBaseInitialized = false;
             boolean elementDisplayDataInitialized = false;
            while (true) {
                // enterClass returns the number of the next class block. A return of 0 ends the
                // loop; any other number is dispatched by the switch below.
                int fieldNumber = stream.enterClass();
                if (fieldNumber == 0) {
                    break;
                }
                switch(fieldNumber)
                {
                    // Each recognised number reads its base block straight into this object and
                    // sets the matching flag. If the same number appeared twice, the block would
                    // be read again over the earlier values.
                    case 2751: 
                        partStudioDisplayDataBaseInitialized = true;
                        GBTPartStudioDisplayDataBase.readDataNonpolymorphic(stream, this);
                        break;
                    case 326: 
                        elementDisplayDataInitialized = true;
                        GBTElementDisplayData.readDataNonpolymorphic(stream, this);
                        break;
                    default: 
                        // A class number matching neither base is left with exitClass and its
                        // fields are not read. This lets the stream carry blocks this reader does
                        // not handle without breaking the read.
                        stream.exitClass();
                }
            }
            // A base block that never appeared gets its defaults from that base's
            // initNonpolymorphic. Otherwise its fields would keep whatever values this object held
            // before readData was called.
            if(!partStudioDisplayDataBaseInitialized) {
                GBTPartStudioDisplayDataBase.initNonpolymorphic(this);
            }
            if(!elementDisplayDataInitialized) {
                GBTElementDisplayData.initNonpolymorphic(this);
            }
        }
        else 
        {
            // Without flexible base classes, the two base blocks are read back to back in this
            // order, which has to match the order the writing side produced. Swapping these calls
            // would read one block's data as the other's.
            GBTPartStudioDisplayDataBase.readDataNonpolymorphic(stream, this);
            GBTElementDisplayData.readDataNonpolymorphic(stream, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTPartStudioDisplayData message) throws IOException
    {
        // enterField returns false when the field is absent, and the else branch then installs an
        // empty map, the same default the writer omits. The name, number and byte passed here
        // identify the field to the stream and must match the arguments used in
        // writeDataNonpolymorphic.
        if(stream.enterField("deterministicPartIdToData", 0, (byte) 10)) {
            // enterArray returns the entry count, and each entry is an object holding a key field
            // and a value field. Duplicate keys are not rejected: a later entry overwrites an
            // earlier one with the same key. A stream with 3 entries, two of them sharing a key,
            // yields a map of size 2.
            int deterministicPartIdToDataLength = stream.enterArray();
            Map<String, BTPartData> deterministicPartIdToDataTemp = new HashMap<String, BTPartData>();
            for (int i = 0; i < deterministicPartIdToDataLength; i++) {
                String deterministicPartIdToDataKey;
                stream.enterObject();
                // Map entry keys and values are entered under the names "key" and "value" with -1
                // in both numeric slots. These are the same arguments the writer uses for every
                // map entry.
                stream.enterField("key", -1, (byte) -1);
                deterministicPartIdToDataKey = stream.readString();
                stream.exitField();
                BTPartData deterministicPartIdToDataValue;
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                // readPolymorphic is given the expected base type. The value sits in its own
                // enterObject/exitObject pair, nested inside the entry's object.
                deterministicPartIdToDataValue = stream.readPolymorphic(BTPartData.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                deterministicPartIdToDataTemp.put(deterministicPartIdToDataKey, deterministicPartIdToDataValue);
            }
            // The field is replaced only after every entry has been read. An IOException part-way
            // through therefore leaves the previous map in place.
            message.deterministicPartIdToData_ = deterministicPartIdToDataTemp;
            stream.exitArray();
            stream.exitField();
        }
        else {
            message.deterministicPartIdToData_ = new HashMap<String, BTPartData>();
        }
        // checkNotNull runs whichever branch was taken. The same check follows partDisplayData,
        // dimensions, deterministicIdToEntity and appearanceIdToAppearanceOverride, the fields
        // whose setters also call it.
        checkNotNull(message.deterministicPartIdToData_, "BTPartStudioDisplayData.deterministicPartIdToData", "readData");
        if(stream.enterField("partDisplayData", 2, (byte) 9)) {
            int partDisplayDataLength = stream.enterArray();
            // The list is pre-sized to the count from enterArray. Elements are appended in stream
            // order, which restores the order the writer produced starting from index 0.
            List<BTPartDisplayData> partDisplayDataTemp = new ArrayList<BTPartDisplayData>(partDisplayDataLength);
            for (int i = 0; i < partDisplayDataLength; i++) {
                BTPartDisplayData partDisplayDataValue;
                stream.enterObject();
                partDisplayDataValue = stream.readPolymorphic(BTPartDisplayData.class, true);
                stream.exitObject();
                partDisplayDataTemp.add(partDisplayDataValue);
            }
            message.partDisplayData_ = partDisplayDataTemp;
            stream.exitArray();
            stream.exitField();
        }
        else {
            message.partDisplayData_ = new ArrayList<BTPartDisplayData>();
        }
        checkNotNull(message.partDisplayData_, "BTPartStudioDisplayData.partDisplayData", "readData");
        if(stream.enterField("dimensions", 3, (byte) 9)) {
            int dimensionsLength = stream.enterArray();
            List<BTDimensionDisplayData> dimensionsTemp = new ArrayList<BTDimensionDisplayData>(dimensionsLength);
            for (int i = 0; i < dimensionsLength; i++) {
                BTDimensionDisplayData dimensionsValue;
                stream.enterObject();
                dimensionsValue = stream.readPolymorphic(BTDimensionDisplayData.class, true);
                stream.exitObject();
                dimensionsTemp.add(dimensionsValue);
            }
            message.dimensions_ = dimensionsTemp;
            stream.exitArray();
            stream.exitField();
        }
        else {
            message.dimensions_ = new ArrayList<BTDimensionDisplayData>();
        }
        checkNotNull(message.dimensions_, "BTPartStudioDisplayData.dimensions", "readData");
        if(stream.enterField("usage", 4, (byte) 3)) {
            GBTDisplayDataUsage usageTemp;
            // Converts the stream content to a GBTDisplayDataUsage through readEnum, with values()
            // and UNKNOWN as the fallback argument. The writer's counterpart encodes UNKNOWN as -1
            // in binary mode and as the string UNKNOWN in export mode.
            usageTemp = stream.readEnum(GBTDisplayDataUsage.values(), GBTDisplayDataUsage.UNKNOWN, false);
            message.usage_ = usageTemp;
            stream.exitField();
        }
        else {
            message.usage_ = GBTDisplayDataUsage.BASE;
        }
        if(stream.enterField("featureIdToOperationIndices", 5, (byte) 10)) {
            int featureIdToOperationIndicesLength = stream.enterArray();
            Map<String, int[]> featureIdToOperationIndicesTemp = new HashMap<String, int[]>();
            for (int i = 0; i < featureIdToOperationIndicesLength; i++) {
                String featureIdToOperationIndicesKey;
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                featureIdToOperationIndicesKey = stream.readString();
                stream.exitField();
                int[] featureIdToOperationIndicesValue;
                stream.enterField("value", -1, (byte) -1);
                // Each entry's value is a whole int array read in one readIntegers call, with no
                // object or array markers around it. This matches writeIntegers on the write side.
                featureIdToOperationIndicesValue = stream.readIntegers();
                stream.exitField();
                stream.exitObject();
                featureIdToOperationIndicesTemp.put(featureIdToOperationIndicesKey, featureIdToOperationIndicesValue);
            }
            message.featureIdToOperationIndices_ = featureIdToOperationIndicesTemp;
            stream.exitArray();
            stream.exitField();
        }
        else {
            message.featureIdToOperationIndices_ = new HashMap<String, int[]>();
        }
        if(stream.enterField("deterministicIdToEntity", 6, (byte) 10)) {
            int deterministicIdToEntityLength = stream.enterArray();
            Map<String, BTBaseEntityData> deterministicIdToEntityTemp = new HashMap<String, BTBaseEntityData>();
            for (int i = 0; i < deterministicIdToEntityLength; i++) {
                String deterministicIdToEntityKey;
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                deterministicIdToEntityKey = stream.readString();
                stream.exitField();
                BTBaseEntityData deterministicIdToEntityValue;
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                deterministicIdToEntityValue = stream.readPolymorphic(BTBaseEntityData.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                deterministicIdToEntityTemp.put(deterministicIdToEntityKey, deterministicIdToEntityValue);
            }
            message.deterministicIdToEntity_ = deterministicIdToEntityTemp;
            stream.exitArray();
            stream.exitField();
        }
        else {
            message.deterministicIdToEntity_ = new HashMap<String, BTBaseEntityData>();
        }
        checkNotNull(message.deterministicIdToEntity_, "BTPartStudioDisplayData.deterministicIdToEntity", "readData");
        // Booleans are read with readBoolean; an absent flag reads as false, which matches the
        // writer omitting false outside export mode.
        if(stream.enterField("isNoop", 8, (byte) 0)) {
            boolean isNoopTemp;
            isNoopTemp = stream.readBoolean();
            message.isNoop_ = isNoopTemp;
            stream.exitField();
        }
        else {
            message.isNoop_ = false;
        }
        if(stream.enterField("usesMultipleTessellationSettings", 9, (byte) 0)) {
            boolean usesMultipleTessellationSettingsTemp;
            usesMultipleTessellationSettingsTemp = stream.readBoolean();
            message.usesMultipleTessellationSettings_ = usesMultipleTessellationSettingsTemp;
            stream.exitField();
        }
        else {
            message.usesMultipleTessellationSettings_ = false;
        }
        if(stream.enterField("isExternal", 10, (byte) 0)) {
            boolean isExternalTemp;
            isExternalTemp = stream.readBoolean();
            message.isExternal_ = isExternalTemp;
            stream.exitField();
        }
        else {
            message.isExternal_ = false;
        }
        if(stream.enterField("sketchImages", 11, (byte) 10)) {
            int sketchImagesLength = stream.enterArray();
            Map<String, Map<String, BTSketchImageDisplayData>> sketchImagesTemp = new HashMap<String, Map<String, BTSketchImageDisplayData>>();
            for (int i = 0; i < sketchImagesLength; i++) {
                String sketchImagesKey;
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                sketchImagesKey = stream.readString();
                stream.exitField();
                Map<String, BTSketchImageDisplayData> sketchImagesValue;
                stream.enterField("value", -1, (byte) -1);
                {
                    // Each outer entry's value is itself an array of key/value objects, with its
                    // own enterArray/exitArray pair inside the value field. The inner loop counts
                    // with j and leaves the outer index i alone.
                    int sketchImagesInnerLength = stream.enterArray();
                    Map<String, BTSketchImageDisplayData> sketchImagesInnerTemp = new HashMap<String, BTSketchImageDisplayData>();
                    for (int j = 0; j < sketchImagesInnerLength; j++) {
                        String sketchImagesInnerKey;
                        stream.enterObject();
                        stream.enterField("key", -1, (byte) -1);
                        sketchImagesInnerKey = stream.readString();
                        stream.exitField();
                        BTSketchImageDisplayData sketchImagesInnerValue;
                        stream.enterField("value", -1, (byte) -1);
                        stream.enterObject();
                        sketchImagesInnerValue = stream.readPolymorphic(BTSketchImageDisplayData.class, true);
                        stream.exitObject();
                        stream.exitField();
                        stream.exitObject();
                        sketchImagesInnerTemp.put(sketchImagesInnerKey, sketchImagesInnerValue);
                    }
                    sketchImagesValue = sketchImagesInnerTemp;
                    stream.exitArray();
                }
                stream.exitField();
                stream.exitObject();
                sketchImagesTemp.put(sketchImagesKey, sketchImagesValue);
            }
            message.sketchImages_ = sketchImagesTemp;
            stream.exitArray();
            stream.exitField();
        }
        else {
            message.sketchImages_ = new HashMap<String, Map<String, BTSketchImageDisplayData>>();
        }
        // The nested object is read inside enterObject/exitObject. If the field is absent, the
        // member is set to null, its default.
        if(stream.enterField("assemblyReferenceDisplayData", 12, (byte) 11)) {
            BTAssemblyReferencesDisplayData assemblyReferenceDisplayDataTemp;
            stream.enterObject();
            assemblyReferenceDisplayDataTemp = stream.readPolymorphic(BTAssemblyReferencesDisplayData.class, true);
            stream.exitObject();
            message.assemblyReferenceDisplayData_ = assemblyReferenceDisplayDataTemp;
            stream.exitField();
        }
        else {
            message.assemblyReferenceDisplayData_ = null;
        }
        if(stream.enterField("partColorCycle", 13, (byte) 11)) {
            BTBasePartColorCycle partColorCycleTemp;
            stream.enterObject();
            partColorCycleTemp = stream.readPolymorphic(BTBasePartColorCycle.class, true);
            stream.exitObject();
            message.partColorCycle_ = partColorCycleTemp;
            stream.exitField();
        }
        else {
            message.partColorCycle_ = null;
        }
        if(stream.enterField("displayStateId", 14, (byte) 7)) {
            String displayStateIdTemp;
            displayStateIdTemp = stream.readString();
            message.displayStateId_ = displayStateIdTemp;
            stream.exitField();
        }
        else {
            // An absent displayStateId reads back as the empty string, never null. This matches
            // the writer, which omits an empty id outside export mode.
            message.displayStateId_ = "";
        }
        if(stream.enterField("appearanceIdToAppearanceOverride", 15, (byte) 10)) {
            int appearanceIdToAppearanceOverrideLength = stream.enterArray();
            Map<String, BTAppearanceOverride> appearanceIdToAppearanceOverrideTemp = new HashMap<String, BTAppearanceOverride>();
            for (int i = 0; i < appearanceIdToAppearanceOverrideLength; i++) {
                String appearanceIdToAppearanceOverrideKey;
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                appearanceIdToAppearanceOverrideKey = stream.readString();
                stream.exitField();
                BTAppearanceOverride appearanceIdToAppearanceOverrideValue;
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                appearanceIdToAppearanceOverrideValue = stream.readPolymorphic(BTAppearanceOverride.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                appearanceIdToAppearanceOverrideTemp.put(appearanceIdToAppearanceOverrideKey, appearanceIdToAppearanceOverrideValue);
            }
            message.appearanceIdToAppearanceOverride_ = appearanceIdToAppearanceOverrideTemp;
            stream.exitArray();
            stream.exitField();
        }
        else {
            message.appearanceIdToAppearanceOverride_ = new HashMap<String, BTAppearanceOverride>();
        }
        checkNotNull(message.appearanceIdToAppearanceOverride_, "BTPartStudioDisplayData.appearanceIdToAppearanceOverride", "readData");
        if(stream.enterField("deterministicIdToAssociatedFeatureIds", 16, (byte) 10)) {
            int deterministicIdToAssociatedFeatureIdsLength = stream.enterArray();
            Map<String, List<String>> deterministicIdToAssociatedFeatureIdsTemp = new HashMap<String, List<String>>();
            for (int i = 0; i < deterministicIdToAssociatedFeatureIdsLength; i++) {
                String deterministicIdToAssociatedFeatureIdsKey;
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                deterministicIdToAssociatedFeatureIdsKey = stream.readString();
                stream.exitField();
                List<String> deterministicIdToAssociatedFeatureIdsValue;
                stream.enterField("value", -1, (byte) -1);
                {
                    int deterministicIdToAssociatedFeatureIdsInnerLength = stream.enterArray();
                    List<String> deterministicIdToAssociatedFeatureIdsInnerTemp = new ArrayList<String>(deterministicIdToAssociatedFeatureIdsInnerLength);
                    for (int j = 0; j < deterministicIdToAssociatedFeatureIdsInnerLength; j++) {
                        String deterministicIdToAssociatedFeatureIdsInnerValue;
                        // Feature ids are bare strings, read one after another inside the inner
                        // array with no key/value envelope around them.
                        deterministicIdToAssociatedFeatureIdsInnerValue = stream.readString();
                        deterministicIdToAssociatedFeatureIdsInnerTemp.add(deterministicIdToAssociatedFeatureIdsInnerValue);
                    }
                    deterministicIdToAssociatedFeatureIdsValue = deterministicIdToAssociatedFeatureIdsInnerTemp;
                    stream.exitArray();
                }
                stream.exitField();
                stream.exitObject();
                deterministicIdToAssociatedFeatureIdsTemp.put(deterministicIdToAssociatedFeatureIdsKey, deterministicIdToAssociatedFeatureIdsValue);
            }
            message.deterministicIdToAssociatedFeatureIds_ = deterministicIdToAssociatedFeatureIdsTemp;
            stream.exitArray();
            stream.exitField();
        }
        else {
            message.deterministicIdToAssociatedFeatureIds_ = new HashMap<String, List<String>>();
        }
        if(stream.enterField("decalIdToDecal", 17, (byte) 10)) {
            int decalIdToDecalLength = stream.enterArray();
            Map<String, BTDecal> decalIdToDecalTemp = new HashMap<String, BTDecal>();
            for (int i = 0; i < decalIdToDecalLength; i++) {
                String decalIdToDecalKey;
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                decalIdToDecalKey = stream.readString();
                stream.exitField();
                BTDecal decalIdToDecalValue;
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                decalIdToDecalValue = stream.readPolymorphic(BTDecal.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                decalIdToDecalTemp.put(decalIdToDecalKey, decalIdToDecalValue);
            }
            message.decalIdToDecal_ = decalIdToDecalTemp;
            stream.exitArray();
            stream.exitField();
        }
        else {
            message.decalIdToDecal_ = new HashMap<String, BTDecal>();
        }
        if(stream.enterField("bodyIdToEntityAppearanceSettings", 18, (byte) 10)) {
            int bodyIdToEntityAppearanceSettingsLength = stream.enterArray();
            Map<String, BTBaseEntityAppearanceSettings> bodyIdToEntityAppearanceSettingsTemp = new HashMap<String, BTBaseEntityAppearanceSettings>();
            for (int i = 0; i < bodyIdToEntityAppearanceSettingsLength; i++) {
                String bodyIdToEntityAppearanceSettingsKey;
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                bodyIdToEntityAppearanceSettingsKey = stream.readString();
                stream.exitField();
                BTBaseEntityAppearanceSettings bodyIdToEntityAppearanceSettingsValue;
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                bodyIdToEntityAppearanceSettingsValue = stream.readPolymorphic(BTBaseEntityAppearanceSettings.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                bodyIdToEntityAppearanceSettingsTemp.put(bodyIdToEntityAppearanceSettingsKey, bodyIdToEntityAppearanceSettingsValue);
            }
            message.bodyIdToEntityAppearanceSettings_ = bodyIdToEntityAppearanceSettingsTemp;
            stream.exitArray();
            stream.exitField();
        }
        else {
            message.bodyIdToEntityAppearanceSettings_ = new HashMap<String, BTBaseEntityAppearanceSettings>();
        }
        if(stream.enterField("bodyIdToEntityAppearanceSettingsChanged", 19, (byte) 0)) {
            boolean bodyIdToEntityAppearanceSettingsChangedTemp;
            bodyIdToEntityAppearanceSettingsChangedTemp = stream.readBoolean();
            message.bodyIdToEntityAppearanceSettingsChanged_ = bodyIdToEntityAppearanceSettingsChangedTemp;
            stream.exitField();
        }
        else {
            message.bodyIdToEntityAppearanceSettingsChanged_ = false;
        }
        if(stream.enterField("partIdAndTessellationSettingToBuffers", 20, (byte) 10)) {
            int partIdAndTessellationSettingToBuffersLength = stream.enterArray();
            Map<String, Map<Integer, BTInsertableDisplayData>> partIdAndTessellationSettingToBuffersTemp = new HashMap<String, Map<Integer, BTInsertableDisplayData>>();
            for (int i = 0; i < partIdAndTessellationSettingToBuffersLength; i++) {
                String partIdAndTessellationSettingToBuffersKey;
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                partIdAndTessellationSettingToBuffersKey = stream.readString();
                stream.exitField();
                Map<Integer, BTInsertableDisplayData> partIdAndTessellationSettingToBuffersValue;
                stream.enterField("value", -1, (byte) -1);
                {
                    int partIdAndTessellationSettingToBuffersInnerLength = stream.enterArray();
                    Map<Integer, BTInsertableDisplayData> partIdAndTessellationSettingToBuffersInnerTemp = new HashMap<Integer, BTInsertableDisplayData>();
                    for (int j = 0; j < partIdAndTessellationSettingToBuffersInnerLength; j++) {
                        Integer partIdAndTessellationSettingToBuffersInnerKey;
                        stream.enterObject();
                        stream.enterField("key", -1, (byte) -1);
                        // Inner keys of the buffer maps are 32-bit integers read with readInt32
                        // and autoboxed to Integer for the HashMap.
                        partIdAndTessellationSettingToBuffersInnerKey = stream.readInt32();
                        stream.exitField();
                        BTInsertableDisplayData partIdAndTessellationSettingToBuffersInnerValue;
                        stream.enterField("value", -1, (byte) -1);
                        stream.enterObject();
                        partIdAndTessellationSettingToBuffersInnerValue = stream.readPolymorphic(BTInsertableDisplayData.class, true);
                        stream.exitObject();
                        stream.exitField();
                        stream.exitObject();
                        partIdAndTessellationSettingToBuffersInnerTemp.put(partIdAndTessellationSettingToBuffersInnerKey, partIdAndTessellationSettingToBuffersInnerValue);
                    }
                    partIdAndTessellationSettingToBuffersValue = partIdAndTessellationSettingToBuffersInnerTemp;
                    stream.exitArray();
                }
                stream.exitField();
                stream.exitObject();
                partIdAndTessellationSettingToBuffersTemp.put(partIdAndTessellationSettingToBuffersKey, partIdAndTessellationSettingToBuffersValue);
            }
            message.partIdAndTessellationSettingToBuffers_ = partIdAndTessellationSettingToBuffersTemp;
            stream.exitArray();
            stream.exitField();
        }
        else {
            message.partIdAndTessellationSettingToBuffers_ = new HashMap<String, Map<Integer, BTInsertableDisplayData>>();
        }
        // Read the same way as partIdAndTessellationSettingToBuffers: string outer keys, int32
        // inner keys and polymorphic BTInsertableDisplayData values. An absent field gives an
        // empty outer map.
        if(stream.enterField("sketchFeatureIdAndTessellationSettingToBuffers", 21, (byte) 10)) {
            int sketchFeatureIdAndTessellationSettingToBuffersLength = stream.enterArray();
            Map<String, Map<Integer, BTInsertableDisplayData>> sketchFeatureIdAndTessellationSettingToBuffersTemp = new HashMap<String, Map<Integer, BTInsertableDisplayData>>();
            for (int i = 0; i < sketchFeatureIdAndTessellationSettingToBuffersLength; i++) {
                String sketchFeatureIdAndTessellationSettingToBuffersKey;
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                sketchFeatureIdAndTessellationSettingToBuffersKey = stream.readString();
                stream.exitField();
                Map<Integer, BTInsertableDisplayData> sketchFeatureIdAndTessellationSettingToBuffersValue;
                stream.enterField("value", -1, (byte) -1);
                {
                    int sketchFeatureIdAndTessellationSettingToBuffersInnerLength = stream.enterArray();
                    Map<Integer, BTInsertableDisplayData> sketchFeatureIdAndTessellationSettingToBuffersInnerTemp = new HashMap<Integer, BTInsertableDisplayData>();
                    for (int j = 0; j < sketchFeatureIdAndTessellationSettingToBuffersInnerLength; j++) {
                        Integer sketchFeatureIdAndTessellationSettingToBuffersInnerKey;
                        stream.enterObject();
                        stream.enterField("key", -1, (byte) -1);
                        sketchFeatureIdAndTessellationSettingToBuffersInnerKey = stream.readInt32();
                        stream.exitField();
                        BTInsertableDisplayData sketchFeatureIdAndTessellationSettingToBuffersInnerValue;
                        stream.enterField("value", -1, (byte) -1);
                        stream.enterObject();
                        sketchFeatureIdAndTessellationSettingToBuffersInnerValue = stream.readPolymorphic(BTInsertableDisplayData.class, true);
                        stream.exitObject();
                        stream.exitField();
                        stream.exitObject();
                        sketchFeatureIdAndTessellationSettingToBuffersInnerTemp.put(sketchFeatureIdAndTessellationSettingToBuffersInnerKey, sketchFeatureIdAndTessellationSettingToBuffersInnerValue);
                    }
                    sketchFeatureIdAndTessellationSettingToBuffersValue = sketchFeatureIdAndTessellationSettingToBuffersInnerTemp;
                    stream.exitArray();
                }
                stream.exitField();
                stream.exitObject();
                sketchFeatureIdAndTessellationSettingToBuffersTemp.put(sketchFeatureIdAndTessellationSettingToBuffersKey, sketchFeatureIdAndTessellationSettingToBuffersValue);
            }
            message.sketchFeatureIdAndTessellationSettingToBuffers_ = sketchFeatureIdAndTessellationSettingToBuffersTemp;
            stream.exitArray();
            stream.exitField();
        }
        else {
            message.sketchFeatureIdAndTessellationSettingToBuffers_ = new HashMap<String, Map<Integer, BTInsertableDisplayData>>();
        }
        // Closes this class's block. readData depends on this before it looks for base-class
        // blocks with enterClass.
        stream.exitClass();
    }
    
    /**
     * Resets every field declared here to the defaults used by the member initializers and by the
     * reader's absent-field branches. New collections are created, so nothing from earlier
     * contents is kept. Superclass fields are left unchanged.
     */
    protected static void initNonpolymorphic(GBTPartStudioDisplayData message)
    {
        message.deterministicPartIdToData_ = new HashMap<String, BTPartData>();
        message.partDisplayData_ = new ArrayList<BTPartDisplayData>();
        message.dimensions_ = new ArrayList<BTDimensionDisplayData>();
        message.usage_ = GBTDisplayDataUsage.BASE;
        message.featureIdToOperationIndices_ = new HashMap<String, int[]>();
        message.deterministicIdToEntity_ = new HashMap<String, BTBaseEntityData>();
        message.isNoop_ = false;
        message.usesMultipleTessellationSettings_ = false;
        message.isExternal_ = false;
        message.sketchImages_ = new HashMap<String, Map<String, BTSketchImageDisplayData>>();
        message.assemblyReferenceDisplayData_ = null;
        message.partColorCycle_ = null;
        message.displayStateId_ = "";
        message.appearanceIdToAppearanceOverride_ = new HashMap<String, BTAppearanceOverride>();
        message.deterministicIdToAssociatedFeatureIds_ = new HashMap<String, List<String>>();
        message.decalIdToDecal_ = new HashMap<String, BTDecal>();
        message.bodyIdToEntityAppearanceSettings_ = new HashMap<String, BTBaseEntityAppearanceSettings>();
        message.bodyIdToEntityAppearanceSettingsChanged_ = false;
        message.partIdAndTessellationSettingToBuffers_ = new HashMap<String, Map<Integer, BTInsertableDisplayData>>();
        message.sketchFeatureIdAndTessellationSettingToBuffers_ = new HashMap<String, Map<Integer, BTInsertableDisplayData>>();
    }
    
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Passes false for writeObjectTerminator. No opening enterClass is written for this class,
        // and a trailing exitClass is added after the base data instead.
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTPartStudioDisplayData message, boolean writeObjectTerminator) throws IOException
    {
        // With true, enterClass(346) opens the block and no trailing exitClass is written. With
        // false, the opening is skipped and a trailing exitClass follows the base data.
        if (writeObjectTerminator) {
        stream.enterClass(346);
        }
        // checkNotNull runs before the presence test. It covers the same five fields that are
        // checked on the read side and in the setters.
        checkNotNull(message.deterministicPartIdToData_, "BTPartStudioDisplayData.deterministicPartIdToData", "writeData");
        // && binds tighter than ||, so the field is written when the map is non-null and
        // non-empty, or whenever the stream is in export mode. An empty map is omitted in binary
        // output, and the reader then installs an empty map. In export mode an empty map appears
        // as an array of length 0.
        if(message.deterministicPartIdToData_ != null && !message.deterministicPartIdToData_.isEmpty() || stream.isExportMode()) {
            stream.enterField("deterministicPartIdToData", 0, (byte) 10);
            // The entry count is written first so the reader's enterArray can return it. Entries
            // follow in the map's own iteration order, which need not match the order in which
            // they were added.
            stream.enterArray(message.deterministicPartIdToData_.size());
            for (Map.Entry<String, BTPartData> entry1 : message.deterministicPartIdToData_.entrySet()) {
                String deterministicPartIdToDataKey = entry1.getKey();
                // Entry envelopes are opened with enterObject(false) and the polymorphic values
                // inside them with enterObject(true). The reader has an enterObject call matching
                // each of these, so the nesting must stay the same on both sides.
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(deterministicPartIdToDataKey);
                stream.exitField();
                {
                    BTPartData deterministicPartIdToDataValue = entry1.getValue();
                    stream.enterField("value", -1, (byte) -1);
                    stream.enterObject(true);
                    stream.writePolymorphic(deterministicPartIdToDataValue);
                    stream.exitObject();
                    stream.exitField();
                }
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        checkNotNull(message.partDisplayData_, "BTPartStudioDisplayData.partDisplayData", "writeData");
        if(message.partDisplayData_ != null && !message.partDisplayData_.isEmpty() || stream.isExportMode()) {
            stream.enterField("partDisplayData", 2, (byte) 9);
            stream.enterArray(message.partDisplayData_.size());
            // Elements are written by index starting from 0, keeping list order, and the reader
            // restores that order by appending them in stream order.
            for (int i=0; i<message.partDisplayData_.size();i++) {
                BTPartDisplayData partDisplayDataValue = message.partDisplayData_.get(i);
                stream.enterObject(true);
                stream.writePolymorphic(partDisplayDataValue);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        checkNotNull(message.dimensions_, "BTPartStudioDisplayData.dimensions", "writeData");
        if(message.dimensions_ != null && !message.dimensions_.isEmpty() || stream.isExportMode()) {
            stream.enterField("dimensions", 3, (byte) 9);
            stream.enterArray(message.dimensions_.size());
            for (int i=0; i<message.dimensions_.size();i++) {
                BTDimensionDisplayData dimensionsValue = message.dimensions_.get(i);
                stream.enterObject(true);
                stream.writePolymorphic(dimensionsValue);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if(message.usage_ != null || stream.isExportMode()) {
            stream.enterField("usage", 4, (byte) 3);
            if(!stream.isExportMode()) {
            // Outside export mode the usage is written as an int: -1 for UNKNOWN, otherwise the
            // constant's ordinal, so a constant at ordinal 2 is written as 2. Ordinals follow
            // declaration order, so reordering the GBTDisplayDataUsage constants would change how
            // stored values read back.
            stream.writeInt32(message.usage_ == GBTDisplayDataUsage.UNKNOWN ? -1 : message.usage_.ordinal());
            }
            else {
            // In export mode the constant's name is written instead of its ordinal, so exported
            // data does not depend on the order in which the constants are declared.
            stream.writeString(message.usage_ == GBTDisplayDataUsage.UNKNOWN ? "UNKNOWN" : message.usage_.name());
            }
            stream.exitField();
        }
        if(message.featureIdToOperationIndices_ != null && !message.featureIdToOperationIndices_.isEmpty() || stream.isExportMode()) {
            stream.enterField("featureIdToOperationIndices", 5, (byte) 10);
            stream.enterArray(message.featureIdToOperationIndices_.size());
            for (Map.Entry<String, int[]> entry1 : message.featureIdToOperationIndices_.entrySet()) {
                String featureIdToOperationIndicesKey = entry1.getKey();
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(featureIdToOperationIndicesKey);
                stream.exitField();
                {
                    int[] featureIdToOperationIndicesValue = entry1.getValue();
                    stream.enterField("value", -1, (byte) -1);
                    // The whole int array is written in one writeIntegers call inside the value
                    // field, without a key/value envelope. readIntegers is its counterpart on the
                    // read side.
                    stream.writeIntegers(featureIdToOperationIndicesValue);
                    stream.exitField();
                }
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        checkNotNull(message.deterministicIdToEntity_, "BTPartStudioDisplayData.deterministicIdToEntity", "writeData");
        if(message.deterministicIdToEntity_ != null && !message.deterministicIdToEntity_.isEmpty() || stream.isExportMode()) {
            stream.enterField("deterministicIdToEntity", 6, (byte) 10);
            stream.enterArray(message.deterministicIdToEntity_.size());
            for (Map.Entry<String, BTBaseEntityData> entry1 : message.deterministicIdToEntity_.entrySet()) {
                String deterministicIdToEntityKey = entry1.getKey();
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(deterministicIdToEntityKey);
                stream.exitField();
                {
                    BTBaseEntityData deterministicIdToEntityValue = entry1.getValue();
                    stream.enterField("value", -1, (byte) -1);
                    stream.enterObject(true);
                    stream.writePolymorphic(deterministicIdToEntityValue);
                    stream.exitObject();
                    stream.exitField();
                }
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // A flag is written only when true, unless exporting. writeBoolean then writes the current
        // value, which in export mode may be false.
        if(message.isNoop_ != false || stream.isExportMode()) {
            stream.enterField("isNoop", 8, (byte) 0);
            stream.writeBoolean(message.isNoop_);
            stream.exitField();
        }
        if(message.usesMultipleTessellationSettings_ != false || stream.isExportMode()) {
            stream.enterField("usesMultipleTessellationSettings", 9, (byte) 0);
            stream.writeBoolean(message.usesMultipleTessellationSettings_);
            stream.exitField();
        }
        if(message.isExternal_ != false || stream.isExportMode()) {
            stream.enterField("isExternal", 10, (byte) 0);
            stream.writeBoolean(message.isExternal_);
            stream.exitField();
        }
        if(message.sketchImages_ != null && !message.sketchImages_.isEmpty() || stream.isExportMode()) {
            stream.enterField("sketchImages", 11, (byte) 10);
            stream.enterArray(message.sketchImages_.size());
            for (Map.Entry<String, Map<String, BTSketchImageDisplayData>> entry1 : message.sketchImages_.entrySet()) {
                String sketchImagesKey = entry1.getKey();
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(sketchImagesKey);
                stream.exitField();
                {
                    Map<String, BTSketchImageDisplayData> sketchImagesValue = entry1.getValue();
                    stream.enterField("value", -1, (byte) -1);
                    // The inner map is written as its own counted array inside the value field,
                    // matching the nested enterArray on the read side.
                    stream.enterArray(sketchImagesValue.size());
                    for (Map.Entry<String, BTSketchImageDisplayData> entry1Inner : sketchImagesValue.entrySet()) {
                        String sketchImagesKeyInner = entry1Inner.getKey();
                        stream.enterObject(false);
                        stream.enterField("key", -1, (byte) -1);
                        stream.writeString(sketchImagesKeyInner);
                        stream.exitField();
                        {
                            BTSketchImageDisplayData sketchImagesValueInner = entry1Inner.getValue();
                            stream.enterField("value", -1, (byte) -1);
                            stream.enterObject(true);
                            stream.writePolymorphic(sketchImagesValueInner);
                            stream.exitObject();
                            stream.exitField();
                        }
                        stream.exitObject();
                    }
                    stream.exitArray();
                    stream.exitField();
                }
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // A null object is skipped outside export mode. In export mode writePolymorphic is called
        // with whatever the field holds.
        if(message.assemblyReferenceDisplayData_ != null || stream.isExportMode()) {
            stream.enterField("assemblyReferenceDisplayData", 12, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(message.assemblyReferenceDisplayData_);
            stream.exitObject();
            stream.exitField();
        }
        if(message.partColorCycle_ != null || stream.isExportMode()) {
            stream.enterField("partColorCycle", 13, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(message.partColorCycle_);
            stream.exitObject();
            stream.exitField();
        }
        // Outside export mode an empty displayStateId is omitted, and the reader restores it as
        // the empty string.
        if(!"".equals(message.displayStateId_) || stream.isExportMode()) {
            stream.enterField("displayStateId", 14, (byte) 7);
            stream.writeString(message.displayStateId_);
            stream.exitField();
        }
        checkNotNull(message.appearanceIdToAppearanceOverride_, "BTPartStudioDisplayData.appearanceIdToAppearanceOverride", "writeData");
        if(message.appearanceIdToAppearanceOverride_ != null && !message.appearanceIdToAppearanceOverride_.isEmpty() || stream.isExportMode()) {
            stream.enterField("appearanceIdToAppearanceOverride", 15, (byte) 10);
            stream.enterArray(message.appearanceIdToAppearanceOverride_.size());
            for (Map.Entry<String, BTAppearanceOverride> entry1 : message.appearanceIdToAppearanceOverride_.entrySet()) {
                String appearanceIdToAppearanceOverrideKey = entry1.getKey();
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(appearanceIdToAppearanceOverrideKey);
                stream.exitField();
                {
                    BTAppearanceOverride appearanceIdToAppearanceOverrideValue = entry1.getValue();
                    stream.enterField("value", -1, (byte) -1);
                    stream.enterObject(true);
                    stream.writePolymorphic(appearanceIdToAppearanceOverrideValue);
                    stream.exitObject();
                    stream.exitField();
                }
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if(message.deterministicIdToAssociatedFeatureIds_ != null && !message.deterministicIdToAssociatedFeatureIds_.isEmpty() || stream.isExportMode()) {
            stream.enterField("deterministicIdToAssociatedFeatureIds", 16, (byte) 10);
            stream.enterArray(message.deterministicIdToAssociatedFeatureIds_.size());
            for (Map.Entry<String, List<String>> entry1 : message.deterministicIdToAssociatedFeatureIds_.entrySet()) {
                String deterministicIdToAssociatedFeatureIdsKey = entry1.getKey();
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(deterministicIdToAssociatedFeatureIdsKey);
                stream.exitField();
                {
                    List<String> deterministicIdToAssociatedFeatureIdsValue = entry1.getValue();
                    stream.enterField("value", -1, (byte) -1);
                    // Each feature id list is written as a counted array of bare strings in list
                    // order.
                    stream.enterArray(deterministicIdToAssociatedFeatureIdsValue.size());
                    for (int i=0; i<deterministicIdToAssociatedFeatureIdsValue.size();i++) {
                        String deterministicIdToAssociatedFeatureIdsValueInner = deterministicIdToAssociatedFeatureIdsValue.get(i);
                        stream.writeString(deterministicIdToAssociatedFeatureIdsValueInner);
                    }
                    stream.exitArray();
                    stream.exitField();
                }
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if(message.decalIdToDecal_ != null && !message.decalIdToDecal_.isEmpty() || stream.isExportMode()) {
            stream.enterField("decalIdToDecal", 17, (byte) 10);
            stream.enterArray(message.decalIdToDecal_.size());
            for (Map.Entry<String, BTDecal> entry1 : message.decalIdToDecal_.entrySet()) {
                String decalIdToDecalKey = entry1.getKey();
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(decalIdToDecalKey);
                stream.exitField();
                {
                    BTDecal decalIdToDecalValue = entry1.getValue();
                    stream.enterField("value", -1, (byte) -1);
                    stream.enterObject(true);
                    stream.writePolymorphic(decalIdToDecalValue);
                    stream.exitObject();
                    stream.exitField();
                }
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if(message.bodyIdToEntityAppearanceSettings_ != null && !message.bodyIdToEntityAppearanceSettings_.isEmpty() || stream.isExportMode()) {
            stream.enterField("bodyIdToEntityAppearanceSettings", 18, (byte) 10);
            stream.enterArray(message.bodyIdToEntityAppearanceSettings_.size());
            for (Map.Entry<String, BTBaseEntityAppearanceSettings> entry1 : message.bodyIdToEntityAppearanceSettings_.entrySet()) {
                String bodyIdToEntityAppearanceSettingsKey = entry1.getKey();
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(bodyIdToEntityAppearanceSettingsKey);
                stream.exitField();
                {
                    BTBaseEntityAppearanceSettings bodyIdToEntityAppearanceSettingsValue = entry1.getValue();
                    stream.enterField("value", -1, (byte) -1);
                    stream.enterObject(true);
                    stream.writePolymorphic(bodyIdToEntityAppearanceSettingsValue);
                    stream.exitObject();
                    stream.exitField();
                }
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if(message.bodyIdToEntityAppearanceSettingsChanged_ != false || stream.isExportMode()) {
            stream.enterField("bodyIdToEntityAppearanceSettingsChanged", 19, (byte) 0);
            stream.writeBoolean(message.bodyIdToEntityAppearanceSettingsChanged_);
            stream.exitField();
        }
        if(message.partIdAndTessellationSettingToBuffers_ != null && !message.partIdAndTessellationSettingToBuffers_.isEmpty() || stream.isExportMode()) {
            stream.enterField("partIdAndTessellationSettingToBuffers", 20, (byte) 10);
            stream.enterArray(message.partIdAndTessellationSettingToBuffers_.size());
            for (Map.Entry<String, Map<Integer, BTInsertableDisplayData>> entry1 : message.partIdAndTessellationSettingToBuffers_.entrySet()) {
                String partIdAndTessellationSettingToBuffersKey = entry1.getKey();
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(partIdAndTessellationSettingToBuffersKey);
                stream.exitField();
                {
                    Map<Integer, BTInsertableDisplayData> partIdAndTessellationSettingToBuffersValue = entry1.getValue();
                    stream.enterField("value", -1, (byte) -1);
                    stream.enterArray(partIdAndTessellationSettingToBuffersValue.size());
                    for (Map.Entry<Integer, BTInsertableDisplayData> entry1Inner : partIdAndTessellationSettingToBuffersValue.entrySet()) {
                        Integer partIdAndTessellationSettingToBuffersKeyInner = entry1Inner.getKey();
                        stream.enterObject(false);
                        stream.enterField("key", -1, (byte) -1);
                        // Inner Integer keys are written with writeInt32 so that readInt32 reads
                        // them back.
                        stream.writeInt32(partIdAndTessellationSettingToBuffersKeyInner);
                        stream.exitField();
                        {
                            BTInsertableDisplayData partIdAndTessellationSettingToBuffersValueInner = entry1Inner.getValue();
                            stream.enterField("value", -1, (byte) -1);
                            stream.enterObject(true);
                            stream.writePolymorphic(partIdAndTessellationSettingToBuffersValueInner);
                            stream.exitObject();
                            stream.exitField();
                        }
                        stream.exitObject();
                    }
                    stream.exitArray();
                    stream.exitField();
                }
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if(message.sketchFeatureIdAndTessellationSettingToBuffers_ != null && !message.sketchFeatureIdAndTessellationSettingToBuffers_.isEmpty() || stream.isExportMode()) {
            stream.enterField("sketchFeatureIdAndTessellationSettingToBuffers", 21, (byte) 10);
            stream.enterArray(message.sketchFeatureIdAndTessellationSettingToBuffers_.size());
            for (Map.Entry<String, Map<Integer, BTInsertableDisplayData>> entry1 : message.sketchFeatureIdAndTessellationSettingToBuffers_.entrySet()) {
                String sketchFeatureIdAndTessellationSettingToBuffersKey = entry1.getKey();
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(sketchFeatureIdAndTessellationSettingToBuffersKey);
                stream.exitField();
                {
                    Map<Integer, BTInsertableDisplayData> sketchFeatureIdAndTessellationSettingToBuffersValue = entry1.getValue();
                    stream.enterField("value", -1, (byte) -1);
                    stream.enterArray(sketchFeatureIdAndTessellationSettingToBuffersValue.size());
                    for (Map.Entry<Integer, BTInsertableDisplayData> entry1Inner : sketchFeatureIdAndTessellationSettingToBuffersValue.entrySet()) {
                        Integer sketchFeatureIdAndTessellationSettingToBuffersKeyInner = entry1Inner.getKey();
                        stream.enterObject(false);
                        stream.enterField("key", -1, (byte) -1);
                        stream.writeInt32(sketchFeatureIdAndTessellationSettingToBuffersKeyInner);
                        stream.exitField();
                        {
                            BTInsertableDisplayData sketchFeatureIdAndTessellationSettingToBuffersValueInner = entry1Inner.getValue();
                            stream.enterField("value", -1, (byte) -1);
                            stream.enterObject(true);
                            stream.writePolymorphic(sketchFeatureIdAndTessellationSettingToBuffersValueInner);
                            stream.exitObject();
                            stream.exitField();
                        }
                        stream.exitObject();
                    }
                    stream.exitArray();
                    stream.exitField();
                }
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // exitClass closes this class's field block before the base class writes its own data with
        // writeObjectTerminator true. This is the same order readData reads in: own fields first,
        // base data after.
        stream.exitClass();
        GBTPartStudioDisplayDataBase.writeDataNonpolymorphic(stream, message, true);
        // Only the writeData path, which wrote no opening enterClass here, adds a final exitClass
        // after the base data.
        if (!writeObjectTerminator) {
        stream.exitClass();
        }
    }
   
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // An identical reference returns true without further checks. Otherwise superclass state
        // is compared first, and any difference there returns false before this class's fields are
        // examined.
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        // The cast throws ClassCastException if other is not a GBTPartStudioDisplayData and
        // super.deepEquals has not already returned false for it.
        GBTPartStudioDisplayData details = (GBTPartStudioDisplayData) other;
        
        // Maps are compared by checking equal sizes and then checking that every key of other
        // exists here; together these prove the key sets match. For example, {a, b} against {a, c}
        // passes the size test at 2 but fails on c. Values are then compared with deepEquals, so
        // iteration order does not matter.
        if(deterministicPartIdToData_.size() != details.deterministicPartIdToData_.size()) {
            return false;
        }
        for (String key : details.deterministicPartIdToData_.keySet()) {
            if(!deterministicPartIdToData_.containsKey(key)) {
                return false;
            }
            // A null value here matches only a null value there. A non-null value here is compared
            // with its deepEquals, and the outcome against a null argument depends on that value's
            // class.
            if(deterministicPartIdToData_.get(key) == null) {
            	if(details.deterministicPartIdToData_.get(key) != null) {
            		return false;
            	}
            }
            else if(!deterministicPartIdToData_.get(key).deepEquals(details.deterministicPartIdToData_.get(key))) {
                return false;
            }
        }
        
        {
            // Lists are compared position by position, so [A, B] and [B, A] are unequal even
            // though they hold the same elements.
            int size = details.partDisplayData_.size();
            if (partDisplayData_.size() != size) {
                return false;
            }
            for (int i=0 ; i < size ; i++) {
                BTPartDisplayData value = partDisplayData_.get(i);
                BTPartDisplayData otherValue = details.partDisplayData_.get(i);
                if(value == null) {
                	if(otherValue != null) {
                		return false;
                	}
                }
                else if (!value.deepEquals(otherValue)) {
                    return false;
                }
            }
        }
        
        {
            int size = details.dimensions_.size();
            if (dimensions_.size() != size) {
                return false;
            }
            for (int i=0 ; i < size ; i++) {
                BTDimensionDisplayData value = dimensions_.get(i);
                BTDimensionDisplayData otherValue = details.dimensions_.get(i);
                if(value == null) {
                	if(otherValue != null) {
                		return false;
                	}
                }
                else if (!value.deepEquals(otherValue)) {
                    return false;
                }
            }
        }
        
        // Enum constants are singletons, so != compares them exactly.
        if((usage_ != details.usage_)) { 
            return false;
        }
        
        if(featureIdToOperationIndices_.size() != details.featureIdToOperationIndices_.size()) {
            return false;
        }
        // Keys are matched as for the other maps. Arrays.equals also treats two null arrays as
        // equal and depends on element order, so [1, 2] against [2, 1] is unequal.
        for (String key : details.featureIdToOperationIndices_.keySet()) {
            if(!featureIdToOperationIndices_.containsKey(key)) {
                return false;
            }
            // Compare the index arrays by content.
            if(!Arrays.equals(featureIdToOperationIndices_.get(key), details.featureIdToOperationIndices_.get(key))) {
                return false;
            }
        }
        
        if(deterministicIdToEntity_.size() != details.deterministicIdToEntity_.size()) {
            return false;
        }
        for (String key : details.deterministicIdToEntity_.keySet()) {
            if(!deterministicIdToEntity_.containsKey(key)) {
                return false;
            }
            if(deterministicIdToEntity_.get(key) == null) {
            	if(details.deterministicIdToEntity_.get(key) != null) {
            		return false;
            	}
            }
            else if(!deterministicIdToEntity_.get(key).deepEquals(details.deterministicIdToEntity_.get(key))) {
                return false;
            }
        }
        
        if((isNoop_ != details.isNoop_)) { 
            return false;
        }
        
        if((usesMultipleTessellationSettings_ != details.usesMultipleTessellationSettings_)) { 
            return false;
        }
        
        if((isExternal_ != details.isExternal_)) { 
            return false;
        }
        
        if(sketchImages_.size() != details.sketchImages_.size()) {
            return false;
        }
        for (String key : details.sketchImages_.keySet()) {
            if(!sketchImages_.containsKey(key)) {
                return false;
            }
            // For nested maps, the inner sizes are compared before the inner keys, using the same
            // size-then-containsKey rule as for the outer map.
            if(sketchImages_.get(key).size() != details.sketchImages_.get(key).size()) {
                return false;
            }

            for (String key2 : details.sketchImages_.get(key).keySet()) {
                if(!sketchImages_.get(key).containsKey(key2)) {
                    return false;
                }
                if(sketchImages_.get(key).get(key2) == null) {
                	if(details.sketchImages_.get(key).get(key2) != null) {
                		return false;
                	}
                }
                else if(!sketchImages_.get(key).get(key2).deepEquals(details.sketchImages_.get(key).get(key2))) {
                    return false;
                }
            }
        }
        
        {
            // Single nested objects are compared through the BTSerializableMessage type. Two nulls
            // count as equal, null against non-null counts as unequal, and otherwise deepEquals
            // decides.
            BTSerializableMessage value = assemblyReferenceDisplayData_;
            BTSerializableMessage otherValue = details.assemblyReferenceDisplayData_;
            if (value == null) {
                if (otherValue != null) {
                	return false;
                }
            } else {
                if(!value.deepEquals(otherValue)) {
                	return false;
                }
            }
        }
        
        {
            BTSerializableMessage value = partColorCycle_;
            BTSerializableMessage otherValue = details.partColorCycle_;
            if (value == null) {
                if (otherValue != null) {
                	return false;
                }
            } else {
                if(!value.deepEquals(otherValue)) {
                	return false;
                }
            }
        }
        
        // String content is compared with equals, called directly on displayStateId_. This depends
        // on the field being non-null, which the setter, the initializer and the reader all
        // ensure.
        if(!(displayStateId_.equals(details.displayStateId_))) { 
            return false;
        }
        
        if(appearanceIdToAppearanceOverride_.size() != details.appearanceIdToAppearanceOverride_.size()) {
            return false;
        }
        for (String key : details.appearanceIdToAppearanceOverride_.keySet()) {
            if(!appearanceIdToAppearanceOverride_.containsKey(key)) {
                return false;
            }
            if(appearanceIdToAppearanceOverride_.get(key) == null) {
            	if(details.appearanceIdToAppearanceOverride_.get(key) != null) {
            		return false;
            	}
            }
            else if(!appearanceIdToAppearanceOverride_.get(key).deepEquals(details.appearanceIdToAppearanceOverride_.get(key))) {
                return false;
            }
        }
        
        if(deterministicIdToAssociatedFeatureIds_.size() != details.deterministicIdToAssociatedFeatureIds_.size()) {
            return false;
        }
        // Element order inside each list matters here, so the lists [f1, f2] and [f2, f1] make the
        // two objects unequal.
        for (String key : details.deterministicIdToAssociatedFeatureIds_.keySet()) {
            if(!deterministicIdToAssociatedFeatureIds_.containsKey(key)) {
                return false;
            }
            // Compare the feature id lists with List.equals.
            if(!deterministicIdToAssociatedFeatureIds_.get(key).equals(details.deterministicIdToAssociatedFeatureIds_.get(key))) {
                return false;
            }
        }
        
        if(decalIdToDecal_.size() != details.decalIdToDecal_.size()) {
            return false;
        }
        for (String key : details.decalIdToDecal_.keySet()) {
            if(!decalIdToDecal_.containsKey(key)) {
                return false;
            }
            if(decalIdToDecal_.get(key) == null) {
            	if(details.decalIdToDecal_.get(key) != null){
            		return false;
            	}
            }
            else if(!decalIdToDecal_.get(key).deepEquals(details.decalIdToDecal_.get(key))) {
                return false;
            }
        }
        
        if(bodyIdToEntityAppearanceSettings_.size() != details.bodyIdToEntityAppearanceSettings_.size()) {
            return false;
        }
        for (String key : details.bodyIdToEntityAppearanceSettings_.keySet()) {
            if(!bodyIdToEntityAppearanceSettings_.containsKey(key)) {
                return false;
            }
            if(bodyIdToEntityAppearanceSettings_.get(key) == null) {
            	if(details.bodyIdToEntityAppearanceSettings_.get(key) != null){
            		return false;
            	}
            }
            else if(!bodyIdToEntityAppearanceSettings_.get(key).deepEquals(details.bodyIdToEntityAppearanceSettings_.get(key))) {
                return false;
            }
        }
        
        if((bodyIdToEntityAppearanceSettingsChanged_ != details.bodyIdToEntityAppearanceSettingsChanged_)) { 
            return false;
        }
        
        if(partIdAndTessellationSettingToBuffers_.size() != details.partIdAndTessellationSettingToBuffers_.size()) {
            return false;
        }
        // Same nested comparison as sketchImages_, with Integer inner keys matched through the
        // inner map's containsKey. The sketch buffer map after it is compared the same way.
        for (String key : details.partIdAndTessellationSettingToBuffers_.keySet()) {
            if(!partIdAndTessellationSettingToBuffers_.containsKey(key)) {
                return false;
            }
            if(partIdAndTessellationSettingToBuffers_.get(key).size() != details.partIdAndTessellationSettingToBuffers_.get(key).size()) {
                return false;
            }

            for (Integer key2 : details.partIdAndTessellationSettingToBuffers_.get(key).keySet()) {
                if(!partIdAndTessellationSettingToBuffers_.get(key).containsKey(key2)) {
                    return false;
                }
                if(partIdAndTessellationSettingToBuffers_.get(key).get(key2) == null) {
                	if(details.partIdAndTessellationSettingToBuffers_.get(key).get(key2) != null){
                		return false;
                	}
                }
                else if(!partIdAndTessellationSettingToBuffers_.get(key).get(key2).deepEquals(details.partIdAndTessellationSettingToBuffers_.get(key).get(key2))) {
                    return false;
                }
            }
        }
        
        if(sketchFeatureIdAndTessellationSettingToBuffers_.size() != details.sketchFeatureIdAndTessellationSettingToBuffers_.size()) {
            return false;
        }
        for (String key : details.sketchFeatureIdAndTessellationSettingToBuffers_.keySet()) {
            if(!sketchFeatureIdAndTessellationSettingToBuffers_.containsKey(key)) {
                return false;
            }
            if(sketchFeatureIdAndTessellationSettingToBuffers_.get(key).size() != details.sketchFeatureIdAndTessellationSettingToBuffers_.get(key).size()) {
                return false;
            }

            for (Integer key2 : details.sketchFeatureIdAndTessellationSettingToBuffers_.get(key).keySet()) {
                if(!sketchFeatureIdAndTessellationSettingToBuffers_.get(key).containsKey(key2)) {
                    return false;
                }
                if(sketchFeatureIdAndTessellationSettingToBuffers_.get(key).get(key2) == null) {
                	if(details.sketchFeatureIdAndTessellationSettingToBuffers_.get(key).get(key2) != null){
                		return false;
                	}
                }
                else if(!sketchFeatureIdAndTessellationSettingToBuffers_.get(key).get(key2).deepEquals(details.sketchFeatureIdAndTessellationSettingToBuffers_.get(key).get(key2))) {
                    return false;
                }
            }
        }
        
        // All fields were equal
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Superclass collections are checked first. Each collection checked here is passed to
        // verifyNoNullsInCollection with its field name. Then each element or map value is asked
        // to verify its own collections, so the check recurses through nested messages.
        super.verifyNoNullsInCollections();
        // Covers deterministicPartIdToData, partDisplayData, dimensions, deterministicIdToEntity
        // and appearanceIdToAppearanceOverride, the same five fields that checkNotNull guards in
        // the setters, reader and writer. For maps, the loop walks values(), not keys.
        verifyNoNullsInCollection(getDeterministicPartIdToData(),
                "deterministicPartIdToData");
        for(BTPartData cur: getDeterministicPartIdToData().values()) {
            cur.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getPartDisplayData(),
                "partDisplayData");
        for(BTPartDisplayData cur: getPartDisplayData()) {
            cur.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getDimensions(),
                "dimensions");
        for(BTDimensionDisplayData cur: getDimensions()) {
            cur.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getDeterministicIdToEntity(),
                "deterministicIdToEntity");
        for(BTBaseEntityData cur: getDeterministicIdToEntity().values()) {
            cur.verifyNoNullsInCollections();
        }
        // The two nullable single objects are verified only when present, since null is a valid
        // value for them.
        if(getAssemblyReferenceDisplayData() != null)
        {
            getAssemblyReferenceDisplayData().verifyNoNullsInCollections();
        }
        if(getPartColorCycle() != null)
        {
            getPartColorCycle().verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getAppearanceIdToAppearanceOverride(),
                "appearanceIdToAppearanceOverride");
        for(BTAppearanceOverride cur: getAppearanceIdToAppearanceOverride().values()) {
            cur.verifyNoNullsInCollections();
        }
    }
    
    /**
     * A concrete final subclass that reports isUnknownClass as true. Its clone returns another
     * Unknown346, so the copy keeps that report, and its deepEquals replaces the field-by-field
     * comparison inherited from above.
     */
    static public final class Unknown346 extends BTPartStudioDisplayData
    {
    
        /*
         * Stand-in for a serialized subclass that is not known to this code.
         */
        
        @Override
        public Unknown346 clone()
        {
            Unknown346 newObject;
            try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                // Constructs an Unknown346 rather than a plain BTPartStudioDisplayData, inside the
                // same serializing construction mode as the outer clone, then copies all fields
                // with the inherited copyData.
                newObject = new Unknown346();
                newObject.copyData(this);
            }
            return newObject;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equal only to itself. Any other object, including a clone of this instance with
            // identical fields, compares unequal, because no fields are examined.
            if (this == other) {
                return true;
            }
            return false;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            // Declared final, so a further subclass cannot change this answer.
            return true;
        }
        
    }
}

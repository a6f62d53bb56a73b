/*
 * Holds the data fields of an assembly tree node and moves them to and from a field-tagged stream,
 * and also clones them, compares them and exposes them as children of a generic tree. Writing goes
 * field by field and skips values equal to their defaults unless the stream is in export mode,
 * then passes to GBTTreeNode for the base-class section; reading mirrors this and gives every
 * field the stream lacks its default. The six list fields and the defaultUnits and
 * configurationData objects are tree children through getChild, setChild and toNextReference.
 * Version, name, solveOptions and lockedPosition are reached only through the changeable-field
 * accessors. Each field index is 0x425000 plus the field number passed to enterField, which ties
 * the stream code and the tree code together.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssembly;
import com.ixbetor.serialize.assembly.BTAssemblyDisplayState;
import com.ixbetor.serialize.assembly.BTAssemblyLockedPosition;
import com.ixbetor.serialize.assembly.BTAssemblyNamedPosition;
import com.ixbetor.serialize.assembly.BTInstanceBase;
import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.BTOccurrenceData;
import com.ixbetor.serialize.assembly.BTSolveOptions;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * GBTAssembly is a generated base class of {@link BTAssembly} and 
 * implementation of {@link BTAssembly#writeData(BTOutputStream)} 
 * and {@link #readDataNonpolymorphic(BTInputStream, GBTAssembly)}
 *
 * LATEST_VERSION 2 
 * CHILD_LISTS [instances, occurrenceData, mateFeatures, namedPositions,
 *         displayStates, variableStudios] 
 */
public abstract class   GBTAssembly 
    extends BTTreeNode
{

    /**
     * Each index is 0x425000 plus the number this class passes to enterField for the same field,
     * so version is field 0 and variableStudios is field 12 (0xc); the prefix 0x425 is the class
     * id that writeDataNonpolymorphic opens for this class. getChild, setChild, toNextReference
     * and the field-value accessors all switch on these values.
     */
    public static final int FIELD_INDEX_VERSION                                  = 0x425000;
    public static final int FIELD_INDEX_DEFAULTUNITS                             = 0x425001;
    public static final int FIELD_INDEX_INSTANCES                                = 0x425002;
    public static final int FIELD_INDEX_OCCURRENCEDATA                           = 0x425003;
    public static final int FIELD_INDEX_MATEFEATURES                             = 0x425004;
    public static final int FIELD_INDEX_NAME                                     = 0x425005;
    public static final int FIELD_INDEX_NAMEDPOSITIONS                           = 0x425006;
    public static final int FIELD_INDEX_CONFIGURATIONDATA                        = 0x425007;
    public static final int FIELD_INDEX_DISPLAYSTATES                            = 0x425008;
    /**
     * No constant here uses field number 9: solveOptions is number 10 in both
     * readDataNonpolymorphic and writeDataNonpolymorphic, so the indices jump from 0x425008 to
     * 0x42500a.
     */
    public static final int FIELD_INDEX_SOLVEOPTIONS                             = 0x42500a;
    public static final int FIELD_INDEX_LOCKEDPOSITION                           = 0x42500b;
    public static final int FIELD_INDEX_VARIABLESTUDIOS                          = 0x42500c;

    /**
     * LATEST_VERSION represents the version number of the serialization format
     * in which this class's current data model is encoded.
     */
    public static final int LATEST_VERSION = 2;
    
    /** Flags documenting quirks of particular versions. */
    public static final int
            PATTERN_EMPTY_QUERY_STRINGS_RESOLVED = 0x1,
            DISALLOW_SUPPRESSED_INSTANCES_AS_BASE_OCCURRENCES = 0x2;

    /** Field names */
    public static final String VERSION = "version";
    /**
     * These constants hold the same strings as the literals passed to enterField when reading and
     * writing. Only the list-field names are used through the constants, as labels for
     * verifyNoNullsInCollection, so changing a value here does not change the stream keys.
     */
    public static final String DEFAULTUNITS = "defaultUnits";
    public static final String INSTANCES = "instances";
    public static final String OCCURRENCEDATA = "occurrenceData";
    public static final String MATEFEATURES = "mateFeatures";
    public static final String NAME = "name";
    public static final String NAMEDPOSITIONS = "namedPositions";
    public static final String CONFIGURATIONDATA = "configurationData";
    public static final String DISPLAYSTATES = "displayStates";
    public static final String SOLVEOPTIONS = "solveOptions";
    public static final String LOCKEDPOSITION = "lockedPosition";
    public static final String VARIABLESTUDIOS = "variableStudios";

    /**
     * Maps every field name of this class, together with each entry inherited from BTTreeNode's
     * map, to the name used on export; every entry added in this class maps a name to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        // Base-class entries go in first, so any key that is also put below ends up with the value
        // put here.
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("defaultUnits", "defaultUnits");
        map.put("variableStudios", "variableStudios");
        map.put("namedPositions", "namedPositions");
        map.put("occurrenceData", "occurrenceData");
        map.put("configurationData", "configurationData");
        map.put("instances", "instances");
        map.put("name", "name");
        map.put("displayStates", "displayStates");
        map.put("mateFeatures", "mateFeatures");
        map.put("solveOptions", "solveOptions");
        map.put("version", "version");
        map.put("lockedPosition", "lockedPosition");
        // Wrapped as unmodifiable once filled, so callers share one static map they can read, and
        // any put on it throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * The initial values equal the defaults that readDataNonpolymorphic assigns to absent fields
     * and that initNonpolymorphic resets to: 0, null, an empty ArrayList or an empty string.
     * Outside export mode writeDataNonpolymorphic skips those same values, so a default value
     * written and read back returns unchanged.
     */
    private int version_ = 0;
    private com.ixbetor.serialize.bsedit.BTMUnitsDefault defaultUnits_ = null;
    /**
     * List fields start as fresh empty lists, and the setters, the reader and initNonpolymorphic
     * never store null in them, so the writer's size calls and the size comparisons in deepEquals
     * can use the list directly.
     */
    private List<BTInstanceBase> instances_ = new ArrayList<BTInstanceBase>();
    private List<BTOccurrenceData> occurrenceData_ = new ArrayList<BTOccurrenceData>();
    private List<BTMAssemblyFeature> mateFeatures_ = new ArrayList<BTMAssemblyFeature>();
    /**
     * The setter refuses null and the reader falls back to "", so deepEquals and
     * nonChildDeepEquals call name_.equals without a null check.
     */
    private String name_ = "";
    private List<BTAssemblyNamedPosition> namedPositions_ = new ArrayList<BTAssemblyNamedPosition>();
    private com.ixbetor.serialize.bsedit.BTMConfigurationData configurationData_ = null;
    private List<BTAssemblyDisplayState> displayStates_ = new ArrayList<BTAssemblyDisplayState>();
    private BTSolveOptions solveOptions_ = null;
    private BTAssemblyLockedPosition lockedPosition_ = null;
    private List<com.ixbetor.serialize.bsedit.BTMVariableStudioReference> variableStudios_ = new ArrayList<com.ixbetor.serialize.bsedit.BTMVariableStudioReference>();

    /**
     * Leaves every field of this class at its declared default.
     */
    protected GBTAssembly() {
    }

    /**
     * Passes the id up to BTTreeNode; the fields of this class still start at their declared
     * defaults.
     */
    protected GBTAssembly(BTObjectId nodeId) {
        super(nodeId);
    }

    /**
     * Get the value of the {@code version} field.
     * 
     * @return The field value as an {@code int}
     */
    public int getVersion() {
        return version_;
    }

    /**
     * Set the value of the {@code version} field.
     * 
     * @param version The new value for the field
     * @return {@code this} to support chained setters
     */
    public BTAssembly setVersion(int version) {
        this.version_ = version;
        // The cast succeeds for BTAssembly and its subclasses, Unknown1061 among them, and lets
        // chained calls reach BTAssembly methods; every setter here returns the same way.
        return (BTAssembly)this;
    }
    /**
     * Get the value of the {@code defaultUnits} field.
     * 
     * @return The field value as a {@link com.ixbetor.serialize.bsedit.BTMUnitsDefault}
     */
    public com.ixbetor.serialize.bsedit.BTMUnitsDefault getDefaultUnits() {
        return defaultUnits_;
    }

    /**
     * Set the value of the {@code defaultUnits} field.
     * 
     * @param defaultUnits The new value for the field
     * @return {@code this} to support chained setters
     */
    public BTAssembly setDefaultUnits(com.ixbetor.serialize.bsedit.BTMUnitsDefault defaultUnits) {
        // Null is accepted and means the field is absent: outside export mode the writer then
        // omits it, and getChild returns null for its index.
        this.defaultUnits_ = defaultUnits;
        return (BTAssembly)this;
    }
    /**
     * Get the value of the {@code instances} field.
     * 
     * @return The field value as a {@link List&lt;BTInstanceBase&gt;}
     */
    public List<BTInstanceBase> getInstances() {
        // Returns the stored list itself, so adding or removing through it changes this node
        // directly; setChild, toNextReference and getChildListField work on this same list.
        return instances_;
    }

    /**
     * Set the value of the {@code instances} field.
     * 
     * @param instances The new value for the field
     * @return {@code this} to support chained setters
     */
    public BTAssembly setInstances(List<BTInstanceBase> instances) {
        // The caller's list object is stored as it is, not copied, so later changes through either
        // reference are seen by both; only a null list is refused, with NullPointerException.
        Objects.requireNonNull(instances, "Cannot have a null list, map, array, string or enum");
        this.instances_ = instances;
        return (BTAssembly)this;
    }
    /**
     * Get the value of the {@code occurrenceData} field.
     * 
     * @return The field value as a {@link List&lt;BTOccurrenceData&gt;}
     */
    public List<BTOccurrenceData> getOccurrenceData() {
        return occurrenceData_;
    }

    /**
     * Set the value of the {@code occurrenceData} field.
     * 
     * @param occurrenceData The new value for the field
     * @return {@code this} to support chained setters
     */
    public BTAssembly setOccurrenceData(List<BTOccurrenceData> occurrenceData) {
        // Same rule as setInstances: the list is stored as given and null throws
        // NullPointerException.
        Objects.requireNonNull(occurrenceData, "Cannot have a null list, map, array, string or enum");
        this.occurrenceData_ = occurrenceData;
        return (BTAssembly)this;
    }
    /**
     * Get the value of the {@code mateFeatures} field.
     * 
     * @return The field value as a {@link List&lt;BTMAssemblyFeature&gt;}
     */
    public List<BTMAssemblyFeature> getMateFeatures() {
        return mateFeatures_;
    }

    /**
     * Set the value of the {@code mateFeatures} field.
     * 
     * @param mateFeatures The new value for the field
     * @return {@code this} to support chained setters
     */
    public BTAssembly setMateFeatures(List<BTMAssemblyFeature> mateFeatures) {
        // Same rule as setInstances: the list is stored as given and null throws
        // NullPointerException.
        Objects.requireNonNull(mateFeatures, "Cannot have a null list, map, array, string or enum");
        this.mateFeatures_ = mateFeatures;
        return (BTAssembly)this;
    }
    /**
     * Get the value of the {@code name} field.
     * 
     * @return The field value as a {@link String}
     */
    public String getName() {
        return name_;
    }

    /**
     * Set the value of the {@code name} field.
     * 
     * @param name The new value for the field
     * @return {@code this} to support chained setters
     */
    public BTAssembly setName(String name) {
        // Null is refused with NullPointerException; the empty string is the default, and outside
        // export mode the writer omits it.
        Objects.requireNonNull(name, "Cannot have a null list, map, array, string or enum");
        this.name_ = name;
        return (BTAssembly)this;
    }
    /**
     * Get the value of the {@code namedPositions} field.
     * 
     * @return The field value as a {@link List&lt;BTAssemblyNamedPosition&gt;}
     */
    public List<BTAssemblyNamedPosition> getNamedPositions() {
        return namedPositions_;
    }

    /**
     * Set the value of the {@code namedPositions} field.
     * 
     * @param namedPositions The new value for the field
     * @return {@code this} to support chained setters
     */
    public BTAssembly setNamedPositions(List<BTAssemblyNamedPosition> namedPositions) {
        // Same rule as setInstances: the list is stored as given and null throws
        // NullPointerException.
        Objects.requireNonNull(namedPositions, "Cannot have a null list, map, array, string or enum");
        this.namedPositions_ = namedPositions;
        return (BTAssembly)this;
    }
    /**
     * Get the value of the {@code configurationData} field.
     * 
     * @return The field value as a {@link com.ixbetor.serialize.bsedit.BTMConfigurationData}
     */
    public com.ixbetor.serialize.bsedit.BTMConfigurationData getConfigurationData() {
        return configurationData_;
    }

    /**
     * Set the value of the {@code configurationData} field.
     * 
     * @param configurationData The new value for the field
     * @return {@code this} to support chained setters
     */
    public BTAssembly setConfigurationData(com.ixbetor.serialize.bsedit.BTMConfigurationData configurationData) {
        // Null is accepted, as for defaultUnits; getChild then returns null for index 0x425007.
        this.configurationData_ = configurationData;
        return (BTAssembly)this;
    }
    /**
     * Get the value of the {@code displayStates} field.
     * 
     * @return The field value as a {@link List&lt;BTAssemblyDisplayState&gt;}
     */
    public List<BTAssemblyDisplayState> getDisplayStates() {
        return displayStates_;
    }

    /**
     * Set the value of the {@code displayStates} field.
     * 
     * @param displayStates The new value for the field
     * @return {@code this} to support chained setters
     */
    public BTAssembly setDisplayStates(List<BTAssemblyDisplayState> displayStates) {
        // Same rule as setInstances: the list is stored as given and null throws
        // NullPointerException.
        Objects.requireNonNull(displayStates, "Cannot have a null list, map, array, string or enum");
        this.displayStates_ = displayStates;
        return (BTAssembly)this;
    }
    /**
     * Get the value of the {@code solveOptions} field.
     * 
     * @return The field value as a {@link BTSolveOptions}
     */
    public BTSolveOptions getSolveOptions() {
        return solveOptions_;
    }

    /**
     * Set the value of the {@code solveOptions} field.
     * 
     * @param solveOptions The new value for the field
     * @return {@code this} to support chained setters
     */
    public BTAssembly setSolveOptions(BTSolveOptions solveOptions) {
        // Null is accepted. solveOptions is not a tree child; it is reached through getChildField
        // and setChildField at index 0x42500a and compared in nonChildDeepEquals.
        this.solveOptions_ = solveOptions;
        return (BTAssembly)this;
    }
    /**
     * Get the value of the {@code lockedPosition} field.
     * 
     * @return The field value as a {@link BTAssemblyLockedPosition}
     */
    public BTAssemblyLockedPosition getLockedPosition() {
        return lockedPosition_;
    }

    /**
     * Set the value of the {@code lockedPosition} field.
     * 
     * @param lockedPosition The new value for the field
     * @return {@code this} to support chained setters
     */
    public BTAssembly setLockedPosition(BTAssemblyLockedPosition lockedPosition) {
        // Null is accepted. Like solveOptions, lockedPosition is a changeable field, index
        // 0x42500b, and not a tree child.
        this.lockedPosition_ = lockedPosition;
        return (BTAssembly)this;
    }
    /**
     * Get the value of the {@code variableStudios} field.
     * 
     * @return The field value as a {@link List&lt;com.ixbetor.serialize.bsedit.BTMVariableStudioReference&gt;}
     */
    public List<com.ixbetor.serialize.bsedit.BTMVariableStudioReference> getVariableStudios() {
        return variableStudios_;
    }

    /**
     * Set the value of the {@code variableStudios} field.
     * 
     * @param variableStudios The new value for the field
     * @return {@code this} to support chained setters
     */
    public BTAssembly setVariableStudios(List<com.ixbetor.serialize.bsedit.BTMVariableStudioReference> variableStudios) {
        // Same rule as setInstances: the list is stored as given and null throws
        // NullPointerException.
        Objects.requireNonNull(variableStudios, "Cannot have a null list, map, array, string or enum");
        this.variableStudios_ = variableStudios;
        return (BTAssembly)this;
    }

    /**
     * Overridden only to narrow the return type, so setNodeId can be chained with this class's
     * setters.
     */
    @Override
    public BTAssembly setNodeId(BTObjectId newId) {
        super.setNodeId(newId);
        return (BTAssembly)this;
    }

    @Override
    public BTAssembly clone() {
        // The construction mode is a resource that is closed when the block exits, also when
        // copyData throws; the new node is created and filled while the mode is active.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // A plain BTAssembly is created whatever the runtime class of this object is;
            // Unknown1061 overrides clone to keep its own class.
            BTAssembly result = new BTAssembly();
            // All data, base-class data included, reaches the new node through copyData.
            result.copyData(this);
            return result;
        }
    }

    /**
     * Copy all data fields from {@code other} to this object. Object-valued
     * fields and list elements are cloned.
     */
    @Override
    public void copyData(BTSerializableMessage other) {
        // Base-class data is copied before this class's fields; the cast below throws
        // ClassCastException when other is not a GBTAssembly.
        super.copyData(other);
        GBTAssembly otherT = (GBTAssembly)other;
        this.version_ = otherT.version_;
        // Each object-valued field is cloned when the source holds one and set to null when it
        // does not, so the copy holds its own object and not the source's instance.
        com.ixbetor.serialize.bsedit.BTMUnitsDefault _copyDefaultUnits = otherT.defaultUnits_;
        if (_copyDefaultUnits != null) {
            this.defaultUnits_ = _copyDefaultUnits.clone();
        } else {
            this.defaultUnits_ = null;
        }
        // The list fields go through cloneList, in the same field order as the reader and writer
        // use.
        this.instances_ = cloneList(otherT.instances_);
        this.occurrenceData_ = cloneList(otherT.occurrenceData_);
        this.mateFeatures_ = cloneList(otherT.mateFeatures_);
        // Strings are immutable, so sharing the source's name is enough; version is a primitive
        // and is simply copied.
        this.name_ = otherT.name_;
        this.namedPositions_ = cloneList(otherT.namedPositions_);
        com.ixbetor.serialize.bsedit.BTMConfigurationData _copyConfigurationData = otherT.configurationData_;
        if (_copyConfigurationData != null) {
            this.configurationData_ = _copyConfigurationData.clone();
        } else {
            this.configurationData_ = null;
        }
        this.displayStates_ = cloneList(otherT.displayStates_);
        BTSolveOptions _copySolveOptions = otherT.solveOptions_;
        if (_copySolveOptions != null) {
            this.solveOptions_ = _copySolveOptions.clone();
        } else {
            this.solveOptions_ = null;
        }
        BTAssemblyLockedPosition _copyLockedPosition = otherT.lockedPosition_;
        if (_copyLockedPosition != null) {
            this.lockedPosition_ = _copyLockedPosition.clone();
        } else {
            this.lockedPosition_ = null;
        }
        this.variableStudios_ = cloneList(otherT.variableStudios_);
    }

    /**
     * Reads the fields of this class from {@code input}, followed by those of
     * the {@link BTTreeNode} base class.
     */
    @Override
    public void readData(BTInputStream input) throws IOException {
        // This class's section is read first and closed by the exitClass at the end of
        // readDataNonpolymorphic; only then are base-class sections handled.
        readDataNonpolymorphic(input, this);
        // With flexible base classes the stream holds a run of base-class sections, each tagged by
        // a class id, and the run ends when enterClass returns 0.
        if (input.supportsFlexibleBaseClasses()) {
            boolean parentReadData = false;
            // For example, ids 20 then 0 read the BTTreeNode fields once and stop. An id this loop
            // does not know is closed with exitClass, and none of its fields are read here.
            for (int classId = input.enterClass(); classId != 0; classId = input.enterClass()) {
                switch (classId) {
                case 20: // com.ixbetor.serialize.tree.BTTreeNode
                    GBTTreeNode.readDataNonpolymorphic(input, this);
                    parentReadData = true;
                    break;
                default:
                    input.exitClass();
                    break;
                }
            }
            // When no BTTreeNode section arrived, the base-class fields get their defaults through
            // initNonpolymorphic, just as absent fields of this class do.
            if (!parentReadData) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the base-class fields follow this class's section
            // directly, with no class ids to scan.
            GBTTreeNode.readDataNonpolymorphic(input, this);
        }
    }

    /**
     * Reads the fields declared by this class from {@code input}; fields
     * missing from the stream get their default values.
     */
    protected static void readDataNonpolymorphic(BTInputStream input, GBTAssembly _instanceT) throws IOException {
        // These locals are declared once and reused by every element loop below.
        com.ixbetor.serialize.bsedit.BTMUnitsDefault _inRef;
        BTInstanceBase _inVal;
        BTOccurrenceData _occurUnitsData;
        BTMAssemblyFeature _occurMateFeature;
        BTAssemblyNamedPosition _occurNamedPosition;
        com.ixbetor.serialize.bsedit.BTMConfigurationData _inConfig;
        BTAssemblyDisplayState _occurDisplayState;
        BTSolveOptions _inOptions;
        BTAssemblyLockedPosition _inLockedPos;
        com.ixbetor.serialize.bsedit.BTMVariableStudioReference _occurVS;
        // Each enterField call reports whether the field with this name, number and type code is
        // in the stream; if so the value is read and exitField closes it, otherwise the declared
        // default is assigned. Fields are tried in ascending field number, the same order the
        // writer uses.
        if (input.enterField("version", 0, (byte)2)) {
            _instanceT.version_ = input.readInt32();
            input.exitField();
        } else {
            _instanceT.version_ = 0;
        }
        // Object fields are read inside an object frame, as the writer opens one around each
        // object; readPolymorphic is given the declared field type as the class to read.
        if (input.enterField("defaultUnits", 1, (byte)11 /*BT_polymorphic*/)) {
            input.enterObject();
            _inRef = input.readPolymorphic(com.ixbetor.serialize.bsedit.BTMUnitsDefault.class, true);
            input.exitObject();
            _instanceT.defaultUnits_ = _inRef;
            input.exitField();
        } else {
            _instanceT.defaultUnits_ = null;
        }
        if (input.enterField("instances", 2, (byte)9 /*T_array*/)) {
            // The element count from enterArray sizes the new list in advance; a negative count
            // would make the ArrayList constructor throw IllegalArgumentException before any
            // element is read.
            int _len95 = input.enterArray();
            List<BTInstanceBase> instances_NewValue95 = new ArrayList<BTInstanceBase>(_len95);
            for (int i96 = 0; i96 < _len95; ++i96) {
                input.enterObject();
                _inVal = input.readPolymorphic(BTInstanceBase.class, true);
                input.exitObject();
                instances_NewValue95.add(_inVal);
            }
            // The new list replaces the field only after every element has been read, so an
            // IOException partway through propagates before this line and the field keeps its
            // previous list.
            _instanceT.instances_ = instances_NewValue95;
            input.exitArray();
            input.exitField();
        } else {
            // An absent list becomes a new empty list, never null, which the writer then omits
            // again outside export mode.
            _instanceT.instances_ = new ArrayList<BTInstanceBase>();
        }
        // Same pattern as instances: count, then one object frame per element, then the list is
        // swapped in.
        if (input.enterField("occurrenceData", 3, (byte)9 /*T_array*/)) {
            int _len99 = input.enterArray();
            List<BTOccurrenceData> occurrenceData_NewValue99 = new ArrayList<BTOccurrenceData>(_len99);
            for (int i100 = 0; i100 < _len99; ++i100) {
                input.enterObject();
                _occurUnitsData = input.readPolymorphic(BTOccurrenceData.class, true);
                input.exitObject();
                occurrenceData_NewValue99.add(_occurUnitsData);
            }
            _instanceT.occurrenceData_ = occurrenceData_NewValue99;
            input.exitArray();
            input.exitField();
        } else {
            _instanceT.occurrenceData_ = new ArrayList<BTOccurrenceData>();
        }
        if (input.enterField("mateFeatures", 4, (byte)9 /*T_array*/)) {
            int _len103 = input.enterArray();
            List<BTMAssemblyFeature> mateFeatures_NewValue103 = new ArrayList<BTMAssemblyFeature>(_len103);
            for (int i104 = 0; i104 < _len103; ++i104) {
                input.enterObject();
                _occurMateFeature = input.readPolymorphic(BTMAssemblyFeature.class, true);
                input.exitObject();
                mateFeatures_NewValue103.add(_occurMateFeature);
            }
            _instanceT.mateFeatures_ = mateFeatures_NewValue103;
            input.exitArray();
            input.exitField();
        } else {
            _instanceT.mateFeatures_ = new ArrayList<BTMAssemblyFeature>();
        }
        // An absent name becomes "", which matches the writer skipping an empty name outside
        // export mode.
        if (input.enterField("name", 5, (byte)7 /*String*/)) {
            _instanceT.name_ = input.readString();
            input.exitField();
        } else {
            _instanceT.name_ = "";
        }
        if (input.enterField("namedPositions", 6, (byte)9 /*T_array*/)) {
            int _len107 = input.enterArray();
            List<BTAssemblyNamedPosition> namedPositions_NewValue107 = new ArrayList<BTAssemblyNamedPosition>(_len107);
            for (int i108 = 0; i108 < _len107; ++i108) {
                input.enterObject();
                _occurNamedPosition = input.readPolymorphic(BTAssemblyNamedPosition.class, true);
                input.exitObject();
                namedPositions_NewValue107.add(_occurNamedPosition);
            }
            _instanceT.namedPositions_ = namedPositions_NewValue107;
            input.exitArray();
            input.exitField();
        } else {
            _instanceT.namedPositions_ = new ArrayList<BTAssemblyNamedPosition>();
        }
        // Same object-field pattern as defaultUnits, with null as the default when the field is
        // absent.
        if (input.enterField("configurationData", 7, (byte)11 /*BT_polymorphic*/)) {
            input.enterObject();
            _inConfig = input.readPolymorphic(com.ixbetor.serialize.bsedit.BTMConfigurationData.class, true);
            input.exitObject();
            _instanceT.configurationData_ = _inConfig;
            input.exitField();
        } else {
            _instanceT.configurationData_ = null;
        }
        if (input.enterField("displayStates", 8, (byte)9 /*T_array*/)) {
            int _len111 = input.enterArray();
            List<BTAssemblyDisplayState> displayStates_NewValue111 = new ArrayList<BTAssemblyDisplayState>(_len111);
            for (int i112 = 0; i112 < _len111; ++i112) {
                input.enterObject();
                _occurDisplayState = input.readPolymorphic(BTAssemblyDisplayState.class, true);
                input.exitObject();
                displayStates_NewValue111.add(_occurDisplayState);
            }
            _instanceT.displayStates_ = displayStates_NewValue111;
            input.exitArray();
            input.exitField();
        } else {
            _instanceT.displayStates_ = new ArrayList<BTAssemblyDisplayState>();
        }
        // solveOptions is field number 10, which matches FIELD_INDEX_SOLVEOPTIONS 0x42500a.
        if (input.enterField("solveOptions", 10, (byte)11 /*BT_polymorphic*/)) {
            input.enterObject();
            _inOptions = input.readPolymorphic(BTSolveOptions.class, true);
            input.exitObject();
            _instanceT.solveOptions_ = _inOptions;
            input.exitField();
        } else {
            _instanceT.solveOptions_ = null;
        }
        if (input.enterField("lockedPosition", 11, (byte)11 /*BT_polymorphic*/)) {
            input.enterObject();
            _inLockedPos = input.readPolymorphic(BTAssemblyLockedPosition.class, true);
            input.exitObject();
            _instanceT.lockedPosition_ = _inLockedPos;
            input.exitField();
        } else {
            _instanceT.lockedPosition_ = null;
        }
        // The last field of this class is variableStudios, number 12; the reader needs no more
        // fields after this one before it closes the section.
        if (input.enterField("variableStudios", 12, (byte)9 /*T_array*/)) {
            int _len115 = input.enterArray();
            List<com.ixbetor.serialize.bsedit.BTMVariableStudioReference> variableStudios_NewValue115 = new ArrayList<com.ixbetor.serialize.bsedit.BTMVariableStudioReference>(_len115);
            for (int i116 = 0; i116 < _len115; ++i116) {
                input.enterObject();
                _occurVS = input.readPolymorphic(com.ixbetor.serialize.bsedit.BTMVariableStudioReference.class, true);
                input.exitObject();
                variableStudios_NewValue115.add(_occurVS);
            }
            _instanceT.variableStudios_ = variableStudios_NewValue115;
            input.exitArray();
            input.exitField();
        } else {
            _instanceT.variableStudios_ = new ArrayList<com.ixbetor.serialize.bsedit.BTMVariableStudioReference>();
        }
        // Closes this class's section; readData relies on this before it scans the base-class
        // sections.
        input.exitClass();
    }

    /**
     * Resets all fields declared by this class to their default values.
     */
    protected static void initNonpolymorphic(GBTAssembly _instanceT) {
        // Gives each field the same default the reader uses for an absent field; the lists get
        // fresh instances, so nodes reset here share no list.
        _instanceT.version_ = 0;
        _instanceT.defaultUnits_ = null;
        _instanceT.instances_ = new ArrayList<BTInstanceBase>();
        _instanceT.occurrenceData_ = new ArrayList<BTOccurrenceData>();
        _instanceT.mateFeatures_ = new ArrayList<BTMAssemblyFeature>();
        _instanceT.name_ = "";
        _instanceT.namedPositions_ = new ArrayList<BTAssemblyNamedPosition>();
        _instanceT.configurationData_ = null;
        _instanceT.displayStates_ = new ArrayList<BTAssemblyDisplayState>();
        _instanceT.solveOptions_ = null;
        _instanceT.lockedPosition_ = null;
        _instanceT.variableStudios_ = new ArrayList<com.ixbetor.serialize.bsedit.BTMVariableStudioReference>();
    }

    @Override
    public void writeData(BTOutputStream output) throws IOException {
        // A top-level write passes isSuperclass false, so no class header for this class is opened
        // by this method.
        writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream output, GBTAssembly _instanceT, boolean isSuperclass) throws IOException {
        // When a subclass writes this class as its base, the section is opened with class id
        // 0x425, the same prefix the field indices use.
        if (isSuperclass) {
            output.enterClass(0x425); // com.ixbetor.serialize.assembly.BTAssembly
        }
        // Outside export mode a field is written only when it differs from its default, while
        // export mode writes every field. For example version 2 is written and version 0 is not,
        // and the reader restores 0 for the missing field.
        if (_instanceT.version_!= 0 || output.isExportMode()) {
            output.enterField("version", 0, (byte)2);
            output.writeInt32(_instanceT.version_);
            output.exitField();
        }
        if (_instanceT.defaultUnits_!= null || output.isExportMode()) {
            output.enterField("defaultUnits", 1, (byte)11 /*BT_polymorphic*/);
            // Each object is written inside an object frame opened with true, mirroring the
            // enterObject calls in the reader.
            output.enterObject(true);
            output.writePolymorphic(_instanceT.defaultUnits_);
            output.exitObject();
            output.exitField();
        }
        // Because && binds tighter than ||, this reads as (non-null and non-empty) or export mode:
        // outside export mode an empty list is skipped, and the reader recreates it as an empty
        // list.
        if (_instanceT.instances_!= null && !_instanceT.instances_.isEmpty() || output.isExportMode()) {
            output.enterField("instances", 2, (byte)9 /*T_array*/);
            // The count goes out before the elements, and the reader uses it both as its loop
            // bound and as the list's initial capacity.
            output.enterArray(_instanceT.instances_.size());
            for (int i97 = 0; i97 < _instanceT.instances_.size(); ++i97) {
                output.enterObject(true);
                output.writePolymorphic(_instanceT.instances_.get(i97));
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
        // Same list pattern as instances; elements are written in list order even though
        // isOrderIndependentList marks this list as order independent.
        if (_instanceT.occurrenceData_!= null && !_instanceT.occurrenceData_.isEmpty() || output.isExportMode()) {
            output.enterField("occurrenceData", 3, (byte)9 /*T_array*/);
            output.enterArray(_instanceT.occurrenceData_.size());
            for (int i101 = 0; i101 < _instanceT.occurrenceData_.size(); ++i101) {
                output.enterObject(true);
                output.writePolymorphic(_instanceT.occurrenceData_.get(i101));
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
        if (_instanceT.mateFeatures_!= null && !_instanceT.mateFeatures_.isEmpty() || output.isExportMode()) {
            output.enterField("mateFeatures", 4, (byte)9 /*T_array*/);
            output.enterArray(_instanceT.mateFeatures_.size());
            for (int i105 = 0; i105 < _instanceT.mateFeatures_.size(); ++i105) {
                output.enterObject(true);
                output.writePolymorphic(_instanceT.mateFeatures_.get(i105));
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
        // Calling equals on the literal means the test does not dereference name_ itself; an empty
        // name is skipped outside export mode.
        if (!"".equals(_instanceT.name_) || output.isExportMode()) {
            output.enterField("name", 5, (byte)7 /*String*/);
            output.writeString(_instanceT.name_);
            output.exitField();
        }
        if (_instanceT.namedPositions_!= null && !_instanceT.namedPositions_.isEmpty() || output.isExportMode()) {
            output.enterField("namedPositions", 6, (byte)9 /*T_array*/);
            output.enterArray(_instanceT.namedPositions_.size());
            for (int i109 = 0; i109 < _instanceT.namedPositions_.size(); ++i109) {
                output.enterObject(true);
                output.writePolymorphic(_instanceT.namedPositions_.get(i109));
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
        // Same object-field pattern as defaultUnits: omitted when null outside export mode.
        if (_instanceT.configurationData_!= null || output.isExportMode()) {
            output.enterField("configurationData", 7, (byte)11 /*BT_polymorphic*/);
            output.enterObject(true);
            output.writePolymorphic(_instanceT.configurationData_);
            output.exitObject();
            output.exitField();
        }
        if (_instanceT.displayStates_!= null && !_instanceT.displayStates_.isEmpty() || output.isExportMode()) {
            output.enterField("displayStates", 8, (byte)9 /*T_array*/);
            output.enterArray(_instanceT.displayStates_.size());
            for (int i113 = 0; i113 < _instanceT.displayStates_.size(); ++i113) {
                output.enterObject(true);
                output.writePolymorphic(_instanceT.displayStates_.get(i113));
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
        // Written under field number 10, the same number the reader expects for solveOptions.
        if (_instanceT.solveOptions_!= null || output.isExportMode()) {
            output.enterField("solveOptions", 10, (byte)11 /*BT_polymorphic*/);
            output.enterObject(true);
            output.writePolymorphic(_instanceT.solveOptions_);
            output.exitObject();
            output.exitField();
        }
        if (_instanceT.lockedPosition_!= null || output.isExportMode()) {
            output.enterField("lockedPosition", 11, (byte)11 /*BT_polymorphic*/);
            output.enterObject(true);
            output.writePolymorphic(_instanceT.lockedPosition_);
            output.exitObject();
            output.exitField();
        }
        // The last list of this class; after it the section is closed and the base class writes.
        if (_instanceT.variableStudios_!= null && !_instanceT.variableStudios_.isEmpty() || output.isExportMode()) {
            output.enterField("variableStudios", 12, (byte)9 /*T_array*/);
            output.enterArray(_instanceT.variableStudios_.size());
            for (int i117 = 0; i117 < _instanceT.variableStudios_.size(); ++i117) {
                output.enterObject(true);
                output.writePolymorphic(_instanceT.variableStudios_.get(i117));
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
        // Closes this class's section before the base class writes its own, passing isSuperclass
        // true, as this method receives when a subclass calls it for its base.
        output.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(output, _instanceT, true);
        if (!isSuperclass) {
            output.exitClass();
        }
    }

    // CHECKSTYLE:OFF Generated code

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("fallthrough")
    public BTTreeNode getChild(BTChildReference targetReference) {
        // Switches on the field index alone; list fields also use the position within the field,
        // which goes through getBoundsChecked. Version, name, solveOptions and lockedPosition have
        // no case and fall to null, as does any index from another class.
        switch (targetReference.getFieldIndex()) {
            case 0x425001:
            {
                // A null defaultUnits comes back as null, the same result as an index with no
                // case.
                return getDefaultUnits();
            }
            case 0x425002:
            {
                // Positions index the live list in the order toNextReference walks them.
                return getBoundsChecked(getInstances(), targetReference.getIndexInField());
            }
            case 0x425003:
            {
                return getBoundsChecked(getOccurrenceData(), targetReference.getIndexInField());
            }
            case 0x425004:
            {
                return getBoundsChecked(getMateFeatures(), targetReference.getIndexInField());
            }
            case 0x425006:
            {
                return getBoundsChecked(getNamedPositions(), targetReference.getIndexInField());
            }
            case 0x425007:
            {
                // A null configurationData comes back as null, as for defaultUnits.
                return getConfigurationData();
            }
            case 0x425008:
            {
                return getBoundsChecked(getDisplayStates(), targetReference.getIndexInField());
            }
            case 0x42500c:
            {
                return getBoundsChecked(getVariableStudios(), targetReference.getIndexInField());
            }
            default:
            {
                return null;
            }
        }
    }

    /**
     * {@inheritDoc}
     * 
     * Implementation is suitable for a generated class.
     */
    @Override
    public boolean setChild(BTChildReference targetReference, BTTreeNode newChild) {
        // A child of the wrong type, a position outside a list or an IllegalArgumentException from
        // a setter is caught and reported as false instead of being thrown.
        try {
            switch (targetReference.getFieldIndex()) {
                // Singular child fields are replaced outright, and a null child clears the field.
                case 0x425001:
                {
                    // (com.ixbetor.serialize.bsedit.BTMUnitsDefault) 
                    setDefaultUnits((com.ixbetor.serialize.bsedit.BTMUnitsDefault)newChild);
                    return true;
                }
                // List.set only replaces an existing element and cannot append, so the position
                // must be below the size, for example 0 to 2 for three instances. A null child is
                // stored as a null element, which verifyNoNullsInCollections later rejects.
                case 0x425002:
                {
                    // (BTInstanceBase) 
                    getInstances().set(targetReference.getIndexInField(), (BTInstanceBase)newChild);
                    return true;
                }
                case 0x425003:
                {
                    // (BTOccurrenceData) 
                    getOccurrenceData().set(targetReference.getIndexInField(), (BTOccurrenceData)newChild);
                    return true;
                }
                case 0x425004:
                {
                    // (BTMAssemblyFeature) 
                    getMateFeatures().set(targetReference.getIndexInField(), (BTMAssemblyFeature)newChild);
                    return true;
                }
                case 0x425006:
                {
                    // (BTAssemblyNamedPosition) 
                    getNamedPositions().set(targetReference.getIndexInField(), (BTAssemblyNamedPosition)newChild);
                    return true;
                }
                case 0x425007:
                {
                    // (com.ixbetor.serialize.bsedit.BTMConfigurationData) 
                    setConfigurationData((com.ixbetor.serialize.bsedit.BTMConfigurationData)newChild);
                    // Like defaultUnits, this replaces the whole object field.
                    return true;
                }
                case 0x425008:
                {
                    // (BTAssemblyDisplayState) 
                    getDisplayStates().set(targetReference.getIndexInField(), (BTAssemblyDisplayState)newChild);
                    return true;
                }
                case 0x42500c:
                {
                    // (com.ixbetor.serialize.bsedit.BTMVariableStudioReference) 
                    getVariableStudios().set(targetReference.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMVariableStudioReference)newChild);
                    return true;
                }
            }
            // Indices with no case, the non-child fields among them, leave the node unchanged and
            // return false.
            return false;
        } catch (ClassCastException | IndexOutOfBoundsException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean toNextReference(BTChildReference childRef) {
        // Moves the reference to the next child slot in the order defaultUnits, instances,
        // occurrenceData, mateFeatures, namedPositions, configurationData, displayStates,
        // variableStudios, which is the ascending order of the child field indices, starting from
        // getFirstChildField.
        switch (childRef.getFieldIndex()) {
            case 0x425001:
            {
                // A singular field has a single slot, so the step goes straight to the next field;
                // only the field index is changed here, not the position.
                childRef.setFieldIndex(0x425002);
                break;
            }
            case 0x425002:
            {
                // For example, with three instances position 1 moves to 2, while position 2 fails
                // 2 + 1 < 3 and moves to occurrenceData at position 0. A negative position also
                // moves on to the next field.
                if (childRef.getIndexInField() >= 0 && childRef.getIndexInField() + 1 < getInstances().size()) {
                    childRef.setIndexInField(childRef.getIndexInField() + 1);
                    break;
                } else {
                    // The next list is entered at position 0 even when it is empty, because the
                    // move does not check the size of the target list.
                    childRef.setFieldIndex(0x425003);
                    childRef.setIndexInField(0);
                }
                break;
            }
            case 0x425003:
            {
                if (childRef.getIndexInField() >= 0 && childRef.getIndexInField() + 1 < getOccurrenceData().size()) {
                    childRef.setIndexInField(childRef.getIndexInField() + 1);
                    break;
                } else {
                    childRef.setFieldIndex(0x425004);
                    childRef.setIndexInField(0);
                }
                break;
            }
            case 0x425004:
            {
                if (childRef.getIndexInField() >= 0 && childRef.getIndexInField() + 1 < getMateFeatures().size()) {
                    childRef.setIndexInField(childRef.getIndexInField() + 1);
                    break;
                } else {
                    childRef.setFieldIndex(0x425006);
                    childRef.setIndexInField(0);
                }
                break;
            }
            case 0x425006:
            {
                if (childRef.getIndexInField() >= 0 && childRef.getIndexInField() + 1 < getNamedPositions().size()) {
                    childRef.setIndexInField(childRef.getIndexInField() + 1);
                    break;
                } else {
                    childRef.setFieldIndex(0x425007);
                    childRef.setIndexInField(0);
                }
                break;
            }
            case 0x425007:
            {
                // configurationData is singular, so the reference moves straight on to
                // displayStates.
                childRef.setFieldIndex(0x425008);
                break;
            }
            case 0x425008:
            {
                if (childRef.getIndexInField() >= 0 && childRef.getIndexInField() + 1 < getDisplayStates().size()) {
                    childRef.setIndexInField(childRef.getIndexInField() + 1);
                    break;
                } else {
                    // namedPositions and displayStates lead to the next list index, 0x42500c,
                    // because the indices in between belong to non-child fields.
                    childRef.setFieldIndex(0x42500c);
                    childRef.setIndexInField(0);
                }
                break;
            }
            case 0x42500c:
            {
                // At the last variableStudios element no field follows, so false is returned and
                // the reference keeps its last position.
                if (childRef.getIndexInField() >= 0 && childRef.getIndexInField() + 1 < getVariableStudios().size()) {
                    childRef.setIndexInField(childRef.getIndexInField() + 1);
                    break;
                } else {
                    // No more children
                    return false;
                }
            }
            // Indices outside the chain, such as version, name, solveOptions or lockedPosition,
            // are not child fields and return false with the reference unchanged.
            default:
            {
                // Not a child field
                return false;
            }
        }
        // Reached after every successful step within a list or to a new field.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("rawtypes") 
    @Override
    public List<? extends BTTreeNode> getChildListField(int childFieldIndex) {
        // Returns the live list, so changes through it reach this node; singular and non-child
        // indices return null.
        switch(childFieldIndex) {
            case 0x425002:
                return getInstances(); 
            case 0x425003:
                return getOccurrenceData(); 
            case 0x425004:
                return getMateFeatures(); 
            case 0x425006:
                return getNamedPositions(); 
            case 0x425008:
                return getDisplayStates(); 
            case 0x42500c:
                return getVariableStudios(); 
            default:
                return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Integer> getChildListIndices() {
        // A new fixed-size list on each call, in the same order in which toNextReference visits
        // the list fields.
        return Arrays.asList(0x425002,0x425003,0x425004,0x425006,0x425008,0x42500c);
    }

    /**
     * Return true if the unserialized data of the BTSerializableMessage is the same
     * as for this object. This method does not compare the contents of
     * child lists or fields.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode other) {
        // Compares only the fields that are not reachable as children: version, name, solveOptions
        // and lockedPosition, the ones getChild has no case for. defaultUnits, configurationData
        // and the lists are left to the comparison of children.
        if (!super.nonChildDeepEquals(other)) {
            return false;
        }
        // Throws ClassCastException for an other that is not a GBTAssembly but passed the
        // base-class check.
        GBTAssembly T = (GBTAssembly)other;
        if (version_ != T.version_) return false;
        if (!this.name_.equals(T.name_)) return false;
        // Null matches null, null does not match non-null, and two non-null values are compared
        // with deepEquals.
        if (solveOptions_ == null) {
            if (T.solveOptions_ != null) {
                return false;
            }
        } else if (!solveOptions_.deepEquals(T.solveOptions_)) {
            return false;
        }
        if (lockedPosition_ == null) {
            if (T.lockedPosition_ != null) {
                return false;
            }
        } else if (!lockedPosition_.deepEquals(T.lockedPosition_)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // The non-list fields in field order; these are the same indices that getChildField and
        // setChildField handle.
        return Arrays.asList(0x425000,0x425001,0x425005,0x425007,0x42500a,0x42500b);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTFieldValue getChildField(int childFieldIndex) {
        // Wraps the current value in the field-value type for that index; an object field with no
        // value is wrapped as null.
        switch(childFieldIndex) {
            case 0x425000:
                // version is wrapped as an integer value, and setChildField expects the same
                // wrapper back for index 0x425000.
                return new BTFieldValueInteger(getVersion());
            case 0x425001:
                return new BTFieldValueObject(getDefaultUnits());
            case 0x425005:
                return new BTFieldValueString(getName());
            case 0x425007:
                return new BTFieldValueObject(getConfigurationData());
            case 0x42500a:
                return new BTFieldValueObject(getSolveOptions());
            case 0x42500b:
                return new BTFieldValueObject(getLockedPosition());
            default:
                return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setChildField(int childFieldIndex, BTFieldValue value) {
        try {
            switch(childFieldIndex) {
                case 0x425000:
                    // Each value must have the wrapper type that getChildField produces for the
                    // same index; any other type throws ClassCastException, which is caught below
                    // and returned as false.
                    setVersion(((BTFieldValueInteger)value).getValue());
                    return true;
                case 0x425001:
                    // The inner cast checks the wrapped object too, and it runs before the setter,
                    // so an object of another class returns false and leaves the field unchanged.
                    setDefaultUnits((com.ixbetor.serialize.bsedit.BTMUnitsDefault)((BTFieldValueObject)value).getValue());
                    return true;
                case 0x425005:
                    // A wrapped null string is refused by setName with NullPointerException, which
                    // this catch does not cover.
                    setName(((BTFieldValueString)value).getValue());
                    return true;
                case 0x425007:
                    setConfigurationData((com.ixbetor.serialize.bsedit.BTMConfigurationData)((BTFieldValueObject)value).getValue());
                    return true;
                case 0x42500a:
                    setSolveOptions((BTSolveOptions)((BTFieldValueObject)value).getValue());
                    return true;
                case 0x42500b:
                    setLockedPosition((BTAssemblyLockedPosition)((BTFieldValueObject)value).getValue());
                    return true;
                default:
                    return false;
            }
        }
        catch (ClassCastException | IllegalArgumentException e) {
            return false;
        }
    }
    // CHECKSTYLE:ON

    /**
     * Return true if other has the same data as this.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // Identity ends the comparison early, skipping the base-class check as well.
        if (this == other) {
            return true;
        }
        // Base-class data is compared first; the cast below then assumes other is a GBTAssembly.
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTAssembly T = (GBTAssembly)other;
        if (version_ != T.version_) return false;
        if (defaultUnits_ == null) {
            if (T.defaultUnits_ != null) {
                return false;
            }
        } else if (!defaultUnits_.deepEquals(T.defaultUnits_)) {
            return false;
        }
        // Lists match only with equal sizes and, position by position, null against null or
        // deepEquals true; the loop can run to T's size because the sizes were just found equal.
        if (instances_.size() != T.instances_.size()) return false;
        for (int i98 = 0; i98 < T.instances_.size(); ++i98) {
            if (instances_.get(i98) == null) {
                if (T.instances_.get(i98) != null) {
                    return false;
                }
            } else if (!instances_.get(i98).deepEquals(T.instances_.get(i98))) {
                return false;
            }
        }
        // Order counts here for every list, occurrenceData included, even though
        // isOrderIndependentList marks that list as order independent.
        if (occurrenceData_.size() != T.occurrenceData_.size()) return false;
        for (int i102 = 0; i102 < T.occurrenceData_.size(); ++i102) {
            if (occurrenceData_.get(i102) == null) {
                if (T.occurrenceData_.get(i102) != null) {
                    return false;
                }
            } else if (!occurrenceData_.get(i102).deepEquals(T.occurrenceData_.get(i102))) {
                return false;
            }
        }
        if (mateFeatures_.size() != T.mateFeatures_.size()) return false;
        for (int i106 = 0; i106 < T.mateFeatures_.size(); ++i106) {
            if (mateFeatures_.get(i106) == null) {
                if (T.mateFeatures_.get(i106) != null) {
                    return false;
                }
            } else if (!mateFeatures_.get(i106).deepEquals(T.mateFeatures_.get(i106))) {
                return false;
            }
        }
        // Both names are non-null by the setter and reader rules, so equals is called directly.
        if (!this.name_.equals(T.name_)) return false;
        if (namedPositions_.size() != T.namedPositions_.size()) return false;
        for (int i110 = 0; i110 < T.namedPositions_.size(); ++i110) {
            if (namedPositions_.get(i110) == null) {
                if (T.namedPositions_.get(i110) != null) {
                    return false;
                }
            } else if (!namedPositions_.get(i110).deepEquals(T.namedPositions_.get(i110))) {
                return false;
            }
        }
        // Null matches only null, and two non-null values go to deepEquals, as for defaultUnits.
        if (configurationData_ == null) {
            if (T.configurationData_ != null) {
                return false;
            }
        } else if (!configurationData_.deepEquals(T.configurationData_)) {
            return false;
        }
        if (displayStates_.size() != T.displayStates_.size()) return false;
        for (int i114 = 0; i114 < T.displayStates_.size(); ++i114) {
            if (displayStates_.get(i114) == null) {
                if (T.displayStates_.get(i114) != null) {
                    return false;
                }
            } else if (!displayStates_.get(i114).deepEquals(T.displayStates_.get(i114))) {
                return false;
            }
        }
        if (solveOptions_ == null) {
            if (T.solveOptions_ != null) {
                return false;
            }
        } else if (!solveOptions_.deepEquals(T.solveOptions_)) {
            return false;
        }
        if (lockedPosition_ == null) {
            if (T.lockedPosition_ != null) {
                return false;
            }
        } else if (!lockedPosition_.deepEquals(T.lockedPosition_)) {
            return false;
        }
        if (variableStudios_.size() != T.variableStudios_.size()) return false;
        for (int i118 = 0; i118 < T.variableStudios_.size(); ++i118) {
            if (variableStudios_.get(i118) == null) {
                if (T.variableStudios_.get(i118) != null) {
                    return false;
                }
            } else if (!variableStudios_.get(i118).deepEquals(T.variableStudios_.get(i118))) {
                return false;
            }
        }
        // Reached only when every field of this class and of the base class matched.
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Descends into each non-null singular object field. A null singular field is allowed.
        // A null element in any list field is rejected, and each list element is descended into.
        super.verifyNoNullsInCollections();
        // The null check on each list runs before its element loop, because the loop calls a
        // method on each element and a null element would otherwise end in NullPointerException
        // instead of BTNullInCollectionException.
        verifyNoNullsInCollection(getInstances(), INSTANCES);
        for (BTInstanceBase item : getInstances()) {
            item.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getOccurrenceData(), OCCURRENCEDATA);
        for (BTOccurrenceData item : getOccurrenceData()) {
            item.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getMateFeatures(), MATEFEATURES);
        for (BTMAssemblyFeature item : getMateFeatures()) {
            item.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getNamedPositions(), NAMEDPOSITIONS);
        for (BTAssemblyNamedPosition item : getNamedPositions()) {
            item.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getDisplayStates(), DISPLAYSTATES);
        for (BTAssemblyDisplayState item : getDisplayStates()) {
            item.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getVariableStudios(), VARIABLESTUDIOS);
        for (com.ixbetor.serialize.bsedit.BTMVariableStudioReference item : getVariableStudios()) {
            item.verifyNoNullsInCollections();
        }
        // Singular object fields are checked after all lists, and only when set.
        if (getDefaultUnits() != null) {
            getDefaultUnits().verifyNoNullsInCollections();
        }
        if (getConfigurationData() != null) {
            getConfigurationData().verifyNoNullsInCollections();
        }
        if (getSolveOptions() != null) {
            getSolveOptions().verifyNoNullsInCollections();
        }
        if (getLockedPosition() != null) {
            getLockedPosition().verifyNoNullsInCollections();
        }
    }

    /**
     * Placeholder for an unknown subclass, allowing polymorphic types to be
     * read without the concrete class being known.
     */
    public static final class Unknown1061 extends BTAssembly {

        /**
         * Overrides clone so that the copy stays an Unknown1061 and does not become the plain
         * BTAssembly that the inherited clone creates.
         */
        @Override
        public GBTAssembly.Unknown1061 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                GBTAssembly.Unknown1061 clone = new GBTAssembly.Unknown1061();
                clone.copyData(this);
                return clone;
            }
        }

        /**
         * Two placeholders are equal only when they are the same object; equal field values are
         * not enough.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        /**
         * Final, so no subclass can report itself as a known class.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

    }

    /**
     * See {@link BTTreeNode#getFirstChildField()} 
     *      
     */
    @Override         
    public int getFirstChildField() {
        // Start of the toNextReference chain: defaultUnits, the lowest child field index, because
        // version at 0x425000 is not a child.
        return 0x425001;
    }

    /**
     * See {@link BTTreeNode#isOrderIndependentList(int fieldIndex)}
     */
    @Override
    public boolean isOrderIndependentList(int fieldIndex) {
        // Only occurrenceData is order independent; every other index, including those of other
        // classes, returns false.
        switch(fieldIndex) {
            default:
                return fieldIndex == 0x425003;
        }
    }
}

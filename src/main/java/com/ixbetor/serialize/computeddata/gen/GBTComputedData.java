/*
 * Holds the results computed for a tree as one serializable node: a map of per-key node data,
 * notices, console text, sheet-metal models, property and annotation data maps, inspection lists,
 * two flags and a module count. readData and writeData move these fields through BTInputStream and
 * BTOutputStream in a fixed order of numbered fields, followed by a GBTTreeNode base section.
 * Default values are left out of non-export output and restored on read. The three list fields are
 * exposed as tree children through getChild, setChild and toNextReference, the four map fields
 * through the generic map accessors, and the four scalar fields through getChildField and
 * setChildField.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.bsparse.BTNotice;
import com.ixbetor.serialize.computeddata.BTComputedData;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.computeddata.BTPropertyComputedData;
import com.ixbetor.serialize.computeddata.BTSMModel;
import com.ixbetor.serialize.computeddata.annotation.BTInspectionList;
import com.ixbetor.serialize.computeddata.annotation.BTMbdAnnotationComputedData;
import com.ixbetor.serialize.computeddata.annotation.BTModelAnnotationComputedData;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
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

/**
 * Every setter returns the instance cast to BTComputedData, so chained calls work only when the
 * runtime object is a BTComputedData or a subclass of it, such as Unknown768 below; any other
 * subclass of this type gets a ClassCastException from the setters.
 */
public abstract class GBTComputedData extends BTTreeNode {

    /**
     * Field names mapped to the names they are exported under.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final String COMPUTEDDATA = "computedData";
    /**
     * Each FIELD_INDEX constant equals 3145728 plus the field number that readDataNonpolymorphic
     * and writeDataNonpolymorphic pass to enterField; this one is 3145728 + 0 for field 0. The
     * tree-navigation and generic field methods below switch on these full values, never on the
     * small stream numbers.
     */
    public static final int FIELD_INDEX_COMPUTEDDATA = 3145728;

    public static final String NOTICES = "notices";
    public static final int FIELD_INDEX_NOTICES = 3145729;

    public static final String CONSOLE = "console";
    public static final int FIELD_INDEX_CONSOLE = 3145730;

    public static final String SHEETMETALMODELS = "sheetMetalModels";
    public static final int FIELD_INDEX_SHEETMETALMODELS = 3145731;

    public static final String NODEIDTOPROPERTYCOMPUTEDDATA = "nodeIdToPropertyComputedData";
    public static final int FIELD_INDEX_NODEIDTOPROPERTYCOMPUTEDDATA = 3145732;

    public static final String HASHOLES = "hasHoles";
    /**
     * Field number 8 on the stream: numbers 5 to 7 are not used by this class, so the index jumps
     * from 3145732 to 3145736.
     */
    public static final int FIELD_INDEX_HASHOLES = 3145736;

    public static final String HASCUTLISTS = "hasCutlists";
    public static final int FIELD_INDEX_HASCUTLISTS = 3145737;

    public static final String NODEIDTOANNOTATIONCOMPUTEDDATA = "nodeIdToAnnotationComputedData";
    public static final int FIELD_INDEX_NODEIDTOANNOTATIONCOMPUTEDDATA = 3145738;

    public static final String INSPECTIONLISTS = "inspectionLists";
    public static final int FIELD_INDEX_INSPECTIONLISTS = 3145739;

    public static final String IDTOANNOTATIONCOMPUTEDDATA = "idToAnnotationComputedData";
    public static final int FIELD_INDEX_IDTOANNOTATIONCOMPUTEDDATA = 3145740;

    public static final String NUMFEATURESCRIPTMODULES = "numFeatureScriptModules";
    public static final int FIELD_INDEX_NUMFEATURESCRIPTMODULES = 3145741;

    public static final String MODEL_COMPUTED_DATA_ID = "ModelComputedData";

    public static final String CONFIGURATION_DATA_FEATURE_ID = "ConfigurationDataFeature";

    /**
     * These initial values match those set by initNonpolymorphic, by the else branches of
     * readDataNonpolymorphic and by the skip checks in writeDataNonpolymorphic, so a freshly built
     * object written in non-export mode emits none of its own fields.
     */
    private Map<String, BTNodeComputedData> computedData_ = new HashMap<>();
    private List<BTNotice> notices_ = new ArrayList<>();
    private String console_ = "";
    private List<BTSMModel> sheetMetalModels_ = new ArrayList<>();
    private Map<String, BTPropertyComputedData> nodeIdToPropertyComputedData_ = new HashMap<>();
    private boolean hasHoles_ = false;
    private boolean hasCutlists_ = false;
    private Map<String, BTModelAnnotationComputedData> nodeIdToAnnotationComputedData_ = new HashMap<>();
    private List<BTInspectionList> inspectionLists_ = new ArrayList<>();
    private Map<String, BTMbdAnnotationComputedData> idToAnnotationComputedData_ = new HashMap<>();
    private int numFeatureScriptModules_ = 0;

    // Static initializer for FIELD_NAMES_TO_EXPORT_FIELD_NAMES
    static {
        // Starts from the base class's map so inherited names stay exportable; each field of this
        // class is then exported under its own name, e.g. NOTICES maps "notices" to "notices". The
        // map is wrapped as unmodifiable before it is published, so later put calls on
        // FIELD_NAMES_TO_EXPORT_FIELD_NAMES throw UnsupportedOperationException.
        final Map<String, String> exports = new HashMap<>();
        exports.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exports.put(NOTICES, "notices");
        exports.put(CONSOLE, "console");
        exports.put(SHEETMETALMODELS, "sheetMetalModels");
        exports.put(IDTOANNOTATIONCOMPUTEDDATA, "idToAnnotationComputedData");
        exports.put(INSPECTIONLISTS, "inspectionLists");
        exports.put(HASHOLES, "hasHoles");
        exports.put(NODEIDTOANNOTATIONCOMPUTEDDATA, "nodeIdToAnnotationComputedData");
        exports.put(HASCUTLISTS, "hasCutlists");
        exports.put(NUMFEATURESCRIPTMODULES, "numFeatureScriptModules");
        exports.put(NODEIDTOPROPERTYCOMPUTEDDATA, "nodeIdToPropertyComputedData");
        exports.put(COMPUTEDDATA, "computedData");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exports);
    }

    /**
     * The no-argument constructor leaves every field at its declared default; the id constructor
     * below hands the id to BTTreeNode and sets the same defaults.
     */
    protected GBTComputedData() {
    }

    protected GBTComputedData(BTObjectId id) {
        super(id);
    }

    /**
     * Returns the live map, not a copy; getChildMap, removeMapChildFieldValue and
     * setMapChildFieldValue read and change the field through this getter.
     */
    public Map<String, BTNodeComputedData> getComputedData(){
        return computedData_;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes the caller makes to it show up
     * here. Null is rejected with NullPointerException, keeping the field non-null for the size()
     * and containsKey calls in deepEquals and writeDataNonpolymorphic.
     */
    public BTComputedData setComputedData(Map<String, BTNodeComputedData> newValue){
        if(newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        computedData_ = newValue;
        return (BTComputedData)this;
    }

    public List<BTNotice> getNotices(){
        return notices_;
    }

    /**
     * Order matters: deepEquals compares notices position by position, and child references
     * address them by index in this list.
     */
    public BTComputedData setNotices(List<BTNotice> newValue){
        if(newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        notices_ = newValue;
        return (BTComputedData)this;
    }

    public String getConsole(){
        return console_;
    }

    /**
     * An empty string is the default; writeDataNonpolymorphic leaves it out in non-export mode and
     * readDataNonpolymorphic puts it back when the field is absent, so "" round-trips without
     * appearing on the stream.
     */
    public BTComputedData setConsole(String newValue){
        if(newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        console_ = newValue;
        return (BTComputedData)this;
    }

    public List<BTSMModel> getSheetMetalModels(){
        return sheetMetalModels_;
    }

    /**
     * The list is stored as given; setChild later replaces its elements in place through List.set,
     * so an unmodifiable list passed here makes those replacements fail.
     */
    public BTComputedData setSheetMetalModels(List<BTSMModel> newValue){
        if(newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sheetMetalModels_ = newValue;
        return (BTComputedData)this;
    }

    public Map<String, BTPropertyComputedData> getNodeIdToPropertyComputedData(){
        return nodeIdToPropertyComputedData_;
    }

    public BTComputedData setNodeIdToPropertyComputedData(Map<String, BTPropertyComputedData> newValue){
        if(newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeIdToPropertyComputedData_ = newValue;
        return (BTComputedData)this;
    }

    public boolean getHasHoles(){
        return hasHoles_;
    }

    /**
     * No null check is needed for a primitive; false is the default that non-export writes leave
     * out.
     */
    public BTComputedData setHasHoles(boolean newValue){
        hasHoles_ = newValue;
        return (BTComputedData)this;
    }

    public boolean getHasCutlists(){
        return hasCutlists_;
    }

    public BTComputedData setHasCutlists(boolean newValue){
        hasCutlists_ = newValue;
        return (BTComputedData)this;
    }

    /**
     * Marked deprecated, yet this map is still read, written, cloned and compared like the other
     * maps, so values set here still travel through serialization.
     */
    @Deprecated
    public Map<String, BTModelAnnotationComputedData> getNodeIdToAnnotationComputedData(){
        return nodeIdToAnnotationComputedData_;
    }

    @Deprecated
    public BTComputedData setNodeIdToAnnotationComputedData(Map<String, BTModelAnnotationComputedData> newValue){
        if(newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeIdToAnnotationComputedData_ = newValue;
        return (BTComputedData)this;
    }

    public List<BTInspectionList> getInspectionLists(){
        return inspectionLists_;
    }

    public BTComputedData setInspectionLists(List<BTInspectionList> newValue){
        if(newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inspectionLists_ = newValue;
        return (BTComputedData)this;
    }

    /**
     * Keyed by string ids; on the stream it uses the same key/value entry layout as the other
     * three maps.
     */
    public Map<String, BTMbdAnnotationComputedData> getIdToAnnotationComputedData(){
        return idToAnnotationComputedData_;
    }

    public BTComputedData setIdToAnnotationComputedData(Map<String, BTMbdAnnotationComputedData> newValue){
        if(newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        idToAnnotationComputedData_ = newValue;
        return (BTComputedData)this;
    }

    public int getNumFeatureScriptModules(){
        return numFeatureScriptModules_;
    }

    /**
     * Zero is the default and is left out of non-export output; any other int, including
     * negatives, is stored as given and written with writeInt32.
     */
    public BTComputedData setNumFeatureScriptModules(int newValue){
        numFeatureScriptModules_ = newValue;
        return (BTComputedData)this;
    }

    @Override
    public BTComputedData setNodeId(BTObjectId newValue){
        super.setNodeId(newValue);
        return (BTComputedData)this;
    }

    /**
     *  A polymorphic clone of this object.
     */
    @Override
    public BTComputedData clone() {
        // The construction mode is opened for the duration of the copy and closed by
        // try-with-resources even if copyData throws. The result is always a plain BTComputedData,
        // whatever the runtime class of this object; Unknown768 overrides clone to keep its own
        // type.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTComputedData clone = new BTComputedData();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Base fields are copied first; the cast then requires otherMessage to be a
        // GBTComputedData, otherwise a ClassCastException is thrown. Collections go through
        // cloneMap and cloneList, while the string and primitives are assigned directly; sharing
        // the string is harmless because Java strings are immutable.
        super.copyData(otherMessage);
        GBTComputedData other = (GBTComputedData)otherMessage;
        computedData_ = cloneMap(other.computedData_);
        notices_ = cloneList(other.notices_);
        console_ = other.console_;
        sheetMetalModels_ = cloneList(other.sheetMetalModels_);
        nodeIdToPropertyComputedData_ = cloneMap(other.nodeIdToPropertyComputedData_);
        hasHoles_ = other.hasHoles_;
        hasCutlists_ = other.hasCutlists_;
        nodeIdToAnnotationComputedData_ = cloneMap(other.nodeIdToAnnotationComputedData_);
        inspectionLists_ = cloneList(other.inspectionLists_);
        idToAnnotationComputedData_ = cloneMap(other.idToAnnotationComputedData_);
        numFeatureScriptModules_ = other.numFeatureScriptModules_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own fields come first on the stream, and readDataNonpolymorphic ends by
        // closing that class section; the base class data follows it.
        readDataNonpolymorphic(in,this);
        // With flexible base classes, the base data arrives as tagged class sections read in a
        // loop until enterClass returns 0. Tag 20 holds the GBTTreeNode fields; any other tag is
        // skipped with exitClass, so a stream carrying extra sections still loads. If no tag-20
        // section was seen, initNonpolymorphic gives the base fields their defaults instead of
        // leaving earlier values in place.
        if ( in.supportsFlexibleBaseClasses() ) {
            boolean initCalled = false;
            while (true) {
                int type = in.enterClass();
                if (type == 0) {
                    break;
                }
                switch (type) {
                    case 20:
                            GBTTreeNode.readDataNonpolymorphic(in,this);
                            initCalled = true;
                            break;
                    default:
                            // Skip base classes this version does not know
                            in.exitClass();
                            break;
                }
            }
            if (!initCalled) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else {
            // Without that support the base fields follow directly, with no tag, in the order
            // GBTTreeNode writes them.
            GBTTreeNode.readDataNonpolymorphic(in,this);
        }
    }

    /**
     * Reads fields in ascending field number (0 to 4, then 8 to 13), the same order
     * writeDataNonpolymorphic writes them. When enterField returns false the field is absent, and
     * the else branch stores the same default the constructor uses, so an object reused for
     * reading does not keep old values.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTComputedData self) throws IOException {
        if(in.enterField(COMPUTEDDATA, 0, (byte) 10)) {
            // A map arrives as an array of entry objects, each holding a "key" string field and a
            // "value" field that wraps a polymorphic object. The new map replaces the field only
            // after all entries are read. If two entries share a key, HashMap.put keeps the later
            // one, so three entries of which two share a key end as a map of two.
            int computedDataSize = in.enterArray();
            Map<String, BTNodeComputedData> computedData = new HashMap<>();
            for (int i = 0; i < computedDataSize; ++i) {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                String key = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                in.enterObject();
                BTNodeComputedData node = in.readPolymorphic(BTNodeComputedData.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                computedData.put(key, node);
            }
            self.computedData_ = computedData;
            in.exitArray();
            in.exitField();
        } else {
            self.computedData_ = new HashMap<>();
        }

        if(in.enterField(NOTICES, 1, (byte) 9)) {
            int noticesSize = in.enterArray();
            // The array size presizes the list; elements keep stream order, which deepEquals and
            // the child-reference methods depend on.
            List<BTNotice> notices = new ArrayList<>(noticesSize);
            for (int i = 0; i < noticesSize; ++i) {
                in.enterObject();
                BTNotice tempValue = in.readPolymorphic(BTNotice.class, true);
                in.exitObject();
                notices.add(tempValue);
            }
            self.notices_ = notices;
            in.exitArray();
            in.exitField();
        } else {
            self.notices_ = new ArrayList<>();
        }

        // The console string is read as one value; when the field is absent it becomes the empty
        // string.
        if(in.enterField(CONSOLE, 2, (byte) 7)) {
            String console = in.readString();
            self.console_ = console;
            in.exitField();
        } else {
            self.console_ = "";
        }

        if(in.enterField(SHEETMETALMODELS, 3, (byte) 9)) {
            int sheetMetalModelsSize = in.enterArray();
            List<BTSMModel> sheetMetalModels = new ArrayList<>(sheetMetalModelsSize);
            for (int i = 0; i < sheetMetalModelsSize; ++i) {
                in.enterObject();
                BTSMModel tempValue = in.readPolymorphic(BTSMModel.class, true);
                in.exitObject();
                sheetMetalModels.add(tempValue);
            }
            self.sheetMetalModels_ = sheetMetalModels;
            in.exitArray();
            in.exitField();
        } else {
            self.sheetMetalModels_ = new ArrayList<>();
        }

        // Same entry layout as the computedData map above, with BTPropertyComputedData values.
        if(in.enterField(NODEIDTOPROPERTYCOMPUTEDDATA, 4, (byte) 10)) {
            int nodeIdToPropertyComputedDataSize = in.enterArray();
            Map<String, BTPropertyComputedData> nodeIdToPropertyComputedData = new HashMap<>();
            for (int i = 0; i < nodeIdToPropertyComputedDataSize; ++i) {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                String key = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                in.enterObject();
                BTPropertyComputedData node = in.readPolymorphic(BTPropertyComputedData.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                nodeIdToPropertyComputedData.put(key, node);
            }
            self.nodeIdToPropertyComputedData_ = nodeIdToPropertyComputedData;
            in.exitArray();
            in.exitField();
        } else {
            self.nodeIdToPropertyComputedData_ = new HashMap<>();
        }

        // Outside export mode a flag is present on the stream only when it was true, so absence
        // reads back as false.
        if(in.enterField(HASHOLES, 8, (byte) 0)) {
            boolean hasHoles = in.readBoolean();
            self.hasHoles_ = hasHoles;
            in.exitField();
        } else {
            self.hasHoles_ = false;
        }

        if(in.enterField(HASCUTLISTS, 9, (byte) 0)) {
            boolean hasCutlists = in.readBoolean();
            self.hasCutlists_ = hasCutlists;
            in.exitField();
        } else {
            self.hasCutlists_ = false;
        }

        if(in.enterField(NODEIDTOANNOTATIONCOMPUTEDDATA, 10, (byte) 10)) {
            int nodeIdToAnnotationComputedDataSize = in.enterArray();
            Map<String, BTModelAnnotationComputedData> nodeIdToAnnotationComputedData = new HashMap<>();
            for (int i = 0; i < nodeIdToAnnotationComputedDataSize; ++i) {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                String key = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                in.enterObject();
                BTModelAnnotationComputedData node = in.readPolymorphic(BTModelAnnotationComputedData.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                nodeIdToAnnotationComputedData.put(key, node);
            }
            self.nodeIdToAnnotationComputedData_ = nodeIdToAnnotationComputedData;
            in.exitArray();
            in.exitField();
        } else {
            self.nodeIdToAnnotationComputedData_ = new HashMap<>();
        }

        if(in.enterField(INSPECTIONLISTS, 11, (byte) 9)) {
            int inspectionListsSize = in.enterArray();
            List<BTInspectionList> inspectionLists = new ArrayList<>(inspectionListsSize);
            for (int i = 0; i < inspectionListsSize; ++i) {
                in.enterObject();
                BTInspectionList tempValue = in.readPolymorphic(BTInspectionList.class, true);
                in.exitObject();
                inspectionLists.add(tempValue);
            }
            self.inspectionLists_ = inspectionLists;
            in.exitArray();
            in.exitField();
        } else {
            self.inspectionLists_ = new ArrayList<>();
        }

        if(in.enterField(IDTOANNOTATIONCOMPUTEDDATA, 12, (byte) 10)) {
            int idToAnnotationComputedDataSize = in.enterArray();
            Map<String, BTMbdAnnotationComputedData> idToAnnotationComputedData = new HashMap<>();
            for (int i = 0; i < idToAnnotationComputedDataSize; ++i) {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                String key = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                in.enterObject();
                BTMbdAnnotationComputedData node = in.readPolymorphic(BTMbdAnnotationComputedData.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                idToAnnotationComputedData.put(key, node);
            }
            self.idToAnnotationComputedData_ = idToAnnotationComputedData;
            in.exitArray();
            in.exitField();
        } else {
            self.idToAnnotationComputedData_ = new HashMap<>();
        }

        // Absence means the count was zero when written in non-export mode.
        if(in.enterField(NUMFEATURESCRIPTMODULES, 13, (byte) 2)) {
            int numFeatureScriptModules = in.readInt32();
            self.numFeatureScriptModules_ = numFeatureScriptModules;
            in.exitField();
        } else {
            self.numFeatureScriptModules_ = 0;
        }
        // Closes the section for this class; readData depends on this happening before it looks
        // for base-class sections.
        in.exitClass();
    }

    /**
     * Resets only this class's fields to their defaults, using fresh collections so nothing is
     * shared with earlier contents; base fields are left to GBTTreeNode.initNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTComputedData result) {
        result.computedData_ = new HashMap<>();
        result.notices_ = new ArrayList<>();
        result.console_ = "";
        result.sheetMetalModels_ = new ArrayList<>();
        result.nodeIdToPropertyComputedData_ = new HashMap<>();
        result.hasHoles_ = false;
        result.hasCutlists_ = false;
        result.nodeIdToAnnotationComputedData_ = new HashMap<>();
        result.inspectionLists_ = new ArrayList<>();
        result.idToAnnotationComputedData_ = new HashMap<>();
        result.numFeatureScriptModules_ = 0;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passes false, so this class's own fields are not wrapped in a tagged 768 section and the
        // trailing exitClass is issued inside writeDataNonpolymorphic instead.
        writeDataNonpolymorphic(out,this, false /*isSuperClass*/);
    }

    /**
     * Writes its own fields in field-number order, closes a class section, then writes the
     * GBTTreeNode fields by passing true so they form a tagged section. When writePolymorphicField
     * is true, the own fields are opened with enterClass(768) and the final exitClass is skipped;
     * when it is false, the final exitClass runs. writeSelfFields is reset to true before each
     * field and cleared when the value is at its default outside export mode.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTComputedData self, boolean writePolymorphicField) throws IOException {
        boolean writeSelfFields = true;
        if (writePolymorphicField) {
            out.enterClass(768);
        }
        // Outside export mode an empty map is left out entirely; the reader's default restores an
        // empty map, so an object with no entries round-trips unchanged. In export mode every
        // field is written even when empty, e.g. an empty map becomes an array of size 0.
        if ((self.computedData_ == null || self.computedData_.isEmpty()) && !out.isExportMode()) {
            writeSelfFields = false;
        }
        if (writeSelfFields) {
            out.enterField(COMPUTEDDATA, 0, (byte) 10);
            out.enterArray(self.computedData_.size());
            for (Map.Entry<String, BTNodeComputedData> entry : self.computedData_.entrySet()) {
                // Entry objects are opened with false and value objects with true, matching the
                // reader, which calls readPolymorphic only on the value. HashMap iteration order
                // decides entry order on the stream, so two equal maps can be written in different
                // orders.
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterObject(true);
                BTNodeComputedData node = entry.getValue();
                out.writePolymorphic(node);
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        writeSelfFields = true;
        if ((self.notices_ == null || self.notices_.isEmpty()) && !out.isExportMode()) {
            writeSelfFields = false;
        }
        if (writeSelfFields) {
            out.enterField(NOTICES, 1, (byte) 9);
            out.enterArray(self.notices_.size());
            // List elements are written in index order, each as a polymorphic object, and are read
            // back into the same positions.
            for(int i = 0; i < self.notices_.size(); ++i) {
                BTNotice tempValue = self.notices_.get(i);
                out.enterObject(true);
                out.writePolymorphic(tempValue);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        writeSelfFields = true;
        // An empty console is skipped outside export mode; any other string, however long, is
        // written whole as field 2.
        if (("".equals(self.console_)) && !out.isExportMode()) {
            writeSelfFields = false;
        }
        if (writeSelfFields) {
            out.enterField(CONSOLE, 2, (byte) 7);
            String console = self.console_;
            out.writeString(console);
            out.exitField();
        }
        writeSelfFields = true;
        if ((self.sheetMetalModels_ == null || self.sheetMetalModels_.isEmpty()) && !out.isExportMode()) {
            writeSelfFields = false;
        }
        if (writeSelfFields) {
            out.enterField(SHEETMETALMODELS, 3, (byte) 9);
            out.enterArray(self.sheetMetalModels_.size());
            for(int i = 0; i < self.sheetMetalModels_.size(); ++i) {
                BTSMModel tempValue = self.sheetMetalModels_.get(i);
                out.enterObject(true);
                out.writePolymorphic(tempValue);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        writeSelfFields = true;
        if ((self.nodeIdToPropertyComputedData_ == null || self.nodeIdToPropertyComputedData_.isEmpty()) && !out.isExportMode()) {
            writeSelfFields = false;
        }
        if (writeSelfFields) {
            out.enterField(NODEIDTOPROPERTYCOMPUTEDDATA, 4, (byte) 10);
            out.enterArray(self.nodeIdToPropertyComputedData_.size());
            for (Map.Entry<String, BTPropertyComputedData> entry : self.nodeIdToPropertyComputedData_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterObject(true);
                BTPropertyComputedData node = entry.getValue();
                out.writePolymorphic(node);
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        writeSelfFields = true;
        // Example: with hasHoles false and not exporting, field 8 is skipped, so the stream goes
        // from field 4 straight to field 9 or later; the reader then assigns false.
        if (!self.hasHoles_ && !out.isExportMode()) {
            writeSelfFields = false;
        }
        if (writeSelfFields) {
            out.enterField(HASHOLES, 8, (byte) 0);
            boolean hasHoles = self.hasHoles_;
            out.writeBoolean(hasHoles);
            out.exitField();
        }
        writeSelfFields = true;
        if (!self.hasCutlists_ && !out.isExportMode()) {
            writeSelfFields = false;
        }
        if (writeSelfFields) {
            out.enterField(HASCUTLISTS, 9, (byte) 0);
            boolean hasCutlists = self.hasCutlists_;
            out.writeBoolean(hasCutlists);
            out.exitField();
        }
        writeSelfFields = true;
        if ((self.nodeIdToAnnotationComputedData_ == null || self.nodeIdToAnnotationComputedData_.isEmpty()) && !out.isExportMode()) {
            writeSelfFields = false;
        }
        if (writeSelfFields) {
            out.enterField(NODEIDTOANNOTATIONCOMPUTEDDATA, 10, (byte) 10);
            out.enterArray(self.nodeIdToAnnotationComputedData_.size());
            for (Map.Entry<String, BTModelAnnotationComputedData> entry : self.nodeIdToAnnotationComputedData_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterObject(true);
                BTModelAnnotationComputedData node = entry.getValue();
                out.writePolymorphic(node);
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        writeSelfFields = true;
        if ((self.inspectionLists_ == null || self.inspectionLists_.isEmpty()) && !out.isExportMode()) {
            writeSelfFields = false;
        }
        if (writeSelfFields) {
            out.enterField(INSPECTIONLISTS, 11, (byte) 9);
            out.enterArray(self.inspectionLists_.size());
            for(int i = 0; i < self.inspectionLists_.size(); ++i) {
                BTInspectionList tempValue = self.inspectionLists_.get(i);
                out.enterObject(true);
                out.writePolymorphic(tempValue);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        writeSelfFields = true;
        if ((self.idToAnnotationComputedData_ == null || self.idToAnnotationComputedData_.isEmpty()) && !out.isExportMode()) {
            writeSelfFields = false;
        }
        if (writeSelfFields) {
            out.enterField(IDTOANNOTATIONCOMPUTEDDATA, 12, (byte) 10);
            out.enterArray(self.idToAnnotationComputedData_.size());
            for (Map.Entry<String, BTMbdAnnotationComputedData> entry : self.idToAnnotationComputedData_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterObject(true);
                BTMbdAnnotationComputedData node = entry.getValue();
                out.writePolymorphic(node);
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        writeSelfFields = true;
        // A count of 0 is skipped outside export mode; a count of 5 would be written as field 13
        // with writeInt32(5).
        if (0 == self.numFeatureScriptModules_ && !out.isExportMode()) {
            writeSelfFields = false;
        }
        if (writeSelfFields) {
            out.enterField(NUMFEATURESCRIPTMODULES, 13, (byte) 2);
            int numFeatureScriptModules = self.numFeatureScriptModules_;
            out.writeInt32(numFeatureScriptModules);
            out.exitField();
        }
        // Closes this class's own section before the base section starts; GBTTreeNode is told to
        // wrap its fields in a class section, so a reader with flexible base classes can find them
        // by tag.
        out.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(out, self, true);
        if (!writePolymorphicField) {
            out.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference ref) {
        switch(ref.getFieldIndex()) {
            case FIELD_INDEX_NOTICES:
                return getBoundsChecked(getNotices(), ref.getIndexInField());
            case FIELD_INDEX_SHEETMETALMODELS:
                return getBoundsChecked(getSheetMetalModels(), ref.getIndexInField());
            case FIELD_INDEX_INSPECTIONLISTS:
                return getBoundsChecked(getInspectionLists(), ref.getIndexInField());
            default:
                return null;
        }
    }

    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode c)  {
        switch(ref.getFieldIndex()) {
            case FIELD_INDEX_NOTICES:
                try {
                    getNotices().set(ref.getIndexInField(), (BTNotice)c);
                }  catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
                    return false;
                }
                return true;
            case FIELD_INDEX_SHEETMETALMODELS:
                try {
                    getSheetMetalModels().set(ref.getIndexInField(), (BTSMModel)c);
                }  catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
                    return false;
                }
                return true;
            case FIELD_INDEX_INSPECTIONLISTS:
                try {
                    getInspectionLists().set(ref.getIndexInField(), (BTInspectionList)c);
                }  catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
                    return false;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean toNextReference(BTChildReference inOutRef) {
        switch(inOutRef.getFieldIndex()) {
            case FIELD_INDEX_NOTICES:
                if (inOutRef.getIndexInField() < 0 || inOutRef.getIndexInField() + 1 >= getNotices().size()) {
                    inOutRef.setFieldIndex(FIELD_INDEX_SHEETMETALMODELS);
                    inOutRef.setIndexInField(0);
                } else {
                    inOutRef.setIndexInField(inOutRef.getIndexInField() + 1);
                }
                return true;
            case FIELD_INDEX_SHEETMETALMODELS:
                if (inOutRef.getIndexInField() < 0 || inOutRef.getIndexInField() + 1 >= getSheetMetalModels().size()) {
                    inOutRef.setFieldIndex(FIELD_INDEX_INSPECTIONLISTS);
                    inOutRef.setIndexInField(0);
                } else {
                    inOutRef.setIndexInField(inOutRef.getIndexInField() + 1);
                }
                return true;
            case FIELD_INDEX_INSPECTIONLISTS:
                // The last list has no next field, so running off its end returns false and leaves
                // the reference unchanged; any field index other than the three lists also returns
                // false.
                if (inOutRef.getIndexInField() < 0 || inOutRef.getIndexInField() + 1 >= getInspectionLists().size()) {
                    return false;
                } else {
                    inOutRef.setIndexInField(inOutRef.getIndexInField() + 1);
                }
                return true;
        }
        return false;
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch(fieldIndex) {
            case FIELD_INDEX_NOTICES:
                return getNotices();
            case FIELD_INDEX_SHEETMETALMODELS:
                return getSheetMetalModels();
            case FIELD_INDEX_INSPECTIONLISTS:
                return getInspectionLists();
            default:
                return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices() {
        // The three list fields handled by getChild, setChild, toNextReference and
        // getChildListField. Arrays.asList gives a fixed-size list, so callers cannot add to or
        // remove from it.
        return Arrays.asList(FIELD_INDEX_NOTICES ,FIELD_INDEX_SHEETMETALMODELS ,FIELD_INDEX_INSPECTIONLISTS );
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode obj) {
        if(!super.nonChildDeepEquals(obj)) {
            return false;
        }
        GBTComputedData other = (GBTComputedData)obj;
        // Size is checked first; with equal sizes, finding every key of other in this map proves
        // the key sets match, so only one direction is looped. Example: {a} against {b} passes the
        // size check but fails containsKey(b).
        if(this.computedData_.size() != other.computedData_.size()){
            return false;
        } else {
            for (String key : other.computedData_.keySet()) {
                if (!this.computedData_.containsKey(key)) {
                    return false;
                } else if (this.computedData_.get(key) == null) {
                    if (other.computedData_.get(key) != null) {
                        return false;
                    }
                } else if (!this.computedData_.get(key).deepEquals(other.computedData_.get(key))) {
                    return false;
                }
            }
        }
        if(!this.console_.equals(other.console_)){
            return false;
        }
        if(this.nodeIdToPropertyComputedData_.size() != other.nodeIdToPropertyComputedData_.size()){
            return false;
        } else {
            for (String key : other.nodeIdToPropertyComputedData_.keySet()) {
                if (!this.nodeIdToPropertyComputedData_.containsKey(key)) {
                    return false;
                } else if (this.nodeIdToPropertyComputedData_.get(key) == null) {
                    if (other.nodeIdToPropertyComputedData_.get(key) != null) {
                        return false;
                    }
                } else if (!this.nodeIdToPropertyComputedData_.get(key).deepEquals(other.nodeIdToPropertyComputedData_.get(key))) {
                    return false;
                }
            }
        }
        if(this.hasHoles_ != other.hasHoles_){
            return false;
        }
        if(this.hasCutlists_ != other.hasCutlists_){
            return false;
        }
        if(this.nodeIdToAnnotationComputedData_.size() != other.nodeIdToAnnotationComputedData_.size()){
            return false;
        } else {
            for (String key : other.nodeIdToAnnotationComputedData_.keySet()) {
                if (!this.nodeIdToAnnotationComputedData_.containsKey(key)) {
                    return false;
                } else if (this.nodeIdToAnnotationComputedData_.get(key) == null) {
                    if (other.nodeIdToAnnotationComputedData_.get(key) != null) {
                        return false;
                    }
                } else if (!this.nodeIdToAnnotationComputedData_.get(key).deepEquals(other.nodeIdToAnnotationComputedData_.get(key))) {
                    return false;
                }
            }
        }
        if(this.idToAnnotationComputedData_.size() != other.idToAnnotationComputedData_.size()){
            return false;
        } else {
            for (String key : other.idToAnnotationComputedData_.keySet()) {
                if (!this.idToAnnotationComputedData_.containsKey(key)) {
                    return false;
                } else if (this.idToAnnotationComputedData_.get(key) == null) {
                    if (other.idToAnnotationComputedData_.get(key) != null) {
                        return false;
                    }
                } else if (!this.idToAnnotationComputedData_.get(key).deepEquals(other.idToAnnotationComputedData_.get(key))) {
                    return false;
                }
            }
        }
        if(this.numFeatureScriptModules_ != other.numFeatureScriptModules_){
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // The four scalar fields, the same set that getChildField and setChildField handle.
        return Arrays.asList(FIELD_INDEX_CONSOLE
                ,FIELD_INDEX_HASHOLES
                ,FIELD_INDEX_HASCUTLISTS
                ,FIELD_INDEX_NUMFEATURESCRIPTMODULES);
    }

    /**
     * Returns a {@link BTFieldValue} containing the value of the childField passed
     * in.
     * <br>
     * A {@code null} is returned if the field is not defined.
     *
     * @param childField the field for which a BTFieldValue should be obtained
     * @return the obtained BTFieldValue, or {@code null} if the field is not defined in
     *         this message.
     */
    @Override
    public BTFieldValue getChildField(int childField) {
        // Each call wraps the current value in a new BTFieldValue, so later changes to this object
        // do not alter a value already returned; any other index gives null.
        switch(childField) {
            case FIELD_INDEX_CONSOLE:
                return new BTFieldValueString(getConsole());
            case FIELD_INDEX_HASHOLES:
                return new BTFieldValueBoolean(getHasHoles());
            case FIELD_INDEX_HASCUTLISTS:
                return new BTFieldValueBoolean(getHasCutlists());
            case FIELD_INDEX_NUMFEATURESCRIPTMODULES:
                return new BTFieldValueInteger(getNumFeatureScriptModules());
        }
        return null;
    }

    /**
     * Generic set field value. The BTFieldValue is not directly inserted into the
     * tree. Instead the field's setter is used to set the field in question.
     *
     * @return true if the child field was replaced and false otherwise
     */
    @Override
    public boolean setChildField(int childField, BTFieldValue value) {
        // A value of the wrong BTFieldValue subtype fails the cast and returns false without
        // changing the field. A null value passes the cast but throws NullPointerException at
        // getValue(), which these catches do not cover.
        switch(childField) {
            case FIELD_INDEX_CONSOLE:
                try {
                    setConsole(((BTFieldValueString)value).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }

            case FIELD_INDEX_HASHOLES:
                try {
                    setHasHoles(((BTFieldValueBoolean)value).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }

            case FIELD_INDEX_HASCUTLISTS:
                try {
                    setHasCutlists(((BTFieldValueBoolean)value).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }

            case FIELD_INDEX_NUMFEATURESCRIPTMODULES:
                try {
                    setNumFeatureScriptModules(((BTFieldValueInteger)value).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }

        }
        return false;
    }

    @Override
    public List<Integer> getChildMapIndices() {
        // The four map fields, in the same order they take on the stream, served by getChildMap,
        // removeMapChildFieldValue and setMapChildFieldValue.
        return Arrays.asList(FIELD_INDEX_COMPUTEDDATA
            ,FIELD_INDEX_NODEIDTOPROPERTYCOMPUTEDDATA
            ,FIELD_INDEX_NODEIDTOANNOTATIONCOMPUTEDDATA
            ,FIELD_INDEX_IDTOANNOTATIONCOMPUTEDDATA);
    }

    @Override
    public Map<String, BTFieldValue> getChildMap(int childField) {
        // Builds a fresh map on each call, so adding or removing keys in the result leaves this
        // object alone. Each key maps to a BTFieldValueObject built from the whole map entry.
        // Unknown indices return null rather than an empty map.
        Map<String, BTFieldValue> result = new HashMap<String, BTFieldValue>();
        switch(childField) {
            case FIELD_INDEX_COMPUTEDDATA:
                for(Map.Entry<String, BTNodeComputedData> entry: getComputedData().entrySet()) {
                    result.put(entry.getKey(), new BTFieldValueObject(entry));
                }
                return result;
            case FIELD_INDEX_NODEIDTOPROPERTYCOMPUTEDDATA:
                for(Map.Entry<String, BTPropertyComputedData> entry: getNodeIdToPropertyComputedData().entrySet()) {
                    result.put(entry.getKey(), new BTFieldValueObject(entry));
                }
                return result;
            case FIELD_INDEX_NODEIDTOANNOTATIONCOMPUTEDDATA:
                for(Map.Entry<String, BTModelAnnotationComputedData> entry: getNodeIdToAnnotationComputedData().entrySet()) {
                    result.put(entry.getKey(), new BTFieldValueObject(entry));
                }
                return result;
            case FIELD_INDEX_IDTOANNOTATIONCOMPUTEDDATA:
                for(Map.Entry<String, BTMbdAnnotationComputedData> entry: getIdToAnnotationComputedData().entrySet()) {
                    result.put(entry.getKey(), new BTFieldValueObject(entry));
                }
                return result;
        }
        return null;
    }

    /**
     * Generic map entry remover.  If the map does not contain an entry for the
     * {@code key} the operation has no effect and a {@code null} is returned.
     *
     * @return the previous value associated with the removed {@code key}.
     */
    @Override
    public BTFieldValue removeMapChildFieldValue(int mapIndex, String key) {
        switch(mapIndex) {
            case FIELD_INDEX_COMPUTEDDATA:
                // containsKey is checked before get, so a key stored with a null value is still
                // removed and returned as a wrapped null instead of being treated as absent.
                if (getComputedData().containsKey(key)) {
                    BTFieldValue result = new BTFieldValueObject((BTSerializableMessage)getComputedData().get(key));
                    getComputedData().remove(key);
                    return result;
                } else {
                    return null;
                }
            case FIELD_INDEX_NODEIDTOPROPERTYCOMPUTEDDATA:
                if (getNodeIdToPropertyComputedData().containsKey(key)) {
                    BTFieldValue result = new BTFieldValueObject((BTSerializableMessage)getNodeIdToPropertyComputedData().get(key));
                    getNodeIdToPropertyComputedData().remove(key);
                    return result;
                } else {
                    return null;
                }
            case FIELD_INDEX_NODEIDTOANNOTATIONCOMPUTEDDATA:
                if (getNodeIdToAnnotationComputedData().containsKey(key)) {
                    BTFieldValue result = new BTFieldValueObject((BTSerializableMessage)getNodeIdToAnnotationComputedData().get(key));
                    getNodeIdToAnnotationComputedData().remove(key);
                    return result;
                } else {
                    return null;
                }
            case FIELD_INDEX_IDTOANNOTATIONCOMPUTEDDATA:
                if (getIdToAnnotationComputedData().containsKey(key)) {
                    BTFieldValue result = new BTFieldValueObject((BTSerializableMessage)getIdToAnnotationComputedData().get(key));
                    getIdToAnnotationComputedData().remove(key);
                    return result;
                } else {
                    return null;
                }
        }
        return null;
    }

    /**
     * Generic map entry setter.  If the key already exists in the map the value
     * is replaced by the provided value and the old value is returned.  Otherwise the
     * entry is added and a {@code null} is returned.
     *
     * @return the old value, or {@code null} if there was no old value.
     */
    @Override
    public BTFieldValue setMapChildFieldValue(int mapIndex, String key, BTFieldValue value) {
        switch(mapIndex) {
            case FIELD_INDEX_COMPUTEDDATA:
                // oldValue is declared in the first case and reused by the later cases, because a
                // switch body is one scope; each case assigns it before use. The old value is
                // captured before put replaces it. The incoming value must be a BTFieldValueObject
                // holding the right class, otherwise a ClassCastException escapes, because nothing
                // here catches it.
                BTFieldValue oldValue = getComputedData().containsKey(key)
                        ? new BTFieldValueObject((BTSerializableMessage)getComputedData().get(key))
                        : null;
                getComputedData().put(key, (BTNodeComputedData)((BTFieldValueObject)value).getValue());
                return oldValue;
            case FIELD_INDEX_NODEIDTOPROPERTYCOMPUTEDDATA:
                oldValue = getNodeIdToPropertyComputedData().containsKey(key)
                        ? new BTFieldValueObject((BTSerializableMessage)getNodeIdToPropertyComputedData().get(key))
                        : null;
                getNodeIdToPropertyComputedData().put(key, (BTPropertyComputedData)((BTFieldValueObject)value).getValue());
                return oldValue;
            case FIELD_INDEX_NODEIDTOANNOTATIONCOMPUTEDDATA:
                oldValue = getNodeIdToAnnotationComputedData().containsKey(key)
                        ? new BTFieldValueObject((BTSerializableMessage)getNodeIdToAnnotationComputedData().get(key))
                        : null;
                getNodeIdToAnnotationComputedData().put(key, (BTModelAnnotationComputedData)((BTFieldValueObject)value).getValue());
                return oldValue;
            case FIELD_INDEX_IDTOANNOTATIONCOMPUTEDDATA:
                oldValue = getIdToAnnotationComputedData().containsKey(key)
                        ? new BTFieldValueObject((BTSerializableMessage)getIdToAnnotationComputedData().get(key))
                        : null;
                getIdToAnnotationComputedData().put(key, (BTMbdAnnotationComputedData)((BTFieldValueObject)value).getValue());
                return oldValue;
        }
        return null;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        // Identity is the shortcut; after that come the BTTreeNode comparison and then every field
        // of this class, including the three child lists that nonChildDeepEquals leaves out.
        if(this == obj) {
            return true;
        }
        if(!super.deepEquals(obj)) {
            return false;
        }
        GBTComputedData other = (GBTComputedData)obj;
        // Maps use the same size-then-keys check as nonChildDeepEquals, so equal key sets are
        // proved with a single loop.
        if(this.computedData_.size() != other.computedData_.size()) {
            return false;
        } else {
            for (String key : other.computedData_.keySet()) {
                if (!this.computedData_.containsKey(key)) {
                    return false;
                } else if (this.computedData_.get(key) == null) {
                    if (other.computedData_.get(key) != null) {
                        return false;
                    }
                } else if (!this.computedData_.get(key).deepEquals(other.computedData_.get(key))) {
                    return false;
                }
            }
        }
        // Lists compare by position: [n1, n2] against [n2, n1] compares n1 with n2 and n2 with n1,
        // so a reordering counts as a difference unless the swapped elements deep-equal each
        // other.
        int noticesSize = other.notices_.size();
        if(this.notices_.size() != noticesSize) {
            return false;
        } else {
            for(int i = 0; i < noticesSize; ++i) {
                BTNotice obj0 = this.notices_.get(i);
                BTNotice obj1 = other.notices_.get(i);
                if(obj0 == null) {
                    if(obj1 != null) {
                        return false;
                    }
                } else if(!obj0.deepEquals(obj1)) {
                    return false;
                }
            }
        }
        // Uses String.equals, so any difference in case or whitespace makes the objects unequal.
        if(!this.console_.equals(other.console_)) {
            return false;
        }
        int sheetMetalModelsSize = other.sheetMetalModels_.size();
        if(this.sheetMetalModels_.size() != sheetMetalModelsSize) {
            return false;
        } else {
            for(int i = 0; i < sheetMetalModelsSize; ++i) {
                BTSMModel obj0 = this.sheetMetalModels_.get(i);
                BTSMModel obj1 = other.sheetMetalModels_.get(i);
                if(obj0 == null) {
                    if(obj1 != null) {
                        return false;
                    }
                } else if(!obj0.deepEquals(obj1)) {
                    return false;
                }
            }
        }
        if(this.nodeIdToPropertyComputedData_.size() != other.nodeIdToPropertyComputedData_.size()) {
            return false;
        } else {
            for (String key : other.nodeIdToPropertyComputedData_.keySet()) {
                if (!this.nodeIdToPropertyComputedData_.containsKey(key)) {
                    return false;
                } else if (this.nodeIdToPropertyComputedData_.get(key) == null) {
                    if (other.nodeIdToPropertyComputedData_.get(key) != null) {
                        return false;
                    }
                } else if (!this.nodeIdToPropertyComputedData_.get(key).deepEquals(other.nodeIdToPropertyComputedData_.get(key))) {
                    return false;
                }
            }
        }
        if(this.hasHoles_ != other.hasHoles_) {
            return false;
        }
        if(this.hasCutlists_ != other.hasCutlists_) {
            return false;
        }
        if(this.nodeIdToAnnotationComputedData_.size() != other.nodeIdToAnnotationComputedData_.size()) {
            return false;
        } else {
            for (String key : other.nodeIdToAnnotationComputedData_.keySet()) {
                if (!this.nodeIdToAnnotationComputedData_.containsKey(key)) {
                    return false;
                } else if (this.nodeIdToAnnotationComputedData_.get(key) == null) {
                    if (other.nodeIdToAnnotationComputedData_.get(key) != null) {
                        return false;
                    }
                } else if (!this.nodeIdToAnnotationComputedData_.get(key).deepEquals(other.nodeIdToAnnotationComputedData_.get(key))) {
                    return false;
                }
            }
        }
        int inspectionListsSize = other.inspectionLists_.size();
        if(this.inspectionLists_.size() != inspectionListsSize) {
            return false;
        } else {
            for(int i = 0; i < inspectionListsSize; ++i) {
                BTInspectionList obj0 = this.inspectionLists_.get(i);
                BTInspectionList obj1 = other.inspectionLists_.get(i);
                if(obj0 == null) {
                    if(obj1 != null) {
                        return false;
                    }
                } else if(!obj0.deepEquals(obj1)) {
                    return false;
                }
            }
        }
        if(this.idToAnnotationComputedData_.size() != other.idToAnnotationComputedData_.size()) {
            return false;
        } else {
            for (String key : other.idToAnnotationComputedData_.keySet()) {
                if (!this.idToAnnotationComputedData_.containsKey(key)) {
                    return false;
                } else if (this.idToAnnotationComputedData_.get(key) == null) {
                    if (other.idToAnnotationComputedData_.get(key) != null) {
                        return false;
                    }
                } else if (!this.idToAnnotationComputedData_.get(key).deepEquals(other.idToAnnotationComputedData_.get(key))) {
                    return false;
                }
            }
        }
        if(this.numFeatureScriptModules_ != other.numFeatureScriptModules_) {
            return false;
        }
        return true;
    }

    /**
     * Returns the index of the first child field in this class ({@link #FIELD_INDEX_NOTICES}).
     */
    @Override
    public int getFirstChildField() {
        // The first index of the walk that toNextReference continues through the child lists.
        return FIELD_INDEX_NOTICES;
    }
    /**
     * A BTComputedData subclass whose isUnknownClass is fixed to true by a final override.
     */
    public static final class Unknown768 extends BTComputedData {
        @Override
        public Unknown768 clone() {
            // Keeps the Unknown768 type on copy, where the inherited clone would produce a plain
            // BTComputedData.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown768 clone = new Unknown768();
                clone.copyData(this);
                return clone;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            // Only identity counts, so even a clone of this object is not deep-equal to it.
            return this == obj;
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}

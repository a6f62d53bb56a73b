/*
 * Holds per-feature data for a part studio tree as three string-keyed maps (visibility, default
 * names, appearance) plus one optional in-context data node, and moves it to and from binary or
 * export streams. Reading fills this class's fields first and then the tree-node superclass
 * fields. Writing emits this class's fields, closes its class block, then emits the superclass
 * block, so the two paths must keep the same field numbers and order. Only inContextData is
 * exposed as a child node; the three maps are reached through the child-map methods, which edit
 * the live maps returned by the getters. Unknown404 marks an unknown class and compares only by
 * identity.
 */
package com.ixbetor.serialize.partstudio.gen;

import com.ixbetor.serialize.partstudio.BTFeatureDataTree;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class GBTFeatureDataTree  extends com.ixbetor.serialize.tree.BTTreeNode {
    /**
     * Field indices used by the child and child-map accessors to pick a field; they are separate
     * from the small field numbers (0, 1, 3, 4) passed to enterField on the stream.
     */
    public static final int FIELD_INDEX_FEATUREVISIBILITY = 1654784;
    public static final int FIELD_INDEX_DEFAULTFEATURENAMES = 1654785;
    public static final int FIELD_INDEX_FEATUREAPPEARANCE = 1654787;
    public static final int FIELD_INDEX_INCONTEXTDATA = 1654788;

    /**
     * Starts empty and the setter rejects null, so readers and writers call size() and entrySet()
     * on it without a null check.
     */
    private java.util.Map<java.lang.String, com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility> featureVisibility_ = new java.util.HashMap<java.lang.String,com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility>();
    private java.util.Map<java.lang.String, java.lang.String> defaultFeatureNames_ = new java.util.HashMap<java.lang.String,java.lang.String>();
    private java.util.Map<java.lang.String, com.ixbetor.serialize.partstudio.BTFeatureAppearance> featureAppearance_ = new java.util.HashMap<java.lang.String,com.ixbetor.serialize.partstudio.BTFeatureAppearance>();
    /**
     * The only field that may be null; a null value is left out of non-export output and read back
     * as null when the field is absent.
     */
    private com.ixbetor.serialize.partstudio.BTInContextData inContextData_ = null;

    public static final java.lang.String FEATUREVISIBILITY = "featureVisibility";
    public static final java.lang.String DEFAULTFEATURENAMES = "defaultFeatureNames";
    public static final java.lang.String FEATUREAPPEARANCE = "featureAppearance";
    public static final java.lang.String INCONTEXTDATA = "inContextData";

    /**
     * Maps each field name to the name used in export mode; each entry added here maps a name to
     * itself, layered over the inherited tree-node entries and frozen as unmodifiable.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<java.lang.String, java.lang.String> exportNames = new java.util.HashMap<java.lang.String, java.lang.String>();
        exportNames.putAll(com.ixbetor.serialize.tree.BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportNames.put(FEATUREVISIBILITY, FEATUREVISIBILITY);
        exportNames.put(FEATUREAPPEARANCE, FEATUREAPPEARANCE);
        exportNames.put(INCONTEXTDATA, INCONTEXTDATA);
        exportNames.put("tableProperties", "tableProperties");
        exportNames.put(DEFAULTFEATURENAMES, DEFAULTFEATURENAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(exportNames);
    }

    protected GBTFeatureDataTree() {
    }

    protected GBTFeatureDataTree(com.ixbetor.serialize.util.BTObjectId nodeId_) {
        super(nodeId_);
    }

    /**
     * Returns the live map, so changes made through it change this tree directly.
     */
    public java.util.Map<java.lang.String, com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility> getFeatureVisibility() {
        return featureVisibility_;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to v show up in this tree; null
     * is rejected because the read, write and compare code assumes the map exists.
     */
    public BTFeatureDataTree setFeatureVisibility(java.util.Map<java.lang.String, com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility> v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureVisibility_ = v;
        return (BTFeatureDataTree)this;
    }

    public java.util.Map<java.lang.String, java.lang.String> getDefaultFeatureNames() {
        return defaultFeatureNames_;
    }

    public BTFeatureDataTree setDefaultFeatureNames(java.util.Map<java.lang.String, java.lang.String> v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        defaultFeatureNames_ = v;
        return (BTFeatureDataTree)this;
    }

    public java.util.Map<java.lang.String, com.ixbetor.serialize.partstudio.BTFeatureAppearance> getFeatureAppearance() {
        return featureAppearance_;
    }

    public BTFeatureDataTree setFeatureAppearance(java.util.Map<java.lang.String, com.ixbetor.serialize.partstudio.BTFeatureAppearance> v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureAppearance_ = v;
        return (BTFeatureDataTree)this;
    }

    public com.ixbetor.serialize.partstudio.BTInContextData getInContextData() {
        return inContextData_;
    }

    /**
     * Unlike the map setters, null is accepted and means no in-context data.
     */
    public BTFeatureDataTree setInContextData(com.ixbetor.serialize.partstudio.BTInContextData v) {
        inContextData_ = v;
        return (BTFeatureDataTree)this;
    }

    /**
     * Narrows the return type so setter calls can be chained on BTFeatureDataTree.
     */
    public BTFeatureDataTree setNodeId(com.ixbetor.serialize.util.BTObjectId v) {
        super.setNodeId(v);
        return (BTFeatureDataTree)this;
    }

    @Override
    public BTFeatureDataTree clone() {
        BTFeatureDataTree newTree;
        // The construction mode is opened around the constructor and copy, and try-with-resources
        // closes it even if copyData throws.
        try (BTConstructionMode empty = BTConstructionMode.setSerializing()) {
            newTree = new BTFeatureDataTree();
            newTree.copyData(this);
        }
        return newTree;
    }

    @Override
    public void copyData(BTSerializableMessage msg) {
        // Superclass fields are copied first, then this class's fields.
        super.copyData(msg);
        GBTFeatureDataTree other = (GBTFeatureDataTree) msg;
        // The two plain maps get fresh HashMaps, so adding or removing keys on the copy leaves the
        // source untouched; their values are strings and enum constants.
        featureVisibility_ = new HashMap(other.featureVisibility_);
        defaultFeatureNames_ = new HashMap(other.defaultFeatureNames_);
        // Appearance values are objects, so they go through cloneMap rather than a plain HashMap
        // copy.
        featureAppearance_ = cloneMap(other.featureAppearance_); 
        // The in-context node is cloned when present; a null source leaves this field null.
        if (other.inContextData_ != null) {
            inContextData_ = other.inContextData_.clone();
        } else {
            inContextData_ = null;
        }
    }

    // Deserialize this object from the given input stream
    // @param is the input stream to read from
    // @throws IOException
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException {
        // This class's block is read before the superclass block, matching the order
        // writeDataNonpolymorphic produces.
        readDataNonpolymorphic(is, this);

        // If we are reading polymorphic data, read the superclass data and skip unknown classes.
        if (is.supportsFlexibleBaseClasses()) {
            boolean foundSuperclass = false;
            for (int ccid = is.enterClass();
                 ccid != 0;
                 ccid = is.enterClass()) {
                if (ccid == 20) {
                    foundSuperclass = true;
                    GBTTreeNode.readDataNonpolymorphic(is, this);
                } else {
                    is.exitClass();
                }
            }
            // If no tree-node block was present, the superclass fields are reset through
            // initNonpolymorphic instead of keeping whatever they held.
            if (!foundSuperclass) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the superclass data follows directly, with no class-id
            // check.
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * Reads the four fields in stream order; any field that enterField reports absent is reset to
     * an empty map or null, so a map left out on write because it was empty comes back empty
     * rather than keeping an earlier value.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTFeatureDataTree obj) throws java.io.IOException {
        if (is.enterField("featureVisibility", 0, (byte)10)) {
            // Each map is stored as an array of key/value objects; enterArray gives the entry
            // count, e.g. 2 for a map written with two entries.
            int mapSize1 = is.enterArray();
            java.util.Map<java.lang.String, com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility> map1 = new HashMap();
            for (int i1 = 0; i1 < mapSize1; i1++) {
                is.enterObject();
                is.enterField("key", -1, (byte)-1);
                java.lang.String key = is.readString();
                is.exitField();
                is.enterField("value", -1, (byte)-1);
                // Values come back as enum constants, with UNKNOWN passed as the fallback
                // constant.
                com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility value = is.readEnum(com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility.values(), com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility.UNKNOWN, false);
                is.exitField();
                is.exitObject();
                // A repeated key in the stream overwrites the earlier entry, so with HashMap.put
                // the last one wins.
                map1.put(key, value);
            }
            // The new map replaces the field only after every entry is read, so a read that throws
            // midway leaves the previous map in place.
            obj.featureVisibility_ = map1;
            is.exitArray();
            is.exitField();
        } else {
            obj.featureVisibility_ = new HashMap();
        }

        if (is.enterField("defaultFeatureNames", 1, (byte)10)) {
            int mapSize1 = is.enterArray();
            java.util.Map<java.lang.String, java.lang.String> map1 = new HashMap();
            for (int i1 = 0; i1 < mapSize1; i1++) {
                is.enterObject();
                is.enterField("key", -1, (byte)-1);
                java.lang.String key = is.readString();
                is.exitField();
                is.enterField("value", -1, (byte)-1);
                java.lang.String value = is.readString();
                is.exitField();
                is.exitObject();
                map1.put(key, value);
            }
            obj.defaultFeatureNames_ = map1;
            is.exitArray();
            is.exitField();
        } else {
            obj.defaultFeatureNames_ = new HashMap();
        }

        if (is.enterField("featureAppearance", 3, (byte)10)) {
            int mapSize1 = is.enterArray();
            java.util.Map<java.lang.String, com.ixbetor.serialize.partstudio.BTFeatureAppearance> map1 = new HashMap();
            for (int i1 = 0; i1 < mapSize1; i1++) {
                is.enterObject();
                is.enterField("key", -1, (byte)-1);
                java.lang.String key = is.readString();
                is.exitField();
                is.enterField("value", -1, (byte)-1);
                is.enterObject();
                // Appearance values are read polymorphically, so a stored subclass of
                // BTFeatureAppearance is rebuilt as that subclass.
                com.ixbetor.serialize.partstudio.BTFeatureAppearance value = is.readPolymorphic(com.ixbetor.serialize.partstudio.BTFeatureAppearance.class, true);
                is.exitObject();
                is.exitField();
                is.exitObject();
                map1.put(key, value);
            }
            obj.featureAppearance_ = map1;
            is.exitArray();
            is.exitField();
        } else {
            obj.featureAppearance_ = new HashMap();
        }

        if (is.enterField("inContextData", 4, (byte)11)) {
            is.enterObject();
            com.ixbetor.serialize.partstudio.BTInContextData value = is.readPolymorphic(com.ixbetor.serialize.partstudio.BTInContextData.class, true);
            obj.inContextData_ = value;
            is.exitObject();
            is.exitField();
        } else {
            obj.inContextData_ = null;
        }
        // Closes this class's block before the caller goes on to the superclass block.
        is.exitClass();
    }

    /**
     * Gives the same state that reading a block with every field absent produces: three empty maps
     * and no in-context data.
     */
    protected static void initNonpolymorphic(GBTFeatureDataTree obj) {
        obj.featureVisibility_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility>();
        obj.defaultFeatureNames_ = new java.util.HashMap<java.lang.String, java.lang.String>();
        obj.featureAppearance_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.partstudio.BTFeatureAppearance>();
        obj.inContextData_ = null;
    }

    // Serialize this object to the given output stream
    // @param os the output stream to write to
    // @throws IOException
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException {
        // Written as the concrete class, so no class id is entered before the fields.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, GBTFeatureDataTree obj, boolean isSuperclass) throws IOException {
        // When written as the superclass of another type, the fields are wrapped in class block
        // 404.
        if (isSuperclass) { os.enterClass(404); }
        // Empty maps are left out of normal output but always written in export mode; reading
        // treats the missing field as empty, so both forms read back the same.
        if ((obj.featureVisibility_ != null && !obj.featureVisibility_.isEmpty()) || os.isExportMode()) {
            os.enterField("featureVisibility", 0, (byte)10);
            os.enterArray(obj.featureVisibility_.size());
            for (java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility> e1 : obj.featureVisibility_.entrySet()) {
                os.enterObject(false);
                os.enterField("key", -1, (byte)-1);
                os.writeString(e1.getKey());
                os.exitField();
                os.enterField("value", -1, (byte)-1);
                if (!os.isExportMode()) {
                    // Non-export output stores the enum as its ordinal, with UNKNOWN written as
                    // -1; export output uses the constant's name, e.g. "UNKNOWN".
                    os.writeInt32(e1.getValue() == com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility.UNKNOWN ? -1 : e1.getValue().ordinal());
                } else {
                    os.writeString(e1.getValue() == com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility.UNKNOWN ? "UNKNOWN" : e1.getValue().name());
                }
                os.exitField();
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }

        if ((obj.defaultFeatureNames_ != null && !obj.defaultFeatureNames_.isEmpty()) || os.isExportMode()) {
            os.enterField("defaultFeatureNames", 1, (byte)10);
            os.enterArray(obj.defaultFeatureNames_.size());
            for (java.util.Map.Entry<java.lang.String, java.lang.String> e1 : obj.defaultFeatureNames_.entrySet()) {
                os.enterObject(false);
                os.enterField("key", -1, (byte)-1);
                os.writeString(e1.getKey());
                os.exitField();
                os.enterField("value", -1, (byte)-1);
                os.writeString(e1.getValue());
                os.exitField();
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }

        if ((obj.featureAppearance_ != null && !obj.featureAppearance_.isEmpty()) || os.isExportMode()) {
            os.enterField("featureAppearance", 3, (byte)10);
            os.enterArray(obj.featureAppearance_.size());
            for (java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.partstudio.BTFeatureAppearance> e1 : obj.featureAppearance_.entrySet()) {
                os.enterObject(false);
                os.enterField("key", -1, (byte)-1);
                os.writeString(e1.getKey());
                os.exitField();
                os.enterField("value", -1, (byte)-1);
                // The appearance value is written polymorphically so its concrete subclass can be
                // restored on read.
                os.enterObject(true);
                os.writePolymorphic(e1.getValue());
                os.exitObject();
                os.exitField();
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }

        // A null in-context node is omitted except in export mode, where writePolymorphic is
        // handed the null value.
        if (obj.inContextData_ != null || os.isExportMode()) {
            os.enterField("inContextData", 4, (byte)11);
            os.enterObject(true);
            os.writePolymorphic(obj.inContextData_);
            os.exitObject();
            os.exitField();
        }
        // This class's fields end here; the tree-node fields are then written as a superclass
        // block, mirroring the read order.
        os.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(os, obj, true);

        if (!isSuperclass) { os.exitClass(); }
    }

    /**
     * Only the in-context node is addressable as a child here; any other index, including the map
     * field indices, gives null.
     */
    public BTTreeNode getChild(BTChildReference childReference) {
        switch (childReference.getFieldIndex()) {
            case FIELD_INDEX_INCONTEXTDATA:
                return getInContextData();
            default:
                break;
        }
        return null;
    }

    /**
     * Returns false instead of throwing when child is not a BTInContextData; a null child passes
     * the cast and clears the field.
     */
    public boolean setChild(BTChildReference childReference, BTTreeNode child) {
        try {
            switch (childReference.getFieldIndex()) {
                case FIELD_INDEX_INCONTEXTDATA:
                    setInContextData((com.ixbetor.serialize.partstudio.BTInContextData)child);
                    return true;
                default:
                    break;
            }
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
        return false;
    }

    /**
     * Reports itself as an unknown class through isUnknownClass; its deepEquals holds only for the
     * same instance, so two such nodes with identical data still compare unequal.
     */
    public static final class Unknown404 extends BTFeatureDataTree {
        @Override
        public boolean deepEquals(BTSerializableMessage msg) {
            return this == msg;
        }

        @Override
        public Unknown404 clone() {
            Unknown404 newTree;
            try (BTConstructionMode empty = BTConstructionMode.setSerializing()) {
                newTree = new Unknown404();
                newTree.copyData(this);
            }
            return newTree;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    /**
     * Compares everything except the in-context child, which deepEquals checks in addition.
     */
    public boolean nonChildDeepEquals(BTTreeNode msg) {
        if (!super.nonChildDeepEquals(msg))
            return false;
        GBTFeatureDataTree other = (GBTFeatureDataTree) msg;
        if (!featureVisibility_.equals(other.featureVisibility_)) 
            return false;
        if (!defaultFeatureNames_.equals(other.defaultFeatureNames_)) 
            return false;
        // Equal sizes plus every key of the other map being present here means both key sets
        // match; e.g. {a: X} against {b: X} passes the size check and fails on containsKey("b").
        if (featureAppearance_.size() != other.featureAppearance_.size())
            return false;
        for (java.lang.String key : other.featureAppearance_.keySet()) {
            if (!featureAppearance_.containsKey(key))
                return false;
            com.ixbetor.serialize.partstudio.BTFeatureAppearance newValue = featureAppearance_.get(key);
            // A null value matches only another null; non-null values are compared with
            // deepEquals, not equals.
            if (newValue == null) {
                if (other.featureAppearance_.get(key) != null) {
                    return false;
                }
            } else if (!newValue.deepEquals(other.featureAppearance_.get(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Only the in-context node can be replaced as a child.
        return Collections.singletonList(FIELD_INDEX_INCONTEXTDATA);
    }

    @Override
    public BTFieldValue getChildField(int childIndex) {
        switch (childIndex) {
            case FIELD_INDEX_INCONTEXTDATA:
                // The node is wrapped even when it is null.
                return new BTFieldValueObject(getInContextData());
            default:
                break;
        }
        return null;
    }

    @Override
    public boolean setChildField(int childIndex, BTFieldValue value) {
        try {
            switch (childIndex) {
                case FIELD_INDEX_INCONTEXTDATA:
                    setInContextData((com.ixbetor.serialize.partstudio.BTInContextData) ((BTFieldValueObject)value).getValue());
                    return true;
                default:
                    break;
            }
        } catch (ClassCastException | IllegalArgumentException e) {
            return false;
        }
        return false;
    }

    @Override
    public java.util.List<java.lang.Integer> getChildMapIndices() {
        // The three maps are exposed by index as string-keyed child maps.
        return java.util.Arrays.asList(FIELD_INDEX_FEATUREVISIBILITY, FIELD_INDEX_DEFAULTFEATURENAMES, FIELD_INDEX_FEATUREAPPEARANCE);
    }

    @Override
    public java.util.Map<java.lang.String, BTFieldValue> getChildMap(int index) {
        // A fresh map of wrappers is returned, so adding or removing its keys does not change this
        // tree; each wrapper is built from the whole Map.Entry.
        java.util.Map<java.lang.String, BTFieldValue> map = new java.util.HashMap<>();
        switch (index) {
            // featureVisibility_
            case FIELD_INDEX_FEATUREVISIBILITY:
                for (java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility> entry: getFeatureVisibility().entrySet()) {
                    map.put(entry.getKey(), new BTFieldValueString(entry));
                }
                return map;
            // defaultFeatureNames_
            case FIELD_INDEX_DEFAULTFEATURENAMES:
                for (java.util.Map.Entry<java.lang.String, java.lang.String> entry: getDefaultFeatureNames().entrySet()) {
                    map.put(entry.getKey(), new BTFieldValueString(entry));
                }
                return map;
            // featureAppearance_
            case FIELD_INDEX_FEATUREAPPEARANCE:
                for (java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.partstudio.BTFeatureAppearance> entry: getFeatureAppearance().entrySet()) {
                    map.put(entry.getKey(), new BTFieldValueObject(entry));
                }
                return map;
            default:
                // Any other index, including FIELD_INDEX_INCONTEXTDATA, gives null rather than an
                // empty map.
                return null;
        }
    }

    @Override
    public BTFieldValue removeMapChildFieldValue(int index, String key) {
        // Removes from the live map behind the getter and returns the old value wrapped; a missing
        // key returns null and changes nothing, while a key mapped to null is removed and returns
        // a wrapper of null.
        switch (index) {
            // featureVisibility_
            case FIELD_INDEX_FEATUREVISIBILITY:
                if (!getFeatureVisibility().containsKey(key))
                    return null;
                BTFieldValueString s0 = new BTFieldValueString(getFeatureVisibility().get(key));
                getFeatureVisibility().remove(key);
                return s0;
            // defaultFeatureNames_
            case FIELD_INDEX_DEFAULTFEATURENAMES:
                if (!getDefaultFeatureNames().containsKey(key))
                    return null;
                BTFieldValueString s1 = new BTFieldValueString(getDefaultFeatureNames().get(key));
                getDefaultFeatureNames().remove(key);
                return s1;
            // featureAppearance_
            case FIELD_INDEX_FEATUREAPPEARANCE:
                if (!getFeatureAppearance().containsKey(key))
                    return null;
                BTFieldValueObject s2 = new BTFieldValueObject(getFeatureAppearance().get(key));
                getFeatureAppearance().remove(key);
                return s2;
            default:
                return null;
        }
    }

    @Override
    public BTFieldValue setMapChildFieldValue(int index, String key, BTFieldValue value) {
        // Returns the previous value wrapped, or null when the key was new; the new value replaces
        // any old one.
        BTFieldValue output = null;
        switch (index) {
            // featureVisibility_
            case FIELD_INDEX_FEATUREVISIBILITY:
                if (getFeatureVisibility().containsKey(key))
                    output = new BTFieldValueString(getFeatureVisibility().get(key));
                // The string must be an exact constant name, since Enum.valueOf throws
                // IllegalArgumentException otherwise, and a wrapper of the wrong type throws
                // ClassCastException; neither is caught here, and in both cases the put does not
                // run.
                com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility x0 = com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility.valueOf(((BTFieldValueString)value).getValue());
                getFeatureVisibility().put(key, x0);
                return output;
            // defaultFeatureNames_
            case FIELD_INDEX_DEFAULTFEATURENAMES:
                if (getDefaultFeatureNames().containsKey(key))
                    output = new BTFieldValueString(getDefaultFeatureNames().get(key));
                java.lang.String x1 = ((BTFieldValueString)value).getValue();
                getDefaultFeatureNames().put(key, x1);
                return output;
            // featureAppearance_
            case FIELD_INDEX_FEATUREAPPEARANCE:
                if (getFeatureAppearance().containsKey(key))
                    output = new BTFieldValueObject(getFeatureAppearance().get(key));
                // The wrapped value is cast to BTFeatureAppearance; a null wrapped value passes
                // the cast and is stored as a null entry.
                com.ixbetor.serialize.partstudio.BTFeatureAppearance x2 = (com.ixbetor.serialize.partstudio.BTFeatureAppearance)((BTFieldValueObject)value).getValue();
                getFeatureAppearance().put(key, x2);
                return output;
            default:
                return null;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        // The same instance returns true before any field is compared.
        if (this == obj)
            return true;
        if (!super.deepEquals(obj))
            return false;
        GBTFeatureDataTree msg = (GBTFeatureDataTree) obj;
        if (!featureVisibility_.equals(msg.featureVisibility_)) 
            return false;
        if (!defaultFeatureNames_.equals(msg.defaultFeatureNames_)) 
            return false;
        if (featureAppearance_.size() != msg.featureAppearance_.size())
            return false;
        for (java.lang.String key : msg.featureAppearance_.keySet()) {
            if (!featureAppearance_.containsKey(key))
                return false;
            com.ixbetor.serialize.partstudio.BTFeatureAppearance newValue = featureAppearance_.get(key);
            if (newValue == null) {
                if (msg.featureAppearance_.get(key) != null) {
                    return false;
                }
            } else if (!newValue.deepEquals(msg.featureAppearance_.get(key))) {
                return false;
            }
        }
        // Both null counts as equal; otherwise the local node's deepEquals decides.
        if (inContextData_ == null) {
            if (msg.inContextData_ != null)
                return false;
        } else if (!inContextData_.deepEquals(msg.inContextData_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Beyond the superclass check, only the in-context node is examined; the map fields are
        // not walked here.
        if (getInContextData() != null)
            getInContextData().verifyNoNullsInCollections();
    }

    @Override
    public int getFirstChildField() {
        // The in-context field is the first, and only, child field of this class.
        return FIELD_INDEX_INCONTEXTDATA;
    }
}

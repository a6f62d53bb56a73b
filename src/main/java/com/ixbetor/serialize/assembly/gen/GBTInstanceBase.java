/*
 * Holds the custom-data map and version number of an instance node, and carries them through
 * copying, the stream serializer, deep comparison and the tree's index-based field access.
 * readData reads this class's own section first. It then reads the base-class sections, either in
 * any order keyed by class number or in a fixed order, and gives defaults to any base section that
 * never appeared. writeDataNonpolymorphic writes only non-default fields unless the stream is in
 * export mode, closes its own section, then hands off to the GBTMNode writer as a superclass
 * section. The class number 2263 and the field numbers 0 and 1 tie the field indices, enterField
 * calls and class sections together.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTInstanceBase;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;

/** Definition for BTInstanceBase.
 * Instances can declare custom data on the instance or occurrence. */
public abstract class GBTInstanceBase extends BTMNode   {
    protected GBTInstanceBase()    {}


    /**
     * Returns the stored map itself, not a copy, so changes made through it change this node; the
     * map-child methods below edit customData this way.
     */
    public java.util.Map<String, com.ixbetor.serialize.bsedit.BTReferenceCustomData> getCustomData()     {
        return customData_;
    }

    /**
     * Rejects null so the writer, readers and comparisons can dereference customData_ without
     * checks; the map is stored by reference, and the cast return lets setters chain.
     */
    public BTInstanceBase setCustomData(java.util.Map<String, com.ixbetor.serialize.bsedit.BTReferenceCustomData> newCustomData)   {
        if (newCustomData == null)     {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        customData_ = newCustomData;
        return (BTInstanceBase)this;
    }
    public static final String CUSTOMDATA = "customData";
    private java.util.Map<String, com.ixbetor.serialize.bsedit.BTReferenceCustomData> customData_ = new java.util.HashMap<>();
    /**
     * The class number sits above the low 12 bits and the field number below: 2263 << 12 is
     * 9,269,248, so customData is 9,269,248 and version is 9,269,249.
     */
    public static final int FIELD_INDEX_CUSTOMDATA = (2263 << 12) | 0;

    public int getVersion()     {
        return version_;
    }

    public BTInstanceBase setVersion(final int newVersion)   {
        version_ = newVersion;
        return (BTInstanceBase)this;
    }
    public static final String VERSION = "version";
    /**
     * A version of 0 is not written outside export mode, and a missing version field reads back as
     * 0, which is below LATEST_VERSION of 1.
     */
    private int version_ = 0;
    public static final int FIELD_INDEX_VERSION = (2263 << 12) | 1;

    public static final int LATEST_VERSION = 1;
    public static final String REVISION_INSTANCE_DATA_KEY = "REVISION_INSTANCE_DATA";
    public static final String STANDARD_CONTENT_INSTANCE_DATA_KEY = "STANDARD_CONTENT_INSTANCE_DATA";
    public static final int QUERY_CACHE_KEY_CHANGE = (int) (1);
    /**
     * Overridden only to narrow the return type so calls can chain on BTInstanceBase.
     */
    public BTInstanceBase setNodeId(final com.ixbetor.serialize.util.BTObjectId newNodeId)   {
        super.setNodeId(newNodeId);
        return (BTInstanceBase)this;
    }
    /**
     * The construction mode stays set while the copy is built and filled, and try-with-resources
     * releases it even if copyData throws.
     */
    public BTInstanceBase clone()   {
        try (com.ixbetor.serialize.util.BTConstructionMode noMap = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())    {
            final BTInstanceBase newMessage = new BTInstanceBase();
            newMessage.copyData(this);
            return newMessage;
        }
    }
    /**
     * Base fields are copied first; the cast throws ClassCastException if the source is not a
     * GBTInstanceBase, and the map goes through cloneMap rather than being shared by reference.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)   {
        super.copyData(otherMessage);
        GBTInstanceBase _other = (GBTInstanceBase)otherMessage;
        customData_ = cloneMap(_other.customData_);
        version_ = _other.version_;
    }
    /**
     * This class's own fields are read first, then the three base-class sections; on a flexible
     * stream each one is dispatched by the class number that enterClass returns, until enterClass
     * returns 0.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream _in) throws java.io.IOException   {
        readDataNonpolymorphic(_in, this);
        if (_in.supportsFlexibleBaseClasses()) {
            int _class;
            boolean foundCacheableTreeNode = false;
            boolean foundMNode = false;
            boolean foundTreeNode = false;
            // Base class sections may come in any order; unknown ones are skipped
            while((_class = _in.enterClass()) != 0) {
                switch (_class) {
                            case 19:
                                GBTMNode.readDataNonpolymorphic(_in, this);
                                foundMNode = true;
                                break;
                            case 36:
                                GBTCacheableTreeNode.readDataNonpolymorphic(_in, this);
                                foundCacheableTreeNode = true;
                                break;
                            case 20:
                                GBTTreeNode.readDataNonpolymorphic(_in, this);
                                foundTreeNode = true;
                                break;
                    default:
                        _in.exitClass();
                        break;
                }
            }
            // A base class with no section in the stream is reset to its defaults, so none of its
            // fields keep values from before this read.
            if (!foundMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!foundCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!foundTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the sections are positional, so reading MNode, then
            // cacheable tree node, then tree node is a fixed order that cannot be rearranged.
            GBTMNode.readDataNonpolymorphic(_in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(_in, this);
            GBTTreeNode.readDataNonpolymorphic(_in, this);
        }
    }
    /**
     * Reads field 0 (customData) and field 1 (version); each absent field gets the same default
     * that the writer leaves out, so a default-valued node round-trips to equal values.
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream _in, com.ixbetor.serialize.assembly.gen.GBTInstanceBase newMessage) throws java.io.IOException   {
        if (_in.enterField("customData", 0, (byte)10)) {
            final int size = _in.enterArray();
            // Entries are gathered in a local map that is assigned only after the loop, so an
            // IOException midway leaves customData_ unchanged; a repeated key keeps its last
            // value.
            java.util.Map<String, com.ixbetor.serialize.bsedit.BTReferenceCustomData> map = new java.util.HashMap<>();
            for (int i = 0; i < size; i++) {
                _in.enterObject();
                _in.enterField("key", -1, (byte)-1);
                String key = _in.readString();
                _in.exitField();
                _in.enterField("value", -1, (byte)-1);
                _in.enterObject();
                com.ixbetor.serialize.bsedit.BTReferenceCustomData value = _in.readPolymorphic(com.ixbetor.serialize.bsedit.BTReferenceCustomData.class, true);
                _in.exitObject();
                _in.exitField();
                _in.exitObject();
                map.put(key, value);
            }
            newMessage.customData_ = map;
            _in.exitArray();
            _in.exitField();
        } else {
            newMessage.customData_ = new java.util.HashMap<>();
        }
        if (_in.enterField("version", 1, (byte)2)) {
            newMessage.version_ =_in.readInt32();
            _in.exitField();
        } else {
            newMessage.version_ = 0;
        }
        // Closes this class's own section before readData moves on to the base-class sections.
        _in.exitClass();
    }
    /**
     * Sets the same defaults the reader uses when fields are absent: an empty map and version 0.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.assembly.gen.GBTInstanceBase newMessage)   {
        newMessage.customData_ = new java.util.HashMap<>();
        newMessage.version_ = 0;
    }
    public void writeData(com.ixbetor.serialize.util.BTOutputStream _out) throws java.io.IOException   {
        writeDataNonpolymorphic(_out, this, false);
    }
    /**
     * When isSuperclassWrite is true, the call opens its own section with class number 2263; only
     * the outermost call, with false, adds the trailing exitClass after the base sections.
     */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream _out, com.ixbetor.serialize.assembly.gen.GBTInstanceBase writeObject, final boolean isSuperclassWrite) throws java.io.IOException   {
        if (isSuperclassWrite)     {
            _out.enterClass(2263);
        }
        // Outside export mode an empty map is skipped, and the reader rebuilds it as an empty
        // HashMap; export mode writes every field.
        if (((writeObject.customData_ != null) && !writeObject.customData_.isEmpty())
                || _out.isExportMode()) {
            _out.enterField("customData", 0, (byte)10);
            _out.enterArray(writeObject.customData_.size());
            for (java.util.Map.Entry<String,com.ixbetor.serialize.bsedit.BTReferenceCustomData> keyValue : writeObject.customData_.entrySet()) {
                // Each entry is written as an object with a key field holding a string and a value
                // field holding a polymorphic object, the same layout the reader expects.
                _out.enterObject(false);
                _out.enterField("key", -1, (byte)-1);
                _out.writeString(keyValue.getKey());
                _out.exitField();
                _out.enterField("value", -1, (byte)-1);
                _out.enterObject(true);
                _out.writePolymorphic(keyValue.getValue());
                _out.exitObject();
                _out.exitField();
                _out.exitObject();
            }
            _out.exitArray();
            _out.exitField();
        }
        if ((writeObject.version_ != 0)
                || _out.isExportMode()) {
            _out.enterField("version", 1, (byte)2);
            _out.writeInt32(writeObject.version_);
            _out.exitField();
        }
        _out.exitClass();
        // GBTMNode then writes its fields as a superclass section, so the base data follows this
        // class's closed section.
        GBTMNode.writeDataNonpolymorphic(_out, writeObject, true);
        if (!isSuperclassWrite) {
            _out.exitClass();
        }
    }
    /**
     * Compares base non-child fields first, then the custom data by value and then the version,
     * without the identity shortcut that deepEquals has.
     */
    public boolean nonChildDeepEquals(final BTTreeNode otherObject)   {
        if (!super.nonChildDeepEquals(otherObject)) {
            return false;
        }
        GBTInstanceBase other = (GBTInstanceBase)otherObject;
        // Equal sizes plus every key of this map found in the other means both maps have the same
        // keys.
        if (customData_.size() != other.customData_.size()) {
            return false;
        }
        for (java.util.Map.Entry<String,com.ixbetor.serialize.bsedit.BTReferenceCustomData> keyValue : customData_.entrySet()) {
            if (!other.customData_.containsKey(keyValue.getKey())) {
                return false;
            }
            // A null value matches only a null value under the same key; otherwise the values' own
            // deepEquals decides.
            if (customData_.get(keyValue.getKey()) == null) {
                if (other.customData_.get(keyValue.getKey()) == null) {
                    continue;
                } else {
                    return false;
                }
            }
            if (!customData_.get(keyValue.getKey()).deepEquals(other.customData_.get(keyValue.getKey()))) {
                return false;
            }
        }
        if (version_ != other.version_) {
            return false;
        }
        return true;
    }

    /**
     * Only version is a changeable child field; customData is reached through the map-child
     * methods instead.
     */
    public java.util.List<Integer> getChangeableChildFieldIndices()     {
        return java.util.Collections.singletonList(FIELD_INDEX_VERSION);
    }

    /**
     * Returns version wrapped as an integer value, or null for any other index.
     */
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)     {
        final com.ixbetor.serialize.tree.BTFieldValue defaultReturnValue = null;
        switch(fieldIndex) {
            case FIELD_INDEX_VERSION: {
                return new com.ixbetor.serialize.tree.BTFieldValueInteger(getVersion());
            }

        }
        return defaultReturnValue;
    }
    /**
     * A value that is not a BTFieldValueInteger makes the cast fail and returns false with version
     * unchanged; an unknown index also returns false.
     */
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue newValue)     {
        switch (fieldIndex) {
            case FIELD_INDEX_VERSION: {
                try {
                    this.setVersion(((com.ixbetor.serialize.tree.BTFieldValueInteger)newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            }

        }
        return false;
    }

    public java.util.List<Integer> getChildMapIndices()     {
        return java.util.Collections.singletonList(FIELD_INDEX_CUSTOMDATA);
    }

    /**
     * Builds a fresh map of wrappers on each call, so changes to it do not reach this node; any
     * index other than customData gives null, while an empty customData gives an empty map.
     */
    public java.util.Map<String, com.ixbetor.serialize.tree.BTFieldValue> getChildMap(int fieldIndex) {
        java.util.Map<String, com.ixbetor.serialize.tree.BTFieldValue> retMap = new java.util.HashMap<>();
        switch(fieldIndex) {
            case FIELD_INDEX_CUSTOMDATA: {
                for (java.util.Map.Entry<String, com.ixbetor.serialize.bsedit.BTReferenceCustomData> value : this.getCustomData().entrySet()) {
                    retMap.put(value.getKey(), new com.ixbetor.serialize.tree.BTFieldValueObject(value));
                }
                return retMap;
            }

        }
        return null;
    }

    /**
     * Returns the removed value wrapped, or null when the key is absent or the index is not
     * customData.
     */
    public com.ixbetor.serialize.tree.BTFieldValue removeMapChildFieldValue(int fieldIndex, String key)     {
        switch(fieldIndex) {
            case FIELD_INDEX_CUSTOMDATA: {
                if (!this.getCustomData().containsKey(key)) {
                    return null;
                }
                com.ixbetor.serialize.tree.BTFieldValue returnValue = new com.ixbetor.serialize.tree.BTFieldValueObject(this.getCustomData().get(key));
                this.getCustomData().remove(key);
                return returnValue;
            }

        }
        return null;
    }

    /**
     * Stores the new value under the key and returns the previous value wrapped, or null for a new
     * key; a newValue that is not a BTFieldValueObject holding a BTReferenceCustomData throws
     * ClassCastException.
     */
    public com.ixbetor.serialize.tree.BTFieldValue setMapChildFieldValue(int fieldIndex, String key, BTFieldValue newValue)     {
        switch(fieldIndex) {
            case FIELD_INDEX_CUSTOMDATA: {
                com.ixbetor.serialize.tree.BTFieldValue returnValue = null;
                if (this.getCustomData().containsKey(key)) {
                    returnValue = new com.ixbetor.serialize.tree.BTFieldValueObject(this.getCustomData().get(key));
                }
                this.getCustomData().put(key, (com.ixbetor.serialize.bsedit.BTReferenceCustomData)((com.ixbetor.serialize.tree.BTFieldValueObject)newValue).getValue());
                return returnValue;
            }

        }
        return null;
    }

    /**
     * Same field comparison as nonChildDeepEquals, but it starts with an identity check and
     * compares the base data through super.deepEquals.
     */
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage otherMessage)    {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTInstanceBase other = (GBTInstanceBase)otherMessage;
        if (customData_.size() != other.customData_.size()) {
            return false;
        }
        for (java.util.Map.Entry<String,com.ixbetor.serialize.bsedit.BTReferenceCustomData> keyValue : customData_.entrySet()) {
            if (!other.customData_.containsKey(keyValue.getKey())) {
                return false;
            }
            if (customData_.get(keyValue.getKey()) == null) {
                if (other.customData_.get(keyValue.getKey()) == null) {
                    continue;
                } else {
                    return false;
                }
            }
            if (!customData_.get(keyValue.getKey()).deepEquals(other.customData_.get(keyValue.getKey()))) {
                return false;
            }
        }
        if (version_ != other.version_) {
            return false;
        }
        return true;
    }
    /**
     * The base class's names are copied first and this class's names then map to themselves; the
     * result is unmodifiable.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tmp = new java.util.HashMap<>();
        tmp.putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(CUSTOMDATA, CUSTOMDATA);
        tmp.put(VERSION, VERSION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmp);
    }
    /**
     * Stands for a type 2263 object of unknown class; it compares only by identity, reports
     * isUnknownClass as true, and its clone copies into another Unknown2263.
     */
    public static final class Unknown2263 extends BTInstanceBase {
        // This used only for unknown objects, should be handled through
        // == throughout the code.
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage other)    {
            return this == other;
        }
        public GBTInstanceBase.Unknown2263 clone()   {
            try (com.ixbetor.serialize.util.BTConstructionMode noMap = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())    {
                final GBTInstanceBase.Unknown2263 newMessage = new GBTInstanceBase.Unknown2263();
                newMessage.copyData(this);
                return newMessage;
            }
        }

        public final boolean isUnknownClass()     {
            return true;
        }
    }
}

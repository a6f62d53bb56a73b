/*
 * Holds the output of an assembly mirror feature: the inherited parametric-instance output plus a
 * map from seed occurrence key to BTAssemblyMirrorSeedOutputData. Stream reading and writing
 * follow the base-class chain. The map is written as an array of key/value entry objects with
 * polymorphic values, then the parametric-instance and tree-node parts. The tree-node methods
 * expose three things through numeric field indices: the inherited output instances and output
 * features lists as traversable children, the parametric instance id as an editable scalar field,
 * and the seed map as an editable keyed child map. Equality compares the seed map entry by entry
 * with deepEquals, after the base comparison.
 */
package com.ixbetor.serialize.assembly.mirror.gen;

import com.ixbetor.serialize.assembly.BTInstanceBase;
import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.BTParametricInstanceOutputData;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirrorOutputData;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirrorSeedOutputData;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTAssemblyMirrorOutputData extends com.ixbetor.serialize.assembly.BTParametricInstanceOutputData   {

    protected GBTAssemblyMirrorOutputData() {
    }

    /**
     * The export-name mapping is the parent's mapping plus the seed map under the same name; it is
     * made unmodifiable after it is filled.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempFieldNames = new HashMap<String, String>();
        tempFieldNames.putAll(BTParametricInstanceOutputData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempFieldNames.put("seedOccurrenceToSeedOutputData", "seedOccurrenceToSeedOutputData");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNames);
    }

    /**
     * This index is the one the child-map methods below use to address the seed map.
     */
    public static final int FIELD_INDEX_SEEDOCCURRENCETOSEEDOUTPUTDATA = 19517440;

    public static final String SEEDOCCURRENCETOSEEDOUTPUTDATA = "seedOccurrenceToSeedOutputData";

    /**
     * Starts empty and is never set to null by the setter or the readers, which lets the
     * comparison and write code call size and isEmpty on it directly.
     */
    private java.util.Map<String, BTAssemblyMirrorSeedOutputData> seedOccurrenceToSeedOutputData_ = new HashMap<>();


    /**
     * Get seedOccurrenceToSeedOutputData field for the BTAssemblyMirrorOutputData.
     *
     * @return Java Map&lt;String, BTAssemblyMirrorSeedOutputData&gt; seedOccurrenceToSeedOutputData The field value of
     * the map.
     */
    public java.util.Map<String, BTAssemblyMirrorSeedOutputData>  getSeedOccurrenceToSeedOutputData()
    {
        // Returns the live map rather than a copy; getChildMap, removeMapChildFieldValue and
        // setMapChildFieldValue change the field through this getter.
        return seedOccurrenceToSeedOutputData_;
    }

    /**
     * Set seedOccurrenceToSeedOutputData field for the BTAssemblyMirrorOutputData.
     *
     * @param seedOccurrenceToSeedOutputData The java Map&lt;String, BTAssemblyMirrorSeedOutputData&gt; that the field will be set to.
     * @return BTAssemblyMirrorOutputData this builder object.
     */
    public BTAssemblyMirrorOutputData setSeedOccurrenceToSeedOutputData( final java.util.Map<String, BTAssemblyMirrorSeedOutputData>  seedOccurrenceToSeedOutputData)
    {
        // Null is rejected with NullPointerException; a non-null map is stored as given, so later
        // changes the caller makes to it show up in this object.
        if (seedOccurrenceToSeedOutputData == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.seedOccurrenceToSeedOutputData_ = seedOccurrenceToSeedOutputData;
        return (BTAssemblyMirrorOutputData) this;
    }

    /**
     * The inherited setters are overridden only to return the concrete subclass type for chaining.
     */
    @Override
    public BTAssemblyMirrorOutputData setParametricInstanceId(String parametricInstanceId) {
        super.setParametricInstanceId(parametricInstanceId);
        return (BTAssemblyMirrorOutputData) this;
    }
    @Override
    public BTAssemblyMirrorOutputData setOutputInstances(List<BTInstanceBase> outputInstances) {
        super.setOutputInstances(outputInstances);
        return (BTAssemblyMirrorOutputData) this;
    }
    @Override
    public BTAssemblyMirrorOutputData setOutputFeatures(List<BTMAssemblyFeature> outputFeatures) {
        super.setOutputFeatures(outputFeatures);
        return (BTAssemblyMirrorOutputData) this;
    }
    @Override
    public BTAssemblyMirrorOutputData setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTAssemblyMirrorOutputData) this;
    }

    @Override
    public BTAssemblyMirrorOutputData clone()
    {
        BTAssemblyMirrorOutputData newMessage;
        // The copy is built in serializing construction mode, and the mode is closed after
        // copyData even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            newMessage = new BTAssemblyMirrorOutputData();
            newMessage.copyData(this);
        }
        return newMessage;
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        com.ixbetor.serialize.assembly.mirror.gen.GBTAssemblyMirrorOutputData other_ = (com.ixbetor.serialize.assembly.mirror.gen.GBTAssemblyMirrorOutputData)otherMessage;


        // After the inherited fields are copied, the seed map is replaced by the result of
        // cloneMap on the source's map, not by the same reference.
        this.seedOccurrenceToSeedOutputData_ = cloneMap(other_.seedOccurrenceToSeedOutputData_);
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);
        // With flexible base classes the parent parts arrive as id-tagged blocks in any order; ids
        // 20 and 674 go to the tree-node and parametric-output readers.
        if (stream.supportsFlexibleBaseClasses()) {
            boolean hasReadParametricInstanceOutputData_ = false;
            boolean hasReadTreeNode_ = false;
            int classId;
            while ((classId = stream.enterClass()) != 0) {
                switch (classId) {
                    case 20:
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(stream, this);
                        hasReadTreeNode_ = true;
                        break;
                    case 674:
                        com.ixbetor.serialize.assembly.gen.GBTParametricInstanceOutputData.readDataNonpolymorphic(stream, this);
                        hasReadParametricInstanceOutputData_ = true;
                        break;
                    // Unknown block ids are skipped, so extra base blocks in the stream do not
                    // stop the read.
                    default:
                        stream.exitClass();
                }
            }
            // A parent part that never appeared is initialized, so its fields do not keep values
            // from before the read.
            if (!hasReadParametricInstanceOutputData_) {
                com.ixbetor.serialize.assembly.gen.GBTParametricInstanceOutputData.initNonpolymorphic(this);
            }
            if (!hasReadTreeNode_) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // The fixed order matches writeDataNonpolymorphic: this class, then parametric
            // instance output, then tree node.
            com.ixbetor.serialize.assembly.gen.GBTParametricInstanceOutputData.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(
            BTInputStream stream,
            GBTAssemblyMirrorOutputData superMessage
    ) throws IOException {

        // The field is optional in the stream; when it is present, its array size gives the number
        // of entries to read.
        if (stream.enterField("seedOccurrenceToSeedOutputData", 0, (byte)10)) {
            int size = stream.enterArray();
            java.util.Map<String, BTAssemblyMirrorSeedOutputData>  map = new HashMap<>();
            for (int i = 0; i < size; i++) {
                String tempkey_;
                BTAssemblyMirrorSeedOutputData tempval_;

                // Each entry is an object with a string key and a polymorphic value read as
                // BTAssemblyMirrorSeedOutputData.
                stream.enterObject(); // enter map entry
                stream.enterField("key", -1, (byte)-1); // enter key
                tempkey_ = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte)-1); // enter value
                stream.enterObject(); // enter object
                tempval_ = stream.readPolymorphic(BTAssemblyMirrorSeedOutputData.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject(); // exit map entry
                // A repeated key overwrites the earlier entry, so the map can end up smaller than
                // size.
                map.put(tempkey_, tempval_);
            }
            // The new map replaces the old one only after all entries are read, so an IOException
            // partway through leaves the previous map in place.
            superMessage.seedOccurrenceToSeedOutputData_ = map;

            stream.exitArray();
            stream.exitField();
        } else {
            // An absent field means an empty map, which matches the writer leaving out an empty
            // map outside export mode: writing {} and reading it back gives {}.
            superMessage.seedOccurrenceToSeedOutputData_ = new HashMap<>();
        }
        stream.exitClass(); // exit class
    }

    protected static void initNonpolymorphic(GBTAssemblyMirrorOutputData superMessage) {
        // Used by a subclass reader when this class's block is absent; it resets the map to empty.
        superMessage.seedOccurrenceToSeedOutputData_ = new HashMap<>();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(
            BTOutputStream stream,
            GBTAssemblyMirrorOutputData superMessage,
            boolean entered // whether this class is written as the base of a subclass
    ) throws IOException {
        // As a base class part, this class opens its own class block.
        if (entered) {
            // As part of a subclass, this class opens its own block tagged 4765 so that a flexible
            // reader can dispatch on it.
            stream.enterClass(4765);
        }

        // Empty maps are left out unless the stream is in export mode, where the field is always
        // written, even with zero entries.
        if (null != superMessage.seedOccurrenceToSeedOutputData_ && !superMessage.seedOccurrenceToSeedOutputData_.isEmpty() || stream.isExportMode())
        {


            stream.enterField("seedOccurrenceToSeedOutputData", 0, (byte)10);

            {
                stream.enterArray(superMessage.seedOccurrenceToSeedOutputData_.size());
                // Entries are written in HashMap iteration order, so their order in the stream is
                // not stable between runs.
                for (Map.Entry<String, BTAssemblyMirrorSeedOutputData> entry : superMessage.seedOccurrenceToSeedOutputData_.entrySet()) {
                    stream.enterObject(false); // Enter map entry.
                    stream.enterField("key", -1, (byte)-1); // Enter key.
                    stream.writeString(entry.getKey());
                    stream.exitField();

                    stream.enterField("value", -1, (byte)-1); // Enter value.
                    // The value is written polymorphically, so a subclass of
                    // BTAssemblyMirrorSeedOutputData keeps its concrete type when read back.
                    stream.enterObject(true); // Enter polymorphic object.
                    stream.writePolymorphic(entry.getValue());
                    stream.exitObject();
                    stream.exitField();

                    stream.exitObject(); // exit map entry
                }
                stream.exitArray(); // exit array
            }
            stream.exitField();
        }

        // Closes this class's section; the parent is then written with entered set to true so that
        // it opens its own block.
        stream.exitClass(); // exit class
        // Begin code for parent class com.ixbetor.serialize.assembly.gen.GBTParametricInstanceOutputData
        // This will recursively call the code to write the base classes.
        com.ixbetor.serialize.assembly.gen.GBTParametricInstanceOutputData.writeDataNonpolymorphic(stream, superMessage, true);
        // End code for parent class com.ixbetor.serialize.assembly.gen.GBTParametricInstanceOutputData
        if (!entered) {
            // Only the outermost call, which opened no block itself, issues this final exitClass
            // after the parent blocks.
            stream.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference childRef) {
    // Field index 2760705 selects the output instances list and 2760706 the output features list;
    // childRef's index picks the element, and any other field index gives null.
    switch (childRef.getFieldIndex()) {
                case 2760705:
                    return getBoundsChecked(getOutputInstances(), childRef.getIndexInField());
                case 2760706:
                    return getBoundsChecked(getOutputFeatures(), childRef.getIndexInField());
        }
        return null;
    }

    @Override
    public boolean setChild(BTChildReference childRef, BTTreeNode node) {
        // A node of the wrong type (ClassCastException) or an index outside the list
        // (IndexOutOfBoundsException) makes the method return false instead of throwing.
        try {
            switch (childRef.getFieldIndex()) {
                case 2760705:
                    getOutputInstances().set(childRef.getIndexInField(), (BTInstanceBase)node);
                    return true;
                case 2760706:
                    getOutputFeatures().set(childRef.getIndexInField(), (BTMAssemblyFeature)node);
                    return true;
            }
            return false;
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException  e) {
            return false;
        }
    }
    @Override
    public boolean toNextReference(BTChildReference childRef)
    {
        // Traversal runs through every output instance, then every output feature. For example,
        // with two instances, a reference at (2760705, 1) fails the check 1 + 1 < 2 and moves to
        // (2760706, 0) without checking that the feature list has an element there.
        switch(childRef.getFieldIndex()) {
                case 2760705:
                    if (childRef.getIndexInField() >= 0 && childRef.getIndexInField() + 1 < getOutputInstances().size()) {
                        childRef.setIndexInField(childRef.getIndexInField() + 1);
                    } else {
                        childRef.setFieldIndex(2760706);
                        childRef.setIndexInField(0);
                    }
                    return true;
                case 2760706:
                    if (childRef.getIndexInField() >= 0 && childRef.getIndexInField() + 1 < getOutputFeatures().size()) {
                        childRef.setIndexInField(childRef.getIndexInField() + 1);
                    } else {
                        // The last feature ends the traversal with false and leaves the reference
                        // unchanged.
                        return false;
                    }
                    return true;
            default:
                return false;
        }
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch (fieldIndex) {
            case 2760705:
                return getOutputInstances();
            case 2760706:
                return getOutputFeatures();
            default:
                return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices() {
        // The list order, instances then features, matches the traversal order in toNextReference.
        return java.util.Arrays.asList(2760705, 2760706);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode) {
        GBTAssemblyMirrorOutputData other;
        if (!super.nonChildDeepEquals(otherNode)) {
            return false;
        }

        other = (GBTAssemblyMirrorOutputData) otherNode;



        // Equal sizes, plus every key of other being present here, means the key sets are
        // identical, so one pass over other's keys is enough.
        if (this.seedOccurrenceToSeedOutputData_.size() != other.seedOccurrenceToSeedOutputData_.size()) {
            return false;
        }
        for (String key : other.seedOccurrenceToSeedOutputData_.keySet()) {
            if (!this.seedOccurrenceToSeedOutputData_.containsKey(key)) {
                return false;
            }
            // A null value here matches only a null value in other; otherwise the values are
            // compared with deepEquals.
            if (this.seedOccurrenceToSeedOutputData_.get(key) == null) {
                if (other.seedOccurrenceToSeedOutputData_.get(key) != null) {
                    return false;
                } else {
                    continue;
                }
            }
            if (!this.seedOccurrenceToSeedOutputData_.get(key).deepEquals(other.seedOccurrenceToSeedOutputData_.get(key))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Only the parametric instance id, index 2760704, is exposed as an editable scalar field.
        return java.util.Collections.singletonList(2760704);
    }

    @Override
    public BTFieldValue getChildField(int index) {
        BTFieldValue fieldValue;
        switch (index) {
                case 2760704:
                    // The id is wrapped in a new BTFieldValueString on each call.
                    fieldValue = new BTFieldValueString(getParametricInstanceId());
                    break;

            default:
                return null;
        }
        return fieldValue;
    }

    @Override
    public boolean setChildField(int index, BTFieldValue childField) {
        switch (index) {
                case 2760704:
                    try {
                        // A value of the wrong type makes the method return false, and so does an
                        // IllegalArgumentException from the setter; an unknown index also returns
                        // false.
                        setParametricInstanceId(((BTFieldValueString)childField).getValue());
                    } catch (ClassCastException | IllegalArgumentException e) {
                        return false;
                    }
                    break;
            default:
                return false;
            }
        return true;
    }

    @Override
    public List<Integer> getChildMapIndices() {
        return java.util.Collections.singletonList(19517440);
    }

    @Override
    public Map<String, BTFieldValue> getChildMap(int index) {
        // Returns a new map, so adding or removing keys in it does not change the field, but each
        // wrapped value is the same object that the field holds.
        final Map<String, BTFieldValue> childMap = new HashMap<>();
        switch (index) {
            case 19517440:
                for (Map.Entry<String, BTAssemblyMirrorSeedOutputData> entry : getSeedOccurrenceToSeedOutputData().entrySet()) {
                    childMap.put(entry.getKey(), new BTFieldValueObject(entry.getValue()));
                }
                break;
            default:
                return null;
        }
        return childMap;
    }

    @Override
    public BTFieldValue removeMapChildFieldValue(int index, String mapIndexValue) {
        switch (index) {
            case 19517440:
                {
                    // An absent key gives null; a key mapped to null gives a BTFieldValueObject
                    // that wraps null, so the two cases can be told apart.
                    if (!getSeedOccurrenceToSeedOutputData().containsKey(mapIndexValue)) {
                        return null;
                    }
                    BTFieldValue oldFieldValue = new BTFieldValueObject(getSeedOccurrenceToSeedOutputData().get(mapIndexValue));
                    getSeedOccurrenceToSeedOutputData().remove(mapIndexValue);
                    return oldFieldValue;
                }
            default:
                return null;
        }
    }

    @Override
    public BTFieldValue setMapChildFieldValue(int index, String mapIndexValue, BTFieldValue childField) {
        BTFieldValue oldValue;
        switch (index) {
            case 19517440:
              {
             // The previous value is captured before the put; null means the key was absent.
             oldValue = getSeedOccurrenceToSeedOutputData().containsKey(mapIndexValue) ? new BTFieldValueObject(getSeedOccurrenceToSeedOutputData().get(mapIndexValue)) : null;
             // The value is cast without a catch, so a childField that is not a BTFieldValueObject
             // holding a BTAssemblyMirrorSeedOutputData throws ClassCastException and leaves the
             // map unchanged.
             getSeedOccurrenceToSeedOutputData().put(mapIndexValue, (BTAssemblyMirrorSeedOutputData)((BTFieldValueObject)childField).getValue());
                break;
                }
            default:
                // An unknown index also returns null and changes nothing, the same result as a new
                // key on the seed map.
                return null;
        }
        return oldValue;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        GBTAssemblyMirrorOutputData other;
        // Same entry-by-entry seed-map comparison as nonChildDeepEquals, but it comes after the
        // full inherited deepEquals instead of the non-child one.
        if (this == otherMessage) {
            return true;
        }

        if (!super.deepEquals(otherMessage)) {
            return false;
        }

        other = (GBTAssemblyMirrorOutputData) otherMessage;



        if (this.seedOccurrenceToSeedOutputData_.size() != other.seedOccurrenceToSeedOutputData_.size()) {
            return false;
        }
        for (String key : other.seedOccurrenceToSeedOutputData_.keySet()) {
            if (!this.seedOccurrenceToSeedOutputData_.containsKey(key)) {
                return false;
            }
            if (this.seedOccurrenceToSeedOutputData_.get(key) == null) {
                if (other.seedOccurrenceToSeedOutputData_.get(key) != null) {
                    return false;
                } else {
                    continue;
                }
            }
            if (!this.seedOccurrenceToSeedOutputData_.get(key).deepEquals(other.seedOccurrenceToSeedOutputData_.get(key))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int getFirstChildField() {
        // Traversal starts at the output instances list, the first entry of getChildListIndices.
        return 2760705;
    }

    /**
     * Unknown class implementation of GBTAssemblyMirrorOutputData.
     *
     * Allows for access to the values read for classes which are from the serialization but
     * not known at compile time.
     */
    public final static class Unknown4765 extends BTAssemblyMirrorOutputData {
        @Override
        public Unknown4765 clone()
        {
            Unknown4765 newMessage;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                // The copy is built as an Unknown4765 so that isUnknownClass still returns true
                // for it.
                newMessage = new Unknown4765();
                newMessage.copyData(this);
            }
            return newMessage;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equality is by identity only, so two separately read unknown objects never compare
            // equal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}

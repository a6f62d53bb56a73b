/*
 * Holds a named position as a tree node and moves it to and from the stream format. Its data is a
 * name, a list of mate values, an optional previous microversion id and a string-to-string map.
 * readData reads this class's four fields and then the tree node's base fields.
 * writeDataNonpolymorphic writes them in the same order and, outside export mode, leaves out
 * fields at their defaults. The tree-editing methods expose mateValues as the only list of child
 * nodes, name and previousMicroversionId as single editable fields, and subAssemblyNamedPositions
 * as the only map field, all keyed by the FIELD_INDEX constants. copyData, clone and deepEquals
 * cover all four fields, and Unknown2060 keeps its own type when cloned.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyNamedPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The setters cast this to BTAssemblyNamedPosition, so they only succeed on instances of that
 * class or a subclass of it, such as Unknown2060.
 */
public abstract class GBTAssemblyNamedPosition extends com.ixbetor.serialize.tree.BTTreeNode  {
    /**
     * Fields
     */
    private java.lang.String name_ = "";
    /**
     * The setter stores the given list itself rather than a copy, so later changes the caller
     * makes to that list show up here; the empty default is left out of non-export writes.
     */
    private java.util.List<com.ixbetor.serialize.assembly.BTAssemblyMateValue> mateValues_ = new java.util.ArrayList<>();
    /**
     * Optional: null means unset, is left out of non-export writes, and is handled by explicit
     * null checks in both equality methods.
     */
    private com.ixbetor.serialize.document.BTMicroversionId previousMicroversionId_ = null;
    /**
     * Written to the stream as an array of key/value objects; the setter rejects null, so this map
     * is only null if the writer's null check ever sees a value set another way.
     */
    private java.util.Map<java.lang.String, java.lang.String> subAssemblyNamedPositions_ = new java.util.HashMap<>();


    /**
     * Init nonpolymorphic value to default
     * @param obj object to reset
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.assembly.gen.GBTAssemblyNamedPosition obj) {
        // Puts each field back to the same default as its initializer and as
        // readDataNonpolymorphic uses for an absent field, with fresh collections so no list or
        // map is shared with another object.
        obj.name_ = "";
        obj.mateValues_ = new java.util.ArrayList<>();
        obj.previousMicroversionId_ = null;
        obj.subAssemblyNamedPositions_ = new java.util.HashMap<>();
    }

    /**
     * Protected constructor to give access to sub class
     */
    protected GBTAssemblyNamedPosition() {
        super();
    }


    /**
     * Field indices and names
     */
    public final static int FIELD_INDEX_NAME = 8437760;
    /**
     * The string names serve as stream field names and export names, while the FIELD_INDEX values,
     * consecutive from the name index, key the tree-editing switches; the stream itself uses field
     * numbers 0 to 3.
     */
    public final static java.lang.String NAME = "name";
    public final static int FIELD_INDEX_MATEVALUES = 8437761;
    public final static java.lang.String MATEVALUES = "mateValues";
    public final static int FIELD_INDEX_PREVIOUSMICROVERSIONID = 8437762;
    public final static java.lang.String PREVIOUSMICROVERSIONID = "previousMicroversionId";
    public final static int FIELD_INDEX_SUBASSEMBLYNAMEDPOSITIONS = 8437763;
    public final static java.lang.String SUBASSEMBLYNAMEDPOSITIONS = "subAssemblyNamedPositions";
    public final static java.lang.String DEFAULT_NAME = "defaultNamedPosName";
    public final static java.lang.String DEFAULT_NODE_ID = "defaultNamedPosNodeId";
    public final static java.lang.String FEATURE_BASE_NAME = "Named position";

    /**
     * Map of field names to the equivalent field names that are used for export/import
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class's export map and adds this class's four fields, each exported
        // under its own name, then wraps the result so callers cannot change the shared static
        // map.
        Map<String, String> map = new HashMap<>();
        map.putAll(com.ixbetor.serialize.tree.BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PREVIOUSMICROVERSIONID, PREVIOUSMICROVERSIONID);
        map.put(NAME, NAME);
        map.put(MATEVALUES, MATEVALUES);
        map.put(SUBASSEMBLYNAMEDPOSITIONS, SUBASSEMBLYNAMEDPOSITIONS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /**
     * @param nodeId nodeId
     */
    protected GBTAssemblyNamedPosition(com.ixbetor.serialize.util.BTObjectId nodeId) {
        // Hands the node id to the base tree node; this class's fields keep their initializer
        // defaults.
        super(nodeId);
    }

    /**
     * Name of the named position
     * required field name
     */
    public java.lang.String getName() {
        return name_;
    }

    /**
     * required field name
     */
    public com.ixbetor.serialize.assembly.BTAssemblyNamedPosition setName(java.lang.String name) {
        // Null is rejected so both equality methods can call name_.equals without a null check;
        // the empty string is allowed and is the default.
        if (name == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
    }
        this.name_ = name;
        // Returns this cast to the concrete type so calls can be chained, e.g.
        // setName(a).setMateValues(list).
        return (com.ixbetor.serialize.assembly.BTAssemblyNamedPosition)this;
    }

    /**
     * The mate values of the named position
     * required field mateValues
     */
    public java.util.List<com.ixbetor.serialize.assembly.BTAssemblyMateValue> getMateValues() {
        return mateValues_;
    }

    /**
     * required field mateValues
     */
    public com.ixbetor.serialize.assembly.BTAssemblyNamedPosition setMateValues(java.util.List<com.ixbetor.serialize.assembly.BTAssemblyMateValue> mateValues) {
        // Null is rejected, but the list may still hold null elements; verifyNoNullsInCollections
        // checks for those.
        if (mateValues == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
    }
        this.mateValues_ = mateValues;
        return (com.ixbetor.serialize.assembly.BTAssemblyNamedPosition)this;
    }

    /**
     * optional field previousMicroversionId
     * @return null if not set
     */
    public com.ixbetor.serialize.document.BTMicroversionId getPreviousMicroversionId() {
        return previousMicroversionId_;
    }

    /**
     * optional field previousMicroversionId
     * @param value value to set to, may be null to unset the value
     */
    public com.ixbetor.serialize.assembly.BTAssemblyNamedPosition setPreviousMicroversionId(com.ixbetor.serialize.document.BTMicroversionId value) {
        // No null check here: passing null clears the optional value.
        previousMicroversionId_ = value;
        return (com.ixbetor.serialize.assembly.BTAssemblyNamedPosition)this;
    }

    /**
     * Map of sub-assembly named positions
     * required string valued map field subAssemblyNamedPositions
     */
    public java.util.Map<java.lang.String, java.lang.String> getSubAssemblyNamedPositions() {
        return subAssemblyNamedPositions_;
    }

    /**
     * Map of sub-assembly named positions
     * required string valued map field subAssemblyNamedPositions
     * @param value value to set to, must not be null
     */
    public com.ixbetor.serialize.assembly.BTAssemblyNamedPosition setSubAssemblyNamedPositions(java.util.Map<java.lang.String, java.lang.String> value) {
        // Rejecting null lets getChildMap, the map editors and the equality methods use the map
        // directly.
        if (value == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
    }
        subAssemblyNamedPositions_ = value;
        return (com.ixbetor.serialize.assembly.BTAssemblyNamedPosition)this;
    }

    /**
     * @param nodeId set node id
     */
    public com.ixbetor.serialize.assembly.BTAssemblyNamedPosition setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId) {
        // The body only narrows the return type for chaining; the id itself is stored by the base
        // class.
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.assembly.BTAssemblyNamedPosition)this;
    }

    /**
     * Deep clone
     */
    public com.ixbetor.serialize.assembly.BTAssemblyNamedPosition clone()  {
        // The construction mode is opened around the constructor and copy, and try-with-resources
        // closes it even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode c = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            // Always builds a plain BTAssemblyNamedPosition, which is why Unknown2060 overrides
            // clone to keep its own type.
            final BTAssemblyNamedPosition ret = new com.ixbetor.serialize.assembly.BTAssemblyNamedPosition();
            ret.copyData(this);
            return ret;
        }
    }

    /**
     * Copy data field by field from otherMessage
     * in otherMessage
     * @param otherMessage other message
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // Base fields are copied first; the cast throws ClassCastException if otherMessage is not
        // of this type.
        super.copyData(otherMessage);
        com.ixbetor.serialize.assembly.gen.GBTAssemblyNamedPosition otherTypedMessage = (com.ixbetor.serialize.assembly.gen.GBTAssemblyNamedPosition)otherMessage;
        // Strings are immutable, so sharing the reference is enough.
        name_ = otherTypedMessage.name_;
        // The list goes through cloneList instead of being shared the way the setter shares it.
        mateValues_ = cloneList(otherTypedMessage.mateValues_);
        if (otherTypedMessage.previousMicroversionId_ != null) {
            // Cloned when present so the copy gets its own id instance; null stays null.
            previousMicroversionId_ = otherTypedMessage.previousMicroversionId_.clone();
        } else {
            previousMicroversionId_ = null;
        }
        // A new HashMap, so later puts or removes on either object do not affect the other; the
        // string keys and values themselves are shared.
        subAssemblyNamedPositions_ = new java.util.HashMap<>(otherTypedMessage.subAssemblyNamedPositions_);
    }


    /**
     * Main read method
     */

    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException {
        // Own fields come first, matching the order writeDataNonpolymorphic writes them, and the
        // base tree node fields follow.
        readDataNonpolymorphic(inputStream, this);
        // With flexible base classes, base sections arrive tagged with a class number and are read
        // until enterClass returns 0; class 20 is read as the tree node part, and any other number
        // is passed over with exitClass.
        if (inputStream.supportsFlexibleBaseClasses()) {
            int classNumber;
            boolean initialized = false;
            while (true) {
                classNumber = inputStream.enterClass();
                if (classNumber == 0) {
                    break;
                }
                switch(classNumber) {
                case 20:
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                    initialized = true;
                    break;

                default:
                    inputStream.exitClass();
                }
            }
            // If no class 20 section appeared, the tree node fields are reset to defaults so they
            // do not keep values from before the read.
            if (!initialized) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the tree node part follows directly with no class
            // tag.
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Each field is optional in the stream: when enterField returns false, the field gets its
     * default. A stream written outside export mode therefore reads back with the defaults the
     * writer left out.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, com.ixbetor.serialize.assembly.gen.GBTAssemblyNamedPosition obj) throws java.io.IOException {
        if (inputStream.enterField(NAME, 0, (byte) 7)) {
            obj.name_ = inputStream.readString();
            inputStream.exitField();
        } else {
            obj.name_ = "";
        }
        if (inputStream.enterField(MATEVALUES, 1, (byte) 9)) {
            // The size comes from the array header, and each element is read inside its own object
            // frame through readPolymorphic with BTAssemblyMateValue as the expected type. The
            // list is only assigned after the loop, so an IOException partway through leaves the
            // old list in place.
            int mateValuesSize = inputStream.enterArray();
            ArrayList<com.ixbetor.serialize.assembly.BTAssemblyMateValue> mateValuesTmpList = new java.util.ArrayList<>(mateValuesSize);
            for (int mateValuesElemCount = 0; mateValuesElemCount < mateValuesSize; ++mateValuesElemCount) {
                inputStream.enterObject();
                com.ixbetor.serialize.assembly.BTAssemblyMateValue mateValuesTmp = (com.ixbetor.serialize.assembly.BTAssemblyMateValue)inputStream.readPolymorphic(com.ixbetor.serialize.assembly.BTAssemblyMateValue.class, true);
                inputStream.exitObject();
                mateValuesTmpList.add(mateValuesTmp);
            }
            obj.mateValues_ = mateValuesTmpList;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            obj.mateValues_ = new java.util.ArrayList<>();
        }
        if (inputStream.enterField(PREVIOUSMICROVERSIONID, 2, (byte) 11)) {
            inputStream.enterObject();
            obj.previousMicroversionId_ = (com.ixbetor.serialize.document.BTMicroversionId)inputStream.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            obj.previousMicroversionId_ = null;
        }
        if (inputStream.enterField(SUBASSEMBLYNAMEDPOSITIONS, 3, (byte) 10)) {
            int subAssemblyNamedPositionsSize = inputStream.enterArray();
            // Entries arrive as objects with key and value fields. A repeated key overwrites the
            // earlier entry, so keys a, b, a give a two-entry map holding the second value for a.
            java.util.Map<java.lang.String, java.lang.String> subAssemblyNamedPositionsTmpMap = new java.util.HashMap<>();
            for (int subAssemblyNamedPositionsElemCount = 0; subAssemblyNamedPositionsElemCount < subAssemblyNamedPositionsSize; ++subAssemblyNamedPositionsElemCount) {
                inputStream.enterObject();
                inputStream.enterField("key", -1, (byte) -1);
                java.lang.String subAssemblyNamedPositionsTmpKey = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte) -1);
                java.lang.String subAssemblyNamedPositionsTmpValue = inputStream.readString();
                inputStream.exitField();
                inputStream.exitObject();
                subAssemblyNamedPositionsTmpMap.put(subAssemblyNamedPositionsTmpKey, subAssemblyNamedPositionsTmpValue);
            }
            obj.subAssemblyNamedPositions_ = subAssemblyNamedPositionsTmpMap;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            obj.subAssemblyNamedPositions_ = new java.util.HashMap<>();
        }
        // Closes this class's section once its four fields are read, before readData moves on to
        // the base part.
        inputStream.exitClass();
    }

    /**
     * Main write method
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException {
        // Passing false means no class number is written at the start, and writeDataNonpolymorphic
        // makes its extra exitClass after the base part.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, com.ixbetor.serialize.assembly.gen.GBTAssemblyNamedPosition obj, boolean writeSuperclass) throws java.io.IOException {
        // When written as a superclass part, the section is tagged with class number 2060, which a
        // reader with flexible base classes can match or pass over.
        if (writeSuperclass) {
            outputStream.enterClass(2060);
        }
        // Outside export mode, fields at their defaults (empty name, empty list, null id, empty
        // map) are skipped, while export mode always writes all four; readDataNonpolymorphic
        // restores the same defaults for missing fields.
        if (!"".equals(obj.name_) || outputStream.isExportMode()) {
            outputStream.enterField(NAME, 0, (byte) 7);
            outputStream.writeString(obj.name_);
            outputStream.exitField();
        }
        if ((obj.mateValues_ != null && !obj.mateValues_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(MATEVALUES, 1, (byte) 9);
            outputStream.enterArray(obj.mateValues_.size());
            // Elements are written in list order, each in its own object frame, matching the
            // reader's loop.
            for (int mateValuesElemCount = 0; mateValuesElemCount < obj.mateValues_.size(); ++mateValuesElemCount) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(obj.mateValues_.get(mateValuesElemCount));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if (obj.previousMicroversionId_ != null || outputStream.isExportMode()) {
            outputStream.enterField(PREVIOUSMICROVERSIONID, 2, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(obj.previousMicroversionId_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if ((obj.subAssemblyNamedPositions_ != null && !obj.subAssemblyNamedPositions_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(SUBASSEMBLYNAMEDPOSITIONS, 3, (byte) 10);
            outputStream.enterArray(obj.subAssemblyNamedPositions_.size());
            // Entries go out in HashMap iteration order, which is unspecified, so two equal maps
            // can serialize their entries in different orders.
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : obj.subAssemblyNamedPositions_.entrySet()) {
                outputStream.enterObject(false);
                outputStream.enterField("key", -1, (byte) -1);
                outputStream.writeString(entry.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte) -1);
                outputStream.writeString(entry.getValue());
                outputStream.exitField();
                outputStream.exitObject();
            }

            outputStream.exitArray();
            outputStream.exitField();
        }
        // Closes this class's own section before the tree node part is written.
        outputStream.exitClass();

        // Base fields follow this class's fields, which is the order readData expects.
        com.ixbetor.serialize.tree.gen.GBTTreeNode.writeDataNonpolymorphic(outputStream, obj, true);

        // Made only when this type is the object being written, not when it is written as a
        // superclass part.
        if (!writeSuperclass) {
            outputStream.exitClass();
        }
    }

    /**
     * Only mateValues holds child nodes; getBoundsChecked handles the index, and every other field
     * index gives null.
     */
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference ref) {
        switch (ref.getFieldIndex()) {
        case FIELD_INDEX_MATEVALUES:
            return getBoundsChecked(getMateValues(), ref.getIndexInField());
        default:
            return null;
        }
    }

    /**
     * Generic list index setter
     */
    @Override
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference ref, com.ixbetor.serialize.tree.BTTreeNode newChild) {
        // Cast, argument and index failures all become false, e.g. index 3 in a three-element list
        // throws IndexOutOfBoundsException, returns false, and leaves the list unchanged.
        try {
            switch (ref.getFieldIndex()) {
            case FIELD_INDEX_MATEVALUES:
                getMateValues().set(ref.getIndexInField(), (com.ixbetor.serialize.assembly.BTAssemblyMateValue) newChild);
                break;
            default:
                return false;
            }
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
        return true;
    }

    /**
     * For a list type field, advances ref to the next index in the field
     * @return true if the ref was incremented and points to a valid index, false otherwise
     */
    @Override
    public boolean toNextReference(com.ixbetor.serialize.tree.BTChildReference ref) {
        switch (ref.getFieldIndex()) {
        case FIELD_INDEX_MATEVALUES:
            // Advances only within mateValues: with three elements, index 1 becomes 2 and the
            // method returns true, while index 2 or a negative index returns false and ref is left
            // unchanged.
            if (ref.getIndexInField() >= 0) {
                if (ref.getIndexInField() + 1 < getMateValues().size()) {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                    return true;
                }
            }
            /* Fall through */
        default:
            return false;
        }
    }

    /**
     * Returns the live list, so changes made through it change this node.
     */
    @Override
    public java.util.List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int fieldIndex)  {
        switch (fieldIndex) {
        case FIELD_INDEX_MATEVALUES:
            return getMateValues();
        default:
            return null;
        }
    }

    /**
     * mateValues is the only list field of child nodes, matching getChild, setChild and
     * toNextReference.
     */
    @Override
    public java.util.List<java.lang.Integer> getChildListIndices() {
        return java.util.Collections.singletonList(FIELD_INDEX_MATEVALUES);
    }

    /**
     * Compares everything except mateValues, the child list. Base fields are checked first, and
     * the cast throws if other is not of this type.
     */
    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode other) {
        if (!super.nonChildDeepEquals(other)) {
            return false;
        }
        com.ixbetor.serialize.assembly.gen.GBTAssemblyNamedPosition cast = (com.ixbetor.serialize.assembly.gen.GBTAssemblyNamedPosition)other;
        if (!name_.equals(cast.name_)) {
            return false;
        }
        if (previousMicroversionId_ == null) {
            if (cast.previousMicroversionId_ != null) {
                return false;
            }
        } else if (!previousMicroversionId_.deepEquals(cast.previousMicroversionId_)) {
            return false;
        }
        // Map equality compares keys and values regardless of insertion or iteration order.
        if (!subAssemblyNamedPositions_.equals(cast.subAssemblyNamedPositions_)) {
            return false;
        }
        return true;
    }

    /**
     * Only name and previousMicroversionId can be read and set as single values through
     * getChildField and setChildField.
     */
    @Override
    public java.util.List<java.lang.Integer> getChangeableChildFieldIndices() {
        return java.util.Arrays.asList(FIELD_INDEX_NAME, FIELD_INDEX_PREVIOUSMICROVERSIONID);
    }

    /**
     * Wraps the current value; an unset previousMicroversionId is wrapped as null.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
        case FIELD_INDEX_NAME:
            return new com.ixbetor.serialize.tree.BTFieldValueString(getName());
        case FIELD_INDEX_PREVIOUSMICROVERSIONID:
            return new com.ixbetor.serialize.tree.BTFieldValueObject(getPreviousMicroversionId());
        default:
            return null;
        }
    }

    /**
     * A value of the wrong wrapper type throws ClassCastException and returns false. A
     * NullPointerException from setName is not among the caught types and propagates.
     */
    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue fieldValue) {
        try {
            switch (fieldIndex) {
            case FIELD_INDEX_NAME:
                setName(((com.ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue());
                return true;
            case FIELD_INDEX_PREVIOUSMICROVERSIONID:
                setPreviousMicroversionId((com.ixbetor.serialize.document.BTMicroversionId) ((com.ixbetor.serialize.tree.BTFieldValueObject)fieldValue).getValue());
                return true;
            default:
                return false;
            }
        } catch (ClassCastException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * subAssemblyNamedPositions is the only map field, matching getChildMap and the two map
     * editors.
     */
    @Override
    public java.util.List<java.lang.Integer> getChildMapIndices() {
        return java.util.Collections.singletonList(FIELD_INDEX_SUBASSEMBLYNAMEDPOSITIONS);
    }

    /**
     * Builds a new map on each call, so adding or removing keys in the result does not change the
     * field; any other field index returns null.
     */
    @Override
    public java.util.Map<java.lang.String, com.ixbetor.serialize.tree.BTFieldValue> getChildMap(int fieldIndex) {
        java.util.Map<java.lang.String, com.ixbetor.serialize.tree.BTFieldValue> toSet = new java.util.HashMap<>();
        switch (fieldIndex) {
        case FIELD_INDEX_SUBASSEMBLYNAMEDPOSITIONS:
            {
                java.util.Map<java.lang.String, java.lang.String> mapField = getSubAssemblyNamedPositions();
                for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : mapField.entrySet()) {
                    toSet.put(entry.getKey(), new com.ixbetor.serialize.tree.BTFieldValueString(entry));
                }
            }
            break;
        default:
            return null;
        }
        return toSet;
    }

    /**
     * Returns the removed value wrapped, or null if the key was absent. containsKey is checked
     * first, so a missing key is told apart from a key stored with a null value.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue removeMapChildFieldValue(int fieldIndex, java.lang.String key) {
        switch (fieldIndex) {
        case FIELD_INDEX_SUBASSEMBLYNAMEDPOSITIONS:
            if (!getSubAssemblyNamedPositions().containsKey(key)) {
                return null;
            }
            com.ixbetor.serialize.tree.BTFieldValueString temp = new com.ixbetor.serialize.tree.BTFieldValueString(getSubAssemblyNamedPositions().get(key));
            getSubAssemblyNamedPositions().remove(key);
            return temp;
        default:
            return null;
        }
    }

    /**
     * Returns the previous value wrapped, or null when the key was new. The value must be a
     * BTFieldValueString, because nothing here catches the ClassCastException.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue setMapChildFieldValue(int fieldIndex, java.lang.String key, com.ixbetor.serialize.tree.BTFieldValue value) {
        switch (fieldIndex) {
        case FIELD_INDEX_SUBASSEMBLYNAMEDPOSITIONS:
            com.ixbetor.serialize.tree.BTFieldValueString ret = null;
            if (getSubAssemblyNamedPositions().containsKey(key)) {
                ret = new com.ixbetor.serialize.tree.BTFieldValueString(getSubAssemblyNamedPositions().get(key));
            }
            getSubAssemblyNamedPositions().put(key, ((com.ixbetor.serialize.tree.BTFieldValueString) value).getValue());
            return ret;
        default:
            return null;
        }
    }

    /**
     * Stricter than nonChildDeepEquals because it also compares mateValues element by element. For
     * example, lists of sizes 2 and 1 fail at the size check, and a null element matches only a
     * null element.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
        if (this == other) { return true;
    }
        if (!super.deepEquals(other)) {
            return false;
        }
        com.ixbetor.serialize.assembly.gen.GBTAssemblyNamedPosition cast = (com.ixbetor.serialize.assembly.gen.GBTAssemblyNamedPosition)other;
        if (!name_.equals(cast.name_)) {
            return false;
        }
        final int mateValuesSize = cast.mateValues_.size();
        if (mateValues_.size() != mateValuesSize) {
            return false;
        }
        for (int i = 0; i < mateValuesSize; ++i) {
            final com.ixbetor.serialize.assembly.BTAssemblyMateValue thisVal = mateValues_.get(i);
            final com.ixbetor.serialize.assembly.BTAssemblyMateValue otherVal = cast.mateValues_.get(i);
            if (thisVal == null) {
                if (otherVal != null) {
                    return false;
                }
            } else if (!thisVal.deepEquals(otherVal)) {
                return false;
            }
        }
        if (previousMicroversionId_ == null) {
            if (cast.previousMicroversionId_ != null) {
                return false;
            }
        } else if (!previousMicroversionId_.deepEquals(cast.previousMicroversionId_)) {
            return false;
        }
        if (!subAssemblyNamedPositions_.equals(cast.subAssemblyNamedPositions_)) {
            return false;
        }
        return true;
    }

    /**
     *
     * See if there are any null values in any collections that aren't allowed to have null values stored in them.
     */
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        // Base collections are checked first, then the optional id if present; the mate list is
        // checked for null entries before each element is asked to check its own collections.
        super.verifyNoNullsInCollections();
        if (getPreviousMicroversionId() != null) {
            getPreviousMicroversionId().verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getMateValues(), MATEVALUES);
        for (com.ixbetor.serialize.assembly.BTAssemblyMateValue element : getMateValues()) {
            element.verifyNoNullsInCollections();
        }
    }

    /**
     * @return the first child field that references another child node
     */
    public int getFirstChildField() {
        // mateValues is the only field holding child nodes, so traversal starts there.
        return FIELD_INDEX_MATEVALUES;
    }

    /**
     * Subclass used for reading unknown serialization classes
     */
    public final static class Unknown2060 extends BTAssemblyNamedPosition {
        /**
         * Builds an Unknown2060 rather than the plain BTAssemblyNamedPosition the base clone
         * makes, so the copy still reports isUnknownClass as true.
         */
        @Override
        public com.ixbetor.serialize.assembly.gen.GBTAssemblyNamedPosition.Unknown2060 clone()  {
            try (com.ixbetor.serialize.util.BTConstructionMode c = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                final GBTAssemblyNamedPosition.Unknown2060 ret = new com.ixbetor.serialize.assembly.gen.GBTAssemblyNamedPosition.Unknown2060();
                ret.copyData(this);
                return ret;
            }
        }

        /**
         * Equal only to itself, so two unknown instances holding the same data never compare
         * equal.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            return this == other;
        }

        /**
         * Always true for this subclass, letting callers tell instances read from an unrecognised
         * class apart from ordinary named positions.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}

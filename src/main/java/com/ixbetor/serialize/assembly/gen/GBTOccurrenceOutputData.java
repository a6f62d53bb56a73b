/*
 * Holds one occurrence's output data as a serializable tree node: a required occurrence, a
 * required transform matrix, a string-keyed map of feature output data, and optional
 * rigid-or-locked sub-assembly info. readDataNonpolymorphic and writeDataNonpolymorphic handle
 * fields 0 to 3 in index order, and the GBTTreeNode base fields follow in their own class block.
 * Every setter returns this cast to BTOccurrenceOutputData, so concrete instances must be that
 * subclass. The generic tree API reaches the three object fields by field index and the feature
 * map through separate map accessors. The class also provides deep copy through copyData and two
 * deep-equality checks, and a nested subclass compares only by identity.
 */
package com.ixbetor.serialize.assembly.gen;

/**
 * See the {@code com.ixbetor.serialize.assembly.BTOccurrenceOutputData} javadoc for more information.
 **/
public abstract class GBTOccurrenceOutputData extends com.ixbetor.serialize.tree.BTTreeNode {

    /**
     * Leaves all four fields null; readData or initNonpolymorphic later give occurrence and
     * transform their defaults.
     */
    protected GBTOccurrenceOutputData() {
    }

    /**
     * Only the node id goes to BTTreeNode; the four fields still start null.
     */
    protected GBTOccurrenceOutputData(com.ixbetor.serialize.util.BTObjectId nodeId) {
        super(nodeId);
    }

    /**
     * These names serve both as stream field names in read and write and as keys in the
     * export-name map.
     */
    public static final String OCCURRENCE = "occurrence";
    public static final String TRANSFORM = "transform";
    public static final String FEATUREDATA = "featureData";
    public static final String RIGIDORLOCKEDSUBASSEMBLYOUTPUTINFO = "rigidOrLockedSubAssemblyOutputInfo";
    /**
     * The four indices are consecutive, one per field in stream order, and select fields in
     * getChildField, setChildField and the map accessors.
     */
    public static final int FIELD_INDEX_OCCURRENCE = 3526656;
    public static final int FIELD_INDEX_TRANSFORM = 3526657;
    public static final int FIELD_INDEX_FEATUREDATA = 3526658;
    public static final int FIELD_INDEX_RIGIDORLOCKEDSUBASSEMBLYOUTPUTINFO = 3526659;
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from a copy of the parent's map so inherited export names are kept, adds each of
        // this class's fields mapped to itself, then wraps the result so callers cannot change it.
        java.util.Map<java.lang.String, java.lang.String> namesMap = new java.util.HashMap<>(com.ixbetor.serialize.tree.BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesMap.put(FEATUREDATA, FEATUREDATA);
        namesMap.put(RIGIDORLOCKEDSUBASSEMBLYOUTPUTINFO, RIGIDORLOCKEDSUBASSEMBLYOUTPUTINFO);
        namesMap.put(TRANSFORM, TRANSFORM);
        namesMap.put(OCCURRENCE, OCCURRENCE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(namesMap);
    }

    /**
     * Setters, readData and writeData all pass occurrence_ and transform_ to checkNotNull, so both
     * are treated as required.
     */
    private com.ixbetor.serialize.assembly.BTOccurrence occurrence_ = null;
    private com.ixbetor.serialize.math.BTBSMatrix transform_ = null;
    /**
     * Null means an empty map: setFeatureData stores null for empty input and getFeatureData
     * returns an empty map for null.
     */
    private java.util.Map<java.lang.String, com.ixbetor.serialize.assembly.BTFeatureOutputData> featureData_ = null;
    /**
     * Optional: the setter does not check it, and outside export mode writeData omits it when
     * null.
     */
    private com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo rigidOrLockedSubAssemblyOutputInfo_ = null;

    public com.ixbetor.serialize.assembly.BTOccurrence getOccurrence() {
        return this.occurrence_;
    }

    /**
     * Returning this cast to BTOccurrenceOutputData allows chained calls; on an instance of
     * another subclass the cast throws ClassCastException.
     */
    public com.ixbetor.serialize.assembly.BTOccurrenceOutputData setOccurrence(com.ixbetor.serialize.assembly.BTOccurrence newValue) {
        checkNotNull(newValue, "BTOccurrenceOutputData.occurrence", "setter");
        occurrence_ = newValue;
        return (com.ixbetor.serialize.assembly.BTOccurrenceOutputData) this;
    }

    public com.ixbetor.serialize.math.BTBSMatrix getTransform() {
        return this.transform_;
    }

    public com.ixbetor.serialize.assembly.BTOccurrenceOutputData setTransform(com.ixbetor.serialize.math.BTBSMatrix newValue) {
        checkNotNull(newValue, "BTOccurrenceOutputData.transform", "setter");
        transform_ = newValue;
        return (com.ixbetor.serialize.assembly.BTOccurrenceOutputData) this;
    }

    public java.util.Map<java.lang.String, com.ixbetor.serialize.assembly.BTFeatureOutputData> getFeatureData() {
        // Returns the live map, so removals through it change this object; when the field is null
        // it returns Collections.emptyMap(), which rejects puts, so adders must call
        // makeOrGetFeatureData.
        return this.featureData_ == null ? java.util.Collections.emptyMap() : this.featureData_;
    }

    /**
     * Creates the HashMap lazily so a caller always has a mutable map to put into.
     */
    public java.util.Map<java.lang.String, com.ixbetor.serialize.assembly.BTFeatureOutputData> makeOrGetFeatureData() {
        if (featureData_ == null)
            featureData_ = new java.util.HashMap<>();
        return this.featureData_;
    }

    public com.ixbetor.serialize.assembly.BTOccurrenceOutputData setFeatureData(java.util.Map<java.lang.String, com.ixbetor.serialize.assembly.BTFeatureOutputData> newValue) {
        // Keeps the caller's map itself rather than a copy; an empty map is normalized to null, so
        // passing a new empty HashMap leaves the field null.
        this.featureData_ = newValue == null || newValue.isEmpty() ? null : newValue;
        return (com.ixbetor.serialize.assembly.BTOccurrenceOutputData) this;
    }

    public com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo getRigidOrLockedSubAssemblyOutputInfo() {
        return this.rigidOrLockedSubAssemblyOutputInfo_;
    }

    public com.ixbetor.serialize.assembly.BTOccurrenceOutputData setRigidOrLockedSubAssemblyOutputInfo(com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo newValue) {
        this.rigidOrLockedSubAssemblyOutputInfo_ = newValue;
        return (com.ixbetor.serialize.assembly.BTOccurrenceOutputData) this;
    }

    /**
     * @return this OutputData for chaining.
     */
    @Override
    public com.ixbetor.serialize.assembly.BTOccurrenceOutputData setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId) {
        // Only narrows the return type so setNodeId can be chained like the other setters.
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.assembly.BTOccurrenceOutputData) this;
    }

    /**
     * @return a clone of this {@code GBTOccurrenceOutputData} instance
     */
    @Override
    public com.ixbetor.serialize.assembly.BTOccurrenceOutputData clone() {
        // The construction mode is switched to serializing while the copy is built and is closed
        // by try-with-resources even if copyData throws.
        try(final com.ixbetor.serialize.util.BTConstructionMode _mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final com.ixbetor.serialize.assembly.BTOccurrenceOutputData cloned = new com.ixbetor.serialize.assembly.BTOccurrenceOutputData();
            cloned.copyData(this);
            return cloned;
        }
    }

    /**
     * Copies base data first, then clones each non-null object field so the copy shares no object
     * fields with the source; null fields stay null. The cast throws ClassCastException if m is
     * not a GBTOccurrenceOutputData.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage m) {
        super.copyData(m);
        GBTOccurrenceOutputData clon = (GBTOccurrenceOutputData) m;
        if (clon.occurrence_ != null) {
           this.occurrence_ = clon.occurrence_.clone();
        } else {
           this.occurrence_ = null;
        }
        if (clon.transform_ != null) {
           this.transform_ = clon.transform_.clone();
        } else {
           this.transform_ = null;
        }
        // The feature map goes through cloneMap instead of sharing the source's reference.
        this.featureData_ = clon.featureData_ == null ? null : cloneMap(clon.featureData_);
        if (clon.rigidOrLockedSubAssemblyOutputInfo_ != null) {
           this.rigidOrLockedSubAssemblyOutputInfo_ = clon.rigidOrLockedSubAssemblyOutputInfo_.clone();
        } else {
           this.rigidOrLockedSubAssemblyOutputInfo_ = null;
        }
    }

    /**
     * Populate the fields of this object from the given {@code BTInputStream}.
     *
     * @param s the stream to read fields from.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream s) throws java.io.IOException {
        // Reads this class's fields first and then the base data. With flexible base classes, the
        // stream offers class blocks in a loop: block 20 is read as GBTTreeNode data, 0 ends the
        // loop, and any other block is skipped via exitClass.
        readDataNonpolymorphic(s, this);
        if (s.supportsFlexibleBaseClasses()) {
            boolean hasBaseClassData = false;
            while(true) {
                // For example, a stream yielding 20 and then 0 reads the base fields once, sets
                // hasBaseClassData, and so skips the default initialization below.
                switch (s.enterClass()) {
                    case 20:
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(s, this);
                        hasBaseClassData = true;
                        continue;
                    // This break leaves only the switch; the break after the switch then ends the
                    // while loop.
                    case 0: break;
                    default:
                        s.exitClass();
                        continue;
                }
                break;
            }
            // If no base block was present, the base fields get their default values instead of
            // keeping whatever they held before.
            if (!hasBaseClassData) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(s, this);
        }
    }

    /**
     * For each field, enterField reports whether it is present; absent occurrence and transform
     * become new empty instances, while absent featureData and rigid info become null. The method
     * closes this class block with exitClass.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream s, com.ixbetor.serialize.assembly.gen.GBTOccurrenceOutputData _instance) throws java.io.IOException {
        if (s.enterField(OCCURRENCE, 0, (byte) 11)) {
            s.enterObject();
            _instance.occurrence_ = (com.ixbetor.serialize.assembly.BTOccurrence) s.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
            s.exitObject();
            s.exitField();
        } else {
            _instance.occurrence_ = new com.ixbetor.serialize.assembly.BTOccurrence();
        }
        // Applies the setter's non-null rule to the value decoded from the stream as well.
        checkNotNull(_instance.occurrence_, "BTOccurrenceOutputData.occurrence", "readData");
        if (s.enterField(TRANSFORM, 1, (byte) 11)) {
            s.enterObject();
            _instance.transform_ = (com.ixbetor.serialize.math.BTBSMatrix) s.readPolymorphic(com.ixbetor.serialize.math.BTBSMatrix.class, true);
            s.exitObject();
            s.exitField();
        } else {
            _instance.transform_ = new com.ixbetor.serialize.math.BTBSMatrix();
        }
        checkNotNull(_instance.transform_, "BTOccurrenceOutputData.transform", "readData");
        if (s.enterField(FEATUREDATA, 2, (byte) 10)) {
            // The map arrives as an array of objects, each with a "key" string and a "value"
            // object; two entries give numElements1 = 2. A repeated key keeps the later value, and
            // a zero-length array stores an empty HashMap rather than null.
            final int numElements1 = s.enterArray();
            final java.util.Map<java.lang.String, com.ixbetor.serialize.assembly.BTFeatureOutputData> map = new java.util.HashMap<>();
            for (int i = 0; i < numElements1; i++) {
                s.enterObject();
                s.enterField("key", -1, (byte) -1);
                final java.lang.String key = s.readString();
                s.exitField();
                s.enterField("value", -1, (byte) -1);
                s.enterObject();
                final com.ixbetor.serialize.assembly.BTFeatureOutputData value = (com.ixbetor.serialize.assembly.BTFeatureOutputData) s.readPolymorphic(com.ixbetor.serialize.assembly.BTFeatureOutputData.class, true);
                s.exitObject();
                s.exitField();
                s.exitObject();
            map.put(key, value);
            }
            _instance.featureData_ = map;
            s.exitArray();
            s.exitField();
        } else {
            _instance.featureData_ = null;
        }
        if (s.enterField(RIGIDORLOCKEDSUBASSEMBLYOUTPUTINFO, 3, (byte) 11)) {
            s.enterObject();
            _instance.rigidOrLockedSubAssemblyOutputInfo_ = (com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo) s.readPolymorphic(com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo.class, true);
            s.exitObject();
            s.exitField();
        } else {
            _instance.rigidOrLockedSubAssemblyOutputInfo_ = null;
        }
        s.exitClass();
    }

    /**
     * Sets the same defaults readDataNonpolymorphic uses when every field is absent.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.assembly.gen.GBTOccurrenceOutputData _instance) {
        _instance.occurrence_ = new com.ixbetor.serialize.assembly.BTOccurrence();
        _instance.transform_ = new com.ixbetor.serialize.math.BTBSMatrix();
        _instance.featureData_ = null;
        _instance.rigidOrLockedSubAssemblyOutputInfo_ = null;
    }

    /**
     * Write the fields of this object to the given {@code BTOutputStream}.
     * @param s the stream to write fields to.
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream s) throws java.io.IOException {
        // With isUnknown false, writeDataNonpolymorphic closes the outer class block itself.
        writeDataNonpolymorphic(s, this, false);
    }

    /**
     * Writes this class's fields in index order and closes that block, then writes the GBTTreeNode
     * fields with isUnknown true. The final exitClass runs only when isUnknown is false. When
     * isUnknown is true, the method first opens class block 861.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream s, com.ixbetor.serialize.assembly.gen.GBTOccurrenceOutputData _instance, boolean isUnknown) throws java.io.IOException {
        if (isUnknown)
            s.enterClass(861);
        checkNotNull(_instance.occurrence_, "BTOccurrenceOutputData.occurrence", "writeData");
        // In export mode the field is written even if null; otherwise a null field is omitted and
        // the reader restores its default.
        if (_instance.occurrence_ != null || s.isExportMode()) {
            s.enterField(OCCURRENCE, 0, (byte) 11);
            s.enterObject(true);
            s.writePolymorphic(_instance.occurrence_);
            s.exitObject();
            s.exitField();
        }
        checkNotNull(_instance.transform_, "BTOccurrenceOutputData.transform", "writeData");
        if (_instance.transform_ != null || s.isExportMode()) {
            s.enterField(TRANSFORM, 1, (byte) 11);
            s.enterObject(true);
            s.writePolymorphic(_instance.transform_);
            s.exitObject();
            s.exitField();
        }
        // An empty map is omitted just like a null one; export mode with a null map reaches
        // getFeatureData(), which yields an empty map, so enterArray(0) is written and the loop
        // runs zero times.
        if ((_instance.featureData_ != null && !_instance.featureData_.isEmpty()) || s.isExportMode()) {
            s.enterField(FEATUREDATA, 2, (byte) 10);
            s.enterArray(_instance.getFeatureData().size());
            for (final java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.assembly.BTFeatureOutputData> entry : _instance.getFeatureData().entrySet()) {
                s.enterObject(false);
                s.enterField("key", -1, (byte) -1);
                s.writeString(entry.getKey());
                s.exitField();
                s.enterField("value", -1, (byte) -1);
                s.enterObject(true);
                s.writePolymorphic(entry.getValue());
                s.exitObject();
                s.exitField();
                s.exitObject();
            }
            s.exitArray();
            s.exitField();
        }
        // Unlike occurrence and transform, there is no checkNotNull here, so a null value is
        // simply skipped outside export mode.
        if (_instance.rigidOrLockedSubAssemblyOutputInfo_ != null || s.isExportMode()) {
            s.enterField(RIGIDORLOCKEDSUBASSEMBLYOUTPUTINFO, 3, (byte) 11);
            s.enterObject(true);
            s.writePolymorphic(_instance.rigidOrLockedSubAssemblyOutputInfo_);
            s.exitObject();
            s.exitField();
        }
        s.exitClass();
        com.ixbetor.serialize.tree.gen.GBTTreeNode.writeDataNonpolymorphic(s, _instance, true);
        if (!isUnknown)
            s.exitClass();
    }

    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode m) {
        if (!super.nonChildDeepEquals(m)) return false;

       // Compares only after the base non-child fields match; the cast throws ClassCastException
       // for a node of another type.
       GBTOccurrenceOutputData compareTo = (GBTOccurrenceOutputData) m;
       if (this.occurrence_ == null) { if (compareTo.occurrence_ != null) return false; }
        else if (!this.occurrence_.deepEquals(compareTo.occurrence_)) return false;
       if (this.transform_ == null) { if (compareTo.transform_ != null) return false; }
        else if (!this.transform_.deepEquals(compareTo.transform_)) return false;
       // Entry-by-entry comparison runs only when both maps exist; if either is null,
       // bothNullOrEmpty decides.
       if (this.featureData_ != null && compareTo.featureData_ != null) {
        if (this.featureData_.size() != compareTo.featureData_.size()) { 
            return false; 
        }
        // Equal sizes plus every key of compareTo found in this map mean both key sets are the
        // same, so one pass is enough.
        for (java.lang.String key : compareTo.featureData_.keySet()) {
            if (!this.featureData_.containsKey(key)) {
                return false;
            }
            if (this.featureData_.get(key) == null) {
                if (compareTo.featureData_.get(key) != null) {
                    return false;
                }
            } else if (!this.featureData_.get(key).deepEquals(compareTo.featureData_.get(key))) {
                return false;
            }
        }
       } else if (!bothNullOrEmpty(this.featureData_, compareTo.featureData_)) {
        return false;
       }
       if (this.rigidOrLockedSubAssemblyOutputInfo_ == null) { if (compareTo.rigidOrLockedSubAssemblyOutputInfo_ != null) return false; }
        else if (!this.rigidOrLockedSubAssemblyOutputInfo_.deepEquals(compareTo.rigidOrLockedSubAssemblyOutputInfo_)) return false;
    return true;
    }

    @Override
    public java.util.List<java.lang.Integer> getChangeableChildFieldIndices() {
        // featureData is left out because it is exposed through getChildMapIndices and the map
        // accessors.
        return java.util.Arrays.asList(FIELD_INDEX_OCCURRENCE, FIELD_INDEX_TRANSFORM, FIELD_INDEX_RIGIDORLOCKEDSUBASSEMBLYOUTPUTINFO);
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex) {
       // Wraps the current value, which may be null for the rigid info; an unknown index returns
       // null.
       switch (fieldIndex) {
        case FIELD_INDEX_OCCURRENCE:
            return new com.ixbetor.serialize.tree.BTFieldValueObject(this.getOccurrence());
        case FIELD_INDEX_TRANSFORM:
            return new com.ixbetor.serialize.tree.BTFieldValueObject(this.getTransform());
        case FIELD_INDEX_RIGIDORLOCKEDSUBASSEMBLYOUTPUTINFO:
            return new com.ixbetor.serialize.tree.BTFieldValueObject(this.getRigidOrLockedSubAssemblyOutputInfo());
        default:
            return null;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "checked", "unused"})
    public boolean setChildField(int fieldIndex, final com.ixbetor.serialize.tree.BTFieldValue fieldValue) {
        // A wrong wrapper or value type raises ClassCastException before any setter runs, and the
        // setter assigns only after its check. Either exception returns false, so the field keeps
        // its old value.
        switch (fieldIndex) {
            case FIELD_INDEX_OCCURRENCE:
                try {
                    this.setOccurrence((com.ixbetor.serialize.assembly.BTOccurrence)((com.ixbetor.serialize.tree.BTFieldValueObject)fieldValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException ce) {
                    return false;
                }
            case FIELD_INDEX_TRANSFORM:
                try {
                    this.setTransform((com.ixbetor.serialize.math.BTBSMatrix)((com.ixbetor.serialize.tree.BTFieldValueObject)fieldValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException ce) {
                    return false;
                }
            case FIELD_INDEX_RIGIDORLOCKEDSUBASSEMBLYOUTPUTINFO:
                try {
                    this.setRigidOrLockedSubAssemblyOutputInfo((com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo)((com.ixbetor.serialize.tree.BTFieldValueObject)fieldValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException ce) {
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public java.util.List<java.lang.Integer> getChildMapIndices() {
        // featureData is the only map field of this class.
        return java.util.Collections.singletonList(FIELD_INDEX_FEATUREDATA);
    }

    /**
     * @return child field map values from the map with the given field index.
     */
    public java.util.Map<String, com.ixbetor.serialize.tree.BTFieldValue> getChildMap(int fieldIndex) {
        // Builds a new HashMap on each call, so changing the result does not change featureData;
        // an unknown index returns null.
        java.util.Map<java.lang.String, com.ixbetor.serialize.tree.BTFieldValue> retval = new java.util.HashMap<>();
        switch (fieldIndex) {
            case FIELD_INDEX_FEATUREDATA:
                for (final java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.assembly.BTFeatureOutputData> value : this.getFeatureData().entrySet()) {
                    retval.put(value.getKey(), new com.ixbetor.serialize.tree.BTFieldValueObject(value));
                }
                    return retval;
            default: return null;
        }
    }

    /**
     * Remove a value from a map field in this object and return the previous value.
     * @param fieldIndex an int field index that corresponds to a map field.
     * @param keyStr a string that corresponds to the value to remove from the map.
     */
    public com.ixbetor.serialize.tree.BTFieldValue removeMapChildFieldValue(int fieldIndex, java.lang.String keyStr) {
        // A missing key returns null with no change, which also covers a null map because the
        // empty map from getFeatureData has no keys. Removing the last entry sets the field back
        // to null, keeping null as the empty form.
        switch (fieldIndex) {
            case FIELD_INDEX_FEATUREDATA:
                com.ixbetor.serialize.tree.BTFieldValue oldValue;
                if (this.getFeatureData().containsKey(keyStr)) {
                    oldValue = new com.ixbetor.serialize.tree.BTFieldValueObject(this.getFeatureData().get(keyStr));
                } else { 
                    return null;
                }
                this.getFeatureData().remove(keyStr);
                if (this.getFeatureData().isEmpty()) { this.setFeatureData(null); }
                return oldValue;
            default: return null;
        }
    }

    /**
     * Set a value in a map field to the given value and return the previous value.
     * @param fieldIndex an int field index that corresponds to a map field.
     * @param keyStr a string that corresponds to the value to set the map value of.
     * @param newValue the BTFieldValue to set the map value to.
     */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.tree.BTFieldValue setMapChildFieldValue(int fieldIndex, java.lang.String keyStr, com.ixbetor.serialize.tree.BTFieldValue newValue) {
        // oldValue is null for a new key. makeOrGetFeatureData creates the map on the first put,
        // so a node with a null map ends up with one entry and returns null. A newValue that is
        // not a BTFieldValueObject holding a BTFeatureOutputData throws ClassCastException, which
        // is not caught here.
        switch (fieldIndex) {
            case FIELD_INDEX_FEATUREDATA:
                com.ixbetor.serialize.tree.BTFieldValue oldValue;
                if (this.getFeatureData().containsKey(keyStr)) {
                    oldValue = new com.ixbetor.serialize.tree.BTFieldValueObject(this.getFeatureData().get(keyStr));
                } else {
                    oldValue = null;
                }
                this.makeOrGetFeatureData().put(keyStr, (com.ixbetor.serialize.assembly.BTFeatureOutputData)((com.ixbetor.serialize.tree.BTFieldValueObject)newValue).getValue());
                return oldValue;
            default: return null;
        }
    }

    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage m) {
        // Identity returns true at once; otherwise it applies the same field rules as
        // nonChildDeepEquals, starting from super.deepEquals instead of super.nonChildDeepEquals.
        if (this == m) return true;
        if (!super.deepEquals(m)) return false;

       GBTOccurrenceOutputData compareTo = (GBTOccurrenceOutputData) m;
       if (this.occurrence_ == null) { if (compareTo.occurrence_ != null) return false; }
        else if (!this.occurrence_.deepEquals(compareTo.occurrence_)) return false; 
       if (this.transform_ == null) { if (compareTo.transform_ != null) return false; }
        else if (!this.transform_.deepEquals(compareTo.transform_)) return false; 
       if (this.featureData_ != null && compareTo.featureData_ != null) {
        if (this.featureData_.size() != compareTo.featureData_.size()) { 
            return false; 
        }
        for (java.lang.String key : compareTo.featureData_.keySet()) {
            if (!this.featureData_.containsKey(key)) {
                return false;
            }
            if (this.featureData_.get(key) == null) {
                if (compareTo.featureData_.get(key) != null) {
                    return false;
                }
            } else if (!this.featureData_.get(key).deepEquals(compareTo.featureData_.get(key))) {
                return false;
            }
        }
       } else if (!bothNullOrEmpty(this.featureData_, compareTo.featureData_)) {
        return false;
       }
       if (this.rigidOrLockedSubAssemblyOutputInfo_ == null) { if (compareTo.rigidOrLockedSubAssemblyOutputInfo_ != null) return false; }
        else if (!this.rigidOrLockedSubAssemblyOutputInfo_.deepEquals(compareTo.rigidOrLockedSubAssemblyOutputInfo_)) return false; 
        return true;
     }

    
    /**
     * This method is called recursively to verify that all collections in this object and its children do not contain any null values.
     *
     * @throws com.ixbetor.serialize.util.BTNullInCollectionException an exception that points to the collection field with a null value.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        // Checks the base first, then recurses into each object field that is not null.
        super.verifyNoNullsInCollections();
        if (getOccurrence() != null) {
            getOccurrence().verifyNoNullsInCollections();
        }
        if (getTransform() != null) {
            getTransform().verifyNoNullsInCollections();
        }
        if (getRigidOrLockedSubAssemblyOutputInfo() != null) {
            getRigidOrLockedSubAssemblyOutputInfo().verifyNoNullsInCollections();
        }
    }

    /**
     * clone builds another Unknown861, so the copy keeps isUnknownClass true; deepEquals treats
     * two distinct instances as unequal even when their data match.
     */
    public static final class Unknown861 extends com.ixbetor.serialize.assembly.BTOccurrenceOutputData {
    @Override
    public com.ixbetor.serialize.assembly.gen.GBTOccurrenceOutputData.Unknown861 clone() {
        try(final com.ixbetor.serialize.util.BTConstructionMode _mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final com.ixbetor.serialize.assembly.gen.GBTOccurrenceOutputData.Unknown861 cloned = new com.ixbetor.serialize.assembly.gen.GBTOccurrenceOutputData.Unknown861();
            cloned.copyData(this);
            return cloned;
        }
    }
    
    /**
     * This allows to skip processing for non-loadable objects
     */
    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage m) {
        return this == m;
    }
    
    @Override
    public final boolean isUnknownClass() { return true; }
}
}

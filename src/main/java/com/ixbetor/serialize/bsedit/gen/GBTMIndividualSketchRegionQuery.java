package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMIndividualSketchRegionQuery;

/**
 * Serialization code for the BTMIndividualSketchRegionQuery class.
 */
@SuppressWarnings("all")
public abstract class GBTMIndividualSketchRegionQuery extends com.ixbetor.serialize.bsedit.BTMIndividualQuery {

    /**
     * The defaults here (empty string and false) also appear in readDataNonpolymorphic,
     * initNonpolymorphic and the skip tests in writeDataNonpolymorphic. All four places must
     * agree, or a field that was left unwritten would read back as a different value.
     */
    private String featureId_ = "";

    /**
     * Field index for field 'featureId'
     */
    public static final int FIELD_INDEX_FEATUREID = 573440;
    public static final String FEATUREID = "featureId";

    private boolean filterInnerLoops_ = false;

    /**
     * Field index for field 'filterInnerLoops'
     */
    public static final int FIELD_INDEX_FILTERINNERLOOPS = 573441;
    public static final String FILTERINNERLOOPS = "filterInnerLoops";

    /**
     * Map of field names to export field names.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The parent's entries are copied first so inherited fields keep their export names. The
        // map is wrapped as unmodifiable, so any later put throws.
        final java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<String, String>();

        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.bsedit.BTMIndividualQuery.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(FILTERINNERLOOPS, "filterInnerLoops");
        fieldNamesToExportFieldNames.put(FEATUREID, "featureId");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * No-arg constructor
     **/
    protected GBTMIndividualSketchRegionQuery() {
        super();
    }

    /**
     * Getter for field featureId.
     */
    public String getFeatureId() {
        return featureId_;
    }

    /**
     * Setter for field featureId.
     * @return Returns this, for call chaining.
     */
    public BTMIndividualSketchRegionQuery setFeatureId(String value) {
        // Null is rejected so featureId_ never holds null through this setter; the equals calls in
        // nonChildDeepEquals and deepEquals depend on that.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureId_ = value;
        return (BTMIndividualSketchRegionQuery) this;
    }

    /**
     * Getter for field filterInnerLoops.
     */
    public boolean getFilterInnerLoops() {
        return filterInnerLoops_;
    }

    /**
     * Setter for field filterInnerLoops.
     * @return Returns this, for call chaining.
     */
    public BTMIndividualSketchRegionQuery setFilterInnerLoops(boolean value) {
        filterInnerLoops_ = value;
        return (BTMIndividualSketchRegionQuery) this;
    }

    /**
     * Setter for field deterministicIds.
     * @return Returns this, for call chaining.
     */
    @Override
    public BTMIndividualSketchRegionQuery setDeterministicIds(java.util.List<String> value) {
        // These overrides only narrow the return type so chained calls keep the subclass type; the
        // parent still stores the value.
        super.setDeterministicIds(value);
        return (BTMIndividualSketchRegionQuery) this;
    }

    /**
     * Setter for field queryString.
     * @return Returns this, for call chaining.
     */
    @Override
    public BTMIndividualSketchRegionQuery setQueryString(String value) {
        super.setQueryString(value);
        return (BTMIndividualSketchRegionQuery) this;
    }

    /**
     * Setter for field nodeId.
     * @return Returns this, for call chaining.
     */
    @Override
    public BTMIndividualSketchRegionQuery setNodeId(com.ixbetor.serialize.util.BTObjectId value) {
        super.setNodeId(value);
        return (BTMIndividualSketchRegionQuery) this;
    }

    /**
     * Create a clone of this object.
     */
    @Override
    public BTMIndividualSketchRegionQuery clone() {
        // The construction mode is held only while the copy is built and filled.
        // Try-with-resources closes it even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTMIndividualSketchRegionQuery ret = new BTMIndividualSketchRegionQuery();
            ret.copyData(this);
            return ret;
        }
    }

    /**
     * Copy data from one instance to another.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage msg) {
        super.copyData(msg);
        // Parent fields are copied first. A msg that is not a GBTMIndividualSketchRegionQuery
        // fails here with ClassCastException.
        final GBTMIndividualSketchRegionQuery other = (GBTMIndividualSketchRegionQuery) msg;
        this.featureId_ = other.featureId_;
        this.filterInnerLoops_ = other.filterInnerLoops_;
    }

    /**
     * Read data for this message.
     */
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException {
        final GBTMIndividualSketchRegionQuery messageInstance = this;
        // This class's own fields come first in the stream, ahead of any base-class section.
        readDataNonpolymorphic(inputStream, messageInstance);
        // In flexible mode, base-class sections arrive tagged by class id in any order until a 0
        // marker. Ids not listed here are exited without reading their contents.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean classMarkerValid = true;
            boolean readBTMIndividualQuery = false;
            boolean readBTMIndividualQueryBase = false;
            boolean readBTMNode = false;
            boolean readBTCacheableTreeNode = false;
            boolean readBTTreeNode = false;
            while (classMarkerValid) {
                int inClass = inputStream.enterClass();
                if (inClass == 0) {
                    classMarkerValid = false;
                } else {
                    switch (inClass) {
                        case 138: // BTMIndividualQuery
                            com.ixbetor.serialize.bsedit.gen.GBTMIndividualQuery.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.bsedit.gen.GBTMIndividualQuery) messageInstance);
                            readBTMIndividualQuery = true;
                            break;
                        case 139: // BTMIndividualQueryBase
                            com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase) messageInstance);
                            readBTMIndividualQueryBase = true;
                            break;
                        case 19: // BTMNode
                            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.bsedit.gen.GBTMNode) messageInstance);
                            readBTMNode = true;
                            break;
                        case 36: // BTCacheableTreeNode
                            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode) messageInstance);
                            readBTCacheableTreeNode = true;
                            break;
                        case 20: // BTTreeNode
                            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.tree.gen.GBTTreeNode) messageInstance);
                            readBTTreeNode = true;
                            break;
                        default:
                            inputStream.exitClass();
                    }
                }
            }
            // Any base class whose section never arrived is reset to defaults, so no field keeps a
            // value from before this read.
            if (!readBTMIndividualQuery) {
                com.ixbetor.serialize.bsedit.gen.GBTMIndividualQuery.initNonpolymorphic((com.ixbetor.serialize.bsedit.gen.GBTMIndividualQuery) messageInstance);
            }
            if (!readBTMIndividualQueryBase) {
                com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase.initNonpolymorphic((com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase) messageInstance);
            }
            if (!readBTMNode) {
                com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic((com.ixbetor.serialize.bsedit.gen.GBTMNode) messageInstance);
            }
            if (!readBTCacheableTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic((com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode) messageInstance);
            }
            if (!readBTTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic((com.ixbetor.serialize.tree.gen.GBTTreeNode) messageInstance);
            }
        } else { // !inputStream.supportsFlexibleBaseClasses
            // Without flexible base classes, the sections are read in a fixed order that must
            // match the writer's chain: BTMIndividualQuery, BTMIndividualQueryBase, BTMNode,
            // BTCacheableTreeNode, BTTreeNode.
            com.ixbetor.serialize.bsedit.gen.GBTMIndividualQuery.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.bsedit.gen.GBTMIndividualQuery) messageInstance);
            com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase) messageInstance);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.bsedit.gen.GBTMNode) messageInstance);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode) messageInstance);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.tree.gen.GBTTreeNode) messageInstance);
        }
    }

    /**
     * Read data for this message, but only for the specified class.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTMIndividualSketchRegionQuery messageInstance) throws java.io.IOException {
        // Get field "featureId"
        if (inputStream.enterField("featureId", 0, (byte) 7)) {
            // The name, ordinal and type byte passed to enterField must match
            // writeDataNonpolymorphic. When the field is absent, the else branch restores the
            // default instead of keeping the old value.
            messageInstance.featureId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            {
                messageInstance.featureId_ = "";
            }
        }

        // Get field "filterInnerLoops"
        if (inputStream.enterField("filterInnerLoops", 1, (byte) 0)) {
            messageInstance.filterInnerLoops_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            {
                messageInstance.filterInnerLoops_ = false;
            }
        }

        // This ends this class's section, so the caller can read the next class marker or base
        // section.
        inputStream.exitClass(); // exit this class
    }

    /**
     * Initialize or reset the members in the given instance to their default values.
     * Used by readData().
     */
    protected static void initNonpolymorphic(GBTMIndividualSketchRegionQuery messageInstance) {
        // Must match the field initializers and the else branches in readDataNonpolymorphic.
        messageInstance.featureId_ = "";
        messageInstance.filterInnerLoops_ = false;
    }

    /**
     * Write data for this message.
     */
    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException {
        // Passing false sends the own fields without a leading enterClass(140). This matches
        // readData, which reads its own fields before looking for any marker.
        writeDataNonpolymorphic(outputStream, (GBTMIndividualSketchRegionQuery)this, false);
    }

    /**
     * Write data for this message, but only for the current class.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTMIndividualSketchRegionQuery messageInstance, boolean writeClassMarkers) throws java.io.IOException {
        if (writeClassMarkers) {
            outputStream.enterClass(140);
        }
        // Outside export mode, default values are not written and the reader fills them back in.
        // For example, featureId "" with filterInnerLoops false writes no field at all.
        if (!"".equals(messageInstance.featureId_) || outputStream.isExportMode()) {
            outputStream.enterField("featureId", 0, (byte) 7);
            outputStream.writeString(messageInstance.featureId_);
            outputStream.exitField();
        }
        if (messageInstance.filterInnerLoops_ || outputStream.isExportMode()) {
            outputStream.enterField("filterInnerLoops", 1, (byte) 0);
            outputStream.writeBoolean(messageInstance.filterInnerLoops_);
            outputStream.exitField();
        }
        outputStream.exitClass(); // exit this class

        // Base classes are always written with their class markers, which lets readData match them
        // by id in flexible mode.
        com.ixbetor.serialize.bsedit.gen.GBTMIndividualQuery.writeDataNonpolymorphic(outputStream, (com.ixbetor.serialize.bsedit.gen.GBTMIndividualQuery)messageInstance, true);

        // Only the top-level call emits this closing exitClass, after the whole base chain has
        // been written.
        if (!writeClassMarkers) {
            // com.ixbetor.serialize.bsedit.BTMIndividualSketchRegionQuery
            outputStream.exitClass();
        }
    }

    /**
     * Compares this object's non-children with another object's non-children.
     * @param other The object to compare to.
     * @return True if all non-children properties of this object are the same as the other object's.
     */
    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode other) {
        if (!super.nonChildDeepEquals(other)) {
            return false;
        }
        GBTMIndividualSketchRegionQuery o = (GBTMIndividualSketchRegionQuery) other; // Will have same type as this

        if (!featureId_.equals(o.featureId_)) {
            return false;
        }
        if (filterInnerLoops_ != o.filterInnerLoops_) {
            return false;
        }
        return true;
    }

    /**
     * Get the indices of all fields which are children (in order).
     */
    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices() {
        // 573440 is 140 × 4096 + 0 and 573441 is 140 × 4096 + 1, pairing class id 140 with each
        // field's ordinal. 565249 is 138 × 4096 + 1, the queryString field of class 138. Callers
        // see the indices in this order.
        Integer[] children = new Integer[] {
                FIELD_INDEX_FEATUREID,                 FIELD_INDEX_FILTERINNERLOOPS,                 565249}; // 565249: queryString

        return java.util.Arrays.asList(children);
    }

    /**
     * Get the value of the child field at the given index.
     *
     * @param fieldIndex  The field id of the child field.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex) {
        // Indices not in getChangeableChildFieldIndices, including the other inherited fields,
        // return null.
        switch (fieldIndex) {
            case FIELD_INDEX_FEATUREID: return new com.ixbetor.serialize.tree.BTFieldValueString(getFeatureId());

            case FIELD_INDEX_FILTERINNERLOOPS: return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getFilterInnerLoops());

            case 565249: return new com.ixbetor.serialize.tree.BTFieldValueString(getQueryString());

            default: return null;
        }
    }

    /**
     * Set the child field at the given id to the given value.
     * @param fieldIndex The field id of the child field.
     * @return True if the field was set successfully.
     */
    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue value) {
        // Only ClassCastException and IllegalArgumentException become false. A null value throws
        // NullPointerException from getValue, and setFeatureId's NullPointerException on a null
        // string is not caught either.
        switch (fieldIndex) {
            case 565249: // queryString
                try {
                    String queryString_ = ((com.ixbetor.serialize.tree.BTFieldValueString) value).getValue();
                    setQueryString(queryString_);
                    return true;
                } catch (ClassCastException e) {
                    return false;
                } catch (IllegalArgumentException e) {
                    return false;
                }

            case FIELD_INDEX_FEATUREID:
                try {
                    String featureId_ = ((com.ixbetor.serialize.tree.BTFieldValueString) value).getValue();
                    setFeatureId(featureId_);
                    return true;
                } catch (ClassCastException e) {
                    return false;
                } catch (IllegalArgumentException e) {
                    return false;
                }

            case FIELD_INDEX_FILTERINNERLOOPS:
                try {
                    boolean filterInnerLoops_ = ((com.ixbetor.serialize.tree.BTFieldValueBoolean) value).getValue();
                    setFilterInnerLoops(filterInnerLoops_);
                    return true;
                } catch (ClassCastException e) {
                    return false;
                } catch (IllegalArgumentException e) {
                    return false;
                }

            default: return false;
        }
    }

    /**
     * Compares this object with another object.
     * @param other The object to compare to.
     * @return True if our children and our non-children properties are the same as the other object's
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
        // Identity is checked first, so comparing an instance with itself skips the field walk.
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTMIndividualSketchRegionQuery o = (GBTMIndividualSketchRegionQuery) other; // Will have same type as this

        if (!featureId_.equals(o.featureId_)) {
            return false;
        }
        if (filterInnerLoops_ != o.filterInnerLoops_) {
            return false;
        }
        return true;
    }

    /**
     * Represents an unknown class.
     */
    public static final class Unknown140 extends BTMIndividualSketchRegionQuery {

        /**
         * Create a clone of this object.
         */
        @Override
        public Unknown140 clone() {
            // The copy is made as Unknown140, so the clone still reports isUnknownClass and keeps
            // identity-only deepEquals.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown140 ret = new Unknown140();
                ret.copyData(this);
                return ret;
            }
        }

        /**
         * Compares this object with another object.
         * @param other The object to compare to.
         * @return True only if the exact same instance is being compared.
         * NOTE: With unknown messages, we simply return true if the exact same instance is being compared, otherwise we
         * return false since we can't possibly know how to compare them.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            return this == other;
        }

        /**
         * Returns true if this represents an unknown class.
         * @return True for unknown classes.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}

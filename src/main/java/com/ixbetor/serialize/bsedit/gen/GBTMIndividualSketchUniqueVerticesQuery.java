package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMIndividualSketchUniqueVerticesQuery;

/**
 * Serialization code for the BTMIndividualSketchUniqueVerticesQuery class.
 */
@SuppressWarnings("all")
public abstract class GBTMIndividualSketchUniqueVerticesQuery extends com.ixbetor.serialize.bsedit.BTMIndividualQuery {

    /**
     * The default "" also appears in readDataNonpolymorphic, initNonpolymorphic and the skip test
     * in writeDataNonpolymorphic. Changing one place without the others makes an unwritten
     * featureId read back differently.
     */
    private String featureId_ = "";

    /**
     * Field index for field 'featureId'
     */
    public static final int FIELD_INDEX_FEATUREID = 6029312;
    public static final String FEATUREID = "featureId";

    /**
     * Map of field names to export field names.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The parent's entries go in first so inherited export names carry over. The result is
        // unmodifiable, so later puts throw.
        final java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<String, String>();

        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.bsedit.BTMIndividualQuery.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(FEATUREID, "featureId");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * No-arg constructor
     **/
    protected GBTMIndividualSketchUniqueVerticesQuery() {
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
    public BTMIndividualSketchUniqueVerticesQuery setFeatureId(String value) {
        // Null is refused so featureId_ stays non-null for the equals calls in both comparison
        // methods.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureId_ = value;
        return (BTMIndividualSketchUniqueVerticesQuery) this;
    }

    /**
     * Setter for field deterministicIds.
     * @return Returns this, for call chaining.
     */
    @Override
    public BTMIndividualSketchUniqueVerticesQuery setDeterministicIds(java.util.List<String> value) {
        // These overrides only narrow the return type for chaining; storing the value is left to
        // the parent.
        super.setDeterministicIds(value);
        return (BTMIndividualSketchUniqueVerticesQuery) this;
    }

    /**
     * Setter for field queryString.
     * @return Returns this, for call chaining.
     */
    @Override
    public BTMIndividualSketchUniqueVerticesQuery setQueryString(String value) {
        super.setQueryString(value);
        return (BTMIndividualSketchUniqueVerticesQuery) this;
    }

    /**
     * Setter for field nodeId.
     * @return Returns this, for call chaining.
     */
    @Override
    public BTMIndividualSketchUniqueVerticesQuery setNodeId(com.ixbetor.serialize.util.BTObjectId value) {
        super.setNodeId(value);
        return (BTMIndividualSketchUniqueVerticesQuery) this;
    }

    /**
     * Create a clone of this object.
     */
    @Override
    public BTMIndividualSketchUniqueVerticesQuery clone() {
        // The serializing construction mode lasts only while the copy is built and filled, and it
        // is closed even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTMIndividualSketchUniqueVerticesQuery ret = new BTMIndividualSketchUniqueVerticesQuery();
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
        // The parent copies its fields first. A msg of any other type fails this cast with
        // ClassCastException.
        final GBTMIndividualSketchUniqueVerticesQuery other = (GBTMIndividualSketchUniqueVerticesQuery) msg;
        this.featureId_ = other.featureId_;
    }

    /**
     * Read data for this message.
     */
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException {
        final GBTMIndividualSketchUniqueVerticesQuery messageInstance = this;
        // Own fields are read before any base-class section, mirroring the write order.
        readDataNonpolymorphic(inputStream, messageInstance);
        // In flexible mode, each base section is found by its class id until a 0 marker ends the
        // loop. Unrecognised ids are exited unread.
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
            // Base classes whose section was missing are reset to defaults rather than keeping
            // earlier values.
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
            // In non-flexible mode the base sections are read in a fixed order that must match the
            // writer's chain.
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
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTMIndividualSketchUniqueVerticesQuery messageInstance) throws java.io.IOException {
        // Get field "featureId"
        if (inputStream.enterField("featureId", 0, (byte) 7)) {
            // The name, ordinal 0 and type byte must match writeDataNonpolymorphic. If the field
            // is absent, the else branch restores "".
            messageInstance.featureId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            {
                messageInstance.featureId_ = "";
            }
        }

        // This closes this class's section before control returns to readData.
        inputStream.exitClass(); // exit this class
    }

    /**
     * Initialize or reset the members in the given instance to their default values.
     * Used by readData().
     */
    protected static void initNonpolymorphic(GBTMIndividualSketchUniqueVerticesQuery messageInstance) {
        // Keep in line with the field initializer and the else branch in readDataNonpolymorphic.
        messageInstance.featureId_ = "";
    }

    /**
     * Write data for this message.
     */
    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException {
        // With false, the own fields go out without enterClass(1472), matching readData, which
        // reads them before any marker.
        writeDataNonpolymorphic(outputStream, (GBTMIndividualSketchUniqueVerticesQuery)this, false);
    }

    /**
     * Write data for this message, but only for the current class.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTMIndividualSketchUniqueVerticesQuery messageInstance, boolean writeClassMarkers) throws java.io.IOException {
        if (writeClassMarkers) {
            outputStream.enterClass(1472);
        }
        // An empty featureId is skipped unless in export mode; the reader restores "" when the
        // field is absent.
        if (!"".equals(messageInstance.featureId_) || outputStream.isExportMode()) {
            outputStream.enterField("featureId", 0, (byte) 7);
            outputStream.writeString(messageInstance.featureId_);
            outputStream.exitField();
        }
        outputStream.exitClass(); // exit this class

        // Base classes are always written with markers, which lets a flexible reader find them by
        // id.
        com.ixbetor.serialize.bsedit.gen.GBTMIndividualQuery.writeDataNonpolymorphic(outputStream, (com.ixbetor.serialize.bsedit.gen.GBTMIndividualQuery)messageInstance, true);

        // Only the top-level call emits this closing exitClass, after the base chain.
        if (!writeClassMarkers) {
            // com.ixbetor.serialize.bsedit.BTMIndividualSketchUniqueVerticesQuery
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
        GBTMIndividualSketchUniqueVerticesQuery o = (GBTMIndividualSketchUniqueVerticesQuery) other; // Will have same type as this

        if (!featureId_.equals(o.featureId_)) {
            return false;
        }
        return true;
    }

    /**
     * Get the indices of all fields which are children (in order).
     */
    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices() {
        // 6029312 is 1472 × 4096 + 0, pairing class id 1472 with featureId's ordinal 0. 565249 is
        // the inherited queryString index.
        Integer[] children = new Integer[] {
                FIELD_INDEX_FEATUREID,                 565249}; // 565249: queryString

        return java.util.Arrays.asList(children);
    }

    /**
     * Get the value of the child field at the given index.
     *
     * @param fieldIndex  The field id of the child field.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex) {
        // Any other index, including inherited fields not listed, returns null.
        switch (fieldIndex) {
            case FIELD_INDEX_FEATUREID: return new com.ixbetor.serialize.tree.BTFieldValueString(getFeatureId());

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
        // Wrong value types and IllegalArgumentException give false. A null value, or a null
        // featureId string rejected by setFeatureId, throws NullPointerException out of this
        // method.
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
        // Identity returns true at once, without calling the parent comparison.
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTMIndividualSketchUniqueVerticesQuery o = (GBTMIndividualSketchUniqueVerticesQuery) other; // Will have same type as this

        if (!featureId_.equals(o.featureId_)) {
            return false;
        }
        return true;
    }

    /**
     * Represents an unknown class.
     */
    public static final class Unknown1472 extends BTMIndividualSketchUniqueVerticesQuery {

        /**
         * Create a clone of this object.
         */
        @Override
        public Unknown1472 clone() {
            // The copy is created as Unknown1472, so the clone still reports isUnknownClass.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown1472 ret = new Unknown1472();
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

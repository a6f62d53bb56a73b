/*
 * Stores a tree node's three serialized fields: two lists of child nodes (configuration parameters
 * and current configuration) and one string id. It reads and writes them in a binary form, copies
 * and deep-compares them, and exposes them to generic tree walking. On write, this class's fields
 * go first, its section is closed, and then the GBTMNode chain writes the ancestor sections.
 * readData reads its own section first, then the ancestor sections, either in a fixed order or by
 * class ordinal. The lists count as indexed children, and the string is the one changeable field.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMConfigurationData;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Abstract with a protected constructor; the setters, clone and copy paths cast this to
 * BTMConfigurationData, so that concrete subclass (or Unknown1560, which extends it) is the
 * expected runtime type.
 */
public abstract class GBTMConfigurationData extends com.ixbetor.serialize.bsedit.BTMNode {

    /*
     * This section is for serialized object fields.
     */

    // Serialized field ordinals
    public static final String CONFIGURATION_DATA_ID = "ConfigurationDataId";
    /**
     * The three field indexes are consecutive. The first one is also what getFirstChildField
     * returns, and toNextReference steps from it to the next.
     */
    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERS = 6389760;
    public static final String CONFIGURATIONPARAMETERS = "configurationParameters";
    /**
     * Starts empty and is never set to null by the setter, the reader or initNonpolymorphic;
     * deepEquals and the writer call size() on it directly.
     */
    private java.util.List<com.ixbetor.serialize.bsedit.BTMConfigurationParameter> configurationParameters_ =
            new ArrayList<>();


    public static final int FIELD_INDEX_CURRENTCONFIGURATION = 6389761;
    public static final String CURRENTCONFIGURATION = "currentConfiguration";
    private java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> currentConfiguration_ =
            new ArrayList<>();


    public static final int FIELD_INDEX_SYNCANDPASSTHROUGHREFERENCENODEID = 6389762;
    public static final String SYNCANDPASSTHROUGHREFERENCENODEID = "syncAndPassthroughReferenceNodeId";
    /**
     * The empty string is the default. The writer omits it outside export mode, and the reader
     * puts "" back when the field is absent, so both states round-trip the same.
     */
    private java.lang.String syncAndPassthroughReferenceNodeId_ = "";


    // Field names mapped to the names used when exporting the data.
    public static final java.util.Map<java.lang.String, java.lang.String>
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
        java.util.Collections.unmodifiableMap(new java.util.HashMap<java.lang.String, java.lang.String>() {{
            // The parent's entries are copied first, so these puts add to that mapping and
            // override any same keys. The map is wrapped unmodifiable once this initializer ends.
            putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            put(GBTMConfigurationData.CURRENTCONFIGURATION, "currentConfiguration");
            put(GBTMConfigurationData.SYNCANDPASSTHROUGHREFERENCENODEID, "syncAndPassthroughReferenceNodeId");
            put(GBTMConfigurationData.CONFIGURATIONPARAMETERS, "configurationParameters");
        }});

    // Serialized field accessors
    public java.util.List<com.ixbetor.serialize.bsedit.BTMConfigurationParameter> getConfigurationParameters() {
        // Returns the live list, not a copy, so edits through it change this node and what it
        // serializes.
        return configurationParameters_;
    }
    public com.ixbetor.serialize.bsedit.BTMConfigurationData setConfigurationParameters(java.util.List<com.ixbetor.serialize.bsedit.BTMConfigurationParameter> configurationParameters) {
        // Rejecting null keeps the invariant that list fields are never null. The given list is
        // stored by reference, so the caller shares it with this node.
        if (configurationParameters == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        configurationParameters_ = configurationParameters;
        // The cast succeeds only because instances are BTMConfigurationData or its subclass, which
        // lets callers chain setters with the concrete type.
        return (com.ixbetor.serialize.bsedit.BTMConfigurationData) this;
    }

    public java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> getCurrentConfiguration() {
        return currentConfiguration_;
    }
    /**
     * Same contract as setConfigurationParameters: null is rejected, and the list reference is
     * stored, not copied.
     */
    public com.ixbetor.serialize.bsedit.BTMConfigurationData setCurrentConfiguration(java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> currentConfiguration) {
        if (currentConfiguration == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        currentConfiguration_ = currentConfiguration;
        return (com.ixbetor.serialize.bsedit.BTMConfigurationData) this;
    }

    public java.lang.String getSyncAndPassthroughReferenceNodeId() {
        return syncAndPassthroughReferenceNodeId_;
    }
    /**
     * Null is rejected; pass "" for "no id", which is what the reader and initNonpolymorphic use
     * as the default.
     */
    public com.ixbetor.serialize.bsedit.BTMConfigurationData setSyncAndPassthroughReferenceNodeId(java.lang.String syncAndPassthroughReferenceNodeId) {
        if (syncAndPassthroughReferenceNodeId == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        syncAndPassthroughReferenceNodeId_ = syncAndPassthroughReferenceNodeId;
        return (com.ixbetor.serialize.bsedit.BTMConfigurationData) this;
    }

    /**
     * Only narrows the return type for chaining; the node id itself is handled by BTMNode.
     */
    public com.ixbetor.serialize.bsedit.BTMConfigurationData setNodeId(BTObjectId nodeId_) {
        super.setNodeId(nodeId_);
        return (com.ixbetor.serialize.bsedit.BTMConfigurationData) this;
    }


    /*
     * This section is for initialization and copy/clone methods.
     */

    protected GBTMConfigurationData() {
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTMConfigurationData clone() {
        // The serializing construction mode stays open while the new instance is built and filled.
        // Try-with-resources closes it on return or if copyData throws.
        try (BTConstructionMode mode_ = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.bsedit.BTMConfigurationData toReturn = new com.ixbetor.serialize.bsedit.BTMConfigurationData();
            toReturn.copyData(this);
            return toReturn;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage obj) {
        super.copyData(obj);
        // Ancestor state is copied first. The cast throws ClassCastException if obj is not a
        // GBTMConfigurationData.
        GBTMConfigurationData other = (GBTMConfigurationData)obj;
        // Both lists are replaced with the result of cloneList rather than assigned the other
        // node's list references. The string can be shared because Java strings are immutable.
        configurationParameters_ = cloneList(other.configurationParameters_);
        currentConfiguration_ = cloneList(other.currentConfiguration_);
        syncAndPassthroughReferenceNodeId_ = other.syncAndPassthroughReferenceNodeId_;
    }


    /*
     * This section is for binary serialization code.
     */

    public void readData(BTInputStream istream) throws IOException {
        // This class's section comes first in the stream because writeDataNonpolymorphic writes
        // its own fields before delegating to GBTMNode.
        readDataNonpolymorphic(istream, this);

        // Without flexible base classes, the ancestor sections are read in the fixed order the
        // writer chain emits: GBTMNode, then GBTCacheableTreeNode, then GBTTreeNode.
        if (!istream.supportsFlexibleBaseClasses()) {
            GBTMNode.readDataNonpolymorphic(istream, this);

            GBTCacheableTreeNode.readDataNonpolymorphic(istream, this);

            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(istream, this);

            return;
        }

        // These flags record which ancestor sections appeared, so any that are missing get their
        // defaults when the class list ends.
        boolean _hasReadGBTMNode = false;
        boolean _hasReadGBTCacheableTreeNode = false;
        boolean _hasReadGBTTreeNode = false;
        do {
            // enterClass returns the next section's class ordinal, and 0 ends the list. For
            // example, with ordinals 19 then 0, GBTMNode data is read, and GBTCacheableTreeNode
            // and GBTTreeNode are only initialized.
            switch (istream.enterClass()) {
            case 0:
                // End of the class list.
                if (!_hasReadGBTMNode) {
                    com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
                }
                if (!_hasReadGBTCacheableTreeNode) {
                    com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
                }
                if (!_hasReadGBTTreeNode) {
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
                }
                return;
            case 36: // GBTCacheableTreeNode ordinal
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(istream, this);
                _hasReadGBTCacheableTreeNode = true;
                break;
            case 19: // GBTMNode ordinal
                com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(istream, this);
                _hasReadGBTMNode = true;
                break;
            case 20: // GBTTreeNode ordinal
                com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(istream, this);
                _hasReadGBTTreeNode = true;
                break;
            // An unknown ordinal's whole section is skipped by exitClass, so the loop continues
            // with the next class tag.
            default:
                // do nothing; skip unrecognized classes.
                istream.exitClass();
                break;
            }
        } while (true);
    }

    /**
     * Each field is guarded by enterField with its name, its ordinal within this class, and a type
     * byte. An absent field gets its default, so an object that is reused never keeps values from
     * a previous read.
     */
    protected static void readDataNonpolymorphic(BTInputStream istream_, GBTMConfigurationData obj_)
            throws IOException {
        if (istream_.enterField(CONFIGURATIONPARAMETERS, 0, (byte) 9)) {
            // The array length comes from the stream and is used to presize the list; elements are
            // read in stored order.
            final int len_ = istream_.enterArray();
            final ArrayList<com.ixbetor.serialize.bsedit.BTMConfigurationParameter> configurationParameters__1 = new ArrayList<>(len_);
            for (int i_ = 0; i_ < len_; ++i_) {
                istream_.enterObject();
                // Elements are read polymorphically, so each one may come back as a subclass of
                // BTMConfigurationParameter.
                final com.ixbetor.serialize.bsedit.BTMConfigurationParameter configurationParameters__2 = istream_.readPolymorphic(com.ixbetor.serialize.bsedit.BTMConfigurationParameter.class, true);
                istream_.exitObject();
                configurationParameters__1.add(configurationParameters__2);
            }
            // The field is assigned only after every element has been read, so an IOException
            // part-way through leaves the previous list in place.
            obj_.configurationParameters_ = configurationParameters__1;
            istream_.exitArray();
            istream_.exitField();
        } else {
            obj_.configurationParameters_ = new ArrayList<>();
        }
        if (istream_.enterField(CURRENTCONFIGURATION, 1, (byte) 9)) {
            final int len_ = istream_.enterArray();
            final ArrayList<com.ixbetor.serialize.bsedit.BTMParameter> currentConfiguration__1 = new ArrayList<>(len_);
            for (int i_ = 0; i_ < len_; ++i_) {
                istream_.enterObject();
                final com.ixbetor.serialize.bsedit.BTMParameter currentConfiguration__2 = istream_.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameter.class, true);
                istream_.exitObject();
                currentConfiguration__1.add(currentConfiguration__2);
            }
            obj_.currentConfiguration_ = currentConfiguration__1;
            istream_.exitArray();
            istream_.exitField();
        } else {
            obj_.currentConfiguration_ = new ArrayList<>();
        }
        // The type byte here differs from the 9 used by the two list fields, matching the string
        // the writer emits for this ordinal.
        if (istream_.enterField(SYNCANDPASSTHROUGHREFERENCENODEID, 2, (byte) 7)) {
            obj_.syncAndPassthroughReferenceNodeId_ = istream_.readString();
            istream_.exitField();
        } else {
            obj_.syncAndPassthroughReferenceNodeId_ = "";
        }
        // Skip any unrecognized fields.
        istream_.exitClass();
    }

    /**
     * Resets this class's fields to the same defaults the reader uses for absent fields. Other
     * readers call it when this section is missing, just as readData does for its ancestors.
     */
    protected static void initNonpolymorphic(GBTMConfigurationData obj_) {
        obj_.configurationParameters_ = new ArrayList<>();
        obj_.currentConfiguration_ = new ArrayList<>();
        obj_.syncAndPassthroughReferenceNodeId_ = "";
    }

    /**
     * Writes an instance of BTMConfigurationData to the given output
     * stream.  Will be read by readData.
     */
    @Override
    public void writeData(BTOutputStream ostream) throws IOException {
        // false marks this as the outermost class: no class tag is written for it, and the writer
        // closes the outer class at the end.
        writeDataNonpolymorphic(ostream, this, false);
    }

    /**
     * Writes a non-polymorphic instance of BTMConfigurationData to the given output
     * stream.  Will be read by static readDataNonpolymorphic.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream ostream, GBTMConfigurationData obj, boolean isSuperClass)
            throws IOException {
        // The class tag is written only when this class is being written as an ancestor section of
        // a subclass; the ordinal matches the name of Unknown1560.
        if (isSuperClass) {
            ostream.enterClass(1560);
        }
        // An empty list is omitted unless in export mode, and the reader turns a missing field
        // back into an empty list. Example: with zero parameters and export off, nothing is
        // written for ordinal 0.
        if ((obj.configurationParameters_ != null && !obj.configurationParameters_.isEmpty()) || ostream.isExportMode()) {
            ostream.enterField(CONFIGURATIONPARAMETERS, 0, (byte) 9);
            ostream.enterArray(obj.configurationParameters_.size());
            for (int i_ = 0; i_ < obj.configurationParameters_.size(); ++i_) {
                ostream.enterObject(true);
                // Each element is written polymorphically inside its own object frame, so the
                // reader's readPolymorphic can restore subclasses.
                ostream.writePolymorphic(obj.configurationParameters_.get(i_));
                ostream.exitObject();
            }
            ostream.exitArray();
            ostream.exitField();
        }
        if ((obj.currentConfiguration_ != null && !obj.currentConfiguration_.isEmpty()) || ostream.isExportMode()) {
            ostream.enterField(CURRENTCONFIGURATION, 1, (byte) 9);
            ostream.enterArray(obj.currentConfiguration_.size());
            for (int i_ = 0; i_ < obj.currentConfiguration_.size(); ++i_) {
                ostream.enterObject(true);
                ostream.writePolymorphic(obj.currentConfiguration_.get(i_));
                ostream.exitObject();
            }
            ostream.exitArray();
            ostream.exitField();
        }
        // The string field follows the same rule: written only when not "" or when in export mode.
        if (!"".equals(obj.syncAndPassthroughReferenceNodeId_) || ostream.isExportMode()) {
            ostream.enterField(SYNCANDPASSTHROUGHREFERENCENODEID, 2, (byte) 7);
            ostream.writeString(obj.syncAndPassthroughReferenceNodeId_);
            ostream.exitField();
        }
        // Closes this class's section before the ancestor is written. Passing true makes GBTMNode
        // open its own tagged section, which readData later picks out by ordinal.
        ostream.exitClass();
        GBTMNode.writeDataNonpolymorphic(ostream, obj, true);
        // Only the outermost writer closes the enclosing class, pairing with the stream-level
        // enterClass made by whoever started this object.
        if (!isSuperClass) {
            ostream.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference child) {
        // Only the two list fields hold child nodes; any other field index, including the string
        // field, yields null.
        switch ((int)child.getFieldIndex()) {
        case FIELD_INDEX_CONFIGURATIONPARAMETERS:
            return getBoundsChecked(getConfigurationParameters(), child.getIndexInField());
        case FIELD_INDEX_CURRENTCONFIGURATION:
            return getBoundsChecked(getCurrentConfiguration(), child.getIndexInField());
        default:
            return null;
        }
    }

    @Override
    public boolean setChild(BTChildReference child, BTTreeNode node) {
        // A wrong node type or an index outside the list is turned into false instead of an
        // exception.
        try {
            switch ((int)child.getFieldIndex()) {
            case FIELD_INDEX_CONFIGURATIONPARAMETERS:
                // Replaces the element in place, so the list size never changes; a new child
                // cannot be appended this way.
                getConfigurationParameters().set(child.getIndexInField(), (BTMConfigurationParameter)node);
                return true;
            case FIELD_INDEX_CURRENTCONFIGURATION:
                getCurrentConfiguration().set(child.getIndexInField(), (BTMParameter)node);
                return true;
            default:
                return false;
            }
        } catch (ClassCastException|IllegalArgumentException|IndexOutOfBoundsException cce) {
            return false;
        }
    }

    @Override
    public boolean toNextReference(BTChildReference child) {
        switch ((int)child.getFieldIndex()) {
        case FIELD_INDEX_CONFIGURATIONPARAMETERS:
            // At a negative index or the last parameter, traversal moves to index 0 of
            // currentConfiguration, even if that list is empty. Example: with two parameters and
            // index 1, 1+1>=2, so it moves to the next field.
            if ( child.getIndexInField() < 0 ||
                    child.getIndexInField() + 1 >= getConfigurationParameters().size()) {
                child.setFieldIndex(FIELD_INDEX_CURRENTCONFIGURATION);
                child.setIndexInField(0);
                return true;
            } else {
                child.setIndexInField(child.getIndexInField() + 1);
                return true;
            }
        // currentConfiguration is the last child field, so reaching its end ends the traversal
        // with false.
        case FIELD_INDEX_CURRENTCONFIGURATION:
            if ( child.getIndexInField() < 0 ||
                    child.getIndexInField() + 1 >= getCurrentConfiguration().size()) {
                return false;
            } else {
                child.setIndexInField(child.getIndexInField() + 1);
                return true;
            }
        default:
            return false;
        }
    }

    /**
     * Each list child field of this node should appear here with its list.
     * Gets the list corresponding to the field index passed in.
     *
     * Return null if no field with this index exists
     */
    @SuppressWarnings("unchecked")
    @Override
    public java.util.List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch (fieldIndex) {
        case FIELD_INDEX_CONFIGURATIONPARAMETERS:
            return getConfigurationParameters();
        case FIELD_INDEX_CURRENTCONFIGURATION:
            return getCurrentConfiguration();
        default:
            return null;
        }
    }

    /**
     * Each list child field of this node should appear here with its index.
     * Gets the list indexes corresponding to the list fields of this node.
     */
    @Override
    public java.util.List<Integer> getChildListIndices() {
        // The order matches the traversal order in toNextReference.
        return Arrays.asList(
            FIELD_INDEX_CONFIGURATIONPARAMETERS, 
            FIELD_INDEX_CURRENTCONFIGURATION);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other) {
        // Compares only non-child state: ancestor data and the string. The two child lists are
        // left to whatever compares children.
        if (!super.nonChildDeepEquals(other))
            return false;
        GBTMConfigurationData otherObj = (GBTMConfigurationData)other;
        if (!this.syncAndPassthroughReferenceNodeId_.equals(otherObj.syncAndPassthroughReferenceNodeId_))
            return false;
        return true;
    }

    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices() {
        // The string is the only changeable field; the lists are exposed as children instead.
        return java.util.Collections.singletonList(FIELD_INDEX_SYNCANDPASSTHROUGHREFERENCENODEID);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
        case FIELD_INDEX_SYNCANDPASSTHROUGHREFERENCENODEID:
            // A new wrapper is made on every call, so changing it does not change this node; use
            // setChildField.
            return new com.ixbetor.serialize.tree.BTFieldValueString(getSyncAndPassthroughReferenceNodeId());
        default:
            return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue newValue) {
        switch (fieldIndex) {
        case FIELD_INDEX_SYNCANDPASSTHROUGHREFERENCENODEID:
            try {
                // A value that is not a string field makes the cast fail, which returns false and
                // leaves the old value in place.
                setSyncAndPassthroughReferenceNodeId(((com.ixbetor.serialize.tree.BTFieldValueString)newValue).getValue());
                return true;
            } catch (ClassCastException|IllegalArgumentException cce) {
                return false;
            }
        default:
            return false;
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj) {
        // The identity check avoids comparing a node with itself. Ancestor equality is checked
        // before the cast, so a different type is expected to fail there first.
        if (this == obj) {
            return true;
        }
        if (!super.deepEquals(obj)) {
            return false;
        }
        final GBTMConfigurationData other_ = (GBTMConfigurationData)obj;
        // Sizes are compared first, so the element loops can index both lists with the same bound.
        if (configurationParameters_.size() != other_.configurationParameters_.size()) {
            return false;
        }
        for (int i_ = 0; i_ < other_.configurationParameters_.size(); ++i_) {
            final com.ixbetor.serialize.bsedit.BTMConfigurationParameter a_ = configurationParameters_.get(i_);
            final com.ixbetor.serialize.bsedit.BTMConfigurationParameter b_ = other_.configurationParameters_.get(i_);
            // Two null elements are equal. A non-null element is compared with deepEquals even
            // when the other element is null.
            if (a_ == null) {
                if (b_ != null) {
                    return false;
                }
            } else if (!a_.deepEquals(b_)) {
                return false;
            }
        }
        if (currentConfiguration_.size() != other_.currentConfiguration_.size()) {
            return false;
        }
        for (int i_ = 0; i_ < other_.currentConfiguration_.size(); ++i_) {
            final com.ixbetor.serialize.bsedit.BTMParameter a_ = currentConfiguration_.get(i_);
            final com.ixbetor.serialize.bsedit.BTMParameter b_ = other_.currentConfiguration_.get(i_);
            if (a_ == null) {
                if (b_ != null) {
                    return false;
                }
            } else if (!a_.deepEquals(b_)) {
                return false;
            }
        }
        // The string is compared last, after both lists match.
        if (!syncAndPassthroughReferenceNodeId_.equals(other_.syncAndPassthroughReferenceNodeId_)) {
            return false;
        }
        return true;
    }
    @Override
    public int getFirstChildField() {
        // The literal equals FIELD_INDEX_CONFIGURATIONPARAMETERS, the first field that
        // toNextReference walks.
        return 6389760;
    }

    /**
     * This class represents a serialized instance of this type with an unknown type id.
     */
    public static final class Unknown1560 extends BTMConfigurationData {
        /**
         * Keeps the Unknown1560 type on copy, using the same serializing construction mode as the
         * outer clone.
         */
        @Override
        public GBTMConfigurationData.Unknown1560 clone() {
            try (BTConstructionMode mode_ = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                final GBTMConfigurationData.Unknown1560 toReturn = new GBTMConfigurationData.Unknown1560();
                toReturn.copyData(this);
                return toReturn;
            }
        }
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj) {
            // Equality is identity only, so even a clone of an unknown instance is not deep-equal
            // to it.
            return this == obj;
        }
        @Override
        public final boolean isUnknownClass() {
            // Marks instances read under this unknown type id; final, so further subclasses cannot
            // change it.
            return true;
        }
    }

}

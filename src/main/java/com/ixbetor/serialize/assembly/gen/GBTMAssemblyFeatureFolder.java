package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyFeatureFolder;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTNodeReference;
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
import java.util.Set;

public abstract class GBTMAssemblyFeatureFolder extends com.ixbetor.serialize.assembly.BTMAssemblyFeature {
    /**
     * This constant defines the ASSEMBLY_FOLDER feature type
     * in com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeatureFolder.
     */
    public static final String FEATURE_TYPE = "ASSEMBLY_FOLDER";

    /**
     * This constant defines the FIELD_INDEX_STARTNODEID field index
     * in com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeatureFolder.
     */
    public static final int FIELD_INDEX_STARTNODEID = 10416128;

    public static final String STARTNODEID = "startNodeId";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Starts out EMPTY, the same value readDataNonpolymorphic and initNonpolymorphic use when the
     * field is absent.
     */
    private BTObjectId startNodeId_ = BTObjectId.EMPTY;

    static {
        // Starts from the parent's export names so the subclass map is a superset. The result is
        // unmodifiable.
        Map<String, String> map = new HashMap<>();
        map.putAll(com.ixbetor.serialize.assembly.BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(STARTNODEID, "startNodeId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    protected GBTMAssemblyFeatureFolder() {
    }

    public String getStartNodeId() {
        return startNodeId_.toString();
    }

    /**
     * Returns the stored object itself; getStartNodeId returns only its string form.
     */
    public BTObjectId getStartNodeIdRaw() {
        return startNodeId_;
    }

    /**
     * Returns this cast to BTMAssemblyFeatureFolder so chained calls keep the concrete type. The
     * setters below do the same for inherited fields.
     */
    public BTMAssemblyFeatureFolder setStartNodeId(BTObjectId startNodeId) {
        startNodeId_ = startNodeId;
        return (BTMAssemblyFeatureFolder)this;
    }

    @Override
    public BTMAssemblyFeatureFolder setVersion(int version) {
        super.setVersion(version);
        return (BTMAssemblyFeatureFolder)this;
    }

    @Override
    public BTMAssemblyFeatureFolder setFeatureType(String featureType) {
        super.setFeatureType(featureType);
        return (BTMAssemblyFeatureFolder)this;
    }

    @Override
    public BTMAssemblyFeatureFolder setFeatureId(String featureId) {
        super.setFeatureId(featureId);
        return (BTMAssemblyFeatureFolder)this;
    }

    @Override
    public BTMAssemblyFeatureFolder setName(String name) {
        super.setName(name);
        return (BTMAssemblyFeatureFolder)this;
    }

    @Override
    public BTMAssemblyFeatureFolder setParameters(List<com.ixbetor.serialize.bsedit.BTMParameter> parameters) {
        super.setParameters(parameters);
        return (BTMAssemblyFeatureFolder)this;
    }

    @Override
    public BTMAssemblyFeatureFolder setSuppressed(boolean suppressed) {
        super.setSuppressed(suppressed);
        return (BTMAssemblyFeatureFolder)this;
    }

    @Override
    public BTMAssemblyFeatureFolder setNamespace(String namespace) {
        super.setNamespace(namespace);
        return (BTMAssemblyFeatureFolder)this;
    }

    @Override
    public BTMAssemblyFeatureFolder setSuppressedParseNode(BTNodeReference suppressedParseNode) {
        super.setSuppressedParseNode(suppressedParseNode);
        return (BTMAssemblyFeatureFolder)this;
    }

    @Override
    public BTMAssemblyFeatureFolder setNameParseNode(BTNodeReference nameParseNode) {
        super.setNameParseNode(nameParseNode);
        return (BTMAssemblyFeatureFolder)this;
    }

    @Override
    public BTMAssemblyFeatureFolder setSubFeatures(List<com.ixbetor.serialize.bsedit.BTMFeature> subFeatures) {
        super.setSubFeatures(subFeatures);
        return (BTMAssemblyFeatureFolder)this;
    }

    @Override
    public BTMAssemblyFeatureFolder setReturnAfterSubfeatures(boolean returnAfterSubfeatures) {
        super.setReturnAfterSubfeatures(returnAfterSubfeatures);
        return (BTMAssemblyFeatureFolder)this;
    }

    @Override
    public BTMAssemblyFeatureFolder setSuppressionState(com.ixbetor.serialize.bsedit.BTMSuppressionState suppressionState) {
        super.setSuppressionState(suppressionState);
        return (BTMAssemblyFeatureFolder)this;
    }

    @Override
    public BTMAssemblyFeatureFolder setParameterLibraries(List<com.ixbetor.serialize.bsedit.BTMParameter> parameterLibraries) {
        super.setParameterLibraries(parameterLibraries);
        return (BTMAssemblyFeatureFolder)this;
    }

    @Override
    public BTMAssemblyFeatureFolder setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMAssemblyFeatureFolder)this;
    }

    /**
     * @return A clone of this object.
     */
    @Override
    public BTMAssemblyFeatureFolder clone() {
        // The copy is built while the serializing construction mode is active. Try-with-resources
        // ends that mode even if copyData throws.
        try (BTConstructionMode clear = BTConstructionMode.setSerializing()) {
            BTMAssemblyFeatureFolder newObject = new BTMAssemblyFeatureFolder();
            newObject.copyData(this);
            return newObject;
        }
    }

    /**
     * @return A clone of this object that excludes all fields included in fieldsToSkip.
     */
    @Override
    public BTMAssemblyFeatureFolder selectiveClone(Set<String> fieldsToSkip) {
        // Same construction-mode scope as clone, but fields named in fieldsToSkip keep the new
        // object's defaults.
        try (BTConstructionMode clear = BTConstructionMode.setSerializing()) {
            BTMAssemblyFeatureFolder newObject = new BTMAssemblyFeatureFolder();
            newObject.selectiveCopyData(this, fieldsToSkip);
            return newObject;
        }
    }

    /**
     * Copies all fields of otherMessage.
     *
     * @param otherMessage The message to copy.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        GBTMAssemblyFeatureFolder other = (GBTMAssemblyFeatureFolder)otherMessage;
        // The BTObjectId reference is shared with the source, not rebuilt.
        startNodeId_ = other.startNodeId_;
    }

    /**
     * Copies the fields in otherMessage that are not in fieldsToSkip.
     *
     * @param otherMessage The message to copy.
     * @param fieldsToSkip The set of fields that will not be copied.
     */
    @Override
    protected void selectiveCopyData(BTSerializableMessage otherMessage, Set<String> fieldsToSkip) {
        super.selectiveCopyData(otherMessage, fieldsToSkip);
        GBTMAssemblyFeatureFolder other = (GBTMAssemblyFeatureFolder)otherMessage;
        // Fields are skipped by their name constant, so fieldsToSkip must hold "startNodeId" to
        // skip this one.
        if (!fieldsToSkip.contains(STARTNODEID)) startNodeId_ = other.startNodeId_;
    }

    /**
     * Reads this object from an externalized byte stream.
     *
     * @param in The input stream to read.
     * @exception IOException Error reading byte stream.
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // Newer streams tag each superclass section with a class id, so sections may arrive in any
        // order, be missing, or belong to classes this reader does not know. Older streams fall
        // through to the fixed-order branch below.
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundBTMAssemblyFeature = false;
            boolean foundBTMFeature = false;
            boolean foundBTMNode = false;
            boolean foundBTCacheableTreeNode = false;
            boolean foundBTTreeNode = false;
            int fid;
            // Superclass sections are identified by their class id; 0 ends the list.
            while ((fid = in.enterClass()) != 0) {
                switch (fid) {
                    case 887:
                        com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.readDataNonpolymorphic(in, this);
                        foundBTMAssemblyFeature = true;
                        break;
                    case 134:
                        com.ixbetor.serialize.bsedit.gen.GBTMFeature.readDataNonpolymorphic(in, this);
                        foundBTMFeature = true;
                        break;
                    case 19:
                        com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
                        foundBTMNode = true;
                        break;
                    case 36:
                        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        foundBTCacheableTreeNode = true;
                        break;
                    case 20:
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                        foundBTTreeNode = true;
                        break;
                    default:
                        // A section with an unrecognized id is left unread and closed, and the
                        // loop moves on to the next id, so newer writers do not break this reader.
                        in.exitClass();
                        continue;
                }
            }
            // Any superclass whose section was absent gets its default values, so no field keeps a
            // stale value from earlier use of this object.
            if (!foundBTMAssemblyFeature) com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.initNonpolymorphic(this);
            if (!foundBTMFeature) com.ixbetor.serialize.bsedit.gen.GBTMFeature.initNonpolymorphic(this);
            if (!foundBTMNode) com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
            if (!foundBTCacheableTreeNode) com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!foundBTTreeNode) com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
        }
        else {
            // Without class ids the order is fixed: this class first, then each superclass from
            // nearest to farthest. It must match the order writeDataNonpolymorphic produces.
            com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.bsedit.gen.GBTMFeature.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads the fields of GBTMAssemblyFeatureFolder from the input stream.
     *
     * @param in The input stream to read.
     * @param object The GBTMAssemblyFeatureFolder to read into.
     * @exception IOException Error reading byte stream.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMAssemblyFeatureFolder object) throws IOException {
    
        // An absent field means the writer left it out because it was empty, so the else branch
        // restores EMPTY rather than keeping the current value.
        if (in.enterField(STARTNODEID, 0, (byte) 7)) {
            object.startNodeId_ = in.readObjectId();
            in.exitField();
        }
        else {
            object.startNodeId_ = BTObjectId.EMPTY;
        }
        // Closes this class's own section, whether or not the field was present.
        in.exitClass();
    }

    /**
     * Initializes a GBTMAssemblyFeatureFolder with default values.
     *
     * @param object The GBTMAssemblyFeatureFolder to initialize.
     */
    protected static void initNonpolymorphic(GBTMAssemblyFeatureFolder object) {
        object.startNodeId_ = BTObjectId.EMPTY;
    }

    /**
     * @param out The output stream to write.
     * @exception IOException Error writing byte stream.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the fields of this class and its superclasses to an externalized byte stream.
     *
     * @param out The output stream to write.
     * @param object The GBTMAssemblyFeatureFolder to write.
     * @param isSuperclass true if this is being written to the superclass of an unknown class
     * @exception IOException Error writing byte stream.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMAssemblyFeatureFolder object, boolean isSuperclass) throws IOException {
        // The class id is written only when this class is being written as the superclass of
        // another class. At top level the reader already knows the type.
        if (isSuperclass) out.enterClass(2543);
    
        // Empty ids are left out to keep the stream small, except in export mode, where every
        // field is written. The reader maps a missing field back to EMPTY, so the value survives a
        // round trip either way.
        if (!object.startNodeId_.isEmpty() || out.isExportMode()) {
            out.enterField(STARTNODEID, 0, (byte) 7);
            out.writeObjectId(object.startNodeId_);
            out.exitField();
        }
        out.exitClass();

        // Superclass fields follow this class's own fields, each in its own tagged section. That
        // matches the case order readData accepts.
        com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.writeDataNonpolymorphic(out, object, true);
        // The outer section is closed only at top level. As a superclass, the caller that opened
        // it closes it.
        if (!isSuperclass) out.exitClass();
    }

    /**
     * @param ref The reference to a child.
     * @return The child at the reference.
     */
    @Override
    public BTTreeNode getChild(BTChildReference ref) {
        // List fields use the index in the field. suppressionState is a single child and ignores
        // it. An unknown field index yields null.
        switch (ref.getFieldIndex()) {
            /**
             * This case handles the parameters field.
             */
            case 548867:
                return getBoundsChecked(getParameters(), ref.getIndexInField());
            /**
             * This case handles the subFeatures field.
             */
            case 548872:
                return getBoundsChecked(getSubFeatures(), ref.getIndexInField());
            /**
             * This case handles the suppressionState field.
             */
            case 548874:
                return getSuppressionState();
            /**
             * This case handles the parameterLibraries field.
             */
            case 548875:
                return getBoundsChecked(getParameterLibraries(), ref.getIndexInField());
        }

        return null;
    }

    /**
     * Sets the child node at ref.
     *
     * @param ref The reference of the child to set.
     * @param child The new child.
     * @return True if the child was set in the object, false otherwise.
     */
    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode child) {
        // A wrong child type, a bad index or an unknown field gives false instead of throwing.
        try {
            switch (ref.getFieldIndex()) {
                case 548867:
                    getParameters().set(ref.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMParameter)child);
                    return true;
                case 548872:
                    getSubFeatures().set(ref.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMFeature)child);
                    return true;
                case 548874:
                    setSuppressionState((com.ixbetor.serialize.bsedit.BTMSuppressionState)child);
                    return true;
                case 548875:
                    getParameterLibraries().set(ref.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMParameter)child);
                    return true;
                default:
                    return false;
            }
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex) {
            return false;
        }
    }

    /**
     * The BTChildReference passed in should already be initialized before
     * calling this function.
     *
     * @param ref An out parameter storing the location of the BTChildReference.
     * @return True if and only if BTChildReference got advanced forward one child.
     */
    @Override
    public boolean toNextReference(BTChildReference ref) {
        // Children are visited in this order: parameters, subFeatures, suppressionState,
        // parameterLibraries. After the last element of one list the reference moves to index 0 of
        // the next field and still returns true, even if that field is empty. The method returns
        // false only after the last parameterLibraries element or for an unknown field.
        switch (ref.getFieldIndex()) {
            case 548867:
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getParameters().size()) {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                    return true;
                } else {
                    ref.setFieldIndex(548872);
                    ref.setIndexInField(0);
                    return true;
                }
            case 548872:
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getSubFeatures().size()) {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                    return true;
                } else {
                    ref.setFieldIndex(548874);
                    ref.setIndexInField(0);
                    return true;
                }
            case 548874:
                ref.setFieldIndex(548875);
                return true;
            case 548875:
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getParameterLibraries().size()) {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * @param fieldIndex The field index.
     * @return The list at the field index.
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        // suppressionState is a single child, not a list, so it has no case here and yields null.
        switch(fieldIndex) {
            case 548867:
                return getParameters();
            case 548872:
                return getSubFeatures();
            case 548875:
                return getParameterLibraries();
        }
        return null;
    }

    /**
     * @return A list of field indices of all list nodes.
     */
    @Override
    public List<Integer> getChildListIndices() {
        return java.util.Arrays.asList(
            548867,
            548872,
            548875
        );
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode that) {
        // Only non-child fields are compared here. The superclass check runs first and covers
        // inherited fields.
        if (!super.nonChildDeepEquals(that)) return false;
        GBTMAssemblyFeatureFolder thatCasted = (GBTMAssemblyFeatureFolder)that;
        if (!startNodeId_.equals(thatCasted.startNodeId_)) return false;
        return true;
    }

    /**
     * Returns all value field indices on this node.
     *
     * @return all field indices that might change on this node
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // The value fields of this class and its superclasses, starting with startNodeId.
        // suppressionState also appears among the child fields.
        return java.util.Arrays.asList(
            FIELD_INDEX_STARTNODEID,
            3633152,
            548864,
            548865,
            548866,
            548868,
            548869,
            548870,
            548871,
            548873,
            548874
        );
    }

    /**
     * @param fieldIndex The field index of the value field to get.
     * @return The value of the field
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        switch(fieldIndex) {
        case FIELD_INDEX_STARTNODEID:
            // The id is exposed as its string form. setChildField parses it back with
            // BTObjectId.fromString.
            return new BTFieldValueString(getStartNodeId());
        case 3633152:
            return new BTFieldValueInteger(getVersion());
        case 548864:
            return new BTFieldValueString(getFeatureType());
        case 548865:
            return new BTFieldValueString(getFeatureId());
        case 548866:
            return new BTFieldValueString(getName());
        case 548868:
            return new BTFieldValueBoolean(getSuppressed());
        case 548869:
            return new BTFieldValueString(getNamespace());
        case 548870:
            return new BTFieldValueObject(getSuppressedParseNode());
        case 548871:
            return new BTFieldValueObject(getNameParseNode());
        case 548873:
            return new BTFieldValueBoolean(getReturnAfterSubfeatures());
        case 548874:
            return new BTFieldValueObject(getSuppressionState());
        }
        return null;
    }

    /**
     * Sets the field indicated by fieldIndex to the value represented by value.
     *
     * @param fieldIndex The field index of the value to set.
     * @param value The new value.
     * @return True if the value was set in the object, false otherwise.
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value) {
        // A value of the wrong BTFieldValue type, or an IllegalArgumentException while setting,
        // returns false instead of propagating.
        try {
            switch(fieldIndex) {
            case FIELD_INDEX_STARTNODEID:
                ((GBTMAssemblyFeatureFolder)this).setStartNodeId(BTObjectId.fromString(((BTFieldValueString)value).getValue()));
                return true;
            case 3633152:
                ((GBTMAssemblyFeatureFolder)this).setVersion(((BTFieldValueInteger)value).getValue());
                return true;
            case 548864:
                ((GBTMAssemblyFeatureFolder)this).setFeatureType(((BTFieldValueString)value).getValue());
                return true;
            case 548865:
                ((GBTMAssemblyFeatureFolder)this).setFeatureId(((BTFieldValueString)value).getValue());
                return true;
            case 548866:
                ((GBTMAssemblyFeatureFolder)this).setName(((BTFieldValueString)value).getValue());
                return true;
            case 548868:
                ((GBTMAssemblyFeatureFolder)this).setSuppressed(((BTFieldValueBoolean)value).getValue());
                return true;
            case 548869:
                ((GBTMAssemblyFeatureFolder)this).setNamespace(((BTFieldValueString)value).getValue());
                return true;
            case 548870:
                ((GBTMAssemblyFeatureFolder)this).setSuppressedParseNode((BTNodeReference)((BTFieldValueObject)value).getValue());
                return true;
            case 548871:
                ((GBTMAssemblyFeatureFolder)this).setNameParseNode((BTNodeReference)((BTFieldValueObject)value).getValue());
                return true;
            case 548873:
                ((GBTMAssemblyFeatureFolder)this).setReturnAfterSubfeatures(((BTFieldValueBoolean)value).getValue());
                return true;
            case 548874:
                ((GBTMAssemblyFeatureFolder)this).setSuppressionState((com.ixbetor.serialize.bsedit.BTMSuppressionState)((BTFieldValueObject)value).getValue());
                return true;
            default:
                return false;
            }
        } catch (ClassCastException | IllegalArgumentException ex) {
            return false;
        }
    }

    /**
     * Checks object equality.
     *
     * @param other The object compared to this object.
     * @return True if the objects are the same, false otherwise.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // An identical reference is equal without comparing fields.
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeatureFolder o = (com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeatureFolder)other;
        // Compare scalar fields.
        if (!startNodeId_.equals(o.startNodeId_)) return false;
        return true;
    }

    @Override
    public int getFirstChildField() {
        // Return the field index of the parameters list
        return 548867;
    }

    /**
     * Concrete type used for class id 2543 when it appears as a superclass section of a class this
     * reader does not know. It keeps the folder fields readable.
     */
    public final static class Unknown2543 extends com.ixbetor.serialize.assembly.BTMAssemblyFeatureFolder {

        /**
        * @return A clone of this object.
        */
        @Override
        public Unknown2543 clone() {
            try (BTConstructionMode clear = BTConstructionMode.setSerializing()) {
                Unknown2543 newObject = new Unknown2543();
                newObject.copyData(this);
                return newObject;
            }
        }

        /**
        * @return A clone of this object that excludes all fields included in fieldsToSkip.
        */
        @Override
        public Unknown2543 selectiveClone(Set<String> fieldsToSkip) {
            try (BTConstructionMode clear = BTConstructionMode.setSerializing()) {
                Unknown2543 newObject = new Unknown2543();
                newObject.selectiveCopyData(this, fieldsToSkip);
                return newObject;
            }
        }


        /**
        * Checks object equality.
        *
        * @param other The object compared to this object.
        * @return True if the objects are the same, false otherwise.
        */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Only the same instance counts as equal, because the unknown class's own data is not
            // held here to compare.
            return this == other;
        }
        
        /**
        * @return Always returns true.
        */
        @Override
        public final boolean isUnknownClass() {
            // Lets callers tell this placeholder apart from a real BTMAssemblyFeatureFolder.
            return true;
        }
    }

}

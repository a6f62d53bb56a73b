/*
 * Holds a width mate assembly feature: a list of mate connectors on top of the fields inherited
 * from BTMAssemblyFeature, and carries that data through cloning, binary reading and writing, deep
 * equality and indexed tree access. Reading fills the connector list first, then each ancestor's
 * portion, either in a fixed order or by class id tags. Writing emits the connector list and then
 * hands off to the assembly feature writer. Tree access maps integer field indices to the
 * connector list and to inherited lists and values, and toNextReference walks the lists in a fixed
 * order that starts at getFirstChildField.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, so it is only used through subclasses; every fluent setter casts this to BTMWidthMate,
 * so an instance must also be a BTMWidthMate for those casts to succeed.
 */
public abstract class GBTMWidthMate extends BTMAssemblyFeature
{
    public static final String FEATURE_BASE_NAME = "Width";
    public static final String FEATURE_TYPE = "widthMate";

    /**
     * Index that getChild, setChild, toNextReference and getChildListField use for the connector
     * list; getFirstChildField returns it as the start of traversal.
     */
    public static final int FIELD_INDEX_MATECONNECTORS = 0x3F3000;

    public static final String MATECONNECTORS = "mateConnectors";
    public static final String TAB_MATECONNECTORS_QUERY = "tabMateConnectorsQuery";
    public static final String WIDTH_MATECONNECTORS_QUERY = "widthMateConnectorsQuery";

    /**
     * Field names mapped to the names used on export; it holds every entry of the parent map plus
     * mateConnectors mapped to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        final Map<String, String> tmpMap = new HashMap<String, String>();
        // Parent entries go in first, so a parent key with the same name would be overwritten by
        // the local put below; the map is wrapped unmodifiable so callers cannot change it.
        tmpMap.putAll(BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(MATECONNECTORS, MATECONNECTORS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }

    /**
     * Never null while the public API is used: the constructor, the setter, reading and
     * initNonpolymorphic all store a non-null list.
     */
    private java.util.List<com.ixbetor.serialize.assembly.BTMMateConnector> mateConnectors_;

    protected GBTMWidthMate() {
        super();
        mateConnectors_ = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove connectors change this
     * feature directly; setChild relies on this to replace elements in place.
     */
    public java.util.List<com.ixbetor.serialize.assembly.BTMMateConnector> getMateConnectors() {
        return mateConnectors_;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show up here; null is
     * rejected so the non-null rule on the field holds.
     */
    public com.ixbetor.serialize.assembly.BTMWidthMate setMateConnectors(java.util.List<com.ixbetor.serialize.assembly.BTMMateConnector> newValue) {
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        mateConnectors_ = newValue;
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    /**
     * The overrides below only narrow the return type to BTMWidthMate after delegating, so chained
     * calls such as setName(...).setSuppressed(...) keep the concrete type.
     */
    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate setVersion(int newValue) {
        super.setVersion(newValue);
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate setFeatureType(String newValue) {
        super.setFeatureType(newValue);
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate setFeatureId(String newValue) {
        super.setFeatureId(newValue);
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate setName(String newValue) {
        super.setName(newValue);
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate setParameters(java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> newValue) {
        super.setParameters(newValue);
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate setSuppressed(boolean newValue) {
        super.setSuppressed(newValue);
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate setNamespace(String newValue) {
        super.setNamespace(newValue);
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate setSuppressedParseNode(com.ixbetor.serialize.tree.BTNodeReference newValue) {
        super.setSuppressedParseNode(newValue);
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate setNameParseNode(com.ixbetor.serialize.tree.BTNodeReference newValue) {
        super.setNameParseNode(newValue);
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate setSubFeatures(java.util.List<com.ixbetor.serialize.bsedit.BTMFeature> newValue) {
        super.setSubFeatures(newValue);
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate setReturnAfterSubfeatures(boolean newValue) {
        super.setReturnAfterSubfeatures(newValue);
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate setSuppressionState(com.ixbetor.serialize.bsedit.BTMSuppressionState newValue) {
        super.setSuppressionState(newValue);
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate setParameterLibraries(java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> newValue) {
        super.setParameterLibraries(newValue);
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate setNodeId(com.ixbetor.serialize.util.BTObjectId newValue) {
        super.setNodeId(newValue);
        return (com.ixbetor.serialize.assembly.BTMWidthMate) this;
    }

    /**
     * Builds a fresh BTMWidthMate and copies every field into it, so a subclass that needs its own
     * type back must override this, as Unknown1011 does.
     */
    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate clone(){
        final com.ixbetor.serialize.assembly.BTMWidthMate newObj;
        // The construction mode is a resource, so it is closed when the block ends, even if
        // copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            newObj = new com.ixbetor.serialize.assembly.BTMWidthMate();
            newObj.copyData(this);
        }
        return newObj;
    }

    /**
     * Like clone, but fieldFilter names the fields to leave out; see selectiveCopyData for how the
     * filter is applied.
     */
    @Override
    public com.ixbetor.serialize.assembly.BTMWidthMate selectiveClone(java.util.Set<String> fieldFilter){
        final com.ixbetor.serialize.assembly.BTMWidthMate newObj;
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            newObj = new com.ixbetor.serialize.assembly.BTMWidthMate();
            newObj.selectiveCopyData(this,fieldFilter);
        }
        return newObj;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage sourceObj){
        super.copyData(sourceObj);
        // The cast assumes the source is a GBTMWidthMate; any other type throws ClassCastException
        // after the parent fields have already been copied.
        com.ixbetor.serialize.assembly.gen.GBTMWidthMate castedObj = (com.ixbetor.serialize.assembly.gen.GBTMWidthMate) sourceObj;
        // The connector list is replaced with a copy made by cloneList, so this object no longer
        // shares the source's list object.
        mateConnectors_ = cloneList(castedObj.mateConnectors_);
    }

    @Override
    protected void selectiveCopyData(com.ixbetor.serialize.util.BTSerializableMessage sourceObj, java.util.Set<String> fieldFilter){
        super.selectiveCopyData(sourceObj,fieldFilter);
        com.ixbetor.serialize.assembly.gen.GBTMWidthMate castedObj = (com.ixbetor.serialize.assembly.gen.GBTMWidthMate) sourceObj;
        // The filter lists fields to exclude: connectors are copied only when mateConnectors is
        // absent from it, and otherwise the list built by the constructor stays.
        if (!fieldFilter.contains(GBTMWidthMate.MATECONNECTORS)) {
            mateConnectors_ = cloneList(castedObj.mateConnectors_);
        }
    }

    /**
     * Reads this class's connectors first, then fills each ancestor's portion; afterwards every
     * one of the five ancestors has been either read or set to defaults.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException{
        readDataNonpolymorphic(in, this);
        // readData/initNonpolymorphic should be called exactly once.
        if (in.supportsFlexibleBaseClasses()) {
            boolean read_BTM_GBTMAssemblyFeature = false;
            boolean read_BTM_GBTMFeature = false;
            boolean read_BTM_GBTMNode = false;
            boolean read_BTM_GBTCacheableTreeNode = false;
            boolean read_BTM_GBTTreeNode = false;
            for (;;) {
                // An id of 0 ends the loop; for example ids 887, 134, 0 read the assembly feature
                // and feature portions, and the other three are then initialised to defaults
                // below.
                final int sid = in.enterClass();
                if (sid == 0) break;
                switch (sid) {
                    case 36:
                        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        read_BTM_GBTCacheableTreeNode = true;
                        break;
                    case 19:
                        com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
                        read_BTM_GBTMNode = true;
                        break;
                    case 20:
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                        read_BTM_GBTTreeNode = true;
                        break;
                    case 134:
                        com.ixbetor.serialize.bsedit.gen.GBTMFeature.readDataNonpolymorphic(in, this);
                        read_BTM_GBTMFeature = true;
                        break;
                    case 887:
                        com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.readDataNonpolymorphic(in, this);
                        read_BTM_GBTMAssemblyFeature = true;
                        break;
                    // An id that matches none of the ancestors is skipped by leaving its class
                    // block, so data from unfamiliar classes does not stop the read.
                    default:
                        in.exitClass();
                }
            }
            // Each ancestor not seen in the stream gets its default values, so no field stays
            // unset after reading.
            if (!read_BTM_GBTMAssemblyFeature) {
                com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.initNonpolymorphic(this);
            }
            if (!read_BTM_GBTMFeature) {
                com.ixbetor.serialize.bsedit.gen.GBTMFeature.initNonpolymorphic(this);
            }
            if (!read_BTM_GBTMNode) {
                com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
            }
            if (!read_BTM_GBTCacheableTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!read_BTM_GBTTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes the blocks carry no tags, so they must be read in
            // exactly this order, from the nearest ancestor to the farthest; swapping two calls
            // would read one class's bytes as another's.
            com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.bsedit.gen.GBTMFeature.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads only this class's part: the connector field if present, then the end of the class
     * block, which in.exitClass consumes.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTMWidthMate bObjPortion)throws java.io.IOException{
        // When the field is absent from the stream the else branch stores an empty list, so an
        // empty list and a missing field read back the same way.
        if (in.enterField(GBTMWidthMate.MATECONNECTORS, 0, (byte) 9)) {
            int size = in.enterArray();
            // The stream's element count is used as the initial capacity, and each element is read
            // inside its own object frame.
            java.util.ArrayList<com.ixbetor.serialize.assembly.BTMMateConnector> list = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTMMateConnector>(size);
            for (int i = 0; i < size; i++) {
                in.enterObject();
                com.ixbetor.serialize.assembly.BTMMateConnector elt;
                // Elements are read polymorphically, so each may be any subtype of
                // BTMMateConnector that the stream names.
                elt = in.readPolymorphic(com.ixbetor.serialize.assembly.BTMMateConnector.class, true);
                in.exitObject();
                list.add(elt);
            }
            bObjPortion.mateConnectors_ = list;
            in.exitArray();
            in.exitField();
        }
        else bObjPortion.mateConnectors_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTMMateConnector>();
        // Called on both branches, so the class block is always left, whether or not the field was
        // present.
        in.exitClass();
    }

    /**
     * Gives the connector list its default, an empty list, for input that did not contain this
     * class's block.
     */
    protected static void initNonpolymorphic(GBTMWidthMate bObjPortion){
        bObjPortion.mateConnectors_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTMMateConnector>();
    }

    /**
     * Passes false so no class id is written before this class's fields.
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException{
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With beginClass true the block opens with class id 1011; with false the caller is expected
     * to have handled the header.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTMWidthMate bObjPortion,boolean beginClass) throws java.io.IOException{
        if (beginClass) out.enterClass(1011);
        {
            final java.util.List<com.ixbetor.serialize.assembly.BTMMateConnector> listField = bObjPortion.mateConnectors_;
            // Outside export mode an empty or null list is not written at all, which matches
            // reading, where a missing field becomes an empty list; export mode always writes the
            // field, even when the list is empty.
            if (listField != null && !listField.isEmpty() || out.isExportMode()) {
                out.enterField(GBTMWidthMate.MATECONNECTORS, 0, (byte) 9);
                // The element count is written before the elements so the reader can size its list
                // and know how many objects follow.
                out.enterArray(bObjPortion.mateConnectors_.size());
                for (int i = 0; i < bObjPortion.mateConnectors_.size(); i++) {
                    out.enterObject(true);
                    out.writePolymorphic(bObjPortion.mateConnectors_.get(i));
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
            }
        }
        // Closes this class's block before the parent's block is written, so the stream gets the
        // connectors first and the assembly feature data after.
        out.exitClass();
            // The parent part is written with beginClass true, so it gets its own class header,
            // which a flexible reader matches by id.
            com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.writeDataNonpolymorphic(out, bObjPortion, true);
        // Closes the outer block only when this call did not open a header itself, which is the
        // path writeData takes.
        if (!beginClass) {
        out.exitClass();
        }
    }

    /**
     * Resolves a reference to one child node: list fields use the reference's index within the
     * field, the suppression state is a single node, and any other field index gives null.
     */
    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference reference) {
        final int fieldIndex = reference.getFieldIndex();
        switch (fieldIndex) {
            case 548872:
                return getBoundsChecked(getSubFeatures(), reference.getIndexInField());
            case 548874:
                return getSuppressionState();
            case 548875:
                return getBoundsChecked(getParameterLibraries(), reference.getIndexInField());
            case 548867:
                return getBoundsChecked(getParameters(), reference.getIndexInField());
            case com.ixbetor.serialize.assembly.gen.GBTMWidthMate.FIELD_INDEX_MATECONNECTORS:
                return getBoundsChecked(getMateConnectors(), reference.getIndexInField());
            default:
                return null;
        }
    }

    /**
     * Replaces one child in place; it returns false instead of throwing when the index is unknown,
     * the node has the wrong type or the position is out of range.
     */
    @Override
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference reference, com.ixbetor.serialize.tree.BTTreeNode newNode) {
        try {

            final int fieldIndex = reference.getFieldIndex();
            switch (fieldIndex) {
                case 548872:
                    // Writes straight into the live list from getSubFeatures, so the index must
                    // already exist; the list never grows here.
                    getSubFeatures().set(reference.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMFeature)newNode);
                    return true;
                case 548874:
                    setSuppressionState((com.ixbetor.serialize.bsedit.BTMSuppressionState)newNode);
                    return true;
                case 548875:
                    getParameterLibraries().set(reference.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMParameter)newNode);
                    return true;
                case 548867:
                    getParameters().set(reference.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMParameter)newNode);
                    return true;
                case com.ixbetor.serialize.assembly.gen.GBTMWidthMate.FIELD_INDEX_MATECONNECTORS:
                    getMateConnectors().set(reference.getIndexInField(), (com.ixbetor.serialize.assembly.BTMMateConnector)newNode);
                    return true;
                default:
                    return false;
            }
        } catch (ClassCastException ex) {
            return false;
        } catch (IllegalArgumentException ex) {
            return false;
        } catch (IndexOutOfBoundsException ex) {
            return false;
        }
    }

    /**
     * Moves the reference to the next child. The order is connectors, parameters, sub-features,
     * suppression state, then parameter libraries. It returns false only at the end of parameter
     * libraries or for an unknown field index.
     */
    @Override
    public boolean toNextReference(com.ixbetor.serialize.tree.BTChildReference reference){
        final int fieldIndex = reference.getFieldIndex();
        switch (fieldIndex) {
            // Parameter libraries come last, so when the index reaches the last element there is
            // no next field and false ends the walk.
            case 548875:

                if (reference.getIndexInField() >= 0 && reference.getIndexInField() + 1 < getParameterLibraries().size()) {
                    reference.setIndexInField(reference.getIndexInField() + 1);
                    return true;
                }
                else {
                    return false;
                }
            // On leaving a list the reference jumps to index 0 of the next field, whether or not
            // that list has any elements.
            case 548867:

                if (reference.getIndexInField() >= 0 && reference.getIndexInField() + 1 < getParameters().size()) {
                    reference.setIndexInField(reference.getIndexInField() + 1);
                }
                else {
                    reference.setFieldIndex(548872);
                    reference.setIndexInField(0);
                }
                return true;
            case 548872:

                if (reference.getIndexInField() >= 0 && reference.getIndexInField() + 1 < getSubFeatures().size()) {
                    reference.setIndexInField(reference.getIndexInField() + 1);
                }
                else {
                    reference.setFieldIndex(548874);
                    reference.setIndexInField(0);
                }
                return true;
            // The suppression state is a single node, so the reference moves straight on and the
            // index is left as it was, 0 when arriving from sub-features.
            case 548874:
                reference.setFieldIndex(548875);
                return true;
            case com.ixbetor.serialize.assembly.gen.GBTMWidthMate.FIELD_INDEX_MATECONNECTORS:

                // For example, with two connectors and index 1, 1 + 1 < 2 is false, so the
                // reference moves to parameters at index 0.
                if (reference.getIndexInField() >= 0 && reference.getIndexInField() + 1 < getMateConnectors().size()) {
                    reference.setIndexInField(reference.getIndexInField() + 1);
                }
                else {
                    reference.setFieldIndex(548867);
                    reference.setIndexInField(0);
                }
                return true;
            // Field indices this class does not know end the traversal.
            default:
                return false;
        }
    }

    /**
     * Returns the live list behind a list field index, or null when the index is not a list field,
     * such as the suppression state.
     */
    @Override
    public java.util.List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(final int fieldIndex) {
        switch (fieldIndex) {
            case 548872:
                return getSubFeatures();
            case 548875:
                return getParameterLibraries();
            case 548867:
                return getParameters();
            case com.ixbetor.serialize.assembly.gen.GBTMWidthMate.FIELD_INDEX_MATECONNECTORS:
                return getMateConnectors();
            default:
                return null;
        }
    }

    /**
     * The four list fields whose children are reached by index within the field.
     */
    @Override
    public java.util.List<Integer> getChildListIndices() {
        return java.util.Arrays.asList(GBTMWidthMate.FIELD_INDEX_MATECONNECTORS, 548867, 548872, 548875);
    }

    /**
     * Field indices of single-valued children that getChildField and setChildField handle; 3633152
     * is the version field.
     */
    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices() {
        return java.util.Arrays.asList(3633152, 548864, 548865, 548866, 548868, 548869, 548870, 548871, 548873, 548874);
    }

    /**
     * Wraps the current value in a field value that matches its type; an unknown index gives null.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
            case 548864:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getFeatureType());
            case 548865:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getFeatureId());
            case 548866:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getName());
            case 548868:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getSuppressed());
            case 548869:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getNamespace());
            case 548871:
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getNameParseNode());
            case 548873:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getReturnAfterSubfeatures());
            case 548870:
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getSuppressedParseNode());
            case 548874:
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getSuppressionState());
            case 3633152:
                return new com.ixbetor.serialize.tree.BTFieldValueInteger(getVersion());
        }
        return null;
    }

    /**
     * Each case casts the field value to the type getChildField produces for that index, so a
     * mismatched wrapper type ends in false rather than an exception.
     */
    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue newValue) {
        try {
            switch (fieldIndex) {
                case 548864:
                    setFeatureType(((com.ixbetor.serialize.tree.BTFieldValueString) newValue).getValue());
                    return true;
                case 548865:
                    setFeatureId(((com.ixbetor.serialize.tree.BTFieldValueString) newValue).getValue());
                    return true;
                case 548866:
                    setName(((com.ixbetor.serialize.tree.BTFieldValueString) newValue).getValue());
                    return true;
                case 548868:
                    setSuppressed(((com.ixbetor.serialize.tree.BTFieldValueBoolean) newValue).getValue());
                    return true;
                case 548869:
                    setNamespace(((com.ixbetor.serialize.tree.BTFieldValueString) newValue).getValue());
                    return true;
                case 548871:
                    setNameParseNode((com.ixbetor.serialize.tree.BTNodeReference) ((com.ixbetor.serialize.tree.BTFieldValueObject) newValue).getValue());
                    return true;
                case 548873:
                    setReturnAfterSubfeatures(((com.ixbetor.serialize.tree.BTFieldValueBoolean) newValue).getValue());
                    return true;
                case 548870:
                    setSuppressedParseNode((com.ixbetor.serialize.tree.BTNodeReference) ((com.ixbetor.serialize.tree.BTFieldValueObject) newValue).getValue());
                    return true;
                case 548874:
                    setSuppressionState((com.ixbetor.serialize.bsedit.BTMSuppressionState) ((com.ixbetor.serialize.tree.BTFieldValueObject) newValue).getValue());
                    return true;
                case 3633152:
                    setVersion(((com.ixbetor.serialize.tree.BTFieldValueInteger) newValue).getValue());
                    return true;
            }
        } catch (ClassCastException ex) {
        } catch (IllegalArgumentException ex) {
        }
        // Reached for unknown indices and for any caught cast or argument error, so false always
        // means nothing was changed.
        return false;
    }

    /**
     * Compares the parent fields first, then the connectors by position: lists of different
     * lengths differ, and at each position null matches only null.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj2) {
        if (this == obj2) return true;
        if (!super.deepEquals(obj2)) return false;
        // The cast assumes the parent comparison has already rejected objects of other types.
        com.ixbetor.serialize.assembly.gen.GBTMWidthMate casted = (com.ixbetor.serialize.assembly.gen.GBTMWidthMate) obj2;
        if (casted.mateConnectors_.size() != mateConnectors_.size()) return false;
        for (int i=0;i < casted.mateConnectors_.size();i++) {
            com.ixbetor.serialize.assembly.BTMMateConnector e1 = mateConnectors_.get(i);
            com.ixbetor.serialize.assembly.BTMMateConnector e2 = casted.mateConnectors_.get(i);
            if (e1 == null) {
                if (e2 == null) continue;
                return false;
            }
            // Elements are compared with deepEquals, not ==, so equal copies from clone compare as
            // equal.
            if (!e1.deepEquals(e2)) return false;
        }
        return true;
    }

    /**
     * Traversal starts at the connector list; toNextReference then leads through the inherited
     * lists.
     */
    @Override
    public int getFirstChildField() {
        return FIELD_INDEX_MATECONNECTORS;
    }

    /**
     * A BTMWidthMate that reports itself as an unknown class; it overrides cloning so copies keep
     * this type.
     */
    public static final class Unknown1011 extends com.ixbetor.serialize.assembly.BTMWidthMate {
        @Override
        public com.ixbetor.serialize.assembly.gen.GBTMWidthMate.Unknown1011 clone(){
            final com.ixbetor.serialize.assembly.gen.GBTMWidthMate.Unknown1011 newObj;
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                newObj = new com.ixbetor.serialize.assembly.gen.GBTMWidthMate.Unknown1011();
                newObj.copyData(this);
            }
            return newObj;
        }

        @Override
        public com.ixbetor.serialize.assembly.gen.GBTMWidthMate.Unknown1011 selectiveClone(java.util.Set<String> fieldFilter){
            final com.ixbetor.serialize.assembly.gen.GBTMWidthMate.Unknown1011 newObj;
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                newObj = new com.ixbetor.serialize.assembly.gen.GBTMWidthMate.Unknown1011();
                newObj.selectiveCopyData(this,fieldFilter);
            }
            return newObj;
        }

        /**
         * Only the identical instance counts as equal, so two separate copies of an unknown class
         * never compare as deep equal.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj2) {
            return this == obj2;
        }

        /**
         * Final, so no subclass can change the answer, which always reports an unknown class.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}

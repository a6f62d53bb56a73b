/*
 * Defines the abstract feature node with twelve data fields: strings, flags, three lists of
 * parameters or sub-features, two parse-node references and a suppression state. Setters check and
 * store values. copyData and selectiveCopyData fill a fresh instance for clone and selectiveClone.
 * readData and writeData move the fields through the tagged stream, field by field, before or
 * after the inherited base-class sections, and leave out defaults unless in export mode. getChild,
 * setChild and toNextReference walk the child fields in a fixed order (parameters, subFeatures,
 * suppressionState, parameterLibraries), while getChildField and setChildField reach the nine
 * non-list fields through wrapped field values.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Abstract base that extends BTMNode; every setter returns this cast to BTMFeature so calls can
 * chain, which by the language throws ClassCastException on any instance that is not a BTMFeature.
 */
@SuppressWarnings("deprecation")
public abstract class GBTMFeature extends com.ixbetor.serialize.bsedit.BTMNode {

    /**
     * Twelve consecutive values, one per field, in the same order as the stream indices 0 to 11
     * that readDataNonpolymorphic and writeDataNonpolymorphic pass to enterField; child references
     * and field values use these to name a field.
     */
    public static final int FIELD_INDEX_FEATURETYPE = 548864;
    public static final int FIELD_INDEX_FEATUREID = 548865;
    public static final int FIELD_INDEX_NAME = 548866;
    public static final int FIELD_INDEX_PARAMETERS = 548867;
    public static final int FIELD_INDEX_SUPPRESSED = 548868;
    public static final int FIELD_INDEX_NAMESPACE = 548869;
    public static final int FIELD_INDEX_SUPPRESSEDPARSENODE = 548870;
    public static final int FIELD_INDEX_NAMEPARSENODE = 548871;
    public static final int FIELD_INDEX_SUBFEATURES = 548872;
    public static final int FIELD_INDEX_RETURNAFTERSUBFEATURES = 548873;
    public static final int FIELD_INDEX_SUPPRESSIONSTATE = 548874;
    public static final int FIELD_INDEX_PARAMETERLIBRARIES = 548875;
    public static final String IN_CONTEXT_FEATURE_NAME = "In context entity";
    public static final String REGENERATION_VERSION_NAME = "asVersion";
    /**
     * Strings start as "", lists as new empty lists, flags as false and object references as null;
     * initNonpolymorphic and the absent-field branches of readDataNonpolymorphic restore exactly
     * these values, and writeData leaves a field out when it holds them, so a changed default must
     * change in all those places together.
     */
    private String featureType_ = "";
    private String featureId_ = "";
    private String name_ = "";
    private java.util.List<BTMParameter> parameters_ = new java.util.ArrayList<BTMParameter>();
    private boolean suppressed_ = false;
    private String namespace_ = "";
    /**
     * May be null, and is neither read nor written when the stream is in export mode.
     */
    private com.ixbetor.serialize.tree.BTNodeReference suppressedParseNode_ = null;
    private com.ixbetor.serialize.tree.BTNodeReference nameParseNode_ = null;
    private java.util.List<com.ixbetor.serialize.bsedit.BTMFeature> subFeatures_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMFeature>();
    private boolean returnAfterSubfeatures_ = false;
    /**
     * May be null; it is the only single-object child that getChild and setChild reach, the rest
     * being list elements.
     */
    private com.ixbetor.serialize.bsedit.BTMSuppressionState suppressionState_ = null;
    private java.util.List<BTMParameter> parameterLibraries_ = new java.util.ArrayList<BTMParameter>();
    /**
     * Field names passed to enterField on both streams and looked up in the fieldsToSkip set, so
     * renaming one changes the wire name and the skip key together.
     */
    public static final String FEATURETYPE = "featureType";
    public static final String FEATUREID = "featureId";
    public static final String NAME = "name";
    public static final String PARAMETERS = "parameters";
    public static final String SUPPRESSED = "suppressed";
    public static final String NAMESPACE = "namespace";
    public static final String SUPPRESSEDPARSENODE = "suppressedParseNode";
    public static final String NAMEPARSENODE = "nameParseNode";
    public static final String SUBFEATURES = "subFeatures";
    public static final String RETURNAFTERSUBFEATURES = "returnAfterSubfeatures";
    public static final String SUPPRESSIONSTATE = "suppressionState";
    public static final String PARAMETERLIBRARIES = "parameterLibraries";
    /**
     * Maps field names to the names used on export; every entry added here maps a name to itself.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Filled in a temporary HashMap and then wrapped unmodifiable, so the published map
        // rejects put and remove.
        Map<String, String> tempMap = new HashMap<String, String>();
        // The inherited entries go in first, so any later put with the same key would replace the
        // parent's value.
        tempMap.putAll(com.ixbetor.serialize.bsedit.BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(GBTMFeature.RETURNAFTERSUBFEATURES, GBTMFeature.RETURNAFTERSUBFEATURES);
         tempMap.put(GBTMFeature.FEATURETYPE, GBTMFeature.FEATURETYPE);
         tempMap.put(GBTMFeature.NAME, GBTMFeature.NAME);
         tempMap.put(GBTMFeature.NAMESPACE, GBTMFeature.NAMESPACE);
         tempMap.put(GBTMFeature.NAMEPARSENODE, GBTMFeature.NAMEPARSENODE);
         tempMap.put(GBTMFeature.SUPPRESSIONSTATE, GBTMFeature.SUPPRESSIONSTATE);
         tempMap.put(GBTMFeature.PARAMETERLIBRARIES, GBTMFeature.PARAMETERLIBRARIES);
         tempMap.put(GBTMFeature.SUPPRESSED, GBTMFeature.SUPPRESSED);
         tempMap.put(GBTMFeature.SUBFEATURES, GBTMFeature.SUBFEATURES);
         tempMap.put(GBTMFeature.PARAMETERS, GBTMFeature.PARAMETERS);
         tempMap.put(GBTMFeature.FEATUREID, GBTMFeature.FEATUREID);
         tempMap.put(GBTMFeature.SUPPRESSEDPARSENODE, GBTMFeature.SUPPRESSEDPARSENODE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Returns the featureType of com.ixbetor.serialize.bsedit.BTMFeature
     */
    public String getFeatureType() {
        // Returns the stored string, "" when unset or when the stream had no such field.
        return featureType_;
    }

    /**
     * Null is rejected with NullPointerException before assignment, so the field keeps its old
     * value when the call fails.
     */
    public com.ixbetor.serialize.bsedit.BTMFeature setFeatureType(String featureType) {
        if (featureType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.featureType_ = featureType;
        return (com.ixbetor.serialize.bsedit.BTMFeature) this;
    }

    /**
     * Returns the featureId of com.ixbetor.serialize.bsedit.BTMFeature
     */
    public String getFeatureId() {
        return featureId_;
    }

    public com.ixbetor.serialize.bsedit.BTMFeature setFeatureId(String featureId) {
        if (featureId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.featureId_ = featureId;
        return (com.ixbetor.serialize.bsedit.BTMFeature) this;
    }

    /**
     * Returns the name of com.ixbetor.serialize.bsedit.BTMFeature
     */
    public String getName() {
        return name_;
    }

    public com.ixbetor.serialize.bsedit.BTMFeature setName(String name) {
        if (name == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.name_ = name;
        return (com.ixbetor.serialize.bsedit.BTMFeature) this;
    }

    /**
     * Returns the parameters of com.ixbetor.serialize.bsedit.BTMFeature
     */
    public java.util.List<BTMParameter> getParameters() {
        // Returns the stored list itself, so adding or removing through the result changes this
        // node.
        return parameters_;
    }

    public com.ixbetor.serialize.bsedit.BTMFeature setParameters(java.util.List<BTMParameter> parameters) {
        if (parameters == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // After the explicit null test the list goes to checkNotNull with a label naming the field
        // and the setter context; the list is then stored as given, so later changes through the
        // caller's reference also appear here.
        checkNotNull(parameters, "BTMFeature.parameters", "setter");
        this.parameters_ = parameters;
        return (com.ixbetor.serialize.bsedit.BTMFeature) this;
    }

    /**
     * Returns the suppressed flag of com.ixbetor.serialize.bsedit.BTMFeature
     */
    public boolean getSuppressed() {
        return suppressed_;
    }

    /**
     * A primitive flag needs no null test; true makes writeData emit the field even outside export
     * mode.
     */
    public com.ixbetor.serialize.bsedit.BTMFeature setSuppressed(boolean suppressed) {
        this.suppressed_ = suppressed;
        return (com.ixbetor.serialize.bsedit.BTMFeature) this;
    }

    /**
     * Returns the namespace of com.ixbetor.serialize.bsedit.BTMFeature
     */
    public String getNamespace() {
        return namespace_;
    }

    public com.ixbetor.serialize.bsedit.BTMFeature setNamespace(String namespace) {
        if (namespace == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.namespace_ = namespace;
        return (com.ixbetor.serialize.bsedit.BTMFeature) this;
    }

    /**
     * Returns the suppressedParseNode of com.ixbetor.serialize.bsedit.BTMFeature
     */
    public BTNodeReference getSuppressedParseNode() {
        return suppressedParseNode_;
    }

    /**
     * Null is accepted and stands for an absent parse node, the same value readData stores when
     * the field is missing.
     */
    public com.ixbetor.serialize.bsedit.BTMFeature setSuppressedParseNode(com.ixbetor.serialize.tree.BTNodeReference suppressedParseNode) {
        this.suppressedParseNode_ = suppressedParseNode;
        return (com.ixbetor.serialize.bsedit.BTMFeature) this;
    }

    /**
     * Returns the nameParseNode of com.ixbetor.serialize.bsedit.BTMFeature
     */
    public BTNodeReference getNameParseNode() {
        return nameParseNode_;
    }

    public com.ixbetor.serialize.bsedit.BTMFeature setNameParseNode(com.ixbetor.serialize.tree.BTNodeReference nameParseNode) {
        this.nameParseNode_ = nameParseNode;
        return (com.ixbetor.serialize.bsedit.BTMFeature) this;
    }

    /**
     * Returns the subFeatures of com.ixbetor.serialize.bsedit.BTMFeature
     */
    public java.util.List<com.ixbetor.serialize.bsedit.BTMFeature> getSubFeatures() {
        return subFeatures_;
    }

    /**
     * Same checks as setParameters; each element is later read and written polymorphically as a
     * BTMFeature.
     */
    public com.ixbetor.serialize.bsedit.BTMFeature setSubFeatures(java.util.List<com.ixbetor.serialize.bsedit.BTMFeature> subFeatures) {
        if (subFeatures == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        checkNotNull(subFeatures, "BTMFeature.subFeatures", "setter");
        this.subFeatures_ = subFeatures;
        return (com.ixbetor.serialize.bsedit.BTMFeature) this;
    }

    /**
     * Returns the returnAfterSubfeatures flag of com.ixbetor.serialize.bsedit.BTMFeature
     */
    public boolean getReturnAfterSubfeatures() {
        return returnAfterSubfeatures_;
    }

    public com.ixbetor.serialize.bsedit.BTMFeature setReturnAfterSubfeatures(boolean returnAfterSubfeatures) {
        this.returnAfterSubfeatures_ = returnAfterSubfeatures;
        return (com.ixbetor.serialize.bsedit.BTMFeature) this;
    }

    /**
     * Returns the suppressionState of com.ixbetor.serialize.bsedit.BTMFeature
     */
    public BTMSuppressionState getSuppressionState() {
        return suppressionState_;
    }

    /**
     * Null is accepted; getChild then returns null for this field and writeData leaves the field
     * out outside export mode.
     */
    public com.ixbetor.serialize.bsedit.BTMFeature setSuppressionState(com.ixbetor.serialize.bsedit.BTMSuppressionState suppressionState) {
        this.suppressionState_ = suppressionState;
        return (com.ixbetor.serialize.bsedit.BTMFeature) this;
    }

    /**
     * Returns the parameterLibraries of com.ixbetor.serialize.bsedit.BTMFeature
     */
    public java.util.List<BTMParameter> getParameterLibraries() {
        return parameterLibraries_;
    }

    /**
     * Null is rejected, and the list is stored as given, sharing it with the caller.
     */
    public com.ixbetor.serialize.bsedit.BTMFeature setParameterLibraries(java.util.List<BTMParameter> parameterLibraries) {
        if (parameterLibraries == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.parameterLibraries_ = parameterLibraries;
        return (com.ixbetor.serialize.bsedit.BTMFeature) this;
    }

    /**
     * Overrides only to narrow the return type to BTMFeature so node-id setting can chain with the
     * other setters.
     */
    public com.ixbetor.serialize.bsedit.BTMFeature setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.bsedit.BTMFeature) this;
    }

    /**
     * @return - a clone of this BTMFeature
     */
    @SuppressWarnings("resource")
    @Override
    public BTMFeature clone() {
        // The construction mode is opened in try-with-resources so it is closed once copying ends,
        // even on an exception; the copy is always a new BTMFeature, whatever subclass this is,
        // unless a subclass overrides clone as Unknown134 does.
        try (BTConstructionMode constructionMode =
               BTConstructionMode.setSerializing()) {
            BTMFeature newObject = new com.ixbetor.serialize.bsedit.BTMFeature();
            newObject.copyData(this);
            return newObject;
        }
    }

    /**
     * @return - a clone of this BTMFeature, skipping over fields and children
     *           whose field name is a member of fieldsToSkip.
     */
    @SuppressWarnings("resource")
    public BTMFeature selectiveClone(Set<String> fieldsToSkip) {
        // Same as clone but copies through selectiveCopyData, so skipped fields keep the defaults
        // of the freshly built BTMFeature.
        try (BTConstructionMode constructionMode =
               BTConstructionMode.setSerializing()) {
            BTMFeature newObject = new com.ixbetor.serialize.bsedit.BTMFeature();
            newObject.selectiveCopyData(this, fieldsToSkip);
            return newObject;
        }
    }

    /**
     * The inherited fields are copied first by super; the cast throws ClassCastException when the
     * source is not a GBTMFeature. Strings and flags are assigned directly, lists go through
     * cloneList, and each object field is cloned when non-null and set to null otherwise, so a
     * null in the source clears the value held here.
     */
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        GBTMFeature other = (GBTMFeature) otherMessage;
        this.featureType_ = other.featureType_;
        this.featureId_ = other.featureId_;
        this.name_ = other.name_;
        this.parameters_ = cloneList(other.parameters_);
        this.suppressed_ = other.suppressed_;
        this.namespace_ = other.namespace_;
        if (other.suppressedParseNode_ != null) {
            this.suppressedParseNode_ = other.suppressedParseNode_.clone();
        } else {
            this.suppressedParseNode_ = null;
        }

        if (other.nameParseNode_ != null) {
            this.nameParseNode_ = other.nameParseNode_.clone();
        } else {
            this.nameParseNode_ = null;
        }

        this.subFeatures_ = cloneList(other.subFeatures_);
        this.returnAfterSubfeatures_ = other.returnAfterSubfeatures_;
        if (other.suppressionState_ != null) {
            this.suppressionState_ = other.suppressionState_.clone();
        } else {
            this.suppressionState_ = null;
        }

        this.parameterLibraries_ = cloneList(other.parameterLibraries_);
    }

    /**
     * Copies the data from the given object to this object,
     * skipping over fields and children whose field name is a member of fieldsToSkip.
     */
    protected void selectiveCopyData(BTSerializableMessage otherMessage, Set<String> fieldsToSkip) {
        // Each field is copied only when its name constant is absent from fieldsToSkip; a skipped
        // field keeps whatever this object already holds. For example, fieldsToSkip =
        // {"subFeatures"} called from selectiveClone leaves subFeatures_ as the new empty list
        // while every other field is copied as in copyData.
        super.selectiveCopyData(otherMessage, fieldsToSkip);
        GBTMFeature other = (GBTMFeature) otherMessage;
        if (!fieldsToSkip.contains(GBTMFeature.FEATURETYPE)) {
            this.featureType_ = other.featureType_;
        }
        if (!fieldsToSkip.contains(GBTMFeature.FEATUREID)) {
            this.featureId_ = other.featureId_;
        }
        if (!fieldsToSkip.contains(GBTMFeature.NAME)) {
            this.name_ = other.name_;
        }
        if (!fieldsToSkip.contains(GBTMFeature.PARAMETERS)) {
            this.parameters_ = cloneList(other.parameters_);
        }
        if (!fieldsToSkip.contains(GBTMFeature.SUPPRESSED)) {
            this.suppressed_ = other.suppressed_;
        }
        if (!fieldsToSkip.contains(GBTMFeature.NAMESPACE)) {
            this.namespace_ = other.namespace_;
        }
        if (!fieldsToSkip.contains(GBTMFeature.SUPPRESSEDPARSENODE)) {
            // Inside the field check the null test still applies, so a null source clears this
            // field rather than leaving the old value.
            if (other.suppressedParseNode_ != null) {
                this.suppressedParseNode_ = other.suppressedParseNode_.clone();
            } else {
                this.suppressedParseNode_ = null;
            }
        }
        if (!fieldsToSkip.contains(GBTMFeature.NAMEPARSENODE)) {
            if (other.nameParseNode_ != null) {
                this.nameParseNode_ = other.nameParseNode_.clone();
            } else {
                this.nameParseNode_ = null;
            }
        }
        if (!fieldsToSkip.contains(GBTMFeature.SUBFEATURES)) {
            this.subFeatures_ = cloneList(other.subFeatures_);
        }
        if (!fieldsToSkip.contains(GBTMFeature.RETURNAFTERSUBFEATURES)) {
            this.returnAfterSubfeatures_ = other.returnAfterSubfeatures_;
        }
        if (!fieldsToSkip.contains(GBTMFeature.SUPPRESSIONSTATE)) {
            if (other.suppressionState_ != null) {
                this.suppressionState_ = other.suppressionState_.clone();
            } else {
                this.suppressionState_ = null;
            }
        }
        if (!fieldsToSkip.contains(GBTMFeature.PARAMETERLIBRARIES)) {
            this.parameterLibraries_ = cloneList(other.parameterLibraries_);
        }
    }

    /**
     * This class's own fields are read first, then the base-class sections. With flexible base
     * classes the stream lists class ids until enterClass returns 0, and each known id calls that
     * class's reader. For example, ids 19 then 0 read the GBTMNode section and then reset the
     * cacheable-tree-node and tree-node parts through initNonpolymorphic. Without flexible base
     * classes the three bases are read in a fixed order.
     */
    public void readData(BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        // The three flags record which base sections appeared, so that missing ones are reset
        // afterwards instead of keeping values from before the call.
        if (in.supportsFlexibleBaseClasses()) {
            boolean isMNodeSet = false;
            boolean isCacheableTreeNodeSet = false;
            boolean isTreeNodeSet = false;
            while (true) {
                // A return of 0 ends the list of base sections.
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                switch (classId) {
                case 20:
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                    isTreeNodeSet = true;
                    break;
                case 19:
                    com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
                    isMNodeSet = true;
                    break;
                case 36:
                    com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    isCacheableTreeNodeSet = true;
                    break;
                // An id not handled here is not read; exitClass closes it and the loop asks for
                // the next id.
                default:
                    in.exitClass();
                }
            }
            // Runs after the loop, so a section may appear in any order in the stream, and any
            // that did not appear is still brought to its initial state.
            if (!isMNodeSet) {
                com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
            }
            if (!isCacheableTreeNodeSet) {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!isTreeNodeSet) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // With no class ids in the stream the sections must come in exactly this order, since
            // nothing marks where each one starts.
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Every field follows one pattern: enterField with the name, stream index and a type byte
     * returns whether the field is present; if so the value is read and exitField called,
     * otherwise the default is stored. The byte is 7 for each string field here, 0 for the flags,
     * 9 for the lists and 11 for the single objects. Because absent fields get their defaults,
     * output in which writeData left out default values reads back to the same state.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTMFeature obj) throws java.io.IOException {
        if (in.enterField(GBTMFeature.FEATURETYPE, 0, (byte) 7)) {
            obj.featureType_ = in.readString();
            in.exitField();
        } else {
            obj.featureType_ = "";
        }
        if (in.enterField(GBTMFeature.FEATUREID, 1, (byte) 7)) {
            obj.featureId_ = in.readString();
            in.exitField();
        } else {
            obj.featureId_ = "";
        }
        if (in.enterField(GBTMFeature.NAME, 2, (byte) 7)) {
            obj.name_ = in.readString();
            in.exitField();
        } else {
            obj.name_ = "";
        }
        if (in.enterField(GBTMFeature.PARAMETERS, 3, (byte) 9)) {
            // enterArray returns the element count, used both as the list's initial capacity and
            // as the loop bound; a count of 3 makes three enterObject, readPolymorphic, exitObject
            // rounds and a list of size 3, and a count of 0 gives an empty list just as an absent
            // field does.
            final int fieldSize = in.enterArray();
            obj.parameters_ = new java.util.ArrayList<BTMParameter>(fieldSize);
            for (int fieldIndex = 0; fieldIndex < fieldSize; ++fieldIndex) {
                in.enterObject();
                final com.ixbetor.serialize.bsedit.BTMParameter element = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameter.class, true);
                in.exitObject();
                obj.parameters_.add(element);
            }
            in.exitArray();
            in.exitField();
        } else {
            obj.parameters_ = new java.util.ArrayList<BTMParameter>();
        }
        // Called after either branch, with "readData" as the context label.
        checkNotNull(obj.parameters_, "BTMFeature.parameters", "readData");
        if (in.enterField(GBTMFeature.SUPPRESSED, 4, (byte) 0)) {
            obj.suppressed_ = in.readBoolean();
            in.exitField();
        } else {
            obj.suppressed_ = false;
        }
        if (in.enterField(GBTMFeature.NAMESPACE, 5, (byte) 7)) {
            obj.namespace_ = in.readString();
            in.exitField();
        } else {
            obj.namespace_ = "";
        }
        // In export mode neither branch runs, so the parse-node fields are not reset to null and
        // keep the values the object held before the read.
        if ( ! in.isExportMode()) {
            if (in.enterField(GBTMFeature.SUPPRESSEDPARSENODE, 6, (byte) 11)) {
                in.enterObject();
                final com.ixbetor.serialize.tree.BTNodeReference element = in.readPolymorphic(com.ixbetor.serialize.tree.BTNodeReference.class, true);
                in.exitObject();
                obj.suppressedParseNode_ = element;
                in.exitField();
            } else {
                obj.suppressedParseNode_ = null;
            }
        }
        if ( ! in.isExportMode()) {
            if (in.enterField(GBTMFeature.NAMEPARSENODE, 7, (byte) 11)) {
                in.enterObject();
                final com.ixbetor.serialize.tree.BTNodeReference element = in.readPolymorphic(com.ixbetor.serialize.tree.BTNodeReference.class, true);
                in.exitObject();
                obj.nameParseNode_ = element;
                in.exitField();
            } else {
                obj.nameParseNode_ = null;
            }
        }
        // Read like parameters, except each element is requested as a BTMFeature.
        if (in.enterField(GBTMFeature.SUBFEATURES, 8, (byte) 9)) {
            final int fieldSize = in.enterArray();
            obj.subFeatures_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMFeature>(fieldSize);
            for (int fieldIndex = 0; fieldIndex < fieldSize; ++fieldIndex) {
                in.enterObject();
                final com.ixbetor.serialize.bsedit.BTMFeature element = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMFeature.class, true);
                in.exitObject();
                obj.subFeatures_.add(element);
            }
            in.exitArray();
            in.exitField();
        } else {
            obj.subFeatures_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMFeature>();
        }
        checkNotNull(obj.subFeatures_, "BTMFeature.subFeatures", "readData");
        if (in.enterField(GBTMFeature.RETURNAFTERSUBFEATURES, 9, (byte) 0)) {
            obj.returnAfterSubfeatures_ = in.readBoolean();
            in.exitField();
        } else {
            obj.returnAfterSubfeatures_ = false;
        }
        // A present field holds one object read polymorphically between enterObject and
        // exitObject; an absent one gives null.
        if (in.enterField(GBTMFeature.SUPPRESSIONSTATE, 10, (byte) 11)) {
            in.enterObject();
            final com.ixbetor.serialize.bsedit.BTMSuppressionState element = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMSuppressionState.class, true);
            in.exitObject();
            obj.suppressionState_ = element;
            in.exitField();
        } else {
            obj.suppressionState_ = null;
        }
        // Same list pattern as parameters; no checkNotNull call follows this one.
        if (in.enterField(GBTMFeature.PARAMETERLIBRARIES, 11, (byte) 9)) {
            final int fieldSize = in.enterArray();
            obj.parameterLibraries_ = new java.util.ArrayList<BTMParameter>(fieldSize);
            for (int fieldIndex = 0; fieldIndex < fieldSize; ++fieldIndex) {
                in.enterObject();
                final com.ixbetor.serialize.bsedit.BTMParameter element = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameter.class, true);
                in.exitObject();
                obj.parameterLibraries_.add(element);
            }
            in.exitArray();
            in.exitField();
        } else {
            obj.parameterLibraries_ = new java.util.ArrayList<BTMParameter>();
        }
        // Closes this class's section; readData then goes on to the base-class sections.
        in.exitClass();
    }

    /**
     * reset data to initial state
     */
    protected static void initNonpolymorphic(GBTMFeature obj) {
        // Sets the same defaults as the field initializers, with new list instances so that reset
        // objects never share a list.
        obj.featureType_ = "";
        obj.featureId_ = "";
        obj.name_ = "";
        obj.parameters_ = new java.util.ArrayList<BTMParameter>();
        obj.suppressed_ = false;
        obj.namespace_ = "";
        obj.suppressedParseNode_ = null;
        obj.nameParseNode_ = null;
        obj.subFeatures_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMFeature>();
        obj.returnAfterSubfeatures_ = false;
        obj.suppressionState_ = null;
        obj.parameterLibraries_ = new java.util.ArrayList<BTMParameter>();
    }

    /**
     * Passes isSuperclass false, so no class id is written before this class's fields and
     * writeDataNonpolymorphic writes the closing exitClass.
     */
    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Traced for isSuperclass false: own fields, exitClass, the GBTMNode part with isSuperclass
     * true, then a final exitClass. For true, enterClass(134) comes first and the final exitClass
     * is left to the caller.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTMFeature obj, boolean isSuperclass) throws java.io.IOException {
        if (isSuperclass) {
            out.enterClass(134);
        }
        // Outside export mode a string equal to "" is left out and restored to "" by the reader;
        // export mode writes every field, including defaults. For example, name_ = "" writes no
        // NAME field normally but an empty string when exporting.
        if ( ! "".equals(obj.featureType_) || out.isExportMode()) {
            out.enterField(GBTMFeature.FEATURETYPE, 0, (byte) 7);
            out.writeString(obj.featureType_);
            out.exitField();
        }
        if ( ! "".equals(obj.featureId_) || out.isExportMode()) {
            out.enterField(GBTMFeature.FEATUREID, 1, (byte) 7);
            out.writeString(obj.featureId_);
            out.exitField();
        }
        if ( ! "".equals(obj.name_) || out.isExportMode()) {
            out.enterField(GBTMFeature.NAME, 2, (byte) 7);
            out.writeString(obj.name_);
            out.exitField();
        }
        // The list is written when it has at least one element or in export mode: first the size
        // given to enterArray, then each element inside enterObject(true) and exitObject, in list
        // order.
        checkNotNull(obj.parameters_, "BTMFeature.parameters", "writeData");
        if ((obj.parameters_ != null && ! obj.parameters_.isEmpty()) || out.isExportMode()) {
            out.enterField(GBTMFeature.PARAMETERS, 3, (byte) 9);
            out.enterArray(obj.parameters_.size());
            for (int counter5 = 0; counter5 < obj.parameters_.size(); ++counter5) {
                out.enterObject(true);
                out.writePolymorphic(obj.parameters_.get(counter5));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Outside export mode only a true flag is written; false is left for the reader's default.
        if (obj.suppressed_ || out.isExportMode()) {
            out.enterField(GBTMFeature.SUPPRESSED, 4, (byte) 0);
            out.writeBoolean(obj.suppressed_);
            out.exitField();
        }
        if ( ! "".equals(obj.namespace_) || out.isExportMode()) {
            out.enterField(GBTMFeature.NAMESPACE, 5, (byte) 7);
            out.writeString(obj.namespace_);
            out.exitField();
        }
        // The parse nodes are never written in export mode; otherwise each is written only when
        // non-null, matching the reader, which skips them in export mode and takes null when
        // absent.
        if ( ! out.isExportMode()) {
            if ((obj.suppressedParseNode_ != null) || out.isExportMode()) {
                out.enterField(GBTMFeature.SUPPRESSEDPARSENODE, 6, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(obj.suppressedParseNode_);
                out.exitObject();
                out.exitField();
            }
        }
        if ( ! out.isExportMode()) {
            if ((obj.nameParseNode_ != null) || out.isExportMode()) {
                out.enterField(GBTMFeature.NAMEPARSENODE, 7, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(obj.nameParseNode_);
                out.exitObject();
                out.exitField();
            }
        }
        checkNotNull(obj.subFeatures_, "BTMFeature.subFeatures", "writeData");
        if ((obj.subFeatures_ != null && ! obj.subFeatures_.isEmpty()) || out.isExportMode()) {
            out.enterField(GBTMFeature.SUBFEATURES, 8, (byte) 9);
            out.enterArray(obj.subFeatures_.size());
            for (int counter12 = 0; counter12 < obj.subFeatures_.size(); ++counter12) {
                out.enterObject(true);
                out.writePolymorphic(obj.subFeatures_.get(counter12));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (obj.returnAfterSubfeatures_ || out.isExportMode()) {
            out.enterField(GBTMFeature.RETURNAFTERSUBFEATURES, 9, (byte) 0);
            out.writeBoolean(obj.returnAfterSubfeatures_);
            out.exitField();
        }
        // Written when non-null or in export mode, as one polymorphic object inside its own
        // enterObject and exitObject.
        if ((obj.suppressionState_ != null) || out.isExportMode()) {
            out.enterField(GBTMFeature.SUPPRESSIONSTATE, 10, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(obj.suppressionState_);
            out.exitObject();
            out.exitField();
        }
        if ((obj.parameterLibraries_ != null && ! obj.parameterLibraries_.isEmpty()) || out.isExportMode()) {
            out.enterField(GBTMFeature.PARAMETERLIBRARIES, 11, (byte) 9);
            out.enterArray(obj.parameterLibraries_.size());
            for (int counter17 = 0; counter17 < obj.parameterLibraries_.size(); ++counter17) {
                out.enterObject(true);
                out.writePolymorphic(obj.parameterLibraries_.get(counter17));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's fields before the GBTMNode part is written with isSuperclass true,
        // so that part opens its own class section.
        out.exitClass();
        com.ixbetor.serialize.bsedit.gen.GBTMNode.writeDataNonpolymorphic(out, obj, true);
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    /**
     * Maps a child reference to a node: the suppression state itself, or the element at the
     * reference's index in one of the three lists, read through getBoundsChecked. For example,
     * field PARAMETERS with index 2 gives the third parameter. Any other field index, including
     * the string, flag and parse-node fields, returns null.
     */
    public BTTreeNode getChild(BTChildReference reference) {
        switch(reference.getFieldIndex()) {
            case GBTMFeature.FIELD_INDEX_SUPPRESSIONSTATE: {
                return getSuppressionState();
            }
            case GBTMFeature.FIELD_INDEX_SUBFEATURES: {
                return getBoundsChecked(getSubFeatures(), reference.getIndexInField());
            }
            case GBTMFeature.FIELD_INDEX_PARAMETERLIBRARIES: {
                return getBoundsChecked(getParameterLibraries(), reference.getIndexInField());
            }
            case GBTMFeature.FIELD_INDEX_PARAMETERS: {
                return getBoundsChecked(getParameters(), reference.getIndexInField());
            }
            default: return null;
        }
    }

    /**
     * Replaces a child in place: list elements change through List.set, so the index must already
     * exist and the list does not grow. A wrong node type, a refused value or a bad index is
     * caught and reported as false, as is a field index no case handles. For example, with two
     * sub-features, index 2 throws IndexOutOfBoundsException and returns false. A null newValue
     * for suppressionState casts without error and is stored.
     */
    public boolean setChild(BTChildReference reference, BTTreeNode newValue) {
        try {
            switch(reference.getFieldIndex()) {
                case GBTMFeature.FIELD_INDEX_SUPPRESSIONSTATE: {
                    setSuppressionState((com.ixbetor.serialize.bsedit.BTMSuppressionState) newValue);
                    return true;
                }
                case GBTMFeature.FIELD_INDEX_SUBFEATURES: {
                    getSubFeatures().set(reference.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMFeature) newValue);
                    return true;
                }
                case GBTMFeature.FIELD_INDEX_PARAMETERLIBRARIES: {
                    getParameterLibraries().set(reference.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMParameter) newValue);
                    return true;
                }
                case GBTMFeature.FIELD_INDEX_PARAMETERS: {
                    // The return after this block is reached only from this case, so it gives true
                    // just like the other cases.
                    getParameters().set(reference.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMParameter) newValue);
                } return true;
            }
        } catch (ClassCastException ex) {
            return false;
        } catch (IllegalArgumentException ex) {
            return false;
        } catch (IndexOutOfBoundsException ex) {
            return false;
        }
        return false;
    }

    /**
     * Moves a reference to the next child in the order parameters, subFeatures, suppressionState,
     * parameterLibraries and returns false once none remain. With two parameters, (PARAMETERS, 0)
     * becomes (PARAMETERS, 1) and then (SUBFEATURES, 0). A negative index moves straight to the
     * next field. The index is set to 0 on entering the next field without checking that list's
     * size.
     */
    public boolean toNextReference(BTChildReference ref) {
        switch(ref.getFieldIndex()) {
            case GBTMFeature.FIELD_INDEX_PARAMETERS:
                // Iterate through the parameters array list
                if (ref.getIndexInField() < 0
                    || ref.getIndexInField() + 1 >= getParameters().size()) {
                    // If we get to the end of the arraylist, set the field to sub features.
                    ref.setFieldIndex(GBTMFeature.FIELD_INDEX_SUBFEATURES);
                    ref.setIndexInField(0);
                } else {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                }
                return true;
            case GBTMFeature.FIELD_INDEX_SUBFEATURES:
                // Iterate through the subFeatures array list
                if (ref.getIndexInField() < 0
                    || ref.getIndexInField() + 1 >= getSubFeatures().size()) {
                    // If we get to the end of the arraylist, set the field to suppression state.
                    ref.setFieldIndex(GBTMFeature.FIELD_INDEX_SUPPRESSIONSTATE);
                    ref.setIndexInField(0);
                } else {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                }
                return true;
            // Only the field changes here, so the index stays at the 0 set when entering
            // subFeatures.
            case GBTMFeature.FIELD_INDEX_SUPPRESSIONSTATE:
                // Set the field to the parameter libraries
                ref.setFieldIndex(GBTMFeature.FIELD_INDEX_PARAMETERLIBRARIES);
                return true;
            // The last field: at the final element, or for an empty list where 0 + 1 >= 0, the
            // walk ends with false and the reference unchanged.
            case GBTMFeature.FIELD_INDEX_PARAMETERLIBRARIES:
                // Iterate through the parameterLibraries array list
                if (ref.getIndexInField() < 0
                    || ref.getIndexInField() + 1 >= getParameterLibraries().size()) {
                    return false;
                } else {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns the stored list for the three list fields, so changes made through it affect this
     * node; every other index returns null.
     */
    public java.util.List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch(fieldIndex) {
            case GBTMFeature.FIELD_INDEX_SUBFEATURES:
                return getSubFeatures();
            case GBTMFeature.FIELD_INDEX_PARAMETERLIBRARIES:
                return getParameterLibraries();
            case GBTMFeature.FIELD_INDEX_PARAMETERS:
                return getParameters();
            default:
                // Not a list
                return null;
        }
    }

    /**
     * Returns a list in the same order as the serializable fields
     */
    public java.util.List<Integer> getChildListIndices() {
        // Built with Arrays.asList, so the result cannot grow or shrink; the three indices follow
        // the lists' stream order 3, 8 and 11.
        return Arrays.asList(new Integer[] {
            GBTMFeature.FIELD_INDEX_PARAMETERS,
            GBTMFeature.FIELD_INDEX_SUBFEATURES,
            GBTMFeature.FIELD_INDEX_PARAMETERLIBRARIES
        });
    }

    /**
     * Compares everything except the children reached through getChild: the three lists and
     * suppressionState are not compared here. The inherited part is compared first, and the cast
     * throws ClassCastException for a non-GBTMFeature argument.
     */
    public boolean nonChildDeepEquals(BTTreeNode other) {
        if (!super.nonChildDeepEquals(other)) {
            return false;
        }
        GBTMFeature o = (GBTMFeature) other;
        if (!this.featureType_.equals(o.featureType_)) {
            return false;
        }
        if (!this.featureId_.equals(o.featureId_)) {
            return false;
        }
        if (!this.name_.equals(o.name_)) {
            return false;
        }
        if (!(this.suppressed_ == o.suppressed_)) {
            return false;
        }
        if (!this.namespace_.equals(o.namespace_)) {
            return false;
        }
        // Two nulls match, a null only matches a null, and two non-null nodes are compared with
        // deepEquals.
        if (this.suppressedParseNode_ == null) {
            if (o.suppressedParseNode_ != null) {
                return false;
            }
        } else {
            if (!this.suppressedParseNode_.deepEquals(o.suppressedParseNode_)) {
                return false;
            }
        }
        if (this.nameParseNode_ == null) {
            if (o.nameParseNode_ != null) {
                return false;
            }
        } else {
            if (!this.nameParseNode_.deepEquals(o.nameParseNode_)) {
                return false;
            }
        }
        if (!(this.returnAfterSubfeatures_ == o.returnAfterSubfeatures_)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a list containing the indices to the data fields of this object.
     */
    public java.util.List<Integer> getChangeableChildFieldIndices() {
        // The nine non-list fields, each handled by both getChildField and setChildField; the
        // three list indices are not included.
        return Arrays.asList(new Integer[] {
            GBTMFeature.FIELD_INDEX_FEATURETYPE,
            GBTMFeature.FIELD_INDEX_FEATUREID,
            GBTMFeature.FIELD_INDEX_NAME,
            GBTMFeature.FIELD_INDEX_SUPPRESSED,
            GBTMFeature.FIELD_INDEX_NAMESPACE,
            GBTMFeature.FIELD_INDEX_SUPPRESSEDPARSENODE,
            GBTMFeature.FIELD_INDEX_NAMEPARSENODE,
            GBTMFeature.FIELD_INDEX_RETURNAFTERSUBFEATURES,
            GBTMFeature.FIELD_INDEX_SUPPRESSIONSTATE
        });
    }

    /**
     * Wraps the current value as a string, boolean or object field value; an object field that is
     * null is wrapped as it is. A list or unknown index matches no case and returns null.
     */
    public BTFieldValue getChildField(int fieldIndex) {
        BTFieldValue newFieldValue = null;
        switch(fieldIndex) {
            case GBTMFeature.FIELD_INDEX_FEATURETYPE:
                newFieldValue = new com.ixbetor.serialize.tree.BTFieldValueString(getFeatureType());
                break;
            case GBTMFeature.FIELD_INDEX_FEATUREID:
                newFieldValue = new com.ixbetor.serialize.tree.BTFieldValueString(getFeatureId());
                break;
            case GBTMFeature.FIELD_INDEX_NAME:
                newFieldValue = new com.ixbetor.serialize.tree.BTFieldValueString(getName());
                break;
            case GBTMFeature.FIELD_INDEX_SUPPRESSED:
                newFieldValue = new com.ixbetor.serialize.tree.BTFieldValueBoolean(getSuppressed());
                break;
            case GBTMFeature.FIELD_INDEX_NAMESPACE:
                newFieldValue = new com.ixbetor.serialize.tree.BTFieldValueString(getNamespace());
                break;
            case GBTMFeature.FIELD_INDEX_SUPPRESSEDPARSENODE:
                newFieldValue = new com.ixbetor.serialize.tree.BTFieldValueObject(getSuppressedParseNode());
                break;
            case GBTMFeature.FIELD_INDEX_NAMEPARSENODE:
                newFieldValue = new com.ixbetor.serialize.tree.BTFieldValueObject(getNameParseNode());
                break;
            case GBTMFeature.FIELD_INDEX_RETURNAFTERSUBFEATURES:
                newFieldValue = new com.ixbetor.serialize.tree.BTFieldValueBoolean(getReturnAfterSubfeatures());
                break;
            case GBTMFeature.FIELD_INDEX_SUPPRESSIONSTATE:
                newFieldValue = new com.ixbetor.serialize.tree.BTFieldValueObject(getSuppressionState());
                break;
        }
        return newFieldValue;
    }

    /**
     * Accepts a BTFieldValue and sets the value of the field specified by the fieldIndex.
     * This could fail if fieldIndex is valid but corresponds to a field with a different type.
     * If this returns false, there was an error
     * @return - true if the fieldValue was successfully set. False otherwise.
     */
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue)  {
        // Casts the value to the wrapper type the field expects and passes its contents to the
        // matching setter. A wrong wrapper type gives ClassCastException and false; an unknown
        // index falls through to false. A null string inside a string wrapper makes the setter
        // throw NullPointerException, which is not caught here and reaches the caller.
        try {
            switch(fieldIndex) {
                case GBTMFeature.FIELD_INDEX_FEATURETYPE: {
                    setFeatureType(((com.ixbetor.serialize.tree.BTFieldValueString) fieldValue).getValue());
                return true;
                }
                case GBTMFeature.FIELD_INDEX_FEATUREID: {
                    setFeatureId(((com.ixbetor.serialize.tree.BTFieldValueString) fieldValue).getValue());
                return true;
                }
                case GBTMFeature.FIELD_INDEX_NAME: {
                    setName(((com.ixbetor.serialize.tree.BTFieldValueString) fieldValue).getValue());
                return true;
                }
                case GBTMFeature.FIELD_INDEX_SUPPRESSED: {
                    setSuppressed(((com.ixbetor.serialize.tree.BTFieldValueBoolean) fieldValue).getValue());
                return true;
                }
                case GBTMFeature.FIELD_INDEX_NAMESPACE: {
                    setNamespace(((com.ixbetor.serialize.tree.BTFieldValueString) fieldValue).getValue());
                return true;
                }
                case GBTMFeature.FIELD_INDEX_SUPPRESSEDPARSENODE: {
                    setSuppressedParseNode((BTNodeReference) ((com.ixbetor.serialize.tree.BTFieldValueObject) fieldValue).getValue());
                return true;
                }
                case GBTMFeature.FIELD_INDEX_NAMEPARSENODE: {
                    setNameParseNode((BTNodeReference) ((com.ixbetor.serialize.tree.BTFieldValueObject) fieldValue).getValue());
                return true;
                }
                case GBTMFeature.FIELD_INDEX_RETURNAFTERSUBFEATURES: {
                    setReturnAfterSubfeatures(((com.ixbetor.serialize.tree.BTFieldValueBoolean) fieldValue).getValue());
                return true;
                }
                case GBTMFeature.FIELD_INDEX_SUPPRESSIONSTATE: {
                    setSuppressionState((com.ixbetor.serialize.bsedit.BTMSuppressionState) ((com.ixbetor.serialize.tree.BTFieldValueObject) fieldValue).getValue());
                return true;
                }
            }
        } catch (ClassCastException e) {
            // Return false if the field is not the type we are expecting
            return false;
        } catch (IllegalArgumentException e2) {
            // Return false if the field value was not allowed
            return false;
        }
        return false;
    }

    /**
     * Same object gives true at once; otherwise the inherited part is compared, then every field
     * in declaration order, lists included, and the first mismatch returns false. Unlike
     * nonChildDeepEquals, the children are compared too.
     */
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTMFeature o = (GBTMFeature) other;
        if (!this.featureType_.equals(o.featureType_)) {
            return false;
        }
        if (!this.featureId_.equals(o.featureId_)) {
            return false;
        }
        if (!this.name_.equals(o.name_)) {
            return false;
        }
        {
            // The length is taken from o's list, and the size check above makes it safe to
            // index both lists up to that length.
            final int listLen0 = o.parameters_.size();
            if (!(this.parameters_.size() == listLen0)) {
                return false;
            }
            for (int index1 = 0; index1 < listLen0; ++index1) {
                // A null element matches only a null at the same position; non-null elements are
                // compared with their own deepEquals.
                if (this.parameters_.get(index1) == null) {
                    if (o.parameters_.get(index1) != null) {
                        return false;
                    }
                } else {
                    if (!this.parameters_.get(index1).deepEquals(o.parameters_.get(index1))) {
                        return false;
                    }
                }
            }
        }
        if (!(this.suppressed_ == o.suppressed_)) {
            return false;
        }
        if (!this.namespace_.equals(o.namespace_)) {
            return false;
        }
        if (this.suppressedParseNode_ == null) {
            if (o.suppressedParseNode_ != null) {
                return false;
            }
        } else {
            if (!this.suppressedParseNode_.deepEquals(o.suppressedParseNode_)) {
                return false;
            }
        }
        if (this.nameParseNode_ == null) {
            if (o.nameParseNode_ != null) {
                return false;
            }
        } else {
            if (!this.nameParseNode_.deepEquals(o.nameParseNode_)) {
                return false;
            }
        }
        {
            // Sub-features are compared with BTMFeature.deepEquals, so nested features are
            // compared field by field as well.
            final int listLen0 = o.subFeatures_.size();
            if (!(this.subFeatures_.size() == listLen0)) {
                return false;
            }
            for (int index1 = 0; index1 < listLen0; ++index1) {
                if (this.subFeatures_.get(index1) == null) {
                    if (o.subFeatures_.get(index1) != null) {
                        return false;
                    }
                } else {
                    if (!this.subFeatures_.get(index1).deepEquals(o.subFeatures_.get(index1))) {
                        return false;
                    }
                }
            }
        }
        if (!(this.returnAfterSubfeatures_ == o.returnAfterSubfeatures_)) {
            return false;
        }
        // Compared even though nonChildDeepEquals leaves it out, because here the children are
        // included.
        if (this.suppressionState_ == null) {
            if (o.suppressionState_ != null) {
                return false;
            }
        } else {
            if (!this.suppressionState_.deepEquals(o.suppressionState_)) {
                return false;
            }
        }
        {
            // Last comparison; if both lists match element by element, the objects are equal.
            final int listLen0 = o.parameterLibraries_.size();
            if (!(this.parameterLibraries_.size() == listLen0)) {
                return false;
            }
            for (int index1 = 0; index1 < listLen0; ++index1) {
                if (this.parameterLibraries_.get(index1) == null) {
                    if (o.parameterLibraries_.get(index1) != null) {
                        return false;
                    }
                } else {
                    if (!this.parameterLibraries_.get(index1).deepEquals(o.parameterLibraries_.get(index1))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Checks the inherited collections first, then each list of this node, and visits every
     * element and every non-null object field so the check reaches the whole subtree. A null
     * element left in a list would make its element loop throw NullPointerException unless the
     * preceding verifyNoNullsInCollection has already thrown.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getParameters(), "parameters");
        for (com.ixbetor.serialize.bsedit.BTMParameter element : getParameters()) {
            element.verifyNoNullsInCollections();
        }
        if (getSuppressedParseNode() != null) {
            getSuppressedParseNode().verifyNoNullsInCollections();
        }
        if (getNameParseNode() != null) {
            getNameParseNode().verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getSubFeatures(), "subFeatures");
        for (com.ixbetor.serialize.bsedit.BTMFeature element : getSubFeatures()) {
            element.verifyNoNullsInCollections();
        }
        if (getSuppressionState() != null) {
            getSuppressionState().verifyNoNullsInCollections();
        }
        // PARAMETERLIBRARIES holds "parameterLibraries", the same form as the literal labels used
        // for the other two lists.
        verifyNoNullsInCollection(getParameterLibraries(), PARAMETERLIBRARIES);
        for (com.ixbetor.serialize.bsedit.BTMParameter element : getParameterLibraries()) {
            element.verifyNoNullsInCollections();
        }
    }

    /**
     * Returns parameters as the first child field, the field where the toNextReference walk
     * begins.
     */
    public int getFirstChildField() {
        return FIELD_INDEX_PARAMETERS;
    }

    /**
     * Protected, so objects come only from subclasses such as BTMFeature and Unknown134.
     */
    protected GBTMFeature() {}

    /**
     * Concrete subclass whose isUnknownClass returns true. Its deepEquals is identity only, so two
     * separate instances with the same data are never equal. Its clone and selectiveClone build an
     * Unknown134, keeping the type that the inherited versions would turn into a plain BTMFeature.
     */
    public static final class Unknown134 extends com.ixbetor.serialize.bsedit.BTMFeature {
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        public GBTMFeature.Unknown134 clone() {
            // Same construction-mode pattern as the outer clone, but the new object is an
            // Unknown134 filled through the inherited copyData.
            try (BTConstructionMode constructionMode =
                   BTConstructionMode.setSerializing()) {
                GBTMFeature.Unknown134 newObject = new GBTMFeature.Unknown134();
                newObject.copyData(this);
                return newObject;
            }
        }

        /**
         * @return - a clone of this Unknown134, skipping over fields and children
         *           whose field name is a member of fieldsToSkip.
         */
        @SuppressWarnings("resource")
        public GBTMFeature.Unknown134 selectiveClone(Set<String> fieldsToSkip) {
            try (BTConstructionMode constructionMode =
                   BTConstructionMode.setSerializing()) {
                // The inherited selectiveCopyData does the per-field skipping, so skipped fields
                // keep the defaults of the new Unknown134.
                GBTMFeature.Unknown134 newObject = new GBTMFeature.Unknown134();
                newObject.selectiveCopyData(this, fieldsToSkip);
                return newObject;
            }
        }

        /**
         * Final, so no subclass can report itself as known.
         */
        public final boolean isUnknownClass() { return true; }
    }
}

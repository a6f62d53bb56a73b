/*
 * Holds the three boolean flags of a mate connector feature on top of the assembly feature data it
 * inherits, and carries them through copying, stream reading and writing, equality checks and
 * index-based tree access. Writing emits this class's own fields first and then passes the same
 * stream to the assembly feature writer, and reading mirrors that order, with a flexible path that
 * accepts base-class sections in any order and skips unknown ones. Tree walks start at
 * getFirstChildField and advance with toNextReference through list and object children, while
 * getChildField and setChildField reach scalar fields through numeric indices wrapped in
 * BTFieldValue types. Fluent setters and clones yield BTMMateConnector instances, and a nested
 * final subclass compares only by identity and reports itself as an unknown class.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.BTMMateConnector;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.bsedit.gen.GBTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract layer whose every setter casts this to BTMMateConnector, so each instance must be a
 * BTMMateConnector; clone, selectiveClone and the nested Unknown66 all satisfy that.
 */
public abstract class GBTMMateConnector extends com.ixbetor.serialize.assembly.BTMAssemblyFeature {

    /**
     * All three flags start false, which is also the value used when a stream omits the field and
     * the value initNonpolymorphic restores, so a default object and one read from an empty
     * section agree.
     */
    private boolean isHidden_ = false;
    private boolean implicit_ = false;
    private boolean isAuxiliaryTreeMateConnector_ = false;

    @SuppressWarnings("hiding")
    public static final int UNSET_VERSION = -1;

    protected GBTMMateConnector() {}

    /**
     *This is true if the mate connector is hidden.
     */
    @Deprecated
    public boolean getIsHidden( )
    {
        return  isHidden_;
    }



    /**
     * Setter for is_hidden.
     * @see #getIsHidden()
     */
    @Deprecated
    public BTMMateConnector setIsHidden(boolean isHidden)
    {
        // Returns this, cast to the concrete type, so calls can be chained; the cast throws
        // ClassCastException if the instance is not a BTMMateConnector.
        isHidden_ = isHidden;
        return (BTMMateConnector)this;
    }

    /**
     *This is true if the mate connector is an implicit mate connector
     */
    public boolean getImplicit( )
    {
        return  implicit_;
    }



    /**
     * Setter for implicit.
     * @see #getImplicit()
     */
    public BTMMateConnector setImplicit(boolean implicit)
    {
        implicit_ = implicit;
        return (BTMMateConnector)this;
    }

    /**
     *This is true if the mate connector is an auxiliary tree mate connector
     */
    public boolean getIsAuxiliaryTreeMateConnector( )
    {
        return  isAuxiliaryTreeMateConnector_;
    }



    /**
     * Setter for is_auxiliary_tree_mate_connector.
     * @see #getIsAuxiliaryTreeMateConnector()
     */
    public BTMMateConnector setIsAuxiliaryTreeMateConnector(boolean isAuxiliaryTreeMateConnector)
    {
        isAuxiliaryTreeMateConnector_ = isAuxiliaryTreeMateConnector;
        return (BTMMateConnector)this;
    }


    /**
     * The inherited setters below are overridden only to narrow the return type for chaining; each
     * delegates to super unchanged, so any rule or side effect lives in the superclass.
     */
    @Override
    public BTMMateConnector setVersion(int version)
    {
        super.setVersion(version);
        return (BTMMateConnector)this;
    }

    @Override
    public BTMMateConnector setFeatureType(String featureType)
    {
        super.setFeatureType(featureType);
        return (BTMMateConnector)this;
    }

    @Override
    public BTMMateConnector setFeatureId(String featureId)
    {
        super.setFeatureId(featureId);
        return (BTMMateConnector)this;
    }

    @Override
    public BTMMateConnector setName(String name)
    {
        super.setName(name);
        return (BTMMateConnector)this;
    }

    @Override
    public BTMMateConnector setParameters(List<BTMParameter> parameters)
    {
        super.setParameters(parameters);
        return (BTMMateConnector)this;
    }

    @Override
    public BTMMateConnector setSuppressed(boolean suppressed)
    {
        super.setSuppressed(suppressed);
        return (BTMMateConnector)this;
    }

    @Override
    public BTMMateConnector setNamespace(String namespace)
    {
        super.setNamespace(namespace);
        return (BTMMateConnector)this;
    }

    @Override
    public BTMMateConnector setSuppressedParseNode(BTNodeReference suppressedParseNode)
    {
        super.setSuppressedParseNode(suppressedParseNode);
        return (BTMMateConnector)this;
    }

    @Override
    public BTMMateConnector setNameParseNode(BTNodeReference nameParseNode)
    {
        super.setNameParseNode(nameParseNode);
        return (BTMMateConnector)this;
    }

    @Override
    public BTMMateConnector setSubFeatures(List<BTMFeature> subFeatures)
    {
        super.setSubFeatures(subFeatures);
        return (BTMMateConnector)this;
    }

    @Override
    public BTMMateConnector setReturnAfterSubfeatures(boolean returnAfterSubfeatures)
    {
        super.setReturnAfterSubfeatures(returnAfterSubfeatures);
        return (BTMMateConnector)this;
    }

    @Override
    public BTMMateConnector setSuppressionState(BTMSuppressionState suppressionState)
    {
        super.setSuppressionState(suppressionState);
        return (BTMMateConnector)this;
    }

    @Override
    public BTMMateConnector setParameterLibraries(List<BTMParameter> parameterLibraries)
    {
        super.setParameterLibraries(parameterLibraries);
        return (BTMMateConnector)this;
    }

    @Override
    public BTMMateConnector setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMMateConnector)this;
    }

    @Override
    public BTMMateConnector clone()
    {
        // The construction mode is opened with try-with-resources so it is closed on every exit
        // path, including an exception from copyData, and holds only while the copy is built.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTMMateConnector newObject = new BTMMateConnector();
            // copyData runs the superclass copy first, so the new object receives the inherited
            // feature data before the three flags.
            newObject.copyData(this);
            return newObject;
        }
    }

    /**
     * Performs a deep copy but omits the fields contained in fieldsToSkip.
     */
    @Override
    public BTMMateConnector selectiveClone(Set<String> fieldsToSkip)
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // Starts from a fresh object, so a skipped field keeps the new object's initial value
            // rather than the source's; skipping "implicit" on a source with implicit true yields
            // a copy with implicit false.
            final BTMMateConnector newObject = new BTMMateConnector();
            newObject.selectiveCopyData(this, fieldsToSkip);
            return newObject;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // The cast requires otherMessage to be a GBTMMateConnector; any other type throws
        // ClassCastException after the superclass copy has already run.
        final GBTMMateConnector other = (GBTMMateConnector) otherMessage;
        isHidden_ = other.isHidden_;
        implicit_ = other.implicit_;
        isAuxiliaryTreeMateConnector_ = other.isAuxiliaryTreeMateConnector_;
    }

    /**
     * Performs a deep copy but omits the fields contained in fieldsToSkip.
     */
    @Override
    protected void selectiveCopyData(BTSerializableMessage otherMessage, Set<String> fieldsToSkip)
    {
        super.selectiveCopyData(otherMessage, fieldsToSkip);
        final GBTMMateConnector other = (GBTMMateConnector) otherMessage;
        // Skip keys are the plain field names "isHidden", "implicit" and
        // "isAuxiliaryTreeMateConnector", matching the string constants, not the numeric field
        // indices.
        if (!fieldsToSkip.contains("isHidden"))
            isHidden_ = other.isHidden_;
        if (!fieldsToSkip.contains("implicit"))
            implicit_ = other.implicit_;
        if (!fieldsToSkip.contains("isAuxiliaryTreeMateConnector"))
            isAuxiliaryTreeMateConnector_ = other.isAuxiliaryTreeMateConnector_;
    }

    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        // This class's own section is read first and closed by exitClass inside
        // readDataNonpolymorphic, which leaves the stream positioned at the base-class sections.
        readDataNonpolymorphic(inStream, this);

        // Each flag records whether a base-class section arrived, so sections missing from the
        // stream can be filled with defaults after the loop.
        boolean readBTMAssemblyFeature = false;
        boolean readBTMFeature = false;
        boolean readBTMNode = false;
        boolean readBTCacheableTreeNode = false;
        boolean readBTTreeNode = false;

        if (inStream.supportsFlexibleBaseClasses()) {
            // Loops over class tags until enterClass returns 0; a known tag reads that base
            // class's fields and continues, and an unknown tag is closed with exitClass and
            // skipped, so sections may come in any order.
            for (;;) {
                switch (inStream.enterClass())
                {
                    // Tag 0 breaks only out of the switch; the break after the switch then leaves
                    // the for loop, while every other case uses continue to skip that second
                    // break.
                    case 0:
                        break;
                    case 36:
                        readBTCacheableTreeNode = true;
                        GBTCacheableTreeNode.readDataNonpolymorphic(inStream, this);
                        continue;
                    case 134:
                        readBTMFeature = true;
                        GBTMFeature.readDataNonpolymorphic(inStream, this);
                        continue;
                    case 887:
                        readBTMAssemblyFeature = true;
                        GBTMAssemblyFeature.readDataNonpolymorphic(inStream, this);
                        continue;
                    case 19:
                        readBTMNode = true;
                        GBTMNode.readDataNonpolymorphic(inStream, this);
                        continue;
                    case 20:
                        readBTTreeNode = true;
                        GBTTreeNode.readDataNonpolymorphic(inStream, this);
                        continue;
                    // Unrecognized sections are stepped over instead of failing, so a stream
                    // holding extra base-class data still loads.
                    default:
                        inStream.exitClass();
                        continue;
                }
                break;
            }

            // If any of the superclass constructors did not execute, initialize by hand.
            if (!readBTMAssemblyFeature)
                GBTMAssemblyFeature.initNonpolymorphic(this);
            // Order here does not depend on stream order; each base class not seen in the loop
            // gets its defaults through its own initNonpolymorphic.
            if (!readBTMFeature)
                GBTMFeature.initNonpolymorphic(this);
            if (!readBTMNode)
                GBTMNode.initNonpolymorphic(this);
            if (!readBTCacheableTreeNode)
                GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!readBTTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        } else {
            // Without flexible base classes the sections must appear in this fixed order, from the
            // assembly feature down to the tree node, with no tags to identify them.
            GBTMAssemblyFeature.readDataNonpolymorphic(inStream, this);
            GBTMFeature.readDataNonpolymorphic(inStream, this);
            GBTMNode.readDataNonpolymorphic(inStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(inStream, this);
            GBTTreeNode.readDataNonpolymorphic(inStream, this);
        }
    }

    /**
     * Reads the three flags by name and field number; enterField returns false when a field is
     * absent, and the flag is then set to false, matching the writer, which omits false values
     * outside export mode.
     */
    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTMMateConnector newObject) throws IOException
    {
        if (inStream.enterField(ISHIDDEN, 1, (byte) 0))
        {
            newObject.isHidden_ = inStream.readBoolean();
            inStream.exitField();
        }
        else
            newObject.isHidden_ = false;

        if (inStream.enterField(IMPLICIT, 2, (byte) 0))
        {
            newObject.implicit_ = inStream.readBoolean();
            inStream.exitField();
        }
        else
            newObject.implicit_ = false;

        if (inStream.enterField(ISAUXILIARYTREEMATECONNECTOR, 3, (byte) 0))
        {
            newObject.isAuxiliaryTreeMateConnector_ = inStream.readBoolean();
            inStream.exitField();
        }
        else
            newObject.isAuxiliaryTreeMateConnector_ = false;

        // Closes this class's section so the caller can move on to base-class sections; it runs
        // even when no field was present.
        inStream.exitClass();
    }

    /**
     * Resets only this class's three flags; base-class state is reset by their own
     * initNonpolymorphic calls made in readData.
     */
    protected static void initNonpolymorphic(GBTMMateConnector newObject)
    {
        newObject.isHidden_ = false;
        newObject.implicit_ = false;
        newObject.isAuxiliaryTreeMateConnector_ = false;
    }

    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
        // Top-level writes pass inArray false, so no class tag is written for this level, yet
        // exitClass at the end still closes the outer class.
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outStream,
                                         GBTMMateConnector object,
                                         boolean inArray) throws IOException
    {
        // Inside an array the object's concrete class is tagged with 66 before its fields, the
        // same tag the nested Unknown66 class is named for.
        if (inArray)
            outStream.enterClass(66);

        // A field is written only when true or when the stream is in export mode; a false flag is
        // left out and read back as false, so both paths keep the value. With all flags false and
        // no export mode, nothing is written for the three fields.
        if (object.isHidden_ || outStream.isExportMode())
            outStream.enterField(ISHIDDEN, 1, (byte) 0);
        // The condition is checked a second time here so enterField, writeBoolean and exitField
        // always happen together or not at all.
        if (object.isHidden_ || outStream.isExportMode()) {
            outStream.writeBoolean(object.isHidden_);
            outStream.exitField();
        }

        if (object.implicit_ || outStream.isExportMode())
            outStream.enterField(IMPLICIT, 2, (byte) 0);
        if (object.implicit_ || outStream.isExportMode()) {
            outStream.writeBoolean(object.implicit_);
            outStream.exitField();
        }

        if (object.isAuxiliaryTreeMateConnector_ || outStream.isExportMode())
            outStream.enterField(ISAUXILIARYTREEMATECONNECTOR, 3, (byte) 0);
        if (object.isAuxiliaryTreeMateConnector_ || outStream.isExportMode()) {
            outStream.writeBoolean(object.isAuxiliaryTreeMateConnector_);
            outStream.exitField();
        }

        // Ends this class's own section before the base-class data, matching the exitClass the
        // reader performs after the three fields.
        outStream.exitClass();

        // Base data follows with inArray true, the same flag that here causes enterClass to be
        // written, so the next section is tagged for the reader's loop.
        GBTMAssemblyFeature.writeDataNonpolymorphic(outStream, object, true);

        // Only a top-level write closes the outermost class here; when nested in an array that
        // closing is left to the caller.
        if (!inArray) {
            outStream.exitClass();
        }
    }

    public static final String FEATURE_BASE_NAME = "Mate connector";

    public static final String FEATURE_TYPE = "mateConnector";

    /**
     * Parameter-name keys for a mate connector feature; none is read or written by the code shown.
     */
    public static final String FLIP_PRIMARY = "flipPrimary";

    public static final String ORIGIN_QUERY = "originQuery";

    public static final String ORIGIN_TYPE = "originType";

    public static final String ROTATION_TYPE = "rotationType";

    public static final String SECONDARY_ORIGIN_QUERY = "secondaryOriginQuery";

    public static final String SECONDARY_AXIS_QUERY = "secondaryAxisQuery";

    public static final String SECONDARY_AXIS_TYPE = "secondaryAxisType";

    public static final String PRIMARY_AXIS_QUERY = "primaryAxisQuery";

    public static final String ROTATION = "rotation";

    public static final String TRANSLATION_X = "translationX";

    public static final String TRANSLATION_Y = "translationY";

    public static final String TRANSLATION_Z = "translationZ";

    public static final String TRANSFORM = "transform";

    public static final String ORIGIN_ADDITIONAL_QUERY = "originAdditionalQuery";

    public static final String REALIGN = "realign";

    /**
     * Field names used both by the stream reader and writer and as keys for selectiveCopyData and
     * the export-name map.
     */
    public static final String ISHIDDEN = "isHidden";

    public static final String IMPLICIT = "implicit";

    public static final String ISAUXILIARYTREEMATECONNECTOR = "isAuxiliaryTreeMateConnector";

    /**
     * Supports negative axis for parallel alignment
     */
    public static final int SUPPORT_NEGATIVE_AXIS_WHEN_PARALLEL = 1;

    /**
     * Numbered steps up to LATEST_MATE_VERSION, which equals the highest step, 9; adding a step
     * means raising that constant to match.
     */
    public static final int CIRCLE_ELLIPSE_AXIS_FROM_PLANE_NORM = 2;

    public static final int BETWEEN_ENTITY_ADDITIONAL_QUERY_REQUIRED = 3;

    public static final int USE_BOTTOM_AXIS_FIX = 4;

    public static final int MATE_CONNECTOR_Z_AXIS_PLACEMENT_FOR_CURVES = 5;

    public static final int EDGE_PARAM_FALLBACK = 6;

    /**
     * Enforce re-aligned axes not to be parallel
     */
    public static final int ENFORCE_REALIGNED_AXES_NOT_PARALLEL = 7;

    public static final int NORMAL_TO_CURVED_FACE = 8;

    public static final int AXIS_FACES_REALIGN = 9;

    /**
     * The latest Mate Connector version.
     */
    public static final int LATEST_MATE_VERSION = 9;

    /**
     * Inherited export names plus this class's three fields, each mapped to its own name; the map
     * is read-only once built.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        final Map<String,String> map = new HashMap<>();
        // The parent's map is copied first, so any parent entry with the same key would be
        // replaced by the puts below.
        map.putAll(com.ixbetor.serialize.assembly.BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(IMPLICIT, IMPLICIT);
        map.put(ISAUXILIARYTREEMATECONNECTOR, ISAUXILIARYTREEMATECONNECTOR);
        map.put(ISHIDDEN, ISHIDDEN);
        // Wrapping in an unmodifiable view means callers cannot add or remove entries; put throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTTreeNode getChild(BTChildReference ref) {
        // Only the three list fields and suppressionState hold tree children; list entries are
        // looked up by index within the field, and any other field index returns null.
        switch (ref.getFieldIndex()) {
            case 548867: // parameters
                return getBoundsChecked(getParameters(), ref.getIndexInField());
            case 548872: // sub features
                return getBoundsChecked(getSubFeatures(), ref.getIndexInField());
            case 548874: // suppressionState
                return getSuppressionState();
            case 548875: // parameterLibraries
                return getBoundsChecked(getParameterLibraries(), ref.getIndexInField());
        }
        return null;
    }

    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode val) {
        // Failures are turned into a false return: a value of the wrong node type, a rejected
        // argument, or an index outside the list. List.set replaces an existing element and cannot
        // append, so an index equal to the list size fails.
        try {
            switch (ref.getFieldIndex()) {
                case 548867: // parameters
                    getParameters().set(ref.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMParameter)val);
                    return true;
                case 548872: // sub features
                    getSubFeatures().set(ref.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMFeature)val);
                    return true;
                case 548874: // suppressionState
                    setSuppressionState((com.ixbetor.serialize.bsedit.BTMSuppressionState)val);
                    return true;
                case 548875: // parameterLibraries
                    getParameterLibraries().set(ref.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMParameter)val);
                    return true;
            }
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
        }
        // Reached for unknown field indices and for any caught exception, so a false result does
        // not say which one occurred.
        return false;
    }

    /**
     * Advances ref through the children in the order parameters, sub features, suppressionState,
     * parameterLibraries, returning false once parameterLibraries is exhausted or the field is
     * unknown.
     */
    @Override
    public boolean toNextReference(BTChildReference ref) {
        switch (ref.getFieldIndex()) {
            case 548867: // parameters
                // With three parameters and ref at index 2, 2 + 1 < 3 fails, so ref moves to sub
                // features at index 0; a negative index also jumps to the next field.
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getParameters().size()) {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                } else {
                    // The jump happens even when the next list is empty, so a caller must not
                    // assume an element exists at index 0.
                    ref.setFieldIndex(548872);
                    ref.setIndexInField(0);
                }
                break;

            case 548872: // sub features
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getSubFeatures().size()) {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                } else {
                    ref.setFieldIndex(548874);
                    ref.setIndexInField(0);
                }
                break;

            // suppressionState is a single child, so it always moves straight on to
            // parameterLibraries.
            case 548874: // suppressionState
                ref.setFieldIndex(548875);
                break;

            case 548875: // parameterLibraries
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getParameterLibraries().size()) {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                } else {
                    // End of traversal: ref is left unchanged and false tells the caller no
                    // children remain.
                    return false;
                }
                break;

            default:
                return false;
        }
        return true;
    }

    /**
     * Only list-valued children are returned; suppressionState and unknown indices give null.
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch (fieldIndex) {
            case 548867:
                return getParameters();
            case 548872:
                return getSubFeatures();
            case 548875:
                return getParameterLibraries();
        }
        return null;
    }

    @Override
    public List<Integer> getChildListIndices() {
        // Matches the list fields of getChildListField; suppressionState is left out because it is
        // a single child, not a list.
        return Arrays.asList(
                548867, // parameters
                548872, // sub features
                548875 // parameterLibraries
        );
    }

    /**
     * Determines whether the non-child object properties of this node are deep-equal to the
     * non-child properties of the given object.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode other) {
        // Superclass properties are compared first; the cast below assumes other has passed that
        // check as a mate connector.
        if (!super.nonChildDeepEquals(other))
            return false;

        final GBTMMateConnector otherTyped = (GBTMMateConnector) other;
        if (isHidden_ != otherTyped.isHidden_)
            return false;

        if (implicit_ != otherTyped.implicit_)
            return false;

        if (isAuxiliaryTreeMateConnector_ != otherTyped.isAuxiliaryTreeMateConnector_)
            return false;

        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Lists the same indices that getChildField and setChildField handle, this class's three
        // flags first and then inherited fields.
        return Arrays.asList(
            270337 /* isHidden */,
            270338 /* implicit */,
            270339 /* isAuxiliaryTreeMateConnector */,
            3633152 /* version */,
            548864 /* featureType */,
            548865 /* featureId */,
            548866 /* name */,
            548868 /* suppressed */,
            548869 /* namespace */,
            548870 /* suppressedParseNode */,
            548871 /* nameParseNode */,
            548873 /* returnAfterSubfeatures */,
            548874 /* suppressionState */
        );
    }

    /**
     * Get the value of the indexed field, wrapped in a BTFieldValue.
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        // Each value is wrapped by type: booleans, the integer version, strings, and node
        // references or suppressionState as objects; an unlisted index returns null.
        switch (fieldIndex) {
            case 270337: /* isHidden */
                return new BTFieldValueBoolean(getIsHidden());
            case 270338: /* implicit */
                return new BTFieldValueBoolean(getImplicit());
            case 270339: /* isAuxiliaryTreeMateConnector */
                return new BTFieldValueBoolean(getIsAuxiliaryTreeMateConnector());
            case 3633152: /* version */
                return new BTFieldValueInteger(getVersion());
            case 548864: /* featureType */
                return new BTFieldValueString(getFeatureType());
            case 548865: /* featureId */
                return new BTFieldValueString(getFeatureId());
            case 548866: /* name */
                return new BTFieldValueString(getName());
            case 548868: /* suppressed */
                return new BTFieldValueBoolean(getSuppressed());
            case 548869: /* namespace */
                return new BTFieldValueString(getNamespace());
            case 548870: /* suppressedParseNode */
                return new BTFieldValueObject(getSuppressedParseNode());
            case 548871: /* nameParseNode */
                return new BTFieldValueObject(getNameParseNode());
            case 548873: /* returnAfterSubfeatures */
                return new BTFieldValueBoolean(getReturnAfterSubfeatures());
            case 548874: /* suppressionState */
                return new BTFieldValueObject(getSuppressionState());
        }
        return null;
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value) {
        // A wrapper of the wrong BTFieldValue type makes the cast throw ClassCastException, which
        // is caught so the method returns false instead of failing.
        switch (fieldIndex) {
            case 270337: /* isHidden */
                try {
                    setIsHidden(((BTFieldValueBoolean)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                }
                // Falls through to the final return false after a caught exception, the same
                // result as an unknown index.
                break;
            case 270338: /* implicit */
                try {
                    setImplicit(((BTFieldValueBoolean)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                }
                break;
            case 270339: /* isAuxiliaryTreeMateConnector */
                try {
                    setIsAuxiliaryTreeMateConnector(((BTFieldValueBoolean)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                }
                break;
            case 3633152: /* version */
                try {
                    setVersion(((BTFieldValueInteger)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                }
                break;
            case 548864: /* featureType */
                try {
                    setFeatureType(((BTFieldValueString)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                }
                break;
            case 548865: /* featureId */
                try {
                    setFeatureId(((BTFieldValueString)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                }
                break;
            case 548866: /* name */
                try {
                    setName(((BTFieldValueString)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                }
                break;
            case 548868: /* suppressed */
                try {
                    setSuppressed(((BTFieldValueBoolean)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                }
                break;
            case 548869: /* namespace */
                try {
                    setNamespace(((BTFieldValueString)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                }
                break;
            case 548870: /* suppressedParseNode */
                try {
                    // Two casts are needed here: the wrapper to BTFieldValueObject, then its value
                    // to BTNodeReference; either failing gives false.
                    setSuppressedParseNode((com.ixbetor.serialize.tree.BTNodeReference)((BTFieldValueObject)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                }
                break;
            case 548871: /* nameParseNode */
                try {
                    setNameParseNode((com.ixbetor.serialize.tree.BTNodeReference)((BTFieldValueObject)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                }
                break;
            case 548873: /* returnAfterSubfeatures */
                try {
                    setReturnAfterSubfeatures(((BTFieldValueBoolean)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                }
                break;
            case 548874: /* suppressionState */
                try {
                    setSuppressionState((com.ixbetor.serialize.bsedit.BTMSuppressionState)((BTFieldValueObject)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                }
                break;
            default:
                return false;
        }
        return false;
    }

    /**
     * Determines whether this object is deep-equal to the given object.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // Identity short-circuits before the superclass comparison and the cast below.
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;

        // Only reached when the superclass comparison succeeds, so other is expected to be a
        // GBTMMateConnector at this point.
        final GBTMMateConnector otherTyped = (GBTMMateConnector) other;
        if (isHidden_ != otherTyped.isHidden_)
            return false;

        if (implicit_ != otherTyped.implicit_)
            return false;

        if (isAuxiliaryTreeMateConnector_ != otherTyped.isAuxiliaryTreeMateConnector_)
            return false;

        return true;
    }

    @Override
    public int getFirstChildField() {
        // Traversal starts at the parameters list, the first field handled by toNextReference.
        return 548867;
    }
    // Possible exports on the BTMMateConnector.
    public static final int FIELD_INDEX_ISHIDDEN = 270337; // isHidden
    /**
     * These indices match the case labels used by getChildField and setChildField for the three
     * flags.
     */
    public static final int FIELD_INDEX_IMPLICIT = 270338; // implicit
    public static final int FIELD_INDEX_ISAUXILIARYTREEMATECONNECTOR = 270339; // isAuxiliaryTreeMateConnector

    /**
     * Class to store objects we don't have generated classes for yet
     */
    public final static class Unknown66 extends BTMMateConnector
    {
        /**
         * Carries all mate connector state through the inherited fields and adds none of its own.
         */
        public Unknown66()
        {
            super();
        }

        @Override
        public Unknown66 clone()
        {
            // Builds an Unknown66 rather than a BTMMateConnector, so the copy keeps reporting
            // itself as an unknown class.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown66 newObject = new Unknown66();
                newObject.copyData(this);
                return newObject;
            }
        }

        @Override
        public GBTMMateConnector.Unknown66 selectiveClone(Set<String> fieldsToSkip)
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final GBTMMateConnector.Unknown66 newObject = new GBTMMateConnector.Unknown66();
                newObject.selectiveCopyData(this, fieldsToSkip);
                return newObject;
            }
        }

        /**
         * Determines whether this object is "deep-equal" to the given object.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Compares by identity only, so two separate Unknown66 objects with identical data are
            // never deep-equal.
            return this == other;
        }

        /**
         * Always true and final, so no further subclass can change it.
         */
        @Override
        public final boolean isUnknownClass ()
        {
            return true;
        }
    }

}

/*
 * Holds the serializable base of an assembly load feature: constants naming its parameters by
 * label and id, one field of its own mapping string keys to int values, and tree access to the
 * fields it inherits. readData reads this class's block first, then the superclass blocks, either
 * in a fixed order or by class id. Any superclass block the stream lacks is given default values.
 * writeData writes this block and then hands off to GBTMAssemblyFeature. Cloning, copying and
 * equality add the map to what the superclasses handle, and child access is routed by integer
 * field indices.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.BTMLoad;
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
 * Abstract, so instances are always subclasses; the setters and clones return BTMLoad, and each
 * (BTMLoad)this cast succeeds only when the runtime object is a BTMLoad.
 */
public abstract class GBTMLoad extends BTMAssemblyFeature {

    public static final String FEATURE_TYPE = "load";

    public static final String FEATURE_BASE_NAME = "Load";

    /**
     * Each parameter has a LABEL constant and an ID constant; several magnitude labels share the
     * text "Magnitude" while their ids differ, so only the ids tell those parameters apart.
     */
    public static final String LOAD_TYPE_PARAMETER_LABEL = "Load type";

    public static final String LOAD_TYPE_PARAMETER_ID = "type";

    public static final String LOAD_REGION_BOOLEAN_PARAMETER_LABEL = "Load region";

    public static final String LOAD_REGION_BOOLEAN_PARAMETER_ID = "LoadRegion";

    public static final String LOAD_REGION_OCCURRENCE_PARAMETER_LABEL = "Faces to load";

    public static final String REQUIRED_LOAD_REGION_ENTITY_PARAMETER_ID = "RequiredFacesToLoad";

    public static final String OPTIONAL_LOAD_REGION_ENTITY_PARAMETER_ID = "OptionalFacesToLoad";

    public static final String MAGNITUDE_QUANTITY_PARAMETER_LABEL = "Magnitude";

    public static final String MAGNITUDE_QUANTITY_PARAMETER_ID = "readonlyMagnitude";

    public static final String DIRECTION_QUERY_PARAMETER_LABEL = "Load direction";

    public static final String DIRECTION_QUERY_PARAMETER_ID = "direction";

    public static final String DIRECTION_FLIP_PARAMETER_LABEL = "Opposite direction";

    public static final String DIRECTION_FLIP_PARAMETER_ID = "flipDirection";

    public static final String Z_COMPONENT_PARAMETER_LABEL = "Z Component";

    public static final String FORCE_Z_COMPONENT_PARAMETER_ID = "forceZComponent";

    public static final String MOMENT_Z_COMPONENT_PARAMETER_ID = "momentZComponent";

    public static final String X_COMPONENT_PARAMETER_LABEL = "X Component";

    public static final String FORCE_X_COMPONENT_PARAMETER_ID = "forceXComponent";

    public static final String MOMENT_X_COMPONENT_PARAMETER_ID = "momentXComponent";

    public static final String ACCELERATION_X_COMPONENT_PARAMETER_ID = "accelerationXComponent";

    public static final String ANGULAR_VELOCITY_X_COMPONENT_PARAMETER_ID = "angularVelocityXComponent";

    public static final String Y_COMPONENT_PARAMETER_LABEL = "Y Component";

    public static final String FORCE_Y_COMPONENT_PARAMETER_ID = "forceYComponent";

    public static final String MOMENT_Y_COMPONENT_PARAMETER_ID = "momentYComponent";

    public static final String ACCELERATION_Y_COMPONENT_PARAMETER_ID = "accelerationYComponent";

    public static final String ANGULAR_VELOCITY_Y_COMPONENT_PARAMETER_ID = "angularVelocityYComponent";

    public static final String ACCELERATION_MAGNITUDE_QUANTITY_PARAMETER_ID = "readonlyMagnitudeAcceleration";

    public static final String MOMENT_MAGNITUDE_QUANTITY_PARAMETER_ID = "readonlyMagnitudeMoment";

    public static final String PRESSURE_MAGNITUDE_QUANTITY_PARAMETER_ID = "magnitudePressure";

    public static final String OCCURRENCE_QUERY_PARAMETER_ID = "occurrence";

    public static final String ACCELERATION_MAGNITUDE_QUANTITY_PARAMETER_LABEL = "Magnitude";

    public static final String OCCURRENCE_QUERY_PARAMETER_LABEL = "Instance";

    public static final String MOMENT_MAGNITUDE_QUANTITY_PARAMETER_LABEL = "Magnitude";

    public static final String PRESSURE_MAGNITUDE_QUANTITY_PARAMETER_LABEL = "Magnitude";

    public static final String ANGULAR_VELOCITY_MAGNITUDE_QUANTITY_PARAMETER_ID = "readonlyMagnitudeAngularVelocity";

    public static final String ANGULAR_VELOCITY_MAGNITUDE_QUANTITY_PARAMETER_LABEL = "Magnitude";

    /**
     * Field index through which the map accessors at the end of the class reach
     * suppressedInSimulations_; getChildMapIndices reports it as the only map field at this level.
     */
    public static final int FIELD_INDEX_SUPPRESSEDINSIMULATIONS = 14491648;

    /** SerializedField (initialValue = {}, type = 10, isReadOnly = false) */
    public static final String SUPPRESSEDINSIMULATIONS = "suppressedInSimulations";

    /**
     * Starts as an empty map, and readData always replaces it with a new map, so code here can
     * call size, equals and entrySet on it directly.
     */
    private Map<String, Integer> suppressedInSimulations_ = new HashMap<String, Integer>();
    // Field Names to Export Field Names
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Built as a mutable map and published read-only, so the shared static table cannot be
        // altered after class loading.
        Map<String, String> map = new HashMap<String, String>();
        // Parent entries go in first, so the put below would override a parent entry stored under
        // the same name.
        map.putAll(BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SUPPRESSEDINSIMULATIONS, SUPPRESSEDINSIMULATIONS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Protected, so only subclasses such as BTMLoad can create instances.
     */
    protected GBTMLoad() {
        super();
    }

    /** @serializedField (initialValue = {}, type = 10, isReadOnly = false */
    public Map<String, Integer> getSuppressedInSimulations() {
        // Returns the live map rather than a copy; the map accessors below rely on this to edit
        // the field in place.
        return suppressedInSimulations_;
    }

    /**
     * @serializedField (initialValue = {}, type = 10, isReadOnly = false
     * @return Typed reference to this object, for chaining setter invocations.
     */
    public BTMLoad setSuppressedInSimulations(Map<String, Integer> suppressedInSimulations)
    {
        // Keeping the field non-null lets deepEquals and nonChildDeepEquals call equals on it with
        // no null check.
        if (suppressedInSimulations == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // Stores the caller's map itself, so later edits made by the caller also change this
        // object.
        suppressedInSimulations_ = suppressedInSimulations;
        return (BTMLoad)this;
    }

    /**
     * Each override delegates to the superclass and only narrows the return type, so chained calls
     * keep the BTMLoad type.
     */
    @Override
    public BTMLoad setVersion(int version)
    {
        super.setVersion(version);
        return (BTMLoad)this;
    }

    @Override
    public BTMLoad setFeatureType(String featureType)
    {
        super.setFeatureType(featureType);
        return (BTMLoad)this;
    }

    @Override
    public BTMLoad setFeatureId(String featureId)
    {
        super.setFeatureId(featureId);
        return (BTMLoad)this;
    }

    @Override
    public BTMLoad setName(String name)
    {
        super.setName(name);
        return (BTMLoad)this;
    }

    @Override
    public BTMLoad setParameters(List<BTMParameter> parameters)
    {
        super.setParameters(parameters);
        return (BTMLoad)this;
    }

    @Override
    public BTMLoad setSuppressed(boolean suppressed)
    {
        super.setSuppressed(suppressed);
        return (BTMLoad)this;
    }

    @Override
    public BTMLoad setNamespace(String namespace)
    {
        super.setNamespace(namespace);
        return (BTMLoad)this;
    }

    @Override
    public BTMLoad setSuppressedParseNode(BTNodeReference suppressedParseNode)
    {
        super.setSuppressedParseNode(suppressedParseNode);
        return (BTMLoad)this;
    }

    @Override
    public BTMLoad setNameParseNode(BTNodeReference nameParseNode)
    {
        super.setNameParseNode(nameParseNode);
        return (BTMLoad)this;
    }

    @Override
    public BTMLoad setSubFeatures(List<BTMFeature> subFeatures)
    {
        super.setSubFeatures(subFeatures);
        return (BTMLoad)this;
    }

    @Override
    public BTMLoad setReturnAfterSubfeatures(boolean returnAfterSubfeatures)
    {
        super.setReturnAfterSubfeatures(returnAfterSubfeatures);
        return (BTMLoad)this;
    }

    @Override
    public BTMLoad setSuppressionState(BTMSuppressionState suppressionState)
    {
        super.setSuppressionState(suppressionState);
        return (BTMLoad)this;
    }

    @Override
    public BTMLoad setParameterLibraries(List<BTMParameter> parameterLibraries)
    {
        super.setParameterLibraries(parameterLibraries);
        return (BTMLoad)this;
    }

    @Override
    public BTMLoad setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMLoad)this;
    }

    @Override
    public BTMLoad clone()
    {
        // The construction mode stays set to serializing for the whole copy and is reset by
        // try-with-resources, even if copying throws.
        try (BTConstructionMode autoClose = BTConstructionMode.setSerializing())
        {
            // Always builds a plain BTMLoad; Unknown3538 overrides clone so its copies keep their
            // own type.
            BTMLoad newObj = new BTMLoad();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public BTMLoad selectiveClone(Set<String> exclusions)
    {
        // Same pattern as clone, but the copy skips the fields named in exclusions.
        try (BTConstructionMode autoClose = BTConstructionMode.setSerializing())
        {
            BTMLoad newObj = new BTMLoad();
            newObj.selectiveCopyData(this, exclusions);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // The cast throws ClassCastException when other is not a GBTMLoad; superclass data has
        // already been copied by then.
        GBTMLoad otherChild = (GBTMLoad) other;

        // Copies into a new HashMap so the source and the copy never share one map; String keys
        // and Integer values are immutable, so sharing them is harmless.
        suppressedInSimulations_ = new HashMap<>(otherChild.suppressedInSimulations_);
    }

    @Override
    protected void selectiveCopyData(BTSerializableMessage other, Set<String> exclusions)
    {
        super.selectiveCopyData(other, exclusions);
        GBTMLoad otherChild = (GBTMLoad) other;

        // Exclusions are matched by the serialized field name; when excluded, the target keeps its
        // current map, which for a fresh clone is the empty initial one.
        if (!exclusions.contains(SUPPRESSEDINSIMULATIONS))
        {
            suppressedInSimulations_ = new HashMap<>(otherChild.suppressedInSimulations_);
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own block is always read first; readDataNonpolymorphic closes it with
        // exitClass before any superclass block is entered.
        GBTMLoad.readDataNonpolymorphic(in, this);

        // If the stream does not use flexible message construction, use simple linking.
        if (!in.supportsFlexibleBaseClasses())
        {
            // Link through the superclasses in order
            GBTMAssemblyFeature.readDataNonpolymorphic(in, this);
            // One block per superclass, from the nearest superclass up to GBTTreeNode.
            GBTMFeature.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
            return;
        }

        // Each flag records whether a superclass block was seen, so that the missing ones can be
        // initialized after the loop.
        boolean entered_GBTMAssemblyFeature = false;
        boolean entered_GBTMFeature = false;
        boolean entered_GBTMNode = false;
        boolean entered_GBTCacheableTreeNode = false;
        boolean entered_GBTTreeNode = false;

        for (;;)
        {
            // enterClass yields the next class id in the stream, and 0 ends the sequence of
            // blocks.
            int classId = in.enterClass();
            if (classId == 0)
            {
                break;
            }
            // In flexible mode the blocks are found by id, so they may arrive in any order and the
            // switch dispatches each to its superclass reader.
            switch (classId)
            {
                case 887:
                    entered_GBTMAssemblyFeature = true;
                    GBTMAssemblyFeature.readDataNonpolymorphic(in, this);
                    break;
                case 134:
                    entered_GBTMFeature = true;
                    GBTMFeature.readDataNonpolymorphic(in, this);
                    break;
                case 19:
                    entered_GBTMNode = true;
                    GBTMNode.readDataNonpolymorphic(in, this);
                    break;
                case 36:
                    entered_GBTCacheableTreeNode = true;
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    break;
                case 20:
                    entered_GBTTreeNode = true;
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    break;
                default:
                    // An id none of the cases knows is exited without reading any of its fields,
                    // and the loop goes on to the next id.
                    in.exitClass();
                    break;
            }
        }
        // A superclass whose block was absent still gets its fields set through
        // initNonpolymorphic, so every level is initialized after a read.
        if (!entered_GBTMAssemblyFeature)
        {
            GBTMAssemblyFeature.initNonpolymorphic(this);
        }
        if (!entered_GBTMFeature)
        {
            GBTMFeature.initNonpolymorphic(this);
        }
        if (!entered_GBTMNode)
        {
            GBTMNode.initNonpolymorphic(this);
        }
        if (!entered_GBTCacheableTreeNode)
        {
            GBTCacheableTreeNode.initNonpolymorphic(this);
        }
        if (!entered_GBTTreeNode)
        {
            GBTTreeNode.initNonpolymorphic(this);
        }
        return;
    }

    /**
     * Reads only this class's field; when the field is absent, the map is reset to empty instead
     * of keeping old contents.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMLoad obj) throws IOException
    {
        // The name, index 0 and type code 10 match what writeDataNonpolymorphic passes to
        // enterField on the writing side.
        if (in.enterField("suppressedInSimulations", 0, (byte) 10)) {
            // Each array element is an object holding a "key" string field followed by a "value"
            // int field, read in that order.
            int listSize = in.enterArray();
            Map<String, Integer> listNew = new HashMap<>();
            for (int i = 0; i < listSize; i++)
            {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                String key = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                int value = in.readInt32();
                in.exitField();
                in.exitObject();
                // put lets a repeated key overwrite the earlier one: elements ("a",1) then ("a",3)
                // leave the map as {a=3}.
                listNew.put(key, value);
            }

            // The new map is assigned only once the whole array has been read.
            obj.suppressedInSimulations_ = listNew;
            in.exitArray();
            in.exitField();
        } else {
            obj.suppressedInSimulations_ = new HashMap<>();
        }
        // Closes this class's block in both branches, which readData needs before it enters the
        // superclass blocks.
        in.exitClass();
    }

    /**
     * Gives the field its default, an empty map, when the stream had no block for this class.
     */
    protected static void initNonpolymorphic(GBTMLoad obj) {
       obj.suppressedInSimulations_ = new HashMap<>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passes false because no class id is written for this level when the object itself is the
        // message being written.
        GBTMLoad.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMLoad obj, boolean writeSubclassId) throws IOException
    {
        // When true, the class id 3538 is written first so that a reader can dispatch on it, as
        // this method requests of GBTMAssemblyFeature below.
        if (writeSubclassId) {
            out.enterClass(3538);
        }

        // An empty map is left out unless in export mode; on reading, the missing field takes the
        // else branch and gives {} again, so emptiness survives a round trip.
        if ((obj.suppressedInSimulations_ != null && !obj.suppressedInSimulations_.isEmpty()) || out.isExportMode()) {
            out.enterField("suppressedInSimulations", 0, (byte) 10);
            out.enterArray(obj.suppressedInSimulations_.size());
            // HashMap iteration order is unspecified, so two equal maps may write their entries in
            // different orders.
            for (Map.Entry<String, Integer> entry : obj.suppressedInSimulations_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                // The Integer is unboxed here, so a null value in the map throws
                // NullPointerException.
                out.writeInt32(entry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's block before the superclass data is written.
        out.exitClass();

        // GBTMAssemblyFeature is a superclass, so always call the *Nonpolymorphic version
        GBTMAssemblyFeature.writeDataNonpolymorphic(out, obj, true);

        // Closes the outer level when this call began the message itself, that is when no subclass
        // id was written.
        if (!writeSubclassId) {
            out.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference child)
    {
        // Routes by the field indices of the inherited child fields: the parameters list, the
        // subfeatures list, the single suppression state and the parameter libraries list; any
        // other index yields null.
        switch (child.getFieldIndex())
        {
            case 548867:
                return getBoundsChecked(getParameters(), child.getIndexInField());
            case 548872:
                return getBoundsChecked(getSubFeatures(), child.getIndexInField());
            case 548874:
                return getSuppressionState();
            case 548875:
                return getBoundsChecked(getParameterLibraries(), child.getIndexInField());
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setChild(BTChildReference child, BTTreeNode value)
    {
        // Failed casts, bad arguments and out-of-range indices all give false instead of
        // propagating.
        try
        {
            switch (child.getFieldIndex())
            {
                case 548867:
                    // List.set replaces an existing element and never inserts, so the index must
                    // already exist; break leads to the final return true.
                    getParameters().set(child.getIndexInField(), (BTMParameter) value);
                    break;
                case 548872:
                    getSubFeatures().set(child.getIndexInField(), (BTMFeature) value);
                    return true;
                case 548874:
                    setSuppressionState((BTMSuppressionState) value);
                    return true;
                case 548875:
                    getParameterLibraries().set(child.getIndexInField(), (BTMParameter) value);
                    return true;
                default:
                    return false;
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean toNextReference(BTChildReference child)
    {
        // Moves a cursor through the children in order: parameters, subfeatures, suppression
        // state, then parameter libraries, and returns false once no child is left.
        switch (child.getFieldIndex())
        {
            case 548867:
                // With two parameters and index 1, 1 + 1 < 2 fails, so the cursor moves to the
                // subfeatures field at index 0.
                if (child.getIndexInField() >= 0 && child.getIndexInField() + 1 < getParameters().size())
                {
                    child.setIndexInField(child.getIndexInField() + 1);
                }
                else
                {
                    child.setFieldIndex(548872);
                    child.setIndexInField(0);
                }
                break;
            case 548872:
                if (child.getIndexInField() >= 0 && child.getIndexInField() + 1 < getSubFeatures().size())
                {
                    child.setIndexInField(child.getIndexInField() + 1);
                }
                else
                {
                    child.setFieldIndex(548874);
                    child.setIndexInField(0);
                }
                break;
            // The suppression state is a single child, so the cursor moves straight on to the
            // parameter libraries.
            case 548874:
                child.setFieldIndex(548875);
                break;
            case 548875:
                if (child.getIndexInField() >= 0 && child.getIndexInField() + 1 < getParameterLibraries().size())
                {
                    child.setIndexInField(child.getIndexInField() + 1);
                }
                else
                {
                    // Passing the end of the last list ends the traversal.
                    return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        // Only list fields are returned; the suppression state is not a list, so its index falls
        // to null.
        switch (fieldIndex) {
            case 548867:
                return getParameters();
            case 548872:
                return getSubFeatures();
            case 548875:
                return getParameterLibraries();
            default:
                return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove indices.
        return Arrays.asList(548867, 548872, 548875);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        // Superclass fields are compared first, then this class's map.
        if (!super.nonChildDeepEquals(otherNode))
        {
            return false;
        }

        // The cast throws ClassCastException if otherNode is not a GBTMLoad.
        GBTMLoad other = (GBTMLoad)otherNode;

        // HashMap.equals compares entries without regard to order, which matches the unordered way
        // they are written.
        if (!suppressedInSimulations_.equals(other.suppressedInSimulations_)) {
            return false;
        }

        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The scalar and object fields that getChildField and setChildField handle; the
        // suppression state index 548874 appears here as well as among the child indices.
        return Arrays.asList(3633152, 548864, 548865, 548866, 548868, 548869, 548870, 548871, 548873, 548874);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        // Each call wraps the current value in a new BTFieldValue, so changing the wrapper does
        // not change this object.
        switch (fieldIndex)
        {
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
            case 3633152:
                return new BTFieldValueInteger(getVersion());
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        // A value wrapper of the wrong type raises ClassCastException, which turns into false.
        try
        {
            switch (fieldIndex)
            {
                case 548864:
                    setFeatureType(((BTFieldValueString) value).getValue());
                    break;
                case 548865:
                    setFeatureId(((BTFieldValueString) value).getValue());
                    break;
                case 548866:
                    setName(((BTFieldValueString) value).getValue());
                    break;
                case 548868:
                    setSuppressed(((BTFieldValueBoolean) value).getValue());
                    break;
                case 548869:
                    setNamespace(((BTFieldValueString) value).getValue());
                    break;
                case 548870:
                    // The wrapped object is cast a second time to the type the setter expects.
                    setSuppressedParseNode((BTNodeReference) ((BTFieldValueObject) value).getValue());
                    break;
                case 548871:
                    setNameParseNode((BTNodeReference) ((BTFieldValueObject) value).getValue());
                    break;
                case 548873:
                    setReturnAfterSubfeatures(((BTFieldValueBoolean) value).getValue());
                    break;
                case 548874:
                    setSuppressionState((BTMSuppressionState) ((BTFieldValueObject) value).getValue());
                    break;
                case 3633152:
                    setVersion(((BTFieldValueInteger) value).getValue());
                    break;
                default:
                    return false;
            }
            return true;
        }
        catch (ClassCastException | IllegalArgumentException e)
        {
            return false;
        }
    }

    @Override
    public List<Integer> getChildMapIndices() {
        // This class has exactly one map field of its own.
        return Collections.singletonList(FIELD_INDEX_SUPPRESSEDINSIMULATIONS);
    }

    @Override
    public Map<String, BTFieldValue> getChildMap(int fieldIndex) {
        // Builds a new map on each call, so changes to the result never reach
        // suppressedInSimulations_.
        Map<String, BTFieldValue> map = new HashMap<String, BTFieldValue>();
        switch (fieldIndex)
        {
            case FIELD_INDEX_SUPPRESSEDINSIMULATIONS:
                for (Map.Entry<String, Integer> entry : getSuppressedInSimulations().entrySet()) {
                    map.put(entry.getKey(), new BTFieldValueInteger(entry));
                }
                break;
            default:
                // Unknown indices give null, not an empty map.
                return null;
        }
        return map;
    }

    @Override
    public BTFieldValue removeMapChildFieldValue(int fieldIndex, String fieldKey) {
        switch (fieldIndex)
        {
            case FIELD_INDEX_SUPPRESSEDINSIMULATIONS:
                // A missing key gives null and leaves the map unchanged.
                if (!getSuppressedInSimulations().containsKey(fieldKey)) {
                    return null;
                }
                // The old value is captured before removal so it can be handed back.
                BTFieldValueInteger value = new BTFieldValueInteger(getSuppressedInSimulations().get(fieldKey).intValue());
                getSuppressedInSimulations().remove(fieldKey);
                return value;
            default:
                return null;
        }
    }

    @Override
    public BTFieldValue setMapChildFieldValue(int fieldIndex, String fieldKey, BTFieldValue childField) {
        switch (fieldIndex)
        {
            case FIELD_INDEX_SUPPRESSEDINSIMULATIONS:
                BTFieldValueInteger previousValue = null;
                // The previous value is returned, or null when the key is new.
                if (getSuppressedInSimulations().containsKey(fieldKey)) {
                    previousValue = new BTFieldValueInteger(getSuppressedInSimulations().get(fieldKey).intValue());
                }
                // A childField that is not a BTFieldValueInteger throws ClassCastException, which
                // is not caught here.
                getSuppressedInSimulations().put(fieldKey, ((BTFieldValueInteger) childField).getValue());
                return previousValue;
            default:
                return null;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Identity is checked first, before the deeper superclass and map comparisons.
        if (this == otherMessage)
        {
            return true;
        }

        if (!super.deepEquals(otherMessage))
        {
            return false;
        }

        GBTMLoad other = (GBTMLoad)otherMessage;

        if (!suppressedInSimulations_.equals(other.suppressedInSimulations_)) {
            return false;
        }

        return true;
    }

    @Override
    public int getFirstChildField() {
        // The parameters list is the first child field, where a traversal with toNextReference
        // starts.
        return 548867;
    }

    /**
     * A concrete BTMLoad whose clone and selectiveClone return Unknown3538, so copies keep the
     * unknown marker.
     */
    public static final class Unknown3538 extends BTMLoad {

        /// Stands in for an unrecognized subclass of class 3538.

        @Override
        public Unknown3538 clone()
        {
            try (BTConstructionMode autoClose = BTConstructionMode.setSerializing())
            {
                GBTMLoad.Unknown3538 newObj = new GBTMLoad.Unknown3538();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public Unknown3538 selectiveClone(Set<String> exclusions)
        {
            try (BTConstructionMode autoClose = BTConstructionMode.setSerializing())
            {
                GBTMLoad.Unknown3538 newObj = new GBTMLoad.Unknown3538();
                newObj.selectiveCopyData(this, exclusions);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            // Only the same instance is equal; two separately built instances are never equal,
            // even with the same data.
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass() {
            // Final, so no subclass can change the answer.
            return true;
        }
    }

}

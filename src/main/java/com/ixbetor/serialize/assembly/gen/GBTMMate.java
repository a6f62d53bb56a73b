/*
 * Holds a mate feature's list of mate connectors on top of the assembly-feature fields it
 * inherits, and carries the parameter names and index constants used with mates. Data comes in
 * through readData, which reads this class's own field and then either walks the base-class
 * sections the stream offers or reads every base in a fixed order. Data goes out through
 * writeDataNonpolymorphic, which writes the connectors and then hands off up the base chain.
 * clone, selectiveClone and copyData share the connector-copy logic, while getChild, setChild,
 * toNextReference and the field accessors reach children by numeric field index in one fixed
 * order, and the nested Unknown64 keeps its own type through cloning and equals only itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMMate;

import java.util.ArrayList;

/**
 *
 * Contains information about the mating relationship.
 **/
public abstract class GBTMMate extends com.ixbetor.serialize.assembly.BTMAssemblyFeature {

    /**
     * Starts with an empty connector list so getMateConnectors never returns null on a newly built
     * object; readDataNonpolymorphic and initNonpolymorphic restore the same empty default when no
     * data is present.
     */
    protected GBTMMate() {
        super();
        mateConnectors_ = new ArrayList<com.ixbetor.serialize.assembly.BTMMateConnector>();
    }

    /**
     * Ordered connectors of this mate, kept non-null by the constructor, the setter,
     * readDataNonpolymorphic and initNonpolymorphic; deepEquals relies on that when it calls
     * size() on both sides.
     */
    private java.util.List<com.ixbetor.serialize.assembly.BTMMateConnector> mateConnectors_;

    public static final String FEATURE_BASE_NAME = "Mate";
    public static final String FEATURE_TYPE = "mate";
    /** version where implicit angular limits were removed */
    public static final int NO_IMPLICIT_ANGULAR_LIMITS_VERSION = 1;
    /** version from which mate offsets are applied after alignment */
    public static final int MATE_OFFSET_AFTER_ALIGNMENT_VERSION = 2;
    /**
     * Id, label and description strings for the simulation connection and its face query; the _ID
     * constants are the keys and the rest are display text.
     */
    public static final String SIMULATION_CONNECTION_ID = "functionalconnection";
    public static final String SIMULATION_CONNECTION_LABEL = "Simulation connection";
    public static final String SIMULATION_CONNECTION_DESCRIPTION = "Control how the load is transferred between the instances";
    public static final String SIMULATION_CONNECTION_QUERIES_ID = "facestoconnect";
    public static final String SIMULATION_CONNECTION_QUERIES_LABEL = "Faces to connect";
    /**
     * Parameter-name keys for the mate type, the X/Y/Z offset distances, the offset rotation and
     * its type, the offset switch and the two axis alignments.
     */
    public static final String MATE_TYPE = "mateType";
    public static final String OFFSET_DISTANCE_X = "mateOffsetDistanceX";
    public static final String OFFSET_DISTANCE_Y = "mateOffsetDistanceY";
    public static final String OFFSET_DISTANCE_Z = "mateOffsetDistanceZ";
    public static final String OFFSET_ROTATION = "rotation";
    public static final String OFFSET_ROTATION_TYPE = "rotationType";
    public static final String OFFSET_ENABLED = "mateOffsetEnabled";
    public static final String PRIMARY_AXIS_ALIGNMENT = "primaryAxisAlignment";
    public static final String SECONDARY_AXIS_ALIGNMENT = "secondaryAxisAlignment";
    /** index of rotation parameter in parameters list */
    public static final int ROTATION_INDEX = 3;
    /**
     * The nine indices run contiguously from 0 to 8: three for X/Y/Z, three axial and three Euler
     * cone; ROTATION_INDEX above has the same value 3 as AXIAL_X_INDEX.
     */
    public static final int X_INDEX = 0;
    public static final int Y_INDEX = 1;
    public static final int Z_INDEX = 2;
    public static final int AXIAL_X_INDEX = 3;
    public static final int AXIAL_Y_INDEX = 4;
    public static final int AXIAL_Z_INDEX = 5;
    public static final int EULER_CONE_QUADRANT_INDEX = 6;
    public static final int EULER_CONE_ANGLE_INDEX = 7;
    public static final int EULER_CONE_TWIST_INDEX = 8;
    public static final String MATECONNECTORS_QUERY = "mateConnectorsQuery";
    /** Flag controlling whether the limits are on or not. */
    public static final String LIMITS_ENABLED = "limitsEnabled";
    /**
     * A max and min name for each of the nine indices above, listed in the same order as those
     * indices, for example AXIAL_Y_INDEX 4 next to limitAxialYMax and limitAxialYMin.
     */
    public static final String LIMIT_X_MAX = "limitXMax";
    public static final String LIMIT_X_MIN = "limitXMin";
    public static final String LIMIT_Y_MAX = "limitYMax";
    public static final String LIMIT_Y_MIN = "limitYMin";
    public static final String LIMIT_Z_MAX = "limitZMax";
    public static final String LIMIT_Z_MIN = "limitZMin";
    public static final String LIMIT_AXIAL_X_MAX = "limitAxialXMax";
    public static final String LIMIT_AXIAL_X_MIN = "limitAxialXMin";
    public static final String LIMIT_AXIAL_Y_MAX = "limitAxialYMax";
    public static final String LIMIT_AXIAL_Y_MIN = "limitAxialYMin";
    public static final String LIMIT_AXIAL_Z_MAX = "limitAxialZMax";
    public static final String LIMIT_AXIAL_Z_MIN = "limitAxialZMin";
    public static final String LIMIT_EULER_CONE_QUADRANT_MAX = "limitEulerConeQuadrantMax";
    public static final String LIMIT_EULER_CONE_QUADRANT_MIN = "limitEulerConeQuadrantMin";
    public static final String LIMIT_EULER_CONE_ANGLE_MAX = "limitEulerConeAngleMax";
    public static final String LIMIT_EULER_CONE_ANGLE_MIN = "limitEulerConeAngleMin";
    public static final String LIMIT_EULER_CONE_TWIST_MAX = "limitEulerConeTwistMax";
    public static final String LIMIT_EULER_CONE_TWIST_MIN = "limitEulerConeTwistMin";
    /**
     * -1 lies outside the 0 to 8 range of the indices above, so it cannot be mistaken for a real
     * position.
     */
    public static final int INVALID_INDEX = -1;

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove connectors change
     * this node directly; getChild, setChild and getChildListField all go through this getter.
     */
    public java.util.List<com.ixbetor.serialize.assembly.BTMMateConnector> getMateConnectors() {
        return mateConnectors_;
    }

    public com.ixbetor.serialize.assembly.BTMMate setMateConnectors(java.util.List<com.ixbetor.serialize.assembly.BTMMateConnector> newValue) {
        // Null is rejected so the field keeps its never-null rule; the list is stored as given
        // without copying, so later edits by the caller show through here.
        if (newValue == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        mateConnectors_ = newValue;
        // The cast assumes the runtime object is a BTMMate and throws ClassCastException
        // otherwise; returning it lets calls be chained.
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }


    /**
     * Each inherited setter from here on is overridden only to narrow its return type to BTMMate,
     * so a chain such as setName(...).setSuppressed(...) keeps the mate type; the value itself is
     * stored by the base setter.
     */
    @Override
    public com.ixbetor.serialize.assembly.BTMMate setVersion(int newValue)
    {
        super.setVersion(newValue);
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMate setFeatureType(java.lang.String newValue)
    {
        super.setFeatureType(newValue);
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMate setFeatureId(java.lang.String newValue)
    {
        super.setFeatureId(newValue);
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMate setName(java.lang.String newValue)
    {
        super.setName(newValue);
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMate setParameters(java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> newValue)
    {
        super.setParameters(newValue);
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMate setSuppressed(boolean newValue)
    {
        super.setSuppressed(newValue);
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMate setNamespace(java.lang.String newValue)
    {
        super.setNamespace(newValue);
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMate setSuppressedParseNode(com.ixbetor.serialize.tree.BTNodeReference newValue)
    {
        super.setSuppressedParseNode(newValue);
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMate setNameParseNode(com.ixbetor.serialize.tree.BTNodeReference newValue)
    {
        super.setNameParseNode(newValue);
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMate setSubFeatures(java.util.List<com.ixbetor.serialize.bsedit.BTMFeature> newValue)
    {
        super.setSubFeatures(newValue);
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMate setReturnAfterSubfeatures(boolean newValue)
    {
        super.setReturnAfterSubfeatures(newValue);
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMate setSuppressionState(com.ixbetor.serialize.bsedit.BTMSuppressionState newValue)
    {
        super.setSuppressionState(newValue);
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMate setParameterLibraries(java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> newValue)
    {
        super.setParameterLibraries(newValue);
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMate setNodeId(com.ixbetor.serialize.util.BTObjectId newValue)
    {
        super.setNodeId(newValue);
        return (com.ixbetor.serialize.assembly.BTMMate)this;
    }


    // Clones a node, specifically cloning any java objects or 'lists' of objects
    @Override
    public com.ixbetor.serialize.assembly.BTMMate clone() {
        // The construction-mode guard is a try-with-resources resource, so it is closed on every
        // exit, including when copyData throws; the copy is always a plain BTMMate whatever
        // subclass this object is, which is why Unknown64 overrides this method.
        try (com.ixbetor.serialize.util.BTConstructionMode modeGuard = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.assembly.BTMMate retVal = new com.ixbetor.serialize.assembly.BTMMate();
            retVal.copyData(this);
            return retVal;
        }
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMate selectiveClone(java.util.Set<String> fieldsToSkip) {
        try (com.ixbetor.serialize.util.BTConstructionMode modeGuard = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // Same as clone, except that fields named in fieldsToSkip keep the values the fresh
            // BTMMate was constructed with, an empty list for the connectors.
            com.ixbetor.serialize.assembly.BTMMate retVal = new com.ixbetor.serialize.assembly.BTMMate();
            retVal.selectiveCopyData(this, fieldsToSkip);
            return retVal;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // Base fields are copied first; the cast then throws ClassCastException if otherMessage is
        // not a GBTMMate.
        super.copyData(otherMessage);
        com.ixbetor.serialize.assembly.gen.GBTMMate other = (com.ixbetor.serialize.assembly.gen.GBTMMate)otherMessage;

        // Replaces this object's connector list outright, rather than merging into it, with the
        // list cloneList produces from the source's list.
        mateConnectors_ = cloneList(other.mateConnectors_);
    }

    @Override
    protected void selectiveCopyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage, java.util.Set<String> fieldsToSkip) {
        super.selectiveCopyData(otherMessage, fieldsToSkip);
        com.ixbetor.serialize.assembly.gen.GBTMMate other = (com.ixbetor.serialize.assembly.gen.GBTMMate)otherMessage;

        // The skip set is keyed by MATECONNECTORS, the same name used for the stream field; when
        // it is present the connector list stays as this object already had it.
        if (!fieldsToSkip.contains(MATECONNECTORS)) {
            mateConnectors_ = cloneList(other.mateConnectors_);
        }
    }

    // Reads node data from the BTInputStream
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // This class's own section is read first and closed by exitClass inside
        // readDataNonpolymorphic; the base-class sections follow.
        readDataNonpolymorphic(in, this);

        // With flexible base classes the stream says which base sections it holds and in what
        // order, so each is read as its id appears; otherwise all five are read in a fixed order.
        if (in.supportsFlexibleBaseClasses())
        {
            // Remember which base classes were found so the missing ones can be initialized
            boolean bAssemblyFeature = false;
            boolean bFeature = false;
            boolean bNode = false;
            boolean bCacheableTreeNode = false;
            boolean bTreeNode = false;
            for (;;) {
                // enterClass returns 0 when no base sections remain; any other id selects the
                // matching base reader, and an id not in the switch is closed with exitClass
                // without being read, after which the loop goes on.
                int baseClass = in.enterClass();
                if (baseClass == 0) {
                    break;
                }

                switch (baseClass) {
                    case 887:
                        com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.readDataNonpolymorphic(in, this);
                        bAssemblyFeature = true;
                        break;
                    case 134:
                        com.ixbetor.serialize.bsedit.gen.GBTMFeature.readDataNonpolymorphic(in, this);
                        bFeature = true;
                        break;
                    case 19:
                        com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
                        bNode = true;
                        break;
                    case 36:
                        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        bCacheableTreeNode = true;
                        break;
                    case 20:
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                        bTreeNode = true;
                        break;
                    default:
                        in.exitClass();
                }
            }

            // Any base section that never appeared gets its defaults from initNonpolymorphic, so
            // the object is fully initialized even when the stream held only some of them; the
            // flags only gate this step.
            if (!bAssemblyFeature)
            {
                com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.initNonpolymorphic(this);
            }
            if (!bFeature)
            {
                com.ixbetor.serialize.bsedit.gen.GBTMFeature.initNonpolymorphic(this);
            }
            if (!bNode)
            {
                com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
            }
            if (!bCacheableTreeNode)
            {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!bTreeNode)
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        { // atomic inheritance
            // A stream without flexible base classes carries no ids to dispatch on, so all five
            // base sections are read unconditionally in this order.
            com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.bsedit.gen.GBTMFeature.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);

            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);

            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
    * readData helper for classes derived from this class
    */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.assembly.gen.GBTMMate obj) throws java.io.IOException {


        // enterField returns false when the field is absent; absent and empty both come back as an
        // empty list, which matches the writer leaving out an empty list except in export mode.
        if (in.enterField(MATECONNECTORS, 0, (byte) 9)) {
            int size = in.enterArray();
            // The list is presized from the array length; for a size of 3 the loop reads three
            // objects, each inside its own enterObject/exitObject pair and read through
            // readPolymorphic for BTMMateConnector.
            ArrayList<com.ixbetor.serialize.assembly.BTMMateConnector> list = new ArrayList<com.ixbetor.serialize.assembly.BTMMateConnector>(size);
            for (int i = 0; i < size; i++) {
                in.enterObject();
                list.add(in.readPolymorphic(com.ixbetor.serialize.assembly.BTMMateConnector.class, true));
                in.exitObject();
            }
            // The field is assigned only after every element has been read, so an IOException part
            // way through leaves the previous list in place.
            obj.mateConnectors_ = list;
            in.exitArray();
            in.exitField();
        }
        else
        {
            obj.mateConnectors_ = new ArrayList<com.ixbetor.serialize.assembly.BTMMateConnector>();
        }
        // Closes this class's section whether or not the field was present; readData relies on
        // this before it moves on to the base sections.
        in.exitClass();
    }

    /**
    * init helper for classes derived from this class
    */
    protected static void initNonpolymorphic(com.ixbetor.serialize.assembly.gen.GBTMMate obj) {

        // Gives the same empty-list default the constructor sets, for a reader that finds no
        // section for this class.
        obj.mateConnectors_ = new ArrayList<com.ixbetor.serialize.assembly.BTMMateConnector>();

    }

    // Writes node data to the BTOutputStream
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        // The outermost write passes polymorphic false, so no class id is entered here and the
        // final exitClass in the helper runs.
        writeDataNonpolymorphic(out, this, false);
    }


    /** Write out the data for this generated class and its superclasses */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.assembly.gen.GBTMMate obj, boolean polymorphic) throws java.io.IOException {
        // Only a polymorphic call opens its own class section, with id 64, as this method asks of
        // its own base at the end.
        if (polymorphic) {
            out.enterClass(64);
        }

        // Outside export mode an empty or null connector list is not written at all; the reader
        // turns the missing field back into an empty list, so an empty list survives the round
        // trip. In export mode the field is always written, even with zero elements.
        if (((obj.mateConnectors_ != null) && (!obj.mateConnectors_.isEmpty())) || out.isExportMode())
        {
            out.enterField(MATECONNECTORS, 0, (byte) 9);
            out.enterArray(obj.mateConnectors_.size());
            // Each connector is written inside its own object frame, matching the
            // enterObject/exitObject pair around each element on the read side.
            for(int i = 0; i < obj.mateConnectors_.size(); i++) {
                out.enterObject(true);
                out.writePolymorphic(obj.mateConnectors_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's section before any base-class data is written.
        out.exitClass();

        // The base writer is always called with polymorphic true, so it takes the polymorphic
        // branch of its own writer.
        com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.writeDataNonpolymorphic(out, obj, true);

        // Only the outermost, non-polymorphic call issues this last exitClass, after the whole
        // base chain has been written.
        if (!polymorphic) {
            out.exitClass();
        }
    }

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class's map so every inherited mapping is kept, then maps
        // mateConnectors to itself; the result is read-only, so any put on it throws
        // UnsupportedOperationException.
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.assembly.BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(com.ixbetor.serialize.assembly.gen.GBTMMate.MATECONNECTORS, com.ixbetor.serialize.assembly.gen.GBTMMate.MATECONNECTORS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }


    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference path)
    {
        // Dispatches on the reference's field index: list fields return the element at
        // getIndexInField through getBoundsChecked, the suppression state is a single child and
        // ignores the index, and any other index gives null.
        switch (path.getFieldIndex()) {
            case FIELD_INDEX_MATECONNECTORS:
                return getBoundsChecked(getMateConnectors(), path.getIndexInField());
            case 548867:
                return getBoundsChecked(getParameters(), path.getIndexInField());
            case 548872:
                return getBoundsChecked(getSubFeatures(), path.getIndexInField());
            case 548874:
                return getSuppressionState();
            case 548875:
                return getBoundsChecked(getParameterLibraries(), path.getIndexInField());
        }
        return null;
    }


    @Override
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference path, com.ixbetor.serialize.tree.BTTreeNode node)
    {
        // Replaces an existing element rather than inserting one; a node of the wrong type, an
        // index past the end or a rejected value gives false instead of an exception, and so does
        // an unknown field index.
        try {
        switch (path.getFieldIndex()) {
            case FIELD_INDEX_MATECONNECTORS: {
                getMateConnectors().set(path.getIndexInField(), (com.ixbetor.serialize.assembly.BTMMateConnector) node);
                return true;
            }
            case 548867: {
                getParameters().set(path.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMParameter) node);
                return true;
            }
            case 548872: {
                getSubFeatures().set(path.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMFeature) node);
                return true;
            }
            case 548874: {
                setSuppressionState((com.ixbetor.serialize.bsedit.BTMSuppressionState) node);
                return true;
            }
            case 548875: {
                getParameterLibraries().set(path.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMParameter) node);
                return true;
            }
        }
        }
        catch(ClassCastException|IllegalArgumentException|IndexOutOfBoundsException e)
        {
        }
        return false;
    }

    /** This method returns true if there is another element to iterate to.
     * The reference will be moved to the next referenced child.
     */
    @Override
    public boolean toNextReference(com.ixbetor.serialize.tree.BTChildReference path)
    {
        // Children are walked in the order connectors, parameters, sub-features, suppression
        // state, parameter libraries. Inside a list the index steps by one, and past the last
        // element, or from a negative index, the reference moves to index 0 of the next field
        // without checking that it has an element. With two connectors, index 0 goes to 1 and
        // index 1 goes to parameters at 0; only the last field or an unknown one returns false.
        switch (path.getFieldIndex()) {
            case FIELD_INDEX_MATECONNECTORS: {
                if (path.getIndexInField() < 0 || path.getIndexInField() + 1 >= getMateConnectors().size()) {
                    path.setFieldIndex(548867);
                    path.setIndexInField(0);
                } else {
                    path.setIndexInField(path.getIndexInField() + 1);
                }
                return true;
            }
            case 548867: {
                if (path.getIndexInField() < 0 || path.getIndexInField() + 1 >= getParameters().size()) {
                    path.setFieldIndex(548872);
                    path.setIndexInField(0);
                } else {
                    path.setIndexInField(path.getIndexInField() + 1);
                }
                return true;
            }
            case 548872: {
                if (path.getIndexInField() < 0 || path.getIndexInField() + 1 >= getSubFeatures().size()) {
                    path.setFieldIndex(548874);
                    path.setIndexInField(0);
                } else {
                    path.setIndexInField(path.getIndexInField() + 1);
                }
                return true;
            }
            case 548874: {
                // The suppression state holds one child, so the next step always moves on to
                // parameter libraries, keeping the index in field as it was (0 when reached from
                // sub-features).
                path.setFieldIndex(548875);
                return true;
            }
            case 548875: {
                // This is the last field, so at its end the reference is left unchanged and false
                // ends the walk.
                if (path.getIndexInField() < 0 || path.getIndexInField() + 1 >= getParameterLibraries().size()) {
                    return false;
                } else {
                    path.setIndexInField(path.getIndexInField() + 1);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public java.util.List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int fieldIndex) {
        // Returns the list itself for each of the four list fields, so edits through it change
        // this node; the suppression state and the scalar fields give null.
        switch (fieldIndex) {
            case FIELD_INDEX_MATECONNECTORS:
                return getMateConnectors();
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
    public java.util.List<Integer> getChildListIndices() {
        // The same four list fields in the same order as toNextReference, leaving out the single
        // suppression-state child.
        return java.util.Arrays.asList(FIELD_INDEX_MATECONNECTORS, 548867, 548872, 548875);
    }

    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices() {
        // The indices accepted by getChildField and setChildField, version first; 548874, the
        // suppression state, is here and is also reached as a child through getChild and setChild.
        return java.util.Arrays.asList(3633152, 548864, 548865, 548866, 548868, 548869, 548870, 548871, 548873, 548874);
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        // Each value is wrapped in a new holder whose type matches the field: strings, booleans,
        // the version as an integer, and the node references and suppression state as objects; any
        // other index gives null.
        com.ixbetor.serialize.tree.BTFieldValue retVal = null;
        switch (fieldIndex) {
            case 548864:
                retVal = new com.ixbetor.serialize.tree.BTFieldValueString(getFeatureType());
                return retVal;
            case 548865:
                retVal = new com.ixbetor.serialize.tree.BTFieldValueString(getFeatureId());
                return retVal;
            case 548866:
                retVal = new com.ixbetor.serialize.tree.BTFieldValueString(getName());
                return retVal;
            case 548868:
                retVal = new com.ixbetor.serialize.tree.BTFieldValueBoolean(getSuppressed());
                return retVal;
            case 548869:
                retVal = new com.ixbetor.serialize.tree.BTFieldValueString(getNamespace());
                return retVal;
            case 548870:
                retVal = new com.ixbetor.serialize.tree.BTFieldValueObject(getSuppressedParseNode());
                return retVal;
            case 548871:
                retVal = new com.ixbetor.serialize.tree.BTFieldValueObject(getNameParseNode());
                return retVal;
            case 548873:
                retVal = new com.ixbetor.serialize.tree.BTFieldValueBoolean(getReturnAfterSubfeatures());
                return retVal;
            case 548874:
                retVal = new com.ixbetor.serialize.tree.BTFieldValueObject(getSuppressionState());
                return retVal;
            case 3633152:
                retVal = new com.ixbetor.serialize.tree.BTFieldValueInteger(getVersion());
                return retVal;
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue field)
    {
        // The holder must be of the type getChildField returns for that index; a mismatch raises
        // ClassCastException, which is caught so the call returns false, and an unknown index also
        // returns false. Exceptions from the setters other than ClassCastException and
        // IllegalArgumentException still propagate.
        try
        {
            switch (fieldIndex) {
                case 548864:
                    setFeatureType(((com.ixbetor.serialize.tree.BTFieldValueString)field).getValue());
                    return true;
                case 548865:
                    setFeatureId(((com.ixbetor.serialize.tree.BTFieldValueString)field).getValue());
                    return true;
                case 548866:
                    setName(((com.ixbetor.serialize.tree.BTFieldValueString)field).getValue());
                    return true;
                case 548868:
                    setSuppressed(((com.ixbetor.serialize.tree.BTFieldValueBoolean)field).getValue());
                    return true;
                case 548869:
                    setNamespace(((com.ixbetor.serialize.tree.BTFieldValueString)field).getValue());
                    return true;
                case 548870:
                    setSuppressedParseNode(((com.ixbetor.serialize.tree.BTNodeReference)((com.ixbetor.serialize.tree.BTFieldValueObject)field).getValue()));
                    return true;
                case 548871:
                    setNameParseNode(((com.ixbetor.serialize.tree.BTNodeReference)((com.ixbetor.serialize.tree.BTFieldValueObject)field).getValue()));
                    return true;
                case 548873:
                    setReturnAfterSubfeatures(((com.ixbetor.serialize.tree.BTFieldValueBoolean)field).getValue());
                    return true;
                case 548874:
                    setSuppressionState(((com.ixbetor.serialize.bsedit.BTMSuppressionState)((com.ixbetor.serialize.tree.BTFieldValueObject)field).getValue()));
                    return true;
                case 3633152:
                    setVersion(((com.ixbetor.serialize.tree.BTFieldValueInteger)field).getValue());
                    return true;
            }
        }
        catch(ClassCastException|IllegalArgumentException e)
        {
        }
        return false;
    }

    // deepEquals compares two nodes for deep equality.
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // If this happens to be the exact same object, it will deep equal
        if (this == otherMessage)
        {
            return true;
        }
        // Check if superclass isn't deep equals
        else if (!super.deepEquals(otherMessage))
        {
            return false;
        }

        // The base comparison has to pass first; this cast then throws ClassCastException if
        // otherMessage is not a GBTMMate.
        com.ixbetor.serialize.assembly.gen.GBTMMate other = (com.ixbetor.serialize.assembly.gen.GBTMMate) otherMessage;
        // Basic list deep equals for java objects
        int myListLength = other.mateConnectors_.size();
        if (this.mateConnectors_.size() != myListLength)
        {
            return false;
        }
        for (int i = 0; i < myListLength; ++i)
        {
            com.ixbetor.serialize.assembly.BTMMateConnector thisConnector = this.mateConnectors_.get(i);
            com.ixbetor.serialize.assembly.BTMMateConnector otherConnector = other.mateConnectors_.get(i);
            if ((thisConnector != null) ? !thisConnector.deepEquals(otherConnector) : (otherConnector != null))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public int getFirstChildField() {
        // toNextReference starts its chain at this field, so traversal begins with the connectors.
        return com.ixbetor.serialize.assembly.gen.GBTMMate.FIELD_INDEX_MATECONNECTORS;
    }

    public final static int FIELD_INDEX_MATECONNECTORS = 262144;  // 0x40000, = 00000000 00000100 00000000 00000000 in binary

    /**
     * Serves as the stream field name, the selective-copy skip key and the export-name map key, so
     * changing it changes all three.
     */
    public final static String MATECONNECTORS = "mateConnectors";




    /**
     * A BTMMate that reports isUnknownClass as true; its overrides keep that type through copies
     * and restrict equality to identity.
     */
    static public final class Unknown64 extends BTMMate {
        public Unknown64() {
            super();
        }

        // Clones a node, specifically cloning any java objects or 'lists' of objects
        @Override
        public Unknown64 clone() {
            try (final com.ixbetor.serialize.util.BTConstructionMode modeGuard = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                // Builds an Unknown64 instead of the BTMMate the outer clone would produce, so the
                // copy still reports isUnknownClass.
                Unknown64 retVal = new Unknown64();
                retVal.copyData(this);
                return retVal;
            }
        }

        @Override
        public Unknown64 selectiveClone(java.util.Set<String> fieldsToSkip) {
            try (com.ixbetor.serialize.util.BTConstructionMode modeGuard = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                // Same as clone, except that fields named in fieldsToSkip keep the values a new
                // Unknown64 is constructed with.
                Unknown64 retVal = new Unknown64();
                retVal.selectiveCopyData(this, fieldsToSkip);
                return retVal;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            // Equality is by identity only, so a clone is never deepEquals to its source and two
            // separately built objects are never equal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            // Declared final, so no further subclass can report a different answer.
            return true;
        }
    }
}

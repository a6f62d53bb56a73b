package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.bsedit.gen.GBTMConstraintStatus;
import com.ixbetor.serialize.bsedit.gen.GBTMGeomStatus;
import com.ixbetor.serialize.bsedit.gen.GBTRecordPatternType;
import com.ixbetor.serialize.bsedit.gen.GBTSketchSolveStatus;
import com.ixbetor.serialize.bsparse.BTParameterExpressionErrorInfo;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.computeddata.BTManagedDataSet;
import com.ixbetor.serialize.computeddata.BTSketchComputedData;
import com.ixbetor.serialize.display.BTEntityData;
import com.ixbetor.serialize.display.BTEntityGeometry;
import com.ixbetor.serialize.display.BTManipulator;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.display.BTSketchDisplayData;
import com.ixbetor.serialize.display.BTSketchEntityFreedom;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Computed data of a sketch feature.  This includes plane matrix,
 * geometry status, constraint status, drag display data, degrees of freedom
 * and solve status.
 */
public abstract class GBTSketchComputedData extends BTFeatureComputedData {
    public static final String PLANEMATRIX = "planeMatrix";
    public static final String ENTITYSTATUS = "entityStatus";
    public static final String CONSTRAINTSTATUS = "constraintStatus";
    public static final String DRAGDISPLAYDATA = "dragDisplayData";
    public static final String DEGREESOFFREEDOM = "degreesOfFreedom";
    public static final String SOLVEWASABORTED = "solveWasAborted";
    public static final String SOLVESTATUS = "solveStatus";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Each index is 1437696, which is 351 * 4096, plus the field's stream number 0 to 6 used in
     * readDataNonpolymorphic and writeDataNonpolymorphic. For example, entityStatus is 1437696 + 1
     * = 1437697. Keep each index, the field's number in the stream calls and the class id 351 in
     * step when adding or reordering fields.
     */
    public static final int FIELD_INDEX_PLANEMATRIX = 1437696;
    public static final int FIELD_INDEX_ENTITYSTATUS = 1437697;
    public static final int FIELD_INDEX_CONSTRAINTSTATUS = 1437698;
    public static final int FIELD_INDEX_DRAGDISPLAYDATA = 1437699;
    public static final int FIELD_INDEX_DEGREESOFFREEDOM = 1437700;
    public static final int FIELD_INDEX_SOLVEWASABORTED = 1437701;
    public static final int FIELD_INDEX_SOLVESTATUS = 1437702;

    static {
        // The base class's entries come first, so they are exported too, and each field of this
        // class exports under its own name. The map is made unmodifiable because it is public.
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(GBTSketchComputedData.DRAGDISPLAYDATA, GBTSketchComputedData.DRAGDISPLAYDATA);
        m.put(GBTSketchComputedData.SOLVESTATUS, GBTSketchComputedData.SOLVESTATUS);
        m.put(GBTSketchComputedData.ENTITYSTATUS, GBTSketchComputedData.ENTITYSTATUS);
        m.put(GBTSketchComputedData.CONSTRAINTSTATUS, GBTSketchComputedData.CONSTRAINTSTATUS);
        m.put(GBTSketchComputedData.DEGREESOFFREEDOM, GBTSketchComputedData.DEGREESOFFREEDOM);
        m.put(GBTSketchComputedData.PLANEMATRIX, GBTSketchComputedData.PLANEMATRIX);
        m.put(GBTSketchComputedData.SOLVEWASABORTED, GBTSketchComputedData.SOLVEWASABORTED);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     *  The plane matrix that the sketch exists in, null otherwise
     */
    private BTBSMatrix planeMatrix_ = null;
    /**
     * A Map from entity names to the status of constraints of that entity
     */
    private Map<String, GBTMGeomStatus> entityStatus_ = new HashMap<String, GBTMGeomStatus>();
    /**
     * A Map from constraint names to the status of that constraint
     */
    private Map<String, GBTMConstraintStatus> constraintStatus_ = new HashMap<String, GBTMConstraintStatus>();
    /**
     * If dragging one or more entities in a sketch, provides the information needed to drag entities as part of a sketch
     */
    private BTSketchDisplayData dragDisplayData_ = null;
    /**
     * A Map from entity names to degrees of freedom of that entity in the sketch
     */
    private Map<String, BTSketchEntityFreedom> degreesOfFreedom_ = new HashMap<String, BTSketchEntityFreedom>();
    /**
     * True if the sketch solver was aborted during solve
     */
    private boolean solveWasAborted_ = false;
    /**
     * The status of the sketch overall as computed by the solver
     */
    private GBTSketchSolveStatus solveStatus_ = GBTSketchSolveStatus.UNKNOWN;

    /**
     * Get the plane matrix of this sketch if set.
     *
     * The plane matrix that the sketch exists in, null otherwise
     *
     * @return  The plane matrix of this sketch, or null if unset.
     */
    public BTBSMatrix getPlaneMatrix() {
        return this.planeMatrix_;
    }

    /**
     * Sets the plane matrix of this sketch.
     *
     * The plane matrix that the sketch exists in, null otherwise
     *
     * @param l  The plane matrix of this sketch.
     *
     * @return   This object, to allow for chaining of calls.
     */
    public BTSketchComputedData setPlaneMatrix( final BTBSMatrix l) {
        // Null is allowed and means no plane. Outside export mode a null matrix is left out of the
        // stream.
        this.planeMatrix_ = l;
        // The cast holds because instances are BTSketchComputedData or its subclass Unknown351.
        // Returning that type lets chained calls reach BTSketchComputedData members.
        return (BTSketchComputedData) this;
    }

    /**
     * Get the entity status of this sketch.
     *
     * A Map from entity names to the status of constraints of that entity
     *
     * @return   The entity status of this sketch, never null.
     */
    public Map<String, GBTMGeomStatus> getEntityStatus() {
        return this.entityStatus_;
    }

    /**
     * Sets the entity status of this sketch.
     *
     * A Map from entity names to the status of constraints of that entity
     *
     * @param l  The entity status of this sketch.
     *
     * @return   This object, to allow for chaining of calls.
     */
    public BTSketchComputedData setEntityStatus( final Map<String, GBTMGeomStatus> l) {
        // A null map is refused because writeDataNonpolymorphic calls size() on it in export mode
        // and deepEquals calls equals on it. The given map is kept as is, not copied, so later
        // changes by the caller show through here.
        if (l == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.entityStatus_ = l;
        return (BTSketchComputedData) this;
    }

    /**
     * Get the constraint status of this sketch.
     *
     * A Map from constraint names to the status of that constraint
     *
     * @return   The constraint status of this sketch, never null.
     */
    public Map<String, GBTMConstraintStatus> getConstraintStatus() {
        return this.constraintStatus_;
    }

    /**
     * Sets the constraint status of this sketch.
     *
     * A Map from constraint names to the status of that constraint
     *
     * @param l  The constraint status of this sketch.
     *
     * @return   This object, to allow for chaining of calls.
     */
    public BTSketchComputedData setConstraintStatus( final Map<String, GBTMConstraintStatus> l) {
        // The same null rule applies as in setEntityStatus, and the map is kept, not copied.
        if (l == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.constraintStatus_ = l;
        return (BTSketchComputedData) this;
    }

    /**
     * Get the drag display data of this sketch if set.
     *
     * If dragging one or more entities in a sketch, provides the information needed to drag entities as part of a sketch
     *
     * @return  The drag display data of this sketch, or null if unset.
     */
    public BTSketchDisplayData getDragDisplayData() {
        return this.dragDisplayData_;
    }

    /**
     * Sets the drag display data of this sketch.
     *
     * If dragging one or more entities in a sketch, provides the information needed to drag entities as part of a sketch
     *
     * @param l  The drag display data of this sketch.
     *
     * @return   This object, to allow for chaining of calls.
     */
    public BTSketchComputedData setDragDisplayData( final BTSketchDisplayData l) {
        // Null is allowed and means no drag is in progress. Outside export mode it is left out of
        // the stream.
        this.dragDisplayData_ = l;
        return (BTSketchComputedData) this;
    }

    /**
     * Get the degrees of freedom of this sketch.
     *
     * A Map from entity names to degrees of freedom of that entity in the sketch
     *
     * @return   The degrees of freedom of this sketch, never null.
     */
    public Map<String, BTSketchEntityFreedom> getDegreesOfFreedom() {
        return this.degreesOfFreedom_;
    }

    /**
     * Sets the degrees of freedom of this sketch.
     *
     * A Map from entity names to degrees of freedom of that entity in the sketch
     *
     * @param l  The degrees of freedom of this sketch.
     *
     * @return   This object, to allow for chaining of calls.
     */
    public BTSketchComputedData setDegreesOfFreedom( final Map<String, BTSketchEntityFreedom> l) {
        // A null map is refused because deepEquals calls size() on it and writeDataNonpolymorphic
        // does too in export mode. The map is kept, not copied.
        if (l == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.degreesOfFreedom_ = l;
        return (BTSketchComputedData) this;
    }

    /**
     * Get the solve was aborted of this sketch.
     *
     * True if the sketch solver was aborted during solve
     *
     * @return   The solve was aborted of this sketch.
     */
    public boolean getSolveWasAborted() {
        return this.solveWasAborted_;
    }

    /**
     * Sets the solve was aborted of this sketch.
     *
     * True if the sketch solver was aborted during solve
     *
     * @param l  The solve was aborted of this sketch.
     *
     * @return   This object, to allow for chaining of calls.
     */
    public BTSketchComputedData setSolveWasAborted( final boolean l) {
        this.solveWasAborted_ = l;
        return (BTSketchComputedData) this;
    }

    /**
     * Get the solve status of this sketch.
     *
     * The status of the sketch overall as computed by the solver
     *
     * @return   The solve status of this sketch, never null.
     */
    public GBTSketchSolveStatus getSolveStatus() {
        return this.solveStatus_;
    }

    /**
     * Sets the solve status of this sketch.
     *
     * The status of the sketch overall as computed by the solver
     *
     * @param l  The solve status of this sketch.
     *
     * @return   This object, to allow for chaining of calls.
     */
    public BTSketchComputedData setSolveStatus( final GBTSketchSolveStatus l) {
        // UNKNOWN, not null, is the unset value. It is what readDataNonpolymorphic and
        // initNonpolymorphic fall back to, and what writeDataNonpolymorphic skips outside export
        // mode.
        if (l == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.solveStatus_ = l;
        return (BTSketchComputedData) this;
    }

    /**
     * These overrides only narrow the return type to BTSketchComputedData so chains of base-class
     * setters stay typed. Storage and checks remain with the base class.
     */
    @Override
    public BTSketchComputedData setQueryEvaluationData(final Map<String, List<BTQueryData>> l) {
        super.setQueryEvaluationData(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setManipulators(final List<BTManipulator> l) {
        super.setManipulators(l);
        return (BTSketchComputedData) this;
    }

    @Override
    @Deprecated
    public BTSketchComputedData setStatusDisplayData(final List<BTEntityData> l) {
        super.setStatusDisplayData(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setStatusDisplayGeometry(final List<BTEntityGeometry> l) {
        super.setStatusDisplayGeometry(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setComputedParameters(final Map<String, BTFSValue> l) {
        super.setComputedParameters(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setRegenTime(final double l) {
        super.setRegenTime(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setParameterErrors(final Map<String, GBTErrorStringEnum> l) {
        super.setParameterErrors(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setWrittenVariables(final Map<String, BTFSValue> l) {
        super.setWrittenVariables(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setReadVariables(final Map<String, Boolean> l) {
        super.setReadVariables(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setSystemMemoryUsage(final double l) {
        super.setSystemMemoryUsage(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setParasolidMemoryUsage(final double l) {
        super.setParasolidMemoryUsage(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setTopologyChangeCount(final int[] l) {
        super.setTopologyChangeCount(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setIsSheetMetalFeature(final boolean l) {
        super.setIsSheetMetalFeature(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setOwningSheetMetalFlattenedBodyId(final String l) {
        super.setOwningSheetMetalFlattenedBodyId(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setSheetMetalModelId(final String l) {
        super.setSheetMetalModelId(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setVariableDescriptions(final Map<String, String> l) {
        super.setVariableDescriptions(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setPatternType(final GBTRecordPatternType l) {
        super.setPatternType(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setPatternDirections(final List<BTVector3d> l) {
        super.setPatternDirections(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setManagedData(final List<BTManagedDataSet> l) {
        super.setManagedData(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setParameterExpressionErrorInfo(final Map<String, BTParameterExpressionErrorInfo> l) {
        super.setParameterExpressionErrorInfo(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setDerivedFeatureNames(final Map<String, String> l) {
        super.setDerivedFeatureNames(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setHiddenParameters(final List<String> l) {
        super.setHiddenParameters(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setName(final String l) {
        super.setName(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setTooltip(final String l) {
        super.setTooltip(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setWrittenQueryVariables(final Map<String, BTFSValue> l) {
        super.setWrittenQueryVariables(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData setStatus(final BTNodeStatus l) {
        super.setStatus(l);
        return (BTSketchComputedData) this;
    }

    @Override
    public BTSketchComputedData clone() {
        // The construction mode covers both creating the object and copying into it.
        // try-with-resources closes it on exit, even when copyData throws.
        try (final BTConstructionMode scopedControl = BTConstructionMode.setSerializing()) {
            final BTSketchComputedData c = new BTSketchComputedData();
            c.copyData(this);
            return c;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage other) {
        // Base fields are copied first. The cast throws ClassCastException when other is not a
        // GBTSketchComputedData.
        super.copyData(other);
        final GBTSketchComputedData castOther = (GBTSketchComputedData) other;
        // The nested matrix is cloned, so the copy does not share it with other.
        if (castOther.planeMatrix_ != null) {
            this.planeMatrix_ = castOther.planeMatrix_.clone();
        } else {
            this.planeMatrix_ = null;
        }
        // Both enum-valued maps get new HashMaps, so later changes to one object's maps do not
        // reach the other. The enum values themselves need no copying.
        this.entityStatus_ = new HashMap<String, GBTMGeomStatus>(castOther.entityStatus_);
        this.constraintStatus_ = new HashMap<String, GBTMConstraintStatus>(castOther.constraintStatus_);
        if (castOther.dragDisplayData_ != null) {
            // The drag data is cloned rather than shared, for the same reason as the plane matrix.
            this.dragDisplayData_ = castOther.dragDisplayData_.clone();
        } else {
            this.dragDisplayData_ = null;
        }
        this.degreesOfFreedom_ = cloneMap(castOther.degreesOfFreedom_);
        this.solveWasAborted_ = castOther.solveWasAborted_;
        this.solveStatus_ = castOther.solveStatus_;
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException {
        // This class's own fields come first, ahead of any base-class section, in the same order
        // writeDataNonpolymorphic writes them.
        GBTSketchComputedData.readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean readNode = false;
            boolean readFeature = false;
            int s; 
            // Base-class sections are read in whatever order they appear, until enterClass yields
            // 0. Section 329 is read by GBTFeatureComputedData and 341 by GBTNodeComputedData. Any
            // other section is closed with exitClass without being read, so it does not stop the
            // read.
            while ((s = stream.enterClass()) != 0) {
                switch (s) {
                    case 329:
                        GBTFeatureComputedData.readDataNonpolymorphic(stream, this);
                        readFeature = true;
                        break;
                    case 341:
                        GBTNodeComputedData.readDataNonpolymorphic(stream, this);
                        readNode = true;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // A base section missing from the stream still has its fields reset to defaults, so an
            // object being re-read keeps no values from before.
            if (!readFeature) {
                GBTFeatureComputedData.initNonpolymorphic(this);
            }
            if (!readNode) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the sections have a fixed order, feature data then
            // node data, and the stream must have been written in that order.
            GBTFeatureComputedData.readDataNonpolymorphic(stream, this);
            GBTNodeComputedData.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTSketchComputedData val) throws IOException {
        int size0;
        // Name, index and type byte must match those in writeDataNonpolymorphic. A missing field
        // falls back to the same default used by the field initializer and initNonpolymorphic.
        if (stream.enterField(GBTSketchComputedData.PLANEMATRIX, 0, (byte) 11)) {
            stream.enterObject();
            val.planeMatrix_ = stream.readPolymorphic(BTBSMatrix.class, true);
            stream.exitObject();
            stream.exitField();
        } else {
            val.planeMatrix_ = null;
        }
        if (stream.enterField(GBTSketchComputedData.ENTITYSTATUS, 1, (byte) 10)) {
            // A map is stored as an array of key/value objects. A size of zero yields an empty
            // map, and a repeated key keeps the last value read.
            size0 = stream.enterArray();
            final Map<String, GBTMGeomStatus> targ = new HashMap<String, GBTMGeomStatus>();
            for (int i = 0; i < size0; ++i) {
                stream.enterObject();
                String key;
                stream.enterField("key", -1, (byte) -1);
                key = stream.readString();
                stream.exitField();
                GBTMGeomStatus value;
                stream.enterField("value", -1, (byte) -1);
                value = stream.readEnum(GBTMGeomStatus.values(), GBTMGeomStatus.UNKNOWN, false);
                stream.exitField();
                stream.exitObject();
                targ.put(key, value);
            }
            // A fresh map replaces the old one, so reading into a reused object never mixes in
            // stale entries.
            val.entityStatus_ = targ;
            stream.exitArray();
            stream.exitField();
        } else {
            val.entityStatus_ = new HashMap<String, GBTMGeomStatus>();
        }
        if (stream.enterField(GBTSketchComputedData.CONSTRAINTSTATUS, 2, (byte) 10)) {
            size0 = stream.enterArray();
            final Map<String, GBTMConstraintStatus> targ2 = new HashMap<String, GBTMConstraintStatus>();
            for (int i2 = 0; i2 < size0; ++i2) {
                stream.enterObject();
                String key2;
                stream.enterField("key", -1, (byte) -1);
                key2 = stream.readString();
                stream.exitField();
                GBTMConstraintStatus value2;
                stream.enterField("value", -1, (byte) -1);
                value2 = stream.readEnum(GBTMConstraintStatus.values(), GBTMConstraintStatus.UNKNOWN, false);
                stream.exitField();
                stream.exitObject();
                targ2.put(key2, value2);
            }
            val.constraintStatus_ = targ2;
            stream.exitArray();
            stream.exitField();
        } else {
            val.constraintStatus_ = new HashMap<String, GBTMConstraintStatus>();
        }
        if (stream.enterField(GBTSketchComputedData.DRAGDISPLAYDATA, 3, (byte) 11)) {
            stream.enterObject();
            val.dragDisplayData_ = stream.readPolymorphic(BTSketchDisplayData.class, true);
            stream.exitObject();
            stream.exitField();
        } else {
            val.dragDisplayData_ = null;
        }
        if (stream.enterField(GBTSketchComputedData.DEGREESOFFREEDOM, 4, (byte) 10)) {
            size0 = stream.enterArray();
            final Map<String, BTSketchEntityFreedom> targ3 = new HashMap<String, BTSketchEntityFreedom>();
            for (int i3 = 0; i3 < size0; ++i3) {
                stream.enterObject();
                String key3;
                stream.enterField("key", -1, (byte) -1);
                key3 = stream.readString();
                stream.exitField();
                BTSketchEntityFreedom value3;
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                value3 = stream.readPolymorphic(BTSketchEntityFreedom.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                targ3.put(key3, value3);
            }
            val.degreesOfFreedom_ = targ3;
            stream.exitArray();
            stream.exitField();
        } else {
            val.degreesOfFreedom_ = new HashMap<String, BTSketchEntityFreedom>();
        }
        if (stream.enterField(GBTSketchComputedData.SOLVEWASABORTED, 5, (byte) 0)) {
            val.solveWasAborted_ = stream.readBoolean();
            stream.exitField();
        } else {
            val.solveWasAborted_ = false;
        }
        if (stream.enterField(GBTSketchComputedData.SOLVESTATUS, 6, (byte) 3)) {
            val.solveStatus_ = stream.readEnum(GBTSketchSolveStatus.values(), GBTSketchSolveStatus.UNKNOWN, false);
            stream.exitField();
        } else {
            val.solveStatus_ = GBTSketchSolveStatus.UNKNOWN;
        }
        // This ends this class's section before readData looks for base-class sections.
        stream.exitClass();
    }

    /**
     * These are the same defaults as the field initializers and the missing-field branches of
     * readDataNonpolymorphic. Keep all three in step.
     */
    protected static void initNonpolymorphic(final GBTSketchComputedData dest) {
        dest.planeMatrix_ = null;
        dest.entityStatus_ = new HashMap<String, GBTMGeomStatus>();
        dest.constraintStatus_ = new HashMap<String, GBTMConstraintStatus>();
        dest.dragDisplayData_ = null;
        dest.degreesOfFreedom_ = new HashMap<String, BTSketchEntityFreedom>();
        dest.solveWasAborted_ = false;
        dest.solveStatus_ = GBTSketchSolveStatus.UNKNOWN;
    }

    @Override
    public void writeData(final BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTSketchComputedData val,
           final boolean writeClassId) throws IOException {
        if (writeClassId) {
            // The class id 351 is written only when the caller asks for it. writeData passes
            // false.
            stream.enterClass(351);
        }
        // A field holding its default (null, empty map, false or UNKNOWN) is left out of the
        // stream. readDataNonpolymorphic restores exactly that default when the field is missing,
        // so the round trip keeps the value. Export mode writes every field regardless.
        if (val.planeMatrix_ != null || stream.isExportMode()) {
            stream.enterField("planeMatrix", 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(val.planeMatrix_);
            stream.exitObject();
            stream.exitField();
        }
        if (val.entityStatus_ != null && !val.entityStatus_.isEmpty() || stream.isExportMode()) {
            stream.enterField("entityStatus", 1, (byte) 10);
            // In export mode this runs even for an empty map, and the size() call here is one
            // reason the setters refuse a null map.
            stream.enterArray(val.entityStatus_.size());
            for (final Map.Entry<String, GBTMGeomStatus> targ : val.entityStatus_.entrySet()) {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(targ.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.writeEnum(targ.getValue());
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (val.constraintStatus_ != null && !val.constraintStatus_.isEmpty() || stream.isExportMode()) {
            stream.enterField("constraintStatus", 2, (byte) 10);
            stream.enterArray(val.constraintStatus_.size());
            for (final Map.Entry<String, GBTMConstraintStatus> targ2 : val.constraintStatus_.entrySet()) {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(targ2.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.writeEnum(targ2.getValue());
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (val.dragDisplayData_ != null || stream.isExportMode()) {
            stream.enterField("dragDisplayData", 3, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(val.dragDisplayData_);
            stream.exitObject();
            stream.exitField();
        }
        if (val.degreesOfFreedom_ != null && !val.degreesOfFreedom_.isEmpty() || stream.isExportMode()) {
            stream.enterField("degreesOfFreedom", 4, (byte) 10);
            stream.enterArray(val.degreesOfFreedom_.size());
            for (final Map.Entry<String, BTSketchEntityFreedom> targ3 : val.degreesOfFreedom_.entrySet()) {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(targ3.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject(true);
                stream.writePolymorphic(targ3.getValue());
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (val.solveWasAborted_ || stream.isExportMode()) {
            stream.enterField("solveWasAborted", 5, (byte) 0);
            stream.writeBoolean(val.solveWasAborted_);
            stream.exitField();
        }
        if (val.solveStatus_ != GBTSketchSolveStatus.UNKNOWN || stream.isExportMode()) {
            stream.enterField("solveStatus", 6, (byte) 3);
            stream.writeEnum(val.solveStatus_);
            stream.exitField();
        }
        // This closes this class's own section. The base section follows and is written with its
        // class id, which the flexible-base loop in readData switches on.
        stream.exitClass();
        GBTFeatureComputedData.writeDataNonpolymorphic(stream, val, true);
        if (!writeClassId) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage o) {
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;
        final GBTSketchComputedData val = (GBTSketchComputedData) o;
        // Two null matrices are equal. A null on only one side makes the objects unequal.
        if (this.planeMatrix_ == null) {
            if (val.planeMatrix_ != null)
            return false;
        } else if (!this.planeMatrix_.deepEquals(val.planeMatrix_)) {
            return false;
        }
        // Maps with enum values can be compared with plain equals.
        if (!this.entityStatus_.equals(val.entityStatus_)) {
            return false;
        }
        if (!this.constraintStatus_.equals(val.constraintStatus_)) {
            return false;
        }
        if (this.dragDisplayData_ == null) {
            if (val.dragDisplayData_ != null)
            return false;
        } else if (!this.dragDisplayData_.deepEquals(val.dragDisplayData_)) {
            return false;
        }
        // Equal sizes plus every key of val being present in this means both maps have the same
        // key set. Values are objects, so they are compared with deepEquals rather than equals.
        if (this.degreesOfFreedom_.size() != val.degreesOfFreedom_.size()) return false;
        for (final String k : val.degreesOfFreedom_.keySet()) {
            if (!this.degreesOfFreedom_.containsKey(k)) return false;
            if (this.degreesOfFreedom_.get(k) == null) {
                if (val.degreesOfFreedom_.get(k) != null) return false;
            } else if (!this.degreesOfFreedom_.get(k).deepEquals(val.degreesOfFreedom_.get(k))) return false;
        }
        if (this.solveWasAborted_ != val.solveWasAborted_) {
            return false;
        }
        if (this.solveStatus_ != val.solveStatus_) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Only the two nullable nested objects are descended into, and only when they are set.
        if( getPlaneMatrix() != null) {
            getPlaneMatrix().verifyNoNullsInCollections();
        }
        if( getDragDisplayData() != null) {
            getDragDisplayData().verifyNoNullsInCollections();
        }
    }

    /**
     * This is a BTSketchComputedData whose isUnknownClass() returns true.
     */
    public static final class Unknown351 extends BTSketchComputedData {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * clone is overridden so that a copy is again an Unknown351 and keeps the unknown flag.
         */
        @Override
        public Unknown351 clone() {
            try (final BTConstructionMode scopedControl = BTConstructionMode.setSerializing()) {
                final Unknown351 c = new Unknown351();
                c.copyData(this);
                return c;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage o) {
        // An instance is equal only to itself. Two distinct instances never compare equal, even
        // when they hold the same data.
        return this == o;
        }
    }
}

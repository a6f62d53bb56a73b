/*
 * Holds the curvature data of one edge as ten fields: point lists, normals, curvature lists, an
 * owner id, inflection points and tangents, a minimum radius and an optional matrix. It copies,
 * reads, writes and compares them through the message stream framework. readDataNonpolymorphic and
 * writeDataNonpolymorphic walk the fields in the same order with the same names and numbers 0 to
 * 9. Fields left at their default are skipped on write outside export mode and reset to that
 * default on read, so a round trip keeps them. Getters and setters share the live lists with
 * callers rather than copying them.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base that keeps the field storage and serialization. Each setter and clone casts or
 * builds com.ixbetor.serialize.display.BTEdgeCurvatureData, so every instance in use is expected
 * to be that type or one of its subclasses.
 */
public abstract class GBTEdgeCurvatureData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    public static final int OVERSAMPLING_SCALE = 3;
    /**
     * Each index minus FIELD_INDEX_POSITIONS gives the small number passed to enterField for that
     * field; for example FIELD_INDEX_CURVATURES is 6635522, and 6635522 - 6635520 = 2, the number
     * used with "curvatures".
     */
    public static final int FIELD_INDEX_COORDINATESYSTEMOFCURVATURECIRCLE = 6635527;
    public static final int FIELD_INDEX_CURVATURES = 6635522;
    public static final int FIELD_INDEX_INFLECTIONPOINTPOSITIONS = 6635524;
    public static final int FIELD_INDEX_MAXCURVATURES = 6635529;
    public static final int FIELD_INDEX_MINCURVATURES = 6635528;
    public static final int FIELD_INDEX_MINIMUMRADIUSOFCURVATURE = 6635526;
    public static final int FIELD_INDEX_NORMALS = 6635521;
    public static final int FIELD_INDEX_OWNERFLATTENEDBODYID = 6635523;
    public static final int FIELD_INDEX_POSITIONS = 6635520;
    public static final int FIELD_INDEX_TANGENTSATINFLECTIONPOINTS = 6635525;
    /**
     * These strings match the field names passed to enterField in the reader and writer and the
     * keys of FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String COORDINATESYSTEMOFCURVATURECIRCLE = "coordinateSystemOfCurvatureCircle";
    public static final String CURVATURES = "curvatures";
    public static final String INFLECTIONPOINTPOSITIONS = "inflectionPointPositions";
    public static final String MAXCURVATURES = "maxCurvatures";
    public static final String MINCURVATURES = "minCurvatures";
    public static final String MINIMUMRADIUSOFCURVATURE = "minimumRadiusOfCurvature";
    public static final String NORMALS = "normals";
    public static final String OWNERFLATTENEDBODYID = "ownerFlattenedBodyId";
    public static final String POSITIONS = "positions";
    public static final String TANGENTSATINFLECTIONPOINTS = "tangentsAtInflectionPoints";

    /**
     * Maps each field name to the name used on export; every entry added here maps a name to
     * itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {

        /* Static initializer for FIELD_NAMES_TO_EXPORT_FIELD_NAMES mapping */
        Map<String, String> mapGEN = new HashMap<String, String>();
        // The parent's entries are copied first so the puts below win on any shared key.
        mapGEN.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapGEN.put("ownerFlattenedBodyId", "ownerFlattenedBodyId");
        mapGEN.put("minimumRadiusOfCurvature", "minimumRadiusOfCurvature");
        mapGEN.put("curvatures", "curvatures");
        mapGEN.put("coordinateSystemOfCurvatureCircle", "coordinateSystemOfCurvatureCircle");
        mapGEN.put("minCurvatures", "minCurvatures");
        mapGEN.put("maxCurvatures", "maxCurvatures");
        mapGEN.put("positions", "positions");
        mapGEN.put("tangentsAtInflectionPoints", "tangentsAtInflectionPoints");
        mapGEN.put("normals", "normals");
        mapGEN.put("inflectionPointPositions", "inflectionPointPositions");
        // Wrapped read-only so callers cannot change the shared static mapping.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapGEN);
    }

    /**
     * Stands in for class id 1620, the id writeDataNonpolymorphic opens when called from a
     * subclass. It reports itself as unknown and counts as equal only to the same instance.
     */
    public static final class Unknown1620 extends com.ixbetor.serialize.display.BTEdgeCurvatureData {
        @Override
        public Unknown1620 clone() {
            // The construction mode object is closed when the try block exits, including when
            // copyData throws.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1620 retval = new Unknown1620();
                retval.copyData(this);
                return retval;
            }
        }

        /**
         * Always true, letting callers tell this placeholder apart from a known class.
         */
        @Override
        public final boolean isUnknownClass() { return true; }

        /**
         * Identity only: two separate Unknown1620 objects holding the same data still compare
         * unequal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage msg) {
            return this == msg;
        }
    }

    /**
     * Every list starts empty and the string starts as "", the same values initNonpolymorphic and
     * the reader use when a field is absent, so a fresh object and one read from an empty stream
     * agree.
     */
    private List<com.ixbetor.serialize.math.BTVector3d> positions_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
    private List<com.ixbetor.serialize.math.BTVector3d> normals_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
    private List<Double> curvatures_ = new ArrayList<Double>();
    private String ownerFlattenedBodyId_ = "";
    private List<com.ixbetor.serialize.math.BTVector3d> inflectionPointPositions_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
    private List<com.ixbetor.serialize.math.BTVector3d> tangentsAtInflectionPoints_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
    private double minimumRadiusOfCurvature_ = 0;
    /**
     * The only field allowed to be null; null means the matrix is absent and is skipped on write
     * outside export mode.
     */
    private com.ixbetor.serialize.math.BTBSMatrix coordinateSystemOfCurvatureCircle_ = null;
    private List<Double> minCurvatures_ = new ArrayList<Double>();
    private List<Double> maxCurvatures_ = new ArrayList<Double>();


    /**
     * Returns the stored list itself, so adding to or removing from it changes this message
     * directly.
     */
    public List<com.ixbetor.serialize.math.BTVector3d> getPositions()
    {
        return positions_;
    }

    /**
     * Rejects null so the list fields stay non-null, which writeDataNonpolymorphic and deepEquals
     * rely on when they call size(). The list is stored as given, not copied, so later changes by
     * the caller show up here. The cast lets calls chain on the concrete type and throws
     * ClassCastException if the instance is not a BTEdgeCurvatureData.
     */
    public com.ixbetor.serialize.display.BTEdgeCurvatureData setPositions(List<com.ixbetor.serialize.math.BTVector3d> arg)
    {
        if (arg == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        positions_ = arg;
        return (com.ixbetor.serialize.display.BTEdgeCurvatureData) this;
    }

    public List<com.ixbetor.serialize.math.BTVector3d> getNormals()
    {
        return normals_;
    }

    public com.ixbetor.serialize.display.BTEdgeCurvatureData setNormals(List<com.ixbetor.serialize.math.BTVector3d> arg)
    {
        if (arg == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        normals_ = arg;
        return (com.ixbetor.serialize.display.BTEdgeCurvatureData) this;
    }

    public List<Double> getCurvatures()
    {
        return curvatures_;
    }

    public com.ixbetor.serialize.display.BTEdgeCurvatureData setCurvatures(List<Double> arg)
    {
        if (arg == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        curvatures_ = arg;
        return (com.ixbetor.serialize.display.BTEdgeCurvatureData) this;
    }

    public String getOwnerFlattenedBodyId()
    {
        return ownerFlattenedBodyId_;
    }

    /**
     * Null is rejected, but "" is allowed; an empty id is the default and is omitted on write
     * outside export mode.
     */
    public com.ixbetor.serialize.display.BTEdgeCurvatureData setOwnerFlattenedBodyId(String arg)
    {
        if (arg == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        ownerFlattenedBodyId_ = arg;
        return (com.ixbetor.serialize.display.BTEdgeCurvatureData) this;
    }

    public List<com.ixbetor.serialize.math.BTVector3d> getInflectionPointPositions()
    {
        return inflectionPointPositions_;
    }

    public com.ixbetor.serialize.display.BTEdgeCurvatureData setInflectionPointPositions(List<com.ixbetor.serialize.math.BTVector3d> arg)
    {
        if (arg == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inflectionPointPositions_ = arg;
        return (com.ixbetor.serialize.display.BTEdgeCurvatureData) this;
    }

    public List<com.ixbetor.serialize.math.BTVector3d> getTangentsAtInflectionPoints()
    {
        return tangentsAtInflectionPoints_;
    }

    public com.ixbetor.serialize.display.BTEdgeCurvatureData setTangentsAtInflectionPoints(List<com.ixbetor.serialize.math.BTVector3d> arg)
    {
        if (arg == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        tangentsAtInflectionPoints_ = arg;
        return (com.ixbetor.serialize.display.BTEdgeCurvatureData) this;
    }

    public double getMinimumRadiusOfCurvature()
    {
        return minimumRadiusOfCurvature_;
    }

    /**
     * No range check: negative, infinite or NaN values are stored and written as given.
     */
    public com.ixbetor.serialize.display.BTEdgeCurvatureData setMinimumRadiusOfCurvature(double arg)
    {
        minimumRadiusOfCurvature_ = arg;
        return (com.ixbetor.serialize.display.BTEdgeCurvatureData) this;
    }

    public com.ixbetor.serialize.math.BTBSMatrix getCoordinateSystemOfCurvatureCircle()
    {
        return coordinateSystemOfCurvatureCircle_;
    }

    /**
     * Unlike the list setters, null is accepted here and clears the matrix.
     */
    public com.ixbetor.serialize.display.BTEdgeCurvatureData setCoordinateSystemOfCurvatureCircle(com.ixbetor.serialize.math.BTBSMatrix arg)
    {
        coordinateSystemOfCurvatureCircle_ = arg;
        return (com.ixbetor.serialize.display.BTEdgeCurvatureData) this;
    }

    public List<Double> getMinCurvatures()
    {
        return minCurvatures_;
    }

    public com.ixbetor.serialize.display.BTEdgeCurvatureData setMinCurvatures(List<Double> arg)
    {
        if (arg == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        minCurvatures_ = arg;
        return (com.ixbetor.serialize.display.BTEdgeCurvatureData) this;
    }

    public List<Double> getMaxCurvatures()
    {
        return maxCurvatures_;
    }

    public com.ixbetor.serialize.display.BTEdgeCurvatureData setMaxCurvatures(List<Double> arg)
    {
        if (arg == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        maxCurvatures_ = arg;
        return (com.ixbetor.serialize.display.BTEdgeCurvatureData) this;
    }

    /**
     * Builds a new BTEdgeCurvatureData and fills it through copyData, so the copy has the concrete
     * type even when called on a subclass instance.
     */
    @Override
    public com.ixbetor.serialize.display.BTEdgeCurvatureData clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.display.BTEdgeCurvatureData newObject = new com.ixbetor.serialize.display.BTEdgeCurvatureData();
            newObject.copyData(this);
            return newObject;
        }
    }

    /**
     * Replaces every field of this object with data from message, so nothing set earlier survives
     * the call.
     */
    @Override
    public void copyData(BTSerializableMessage message)
    {
        // The cast throws ClassCastException if message is not a GBTEdgeCurvatureData.
        final GBTEdgeCurvatureData src = (GBTEdgeCurvatureData) message;
        // The vector lists go through cloneList, while the Double lists below get a new ArrayList
        // holding the same immutable Double values; either way this object no longer shares a list
        // with src.
        positions_ = cloneList(src.positions_);
        normals_ = cloneList(src.normals_);
        curvatures_ = new ArrayList<Double>(src.curvatures_);
        // Strings are immutable, so sharing the reference is enough.
        ownerFlattenedBodyId_ = src.ownerFlattenedBodyId_;
        inflectionPointPositions_ = cloneList(src.inflectionPointPositions_);
        tangentsAtInflectionPoints_ = cloneList(src.tangentsAtInflectionPoints_);
        minimumRadiusOfCurvature_ = src.minimumRadiusOfCurvature_;
        // The matrix is cloned when present so later changes to src's matrix do not reach this
        // copy; null stays null.
        if (src.coordinateSystemOfCurvatureCircle_ != null)
        {
            coordinateSystemOfCurvatureCircle_ = src.coordinateSystemOfCurvatureCircle_.clone();
        }
        else
        {
            coordinateSystemOfCurvatureCircle_ = null;
        }
        minCurvatures_ = new ArrayList<Double>(src.minCurvatures_);
        maxCurvatures_ = new ArrayList<Double>(src.maxCurvatures_);
    }

    /**
     * Reads this class's fields, and readDataNonpolymorphic also closes the class scope with
     * exitClass.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        // If the file uses flexible base classes skip over additional base
        // classes we don't know
        if (in.supportsFlexibleBaseClasses() )
            while ( in.enterClass() != 0 )
                in.exitClass();
    }

    /**
     * Resets every field to the same default the reader assigns when a field is missing.
     */
    protected static void initNonpolymorphic(GBTEdgeCurvatureData instance)
    {
        instance.positions_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        instance.normals_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        instance.curvatures_ = new ArrayList<Double>();
        instance.ownerFlattenedBodyId_ = "";
        instance.inflectionPointPositions_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        instance.tangentsAtInflectionPoints_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        instance.minimumRadiusOfCurvature_ = 0;
        instance.coordinateSystemOfCurvatureCircle_ = null;
        instance.minCurvatures_ = new ArrayList<Double>();
        instance.maxCurvatures_ = new ArrayList<Double>();
    }

    /**
     * Reads fields 0 to 9 in the same order writeDataNonpolymorphic writes them. Each enterField
     * gets the name, number and type code the writer used for that field, and a field that is not
     * found gets its default instead of keeping an old value. For example, a stream holding only
     * "curvatures" leaves positions_ empty, ownerFlattenedBodyId_ "" and the matrix null.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTEdgeCurvatureData msg) throws IOException
    {
        if (in.enterField("positions", 0, (byte) 9))
        {
            // enterArray returns the element count, used both to size the temporary list and to
            // bound the loop.
            final int positionsSize = in.enterArray();
            ArrayList<com.ixbetor.serialize.math.BTVector3d> tmpContainer = new ArrayList<com.ixbetor.serialize.math.BTVector3d>(positionsSize);            for ( int index26 = 0; index26 < positionsSize; ++index26)
            {
                // Each vector sits in its own object scope, which must be entered before
                // readPolymorphic and exited after it, matching enterObject and exitObject in the
                // writer.
                in.enterObject();
                final com.ixbetor.serialize.math.BTVector3d elem = in.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
                in.exitObject();
                tmpContainer.add(elem);
            }
            
            // The field is replaced only after the whole array is read, so an IOException partway
            // through leaves the old list in place.
            msg.positions_ = tmpContainer;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // A missing field resets the list rather than keeping data from an earlier read into
            // the same object.
            msg.positions_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        }

        if (in.enterField("normals", 1, (byte) 9))
        {
            final int normalsSize = in.enterArray();
            ArrayList<com.ixbetor.serialize.math.BTVector3d> tmpContainer = new ArrayList<com.ixbetor.serialize.math.BTVector3d>(normalsSize);            for ( int index27 = 0; index27 < normalsSize; ++index27)
            {
                in.enterObject();
                final com.ixbetor.serialize.math.BTVector3d elem = in.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
                in.exitObject();
                tmpContainer.add(elem);
            }
            
            msg.normals_ = tmpContainer;
            in.exitArray();
            in.exitField();
        }
        else
        {
            msg.normals_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        }

        if (in.enterField("curvatures", 2, (byte) 9))
        {
            final int curvaturesSize = in.enterArray();
            ArrayList<Double> tmpContainer = new ArrayList<Double>(curvaturesSize);            for ( int index28 = 0; index28 < curvaturesSize; ++index28)
            {
                // Doubles are read with no per-element object scope, matching writeDouble in the
                // writer; each value is boxed as it is added.
                final double elem = in.readDouble();
                tmpContainer.add(elem);
            }
            
            msg.curvatures_ = tmpContainer;
            in.exitArray();
            in.exitField();
        }
        else
        {
            msg.curvatures_ = new ArrayList<Double>();
        }

        // A missing id reads back as "", the value the writer omits outside export mode.
        if (in.enterField("ownerFlattenedBodyId", 3, (byte) 7))
        {
            msg.ownerFlattenedBodyId_ = in.readString();
            in.exitField();
        }
        else
        {
            msg.ownerFlattenedBodyId_ = "";
        }

        if (in.enterField("inflectionPointPositions", 4, (byte) 9))
        {
            final int inflectionPointPositionsSize = in.enterArray();
            ArrayList<com.ixbetor.serialize.math.BTVector3d> tmpContainer = new ArrayList<com.ixbetor.serialize.math.BTVector3d>(inflectionPointPositionsSize);            for ( int index29 = 0; index29 < inflectionPointPositionsSize; ++index29)
            {
                in.enterObject();
                final com.ixbetor.serialize.math.BTVector3d elem = in.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
                in.exitObject();
                tmpContainer.add(elem);
            }
            
            msg.inflectionPointPositions_ = tmpContainer;
            in.exitArray();
            in.exitField();
        }
        else
        {
            msg.inflectionPointPositions_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        }

        if (in.enterField("tangentsAtInflectionPoints", 5, (byte) 9))
        {
            final int tangentsAtInflectionPointsSize = in.enterArray();
            ArrayList<com.ixbetor.serialize.math.BTVector3d> tmpContainer = new ArrayList<com.ixbetor.serialize.math.BTVector3d>(tangentsAtInflectionPointsSize);            for ( int index30 = 0; index30 < tangentsAtInflectionPointsSize; ++index30)
            {
                in.enterObject();
                final com.ixbetor.serialize.math.BTVector3d elem = in.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
                in.exitObject();
                tmpContainer.add(elem);
            }
            
            msg.tangentsAtInflectionPoints_ = tmpContainer;
            in.exitArray();
            in.exitField();
        }
        else
        {
            msg.tangentsAtInflectionPoints_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        }

        // A missing radius reads back as 0.
        if (in.enterField("minimumRadiusOfCurvature", 6, (byte) 5))
        {
            msg.minimumRadiusOfCurvature_ = in.readDouble();
            in.exitField();
        }
        else
        {
            msg.minimumRadiusOfCurvature_ = 0;
        }

        // The matrix is read inside its own object scope; a missing field makes it null.
        if (in.enterField("coordinateSystemOfCurvatureCircle", 7, (byte) 11))
        {
            in.enterObject();
            msg.coordinateSystemOfCurvatureCircle_ = in.readPolymorphic(com.ixbetor.serialize.math.BTBSMatrix.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            msg.coordinateSystemOfCurvatureCircle_ = null;
        }

        if (in.enterField("minCurvatures", 8, (byte) 9))
        {
            final int minCurvaturesSize = in.enterArray();
            ArrayList<Double> tmpContainer = new ArrayList<Double>(minCurvaturesSize);            for ( int index31 = 0; index31 < minCurvaturesSize; ++index31)
            {
                final double elem = in.readDouble();
                tmpContainer.add(elem);
            }
            
            msg.minCurvatures_ = tmpContainer;
            in.exitArray();
            in.exitField();
        }
        else
        {
            msg.minCurvatures_ = new ArrayList<Double>();
        }

        if (in.enterField("maxCurvatures", 9, (byte) 9))
        {
            final int maxCurvaturesSize = in.enterArray();
            ArrayList<Double> tmpContainer = new ArrayList<Double>(maxCurvaturesSize);            for ( int index32 = 0; index32 < maxCurvaturesSize; ++index32)
            {
                final double elem = in.readDouble();
                tmpContainer.add(elem);
            }
            
            msg.maxCurvatures_ = tmpContainer;
            in.exitArray();
            in.exitField();
        }
        else
        {
            msg.maxCurvatures_ = new ArrayList<Double>();
        }
        // Closes the class scope; readData relies on this before skipping any extra base classes.
        in.exitClass();
    }

    /**
     * Passes calledFromSubclass as false, so no class scope for id 1620 is opened but two are
     * closed at the end.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes fields 0 to 9 in the order the reader expects. Outside export mode a field is written
     * only when it differs from its default (non-empty list, non-empty string, non-null matrix,
     * radius unequal to DOUBLE_PLUS_ZERO); in export mode every field is written.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTEdgeCurvatureData msg, boolean calledFromSubclass) throws IOException
    {
        // A subclass caller gets this class's fields wrapped in a class scope with id 1620.
        if (calledFromSubclass)
        {
            out.enterClass(1620);
        }
        // The null check short-circuits for the default case; in export mode the size() call below
        // needs a non-null list, which the setters and reader ensure.
        if ((msg.positions_ != null && !msg.positions_.isEmpty()) || out.isExportMode())
        {
            out.enterField("positions", 0, (byte) 9);
            // The element count is written before the elements so the reader can size its list
            // from enterArray.
            out.enterArray(msg.positions_.size());
            for ( int index18 = 0; index18 < msg.positions_.size(); ++index18)
            {
                // Each vector is wrapped in its own object scope, matching enterObject and
                // exitObject on the read side.
                out.enterObject(true);
                out.writePolymorphic(msg.positions_.get(index18));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        if ((msg.normals_ != null && !msg.normals_.isEmpty()) || out.isExportMode())
        {
            out.enterField("normals", 1, (byte) 9);
            out.enterArray(msg.normals_.size());
            for ( int index19 = 0; index19 < msg.normals_.size(); ++index19)
            {
                out.enterObject(true);
                out.writePolymorphic(msg.normals_.get(index19));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        if ((msg.curvatures_ != null && !msg.curvatures_.isEmpty()) || out.isExportMode())
        {
            out.enterField("curvatures", 2, (byte) 9);
            out.enterArray(msg.curvatures_.size());
            for ( int index20 = 0; index20 < msg.curvatures_.size(); ++index20)
            {
                // Each Double is unboxed for writeDouble, so a null element throws
                // NullPointerException here.
                out.writeDouble(msg.curvatures_.get(index20));
            }
            out.exitArray();
            out.exitField();
        }

        // "" is the default id; for example an id of "" is left out outside export mode and comes
        // back as "" from the reader's default branch.
        if (!"".equals(msg.ownerFlattenedBodyId_) || out.isExportMode())
        {
            out.enterField("ownerFlattenedBodyId", 3, (byte) 7);
            out.writeString(msg.ownerFlattenedBodyId_);
            out.exitField();
        }

        if ((msg.inflectionPointPositions_ != null && !msg.inflectionPointPositions_.isEmpty()) || out.isExportMode())
        {
            out.enterField("inflectionPointPositions", 4, (byte) 9);
            out.enterArray(msg.inflectionPointPositions_.size());
            for ( int index21 = 0; index21 < msg.inflectionPointPositions_.size(); ++index21)
            {
                out.enterObject(true);
                out.writePolymorphic(msg.inflectionPointPositions_.get(index21));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        if ((msg.tangentsAtInflectionPoints_ != null && !msg.tangentsAtInflectionPoints_.isEmpty()) || out.isExportMode())
        {
            out.enterField("tangentsAtInflectionPoints", 5, (byte) 9);
            out.enterArray(msg.tangentsAtInflectionPoints_.size());
            for ( int index22 = 0; index22 < msg.tangentsAtInflectionPoints_.size(); ++index22)
            {
                out.enterObject(true);
                out.writePolymorphic(msg.tangentsAtInflectionPoints_.get(index22));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        // The boxed radius is compared against DOUBLE_PLUS_ZERO; a value equal to it is skipped
        // outside export mode and reads back as 0 through the reader's default branch.
        if ( !DOUBLE_PLUS_ZERO.equals(msg.minimumRadiusOfCurvature_) || out.isExportMode())
        {
            out.enterField("minimumRadiusOfCurvature", 6, (byte) 5);
            out.writeDouble(msg.minimumRadiusOfCurvature_);
            out.exitField();
        }

        // A null matrix is omitted outside export mode, and the reader turns a missing field back
        // into null.
        if (msg.coordinateSystemOfCurvatureCircle_ != null || out.isExportMode())
        {
            out.enterField("coordinateSystemOfCurvatureCircle", 7, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.coordinateSystemOfCurvatureCircle_);
            out.exitObject();
            out.exitField();
        }

        if ((msg.minCurvatures_ != null && !msg.minCurvatures_.isEmpty()) || out.isExportMode())
        {
            out.enterField("minCurvatures", 8, (byte) 9);
            out.enterArray(msg.minCurvatures_.size());
            for ( int index23 = 0; index23 < msg.minCurvatures_.size(); ++index23)
            {
                out.writeDouble(msg.minCurvatures_.get(index23));
            }
            out.exitArray();
            out.exitField();
        }

        if ((msg.maxCurvatures_ != null && !msg.maxCurvatures_.isEmpty()) || out.isExportMode())
        {
            out.enterField("maxCurvatures", 9, (byte) 9);
            out.enterArray(msg.maxCurvatures_.size());
            for ( int index24 = 0; index24 < msg.maxCurvatures_.size(); ++index24)
            {
                out.writeDouble(msg.maxCurvatures_.get(index24));
            }
            out.exitArray();
            out.exitField();
        }
        // This closes the class scope for these fields; a second exitClass follows only when
        // calledFromSubclass is false, so a direct call ends with two exitClass calls and a
        // subclass call with one after its single enterClass.
        out.exitClass();
        if (!calledFromSubclass)
        {
            out.exitClass();
        }
    }

    /**
     * Compares field by field and stops at the first difference; lists must match in length and
     * order.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        // Identity returns true before any field is checked, so an object always equals itself
        // even when its radius is NaN.
        if (this == message)
        {
            return true;
        }
        // The parent comparison runs before the cast below and decides equality for anything it
        // rejects.
        if (!super.deepEquals(message))
        {
            return false;
        }
        // Past the parent check message is assumed to be a GBTEdgeCurvatureData; the cast throws
        // ClassCastException otherwise.
        final GBTEdgeCurvatureData other = (GBTEdgeCurvatureData) message;
        // A length check first means the loop below can index both lists with the same bounds.
        if (positions_.size() != other.positions_.size()) {
            return false;
        }
        // Vectors are compared with deepEquals; a null element matches only a null element at the
        // same index.
        for (int positionsIndex = 0; positionsIndex < other.positions_.size(); ++positionsIndex) 
        {
            BTVector3d positionsValue = positions_.get(positionsIndex);
            BTVector3d otherPositionsValue = other.positions_.get(positionsIndex);
            if (positionsValue == null) 
            {
                if (otherPositionsValue != null) 
                {
                    return false;
                }
            } else if (!positionsValue.deepEquals(otherPositionsValue)) {
                return false;
            }
        }
        
        if (normals_.size() != other.normals_.size()) {
            return false;
        }
        for (int normalsIndex = 0; normalsIndex < other.normals_.size(); ++normalsIndex) 
        {
            BTVector3d normalsValue = normals_.get(normalsIndex);
            BTVector3d otherNormalsValue = other.normals_.get(normalsIndex);
            if (normalsValue == null) 
            {
                if (otherNormalsValue != null) 
                {
                    return false;
                }
            } else if (!normalsValue.deepEquals(otherNormalsValue)) {
                return false;
            }
        }
        
        // List.equals compares with Double.equals, so NaN elements match each other while 0.0 and
        // -0.0 do not.
        if (!curvatures_.equals(other.curvatures_)) {
            return false;
        }
        // String equality by content; both sides are non-null because the setter and reader never
        // store null.
        if (!ownerFlattenedBodyId_.equals(other.ownerFlattenedBodyId_)) {
            return false;
        }
        if (inflectionPointPositions_.size() != other.inflectionPointPositions_.size()) {
            return false;
        }
        for (int inflectionPointPositionsIndex = 0; inflectionPointPositionsIndex < other.inflectionPointPositions_.size(); ++inflectionPointPositionsIndex) 
        {
            BTVector3d inflectionPointPositionsValue = inflectionPointPositions_.get(inflectionPointPositionsIndex);
            BTVector3d otherInflectionPointPositionsValue = other.inflectionPointPositions_.get(inflectionPointPositionsIndex);
            if (inflectionPointPositionsValue == null) 
            {
                if (otherInflectionPointPositionsValue != null) 
                {
                    return false;
                }
            } else if (!inflectionPointPositionsValue.deepEquals(otherInflectionPointPositionsValue)) {
                return false;
            }
        }
        
        if (tangentsAtInflectionPoints_.size() != other.tangentsAtInflectionPoints_.size()) {
            return false;
        }
        for (int tangentsAtInflectionPointsIndex = 0; tangentsAtInflectionPointsIndex < other.tangentsAtInflectionPoints_.size(); ++tangentsAtInflectionPointsIndex) 
        {
            BTVector3d tangentsAtInflectionPointsValue = tangentsAtInflectionPoints_.get(tangentsAtInflectionPointsIndex);
            BTVector3d otherTangentsAtInflectionPointsValue = other.tangentsAtInflectionPoints_.get(tangentsAtInflectionPointsIndex);
            if (tangentsAtInflectionPointsValue == null) 
            {
                if (otherTangentsAtInflectionPointsValue != null) 
                {
                    return false;
                }
            } else if (!tangentsAtInflectionPointsValue.deepEquals(otherTangentsAtInflectionPointsValue)) {
                return false;
            }
        }
        
        // Primitive comparison, unlike the lists: two separate objects whose radius is NaN compare
        // unequal here, while 0.0 and -0.0 compare equal.
        if (minimumRadiusOfCurvature_ != other.minimumRadiusOfCurvature_) {
            return false;
        }
        // Both null counts as equal; one null and one present counts as unequal.
        if (coordinateSystemOfCurvatureCircle_ == null)
        {
            if (other.coordinateSystemOfCurvatureCircle_ != null)
            {
                return false;
            }
        }
        else if (!coordinateSystemOfCurvatureCircle_.deepEquals(other.coordinateSystemOfCurvatureCircle_))
        {
            return false;
        }
        // Same Double.equals rules as curvatures_, applied to both remaining lists.
        if (!minCurvatures_.equals(other.minCurvatures_)) {
            return false;
        }
        if (!maxCurvatures_.equals(other.maxCurvatures_)) {
            return false;
        }
        return true;
    }

    /**
     * After the parent's check, passes the check on to the matrix when one is present; a null
     * matrix is skipped.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();        if (this.getCoordinateSystemOfCurvatureCircle() != null) {
            this.getCoordinateSystemOfCurvatureCircle().verifyNoNullsInCollections();
        }
    }

}

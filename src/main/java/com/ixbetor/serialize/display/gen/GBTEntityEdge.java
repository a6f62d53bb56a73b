/*
 * Carries a tessellated edge on top of tessellated geometry: its flattened xyz point list, flags
 * for internal and closed edges, its edge type, a deprecated compressed point byte array, a
 * smoothness status and a mesh state. readDataNonpolymorphic reads the seven fields by ids 0 to 6,
 * with a default for any that are absent, and readData then reads the base blocks. writeData
 * writes the fields in the same id order and then delegates to the tessellated geometry writer as
 * a base. The array getters return immutable wrappers, while setters store the given value and
 * return the concrete subclass for chaining.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTEntityEdge;
import com.ixbetor.serialize.display.BTTessellatedGeometry;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTImmutableByteArray;
import com.ixbetor.util.BTImmutableFloatArray;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTEntityEdge extends BTTessellatedGeometry
{
    public static final String POINTS = "points";
    public static final String ISINTERNALEDGE = "isInternalEdge";
    public static final String EDGETYPE = "edgeType";
    public static final String ISCLOSED = "isClosed";
    public static final String COMPRESSEDPOINTS = "compressedPoints";
    public static final String EDGESMOOTHNESSSTATUS = "edgeSmoothnessStatus";
    public static final String MESHSTATE = "meshState";
    /**
     * Each index equals 30 × 4096 plus the field id passed to enterField, and 30 is the class id
     * written when this type is nested as a base; meshState, for example, is 122880 + 6.
     */
    public static final int FIELD_INDEX_POINTS = 122880;
    public static final int FIELD_INDEX_ISINTERNALEDGE = 122881;
    public static final int FIELD_INDEX_EDGETYPE = 122882;
    public static final int FIELD_INDEX_ISCLOSED = 122883;
    public static final int FIELD_INDEX_COMPRESSEDPOINTS = 122884;
    public static final int FIELD_INDEX_EDGESMOOTHNESSSTATUS = 122885;
    public static final int FIELD_INDEX_MESHSTATE = 122886;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Inherited export names are copied first, then each of this class's seven fields is
        // mapped to its own name, and the map becomes read-only.
        final Map<String, String> tmp = new HashMap<String, String>();
        tmp.putAll(BTTessellatedGeometry.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put("compressedPoints", "compressedPoints");
        tmp.put("meshState", "meshState");
        tmp.put("isClosed", "isClosed");
        tmp.put("isInternalEdge", "isInternalEdge");
        tmp.put("edgeType", "edgeType");
        tmp.put("edgeSmoothnessStatus", "edgeSmoothnessStatus");
        tmp.put("points", "points");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }

    /**
     * A list of <b>x</b>, <b>y</b>, <b>z</b> coordinates of points on an edge.
     * The array length should be 3*number of points (x,y,z for each point) to properly parse.
     */
    private float[] points_ = NO_FLOATS;

    /**
     * If true, this edge is an internal edge belonging to a face.
     */
    private boolean isInternalEdge_ = false;

    /**
     * The type of edge this edge represents.
     */
    private GBTEdgeType edgeType_ = GBTEdgeType.OTHER;

    /**
     * Signifies if the points on this edge define a closed profile.
     */
    private boolean isClosed_ = false;

    /**
     * Compressed form of the points.
     */
    @Deprecated
    private byte[] compressedPoints_ = NO_BYTES;

    /**
     * Edge smoothness status.
     */
    private GBTEntityEdgeSmoothnessStatus edgeSmoothnessStatus_ = GBTEntityEdgeSmoothnessStatus.UNKNOWN;

    /**
     * Edge mesh state.
     */
    private GBTMeshState meshState_ = GBTMeshState.UNKNOWN;

    /**
     * @return A list of <b>x</b>, <b>y</b>, <b>z</b> coordinates of points on an edge.
     *         The array length should be 3*number of points (x,y,z for each point) to properly parse.
     */
    public BTImmutableFloatArray getPoints()
    {
        // A new BTImmutableFloatArray is built around the stored array on every call.
        return new BTImmutableFloatArray(points_);
    }

    /**
     * A list of <b>x</b>, <b>y</b>, <b>z</b> coordinates of points on an edge.
     * The array length should be 3*number of points (x,y,z for each point) to properly parse.
     */
    public BTEntityEdge setPoints(float[] value)
    {
        // Null is rejected and the array is kept by reference; with three floats per point, a
        // nine-element array describes three points.
        if (value  == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.points_ = value;
        return (BTEntityEdge)this;
    }

    /**
     * @return If true, this edge is an internal edge belonging to a face.
     */
    public boolean getIsInternalEdge()
    {
        return isInternalEdge_;
    }

    /**
     * If true, this edge is an internal edge belonging to a face.
     */
    public BTEntityEdge setIsInternalEdge(boolean value)
    {
        this.isInternalEdge_ = value;
        return (BTEntityEdge)this;
    }

    /**
     * @return The type of edge this edge represents.
     */
    public GBTEdgeType getEdgeType()
    {
        return edgeType_;
    }

    /**
     * The type of edge this edge represents.
     */
    public BTEntityEdge setEdgeType(GBTEdgeType value)
    {
        // Rejecting null here means a value set this way always passes writeData's non-null test
        // on the edge type.
        if (value  == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.edgeType_ = value;
        return (BTEntityEdge)this;
    }

    /**
     * @return Signifies if the points on this edge define a closed profile.
     */
    public boolean getIsClosed()
    {
        return isClosed_;
    }

    /**
     * Signifies if the points on this edge define a closed profile.
     */
    public BTEntityEdge setIsClosed(boolean value)
    {
        this.isClosed_ = value;
        return (BTEntityEdge)this;
    }

    /**
     * @return Compressed form of the points.
     */
    @Deprecated
    public BTImmutableByteArray getCompressedPoints()
    {
        // As with points, a new wrapper is built around the stored bytes on every call.
        return new BTImmutableByteArray(compressedPoints_);
    }

    /**
     * Compressed form of the points.
     */
    @Deprecated
    public BTEntityEdge setCompressedPoints(byte[] value)
    {
        if (value  == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.compressedPoints_ = value;
        return (BTEntityEdge)this;
    }

    /**
     * @return Edge smoothness status.
     */
    public GBTEntityEdgeSmoothnessStatus getEdgeSmoothnessStatus()
    {
        return edgeSmoothnessStatus_;
    }

    /**
     * Edge smoothness status.
     */
    public BTEntityEdge setEdgeSmoothnessStatus(GBTEntityEdgeSmoothnessStatus value)
    {
        // Rejecting null keeps the smoothness status writable, since writeData tests it only for
        // null.
        if (value  == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.edgeSmoothnessStatus_ = value;
        return (BTEntityEdge)this;
    }

    /**
     * @return Edge mesh state.
     */
    public GBTMeshState getMeshState()
    {
        return meshState_;
    }

    /**
     * Edge mesh state.
     */
    public BTEntityEdge setMeshState(GBTMeshState value)
    {
        // Null is rejected, but UNKNOWN is allowed, and writeData leaves UNKNOWN out of binary
        // output.
        if (value  == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.meshState_ = value;
        return (BTEntityEdge)this;
    }

    @Override
    public BTEntityEdge setSettingIndex(int settingIndex)
    {
        super.setSettingIndex(settingIndex);
        return (BTEntityEdge)this;
    }

    @Override
    public BTEntityEdge setErrorCode(int errorCode)
    {
        super.setErrorCode(errorCode);
        return (BTEntityEdge)this;
    }

    @Override
    public BTEntityEdge clone()
    {
        try(BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            // Serializing construction mode covers both creating and filling the copy, and
            // try-with-resources closes it on return.
            BTEntityEdge x = new BTEntityEdge();
            x.copyData(this);
            return x;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        super.copyData(m);
        GBTEntityEdge other = (GBTEntityEdge)m;

        // Both arrays are shared by reference between the source and the copy rather than
        // duplicated, while the enums and booleans are plain values.
        this.points_ = other.points_; // immutable
        this.isInternalEdge_ = other.isInternalEdge_;
        this.edgeType_ = other.edgeType_;
        this.isClosed_ = other.isClosed_;
        this.compressedPoints_ = other.compressedPoints_; // immutable
        this.edgeSmoothnessStatus_ = other.edgeSmoothnessStatus_;
        this.meshState_ = other.meshState_;
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);
        // In flexible mode, base blocks are entered until id 0; ids 35 and 2576 are read, and any
        // other block is skipped by exitClass.
        if (is.supportsFlexibleBaseClasses())
        {
            int baseEntityGeometryClass = 0; // assume the file is missing these classes
            int tessellatedGeometryClass = 0;
            while (true)
            {
                int childId = is.enterClass();
                if (childId == 0)
                {
                    break;
                }
                if (childId == 35)
                {
                    baseEntityGeometryClass = 35;
                    GBTEntityGeometry.readDataNonpolymorphic(is, this);
                }
                else if (childId == 2576)
                {
                    tessellatedGeometryClass = 2576;
                    GBTTessellatedGeometry.readDataNonpolymorphic(is, this);
                }
                else
                {
                    is.exitClass();
                }
            }
            // Bases absent from the stream are reset to defaults, so values from earlier use of
            // this object don't survive the read.
            if (tessellatedGeometryClass == 0) GBTTessellatedGeometry.initNonpolymorphic(this);
            if (baseEntityGeometryClass == 0) GBTEntityGeometry.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the order is fixed: tessellated geometry, then entity
            // geometry.
            GBTTessellatedGeometry.readDataNonpolymorphic(is, this);
            GBTEntityGeometry.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTEntityEdge m) throws IOException
    {
        // Each field is entered by name, id and type code, which must match the write side; an
        // absent field takes the same default as its initializer, so a reused object keeps no old
        // values.
        if (is.enterField(POINTS, 0, (byte) 8))
        {
            m.points_ = is.readFloats();
            is.exitField();
        }
        else
        {
            m.points_ = NO_FLOATS;
        }
        if (is.enterField(ISINTERNALEDGE, 1, (byte) 0))
        {
            m.isInternalEdge_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            m.isInternalEdge_ = false;
        }
        if (is.enterField(EDGETYPE, 2, (byte) 3))
        {
            // UNKNOWN is passed to readEnum as the fallback value for this field.
            m.edgeType_ = is.readEnum(GBTEdgeType.values(), GBTEdgeType.UNKNOWN, false);
            is.exitField();
        }
        else
        {
            // An absent edge type becomes OTHER, which differs from the UNKNOWN fallback given to
            // readEnum.
            m.edgeType_ = GBTEdgeType.OTHER;
        }
        if (is.enterField(ISCLOSED, 3, (byte) 0))
        {
            m.isClosed_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            m.isClosed_ = false;
        }
        if (is.enterField(COMPRESSEDPOINTS, 4, (byte) 8))
        {
            m.compressedPoints_ = is.readBytes();
            is.exitField();
        }
        else
        {
            m.compressedPoints_ = NO_BYTES;
        }
        if (is.enterField(EDGESMOOTHNESSSTATUS, 5, (byte) 3))
        {
            m.edgeSmoothnessStatus_ = is.readEnum(GBTEntityEdgeSmoothnessStatus.values(), GBTEntityEdgeSmoothnessStatus.UNKNOWN, false);
            is.exitField();
        }
        else
        {
            m.edgeSmoothnessStatus_ = GBTEntityEdgeSmoothnessStatus.UNKNOWN;
        }
        if (is.enterField(MESHSTATE, 6, (byte) 3))
        {
            m.meshState_ = is.readEnum(GBTMeshState.values(), GBTMeshState.UNKNOWN, false);
            is.exitField();
        }
        else
        {
            m.meshState_ = GBTMeshState.UNKNOWN;
        }
        // Closing this class's block leaves the stream at the base class blocks that readData
        // reads next.
        is.exitClass();
    }

    /**
     * Sets each field to the same default the reader uses when that field is absent.
     */
    protected static void initNonpolymorphic(GBTEntityEdge m)
    {
        m.points_ = NO_FLOATS;
        m.isInternalEdge_ = false;
        m.edgeType_ = GBTEdgeType.OTHER;
        m.isClosed_ = false;
        m.compressedPoints_ = NO_BYTES;
        m.edgeSmoothnessStatus_ = GBTEntityEdgeSmoothnessStatus.UNKNOWN;
        m.meshState_ = GBTMeshState.UNKNOWN;
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTEntityEdge m, boolean baseClass) throws IOException
    {
        if (baseClass)
        {
            // Id 30 marks this class's block only when it is nested as another class's base.
            os.enterClass(30);
        }

        // Empty arrays are skipped in binary mode, and the reader falls back to NO_FLOATS, so a
        // zero-length points array writes nothing and reads back empty.
        if (m.points_ != null && m.points_.length > 0 || os.isExportMode())
        {
            os.enterField(POINTS, 0, (byte) 8);
            os.writeFloats(m.points_);
            os.exitField();
        }

        // False is omitted outside export mode, which matches the reader's default of false.
        if (m.isInternalEdge_ || os.isExportMode())
        {
            os.enterField(ISINTERNALEDGE, 1, (byte) 0);
            os.writeBoolean(m.isInternalEdge_);
            os.exitField();
        }

        // Since the setter rejects null, the edge type is normally written even when it holds its
        // OTHER default.
        if (m.edgeType_ != null || os.isExportMode())
        {
            os.enterField(EDGETYPE, 2, (byte) 3);
            if (!os.isExportMode())
            {
                // Binary form stores UNKNOWN as -1 and any other constant as its ordinal, so
                // reordering GBTEdgeType's constants changes what stored numbers mean; export form
                // stores the constant's name.
                os.writeInt32(m.edgeType_ == GBTEdgeType.UNKNOWN ? -1 : m.edgeType_.ordinal());
            }
            else
            {
                os.writeString(m.edgeType_ == GBTEdgeType.UNKNOWN ? "UNKNOWN" : m.edgeType_.name());
            }
            os.exitField();
        }

        if (m.isClosed_ || os.isExportMode())
        {
            os.enterField(ISCLOSED, 3, (byte) 0);
            os.writeBoolean(m.isClosed_);
            os.exitField();
        }

        // Same rule as points: an empty byte array is skipped in binary mode and reads back as
        // NO_BYTES.
        if (m.compressedPoints_ != null && m.compressedPoints_.length > 0 || os.isExportMode())
        {
            os.enterField(COMPRESSEDPOINTS, 4, (byte) 8);
            os.writeBytes(m.compressedPoints_);
            os.exitField();
        }

        // Written whenever the value is non-null, unlike meshState, so an UNKNOWN smoothness
        // status is still stored; writeEnum does the encoding here.
        if (m.edgeSmoothnessStatus_ != null || os.isExportMode())
        {
            os.enterField(EDGESMOOTHNESSSTATUS, 5, (byte) 3);
            os.writeEnum(m.edgeSmoothnessStatus_);
            os.exitField();
        }

        // Only mesh states other than UNKNOWN are written in binary mode, and the reader restores
        // UNKNOWN when the field is absent.
        if (m.meshState_ != GBTMeshState.UNKNOWN || os.isExportMode())
        {
            os.enterField(MESHSTATE, 6, (byte) 3);
            os.writeEnum(m.meshState_);
            os.exitField();
        }

          // Closes the own field block before the tessellated geometry block is written as a base;
          // the final exitClass runs only for a top-level write.
          os.exitClass();
        GBTTessellatedGeometry.writeDataNonpolymorphic(os, m, true);
        if (!baseClass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTEntityEdge o = (GBTEntityEdge)other;

        // Arrays are compared element by element, and enums by identity, which is exact because
        // each constant has a single instance.
        if (!java.util.Arrays.equals(this.points_, o.points_)) return false;
        if (this.isInternalEdge_ != o.isInternalEdge_) return false;
        if (this.edgeType_ != o.edgeType_) return false;
        if (this.isClosed_ != o.isClosed_) return false;
        if (!java.util.Arrays.equals(this.compressedPoints_, o.compressedPoints_)) return false;
        if (this.edgeSmoothnessStatus_ != o.edgeSmoothnessStatus_) return false;
        if (this.meshState_ != o.meshState_) return false;

        return true;
    }
    /**
     * Reports itself as an unknown class and equals only itself by identity; clone copies into a
     * new instance of this nested type.
     */
    public static final class Unknown30 extends BTEntityEdge
    {
        @Override
        public final Unknown30 clone()
        {
            try(BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown30 x = new Unknown30();
                x.copyData(this);
                return x;
            }
        }

        @Override
        public final boolean deepEquals(final BTSerializableMessage obj)
        {
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

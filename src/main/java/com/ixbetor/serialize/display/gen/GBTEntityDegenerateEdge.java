/*
 * Keeps one point of a degenerate edge as a float array and serializes it on top of tessellated
 * geometry. readData reads this class's own field block first and then the base blocks. writeData
 * writes the own block and then hands off to the tessellated geometry writer, marked as a base.
 * Setters return the concrete subclass so that calls can be chained.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTEntityDegenerateEdge;
import com.ixbetor.serialize.display.BTTessellatedGeometry;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTEntityDegenerateEdge extends BTTessellatedGeometry
{
    public static final String POINT = "point";
    /**
     * Equals 1129 × 4096, and 1129 is also the class id this type's block is written under when it
     * is nested as a base.
     */
    public static final int FIELD_INDEX_POINT = 4624384;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Inherited export names are copied first, then the point field is mapped to its own name,
        // and the finished map is read-only.
        final Map<String, String> tmp = new HashMap<String, String>();
        tmp.putAll(BTTessellatedGeometry.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put("point", "point");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }

    /**
     * Point coordinates of the degenerate edge.
     */
    private float[] point_ = NO_FLOATS;

    /**
     * @return Point coordinates of the degenerate edge.
     */
    public float[] getPoint()
    {
        // The stored array itself is returned, so changing its elements changes this object.
        return point_;
    }

    /**
     * Point coordinates of the degenerate edge.
     */
    public BTEntityDegenerateEdge setPoint(float[] value)
    {
        // Rejecting null means copyData, writeData and deepEquals never meet a null point array;
        // the caller's array is kept by reference.
        if (value  == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.point_ = value;
        return (BTEntityDegenerateEdge)this;
    }

    @Override
    public BTEntityDegenerateEdge setSettingIndex(int settingIndex)
    {
        super.setSettingIndex(settingIndex);
        return (BTEntityDegenerateEdge)this;
    }

    @Override
    public BTEntityDegenerateEdge setErrorCode(int errorCode)
    {
        super.setErrorCode(errorCode);
        return (BTEntityDegenerateEdge)this;
    }

    @Override
    public BTEntityDegenerateEdge clone()
    {
        // Serializing construction mode is on while the copy is made and filled, and
        // try-with-resources closes it even though the block returns.
        try(BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTEntityDegenerateEdge x = new BTEntityDegenerateEdge();
            x.copyData(this);
            return x;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        super.copyData(m);
        GBTEntityDegenerateEdge other = (GBTEntityDegenerateEdge)m;

        // The array is copied, so the clone and the source no longer share point storage.
        this.point_ = Arrays.copyOf(other.point_, other.point_.length);
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);
        // In flexible mode, base blocks are entered in any order until id 0 comes back; ids 35 and
        // 2576 are read, and any other block is skipped by exitClass.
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
            // A base block that never appeared is reset to its defaults, so values from earlier
            // use of this object don't linger.
            if (tessellatedGeometryClass == 0) GBTTessellatedGeometry.initNonpolymorphic(this);
            if (baseEntityGeometryClass == 0) GBTEntityGeometry.initNonpolymorphic(this);
        }
        else
        {
            // Otherwise the blocks must come in this fixed order: tessellated geometry, then
            // entity geometry.
            GBTTessellatedGeometry.readDataNonpolymorphic(is, this);
            GBTEntityGeometry.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTEntityDegenerateEdge m) throws IOException
    {
        // An absent point field resets the array to NO_FLOATS rather than keeping the old value,
        // and exitClass then closes this class's block.
        if (is.enterField(POINT, 0, (byte) 8))
        {
            m.point_ = is.readFloats();
            is.exitField();
        }
        else
        {
            m.point_ = NO_FLOATS;
        }
        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTEntityDegenerateEdge m)
    {
        m.point_ = NO_FLOATS;
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTEntityDegenerateEdge m, boolean baseClass) throws IOException
    {
        if (baseClass)
        {
            os.enterClass(1129);
        }

        // An empty array is skipped outside export mode and reads back as NO_FLOATS, so an empty
        // point still round-trips; export mode always writes it.
        if (m.point_ != null && m.point_.length > 0 || os.isExportMode())
        {
            os.enterField(POINT, 0, (byte) 8);
            os.writeFloats(m.point_);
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
        GBTEntityDegenerateEdge o = (GBTEntityDegenerateEdge)other;

        // The arrays are compared element by element, so two distinct arrays holding equal floats
        // count as equal.
        if (!java.util.Arrays.equals(this.point_, o.point_)) return false;

        return true;
    }
    /**
     * Reports itself as an unknown class and equals only itself by identity; clone copies into a
     * new instance of this same nested type.
     */
    public static final class Unknown1129 extends BTEntityDegenerateEdge
    {
        @Override
        public final Unknown1129 clone()
        {
            try(BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown1129 x = new Unknown1129();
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

/*
 * Holds a torus surface's origin and axis vectors and its major and minor radii, and carries them
 * through stream reading and writing, deep copying, equality and null checks on top of the surface
 * base fields. The writer emits these four fields in a class block and then hands the inherited
 * surface data to GBTSurfaceDescription. The reader takes the own fields first, then base data
 * either in a fixed order or by looping over the class blocks present in the stream. Absent fields
 * read back as null for the vectors and 0 for the radii, which lets the writer skip those values
 * outside export mode. The nested Unknown1834 class reports itself as unknown and compares only by
 * identity.
 */
package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTSurfaceDescription;
import com.ixbetor.serialize.geometry.BTTorusDescription;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTTorusDescription extends BTSurfaceDescription
{
    public static final String ORIGIN = "origin";
    public static final String AXIS = "axis";
    public static final String MAJORRADIUS = "majorRadius";
    public static final String MINORRADIUS = "minorRadius";
    public static final int FIELD_INDEX_ORIGIN = 7512064;
    public static final int FIELD_INDEX_AXIS = 7512065;
    public static final int FIELD_INDEX_MAJORRADIUS = 7512066;
    public static final int FIELD_INDEX_MINORRADIUS = 7512067;
    /**
     * Field name to export name lookup, filled once in the static block and read-only afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Superclass mappings are copied in first; the four own names are then added, each mapping
        // to itself.
        final Map<String, String> tempMap = new HashMap<String, String>();

        // Add in Super Classes field mappings
        tempMap.putAll(BTSurfaceDescription.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        // Add this class's field mappings
        tempMap.put(MINORRADIUS, MINORRADIUS);
        tempMap.put(ORIGIN, ORIGIN);
        tempMap.put(AXIS, AXIS);
        tempMap.put(MAJORRADIUS, MAJORRADIUS);


        // After wrapping, any attempt to modify the public map throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * The vectors start null and the radii 0, the same values readDataNonpolymorphic and
     * initNonpolymorphic assign when a field is missing.
     */
    private BTVector3d origin_ = null;
    private BTVector3d axis_ = null;
    private double majorRadius_ = 0;
    private double minorRadius_ = 0;

    public BTVector3d getOrigin()
    {
        return origin_;
    }

    /**
     * Keeps the caller's reference without cloning; the returned cast throws ClassCastException
     * for any subclass that is not a BTTorusDescription.
     */
    public BTTorusDescription setOrigin(BTVector3d value)
    {
        origin_ = value;
        return (BTTorusDescription)this;
    }

    public BTVector3d getAxis()
    {
        return axis_;
    }

    public BTTorusDescription setAxis(BTVector3d value)
    {
        axis_ = value;
        return (BTTorusDescription)this;
    }

    public double getMajorRadius()
    {
        return majorRadius_;
    }

    /**
     * Nothing is checked: negative, zero or NaN radii are stored as given, and no relation between
     * the major and minor radius is enforced.
     */
    public BTTorusDescription setMajorRadius(double value)
    {
        majorRadius_ = value;
        return (BTTorusDescription)this;
    }

    public double getMinorRadius()
    {
        return minorRadius_;
    }

    public BTTorusDescription setMinorRadius(double value)
    {
        minorRadius_ = value;
        return (BTTorusDescription)this;
    }

    @Override
    public BTTorusDescription setType(GBTSurfaceTypeEnum value)
    {
        super.setType(value);
        return (BTTorusDescription)this;
    }

    @Override
    public BTTorusDescription clone()
    {
        // The mode object is closed as the block exits, including on the return, so serializing
        // mode lasts only for the construction and copy.
        try (BTConstructionMode clonedState = BTConstructionMode.setSerializing())
        {
            BTTorusDescription copy = new BTTorusDescription();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg)
    {
        // Inherited fields are copied first; the cast below throws ClassCastException if msg is
        // not a GBTTorusDescription.
        super.copyData(msg);
        GBTTorusDescription sourceMsg = (GBTTorusDescription)msg;
        // Copy this fields data
        if (sourceMsg.origin_ != null)
        {
            // The vectors are cloned so the two messages never share an origin or axis object.
            origin_ = sourceMsg.origin_.clone();
        }
        else
        {
            origin_ = null;
        }
        if (sourceMsg.axis_ != null)
        {
            axis_ = sourceMsg.axis_.clone();
        }
        else
        {
            axis_ = null;
        }
        // The radii are primitives, so assignment alone gives an independent copy.
        majorRadius_ = sourceMsg.majorRadius_;
        minorRadius_ = sourceMsg.minorRadius_;
    }

    @Override
    public void readData(BTInputStream bs) throws IOException
    {
        // Own fields are read before any base data, matching the order in which
        // writeDataNonpolymorphic emits them.
        readDataNonpolymorphic(bs, this);
        if (bs.supportsFlexibleBaseClasses())
        {
            boolean foundBaseData_0 = false;
            boolean foundBaseData_1 = false;
            // Loops over class blocks until enterClass returns zero, reading only the two base
            // blocks it recognises.
            int bc = bs.enterClass();
            while (bc != 0)
            {
                switch (bc)
                {
                    case 0x61C:
                        foundBaseData_0 = true;
                        GBTSurfaceDescription.readDataNonpolymorphic(bs, this);
                        break;
                    case 0x788:
                        foundBaseData_1 = true;
                        GBTGeometryDescription.readDataNonpolymorphic(bs, this);
                        break;
                    default:
                        // A block with an unrecognised id is closed unread, so its contents are
                        // skipped.
                        bs.exitClass();
                }
                bc = bs.enterClass();
            }
            // Any base block that was not found has its fields reset to defaults instead of
            // keeping earlier values.
            if (!foundBaseData_0)
                GBTSurfaceDescription.initNonpolymorphic(this);
            if (!foundBaseData_1)
                GBTGeometryDescription.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, surface data and then geometry data are read in this
            // fixed order with no block id check.
            GBTSurfaceDescription.readDataNonpolymorphic(bs, this);
            GBTGeometryDescription.readDataNonpolymorphic(bs, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream bs, GBTTorusDescription data) throws IOException
    {
        // Each field follows the same pattern: read it if enterField reports it present, otherwise
        // reset it to its default.
        if (bs.enterField("origin", 0, (byte) 11))
        {
            bs.enterObject();
            data.origin_ = (BTVector3d)bs.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            bs.exitObject();
            bs.exitField();
        }
        else
        {
            data.origin_ = null;
        }

        if (bs.enterField("axis", 1, (byte) 11))
        {
            bs.enterObject();
            data.axis_ = (BTVector3d)bs.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            bs.exitObject();
            bs.exitField();
        }
        else
        {
            data.axis_ = null;
        }

        // Both radii use byte code 5 and both vectors 11, the same codes the writer passes; a
        // missing radius reads back as 0.
        if (bs.enterField("majorRadius", 2, (byte) 5))
        {
            data.majorRadius_ = bs.readDouble();
            bs.exitField();
        }
        else
        {
            data.majorRadius_ = 0;
        }


        if (bs.enterField("minorRadius", 3, (byte) 5))
        {
            data.minorRadius_ = bs.readDouble();
            bs.exitField();
        }
        else
        {
            data.minorRadius_ = 0;
        }


        // Reached on every path, so the block holding these fields is closed whether or not any
        // were present.
        bs.exitClass();
    }

    /**
     * Resets all four fields to the same defaults that missing fields get in
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTTorusDescription data)
    {
        data.origin_ = null;
        data.axis_ = null;
        data.majorRadius_ = 0;
        data.minorRadius_ = 0;
    }

    @Override
    public void writeData(BTOutputStream bs) throws IOException
    {
        writeDataNonpolymorphic(bs, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream bs, GBTTorusDescription data, boolean inheritedData) 
        throws IOException
    {
        // True only when this class is written as inherited data, in which case it opens its own
        // block first; writeData passes false.
        if (inheritedData)
            bs.enterClass(1834);
        // Outside export mode a null vector is not written at all; export mode writes every field,
        // null or not.
        if (data.origin_ != null || bs.isExportMode())
        {
            bs.enterField("origin", 0, (byte) 11);

            bs.enterObject(true);
            bs.writePolymorphic(data.origin_);
            bs.exitObject();
            bs.exitField();
        }

        if (data.axis_ != null || bs.isExportMode())
        {
            bs.enterField("axis", 1, (byte) 11);

            bs.enterObject(true);
            bs.writePolymorphic(data.axis_);
            bs.exitObject();
            bs.exitField();
        }

        // For example, a major radius of 2.5 is written, while one equal to the constant is left
        // out and reads back as 0 in readDataNonpolymorphic.
        if (!DOUBLE_PLUS_ZERO.equals(data.majorRadius_) || bs.isExportMode()) //Use double plus zero comparison to avoid -0.
        {
            bs.enterField("majorRadius", 2, (byte) 5);
            bs.writeDouble(data.majorRadius_);
            bs.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(data.minorRadius_) || bs.isExportMode()) //Use double plus zero comparison to avoid -0.
        {
            bs.enterField("minorRadius", 3, (byte) 5);
            bs.writeDouble(data.minorRadius_);
            bs.exitField();
        }

        bs.exitClass();
        // The surface part follows as inherited data, which readData reads back after these own
        // fields.
        GBTSurfaceDescription.writeDataNonpolymorphic(bs, data, true);
        if (!inheritedData)
            bs.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage msg)
    {
        if (this == msg)
            return true;

        // A mismatch in inherited fields returns false before the cast below.
        if (!super.deepEquals(msg))
            return false;

        GBTTorusDescription sourceMsg = (GBTTorusDescription)msg;
        // Two nulls match, a null against a non-null does not, and otherwise the nested deepEquals
        // decides.
        if (origin_ == null)
        {
            if (sourceMsg.origin_ != null)
            {
                return false;
            }
        }
        else if (!origin_.deepEquals(sourceMsg.origin_))
        {
            return false;
        }
        if (axis_ == null)
        {
            if (sourceMsg.axis_ != null)
            {
                return false;
            }
        }
        else if (!axis_.deepEquals(sourceMsg.axis_))
        {
            return false;
        }
        // Primitive comparison means 0.0 and -0.0 count as equal here, while a NaN radius never
        // equals another NaN, so such a message differs from its own clone.
        if (majorRadius_ != sourceMsg.majorRadius_)
            return false;
        if (minorRadius_ != sourceMsg.minorRadius_)
            return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The radii are primitives with nothing to check; only non-null vectors are visited.
        if (getOrigin() != null)
            getOrigin().verifyNoNullsInCollections();
        if (getAxis() != null)
            getAxis().verifyNoNullsInCollections();
    }

    /**
     * Concrete torus class that reports itself as unknown while keeping every inherited field and
     * the inherited read and write code.
     */
    public static final class Unknown1834 extends BTTorusDescription
    {
        @Override
        public GBTTorusDescription.Unknown1834 clone()
        {
            try (BTConstructionMode clonedState = BTConstructionMode.setSerializing())
            {
                // Builds an Unknown1834 so the copy still reports itself as unknown.
                GBTTorusDescription.Unknown1834 copy = new GBTTorusDescription.Unknown1834();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage msg)
        {
                // Identity only: even a clone with identical fields is not deepEquals to its
                // source.
                return this == msg;
        }

        @Override
        public final boolean isUnknownClass()
        {
                return true;
        }
    }
}

/*
 * Holds a spline's flags, degree, control-point count and two lists of doubles, and copies,
 * compares, reads and writes them. readData and writeData each go through a static nonpolymorphic
 * helper for this class's fields, then pass to GBTCurveGeometry for the base fields, so the two
 * classes keep separate stream sections. Default values (false, 0, empty list) are omitted outside
 * export mode and restored on read, so omission and default read back the same. Unknown118 stands
 * in for this class when it must be treated as an unknown class: it compares only by identity.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTCurveGeometry;
import com.ixbetor.serialize.bsedit.BTCurveGeometrySpline;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated class BTCurveGeometrySpline
 */
public abstract class GBTCurveGeometrySpline extends BTCurveGeometry
{
    /**
     * Each FIELD_INDEX is 118 × 4096 plus the field number, e.g. 483328 = 118 × 4096 + 0 and KNOTS
     * is 483328 + 5.
     */
    public static final String ISPERIODIC = "isPeriodic";
    public static final int FIELD_INDEX_ISPERIODIC = 483328;

    public static final String ISRATIONAL = "isRational";
    public static final int FIELD_INDEX_ISRATIONAL = 483329;

    public static final String DEGREE = "degree";
    public static final int FIELD_INDEX_DEGREE = 483330;

    public static final String CONTROLPOINTCOUNT = "controlPointCount";
    public static final int FIELD_INDEX_CONTROLPOINTCOUNT = 483331;

    public static final String CONTROLPOINTS = "controlPoints";
    public static final int FIELD_INDEX_CONTROLPOINTS = 483332;

    public static final String KNOTS = "knots";
    public static final int FIELD_INDEX_KNOTS = 483333;

    /**
     * Holds the base class's entries plus this class's six names, each mapped to itself, and is
     * read-only once built.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTCurveGeometry.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ISPERIODIC, ISPERIODIC);
        map.put(ISRATIONAL, ISRATIONAL);
        map.put(DEGREE, DEGREE);
        map.put(CONTROLPOINTCOUNT, CONTROLPOINTCOUNT);
        map.put(CONTROLPOINTS, CONTROLPOINTS);
        map.put(KNOTS, KNOTS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private boolean isPeriodic_ = false;
    private boolean isRational_ = false;
    private int degree_ = 0;
    /**
     * Nothing in this class ties controlPointCount_ to controlPoints_.size(); each is stored,
     * copied and written on its own.
     */
    private int controlPointCount_ = 0;
    private List<Double> controlPoints_ = new ArrayList<Double>();
    private List<Double> knots_ = new ArrayList<Double>();

    public boolean getIsPeriodic()
    {
        return isPeriodic_;
    }

    public BTCurveGeometrySpline setIsPeriodic(boolean value)
    {
        isPeriodic_ = value;
        return (BTCurveGeometrySpline) this;
    }

    public boolean getIsRational()
    {
        return isRational_;
    }

    public BTCurveGeometrySpline setIsRational(boolean value)
    {
        isRational_ = value;
        return (BTCurveGeometrySpline) this;
    }

    public int getDegree()
    {
        return degree_;
    }

    public BTCurveGeometrySpline setDegree(int value)
    {
        degree_ = value;
        return (BTCurveGeometrySpline) this;
    }

    public int getControlPointCount()
    {
        return controlPointCount_;
    }

    public BTCurveGeometrySpline setControlPointCount(int value)
    {
        controlPointCount_ = value;
        return (BTCurveGeometrySpline) this;
    }

    /**
     * Returns the stored list itself, so changes through it alter this object.
     */
    public List<Double> getControlPoints()
    {
        return controlPoints_;
    }

    /**
     * A null list throws NullPointerException; a non-null list is stored as given, not copied, so
     * the caller and this object share it.
     */
    public BTCurveGeometrySpline setControlPoints(List<Double> value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        controlPoints_ = value;
        return (BTCurveGeometrySpline) this;
    }

    public List<Double> getKnots()
    {
        return knots_;
    }

    public BTCurveGeometrySpline setKnots(List<Double> value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        knots_ = value;
        return (BTCurveGeometrySpline) this;
    }

    /**
     * The construction mode is released by try-with-resources even if copyData throws.
     */
    @Override
    public BTCurveGeometrySpline clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTCurveGeometrySpline res = new BTCurveGeometrySpline();
            res.copyData(this);
            return res;
        }
    }

    /**
     * The lists are copied into new ArrayLists, so the copy and src can change their lists apart;
     * the Double elements themselves are shared. src must be a GBTCurveGeometrySpline or the cast
     * throws.
     */
    @Override
    public void copyData(BTSerializableMessage src)
    {
        super.copyData(src);
        GBTCurveGeometrySpline source = (GBTCurveGeometrySpline) src;
        isPeriodic_ = source.isPeriodic_;
        isRational_ = source.isRational_;
        degree_ = source.degree_;
        controlPointCount_ = source.controlPointCount_;
        controlPoints_ = new ArrayList<Double>(source.controlPoints_);
        knots_ = new ArrayList<Double>(source.knots_);
    }

    /**
     * Own section first. With flexible base classes it then reads tagged sections until enterClass
     * returns 0, handing id 114 to the base reader and skipping others; if 114 never appears, base
     * fields get defaults.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean seenBTCurveGeometry = false;
            while (true)
            {
                int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    case 114:
                        GBTCurveGeometry.readDataNonpolymorphic(in, this);
                        seenBTCurveGeometry = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            if (!seenBTCurveGeometry)
            {
                GBTCurveGeometry.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTCurveGeometry.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each absent field is reset to its default rather than left alone, so reading into a reused
     * object leaves no stale values.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTCurveGeometrySpline obj) throws IOException
    {
        if (in.enterField(ISPERIODIC, 0, (byte) 0))
        {
            obj.isPeriodic_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            obj.isPeriodic_ = false;
        }
        if (in.enterField(ISRATIONAL, 1, (byte) 0))
        {
            obj.isRational_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            obj.isRational_ = false;
        }
        if (in.enterField(DEGREE, 2, (byte) 2))
        {
            obj.degree_ = in.readInt32();
            in.exitField();
        }
        else
        {
            obj.degree_ = 0;
        }
        if (in.enterField(CONTROLPOINTCOUNT, 3, (byte) 2))
        {
            obj.controlPointCount_ = in.readInt32();
            in.exitField();
        }
        else
        {
            obj.controlPointCount_ = 0;
        }
        // enterArray gives the element count, used as initial capacity, and exactly that many
        // doubles are read, e.g. a count of 3 reads three doubles; a negative count makes the
        // ArrayList constructor throw IllegalArgumentException.
        if (in.enterField(CONTROLPOINTS, 4, (byte) 9))
        {
            int size = in.enterArray();
            List<Double> list = new ArrayList<Double>(size);
            for (int i = 0; i < size; ++i)
            {
                list.add(in.readDouble());
            }
            obj.controlPoints_ = list;
            in.exitArray();
            in.exitField();
        }
        else
        {
            obj.controlPoints_ = new ArrayList<Double>();
        }
        if (in.enterField(KNOTS, 5, (byte) 9))
        {
            int size = in.enterArray();
            List<Double> list = new ArrayList<Double>(size);
            for (int i = 0; i < size; ++i)
            {
                list.add(in.readDouble());
            }
            obj.knots_ = list;
            in.exitArray();
            in.exitField();
        }
        else
        {
            obj.knots_ = new ArrayList<Double>();
        }
        in.exitClass();
    }

    /**
     * Sets fresh empty lists rather than clearing the old ones, so a list a caller still holds is
     * left untouched.
     */
    protected static void initNonpolymorphic(GBTCurveGeometrySpline obj)
    {
        obj.isPeriodic_ = false;
        obj.isRational_ = false;
        obj.degree_ = 0;
        obj.controlPointCount_ = 0;
        obj.controlPoints_ = new ArrayList<Double>();
        obj.knots_ = new ArrayList<Double>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Section 118 is opened here only when this class is written as another class's base.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTCurveGeometrySpline obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            out.enterClass(118);
        }
        // Booleans are written only when true, ints only when non-zero, outside export mode;
        // export mode writes all six fields.
        if (obj.isPeriodic_ || out.isExportMode())
        {
            out.enterField(ISPERIODIC, 0, (byte) 0);
            out.writeBoolean(obj.isPeriodic_);
            out.exitField();
        }
        if (obj.isRational_ || out.isExportMode())
        {
            out.enterField(ISRATIONAL, 1, (byte) 0);
            out.writeBoolean(obj.isRational_);
            out.exitField();
        }
        if (obj.degree_ != 0 || out.isExportMode())
        {
            out.enterField(DEGREE, 2, (byte) 2);
            out.writeInt32(obj.degree_);
            out.exitField();
        }
        if (obj.controlPointCount_ != 0 || out.isExportMode())
        {
            out.enterField(CONTROLPOINTCOUNT, 3, (byte) 2);
            out.writeInt32(obj.controlPointCount_);
            out.exitField();
        }
        // An empty list is skipped outside export mode; each element is unboxed by writeDouble, so
        // a null element throws NullPointerException.
        if (!obj.controlPoints_.isEmpty() || out.isExportMode())
        {
            out.enterField(CONTROLPOINTS, 4, (byte) 9);
            out.enterArray(obj.controlPoints_.size());
            for (Double item : obj.controlPoints_)
            {
                out.writeDouble(item);
            }
            out.exitArray();
            out.exitField();
        }
        if (!obj.knots_.isEmpty() || out.isExportMode())
        {
            out.enterField(KNOTS, 5, (byte) 9);
            out.enterArray(obj.knots_.size());
            for (Double item : obj.knots_)
            {
                out.writeDouble(item);
            }
            out.exitArray();
            out.exitField();
        }
        // Own fields end before the base is written with isSuperclass true; at top level one more
        // exitClass follows the base sections.
        out.exitClass();
        GBTCurveGeometry.writeDataNonpolymorphic(out, obj, true);
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    /**
     * The scalars compare with ==, but the lists compare with List.equals, which uses
     * Double.equals, so a NaN element matches NaN while -0.0 and 0.0 elements differ.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTCurveGeometrySpline obj = (GBTCurveGeometrySpline) other;
        return isPeriodic_ == obj.isPeriodic_
                && isRational_ == obj.isRational_
                && degree_ == obj.degree_
                && controlPointCount_ == obj.controlPointCount_
                && controlPoints_.equals(obj.controlPoints_)
                && knots_.equals(obj.knots_);
    }

    /**
     * The clone is another Unknown118, and deepEquals is true only for the same instance, so two
     * such objects never match even with equal fields.
     */
    public static final class Unknown118 extends BTCurveGeometrySpline
    {
        @Override
        public Unknown118 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown118 res = new Unknown118();
                res.copyData(this);
                return res;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

/*
 * Holds a line as four doubles, a point (pntX, pntY) and a direction (dirX, dirY), and copies,
 * compares, reads and writes them. readData and writeData each call a static nonpolymorphic helper
 * that handles only this class's fields and then hands off to GBTCurveGeometry for the base
 * fields, so each class in the chain owns its own section of the stream. Outside export mode,
 * fields at their 0.0 default are left out, and the reader sets a missing field to 0.0, so a
 * missing field and a zero field read back the same.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTCurveGeometry;
import com.ixbetor.serialize.bsedit.BTCurveGeometryLine;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTCurveGeometryLine
 */
public abstract class GBTCurveGeometryLine extends BTCurveGeometry
{
    /**
     * Each FIELD_INDEX is the class id this class writes times 4096, plus the field number passed
     * to enterField: 479232 = 117 × 4096 + 0, and the next three add 1, 2 and 3.
     */
    public static final String PNTX = "pntX";
    public static final int FIELD_INDEX_PNTX = 479232;

    public static final String PNTY = "pntY";
    public static final int FIELD_INDEX_PNTY = 479233;

    public static final String DIRX = "dirX";
    public static final int FIELD_INDEX_DIRX = 479234;

    public static final String DIRY = "dirY";
    public static final int FIELD_INDEX_DIRY = 479235;

    /**
     * Starts from the base class's entries and adds this class's four names, each mapped to
     * itself, then wraps the result read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTCurveGeometry.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PNTX, PNTX);
        map.put(PNTY, PNTY);
        map.put(DIRX, DIRX);
        map.put(DIRY, DIRY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private double pntX_ = 0.0;
    private double pntY_ = 0.0;
    private double dirX_ = 0.0;
    private double dirY_ = 0.0;

    public double getPntX()
    {
        return pntX_;
    }

    public BTCurveGeometryLine setPntX(double value)
    {
        pntX_ = value;
        return (BTCurveGeometryLine) this;
    }

    public double getPntY()
    {
        return pntY_;
    }

    public BTCurveGeometryLine setPntY(double value)
    {
        pntY_ = value;
        return (BTCurveGeometryLine) this;
    }

    public double getDirX()
    {
        return dirX_;
    }

    public BTCurveGeometryLine setDirX(double value)
    {
        dirX_ = value;
        return (BTCurveGeometryLine) this;
    }

    public double getDirY()
    {
        return dirY_;
    }

    public BTCurveGeometryLine setDirY(double value)
    {
        dirY_ = value;
        return (BTCurveGeometryLine) this;
    }

    /**
     * The construction mode is closed by try-with-resources even if copyData throws; the new
     * object then gets base and own fields from this one.
     */
    @Override
    public BTCurveGeometryLine clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTCurveGeometryLine res = new BTCurveGeometryLine();
            res.copyData(this);
            return res;
        }
    }

    /**
     * Base fields are copied first; src must be a GBTCurveGeometryLine or the cast throws
     * ClassCastException.
     */
    @Override
    public void copyData(BTSerializableMessage src)
    {
        super.copyData(src);
        GBTCurveGeometryLine source = (GBTCurveGeometryLine) src;
        pntX_ = source.pntX_;
        pntY_ = source.pntY_;
        dirX_ = source.dirX_;
        dirY_ = source.dirY_;
    }

    /**
     * Own fields are read first. With flexible base classes it then reads tagged sections until
     * enterClass returns 0: id 114 goes to the base reader, any other id is skipped. If 114 never
     * appears, base fields are set to their defaults; otherwise the base is read directly in a
     * fixed order.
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
     * A field is read only if enterField finds it under the expected name, number and type code,
     * else it is reset to 0.0 so no value from an earlier read survives; the closing exitClass
     * matches the one the writer emits after these fields.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTCurveGeometryLine obj) throws IOException
    {
        if (in.enterField(PNTX, 0, (byte) 5))
        {
            obj.pntX_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.pntX_ = 0.0;
        }
        if (in.enterField(PNTY, 1, (byte) 5))
        {
            obj.pntY_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.pntY_ = 0.0;
        }
        if (in.enterField(DIRX, 2, (byte) 5))
        {
            obj.dirX_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.dirX_ = 0.0;
        }
        if (in.enterField(DIRY, 3, (byte) 5))
        {
            obj.dirY_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.dirY_ = 0.0;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTCurveGeometryLine obj)
    {
        obj.pntX_ = 0.0;
        obj.pntY_ = 0.0;
        obj.dirX_ = 0.0;
        obj.dirY_ = 0.0;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Section 117 is opened here only when this class is written as another class's base.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTCurveGeometryLine obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            out.enterClass(117);
        }
        // Outside export mode a value equal to DOUBLE_PLUS_ZERO is skipped, e.g. pntX_ = 0.0
        // writes nothing and reads back as 0.0 through the else branch of the reader.
        if (!DOUBLE_PLUS_ZERO.equals(obj.pntX_) || out.isExportMode())
        {
            out.enterField(PNTX, 0, (byte) 5);
            out.writeDouble(obj.pntX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.pntY_) || out.isExportMode())
        {
            out.enterField(PNTY, 1, (byte) 5);
            out.writeDouble(obj.pntY_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.dirX_) || out.isExportMode())
        {
            out.enterField(DIRX, 2, (byte) 5);
            out.writeDouble(obj.dirX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.dirY_) || out.isExportMode())
        {
            out.enterField(DIRY, 3, (byte) 5);
            out.writeDouble(obj.dirY_);
            out.exitField();
        }
        // Own fields end before the base is written with isSuperclass true, the same order
        // readData expects; at top level one more exitClass follows the base sections.
        out.exitClass();
        GBTCurveGeometry.writeDataNonpolymorphic(out, obj, true);
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    /**
     * Scalars compare with ==, so NaN in any field makes two lines unequal while -0.0 and 0.0
     * match; other is cast after the base check passes.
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
        GBTCurveGeometryLine obj = (GBTCurveGeometryLine) other;
        return pntX_ == obj.pntX_
                && pntY_ == obj.pntY_
                && dirX_ == obj.dirX_
                && dirY_ == obj.dirY_;
    }
}

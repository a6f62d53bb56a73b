/*
 * Holds an array of doubles under the field name points and moves it to and from BT streams.
 * readData fills it from the stream and falls back to an empty array when the field is absent.
 * writeData writes it only when non-empty or in export mode, so an empty array round-trips as an
 * absent field. copyData and deepEquals work on the array's contents.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchEntityDisplayData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTSketchEntityDisplayData
 */
public abstract class GBTSketchEntityDisplayData extends BTAbstractSerializableMessage
{
    public static final String POINTS = "points";
    public static final int FIELD_INDEX_POINTS = 1449984;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Starts from the base class's export names and adds points under the same name; the
        // result is made unmodifiable.
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(POINTS, POINTS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Starts as NO_DOUBLES, not null, and setPoints rejects null, so the writer can read length
     * without a null check.
     */
    private double[] points_ = NO_DOUBLES;

    public double[] getPoints()
    {
        return points_;
    }

    public BTSketchEntityDisplayData setPoints(double[] value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Stores the caller's array itself, so later changes to it show in this message.
        points_ = value;
        return (BTSketchEntityDisplayData) this;
    }

    @Override
    public abstract BTSketchEntityDisplayData clone();

    @Override
    public void copyData(BTSerializableMessage src)
    {
        GBTSketchEntityDisplayData source = (GBTSketchEntityDisplayData) src;
        // Copies the array so that edits to the source do not reach this object.
        points_ = Arrays.copyOf(source.points_, source.points_.length);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSketchEntityDisplayData obj) throws IOException
    {
        // Name, index 0 and type byte 8 must match writeDataNonpolymorphic; when the field is
        // missing, points become empty.
        if (in.enterField(POINTS, 0, (byte) 8))
        {
            obj.points_ = in.readDoubles();
            in.exitField();
        }
        else
        {
            obj.points_ = NO_DOUBLES;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTSketchEntityDisplayData obj)
    {
        obj.points_ = NO_DOUBLES;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSketchEntityDisplayData obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // The class section is opened here only when writing as a superclass.
            out.enterClass(354);
        }
        // An empty array with export mode off writes nothing, and reading that back yields
        // NO_DOUBLES.
        if (obj.points_.length > 0 || out.isExportMode())
        {
            out.enterField(POINTS, 0, (byte) 8);
            out.writeDoubles(obj.points_);
            out.exitField();
        }
        out.exitClass();
        // The standalone write closes a second section after this class's own.
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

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
        GBTSketchEntityDisplayData obj = (GBTSketchEntityDisplayData) other;
        // True only for equal lengths with equal elements in order.
        return Arrays.equals(points_, obj.points_);
    }
}

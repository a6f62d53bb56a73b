/*
 * Carries a point's x and y and a spline id string, and serializes them with the same layered
 * scheme as its base messages: its own section first, then the base sections. Setters return the
 * concrete subclass so calls can chain. The string setter rejects null, which keeps splineId_
 * usable in writeData and deepEquals. Reading fills any field the stream omits with its default.
 * Writing skips fields at their default unless the stream is in export mode, so a default value
 * reads back unchanged either way.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddSplinePointCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTUiSketchAddSplinePointCall
 */
public abstract class GBTUiSketchAddSplinePointCall extends BTUiSketchModificationMessage
{
    public static final String X = "x";
    /**
     * The stream calls in this class pass the small indices 0, 1 and 2 rather than these
     * constants.
     */
    public static final int FIELD_INDEX_X = 2641920;

    public static final String Y = "y";
    public static final int FIELD_INDEX_Y = 2641921;

    public static final String SPLINEID = "splineId";
    public static final int FIELD_INDEX_SPLINEID = 2641922;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Each field exports under its own name, on top of the inherited entries.
        map.put(X, X);
        map.put(Y, Y);
        map.put(SPLINEID, SPLINEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private double x_ = 0.0;
    private double y_ = 0.0;
    /**
     * Starts as the empty string rather than null, matching the default that the reader and writer
     * treat as absent.
     */
    private String splineId_ = "";

    public double getX()
    {
        return x_;
    }

    /**
     * Returns this cast to the subclass so calls chain, e.g. setX(1.5).setY(2.0).setSplineId(id)
     * on one instance.
     */
    public BTUiSketchAddSplinePointCall setX(double value)
    {
        x_ = value;
        return (BTUiSketchAddSplinePointCall) this;
    }

    public double getY()
    {
        return y_;
    }

    public BTUiSketchAddSplinePointCall setY(double value)
    {
        y_ = value;
        return (BTUiSketchAddSplinePointCall) this;
    }

    public String getSplineId()
    {
        return splineId_;
    }

    public BTUiSketchAddSplinePointCall setSplineId(String value)
    {
        // Refusing null keeps the "".equals test in the writer and splineId_.equals in deepEquals
        // free of null.
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        splineId_ = value;
        return (BTUiSketchAddSplinePointCall) this;
    }

    @Override
    public BTUiSketchAddSplinePointCall clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSketchAddSplinePointCall res = new BTUiSketchAddSplinePointCall();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        super.copyData(src);
        // The cast assumes src is of this type and throws ClassCastException otherwise;
        // super.copyData has already copied the base fields.
        GBTUiSketchAddSplinePointCall source = (GBTUiSketchAddSplinePointCall) src;
        x_ = source.x_;
        y_ = source.y_;
        // Strings are immutable, so sharing the reference gives an independent copy in effect.
        splineId_ = source.splineId_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Local fields are read before the base sections, in the order the writer emits them.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean seenBTUiSketchModificationMessage = false;
            boolean seenBTUiSketchMessage = false;
            boolean seenBTUiClientEditElementMessage = false;
            boolean seenBTUiElementMessage = false;
            // Each pass handles one base section by id until enterClass returns 0.
            while (true)
            {
                int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    case 604:
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                        seenBTUiSketchModificationMessage = true;
                        break;
                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        seenBTUiSketchMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        seenBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        seenBTUiElementMessage = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Any base section the stream lacked is reset to its defaults.
            if (!seenBTUiSketchModificationMessage)
            {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!seenBTUiSketchMessage)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!seenBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!seenBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchAddSplinePointCall obj) throws IOException
    {
        // The name, the index within this class and the type byte must match what
        // writeDataNonpolymorphic passes. The byte is the same for both doubles and different for
        // the string.
        if (in.enterField(X, 0, (byte) 5))
        {
            obj.x_ = in.readDouble();
            in.exitField();
        }
        else
        {
            // An absent field means the default, since the writer omits defaults outside export
            // mode: an x of 0.0 is never written and reads back here as 0.0.
            obj.x_ = 0.0;
        }
        if (in.enterField(Y, 1, (byte) 5))
        {
            obj.y_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.y_ = 0.0;
        }
        if (in.enterField(SPLINEID, 2, (byte) 7))
        {
            obj.splineId_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.splineId_ = "";
        }
        // Closes this class's section once its three fields are done.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSketchAddSplinePointCall obj)
    {
        // Resets to the same defaults the reader uses for absent fields.
        obj.x_ = 0.0;
        obj.y_ = 0.0;
        obj.splineId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchAddSplinePointCall obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // When written as another message's base, this section opens under its own class id.
            out.enterClass(645);
        }
        // A value equal to DOUBLE_PLUS_ZERO is left out unless export mode asks for every field to
        // be written.
        if (!DOUBLE_PLUS_ZERO.equals(obj.x_) || out.isExportMode())
        {
            out.enterField(X, 0, (byte) 5);
            out.writeDouble(obj.x_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.y_) || out.isExportMode())
        {
            out.enterField(Y, 1, (byte) 5);
            out.writeDouble(obj.y_);
            out.exitField();
        }
        // An empty splineId is omitted the same way: "" is not written, while any non-empty id is.
        if (!"".equals(obj.splineId_) || out.isExportMode())
        {
            out.enterField(SPLINEID, 2, (byte) 7);
            out.writeString(obj.splineId_);
            out.exitField();
        }
        out.exitClass();
        // Base sections follow this class's own section.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, obj, true);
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
        GBTUiSketchAddSplinePointCall obj = (GBTUiSketchAddSplinePointCall) other;
        // Doubles compare with ==, so two NaN values are unequal while 0.0 and -0.0 are equal; the
        // spline ids compare by content.
        return x_ == obj.x_
                && y_ == obj.y_
                && splineId_.equals(obj.splineId_);
    }
}

/*
 * Extends the sketch entity display data with a radius and moves it through the serialization
 * streams together with the inherited entity fields. The writer puts the radius section first and
 * the entity layer's section after it. readData follows the same order: the radius first, then, on
 * flexible streams, the entity section with id 354, falling back to entity defaults when that
 * section is absent. copyData and deepEquals run the parent step first and then handle the radius.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchCircleDisplayData;

public abstract class GBTSketchCircleDisplayData extends com.ixbetor.serialize.display.BTSketchEntityDisplayData
{
    public static final java.lang.String RADIUS = "radius";
    public static final int FIELD_INDEX_RADIUS = 1433600;
    public static final java.util.Map<java.lang.String,java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * 0.0 is the default; the write path may omit it outside export mode and the read path
     * restores it when absent.
     */
    private double radius_ = 0.0d;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> m = new java.util.HashMap<java.lang.String, java.lang.String>();
        m.putAll(com.ixbetor.serialize.display.BTSketchEntityDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("radius", "radius");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }

    public double getRadius()
    {
        return radius_;
    }

    /**
     * Any double is stored as given, including NaN and infinities.
     */
    public BTSketchCircleDisplayData setRadius(double val)
    {
        radius_ = val;
        return (BTSketchCircleDisplayData) this;
    }

    @Override
    public BTSketchCircleDisplayData setPoints(double[] val)
    {
        super.setPoints(val);
        return (BTSketchCircleDisplayData) this;
    }

    public com.ixbetor.serialize.display.BTSketchCircleDisplayData clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode mode =
                 com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.display.BTSketchCircleDisplayData retval = new com.ixbetor.serialize.display.BTSketchCircleDisplayData();
            retval.copyData(this);
            return retval;
        }
    }

    /**
     * Parent fields are copied first, then the radius. The cast throws ClassCastException for a
     * message that is not a GBTSketchCircleDisplayData.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        super.copyData(other);
        com.ixbetor.serialize.display.gen.GBTSketchCircleDisplayData in = (com.ixbetor.serialize.display.gen.GBTSketchCircleDisplayData) other;
        radius_ = in.radius_;
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean unknown354 = false;
            int classId;
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                    // Reads the entity layer's fields into this same object and notes that its
                    // section was present.
                    case 354:
                    {
                        com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.readDataNonpolymorphic(in, this);
                        unknown354 = true;
                        break;
                    }
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Without section 354 the entity fields are reset, so an object that is read into
            // again keeps no old points.
            if (!unknown354)
            {
                com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.initNonpolymorphic(this);
            }

        }
        else
        {
            com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.readDataNonpolymorphic(in, this);
        }

    }
    /**
     * A missing radius field resets the radius to 0.0, so an object that is read into again keeps
     * no old radius.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.display.gen.GBTSketchCircleDisplayData toInit) throws java.io.IOException
    {
        if (in.enterField(RADIUS, 0, (byte) 5))
        {
            toInit.radius_ = in.readDouble();
            in.exitField();
        }
        else
        {
            toInit.radius_ = 0.0d;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.display.gen.GBTSketchCircleDisplayData x)
    {
        x.radius_ = 0.0d;
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }


    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.display.gen.GBTSketchCircleDisplayData toUse, boolean classIsOpen) throws java.io.IOException
    {
        if (classIsOpen)
        {
            out.enterClass(350);
        }
        // Outside export mode the radius is written only when DOUBLE_PLUS_ZERO.equals reports a
        // difference; otherwise the reader's 0.0 default takes its place.
        if ((!DOUBLE_PLUS_ZERO.equals(toUse.radius_)) || (out.isExportMode()))
        {
            out.enterField(RADIUS, 0, (byte) 5);
            out.writeDouble(toUse.radius_);
            out.exitField();
        }
        // Closes the circle section before the entity layer writes its own, matching the reader,
        // which reads the radius first.
        out.exitClass();
        com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.writeDataNonpolymorphic(out, toUse, true);

        if (!classIsOpen)
        {
            out.exitClass();
        }
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        com.ixbetor.serialize.display.gen.GBTSketchCircleDisplayData _other = (com.ixbetor.serialize.display.gen.GBTSketchCircleDisplayData) other;
        // Uses != on primitive doubles, so two NaN radii count as different, while 0.0 and -0.0
        // count as equal.
        if (radius_ != _other.radius_)
            return false;
        return true;
    }


}

/*
 * Adds no fields of its own to the sketch entity display data. It narrows setPoints and clone so
 * they return BTSketchArcDisplayData and hands all reading and writing of fields to the entity
 * layer. readData reads this class's empty section and then, on streams with flexible base
 * classes, looks for the entity section with id 354. If that section never appears, it resets the
 * entity fields to their defaults; on other streams it reads the entity fields directly.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchArcDisplayData;

public abstract class GBTSketchArcDisplayData extends com.ixbetor.serialize.display.BTSketchEntityDisplayData
{
    public static final java.util.Map<java.lang.String,java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> m = new java.util.HashMap<java.lang.String, java.lang.String>();
        m.putAll(com.ixbetor.serialize.display.BTSketchEntityDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }

    /**
     * Delegates to the parent and only narrows the return type for chaining.
     */
    @Override
    public BTSketchArcDisplayData setPoints(double[] val)
    {
        super.setPoints(val);
        return (BTSketchArcDisplayData) this;
    }

    public com.ixbetor.serialize.display.BTSketchArcDisplayData clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode mode =
                 com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.display.BTSketchArcDisplayData retval = new com.ixbetor.serialize.display.BTSketchArcDisplayData();
            retval.copyData(this);
            return retval;
        }
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Records whether section 354 was seen, because otherwise the entity fields would keep
            // their values from before this read.
            boolean unknown354 = false;
            int classId;
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 354:
                    {
                        com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.readDataNonpolymorphic(in, this);
                        unknown354 = true;
                        break;
                    }
                    // Sections with any other id are closed without being read.
                    default:
                        in.exitClass();
                        break;
                }
            }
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
     * There are no fields here, so the section is only closed.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.display.gen.GBTSketchArcDisplayData toInit) throws java.io.IOException
    {
        in.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.display.gen.GBTSketchArcDisplayData x)
    {
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }


    /**
     * Writes no fields of its own. With classIsOpen false it calls exitClass both before and after
     * passing toUse to the entity layer with classIsOpen set to true.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.display.gen.GBTSketchArcDisplayData toUse, boolean classIsOpen) throws java.io.IOException
    {
        if (!classIsOpen)
        {
            out.exitClass();
        }
        com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.writeDataNonpolymorphic(out, toUse, true);

        if (!classIsOpen)
        {
            out.exitClass();
        }
    }

    /**
     * There is nothing to compare beyond the parent, so the parent's result decides.
     */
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
        return true;
    }


}

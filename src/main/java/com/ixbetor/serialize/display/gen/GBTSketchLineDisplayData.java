/*
 * Holds sketch-line display data, which adds no fields of its own to the entity data it inherits,
 * and passes reading, writing, cloning and comparison through to the entity level. Its own read
 * step only closes its class block. readData then reads the entity block under tag 354, or
 * directly when the stream lacks flexible base classes, and resets that block to defaults if it
 * never appears.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchLineDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSketchLineDisplayData extends com.ixbetor.serialize.display.BTSketchEntityDisplayData 
{
    /**
     * Holds the same entries as the parent's map, since this class adds no fields, and is wrapped
     * unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static 
    {
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(com.ixbetor.serialize.display.BTSketchEntityDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Narrows the return type for chaining; the parent stores the points.
     */
    public BTSketchLineDisplayData setPoints(double [] points)
    {
        super.setPoints(points);
        return (BTSketchLineDisplayData)this;
    }
    
    /**
     * Copies into a new BTSketchLineDisplayData inside a BTConstructionMode.setSerializing() block
     * that is closed on exit, even if copyData throws.
     */
    public BTSketchLineDisplayData clone()
    {
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTSketchLineDisplayData cloned = new BTSketchLineDisplayData();
            cloned.copyData(this);
            return cloned;
        }
    }
    
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // With flexible base classes, tagged blocks are read until a 0 tag ends the list.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readBTSketchEntityDisplayData = false;
            while (true)
            {
                int classTag = in.enterClass();
                if (classTag == 0)
                {
                    break;
                }
                switch (classTag)
                {
                // Only the entity-level block, tag 354, is read here; any other tag is skipped by
                // exitClass.
                case 354:
                    {
                        com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.readDataNonpolymorphic(in, this);
                        readBTSketchEntityDisplayData = true;
                        break;
                    }
                default:
                    {
                        in.exitClass();
                    }
                }
            }
            // If the entity block never appeared, its fields are reset to defaults so earlier
            // values do not survive the read.
            if (!readBTSketchEntityDisplayData)
            {
                com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the entity block follows directly.
            com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.readDataNonpolymorphic(in, this);
        }
    }
    /**
     * There are no fields to read, so this only closes the class block, which readData relies on
     * before it reads the parent block.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTSketchLineDisplayData obj) throws IOException
    {
        in.exitClass();
    }
    protected static void initNonpolymorphic(GBTSketchLineDisplayData obj)
    {
    }
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSketchLineDisplayData obj, boolean superWriteClassInfo) throws IOException
    {
        if (!superWriteClassInfo)
        {
            out.exitClass();
        }
        com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.writeDataNonpolymorphic(out, obj, true);
        if (!superWriteClassInfo)
        {
            out.exitClass();
        }
    }
    /**
     * With no fields of its own, equality is decided entirely by the parent.
     */
    public boolean deepEquals(BTSerializableMessage otherBase)
    {
        if (this == otherBase)
        {
            return true;
        }
        if (!super.deepEquals(otherBase))
        {
            return false;
        }
        return true;
    }
    
}

/*
 * Adds no fields of its own to the graphics appearance. It narrows the setter and clone return
 * types to BTGeneratedGraphicsAppearance and places the inherited color, opacity and type fields
 * in a two-level stream layout. writeData emits this class's empty field section and then the
 * GBTGraphicsAppearance fields as a block tagged with class id 1152. readData reads that empty
 * section, then either scans tagged blocks for 1152 or, on streams without flexible base classes,
 * reads the base fields directly. A nested final subclass reports itself as an unknown class and
 * compares equal only to itself.
 */
package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.graphics.BTGraphicsAppearance;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Abstract generated class for BTGeneratedGraphicsAppearance.
 */
public abstract class GBTGeneratedGraphicsAppearance
       extends com.ixbetor.serialize.graphics.BTGraphicsAppearance
{

    public GBTGeneratedGraphicsAppearance()
    {
        super();
    }

    /**
     * The cast holds for BTGeneratedGraphicsAppearance instances and for Unknown4159, which
     * extends it; it keeps the narrower type so setter calls can be chained, and an instance of
     * any other subclass would raise ClassCastException.
     */
    @Override
    public com.ixbetor.serialize.graphics.BTGeneratedGraphicsAppearance setColor(byte[] color)
    {
        super.setColor(color);
        return (com.ixbetor.serialize.graphics.BTGeneratedGraphicsAppearance)this;

    }

    @Override
    public com.ixbetor.serialize.graphics.BTGeneratedGraphicsAppearance setOpacity(int opacity)
    {
        super.setOpacity(opacity);
        return (com.ixbetor.serialize.graphics.BTGeneratedGraphicsAppearance)this;

    }

    @Override
    public com.ixbetor.serialize.graphics.BTGeneratedGraphicsAppearance setType(GBTAppearanceType type)
    {
        super.setType(type);
        return (com.ixbetor.serialize.graphics.BTGeneratedGraphicsAppearance)this;

    }

    @Override
    public com.ixbetor.serialize.graphics.BTGeneratedGraphicsAppearance clone()
    {
        // The construction mode is closed when the block exits, even if copyData throws; copyData
        // then fills the new instance from this one.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.graphics.BTGeneratedGraphicsAppearance appearance = new com.ixbetor.serialize.graphics.BTGeneratedGraphicsAppearance();
            appearance.copyData(this);
            return appearance;
        }
    }

    @Override
    public void readData(BTInputStream bis) throws IOException
    {
        // Reads this class's own field section first; it holds no fields and only consumes its
        // closing exitClass, so base-class data comes after it.
        readDataNonpolymorphic(bis, this);

        // If this class can be a base polymorphic class...
        if (bis.supportsFlexibleBaseClasses())
        {
            // Read all the base classes that were streamed out
            int classId;
            boolean foundBaseClass = false;
            // enterClass returns 0 once no more tagged base-class blocks follow; any id other than
            // 1152 is closed unread, so extra blocks from the writer are tolerated.
            while ((classId = bis.enterClass()) != 0)
            {
                switch (classId) {
                    case 1152:
                    GBTGraphicsAppearance.readDataNonpolymorphic(bis, this);
                    foundBaseClass = true;
                    break;
                    default:
                    bis.exitClass();
                }
            }

            // If a base class wasn't streamed out, init it
            if (!foundBaseClass)
            {
                // Without a 1152 block the inherited fields get their defaults: empty color,
                // opacity 255 and type UNKNOWN.
                GBTGraphicsAppearance.initNonpolymorphic(this);
            }
        }
        else
        {
            // Streams without flexible base classes carry the base fields untagged and in fixed
            // order right after this class's section.
            GBTGraphicsAppearance.readDataNonpolymorphic(bis, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream bis, com.ixbetor.serialize.graphics.gen.GBTGeneratedGraphicsAppearance obj) throws IOException
    {
        bis.exitClass();
    }

    @Override
    public void writeData(BTOutputStream bos) throws IOException
    {
        writeDataNonpolymorphic(bos, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream bos, com.ixbetor.serialize.graphics.gen.GBTGeneratedGraphicsAppearance obj, boolean writeClassId) throws IOException
    {
        // The 4159 tag is written only when a caller nests this block and asks for it; writeData
        // passes false.
        if (writeClassId)
            bos.enterClass(4159);
        bos.exitClass();
        // The base fields are always written as a tagged 1152 block, matching the case in
        // readData; the extra exitClass below is issued only when writeClassId is false, and a
        // nesting caller closes the block itself.
        GBTGraphicsAppearance.writeDataNonpolymorphic(bos, obj, true);
        if (!writeClassId)
            bos.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage x)
    {
        if (this == x)
        {
            return true;
        }
        // No fields are added here, so equality rests entirely on the inherited comparison.
        if (!super.deepEquals(x))
        {
            return false;
        }

        return true;
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.graphics.gen.GBTGeneratedGraphicsAppearance obj)
    {
    }

    // Internal use only.  This class gets instantiated when receiving data from
    // newer versions where the class hierarchy has changed
    public static final class Unknown4159 extends com.ixbetor.serialize.graphics.BTGeneratedGraphicsAppearance
    {

        public Unknown4159()
        {
            super();
        }

        @Override
        public com.ixbetor.serialize.graphics.gen.GBTGeneratedGraphicsAppearance.Unknown4159 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.graphics.gen.GBTGeneratedGraphicsAppearance.Unknown4159 unknown = new com.ixbetor.serialize.graphics.gen.GBTGeneratedGraphicsAppearance.Unknown4159();
                unknown.copyData(this);
                return unknown;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage x)
        {
            // Compares by identity only, so two distinct Unknown4159 instances are never equal
            // even with identical data.
            return (this == x);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> tmpMap = new java.util.HashMap<>();
        tmpMap.putAll(BTGraphicsAppearance.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Copies the inherited name map unchanged, since this class adds no fields of its own; the
        // result is read-only.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmpMap);
    }
}

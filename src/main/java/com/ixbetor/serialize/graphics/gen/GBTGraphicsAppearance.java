/*
 * Holds a graphics appearance as a color byte array, an integer opacity and a GBTAppearanceType,
 * and defines how these three fields are copied, compared and streamed. Each field has one
 * default, an empty array, 255 and UNKNOWN. The constructor, initNonpolymorphic and the read path
 * use these defaults, the read path when a field is absent. writeDataNonpolymorphic leaves color
 * and opacity out when they hold that default, while type is written whenever it is non-null, and
 * export mode writes all three. Subclasses reuse readDataNonpolymorphic and
 * writeDataNonpolymorphic to place these fields in their own streams under class id 1152.
 */
package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;

/**
 * Abstract generated class for BTGraphicsAppearance.
 */
public abstract class GBTGraphicsAppearance
       extends BTAbstractSerializableMessage
{
    /**
     * Set through setColor, which stores the given array without copying; copyData is where the
     * array gets copied.
     */
    private byte[] color_;
    private int opacity_;
    private com.ixbetor.serialize.graphics.gen.GBTAppearanceType type_;

    public static final String COLOR = "color";
    public static final String OPACITY = "opacity";
    public static final String TYPE = "type";

    public static final int FIELD_INDEX_COLOR = 4718592;
    public static final int FIELD_INDEX_OPACITY = 4718593;
    public static final int FIELD_INDEX_TYPE = 4718594;

    public GBTGraphicsAppearance()
    {
        super();
        // These defaults must match readDataNonpolymorphic, initNonpolymorphic and the skip tests
        // in writeDataNonpolymorphic, or an object that omits a field on write would read back
        // with a different value.
        color_ = NO_BYTES;
        opacity_ = 255;
        type_ = com.ixbetor.serialize.graphics.gen.GBTAppearanceType.UNKNOWN;
    }

    public byte[] getColor()
    {
        return color_;
    }

    /**
     * Rejects null so the field holds an array; getColor returns that same array, so changes made
     * through either reference show in this object.
     */
    public com.ixbetor.serialize.graphics.BTGraphicsAppearance setColor(byte[] color)
    {
        if (color == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        color_ = color;
        return (com.ixbetor.serialize.graphics.BTGraphicsAppearance)this;

    }

    public int getOpacity()
    {
        return opacity_;
    }

    public com.ixbetor.serialize.graphics.BTGraphicsAppearance setOpacity(int opacity)
    {
        opacity_ = opacity;
        return (com.ixbetor.serialize.graphics.BTGraphicsAppearance)this;

    }

    public com.ixbetor.serialize.graphics.gen.GBTAppearanceType getType()
    {
        return type_;
    }

    public com.ixbetor.serialize.graphics.BTGraphicsAppearance setType(com.ixbetor.serialize.graphics.gen.GBTAppearanceType type)
    {
        // Null is refused, which keeps type_ non-null for deepEquals and for the stream writer.
        if (type == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        type_ = type;
        return (com.ixbetor.serialize.graphics.BTGraphicsAppearance)this;

    }

    @Override
    public com.ixbetor.serialize.graphics.BTGraphicsAppearance clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.graphics.BTGraphicsAppearance appearance = new com.ixbetor.serialize.graphics.BTGraphicsAppearance();
            appearance.copyData(this);
            return appearance;
        }
    }

    @Override
    public void copyData(BTSerializableMessage x)
    {
        final GBTGraphicsAppearance typedObj = (GBTGraphicsAppearance)x;

        // The color array is copied so source and copy do not share it, while the enum reference
        // needs no copy; a null or differently typed argument fails here with an exception.
        color_ = Arrays.copyOf(typedObj.color_, typedObj.color_.length);
        opacity_ = typedObj.opacity_;
        type_ = typedObj.type_;
    }

    @Override
    public void readData(BTInputStream bis) throws IOException
    {
        readDataNonpolymorphic(bis, this);

        // If this class can be a base polymorphic class...
        if (bis.supportsFlexibleBaseClasses())
        {
            // Read all the base classes that were streamed out
            int classId;

            // No base classes are known for this class, so every tagged block is closed unread
            // until enterClass returns 0; without flexible base classes nothing follows the own
            // fields.
            while ((classId = bis.enterClass()) != 0)
            {
                switch (classId) {
                    default:
                    bis.exitClass();
                }
            }

        }
    }
    protected static void readDataNonpolymorphic(BTInputStream bis, com.ixbetor.serialize.graphics.gen.GBTGraphicsAppearance obj) throws IOException
    {
        // Each field is entered by name, index and tag, which must match writeDataNonpolymorphic;
        // when enterField returns false the field was omitted and its default is restored.
        if (bis.enterField(GBTGraphicsAppearance.COLOR, 0, (byte)8))
        {
            obj.color_ = bis.readBytes();
            bis.exitField();
        }
        else
        {
            obj.color_ = NO_BYTES;
        }

        if (bis.enterField(GBTGraphicsAppearance.OPACITY, 1, (byte)2))
        {
            obj.opacity_ = bis.readInt32();
            bis.exitField();
        }
        else
        {
            // For example, an object written with opacity 255 has no opacity field in the stream
            // and gets 255 back here.
            obj.opacity_ = 255;
        }

        if (bis.enterField(GBTGraphicsAppearance.TYPE, 2, (byte)3))
        {
            // UNKNOWN is passed to readEnum as its default value.
            obj.type_ = bis.readEnum(GBTAppearanceType.values(), GBTAppearanceType.UNKNOWN, false);
            bis.exitField();
        }
        else
        {
            obj.type_ = com.ixbetor.serialize.graphics.gen.GBTAppearanceType.UNKNOWN;
        }

        // Closes this class's section, which must be consumed before a caller goes on to
        // base-class blocks.
        bis.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.graphics.gen.GBTGraphicsAppearance obj)
    {
        obj.color_ = NO_BYTES;
        obj.opacity_ = 255;
        obj.type_ = com.ixbetor.serialize.graphics.gen.GBTAppearanceType.UNKNOWN;
    }

    @Override
    public void writeData(BTOutputStream bos) throws IOException
    {
        writeDataNonpolymorphic(bos, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream bos, com.ixbetor.serialize.graphics.gen.GBTGraphicsAppearance obj, boolean writeClassId) throws IOException
    {
        // The 1152 tag is written only when a subclass nests this block, as
        // GBTGeneratedGraphicsAppearance does; writeData passes false.
        if (writeClassId)
            bos.enterClass(1152);
        // An empty color is skipped outside export mode, so a zero-length array reads back as the
        // default empty array.
        if ((obj.color_ != null && obj.color_.length > 0) || bos.isExportMode())
        {
            bos.enterField(GBTGraphicsAppearance.COLOR, 0, (byte)8);
            bos.writeBytes(obj.color_);
            bos.exitField();
        }

        if (obj.opacity_ != 255 || bos.isExportMode())
        {
            bos.enterField(GBTGraphicsAppearance.OPACITY, 1, (byte)2);
            bos.writeInt32(obj.opacity_);
            bos.exitField();
        }

        // Type is skipped only when null, so a type of UNKNOWN is still written.
        if (obj.type_ != null || bos.isExportMode())
        {
            bos.enterField(GBTGraphicsAppearance.TYPE, 2, (byte)3);
            bos.writeEnum(obj.type_);
            bos.exitField();
        }

        bos.exitClass();
        // With writeClassId false a second exitClass follows, as writeData needs; nested calls
        // from a subclass leave that to the caller.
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
        if (!super.deepEquals(x))
        {
            return false;
        }

        final GBTGraphicsAppearance xObj = (GBTGraphicsAppearance)x;

        // Arrays.equals compares contents, so two distinct arrays with the same bytes count as
        // equal.
        if (!Arrays.equals(color_, xObj.color_))
        {
            return false;
        }

        if (opacity_ != xObj.opacity_)
        {
            return false;
        }

        // Enum constants are singletons, so identity comparison is enough.
        if (type_ != xObj.type_)
        {
            return false;
        }

        return true;
    }


    // Internal use only.  This class gets instantiated when receiving data from
    // newer versions where the class hierarchy has changed
    public static final class Unknown1152 extends com.ixbetor.serialize.graphics.BTGraphicsAppearance
    {

        public Unknown1152()
        {
            super();
        }

        @Override
        public com.ixbetor.serialize.graphics.gen.GBTGraphicsAppearance.Unknown1152 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.graphics.gen.GBTGraphicsAppearance.Unknown1152 unknown = new com.ixbetor.serialize.graphics.gen.GBTGraphicsAppearance.Unknown1152();
                unknown.copyData(this);
                return unknown;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage x)
        {
            // Identity only: an Unknown1152 equals no other object, even one holding the same
            // data.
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
        tmpMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Each field's export name is the same as its field name; entries from the parent map are
        // kept, and the result is read-only.
        tmpMap.put(COLOR, COLOR);
        tmpMap.put(OPACITY, OPACITY);
        tmpMap.put(TYPE, TYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmpMap);
    }
}

/*
 * Holds four float values for a plane appearance (width, height, x offset and y offset) on top of
 * the inherited feature appearance data, and moves them between objects and the serialization
 * streams. Writing puts this level's fields in its own class scope, closes that scope, then hands
 * off to the base class writer as a tagged superclass section. Reading follows the same order:
 * this level's fields first, then the base section. Fields absent from the stream read as zero,
 * and the writer omits fields equal to FLOAT_PLUS_ZERO outside export mode. Unknown901 reports
 * itself as an unknown class and compares by identity only.
 */
package com.ixbetor.serialize.partstudio.gen;

import com.ixbetor.serialize.partstudio.BTFeaturePlaneAppearance;

public abstract class GBTFeaturePlaneAppearance extends com.ixbetor.serialize.partstudio.BTFeatureAppearance
{

    protected GBTFeaturePlaneAppearance()
    {
        super();
    }

    // Models the class for one unknown class tag: 901.
    public final static class Unknown901 extends com.ixbetor.serialize.partstudio.BTFeaturePlaneAppearance
    {
        /**
         * Returns true unconditionally, which is what sets these records apart from ordinary plane
         * appearances.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown901 clone()
        {
            // Builds the copy inside a serializing construction mode that the try-with-resources
            // closes on return, then fills it through the inherited copyData.
            try (final com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                final Unknown901 myClone = new Unknown901();
                myClone.copyData(this);
                return myClone;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Equality is identity only, so two separate Unknown901 objects with identical
            // contents are never deepEquals.
            return this == other;
        }
    };

    /**
     * Each default of 0 matches both the value the reader assigns to an absent field and the value
     * set by initNonpolymorphic.
     */
    private float width_ = 0;
    private float height_ = 0;
    private float xOffset_ = 0;
    private float yOffset_ = 0;

    /**
     * These indices are not used by the read and write methods here, which number the fields 0 to
     * 3 within this level.
     */
    public static final int FIELD_INDEX_WIDTH = 3690496;
    public static final int FIELD_INDEX_HEIGHT = 3690497;
    public static final int FIELD_INDEX_XOFFSET = 3690498;
    public static final int FIELD_INDEX_YOFFSET = 3690499;

    /**
     * The reader and the writer pass the same name to enterField for each field, so the two must
     * change together.
     */
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String XOFFSET = "xOffset";
    public static final String YOFFSET = "yOffset";

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the parent's map so lookups also cover inherited fields; each field here
        // maps to its own name, and the result is wrapped read-only.
        java.util.Map<String, String> m = new java.util.HashMap<>();
        m.putAll(com.ixbetor.serialize.partstudio.BTFeatureAppearance.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(YOFFSET, "yOffset");
        m.put(XOFFSET, "xOffset");
        m.put(WIDTH, "width");
        m.put(HEIGHT, "height");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }

    public float getWidth()
    {
        return width_;
    }

    public com.ixbetor.serialize.partstudio.BTFeaturePlaneAppearance setWidth(float width)
    {
        width_ = width;
        // Returns this cast to the concrete type so that calls can be chained, for example
        // setWidth(2f).setHeight(1f).
        return (com.ixbetor.serialize.partstudio.BTFeaturePlaneAppearance)this;
    }

    public float getHeight()
    {
        return height_;
    }

    public com.ixbetor.serialize.partstudio.BTFeaturePlaneAppearance setHeight(float height)
    {
        height_ = height;
        return (com.ixbetor.serialize.partstudio.BTFeaturePlaneAppearance)this;
    }

    public float getXOffset()
    {
        return xOffset_;
    }

    public com.ixbetor.serialize.partstudio.BTFeaturePlaneAppearance setXOffset(float xOffset)
    {
        xOffset_ = xOffset;
        return (com.ixbetor.serialize.partstudio.BTFeaturePlaneAppearance)this;
    }

    public float getYOffset()
    {
        return yOffset_;
    }

    public com.ixbetor.serialize.partstudio.BTFeaturePlaneAppearance setYOffset(float yOffset)
    {
        yOffset_ = yOffset;
        return (com.ixbetor.serialize.partstudio.BTFeaturePlaneAppearance)this;
    }

    @Override
    public BTFeaturePlaneAppearance clone()
    {
        // Always builds a plain BTFeaturePlaneAppearance, so a subclass that does not override
        // clone gets a copy of this type.
        try (final com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final BTFeaturePlaneAppearance myClone = new BTFeaturePlaneAppearance();
            myClone.copyData(this);
            return myClone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherIn)
    {
        // Inherited fields are copied first by super; the cast then throws ClassCastException if
        // otherIn is not a GBTFeaturePlaneAppearance.
        super.copyData(otherIn);
        final GBTFeaturePlaneAppearance other = (GBTFeaturePlaneAppearance) otherIn;
        width_ = other.width_;
        height_ = other.height_;
        xOffset_ = other.xOffset_;
        yOffset_ = other.yOffset_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        // This level's fields are read first, matching writeDataNonpolymorphic, which writes them
        // before the base section.
        readDataNonpolymorphic(stream, this);
        // With flexible base classes, base sections arrive as tagged class scopes that are read
        // until the tag is 0. Only tag 1566 is read into the base fields, and any other tag is
        // skipped by exiting its scope.
        if (stream.supportsFlexibleBaseClasses()) {
            boolean isHandled = false;
            while (true) {
                final int classId = stream.enterClass();
                if (classId == 0) {
                    break;
                }
                switch(classId)
                {
                    case 1566 /* Inline class tag: 1566*/:
                    {
                        GBTFeatureAppearance.readDataNonpolymorphic(stream, this);
                        isHandled = true;
                        continue;
                    }
                    default:
                        stream.exitClass();
                        continue;
                }
            }
            // If no 1566 section appeared, the base fields are reset to their defaults instead of
            // keeping earlier values.
            if (!isHandled) {
                GBTFeatureAppearance.initNonpolymorphic(this);
            }
            return;
        } else {
            // Without flexible base classes, the base section is read directly, with no tag
            // lookup.
            GBTFeatureAppearance.readDataNonpolymorphic(stream, this);
        }
    }


    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTFeaturePlaneAppearance instance) throws java.io.IOException
    {
        // Each field is optional: when enterField finds nothing, the value is set to 0, so a
        // reused instance keeps no stale data. The field numbers 0 to 3 and type code 4 must match
        // those used in writeDataNonpolymorphic.
        if (stream.enterField(WIDTH, 0, (byte) 4))
        {
            instance.width_ = stream.readFloat();
            stream.exitField();
        }
        else
        {
            instance.width_ = (float) 0;
        }
        if (stream.enterField(HEIGHT, 1, (byte) 4))
        {
            instance.height_ = stream.readFloat();
            stream.exitField();
        }
        else
        {
            instance.height_ = (float) 0;
        }
        if (stream.enterField(XOFFSET, 2, (byte) 4))
        {
            instance.xOffset_ = stream.readFloat();
            stream.exitField();
        }
        else
        {
            instance.xOffset_ = (float) 0;
        }
        if (stream.enterField(YOFFSET, 3, (byte) 4))
        {
            instance.yOffset_ = stream.readFloat();
            stream.exitField();
        }
        else
        {
            instance.yOffset_ = (float) 0;
        }
        // Closes this level's class scope, after which readData moves on to the base section.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTFeaturePlaneAppearance instance)
    {
        instance.width_ = (float) 0;
        instance.height_ = (float) 0;
        instance.xOffset_ = (float) 0;
        instance.yOffset_ = (float) 0;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }


    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTFeaturePlaneAppearance instance, boolean isSuperclass) throws java.io.IOException
    {
        // This level opens its own scope with tag 901 only when it is written as a base section;
        // the outermost call opens no scope here.
        if (isSuperclass)
        {
            stream.enterClass(901 /* Inline class tag: 901*/);
        }
        // A value equal to FLOAT_PLUS_ZERO is omitted unless the stream is in export mode, and the
        // reader turns the missing field back into 0.
        if ((!(FLOAT_PLUS_ZERO.equals(instance.width_))) || stream.isExportMode())
        {
            stream.enterField(WIDTH, 0, (byte) 4);
            stream.writeFloat(instance.width_);
            stream.exitField();
        }
        if ((!(FLOAT_PLUS_ZERO.equals(instance.height_))) || stream.isExportMode())
        {
            stream.enterField(HEIGHT, 1, (byte) 4);
            stream.writeFloat(instance.height_);
            stream.exitField();
        }
        if ((!(FLOAT_PLUS_ZERO.equals(instance.xOffset_))) || stream.isExportMode())
        {
            stream.enterField(XOFFSET, 2, (byte) 4);
            stream.writeFloat(instance.xOffset_);
            stream.exitField();
        }
        if ((!(FLOAT_PLUS_ZERO.equals(instance.yOffset_))) || stream.isExportMode())
        {
            stream.enterField(YOFFSET, 3, (byte) 4);
            stream.writeFloat(instance.yOffset_);
            stream.exitField();
        }
        // Closes this level's scope before the base class writes its own section with isSuperclass
        // set to true.
        stream.exitClass();
        GBTFeatureAppearance.writeDataNonpolymorphic(stream, instance, true);
        // Only the outermost call issues this final exitClass; nested base-section calls skip it.
        if (!isSuperclass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other2)
    {
        if (this == other2)
        {
            return true;
        }
        // Base fields are compared first, and this level's four values only after that.
        if (!super.deepEquals(other2))
        {
            return false;
        }
        GBTFeaturePlaneAppearance other = (GBTFeaturePlaneAppearance) other2;
        // Floats are compared with primitive !=, so 0.0f and -0.0f count as equal, and a NaN field
        // never matches.
        if (width_  !=  other.width_)
        {
            return false;
        }
        if (height_  !=  other.height_)
        {
            return false;
        }
        if (xOffset_  !=  other.xOffset_)
        {
            return false;
        }
        if (yOffset_  !=  other.yOffset_)
        {
            return false;
        }
        return true;
    }
}

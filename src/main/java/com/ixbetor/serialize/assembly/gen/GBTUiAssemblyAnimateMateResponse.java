/*
 * Holds a list of assembly animation frames plus an error code and error text, and moves them to
 * and from the library's binary and export streams. Setters refuse null and return the concrete
 * subclass so calls can be chained. clone builds a fresh instance under serializing construction
 * mode and fills it through copyData. readData calls the static readDataNonpolymorphic, which sets
 * each absent field to the same default that initNonpolymorphic assigns. writeData calls
 * writeDataNonpolymorphic, which skips default-valued fields outside export mode. The field names,
 * positions 0 to 2 and byte tags must match between the reader and the writer.
 */
package com.ixbetor.serialize.assembly.gen;

public abstract class GBTUiAssemblyAnimateMateResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{

    public static final java.lang.String FRAMES = "frames";

    public static final java.lang.String ERRORCODE = "errorCode";

    public static final java.lang.String ERRORSTRING = "errorString";

    /**
     * Maps each field name to the name used on export. It starts from the base class's entries,
     * adds the three fields here mapped to themselves, and is then wrapped read-only so it cannot
     * be altered.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        map.put(GBTUiAssemblyAnimateMateResponse.ERRORSTRING, GBTUiAssemblyAnimateMateResponse.ERRORSTRING);

        map.put(GBTUiAssemblyAnimateMateResponse.FRAMES, GBTUiAssemblyAnimateMateResponse.FRAMES);

        map.put(GBTUiAssemblyAnimateMateResponse.ERRORCODE, GBTUiAssemblyAnimateMateResponse.ERRORCODE);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Starts as an empty list, not null, because deepEquals calls size() on it without a null
     * check.
     */
    private java.util.List<com.ixbetor.serialize.assembly.BTAssemblyAnimationFrame> frames_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTAssemblyAnimationFrame>();

    public static final int FIELD_INDEX_FRAMES = 10584064;

    /**
     * Returns the live list, not a copy, so changes made through it alter this message.
     */
    public java.util.List<com.ixbetor.serialize.assembly.BTAssemblyAnimationFrame> getFrames()
    {
        return frames_;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show up here. Null is refused
     * to keep the field non-null for deepEquals and writing.
     */
    public com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateResponse setFrames(java.util.List<com.ixbetor.serialize.assembly.BTAssemblyAnimationFrame> frames)
    {
        if (frames == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        frames_ = frames;
        return (com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateResponse)this;
    }

    /**
     * Defaults to NO_ERROR. Both an absent field on read and initNonpolymorphic restore this
     * value.
     */
    private com.ixbetor.serialize.display.gen.GBTErrorStringEnum errorCode_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;

    public static final int FIELD_INDEX_ERRORCODE = 10584065;

    public com.ixbetor.serialize.display.gen.GBTErrorStringEnum getErrorCode()
    {
        return errorCode_;
    }

    /**
     * Follows the same null rule and chaining return as setFrames.
     */
    public com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateResponse setErrorCode(com.ixbetor.serialize.display.gen.GBTErrorStringEnum errorCode)
    {
        if (errorCode == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        errorCode_ = errorCode;
        return (com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateResponse)this;
    }

    /**
     * Defaults to the empty string, and the writer omits the field when it equals "" outside
     * export mode.
     */
    private java.lang.String errorString_ = "";

    public static final int FIELD_INDEX_ERRORSTRING = 10584066;

    public java.lang.String getErrorString()
    {
        return errorString_;
    }

    public com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateResponse setErrorString(java.lang.String errorString)
    {
        if (errorString == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        errorString_ = errorString;
        return (com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateResponse)this;
    }

    /**
     * The copy is built while the mode returned by setSerializing is active. try-with-resources
     * closes that mode even if copyData throws, and the filled copy is returned.
     */
    public com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateResponse clone()
    {
        com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateResponse result = null;
        try (
        com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            result = new com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateResponse();
            result.copyData(this);
        }
        return result;
    }

    /**
     * Throws ClassCastException if the source is not of this type. The frame list passes through
     * cloneList, while the enum and the String are immutable and are assigned directly.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage baseSource)
    {
        final com.ixbetor.serialize.assembly.gen.GBTUiAssemblyAnimateMateResponse source = (com.ixbetor.serialize.assembly.gen.GBTUiAssemblyAnimateMateResponse)baseSource;
        frames_ = cloneList(source.frames_);
        errorCode_ = source.errorCode_;
        errorString_ = source.errorString_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream)
            throws java.io.IOException
    {
        readDataNonpolymorphic(stream, this);
        // Once this class's own section is read, further class sections may follow when the stream
        // allows flexible base classes. This class reads none of them, so each one is entered and
        // skipped with exitClass until enterClass returns 0.
        if (stream.supportsFlexibleBaseClasses())
        {
            while (true)
            {
                switch (stream.enterClass())
                {
                case 0:
                    return;
                default:
                    stream.exitClass();
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream,
            com.ixbetor.serialize.assembly.gen.GBTUiAssemblyAnimateMateResponse instance)
            throws java.io.IOException
    {
        // enterField returns false when the field is absent, and the else branch then assigns the
        // default. The name, position and byte tag must match those used in
        // writeDataNonpolymorphic.
        if (stream.enterField(GBTUiAssemblyAnimateMateResponse.FRAMES, 0, (byte) 9))
        {
            // The list is presized from the array length read from the stream. Each element is
            // read polymorphically inside its own object scope, and the finished list replaces the
            // old one only after every element is read.
            final int size = stream.enterArray();
            java.util.List<com.ixbetor.serialize.assembly.BTAssemblyAnimationFrame> list = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTAssemblyAnimationFrame>(size);
            for (int i = 0; i < size; i++)
            {
                stream.enterObject();
                final com.ixbetor.serialize.assembly.BTAssemblyAnimationFrame value = stream.readPolymorphic(com.ixbetor.serialize.assembly.BTAssemblyAnimationFrame.class, true);
                stream.exitObject();
                list.add(value);
            }
            instance.frames_ = list;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            instance.frames_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTAssemblyAnimationFrame>();
        }
        if (stream.enterField(GBTUiAssemblyAnimateMateResponse.ERRORCODE, 1, (byte) 3))
        {
            // UNKNOWN is passed to readEnum; it is the same constant that the binary writer
            // encodes as -1.
            instance.errorCode_ = stream.readEnum(com.ixbetor.serialize.display.gen.GBTErrorStringEnum.values(), com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN, false);
            stream.exitField();
        }
        else
        {
            instance.errorCode_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
        }
        if (stream.enterField(GBTUiAssemblyAnimateMateResponse.ERRORSTRING, 2, (byte) 7))
        {
            instance.errorString_ = stream.readString();
            stream.exitField();
        }
        else
        {
            instance.errorString_ = "";
        }
        // Closes this class's section, which readData needs before it looks for further class
        // sections.
        stream.exitClass();
    }

    /**
     * Assigns the same defaults that readDataNonpolymorphic uses for absent fields, without
     * touching any stream.
     */
    protected static void initNonpolymorphic(
            final com.ixbetor.serialize.assembly.gen.GBTUiAssemblyAnimateMateResponse instance)
    {
        instance.frames_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTAssemblyAnimationFrame>();
        instance.errorCode_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
        instance.errorString_ = "";
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream)
            throws java.io.IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream,
            final com.ixbetor.serialize.assembly.gen.GBTUiAssemblyAnimateMateResponse instance,
            final boolean subclass) throws java.io.IOException
    {
        // This writer opens its own class section, tagged 2584, only when it is called as part of
        // a subclass.
        if (subclass)
        {
            stream.enterClass(2584);
        }
        // Outside export mode a field equal to its default is skipped, so an empty frame list
        // writes no FRAMES field; in export mode every field is written.
        if ((instance.frames_ != null && !instance.frames_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(GBTUiAssemblyAnimateMateResponse.FRAMES, 0, (byte) 9);
            stream.enterArray(instance.frames_.size());
            for (int i = 0; i < instance.frames_.size(); i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(instance.frames_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Binary mode writes the constant's ordinal, with UNKNOWN mapped to -1; export mode writes
        // the constant's name. For example, NO_ERROR is written as its ordinal in binary and as
        // "NO_ERROR" on export.
        if (instance.errorCode_ != null || stream.isExportMode())
        {
            stream.enterField(GBTUiAssemblyAnimateMateResponse.ERRORCODE, 1, (byte) 3);
            if (!stream.isExportMode())
            {
                stream.writeInt32((instance.errorCode_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN) ? -1 : instance.errorCode_.ordinal());
            }
            else
            {
                stream.writeString((instance.errorCode_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN) ? "UNKNOWN" : instance.errorCode_.name());
            }
            stream.exitField();
        }
        if (!"".equals(instance.errorString_) || stream.isExportMode())
        {
            stream.enterField(GBTUiAssemblyAnimateMateResponse.ERRORSTRING, 2, (byte) 7);
            stream.writeString(instance.errorString_);
            stream.exitField();
        }
        // One exitClass always closes this class's fields. A second one follows only for a
        // top-level write, where subclass is false.
        stream.exitClass();
        if (!subclass)
            stream.exitClass();
    }

    /**
     * Checks identity first, then the base fields through super, then the frames, the error code
     * and the error text.
     */
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage baseRhs)
    {
        if (this == baseRhs)
            return true;
        if (!super.deepEquals(baseRhs))
            return false;
        final GBTUiAssemblyAnimateMateResponse rhs = (GBTUiAssemblyAnimateMateResponse) baseRhs;
        // Lists of different length are unequal before any element is compared.
        final int frames_size = rhs.frames_.size();
        if (this.frames_.size() != frames_size)
            return false;
        for (int i = 0; i < frames_size; i++)
        {
            final com.ixbetor.serialize.assembly.BTAssemblyAnimationFrame frames_thisIndexValue = this.frames_.get(i);
            final com.ixbetor.serialize.assembly.BTAssemblyAnimationFrame frames_rhsIndexValue = rhs.frames_.get(i);
            // A null element matches only null; any other element is compared through its own
            // deepEquals.
            if (frames_thisIndexValue == null)
            {
                if (frames_rhsIndexValue != null)
                    return false;
            }
            else
            {
                if (!frames_thisIndexValue.deepEquals(frames_rhsIndexValue))
                    return false;
            }
        }
        // Comparing by reference is enough here, because enum constants are singletons.
        if (this.errorCode_ != rhs.errorCode_)
            return false;
        if (!this.errorString_.equals(rhs.errorString_))
            return false;

        return true;
    }

    /**
     * Final nested subclass whose isUnknownClass returns true. clone keeps its exact type, and
     * deepEquals holds only when both sides are the same object.
     */
    public static final class Unknown2584 extends com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateResponse
    {
        @Override
        public Unknown2584 clone()
        {
            Unknown2584 result = null;
            try (
            com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                result = new Unknown2584();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage rhs)
        {
            return this == rhs;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

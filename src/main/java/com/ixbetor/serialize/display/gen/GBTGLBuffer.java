package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTGLBuffer;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTImmutableByteArray;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated base for BTGLBuffer, holding a byte payload and an int target. Each field is written
 * by name, position and type code, and readers fall back to defaults for fields that are not
 * present.
 */
public abstract class GBTGLBuffer extends BTAbstractSerializableMessage
{
    public static final String DATA = "data";
    public static final String TARGET = "target";
    /** Map from this class' field names to names used for export.  Includes superclasses' fields */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the superclass entries so the map covers inherited fields as well. It is
        // frozen once built.
        final Map<String, String> fieldMap = new HashMap<String, String>();
        fieldMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(DATA, DATA);
        fieldMap.put(TARGET, TARGET);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    // Field indices for nonpolymorphic read and write
    public static final int
        FIELD_INDEX_DATA = 7254016,
        FIELD_INDEX_TARGET = 7254017;

    /**
     * GBTGLBuffer.data
     */
    private byte[] data_ = NO_BYTES;

    /**
     * GBTGLBuffer.target
     */
    private int target_ = 0;

    // Returned when a class is unknown in the input stream
    public static final class Unknown1771 extends BTGLBuffer
    {
        @Override
        public Unknown1771 clone()
        {
            Unknown1771 result;
            // The construction mode is closed by try-with-resources even if copyData throws.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                result = new Unknown1771();
                result.copyData(this);
            }
            return result;
        }

        /**
         * Two unknown instances are equal only when they are the same object.
         */
        @Override
        public boolean deepEquals(final BTSerializableMessage that)
        {
            // Since we can't store the data, we can't implement this.
            // Just do reference equality.
            return this == that;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Synonymous with OpenGL::ARRAY_BUFFER
     */
    public static final int ARRAY_BUFFER = 34962;

    /**
     * Synonymous with OpenGL::ELEMENT_ARRAY_BUFFER
     */
    public static final int ELEMENT_ARRAY_BUFFER = 34963;

    /**
     * Getter for data
     * @return data
     */
    public BTImmutableByteArray getData()
    {
        // A new wrapper is made on each call around the current data_ array.
        return new BTImmutableByteArray(data_);
    }

    /**
     * Setter for data. Throws NullPointerException if given argument is {@code null}.
     * @return {@code this}
     */
    public BTGLBuffer setData(final byte[] value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        // The caller's array is kept by reference, not copied, so later writes to it change this
        // buffer.
        this.data_ = value;
        return (BTGLBuffer) this;
    }

    /**
     * Getter for target
     * @return target
     */
    public int getTarget()
    {
        return target_;
    }

    /**
     * Setter for target.
     * Notes:    The intended targets, 34962 (OpenGL::ARRAY_BUFFER) or 34963 (OpenGL::ELEMENT_ARRAY_BUFFER).
     *
     * @return {@code this}
     */
    public BTGLBuffer setTarget(final int value)
    {

        // Any int is accepted here. Nothing restricts it to ARRAY_BUFFER or ELEMENT_ARRAY_BUFFER.
        this.target_ = value;
        return (BTGLBuffer) this;
    }

    @Override
    public BTGLBuffer clone()
    {
        BTGLBuffer result;
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            result = new BTGLBuffer();
            result.copyData(this);
        }
        return result;
    }

    /**
     * This is overridden to provide a way for a class to share its fields' storage with another
     * instance of the same class without having to share the object itself.  Although this will
     * often do a simple field copy for values and types, other types would just copy references
     * to the same objects between the two instances.  While in most cases this is quite safe,
     * the danger lies in situations where code in one class depends on unique instances in the
     * other being modified separately without setters in the former being invoked to notify it.
     * <b>This is NOT a deep clone method</b>.  It should only be overridden for new code with
     * great care.
     * 
     * @param objectToCopy The object whose field values are copied into this one.
     */
    @Override
    public void copyData(BTSerializableMessage objectToCopy)
    {
        // Their types have already been verified to be the same, but 
        // assigning to GBTGLBuffer instead of BTGLBuffer handles
        // objects of subclasses that don't override copyData
        final GBTGLBuffer source = (GBTGLBuffer) objectToCopy;
        // The clone and the source share one data_ array. deepEquals compares contents, so they
        // still match.
        data_ = source.data_;
        target_ = source.target_;
    }

    @Override
    public void readData(final BTInputStream stream)
        throws IOException
    {
        readDataNonpolymorphic(stream, this);

        // Skips any remaining class sections in the stream until enterClass returns 0. This leaves
        // the stream just past this object.
        if (stream.supportsFlexibleBaseClasses())
        {
            while (stream.enterClass() != 0)
            {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, GBTGLBuffer sbSelf)
        throws IOException
    {
        // read field data_

        if (stream.enterField(DATA, 0, (byte) 8))
        {
            // Field 0 carries type code 8, read as bytes. If the field is not present, data_ is
            // reset to NO_BYTES so a reused instance does not keep old bytes.
            sbSelf.data_ = stream.readBytes();
            stream.exitField();
        }
        else
        {
            sbSelf.data_ = NO_BYTES;
        }

        // read field target_

        if (stream.enterField(TARGET, 1, (byte) 2))
        {
            sbSelf.target_ = stream.readInt32();
            stream.exitField();
        }
        else
        {
            // A target that is not present reads back as 0, the same value the writer leaves out.
            sbSelf.target_ = 0;
        }

        stream.exitClass();
    }
    protected static void initNonpolymorphic(GBTGLBuffer sbSelf)
    {
        sbSelf.data_ = NO_BYTES;
        sbSelf.target_ = 0;
    }

    @Override
    public void writeData(final BTOutputStream stream)
        throws IOException
    {
        writeDataNonpolymorphic(stream, this, /*isSuperClass*/ false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTGLBuffer sbRef, final boolean isSuperClass)
        throws IOException
    {
        if (isSuperClass)
        {
            // As a superclass section, this opens its own class id. 1771 matches Unknown1771.
            stream.enterClass(1771);
        }

        // write field data_

        if ((sbRef.data_ != null && sbRef.data_.length > 0) || stream.isExportMode())
        {
            // Empty data and a zero target are only written in export mode. The reader restores
            // those same defaults, so leaving them out loses nothing.
            stream.enterField(DATA, 0, (byte) 8);
            stream.writeBytes(sbRef.data_);
            stream.exitField();
        }

        // write field target_

        if (sbRef.target_ != 0 || stream.isExportMode())
        {
            stream.enterField(TARGET, 1, (byte) 2);
            stream.writeInt32(sbRef.target_);
            stream.exitField();
        }

        stream.exitClass();

        if (!isSuperClass)
        {
            // The second exitClass closes the enclosing object section, but only when this is the
            // concrete class being written.
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage sbArg)
    {
        if (this == sbArg)
        {
            return true;
        }

        if (!super.deepEquals(sbArg))
        {
            return false;
        }

        // This cast throws ClassCastException if sbArg is not a GBTGLBuffer.
        final GBTGLBuffer sbOther = (GBTGLBuffer) sbArg;

        // Compares array contents, so equal bytes in separate arrays count as equal.
        if (!Arrays.equals(this.data_, sbOther.data_))
        {
            return false;
        }

        if (this.target_ != sbOther.target_)
        {
            return false;
        }

        return true;
    }

}

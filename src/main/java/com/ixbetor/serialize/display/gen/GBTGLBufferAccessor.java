package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTGLBufferAccessor;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated base for BTGLBufferAccessor. It holds three ints: the index of the buffer it reads
 * from, the components per element, and the data type code. All default to 0.
 */
public abstract class GBTGLBufferAccessor extends BTAbstractSerializableMessage
{
    public static final String BUFFERINDEX = "bufferIndex";
    public static final String COMPONENTS = "components";
    public static final String GLDATATYPE = "glDataType";
    /** Map from this class' field names to names used for export.  Includes superclasses' fields */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Inherited export names are copied first, then this class's three fields are added. The
        // result cannot be modified.
        final Map<String, String> fieldMap = new HashMap<String, String>();
        fieldMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(GLDATATYPE, GLDATATYPE);
        fieldMap.put(COMPONENTS, COMPONENTS);
        fieldMap.put(BUFFERINDEX, BUFFERINDEX);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    // Field indices for nonpolymorphic read and write
    public static final int
        FIELD_INDEX_BUFFERINDEX = 5976064,
        FIELD_INDEX_COMPONENTS = 5976065,
        FIELD_INDEX_GLDATATYPE = 5976066;

    /**
     * GBTGLBufferAccessor.bufferIndex
     */
    private int bufferIndex_ = 0;

    /**
     * GBTGLBufferAccessor.components
     */
    private int components_ = 0;

    /**
     * GBTGLBufferAccessor.glDataType
     */
    private int glDataType_ = 0;

    // Returned when a class is unknown in the input stream
    public static final class Unknown1459 extends BTGLBufferAccessor
    {
        /**
         * The copy is made in serializing construction mode. The mode is closed even if copyData
         * throws.
         */
        @Override
        public Unknown1459 clone()
        {
            Unknown1459 result;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                result = new Unknown1459();
                result.copyData(this);
            }
            return result;
        }

        /**
         * Equality falls back to identity, so two distinct unknown instances never compare equal.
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

// Convenience constants
    public static final int UNSIGNED_BYTE = 5121;
    /**
     * setGlDataType does not check its value against these constants.
     */
    public static final int INT = 5124;
    public static final int SHORT = 5122;
    public static final int FLOAT = 5126;
    public static final int UNSIGNED_SHORT = 5123;
    public static final int UNSIGNED_INT = 5125;
    public static final int BYTE = 5120;

    /**
     * Getter for bufferIndex
     * @return bufferIndex
     */
    public int getBufferIndex()
    {
        return bufferIndex_;
    }

    /**
     * Setter for bufferIndex.
     * Index of the buffer this accessor is bound to.
     *
     * @return {@code this}
     */
    public BTGLBufferAccessor setBufferIndex(final int value)
    {

        // No range check is done. Negative or out-of-range buffer indices are stored as given.
        this.bufferIndex_ = value;
        return (BTGLBufferAccessor) this;
    }

    /**
     * Getter for components
     * @return components
     */
    public int getComponents()
    {
        return components_;
    }

    /**
     * Setter for components.
     * Notes:    The number of components per element.
     *
     * @return {@code this}
     */
    public BTGLBufferAccessor setComponents(final int value)
    {

        // The value is stored unchecked. 0 is the default and is also what an unset field reads
        // back as.
        this.components_ = value;
        return (BTGLBufferAccessor) this;
    }

    /**
     * Getter for glDataType
     * @return glDataType
     */
    public int getGlDataType()
    {
        return glDataType_;
    }

    /**
     * Setter for glDataType.
     * Notes:    The datatype of the memory represented by this object in the buffer. Should be one of the
     * convenience constants:
     *
     * GBTGLBufferAccessor.UNSIGNED_BYTE, GBTGLBufferAccessor.SHORT, GBTGLBufferAccessor.BYTE,
     * GBTGLBufferAccessor.UNSIGNED_INT, GBTGLBufferAccessor.FLOAT, GBTGLBufferAccessor.INT,
     * GBTGLBufferAccessor.UNSIGNED_SHORT
     *
     * @return {@code this}
     */
    public BTGLBufferAccessor setGlDataType(final int value)
    {

        this.glDataType_ = value;
        return (BTGLBufferAccessor) this;
    }

    @Override
    public BTGLBufferAccessor clone()
    {
        BTGLBufferAccessor result;
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            // Always creates a BTGLBufferAccessor, whatever the runtime class of this object is.
            result = new BTGLBufferAccessor();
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
        // assigning to GBTGLBufferAccessor instead of BTGLBufferAccessor handles
        // objects of subclasses that don't override copyData
        final GBTGLBufferAccessor source = (GBTGLBufferAccessor) objectToCopy;
        // Every field is a primitive int, so the copy shares no state with the source.
        bufferIndex_ = source.bufferIndex_;
        components_ = source.components_;
        glDataType_ = source.glDataType_;
    }

    @Override
    public void readData(final BTInputStream stream)
        throws IOException
    {
        readDataNonpolymorphic(stream, this);

        // Steps over any trailing class sections until enterClass returns 0, so later reads start
        // after this object.
        if (stream.supportsFlexibleBaseClasses())
        {
            while (stream.enterClass() != 0)
            {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, GBTGLBufferAccessor sbSelf)
        throws IOException
    {
        // read field bufferIndex_

        if (stream.enterField(BUFFERINDEX, 0, (byte) 2))
        {
            // Fields 0, 1 and 2 all use type code 2 and are read as int32. Each one that is not
            // present is set to 0 rather than left at its previous value.
            sbSelf.bufferIndex_ = stream.readInt32();
            stream.exitField();
        }
        else
        {
            sbSelf.bufferIndex_ = 0;
        }

        // read field components_

        if (stream.enterField(COMPONENTS, 1, (byte) 2))
        {
            sbSelf.components_ = stream.readInt32();
            stream.exitField();
        }
        else
        {
            sbSelf.components_ = 0;
        }

        // read field glDataType_

        if (stream.enterField(GLDATATYPE, 2, (byte) 2))
        {
            sbSelf.glDataType_ = stream.readInt32();
            stream.exitField();
        }
        else
        {
            sbSelf.glDataType_ = 0;
        }

        // Closes this class's section once all three fields have been handled.
        stream.exitClass();
    }
    protected static void initNonpolymorphic(GBTGLBufferAccessor sbSelf)
    {
        sbSelf.bufferIndex_ = 0;
        sbSelf.components_ = 0;
        sbSelf.glDataType_ = 0;
    }

    @Override
    public void writeData(final BTOutputStream stream)
        throws IOException
    {
        writeDataNonpolymorphic(stream, this, /*isSuperClass*/ false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTGLBufferAccessor sbRef, final boolean isSuperClass)
        throws IOException
    {
        if (isSuperClass)
        {
            // When written as a superclass, this opens its own section. Class id 1459 matches
            // Unknown1459.
            stream.enterClass(1459);
        }

        // write field bufferIndex_

        if (sbRef.bufferIndex_ != 0 || stream.isExportMode())
        {
            // Zero values are skipped outside export mode. Reading restores them as 0, so the
            // round trip keeps every value; export mode writes all three.
            stream.enterField(BUFFERINDEX, 0, (byte) 2);
            stream.writeInt32(sbRef.bufferIndex_);
            stream.exitField();
        }

        // write field components_

        if (sbRef.components_ != 0 || stream.isExportMode())
        {
            stream.enterField(COMPONENTS, 1, (byte) 2);
            stream.writeInt32(sbRef.components_);
            stream.exitField();
        }

        // write field glDataType_

        if (sbRef.glDataType_ != 0 || stream.isExportMode())
        {
            stream.enterField(GLDATATYPE, 2, (byte) 2);
            stream.writeInt32(sbRef.glDataType_);
            stream.exitField();
        }

        // Ends this class's field section.
        stream.exitClass();

        if (!isSuperClass)
        {
            // When this is the concrete class, a second exitClass closes the outer object section
            // as well.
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

        // This cast throws ClassCastException if sbArg is not a GBTGLBufferAccessor.
        final GBTGLBufferAccessor sbOther = (GBTGLBufferAccessor) sbArg;

        // The fields are compared in declaration order, and the first difference returns false.
        if (this.bufferIndex_ != sbOther.bufferIndex_)
        {
            return false;
        }

        if (this.components_ != sbOther.components_)
        {
            return false;
        }

        if (this.glDataType_ != sbOther.glDataType_)
        {
            return false;
        }

        return true;
    }

}

package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiGetProjectedUvOnEntityResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Map;

/**
 * Response holding the optional uv vector. This class writes no base-class section.
 */
public abstract class GBTUiGetProjectedUvOnEntityResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /** Field names to be used when reading and writing JSON */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /** Name of the uv field. **/
    public static final String UV = "uv";

    /**
     * 779 * 4096 + 0 = 3190784, with 0 being the field number used for uv in enterField.
     */
    public static final int FIELD_INDEX_UV = 3190784;

    private com.ixbetor.serialize.math.BTVector2d uv_ = null;

    /**
     * Getter for {@link GBTUiGetProjectedUvOnEntityResponse#uv_}.
     */
    public com.ixbetor.serialize.math.BTVector2d getUv()
    {
        return uv_;
    }

    /**
     * Setter for {@link GBTUiGetProjectedUvOnEntityResponse#uv_}.
     */
    public BTUiGetProjectedUvOnEntityResponse setUv(com.ixbetor.serialize.math.BTVector2d value)
    {
        uv_ = value;
        return ( BTUiGetProjectedUvOnEntityResponse) this;
    }

    /**
     * Returns a deep copy of this object.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetProjectedUvOnEntityResponse clone()
    {
        try (BTConstructionMode scope = BTConstructionMode.setSerializing())
        {
            BTUiGetProjectedUvOnEntityResponse result = new BTUiGetProjectedUvOnEntityResponse();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Copies all the data from objToCpy into this object.
     */
    @Override
    public void copyData(BTSerializableMessage objToCpy)
    {
        final GBTUiGetProjectedUvOnEntityResponse obj =((GBTUiGetProjectedUvOnEntityResponse) objToCpy);
        if (obj.uv_ != null)
        {
            // Cloned so that the copy and the source never share a vector; null stays null.
            uv_ = obj.uv_. clone();
        }
        else
        {
            uv_ = null;
        }
    }

    /**
     * Resets the fields of this class to their defaults.
     */
    protected static void initNonpolymorphic( GBTUiGetProjectedUvOnEntityResponse obj)
    {
        obj. uv_ = null;
    }
    @Override
    public void readData( BTInputStream stream) throws IOException
    {
        GBTUiGetProjectedUvOnEntityResponse. readDataNonpolymorphic(stream, this);
        // No base fields are read, so every further class section is skipped until hash 0 ends the
        // list.
        if (stream. supportsFlexibleBaseClasses())
        {
            while (true)
            {
                final int classHash = stream. enterClass();
                if (classHash == 0)
                {
                    break;
                }
                stream. exitClass();
            }
        }
    }
    protected static void readDataNonpolymorphic( BTInputStream stream,  GBTUiGetProjectedUvOnEntityResponse obj) throws IOException
    {
        // The field number and type byte must match the writer. When the field is absent uv
        // becomes null, which mirrors the writer omitting a null uv.
        if (stream. enterField(UV, 0, (byte) 11))
        {
            stream. enterObject();
            obj. uv_ = stream. readPolymorphic(com.ixbetor.serialize.math.BTVector2d.class, true);
            stream. exitObject();
            stream. exitField();
        }
        else
        {
            obj. uv_ = null;
        }
        stream. exitClass();
    }

    /**
     * Writes all the data in this object to the output stream.
     */
    @Override
    public void writeData( BTOutputStream outStream) throws IOException
    {
        GBTUiGetProjectedUvOnEntityResponse. writeDataNonpolymorphic(outStream, this,  false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream outStream,  GBTUiGetProjectedUvOnEntityResponse message,  boolean superEnterClass) throws IOException
    {
        if (superEnterClass)
        {
            // The 779 section is opened here only for subclass writers; otherwise the caller has
            // already opened it.
            outStream. enterClass(779);
        }
        // A null uv is omitted except in export mode, which writes it anyway.
        if ((message. uv_ != null) || outStream.isExportMode())
        {
            outStream. enterField(UV, 0, (byte) 11);
            outStream. enterObject( true);
            outStream. writePolymorphic(message. uv_);
            outStream. exitObject();
            outStream. exitField();

        }
        // Closes this class's section. Unlike the request, no base-class data follows it.
        outStream. exitClass();
        // If not being called from a constructor for a subclass, exit the class.
        if (!superEnterClass)
        {
            outStream. exitClass();
        }
    }

    /**
     * Checks for deep equality.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean deepEquals(BTSerializableMessage otherObject)
    {
         if (this ==  otherObject)
        {
            return true;
        }
        if (!super.deepEquals( otherObject))
        {
            return false;
        }
        GBTUiGetProjectedUvOnEntityResponse other = ( GBTUiGetProjectedUvOnEntityResponse)  otherObject;
        // Two null vectors are equal; exactly one null is unequal.
        if (uv_== null)
        {
            if (other. uv_ != null)
            {
                return false;
            }
        }
        else if (!uv_.deepEquals(other. uv_))
        {
            return false;
        }

        return true;
    }

    /**
     * Verify that this object does not contain any nulled pointers in referenced lists, maps or arrays.
     *
     * @throws BTNullInCollectionException Thrown if this object does contain nulled pointers.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // A null uv is permitted; only a present vector is checked inside.
        if (getUv() != null)
        {
            getUv(). verifyNoNullsInCollections();
        }
    }

    /**
     * Stand-in for a class in the hierarchy of BTUiGetProjectedUvOnEntityResponse whose class hash is unknown.
     */
    public static final class Unknown779 extends BTUiGetProjectedUvOnEntityResponse
    {
        /**
         * Returns a deep copy of this object.
         */
        @Override
        @SuppressWarnings("unchecked")
        public GBTUiGetProjectedUvOnEntityResponse.Unknown779 clone()
        {
            try (BTConstructionMode scope = BTConstructionMode.setSerializing())
        {
                GBTUiGetProjectedUvOnEntityResponse.Unknown779 result = new GBTUiGetProjectedUvOnEntityResponse.Unknown779();
                result.copyData(this);
                return result;
            }
        }

        /**
         * Test for equality. Two Unknown779 are equal if and only if they are the same object.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherObject)
        {
            // Identity only, so two separately read instances never compare equal.
            return this == otherObject;
        }


        /**
         * Always true, as this stands in for an unknown class.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

    }

    static
    {
        final java.util.Map<String, String> indexedFields = new java.util.HashMap<String,String>();
        // Base names go in first so that an own field of the same name replaces the base entry.
        indexedFields.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        indexedFields.put(UV, UV);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(indexedFields);
    }

}

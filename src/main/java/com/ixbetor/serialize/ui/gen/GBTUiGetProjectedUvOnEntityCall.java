/*
 * Holds a UI element request that carries a deterministic id string and three optional 3D vectors:
 * a point, a ray point and a ray direction. It also copies, compares and serializes that data.
 * Setters return the concrete subclass so calls can be chained. copyData, deepEquals and
 * verifyNoNullsInCollections each run the base class step first and then handle these four fields,
 * cloning or comparing the vectors deeply. readData reads this class's fields and then the base
 * class data, and writeDataNonpolymorphic writes in the same order. The static block builds the
 * JSON field-name map from the base class map plus these four names.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiGetProjectedUvOnEntityCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Map;

/**
 * Abstract, so instances come from BTUiGetProjectedUvOnEntityCall or the nested Unknown3635. Every
 * self-returning method casts this to BTUiGetProjectedUvOnEntityCall, and that cast holds for
 * both.
 */
public abstract class GBTUiGetProjectedUvOnEntityCall extends com.ixbetor.serialize.category.BTUiElementMessage
{
    /** Field names to be used when reading and writing JSON */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /** Name of the deterministicId field. **/
    public static final String DETERMINISTICID = "deterministicId";
    /** Name of the point field. **/
    public static final String POINT = "point";
    /** Name of the rayPoint field. **/
    public static final String RAYPOINT = "rayPoint";
    /** Name of the rayDirection field. **/
    public static final String RAYDIRECTION = "rayDirection";

    /**
     * Consecutive values in the same order as the field numbers 0 to 3 passed to enterField; no
     * code in this class reads them.
     */
    public static final int FIELD_INDEX_DETERMINISTICID = 14888960;
    public static final int FIELD_INDEX_POINT = 14888961;
    public static final int FIELD_INDEX_RAYPOINT = 14888962;
    public static final int FIELD_INDEX_RAYDIRECTION = 14888963;

    /**
     * Defaults to the empty string, not null. The setter refuses null, and writeDataNonpolymorphic
     * treats "" as the value to omit outside export mode.
     */
    private String deterministicId_ = "";

    /**
     * Each of the three vectors may be null, meaning absent, and copy, compare, read and write all
     * branch on null for each one.
     */
    private com.ixbetor.serialize.math.BTVector3d point_ = null;

    private com.ixbetor.serialize.math.BTVector3d rayPoint_ = null;

    private com.ixbetor.serialize.math.BTVector3d rayDirection_ = null;

    /**
     * Getter for {@link GBTUiGetProjectedUvOnEntityCall#deterministicId_}.
     */
    public String getDeterministicId()
    {
        return deterministicId_;
    }

    /**
     * Setter for {@link GBTUiGetProjectedUvOnEntityCall#deterministicId_}.
     */
    public BTUiGetProjectedUvOnEntityCall setDeterministicId(String value)
    {
        // Refusing null lets deepEquals call equals on deterministicId_ and lets the writer
        // compare it with "" without a null check.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        deterministicId_ = value;
        return(BTUiGetProjectedUvOnEntityCall) this;
    }

    /**
     * Getter for {@link GBTUiGetProjectedUvOnEntityCall#point_}.
     */
    public com.ixbetor.serialize.math.BTVector3d getPoint()
    {
        return point_;
    }

    /**
     * Setter for {@link GBTUiGetProjectedUvOnEntityCall#point_}.
     */
    public BTUiGetProjectedUvOnEntityCall setPoint(com.ixbetor.serialize.math.BTVector3d value)
    {
        // No null check here, unlike setDeterministicId, because null is a valid absent value. The
        // vector is stored by reference, so later changes to it show through this object.
        point_ = value;
        return ( BTUiGetProjectedUvOnEntityCall) this;
    }

    /**
     * Getter for {@link GBTUiGetProjectedUvOnEntityCall#rayPoint_}.
     */
    public com.ixbetor.serialize.math.BTVector3d getRayPoint()
    {
        return rayPoint_;
    }

    /**
     * Setter for {@link GBTUiGetProjectedUvOnEntityCall#rayPoint_}.
     */
    public BTUiGetProjectedUvOnEntityCall setRayPoint(com.ixbetor.serialize.math.BTVector3d value)
    {
        rayPoint_ = value;
        return ( BTUiGetProjectedUvOnEntityCall) this;
    }

    /**
     * Getter for {@link GBTUiGetProjectedUvOnEntityCall#rayDirection_}.
     */
    public com.ixbetor.serialize.math.BTVector3d getRayDirection()
    {
        return rayDirection_;
    }

    /**
     * Setter for {@link GBTUiGetProjectedUvOnEntityCall#rayDirection_}.
     */
    public BTUiGetProjectedUvOnEntityCall setRayDirection(com.ixbetor.serialize.math.BTVector3d value)
    {
        rayDirection_ = value;
        return ( BTUiGetProjectedUvOnEntityCall) this;
    }

    /**
     * Setter for the element id.
     */
    @Override
    public BTUiGetProjectedUvOnEntityCall setElementId(String elementId)
    {
        // Overridden only to narrow the return type, so chained calls keep the concrete type.
        super.setElementId(elementId);
        return( BTUiGetProjectedUvOnEntityCall) this;
    }

    /**
     * Setter for the message id.
     */
    @Override
    public BTUiGetProjectedUvOnEntityCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return( BTUiGetProjectedUvOnEntityCall) this;
    }

    /**
     * Returns a deep copy of this object.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetProjectedUvOnEntityCall clone()
    {
        // The construction-mode scope stays open while the new object is built and filled.
        // Try-with-resources closes it even if copyData throws.
        try (BTConstructionMode scope = BTConstructionMode.setSerializing())
        {
            BTUiGetProjectedUvOnEntityCall result = new BTUiGetProjectedUvOnEntityCall();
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
        // Base fields are copied first. The cast throws ClassCastException if objToCpy is not in
        // this hierarchy.
        super.copyData(objToCpy);
        final GBTUiGetProjectedUvOnEntityCall obj =((GBTUiGetProjectedUvOnEntityCall) objToCpy);
        // Strings are immutable, so sharing the reference is enough. The vectors below are cloned
        // so the copy never aliases the source's vectors.
        deterministicId_ = obj.deterministicId_;
        if (obj.point_ != null)
        {
            point_ = obj.point_. clone();
        }
        else
        {
            point_ = null;
        }
        if (obj.rayPoint_ != null)
        {
            rayPoint_ = obj.rayPoint_. clone();
        }
        else
        {
            rayPoint_ = null;
        }
        if (obj.rayDirection_ != null)
        {
            rayDirection_ = obj.rayDirection_. clone();
        }
        else
        {
            rayDirection_ = null;
        }
    }

    /**
     * Resets the fields of this class to their defaults.
     */
    protected static void initNonpolymorphic( GBTUiGetProjectedUvOnEntityCall obj)
    {
        // Same defaults as the field initialisers and as readDataNonpolymorphic when a field is
        // missing from the stream.
        obj.deterministicId_ = "";
        obj. point_ = null;
        obj. rayPoint_ = null;
        obj. rayDirection_ = null;
    }
    @Override
    public void readData( BTInputStream stream) throws IOException
    {
        // This class's fields come first in the stream, matching writeDataNonpolymorphic, which
        // writes them before the base class block.
        GBTUiGetProjectedUvOnEntityCall. readDataNonpolymorphic(stream, this);
        // With flexible base classes, class blocks are read until enterClass returns 0. Only the
        // block with hash 12 is read into this object, and any other block is exited so its
        // contents are skipped.
        if (stream. supportsFlexibleBaseClasses())
        {
            boolean foundBaseClass = false;
            while (true)
            {
                final int classHash = stream. enterClass();
                if (classHash == 0)
                {
                    break;
                }
                // Class hash 12 carries the base class data; other classes are skipped
                else if (classHash == 12)
                {
                    GBTUiElementMessage. readDataNonpolymorphic(stream, this);
                    foundBaseClass = true;
                }
                else
                {
                    stream. exitClass();
                }
            }
            // If no block with hash 12 was found, the base fields are reset to defaults rather
            // than keeping values from earlier use of this object.
            if (!foundBaseClass)
            {
                GBTUiElementMessage. initNonpolymorphic( this);
            }
        }
        else
        {
            // Without flexible base classes, the base class data must follow this class's data
            // directly.
            GBTUiElementMessage. readDataNonpolymorphic(stream, this);
        }
    }
    protected static void readDataNonpolymorphic( BTInputStream stream,  GBTUiGetProjectedUvOnEntityCall obj) throws IOException
    {
        // Each field is entered by name, index and type byte. When enterField returns false the
        // field gets its default, so reading into a reused object leaves no old value; for
        // example, a stream without rayPoint leaves rayPoint_ null.
        if (stream. enterField(DETERMINISTICID, 0, (byte) 7))
        {
            obj. deterministicId_ = stream. readString();
            stream. exitField();
        }
        else
        {
            obj. deterministicId_ = "";
        }
        if (stream. enterField(POINT, 1, (byte) 11))
        {
            // enterObject and exitObject bracket each vector read, matching the enterObject and
            // exitObject calls around writePolymorphic in the writer.
            stream. enterObject();
            obj. point_ = stream. readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            stream. exitObject();
            stream. exitField();
        }
        else
        {
            obj. point_ = null;
        }
        if (stream. enterField(RAYPOINT, 2, (byte) 11))
        {
            stream. enterObject();
            obj. rayPoint_ = stream. readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            stream. exitObject();
            stream. exitField();
        }
        else
        {
            obj. rayPoint_ = null;
        }
        if (stream. enterField(RAYDIRECTION, 3, (byte) 11))
        {
            stream. enterObject();
            obj. rayDirection_ = stream. readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            stream. exitObject();
            stream. exitField();
        }
        else
        {
            obj. rayDirection_ = null;
        }
        // Closes this class's block before readData goes on to the base class data.
        stream. exitClass();
    }

    /**
     * Writes all the data in this object to the output stream.
     */
    @Override
    public void writeData( BTOutputStream outStream) throws IOException
    {
        // Passing false writes this object as the outermost class, so the final exitClass at the
        // end of writeDataNonpolymorphic is issued.
        GBTUiGetProjectedUvOnEntityCall. writeDataNonpolymorphic(outStream, this,  false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream outStream,  GBTUiGetProjectedUvOnEntityCall message,  boolean superEnterClass) throws IOException
    {
        if (superEnterClass)
        {
            // The class hash is written here only when superEnterClass is true.
            outStream. enterClass(3635);
        }
        // Outside export mode, defaults are omitted: an empty deterministicId or a null vector
        // writes nothing, and readDataNonpolymorphic turns that back into the same default. Export
        // mode writes all four fields, nulls included.
        if (!"".equals(message. deterministicId_) || outStream.isExportMode())
        {
            outStream. enterField(DETERMINISTICID, 0, (byte) 7);
            outStream. writeString(message. deterministicId_);
            outStream. exitField();
        }
        if ((message. point_ != null) || outStream.isExportMode())
        {
            outStream. enterField(POINT, 1, (byte) 11);
            outStream. enterObject( true);
            outStream. writePolymorphic(message. point_);
            outStream. exitObject();
            outStream. exitField();

        }
        if ((message. rayPoint_ != null) || outStream.isExportMode())
        {
            outStream. enterField(RAYPOINT, 2, (byte) 11);
            outStream. enterObject( true);
            outStream. writePolymorphic(message. rayPoint_);
            outStream. exitObject();
            outStream. exitField();

        }
        if ((message. rayDirection_ != null) || outStream.isExportMode())
        {
            outStream. enterField(RAYDIRECTION, 3, (byte) 11);
            outStream. enterObject( true);
            outStream. writePolymorphic(message. rayDirection_);
            outStream. exitObject();
            outStream. exitField();

        }
        // Closes this class's field block before the base writer runs. Passing true makes the base
        // writer open its own class block.
        outStream. exitClass();
        GBTUiElementMessage. writeDataNonpolymorphic(outStream, message,  true);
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
         // Identity shortcut. Otherwise the base comparison runs first, and the cast below throws
         // ClassCastException if otherObject is of another type that the base check let through.
         if (this ==  otherObject)
        {
            return true;
        }
        if (!super.deepEquals( otherObject))
        {
            return false;
        }
        GBTUiGetProjectedUvOnEntityCall other = ( GBTUiGetProjectedUvOnEntityCall)  otherObject;
        // Needs no null check on this side, because the setter refuses null and reads always store
        // a string.
        if (!deterministicId_.equals(other. deterministicId_))
        {
                return false;
        }
        // Two null vectors count as equal, and a null paired with a non-null does not. A non-null
        // vector is compared through its own deepEquals, which may be given a null argument.
        if (point_== null)
        {
            if (other. point_ != null)
            {
                return false;
            }
        }
        else if (!point_.deepEquals(other. point_))
        {
            return false;
        }
        if (rayPoint_== null)
        {
            if (other. rayPoint_ != null)
            {
                return false;
            }
        }
        else if (!rayPoint_.deepEquals(other. rayPoint_))
        {
            return false;
        }
        if (rayDirection_== null)
        {
            if (other. rayDirection_ != null)
            {
                return false;
            }
        }
        else if (!rayDirection_.deepEquals(other. rayDirection_))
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
        // Only non-null vectors are checked, since a null vector field is allowed and is not a
        // null inside a collection.
        super.verifyNoNullsInCollections();
        if (getPoint() != null)
        {
            getPoint(). verifyNoNullsInCollections();
        }
        if (getRayPoint() != null)
        {
            getRayPoint(). verifyNoNullsInCollections();
        }
        if (getRayDirection() != null)
        {
            getRayDirection(). verifyNoNullsInCollections();
        }
    }

    /**
     * Stand-in for a class in the hierarchy of BTUiGetProjectedUvOnEntityCall whose class hash is unknown.
     */
    public static final class Unknown3635 extends BTUiGetProjectedUvOnEntityCall
    {
        /**
         * Returns a deep copy of this object.
         */
        @Override
        @SuppressWarnings("unchecked")
        public GBTUiGetProjectedUvOnEntityCall.Unknown3635 clone()
        {
            // Same scope handling as the outer clone, but it builds an Unknown3635 so the copy
            // keeps that class.
            try (BTConstructionMode scope = BTConstructionMode.setSerializing())
        {
                GBTUiGetProjectedUvOnEntityCall.Unknown3635 result = new GBTUiGetProjectedUvOnEntityCall.Unknown3635();
                result.copyData(this);
                return result;
            }
        }

        /**
         * Test for equality. Two Unknown3635 are equal if and only if they are the same object.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherObject)
        {
            // Compares identity only, so a clone of an Unknown3635 is never deepEquals to its
            // source.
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
        // A HashMap filled once and then wrapped read-only. The base class entries go in first,
        // and each of the four names is added mapping to itself.
        final java.util.Map<String, String> indexedFields = new java.util.HashMap<String,String>();
        indexedFields.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        indexedFields.put(DETERMINISTICID, DETERMINISTICID);
        indexedFields.put(POINT, POINT);
        indexedFields.put(RAYPOINT, RAYPOINT);
        indexedFields.put(RAYDIRECTION, RAYDIRECTION);
        // Assigned last, so the final field is set only when the map is complete.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(indexedFields);
    }

}

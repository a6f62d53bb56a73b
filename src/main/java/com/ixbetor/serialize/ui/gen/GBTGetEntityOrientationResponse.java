/*
 * Carries an optional transform matrix, an error flag and a surface type as a serializable
 * message. It uses the same read, write, clone and equality pattern as the other messages here,
 * but has no base-class data beyond BTAbstractSerializableMessage, so readData only skips unknown
 * class blocks. The surface type is written as an ordinal in binary mode and as a name in export
 * mode, with UNKNOWN encoded as -1 or "UNKNOWN". Defaults are a null matrix, error false and
 * surface type PLANE, and the reader restores them when a field is missing.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.gen.GBTSurfaceType;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.ui.BTGetEntityOrientationResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTGetEntityOrientationResponse extends BTAbstractSerializableMessage
{
    public static final String TRANSFORMMATRIX = "transformMatrix";
    public static final String ERROR = "error";
    public static final String SURFACETYPE = "surfaceType";

    public static final int FIELD_INDEX_TRANSFORMMATRIX = 1900544;
    public static final int FIELD_INDEX_ERROR = 1900545;
    public static final int FIELD_INDEX_SURFACETYPE = 1900546;

    /**
     * Starts from the parent's export name map, adds the three field names mapped to themselves,
     * and is made read-only.
     */
    public static final Map<String, String>FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SURFACETYPE, SURFACETYPE);
        map.put(TRANSFORMMATRIX, TRANSFORMMATRIX);
        map.put(ERROR, ERROR);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private BTBSMatrix transformMatrix_ = null;
    private boolean error_ = false;
    /**
     * Defaults to PLANE. setSurfaceType rejects null, which keeps the enum checks in the writer
     * and in deepEquals working.
     */
    private GBTSurfaceType surfaceType_ = GBTSurfaceType.PLANE;


    public BTBSMatrix getTransformMatrix()
    {
        return transformMatrix_;
    }

    @SuppressWarnings("unchecked")
    public BTGetEntityOrientationResponse setTransformMatrix(BTBSMatrix transformMatrix)
    {
        transformMatrix_ = transformMatrix;
        return (BTGetEntityOrientationResponse)this;
    }

    public boolean getError()
    {
        return error_;
    }

    @SuppressWarnings("unchecked")
    public BTGetEntityOrientationResponse setError(boolean error)
    {
        error_ = error;
        return (BTGetEntityOrientationResponse)this;
    }

    public GBTSurfaceType getSurfaceType()
    {
        return surfaceType_;
    }

    @SuppressWarnings("unchecked")
    public BTGetEntityOrientationResponse setSurfaceType(GBTSurfaceType surfaceType)
    {
        if (surfaceType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        surfaceType_ = surfaceType;
        return (BTGetEntityOrientationResponse)this;
    }

    @Override
    public BTGetEntityOrientationResponse clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            // The clone is built under the serializing construction mode, which try-with-resources
            // closes even if copyData throws.
            BTGetEntityOrientationResponse cloned = new BTGetEntityOrientationResponse();
            cloned.copyData(this);
            return cloned;
        }
    }

    public void copyData(BTSerializableMessage other)
    {
        GBTGetEntityOrientationResponse otherCasted = (GBTGetEntityOrientationResponse)other;
        // The matrix is deep-cloned so the two responses do not share it; the enum and boolean
        // values are copied directly.
        transformMatrix_ = (otherCasted.transformMatrix_ != null ? otherCasted.transformMatrix_.clone() : null);
        error_ = otherCasted.error_;
        surfaceType_ = otherCasted.surfaceType_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Each non-zero tag is a class block this class does not read, so it is skipped; a
            // zero tag ends the loop.
            while (true)
            {
                final int classTag = inputStream.enterClass();
                if (classTag == 0)
                    break;
                inputStream.exitClass();
            }
        }
    }

    @SuppressWarnings("unused")
    protected static void initNonpolymorphic(GBTGetEntityOrientationResponse that)
    {
        that.transformMatrix_ = null;
        that.error_ = false;
        that.surfaceType_ = GBTSurfaceType.PLANE;
    }

    @SuppressWarnings("unused")
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTGetEntityOrientationResponse that) throws IOException
    {
        // A missing matrix field leaves the matrix null, which matches the writer leaving out a
        // null matrix.
        if (inputStream.enterField(TRANSFORMMATRIX, 0, (byte) 11))
        {
            inputStream.enterObject();
            that.transformMatrix_ = inputStream.readPolymorphic(BTBSMatrix.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            that.transformMatrix_ = null;
        }

        if (inputStream.enterField(ERROR, 1, (byte) 0))
        {
            that.error_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            that.error_ = false;
        }

        if (inputStream.enterField(SURFACETYPE, 2, (byte) 3))
        {
            // readEnum is given every GBTSurfaceType value and UNKNOWN as the fallback value.
            that.surfaceType_ = inputStream.readEnum(GBTSurfaceType.values(), GBTSurfaceType.UNKNOWN, false);
            inputStream.exitField();
        }
        else
        {
            // An absent surface type falls back to PLANE, the same value as the field initializer
            // and initNonpolymorphic.
            that.surfaceType_ = GBTSurfaceType.PLANE;
        }

        inputStream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    @SuppressWarnings("unused")
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTGetEntityOrientationResponse that, boolean isSuperClass) throws IOException
    {
        // Only a write made as the base part of a subclass opens a class scope here, with tag 464.
        if (isSuperClass)
        {
            outputStream.enterClass(464);
        }

        if((that.transformMatrix_ != null) || outputStream.isExportMode())
        {
            outputStream.enterField(TRANSFORMMATRIX, 0, (byte) 11);
            outputStream.enterObject(true );
            outputStream.writePolymorphic(that.transformMatrix_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // error is written only when it is true, or in export mode.
        if(that.error_ != false || outputStream.isExportMode())
        {
            outputStream.enterField(ERROR, 1, (byte) 0);
            outputStream.writeBoolean(that.error_);
            outputStream.exitField();
        }
        // The null test passes for every value setSurfaceType accepts, so the field is written
        // even when it holds the default PLANE.
        if((that.surfaceType_ != null) || outputStream.isExportMode())
        {
            outputStream.enterField(SURFACETYPE, 2, (byte) 3);
            if (!outputStream.isExportMode())
            {
                // Binary mode writes the ordinal, except that UNKNOWN becomes -1. Export mode
                // writes the constant's name, with UNKNOWN written as "UNKNOWN".
                outputStream.writeInt32((that.surfaceType_ == GBTSurfaceType.UNKNOWN ? -1 : that.surfaceType_.ordinal()));
            }
            else
            {
                outputStream.writeString((that.surfaceType_ == GBTSurfaceType.UNKNOWN ? "UNKNOWN" : that.surfaceType_.name()));
            }
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The second exitClass runs only for a top-level write.
        if (!isSuperClass)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if(this == other)
        {
            return true;
        }
        if(!super.deepEquals(other))
        {
            return false;
        }
        GBTGetEntityOrientationResponse that = (GBTGetEntityOrientationResponse)other;
        // Two null matrices count as equal. A non-null matrix is compared through deepEquals, not
        // by reference.
        if(this.transformMatrix_ == null)
        {
            if(that.transformMatrix_ != null)
            {
                return false;
            }
        }
        else if(!this.transformMatrix_.deepEquals(that.transformMatrix_))
        {
            return false;
        }
        if(this.error_ != that.error_)
        {
            return false;
        }
        // Enum constants are singletons, so comparing them with != is enough.
        if(this.surfaceType_ != that.surfaceType_)
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Runs the base check, then checks the matrix only when one is set.
        super.verifyNoNullsInCollections();
        if (this.getTransformMatrix() != null)
        {
            this.getTransformMatrix().verifyNoNullsInCollections();
        }
    }
}

/*
 * Filters by plane orientation using an optional normal vector, and reads and writes that vector
 * ahead of the query-filter base fields. The normal may be null: a field missing on the stream
 * reads back as null, and the writer omits a null normal unless in export mode. When reading, the
 * base section follows in a fixed position or, on flexible streams, is found by class id 183. A
 * nested final subclass reports itself as an unknown class and compares only by identity.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTPlaneOrientationFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTPlaneOrientationFilter extends BTQueryFilter
{
    public static final String NORMAL = "normal";

    public static final int FIELD_INDEX_NORMAL = 0x6a4000;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Copies all query-filter export names, adds normal mapped to itself, and wraps the result
     * unmodifiable.
     */
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        fieldNamesToExportFieldNames.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(NORMAL, NORMAL);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Null means no normal is set; setNormal accepts null, and the reader restores null when the
     * field is absent.
     */
    private BTVector3d normal_ = null;

    /**
     * The normal vector of the plane.
     */
    public BTVector3d getNormal()
    {
        return normal_;
    }

    /**
     * Stores the given vector without copying, so later changes to it are visible through this
     * filter.
     */
    public BTPlaneOrientationFilter setNormal(BTVector3d normal)
    {
        this.normal_ = normal;
        return (BTPlaneOrientationFilter)this;
    }

    @Override
    public BTPlaneOrientationFilter clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Always builds the concrete BTPlaneOrientationFilter under serializing construction
            // mode, which try-with-resources closes afterward.
            BTPlaneOrientationFilter dest = new BTPlaneOrientationFilter();
            dest.copyData(this);
            return dest;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        super.copyData(m);
        GBTPlaneOrientationFilter message = (GBTPlaneOrientationFilter)m;

        // The normal is cloned so the copy and the source do not share one vector; a null source
        // normal clears the destination.
        if (message.normal_ != null)
        {
            this.normal_ = message.normal_.clone();
        }
        else
        {
            this.normal_ = null;
        }
    }

    /** Read this class's fields, then those of its base classes */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        // Own fields come first, then base sections. In flexible mode the loop reads section 183
        // wherever it appears, skips any other, and stops at id 0; if 183 never came, the
        // query-filter fields are reset to their defaults.
        if (stream.supportsFlexibleBaseClasses())
        {
            // Base classes may appear in any order; unknown ones are skipped
            boolean readQueryFilter = false;
            while (true)
            {
                int classId = stream.enterClass();
                if (classId == 0)
                {
                    break;
                }
                if (classId == 183)
                {
                    GBTQueryFilter.readDataNonpolymorphic(stream, this);
                    readQueryFilter = true;
                }
                else
                {
                    stream.exitClass();
                }
            }
            if (!readQueryFilter)
            {
                GBTQueryFilter.initNonpolymorphic(this);
            }
            return;
        }
        GBTQueryFilter.readDataNonpolymorphic(stream, this);
    }

    /** Read the fields declared in this class */
    protected static void readDataNonpolymorphic(
            BTInputStream stream, GBTPlaneOrientationFilter readObject) throws IOException
    {
        // Field number 0 with type tag 11; the vector is read polymorphically inside its own
        // object scope.
        if (stream.enterField(NORMAL, 0, (byte) 11))
        {
            stream.enterObject();
            readObject.normal_ = stream.readPolymorphic(BTVector3d.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            readObject.normal_ = null;
        }
        // Closes this class's section before readData looks for base sections.
        stream.exitClass();
    }

    /** Reset the fields declared in this class to their defaults */
    protected static void initNonpolymorphic(GBTPlaneOrientationFilter initObject)
    {
        initObject.normal_ = null;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /** Write the fields declared in this class, then those of its base classes */
    protected static void writeDataNonpolymorphic(
            BTOutputStream stream, GBTPlaneOrientationFilter writeObject, boolean superWrite)
            throws IOException
    {
        // Calls with superWrite true enter class id 1700 first; the outermost call skips that and
        // instead adds the final exitClass after the base section.
        if (superWrite)
        {
            stream.enterClass(1700);
        }
        // A null normal is skipped outside export mode, and the reader turns the missing field
        // back into null.
        if (writeObject.normal_ != null || stream.isExportMode())
        {
            stream.enterField(NORMAL, 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(writeObject.normal_);
            stream.exitObject();
            stream.exitField();
        }
        stream.exitClass();
        GBTQueryFilter.writeDataNonpolymorphic(stream, writeObject, true);
        if (!superWrite)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage m)
    {
        if (this == m)
        {
            return true;
        }
        if (!super.deepEquals(m))
        {
            return false;
        }
        GBTPlaneOrientationFilter message = (GBTPlaneOrientationFilter) m;
        // Two null normals match; a null on only one side, or vectors that deepEquals finds
        // different, do not.
        if (this.normal_ == null)
        {
            if (message.normal_ != null)
            {
                return false;
            }
        }
        else if (!this.normal_.deepEquals(message.normal_))
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Checks inside the normal only when one is set, since a null normal is allowed.
        if (getNormal() != null)
        {
            getNormal().verifyNoNullsInCollections();
        }
    }

    /**
     * Stand-in for an unrecognized subclass with class id 1700
     */
    public static final class Unknown1700 extends BTPlaneOrientationFilter
    {

        @Override
        public BTPlaneOrientationFilter.Unknown1700 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                // Clones as the same nested type, copying the inherited fields under serializing
                // construction mode.
                BTPlaneOrientationFilter.Unknown1700 dest = new BTPlaneOrientationFilter.Unknown1700();
                dest.copyData(this);
                return dest;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage m)
        {
            // Equality is by identity only, so even a clone of this object is not deepEquals to
            // it.
            return this == m;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Marks this type as an unrecognized class for callers that test isUnknownClass.
            return true;
        }

    }

}

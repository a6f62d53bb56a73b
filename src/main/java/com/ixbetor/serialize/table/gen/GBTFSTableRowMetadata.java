/*
 * Holds the two fields that row metadata adds on top of its base class: an optional
 * cross-highlight object and a callout string. These fields are copied, read from and written to
 * streams, compared, and checked for nulls. Both reading and writing handle this class's own
 * section first and then the base class's section through the static helpers in
 * GBTTableBaseRowMetadata. The setters and clone cast to or build BTFSTableRowMetadata, so setters
 * used on any other subclass throw ClassCastException.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTFSTableRowMetadata;
import com.ixbetor.serialize.table.BTTableBaseCrossHighlightData;
import com.ixbetor.serialize.table.BTTableBaseRowMetadata;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFSTableRowMetadata extends BTTableBaseRowMetadata
{
    public static final String CROSSHIGHLIGHTDATA = "crossHighlightData";
    public static final String CALLOUT = "callout";
    /**
     * Includes every base-class entry plus the two fields here, each mapped to an identical export
     * name; the map cannot be modified after static init.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
         Map<String, String> temp = new HashMap<>();
        temp.putAll(BTTableBaseRowMetadata.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put("crossHighlightData", "crossHighlightData");
        temp.put("callout", "callout");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    public static final int FIELD_INDEX_CROSSHIGHLIGHTDATA = 9265152;
    public static final int FIELD_INDEX_CALLOUT = 9265153;

    private BTTableBaseCrossHighlightData crossHighlightData_ = null;
    public BTTableBaseCrossHighlightData getCrossHighlightData()
    {
        return crossHighlightData_;
    }
    public BTFSTableRowMetadata setCrossHighlightData(BTTableBaseCrossHighlightData newCrossHighlightData)
    {

        crossHighlightData_ = newCrossHighlightData;

        // The cast succeeds only when this object is a BTFSTableRowMetadata, which includes the
        // nested Unknown2262.
        return (BTFSTableRowMetadata)this;
    }
    /**
     * Kept non-null: the setter rejects null, and both reading and init fall back to the empty
     * string.
     */
    private String callout_ = "";
    public String getCallout()
    {
        return callout_;
    }
    public BTFSTableRowMetadata setCallout(String newCallout)
    {

        if (newCallout == null) {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        callout_ = newCallout;

        return (BTFSTableRowMetadata)this;
    }

    /**
     * Returns a copy of this object with all data correctly duplicated
     */
    @Override
    public BTFSTableRowMetadata clone()
    {
        // The object is built and filled while serializing mode is active; try-with-resources ends
        // that mode even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTFSTableRowMetadata retval = new BTFSTableRowMetadata();
            retval.copyData(this);
            return retval;
        }
    };

    /**
     * Copies all of the fields of another object into this one
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);

        // The base fields are copied before this cast, so a mismatched type fails only after they
        // have changed.
        final GBTFSTableRowMetadata o = (GBTFSTableRowMetadata)other;
        BTTableBaseCrossHighlightData crossHighlightDataToCopy = o.crossHighlightData_;
        if (crossHighlightDataToCopy != null)
        {
            // The highlight object is cloned, so the copy and the source never share one mutable
            // instance.
            crossHighlightData_ = crossHighlightDataToCopy.clone();
        }
        else
        {
            crossHighlightData_ = null;
        }
        callout_ = o.callout_;

    }

    /**
     * Reads data into this object from a BTInputStream.
     * 
     * @throws IOException
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // In flexible mode each class section is entered in turn until enterClass returns 0. Only
        // serial 3181 is read as the base class, and any other section is skipped with exitClass.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean classFound = false;
            do
            {
                final int classEntrySerialNumber = in.enterClass();
                if (classEntrySerialNumber == 0)
                {
                    break;
                }
                switch (classEntrySerialNumber)
                {
                    case 3181:
                        GBTTableBaseRowMetadata.readDataNonpolymorphic(in, this);
                        classFound = true;
                        break;
                    default:
                        in.exitClass();
                }
            } while (true);
            if (!classFound)
            {
                // No base section was found, so the base fields are reset to defaults instead of
                // keeping stale values.
                GBTTableBaseRowMetadata.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTTableBaseRowMetadata.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTFSTableRowMetadata o) throws IOException
    {
        // A field missing from the stream is set to its default, so reading always overwrites
        // every field of this section.
        if (in.enterField("crossHighlightData", 0, (byte)'\013'))
        {
            in.enterObject();
            o.crossHighlightData_ = in.readPolymorphic(BTTableBaseCrossHighlightData.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            o.crossHighlightData_ = null;
        }
        if (in.enterField("callout", 1, (byte)7))
        {
            o.callout_ = in.readString();
            in.exitField();
        }
        else
        {
            o.callout_ = "";
        }
        // Closes this class's section; the caller then reads the base section.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTFSTableRowMetadata o)
    {
        o.crossHighlightData_ = null;
        o.callout_ = "";
    }

    /**
     * Writes out object data to a BTOutputStream.
     * 
     * @throws IOException
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTFSTableRowMetadata o, boolean writeClassBoundaries) throws IOException
    {
        if (writeClassBoundaries)
        {
            // The class boundary is opened only when writing as an embedded section; top-level
            // writeData passes false and relies on the stream's existing class entry.
            out.enterClass(2262);
        }
        // Null or empty values are left out unless in export mode. Reading restores the same
        // defaults, so a round trip keeps the values.
        if (o.crossHighlightData_ != null || out.isExportMode())
        {
            out.enterField("crossHighlightData", 0, (byte)'\013');
            out.enterObject(true);
            out.writePolymorphic(o.crossHighlightData_);
            out.exitObject();
            out.exitField();
        }
        if (!"".equals(o.callout_) || out.isExportMode())
        {
            out.enterField("callout", 1, (byte)7);
            out.writeString(o.callout_);
            out.exitField();
        }
        // This section is closed before the base class writes its own section with boundaries
        // turned on.
        out.exitClass();
        GBTTableBaseRowMetadata.writeDataNonpolymorphic(out, o, true);

        if (!writeClassBoundaries)
        {
            // At top level one more exitClass is needed to balance the class that the caller
            // already entered.
            out.exitClass();
        }
    }

    /** 
     * Returns true if this object has all the same values as the other. 
     * Does NOT compare object references. 
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true; // Easy check
        }
        // The base fields are compared first. The cast then requires other to be a
        // GBTFSTableRowMetadata, otherwise it throws.
        if (!super.deepEquals(other)) return false;
        final GBTFSTableRowMetadata o = (GBTFSTableRowMetadata) other;
        if (crossHighlightData_ == null)
        {
            if (o.crossHighlightData_ != null) return false;
        }
        else
        {
            if (!crossHighlightData_.deepEquals(o.crossHighlightData_)) return false;
        }
        // callout_ is never null, so equals can be called on it directly.
        if (!callout_.equals(o.callout_))
        {
            return false;
        }
        return true;
    }

    /**
     * Throws an error if this or any of its descendants have a null in a collection
     * that is not allowed to have nulls.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Check for nulls in any of its member collections
        super.verifyNoNullsInCollections();
        // Only the cross-highlight child is searched further, and only when it is present; callout
        // is a plain string.
        if ((getCrossHighlightData() != null))
            getCrossHighlightData().verifyNoNullsInCollections();
    }
    /**
     * Unknown subclass of {@link GBTFSTableRowMetadata}.
     *
     */
    public final static class Unknown2262 extends BTFSTableRowMetadata
    {
        @Override
        public final boolean isUnknownClass()
        {
            // Reports this object as a placeholder for a class the reader did not recognise.
            return true;
        }

        @Override
        public Unknown2262 clone()
        {
            // This mirrors the outer clone but keeps the Unknown2262 type instead of building a
            // BTFSTableRowMetadata.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown2262 retval = new Unknown2262();
                retval.copyData(this);
                return retval;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is identity only, so two separate Unknown2262 objects with the same data
            // are never deepEquals.
            return this == other;
        }
    }
}

/*
 * Holds a generative feature result (a list of related occurrences, an optional preview
 * tessellation, an import file name with its raw bytes, and an optional segmented mesh) and moves
 * it to and from the library's sectioned binary stream format. readData and writeData delegate to
 * static nonpolymorphic helpers, so other code can read or write this section's fields inside its
 * own class sections. Outside export mode, the writer leaves out a field that holds an empty list,
 * null, an empty string or an empty byte array. For any field it does not find, the reader assigns
 * that same default, so a round trip keeps every value. Copying, deep comparison and null checking
 * walk the fields in the same order.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.display.BTGenerativeSegmentedMesh;
import com.ixbetor.serialize.display.BTSimulationTessellation;
import com.ixbetor.serialize.simgen.BTGenerativeFeatureResult;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Information about the generative feature result.
 */
public abstract class GBTGenerativeFeatureResult extends BTAbstractSerializableMessage
{
    /**
     * The field-name constants are keys in FIELD_NAMES_TO_EXPORT_FIELD_NAMES. RELATEDOCCURRENCES
     * is also the label passed when verifyNoNullsInCollections checks the list. The stream code
     * spells the same names as literals, so a rename here has to be repeated there.
     */
    public static final String RELATEDOCCURRENCES = "relatedOccurrences";

    /**
     * Tesselized mesh of the generated result.
     */
    public static final String PREVIEW = "preview";

    public static final String IMPORTFILENAME = "importFileName";

    public static final String IMPORTFILEDATA = "importFileData";

    /**
     * The segmented mesh representation of the generated result.
     */
    public static final String SEGMENTEDMESH = "segmentedMesh";

    /** Maps the names of fields in this class to the corresponding export field names */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The five indices are consecutive. Each one's offset from FIELD_INDEX_RELATEDOCCURRENCES
     * equals the field number passed to enterField for the same field, which runs from 0 to 4.
     */
    public static final int FIELD_INDEX_RELATEDOCCURRENCES = 11067392;
    public static final int FIELD_INDEX_PREVIEW = 11067393;
    public static final int FIELD_INDEX_IMPORTFILENAME = 11067394;
    public static final int FIELD_INDEX_IMPORTFILEDATA = 11067395;
    public static final int FIELD_INDEX_SEGMENTEDMESH = 11067396;

    static
    {
        // The map starts as a copy of the base class's map, so lookups here also find the
        // inherited entries. Each of the five own fields maps to an identical export name. The
        // unmodifiable view at the end makes any later put throw UnsupportedOperationException.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(PREVIEW, PREVIEW);
        tempMap.put(SEGMENTEDMESH, SEGMENTEDMESH);
        tempMap.put(IMPORTFILENAME, IMPORTFILENAME);
        tempMap.put(RELATEDOCCURRENCES, RELATEDOCCURRENCES);
        tempMap.put(IMPORTFILEDATA, IMPORTFILEDATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change this object and what it later
     * writes.
     */
    public List<BTOccurrence> getRelatedOccurrences()
    {
        return relatedOccurrences_;
    }

    public BTGenerativeFeatureResult setRelatedOccurrences(List<BTOccurrence> newRelatedOccurrences)
    {
        // Null is refused here, as for the file name and file data, because the writer and
        // deepEquals call size() on this list. preview and segmentedMesh, by contrast, accept
        // null.
        if (newRelatedOccurrences == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as given, so later changes the caller makes to it show
        // through here.
        relatedOccurrences_ = newRelatedOccurrences;
        return (BTGenerativeFeatureResult)this;
    }

    /**
     * Starts empty, which is the same value the reader and initNonpolymorphic assign when the
     * field is absent.
     */
    private List<BTOccurrence> relatedOccurrences_ = new ArrayList<  BTOccurrence>();

    /**
     * Tesselized mesh of the generated result.
     */
    public BTSimulationTessellation getPreview()
    {
        return preview_;
    }

    public BTGenerativeFeatureResult setPreview(BTSimulationTessellation newPreview)
    {
        // Null is allowed and means no preview; outside export mode the writer then leaves the
        // field out.
        preview_ = newPreview;
        return (BTGenerativeFeatureResult)this;
    }

    private BTSimulationTessellation preview_ = null;

    public String getImportFileName()
    {
        return importFileName_;
    }

    public BTGenerativeFeatureResult setImportFileName(String newImportFileName)
    {
        if (newImportFileName == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        importFileName_ = newImportFileName;
        return (BTGenerativeFeatureResult)this;
    }

    /**
     * The empty string is the default and the reader's fallback, and the writer skips the field
     * while the name equals it.
     */
    private String importFileName_ = "";

    public byte[] getImportFileData()
    {
        return importFileData_;
    }

    public BTGenerativeFeatureResult setImportFileData(byte[] newImportFileData)
    {
        if (newImportFileData == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The array reference is kept as given, and getImportFileData hands back that same array.
        importFileData_ = newImportFileData;
        return (BTGenerativeFeatureResult)this;
    }

    /**
     * NO_BYTES is inherited rather than declared here. The reader and initNonpolymorphic also
     * assign it when the field is missing.
     */
    private byte[]importFileData_ = NO_BYTES;

    /**
     * The segmented mesh representation of the generated result.
     */
    public BTGenerativeSegmentedMesh getSegmentedMesh()
    {
        return segmentedMesh_;
    }

    public BTGenerativeFeatureResult setSegmentedMesh(BTGenerativeSegmentedMesh newSegmentedMesh)
    {
        segmentedMesh_ = newSegmentedMesh;
        return (BTGenerativeFeatureResult)this;
    }

    private BTGenerativeSegmentedMesh segmentedMesh_ = null;

    @Override
    public BTGenerativeFeatureResult clone()
    {
        // Builds the concrete BTGenerativeFeatureResult while BTConstructionMode is in its
        // serializing setting, then copies every field across with copyData. The
        // try-with-resources closes the mode even if copying throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTGenerativeFeatureResult newObj = new BTGenerativeFeatureResult();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // The cast throws ClassCastException for a message outside this class hierarchy.
        GBTGenerativeFeatureResult other = (GBTGenerativeFeatureResult) otherMessage;

        relatedOccurrences_ = cloneList(other.relatedOccurrences_);
        // preview and segmentedMesh are cloned rather than shared, and a null in the source leaves
        // null here.
        if (other.preview_ != null)
        {
            preview_ = other.preview_.clone();
        }
        else
        {
            preview_ = null;
        }
        // Sharing the string reference is enough because Java strings are immutable.
        importFileName_ = other.importFileName_;
        // Arrays.copyOf with the full length gives an independent array, so changing bytes in one
        // object does not touch the other. A zero-length source yields a new zero-length array.
        importFileData_ = Arrays.copyOf(other.importFileData_, other.importFileData_.length);
        if (other.segmentedMesh_ != null)
        {
            segmentedMesh_ = other.segmentedMesh_.clone();
        }
        else
        {
            segmentedMesh_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Reads this class's own section first. The helper ends by closing that section, so
        // readData does not close it again.
        readDataNonpolymorphic(in, this);

        // When the stream allows flexible base classes, every class section that follows is
        // entered and closed unread until enterClass returns 0. No other section is read for this
        // class.
        if (in.supportsFlexibleBaseClasses())
        {
            // Skip any further class sections
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTGenerativeFeatureResult obj) throws IOException
    {
        int size;
        // Each field is looked up by name, number and type tag. When enterField reports a field
        // absent, the else branch assigns its default, so an object reused for reading keeps
        // nothing from earlier data.
        if (in.enterField("relatedOccurrences", 0, (byte) 9))
        {

            // The length returned by enterArray sizes the new list. Each element is wrapped in
            // enterObject and exitObject, mirroring the frame the writer puts around every
            // element.
            size = in.enterArray();
            List<BTOccurrence> newRelatedOccurrences = new ArrayList<  BTOccurrence>(size);

            for (int i = 0; i < size; i++)
            {
                in.enterObject();
                BTOccurrence nextObject;
                nextObject = in.readPolymorphic(BTOccurrence.class, true);
                in.exitObject();

                newRelatedOccurrences.add(nextObject);
            }


            obj.relatedOccurrences_ = newRelatedOccurrences;
            in.exitArray();
            in.exitField();
        }
        else
        {
            obj.relatedOccurrences_ = new ArrayList<  BTOccurrence>();
        }
        if (in.enterField("preview", 1, (byte) 11))
        {

            in.enterObject();
            // The preview sits inside its own object frame, matching the enterObject and
            // exitObject pair around it in the writer.
            obj.preview_ = in.readPolymorphic(BTSimulationTessellation.class, true);
            in.exitObject();

            in.exitField();
        }
        else
        {
            obj.preview_ = null;
        }
        if (in.enterField("importFileName", 2, (byte) 7))
        {

            obj.importFileName_ = in.readString();

            in.exitField();
        }
        else
        {
            obj.importFileName_ = "";
        }
        if (in.enterField("importFileData", 3, (byte) 8))
        {

            obj.importFileData_ = in.readBytes();

            in.exitField();
        }
        else
        {
            obj.importFileData_ = NO_BYTES;
        }
        if (in.enterField("segmentedMesh", 4, (byte) 11))
        {

            in.enterObject();
            obj.segmentedMesh_ = in.readPolymorphic(BTGenerativeSegmentedMesh.class, true);
            in.exitObject();

            in.exitField();
        }
        else
        {
            obj.segmentedMesh_ = null;
        }

        // Closes this class's section, so callers such as readData must not close it themselves.
        in.exitClass();
    }

    /**
     * Puts every field at the same defaults the reader uses for absent fields, for code that has
     * no section of this class to read.
     */
    protected static void initNonpolymorphic(GBTGenerativeFeatureResult obj)
    {
        obj.relatedOccurrences_ = new ArrayList<  BTOccurrence>();
        obj.preview_ = null;
        obj.importFileName_ = "";
        obj.importFileData_ = NO_BYTES;
        obj.segmentedMesh_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTGenerativeFeatureResult obj, boolean missingClass) throws IOException
    {
        // With missingClass true, no section for this class is open yet, so one is opened under
        // class number 2702.
        if (missingClass)
        {
            out.enterClass(2702);
        }

        // A field is written only if it differs from its default, except in export mode, where all
        // five are written. For example, a result with only importFileName set to "part" emits
        // just field 2 normally, and fields 0 through 4 in export mode.
        if ((obj.relatedOccurrences_ != null && !obj.relatedOccurrences_.isEmpty()) || out.isExportMode())
        {

            out.enterField("relatedOccurrences", 0, (byte) 9);
            // In export mode, an empty list is still written, as a zero-length array.
            out.enterArray(obj.relatedOccurrences_.size());
            int length = obj.relatedOccurrences_.size();
            for (int i = 0; i < length; ++i)
            {
                out.enterObject(true);
                out.writePolymorphic(obj.relatedOccurrences_.get(i));
                out.exitObject();

            }

            out.exitArray();
            out.exitField();

        }

        if (obj.preview_ != null || out.isExportMode())
        {

            out.enterField("preview", 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(obj.preview_);
            out.exitObject();

            out.exitField();

        }

        // Only an exact empty string is skipped; a name of a single space counts as set and is
        // written.
        if (!("" ).equals(obj.importFileName_) || out.isExportMode())
        {

            out.enterField("importFileName", 2, (byte) 7);
            out.writeString(obj.importFileName_);
            out.exitField();

        }

        // Outside export mode, any zero-length array counts as unset and is skipped.
        if ((obj.importFileData_ != null && obj.importFileData_.length > 0) || out.isExportMode())
        {

            out.enterField("importFileData", 3, (byte) 8);
            out.writeBytes(obj.importFileData_);
            out.exitField();

        }

        if (obj.segmentedMesh_ != null || out.isExportMode())
        {

            out.enterField("segmentedMesh", 4, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(obj.segmentedMesh_);
            out.exitObject();

            out.exitField();

        }


        // With missingClass true, this closes the 2702 section opened above. With false, this call
        // and the next exitClass close two sections opened before the call, so a call with false
        // expects both to be open.
        out.exitClass();
        if (!missingClass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        // An identical reference returns true at once. The superclass comparison runs before the
        // cast below.
        if (this == obj)
        {
            return true;
        }
        if (!super.deepEquals(obj))
        {
            return false;
        }
        GBTGenerativeFeatureResult other = (GBTGenerativeFeatureResult) obj;

        // Occurrences are compared position by position, so the same occurrences in a different
        // order are unequal. Two nulls at one position match, but a null against a non-null does
        // not.
        int size = other.relatedOccurrences_.size();
        if (relatedOccurrences_.size() != size)
        {
            return false;
        }
        for (int i = 0; i < size; i++)
        {
            BTOccurrence firstObj = relatedOccurrences_.get(i);
            BTOccurrence secondObj = other.relatedOccurrences_.get(i);
            if (firstObj == null)
            {
                if (secondObj != null)
                {
                    return false;
                }
            }
            else if (!firstObj.deepEquals(secondObj))
            {
                return false;
            }
        }
        if (preview_ == null)
        {
            if (other.preview_ != null)
            {
                return false;
            }
        }
        else if (!preview_.deepEquals(other.preview_))
        {
            return false;
        }
        if (!importFileName_.equals(other.importFileName_))
        {
            return false;
        }
        // Arrays.equals compares contents, so two distinct arrays holding the same bytes are
        // equal.
        if (!Arrays.equals(importFileData_, other.importFileData_))
        {
            return false;
        }
        if (segmentedMesh_ == null)
        {
            if (other.segmentedMesh_ != null)
            {
                return false;
            }
        }
        else if (!segmentedMesh_.deepEquals(other.segmentedMesh_))
        {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // The list is checked for null entries before the loop, because the loop calls a method on
        // every element. Nested messages are then checked recursively, with preview and
        // segmentedMesh checked only when present.
        verifyNoNullsInCollection(getRelatedOccurrences(), RELATEDOCCURRENCES);
        for (BTOccurrence element : getRelatedOccurrences())
        {
            element.verifyNoNullsInCollections();
        }

        if (getPreview() != null)
        {
            getPreview().verifyNoNullsInCollections();
        }
        if (getSegmentedMesh() != null)
        {
            getSegmentedMesh().verifyNoNullsInCollections();
        }
    }

    /**
     * UnknownBTGenerativeFeatureResult subclass for class number 2702.
     */
    public static final class Unknown2702 extends BTGenerativeFeatureResult
    {

        /**
         * Builds an Unknown2702 rather than the base type, so a clone of this placeholder stays
         * unknown. copyData then brings over its fields.
         */
        @Override
        public Unknown2702 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown2702 newObj = new Unknown2702();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // No class data is written for unknown classes, so just compare against identity.
            return this == obj;
        }

        /**
         * Always true for this placeholder type, which stands for class number 2702.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

/*
 * Serialization base for the result of one occurrence: a list of simulated fields, an optional
 * refinement history, an optional source part reference and an int mesh hash.
 * readDataNonpolymorphic reads the four fields in index order, and each absent one falls back to
 * its default (empty list, null or 0). With flexible base classes, readData then skips every
 * further class section, since this class has no inherited sections of its own to read. writeData
 * emits each field only when it differs from its default or the stream is in export mode, writing
 * nested objects polymorphically inside object markers. copyData and deepEquals go field by field
 * with explicit null cases, and verifyNoNullsInCollections walks the list and the nested objects.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.display.BTSampleMeshRefinementHistory;
import com.ixbetor.serialize.document.BTFullElementIdAndPartId;
import com.ixbetor.serialize.simgen.BTSimulatedField;
import com.ixbetor.serialize.simgen.BTSimulatedOccurrenceResult;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * message BTSimulatedOccurrenceResult extends BTAbstractSerializableMessage
 *   0:*FIELDS = "fields", fields
 *   1:*REFINEMENTHISTORY = "refinementHistory", refinementHistory
 *   2:*SOURCEPARTREFERENCE = "sourcePartReference", sourcePartReference
 *   3:*SAMPLEMESHHASH = "sampleMeshHash", sampleMeshHash
 **/
public abstract class GBTSimulatedOccurrenceResult extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_FIELDS = 13430784;
    public static final int FIELD_INDEX_REFINEMENTHISTORY = 13430785;
    public static final int FIELD_INDEX_SOURCEPARTREFERENCE = 13430786;
    public static final int FIELD_INDEX_SAMPLEMESHHASH = 13430787;
    
    public static final String FIELDS = "fields";
    public static final String REFINEMENTHISTORY = "refinementHistory";
    public static final String SOURCEPARTREFERENCE = "sourcePartReference";
    public static final String SAMPLEMESHHASH = "sampleMeshHash";

    /**
     * A map from field names to export names. This includes information for all inherited fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // The inherited names are added first, and the unmodifiable wrapper makes any later put
        // throw.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(REFINEMENTHISTORY, "refinementHistory");
        map.put(SOURCEPARTREFERENCE, "sourcePartReference");
        map.put(SAMPLEMESHHASH, "sampleMeshHash");
        map.put(FIELDS, "fields");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * The setter, readDataNonpolymorphic and initNonpolymorphic all replace this list with a
     * non-null one.
     */
    private List<BTSimulatedField> fields_ = new ArrayList<BTSimulatedField>();
    private BTSampleMeshRefinementHistory refinementHistory_ = null;
    private BTFullElementIdAndPartId sourcePartReference_ = null;
    private int sampleMeshHash_ = 0;

    public List<BTSimulatedField> getFields()
    {
        // This returns the live list, so changes made by the caller change this message.
        return fields_;
    }

    public BTSimulatedOccurrenceResult setFields(List<BTSimulatedField> f)
    {
        // A null list is refused here. A non-null list is stored as given, so the caller and this
        // message share it.
        if (f == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        fields_ = f;
        return (BTSimulatedOccurrenceResult)this;
    }

    public BTSampleMeshRefinementHistory getRefinementHistory()
    {
        return refinementHistory_;
    }

    public BTSimulatedOccurrenceResult setRefinementHistory(BTSampleMeshRefinementHistory r)
    {
        refinementHistory_ = r;
        return (BTSimulatedOccurrenceResult)this;
    }

    public BTFullElementIdAndPartId getSourcePartReference()
    {
        return sourcePartReference_;
    }

    public BTSimulatedOccurrenceResult setSourcePartReference(BTFullElementIdAndPartId s)
    {
        sourcePartReference_ = s;
        return (BTSimulatedOccurrenceResult)this;
    }

    public int getSampleMeshHash()
    {
        return sampleMeshHash_;
    }

    public BTSimulatedOccurrenceResult setSampleMeshHash(int s)
    {
        sampleMeshHash_ = s;
        return (BTSimulatedOccurrenceResult)this;
    }

    @Override
    public BTSimulatedOccurrenceResult clone()
    {
        BTSimulatedOccurrenceResult copy;
        // Construction and copying happen with the serializing mode set, and try-with-resources
        // closes it even if copyData throws.
        try(BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            copy = new BTSimulatedOccurrenceResult();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage source)
    {
        GBTSimulatedOccurrenceResult other = (GBTSimulatedOccurrenceResult)source;
        fields_ = cloneList(other.fields_);
        // Each nested object is cloned so the copy shares no mutable child with the source. A null
        // child stays null.
        if (other.refinementHistory_ != null)
        {
            refinementHistory_ = other.refinementHistory_.clone();
        }
        else
        {
            refinementHistory_ = null;
        }
        if (other.sourcePartReference_ != null)
        {
            sourcePartReference_ = other.sourcePartReference_.clone();
        }
        else
        {
            sourcePartReference_ = null;
        }
        // The hash is a plain int, so assignment copies it.
        sampleMeshHash_ = other.sampleMeshHash_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // No class ids are handled below. With flexible base classes, every remaining section is
        // closed unread.
        if (in.supportsFlexibleBaseClasses())
        {
            int classId;
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                    default:
                        in.exitClass();
                        // Skip unknown classes
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSimulatedOccurrenceResult msg) throws IOException
    {
        // When the list is present, enterArray gives its length. For example, a length of 3 yields
        // three enterObject, readPolymorphic and exitObject steps in stream order, filling a list
        // presized to 3.
        if (in.enterField(FIELDS, 0, (byte) 9))
        {
            int listLength = in.enterArray();
            List <BTSimulatedField> list = new ArrayList<BTSimulatedField>(listLength);
            for (int i = 0; i < listLength; i++)
            {
                in.enterObject();
                BTSimulatedField val = in.readPolymorphic(BTSimulatedField.class, true);
                in.exitObject();
                list.add(val);
            }
            // The list is assigned before exitArray and exitField, so the fields of a reused
            // object are replaced, not appended to.
            msg.fields_ = list;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // An absent list becomes a new empty list, never null, which deepEquals and
            // verifyNoNullsInCollections rely on when they call size and iterate.
            msg.fields_ = new ArrayList<BTSimulatedField>();
        }
        if (in.enterField(REFINEMENTHISTORY, 1, (byte) 11))
        {
            in.enterObject();
            // The nested object is read polymorphically, so a subtype written by writePolymorphic
            // comes back as that subtype.
            msg.refinementHistory_ = in.readPolymorphic(BTSampleMeshRefinementHistory.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            // Absent nested objects reset to null so a reused message keeps nothing from a
            // previous read.
            msg.refinementHistory_ = null;
        }
        if (in.enterField(SOURCEPARTREFERENCE, 2, (byte) 11))
        {
            in.enterObject();
            msg.sourcePartReference_ = in.readPolymorphic(BTFullElementIdAndPartId.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            msg.sourcePartReference_ = null;
        }
        if (in.enterField(SAMPLEMESHHASH, 3, (byte) 2))
        {
            msg.sampleMeshHash_ = in.readInt32();
            in.exitField();
        }
        else
        {
            // An absent hash means it was 0 when written, because writeDataNonpolymorphic omits
            // zero outside export mode.
            msg.sampleMeshHash_ = 0;
        }
        
        // This closes the own section after all four fields so that readData's loop starts at the
        // next section.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTSimulatedOccurrenceResult msg)
    {
        msg.fields_ = new ArrayList<BTSimulatedField>();
        msg.refinementHistory_ = null;
        msg.sourcePartReference_ = null;
        msg.sampleMeshHash_ = 0;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSimulatedOccurrenceResult msg, boolean writeClassBeginMarker) throws IOException
    {
        if (writeClassBeginMarker)
        {
            // The 3279 marker is written only when the caller passes true. writeData passes false.
            out.enterClass(3279);
        }

        // An empty list is skipped outside export mode, which the reader turns back into an empty
        // list.
        if ((msg.fields_ != null && !msg.fields_.isEmpty()) || out.isExportMode())
        {
            out.enterField(FIELDS, 0, (byte) 9);
            out.enterArray(msg.fields_.size());
            for (int i = 0; i < msg.fields_.size(); i++)
            {
                // Each element gets its own object markers, matching the enterObject and
                // exitObject pair around each readPolymorphic in the reader.
                out.enterObject(true);
                out.writePolymorphic(msg.fields_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        // A null history is omitted outside export mode, and the reader maps its absence back to
        // null.
        if (msg.refinementHistory_ != null || out.isExportMode())
        {
            out.enterField(REFINEMENTHISTORY, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.refinementHistory_);
            out.exitObject();
            out.exitField();
        }

        if (msg.sourcePartReference_ != null || out.isExportMode())
        {
            out.enterField(SOURCEPARTREFERENCE, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.sourcePartReference_);
            out.exitObject();
            out.exitField();
        }

        // A zero hash is omitted outside export mode and read back as 0.
        if (msg.sampleMeshHash_ != 0 || out.isExportMode())
        {
            out.enterField(SAMPLEMESHHASH, 3, (byte) 2);
            out.writeInt32(msg.sampleMeshHash_);
            out.exitField();
        }
        
        out.exitClass();

        // Only the top-level call, which wrote no begin marker, issues this extra exitClass.
        if (!writeClassBeginMarker)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;

        // The superclass comparison runs first, and a false there returns before the cast.
        if (!super.deepEquals(otherMessage))
            return false;

        GBTSimulatedOccurrenceResult other = (GBTSimulatedOccurrenceResult)otherMessage;
        final int size = other.fields_.size();
        // Lists of different lengths, say 2 and 3, return false before any element is visited.
        if (fields_.size() != size)
            return false;
        for (int i = 0; i < size; i++)
        {
            BTSimulatedField fields1 = fields_.get(i);
            BTSimulatedField fields2 = other.fields_.get(i);
            // Two null elements count as equal, and null against non-null does not. A non-null
            // element decides through its own deepEquals.
            if (fields1 == null)
            {
                if (fields2 != null)
                    return false;
            }
            else if (!fields1.deepEquals(fields2))
                return false;
        }
        // Nested objects use the same rule: both null are equal, and otherwise the left object's
        // deepEquals decides.
        if (refinementHistory_ == null)
        {
            if (other.refinementHistory_ != null)
                return false;
        }
        else if (!refinementHistory_.deepEquals(other.refinementHistory_))
            return false;
        if (sourcePartReference_ == null)
        {
            if (other.sourcePartReference_ != null)
                return false;
        }
        else if (!sourcePartReference_.deepEquals(other.sourcePartReference_))
            return false;
        if (sampleMeshHash_ != other.sampleMeshHash_)
            return false;
        return true;
    }

    /**
     * This function checks whether there are any nulls in any of the collections located within this class
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The list check runs before the loop, which calls a method on every entry.
        verifyNoNullsInCollection(getFields(), FIELDS);
        for (BTSimulatedField fieldsElement : getFields())
        {
            fieldsElement.verifyNoNullsInCollections();
        }
        // Nested objects are checked only when present, because null is a valid value for both.
        if (getRefinementHistory() != null)
        {
            getRefinementHistory().verifyNoNullsInCollections();
        }
        if (getSourcePartReference() != null)
        {
            getSourcePartReference().verifyNoNullsInCollections();
        }
    }

    /**
     * This is a placeholder message used to preserve unrecognized polymorphic classes encountered during deserialization
     * of the parent type.
     */
    public final static class Unknown3279 extends BTSimulatedOccurrenceResult
    {
        @Override
        public Unknown3279 clone()
        {
            Unknown3279 copy;
            try(BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                copy = new Unknown3279();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Placeholders are equal only to themselves, never to another object with the same
            // data.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass() { return true; }
    }

}

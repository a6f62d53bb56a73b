/*
 * Holds a mirror table row's list of occurrences and its optional cross highlight data on top of
 * the base row metadata, and moves them to and from the serialization streams. Writing emits this
 * class's fields, closes its class section, and then hands off to the base row metadata writer.
 * Reading follows the same order, or, when the stream supports flexible base classes, accepts
 * tagged base sections in any order and gives defaults to a base section that never arrives.
 * Copying, cloning and deep comparison each run the base class step first and then handle the two
 * fields here; the cross highlight data is cloned on copy and compared by value.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.table.BTMirrorTableRowMetaData;
import com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightData;
import com.ixbetor.serialize.table.BTTableBaseRowMetadata;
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
 * Serialization base for mirror table row metadata: the row's occurrences and its cross highlight data.
 */
public abstract class GBTMirrorTableRowMetaData extends BTTableBaseRowMetadata
{
    public static final String OCCURRENCES = "occurrences";
    public static final String CROSSHIGHLIGHTDATA = "crossHighlightData";

    /**
     * Export names for this class and its base. The base map is copied in first and each field
     * here maps to its own name, so a base entry with the same key would be replaced. The map is
     * read-only once built.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTTableBaseRowMetadata.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        map.put(OCCURRENCES, OCCURRENCES);
        map.put(CROSSHIGHLIGHTDATA, CROSSHIGHLIGHTDATA);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final int FIELD_INDEX_OCCURRENCES = 22376448;
    /**
     * The setter rejects null and the reader always assigns a list, so an absent or empty field is
     * held as an empty list.
     */
    private List<BTOccurrence> occurrences_ = new ArrayList<BTOccurrence>(1);

    public List<BTOccurrence> getOccurrences()
    {
        return occurrences_;
    }
    public BTMirrorTableRowMetaData setOccurrences(List<BTOccurrence> occurrences)
    {
        // Null is rejected because the writer and deepEquals call size() on this list without a
        // null check.
        if (occurrences == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's list is stored as given, so later changes to that list show in this
        // message.
        this.occurrences_ = occurrences;
        return (BTMirrorTableRowMetaData) this;
    }
    public static final int FIELD_INDEX_CROSSHIGHLIGHTDATA = 22376449;
    private BTTableAssemblyCrossHighlightData crossHighlightData_ = null;

    public BTTableAssemblyCrossHighlightData getCrossHighlightData()
    {
        return crossHighlightData_;
    }
    public BTMirrorTableRowMetaData setCrossHighlightData(BTTableAssemblyCrossHighlightData crossHighlightData)
    {
        // Null is allowed and means no cross highlight data; outside export mode the writer then
        // omits the field.
        this.crossHighlightData_ = crossHighlightData;
        return (BTMirrorTableRowMetaData) this;
    }

    @Override
    public BTMirrorTableRowMetaData clone()
    {
        // The new row is built and filled while the serializing construction mode is set.
        // Try-with-resources closes the mode on return and also when copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            final BTMirrorTableRowMetaData result = new BTMirrorTableRowMetaData();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);

        final GBTMirrorTableRowMetaData castedOther = (GBTMirrorTableRowMetaData) other;

        // The list goes through the inherited cloneList. The cross highlight data is cloned when
        // present, so the copy does not share that object with the source.
        this.occurrences_ = cloneList(castedOther.occurrences_);
        if (castedOther.crossHighlightData_ != null)
            this.crossHighlightData_ = (BTTableAssemblyCrossHighlightData) castedOther.crossHighlightData_.clone();
        else
            this.crossHighlightData_ = null;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's own fields come first. readDataNonpolymorphic also closes this class's
        // section, so the following enterClass calls see the base sections.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses())
        {
            boolean readMetadata = false;
            // Each enterClass returns a section tag, and 0 ends the loop. Unrecognized tags are
            // left with exitClass without reading their fields. Example: tags 3181 then 0 read the
            // base metadata. A lone 0 leaves readMetadata false, so the base fields get their
            // defaults.
            while (true)
            {
                int tag = stream.enterClass();
                if (tag == 0) break;

                switch (tag)
                {
                    case 3181: // GBTTableBaseRowMetadata
                        GBTTableBaseRowMetadata.readDataNonpolymorphic(stream, this); readMetadata = true; break;
                    default:
                        stream.exitClass(); break;
                }
            }
            if (!readMetadata) GBTTableBaseRowMetadata.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the base section must follow directly after this
            // class's section.
            GBTTableBaseRowMetadata.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic (BTInputStream stream, GBTMirrorTableRowMetaData message) throws IOException
    {
        // Position 0 with the array type code, the same values the writer uses. An absent field
        // becomes an empty list, which matches the writer omitting an empty list outside export
        // mode.
        if (stream.enterField(BTMirrorTableRowMetaData.OCCURRENCES, 0, (byte) 9))
        {
            int len = stream.enterArray();
            List<BTOccurrence> newOccurrences_ = new ArrayList<BTOccurrence>(len);
            // Each element sits in its own object frame and is read with readPolymorphic against
            // BTOccurrence. The frame is closed again before the next element.
            for (int i = 0; i < len; ++i)
            {
                stream.enterObject();
                com.ixbetor.serialize.assembly.BTOccurrence occurrencesElement = stream.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
                stream.exitObject();
                newOccurrences_.add(occurrencesElement);
            }
            // The field is replaced only after every element has been read, so an IOException
            // partway through the array leaves the previous list in place.
            message.occurrences_ = newOccurrences_;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            message.occurrences_ = new ArrayList<BTOccurrence>(0);
        }

        if (stream.enterField(BTMirrorTableRowMetaData.CROSSHIGHLIGHTDATA, 1, (byte) 11))
        {
            stream.enterObject();
            BTTableAssemblyCrossHighlightData newCrossHighlightData_ = stream.readPolymorphic(com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightData.class, true);

            message.crossHighlightData_ = newCrossHighlightData_;
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            message.crossHighlightData_ = null;
        }

        stream.exitClass();
    }

    /**
     * Sets the same defaults the reader assigns to absent fields.
     */
    protected static void initNonpolymorphic (GBTMirrorTableRowMetaData message)
    {
        message.occurrences_ = new ArrayList<BTOccurrence>(0);

        message.crossHighlightData_ = null; // specifically null
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTMirrorTableRowMetaData message, boolean isPolymorphic) throws IOException
    {
        // With isPolymorphic true, this call opens its own section under tag 5463 and leaves the
        // final close to the caller. With false, it opens none and performs the final exitClass
        // itself.
        if (isPolymorphic) stream.enterClass(5463);

        // && binds tighter than ||, so the list is written when it is non-null and non-empty, or
        // always in export mode. Example: an empty list outside export mode writes nothing and
        // reads back as an empty list.
        if (message.occurrences_ != null && !message.occurrences_.isEmpty() || stream.isExportMode())
        {
            stream.enterField(BTMirrorTableRowMetaData.OCCURRENCES, 0, (byte) 9);
            stream.enterArray(message.occurrences_.size());
            for (int i = 0; i < message.occurrences_.size(); ++i)
            {
                stream.enterObject(true);
                stream.writePolymorphic(message.occurrences_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Outside export mode a null value is omitted, and the reader restores null for the absent
        // field.
        if (message.crossHighlightData_ != null || stream.isExportMode())
        {
            stream.enterField(BTMirrorTableRowMetaData.CROSSHIGHLIGHTDATA, 1, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(message.crossHighlightData_);

            stream.exitObject();
            stream.exitField();
        }
        stream.exitClass();

        // Base row metadata follows this class's closed section. It is passed true, the same flag
        // this method uses to open its own section.
        GBTTableBaseRowMetadata.writeDataNonpolymorphic(stream, message, true);

        if (!isPolymorphic) stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        GBTMirrorTableRowMetaData casted = (GBTMirrorTableRowMetaData) other;

        {
            // Occurrences are compared position by position, so the same elements in a different
            // order are unequal. Two null elements count as equal.
            final int len = casted.occurrences_.size();
            if (this.occurrences_.size() != len)
                return false;
            for (int i=0; i<len; i++)
            {
                final BTOccurrence ailhs = this.occurrences_.get(i);
                final BTOccurrence airhs = casted.occurrences_.get(i);

                if (ailhs == null)
                {
                    if (airhs != null)
                        return false;
                    continue;
                }

                if (!ailhs.deepEquals(airhs))
                    return false;
            }
        }

        {
            final BTTableAssemblyCrossHighlightData lhs = this.crossHighlightData_;
            final BTTableAssemblyCrossHighlightData rhs = casted.crossHighlightData_;

            // Null equals only null; otherwise the left side's deepEquals decides.
            if (lhs == null)
            {
                if (rhs != null)
                    return false;
            }
            else
            {
                if (!lhs.deepEquals(rhs))
                    return false;
            }
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // After the base check, the check is passed on to the cross highlight data when it is set.
        super.verifyNoNullsInCollections();
        if (this.getCrossHighlightData() != null)
             this.getCrossHighlightData().verifyNoNullsInCollections();
    }

    /**
     * Concrete subclass that reports itself as an unknown class. clone copies its fields through
     * copyData, but deepEquals is identity only, so even its own clone compares unequal.
     */
    public static final class Unknown5463 extends BTMirrorTableRowMetaData
    {
        @Override
        public Unknown5463 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown5463 result = new Unknown5463();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}

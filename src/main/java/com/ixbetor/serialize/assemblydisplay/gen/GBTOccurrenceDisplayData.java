/*
 * Holds the seven fields of an occurrence display message and carries them through stream reading
 * and writing, copying and deep comparison. Writing goes field by field in index order 0 to 6. Any
 * field still at its default is left out unless the output is in export mode. Reading walks the
 * same order and stores the default for each field the input lacks, so an omitted field reads back
 * as the value it had. Setters return the object cast to BTOccurrenceDisplayData so calls can
 * chain. Unknown95 is a final subclass that reports itself as an unknown class and compares equal
 * only to itself.
 */
package com.ixbetor.serialize.assemblydisplay.gen;

import com.ixbetor.serialize.assembly.BTOccurrenceData;
import com.ixbetor.serialize.assemblydisplay.BTOccurrenceDisplayData;
import com.ixbetor.serialize.document.BTFullElementId;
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

public abstract class GBTOccurrenceDisplayData extends BTAbstractSerializableMessage
{
    /**
     * Each index is 95 × 4096 plus the field's position used in enterField: 389120 + 3 = 389123
     * for isHidden. The 95 is the class number passed to enterClass in writeDataNonpolymorphic.
     */
    public static final int FIELD_INDEX_ELEMENTID = 389121;
    public static final int FIELD_INDEX_FULLELEMENTID = 389124;
    public static final int FIELD_INDEX_ISHIDDEN = 389123;
    public static final int FIELD_INDEX_ISPATTERNDESCENDANT = 389125;
    public static final int FIELD_INDEX_OCCURRENCEDATA = 389120;
    public static final int FIELD_INDEX_PARTIDS = 389122;
    public static final int FIELD_INDEX_SKETCHFEATUREID = 389126;
    public static final String ELEMENTID = "elementId";
    public static final String FULLELEMENTID = "fullElementId";
    public static final String ISHIDDEN = "isHidden";
    public static final String ISPATTERNDESCENDANT = "isPatternDescendant";
    public static final String OCCURRENCEDATA = "occurrenceData";
    public static final String PARTIDS = "partIds";
    public static final String SKETCHFEATUREID = "sketchFeatureId";
    // Define the mapping from field names to export field names
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the base class map so inherited names stay exported. Each field here maps to
        // its own name, and the wrapping at the end makes any later put throw
        // UnsupportedOperationException.
        Map<String, String> names = new HashMap<String, String>();
        names.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(ELEMENTID, ELEMENTID);
        names.put(OCCURRENCEDATA, OCCURRENCEDATA);
        names.put(ISPATTERNDESCENDANT, ISPATTERNDESCENDANT);
        names.put(SKETCHFEATUREID, SKETCHFEATUREID);
        names.put(PARTIDS, PARTIDS);
        names.put(FULLELEMENTID, FULLELEMENTID);
        names.put(ISHIDDEN, ISHIDDEN);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    /**
     * These defaults match initNonpolymorphic and the absent-field branches of
     * readDataNonpolymorphic. Only occurrenceData_ and fullElementId_ may hold null, since the
     * string and list setters reject null.
     */
    private BTOccurrenceData occurrenceData_ = null;
    private String elementId_ = "";
    private List<String> partIds_ = new ArrayList<String>();
    private boolean isHidden_ = false;
    private BTFullElementId fullElementId_ = null;
    private boolean isPatternDescendant_ = false;
    private String sketchFeatureId_ = "";

// Accessors:
    public BTOccurrenceData getOccurrenceData()
    {
        return occurrenceData_;
    }
    public BTOccurrenceDisplayData setOccurrenceData(BTOccurrenceData occurrenceData)
    {
        occurrenceData_ = occurrenceData;
        // The cast succeeds only when the object is a BTOccurrenceDisplayData, which is the
        // concrete class clone creates; it lets setter calls chain.
        return (BTOccurrenceDisplayData) this;
    }
    @Deprecated
    public String getElementId()
    {
        return elementId_;
    }
    @Deprecated
    public BTOccurrenceDisplayData setElementId(String elementId)
    {
        // A null here throws before the field changes, keeping elementId_ non-null for deepEquals,
        // which calls equals on it directly.
        if (elementId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        elementId_ = elementId;
        return (BTOccurrenceDisplayData) this;
    }
    public List<String> getPartIds()
    {
        // Returns the stored list itself, so changes made through it alter this message;
        // setPartIds likewise keeps the caller's list without copying it.
        return partIds_;
    }
    public BTOccurrenceDisplayData setPartIds(List<String> partIds)
    {
        if (partIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        partIds_ = partIds;
        return (BTOccurrenceDisplayData) this;
    }
    public boolean getIsHidden()
    {
        return isHidden_;
    }
    public BTOccurrenceDisplayData setIsHidden(boolean isHidden)
    {
        isHidden_ = isHidden;
        return (BTOccurrenceDisplayData) this;
    }
    public BTFullElementId getFullElementId()
    {
        return fullElementId_;
    }
    /**
     * Null is accepted; outside export mode it makes the writer leave the field out, and the
     * reader turns the absent field back into null.
     */
    public BTOccurrenceDisplayData setFullElementId(BTFullElementId fullElementId)
    {
        fullElementId_ = fullElementId;
        return (BTOccurrenceDisplayData) this;
    }
    public boolean getIsPatternDescendant()
    {
        return isPatternDescendant_;
    }
    public BTOccurrenceDisplayData setIsPatternDescendant(boolean isPatternDescendant)
    {
        isPatternDescendant_ = isPatternDescendant;
        return (BTOccurrenceDisplayData) this;
    }
    public String getSketchFeatureId()
    {
        return sketchFeatureId_;
    }
    public BTOccurrenceDisplayData setSketchFeatureId(String sketchFeatureId)
    {
        if (sketchFeatureId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        sketchFeatureId_ = sketchFeatureId;
        return (BTOccurrenceDisplayData) this;
    }
    @Override
    public BTOccurrenceDisplayData clone()
    {
        // The construction mode is held only while the copy is built, and try-with-resources
        // closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTOccurrenceDisplayData result = new BTOccurrenceDisplayData();

            result.copyData(this);

            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Throws ClassCastException unless other is a GBTOccurrenceDisplayData; other is only
        // read, never changed.
        GBTOccurrenceDisplayData otherTypedMessage = (GBTOccurrenceDisplayData) other;
        // Nested messages are cloned so the copy and the source share no mutable sub-objects; a
        // null source field stays null.
        if (otherTypedMessage.occurrenceData_ != null)
            occurrenceData_ = otherTypedMessage.occurrenceData_.clone();
        else
            occurrenceData_ = null;

        elementId_ = otherTypedMessage.elementId_;
        // Uses a new list so later adds or removes on either side don't reach the other; the
        // String elements are shared, being immutable.
        partIds_ = new ArrayList<String>(otherTypedMessage.partIds_);
        isHidden_ = otherTypedMessage.isHidden_;
        if (otherTypedMessage.fullElementId_ != null)
            fullElementId_ = otherTypedMessage.fullElementId_.clone();
        else
            fullElementId_ = null;

        isPatternDescendant_ = otherTypedMessage.isPatternDescendant_;
        sketchFeatureId_ = otherTypedMessage.sketchFeatureId_;
    }

// Serialization:
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Reads this class's own field section first. Then, on streams that allow it, it steps
        // past any further class sections by entering and exiting each one until enterClass
        // returns 0.
        GBTOccurrenceDisplayData.readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            // Skip ahead to any unknown newer stuff
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in,
            GBTOccurrenceDisplayData message) throws IOException
    {
        // Each enterField call names the field, its index and a type byte, which must match the
        // ones writeDataNonpolymorphic uses for that field. A false result means the field is
        // absent, and the default is stored instead.
        if (in.enterField(OCCURRENCEDATA, 0, (byte) 11))
        {
            in.enterObject();
            // Wrapped in enterObject and exitObject to mirror the write side, which wraps
            // writePolymorphic the same way.
            message.occurrenceData_ = in.readPolymorphic(BTOccurrenceData.class, true);
            in.exitObject();

            in.exitField();
        }
        else
            message.occurrenceData_ = null;
        if (in.enterField(ELEMENTID, 1, (byte) 7))
        {
            message.elementId_ = in.readString();
            in.exitField();
        }
        else
            message.elementId_ = "";
        if (in.enterField(PARTIDS, 2, (byte) 9))
        {

            // The count read first sizes the list; a count of 0 yields an empty list, the same
            // result as an absent field.
            int arraySize = in.enterArray();
            message.partIds_ = new ArrayList<String>(arraySize);
            for (int arrayIndex = 0; arrayIndex < arraySize; ++arrayIndex)
            {
                message.partIds_.add(in.readString());
            }
            in.exitArray();

            in.exitField();
        }
        else
            message.partIds_ = new ArrayList<String>();
        // An absent boolean reads as false, which is also the only value the writer omits outside
        // export mode.
        if (in.enterField(ISHIDDEN, 3, (byte) 0))
        {
            message.isHidden_ = in.readBoolean();
            in.exitField();
        }
        else
            message.isHidden_ = false;
        if (in.enterField(FULLELEMENTID, 4, (byte) 11))
        {
            in.enterObject();
            message.fullElementId_ = in.readPolymorphic(BTFullElementId.class, true);
            in.exitObject();

            in.exitField();
        }
        else
            message.fullElementId_ = null;
        if (in.enterField(ISPATTERNDESCENDANT, 5, (byte) 0))
        {
            message.isPatternDescendant_ = in.readBoolean();
            in.exitField();
        }
        else
            message.isPatternDescendant_ = false;
        if (in.enterField(SKETCHFEATUREID, 6, (byte) 7))
        {
            message.sketchFeatureId_ = in.readString();
            in.exitField();
        }
        else
            message.sketchFeatureId_ = "";

        // Closes the class section this method reads; readData then looks for any further
        // sections.
        in.exitClass();
    }

    /**
     * Resets every field to the same defaults as the field initializers. It assigns a fresh list
     * rather than clearing the old one, so a list already returned by getPartIds keeps its
     * contents.
     */
    protected static void initNonpolymorphic(GBTOccurrenceDisplayData message)
    {
        message.occurrenceData_ = null;
        message.elementId_ = "";
        message.partIds_ = new ArrayList<String>();
        message.isHidden_ = false;
        message.fullElementId_ = null;
        message.isPatternDescendant_ = false;
        message.sketchFeatureId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // A standalone write: no enterClass is issued here, and the extra exitClass at the end of
        // writeDataNonpolymorphic runs.
        writeDataNonpolymorphic(out, this, false /* isSuperclass */);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTOccurrenceDisplayData
            message, boolean isSuperclass) throws IOException
    {
        // The class wrapper is only opened here when written as a superclass
        if (isSuperclass)
            out.enterClass(95);

        // ------------------------ OCCURRENCEDATA (field 0) ------------------------
        if (message.occurrenceData_ != null || out.isExportMode())
        {
            // Outside export mode a null occurrenceData_ writes nothing, which the reader turns
            // back into null.
            out.enterField(OCCURRENCEDATA, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(message.occurrenceData_);
            out.exitObject();
            out.exitField();
        }

        // ------------------------ ELEMENTID (field 1) ------------------------
        if (!"".equals(message.elementId_) || out.isExportMode())
        {
            // An empty elementId_ is skipped outside export mode and read back as "", so both
            // paths give the same value.
            out.enterField(ELEMENTID, 1, (byte) 7);
            out.writeString(message.elementId_);
            out.exitField();
        }

        // ------------------------ PARTIDS (field 2) ------------------------
        if ((message.partIds_ != null && !message.partIds_.isEmpty()) || out.isExportMode())
        {
            // For example, partIds_ of ["a", "b"] writes an array of size 2, then the two strings
            // in list order; an empty list is left out unless in export mode.
            out.enterField(PARTIDS, 2, (byte) 9);
            out.enterArray(message.partIds_.size());
            for (int itr = 0; itr < message.partIds_.size(); ++itr)
            {
                out.writeString(message.partIds_.get(itr));
            }
            out.exitArray();
            out.exitField();
        }

        // ------------------------ ISHIDDEN (field 3) ------------------------
        if (message.isHidden_ || out.isExportMode())
        {
            out.enterField(ISHIDDEN, 3, (byte) 0);
            out.writeBoolean(message.isHidden_);
            out.exitField();
        }

        // ------------------------ FULLELEMENTID (field 4) ------------------------
        if (message.fullElementId_ != null || out.isExportMode())
        {
            out.enterField(FULLELEMENTID, 4, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(message.fullElementId_);
            out.exitObject();
            out.exitField();
        }

        // ------------------------ ISPATTERNDESCENDANT (field 5) ------------------------
        if (message.isPatternDescendant_ || out.isExportMode())
        {
            out.enterField(ISPATTERNDESCENDANT, 5, (byte) 0);
            out.writeBoolean(message.isPatternDescendant_);
            out.exitField();
        }

        // ------------------------ SKETCHFEATUREID (field 6) ------------------------
        if (!"".equals(message.sketchFeatureId_) || out.isExportMode())
        {
            out.enterField(SKETCHFEATUREID, 6, (byte) 7);
            out.writeString(message.sketchFeatureId_);
            out.exitField();
        }

        // Closes this class's field section, matching the exitClass that ends
        // readDataNonpolymorphic.
        out.exitClass();

        // The second close happens only for a standalone write; a superclass write leaves the
        // stream open for the caller to continue.
        if (!isSuperclass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        // Identity shortcut. Otherwise the base comparison must pass before the cast, and each
        // field is then compared in index order, stopping at the first difference.
        if (this == obj)
            return true;
        if (!super.deepEquals(obj))
            return false;
        GBTOccurrenceDisplayData other = (GBTOccurrenceDisplayData) obj;
        // Nested messages compare with deepEquals when present; both null counts as equal, one
        // null as different.
        if (this.occurrenceData_ == null)
        {
            if (other.occurrenceData_ != null)
                return false;
        }
        else
        {
            if (!this.occurrenceData_.deepEquals(other.occurrenceData_))
                return false;
        }
        if (!this.elementId_.equals(other.elementId_))
            return false;
        // List equality is order-sensitive, so ["a", "b"] and ["b", "a"] differ.
        if (!this.partIds_.equals(other.partIds_))
            return false;
        if (this.isHidden_ != other.isHidden_)
            return false;
        if (this.fullElementId_ == null)
        {
            if (other.fullElementId_ != null)
                return false;
        }
        else
        {
            if (!this.fullElementId_.deepEquals(other.fullElementId_))
                return false;
        }
        if (this.isPatternDescendant_ != other.isPatternDescendant_)
            return false;
        if (!this.sketchFeatureId_.equals(other.sketchFeatureId_))
            return false;

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Checks the inherited part, then recurses into each nested message that is set; null
        // nested fields are skipped rather than reported.
        super.verifyNoNullsInCollections();
        if (getOccurrenceData() != null)
        {
            getOccurrenceData().verifyNoNullsInCollections();
        }
        if (getFullElementId() != null)
        {
            getFullElementId().verifyNoNullsInCollections();
        }
    }

    /**
     * A final subclass that reports isUnknownClass as true; its clone keeps the Unknown95 type and
     * copies the fields through copyData.
     */
    public final static class Unknown95 extends BTOccurrenceDisplayData
    {
        @Override
        public Unknown95 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown95 result = new Unknown95();

                result.copyData(this);

                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Equal only to itself, so two Unknown95 objects with identical fields still differ.
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

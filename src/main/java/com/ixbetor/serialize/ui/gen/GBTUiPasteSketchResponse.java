/*
 * Holds an error string and flag, two identifier strings and two lists of strings on top of the
 * fields inherited from BTUiElementMessage, and moves them through BTInputStream and
 * BTOutputStream. writeData emits these six fields in ordinal order 0 to 5 and then passes the
 * stream to GBTUiElementMessage for the inherited ones. readData reads them in the same order,
 * then the base-class block, either directly or by scanning indexed blocks on streams with
 * flexible base classes. Fields at their defaults (empty strings, false, empty lists) are skipped
 * unless the stream is in export mode, and the reader restores those defaults.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiPasteSketchResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiPasteSketchResponse extends BTUiElementMessage
{
    /**
     * Consecutive indices: each one's offset from the first, 0 to 5, equals the ordinal passed to
     * enterField for the same field.
     */
    public static final int FIELD_INDEX_ERRORMESSAGE = 4665344;
    public static final int FIELD_INDEX_HASERROR = 4665345;
    public static final int FIELD_INDEX_DESTINATIONFEATUREID = 4665346;
    public static final int FIELD_INDEX_CHANGEDENTITYIDS = 4665347;
    public static final int FIELD_INDEX_DESTINATIONSKETCHID = 4665348;
    public static final int FIELD_INDEX_PASTEDENTITYIDS = 4665349;

    /**
     * Field names passed to enterField and used as both keys and values in
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String ERRORMESSAGE = "errorMessage";
    public static final String HASERROR = "hasError";
    public static final String DESTINATIONFEATUREID = "destinationFeatureId";
    public static final String CHANGEDENTITYIDS = "changedEntityIds";
    public static final String DESTINATIONSKETCHID = "destinationSketchId";
    public static final String PASTEDENTITYIDS = "pastedEntityIds";

    /**
     * Every object gets its own empty ArrayList for each list field, so fresh messages never share
     * a list; the defaults match what the reader and initNonpolymorphic assign.
     */
    private String errorMessage_ = "";
    private boolean hasError_ = false;
    private String destinationFeatureId_ = "";
    private List<String> changedEntityIds_ = new ArrayList<String>();
    private String destinationSketchId_ = "";
    private List<String> pastedEntityIds_ = new ArrayList<String>();

    /**
     * Gets the value of field 'errorMessage'
     * @return String errorMessage
     */
    public String getErrorMessage()
    {
        return errorMessage_;
    }

    /**
     * Sets the value of errorMessage
     * Assigning null will generate a NullPointerException
     * @param errorMessage
     */
    public BTUiPasteSketchResponse setErrorMessage(String errorMessage)
    {
        // Rejecting null keeps the string fields non-null, which deepEquals relies on when it
        // calls equals on them.
        if (null == errorMessage)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        errorMessage_ = errorMessage;
        return (BTUiPasteSketchResponse)this;
    }

    /**
     * Gets the value of field 'hasError'
     * @return boolean hasError
     */
    public boolean getHasError()
    {
        return hasError_;
    }

    /**
     * Sets the value of hasError
     * @param hasError
     */
    public BTUiPasteSketchResponse setHasError(boolean hasError)
    {
        // A boolean cannot be null, so no check is needed; a value of false is left out by
        // writeData outside export mode.
        hasError_ = hasError;
        return (BTUiPasteSketchResponse)this;
    }

    /**
     * Gets the value of field 'destinationFeatureId'
     * @return String destinationFeatureId
     */
    public String getDestinationFeatureId()
    {
        return destinationFeatureId_;
    }

    /**
     * Sets the value of destinationFeatureId
     * Assigning null will generate a NullPointerException
     * @param destinationFeatureId
     */
    public BTUiPasteSketchResponse setDestinationFeatureId(String destinationFeatureId)
    {
        if (null == destinationFeatureId)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        destinationFeatureId_ = destinationFeatureId;
        return (BTUiPasteSketchResponse)this;
    }

    /**
     * Gets the value of field 'changedEntityIds'
     * @return List<String> changedEntityIds
     */
    public List<String> getChangedEntityIds()
    {
        // Returns the live list, so adding to it changes this message and what writeData emits.
        return changedEntityIds_;
    }

    /**
     * Sets the value of changedEntityIds
     * Assigning null will generate a NullPointerException
     * @param changedEntityIds
     */
    public BTUiPasteSketchResponse setChangedEntityIds(List<String> changedEntityIds)
    {
        if (null == changedEntityIds)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The list is kept by reference, so a caller that keeps modifying it modifies this message
        // too; any List implementation is accepted, whereas copyData, the reader and
        // initNonpolymorphic build ArrayLists.
        changedEntityIds_ = changedEntityIds;
        return (BTUiPasteSketchResponse)this;
    }

    /**
     * Gets the value of field 'destinationSketchId'
     * @return String destinationSketchId
     */
    public String getDestinationSketchId()
    {
        return destinationSketchId_;
    }

    /**
     * Sets the value of destinationSketchId
     * Assigning null will generate a NullPointerException
     * @param destinationSketchId
     */
    public BTUiPasteSketchResponse setDestinationSketchId(String destinationSketchId)
    {
        if (null == destinationSketchId)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        destinationSketchId_ = destinationSketchId;
        return (BTUiPasteSketchResponse)this;
    }

    /**
     * Gets the value of field 'pastedEntityIds'
     * @return List<String> pastedEntityIds
     */
    public List<String> getPastedEntityIds()
    {
        return pastedEntityIds_;
    }

    /**
     * Sets the value of pastedEntityIds
     * Assigning null will generate a NullPointerException
     * @param pastedEntityIds
     */
    public BTUiPasteSketchResponse setPastedEntityIds(List<String> pastedEntityIds)
    {
        if (null == pastedEntityIds)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        pastedEntityIds_ = pastedEntityIds;
        return (BTUiPasteSketchResponse)this;
    }
    /**
     * Overridden only to narrow the return type for chained calls; the cast needs the object to be
     * a BTUiPasteSketchResponse.
     */
    @Override
    public BTUiPasteSketchResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiPasteSketchResponse)this;
    }
    @Override
    public BTUiPasteSketchResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiPasteSketchResponse)this;
    }

    /**
     * Returns a new message holding a copy of this message's data
     */
    @Override
    public BTUiPasteSketchResponse clone()
    {
        BTUiPasteSketchResponse copy;
        // The try-with-resources closes the construction mode even if copyData throws, so the mode
        // spans only the building of the copy.
        try(BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            copy = new BTUiPasteSketchResponse();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage otherObj)
    {
        // The superclass copies the inherited fields first; the cast needs otherObj to be a
        // GBTUiPasteSketchResponse or it throws ClassCastException.
        super.copyData(otherObj);
        GBTUiPasteSketchResponse other = (GBTUiPasteSketchResponse)otherObj;
        errorMessage_ = other.errorMessage_;
        hasError_ = other.hasError_;
        destinationFeatureId_ = other.destinationFeatureId_;
        // A new ArrayList holding the same string references, so adding to or removing from one
        // message's list leaves the other's unchanged; the strings themselves are immutable.
        changedEntityIds_ = new ArrayList<String>(other.changedEntityIds_);
        destinationSketchId_ = other.destinationSketchId_;
        pastedEntityIds_ = new ArrayList<String>(other.pastedEntityIds_);
    }

    @Override
    public void readData(BTInputStream stream)
    throws IOException
    {
        // This class's block comes first in the stream, the same order in which
        // writeDataNonpolymorphic writes its fields before calling the base writer.
        GBTUiPasteSketchResponse.readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean readBTUiElementMessage = false;
            // Each enterClass returns the index of the next base-class block, and 0 ends the loop;
            // only index 12 is read here.
            for (;;)
            {
                int index = stream.enterClass();
                if (0 == index)
                {
                    break;
                }
                switch(index)
                {
                case 12:
                            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    readBTUiElementMessage = true;
                    break;
                // Any other index is skipped whole by exitClass, so an unexpected block does not
                // stop the read.
                default:
                    stream.exitClass();
                    break;
                }
            }
            // If no block for the base class arrived, its fields are reset to defaults rather than
            // keeping values from before the read.
            if (! readBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the base block carries no index and is read directly
            // after this class's fields.
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiPasteSketchResponse object)
    throws IOException
    {
        // When enterField returns false the field was not written, so the empty string the writer
        // skips is restored.
        if (stream.enterField(ERRORMESSAGE, 0, (byte) 7))
        {
            object.errorMessage_ = stream.readString();
            stream.exitField();
        }
        else
        {
            object.errorMessage_ = "";
        }
        // An absent flag reads as false, the one value the writer omits outside export mode.
        if (stream.enterField(HASERROR, 1, (byte) 0))
        {
            object.hasError_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            object.hasError_ = false;
        }
        if (stream.enterField(DESTINATIONFEATUREID, 2, (byte) 7))
        {
            object.destinationFeatureId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            object.destinationFeatureId_ = "";
        }
        if (stream.enterField(CHANGEDENTITYIDS, 3, (byte) 9))
        {
            // enterArray returns the element count, which presizes the list; a count of 3 leads to
            // three readString calls whose results are kept in stream order, and a count of 0
            // gives an empty list.
            int length = stream.enterArray();
            List<String> elements = new ArrayList<String>(length);
            for (int i = 0; i < length; i++)
            {
                elements.add(stream.readString());
            }
            object.changedEntityIds_ = elements;
            // exitArray comes before exitField, closing the nested scopes in the reverse of the
            // order they were entered.
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // An absent list becomes a new empty ArrayList, not null and not shared.
            object.changedEntityIds_ = new ArrayList<String>();
        }
        if (stream.enterField(DESTINATIONSKETCHID, 4, (byte) 7))
        {
            object.destinationSketchId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            object.destinationSketchId_ = "";
        }
        // Read the same way as changedEntityIds, as a count followed by that many strings.
        if (stream.enterField(PASTEDENTITYIDS, 5, (byte) 9))
        {
            int length = stream.enterArray();
            List<String> elements = new ArrayList<String>(length);
            for (int i = 0; i < length; i++)
            {
                elements.add(stream.readString());
            }
            object.pastedEntityIds_ = elements;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            object.pastedEntityIds_ = new ArrayList<String>();
        }
        // Closes this class's block once all six fields are handled, whether or not any of them
        // were present.
        stream.exitClass();
    }

    /**
     * Assigns the same defaults the reader uses for absent fields, with fresh lists, without
     * touching any stream.
     */
    protected static void initNonpolymorphic(GBTUiPasteSketchResponse object)
    {
        object.errorMessage_ = "";
        object.hasError_ = false;
        object.destinationFeatureId_ = "";
        object.changedEntityIds_ = new ArrayList<String>();
        object.destinationSketchId_ = "";
        object.pastedEntityIds_ = new ArrayList<String>();
    }

    @Override
    public void writeData(BTOutputStream stream)
    throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiPasteSketchResponse object, boolean isSuperclass)
    throws IOException
    {
        // When called for a subclass, this class opens its own block under index 1139; when called
        // from writeData it does not, and instead calls exitClass once more after the base-class
        // data.
        if (isSuperclass)
        {
            stream.enterClass(1139);
        }
        // Outside export mode an empty string is omitted, since the reader fills in "" for a
        // missing field.
        if (!"".equals(object.errorMessage_) || stream.isExportMode())
        {
            stream.enterField(ERRORMESSAGE, 0, (byte) 7);
            stream.writeString(object.errorMessage_);
            stream.exitField();
        }
        // Only true is written outside export mode; export mode writes false explicitly as well.
        if (object.hasError_ || stream.isExportMode())
        {
            stream.enterField(HASERROR, 1, (byte) 0);
            stream.writeBoolean(object.hasError_);
            stream.exitField();
        }
        if (!"".equals(object.destinationFeatureId_) || stream.isExportMode())
        {
            stream.enterField(DESTINATIONFEATUREID, 2, (byte) 7);
            stream.writeString(object.destinationFeatureId_);
            stream.exitField();
        }
        // A null or empty list is left out outside export mode; for ["a", "b"] the stream gets
        // enterArray(2), then writeString for "a" and for "b", then exitArray.
        if (!(null == object.changedEntityIds_ || object.changedEntityIds_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(CHANGEDENTITYIDS, 3, (byte) 9);
            stream.enterArray(object.changedEntityIds_.size());
            // The size is read once before the loop and the elements are written in index order,
            // which is the order the reader rebuilds them in.
            for (int i = 0, length = object.changedEntityIds_.size(); i < length; i++)
            {
                String element = object.changedEntityIds_.get(i);
                stream.writeString(element);
            }
            stream.exitArray();
            stream.exitField();
        }
        if (!"".equals(object.destinationSketchId_) || stream.isExportMode())
        {
            stream.enterField(DESTINATIONSKETCHID, 4, (byte) 7);
            stream.writeString(object.destinationSketchId_);
            stream.exitField();
        }
        // Written the same way as changedEntityIds, as a count followed by each string in order.
        if (!(null == object.pastedEntityIds_ || object.pastedEntityIds_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(PASTEDENTITYIDS, 5, (byte) 9);
            stream.enterArray(object.pastedEntityIds_.size());
            for (int i = 0, length = object.pastedEntityIds_.size(); i < length; i++)
            {
                String element = object.pastedEntityIds_.get(i);
                stream.writeString(element);
            }
            stream.exitArray();
            stream.exitField();
        }
        // This class's fields are closed before the inherited fields are written by
        // GBTUiElementMessage with isSuperclass set to true.
        stream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(stream, object, true);
        if (!isSuperclass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherDeepEqualsObj)
    {
        // A same-reference match returns early; otherwise the inherited fields must match before
        // this class's fields are compared one by one.
        if (this == otherDeepEqualsObj) return true;
        if (!super.deepEquals(otherDeepEqualsObj)) return false;
        GBTUiPasteSketchResponse other = (GBTUiPasteSketchResponse)otherDeepEqualsObj;
        if (!errorMessage_.equals(other.errorMessage_))
        {
            return false;
        }
        // The flag is compared directly as a primitive.
        if (hasError_ != other.hasError_)
        {
            return false;
        }
        if (!destinationFeatureId_.equals(other.destinationFeatureId_))
        {
            return false;
        }
        // List.equals compares element by element in order, so ["a", "b"] differs from ["b", "a"],
        // while two lists of different List classes with the same elements are equal.
        if (!changedEntityIds_.equals(other.changedEntityIds_))
        {
            return false;
        }
        if (!destinationSketchId_.equals(other.destinationSketchId_))
        {
            return false;
        }
        if (!pastedEntityIds_.equals(other.pastedEntityIds_))
        {
            return false;
        }
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        // Parent entries go in first, then this class's six names, each mapped to itself; the
        // result is wrapped read-only.
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(DESTINATIONSKETCHID, DESTINATIONSKETCHID);
        map.put(CHANGEDENTITYIDS, CHANGEDENTITYIDS);
        map.put(ERRORMESSAGE, ERRORMESSAGE);
        map.put(HASERROR, HASERROR);
        map.put(DESTINATIONFEATUREID, DESTINATIONFEATUREID);
        map.put(PASTEDENTITYIDS, PASTEDENTITYIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
}

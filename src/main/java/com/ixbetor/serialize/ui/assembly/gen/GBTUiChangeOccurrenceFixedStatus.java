/*
 * Carries a list of occurrences and a fixed flag on top of the client edit element message, which
 * itself extends the UI element message. Its reader expects three sections: this class's fields,
 * then the client edit section, then the element section. readData takes them in that fixed order
 * or, for flexible streams, in any order, resetting each base section that is missing. Fields at
 * their defaults (empty list, false) are omitted from binary output and restored by the reader.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiChangeOccurrenceFixedStatus;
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

public abstract class GBTUiChangeOccurrenceFixedStatus extends BTUiClientEditElementMessage
{

    /**
     * The default is an empty list, and the setter and readers never store null, so deepEquals can
     * call size() directly.
     */
    private List<BTOccurrence> occurrences_ = new ArrayList<>();
    public static final String OCCURRENCES = "occurrences";
    public static final int FIELD_INDEX_OCCURRENCES = 2150400;
    private boolean fixed_ = false;
    public static final String FIXED = "fixed";
    public static final int FIELD_INDEX_FIXED = 2150401;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(OCCURRENCES, OCCURRENCES);
        tempMap.put(FIXED, FIXED);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Returns the stored list itself, so changes made through it alter this message.
     */
    public List<BTOccurrence> getOccurrences()
    {
        return occurrences_;
    }

    public BTUiChangeOccurrenceFixedStatus setOccurrences(List<BTOccurrence> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        else
        {
            // Stores the caller's list reference as is; later changes to that list show up in this
            // message and its output.
            occurrences_ = value;
        }
        return (BTUiChangeOccurrenceFixedStatus)this;
    }

    public boolean getFixed()
    {
        return fixed_;
    }

    public BTUiChangeOccurrenceFixedStatus setFixed(boolean value)
    {
        fixed_ = value;
        return (BTUiChangeOccurrenceFixedStatus)this;
    }

    @Override
    public BTUiChangeOccurrenceFixedStatus setEditDescription(String editDescriptionParam)
    {
        super.setEditDescription(editDescriptionParam);
        return (BTUiChangeOccurrenceFixedStatus)this;
    }
    
    @Override
    public BTUiChangeOccurrenceFixedStatus setElementId(String baseElementIdParam)
    {
        super.setElementId(baseElementIdParam);
        return (BTUiChangeOccurrenceFixedStatus)this;
    }
    
    @Override
    public BTUiChangeOccurrenceFixedStatus setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiChangeOccurrenceFixedStatus)this;
    }

    @Override
    public BTUiChangeOccurrenceFixedStatus clone()
    {
        final BTUiChangeOccurrenceFixedStatus result;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            result = new BTUiChangeOccurrenceFixedStatus();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage msSource)
    {
        super.copyData(msSource);
        // The cast assumes the source is of this class; the base fields are copied before it runs.
        GBTUiChangeOccurrenceFixedStatus msSourceSubclassed = (GBTUiChangeOccurrenceFixedStatus)msSource;
        occurrences_ = cloneList(msSourceSubclassed.occurrences_);
        fixed_ = msSourceSubclassed.fixed_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        final GBTUiChangeOccurrenceFixedStatus msThis = this;
        readDataNonpolymorphic(inputStream, msThis);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // The client edit section (297) and the element section (12) are tracked separately so
            // each missing one can be reset on its own.
            boolean classFound = false;
            boolean classFound0 = false;
            while (true)
            {
                int sId = inputStream.enterClass();
                if (sId == 0)
                {
                    break;
                }
                switch (sId)
                {
                    case 297: // com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage
                    {
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, msThis);
                        classFound = true;
                        break;
                    }
                    case 12: // com.ixbetor.serialize.category.gen.GBTUiElementMessage
                    {
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, msThis);
                        classFound0 = true;
                        break;
                    }
                    default:
                    {
                        inputStream.exitClass();
                    }
                }
            }
            // For example, a stream carrying only section 297 leaves classFound0 false, so the
            // element fields are reset while the client edit fields keep the values just read.
            if (!classFound)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(msThis);
            }
            if (!classFound0)
            {
                GBTUiElementMessage.initNonpolymorphic(msThis);
            }
            return;
        }
        // Fixed order: the client edit section comes before the element section.
        GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, msThis);
        GBTUiElementMessage.readDataNonpolymorphic(inputStream, msThis);
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiChangeOccurrenceFixedStatus msThis) throws IOException
    {
        if (inputStream.enterField(OCCURRENCES, 0, (byte) 9))
        {
            // enterArray gives the element count, used to size the list; each element is read in
            // its own object scope as a BTOccurrence or a subtype.
            final int size = inputStream.enterArray();
            ArrayList<BTOccurrence> list = new ArrayList<>(size);
            for (int i = 0; i < size; ++i)
            {
                inputStream.enterObject();
                final BTOccurrence value = inputStream.readPolymorphic(BTOccurrence.class, true);
                inputStream.exitObject();
                list.add(value);
            }
            // The list is assigned only after every element is read, so a read that fails partway
            // leaves the previous list in place.
            msThis.occurrences_ = list;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            // An absent field means an empty list, matching what the writer omits.
            msThis.occurrences_ = new ArrayList<>();
        }
        if (inputStream.enterField(FIXED, 1, (byte) 0))
        {
            msThis.fixed_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            msThis.fixed_ = false;
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiChangeOccurrenceFixedStatus msThis)
    {
        msThis.occurrences_ = new ArrayList<>();
        msThis.fixed_ = false;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiChangeOccurrenceFixedStatus msThis, boolean writeClassMarkers) throws IOException
    {
        if (writeClassMarkers)
        {
            // Marker 525 is written only when the caller asks for it.
            outputStream.enterClass(525);
        }
        // Outside export mode an empty list is omitted; a list of two occurrences writes an array
        // of size 2 followed by two polymorphic objects, while an empty list writes nothing and
        // reads back as a new empty list.
        if ((msThis.occurrences_ != null && !msThis.occurrences_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(OCCURRENCES, 0, (byte) 9);
            outputStream.enterArray(msThis.occurrences_.size());
            for (int i = 0; i < msThis.occurrences_.size(); ++i)
            {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(msThis.occurrences_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // false is omitted outside export mode, and the reader turns an absent field back into
        // false.
        if (msThis.fixed_ || outputStream.isExportMode())
        {
            outputStream.enterField(FIXED, 1, (byte) 0);
            outputStream.writeBoolean(msThis.fixed_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // Inherited data follows as the client edit section, written with its own marker.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(outputStream, msThis, true);
        if (!writeClassMarkers)
        {
            // This last close happens only for the call with writeClassMarkers false.
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }

        final GBTUiChangeOccurrenceFixedStatus that = (GBTUiChangeOccurrenceFixedStatus)other;
        // Lists must match in length and then entry by entry in order; a null entry equals only
        // null, and other entries compare with deepEquals.
        final int listSize = that.occurrences_.size();
        if (occurrences_.size() != listSize)
        {
            return false;
        }
        for (int i = 0; i < listSize; i++)
        {
            final BTOccurrence listValue = occurrences_.get(i);
            final BTOccurrence otherValue = that.occurrences_.get(i);
            if (listValue == null)
            {
                if (otherValue!= null)
                {
                    return false;
                }
            }
            else if (!listValue.deepEquals(otherValue))
            {
                return false;
            }
        }
        if (fixed_ != that.fixed_)
        {
            return false;
        }
        return true;
    }


}

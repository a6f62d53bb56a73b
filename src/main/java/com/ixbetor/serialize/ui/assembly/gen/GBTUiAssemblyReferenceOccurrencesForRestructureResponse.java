/*
 * Holds a response for a UI element message that carries a list of reference occurrences and one
 * flag, and moves that data to and from the binary message streams. writeData writes this class's
 * non-default fields, closes its own section, then calls the BTUiElementMessage writer. readData
 * reads the same fields first and then walks the base-class sections the stream offers. Absent
 * fields read back as an empty list and false, so the writer can leave them out. clone and
 * copyData build a new concrete instance and refill it from this one.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyReferenceOccurrencesForRestructureResponse;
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

/**
 * BTUiAssemblyReferenceOccurrencesForRestructureResponse
 */
@SuppressWarnings("unused")
public abstract class GBTUiAssemblyReferenceOccurrencesForRestructureResponse extends BTUiElementMessage
{
    /**
     * The setter, both readers and initNonpolymorphic each leave a non-null list here; an empty
     * list is the default and is not written outside export mode.
     */
    private List<BTOccurrence> referenceOccurrences_ = new ArrayList<BTOccurrence>();

    private boolean isTargetAssemblyItselfASeedOfPattern_ = false;

    /**
     * Getter function for member 'referenceOccurrences'.
     */
    public List<BTOccurrence> getReferenceOccurrences()
    {
        // Returns the live list rather than a copy, so adding to it changes what writeData and
        // deepEquals see.
        return referenceOccurrences_;
    }

    /**
     * Setter function for member 'referenceOccurrences'.
     */
    public BTUiAssemblyReferenceOccurrencesForRestructureResponse setReferenceOccurrences(List<BTOccurrence> referenceOccurrences)
    {
        // Null is refused because deepEquals calls size() and get() on this list without a null
        // check.
        if (referenceOccurrences == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's own list, so later changes the caller makes to it show up in this
        // message.
        referenceOccurrences_ = referenceOccurrences;
        // The cast returns the concrete subclass so setters can be chained; it throws
        // ClassCastException if this object is not a
        // BTUiAssemblyReferenceOccurrencesForRestructureResponse.
        return (BTUiAssemblyReferenceOccurrencesForRestructureResponse)this;
    }

    /**
     * Getter function for member 'isTargetAssemblyItselfASeedOfPattern'.
     */
    public boolean getIsTargetAssemblyItselfASeedOfPattern()
    {
        return isTargetAssemblyItselfASeedOfPattern_;
    }

    /**
     * Setter function for member 'isTargetAssemblyItselfASeedOfPattern'.
     */
    public BTUiAssemblyReferenceOccurrencesForRestructureResponse setIsTargetAssemblyItselfASeedOfPattern(boolean isTargetAssemblyItselfASeedOfPattern)
    {
        isTargetAssemblyItselfASeedOfPattern_ = isTargetAssemblyItselfASeedOfPattern;
        return (BTUiAssemblyReferenceOccurrencesForRestructureResponse)this;
    }

    /**
     * These names match the field names passed to enterField in the reader and writer.
     */
    public static final String REFERENCEOCCURRENCES = "referenceOccurrences";

    public static final String ISTARGETASSEMBLYITSELFASEEDOFPATTERN = "isTargetAssemblyItselfASeedOfPattern";

    public static final int FIELD_INDEX_REFERENCEOCCURRENCES = 7806976;

    public static final int FIELD_INDEX_ISTARGETASSEMBLYITSELFASEEDOFPATTERN = 7806977;

    @Override
    public BTUiAssemblyReferenceOccurrencesForRestructureResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiAssemblyReferenceOccurrencesForRestructureResponse)this;
    }

    @Override
    public BTUiAssemblyReferenceOccurrencesForRestructureResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiAssemblyReferenceOccurrencesForRestructureResponse)this;
    }

    @Override
    public BTUiAssemblyReferenceOccurrencesForRestructureResponse clone()
    {
        // The construction mode is held only while the copy is built, and the try block closes it
        // on the return as well.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiAssemblyReferenceOccurrencesForRestructureResponse clone = new BTUiAssemblyReferenceOccurrencesForRestructureResponse();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // The cast throws ClassCastException when other is not of this generated type.
        GBTUiAssemblyReferenceOccurrencesForRestructureResponse cast = (GBTUiAssemblyReferenceOccurrencesForRestructureResponse)other;
        // The list is passed through cloneList instead of taking the other message's reference.
        referenceOccurrences_ = cloneList(cast.referenceOccurrences_);
        isTargetAssemblyItselfASeedOfPattern_ = cast.isTargetAssemblyItselfASeedOfPattern_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        boolean success = false;
        // This class's own section comes first in the stream, matching the writer, which writes
        // its own fields before the base's.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Each enterClass returns a section type: 0 ends the loop, 12 is read as the element
            // message base, and any other type is closed unread with exitClass.
            while (true)
            {
                // Here we are trying to read in all of the the base classes that this class is inheriting from.
                final int type = inputStream.enterClass();
                if (type == 0)
                {
                    break;
                }
                switch (type)
                {
                    case 12: // BTUiElementMessage
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        success = true;
                    break;
                    default:
                        inputStream.exitClass();
                    break;
                }
            }
            // If no type-12 section appeared, initNonpolymorphic sets the base fields to defaults
            // instead of leaving them as they were.
            if (!success)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiAssemblyReferenceOccurrencesForRestructureResponse audited) throws IOException
    {
        // Field 0 with type tag 9 holds the list, and each element sits in its own object frame
        // and is read polymorphically as a BTOccurrence.
        if (inputStream.enterField("referenceOccurrences", 0, (byte) 9))
        {
            final int size = inputStream.enterArray();
            // Presized from the stream's count; a count of 0 gives an empty list, the same result
            // as an absent field.
            List<BTOccurrence> newVal = new ArrayList<BTOccurrence>(size);
            for (int i = 0; i < size; i++)
            {
                inputStream.enterObject();
                newVal.add(inputStream.readPolymorphic(BTOccurrence.class, true));
                inputStream.exitObject();
            }
            // Assigned only after every element has been read, so an IOException partway through
            // the array leaves the previous list in place.
            audited.referenceOccurrences_ = newVal;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            audited.referenceOccurrences_ = new ArrayList<BTOccurrence>();
        }
        if (inputStream.enterField("isTargetAssemblyItselfASeedOfPattern", 1, (byte) 0))
        {
            audited.isTargetAssemblyItselfASeedOfPattern_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            audited.isTargetAssemblyItselfASeedOfPattern_ = false;
        }
        // Closes this class's section; readData then reads the base sections.
        inputStream.exitClass();
    }

    /**
     * Sets the same defaults that absent fields produce in the reader.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyReferenceOccurrencesForRestructureResponse audited)
    {
        audited.referenceOccurrences_ = new ArrayList<BTOccurrence>();
        audited.isTargetAssemblyItselfASeedOfPattern_ = false;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiAssemblyReferenceOccurrencesForRestructureResponse audited, boolean writingSuperclassData) throws IOException
    {
        // Only a caller passing true opens a section here; writeData passes false.
        if (writingSuperclassData)
        {
            outputStream.enterClass(1906);
        }
        // Because && binds before ||, export mode writes the field even for an empty list, while
        // normal mode skips an empty list.
        if (audited.referenceOccurrences_ != null && !audited.referenceOccurrences_.isEmpty() || outputStream.isExportMode())
        {
            outputStream.enterField("referenceOccurrences", 0, (byte) 9);
            outputStream.enterArray(audited.referenceOccurrences_.size());
            for (int i = 0; i < audited.referenceOccurrences_.size(); i++)
            {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(audited.referenceOccurrences_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // false is left out outside export mode, since the reader defaults a missing flag to
        // false.
        if (audited.isTargetAssemblyItselfASeedOfPattern_ || outputStream.isExportMode())
        {
            outputStream.enterField("isTargetAssemblyItselfASeedOfPattern", 1, (byte) 0);
            outputStream.writeBoolean(audited.isTargetAssemblyItselfASeedOfPattern_);
            outputStream.exitField();
        }
        // Closing this section before calling the base writer gives the own-then-base order that
        // readData expects.
        outputStream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, audited, true);
        // Only the top-level call, with false, issues this final exitClass after the base data.
        if (!writingSuperclassData)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o) return true;
        // The base comparison runs before the cast; if it returns true for an object not of this
        // type, the cast throws ClassCastException.
        if (!super.deepEquals(o)) return false;
        GBTUiAssemblyReferenceOccurrencesForRestructureResponse audited = (GBTUiAssemblyReferenceOccurrencesForRestructureResponse)o;
        {
            final int size = audited.referenceOccurrences_.size();
            if (referenceOccurrences_.size() != size)
                return false;
            for (int i = 0; i < size; i++)
            {
                // A null element matches only a null element; otherwise the element's deepEquals
                // decides, and order counts, so [a, b] and [b, a] differ.
                if (referenceOccurrences_.get(i) == null)
                {
                    if (audited.referenceOccurrences_.get(i) != null)
                        return false;
                }
                else if (!referenceOccurrences_.get(i).deepEquals(audited.referenceOccurrences_.get(i)))
                    return false;
            }
        }
        if (isTargetAssemblyItselfASeedOfPattern_ != audited.isTargetAssemblyItselfASeedOfPattern_)
            return false;
        return true;
    }

    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        // Base entries go in first, so an own key with the same name would replace the base value.
        Map<String,String> tempMap = new HashMap<String, String>();
        
        tempMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        final String[] fieldNamesToExportFieldNames =
        {
            "isTargetAssemblyItselfASeedOfPattern", "isTargetAssemblyItselfASeedOfPattern",
            "referenceOccurrences", "referenceOccurrences",
        };
        
        // The array is read as key/value pairs, stepping by 2.
        for (int i = 0; i < fieldNamesToExportFieldNames.length; i += 2)
        {
            tempMap.put(fieldNamesToExportFieldNames[i], fieldNamesToExportFieldNames[i+1]);
        }
        
        // Wrapped as unmodifiable so callers cannot change the shared static map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Marker subclass for this class to be used when the receiving code doesn't have a definition of this class.
     */
    public static final class Unknown1906 extends BTUiAssemblyReferenceOccurrencesForRestructureResponse
    {
        /**
         * Clones as Unknown1906 so the copy keeps the unknown-class marker.
         */
        @Override
        public Unknown1906 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1906 clone = new Unknown1906();
                clone.copyData(this);
                return clone;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is identity only, so two separately read unknown messages never compare
            // equal.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
           return true;
        } 
    }
}

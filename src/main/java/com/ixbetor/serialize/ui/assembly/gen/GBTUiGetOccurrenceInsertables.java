/*
 * Holds a UI element message that adds an ordered list of occurrences to the element and message
 * ids kept by its base class. readData reads this class's list first and then the base fields,
 * either from tagged class blocks or directly after, depending on the stream;
 * writeDataNonpolymorphic writes the list, then the base class. copyData and deepEquals both
 * handle base fields before the list. Unknown536 is a final subclass that reports isUnknownClass
 * and compares only by identity.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiGetOccurrenceInsertables;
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

public abstract class GBTUiGetOccurrenceInsertables extends BTUiElementMessage
{
    public static final int FIELD_INDEX_OCCURRENCES = 2195456; //0x218000

    public static final String OCCURRENCES = "occurrences";
    /**
     * Export-name lookup made of the base class's entries plus "occurrences", wrapped read-only
     * after the static block fills it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String,String>();
        fieldNamesToExportFieldNames.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("occurrences","occurrences");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * List order is part of the message: it is written and read by index, and deepEquals compares
     * it position by position.
     */
    private List<BTOccurrence> occurrences_ = new ArrayList<BTOccurrence>();

    public List<BTOccurrence> getOccurrences()
    {
        return occurrences_;
    }

    /**
     * Rejects null and keeps the caller's list itself, not a copy; returns this, cast, for
     * chaining.
     */
    public BTUiGetOccurrenceInsertables setOccurrences(final List<BTOccurrence> occurrences)
    {
        if (occurrences == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        occurrences_ = occurrences;
        return (BTUiGetOccurrenceInsertables)this;
    }

    /**
     * Overrides only to return the concrete type so setter chains keep their type.
     */
    public BTUiGetOccurrenceInsertables setElementId(final String elementId)
    {
        super.setElementId(elementId);
        return (BTUiGetOccurrenceInsertables)this;
    }

    public BTUiGetOccurrenceInsertables setMessageId(final String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetOccurrenceInsertables)this;
    }

    @Override
    public BTUiGetOccurrenceInsertables clone()
    {
        // The construction mode is held while the new instance is built and filled, and is closed
        // on every exit from the block.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTUiGetOccurrenceInsertables result = new BTUiGetOccurrenceInsertables();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        final GBTUiGetOccurrenceInsertables typedOther = (GBTUiGetOccurrenceInsertables)other;
        // The list goes through cloneList after the base copy; the cast throws ClassCastException
        // for an unrelated type.
        occurrences_ = cloneList(typedOther.occurrences_);
    }

    public void readData(BTInputStream bis) throws IOException
    {
        readDataNonpolymorphic(bis, this);
        if (bis.supportsFlexibleBaseClasses())
        {
            boolean baseClassRead = false;
            int subclassTagId;
            // Loops over tagged class blocks until a 0 tag; tags other than 12 are closed and
            // skipped.
            while ((subclassTagId = bis.enterClass()) != 0)
            {
                switch (subclassTagId)
                {
                default:
                    bis.exitClass();
                    break;
                // Tag 12 marks the base element message's block, read into this same object.
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(bis, this);
                    baseClassRead = true;
                    break;
                }
            }
            // No base block found, so the base fields get their defaults.
            if (!baseClassRead)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiElementMessage.readDataNonpolymorphic(bis, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream bis, final GBTUiGetOccurrenceInsertables o) throws IOException
    {
        // An absent field yields an empty list, which matches the writer skipping an empty list
        // outside export mode.
        if (bis.enterField(OCCURRENCES, 0, (byte) 9))
        {
            final int arrayLength = bis.enterArray();
            // The capacity is taken from the array length read from the stream, and elements are
            // appended in stream order.
            ArrayList<BTOccurrence> occurrences = new ArrayList<BTOccurrence>(arrayLength);
            for (int i = 0; i < arrayLength; i++)
            {
                bis.enterObject();
                Class<BTOccurrence> cls = BTOccurrence.class;
                // Each element is read polymorphically, so subclasses of BTOccurrence come back as
                // their own type.
                final BTOccurrence val = bis.readPolymorphic(cls, true);
                bis.exitObject();
                occurrences.add(val);
            }
            o.occurrences_ = occurrences;
            bis.exitArray();
            bis.exitField();
        }
        else
        {
            o.occurrences_ = new ArrayList<BTOccurrence>();
        }
        // Closes this class's part on both branches, matching the writer's exitClass after the
        // field.
        bis.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiGetOccurrenceInsertables o)
    {
        o.occurrences_ = new ArrayList<BTOccurrence>();
    }

    public void writeData(BTOutputStream bos) throws IOException
    {
        writeDataNonpolymorphic(bos, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream bos, final GBTUiGetOccurrenceInsertables o, final boolean isSuperclass) throws IOException
    {
        // Tag 536 is opened only when this class is written as the base part of another class.
        if (isSuperclass)
            bos.enterClass(536);
        // Outside export mode, a null or empty list writes no field at all; export mode always
        // writes it.
        if ((o.occurrences_ != null && !o.occurrences_.isEmpty()) ||
            bos.isExportMode())
        {
            bos.enterField(OCCURRENCES, 0, (byte) 9);
            bos.enterArray(o.occurrences_.size());
            for (int i = 0; i < o.occurrences_.size(); i++)
            {
                bos.enterObject(true);
                bos.writePolymorphic(o.occurrences_.get(i));
                bos.exitObject();
            }
            bos.exitArray();
            bos.exitField();
        }
        bos.exitClass();
        // The base element message follows as its own tagged block, since it is written with
        // isSuperclass true.
        GBTUiElementMessage.writeDataNonpolymorphic(bos, o, true);
        if (!isSuperclass) bos.exitClass();
    }

    public boolean deepEquals(final BTSerializableMessage otherObj)
    {
        if (this == otherObj) return true;
        if (!super.deepEquals(otherObj)) return false;
        final GBTUiGetOccurrenceInsertables other = (GBTUiGetOccurrenceInsertables)otherObj;
        {
            // Lists of different length differ; otherwise elements are compared at the same index,
            // with null equal only to null.
            int len = other.occurrences_.size();
            if (occurrences_.size() != len) return false;
            for (int i = 0; i < len; i++)
            {
                final BTOccurrence occurrence = occurrences_.get(i);
                final BTOccurrence otherOccurrence = other.occurrences_.get(i);
                if (occurrence == null)
                {
                    if (otherOccurrence != null)
                        return false;
                }
                else if (!occurrence.deepEquals(otherOccurrence)) return false;
            }
        }
        return true;
    }

    /**
     * Type used when isUnknownClass must be true; clone keeps the Unknown536 type, and deepEquals
     * holds only for the same instance.
     */
    public static final class Unknown536 extends BTUiGetOccurrenceInsertables
    {
        @Override
        public Unknown536 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown536 result = new Unknown536();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj2)
        {
            return this == obj2;
        }

        @Override
        public final boolean isUnknownClass(){ return true; }
    }
}

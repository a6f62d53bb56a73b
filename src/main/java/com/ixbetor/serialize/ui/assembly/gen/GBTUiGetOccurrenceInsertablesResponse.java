/*
 * Holds a response carrying an ordered list of UI insertables, with no serialized base-class
 * fields of its own. readData reads the list, then, when the stream allows flexible base classes,
 * closes and skips every tagged class block it meets. writeDataNonpolymorphic writes only the list
 * before closing the class. Unknown537 is a final subclass that reports isUnknownClass and
 * compares only by identity.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiGetOccurrenceInsertablesResponse;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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

public abstract class GBTUiGetOccurrenceInsertablesResponse extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_INSERTABLES = 2199552; //0x219000

    public static final String INSERTABLES = "insertables";
    /**
     * Export-name lookup made of BTAbstractSerializableMessage's entries plus "insertables",
     * read-only once the static block ends.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String,String>();
        fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("insertables","insertables");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Starts empty; the setter rejects null and the read and init paths always assign a new
     * ArrayList.
     */
    private List<BTUiBaseInsertable> insertables_ = new ArrayList<BTUiBaseInsertable>();

    public List<BTUiBaseInsertable> getInsertables()
    {
        return insertables_;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and returns this, cast to the concrete
     * type, for chaining.
     */
    public BTUiGetOccurrenceInsertablesResponse setInsertables(final List<BTUiBaseInsertable> insertables)
    {
        if (insertables == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        insertables_ = insertables;
        return (BTUiGetOccurrenceInsertablesResponse)this;
    }

    @Override
    public BTUiGetOccurrenceInsertablesResponse clone()
    {
        // The construction mode is held while the new response is built and filled, and
        // try-with-resources closes it on any exit.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTUiGetOccurrenceInsertablesResponse result = new BTUiGetOccurrenceInsertablesResponse();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        final GBTUiGetOccurrenceInsertablesResponse typedOther = (GBTUiGetOccurrenceInsertablesResponse)other;
        // Only the insertables list is copied, through cloneList; the cast fails with
        // ClassCastException for an unrelated type.
        insertables_ = cloneList(typedOther.insertables_);
    }

    public void readData(BTInputStream bis) throws IOException
    {
        readDataNonpolymorphic(bis, this);
        if (bis.supportsFlexibleBaseClasses())
        {
            int subclassTagId;
            // No tag is recognized here, so each class block up to the 0 tag is closed unread, and
            // no base fields are filled.
            while ((subclassTagId = bis.enterClass()) != 0)
            {
                switch (subclassTagId)
                {
                default:
                    bis.exitClass();
                    break;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream bis, final GBTUiGetOccurrenceInsertablesResponse o) throws IOException
    {
        // When the field is absent the list becomes empty, which matches the writer omitting an
        // empty list outside export mode.
        if (bis.enterField(INSERTABLES, 0, (byte) 9))
        {
            final int arrayLength = bis.enterArray();
            ArrayList<BTUiBaseInsertable> insertables = new ArrayList<BTUiBaseInsertable>(arrayLength);
            for (int i = 0; i < arrayLength; i++)
            {
                bis.enterObject();
                Class<BTUiBaseInsertable> cls = BTUiBaseInsertable.class;
                // Elements are read polymorphically against BTUiBaseInsertable and appended in
                // stream order.
                final BTUiBaseInsertable val = bis.readPolymorphic(cls, true);
                bis.exitObject();
                insertables.add(val);
            }
            o.insertables_ = insertables;
            bis.exitArray();
            bis.exitField();
        }
        else
        {
            o.insertables_ = new ArrayList<BTUiBaseInsertable>();
        }
        // Closes this class's part of the stream whether or not the field was present.
        bis.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiGetOccurrenceInsertablesResponse o)
    {
        o.insertables_ = new ArrayList<BTUiBaseInsertable>();
    }

    public void writeData(BTOutputStream bos) throws IOException
    {
        writeDataNonpolymorphic(bos, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream bos, final GBTUiGetOccurrenceInsertablesResponse o, final boolean isSuperclass) throws IOException
    {
        // Tag 537 is opened only when this class is written as the base part of another class.
        if (isSuperclass)
            bos.enterClass(537);
        // For example, an empty list outside export mode writes nothing between this point and
        // exitClass.
        if ((o.insertables_ != null && !o.insertables_.isEmpty()) ||
            bos.isExportMode())
        {
            bos.enterField(INSERTABLES, 0, (byte) 9);
            bos.enterArray(o.insertables_.size());
            for (int i = 0; i < o.insertables_.size(); i++)
            {
                bos.enterObject(true);
                bos.writePolymorphic(o.insertables_.get(i));
                bos.exitObject();
            }
            bos.exitArray();
            bos.exitField();
        }
        bos.exitClass();
        // No base class follows, so when this is the object's own type the outer block is closed
        // right away.
        if (!isSuperclass) bos.exitClass();
    }

    public boolean deepEquals(final BTSerializableMessage otherObj)
    {
        if (this == otherObj) return true;
        if (!super.deepEquals(otherObj)) return false;
        final GBTUiGetOccurrenceInsertablesResponse other = (GBTUiGetOccurrenceInsertablesResponse)otherObj;
        {
            // Equal length, then element-by-element deepEquals, with a null element equal only to
            // null at the same index.
            int len = other.insertables_.size();
            if (insertables_.size() != len) return false;
            for (int i = 0; i < len; i++)
            {
                final BTUiBaseInsertable insertable = insertables_.get(i);
                final BTUiBaseInsertable otherInsertable = other.insertables_.get(i);
                if (insertable == null)
                {
                    if (otherInsertable != null)
                        return false;
                }
                else if (!insertable.deepEquals(otherInsertable)) return false;
            }
        }
        return true;
    }

    /**
     * Type used when isUnknownClass must be true; clone keeps the Unknown537 type, and equality is
     * identity only.
     */
    public static final class Unknown537 extends BTUiGetOccurrenceInsertablesResponse
    {
        @Override
        public Unknown537 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown537 result = new Unknown537();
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

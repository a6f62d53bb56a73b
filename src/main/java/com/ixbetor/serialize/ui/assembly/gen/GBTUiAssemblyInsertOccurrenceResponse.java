/*
 * Holds the reply to an insert-occurrence action, made of an error string and the list of inserted
 * occurrences, and moves both to and from the BT streams. writeDataNonpolymorphic writes each
 * field under its name, position and type tag, but only when the field differs from its default or
 * the stream is in export mode. readDataNonpolymorphic reads the same fields back and restores the
 * default for any field the stream lacks. readData then skips any further class sections unread.
 * clone, copyData and deepEquals all work on the same two fields.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrenceResponse;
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

public abstract class GBTUiAssemblyInsertOccurrenceResponse extends BTAbstractSerializableMessage
{
    // BTUiAssemblyInsertOccurrenceResponse
    
    public static final int FIELD_INDEX_ERROR = 2138112;
                
    public static final String ERROR = "error";

    /**
     * The empty string is the default: the writer omits it outside export mode and the reader
     * restores it when the field is absent, so "" round-trips as absence.
     */
    private String error_ = "";
    public String getError() { return error_; }
    /**
     * Rejecting null keeps the writer's "".equals check and deepEquals's error_.equals away from
     * null. The cast back to the concrete subclass allows chained calls and throws
     * ClassCastException for any other subclass.
     */
    public BTUiAssemblyInsertOccurrenceResponse setError(String error)
    {
        if (error == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        error_ = error;
        return (BTUiAssemblyInsertOccurrenceResponse) this;
    }

    public static final int FIELD_INDEX_INSERTEDOCCURRENCES = 2138113;
                
    public static final String INSERTEDOCCURRENCES = "insertedOccurrences";

    private List<BTOccurrence> insertedOccurrences_ = new ArrayList<BTOccurrence>();
    /**
     * Returns the stored list itself, so edits made through it change this message.
     */
    public List<BTOccurrence> getInsertedOccurrences() { return insertedOccurrences_; }
    public BTUiAssemblyInsertOccurrenceResponse setInsertedOccurrences(List<BTOccurrence> insertedOccurrences)
    {
        if (insertedOccurrences == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list reference as given, so later changes to that list show up in
        // this message.
        insertedOccurrences_ = insertedOccurrences;
        return (BTUiAssemblyInsertOccurrenceResponse) this;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the base class's names so lookups also cover inherited fields; each own
        // field name maps to itself.
        final Map<String, String> map = new HashMap<String, String>();
        // Field names.
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(INSERTEDOCCURRENCES, INSERTEDOCCURRENCES);
        map.put(ERROR, ERROR);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTUiAssemblyInsertOccurrenceResponse clone()
    {
        BTUiAssemblyInsertOccurrenceResponse c;
        // The mode is closed when the block ends, even if copyData throws, and both construction
        // and copy run inside it.
        try (BTConstructionMode bt = BTConstructionMode.setSerializing())
        {
            c = new BTUiAssemblyInsertOccurrenceResponse();
            c.copyData(this);
        }
        return c;
    }

    @Override
    public void copyData(BTSerializableMessage o)
    {
        GBTUiAssemblyInsertOccurrenceResponse other = (GBTUiAssemblyInsertOccurrenceResponse) o;
        // Sharing the string reference is enough because strings are immutable; the list goes
        // through cloneList instead.
        error_ = other.error_;
        insertedOccurrences_ = cloneList(other.insertedOccurrences_);
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);

        // Only streams that support flexible base classes carry further class sections. Each one
        // is entered and exited at once without being read, and the loop stops when enterClass
        // returns 0.
        if (is.supportsFlexibleBaseClasses())
        {
            // Skip any further class sections in the stream
            while (is.enterClass() != 0)
            {
                is.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiAssemblyInsertOccurrenceResponse o)
        throws IOException
    {
        // enterField returns false when the stream lacks the field. The else branch then resets
        // the default, so an object that is read into again keeps no stale value.
        if (is.enterField(ERROR, 0, (byte) 7))
        {
            o.error_ = is.readString();
            is.exitField();
        }
        else
        {
            o.error_ = "";
        }
        
        if (is.enterField(INSERTEDOCCURRENCES, 1, (byte) 9))
        {
            // enterArray yields the element count, which sizes the list and bounds the loop; each
            // element is read inside its own object scope.
            int length = is.enterArray();
            ArrayList<BTOccurrence> temp = 
                new ArrayList<BTOccurrence>(length);
            for (int i = 0; i < length; i++)
            {
                is.enterObject();
                BTOccurrence e = is.readPolymorphic(BTOccurrence.class, true);
                is.exitObject();
                temp.add(e);
            }
            o.insertedOccurrences_ = temp;
            is.exitArray();
            is.exitField();
        }
        else
        {
            o.insertedOccurrences_ = new ArrayList<BTOccurrence>();
        }

        // Closes this class's section, which readData needs before it looks for further sections.
        is.exitClass();
    }

    /**
     * Sets the same defaults the reader uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyInsertOccurrenceResponse o)
    {
        o.error_ = "";
        o.insertedOccurrences_ = new ArrayList<BTOccurrence>();
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiAssemblyInsertOccurrenceResponse o,
        boolean enterClass)
        throws IOException
    {
        if (enterClass)
        {
            os.enterClass(522);  // BTUiAssemblyInsertOccurrenceResponse::CLASS_ID
        }
        // Example: with error "", an empty list and export mode off, no field is written, only the
        // class exits; the reader then yields "" and an empty list, which matches the original.
        if (!"".equals(o.error_) || os.isExportMode())
        {
            os.enterField(ERROR, 0, (byte) 7);
            os.writeString(o.error_);
            os.exitField();
        }
        // && binds tighter than ||, so export mode writes the field even when the list is empty.
        if (o.insertedOccurrences_ != null && !o.insertedOccurrences_.isEmpty() || os.isExportMode())
        {
            os.enterField(INSERTEDOCCURRENCES, 1, (byte) 9);
            os.enterArray(o.insertedOccurrences_.size());
            for (int i = 0; i < o.insertedOccurrences_.size(); i++)
            {
                os.enterObject(true);
                os.writePolymorphic(o.insertedOccurrences_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        // The first exitClass closes this class's fields. The second runs only when enterClass is
        // false, which is the writeData path; a caller passing true opens the section itself with
        // enterClass(522) and gets a single exit.
        os.exitClass();
        if (!enterClass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o)
        {
            return true;
        }

        // Base class fields are compared first, and a mismatch there ends the check.
        if (!super.deepEquals(o))
        {
            return false;
        }

        GBTUiAssemblyInsertOccurrenceResponse other = (GBTUiAssemblyInsertOccurrenceResponse) o;

        // error_ is never null here, because the default, the setter, the reader and init all
        // store non-null strings.
        if (!error_.equals(other.error_))
        {
            return false;
        }

        {
            // The lists must match in length and then element by element, in order. Two null
            // elements count as equal and a null against a non-null counts as different; otherwise
            // the element's own deepEquals decides.
            int len = other.insertedOccurrences_.size();
            if (insertedOccurrences_.size() != len)
            {
                return false;
            }
            for (int i = 0; i < len; i++)
            {
                BTOccurrence fa = insertedOccurrences_.get(i);
                BTOccurrence fb = other.insertedOccurrences_.get(i);

                if (fa == null)
                {
                    if (fb != null)
                    {
                        return false;
                    }
                }
                else if (!fa.deepEquals(fb))
                {
                    return false;
                }
            }
        }

        return true;
    }

}

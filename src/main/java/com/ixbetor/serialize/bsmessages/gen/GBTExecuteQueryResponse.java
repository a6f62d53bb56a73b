/*
 * Holds a list of BTQueryData items and serializes, copies, clones and deep-compares it. writeData
 * emits the list only when it is non-empty or the stream is exporting, and a read with the field
 * missing yields a fresh empty list, so empty round-trips as empty. Both directions finish by
 * closing the class scope, and readData then steps past any further class sections. The accessors
 * are deprecated, and the setter and clone return the final subclass BTExecuteQueryResponse.
 */
package com.ixbetor.serialize.bsmessages.gen;

import com.ixbetor.serialize.bsmessages.BTExecuteQueryResponse;
import com.ixbetor.serialize.display.BTQueryData;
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

@SuppressWarnings("all")
public abstract class GBTExecuteQueryResponse extends BTAbstractSerializableMessage
{
    public static final String QUERYDATA = "queryData";

    // Class id 197 shifted left by 12 bits
    public static final int FIELD_INDEX_QUERYDATA = 0x000c5000;

    /**
     * Holds the parent's export names plus queryData mapped to itself; it hides the same-named
     * parent constant and cannot be changed after the static block.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> exportNames = new HashMap<>();
        exportNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportNames.put("queryData", "queryData");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportNames);
    }

    /**
     * Starts as an empty list, and the setter rejects null, so size() is called on it without a
     * null check.
     */
    private List<BTQueryData> queryData_ = new ArrayList<>();

    /**
     * Returns the live list, so changes made through it reach the next writeData.
     */
    @Deprecated
    public List<BTQueryData> getQueryData()
    {
        return queryData_;
    }

    /** @see #getQueryData() */
    @Deprecated
    public BTExecuteQueryResponse setQueryData(List<BTQueryData> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        queryData_ = value;
        return (BTExecuteQueryResponse)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTExecuteQueryResponse clone()
    {
        // Construction and copy both happen while the mode is set, and try-with-resources closes
        // it even if copyData throws.
        try(BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTExecuteQueryResponse result = new BTExecuteQueryResponse();
            result.copyData((GBTExecuteQueryResponse)this);
            return result;
        }
    }

    /**
     * Copies the data contained in another BTExecuteQueryResponse into this one
     */
    @Override
    public void copyData(BTSerializableMessage bTo)
    {
        final GBTExecuteQueryResponse to = (GBTExecuteQueryResponse)bTo;
        // The source list goes through cloneList instead of being assigned by reference.
        queryData_ = BTAbstractSerializableMessage.cloneList(to.queryData_);
    }

    /**
     * Reads data into this message via the BTInputStream
     */
    @SuppressWarnings("unchecked")
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // Once this class's field is read, further class sections are entered and exited until
        // enterClass returns 0, with none of their fields read.
        if (in.supportsFlexibleBaseClasses())
        {
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTExecuteQueryResponse message) throws IOException
    {

        // A present field holds a length and then that many polymorphic items in object scopes; a
        // length of 2 builds a two-element list in stream order.
        if (in.enterField(GBTExecuteQueryResponse.QUERYDATA, 0, (byte) 9 /* list */))
        {
            final int length = in.enterArray();
            final List<BTQueryData> instance = new ArrayList<>(length);
            for (int i = 0; i < length; ++i)
            {
                in.enterObject();
                instance.add(in.readPolymorphic(BTQueryData.class, true));
                in.exitObject();
            }
            message.queryData_ = instance;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // An absent field means an empty list, the value writeData skips.
            message.queryData_ = new ArrayList<>();
        }

        // Closes the class scope on both branches, matching the write side.
        in.exitClass();
    }

    /**
     * Resets to a fresh empty list, like a read of a message without this field.
     */
    protected static void initNonpolymorphic(GBTExecuteQueryResponse message)
    {
        message.queryData_ = new ArrayList<>();
    }

    /**
     * Writes data issued to this in the BTOutputStream
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTExecuteQueryResponse message, boolean writeSuperclasses) throws IOException
    {
        if (writeSuperclasses)
        {
            // 0x00c5 is the class id 197, which FIELD_INDEX_QUERYDATA holds shifted left by 12
            // bits.
            out.enterClass(0x00c5);
        }

        // With size 0 outside export mode no field is written, and the reader rebuilds an empty
        // list; export mode writes the field even when it is empty.
        if ((message.queryData_ != null && !message.queryData_.isEmpty())
            || out.isExportMode())
        {
            {
                out.enterField(QUERYDATA, 0, (byte) 9 /* list */);

                // The size is written before the items so that the reader's enterArray knows how
                // many to read.
                out.enterArray(message.queryData_.size());
                for (int i = 0; i < message.queryData_.size(); ++i) {
                    out.enterObject(true);
                    out.writePolymorphic(message.queryData_.get(i));
                    out.exitObject();
                }
                out.exitArray();

                out.exitField();
            }
        }

        // Always runs; with writeSuperclasses false a second exitClass follows, so that path exits
        // one more scope than it enters here.
        out.exitClass();

        if (!writeSuperclasses)
        {
            out.exitClass();
        }
    }

    /**
     * @return True if the message is equal to another message. This
     * will traverse all fields in the message so it is a deep equals.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage bOther)
    {
        if (this == bOther)
        {
            return true;
        }
        if (!super.deepEquals(bOther))
        {
            return false;
        }

        final GBTExecuteQueryResponse other = (GBTExecuteQueryResponse)bOther;
        // The sizes are checked first so that indexing stays in range on both sides.
        final int queryDataSize = other.queryData_.size();
        if (this.queryData_.size() != queryDataSize)
        {
            return false;
        }
        for (int i = 0; i < queryDataSize; ++i)
        {
            BTQueryData thisItem = this.queryData_.get(i);
            BTQueryData otherItem = other.queryData_.get(i);
            // Two nulls at the same index match; otherwise a null element fails and a non-null
            // element defers to its own deepEquals, so [q, null] equals [p, null] when
            // q.deepEquals(p) is true.
            if (thisItem == null)
            {
                if (otherItem != null)
                {
                    return false;
                }
            }
            else if (!thisItem.deepEquals(otherItem))
            {
                return false;
            }
        }

        return true;
    }
}

/*
 * Carries one string, queryNodeId, and serializes, copies, clones and compares it. The string
 * defaults to empty; writeData leaves the field out when it is empty outside export mode, and a
 * read restores the empty default when the field is absent. Its accessors are deprecated, and the
 * setter and clone return the final subclass BTExecuteQueryCall.
 */
package com.ixbetor.serialize.bsmessages.gen;

import com.ixbetor.serialize.bsmessages.BTExecuteQueryCall;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTExecuteQueryCall extends BTAbstractSerializableMessage
{
    public static final String QUERYNODEID = "queryNodeId";

    // Class id 196 shifted left by 12 bits
    public static final int FIELD_INDEX_QUERYNODEID = 0x000c4000;

    /**
     * The parent's export names plus queryNodeId mapped to itself, frozen once the static block
     * finishes.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> exportNames = new HashMap<>();
        exportNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportNames.put("queryNodeId", "queryNodeId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportNames);
    }

    /**
     * The empty string is the default, and the setter refuses null.
     */
    private String queryNodeId_ = "";

    @Deprecated
    public String getQueryNodeId()
    {
        return queryNodeId_;
    }

    /** @see #getQueryNodeId() */
    @Deprecated
    public BTExecuteQueryCall setQueryNodeId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        queryNodeId_ = value;
        return (BTExecuteQueryCall)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTExecuteQueryCall clone()
    {
        // The mode stays set for construction and copy, and try-with-resources closes it
        // afterwards even if copyData throws.
        try(BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTExecuteQueryCall result = new BTExecuteQueryCall();
            result.copyData((GBTExecuteQueryCall)this);
            return result;
        }
    }

    /**
     * Copies the data contained in another BTExecuteQueryCall into this one
     */
    @Override
    public void copyData(BTSerializableMessage bTo)
    {
        final GBTExecuteQueryCall to = (GBTExecuteQueryCall)bTo;
        // Shares the string reference; Java strings are immutable, so neither message can change
        // the other's value through it.
        queryNodeId_ = to.queryNodeId_;
    }

    /**
     * Reads data into this message via the BTInputStream
     */
    @SuppressWarnings("unchecked")
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // After the own field, each further class section is entered and then exited until
        // enterClass returns 0, with no fields read from it.
        if (in.supportsFlexibleBaseClasses())
        {
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTExecuteQueryCall message) throws IOException
    {

        // Reads the string when the field is present and otherwise falls back to the empty
        // default.
        if (in.enterField(GBTExecuteQueryCall.QUERYNODEID, 0, (byte) 7 /* string */))
        {
            message.queryNodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            message.queryNodeId_ = "";
        }

        // Closes the class scope on both branches, matching exitClass on the write side.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTExecuteQueryCall message)
    {
        message.queryNodeId_ = "";
    }

    /**
     * Writes data issued to this in the BTOutputStream
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTExecuteQueryCall message, boolean writeSuperclasses) throws IOException
    {
        if (writeSuperclasses)
        {
            // 0x00c4 is the class id 196, the same id that FIELD_INDEX_QUERYNODEID holds shifted
            // left by 12 bits.
            out.enterClass(0x00c4);
        }

        // An empty id outside export mode writes no field; "" is then omitted, and
        // readDataNonpolymorphic reads it back as "".
        if (!"".equals(message.queryNodeId_)
            || out.isExportMode())
        {
            {
                out.enterField(QUERYNODEID, 0, (byte) 7 /* string */);

                out.writeString(message.queryNodeId_);

                out.exitField();
            }
        }

        // Always runs; with writeSuperclasses false it is followed by a second exitClass, so that
        // path exits one more scope than it enters here.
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

        final GBTExecuteQueryCall other = (GBTExecuteQueryCall)bOther;
        // String.equals is case-sensitive and compares every character, so "A1" and "a1" differ.
        if (!this.queryNodeId_.equals(other.queryNodeId_))
        {
            return false;
        }

        return true;
    }
}

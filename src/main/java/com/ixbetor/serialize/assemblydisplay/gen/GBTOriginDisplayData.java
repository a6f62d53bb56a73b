/*
 * Serializes, copies and compares a single boolean, hidden, for an origin display message, using
 * the same stream calls as the other message class. The field is written only when true or in
 * export mode, and it reads back as false when absent. Setters return the object cast to
 * BTOriginDisplayData for chaining, and clone builds that concrete class. Unknown934 is a final
 * subclass that reports itself as unknown and is equal only to itself.
 */
package com.ixbetor.serialize.assemblydisplay.gen;

import com.ixbetor.serialize.assemblydisplay.BTOriginDisplayData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTOriginDisplayData extends BTAbstractSerializableMessage
{
    /**
     * 934 × 4096 + 0 = 3825664: the class number used in enterClass plus the field's index.
     */
    public static final int FIELD_INDEX_HIDDEN = 3825664;
    public static final String HIDDEN = "hidden";
    // Define the mapping from field names to export field names
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Inherits the base export names and adds hidden mapped to itself; the wrapped result
        // rejects any later change.
        Map<String, String> names = new HashMap<String, String>();
        names.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(HIDDEN, HIDDEN);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    private boolean hidden_ = false;

// Accessors:
    public boolean getHidden()
    {
        return hidden_;
    }
    public BTOriginDisplayData setHidden(boolean hidden)
    {
        hidden_ = hidden;
        return (BTOriginDisplayData) this;
    }
    @Override
    public BTOriginDisplayData clone()
    {
        // Builds a BTOriginDisplayData while the construction mode is held, closing the mode on
        // return or on an exception.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTOriginDisplayData result = new BTOriginDisplayData();

            result.copyData(this);

            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // The cast throws ClassCastException for any message that is not a GBTOriginDisplayData.
        GBTOriginDisplayData otherTypedMessage = (GBTOriginDisplayData) other;
        hidden_ = otherTypedMessage.hidden_;
    }

// Serialization:
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTOriginDisplayData.readDataNonpolymorphic(in, this);

        // After this class's section, flexible streams skip any following class sections until
        // enterClass returns 0.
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
            GBTOriginDisplayData message) throws IOException
    {
        // Field index 0 and type byte 0 must match writeDataNonpolymorphic; an absent field yields
        // false.
        if (in.enterField(HIDDEN, 0, (byte) 0))
        {
            message.hidden_ = in.readBoolean();
            in.exitField();
        }
        else
            message.hidden_ = false;

        in.exitClass();
    }

    /**
     * Uses the same default as the field initializer and the absent-field branch of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTOriginDisplayData message)
    {
        message.hidden_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false /* isSuperclass */);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTOriginDisplayData
            message, boolean isSuperclass) throws IOException
    {
        // The class wrapper is only opened here when written as a superclass
        if (isSuperclass)
            out.enterClass(934);

        // ------------------------ HIDDEN (field 0) ------------------------
        if (message.hidden_ || out.isExportMode())
        {
            // Outside export mode a false value is omitted, and the reader restores it as false.
            out.enterField(HIDDEN, 0, (byte) 0);
            out.writeBoolean(message.hidden_);
            out.exitField();
        }

        out.exitClass();

        // Written standalone, this also writes the 0 that closes the base-class list, which
        // readData reads.
        if (!isSuperclass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
            return true;
        // The base comparison must pass before the cast below is reached.
        if (!super.deepEquals(obj))
            return false;
        GBTOriginDisplayData other = (GBTOriginDisplayData) obj;
        if (this.hidden_ != other.hidden_)
            return false;

        return true;
    }

    public final static class Unknown934 extends BTOriginDisplayData
    {
        @Override
        public Unknown934 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown934 result = new Unknown934();

                result.copyData(this);

                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Identity comparison only, so matching hidden values are not enough for equality.
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}

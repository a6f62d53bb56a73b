/*
 * Holds one unsubscribe flag for a configuration table subscription call and serialises it ahead
 * of the element message fields it inherits. Setters return the concrete subclass so calls can be
 * chained. Writing emits the flag, closes this class's section, and then calls the parent writer
 * with superclass=true. Reading takes the flag first, then either loops over tagged parent
 * sections or reads the single parent directly. A missing flag reads back as false.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableSubscriptionCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTUiConfigurationTableSubscriptionCall extends BTUiElementMessage
{
    public static final String UNSUBSCRIBE = "unsubscribe";

    /**
     * Defaults to false, which is also the value the writer leaves out when export mode is off.
     */
    private boolean unsubscribe_;

    // Maps the name of each field to the name that should be used in export files.
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public GBTUiConfigurationTableSubscriptionCall()
    {
        unsubscribe_ = false;
    }

    public boolean getUnsubscribe()
    {
        return this.unsubscribe_;
    }

    /**
     * Returns this object cast to the concrete subclass, so setter calls can be chained.
     */
    public BTUiConfigurationTableSubscriptionCall setUnsubscribe(final boolean value)
    {
        this.unsubscribe_ = value;
        return (BTUiConfigurationTableSubscriptionCall)this;
    }


    /**
     * Narrows the return type for chaining; the parent stores the value.
     */
    @Override
    public BTUiConfigurationTableSubscriptionCall setElementId(final String value)
    {
        super.setElementId(value);
        return (BTUiConfigurationTableSubscriptionCall)this;
    }


    @Override
    public BTUiConfigurationTableSubscriptionCall setMessageId(final String value)
    {
        super.setMessageId(value);
        return (BTUiConfigurationTableSubscriptionCall)this;
    }


    @Override
    public BTUiConfigurationTableSubscriptionCall clone()
    {
        // The copy is built inside serializing mode, which try-with-resources closes even if
        // copyData throws.
        try (BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            BTUiConfigurationTableSubscriptionCall copy = new BTUiConfigurationTableSubscriptionCall();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage source)
    {
        super.copyData(source);

        final GBTUiConfigurationTableSubscriptionCall other = (GBTUiConfigurationTableSubscriptionCall)source;

        // The parent copyData has already copied the inherited fields; only the flag is left to
        // copy.
        this.unsubscribe_ = other.unsubscribe_;

    }

    @Override
    public void readData(BTInputStream stream) throws java.io.IOException
    {
        readDataNonpolymorphic(stream, this);

        // Only one parent level is recognised here; a section with any other class id is closed
        // with exitClass, and id 0 ends the loop.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean readBTUiElementMessage = false;

            for (;;)
            {
                int classId = stream.enterClass();

                if (classId == 0)
                    break;

                switch (classId)
                {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        readBTUiElementMessage = true;
                        break;

                    default:
                        stream.exitClass();
                }
            }

            // If no parent section was present, the inherited fields get their defaults instead of
            // keeping stale values.
            if (!readBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // The non-flexible format has exactly one parent section, read right after this
            // class's own.
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiConfigurationTableSubscriptionCall o) throws java.io.IOException
    {
        // If the stream has no unsubscribe field, the flag falls back to false, which matches the
        // writer omitting false.
        if (stream.enterField(UNSUBSCRIBE, 0, (byte) 0))
        {
            o.unsubscribe_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            o.unsubscribe_ = false;
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiConfigurationTableSubscriptionCall o)
    {
        o.unsubscribe_ = false;
    }

    public static final int FIELD_INDEX_UNSUBSCRIBE = 7708672;

    @Override
    public void writeData(BTOutputStream stream) throws java.io.IOException
    {
        // Writes as the outermost class, so no class id is entered here and the helper's final
        // exitClass closes the message.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiConfigurationTableSubscriptionCall o, boolean superclass) throws java.io.IOException
    {
        if (superclass)
        {
            stream.enterClass(1882);
        }


        // Outside export mode only true is written. For example, unsubscribe=false writes no field
        // data, and reading it back restores false.
        if (o.unsubscribe_ || stream.isExportMode())
        {
            stream.enterField(UNSUBSCRIBE, 0, (byte) 0);
            stream.writeBoolean(o.unsubscribe_);
            stream.exitField();
        }

        // This class's section is closed before the parent writes, and superclass=true makes the
        // parent enter its own class id.
        stream.exitClass();

        GBTUiElementMessage.writeDataNonpolymorphic(stream, o, true);

        if (!superclass)
        {
            stream.exitClass();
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

        final GBTUiConfigurationTableSubscriptionCall o = (GBTUiConfigurationTableSubscriptionCall)other;

        // Checked only after the parent's deepEquals has passed, so all inherited fields already
        // match.
        if (this.unsubscribe_ != o.unsubscribe_)
        {
            return false;
        }


        return true;
    }

    /**
     * Subclass representing unknown versions of the base class, with class id 1882.
     */
    public static final class Unknown1882 extends BTUiConfigurationTableSubscriptionCall
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown1882 clone()
        {
            try (BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                final Unknown1882 copy = new Unknown1882();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only, so an unknown instance never equals its own clone.
            return this == other;
        }
    }

    static
    {
        // Copies the parent's export-name map, adds the flag under its own name, and wraps the
        // result read-only.
        final java.util.Map<String, String> namesMap = new java.util.HashMap<>();
        namesMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesMap.put(UNSUBSCRIBE, UNSUBSCRIBE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(namesMap);
    }
}

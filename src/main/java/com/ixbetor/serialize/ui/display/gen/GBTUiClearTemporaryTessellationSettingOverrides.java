/*
 * A BTUiElementMessage subclass with no fields of its own, supporting cloning, comparison and
 * stream serialization. Its own stream section is empty: the reader only exits it, and the writer
 * only closes it before writing the BTUiElementMessage section, which carries all the data. When
 * flexible base classes are supported, readData finds that section among those offered and resets
 * the parent fields to their defaults if it is absent.
 */
package com.ixbetor.serialize.ui.display.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.display.BTUiClearTemporaryTessellationSettingOverrides;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated from 'BTUiClearTemporaryTessellationSettingOverrides'
 */
@SuppressWarnings("unused")
public abstract class GBTUiClearTemporaryTessellationSettingOverrides extends BTUiElementMessage
{

    /**
     * Has the same entries as the parent's export-name map, since this class adds no fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    protected GBTUiClearTemporaryTessellationSettingOverrides()
    {
    }

    /**
     * @param elementId
     * String
     * @return This object
     */
    @Override
    public BTUiClearTemporaryTessellationSettingOverrides setElementId(String elementId)
    {
        // Overridden only to narrow the return type for chained calls.
        super.setElementId(elementId);
        return (BTUiClearTemporaryTessellationSettingOverrides)this;
    }

    /**
     * @param messageId
     * String
     * @return This object
     */
    @Override
    public BTUiClearTemporaryTessellationSettingOverrides setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiClearTemporaryTessellationSettingOverrides)this;
    }

    @Override
    public BTUiClearTemporaryTessellationSettingOverrides clone()
    {
        BTUiClearTemporaryTessellationSettingOverrides copy = null;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            copy = new BTUiClearTemporaryTessellationSettingOverrides();
            copy.copyData(this);
        }


        return copy;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readSuper_BTUiElementMessage3 = false;
            int c;
            // Only section 12 is read as the BTUiElementMessage part, and any other section
            // offered is exited unread.
            while ((c = in.enterClass()) != 0)
            {
                switch(c)
                {
                case 12:
                    readSuper_BTUiElementMessage3 = true;
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            // If section 12 never appeared, the parent fields get their defaults.
            if (!readSuper_BTUiElementMessage3)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            {
                GBTUiElementMessage.readDataNonpolymorphic(in, this);
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiClearTemporaryTessellationSettingOverrides obj) throws IOException
    {
        // There are no fields to read, so this only closes this class's section.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiClearTemporaryTessellationSettingOverrides obj)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiClearTemporaryTessellationSettingOverrides obj, boolean isSuper) throws IOException
    {
        if (isSuper)
        {
            // The class marker 3846 opens this empty section only when it is written as a
            // superclass section.
            out.enterClass(3846);
        }

        out.exitClass();
        // All data of this message is written here, as the BTUiElementMessage superclass section.
        GBTUiElementMessage.writeDataNonpolymorphic(out, obj, true);
        if (!isSuper)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;
        // With no fields of its own, equality is whatever the superclass comparison decides.
        if (!super.deepEquals(other)) return false;

        return true;
    }

    /**
     * Instances report isUnknownClass true and compare equal only to themselves.
     */
    public static final class Unknown3846 extends BTUiClearTemporaryTessellationSettingOverrides
    {
        @Override
        public Unknown3846 clone()
        {
            Unknown3846 copy = null;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                copy = new Unknown3846();
                copy.copyData(this);
            }


            return copy;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            if (this == other) return true;
            return false;
        }
    }

}

/*
 * Supplies serialization, cloning, copying and equality for a field-less configuration edit
 * message, forwarding every piece of real work to its three ancestors. On reading, it exits its
 * own empty section. It then either gathers ancestor sections tagged 1360, 297 and 12 in any
 * order, defaulting any that are absent, or reads all three in a set order. On writing, it closes
 * its own section and calls the GBTUiConfigurationEditMessage writer as a superclass.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiSetConfigurationParameterCosmetic;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTUiSetConfigurationParameterCosmetic
 */
public abstract class GBTUiSetConfigurationParameterCosmetic extends BTUiConfigurationEditMessage
{
    /**
     * A copy of the parent map with nothing added; it is wrapped read-only, so mutating it throws
     * UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTUiSetConfigurationParameterCosmetic clone()
    {
        // The mode opened here is closed on leaving the block, including when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSetConfigurationParameterCosmetic res = new BTUiSetConfigurationParameterCosmetic();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        // No local fields exist, so the ancestors do all of the copying.
        super.copyData(src);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This consumes only the exit of this class's empty section, which must come before the
        // loop or fixed reads that follow.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean seenBTUiConfigurationEditMessage = false;
            boolean seenBTUiClientEditElementMessage = false;
            boolean seenBTUiElementMessage = false;
            while (true)
            {
                // The loop stops when enterClass returns 0. For example, 1360 followed by 0 reads
                // the GBTUiConfigurationEditMessage data and leaves the 297 and 12 ancestors to
                // their initNonpolymorphic defaults.
                int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    case 1360:
                        GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
                        seenBTUiConfigurationEditMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        seenBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        seenBTUiElementMessage = true;
                        break;
                    // An unrecognized id has its section closed unread, so extra sections in the
                    // stream are passed over.
                    default:
                        in.exitClass();
                        break;
                }
            }
            // These checks run after the loop, so an ancestor missing from the stream is defaulted
            // rather than left unset.
            if (!seenBTUiConfigurationEditMessage)
            {
                GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            }
            if (!seenBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!seenBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the three ancestors are read nearest first;
            // reordering these calls breaks agreement with the write chain.
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSetConfigurationParameterCosmetic obj) throws IOException
    {
        // With no fields, all this does is close the section.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSetConfigurationParameterCosmetic obj)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When isSuperclass is false, the caller is writing this object as its own type, so no tagged
     * section is opened for it.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSetConfigurationParameterCosmetic obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // This id is what a reader's enterClass sees when this class appears as an ancestor.
            out.enterClass(4240);
        }
        out.exitClass();
        // Hands on to the nearest ancestor with isSuperclass true, so that ancestor tags its own
        // section.
        GBTUiConfigurationEditMessage.writeDataNonpolymorphic(out, obj, true);
        if (!isSuperclass)
        {
            // Only the outermost call closes the chain of ancestor sections that readData walks
            // until it sees 0.
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        // Past the identity check, equality depends only on what the ancestors compare.
        if (!super.deepEquals(other))
        {
            return false;
        }
        return true;
    }

    /**
     * A concrete subclass that flags itself as unknown and keeps that type through clone.
     */
    public static final class Unknown4240 extends BTUiSetConfigurationParameterCosmetic
    {
        @Override
        public Unknown4240 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown4240 res = new Unknown4240();
                res.copyData(this);
                return res;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity is the only test, so distinct instances always compare unequal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Returns true and is final, so subclasses cannot change the answer.
            return true;
        }
    }
}

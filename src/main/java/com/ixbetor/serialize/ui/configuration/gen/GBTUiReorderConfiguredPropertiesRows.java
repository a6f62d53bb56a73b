/*
 * Gives a message type with no fields of its own its binary read and write, clone, copy and
 * equality logic, each of which passes through to its ancestors. readData first closes this
 * class's own empty section. It then either walks tagged ancestor sections in whatever order the
 * stream holds them, or reads them in one fixed order, depending on what the stream supports.
 * writeDataNonpolymorphic mirrors this by closing its own section and handing off to the nearest
 * ancestor's writer with isSuperclass set.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiReorderConfiguredPropertiesRows;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTUiReorderConfiguredPropertiesRows
 */
public abstract class GBTUiReorderConfiguredPropertiesRows extends BTUiConfiguredPropertiesEditMessage
{
    /**
     * Holds the parent's entries unchanged because this class adds none; the
     * Collections.unmodifiableMap wrapper makes any put throw UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiConfiguredPropertiesEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTUiReorderConfiguredPropertiesRows clone()
    {
        // The try-with-resources closes the construction mode when the block exits, whether by the
        // return or by an exception thrown from copyData.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiReorderConfiguredPropertiesRows res = new BTUiReorderConfiguredPropertiesRows();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        // There are no fields declared here, so copying is exactly what the ancestors copy.
        super.copyData(src);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's section carries no data; the call only exits it, and it has to run before
        // any ancestor section is entered.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean seenBTUiConfiguredPropertiesEditMessage = false;
            boolean seenBTUiConfigurationEditMessage = false;
            boolean seenBTUiClientEditElementMessage = false;
            boolean seenBTUiElementMessage = false;
            while (true)
            {
                // Each pass enters the next tagged section, and an id of 0 ends the list. For
                // example, a stream holding 297 and then 0 reads only the
                // GBTUiClientEditElementMessage section and leaves the other three ancestors to
                // initNonpolymorphic.
                int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    case 1732:
                        GBTUiConfiguredPropertiesEditMessage.readDataNonpolymorphic(in, this);
                        seenBTUiConfiguredPropertiesEditMessage = true;
                        break;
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
                    // An id not listed here is skipped by exiting its section without reading it.
                    default:
                        in.exitClass();
                        break;
                }
            }
            // An ancestor whose section never appeared gets its defaults here, so each ancestor's
            // data is either read or defaulted.
            if (!seenBTUiConfiguredPropertiesEditMessage)
            {
                GBTUiConfiguredPropertiesEditMessage.initNonpolymorphic(this);
            }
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
            // Ancestors are read in a fixed order here, nearest first (1732, 1360, 297, 12), and
            // this order has to match the order in which the writers emit them.
            GBTUiConfiguredPropertiesEditMessage.readDataNonpolymorphic(in, this);
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiReorderConfiguredPropertiesRows obj) throws IOException
    {
        // Closes the section only; there is no field to read.
        in.exitClass();
    }

    /**
     * Empty because the class declares no fields to default.
     */
    protected static void initNonpolymorphic(GBTUiReorderConfiguredPropertiesRows obj)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiReorderConfiguredPropertiesRows obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // A tagged section is opened only when this class is written as another class's
            // ancestor; 2437 is then the id the reader's enterClass returns for it.
            out.enterClass(2437);
        }
        // Closes this class's section at once, since there is nothing to write in it.
        out.exitClass();
        // Passes true so that the next ancestor opens its own tagged section.
        GBTUiConfiguredPropertiesEditMessage.writeDataNonpolymorphic(out, obj, true);
        if (!isSuperclass)
        {
            // Only the outermost call ends the run of ancestor sections, pairing with the reader
            // loop that stops when enterClass returns 0.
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
        // With no fields of its own, the result after the identity shortcut rests entirely on the
        // ancestors' deepEquals.
        if (!super.deepEquals(other))
        {
            return false;
        }
        return true;
    }

    /**
     * A concrete subclass carrying the same id that writeDataNonpolymorphic enters; its clone
     * builds another Unknown2437, so the type survives copying.
     */
    public static final class Unknown2437 extends BTUiReorderConfiguredPropertiesRows
    {
        @Override
        public Unknown2437 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown2437 res = new Unknown2437();
                res.copyData(this);
                return res;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Compares by identity only, so two separate instances are never equal, even when
            // their inherited data matches.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Declared final, so no further subclass can stop reporting itself as unknown.
            return true;
        }
    }
}

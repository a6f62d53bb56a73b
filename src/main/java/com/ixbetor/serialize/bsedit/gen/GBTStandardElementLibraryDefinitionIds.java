/*
 * Serializes a message that sits directly on BTAbstractSerializableMessage and has no fields, so
 * its stream form is an empty section. readData consumes that section and, when flexible base
 * classes are supported, skips every further section until id 0, since no base section is
 * expected. writeDataNonpolymorphic writes no base section. copyData copies nothing, and
 * Unknown3830 marks an instance as an unknown class.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTStandardElementLibraryDefinitionIds;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTStandardElementLibraryDefinitionIds
 */
public abstract class GBTStandardElementLibraryDefinitionIds extends BTAbstractSerializableMessage
{
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        // Copies the root map's entries and adds none.
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTStandardElementLibraryDefinitionIds clone()
    {
        // The construction mode is closed when the block ends, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTStandardElementLibraryDefinitionIds res = new BTStandardElementLibraryDefinitionIds();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // There is no base class to read, so every section up to the terminating 0 is exited
            // unread.
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTStandardElementLibraryDefinitionIds obj) throws IOException
    {
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTStandardElementLibraryDefinitionIds obj)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTStandardElementLibraryDefinitionIds obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // The own id 3830 is written only when this class is nested as a base.
            out.enterClass(3830);
        }
        // There is no base section, so the own section is closed right away.
        out.exitClass();
        if (!isSuperclass)
        {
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
        // With no fields, equality is decided by the identity check and the root comparison.
        if (!super.deepEquals(other))
        {
            return false;
        }
        return true;
    }

    /**
     * Clones as Unknown3830 and equals only itself, whatever it holds.
     */
    public static final class Unknown3830 extends BTStandardElementLibraryDefinitionIds
    {
        @Override
        public Unknown3830 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3830 res = new Unknown3830();
                res.copyData(this);
                return res;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

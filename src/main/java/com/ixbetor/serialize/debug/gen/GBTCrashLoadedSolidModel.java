/*
 * Defines a message with no fields of its own, built directly on the abstract serializable
 * message, so reading and writing only open and close class sections. On read, its own empty
 * section is closed. On streams with flexible base classes, every following class section is then
 * skipped until id 0. When written as a base class it opens section 301 and closes it at once.
 * Unknown301 is a concrete subclass that reports isUnknownClass as true and is equal only to
 * itself.
 */
package com.ixbetor.serialize.debug.gen;

import com.ixbetor.serialize.debug.BTCrashLoadedSolidModel;
import com.ixbetor.serialize.util.BTConstructionMode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTCrashLoadedSolidModel extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Mapping from field names to field names used for export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * No entries are added, so the map holds the same entries as the parent's, wrapped so it
     * cannot be changed.
     */
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    @Override
    public BTCrashLoadedSolidModel clone()
    {
        return (BTCrashLoadedSolidModel) this;
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage objToCopy)
    {
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            classLoop: while (true)
            {
                // There is no inherited section to read here, so every nonzero id is closed unread
                // and id 0 ends the loop.
                switch (in.enterClass())
                {
                    case 0:
                    {
                        // No data to read.
                        break classLoop;
                    }
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTCrashLoadedSolidModel message) throws java.io.IOException
    {
        // The class holds no fields, so reading its section is just closing it.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTCrashLoadedSolidModel message)
    {
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTCrashLoadedSolidModel message, boolean exportingBaseClass) throws java.io.IOException
    {
        // With exportingBaseClass true the section is tagged 301; with false, no section is opened
        // here and two exitClass calls run in a row.
        if (exportingBaseClass) out.enterClass(301);
        out.exitClass();
        if (!exportingBaseClass) out.exitClass();
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj) return true;
        if (!super.deepEquals(obj)) return false;
        return true;
    }

    public static final class Unknown301 extends com.ixbetor.serialize.debug.BTCrashLoadedSolidModel
    {
        @Override
        public BTCrashLoadedSolidModel.Unknown301 clone()
        {
            BTCrashLoadedSolidModel.Unknown301 obj;
            // Placing a BTConstructionMode in a try-with statement in this manner
            // will automatically close the BTConstructionMode which will restore
            // proper construction mode.
            try (BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                // Created and copied under the serializing mode, which the try block restores on
                // exit.
                obj = new BTCrashLoadedSolidModel.Unknown301();
                obj.copyData(this);
            }
            return obj;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
        {
            // Identity is the only test, so two separate Unknown301 instances are never
            // deep-equal, even with the same content.
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

/*
 * Defines a message with no fields of its own that still carries the inherited UI element message
 * data through serialization. Writing closes its empty section and then emits the inherited
 * section as a base class. Reading closes its own section, then reads the base section either
 * directly or, on streams with flexible base classes, by scanning class sections until id 0.
 * Setters return the concrete BTDebugWait for chaining, and Unknown302 is a subclass that reports
 * itself as unknown.
 */
package com.ixbetor.serialize.debug.gen;

import com.ixbetor.serialize.debug.BTDebugWait;
import com.ixbetor.serialize.util.BTConstructionMode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTDebugWait extends com.ixbetor.serialize.category.BTUiElementMessage
{
    /**
     * Mapping from field names to field names used for export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Only the inherited names are copied, since this class adds no fields; the wrapper rejects
     * any later change.
     */
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Overridden only to narrow the return type; the cast to BTDebugWait throws ClassCastException
     * for any other subclass.
     */
    public com.ixbetor.serialize.debug.BTDebugWait setElementId(String value)
    {
        super.setElementId(value);
        return (com.ixbetor.serialize.debug.BTDebugWait) this;
    }

    public com.ixbetor.serialize.debug.BTDebugWait setMessageId(String value)
    {
        super.setMessageId(value);
        return (com.ixbetor.serialize.debug.BTDebugWait) this;
    }

    @Override
    public BTDebugWait clone()
    {
        BTDebugWait obj;
        // Placing a BTConstructionMode in a try-with statement in this manner
        // will automatically close the BTConstructionMode which will restore
        // proper construction mode.
        try (BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            // Construction and copyData both run under the serializing mode, which closing the try
            // block restores.
            obj = new BTDebugWait();
            obj.copyData(this);
        }
        return obj;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // This class reads no fields, so its own section is just closed before the inherited
        // section is handled.
        readDataNonpolymorphic(in, this);
        {
            if (!in.supportsFlexibleBaseClasses())
            {
                // Without flexible base classes the base section must follow directly, so it is
                // read with no class id check.
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
            }
            else
            {
                boolean readUiElementMessage = false;
                classLoop: while (true)
                {
                    // Id 12 is the inherited section and is read, id 0 ends the scan, and any
                    // other id is closed unread so unknown sections are skipped.
                    final int classId = in.enterClass();
                    switch (classId)
                    {
                        case 12:
                        {
                            readUiElementMessage = true;
                            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                            break;
                        }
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

                // If section 12 never appeared, the inherited fields are set to their defaults.
                if (!readUiElementMessage)
                {
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTDebugWait message) throws java.io.IOException
    {
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTDebugWait message)
    {
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTDebugWait message, boolean exportingBaseClass) throws java.io.IOException
    {
        // As a base class, section 302 wraps nothing; the inherited fields follow in their own
        // base-class section.
        if (exportingBaseClass) out.enterClass(302);
        out.exitClass();
        {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, message, true);
        }
        // Only the top-level write closes once more after the base section; as a base class, its
        // section was already closed after enterClass(302).
        if (!exportingBaseClass) out.exitClass();
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj) return true;
        if (!super.deepEquals(obj)) return false;
        // No own fields, so equality rests on the base class check alone.
        return true;
    }

    public static final class Unknown302 extends com.ixbetor.serialize.debug.BTDebugWait
    {
        @Override
        public BTDebugWait.Unknown302 clone()
        {
            BTDebugWait.Unknown302 obj;
            // Placing a BTConstructionMode in a try-with statement in this manner
            // will automatically close the BTConstructionMode which will restore
            // proper construction mode.
            try (BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                // Created and copied under the serializing mode, which the try block restores on
                // exit.
                obj = new BTDebugWait.Unknown302();
                obj.copyData(this);
            }
            return obj;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
        {
            // Identity is the only test, so two separate Unknown302 instances are never
            // deep-equal.
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

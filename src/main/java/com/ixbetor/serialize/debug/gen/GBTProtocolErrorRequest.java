/*
 * Defines a message type with no fields, built directly on the abstract serializable message,
 * whose serialization only opens and closes class sections. Reading closes its own empty section.
 * Where the stream supports flexible base classes, it then skips each following class section
 * until it sees id 0. Copying does nothing, and deepEquals depends only on the parent check.
 */
package com.ixbetor.serialize.debug.gen;

import com.ixbetor.serialize.debug.BTProtocolErrorRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTProtocolErrorRequest extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Mapping from field names to field names used for export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * No entries are added, so the map holds only the parent's names and cannot be changed.
     */
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    @Override
    public BTProtocolErrorRequest clone()
    {
        return (BTProtocolErrorRequest) this;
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
                // No inherited section exists to read, so each nonzero id is closed unread and id
                // 0 ends the loop.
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

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTProtocolErrorRequest message) throws java.io.IOException
    {
        // Nothing to read, so the section is just closed.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTProtocolErrorRequest message)
    {
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTProtocolErrorRequest message, boolean exportingBaseClass) throws java.io.IOException
    {
        if (!exportingBaseClass) out.exitClass();
        if (!exportingBaseClass) out.exitClass();
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        // The same object is equal at once; otherwise the parent's check decides, since there are
        // no fields to compare.
        if (this == obj) return true;
        if (!super.deepEquals(obj)) return false;
        return true;
    }
}

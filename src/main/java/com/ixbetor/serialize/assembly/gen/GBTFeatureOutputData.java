/*
 * Defines a serialisable message with no fields of its own, so reading, writing, copying and
 * comparison handle only its class framing. readData closes this class's empty section. On streams
 * with flexible base classes it then skips every later section until enterClass returns 0.
 * writeDataNonpolymorphic opens id 1757 only when called with true; otherwise its single exitClass
 * is followed by a second one.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTFeatureOutputData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFeatureOutputData extends BTAbstractSerializableMessage
{
    /**
     * Holds only the parent's entries, copied and wrapped unmodifiable, since this class adds no
     * fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    
    @Override
    public BTFeatureOutputData clone() {
        return (BTFeatureOutputData)this;
    }

    /**
     * A concrete subclass fixed to report isUnknownClass true; its deepEquals is identity only, so
     * distinct instances never match.
     */
    public final static class Unknown1757 extends BTFeatureOutputData
    {
        @Override
        public Unknown1757 clone()
        {
            Unknown1757 msg;
            try (BTConstructionMode __mode = BTConstructionMode.setSerializing())
            {
                msg = new Unknown1757();
                msg.copyData(this);
            }
            return msg;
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

    @Override
    public void readData( BTInputStream stream ) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        // No case is listed, so a section with any class id is closed by exitClass, and the loop
        // ends when enterClass returns 0.
        if(stream.supportsFlexibleBaseClasses())
        {
            for (;;)
            {
                int __classuid = stream.enterClass();
                if (__classuid == 0)
                {
                    break;
                }
                switch (__classuid)
                {
                    default:
                        stream.exitClass();
                        break;
                }
            }
        }
    }
    
    /**
     * There is nothing to read; the call only closes this class's section so the stream lines up
     * for what follows.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTFeatureOutputData o) throws IOException
    {
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTFeatureOutputData o)
    {
    }
    
    @Override
    public void writeData( BTOutputStream stream ) throws IOException
    {
        GBTFeatureOutputData.writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTFeatureOutputData o,
                                                  boolean writeExitClass) throws IOException
    {
        if (writeExitClass)
        {
            stream.enterClass(1757);
        }
        stream.exitClass();

        if (!writeExitClass)
        {
            stream.exitClass();
        }
    }
    
    /**
     * There are no fields, so there is nothing to copy.
     */
    @Override
    public void copyData( BTSerializableMessage msg )
    {
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        // With no fields of its own, equality rests on the parent's check.
        if (!super.deepEquals(other))
        {
            return false;
        }

        return true;
    }
}

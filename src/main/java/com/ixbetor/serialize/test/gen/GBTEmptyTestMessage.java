package com.ixbetor.serialize.test.gen;

import com.ixbetor.serialize.test.BTEmptyTestMessage;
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
 * This class is described by the following enum declaration in
 * the message definition file:
 * <pre>
 *       /**
 *        * A simple empty message class.
 *        * 
 *        * Used for test serialization.
 *        * @extensible true
 *        *
 *       enum BTEmptyTestMessage;
 * </pre>
 * @generated
 */
public abstract class GBTEmptyTestMessage extends BTAbstractSerializableMessage
{
    static
    {
        final Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public GBTEmptyTestMessage()
    {
    }

    @Override
    public BTEmptyTestMessage clone()
    {
        return (BTEmptyTestMessage)this;
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        GBTEmptyTestMessage.readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            int classID;
            while ((classID = stream.enterClass()) != 0)
            {
                switch (classID)
                {
                    default:
                    {
                        stream.exitClass();
                    }
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTEmptyTestMessage obj) throws IOException
    {
        stream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTEmptyTestMessage obj)
    {
    }

    @Override
    public void writeData(final BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, GBTEmptyTestMessage obj, boolean topLevel) throws IOException
    {
        if (topLevel)
        {
            stream.enterClass(1672);

        }
        stream.exitClass();

        if (!topLevel)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message_arg)
    {
        if (this == message_arg)
        {
            return true;
        }
        if (!super.deepEquals(message_arg))
        {
            return false;
        }
        return true;
    }

    /**
     * This class represents an unknown derived class from BTEmptyTestMessage.
     * It extends from BTEmptyTestMessage since it needs to allow
     * the writing of data for fields in newer versions of the message defs that
     * appear after fields contained in this object.
     * <b>This class should not be used directly</b> and should only be created by
     * the deserialization code. There should be no generated code for this class.
     */
    public static final class Unknown1672 extends BTEmptyTestMessage
    {
        @Override
        public Unknown1672 clone()
        {
            Unknown1672 copy;
            try (final BTConstructionMode coyMode = BTConstructionMode.setSerializing())
            {
                copy = new Unknown1672();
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
        public boolean deepEquals(BTSerializableMessage message)
        {
            return this == message;
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
}

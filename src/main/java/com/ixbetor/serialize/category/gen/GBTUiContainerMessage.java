/*
 * A message type with no fields of its own, whose serialization methods only manage class blocks
 * on the stream. initNonpolymorphic and copyData do nothing, and the export-name map is a copy of
 * the parent's. deepEquals adds no test beyond the identity shortcut and the parent's check.
 * readData closes this class's empty block and, on streams with flexible base classes, skips any
 * further class blocks until enterClass returns 0.
 */
package com.ixbetor.serialize.category.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated type BTUiContainerMessage
 */
public abstract class GBTUiContainerMessage extends BTAbstractSerializableMessage
{
    /**
     * This class has no fields of its own, so there is nothing to init
     * @param type The BTUiContainerMessage to init
     */
    protected static void initNonpolymorphic(GBTUiContainerMessage type)
    {
    }

    /**
     * Maps the serialization key names in this class to the serialization key
     * names one should export.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Copies the parent's map, which is already built because a superclass is initialized
        // before its subclass; nothing is added since the class has no fields.
        Map<String,String> temp = new HashMap<>();
        temp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    @Override
    public abstract BTUiContainerMessage clone();

    @Override
    public void copyData(BTSerializableMessage other)
    {
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiContainerMessage type) throws IOException
    {
        // With no fields to read, the block is closed at once.
        is.exitClass();
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);

        // Skip the data of unrecognized parent classes
        if (is.supportsFlexibleBaseClasses())
        {
            // Each non-zero class id is a block this type does not read, and a return of 0 ends
            // the loop.
            while (is.enterClass() != 0)
            {
                is.exitClass();
            }
        }
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiContainerMessage type, boolean isSuperclass) throws IOException
    {
        if (!isSuperclass)
        {
            os.exitClass();
        }
        if (!isSuperclass)
        {
            os.exitClass();
        }
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // Passing false marks a top-level write.
        GBTUiContainerMessage.writeDataNonpolymorphic(os, this, false);
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        // With no fields of its own, equality rests only on the parent's comparison.
        if (!super.deepEquals(other))
        {
            return false;
        }
        return true;
    }

}

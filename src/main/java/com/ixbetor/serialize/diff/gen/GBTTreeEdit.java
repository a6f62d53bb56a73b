/*
 * Generated serialization base for tree edits. It declares no fields of its own and only frames
 * its class section in the stream. Reading closes this class's section. When the stream supports
 * flexible base classes, reading then skips any further base-class sections until it reads a class
 * code of 0. Writing closes this class's section and the BTAbstractSerializableMessage section,
 * but only when called with isSuperclass false. Subclasses call the static helpers with
 * isSuperclass true and close the outer sections themselves.
 */
package com.ixbetor.serialize.diff.gen;

import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * describes a change made to a tree
 *
 * @generator
 */
public abstract class GBTTreeEdit extends BTAbstractSerializableMessage
{
    /**
     * Maps field names to export names. With no fields of its own, this map holds exactly the
     * parent's entries, and subclasses copy it before adding theirs.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Re-declared abstract with a BTTreeEdit return type, so each concrete edit must supply its
     * own typed copy.
     */
    @Override
    public abstract BTTreeEdit clone();

    /**
     * Copies data from the other message to this one.
     *
     * @param otherMessage  other message from which to copy
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);

        // On streams without flexible base classes, reading stops right after this class's
        // section.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Skip any remaining base class sections; a class code of 0 ends the list
            while (inputStream.enterClass() != 0)
            {
                inputStream.exitClass();
            }
        }
    }

    /**
     * With no fields, this only closes the section. Subclasses call it when their readData meets
     * class code 13.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTTreeEdit inputBTTreeEdit) throws IOException
    {
        // Finish BTTreeEdit
        inputStream.exitClass();
    }

    /**
     * Left empty because there are no fields to default. Subclasses call it when a flexible stream
     * holds no BTTreeEdit section.
     */
    protected static void initNonpolymorphic(GBTTreeEdit inputBTTreeEdit)
    {
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * When isSuperclass is true, nothing is written, because the calling subclass closes the outer
     * sections.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTTreeEdit outputBTTreeEdit, boolean isSuperclass) throws IOException
    {
        // Sections nest, so this class's section must be closed before the enclosing
        // BTAbstractSerializableMessage section.
        if (!isSuperclass)
        {
            // Finish BTTreeEdit
            outputStream.exitClass();
        }


        if (!isSuperclass)
        {
            // Finish BTAbstractSerializableMessage
            outputStream.exitClass();
        }

    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        // No fields are declared here, so equality rests on the parent's comparison.
        if (!super.deepEquals(otherMessage))
            return false;
        return true;
    }
}

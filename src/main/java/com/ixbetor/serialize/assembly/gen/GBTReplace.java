/*
 * Describes a replace operation that has no fields of its own and only holds name constants for
 * its parts and operation type. It still follows the same block protocol as the other message
 * classes. Reading consumes this class's empty block and, on flexible streams, exits each ancestor
 * block without reading it. Writing emits an empty block, tagged 2769 when a class id is
 * requested. copyData does nothing, and clone returns the same object.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTReplace;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTReplace extends BTAbstractSerializableMessage
{
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> fieldNamesMap = new HashMap<String, String>();
        fieldNamesMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }

    public static final String BASE_NAME = "Replace part";
    public static final String ALL_OCCURRENCES = "allOccurrences";
    public static final String REPLACER = "replacingPart";
    public static final String TO_REPLACE = "partToReplace";
    public static final String OPERATION_TYPE = "replace";

    /**
     * Returns this object itself, cast to BTReplace, rather than a new instance. The cast throws
     * if the runtime class is not a BTReplace.
     */
    @Override
    public BTReplace clone() {
        return (BTReplace)this;
    }

    @Override
    public void readData(BTInputStream in__) throws IOException
    {
        readDataNonpolymorphic(in__, this);
        if (in__.supportsFlexibleBaseClasses()) {
            // Each ancestor block the stream announces is exited unread, and no ancestor is
            // initialized afterwards.
            for (int bid__ = in__.enterClass(); bid__ != 0; bid__ = in__.enterClass()) {
                in__.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in__, GBTReplace self__) throws IOException
    {
        in__.exitClass();
    }

    @Override
    public void writeData(BTOutputStream out__) throws IOException
    {
        writeDataNonpolymorphic(out__, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out__, GBTReplace self__, boolean writeClassId__) throws IOException
    {
        if (writeClassId__) {
            out__.enterClass(2769);
        }
        // The block is closed with nothing inside it. The top-level call then issues a second
        // exitClass, just as GBTPartInstance does.
        out__.exitClass();
        if (!writeClassId__) {
        out__.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        return true;
    }

    protected static void initNonpolymorphic(GBTReplace self__) {
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
    }


    /**
     * Reports itself as an unknown class and, under deepEquals, is equal only to the same object.
     * Its clone builds a new Unknown2769 while the serializing construction mode is active and
     * fills it through copyData.
     */
    public static final class Unknown2769 extends com.ixbetor.serialize.assembly.BTReplace {
        @Override
        public Unknown2769 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown2769 retVal = new Unknown2769();
                retVal.copyData(this);
                return retVal;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() { return true; };
    }
}

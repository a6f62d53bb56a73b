/*
 * Represents a notice that a document's access restriction was removed. It adds no fields of its
 * own, so its serialized form is an empty field block followed by the BTUiContainerMessage base
 * block. readData consumes that empty block and then reads or skips base blocks by class id, and
 * writeData emits the empty block and then the base data. Class id 3138 tags the block only when a
 * subclass is writing, and deepEquals and the export-name map rest entirely on the base class.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiDocumentAccessRestrictionRemoved;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiDocumentAccessRestrictionRemoved extends BTUiContainerMessage
{
    /**
     * Holds only the base class entries, since this class adds no fields; it is unmodifiable so
     * the shared map cannot be changed.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        final Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    @Override
    public BTUiDocumentAccessRestrictionRemoved clone()
    {
        // Returns this same instance, not a new object, so changes made through either reference
        // affect both.
        return (BTUiDocumentAccessRestrictionRemoved) this;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // The empty field block is consumed first; then base blocks are read or skipped by class
        // id, and 298 is the only one read.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            int classId;
            boolean readSuperclass = false;
            while ((classId = in.enterClass()) != 0) {
                switch (classId) {
                case 298: // BTUiContainerMessage
                    GBTUiContainerMessage.readDataNonpolymorphic(in, this);
                    readSuperclass = true;
                    break;
                default:
                    in.exitClass(); // skip class data
                }
            }
            // The base fields fall back to their defaults when no 298 block is found.
            if (!readSuperclass) {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        }
        else {
            GBTUiContainerMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
    * Reads the values of this object and initializes its base class, if any.
    *
    * This method is not meant to be overridden by users.
    */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiDocumentAccessRestrictionRemoved mess) throws IOException
    {
        // Skip unknown fields
        in.exitClass();
    }

    /**
    * Initializes the values this object and its base class.
    *
    * This method is not meant to be overridden by users.
    */
    protected static void initNonpolymorphic(GBTUiDocumentAccessRestrictionRemoved mess)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
    * Writes out the values of this object and the values of its base class.
    *
    * This method is not meant to be overridden by users.
    */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiDocumentAccessRestrictionRemoved mess, boolean classEntered) throws IOException
    {
        // Class id 3138 tags the block only when a subclass is writing; the immediate exitClass
        // leaves an empty field block before the base class data.
        if (classEntered) {
            out.enterClass(3138);
        }
        out.exitClass();
        GBTUiContainerMessage.writeDataNonpolymorphic(out, mess, true);
        if (!classEntered) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals( BTSerializableMessage msg )
    {
        if (this == msg) {
            return true;
        }
        if (!super.deepEquals(msg)) {
            return false;
        }
        // With no fields here, equality rests entirely on the base comparison.
        return true;
    }

    /**
     * Reports itself as an unknown class; unlike the outer clone, its clone builds a new
     * Unknown3138 through copyData under the serializing construction mode, and deepEquals holds
     * only for the very same instance.
     */
    public static final class Unknown3138 extends BTUiDocumentAccessRestrictionRemoved
    {
        @Override
        public Unknown3138 clone()
        {
            try ( BTConstructionMode m = BTConstructionMode.setSerializing() ) {
                final Unknown3138 mess = new Unknown3138();
                mess.copyData(this);
                return mess;
            }
        }

        @Override
        public boolean deepEquals( BTSerializableMessage msg )
        {
            return this == msg;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTDomainSpecificMetadata;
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
 * This is an abstract (polymorphic) class.
 *
 * Fields: (none)
 **/
@SuppressWarnings({"all", "pmd", "checkstyle"})
public abstract class GBTDomainSpecificMetadata extends BTAbstractSerializableMessage
{
    // No fields are declared, so the only serialized content is this class's empty section, closed
    // by an exitClass, and at top level the 0 that ends the base-class list.
    @Override
    public BTDomainSpecificMetadata clone()
    {
        return (BTDomainSpecificMetadata) this;
    }

    // Reads the empty own section, then skips every base-class section in flexible mode; no tag is
    // recognized here, so each one is exited unread.
    @Override
    public void readData(BTInputStream input) throws IOException
    {
        readDataNonpolymorphic(input, this);
        if (input.supportsFlexibleBaseClasses()) {
            for (;;) {
                final int tag = input.enterClass();
                // A zero tag ends the list of base-class sections; the loop never ends otherwise.
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    default:
                        input.exitClass();
                        break;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream input, final GBTDomainSpecificMetadata o) throws IOException
    {
        input.exitClass();
    }

    @Override
    public void writeData(BTOutputStream output) throws IOException
    {
        writeDataNonpolymorphic(output, this, false);
    }

    // When written as the base of another message, it opens its own section with tag 961. At top
    // level the type id written first opens the section, and the second exitClass writes the 0 that
    // ends the base-class list, which readData reads.
    protected static void writeDataNonpolymorphic(final BTOutputStream output, final GBTDomainSpecificMetadata o, final boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            output.enterClass(961);
        }
        output.exitClass();
        if (!isSuperclass) {
            output.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) {
            return true;
        }
        // Having no fields, equality reduces entirely to the base comparison.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        return true;
    }

    protected static void initNonpolymorphic(final GBTDomainSpecificMetadata o)
    {
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
    }

    /**
     * This represents a class that was explicitly denoted to be unknown in
     * the data file.
     **/
    public final static class Unknown961 extends BTDomainSpecificMetadata
    {
        @Override
        public Unknown961 clone()
        {
            // The construction mode stays in effect until copyData finishes, and
            // try-with-resources closes it even if copyData throws.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown961 copy = new Unknown961();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage otherMessage)
        {
            // Identity only: two distinct unknown instances never compare equal, even with
            // identical data.
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /** Map from serialization field names to export field names. **/
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Only the base map's entries are copied; this class adds none. The wrapper makes later
        // put calls throw UnsupportedOperationException.
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
}

/*
 * Carries one boolean option, includeParasolidTags_, on top of the BTUiElementMessage data, and
 * writes it as its own class section followed by the base data. Reading follows the same order:
 * the flag section first, then the base data. That base data comes from a section tagged 12 when
 * the stream supports flexible base classes, or is read directly otherwise. The flag defaults to
 * false, is left out on write when false outside export mode, and is reset to false on read when
 * missing, so a round trip keeps its value. Unknown3006 represents an unrecognised concrete class
 * and is equal only to itself.
 */
package com.ixbetor.serialize.metrics.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.metrics.BTUiPartStudioDumpBodies;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiPartStudioDumpBodies extends BTUiElementMessage
{
    public static final int FIELD_INDEX_INCLUDEPARASOLIDTAGS = 12312576;
    public static final String INCLUDEPARASOLIDTAGS = "includeParasolidTags";
    private boolean includeParasolidTags_ = false;

    /**
     * The base names plus the flag's name mapped to itself, stored as an unmodifiable map.
     */
    public static final Map< String, String > FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map< String, String > tempMap =
            new HashMap< String, String >();
        tempMap.putAll( BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
        tempMap.put( INCLUDEPARASOLIDTAGS, INCLUDEPARASOLIDTAGS );
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( tempMap );
    }

    public boolean getIncludeParasolidTags() { return includeParasolidTags_; }
    @SuppressWarnings("unchecked")
    public BTUiPartStudioDumpBodies setIncludeParasolidTags(boolean includeParasolidTags)
    {
        // A primitive needs no null check; returning this as the concrete type allows chaining
        // such as setIncludeParasolidTags(true).setElementId("e").
        includeParasolidTags_ = includeParasolidTags;
        return (BTUiPartStudioDumpBodies)this;
    }

    public BTUiPartStudioDumpBodies setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiPartStudioDumpBodies)this;
    }

    public BTUiPartStudioDumpBodies setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiPartStudioDumpBodies)this;
    }

    public BTUiPartStudioDumpBodies clone()
    {
        BTUiPartStudioDumpBodies result;
        // try-with-resources closes the construction mode after the copy, including when copyData
        // throws.
        try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing())
        {
            result = new BTUiPartStudioDumpBodies();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Base fields are copied first, then the flag; the cast throws ClassCastException if
        // otherMessage is not a GBTUiPartStudioDumpBodies.
        super.copyData(otherMessage);
        GBTUiPartStudioDumpBodies source = (GBTUiPartStudioDumpBodies)otherMessage;

        includeParasolidTags_ = source.includeParasolidTags_;

    }

    @Override
    public void readData(BTInputStream __inputStream) throws IOException
    {
        readDataNonpolymorphic( __inputStream, this );

        // Each tagged section after the flag is dispatched by identifier: 12 reads the base
        // message data and any other is skipped with exitClass; if no section 12 appears,
        // initNonpolymorphic resets the base fields.
        if (__inputStream.supportsFlexibleBaseClasses()) {
            int __classIdentifier;
            boolean field_BTUiElementMessage_read_ = false;
            while ((__classIdentifier = __inputStream.enterClass()) != 0) {
                switch (__classIdentifier)
                {
                case 12: // BTUiElementMessage
                    field_BTUiElementMessage_read_ = true;
                    GBTUiElementMessage.readDataNonpolymorphic( __inputStream, this );
                    break;
                default:
                    __inputStream.exitClass();
                    break;
                }
            }
            if (!field_BTUiElementMessage_read_)
                GBTUiElementMessage.initNonpolymorphic( this );
        }
        else {
            // Fixed layout: the base data is read directly after the flag section, in the order it
            // was written.
            GBTUiElementMessage.readDataNonpolymorphic( __inputStream, this );
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream __inputStream, GBTUiPartStudioDumpBodies o ) throws IOException
    {
        // Field 0 with type code 0 must match the writer; when the field is missing, the flag
        // becomes false rather than keeping its previous value.
        if (__inputStream.enterField(INCLUDEPARASOLIDTAGS, 0, (byte) 0)) {
            o.includeParasolidTags_ = __inputStream.readBoolean();
            __inputStream.exitField();
        } else {
            o.includeParasolidTags_ = false;
        }

        __inputStream.exitClass();
    }

    /**
     * Resets the flag to the same default used for a missing field.
     */
    protected static void initNonpolymorphic( GBTUiPartStudioDumpBodies o ) {
        o.includeParasolidTags_ = false;
    }

    @Override
    public void writeData(BTOutputStream __outputStream) throws IOException
    {
        writeDataNonpolymorphic( __outputStream, this, false );
    }

    protected static void writeDataNonpolymorphic( BTOutputStream __outputStream, GBTUiPartStudioDumpBodies o, boolean enterBaseClass ) throws IOException
    {
        if (enterBaseClass) {
            __outputStream.enterClass(3006);
        }

        // Example: a false flag outside export mode writes no field, and readDataNonpolymorphic
        // then sets false again; a true flag is always written.
        if (o.includeParasolidTags_ != false || __outputStream.isExportMode()) {
            __outputStream.enterField(INCLUDEPARASOLIDTAGS, 0, (byte) 0);
            __outputStream.writeBoolean( o.includeParasolidTags_ );
            __outputStream.exitField();
        }

        // The flag section is closed before the base message is added as a base section, so
        // readers see the flag first and then the base data.
        __outputStream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic( __outputStream, o, true );
        // When enterBaseClass is true the section began with enterClass(3006) above, and no extra
        // exitClass is issued here.
        if (!enterBaseClass)
            __outputStream.exitClass();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;

        GBTUiPartStudioDumpBodies that = (GBTUiPartStudioDumpBodies) other;

        // The flag is compared only after super.deepEquals has accepted the base part.
        if (includeParasolidTags_ != that.includeParasolidTags_)
            return false;

        return true;
    }

    /**
     * Used for an unrecognised class identifier; clone keeps the Unknown3006 type, and deepEquals
     * is true only for the same instance.
     */
    public static final class Unknown3006 extends BTUiPartStudioDumpBodies {
        @Override
        public Unknown3006 clone()
        {
            Unknown3006 result;
            try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing())
            {
                result = new Unknown3006();
                result.copyData(this);
            }
            return result;
        }

        @SuppressWarnings({"unchecked", "rawtypes" } )
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}

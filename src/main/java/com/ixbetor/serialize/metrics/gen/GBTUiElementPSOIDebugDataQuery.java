/*
 * Carries no fields of its own and serializes only the inherited BTUiElementMessage data, placed
 * after an empty section for this class. The overridden setElementId and setMessageId delegate to
 * the base class and return the concrete query type, so calls can be chained. Reading accepts two
 * layouts: base data in a section tagged 12 when the stream supports flexible base classes, or
 * base data directly after this class's section otherwise. Unknown3712 represents an unrecognised
 * concrete class and is equal only to itself.
 */
package com.ixbetor.serialize.metrics.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.metrics.BTUiElementPSOIDebugDataQuery;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiElementPSOIDebugDataQuery extends BTUiElementMessage
{

    /**
     * Adds no names of its own and copies the base map, so the lookup is also available under this
     * class.
     */
    public static final Map< String, String > FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map< String, String > tempMap =
            new HashMap< String, String >();
        tempMap.putAll( BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( tempMap );
    }

    public BTUiElementPSOIDebugDataQuery setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiElementPSOIDebugDataQuery)this;
    }

    public BTUiElementPSOIDebugDataQuery setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiElementPSOIDebugDataQuery)this;
    }

    /**
     * copyData is not overridden in this class, so the inherited version does the copy into the
     * new instance.
     */
    public BTUiElementPSOIDebugDataQuery clone()
    {
        BTUiElementPSOIDebugDataQuery result;
        try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing())
        {
            result = new BTUiElementPSOIDebugDataQuery();
            result.copyData(this);
        }
        return result;
    }


    @Override
    public void readData(BTInputStream __inputStream) throws IOException
    {
        readDataNonpolymorphic( __inputStream, this );

        // In the flexible layout each section carries an identifier: 12 is the BTUiElementMessage
        // section and any other is skipped; if 12 never appears, initNonpolymorphic resets the
        // base fields to defaults instead of leaving old values.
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
            // Without flexible base classes the base data must come directly after this class's
            // section, the same order that writeDataNonpolymorphic uses.
            GBTUiElementMessage.readDataNonpolymorphic( __inputStream, this );
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream __inputStream, GBTUiElementPSOIDebugDataQuery o ) throws IOException
    {
        // There are no fields to read; this only closes the empty section so the stream is
        // positioned at the base data.
        __inputStream.exitClass();
    }

    protected static void initNonpolymorphic( GBTUiElementPSOIDebugDataQuery o ) {
    }

    @Override
    public void writeData(BTOutputStream __outputStream) throws IOException
    {
        writeDataNonpolymorphic( __outputStream, this, false );
    }

    protected static void writeDataNonpolymorphic( BTOutputStream __outputStream, GBTUiElementPSOIDebugDataQuery o, boolean enterBaseClass ) throws IOException
    {
        if (enterBaseClass) {
            __outputStream.enterClass(3712);
        }

        // This class's empty section is closed first, then the base data is written with
        // enterBaseClass true, giving the order that readData expects.
        __outputStream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic( __outputStream, o, true );
        // With enterBaseClass false, one more exitClass follows the base data; with true, the
        // section opened by enterClass(3712) above gets no extra close here.
        if (!enterBaseClass)
            __outputStream.exitClass();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;

        // No fields beyond the base class, so equality rests entirely on super.deepEquals.
        if (!super.deepEquals(other))
            return false;

        return true;
    }

    /**
     * Used for messages whose class identifier was not recognised; isUnknownClass reports this,
     * clone keeps the Unknown3712 type, and deepEquals compares by identity only.
     */
    public static final class Unknown3712 extends BTUiElementPSOIDebugDataQuery {
        @Override
        public Unknown3712 clone()
        {
            Unknown3712 result;
            try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing())
            {
                result = new Unknown3712();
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

/*
 * Gives a sketch response subtype that has no fields of its own the same serialization, copy and
 * comparison hooks as its siblings, passing all real work to the base sketch response chain.
 * readData runs its own empty reader and then reads the base parts either by class id or in a
 * fixed order. writeData calls the base writer directly, and deepEquals and the fluent setters
 * only defer to the parent.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract public class GBTUiSketchExtendResponse extends BTUiSketchResponse
{
    /**
     * Holds the same entries as the parent's export-name table, copied and made unmodifiable,
     * since this class adds no fields.
     */
    public static final Map< String, String > FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map< String, String > tmp = new HashMap<String, String>();
            tmp.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    };

    @Override
    public BTUiSketchExtendResponse setSketchError(BTNodeStatus sketchError)
    {
        super.setSketchError(sketchError);
        // This cast, like the one in each setter here, succeeds only when the runtime object is a
        // BTUiSketchExtendResponse; any other subclass gets a ClassCastException.
        return ( BTUiSketchExtendResponse ) this;
    }

    @Override
    public BTUiSketchExtendResponse setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return ( BTUiSketchExtendResponse ) this;
    }

    @Override
    public BTUiSketchExtendResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return ( BTUiSketchExtendResponse ) this;
    }

    @Override
    public BTUiSketchExtendResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return ( BTUiSketchExtendResponse ) this;
    }

    @Override
    public BTUiSketchExtendResponse clone()
    {
        BTUiSketchExtendResponse __result;
        // The construction mode covers only building and copying the new object;
        // try-with-resources closes it even when copyData throws.
        try ( BTConstructionMode __mode = BTConstructionMode.setSerializing()) {
            __result = new BTUiSketchExtendResponse();
            // copyData is not overridden in this class, so the inherited copy handles every field.
            __result.copyData(this);
        }
        return __result;
    }

    @Override
    public void readData( BTInputStream __inputStream) throws IOException {
        GBTUiSketchExtendResponse.readDataNonpolymorphic( __inputStream, this);
        // With flexible base classes, base parts come as class blocks ended by an id of 0; unknown
        // ids are left unread, and any part that never appears is reset to its defaults.
        if (__inputStream.supportsFlexibleBaseClasses())
        {
            boolean __seenClassBTUiSketchResponse = false;
            boolean __seenClassBTUiSketchMessage = false;
            boolean __seenClassBTUiClientEditElementMessage = false;
            boolean __seenClassBTUiElementMessage = false;
            int __classId ;
            while((__classId = __inputStream.enterClass()) != 0) {
                switch ( __classId )
                {
                    case 612:
                        __seenClassBTUiSketchResponse = true;
                        GBTUiSketchResponse.readDataNonpolymorphic( __inputStream, this);
                        break;
                    case 603:
                        __seenClassBTUiSketchMessage = true;
                        GBTUiSketchMessage.readDataNonpolymorphic( __inputStream, this);
                        break;
                    case 297:
                        __seenClassBTUiClientEditElementMessage = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic( __inputStream, this);
                        break;
                    case 12:
                        __seenClassBTUiElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic( __inputStream, this);
                        break;
                    default:
                        __inputStream.exitClass();
                }
            }
            if (!__seenClassBTUiSketchResponse) GBTUiSketchResponse.initNonpolymorphic( this);
            if (!__seenClassBTUiSketchMessage) GBTUiSketchMessage.initNonpolymorphic( this);
            if (!__seenClassBTUiClientEditElementMessage) GBTUiClientEditElementMessage.initNonpolymorphic( this);
            if (!__seenClassBTUiElementMessage) GBTUiElementMessage.initNonpolymorphic( this);
        }
        else
        {
            // Fixed order used when blocks carry no ids; it must match the order in which the base
            // writers are chained.
            GBTUiSketchResponse.readDataNonpolymorphic( __inputStream, this);
            GBTUiSketchMessage.readDataNonpolymorphic( __inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic( __inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic( __inputStream, this);
        }
    }

    /**
     * Nothing to reset, because this class stores no fields.
     */
    @SuppressWarnings("unused") 
    protected static void initNonpolymorphic( GBTUiSketchExtendResponse thiz) {
    }

    /**
     * Only leaves this class's empty block, so that readData can go on to the base parts.
     */
    @SuppressWarnings("unused") 
    protected static void readDataNonpolymorphic( BTInputStream __inputStream, GBTUiSketchExtendResponse thiz) throws IOException {
        __inputStream.exitClass();
    }

    @Override
    public void writeData( BTOutputStream __outputStream) throws IOException
    {
        // false marks this as the outermost call of the write chain.
        GBTUiSketchExtendResponse.writeDataNonpolymorphic( __outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic( BTOutputStream __outputStream, GBTUiSketchExtendResponse thiz, boolean inClass) throws IOException {
        if (!inClass) {__outputStream.exitClass();}
        // Every field is written by the base writer, called with inClass true in the same way as
        // the preview response's writer.
        GBTUiSketchResponse.writeDataNonpolymorphic( __outputStream, thiz,true);
        if (!inClass) {__outputStream.exitClass();}
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        // Equality is decided entirely by the parent, since this class holds no state of its own
        // to compare.
        if (!super.deepEquals(other))
            return false;

        return true;
    }
}

/*
 * Adds no fields to BTUiElementMessage. Its overrides make the element-id and message-id setters
 * return BTUiGetSmoothEdgesCall, so calls can be chained on this type. The writer emits an empty
 * section for this class followed by the element message's section. readData reads that empty
 * section and then the element message part, either directly or by scanning class sections on
 * streams with flexible base classes. Copying and deepEquals rely on the parent for every field.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiGetSmoothEdgesCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetSmoothEdgesCall extends BTUiElementMessage
{
    @SuppressWarnings("unchecked")
    @Override
    public BTUiGetSmoothEdgesCall setElementId(String value)
    {
        // Storage is left to the parent; the cast relies on this object being a
        // BTUiGetSmoothEdgesCall.
        super.setElementId(value);
        return (BTUiGetSmoothEdgesCall)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTUiGetSmoothEdgesCall setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiGetSmoothEdgesCall)this;
    }

    @Override
    public BTUiGetSmoothEdgesCall clone()
    {
        try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            // The copy is made while the construction mode from setSerializing is open, and the
            // try-with-resources block closes it on return or throw.
            final BTUiGetSmoothEdgesCall copy = new BTUiGetSmoothEdgesCall();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream,this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Set when a section with value 12 is read; if the scan ends at 0 without one, the
            // element message fields are initialised to defaults.
            boolean foundCurrentClass = false;
            while( true )
            {
                switch (stream.enterClass())
                {
                case 0:
                    if( !foundCurrentClass )
                    {
                       GBTUiElementMessage.initNonpolymorphic(this);
                    }
                    return;
                case 12:
                    foundCurrentClass = true;
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    break;
                // Any other value from enterClass is closed unread, so sections the scan does not
                // handle are skipped.
                default:
                    stream.exitClass();
                }
            }
        }
        else
        {
            // Without flexible base classes, the element message fields follow directly after the
            // empty section.
            GBTUiElementMessage.readDataNonpolymorphic(stream,this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetSmoothEdgesCall object) throws IOException
    {
         // There is nothing to read, but the section still has to be closed so that the stream
         // sits where the writer moved on to the element message part.
         stream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream,this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetSmoothEdgesCall object, boolean writeClassEnterExit) throws IOException
    {
        if (writeClassEnterExit) stream.enterClass(1572);
         // The empty section is closed at once. When the flag is false, as from writeData, no
         // enterClass precedes this call and one more exitClass follows the parent part.
         stream.exitClass();
         // Passes true, the same flag under which this class opens its own section with
         // enterClass(1572).
         GBTUiElementMessage.writeDataNonpolymorphic(stream, object, true);
         if (!writeClassEnterExit) stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage bTSerializableMessage)
    {
        if(this == bTSerializableMessage)
        {
            return(true);
        }
        if(!super.deepEquals(bTSerializableMessage))
        {
            return(false);
        }
        // There are no own fields, so the result is whatever the parent comparison returned.
        return(true);
    }

    /**
     * isUnknownClass returns true for this subtype, and its deepEquals is identity only, so even
     * its clone is not deep-equal to it.
     */
    static final public class Unknown1572 extends BTUiGetSmoothEdgesCall
    {
        @Override @SuppressWarnings("unchecked")
        public Unknown1572 clone()
        {
            try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                final Unknown1572 copy = new Unknown1572();
                copy.copyData(this);
                return copy;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage bTSerializableMessage) { return this == bTSerializableMessage; }
        @Override
        public final boolean isUnknownClass() { return true; } //indicates the class is not recognized
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        // Only the inherited names are copied, since this class adds no fields, and the copy is
        // made read-only.
        m.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Left empty because there are no own fields to reset.
     */
    protected static void initNonpolymorphic(GBTUiGetSmoothEdgesCall newObject)
    {
    }
}

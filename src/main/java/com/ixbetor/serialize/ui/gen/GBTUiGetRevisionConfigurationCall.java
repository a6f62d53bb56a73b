/*
 * Carries one revision id string on top of the fields of BTUiContainerMessage, and serializes both
 * in a fixed order: first the revisionId field and exitClass, then the container message's section
 * through GBTUiContainerMessage. readData reads in the same order. It does so either directly or,
 * on streams with flexible base classes, by scanning class sections for the container's one. An
 * empty id is left out of the stream except in export mode, and it is read back as empty. clone,
 * copyData and deepEquals each handle the inherited fields through the parent as well as the own
 * field.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.BTUiGetRevisionConfigurationCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetRevisionConfigurationCall extends BTUiContainerMessage
{
// Fields
    private String revisionId_ = "";

    public String getRevisionId()
    {
        return revisionId_;
    }
    @SuppressWarnings("unchecked")
    public BTUiGetRevisionConfigurationCall setRevisionId(String value)
    {
        // Null is refused so that revisionId_ is never null, because deepEquals calls equals on it
        // directly.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        revisionId_ = value;
        return (BTUiGetRevisionConfigurationCall)this;
    }

    @Override
    public BTUiGetRevisionConfigurationCall clone()
    {
        try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            final BTUiGetRevisionConfigurationCall copy = new BTUiGetRevisionConfigurationCall();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        // The parent's fields are copied first. The id String reference is then shared, which
        // works because Java strings are immutable.
        super.copyData(message);
        GBTUiGetRevisionConfigurationCall messageChecked = (GBTUiGetRevisionConfigurationCall)message;
        revisionId_ = messageChecked.revisionId_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Own fields are read before the container part, matching the order the writer emits them.
        readDataNonpolymorphic(stream,this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Records whether a section with value 298 appeared. If the scan reaches 0 without
            // one, the container fields are set to defaults rather than left as they were.
            boolean foundCurrentClass = false;
            while( true )
            {
                switch (stream.enterClass())
                {
                case 0:
                    if( !foundCurrentClass )
                    {
                       GBTUiContainerMessage.initNonpolymorphic(this);
                    }
                    return;
                case 298:
                    foundCurrentClass = true;
                    GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
                    break;
                // Any other value from enterClass is closed unread, so sections the scan does not
                // handle are passed over.
                default:
                    stream.exitClass();
                }
            }
        }
        else
        {
            // Without flexible base classes, the container fields follow directly, with no class
            // value to check.
            GBTUiContainerMessage.readDataNonpolymorphic(stream,this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetRevisionConfigurationCall object) throws IOException
    {
         if(stream.enterField("revisionId", 0, (byte) 7))
         {
             object.revisionId_ = stream.readString();
             stream.exitField(); // revisionId
         }
         else
         {
             object.revisionId_ = ""; // Create an empty string if it wasn't serialized
         }
         stream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream,this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetRevisionConfigurationCall object, boolean writeClassEnterExit) throws IOException
    {
        if (writeClassEnterExit) stream.enterClass(2651);
         // An id such as "r1" is always written. An empty id is written only in export mode;
         // otherwise the reader's else branch restores it as empty.
         if(!"".equals(object.revisionId_) || stream.isExportMode())
         {
             stream.enterField("revisionId", 0, (byte) 7);
             stream.writeString(object.revisionId_);
             stream.exitField();  // revisionId
         }
         stream.exitClass();
         // The parent writes its part after this class's exitClass, with writeClassEnterExit set
         // to true. That is the same flag under which this class opens its own section with
         // enterClass(2651).
         GBTUiContainerMessage.writeDataNonpolymorphic(stream, object, true);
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
        GBTUiGetRevisionConfigurationCall message = (GBTUiGetRevisionConfigurationCall)bTSerializableMessage;
        // Reached only after the parent comparison passes; String.equals is case-sensitive, so
        // "A1" and "a1" differ.
        if (!this.revisionId_.equals(message.revisionId_)) return false;
        return(true);
    }

    /**
     * isUnknownClass returns true for this subtype, and its deepEquals is identity only, so a
     * clone never deep-equals its source.
     */
    static final public class Unknown2651 extends BTUiGetRevisionConfigurationCall
    {
        @Override @SuppressWarnings("unchecked")
        public Unknown2651 clone()
        {
            try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                final Unknown2651 copy = new Unknown2651();
                copy.copyData(this);
                return copy;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage bTSerializableMessage) { return this == bTSerializableMessage; }
        @Override
        public final boolean isUnknownClass() { return true; } //indicates the class is not recognized
    }

    public final static int FIELD_INDEX_REVISIONID = 0xa5b000;
    public static final String REVISIONID = "revisionId";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        // The inherited names are copied first, then revisionId is added mapped to itself, and the
        // result is made read-only.
        m.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("revisionId", "revisionId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    protected static void initNonpolymorphic(GBTUiGetRevisionConfigurationCall newObject)
    {
        // Resets to the same empty string the reader uses when the field is absent.
        newObject.revisionId_ = "";
    }
}

/*
 * Serializable message that adds no fields of its own to the inherited client-edit element
 * message. Its own section in the stream is empty and is closed straight away, so all of its data
 * sits in the base sections. Reading and writing use the same own-section-first order, and the
 * same tag loop over base sections, as the other messages in this package. A nested Unknown2963
 * subclass reports itself as an unknown class and compares only by identity.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiRegenerateDelayedEdit;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiRegenerateDelayedEdit extends BTUiClientEditElementMessage
{
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        // Holds only the parent's entries; with no fields here, nothing is added before the map is
        // made read-only.
        fieldNamesToExportFieldNames.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.<String, String>unmodifiableMap(fieldNamesToExportFieldNames);
    }
    
    public GBTUiRegenerateDelayedEdit()
    {
    }
    
    @Override
    public BTUiRegenerateDelayedEdit setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        // Overridden only to narrow the return type so chained calls keep the concrete type; the
        // cast throws ClassCastException if this is not a BTUiRegenerateDelayedEdit.
        return (BTUiRegenerateDelayedEdit)this;
    }
    
    @Override
    public BTUiRegenerateDelayedEdit setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiRegenerateDelayedEdit)this;
    }
    
    @Override
    public BTUiRegenerateDelayedEdit setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiRegenerateDelayedEdit)this;
    }
    
    @Override
    public BTUiRegenerateDelayedEdit clone()
    {
        // copyData is inherited unchanged, since this class has no state of its own to copy.
        try( BTConstructionMode constructionMode = BTConstructionMode.setSerializing() )
        {
            BTUiRegenerateDelayedEdit newMessage = new BTUiRegenerateDelayedEdit();
            newMessage.copyData(this);
            return newMessage;
        }
    }
        
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Consumes the empty own section first, mirroring the writer.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundClass_com_ixbetor_serialize_category_BTUiClientEditElementMessage2 = false;
            boolean foundClass_com_ixbetor_serialize_category_BTUiElementMessage1 = false;
            while (true)
            {
                // A tag of 0 ends the base sections; tags 297 and 12 are dispatched to their
                // readers and any other tag is closed unread.
                int fieldIndex = in.enterClass();
                if ( fieldIndex == 0 )
                {
                    break;
                }
                switch(fieldIndex)
                {
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    foundClass_com_ixbetor_serialize_category_BTUiClientEditElementMessage2 = true;
                    break;

                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    foundClass_com_ixbetor_serialize_category_BTUiElementMessage1 = true;
                    break;

                default:
                    in.exitClass();
                }
            }
            // A base whose section never arrived is reset to its defaults.
            if (!foundClass_com_ixbetor_serialize_category_BTUiClientEditElementMessage2)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundClass_com_ixbetor_serialize_category_BTUiElementMessage1)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the order is fixed: client-edit fields, then element
            // fields.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiRegenerateDelayedEdit msg) throws IOException
    {
        // There is nothing to read, yet the section is still closed, matching the exitClass the
        // writer issues for it.
        in.exitClass();
    }

    /**
     * Empty because this class has no fields to reset.
     */
    protected static void initNonpolymorphic(GBTUiRegenerateDelayedEdit msg)
    {
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiRegenerateDelayedEdit msg, boolean writeClassTag) throws IOException {
        if (writeClassTag)
        {
            out.enterClass(2963);
        }
        // Even with no fields, the own section is closed before the base chain is written with its
        // own class tag.
        out.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, msg, true);
        if (!writeClassTag)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o)
        {
            return true;
        }
        if (!super.deepEquals(o))
        {
            return false;
        }

        // With no own fields, equality rests entirely on the inherited comparison.
        return true;
    }
    /**
     * Subclass whose isUnknownClass returns true; its clone keeps the Unknown2963 type instead of
     * producing a plain BTUiRegenerateDelayedEdit.
     */
    public static final class Unknown2963 extends BTUiRegenerateDelayedEdit
    {
        @Override
        public Unknown2963 clone()
        {
            try( BTConstructionMode constructionMode = BTConstructionMode.setSerializing() )
            {
                Unknown2963 newMessage= new Unknown2963();
                newMessage.copyData(this);
                return newMessage;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage msg)
        {
            // Equal only to itself, so two distinct Unknown2963 instances never compare equal,
            // even with identical inherited fields.
            return this == msg;
        }      
        @Override
        public final boolean isUnknownClass() { return true; }

        
    }
}

/*
 * Serializable message carrying two strings, contextNodeId and newName, on top of the in-context
 * message fields it inherits. The fields start as empty strings, and the setters reject null. The
 * writer emits the own section first and then calls the in-context writer with a class tag.
 * readData mirrors this, accepting the three base sections in any order when the stream supports
 * flexible base classes. Empty strings are the defaults: they are skipped outside export mode and
 * restored when a field is absent.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiInContextMessage;
import com.ixbetor.serialize.ui.BTUiRenameAssemblyContext;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiRenameAssemblyContext extends BTUiInContextMessage
{
    /**
     * 7323648 equals 1788 × 4096, where 1788 is the class tag written below, and each constant
     * adds its field number: contextNodeId 0, newName 1.
     */
    public static final int FIELD_INDEX_CONTEXTNODEID = 7323648;
    public static final int FIELD_INDEX_NEWNAME = 7323649;
    
    public static final String CONTEXTNODEID = "contextNodeId";
    private String contextNodeId_ = "";
    public static final String NEWNAME = "newName";
    private String newName_ = "";
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        // Built on the in-context parent's map, because BTUiInContextMessage is the direct
        // superclass here.
        fieldNamesToExportFieldNames.putAll(BTUiInContextMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(CONTEXTNODEID, "contextNodeId");
        fieldNamesToExportFieldNames.put(NEWNAME, "newName");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.<String, String>unmodifiableMap(fieldNamesToExportFieldNames);
    }
    
    public GBTUiRenameAssemblyContext()
    {
    }
    
    public String getContextNodeId()
    {
        return contextNodeId_;
    }
    
    public BTUiRenameAssemblyContext setContextNodeId(String contextNodeId)
    {
        // Null is rejected with NullPointerException; an empty string is allowed and is the
        // default, so it is not written outside export mode.
        if (contextNodeId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        contextNodeId_ = contextNodeId;
        return (BTUiRenameAssemblyContext)this;
    }
    public String getNewName()
    {
        return newName_;
    }
    
    public BTUiRenameAssemblyContext setNewName(String newName)
    {
        if (newName == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        newName_ = newName;
        return (BTUiRenameAssemblyContext)this;
    }
    
    @Override
    public BTUiRenameAssemblyContext setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiRenameAssemblyContext)this;
    }
    
    @Override
    public BTUiRenameAssemblyContext setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiRenameAssemblyContext)this;
    }
    
    @Override
    public BTUiRenameAssemblyContext setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiRenameAssemblyContext)this;
    }
    
    @Override
    public BTUiRenameAssemblyContext clone()
    {
        try( BTConstructionMode constructionMode = BTConstructionMode.setSerializing() )
        {
            // Constructed under the serializing construction mode, which try-with-resources closes
            // once copyData finishes or throws.
            BTUiRenameAssemblyContext newMessage = new BTUiRenameAssemblyContext();
            newMessage.copyData(this);
            return newMessage;
        }
    }
        
    @Override
    public void copyData(BTSerializableMessage msg)
    {
        super.copyData(msg);
        // Both strings are copied by reference, after the inherited fields.
        contextNodeId_ = ((GBTUiRenameAssemblyContext)msg).contextNodeId_;
        newName_ = ((GBTUiRenameAssemblyContext)msg).newName_;
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Own fields are read first, because the writer emits them first.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundClass_com_ixbetor_serialize_ui_BTUiInContextMessage3 = false;
            boolean foundClass_com_ixbetor_serialize_category_BTUiClientEditElementMessage2 = false;
            boolean foundClass_com_ixbetor_serialize_category_BTUiElementMessage1 = false;
            // Tags 796, 297 and 12 select the in-context, client-edit and element sections in
            // whatever order they arrive; 0 ends the loop and any other tag is closed unread.
            while (true)
            {
                int fieldIndex = in.enterClass();
                if ( fieldIndex == 0 )
                {
                    break;
                }
                switch(fieldIndex)
                {
                case 796:
                    GBTUiInContextMessage.readDataNonpolymorphic(in, this);
                    foundClass_com_ixbetor_serialize_ui_BTUiInContextMessage3 = true;
                    break;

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
            // Each base not seen in the stream is reset to its defaults, so a message written
            // without the in-context section reads back with that base's default values.
            if (!foundClass_com_ixbetor_serialize_ui_BTUiInContextMessage3)
            {
                GBTUiInContextMessage.initNonpolymorphic(this);
            }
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
            // Without tags, the three base sections must appear in this exact order, most derived
            // first.
            GBTUiInContextMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiRenameAssemblyContext msg) throws IOException
    {
        // Fields 0 and 1 both use type byte 7 and are read in field-number order; an absent field
        // becomes the empty string.
        if (in.enterField(CONTEXTNODEID, 0, (byte) 7))
        {
            msg.contextNodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            // A contextNodeId of "" is not written outside export mode, so this branch restores it
            // to "".
            msg.contextNodeId_ = "";
        }
        if (in.enterField(NEWNAME, 1, (byte) 7))
        {
            msg.newName_ = in.readString();
            in.exitField();
        }
        else
        {
            msg.newName_ = "";
        }
        in.exitClass();
    }

    /**
     * Same defaults as the field initialisers and the absent-field branches of the reader.
     */
    protected static void initNonpolymorphic(GBTUiRenameAssemblyContext msg)
    {
        msg.contextNodeId_ = "";
        msg.newName_ = "";
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiRenameAssemblyContext msg, boolean writeClassTag) throws IOException {
        if (writeClassTag)
        {
            out.enterClass(1788);
        }
        // The comparison is written as "".equals(...) on the stored string; a value such as "Part
        // 1" is written, while "" is skipped unless the stream is in export mode.
        if (!"".equals(msg.contextNodeId_) || out.isExportMode())
        {
            out.enterField(CONTEXTNODEID, 0, (byte) 7);
            out.writeString(msg.contextNodeId_);
            out.exitField();
        }
        if (!"".equals(msg.newName_) || out.isExportMode())
        {
            out.enterField(NEWNAME, 1, (byte) 7);
            out.writeString(msg.newName_);
            out.exitField();
        }
        // The own section is closed before the in-context writer is called with a class tag.
        out.exitClass();
        GBTUiInContextMessage.writeDataNonpolymorphic(out, msg, true);
        // A call with writeClassTag false opened no tag here, but still issues this extra
        // exitClass after the base chain, as the other messages in this package do.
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

        final GBTUiRenameAssemblyContext castedMsg = (GBTUiRenameAssemblyContext)o;

        // equals is called on this message's own strings, which the setters keep non-null.
        if (!contextNodeId_.equals(castedMsg.contextNodeId_))
        {
            return false;
        }
        if (!newName_.equals(castedMsg.newName_))
        {
            return false;
        }

        return true;
    }
    /**
     * Subclass reporting isUnknownClass true; its clone keeps the Unknown1788 type, and its
     * deepEquals matches only the same instance.
     */
    public static final class Unknown1788 extends BTUiRenameAssemblyContext
    {
        @Override
        public Unknown1788 clone()
        {
            try( BTConstructionMode constructionMode = BTConstructionMode.setSerializing() )
            {
                Unknown1788 newMessage= new Unknown1788();
                newMessage.copyData(this);
                return newMessage;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage msg)
        {
            return this == msg;
        }      
        @Override
        public final boolean isUnknownClass() { return true; }

        
    }
}

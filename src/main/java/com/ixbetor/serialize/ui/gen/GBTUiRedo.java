/*
 * Serializable message that adds one integer, redoSteps, to the inherited client-edit element
 * fields, with fluent setters, copying, deep comparison and binary read and write. The writer
 * emits this class's own section first and then passes the stream to the base class writer. The
 * reader consumes the own section first, then the base sections. A field equal to its default is
 * left out unless export mode is on, and the reader restores the default when that field is
 * absent.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiRedo;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiRedo extends BTUiClientEditElementMessage
{
    /**
     * 2076672 equals 507 × 4096, where 507 is the class tag written in writeDataNonpolymorphic,
     * plus 0, the field number of redoSteps.
     */
    public static final int FIELD_INDEX_REDOSTEPS = 2076672;
    
    public static final String REDOSTEPS = "redoSteps";
    private int redoSteps_ = 0;
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the parent's map so every inherited entry carries over; a put after putAll
        // would replace a parent entry with the same key, and the result is wrapped read-only.
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(REDOSTEPS, "redoSteps");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.<String, String>unmodifiableMap(fieldNamesToExportFieldNames);
    }
    
    public GBTUiRedo()
    {
    }
    
    public int getRedoSteps()
    {
        return redoSteps_;
    }
    
    /**
     * Any int is accepted, negatives included; the cast lets calls chain on the concrete type and
     * throws ClassCastException if this instance is not a BTUiRedo.
     */
    public BTUiRedo setRedoSteps(int redoSteps)
    {
        redoSteps_ = redoSteps;
        return (BTUiRedo)this;
    }
    
    @Override
    public BTUiRedo setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiRedo)this;
    }
    
    @Override
    public BTUiRedo setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiRedo)this;
    }
    
    @Override
    public BTUiRedo setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiRedo)this;
    }
    
    @Override
    public BTUiRedo clone()
    {
        // The copy is built while the serializing construction mode is in effect;
        // try-with-resources closes that mode whether copyData returns or throws.
        try( BTConstructionMode constructionMode = BTConstructionMode.setSerializing() )
        {
            BTUiRedo newMessage = new BTUiRedo();
            newMessage.copyData(this);
            return newMessage;
        }
    }
        
    @Override
    public void copyData(BTSerializableMessage msg)
    {
        super.copyData(msg);
        // Runs after super.copyData so inherited fields are copied first; the cast throws
        // ClassCastException when msg is not a GBTUiRedo.
        redoSteps_ = ((GBTUiRedo)msg).redoSteps_;
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundClass_com_ixbetor_serialize_category_BTUiClientEditElementMessage2 = false;
            boolean foundClass_com_ixbetor_serialize_category_BTUiElementMessage1 = false;
            // With flexible base classes, each base section is identified by its class tag and may
            // arrive in any order; enterClass returning 0 ends the loop, and any other
            // unrecognised tag is closed without reading.
            while (true)
            {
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
            // A base whose section never appeared is reset to its defaults instead of keeping
            // whatever values it held before the read.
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
            // Without class tags the order is fixed: the client-edit section first, then the
            // element section.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiRedo msg) throws IOException
    {
        // Field 0 with type byte 2 is read as a 32-bit int; when it is absent, redoSteps falls
        // back to 0.
        if (in.enterField(REDOSTEPS, 0, (byte) 2))
        {
            msg.redoSteps_ = in.readInt32();
            in.exitField();
        }
        else
        {
            msg.redoSteps_ = 0;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiRedo msg)
    {
        msg.redoSteps_ = 0;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiRedo msg, boolean writeClassTag) throws IOException {
        if (writeClassTag)
        {
            out.enterClass(507);
        }
        // Zero is the default and is omitted outside export mode: redoSteps 0 writes nothing and
        // reads back as 0 through the else branch, while redoSteps 3 writes field 0.
        if (msg.redoSteps_ != 0 || out.isExportMode())
        {
            out.enterField(REDOSTEPS, 0, (byte) 2);
            out.writeInt32(msg.redoSteps_);
            out.exitField();
        }
        out.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, msg, true);
        // With writeClassTag false no tag was opened here, yet a second exitClass follows the base
        // chain; a nested call with true opens tag 507 and closes it only once.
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

        final GBTUiRedo castedMsg = (GBTUiRedo)o;

        if (redoSteps_ != castedMsg.redoSteps_)
        {
            return false;
        }

        return true;
    }
}

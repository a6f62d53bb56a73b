/*
 * Declares no fields of its own, so its section in the stream carries nothing and its export-name
 * map is the base map unchanged. readData reads that empty section and then the two base sections,
 * either by class id when the stream supports flexible base classes or in a fixed order. Missing
 * sections are reset through initNonpolymorphic. The setters only narrow their return type to
 * BTUiSketchMessage, and clone is left to concrete subclasses.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchMessage extends com.ixbetor.serialize.category.BTUiClientEditElementMessage 
{

    /**
     * Map from the name of each field in this message and its base messages to the field name to actually use when exporting to a binary file.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        final Map<String, String> fieldNamesToExportFieldNames 
            = new HashMap<String, String>();
        // There are no new fields to add, so the map holds exactly the base class's entries.
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    public GBTUiSketchMessage() { }

    @Override
    public BTUiSketchMessage setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchMessage)this;
    }

    @Override
    public BTUiSketchMessage setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchMessage)this;
    }

    @Override
    public BTUiSketchMessage setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchMessage)this;
    }

    /**
     * Abstract, so each concrete subclass must construct and copy its own instance.
     */
    @Override
    public abstract BTUiSketchMessage clone();


    public void readData(BTInputStream inputStream) throws IOException
    {
        // The own section is empty, so this step just closes it before the base sections are read.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean alreadyReadBTUiClientEditElementMessage = false;
            boolean alreadyReadBTUiElementMessage = false;
            // These flags let the code after the loop reset only the base sections the stream did
            // not contain.
            while (true) {
                final int classId = inputStream.enterClass();
                if (classId == 0)
                    break;
                switch (classId) {
                    // Section id 12 goes to GBTUiElementMessage and id 297 goes to
                    // GBTUiClientEditElementMessage.
                    case 12 :
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        alreadyReadBTUiElementMessage = true;
                        break;
                    case 297 :
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                        alreadyReadBTUiClientEditElementMessage = true;
                        break;

                    // An unrecognised section is skipped with exitClass so the loop can continue
                    // with the next tag.
                    default :
                        /* Unknown base class so skip it. */
                        inputStream.exitClass();
                }
            }
            if (!alreadyReadBTUiClientEditElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!alreadyReadBTUiElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Without flexible base classes, the two base sections must appear in exactly this
            // order.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiSketchMessage message) throws IOException
    {
        // Nothing is read; only the section is closed, which readData needs before it enters the
        // base sections.
        inputStream.exitClass();
    }

    /**
     * There are no fields to reset, so this method does nothing.
     */
    protected static void initNonpolymorphic(GBTUiSketchMessage message)
    {
    }

    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchMessage message, boolean writingSuperclass) throws IOException
    {
        // No fields are written, and no class tag is written either, even when writingSuperclass
        // is true. When it is false, exitClass is issued both before and after the base writer.
        if (!writingSuperclass)
            outputStream.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(outputStream, message, true);
        if (!writingSuperclass)
            outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) {
            return true;
        }
        // With no fields of its own, equality depends only on the base class's deepEquals.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        return true;
    }
}

/*
 * Describes a bill-of-materials message with no fields of its own. When a subclass asks for it,
 * serialization writes an empty section with id 789 and then defers to the bill-of-materials
 * message base writer. On read, the empty own section is closed first, and then the base sections
 * are read either as tagged sections in any order or in a fixed sequence.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsGetPossibleColumns;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiBillOfMaterialsGetPossibleColumns extends BTUiBillOfMaterialsMessage
{
    /**
     * Only narrows the return type so chained setters keep the concrete type.
     */
    @Override
    public BTUiBillOfMaterialsGetPossibleColumns setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiBillOfMaterialsGetPossibleColumns)this;
    }


    @Override
    public BTUiBillOfMaterialsGetPossibleColumns setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsGetPossibleColumns)this;
    }


    @Override
    public BTUiBillOfMaterialsGetPossibleColumns clone()
    {
        BTUiBillOfMaterialsGetPossibleColumns clonedObject;
        // The serializing construction mode covers building and filling the copy;
        // try-with-resources closes it even when copyData throws.
        try (BTConstructionMode serializerMode = BTConstructionMode.setSerializing())
        {
            clonedObject = new BTUiBillOfMaterialsGetPossibleColumns();
            clonedObject.copyData(this);
        }
        return clonedObject;
    }

    @Override
    public void readData(BTInputStream inputStream) throws java.io.IOException
    {
        // Even with no fields, the own section still has to be exited before the base sections can
        // be read.
        readDataNonpolymorphic(inputStream, this);
        // Tagged base sections are read until class id 0, and any section not found is reset
        // afterwards. For example, a stream holding only section 12 leaves the 1855 part at its
        // initNonpolymorphic defaults.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean readUiBillOfMaterialsMessage = false;
            boolean readUiElementMessage = false;
            for (;;)
            {
                int classId = inputStream.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                case 1855:
                    readUiBillOfMaterialsMessage = true;
                    GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 12:
                    readUiElementMessage = true;
                    GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                default:
                    // An unrecognised section id is exited without its contents being read.
                    inputStream.exitClass();
                }
            }
            if (!readUiBillOfMaterialsMessage)
            {
                GBTUiBillOfMaterialsMessage.initNonpolymorphic(this);
            }
            if (!readUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // The fixed order here must match the order in which the writer chain emits the base
            // sections.
            GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiBillOfMaterialsGetPossibleColumns instance) throws java.io.IOException
    {
        // With no fields to read, this only closes the class section.
        inputStream.exitClass();
    }

    /**
     * Empty because the class has no fields to reset.
     */
    protected static void initNonpolymorphic(GBTUiBillOfMaterialsGetPossibleColumns instance)
    {
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws java.io.IOException
    {
        // With false, no header is written and the trailing exitClass runs instead.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiBillOfMaterialsGetPossibleColumns instance, boolean includeClassHeader) throws java.io.IOException
    {
        if (includeClassHeader)
        {
            outputStream.enterClass(789);
        }
        // The own section is closed with no fields inside it, and the base writer then opens its
        // own section with a header.
        outputStream.exitClass();
        GBTUiBillOfMaterialsMessage.writeDataNonpolymorphic(outputStream, instance, true);
        if (!includeClassHeader)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // No fields are added here, so equality is decided by identity or by the base comparison.
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        return true;
    }



    /**
     * Map of field name to field name used in export api.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Copies the base map unchanged, because this class adds no field names, and makes it
     * unmodifiable.
     */
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiBillOfMaterialsMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /**
     * Marks an unrecognised concrete class; deepEquals uses identity only, so distinct instances,
     * including clones, never compare equal.
     */
    public static final class Unknown789 extends BTUiBillOfMaterialsGetPossibleColumns
    {
        @Override
        public Unknown789 clone()
        {
            Unknown789 clonedObject;
            try (BTConstructionMode serializerMode = BTConstructionMode.setSerializing())
            {
                clonedObject = new Unknown789();
                clonedObject.copyData(this);
            }
            return clonedObject;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}

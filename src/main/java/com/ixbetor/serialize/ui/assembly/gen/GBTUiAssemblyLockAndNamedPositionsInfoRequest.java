package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyLockAndNamedPositionsInfoRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfoRequest;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds no fields of its own. Its serialized section is empty, and all content comes from the base
 * sections. Its class index is 4212.
 */
public abstract class GBTUiAssemblyLockAndNamedPositionsInfoRequest extends BTUiAssemblyNamedPositionsInfoRequest
{
    /**
     * Field name lookup table for fields belonging to this class that have names. For export use.
     */
    static public final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Copies the parent's export-name table unchanged, since this class adds no named fields. The
     * published map is read-only.
     */
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiAssemblyNamedPositionsInfoRequest.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    
    /**
     * Sets the occurrence of the request.
     */
    @Override
    public BTUiAssemblyLockAndNamedPositionsInfoRequest setOccurrence(BTOccurrence occurrence)
    {
        super.setOccurrence(occurrence);
        // The cast holds for BTUiAssemblyLockAndNamedPositionsInfoRequest and its subclasses, such
        // as Unknown4212. Returning that type keeps setter chains typed.
        return (BTUiAssemblyLockAndNamedPositionsInfoRequest) this;
    }
    
    
    /**
     * Sets the edit description of the request.
     */
    @Override
    public BTUiAssemblyLockAndNamedPositionsInfoRequest setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiAssemblyLockAndNamedPositionsInfoRequest) this;
    }
    
    
    /**
     * Sets the element ID of the element on which the request is being made.
     */
    @Override
    public BTUiAssemblyLockAndNamedPositionsInfoRequest setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiAssemblyLockAndNamedPositionsInfoRequest) this;
    }
    
    
    /**
     * Sets the message identifier of this request.
     */
    @Override
    public BTUiAssemblyLockAndNamedPositionsInfoRequest setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiAssemblyLockAndNamedPositionsInfoRequest) this;
    }
    
    
    /**
     * Creates a copy of this message.
     */
    @Override
    public BTUiAssemblyLockAndNamedPositionsInfoRequest clone()
    {
        BTUiAssemblyLockAndNamedPositionsInfoRequest result;
        // The copy is built in serializing mode. Try-with-resources ends the mode even if copyData
        // throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            result = new BTUiAssemblyLockAndNamedPositionsInfoRequest();
            result.copyData(this);
        }
        return result;
    }
    
    /**
     * Deserializes the contents of the message from a binary stream.
     * @param in An input stream advanced to a location capable of deserializing the BTUiAssemblyLockAndNamedPositionsInfoRequest being loaded.
     * @throws IOException If some error occurs at the stream level.
     */
    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // This class's own section is read first and closed by its exitClass. The base sections
        // follow.
        readDataNonpolymorphic(in, this);
        // Supports compatibilityBaseClass.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean isCompatibilityBase_com_ixbetor_serialize_category_gen_GBTUiElementMessage = false;
            boolean isCompatibilityBase_com_ixbetor_serialize_category_gen_GBTUiClientEditElementMessage = false;
            boolean isCompatibilityBase_com_ixbetor_serialize_ui_assembly_gen_GBTUiAssemblyNamedPositionsInfoRequest = false;
            // Base sections may arrive in any order. Each known index is read once, unknown ones
            // are skipped, and index 0 ends the loop.
            while (true)
            {
                int derivedClassIndex = in.enterClass();
                switch (derivedClassIndex)
                {
                    default:
                        // Class index 0 ends the list of base classes
                        if (derivedClassIndex == 0)
                        {
                            
                            // Any base section absent from the stream is set to its defaults
                            // through initNonpolymorphic. The remaining fields therefore never
                            // depend on what the object held before the read.
                            if (!isCompatibilityBase_com_ixbetor_serialize_ui_assembly_gen_GBTUiAssemblyNamedPositionsInfoRequest)
                            {
                                GBTUiAssemblyNamedPositionsInfoRequest.initNonpolymorphic(this);
                            }
                            
                            if (!isCompatibilityBase_com_ixbetor_serialize_category_gen_GBTUiClientEditElementMessage)
                            {
                                GBTUiClientEditElementMessage.initNonpolymorphic(this);
                            }
                            
                            if (!isCompatibilityBase_com_ixbetor_serialize_category_gen_GBTUiElementMessage)
                            {
                                GBTUiElementMessage.initNonpolymorphic(this);
                            }
                            return;
                        }
                        else
                        {
                            // An index not listed here is skipped instead of failing the read.
                            in.exitClass();
                            break;
                        }
                    // Index 12 marks the GBTUiElementMessage section, 297 the
                    // GBTUiClientEditElementMessage section, and 2945 the
                    // GBTUiAssemblyNamedPositionsInfoRequest section.
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        isCompatibilityBase_com_ixbetor_serialize_category_gen_GBTUiElementMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        isCompatibilityBase_com_ixbetor_serialize_category_gen_GBTUiClientEditElementMessage = true;
                        break;
                    case 2945:
                        GBTUiAssemblyNamedPositionsInfoRequest.readDataNonpolymorphic(in, this);
                        isCompatibilityBase_com_ixbetor_serialize_ui_assembly_gen_GBTUiAssemblyNamedPositionsInfoRequest = true;
                        break;
                }
            }
        }
        else
        {
            // Without flexible base classes, the order is fixed, from the nearest base outward. It
            // must match the order in which the writers emit the sections.
            GBTUiAssemblyNamedPositionsInfoRequest.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    
    
    /**
     * readData for a GBTUiAssemblyLockAndNamedPositionsInfoRequest object that does not read polymorphism class index information.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAssemblyLockAndNamedPositionsInfoRequest obj) throws java.io.IOException
    {
        
        // Closes this class's empty section. Reading nothing here keeps the stream aligned with
        // writeDataNonpolymorphic, which writes no fields.
        in.exitClass();
    }
    
    /**
     * Serializes the contents of the message to a binary stream.
     * @param out An output stream advanced to a location capable of serializing the BTUiAssemblyLockAndNamedPositionsInfoRequest being saved.
     * @throws IOException If some error occurs at the stream level.
     */
    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * writeData for a GBTUiAssemblyLockAndNamedPositionsInfoRequest object that does not write polymorphism class index information.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAssemblyLockAndNamedPositionsInfoRequest obj, boolean isCompatibilityBase) throws java.io.IOException
    {
        // Index 4212 is written only when this runs as a base of another class. A top-level
        // writeData call writes no index here.
        if (isCompatibilityBase)
        {
            out.enterClass(4212);
        }
        
        // Ends this class's section, which holds no fields, before the base section is appended.
        out.exitClass();
        
        // Passing true makes the base write its own class index, so readData can match it to a
        // case.
        GBTUiAssemblyNamedPositionsInfoRequest.writeDataNonpolymorphic(out, obj, true);
        
        // Only the outermost call adds this extra exitClass. Nested base calls leave it to their
        // caller.
        if (!isCompatibilityBase)
        {
            out.exitClass(); 
        }
    }
    
    
    /**
     * Determines equivalency of two serializable objects
     */
    @Override
    public boolean deepEquals(BTSerializableMessage proxy)
    {
        if (this == proxy)
        {
            return true;
        }
        // With no fields of its own, equality is decided entirely by the base classes.
        if (!super.deepEquals(proxy))
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Nothing to reset, because this class has no fields.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyLockAndNamedPositionsInfoRequest obj)
    {
        // Do nothing
    }
    
    
    /**
     * Represents an object of unknown class.
     */
    static public final class Unknown4212 extends BTUiAssemblyLockAndNamedPositionsInfoRequest
    {
        /**
         * Creates a copy of this message.
         */
        @Override
        public Unknown4212 clone()
        {
            Unknown4212 result;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                result = new Unknown4212();
                result.copyData(this);
            }
            return result;
        }

        /**
         * Unknown objects are only equal to themselves.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage proxy)
        {
            // Two distinct unknown objects are never equal, even if their data match.
            return this == proxy;
        }

        /**
         * Marks this as an object of unknown class.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

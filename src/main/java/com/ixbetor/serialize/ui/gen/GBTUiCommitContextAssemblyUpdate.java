package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiCommitContextAssemblyUpdate;
import com.ixbetor.serialize.util.BTConstructionMode;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated base for BTUiCommitContextAssemblyUpdate: one string field of its own, followed by the
 * fields of BTUiClientEditElementMessage and its base. Setters return this cast to
 * BTUiCommitContextAssemblyUpdate, so every concrete instance must be one.
 */
public abstract class GBTUiCommitContextAssemblyUpdate extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    public static final java.lang.String FEATURENODEID = "featureNodeId";
    /**
     * 299 * 4096 + 0 = 1224704, which matches the class id 299 passed to enterClass on write.
     */
    public static final int FIELD_INDEX_FEATURENODEID = 1224704;
    private java.lang.String featureNodeId_ = "";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        Map<String,String> tempMap = new HashMap<String,String>();
        tempMap.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("featureNodeId", "featureNodeId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    
    public GBTUiCommitContextAssemblyUpdate ()
    {
    }
    
    /**
     * @return The value of field featureNodeId.
     */
    public java.lang.String getFeatureNodeId ()
    {
        return featureNodeId_;
    }
    
    /**
     * Set the value of field featureNodeId
     * @param featureNodeId  The value to set.
     * @return This message object to allow for chained method calls.
     */
    public BTUiCommitContextAssemblyUpdate setFeatureNodeId ( java.lang.String featureNodeId)
    {
        // Nulls are refused so that writeData and deepEquals need no checks.
        if (featureNodeId == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        this.featureNodeId_ = featureNodeId;
        return (BTUiCommitContextAssemblyUpdate) this;
    }
    
    
    /**
     * Set the value of field editDescription
     * @param editDescription  The value to set.
     * @return This message object to allow for chained method calls.
     */
    @Override
    public BTUiCommitContextAssemblyUpdate setEditDescription ( java.lang.String editDescription)
    {
        // Overridden only to narrow the return type for chained calls.
        super.setEditDescription(editDescription);
        return (BTUiCommitContextAssemblyUpdate) this;
    }
    
    /**
     * Set the value of field elementId
     * @param elementId  The value to set.
     * @return This message object to allow for chained method calls.
     */
    @Override
    public BTUiCommitContextAssemblyUpdate setElementId ( java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (BTUiCommitContextAssemblyUpdate) this;
    }
    
    /**
     * Set the value of field messageId
     * @param messageId  The value to set.
     * @return This message object to allow for chained method calls.
     */
    @Override
    public BTUiCommitContextAssemblyUpdate setMessageId ( java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiCommitContextAssemblyUpdate) this;
    }
    
    /**
     * Clone the BTUiCommitContextAssemblyUpdate.
     * @returns a clone of this BTUiCommitContextAssemblyUpdate
     */
    @Override
    public BTUiCommitContextAssemblyUpdate clone ()
    {
        // The construction mode stays set while the copy is built, and it is closed even if
        // copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) 
        {
            BTUiCommitContextAssemblyUpdate clonedObject = new BTUiCommitContextAssemblyUpdate();
            clonedObject.copyData (this);
            return clonedObject;
        }
    }
    
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Base fields are copied first. A message of another type throws ClassCastException here.
        this.featureNodeId_ = ((com.ixbetor.serialize.ui.gen.GBTUiCommitContextAssemblyUpdate)otherMessage).featureNodeId_;
    }
    
    /**
     * Deserialize a BTUiCommitContextAssemblyUpdate
     */
    @Override
    public void readData (com.ixbetor.serialize.util.BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) 
        {
            // Base class sections may come in any order; unknown ones are skipped
            // and base classes missing from the stream get their default values.
            boolean readClientEditElementMessage = false;
            boolean readElementMessage = false;
            int fieldType = in.enterClass();
            // The loop ends when enterClass returns 0.
            while (fieldType != 0) 
            {
                switch (fieldType) 
                {
                case 12:
                    readElementMessage = true;
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    break;
                case 297:
                    readClientEditElementMessage = true;
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    break;
                default:
                    in.exitClass();
                    break;
                }
                fieldType = in.enterClass();
            }
            // Only base sections missing from the stream are reset, so values just read are kept.
            if (!readClientEditElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // The fixed order here must match the order in which the writers emit the base
            // sections.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    /**
     * Read the fields declared by BTUiCommitContextAssemblyUpdate from the stream,
     * using default values for fields that are absent.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.ui.gen.GBTUiCommitContextAssemblyUpdate obj) throws IOException
    {
        // An absent field becomes "", matching the value the writer omits.
        if (in.enterField("featureNodeId", 0, (byte) 7))
        {
            obj.featureNodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.featureNodeId_ = "";
        }
        // Closes this class section before readData reads the base sections.
        in.exitClass();
    }
    
    /*
     * Initialize a BTUiCommitContextAssemblyUpdate with default field values.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.gen.GBTUiCommitContextAssemblyUpdate obj)
    {
        obj.featureNodeId_ = "";
    }
    
    /**
     * Serialize a BTUiCommitContextAssemblyUpdate
     */
    @Override
    public void writeData (com.ixbetor.serialize.util.BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    /**
     * Write the fields declared by BTUiCommitContextAssemblyUpdate to the stream, followed by its base class data.
     * Fields holding their default value are skipped unless the stream is in export mode.
     */
    protected static void writeDataNonpolymorphic (com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.ui.gen.GBTUiCommitContextAssemblyUpdate obj, boolean exportClass) throws IOException 
    {
        if (exportClass)
        {
            /* write the class delimiter */
            out.enterClass(299);
        }
        // An empty featureNodeId is written only in export mode.
        if (!"".equals(obj.featureNodeId_) || out.isExportMode())
        {
            out.enterField("featureNodeId", 0, (byte) 7);
            out.writeString(obj.featureNodeId_);
            out.exitField();
        }
        out.exitClass();
        // Base data comes after this class's section, each in its own class section for readData
        // to match by id.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, obj, true);
        
        /* write the derived class delimiter */
        if (!exportClass) 
        { 
            out.exitClass();
        }        
    }
    
    /**
     * Compare two BTUiCommitContextAssemblyUpdates and return true if they contain
     * the same data.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) 
        { 
            return true; 
        }
        // The base class compares its fields first. The cast below throws ClassCastException if
        // otherMessage is another type.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        com.ixbetor.serialize.ui.gen.GBTUiCommitContextAssemblyUpdate otherObject = (com.ixbetor.serialize.ui.gen.GBTUiCommitContextAssemblyUpdate)otherMessage;
        if (!this.featureNodeId_.equals(otherObject.featureNodeId_))
            return false;
        
        return true;
    }
    
    /**
     * Reports itself as an unknown class. clone keeps the Unknown299 type, and deepEquals holds
     * only for the same instance, never for equal content.
     */
    public static final class Unknown299 extends BTUiCommitContextAssemblyUpdate
    {
        /**
         * Clone the BTUiCommitContextAssemblyUpdate.
         * @returns a clone of this BTUiCommitContextAssemblyUpdate
         */
        @Override
        public Unknown299 clone ()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown299 clonedObject = new Unknown299();
                clonedObject.copyData (this);
                return clonedObject;
            }
        }
        
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            return (this == otherMessage);
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

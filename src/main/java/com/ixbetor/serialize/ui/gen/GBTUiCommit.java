package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiCommit;
import com.ixbetor.serialize.util.BTConstructionMode;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated base for BTUiCommit: two string fields of its own, followed by the fields of
 * BTUiClientEditElementMessage and its base. Setters return this cast to BTUiCommit, so every
 * concrete instance must be one.
 */
public abstract class GBTUiCommit extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    public static final java.lang.String FEATURENODEID = "featureNodeId";
    /**
     * 474 * 4096 + 0 = 1941504, which matches the class id 474 given to enterClass on write;
     * propertyNodeId takes the next index.
     */
    public static final int FIELD_INDEX_FEATURENODEID = 1941504;
    public static final java.lang.String PROPERTYNODEID = "propertyNodeId";
    public static final int FIELD_INDEX_PROPERTYNODEID = 1941505;
    private java.lang.String featureNodeId_ = "";
    private java.lang.String propertyNodeId_ = "";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        Map<String,String> tempMap = new HashMap<String,String>();
        tempMap.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("featureNodeId", "featureNodeId");
        tempMap.put("propertyNodeId", "propertyNodeId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    
    public GBTUiCommit ()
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
    public BTUiCommit setFeatureNodeId ( java.lang.String featureNodeId)
    {
        // Nulls are refused so that writeData and deepEquals need no checks.
        if (featureNodeId == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        this.featureNodeId_ = featureNodeId;
        return (BTUiCommit) this;
    }
    
    
    /**
     * @return The value of field propertyNodeId.
     */
    public java.lang.String getPropertyNodeId ()
    {
        return propertyNodeId_;
    }
    
    /**
     * Set the value of field propertyNodeId
     * @param propertyNodeId  The value to set.
     * @return This message object to allow for chained method calls.
     */
    public BTUiCommit setPropertyNodeId ( java.lang.String propertyNodeId)
    {
        if (propertyNodeId == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        this.propertyNodeId_ = propertyNodeId;
        return (BTUiCommit) this;
    }
    
    
    /**
     * Set the value of field editDescription
     * @param editDescription  The value to set.
     * @return This message object to allow for chained method calls.
     */
    @Override
    public BTUiCommit setEditDescription ( java.lang.String editDescription)
    {
        // Overridden only to narrow the return type, so chained calls keep the BTUiCommit type.
        super.setEditDescription(editDescription);
        return (BTUiCommit) this;
    }
    
    /**
     * Set the value of field elementId
     * @param elementId  The value to set.
     * @return This message object to allow for chained method calls.
     */
    @Override
    public BTUiCommit setElementId ( java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (BTUiCommit) this;
    }
    
    /**
     * Set the value of field messageId
     * @param messageId  The value to set.
     * @return This message object to allow for chained method calls.
     */
    @Override
    public BTUiCommit setMessageId ( java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiCommit) this;
    }
    
    /**
     * Clone the BTUiCommit.
     * @returns a clone of this BTUiCommit
     */
    @Override
    public BTUiCommit clone ()
    {
        // The construction mode stays set while the copy is built, and it is closed even if
        // copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) 
        {
            BTUiCommit clonedObject = new BTUiCommit();
            clonedObject.copyData (this);
            return clonedObject;
        }
    }
    
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // Base fields are copied first. Both fields here are immutable strings and are shared with
        // the source.
        super.copyData(otherMessage);
        com.ixbetor.serialize.ui.gen.GBTUiCommit otherObject = (com.ixbetor.serialize.ui.gen.GBTUiCommit)otherMessage;
        this.featureNodeId_ = otherObject.featureNodeId_;
        this.propertyNodeId_ = otherObject.propertyNodeId_;
    }
    
    /**
     * Deserialize a BTUiCommit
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
            // Only the base sections missing from the stream are reset, so values just read are
            // kept.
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
            // Without flexible base classes, the sections are read in this fixed order, which must
            // match the order in which the writers emit them.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    /**
     * Read the fields declared by BTUiCommit from the stream,
     * using default values for fields that are absent.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.ui.gen.GBTUiCommit obj) throws IOException
    {
        // Absent fields take "", the same default the writer omits, so empty values round-trip.
        if (in.enterField("featureNodeId", 0, (byte) 7))
        {
            obj.featureNodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.featureNodeId_ = "";
        }
        if (in.enterField("propertyNodeId", 1, (byte) 7))
        {
            obj.propertyNodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.propertyNodeId_ = "";
        }
        // Closes this class section before readData reads the base sections.
        in.exitClass();
    }
    
    /*
     * Initialize a BTUiCommit with default field values.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.gen.GBTUiCommit obj)
    {
        obj.featureNodeId_ = "";
        obj.propertyNodeId_ = "";
    }
    
    /**
     * Serialize a BTUiCommit
     */
    @Override
    public void writeData (com.ixbetor.serialize.util.BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    /**
     * Write the fields declared by BTUiCommit to the stream, followed by its base class data.
     * Fields holding their default value are skipped unless the stream is in export mode.
     */
    protected static void writeDataNonpolymorphic (com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.ui.gen.GBTUiCommit obj, boolean exportClass) throws IOException 
    {
        if (exportClass)
        {
            /* write the class delimiter */
            out.enterClass(474);
        }
        // Empty strings are left out of the normal stream, while export mode writes every field.
        if (!"".equals(obj.featureNodeId_) || out.isExportMode())
        {
            out.enterField("featureNodeId", 0, (byte) 7);
            out.writeString(obj.featureNodeId_);
            out.exitField();
        }
        if (!"".equals(obj.propertyNodeId_) || out.isExportMode())
        {
            out.enterField("propertyNodeId", 1, (byte) 7);
            out.writeString(obj.propertyNodeId_);
            out.exitField();
        }
        out.exitClass();
        // Base data follows this class's own section. It is written with exportClass true, so it
        // opens its own class section for readData to match.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, obj, true);
        
        /* write the derived class delimiter */
        if (!exportClass) 
        { 
            out.exitClass();
        }        
    }
    
    /**
     * Compare two BTUiCommits and return true if they contain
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
        // otherMessage is not a GBTUiCommit.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        com.ixbetor.serialize.ui.gen.GBTUiCommit otherObject = (com.ixbetor.serialize.ui.gen.GBTUiCommit)otherMessage;
        if (!this.featureNodeId_.equals(otherObject.featureNodeId_))
            return false;
        if (!this.propertyNodeId_.equals(otherObject.propertyNodeId_))
            return false;
        
        return true;
    }
}

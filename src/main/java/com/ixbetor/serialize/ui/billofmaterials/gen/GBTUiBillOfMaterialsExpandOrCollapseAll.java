/*
 * Holds the state of a bill-of-materials edit message with one boolean expand flag on top of the
 * inherited edit-message fields. Setters return the concrete
 * BTUiBillOfMaterialsExpandOrCollapseAll type for chaining. readData reads the flag, then the
 * base-class sections in either flexible or legacy order, and defaults any base the stream lacked.
 * The writer puts the flag first and then delegates to the edit-message writer as a superclass.
 * Unknown3049 represents an unrecognized subclass and compares only by identity.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsExpandOrCollapseAll;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, and the setters and clone cast this to BTUiBillOfMaterialsExpandOrCollapseAll, so
 * subclasses must extend that type.
 */
public abstract class GBTUiBillOfMaterialsExpandOrCollapseAll extends BTUiBillOfMaterialsEditMessage
{
    public static final int FIELD_INDEX_EXPAND = 0xbe9000;
    
    /**
     * This name matches the literal passed to enterField in both the read and write methods.
     */
    public static final String EXPAND = "expand";
    
    /**
     * Inherited export names plus this class's own; it is built once and cannot be modified
     * afterward.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTUiBillOfMaterialsEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("expand", "expand");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
    
    /**
     * False is the default here, in initNonpolymorphic, and when the field is absent from the
     * stream.
     */
    private boolean expand_ = false;
    
    /**
     * @return the expand
     */
    public boolean getExpand()
    {
        return expand_;
    }
    
    /**
     * @param newExpand the expand to set
     */
    public BTUiBillOfMaterialsExpandOrCollapseAll setExpand(boolean newExpand)
    {
        expand_ = newExpand;
        
        return (BTUiBillOfMaterialsExpandOrCollapseAll) this;
    }
    
    /**
     * @param newEditDescription the editDescription to set
     */
    @Override
    public BTUiBillOfMaterialsExpandOrCollapseAll setEditDescription(String newEditDescription)
    {
        // Overridden only to narrow the return type; the superclass stores the value.
        super.setEditDescription(newEditDescription);
        
        
        return (BTUiBillOfMaterialsExpandOrCollapseAll) this;
    }
    
    /**
     * @param newElementId the elementId to set
     */
    @Override
    public BTUiBillOfMaterialsExpandOrCollapseAll setElementId(String newElementId)
    {
        super.setElementId(newElementId);
        
        
        return (BTUiBillOfMaterialsExpandOrCollapseAll) this;
    }
    
    /**
     * @param newMessageId the messageId to set
     */
    @Override
    public BTUiBillOfMaterialsExpandOrCollapseAll setMessageId(String newMessageId)
    {
        super.setMessageId(newMessageId);
        
        
        return (BTUiBillOfMaterialsExpandOrCollapseAll) this;
    }
    
    /**
     * @see BTSerializableMessage#clone()
     */
    @Override
    public BTUiBillOfMaterialsExpandOrCollapseAll clone()
    {
        try
        (
        BTConstructionMode constructionMode = BTConstructionMode.setSerializing()
        )
        {
            // Construction runs under the serializing mode, which try-with-resources closes on
            // exit; Unknown3049 overrides clone to keep its own type.
            BTUiBillOfMaterialsExpandOrCollapseAll clone = new BTUiBillOfMaterialsExpandOrCollapseAll();
            clone.copyData(this);
            return clone;
        }
    }
    
    /**
     * @see BTSerializableMessage#copyData(BTSerializableMessage)
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Inherited fields are copied first; the cast requires otherMessage to be of this type.
        super.copyData(otherMessage);
        GBTUiBillOfMaterialsExpandOrCollapseAll castedMessage = (GBTUiBillOfMaterialsExpandOrCollapseAll) otherMessage;
        expand_ = castedMessage.expand_;
        
        
    }
    
    /**
     * @see BTSerializableMessage#readData(BTInputStream)
     */
    @Override
    public void readData(BTInputStream stream) throws java.io.IOException
    {
        // Read parts of the object declared in the current class
        readDataNonpolymorphic(stream, this);
        // Determine if the base classes may appear in any order in the stream
        if (stream.supportsFlexibleBaseClasses())
        {
            // Keep track of flags for each base class that needs to be initialized if not 
            // read in when looking at the base classes
            boolean editMessageInitializeNeeded = true;
            boolean messageInitializeNeeded = true;
            boolean elementMessageInitializeNeeded = true;
            // Loop through the base classes and call the non-polymorphic version
            // of readData for each recognized one
            while (true)
            {
                // A return of 0 means no base-class sections remain.
                int enterClass = stream.enterClass();
                if (enterClass == 0)
                {
                    break;
                }
                // Recognized ids go to their base reader; an unknown id is closed unread with
                // exitClass.
                switch (enterClass)
                {
                case 3173:
                    GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(stream, this);
                    editMessageInitializeNeeded = false;
                    break;
                case 1855:
                    GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(stream, this);
                    messageInitializeNeeded = false;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    elementMessageInitializeNeeded = false;
                    break;
                default:
                    // Skip any base class that is unrecognized
                    stream.exitClass();
                    break;
                }
            }
            // Initialize base classes that were not read in
            if (editMessageInitializeNeeded)
            {
                // Example: a stream with only the 12 section leaves the edit-message and message
                // flags true, so those two bases are reset to defaults.
                GBTUiBillOfMaterialsEditMessage.initNonpolymorphic(this);
            }
            if (messageInitializeNeeded)
            {
                GBTUiBillOfMaterialsMessage.initNonpolymorphic(this);
            }
            if (elementMessageInitializeNeeded)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // For legacy serializations, the data has a hard coded order.  Do not make any
            // changes to the order these methods are called.
            GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(stream, this);
            GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }
    
    /**
     * @param stream
     * @param o
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiBillOfMaterialsExpandOrCollapseAll o) throws IOException
    {
        // A missing field reads as false, the same value the writer skips outside export mode.
        if (stream.enterField("expand", 0, (byte) 0))
        {
            o.expand_ = stream.readBoolean();
        
            stream.exitField();
        }
        else
        {
            o.expand_ = false;
        
        }
        // Closes this class's section before readData turns to the base-class sections.
        stream.exitClass();
    }
    
    /**
     * @param o
     */
    protected static void initNonpolymorphic(GBTUiBillOfMaterialsExpandOrCollapseAll o)
    {
        o.expand_ = false;
    
    }
    
    /**
     * @see BTSerializableMessage#writeData(BTOutputStream)
     */
	@Override
    public void writeData(BTOutputStream stream) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    /**
     * @param stream
     * @param o
     * @param isSuperclass
     * @throws IOException
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiBillOfMaterialsExpandOrCollapseAll o, boolean isSuperclass) throws IOException
    {
        // The id 3049 header is written only when this class is nested as a superclass.
        if (isSuperclass)
        {
            stream.enterClass(3049);
        }
        // Outside export mode false is not written at all, because the reader restores false when
        // the field is absent; in export mode the field is always written.
        if ((o.expand_ || stream.isExportMode()))
        {
            stream.enterField("expand", 0, (byte) 0);
            
            stream.writeBoolean(o.expand_);
            
            stream.exitField();
            
        }
        stream.exitClass();
        // The edit-message writer runs as a superclass, so it writes its own section header.
        GBTUiBillOfMaterialsEditMessage.writeDataNonpolymorphic(stream, o, true);
        if (!isSuperclass)
        {
            // Only the top-level call writes this final exitClass after the base sections.
            stream.exitClass();
        }
    }
    
    /**
     * @see BTSerializableMessage#deepEquals(BTSerializableMessage)
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        // Inherited fields must match before the flag is compared.
        if (!super.deepEquals(otherMessage))
            return false;
        GBTUiBillOfMaterialsExpandOrCollapseAll other = (GBTUiBillOfMaterialsExpandOrCollapseAll) otherMessage;
    
        if (!(expand_ == other.expand_))
            return false;
        return true;
    }
    
    /**
     * Unknown specializations of this class.
     */
    public final static class Unknown3049 extends BTUiBillOfMaterialsExpandOrCollapseAll
    {
        /**
         * @see BTSerializableMessage#isUnknownClass()
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        /**
         * @return a deep copy of this message.
         */
        @Override
        public Unknown3049 clone()
        {
            try
            (
            BTConstructionMode constructionMode = BTConstructionMode.setSerializing()
            )
            {
                // Copies into a new Unknown3049 so the clone keeps the unknown marker.
                Unknown3049 clone = new Unknown3049();
                clone.copyData(this);
                return clone;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only: distinct unknown instances never compare equal.
            return this == other;
        }
    }

}

package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiInContextMessage;
import com.ixbetor.serialize.ui.BTUiSelectAssemblyContext;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable message that selects an assembly context node.
 */
public abstract class GBTUiSelectAssemblyContext extends BTUiInContextMessage
{
    // Constants for the names of fields
    public static final String CONTEXTNODEID = "contextNodeId";

    // Map from name to export names for fields
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // Constants for the indices for fields within this class
    public static final int FIELD_INDEX_CONTEXTNODEID = 6594560;

    /**
     * FIELD_INDEX_CONTEXTNODEID is the class id 1610 times 4096 plus field number 0: 1610 * 4096 =
     * 6594560. Inherited names from BTUiInContextMessage are added first.
     */
    static
    {
        // Contruct the static maps for fields for this class given the inherited 
        // ones in the superclass
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiInContextMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("contextNodeId", "contextNodeId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    

    // Fields
    private String contextNodeId_ = "";

    public String getContextNodeId()
    {
        return contextNodeId_;
    }
    
    public BTUiSelectAssemblyContext setContextNodeId(final String contextNodeIdNew)
    {
        // Null is rejected so deepEquals can call equals without a null check.
        if (contextNodeIdNew != null)
            contextNodeId_ = contextNodeIdNew;
        else
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
            
        return (BTUiSelectAssemblyContext)this;
    }

	/**
	 * These overrides only narrow the return type for chaining. The cast assumes the instance is a
	 * BTUiSelectAssemblyContext.
	 */
	@Override
    public BTUiSelectAssemblyContext setEditDescription(final String value)
    {
        super.setEditDescription(value);
        return (BTUiSelectAssemblyContext)this;
    }

	@Override
    public BTUiSelectAssemblyContext setElementId(final String value)
    {
        super.setElementId(value);
        return (BTUiSelectAssemblyContext)this;
    }

    @Override
    public BTUiSelectAssemblyContext setMessageId(final String value)
    {
        super.setMessageId(value);
        return (BTUiSelectAssemblyContext)this;
    }

    @Override
    public BTUiSelectAssemblyContext clone()
    {
        try (final BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            final BTUiSelectAssemblyContext newMessage = new BTUiSelectAssemblyContext();
            newMessage.copyData(this);
            return newMessage;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage message)
    {
        // Superclass fields are copied first, then the one field declared here.
        super.copyData(message);
        final GBTUiSelectAssemblyContext typedMessage = (GBTUiSelectAssemblyContext)message;
        contextNodeId_ = typedMessage.contextNodeId_;
    }

    @Override
    public void readData(final BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            // loop to find the derived most class, which is closest to the 
            // abstract superclass
            int classId;
            boolean readInContextMessage = false;
            boolean readClientEditElement = false;
            boolean readUiElementMessage = false;
            // Base sections are matched by id, so they may arrive in any order. 796 is
            // GBTUiInContextMessage, 297 is GBTUiClientEditElementMessage and 12 is
            // GBTUiElementMessage; any other id is skipped.
            while ((classId = is.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 796:
                        readInContextMessage = true;
                        GBTUiInContextMessage.readDataNonpolymorphic(is, this);
                        break;
                    case 297:
                        readClientEditElement = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                        break;
                    case 12:
                        readUiElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        break;
                    default:
                        // If we don't recognize the class, then it comes later
                        // in the inheritance tree and can be ignored
                        // End this class and continue to the next one
                        is.exitClass();
                }
            }
            
            // It's possible that the class doesn't exist in this version so set it's fields
            // to their default values, which in some cases depend on super class
            if (!readInContextMessage)
            {
                // Each base whose section was not found has its fields reset to defaults,
                // independently of the others.
                GBTUiInContextMessage.initNonpolymorphic(this);
            }
            if (!readClientEditElement)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // This fixed order, starting with the direct superclass, must match the order of the
            // base sections in a non-flexible stream.
            GBTUiInContextMessage.readDataNonpolymorphic(is, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
        
    }

    protected static void readDataNonpolymorphic(final BTInputStream is, final GBTUiSelectAssemblyContext message) throws IOException
    {
        final byte type0 = (byte) 7;
        if (is.enterField(CONTEXTNODEID, 0, type0))
        {
            message.contextNodeId_ = is.readString();
            is.exitField();
        }
        else
        {
            // An absent field means the writer skipped an empty string.
            message.contextNodeId_ = "";
        }
        is.exitClass(); //end class
    }

    protected static void initNonpolymorphic(final GBTUiSelectAssemblyContext message)
    {
        message.contextNodeId_ = "";
    }

    @Override
    public void writeData(final BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream os, final GBTUiSelectAssemblyContext message, final boolean isSuperclass) throws IOException
    {
        // As a base of another class, this opens a section under id 1610.
        if (isSuperclass)
            os.enterClass(1610);
        final byte type0 = (byte) 7;
        // Empty ids are written only in export mode.
        if (!("".equals(message.contextNodeId_)) || os.isExportMode())
        {
            os.enterField(CONTEXTNODEID, 0, type0);
            os.writeString(message.contextNodeId_);
            os.exitField();
        }
        
        // This section closes before GBTUiInContextMessage writes its own as a superclass. Only
        // the root exit is left for the end.
        os.exitClass();//end class
        GBTUiInContextMessage.writeDataNonpolymorphic(os, message, true);
        // Exit for the root class is called after all base classes have been written
        if (!isSuperclass)
            os.exitClass();
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage message)
    {
        if (this == message)
            return true;
        
        if(!super.deepEquals(message))
            return false;

        final GBTUiSelectAssemblyContext other = (GBTUiSelectAssemblyContext)message;

        if (contextNodeId_.equals(other.contextNodeId_) == false)
            return false;
        return true;
    }

    //! Represents objects whose class id is not recognized
    public static final class Unknown1610 extends BTUiSelectAssemblyContext
    {
        /**
         * Copies this object.
         */
        @Override
        public Unknown1610 clone()
        {
            try(final BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                // Overridden so the copy keeps its type and still reports isUnknownClass.
                final GBTUiSelectAssemblyContext.Unknown1610 newMessage = new GBTUiSelectAssemblyContext.Unknown1610();
                newMessage.copyData(this);
                return newMessage;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage message)
        {
            // Two distinct unknown-class messages never compare equal, even with identical fields.
            return this == message;
        }

        // Marks this object as being of a class unknown to this version
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

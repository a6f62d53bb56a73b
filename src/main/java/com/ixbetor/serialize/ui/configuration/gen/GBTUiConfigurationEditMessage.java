package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds no fields of its own. Its setters only narrow the return type, and its stream part is an
 * empty class block.
 */
public abstract class GBTUiConfigurationEditMessage extends BTUiClientEditElementMessage
{

    
    /**
     * Field to export names map, adds the names for the fields of this class to the 
     * fields from the super classes.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * Overridden only to narrow the return type so that setter calls can be chained.
     */
    @Override
    public BTUiConfigurationEditMessage setEditDescription(String val)
    {
        super.setEditDescription(val);
        return (BTUiConfigurationEditMessage)this;
    }

    @Override
    public BTUiConfigurationEditMessage setElementId(String val)
    {
        super.setElementId(val);
        return (BTUiConfigurationEditMessage)this;
    }

    @Override
    public BTUiConfigurationEditMessage setMessageId(String val)
    {
        super.setMessageId(val);
        return (BTUiConfigurationEditMessage)this;
    }
    
    static {
        // Copies only inherited names, since this class adds no fields. Java initialises the
        // superclass first, so the parent map is already set.
        Map<String, String> t = new HashMap<String, String>();
        t.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(t);
    }

    /** Returns a deep clone of this object. */
    @Override
    public abstract BTUiConfigurationEditMessage clone();
    
    /** Reads the fields of this message out of the BTInputStream. */
    @Override
    public void readData(BTInputStream __is) throws IOException
    {
        // Consumes this class's own empty block before any ancestor blocks are read.
        readDataNonpolymorphic(__is, this);
        if (__is.supportsFlexibleBaseClasses())
        {
            // will be set to true if the corresponding message exists
            // in the input stream
            boolean seenBTUiClientEditElementMessage = false;
            boolean seenBTUiElementMessage = false;
            // while there are messages left to read
            while(true)
            {
                // get the class id for the next message in the stream
                int classId = __is.enterClass();
                // if there are no messages left to read, stop reading
                if(classId == 0)
                {
                    break;
                }
                else
                {
                    switch(classId)
                    {
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(__is, this);
                        seenBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(__is, this);
                        seenBTUiElementMessage = true;
                        break;
                    default:
                        // Skips a block with an unknown class id.
                        __is.exitClass();
                    }
                }
            }
            // if we did not see a BTUiClientEditElementMessage in the stream, initialize it here
            if(!seenBTUiClientEditElementMessage)
            {
                // Ancestors whose blocks are missing still get their default field values.
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            // if we did not see a BTUiElementMessage in the stream, initialize it here
            if(!seenBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
            return;
        }
        else
        {
            // Fixed order without flexible base classes. It must match the order the blocks were
            // written in.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(__is, this);
            GBTUiElementMessage.readDataNonpolymorphic(__is, this);
        }
    }

    /** Read code for every field in BTUiConfigurationEditMessage.  This function is intended 
        to be called from subclasses. */
    static protected void readDataNonpolymorphic(BTInputStream __is, GBTUiConfigurationEditMessage instance) throws IOException
    {
        // There are no fields to read, so the class block is only closed.
        __is.exitClass();
        
    }

    /** Initialize this message without reading any data from the BTInputStream. */
    static protected void initNonpolymorphic(GBTUiConfigurationEditMessage instance)
    {
    }


    /** Writes the fields of this message into the BTOutputStream.  */
    @Override
    public void writeData(BTOutputStream __os) throws IOException
    {
        writeDataNonpolymorphic(__os, this, false);
    }

    /** Write code for every field in BTUiConfigurationEditMessage.  This function is
        intended to be called from subclasses. */
    static protected void writeDataNonpolymorphic(BTOutputStream __os, GBTUiConfigurationEditMessage instance, boolean isSuperclass) throws IOException
    {
        // When not written as a superclass, close the current class tag first.
        if (!isSuperclass) {
            __os.exitClass();
        }
        // Passing true marks this call as writing an ancestor's part of the message.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(__os, instance, true);
        // If we are not writing out a superclass, write out the end of our class tag.
        if (!isSuperclass) {
            __os.exitClass();
        }
        
    }

    /** Compares all of the fields of two BTUiConfigurationEditMessage objects. */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        // With no fields of its own, equality rests wholly on the ancestors.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }

        return true;
    }
}

package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiSMTableSubscriptionCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable message that subscribes to or unsubscribes from a table.
 */
public abstract class GBTUiSMTableSubscriptionCall extends BTUiElementMessage
{
    // Constants for the names of fields
    public static final String UNSUBSCRIBE = "unsubscribe";

    // Map from name to export names for fields
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // Constants for the indices for fields within this class
    public static final int FIELD_INDEX_UNSUBSCRIBE = 9383936;

    /**
     * FIELD_INDEX_UNSUBSCRIBE is the class id 2291 times 4096 plus field number 0: 2291 * 4096 =
     * 9383936. Inherited names from BTUiElementMessage are added first.
     */
    static
    {
        // Contruct the static maps for fields for this class given the inherited 
        // ones in the superclass
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("unsubscribe", "unsubscribe");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    

    // Fields
    private boolean unsubscribe_ = false;

    public boolean getUnsubscribe()
    {
        return unsubscribe_;
    }
    
    /**
     * A primitive needs no null check. False is the default and is never written outside export
     * mode.
     */
    public BTUiSMTableSubscriptionCall setUnsubscribe(final boolean unsubscribeNew)
    {
        unsubscribe_ = unsubscribeNew;
        return (BTUiSMTableSubscriptionCall)this;
    }

	/**
	 * These overrides only narrow the return type so calls can be chained. The cast fails for any
	 * subclass that is not a BTUiSMTableSubscriptionCall.
	 */
	@Override
    public BTUiSMTableSubscriptionCall setElementId(final String value)
    {
        super.setElementId(value);
        return (BTUiSMTableSubscriptionCall)this;
    }

    @Override
    public BTUiSMTableSubscriptionCall setMessageId(final String value)
    {
        super.setMessageId(value);
        return (BTUiSMTableSubscriptionCall)this;
    }

    @Override
    public BTUiSMTableSubscriptionCall clone()
    {
        try (final BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            final BTUiSMTableSubscriptionCall newMessage = new BTUiSMTableSubscriptionCall();
            newMessage.copyData(this);
            return newMessage;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage message)
    {
        // Superclass fields are copied first, then the one field declared here.
        super.copyData(message);
        final GBTUiSMTableSubscriptionCall typedMessage = (GBTUiSMTableSubscriptionCall)message;
        unsubscribe_ = typedMessage.unsubscribe_;
    }

    @Override
    public void readData(final BTInputStream is) throws IOException
    {
        // This class's field comes first in the stream, followed by the base-class sections.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            // loop to find the derived most class, which is closest to the 
            // abstract superclass
            int classId;
            boolean readUiElementMessage = false;
            // In flexible mode base sections are matched by id, so their position does not matter.
            // Id 12 is GBTUiElementMessage, and any other id is skipped.
            while ((classId = is.enterClass()) != 0)
            {
                switch (classId)
                {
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
            if (!readUiElementMessage)
            {
                // No section 12 appeared, so the element-message fields are reset to defaults
                // instead of keeping earlier values.
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base section must follow directly in the order
            // the writer emitted it.
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
        
    }

    protected static void readDataNonpolymorphic(final BTInputStream is, final GBTUiSMTableSubscriptionCall message) throws IOException
    {
        final byte type0 = (byte) 0;
        // Tag 0 must equal the writer's tag for this field.
        if (is.enterField(UNSUBSCRIBE, 0, type0))
        {
            message.unsubscribe_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            // Absent means the writer left out false.
            message.unsubscribe_ = false;
        }
        is.exitClass(); //end class
    }

    protected static void initNonpolymorphic(final GBTUiSMTableSubscriptionCall message)
    {
        message.unsubscribe_ = false;
    }

    @Override
    public void writeData(final BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream os, final GBTUiSMTableSubscriptionCall message, final boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
            os.enterClass(2291);
        final byte type0 = (byte) 0;
        // Outside export mode only true is written.
        if (message.unsubscribe_ || os.isExportMode())
        {
            os.enterField(UNSUBSCRIBE, 0, type0);
            os.writeBoolean(message.unsubscribe_);
            os.exitField();
        }
        
        // This section closes before the base class writes its own section. The root exit follows
        // both.
        os.exitClass();//end class
        GBTUiElementMessage.writeDataNonpolymorphic(os, message, true);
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

        final GBTUiSMTableSubscriptionCall other = (GBTUiSMTableSubscriptionCall)message;

        if (unsubscribe_ != other.unsubscribe_)
            return false;
        return true;
    }

}

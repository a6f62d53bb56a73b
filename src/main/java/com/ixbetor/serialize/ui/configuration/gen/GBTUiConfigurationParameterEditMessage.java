package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationParameterEditMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds an ordered list of configuration parameters, each written and read polymorphically.
 */
public abstract class GBTUiConfigurationParameterEditMessage extends BTUiConfigurationEditMessage
{

    /**
     * The list is never null: the setter rejects null and every read or init path sets a list.
     * deepEquals still allows null elements inside it.
     */
    private List<BTMConfigurationParameter> parameters_ = new ArrayList<BTMConfigurationParameter>();

    /**
     * Field to export names map, adds the names for the fields of this class to the 
     * fields from the super classes.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * 6561792 equals 1602 * 4096 + 0, the class tag written below plus this field's number 0.
     */
    public static final int FIELD_INDEX_PARAMETERS = 6561792;
    public static final String PARAMETERS = "parameters";
    
    /**
     * Returns the held list itself, so changes made through it alter this message.
     */
    public List<BTMConfigurationParameter> getParameters()
    {
        return parameters_;
    }
    
    /**
     * Stores the given list as it is, without a copy.
     */
    public BTUiConfigurationParameterEditMessage setParameters(List<BTMConfigurationParameter> val)
    {
        if (val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        checkNotNull(val, "BTUiConfigurationParameterEditMessage.parameters", "setter");
        
        parameters_ = val;
        
        return (BTUiConfigurationParameterEditMessage)this;
    }
    
    @Override
    public BTUiConfigurationParameterEditMessage setEditDescription(String val)
    {
        super.setEditDescription(val);
        return (BTUiConfigurationParameterEditMessage)this;
    }

    @Override
    public BTUiConfigurationParameterEditMessage setElementId(String val)
    {
        super.setElementId(val);
        return (BTUiConfigurationParameterEditMessage)this;
    }

    @Override
    public BTUiConfigurationParameterEditMessage setMessageId(String val)
    {
        super.setMessageId(val);
        return (BTUiConfigurationParameterEditMessage)this;
    }
    
    static {
        Map<String, String> t = new HashMap<String, String>();
        t.putAll(BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        t.put(PARAMETERS, PARAMETERS);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(t);
    }

    /** Returns a deep clone of this object. */
    @Override
    public BTUiConfigurationParameterEditMessage clone() {
        // Try-with-resources closes the construction mode even when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiConfigurationParameterEditMessage clone = new BTUiConfigurationParameterEditMessage();
            clone.copyData(this);
            return clone;
        } 
    }  
    
    /** Copies the data from the given message into this one. */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTUiConfigurationParameterEditMessage other = (GBTUiConfigurationParameterEditMessage)otherMessage;
        
        parameters_ = cloneList(other.parameters_);
    }
    
    /**
     * Reports itself as an unknown class and compares equal only to itself.
     */
    public static final class Unknown1602 extends BTUiConfigurationParameterEditMessage {

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /** Returns a deep clone of this object. */
        @Override
        public Unknown1602 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1602 clone = new Unknown1602();
                clone.copyData(this);
                return clone;
            } 
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
    
    /** Reads the fields of this message out of the BTInputStream. */
    @Override
    public void readData(BTInputStream __is) throws IOException
    {
        // This class's own fields come first, and the ancestor blocks follow.
        readDataNonpolymorphic(__is, this);
        // With flexible base classes, ancestor blocks are matched by class id. They may be missing
        // or in any order, and unknown ids are skipped.
        if (__is.supportsFlexibleBaseClasses())
        {
            // will be set to true if the corresponding message exists
            // in the input stream
            boolean seenBTUiConfigurationEditMessage = false;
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
                    case 1360:
                        GBTUiConfigurationEditMessage.readDataNonpolymorphic(__is, this);
                        seenBTUiConfigurationEditMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(__is, this);
                        seenBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(__is, this);
                        seenBTUiElementMessage = true;
                        break;
                    default:
                        __is.exitClass();
                    }
                }
            }
            // if we did not see a BTUiConfigurationEditMessage in the stream, initialize it here
            if(!seenBTUiConfigurationEditMessage)
            {
                GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            }
            // if we did not see a BTUiClientEditElementMessage in the stream, initialize it here
            if(!seenBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            // if we did not see a BTUiElementMessage in the stream, initialize it here
            if(!seenBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
            // Returning here keeps the fixed-order reads below from running a second time.
            return;
        }
        else
        {
            // Without flexible base classes the blocks must appear in exactly this order.
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(__is, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(__is, this);
            GBTUiElementMessage.readDataNonpolymorphic(__is, this);
        }
    }

    /** Read code for every field in BTUiConfigurationParameterEditMessage.  This function is intended 
        to be called from subclasses. */
    static protected void readDataNonpolymorphic(BTInputStream __is, GBTUiConfigurationParameterEditMessage instance) throws IOException
    {
        // Read in parameters field.
        if (__is.enterField("parameters",0, (byte)9))
        {
            // The length comes from the stream and is used to size the list up front.
            int parametersLen = __is.enterArray();
            List<BTMConfigurationParameter> newList = new ArrayList<BTMConfigurationParameter>(parametersLen);
            for (int i = 0; i < parametersLen; ++i){
                __is.enterObject();
            
                // Paired with writePolymorphic in the writer. Each element sits inside its own
                // object entry.
                BTMConfigurationParameter entry = __is.readPolymorphic(BTMConfigurationParameter.class, true);
                
                __is.exitObject();
                newList.add(entry);
            }
            // Assigned only after every element is read, so a failed read leaves the previous list
            // in place.
            instance.parameters_ = newList;
            __is.exitArray();
            __is.exitField();
        } else {
            // Set the default value for a field when that field is not set.
            instance.parameters_ = new ArrayList<BTMConfigurationParameter>();
        }
        
        checkNotNull(instance.parameters_, "BTUiConfigurationParameterEditMessage.parameters", "readData");
        
        
        __is.exitClass();
        
    }

    /** Initialize this message without reading any data from the BTInputStream. */
    static protected void initNonpolymorphic(GBTUiConfigurationParameterEditMessage instance)
    {
        // Initialize field data to default values.
        instance.parameters_ = new ArrayList<BTMConfigurationParameter>();
        
    }


    /** Writes the fields of this message into the BTOutputStream.  */
    @Override
    public void writeData(BTOutputStream __os) throws IOException
    {
        writeDataNonpolymorphic(__os, this, false);
    }

    /** Write code for every field in BTUiConfigurationParameterEditMessage.  This function is
        intended to be called from subclasses. */
    static protected void writeDataNonpolymorphic(BTOutputStream __os, GBTUiConfigurationParameterEditMessage instance, boolean isSuperclass) throws IOException
    {
        // If we are writing out a superclass, acquire our classtag.
        if (isSuperclass) {
            // When written as part of a subclass, this class opens its own block with tag 1602.
            __os.enterClass(1602);
        }
        
        checkNotNull(instance.parameters_, "BTUiConfigurationParameterEditMessage.parameters", "writeData");
        
        // Outside export mode, an empty list is left out, and the reader then restores an empty
        // list.
        if ((instance.parameters_ != null && !instance.parameters_.isEmpty()) || __os.isExportMode()) {
            __os.enterField("parameters", 0, (byte)9);
            __os.enterArray(instance.parameters_.size());
            // Elements are written by index, so their order is kept. deepEquals compares position
            // by position, so order matters.
            for (int c = 0; c < instance.parameters_.size(); ++c){
                __os.enterObject(true);
                
                __os.writePolymorphic(instance.parameters_.get(c));
                
                __os.exitObject();
            }
            __os.exitArray();
            __os.exitField();
        }
        
        
        // Closes this class's block before the ancestors write theirs after it.
        __os.exitClass();
        GBTUiConfigurationEditMessage.writeDataNonpolymorphic(__os, instance, true);
        // If we are not writing out a superclass, write out the end of our class tag.
        if (!isSuperclass) {
            __os.exitClass();
        }
        
    }

    /** Compares all of the fields of two BTUiConfigurationParameterEditMessage objects. */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTUiConfigurationParameterEditMessage other = (GBTUiConfigurationParameterEditMessage)otherMessage;

        // Sizes are compared first, so the element loop cannot run past either list.
        final int parametersLen = other.parameters_.size();
        if (this.parameters_.size() != parametersLen)
        {
            return false;
        }
        for (int i = 0; i < parametersLen; ++i)
        {
            Object thisElement = this.parameters_.get(i);
            Object otherElement = other.parameters_.get(i);

            // A null element is equal only to a null in the same position.
            if (thisElement == null)
            {
                if (otherElement != null)
                {
                    return false;
                }
            }
            else
            {
                if(!((BTSerializableMessage)thisElement).deepEquals((BTSerializableMessage)otherElement))
                {
                    return false;
                }
            }
        }

        return true;
    }

	/** Verify that no null objects exist in any collections in this message or
     * sub-messages. */
	@Override
	public void verifyNoNullsInCollections() throws BTNullInCollectionException {
		// handle inherited fields
		super.verifyNoNullsInCollections();
		// check the directly serialized lists for nulls
		verifyNoNullsInCollection(this.getParameters(), "parameters");
		// checking sub-messages in collections
		for(Object obj : this.getParameters())
		{
			((BTSerializableMessage) obj).verifyNoNullsInCollections();
		}
	}
}

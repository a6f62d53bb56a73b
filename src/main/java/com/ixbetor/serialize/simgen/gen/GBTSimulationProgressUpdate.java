package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTSimulationProgressUpdate;
import com.ixbetor.serialize.simgen.BTStreamableFgsMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds percentComplete to a BTStreamableFgsMessage. No range is enforced: negative values, values
 * over 100 and NaN are all stored as given.
 */
public abstract class GBTSimulationProgressUpdate extends com.ixbetor.serialize.simgen.BTStreamableFgsMessage
{
    /**
     * Constants for field names
     */ 
    public static final String PERCENTCOMPLETE 	= "percentComplete";
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    
    
    /**
     * Equals 4095 * 4096 plus field number 0, i.e. 16773120.
     */
    public static final int FIELD_INDEX_PERCENTCOMPLETE = 16773120;
    
    private double percentComplete_;

    /**
     * Default constructor, which will give all fields default values
     */
    public GBTSimulationProgressUpdate()
    {
    	super();
    	percentComplete_ = 0.;
    }

    /**
     * This function returns the percentComplete.
     *
     * @return the percentComplete.
     */
    public double getPercentComplete ()
    {
        return percentComplete_;
    }

    /**
     * This function sets the percentComplete.
     *
     * @param  percentComplete - value to set.
     * @return the updated object.
     */
    public BTSimulationProgressUpdate setPercentComplete(double percentComplete)
    {
        percentComplete_ = percentComplete;
        return (BTSimulationProgressUpdate) this;
    }

    /**
     * Sets the sessionId.
     */
    @Override
    public BTSimulationProgressUpdate setSessionId(String sessionId)
    {
        // Overridden only to narrow the return type so calls can keep chaining.
        super.setSessionId(sessionId);
        return (BTSimulationProgressUpdate) this;
    }

    /**
     * Sets the definitionUniqueId.
     */
    @Override
    public BTSimulationProgressUpdate setDefinitionUniqueId(String definitionUniqueId)
    {
        super.setDefinitionUniqueId(definitionUniqueId);
        return (BTSimulationProgressUpdate) this;
    }

    /**
     * Creates a deep copy of this object.
     *
     * @return a copy of this object.
     */
    @Override
    public BTSimulationProgressUpdate clone()
    {
        try (BTConstructionMode block = BTConstructionMode.setSerializing())
        {
            BTSimulationProgressUpdate copy = new BTSimulationProgressUpdate();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * Copies the data from the passed in instance to this
     * @param other - The object to copy from.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        GBTSimulationProgressUpdate copy = (GBTSimulationProgressUpdate) other;
        // Base-class fields are copied first, then this class's field.
        super.copyData(other);
        percentComplete_ = copy.percentComplete_;
    }

    /**
     * Read data from a data input stream.
     */
    public void readData(BTInputStream in) throws IOException
    {
        // Own fields come first. With flexible base classes, section 2021 carries the base fields,
        // other sections are skipped, and 0 ends the loop. If section 2021 never appears, the base
        // fields are reset to defaults instead of keeping stale values.
        GBTSimulationProgressUpdate.readDataNonpolymorphic( in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean streamableFgsMessageClassFound = false;
            while (true)
            {
                switch (in.enterClass())
                {
                    case 0:
                        if (!streamableFgsMessageClassFound)
                        {
                            GBTStreamableFgsMessage.initNonpolymorphic(this);    
                        }
                        return;
                    case 2021:
                        GBTStreamableFgsMessage.readDataNonpolymorphic(in, this);
                        streamableFgsMessageClassFound = true;
                        break;
                    default:
                        in.exitClass();
                }
            }
        }
        
        // Without flexible base classes, the base fields follow directly in fixed order, matching
        // the write order below.
        GBTStreamableFgsMessage.readDataNonpolymorphic(in, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSimulationProgressUpdate instance) throws IOException
    {
    			if (in.enterField("percentComplete", 0, (byte) 5))
    			{
    					instance.percentComplete_ = in.readDouble();
    				in.exitField();
    			}
    			else
    			{
    				instance.percentComplete_ = 0.;
    			}
    	in.exitClass();
    }

    protected static void initNonpolymorphic( GBTSimulationProgressUpdate instance)
    {
        instance.percentComplete_ = 0.;
    }

    /**
     * Write data to a data output stream.
     */
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTSimulationProgressUpdate.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSimulationProgressUpdate instance, boolean isDerivedClass) throws IOException
    {
        if (isDerivedClass)
            out.enterClass(4095);        
        
    	// Boxing makes this a Double.equals check, which compares bit patterns. So 0.0 is omitted,
    	// while -0.0 is written because it does not equal 0.0.
    	if (((Object) 0.).equals(instance.percentComplete_) == false || out.isExportMode())
        {
    			out.enterField("percentComplete", 0, (byte) 5);
    					out.writeDouble(instance.percentComplete_);
    				out.exitField();         
        }
    	out.exitClass();
        
        // The base fields are written after this class's section and opened as a derived class,
        // which is the order readData expects.
        GBTStreamableFgsMessage.writeDataNonpolymorphic( out, instance, true);
        
        if (!isDerivedClass)
        {
            out.exitClass();
        }
    }

    /**
     * This function checks if 2 instances are deeply equal. 
     * The comparison is based on the value of fields and not the instance itself.
     * 
     * @param   other - The instance to compare with the current instance.
     * @return 	true if instances are deeply equal, false otherwise.
     */
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        
        GBTSimulationProgressUpdate otherObject = (GBTSimulationProgressUpdate) other;
        
    	    // A primitive == comparison, so an instance holding NaN is not deepEqual even to its
    	    // own copy, while -0.0 and 0.0 compare equal.
    	    if (!(percentComplete_ == (otherObject.percentComplete_)))
    	        return false;
    
        return true;
    }

	/**
	 * Instance marked as an unknown class, tied to class id 4095 as used in enterClass. It is
	 * deepEqual only to itself, never to another instance with the same data.
	 */
	public static final class Unknown4095 extends BTSimulationProgressUpdate {
		@Override
		public final boolean isUnknownClass() { return true;} 
		
		public GBTSimulationProgressUpdate.Unknown4095 clone() 
		{
			try (BTConstructionMode block = BTConstructionMode.setSerializing())
			{
				Unknown4095 copy = new Unknown4095();
				copy.copyData(this);
				return copy;
			}
		}

		public boolean deepEquals(BTSerializableMessage other) 
		{
			// An unknown message is only equal to itself.
			return this == other;
		}
	}
    /**
     * Static block for initialization of the FIELD_NAMES_TO_EXPORT_FIELD_NAMES map.
     */
    static
    {
    	// Starts from the base message's export names and adds percentComplete mapped to itself,
    	// then is frozen read-only.
    	Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
    	fieldNamesToExportFieldNames.putAll(BTStreamableFgsMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    	fieldNamesToExportFieldNames.put ("percentComplete","percentComplete");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }    
    
}

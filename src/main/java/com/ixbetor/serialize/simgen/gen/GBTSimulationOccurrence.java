/*
 * Holds one simulation occurrence as a serializable message with seven fields: an occurrence, a
 * full element id, a part id, a transform matrix, a fixed flag, a name and a part material. Each
 * setter returns the object as a BTSimulationOccurrence so calls can be chained. The write and
 * read methods handle the fields in the same fixed order, with the same names, field numbers 0 to
 * 6 and type codes. A field left at its default is not written unless the stream is in export
 * mode, and the reader puts that default back for any field it does not find. clone, copyData,
 * deepEquals and the null check in collections each handle the four object fields with the same
 * null-aware pattern.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.document.BTFullElementId;
import com.ixbetor.serialize.graphics.BTPartMaterial;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.simgen.BTSimulationOccurrence;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base for the field logic; clone builds the concrete BTSimulationOccurrence, and
 * Unknown655 below is a second concrete subclass.
 */
public abstract class GBTSimulationOccurrence extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Constants for field names
     */ 
    public static final String OCCURRENCE 	= "occurrence";
    public static final String FULLELEMENTID 	= "fullElementId";
    public static final String PARTID 	= "partId";
    public static final String TRANSFORM 	= "transform";
    public static final String ISFIXED 	= "isFixed";
    public static final String NAME 	= "name";
    public static final String MATERIAL 	= "material";
    
    /**
     * Filled once by the static block at the end of the class and wrapped so it cannot be changed
     * afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    
    
    /**
     * The seven indices rise by one in the same order as the stream field numbers; for example
     * FIELD_INDEX_PARTID minus FIELD_INDEX_OCCURRENCE is 2, which is the number partId uses in
     * enterField.
     */
    public static final int FIELD_INDEX_OCCURRENCE = 2682880;
    public static final int FIELD_INDEX_FULLELEMENTID = 2682881;
    public static final int FIELD_INDEX_PARTID = 2682882;
    public static final int FIELD_INDEX_TRANSFORM = 2682883;
    public static final int FIELD_INDEX_ISFIXED = 2682884;
    public static final int FIELD_INDEX_NAME = 2682885;
    public static final int FIELD_INDEX_MATERIAL = 2682886;
    
    private BTOccurrence occurrence_;
    private BTFullElementId fullElementId_;
    /**
     * The constructor, the setters and initNonpolymorphic keep partId_ and name_ non-null, and
     * deepEquals calls equals on them with no null check.
     */
    private String partId_;
    private BTBSMatrix transform_;
    private boolean isFixed_;
    private String name_;
    private BTPartMaterial material_;

    /**
     * Default constructor, which will give all fields default values
     */
    public GBTSimulationOccurrence()
    {
    	super();
    	// These defaults are the values the writer skips and the reader restores, so a default
    	// object is written as an empty class section.
    	occurrence_ = null;
    	fullElementId_ = null;
    	partId_ = "";
    	transform_ = null;
    	isFixed_ = false;
    	name_ = "";
    	material_ = null;
    }

    /**
     * This function returns the occurrance.
     *
     * @return the occurrance.
     */
    public BTOccurrence getOccurrence ()
    {
        return occurrence_;
    }

    /**
     * This function sets the occurrance.
     *
     * @param  occurrence - value to set.
     * @return the updated object.
     */
    public BTSimulationOccurrence setOccurrence(BTOccurrence occurrence)
    {
        occurrence_ = occurrence;
        // Returns this same instance, not a copy, so a chain such as setName(n).setIsFixed(true)
        // changes one object.
        return (BTSimulationOccurrence) this;
    }

    /**
     * This function returns the fullElementId.
     *
     * @return the fullElementId.
     */
    public BTFullElementId getFullElementId ()
    {
        return fullElementId_;
    }

    /**
     * This function sets the fullElementId.
     *
     * @param  fullElementId - value to set.
     * @return the updated object.
     */
    public BTSimulationOccurrence setFullElementId(BTFullElementId fullElementId)
    {
        fullElementId_ = fullElementId;
        return (BTSimulationOccurrence) this;
    }

    /**
     * This function returns the partId.
     *
     * @return the partId.
     */
    public String getPartId ()
    {
        return partId_;
    }

    /**
     * This function sets the partId.
     *
     * @param  partId - value to set.
     * @return the updated object.
     */
    public BTSimulationOccurrence setPartId(String partId)
    {
        // A null part id is refused with a NullPointerException; the empty string is allowed and
        // is the default.
        if (partId != null)
            partId_ = partId;
        else
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        return (BTSimulationOccurrence) this;
    }

    /**
     * This function returns the transform.
     *
     * @return the transform.
     */
    public BTBSMatrix getTransform ()
    {
        return transform_;
    }

    /**
     * This function sets the transform.
     *
     * @param  transform - value to set.
     * @return the updated object.
     */
    public BTSimulationOccurrence setTransform(BTBSMatrix transform)
    {
        transform_ = transform;
        return (BTSimulationOccurrence) this;
    }

    /**
     * This function returns the isFixed flag. Default is false.
     *
     * @return the isFixed.
     */
    public boolean getIsFixed ()
    {
        return isFixed_;
    }

    /**
     * This function sets the isFixed flag. Default is false.
     *
     * @param  isFixed - value to set.
     * @return the updated object.
     */
    public BTSimulationOccurrence setIsFixed(boolean isFixed)
    {
        isFixed_ = isFixed;
        return (BTSimulationOccurrence) this;
    }

    /**
     * This function returns the name.
     *
     * @return the name.
     */
    public String getName ()
    {
        return name_;
    }

    /**
     * This function sets the name.
     *
     * @param  name - value to set.
     * @return the updated object.
     */
    public BTSimulationOccurrence setName(String name)
    {
        // Same rule as setPartId: null throws and the stored name is left unchanged.
        if (name != null)
            name_ = name;
        else
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        return (BTSimulationOccurrence) this;
    }

    /**
     * This function returns the material.
     *
     * @return the material.
     */
    public BTPartMaterial getMaterial ()
    {
        return material_;
    }

    /**
     * This function sets the material.
     *
     * @param  material - value to set.
     * @return the updated object.
     */
    public BTSimulationOccurrence setMaterial(BTPartMaterial material)
    {
        material_ = material;
        return (BTSimulationOccurrence) this;
    }

    /**
     * Creates a deep copy of this object.
     *
     * @return a copy of this object.
     */
    @Override
    public BTSimulationOccurrence clone()
    {
        // The construction mode is switched on only while the copy is built, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode block = BTConstructionMode.setSerializing())
        {
            BTSimulationOccurrence copy = new BTSimulationOccurrence();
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
        // Throws ClassCastException if other is not a GBTSimulationOccurrence. Each non-null
        // object field is cloned, so the copy shares no mutable objects with the source, while
        // strings and the boolean are assigned directly.
        GBTSimulationOccurrence copy = (GBTSimulationOccurrence) other;
        if ( copy.occurrence_ != null) 
        {
    		occurrence_ = copy.occurrence_.clone();
    	}
    	else 
    	{
    		occurrence_ = null;
    	}
        if ( copy.fullElementId_ != null) 
        {
    		fullElementId_ = copy.fullElementId_.clone();
    	}
    	else 
    	{
    		fullElementId_ = null;
    	}
        partId_ = copy.partId_;
        if ( copy.transform_ != null) 
        {
    		transform_ = copy.transform_.clone();
    	}
    	else 
    	{
    		transform_ = null;
    	}
        isFixed_ = copy.isFixed_;
        name_ = copy.name_;
        if ( copy.material_ != null) 
        {
    		material_ = copy.material_.clone();
    	}
    	else 
    	{
    		material_ = null;
    	}
    }

    /**
     * Read data from a data input stream.
     */
    public void readData(BTInputStream in) throws IOException
    {
        // First reads this class's own fields. On a stream with flexible base classes, it then
        // loops on enterClass: 0 ends the read, and any other class section is exited unread, so
        // extra sections in the data are skipped.
        GBTSimulationOccurrence.readDataNonpolymorphic( in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            while (true)
            {
                switch (in.enterClass())
                {
                    case 0:
                        return;
                    default:
                        in.exitClass();
                }
            }
        }
    }

    /**
     * Each enterField call names the field, its number and its type code. The code is 11 for the
     * object fields, 7 for the strings and 0 for the boolean, and these must match the codes the
     * writer uses. When enterField returns false the field is set to its constructor default, so
     * an omitted field reads back the same as one that was written with its default value.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTSimulationOccurrence instance) throws IOException
    {
    			if (in.enterField("occurrence", 0, (byte) 11))
    			{
    				// Object fields are wrapped in enterObject and exitObject, matching the
    				// enterObject(true) and exitObject pair in the writer.
    				in.enterObject();
    					instance.occurrence_ = (BTOccurrence) in.readPolymorphic((BTOccurrence.class), true);
    				in.exitObject();
    				in.exitField();
    			}
    			else
    			{
    				instance.occurrence_ = null;
    			}
    			if (in.enterField("fullElementId", 1, (byte) 11))
    			{
    				in.enterObject();
    					instance.fullElementId_ = (BTFullElementId) in.readPolymorphic((BTFullElementId.class), true);
    				in.exitObject();
    				in.exitField();
    			}
    			else
    			{
    				instance.fullElementId_ = null;
    			}
    			if (in.enterField("partId", 2, (byte) 7))
    			{
    					instance.partId_ = in.readString();
    				in.exitField();
    			}
    			else
    			{
    				instance.partId_ = "";
    			}
    			if (in.enterField("transform", 3, (byte) 11))
    			{
    				in.enterObject();
    					instance.transform_ = (BTBSMatrix) in.readPolymorphic((BTBSMatrix.class), true);
    				in.exitObject();
    				in.exitField();
    			}
    			else
    			{
    				instance.transform_ = null;
    			}
    			if (in.enterField("isFixed", 4, (byte) 0))
    			{
    					instance.isFixed_ = in.readBoolean();
    				in.exitField();
    			}
    			else
    			{
    				instance.isFixed_ = false;
    			}
    			if (in.enterField("name", 5, (byte) 7))
    			{
    					instance.name_ = in.readString();
    				in.exitField();
    			}
    			else
    			{
    				instance.name_ = "";
    			}
    			if (in.enterField("material", 6, (byte) 11))
    			{
    				in.enterObject();
    					instance.material_ = (BTPartMaterial) in.readPolymorphic((BTPartMaterial.class), true);
    				in.exitObject();
    				in.exitField();
    			}
    			else
    			{
    				instance.material_ = null;
    			}
    	// Closes this class's section after the last field; without it the caller's next
    	// enterClass would still be inside this section.
    	in.exitClass();
    }

    /**
     * Sets every field to the same defaults the constructor and the reader use.
     */
    protected static void initNonpolymorphic( GBTSimulationOccurrence instance)
    {
        instance.occurrence_ = null;
        instance.fullElementId_ = null;
        instance.partId_ = "";
        instance.transform_ = null;
        instance.isFixed_ = false;
        instance.name_ = "";
        instance.material_ = null;
    }

    /**
     * Write data to a data output stream.
     */
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTSimulationOccurrence.writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When isDerivedClass is true, the fields go inside a section for class id 655, the same
     * number as Unknown655. writeData passes false, so no section is opened here, yet exitClass is
     * still called twice: once after the fields and once at the end.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSimulationOccurrence instance, boolean isDerivedClass) throws IOException
    {
        if (isDerivedClass)
            out.enterClass(655);        
        
    		    // Outside export mode a null object field is left out, and the reader turns a
    		    // missing field back into null. In export mode the field is written even when it
    		    // is null.
    		    if(instance.occurrence_ != null || out.isExportMode()) {
    			out.enterField("occurrence", 0, (byte) 11);
    				out.enterObject(true);
    					out.writePolymorphic(instance.occurrence_);
    				out.exitObject();
    				out.exitField();
    		}
    		    if(instance.fullElementId_ != null || out.isExportMode()) {
    			out.enterField("fullElementId", 1, (byte) 11);
    				out.enterObject(true);
    					out.writePolymorphic(instance.fullElementId_);
    				out.exitObject();
    				out.exitField();
    		}
        // partId is left out only when it is the empty string, unless the stream is in export
        // mode; for example "" is skipped and read back as "".
        if (!(("").equals(instance.partId_)) || out.isExportMode())
        {
    			out.enterField("partId", 2, (byte) 7);
    					out.writeString(instance.partId_);
    				out.exitField();         
        }
    		    if(instance.transform_ != null || out.isExportMode()) {
    			out.enterField("transform", 3, (byte) 11);
    				out.enterObject(true);
    					out.writePolymorphic(instance.transform_);
    				out.exitObject();
    				out.exitField();
    		}
        // Only true is written outside export mode, because a missing isFixed field reads back as
        // false.
        if ((instance.isFixed_ != false) || out.isExportMode())
        {
    			out.enterField("isFixed", 4, (byte) 0);
    					out.writeBoolean(instance.isFixed_);
    				out.exitField();         
        }
        if (!(("").equals(instance.name_)) || out.isExportMode())
        {
    			out.enterField("name", 5, (byte) 7);
    					out.writeString(instance.name_);
    				out.exitField();         
        }
    		    if(instance.material_ != null || out.isExportMode()) {
    			out.enterField("material", 6, (byte) 11);
    				out.enterObject(true);
    					out.writePolymorphic(instance.material_);
    				out.exitObject();
    				out.exitField();
    		}
    	// Closes the fields; the conditional exitClass below then closes the outer class for a
    	// top-level write.
    	out.exitClass();
        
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
        // An identical reference is equal at once; otherwise the base check must pass before the
        // cast, so each field comparison runs only after super.deepEquals returns true.
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        
        GBTSimulationOccurrence otherObject = (GBTSimulationOccurrence) other;
        
        // Two null fields count as equal, a null field and a non-null field are unequal, and
        // otherwise the comparison is handed to the field's own deepEquals.
        if (occurrence_ == null)
        {
            if (otherObject.occurrence_ != null) return false;
        }
        else if (!occurrence_.deepEquals(otherObject.occurrence_))
        {
            return false;
        }
        
        if (fullElementId_ == null)
        {
            if (otherObject.fullElementId_ != null) return false;
        }
        else if (!fullElementId_.deepEquals(otherObject.fullElementId_))
        {
            return false;
        }
        
    	    // Plain equals is enough here because partId_ and name_ are kept non-null.
    	    if (!(partId_.equals(otherObject.partId_)))
    	        return false;
        
        if (transform_ == null)
        {
            if (otherObject.transform_ != null) return false;
        }
        else if (!transform_.deepEquals(otherObject.transform_))
        {
            return false;
        }
        
    	    if (!(isFixed_ == (otherObject.isFixed_)))
    	        return false;
        
    	    if (!(name_.equals(otherObject.name_)))
    	        return false;
        
        if (material_ == null)
        {
            if (otherObject.material_ != null) return false;
        }
        else if (!material_.deepEquals(otherObject.material_))
        {
            return false;
        }
    
        return true;
    }
    
    /**
     * Verify that no collections have null elements.
     * @throws BTNullInCollectionException 
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Checks only the four object fields, and skips any that are null; the strings and the
        // boolean hold no collections.
        super.verifyNoNullsInCollections();
        
    	if(getOccurrence () != null) {    	
    		getOccurrence ().verifyNoNullsInCollections();
    	}
    	if(getFullElementId () != null) {    	
    		getFullElementId ().verifyNoNullsInCollections();
    	}
    	if(getTransform () != null) {    	
    		getTransform ().verifyNoNullsInCollections();
    	}
    	if(getMaterial () != null) {    	
    		getMaterial ().verifyNoNullsInCollections();
    	}
    }  

	/**
	 * Concrete type flagged as an unknown class. Its clone keeps the Unknown655 type, and its
	 * deepEquals compares identity only, so two instances with identical fields are still unequal.
	 */
	public static final class Unknown655 extends BTSimulationOccurrence {
		@Override
		public final boolean isUnknownClass() { return true;} 
		
		public GBTSimulationOccurrence.Unknown655 clone() 
		{
			try (BTConstructionMode block = BTConstructionMode.setSerializing())
			{
				Unknown655 copy = new Unknown655();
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
    	// Starts with the base class's entries and then adds each field under its own name; a key
    	// that is already present would be replaced by the later put.
    	Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
    	fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    	fieldNamesToExportFieldNames.put ("occurrence","occurrence");
    	fieldNamesToExportFieldNames.put ("fullElementId","fullElementId");
    	fieldNamesToExportFieldNames.put ("partId","partId");
    	fieldNamesToExportFieldNames.put ("transform","transform");
    	fieldNamesToExportFieldNames.put ("isFixed","isFixed");
    	fieldNamesToExportFieldNames.put ("name","name");
    	fieldNamesToExportFieldNames.put ("material","material");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }    
    
}

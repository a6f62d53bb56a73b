/*
 * Holds one string id on top of the inherited sketch response fields, plus a second string id and
 * a double radius, and moves all of them between objects and the serialize streams. The setters
 * keep the strings non-null and return the concrete BTUiSketchFilletToolResponse so calls can
 * chain. clone builds that subclass under serializing construction mode and fills it through
 * copyData. readData reads this class's section first and then the ancestor sections, while
 * writeData writes its own section before handing off to GBTUiSketchResponse. Fields at their
 * default are left out of the stream unless in export mode, and the reader restores those same
 * defaults when a field is absent.
 */
package com.ixbetor.serialize.ui.sketch.gen;

/**
 * Abstract: clone and every setter create or cast to BTUiSketchFilletToolResponse, so concrete
 * instances are expected to be that subclass.
 */
public abstract class GBTUiSketchFilletToolResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse 
{

    public static final String CREATEDENTITYID = "createdEntityId";
    /**
     * These index constants are public only; the stream calls below pass the positional indexes 0,
     * 1 and 2 instead.
     */
    public static final int FIELD_INDEX_CREATEDENTITYID = 2433024;
    public static final String CREATEDDIMENSIONID = "createdDimensionId";
    public static final int FIELD_INDEX_CREATEDDIMENSIONID = 2433025;
    public static final String RADIUS = "radius";
    public static final int FIELD_INDEX_RADIUS = 2433026;

    /**
     * Field names mapped to the names used when exporting
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * Runs once at class load: it starts from the parent map so inherited names carry over, adds
     * this class's three fields under unchanged names, then wraps the map so callers cannot modify
     * it.
     */
    static
    {
    	java.util.Map<String, String> mutableFieldNamesMap = new java.util.HashMap<String, String>();

    	mutableFieldNamesMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    	mutableFieldNamesMap.put("createdEntityId", "createdEntityId");
    	mutableFieldNamesMap.put("createdDimensionId", "createdDimensionId");
    	mutableFieldNamesMap.put("radius", "radius");
    	FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
    		java.util.Collections.unmodifiableMap(mutableFieldNamesMap);
    }

    /**
     * Never null, because the setter rejects null and the reader falls back to the empty string;
     * deepEquals calls equals on it and relies on that.
     */
    private String createdEntityId_ = "";
    public String getCreatedEntityId()
    {
        return createdEntityId_;
    }

    /**
     * Throws NullPointerException rather than storing null. The cast in the return assumes this
     * object is a BTUiSketchFilletToolResponse, which lets chained calls keep the concrete type.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse setCreatedEntityId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        createdEntityId_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse)this;
    }
                                                                                                        
    private String createdDimensionId_ = "";
    public String getCreatedDimensionId()
    {
        return createdDimensionId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse setCreatedDimensionId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        createdDimensionId_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse)this;
    }
                                                                                                        
    /**
     * Defaults to 0, the value writeData treats as omissible.
     */
    private double radius_ = 0;
    public double getRadius()
    {
        return radius_;
    }

    /**
     * Accepts any double, including negative values and NaN, with no check.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse setRadius(double value)
    {
        radius_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse)this;
    }
                                                                                                        
    /**
     * Inherited setters are overridden only to narrow the return type for chaining; the value
     * handling stays in the superclass.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus value)
    {
        super.setSketchError( value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse setEditDescription(java.lang.String value)
    {
        super.setEditDescription( value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse setElementId(java.lang.String value)
    {
        super.setElementId( value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse setMessageId(java.lang.String value)
    {
        super.setMessageId( value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse)this;
    }

    /**
     * The copy is constructed while the serializing construction mode is open; try-with-resources
     * closes that mode on return and also if copyData throws.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse newObj = new com.ixbetor.serialize.ui.sketch.BTUiSketchFilletToolResponse();

    		newObj.copyData(this);
    		return newObj;
        }
    }

    /**
     * Copies ancestor fields first through super, then this class's three. The cast throws
     * ClassCastException if bsm is not a GBTUiSketchFilletToolResponse, and sharing the string
     * references is enough since strings are immutable.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage bsm)
    {
   		super.copyData(bsm);

    	GBTUiSketchFilletToolResponse fromObj = (GBTUiSketchFilletToolResponse)bsm;

    	createdEntityId_ = fromObj.createdEntityId_;
    	createdDimensionId_ = fromObj.createdDimensionId_;
    	radius_ = fromObj.radius_;
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream msgInput) throws java.io.IOException
    {
        readDataNonpolymorphic(msgInput, this);
        if (msgInput.supportsFlexibleBaseClasses())
        {
            // Flags record which ancestor sections appeared so the missing ones can be reset after
            // the loop.
            boolean uiSketchResponseVisited = false;
            boolean uiSketchMessageVisited = false;
            boolean uiClientEditElementMessageVisited = false;
            boolean uiElementMessageVisited = false;

            while (true)
            {
                // enterClass yields the id of the next class section, or 0 when none remain, so
                // sections may arrive in any order.
                int mode = msgInput.enterClass();
                if (mode == 0)
                {
                    break;
                }
                switch (mode)
                {
               		case 612:
                    {
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(msgInput, this);
                        uiSketchResponseVisited = true;
                        break;
                    }                    
               		case 603:
                    {
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(msgInput, this);
                        uiSketchMessageVisited = true;
                        break;
                    }                    
               		case 297:
                    {
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(msgInput, this);
                        uiClientEditElementMessageVisited = true;
                        break;
                    }                    
               		case 12:
                    {
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(msgInput, this);
                        uiElementMessageVisited = true;
                        break;
                    }                    
                    // Sections with an id not listed here are passed over by closing them unread.
                    default:
                    {
                        msgInput.exitClass();
                        break;                    
                    } 
                }
            }
            // Resetting unseen ancestors to defaults means a reused object keeps no values from an
            // earlier read when a section is absent.
            if (!uiSketchResponseVisited)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.initNonpolymorphic(this);
            }
            if (!uiSketchMessageVisited)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!uiClientEditElementMessageVisited)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!uiElementMessageVisited)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the four ancestor sections are read strictly in this
            // order, which has to match the order they were written in.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(msgInput, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(msgInput, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(msgInput, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(msgInput, this);
        }
    }

    /**
     * Each enterField reports whether the named field is present; absent fields get the same
     * defaults writeData omits, so a stream without radius leaves radius_ at 0. The trailing
     * exitClass closes this class's section before readData moves on to the ancestors.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream msgInput, GBTUiSketchFilletToolResponse instance)throws java.io.IOException
    {
        if (msgInput.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchFilletToolResponse.CREATEDENTITYID, 0, (byte) 7))
        {                                                           
            instance.createdEntityId_ = msgInput.readString();            
            msgInput.exitField();                                               
        }                                                                       
        else
        {
            instance.createdEntityId_ = "";                                                     
        }                                                                       
                                                                                
        if (msgInput.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchFilletToolResponse.CREATEDDIMENSIONID, 1, (byte) 7))
        {                                                           
            instance.createdDimensionId_ = msgInput.readString();            
            msgInput.exitField();                                               
        }                                                                       
        else
        {
            instance.createdDimensionId_ = "";                                                     
        }                                                                       
                                                                                
        if (msgInput.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchFilletToolResponse.RADIUS, 2, (byte) 5))
        {                                                           
            instance.radius_ = msgInput.readDouble();            
            msgInput.exitField();                                               
        }                                                                       
        else
        {
            instance.radius_ = 0;                                                     
        }                                                                       
                                                                                
        msgInput.exitClass();
    }

    /**
     * Resets only this class's fields to their declared defaults, leaving ancestor fields
     * untouched.
     */
    protected static void initNonpolymorphic(GBTUiSketchFilletToolResponse instance)
    {
	    instance.createdEntityId_ = "";
        instance.createdDimensionId_ = "";
        instance.radius_ = 0;
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream msgOutput) throws java.io.IOException
    {
        writeDataNonpolymorphic(msgOutput, this, false);
    }

    /**
     * With writingSuperClassFields true the call comes from a subclass and opens this class's
     * section with id 594; the top-level call from writeData opens none here but closes one extra
     * section at the end.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream msgOutput, GBTUiSketchFilletToolResponse instance, boolean writingSuperClassFields)throws java.io.IOException
    {
        if (writingSuperClassFields)
        {
            msgOutput.enterClass(594);
        }
        // A field equal to its default is skipped to keep the stream short, except in export mode
        // where every field is written.
        if ( !("".equals(instance.createdEntityId_)) || msgOutput.isExportMode() )
        {
            msgOutput.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchFilletToolResponse.CREATEDENTITYID, 0, (byte) 7);
                  msgOutput.writeString(instance.createdEntityId_);
            msgOutput.exitField();
        }
        if ( !("".equals(instance.createdDimensionId_)) || msgOutput.isExportMode() )
        {
            msgOutput.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchFilletToolResponse.CREATEDDIMENSIONID, 1, (byte) 7);
                  msgOutput.writeString(instance.createdDimensionId_);
            msgOutput.exitField();
        }
        // Double.equals compares bit patterns after boxing, so a radius of 0.0 is skipped but -0.0
        // is written, and a NaN radius is written as well.
        if ( !(Double.valueOf(0).equals(instance.radius_)) || msgOutput.isExportMode() )
        {
            msgOutput.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchFilletToolResponse.RADIUS, 2, (byte) 5);
                  msgOutput.writeDouble(instance.radius_);
            msgOutput.exitField();
        }

        // Closes this class's section before the ancestor chain writes its fields with
        // writingSuperClassFields set to true.
        msgOutput.exitClass();

        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.writeDataNonpolymorphic(msgOutput, instance, true);
        if ( !writingSuperClassFields )
        {
            msgOutput.exitClass();
        }
    }

    /**
     * Compare the fields of a message against another message (including all fields
     * of the superclass message fields)
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage right)
    {
		if (this == right)
		{
			return true;
		}
		// Ancestor fields are compared first; the cast below throws ClassCastException if right is
		// not a GBTUiSketchFilletToolResponse.
		if (!super.deepEquals(right))
		{
			return false;
		}
		GBTUiSketchFilletToolResponse obj = (GBTUiSketchFilletToolResponse)right;
		if (!(createdEntityId_.equals(obj.createdEntityId_)))
		{
			return false;
		}
		if (!(createdDimensionId_.equals(obj.createdDimensionId_)))
		{
			return false;
		}
		// Primitive == makes a NaN radius unequal even to itself, while 0.0 and -0.0 compare equal
		// here although writeData treats them differently.
		if (!(radius_ == obj.radius_))
		{
			return false;
		}
		return true;
    }

}

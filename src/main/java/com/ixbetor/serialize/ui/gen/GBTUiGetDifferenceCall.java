/*
 * Holds the four serialized fields of a UI request that pairs a base and a target microversion id,
 * each with its own list of configuration parameters, and moves them to and from BTInputStream and
 * BTOutputStream. readData reads this class's fields first through readDataNonpolymorphic. Then,
 * on streams with flexible base classes, it walks the remaining class sections and hands section
 * 12 to the element-message reader, resetting the inherited fields to defaults if that section
 * never appears. writeData writes this class's fields and then the base-class fields. copyData,
 * deepEquals and verifyNoNullsInCollections each handle inherited fields through super before the
 * four fields here.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiGetDifferenceCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Generated base class for BTUiGetDifferenceCall containing message fields
 */
public abstract class GBTUiGetDifferenceCall extends com.ixbetor.serialize.category.BTUiElementMessage
{
	/**
	 * 	Field information
	 */
	public static final String BASECONFIGURATION = "baseConfiguration";
	
	public static final String BASEMICROVERSIONID = "baseMicroversionId";
	
	/**
	 * The upper part, 484, is the class id passed to enterClass(484) in writeDataNonpolymorphic,
	 * and the low 12 bits are the fid passed to enterField, so BASECONFIGURATION with fid 2 gives
	 * 1982464 + 2 = 1982466.
	 */
	public static final int FIELD_INDEX_BASECONFIGURATION = 1982466;// (484 << 12) | 2
	
	public static final int FIELD_INDEX_BASEMICROVERSIONID = 1982464;// (484 << 12) | 0
	
	public static final int FIELD_INDEX_TARGETCONFIGURATION = 1982467;// (484 << 12) | 3
	
	public static final int FIELD_INDEX_TARGETMICROVERSIONID = 1982465;// (484 << 12) | 1
	
	public static final String TARGETCONFIGURATION = "targetConfiguration";
	
	public static final String TARGETMICROVERSIONID = "targetMicroversionId";
	
	public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
	
	static {
        // Starts from the inherited name-to-export-name entries and adds the four field names
        // here, each mapped to itself; because putAll runs first, a same-named entry here would
        // replace the inherited one, and the finished map is read-only.
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    tempMap.put(TARGETMICROVERSIONID, TARGETMICROVERSIONID);
    tempMap.put(BASEMICROVERSIONID, BASEMICROVERSIONID);
    tempMap.put(TARGETCONFIGURATION, TARGETCONFIGURATION);
    tempMap.put(BASECONFIGURATION, BASECONFIGURATION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.<String, String>unmodifiableMap(tempMap);
    }
   
	/**
	 * 	Serialized members
	 */
	
    // Base microversion id
    private com.ixbetor.serialize.document.BTMicroversionId baseMicroversionId_ = null;
    // Target microversion id
    private com.ixbetor.serialize.document.BTMicroversionId targetMicroversionId_ = null;
    // List of configuration parameters for the base microversion
    private java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> baseConfiguration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
    // List of configuration parameters for the target microversion.
    private java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> targetConfiguration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
	
	/**
	 * 	Getters/ setters for serialized fields
	 */
	///////////////// Begin Exported Methods //////////////////
	
	// Base microversion id
    public com.ixbetor.serialize.document.BTMicroversionId getBaseMicroversionId()
    {
        return baseMicroversionId_;
    }

    /**
     * Returns this cast to the concrete subclass so calls can be chained; null is accepted and
     * means the field is left out on write unless the stream is in export mode.
     */
    public BTUiGetDifferenceCall setBaseMicroversionId(com.ixbetor.serialize.document.BTMicroversionId v)
    {
    	baseMicroversionId_ = v;
        return (BTUiGetDifferenceCall)this;
    }

    // Target microversion id
    public com.ixbetor.serialize.document.BTMicroversionId getTargetMicroversionId()
    {
        return targetMicroversionId_;
    }

    public BTUiGetDifferenceCall setTargetMicroversionId(com.ixbetor.serialize.document.BTMicroversionId v)
    {
    	targetMicroversionId_ = v;
        return (BTUiGetDifferenceCall)this;
    }

    // List of configuration parameters for the base microversion
    public java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> getBaseConfiguration()
    {
        return baseConfiguration_;
    }

    /**
     * Unlike the id setters, this rejects null so that writeData, deepEquals and
     * verifyNoNullsInCollections can call size() and iterate without null checks; the list is
     * stored as given, not copied, so later changes by the caller show through.
     */
    public BTUiGetDifferenceCall setBaseConfiguration(java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> v)
    {
        if (null == v)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    	baseConfiguration_ = v;
        return (BTUiGetDifferenceCall)this;
    }

    // List of configuration parameters for the target microversion.
    public java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> getTargetConfiguration()
    {
        return targetConfiguration_;
    }

    /**
     * Same null rule as setBaseConfiguration, for the target list.
     */
    public BTUiGetDifferenceCall setTargetConfiguration(java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> v)
    {
        if (null == v)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    	targetConfiguration_ = v;
        return (BTUiGetDifferenceCall)this;
    }

	///////////////// Begin BSE Exported Methods //////////////////
	
    @Override
    public BTUiGetDifferenceCall setElementId(java.lang.String v)
    {
        // Stores through the superclass and only narrows the return type so chained calls keep the
        // concrete type.
        super.setElementId(v);
        return (BTUiGetDifferenceCall)this;
    }

    @Override
    public BTUiGetDifferenceCall setMessageId(java.lang.String v)
    {
        super.setMessageId(v);
        return (BTUiGetDifferenceCall)this;
    }

	///////////////// End Exported Methods //////////////////
    
	///////////////// Begin Base class Methods //////////////////

    /**
     * 	Clone this object
     */
    @Override
    public BTUiGetDifferenceCall clone()
    {
    	BTUiGetDifferenceCall out = null;
        // The object is built and filled inside the serializing mode, which try-with-resources
        // closes even if copyData throws; copyData then gives the new object copies of every
        // field.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            out = new BTUiGetDifferenceCall();
            out.copyData(this);
        }
        return out;
    }

    /**
     *	Perform a member wise copy of the fields from original into this.
     */
    @Override
    public void copyData(BTSerializableMessage msg)
    {
    	// Inherited fields are copied first, and the cast assumes msg is a GBTUiGetDifferenceCall.
    	// The ids are cloned and the lists go through cloneList, so the copy holds no id objects
    	// shared with the original.
    	super.copyData(msg);
    	GBTUiGetDifferenceCall original = (GBTUiGetDifferenceCall)msg;
    	if (null != original.baseMicroversionId_)
    		baseMicroversionId_ = original.baseMicroversionId_.clone();
    	else
    		baseMicroversionId_ = null;
    	if (null != original.targetMicroversionId_)
    		targetMicroversionId_ = original.targetMicroversionId_.clone();
    	else
    		targetMicroversionId_ = null;
    	baseConfiguration_ = cloneList(original.baseConfiguration_);
    	targetConfiguration_ = cloneList(original.targetConfiguration_);
    }
    
	/**
	 * 	Read this object from the input stream.
	 */
	@Override
    public void readData(BTInputStream in) throws IOException
    {
    	// This class's fields come first in the stream, ahead of any base-class section.
    	readDataNonpolymorphic(in, this);
		// Each remaining class section is entered in turn until enterClass returns 0; section 12
		// is read as element-message data, and any other id is exited unread, which skips it.
		if (in.supportsFlexibleBaseClasses()) {
			boolean foundBase = false;
			int subClass = 0;
			while (0 != (subClass=in.enterClass())) {
				switch (subClass) {
					case 12:
						foundBase = true;
						com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
						break;
					default:
						in.exitClass();
						break;
				}
			}
			// If no section 12 was seen, the inherited fields are reset to defaults so no values
			// are left over from before the read.
			if (!foundBase) {
				com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
			}
		}
		else
		{
			// Without flexible base classes the base data is read directly after this class's
			// fields, in fixed order.
			com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
		}
    }

	/**
	 * Each block looks up its field by name and fid; a missing field is not an error and resets
	 * the member to its default (null for an id, a new empty list for a configuration), so reading
	 * into a reused object leaves no old values. The method ends with exitClass, closing this
	 * class's section of the stream.
	 */
	protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetDifferenceCall out) throws IOException
    {
    	{
			boolean found = in.enterField(com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceCall.BASEMICROVERSIONID, 0, (byte) 11);
			if (found)
	    	{	    
				in.enterObject();
	            out.baseMicroversionId_ = in.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class, true);
	    
				in.exitObject();
    			in.exitField();
	    	} else {
	    		out.baseMicroversionId_ = null;
	    	}
    	}
    	{
			boolean found = in.enterField(com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceCall.TARGETMICROVERSIONID, 1, (byte) 11);
			if (found)
	    	{	    
				in.enterObject();
	            out.targetMicroversionId_ = in.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class, true);
	    
				in.exitObject();
    			in.exitField();
	    	} else {
	    		out.targetMicroversionId_ = null;
	    	}
    	}
        {
        	boolean found = in.enterField(com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceCall.BASECONFIGURATION, 2, (byte) 9);
        	if (found)
        	{
                // enterArray returns the element count, which both presizes the list and bounds
                // the loop; each element is read inside its own object scope, so a count of 3
                // yields three parameters kept in stream order.
                int size = in.enterArray();
                java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter> tempList = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>(size);
                for (int i = 0; i < size; i++) {
                    in.enterObject();
                    com.ixbetor.serialize.bsedit.BTMParameter tempObject = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameter.class, true);
                    in.exitObject();
                    tempList.add(tempObject);
            	}
                // Assigned only after every element has been read, so an IOException partway
                // through leaves the previous list in place.
                out.baseConfiguration_ = tempList;
                in.exitArray();
                in.exitField();
        	}
        	else
        	{
        		out.baseConfiguration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
        	}
        }
        {
        	boolean found = in.enterField(com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceCall.TARGETCONFIGURATION, 3, (byte) 9);
        	if (found)
        	{
                int size = in.enterArray();
                java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter> tempList = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>(size);
                for (int i = 0; i < size; i++) {
                    in.enterObject();
                    com.ixbetor.serialize.bsedit.BTMParameter tempObject = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameter.class, true);
                    in.exitObject();
                    tempList.add(tempObject);
            	}
                out.targetConfiguration_ = tempList;
                in.exitArray();
                in.exitField();
        	}
        	else
        	{
        		out.targetConfiguration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
        	}
        }
	    
		in.exitClass();
	   		
    }

    /**
     * Sets the same defaults that a read with none of these fields present would leave.
     */
    protected static void initNonpolymorphic(GBTUiGetDifferenceCall out) {
    	out.baseMicroversionId_ = null;
    	out.targetMicroversionId_ = null;
    	out.baseConfiguration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
    	out.targetConfiguration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
    }

    /**
     *	Writes data members of this class out to the output stream stream.
     */
	@Override
    public void writeData(BTOutputStream out) throws IOException
    {
		// inBase is false because this object is the outermost class being written.
		writeDataNonpolymorphic(out, this, false);
	}

	/**
	 * With inBase true, as when called for a superclass section, class id 484 is entered first.
	 * Fields are written in fid order 0 to 3; in normal mode a null id or an empty list is skipped
	 * entirely, and the reader turns that back into null or an empty list, while export mode
	 * writes every field even when null or empty.
	 */
	protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetDifferenceCall bo, boolean inBase)
		throws IOException
	{
		if (inBase) { 
			out.enterClass(484);
		}
		
    	if ((null != bo.baseMicroversionId_) || (out.isExportMode()))
		{
			out.enterField(com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceCall.BASEMICROVERSIONID, 0/* fid */, (byte) 11);
			out.enterObject(true);
	        out.writePolymorphic(bo.baseMicroversionId_);
	        out.exitObject();
	        out.exitField();
		}   	
    	if ((null != bo.targetMicroversionId_) || (out.isExportMode()))
		{
			out.enterField(com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceCall.TARGETMICROVERSIONID, 1/* fid */, (byte) 11);
			out.enterObject(true);
	        out.writePolymorphic(bo.targetMicroversionId_);
	        out.exitObject();
	        out.exitField();
		}
        if ((null != bo.baseConfiguration_  && !bo.baseConfiguration_.isEmpty()) || (out.isExportMode())) 
        { 
	        out.enterField(com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceCall.BASECONFIGURATION, 2/* fid */, (byte) 9);
	        out.enterArray(bo.baseConfiguration_.size());
	        for (int i = 0; i < bo.baseConfiguration_.size(); i++) { 
	            out.enterObject(true);
	            out.writePolymorphic(bo.baseConfiguration_.get(i));
	            out.exitObject();
	        }
	        out.exitArray();
	        out.exitField();
        }
        if ((null != bo.targetConfiguration_  && !bo.targetConfiguration_.isEmpty()) || (out.isExportMode())) 
        { 
	        out.enterField(com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceCall.TARGETCONFIGURATION, 3/* fid */, (byte) 9);
	        out.enterArray(bo.targetConfiguration_.size());
	        for (int i = 0; i < bo.targetConfiguration_.size(); i++) { 
	            out.enterObject(true);
	            out.writePolymorphic(bo.targetConfiguration_.get(i));
	            out.exitObject();
	        }
	        out.exitArray();
	        out.exitField();
        }
		// Closes this class's field section before the element-message fields are written as a
		// base-class section with inBase true.
		out.exitClass();
		
		com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, bo, true);
		// Only the outermost call, where inBase is false, issues this second exitClass.
		if (!inBase) { 
			out.exitClass();
		}
	}

	@Override
	public boolean deepEquals(BTSerializableMessage obj) {
		if(this == obj)
			return true;
		// The superclass comparison must pass first; the cast below then assumes obj is a
		// GBTUiGetDifferenceCall.
		if(!super.deepEquals(obj))
			return false;
		GBTUiGetDifferenceCall other = (GBTUiGetDifferenceCall) obj;

		// Two null ids count as equal; a null on only one side does not.
		if(baseMicroversionId_ == null)
		{
			if(other.baseMicroversionId_ != null)
				return false;
		}
		else if(!baseMicroversionId_.deepEquals(other.baseMicroversionId_))
			return false;

		if(targetMicroversionId_ == null)
		{
			if(other.targetMicroversionId_ != null)
				return false;
		}
		else if(!targetMicroversionId_.deepEquals(other.targetMicroversionId_))
			return false;

		{
			// Lists must match in length and element by element in order, with a null element
			// equal only to null, so [a, b] and [b, a] are not equal.
			int otherSize = other.baseConfiguration_.size();
			if(baseConfiguration_.size() != otherSize)
				return false;
			for(int i = 0; i < otherSize; ++i)
			{
				com.ixbetor.serialize.bsedit.BTMParameter lVal = baseConfiguration_.get(i);
				com.ixbetor.serialize.bsedit.BTMParameter rVal = other.baseConfiguration_.get(i);
				if(lVal == null)
				{
					if(rVal != null)
						return false;
				}
				else if(!lVal.deepEquals(rVal))
					return false;
			}
		}

		{
			int otherSize = other.targetConfiguration_.size();
			if(targetConfiguration_.size() != otherSize)
				return false;
			for(int i = 0; i < otherSize; ++i)
			{
				com.ixbetor.serialize.bsedit.BTMParameter lVal = targetConfiguration_.get(i);
				com.ixbetor.serialize.bsedit.BTMParameter rVal = other.targetConfiguration_.get(i);
				if(lVal == null)
				{
					if(rVal != null)
						return false;
				}
				else if(!lVal.deepEquals(rVal))
					return false;
			}
		}
		return true;
	}

	/**
     * 	Verifies that nested messages hold no nulls in their collections, and that the base and
     * 	target configuration lists hold no null elements
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
    	// Null ids are allowed and skipped, while each configuration list is checked as a
    	// collection and then each of its elements is checked in turn.
    	super.verifyNoNullsInCollections();
    	//validate polymorphic value for field of type MICROVERSION_ID
    	if (getBaseMicroversionId() != null) {
	    	getBaseMicroversionId().verifyNoNullsInCollections();
    	}
    	//validate polymorphic value for field of type MICROVERSION_ID
    	if (getTargetMicroversionId() != null) {
	    	getTargetMicroversionId().verifyNoNullsInCollections();
    	}
    	verifyNoNullsInCollection(getBaseConfiguration(), BASECONFIGURATION);
    	for (com.ixbetor.serialize.bsedit.BTMParameter element : getBaseConfiguration()) {
	    	element.verifyNoNullsInCollections();
    	}
    	verifyNoNullsInCollection(getTargetConfiguration(), TARGETCONFIGURATION);
    	for (com.ixbetor.serialize.bsedit.BTMParameter element : getTargetConfiguration()) {
	    	element.verifyNoNullsInCollections();
    	}
    }

    /**
     * Concrete subclass whose isUnknownClass returns true; clone fills it through copyData like
     * the outer clone, and deepEquals treats it as equal only to the same instance.
     */
    public static final class Unknown484 extends BTUiGetDifferenceCall 
    {

	    @Override
	    public Unknown484 clone()
	    {
	    	try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
		    	Unknown484 out = new Unknown484();
		        out.copyData(this);
		    	return out;
		    }
	    }
	
	    @Override
	    public final boolean isUnknownClass() {
	    	return true;
	    }
	    
	    @Override
		public boolean deepEquals(BTSerializableMessage obj)
	    {
	        return (this == obj);
	    }
    }
    
    	///////////////// End Base class Methods //////////////////
}

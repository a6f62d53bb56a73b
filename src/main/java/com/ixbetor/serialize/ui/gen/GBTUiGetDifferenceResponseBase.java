/*
 * Holds one serialized map from object ids to node-change enum values and converts it to and from
 * BTInputStream and BTOutputStream. readData reads the map through readDataNonpolymorphic; then,
 * on streams with flexible base classes, it enters and exits every remaining class section without
 * reading it, since no section id is handled. The map travels as an array of key/value objects,
 * and writeData emits each value as its ordinal, or as its name in export mode, with UNKNOWN
 * written as -1 or "UNKNOWN". copyData, clone and deepEquals work on the map as a whole.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiGetDifferenceResponseBase;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Generated base class for BTUiGetDifferenceResponseBase containing message fields
 */
public abstract class GBTUiGetDifferenceResponseBase extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
	/**
	 * 	Field information
	 */
	public static final String NODECHANGE = "nodeChange";
	
	/**
	 * The class id part matches enterClass(1106) in writeDataNonpolymorphic, and the low bits hold
	 * fid 0, the value passed to enterField for NODECHANGE.
	 */
	public static final int FIELD_INDEX_NODECHANGE = 4530176;// (1106 << 12) | 0
	
	public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
	
	static {
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    tempMap.put(NODECHANGE, NODECHANGE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.<String, String>unmodifiableMap(tempMap);
    }
   
	/**
	 * 	Serialized members
	 */
	
    private java.util.Map<com.ixbetor.serialize.util.BTObjectId, com.ixbetor.serialize.diff.gen.GBTNodeChange> nodeChange_ = new java.util.HashMap<com.ixbetor.serialize.util.BTObjectId, com.ixbetor.serialize.diff.gen.GBTNodeChange>();
	
	/**
	 * 	Getters/ setters for serialized fields
	 */
	///////////////// Begin Exported Methods //////////////////
	
    public java.util.Map<com.ixbetor.serialize.util.BTObjectId, com.ixbetor.serialize.diff.gen.GBTNodeChange> getNodeChange()
    {
        return nodeChange_;
    }

    /**
     * Rejects null so later size and iteration calls need no checks; the map is kept as given, not
     * copied, so later changes by the caller show through.
     */
    public BTUiGetDifferenceResponseBase setNodeChange(java.util.Map<com.ixbetor.serialize.util.BTObjectId, com.ixbetor.serialize.diff.gen.GBTNodeChange> v)
    {
        if (null == v)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    	nodeChange_ = v;
        return (BTUiGetDifferenceResponseBase)this;
    }

	///////////////// Begin BSE Exported Methods //////////////////
	
	///////////////// End Exported Methods //////////////////
    
	///////////////// Begin Base class Methods //////////////////

    /**
     * 	Clone this object
     */
    @Override
    public BTUiGetDifferenceResponseBase clone()
    {
    	BTUiGetDifferenceResponseBase out = null;
        try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            out = new BTUiGetDifferenceResponseBase();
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
    	GBTUiGetDifferenceResponseBase original = (GBTUiGetDifferenceResponseBase)msg;
    	// Builds a new HashMap over the original's entries, so adding or removing keys in the copy
    	// leaves the original untouched, though key objects are shared rather than cloned.
    	nodeChange_ = new java.util.HashMap<com.ixbetor.serialize.util.BTObjectId, com.ixbetor.serialize.diff.gen.GBTNodeChange>(original.nodeChange_);
    }

	/**
	 * 	Read this object from the input stream.
	 */
	@Override
    public void readData(BTInputStream in) throws IOException
    {
    	readDataNonpolymorphic(in, this);
		if (in.supportsFlexibleBaseClasses()) {
			int subClass = 0;
			// Every class section after this class's fields is entered and at once exited, so any
			// such section is skipped.
			while (0 != (subClass=in.enterClass())) {
				switch (subClass) {
					default:
						in.exitClass();
						break;
				}
			}
		}
    }

	protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetDifferenceResponseBase out) throws IOException
    {
        {
        	boolean found = in.enterField(com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceResponseBase.NODECHANGE, 0, (byte) 10);
        	if (found)
        	{
                // Each of the size entries is an object with fields named key and value, both
                // looked up with fid -1, and readEnum is passed UNKNOWN along with the constants.
                // A key that repeats in the stream collapses, with the later value replacing the
                // earlier one, so the map can end up smaller than size.
                int size = in.enterArray();
                java.util.Map<com.ixbetor.serialize.util.BTObjectId, com.ixbetor.serialize.diff.gen.GBTNodeChange> tempMap = new java.util.HashMap<com.ixbetor.serialize.util.BTObjectId, com.ixbetor.serialize.diff.gen.GBTNodeChange>();
                for(int i = 0; i < size; ++i)
                {
                    in.enterObject();
                
                    in.enterField("key", -1, (byte) -1);
                    com.ixbetor.serialize.util.BTObjectId key = in.readObjectId();
                    in.exitField();
                
                    in.enterField("value", -1, (byte) -1);
                    com.ixbetor.serialize.diff.gen.GBTNodeChange value = in.readEnum(com.ixbetor.serialize.diff.gen.GBTNodeChange.values(), com.ixbetor.serialize.diff.gen.GBTNodeChange.UNKNOWN, false);
                    in.exitField();
                
                    in.exitObject();
                    tempMap.put(key, value);
                }
                out.nodeChange_ = tempMap;
                in.exitArray();
                in.exitField();
        	}
        	else
        	{
        		// An absent field yields an empty map, matching the writer, which in normal mode
        		// skips an empty map.
        		out.nodeChange_ = new java.util.HashMap<com.ixbetor.serialize.util.BTObjectId, com.ixbetor.serialize.diff.gen.GBTNodeChange>();
        	}
        }
	    
		in.exitClass();
	   		
    }

    protected static void initNonpolymorphic(GBTUiGetDifferenceResponseBase out) {
    	out.nodeChange_ = new java.util.HashMap<com.ixbetor.serialize.util.BTObjectId, com.ixbetor.serialize.diff.gen.GBTNodeChange>();
    }

    /**
     *	Writes data members of this class out to the output stream stream.
     */
	@Override
    public void writeData(BTOutputStream out) throws IOException
    {
		writeDataNonpolymorphic(out, this, false);
	}

	protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetDifferenceResponseBase bo, boolean inBase)
		throws IOException
	{
		if (inBase) { 
			out.enterClass(1106);
		}
		
        // Entries follow the HashMap's iteration order, which is unspecified, so two equal maps
        // may be written with entries in different orders; the reader rebuilds a map and does not
        // depend on that order.
        if ((null != bo.nodeChange_  && !bo.nodeChange_.isEmpty()) || (out.isExportMode())) 
        { 
	        out.enterField(com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceResponseBase.NODECHANGE, 0/* fid */, (byte) 10);
	        out.enterArray(bo.nodeChange_.size());
	        for(java.util.Map.Entry<com.ixbetor.serialize.util.BTObjectId, com.ixbetor.serialize.diff.gen.GBTNodeChange> entry : bo.nodeChange_.entrySet())
	        {
	            out.enterObject(false);
	        
	            out.enterField("key", -1, (byte) -1);
	            out.writeObjectId(entry.getKey());
	            out.exitField();
	        
	            out.enterField("value", -1, (byte) -1);
	            if (!out.isExportMode()) {
	                // UNKNOWN is written as -1 instead of its ordinal, or as the string UNKNOWN in
	                // export mode; any other constant is written as its ordinal, for example 2 for
	                // the third constant, or as its name.
	                out.writeInt32((entry.getValue() == com.ixbetor.serialize.diff.gen.GBTNodeChange.UNKNOWN) ? -1 : entry.getValue().ordinal());
	            } else {
	                out.writeString((entry.getValue() == com.ixbetor.serialize.diff.gen.GBTNodeChange.UNKNOWN) ? "UNKNOWN" : entry.getValue().name());
	            }
		        out.exitField();
	        
	            out.exitObject();
	        }
	        out.exitArray();
	        out.exitField();
        }
		out.exitClass();
		
		if (!inBase) { 
			out.exitClass();
		}
	}

	@Override
	public boolean deepEquals(BTSerializableMessage obj) {
		if(this == obj)
			return true;
		if(!super.deepEquals(obj))
			return false;
		GBTUiGetDifferenceResponseBase other = (GBTUiGetDifferenceResponseBase) obj;

		// Map.equals compares entries with equals and ignores order; values are not compared
		// through deepEquals.
		if(!nodeChange_.equals(other.nodeChange_))
			return false;
		return true;
	}

    /**
     * Concrete subclass whose isUnknownClass returns true; clone fills it through copyData, and
     * deepEquals treats it as equal only to the same instance.
     */
    public static final class Unknown1106 extends BTUiGetDifferenceResponseBase 
    {

	    @Override
	    public Unknown1106 clone()
	    {
	    	try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
		    	Unknown1106 out = new Unknown1106();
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

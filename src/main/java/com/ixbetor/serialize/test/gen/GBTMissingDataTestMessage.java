/*
 * Holds seven fields of different kinds, from a boolean to a list of polymorphic BTBaseTestMessage
 * objects, and moves them to and from BTInputStream and BTOutputStream with no base-class section.
 * Each field is written only when it differs from its default, or always in export mode. The
 * reader gives every absent field its default, so values survive a round trip whether or not they
 * were written. The static reader, writer and init helper work on an explicit target and keep one
 * field order, with fixed positions 0 to 6 and type codes. The remaining members add setters,
 * clone and copyData, and deepEquals compares field by field down to each list element.
 */
package com.ixbetor.serialize.test.gen;

import com.ixbetor.serialize.test.BTMissingDataTestMessage;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTMissingDataTestMessage extends BTAbstractSerializableMessage
{
    /**
     * Public numeric keys for the seven fields; the stream identifies the same fields by positions
     * 0 to 6 instead.
     */
    public static final int FIELD_INDEX_BOOL1 = 1777664;
    public static final int FIELD_INDEX_BYTE1 = 1777665;
    public static final int FIELD_INDEX_INT1 = 1777666;
    public static final int FIELD_INDEX_FLOAT1 = 1777667;
    public static final int FIELD_INDEX_DOUBLE1 = 1777668;
    public static final int FIELD_INDEX_STRING1 = 1777669;
    public static final int FIELD_INDEX_LIST1 = 1777670;

    public static final String BOOL1 = "bool1";
    public static final String BYTE1 = "byte1";
    public static final String INT1 = "int1";
    public static final String FLOAT1 = "float1";
    public static final String DOUBLE1 = "double1";
    public static final String STRING1 = "string1";
    public static final String LIST1 = "list1";
    
    /**
     * Built once in the static block from the base map plus one self-mapped entry per field, then
     * made unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    private boolean bool1_ = false; 
    private byte byte1_ = 0;
    private int int1_ = 0;
    private float float1_ = 0;
    private double double1_ = 0.0;
    private String string1_ = ""; 
    private List<com.ixbetor.serialize.test.BTBaseTestMessage> list1_ = new ArrayList<com.ixbetor.serialize.test.BTBaseTestMessage>();
    
    static
    {
    	Map<String, String> allFields = new HashMap<String, String>();
    	// Base entries go in first, so any same-named entry added below replaces them; the order
    	// of the later puts has no effect in a HashMap.
    	allFields.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    	allFields.put(LIST1, LIST1);
    	allFields.put(FLOAT1, FLOAT1);
    	allFields.put(INT1, INT1);
    	allFields.put(BYTE1, BYTE1);
    	allFields.put(STRING1, STRING1);
    	allFields.put(DOUBLE1, DOUBLE1);
    	allFields.put(BOOL1, BOOL1);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(allFields);
    }

    public boolean getBool1()
    {
        return bool1_;
    }

    @SuppressWarnings("unchecked")
    public BTMissingDataTestMessage setBool1(boolean newBool1)
    {
        this.bool1_ = newBool1;
        return (BTMissingDataTestMessage) this;
    }

    public byte getByte1()
    {
        return byte1_;
    }

    @SuppressWarnings("unchecked")
    public BTMissingDataTestMessage setByte1(byte newByte1)
    {
        this.byte1_ = newByte1;
        return (BTMissingDataTestMessage) this;
    }

    public int getInt1()
    {
        return int1_;
    }

    @SuppressWarnings("unchecked")
    public BTMissingDataTestMessage setInt1(int newInt1)
    {
        this.int1_ = newInt1;
        return (BTMissingDataTestMessage) this;
    }

    public float getFloat1()
    {
        return float1_;
    }

    @SuppressWarnings("unchecked")
    public BTMissingDataTestMessage setFloat1(float newFloat1)
    {
        this.float1_ = newFloat1;
        return (BTMissingDataTestMessage) this;
    }

    public double getDouble1()
    {
        return double1_;
    }

    @SuppressWarnings("unchecked")
    public BTMissingDataTestMessage setDouble1(double newDouble1)
    {
        this.double1_ = newDouble1;
        return (BTMissingDataTestMessage) this;
    }
    
    public String getString1()
    {
        return string1_;
    }
    
    /**
     * Null is rejected with NullPointerException before any change, which keeps string1_ non-null;
     * deepEquals relies on that when it calls equals on it.
     */
    @SuppressWarnings("unchecked")
    public BTMissingDataTestMessage setString1(String newString1)
    {
        if (newString1 == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.string1_ = newString1;
        return (BTMissingDataTestMessage) this;
    }

    @SuppressWarnings("unchecked")
    public List<com.ixbetor.serialize.test.BTBaseTestMessage> getList1()
    {
        // Returns the live list, so changes made through it alter this message directly.
        return list1_;
    }
    @SuppressWarnings("unchecked")
    public BTMissingDataTestMessage setList1(List<com.ixbetor.serialize.test.BTBaseTestMessage> newList1)
    {
        if(newList1 == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        
        // The given list is stored as is, not copied, so later changes by the caller show up in
        // this message.
        list1_ = newList1; 
        return (BTMissingDataTestMessage) this;
    }
    
    @Override
    public BTMissingDataTestMessage clone()
    {
        BTMissingDataTestMessage result;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            result = new BTMissingDataTestMessage();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage objToCopy)
    {
        // The cast comes first, so an argument of another type throws ClassCastException before
        // any field changes; the list goes through cloneList, while the immutable string is shared
        // by reference.
        GBTMissingDataTestMessage ref = (GBTMissingDataTestMessage)objToCopy;
        this.bool1_ = ref.bool1_; 
        this.byte1_ = ref.byte1_;
        this.int1_ = ref.int1_;
        this.float1_ = ref.float1_;
        this.double1_ = ref.double1_;
        this.string1_ = ref.string1_;
        list1_ = cloneList(ref.list1_);
    }
    
    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        
        // No superclass is known here, so each keyed superclass section is closed unread until a 0
        // key ends the loop.
        if (inputStream.supportsFlexibleBaseClasses())
        {
        	@SuppressWarnings("unused") int superclassKey;
         	while ((superclassKey = inputStream.enterClass()) != 0)
            {
            	// new superclass unknown to this software version
      			inputStream.exitClass();
            }
        }        
    }
    
    protected static void readDataNonpolymorphic(BTInputStream inputStream, final GBTMissingDataTestMessage targetObj) throws IOException 
    {
    	// Each field uses the same name, position and type code as its write below, and an absent
    	// field takes its default. For example, a message written with only int1 = 7 reads back as
    	// false, 0, 7, 0, 0.0, an empty string and an empty list.
    	if (inputStream.enterField(BOOL1, 0, (byte) 0))
		{
    		targetObj.bool1_ = inputStream.readBoolean();
			inputStream.exitField();
		}
		else
		{
			targetObj.bool1_ = false;
		}
		
        if (inputStream.enterField(BYTE1, 1, (byte) 1))
		{
        	targetObj.byte1_ = inputStream.readByte();
			inputStream.exitField();
		}
		else
		{
			targetObj.byte1_ = 0;
		}
        
        if (inputStream.enterField(INT1, 2, (byte) 2))
		{
        	targetObj.int1_ = inputStream.readInt32();
			inputStream.exitField();
		}
		else
		{
			targetObj.int1_ = 0;
		}
        
        if (inputStream.enterField(FLOAT1, 3, (byte) 4))
		{
        	targetObj.float1_ = inputStream.readFloat();
			inputStream.exitField();
		}
		else
		{
			targetObj.float1_ = 0;
		}
        
        if (inputStream.enterField(DOUBLE1, 4, (byte) 5))
		{
        	targetObj.double1_ = inputStream.readDouble();
			inputStream.exitField();
		}
		else
		{
			targetObj.double1_ = 0.0;
		}
        
        if (inputStream.enterField(STRING1, 5, (byte) 7))
		{
            targetObj.string1_ = inputStream.readString();
			inputStream.exitField();
		}
		else
		{
			targetObj.string1_ = "";
		}
        
        if (inputStream.enterField(LIST1, 6, (byte) 9))
		{
    		// enterArray gives the element count, which presizes the list; each element is then
    		// read polymorphically as a BTBaseTestMessage inside its own object section.
    		final int numElements = inputStream.enterArray();
    		List<com.ixbetor.serialize.test.BTBaseTestMessage> newList = new ArrayList<com.ixbetor.serialize.test.BTBaseTestMessage>(numElements);
            for (int i = 0; i < numElements; ++i)
            {
                inputStream.enterObject();
                com.ixbetor.serialize.test.BTBaseTestMessage element = (com.ixbetor.serialize.test.BTBaseTestMessage)inputStream.readPolymorphic(com.ixbetor.serialize.test.BTBaseTestMessage.class, true);
                inputStream.exitObject();
                newList.add(element);
            }
            // The new list replaces list1_ only after every element has been read, so an exception
            // mid-array leaves the previous list in place.
            targetObj.list1_ = newList;
            inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			// A fresh empty list rather than a shared one, so later additions affect only this
			// message.
			targetObj.list1_ = new ArrayList<com.ixbetor.serialize.test.BTBaseTestMessage>();
		}
        
        inputStream.exitClass();
    }
    
    /**
     * Sets every field to the same defaults the reader assigns to absent fields.
     */
    protected static void initNonpolymorphic(final GBTMissingDataTestMessage targetObj)
    {
    	targetObj.bool1_ = false;
		targetObj.byte1_ = 0;
		targetObj.int1_ = 0;
		targetObj.float1_ = 0;
		targetObj.double1_ = 0.0;
		targetObj.string1_ = "";
		targetObj.list1_ = new ArrayList<com.ixbetor.serialize.test.BTBaseTestMessage>();
    }
    
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTMissingDataTestMessage objToWrite, boolean isSuperclass) throws IOException
    {
    	// Key 434 is written only when this class is serialized as the superclass part of another
    	// class; standalone, no key precedes the fields.
    	if (isSuperclass)
    	{
    		outputStream.enterClass(434);
    	}
    	
		// A false boolean is skipped outside export mode because the reader restores false when
		// the field is absent.
		if (objToWrite.bool1_ || outputStream.isExportMode())
		{
	        outputStream.enterField(BOOL1, 0, (byte) 0);
	        outputStream.writeBoolean(objToWrite.bool1_);
	        outputStream.exitField();
		}
		
		if (objToWrite.byte1_ != 0 || outputStream.isExportMode())
		{
	        outputStream.enterField(BYTE1, 1, (byte) 1);
	        outputStream.writeByte(objToWrite.byte1_);
	        outputStream.exitField();
		}
		
		if (objToWrite.int1_ != 0 || outputStream.isExportMode())
		{
	        outputStream.enterField(INT1, 2, (byte) 2);
	        outputStream.writeInt32(objToWrite.int1_);
	        outputStream.exitField();
		}
		
		// Float.equals compares bit patterns, so only a value with exactly the bits of
		// FLOAT_PLUS_ZERO is skipped; a value that is equal under == but has other bits, such as a
		// zero of the other sign, is still written.
		if (!FLOAT_PLUS_ZERO.equals(objToWrite.float1_) || outputStream.isExportMode())
		{
	        outputStream.enterField(FLOAT1, 3, (byte) 4);
	        outputStream.writeFloat(objToWrite.float1_);
	        outputStream.exitField();
		}
		
		if (!DOUBLE_PLUS_ZERO.equals(objToWrite.double1_) || outputStream.isExportMode())
		{
	        outputStream.enterField(DOUBLE1, 4, (byte) 5);
	        outputStream.writeDouble(objToWrite.double1_);
	        outputStream.exitField();
		}
		
		// The literal is the receiver, so this test itself never throws; an empty string is
		// skipped because the reader restores it.
		if (!"".equals(objToWrite.string1_) || outputStream.isExportMode())
		{
	        outputStream.enterField(STRING1, 5, (byte) 7);
	        outputStream.writeString(objToWrite.string1_);
	        outputStream.exitField();
		}
		
		// An empty list is skipped outside export mode. Elements go out in list order, each in its
		// own object section through writePolymorphic, matching readPolymorphic on the reading
		// side.
		if ((objToWrite.list1_ != null && !objToWrite.list1_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField(LIST1, 6, (byte) 9);
	        int numListElements = objToWrite.list1_.size();
	        outputStream.enterArray(objToWrite.list1_.size());
	        for (int i = 0; i < numListElements; ++i)
	        {
	            outputStream.enterObject(true);
	            com.ixbetor.serialize.test.BTBaseTestMessage objectToWrite = objToWrite.list1_.get(i);
	            outputStream.writePolymorphic(objectToWrite);
	            outputStream.exitObject();
	        }
	        outputStream.exitArray();
			outputStream.exitField();
		}
        
        // Closes this class's section; the second exitClass runs only for a standalone write, not
        // when this class is written as a superclass.
        outputStream.exitClass();
        

        if (!isSuperclass)
        	outputStream.exitClass();
    }

	
	@Override
    public boolean deepEquals(BTSerializableMessage otherObject)
    {
        if (this == otherObject)
            return true;
        
        // Base equality is checked before the cast, which throws ClassCastException for an object
        // of another type that passes it.
        if (!super.deepEquals(otherObject))
        {
            return false;
        }
         
         final GBTMissingDataTestMessage ref = (GBTMissingDataTestMessage)otherObject;  
         if (this.bool1_ != ref.bool1_) 
        { 
        	return false; 
         }
         
         if (this.byte1_ != ref.byte1_) 
        { 
        	return false; 
         }
         
         if (this.int1_ != ref.int1_) 
        { 
        	return false; 
         }
         
         // Primitive != treats two NaN values as unequal and -0.0 as equal to 0.0, unlike the
         // bitwise check the writer uses for the same fields.
         if (this.float1_ != ref.float1_) 
        { 
        	return false; 
         }
         
         if (this.double1_ != ref.double1_) 
        { 
        	return false; 
         }
         
         if (!this.string1_.equals(ref.string1_)) 
        { 
        	return false; 
         }

         // Compare list elements one by one
         final int listSize = ref.list1_.size();
         // Sizes must match before the element walk. Elements are then compared pairwise in order:
         // two nulls count as equal, and a null on this side matches only a null.
         if (this.list1_.size() != listSize)
        { 
        	return false; 
         }
         
         for (int i = 0; i < listSize; ++i)
         {
        	 final com.ixbetor.serialize.test.BTBaseTestMessage thisObjToWrite = this.list1_.get(i);
        	 final com.ixbetor.serialize.test.BTBaseTestMessage refObjToWrite = ref.list1_.get(i);
        	 if (thisObjToWrite == null)
        	 {
        		 if (refObjToWrite != null)
        		 {
        			 return false;
        		 }
        	 }
        	 else
        	 {
        		 if (!thisObjToWrite.deepEquals(refObjToWrite))
        		 {
        			 return false;
        		 }
        	 }
         }

         return true;
     }

    /**
     * Reports itself through isUnknownClass; deepEquals is true only for the same instance, and
     * clone returns another Unknown434 so the marker is kept on copies.
     */
    public static final class Unknown434 extends com.ixbetor.serialize.test.BTMissingDataTestMessage
    {
        @Override
        public Unknown434 clone()
        {
            Unknown434 result;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                result = new Unknown434();
                result.copyData(this);
            }
            return result;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage obj) 
        {
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
    }
}

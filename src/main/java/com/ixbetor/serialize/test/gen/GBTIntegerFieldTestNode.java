/*
 * Adds two int fields, level and revision, to a tree node, and gives the serialization layer what
 * it needs for them: fluent setters, copying and cloning, stream reading and writing, deep
 * comparison and access by numeric field index. Writing emits this class's fields first and then
 * the GBTTreeNode base section through that class's static writer. Reading follows the same order:
 * this class's fields first, then the base data, taken either from keyed superclass sections or
 * directly. The static read, write and init helpers take the target object explicitly and touch
 * only this class's fields. The setters, setNodeId and clone cast to or create
 * BTIntegerFieldTestNode, so instances are expected to be of that subclass.
 */
package com.ixbetor.serialize.test.gen;

import com.ixbetor.serialize.test.BTIntegerFieldTestNode;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTIntegerFieldTestNode extends BTTreeNode
{
    /**
     * Numeric keys for the two fields, used by getChildField, setChildField and
     * getChangeableChildFieldIndices; they are separate from the positions 0 and 1 that the stream
     * uses for the same fields.
     */
    public static final int FIELD_INDEX_LEVEL = 1773568;
    public static final int FIELD_INDEX_REVISION = 1773569;

    public static final String LEVEL = "level";
    public static final String REVISION = "revision";
    
    /**
     * Maps each field name to its export name; built once in the static block below and wrapped
     * unmodifiable, so calling put on it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    private int level_ = 0;
    private int revision_ = 0;
    
    static
    {
    	Map<String, String> allFields = new HashMap<String, String>();
        // The base entries are copied first, so on a name clash the two entries added below
        // replace them.
        allFields.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        allFields.put(LEVEL, LEVEL);
        allFields.put(REVISION, REVISION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(allFields);
    }

    protected GBTIntegerFieldTestNode()
    {
        super();
     }
     
     protected GBTIntegerFieldTestNode(BTObjectId newId)
     {
         super(newId);
    }

    public int getLevel()
    {
        return level_;
    }
    
    /**
     * Returns this cast to BTIntegerFieldTestNode for chaining; on an instance of any other
     * subclass the cast throws ClassCastException after the field has already been set.
     */
    @SuppressWarnings("unchecked")
    public BTIntegerFieldTestNode setLevel(int newLevel)
    {
        this.level_ = newLevel;
        return (BTIntegerFieldTestNode) this;
    }
    
    public int getRevision()
    {
        return revision_;
    }
    
    @SuppressWarnings("unchecked")
    public BTIntegerFieldTestNode setRevision(int newRevision)
    {
        this.revision_ = newRevision;
        return (BTIntegerFieldTestNode) this;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public BTIntegerFieldTestNode setNodeId(BTObjectId newId)
    {
        super.setNodeId(newId);
        return (BTIntegerFieldTestNode) this;
    }

    @Override
    public BTIntegerFieldTestNode clone()
    {
        BTIntegerFieldTestNode result;
        // The construction mode is held only while the copy is built, and try-with-resources
        // closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            result = new BTIntegerFieldTestNode();
            result.copyData(this);
        }
        return result;
    }
    
    @Override
    public void copyData(BTSerializableMessage objToCopy)
    {
        // Base data is copied first; the cast then throws ClassCastException if objToCopy is not a
        // GBTIntegerFieldTestNode, after the base part has already been copied.
        super.copyData(objToCopy);
        GBTIntegerFieldTestNode ref = ((GBTIntegerFieldTestNode)objToCopy);
        this.level_ = ref.level_;
        this.revision_ = ref.revision_;
    }
    
    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // This class's own fields come first on the stream, ahead of any base-class data.
        readDataNonpolymorphic(inputStream, this);
            
        if (inputStream.supportsFlexibleBaseClasses())
        {
        	boolean foundSuperclassOfType20 = false; // GBTTreeNode
         	int superclassKey;
         	// Each nonzero key opens one superclass section and a key of 0 ends the loop. Key 20
         	// is read as GBTTreeNode data; any other key is skipped by closing its section unread.
         	while ((superclassKey = inputStream.enterClass()) != 0)
            {
            	switch (superclassKey)
      			{
      				case 20: // superclass GBTTreeNode
	    				GBTTreeNode.readDataNonpolymorphic(inputStream, this);
	    				foundSuperclassOfType20 = true;
	    				break;
	    				
      				default:
      					// new superclass unknown to this software version
      					inputStream.exitClass();
      			}
            }
         	
            // If no GBTTreeNode section was present, its fields are reset to defaults instead of
            // keeping whatever this object held before.
            if (!foundSuperclassOfType20)
            	GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the base data follows directly in a fixed position
            // with no key.
            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream inputStream, final GBTIntegerFieldTestNode targetObj) throws IOException 
    {
    	// A missing field resets level_ to 0 rather than keeping an older value. This matches the
    	// writer, which omits zeros outside export mode: level 0 with revision 5 is written as
    	// revision only and reads back as 0 and 5.
    	if (inputStream.enterField(LEVEL, 0, (byte) 2))
		{
    		targetObj.level_ = inputStream.readInt32();
			inputStream.exitField();
		}
		else
		{
			targetObj.level_ = 0;
		}
		
        if (inputStream.enterField(REVISION, 1, (byte) 2))
		{
        	targetObj.revision_ = inputStream.readInt32();
			inputStream.exitField();
		}
		else
		{
			targetObj.revision_ = 0;
		}
        
        // Closes this class's section, so the stream is positioned at the superclass data that
        // follows.
        inputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(final GBTIntegerFieldTestNode targetObj)
    {
    	targetObj.level_ = 0;
		targetObj.revision_ = 0;
    }
    
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    /**
     * When isSuperclass is true, this class's section is opened here with key 433; otherwise no
     * key is written for it, and one extra exitClass follows the base data.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, final GBTIntegerFieldTestNode objToWrite, boolean isSuperclass) throws IOException
    {
    	if (isSuperclass)
    	{
    		outputStream.enterClass(433);
    	}

    	
		// Zero is omitted in normal mode because the reader restores 0 when the field is absent;
		// export mode writes every field.
		if (objToWrite.level_ != 0 || outputStream.isExportMode())
		{
	        outputStream.enterField(LEVEL, 0, (byte) 2);
	        outputStream.writeInt32(objToWrite.level_);
	        outputStream.exitField();
		}
		
		if (objToWrite.revision_ != 0 || outputStream.isExportMode())
		{
	        outputStream.enterField(REVISION, 1, (byte) 2);
	        outputStream.writeInt32(objToWrite.revision_);
	        outputStream.exitField();
		}
		
		outputStream.exitClass();
		
		// The base section is written only after this class's section is closed, which is the
		// order readData expects.
		GBTTreeNode.writeDataNonpolymorphic(outputStream, objToWrite, true);
		
		if (!isSuperclass)
		{
			outputStream.exitClass();
		}
    }

	
	@Override
    public boolean nonChildDeepEquals(BTTreeNode obj) 
	{
        if (!super.nonChildDeepEquals(obj))
        {
	    	return false;
        }
        
        GBTIntegerFieldTestNode ref = (GBTIntegerFieldTestNode)obj;
        if (this.level_ != ref.level_) 
        { 
        	return false; 
         }
        
        if (this.revision_ != ref.revision_) 
        { 
        	return false; 
         }
        
        return true;
    }
    
    // Child tree member access
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove indices; a new
        // list is built on each call.
        return Arrays.asList(new Integer[] 
         { 
             FIELD_INDEX_LEVEL, FIELD_INDEX_REVISION});
    }

    @Override
    public BTFieldValue getChildField(int index)
    {
    	// Each call wraps the current value in a new BTFieldValueInteger; an unknown index yields
    	// null.
    	switch (index)
        {
            case FIELD_INDEX_LEVEL:
                return new BTFieldValueInteger(getLevel());
             case FIELD_INDEX_REVISION:
                return new BTFieldValueInteger(getRevision());
            default:
                return null;
        }
    }
    
    @Override
    public boolean setChildField(int index, BTFieldValue value)
    {
         switch (index)
         {
			case FIELD_INDEX_LEVEL:		
			{
				// A value of any other BTFieldValue type fails the cast and is reported as false,
				// with the field left unchanged.
				try
				{
					setLevel(((BTFieldValueInteger)value).getValue());
					return true;
				}
				catch(ClassCastException | IllegalArgumentException cce)
				{
					return false;
				}
			}
		
			case FIELD_INDEX_REVISION:		
			{
				try
				{
					setRevision(((BTFieldValueInteger)value).getValue());
					return true;
				}
				catch(ClassCastException | IllegalArgumentException cce)
				{
					return false;
				}
			}
		
			
			default:
				return false;
         }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObject)
    {
        // The same object returns true at once; otherwise the base fields must match before the
        // cast and the two int comparisons run.
        if (this == otherObject)
            return true;
        
        if (!super.deepEquals(otherObject))
        {
            return false;
        }
         
         final GBTIntegerFieldTestNode ref = (GBTIntegerFieldTestNode)otherObject;  

         if (this.level_ != ref.level_) 
        { 
        	return false; 
         }

         if (this.revision_ != ref.revision_) 
        { 
        	return false; 
         }

         return true;
     }

    /**
     * Reports itself through isUnknownClass; deepEquals is true only for the very same instance,
     * so two of these never compare equal, and clone returns another Unknown433 so that marker
     * survives copying.
     */
    public static final class Unknown433 extends com.ixbetor.serialize.test.BTIntegerFieldTestNode
    {
        @Override
        public Unknown433 clone()
        {
            Unknown433 result;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                result = new Unknown433();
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

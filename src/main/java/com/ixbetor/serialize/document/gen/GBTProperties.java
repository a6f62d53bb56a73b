/*
 * Holds a map of string name/value pairs, an ordered list of per-configuration property nodes and
 * a microversion flag, and gives them copying, deep equality, binary reading and writing, and
 * tree-node child access. Writing emits this class's fields in their own class section, then the
 * tree-node base section, then a final class exit; reading mirrors that order and, with flexible
 * base classes, scans class sections until type id 0, reading id 20 as the tree-node base and
 * giving it defaults if it never appears. Only the configuration list holds child nodes; the flag
 * is the one changeable field and the map the one map field.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTOneConfigurationProperties;
import com.ixbetor.serialize.document.BTProperties;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTProperties extends BTTreeNode
{
	///////////////////////////////////////////////////////////////////////////////
	//BEGIN BTSerializableMessage Interface
	//////////////////////////////////////////////////////////////////////////////

	@Override
	public BTProperties clone()
	{
		// The construction mode lives only while the copy is built and filled; try-with-resources
		// closes it even if copyData throws.
		try(BTConstructionMode mode = BTConstructionMode.setSerializing())
		{
			BTProperties ret = new BTProperties();
			ret.copyData(this);
			return ret;
		}
	}

	@Override
	public boolean deepEquals(BTSerializableMessage rhsIn)
	{
		// The same object is equal at once; otherwise the base state must match before the cast
		// below, which assumes rhsIn is a GBTProperties.
		if (this == rhsIn)
			return true;
		if (!super.deepEquals(rhsIn))
			return false;
		GBTProperties rhs = (GBTProperties) rhsIn;
		// Map equality ignores entry order, so {a=1, b=2} equals {b=2, a=1}.
		if (!propertyValues_.equals(rhs.propertyValues_)) return false;
		// The configuration list is compared in order, so the same elements in another order are
		// unequal unless each pair deep-equals.
		int size1 = rhs.configurationProperties_.size();
		if (configurationProperties_.size() != size1) return false;
		for(int i1 = 0; i1 < size1; ++i1)
		{
			BTOneConfigurationProperties foo = configurationProperties_.get(i1);
			BTOneConfigurationProperties bar = rhs.configurationProperties_.get(i1);
			// Two null elements count as a match; a null only on this side returns false,
			// otherwise foo.deepEquals(bar) decides.
			if(foo == null && bar == null);
			else if(foo == null || !foo.deepEquals(bar))
				return false;
		}
		if (isInMicroversion_ != rhs.isInMicroversion_) return false;
		return true;

	}

	///////////////////////////////////////////////////////////////////////////////
	//END BTSerializableMessage Interface
	//////////////////////////////////////////////////////////////////////////////
	
	/**
	* Field Names and index values for class BTProperties.
	*/
	public static final String  PROPERTYVALUES = "propertyValues";
	/**
	 * These names are the keys passed to enterField on both read and write, and the keys of the
	 * export map.
	 */
	public static final String  CONFIGURATIONPROPERTIES = "configurationProperties";
	public static final String  ISINMICROVERSION = "isInMicroversion";
	public static final String  PROPERTIES_NODE_ID = "PropertiesNodeId";

	/**
	 * The field index constants are what tree-node child access switches on, e.g. getChild with
	 * FIELD_INDEX_CONFIGURATIONPROPERTIES.
	 */
	public static final int  FIELD_INDEX_PROPERTYVALUES = 1519616;
	public static final int  FIELD_INDEX_CONFIGURATIONPROPERTIES = 1519617;
	public static final int  FIELD_INDEX_ISINMICROVERSION = 1519618;

	public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
	static
	{
		// Starts from the base class entries, then maps each of this class's three fields to
		// itself; a same-named key would replace the inherited one.
		Map<String, String> map = new HashMap<String, String>();
		map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		map.put(ISINMICROVERSION, ISINMICROVERSION);
		map.put(PROPERTYVALUES, PROPERTYVALUES);
		map.put(CONFIGURATIONPROPERTIES, CONFIGURATIONPROPERTIES);
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
	}  

	/**
	 * Starts empty; the setter rejects null and reading replaces it with a fresh map.
	 */
	private Map<String, String> propertyValues_ = new HashMap<String, String>();

	/**
	* The property name/value pairs.
	* @return The propertyValues value.
	**/
	public Map<String, String> getPropertyValues()
	{
		// Returns the live map, so edits through it change this node directly.
		return propertyValues_;
	}

    /**
    * Sets the specified value for the field propertyValues.
    * @param value the value to set.
    * @return reference to this.
    */
	@SuppressWarnings("unchecked")
	public BTProperties setPropertyValues(Map<String, String> value)
	{
		// Null is refused; any other map is stored as given, so the caller's later edits to it
		// show here.
		if (value == null) 
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        propertyValues_ = value;
		return (BTProperties) this;
	}

	/**
	 * Order matters for equality and child indexes; elements are read and written polymorphically.
	 */
	private List<BTOneConfigurationProperties> configurationProperties_ = new ArrayList<BTOneConfigurationProperties>();

	/**
	* The properties broken up by configuration.
	* @return The configurationProperties value.
	**/
	public List<BTOneConfigurationProperties> getConfigurationProperties()
	{
		// Returns the live list that getChild, setChild and toNextReference index into.
		return configurationProperties_;
	}

    /**
    * Sets the specified value for the field configurationProperties.
    * @param value the value to set.
    * @return reference to this.
    */
	@SuppressWarnings("unchecked")
	public BTProperties setConfigurationProperties(List<BTOneConfigurationProperties> value)
	{
		if (value == null) 
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Stored as given, not copied, like the map setter.
        configurationProperties_ = value;
		return (BTProperties) this;
	}

	private boolean isInMicroversion_ = false;;

	/**
	* @return The isInMicroversion value.
	**/
	public boolean getIsInMicroversion()
	{
		return isInMicroversion_;
	}

    /**
    * Sets the specified value for the field isInMicroversion.
    * @param value the value to set.
    * @return reference to this.
    */
	@SuppressWarnings("unchecked")
	public BTProperties setIsInMicroversion(boolean value)
	{
        isInMicroversion_ = value;
		return (BTProperties) this;
	}

	/**
	 * Sets a new value for field nodeId (return type overridden).
	 * @param value the value to set.
	 * @return the same set of properties.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public BTProperties setNodeId(BTObjectId value)
	{
		// Overridden only to return BTProperties so chained setters keep that type.
		super.setNodeId(value);
		return (BTProperties) this;
	}

	// Functions that allow us to create new object instances
	protected GBTProperties() { }
	protected GBTProperties(BTObjectId nodeId) {
		super(nodeId);
	}
	
	@Override
	public void copyData(BTSerializableMessage inocs) {
		// The base copies first; the map then gets a fresh HashMap, so later edits to either
		// node's map do not reach the other.
		super.copyData(inocs);
		GBTProperties ocs = (GBTProperties) inocs;

		propertyValues_ = new HashMap<String, String>(ocs.propertyValues_);
		configurationProperties_ = cloneList(ocs.configurationProperties_);
		isInMicroversion_ = ocs.isInMicroversion_;
	}

	@Override
	public void readData(BTInputStream in) throws IOException {
		// This class's own section comes first in the stream and is closed by
		// readDataNonpolymorphic before any base section is looked at.
		GBTProperties.readDataNonpolymorphic(in, this);
		if (in.supportsFlexibleBaseClasses())
		{
			// If flex base classes are supported, base classes of this class could have been written
			boolean readTreeNode = false;
			while (true)
			{
				// Type id 0 ends the scan; id 20 is the tree-node base and any other id is left at
				// once with exitClass.
				int typeId = in.enterClass();
				if (typeId == 0)
					break;
				switch (typeId)
				{
				case 20:
					GBTTreeNode.readDataNonpolymorphic(in, this);
					readTreeNode = true;
					break;
				default:
					in.exitClass();
				}
			}
			// The tree node base was not written, so give it its defaults
			if (!readTreeNode)
				GBTTreeNode.initNonpolymorphic(this);
		}
		else
		{
			// Without flexible base classes the tree-node section must follow directly, the order
			// writeDataNonpolymorphic writes it in.
			GBTTreeNode.readDataNonpolymorphic(in, this);
		}
	}

	/**
	 * This method only reads in the specific data for BTProperties. If a derived
	 * class reader calls this it will only read in this class's fields.
	 */
	protected static void readDataNonpolymorphic(BTInputStream in, GBTProperties ocs) throws IOException
	{
		// Each field is optional: when enterField reports it absent, the default is stored so no
		// earlier value survives; the indexes 0 to 2 and type bytes must match the writer.
		if (in.enterField(PROPERTYVALUES, 0, (byte) 10))
		{
			// The map arrives as an array of key/value objects; a repeated key keeps the later
			// value, so pairs (a,1),(a,2) give {a=2}.
			int size0 = in.enterArray();
			Map<String, String> ret0 = new HashMap<String, String>();
			for(int i0 = 0; i0 < size0; ++i0)
			{
				in.enterObject();
				String key;
				String value;
				in.enterField("key", -1, (byte) -1);
				key = in.readString();
				in.exitField();
				in.enterField("value", -1, (byte) -1);
				value = in.readString();
				in.exitField();
				in.exitObject(); // BTPair
				ret0.put(key, value);
			}
			ocs.propertyValues_ = ret0;
			in.exitArray();
			in.exitField();
		}
		else
		{
			ocs.propertyValues_ = new HashMap<String, String>();
		}
		if (in.enterField(CONFIGURATIONPROPERTIES, 1, (byte) 9))
		{
			int size0 = in.enterArray();
			// The list is sized from the array count read just above.
			List<BTOneConfigurationProperties> ret0 = new ArrayList<BTOneConfigurationProperties>(size0);
			for(int i0 = 0; i0 < size0; ++i0)
			{
				in.enterObject();
				BTOneConfigurationProperties element;
				element = in.readPolymorphic(BTOneConfigurationProperties.class, true);
				in.exitObject(); // element
				ret0.add(element);
			}
			ocs.configurationProperties_ = ret0;
			in.exitArray();
			in.exitField();
		}
		else
		{
			ocs.configurationProperties_ = new ArrayList<BTOneConfigurationProperties>();
		}
		if (in.enterField(ISINMICROVERSION, 2, (byte) 0))
		{
			ocs.isInMicroversion_ = in.readBoolean();
			in.exitField();
		}
		else
		{
			ocs.isInMicroversion_ = false;;
		}
		// Closing this class here is what lets readData go on to scan for base class sections.
		in.exitClass();

	}
	
	/**
	 * Sets the same defaults the reader uses for absent fields, with fresh collections.
	 */
	protected static void initNonpolymorphic(GBTProperties ocs)
	{
		ocs.propertyValues_ = new HashMap<String, String>();
		ocs.configurationProperties_ = new ArrayList<BTOneConfigurationProperties>();
		ocs.isInMicroversion_ = false;;
	}

	@Override
	public void writeData(BTOutputStream out) throws IOException {
		// Passing false makes the helper also emit the final outer exitClass.
		GBTProperties.writeDataNonpolymorphic(out, this, false);
	}

	/**
	 * This method only writes out the specific data for BTProperties. 
	 * The extra boolean keeps the enters and exits exclusive: when called for a superclass
	 * the class is entered here and the derived class does the final exit.
	 */
	protected static void writeDataNonpolymorphic(BTOutputStream out, GBTProperties ocs, boolean forceClassOut) throws IOException
	{
		// True means a subclass writer is calling, so this class's section with id 371 is opened
		// here and the caller does the outer exit.
		if (forceClassOut)
		{
			out.enterClass(371);
		}
		// Empty fields are skipped unless in export mode; the reader restores the same defaults,
		// so an empty map, empty list and false flag write only the class exit and the tree-node
		// section.
		if ((ocs.propertyValues_ != null && !ocs.propertyValues_.isEmpty()) || out.isExportMode())
		{
			out.enterField(PROPERTYVALUES, 0, (byte) 10);
			// Pairs follow HashMap iteration order, so their order in the output is not fixed.
			out.enterArray(ocs.propertyValues_.size());
			for(Map.Entry<String, String> item0 : ocs.propertyValues_.entrySet())
			{
				out.enterObject(false);
				String key = item0.getKey();
				String value = item0.getValue();
				out.enterField("key", -1, (byte) -1);
				out.writeString(key);
				out.exitField();
				out.enterField("value", -1, (byte) -1);
				out.writeString(value);
				out.exitField();
				out.exitObject(); // BTPair
			}
			out.exitArray();
			out.exitField();
		}
		if ((ocs.configurationProperties_ != null && !ocs.configurationProperties_.isEmpty()) || out.isExportMode())
		{
			out.enterField(CONFIGURATIONPROPERTIES, 1, (byte) 9);
			out.enterArray(ocs.configurationProperties_.size());
			for(int i0 = 0; i0 < ocs.configurationProperties_.size(); ++i0)
			{
				out.enterObject(true);
				out.writePolymorphic(ocs.configurationProperties_.get(i0)); //BTOneConfigurationProperties
				out.exitObject(); // BTOneConfigurationProperties
			}
			out.exitArray();
			out.exitField();
		}
		if (ocs.isInMicroversion_ || out.isExportMode())
		{
			out.enterField(ISINMICROVERSION, 2, (byte) 0);
			out.writeBoolean(ocs.isInMicroversion_);
			out.exitField();
		}
		// This class's section is closed before the tree-node base is written with forceClassOut
		// true, which opens its own section.
		out.exitClass();
		GBTTreeNode.writeDataNonpolymorphic(out, ocs, true);

		if(!forceClassOut)
		{
			out.exitClass();
		}
	}
	
	@Override
	public BTTreeNode getChild(BTChildReference reference)
	{
		// Only the configuration list holds children; its element is chosen by the reference's
		// index in field, and any other field index gives null.
		switch(reference.getFieldIndex())
		{
		case  FIELD_INDEX_CONFIGURATIONPROPERTIES:
			return getBoundsChecked(getConfigurationProperties(), reference.getIndexInField());
		default:
			return null;
		}
	}
	
	@Override
	public boolean setChild(BTChildReference reference, BTTreeNode newChild)
	{
		// Replaces an existing element only, since List.set cannot grow the list; a wrong node
		// type or bad index returns false instead of throwing.
		try
		{
			switch(reference.getFieldIndex())
			{
			case  FIELD_INDEX_CONFIGURATIONPROPERTIES:
				getConfigurationProperties().set(reference.getIndexInField(), (BTOneConfigurationProperties) newChild);
				return true;
			default:
				return false;
			}
		}
		catch(ClassCastException|IllegalArgumentException|IndexOutOfBoundsException e)
		{
			return false;
		}
	}
	
	@Override
	public boolean toNextReference(BTChildReference reference)
	{
		switch(reference.getFieldIndex())
		{
		case  FIELD_INDEX_CONFIGURATIONPROPERTIES:
			// Moves forward only when the next index exists: with three elements, index 1 becomes
			// 2 and returns true, while index 2 stays and returns false.
			if (0 <= reference.getIndexInField() && reference.getIndexInField() + 1 < getConfigurationProperties().size())
			{
				reference.setIndexInField(reference.getIndexInField() + 1);
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}
	
	@Override
	public List<? extends BTTreeNode> getChildListField(int fieldId)
	{
		switch(fieldId)
		{
		case  FIELD_INDEX_CONFIGURATIONPROPERTIES:
				return getConfigurationProperties();
		default:
			return null;
		}
	}	

	@Override
	public List<Integer> getChildListIndices()
	{
		// The configuration list is the only list of children.
		return Collections.singletonList( FIELD_INDEX_CONFIGURATIONPROPERTIES ); 
	}

	@Override
	public boolean nonChildDeepEquals(BTTreeNode rhsIn)
	{
		// Compares everything but the child list: base state, the map and the flag.
		if (!super.nonChildDeepEquals(rhsIn))
			return false;
		GBTProperties rhs = (GBTProperties) rhsIn;
		if (!propertyValues_.equals(rhs.propertyValues_)) return false;
		if (isInMicroversion_ != rhs.isInMicroversion_) return false;
		return true;
	}
	
	@Override
	public List<Integer> getChangeableChildFieldIndices()
	{
		// Only the microversion flag is offered as a changeable field.
		return Collections.singletonList( FIELD_INDEX_ISINMICROVERSION ); 
	}

	@Override
	public BTFieldValue getChildField(int fieldId)
	{
		switch(fieldId)
		{
		case  FIELD_INDEX_ISINMICROVERSION:
			// A new wrapper each call; changing it does not change this node.
			return new BTFieldValueBoolean(getIsInMicroversion());
		default:
			return null;
		}
	}

	@Override
	public boolean setChildField(int fieldId, BTFieldValue newChild)
	{
		try
		{
			switch(fieldId)
			{
			case  FIELD_INDEX_ISINMICROVERSION:
				// A value that is not a BTFieldValueBoolean ends in false with the flag unchanged.
				setIsInMicroversion(((BTFieldValueBoolean)newChild).getValue());
				return true;
			default:
				return false;
			}
		}
		catch(ClassCastException|IllegalArgumentException e)
		{
			return false;
		}
	}
	
	@Override
	public List<Integer> getChildMapIndices()
	{
		return Collections.singletonList(  FIELD_INDEX_PROPERTYVALUES ); 
	}
	
	@Override
	public Map<String, BTFieldValue> getChildMap(int fieldId)
	{
		// Builds a new map of wrappers on each call, so removing keys from it leaves
		// propertyValues untouched.
		Map<String, BTFieldValue> retMap = new HashMap<String, BTFieldValue>();
		switch(fieldId)
		{
		case FIELD_INDEX_PROPERTYVALUES:
			for(Map.Entry<String, String> entry : getPropertyValues().entrySet())
			{
				retMap.put(entry.getKey(), new BTFieldValueString(entry));
			}
			break;
		default:
			return null;
		}
		return retMap;
	}
	
	@Override 
	public BTFieldValue removeMapChildFieldValue(int fieldId, String key)
	{
		BTFieldValueString ret = null;
		switch(fieldId)
		{
		case FIELD_INDEX_PROPERTYVALUES:
			// Returns the removed value wrapped, or null when the key is absent or the field index
			// is not the map field.
			if(!getPropertyValues().containsKey(key))
			{
				return null;
			}
			else
			{
				ret = new BTFieldValueString(getPropertyValues().get(key));
				getPropertyValues().remove(key);
			}
			break;
		default:
			return null;
		}
		return ret;
	}
	
	@Override 
	public BTFieldValue setMapChildFieldValue(int fieldId, String key, BTFieldValue value)
	{
		BTFieldValueString ret = null;
		switch(fieldId)
		{
		case FIELD_INDEX_PROPERTYVALUES:
			// Returns the old value wrapped, or null when the key was new; the value must be a
			// BTFieldValueString, as the cast is not caught here.
			if(getPropertyValues().containsKey(key))
			{
				ret = new BTFieldValueString(getPropertyValues().get(key));
			}
			getPropertyValues().put(key, ((BTFieldValueString)value).getValue());
			break;
		default:
			return null;
		}
		return ret;
	}

	@Override
	public int getFirstChildField() 
	{
		// The configuration list is the first and only child field.
		return FIELD_INDEX_CONFIGURATIONPROPERTIES;
	}

	//////////////////////////////////////////////////////////////////////////////
	// BEGIN Unknown Class
	//////////////////////////////////////////////////////////////////////////////

	/**
	* Stands in for an instance of a BTProperties subclass that is not known here.
	*/
	public static final class Unknown371 extends BTProperties
	{
		@Override
		public Unknown371 clone()
		{
			try(BTConstructionMode mode = BTConstructionMode.setSerializing())
			{
				Unknown371 ret = new Unknown371();;
				ret.copyData(this);
				return ret;
			}
		}

		@Override
		public final boolean isUnknownClass()
		{
			return true;
		}

		@Override
		public boolean deepEquals(BTSerializableMessage rhs)
		{
			// An unknown instance is deep-equal only to itself.
			return this == rhs;
		}
	}
}

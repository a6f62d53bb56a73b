package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTOwner;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated base of BTOwner. It writes its fields as class section 3114. The defaults "" and 0 are
 * left out of the stream except in export mode.
 */
public abstract class GBTOwner extends BTAbstractSerializableMessage
{
	///////////////////////////////////////////////////////////////////////////////
	//BEGIN BTSerializableMessage Interface
	//////////////////////////////////////////////////////////////////////////////

	@Override
	public BTOwner clone()
	{
		// The copy is always built as a plain BTOwner, so a subclass must override clone to keep
		// its own type.
		try(BTConstructionMode mode = BTConstructionMode.setSerializing())
		{
			BTOwner ret = new BTOwner();
			ret.copyData(this);
			return ret;
		}
	}

	@Override
	public boolean deepEquals(BTSerializableMessage rhsIn)
	{
		if (this == rhsIn)
			return true;
		if (!super.deepEquals(rhsIn))
			return false;
		GBTOwner rhs = (GBTOwner) rhsIn;
		// ownerId_ cannot be null through the setter, so equals is called without a null check.
		if (!ownerId_.equals(rhs.ownerId_)) return false;
		if (ownerTypeOrdinal_ != rhs.ownerTypeOrdinal_) return false;
		return true;

	}

	///////////////////////////////////////////////////////////////////////////////
	//END BTSerializableMessage Interface
	//////////////////////////////////////////////////////////////////////////////
	
	/**
	* Field Names and index values for class BTOwner.
	*/
	public static final String  OWNERID = "ownerId";
	public static final String  OWNERTYPEORDINAL = "ownerTypeOrdinal";

	public static final int  FIELD_INDEX_OWNERID = 12754944;
	public static final int  FIELD_INDEX_OWNERTYPEORDINAL = 12754945;

	public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
	static
	{
		Map<String, String> map = new HashMap<String, String>();
		map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		map.put(OWNERTYPEORDINAL, OWNERTYPEORDINAL);
		map.put(OWNERID, OWNERID);
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
	}  

	/**
	 * Changing this default also needs the reader's absent-field value, initNonpolymorphic and the
	 * writer's skip test changed, or round trips will differ.
	 */
	private String ownerId_ = "";;

	/**
	* The ID of the Owner.
	* @return The ownerId value.
	**/
	public String getOwnerId()
	{
		return ownerId_;
	}

    /**
    * Sets the specified value for the field ownerId.
    * @param value the value to set.
    * @return reference to this.
    */
	@SuppressWarnings("unchecked")
	public BTOwner setOwnerId(String value)
	{
		// Null is rejected so that deepEquals and the writer's "".equals test never meet a null
		// id.
		if (value == null) 
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        ownerId_ = value;
		return (BTOwner) this;
	}

	private int ownerTypeOrdinal_ = 0;;

	public int getOwnerTypeOrdinal()
	{
		return ownerTypeOrdinal_;
	}

    /**
    * Sets the specified value for the field ownerTypeOrdinal.
    * @param value the value to set.
    * @return reference to this.
    */
	@SuppressWarnings("unchecked")
	public BTOwner setOwnerTypeOrdinal(int value)
	{
        ownerTypeOrdinal_ = value;
		return (BTOwner) this;
	}
	
	@Override
	public void copyData(BTSerializableMessage inocs) {
		GBTOwner ocs = (GBTOwner) inocs;

		ownerId_ = ocs.ownerId_;
		ownerTypeOrdinal_ = ocs.ownerTypeOrdinal_;
	}

	@Override
	public void readData(BTInputStream in) throws IOException {
		GBTOwner.readDataNonpolymorphic(in, this);
		// GBTOwner has no generated base class, so every class section that follows is skipped
		// until enterClass returns 0.
		if (in.supportsFlexibleBaseClasses())
		{
			// If flex base classes are supported, base classes of this class could have been written
			while (true)
			{
				int typeId = in.enterClass();
				if (typeId == 0)
					break;
				switch (typeId)
				{
				default:
					in.exitClass();
				}
			}
		}
	}

	/**
	 * This method only reads in the specific data for BTOwner. If a derived
	 * class reader calls this it will only read in this class's fields.
	 */
	protected static void readDataNonpolymorphic(BTInputStream in, GBTOwner ocs) throws IOException
	{
		// A field missing from the stream gets its default. This matches the writer, which omits
		// default values outside export mode.
		if (in.enterField(OWNERID, 0, (byte) 7))
		{
			ocs.ownerId_ = in.readString();
			in.exitField();
		}
		else
		{
			ocs.ownerId_ = "";;
		}
		if (in.enterField(OWNERTYPEORDINAL, 1, (byte) 2))
		{
			ocs.ownerTypeOrdinal_ = in.readInt32();
			in.exitField();
		}
		else
		{
			ocs.ownerTypeOrdinal_ = 0;;
		}
		// Closes the class section the caller entered, so readData's loop begins at the next
		// section.
		in.exitClass();

	}
	
	protected static void initNonpolymorphic(GBTOwner ocs)
	{
		ocs.ownerId_ = "";;
		ocs.ownerTypeOrdinal_ = 0;;
	}

	@Override
	public void writeData(BTOutputStream out) throws IOException {
		GBTOwner.writeDataNonpolymorphic(out, this, false);
	}

	/**
	 * This method only writes out the specific data for BTOwner. 
	 * The extra boolean keeps the enters and exits exclusive: when called for a superclass
	 * the class is entered here and the derived class does the final exit.
	 */
	protected static void writeDataNonpolymorphic(BTOutputStream out, GBTOwner ocs, boolean forceClassOut) throws IOException
	{
		if (forceClassOut)
		{
			out.enterClass(3114);
		}
		// Outside export mode an empty id is not written and reads back as "". Export mode always
		// writes both fields.
		if (!"".equals(ocs.ownerId_) || out.isExportMode())
		{
			out.enterField(OWNERID, 0, (byte) 7);
			out.writeString(ocs.ownerId_);
			out.exitField();
		}
		if (ocs.ownerTypeOrdinal_ != 0 || out.isExportMode())
		{
			out.enterField(OWNERTYPEORDINAL, 1, (byte) 2);
			out.writeInt32(ocs.ownerTypeOrdinal_);
			out.exitField();
		}
		out.exitClass();

		// A top-level write adds one more exitClass. The reader's enterClass loop stops on this
		// when it returns 0.
		if(!forceClassOut)
		{
			out.exitClass();
		}
	}

	//////////////////////////////////////////////////////////////////////////////
	// BEGIN Unknown Class
	//////////////////////////////////////////////////////////////////////////////

	/**
	* Stands in for an instance of a BTOwner subclass that is not known here.
	*/
	public static final class Unknown3114 extends BTOwner
	{
		/**
		 * Overridden so a copy stays an Unknown3114 and is not turned into a plain BTOwner.
		 */
		@Override
		public Unknown3114 clone()
		{
			try(BTConstructionMode mode = BTConstructionMode.setSerializing())
			{
				Unknown3114 ret = new Unknown3114();;
				ret.copyData(this);
				return ret;
			}
		}

		@Override
		public final boolean isUnknownClass()
		{
			return true;
		}

		/**
		 * An unknown instance equals only itself, because its unread content cannot be compared.
		 */
		@Override
		public boolean deepEquals(BTSerializableMessage rhs)
		{
			return this == rhs;
		}
	}
}

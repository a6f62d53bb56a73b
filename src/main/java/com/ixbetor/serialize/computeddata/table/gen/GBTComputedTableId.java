/*
 * Holds two strings that name a computed table, an element id and a feature spec type, and moves
 * them through the BTInputStream and BTOutputStream framework. Setters reject null and return the
 * concrete BTComputedTableId so calls can chain. clone builds a new object inside a serializing
 * construction mode and copies the fields with copyData. writeData writes each field only when it
 * is non-empty or the stream is in export mode, and readData resets any missing field to "".
 * deepEquals compares both strings after the base check.
 */
package com.ixbetor.serialize.computeddata.table.gen;

import com.ixbetor.serialize.computeddata.table.BTComputedTableId;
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
 * This class identifies a computed table in a particular element.
 */
public abstract class GBTComputedTableId extends BTAbstractSerializableMessage
{
	/**
	 * String keys that match the serialized field names written by writeDataNonpolymorphic.
	 */
	public static final String ELEMENTID = "elementId";
	public static final String FSTYPE = "fsType";

	public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

	static
	{
		// Base entries go in first, so a key put below would replace a base entry with the same
		// name; the finished map is wrapped unmodifiable.
		Map<String, String> map = new HashMap<>();
		map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		map.put("elementId", "elementId");
		map.put("fsType", "fsType");
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
	}

	/**
	 *id of the element for which the tableId is valid
	 */
	 public static final int FIELD_INDEX_ELEMENTID = 13275136;
	/**
	 * Starts as "" and the setter refuses null; deepEquals calls equals on it with no null check.
	 */
	private String elementId_ = "";
	public String getElementId()
	{
		return elementId_;
	}
	/**
	 * The return cast needs the runtime type to be BTComputedTableId or a subclass, such as
	 * Unknown3241.
	 */
	public BTComputedTableId setElementId(String newElementId)
	{
		if(newElementId == null)
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
		elementId_ = newElementId;
		return (BTComputedTableId) this;
	}
	/**
	 *the feature spec type for which the tableId is valid
	 */
	 public static final int FIELD_INDEX_FSTYPE = 13275137;
	private String fsType_ = "";
	public String getFsType()
	{
		return fsType_;
	}
	public BTComputedTableId setFsType(String newFsType)
	{
		if(newFsType == null)
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
		fsType_ = newFsType;
		return (BTComputedTableId) this;
	}
	@Override
	public BTComputedTableId clone()
	{
		// try-with-resources closes the serializing mode even if copyData throws.
		try (BTConstructionMode mode = BTConstructionMode.setSerializing())
		{
			BTComputedTableId copyObject = new BTComputedTableId();
			copyObject.copyData(this);
			return (BTComputedTableId)copyObject;
		}
	}

	@Override
	public void copyData(BTSerializableMessage origObj)
	{
		// Throws ClassCastException when origObj is not a GBTComputedTableId; the string
		// references are shared, which is fine because strings are immutable.
		GBTComputedTableId origTypedObj = (GBTComputedTableId) origObj;
		elementId_ = origTypedObj.elementId_;
		fsType_ = origTypedObj.fsType_;
	}

	@Override
	public void readData(BTInputStream stream) throws IOException
	{
		// The own fields are read first. With flexible base classes, enterClass then returns one
		// key per remaining class section, and 0 ends the loop. No key is handled here, so every
		// non-zero section is exited and skipped.
		readDataNonpolymorphic(stream, this);
		if(stream.supportsFlexibleBaseClasses())
		{
			while(true)
			{
				int key = stream.enterClass();
				if (key == 0)
				{
					break;
				}
				switch(key)
				{
				default:
					stream.exitClass();
					break;
				}
			}
		}
	}

	protected static void readDataNonpolymorphic(BTInputStream stream, GBTComputedTableId target) throws IOException
	{
		// Field 0 carries type code 7. When the field is absent the value resets to "", so an
		// object that is read again keeps no stale value.
		if (stream.enterField("elementId", 0, (byte) 7))
		{
			target.elementId_ = stream.readString();
			stream.exitField();
		}
		else
		{
			target.elementId_ = "";
		}
		if (stream.enterField("fsType", 1, (byte) 7))
		{
			target.fsType_ = stream.readString();
			stream.exitField();
		}
		else
		{
			target.fsType_ = "";
		}
		stream.exitClass();
	}
	/**
	 * Sets the same defaults that readDataNonpolymorphic uses for missing fields.
	 */
	protected static void initNonpolymorphic(GBTComputedTableId target)
	{
		target.elementId_ = "";
		target.fsType_ = "";
	}

	@Override
	public void writeData(BTOutputStream stream) throws IOException
	{
		writeDataNonpolymorphic(stream, this, false);
	}

	/**
	 * With callExtraEnterAndExit true, the method opens its own section with class id 3241. With
	 * false, as writeData passes, it opens none and calls exitClass a second time at the end.
	 * Example: elementId "e1" and fsType "" outside export mode write only field 0, then exit
	 * twice.
	 */
	protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTComputedTableId target, boolean callExtraEnterAndExit) throws IOException {
		if(callExtraEnterAndExit)
			stream.enterClass(3241);
		// An empty string is left out unless the stream is exporting; on read the missing field
		// defaults to "", so the value survives a round trip.
		if (!"".equals(target.elementId_) || stream.isExportMode())
		{
			stream.enterField("elementId", 0, (byte) 7);
			stream.writeString(target.elementId_);
			stream.exitField();
		}
		if (!"".equals(target.fsType_) || stream.isExportMode())
		{
			stream.enterField("fsType", 1, (byte) 7);
			stream.writeString(target.fsType_);
			stream.exitField();
		}
		stream.exitClass();
		if (!callExtraEnterAndExit)
			stream.exitClass();
	}

	@Override
	public boolean deepEquals(BTSerializableMessage obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!super.deepEquals(obj))
		{
			return false;
		}
		// The cast throws if obj passes the base check but is not a GBTComputedTableId.
		GBTComputedTableId objTyped = (GBTComputedTableId) obj;
		if (!this.elementId_.equals(objTyped.elementId_))
		{
			return false;
		}
		if (!this.fsType_.equals(objTyped.fsType_))
		{
			return false;
		}
		return true;
	}

	/**
	 * Marks itself as an unknown class. deepEquals is identity only, so two separate instances
	 * never compare equal, even when their fields match.
	 */
	public static final class Unknown3241 extends BTComputedTableId
	{
		@Override
		public Unknown3241 clone()
		{
			try (BTConstructionMode mode = BTConstructionMode.setSerializing())
			{
				Unknown3241 copyObject = new Unknown3241();
				copyObject.copyData(this);
				return copyObject;
			}
		}
		@Override
		public boolean deepEquals(BTSerializableMessage obj)
		{
			return this == obj;
		}

		@Override
		public final boolean isUnknownClass()
		{
			return true;
		}

	}
}

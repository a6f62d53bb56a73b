/*
 * Carries a part's deterministic id and a maximum fault count on top of the element-message fields
 * inherited from BTUiElementMessage. Setters, including the setElementId and setMessageId
 * overrides that delegate to the parent, return BTCheckPartCall so calls can chain. writeData
 * writes this class's section, then has GBTUiElementMessage write the parent section after it.
 * readData reads the own fields, then reads the parent section, either directly or, with flexible
 * base classes, when class key 12 appears. copyData and deepEquals handle the parent's fields
 * before this class's own.
 */
package com.ixbetor.serialize.debug.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.debug.BTCheckPartCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server to check the indicated part.
 */
public abstract class GBTCheckPartCall extends BTUiElementMessage
{

	/**
	 * Field names passed to enterField in both readDataNonpolymorphic and writeDataNonpolymorphic.
	 */
	public static final String DETERMINISTICID = "deterministicId";
	public static final String MAXNUMBEROFFAULTS = "maxNumberOfFaults";

	public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

	static
	{
		// The parent's entries are copied first, then the two identity mappings are added, and the
		// map is made unmodifiable.
		Map<String, String> map = new HashMap<>();
		map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		map.put("maxNumberOfFaults", "maxNumberOfFaults");
		map.put("deterministicId", "deterministicId");
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
	}

	/**
	 * Deterministic id of the part to check.
	 */
	 public static final int FIELD_INDEX_DETERMINISTICID = 3780608;
	/**
	 * Defaults to "" and the setter refuses null, so deepEquals can call equals on it directly.
	 */
	private String deterministicId_ = "";
	public String getDeterministicId()
	{
		return deterministicId_;
	}
	public BTCheckPartCall setDeterministicId(String newDeterministicId)
	{
		if(newDeterministicId == null)
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
		deterministicId_ = newDeterministicId;
		return (BTCheckPartCall) this;
	}
	/**
	 * Maximum number of faults for the check.
	 */
	 public static final int FIELD_INDEX_MAXNUMBEROFFAULTS = 3780609;
	/**
	 * Any int is accepted, negatives included. 0 is the default and is left out of non-export
	 * output.
	 */
	private int maxNumberOfFaults_ = 0;
	public int getMaxNumberOfFaults()
	{
		return maxNumberOfFaults_;
	}
	public BTCheckPartCall setMaxNumberOfFaults(int newMaxNumberOfFaults)
	{
		maxNumberOfFaults_ = newMaxNumberOfFaults;
		return (BTCheckPartCall) this;
	}
	/**
	 * Only narrows the return type so chained calls stay typed as BTCheckPartCall; the value is
	 * stored by the parent.
	 */
	@Override
	public BTCheckPartCall setElementId(String newElementId)
	{
		super.setElementId(newElementId);
		return (BTCheckPartCall) this;
	}
	@Override
	public BTCheckPartCall setMessageId(String newMessageId)
	{
		super.setMessageId(newMessageId);
		return (BTCheckPartCall) this;
	}
	@Override
	public BTCheckPartCall clone()
	{
		// The copy is built inside a serializing construction mode that try-with-resources always
		// closes.
		try (BTConstructionMode mode = BTConstructionMode.setSerializing())
		{
			BTCheckPartCall copyObject = new BTCheckPartCall();
			copyObject.copyData(this);
			return (BTCheckPartCall)copyObject;
		}
	}

	@Override
	public void copyData(BTSerializableMessage origObj)
	{
		// The parent's fields are copied first, then the cast copies this class's two fields; a
		// non-GBTCheckPartCall argument throws ClassCastException.
		super.copyData(origObj);
		GBTCheckPartCall origTypedObj = (GBTCheckPartCall) origObj;
		deterministicId_ = origTypedObj.deterministicId_;
		maxNumberOfFaults_ = origTypedObj.maxNumberOfFaults_;
	}

	@Override
	public void readData(BTInputStream stream) throws IOException
	{
		// Own fields come first. With flexible base classes, key 12 reads the parent section,
		// every other key is skipped, and 0 stops the loop; for keys [12, 0] the parent is read
		// and the flag set. If 12 never appears, the parent fields are reset to defaults so no
		// earlier values remain.
		readDataNonpolymorphic(stream, this);
		if (stream.supportsFlexibleBaseClasses())
		{
			boolean calledReadOrInit = false;
			while(true)
			{
				int key = stream.enterClass();
				if (key == 0)
				{
					break;
				}
				switch(key)
				{
				case 12:
					GBTUiElementMessage.readDataNonpolymorphic(stream, this);
					calledReadOrInit = true;
					break;
				default:
					stream.exitClass();
					break;
				}
			}
			if (!calledReadOrInit)
			{
				GBTUiElementMessage.initNonpolymorphic(this);
			}
		}
		else
		{
			// Without flexible base classes, the parent section is read as the next section in the
			// stream.
			GBTUiElementMessage.readDataNonpolymorphic(stream, this);
		}
	}

	protected static void readDataNonpolymorphic(BTInputStream stream, GBTCheckPartCall target) throws IOException
	{
		// Field 0 has type code 7 and is read as a string; field 1 has type code 2 and is read as
		// int32. A missing field resets to "" or 0.
		if (stream.enterField(DETERMINISTICID, 0, (byte) 7))
		{
			target.deterministicId_ = stream.readString();
			stream.exitField();
		}
		else
		{
			target.deterministicId_ = "";
		}
		if (stream.enterField(MAXNUMBEROFFAULTS, 1, (byte) 2))
		{
			target.maxNumberOfFaults_ = stream.readInt32();
			stream.exitField();
		}
		else
		{
			target.maxNumberOfFaults_ = 0;
		}
		stream.exitClass();
	}
	protected static void initNonpolymorphic(GBTCheckPartCall target)
	{
		target.deterministicId_ = "";
		target.maxNumberOfFaults_ = 0;
	}

	@Override
	public void writeData(BTOutputStream stream) throws IOException
	{
		writeDataNonpolymorphic(stream, this, false);
	}

	/**
	 * With true, the method opens class id 923 first. The own section is closed after the two
	 * fields, then the parent is written with true so it opens its own section. Example:
	 * deterministicId "abc" and maxNumberOfFaults 0 outside export mode write only field 0, and
	 * the reader restores 0 by default.
	 */
	protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTCheckPartCall target, boolean callExtraEnterAndExit) throws IOException {
		if(callExtraEnterAndExit)
			stream.enterClass(923);
		if (!"".equals(target.deterministicId_) || stream.isExportMode())
		{
			stream.enterField(DETERMINISTICID, 0, (byte) 7);
			stream.writeString(target.deterministicId_);
			stream.exitField();
		}
		// A zero count is omitted just as empty strings are, because readDataNonpolymorphic
		// defaults a missing field to 0.
		if (target.maxNumberOfFaults_ != 0 || stream.isExportMode())
		{
			stream.enterField(MAXNUMBEROFFAULTS, 1, (byte) 2);
			stream.writeInt32(target.maxNumberOfFaults_);
			stream.exitField();
		}
		stream.exitClass();
		GBTUiElementMessage.writeDataNonpolymorphic(stream, target, true /*callExtraEnterAndExit*/);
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
		// The parent's comparison runs first; only then are the id strings and fault counts
		// compared.
		if (!super.deepEquals(obj))
		{
			return false;
		}
		GBTCheckPartCall objTyped = (GBTCheckPartCall) obj;
		if (!this.deterministicId_.equals(objTyped.deterministicId_))
		{
			return false;
		}
		if (this.maxNumberOfFaults_ != objTyped.maxNumberOfFaults_)
		{
			return false;
		}
		return true;
	}

	/**
	 * Reports isUnknownClass true. clone keeps the Unknown923 type, and deepEquals is identity
	 * only, so distinct instances are never equal.
	 */
	public static final class Unknown923 extends BTCheckPartCall
	{
		@Override
		public Unknown923 clone()
		{
			try (BTConstructionMode mode = BTConstructionMode.setSerializing())
			{
				Unknown923 copyObject = new Unknown923();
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

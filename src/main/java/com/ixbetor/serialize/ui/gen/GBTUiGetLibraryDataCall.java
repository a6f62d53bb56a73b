package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.ui.BTUiGetLibraryDataCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Generated base of BTUiGetLibraryDataCall, which adds an optional microversion to the element
 * message fields.
 */
public abstract class GBTUiGetLibraryDataCall extends com.ixbetor.serialize.category.BTUiElementMessage
{
	// Generated constants
	public static final java.lang.String MICROVERSION = "microversion";

	public static final int FIELD_INDEX_MICROVERSION = 2002944;

	public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
	static
	{
		java.util.Map<java.lang.String, java.lang.String> fieldNamesToExportFieldNames =
		    new java.util.HashMap<java.lang.String, java.lang.String>();
		fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		fieldNamesToExportFieldNames.put(MICROVERSION, MICROVERSION);
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
	}

	// Instance variables
	private BTMicroversionId microversion_ = null;

	// Property accessors
	public BTMicroversionId getMicroversion()
	{
		return microversion_;
	}

	public BTUiGetLibraryDataCall setMicroversion(BTMicroversionId microversion)
	{
		// Null is accepted here, unlike the string fields. Null stands for "no microversion", and
		// the writer omits it outside export mode.
		microversion_ = microversion;
		return (BTUiGetLibraryDataCall) this;
	}

	@Override
	public BTUiGetLibraryDataCall setElementId(String elementId)
	{
		super.setElementId(elementId);

		return (BTUiGetLibraryDataCall) this;
	}

	@Override
	public BTUiGetLibraryDataCall setMessageId(String messageId)
	{
		super.setMessageId(messageId);

		return (BTUiGetLibraryDataCall) this;
	}

	@Override
	public BTUiGetLibraryDataCall clone()
	{
		try (BTConstructionMode m = BTConstructionMode.setSerializing())
		{
			BTUiGetLibraryDataCall result = new BTUiGetLibraryDataCall();
			result.copyData(this);
			return result;
		}
	}

	@Override
	public void copyData(BTSerializableMessage that)
	{
		super.copyData(that);
		if (((GBTUiGetLibraryDataCall) that).microversion_ != null)
		{
			// The microversion is cloned, so the copy does not share it with the source.
			microversion_ = (((GBTUiGetLibraryDataCall) that).microversion_).clone();
		}
		else
		{
			microversion_ = null;
		}
	}

	// Generated serialize functions
	/**
	 * Read from an input stream.
	 * <p>
	 * Base classes unknown to this app are skipped.</p>
	 */
	@Override
	public void readData(BTInputStream stream) throws IOException
	{
		// In polymorphic mode, this class can read its state
		// without polymorphism. Read its state from the stream.
		readDataNonpolymorphic(stream, this);

		// With flexible base classes, read the known base class and skip unknown ones.
		if (stream.supportsFlexibleBaseClasses())
		{
			// This counts whether the BTUiElementMessage section (id 12) was present. If it was
			// not, its fields are reset below.
			int baseClassesFound = 0;
			int expectedBaseClassId;
			while ((expectedBaseClassId = stream.enterClass()) != 0)
			{
				switch (expectedBaseClassId)
				{
					case 12:
					{
						// Known base class: BTUiElementMessage.
						com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
						baseClassesFound++;
						break;
					}
					default:
						// This class (or one of its base classes) is
						// one that has been added since this version
						// of the app was compiled. Skip it.
						stream.exitClass();
						break;
				}
			}

			// If the base class was not found, initialize its members.
			if (baseClassesFound == 0)
			{
				com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
			}
		}
		else
		{
			// Read the base class as if written in nonpolymorphic mode.
			com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
		}
	}

	/**
	 * Read data from the input stream serialized as if it does not employ polymorphism.
	 */
	protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetLibraryDataCall o) throws IOException
	{
		// microversion is an object pointer.
		if (stream.enterField(MICROVERSION, 0, (byte) 11))
		{
			stream.enterObject();
			// The microversion is read polymorphically, so a subclass of BTMicroversionId keeps
			// its actual type.
			o.microversion_ = stream.readPolymorphic(BTMicroversionId.class, true);
			stream.exitObject();
			stream.exitField();
		}
		else
		{
			// A missing field means the microversion was null when written.
			o.microversion_ = null;
		}
		stream.exitClass();
	}

	protected static void initNonpolymorphic(GBTUiGetLibraryDataCall o)
	{
		o.microversion_ = null;
	}

	/**
	 * Write the data to the stream.
	 */
	@Override
	public void writeData(BTOutputStream stream) throws IOException
	{
		writeDataNonpolymorphic(stream, this, false);
	}

	/**
	 * Write data to the output stream serialized as if it does not employ polymorphism.
	 *
	 * <p>See documentation for readDataNonpolymorphic.</p>
	 */
	protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetLibraryDataCall o, boolean writingBase) throws IOException
	{
		if (writingBase)
		{
			// The class id is written only when this is the base of another message.
			stream.enterClass(489);
		}
		// Null is left out except in export mode, where the field is always written.
		if (o.microversion_ != null || stream.isExportMode())
		{
			// microversion is an object pointer.
			stream.enterField(MICROVERSION, 0, (byte) 11);
			// Order after this: field, terminator, base class section, then the top-level
			// terminator, matching readData.
			stream.enterObject(true);
			stream.writePolymorphic(o.microversion_);
			stream.exitObject();
			stream.exitField();
		}
		{
			// Write this class' terminator.
			stream.exitClass();
			// Write the base class.
			com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(stream, o, true);
		}
		if (!writingBase)
		{
			// Close the top-level class.
			stream.exitClass();
		}
	}

	/**
	 * Returns true if, for all of the member items exported by this class and superclasses,
	 * the values in this message equal the values in that message.
	 */
	@Override
	public boolean deepEquals(BTSerializableMessage that_)
	{
		if (this == that_)
		{
			return true;
		}
		if (!super.deepEquals(that_))
		{
			return false;
		}
		GBTUiGetLibraryDataCall that = (GBTUiGetLibraryDataCall) that_;
		// A null microversion equals only another null.
		if (this.microversion_ == null)
		{
			if (that.microversion_ != null)
			{
				return false;
			}
		}
		else
		{
			if (!this.microversion_.deepEquals(that.microversion_))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Throws BTNullInCollectionException if this message contains null in a collection or map.
	 */
	@Override
	public void verifyNoNullsInCollections() throws BTNullInCollectionException
	{
		// The inherited fields are checked first, then the microversion if one is set.
		super.verifyNoNullsInCollections();

		if (getMicroversion() != null)
		{
			getMicroversion().verifyNoNullsInCollections();
		}
	}

	/**
	 * Nested subclass whose instances report isUnknownClass as true. Its equality is identity
	 * only.
	 */
	public static final class Unknown489 extends com.ixbetor.serialize.ui.BTUiGetLibraryDataCall
	{
		@Override
		public GBTUiGetLibraryDataCall.Unknown489 clone()
		{
			try (BTConstructionMode m = BTConstructionMode.setSerializing())
			{
				GBTUiGetLibraryDataCall.Unknown489 result = new GBTUiGetLibraryDataCall.Unknown489();
				result.copyData(this);
				return result;
			}
		}

		@Override
		public final boolean isUnknownClass()
		{
			return true;
		}

		@Override
		public boolean deepEquals(BTSerializableMessage that)
		{
			return this == that;
		}
	}
}

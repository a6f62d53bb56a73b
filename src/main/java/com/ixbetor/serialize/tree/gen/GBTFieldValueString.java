/*
 * Holds a string for BTFieldValueString with no setter, so the value changes only through a
 * constructor, copyData or a stream read. clone returns the same instance instead of a copy.
 * Reading takes the value field first and then the base BTFieldValue data, and writing emits them
 * in that same order. The empty string is the default; it is left out on write outside export mode
 * and restored on read when the field is absent.
 */
package com.ixbetor.serialize.tree.gen;

import com.ixbetor.serialize.tree.BTFieldValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFieldValueString extends com.ixbetor.serialize.tree.BTFieldValue
{
	// Field Names and Indexes
	public static final int FIELD_INDEX_VALUE = 229 << 13;

	/**
	 * Read and write both use this name with field index 0 and type byte 7.
	 */
	public static final String VALUE = "value";
    /** The mapping of exportable names to field names */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

	// Field value objects
    private String  value_;

    static
    {
        Map<String, String> namesMap = new HashMap<>();
        namesMap.putAll(BTFieldValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesMap.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesMap);
    }

    /**
     * Creates the object with an empty value.
     */
	protected GBTFieldValueString()
	{
		// Starts empty, the same default that readDataNonpolymorphic and initNonpolymorphic use.
		value_ = "";
	}

    /**
     * Creates the object with the given value.
     * @param value The value to hold.
     */
	protected GBTFieldValueString(String value) {
		// Stores the given value as is, without any check.
		this.value_ = value;
	}

	// Getters and Setters
    /**
     * Fetch the 'value' field.
     * @return Returns the value.
     */
    public String getValue()
    {
        return this.value_;
    }

	// Methods
    /**
     * Returns this object itself; no copy is made.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValueString clone()
    {
        // No copy is made, so the caller shares this instance and sees any later copyData or
        // readData on it.
        return (com.ixbetor.serialize.tree.BTFieldValueString) this;
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#copyData(com.ixbetor.serialize.util.BTSerializableMessage)
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage srcParam)
    {
        super.copyData(srcParam);
        final com.ixbetor.serialize.tree.gen.GBTFieldValueString src = (com.ixbetor.serialize.tree.gen.GBTFieldValueString) srcParam;
        // Strings are immutable, so sharing the reference gives an independent value.
        this.value_ = src.value_;
	}

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#readData(com.ixbetor.serialize.util.BTInputStream)
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inStream) throws java.io.IOException
    {
        // Reads the value field and closes this class's section before the base data.
        readDataNonpolymorphic(inStream, this);

        if (inStream.supportsFlexibleBaseClasses())
        {
            boolean classWasRead = false;
            int classId;
            // Decodes section 452 as the base GBTFieldValue fields and exits any other section
            // unread, until enterClass returns 0.
            while((classId = inStream.enterClass()) != 0) {
                switch (classId) {
                    case 452:
                        GBTFieldValue.readDataNonpolymorphic(inStream, this);
                        classWasRead = true;
                        break;
                    default:
                        inStream.exitClass();
                        break;
                }
            }
            // Resets the base fields when no base section was present.
            if (!classWasRead) {
                GBTFieldValue.initNonpolymorphic(this);
            }
        }
        else
        {
            // Base class data follows inline
            GBTFieldValue.readDataNonpolymorphic(inStream, this);
        }
    }

    protected static void readDataNonpolymorphic(
            com.ixbetor.serialize.util.BTInputStream inStream,
            com.ixbetor.serialize.tree.gen.GBTFieldValueString data) throws java.io.IOException
    {
    {
        // An absent field becomes the empty string, never null.
        if (inStream.enterField(VALUE, 0, (byte) 7))
        {
            data.value_ = inStream.readString();
            inStream.exitField();
        } else
        {
            data.value_ = "";
        }
    }
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(
            com.ixbetor.serialize.tree.gen.GBTFieldValueString data)
    {
        data.value_ = "";
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#writeData(com.ixbetor.serialize.util.BTOutputStream)
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outStream) throws java.io.IOException
    {
        // Writes own field, then the base data, with no opening enterClass at this level.
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(
            com.ixbetor.serialize.util.BTOutputStream outStream,
            com.ixbetor.serialize.tree.gen.GBTFieldValueString data,
            boolean hasSubClasses) throws java.io.IOException
    {
        if (hasSubClasses) {
            // Opens this class's section only when a subclass writer requests it.
            outStream.enterClass(458);
        }

    // Writing "".equals(value) with the literal first avoids calling a method on value_ itself.
    // Example: an empty value outside export mode writes nothing, and reading it back gives ""
    // again.
    if (!"".equals(data.value_) || outStream.isExportMode())
    {
        outStream.enterField(VALUE, 0, (byte) 7);
        outStream.writeString(data.value_);
        outStream.exitField();
    }

        // Closes this class's fields before the base data follows.
        outStream.exitClass();

        GBTFieldValue.writeDataNonpolymorphic(outStream, data, true);

        if (!hasSubClasses) {
            outStream.exitClass();
        }
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#deepEquals(com.ixbetor.serialize.util.BTSerializableMessage)
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherParam)
    {
        if (this == otherParam)
        {
            return true;
        }
        if (!super.deepEquals(otherParam))
        {
            return false;
        }
        // Compares string content, not identity, after the base fields have matched.
        if (!this.value_.equals(((com.ixbetor.serialize.tree.gen.GBTFieldValueString) otherParam).value_))
        {
            return false;
        }
        return true;
    }

}

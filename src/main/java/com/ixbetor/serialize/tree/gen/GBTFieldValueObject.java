/*
 * Holds one nullable BTSerializableMessage as the value of a BTFieldValueObject, and implements
 * copy, stream read and write, deep equality and the null-in-collection check for it. Reading
 * takes the value field first, then the base BTFieldValue data from tagged class sections or
 * inline. Writing emits the value before calling GBTFieldValue.writeDataNonpolymorphic, so both
 * sides keep the same order. Null is the default value and is carried through copy, read, write
 * and equality.
 */
package com.ixbetor.serialize.tree.gen;

import com.ixbetor.serialize.tree.BTFieldValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFieldValueObject extends com.ixbetor.serialize.tree.BTFieldValue
{
	// Field Names and Indexes
	public static final int FIELD_INDEX_VALUE = 1871872;

	/**
	 * Read and write both use this name with field index 0 and type byte 12.
	 */
	public static final String VALUE = "value";
    /** The mapping of exportable names to field names */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

	// Field value objects
    private com.ixbetor.serialize.util.BTSerializableMessage  value_ = null;

    /**
     * Extends the parent's export-name map with the value entry, then makes it unmodifiable.
     */
    static
    {
        Map<String, String> namesMap = new HashMap<>();
        namesMap.putAll(BTFieldValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesMap.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesMap);
    }

	// Getters and Setters
    /**
     * Fetch the 'value' field.
     * @return Returns the value.
     */
    public com.ixbetor.serialize.util.BTSerializableMessage getValue()
    {
        // Returns the held object itself, not a copy.
        return this.value_;
    }

    /**
     * Set the 'value' field.
     * @param value The value to set.
     * @return The reference to this modified object
     */
    public com.ixbetor.serialize.tree.BTFieldValueObject setValue(com.ixbetor.serialize.util.BTSerializableMessage value)
    {
        // Accepts null without a check, because every method in this class handles a null value.
        this.value_ = value;
        // Returns this for chaining, cast to the concrete type.
        return (com.ixbetor.serialize.tree.BTFieldValueObject) this;
    }

	// Methods
    /**
     * Creates a deep copy of this object.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValueObject clone()
    {
        // The serializing mode stays open only while the new object is built and filled, and it is
        // closed even if copyData throws.
        try ( com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.tree.BTFieldValueObject newObj = new com.ixbetor.serialize.tree.BTFieldValueObject();
        	newObj.copyData(this);
        	return newObj;
        }
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#copyData(com.ixbetor.serialize.util.BTSerializableMessage)
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage srcParam)
    {
        // Copies the base fields first, then the held value.
        super.copyData(srcParam);
        final com.ixbetor.serialize.tree.gen.GBTFieldValueObject src = (com.ixbetor.serialize.tree.gen.GBTFieldValueObject) srcParam;
        // Calls clone on a non-null source value instead of taking src's reference, while a null
        // source leaves this value null.
        if (src.value_ != null)
        {
            this.value_ = src.value_.clone();
        } else
        {
            this.value_ = null;
        }
	}

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#readData(com.ixbetor.serialize.util.BTInputStream)
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inStream) throws java.io.IOException
    {
        // Reads the value field and closes this class's section before any base data is read.
        readDataNonpolymorphic(inStream, this);

        if (inStream.supportsFlexibleBaseClasses())
        {
            boolean classWasRead = false;
            int classId;
            // Section 452 carries the base GBTFieldValue fields. Every other section is exited
            // unread, and the loop ends when enterClass returns 0.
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
            // The base defaults apply when no base section was found.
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
            com.ixbetor.serialize.tree.gen.GBTFieldValueObject data) throws java.io.IOException
    {
    {
        // An absent field sets the value to null, which matches the constructor default and
        // initNonpolymorphic.
        if (inStream.enterField(VALUE, 0, (byte) 12))
        {
            // The value sits inside a wrapper object and is read polymorphically as some
            // BTAbstractSerializableMessage subtype.
            inStream.enterObject();
            data.value_ = inStream.readPolymorphic(com.ixbetor.serialize.util.BTAbstractSerializableMessage.class, false);
            inStream.exitObject();
            inStream.exitField();
        } else
        {
            data.value_ = null;
        }
    }
        // Closes this class's section so that the caller's class loop can continue.
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(
            com.ixbetor.serialize.tree.gen.GBTFieldValueObject data)
    {
        data.value_ = null;
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#writeData(com.ixbetor.serialize.util.BTOutputStream)
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outStream) throws java.io.IOException
    {
        // Writes this class's field and then the base data, with no opening enterClass for this
        // level.
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(
            com.ixbetor.serialize.util.BTOutputStream outStream,
            com.ixbetor.serialize.tree.gen.GBTFieldValueObject data,
            boolean hasSubClasses) throws java.io.IOException
    {
        if (hasSubClasses) {
            // The class section is opened only when a subclass writer asks for it.
            outStream.enterClass(457);
        }

    // Example: a null value outside export mode writes nothing, and readDataNonpolymorphic then
    // finds the field absent and sets null.
    if (data.value_ != null || outStream.isExportMode())
    {
        outStream.enterField(VALUE, 0, (byte) 12);
        outStream.enterObject(true);
        outStream.writePolymorphic(data.value_);
        outStream.exitObject();
        outStream.exitField();
    }

        // Closes this class's fields before the base data, in the same order readData uses.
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
        // A null value is equal only to a null value, and otherwise the check goes to the held
        // object's deepEquals.
        if (this.value_ == null)
        {
            if ((((com.ixbetor.serialize.tree.gen.GBTFieldValueObject) otherParam).value_ != null))
            {
                return false;
            }
        } else if (!this.value_.deepEquals(((com.ixbetor.serialize.tree.gen.GBTFieldValueObject) otherParam).value_))
        {
            return false;
        }
        return true;
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#verifyNoNullsInCollections()
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        // Checks the base collections first, then checks inside the held value when there is one.
        super.verifyNoNullsInCollections();
        if (this.getValue() != null)
        {
            this.getValue().verifyNoNullsInCollections();
        }
    }

}

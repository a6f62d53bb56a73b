/*
 * Pairs an optional value with a use tag, and serializes, copies and compares the pair. writeData
 * writes the value and then the use through writeDataNonpolymorphic, and readData reads them back
 * in the same order, resetting missing fields to null and STRING. Unlike the use, the value may be
 * null: setValue accepts null, and copyData, deepEquals and verifyNoNullsInCollections each check
 * for it before calling into the value.
 */
package com.ixbetor.serialize.bsparse.gen;

import com.ixbetor.serialize.bsparse.BTValueAndUse;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTValueAndUse extends BTAbstractSerializableMessage 
{
    /**
     * Adds the two fields to the inherited export-name map under unchanged names, and makes the
     * map read-only afterwards.
     */
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("use", "use");
        fieldNamesToExportFieldNames.put("value", "value");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Returns the value for this object.
     */
    public BTFSValue getValue()
    {
        return value_;
    }
    
    /**
     * Sets the value for this object.
     */
    public BTValueAndUse setValue(BTFSValue value )
    {
        // There is no null check here, so null is a valid stored value as well as the default.
        value_ = value;
        return (BTValueAndUse) this;
    }
    
    private BTFSValue value_ = null;
    public static final String VALUE = "value";
    public static final int FIELD_INDEX_VALUE = 19234816;
    
    /**
     * Returns the use for this object.
     */
    public GBTValueUse getUse()
    {
        return use_;
    }
    
    /**
     * Sets the use for this object.
     */
    public BTValueAndUse setUse(GBTValueUse use )
    {
        // use_ can never be set to null, so the writer can call ordinal() or name() on it; its
        // default is STRING.
        if (use == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        use_ = use;
        return (BTValueAndUse) this;
    }
    
    private GBTValueUse use_ = GBTValueUse.STRING;
    public static final String USE = "use";
    public static final int FIELD_INDEX_USE = 19234817;
    
    /** {@inheritDoc} */
    @Override
    public BTValueAndUse clone()
    {
        try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
            BTValueAndUse cloned = new BTValueAndUse();
            cloned.copyData(this);
            return cloned;
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Constructs a GBTValueAndUse and initializes all of its member variables.
     */
    public GBTValueAndUse()
    {
        super();
    }

    /** Copies data from the supplied object of the same class to this one. */
    public void copyData(BTSerializableMessage otherObj)
    {
        GBTValueAndUse other = (GBTValueAndUse) otherObj;
        // The value is copied with its clone() rather than shared by reference. A null value stays
        // null, and clone is not called.
        if (other.value_ != null) {
            value_ = other.value_.clone();
        } else {
            value_ = null;
        }
        use_ = other.use_;
    }

    /** Fills the member variables of this object from the BTInputStream. */
    public void readData(BTInputStream is) throws IOException
    {
        // Reads this class's own fields. With flexible base classes, it then enters and closes
        // every remaining class section until enterClass returns 0, which skips sections this
        // class does not know.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            while (is.enterClass() != 0) {
                is.exitClass();
            }
        }
    }

    /** Fills the passed in object's data from the BTInputStream.  Non-polymorphic. */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTValueAndUse o) throws IOException
    {
        // The value is read polymorphically from an object section under tag 11. When the field is
        // missing, as it is for a null value written outside export mode, the value becomes null.
        if (is.enterField("value", 0, (byte) 11)) {
            is.enterObject();
            o.value_ = (BTFSValue) is.readPolymorphic(BTFSValue.class, true);
            is.exitObject();
            is.exitField();
        } else {
            // Initialize to the default value.
            o.value_ = null;
        }
        // A missing field resets the use to STRING, and readEnum gets UNKNOWN as its fallback
        // constant.
        if (is.enterField("use", 1, (byte) 3)) {
            o.use_ = (GBTValueUse) is.readEnum(GBTValueUse.values(), GBTValueUse.UNKNOWN, false);
            is.exitField();
        } else {
            // Initialize to the default value.
            o.use_ = GBTValueUse.STRING;
        }
        is.exitClass();
    }

    /** Initializes the passed in object's data to the default values.  Non-polymorphic. */
    protected static void initNonpolymorphic(GBTValueAndUse o)
    {
        o.value_ = null;
        o.use_ = GBTValueUse.STRING;
    }

    /** Writes the member variables of this object to the BTOutputStream. */
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    /** Writes the passed in object's data to the BTOutputStream.  Non-polymorphic. */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTValueAndUse o, boolean isBase) throws IOException
    {
        if (isBase) {
            os.enterClass(4696);
        }
        // Outside export mode a null value is left out; export mode writes the field whether or
        // not a value is present.
        if (o.value_ != null || os.isExportMode())
        {
            os.enterField("value", 0, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(o.value_);
            os.exitObject();
            os.exitField();
        }
        if (o.use_ != null || os.isExportMode())
        {
            os.enterField("use", 1, (byte) 3);
            // Binary mode writes the ordinal, so INTEGER is written as 1 and UNITS as 2, while
            // UNKNOWN is written as -1 rather than its ordinal 5.
            if (!os.isExportMode()) {
                os.writeInt32((o.use_ == GBTValueUse.UNKNOWN) ? -1 : o.use_.ordinal());
            }
            else {
                os.writeString((o.use_ == GBTValueUse.UNKNOWN) ? "UNKNOWN" : o.use_.name());
            }
            os.exitField();
        }
        os.exitClass();
        // The section opened with id 4696 when writing as a base is closed by the exitClass above.
        // When not writing as a base, one further section is closed here.
        if (!isBase) {
            os.exitClass();
        }
    }

    /** {@inheritDoc} */
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTValueAndUse otherTyped = (GBTValueAndUse) other;
        // Two values are equal when both are null or when this value's deepEquals accepts the
        // other. Uses are compared by identity.
        if (value_ == null) {
            if (otherTyped.value_ != null) return false;
        }
        else
        {
            if (!value_.deepEquals(otherTyped.value_)) return false;
        }
        if (use_ != otherTyped.use_) return false;
        return true;
    }

    /**
     * Compares equal only to itself and reports isUnknownClass; clone keeps the Unknown4696 type.
     */
    public static final class Unknown4696 extends BTValueAndUse
    {
        /** {@inheritDoc} */
        @Override
        public GBTValueAndUse.Unknown4696 clone()
        {
            try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
                Unknown4696 cloned = new Unknown4696();
                cloned.copyData(this);
                return cloned;
            }
        }

        /** {@inheritDoc} */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /** {@inheritDoc} */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }

    /** {@inheritDoc} */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Runs the inherited check, then the value's own check only when a value is present, since
        // a null value is allowed.
        super.verifyNoNullsInCollections();
        if (getValue() != null) {
            getValue().verifyNoNullsInCollections();
        }
    }

}

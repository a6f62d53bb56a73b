package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.table.BTTableCellParameter;
import com.ixbetor.serialize.table.BTTableCellParameterWithValue;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated base class backing BTTableCellParameterWithValue.
 */
@SuppressWarnings("unused")
public abstract class GBTTableCellParameterWithValue extends BTTableCellParameter
{
    // Message Field IDs
    /** The field ID for BTTableCellParameterWithValue's value_ message field. */
    public static final int FIELD_INDEX_VALUE =        8691712;


    /** The string identifier for the value_ field in a BTTableCellParameterWithValue.*/
    public static final String VALUE =  "value";
    /**
     * Holds every BTTableCellParameter entry, which already includes BTTableCell's, plus "value".
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> aMap = new HashMap<String, String>();
        aMap.putAll(BTTableCellParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(VALUE, "value");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    // Message Fields
    /** Value of the parameter. */
    private BTFSValue                                      value_ = null;


    // --- Accessors ---

    /**
     * Value of the parameter.
     * <p>
     * Getter for value in the generated file.
     *
     * @return the current value.
     */
    public BTFSValue getValue()
    {
        return value_;
    }

    /**
     * Value of the parameter.
     * <p>
     * Setter for value in the generated file.
     *
     * @param value_ the new value.
     * @return the final type since messages use builder syntax.
     */
    public BTTableCellParameterWithValue setValue(final BTFSValue value_)
    {
        // Null is allowed here and means the cell has no value. It is written only in export mode.
        this.value_ = value_;

        return (BTTableCellParameterWithValue)this;
    }

    /**
     * These overrides only narrow the return type for builder chaining. Null checks still happen
     * in the base setters.
     */
    @Override
    public BTTableCellParameterWithValue setParameter(final BTMParameter parameter_)
    {
        super.setParameter(parameter_);
        return (BTTableCellParameterWithValue)this;
    }

    @Override
    public BTTableCellParameterWithValue setOverrideSpec(final BTParameterSpec overrideSpec_)
    {
        super.setOverrideSpec(overrideSpec_);
        return (BTTableCellParameterWithValue)this;
    }

    @Override
    public BTTableCellParameterWithValue setError(final String error_)
    {
        super.setError(error_);
        return (BTTableCellParameterWithValue)this;
    }

    @Override
    public BTTableCellParameterWithValue setInfo(final String info_)
    {
        super.setInfo(info_);
        return (BTTableCellParameterWithValue)this;
    }

    @Override
    public BTTableCellParameterWithValue setIsReadOnly(final boolean isReadOnly_)
    {
        super.setIsReadOnly(isReadOnly_);
        return (BTTableCellParameterWithValue)this;
    }

    @Override
    public BTTableCellParameterWithValue setIsEverVisible(final boolean isEverVisible_)
    {
        super.setIsEverVisible(isEverVisible_);
        return (BTTableCellParameterWithValue)this;
    }


    // --- Message organization ---

    /** {@inheritDoc} */
    @Override
    public BTTableCellParameterWithValue clone()
    {
        BTTableCellParameterWithValue msg;

        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            msg = new BTTableCellParameterWithValue();
            msg.copyData(this);
        }
        return msg;
    }

    /** {@inheritDoc} */
    @Override
    public void copyData(final BTSerializableMessage m)
    {
        super.copyData(m);
        GBTTableCellParameterWithValue msg = (GBTTableCellParameterWithValue)m;

        // super.copyData has already deep-copied the base fields. The value is cloned so the two
        // cells share no BTFSValue.
        if (msg.value_ != null)
            value_ = msg.value_.clone();
        else
            value_ = null;
    }

    /** {@inheritDoc} */
    @Override
    public void readData(final BTInputStream in) throws IOException
    {
        // The value field is read first, then the tagged base-class blocks.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean calledInitBaseClass = false;
            boolean calledInitBaseClass2 = false;
            // Either base block may appear, in any order. Unknown tags are skipped, and a zero tag
            // ends the loop.
            for (int classTag = in.enterClass(); classTag != 0; classTag = in.enterClass()) {
                switch (classTag) {
                    case 2399: // BTTableCellParameter
                        GBTTableCellParameter.readDataNonpolymorphic(in, this);
                        calledInitBaseClass2 = true;
                        break;
                    case 1114: // BTTableCell
                        GBTTableCell.readDataNonpolymorphic(in, this);
                        calledInitBaseClass = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Defaults are applied only to base blocks the stream did not contain. Otherwise
            // missing base fields would keep stale values.
            if (!calledInitBaseClass2)
                GBTTableCellParameter.initNonpolymorphic(this);
            if (!calledInitBaseClass)
                GBTTableCell.initNonpolymorphic(this);
        } else {
            // Without flexible base classes, the base blocks must come in this fixed order,
            // BTTableCellParameter then BTTableCell, matching the writer's chain.
            GBTTableCellParameter.readDataNonpolymorphic(in, this);
            GBTTableCell.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * The internal implementation of readData used by classes in the hierarchy.
     *
     * @param in the input stream to read from.
     * @param msg the message instance to read into.
     * @throws java.io.IOException if an IO error occurs.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTTableCellParameterWithValue msg) throws IOException
    {
        // Initialize our own fields.
        if (in.enterField(VALUE, 0, (byte) 11))
        {
            in.enterObject();
            msg.value_ = (BTFSValue)in.readPolymorphic(BTFSValue.class, true);
            in.exitObject();            
            in.exitField();
        }
        else
        {
            msg.value_ = null;
        }

        in.exitClass();
    }

    /**
     * The internal implementation of clear used by classes in the hierarchy.
     *
     * @param msg the message instance to init.
     */
    protected static void initNonpolymorphic(final GBTTableCellParameterWithValue msg)
    {
        // Initialize fields.
        msg.value_ = null;
    }

    /** {@inheritDoc} */
    @Override
    public void writeData(final BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);        
    }

    /**
     * The internal implementation of WriteData used by classes in the hierarchy.
     *
     * @param out the stream to write to.
     * @param msg the message instance to write from.
     * @throws java.io.IOException if an IO error occurs.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTTableCellParameterWithValue msg, final boolean writeClass) throws IOException
    {
        // A subclass writer passes true, and the 2122 tag identifies this block when it is nested.
        if (writeClass)
            out.enterClass(2122);
        // A null value is left out outside export mode, and the reader turns its absence back into
        // null.
        if (msg.value_ != null || out.isExportMode())
        {
            out.enterField(VALUE, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.value_);
            out.exitObject();
            out.exitField();
        }

        out.exitClass();
        // writeClass is true here, so BTTableCellParameter tags its block with 2399 and in turn
        // writes the BTTableCell block.
        GBTTableCellParameter.writeDataNonpolymorphic(out, msg, true);  // base class
        // Only the top-level call closes this extra block. Nested calls leave it to the outermost
        // writer.
        if (!writeClass)
            out.exitClass();
    }


    // --- Utilities ---

    @Override
    public boolean deepEquals(final BTSerializableMessage o)
    {
        if (this == o)
            return true;
        
        if (!super.deepEquals(o))
            return false;
        GBTTableCellParameterWithValue msg = (GBTTableCellParameterWithValue)o;
        
        // A null value equals only null; otherwise BTFSValue.deepEquals decides.
        if (value_ == null)
        {            
            if (msg.value_ != null)
                return false;
        }
        else if (!value_.deepEquals(msg.value_))
            return false;

        return true;
    }


    /** {@inheritDoc} */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
    
        // Only the nested value is checked here. The base fields were already checked by super.
        if (getValue() != null)
            getValue().verifyNoNullsInCollections();
    }

    // Stand-in for a BTTableCellParameterWithValue subclass that is not known to this reader.
    @SuppressWarnings("unused")
    public static final class Unknown2122 extends BTTableCellParameterWithValue
    {
        public Unknown2122()
        {
            super();
        }

        @Override
        public Unknown2122 clone()
        {
            Unknown2122 msg;
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                msg = new Unknown2122();
                msg.copyData(this);
            }
            return msg;
        }


        @Override
        public boolean deepEquals(final BTSerializableMessage o)
        {
            // Instances of this class are equal only to themselves.
            return this == o;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Marks instances created for a subclass this reader does not recognize.
            return true;
        }
    }
}

package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.table.BTTableCell;
import com.ixbetor.serialize.table.BTTableCellParameter;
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
 * Generated base class backing BTTableCellParameter.
 */
@SuppressWarnings("unused")
public abstract class GBTTableCellParameter extends BTTableCell
{
    // Message Field IDs
    /** The field ID for BTTableCellParameter's parameter_ message field. */
    public static final int FIELD_INDEX_PARAMETER = 9826304;
    /** The field ID for BTTableCellParameter's overrideSpec_ message field. */
    public static final int FIELD_INDEX_OVERRIDESPEC = 9826305;
    /** The field ID for BTTableCellParameter's error_ message field. */
    public static final int FIELD_INDEX_ERROR =        9826306;
    /** The field ID for BTTableCellParameter's info_ message field. */
    public static final int FIELD_INDEX_INFO =         9826307;


    /** The string identifier for the parameter_ field in a BTTableCellParameter.*/
    public static final String PARAMETER =  "parameter";
    /** The string identifier for the overrideSpec_ field in a BTTableCellParameter.*/
    public static final String OVERRIDESPEC =  "overrideSpec";
    /** The string identifier for the error_ field in a BTTableCellParameter.*/
    public static final String ERROR =  "error";
    /** The string identifier for the info_ field in a BTTableCellParameter.*/
    public static final String INFO =  "info";
    /**
     * Holds every BTTableCell entry plus this class's four fields. It is built once at class load
     * and then made read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> aMap = new HashMap<String, String>();
        aMap.putAll(BTTableCell.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(OVERRIDESPEC, "overrideSpec");
        aMap.put(PARAMETER, "parameter");
        aMap.put(ERROR, "error");
        aMap.put(INFO, "info");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    // Message Fields
    /** The parameter in the cell. */
    private BTMParameter                                   parameter_ = null;
    /** If this is non-null, then this overrides the spec of parameter_. */
    private BTParameterSpec                                overrideSpec_ = null;
    /** Error string for the cell. */
    private String                                         error_ = "";
    /** Informational string for the cell. */
    private String                                         info_ = "";


    // --- Accessors ---

    /**
     * The parameter in the cell.
     * <p>
     * Getter for parameter in the generated file.
     *
     * @return the current value.
     */
    public BTMParameter getParameter()
    {
        return parameter_;
    }

    /**
     * The parameter in the cell.
     * <p>
     * Setter for parameter in the generated file.
     *
     * @param parameter_ the new value.
     * @return the final type since messages use builder syntax.
     */
    public BTTableCellParameter setParameter(final BTMParameter parameter_)
    {
        // The parameter may not be null. setOverrideSpec has no such check, and a null there means
        // the parameter's own spec is not overridden.
        checkNotNull(parameter_, "BTTableCellParameter.parameter", "setter");
        this.parameter_ = parameter_;

        return (BTTableCellParameter)this;
    }

    /**
     * If this is non-null, then this overrides the spec of parameter_.
     * <p>
     * Getter for overrideSpec in the generated file.
     *
     * @return the current value.
     */
    public BTParameterSpec getOverrideSpec()
    {
        return overrideSpec_;
    }

    /**
     * If this is non-null, then this overrides the spec of parameter_.
     * <p>
     * Setter for overrideSpec in the generated file.
     *
     * @param overrideSpec_ the new value.
     * @return the final type since messages use builder syntax.
     */
    public BTTableCellParameter setOverrideSpec(final BTParameterSpec overrideSpec_)
    {
        this.overrideSpec_ = overrideSpec_;

        return (BTTableCellParameter)this;
    }

    /**
     * Error string for the cell.
     * <p>
     * Getter for error in the generated file.
     *
     * @return the current value.
     */
    public String getError()
    {
        return error_;
    }

    /**
     * Error string for the cell.
     * <p>
     * Setter for error in the generated file.
     *
     * @param error_ the new value.
     * @return the final type since messages use builder syntax.
     */
    public BTTableCellParameter setError(final String error_)
    {
        // Null strings are rejected here. Use "" for no error, which is also what a missing field
        // reads back as.
        if(error_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.error_ = error_;

        return (BTTableCellParameter)this;
    }

    /**
     * Informational string for the cell.
     * <p>
     * Getter for info in the generated file.
     *
     * @return the current value.
     */
    public String getInfo()
    {
        return info_;
    }

    /**
     * Informational string for the cell.
     * <p>
     * Setter for info in the generated file.
     *
     * @param info_ the new value.
     * @return the final type since messages use builder syntax.
     */
    public BTTableCellParameter setInfo(final String info_)
    {
        if(info_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.info_ = info_;

        return (BTTableCellParameter)this;
    }

    /** {@inheritDoc} */
    @Override
    public BTTableCellParameter setIsReadOnly(final boolean isReadOnly_)
    {
        super.setIsReadOnly(isReadOnly_);
        return (BTTableCellParameter)this;
    }

    /** {@inheritDoc} */
    @Override
    public BTTableCellParameter setIsEverVisible(final boolean isEverVisible_)
    {
        super.setIsEverVisible(isEverVisible_);
        return (BTTableCellParameter)this;
    }


    // --- Message organization ---

    /** {@inheritDoc} */
    @Override
    public BTTableCellParameter clone()
    {
        BTTableCellParameter msg;

        // The copy is created and filled inside a serializing construction scope, which
        // try-with-resources closes once copyData returns.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            msg = new BTTableCellParameter();
            msg.copyData(this);
        }
        return msg;
    }

    /** {@inheritDoc} */
    @Override
    public void copyData(final BTSerializableMessage m)
    {
        super.copyData(m);
        // The cast assumes m is in this hierarchy; any other type throws ClassCastException.
        GBTTableCellParameter msg = (GBTTableCellParameter)m;

        // Nested messages are cloned so the copy shares no parameter or spec object with the
        // source. The strings are immutable, so they are shared directly.
        if (msg.parameter_ != null)
            parameter_ = msg.parameter_.clone();
        else
            parameter_ = null;
        if (msg.overrideSpec_ != null)
            overrideSpec_ = msg.overrideSpec_.clone();
        else
            overrideSpec_ = null;
        error_ = msg.error_;
        info_ = msg.info_;
    }

    /** {@inheritDoc} */
    @Override
    public void readData(final BTInputStream in) throws IOException
    {
        // This class's own fields come first in the stream. readDataNonpolymorphic ends by exiting
        // this class's block, so the base-class blocks follow.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, base blocks are tagged and may be missing or unknown.
        // Without them, the BTTableCell block is read at a fixed position.
        if (in.supportsFlexibleBaseClasses()) {
            boolean calledInitBaseClass = false;
            // A zero tag ends the base-class blocks. Unrecognized tags are skipped by exiting
            // their block.
            for (int classTag = in.enterClass(); classTag != 0; classTag = in.enterClass()) {
                switch (classTag) {
                    case 1114: // BTTableCell
                        GBTTableCell.readDataNonpolymorphic(in, this);
                        calledInitBaseClass = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // If the stream had no BTTableCell block, its fields are reset to defaults instead of
            // keeping this instance's earlier values.
            if (!calledInitBaseClass)
                GBTTableCell.initNonpolymorphic(this);
        } else {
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
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTTableCellParameter msg) throws IOException
    {
        // Initialize our own fields.
        if (in.enterField(PARAMETER, 0, (byte) 11))
        {
            in.enterObject();
            msg.parameter_ = (BTMParameter)in.readPolymorphic(BTMParameter.class, true);
            in.exitObject();            
            in.exitField();
        }
        else
        {
            msg.parameter_ = null;
        }

        // Unlike the other fields, a missing parameter is not defaulted. The null it leaves is
        // passed to checkNotNull.
        checkNotNull(msg.parameter_, "BTTableCellParameter.parameter", "readData");
        if (in.enterField(OVERRIDESPEC, 1, (byte) 11))
        {
            in.enterObject();
            msg.overrideSpec_ = (BTParameterSpec)in.readPolymorphic(BTParameterSpec.class, true);
            in.exitObject();            
            in.exitField();
        }
        else
        {
            msg.overrideSpec_ = null;
        }

        // A missing string reads as "". This matches the writer, which leaves out empty strings
        // outside export mode.
        if (in.enterField(ERROR, 2, (byte) 7))
        {
            msg.error_ = in.readString();
            in.exitField();
        }
        else
        {
            msg.error_ = "";
        }

        if (in.enterField(INFO, 3, (byte) 7))
        {
            msg.info_ = in.readString();
            in.exitField();
        }
        else
        {
            msg.info_ = "";
        }

        // Closes this class's block so the caller can go on to the base-class blocks.
        in.exitClass();
    }

    /**
     * The internal implementation of clear used by classes in the hierarchy.
     *
     * @param msg the message instance to init.
     */
    protected static void initNonpolymorphic(final GBTTableCellParameter msg)
    {
        // Initialize fields.
        msg.parameter_ = null;
        msg.overrideSpec_ = null;
        msg.error_ = "";
        msg.info_ = "";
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
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTTableCellParameter msg, final boolean writeClass) throws IOException
    {
        // A subclass writer passes true, and the 2399 tag is what subclass readData switches match
        // on.
        if (writeClass)
            out.enterClass(2399);
        checkNotNull(msg.parameter_, "BTTableCellParameter.parameter", "writeData");
        // Outside export mode, null objects and empty strings are left out, and the reader turns
        // their absence back into null or "". Export mode writes every field.
        if (msg.parameter_ != null || out.isExportMode())
        {
            out.enterField(PARAMETER, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.parameter_);
            out.exitObject();
            out.exitField();
        }

        if (msg.overrideSpec_ != null || out.isExportMode())
        {
            out.enterField(OVERRIDESPEC, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.overrideSpec_);
            out.exitObject();
            out.exitField();
        }

        if (!"".equals(msg.error_) || out.isExportMode())
        {
            out.enterField(ERROR, 2, (byte) 7);
            out.writeString(msg.error_);
            out.exitField();
        }

        if (!"".equals(msg.info_) || out.isExportMode())
        {
            out.enterField(INFO, 3, (byte) 7);
            out.writeString(msg.info_);
            out.exitField();
        }

        // Block order is this class's fields, then the tagged BTTableCell block, which is the
        // layout readData expects.
        out.exitClass();
        GBTTableCell.writeDataNonpolymorphic(out, msg, true);  // base class
        // Only the top-level call, with writeClass false, issues this final exitClass. Nested
        // calls leave it to the outermost writer.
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
        GBTTableCellParameter msg = (GBTTableCellParameter)o;
        
        // A null field equals only null; otherwise the nested message's deepEquals decides.
        if (parameter_ == null)
        {            
            if (msg.parameter_ != null)
                return false;
        }
        else if (!parameter_.deepEquals(msg.parameter_))
            return false;

        if (overrideSpec_ == null)
        {            
            if (msg.overrideSpec_ != null)
                return false;
        }
        else if (!overrideSpec_.deepEquals(msg.overrideSpec_))
            return false;

        // error_ and info_ are never null, because setters reject null and readers and init
        // default to "". So equals needs no null guard.
        if (!error_.equals(msg.error_))
            return false;

        if (!info_.equals(msg.info_))
            return false;

        return true;
    }


    /** {@inheritDoc} */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
    
        // Only the nested messages are checked, since this class holds no collections of its own.
        if (getParameter() != null)
            getParameter().verifyNoNullsInCollections();
        if (getOverrideSpec() != null)
            getOverrideSpec().verifyNoNullsInCollections();
    }

    // Stand-in for a BTTableCellParameter subclass that is not known to this reader.
    @SuppressWarnings("unused")
    public static final class Unknown2399 extends BTTableCellParameter
    {
        public Unknown2399()
        {
            super();
        }

        @Override
        public Unknown2399 clone()
        {
            Unknown2399 msg;
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                msg = new Unknown2399();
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

/*
 * Holds one configuration-parameter match result: a match status and two strings, a reference
 * parameter id and a failure reason. The setters reject null, so all three fields stay non-null.
 * The setters return the concrete BTUiConfigurationParameterInReference type so calls can be
 * chained. readData and writeData move the fields through BTInputStream and BTOutputStream by
 * name, index and type byte. A default value is left out of binary output and is restored on read.
 * Unknown3197 is a subclass whose isUnknownClass returns true and which is equal only to itself.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.ui.configuration.BTUiConfigurationParameterInReference;
import com.ixbetor.serialize.ui.gen.GBTUiConfigurationParameterMatchStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;

import java.io.IOException;

public abstract class GBTUiConfigurationParameterInReference extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final String REFERENCECONFIGURATIONPARAMETERID = "referenceConfigurationParameterId";
    public static final String MATCHFAILUREREASON = "matchFailureReason";
    public static final String STATUS = "status";
    /**
     * The default NONEXISTENT is also what initNonpolymorphic sets and what readDataNonpolymorphic
     * assigns when the status field is absent, so a new message, a reset message and a read
     * message with no status all agree.
     */
    private com.ixbetor.serialize.ui.gen.GBTUiConfigurationParameterMatchStatus status_ = GBTUiConfigurationParameterMatchStatus.NONEXISTENT;
    /**
     * Empty string is the default for both string fields; outside export mode the writer skips an
     * empty string, and the reader puts "" back when the field is missing, so "" round-trips.
     */
    private String referenceConfigurationParameterId_ = "";
    private String matchFailureReason_ = "";

    public GBTUiConfigurationParameterMatchStatus getStatus()
    {
        return status_;
    }

    /**
     * Sets {@link GBTUiConfigurationParameterInReference#status_} to the specified value.
     *
     * @param status the value to set to
     *
     * @exception NullPointerException if {@code status} is null
     */
    @SuppressWarnings("unchecked")
    public BTUiConfigurationParameterInReference setStatus(GBTUiConfigurationParameterMatchStatus status)
    {
        // The non-null rule matters because deepEquals calls equals on the strings and
        // writeDataNonpolymorphic calls ordinal or name on the status.
        if (status == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.status_ = status;
        // The cast succeeds for any BTUiConfigurationParameterInReference, including Unknown3197,
        // and returns the concrete type for chaining.
        return (BTUiConfigurationParameterInReference)this;
    }

    public String getReferenceConfigurationParameterId()
    {
        return referenceConfigurationParameterId_;
    }

    /**
     * Sets {@link GBTUiConfigurationParameterInReference#referenceConfigurationParameterId_} to the specified value.
     *
     * @param referenceConfigurationParameterId the value to set to
     *
     * @exception NullPointerException if {@code referenceConfigurationParameterId} is null
     */
    @SuppressWarnings("unchecked")
    public BTUiConfigurationParameterInReference setReferenceConfigurationParameterId(String referenceConfigurationParameterId)
    {
        if (referenceConfigurationParameterId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.referenceConfigurationParameterId_ = referenceConfigurationParameterId;
        return (BTUiConfigurationParameterInReference)this;
    }

    public String getMatchFailureReason()
    {
        return matchFailureReason_;
    }

    /**
     * Sets {@link GBTUiConfigurationParameterInReference#matchFailureReason_} to the specified value.
     *
     * @param matchFailureReason the value to set to
     *
     * @exception NullPointerException if {@code matchFailureReason} is null
     */
    @SuppressWarnings("unchecked")
    public BTUiConfigurationParameterInReference setMatchFailureReason(String matchFailureReason)
    {
        if (matchFailureReason == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.matchFailureReason_ = matchFailureReason;
        return (BTUiConfigurationParameterInReference)this;
    }

    public BTUiConfigurationParameterInReference clone()
    {
        // try-with-resources closes the mode object returned by setSerializing before clone
        // returns, even if copyData throws.
        try ( BTConstructionMode m = BTConstructionMode.setSerializing() )
        {
            final BTUiConfigurationParameterInReference c = new BTUiConfigurationParameterInReference();
            // The three fields are a String pair and an enum, which are immutable, so sharing
            // their references leaves the copy independent of the original.
            c.copyData(this);
            return c;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        // Passing a message of another type throws ClassCastException here, before any field is
        // copied.
        final GBTUiConfigurationParameterInReference other = (GBTUiConfigurationParameterInReference)o;
        status_ = other.status_;
        referenceConfigurationParameterId_ = other.referenceConfigurationParameterId_;
        matchFailureReason_ = other.matchFailureReason_;
    }

    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // After this class's fields, each later class section is entered and exited in turn until
        // enterClass returns 0, so sections that this class does not read are skipped.
        if( in.supportsFlexibleBaseClasses() )
        {
            // Skip any further class sections in the stream
            while( in.enterClass() != 0 )
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiConfigurationParameterInReference msg) throws IOException
    {
        // Each field falls back to its initNonpolymorphic default when absent, so reading into a
        // reused message leaves no stale value from earlier contents.
        if (in.enterField("status", 0, (byte) 3))
        {
            msg.status_ = in.readEnum(com.ixbetor.serialize.ui.gen.GBTUiConfigurationParameterMatchStatus.values(), com.ixbetor.serialize.ui.gen.GBTUiConfigurationParameterMatchStatus.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            msg.status_ = GBTUiConfigurationParameterMatchStatus.NONEXISTENT;
        }

        if (in.enterField("referenceConfigurationParameterId", 1, (byte) 7))
        {
            msg.referenceConfigurationParameterId_ = in.readString();
            in.exitField();
        }
        else
        {
            msg.referenceConfigurationParameterId_ = "";
        }

        if (in.enterField("matchFailureReason", 2, (byte) 7))
        {
            msg.matchFailureReason_ = in.readString();
            in.exitField();
        }
        else
        {
            msg.matchFailureReason_ = "";
        }

        // This exitClass pairs with the exitClass that the writer emits after its last field.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiConfigurationParameterInReference initMessage)
    {
        initMessage.status_ = GBTUiConfigurationParameterMatchStatus.NONEXISTENT;
        initMessage.referenceConfigurationParameterId_ = "";
        initMessage.matchFailureReason_ = "";
    }

    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiConfigurationParameterInReference msg, boolean writeSuper) throws IOException
    {
        // When writeSuper is true, this opens and closes its own section 3197. When it is false,
        // nothing is entered here; the second exit writes the 0 that closes the base-class list,
        // which readData reads.
        if (writeSuper)
            out.enterClass(3197);

        // UNKNOWN is written as -1 in binary and as "UNKNOWN" in export mode; any other constant
        // is written as its ordinal, for example 2 for the third constant, or as its name.
        if ((msg.status_ != null) || out.isExportMode())
        {
            out.enterField("status", 0, (byte) 3);
            if (!out.isExportMode())
            {
                // The binary form stores ordinals, so reordering or inserting enum constants
                // changes how existing binary data is read back.
                out.writeInt32((msg.status_ == GBTUiConfigurationParameterMatchStatus.UNKNOWN ? -1 : msg.status_.ordinal()));
            }
            else
            {
                out.writeString((msg.status_ == GBTUiConfigurationParameterMatchStatus.UNKNOWN ? "UNKNOWN" : msg.status_.name()));
            }
            out.exitField();
        }

        // Example: with referenceConfigurationParameterId_ set to "", binary output has no field
        // 1, and readDataNonpolymorphic then assigns "".
        if ((!"".equals(msg.referenceConfigurationParameterId_)) || out.isExportMode())
        {
            out.enterField("referenceConfigurationParameterId", 1, (byte) 7);
            out.writeString(msg.referenceConfigurationParameterId_);
            out.exitField();
        }

        if ((!"".equals(msg.matchFailureReason_)) || out.isExportMode())
        {
            out.enterField("matchFailureReason", 2, (byte) 7);
            out.writeString(msg.matchFailureReason_);
            out.exitField();
        }

        out.exitClass();
        if (!writeSuper)
            out.exitClass();
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        if (this == o)
        {
            return true;
        }

        // The base-class comparison runs first and must pass before the fields are compared; the
        // cast below assumes o is of this type.
        if (!super.deepEquals(o))
        {
            return false;
        }

        // The status is compared with != because each enum constant is a single instance.
        GBTUiConfigurationParameterInReference other = (GBTUiConfigurationParameterInReference)o;

        // Compare fields
        if (status_ != other.status_)
        {
            return false;
        }

        if (!referenceConfigurationParameterId_.equals(other.referenceConfigurationParameterId_))
        {
            return false;
        }

        if (!matchFailureReason_.equals(other.matchFailureReason_))
        {
            return false;
        }

        return true;
    }

    /**
     * Each index equals 3197 × 4096 plus the field index passed to enterField: 13094912 + 0, 1 or
     * 2.
     */
    public static final int FIELD_INDEX_STATUS = 13094912;
    public static final int FIELD_INDEX_REFERENCECONFIGURATIONPARAMETERID = 13094913;
    public static final int FIELD_INDEX_MATCHFAILUREREASON = 13094914;

    /**
     * Starts from the base class's entries, then maps each of the three field names to itself, and
     * wraps the result so it cannot be modified.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        final java.util.Map<String, String> m = new java.util.HashMap<String, String>();
        m.putAll( com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
        m.put(MATCHFAILUREREASON, MATCHFAILUREREASON);
        m.put(REFERENCECONFIGURATIONPARAMETERID, REFERENCECONFIGURATIONPARAMETERID);
        m.put(STATUS, STATUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap( m );
    }

    /**
     * Takes the section number 3197 from writeDataNonpolymorphic; it inherits the three fields and
     * their serialization unchanged.
     */
    public static final class Unknown3197 extends com.ixbetor.serialize.ui.configuration.BTUiConfigurationParameterInReference
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        /**
         * Returns an Unknown3197 rather than the base type, so a copy still reports isUnknownClass
         * as true.
         */
        public Unknown3197 clone()
        {
            try ( BTConstructionMode m = BTConstructionMode.setSerializing() )
            {
                final Unknown3197 c = new Unknown3197();
                c.copyData(this);
                return c;
            }
        }
        /**
         * Because equality is by reference, a clone never deep-equals its original, even with the
         * same field values.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
        {
           return this == o; // Unknown classes are only equal to themselves
        }
    }
}

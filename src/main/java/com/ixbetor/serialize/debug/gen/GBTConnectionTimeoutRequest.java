/*
 * Carries the client connection condition code recorded when a timeout was detected, and
 * serializes it as one enum field under class id 2487. The reader maps an absent field to OK and
 * passes UNKNOWN to readEnum as the fallback for values it cannot match. Outside export mode the
 * writer emits the ordinal, or -1 for UNKNOWN, and in export mode it emits the constant's name.
 * Copying and deep comparison work on the enum reference directly, since enum constants are
 * singletons.
 */
package com.ixbetor.serialize.debug.gen;

import com.ixbetor.serialize.debug.BTConnectionTimeoutRequest;
import com.ixbetor.serialize.gen.GBTClientConnectionConditionCode;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("cast")
public abstract class GBTConnectionTimeoutRequest extends BTAbstractSerializableMessage
{
    // Begin serializable fields for BTConnectionTimeoutRequest

    //! The condition code when a timeout was detected
    private GBTClientConnectionConditionCode failureCode_ = GBTClientConnectionConditionCode.OK;

    /** Type=clientConnectionConditionCode */
    public static final String FAILURECODE = "failureCode";
    /**
     * The value is 2487 × 4096 + 0, that is, the class id passed to enterClass, scaled by 4096,
     * plus this field's position 0.
     */
    public static final int FIELD_INDEX_FAILURECODE = 10186752;

    /** Gets: The condition code when a timeout was detected */
    public GBTClientConnectionConditionCode getFailureCode()
    {
        return failureCode_;
    }

    /** Sets: The condition code when a timeout was detected */
    public BTConnectionTimeoutRequest setFailureCode(GBTClientConnectionConditionCode val)
    {
        // Throws before assignment, so a rejected call leaves the current code unchanged.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.failureCode_ = val;
        // The cast succeeds only when the runtime object is a BTConnectionTimeoutRequest.
        return (BTConnectionTimeoutRequest) this;
    }

    // End serializable fields for BTConnectionTimeoutRequest

    // Auto-Generated Code
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Adds this class's one field name, mapped to itself, to the base class's names, and makes
        // the table read-only.
        Map<String, String> names = new HashMap<>();
        names.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(FAILURECODE, FAILURECODE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    // Auto-Generated Code
    @Override
    public BTConnectionTimeoutRequest clone()
    {
        // The construction mode is held only while the copy is built and is closed even if
        // copyData throws.
        try (final BTConstructionMode m = BTConstructionMode.setSerializing()) {
            final BTConnectionTimeoutRequest clone = new com.ixbetor.serialize.debug.BTConnectionTimeoutRequest();
            clone.copyData(this);
            return clone;
        }
    }

    // Auto-Generated Code
    @Override
    public void copyData(BTSerializableMessage o)
    {
        final GBTConnectionTimeoutRequest otherData = (GBTConnectionTimeoutRequest) o;
        this.failureCode_ = otherData.failureCode_;
    }

    // Auto-Generated Code
    @Override
    public void readData(BTInputStream i) throws IOException
    {
        readDataNonpolymorphic(i, this);
        // Any class sections after this one, in streams with flexible base classes, are entered
        // and exited unread until enterClass returns 0.
        if (i.supportsFlexibleBaseClasses()) {
            while (i.enterClass() != 0) {
                i.exitClass();
            }
        }
    }

    // Auto-Generated Code
    @SuppressWarnings("resource")
    protected static void readDataNonpolymorphic(BTInputStream i, GBTConnectionTimeoutRequest o) throws IOException
    {
        // Type byte 3 marks an enum. A missing field resets to OK, so no value from before the
        // read survives.
        if (i.enterField(FAILURECODE, 0, (byte) 3)) {
            o.failureCode_ = i.readEnum(GBTClientConnectionConditionCode.values(), GBTClientConnectionConditionCode.UNKNOWN, false);
            i.exitField();
        }
        else o.failureCode_ = GBTClientConnectionConditionCode.OK;
        i.exitClass();
    }

    // Auto-Generated Code
    protected static void initNonpolymorphic(GBTConnectionTimeoutRequest o)
    {
        o.failureCode_ = GBTClientConnectionConditionCode.OK;
    }

    // Auto-Generated Code
    @Override
    public void writeData(BTOutputStream o) throws IOException
    {
        writeDataNonpolymorphic(o, this, false);
    }

    // Auto-Generated Code
    protected static void writeDataNonpolymorphic(BTOutputStream o, GBTConnectionTimeoutRequest data, boolean superCall) throws IOException
    {
        // A super call opens class section 2487 here; a direct call opens none here but issues an
        // extra exitClass at the end.
        if (superCall)
        {
            // BTConnectionTimeoutRequest
            o.enterClass(2487);
        }

        if (data.failureCode_ != null || o.isExportMode())
        {
            o.enterField(FAILURECODE, 0, (byte) 3);
            // UNKNOWN is written as -1 and as the name "UNKNOWN" instead of its ordinal, keeping
            // it apart from the real constants.
            if (!o.isExportMode()) o.writeInt32(data.failureCode_ == GBTClientConnectionConditionCode.UNKNOWN ? -1 : data.failureCode_.ordinal());
            else o.writeString(data.failureCode_ == GBTClientConnectionConditionCode.UNKNOWN ? "UNKNOWN" : data.failureCode_.name());
            o.exitField();
        }
        o.exitClass();
        if (!superCall) o.exitClass();
    }

    // Auto-Generated Code
    @Override
    @SuppressWarnings("unchecked")
    public boolean deepEquals(BTSerializableMessage b)
    {
        if (this == b) return true;
        if (!super.deepEquals(b)) return false;
        final GBTConnectionTimeoutRequest bt = (GBTConnectionTimeoutRequest) b;
        // Identity comparison is enough for enum constants.
        if (failureCode_ != bt.failureCode_) return false;
        return true;
    }

}

package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTRemoteCall;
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

/**
 * Base for BTRemoteCall: a call id plus a nested message of any serializable type, read and
 * written polymorphically.
 */
public abstract class GBTRemoteCall extends BTAbstractSerializableMessage {
    /**
     * Class id 814 times 4096 plus field number: 814 * 4096 = 3334144 for callId and 3334145 for
     * call.
     */
    public static final int FIELD_INDEX_CALLID = 3334144;

    public static final int FIELD_INDEX_CALL = 3334145;

    public static final String CALLID = "callId";

    public static final String CALL = "call";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(CALLID, CALLID);
        map.put(CALL, CALL);
        // traceContext also maps to itself so that name exports unchanged, though this class
        // declares no such field.
        map.put("traceContext", "traceContext");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Identification number for a particular call
     */
    private int callId_ = 0;

    /**
     * Remote call
     */
    private BTSerializableMessage call_ = null;

    /**
     * Get the value for {@link #callId_}.
     *
     * @see #setCallId
     * @return current value of callId
     */
    public int getCallId() {
        return callId_;
    }

    /**
     * Set the value for {@link #callId_}.  This method can be called on a deserialized object.
     *
     * @see #getCallId
     * @param callId the new value
     * @return this
     */
    public BTRemoteCall setCallId(int callId) {
        callId_ = callId;
        return (BTRemoteCall)this;
    }

    /**
     * Get the value for {@link #call_}.
     *
     * @see #setCall
     * @return current value of call
     */
    public BTSerializableMessage getCall() {
        return call_;
    }

    /**
     * Set the value for {@link #call_}.  This method can be called on a deserialized object.
     *
     * @see #getCall
     * @param call the new value
     * @return this
     */
    public BTRemoteCall setCall(BTSerializableMessage call) {
        // Null is accepted here and means no call. The field is then omitted from binary output.
        call_ = call;
        return (BTRemoteCall)this;
    }

    /**
     * Clone constructs a new BTRemoteCall from this one. It makes a deep clone of its fields.
     *
     * @return the cloned BTRemoteCall object
     */
    @Override
    public BTRemoteCall clone() {
        BTRemoteCall messageCopy;
        try (BTConstructionMode isSerializing = BTConstructionMode.setSerializing()) {
            messageCopy = new BTRemoteCall();
            messageCopy.copyData(this);
        }
        return messageCopy;
    }

    /**
     * CopyData copies the data from the source message into this one.
     *
     * @param sourceMessage the source BTRemoteCall to copy from
     */
    @Override
    public void copyData(BTSerializableMessage sourceMessage) {
        GBTRemoteCall fromMessage = (GBTRemoteCall)sourceMessage;
        this.callId_ = fromMessage.callId_;
        if (fromMessage.call_ != null) {
            // The nested message is cloned so the copy does not share it with the source; a null
            // call stays null.
            this.call_ = fromMessage.call_.clone();
        } else {
            this.call_ = null;
        }
    }

    /**
     * @exclude Do not document.
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTRemoteCall message) throws IOException {
        if (in.enterField(CALLID, 0, (byte) 2)) {
            message.callId_ = in.readInt32();
            in.exitField();
        } else {
            message.callId_ = 0;
        }
        // The nested value is read as a polymorphic object inside its own object scope. An absent
        // field leaves call_ null.
        if (in.enterField(CALL, 1, (byte) 12)) {
            in.enterObject();
            message.call_ = in.readPolymorphic(BTAbstractSerializableMessage.class, true);
            in.exitObject();
            in.exitField();
        } else {
            message.call_ = null;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTRemoteCall message) {
        message.callId_ = 0;
        message.call_ = null;
    }

    /**
     * @exclude Do not document.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTRemoteCall message, boolean fromSubclass) throws IOException {
        if (fromSubclass) {
            out.enterClass(814);
        }
        if (message.callId_ != 0 || out.isExportMode()) {
            out.enterField(CALLID, 0, (byte) 2);
            out.writeInt32(message.callId_);
            out.exitField();
        }
        // In export mode the field is written even when call_ is null.
        if (message.call_ != null || out.isExportMode()) {
            out.enterField(CALL, 1, (byte) 12);
            // enterObject and exitObject bracket the polymorphic value, as on the read side.
            out.enterObject(true);
            out.writePolymorphic(message.call_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        if (!fromSubclass) {
            out.exitClass();
        }
    }

    /**
     * @return true if other is an object with deep equality to this object.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTRemoteCall otherMessage = (GBTRemoteCall) other;
        if (this.callId_ != otherMessage.callId_) {
            return false;
        }
        // When this call is null, the other call must be null as well.
        if (this.call_ == null) {
            if (otherMessage.call_ != null) {
                return false;
            }
        } else if (!this.call_.deepEquals(otherMessage.call_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The nested message is checked too, and a null call is skipped.
        if (getCall() != null) {
            getCall().verifyNoNullsInCollections();
        }
    }
}

package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTRemoteResponse;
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
 * WARNING: This is a generated file.  Do not edit.
 */
@SuppressWarnings("deprecation")
public abstract class GBTRemoteResponse extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_CALLID = 3284992;
    public static final int FIELD_INDEX_RESPONSE = 3284993;
    public static final String CALLID = "callId";
    public static final String RESPONSE = "response";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(CALLID, CALLID);
        tempMap.put(RESPONSE, RESPONSE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /** the call identifier. */
    private int callId_ = 0;

    /** the remote response. */
    private BTSerializableMessage response_ = null;

    /**
     * Get the call identifier.
     */
    public int getCallId () {
        return callId_;
    }

    /**
     * Sets the call identifier.
     */
    public BTRemoteResponse setCallId (int value) {
        callId_ = value;
        return (BTRemoteResponse) this;
    }

    /**
     * Get the remote response.
     */
    public BTSerializableMessage getResponse () {
        return response_;
    }

    /**
     * Sets the remote response.
     */
    public BTRemoteResponse setResponse (BTSerializableMessage value) {
        response_ = value;
        return (BTRemoteResponse) this;
    }

    @Override
    public BTRemoteResponse clone () {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTRemoteResponse dup = new BTRemoteResponse();
            dup.copyData(this);
            return dup;
        }
    }

    @Override
    public void copyData (BTSerializableMessage source) {
        GBTRemoteResponse typedSource = (GBTRemoteResponse) source;
        callId_ = typedSource.callId_;
        if (typedSource.response_ == null) {
            response_ = null;
        } else {
            response_ = typedSource.response_.clone();
        }
    }

    @Override
    public void readData (BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            final int DONE = 0;
            while (stream.enterClass() != DONE) {
                // skip any further classes
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic (BTInputStream stream, GBTRemoteResponse objectToReadInto) throws IOException {
            if (stream.enterField(CALLID, 0, (byte) 2)) {
                objectToReadInto.callId_ = stream.readInt32();
                stream.exitField();
            } else {
                objectToReadInto.callId_ = 0;
            }
            if (stream.enterField(RESPONSE, 1, (byte) 12)) {
                stream.enterObject();
                objectToReadInto.response_ = stream.readPolymorphic(BTAbstractSerializableMessage.class, true);
                stream.exitObject();
                stream.exitField();
            } else {
                objectToReadInto.response_ = null;
            }
        stream.exitClass();
    }

    protected static void initNonpolymorphic (GBTRemoteResponse initMessage) {
            initMessage.callId_ = 0;
            initMessage.response_ = null;
    }

    @Override
    public void writeData (BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic (BTOutputStream stream, GBTRemoteResponse objectToSend, boolean activeSerializationIsSuperclass) throws IOException {
        if (activeSerializationIsSuperclass) {
            // "BTRemoteResponse"
            stream.enterClass(802);
        }
            if (objectToSend.callId_ != 0 || stream.isExportMode()) {
                stream.enterField(CALLID, 0, (byte) 2);
                stream.writeInt32(objectToSend.callId_);
                stream.exitField();
            }
            if (objectToSend.response_ != null || stream.isExportMode()) {
                stream.enterField(RESPONSE, 1, (byte) 12);
                stream.enterObject(true);
                stream.writePolymorphic(objectToSend.response_);
                stream.exitObject();
                stream.exitField();
            }
        stream.exitClass();
        if (!activeSerializationIsSuperclass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals (BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }

        if (!super.deepEquals(otherMessage)) {
            return false;
        }

        GBTRemoteResponse other = (GBTRemoteResponse) otherMessage;
        if (callId_ != other.callId_) {
            return false;
        }
        if (response_ == null) {
            if (other.response_ != null) {
                return false;
            }
        } else if (!response_.deepEquals(other.response_)) {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getResponse() != null)
        {
            getResponse().verifyNoNullsInCollections();
        }
    }
}

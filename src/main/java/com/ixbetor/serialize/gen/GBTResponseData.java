package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTResponseData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * WARNING: This is a generated file.  Do not edit.
 */
@SuppressWarnings("deprecation")
public abstract class GBTResponseData extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_MESSAGETYPE = 2924544;
    public static final int FIELD_INDEX_SESSIONID = 2924545;
    public static final int FIELD_INDEX_POLLINGINTERVAL = 2924546;
    public static final int FIELD_INDEX_DATA = 2924547;
    public static final String MESSAGETYPE = "messageType";
    public static final String SESSIONID = "sessionId";
    public static final String POLLINGINTERVAL = "pollingInterval";
    public static final String DATA = "data";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(MESSAGETYPE, MESSAGETYPE);
        tempMap.put(DATA, DATA);
        tempMap.put(POLLINGINTERVAL, POLLINGINTERVAL);
        tempMap.put(SESSIONID, SESSIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /** Message type */
    private int messageType_ = 0;

    /** Session identifier */
    private String sessionId_ = "";

    /** Response polling interval */
    private int pollingInterval_ = 0;

    /** Response Data */
    private byte[] data_ = NO_BYTES;

    /**
     * Get Message type
     */
    public int getMessageType () {
        return messageType_;
    }

    /**
     * Sets Message type
     */
    public BTResponseData setMessageType (int value) {
        messageType_ = value;
        return (BTResponseData) this;
    }

    /**
     * Get Session identifier
     */
    public String getSessionId () {
        return sessionId_;
    }

    /**
     * Sets Session identifier
     */
    public BTResponseData setSessionId (String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sessionId_ = value;
        return (BTResponseData) this;
    }

    /**
     * Get Response polling interval
     */
    public int getPollingInterval () {
        return pollingInterval_;
    }

    /**
     * Sets Response polling interval
     */
    public BTResponseData setPollingInterval (int value) {
        pollingInterval_ = value;
        return (BTResponseData) this;
    }

    /**
     * Get Response Data
     */
    public byte[] getData () {
        return data_;
    }

    /**
     * Sets Response Data
     */
    public BTResponseData setData (byte[] value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        data_ = value;
        return (BTResponseData) this;
    }

    @Override
    public BTResponseData clone () {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTResponseData dup = new BTResponseData();
            dup.copyData(this);
            return dup;
        }
    }

    @Override
    public void copyData (BTSerializableMessage source) {
        GBTResponseData typedSource = (GBTResponseData) source;
        messageType_ = typedSource.messageType_;
        sessionId_ = typedSource.sessionId_;
        pollingInterval_ = typedSource.pollingInterval_;
        data_ = Arrays.copyOf(typedSource.data_, typedSource.data_.length);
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

    protected static void readDataNonpolymorphic (BTInputStream stream, GBTResponseData objectToReadInto) throws IOException {
            if (stream.enterField(MESSAGETYPE, 0, (byte) 2)) {
                objectToReadInto.messageType_ = stream.readInt32();
                stream.exitField();
            } else {
                objectToReadInto.messageType_ = 0;
            }
            if (stream.enterField(SESSIONID, 1, (byte) 7)) {
                objectToReadInto.sessionId_ = stream.readString();
                stream.exitField();
            } else {
                objectToReadInto.sessionId_ = "";
            }
            if (stream.enterField(POLLINGINTERVAL, 2, (byte) 2)) {
                objectToReadInto.pollingInterval_ = stream.readInt32();
                stream.exitField();
            } else {
                objectToReadInto.pollingInterval_ = 0;
            }
            if (stream.enterField(DATA, 3, (byte) 8)) {
                objectToReadInto.data_ = stream.readBytes();
                stream.exitField();
            } else {
                objectToReadInto.data_ = NO_BYTES;
            }
        stream.exitClass();
    }

    protected static void initNonpolymorphic (GBTResponseData initMessage) {
            initMessage.messageType_ = 0;
            initMessage.sessionId_ = "";
            initMessage.pollingInterval_ = 0;
            initMessage.data_ = NO_BYTES;
    }

    @Override
    public void writeData (BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic (BTOutputStream stream, GBTResponseData objectToSend, boolean activeSerializationIsSuperclass) throws IOException {
        if (activeSerializationIsSuperclass) {
            // "BTResponseData"
            stream.enterClass(714);
        }
            if (objectToSend.messageType_ != 0 || stream.isExportMode()) {
                stream.enterField(MESSAGETYPE, 0, (byte) 2);
                stream.writeInt32(objectToSend.messageType_);
                stream.exitField();
            }
            if (!"".equals(objectToSend.sessionId_) || stream.isExportMode()) {
                stream.enterField(SESSIONID, 1, (byte) 7);
                stream.writeString(objectToSend.sessionId_);
                stream.exitField();
            }
            if (objectToSend.pollingInterval_ != 0 || stream.isExportMode()) {
                stream.enterField(POLLINGINTERVAL, 2, (byte) 2);
                stream.writeInt32(objectToSend.pollingInterval_);
                stream.exitField();
            }
            if ((objectToSend.data_ != null && objectToSend.data_.length > 0) || stream.isExportMode()) {
                stream.enterField(DATA, 3, (byte) 8);
                stream.writeBytes(objectToSend.data_);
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

        GBTResponseData other = (GBTResponseData) otherMessage;
        if (messageType_ != other.messageType_) {
            return false;
        }
        if (!sessionId_.equals(other.sessionId_)) {
            return false;
        }
        if (pollingInterval_ != other.pollingInterval_) {
            return false;
        }
        if (!Arrays.equals(data_, other.data_)) {
            return false;
        }

        return true;
    }
}

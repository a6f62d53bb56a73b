/*
 * Carries two strings, messageId_ and elementId_, and moves them to and from the serialization
 * streams. An empty string is the default: the writer skips it outside export mode, and the reader
 * assigns it when a field is missing. readData reads both fields, then skips further class blocks
 * until enterClass returns 0. Unknown2348 is a final subclass that compares equal only to itself.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTElementRequestCompletion;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTElementRequestCompletion extends BTAbstractSerializableMessage {
    public static final int FIELD_INDEX_MESSAGEID = 9617408;
    public static final int FIELD_INDEX_ELEMENTID = 9617409;

    public static final String MESSAGEID = "messageId";
    public static final String ELEMENTID = "elementId";

    /**
     * The parent's entries go in first, then both field names, each mapped to itself. The result
     * is unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ELEMENTID, ELEMENTID);
        map.put(MESSAGEID, MESSAGEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * This subclass keeps its own type through clone, which the outer clone would replace with
     * BTElementRequestCompletion, and it reports isUnknownClass as true.
     */
    public static final class Unknown2348 extends BTElementRequestCompletion {
        @Override
        public Unknown2348 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2348 toReturn = new Unknown2348();
                toReturn.copyData(this);
                return toReturn;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    private String messageId_ = "";
    private String elementId_ = "";

    public String getMessageId() {
        return messageId_;
    }

    /**
     * Null is rejected because deepEquals calls equals on both fields. The empty string is
     * accepted and counts as unset for output.
     */
    public BTElementRequestCompletion setMessageId(String newVal) {
        if (null == newVal) {
            throw(new NullPointerException("Cannot have a null list, map, array, string or enum"));
        }
        messageId_ = newVal;
        return(BTElementRequestCompletion) this;
    }

    public String getElementId() {
        return elementId_;
    }

    public BTElementRequestCompletion setElementId(String newVal) {
        if (null == newVal) {
            throw(new NullPointerException("Cannot have a null list, map, array, string or enum"));
        }
        elementId_ = newVal;
        return(BTElementRequestCompletion) this;
    }

    /**
     * The copy is built inside a setSerializing scope that closes on return, and it is always a
     * plain BTElementRequestCompletion unless a subclass overrides this method.
     */
    public BTElementRequestCompletion clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTElementRequestCompletion toReturn = new BTElementRequestCompletion();
            toReturn.copyData(this);
            return toReturn;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m) {
        // Throws ClassCastException for a message of another type. The strings are shared rather
        // than duplicated, which String immutability allows.
        GBTElementRequestCompletion other = (GBTElementRequestCompletion) m;
        messageId_ = other.messageId_;
        elementId_ = other.elementId_;
    }

    /**
     * A nonzero class id is closed and skipped, because break leaves only the switch, not the
     * loop.
     */
    public void readData(BTInputStream inputStream) throws IOException {
        int lastClass;
        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses()) {
            while (true) {
                lastClass = inputStream.enterClass();
                switch (lastClass) {
                    default:
                        inputStream.exitClass();
                        break;
                    case 0:
                        return;  // We've reached the end of this class; return.

                }
            }
        }
    }

    /**
     * messageId is index 0 and elementId is index 1, and both use the same tag as in the writer.
     * An absent field becomes "".
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTElementRequestCompletion that) throws IOException {
        if (inputStream.enterField("messageId", 0, (byte) 7)) {
            that.messageId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            that.messageId_ = "";
        }
        if (inputStream.enterField("elementId", 1, (byte) 7)) {
            that.elementId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            that.elementId_ = "";
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTElementRequestCompletion that) {
        that.messageId_ = "";
        that.elementId_ = "";
    }

    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * With unknown true, this method opens block 2348 itself. With unknown false, it closes two
     * blocks it did not open. For example, messageId_ "a" with elementId_ "" writes only messageId
     * outside export mode.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTElementRequestCompletion that,  boolean unknown) throws IOException {
        if (unknown) outputStream.enterClass(2348);
        if (!("".equals(that.messageId_)) || outputStream.isExportMode()) {
            outputStream.enterField("messageId", 0, (byte) 7);
            outputStream.writeString(that.messageId_);
            outputStream.exitField();
        }
        if (!("".equals(that.elementId_)) || outputStream.isExportMode()) {
            outputStream.enterField("elementId", 1, (byte) 7);
            outputStream.writeString(that.elementId_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        if (!unknown) outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage m2) {
        if (this == m2) return true;

        if (!super.deepEquals(m2)) {
            return false;
        }
        final GBTElementRequestCompletion m2_ = (GBTElementRequestCompletion) m2;
        if (!messageId_.equals(m2_.messageId_)) return false;
        if (!elementId_.equals(m2_.elementId_)) return false;
        return true;
    }
}

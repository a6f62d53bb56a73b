package com.ixbetor.serialize.partstudio.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.partstudio.BTVariableParameterRename;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 *   a UI element that renames a variable.
 */
public abstract class GBTVariableParameterRename extends BTUiElementMessage
{

    /**
     * These indices and the position arguments 0 and 1 in enterField follow the same field order.
     * Reader and writer must keep them matched.
     */
    public static final int FIELD_INDEX_VARIABLENAMEPARAMETERNODEID = 4878336;
    public static final int FIELD_INDEX_STATUSMESSAGE = 4878337;

    public static final String VARIABLENAMEPARAMETERNODEID = "variableNameParameterNodeId";
    public static final String STATUSMESSAGE = "statusMessage";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> mapCopy = new HashMap<String, String>();
        mapCopy.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapCopy.put("variableNameParameterNodeId", "variableNameParameterNodeId");
        mapCopy.put("statusMessage", "statusMessage");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapCopy);
    }

    /**
     * The id of a variable name parameter
     */
    private BTObjectId variableNameParameterNodeId_ = BTObjectId.EMPTY;

    /**
     * A string status message
     */
    private String statusMessage_ = "";

    /**
     * The id of a variable name parameter
     *
     * @return the variableNameParameterNodeId_
     */
    public String getVariableNameParameterNodeId()
    {
        // Returns the string form; getVariableNameParameterNodeIdRaw returns the BTObjectId
        // itself.
        return variableNameParameterNodeId_.toString();
    }

    /**
     * The id of a variable name parameter
     * Returns the raw BTObjectId.
     *
     * @return the variableNameParameterNodeId_
     */
    public BTObjectId getVariableNameParameterNodeIdRaw()
    {
        return variableNameParameterNodeId_;
    }

    /**
     * The id of a variable name parameter
     *
     * @param variableNameParameterNodeId The variableNameParameterNodeId_ to set.
     * @return this builder object
     */
    public BTVariableParameterRename setVariableNameParameterNodeId(BTObjectId variableNameParameterNodeId) {
        variableNameParameterNodeId_ = variableNameParameterNodeId;
        return (BTVariableParameterRename)this;
    }

    /**
     * A string status message
     *
     * @return the statusMessage_
     */
    public String getStatusMessage()
    {
        return statusMessage_;
    }

    /**
     * A string status message
     *
     * @param statusMessage The statusMessage_ to set.
     * @return this builder object
     * @throws NullPointerException if argument is null
     */
    public BTVariableParameterRename setStatusMessage(String statusMessage) {
        // Null is refused so statusMessage_ stays non-null for the writer and deepEquals.
        if (statusMessage == null) {
            throw(new NullPointerException("Cannot have a null list, map, array, string or enum"));
        }
        statusMessage_ = statusMessage;
        return (BTVariableParameterRename)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTVariableParameterRename setElementId(String elementId) {
        // This override only narrows the return type for chained calls.
        super.setElementId(elementId);
        return (BTVariableParameterRename)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTVariableParameterRename setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTVariableParameterRename)this;
    }

    /**
     * Creates a copy of this object.
     *
     * @return A new object of this type
     */
    @Override
    public BTVariableParameterRename clone() {
        // Serializing mode wraps construction and copy, and it is restored on exit or exception.
        try (BTConstructionMode clone = BTConstructionMode.setSerializing()) {
            BTVariableParameterRename result = new BTVariableParameterRename();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Copy the data from the other message to this object.
     *
     * @param other the message from which to copy the data
     */
    @Override
    public void copyData(BTSerializableMessage other) {
        // The parent copy runs first. The cast throws ClassCastException for other message types.
        super.copyData(other);
        GBTVariableParameterRename castOther = (GBTVariableParameterRename)other;
        // The same BTObjectId reference is assigned, not a new object.
        variableNameParameterNodeId_ = castOther.variableNameParameterNodeId_;
        statusMessage_ = castOther.statusMessage_;
        return;
    }

    /**
     * Reads the data for the message from the given stream.
     *
     * @param btis the stream from which to read the data
     * @throws IOException on IO error
     */
    @Override
    public void readData(BTInputStream btis) throws IOException {
        // Own fields are read first, then the base section, which mirrors writeDataNonpolymorphic.
        readDataNonpolymorphic(btis, this);
        if (btis.supportsFlexibleBaseClasses()) {
            // If no GBTUiElementMessage section appears, the base fields get their init values
            // instead of keeping previous contents.
            boolean foundBase = false;
            while (true) {
                int mode = btis.enterClass();
                switch (mode) {
                case 0:
                    // We're done!
                    // If we didn't find a base, need to init it
                    if (!foundBase) {
                        GBTUiElementMessage.initNonpolymorphic(this);
                    }
                    return;
                // The base reader closes its section itself, so continue avoids a second
                // exitClass.
                case 12:
                    // 12="com/ixbetor/serialize/category/gen/GBTUiElementMessage"
                    // Valid superclass! Read it; the read exits the class itself.
                    GBTUiElementMessage.readDataNonpolymorphic(btis, this);
                    foundBase = true;
                    continue;
                default:
                    // Unknown superclass! Ignore it.
                    break;
                }
                // Sections from unknown superclasses are closed unread.
                btis.exitClass();
            }
        } else {
            // Non-flexible streams place the base section directly after this one.
            GBTUiElementMessage.readDataNonpolymorphic(btis, this);
        }
    }

    /**
     * Reads the data for the message from the given stream.
     * @param btis the stream from which to read the data
     * @param o the object we're reading
     * @throws IOException on IO error
     */
    @SuppressWarnings("unused")
    protected static void readDataNonpolymorphic(BTInputStream btis, GBTVariableParameterRename o) throws IOException {
        // Fields are read in position order 0 then 1, the same as they are written.
        if (btis.enterField("variableNameParameterNodeId", 0, (byte) 7)) {
            o.variableNameParameterNodeId_ = btis.readObjectId();
            btis.exitField();
        }
        else {
            // An absent id means the writer skipped an empty one, so EMPTY is restored.
            o.variableNameParameterNodeId_ = BTObjectId.EMPTY;
        }
        if (btis.enterField("statusMessage", 1, (byte) 7)) {
            o.statusMessage_ = btis.readString();
            btis.exitField();
        }
        else {
            // An absent message is read as "", the default the writer omits.
            o.statusMessage_ = "";
        }
        btis.exitClass();
    }

    /**
     * This init is only for legacy files, where we don't know anything. All
     * other superclasses are responsible for initing their own fields.
     * @param o the object to initialize
     */
    @SuppressWarnings("unused")
    protected static void initNonpolymorphic(GBTVariableParameterRename o) {
        o.variableNameParameterNodeId_ = BTObjectId.EMPTY;
        o.statusMessage_ = "";
    }

    /**
     * Writes the data for the message onto the given stream.
     *
     * @param btos the stream on which to write the data
     * @throws IOException on IO error
     */
    @Override
    public void writeData(BTOutputStream btos) throws IOException {
        writeDataNonpolymorphic(btos, this, false);
    }

    @SuppressWarnings("unused")
    protected static void writeDataNonpolymorphic(BTOutputStream btos, GBTVariableParameterRename o, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            // 1191="com/ixbetor/serialize/partstudio/gen/GBTVariableParameterRename"
            btos.enterClass(1191);
        }
        // An empty id is written only in export mode. Skipping it is lossless because the reader
        // substitutes BTObjectId.EMPTY.
        if (!o.variableNameParameterNodeId_.isEmpty() || btos.isExportMode()) {
            btos.enterField("variableNameParameterNodeId", 0, (byte) 7);
            btos.writeObjectId(o.variableNameParameterNodeId_);
            btos.exitField();
        }
        // An empty message is omitted outside export mode and comes back as "" on read.
        if (!"".equals(o.statusMessage_) || btos.isExportMode()) {
            btos.enterField("statusMessage", 1, (byte) 7);
            btos.writeString(o.statusMessage_);
            btos.exitField();
        }
        // Own section closes before the base section opens, the order readData depends on.
        btos.exitClass();
        // Written as a superclass, so the base emits its own enterClass and exitClass pair.
        GBTUiElementMessage.writeDataNonpolymorphic(btos, o, true);
        if (!isSuperclass) {
            btos.exitClass();
        }
    }

    /**
     * Do a deep compare of this object and the given object.
     * @param otherObject the other object to compare to
     * @return true if the two objects are equal
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!super.deepEquals(otherObject)) {
            return false;
        }
        GBTVariableParameterRename other = (GBTVariableParameterRename)otherObject;
        // Parent fields were already compared in super.deepEquals; only this class's fields are
        // checked here.
        if (!variableNameParameterNodeId_.equals(other.variableNameParameterNodeId_)) {
            return false;
        }
        if (!statusMessage_.equals(other.statusMessage_)) {
            return false;
        }
        return true;
    }

    /**
     * Unknown implementation class for com.ixbetor.serialize.partstudio.gen.GBTVariableParameterRename.
     */
    public static final class Unknown1191 extends BTVariableParameterRename
    {

        @Override
        public Unknown1191 clone() {
            try (BTConstructionMode clone = BTConstructionMode.setSerializing()) {
                Unknown1191 result = new Unknown1191();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Identity comparison only: two unknown instances read from identical data are still
            // unequal.
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

    }

}

package com.ixbetor.serialize.partstudio.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.partstudio.BTUiVariableRename;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 *   A UI element to rename a variable.
 *
 */
public abstract class GBTUiVariableRename extends BTUiElementMessage
{

    public static final int FIELD_INDEX_STATUSMESSAGE = 13316096;

    public static final String STATUSMESSAGE = "statusMessage";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The parent's export names are copied in before statusMessage is added, and the result is
        // frozen because it is shared static state.
        Map<String, String> mapCopy = new HashMap<String, String>();
        mapCopy.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapCopy.put("statusMessage", "statusMessage");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapCopy);
    }

    /**
     * A string status message
     */
    private String statusMessage_ = "";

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
    public BTUiVariableRename setStatusMessage(String statusMessage) {
        // Null is refused so statusMessage_ stays non-null for the writer and deepEquals.
        if (statusMessage == null) {
            throw(new NullPointerException("Cannot have a null list, map, array, string or enum"));
        }
        statusMessage_ = statusMessage;
        return (BTUiVariableRename)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiVariableRename setElementId(String elementId) {
        // This override only narrows the return type so chained setters keep the subclass type.
        super.setElementId(elementId);
        return (BTUiVariableRename)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiVariableRename setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiVariableRename)this;
    }

    /**
     * Creates a copy of this object.
     *
     * @return A new object of this type
     */
    @Override
    public BTUiVariableRename clone() {
        // Serializing mode is active while the copy is made, and try-with-resources closes it on
        // every path.
        try (BTConstructionMode clone = BTConstructionMode.setSerializing()) {
            BTUiVariableRename result = new BTUiVariableRename();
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
        // Parent fields are copied first. The cast throws if other is not a GBTUiVariableRename.
        super.copyData(other);
        GBTUiVariableRename castOther = (GBTUiVariableRename)other;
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
        // This class's own fields come first in the stream, and the base class section follows.
        readDataNonpolymorphic(btis, this);
        if (btis.supportsFlexibleBaseClasses()) {
            // Records whether a GBTUiElementMessage section was seen. If none was, the base fields
            // are set to their init values instead of keeping whatever the object held.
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
                // The base reader ends with its own exitClass. That is why continue skips the
                // exitClass at the bottom of the loop.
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
            // Without flexible base classes, the base section is expected directly after this one.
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
    protected static void readDataNonpolymorphic(BTInputStream btis, GBTUiVariableRename o) throws IOException {
        if (btis.enterField("statusMessage", 0, (byte) 7)) {
            o.statusMessage_ = btis.readString();
            btis.exitField();
        }
        else {
            // A missing field was an empty message the writer skipped.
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
    protected static void initNonpolymorphic(GBTUiVariableRename o) {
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
    protected static void writeDataNonpolymorphic(BTOutputStream btos, GBTUiVariableRename o, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            // 3251="com/ixbetor/serialize/partstudio/gen/GBTUiVariableRename"
            btos.enterClass(3251);
        }
        // An empty message is written only in export mode, and the reader restores "" when it is
        // absent.
        if (!"".equals(o.statusMessage_) || btos.isExportMode()) {
            btos.enterField("statusMessage", 0, (byte) 7);
            btos.writeString(o.statusMessage_);
            btos.exitField();
        }
        // This class's section is closed before the base section is written. That matches the
        // order readData expects.
        btos.exitClass();
        // The base is written as a superclass, so it opens and closes its own class section.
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
        GBTUiVariableRename other = (GBTUiVariableRename)otherObject;
        // statusMessage_ is never null, so equals can be called without a check.
        if (!statusMessage_.equals(other.statusMessage_)) {
            return false;
        }
        return true;
    }

    /**
     * Unknown implementation class for com.ixbetor.serialize.partstudio.gen.GBTUiVariableRename.
     */
    public static final class Unknown3251 extends BTUiVariableRename
    {

        @Override
        public Unknown3251 clone() {
            try (BTConstructionMode clone = BTConstructionMode.setSerializing()) {
                Unknown3251 result = new Unknown3251();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Only the same instance counts as equal, so a clone is never deepEquals to its
            // source.
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

    }

}

/*
 * Holds one string message id for a bill-of-materials response and moves it through the stream
 * serializer. writeData puts the id in this class's section. readData reads it back and then skips
 * every further class section the stream offers. clone, copyData and deepEquals all work on that
 * one field. The empty string is the default on every path, so an unset id is left out on write
 * and comes back empty on read. Unknown1939 reports itself as an unknown class and compares by
 * identity.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiBillOfMaterialsResponse extends BTAbstractSerializableMessage {
    public static final String MESSAGEID = "messageId";
    public static final int FIELD_INDEX_MESSAGEID = 7942144; // java.lang.String
    /**
     * Built once at class load by copying the parent's map and adding messageId mapped to itself;
     * the result is read-only, so a put on it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> flat = new HashMap<String, String>();
        flat.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        flat.put("messageId", "messageId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(flat);
    }

    /**
     * Never null: the setter rejects null, and every read and init path assigns either a string
     * from the stream or the empty string.
     */
    private java.lang.String messageId_ = "";

    public java.lang.String getMessageId() {
        return messageId_;
    }

    public BTUiBillOfMaterialsResponse setMessageId(java.lang.String value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        messageId_ = value;
        // Returns this cast to the concrete subclass so setters can be chained.
        return (BTUiBillOfMaterialsResponse) this;
    }

    @Override
    public BTUiBillOfMaterialsResponse clone() {
        // The construction mode is held only while the copy is built and filled;
        // try-with-resources closes it whether the block returns or throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiBillOfMaterialsResponse newObject = new BTUiBillOfMaterialsResponse();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage srcMessage) {
        // The cast throws ClassCastException for a source of another type; sharing the string
        // reference is enough because strings are immutable.
        final GBTUiBillOfMaterialsResponse srcObject = (GBTUiBillOfMaterialsResponse) srcMessage;
        messageId_ = srcObject.messageId_;
    }

    @Override
    public void readData(final BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        // This class reads no ancestor sections, so on flexible streams every extra section is
        // skipped until enterClass returns 0.
        if (in.supportsFlexibleBaseClasses()) {
       	   int classEnum;
       	   while ( (classEnum = in.enterClass()) != 0) {
	          switch(classEnum) {
	             default:
                    in.exitClass();
                    break;
	          }
	       }
	    }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTUiBillOfMaterialsResponse object) throws java.io.IOException {
        if (in.enterField("messageId", 0, (byte) 7)) {
            object.messageId_ = in.readString();
            in.exitField();
        } else {
            // Reached when the field is absent, for example because the writer skipped an empty
            // id, so a round trip of "" yields "".
            object.messageId_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiBillOfMaterialsResponse object) {
        object.messageId_ = "";
    }

    @Override
    public void writeData(final BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiBillOfMaterialsResponse object, boolean writeClass) throws java.io.IOException {
        if (writeClass) {
            // A caller passing true gets a section opened with tag 1939, the same number as in
            // Unknown1939; writeData passes false and opens none.
            out.enterClass(1939);
        }
        // Empty ids are left out except in export mode, which writes the field anyway.
        if (!"".equals(object.messageId_) || out.isExportMode()) {
            out.enterField("messageId", 0, (byte) 7);
            out.writeString(object.messageId_);
            out.exitField();
        }
        out.exitClass();
        // The exitClass above closes this class's fields; only a top-level call, which opened no
        // class section, issues this second one.
        if (!writeClass) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage srcObject) {
        if (this == srcObject) {
            return true;
        }
        // Parent fields are compared first, and only then does the cast run, which throws
        // ClassCastException for a source of another type.
        if (!super.deepEquals(srcObject)) {
            return false;
        }
        final GBTUiBillOfMaterialsResponse srcMessage = (GBTUiBillOfMaterialsResponse) srcObject;
        if (!messageId_.equals(srcMessage.messageId_)) {
            return false;
        }
        return true;
    }

    public static final class Unknown1939 extends BTUiBillOfMaterialsResponse {

        @Override
        public GBTUiBillOfMaterialsResponse.Unknown1939 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final GBTUiBillOfMaterialsResponse.Unknown1939 newObject =
                        new GBTUiBillOfMaterialsResponse.Unknown1939();
                newObject.copyData(this);
                return newObject;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage srcObject) {
            // Identity only: two unknown instances holding the same messageId still compare
            // unequal.
            return this == srcObject;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}

/*
 * Holds a context-visibility reset message whose one field is a context id string, layered on the
 * client-edit element message fields. It serialises that message through BTInputStream and
 * BTOutputStream. Setters return the concrete BTUiResetContextVisibility for chaining. Writing
 * puts the id in this class's block, closes it, and hands off to GBTUiClientEditElementMessage,
 * while reading takes this block first and then the base blocks, tagged or in a fixed order. The
 * nested Unknown2736 subclass reports itself as an unknown class and compares only by identity.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiResetContextVisibility;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiResetContextVisibility extends BTUiClientEditElementMessage {


    /**
     * The setter rejects null, and the field initialiser, the absent-field branch and
     * initNonpolymorphic all use the empty string.
     */
    private String contextId_ = "";

    public String getContextId() {
        return contextId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiResetContextVisibility setContextId(String val) {
        // Rejecting null keeps the equals calls in deepEquals and writeDataNonpolymorphic from
        // meeting a null id.
        if (val == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        contextId_ = val;
        return (BTUiResetContextVisibility) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public BTUiResetContextVisibility setEditDescription(String val) {
        super.setEditDescription(val);
        return (BTUiResetContextVisibility) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public BTUiResetContextVisibility setElementId(String val) {
        super.setElementId(val);
        return (BTUiResetContextVisibility) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public BTUiResetContextVisibility setMessageId(String val) {
        super.setMessageId(val);
        return (BTUiResetContextVisibility) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public BTUiResetContextVisibility clone() {
        // The copy is built with the serializing construction mode set, and the restorer is closed
        // on exit even if copyData throws.
        try (BTConstructionMode restorer = BTConstructionMode.setSerializing()) {
            BTUiResetContextVisibility copy = new BTUiResetContextVisibility();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage rhs) {
        super.copyData(rhs);
        GBTUiResetContextVisibility other = (GBTUiResetContextVisibility)rhs;
        // Strings are immutable, so sharing the reference is enough for a copy.
        contextId_ = other.contextId_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean client_edit_element_base = false;
            boolean element_base = false;

            // Tag 0 ends the loop, 12 reads the element-message fields, 297 the client-edit
            // fields, and other tags are skipped.
            while (true) {
                int classSerializationVersion = in.enterClass();
                if (classSerializationVersion == 0)
                    break;
                switch (classSerializationVersion) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        element_base = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        client_edit_element_base = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Base levels missing from a flexible stream are reset to defaults instead of keeping
            // earlier values.
            if (!client_edit_element_base) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!element_base) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes both base levels are read untagged, client-edit first
            // and then element.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiResetContextVisibility objectToInitialize) throws IOException {
        // Field 0 has type code 7; when absent the id reverts to "", matching initNonpolymorphic.
        if (in.enterField(CONTEXTID, 0, (byte) 7)) {
            objectToInitialize.contextId_ = in.readString();
            in.exitField();
        } else {
            objectToInitialize.contextId_ = "";
        }
        in.exitClass();
    }
    protected static void initNonpolymorphic(GBTUiResetContextVisibility objectToInitialize) {
        objectToInitialize.contextId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiResetContextVisibility objectToSerialize, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            // Block tag 2736 is opened only when this level is written beneath another message.
            out.enterClass(2736);
        }
        // An empty id is omitted unless exporting: contextId "" writes no field, and reading that
        // stream back gives "" again through the absent-field branch.
        if ((!("").equals(objectToSerialize.contextId_)) || out.isExportMode()) {
            out.enterField(CONTEXTID, 0, (byte) 7);
            out.writeString(objectToSerialize.contextId_);
            out.exitField();
        }
        // Closes this block before the base chain writes, so own fields precede base fields in the
        // stream.
        out.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, objectToSerialize, true);
        if (!isSuperClass) {
            out.exitClass();
        }
    }
    @Override
    public boolean deepEquals(BTSerializableMessage that) {
        if (this == that) {
            return true;
        }
        if (!super.deepEquals(that)) {
            return false;
        }
        GBTUiResetContextVisibility thatCasted = (GBTUiResetContextVisibility)that;
        // contextId_ cannot be null after setContextId or the defaults, so equals is called on it
        // directly.
        if (!contextId_.equals(thatCasted.contextId_))
            return false;
        return true;
    }


    /**
     * Because deepEquals is identity only, two separately built instances holding the same data
     * compare unequal.
     */
    public static final class Unknown2736 extends BTUiResetContextVisibility {
        @SuppressWarnings("unchecked")
        @Override
        public Unknown2736 clone() {
            try (BTConstructionMode restorer = BTConstructionMode.setSerializing()) {
                Unknown2736 copy = new Unknown2736();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage that) {
           return this == that;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    /**
     * FIELD_INDEX_CONTEXTID equals 2736 * 4096, the block tag times 4096 plus field number 0.
     */
    public static final String CONTEXTID = "contextId";
    /** Index of CONTEXTID field for fast lookup */
    public static final int FIELD_INDEX_CONTEXTID = 11206656;

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Copies the parent's export map, adds contextId mapped to itself, and freezes the result.
        Map<String, String> mapFromParent = new HashMap<>(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapFromParent.put(CONTEXTID, CONTEXTID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapFromParent);
    }

}

/*
 * Holds a feature-settings reset call whose one field is a feature key string, placed directly on
 * the element message. It serialises that call through BTInputStream and BTOutputStream. Setters
 * return the concrete BTUiResetFeatureSettingsCall for chaining. Writing stores the key in this
 * class's block, closes it and delegates to GBTUiElementMessage, and reading takes this block and
 * then the single element base level, tagged or untagged. The nested Unknown2165 subclass reports
 * itself as an unknown class and compares by identity only.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiResetFeatureSettingsCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiResetFeatureSettingsCall extends BTUiElementMessage {


    /**
     * Starts empty; the setter rejects null, and each read path falls back to "".
     */
    private String featureKey_ = "";

    public String getFeatureKey() {
        return featureKey_;
    }

    @SuppressWarnings("unchecked")
    public BTUiResetFeatureSettingsCall setFeatureKey(String val) {
        // Keeping the key non-null lets deepEquals and the write check call equals without a null
        // test.
        if (val == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        featureKey_ = val;
        return (BTUiResetFeatureSettingsCall) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public BTUiResetFeatureSettingsCall setElementId(String val) {
        super.setElementId(val);
        return (BTUiResetFeatureSettingsCall) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public BTUiResetFeatureSettingsCall setMessageId(String val) {
        super.setMessageId(val);
        return (BTUiResetFeatureSettingsCall) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public BTUiResetFeatureSettingsCall clone() {
        // The copy is created under the serializing construction mode, and the restorer is closed
        // when the block exits, exceptions included.
        try (BTConstructionMode restorer = BTConstructionMode.setSerializing()) {
            BTUiResetFeatureSettingsCall copy = new BTUiResetFeatureSettingsCall();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage rhs) {
        super.copyData(rhs);
        GBTUiResetFeatureSettingsCall other = (GBTUiResetFeatureSettingsCall)rhs;
        // Sharing the immutable string reference is a full copy of this field.
        featureKey_ = other.featureKey_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // The own block is read first because writeDataNonpolymorphic emits it before the base
        // level.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean element_base = false;

            // Only one base level exists here: tag 12 reads the element fields, 0 ends the loop,
            // and any other tag is skipped.
            while (true) {
                int classSerializationVersion = in.enterClass();
                if (classSerializationVersion == 0)
                    break;
                switch (classSerializationVersion) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        element_base = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // If no tag 12 block arrived, the element fields are reset to defaults.
            if (!element_base) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // In non-flexible streams the element level follows untagged.
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiResetFeatureSettingsCall objectToInitialize) throws IOException {
        // Field 0 with type code 7; an absent field yields "", the same value initNonpolymorphic
        // sets.
        if (in.enterField(FEATUREKEY, 0, (byte) 7)) {
            objectToInitialize.featureKey_ = in.readString();
            in.exitField();
        } else {
            objectToInitialize.featureKey_ = "";
        }
        in.exitClass();
    }
    protected static void initNonpolymorphic(GBTUiResetFeatureSettingsCall objectToInitialize) {
        objectToInitialize.featureKey_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiResetFeatureSettingsCall objectToSerialize, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            // Tag 2165 is written only when this level sits beneath another message's block.
            out.enterClass(2165);
        }
        // The key is written only when non-empty or in export mode, for example "" is skipped and
        // read back as "".
        if ((!("").equals(objectToSerialize.featureKey_)) || out.isExportMode()) {
            out.enterField(FEATUREKEY, 0, (byte) 7);
            out.writeString(objectToSerialize.featureKey_);
            out.exitField();
        }
        // Closes this block so the element level's fields follow it in the stream.
        out.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(out, objectToSerialize, true);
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
        GBTUiResetFeatureSettingsCall thatCasted = (GBTUiResetFeatureSettingsCall)that;
        // Direct equals is sound because featureKey_ never holds null.
        if (!featureKey_.equals(thatCasted.featureKey_))
            return false;
        return true;
    }


    /**
     * Identity-only deepEquals means two separately built copies with equal data are not
     * considered equal.
     */
    public static final class Unknown2165 extends BTUiResetFeatureSettingsCall {
        @SuppressWarnings("unchecked")
        @Override
        public Unknown2165 clone() {
            try (BTConstructionMode restorer = BTConstructionMode.setSerializing()) {
                Unknown2165 copy = new Unknown2165();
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
     * FIELD_INDEX_FEATUREKEY is 2165 * 4096 = 8867840, the block tag times 4096 plus field number
     * 0.
     */
    public static final String FEATUREKEY = "featureKey";
    /** Index of FEATUREKEY field for fast lookup */
    public static final int FIELD_INDEX_FEATUREKEY = 8867840;

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Builds on the element message's export map rather than the client-edit one, matching
        // this class's direct base, and freezes the result.
        Map<String, String> mapFromParent = new HashMap<>(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapFromParent.put(FEATUREKEY, FEATUREKEY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapFromParent);
    }

}

/*
 * Holds a list of BTUiCorrespondingPartsInConfig entries and an error enum on top of the UI
 * element message fields, and moves them to and from the serialization streams. Setters refuse
 * null and return the concrete subclass, so calls can be chained. writeData puts this class's
 * fields in their own section and then writes the parent section. readData reads the fields back
 * in that same order, walks any ancestor sections by tag, and falls back to defaults for anything
 * absent. clone relies on copyData, and deepEquals checks the parent first and then the same two
 * fields.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiCorrespondingPartsInConfig;
import com.ixbetor.serialize.ui.BTUiGetCorrespondingPartsInAllConfigsResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The setters and clone cast this to BTUiGetCorrespondingPartsInAllConfigsResponse, so any
 * instance must be that type or a subclass of it, as Unknown1235 is.
 */
public abstract class GBTUiGetCorrespondingPartsInAllConfigsResponse extends com.ixbetor.serialize.category.BTUiElementMessage {

    public List<BTUiCorrespondingPartsInConfig> getPartsToConfigs() {return partsToConfigs_;}
    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes show
     * through. Null is refused because deepEquals and export-mode writes call size() on the list
     * without a null check.
     */
    public BTUiGetCorrespondingPartsInAllConfigsResponse setPartsToConfigs(List<BTUiCorrespondingPartsInConfig> val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partsToConfigs_ = val;
        return (BTUiGetCorrespondingPartsInAllConfigsResponse) this;
    }
    private List<BTUiCorrespondingPartsInConfig> partsToConfigs_ = new ArrayList<BTUiCorrespondingPartsInConfig>();
    /**
     * This equals 1235 * 4096 + 0: the class tag used in writeDataNonpolymorphic times 4096, plus
     * the field's wire index 0. The error index below adds 1.
     */
    public static final int FIELD_INDEX_PARTSTOCONFIGS = 5058560;
    public static final String PARTSTOCONFIGS = "partsToConfigs";

    public GBTErrorStringEnum getError() {return error_;}
    public BTUiGetCorrespondingPartsInAllConfigsResponse setError(GBTErrorStringEnum val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        error_ = val;
        return (BTUiGetCorrespondingPartsInAllConfigsResponse) this;
    }
    /**
     * readDataNonpolymorphic and initNonpolymorphic restore this same NO_ERROR default when the
     * field is absent.
     */
    private GBTErrorStringEnum error_ = GBTErrorStringEnum.NO_ERROR;
    public static final int FIELD_INDEX_ERROR = 5058561;
    public static final String ERROR = "error";

    @Override
    public BTUiGetCorrespondingPartsInAllConfigsResponse setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiGetCorrespondingPartsInAllConfigsResponse) this;
    }
    @Override
    public BTUiGetCorrespondingPartsInAllConfigsResponse setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiGetCorrespondingPartsInAllConfigsResponse) this;
    }

    @Override
    public BTUiGetCorrespondingPartsInAllConfigsResponse clone() {
        // The construction mode stays open for both the constructor and copyData, and
        // try-with-resources closes it even if copying throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiGetCorrespondingPartsInAllConfigsResponse ret = new BTUiGetCorrespondingPartsInAllConfigsResponse();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src) {
        super.copyData(src);
        GBTUiGetCorrespondingPartsInAllConfigsResponse castedSrc = (GBTUiGetCorrespondingPartsInAllConfigsResponse)src;
        // The list goes through cloneList instead of sharing the source's reference. The enum
        // value is just assigned, because enum constants are shared singletons.
        partsToConfigs_ = cloneList(castedSrc.partsToConfigs_);
        error_ = castedSrc.error_;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        // This class's own fields come first in the stream, because writeDataNonpolymorphic writes
        // them before the parent section.
        readDataNonpolymorphic(in, this);
        // Without flexible base classes, the parent section sits in a fixed position and is read
        // directly, with no tag loop.
        if (!in.supportsFlexibleBaseClasses()) {
            GBTUiElementMessage.readDataNonpolymorphic(in, (BTUiElementMessage)this);
            return;
        }
        boolean seenKnownClass = false;
        for (;;) { // Loop just on ancestors
            // Ancestor Class begin section
            int classTag = in.enterClass();
            // A tag of 0 ends the list of ancestor sections.
            if (classTag == 0) {
                break; // no more ancestors to load
            }
            switch (classTag) {
                // Tag 12 is read as the parent's section. Any other tag is an ancestor this code
                // does not know, and exitClass skips it.
                case 12:
                {
                    GBTUiElementMessage.readDataNonpolymorphic(in, (BTUiElementMessage)this);
                    seenKnownClass = true;
                    break;
                }
                default:
                {
                    in.exitClass();
                    break;
                }
            }
            // Ancestor Class end section
        }
        // When no parent section was found, the parent fields are reset to defaults instead of
        // keeping whatever the object held before.
        if (!seenKnownClass) {
            GBTUiElementMessage.initNonpolymorphic((BTUiElementMessage)this);
        }
    }

    /**
     * Every field ends with a defined value. A present field is read, and an absent one gets the
     * same default the writer skips. For example, an omitted empty list comes back as a new empty
     * list.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetCorrespondingPartsInAllConfigsResponse msgToInit) throws java.io.IOException {
        {
            // Field partsToConfigs
            if (in.enterField("partsToConfigs", 0, (byte) 9)) {
                int arrayLen = in.enterArray();
                List<BTUiCorrespondingPartsInConfig> newArray = new ArrayList<BTUiCorrespondingPartsInConfig>(arrayLen);
                for (int i = 0; i < arrayLen; i++) {
                    in.enterObject();
                    // Each element sits in its own object frame and is read with readPolymorphic
                    // against the BTUiCorrespondingPartsInConfig base type.
                    newArray.add(in.readPolymorphic(BTUiCorrespondingPartsInConfig.class, true));
                    in.exitObject();
                }
                // The new list replaces the old one only after every element has been read, so an
                // IOException midway leaves the previous list in place.
                msgToInit.partsToConfigs_ = newArray;
                in.exitArray();
                in.exitField();
            } else {
            msgToInit.partsToConfigs_ = new ArrayList<BTUiCorrespondingPartsInConfig>();
            }
        }
        {
            // Field error
            if (in.enterField("error", 1, (byte) 3)) {
                // This pairs with the writer, which sends -1 for UNKNOWN and the ordinal for any
                // other value. UNKNOWN is the fallback handed to readEnum.
                msgToInit.error_ = in.readEnum(GBTErrorStringEnum.values(),  GBTErrorStringEnum.UNKNOWN, false);
                in.exitField();
            } else {
            msgToInit.error_ = GBTErrorStringEnum.NO_ERROR;
            }
        }
        // Closes this class's section, after which readData looks for ancestor sections.
        in.exitClass();
    }

    /**
     * Resets both fields to the same defaults the reader uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTUiGetCorrespondingPartsInAllConfigsResponse msgToInit) {
        msgToInit.partsToConfigs_ = new ArrayList<BTUiCorrespondingPartsInConfig>();
        msgToInit.error_ = GBTErrorStringEnum.NO_ERROR;
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When justGuardWrapping is true, this class opens its own section with tag 1235. When it is
     * false, no enterClass happens here, yet exitClass is still called once after the fields and
     * once after the parent section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetCorrespondingPartsInAllConfigsResponse msgToWrite, boolean justGuardWrapping) throws java.io.IOException {
        if (justGuardWrapping) {
            out.enterClass(1235);
        }
        {
            // Field partsToConfigs
            if ((msgToWrite.partsToConfigs_ != null && !msgToWrite.partsToConfigs_.isEmpty()) || out.isExportMode()) {
                out.enterField("partsToConfigs", 0, (byte) 9);
                out.enterArray(msgToWrite.partsToConfigs_.size());
                for (int i_partsToConfigs = 0; i_partsToConfigs < msgToWrite.partsToConfigs_.size(); i_partsToConfigs++) {
                    out.enterObject(true);
                    out.writePolymorphic(msgToWrite.partsToConfigs_.get(i_partsToConfigs));
                    out.exitObject();

                }
                out.exitArray();
                out.exitField();
            }
        }
        {
            // Field error
            if (msgToWrite.error_ != null || out.isExportMode()) {
                out.enterField("error", 1, (byte) 3);
                if (!out.isExportMode()) {
                    // The binary form is the ordinal, with -1 for UNKNOWN, so reordering the enum
                    // constants changes the bytes written for the same value. Export mode writes
                    // the name instead.
                    out.writeInt32(msgToWrite.error_ == GBTErrorStringEnum.UNKNOWN ? -1 : msgToWrite.error_.ordinal());
                }
                else {
                    out.writeString(msgToWrite.error_ == GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : msgToWrite.error_.name());
                }
                out.exitField();
            }
        }
        out.exitClass();
        // The parent section follows this class's section, which is the order readData's ancestor
        // loop expects.
        GBTUiElementMessage.writeDataNonpolymorphic(out, msgToWrite, true);
        if (!justGuardWrapping) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }
        if (!super.deepEquals(obj)) {
            return false;
        }
        GBTUiGetCorrespondingPartsInAllConfigsResponse other = (GBTUiGetCorrespondingPartsInAllConfigsResponse) obj;
        // The lists must have the same size and match element by element through deepEquals. Two
        // null entries at the same index count as equal.
        int partsToConfigs_size = other.partsToConfigs_.size();
        if (this.partsToConfigs_.size() != partsToConfigs_size) {
            return false;
        }
        for (int i = 0; i < partsToConfigs_size; i++) {
            BTUiCorrespondingPartsInConfig this_partsToConfigs_val = this.partsToConfigs_.get(i);
            BTUiCorrespondingPartsInConfig otherpartsToConfigs_val = other.partsToConfigs_.get(i);
            if (this_partsToConfigs_val == null) {
            if (otherpartsToConfigs_val != null) {
                return false;
            }
            } else if (!this_partsToConfigs_val.deepEquals(otherpartsToConfigs_val)) {
                return false;
            }
        }
        // Enum constants are singletons, so an identity comparison is enough.
        if (this.error_ != other.error_) {
            return false;
        }
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        // Starts from the parent's mapping so inherited fields are covered, then adds this class's
        // two names unchanged. The resulting map is read-only.
        fieldNamesToExportFieldNames.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            fieldNamesToExportFieldNames.put("error", "error");
            fieldNamesToExportFieldNames.put("partsToConfigs", "partsToConfigs");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Marks an instance as an unknown class. It compares equal only to itself, and clone keeps the
     * Unknown1235 type.
     */
    public static final class Unknown1235 extends BTUiGetCorrespondingPartsInAllConfigsResponse {
        @Override
        public Unknown1235 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1235 ret = new Unknown1235();
                ret.copyData(this);
                return ret;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            return this == obj;
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}

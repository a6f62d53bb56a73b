/*
 * Holds a list of det ids to clear and a reset-all flag on top of the element message, and moves
 * them through BTInputStream and BTOutputStream. readData fills this class's section, then the
 * element base section. That base is found by class tag when the stream supports flexible base
 * classes and read directly otherwise. writeData writes this section and then the element base
 * under its own tag. Both fields fall back to defaults (empty list, false) whenever the stream
 * omits them, which matches the writer leaving defaults out outside export mode.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiClearPartProperties;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class GBTUiClearPartProperties extends com.ixbetor.serialize.category.BTUiElementMessage {
    /**
     * The getter hands out the live list and the setter stores the caller's list as given, so
     * outside changes show up here; only copyData and reading install a new list.
     */
    private List<String> detIdsToClear_ = new ArrayList<String>();
    private boolean resetAll_ = false;

    public List<String> getDetIdsToClear() {
        return detIdsToClear_;
    }

    public BTUiClearPartProperties setDetIdsToClear(List<String> detIdsToClear) {
        if (detIdsToClear == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.detIdsToClear_ = detIdsToClear;
        return (BTUiClearPartProperties) this;
    }

    public boolean getResetAll() {
        return resetAll_;
    }

    public BTUiClearPartProperties setResetAll(boolean resetAll) {
        this.resetAll_ = resetAll;
        return (BTUiClearPartProperties) this;
    }

    @Override
    public BTUiClearPartProperties setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiClearPartProperties) this;
    }

    @Override
    public BTUiClearPartProperties setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiClearPartProperties) this;
    }

    @Override
    public BTUiClearPartProperties clone() {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            // Built through copyData, so the clone gets its own list while the strings in it are
            // shared.
            BTUiClearPartProperties cloned = new BTUiClearPartProperties();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m) {
        super.copyData(m);
        GBTUiClearPartProperties source = (GBTUiClearPartProperties) m;
        // A new ArrayList keeps later edits to either object's list from reaching the other; the
        // cast throws ClassCastException if m is another type.
        detIdsToClear_ = new ArrayList<String>(source.detIdsToClear_);
        resetAll_ = source.resetAll_;
    }

    public static final int FIELD_INDEX_DETIDSTOCLEAR = 0x5EE000;
    public static final String DETIDSTOCLEAR = "detIdsToClear";
    public static final int FIELD_INDEX_RESETALL = 0x5EE001;
    public static final String RESETALL = "resetAll";
    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Copies the element message's export names and adds both of this class's names, each
        // mapped to itself, before freezing the map.
        java.util.Map<String,String> temp = new java.util.HashMap<>();
        temp.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(DETIDSTOCLEAR, DETIDSTOCLEAR);
        temp.put(RESETALL, RESETALL);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp);
    }


    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            boolean foundElementMessage = false;
            int fieldNumber;

            // Loops over base sections until enterClass returns 0; only tag 12 is read and any
            // other is closed unread. If 12 never appears, the element fields are reset to
            // defaults.
            while ((fieldNumber = in.enterClass()) != 0) {

                switch (fieldNumber) {
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        foundElementMessage = true;
                        break;

                    default:
                        in.exitClass();
                }
            }
            if (!foundElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }

    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiClearPartProperties x) throws IOException {
        if (in.enterField(DETIDSTOCLEAR, 0, (byte) 9)) {
            // enterArray gives the element count, which presizes the list; for example, a count of
            // 2 reads exactly two strings before exitArray.
            final int DET_IDS_ARRAY_LEN = in.enterArray();
            List<String> tempList = new ArrayList<String>(DET_IDS_ARRAY_LEN);
            for (int DET_IDS_ARRAY_I = 0; DET_IDS_ARRAY_I < DET_IDS_ARRAY_LEN; ++DET_IDS_ARRAY_I) {
                tempList.add(in.readString());
            }
            x.detIdsToClear_ = tempList;
            in.exitArray();
            in.exitField();
        }
        else {
            x.detIdsToClear_ = new ArrayList<>();
        }
        // The flag is field 1; when it is absent it is set to false rather than left at its
        // previous value.
        if (in.enterField(RESETALL, 1, (byte) 0)) {
            x.resetAll_ = in.readBoolean();
            in.exitField();
        }
        else {
            x.resetAll_ = false;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiClearPartProperties x) {
        x.detIdsToClear_ = new ArrayList<>();
        x.resetAll_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * superclass true means a subclass writer is calling, and tag 1518 opens this class's section;
     * the outermost call opens none here and alone runs the trailing exitClass.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiClearPartProperties x, boolean superclass) throws IOException {
        if (superclass) {
            out.enterClass(1518);
        }

        // An empty list or a false flag is skipped unless in export mode, so a message holding
        // only defaults writes none of its own fields.
        if ((x.detIdsToClear_ != null && !x.detIdsToClear_.isEmpty()) || out.isExportMode()) {
            out.enterField(DETIDSTOCLEAR, 0, (byte) 9);
            final int DET_IDS_ARRAY_LEN = x.detIdsToClear_.size();
            out.enterArray(DET_IDS_ARRAY_LEN);
            for (int DET_IDS_ARRAY_I = 0; DET_IDS_ARRAY_I < DET_IDS_ARRAY_LEN; ++DET_IDS_ARRAY_I) {
                out.writeString(x.detIdsToClear_.get(DET_IDS_ARRAY_I));
            }
            out.exitArray();
            out.exitField();
        }
        if (x.resetAll_ || out.isExportMode()) {
            out.enterField(RESETALL, 1, (byte) 0);
            out.writeBoolean(x.resetAll_);
            out.exitField();
        }
        out.exitClass();
        // The element base follows once this section is closed, flagged as a superclass so it
        // writes its own tag.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, x, true);

        if (!superclass) {
            out.exitClass();
        }

    }
    /**
     * This subtype is flagged by isUnknownClass, and its deepEquals holds only for the same
     * instance.
     */
    public static final class Unknown1518 extends BTUiClearPartProperties {
        @Override
        public GBTUiClearPartProperties.Unknown1518 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                GBTUiClearPartProperties.Unknown1518 cloned = new GBTUiClearPartProperties.Unknown1518();
                cloned.copyData(this);
                return cloned;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage m) {
            return this == m;
        }

        @Override public final boolean isUnknownClass() {
            return true;
        }
    }



    @Override
    public boolean deepEquals(BTSerializableMessage msg) {
        if (this == msg) {
            return true;
        }

        if (!super.deepEquals(msg)) {
            return false;
        }

        GBTUiClearPartProperties o = (GBTUiClearPartProperties)msg;

        // Lists are compared element by element with String.equals, so order and duplicates
        // matter: [a, b] differs from [b, a].
        if (!detIdsToClear_.equals(o.detIdsToClear_)) {
            return false;
        }
        if (resetAll_ != o.resetAll_) {
            return false;
        }
        return true;
    }


}

/*
 * Holds an editDescription string for container messages and serialises, copies and compares it on
 * top of GBTUiContainerMessage. writeData emits this class's section and then the base section.
 * readData consumes them in that order, matching base class ids in a loop when the stream supports
 * flexible base classes. copyData and deepEquals handle base fields before editDescription_.
 */
package com.ixbetor.serialize.category.gen;

import com.ixbetor.serialize.category.BTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiClientEditContainerMessage extends BTUiContainerMessage {

    public static final int FIELD_INDEX_EDITDESCRIPTION = 1212416;
    public static final String EDITDESCRIPTION = "editDescription";

    /**
     * Built from the base class map plus editDescription mapped to itself. The superclass is
     * initialised first, so its map is ready here, and the result is read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(EDITDESCRIPTION, EDITDESCRIPTION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Never null: the setter rejects null, and reading falls back to the empty string, which is
     * the value the writer leaves out.
     */
    private String editDescription_ = "";

    /**
     * Get editDescription_.
     */
    public String getEditDescription() {
        return editDescription_;
    }

    /**
     * Set editDescription_.
     */
    public BTUiClientEditContainerMessage setEditDescription(String editDescription) {
        if (editDescription == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        editDescription_ = editDescription;
        return (BTUiClientEditContainerMessage)this;
    }

    @Override
    public abstract BTUiClientEditContainerMessage clone();

    @Override
    public void copyData(BTSerializableMessage from) {
        super.copyData(from);
        GBTUiClientEditContainerMessage other = (GBTUiClientEditContainerMessage)from;
        editDescription_ = other.editDescription_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
        boolean isRead = false;
        int classUniqueId;
        // enterClass yields the id of the next class section and 0 at the end. Id 298 is the base
        // section; any other section is exited unread.
        while ((classUniqueId = in.enterClass()) != 0) {

            switch (classUniqueId) {
                case 298  /* GBTUiContainerMessage */:
                    GBTUiContainerMessage.readDataNonpolymorphic(in, this);
                    isRead = true;
                    break;
                default:
                    in.exitClass();
            }
        }

        // With no base section present, the base fields are reset to defaults rather than keeping
        // earlier values.
        if (!isRead) {
            GBTUiContainerMessage.initNonpolymorphic(this);
        }
        }
        else {
            GBTUiContainerMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiClientEditContainerMessage target) throws IOException {
        if (in.enterField(EDITDESCRIPTION, 0, (byte)7)) {
            target.editDescription_ = in.readString();
            in.exitField();
        } else {
            target.editDescription_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiClientEditContainerMessage target) {
        target.editDescription_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // false marks this as the outermost class: no class id is written for it, and the final
        // exitClass closes the message.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiClientEditContainerMessage source, boolean hasOpenBaseClass) throws IOException {
        if (hasOpenBaseClass) {
            out.enterClass(296);  // GBTUiClientEditContainerMessage
        }
        // Empty descriptions are skipped outside export mode. setEditDescription("") writes no
        // field, and readDataNonpolymorphic restores "" when it finds none.
        if (!source.editDescription_.equals("") || out.isExportMode()) {
            out.enterField(EDITDESCRIPTION, 0, (byte)7);
            out.writeString(source.editDescription_);
            out.exitField();
        }
        out.exitClass();
        // The base writer follows, passing true so it opens its own tagged section.
        GBTUiContainerMessage.writeDataNonpolymorphic(out, source, true);
        if (!hasOpenBaseClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage rhs) {
        if (this == rhs) {
            return true;
        }
        if (!super.deepEquals(rhs)) {
            return false;
        }

        GBTUiClientEditContainerMessage other = (GBTUiClientEditContainerMessage)rhs;
        if (!editDescription_.equals(other.editDescription_)) {
            return false;
        }
        return true;
    }    

}

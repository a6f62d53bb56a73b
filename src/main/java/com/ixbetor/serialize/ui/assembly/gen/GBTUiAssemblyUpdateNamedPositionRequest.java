/*
 * Carries a single node id string on top of the fields of its client edit element message base,
 * with binary and export serialization, deep copy and deep equality. readData reads the node id
 * section first and then the two ancestor sections, which are found by scanning tags 12 and 297 in
 * any order or read in a fixed order. Any ancestor section that is not found is reset to its
 * defaults. writeData writes the node id, closes this section and hands off to the client edit
 * element writer. An empty node id is the default and is omitted outside export mode.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyUpdateNamedPositionRequest;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * The setter casts this to BTUiAssemblyUpdateNamedPositionRequest, so an instance of any other
 * subclass would throw ClassCastException from it.
 */
public abstract class GBTUiAssemblyUpdateNamedPositionRequest extends BTUiClientEditElementMessage {
    /**
     * Reports itself as an unknown class, and its number matches the class tag written below.
     * deepEquals holds only for the same instance, and clone copies the inherited data into a new
     * Unknown740.
     */
    public static final class Unknown740 extends BTUiAssemblyUpdateNamedPositionRequest {
        @Override public final boolean isUnknownClass() { return true; }

        @Override public boolean deepEquals(final BTSerializableMessage that) {
            return this == that; // No data members to compare so we are only equal to ourselves.
        }

        @Override public Unknown740 clone(){
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                    Unknown740 out = new Unknown740();
                    out.copyData(this);
                    return out;
            }
        }
    }

        /**
         * 3031040 equals 740 × 4096, plus position 0 of the only field.
         */
        public static final int FIELD_INDEX_NODEID = 3031040;
        public static final String NODEID = "nodeId";

    public static final Set<String> EXPORT_FIELD_NAMES;
    static {
        // The base class's export names plus nodeId, as an unmodifiable set.
        final Set<String> names = new HashSet<>(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES.values());
        names.add("nodeId");
        EXPORT_FIELD_NAMES = Collections.unmodifiableSet(names);
    }

    /**
     * The empty string means unset; it is never null through the setter, and outside export mode
     * it is not written.
     */
    private String nodeId_
         = "";

    public String getNodeId() {
        return nodeId_;
    }

    public BTUiAssemblyUpdateNamedPositionRequest setNodeId(final String nodeId) {
        Objects.requireNonNull(nodeId, "Cannot have a null list, map, array, string or enum");
        nodeId_ = nodeId;
        return (BTUiAssemblyUpdateNamedPositionRequest) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiAssemblyUpdateNamedPositionRequest clone() {
        // Always produces the concrete subtype, even when the source is an Unknown740.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiAssemblyUpdateNamedPositionRequest out = new BTUiAssemblyUpdateNamedPositionRequest();
            out.copyData(this);
            return out;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage other_) {
        super.copyData(other_);
        final GBTUiAssemblyUpdateNamedPositionRequest other = (GBTUiAssemblyUpdateNamedPositionRequest) other_;
        // Strings are immutable, so sharing the reference gives an independent copy.
        nodeId_ = other.nodeId_;
    }

    @Override
    public void readData(final BTInputStream in) throws IOException {
        // This class's section is read first to match the writer, which writes it before handing
        // off to the ancestors.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean BTUiClientEditElementMessage_found = false;
            boolean BTUiElementMessage_found = false;
            while (true) {
                switch (in.enterClass()) {
                    // Each ancestor whose section never appeared is reset to its defaults
                    // independently.
                    case 0: // End of stream.
                        if (!BTUiClientEditElementMessage_found) GBTUiClientEditElementMessage.initNonpolymorphic(this);
                        if (!BTUiElementMessage_found) GBTUiElementMessage.initNonpolymorphic(this);
                        return;
                    // Tag 12 holds the element message fields and tag 297 holds the client edit
                    // element fields; each flag records whether its section was seen.
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        BTUiElementMessage_found = true;
                        continue;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        BTUiClientEditElementMessage_found = true;
                        continue;
                    default: // Skip unknown class types.
                        in.exitClass();
                        continue;
                }
            }
        } else {
            // Without flexible base classes, the sections must appear in this fixed order: client
            // edit element, then element.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * A missing nodeId field resets the value to the empty string rather than leaving an older
     * value.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTUiAssemblyUpdateNamedPositionRequest it) throws IOException {
        // nodeId
        if (in.enterField(NODEID, 0, (byte) 7)) {
            it.nodeId_ = in.readString();
            in.exitField();
        } else {
            it.nodeId_ = "";

        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiAssemblyUpdateNamedPositionRequest it) {
        it.nodeId_ = "";
    }

    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Opens tag 740 only when the caller asks for it; writeData passes false and closes with an
     * extra exitClass instead.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiAssemblyUpdateNamedPositionRequest it, final boolean includeClassTag) throws IOException {
        if (includeClassTag) out.enterClass(740);
        // nodeId
        if (!"".equals(it.nodeId_) || out.isExportMode()) {
            out.enterField(NODEID, 0, (byte) 7);
            out.writeString(it.nodeId_);
            out.exitField();
        }
        out.exitClass();
        // The client edit element writer is called with its class tag included.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, it, true);
        if (!includeClassTag) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage that_) {
        if (this == that_) return true;
        if (!super.deepEquals(that_)) return false;
        final GBTUiAssemblyUpdateNamedPositionRequest that = (GBTUiAssemblyUpdateNamedPositionRequest) that_;
        // nodeId
        if (!(this.nodeId_.equals(that.nodeId_))) {
            return false;
        }
        return true;
    }

}

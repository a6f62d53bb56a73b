/*
 * Adds a single nodeId string to the fields of BTUiClientEditElementMessage and serializes,
 * copies, clones and compares it. writeData writes this class's block, closes it, and passes the
 * object to the GBTUiClientEditElementMessage writer flagged as a derived stream. readData reads
 * this block first and then the two base blocks. These come either in fixed order or, for streams
 * with flexible base classes, by class code, and any base that did not appear is reset. Setters
 * return the concrete BTUiUpdateDisplayStateMessage so they chain.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class UiUpdateDisplayStateMessage
 *
 */
@SuppressWarnings("unused")
public abstract class GBTUiUpdateDisplayStateMessage extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    public static final String NODEID = "nodeId";
    public static final int FIELD_INDEX_NODEID = 13979648;
    /**
     * Never null. The setter rejects null, and reading or resetting stores the empty string when
     * no id is present.
     */
    private String nodeId_ = "";


    /**
     * Getter for nodeId
     */
    public String getNodeId() {
        return nodeId_;
    }

    /**
     * Setter for nodeId
     */
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage setNodeId(String nodeId) {
        // Null is refused so deepEquals and the writer's "".equals check can rely on a real
        // string.
        if (nodeId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeId_ = nodeId;

        // The cast keeps chained calls on the concrete type and throws ClassCastException if this
        // object is not a BTUiUpdateDisplayStateMessage.
        return (com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage)this;
    }

    /**
     * Overridden only to narrow the return type for chaining; the base class stores the value.
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage setEditDescription( String editDescription )
    {
        super.setEditDescription( editDescription );

        return (com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage)this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage setElementId( String elementId )
    {
        super.setElementId( elementId );

        return (com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage)this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage setMessageId( String messageId )
    {
        super.setMessageId( messageId );

        return (com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage)this;
    }


    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<String, String>();
        // Inherited entries go in first, then nodeId, and the combined map is wrapped read-only.
        map.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NODEID, "nodeId");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage clone() {
        com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage copy;
        // Built inside the serializing mode, which try-with-resources closes even if copyData
        // throws; the new object is then filled from this one.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            copy = new com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage( );
            copy.copyData(this);
        }
        return copy;
    }

    /**
     * Fallback subclass that reports isUnknownClass as true and clones to its own type. Its
     * deepEquals is identity only, so distinct copies never compare equal.
     */
    public static final class Unknown3413 extends com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage{
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        @SuppressWarnings("CloneDoesntCallSuperClone")
        public Unknown3413 clone() {
            Unknown3413 copy;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                copy = new Unknown3413();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals( BTSerializableMessage other )
        {
            return this == other;
        }
    }

    @Override
    public void copyData( BTSerializableMessage otherBTSerializableMessage ) {
        // Base fields are copied before the cast, which throws ClassCastException for a source of
        // another type.
        super.copyData(otherBTSerializableMessage);

        GBTUiUpdateDisplayStateMessage other = (GBTUiUpdateDisplayStateMessage)otherBTSerializableMessage;
        nodeId_ = other.nodeId_;
    }


    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own block first, matching the writer, which emits this block before the base blocks.
        readDataNonpolymorphic(in, this);

        // Without flexible base classes, the two base blocks follow in fixed order, the nearer
        // base first.
        if (!in.supportsFlexibleBaseClasses()) {
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
            return;
        }

        boolean foundEUiClientEditElementMessageBase = false;
        boolean foundEUiElementMessageBase = false;

        classLoop:
        while (true) {
            // Class code 297 or 12 selects a base reader, and continue leaves closing that block
            // to the reader. 0 ends the loop, and any other code falls to the exitClass below,
            // which skips the block.
            int fieldCode = in.enterClass();
            switch (fieldCode) {
                case 297: {
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);

                    foundEUiClientEditElementMessageBase = true;

                    continue;
                }
                case 12: {
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);

                    foundEUiElementMessageBase = true;

                    continue;
                }

                case 0: {
                    break classLoop;
                }

                default: {
                    break;
                }
            }

            in.exitClass();
        }

        // Bases not found in the stream are reset to their defaults, so no value from before the
        // read is kept.
        if (!foundEUiClientEditElementMessageBase) {
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
        }
        if (!foundEUiElementMessageBase) {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiUpdateDisplayStateMessage out) throws IOException {
        {
            // If nodeId is absent it becomes "". That is also what the writer omits outside export
            // mode, so an empty id survives a round trip.
            if (in.enterField(NODEID, 0, (byte) 7)) {

                out.nodeId_ = in.readString();
                in.exitField();
            } else {
                out.nodeId_ = "";
            }
        }
        // Closes this class's block so readData can go on to the base blocks.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiUpdateDisplayStateMessage out) {
        out.nodeId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With derivedStream true, class code 3413 opens this block. With false, the call came from
     * writeData, and the trailing exitClass closes the outer level.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiUpdateDisplayStateMessage in, boolean derivedStream) throws IOException {
        if (derivedStream) {
            out.enterClass(3413);
        }
        // An empty nodeId is skipped unless export mode requires every field to be written.
        if (!"".equals(in.nodeId_) || out.isExportMode()) {
            out.enterField(NODEID, 0, (byte) 7);
            out.writeString(in.nodeId_);
            out.exitField();
        }
        out.exitClass();

        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, in, true);
        if (!derivedStream) {out.exitClass();}
    }

    @Override
    public boolean deepEquals( BTSerializableMessage otherBTSerializableMessage )
    {
        // Identity short-circuits, then base fields are checked before the cast, and nodeId is
        // compared by value.
        if (this == otherBTSerializableMessage) {
            return true;
        }
        if (!super.deepEquals(otherBTSerializableMessage)) {
            return false;
        }

        GBTUiUpdateDisplayStateMessage otherT = (GBTUiUpdateDisplayStateMessage)otherBTSerializableMessage;

        if (!this.nodeId_.equals( otherT.nodeId_ )) { return false; }

        return true;
    }

}

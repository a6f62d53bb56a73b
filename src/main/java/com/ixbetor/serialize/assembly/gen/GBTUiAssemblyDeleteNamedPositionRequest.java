/*
 * Generated serializable message that adds one string field, nodeId, to the client edit-element
 * message base. Reading consumes this class's own field block first. It then either scans
 * base-class blocks by type id until a zero id, initializing any base that did not appear, or
 * reads the two base blocks in a fixed order. Writing emits and closes the own block, then hands
 * off to the client edit-element base writer. Unknown671 represents messages of an unrecognized
 * type and is deepEquals only to itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTUiAssemblyDeleteNamedPositionRequest;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Objects;

public abstract class GBTUiAssemblyDeleteNamedPositionRequest extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {

    public static final int FIELD_INDEX_NODEID = 2748416; // nodeId

    public static final String NODEID = "nodeId";

    /**
     * Holds the export names of all base fields plus nodeId. The set is built once at class load
     * and cannot be modified.
     */
    public static final java.util.Set<String> EXPORT_FIELD_NAMES;
    static {
        java.util.Set<String> names = new java.util.HashSet<>();
        names.addAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES.values());
        names.add(NODEID);
        EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableSet(names);
    }

    public GBTUiAssemblyDeleteNamedPositionRequest() {
    }

    /**
     * Defaults to the empty string. setNodeId rejects null with NullPointerException.
     */
    private String nodeId_ = "";

    /**
     * @return Returns field nodeId.
     */
    public String getNodeId() {
        return nodeId_;
    }

    /**
     * @param newNodeId the new value for field nodeId.
     * @return reference to this object
     */
    public BTUiAssemblyDeleteNamedPositionRequest setNodeId(String newNodeId) {
        nodeId_ = Objects.requireNonNull(newNodeId, "Cannot have a null list, map, array, string or enum");
        // Returns this, typed as the concrete subclass, so setter calls can be chained.
        return (BTUiAssemblyDeleteNamedPositionRequest) this;
    }

    @Override
    public BTUiAssemblyDeleteNamedPositionRequest clone()
    {
        // The construction mode is held in try-with-resources, so it is closed even if
        // construction or copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTUiAssemblyDeleteNamedPositionRequest newObject = new BTUiAssemblyDeleteNamedPositionRequest();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        super.copyData(message);
        // Base fields are copied first by super. A message of an unrelated type fails this cast
        // with ClassCastException.
        GBTUiAssemblyDeleteNamedPositionRequest other = (GBTUiAssemblyDeleteNamedPositionRequest) message;
        nodeId_ = other.nodeId_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // The own field block precedes any base block in the stream, so it must be read and exited
        // first.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            boolean bUiElementMessageRead = false;
            boolean bUiClientEditElementMessageRead = false;
            while (true) {
                // Each pass enters the next class block and dispatches on its type id. An id of 0
                // ends the scan. Unrecognized ids are exited without reading their content.
                int fieldType = in.enterClass();
                if (fieldType == 0)
                    break;
                switch(fieldType) {
                    case 12: // UiElementMessage
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        bUiElementMessageRead = true;
                        break;

                    case 297: // UiClientEditElementMessage
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        bUiClientEditElementMessageRead = true;
                        break;

                    default:
                        in.exitClass();
                }
            }

            // A base that never appeared in the stream is given its initial values instead of
            // keeping whatever it held before.
            if (!bUiClientEditElementMessageRead)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);

            if (!bUiElementMessageRead)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // UiClientEditElementMessage inherits from UiElementMessage
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiAssemblyDeleteNamedPositionRequest newObject) throws java.io.IOException {
        // nodeId
        if (in.enterField(NODEID, 0, (byte) 7)) {
            newObject.nodeId_ = in.readString();
            in.exitField();
        } else {
            newObject.nodeId_ = "";
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiAssemblyDeleteNamedPositionRequest initObject) {
        initObject.nodeId_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiAssemblyDeleteNamedPositionRequest newObject, boolean bStartClass) throws java.io.IOException
    {
        // Subclass writers pass true so this block is opened here. writeData passes false, so
        // nothing is entered here, yet the last exitClass still runs after the base has been
        // written.
        if (bStartClass)
            out.enterClass(671);

        // nodeId
        if (!"".equals(newObject.nodeId_) || out.isExportMode()) {
            out.enterField(NODEID, 0, (byte) 7);
            out.writeString(newObject.nodeId_);
            out.exitField();
        }

        out.exitClass();

        // UiClientEditElementMessage inherits from UiElementMessage
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, newObject, true);

        if (!bStartClass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        // Identity short-circuits. Otherwise the base fields must match before nodeId is compared
        // by value.
        if (this == message)
            return true;
        if (!super.deepEquals(message))
            return false;
        GBTUiAssemblyDeleteNamedPositionRequest other = (GBTUiAssemblyDeleteNamedPositionRequest) message;

        if (!nodeId_.equals(other.nodeId_)) return false;

        return true;
    }

    //
    // Instantiable stand-in for a message of an unrecognized type.
    //
    public static final class Unknown671 extends BTUiAssemblyDeleteNamedPositionRequest {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown671 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown671 newObject = new Unknown671();
                newObject.copyData(this);
                return newObject;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message) {
            // Equality is identity only, so even a clone of an Unknown671 is not deepEquals to its
            // source.
            return this == message;
        }
    }
}

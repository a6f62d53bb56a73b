/*
 * Holds a node id and a name as strings, copies and compares them, and moves them through
 * BTInputStream and BTOutputStream. The setters and the reader keep both fields non-null, with an
 * empty string as the default, so deepEquals can call equals without null checks. Outside export
 * mode, writing skips an empty string. Reading resets any absent field to empty, so a default
 * value survives a round trip without being stored. Unknown3801 is a subclass that reports itself
 * as an unknown class and compares only by identity.
 */
package com.ixbetor.serialize.assemblydisplay.gen;

import com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTAssemblyContextNamedPositionInfo extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    public static final String NODEID = "nodeId";
    public static final int FIELD_INDEX_NODEID = 15568896;
    private String nodeId_ = "";
    public static final String NAME = "name";
    public static final int FIELD_INDEX_NAME = 15568897;
    private String name_ = "";

    public String getNodeId() {
        return nodeId_;
    }

    /**
     * Rejects null so the field stays non-null for deepEquals and the writer; returns this cast to
     * the concrete subclass so that setter calls can be chained.
     */
    public BTAssemblyContextNamedPositionInfo setNodeId(String nodeId) {
        if (nodeId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeId_ = nodeId;
        return (BTAssemblyContextNamedPositionInfo)this;
    }

    public String getName() {
        return name_;
    }

    public BTAssemblyContextNamedPositionInfo setName(String name) {
        if (name == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = name;
        return (BTAssemblyContextNamedPositionInfo)this;
    }

    @Override
    public BTAssemblyContextNamedPositionInfo clone() {
        // Builds the copy while the construction mode from setSerializing is open;
        // try-with-resources closes that mode on return or if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode connectionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())  {
            BTAssemblyContextNamedPositionInfo clone = new BTAssemblyContextNamedPositionInfo();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // Throws ClassCastException when the source is not of this generated type; the strings are
        // immutable, so sharing their references is enough for a copy.
        GBTAssemblyContextNamedPositionInfo other = (GBTAssemblyContextNamedPositionInfo)otherMessage;
        nodeId_ = other.nodeId_;
        name_ = other.name_;
    }

    /**
     * Reads this message using the given BTInputStream.
     *
     * @param in The input stream containing data for this message
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // Reads this class's own fields first. If the stream supports flexible base classes, each
        // further class id it reports, up to the terminating 0, falls to the default branch, which
        // exits that class without reading any field from it.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            for (int i = in.enterClass(); i != 0; i = in.enterClass()) {
            switch (i) {
                default:
                    in.exitClass();
                    break;


            }
            }
        }

    }

    /**
     * Reads this message using the given BTInputStream after it is determined that
     * this object is exactly of this.getClass().
     *
     * @param in The input stream containing data for this message
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTAssemblyContextNamedPositionInfo msg) throws java.io.IOException {
        // Each field falls back to its default when absent, so reading into a reused object leaves
        // no stale value; for example, a name that was empty on write was never stored and reads
        // back as "".
        if (in.enterField(NODEID, 0, (byte) 7)) {
            msg.nodeId_ = in.readString();
            in.exitField();
        } else {
            msg.nodeId_ = "";
        }

        if (in.enterField(NAME, 1, (byte) 7)) {
            msg.name_ = in.readString();
            in.exitField();
        } else {
            msg.name_ = "";
        }

        in.exitClass();
    }

    /**
     * Resets both fields to the same empty-string defaults used by the declarations and by the
     * reader's absent branches.
     */
    protected static void initNonpolymorphic(GBTAssemblyContextNamedPositionInfo msg) {
        msg.nodeId_ = "";
        msg.name_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTAssemblyContextNamedPositionInfo msg, boolean isSuperClass) throws java.io.IOException {
        // As a superclass, the method opens its own section with class id 3801; otherwise it calls
        // exitClass twice at the end, closing one more level than it opens here.
        if (isSuperClass) {
            out.enterClass(3801);
        }

        // Outside export mode an empty string is left out, which matches the reader's default;
        // export mode writes every field, even when it is empty.
        if (!"".equals(msg.nodeId_) || out.isExportMode()) {
            out.enterField(NODEID, 0, (byte) 7);
            out.writeString(msg.nodeId_);
            out.exitField();
        }

        if (!"".equals(msg.name_) || out.isExportMode()) {
            out.enterField(NAME, 1, (byte) 7);
            out.writeString(msg.name_);
            out.exitField();
        }

        out.exitClass();

        if (!isSuperClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        if (this == otherMessage) return true;

        // The base-class comparison decides first, and fields are compared only if it passes.
        if (!super.deepEquals(otherMessage)) return false;

        GBTAssemblyContextNamedPositionInfo other = (GBTAssemblyContextNamedPositionInfo)otherMessage;
        // Compare this.nodeId_ and other.nodeId_
        if (!this.nodeId_.equals(other.nodeId_)) return false;
        // Compare this.name_ and other.name_
        if (!this.name_.equals(other.name_)) return false;

        return true;
    }

    /**
     * Starts from the base class's export names, then maps each of this class's fields to itself;
     * the result cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("name", "name");
        map.put("nodeId", "nodeId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Dummy class used to deserialize unknown classes
     */
    public static final class Unknown3801 extends BTAssemblyContextNamedPositionInfo {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown3801 clone() {
            // Clones as Unknown3801 so the copy keeps the unknown-class marker instead of becoming
            // a plain instance.
            try (com.ixbetor.serialize.util.BTConstructionMode connectionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())  {
                Unknown3801 clone = new Unknown3801();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
            // Do not allow this to be compared by value
            return this == otherMessage;
        }

    }

}

/*
 * Carries one assembly feature's display state: a node id, an optional owning BTOccurrence, hidden
 * and derived flags, and a status enum. It provides chainable setters, a deep-copying clone,
 * field-by-field deep equality, and binary or export serialization. The setters reject null for
 * the node id and the status, while the occurrence may be null. Outside export mode, writing omits
 * the string, the occurrence and the flags when they hold their defaults. Reading resets any
 * absent field to its default, so defaults round-trip without being stored. The nested occurrence
 * is copied with clone, compared with deepEquals and checked for nulls through its own methods.
 */
package com.ixbetor.serialize.assemblydisplay.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assemblydisplay.BTAssemblyFeatureDisplayData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTNullInCollectionException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTAssemblyFeatureDisplayData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    public static final String NODEID = "nodeId";
    public static final int FIELD_INDEX_NODEID = 7303168;
    private String nodeId_ = "";
    public static final String OWNEROCCURRENCE = "ownerOccurrence";
    public static final int FIELD_INDEX_OWNEROCCURRENCE = 7303169;
    private BTOccurrence ownerOccurrence_ = null;
    public static final String HIDDEN = "hidden";
    public static final int FIELD_INDEX_HIDDEN = 7303170;
    private boolean hidden_ = false;
    public static final String STATUS = "status";
    public static final int FIELD_INDEX_STATUS = 7303171;
    private GBTAssemblyFeatureDisplayStatus status_ = GBTAssemblyFeatureDisplayStatus.OK;
    public static final String ISDERIVEDFEATURE = "isDerivedFeature";
    public static final int FIELD_INDEX_ISDERIVEDFEATURE = 7303172;
    private boolean isDerivedFeature_ = false;

    public String getNodeId() {
        return nodeId_;
    }

    public BTAssemblyFeatureDisplayData setNodeId(String nodeId) {
        if (nodeId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeId_ = nodeId;
        return (BTAssemblyFeatureDisplayData)this;
    }

    public BTOccurrence getOwnerOccurrence() {
        return ownerOccurrence_;
    }

    /**
     * Accepts null, which means there is no owner occurrence; the object is stored as given, not
     * copied, so later changes to it show through this message and through getOwnerOccurrence.
     */
    public BTAssemblyFeatureDisplayData setOwnerOccurrence(BTOccurrence ownerOccurrence) {
        ownerOccurrence_ = ownerOccurrence;
        return (BTAssemblyFeatureDisplayData)this;
    }

    public boolean getHidden() {
        return hidden_;
    }

    public BTAssemblyFeatureDisplayData setHidden(boolean hidden) {
        hidden_ = hidden;
        return (BTAssemblyFeatureDisplayData)this;
    }

    public GBTAssemblyFeatureDisplayStatus getStatus() {
        return status_;
    }

    /**
     * Rejects null, so the writer's ordinal and name calls on the status have a value to work
     * with.
     */
    public BTAssemblyFeatureDisplayData setStatus(GBTAssemblyFeatureDisplayStatus status) {
        if (status == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        status_ = status;
        return (BTAssemblyFeatureDisplayData)this;
    }

    public boolean getIsDerivedFeature() {
        return isDerivedFeature_;
    }

    public BTAssemblyFeatureDisplayData setIsDerivedFeature(boolean isDerivedFeature) {
        isDerivedFeature_ = isDerivedFeature;
        return (BTAssemblyFeatureDisplayData)this;
    }

    @Override
    public BTAssemblyFeatureDisplayData clone() {
        // Runs construction and the copy inside the serializing construction mode, which
        // try-with-resources closes even if copying throws.
        try (com.ixbetor.serialize.util.BTConstructionMode connectionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())  {
            BTAssemblyFeatureDisplayData clone = new BTAssemblyFeatureDisplayData();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // Throws ClassCastException for a source of another type.
        GBTAssemblyFeatureDisplayData other = (GBTAssemblyFeatureDisplayData)otherMessage;
        nodeId_ = other.nodeId_;
        // The local variable shadows the field and holds the source's occurrence; it is cloned so
        // the copy does not share that mutable object with the source.
        BTOccurrence ownerOccurrence_ = other.ownerOccurrence_;
        if (ownerOccurrence_ != null)
            this.ownerOccurrence_ = ownerOccurrence_.clone();
        else {
            this.ownerOccurrence_ = null;
        }
        hidden_ = other.hidden_;
        status_ = other.status_;
        isDerivedFeature_ = other.isDerivedFeature_;
    }

    /**
     * Reads this message using the given BTInputStream.
     *
     * @param in The input stream containing data for this message
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // Reads this class's own fields first. If the stream supports flexible base classes, each
        // further class id up to the terminating 0 goes to the default branch, which exits that
        // class without reading any field from it.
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
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTAssemblyFeatureDisplayData msg) throws java.io.IOException {
        if (in.enterField(NODEID, 0, (byte) 7)) {
            msg.nodeId_ = in.readString();
            in.exitField();
        } else {
            msg.nodeId_ = "";
        }

        // The occurrence is read polymorphically as a BTOccurrence inside its own object scope; if
        // the field is absent, the occurrence becomes null.
        if (in.enterField(OWNEROCCURRENCE, 1, (byte) 11)) {
            in.enterObject();
            msg.ownerOccurrence_ = in.readPolymorphic(BTOccurrence.class, true);
            in.exitObject();
            in.exitField();
        } else {
            msg.ownerOccurrence_ = null;
        }

        if (in.enterField(HIDDEN, 2, (byte) 0)) {
            msg.hidden_ = in.readBoolean();
            in.exitField();
        } else {
            msg.hidden_ = false;
        }

        if (in.enterField(STATUS, 3, (byte) 3)) {
            // UNKNOWN is passed to readEnum as the fallback value; an absent field becomes OK, the
            // same default as the declaration.
            msg.status_ = in.readEnum(GBTAssemblyFeatureDisplayStatus.values(), GBTAssemblyFeatureDisplayStatus.UNKNOWN, false);
            in.exitField();
        } else {
            msg.status_ = GBTAssemblyFeatureDisplayStatus.OK;
        }

        if (in.enterField(ISDERIVEDFEATURE, 4, (byte) 0)) {
            msg.isDerivedFeature_ = in.readBoolean();
            in.exitField();
        } else {
            msg.isDerivedFeature_ = false;
        }

        // Closes this class's section after all five fields, whether or not they were present.
        in.exitClass();
    }

    /**
     * Resets every field to the defaults used by the declarations and by the reader's absent
     * branches.
     */
    protected static void initNonpolymorphic(GBTAssemblyFeatureDisplayData msg) {
        msg.nodeId_ = "";
        msg.ownerOccurrence_ = null;
        msg.hidden_ = false;
        msg.status_ = GBTAssemblyFeatureDisplayStatus.OK;
        msg.isDerivedFeature_ = false;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTAssemblyFeatureDisplayData msg, boolean isSuperClass) throws java.io.IOException {
        // As a superclass, the method opens its own section with class id 1783; otherwise it calls
        // exitClass twice at the end, closing one more level than it opens here.
        if (isSuperClass) {
            out.enterClass(1783);
        }

        if (!"".equals(msg.nodeId_) || out.isExportMode()) {
            out.enterField(NODEID, 0, (byte) 7);
            out.writeString(msg.nodeId_);
            out.exitField();
        }

        // A null occurrence is skipped outside export mode; in export mode the field is written
        // even when it is null.
        if (msg.ownerOccurrence_ != null || out.isExportMode()) {
            out.enterField(OWNEROCCURRENCE, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.ownerOccurrence_);
            out.exitObject();
            out.exitField();
        }

        // Outside export mode the flag is written only when true, and the reader restores false
        // when the field is absent.
        if (msg.hidden_ || out.isExportMode()) {
            out.enterField(HIDDEN, 2, (byte) 0);
            out.writeBoolean(msg.hidden_);
            out.exitField();
        }

        // The status is written whenever it is non-null, so outside export mode it is stored even
        // at OK, unlike the other fields.
        if (msg.status_ != null || out.isExportMode()) {
            out.enterField(STATUS, 3, (byte) 3);
            if (!out.isExportMode()) {
                // The binary form is the ordinal, with UNKNOWN forced to -1: SUPPRESSED writes 2
                // and OK writes 0, so reordering the enum constants would change what stored
                // numbers mean.
                out.writeInt32(msg.status_ == GBTAssemblyFeatureDisplayStatus.UNKNOWN ? -1 : msg.status_.ordinal());
            } else {
                // The export form is the constant name, so ERROR is written as "ERROR" rather than
                // as its user string "Error".
                out.writeString(msg.status_ == GBTAssemblyFeatureDisplayStatus.UNKNOWN ? "UNKNOWN" : msg.status_.name());
            }
            out.exitField();
        }

        if (msg.isDerivedFeature_ || out.isExportMode()) {
            out.enterField(ISDERIVEDFEATURE, 4, (byte) 0);
            out.writeBoolean(msg.isDerivedFeature_);
            out.exitField();
        }

        out.exitClass();

        // A standalone write calls exitClass once more here; a superclass write stays balanced
        // with the enterClass it made above.
        if (!isSuperClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        if (this == otherMessage) return true;

        // The base-class comparison decides first, and fields are compared only if it passes.
        if (!super.deepEquals(otherMessage)) return false;

        GBTAssemblyFeatureDisplayData other = (GBTAssemblyFeatureDisplayData)otherMessage;
        // Compare this.nodeId_ and other.nodeId_
        if (!this.nodeId_.equals(other.nodeId_)) return false;
        // Compare this.ownerOccurrence_ and other.ownerOccurrence_
        if (this.ownerOccurrence_ == null) {
            // A null occurrence equals only a null occurrence; otherwise the occurrences are
            // compared with deepEquals, which receives the other side even when that side is null.
            if (other.ownerOccurrence_ != null) return false;
        } else if (!this.ownerOccurrence_.deepEquals(other.ownerOccurrence_)) return false;
        // Compare this.hidden_ and other.hidden_
        if (this.hidden_ != other.hidden_) return false;
        // Compare this.status_ and other.status_
        if (this.status_ != other.status_) return false;
        // Compare this.isDerivedFeature_ and other.isDerivedFeature_
        if (this.isDerivedFeature_ != other.isDerivedFeature_) return false;

        return true;
    }

    /**
     * Starts from the base class's export names, then maps each of the five fields to itself; the
     * result cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("isDerivedFeature", "isDerivedFeature");
        map.put("hidden", "hidden");
        map.put("ownerOccurrence", "ownerOccurrence");
        map.put("nodeId", "nodeId");
        map.put("status", "status");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Dummy class used to deserialize unknown classes
     */
    public static final class Unknown1783 extends BTAssemblyFeatureDisplayData {
        /**
         * Reports true, which sets this subclass apart from a plain BTAssemblyFeatureDisplayData.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown1783 clone() {
            // Clones as Unknown1783 so the copy keeps the unknown-class marker.
            try (com.ixbetor.serialize.util.BTConstructionMode connectionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())  {
                Unknown1783 clone = new Unknown1783();
                clone.copyData(this);
                return clone;
            }
        }

        /**
         * Two unknown instances with identical fields are still unequal, because only identity
         * counts here.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
            // Do not allow this to be compared by value
            return this == otherMessage;
        }

    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Checks the base class first, then the owned occurrence only when one is set, because a
        // null occurrence has no collections to check.
        super.verifyNoNullsInCollections();

        // Verify that ownerOccurrence_ of type BTOccurrence has no nulls in its collections
        if (getOwnerOccurrence() != null)
            getOwnerOccurrence().verifyNoNullsInCollections();

    }

}

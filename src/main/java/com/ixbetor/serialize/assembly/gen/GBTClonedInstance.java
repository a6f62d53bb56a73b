/*
 * Holds the two fields a cloned instance adds to its parametric-output base: a seed occurrence and
 * an integer flags word whose bit 0 is the suppressed flag. It copies, reads, writes and
 * deep-compares these fields and exposes them by integer key. Each serialization method handles
 * these two fields first and then passes control to the superclass chain, whose blocks are read
 * either in a fixed order or dispatched by class id. A field at its default (null or 0) is omitted
 * on write unless the stream is in export mode. On read, an absent field or absent superclass
 * block is reset to its default, so both sides agree on what omission means.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTClonedInstance;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.BTParametricOutputInstance;
import com.ixbetor.serialize.bsedit.BTReferenceCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTClonedInstance extends com.ixbetor.serialize.assembly.BTParametricOutputInstance {

    public static final String SEEDOCCURRENCE = "seedOccurrence";
    /**
     * These integer keys serve getChildField, setChildField and getChangeableChildFieldIndices.
     * They are separate from the positions 0 and 1 used for the same fields in the binary stream.
     */
    public static final int FIELD_INDEX_SEEDOCCURRENCE = 10260480;
    public static final String FLAGS = "flags";
    public static final int FIELD_INDEX_FLAGS = 10260481;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the superclass map so inherited fields keep their export names, then maps
        // this class's two fields to themselves; the merged map is wrapped read-only.
        Map<String, String> namesToExportNames =
                new HashMap<String, String>();
        namesToExportNames.putAll(BTParametricOutputInstance.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesToExportNames.put(FLAGS, FLAGS);
        namesToExportNames.put(SEEDOCCURRENCE, SEEDOCCURRENCE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesToExportNames);
    }

    /**
     * Null means there is no seed occurrence, and null is also the value restored when the field
     * is absent on read or reset by initNonpolymorphic.
     */
    private BTOccurrence seedOccurrence_ = null;

    /**
     * Only bit 0 has an accessor here. Copy, read, write and comparison all treat the word as a
     * whole, so other bits travel with it unchanged.
     */
    private int flags_ = 0;

    protected GBTClonedInstance() {
        super();
    }

    /**
     * Getter for field seedOccurrence.
     */
    public BTOccurrence getSeedOccurrence()  {
        return seedOccurrence_;
    }

    /**
     * Setter for field seedOccurrence.
     *
     * @return a reference to this message.
     */
    public BTClonedInstance setSeedOccurrence(BTOccurrence value) {
        seedOccurrence_ = value;
        return (BTClonedInstance) this;
    }
    /**
     * Getter for the suppressed bit of flags.
     */
    public boolean getSuppressed()  {
        return (flags_ & 1) != 0;
    }

    /**
     * Setter for the suppressed bit of flags.
     */
    public void setSuppressed(boolean value)  {
        // Clears bit 0, then ORs in the new value, leaving the other bits alone. For example,
        // flags_ 6 with true gives 7, and 7 with false gives 6.
        flags_ = (flags_ & ~1) | (value?1:0);
    }

    /**
     * Setter for field customData.
     *
     * @return a reference to this message.
     */
    @Override
    public BTClonedInstance setCustomData(Map<String, BTReferenceCustomData> value) {
        // This override and the next two only delegate to super and narrow the return type, so
        // chained setter calls keep the BTClonedInstance type.
        super.setCustomData(value);
        return (BTClonedInstance) this;
    }

    /**
     * Setter for field version.
     *
     * @return a reference to this message.
     */
    @Override
    public BTClonedInstance setVersion(int value) {
        super.setVersion(value);
        return (BTClonedInstance) this;
    }

    /**
     * Setter for field nodeId.
     *
     * @return a reference to this message.
     */
    @Override
    public BTClonedInstance setNodeId(BTObjectId value) {
        super.setNodeId(value);
        return (BTClonedInstance) this;
    }

    @Override
    public BTClonedInstance clone() {
        // The copy is constructed while the serializing construction mode is active, and
        // try-with-resources closes that mode even if copyData throws. copyData then overwrites
        // every field with the source's values.
        try(BTConstructionMode safe = BTConstructionMode.setSerializing()) {
            BTClonedInstance ret = new BTClonedInstance();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);

        // Copy field: seedOccurrence.
        GBTClonedInstance otherTyped = (GBTClonedInstance) other;
        if(otherTyped.seedOccurrence_ != null)
             seedOccurrence_ = otherTyped.seedOccurrence_.clone();
        else
             seedOccurrence_ = null;

        // Copy field: flags.
        flags_ = otherTyped.flags_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own block comes first in the stream. readDataNonpolymorphic consumes it,
        // including its exitClass, before any superclass block is looked at.
        readDataNonpolymorphic(in, this);
        // Without flexible base classes, the superclass blocks are read unconditionally in this
        // fixed order, starting with GBTParametricOutputInstance.
        if (!in.supportsFlexibleBaseClasses()) {
            // Read fields from superclass with id 2288
            GBTParametricOutputInstance.readDataNonpolymorphic(in, this);

            // Read fields from superclass with id 2263
            GBTInstanceBase.readDataNonpolymorphic(in, this);

            // Read fields from superclass with id 19
            GBTMNode.readDataNonpolymorphic(in, this);

            // Read fields from superclass with id 36
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);

            // Read fields from superclass with id 20
            GBTTreeNode.readDataNonpolymorphic(in, this);
            return;
        }
        // These flags record which superclass blocks arrived, so that any missing block can be
        // reset to defaults after the loop.
        boolean seenid2288 = false;
        boolean seenid2263 = false;
        boolean seenid19 = false;
        boolean seenid36 = false;
        boolean seenid20 = false;
        int nextClass;
        // enterClass yields the next block's class id, or 0 when none remain. Known blocks are
        // handled in whatever order the stream holds them.
        while ((nextClass = in.enterClass()) != 0) {
            switch(nextClass) {
            case 2288:
                GBTParametricOutputInstance.readDataNonpolymorphic(in, this);
                seenid2288 = true;
                break;
            case 2263:
                GBTInstanceBase.readDataNonpolymorphic(in, this);
                seenid2263 = true;
                break;
            case 19:
                GBTMNode.readDataNonpolymorphic(in, this);
                seenid19 = true;
                break;
            case 36:
                GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                seenid36 = true;
                break;
            case 20:
                GBTTreeNode.readDataNonpolymorphic(in, this);
                seenid20 = true;
                break;
            // An unlisted class id is skipped by exiting its block, so reading continues past
            // blocks this class does not know.
            default:
                in.exitClass();
                break;
            }
        }
        // Each absent superclass block is reset to its defaults, so an object reused for a new
        // read keeps no field values from before the read.
        if(!seenid2288) GBTParametricOutputInstance.initNonpolymorphic(this);
        if(!seenid2263) GBTInstanceBase.initNonpolymorphic(this);
        if(!seenid19) GBTMNode.initNonpolymorphic(this);
        if(!seenid36) GBTCacheableTreeNode.initNonpolymorphic(this);
        if(!seenid20) GBTTreeNode.initNonpolymorphic(this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTClonedInstance o) throws IOException {
        // Read field seedOccurrence.
        if(in.enterField(SEEDOCCURRENCE, 0, (byte) 11)) {
            in.enterObject();
            o.seedOccurrence_ = (BTOccurrence) in.readPolymorphic(BTOccurrence.class, true);
            in.exitObject();
            in.exitField();
        } else {
            o.seedOccurrence_ = null;
        }
        // Read field flags.
        if(in.enterField(FLAGS, 1, (byte) 2)) {
            o.flags_ = in.readInt32();
            in.exitField();
        } else {
            o.flags_ = 0;
        }
        // Closes this class's block so that readData can move on to the superclass blocks.
        in.exitClass();
    }

    /**
     * A subclass reader calls this when this class's block is missing; it sets the same defaults
     * as absent fields do.
     */
    protected static void initNonpolymorphic(GBTClonedInstance o) {
        o.seedOccurrence_ = null;
        o.flags_ = 0;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTClonedInstance o, boolean includeSuperclass) throws IOException {
        // When includeSuperclass is true, the block is tagged with class id 2505, the id this
        // class's readers switch on; writeData passes false.
        if (includeSuperclass) {
            out.enterClass(2505);
        }
        // Write field seedOccurrence.
        if(o.seedOccurrence_ != null || out.isExportMode()) {
            out.enterField(SEEDOCCURRENCE, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.seedOccurrence_);
            out.exitObject();
            out.exitField();
        }
        // Write field flags.
        if(o.flags_ != 0 || out.isExportMode()) {
            out.enterField(FLAGS, 1, (byte) 2);
            out.writeInt32(o.flags_);
            out.exitField();
        }
        // Ends this class's field block before the superclass blocks follow, mirroring the read
        // side, where this class's fields come first.
        out.exitClass();

        // Write the superclass.
        GBTParametricOutputInstance.writeDataNonpolymorphic(out, o, true);

        // On the writeData call, no enterClass was issued in this method, yet this extra exitClass
        // closes one more level after the superclass chain.
        if (!includeSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode node) {
        // Inherited non-child data is compared first. The seed occurrence then matches only when
        // both are null or deepEquals holds, and flags is compared as a whole word, so a
        // difference in a non-suppressed bit also counts.
        if (!super.nonChildDeepEquals(node)) {
            return false;
        }
        GBTClonedInstance o = (GBTClonedInstance) node;
        if (seedOccurrence_ == null) {
            if (o.seedOccurrence_ != null) {
                return false;
            }
        }
        else if (!seedOccurrence_.deepEquals(o.seedOccurrence_)) {
            return false;
        }
        if (flags_ != o.flags_) {
            return false;
        }
        return true;
    }

    /**
     * The returned list contains exactly the keys that getChildField and setChildField handle, and
     * Arrays.asList makes it fixed-size.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // 9269249 is the version field index
        return Arrays.asList(new Integer[]{FIELD_INDEX_SEEDOCCURRENCE, FIELD_INDEX_FLAGS, 9269249});
    }

    @Override
    public BTFieldValue getChildField(int key) {
        // Wraps the current value for the key. The object wrapper may hold a null seed occurrence,
        // and an unrecognised key returns null instead of throwing.
        switch(key) {
        case 9269249:
            return new BTFieldValueInteger(getVersion());
        case FIELD_INDEX_SEEDOCCURRENCE:
            return new BTFieldValueObject(getSeedOccurrence());
        case FIELD_INDEX_FLAGS:
            return new BTFieldValueInteger(flags_);
        }
        return null;
    }

    @Override
    public boolean setChildField(int key, BTFieldValue value) {
        switch(key) {
        case 9269249:
            // Each case returns false instead of throwing when the value is the wrong wrapper type
            // or when the setter rejects it with IllegalArgumentException. An unknown key also
            // falls through to false.
            try {
                setVersion(((BTFieldValueInteger) value).getValue());
                return true;
            }
            catch (ClassCastException e) {
                return false;
            }
            catch (IllegalArgumentException ignore) {
                return false;
            }
        case FIELD_INDEX_SEEDOCCURRENCE:
            try {
                setSeedOccurrence((BTOccurrence) ((BTFieldValueObject) value).getValue());
                return true;
            }
            catch (ClassCastException e) {
                return false;
            }
            catch (IllegalArgumentException ignore) {
                return false;
            }
        case FIELD_INDEX_FLAGS:
            try {
                // Replaces the whole flags word, the suppressed bit included, without going
                // through setSuppressed.
                flags_ = ((BTFieldValueInteger) value).getValue();
                return true;
            }
            catch (ClassCastException e) {
                return false;
            }
            catch (IllegalArgumentException ignore) {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        // Runs the same field checks as nonChildDeepEquals but builds on super.deepEquals, after
        // an identical reference has already returned true.
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTClonedInstance o = (GBTClonedInstance) other;
        if (seedOccurrence_ == null) {
            if (o.seedOccurrence_ != null) {
                return false;
            }
        }
        else if (!seedOccurrence_.deepEquals(o.seedOccurrence_)) {
            return false;
        }
        if (flags_ != o.flags_) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Only the seed occurrence needs a further check, because flags is a primitive and cannot
        // hold collections.
        if (getSeedOccurrence() != null) {
            getSeedOccurrence().verifyNoNullsInCollections();
        }
    }

    /**
     * Reports isUnknownClass as true, and clone keeps the Unknown2505 type. Its deepEquals is
     * identity-only, so two distinct instances never compare equal, even when their fields match.
     */
    public static final class Unknown2505 extends BTClonedInstance {
        @Override
        public Unknown2505 clone() {
            try(BTConstructionMode safe = BTConstructionMode.setSerializing()) {
                Unknown2505 ret = new Unknown2505();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}

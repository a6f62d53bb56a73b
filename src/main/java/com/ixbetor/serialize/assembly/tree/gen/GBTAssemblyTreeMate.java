/*
 * Holds the mate-connector data that extends an assembly tree feature: a single int whose low four
 * bits serve as booleans, each read and set through its own getter and setter. It moves that int
 * between objects and the BTInputStream and BTOutputStream formats. writeData emits this class's
 * section and then hands off to the GBTAssemblyTreeFeature writer. readData reads this class's
 * section first, then either reads the base sections in a fixed order or, when the stream allows
 * flexible base classes, reads whichever base sections arrive and resets any that are missing.
 * Setters inherited from the base return BTAssemblyTreeMate so calls can chain. Unknown2267 stands
 * in for an unrecognized subclass and compares equal only to itself.
 */
package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFeature;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMate;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTAssemblyTreeMate extends BTAssemblyTreeFeature {

    /**
     * Stream field names for this class, each mapped to itself in the export-name table below, so
     * exported keys match these strings.
     */
    public final static String MATETYPE = "mateType";
    public final static String MATECONNECTORS = "mateConnectors";
    public final static String MATEFLAGS = "mateFlags";

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from a copy of the base table so base fields keep their export names; the result
        // is read-only, so any later put throws UnsupportedOperationException.
        Map<String, String> m = new HashMap<String, String>(BTAssemblyTreeFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(MATETYPE, MATETYPE);
        m.put(MATEFLAGS, MATEFLAGS);
        m.put(MATECONNECTORS, MATECONNECTORS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Sets the same defaults that the reader assigns when a field is absent: an empty connector
     * list and zero flags, with mateType_ starting as the empty string from its initializer.
     */
    protected GBTAssemblyTreeMate()
    {
        mateConnectors_ = new ArrayList<String>();
        {
            int o = 0;
                mateFlags_ = o;
        }
    }

    /**
     * "mateType":jString;
     */
    private String mateType_ = "";
    /**
     * "mateConnectors":Array<jString>;
     */
    private List<String> mateConnectors_;
    /**
     * "mateFlags":jInt;
     */
    private int mateFlags_;

    /* Field indices */
    public final static int FIELD_INDEX_MATETYPE = 9285632;
    public final static int FIELD_INDEX_MATECONNECTORS = 9285633;
    public final static int FIELD_INDEX_MATEFLAGS = 9285634;

    /**
     * "mateType":jString
     */
    public String getMateType() {
        return mateType_;
    }

    /**
     * "mateType":jString
     */
    public BTAssemblyTreeMate setMateType(String mateType) {
        // Null is rejected here because deepEquals calls equals on this field without a null
        // check.
        if (mateType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.mateType_ = mateType;
        return (BTAssemblyTreeMate) this;
    }

    /**
     * "mateConnectors":Array<jString>
     */
    public List<String> getMateConnectors() {
        // Returns the stored list itself, so changes made through it alter this object and what
        // writeData emits.
        return mateConnectors_;
    }

    /**
     * "mateConnectors":Array<jString>
     */
    public BTAssemblyTreeMate setMateConnectors(List<String> mateConnectors) {
        if (mateConnectors == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list without copying it, so the caller's later edits show through;
        // only copyData makes an independent list.
        this.mateConnectors_ = mateConnectors;
        return (BTAssemblyTreeMate) this;
    }

    /**
     * "fastenedToOrigin":jBool
     */
    public boolean getFastenedToOrigin() {
        // Reads bit 0 of mateFlags_; for example, flags 2 gives false here and true from
        // getHasLimit.
        return (mateFlags_ & 1 << 0) != 0;
    }

    /**
     * "fastenedToOrigin":jBool
     */
    public void setFastenedToOrigin(boolean fastenedToOrigin) {
        // Sets or clears only bit 0 and leaves the other bits alone: with flags 2, true yields 3
        // and false leaves 2.
        this.mateFlags_ = fastenedToOrigin ? mateFlags_ | 1 << 0 : mateFlags_ & ~(1 << 0);
    }

    /**
     * "hasLimit":jBool
     */
    public boolean getHasLimit() {
        return (mateFlags_ & 1 << 1) != 0;
    }

    /**
     * "hasLimit":jBool
     */
    public void setHasLimit(boolean hasLimit) {
        // Same pattern on bit 1: flags 3 with false becomes 1.
        this.mateFlags_ = hasLimit ? mateFlags_ | 1 << 1 : mateFlags_ & ~(1 << 1);
    }

    /**
     * Each of these overrides calls the base setter and returns this cast to BTAssemblyTreeMate so
     * calls chain; the cast throws ClassCastException unless the object is a BTAssemblyTreeMate or
     * one of its subclasses.
     */
    public BTAssemblyTreeMate setOccurrences(List<String> occurrences) {
        super.setOccurrences(occurrences);
        return (BTAssemblyTreeMate) this;
    }

    public BTAssemblyTreeMate setFeatureId(String featureId) {
        super.setFeatureId(featureId);
        return (BTAssemblyTreeMate) this;
    }

    public BTAssemblyTreeMate setIndexInParent(int indexInParent) {
        super.setIndexInParent(indexInParent);
        return (BTAssemblyTreeMate) this;
    }

    public BTAssemblyTreeMate setChildrenCount(int childrenCount) {
        super.setChildrenCount(childrenCount);
        return (BTAssemblyTreeMate) this;
    }

    public BTAssemblyTreeMate setDisplayName(String displayName) {
        super.setDisplayName(displayName);
        return (BTAssemblyTreeMate) this;
    }

    public BTAssemblyTreeMate setStatus(BTNodeStatus status) {
        super.setStatus(status);
        return (BTAssemblyTreeMate) this;
    }

    /**
     * Duplicates the data
     */
    public BTAssemblyTreeMate clone() {
        // The construction-mode resource is closed when the block exits, including on the return,
        // after the copy is finished.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTAssemblyTreeMate ret = new BTAssemblyTreeMate();
            ret.copyData(this);
            return ret;
        }
    }

    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        {
            // super.copyData has already run by this point, so a source of the wrong type throws
            // ClassCastException after the base fields have been copied.
            GBTAssemblyTreeMate other = (GBTAssemblyTreeMate) otherMessage;
            this.mateType_ = other.mateType_;
            // The list is copied so the two objects do not share one connector list; the strings
            // inside it are still shared.
            this.mateConnectors_ = new ArrayList<>(other.mateConnectors_);
            this.mateFlags_ = other.mateFlags_;
        }
    }

    public void readData(BTInputStream in) throws IOException {
        // This class's own section comes first in the stream; readDataNonpolymorphic ends with
        // exitClass, which leaves the stream at the next class section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean needToInitBTAssemblyTreeFeature = true;
            boolean needToInitBTAssemblyTreeNode = true;
            for (;;) {
                // enterClass returns the id of the next section, and base sections may come in any
                // order; the flags record which ones were actually read.
                switch (in.enterClass()) {
                    // Zero ends the sequence: any base class that had no section gets its
                    // defaults, then reading stops.
                    case 0:
                        if (needToInitBTAssemblyTreeFeature) {
                            GBTAssemblyTreeFeature.initNonpolymorphic(this);
                        }
                        if (needToInitBTAssemblyTreeNode) {
                            GBTAssemblyTreeNode.initNonpolymorphic(this);
                        }
                        return;
                    case 2993: // BTAssemblyTreeFeature
                        GBTAssemblyTreeFeature.readDataNonpolymorphic(in, this);
                        needToInitBTAssemblyTreeFeature = false;
                        break;
                    case 2108: // BTAssemblyTreeNode
                        GBTAssemblyTreeNode.readDataNonpolymorphic(in, this);
                        needToInitBTAssemblyTreeNode = false;
                        break;
                    // A section for an unrecognized class is skipped by leaving it at once.
                    default:
                        in.exitClass();
                        break;
                }
            }
        } else {
            // Without flexible base classes, the base sections must appear in this fixed order:
            // Feature, then Node.
            GBTAssemblyTreeFeature.readDataNonpolymorphic(in, this);
            GBTAssemblyTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyTreeMate bclass) throws IOException {
        // An absent field gets its default, so an omitted field reads back unchanged; for example,
        // an empty mateType_ is not written and comes back as the empty string.
        if (in.enterField(MATETYPE, 0, (byte) 7)) {
            bclass.mateType_ = in.readString();
            in.exitField();
        } else {
            bclass.mateType_ = "";
        }
        if (in.enterField(MATECONNECTORS, 1, (byte) 9)) {
            // The array count sizes the list in advance; exitArray and then exitField close the
            // nesting in the reverse order it was opened.
            int count1 = in.enterArray();
            List<String> tmp = new ArrayList<>(count1);
            for (int i1 = 0; i1 < count1; i1++) {
                tmp.add(in.readString());
            }
            bclass.mateConnectors_ = tmp;
            in.exitArray();
            in.exitField();
        } else {
            bclass.mateConnectors_ = new ArrayList<String>();
        }
        if (in.enterField(MATEFLAGS, 2, (byte) 2)) {
            bclass.mateFlags_ = in.readInt32();
            in.exitField();
        } else {
            bclass.mateFlags_ = 0;
        }
        in.exitClass();
    }

    /**
     * Resets the three fields to the same defaults the constructor gives.
     */
    protected static void initNonpolymorphic(GBTAssemblyTreeMate bclass) {
        bclass.mateType_ = "";
        bclass.mateConnectors_ = new ArrayList<String>();
        int o = 0;
        bclass.mateFlags_ = o;
    }


    public void writeData(BTOutputStream out) throws IOException {
        GBTAssemblyTreeMate.writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Passing true for writeHeader opens a section for this class first; writeData passes false.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyTreeMate bclass, boolean writeHeader) throws IOException {
        if (writeHeader) {

            out.enterClass(2267);
        }
        // Outside export mode, only non-default values are written, and the reader restores the
        // defaults for the rest; in export mode, every field is written.
        if (!"".equals(bclass.mateType_) || out.isExportMode()) {
            out.enterField(MATETYPE, 0 ,(byte)7);
            out.writeString(bclass.mateType_);
            out.exitField();
        }
        if (bclass.mateConnectors_ != null && !bclass.mateConnectors_.isEmpty() || out.isExportMode()) {
            out.enterField(MATECONNECTORS, 1 ,(byte)9);
            out.enterArray(bclass.mateConnectors_.size()); // type, count
            for (int i2 = 0; i2 < bclass.mateConnectors_.size(); i2++) {

                out.writeString(bclass.mateConnectors_.get(i2));
            }
            out.exitArray();
            out.exitField();
        }
        if (bclass.mateFlags_ != 0 || out.isExportMode()) {
            out.enterField(MATEFLAGS, 2, (byte)2);
            out.writeInt32(bclass.mateFlags_);
            out.exitField();
        }
        out.exitClass();
        // The base class's fields follow as a separate section with its own header.
        GBTAssemblyTreeFeature.writeDataNonpolymorphic(out, bclass, true);
        if (!writeHeader) {
            out.exitClass();
        }
    }

    /**
     * Checks identity first, then the base-class data, then the three fields here; connector lists
     * must hold equal strings in the same order.
     */
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if(this == otherMessage)
            return true;
        if(!super.deepEquals(otherMessage))
            return false;
        GBTAssemblyTreeMate other = (GBTAssemblyTreeMate) otherMessage;
        if(!this.mateType_.equals(other.mateType_))
            return false;

        if(!this.mateConnectors_.equals(other.mateConnectors_))
            return false;

        if(this.mateFlags_ != other.mateFlags_)
            return false;

        return true;
    }

    /**
     * Placeholder for an unrecognized subclass
     */
    public final static class Unknown2267 extends BTAssemblyTreeMate {

        public Unknown2267()
        {
        }

        /**
         * Builds another Unknown2267 so the copy keeps the placeholder type; the inherited
         * copyData fills in the mate and base fields.
         */
        public GBTAssemblyTreeMate.Unknown2267 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2267 ret = new Unknown2267();
                ret.copyData(this);
                return ret;
            }
        }

        /**
         * A placeholder is equal only to itself, even when another object holds the same data.
         */
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        public final boolean isUnknownClass() {
            return true;
        }
    }
}

/*
 * Holds the mate-connector flags of an assembly tree feature. These are a single int whose bits 0
 * to 3 are read and set as four separate booleans, and the int is moved between objects and the
 * BTInputStream and BTOutputStream formats. writeData writes this class's section and then chains
 * to the GBTAssemblyTreeFeature writer. readData reads this section first, then reads the base
 * sections either in a fixed order or as they arrive, resetting any that are missing. Setters
 * inherited from the base return BTAssemblyTreeMateConnector so calls chain. Unknown2661 stands in
 * for an unrecognized subclass.
 */
package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFeature;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMateConnector;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTAssemblyTreeMateConnector extends BTAssemblyTreeFeature {

    public final static String MATECONNECTORFLAGS = "mateConnectorFlags";

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Copies the base export-name table and adds the flags field mapped to itself; the result
        // is read-only.
        Map<String, String> m = new HashMap<String, String>(BTAssemblyTreeFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(MATECONNECTORFLAGS, MATECONNECTORFLAGS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Zero flags means all four booleans read false, which matches what the reader assigns when
     * the field is absent.
     */
    protected GBTAssemblyTreeMateConnector()
    {
        {
            int o = 0;
                mateConnectorFlags_ = o;
        }
    }

    /**
     * "mateConnectorFlags":jInt;
     */
    private int mateConnectorFlags_;

    /* Field indices */
    public final static int FIELD_INDEX_MATECONNECTORFLAGS = 10899456;

    /**
     * "implicit":jBool
     */
    public boolean getImplicit() {
        // Reads bit 0; for example, flags 5 (bits 0 and 2) gives true here, true from
        // getUnusedFlag, and false from getPartStudioMateConnector.
        return (mateConnectorFlags_ & 1 << 0) != 0;
    }

    /**
     * "implicit":jBool
     */
    public void setImplicit(boolean implicit) {
        // Each setter changes only its own bit: with flags 5, setImplicit(false) gives 4.
        this.mateConnectorFlags_ = implicit ? mateConnectorFlags_ | 1 << 0 : mateConnectorFlags_ & ~(1 << 0);
    }

    /**
     * "partStudioMateConnector":jBool
     */
    public boolean getPartStudioMateConnector() {
        return (mateConnectorFlags_ & 1 << 1) != 0;
    }

    /**
     * "partStudioMateConnector":jBool
     */
    public void setPartStudioMateConnector(boolean partStudioMateConnector) {
        // Bit 1; with flags 4, passing true gives 6.
        this.mateConnectorFlags_ = partStudioMateConnector ? mateConnectorFlags_ | 1 << 1 : mateConnectorFlags_ & ~(1 << 1);
    }

    /**
     * "unusedFlag":jBool
     */
    public boolean getUnusedFlag() {
        return (mateConnectorFlags_ & 1 << 2) != 0;
    }

    /**
     * "unusedFlag":jBool
     */
    public void setUnusedFlag(boolean unusedFlag) {
        this.mateConnectorFlags_ = unusedFlag ? mateConnectorFlags_ | 1 << 2 : mateConnectorFlags_ & ~(1 << 2);
    }

    /**
     * "mateConnectorAtOrigin":jBool
     */
    public boolean getMateConnectorAtOrigin() {
        return (mateConnectorFlags_ & 1 << 3) != 0;
    }

    /**
     * "mateConnectorAtOrigin":jBool
     */
    public void setMateConnectorAtOrigin(boolean mateConnectorAtOrigin) {
        // Bit 3; with flags 5, passing true gives 13 and passing false leaves 5.
        this.mateConnectorFlags_ = mateConnectorAtOrigin ? mateConnectorFlags_ | 1 << 3 : mateConnectorFlags_ & ~(1 << 3);
    }

    /**
     * The cast in these chaining setters throws ClassCastException unless the object is a
     * BTAssemblyTreeMateConnector or one of its subclasses.
     */
    public BTAssemblyTreeMateConnector setOccurrences(List<String> occurrences) {
        super.setOccurrences(occurrences);
        return (BTAssemblyTreeMateConnector) this;
    }

    public BTAssemblyTreeMateConnector setFeatureId(String featureId) {
        super.setFeatureId(featureId);
        return (BTAssemblyTreeMateConnector) this;
    }

    public BTAssemblyTreeMateConnector setIndexInParent(int indexInParent) {
        super.setIndexInParent(indexInParent);
        return (BTAssemblyTreeMateConnector) this;
    }

    public BTAssemblyTreeMateConnector setChildrenCount(int childrenCount) {
        super.setChildrenCount(childrenCount);
        return (BTAssemblyTreeMateConnector) this;
    }

    public BTAssemblyTreeMateConnector setDisplayName(String displayName) {
        super.setDisplayName(displayName);
        return (BTAssemblyTreeMateConnector) this;
    }

    public BTAssemblyTreeMateConnector setStatus(BTNodeStatus status) {
        super.setStatus(status);
        return (BTAssemblyTreeMateConnector) this;
    }

    /**
     * Duplicates the data
     */
    public BTAssemblyTreeMateConnector clone() {
        // The construction-mode resource is closed as the block exits, after copyData has filled
        // the new object.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTAssemblyTreeMateConnector ret = new BTAssemblyTreeMateConnector();
            ret.copyData(this);
            return ret;
        }
    }

    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        {
            // Runs after super.copyData, so a source of the wrong type fails only after the base
            // fields have been copied.
            GBTAssemblyTreeMateConnector other = (GBTAssemblyTreeMateConnector) otherMessage;
            this.mateConnectorFlags_ = other.mateConnectorFlags_;
        }
    }

    public void readData(BTInputStream in) throws IOException {
        // This class's own section is read first and closed by exitClass, which leaves the stream
        // at the first base section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean needToInitBTAssemblyTreeFeature = true;
            boolean needToInitBTAssemblyTreeNode = true;
            for (;;) {
                // Base sections may arrive in any order; each flag is cleared once its section has
                // been read.
                switch (in.enterClass()) {
                    // Zero ends the sequence, and base classes that had no section are given their
                    // defaults.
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
                    // A section from a class not listed here is skipped by exiting it at once.
                    default:
                        in.exitClass();
                        break;
                }
            }
        } else {
            // Without flexible base classes, the Feature section must come before the Node
            // section.
            GBTAssemblyTreeFeature.readDataNonpolymorphic(in, this);
            GBTAssemblyTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyTreeMateConnector bclass) throws IOException {
        // A missing flags field reads back as 0, which matches the writer leaving zero flags out
        // outside export mode.
        if (in.enterField(MATECONNECTORFLAGS, 0, (byte) 2)) {
            bclass.mateConnectorFlags_ = in.readInt32();
            in.exitField();
        } else {
            bclass.mateConnectorFlags_ = 0;
        }
        in.exitClass();
    }

    /**
     * Resets the flags to the same zero the constructor gives.
     */
    protected static void initNonpolymorphic(GBTAssemblyTreeMateConnector bclass) {
        int o = 0;
        bclass.mateConnectorFlags_ = o;
    }


    public void writeData(BTOutputStream out) throws IOException {
        GBTAssemblyTreeMateConnector.writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Passing true for writeHeader opens a section for this class first; writeData passes false.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyTreeMateConnector bclass, boolean writeHeader) throws IOException {
        if (writeHeader) {

            out.enterClass(2661);
        }
        // Outside export mode, zero flags are not written and the reader restores 0; export mode
        // always writes the field.
        if (bclass.mateConnectorFlags_ != 0 || out.isExportMode()) {
            out.enterField(MATECONNECTORFLAGS, 0 ,(byte)2);
            out.writeInt32(bclass.mateConnectorFlags_);
            out.exitField();
        }
        out.exitClass();
        // The base class's fields follow as their own section with a header.
        GBTAssemblyTreeFeature.writeDataNonpolymorphic(out, bclass, true);
        if (!writeHeader) {
            out.exitClass();
        }
    }

    /**
     * Checks identity first, then the base data, then the flags int, so any difference in any bit
     * makes the two unequal.
     */
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if(this == otherMessage)
            return true;
        if(!super.deepEquals(otherMessage))
            return false;
        GBTAssemblyTreeMateConnector other = (GBTAssemblyTreeMateConnector) otherMessage;
        if(this.mateConnectorFlags_ != other.mateConnectorFlags_)
            return false;

        return true;
    }

    /**
     * Placeholder for an unrecognized subclass
     */
    public final static class Unknown2661 extends BTAssemblyTreeMateConnector {

        public Unknown2661()
        {
        }

        /**
         * Creates another Unknown2661 so the copy keeps the placeholder type; the inherited
         * copyData fills in its fields.
         */
        public GBTAssemblyTreeMateConnector.Unknown2661 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2661 ret = new Unknown2661();
                ret.copyData(this);
                return ret;
            }
        }

        /**
         * A placeholder equals only itself, even when another object holds the same flags and base
         * data.
         */
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        public final boolean isUnknownClass() {
            return true;
        }
    }
}

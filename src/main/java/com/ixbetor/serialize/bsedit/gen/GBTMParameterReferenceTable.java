/*
 * Serializes and copies a parameter reference whose own class level adds no fields beyond the blob
 * reference it extends. Reading first closes this level's empty section and then fills the
 * inherited levels. It either follows base-class sections in whatever order the stream names them,
 * or reads them in a fixed order from the blob level down to the tree node level. Writing emits an
 * empty section for this level and passes the rest to the blob level's writer in absorbed mode.
 * Setters, clone and deepEquals defer to the parent, and a nested subclass reports itself as
 * unknown and compares only by identity.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTElementLibraryReferenceData;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceBlob;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceTable;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class GBTMParameterReferenceTable extends BTMParameterReferenceBlob {

    public static final String FEATURESCRIPT_TYPE = "TableData";

    // Maps field names to export names; this level contributes no entries, so it holds exactly the
    // parent's pairs.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> names = new HashMap<>();
        // The parent's entries are copied into a new map rather than reused, and no keys are added
        // at this level.
        names.putAll(BTMParameterReferenceBlob.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Wrapped read-only, so any put or remove on this public constant throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    // Protected and empty: instances come from the concrete BTMParameterReferenceTable subclass,
    // as clone below shows.
    protected GBTMParameterReferenceTable() {
    }

    // Each setter here stores through the parent and narrows the return type so chained calls keep
    // the concrete type; the cast throws ClassCastException if this object is not a
    // BTMParameterReferenceTable.
    @Override
    public BTMParameterReferenceTable setNamespace(String p_value) {
        super.setNamespace(p_value);
        return (BTMParameterReferenceTable) this;
    }

    @Override
    public BTMParameterReferenceTable setRevisionData(BTRevisionCustomData p_value) {
        super.setRevisionData(p_value);
        return (BTMParameterReferenceTable) this;
    }

    @Override
    public BTMParameterReferenceTable setElementLibraryData(BTElementLibraryReferenceData p_value) {
        super.setElementLibraryData(p_value);
        return (BTMParameterReferenceTable) this;
    }

    @Override
    public BTMParameterReferenceTable setParameterId(String p_value) {
        super.setParameterId(p_value);
        return (BTMParameterReferenceTable) this;
    }

    @Override
    public BTMParameterReferenceTable setLibraryRelationType(GBTParameterLibraryRelationType p_value) {
        super.setLibraryRelationType(p_value);
        return (BTMParameterReferenceTable) this;
    }

    @Override
    public BTMParameterReferenceTable setParameterName(String p_value) {
        super.setParameterName(p_value);
        return (BTMParameterReferenceTable) this;
    }

    @Override
    public BTMParameterReferenceTable setNodeId(BTObjectId p_value) {
        super.setNodeId(p_value);
        return (BTMParameterReferenceTable) this;
    }

    // Builds a fresh concrete instance and copies this object's data into it while the serializing
    // construction mode is held; try-with-resources closes that mode object when the block ends,
    // even if copyData throws.
    @Override
    public BTMParameterReferenceTable clone() {
        try (BTConstructionMode altMode = BTConstructionMode.setSerializing()) {
            BTMParameterReferenceTable clone = new BTMParameterReferenceTable();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void readData(BTInputStream btInputStream) throws IOException {
        readDataNonpolymorphic(btInputStream, this);

        // With flexible base classes the stream names each base-class section by id, in any order,
        // until enterClass returns 0; each known id is read by its level's reader and flagged.
        if (btInputStream.supportsFlexibleBaseClasses()) {
            // One flag per inherited level: b1 pairs with id 1, b2436 with 36, b2437 with 20,
            // b2438 with 19, b2439 with 2434 and b2440 with 3281.
            boolean b1 = false;
            boolean b2436 = false;
            boolean b2437 = false;
            boolean b2438 = false;
            boolean b2439 = false;
            boolean b2440 = false;
            for (int tokUniqueId = btInputStream.enterClass(); tokUniqueId != 0; tokUniqueId = btInputStream.enterClass()) {
                switch(tokUniqueId) {
                    case 1 -> {
                        GBTMParameter.readDataNonpolymorphic(btInputStream, this);
                        b1 = true;
                    }
                    case 36 -> {
                        GBTCacheableTreeNode.readDataNonpolymorphic(btInputStream, this);
                        b2436 = true;
                    }
                    case 20 -> {
                        GBTTreeNode.readDataNonpolymorphic(btInputStream, this);
                        b2437 = true;
                    }
                    case 19 -> {
                        GBTMNode.readDataNonpolymorphic(btInputStream, this);
                        b2438 = true;
                    }
                    case 2434 -> {
                        GBTMParameterReference.readDataNonpolymorphic(btInputStream, this);
                        b2439 = true;
                    }
                    case 3281 -> {
                        GBTMParameterReferenceBlob.readDataNonpolymorphic(btInputStream, this);
                        b2440 = true;
                    }
                    // An id for a level this class does not have: its section is closed unread so
                    // the loop can move on to the next id.
                    default -> {
                        btInputStream.exitClass();
                    }
                }
            }
            // Levels the stream did not supply get their defaults; for example a stream naming
            // only ids 3281 and 1 leaves the reference, node, cacheable and tree node levels to be
            // initialized here.
            if (!b2440) {
                GBTMParameterReferenceBlob.initNonpolymorphic(this);
            }
            if (!b2439) {
                GBTMParameterReference.initNonpolymorphic(this);
            }
            if (!b1) {
                GBTMParameter.initNonpolymorphic(this);
            }
            if (!b2438) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!b2436) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!b2437) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Each reader consumes the next section in turn, so this order, nearest parent first,
            // must match the order in which the sections were written.
            GBTMParameterReferenceBlob.readDataNonpolymorphic(btInputStream, this);
            GBTMParameterReference.readDataNonpolymorphic(btInputStream, this);
            GBTMParameter.readDataNonpolymorphic(btInputStream, this);
            GBTMNode.readDataNonpolymorphic(btInputStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(btInputStream, this);
            GBTTreeNode.readDataNonpolymorphic(btInputStream, this);
        }
    }

    // This level declares no fields, so reading it only closes its section.
    protected static void readDataNonpolymorphic(BTInputStream btInputStream, GBTMParameterReferenceTable thisObj)
            throws IOException {
        btInputStream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream btOutputStream) throws IOException {
        // Top-level write, so absorbed is false and no id for this level is entered.
        writeDataNonpolymorphic(btOutputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream btOutputStream, GBTMParameterReferenceTable thisObj,
            boolean absorbed) throws IOException {
        // When a subclass absorbs this level, the id 917 is entered before the empty section is
        // closed.
        if (absorbed) {
            btOutputStream.enterClass(917);
        }

        // Trace: from writeData, absorbed is false, so the calls are exitClass, the blob writer,
        // then a final exitClass; from a subclass, absorbed is true, so they are enterClass(917),
        // exitClass and the blob writer, with no final exitClass.
        btOutputStream.exitClass();
        GBTMParameterReferenceBlob.writeDataNonpolymorphic(btOutputStream, thisObj, true);

        if (!absorbed) {
            btOutputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage b) {
        if (this == b) {
            return true;
        }

        // Identity short-cut first, then the parent's comparison decides alone, since this level
        // has no fields of its own to compare.
        if (!super.deepEquals(b)) {
            return false;
        }

        return true;
    }

    // No fields at this level, so there is nothing to set to defaults.
    protected static void initNonpolymorphic(GBTMParameterReferenceTable thisObj) {
    }

    /** An instance of {@link BTMParameterReferenceTable} that results from bad data. */
    public static final class Unknown917 extends BTMParameterReferenceTable {
        /**
         * Returns true unconditionally; declared final, so no subclass can change it.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        /**
         * Overridden so a copy stays an Unknown917 instead of the plain BTMParameterReferenceTable
         * that the outer class's clone creates.
         */
        @Override
        public GBTMParameterReferenceTable.Unknown917 clone() {
            try (BTConstructionMode altMode = BTConstructionMode.setSerializing()) {
                GBTMParameterReferenceTable.Unknown917 clone = new GBTMParameterReferenceTable.Unknown917();
                clone.copyData(this);
                return clone;
            }
        }
        /**
         * Equal only to itself: two Unknown917 objects holding identical data still compare
         * unequal, and the parent's field comparison is never run.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage b) {
            return this == b;
        }
    }
}

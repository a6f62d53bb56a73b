/*
 * Adds a deprecated isInternalEdge flag and an edgeTopology enum to the query filter data and
 * moves them through the stream. writeDataNonpolymorphic writes these fields under class 122, then
 * writes the GBTQueryFilter level. readData reads in the same order: its own level first, then the
 * query filter level. On streams with flexible base classes it walks the following levels, reads
 * level 183 through GBTQueryFilter and skips the rest; on other streams it reads GBTQueryFilter
 * directly. Fields left at their default are omitted outside export mode and set back to that
 * default on read.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTEdgeTopologyFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTEdgeTopologyFilter extends BTQueryFilter
{
    /**
     * 122 × 4096 + 0 here and 122 × 4096 + 1 below: the class id from writeDataNonpolymorphic
     * times 4096, plus the field position used in enterField.
     */
    public static final int FIELD_INDEX_ISINTERNALEDGE = 499712;
    public static final String ISINTERNALEDGE = "isInternalEdge";
    public static final int FIELD_INDEX_EDGETOPOLOGY = 499713;
    public static final String EDGETOPOLOGY = "edgeTopology";

    /**
     * Built from BTQueryFilter's map plus both own field names, each mapped to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(
            new HashMap<String, String>() {{
                putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
                put(EDGETOPOLOGY, EDGETOPOLOGY);
                put(ISINTERNALEDGE, ISINTERNALEDGE);
            }});

    /**
     * Get isInternalEdge. Since this is boolean, null check is unnecessary.
     */
    @Deprecated
    public boolean getIsInternalEdge()
    {
        return isInternalEdge_;
    }

    /**
     * Set isInternalEdge.
     */
    @Deprecated
    public com.ixbetor.serialize.bsedit.BTEdgeTopologyFilter setIsInternalEdge(boolean v) {
        isInternalEdge_ = v;
        return (BTEdgeTopologyFilter)this;
    }

    /**
     * Get edgeTopology. Since this is enum, null check is unnecessary.
     */
    public GBTEdgeTopology getEdgeTopology()
    {
        return edgeTopology_;
    }

    /**
     * Set edgeTopology. Null is rejected.
     */
    public com.ixbetor.serialize.bsedit.BTEdgeTopologyFilter setEdgeTopology(GBTEdgeTopology v) {
        // Null is refused so that writeDataNonpolymorphic can call ordinal and name without a
        // check.
        if (v == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        edgeTopology_ = v;
        return (BTEdgeTopologyFilter)this;
    }

    /**
     * Returns a deep copy of this object.
     * 
     */
    public BTEdgeTopologyFilter clone() {
        final BTEdgeTopologyFilter result;
        try (BTConstructionMode setSerializing = BTConstructionMode.setSerializing()) {
            result = new BTEdgeTopologyFilter();
            result.copyData(this);
        }
        return result;
    }

    /**
     * Copy data from otherMessage parameter to this object.
     */
    public void copyData (BTSerializableMessage otherMessage) {
        // Superclass fields are copied first; the cast then requires the argument to be a
        // GBTEdgeTopologyFilter.
        super.copyData(otherMessage);
        GBTEdgeTopologyFilter gOther = (GBTEdgeTopologyFilter)otherMessage;
        this.isInternalEdge_ = gOther.isInternalEdge_;
        this.edgeTopology_ = gOther.edgeTopology_;
    }

    /**
     * Read data into this object from the input stream
     */
    public void readData(final BTInputStream inputStream) throws IOException {
        GBTEdgeTopologyFilter.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            // Records whether level 183 appeared, so that the query filter fields are defaulted
            // when it never does.
            boolean classInit = false;
            // Move through the superclasses until the end, reading known ones
            // and skipping unknown ones
            for ( ; ; ) {
                int classId = inputStream.enterClass();
                if (classId == 0) break;
                switch (classId) {
                    // Level 183 carries the fields written by
                    // GBTQueryFilter.writeDataNonpolymorphic; any other id is entered and left
                    // unread.
                    case 183:
                        GBTQueryFilter.readDataNonpolymorphic(inputStream, this);
                        classInit = true;
                        break;
                    default:
                        inputStream.exitClass();
                }
            }
            // Initialize unread fields to default values
            if (!classInit) GBTQueryFilter.initNonpolymorphic(this);
        }
        else {
            // Without flexible base classes the levels follow the write order exactly: this class,
            // then GBTQueryFilter.
            GBTQueryFilter.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream inputStream, GBTEdgeTopologyFilter c) throws IOException {
        if (inputStream.enterField(ISINTERNALEDGE, 0, (byte) 0)) {
            c.isInternalEdge_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else {
            c.isInternalEdge_ = false;
        }
        if (inputStream.enterField(EDGETOPOLOGY, 1, (byte) 3)) {
            // UNKNOWN is passed as the fallback value for the read.
            c.edgeTopology_ = inputStream.readEnum(GBTEdgeTopology.values(), GBTEdgeTopology.UNKNOWN, false);
            inputStream.exitField();
        }
        else {
            // Same default as the field initializer and initNonpolymorphic.
            c.edgeTopology_ = GBTEdgeTopology.WIRE;
        }
        inputStream.exitClass(); // 122

    }

    protected static void initNonpolymorphic(GBTEdgeTopologyFilter c) {
        c.isInternalEdge_ = false;
        c.edgeTopology_ = GBTEdgeTopology.WIRE;
    }

    /**
     * Write data contained by this object onto the output stream
     */
    public void writeData(final BTOutputStream outputStream) throws IOException {
        GBTEdgeTopologyFilter.writeDataNonpolymorphic(outputStream, this, false);
    }
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, GBTEdgeTopologyFilter c, boolean superclass) throws IOException {
        if (superclass) {
            outputStream.enterClass(122);
        }
        // false is the default and is skipped unless exporting; readDataNonpolymorphic puts false
        // back when the field is absent.
        if (c.isInternalEdge_ || outputStream.isExportMode()) {
            outputStream.enterField(ISINTERNALEDGE, 0, (byte) 0);
            outputStream.writeBoolean(c.isInternalEdge_);
            outputStream.exitField();
        }
        // The setter and the reader never leave edgeTopology_ null, so this field is written even
        // when it holds the default WIRE.
        if (c.edgeTopology_ != null || outputStream.isExportMode()) {
            outputStream.enterField(EDGETOPOLOGY, 1, (byte) 3);
            if (!outputStream.isExportMode()) {
                // The binary form is the ordinal with UNKNOWN mapped to -1: TWO_SIDED writes 2,
                // and UNKNOWN writes -1 rather than its ordinal 4.
                outputStream.writeInt32(c.edgeTopology_ == GBTEdgeTopology.UNKNOWN ? -1 : c.edgeTopology_.ordinal());
            }
            else {
                // For exporting, the enum is written by name.
                outputStream.writeString(c.edgeTopology_ == GBTEdgeTopology.UNKNOWN ? "UNKNOWN" : c.edgeTopology_.name());
            }
            outputStream.exitField();
        }
        outputStream.exitClass(); // BTEdgeTopologyFilter
        // Written after this class's level is closed, matching readData, which reads the query
        // filter level after its own.
        GBTQueryFilter.writeDataNonpolymorphic(outputStream, c, true);
        // A top-level write closes one more level than it opened here.
        if (!superclass) {
            outputStream.exitClass();
        }
    }
    /**
     * Compares this object with the object serving as an argument. 
     * Returns true if the two objects contain identical data. Interface object references
     * are not resolved for this comparison.
     * @param otherMessage
     * @return true if the two objects contain identical data.
     */
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) { return true; }
        if (!super.deepEquals(otherMessage)) { return false; }
        GBTEdgeTopologyFilter gOther = (GBTEdgeTopologyFilter)otherMessage;
        if (isInternalEdge_ != gOther.isInternalEdge_)  { return false; }
        // Enum constants are compared by reference, which is exact for enums.
        if (edgeTopology_ != gOther.edgeTopology_)  { return false; }
        
        return true;
    }
    
    /**
     * Defaults match initNonpolymorphic and the absent-field branches of readDataNonpolymorphic.
     */
    private boolean isInternalEdge_ = false;
    private GBTEdgeTopology edgeTopology_ = GBTEdgeTopology.WIRE;
    
    /**
     * Flagged by isUnknownClass; deepEquals is identity only, so it never matches a different
     * instance with equal fields.
     */
    public final static class Unknown122 extends BTEdgeTopologyFilter {
        public @Override Unknown122 clone() {
            final Unknown122 result;
            try (BTConstructionMode setSerializing = BTConstructionMode.setSerializing()) {
                result = new Unknown122();
                result.copyData(this);
            }
            return result;
        }
        public @Override boolean deepEquals(BTSerializableMessage other) {
            return (this == other);
        }
        public final @Override boolean isUnknownClass() {
            return true;
        }
    }
}

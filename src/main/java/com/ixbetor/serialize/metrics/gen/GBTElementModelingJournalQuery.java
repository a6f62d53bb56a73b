package com.ixbetor.serialize.metrics.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.metrics.BTElementModelingJournalQuery;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Query message requesting ElementModelingJournal information for an element
 *
 */

public abstract class GBTElementModelingJournalQuery extends BTUiElementMessage {

    public static final int FIELD_INDEX_ELEMENTTYPE = 2736128;

    public static final String ELEMENTTYPE = "elementType";

    /**
     * elementType indicates the type of element to dump
     */
    private GBTElementType elementType_ = GBTElementType.PARTSTUDIO;

    /**
     * Get the value of the elementType field
     *
     * @return GBTElementType
     */
    public GBTElementType getElementType() {
        return elementType_;
    }

    /**
     * Set the value of the elementType field
     *
     * @param newElementType
     * @return BTElementModelingJournalQuery
     */
    public BTElementModelingJournalQuery setElementType(final GBTElementType newElementType) {
        // Null is rejected, so deepEquals can compare enum values with !=.
        if (newElementType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementType_ = newElementType;
        return (BTElementModelingJournalQuery) this;
    }

    public static final int FIELD_INDEX_INCLUDEDEGREESOFFREEDOM = 2736129;

    public static final String INCLUDEDEGREESOFFREEDOM = "includeDegreesOfFreedom";

    /**
     * Whether degrees of freedom are included in the journal
     */
    private boolean includeDegreesOfFreedom_ = false;

    /**
     * Get the value of the includeDegreesOfFreedom field
     *
     * @return boolean
     */
    public boolean getIncludeDegreesOfFreedom() {
        return includeDegreesOfFreedom_;
    }

    /**
     * Set the value of the includeDegreesOfFreedom field
     *
     * @param newIncludeDegreesOfFreedom
     * @return BTElementModelingJournalQuery
     */
    public BTElementModelingJournalQuery setIncludeDegreesOfFreedom(final boolean newIncludeDegreesOfFreedom) {
        includeDegreesOfFreedom_ = newIncludeDegreesOfFreedom;
        return (BTElementModelingJournalQuery) this;
    }

    public static final int FIELD_INDEX_DUMPASSEMBLYCONSTRAINTS = 2736130;

    public static final String DUMPASSEMBLYCONSTRAINTS = "dumpAssemblyConstraints";

    /**
     * Whether assembly constraints are dumped as well
     */
    private boolean dumpAssemblyConstraints_ = false;

    /**
     * Get the value of the dumpAssemblyConstraints field
     *
     * @return boolean
     */
    public boolean getDumpAssemblyConstraints() {
        return dumpAssemblyConstraints_;
    }

    /**
     * Set the value of the dumpAssemblyConstraints field
     *
     * @param newDumpAssemblyConstraints
     * @return BTElementModelingJournalQuery
     */
    public BTElementModelingJournalQuery setDumpAssemblyConstraints(final boolean newDumpAssemblyConstraints) {
        dumpAssemblyConstraints_ = newDumpAssemblyConstraints;
        return (BTElementModelingJournalQuery) this;
    }

    /**
     * Set the value of the elementId field
     *
     * @param newElementId
     * @return BTElementModelingJournalQuery
     */
    @Override
    public BTElementModelingJournalQuery setElementId(final String newElementId) {
        // Overridden only to narrow the return type so chained calls keep the query type.
        super.setElementId(newElementId);
        return (BTElementModelingJournalQuery) this;
    }

    /**
     * Set the value of the messageId field
     *
     * @param newMessageId
     * @return BTElementModelingJournalQuery
     */
    @Override
    public BTElementModelingJournalQuery setMessageId(final String newMessageId) {
        super.setMessageId(newMessageId);
        return (BTElementModelingJournalQuery) this;
    }

    /**
     * Create a deep copy of this object with the exact type of this object.
     *
     * @return BTElementModelingJournalQuery
     */
    @Override
    public BTElementModelingJournalQuery clone() {
        BTElementModelingJournalQuery clone;
        try (
            BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            clone = new BTElementModelingJournalQuery();
            clone.copyData(this);
        }
        return clone;
    }

    /**
     * Copy the data in this object to another instance that is of the exact same type.
     */
    @Override
    public void copyData(final BTSerializableMessage other) {
        // Base class fields are copied first, then this class's own fields.
        super.copyData(other);
        final GBTElementModelingJournalQuery o = (GBTElementModelingJournalQuery) other;
        this.elementType_ = o.elementType_;
        this.includeDegreesOfFreedom_ = o.includeDegreesOfFreedom_;
        this.dumpAssemblyConstraints_ = o.dumpAssemblyConstraints_;
    }

    @Override
    public void readData(final BTInputStream is) throws IOException {
        readDataNonpolymorphic(is, this);
        // Base class blocks may come in any order. Block 12 carries the GBTUiElementMessage
        // fields, and other ids are skipped.
        if (is.supportsFlexibleBaseClasses()) {
            int bcid;
            boolean processedUiElementMessage = false;
            while ((bcid = is.enterClass()) != 0) {
                switch(bcid) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        processedUiElementMessage = true;
                        break;
                    default:
                        is.exitClass();
                        break;
                }
            }
            // If no block 12 was present, the parent fields fall back to their defaults rather
            // than keeping stale values.
            if (!processedUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the parent fields follow this class's fields in a
            // fixed order.
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream is, final GBTElementModelingJournalQuery o) throws IOException {
        if (is.enterField(ELEMENTTYPE, 0, (byte) 3)) {
            // UNKNOWN is passed as the fallback value for this read.
            o.elementType_ = is.readEnum(GBTElementType.values(), GBTElementType.UNKNOWN, false);
            is.exitField();
        } else {
            o.elementType_ = GBTElementType.PARTSTUDIO;
        }
        // Both boolean fields use type byte 0. When absent, they read as false, which matches the
        // writer's omission of false.
        if (is.enterField(INCLUDEDEGREESOFFREEDOM, 1, (byte) 0)) {
            o.includeDegreesOfFreedom_ = is.readBoolean();
            is.exitField();
        } else {
            o.includeDegreesOfFreedom_ = false;
        }
        if (is.enterField(DUMPASSEMBLYCONSTRAINTS, 2, (byte) 0)) {
            o.dumpAssemblyConstraints_ = is.readBoolean();
            is.exitField();
        } else {
            o.dumpAssemblyConstraints_ = false;
        }
        is.exitClass();
    }

    /**
     * These defaults must match the field initializers and the read fallbacks.
     */
    protected static void initNonpolymorphic(GBTElementModelingJournalQuery $o) {
        $o.elementType_ = GBTElementType.PARTSTUDIO;
        $o.includeDegreesOfFreedom_ = false;
        $o.dumpAssemblyConstraints_ = false;
    }

    @Override
    public void writeData(final BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream os, final GBTElementModelingJournalQuery o,
            final boolean writePolymorphicIdOfThisClass) throws IOException {
        if (writePolymorphicIdOfThisClass) {
            // The class id 668 matches the Unknown668 placeholder type.
            os.enterClass(668);
        }
        // Unlike the booleans, the element type is written whenever it is non-null, even when it
        // holds the PARTSTUDIO default.
        if (o.elementType_ != null || os.isExportMode()) {
            os.enterField(ELEMENTTYPE, 0, (byte) 3);
            if (!os.isExportMode()) {
                // UNKNOWN goes out as -1 and every other value as its ordinal, so reordering
                // GBTElementType changes the wire meaning. Export mode writes the name instead.
                os.writeInt32(o.elementType_ == GBTElementType.UNKNOWN ? -1 : o.elementType_.ordinal());
            } else {
                os.writeString(o.elementType_ == GBTElementType.UNKNOWN ? "UNKNOWN" : o.elementType_.name());
            }
            os.exitField();
        }
        // False is omitted outside export mode. The reader treats an absent field as false.
        if (o.includeDegreesOfFreedom_ == true || os.isExportMode()) {
            os.enterField(INCLUDEDEGREESOFFREEDOM, 1, (byte) 0);
            os.writeBoolean(o.includeDegreesOfFreedom_);
            os.exitField();
        }
        if (o.dumpAssemblyConstraints_ == true || os.isExportMode()) {
            os.enterField(DUMPASSEMBLYCONSTRAINTS, 2, (byte) 0);
            os.writeBoolean(o.dumpAssemblyConstraints_);
            os.exitField();
        }
        os.exitClass();
        // This class's own fields are written first, then the parent fields as a separate class
        // block, which readData reads as base id 12.
        GBTUiElementMessage.writeDataNonpolymorphic(os, o, true);
        if (!writePolymorphicIdOfThisClass) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }
        if (!super.deepEquals(obj)) {
            return false;
        }
        final GBTElementModelingJournalQuery other = (GBTElementModelingJournalQuery) obj;
        // Enum values are singletons, so identity comparison is enough.
        if (this.elementType_ != other.elementType_) {
            return false;
        }
        if (this.includeDegreesOfFreedom_ != other.includeDegreesOfFreedom_) {
            return false;
        }
        if (this.dumpAssemblyConstraints_ != other.dumpAssemblyConstraints_) {
            return false;
        }
        return true;
    }

    /**
     * This is a placeholder type reported by isUnknownClass. deepEquals is identity only, so
     * separate instances never compare equal.
     */
    public static final class Unknown668 extends BTElementModelingJournalQuery {

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown668 clone() {
            Unknown668 clone;
            try (
                BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                clone = new Unknown668();
                clone.copyData(this);
            }
            return clone;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o) {
            return this == o;
        }
    }

    /**
     * Each field exports under its own name. BTUiElementMessage entries are copied first, and the
     * map cannot be modified after class load.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(DUMPASSEMBLYCONSTRAINTS, DUMPASSEMBLYCONSTRAINTS);
        map.put(ELEMENTTYPE, ELEMENTTYPE);
        map.put(INCLUDEDEGREESOFFREEDOM, INCLUDEDEGREESOFFREEDOM);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
}

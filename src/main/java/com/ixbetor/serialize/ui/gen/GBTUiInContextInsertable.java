/*
 * Describes an insertable item by a part-or-feature ID string and a part studio instance type, and
 * serializes, copies and compares the two. readData fills both fields through
 * readDataNonpolymorphic and, on flexible streams, skips any further class sections. writeData
 * writes both fields, storing the enum as an ordinal in normal output and as a name in export
 * mode. Setters refuse null and return the concrete BTUiInContextInsertable for chaining.
 * Unknown1723 is a subclass flagged as unknown that compares equal only to itself.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType;
import com.ixbetor.serialize.ui.BTUiInContextInsertable;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiInContextInsertable extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_PARTORFEATUREID = 0x6bb000;
    public static final int FIELD_INDEX_INSERTABLETYPE = 0x6bb001;
    public static final String PARTORFEATUREID = "partOrFeatureId";
    public static final String INSERTABLETYPE = "insertableType";

    /**
     * Adds both field names, each mapped to itself, to the parent's map before freezing it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PARTORFEATUREID, PARTORFEATUREID);
        map.put(INSERTABLETYPE, INSERTABLETYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private String partOrFeatureId_ = "";
    /**
     * PART is the default here, in initNonpolymorphic, and when the field is absent on read.
     */
    private GBTPartStudioInstanceType insertableType_ = GBTPartStudioInstanceType.PART;

    /**
    * Returns the value of partOrFeatureId.
    * @return the partOrFeatureId
    */
    public String getPartOrFeatureId()
    {
        return partOrFeatureId_;
    }

    /**
    * Sets the value of partOrFeatureId.
    * @param partOrFeatureId The partOrFeatureId being set.
    */
    public BTUiInContextInsertable setPartOrFeatureId(final String partOrFeatureId)
    {
        if (partOrFeatureId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        partOrFeatureId_ = partOrFeatureId;
        return (BTUiInContextInsertable) this;
    }

    /**
    * Returns the value of insertableType.
    * @return the insertableType
    */
    public GBTPartStudioInstanceType getInsertableType()
    {
        return insertableType_;
    }

    /**
    * Sets the value of insertableType.
    * @param insertableType The insertableType being set.
    */
    public BTUiInContextInsertable setInsertableType(final GBTPartStudioInstanceType insertableType)
    {
        // Null is refused so that writeDataNonpolymorphic can call ordinal() or name() on the
        // value.
        if (insertableType == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        insertableType_ = insertableType;
        return (BTUiInContextInsertable) this;
    }

    @Override
    public BTUiInContextInsertable clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiInContextInsertable other = new BTUiInContextInsertable();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        // Copies only these two fields and does not call super.copyData; the string and the enum
        // constant are immutable, so assigning them is enough.
        GBTUiInContextInsertable other = (GBTUiInContextInsertable) message;
        partOrFeatureId_ = other.partOrFeatureId_;
        insertableType_ = other.insertableType_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // Further class sections, such as a subclass's, are entered and left unread until
            // enterClass returns 0.
            for (;;) {
                final int sc = in.enterClass();
                if (sc == 0) {
                    break;
                }
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiInContextInsertable msg) throws IOException
    {
        // An absent ID reads as empty, which is what the writer skips outside export mode.
        if (in.enterField(PARTORFEATUREID, 0, (byte) 7)) {
            msg.partOrFeatureId_ = in.readString();
            in.exitField();
        }
        else {
            msg.partOrFeatureId_ = "";
        }
        if (in.enterField(INSERTABLETYPE, 1, (byte) 3)) {
            // Read with the GBTPartStudioInstanceType values and UNKNOWN passed in, as the
            // counterpart of the ordinal or name the writer stores.
            msg.insertableType_ = in.readEnum(GBTPartStudioInstanceType.values(), GBTPartStudioInstanceType.UNKNOWN, false);
            in.exitField();
        }
        else {
            msg.insertableType_ = GBTPartStudioInstanceType.PART;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiInContextInsertable msg)
    {
        msg.partOrFeatureId_ = "";
        msg.insertableType_ = GBTPartStudioInstanceType.PART;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiInContextInsertable msg, boolean virtualBase) throws IOException
    {
        if (virtualBase) {
            out.enterClass(1723);
        }
        if (!("".equals(msg.partOrFeatureId_)) || out.isExportMode())
        {
            out.enterField(PARTORFEATUREID, 0, (byte) 7);
            out.writeString(msg.partOrFeatureId_);
            out.exitField();
        }
        // The setter refuses null, so in normal use this field is written even at its default
        // PART, unlike the empty ID above.
        if (msg.insertableType_ != null || out.isExportMode()) {
            out.enterField(INSERTABLETYPE, 1, (byte) 3);
            if (!out.isExportMode()) {
                // Binary output stores the ordinal, with UNKNOWN mapped to -1 instead of its own
                // ordinal; export output stores the constant's name, with UNKNOWN written as the
                // text UNKNOWN.
                out.writeInt32(msg.insertableType_ == GBTPartStudioInstanceType.UNKNOWN ? -1 : msg.insertableType_.ordinal());
            }
            else {
                out.writeString(msg.insertableType_ == GBTPartStudioInstanceType.UNKNOWN ? "UNKNOWN" : msg.insertableType_.name());
            }
            out.exitField();
        }
        out.exitClass();
        // With virtualBase false this method opens no section but calls exitClass twice; with true
        // it opens one under 1723 and closes only that one.
        if (!virtualBase) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage rhs)
    {
        if (this == rhs) {
            return true;
        }
        if (!super.deepEquals(rhs)) {
            return false;
        }
        GBTUiInContextInsertable other = (GBTUiInContextInsertable) rhs;
        if (!partOrFeatureId_.equals(other.partOrFeatureId_)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is exact.
        if (insertableType_ != other.insertableType_) {
            return false;
        }
        return true;
    }

    /**
     * Flagged by isUnknownClass; deepEquals is identity only, so distinct instances never compare
     * equal, and clone keeps the Unknown1723 type.
     */
    public static final class Unknown1723 extends BTUiInContextInsertable
    {
        @Override
        public GBTUiInContextInsertable.Unknown1723 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final GBTUiInContextInsertable.Unknown1723 other = new GBTUiInContextInsertable.Unknown1723();
                other.copyData(this);
                return other;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage rhs)
        {
            return this == rhs;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
    }
}

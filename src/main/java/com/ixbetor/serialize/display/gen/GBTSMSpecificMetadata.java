/*
 * Adds a non-null GBTEntityType, defaulting to VERTEX, and a boolean flag to
 * BTDomainSpecificMetadata, and serializes them ahead of the GBTDomainSpecificMetadata base
 * section. readData mirrors writeData: own fields first, then base fields. In flexible streams the
 * base fields are found under tag 961; otherwise they are read directly. The enum travels as an
 * ordinal in binary mode and as a name in export mode, with UNKNOWN encoded as -1 or "UNKNOWN".
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.display.BTDomainSpecificMetadata;
import com.ixbetor.serialize.display.BTSMSpecificMetadata;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSMSpecificMetadata extends BTDomainSpecificMetadata
{
    // Field names (for serialization)
    public static final String DEFINITIONENTITYTYPE = "definitionEntityType";
    public static final String ISSMFORMEDOUTLINE = "isSMFormedOutline";

    // Field packed indices: class id 1315 in the upper bits, field index in the lower 12 bits
    public static final int FIELD_INDEX_DEFINITIONENTITYTYPE = 5386240;
    public static final int FIELD_INDEX_ISSMFORMEDOUTLINE = 5386241;

    // JSON name to JSON name mapping
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> aMap = new HashMap<>();
        aMap.putAll(BTDomainSpecificMetadata.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(ISSMFORMEDOUTLINE, ISSMFORMEDOUTLINE);
        aMap.put(DEFINITIONENTITYTYPE, DEFINITIONENTITYTYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    // fields data and accessors
    private GBTEntityType definitionEntityType_ = GBTEntityType.VERTEX;

    public GBTEntityType getDefinitionEntityType()
    {
        return definitionEntityType_;
    }

    public BTSMSpecificMetadata setDefinitionEntityType(GBTEntityType value)
    {
        // A null value throws before assignment, leaving the previous entity type in place.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        definitionEntityType_ = value;
        return (BTSMSpecificMetadata)this;
    }

    private boolean isSMFormedOutline_ = false;

    public boolean getIsSMFormedOutline()
    {
        return isSMFormedOutline_;
    }

    public BTSMSpecificMetadata setIsSMFormedOutline(boolean value)
    {
        isSMFormedOutline_ = value;
        return (BTSMSpecificMetadata)this;
    }

    /**
     * Creates a plain BTSMSpecificMetadata under a serializing construction mode that
     * try-with-resources closes even on failure. Unknown1315 overrides this to keep its own type.
     */
    @Override
    public BTSMSpecificMetadata clone()
    {
        BTSMSpecificMetadata ret;
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            ret = new BTSMSpecificMetadata();
            ret.copyData(this);
        }
        return ret;
    }

    @Override
    public void copyData(BTSerializableMessage o)
    {
        super.copyData(o);
        // Inherited fields are copied first, so a source of another class throws
        // ClassCastException only after they are copied.
        GBTSMSpecificMetadata other = (GBTSMSpecificMetadata) o;
        definitionEntityType_ = other.definitionEntityType_;
        isSMFormedOutline_ = other.isSMFormedOutline_;
    }

    @Override
    public void readData(BTInputStream ins) throws IOException
    {
        readDataNonpolymorphic(ins, this);
        if (ins.supportsFlexibleBaseClasses()) {
            int packedIndex;
            boolean mainBaseClassParsed = false;
            while ((packedIndex = ins.enterClass()) != 0) {
                switch (packedIndex) {
                    // Tag 961 is read as GBTDomainSpecificMetadata data. The continue stops the
                    // case from falling into default and calling exitClass again.
                    case 961:
                        GBTDomainSpecificMetadata.readDataNonpolymorphic(ins, this);
                        mainBaseClassParsed = true;
                        continue;
                    default:
                        ins.exitClass();
                }
            }
            // If no 961 section appeared, the base fields take their defaults rather than earlier
            // values.
            if (!mainBaseClassParsed) {
                GBTDomainSpecificMetadata.initNonpolymorphic(this);
            }
        } else {
            GBTDomainSpecificMetadata.readDataNonpolymorphic(ins, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream ins, GBTSMSpecificMetadata o) throws IOException
    {
        if (ins.enterField(DEFINITIONENTITYTYPE, 0, (byte) 3)) {
            // UNKNOWN is passed as readEnum's fallback, the same constant the writer encodes as -1
            // or "UNKNOWN".
            o.definitionEntityType_ = ins.readEnum(GBTEntityType.values(), GBTEntityType.UNKNOWN, false);
            ins.exitField();
        } else {
            o.definitionEntityType_ = GBTEntityType.VERTEX;
        }

        // Type byte 0 marks the boolean field. An absent field reads as false, matching the
        // writer's omission of false.
        if (ins.enterField(ISSMFORMEDOUTLINE, 1, (byte) 0)) {
            o.isSMFormedOutline_ = ins.readBoolean();
            ins.exitField();
        } else {
            o.isSMFormedOutline_ = false;
        }
        ins.exitClass();

    }

    protected static void initNonpolymorphic(GBTSMSpecificMetadata o) {
        o.definitionEntityType_ = GBTEntityType.VERTEX;
        o.isSMFormedOutline_ = false;
    }

    @Override
    public void writeData(BTOutputStream outs) throws IOException
    {
        writeDataNonpolymorphic(outs, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outs, GBTSMSpecificMetadata o, boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            outs.enterClass(1315);
        }
        // Only null is skipped, so unlike the flag, the enum is written even at its VERTEX
        // default.
        if (o.definitionEntityType_ != null || outs.isExportMode()) {
            outs.enterField(DEFINITIONENTITYTYPE, 0, (byte) 3);
            if (!outs.isExportMode()) {
                // Worked case: UNKNOWN writes -1, and any other constant writes its ordinal.
                // Reordering GBTEntityType constants therefore changes the binary form.
                outs.writeInt32(o.definitionEntityType_ == GBTEntityType.UNKNOWN ? -1 : o.definitionEntityType_.ordinal());
            } else {
                outs.writeString(o.definitionEntityType_ == GBTEntityType.UNKNOWN ? "UNKNOWN" : o.definitionEntityType_.name());
            }
            outs.exitField();
        }
        // Outside export mode, false is omitted and restored by the reader's default.
        if (o.isSMFormedOutline_ || outs.isExportMode()) {
            outs.enterField(ISSMFORMEDOUTLINE, 1, (byte) 0);
            outs.writeBoolean(o.isSMFormedOutline_);
            outs.exitField();
        }
        // Own section is closed before the base writer runs with isSuperclass true, matching
        // readData's order.
        outs.exitClass();
        GBTDomainSpecificMetadata.writeDataNonpolymorphic(outs, o, true);
        if (!isSuperclass) {
            outs.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage oOther)
    {
        if (this == oOther) {
            return true;
        } else if (!super.deepEquals(oOther)) {
            return false;
        }
        GBTSMSpecificMetadata other = (GBTSMSpecificMetadata)oOther;
        // Enum constants are compared by identity.
        if (definitionEntityType_ != other.definitionEntityType_) {
            return false;
        } else if (isSMFormedOutline_ != other.isSMFormedOutline_) {
            return false;
        }
        return true;
    }


    // Stands in for an unrecognized class with id 1315
    public static final class Unknown1315 extends BTSMSpecificMetadata 
    {
        /**
         * Returns an Unknown1315 copy so the unknown-class marker survives cloning.
         */
        @Override
        public Unknown1315 clone()
        {
            BTSMSpecificMetadata ret;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                ret = new Unknown1315();
                ret.copyData(this);
            }
            return (Unknown1315)ret;
        }

        /**
         * Identity only: distinct Unknown1315 objects never compare equal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return (this == other);
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}

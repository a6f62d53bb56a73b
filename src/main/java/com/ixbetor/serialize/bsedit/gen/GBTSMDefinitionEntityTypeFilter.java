/*
 * Adds one GBTEntityType field, smDefinitionEntityType, to the query filter fields, with VERTEX as
 * its default, and serializes it. The write path emits this field and closes its section, then
 * hands the stream to GBTQueryFilter for the base fields. The read path takes them back in that
 * order. Binary output stores the enum as its ordinal, and export output stores it as its name.
 * UNKNOWN is written as -1 or "UNKNOWN" in those two forms. copyData, clone and deepEquals call
 * the base class before handling the enum.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTSMDefinitionEntityTypeFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSMDefinitionEntityTypeFilter extends com.ixbetor.serialize.bsedit.BTQueryFilter {

    public static final int FIELD_INDEX_SMDEFINITIONENTITYTYPE = 6762496;

    public static final String SMDEFINITIONENTITYTYPE = "smDefinitionEntityType";

    /**
     * The query filter export names plus smDefinitionEntityType mapped to itself, wrapped so the
     * map cannot be changed.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(com.ixbetor.serialize.bsedit.BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put(SMDEFINITIONENTITYTYPE, SMDEFINITIONENTITYTYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }


    /**
     * The setter rejects null, so the value is VERTEX, a set constant, or whatever readEnum or
     * copyData stored.
     */
    private GBTEntityType smDefinitionEntityType_ = GBTEntityType.VERTEX;

    /**
     * Return the field 'smDefinitionEntityType' or GBTEntityType.VERTEX if it has not been initialized with a value or the serialized form did not contain a value.
     */
    public GBTEntityType getSmDefinitionEntityType() {
        return smDefinitionEntityType_;
    }

    public BTSMDefinitionEntityTypeFilter setSmDefinitionEntityType(GBTEntityType smDefinitionEntityType) {
        if (smDefinitionEntityType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        smDefinitionEntityType_ = smDefinitionEntityType;
        return (BTSMDefinitionEntityTypeFilter) this;
    }

    @Override
    public BTSMDefinitionEntityTypeFilter clone() {
        // The copy is made inside the serializing construction mode, which try-with-resources
        // closes even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTSMDefinitionEntityTypeFilter result = new BTSMDefinitionEntityTypeFilter();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg) {
        super.copyData(msg);
        GBTSMDefinitionEntityTypeFilter other = (GBTSMDefinitionEntityTypeFilter) msg;
        smDefinitionEntityType_ = other.smDefinitionEntityType_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean initializedBase = false;
            // Each class section is entered until enterClass returns 0. Section 183 holds the
            // GBTQueryFilter fields, and any other section is closed unread. If 183 is absent,
            // initNonpolymorphic gives the base fields their defaults.
            for (int i = in.enterClass(); i != 0; i = in.enterClass()) {
                switch (i) {
                case 183:
                    // BaseClass
                    GBTQueryFilter.readDataNonpolymorphic(in, this);
                    initializedBase = true;
                    break;
                default:
                    in.exitClass();
                }
            }
            if (!initializedBase) {
                GBTQueryFilter.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the base fields sit right after this class's field.
            GBTQueryFilter.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSMDefinitionEntityTypeFilter instance) throws IOException {
        if (in.enterField("smDefinitionEntityType", 0, (byte) 3)) {
            // A stored value that matches no constant is read as UNKNOWN, since that is the
            // fallback passed to readEnum.
            instance.smDefinitionEntityType_ = in.readEnum(GBTEntityType.values(), GBTEntityType.UNKNOWN, false);
            in.exitField();
        } else {
            // An absent field resets the value to VERTEX rather than leaving the previous value.
            instance.smDefinitionEntityType_ = GBTEntityType.VERTEX;
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTSMDefinitionEntityTypeFilter instance) {
        instance.smDefinitionEntityType_ = GBTEntityType.VERTEX;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSMDefinitionEntityTypeFilter instance, boolean exportingSuperclass) throws IOException {
        if (exportingSuperclass) {
            // Only when written as the base part of a subclass does this method open a section of
            // its own, with enterClass(1651).
            out.enterClass(1651);
        }
        // Unlike the string and boolean fields of sibling types, the default VERTEX is not
        // skipped. Outside export mode, only a null value leaves this field out.
        if (instance.smDefinitionEntityType_ != null || out.isExportMode()) {
            out.enterField("smDefinitionEntityType", 0, (byte) 3);
            if (!out.isExportMode()) {
                // Example: UNKNOWN is written as -1 here, and any other constant as its ordinal.
                // In export mode the same values become "UNKNOWN" or the constant's name.
                out.writeInt32((instance.smDefinitionEntityType_ == GBTEntityType.UNKNOWN) ? -1 : instance.smDefinitionEntityType_.ordinal());
            } else {
                out.writeString((instance.smDefinitionEntityType_ == GBTEntityType.UNKNOWN) ? "UNKNOWN" : instance.smDefinitionEntityType_.name());
            }
            out.exitField();
        }

        // Closes this class's field section before GBTQueryFilter writes the base fields as a
        // superclass.
        out.exitClass();
        GBTQueryFilter.writeDataNonpolymorphic(out, instance, true);

        // The extra exitClass runs only at the outermost call, where this method did not call
        // enterClass.
        if (!exportingSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage emPeer) {
        if (this == emPeer) {
            return true;
        }
        if (!super.deepEquals(emPeer)) {
            return false;
        }

        GBTSMDefinitionEntityTypeFilter other = (GBTSMDefinitionEntityTypeFilter) emPeer;
        // Enum constants are singletons, so comparing references is enough.
        if (smDefinitionEntityType_ != other.smDefinitionEntityType_) {
            return false;
        }
        return true;
    }

    /**
     * A concrete subclass marked as an unknown class. It equals only itself, and cloning it keeps
     * the Unknown1651 type.
     */
    public static final class Unknown1651 extends BTSMDefinitionEntityTypeFilter {
		@Override
	    public Unknown1651 clone() {
			try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
				Unknown1651 result = new Unknown1651();
				result.copyData(this);
				return result;
			}
		}

        /**
         *  Always returns true for an unknown class
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         *  Deep equality is just identity
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
}

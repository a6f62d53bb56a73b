/*
 * Holds the extra settings of a reference parameter spec (allowed part studio item types, a
 * maximum pick count and an assemblies flag) and moves them to and from the binary and export
 * streams. Each object writes its own fields first, closes its class section, and then hands the
 * same object to the GBTParameterSpecReference writer. Reading follows the same order: this
 * class's fields first, then the base readers. Any field left at its default (empty list, 0,
 * false) is skipped when writing unless the stream is in export mode. The reader puts those same
 * defaults back when a field is absent, so a round trip keeps the values. Setters return the
 * concrete subclass type so calls can be chained.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpecReference;
import com.ixbetor.serialize.bsedit.BTParameterSpecReferenceWithConfiguration;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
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

public abstract class GBTParameterSpecReferenceWithConfiguration extends BTParameterSpecReference {
    public static final String ALLOWEDINSERTABLETYPES = "allowedInsertableTypes";
    public static final String MAXNUMBEROFPICKS = "maxNumberOfPicks";
    public static final String ALLOWASSEMBLIES = "allowAssemblies";

    /**
     * Maps each field name to its export name: the parent's entries plus the three fields here,
     * each mapped to itself. The map is built once in the static block below and wrapped as
     * unmodifiable, so a put on it throws.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> qualifiedNamesMap = new HashMap<>();
        qualifiedNamesMap.putAll(BTParameterSpecReference.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        qualifiedNamesMap.put(ALLOWEDINSERTABLETYPES, ALLOWEDINSERTABLETYPES);
        qualifiedNamesMap.put(ALLOWASSEMBLIES, ALLOWASSEMBLIES);
        qualifiedNamesMap.put(MAXNUMBEROFPICKS, MAXNUMBEROFPICKS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(qualifiedNamesMap);
    }

    public static final int FIELD_INDEX_ALLOWEDINSERTABLETYPES = 12083200;
    public static final int FIELD_INDEX_MAXNUMBEROFPICKS = 12083201;
    public static final int FIELD_INDEX_ALLOWASSEMBLIES = 12083202;
    /** Part studio item types that are valid references of this type. */
    private List<GBTPartStudioItemType> allowedInsertableTypes_ = new ArrayList<GBTPartStudioItemType>();

    /**
     * Zero is the default: the writer leaves the field out at 0 and the reader restores 0 when the
     * field is absent.
     */
    private int maxNumberOfPicks_ = 0;

    private boolean allowAssemblies_ = false;

    /**
     * Part studio item types that are valid references of this type.
     */
    public List<GBTPartStudioItemType> getAllowedInsertableTypes() {
        return allowedInsertableTypes_;
    }

    /**
     * Part studio item types that are valid references of this type.
     */
    public BTParameterSpecReferenceWithConfiguration setAllowedInsertableTypes(List<GBTPartStudioItemType> allowedInsertableTypes) {
        // Null is rejected so the writer's size() and loop calls never see null; the caller's list
        // is stored as is, not copied, so later edits to it show through.
        if (allowedInsertableTypes == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.allowedInsertableTypes_ = allowedInsertableTypes;
        // The cast succeeds only when the runtime object is a
        // BTParameterSpecReferenceWithConfiguration; otherwise it throws ClassCastException.
        return (BTParameterSpecReferenceWithConfiguration) this;
    }

    public int getMaxNumberOfPicks() {
        return maxNumberOfPicks_;
    }

    public BTParameterSpecReferenceWithConfiguration setMaxNumberOfPicks(int maxNumberOfPicks) {
        this.maxNumberOfPicks_ = maxNumberOfPicks;
        return (BTParameterSpecReferenceWithConfiguration) this;
    }

    /**
     * Can whole assemblies be selected for this reference?
     */
    public boolean getAllowAssemblies() {
        return allowAssemblies_;
    }

    /**
     * Can whole assemblies be selected for this reference?
     */
    public BTParameterSpecReferenceWithConfiguration setAllowAssemblies(boolean allowAssemblies) {
        this.allowAssemblies_ = allowAssemblies;
        return (BTParameterSpecReferenceWithConfiguration) this;
    }


    /**
     * This and the overrides below only call the parent setter and narrow the return type, so a
     * chain of setters keeps the subclass type.
     */
    @Override
    public BTParameterSpecReferenceWithConfiguration setLibraryDefinitionId(String libraryDefinitionId) {
        super.setLibraryDefinitionId(libraryDefinitionId);
        return (BTParameterSpecReferenceWithConfiguration) this;
    }

    @Override
    public BTParameterSpecReferenceWithConfiguration setParameterId(String parameterId) {
        super.setParameterId(parameterId);
        return (BTParameterSpecReferenceWithConfiguration) this;
    }

    @Override
    public BTParameterSpecReferenceWithConfiguration setParameterName(String parameterName) {
        super.setParameterName(parameterName);
        return (BTParameterSpecReferenceWithConfiguration) this;
    }

    @Deprecated
    @Override
    public BTParameterSpecReferenceWithConfiguration setUiHint(String uiHint) {
        super.setUiHint(uiHint);
        return (BTParameterSpecReferenceWithConfiguration) this;
    }

    @Override
    public BTParameterSpecReferenceWithConfiguration setDefaultValue(BTMParameter defaultValue) {
        super.setDefaultValue(defaultValue);
        return (BTParameterSpecReferenceWithConfiguration) this;
    }

    @Override
    public BTParameterSpecReferenceWithConfiguration setVisibilityCondition(BTParameterVisibilityCondition visibilityCondition) {
        super.setVisibilityCondition(visibilityCondition);
        return (BTParameterSpecReferenceWithConfiguration) this;
    }

    @Override
    public BTParameterSpecReferenceWithConfiguration setUiHints(List<GBTUIHint> uiHints) {
        super.setUiHints(uiHints);
        return (BTParameterSpecReferenceWithConfiguration) this;
    }

    @Override
    public BTParameterSpecReferenceWithConfiguration setColumnName(String columnName) {
        super.setColumnName(columnName);
        return (BTParameterSpecReferenceWithConfiguration) this;
    }

    @Override
    public BTParameterSpecReferenceWithConfiguration setIconUri(String iconUri) {
        super.setIconUri(iconUri);
        return (BTParameterSpecReferenceWithConfiguration) this;
    }

    @Override
    public BTParameterSpecReferenceWithConfiguration setParameterDescription(String parameterDescription) {
        super.setParameterDescription(parameterDescription);
        return (BTParameterSpecReferenceWithConfiguration) this;
    }


    @Override
    public BTParameterSpecReferenceWithConfiguration clone() {
        // The construction mode is opened before the new object is made and closed when the block
        // exits, including on the return.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTParameterSpecReferenceWithConfiguration clone = new BTParameterSpecReferenceWithConfiguration();
            clone.copyData(this);
            return clone ;
        }
    }

    @Override
    public void copyData(BTSerializableMessage clone) {
        super.copyData(clone);
        GBTParameterSpecReferenceWithConfiguration clone2 = (GBTParameterSpecReferenceWithConfiguration) clone;
        // The list is copied into a new ArrayList, so adding or removing on either object's list
        // does not affect the other; the enum elements are shared.
        allowedInsertableTypes_ = new ArrayList<GBTPartStudioItemType>(clone2.allowedInsertableTypes_);
        maxNumberOfPicks_ = clone2.maxNumberOfPicks_;
        allowAssemblies_ = clone2.allowAssemblies_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // The stream lays out this class's fields first, so they are read before any base class
        // section.
        readDataNonpolymorphic(in, this);
        // In flexible mode the base sections are tagged with class ids and read in a loop until
        // enterClass returns 0; ids that no case matches are exited and skipped.
        if (in.supportsFlexibleBaseClasses()) {
            boolean initializeSuperclass_BTParameterSpecReference = true;
            boolean initializeSuperclass_GBTParameterSpec = true;
            for (;;) {
                switch (in.enterClass()) {
                case 2789:
                    GBTParameterSpecReference.readDataNonpolymorphic(in, this);
                    initializeSuperclass_BTParameterSpecReference = false;
                    break;
                // Each base that is read clears its flag, so it is not reset to defaults at the
                // end.
                case 6:
                    GBTParameterSpec.readDataNonpolymorphic(in, this);
                    initializeSuperclass_GBTParameterSpec = false;
                    break;
                // Id 0 ends the loop; any base whose section never came in is set to its defaults
                // instead of keeping stale values.
                case 0:
                    if (initializeSuperclass_BTParameterSpecReference) {
                        GBTParameterSpecReference.initNonpolymorphic(this);
                    }
                    if (initializeSuperclass_GBTParameterSpec) {
                        GBTParameterSpec.initNonpolymorphic(this);
                    }
                    return;
                default:
                    in.exitClass();
                    break;
                }
            } // for
        } else { // if supports flexible base classes
            // Without flexible base classes the sections are untagged and must be read in the
            // fixed order they were written: reference first, then spec.
            GBTParameterSpecReference.readDataNonpolymorphic(in, this);
            GBTParameterSpec.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterSpecReferenceWithConfiguration o) throws IOException {

        // An absent field falls back to an empty list, matching the writer, which leaves out an
        // empty list outside export mode.
        if (in.enterField(ALLOWEDINSERTABLETYPES, 0, (byte) 9)) {
            int size = in.enterArray();
            List<GBTPartStudioItemType> temp = new ArrayList<GBTPartStudioItemType>(size);
            for (int i = 0; i < size; ++i) {
                // Each entry is read against the enum values, and UNKNOWN is the fallback, so a
                // value that matches no constant does not fail the read.
                temp.add(in.readEnum(GBTPartStudioItemType.values(), GBTPartStudioItemType.UNKNOWN, false));
            }
            o.allowedInsertableTypes_ = temp;
            in.exitArray();
            in.exitField();
        } else {
            o.allowedInsertableTypes_ = new ArrayList<>();
        }

        // For example, a spec written with maxNumberOfPicks 0 has no such field, and this branch
        // brings back 0.
        if (in.enterField(MAXNUMBEROFPICKS, 1, (byte) 2)) {
            o.maxNumberOfPicks_ = in.readInt32();
            in.exitField();
        } else {
            o.maxNumberOfPicks_ = 0;
        }

        if (in.enterField(ALLOWASSEMBLIES, 2, (byte) 0)) {
            o.allowAssemblies_ = in.readBoolean();
            in.exitField();
        } else {
            o.allowAssemblies_ = false;
        }


        // Closes this class's section so the next read starts at the base data.
        in.exitClass();
    }

    @SuppressWarnings("deprecation")
    protected static void initNonpolymorphic(GBTParameterSpecReferenceWithConfiguration o) {
        // Sets the same defaults the reader uses for absent fields, for callers that need this
        // section reset without reading it.
        o.allowedInsertableTypes_ = new ArrayList<GBTPartStudioItemType>();
        o.maxNumberOfPicks_ = 0;
        o.allowAssemblies_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passing false means no class id is written for this class.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParameterSpecReferenceWithConfiguration o, boolean writeClass) throws IOException {
        if (writeClass) {
            out.enterClass(2950);
        }
        // In export mode the field is written even when empty, so exported output always lists
        // every field; otherwise an empty list writes nothing.
        if ((o.allowedInsertableTypes_ != null && !o.allowedInsertableTypes_.isEmpty()) || out.isExportMode()) {
            out.enterField(ALLOWEDINSERTABLETYPES, 0, (byte) 9);

            out.enterArray(o.allowedInsertableTypes_.size());
            for (int i = 0; i < o.allowedInsertableTypes_.size(); ++i) {
                if (!out.isExportMode()) {
                    // Binary form writes the ordinal, or -1 for UNKNOWN; for example, a constant
                    // with ordinal 3 is written as 3.
                    out.writeInt32(o.allowedInsertableTypes_.get(i) == GBTPartStudioItemType.UNKNOWN ? -1 : o.allowedInsertableTypes_.get(i).ordinal());
                } else {
                    // Export form writes the constant's name, with UNKNOWN written as the text
                    // UNKNOWN.
                    out.writeString(o.allowedInsertableTypes_.get(i) == GBTPartStudioItemType.UNKNOWN ? "UNKNOWN" : o.allowedInsertableTypes_.get(i).name());
                }
            }
            out.exitArray();

            out.exitField();
        }


        if ((o.maxNumberOfPicks_ != 0) || out.isExportMode()) {
            out.enterField(MAXNUMBEROFPICKS, 1, (byte) 2);
            out.writeInt32(o.maxNumberOfPicks_);
            out.exitField();
        }


        // The flag is written only when true, or always in export mode; false is restored by the
        // reader's default.
        if ((o.allowAssemblies_ != false) || out.isExportMode()) {
            out.enterField(ALLOWASSEMBLIES, 2, (byte) 0);
            out.writeBoolean(o.allowAssemblies_);
            out.exitField();
        }

        // Closes this class's section before the base data, matching the order in readData.
        out.exitClass();
        // The base writer is passed true, so it writes its own class id ahead of its fields.
        GBTParameterSpecReference.writeDataNonpolymorphic(out, o, true);

        // When this call did not open a class itself, one more exitClass follows the base data.
        if (!writeClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherO) {
        if (this == otherO) return true;
        if (!super.deepEquals(otherO)) return false;
        GBTParameterSpecReferenceWithConfiguration o = (GBTParameterSpecReferenceWithConfiguration) otherO;
        // List equality compares the enum constants in order, so the same types in a different
        // order are not equal.
        if (!allowedInsertableTypes_.equals(o.allowedInsertableTypes_)) return false;
        if (maxNumberOfPicks_ != o.maxNumberOfPicks_) return false;
        if (allowAssemblies_ != o.allowAssemblies_) return false;
        return true;
    }

    /**
     * Marks itself through isUnknownClass; equality is by identity only, so two separate instances
     * never compare equal even with the same data.
     */
    public static final class Unknown2950 extends BTParameterSpecReferenceWithConfiguration {
        @Override
        public Unknown2950 clone() {
            try (BTConstructionMode constructionMode_ = BTConstructionMode.setSerializing()) {
                Unknown2950 instance_ = new Unknown2950();
                instance_.copyData(this);
                return instance_;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherO) {
            // Only the same object is equal; field values are not compared.
            return this == otherO;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}

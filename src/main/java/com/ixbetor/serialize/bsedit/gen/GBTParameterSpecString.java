/*
 * Holds the list of string format conditions of a string parameter spec and moves it to and from
 * the binary and export streams. The list is written first and its class section closed; then the
 * same object goes to the GBTParameterSpec writer, and readData reads in the same order. An empty
 * list is left out unless the stream is in export mode, and the reader restores an empty list when
 * the field is absent. Each condition is written and read as a polymorphic object, so a subclass
 * keeps its own type through a round trip. Setters return BTParameterSpecString so calls can be
 * chained.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecString;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.bsedit.BTStringFormatCondition;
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

public abstract class GBTParameterSpecString extends BTParameterSpec {
    public static final String FORMATCONDITIONS = "formatConditions";

    /**
     * Built once in the static block from the parent's entries plus formatConditions mapped to
     * itself, then wrapped as unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> qualifiedNamesMap = new HashMap<>();
        qualifiedNamesMap.putAll(BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        qualifiedNamesMap.put(FORMATCONDITIONS, FORMATCONDITIONS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(qualifiedNamesMap);
    }

    public static final int FIELD_INDEX_FORMATCONDITIONS = 716800;
    private List<BTStringFormatCondition> formatConditions_ = new ArrayList<BTStringFormatCondition>();

    public List<BTStringFormatCondition> getFormatConditions() {
        return formatConditions_;
    }

    public BTParameterSpecString setFormatConditions(List<BTStringFormatCondition> formatConditions) {
        // Null is rejected so the writer and deepEquals can call size() safely; the given list is
        // kept by reference, not copied.
        if (formatConditions == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.formatConditions_ = formatConditions;
        // The cast succeeds only when the runtime object is a BTParameterSpecString.
        return (BTParameterSpecString) this;
    }


    /**
     * This and the overrides below only call the parent setter and narrow the return type for
     * chaining.
     */
    @Override
    public BTParameterSpecString setParameterId(String parameterId) {
        super.setParameterId(parameterId);
        return (BTParameterSpecString) this;
    }

    @Override
    public BTParameterSpecString setParameterName(String parameterName) {
        super.setParameterName(parameterName);
        return (BTParameterSpecString) this;
    }

    @Deprecated
    @Override
    public BTParameterSpecString setUiHint(String uiHint) {
        super.setUiHint(uiHint);
        return (BTParameterSpecString) this;
    }

    @Override
    public BTParameterSpecString setDefaultValue(BTMParameter defaultValue) {
        super.setDefaultValue(defaultValue);
        return (BTParameterSpecString) this;
    }

    @Override
    public BTParameterSpecString setVisibilityCondition(BTParameterVisibilityCondition visibilityCondition) {
        super.setVisibilityCondition(visibilityCondition);
        return (BTParameterSpecString) this;
    }

    @Override
    public BTParameterSpecString setUiHints(List<GBTUIHint> uiHints) {
        super.setUiHints(uiHints);
        return (BTParameterSpecString) this;
    }

    @Override
    public BTParameterSpecString setColumnName(String columnName) {
        super.setColumnName(columnName);
        return (BTParameterSpecString) this;
    }

    @Override
    public BTParameterSpecString setIconUri(String iconUri) {
        super.setIconUri(iconUri);
        return (BTParameterSpecString) this;
    }

    @Override
    public BTParameterSpecString setParameterDescription(String parameterDescription) {
        super.setParameterDescription(parameterDescription);
        return (BTParameterSpecString) this;
    }


    @Override
    public BTParameterSpecString clone() {
        // The construction mode stays open while the new object is made and filled, and closes
        // when the block exits.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTParameterSpecString clone = new BTParameterSpecString();
            clone.copyData(this);
            return clone ;
        }
    }

    @Override
    public void copyData(BTSerializableMessage clone) {
        super.copyData(clone);
        GBTParameterSpecString clone2 = (GBTParameterSpecString) clone;
        // The copy is made through cloneList, so this object gets its own list rather than sharing
        // the source's.
        formatConditions_ = cloneList(clone2.formatConditions_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's list is read first; the base section comes after it.
        readDataNonpolymorphic(in, this);
        // In flexible mode tagged base sections are read until enterClass returns 0; unmatched ids
        // are exited and skipped.
        if (in.supportsFlexibleBaseClasses()) {
            boolean initializeSuperclass_BTParameterSpec = true;
            for (;;) {
                switch (in.enterClass()) {
                case 6:
                    GBTParameterSpec.readDataNonpolymorphic(in, this);
                    initializeSuperclass_BTParameterSpec = false;
                    break;
                // If the GBTParameterSpec section never came in, its fields are set to defaults
                // before returning.
                case 0:
                    if (initializeSuperclass_BTParameterSpec) {
                        GBTParameterSpec.initNonpolymorphic(this);
                    }
                    return;
                default:
                    in.exitClass();
                    break;
                }
            } // for
        } else { // if supports flexible base classes
            // Without flexible base classes the base data follows untagged and is read directly.
            GBTParameterSpec.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterSpecString o) throws IOException {

        // An absent field gives an empty list, matching the writer, which leaves out an empty list
        // outside export mode.
        if (in.enterField(FORMATCONDITIONS, 0, (byte) 9)) {
            int size = in.enterArray();
            List<BTStringFormatCondition> temp = new ArrayList<BTStringFormatCondition>(size);
            for (int i = 0; i < size; ++i) {
                // Each entry is wrapped in its own object frame, entered before the polymorphic
                // read and exited after it, mirroring the writer.
                in.enterObject();
                BTStringFormatCondition entry;
                entry = in.readPolymorphic(BTStringFormatCondition.class, true);

                in.exitObject();
                temp.add(entry);
            }
            o.formatConditions_ = temp;
            in.exitArray();
            in.exitField();
        } else {
            o.formatConditions_ = new ArrayList<>();
        }


        // Closes this class's section so the next read starts at the base data.
        in.exitClass();
    }

    @SuppressWarnings("deprecation")
    protected static void initNonpolymorphic(GBTParameterSpecString o) {
        // Sets the same empty-list default that the reader uses when the field is absent.
        o.formatConditions_ = new ArrayList<BTStringFormatCondition>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParameterSpecString o, boolean writeClass) throws IOException {
        if (writeClass) {
            out.enterClass(175);
        }
        // In export mode the field is written even when empty, so exported output always has it;
        // for example, a spec with no conditions writes nothing in binary mode.
        if ((o.formatConditions_ != null && !o.formatConditions_.isEmpty()) || out.isExportMode()) {
            out.enterField(FORMATCONDITIONS, 0, (byte) 9);

            out.enterArray(o.formatConditions_.size());
            for (int i = 0; i < o.formatConditions_.size(); ++i) {
                // Each condition is written polymorphically inside its own object frame, which the
                // reader's enterObject and exitObject expect.
                out.enterObject(true);
                out.writePolymorphic(o.formatConditions_.get(i));
                out.exitObject();
            }
            out.exitArray();

            out.exitField();
        }


        // Closes this class's section, then the base writer is called with true so it writes its
        // own class id.
        out.exitClass();
        GBTParameterSpec.writeDataNonpolymorphic(out, o, true);

        // When this call did not open a class itself, one more exitClass follows the base data.
        if (!writeClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherO) {
        if (this == otherO) return true;
        if (!super.deepEquals(otherO)) return false;
        GBTParameterSpecString o = (GBTParameterSpecString) otherO;
        {
            // Lists of different sizes are unequal; otherwise entries are compared in order with
            // deepEquals, and a null entry matches only another null.
            int size = o.formatConditions_.size();
            if (formatConditions_.size() != size) return false;
            for (int i = 0; i < size; ++i) {
                BTStringFormatCondition first = formatConditions_.get(i);
                BTStringFormatCondition second = o.formatConditions_.get(i);
                if (first == null) {
                    if (second != null) return false;
                } else {
                    if (!first.deepEquals(second)) return false;
                }
            }
        }
        return true;
    }

    /**
     * Marks itself through isUnknownClass; deepEquals is identity only, so no two separate
     * instances are equal.
     */
    public static final class Unknown175 extends BTParameterSpecString {
        @Override
        public Unknown175 clone() {
            try (BTConstructionMode constructionMode_ = BTConstructionMode.setSerializing()) {
                Unknown175 instance_ = new Unknown175();
                instance_.copyData(this);
                return instance_;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherO) {
            return this == otherO;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}

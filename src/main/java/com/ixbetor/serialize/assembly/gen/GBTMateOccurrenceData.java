/*
 * Adds a list of doubles and a map from GBTMateDOFType to double on top of the feature-occurrence
 * data, and reads, writes, copies and compares them. Both fields use null to mean empty: the
 * setters store an empty argument as null, the getters return an immutable empty collection
 * instead of null, and the makeOrGet methods allocate a collection that callers can fill.
 * readDataNonpolymorphic and writeDataNonpolymorphic must agree on the field names, the indices 0
 * and 1 and the byte tags 9 and 10. After this class's section, readData takes the
 * feature-occurrence section either by identifier or in a fixed order.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTFeatureOccurrenceData;
import com.ixbetor.serialize.assembly.BTMateOccurrenceData;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTSmallEnumMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTMateOccurrenceData extends BTFeatureOccurrenceData {
    public static final String VALUES = "values";
    public static final int FIELD_INDEX_VALUES = 6844416;
    public static final String VALUEMAP = "valueMap";
    public static final int FIELD_INDEX_VALUEMAP = 6844417;

    /**
     * The parent's entries are copied, and both new fields are added, each exported under its own
     * name.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTFeatureOccurrenceData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(VALUES, VALUES);
        tempMap.put(VALUEMAP, VALUEMAP);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    private List<Double> values_ = null;

    public List<Double> getValues() {
        // When the field is set, the live list is returned, so edits through it change this
        // object; the empty list returned when it is unset cannot be modified.
        return values_ != null ? values_ : Collections.<Double> emptyList();
    }

    /**
     * Use this rather than getValues to add elements: the list is created on the first call and
     * kept in the field.
     */
    public List<Double> makeOrGetValues() {
        if (values_ == null)
        {
            values_ = new ArrayList<Double>();
        }
        return values_;
    }

    public BTMateOccurrenceData setValues(List<Double> values) {
        // An empty list is stored as null, so outside export mode nothing is written for it. A
        // non-empty list is kept by reference and not copied, so later changes to the caller's
        // list show up here.
        values_ = (values == null || values.isEmpty()) ? null : values;
        return (BTMateOccurrenceData) this;
    }

    private Map<GBTMateDOFType, Double> valueMap_ = null;

    public Map<GBTMateDOFType, Double> getValueMap() {
        return valueMap_ != null ? valueMap_ : Collections.<GBTMateDOFType, Double> emptyMap();
    }

    /**
     * The map is created on first use as a BTSmallEnumMap keyed by GBTMateDOFType and is kept in
     * the field for later calls.
     */
    public Map<GBTMateDOFType, Double> makeOrGetValueMap() {
        if (valueMap_ == null)
        {
            valueMap_ = new BTSmallEnumMap<GBTMateDOFType, Double>(GBTMateDOFType.class);
        }
        return valueMap_;
    }

    public BTMateOccurrenceData setValueMap(Map<GBTMateDOFType, Double> valueMap) {
        // The same empty-to-null rule as setValues applies, and a non-empty map is kept by
        // reference.
        valueMap_ = (valueMap == null || valueMap.isEmpty()) ? null : valueMap;
        return (BTMateOccurrenceData) this;
    }

    @Override
    public BTMateOccurrenceData setVisibility(GBTBSFeatureVisibility visibility) {
        super.setVisibility(visibility);
        return (BTMateOccurrenceData) this;
    }

    @Override
    public BTMateOccurrenceData clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTMateOccurrenceData newObj = new BTMateOccurrenceData();
            newObj.copyData(this);
            return newObj;
        }
    }

    /**
     * Deep copies all fields declared on this class.
     */
    @Override
    public void copyData(BTSerializableMessage obj_) {
        // The parent copies its own fields first; the cast throws ClassCastException if obj_ is
        // not a GBTMateOccurrenceData.
        super.copyData(obj_);
        final GBTMateOccurrenceData source = (GBTMateOccurrenceData) obj_;
        // Fresh collections are made so that later edits to either object do not reach the other,
        // and null stays null.
        values_ = source.values_ == null ? null : new ArrayList<Double>(source.values_);
        valueMap_ = source.valueMap_ == null ? null : new BTSmallEnumMap<GBTMateDOFType, Double>(source.valueMap_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's fields come first in the stream, before the feature-occurrence section.
        GBTMateOccurrenceData.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean seenBSFeatureOccurrenceData = false;
            // 775 is the only ancestor identifier handled here; a section with any other
            // identifier is closed unread with exitClass.
            for (int polymorphicId = in.enterClass(); polymorphicId != 0; polymorphicId = in.enterClass()) {
                switch (polymorphicId) {
                case 775:
                    GBTFeatureOccurrenceData.readDataNonpolymorphic(in, this);
                    seenBSFeatureOccurrenceData = true;
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            // If no 775 section arrived, the feature-occurrence fields are set through their init
            // routine instead.
            if (!seenBSFeatureOccurrenceData) {
                GBTFeatureOccurrenceData.initNonpolymorphic(this);
            }
            return;
        }
        GBTFeatureOccurrenceData.readDataNonpolymorphic(in, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMateOccurrenceData data) throws IOException {
        // When enterField reports the field absent, which happens when the writer skipped a null
        // or empty list, the field is reset to null.
        if (in.enterField(VALUES, 0, (byte) 9)) {
            // The array count sets the loop length; for example, a count of 3 reads three doubles
            // and keeps them in stream order.
            final int count = in.enterArray();
            final List<Double> newValue = new ArrayList<Double>(count);
            for (int i1 = 0; i1 < count; i1 ++)
            {
                newValue.add(in.readDouble());
            }
            // An array with count 0 leaves an empty list here rather than null.
            data.values_ = newValue;
            in.exitArray();
            in.exitField();
        } else {
            data.values_ = null;
        }
        if (in.enterField(VALUEMAP, 1, (byte) 10)) {
            final int count = in.enterArray();
            final Map<GBTMateDOFType, Double> newValue = new BTSmallEnumMap<GBTMateDOFType, Double>(GBTMateDOFType.class);
            for (int i1 = 0; i1 < count; i1 ++)
            {
                {
                    // Each map entry is read as an object with a key field and a value field,
                    // matching the layout the writer uses.
                    in.enterObject();
                    in.enterField("key", -1, (byte) -1);
                    // The writer stores UNKNOWN as -1 or as the text UNKNOWN, and UNKNOWN is also
                    // the fallback passed to readEnum here.
                    final GBTMateDOFType key = (GBTMateDOFType) in.readEnum(GBTMateDOFType.values(), GBTMateDOFType.UNKNOWN, false);
                    in.exitField();
                    in.enterField("value", -1, (byte) -1);
                    final Double value = in.readDouble();
                    in.exitField();
                    in.exitObject();
                    // A repeated key replaces the earlier entry, so the map can end up with fewer
                    // entries than count.
                    newValue.put(key, value);
                }
            }
            data.valueMap_ = newValue;
            in.exitArray();
            in.exitField();
        } else {
            data.valueMap_ = null;
        }
        // Closing this section lets the enterClass loop in readData move on to the ancestor
        // sections.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTMateOccurrenceData data) {
        // This runs when this class's section is absent and leaves both fields in the unset, empty
        // state.
        data.values_ = null;
        data.valueMap_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passing false makes this the outermost call, so no section identifier is opened here.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMateOccurrenceData data, boolean varArgsGarbage) throws IOException {
                    if (varArgsGarbage) {
                // 1671 is the identifier for this class's section; it is written only when a
                // subclass writer calls in with true.
                out.enterClass(1671);
            }
            // Because && binds tighter than ||, the field is written when the list has elements,
            // or always in export mode, where a null list is written as an empty array.
            if (data.values_ != null && !data.values_.isEmpty() || out.isExportMode()) {
                // Export mode writes the field even when it is unset
                final List<Double> values = data.values_ != null ? data.values_ : Collections.<Double> emptyList();
                out.enterField(VALUES, 0, (byte) 9);
                out.enterArray(values.size());
                for (int i1 = 0; i1 < values.size(); i1 ++)
                {
                    final Double value = values.get(i1);
                    out.writeDouble(value);
                }
                out.exitArray();
                out.exitField();
            }
            if (data.valueMap_ != null && !data.valueMap_.isEmpty() || out.isExportMode()) {
                final Map<GBTMateDOFType, Double> valueMap = data.valueMap_ != null ? data.valueMap_ : Collections.<GBTMateDOFType, Double> emptyMap();
                out.enterField(VALUEMAP, 1, (byte) 10);
                out.enterArray(valueMap.size());
                for (Map.Entry<GBTMateDOFType, Double> entry_ : sortedEntrySet(valueMap))
                {
                    {
                        out.enterObject(false);
                        out.enterField("key", -1, (byte) -1);
                        // Binary output writes the key as its ordinal, with UNKNOWN as -1, while
                        // export output writes the enum name, with UNKNOWN as the text UNKNOWN;
                        // for example, a key with ordinal 2 is written either as 2 or as its name.
                        if ( !out.isExportMode() ){
                            out.writeInt32(entry_.getKey() == GBTMateDOFType.UNKNOWN ? -1 : entry_.getKey().ordinal());
                        }else{
                            out.writeString(entry_.getKey() == GBTMateDOFType.UNKNOWN ? "UNKNOWN" : entry_.getKey().name());
                        }
                        out.exitField();
                        out.enterField("value", -1, (byte) -1);
                        out.writeDouble(entry_.getValue());
                        out.exitField();
                        out.exitObject();
                    }
                }
                out.exitArray();
                out.exitField();
            }
            // This class's section is closed before the feature-occurrence writer runs. Passing
            // true makes that writer open its own section with its identifier.
            out.exitClass();
            GBTFeatureOccurrenceData.writeDataNonpolymorphic(out, data, true);
            if (!varArgsGarbage) {
                out.exitClass();
            }
        }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) return true;
        if (!super.deepEquals(obj)) return false;
        final GBTMateOccurrenceData other = (GBTMateOccurrenceData) obj;
        // When both fields are set they are compared with List.equals and Map.equals; otherwise
        // bothNullOrEmpty decides.
        if (this.values_ != null && other.values_ != null) {
            if (!this.values_.equals(other.values_)) return false;
        } else if (!bothNullOrEmpty(this.values_, other.values_)) {
            return false;
        }
        if (this.valueMap_ != null && other.valueMap_ != null) {
            if (!this.valueMap_.equals(other.valueMap_)) return false;
        } else if (!bothNullOrEmpty(this.valueMap_, other.valueMap_)) {
            return false;
        }
        return true;
    }

    /**
     * isUnknownClass reports true for this subclass, and clone keeps the Unknown1671 type.
     */
    public static final class Unknown1671 extends BTMateOccurrenceData
    {
        @Override
        public BTMateOccurrenceData.Unknown1671 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final BTMateOccurrenceData.Unknown1671 newObj = new BTMateOccurrenceData.Unknown1671();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            if (this == obj) return true;
            // Only the same instance counts as equal; any other object is unequal, whatever its
            // values or valueMap hold.
            return false;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
    }
}

/*
 * Holds three optional outputs of a mate: a list of numbers, numbers keyed by GBTMateDOFType, and
 * matrices keyed by string. It moves them to and from a BTInputStream/BTOutputStream. Each field
 * is null when absent. Getters hide that null behind an empty collection, makeOrGet methods create
 * the container on first use, and setters store an empty argument as null. readData reads this
 * class's fields first and then the parent feature-output fields, and writeData writes in the same
 * order. copyData and deepEquals treat the three fields alongside the parent's, and a null field
 * and an empty one count as the same output.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTFeatureOutputData;
import com.ixbetor.serialize.assembly.BTMateOutputData;
import com.ixbetor.serialize.math.BTBSMatrix;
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

public abstract class GBTMateOutputData extends BTFeatureOutputData {

    /**
     * Stream field names. The static block below also maps each one to itself as its export name.
     */
    public static final String VALUES = "values";

    public static final String VALUEMAP = "valueMap";

    public static final String INTERNALSETTRANSFORMS = "internalSetTransforms";

    public static final int FIELD_INDEX_VALUES = 5451776;

    public static final int FIELD_INDEX_VALUEMAP = 5451777;

    public static final int FIELD_INDEX_INTERNALSETTRANSFORMS = 5451778;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the parent's name map so that export lookups also cover inherited fields;
        // the result is made read-only.
        Map<String, String> aMap = new HashMap<>();
        aMap.putAll(BTFeatureOutputData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(VALUES, VALUES);
        aMap.put(VALUEMAP, VALUEMAP);
        aMap.put(INTERNALSETTRANSFORMS, INTERNALSETTRANSFORMS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    /**
     * List of outputs that are numbers.
     */
    private List<Double> values_ = null;

    /**
     * Outputs that have a DOF type.
     */
    private Map<GBTMateDOFType, Double> valueMap_ = null;

    /**
     * Matrices keyed by string; null when there are none.
     */
    private Map<String, BTBSMatrix> internalSetTransforms_ = null;

    // List of outputs that are numbers.
    public List<Double> getValues() {
        // A null field yields the shared empty list, which can't be modified, so callers that need
        // to add values should use makeOrGetValues.
        return values_ == null ? Collections.<Double>emptyList() : values_;
    }

    // List of outputs that are numbers.
    public List<Double> makeOrGetValues() {
        // Created lazily so that values added through the returned list stay in this object.
        if (this.values_ == null) {
            this.values_ = new ArrayList<>();
        }
        return this.values_;
    }

    // List of outputs that are numbers.
    public BTMateOutputData setValues(List<Double> values) {
        // A null or empty argument is stored as null, while a non-empty list is kept by reference,
        // so later edits to it show up here. The cast to BTMateOutputData throws
        // ClassCastException if the runtime object is another subclass.
        this.values_ = (values == null || values.isEmpty()) ? null : values;
        return (BTMateOutputData) this;
    }

    // Outputs that have a DOF type.
    public Map<GBTMateDOFType, Double> getValueMap() {
        return valueMap_ == null ? Collections.<GBTMateDOFType, Double>emptyMap() : valueMap_;
    }

    // Outputs that have a DOF type.
    public Map<GBTMateDOFType, Double> makeOrGetValueMap() {
        if (this.valueMap_ == null) {
            // Uses the same map type that readDataNonpolymorphic and copyData build.
            this.valueMap_ = new BTSmallEnumMap<>(GBTMateDOFType.class);
        }
        return this.valueMap_;
    }

    // Outputs that have a DOF type.
    public BTMateOutputData setValueMap(Map<GBTMateDOFType, Double> valueMap) {
        // Same rule as setValues: an empty map becomes null and a non-empty one is kept as passed.
        this.valueMap_ = (valueMap == null || valueMap.isEmpty()) ? null : valueMap;
        return (BTMateOutputData) this;
    }

    public Map<String, BTBSMatrix> getInternalSetTransforms() {
        return internalSetTransforms_ == null ? Collections.<String, BTBSMatrix>emptyMap() : internalSetTransforms_;
    }

    public Map<String, BTBSMatrix> makeOrGetInternalSetTransforms() {
        if (this.internalSetTransforms_ == null) {
            this.internalSetTransforms_ = new HashMap<>();
        }
        return this.internalSetTransforms_;
    }

    public BTMateOutputData setInternalSetTransforms(Map<String, BTBSMatrix> internalSetTransforms) {
        // Same null-for-empty rule as the other setters.
        this.internalSetTransforms_ = (internalSetTransforms == null || internalSetTransforms.isEmpty()) ? null : internalSetTransforms;
        return (BTMateOutputData) this;
    }

    @Override
    public BTMateOutputData clone() {
        // The construction mode stays set only while the copy is built and filled. The result is
        // always a plain BTMateOutputData, whatever subclass this is.
        try (BTConstructionMode _ignored = BTConstructionMode.setSerializing()) {
            BTMateOutputData ret = new BTMateOutputData();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        // Parent fields are copied first; the cast throws ClassCastException if other isn't a
        // GBTMateOutputData.
        super.copyData(other);
        GBTMateOutputData o = (GBTMateOutputData) other;
        // New list and map objects keep later edits on either side apart; the matrix map goes
        // through cloneMap.
        values_ = o.values_ == null ? null : new ArrayList<>(o.values_);
        valueMap_ = o.valueMap_ == null ? null : new BTSmallEnumMap<>(o.valueMap_);
        internalSetTransforms_ = o.internalSetTransforms_ == null ? null : cloneMap(o.internalSetTransforms_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own fields come first in the stream, matching the order
        // writeDataNonpolymorphic uses.
        readDataNonpolymorphic(in, this);
        // With flexible base classes each parent block carries an id and the loop runs until
        // enterClass returns 0. Id 1757 is read as feature output data, and any other id is
        // skipped by exitClass. If no 1757 block appears, the parent fields are reset with
        // initNonpolymorphic.
        if (in.supportsFlexibleBaseClasses()) {
            boolean readFeatureData = false;
            int propertyId;
            while ((propertyId = in.enterClass()) != 0)
                switch(propertyId) {
                    case 1757:
                        GBTFeatureOutputData.readDataNonpolymorphic(in, this);
                        readFeatureData = true;
                        break;
                    default:
                        in.exitClass();
                }
            if (!readFeatureData) {
                GBTFeatureOutputData.initNonpolymorphic(this);
            }
        } else {
            // Otherwise the parent fields follow directly in fixed order.
            GBTFeatureOutputData.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMateOutputData modelObject) throws IOException {
        // Each field is optional: when enterField returns false the field is set to null. An empty
        // array is stored as an empty list rather than null.
        if (in.enterField(VALUES, 0, (byte) 9)) {
            int size = in.enterArray();
            List<Double> values = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                values.add(Double.valueOf(in.readDouble()));
            }
            modelObject.values_ = values;
            in.exitArray();
            in.exitField();
        } else {
            modelObject.values_ = null;
        }
        if (in.enterField(VALUEMAP, 1, (byte) 10)) {
            int size = in.enterArray();
            Map<GBTMateDOFType, Double> valueMap = new BTSmallEnumMap<>(GBTMateDOFType.class);
            for (int i = 0; i < size; ++i) {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                // GBTMateDOFType.UNKNOWN is passed to readEnum as the fallback key.
                GBTMateDOFType key = in.readEnum(GBTMateDOFType.values(), GBTMateDOFType.UNKNOWN, false);
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                Double value = Double.valueOf(in.readDouble());
                in.exitField();
                in.exitObject();
                // A repeated key replaces the earlier value, so the map can end up smaller than
                // size.
                valueMap.put(key, value);
            }
            modelObject.valueMap_ = valueMap;
            in.exitArray();
            in.exitField();
        } else {
            modelObject.valueMap_ = null;
        }
        if (in.enterField(INTERNALSETTRANSFORMS, 2, (byte) 10)) {
            int size = in.enterArray();
            Map<String, BTBSMatrix> internalSetTransforms = new HashMap<>();
            for (int i = 0; i < size; ++i) {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                String key = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                in.enterObject();
                BTBSMatrix value = in.readPolymorphic(BTBSMatrix.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                // A repeated string key also keeps only the last matrix read.
                internalSetTransforms.put(key, value);
            }
            modelObject.internalSetTransforms_ = internalSetTransforms;
            in.exitArray();
            in.exitField();
        } else {
            modelObject.internalSetTransforms_ = null;
        }
        // Closes this class's block after all three fields have been handled.
        in.exitClass();
    }

    /**
     * Marks all three outputs as absent.
     */
    protected static void initNonpolymorphic(GBTMateOutputData modelObject) {
        modelObject.values_ = null;
        modelObject.valueMap_ = null;
        modelObject.internalSetTransforms_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With writingSuperclass true, this opens its own block with id 1331. This class's fields are
     * written, exitClass closes the current block, and then the parent fields are written as a
     * superclass block. The final exitClass runs only for the top-level call from writeData.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMateOutputData modelObject, boolean writingSuperclass) throws IOException {
        if (writingSuperclass) {
            out.enterClass(1331);
        }
        // A field is written only when non-empty, except in export mode, which writes all three
        // even at size 0. In that case values_ may be null, but sz is 0, so the loop never reads
        // it.
        if (modelObject.values_ != null && !modelObject.values_.isEmpty() || out.isExportMode()) {
            out.enterField(VALUES, 0, (byte) 9);
            int sz = modelObject.getValues().size();
            out.enterArray(sz);
            for (int i = 0; i < sz; ++i) {
                out.writeDouble(modelObject.values_.get(i).doubleValue());
            }
            out.exitArray();
            out.exitField();
        }
        if (modelObject.valueMap_ != null && !modelObject.valueMap_.isEmpty() || out.isExportMode()) {
            out.enterField(VALUEMAP, 1, (byte) 10);
            int sz = modelObject.getValueMap().size();
            out.enterArray(sz);
            // Entries are written in the order sortedEntrySet returns, not the map's own iteration
            // order.
            for (Map.Entry<GBTMateDOFType, Double> entry : sortedEntrySet(modelObject.getValueMap())) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                // Binary output writes the key's ordinal, and UNKNOWN as -1. For example, a key
                // with ordinal 2 writes 2. Export output writes the constant's name instead.
                if (!out.isExportMode())
                    out.writeInt32(entry.getKey() == GBTMateDOFType.UNKNOWN ? -1 : entry.getKey().ordinal());
                else {
                    out.writeString(entry.getKey() == GBTMateDOFType.UNKNOWN ? "UNKNOWN" : entry.getKey().name());
                }
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.writeDouble(entry.getValue().doubleValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (modelObject.internalSetTransforms_ != null && !modelObject.internalSetTransforms_.isEmpty() || out.isExportMode()) {
            out.enterField(INTERNALSETTRANSFORMS, 2, (byte) 10);
            int sz = modelObject.getInternalSetTransforms().size();
            out.enterArray(sz);
            // The string-keyed matrix entries are written in HashMap iteration order, with each
            // matrix written polymorphically inside its own object.
            for (Map.Entry<String, BTBSMatrix> entry : modelObject.getInternalSetTransforms().entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterObject(true);
                out.writePolymorphic(entry.getValue());
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // Parent feature-output fields are written after this class's fields, mirroring readData.
        GBTFeatureOutputData.writeDataNonpolymorphic(out, modelObject, true);
        if (!writingSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // The parent comparison runs first; the cast throws ClassCastException if other isn't a
        // GBTMateOutputData.
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        GBTMateOutputData o = (GBTMateOutputData) other;
        // Lists compare in order with Double.equals, so NaN matches NaN but 0.0 doesn't match
        // -0.0. When either side is null, bothNullOrEmpty decides.
        if (values_ != null && o.values_ != null ? !values_.equals(o.values_) : !bothNullOrEmpty(values_, o.values_))
            return false;
        if (valueMap_ != null && o.valueMap_ != null ? !valueMap_.equals(o.valueMap_) : !bothNullOrEmpty(valueMap_, o.valueMap_))
            return false;
        // Matrices compare with deepEquals rather than equals. Equal sizes plus every key of o
        // being present means the key sets match, and a null matrix only matches null.
        if (internalSetTransforms_ != null && o.internalSetTransforms_ != null) {
            if (internalSetTransforms_.size() != o.internalSetTransforms_.size())
                return false;
            for (String k : o.internalSetTransforms_.keySet()) {
                if (!internalSetTransforms_.containsKey(k))
                    return false;
                if (internalSetTransforms_.get(k) == null) {
                    if (o.internalSetTransforms_.get(k) != null)
                        return false;
                } else if (!internalSetTransforms_.get(k).deepEquals(o.internalSetTransforms_.get(k)))
                    return false;
            }
        } else if (!bothNullOrEmpty(internalSetTransforms_, o.internalSetTransforms_))
            return false;
        return true;
    }

    /**
     * Stands for an object marked by isUnknownClass. Its clone keeps this type, and deepEquals is
     * true only for the same instance.
     */
    public final static class Unknown1331 extends BTMateOutputData {

        @Override
        public GBTMateOutputData.Unknown1331 clone() {
            try (BTConstructionMode _ignored = BTConstructionMode.setSerializing()) {
                GBTMateOutputData.Unknown1331 ret = new GBTMateOutputData.Unknown1331();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}

/*
 * Holds the computed results of a properties node on top of the inherited node computed data:
 * query evaluation results, one part's properties, a source for each property id and a list of
 * affected deterministic ids. Setters return the concrete BTPropertyComputedData so calls can be
 * chained. They reject null for the three collections but accept null properties. writeData writes
 * these four fields first and the inherited node fields after them, and readData reads them back
 * in the same order, giving any missing field its default. copyData, deepEquals and
 * verifyNoNullsInCollections each let the base class handle the inherited part before the own
 * fields.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.bsedit.BTOnePartProperties;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.computeddata.BTPropertyComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.graphics.BTPartMetadataSource;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Node computed data holding the computed data of a properties feature.
 */
public abstract class GBTPropertyComputedData extends BTNodeComputedData {
    /**
     * Each field has a numeric index and a name. The readers and writers below pass the name, a
     * position number from 0 to 3 and a byte code to enterField.
     */
    public static final int FIELD_INDEX_QUERYEVALUATIONDATA = 9314304;
    public final static String QUERYEVALUATIONDATA = "queryEvaluationData";
    public static final int FIELD_INDEX_PROPERTIES = 9314305;
    public final static String PROPERTIES = "properties";
    public static final int FIELD_INDEX_PROPERTYIDTOSOURCE = 9314306;
    public final static String PROPERTYIDTOSOURCE = "propertyIdToSource";
    public static final int FIELD_INDEX_ALLAFFECTEDDETERMINISTICIDS = 9314307;
    public final static String ALLAFFECTEDDETERMINISTICIDS = "allAffectedDeterministicIds";

    /**
     * Maps each field name to the name used on export. It starts with every inherited entry, adds
     * the four own fields under their own names, and is wrapped as unmodifiable so it can't change
     * after class initialization.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> aMap = new HashMap<String, String>();
        aMap.putAll(BTNodeComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(PROPERTYIDTOSOURCE, PROPERTYIDTOSOURCE);
        aMap.put(QUERYEVALUATIONDATA, QUERYEVALUATIONDATA);
        aMap.put(ALLAFFECTEDDETERMINISTICIDS, ALLAFFECTEDDETERMINISTICIDS);
        aMap.put(PROPERTIES, PROPERTIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }
    
    //Query evaluation results
    private List<BTQueryData> queryEvaluationData_;
    
    //The properties of the part
    private BTOnePartProperties properties_;
    
    //The source of each property, by property id
    private Map<String, BTPartMetadataSource> propertyIdToSource_;
    
    //All affected deterministic ids
    private List<String> allAffectedDeterministicIds_;

    /**
     * Holds the results of evaluating queries
     */
    public List<BTQueryData> getQueryEvaluationData() {
        return queryEvaluationData_;
    }

    /**
     * Null is rejected so that deepEquals can call size() on the list without a null check. The
     * list is stored by reference, so later changes made by the caller show through.
     */
    public BTPropertyComputedData setQueryEvaluationData(List<BTQueryData> value) {
        if (value == null) {
            throw new NullPointerException(
                "Cannot have a null list, map, array, string or enum"); //$NON-NLS-1$
        }
        queryEvaluationData_ = value;
        return (BTPropertyComputedData)this;
    }

    /**
     * Holds the properties of a single part
     */
    public BTOnePartProperties getProperties() {
        return properties_;
    }

    /**
     * Unlike the collection setters this accepts null, meaning no properties. Outside export mode,
     * writing then skips the field, and reading the absent field gives null again.
     */
    public BTPropertyComputedData setProperties(BTOnePartProperties value) {
        properties_ = value;
        return (BTPropertyComputedData)this;
    }

    /**
     * Maps property ids to their sources
     */
    public Map<String, BTPartMetadataSource> getPropertyIdToSource() {
        return propertyIdToSource_;
    }

    /**
     * Same null rule as the other collection setters; the map is kept by reference, not copied.
     */
    public BTPropertyComputedData setPropertyIdToSource(Map<String, BTPartMetadataSource> value) {
        if (value == null) {
            throw new NullPointerException(
                "Cannot have a null list, map, array, string or enum"); //$NON-NLS-1$
        }
        propertyIdToSource_ = value;
        return (BTPropertyComputedData)this;
    }

    /**
     * Holds all affected deterministic ids
     */
    public List<String> getAllAffectedDeterministicIds() {
        return allAffectedDeterministicIds_;
    }

    /**
     * Null is rejected here, so an empty list is the way to say there are no ids.
     */
    public BTPropertyComputedData setAllAffectedDeterministicIds(List<String> value) {
        if (value == null) {
            throw new NullPointerException(
                "Cannot have a null list, map, array, string or enum"); //$NON-NLS-1$
        }
        allAffectedDeterministicIds_ = value;
        return (BTPropertyComputedData)this;
    }

    /**
     * Starts with the same defaults that initNonpolymorphic and an absent field in
     * readDataNonpolymorphic produce: empty collections and null properties. A fresh object
     * therefore matches, field for field, one read from a stream that lacks these fields.
     */
    public
    GBTPropertyComputedData() {
        super();

        queryEvaluationData_ = new ArrayList<BTQueryData>();
        properties_ = null;
        propertyIdToSource_ = new HashMap<String, BTPartMetadataSource>();
        allAffectedDeterministicIds_ = new ArrayList<String>();
    }

    @Override
    public
    BTPropertyComputedData setStatus(BTNodeStatus value) {
        // Delegates to the base setter and only narrows the return type, so chained calls keep the
        // BTPropertyComputedData type.
        super.setStatus(value);
        return (BTPropertyComputedData)this;
    }

    @Override
    public
    BTPropertyComputedData clone() {
        // The BTConstructionMode handle sits in try-with-resources, so it is closed whether
        // copyData returns or throws. The copy is always a BTPropertyComputedData, which is why
        // Unknown2274 overrides clone.
        try (BTConstructionMode r = BTConstructionMode.setSerializing()) {
            BTPropertyComputedData result = new BTPropertyComputedData();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public
    void copyData(BTSerializableMessage origObj) {
        // Base fields are copied first. The cast then requires origObj to be a
        // GBTPropertyComputedData, or it throws ClassCastException.
        super.copyData(origObj);
        GBTPropertyComputedData orig = (GBTPropertyComputedData)origObj;
        // The deterministic ids are strings, so a new ArrayList over the same elements is enough
        // to give the copy its own list.
        queryEvaluationData_ = cloneList(orig.queryEvaluationData_);
        // properties_ may be null, so it is only cloned when present.
        if (null != orig.properties_) {
            properties_ = orig.properties_.clone();
        } else {
            properties_ = null;
        }
        propertyIdToSource_ = cloneMap(orig.propertyIdToSource_);
        allAffectedDeterministicIds_ =
            new ArrayList<String>(orig.allAffectedDeterministicIds_);
    }

    @Override
    public
    void readData(BTInputStream in) throws IOException {
        // Own fields come first in the stream. With flexible base classes, base sections follow as
        // class blocks: each enterClass returns a class id, and 0 ends the loop. Id 341 is read as
        // node computed data, and any other id is closed with exitClass without being read. If no
        // 341 block appeared, initNonpolymorphic gives the base fields their defaults. Without
        // flexible base classes, the base section is read directly after the own fields.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean parsedBaseSuperclass = false;
            for (int classId = in.enterClass(); classId != 0; classId = in.enterClass()) {
                switch (classId) {

                case 341: {
                    GBTNodeComputedData.readDataNonpolymorphic(in, this);
                    parsedBaseSuperclass = true;
                    break;
                }

                default:
                    in.exitClass();
                }
            }
            if (!parsedBaseSuperclass) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
            return;
        }
        GBTNodeComputedData.readDataNonpolymorphic(in, this);
    }

    protected static
    void readDataNonpolymorphic(BTInputStream in, GBTPropertyComputedData obj)
        throws IOException {

        // Each field is optional: enterField returns false when it is absent, and the else branch
        // installs the constructor's default. For example, a writer outside export mode holding an
        // empty list writes nothing here, and this branch rebuilds an empty list.
        if (in.enterField(QUERYEVALUATIONDATA, 0, (byte) 9)) {
            int baseIdx;
            // The count from enterArray both presizes the list and bounds the loop. Each element
            // is its own object block, read polymorphically.
            int numBaseElems = in.enterArray();
            List<BTQueryData> value0 = new ArrayList<BTQueryData>(numBaseElems);
            for (baseIdx = 0; baseIdx < numBaseElems; baseIdx++) {
                in.enterObject();
                BTQueryData value1 = in.readPolymorphic(BTQueryData.class, true);
                in.exitObject();
                value0.add(value1);
            }
            obj.queryEvaluationData_ = value0;
            in.exitArray();
            in.exitField();
        } else {
            obj.queryEvaluationData_ = new ArrayList<BTQueryData>();
        }
        if (in.enterField(PROPERTIES, 1, (byte) 11)) {
            in.enterObject();
            obj.properties_ = in.readPolymorphic(BTOnePartProperties.class, true);
            in.exitObject();
            in.exitField();
        } else {
            obj.properties_ = null;
        }
        if (in.enterField(PROPERTYIDTOSOURCE, 2, (byte) 10)) {
            int baseIdx2;
            int numBaseElems2 = in.enterArray();
            // Map entries arrive as an array of objects, each with a key field holding the string
            // and a value field holding a polymorphic BTPartMetadataSource. If two entries share a
            // key, put keeps the later one.
            Map<String, BTPartMetadataSource> value2 = new HashMap<String, BTPartMetadataSource>();
            for (baseIdx2 = 0; baseIdx2 < numBaseElems2; baseIdx2++) {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                String key0 = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                in.enterObject();
                BTPartMetadataSource value3 = in.readPolymorphic(BTPartMetadataSource.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                value2.put(key0, value3);
            }
            obj.propertyIdToSource_ = value2;
            in.exitArray();
            in.exitField();
        } else {
            obj.propertyIdToSource_ = new HashMap<String, BTPartMetadataSource>();
        }
        if (in.enterField(ALLAFFECTEDDETERMINISTICIDS, 3, (byte) 9)) {
            int baseIdx3;
            // Ids are plain strings written one after another, with no object block per element,
            // unlike the other collections.
            int numBaseElems3 = in.enterArray();
            List<String> value4 = new ArrayList<String>(numBaseElems3);
            for (baseIdx3 = 0; baseIdx3 < numBaseElems3; baseIdx3++) {
                String value5 = in.readString();
                value4.add(value5);
            }
            obj.allAffectedDeterministicIds_ = value4;
            in.exitArray();
            in.exitField();
        } else {
            obj.allAffectedDeterministicIds_ = new ArrayList<String>();
        }

        // Closes this class's own section; readData then reads the base sections after it.
        in.exitClass();
    }

    /**
     * Resets the own fields to the constructor's defaults. It serves when a reader finds no
     * section for this class, as readData here does with the base class's initNonpolymorphic.
     */
    protected static
    void initNonpolymorphic(GBTPropertyComputedData obj) {
        obj.queryEvaluationData_ = new ArrayList<BTQueryData>();
        obj.properties_ = null;
        obj.propertyIdToSource_ = new HashMap<String, BTPartMetadataSource>();
        obj.allAffectedDeterministicIds_ = new ArrayList<String>();
    }

    @Override
    public
    void writeData(BTOutputStream out) throws IOException {
        // false marks this as the outermost object, so no class id is entered up front and the
        // closing exitClass at the end does run.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static
    void writeDataNonpolymorphic(BTOutputStream out,
                                 GBTPropertyComputedData obj, boolean isSuperclass)
        throws IOException {

        // Only when written as the base of another class does this section open with its own class
        // id 2274; the outermost call enters no class id here.
        if (isSuperclass) {
            out.enterClass(2274);
        }

        // Outside export mode a field is written only when it holds data; in export mode every
        // field is written. Because && binds tighter than ||, the test reads (non-null and
        // non-empty) or export.
        if (null != obj.queryEvaluationData_ && !obj.queryEvaluationData_.isEmpty() || out.isExportMode()) {
            out.enterField(QUERYEVALUATIONDATA, 0, (byte) 9);
            
            out.enterArray(obj.queryEvaluationData_.size());
            for (int idx = 0; idx < obj.queryEvaluationData_.size(); idx++) {
                out.enterObject(true);
                out.writePolymorphic(obj.queryEvaluationData_.get(idx));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        // Outside export mode a null properties_ is skipped, matching the null the reader gives
        // for an absent field.
        if (null != obj.properties_ || out.isExportMode()) {
            out.enterField(PROPERTIES, 1, (byte) 11);
            
            out.enterObject(true);
            out.writePolymorphic(obj.properties_);
            out.exitObject();
            out.exitField();
        }

        if (null != obj.propertyIdToSource_ && !obj.propertyIdToSource_.isEmpty() || out.isExportMode()) {
            out.enterField(PROPERTYIDTOSOURCE, 2, (byte) 10);
            
            out.enterArray(obj.propertyIdToSource_.size());
            // Entries follow the HashMap's iteration order, so their order in the output is not
            // fixed. The reader rebuilds a map, so the order doesn't affect it.
            for (Map.Entry<String, BTPartMetadataSource> entry : obj.propertyIdToSource_.entrySet()) {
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

        if (null != obj.allAffectedDeterministicIds_ && !obj.allAffectedDeterministicIds_.isEmpty() || out.isExportMode()) {
            out.enterField(ALLAFFECTEDDETERMINISTICIDS, 3, (byte) 9);
            
            out.enterArray(obj.allAffectedDeterministicIds_.size());
            for (int idx = 0; idx < obj.allAffectedDeterministicIds_.size(); idx++) {
                out.writeString(obj.allAffectedDeterministicIds_.get(idx));
            }
            out.exitArray();
            out.exitField();
        }
        // Closes the own section, after which the base node fields are written as a superclass
        // section, so they follow the own fields as readData expects. The last exitClass runs only
        // for the outermost object.
        out.exitClass();

        GBTNodeComputedData.writeDataNonpolymorphic(out, obj, true);

        if (!isSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public
    boolean deepEquals(BTSerializableMessage newObjIn) {
        // Identity returns true at once. Otherwise the base comparison runs first, and only after
        // it passes is newObjIn cast; if it is not a GBTPropertyComputedData the cast throws.
        if(this == newObjIn) {
            return true;
        }

        if(!(super.deepEquals(newObjIn))) {
            return false;
        }

        GBTPropertyComputedData newObj = (GBTPropertyComputedData) newObjIn;

        // Query data is compared in order: sizes must match, then each pair must be both null or
        // deep-equal.
        if (queryEvaluationData_.size() != newObj.queryEvaluationData_.size()) {
            return false;
        }
        for (int idx1 = 0, size1 = queryEvaluationData_.size(); idx1 < size1; idx1++) {
            BTQueryData elem0 = queryEvaluationData_.get(idx1);
            BTQueryData elem1 = newObj.queryEvaluationData_.get(idx1);
            if (null == elem0) {
                if (null != elem1) {
                   return false;
                }
            } else if (!elem0.deepEquals(elem1)) {
                return false;
            }
        }
        if (null == properties_) {
            if (null != newObj.properties_) {
                return false;
            }
        } else if (!properties_.deepEquals(newObj.properties_)) {
            return false;
        }
        // With equal sizes, finding every key of newObj here with a deep-equal value also proves
        // the reverse, so the loop runs one way only. Example: {a, b} against {a, c}: sizes match,
        // but c is missing here, so the result is false.
        if (propertyIdToSource_.size() != newObj.propertyIdToSource_.size()) {
            return false;
        }
        for (String key2 : newObj.propertyIdToSource_.keySet()) {
            if (!propertyIdToSource_.containsKey(key2)) {
                return false;
            }
            if (null == propertyIdToSource_.get(key2)) {
                if (null != newObj.propertyIdToSource_.get(key2)) {
                    return false;
                }
            } else  if (!propertyIdToSource_.get(key2).deepEquals(newObj.propertyIdToSource_.get(key2))) {
                return false;
            }
        }
        // The strings are compared with List.equals, which depends on order: [x, y] and [y, x] are
        // not equal.
        if (!allAffectedDeterministicIds_.equals(newObj.allAffectedDeterministicIds_)) {
            return false;
        }

        return true;
    }

    /**
     * Checks the inherited collections, this object's own collections and, if present, the properties.
     */
    @Override
    public
    void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(queryEvaluationData_, QUERYEVALUATIONDATA);
        verifyNoNullsInCollection(propertyIdToSource_, PROPERTYIDTOSOURCE);
        verifyNoNullsInCollection(allAffectedDeterministicIds_, ALLAFFECTEDDETERMINISTICIDS);
        if (null != getProperties()) {
            getProperties().verifyNoNullsInCollections();
        }
    }

    /**
     * Subclass that reports isUnknownClass as true. It clones to its own type instead of
     * BTPropertyComputedData, and under deepEquals it equals only itself.
     */
    public static final class Unknown2274 extends BTPropertyComputedData {

        public
        Unknown2274() {
        }

        @Override
        public
        Unknown2274 clone() {
            try (BTConstructionMode r = BTConstructionMode.setSerializing()) {
                Unknown2274 result = new Unknown2274();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public
        boolean deepEquals(BTSerializableMessage newObj) {
            return this == newObj;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}

/*
 * Holds a dihedral result for a UI element: a map from edge id to per-edge data, two single data
 * points named max and min, and one edge tangent vector for each of them, all on top of the
 * element message fields. These five fields are carried through copying, deep equality, the
 * null-in-collection check, and stream reading and writing. Writing emits this class's field block
 * and then hands off to the element message writer. Reading follows the same order, then takes
 * either a tagged run of base blocks or one base block, depending on the stream. A field left out
 * on write reads back as its default, an empty map or null. Unknown3497 is the concrete subtype
 * flagged as an unknown class and compared only by identity.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTDihedralData;
import com.ixbetor.serialize.display.BTDihedralDatum;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.BTUiGetDihedralResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetDihedralResponse extends BTUiElementMessage
{
    public static final String EDGEIDTODIHEDRALDATA = "edgeIdToDihedralData";
    public static final String MAX = "max";
    public static final String MIN = "min";
    public static final String EDGETANGENTATMAX = "edgeTangentAtMax";
    public static final String EDGETANGENTATMIN = "edgeTangentAtMin";
    public static final int FIELD_INDEX_EDGEIDTODIHEDRALDATA = 14323712;
    public static final int FIELD_INDEX_MAX = 14323713;
    public static final int FIELD_INDEX_MIN = 14323714;
    public static final int FIELD_INDEX_EDGETANGENTATMAX = 14323715;
    public static final int FIELD_INDEX_EDGETANGENTATMIN = 14323716;
    
    /**
     * The setter rejects null and reads install an empty map when the field is absent, so this
     * field is not null on those paths. The four object fields below differ: they stay null until
     * they are set or read.
     */
    private Map<String, BTDihedralData> edgeIdToDihedralData_;
    private BTDihedralDatum max_;
    private BTDihedralDatum min_;
    private BTVector3d edgeTangentAtMax_;
    private BTVector3d edgeTangentAtMin_;
    
    public GBTUiGetDihedralResponse()
    {
        super();
        edgeIdToDihedralData_ = new HashMap<String, BTDihedralData>();
        max_ = null;
        min_ = null;
        edgeTangentAtMax_ = null;
        edgeTangentAtMin_ = null;
    }
    
    // Getters
    public Map<String, BTDihedralData> getEdgeIdToDihedralData() {
        // Returns the live map rather than a copy, so edits made by the caller change this message
        // directly.
        return edgeIdToDihedralData_;
    }
    
    public BTDihedralDatum getMax() {
        return max_;
    }
    
    public BTDihedralDatum getMin() {
        return min_;
    }
    
    public BTVector3d getEdgeTangentAtMax() {
        return edgeTangentAtMax_;
    }
    
    public BTVector3d getEdgeTangentAtMin() {
        return edgeTangentAtMin_;
    }
    
    // Setters with chaining support
    public BTUiGetDihedralResponse setEdgeIdToDihedralData(Map<String, BTDihedralData> edgeIdToDihedralData) {
        // Only the map is null-checked; the four object setters below accept null, and a null
        // object field is left out of a normal write.
        if (edgeIdToDihedralData == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The map is stored as given, so the caller and this message share it from here on.
        edgeIdToDihedralData_ = edgeIdToDihedralData;
        return (BTUiGetDihedralResponse)this;
    }
    
    public BTUiGetDihedralResponse setMax(BTDihedralDatum max) {
        max_ = max;
        return (BTUiGetDihedralResponse)this;
    }
    
    public BTUiGetDihedralResponse setMin(BTDihedralDatum min) {
        min_ = min;
        return (BTUiGetDihedralResponse)this;
    }
    
    public BTUiGetDihedralResponse setEdgeTangentAtMax(BTVector3d edgeTangentAtMax) {
        edgeTangentAtMax_ = edgeTangentAtMax;
        return (BTUiGetDihedralResponse)this;
    }
    
    public BTUiGetDihedralResponse setEdgeTangentAtMin(BTVector3d edgeTangentAtMin) {
        edgeTangentAtMin_ = edgeTangentAtMin;
        return (BTUiGetDihedralResponse)this;
    }
    
    @Override
    public BTUiGetDihedralResponse setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiGetDihedralResponse)this;
    }
    
    @Override
    public BTUiGetDihedralResponse setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiGetDihedralResponse)this;
    }
    
    @Override
    public BTUiGetDihedralResponse clone() {
        // The construction mode stays open only while the copy is built and filled, and
        // try-with-resources closes it on exit, including when copyData throws.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiGetDihedralResponse newCopy = new BTUiGetDihedralResponse();
            ((BTSerializableMessage)newCopy).copyData(this);
            return newCopy;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        // The other message must be a GBTUiGetDihedralResponse, or this cast throws before any
        // field of this class is copied.
        GBTUiGetDihedralResponse otherObj = (GBTUiGetDihedralResponse) other;
        this.edgeIdToDihedralData_ = cloneMap(otherObj.edgeIdToDihedralData_);
        // Each of the four object fields is cloned when it is non-null, so the copy holds its own
        // instances; a null field stays null.
        if (otherObj.max_ != null) {
            this.max_ = otherObj.max_.clone();
        } else {
            this.max_ = null;
        }
        if (otherObj.min_ != null) {
            this.min_ = otherObj.min_.clone();
        } else {
            this.min_ = null;
        }
        if (otherObj.edgeTangentAtMax_ != null) {
            this.edgeTangentAtMax_ = otherObj.edgeTangentAtMax_.clone();
        } else {
            this.edgeTangentAtMax_ = null;
        }
        if (otherObj.edgeTangentAtMin_ != null) {
            this.edgeTangentAtMin_ = otherObj.edgeTangentAtMin_.clone();
        } else {
            this.edgeTangentAtMin_ = null;
        }
    }
    
    @Override
    public void readData(BTInputStream is) throws IOException {
        // Own fields are read first to match the writer's order; readDataNonpolymorphic closes
        // this class's block before the base blocks are read.
        readDataNonpolymorphic(is, this);
        
        if (is.supportsFlexibleBaseClasses()) {
            boolean foundValidAssetElementMessage = false;
            
            while (true) {
                // Each base block is tagged by a class id, and an id of zero ends the run.
                int classId = is.enterClass();
                if (classId==0) break;
                switch (classId) {
                // Class id 12 carries the element message fields; any other id is exited without
                // reading its contents.
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(is, this);
                    foundValidAssetElementMessage = true;
                    break;
                default:
                    // skip unknown base class
                    is.exitClass();
                    break;
                }
            }
            
            // With no element message block found, the base fields are reset to defaults instead
            // of being left as they were before the read.
            if (!foundValidAssetElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }
    
    /**
     * Reads the five fields in their written order, using the same name, ordinal and type code as
     * the writer for each. An absent field gets its default, an empty map or null. The method ends
     * by closing this class's block.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiGetDihedralResponse object) throws IOException
    {
        // field
        if (is.enterField(EDGEIDTODIHEDRALDATA, 0, (byte) 10)) {
            int count = is.enterArray();
            // Entries arrive as an array of key/value objects. A key that appears twice keeps its
            // later value, because HashMap.put replaces the earlier one, so two entries with key a
            // produce a map of size one.
            HashMap<String, BTDihedralData> map = new HashMap<String, BTDihedralData>();
            for (int i = 0; i < count; ++i) {
                is.enterObject();
                BTDihedralData v = null;
                // Inside each entry object, the key and the value are fields named key and value,
                // with the same -1 codes the writer uses, and they must be read in that order.
                is.enterField("key", -1, (byte) -1);
                final String o = is.readString();
                is.exitField();
                is.enterField("value", -1, (byte) -1);
                // The value sits in its own nested object inside the value field, mirroring the
                // enterObject(true) call on the write side.
                is.enterObject();
                v = is.readPolymorphic(BTDihedralData.class, true);
                is.exitObject();
                is.exitField();
                is.exitObject();
                map.put(o, v);
            }
            object.edgeIdToDihedralData_ = map;
            is.exitArray();
            is.exitField();
        } else {
            object.edgeIdToDihedralData_ = new HashMap<String, BTDihedralData>();
        }
        // field
        if (is.enterField(MAX, 1, (byte) 11)) {
            is.enterObject();
            object.max_ = is.readPolymorphic(BTDihedralDatum.class, true);
            is.exitObject();
            is.exitField();
        } else {
            object.max_ = null;
        }
        // field
        if (is.enterField(MIN, 2, (byte) 11)) {
            is.enterObject();
            object.min_ = is.readPolymorphic(BTDihedralDatum.class, true);
            is.exitObject();
            is.exitField();
        } else {
            object.min_ = null;
        }
        // field
        if (is.enterField(EDGETANGENTATMAX, 3, (byte) 11)) {
            is.enterObject();
            object.edgeTangentAtMax_ = is.readPolymorphic(BTVector3d.class, true);
            is.exitObject();
            is.exitField();
        } else {
            object.edgeTangentAtMax_ = null;
        }
        // field
        if (is.enterField(EDGETANGENTATMIN, 4, (byte) 11)) {
            is.enterObject();
            object.edgeTangentAtMin_ = is.readPolymorphic(BTVector3d.class, true);
            is.exitObject();
            is.exitField();
        } else {
            object.edgeTangentAtMin_ = null;
        }
        // finish
        is.exitClass();
    }
    
    /**
     * Sets the same defaults as the constructor: an empty map and four nulls.
     */
    protected static void initNonpolymorphic(GBTUiGetDihedralResponse object)
    {
        object.edgeIdToDihedralData_ = new HashMap<String, BTDihedralData>();
        object.max_ = null;
        object.min_ = null;
        object.edgeTangentAtMax_ = null;
        object.edgeTangentAtMin_ = null;
    }
    
    @Override
    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }
    
    /**
     * When superWasPolymorphic is true, this method opens its own block tagged 3497; in both cases
     * it writes the fields, closes a block and then calls the base writer with the flag set to
     * true.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiGetDihedralResponse object, boolean superWasPolymorphic) throws IOException
    {
        if (superWasPolymorphic) {
            os.enterClass(3497);
        }
        {
            Map<String, BTDihedralData> value = object.edgeIdToDihedralData_;
            // The map is written only when non-empty, or always in export mode; a skipped map
            // reads back as an empty map.
            if ((value==null || value.isEmpty()) == false || os.isExportMode()) {
                os.enterField(EDGEIDTODIHEDRALDATA, 0, (byte) 10);
                // write map
                final Map<String, BTDihedralData> map = object.edgeIdToDihedralData_;
                os.enterArray(map.size());
                // HashMap iteration order is unspecified, so equal maps may write their entries in
                // different orders; the reader and deepEquals do not depend on entry order.
                for (java.util.Map.Entry<String, BTDihedralData> entry : map.entrySet()) {
                    os.enterObject(false);
                    // Write the key first
                    os.enterField("key", -1, (byte) -1);
                    final String key = entry.getKey();
                    os.writeString(key);
                    os.exitField();
                    // Then write the value
                    os.enterField("value", -1, (byte) -1);
                    os.enterObject(true);
                    os.writePolymorphic(entry.getValue());
                    os.exitObject();
                    os.exitField();
                    // End writing this entry
                    os.exitObject();
                }
                os.exitArray();
                os.exitField();
            }
        }
        
        // In export mode a null max is still written, through writePolymorphic with a null
        // argument; the same rule holds for the three fields that follow.
        if (object.max_ != null || os.isExportMode()) {
            os.enterField(MAX, 1, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(object.max_);
            os.exitObject();
            os.exitField();
        }
        if (object.min_ != null || os.isExportMode()) {
            os.enterField(MIN, 2, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(object.min_);
            os.exitObject();
            os.exitField();
        }
        if (object.edgeTangentAtMax_ != null || os.isExportMode()) {
            os.enterField(EDGETANGENTATMAX, 3, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(object.edgeTangentAtMax_);
            os.exitObject();
            os.exitField();
        }
        if (object.edgeTangentAtMin_ != null || os.isExportMode()) {
            os.enterField(EDGETANGENTATMIN, 4, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(object.edgeTangentAtMin_);
            os.exitObject();
            os.exitField();
        }
        
        // Closes this class's block before the base writer runs, so the base fields land in a
        // block of their own.
        os.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(os, object, true);
        
        // This extra exitClass runs only on the top-level call, where no enterClass was issued in
        // this method.
        if (!superWasPolymorphic) {
            os.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals((BTSerializableMessage)other)) {
            return false;
        }
        GBTUiGetDihedralResponse otherObj = (GBTUiGetDihedralResponse)other;
        {
            // Equal sizes, plus every key of the other map being present here with a deep-equal
            // value, make the two key sets equal. For example, {a: X} against {b: X} passes the
            // size test but fails on key b.
            if (edgeIdToDihedralData_.size() != otherObj.edgeIdToDihedralData_.size()) {
                return false;
            }
            for (String key : otherObj.edgeIdToDihedralData_.keySet()) {
                if (!edgeIdToDihedralData_.containsKey(key)) {
                    return false;
                }
                // A null value matches only a null value under the same key; a non-null value is
                // compared through its own deepEquals.
                if (edgeIdToDihedralData_.get(key) == null) {
                    if (otherObj.edgeIdToDihedralData_.get(key) != null) {
                        return false;
                    }
                } else if (!((BTSerializableMessage)edgeIdToDihedralData_.get(key)).deepEquals(otherObj.edgeIdToDihedralData_.get(key))) {
                    return false;
                }
            }
        }
        
        {
            // Each nullable field matches when both sides are null, or when this side is non-null
            // and its deepEquals accepts the other side's value.
            if (max_ == null) {
                if (otherObj.max_ != null) {
                    return false;
                }
            } else {
                if (!((BTSerializableMessage)max_).deepEquals(otherObj.max_)) {
                    return false;
                }
            }
        }
        
        {
            if (min_ == null) {
                if (otherObj.min_ != null) {
                    return false;
                }
            } else {
                if (!((BTSerializableMessage)min_).deepEquals(otherObj.min_)) {
                    return false;
                }
            }
        }
        
        {
            if (edgeTangentAtMax_ == null) {
                if (otherObj.edgeTangentAtMax_ != null) {
                    return false;
                }
            } else {
                if (!((BTSerializableMessage)edgeTangentAtMax_).deepEquals(otherObj.edgeTangentAtMax_)) {
                    return false;
                }
            }
        }
        
        {
            if (edgeTangentAtMin_ == null) {
                if (otherObj.edgeTangentAtMin_ != null) {
                    return false;
                }
            } else {
                if (!((BTSerializableMessage)edgeTangentAtMin_).deepEquals(otherObj.edgeTangentAtMin_)) {
                    return false;
                }
            }
        }
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The map itself is checked first, then the collections inside each value, then each
        // object field that is present.
        verifyNoNullsInCollection(getEdgeIdToDihedralData(), EDGEIDTODIHEDRALDATA);
        for (BTDihedralData data : getEdgeIdToDihedralData().values()) {
            data.verifyNoNullsInCollections();
        }
        if (getMax() != null) {
            getMax().verifyNoNullsInCollections();
        }
        if (getMin() != null) {
            getMin().verifyNoNullsInCollections();
        }
        if (getEdgeTangentAtMax() != null) {
            getEdgeTangentAtMax().verifyNoNullsInCollections();
        }
        if (getEdgeTangentAtMin() != null) {
            getEdgeTangentAtMin().verifyNoNullsInCollections();
        }
    }
    
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // Built once at class load from the base class's names plus this class's five fields, each
        // mapped to itself, then wrapped as read-only.
        Map<String,String> tmpMap = new HashMap<>();
        tmpMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(EDGETANGENTATMAX, EDGETANGENTATMAX);
        tmpMap.put(EDGEIDTODIHEDRALDATA, EDGEIDTODIHEDRALDATA);
        tmpMap.put(MIN, MIN);
        tmpMap.put(MAX, MAX);
        tmpMap.put(EDGETANGENTATMIN, EDGETANGENTATMIN);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }
    
    // Class Unknown3497
    public static final class Unknown3497 extends BTUiGetDihedralResponse {
        
        @Override
        public GBTUiGetDihedralResponse.Unknown3497 clone() {
            try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                // The copy is an Unknown3497 rather than a plain BTUiGetDihedralResponse, so it
                // keeps the unknown-class flag.
                Unknown3497 newCopy = new GBTUiGetDihedralResponse.Unknown3497();
                newCopy.copyData(this);
                return newCopy;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // An unknown-class instance is equal only to itself, not even to a copy made by clone.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
    
}

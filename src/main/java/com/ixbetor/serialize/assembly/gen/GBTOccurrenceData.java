/*
 * Holds one assembly occurrence's state and moves it between memory and a tagged stream: a
 * required occurrence, an optional transform matrix, hidden and fixed flags, a string-keyed map of
 * feature occurrence data, and a tessellation-quality flag. readData reads these fields first,
 * then the tree-node base fields; writeData writes them in the same order and closes this class's
 * section before writing the base. The reader puts defaults into fields missing from the stream,
 * and the writer leaves out fields holding those defaults unless in export mode. Numeric field
 * indices let tree-editing code read and write the fields generically, with featureData exposed as
 * a keyed child map.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTFeatureOccurrenceData;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.BTOccurrenceData;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTOccurrenceData extends BTTreeNode {

    /**
     * Required: the setter, the reader and the writer all pass it to checkNotNull, and it defaults
     * to a new BTOccurrence when the stream lacks it.
     */
    private BTOccurrence occurrence_ = null;
    /**
     * Optional; null is the default, and the writer then omits the field outside export mode.
     */
    private BTBSMatrix transform_ = null;
    private boolean isHidden_ = false;
    private boolean isFixed_ = false;
    /**
     * Null stands for "no entries": setFeatureData stores an empty map as null, and removing the
     * last key resets it to null.
     */
    private Map<String, BTFeatureOccurrenceData> featureData_ = null;
    private boolean forceHighestQualityTessellation_ = false;

    /**
     * Concrete subclass that reports itself as an unknown class; its number matches the class
     * section 75 opened when this data is written as a base class.
     */
    public static final class Unknown75 extends BTOccurrenceData
    {
        @Override
        public Unknown75 clone()
        {
            // The construction mode stays open only while the instance is built and filled, and
            // try-with-resources closes it even if copyData throws.
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown75 instance = new Unknown75();
                instance.copyData(this);
                return instance;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage rhs) {
            // Equality is identity only, so two separately built instances with identical content
            // are never deepEquals.
            return this == rhs;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    public BTOccurrence getOccurrence()
    {
        return occurrence_;
    }

    public BTOccurrenceData setOccurrence(BTOccurrence occurrence)
    {
        // The check runs before assignment, so a rejected value leaves the previous occurrence in
        // place.
        this.checkNotNull(occurrence, "BTOccurrenceData.occurrence", "setter");
        this.occurrence_ = occurrence;
        // Setters return the instance cast to BTOccurrenceData so calls can be chained on that
        // type.
        return (BTOccurrenceData)this;
    }

    public BTBSMatrix getTransform()
    {
        return transform_;
    }

    public BTOccurrenceData setTransform(BTBSMatrix transform)
    {
        this.transform_ = transform;
        return (BTOccurrenceData)this;
    }

    public boolean getIsHidden()
    {
        return isHidden_;
    }

    public BTOccurrenceData setIsHidden(boolean isHidden)
    {
        this.isHidden_ = isHidden;
        return (BTOccurrenceData)this;
    }

    public boolean getIsFixed()
    {
        return isFixed_;
    }

    public BTOccurrenceData setIsFixed(boolean isFixed)
    {
        this.isFixed_ = isFixed;
        return (BTOccurrenceData)this;
    }

    public Map<String, BTFeatureOccurrenceData> getFeatureData()
    {
        // Returns an immutable empty map when unset; callers that need to add entries must use
        // makeOrGetFeatureData instead.
        return featureData_ == null ? Collections.emptyMap() : featureData_;
    }

    public Map<String, BTFeatureOccurrenceData> makeOrGetFeatureData()
    {
        if(featureData_ == null)
        {
            // Created lazily so an instance with no feature data carries no map.
            featureData_ = new HashMap<>();
        }
        return featureData_;
    }

    public BTOccurrenceData setFeatureData(Map<String, BTFeatureOccurrenceData> featureData)
    {
        // The given map is stored by reference, not copied; an empty map is normalized to null so
        // empty and absent share one form.
        this.featureData_ = featureData == null || featureData.isEmpty() ? null : featureData;
        return (BTOccurrenceData)this;
    }

    public boolean getForceHighestQualityTessellation()
    {
        return forceHighestQualityTessellation_;
    }

    public BTOccurrenceData setForceHighestQualityTessellation(boolean forceHighestQualityTessellation)
    {
        this.forceHighestQualityTessellation_ = forceHighestQualityTessellation;
        return (BTOccurrenceData)this;
    }

    @Override
    public BTOccurrenceData setNodeId(BTObjectId nodeId)
    {
        // Overridden only to narrow the return type for chaining.
        super.setNodeId(nodeId);
        return (BTOccurrenceData)this;
    }


    /**
     * Clones the current instance.
     *
     * @return Cloned copy
     */
    @Override
    public BTOccurrenceData clone()
    {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            // Creates a BTOccurrenceData whatever the runtime subclass of this instance, then
            // fills it from this one.
            BTOccurrenceData instance = new BTOccurrenceData();
            instance.copyData(this);
            return instance;
        }
    }

    @Override
    public void copyData(BTSerializableMessage rhs) {
        super.copyData(rhs);
        // Throws ClassCastException when rhs is not a GBTOccurrenceData; base fields are copied
        // first by the super call.
        GBTOccurrenceData tRhs = (GBTOccurrenceData)rhs;
        occurrence_ = tRhs.occurrence_ != null ? tRhs.occurrence_.clone() : null;
        transform_ = tRhs.transform_ != null ? tRhs.transform_.clone() : null;
        isHidden_ = tRhs.isHidden_;
        isFixed_ = tRhs.isFixed_;
        // A null map stays null in the copy rather than becoming empty.
        featureData_ = tRhs.featureData_ != null ? cloneMap(tRhs.featureData_) : null;
        forceHighestQualityTessellation_ = tRhs.forceHighestQualityTessellation_;
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's fields come first in the stream, ahead of the tree-node base fields.
        GBTOccurrenceData.readDataNonpolymorphic(is, this);
        if(is.supportsFlexibleBaseClasses())
        {
            int subClassType = 0;
            boolean initBaseClass = true;
            // Walks the nested class sections until enterClass yields 0; for example sections 20
            // then 0 read the tree-node fields, while sections 33 then 0 skip 33 and leave
            // initBaseClass true.
            while((subClassType = is.enterClass()) != 0)
            {
                switch(subClassType)
                {
                    case 20:
                        initBaseClass = false;
                        GBTTreeNode.readDataNonpolymorphic(is, this);
                        break;
                    default:
                        is.exitClass();
                }
            }
            if(initBaseClass)
            {
                // No tree-node section was found, so the base fields are set to their defaults
                // instead of keeping stale values.
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the tree-node fields follow directly in a fixed
            // layout.
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTOccurrenceData id) throws IOException
    {
        int size;

        // Each enterField gives the field name, its number (0 to 5) and a type code; when it
        // reports the field absent, the else branch assigns the same default as
        // initNonpolymorphic.
        if (is.enterField(OCCURRENCE, 0, (byte) 11))
        {
            is.enterObject();
            id.occurrence_ = is.readPolymorphic(BTOccurrence.class, true);
            is.exitObject();
            is.exitField();
        }
        else
            id.occurrence_ = new BTOccurrence();
        // Runs whether the occurrence came from the stream or from the default.
        id.checkNotNull(id.occurrence_, "BTOccurrenceData.occurrence", "readData");
        if (is.enterField(TRANSFORM, 1, (byte) 11))
        {
            is.enterObject();
            id.transform_ = is.readPolymorphic(BTBSMatrix.class, true);
            is.exitObject();
            is.exitField();
        }
        else
            id.transform_ = null;
        if (is.enterField(ISHIDDEN, 2, (byte) 0))
        {
            id.isHidden_ = is.readBoolean();
            is.exitField();
        }
        else
            id.isHidden_ = false;
        if (is.enterField(ISFIXED, 3, (byte) 0))
        {
            id.isFixed_ = is.readBoolean();
            is.exitField();
        }
        else
            id.isFixed_ = false;
        if (is.enterField(FEATUREDATA, 4, (byte) 10))
        {
            // Each entry is an object holding a "key" field and a "value" field; a repeated key
            // overwrites the earlier entry through put.
            size = is.enterArray();
            Map<String, BTFeatureOccurrenceData> mapValuefeatureData = new HashMap<>();
            String key;
            for (int i = 0; i < size; i++)
            {
                is.enterObject();
                is.enterField("key", -1, (byte) -1);
                key = is.readString();
                is.exitField();
                is.enterField("value", -1, (byte) -1);
                is.enterObject();
                BTFeatureOccurrenceData value = is.readPolymorphic(BTFeatureOccurrenceData.class, true);
                is.exitObject();
                is.exitField();
                is.exitObject();
                mapValuefeatureData.put(key, value);
            }
            // A zero-length array leaves an empty HashMap here, not null, unlike the form
            // setFeatureData produces.
            id.featureData_ = mapValuefeatureData;
            is.exitArray();
            is.exitField();
        }
        else
            id.featureData_ = null;
        if (is.enterField(FORCEHIGHESTQUALITYTESSELLATION, 5, (byte) 0))
        {
            id.forceHighestQualityTessellation_ = is.readBoolean();
            is.exitField();
        }
        else
            id.forceHighestQualityTessellation_ = false;

        // Closes this class's section so the caller continues at the base-class data.
        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTOccurrenceData id)
    {
        // Defaults match the absent-field branches of the reader, so a stream missing every field
        // and a freshly initialized node agree.
        id.occurrence_ = new BTOccurrence();
        id.transform_ = null;
        id.isHidden_ = false;
        id.isFixed_ = false;
        id.featureData_ = null;
        id.forceHighestQualityTessellation_ = false;

    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // Writes as the top-level class, so no section 75 is opened for this class.
        GBTOccurrenceData.writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTOccurrenceData id, boolean writeBaseClass) throws IOException
    {
        // When true, this data is the base of a subclass being written and is wrapped in class
        // section 75.
        if (writeBaseClass)
        {
            os.enterClass(75);
        }
        id.checkNotNull(id.occurrence_, "BTOccurrenceData.occurrence", "writeData");
        // Fields at their default value are skipped outside export mode; e.g. isHidden_ false
        // writes nothing and the reader restores false, so the round trip still matches.
        if (id.occurrence_ != null || os.isExportMode())
        {
            os.enterField(OCCURRENCE, 0, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(id.occurrence_);
            os.exitObject();
            os.exitField();
        }
        if (id.transform_ != null || os.isExportMode())
        {
            os.enterField(TRANSFORM, 1, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(id.transform_);
            os.exitObject();
            os.exitField();
        }
        if (id.isHidden_ || os.isExportMode())
        {
            os.enterField(ISHIDDEN, 2, (byte) 0);
            os.writeBoolean(id.isHidden_);
            os.exitField();
        }
        if (id.isFixed_ || os.isExportMode())
        {
            os.enterField(ISFIXED, 3, (byte) 0);
            os.writeBoolean(id.isFixed_);
            os.exitField();
        }
        // Export mode with a null map still writes the field, as an array of size 0, because
        // getFeatureData yields an empty map.
        if ((id.featureData_ != null && !id.featureData_.isEmpty()) || os.isExportMode())
        {
            os.enterField(FEATUREDATA, 4, (byte) 10);
            os.enterArray(id.getFeatureData().size());
            for (Map.Entry<String, BTFeatureOccurrenceData> entryfeatureData: id.getFeatureData().entrySet())
            {
                os.enterObject(false);
                os.enterField("key", -1, (byte) -1);
                os.writeString(entryfeatureData.getKey());
                os.exitField();
                os.enterField("value", -1, (byte) -1);
                os.enterObject(true);
                os.writePolymorphic(entryfeatureData.getValue());
                os.exitObject();
                os.exitField();
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        if (id.forceHighestQualityTessellation_ || os.isExportMode())
        {
            os.enterField(FORCEHIGHESTQUALITYTESSELLATION, 5, (byte) 0);
            os.writeBoolean(id.forceHighestQualityTessellation_);
            os.exitField();
        }
        // Closes this class's fields before the tree-node section is written with writeBaseClass
        // true.
        os.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(os, id, true);

        // Only the top-level call performs this final exitClass.
        if (!writeBaseClass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode rhs) {
        // Base comparison first; rhs is then cast, so a rhs of another type throws
        // ClassCastException.
        if (!super.nonChildDeepEquals(rhs)) return false;
        final GBTOccurrenceData tRhs = (GBTOccurrenceData) rhs;
        if (occurrence_ == null) {
            if (tRhs.occurrence_ != null) return false;
        }
        else if (!occurrence_.deepEquals(tRhs.occurrence_)) return false;
        if (transform_ == null) {
            if (tRhs.transform_ != null) return false;
        }
        else if (!transform_.deepEquals(tRhs.transform_)) return false;
        if (isHidden_ != tRhs.isHidden_) return false;
        if (isFixed_ != tRhs.isFixed_) return false;
        // Equal sizes plus every rhs key present in this map make the key sets equal; values must
        // both be null or deepEquals.
        if (featureData_ != null && tRhs.featureData_ != null) {
            if (featureData_.size() != tRhs.featureData_.size()) return false;
            for (String mapKey : tRhs.featureData_.keySet()) {
                if (!featureData_.containsKey(mapKey)) return false;
                if (featureData_.get(mapKey) == null) {
                    if (tRhs.featureData_.get(mapKey) != null) return false;
                } else if (!featureData_.get(mapKey).deepEquals(tRhs.featureData_.get(mapKey))) return false;
            }
        } else if (!bothNullOrEmpty(featureData_, tRhs.featureData_))
            return false;
        if (forceHighestQualityTessellation_ != tRhs.forceHighestQualityTessellation_) return false;
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // featureData is absent because it is edited through the child-map methods, not as a
        // single field.
        return Arrays.asList(FIELD_INDEX_OCCURRENCE, FIELD_INDEX_TRANSFORM, FIELD_INDEX_ISHIDDEN, FIELD_INDEX_ISFIXED, FIELD_INDEX_FORCEHIGHESTQUALITYTESSELLATION);
    }

    @Override
    public BTFieldValue getChildField(int index)
    {
        // Unknown indices, featureData's included, return null.
        switch(index){
            case FIELD_INDEX_OCCURRENCE:
            {
                return new BTFieldValueObject(getOccurrence());
            }
            case FIELD_INDEX_TRANSFORM:
            {
                return new BTFieldValueObject(getTransform());
            }
            case FIELD_INDEX_ISHIDDEN:
            {
                return new BTFieldValueBoolean(getIsHidden());
            }
            case FIELD_INDEX_ISFIXED:
            {
                return new BTFieldValueBoolean(getIsFixed());
            }
            case FIELD_INDEX_FORCEHIGHESTQUALITYTESSELLATION:
            {
                return new BTFieldValueBoolean(getForceHighestQualityTessellation());
            }
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int index, BTFieldValue value)
    {
        // A wrapper of the wrong type fails the cast, and an IllegalArgumentException from a
        // setter is caught; both report false before the field changes.
        switch(index){
            case FIELD_INDEX_OCCURRENCE:
            {
                try {
                    // A null occurrence reaches checkNotNull in setOccurrence, which runs before
                    // assignment.
                    setOccurrence((BTOccurrence)((BTFieldValueObject)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            }
            case FIELD_INDEX_TRANSFORM:
            {
                try {
                    setTransform((BTBSMatrix)((BTFieldValueObject)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            }
            case FIELD_INDEX_ISHIDDEN:
            {
                try {
                    setIsHidden(((BTFieldValueBoolean)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            }
            case FIELD_INDEX_ISFIXED:
            {
                try {
                    setIsFixed(((BTFieldValueBoolean)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            }
            case FIELD_INDEX_FORCEHIGHESTQUALITYTESSELLATION:
            {
                try {
                    setForceHighestQualityTessellation(((BTFieldValueBoolean)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            }
            default:
                // Indices not listed, featureData's included, are rejected with false.
                return false;
        }
    }

    @Override
    public List<Integer> getChildMapIndices()
    {
        // featureData is the only map-valued child.
        return Collections.singletonList(FIELD_INDEX_FEATUREDATA);
    }

    @Override
    public Map<String, BTFieldValue> getChildMap(int index)
    {
        // A fresh map is built on each call, so edits to it do not reach featureData_; each
        // wrapper holds the whole map entry.
        Map<String, BTFieldValue> map = new HashMap<>();
        switch(index){
            case FIELD_INDEX_FEATUREDATA:
            {
                for (Map.Entry<String, BTFeatureOccurrenceData> pair : getFeatureData().entrySet())
                {
                    map.put(pair.getKey(),
                            new BTFieldValueObject(pair));
                }
                return map;
            }
            default:
                return null;
        }
    }

    @Override
    public BTFieldValue removeMapChildFieldValue(int index, String key)
    {
        switch(index){
            case FIELD_INDEX_FEATUREDATA:
            {
                // The containsKey check on the immutable empty map returns null first, so remove
                // below is only called on the real map.
                if(getFeatureData().containsKey(key) == false) return null;
                BTFieldValueObject removedElement =
                        new BTFieldValueObject(getFeatureData().get(key));
                getFeatureData().remove(key);
                // Restores the null form once the last entry is gone, e.g. removing "a" from {a}
                // leaves featureData_ null.
                if(getFeatureData().isEmpty())
                {
                    setFeatureData(null);
                }
                return removedElement;
            }
            default:
                return null;
        }
    }


    @Override
    @SuppressWarnings("unchecked")
    public BTFieldValue setMapChildFieldValue(int index, String key, BTFieldValue value)
    {
        switch(index){
            case FIELD_INDEX_FEATUREDATA:
            {
                // Captures the old value before the put so the caller can see what was replaced; a
                // new key gives null.
                BTFieldValueObject previousValue =
                        getFeatureData().containsKey(key) ? new BTFieldValueObject(getFeatureData().get(key)): null;
                // Creates the map if unset; a wrapper that is not a BTFieldValueObject, or a value
                // of another type, throws ClassCastException because nothing here catches it.
                makeOrGetFeatureData().put(key, (BTFeatureOccurrenceData)((BTFieldValueObject)value).getValue());

                return previousValue;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage rhs)
    {
        // Identity shortcut skips the field comparisons below.
        if(this == rhs)
        {
            return true;
        }
        // The rhs cast below relies on the super check having passed for this pair.
        if(!super.deepEquals(rhs)) return false;

        final GBTOccurrenceData tRhs = (GBTOccurrenceData)rhs;
        if (occurrence_ == null) {
            if (tRhs.occurrence_ != null) return false;
        }
        else if (!occurrence_.deepEquals(tRhs.occurrence_)) return false;
        if (transform_ == null) {
            if (tRhs.transform_ != null) return false;
        }
        else if (!transform_.deepEquals(tRhs.transform_)) return false;
        if (isHidden_ != tRhs.isHidden_) return false;
        if (isFixed_ != tRhs.isFixed_) return false;
        // Same rules as nonChildDeepEquals: matching keys, values both null or deepEquals, and
        // null versus empty judged by bothNullOrEmpty.
        if (featureData_ != null && tRhs.featureData_ != null) {
            if (featureData_.size() != tRhs.featureData_.size()) return false;
            for(String mapKey : tRhs.featureData_.keySet()) {
                if (!featureData_.containsKey(mapKey)) return false;
                if (featureData_.get(mapKey) == null) {
                    if (tRhs.featureData_.get(mapKey) != null) return false;
                } else if (!featureData_.get(mapKey).deepEquals(tRhs.featureData_.get(mapKey))) return false;
            }
        } else if (!bothNullOrEmpty(featureData_, tRhs.featureData_))
            return false;
        if (forceHighestQualityTessellation_ != tRhs.forceHighestQualityTessellation_) return false;
        return true;
    }

    protected GBTOccurrenceData()
    {
        // can be extended by the user but cannot be explicitly initialized
    }


    protected GBTOccurrenceData(BTObjectId nodeId)
    {
        // Passes the node id to the tree-node base.
        super(nodeId);
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Recurses into the occurrence and the transform only when each is set.
        super.verifyNoNullsInCollections();
        if(this.getOccurrence() != null)
        {
            this.getOccurrence().verifyNoNullsInCollections();
        }
        if(this.getTransform() != null)
        {
            this.getTransform().verifyNoNullsInCollections();
        }
    }

    /**
     * Names passed to enterField when reading and writing the stream.
     */
    public static final String OCCURRENCE = "occurrence";
    public static final String TRANSFORM = "transform";
    public static final String ISHIDDEN = "isHidden";
    public static final String ISFIXED = "isFixed";
    public static final String FEATUREDATA = "featureData";
    public static final String FORCEHIGHESTQUALITYTESSELLATION = "forceHighestQualityTessellation";
    public static final String ROOT_OCCURRENCEDATA_ID = "RootOccurrenceDataId";
    /**
     * Maps each field name to its export name; here every name maps to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Each index minus the first gives the field number used in the stream, 0 for occurrence up to
     * 5 for forceHighestQualityTessellation.
     */
    public static final int FIELD_INDEX_OCCURRENCE = 307200;
    public static final int FIELD_INDEX_TRANSFORM = 307201;
    public static final int FIELD_INDEX_ISHIDDEN = 307202;
    public static final int FIELD_INDEX_ISFIXED = 307203;
    public static final int FIELD_INDEX_FEATUREDATA = 307204;
    public static final int FIELD_INDEX_FORCEHIGHESTQUALITYTESSELLATION = 307205;
    static {
        Map<String, String> strsMap = new HashMap<String, String>();
        // Base-class entries are copied first, so entries added below extend them; "lockInfo" is
        // listed although no field of that name is held here.
        strsMap.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        strsMap.put(FEATUREDATA, FEATUREDATA);
        strsMap.put("lockInfo", "lockInfo");
        strsMap.put(TRANSFORM, TRANSFORM);
        strsMap.put(FORCEHIGHESTQUALITYTESSELLATION, FORCEHIGHESTQUALITYTESSELLATION);
        strsMap.put(OCCURRENCE, OCCURRENCE);
        strsMap.put(ISFIXED, ISFIXED);
        strsMap.put(ISHIDDEN, ISHIDDEN);
        // Published unmodifiable so the shared static map can't be changed after class
        // initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(strsMap);
    };

}

/*
 * Holds a coordinate-system inference response that adds a map from string keys to feature queries
 * with occurrence on top of the error and entity inference map kept by its base class. Reading and
 * writing both handle this class's map first and then hand the same stream to the base class's
 * static routines, so the two sides must keep that order. clone and copyData let the base copy its
 * fields before this map is copied, and deepEquals compares base fields before the map.
 * Unknown1709 is a final subclass that reports isUnknownClass and compares only by identity.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.inferencing.BTEntityCoordinateSystemInference;
import com.ixbetor.serialize.ui.assembly.BTUiGetCoordinateSystemInferenceResponse;
import com.ixbetor.serialize.ui.assembly.BTUiGetMatchingCoordinateSystemInferenceResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetMatchingCoordinateSystemInferenceResponse extends BTUiGetCoordinateSystemInferenceResponse
{
    public static final int FIELD_INDEX_ENTITYMATEREFERENCEMAP = 7000064; //0x6ad000

    public static final String ENTITYMATEREFERENCEMAP = "entityMateReferenceMap";
    /**
     * Export-name lookup built once in the static block: the base class's entries plus this
     * class's one field, then wrapped read-only so any later put throws
     * UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String,String>();
        fieldNamesToExportFieldNames.putAll(BTUiGetCoordinateSystemInferenceResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("entityMateReferenceMap","entityMateReferenceMap");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Starts empty; the setter rejects null and every read and init path assigns a new HashMap, so
     * those paths never leave it null.
     */
    private Map<String, BTMFeatureQueryWithOccurrence> entityMateReferenceMap_ = new HashMap<String, BTMFeatureQueryWithOccurrence>();

    public Map<String, BTMFeatureQueryWithOccurrence> getEntityMateReferenceMap()
    {
        return entityMateReferenceMap_;
    }

    /**
     * Stores the caller's map itself rather than a copy, so later changes the caller makes to that
     * map show in this message; returns this, cast to the concrete type, for chaining.
     */
    public BTUiGetMatchingCoordinateSystemInferenceResponse setEntityMateReferenceMap(final Map<String, BTMFeatureQueryWithOccurrence> entityMateReferenceMap)
    {
        if (entityMateReferenceMap == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        entityMateReferenceMap_ = entityMateReferenceMap;
        return (BTUiGetMatchingCoordinateSystemInferenceResponse)this;
    }

    /**
     * Overrides only to narrow the return type, so a chain of setters stays on the concrete
     * response type.
     */
    public BTUiGetMatchingCoordinateSystemInferenceResponse setError(final GBTErrorStringEnum error)
    {
        super.setError(error);
        return (BTUiGetMatchingCoordinateSystemInferenceResponse)this;
    }

    public BTUiGetMatchingCoordinateSystemInferenceResponse setEntityInferenceMap(final Map<String, BTEntityCoordinateSystemInference> entityInferenceMap)
    {
        super.setEntityInferenceMap(entityInferenceMap);
        return (BTUiGetMatchingCoordinateSystemInferenceResponse)this;
    }

    @Override
    public BTUiGetMatchingCoordinateSystemInferenceResponse clone()
    {
        // The construction mode is held while the new instance is built and filled, and
        // try-with-resources closes it on every exit, including the return and any exception.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTUiGetMatchingCoordinateSystemInferenceResponse result = new BTUiGetMatchingCoordinateSystemInferenceResponse();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Base fields are copied first; the cast below throws ClassCastException if other is not
        // of this family.
        super.copyData(other);
        final GBTUiGetMatchingCoordinateSystemInferenceResponse typedOther = (GBTUiGetMatchingCoordinateSystemInferenceResponse)other;
        // The map goes through cloneMap instead of being assigned, so the copy does not hold the
        // same field reference as other.
        entityMateReferenceMap_ = cloneMap(typedOther.entityMateReferenceMap_);
    }

    public void readData(BTInputStream bis) throws IOException
    {
        // This class's own fields come first in the stream; the base-class part follows, in one of
        // two layouts chosen by the stream.
        readDataNonpolymorphic(bis, this);
        if (bis.supportsFlexibleBaseClasses())
        {
            boolean baseClassRead = false;
            int subclassTagId;
            // Each loop step opens a tagged class block; a tag of 0 ends the loop, and unknown
            // tags are closed and skipped so newer streams with extra classes can still be read.
            while ((subclassTagId = bis.enterClass()) != 0)
            {
                switch (subclassTagId)
                {
                default:
                    bis.exitClass();
                    break;
                // Tag 535 marks the base response's block; its fields are read into this same
                // object.
                case 535:
                    GBTUiGetCoordinateSystemInferenceResponse.readDataNonpolymorphic(bis, this);
                    baseClassRead = true;
                    break;
                }
            }
            // If no 535 block appeared, the base fields are reset to their defaults instead of
            // keeping stale values.
            if (!baseClassRead)
            {
                GBTUiGetCoordinateSystemInferenceResponse.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the base fields follow directly, with no tag to check.
            GBTUiGetCoordinateSystemInferenceResponse.readDataNonpolymorphic(bis, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream bis, final GBTUiGetMatchingCoordinateSystemInferenceResponse o) throws IOException
    {
        // The name, index 0 and type byte must match those used in writeDataNonpolymorphic. When
        // the field is absent (for example an empty map that was not written), the else branch
        // gives an empty map, so an empty map survives a round trip.
        if (bis.enterField(ENTITYMATEREFERENCEMAP, 0, (byte) 10))
        {
            final int arrayLength = bis.enterArray();
            Map<String, BTMFeatureQueryWithOccurrence> entityMateReferenceMap = new HashMap<String, BTMFeatureQueryWithOccurrence>();
            // Each entry is an object holding a "key" string and a "value" object; if a key
            // repeats, put keeps the later value.
            for (int i = 0; i < arrayLength; i++) {
                String key;
                BTMFeatureQueryWithOccurrence val;
                bis.enterObject();
                bis.enterField("key", -1, (byte) -1);
                key = bis.readString();
                bis.exitField();
                bis.enterField("value", -1, (byte) -1);
                bis.enterObject();
                Class<BTMFeatureQueryWithOccurrence> cls = BTMFeatureQueryWithOccurrence.class;
                // The value is read polymorphically against BTMFeatureQueryWithOccurrence, so a
                // stored subclass comes back as that subclass.
                val = bis.readPolymorphic(cls, true);
                bis.exitObject();
                bis.exitField();
                bis.exitObject();
                entityMateReferenceMap.put(key, val);
            }
            o.entityMateReferenceMap_ = entityMateReferenceMap;
            bis.exitArray();
            bis.exitField();
        }
        else
        {
            o.entityMateReferenceMap_ = new HashMap<String, BTMFeatureQueryWithOccurrence>();
        }
        // Closes this class's part of the stream on both branches, matching the exitClass the
        // writer emits after its own field.
        bis.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiGetMatchingCoordinateSystemInferenceResponse o)
    {
        o.entityMateReferenceMap_ = new HashMap<String, BTMFeatureQueryWithOccurrence>();
    }

    public void writeData(BTOutputStream bos) throws IOException
    {
        writeDataNonpolymorphic(bos, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream bos, final GBTUiGetMatchingCoordinateSystemInferenceResponse o, final boolean isSuperclass) throws IOException
    {
        // Tag 1709 is opened only when this class is written as the base part of another class.
        if (isSuperclass)
            bos.enterClass(1709);
        // The map is skipped when null or empty unless the stream is in export mode; for example
        // an empty map writes nothing here outside export mode, and an export always writes the
        // field.
        if ((o.entityMateReferenceMap_ != null && !o.entityMateReferenceMap_.isEmpty()) ||
            bos.isExportMode())
        {
            bos.enterField(ENTITYMATEREFERENCEMAP, 0, (byte) 10);
            bos.enterArray(o.entityMateReferenceMap_.size());
            for (Map.Entry<String, BTMFeatureQueryWithOccurrence> entry : o.entityMateReferenceMap_.entrySet()) {
                bos.enterObject(false);
                bos.enterField("key", -1, (byte) -1);
                String nestedKey = entry.getKey();
                bos.writeString(nestedKey);
                bos.exitField();
                bos.enterField("value", -1, (byte) -1);
                bos.enterObject(true);
                BTMFeatureQueryWithOccurrence nestedVal = entry.getValue();
                bos.writePolymorphic(nestedVal);
                bos.exitObject();
                bos.exitField();
                bos.exitObject();
            }
            bos.exitArray();
            bos.exitField();
        }
        bos.exitClass();
        // The base class is written after this class's part, with isSuperclass true so it opens
        // its own tagged block.
        GBTUiGetCoordinateSystemInferenceResponse.writeDataNonpolymorphic(bos, o, true);
        // When this class is the object's own type, the final exitClass closes the outer block.
        if (!isSuperclass) bos.exitClass();
    }

    public boolean deepEquals(final BTSerializableMessage otherObj)
    {
        if (this == otherObj) return true;
        if (!super.deepEquals(otherObj)) return false;
        final GBTUiGetMatchingCoordinateSystemInferenceResponse other = (GBTUiGetMatchingCoordinateSystemInferenceResponse)otherObj;
        Map<String, BTMFeatureQueryWithOccurrence> thisMap = this.entityMateReferenceMap_;
        Map<String, BTMFeatureQueryWithOccurrence> otherMap = other.entityMateReferenceMap_;
        {
            // Equal sizes plus every key of otherMap being present in thisMap means the key sets
            // are equal: with {a} against {b} the sizes match, but b is missing, so the result is
            // false.
            if (thisMap.size() != otherMap.size()) return false;
            for (String key : otherMap.keySet()) {
                if (!thisMap.containsKey(key)) {
                    return false;
                }
                BTMFeatureQueryWithOccurrence valA = thisMap.get(key);
                BTMFeatureQueryWithOccurrence valB = otherMap.get(key);
                // A null value equals only a null value; a non-null value is compared with
                // deepEquals.
                if (valA == null) {
                    if (valB != null) {
                        return false;
                    }
                } else {
                    if (!valA.deepEquals(valB)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Type used when isUnknownClass must be true; its clone builds another Unknown1709 so the type
     * is kept.
     */
    public static final class Unknown1709 extends BTUiGetMatchingCoordinateSystemInferenceResponse
    {
        @Override
        public Unknown1709 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown1709 result = new Unknown1709();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj2)
        {
            // Only identity counts, so two distinct unknown instances are never equal even when
            // their data match.
            return this == obj2;
        }

        @Override
        public final boolean isUnknownClass(){ return true; }
    }
}

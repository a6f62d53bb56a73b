/*
 * Holds twelve string-keyed maps of per-edge, per-face and per-entity data for a UI element
 * message and moves them through a field-tagged stream. Setters replace whole maps and return the
 * concrete BTUiGetCurvatureResponse so calls chain, while getters hand back the live maps.
 * writeDataNonpolymorphic emits each non-empty map (or every map in export mode) as an array of
 * key/value objects in a fixed order 0 to 11, closes this class scope and then writes the base
 * element-message fields. readData reads the same fields in the same order, using an empty map for
 * any absent field, and then finds the base fields either directly or in a class block. copyData,
 * clone and deepEquals walk the same twelve maps, copying or comparing message-valued entries one
 * by one and treating Boolean, Integer and String maps as plain values.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTEdgeCurvatureData;
import com.ixbetor.serialize.display.BTEntityControlPointData;
import com.ixbetor.serialize.display.BTEntityKnotPointData;
import com.ixbetor.serialize.display.BTFaceCurvatureData;
import com.ixbetor.serialize.ui.BTUiGetCurvatureResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base whose setters, clone and copyData all work in terms of the concrete
 * BTUiGetCurvatureResponse. The field initializers, setters, readDataNonpolymorphic and
 * initNonpolymorphic never store a null map, which the size() calls in deepEquals depend on.
 */
public abstract class GBTUiGetCurvatureResponse extends BTUiElementMessage  {
    /**
     * Field names used as tags by readDataNonpolymorphic and as keys of the export-name map.
     * writeDataNonpolymorphic spells the same strings as literals, so renaming a field means
     * changing both places or reads will no longer find what was written.
     */
    public static final String EDGEIDTOCURVATUREDATA = "edgeIdToCurvatureData";
    public static final String FACEIDTOCURVATUREDATA = "faceIdToCurvatureData";
    public static final String FACEIDTOCONTROLPOINTDATA = "faceIdToControlPointData";
    public static final String ENTITYIDTOISRATIONALDATA = "entityIdToIsRationalData";
    public static final String ENTITYIDTOISUPERIODICDATA = "entityIdToIsUPeriodicData";
    public static final String ENTITYIDTOISVPERIODICDATA = "entityIdToIsVPeriodicData";
    public static final String ENTITYIDTOUDEGREEDATA = "entityIdToUDegreeData";
    public static final String ENTITYIDTOVDEGREEDATA = "entityIdToVDegreeData";
    public static final String ENTITYIDTOKNOTPOINTDATA = "entityIdToKnotPointData";
    public static final String ENTITYIDTOUSPANDATA = "entityIdToUSpanData";
    public static final String ENTITYIDTOVSPANDATA = "entityIdToVSpanData";
    public static final String ENTITYIDTOOWNERFLATTENEDBODYIDDATA = "entityIdToOwnerFlattenedBodyIdData";
    
    /**
     * Twelve consecutive index constants, one per field and in the same order as the name
     * constants. The stream calls in this class pass the positions 0 to 11 instead.
     */
    public static final int FIELD_INDEX_EDGEIDTOCURVATUREDATA = 7974912;
    public static final int FIELD_INDEX_FACEIDTOCURVATUREDATA = 7974913;
    public static final int FIELD_INDEX_FACEIDTOCONTROLPOINTDATA = 7974914;
    public static final int FIELD_INDEX_ENTITYIDTOISRATIONALDATA = 7974915;
    public static final int FIELD_INDEX_ENTITYIDTOISUPERIODICDATA = 7974916;
    public static final int FIELD_INDEX_ENTITYIDTOISVPERIODICDATA = 7974917;
    public static final int FIELD_INDEX_ENTITYIDTOUDEGREEDATA = 7974918;
    public static final int FIELD_INDEX_ENTITYIDTOVDEGREEDATA = 7974919;
    public static final int FIELD_INDEX_ENTITYIDTOKNOTPOINTDATA = 7974920;
    public static final int FIELD_INDEX_ENTITYIDTOUSPANDATA = 7974921;
    public static final int FIELD_INDEX_ENTITYIDTOVSPANDATA = 7974922;
    public static final int FIELD_INDEX_ENTITYIDTOOWNERFLATTENEDBODYIDDATA = 7974923;
    
    /**
     * Assigned once in the static block at the end of the class and unmodifiable from then on. It
     * also holds every entry inherited from BTUiElementMessage.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * Each map is keyed by an id string. The initializers give a new instance empty maps, which is
     * the same state a read produces when a field is missing from the stream.
     */
    private Map<String, BTEdgeCurvatureData> edgeIdToCurvatureData_ = new HashMap<String, BTEdgeCurvatureData>();
    private Map<String, BTFaceCurvatureData> faceIdToCurvatureData_ = new HashMap<String, BTFaceCurvatureData>();
    private Map<String, BTEntityControlPointData> faceIdToControlPointData_ = new HashMap<String, BTEntityControlPointData>();
    /**
     * Boolean, Integer and String values are immutable, so copyData copies these maps with the
     * HashMap copy constructor and deepEquals compares them with Map.equals.
     */
    private Map<String, Boolean> entityIdToIsRationalData_ = new HashMap<String, Boolean>();
    private Map<String, Boolean> entityIdToIsUPeriodicData_ = new HashMap<String, Boolean>();
    private Map<String, Boolean> entityIdToIsVPeriodicData_ = new HashMap<String, Boolean>();
    private Map<String, Integer> entityIdToUDegreeData_ = new HashMap<String, Integer>();
    private Map<String, Integer> entityIdToVDegreeData_ = new HashMap<String, Integer>();
    private Map<String, BTEntityKnotPointData> entityIdToKnotPointData_ = new HashMap<String, BTEntityKnotPointData>();
    private Map<String, Integer> entityIdToUSpanData_ = new HashMap<String, Integer>();
    private Map<String, Integer> entityIdToVSpanData_ = new HashMap<String, Integer>();
    private Map<String, String> entityIdToOwnerFlattenedBodyIdData_ = new HashMap<String, String>();
    
    /**
     * Nothing to set up here, because each field initializer already supplies an empty HashMap.
     */
    public GBTUiGetCurvatureResponse() {
    }
    
    /**
     * Returns the stored map itself, not a copy, so a caller's puts and removes change this
     * message and what writeData emits later.
     */
    public Map<String, BTEdgeCurvatureData> getEdgeIdToCurvatureData() {
        return edgeIdToCurvatureData_;
    }
    
    /**
     * Keeps the caller's map by reference, so later changes made through that reference show up in
     * this message. Null is refused because deepEquals calls size() on every map without a null
     * check.
     */
    public @SuppressWarnings("unchecked") BTUiGetCurvatureResponse setEdgeIdToCurvatureData(Map<String, BTEdgeCurvatureData> newEdgeIdToCurvatureData) {
        if (newEdgeIdToCurvatureData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        edgeIdToCurvatureData_ = newEdgeIdToCurvatureData;
        // The downcast lets a chain of setter calls keep the concrete type. It throws
        // ClassCastException for any subclass that does not extend BTUiGetCurvatureResponse.
        return (BTUiGetCurvatureResponse)this;
    }
    /**
     * Live map, as with every getter here; clearing it means writeData skips field 1 unless the
     * stream is in export mode.
     */
    public Map<String, BTFaceCurvatureData> getFaceIdToCurvatureData() {
        return faceIdToCurvatureData_;
    }
    
    /**
     * Same rules as the edge setter: null is rejected and the given map is kept by reference.
     */
    public @SuppressWarnings("unchecked") BTUiGetCurvatureResponse setFaceIdToCurvatureData(Map<String, BTFaceCurvatureData> newFaceIdToCurvatureData) {
        if (newFaceIdToCurvatureData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        faceIdToCurvatureData_ = newFaceIdToCurvatureData;
        return (BTUiGetCurvatureResponse)this;
    }
    public Map<String, BTEntityControlPointData> getFaceIdToControlPointData() {
        return faceIdToControlPointData_;
    }
    
    /**
     * Values are written polymorphically, so a subtype of BTEntityControlPointData stored here is
     * written as that subtype.
     */
    public @SuppressWarnings("unchecked") BTUiGetCurvatureResponse setFaceIdToControlPointData(Map<String, BTEntityControlPointData> newFaceIdToControlPointData) {
        if (newFaceIdToControlPointData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        faceIdToControlPointData_ = newFaceIdToControlPointData;
        return (BTUiGetCurvatureResponse)this;
    }
    public Map<String, Boolean> getEntityIdToIsRationalData() {
        return entityIdToIsRationalData_;
    }
    
    /**
     * Flags are held as Boolean objects and writeData unboxes each one, so every value must be
     * non-null.
     */
    public @SuppressWarnings("unchecked") BTUiGetCurvatureResponse setEntityIdToIsRationalData(Map<String, Boolean> newEntityIdToIsRationalData) {
        if (newEntityIdToIsRationalData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        entityIdToIsRationalData_ = newEntityIdToIsRationalData;
        return (BTUiGetCurvatureResponse)this;
    }
    public Map<String, Boolean> getEntityIdToIsUPeriodicData() {
        return entityIdToIsUPeriodicData_;
    }
    
    /**
     * Same by-reference storage and null rule as the other setters. A null flag value fails on
     * unboxing in writeData.
     */
    public @SuppressWarnings("unchecked") BTUiGetCurvatureResponse setEntityIdToIsUPeriodicData(Map<String, Boolean> newEntityIdToIsUPeriodicData) {
        if (newEntityIdToIsUPeriodicData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        entityIdToIsUPeriodicData_ = newEntityIdToIsUPeriodicData;
        return (BTUiGetCurvatureResponse)this;
    }
    public Map<String, Boolean> getEntityIdToIsVPeriodicData() {
        return entityIdToIsVPeriodicData_;
    }
    
    public @SuppressWarnings("unchecked") BTUiGetCurvatureResponse setEntityIdToIsVPeriodicData(Map<String, Boolean> newEntityIdToIsVPeriodicData) {
        if (newEntityIdToIsVPeriodicData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        entityIdToIsVPeriodicData_ = newEntityIdToIsVPeriodicData;
        return (BTUiGetCurvatureResponse)this;
    }
    public Map<String, Integer> getEntityIdToUDegreeData() {
        return entityIdToUDegreeData_;
    }
    
    /**
     * Degrees are unboxed for writeInt32 in writeData, so each value must be a non-null Integer
     * that fits in 32 bits.
     */
    public @SuppressWarnings("unchecked") BTUiGetCurvatureResponse setEntityIdToUDegreeData(Map<String, Integer> newEntityIdToUDegreeData) {
        if (newEntityIdToUDegreeData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        entityIdToUDegreeData_ = newEntityIdToUDegreeData;
        return (BTUiGetCurvatureResponse)this;
    }
    public Map<String, Integer> getEntityIdToVDegreeData() {
        return entityIdToVDegreeData_;
    }
    
    public @SuppressWarnings("unchecked") BTUiGetCurvatureResponse setEntityIdToVDegreeData(Map<String, Integer> newEntityIdToVDegreeData) {
        if (newEntityIdToVDegreeData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        entityIdToVDegreeData_ = newEntityIdToVDegreeData;
        return (BTUiGetCurvatureResponse)this;
    }
    public Map<String, BTEntityKnotPointData> getEntityIdToKnotPointData() {
        return entityIdToKnotPointData_;
    }
    
    /**
     * deepEquals handles null values in this map explicitly. What writePolymorphic does with a
     * null value depends on the stream.
     */
    public @SuppressWarnings("unchecked") BTUiGetCurvatureResponse setEntityIdToKnotPointData(Map<String, BTEntityKnotPointData> newEntityIdToKnotPointData) {
        if (newEntityIdToKnotPointData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        entityIdToKnotPointData_ = newEntityIdToKnotPointData;
        return (BTUiGetCurvatureResponse)this;
    }
    public Map<String, Integer> getEntityIdToUSpanData() {
        return entityIdToUSpanData_;
    }
    
    /**
     * U span counts follow the same Integer rules as the degree maps: they are unboxed and written
     * with writeInt32.
     */
    public @SuppressWarnings("unchecked") BTUiGetCurvatureResponse setEntityIdToUSpanData(Map<String, Integer> newEntityIdToUSpanData) {
        if (newEntityIdToUSpanData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        entityIdToUSpanData_ = newEntityIdToUSpanData;
        return (BTUiGetCurvatureResponse)this;
    }
    public Map<String, Integer> getEntityIdToVSpanData() {
        return entityIdToVSpanData_;
    }
    
    public @SuppressWarnings("unchecked") BTUiGetCurvatureResponse setEntityIdToVSpanData(Map<String, Integer> newEntityIdToVSpanData) {
        if (newEntityIdToVSpanData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        entityIdToVSpanData_ = newEntityIdToVSpanData;
        return (BTUiGetCurvatureResponse)this;
    }
    public Map<String, String> getEntityIdToOwnerFlattenedBodyIdData() {
        return entityIdToOwnerFlattenedBodyIdData_;
    }
    
    /**
     * Both keys and values of this map go through writeString and readString.
     */
    public @SuppressWarnings("unchecked") BTUiGetCurvatureResponse setEntityIdToOwnerFlattenedBodyIdData(Map<String, String> newEntityIdToOwnerFlattenedBodyIdData) {
        if (newEntityIdToOwnerFlattenedBodyIdData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        entityIdToOwnerFlattenedBodyIdData_ = newEntityIdToOwnerFlattenedBodyIdData;
        return (BTUiGetCurvatureResponse)this;
    }
    /**
     * Overrides only to narrow the return type so that element-id updates can chain with this
     * class's setters. The value itself is stored by the base class.
     */
    public @SuppressWarnings("unchecked") BTUiGetCurvatureResponse setElementId(String newValue) {
        super.setElementId(newValue);
        return (BTUiGetCurvatureResponse)this;
    }
    /**
     * Same narrowing as setElementId: the value is stored by the superclass and the concrete type
     * is returned.
     */
    public @SuppressWarnings("unchecked") BTUiGetCurvatureResponse setMessageId(String newValue) {
        super.setMessageId(newValue);
        return (BTUiGetCurvatureResponse)this;
    }
    
    /**
     * Allocates a new instance of BTUiGetCurvatureResponse and initializes it
     * as a deep clone of this instance.
     */
    @SuppressWarnings("unchecked") @Override
    public BTUiGetCurvatureResponse clone()
    {
        // Construction happens inside the try-with-resources block, so the construction-mode
        // object is closed when the block ends, even if copyData throws.
        try (BTConstructionMode accessToConstructors = BTConstructionMode.setSerializing())
        {
            // Always builds a BTUiGetCurvatureResponse, whatever the runtime subclass is.
            // Unknown1947 overrides clone to keep its own type.
            final BTUiGetCurvatureResponse theClone = new BTUiGetCurvatureResponse();
            // copyData fills the base fields through the superclass and then assigns each of the
            // twelve map fields on the new object.
            theClone.copyData(this);
            return theClone;
        }
    }

    /**
     * Assigns this instance the contents of otherMessage, performing a deep-copy in the process
     */
    @SuppressWarnings("unchecked") @Override
    public void copyData(BTSerializableMessage otherSerMsg)
    {
        // Base element-message fields are copied before this class's maps.
        super.copyData(otherSerMsg);
        // Cast without a type check, so a message that is not a GBTUiGetCurvatureResponse throws
        // ClassCastException here, after the base fields have already been copied.
        GBTUiGetCurvatureResponse realOther = (GBTUiGetCurvatureResponse)otherSerMsg;
        // The three message-valued maps, plus the knot map below, go through cloneMap. The others
        // use the HashMap copy constructor.
        this.edgeIdToCurvatureData_ = cloneMap(realOther.edgeIdToCurvatureData_);
        this.faceIdToCurvatureData_ = cloneMap(realOther.faceIdToCurvatureData_);
        this.faceIdToControlPointData_ = cloneMap(realOther.faceIdToControlPointData_);
        // A new HashMap with the same entries is enough here, because Boolean, Integer and String
        // values cannot change in place. Later puts and removes on either message still stay
        // separate.
        this.entityIdToIsRationalData_ = new HashMap<String, Boolean>(realOther.entityIdToIsRationalData_);
        this.entityIdToIsUPeriodicData_ = new HashMap<String, Boolean>(realOther.entityIdToIsUPeriodicData_);
        this.entityIdToIsVPeriodicData_ = new HashMap<String, Boolean>(realOther.entityIdToIsVPeriodicData_);
        this.entityIdToUDegreeData_ = new HashMap<String, Integer>(realOther.entityIdToUDegreeData_);
        this.entityIdToVDegreeData_ = new HashMap<String, Integer>(realOther.entityIdToVDegreeData_);
        this.entityIdToKnotPointData_ = cloneMap(realOther.entityIdToKnotPointData_);
        this.entityIdToUSpanData_ = new HashMap<String, Integer>(realOther.entityIdToUSpanData_);
        this.entityIdToVSpanData_ = new HashMap<String, Integer>(realOther.entityIdToVSpanData_);
        this.entityIdToOwnerFlattenedBodyIdData_ = new HashMap<String, String>(realOther.entityIdToOwnerFlattenedBodyIdData_);
    }

    @Override
    public void readData(BTInputStream inStream) throws IOException {    
        // This class's own fields are read first, matching writeDataNonpolymorphic, which emits
        // them before the base class.
        readDataNonpolymorphic(inStream, this);
        
        // In a stream without flexible base classes, the base data follows immediately in a fixed
        // layout, so it is read directly and no class codes are looked up.
        if (!inStream.supportsFlexibleBaseClasses())
        {
            GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
            return;
        }
        
        // Base class data may follow as separately entered classes; unknown ones are skipped
        boolean isMostDerivedClass = true;
        // Stays true unless a class block with code 12 is read, which decides whether the base
        // fields are initialized at the end.
        int msgCode = 0;
        // enterClass returns the code of the next class block, and the loop ends when it returns
        // 0.
        while (0 != (msgCode = inStream.enterClass()))
        {
            switch (msgCode)
            {
                // Code 12 is the block read by GBTUiElementMessage, and it fills the base fields
                // from the stream.
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
                    isMostDerivedClass = false;
                    break;
                // A block with any other code is closed unread with exitClass, so the reader
                // accepts blocks it has no case for instead of failing.
                default:
                    inStream.exitClass();
                    break;
            }
        }
            
        // If no code-12 block appeared, the base fields get initNonpolymorphic's values. Example:
        // a loop that sees codes 5 and then 0 skips block 5, and the base fields are then
        // initialized.
        if (isMostDerivedClass)
            GBTUiElementMessage.initNonpolymorphic(this);
    }
    
    /**
     * Reads the twelve map fields in the order 0 to 11 used by writeDataNonpolymorphic, then
     * closes this class scope. When enterField returns false, the field becomes a fresh empty map,
     * so an empty map the writer skipped reads back as empty.
     */
    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTUiGetCurvatureResponse obj) throws IOException {
        if (inStream.enterField(EDGEIDTOCURVATUREDATA, 0, (byte)10)) {
            // enterArray gives the entry count written by the writer. A count of 0 leaves the loop
            // idle and stores an empty map.
            int mapCount = inStream.enterArray();
            Map<String, BTEdgeCurvatureData> newMap = new HashMap<String, BTEdgeCurvatureData>();
            for (int i = 0; i < mapCount; i++) {
                // Each entry is an object holding a key field and then a value field, mirroring
                // the write loop. The enter and exit calls must stay paired in this order.
                inStream.enterObject();
                inStream.enterField("key", -1, (byte)-1);
                String key = inStream.readString();
                inStream.exitField();
                
                inStream.enterField("value", -1, (byte)-1);
                inStream.enterObject();
                // Reads the value as BTEdgeCurvatureData or a subtype, inside the inner object
                // scope that the writer opened with enterObject(true).
                BTEdgeCurvatureData value = inStream.readPolymorphic(BTEdgeCurvatureData.class,true);
                inStream.exitObject();
                inStream.exitField();
                
                inStream.exitObject();
                
                // A repeated key overwrites the earlier entry, so the map can end up smaller than
                // mapCount. Example: entries e1, e2, e1 give two entries, and e1 holds the later
                // value.
                newMap.put(key, value);
            }
            // The field is replaced only after every entry has been read, so an IOException
            // partway through leaves the earlier map in place.
            obj.edgeIdToCurvatureData_ = newMap;
            inStream.exitArray();
            inStream.exitField();
        } else {
            // A missing field yields an empty map, never null and never the previous contents.
            obj.edgeIdToCurvatureData_ = new HashMap<String, BTEdgeCurvatureData>();
        }
        
        // Same entry layout as the edge map, with BTFaceCurvatureData values at position 1.
        if (inStream.enterField(FACEIDTOCURVATUREDATA, 1, (byte)10)) {
            int mapCount = inStream.enterArray();
            Map<String, BTFaceCurvatureData> newMap = new HashMap<String, BTFaceCurvatureData>();
            for (int i = 0; i < mapCount; i++) {
                inStream.enterObject();
                inStream.enterField("key", -1, (byte)-1);
                String key = inStream.readString();
                inStream.exitField();
                
                inStream.enterField("value", -1, (byte)-1);
                inStream.enterObject();
                BTFaceCurvatureData value = inStream.readPolymorphic(BTFaceCurvatureData.class,true);
                inStream.exitObject();
                inStream.exitField();
                
                inStream.exitObject();
                
                newMap.put(key, value);
            }
            obj.faceIdToCurvatureData_ = newMap;
            inStream.exitArray();
            inStream.exitField();
        } else {
            obj.faceIdToCurvatureData_ = new HashMap<String, BTFaceCurvatureData>();
        }
        
        // Control point values at position 2 use the same polymorphic value scope.
        if (inStream.enterField(FACEIDTOCONTROLPOINTDATA, 2, (byte)10)) {
            int mapCount = inStream.enterArray();
            Map<String, BTEntityControlPointData> newMap = new HashMap<String, BTEntityControlPointData>();
            for (int i = 0; i < mapCount; i++) {
                inStream.enterObject();
                inStream.enterField("key", -1, (byte)-1);
                String key = inStream.readString();
                inStream.exitField();
                
                inStream.enterField("value", -1, (byte)-1);
                inStream.enterObject();
                BTEntityControlPointData value = inStream.readPolymorphic(BTEntityControlPointData.class,true);
                inStream.exitObject();
                inStream.exitField();
                
                inStream.exitObject();
                
                newMap.put(key, value);
            }
            obj.faceIdToControlPointData_ = newMap;
            inStream.exitArray();
            inStream.exitField();
        } else {
            obj.faceIdToControlPointData_ = new HashMap<String, BTEntityControlPointData>();
        }
        
        // Boolean values are read directly inside the value field, without the extra object scope
        // that the message-valued maps use.
        if (inStream.enterField(ENTITYIDTOISRATIONALDATA, 3, (byte)10)) {
            int mapCount = inStream.enterArray();
            Map<String, Boolean> newMap = new HashMap<String, Boolean>();
            for (int i = 0; i < mapCount; i++) {
                inStream.enterObject();
                inStream.enterField("key", -1, (byte)-1);
                String key = inStream.readString();
                inStream.exitField();
                
                inStream.enterField("value", -1, (byte)-1);
                // The primitive boolean is autoboxed when it is put into the map.
                boolean value = inStream.readBoolean();
                inStream.exitField();
                
                inStream.exitObject();
                
                newMap.put(key, value);
            }
            obj.entityIdToIsRationalData_ = newMap;
            inStream.exitArray();
            inStream.exitField();
        } else {
            obj.entityIdToIsRationalData_ = new HashMap<String, Boolean>();
        }
        
        // U-periodic flags at position 4 use the same primitive layout as the rational flags.
        if (inStream.enterField(ENTITYIDTOISUPERIODICDATA, 4, (byte)10)) {
            int mapCount = inStream.enterArray();
            Map<String, Boolean> newMap = new HashMap<String, Boolean>();
            for (int i = 0; i < mapCount; i++) {
                inStream.enterObject();
                inStream.enterField("key", -1, (byte)-1);
                String key = inStream.readString();
                inStream.exitField();
                
                inStream.enterField("value", -1, (byte)-1);
                boolean value = inStream.readBoolean();
                inStream.exitField();
                
                inStream.exitObject();
                
                newMap.put(key, value);
            }
            obj.entityIdToIsUPeriodicData_ = newMap;
            inStream.exitArray();
            inStream.exitField();
        } else {
            obj.entityIdToIsUPeriodicData_ = new HashMap<String, Boolean>();
        }
        
        // V-periodic flags at position 5 use the same layout again.
        if (inStream.enterField(ENTITYIDTOISVPERIODICDATA, 5, (byte)10)) {
            int mapCount = inStream.enterArray();
            Map<String, Boolean> newMap = new HashMap<String, Boolean>();
            for (int i = 0; i < mapCount; i++) {
                inStream.enterObject();
                inStream.enterField("key", -1, (byte)-1);
                String key = inStream.readString();
                inStream.exitField();
                
                inStream.enterField("value", -1, (byte)-1);
                boolean value = inStream.readBoolean();
                inStream.exitField();
                
                inStream.exitObject();
                
                newMap.put(key, value);
            }
            obj.entityIdToIsVPeriodicData_ = newMap;
            inStream.exitArray();
            inStream.exitField();
        } else {
            obj.entityIdToIsVPeriodicData_ = new HashMap<String, Boolean>();
        }
        
        // Integer maps read each value with readInt32, the counterpart of writeInt32 on the write
        // side.
        if (inStream.enterField(ENTITYIDTOUDEGREEDATA, 6, (byte)10)) {
            int mapCount = inStream.enterArray();
            Map<String, Integer> newMap = new HashMap<String, Integer>();
            for (int i = 0; i < mapCount; i++) {
                inStream.enterObject();
                inStream.enterField("key", -1, (byte)-1);
                String key = inStream.readString();
                inStream.exitField();
                
                inStream.enterField("value", -1, (byte)-1);
                int value = inStream.readInt32();
                inStream.exitField();
                
                inStream.exitObject();
                
                newMap.put(key, value);
            }
            obj.entityIdToUDegreeData_ = newMap;
            inStream.exitArray();
            inStream.exitField();
        } else {
            obj.entityIdToUDegreeData_ = new HashMap<String, Integer>();
        }
        
        // V degrees at position 7 use the same 32-bit layout as the U degrees.
        if (inStream.enterField(ENTITYIDTOVDEGREEDATA, 7, (byte)10)) {
            int mapCount = inStream.enterArray();
            Map<String, Integer> newMap = new HashMap<String, Integer>();
            for (int i = 0; i < mapCount; i++) {
                inStream.enterObject();
                inStream.enterField("key", -1, (byte)-1);
                String key = inStream.readString();
                inStream.exitField();
                
                inStream.enterField("value", -1, (byte)-1);
                int value = inStream.readInt32();
                inStream.exitField();
                
                inStream.exitObject();
                
                newMap.put(key, value);
            }
            obj.entityIdToVDegreeData_ = newMap;
            inStream.exitArray();
            inStream.exitField();
        } else {
            obj.entityIdToVDegreeData_ = new HashMap<String, Integer>();
        }
        
        // Knot point values at position 8 are read like the edge map: a polymorphic value inside
        // its own object scope.
        if (inStream.enterField(ENTITYIDTOKNOTPOINTDATA, 8, (byte)10)) {
            int mapCount = inStream.enterArray();
            Map<String, BTEntityKnotPointData> newMap = new HashMap<String, BTEntityKnotPointData>();
            for (int i = 0; i < mapCount; i++) {
                inStream.enterObject();
                inStream.enterField("key", -1, (byte)-1);
                String key = inStream.readString();
                inStream.exitField();
                
                inStream.enterField("value", -1, (byte)-1);
                inStream.enterObject();
                BTEntityKnotPointData value = inStream.readPolymorphic(BTEntityKnotPointData.class,true);
                inStream.exitObject();
                inStream.exitField();
                
                inStream.exitObject();
                
                newMap.put(key, value);
            }
            obj.entityIdToKnotPointData_ = newMap;
            inStream.exitArray();
            inStream.exitField();
        } else {
            obj.entityIdToKnotPointData_ = new HashMap<String, BTEntityKnotPointData>();
        }
        
        // U spans at position 9 are read as 32-bit ints.
        if (inStream.enterField(ENTITYIDTOUSPANDATA, 9, (byte)10)) {
            int mapCount = inStream.enterArray();
            Map<String, Integer> newMap = new HashMap<String, Integer>();
            for (int i = 0; i < mapCount; i++) {
                inStream.enterObject();
                inStream.enterField("key", -1, (byte)-1);
                String key = inStream.readString();
                inStream.exitField();
                
                inStream.enterField("value", -1, (byte)-1);
                int value = inStream.readInt32();
                inStream.exitField();
                
                inStream.exitObject();
                
                newMap.put(key, value);
            }
            obj.entityIdToUSpanData_ = newMap;
            inStream.exitArray();
            inStream.exitField();
        } else {
            obj.entityIdToUSpanData_ = new HashMap<String, Integer>();
        }
        
        // V spans at position 10 are read as 32-bit ints.
        if (inStream.enterField(ENTITYIDTOVSPANDATA, 10, (byte)10)) {
            int mapCount = inStream.enterArray();
            Map<String, Integer> newMap = new HashMap<String, Integer>();
            for (int i = 0; i < mapCount; i++) {
                inStream.enterObject();
                inStream.enterField("key", -1, (byte)-1);
                String key = inStream.readString();
                inStream.exitField();
                
                inStream.enterField("value", -1, (byte)-1);
                int value = inStream.readInt32();
                inStream.exitField();
                
                inStream.exitObject();
                
                newMap.put(key, value);
            }
            obj.entityIdToVSpanData_ = newMap;
            inStream.exitArray();
            inStream.exitField();
        } else {
            obj.entityIdToVSpanData_ = new HashMap<String, Integer>();
        }
        
        // Last field, at position 11. Both key and value are strings.
        if (inStream.enterField(ENTITYIDTOOWNERFLATTENEDBODYIDDATA, 11, (byte)10)) {
            int mapCount = inStream.enterArray();
            Map<String, String> newMap = new HashMap<String, String>();
            for (int i = 0; i < mapCount; i++) {
                inStream.enterObject();
                inStream.enterField("key", -1, (byte)-1);
                String key = inStream.readString();
                inStream.exitField();
                
                inStream.enterField("value", -1, (byte)-1);
                String value = inStream.readString();
                inStream.exitField();
                
                inStream.exitObject();
                
                newMap.put(key, value);
            }
            obj.entityIdToOwnerFlattenedBodyIdData_ = newMap;
            inStream.exitArray();
            inStream.exitField();
        } else {
            obj.entityIdToOwnerFlattenedBodyIdData_ = new HashMap<String, String>();
        }
        
        // Closes this class's scope. readData depends on this before it reads the base data,
        // whether directly or through class blocks.
        inStream.exitClass();
    }
    
    /**
     * Resets all twelve maps to fresh empty HashMaps, the same state the field initializers and
     * absent-field reads give. The base fields are left alone.
     */
    protected static void initNonpolymorphic(GBTUiGetCurvatureResponse obj)
    {
        obj.edgeIdToCurvatureData_ = new HashMap<String, BTEdgeCurvatureData>();
        obj.faceIdToCurvatureData_ = new HashMap<String, BTFaceCurvatureData>();
        obj.faceIdToControlPointData_ = new HashMap<String, BTEntityControlPointData>();
        obj.entityIdToIsRationalData_ = new HashMap<String, Boolean>();
        obj.entityIdToIsUPeriodicData_ = new HashMap<String, Boolean>();
        obj.entityIdToIsVPeriodicData_ = new HashMap<String, Boolean>();
        obj.entityIdToUDegreeData_ = new HashMap<String, Integer>();
        obj.entityIdToVDegreeData_ = new HashMap<String, Integer>();
        obj.entityIdToKnotPointData_ = new HashMap<String, BTEntityKnotPointData>();
        obj.entityIdToUSpanData_ = new HashMap<String, Integer>();
        obj.entityIdToVSpanData_ = new HashMap<String, Integer>();
        obj.entityIdToOwnerFlattenedBodyIdData_ = new HashMap<String, String>();
    }
    
    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
        // Passes isSuperclass as false, so no enterClass(1947) is issued and the final exitClass
        // in writeDataNonpolymorphic runs.
        writeDataNonpolymorphic(outStream, this, false);
    }
    /**
     * With isSuperclass true it opens its own block with enterClass(1947); with false it opens
     * none. Either way the order is fixed: own fields 0 to 11, exitClass, then
     * GBTUiElementMessage's fields. A call with false ends with one more exitClass.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTUiGetCurvatureResponse obj, 
            boolean isSuperclass) throws IOException {
        if (isSuperclass)
            outStream.enterClass(1947);
        // The && binds tighter than the ||, so a map is written when it is non-null and non-empty,
        // or always in export mode, where an empty map is written with a count of 0.
        if (obj.edgeIdToCurvatureData_ != null && !obj.edgeIdToCurvatureData_.isEmpty() || outStream.isExportMode()) {
            outStream.enterField("edgeIdToCurvatureData", 0, (byte)10);

            // The count goes first so the reader's enterArray can size its loop. It must equal the
            // number of entries the loop writes.
            outStream.enterArray(obj.edgeIdToCurvatureData_.size());
            // HashMap iteration order is unspecified, so equal maps can write their entries in
            // different orders. The reader rebuilds a HashMap, so the order carries no meaning.
            for (Map.Entry<String, BTEdgeCurvatureData> entry : obj.edgeIdToCurvatureData_.entrySet()) {
                // enterObject(false) wraps each key/value pair, and the value is wrapped again
                // with enterObject(true) before writePolymorphic. readDataNonpolymorphic expects
                // exactly this nesting.
                outStream.enterObject(false);
                
                outStream.enterField("key", -1, (byte)-1);
                String childKey = entry.getKey();
                outStream.writeString(childKey);
                outStream.exitField();
                
                outStream.enterField("value", -1, (byte)-1);
                BTEdgeCurvatureData childValue = entry.getValue();
                outStream.enterObject(true);
                    outStream.writePolymorphic(childValue);
                outStream.exitObject();
                outStream.exitField();
                
                outStream.exitObject();
            }
            outStream.exitArray();
            
            outStream.exitField();
        }
        // Field 1, written the same way as field 0.
        if (obj.faceIdToCurvatureData_ != null && !obj.faceIdToCurvatureData_.isEmpty() || outStream.isExportMode()) {
            outStream.enterField("faceIdToCurvatureData", 1, (byte)10);

            outStream.enterArray(obj.faceIdToCurvatureData_.size());
            for (Map.Entry<String, BTFaceCurvatureData> entry : obj.faceIdToCurvatureData_.entrySet()) {
                outStream.enterObject(false);
                
                outStream.enterField("key", -1, (byte)-1);
                String childKey = entry.getKey();
                outStream.writeString(childKey);
                outStream.exitField();
                
                outStream.enterField("value", -1, (byte)-1);
                BTFaceCurvatureData childValue = entry.getValue();
                outStream.enterObject(true);
                    outStream.writePolymorphic(childValue);
                outStream.exitObject();
                outStream.exitField();
                
                outStream.exitObject();
            }
            outStream.exitArray();
            
            outStream.exitField();
        }
        // Field 2 writes its BTEntityControlPointData values polymorphically.
        if (obj.faceIdToControlPointData_ != null && !obj.faceIdToControlPointData_.isEmpty() || outStream.isExportMode()) {
            outStream.enterField("faceIdToControlPointData", 2, (byte)10);

            outStream.enterArray(obj.faceIdToControlPointData_.size());
            for (Map.Entry<String, BTEntityControlPointData> entry : obj.faceIdToControlPointData_.entrySet()) {
                outStream.enterObject(false);
                
                outStream.enterField("key", -1, (byte)-1);
                String childKey = entry.getKey();
                outStream.writeString(childKey);
                outStream.exitField();
                
                outStream.enterField("value", -1, (byte)-1);
                BTEntityControlPointData childValue = entry.getValue();
                outStream.enterObject(true);
                    outStream.writePolymorphic(childValue);
                outStream.exitObject();
                outStream.exitField();
                
                outStream.exitObject();
            }
            outStream.exitArray();
            
            outStream.exitField();
        }
        // Example: a map holding only e1 -> true writes field 3 with a count of 1 and one object
        // whose key is e1 and whose value field holds the boolean true, with no inner object
        // scope.
        if (obj.entityIdToIsRationalData_ != null && !obj.entityIdToIsRationalData_.isEmpty() || outStream.isExportMode()) {
            outStream.enterField("entityIdToIsRationalData", 3, (byte)10);

            outStream.enterArray(obj.entityIdToIsRationalData_.size());
            for (Map.Entry<String, Boolean> entry : obj.entityIdToIsRationalData_.entrySet()) {
                outStream.enterObject(false);
                
                outStream.enterField("key", -1, (byte)-1);
                String childKey = entry.getKey();
                outStream.writeString(childKey);
                outStream.exitField();
                
                outStream.enterField("value", -1, (byte)-1);
                boolean childValue = entry.getValue();
                outStream.writeBoolean(childValue);
                outStream.exitField();
                
                outStream.exitObject();
            }
            outStream.exitArray();
            
            outStream.exitField();
        }
        // Field 4 uses the same primitive layout as field 3.
        if (obj.entityIdToIsUPeriodicData_ != null && !obj.entityIdToIsUPeriodicData_.isEmpty() || outStream.isExportMode()) {
            outStream.enterField("entityIdToIsUPeriodicData", 4, (byte)10);

            outStream.enterArray(obj.entityIdToIsUPeriodicData_.size());
            for (Map.Entry<String, Boolean> entry : obj.entityIdToIsUPeriodicData_.entrySet()) {
                outStream.enterObject(false);
                
                outStream.enterField("key", -1, (byte)-1);
                String childKey = entry.getKey();
                outStream.writeString(childKey);
                outStream.exitField();
                
                outStream.enterField("value", -1, (byte)-1);
                boolean childValue = entry.getValue();
                outStream.writeBoolean(childValue);
                outStream.exitField();
                
                outStream.exitObject();
            }
            outStream.exitArray();
            
            outStream.exitField();
        }
        // Field 5 uses the same primitive layout as field 3.
        if (obj.entityIdToIsVPeriodicData_ != null && !obj.entityIdToIsVPeriodicData_.isEmpty() || outStream.isExportMode()) {
            outStream.enterField("entityIdToIsVPeriodicData", 5, (byte)10);

            outStream.enterArray(obj.entityIdToIsVPeriodicData_.size());
            for (Map.Entry<String, Boolean> entry : obj.entityIdToIsVPeriodicData_.entrySet()) {
                outStream.enterObject(false);
                
                outStream.enterField("key", -1, (byte)-1);
                String childKey = entry.getKey();
                outStream.writeString(childKey);
                outStream.exitField();
                
                outStream.enterField("value", -1, (byte)-1);
                boolean childValue = entry.getValue();
                outStream.writeBoolean(childValue);
                outStream.exitField();
                
                outStream.exitObject();
            }
            outStream.exitArray();
            
            outStream.exitField();
        }
        // Field 6 writes degrees with writeInt32, matching readInt32 on the read side.
        if (obj.entityIdToUDegreeData_ != null && !obj.entityIdToUDegreeData_.isEmpty() || outStream.isExportMode()) {
            outStream.enterField("entityIdToUDegreeData", 6, (byte)10);

            outStream.enterArray(obj.entityIdToUDegreeData_.size());
            for (Map.Entry<String, Integer> entry : obj.entityIdToUDegreeData_.entrySet()) {
                outStream.enterObject(false);
                
                outStream.enterField("key", -1, (byte)-1);
                String childKey = entry.getKey();
                outStream.writeString(childKey);
                outStream.exitField();
                
                outStream.enterField("value", -1, (byte)-1);
                int childValue = entry.getValue();
                outStream.writeInt32(childValue);
                outStream.exitField();
                
                outStream.exitObject();
            }
            outStream.exitArray();
            
            outStream.exitField();
        }
        // Field 7 uses the same 32-bit layout as field 6.
        if (obj.entityIdToVDegreeData_ != null && !obj.entityIdToVDegreeData_.isEmpty() || outStream.isExportMode()) {
            outStream.enterField("entityIdToVDegreeData", 7, (byte)10);

            outStream.enterArray(obj.entityIdToVDegreeData_.size());
            for (Map.Entry<String, Integer> entry : obj.entityIdToVDegreeData_.entrySet()) {
                outStream.enterObject(false);
                
                outStream.enterField("key", -1, (byte)-1);
                String childKey = entry.getKey();
                outStream.writeString(childKey);
                outStream.exitField();
                
                outStream.enterField("value", -1, (byte)-1);
                int childValue = entry.getValue();
                outStream.writeInt32(childValue);
                outStream.exitField();
                
                outStream.exitObject();
            }
            outStream.exitArray();
            
            outStream.exitField();
        }
        // Field 8 writes its knot point values with an inner object scope, like fields 0 to 2.
        if (obj.entityIdToKnotPointData_ != null && !obj.entityIdToKnotPointData_.isEmpty() || outStream.isExportMode()) {
            outStream.enterField("entityIdToKnotPointData", 8, (byte)10);

            outStream.enterArray(obj.entityIdToKnotPointData_.size());
            for (Map.Entry<String, BTEntityKnotPointData> entry : obj.entityIdToKnotPointData_.entrySet()) {
                outStream.enterObject(false);
                
                outStream.enterField("key", -1, (byte)-1);
                String childKey = entry.getKey();
                outStream.writeString(childKey);
                outStream.exitField();
                
                outStream.enterField("value", -1, (byte)-1);
                BTEntityKnotPointData childValue = entry.getValue();
                outStream.enterObject(true);
                    outStream.writePolymorphic(childValue);
                outStream.exitObject();
                outStream.exitField();
                
                outStream.exitObject();
            }
            outStream.exitArray();
            
            outStream.exitField();
        }
        // Field 9 writes spans as 32-bit ints.
        if (obj.entityIdToUSpanData_ != null && !obj.entityIdToUSpanData_.isEmpty() || outStream.isExportMode()) {
            outStream.enterField("entityIdToUSpanData", 9, (byte)10);

            outStream.enterArray(obj.entityIdToUSpanData_.size());
            for (Map.Entry<String, Integer> entry : obj.entityIdToUSpanData_.entrySet()) {
                outStream.enterObject(false);
                
                outStream.enterField("key", -1, (byte)-1);
                String childKey = entry.getKey();
                outStream.writeString(childKey);
                outStream.exitField();
                
                outStream.enterField("value", -1, (byte)-1);
                int childValue = entry.getValue();
                outStream.writeInt32(childValue);
                outStream.exitField();
                
                outStream.exitObject();
            }
            outStream.exitArray();
            
            outStream.exitField();
        }
        // Field 10 writes spans as 32-bit ints.
        if (obj.entityIdToVSpanData_ != null && !obj.entityIdToVSpanData_.isEmpty() || outStream.isExportMode()) {
            outStream.enterField("entityIdToVSpanData", 10, (byte)10);

            outStream.enterArray(obj.entityIdToVSpanData_.size());
            for (Map.Entry<String, Integer> entry : obj.entityIdToVSpanData_.entrySet()) {
                outStream.enterObject(false);
                
                outStream.enterField("key", -1, (byte)-1);
                String childKey = entry.getKey();
                outStream.writeString(childKey);
                outStream.exitField();
                
                outStream.enterField("value", -1, (byte)-1);
                int childValue = entry.getValue();
                outStream.writeInt32(childValue);
                outStream.exitField();
                
                outStream.exitObject();
            }
            outStream.exitArray();
            
            outStream.exitField();
        }
        // Last of this class's own fields. Its position 11 must match the read order, so any added
        // field needs the next position on both sides.
        if (obj.entityIdToOwnerFlattenedBodyIdData_ != null && !obj.entityIdToOwnerFlattenedBodyIdData_.isEmpty() || outStream.isExportMode()) {
            outStream.enterField("entityIdToOwnerFlattenedBodyIdData", 11, (byte)10);

            outStream.enterArray(obj.entityIdToOwnerFlattenedBodyIdData_.size());
            for (Map.Entry<String, String> entry : obj.entityIdToOwnerFlattenedBodyIdData_.entrySet()) {
                outStream.enterObject(false);
                
                outStream.enterField("key", -1, (byte)-1);
                String childKey = entry.getKey();
                outStream.writeString(childKey);
                outStream.exitField();
                
                outStream.enterField("value", -1, (byte)-1);
                String childValue = entry.getValue();
                outStream.writeString(childValue);
                outStream.exitField();
                
                outStream.exitObject();
            }
            outStream.exitArray();
            
            outStream.exitField();
        }
        
        // Closes this class's scope before the base class writes its fields, which readData
        // expects to find after this point.
        outStream.exitClass(); // for BTUiElementMessage
        // The base fields always follow this class's own fields, whatever isSuperclass is.
        GBTUiElementMessage.writeDataNonpolymorphic(outStream, obj, true);
        
        // Only a call with isSuperclass false runs this extra exitClass.
        if (!isSuperclass)
            outStream.exitClass();
    }

    /**
     * Compares the base fields through super and then each map. For a message-valued map, sizes
     * must match and every key of the other map must exist here, with values that are both null or
     * equal under deepEquals. With equal sizes, this proves the key sets are the same.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        // Identity shortcut that skips every map comparison.
        if (this == otherObj)
            return true; // Same exact copy
        // Base fields are checked first, so a difference there returns false before any map is
        // compared.
        if (!super.deepEquals(otherObj))
            return false;
        // A type that does not match throws ClassCastException here, unless super already returned
        // false for it.
        GBTUiGetCurvatureResponse gOther = (GBTUiGetCurvatureResponse)otherObj;
        // Example: both maps have size 2 and the other map's keys a and b are both found here, so
        // this map can hold no other key.
        if (this.edgeIdToCurvatureData_.size() != gOther.edgeIdToCurvatureData_.size())
            return false;
        for (String curKey : gOther.edgeIdToCurvatureData_.keySet())
        {
            if (!this.edgeIdToCurvatureData_.containsKey(curKey))
                return false;
            else if (this.edgeIdToCurvatureData_.get(curKey) == null)
            {
                // A null value here matches only a null value there, and deepEquals is never
                // called on a null receiver.
                if (gOther.edgeIdToCurvatureData_.get(curKey)!=null)
                    return false;
            }
            else if (!this.edgeIdToCurvatureData_.get(curKey).deepEquals(gOther.edgeIdToCurvatureData_.get(curKey)))
                return false;
        }
        // Face curvature map: same size check and per-key walk.
        if (this.faceIdToCurvatureData_.size() != gOther.faceIdToCurvatureData_.size())
            return false;
        for (String curKey : gOther.faceIdToCurvatureData_.keySet())
        {
            if (!this.faceIdToCurvatureData_.containsKey(curKey))
                return false;
            else if (this.faceIdToCurvatureData_.get(curKey) == null)
            {
                if (gOther.faceIdToCurvatureData_.get(curKey)!=null)
                    return false;
            }
            else if (!this.faceIdToCurvatureData_.get(curKey).deepEquals(gOther.faceIdToCurvatureData_.get(curKey)))
                return false;
        }
        // Control point map: same size check and per-key walk.
        if (this.faceIdToControlPointData_.size() != gOther.faceIdToControlPointData_.size())
            return false;
        for (String curKey : gOther.faceIdToControlPointData_.keySet())
        {
            if (!this.faceIdToControlPointData_.containsKey(curKey))
                return false;
            else if (this.faceIdToControlPointData_.get(curKey) == null)
            {
                if (gOther.faceIdToControlPointData_.get(curKey)!=null)
                    return false;
            }
            else if (!this.faceIdToControlPointData_.get(curKey).deepEquals(gOther.faceIdToControlPointData_.get(curKey)))
                return false;
        }
        // Boolean values compare correctly with equals, so Map.equals gives the deep result for
        // this map.
        if (!this.entityIdToIsRationalData_.equals(gOther.entityIdToIsRationalData_))
            return false;
        if (!this.entityIdToIsUPeriodicData_.equals(gOther.entityIdToIsUPeriodicData_))
            return false;
        if (!this.entityIdToIsVPeriodicData_.equals(gOther.entityIdToIsVPeriodicData_))
            return false;
        // Integer degree maps also compare with Map.equals.
        if (!this.entityIdToUDegreeData_.equals(gOther.entityIdToUDegreeData_))
            return false;
        if (!this.entityIdToVDegreeData_.equals(gOther.entityIdToVDegreeData_))
            return false;
        // Knot point map: same size check and per-key walk as the first three maps.
        if (this.entityIdToKnotPointData_.size() != gOther.entityIdToKnotPointData_.size())
            return false;
        for (String curKey : gOther.entityIdToKnotPointData_.keySet())
        {
            if (!this.entityIdToKnotPointData_.containsKey(curKey))
                return false;
            else if (this.entityIdToKnotPointData_.get(curKey) == null)
            {
                if (gOther.entityIdToKnotPointData_.get(curKey)!=null)
                    return false;
            }
            else if (!this.entityIdToKnotPointData_.get(curKey).deepEquals(gOther.entityIdToKnotPointData_.get(curKey)))
                return false;
        }
        // Span maps and the string map compare with Map.equals.
        if (!this.entityIdToUSpanData_.equals(gOther.entityIdToUSpanData_))
            return false;
        if (!this.entityIdToVSpanData_.equals(gOther.entityIdToVSpanData_))
            return false;
        if (!this.entityIdToOwnerFlattenedBodyIdData_.equals(gOther.entityIdToOwnerFlattenedBodyIdData_))
            return false;
        // Every base field and every map matched.
        return true;
    }
    
    static {
        // Starts from the base class's export names so lookups also cover inherited fields. Each
        // field of this class then exports under its own name.
        Map<String, String> tmpMap = new HashMap<String, String>();
        tmpMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(EDGEIDTOCURVATUREDATA, EDGEIDTOCURVATUREDATA);
        tmpMap.put(FACEIDTOCURVATUREDATA, FACEIDTOCURVATUREDATA);
        tmpMap.put(FACEIDTOCONTROLPOINTDATA, FACEIDTOCONTROLPOINTDATA);
        tmpMap.put(ENTITYIDTOISRATIONALDATA, ENTITYIDTOISRATIONALDATA);
        tmpMap.put(ENTITYIDTOISUPERIODICDATA, ENTITYIDTOISUPERIODICDATA);
        tmpMap.put(ENTITYIDTOISVPERIODICDATA, ENTITYIDTOISVPERIODICDATA);
        tmpMap.put(ENTITYIDTOUDEGREEDATA, ENTITYIDTOUDEGREEDATA);
        tmpMap.put(ENTITYIDTOVDEGREEDATA, ENTITYIDTOVDEGREEDATA);
        tmpMap.put(ENTITYIDTOKNOTPOINTDATA, ENTITYIDTOKNOTPOINTDATA);
        tmpMap.put(ENTITYIDTOUSPANDATA, ENTITYIDTOUSPANDATA);
        tmpMap.put(ENTITYIDTOVSPANDATA, ENTITYIDTOVSPANDATA);
        tmpMap.put(ENTITYIDTOOWNERFLATTENEDBODYIDDATA, ENTITYIDTOOWNERFLATTENEDBODYIDDATA);
        // Wrapped as unmodifiable so the shared static map cannot change after class
        // initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }
    
    /**
     * Concrete subclass whose isUnknownClass returns true. It keeps this class's maps and base
     * fields, but compares only by identity and clones to its own type.
     */
    public static final class Unknown1947 extends BTUiGetCurvatureResponse {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        @SuppressWarnings("unchecked")
        @Override
        public Unknown1947 clone()
        {
            // Same construction-mode scope as the outer clone, but it builds an Unknown1947 so the
            // copy still reports isUnknownClass as true.
            try (BTConstructionMode accessToConstructors = BTConstructionMode.setSerializing())
            {
                Unknown1947 theClone = new Unknown1947();
                theClone.copyData(this);
                return theClone;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage otherSer)
        {
            // Identity only: two distinct Unknown1947 instances are never equal, even with
            // identical data, because the field-by-field comparison of the outer class is skipped.
            return this == otherSer;
        }
    } 
}

/*
 * Carries a change to an inference set: an id, the ids of inferences deleted, hidden and shown,
 * and a list of new inference objects, with copying, stream serialization and deep comparison.
 * writeData emits the five fields inside one class block and then a closing exitClass. readData
 * reads them back in index order and, on streams with flexible base classes, skips every keyed
 * block that follows until key 0, since no parent block is handled. Defaults are an empty id and
 * empty arrays; the writer omits them outside export mode and the reader restores them, so a
 * missing field round-trips to the same value.
 */
package com.ixbetor.serialize.inferencing.gen;

import com.ixbetor.serialize.inferencing.BTSketchInference;
import com.ixbetor.serialize.inferencing.BTSketchInferenceDelta;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSketchInferenceDelta extends BTAbstractSerializableMessage
{
    @Override
    public BTSketchInferenceDelta clone()
    {
        // The copy is built and filled inside the serializing construction mode, which
        // try-with-resources closes even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTSketchInferenceDelta copy = new BTSketchInferenceDelta();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        // Every field is copied here. The string arrays get new arrays holding the same String
        // references, which is enough because strings can't change; the new inferences go through
        // cloneArray.
        final GBTSketchInferenceDelta fromObj = (GBTSketchInferenceDelta)other;
        
        // Fields
        inferenceSetId_ = fromObj.inferenceSetId_;
        deletedInferences_ = Arrays.copyOf(fromObj.deletedInferences_, fromObj.deletedInferences_.length);
        newInferences_ = cloneArray(fromObj.newInferences_);
        hiddenInferences_ = Arrays.copyOf(fromObj.hiddenInferences_, fromObj.hiddenInferences_.length);
        shownInferences_ = Arrays.copyOf(fromObj.shownInferences_, fromObj.shownInferences_.length);
        
    }
    
    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false /* isBase */);
    }
    
    /**
     * With isBase true the block opens with class key 381; otherwise no block is opened here and
     * an extra exitClass follows at the end. Each field is written only when it differs from its
     * default or the stream is in export mode.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTSketchInferenceDelta o, boolean isBase) throws IOException {
        final boolean isExportMode = stream.isExportMode();
        
        if (isBase) {
            stream.enterClass(381);
        }
        
        // Fields
        if (!"".equals(o.inferenceSetId_) || isExportMode) {
            // An empty id is skipped outside export mode; readDataNonpolymorphic then restores "".
            stream.enterField("inferenceSetId", 0, (byte) 7);
            stream.writeString(o.inferenceSetId_);
            stream.exitField();
        }
        
        if ((o.deletedInferences_ != null && o.deletedInferences_.length > 0) || isExportMode) {
            // Each string array is framed by enterArray with its length, which the reader uses to
            // size the array it builds; for example, three deleted ids write length 3 followed by
            // three strings.
            stream.enterField("deletedInferences", 1, (byte) 8);
            stream.enterArray(o.deletedInferences_.length);
            for (int i = 0; i < o.deletedInferences_.length; i++) {
                stream.writeString(o.deletedInferences_[i]);
            }
            stream.exitArray();
            stream.exitField();
        }
        
        if ((o.newInferences_ != null && o.newInferences_.length > 0) || isExportMode) {
            // Each inference gets its own object frame and is written with writePolymorphic,
            // matching the enterObject and readPolymorphic pair on the read side.
            stream.enterField("newInferences", 2, (byte) 8);
            stream.enterArray(o.newInferences_.length);
            for (int i = 0; i < o.newInferences_.length; i++) {
                stream.enterObject(true);
                stream.writePolymorphic(o.newInferences_[i]);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        
        if ((o.hiddenInferences_ != null && o.hiddenInferences_.length > 0) || isExportMode) {
            stream.enterField("hiddenInferences", 3, (byte) 8);
            stream.enterArray(o.hiddenInferences_.length);
            for (int i = 0; i < o.hiddenInferences_.length; i++) {
                stream.writeString(o.hiddenInferences_[i]);
            }
            stream.exitArray();
            stream.exitField();
        }
        
        if ((o.shownInferences_ != null && o.shownInferences_.length > 0) || isExportMode) {
            stream.enterField("shownInferences", 4, (byte) 8);
            stream.enterArray(o.shownInferences_.length);
            for (int i = 0; i < o.shownInferences_.length; i++) {
                stream.writeString(o.shownInferences_[i]);
            }
            stream.exitArray();
            stream.exitField();
        }
        

        stream.exitClass();
        
        // When not a base, the second exitClass writes the 0 that closes the base-class list,
        // which readData reads.
        if (!isBase) {
            stream.exitClass();
        }
    }
    
    @Override
    public void readData(BTInputStream stream) throws IOException {
        // Reads this class's fields first. The switch has no cases, so on flexible streams every
        // class block found after them is skipped with exitClass until the 0 key written by the
        // writer's second exitClass.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            while (true) {
                final int enterKey = stream.enterClass();
                if (enterKey == 0) {
                    break;
                }
                
                switch (enterKey) {
                    
                    default:
                        /** Unexpected class read; skipping */
                        stream.exitClass();
                        break;
                }
            }
        }
        
    }
    
    /**
     * Reads the five fields in index order 0 to 4; each missing field gets the same default that
     * the declarations and initNonpolymorphic use.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTSketchInferenceDelta o) throws IOException {
        if (stream.enterField("inferenceSetId", 0, (byte) 7)) {
            o.inferenceSetId_ = stream.readString();
            stream.exitField();
        } else {
            o.inferenceSetId_ = "";
        }
        
        if (stream.enterField("deletedInferences", 1, (byte) 8)) {
            // The length read here sizes the new array, and exactly that many strings are read; a
            // length of 0 gives a new empty array, not the shared NO_STRINGS.
            int arraySize0 = stream.enterArray();
            String[] values = new String[arraySize0];
            for (int i = 0; i < arraySize0; i++) {
                values[i] = stream.readString();
            }
            o.deletedInferences_ = values;
            stream.exitArray();
            stream.exitField();
        } else {
            o.deletedInferences_ = NO_STRINGS;
        }
        
        if (stream.enterField("newInferences", 2, (byte) 8)) {
            int arraySize0 = stream.enterArray();
            BTSketchInference[] values = new BTSketchInference[arraySize0];
            for (int i = 0; i < arraySize0; i++) {
                stream.enterObject();
                // Elements are read with allowNull true, so the resulting array can contain null
                // entries, which deepEquals handles slot by slot.
                values[i] = stream.readPolymorphic(BTSketchInference.class, true /* allowNull */);
                stream.exitObject();
            }
            o.newInferences_ = values;
            stream.exitArray();
            stream.exitField();
        } else {
            // A missing field gets a new zero-length array for each object rather than a shared
            // constant.
            o.newInferences_ = new BTSketchInference[0];
        }
        
        if (stream.enterField("hiddenInferences", 3, (byte) 8)) {
            int arraySize0 = stream.enterArray();
            String[] values = new String[arraySize0];
            for (int i = 0; i < arraySize0; i++) {
                values[i] = stream.readString();
            }
            o.hiddenInferences_ = values;
            stream.exitArray();
            stream.exitField();
        } else {
            o.hiddenInferences_ = NO_STRINGS;
        }
        
        if (stream.enterField("shownInferences", 4, (byte) 8)) {
            int arraySize0 = stream.enterArray();
            String[] values = new String[arraySize0];
            for (int i = 0; i < arraySize0; i++) {
                values[i] = stream.readString();
            }
            o.shownInferences_ = values;
            stream.exitArray();
            stream.exitField();
        } else {
            o.shownInferences_ = NO_STRINGS;
        }
        
        // Ends this class's block, matching the first exitClass in the writer.
        stream.exitClass();
    }
    
    /**
     * Resets all five fields to the defaults their declarations use.
     */
    protected static void initNonpolymorphic(GBTSketchInferenceDelta o) {
        o.inferenceSetId_ = "";
        o.deletedInferences_ = NO_STRINGS;
        o.newInferences_ = new BTSketchInference[0];
        o.hiddenInferences_ = NO_STRINGS;
        o.shownInferences_ = NO_STRINGS;
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) return true;
        // Parent state is compared first. Strings and string arrays compare by content, so a
        // read-back empty array equals NO_STRINGS.
        if (!super.deepEquals(o)) return false;
        final GBTSketchInferenceDelta rhs = (GBTSketchInferenceDelta)o;
        
        // Fields
        if (!inferenceSetId_.equals(rhs.inferenceSetId_)) return false;
        if (!Arrays.equals(deletedInferences_, rhs.deletedInferences_)) return false;
        // New inferences are compared element by element with deepEquals: equal lengths are
        // required, a null slot matches only a null slot, and two null arrays count as equal.
        if (newInferences_ != null) {
            if (rhs.newInferences_ == null) {
                return false;
            }
            final int newInferences_Length = rhs.newInferences_.length;
            if (newInferences_.length != newInferences_Length) {
                return false;
            }
            for (int i = 0; i < newInferences_.length; i++) {
                if (newInferences_[i] == null) {
                    if (rhs.newInferences_[i] != null) return false;
                } else {
                    if (!newInferences_[i].deepEquals(rhs.newInferences_[i])) return false;
                }
            }
        } else if (rhs.newInferences_ != null) {
            return false;
        }
        if (!Arrays.equals(hiddenInferences_, rhs.hiddenInferences_)) return false;
        if (!Arrays.equals(shownInferences_, rhs.shownInferences_)) return false;
        
        
        return true;
    }
    
    
    public static final String DELETEDINFERENCES = "deletedInferences";
    
    /** The index of this field */
    public static final int FIELD_INDEX_DELETEDINFERENCES = 0x17d001;
    
    /** 
     * Accessor for: deletedInferences
     */    
    public String[] getDeletedInferences() {
        return deletedInferences_;
    }
    
    /** Update the field with a new value, then return a reference to this so that this call can be cascaded */
    public BTSketchInferenceDelta setDeletedInferences(String[] deletedInferences) {
        // Null is rejected so the writer and copyData get an array; the given array is kept by
        // reference, so later edits by the caller change this delta.
        if (deletedInferences == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        deletedInferences_ = deletedInferences;
        
        
        return (BTSketchInferenceDelta) this;
        
    }
    
    /** The value for this field */
    private String[] deletedInferences_ = NO_STRINGS;
    
    public static final String NEWINFERENCES = "newInferences";
    
    /** The index of this field */
    public static final int FIELD_INDEX_NEWINFERENCES = 0x17d002;
    
    /** 
     * Accessor for: newInferences
     */    
    public BTSketchInference[] getNewInferences() {
        return newInferences_;
    }
    
    /** Update the field with a new value, then return a reference to this so that this call can be cascaded */
    public BTSketchInferenceDelta setNewInferences(BTSketchInference[] newInferences) {
        // Only the array itself must be non-null; null elements are not rejected here.
        if (newInferences == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        newInferences_ = newInferences;
        
        
        return (BTSketchInferenceDelta) this;
        
    }
    
    /** The value for this field */
    private BTSketchInference[] newInferences_ = new BTSketchInference[0];
    
    public static final String HIDDENINFERENCES = "hiddenInferences";
    
    /** The index of this field */
    public static final int FIELD_INDEX_HIDDENINFERENCES = 0x17d003;
    
    /** 
     * Accessor for: hiddenInferences
     */    
    public String[] getHiddenInferences() {
        return hiddenInferences_;
    }
    
    /** Update the field with a new value, then return a reference to this so that this call can be cascaded */
    public BTSketchInferenceDelta setHiddenInferences(String[] hiddenInferences) {
        if (hiddenInferences == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        hiddenInferences_ = hiddenInferences;
        
        
        return (BTSketchInferenceDelta) this;
        
    }
    
    /** The value for this field */
    private String[] hiddenInferences_ = NO_STRINGS;
    
    public static final String SHOWNINFERENCES = "shownInferences";
    
    /** The index of this field */
    public static final int FIELD_INDEX_SHOWNINFERENCES = 0x17d004;
    
    /** 
     * Accessor for: shownInferences
     */    
    public String[] getShownInferences() {
        return shownInferences_;
    }
    
    /** Update the field with a new value, then return a reference to this so that this call can be cascaded */
    public BTSketchInferenceDelta setShownInferences(String[] shownInferences) {
        if (shownInferences == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        shownInferences_ = shownInferences;
        
        
        return (BTSketchInferenceDelta) this;
        
    }
    
    /** The value for this field */
    private String[] shownInferences_ = NO_STRINGS;
    
    public static final String INFERENCESETID = "inferenceSetId";
    
    /** The index of this field */
    public static final int FIELD_INDEX_INFERENCESETID = 0x17d000;
    
    /** 
     * Accessor for: inferenceSetId
     */    
    public String getInferenceSetId() {
        return inferenceSetId_;
    }
    
    /** Update the field with a new value, then return a reference to this so that this call can be cascaded */
    public BTSketchInferenceDelta setInferenceSetId(String inferenceSetId) {
        // Null is rejected; deepEquals calls equals on this field directly, and the writer skips
        // the empty default "" outside export mode.
        if (inferenceSetId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inferenceSetId_ = inferenceSetId;
        
        
        return (BTSketchInferenceDelta) this;
        
    }
    
    /** The value for this field */
    private String inferenceSetId_ = "";
    
    

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // Starts from BTAbstractSerializableMessage's map, adds the five field names each mapped
        // to itself, then wraps the result as unmodifiable.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(INFERENCESETID, INFERENCESETID);
        map.put(DELETEDINFERENCES, DELETEDINFERENCES);
        map.put(NEWINFERENCES, NEWINFERENCES);
        map.put(HIDDENINFERENCES, HIDDENINFERENCES);
        map.put(SHOWNINFERENCES, SHOWNINFERENCES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    

}

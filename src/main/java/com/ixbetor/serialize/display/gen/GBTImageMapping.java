/*
 * Holds a list of string ids and an optional 3x3 matrix for a serializable image mapping message,
 * and moves them through a field-and-section stream protocol. The id list goes as field 0 with tag
 * 9, made of plain strings, and the matrix as field 1 with tag 11, as one polymorphic object.
 * Absent fields read back as an empty list and null, which matches a writer that omits an empty
 * list or a null matrix unless exporting. copyData copies the id list into a new ArrayList and
 * clones the matrix, deepEquals uses List.equals for the ids and deepEquals for the matrix, and
 * clone itself is left abstract.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTImageMapping;
import com.ixbetor.serialize.display.BTMatrix3x3;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * The setters cast this to BTImageMapping, so every instance must actually be one.
 */
public abstract class GBTImageMapping extends BTAbstractSerializableMessage {
    public static final String DETERMINISTICIDS =  "deterministicIds";
    public static final String UVTRANSFORM =  "uvTransform";

    /**
     * The names of the fields in a standard format for export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // Starts from the parent's export names and adds this class's two fields, then freezes the
        // map so it cannot be changed.
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(DETERMINISTICIDS, "deterministicIds");
        temp.put(UVTRANSFORM, "uvTransform");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    public static final int FIELD_INDEX_DETERMINISTICIDS =  15650816;
    public static final int FIELD_INDEX_UVTRANSFORM =  15650817;

    /**
     * The id list is kept non-null by its setter, while uvTransform_ is the one field that may be
     * null, meaning no matrix.
     */
    private List<String> deterministicIds_ = new ArrayList<String>();
    private BTMatrix3x3 uvTransform_ = null;

    public List<String> getDeterministicIds() {
        return deterministicIds_;
    }

    public BTImageMapping setDeterministicIds(List<String> newValue) {
        if (newValue == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        deterministicIds_ = newValue;
        return (BTImageMapping) this;
    }
        
    public BTMatrix3x3 getUvTransform() {
        return uvTransform_;
    }

    /**
     * Null is accepted here and means the matrix is absent. Outside export mode the writer then
     * omits the field.
     */
    public BTImageMapping setUvTransform(BTMatrix3x3 newValue) {
        uvTransform_ = newValue;
        return (BTImageMapping) this;
    }
        
    @SuppressWarnings("unchecked")
    @Override
    public void copyData(BTSerializableMessage rightHandSide)
    {
        GBTImageMapping castRightHandSide = (GBTImageMapping) rightHandSide;
        // The new ArrayList gives this object its own list, so adding or removing ids on either
        // side does not affect the other. The String elements are immutable, so sharing them does
        // no harm.
        deterministicIds_ = new ArrayList<String>(castRightHandSide.deterministicIds_);
        // A null source matrix is carried over as null instead of being cloned.
        if (castRightHandSide.uvTransform_ != null) {
            uvTransform_ = castRightHandSide.uvTransform_.clone();
        } else {
            uvTransform_ = null;
        }
    }

    /**
     * Reads this class's fields, then skips any further base class sections until enterClass
     * returns 0.
     */
    public void readData(final BTInputStream stream_) throws IOException {
        readDataNonpolymorphic(stream_, this);
        if (stream_.supportsFlexibleBaseClasses()) {
            // skip any remaining base class sections
            int baseClassId = stream_.enterClass();
            while (baseClassId != 0) {
                stream_.exitClass();
                baseClassId = stream_.enterClass();
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream stream_, GBTImageMapping object_) throws IOException {
        if (stream_.enterField(DETERMINISTICIDS, 0, (byte) 9)) {
            int length_ = stream_.enterArray();
            List<String> elementsRead = new ArrayList<String>(length_);
            for (int i = 0; i < length_; i++) {
                // The strings are read one after another with no object section around each,
                // unlike the polymorphic lists that wrap every element.
                elementsRead.add(stream_.readString());
            }
            object_.deterministicIds_ = elementsRead;
            stream_.exitArray();
            stream_.exitField(); // Required to match enter field above
        } else {
            object_.deterministicIds_ = new ArrayList<String>();
        }
        // Tag 11 marks this single-object field, as opposed to tag 9 for the list. It must match
        // the tag used when writing.
        if (stream_.enterField(UVTRANSFORM, 1, (byte) 11)) {
            stream_.enterObject();
            object_.uvTransform_ = stream_.readPolymorphic(BTMatrix3x3.class, true);
            stream_.exitObject();
            stream_.exitField(); // Required to match enter field above
        } else {
            // An absent field leaves the matrix null, which round-trips a null matrix written
            // outside export mode.
            object_.uvTransform_ = null;
        }
        stream_.exitClass();
    }

    protected static void initNonpolymorphic(GBTImageMapping object_) {
        object_.deterministicIds_ = new ArrayList<String>();
        object_.uvTransform_ = null;
    }

    public void writeData(final BTOutputStream stream_) throws IOException {
        writeDataNonpolymorphic(stream_, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream_, GBTImageMapping object_, boolean writingInBaseClassFormat) throws IOException {
        // When written as a base class section, open this class's section first
        if (writingInBaseClassFormat) {
            // In base-class format this section is opened with class number 3821 and closed by the
            // first exitClass below. Otherwise the method exits two sections it did not enter.
            stream_.enterClass(3821);
        }

        if ((object_.deterministicIds_ != null && !object_.deterministicIds_.isEmpty()) || stream_.isExportMode()) {
            stream_.enterField(DETERMINISTICIDS, 0, (byte) 9);
            stream_.enterArray(object_.deterministicIds_.size());
            for (int i = 0; i < object_.deterministicIds_.size(); i++) {
                stream_.writeString(object_.deterministicIds_.get(i));
            }
            stream_.exitArray();
            stream_.exitField();
        }
        if (object_.uvTransform_ != null || stream_.isExportMode()) {
            stream_.enterField(UVTRANSFORM, 1, (byte) 11);
            stream_.enterObject(true);
            stream_.writePolymorphic(object_.uvTransform_);
            stream_.exitObject();
            stream_.exitField();
        }
        stream_.exitClass();

        if (!writingInBaseClassFormat) {
            stream_.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage right) {

        if (this == right) {
            return true;
        }

        if (!super.deepEquals(right)) {
            return false;
        }
        final GBTImageMapping other = (GBTImageMapping) right;

        // List.equals compares the strings in order, so ["a","b"] and ["b","a"] are not equal.
        if(!this.deterministicIds_.equals(other.deterministicIds_)) {
            return false;
        }

        // A null matrix equals only a null matrix, and a non-null one delegates to its own
        // deepEquals.
        if (this.uvTransform_ == null) {
            if (other.uvTransform_ != null) return false;
        } else {
            if (! this.uvTransform_.deepEquals(other.uvTransform_)) return false;
        }
        return true;
    }

    /**
     * Runs the parent's check, then checks the matrix's collections only when a matrix is present.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
            super.verifyNoNullsInCollections();
            if (this.getUvTransform() != null) {
                this.getUvTransform().verifyNoNullsInCollections();
            }
    }

    /**
     * Constructs a deep cloned copy of this message.
     */
    @Override
    public abstract BTImageMapping clone();
}

/*
 * Holds a list of occurrences and an optional BTUiMeasureEntitiesResponse on top of
 * BTUiMessageResult's fields, with reading, writing, copying, comparison and null checks for them.
 * readData reads this class's section, with fields 0 and 1 in that order, and then the
 * BTUiMessageResult section. That section is found by class id 1101 when flexible base classes are
 * supported and read directly otherwise. writeDataNonpolymorphic emits the same fields in the same
 * order before passing the inherited part to the GBTUiMessageResult writer. Every setter returns
 * the concrete BTUiAssemblyDragMessageResult for chaining, and copyData, deepEquals and
 * verifyNoNullsInCollections handle the parent's fields first.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiMeasureEntitiesResponse;
import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyDragMessageResult;
import com.ixbetor.serialize.ui.gen.GBTUiMessageResult;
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

@SuppressWarnings("all")
public abstract class GBTUiAssemblyDragMessageResult extends BTUiMessageResult {

    public static final int FIELD_INDEX_MEASUREMENTDATADURINGDRAG = 5337089;

    public static final int FIELD_INDEX_NEWLYMOVEDOCCURRENCES = 5337088;

    public static final String MEASUREMENTDATADURINGDRAG = "measurementDataDuringDrag";

    public static final String NEWLYMOVEDOCCURRENCES = "newlyMovedOccurrences";

    /**
     * Parent export names plus both new fields, each mapped to itself, wrapped so the static map
     * cannot be changed through it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> parentFieldNames = new HashMap<>();
        parentFieldNames.putAll(BTUiMessageResult.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        parentFieldNames.put(MEASUREMENTDATADURINGDRAG, MEASUREMENTDATADURINGDRAG);
        parentFieldNames.put(NEWLYMOVEDOCCURRENCES, NEWLYMOVEDOCCURRENCES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(parentFieldNames);
    }

    /**
     * Optional; null means no measurement, and the writer skips the field for it outside export
     * mode.
     */
    private BTUiMeasureEntitiesResponse measurementDataDuringDrag_ = null;
    
    /**
     * Kept non-null by its initializer, the setter, readDataNonpolymorphic and initNonpolymorphic;
     * deepEquals and the writer call size() on it directly.
     */
    private List<BTOccurrence> newlyMovedOccurrences_ = new ArrayList<BTOccurrence>();
    
    /**
     * Returns the stored list itself, so edits by the caller change this object.
     */
    public List<BTOccurrence> getNewlyMovedOccurrences() {
        return newlyMovedOccurrences_;
    }
    
    /**
     * Null is rejected with NullPointerException; the given list is kept by reference, not copied.
     */
    public BTUiAssemblyDragMessageResult setNewlyMovedOccurrences(List<BTOccurrence> newlyMovedOccurrences) {
        if (newlyMovedOccurrences == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        this.newlyMovedOccurrences_ = newlyMovedOccurrences;
        return (BTUiAssemblyDragMessageResult)this;
    }
    
    public BTUiMeasureEntitiesResponse getMeasurementDataDuringDrag() {
        return measurementDataDuringDrag_;
    }
    
    /**
     * Accepts null, which clears the measurement.
     */
    public BTUiAssemblyDragMessageResult setMeasurementDataDuringDrag(BTUiMeasureEntitiesResponse measurementDataDuringDrag) {
        
        this.measurementDataDuringDrag_ = measurementDataDuringDrag;
        return (BTUiAssemblyDragMessageResult)this;
    }
    

    /**
     * These three overrides only return the concrete type so setter chains keep it.
     */
    public BTUiAssemblyDragMessageResult setErrorEnum(GBTErrorStringEnum errorEnum) {
        super.setErrorEnum(errorEnum);
        return (BTUiAssemblyDragMessageResult)this;
    }

    public BTUiAssemblyDragMessageResult setError(String error) {
        super.setError(error);
        return (BTUiAssemblyDragMessageResult)this;
    }

    public BTUiAssemblyDragMessageResult setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiAssemblyDragMessageResult)this;
    }

    /**
     * This contructs a copy of the current object and returns the
     * newly created object.
     */
    public BTUiAssemblyDragMessageResult clone() {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiAssemblyDragMessageResult newObject = new BTUiAssemblyDragMessageResult();
            newObject.copyData(this);
            return newObject;
        }
    }

    /**
    * Copies all fields of the arguments into this object.
    */
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        GBTUiAssemblyDragMessageResult other = (GBTUiAssemblyDragMessageResult)otherMessage;
        // The list goes through cloneList instead of sharing the reference; the measurement is
        // cloned when present and set to null otherwise.
        this.newlyMovedOccurrences_ = cloneList(other.newlyMovedOccurrences_);
        if (other.measurementDataDuringDrag_ != null) {
            this.measurementDataDuringDrag_ = (other.measurementDataDuringDrag_).clone();
        } else {
            this.measurementDataDuringDrag_ = null;
        }
    }

    /**
    * Reads the data for this object from the BTInputStream argument.
    */
    public void readData(BTInputStream is) throws IOException {
        // Own section first; readDataNonpolymorphic returns after exiting this class's section.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            boolean superClassesRead = false;
            while (true) {
                // 0 ends the scan, 1101 reads the BTUiMessageResult part, and other ids are exited
                // unread. With ids 777, 1101, 0, the first section is skipped, the parent is read
                // and the loop stops.
                int classId = is.enterClass();
                if (classId == 0) {
                    break;
                }
                switch (classId) {
                case 1101 /*UiMessageResult*/:
                    GBTUiMessageResult.readDataNonpolymorphic(is, this);
                    superClassesRead = true;
                    break;
                default:
                    is.exitClass();
                    break;
                }
            }

            // No parent section was seen, so its fields get their defaults instead of keeping
            // earlier values.
            if (!superClassesRead) {
                GBTUiMessageResult.initNonpolymorphic((BTUiAssemblyDragMessageResult)this);
            }
        } else {
            // Fixed layout: the parent section follows this one directly.
            GBTUiMessageResult.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiAssemblyDragMessageResult oInstance) throws IOException {
        int tempVectorSize;
        // Field 0 holds the occurrence list; the count from enterArray presizes it and each
        // element is read in its own object envelope. If the field is absent, the list becomes a
        // new empty list.
        if (is.enterField(NEWLYMOVEDOCCURRENCES, 0, (byte)9)) {
            tempVectorSize = is.enterArray();
            {
                ArrayList<BTOccurrence> arrayList = new ArrayList<BTOccurrence>(tempVectorSize);
                for (int idx = 0; idx < tempVectorSize; idx++)
                {
                    is.enterObject();
                    BTOccurrence element = is.readPolymorphic(BTOccurrence.class, true);
                    is.exitObject();
                    arrayList.add(element);
                }
                // Replaces the whole list; elements held before are not kept.
                oInstance.newlyMovedOccurrences_ = arrayList;
            }
            is.exitArray();
            is.exitField();
        } else {
            oInstance.newlyMovedOccurrences_ = new ArrayList<BTOccurrence>();
        }
        // Field 1 holds the measurement, and an absent field sets it to null.
        if (is.enterField(MEASUREMENTDATADURINGDRAG, 1, (byte)11)) {
            is.enterObject();
            oInstance.measurementDataDuringDrag_ = is.readPolymorphic(BTUiMeasureEntitiesResponse.class, true);
            is.exitObject();
            is.exitField();
        } else {
            oInstance.measurementDataDuringDrag_ = null;
        }
        // Closes the section only after both fields, so the parent's section comes next in the
        // stream.
        is.exitClass();
    }

    /**
     * Defaults that match an absent section: an empty list and no measurement.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyDragMessageResult oInstance) {
        oInstance.newlyMovedOccurrences_ = new ArrayList<BTOccurrence>();
        oInstance.measurementDataDuringDrag_ = null;
    }
    
    /**
     * Writes the data for this object to the BTOutputStream argument.
     */
    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiAssemblyDragMessageResult oInstance, boolean writingSuperclassInstance) throws IOException {
       
        // Nested calls from a subclass writer open this class's section with id 1303, the id used
        // by Unknown1303; the top-level call does not.
        if (writingSuperclassInstance)
            os.enterClass(1303);
        
        // An empty list is omitted outside export mode; the reader maps the missing field back to
        // an empty list, so the object still compares equal after a round trip.
        if ((oInstance.newlyMovedOccurrences_ != null && !oInstance.newlyMovedOccurrences_.isEmpty()) || os.isExportMode())
        {
            os.enterField(NEWLYMOVEDOCCURRENCES, 0, (byte)9);
            os.enterArray(oInstance.newlyMovedOccurrences_.size());
            {
                for (int i = 0; i < oInstance.newlyMovedOccurrences_.size(); i++) {
                    os.enterObject(true);
                    os.writePolymorphic(oInstance.newlyMovedOccurrences_.get(i));
                    os.exitObject();
                }
            }
            os.exitArray();
            os.exitField();
        }
        
        // The measurement is written only when set, except in export mode, where it is written
        // even if null.
        if (oInstance.measurementDataDuringDrag_ != null || os.isExportMode())
        {
            os.enterField(MEASUREMENTDATADURINGDRAG, 1, (byte)11);
            os.enterObject(true);
            os.writePolymorphic(oInstance.measurementDataDuringDrag_);
            os.exitObject();
            os.exitField();
        }
        
        // Fields were written as 0 then 1, matching readDataNonpolymorphic; this exitClass ends
        // the section before the parent's fields go into their own.
        os.exitClass();
        GBTUiMessageResult.writeDataNonpolymorphic(os, oInstance, true);
        // Only the top-level call closes the outer section, after every ancestor has been written.
        if (!writingSuperclassInstance)
            os.exitClass();
    }

    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTUiAssemblyDragMessageResult otherStronglyTyped = (GBTUiAssemblyDragMessageResult)other;
        int thisSize;
        // thisSize holds the other object's list size; a mismatch returns false before any element
        // is compared.
        thisSize = otherStronglyTyped.newlyMovedOccurrences_.size();
        if (this.newlyMovedOccurrences_.size() != thisSize) {
            return false;
        }
        for (int i = 0; i < thisSize; i++) {
            BTOccurrence thisSubObject = this.newlyMovedOccurrences_.get(i);
            BTOccurrence otherSubObject = otherStronglyTyped.newlyMovedOccurrences_.get(i);
            // Both null match, one null does not, and otherwise the element's deepEquals decides;
            // [a] against [b] is equal only if a.deepEquals(b).
            if (thisSubObject == null) {
                if (otherSubObject != null) {
                    return false;
                }
            } else if (!thisSubObject.deepEquals(otherSubObject)) {
                return false;
            }
        }
        BTUiMeasureEntitiesResponse thisMeasurementDataDuringDrag = this.measurementDataDuringDrag_;
        BTUiMeasureEntitiesResponse otherMeasurementDataDuringDrag = otherStronglyTyped.measurementDataDuringDrag_;
        // Same null rules for the measurement: both null are equal, otherwise this side's
        // deepEquals is asked with the other value.
        if (thisMeasurementDataDuringDrag == null) {
            if (otherMeasurementDataDuringDrag != null) {
                return false;
            }
        } else if (!thisMeasurementDataDuringDrag.deepEquals(otherMeasurementDataDuringDrag)) {
            return false;
        }
        return true;
    }

    /**
     * Checks each occurrence for null and recurses into it, then into the measurement, when present.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The collection check runs before the loop, because the loop calls a method on every
        // element.
        verifyNoNullsInCollection(newlyMovedOccurrences_, NEWLYMOVEDOCCURRENCES);
        for (BTOccurrence element : newlyMovedOccurrences_) {
            element.verifyNoNullsInCollections();
        }
        if (getMeasurementDataDuringDrag() != null) {
            getMeasurementDataDuringDrag().verifyNoNullsInCollections();
        }
    }
    


    /**
     * Stand-in for an unrecognized subclass with class id 1303.
     */
    public static final class Unknown1303 extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyDragMessageResult {
        /**
         * Clones into a new Unknown1303, keeping the unrecognized type.
         */
        public Unknown1303 clone() {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            Unknown1303 newObject = new Unknown1303();
            newObject.copyData(this);
            return newObject;
        }
    }

        /**
         * Only the same instance is equal; no fields are compared.
         */
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
        
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
    
    
}

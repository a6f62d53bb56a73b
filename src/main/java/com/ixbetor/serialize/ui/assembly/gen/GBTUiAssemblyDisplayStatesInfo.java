/*
 * Holds a list of assembly display states on top of the fields of BTUiAssemblyItemInfo, and reads
 * and writes them through BTInputStream and BTOutputStream. readData reads this class's own
 * section first, then the parent's section. The parent's section is found by class id when the
 * stream supports flexible base classes, and read in fixed order otherwise.
 * writeDataNonpolymorphic emits the sections in that same order. copyData and deepEquals run the
 * parent's version before handling displayStates_, and both setters return the concrete
 * BTUiAssemblyDisplayStatesInfo so calls can be chained.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyDisplayState;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyDisplayStatesInfo;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTUiAssemblyDisplayStatesInfo extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo {

    public static final String DISPLAYSTATES = "displayStates";

    public static final int FIELD_INDEX_DISPLAYSTATES = 5296128;

    /**
     * Export names for inherited fields plus displayStates mapped to itself; the parent's map is
     * copied first and the result is wrapped read-only, so callers cannot change the shared static
     * map through it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> parentFieldNames = new HashMap<>();
        parentFieldNames.putAll(com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        parentFieldNames.put(DISPLAYSTATES, DISPLAYSTATES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(parentFieldNames);
    }

    /**
     * Starts as an empty list; the setter, readDataNonpolymorphic and initNonpolymorphic keep it
     * non-null, which the writer and deepEquals rely on when they call size().
     */
    private List<BTAssemblyDisplayState> displayStates_ = new ArrayList<BTAssemblyDisplayState>();
    
    /**
     * Returns the stored list itself, so edits by the caller change this object and what is later
     * written.
     */
    public List<BTAssemblyDisplayState> getDisplayStates() {
        return displayStates_;
    }
    
    /**
     * Null is rejected with NullPointerException; the given list is kept by reference, so later
     * changes to it also change this object.
     */
    public BTUiAssemblyDisplayStatesInfo setDisplayStates(List<BTAssemblyDisplayState> displayStates) {
        if (displayStates == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        this.displayStates_ = displayStates;
        // The cast succeeds only when the runtime object is a BTUiAssemblyDisplayStatesInfo; any
        // other subclass would throw ClassCastException here.
        return (BTUiAssemblyDisplayStatesInfo)this;
    }
    

    /**
     * Overrides only to narrow the return type, so a chain such as
     * setRequestId(...).setDisplayStates(...) keeps the concrete type.
     */
    public BTUiAssemblyDisplayStatesInfo setRequestId(String requestId) {
        super.setRequestId(requestId);
        return (BTUiAssemblyDisplayStatesInfo)this;
    }

    /**
     * This contructs a copy of the current object and returns the
     * newly created object.
     */
    public BTUiAssemblyDisplayStatesInfo clone() {
        // The construction mode is closed when the block exits, whether by return or exception, so
        // it covers only creating and filling the copy.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiAssemblyDisplayStatesInfo newObject = new BTUiAssemblyDisplayStatesInfo();
            newObject.copyData(this);
            return newObject;
        }
    }

    /**
    * Copies all fields of the arguments into this object.
    */
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        // Throws ClassCastException if the argument is not this type; the parent's fields have
        // already been copied by super.copyData.
        GBTUiAssemblyDisplayStatesInfo other = (GBTUiAssemblyDisplayStatesInfo)otherMessage;
        // The list goes through cloneList instead of sharing the source's reference.
        this.displayStates_ = cloneList(other.displayStates_);
    }

    /**
    * Reads the data for this object from the BTInputStream argument.
    */
    public void readData(BTInputStream is) throws IOException {
        // Own fields come first in the stream; readDataNonpolymorphic ends by exiting this class's
        // section.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            boolean superClassesRead = false;
            // Each turn enters the next class section: 0 ends the loop, 3092 reads the parent's
            // fields, and any other id is exited unread. With ids 3092 then 0, the parent is read
            // once and the loop stops.
            while (true) {
                int classId = is.enterClass();
                if (classId == 0) {
                    break;
                }
                switch (classId) {
                case 3092 /*UiAssemblyItemInfo*/:
                    GBTUiAssemblyItemInfo.readDataNonpolymorphic(is, this);
                    superClassesRead = true;
                    break;
                default:
                    is.exitClass();
                    break;
                }
            }

            // If no parent section appeared, its fields are reset to defaults, so no values from
            // before the read remain.
            if (!superClassesRead) {
                GBTUiAssemblyItemInfo.initNonpolymorphic((BTUiAssemblyDisplayStatesInfo)this);
            }
        } else {
            // Without flexible base classes, the parent section must follow this one directly.
            GBTUiAssemblyItemInfo.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiAssemblyDisplayStatesInfo oInstance) throws IOException {
        int tempVectorSize;
        // Field 0 with type code 9 holds the list; if it is absent, the list becomes a new empty
        // list rather than null.
        if (is.enterField(DISPLAYSTATES, 0, (byte)9)) {
            tempVectorSize = is.enterArray();
            {
                // Presized from the count that enterArray returns, and each element is read inside
                // its own object envelope; a count of 2 runs enterObject, readPolymorphic and
                // exitObject twice.
                ArrayList<BTAssemblyDisplayState> arrayList = new ArrayList<BTAssemblyDisplayState>(tempVectorSize);
                for (int idx = 0; idx < tempVectorSize; idx++)
                {
                    is.enterObject();
                    BTAssemblyDisplayState element = is.readPolymorphic(BTAssemblyDisplayState.class, true);
                    is.exitObject();
                    arrayList.add(element);
                }
                // The previous list is replaced, not appended to.
                oInstance.displayStates_ = arrayList;
            }
            is.exitArray();
            is.exitField();
        } else {
            oInstance.displayStates_ = new ArrayList<BTAssemblyDisplayState>();
        }
        is.exitClass();
    }

    /**
     * Gives displayStates_ the same default as an absent field: a new empty list.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyDisplayStatesInfo oInstance) {
        oInstance.displayStates_ = new ArrayList<BTAssemblyDisplayState>();
    }
    
    /**
     * Writes the data for this object to the BTOutputStream argument.
     */
    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * writingSuperclassInstance is true when a subclass writer calls this for its inherited part;
     * only then does this method open its own section, with id 1293, the id used by Unknown1293.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiAssemblyDisplayStatesInfo oInstance, boolean writingSuperclassInstance) throws IOException {
       
        if (writingSuperclassInstance)
            os.enterClass(1293);
        
        // An empty list is skipped outside export mode; the reader turns the missing field back
        // into an empty list, so the round trip still compares equal.
        if ((oInstance.displayStates_ != null && !oInstance.displayStates_.isEmpty()) || os.isExportMode())
        {
            os.enterField(DISPLAYSTATES, 0, (byte)9);
            os.enterArray(oInstance.displayStates_.size());
            {
                for (int i = 0; i < oInstance.displayStates_.size(); i++) {
                    os.enterObject(true);
                    os.writePolymorphic(oInstance.displayStates_.get(i));
                    os.exitObject();
                }
            }
            os.exitArray();
            os.exitField();
        }
        
        // Closes this class's section before the parent writes its own, in the order readData
        // consumes them.
        os.exitClass();
        GBTUiAssemblyItemInfo.writeDataNonpolymorphic(os, oInstance, true);
        // Only the top-level call closes the outer section after all ancestors are written.
        if (!writingSuperclassInstance)
            os.exitClass();
    }

    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTUiAssemblyDisplayStatesInfo otherStronglyTyped = (GBTUiAssemblyDisplayStatesInfo)other;
        int thisSize;
        // thisSize holds the other object's size; a size mismatch returns false before any element
        // is compared.
        thisSize = otherStronglyTyped.displayStates_.size();
        if (this.displayStates_.size() != thisSize) {
            return false;
        }
        for (int i = 0; i < thisSize; i++) {
            BTAssemblyDisplayState thisSubObject = this.displayStates_.get(i);
            BTAssemblyDisplayState otherSubObject = otherStronglyTyped.displayStates_.get(i);
            // Null matches only null; otherwise the element's deepEquals decides, so [a, null]
            // equals [b, null] when a.deepEquals(b).
            if (thisSubObject == null) {
                if (otherSubObject != null) {
                    return false;
                }
            } else if (!thisSubObject.deepEquals(otherSubObject)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stand-in for an unrecognized subclass with class id 1293.
     */
    public static final class Unknown1293 extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyDisplayStatesInfo {
        /**
         * Copies into a new Unknown1293, so the clone keeps this unrecognized type instead of
         * becoming the base class.
         */
        public Unknown1293 clone() {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            Unknown1293 newObject = new Unknown1293();
            newObject.copyData(this);
            return newObject;
        }
    }

        /**
         * Only the very same instance is equal, even if another Unknown1293 holds copied data.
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

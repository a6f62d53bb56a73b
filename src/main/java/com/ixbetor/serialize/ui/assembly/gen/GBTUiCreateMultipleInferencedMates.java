/*
 * Holds a request made of a list of BTUiCreateInferencedMate items and an optional
 * BTUiAssemblyInsertOccurrence, on top of the fields of the client edit element message base
 * class. Values come in through the setters, readData or copyData, and go out through writeData,
 * clone and deepEquals. The static readDataNonpolymorphic and writeDataNonpolymorphic handle only
 * this class's own block and chain to the base-class versions. A field left at its default (an
 * empty list or a null object) is not written unless the stream is in export mode. The reader
 * restores that same default when the field is absent, so a round trip keeps it.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrence;
import com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate;
import com.ixbetor.serialize.ui.assembly.BTUiCreateMultipleInferencedMates;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiCreateMultipleInferencedMates extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {

    public static final int FIELD_INDEX_INFERENCEDMATES = 9486336;

    public static final int FIELD_INDEX_INSERTOCCURRENCES = 9486337;

    public static final String INFERENCEDMATES = "inferencedMates";

    public static final String INSERTOCCURRENCES = "insertOccurrences";


    /**
     * Stays non-null through the setter, a read, copyData and initNonpolymorphic, but may be
     * empty.
     */
    private java.util.List<BTUiCreateInferencedMate> inferencedMates_ = new ArrayList<>();


    /**
     * Null means there is no insert occurrence; it is a legal value and is read back as null when
     * its field is absent.
     */
    private BTUiAssemblyInsertOccurrence insertOccurrences_ = null;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * message.
     */
    public java.util.List<BTUiCreateInferencedMate> getInferencedMates() {
        return inferencedMates_;
    }

    /**
     * Rejects null so the list stays non-null, which deepEquals and verifyNoNullsInCollections
     * rely on when they call size() and iterate it; the given list is stored, not copied.
     */
    public BTUiCreateMultipleInferencedMates setInferencedMates(java.util.List<BTUiCreateInferencedMate> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inferencedMates_ = value;
        return (BTUiCreateMultipleInferencedMates) this;
    }

    public BTUiAssemblyInsertOccurrence getInsertOccurrences() {
        return insertOccurrences_;
    }

    /**
     * Accepts null, which clears the value; returns this cast to the concrete subclass so calls
     * can be chained.
     */
    public BTUiCreateMultipleInferencedMates setInsertOccurrences(BTUiAssemblyInsertOccurrence value) {
        insertOccurrences_ = value;
        return (BTUiCreateMultipleInferencedMates) this;
    }


    /**
     * Set the value of editDescription with a chaining return type
     */
    @Override
    public BTUiCreateMultipleInferencedMates setEditDescription(String value) {
        super.setEditDescription(value);
        return (BTUiCreateMultipleInferencedMates) this;
    }


    /**
     * Set the value of elementId with a chaining return type
     */
    @Override
    public BTUiCreateMultipleInferencedMates setElementId(String value) {
        super.setElementId(value);
        return (BTUiCreateMultipleInferencedMates) this;
    }


    /**
     * Set the value of messageId with a chaining return type
     */
    @Override
    public BTUiCreateMultipleInferencedMates setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiCreateMultipleInferencedMates) this;
    }

    @Override
    public BTUiCreateMultipleInferencedMates clone() {
        // The try-with-resources limits the serializing construction mode to building and filling
        // the copy, and closes it even if copyData throws.
        try (var x = BTConstructionMode.setSerializing()) {
            BTUiCreateMultipleInferencedMates copy = new BTUiCreateMultipleInferencedMates();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage inOther) {
        // Base fields are copied first, then this class's own; inOther must be a
        // GBTUiCreateMultipleInferencedMates, or the cast throws ClassCastException.
        super.copyData(inOther);
        GBTUiCreateMultipleInferencedMates other = (GBTUiCreateMultipleInferencedMates)inOther;
        inferencedMates_ = cloneList(other.inferencedMates_);
        // The insert occurrence is cloned rather than shared, so the two messages don't alias it;
        // a null source yields null.
        if (other.insertOccurrences_ != null) {
            insertOccurrences_ = other.insertOccurrences_.clone();
        } else {
            insertOccurrences_ = null;
        }
    }

    @Override
    public void readData(BTInputStream so) throws IOException {
        // This class's own fields come first in the stream, and readDataNonpolymorphic also closes
        // their class block before the base classes are read.
        readDataNonpolymorphic(so, this);
        // With flexible base classes, base blocks arrive tagged by class id in any order until an
        // id of 0 ends them: 297 feeds the client edit element base, 12 feeds the element base,
        // and exitClass skips any other id; without that support both bases are read in a fixed
        // order.
        if (so.supportsFlexibleBaseClasses()) {
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;
            while (true) {
                final int  classId = so.enterClass();
                if (classId == 0){
                    break;
                }
                switch(classId) {
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(so, this);
                    foundBTUiClientEditElementMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(so, this);
                    foundBTUiElementMessage = true;
                    break;
                default:
                    so.exitClass();
                }
            }
            // A base whose block never appeared is reset to its defaults, so values from before
            // the read don't survive.
            if (!foundBTUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!foundBTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else {
            GBTUiClientEditElementMessage.readDataNonpolymorphic(so, this);
            GBTUiElementMessage.readDataNonpolymorphic(so, this);
        }
    }


    static protected void readDataNonpolymorphic(BTInputStream so, GBTUiCreateMultipleInferencedMates defaultInstance) throws IOException {
        // When present, each array element is read as its own polymorphic object into a list sized
        // to the array length; when absent, the list becomes empty, matching what the writer
        // omits.
        if (so.enterField("inferencedMates", 0, (byte)9)) {
            int size = so.enterArray();
            ArrayList<BTUiCreateInferencedMate> items = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                BTUiCreateInferencedMate item;
                so.enterObject();
                item = so.readPolymorphic(BTUiCreateInferencedMate.class, true);
                so.exitObject();
                items.add(item);
            }
            defaultInstance.inferencedMates_ = items;
            so.exitArray();
            so.exitField();
        }
        else {
            defaultInstance.inferencedMates_ = new ArrayList<>();
        }
        if (so.enterField("insertOccurrences", 1, (byte)11)) {
            so.enterObject();
            defaultInstance.insertOccurrences_ = (BTUiAssemblyInsertOccurrence)so.readPolymorphic(BTUiAssemblyInsertOccurrence.class, true);
            so.exitObject();
            so.exitField();
        }
        else {
            defaultInstance.insertOccurrences_ = null;
        }
        so.exitClass();
    }

    /**
     * Sets the same defaults that a read gives when both fields are absent.
     */
    static protected void initNonpolymorphic(GBTUiCreateMultipleInferencedMates defaultInstance) {
        defaultInstance.inferencedMates_ = new ArrayList<>();
        defaultInstance.insertOccurrences_ = null;
    }

    @Override
    public void writeData(BTOutputStream so) throws IOException {
        writeDataNonpolymorphic(so, this, false);
    }

    static protected void writeDataNonpolymorphic(BTOutputStream so, GBTUiCreateMultipleInferencedMates value, boolean notPolymorphic) throws IOException {
        // notPolymorphic is true only when a subclass writes this class as one of its bases, so
        // this class's own block is opened here with its class id; the call from writeData passes
        // false and opens none.
        if (notPolymorphic)            so.enterClass(2316);
        // For example, an empty list with export mode off writes nothing here, and
        // readDataNonpolymorphic then rebuilds an empty list; export mode writes every field
        // regardless.
        if ((value.inferencedMates_ != null && !value.inferencedMates_.isEmpty()) || so.isExportMode()) {
            so.enterField("inferencedMates", 0, (byte)9);
            so.enterArray(value.inferencedMates_.size());
            for (int i = 0; i < value.inferencedMates_.size(); ++i) {
                so.enterObject(true);
                so.writePolymorphic(value.inferencedMates_.get(i));
                so.exitObject();
            }
            so.exitArray();
            so.exitField();
        }
        if (value.insertOccurrences_ != null || so.isExportMode()) {
            so.enterField("insertOccurrences", 1, (byte)11);
            so.enterObject(true);
            so.writePolymorphic(value.insertOccurrences_);
            so.exitObject();
            so.exitField();
        }
        // Closes this class's block, then writes the base classes as nested blocks with
        // notPolymorphic true; only the top-level call adds the final exitClass.
        so.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(so, value, true);
        if (!notPolymorphic)            so.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage inOther) {
        if (this == inOther){
            return true;
        }
        // Base fields must match before this class's own fields are compared.
        if (!super.deepEquals(inOther))
            return false;
        GBTUiCreateMultipleInferencedMates other = (GBTUiCreateMultipleInferencedMates)inOther;
        // The lists match only if they have equal length and deep-equal elements in the same
        // order; a null element matches only a null in the same slot.
        int len0 = other.inferencedMates_.size();
        if (inferencedMates_.size() != len0)
            return false;
        for (int i0 = 0; i0 < len0; i0++) {
            BTUiCreateInferencedMate elem0 = inferencedMates_.get(i0);
            BTUiCreateInferencedMate otherElem0 = other.inferencedMates_.get(i0);
            if (elem0 == null) {
                if (otherElem0 != null)
                    return false;
            }
            else if (!elem0.deepEquals(otherElem0))
                return false;
        }
        if (insertOccurrences_ == null) {
            if (other.insertOccurrences_ != null) {
                return false;
            }
        }
        else if (!insertOccurrences_.deepEquals(other.insertOccurrences_)) {
            return false;
        }
        return true;
    }


    /**
     * Verifies that the message does not contain any nulls
     * @throws BTNullInCollectionException if a null is found
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();

        // Checks the list itself for null entries first, then recurses into each element and into
        // the insert occurrence when it is set.
        verifyNoNullsInCollection(getInferencedMates(), INFERENCEDMATES);
        for (BTUiCreateInferencedMate item : getInferencedMates()) {
            item.verifyNoNullsInCollections();
        }

        if (getInsertOccurrences() != null)
            getInsertOccurrences().verifyNoNullsInCollections();
    }
    /**
     * Built once in the static block from the base map plus this class's two fields, each mapped
     * to the same name; callers can't modify it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> aMap;
        aMap = new HashMap<>();
        aMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put("insertOccurrences", "insertOccurrences");
        aMap.put("inferencedMates", "inferencedMates");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    /**
     * only for internal use
     */
    static public final class Unknown2316 extends com.ixbetor.serialize.ui.assembly.BTUiCreateMultipleInferencedMates {

        /**
         * Unknown2316 is a final concrete subclass that always reports itself as an unknown class.
         */
        @Override
        public final boolean isUnknownClass(){
            return true;
        }

        @Override
        public GBTUiCreateMultipleInferencedMates.Unknown2316 clone() {
            GBTUiCreateMultipleInferencedMates.Unknown2316 copy;
            try (var x = BTConstructionMode.setSerializing()) {
                copy = new GBTUiCreateMultipleInferencedMates.Unknown2316();
                copy.copyData(this);
            }
            return copy;
        }

        /**
         * Equality is by identity only, so two separate instances never compare equal, even a
         * clone and its source.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage inOther){
            return this == inOther;
        }


    }

}

/*
 * Holds a response made of a list of BTUiCreateInferencedMateResponse items, an error string and a
 * list of BTOccurrence items, on top of the fields of the client edit element message base class.
 * Values come in through the setters, readData or copyData, and go out through writeData, clone
 * and deepEquals. The static readDataNonpolymorphic and writeDataNonpolymorphic handle only this
 * class's own block and pass the base-class fields on to the base-class versions. A field at its
 * default (an empty list or an empty string) is left out on write unless the stream is in export
 * mode. The reader restores that default for a missing field, so a round trip keeps it.
 * Unknown1067 is a concrete subclass that reports itself as unknown and equals only itself.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMateResponse;
import com.ixbetor.serialize.ui.assembly.BTUiCreateMultipleInferencedMatesResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiCreateMultipleInferencedMatesResponse extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {

    public static final int FIELD_INDEX_INFERENCEDMATESRESPONSE = 4370432;

    public static final int FIELD_INDEX_ERROR = 4370433;

    public static final int FIELD_INDEX_INSERTEDOCCURRENCES = 4370434;

    public static final String INFERENCEDMATESRESPONSE = "inferencedMatesResponse";

    public static final String ERROR = "error";

    public static final String INSERTEDOCCURRENCES = "insertedOccurrences";


    /**
     * Never null after a setter call, a read, copyData or initNonpolymorphic; it may be empty.
     */
    private java.util.List<BTUiCreateInferencedMateResponse> inferencedMatesResponse_ = new ArrayList<>();


    /**
     * An empty string stands for no error. The setter, the reader and initNonpolymorphic always
     * store a non-null string, so deepEquals can call equals on it directly.
     */
    private String error_ = "";


    /**
     * Follows the same rules as the other list: kept non-null and omitted on write when empty,
     * outside export mode.
     */
    private java.util.List<BTOccurrence> insertedOccurrences_ = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so changes made through it alter this message.
     */
    public java.util.List<BTUiCreateInferencedMateResponse> getInferencedMatesResponse() {
        return inferencedMatesResponse_;
    }

    /**
     * Rejects null to keep the list non-null and stores the caller's list as is; returns this as
     * the concrete subclass for chaining.
     */
    public BTUiCreateMultipleInferencedMatesResponse setInferencedMatesResponse(java.util.List<BTUiCreateInferencedMateResponse> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inferencedMatesResponse_ = value;
        return (BTUiCreateMultipleInferencedMatesResponse) this;
    }

    public String getError() {
        return error_;
    }

    /**
     * Rejects null rather than mapping it to an empty string, so the error field always holds a
     * real string.
     */
    public BTUiCreateMultipleInferencedMatesResponse setError(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        error_ = value;
        return (BTUiCreateMultipleInferencedMatesResponse) this;
    }

    public java.util.List<BTOccurrence> getInsertedOccurrences() {
        return insertedOccurrences_;
    }

    /**
     * Same null rule as the other list setter; a later change to the caller's list also changes
     * this message, because the list is stored, not copied.
     */
    public BTUiCreateMultipleInferencedMatesResponse setInsertedOccurrences(java.util.List<BTOccurrence> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        insertedOccurrences_ = value;
        return (BTUiCreateMultipleInferencedMatesResponse) this;
    }


    /**
     * Set the value of editDescription with a chaining return type
     */
    @Override
    public BTUiCreateMultipleInferencedMatesResponse setEditDescription(String value) {
        super.setEditDescription(value);
        return (BTUiCreateMultipleInferencedMatesResponse) this;
    }


    /**
     * Set the value of elementId with a chaining return type
     */
    @Override
    public BTUiCreateMultipleInferencedMatesResponse setElementId(String value) {
        super.setElementId(value);
        return (BTUiCreateMultipleInferencedMatesResponse) this;
    }


    /**
     * Set the value of messageId with a chaining return type
     */
    @Override
    public BTUiCreateMultipleInferencedMatesResponse setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiCreateMultipleInferencedMatesResponse) this;
    }

    @Override
    public BTUiCreateMultipleInferencedMatesResponse clone() {
        // Builds the concrete subclass under the serializing construction mode, which the
        // try-with-resources closes once the copy is filled, even on an exception.
        try (var x = BTConstructionMode.setSerializing()) {
            BTUiCreateMultipleInferencedMatesResponse copy = new BTUiCreateMultipleInferencedMatesResponse();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage inOther) {
        // Base fields come first. Both lists go through the inherited cloneList, while the error
        // string is shared because Java strings are immutable; inOther must be a
        // GBTUiCreateMultipleInferencedMatesResponse or the cast fails.
        super.copyData(inOther);
        GBTUiCreateMultipleInferencedMatesResponse other = (GBTUiCreateMultipleInferencedMatesResponse)inOther;
        inferencedMatesResponse_ = cloneList(other.inferencedMatesResponse_);
        error_ = other.error_;
        insertedOccurrences_ = cloneList(other.insertedOccurrences_);
    }

    @Override
    public void readData(BTInputStream so) throws IOException {
        // Reads this class's own block first; readDataNonpolymorphic closes it before the
        // base-class data follows.
        readDataNonpolymorphic(so, this);
        // In flexible mode the loop takes tagged base blocks until class id 0: 297 goes to the
        // client edit element base and 12 to the element base, and any other id is skipped through
        // exitClass. Otherwise both bases are read in that fixed order.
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
            // Any base missing from the stream is set to its defaults, so no earlier state leaks
            // into the result.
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


    static protected void readDataNonpolymorphic(BTInputStream so, GBTUiCreateMultipleInferencedMatesResponse defaultInstance) throws IOException {
        // Reads each array element as a separate polymorphic object into a list presized to the
        // array length; a missing field yields an empty list, which the writer omits outside
        // export mode.
        if (so.enterField("inferencedMatesResponse", 0, (byte)9)) {
            int size = so.enterArray();
            ArrayList<BTUiCreateInferencedMateResponse> items = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                BTUiCreateInferencedMateResponse item;
                so.enterObject();
                item = so.readPolymorphic(BTUiCreateInferencedMateResponse.class, true);
                so.exitObject();
                items.add(item);
            }
            defaultInstance.inferencedMatesResponse_ = items;
            so.exitArray();
            so.exitField();
        }
        else {
            defaultInstance.inferencedMatesResponse_ = new ArrayList<>();
        }
        // A missing error field means the empty string, the same value the writer leaves out.
        if (so.enterField("error", 1, (byte)7)) {
            defaultInstance.error_ = so.readString();
            so.exitField();
        }
        else {
            defaultInstance.error_ = "";
        }
        // Read the same way as the first list, and an absent field likewise becomes an empty list.
        if (so.enterField("insertedOccurrences", 2, (byte)9)) {
            int size = so.enterArray();
            ArrayList<BTOccurrence> items = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                BTOccurrence item;
                so.enterObject();
                item = so.readPolymorphic(BTOccurrence.class, true);
                so.exitObject();
                items.add(item);
            }
            defaultInstance.insertedOccurrences_ = items;
            so.exitArray();
            so.exitField();
        }
        else {
            defaultInstance.insertedOccurrences_ = new ArrayList<>();
        }
        so.exitClass();
    }

    /**
     * Gives all three fields the values that a read gives when their fields are absent.
     */
    static protected void initNonpolymorphic(GBTUiCreateMultipleInferencedMatesResponse defaultInstance) {
        defaultInstance.inferencedMatesResponse_ = new ArrayList<>();
        defaultInstance.error_ = "";
        defaultInstance.insertedOccurrences_ = new ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream so) throws IOException {
        writeDataNonpolymorphic(so, this, false);
    }

    static protected void writeDataNonpolymorphic(BTOutputStream so, GBTUiCreateMultipleInferencedMatesResponse value, boolean notPolymorphic) throws IOException {
        // Only when a subclass writes this class as a base (notPolymorphic true) is its block
        // opened here with its class id; writeData passes false.
        if (notPolymorphic)            so.enterClass(1067);
        // Each field is skipped at its default unless export mode is on; for example, one response
        // item with an empty error and no inserted occurrences writes just this list when export
        // mode is off.
        if ((value.inferencedMatesResponse_ != null && !value.inferencedMatesResponse_.isEmpty()) || so.isExportMode()) {
            so.enterField("inferencedMatesResponse", 0, (byte)9);
            so.enterArray(value.inferencedMatesResponse_.size());
            for (int i = 0; i < value.inferencedMatesResponse_.size(); ++i) {
                so.enterObject(true);
                so.writePolymorphic(value.inferencedMatesResponse_.get(i));
                so.exitObject();
            }
            so.exitArray();
            so.exitField();
        }
        // An empty error is not written outside export mode, and the reader turns its absence back
        // into an empty string.
        if (!"".equals(value.error_) || so.isExportMode()) {
            so.enterField("error", 1, (byte)7);
            so.writeString(value.error_);
            so.exitField();
        }
        if ((value.insertedOccurrences_ != null && !value.insertedOccurrences_.isEmpty()) || so.isExportMode()) {
            so.enterField("insertedOccurrences", 2, (byte)9);
            so.enterArray(value.insertedOccurrences_.size());
            for (int i = 0; i < value.insertedOccurrences_.size(); ++i) {
                so.enterObject(true);
                so.writePolymorphic(value.insertedOccurrences_.get(i));
                so.exitObject();
            }
            so.exitArray();
            so.exitField();
        }
        // Closes this class's block before the base classes are written as nested blocks; the
        // trailing exitClass runs only for the top-level call.
        so.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(so, value, true);
        if (!notPolymorphic)            so.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage inOther) {
        if (this == inOther){
            return true;
        }
        // The base fields are compared first, and any mismatch there ends the comparison.
        if (!super.deepEquals(inOther))
            return false;
        GBTUiCreateMultipleInferencedMatesResponse other = (GBTUiCreateMultipleInferencedMatesResponse)inOther;
        // Each list matches only if it has the same length and deep-equal elements in the same
        // order; a null element equals only a null in the same position.
        int len0 = other.inferencedMatesResponse_.size();
        if (inferencedMatesResponse_.size() != len0)
            return false;
        for (int i0 = 0; i0 < len0; i0++) {
            BTUiCreateInferencedMateResponse elem0 = inferencedMatesResponse_.get(i0);
            BTUiCreateInferencedMateResponse otherElem0 = other.inferencedMatesResponse_.get(i0);
            if (elem0 == null) {
                if (otherElem0 != null)
                    return false;
            }
            else if (!elem0.deepEquals(otherElem0))
                return false;
        }
        // The error strings are compared by content, not by reference.
        if (!error_.equals(other.error_))
            return false;
        int len1 = other.insertedOccurrences_.size();
        if (insertedOccurrences_.size() != len1)
            return false;
        for (int i0 = 0; i0 < len1; i0++) {
            BTOccurrence elem0 = insertedOccurrences_.get(i0);
            BTOccurrence otherElem0 = other.insertedOccurrences_.get(i0);
            if (elem0 == null) {
                if (otherElem0 != null)
                    return false;
            }
            else if (!elem0.deepEquals(otherElem0))
                return false;
        }
        return true;
    }

    /**
     * Merges the base class's map with this class's three field names, each mapped to itself, and
     * is wrapped so it can't be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> aMap;
        aMap = new HashMap<>();
        aMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put("inferencedMatesResponse", "inferencedMatesResponse");
        aMap.put("insertedOccurrences", "insertedOccurrences");
        aMap.put("error", "error");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    /**
     * only for internal use
     */
    static public final class Unknown1067 extends com.ixbetor.serialize.ui.assembly.BTUiCreateMultipleInferencedMatesResponse {

        /**
         * Unknown1067 is a final concrete subclass that always reports itself as an unknown class.
         */
        @Override
        public final boolean isUnknownClass(){
            return true;
        }

        @Override
        public GBTUiCreateMultipleInferencedMatesResponse.Unknown1067 clone() {
            GBTUiCreateMultipleInferencedMatesResponse.Unknown1067 copy;
            try (var x = BTConstructionMode.setSerializing()) {
                copy = new GBTUiCreateMultipleInferencedMatesResponse.Unknown1067();
                copy.copyData(this);
            }
            return copy;
        }

        /**
         * Equality is by identity only, so separate instances, including a clone and its source,
         * never compare equal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage inOther){
            return this == inOther;
        }


    }

}

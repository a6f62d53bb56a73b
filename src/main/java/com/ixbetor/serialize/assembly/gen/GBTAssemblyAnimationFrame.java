/*
 * Holds one frame of a mate animation: a double value and a list of occurrence output data.
 * Reading and writing go through a tagged stream as fields 0 and 1 of class 1904, and a field is
 * written only when it differs from its default unless the stream is in export mode. The reader
 * restores defaults for any field that is absent, so write-skipping and read-defaulting must stay
 * in step. Copying, cloning and deep equality cover the same two fields, and the nested
 * Unknown1904 holds frames from a subclass the reader cannot decode.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyAnimationFrame;
import com.ixbetor.serialize.assembly.BTOccurrenceOutputData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
public abstract class GBTAssemblyAnimationFrame extends BTAbstractSerializableMessage
{
    /**
     * Each index equals the class id 1904 times 4096 plus the field number, for example 1904 *
     * 4096 + 1 = 7798785, matching the ids passed to enterClass and enterField below.
     */
    public static final int FIELD_INDEX_CHANGEDOCCURRENCES = 7798784;
    public static final int FIELD_INDEX_MATEDOFVALUE = 7798785;

    public static final String CHANGEDOCCURRENCES = "changedOccurrences";
    public static final String MATEDOFVALUE = "mateDofValue";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        final Map<String, String> tmpMap = new HashMap<>();
        // The parent's entries are copied first so the map covers inherited fields too; both local
        // names map to themselves.
        tmpMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(CHANGEDOCCURRENCES, CHANGEDOCCURRENCES);
        tmpMap.put(MATEDOFVALUE, MATEDOFVALUE);
        // Make it immutable.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }

    /**
     * These defaults are the same values that initNonpolymorphic sets and that
     * readDataNonpolymorphic restores when a field is absent.
     */
    private double mateDofValue_ = 0;
    private List<BTOccurrenceOutputData> changedOccurrences_ = new java.util.ArrayList<BTOccurrenceOutputData>();

    /**
     * Returns the value for the 'changedOccurrences' field.
     */
    public List<BTOccurrenceOutputData> getChangedOccurrences() {
        // The stored list itself is returned, so changes made through it alter this message.
        return changedOccurrences_;
    }

    /**
     * Sets the value for the 'changedOccurrences' field.
     * @return this (for method chaining)
     */
    public BTAssemblyAnimationFrame setChangedOccurrences(List<BTOccurrenceOutputData> newChangedOccurrences) {
        // Rejecting null keeps later size() and get() calls in writeData and deepEquals from
        // failing; the given list is kept by reference, not copied.
        if (newChangedOccurrences == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        changedOccurrences_ = newChangedOccurrences;
        // The cast succeeds only when this object is a BTAssemblyAnimationFrame, as Unknown1904
        // is.
        return (BTAssemblyAnimationFrame) this;
    }

    /**
     * Returns the value for the 'mateDofValue' field.
     */
    public double getMateDofValue() {
        return mateDofValue_;
    }

    /**
     * Sets the value for the 'mateDofValue' field.
     * @return this (for method chaining)
     */
    public BTAssemblyAnimationFrame setMateDofValue(double newMateDofValue) {
        mateDofValue_ = newMateDofValue;
        return (BTAssemblyAnimationFrame) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTAssemblyAnimationFrame clone() {
        // Try-with-resources keeps the construction mode set while the new object is built and
        // filled, and closes it even if copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTAssemblyAnimationFrame _result = new BTAssemblyAnimationFrame();
            _result.copyData(this);
            return _result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // A message of an unrelated type makes this cast throw ClassCastException.
        GBTAssemblyAnimationFrame other = (GBTAssemblyAnimationFrame) otherMessage;
        changedOccurrences_ = cloneList(other.changedOccurrences_);
        mateDofValue_ = other.mateDofValue_;
    }

    public void readData(BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);

        // After this class's own fields, each further class section that enterClass reports as
        // nonzero is exited unread, until enterClass returns 0.
        if (stream.supportsFlexibleBaseClasses()) {
            // Skip any subclass data that follows.
            while(stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream,  GBTAssemblyAnimationFrame o) throws IOException {
        // Absent fields are reset to their defaults rather than left alone, so an object filled
        // twice keeps no stale values.
        if (stream.enterField(CHANGEDOCCURRENCES, 0, (byte) 9)) {
            int changedOccurrencesFieldValueArrayLength = stream.enterArray();
            // The list is presized to the array length; a length of 3 runs the loop three times,
            // each element read inside its own object scope.
            List<BTOccurrenceOutputData> changedOccurrencesFieldValue = new ArrayList<>(changedOccurrencesFieldValueArrayLength);
            for (int i = 0; i < changedOccurrencesFieldValueArrayLength; ++i) {
                stream.enterObject();
                BTOccurrenceOutputData occurrenceOutputData = (BTOccurrenceOutputData)stream.readPolymorphic(BTOccurrenceOutputData.class, true);
                stream.exitObject();
                changedOccurrencesFieldValue.add(occurrenceOutputData);
            }
            o.changedOccurrences_ = changedOccurrencesFieldValue;
            stream.exitArray();
            stream.exitField();
        } else {
            o.changedOccurrences_ = new java.util.ArrayList<BTOccurrenceOutputData>();
        }
        if (stream.enterField(MATEDOFVALUE, 1, (byte) 5)) {
            double mateDofValueFieldValue = stream.readDouble();
            o.mateDofValue_ = mateDofValueFieldValue;
            stream.exitField();
        } else {
            o.mateDofValue_ = 0;
        }

        // This closes the class section the caller entered before reading.
        stream.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers, without touching a stream.
     */
    protected static void initNonpolymorphic( GBTAssemblyAnimationFrame o) {
        o.changedOccurrences_ = new java.util.ArrayList<BTOccurrenceOutputData>();
        o.mateDofValue_ = 0;
    }

    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTAssemblyAnimationFrame o, boolean enterClass) throws IOException {
        if (enterClass) {
            // Enter the beginning of this class.
            // The writeData methods below assume that the class has already been entered.
            stream.enterClass(1904);
        }
        List<BTOccurrenceOutputData> currentChangedOccurrencesFieldValue = o.changedOccurrences_;
        // Because && binds tighter than ||, the field is written when the list is non-empty, or
        // always in export mode; an empty list is skipped and read back as a new empty list.
        if (currentChangedOccurrencesFieldValue != null && !currentChangedOccurrencesFieldValue.isEmpty() || stream.isExportMode()) {
            stream.enterField(CHANGEDOCCURRENCES, 0, (byte) 9);
            stream.enterArray(o.changedOccurrences_.size());
            for (int i = 0; i < (o.changedOccurrences_.size()); ++i) {
                stream.enterObject(true /*polymorphic*/);
                stream.writePolymorphic(o.changedOccurrences_.get(i));
                stream.exitObject();

            }
            stream.exitArray();
            stream.exitField();
        }
        // The value is skipped when it equals the inherited DOUBLE_PLUS_ZERO constant, unless in
        // export mode; a skipped value is read back as 0.
        if (!DOUBLE_PLUS_ZERO.equals(o.mateDofValue_) || stream.isExportMode()) {
            stream.enterField(MATEDOFVALUE, 1, (byte) 5);
            stream.writeDouble(o.mateDofValue_);
            stream.exitField();
        }
        // The first exit closes this class's section; when enterClass is false the second exit
        // also closes the section the caller opened.
        stream.exitClass();
        if (!enterClass) {
            // When not written as a superclass, also exit the class entered by the caller.
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        // The inherited part is compared before the two local fields.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTAssemblyAnimationFrame other = (GBTAssemblyAnimationFrame) otherMessage;
        int changedOccurrencesArrayLength = other.changedOccurrences_.size();

        // Sizes are compared first so every get(i) in the loop stays within both lists.
        if (changedOccurrences_.size() != changedOccurrencesArrayLength) {
            return false;
        }
        for (int i = 0; i < changedOccurrencesArrayLength; ++i) {
            BTOccurrenceOutputData left = changedOccurrences_.get(i);
            BTOccurrenceOutputData right = other.changedOccurrences_.get(i);
            // Two null elements count as equal, a null against a non-null as unequal; otherwise
            // the left element's deepEquals decides.
            if (left == null) {
                    if (right != null) {
                        return false;
                    }
            } else if (!left.deepEquals(right)) {
                return false;
            }

        }
        // Primitive == treats 0.0 and -0.0 as equal and NaN as unequal to itself.
        if (!(mateDofValue_ == other.mateDofValue_)) {
            return false;
        }
        return true;
    }

    /**
     * Used during de-serialization to hold data from an unknown subclass
     * that we encountered and cannot decode.
     */
    public static final class Unknown1904 extends BTAssemblyAnimationFrame {

        @Override
        public GBTAssemblyAnimationFrame.Unknown1904 clone() {
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                // The copy has the same runtime type as the original, not a plain
                // BTAssemblyAnimationFrame.
                GBTAssemblyAnimationFrame.Unknown1904 result = new GBTAssemblyAnimationFrame.Unknown1904();
                result.copyData(this);
                return result;
            }
        }

        /**
         * For an Unknown subclass, return true if the message is the same object. 
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            // Two distinct Unknown1904 objects with identical fields are still unequal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}

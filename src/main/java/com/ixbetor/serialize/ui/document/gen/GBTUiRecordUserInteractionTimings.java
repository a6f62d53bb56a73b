/*
 * Holds a list of recorded time intervals on top of the container message data, and moves it to
 * and from the binary streams. Writing emits this class's field section first, closes it, and then
 * emits the container superclass section. Reading follows the same order: readDataNonpolymorphic
 * takes the list, and the container data comes after it. Outside export mode an empty list is left
 * off the stream, and the reader puts a fresh empty list in place when the field is absent, so the
 * value survives a round trip. clone, copyData and deepEquals each handle the container superclass
 * before the list.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiRecordUserInteractionTimings;
import com.ixbetor.serialize.ui.document.BTUiRecordedTimeInterval;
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

public abstract class GBTUiRecordUserInteractionTimings extends BTUiContainerMessage {
    /**
     * Kept non-null: the setter rejects null, and the read and init paths always install a list
     * instance.
     */
    private List<BTUiRecordedTimeInterval> timeIntervals_ = new ArrayList<BTUiRecordedTimeInterval>();
    public static final String TIMEINTERVALS = "timeIntervals";
    public static final int FIELD_INDEX_TIMEINTERVALS = 3686400;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the container superclass mapping so inherited field names keep their export
        // names, then adds this class's entry and freezes the result as unmodifiable.
        HashMap<String, String> mutableMap = new HashMap<String, String>();
        mutableMap.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mutableMap.put(TIMEINTERVALS, "timeIntervals");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mutableMap);
    }
    // No explicit constructor

    public List<BTUiRecordedTimeInterval> getTimeIntervals() {
        return timeIntervals_;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes made through the caller's
     * reference show up here; null is rejected to keep the field non-null.
     */
    public BTUiRecordUserInteractionTimings setTimeIntervals(final List<BTUiRecordedTimeInterval> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        timeIntervals_ = value;
        return (BTUiRecordUserInteractionTimings) this;
    }

    @Override
    public BTUiRecordUserInteractionTimings clone() {
        // The construction mode is released by try-with-resources both when the copy returns and
        // when copyData throws.
        try (BTConstructionMode ctor = BTConstructionMode.setSerializing()) {
            final BTUiRecordUserInteractionTimings result = new BTUiRecordUserInteractionTimings();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage inMessage) {
        super.copyData(inMessage);
        // The cast throws ClassCastException if inMessage is not of this type; container data is
        // copied first, then the list is taken through cloneList instead of being assigned
        // directly.
        final GBTUiRecordUserInteractionTimings message = (GBTUiRecordUserInteractionTimings) inMessage;
        timeIntervals_ = cloneList(message.timeIntervals_);
    }

    // Reads this class's fields, then the container superclass data (or its defaults if absent)
    @Override
    public void readData(BTInputStream stream) throws IOException {
        GBTUiRecordUserInteractionTimings.readDataNonpolymorphic(stream, this);
        // On flexible streams the remaining class sections arrive tagged: category 298 is read as
        // container data, any other non-zero category is skipped with exitClass, and 0 ends the
        // scan.
        if (stream.supportsFlexibleBaseClasses()) {
            boolean foundContainerSuperclass = false;
            while (true) {
                int category = stream.enterClass();
                if (category == 0) {
                    // If no 298 section appeared before the end marker, the container fields are
                    // reset to defaults so values from an earlier read do not remain.
                    if (!foundContainerSuperclass) {
                        GBTUiContainerMessage.initNonpolymorphic(this);
                    }
                    break;
                }
                if (category == 298) {
                    GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
                    foundContainerSuperclass = true;
                }
                else {
                    stream.exitClass();
                }
            }
        }
        else {
            // Without flexible base classes the container section follows directly, with no
            // category tag to check.
            GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
        }
    }

    // Protected helper function for reading nonpolymorphic data
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiRecordUserInteractionTimings m) throws IOException {
        // Field id 0 and type code 9 must match what writeDataNonpolymorphic emits; otherwise the
        // field is not found and the list falls back to empty.
        if (stream.enterField(TIMEINTERVALS, 0, (byte) 9)) {
            int size = stream.enterArray();
            // Each element is read inside its own object frame, in stream order; for example, an
            // array size of 2 yields a two-element list filled by two readPolymorphic calls.
            ArrayList<BTUiRecordedTimeInterval> list = new ArrayList<BTUiRecordedTimeInterval>(size);
            for (int i = 0; i < size; i++) {
                stream.enterObject();
                BTUiRecordedTimeInterval value;
                value = stream.<BTUiRecordedTimeInterval>readPolymorphic(BTUiRecordedTimeInterval.class, true);
                stream.exitObject();
                list.add(value);
            }
            m.timeIntervals_ = list;
            stream.exitArray();
            stream.exitField();
        }
        else {
            m.timeIntervals_ = new ArrayList<BTUiRecordedTimeInterval>();
        }
        // Closes this class's section whether or not the field was present, so the next enterClass
        // in readData starts at the following section.
        stream.exitClass();
    }

    // Resets fields to their default values
    protected static void initNonpolymorphic(GBTUiRecordUserInteractionTimings m) {
        m.timeIntervals_ = new ArrayList<BTUiRecordedTimeInterval>();
    }

    // Public write-to-stream function
    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        GBTUiRecordUserInteractionTimings.writeDataNonpolymorphic(stream, this, false);
    }

    // Protected helper function for writing nonpolymorphic data
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiRecordUserInteractionTimings m, final boolean asSuperclass) throws IOException {
        // The tagged section for class 900 is opened only when this data is written as a
        // superclass.
        if (asSuperclass) {
            stream.enterClass(900);
        }
        // An empty list is skipped unless the stream is in export mode, in which case it is
        // written as an array of size 0.
        if ((m.timeIntervals_ != null && !m.timeIntervals_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(TIMEINTERVALS, 0, (byte) 9);
            stream.enterArray(m.timeIntervals_.size());
            for (int i = 0; i < m.timeIntervals_.size(); i++) {
                stream.enterObject(true);
                stream.writePolymorphic(m.timeIntervals_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Ends this class's own fields before the container superclass section is appended, which
        // matches the read order.
        stream.exitClass();
        // Write superclass
        GBTUiContainerMessage.writeDataNonpolymorphic(stream, m, true);
        // The extra exitClass runs only at top level, after the superclass section is written.
        if (!asSuperclass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage inMessage) {
        if (this == inMessage) {
            return true;
        }
        // Superclass fields are compared first, and a mismatch there ends the check early.
        if (!super.deepEquals(inMessage)) {
            return false;
        }
        final GBTUiRecordUserInteractionTimings m = (GBTUiRecordUserInteractionTimings) inMessage;
        int length;
        // Lists of different lengths are unequal. Otherwise elements are compared by position: two
        // nulls count as equal, and a null against a non-null does not.
        length = m.timeIntervals_.size();
        if (this.timeIntervals_.size() != length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            BTUiRecordedTimeInterval thisValue = this.timeIntervals_.get(i);
            BTUiRecordedTimeInterval mValue = m.timeIntervals_.get(i);
            if (thisValue == null) {
                if (mValue != null) {
                    return false;
                }
            }
            else if (!thisValue.deepEquals(mValue)) {
                return false;
            }
        }
        return true;
    }

    // Message class used to deserialize unknown messages encountered on the stream
    public static final class Unknown900 extends BTUiRecordUserInteractionTimings {
        @Override
        public Unknown900 clone() {
            try (BTConstructionMode ctor = BTConstructionMode.setSerializing()) {
                final Unknown900 result = new Unknown900();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage inMessage) {
            return this == inMessage;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}

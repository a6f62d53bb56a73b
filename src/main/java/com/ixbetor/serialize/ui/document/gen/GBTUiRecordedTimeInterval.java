/*
 * Carries three string fields, a metric description plus start and end times, and serializes them
 * to and from the binary streams. Each field has a fixed id (0, 1 or 2) and type code 7, and
 * reader and writer must agree on both. Empty strings are the defaults: outside export mode the
 * writer omits them, and the reader writes an empty string into any missing field, so an omitted
 * field reads back as empty. Setters reject null, which deepEquals depends on because it calls
 * equals on the fields directly.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.ui.document.BTUiRecordedTimeInterval;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiRecordedTimeInterval extends BTAbstractSerializableMessage {
    /**
     * All three fields start as empty strings, and the setters and initNonpolymorphic only ever
     * assign non-null values.
     */
    private String metricDescription_ = "";
    public static final String METRICDESCRIPTION = "metricDescription";
    public static final int FIELD_INDEX_METRICDESCRIPTION = 3735552;
    private String startTime_ = "";
    public static final String STARTTIME = "startTime";
    public static final int FIELD_INDEX_STARTTIME = 3735553;
    private String endTime_ = "";
    public static final String ENDTIME = "endTime";
    public static final int FIELD_INDEX_ENDTIME = 3735554;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Extends the base class mapping; here each export name is the same as its field name.
        HashMap<String, String> mutableMap = new HashMap<String, String>();
        mutableMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mutableMap.put(METRICDESCRIPTION, "metricDescription");
        mutableMap.put(STARTTIME, "startTime");
        mutableMap.put(ENDTIME, "endTime");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mutableMap);
    }
    // No explicit constructor

    public String getMetricDescription() {
        return metricDescription_;
    }

    /**
     * Returns this, cast to the concrete type, so setter calls can be chained; the cast requires
     * the instance to be a BTUiRecordedTimeInterval.
     */
    public BTUiRecordedTimeInterval setMetricDescription(final String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        metricDescription_ = value;
        return (BTUiRecordedTimeInterval) this;
    }

    public String getStartTime() {
        return startTime_;
    }

    public BTUiRecordedTimeInterval setStartTime(final String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        startTime_ = value;
        return (BTUiRecordedTimeInterval) this;
    }

    public String getEndTime() {
        return endTime_;
    }

    public BTUiRecordedTimeInterval setEndTime(final String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        endTime_ = value;
        return (BTUiRecordedTimeInterval) this;
    }

    @Override
    public BTUiRecordedTimeInterval clone() {
        // The construction mode is held only while the copy is built, and try-with-resources
        // releases it even if copyData throws.
        try (BTConstructionMode ctor = BTConstructionMode.setSerializing()) {
            final BTUiRecordedTimeInterval result = new BTUiRecordedTimeInterval();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage inMessage) {
        // The cast throws if inMessage is of another type; the strings are shared rather than
        // duplicated, which is enough because String is immutable.
        final GBTUiRecordedTimeInterval message = (GBTUiRecordedTimeInterval) inMessage;
        metricDescription_ = message.metricDescription_;
        startTime_ = message.startTime_;
        endTime_ = message.endTime_;
    }

    // Reads this class's fields and skips any further class sections on the stream
    @Override
    public void readData(BTInputStream stream) throws IOException {
        GBTUiRecordedTimeInterval.readDataNonpolymorphic(stream, this);
        // This type reads no superclass data, so any class sections after its own are skipped
        // unread until enterClass returns 0.
        if (stream.supportsFlexibleBaseClasses()) {
            while (true) {
                int category = stream.enterClass();
                if (category == 0) {
                    break;
                }
                stream.exitClass();
            }
        }
    }

    // Protected helper function for reading nonpolymorphic data
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiRecordedTimeInterval m) throws IOException {
        // Fields are looked up in id order 0, 1, 2, and each absent one is reset to an empty
        // string so values from an earlier read do not linger.
        if (stream.enterField(METRICDESCRIPTION, 0, (byte) 7)) {
            m.metricDescription_ = stream.readString();
            stream.exitField();
        }
        else {
            m.metricDescription_ = "";
        }
        if (stream.enterField(STARTTIME, 1, (byte) 7)) {
            m.startTime_ = stream.readString();
            stream.exitField();
        }
        else {
            m.startTime_ = "";
        }
        if (stream.enterField(ENDTIME, 2, (byte) 7)) {
            m.endTime_ = stream.readString();
            stream.exitField();
        }
        else {
            m.endTime_ = "";
        }
        // Closes this class's section after all three fields, whether or not any of them were
        // present.
        stream.exitClass();
    }

    // Resets fields to their default values
    protected static void initNonpolymorphic(GBTUiRecordedTimeInterval m) {
        m.metricDescription_ = "";
        m.startTime_ = "";
        m.endTime_ = "";
    }

    // Public write-to-stream function
    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        GBTUiRecordedTimeInterval.writeDataNonpolymorphic(stream, this, false);
    }

    // Protected helper function for writing nonpolymorphic data
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiRecordedTimeInterval m, final boolean asSuperclass) throws IOException {
        if (asSuperclass) {
            // The tagged section for class 912 is opened only when this data is written as a
            // superclass.
            stream.enterClass(912);
        }
        // Outside export mode an empty string is skipped; for example, with only startTime set,
        // just field 1 is written.
        if (!"".equals(m.metricDescription_) || stream.isExportMode()) {
            stream.enterField(METRICDESCRIPTION, 0, (byte) 7);
            stream.writeString(m.metricDescription_);
            stream.exitField();
        }
        if (!"".equals(m.startTime_) || stream.isExportMode()) {
            stream.enterField(STARTTIME, 1, (byte) 7);
            stream.writeString(m.startTime_);
            stream.exitField();
        }
        if (!"".equals(m.endTime_) || stream.isExportMode()) {
            stream.enterField(ENDTIME, 2, (byte) 7);
            stream.writeString(m.endTime_);
            stream.exitField();
        }
        // Closes the field section; at top level a second exitClass follows directly, since there
        // is no superclass section to write in between.
        stream.exitClass();
        if (!asSuperclass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage inMessage) {
        if (this == inMessage) {
            return true;
        }
        if (!super.deepEquals(inMessage)) {
            return false;
        }
        final GBTUiRecordedTimeInterval m = (GBTUiRecordedTimeInterval) inMessage;
        // equals is called without a null check, relying on the setters keeping every field
        // non-null.
        if (!this.metricDescription_.equals(m.metricDescription_)) {
            return false;
        }
        if (!this.startTime_.equals(m.startTime_)) {
            return false;
        }
        if (!this.endTime_.equals(m.endTime_)) {
            return false;
        }
        return true;
    }

    // Message class used to deserialize unknown messages encountered on the stream
    public static final class Unknown912 extends BTUiRecordedTimeInterval {
        @Override
        public Unknown912 clone() {
            try (BTConstructionMode ctor = BTConstructionMode.setSerializing()) {
                final Unknown912 result = new Unknown912();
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

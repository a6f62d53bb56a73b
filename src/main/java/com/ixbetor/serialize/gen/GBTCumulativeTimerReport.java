/*
 * Holds one string, timerName_, and four int values, and moves them to and from BTInputStream and
 * BTOutputStream. The writer leaves out any field that holds its default unless the stream is in
 * export mode, and the reader assigns the default to any field it does not find. Together the two
 * round-trip every value. readData reads the fields first, then skips any further class blocks.
 * clone and copyData copy all five fields. Unknown1607 is a final subclass that reports itself as
 * an unknown class.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTCumulativeTimerReport;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTCumulativeTimerReport extends BTAbstractSerializableMessage {
    public static final int FIELD_INDEX_TIMERNAME = 6582272;
    public static final int FIELD_INDEX_NUMRESPONSES = 6582273;
    public static final int FIELD_INDEX_NUMDROPPED = 6582274;
    public static final int FIELD_INDEX_AVGTIME = 6582275;
    public static final int FIELD_INDEX_STDDEVTIME = 6582276;

    /**
     * These constants are not used by the enterField calls below, which spell out the same
     * literals, so renaming a constant does not rename the field in the stream.
     */
    public static final String TIMERNAME = "timerName";
    public static final String NUMRESPONSES = "numResponses";
    public static final String NUMDROPPED = "numDropped";
    public static final String AVGTIME = "avgTime";
    public static final String STDDEVTIME = "stdDevTime";

    /**
     * Built once, and holds every inherited entry plus each field name mapped to itself. Because
     * it is wrapped unmodifiable, any put on it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NUMRESPONSES, NUMRESPONSES);
        map.put(STDDEVTIME, STDDEVTIME);
        map.put(AVGTIME, AVGTIME);
        map.put(TIMERNAME, TIMERNAME);
        map.put(NUMDROPPED, NUMDROPPED);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * It compares equal only to itself. It overrides clone because the inherited clone would build
     * a plain BTCumulativeTimerReport and so lose this type.
     */
    public static final class Unknown1607 extends BTCumulativeTimerReport {
        @Override
        public Unknown1607 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1607 toReturn = new Unknown1607();
                toReturn.copyData(this);
                return toReturn;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    /**
     * These defaults match what readDataNonpolymorphic assigns to an absent field and what
     * initNonpolymorphic resets to.
     */
    private String timerName_ = "";
    private int numResponses_ = 0;
    private int numDropped_ = 0;
    private int avgTime_ = 0;
    private int stdDevTime_ = 0;

    public String getTimerName() {
        return timerName_;
    }

    /**
     * Rejecting null keeps timerName_ non-null, which deepEquals needs when it calls equals on it.
     * The cast on return throws ClassCastException for any subclass that is not a
     * BTCumulativeTimerReport.
     */
    public BTCumulativeTimerReport setTimerName(String newVal) {
        if (null == newVal) {
            throw(new NullPointerException("Cannot have a null list, map, array, string or enum"));
        }
        timerName_ = newVal;
        return(BTCumulativeTimerReport) this;
    }

    public int getNumResponses() {
        return numResponses_;
    }

    /**
     * Stores any int as given, negatives included. Zero is the default, so a zero here is left out
     * of non-export output.
     */
    public BTCumulativeTimerReport setNumResponses(int newVal) {
        numResponses_ = newVal;
        return(BTCumulativeTimerReport) this;
    }

    public int getNumDropped() {
        return numDropped_;
    }

    public BTCumulativeTimerReport setNumDropped(int newVal) {
        numDropped_ = newVal;
        return(BTCumulativeTimerReport) this;
    }

    public int getAvgTime() {
        return avgTime_;
    }

    public BTCumulativeTimerReport setAvgTime(int newVal) {
        avgTime_ = newVal;
        return(BTCumulativeTimerReport) this;
    }

    public int getStdDevTime() {
        return stdDevTime_;
    }

    public BTCumulativeTimerReport setStdDevTime(int newVal) {
        stdDevTime_ = newVal;
        return(BTCumulativeTimerReport) this;
    }

    /**
     * try-with-resources closes the construction-mode scope even though the method returns from
     * inside it.
     */
    public BTCumulativeTimerReport clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTCumulativeTimerReport toReturn = new BTCumulativeTimerReport();
            toReturn.copyData(this);
            return toReturn;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m) {
        // A cast failure throws ClassCastException. No superclass copyData is called, so only
        // these five fields are copied.
        GBTCumulativeTimerReport other = (GBTCumulativeTimerReport) m;
        timerName_ = other.timerName_;
        numResponses_ = other.numResponses_;
        numDropped_ = other.numDropped_;
        avgTime_ = other.avgTime_;
        stdDevTime_ = other.stdDevTime_;
    }
    /**
     * break only leaves the switch, so every nonzero class id is closed with exitClass and the
     * loop reads the next one. Streams without flexible base classes stop after the fields.
     */
    public void readData(BTInputStream inputStream) throws IOException {
        int lastClass;
        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses()) {
            while (true) {
                lastClass = inputStream.enterClass();
                switch (lastClass) {
                    default:
                        inputStream.exitClass();
                        break;
                    case 0:
                        return;  // We've reached the end of this class; return.

                }
            }
        }
    }

    /**
     * Each lookup uses the same name, index and byte tag as writeDataNonpolymorphic, so the two
     * must change together. For example, numDropped_ 0 is not written outside export mode and
     * reads back as 0 here.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTCumulativeTimerReport that) throws IOException {
        if (inputStream.enterField("timerName", 0, (byte) 7)) {
            that.timerName_ = inputStream.readString();
            inputStream.exitField();
        } else {
            that.timerName_ = "";
        }
        if (inputStream.enterField("numResponses", 1, (byte) 2)) {
            that.numResponses_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            that.numResponses_ = 0;
        }
        if (inputStream.enterField("numDropped", 2, (byte) 2)) {
            that.numDropped_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            that.numDropped_ = 0;
        }
        if (inputStream.enterField("avgTime", 3, (byte) 2)) {
            that.avgTime_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            that.avgTime_ = 0;
        }
        if (inputStream.enterField("stdDevTime", 4, (byte) 2)) {
            that.stdDevTime_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            that.stdDevTime_ = 0;
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTCumulativeTimerReport that) {
        that.timerName_ = "";
        that.numResponses_ = 0;
        that.numDropped_ = 0;
        that.avgTime_ = 0;
        that.stdDevTime_ = 0;
    }

    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * With unknown true, this method opens block 1607 and closes it once. With unknown false, it
     * opens nothing but calls exitClass twice, leaving the outer opening to its caller. For
     * example, numResponses_ 5 is written, while avgTime_ 0 is written only in export mode.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTCumulativeTimerReport that,  boolean unknown) throws IOException {
        if (unknown) outputStream.enterClass(1607);
        if (!("".equals(that.timerName_)) || outputStream.isExportMode()) {
            outputStream.enterField("timerName", 0, (byte) 7);
            outputStream.writeString(that.timerName_);
            outputStream.exitField();
        }
        if ((that.numResponses_ != 0) || outputStream.isExportMode()) {
            outputStream.enterField("numResponses", 1, (byte) 2);
            outputStream.writeInt32(that.numResponses_);
            outputStream.exitField();
        }
        if ((that.numDropped_ != 0) || outputStream.isExportMode()) {
            outputStream.enterField("numDropped", 2, (byte) 2);
            outputStream.writeInt32(that.numDropped_);
            outputStream.exitField();
        }
        if ((that.avgTime_ != 0) || outputStream.isExportMode()) {
            outputStream.enterField("avgTime", 3, (byte) 2);
            outputStream.writeInt32(that.avgTime_);
            outputStream.exitField();
        }
        if ((that.stdDevTime_ != 0) || outputStream.isExportMode()) {
            outputStream.enterField("stdDevTime", 4, (byte) 2);
            outputStream.writeInt32(that.stdDevTime_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        if (!unknown) outputStream.exitClass();
    }

    /**
     * The cast throws ClassCastException if super.deepEquals accepted an m2 of another type.
     * Fields are checked in order, and the first mismatch returns false.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage m2) {
        if (this == m2) return true;

        if (!super.deepEquals(m2)) {
            return false;
        }
        final GBTCumulativeTimerReport m2_ = (GBTCumulativeTimerReport) m2;
        if (!timerName_.equals(m2_.timerName_)) return false;
        if (numResponses_ != m2_.numResponses_) return false;
        if (numDropped_ != m2_.numDropped_) return false;
        if (avgTime_ != m2_.avgTime_) return false;
        if (stdDevTime_ != m2_.stdDevTime_) return false;
        return true;
    }
}

/*
 * Holds run metrics as a serializable message: a list of error strings, three int values and two
 * strings, each defaulting to empty or zero. Setters cast this to BTFgsRunMetrics, so they assume
 * the instance is that concrete subclass. writeDataNonpolymorphic emits only fields that differ
 * from their defaults unless the stream is in export mode. readDataNonpolymorphic assigns the same
 * defaults to absent fields, so a skipped field reads back unchanged. copyData, clone and
 * deepEquals each work field by field over the same six fields.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTFgsRunMetrics;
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

public abstract class GBTFgsRunMetrics extends BTAbstractSerializableMessage
{

    /**
     * These defaults are also the values skipped on write and the values assigned by
     * readDataNonpolymorphic and initNonpolymorphic, so a change here must be made in all three
     * places.
     */
    private List<String> errors_ = new ArrayList<String>();
    private int requestTimeMs_ = 0;
    private int simulationTimeMs_ = 0;
    private int cpuCount_ = 0;
    private String gpuInfo_ = "";
    private String fgsVersion_ = "";

    /**
     * Each index equals the class id 1867 times 4096 plus the field's position passed to
     * enterField; e.g. requestTimeMs at position 1 gives 7647232 + 1 = 7647233.
     */
    public static final int FIELD_INDEX_ERRORS = 7647232;
    public static final int FIELD_INDEX_REQUESTTIMEMS = 7647233;
    public static final int FIELD_INDEX_SIMULATIONTIMEMS = 7647234;
    public static final int FIELD_INDEX_CPUCOUNT = 7647235;
    public static final int FIELD_INDEX_GPUINFO = 7647236;
    public static final int FIELD_INDEX_FGSVERSION = 7647237;

    /**
     * These names match the strings passed to enterField and the keys of
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String ERRORS = "errors";
    public static final String REQUESTTIMEMS = "requestTimeMs";
    public static final String SIMULATIONTIMEMS = "simulationTimeMs";
    public static final String CPUCOUNT = "cpuCount";
    public static final String GPUINFO = "gpuInfo";
    public static final String FGSVERSION = "fgsVersion";

    /**
     * Returns the stored list itself, so edits a caller makes change this message directly.
     */
    public List<String> getErrors()
    {
        return errors_;
    }

    /**
     * The caller's list is stored without copying. Null is rejected because copyData and
     * deepEquals call methods on the list without checking it for null.
     */
    public BTFgsRunMetrics setErrors(List<String> value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        errors_ = value;
        return (BTFgsRunMetrics) this;
    }

    public int getRequestTimeMs()
    {
        return requestTimeMs_;
    }

    /**
     * Any int is accepted, including negatives; only 0 is left out on a non-export write.
     */
    public BTFgsRunMetrics setRequestTimeMs(int value)
    {
        requestTimeMs_ = value;
        return (BTFgsRunMetrics) this;
    }

    public int getSimulationTimeMs()
    {
        return simulationTimeMs_;
    }

    public BTFgsRunMetrics setSimulationTimeMs(int value)
    {
        simulationTimeMs_ = value;
        return (BTFgsRunMetrics) this;
    }

    public int getCpuCount()
    {
        return cpuCount_;
    }

    public BTFgsRunMetrics setCpuCount(int value)
    {
        cpuCount_ = value;
        return (BTFgsRunMetrics) this;
    }

    public String getGpuInfo()
    {
        return gpuInfo_;
    }

    public BTFgsRunMetrics setGpuInfo(String value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        gpuInfo_ = value;
        return (BTFgsRunMetrics) this;
    }

    public String getFgsVersion()
    {
        return fgsVersion_;
    }

    public BTFgsRunMetrics setFgsVersion(String value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        fgsVersion_ = value;
        return (BTFgsRunMetrics) this;
    }

    @Override
    public BTFgsRunMetrics clone()
    {
        // The construction mode is held only while the copy is built, and try-with-resources
        // closes it even if copyData throws.
        try (BTConstructionMode ct = BTConstructionMode.setSerializing())
        {
            BTFgsRunMetrics result = new BTFgsRunMetrics();

            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage copyFrom)
    {
        // Throws ClassCastException if copyFrom is not a GBTFgsRunMetrics. The errors list is
        // copied into a new ArrayList, so later edits to either list leave the other alone; the
        // immutable strings are shared.
        GBTFgsRunMetrics other = (GBTFgsRunMetrics) copyFrom;
        errors_ = new ArrayList<>(other.errors_);
        requestTimeMs_ = other.requestTimeMs_;
        simulationTimeMs_ = other.simulationTimeMs_;
        cpuCount_ = other.cpuCount_;
        gpuInfo_ = other.gpuInfo_;
        fgsVersion_ = other.fgsVersion_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Own fields are read first. On streams with flexible base classes, every later class
        // block is then skipped with exitClass until enterClass returns 0, because no id is
        // handled here.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            int currentId;
            do {
                currentId = stream.enterClass();
                switch (currentId) {
                    case 0:
                        break;
                    default:
                        stream.exitClass();
                }
            } while (currentId != 0);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTFgsRunMetrics obj) throws IOException
    {
        // Fields are read in positions 0 to 5, using the same names and type codes as the writer.
        // When enterField reports a field absent, its default is assigned instead.
        if(stream.enterField("errors", 0, (byte) 9))
        {
            // The new list is presized from the count enterArray returns and replaces errors_
            // whole, so no earlier contents survive a read.
            int numElements = stream.enterArray();
            List<String> values = new ArrayList<String>(numElements);

            for (int i = 0; i < numElements; ++i)
            {
                values.add(stream.readString());
            }
            obj.errors_ = values;

            stream.exitArray();
            stream.exitField();
        }
        else
        {
            obj.errors_ = new ArrayList<String>();
        }
        if(stream.enterField("requestTimeMs", 1, (byte) 2))
        {
            obj.requestTimeMs_ = stream.readInt32();

            stream.exitField();
        }
        else
        {
            obj.requestTimeMs_ = 0;
        }
        if(stream.enterField("simulationTimeMs", 2, (byte) 2))
        {
            obj.simulationTimeMs_ = stream.readInt32();

            stream.exitField();
        }
        else
        {
            obj.simulationTimeMs_ = 0;
        }
        if(stream.enterField("cpuCount", 3, (byte) 2))
        {
            obj.cpuCount_ = stream.readInt32();

            stream.exitField();
        }
        else
        {
            obj.cpuCount_ = 0;
        }
        if(stream.enterField("gpuInfo", 4, (byte) 7))
        {
            obj.gpuInfo_ = stream.readString();

            stream.exitField();
        }
        else
        {
            obj.gpuInfo_ = "";
        }
        if(stream.enterField("fgsVersion", 5, (byte) 7))
        {
            obj.fgsVersion_ = stream.readString();

            stream.exitField();
        }
        else
        {
            obj.fgsVersion_ = "";
        }
        stream.exitClass();
    }

    /**
     * Resets every field to the same defaults that are assigned to absent fields on read.
     */
    protected static void initNonpolymorphic(GBTFgsRunMetrics obj)
    {
        obj.errors_ = new ArrayList<String>();
        obj.requestTimeMs_ = 0;
        obj.simulationTimeMs_ = 0;
        obj.cpuCount_ = 0;
        obj.gpuInfo_ = "";
        obj.fgsVersion_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // With registered false, no class id is written and the helper closes two class levels at
        // the end instead of one.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTFgsRunMetrics obj, boolean registered) throws IOException
    {
        // With registered true, the block opens with id 1867, the same number as Unknown1867, and
        // closes once. With false, only the two closing calls run.
        if (registered)
        {
            stream.enterClass(1867);
        }
        // A field is written only if it differs from its default or the stream is in export mode.
        // E.g. a message with cpuCount 0 and no errors writes neither field, and the reader
        // restores 0 and an empty list.
        if ((obj.errors_ != null && !obj.errors_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField("errors", 0, (byte) 9);
            stream.enterArray(obj.errors_.size());
            for (int i = 0; i < obj.errors_.size(); ++i)
            {
                stream.writeString(obj.errors_.get(i));
            }
            stream.exitArray();
            stream.exitField();
        }

        if (obj.requestTimeMs_ != 0 || stream.isExportMode())
        {
            stream.enterField("requestTimeMs", 1, (byte) 2);
            stream.writeInt32(obj.requestTimeMs_);
            stream.exitField();
        }

        if (obj.simulationTimeMs_ != 0 || stream.isExportMode())
        {
            stream.enterField("simulationTimeMs", 2, (byte) 2);
            stream.writeInt32(obj.simulationTimeMs_);
            stream.exitField();
        }

        if (obj.cpuCount_ != 0 || stream.isExportMode())
        {
            stream.enterField("cpuCount", 3, (byte) 2);
            stream.writeInt32(obj.cpuCount_);
            stream.exitField();
        }

        // The constant sits on the left of equals, so the comparison itself needs no null check.
        if (!"".equals(obj.gpuInfo_) || stream.isExportMode())
        {
            stream.enterField("gpuInfo", 4, (byte) 7);
            stream.writeString(obj.gpuInfo_);
            stream.exitField();
        }

        if (!"".equals(obj.fgsVersion_) || stream.isExportMode())
        {
            stream.enterField("fgsVersion", 5, (byte) 7);
            stream.writeString(obj.fgsVersion_);
            stream.exitField();
        }

        stream.exitClass();
        if (!registered)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage another)
    {
        // Identity returns at once. Otherwise the inherited comparison must pass before the cast
        // below, which assumes another is a GBTFgsRunMetrics.
        if (this == another)
        {
            return true;
        }

        if (!super.deepEquals(another))
        {
            return false;
        }

        GBTFgsRunMetrics other = (GBTFgsRunMetrics) another;
        // List.equals compares in order and by string content, so the same errors in a different
        // order count as unequal.
        if (!errors_.equals(other.errors_))
            return false;
        if (requestTimeMs_ != other.requestTimeMs_)
            return false;
        if (simulationTimeMs_ != other.simulationTimeMs_)
            return false;
        if (cpuCount_ != other.cpuCount_)
            return false;
        if (!gpuInfo_.equals(other.gpuInfo_))
            return false;
        if (!fgsVersion_.equals(other.fgsVersion_))
            return false;

        return true;
    }

    /**
     * Subclass whose isUnknownClass returns true. It equals only itself, and clone builds another
     * Unknown1867 under the serializing construction mode.
     */
    public static final class Unknown1867 extends BTFgsRunMetrics
    {
        @Override
        public final boolean isUnknownClass() { return true; }
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return (this == other);
        }
        @Override
        public Unknown1867 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                Unknown1867 i = new Unknown1867();
                i.copyData(this);
                return i;
            }
        }
    }

    /**
     * Starts from the parent class's map and adds each field name mapped to itself. The result is
     * unmodifiable, so any later put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        final Map<String, String> fields = new HashMap<String, String>();
        fields.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fields.put("simulationTimeMs","simulationTimeMs");
        fields.put("fgsVersion","fgsVersion");
        fields.put("requestTimeMs","requestTimeMs");
        fields.put("errors","errors");
        fields.put("cpuCount","cpuCount");
        fields.put("gpuInfo","gpuInfo");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fields);

    }
}

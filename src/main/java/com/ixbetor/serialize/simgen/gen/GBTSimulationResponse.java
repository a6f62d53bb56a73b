/*
 * Holds a simulation response message: a list of polymorphic result objects, two id strings, an
 * intermediate flag, optional run metrics and a float factor that defaults to 1. Its read and
 * write code handle its own fields and also the fields of its BTStreamableFgsMessage base, through
 * GBTStreamableFgsMessage's static helpers. A write emits this class's fields, closes their block,
 * then writes the base fields as a registered class. A read takes this class's fields first, then
 * finds the base block by id 2021 when the stream allows flexible base classes. copyData,
 * deepEquals and verifyNoNullsInCollections each run the inherited version before handling this
 * class's fields.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTFgsRunMetrics;
import com.ixbetor.serialize.simgen.BTSimulationResponse;
import com.ixbetor.serialize.simgen.BTSimulationResultData;
import com.ixbetor.serialize.simgen.BTStreamableFgsMessage;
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

public abstract class GBTSimulationResponse extends BTStreamableFgsMessage
{

    /**
     * These defaults (empty list, empty strings, false, null metrics, factor 1) are also the
     * values skipped on write and assigned by readDataNonpolymorphic and initNonpolymorphic, so
     * all must stay in step.
     */
    private List<BTSimulationResultData> results_ = new ArrayList<BTSimulationResultData>();
    private String simulationInstanceId_ = "";
    private String computedId_ = "";
    private boolean isIntermediate_ = false;
    private BTFgsRunMetrics metrics_ = null;
    private float resolutionReductionFactor_ = 1f;

    /**
     * Each index equals 2328 times 4096 plus the field's position passed to enterField; e.g.
     * metrics at position 4 gives 9535488 + 4 = 9535492.
     */
    public static final int FIELD_INDEX_RESULTS = 9535488;
    public static final int FIELD_INDEX_SIMULATIONINSTANCEID = 9535489;
    public static final int FIELD_INDEX_COMPUTEDID = 9535490;
    public static final int FIELD_INDEX_ISINTERMEDIATE = 9535491;
    public static final int FIELD_INDEX_METRICS = 9535492;
    public static final int FIELD_INDEX_RESOLUTIONREDUCTIONFACTOR = 9535493;

    public static final String RESULTS = "results";
    public static final String SIMULATIONINSTANCEID = "simulationInstanceId";
    public static final String COMPUTEDID = "computedId";
    public static final String ISINTERMEDIATE = "isIntermediate";
    public static final String METRICS = "metrics";
    public static final String RESOLUTIONREDUCTIONFACTOR = "resolutionReductionFactor";

    /**
     * Returns the stored list itself, so edits a caller makes change this message directly.
     */
    public List<BTSimulationResultData> getResults()
    {
        return results_;
    }

    /**
     * The list is stored without copying. A null list is rejected, but null elements are not
     * checked here.
     */
    public BTSimulationResponse setResults(List<BTSimulationResultData> value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        results_ = value;
        return (BTSimulationResponse) this;
    }

    /**
     * The simulation instance id.
     */
    public String getSimulationInstanceId()
    {
        return simulationInstanceId_;
    }

    public BTSimulationResponse setSimulationInstanceId(String value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        simulationInstanceId_ = value;
        return (BTSimulationResponse) this;
    }

    @Deprecated
    public String getComputedId()
    {
        return computedId_;
    }

    @Deprecated
    public BTSimulationResponse setComputedId(String value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        computedId_ = value;
        return (BTSimulationResponse) this;
    }

    /**
     * Whether there are more results coming
     */
    public boolean getIsIntermediate()
    {
        return isIntermediate_;
    }

    public BTSimulationResponse setIsIntermediate(boolean value)
    {
        isIntermediate_ = value;
        return (BTSimulationResponse) this;
    }

    /**
     * A set of timings and meta-data returned by FGS.
     */
    public BTFgsRunMetrics getMetrics()
    {
        return metrics_;
    }

    /**
     * Unlike the other reference setters, this one accepts null, which is the default. A null
     * metrics field is left out on a non-export write.
     */
    public BTSimulationResponse setMetrics(BTFgsRunMetrics value)
    {
        metrics_ = value;
        return (BTSimulationResponse) this;
    }

    public float getResolutionReductionFactor()
    {
        return resolutionReductionFactor_;
    }

    /**
     * Any float is stored. Only exactly 1 is left out on a non-export write, so 0.5 is written and
     * 1.0 is not.
     */
    public BTSimulationResponse setResolutionReductionFactor(float value)
    {
        resolutionReductionFactor_ = value;
        return (BTSimulationResponse) this;
    }

    @Override
    public BTSimulationResponse clone()
    {
        try (BTConstructionMode ct = BTConstructionMode.setSerializing())
        {
            BTSimulationResponse result = new BTSimulationResponse();

            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage copyFrom)
    {
        // Base fields are copied first. Results then go through cloneList, and metrics through its
        // own clone, so the copy does not share the metrics object.
        super.copyData(copyFrom);
        GBTSimulationResponse other = (GBTSimulationResponse) copyFrom;
        {
            results_ = cloneList(other.results_);
            simulationInstanceId_ = other.simulationInstanceId_;
            computedId_ = other.computedId_;
            isIntermediate_ = other.isIntermediate_;
            if (other.metrics_ != null)
            {
                metrics_ = other.metrics_.clone();
            }
            else
            {
                metrics_ = null;
            }
            resolutionReductionFactor_ = other.resolutionReductionFactor_;
        }
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Own fields come first in the stream. The base fields follow either in a class block with
        // id 2021, found by reading ids until 0, or, on streams without flexible base classes,
        // directly after.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean hasData = false;
            int currentId;
            do
            {
                currentId = stream.enterClass();
                switch (currentId)
                {
                    case 0:
                        break;
                    case 2021:
                        hasData = true;
                        GBTStreamableFgsMessage.readDataNonpolymorphic(stream, this);
                        break;
                    default:
                        stream.exitClass();
                }
            }
            while (currentId != 0);
            // If no block with id 2021 appeared, the base fields are reset to their defaults, so
            // values this object held before are not kept.
            if (!hasData)
            {
                GBTStreamableFgsMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base fields are read in fixed order right after
            // this class's fields.
            GBTStreamableFgsMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTSimulationResponse obj) throws IOException
    {
        // Each result is read polymorphically inside its own object scope. The results go into a
        // new list, presized from the array count, which replaces the old one.
        if(stream.enterField("results", 0, (byte) 9))
        {
            int numElements = stream.enterArray();
            List<BTSimulationResultData> values = new ArrayList<BTSimulationResultData>(numElements);

            for (int i = 0; i < numElements; ++i)
            {
                stream.enterObject();
                BTSimulationResultData element = stream.readPolymorphic(BTSimulationResultData.class, true);
                stream.exitObject();
                values.add(element);
            }
            obj.results_ = values;

            stream.exitArray();
            stream.exitField();
        }
        else
        {
            obj.results_ = new ArrayList<BTSimulationResultData>();
        }
        if(stream.enterField("simulationInstanceId", 1, (byte) 7))
        {
            obj.simulationInstanceId_ = stream.readString();

            stream.exitField();
        }
        else
        {
            obj.simulationInstanceId_ = "";
        }
        if(stream.enterField("computedId", 2, (byte) 7))
        {
            obj.computedId_ = stream.readString();

            stream.exitField();
        }
        else
        {
            obj.computedId_ = "";
        }
        if(stream.enterField("isIntermediate", 3, (byte) 0))
        {
            obj.isIntermediate_ = stream.readBoolean();

            stream.exitField();
        }
        else
        {
            obj.isIntermediate_ = false;
        }
        // A present metrics field is read polymorphically inside an object scope. An absent one
        // leaves metrics null, the same default the writer skips.
        if(stream.enterField("metrics", 4, (byte) 11))
        {
            stream.enterObject();
            obj.metrics_ = stream.readPolymorphic(BTFgsRunMetrics.class, true);
            stream.exitObject();

            stream.exitField();
        }
        else
        {
            obj.metrics_ = null;
        }
        // An absent factor reads back as 1, not 0, because the writer leaves the field out only
        // when it equals 1.
        if(stream.enterField("resolutionReductionFactor", 5, (byte) 4))
        {
            obj.resolutionReductionFactor_ = stream.readFloat();

            stream.exitField();
        }
        else
        {
            obj.resolutionReductionFactor_ = 1f;
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTSimulationResponse obj)
    {
        obj.results_ = new ArrayList<BTSimulationResultData>();
        obj.simulationInstanceId_ = "";
        obj.computedId_ = "";
        obj.isIntermediate_ = false;
        obj.metrics_ = null;
        obj.resolutionReductionFactor_ = 1f;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // With registered false, no class id is written for this class, and an extra exitClass at
        // the end closes the block.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTSimulationResponse obj, boolean registered) throws IOException
    {
        if (registered)
        {
            // 2328 is also the number of Unknown2328 below.
            stream.enterClass(2328);
        }
        if ((obj.results_ != null && !obj.results_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField("results", 0, (byte) 9);
            stream.enterArray(obj.results_.size());
            for (int i = 0; i < obj.results_.size(); ++i)
            {
                // Each element is written polymorphically in its own object scope, matching the
                // enterObject, readPolymorphic and exitObject order used on read.
                stream.enterObject(true);
                stream.writePolymorphic(obj.results_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }

        if (!"".equals(obj.simulationInstanceId_) || stream.isExportMode())
        {
            stream.enterField("simulationInstanceId", 1, (byte) 7);
            stream.writeString(obj.simulationInstanceId_);
            stream.exitField();
        }

        if (!"".equals(obj.computedId_) || stream.isExportMode())
        {
            stream.enterField("computedId", 2, (byte) 7);
            stream.writeString(obj.computedId_);
            stream.exitField();
        }

        // isIntermediate is written only when true, because false is its default.
        if (obj.isIntermediate_ || stream.isExportMode())
        {
            stream.enterField("isIntermediate", 3, (byte) 0);
            stream.writeBoolean(obj.isIntermediate_);
            stream.exitField();
        }

        if (obj.metrics_ != null || stream.isExportMode())
        {
            stream.enterField("metrics", 4, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(obj.metrics_);
            stream.exitObject();
            stream.exitField();
        }

        // Exact comparison with 1f decides whether the field is left out; a value such as 0.99999f
        // is still written.
        if (obj.resolutionReductionFactor_ != 1f || stream.isExportMode())
        {
            stream.enterField("resolutionReductionFactor", 5, (byte) 4);
            stream.writeFloat(obj.resolutionReductionFactor_);
            stream.exitField();
        }

        stream.exitClass();
        // After this class's block is closed, the base fields are written with registered true.
        // That gives them their own class block, which readData's id scan can match.
        GBTStreamableFgsMessage.writeDataNonpolymorphic(stream, obj, true);
        if (!registered)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage another)
    {
        if (this == another)
        {
            return true;
        }

        if (!super.deepEquals(another))
        {
            return false;
        }

        // Results are compared pairwise in order. Sizes must be equal, a null element matches only
        // null, and non-null elements use deepEquals.
        GBTSimulationResponse other = (GBTSimulationResponse) another;
        {
            int results_count = results_.size();
            if (results_count != other.results_.size())
                return false;
            for (int i = 0; i < results_count; ++i)
            {
                BTSimulationResultData currentValue = results_.get(i);
                BTSimulationResultData otherValue = other.results_.get(i);
                if (currentValue == null)
                {
                    if (otherValue != null)
                        return false;
                }
                else
                {
                    if (!currentValue.deepEquals(otherValue))
                        return false;
                }
            }
        }
        if (!simulationInstanceId_.equals(other.simulationInstanceId_))
            return false;
        if (!computedId_.equals(other.computedId_))
            return false;
        if (isIntermediate_ != other.isIntermediate_)
            return false;
        // Metrics match when both are null, or when deepEquals on this side's metrics returns
        // true.
        if (metrics_ == null)
        {
            if (other.metrics_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!(metrics_.deepEquals(other.metrics_)))
                return false;
        }
        // The factor is compared exactly, with no tolerance.
        if (resolutionReductionFactor_ != other.resolutionReductionFactor_)
            return false;

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Base collections are checked first. Then the results list is checked under the name
        // results, and metrics runs its own check only when it is present.
        super.verifyNoNullsInCollections();
        {
            verifyNoNullsInCollection(getResults(), RESULTS);
            if (getMetrics() != null)
            {
                getMetrics().verifyNoNullsInCollections();
            }
        }
    }

    /**
     * Subclass whose isUnknownClass returns true. Its deepEquals matches only itself, and clone
     * copies its data into a new Unknown2328.
     */
    public static final class Unknown2328 extends BTSimulationResponse
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return (this == other);
        }

        @Override
        public Unknown2328 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown2328 i = new Unknown2328();
                i.copyData(this);
                return i;
            }
        }
    }

    /**
     * Built from the base message's map plus each field name mapped to itself, then wrapped so it
     * cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        final Map<String, String> fields = new HashMap<String, String>();
        fields.putAll(BTStreamableFgsMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fields.put("isIntermediate","isIntermediate");
        fields.put("simulationInstanceId","simulationInstanceId");
        fields.put("metrics","metrics");
        fields.put("results","results");
        fields.put("computedId","computedId");
        fields.put("resolutionReductionFactor","resolutionReductionFactor");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fields);

    }
}

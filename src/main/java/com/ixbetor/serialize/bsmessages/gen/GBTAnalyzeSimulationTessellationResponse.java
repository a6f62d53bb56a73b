/*
 * Holds a list of BTSimulationTessellationAnalysisResult objects, writes it to BTOutputStream,
 * reads it back from BTInputStream, and supports copy, clone and deep comparison. The field is
 * written only when the list has items or the stream is exporting, and a read with the field
 * missing yields an empty list, so empty and absent mean the same. Reads and writes both close the
 * class scope, and readData then steps over any further class sections. Unknown5161 flags an
 * instance whose class was not recognised.
 */
package com.ixbetor.serialize.bsmessages.gen;

import com.ixbetor.serialize.bsmessages.BTAnalyzeSimulationTessellationResponse;
import com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult;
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
public abstract class GBTAnalyzeSimulationTessellationResponse extends BTAbstractSerializableMessage
{
    public static final String RESULTS = "results";

    // Class id 5161 shifted left by 12 bits
    public static final int FIELD_INDEX_RESULTS = 0x01429000;

    /**
     * Merges the parent's export names with results mapped to itself; the result hides the parent
     * constant of the same name and is read-only after the static block.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> exportNames = new HashMap<>();
        exportNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportNames.put("results", "results");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportNames);
    }

    /**
     * Starts empty, and the setter throws on null, so deepEquals and the write path call size()
     * directly.
     */
    private List<BTSimulationTessellationAnalysisResult> results_ = new ArrayList<>();

    /**
     * Hands out the live list, so items added to it are serialized by the next writeData.
     */
    public List<BTSimulationTessellationAnalysisResult> getResults()
    {
        return results_;
    }

    /** @see #getResults() */
    public BTAnalyzeSimulationTessellationResponse setResults(List<BTSimulationTessellationAnalysisResult> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        results_ = value;
        return (BTAnalyzeSimulationTessellationResponse)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTAnalyzeSimulationTessellationResponse clone()
    {
        // The mode is held while the new object is built and filled, and try-with-resources
        // releases it even if copyData throws.
        try(BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTAnalyzeSimulationTessellationResponse result = new BTAnalyzeSimulationTessellationResponse();
            result.copyData((GBTAnalyzeSimulationTessellationResponse)this);
            return result;
        }
    }

    /**
     * Copies the data contained in another BTAnalyzeSimulationTessellationResponse into this one
     */
    @Override
    public void copyData(BTSerializableMessage bTo)
    {
        final GBTAnalyzeSimulationTessellationResponse to = (GBTAnalyzeSimulationTessellationResponse)bTo;
        // The source list passes through cloneList instead of being assigned by reference.
        results_ = BTAbstractSerializableMessage.cloneList(to.results_);
    }

    /**
     * Reads data into this message via the BTInputStream
     */
    @SuppressWarnings("unchecked")
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // Once this class's fields are read, further class sections are entered and exited one by
        // one until enterClass returns 0, without reading their fields.
        if (in.supportsFlexibleBaseClasses())
        {
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAnalyzeSimulationTessellationResponse message) throws IOException
    {

        // A present field holds a length followed by that many polymorphic items, each inside its
        // own object scope; a length of 3 builds a three-element list in stream order.
        if (in.enterField(GBTAnalyzeSimulationTessellationResponse.RESULTS, 0, (byte) 9 /* list */))
        {
            final int length = in.enterArray();
            final List<BTSimulationTessellationAnalysisResult> instance = new ArrayList<>(length);
            for (int i = 0; i < length; ++i)
            {
                in.enterObject();
                instance.add(in.readPolymorphic(BTSimulationTessellationAnalysisResult.class, true));
                in.exitObject();
            }
            message.results_ = instance;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // A missing field becomes an empty list, matching what writeData omits.
            message.results_ = new ArrayList<>();
        }

        // Closes the class scope on both branches, matching the write side's exitClass.
        in.exitClass();
    }

    /**
     * Resets to a fresh empty list, the same as reading a message without this field.
     */
    protected static void initNonpolymorphic(GBTAnalyzeSimulationTessellationResponse message)
    {
        message.results_ = new ArrayList<>();
    }

    /**
     * Writes data issued to this in the BTOutputStream
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAnalyzeSimulationTessellationResponse message, boolean writeSuperclasses) throws IOException
    {
        if (writeSuperclasses)
        {
            // 0x1429 is the class id 5161 from FIELD_INDEX_RESULTS, shifted back down.
            out.enterClass(0x1429);
        }

        // Outside export mode an empty list writes nothing at all; in export mode the field is
        // written even when the list has size 0.
        if ((message.results_ != null && !message.results_.isEmpty())
            || out.isExportMode())
        {
            {
                out.enterField(RESULTS, 0, (byte) 9 /* list */);

                // The size goes out before the items, so the reader can call enterArray and loop
                // that many times.
                out.enterArray(message.results_.size());
                for (int i = 0; i < message.results_.size(); ++i) {
                    out.enterObject(true);
                    out.writePolymorphic(message.results_.get(i));
                    out.exitObject();
                }
                out.exitArray();

                out.exitField();
            }
        }

        // Always runs; when writeSuperclasses is false a second exitClass follows, so that path
        // exits one more scope than it enters here.
        out.exitClass();

        if (!writeSuperclasses)
        {
            out.exitClass();
        }
    }

    /**
     * @return True if the message is equal to another message. This
     * will traverse all fields in the message so it is a deep equals.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage bOther)
    {
        if (this == bOther)
        {
            return true;
        }
        if (!super.deepEquals(bOther))
        {
            return false;
        }

        final GBTAnalyzeSimulationTessellationResponse other = (GBTAnalyzeSimulationTessellationResponse)bOther;
        // A size mismatch returns false before any element is touched, which keeps the loop in
        // range.
        final int resultsSize = other.results_.size();
        if (this.results_.size() != resultsSize)
        {
            return false;
        }
        for (int i = 0; i < resultsSize; ++i)
        {
            BTSimulationTessellationAnalysisResult thisItem = this.results_.get(i);
            BTSimulationTessellationAnalysisResult otherItem = other.results_.get(i);
            // Two nulls at the same index match; a null against a non-null does not; otherwise the
            // element's own deepEquals decides, so [r, null] equals [s, null] when r.deepEquals(s)
            // is true.
            if (thisItem == null)
            {
                if (otherItem != null)
                {
                    return false;
                }
            }
            else if (!thisItem.deepEquals(otherItem))
            {
                return false;
            }
        }

        return true;
    }


    /**
     * clone preserves the Unknown5161 type and isUnknownClass returns true; deepEquals uses
     * identity only, so two distinct instances are never equal, even with the same results.
     */
    public static final class Unknown5161 extends BTAnalyzeSimulationTessellationResponse
    {
        @SuppressWarnings("unchecked")
        @Override
        public Unknown5161 clone()
        {
            try(BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown5161 result = new Unknown5161();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}

/*
 * Holds a list of BTSimulationTessellation objects and moves it through BTOutputStream and
 * BTInputStream, with copy, clone and deep comparison on the side. writeDataNonpolymorphic emits
 * the list only when it is non-empty or the stream is in export mode, and readDataNonpolymorphic
 * falls back to an empty list when the field is absent, so an empty list survives a round trip.
 * Both directions end by exiting the class scope, and readData then walks past any further class
 * sections. Unknown4520 marks an instance whose class was not recognised.
 */
package com.ixbetor.serialize.bsmessages.gen;

import com.ixbetor.serialize.bsmessages.BTAnalyzeSimulationTessellationCall;
import com.ixbetor.serialize.display.BTSimulationTessellation;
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
public abstract class GBTAnalyzeSimulationTessellationCall extends BTAbstractSerializableMessage
{
    public static final String TESSELLATIONS = "tessellations";

    // Class id 4520 shifted left by 12 bits
    public static final int FIELD_INDEX_TESSELLATIONS = 0x011A8000;

    /**
     * Holds the parent's export names plus this class's one field mapped to itself; it hides the
     * parent constant of the same name and cannot be changed once the static block has run.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> exportNames = new HashMap<>();
        exportNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportNames.put("tessellations", "tessellations");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportNames);
    }

    /**
     * Starts as an empty list, and the setter refuses null, so deepEquals and writeData call
     * size() on it without a null check.
     */
    private List<BTSimulationTessellation> tessellations_ = new ArrayList<>();

    /**
     * Returns the live list, so adding to it changes what writeData emits.
     */
    public List<BTSimulationTessellation> getTessellations()
    {
        return tessellations_;
    }

    /** @see #getTessellations() */
    public BTAnalyzeSimulationTessellationCall setTessellations(List<BTSimulationTessellation> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        tessellations_ = value;
        return (BTAnalyzeSimulationTessellationCall)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTAnalyzeSimulationTessellationCall clone()
    {
        // The construction mode stays set while the new object is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try(BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTAnalyzeSimulationTessellationCall result = new BTAnalyzeSimulationTessellationCall();
            result.copyData((GBTAnalyzeSimulationTessellationCall)this);
            return result;
        }
    }

    /**
     * Copies the data contained in another BTAnalyzeSimulationTessellationCall into this one
     */
    @Override
    public void copyData(BTSerializableMessage bTo)
    {
        final GBTAnalyzeSimulationTessellationCall to = (GBTAnalyzeSimulationTessellationCall)bTo;
        // The source list goes through cloneList instead of being assigned by reference.
        tessellations_ = BTAbstractSerializableMessage.cloneList(to.tessellations_);
    }

    /**
     * Reads data into this message via the BTInputStream
     */
    @SuppressWarnings("unchecked")
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // After this class's own fields, each further class section is entered and at once exited
        // until enterClass returns 0; no fields are read from those sections.
        if (in.supportsFlexibleBaseClasses())
        {
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAnalyzeSimulationTessellationCall message) throws IOException
    {

        // When the field is present, the length comes first and then the items in stream order,
        // each wrapped in enterObject and exitObject; a length of 2 gives a two-element list.
        if (in.enterField(GBTAnalyzeSimulationTessellationCall.TESSELLATIONS, 0, (byte) 9 /* list */))
        {
            final int length = in.enterArray();
            final List<BTSimulationTessellation> instance = new ArrayList<>(length);
            for (int i = 0; i < length; ++i)
            {
                in.enterObject();
                instance.add(in.readPolymorphic(BTSimulationTessellation.class, true));
                in.exitObject();
            }
            message.tessellations_ = instance;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // An absent field means an empty list, which is exactly the value writeData leaves
            // out.
            message.tessellations_ = new ArrayList<>();
        }

        // Runs on both branches, matching the exitClass near the end of writeDataNonpolymorphic.
        in.exitClass();
    }

    /**
     * Resets to a fresh empty list, the same default that a read produces when the field is
     * absent.
     */
    protected static void initNonpolymorphic(GBTAnalyzeSimulationTessellationCall message)
    {
        message.tessellations_ = new ArrayList<>();
    }

    /**
     * Writes data issued to this in the BTOutputStream
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAnalyzeSimulationTessellationCall message, boolean writeSuperclasses) throws IOException
    {
        if (writeSuperclasses)
        {
            // 0x11a8 is the class id 4520, which FIELD_INDEX_TESSELLATIONS holds shifted left by
            // 12 bits.
            out.enterClass(0x11a8);
        }

        // With size 0 outside export mode no field is written, and readDataNonpolymorphic then
        // restores an empty list.
        if ((message.tessellations_ != null && !message.tessellations_.isEmpty())
            || out.isExportMode())
        {
            {
                out.enterField(TESSELLATIONS, 0, (byte) 9 /* list */);

                out.enterArray(message.tessellations_.size());
                for (int i = 0; i < message.tessellations_.size(); ++i) {
                    out.enterObject(true);
                    out.writePolymorphic(message.tessellations_.get(i));
                    out.exitObject();
                }
                out.exitArray();

                out.exitField();
            }
        }

        // Runs whether or not enterClass ran above; when writeSuperclasses is false a second
        // exitClass follows, so that path exits one more scope than it enters here.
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

        final GBTAnalyzeSimulationTessellationCall other = (GBTAnalyzeSimulationTessellationCall)bOther;
        // The sizes are compared first so that the index loop stays in range for both lists.
        final int tessellationsSize = other.tessellations_.size();
        if (this.tessellations_.size() != tessellationsSize)
        {
            return false;
        }
        for (int i = 0; i < tessellationsSize; ++i)
        {
            BTSimulationTessellation thisItem = this.tessellations_.get(i);
            BTSimulationTessellation otherItem = other.tessellations_.get(i);
            // A null element matches only a null element; a non-null element delegates to its own
            // deepEquals, so [a, null] equals [b, null] when a.deepEquals(b) is true.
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
     * clone keeps the Unknown4520 type and isUnknownClass reports true; deepEquals is identity
     * only, so even a clone compares unequal to its source.
     */
    public static final class Unknown4520 extends BTAnalyzeSimulationTessellationCall
    {
        @SuppressWarnings("unchecked")
        @Override
        public Unknown4520 clone()
        {
            try(BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown4520 result = new Unknown4520();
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

/*
 * Holds the mate-group part of an assembly feature's display data, a list of occurrence ids, on
 * top of the inherited feature fields. Copying, deep equality and streaming all extend the base
 * behaviour. The writer emits the occurrence ids in this class's chunk, closes it, then runs the
 * base writer. The reader takes the ids first, then looks for the base chunk and falls back to
 * base defaults when it is missing. The setters return the concrete subclass for chaining.
 */
package com.ixbetor.serialize.assemblydisplay.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assemblydisplay.BTAssemblyFeatureDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTMateGroupDisplayData;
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

public abstract class GBTMateGroupDisplayData extends BTAssemblyFeatureDisplayData
{

    // Field Indexes
    public static final int FIELD_INDEX_OCCURRENCEIDS = 8151040;
    public static final String OCCURRENCEIDS = "occurrenceIds";

    /**
     * Starts empty and is reset to a new empty list whenever a stream lacks the field; the setter
     * rejects null.
     */
    private List<String> occurrenceIds_ = new ArrayList<>();

    // FIELD MAP
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> dataMap = new HashMap<>();
        
        // Inherited export names are merged in first, then occurrenceIds is added mapped to
        // itself.
        dataMap.putAll(BTAssemblyFeatureDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        dataMap.put(OCCURRENCEIDS, OCCURRENCEIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(dataMap);
    }
    /**
     * Returns the occurrenceIds
     */
    public List<String> getOccurrenceIds() {return this.occurrenceIds_;}

    /**
     * Sets the occurrenceIds
     * @param occurrenceIds new occurrenceIds
     */
    public BTMateGroupDisplayData setOccurrenceIds(List<String> occurrenceIds)
    {
        if(occurrenceIds == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's list by reference, so outside edits to it change this object; only
        // copyData makes an independent list.
        this.occurrenceIds_ = occurrenceIds;
        return (BTMateGroupDisplayData) this;
    }

    /**
     *
     * @param nodeId the nodeId to set
     * @return  returns the BTMateGroupDisplayData for chaining
     */
    @Override
    public BTMateGroupDisplayData setNodeId(String nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMateGroupDisplayData)this;
    }

    /**
     *
     * @param ownerOccurrence the ownerOccurrence to set
     * @return  returns the BTMateGroupDisplayData for chaining
     */
    @Override
    public BTMateGroupDisplayData setOwnerOccurrence(BTOccurrence ownerOccurrence)
    {
        super.setOwnerOccurrence(ownerOccurrence);
        return (BTMateGroupDisplayData)this;
    }

    /**
     *
     * @param hidden the hidden to set
     * @return  returns the BTMateGroupDisplayData for chaining
     */
    @Override
    public BTMateGroupDisplayData setHidden(boolean hidden)
    {
        super.setHidden(hidden);
        return (BTMateGroupDisplayData)this;
    }

    /**
     *
     * @param status the status to set
     * @return  returns the BTMateGroupDisplayData for chaining
     */
    @Override
    public BTMateGroupDisplayData setStatus(GBTAssemblyFeatureDisplayStatus status)
    {
        super.setStatus(status);
        return (BTMateGroupDisplayData)this;
    }

    /**
     *
     * @param isDerivedFeature the isDerivedFeature to set
     * @return  returns the BTMateGroupDisplayData for chaining
     */
    @Override
    public BTMateGroupDisplayData setIsDerivedFeature(boolean isDerivedFeature)
    {
        super.setIsDerivedFeature(isDerivedFeature);
        return (BTMateGroupDisplayData)this;
    }

    @Override
    public BTMateGroupDisplayData clone() {
        // The construction mode is scoped to building the copy and is closed on exit, including on
        // an exception.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTMateGroupDisplayData other = new BTMateGroupDisplayData();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(BTSerializableMessage copy) {
        super.copyData(copy);
        GBTMateGroupDisplayData other = (GBTMateGroupDisplayData) copy;
        // Copies into a new list so the clone's ids can change without touching the source.
        this.occurrenceIds_ = new ArrayList<>(other.occurrenceIds_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Reads this class's chunk first, matching the write order; readDataNonpolymorphic ends by
        // closing that chunk.
        readDataNonpolymorphic(in, this);

        if (!in.supportsFlexibleBaseClasses()) {
            GBTAssemblyFeatureDisplayData.readDataNonpolymorphic(in, this);
        } else {
            boolean assemblyfeaturedisplaydataRead = false;
            int chunk;
            // Walks the remaining chunks until enterClass returns 0, reading chunk 1783 as base
            // data and exiting any other chunk unread.
            while ((chunk = in.enterClass()) != 0) {
                switch (chunk) {
                    case 1783:
                        GBTAssemblyFeatureDisplayData.readDataNonpolymorphic(in, this);
                        assemblyfeaturedisplaydataRead = true;
                        break;
                    default: {
                        in.exitClass();
                    }
                }
            }

            // Without a base chunk, the base fields are set to defaults so they do not keep
            // earlier values.
            if (!assemblyfeaturedisplaydataRead) {
                GBTAssemblyFeatureDisplayData.initNonpolymorphic(this);
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMateGroupDisplayData o) throws IOException {
        // A missing field reads as an empty list, which matches the writer omitting empty lists.
        if (in.enterField(OCCURRENCEIDS, 0, (byte) 9)) {
            int len = in.enterArray();
            ArrayList<String> arrayList = new ArrayList<>(len);
            for (int i = 0; i < len; ++i) {
                arrayList.add(in.readString());
            }
            o.occurrenceIds_ = arrayList;
            in.exitArray();
            in.exitField();
        } else {
            o.occurrenceIds_ = new ArrayList<>();
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTMateGroupDisplayData o) {
        o.occurrenceIds_ = new ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With isSuperclass true, as when a subclass writer calls this, the chunk tagged 1990 is
     * opened here; a direct writeData call opens none.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMateGroupDisplayData o, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            out.enterClass(1990);
        }

        // Outside export mode an empty list is omitted, for example zero ids produce no field and
        // read back as an empty list; export mode always writes it.
        if ((o.occurrenceIds_ != null && !o.occurrenceIds_.isEmpty()) || out.isExportMode()) {
            out.enterField(OCCURRENCEIDS, 0, (byte) 9);
            out.enterArray(o.occurrenceIds_.size());
            for (int i = 0; i < o.occurrenceIds_.size(); ++i) {
                out.writeString(o.occurrenceIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }

        // This class's chunk is closed before the base writer is called with isSuperclass true.
        out.exitClass();

        GBTAssemblyFeatureDisplayData.writeDataNonpolymorphic(out, o, true);

        // Only a direct call closes the enclosing chunk; a call made for a subclass leaves that to
        // the subclass writer.
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) return true;

        if (!super.deepEquals(o)) return false;

        GBTMateGroupDisplayData o2 = (GBTMateGroupDisplayData) o;

        // List equality compares element by element in order, so the same ids in a different order
        // make the objects unequal.
        if (!occurrenceIds_.equals(o2.occurrenceIds_)) return false;

        return true;
    }


    /**
     * Reports itself as an unknown class; deepEquals is identity-only, so even a clone of an
     * instance is not deep-equal to it.
     */
    public final static class Unknown1990 extends BTMateGroupDisplayData {
        @Override
        public final boolean isUnknownClass() { return true; }


        @Override
        public Unknown1990 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1990 other = new Unknown1990();
                other.copyData(this);
                return other;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o) {
            return this == o;
        }
    }
}

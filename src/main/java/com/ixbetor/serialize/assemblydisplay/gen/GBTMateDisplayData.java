/*
 * Holds the mate-group part of an assembly feature's display data, a list of occurrence ids, on
 * top of the inherited feature fields. It supports copying, deep equality and a chunked binary or
 * export stream. Writing puts this class's fields in their own chunk and then hands off to the
 * base writer. Reading follows the same order, taking this class's fields first and then finding
 * the base chunk. A field missing on read gets the same default the field starts with, and the
 * setters return the concrete subclass so calls can be chained.
 */
package com.ixbetor.serialize.assemblydisplay.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.gen.GBTMateType;
import com.ixbetor.serialize.assemblydisplay.BTAssemblyFeatureDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTMateDisplayData;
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

public abstract class GBTMateDisplayData extends BTAssemblyFeatureDisplayData
{

    // Field Indexes
    public static final int FIELD_INDEX_MATETYPE = 5562368;
    public static final String MATETYPE = "mateType";
    public static final int FIELD_INDEX_MATECONNECTORIDS = 5562369;
    public static final String MATECONNECTORIDS = "mateConnectorIds";

    /**
     * Default used when the field is absent from a stream or reset by initNonpolymorphic; the
     * setter refuses null.
     */
    private GBTMateType mateType_ = GBTMateType.SLIDER;
    private List<String> mateConnectorIds_ = new ArrayList<>();

    // FIELD MAP
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> dataMap = new HashMap<>();
        
        // Starts from the base map so export lookups also cover inherited fields; each of this
        // class's fields exports under its own name.
        dataMap.putAll(BTAssemblyFeatureDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        dataMap.put(MATECONNECTORIDS, MATECONNECTORIDS);
        dataMap.put(MATETYPE, MATETYPE);
        // Wrapped unmodifiable so the shared static map cannot be changed through this reference.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(dataMap);
    }
    /**
     * Returns the mateType
     */
    public GBTMateType getMateType() {return this.mateType_;}

    /**
     * Sets the mateType
     * @param mateType new mateType
     */
    public BTMateDisplayData setMateType(GBTMateType mateType)
    {
        if(mateType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.mateType_ = mateType;
        // The cast hands back this object typed as the concrete subclass for chaining; it relies
        // on the runtime object being a BTMateDisplayData.
        return (BTMateDisplayData) this;
    }

    /**
     * Returns the mateConnectorIds
     */
    public List<String> getMateConnectorIds() {return this.mateConnectorIds_;}

    /**
     * Sets the mateConnectorIds
     * @param mateConnectorIds new mateConnectorIds
     */
    public BTMateDisplayData setMateConnectorIds(List<String> mateConnectorIds)
    {
        if(mateConnectorIds == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list itself rather than a copy, so later changes the caller makes
        // show up here; copyData is what builds an independent list.
        this.mateConnectorIds_ = mateConnectorIds;
        return (BTMateDisplayData) this;
    }

    /**
     *
     * @param nodeId the nodeId to set
     * @return  returns the BTMateDisplayData for chaining
     */
    @Override
    public BTMateDisplayData setNodeId(String nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMateDisplayData)this;
    }

    /**
     *
     * @param ownerOccurrence the ownerOccurrence to set
     * @return  returns the BTMateDisplayData for chaining
     */
    @Override
    public BTMateDisplayData setOwnerOccurrence(BTOccurrence ownerOccurrence)
    {
        super.setOwnerOccurrence(ownerOccurrence);
        return (BTMateDisplayData)this;
    }

    /**
     *
     * @param hidden the hidden to set
     * @return  returns the BTMateDisplayData for chaining
     */
    @Override
    public BTMateDisplayData setHidden(boolean hidden)
    {
        super.setHidden(hidden);
        return (BTMateDisplayData)this;
    }

    /**
     *
     * @param status the status to set
     * @return  returns the BTMateDisplayData for chaining
     */
    @Override
    public BTMateDisplayData setStatus(GBTAssemblyFeatureDisplayStatus status)
    {
        super.setStatus(status);
        return (BTMateDisplayData)this;
    }

    /**
     *
     * @param isDerivedFeature the isDerivedFeature to set
     * @return  returns the BTMateDisplayData for chaining
     */
    @Override
    public BTMateDisplayData setIsDerivedFeature(boolean isDerivedFeature)
    {
        super.setIsDerivedFeature(isDerivedFeature);
        return (BTMateDisplayData)this;
    }

    @Override
    public BTMateDisplayData clone() {
        // The construction mode is held only while the copy is built and is closed when the block
        // exits, even on an exception.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTMateDisplayData other = new BTMateDisplayData();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(BTSerializableMessage copy) {
        super.copyData(copy);
        GBTMateDisplayData other = (GBTMateDisplayData) copy;
        this.mateType_ = other.mateType_;
        // A new ArrayList so the copy and the source do not share one list; the id strings
        // themselves are shared.
        this.mateConnectorIds_ = new ArrayList<>(other.mateConnectorIds_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's fields come first because the writer puts them before the base chunk;
        // readDataNonpolymorphic also closes this class's chunk.
        readDataNonpolymorphic(in, this);

        if (!in.supportsFlexibleBaseClasses()) {
            GBTAssemblyFeatureDisplayData.readDataNonpolymorphic(in, this);
        } else {
            boolean assemblyfeaturedisplaydataRead = false;
            int chunk;
            // Scans class chunks until enterClass returns 0: chunk 1783 goes to the base reader,
            // and any other chunk is exited unread.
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

            // If no base chunk turned up, the base fields are reset to their defaults rather than
            // keeping earlier values.
            if (!assemblyfeaturedisplaydataRead) {
                GBTAssemblyFeatureDisplayData.initNonpolymorphic(this);
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMateDisplayData o) throws IOException {
        if (in.enterField(MATETYPE, 0, (byte) 3)) {
            // Reads the stored enum value, with UNKNOWN passed to the reader as its fallback.
            o.mateType_ = in.readEnum(GBTMateType.values(), GBTMateType.UNKNOWN, false);
            in.exitField();
        } else {
            o.mateType_ = GBTMateType.SLIDER;
        }

        // When the field is absent, for example because the writer skipped an empty list, a new
        // empty list is set so the field is never left null.
        if (in.enterField(MATECONNECTORIDS, 1, (byte) 9)) {
            int len = in.enterArray();
            ArrayList<String> arrayList = new ArrayList<>(len);
            for (int i = 0; i < len; ++i) {
                arrayList.add(in.readString());
            }
            o.mateConnectorIds_ = arrayList;
            in.exitArray();
            in.exitField();
        } else {
            o.mateConnectorIds_ = new ArrayList<>();
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTMateDisplayData o) {
        o.mateType_ = GBTMateType.SLIDER;
        o.mateConnectorIds_ = new ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * isSuperclass is true when a subclass writer calls this, and then this class opens its own
     * chunk tagged 1358; a direct writeData call opens no chunk here.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMateDisplayData o, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            out.enterClass(1358);
        }

        if ((o.mateType_ != null) || out.isExportMode()) {
            out.enterField(MATETYPE, 0, (byte) 3);
            if (!out.isExportMode()) {
                // Binary form stores the ordinal, except UNKNOWN, which is written as -1; export
                // form writes the constant's name.
                out.writeInt32(o.mateType_ == GBTMateType.UNKNOWN ? -1 : o.mateType_.ordinal()); 
            } else {
                out.writeString(o.mateType_ == GBTMateType.UNKNOWN ? "UNKNOWN" : o.mateType_.name());
            }
            out.exitField();
        }

        // Empty lists are skipped outside export mode; reading then restores an empty list, so
        // zero ids write nothing and read back as [].
        if ((o.mateConnectorIds_ != null && !o.mateConnectorIds_.isEmpty()) || out.isExportMode()) {
            out.enterField(MATECONNECTORIDS, 1, (byte) 9);
            out.enterArray(o.mateConnectorIds_.size());
            for (int i = 0; i < o.mateConnectorIds_.size(); ++i) {
                out.writeString(o.mateConnectorIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }

        // Closes this class's chunk before the base writer runs with isSuperclass true.
        out.exitClass();

        GBTAssemblyFeatureDisplayData.writeDataNonpolymorphic(out, o, true);

        // Only the outermost call closes the enclosing chunk; a superclass call leaves that to its
        // caller.
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) return true;

        if (!super.deepEquals(o)) return false;

        GBTMateDisplayData o2 = (GBTMateDisplayData) o;

        // Enum constants compare by identity, and the list comparison is order-sensitive, so [a,
        // b] and [b, a] differ.
        if (mateType_ != o2.mateType_) return false;

        if (!mateConnectorIds_.equals(o2.mateConnectorIds_)) return false;

        return true;
    }


    /**
     * Reports itself as an unknown class, and its deepEquals checks identity only, so two
     * instances holding the same data are never deep-equal.
     */
    public final static class Unknown1358 extends BTMateDisplayData {
        @Override
        public final boolean isUnknownClass() { return true; }


        @Override
        public Unknown1358 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1358 other = new Unknown1358();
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

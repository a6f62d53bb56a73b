/*
 * Carries the answer to a contact query: a list of BTSimulationContactPair objects and an optional
 * BTSimulationResultData, on top of the session and definition ids kept by BTStreamableFgsMessage.
 * Writing puts this class's block first and the BTStreamableFgsMessage block after it with a
 * header. Reading takes this class's fields first, then finds the superclass block either by class
 * id 2021 or directly in the fixed layout. Elements and the result data are written and read
 * polymorphically, so subtypes survive a round trip. Equality and the null check walk into each
 * nested object rather than stopping at references.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTContactQueryResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTContactQueryResponse extends com.ixbetor.serialize.simgen.BTStreamableFgsMessage
{
    public static final int FIELD_INDEX_CONTACTPAIRLIST = 17235968;
    public static final java.lang.String CONTACTPAIRLIST =
    "contactPairList";
    /**
     * Never null, by the setter check and the readers; resultData_ below may be null, and that
     * marks it absent.
     */
    private java.util.List<com.ixbetor.serialize.simgen.BTSimulationContactPair> contactPairList_ = new java.util.ArrayList<com.ixbetor.serialize.simgen.BTSimulationContactPair>();
    public static final int FIELD_INDEX_RESULTDATA = 17235969;
    public static final java.lang.String RESULTDATA =
    "resultData";
    private com.ixbetor.serialize.simgen.BTSimulationResultData resultData_ = null;
    /**
     * Parent entries plus this class's two fields, each mapped to the same name; unmodifiable
     * after construction.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
    java.util.Collections.unmodifiableMap(new java.util.HashMap<java.lang.String, java.lang.String>() {{
        putAll(com.ixbetor.serialize.simgen.BTStreamableFgsMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        put("resultData","resultData");
        put("contactPairList","contactPairList");
    }});
    /**
     * Hands out the stored list, not a copy.
     */
    public java.util.List<com.ixbetor.serialize.simgen.BTSimulationContactPair> getContactPairList()
    {
        return contactPairList_;
    }
    /**
     * Stores the given list by reference; null is rejected before anything changes.
     */
    public BTContactQueryResponse setContactPairList(java.util.List<com.ixbetor.serialize.simgen.BTSimulationContactPair> contactPairList)
    {
        if (contactPairList == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        contactPairList_ = contactPairList;
        return (BTContactQueryResponse)this;
    }
    public com.ixbetor.serialize.simgen.BTSimulationResultData getResultData()
    {
        return resultData_;
    }
    /**
     * Unlike the list setter, null is accepted here and means no result data.
     */
    public BTContactQueryResponse setResultData(com.ixbetor.serialize.simgen.BTSimulationResultData resultData)
    {
        resultData_ = resultData;
        return (BTContactQueryResponse)this;
    }
    @Override
    public BTContactQueryResponse setSessionId(java.lang.String sessionId)
    {
        super.setSessionId(sessionId);
        return (BTContactQueryResponse)this;
    }
    @Override
    public BTContactQueryResponse setDefinitionUniqueId(java.lang.String definitionUniqueId)
    {
        super.setDefinitionUniqueId(definitionUniqueId);
        return (BTContactQueryResponse)this;
    }
    /**
     * Fills a new BTContactQueryResponse under the serializing construction mode, which
     * try-with-resources closes even if copyData fails.
     */
    @Override
    public BTContactQueryResponse clone()
    {
        BTContactQueryResponse o;
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            o = new BTContactQueryResponse();
            o.copyData(this);
        }
        return o;
    }
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTContactQueryResponse o = (GBTContactQueryResponse)other;
        // The list goes through cloneList; the result data is cloned through its own clone so the
        // two messages do not hold the same object, and null stays null.
        contactPairList_ = cloneList(o.contactPairList_);
        if (o.resultData_ != null)
        {
            resultData_ = o.resultData_.clone();
        }
        else
        {
            resultData_ = null;
        }
    }
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Reads this class's fields before the superclass, the same order writeDataNonpolymorphic
        // uses.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Read the superclass block if present, skipping any unrecognised class blocks
            boolean handledSuperclass = false;
            // Repeats until enterClass gives 0; block 2021 is read into the BTStreamableFgsMessage
            // state and every other block is exited unread.
            while(true)
            {
                int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    case 2021:
                    {
                        com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage.readDataNonpolymorphic(in, (com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage)this);
                        handledSuperclass = true;
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
            // With no block 2021 present, the superclass fields are set through
            // initNonpolymorphic.
            if (!handledSuperclass)
            {
                GBTStreamableFgsMessage.initNonpolymorphic((GBTStreamableFgsMessage)this);
            }
        }
        else
        {
            // In the fixed layout the superclass block is expected next and is read without
            // checking an id.
            GBTStreamableFgsMessage.readDataNonpolymorphic(in, (GBTStreamableFgsMessage)this);
        }
    }
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTContactQueryResponse o) throws java.io.IOException
    {
        // Position 0, tag byte 9. For two pairs, enterArray returns 2 and each pair is read inside
        // its own enterObject/exitObject frame as a BTSimulationContactPair or a subtype; an
        // absent field gives an empty list.
        if (in.enterField(CONTACTPAIRLIST, 0, (byte) 9))
        {
            int size = in.enterArray();
            java.util.ArrayList<com.ixbetor.serialize.simgen.BTSimulationContactPair> tmpList = new java.util.ArrayList<com.ixbetor.serialize.simgen.BTSimulationContactPair>(size);
            for (int i = 0; i < size; i++)
            {
                in.enterObject();
                tmpList.add((com.ixbetor.serialize.simgen.BTSimulationContactPair)in.readPolymorphic(com.ixbetor.serialize.simgen.BTSimulationContactPair.class, true));
                in.exitObject();
            }
            o.contactPairList_ = tmpList;
            in.exitArray();
            in.exitField();
        }
        else
        {
            o.contactPairList_ = new java.util.ArrayList<com.ixbetor.serialize.simgen.BTSimulationContactPair>();
        }
        // Position 1, tag byte 11; an absent field leaves resultData_ null, matching the writer's
        // omission of null.
        if (in.enterField(RESULTDATA, 1, (byte) 11))
        {
            in.enterObject();
            o.resultData_ = (com.ixbetor.serialize.simgen.BTSimulationResultData)in.readPolymorphic(com.ixbetor.serialize.simgen.BTSimulationResultData.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            o.resultData_ = null;
        }
        // Closes this class's block so the caller can move on to the superclass block.
        in.exitClass();
    }
    /**
     * Sets the same values a fresh instance starts with: an empty list and no result data.
     */
    protected static void initNonpolymorphic(GBTContactQueryResponse o)
    {
        o.contactPairList_ = new java.util.ArrayList<com.ixbetor.serialize.simgen.BTSimulationContactPair>();
        o.resultData_ = null;
    }
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTContactQueryResponse o, boolean writeHeader) throws java.io.IOException
    {
        if (writeHeader)
        {
            // Only written when this block is the superclass part of another class's output.
            out.enterClass(4208);
        }
        // An empty list is omitted in binary output; in export mode the field is always present.
        if((o.contactPairList_ != null && !o.contactPairList_.isEmpty()) || out.isExportMode())
        {
            out.enterField(CONTACTPAIRLIST, 0, (byte) 9);
            out.enterArray(o.contactPairList_.size());
            for (int i = 0; i < o.contactPairList_.size(); i++)
            {
                // Each element gets its own object frame so readPolymorphic on the reader side
                // finds one object per frame.
                out.enterObject(true);
                out.writePolymorphic(o.contactPairList_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Result data is written when present, and in export mode regardless.
        if(o.resultData_ != null || out.isExportMode())
        {
            out.enterField(RESULTDATA, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.resultData_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // Superclass block follows with its header; the extra exitClass below runs only when
        // called from writeData.
        GBTStreamableFgsMessage.writeDataNonpolymorphic(out, (GBTStreamableFgsMessage)o, true);
        if(!writeHeader)
        {
            out.exitClass();
        }
    }
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m)
    {
        if (this == m)
        {
            return true;
        }
        if (!super.deepEquals(m))
        {
            return false;
        }
        GBTContactQueryResponse other = (GBTContactQueryResponse)m;
        // Lists of different length differ at once; otherwise elements are compared pairwise with
        // deepEquals.
        int size = other.contactPairList_.size();
        if (contactPairList_.size() != size)
        {
            return false;
        }
        for (int i = 0; i < size; i++)
        {
            com.ixbetor.serialize.simgen.BTSimulationContactPair f1 = contactPairList_.get(i);
            com.ixbetor.serialize.simgen.BTSimulationContactPair f2 = other.contactPairList_.get(i);
            // A null slot matches only a null slot at the same index: [p, null] equals [q, null]
            // exactly when p.deepEquals(q).
            if (f1 == null)
            {
                if (f2 != null)
                {
                    return false;
                }
            }
            else if (!f1.deepEquals(f2))
            {
                return false;
            }
        }
        // Same null rule as the list slots: null equals only null, otherwise deepEquals decides.
        if (resultData_ == null)
        {
            if (other.resultData_ != null)
            {
                return false;
            }
        }
        else if (!resultData_.deepEquals(other.resultData_))
        {
            return false;
        }
        return true;
    }
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Checks the list for null entries first, then each element's own collections, then the
        // result data when set.
        verifyNoNullsInCollection(getContactPairList(), CONTACTPAIRLIST);
        for (com.ixbetor.serialize.simgen.BTSimulationContactPair item : getContactPairList())
        {
            item.verifyNoNullsInCollections();
        }
        if(getResultData() != null)
        {
            getResultData().verifyNoNullsInCollections();
        }
    }
    public static final class Unknown4208 extends BTContactQueryResponse
    {
        @Override
        public Unknown4208 clone()
        {
            Unknown4208 o;
            try(BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                o = new Unknown4208();
                o.copyData(this);
            }
            return o;
        }
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m)
        {
            return this == m;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

/*
 * Holds a list of BTSummary objects and reads, writes, copies and compares it through a
 * serialization stream. The list defaults to an empty ArrayList, the setter rejects null, and a
 * read with the field absent installs a fresh empty list. Each element is written and read
 * polymorphically inside its own object section. Equality walks both lists element by element
 * using deepEquals.
 */
package com.ixbetor.serialize.gen;

public abstract class GBTMsgListOfSummaries extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final String SUMMARIES = "summaries";

    /**
     * A copy of the base class map, with "summaries" added mapped to itself, then made
     * unmodifiable.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(SUMMARIES, SUMMARIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    /**
     * Class number 841 shifted left by 12 gives 3444736, and field number 0 fills the low bits,
     * matching the number used in enterField.
     */
    public static final int FIELD_INDEX_SUMMARIES = 841 << 12 | 0;

    /**
     * default:  []
     */
    private java.util.List<com.ixbetor.serialize.BTSummary> summaries_ =
            new java.util.ArrayList<com.ixbetor.serialize.BTSummary>();

    /**
     * token: summaries
     * default: []
     * @return List
     */
    public java.util.List<com.ixbetor.serialize.BTSummary> getSummaries()
    {
        return this.summaries_;
    }

    /**
     * token: summaries
     * @param inValue List 
     */
    public com.ixbetor.serialize.BTMsgListOfSummaries setSummaries(java.util.List<com.ixbetor.serialize.BTSummary> inValue)
    {
        if (inValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The given list itself is stored, not a copy, so later changes the caller makes to it
        // show through getSummaries.
        this.summaries_ = inValue;
        return (com.ixbetor.serialize.BTMsgListOfSummaries)this;
    }

    @Override
    public com.ixbetor.serialize.BTMsgListOfSummaries clone()
    {
        com.ixbetor.serialize.BTMsgListOfSummaries result;
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            result = new com.ixbetor.serialize.BTMsgListOfSummaries();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage inValue)
    {
        GBTMsgListOfSummaries that = (GBTMsgListOfSummaries)inValue;
        // Takes its list from cloneList of the source's list; the cast throws ClassCastException
        // for any other message type.
        this.summaries_ = cloneList(that.summaries_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inStream) throws java.io.IOException
    {
        readDataNonpolymorphic(inStream, this);
        if (inStream.supportsFlexibleBaseClasses())
            while (inStream.enterClass() != 0)
            {
                inStream.exitClass();
            }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inStream, GBTMsgListOfSummaries _this) throws java.io.IOException
    {
        if (inStream.enterField(SUMMARIES, 0, (byte) 9))
        {
            // enterArray returns the element count, which is used to size the list; a count of 0
            // yields an empty list.
            int c = inStream.enterArray();
            java.util.ArrayList<com.ixbetor.serialize.BTSummary> array = new java.util.ArrayList<com.ixbetor.serialize.BTSummary>(c);
            for (int index = 0; index < c; ++index)
            {
                // Each element is read inside its own object section, matching the
                // enterObject(true) and exitObject calls on the write side.
                inStream.enterObject();
                com.ixbetor.serialize.BTSummary element = inStream.readPolymorphic(com.ixbetor.serialize.BTSummary.class, true);
                inStream.exitObject();
                array.add(element);
            }
            // The list is assigned first, then exitArray and exitField close the array and the
            // field in the reverse order they were entered.
            _this.summaries_ = array;
            inStream.exitArray();
            inStream.exitField();
        }
        else
        {
            // With the field absent, a new empty list replaces the old one, so no data from before
            // the read is kept.
            _this.summaries_ = new java.util.ArrayList<com.ixbetor.serialize.BTSummary>();
        }
        
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTMsgListOfSummaries _this)
    {
        _this.summaries_ = new java.util.ArrayList<com.ixbetor.serialize.BTSummary>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outStream, GBTMsgListOfSummaries _this, boolean exportUnknownClassIndex) throws java.io.IOException
    {
        if (exportUnknownClassIndex)
            outStream.enterClass(841);
        // An empty list is left out unless the stream is in export mode. Reading then finds no
        // field and builds an empty list, so the round trip holds.
        if ((_this.summaries_ != null && !_this.summaries_.isEmpty()) || outStream.isExportMode())
        {
            outStream.enterField(SUMMARIES, 0, (byte) 9);
            // The element count is written first so the reader can size its list and loop that
            // many times.
            outStream.enterArray(_this.summaries_.size());
            for (int index = 0; index < _this.summaries_.size(); ++index)
            {
                outStream.enterObject(true);
                outStream.writePolymorphic(_this.summaries_.get(index));
                outStream.exitObject();
            }
            outStream.exitArray();
            outStream.exitField();
        }
        outStream.exitClass();
        // With exportUnknownClassIndex false, exitClass runs twice although no class was entered
        // here. With true, class 841 is entered above and closed once.
        if (!exportUnknownClassIndex)
            outStream.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inValue)
    {
        if (this == inValue)
        {
            return true;
        }
        if (!super.deepEquals(inValue))
        {
            return false;
        }
        GBTMsgListOfSummaries that = (GBTMsgListOfSummaries)inValue;
        // Lists of different sizes are unequal at once; otherwise the elements are compared
        // pairwise in order.
        int size = that.summaries_.size();
        if (this.summaries_.size() != size)
        {
            return false;
        }
        for (int index = 0; index < size; ++index)
        {
            com.ixbetor.serialize.BTSummary sArray0 = this.summaries_.get(index);
            com.ixbetor.serialize.BTSummary sArray1 = that.summaries_.get(index);
            // A null element equals only a null. For example, [a, null] and [b, null] are equal
            // when a.deepEquals(b) is true.
            if (sArray0 == null)
            {
                if (sArray1 != null)
                {
                    return false;
                }
            }
            else
            {
                if (!sArray0.deepEquals(sArray1))
                {
                    return false;
                }
            }
        }
        return true;
    }
}

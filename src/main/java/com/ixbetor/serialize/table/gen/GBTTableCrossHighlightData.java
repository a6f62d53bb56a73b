/*
 * Holds two lists of string ids to highlight, deterministic ids and feature ids, on top of
 * BTTableBaseCrossHighlightData, and carries them through the serialization layer. The lists are
 * kept non-null: the field initializers, initNonpolymorphic and the reader's absent-field branches
 * create empty ArrayLists, and the setters reject null. The writer emits a list only when it is
 * non-empty or the stream is in export mode, so an empty list round-trips by being left out.
 * readData reads these two fields first and then the GBTTableBaseCrossHighlightData section.
 * copyData and deepEquals work on both lists after delegating to the base class.
 */
package com.ixbetor.serialize.table.gen;

import java.io.IOException;
import java.util.Map;

/**
 * Abstract base whose concrete type is BTTableCrossHighlightData, which the setters and clone
 * return or construct.
 */
public abstract class GBTTableCrossHighlightData extends com.ixbetor.serialize.table.BTTableBaseCrossHighlightData
{
    public static final String DETERMINISTICIDLIST = "deterministicIdList";
    public static final String FEATUREIDLIST = "featureIdList";

    public static final int FIELD_INDEX_DETERMINISTICIDLIST = 7180288;
    public static final int FIELD_INDEX_FEATUREIDLIST = 7180289;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * deterministicIdList
     *
     * @return The list of deterministic ids to highlight.
     *
     **/
    public java.util.List<java.lang.String> getDeterministicIdList()
    {
        // Returns the stored list itself, so changes made through it alter this object.
        return deterministicIdList_;
    }

    /**
     * deterministicIdList
     *
     * @param v The list of deterministic ids to highlight; must not be null.
     * @return this object.
     *
     **/
    public com.ixbetor.serialize.table.BTTableCrossHighlightData setDeterministicIdList(java.util.List<java.lang.String> v)
    {
        // The list is stored as given, not copied, so the caller and this object share it; null is
        // refused with NullPointerException and the old list is kept.
        if (v != null)
            deterministicIdList_ = v;
        else
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        return (com.ixbetor.serialize.table.BTTableCrossHighlightData)this;
    }

    /**
     * featureIdList
     *
     * @return The list of feature ids to highlight.
     *
     **/
    public java.util.List<java.lang.String> getFeatureIdList()
    {
        return featureIdList_;
    }

    /**
     * featureIdList
     *
     * @param v The list of feature ids to highlight; must not be null.
     * @return this object.
     *
     **/
    public com.ixbetor.serialize.table.BTTableCrossHighlightData setFeatureIdList(java.util.List<java.lang.String> v)
    {
        // Same rules as setDeterministicIdList: the list is shared with the caller, and null
        // leaves the old list in place.
        if (v != null)
            featureIdList_ = v;
        else
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        return (com.ixbetor.serialize.table.BTTableCrossHighlightData)this;
    }


    @Override
    public com.ixbetor.serialize.table.BTTableCrossHighlightData clone()
    {
        // Serializing construction mode is held only while the copy is built; the resource is
        // closed when the block exits, also on an exception.
        try (com.ixbetor.serialize.util.BTConstructionMode sConstructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // Always builds a BTTableCrossHighlightData; Unknown1753 overrides clone so that its
            // copies keep their own type.
            com.ixbetor.serialize.table.BTTableCrossHighlightData result = new com.ixbetor.serialize.table.BTTableCrossHighlightData();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Copy data from otherMessage to this message.
     * @param otherMessage Other message to copy.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTTableCrossHighlightData o = (GBTTableCrossHighlightData)otherMessage;

        // Each list is copied into a new ArrayList, so the two objects do not share lists, though
        // the String elements are the same objects.
        deterministicIdList_ = new java.util.ArrayList<java.lang.String>(o.deterministicIdList_);
        featureIdList_ = new java.util.ArrayList<java.lang.String>(o.featureIdList_);

    }
    /**
     * Read all data for this object from inputStream.
     * @param inputStream stream to read from.
     * @throws IOException
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws IOException
    {
        // These two fields come first in the stream, before any base-class section.
        readDataNonpolymorphic(inputStream, this);

        if (!inputStream.supportsFlexibleBaseClasses())
        {
            com.ixbetor.serialize.table.gen.GBTTableBaseCrossHighlightData.readDataNonpolymorphic(inputStream, this);
        }
        else
        {
            boolean superclassRead = false;
            while (true)
            {
                // Sections are read until enterClass returns 0. A section with id 2609 goes to the
                // base reader, and the continue leaves closing it to that reader; any other
                // section is closed unread by the exitClass below.
                int id = inputStream.enterClass();
                if (id == 0)
                    break;
                switch (id)
                {
                    case 2609: // com.ixbetor.serialize.table.gen.GBTTableBaseCrossHighlightData
                        com.ixbetor.serialize.table.gen.GBTTableBaseCrossHighlightData.readDataNonpolymorphic(inputStream, this);
                        superclassRead = true;
                        continue;
                }
                inputStream.exitClass();
            }
            // When no base section was found, the base fields are given their defaults instead.
            if (!superclassRead)
            {
                com.ixbetor.serialize.table.gen.GBTTableBaseCrossHighlightData.initNonpolymorphic(this);
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTTableCrossHighlightData outputObj) throws IOException
    {
        // An absent field yields a new empty list rather than null, matching the writer, which
        // skips empty lists outside export mode.
        if (inputStream.enterField(DETERMINISTICIDLIST, 0, (byte) 9))
        {
            int arraySize = inputStream.enterArray();
            // The list is pre-sized to the element count the stream reports; a negative count
            // would make the ArrayList constructor throw IllegalArgumentException.
            java.util.ArrayList<java.lang.String> list = new java.util.ArrayList<java.lang.String>(arraySize);
            for (int i = 0; i < arraySize; i++)
            {
                list.add(inputStream.readString());
            }
            // The field is replaced with a fresh list rather than filled in place, so a list
            // previously passed to the setter is not modified.
            outputObj.deterministicIdList_ = list;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            outputObj.deterministicIdList_ = new java.util.ArrayList<java.lang.String>();
        }

        if (inputStream.enterField(FEATUREIDLIST, 1, (byte) 9))
        {
            int arraySize = inputStream.enterArray();
            java.util.ArrayList<java.lang.String> list = new java.util.ArrayList<java.lang.String>(arraySize);
            for (int i = 0; i < arraySize; i++)
            {
                list.add(inputStream.readString());
            }
            outputObj.featureIdList_ = list;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            outputObj.featureIdList_ = new java.util.ArrayList<java.lang.String>();
        }

        // Closing this class's section lets readData's loop move on to the base sections.
        inputStream.exitClass();
    }

    /**
     * Gives both lists fresh empty ArrayLists, the same state as a newly constructed object.
     */
    protected static void initNonpolymorphic(GBTTableCrossHighlightData outputObj)
    {
        outputObj.deterministicIdList_ = new java.util.ArrayList<java.lang.String>();
        outputObj.featureIdList_ = new java.util.ArrayList<java.lang.String>();
    }

    /**
     * Write all data for this object to outputStream.
     * @param outputStream stream to write to.
     * @throws IOException
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTTableCrossHighlightData inputObj, boolean writeClass) throws IOException
    {
        // A class id is written only for nested calls with writeClass true; the top-level
        // writeData passes false.
        if (writeClass)
            outputStream.enterClass(1753);


        // A non-empty list is always written, and in export mode even an empty list is written as
        // a zero-length array. For example, a list of "a" and "b" becomes an array of size 2
        // followed by the two strings, while an empty list is left out in normal mode.
        if ((inputObj.deterministicIdList_ != null && !inputObj.deterministicIdList_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(DETERMINISTICIDLIST, 0, (byte) 9);
            outputStream.enterArray(inputObj.deterministicIdList_.size());
            for (int i = 0; i < inputObj.deterministicIdList_.size(); i++)
            {
                outputStream.writeString(inputObj.deterministicIdList_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        if ((inputObj.featureIdList_ != null && !inputObj.featureIdList_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(FEATUREIDLIST, 1, (byte) 9);
            outputStream.enterArray(inputObj.featureIdList_.size());
            for (int i = 0; i < inputObj.featureIdList_.size(); i++)
            {
                outputStream.writeString(inputObj.featureIdList_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // Own fields are closed before the base-class data is written, the order that readData
        // expects.
        outputStream.exitClass();

        // The base part is written with writeClass true, so it carries its own class id for the
        // reader's switch.
        com.ixbetor.serialize.table.gen.GBTTableBaseCrossHighlightData.writeDataNonpolymorphic(outputStream, inputObj, true);

        // Only the top-level call, with writeClass false, issues this final exitClass.
        if (!writeClass)
            outputStream.exitClass();
    }



    /**
     * Compare all fields from another BTSerializableMessage object with this one.
     * @param otherMessage The other object to compare to.
     * @return true if the two objects are identical, false otherwise.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        GBTTableCrossHighlightData o = (GBTTableCrossHighlightData)otherMessage;

        // List.equals compares element by element in order, so a list of "a", "b" is not equal to
        // one of "b", "a".
        if (!deterministicIdList_.equals(o.deterministicIdList_))
            return false;
        if (!featureIdList_.equals(o.featureIdList_))
            return false;

        return true;
    }


    /**
     * Concrete subclass that reports isUnknownClass true; clone keeps the Unknown1753 type, and
     * deepEquals holds only for the same instance.
     */
    public static final class Unknown1753 extends com.ixbetor.serialize.table.BTTableCrossHighlightData
    {
        @Override
        public GBTTableCrossHighlightData.Unknown1753 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode sConstructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                GBTTableCrossHighlightData.Unknown1753 result = new GBTTableCrossHighlightData.Unknown1753();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    // Private fields.
    private java.util.List<java.lang.String> deterministicIdList_= new java.util.ArrayList<java.lang.String>();
    /**
     * Both lists start as empty ArrayLists, so the getters return an empty list on a new object.
     */
    private java.util.List<java.lang.String> featureIdList_= new java.util.ArrayList<java.lang.String>();

    /**
     * Starts from the base class's export-name map, adds the two list names mapped to themselves,
     * and wraps the result as unmodifiable.
     */
    static
    {
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.table.BTTableBaseCrossHighlightData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(GBTTableCrossHighlightData.DETERMINISTICIDLIST, GBTTableCrossHighlightData.DETERMINISTICIDLIST);
        tempMap.put(GBTTableCrossHighlightData.FEATUREIDLIST, GBTTableCrossHighlightData.FEATUREIDLIST);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
}

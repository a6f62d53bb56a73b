/*
 * Pairs an optional BTFullElementId with a list of sketch feature id strings, and writes or reads
 * them through BTOutputStream and BTInputStream. A null element id and an empty list are left out
 * of the stream unless it is in export mode, and reading restores null and an empty list for
 * fields that are absent. clone builds a BTFullElementIdToReferencedSketchFeatures and fills it
 * through copyData. deepEquals compares the element id with deepEquals and the list with ordered
 * equals. Unknown2819 marks objects whose class id the reader does not know.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.document.BTFullElementId;
import com.ixbetor.serialize.ui.document.BTFullElementIdToReferencedSketchFeatures;

public abstract class GBTFullElementIdToReferencedSketchFeatures extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{

    /**
     * Null is allowed here and is the default. Every method that uses it checks for null first.
     */
    private BTFullElementId fullElementId_ = null;

    /**
     * Never null after the setter or a read, which both either refuse null or store a new empty
     * list.
     */
    private java.util.List<String> referencedSketchFeatureIds_ = new java.util.ArrayList<String>();

    public static final String FULLELEMENTID = "fullElementId";
    public static final String REFERENCEDSKETCHFEATUREIDS = "referencedSketchFeatureIds";

    public static final int FIELD_INDEX_FULLELEMENTID = 11546624;
    public static final int FIELD_INDEX_REFERENCEDSKETCHFEATUREIDS = 11546625;

    public BTFullElementId getFullElementId()
    {
        return fullElementId_;
    }
    /**
     * Unlike the list setter, this one accepts null, which means "no element id".
     */
    public BTFullElementIdToReferencedSketchFeatures setFullElementId(BTFullElementId newValue)
    {
        fullElementId_  = newValue;
        return (BTFullElementIdToReferencedSketchFeatures)this;
    }
    /**
     * Returns the stored list itself, so a caller's edits change this object.
     */
    public java.util.List<String> getReferencedSketchFeatureIds()
    {
        return referencedSketchFeatureIds_;
    }
    public BTFullElementIdToReferencedSketchFeatures setReferencedSketchFeatureIds(java.util.List<String> newValue)
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        referencedSketchFeatureIds_  = newValue;
        return (BTFullElementIdToReferencedSketchFeatures)this;
    }

    @Override
    public BTFullElementIdToReferencedSketchFeatures clone()
    {
        // The construction mode scope covers both construction and copyData, and is closed by
        // try-with-resources even on an exception.
        try (com.ixbetor.serialize.util.BTConstructionMode scope = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTFullElementIdToReferencedSketchFeatures ret = new BTFullElementIdToReferencedSketchFeatures();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage oDb)
    {
        GBTFullElementIdToReferencedSketchFeatures o = (GBTFullElementIdToReferencedSketchFeatures)oDb;
        // The element id is cloned when present, so the copy does not share that object. The list
        // gets a new ArrayList holding the same string references.
        if (o.fullElementId_ != null)
        {
            fullElementId_ = o.fullElementId_.clone();
        }
        else
        {
            fullElementId_ = null;
        }
        referencedSketchFeatureIds_ = new java.util.ArrayList<String>(o.referencedSketchFeatureIds_);
    }

         @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
    {
        // Reads this class's fields, then, where the stream allows flexible base classes, enters
        // and closes any remaining class scopes until enterClass returns 0.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            while (is.enterClass() != 0)
            {
                is.exitClass();
            }
        }
    }
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTFullElementIdToReferencedSketchFeatures o) throws java.io.IOException
    {
        // The element id is read as a polymorphic object inside its own object scope, matching the
        // enterObject(true) and writePolymorphic pair in the writer.
        if (is.enterField("fullElementId", 0, (byte)11))
        {
            is.enterObject();
            o.fullElementId_  = is.readPolymorphic(BTFullElementId.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            o.fullElementId_  = null;
        }
        if (is.enterField("referencedSketchFeatureIds", 1, (byte)9))
        {
            // The list is sized from the count the stream reports and filled with exactly that
            // many strings. It replaces the field only after all of them have been read.
            int listLength  = is.enterArray();
            java.util.ArrayList<String> listNew = new java.util.ArrayList<String>(listLength);
            for (int i  = 0; i < listLength; ++i)
            {
                String value;
                value  = is.readString();
                listNew.add(value);
            }
            o.referencedSketchFeatureIds_  = listNew;
            is.exitArray();
            is.exitField();
        }
        else
        {
            o.referencedSketchFeatureIds_  = new java.util.ArrayList<String>();
        }
        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTFullElementIdToReferencedSketchFeatures o)
    {
        o.fullElementId_  = null;
        o.referencedSketchFeatureIds_  = new java.util.ArrayList<String>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, GBTFullElementIdToReferencedSketchFeatures o, boolean writingSuperclass) throws java.io.IOException
    {
        if (writingSuperclass)
        {
            os.enterClass(2819);
        }
        // Outside export mode a null id is skipped, and the reader turns that absence back into
        // null.
        if (o.fullElementId_ != null || os.isExportMode())
        {
            os.enterField("fullElementId", 0, (byte)11);
            os.enterObject(true);
            os.writePolymorphic(o.fullElementId_);
            os.exitObject();
            os.exitField();
        }
        // For example, an empty list is written only in export mode, as an array with zero
        // entries. Otherwise the field is omitted and read back as a new empty list.
        if ((o.referencedSketchFeatureIds_ != null && !o.referencedSketchFeatureIds_.isEmpty()) || os.isExportMode())
        {
            os.enterField("referencedSketchFeatureIds", 1, (byte)9);
            os.enterArray(o.referencedSketchFeatureIds_.size());
            for(int i  = 0; i < o.referencedSketchFeatureIds_.size(); ++i)
            {
                os.writeString(o.referencedSketchFeatureIds_.get(i));
            }
            os.exitArray();
            os.exitField();
        }
        os.exitClass();

        if (!writingSuperclass)
        {
            os.exitClass();
        }
    }

    /**
     * List comparison uses equals, so order matters. For example, ["a","b"] and ["b","a"] are
     * unequal.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        if (this == o)
            return true;
        if (!super.deepEquals(o))
            return false;
        GBTFullElementIdToReferencedSketchFeatures other = (GBTFullElementIdToReferencedSketchFeatures)o;
        if (fullElementId_ == null)
        {
            if (other.fullElementId_ != null)
            {
                return false;
            }
        }
        else if (!fullElementId_.deepEquals(other.fullElementId_))
        {
            return false;
        }
        if (!referencedSketchFeatureIds_.equals(other.referencedSketchFeatureIds_))
            return false;
        return true;
    }

    /**
     * Runs the inherited check, then the element id's own check when an element id is set.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getFullElementId() != null)
            getFullElementId().verifyNoNullsInCollections();
    }


    /**
     * Map containing field names to export field names for fields (including inherited fields) in this class
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
        initFieldNamesToExportFieldNames();

    /**
     * Combines the base class's map with identity entries for both fields, and returns it wrapped
     * so it cannot be modified.
     */
    private static java.util.Map<String, String> initFieldNamesToExportFieldNames()
    {
        java.util.Map<String, String> temp = new java.util.HashMap<String, String>();
        temp.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put("referencedSketchFeatureIds", "referencedSketchFeatureIds");
        temp.put("fullElementId", "fullElementId");
        return java.util.Collections.unmodifiableMap(temp);
    }

    /** Empty class used to represent an object with unknown classId */
    public static final class Unknown2819 extends BTFullElementIdToReferencedSketchFeatures
    {
        /**
         * Identity-only equality, so separate unknown objects never compare equal, even when they
         * are copies of each other.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
        {
            return this == o;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Keeps the Unknown2819 type on copies, so isUnknownClass still returns true for them.
         */
        @Override
        public Unknown2819 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode scope = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown2819 ret = new Unknown2819();
                ret.copyData(this);
                return ret;
            }
        }
    }
}

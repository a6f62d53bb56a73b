/*
 * Models a Part Studio's out-of-date context info as a serializable message: an ordered list of
 * BTUiOutOfDateContext entries layered on the inherited microversion and encoded-configuration
 * data. Fluent setters return the concrete subclass so calls chain. Streams hold this class's
 * section first and the base-class section after it: writeDataNonpolymorphic emits them in that
 * order, and readData reads its own section before walking the base sections. clone and copyData
 * take state from another instance, and deepEquals compares the lists element by element after the
 * inherited comparison.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.gen.GBTUiContextOutOfDateInfo;
import com.ixbetor.serialize.ui.BTUiPartStudioContextOutOfDateInfo;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

@SuppressWarnings("all")
public abstract class GBTUiPartStudioContextOutOfDateInfo extends com.ixbetor.serialize.BTUiContextOutOfDateInfo
{

    /**
     * Field name used both as the stream tag for the list and as its key in the export-name map.
     */
    public static final String OUTOFDATECONTEXTS = "outOfDateContexts";

    @SuppressWarnings("unused") 
    public static final int FIELD_INDEX_OUTOFDATECONTEXTS = 9023488;

    /**
     * Built once at class load from the parent's entries plus outOfDateContexts mapped to itself,
     * then wrapped read-only so callers cannot add keys.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tempMap = new java.util.HashMap<>();
        tempMap.putAll(com.ixbetor.serialize.BTUiContextOutOfDateInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(OUTOFDATECONTEXTS, OUTOFDATECONTEXTS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    /**
     * Starts empty rather than null; the setter, the reader and the initializer all keep it
     * non-null.
     */
    private java.util.List<com.ixbetor.serialize.ui.BTUiOutOfDateContext> outOfDateContexts_ = new java.util.ArrayList<>();

    public java.util.List<com.ixbetor.serialize.ui.BTUiOutOfDateContext> getOutOfDateContexts() 
    {
        return outOfDateContexts_;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show in this
     * message; null is rejected before anything changes.
     */
    public com.ixbetor.serialize.ui.BTUiPartStudioContextOutOfDateInfo setOutOfDateContexts(java.util.List<com.ixbetor.serialize.ui.BTUiOutOfDateContext> newOutOfDateContexts)
    {
        if (newOutOfDateContexts == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");

        outOfDateContexts_ = newOutOfDateContexts;
        // The cast lets chained calls keep the concrete type; it holds because the instances built
        // here are BTUiPartStudioContextOutOfDateInfo or its Unknown2203 subclass.
        return (com.ixbetor.serialize.ui.BTUiPartStudioContextOutOfDateInfo) this;
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiPartStudioContextOutOfDateInfo setMicroversion(com.ixbetor.serialize.document.BTMicroversionId newMicroversion)
    {
        // Storage is left to the parent; only the return type is narrowed.
        super.setMicroversion(newMicroversion);
        return (com.ixbetor.serialize.ui.BTUiPartStudioContextOutOfDateInfo) this;
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiPartStudioContextOutOfDateInfo setEncodedConfiguration(String newEncodedConfiguration)
    {
        super.setEncodedConfiguration(newEncodedConfiguration);
        return (com.ixbetor.serialize.ui.BTUiPartStudioContextOutOfDateInfo) this;
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiPartStudioContextOutOfDateInfo clone()
    {
        // The new instance is created and filled while the serializing construction mode is open,
        // and try-with-resources closes the mode even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
        com.ixbetor.serialize.ui.BTUiPartStudioContextOutOfDateInfo clone = new com.ixbetor.serialize.ui.BTUiPartStudioContextOutOfDateInfo();
        clone.copyData(this);
        return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        super.copyData(o);
        // Takes the list from cloneList applied to the source's list, so this instance does not
        // hold the source's list object.
        outOfDateContexts_ = cloneList(((com.ixbetor.serialize.ui.gen.GBTUiPartStudioContextOutOfDateInfo) o).outOfDateContexts_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream rawIn) throws java.io.IOException
    {
        // This class's section is read first, matching writeDataNonpolymorphic, which writes these
        // fields before the base class's.
        readDataNonpolymorphic(rawIn, this);
        if (rawIn.supportsFlexibleBaseClasses())
        {
            boolean foundUiContextOutOfDateInfo = false;
            int classType;
            // enterClass yields each remaining section's class id and 0 after the last; sections
            // with ids not handled here are passed over through exitClass.
            while ((classType = rawIn.enterClass()) != 0) // while we haven't exited the last class
            {
                switch (classType)
                {
                case 624: //GBTUiContextOutOfDateInfo
                    GBTUiContextOutOfDateInfo.readDataNonpolymorphic(rawIn, this);
                    foundUiContextOutOfDateInfo = true;
                    break;
                default:
                    rawIn.exitClass();
                    break;
                }
            }

            // If the stream had no base section, the inherited fields get their defaults instead
            // of keeping whatever they held before.
            if (!foundUiContextOutOfDateInfo)
            {
                com.ixbetor.serialize.gen.GBTUiContextOutOfDateInfo.initNonpolymorphic(this);
            }

        }
        else
        {
            // Without flexible base classes the base section must follow directly, so it is read
            // in fixed order.
            com.ixbetor.serialize.gen.GBTUiContextOutOfDateInfo.readDataNonpolymorphic(rawIn, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream rawIn, com.ixbetor.serialize.ui.gen.GBTUiPartStudioContextOutOfDateInfo msg) throws java.io.IOException
    {
        // The field is absent when an empty list was written outside export mode; the else branch
        // restores an empty list, so an empty list round-trips as empty.
        if (rawIn.enterField(OUTOFDATECONTEXTS, 0, (byte) 9))
        {
            int outOfDateContextsSize = rawIn.enterArray();
            // Presized with the count from enterArray; each element is read polymorphically, so a
            // count of 2 means two readPolymorphic calls in stream order.
            java.util.List<com.ixbetor.serialize.ui.BTUiOutOfDateContext> readOutOfDateContexts_ = new java.util.ArrayList<>(outOfDateContextsSize);
            for (int i_outOfDateContexts0 = 0; i_outOfDateContexts0 < outOfDateContextsSize; i_outOfDateContexts0++)
            {
                rawIn.enterObject();
                com.ixbetor.serialize.ui.BTUiOutOfDateContext newOutOfDateContexts_obj = rawIn.readPolymorphic(com.ixbetor.serialize.ui.BTUiOutOfDateContext.class, true);
                rawIn.exitObject();
                readOutOfDateContexts_.add(newOutOfDateContexts_obj);
            }
            // Assigned only after the whole array has been read.
            msg.outOfDateContexts_ = readOutOfDateContexts_;
            rawIn.exitArray();
            rawIn.exitField();
        }
        else
        {
            msg.outOfDateContexts_ = new java.util.ArrayList<>();
        }
        // Closes this class's section whether or not the field was present.
        rawIn.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.gen.GBTUiPartStudioContextOutOfDateInfo msg)
    {
        // Default state used when the stream lacks the section for this class.
        msg.outOfDateContexts_ = new java.util.ArrayList<>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream rawOut) throws java.io.IOException
    {
        writeDataNonpolymorphic(rawOut, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream rawOut, com.ixbetor.serialize.ui.gen.GBTUiPartStudioContextOutOfDateInfo msg, boolean writingSuperclass) throws java.io.IOException
    {
        // The class marker is opened here only when this class is written as a superclass section;
        // the top-level call leaves the opening to its caller.
        if (writingSuperclass)
        {
            rawOut.enterClass(2203); //BTUiPartStudioContextOutOfDateInfo
        }

        // A null or empty list is skipped unless in export mode, e.g. an empty list is omitted
        // normally but written as an array of size 0 when exporting.
        if ((msg.outOfDateContexts_ != null && !msg.outOfDateContexts_.isEmpty()) || rawOut.isExportMode())
        {
            rawOut.enterField(OUTOFDATECONTEXTS, 0, (byte) 9);
            rawOut.enterArray(msg.outOfDateContexts_.size());
            for (int i_outOfDateContexts_0 = 0; i_outOfDateContexts_0 < msg.outOfDateContexts_.size(); i_outOfDateContexts_0++)
            {
                rawOut.enterObject(true);
                rawOut.writePolymorphic(msg.outOfDateContexts_.get(i_outOfDateContexts_0));
                rawOut.exitObject();
            }
            rawOut.exitArray();
            rawOut.exitField();
        }
        // Closes this section before the base class writes its own, so base sections follow in
        // order.
        rawOut.exitClass();
        com.ixbetor.serialize.gen.GBTUiContextOutOfDateInfo.writeDataNonpolymorphic(rawOut, msg, true);

        // The top-level call closes one more class level after the base section is done.
        if (!writingSuperclass)
        {
            rawOut.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj)
            return true;
        // Inherited fields are compared first; the cast below runs only once that comparison
        // passes.
        if (!super.deepEquals(obj))
            return false;
        GBTUiPartStudioContextOutOfDateInfo other = (GBTUiPartStudioContextOutOfDateInfo)obj;
        int tempSize;
        // Sizes must match before indexing, so a shorter other list fails here rather than in get.
        if (outOfDateContexts_.size() != (tempSize = other.outOfDateContexts_.size()))
            return false;
        for (int tempIndex = 0; tempIndex < tempSize; tempIndex++)
        {
            com.ixbetor.serialize.ui.BTUiOutOfDateContext thisOutOfDateContexts = outOfDateContexts_.get(tempIndex);
            com.ixbetor.serialize.ui.BTUiOutOfDateContext otherOutOfDateContexts = other.outOfDateContexts_.get(tempIndex);
            // A null element equals only a null element; otherwise the element's own deepEquals
            // decides, index by index.
            if (thisOutOfDateContexts == null)
            {
                if (otherOutOfDateContexts != null)
                {
                    return false;
                }
            }
            else if (!thisOutOfDateContexts.deepEquals(otherOutOfDateContexts))
            {
                return false;
            }
        }
        return true;
    }

    // Placeholder for an unrecognized subclass id 2203 read from a stream
    public static final class Unknown2203 extends BTUiPartStudioContextOutOfDateInfo
    {
        /**
         * Copies through copyData under the serializing construction mode, as the outer clone
         * does.
         */
        @Override
        public GBTUiPartStudioContextOutOfDateInfo.Unknown2203 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
            GBTUiPartStudioContextOutOfDateInfo.Unknown2203 clone = new GBTUiPartStudioContextOutOfDateInfo.Unknown2203();
            clone.copyData(this);
            return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Identity only: two distinct instances of this type never compare equal, even with
            // the same data.
            return this == obj;
        }

        /**
         * Reports true so callers can tell this type apart from the known message classes.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}

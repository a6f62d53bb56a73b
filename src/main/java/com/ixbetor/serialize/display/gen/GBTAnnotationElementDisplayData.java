/*
 * Holds a map from annotation id strings to BTAnnotationDisplayData objects as a serializable
 * message. The map is read and written as an array of key/value objects, with each value stored
 * polymorphically. An empty map is left out of a non-export write and is read back as a new empty
 * map. clone builds a BTAnnotationElementDisplayData through copyData, and deepEquals compares
 * keys and then each value with its own deepEquals.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTAnnotationDisplayData;
import com.ixbetor.serialize.display.BTAnnotationElementDisplayData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Display data for an annotation element
 */
@SuppressWarnings("unused")

public abstract class GBTAnnotationElementDisplayData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
     public static final String ANNOTATIONIDTODISPLAYOBJECT = "annotationIdToDisplayObject";

    public Map<String, BTAnnotationDisplayData> getAnnotationIdToDisplayObject()
    {
        return annotationIdToDisplayObject_;
    }

    /**
     * Rejects null, and stores the given map itself, not a copy. The cast throws
     * ClassCastException if this object is some other subclass.
     */
    public BTAnnotationElementDisplayData setAnnotationIdToDisplayObject(Map<String, BTAnnotationDisplayData> annotationIdToDisplayObject)
    {
        
        if (annotationIdToDisplayObject == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        annotationIdToDisplayObject_ = annotationIdToDisplayObject;

        return (BTAnnotationElementDisplayData)this;
    }

    private Map<String, BTAnnotationDisplayData> annotationIdToDisplayObject_ = new HashMap<String, BTAnnotationDisplayData>();
    
    /**
     * Maps each field name to the name used when exporting it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Adds the single field, mapped to its own name, to the parent's entries; the result is
        // wrapped so that it cannot be modified.
        final Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ANNOTATIONIDTODISPLAYOBJECT, ANNOTATIONIDTODISPLAYOBJECT);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    public static final int FIELD_INDEX_ANNOTATIONIDTODISPLAYOBJECT = 3661824;
    
    /**
     * Concrete subclass reporting isUnknownClass true. clone is overridden so that copies keep
     * this type, and deepEquals matches only the same instance.
     */
    public static final class Unknown894 extends com.ixbetor.serialize.display.BTAnnotationElementDisplayData
    {
        @Override
        public Unknown894 clone()
        {
            Unknown894 retVal;
            try (BTConstructionMode btConstructionMode = BTConstructionMode.setSerializing()) {
                retVal = new Unknown894();
                retVal.copyData(this);
            }
            return retVal;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage d)
        {
            return this == d;
        }
    }
    
    @Override
    public BTAnnotationElementDisplayData clone()
    {
        BTAnnotationElementDisplayData retVal;
        // Built inside the setSerializing mode, which try-with-resources closes afterwards even if
        // copyData throws; the result is always a BTAnnotationElementDisplayData.
        try (BTConstructionMode btConstructionMode = BTConstructionMode.setSerializing()) {
            retVal = new BTAnnotationElementDisplayData();
            retVal.copyData(this);
        }
        return retVal;
    }
    
    @Override
    public void copyData(BTSerializableMessage s)
    {
        // Throws ClassCastException unless s is a GBTAnnotationElementDisplayData; the map stored
        // here is whatever cloneMap returns.
        GBTAnnotationElementDisplayData source = (GBTAnnotationElementDisplayData)s;
        annotationIdToDisplayObject_ = cloneMap(source.annotationIdToDisplayObject_);
    }
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTAnnotationElementDisplayData o) throws IOException
    {


        if (inputStream.enterField(ANNOTATIONIDTODISPLAYOBJECT, 0,
                (byte) 10))
        {
            // Each of the counted entries is an object scope holding a "key" string field and a
            // "value" field that wraps a polymorphic BTAnnotationDisplayData. These inner fields
            // pass -1 as both ordinal and tag, unlike top-level fields.
            final int annotationIdToDisplayObjectSize0 = inputStream.enterArray();
            final Map<String, com.ixbetor.serialize.display.BTAnnotationDisplayData> annotationIdToDisplayObjectNewMap0 = new HashMap<>();
            for (int __annotationIdToDisplayObjectIndex0 = 0; __annotationIdToDisplayObjectIndex0 < annotationIdToDisplayObjectSize0; ++ __annotationIdToDisplayObjectIndex0)
            {
                inputStream.enterObject();


                inputStream.enterField("key", -1, (byte) -1);
                final String annotationIdToDisplayObjectTemp0 = inputStream.readString();
                inputStream.exitField();


                inputStream.enterField("value", -1, (byte) -1);
                    inputStream.enterObject();
                    final com.ixbetor.serialize.display.BTAnnotationDisplayData annotationIdToDisplayObjectTemp1 = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTAnnotationDisplayData.class, true);
                    inputStream.exitObject();
                inputStream.exitField();

                inputStream.exitObject();
                // A repeated key overwrites the earlier value, so two entries with key "a" give a
                // map of size 1, not 2.
                annotationIdToDisplayObjectNewMap0.put(annotationIdToDisplayObjectTemp0, annotationIdToDisplayObjectTemp1);
            }
            // The map is replaced only after every entry has been read; an absent field reads as a
            // new empty map, matching a writer that omits an empty map outside export mode.
            o.annotationIdToDisplayObject_ = annotationIdToDisplayObjectNewMap0;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            o.annotationIdToDisplayObject_ = new HashMap<>();
        }
        inputStream.exitClass();
    } // readDataNonpolymorphic

    /**
     * Sets the same default as the field initializer and the reader's absent branch.
     */
    protected static void initNonpolymorphic(GBTAnnotationElementDisplayData o)
    {
        o.annotationIdToDisplayObject_ = new HashMap<>();
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);

        // enterClass is repeated until it returns 0, and each extra class scope is exited without
        // being read.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Skip any classes this version does not know about
            while (inputStream.enterClass() != 0)
            {
                inputStream.exitClass();
            }
        }
    } // readData

    /**
     * With writingSuperClass true, the method opens class 894 and closes it with one exitClass.
     * With false, it opens none and calls exitClass twice, closing scopes the caller already has
     * open.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream,
                                           GBTAnnotationElementDisplayData o, boolean writingSuperClass) throws IOException
    {
        if (writingSuperClass)
        {
            outputStream.enterClass(894);
        }

        if (((o.annotationIdToDisplayObject_ != null && !o.annotationIdToDisplayObject_.isEmpty())) || outputStream.isExportMode())
        {

            outputStream.enterField(ANNOTATIONIDTODISPLAYOBJECT, 0, (byte) 10);
            outputStream.enterArray(o.annotationIdToDisplayObject_.size());
            // Entries are written in the map's own iteration order; the reader puts them into a
            // new HashMap, so that order does not survive a round trip.
            for (Map.Entry<String, BTAnnotationDisplayData> entry : o.annotationIdToDisplayObject_.entrySet())
            {
                outputStream.enterObject(false);

                outputStream.enterField("key", -1, (byte) -1);
                outputStream.writeString(entry.getKey());
                outputStream.exitField();

                outputStream.enterField("value", -1, (byte) -1);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(entry.getValue());
                outputStream.exitObject();
                outputStream.exitField();

                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        outputStream.exitClass();
        if (!writingSuperClass)
        {
            outputStream.exitClass();
        }
    } // writeDataNonpolymorphic

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    } // writeData

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
            return false;
        // Equal sizes plus every key of the other map being present here means both key sets are
        // the same. For example, {a, b} against {a, c} passes the size check but fails on c.
        GBTAnnotationElementDisplayData otherData = (GBTAnnotationElementDisplayData)other;
        if (this.annotationIdToDisplayObject_.size() != otherData.annotationIdToDisplayObject_.size())
            return false;
        for (String key1 : otherData.annotationIdToDisplayObject_.keySet())
        {
            if (!this.annotationIdToDisplayObject_.containsKey(key1))
            {
                return false;
            }
            // A null value matches only a null value under the same key; otherwise the value's own
            // deepEquals decides.
            if (this.annotationIdToDisplayObject_.get(key1)== null)
            {
                if (otherData.annotationIdToDisplayObject_.get(key1) == null)
                {
                    continue;
                }
                return false;
            }
            if (!this.annotationIdToDisplayObject_.get(key1).deepEquals(otherData.annotationIdToDisplayObject_.get(key1)))
            {
                return false;
            }
        }

        return true;
    }
}

/*
 * Holds two ordered lists of string edge ids on top of the element-message base fields, and moves
 * them to and from the stream format. Reading and writing both handle this class's own section
 * first and then hand over to GBTUiElementMessage for the base section, so the two sides must keep
 * the same field order, field numbers and type codes. Outside export mode, an empty list is not
 * written, and on read it comes back as a fresh empty list. Cloning, copying and deep equality let
 * the superclass handle its part first, then work on the two lists.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiGetCurveDeviationCall;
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

public abstract class GBTUiGetCurveDeviationCall extends com.ixbetor.serialize.category.BTUiElementMessage
{
    /**
     * Simple field name "firstCurveEdgeIds"
     */
    public static final String FIRSTCURVEEDGEIDS = "firstCurveEdgeIds";
    
    /**
     * Simple field name "secondCurveEdgeIds"
     */
    public static final String SECONDCURVEEDGEIDS = "secondCurveEdgeIds";
    
    /**
     * Map of simple field names to exported field names, including those of the base class.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * Field indices of this message's fields.
     */
    public static final int FIELD_INDEX_FIRSTCURVEEDGEIDS = 15847424;
    public static final int FIELD_INDEX_SECONDCURVEEDGEIDS = 15847425;
    /**
     * Both lists start empty. The setters reject null, and every read, init and copy path assigns
     * a new list, so the fields never hold null through the code shown.
     */
    private java.util.List<String> firstCurveEdgeIds_ = new ArrayList<String>();
    private java.util.List<String> secondCurveEdgeIds_ = new ArrayList<String>();
    
    /**
     * Getter for firstCurveEdgeIds
     */
    public List<String> getFirstCurveEdgeIds()
    {
        // Returns the stored list itself, not a copy, so changes made through the returned list
        // change this message.
        return this.firstCurveEdgeIds_;
    }
    
    /**
     * Setter for firstCurveEdgeIds
     */
    public BTUiGetCurveDeviationCall setFirstCurveEdgeIds(List<String> firstCurveEdgeIds)
    {
        if (firstCurveEdgeIds == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is kept by reference, so later changes to it show up in this message
        // and in anything written from it.
        this.firstCurveEdgeIds_ = firstCurveEdgeIds;
        return (BTUiGetCurveDeviationCall) this;
    }
    
    /**
     * Getter for secondCurveEdgeIds
     */
    public List<String> getSecondCurveEdgeIds()
    {
        return this.secondCurveEdgeIds_;
    }
    
    /**
     * Setter for secondCurveEdgeIds
     */
    public BTUiGetCurveDeviationCall setSecondCurveEdgeIds(List<String> secondCurveEdgeIds)
    {
        if (secondCurveEdgeIds == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.secondCurveEdgeIds_ = secondCurveEdgeIds;
        return (BTUiGetCurveDeviationCall) this;
    }
    
    /**
     * Setter for elementId
     */
    @Override
    public BTUiGetCurveDeviationCall setElementId(String elementId)
    {
        // Only narrows the return type so that chained calls keep the concrete call type; the
        // superclass stores the value.
        super.setElementId(elementId);
        return (BTUiGetCurveDeviationCall)this;
    }
    
    /**
     * Setter for messageId
     */
    @Override
    public BTUiGetCurveDeviationCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetCurveDeviationCall)this;
    }
    
    @Override
    public BTUiGetCurveDeviationCall clone()
    {
        // The construction mode stays open only while the new instance is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Always builds the concrete BTUiGetCurveDeviationCall; the Unknown3869 variant
            // overrides clone to keep its own type.
            BTUiGetCurveDeviationCall thisClass = new BTUiGetCurveDeviationCall();
            thisClass.copyData(this);
            return thisClass;
        }
    }
    
    /**
     * Initializes this object's values from another equivalent object of the same type.
     * Generally used to implement the clone() method.
     * @param other Object to copy from.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // The cast throws ClassCastException if other is not in this hierarchy.
        GBTUiGetCurveDeviationCall otherObject = (GBTUiGetCurveDeviationCall)other;
        
        // Copies into new lists so the clone and the source can be changed independently; the
        // String elements themselves are shared.
        this.firstCurveEdgeIds_ = new ArrayList<String>(otherObject.firstCurveEdgeIds_);
        this.secondCurveEdgeIds_ = new ArrayList<String>(otherObject.secondCurveEdgeIds_);
    }
    
    /**
     * Read the data fields of the current message object from the input stream provided.
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's own section is read first, in the same order that writeDataNonpolymorphic
        // writes it, before the base section.
        readDataNonpolymorphic(stream, this);
        // With flexible base classes, base sections are scanned by id until enterClass returns 0.
        // Id 12 is read as GBTUiElementMessage, and any other id is skipped by exitClass.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean foundBase = false;
            int classId;
            while ((classId = stream.enterClass()) != 0)
            {
                boolean classExited = false;
                switch (classId)
                {
                    case 12:
                    {
                        // The base reader is treated as having closed its own section, so
                        // classExited stops the exitClass below from running a second time for it.
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        foundBase = true;
                        classExited = true;
                        break;
                    }
                    default:
                    {
                        // Unknown base class: skipped by exiting it below.
                    }
                }
                if (!classExited)
                {
                    stream.exitClass();
                }
            }
            // If no id 12 section was found, the base fields are set to their defaults rather than
            // left as they were before the read.
            if (!foundBase)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
            return;
        }
        // Without flexible base classes, the base section follows directly, with no class id to
        // check.
        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
    }
    
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetCurveDeviationCall thisClass) throws IOException
    {
        // enterField returns false when the field is absent, and the else branch then restores an
        // empty list. Example: writing with firstCurveEdgeIds empty outside export mode emits
        // nothing for field 0, and reading that back gives a new empty list.
        if (stream.enterField(FIRSTCURVEEDGEIDS, 0, (byte) 9))
        {
            int length = stream.enterArray();
            // Sizing with the declared length only reserves capacity; elements are added one by
            // one in stream order.
            java.util.List<String> newArray = new ArrayList<String>(length);
            for (int i = 0; i < length; i++)
            {
                newArray.add(stream.readString());
            }
            thisClass.firstCurveEdgeIds_ = newArray;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            thisClass.firstCurveEdgeIds_ = new ArrayList<String>();
        }
        if (stream.enterField(SECONDCURVEEDGEIDS, 1, (byte) 9))
        {
            int length = stream.enterArray();
            java.util.List<String> newArray = new ArrayList<String>(length);
            for (int i = 0; i < length; i++)
            {
                newArray.add(stream.readString());
            }
            thisClass.secondCurveEdgeIds_ = newArray;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            thisClass.secondCurveEdgeIds_ = new ArrayList<String>();
        }
        // Closes this class's section so the caller can move on to the base section.
        stream.exitClass();
    }
    
    /**
     * Puts both lists into the same empty state that a new instance starts with.
     */
    protected static void initNonpolymorphic(GBTUiGetCurveDeviationCall thisClass)
    {
        thisClass.firstCurveEdgeIds_ = new ArrayList<String>();
        thisClass.secondCurveEdgeIds_ = new ArrayList<String>();
    }
    
    /**
     * Writes the data fields of the current message object to the output stream provided.
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Writes as the outermost class, so no class id is opened and the trailing exitClass in
        // writeDataNonpolymorphic runs.
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetCurveDeviationCall thisClass, boolean isBaseClass) throws IOException
    {
        // Opens a section with id 3869 only when this class is written as another message's base.
        if (isBaseClass)
        {
            stream.enterClass(3869);
        }
        // An empty list is left out except in export mode, where the field is always written, even
        // with zero elements.
        if ((thisClass.firstCurveEdgeIds_ != null && !thisClass.firstCurveEdgeIds_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(FIRSTCURVEEDGEIDS, 0, (byte) 9);
            stream.enterArray(thisClass.firstCurveEdgeIds_.size());
            for (int i = 0; i < thisClass.firstCurveEdgeIds_.size(); i++)
            {
                // Strings are written in list order, and readDataNonpolymorphic rebuilds the list
                // in that same order.
                stream.writeString(thisClass.firstCurveEdgeIds_.get(i));
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((thisClass.secondCurveEdgeIds_ != null && !thisClass.secondCurveEdgeIds_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(SECONDCURVEEDGEIDS, 1, (byte) 9);
            stream.enterArray(thisClass.secondCurveEdgeIds_.size());
            for (int i = 0; i < thisClass.secondCurveEdgeIds_.size(); i++)
            {
                stream.writeString(thisClass.secondCurveEdgeIds_.get(i));
            }
            stream.exitArray();
            stream.exitField();
        }
        // Closes this class's section before the base fields are written. The base writer is
        // passed true so that it writes as a base class.
        stream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(stream, thisClass, true);
        // When not called as a base, one more exitClass is issued after the base section.
        if (!isBaseClass)
        {
            stream.exitClass();
        }
    }
    
    /**
     * Compares this object to the specified object to determine if they are deeply equal.
     * Deep equality means that this object is equal to the other object if and only if they are both of the
     * same type, and all of their member field values are deeply equal. This differs from equals, which
     * by convention checks referential equality.
     * @param other The object to compare to.
     * @return True if these objects are deeply equal.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTUiGetCurveDeviationCall otherObject = (GBTUiGetCurveDeviationCall)other;
        
        // List equality checks element by element and depends on order, so the same ids in a
        // different order are not equal.
        if (!this.firstCurveEdgeIds_.equals(otherObject.firstCurveEdgeIds_))
        {
            return false;
        }
        if (!this.secondCurveEdgeIds_.equals(otherObject.secondCurveEdgeIds_))
        {
            return false;
        }
        return true;
    }
    
    /**
     * Builds the export-name map once, when the class loads. It starts from the base map so base
     * names are included, maps each own field to its simple name, and is read-only afterwards.
     */
    static
    {
        Map<String, String> myMap = new HashMap<String, String>();
        myMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        myMap.put(FIRSTCURVEEDGEIDS, FIRSTCURVEEDGEIDS);
        myMap.put(SECONDCURVEEDGEIDS, SECONDCURVEEDGEIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(myMap);
    }

    /**
     * A variant marked by isUnknownClass. It clones into its own type, and its deepEquals counts
     * only the very same instance as equal.
     */
    public static final class Unknown3869 extends BTUiGetCurveDeviationCall
    {
        
        /**
         * Returns an exact run-time copy of this object, such that this.deepEquals(return value) returns true.
         */
        @Override
        public Unknown3869 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3869 thisClass = new Unknown3869();
                thisClass.copyData(this);
                return thisClass;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

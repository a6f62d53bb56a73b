/*
 * Carries the result for a UI element as a list of error codes, optional max and min datum objects
 * and a boolean flag, on top of the element-message base fields. Reading and writing handle this
 * class's section first, in field order 0 to 3, and then the GBTUiElementMessage section, so both
 * sides must agree on numbers, type codes and order. Outside export mode, values at their defaults
 * (empty list, null datum, false) are skipped on write and restored to those same defaults on
 * read. Copying clones the datum objects, and deep equality and the null check go down into them.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTCurveDeviationDatum;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiGetCurveDeviationResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiGetCurveDeviationResponse extends com.ixbetor.serialize.category.BTUiElementMessage
{
    /**
     * Simple field name "errors"
     */
    public static final String ERRORS = "errors";
    
    /**
     * Simple field name "max"
     */
    public static final String MAX = "max";
    
    /**
     * Simple field name "min"
     */
    public static final String MIN = "min";
    
    /**
     * Simple field name "hasEmptyQlv"
     */
    public static final String HASEMPTYQLV = "hasEmptyQlv";
    
    /**
     * Map of simple field names to exported field names, including those of the base class.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * Field indices of this message's fields.
     */
    public static final int FIELD_INDEX_ERRORS = 16035840;
    public static final int FIELD_INDEX_MAX = 16035841;
    public static final int FIELD_INDEX_MIN = 16035842;
    public static final int FIELD_INDEX_HASEMPTYQLV = 16035843;
    /**
     * errors_ starts empty and its setter rejects null. max_ and min_ may be null, which means the
     * datum is absent.
     */
    private java.util.List<GBTErrorStringEnum> errors_ = new ArrayList<GBTErrorStringEnum>();
    private BTCurveDeviationDatum max_ = null;
    private BTCurveDeviationDatum min_ = null;
    private boolean hasEmptyQlv_ = false;
    
    /**
     * Getter for errors
     */
    public List<GBTErrorStringEnum> getErrors()
    {
        // Returns the stored list itself, so changes made through it change this message.
        return this.errors_;
    }
    
    /**
     * Setter for errors
     */
    public BTUiGetCurveDeviationResponse setErrors(List<GBTErrorStringEnum> errors)
    {
        if (errors == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is kept by reference, not copied.
        this.errors_ = errors;
        return (BTUiGetCurveDeviationResponse) this;
    }
    
    /**
     * Getter for max
     */
    public BTCurveDeviationDatum getMax()
    {
        return this.max_;
    }
    
    /**
     * Setter for max
     */
    public BTUiGetCurveDeviationResponse setMax(BTCurveDeviationDatum max)
    {
        // null is accepted and means no max; outside export mode the field is then left out on
        // write.
        this.max_ = max;
        return (BTUiGetCurveDeviationResponse) this;
    }
    
    /**
     * Getter for min
     */
    public BTCurveDeviationDatum getMin()
    {
        return this.min_;
    }
    
    /**
     * Setter for min
     */
    public BTUiGetCurveDeviationResponse setMin(BTCurveDeviationDatum min)
    {
        // As with max, null means absent, and the field is then skipped on write outside export
        // mode.
        this.min_ = min;
        return (BTUiGetCurveDeviationResponse) this;
    }
    
    /**
     * Getter for hasEmptyQlv
     */
    public boolean getHasEmptyQlv()
    {
        return this.hasEmptyQlv_;
    }
    
    /**
     * Setter for hasEmptyQlv
     */
    public BTUiGetCurveDeviationResponse setHasEmptyQlv(boolean hasEmptyQlv)
    {
        // Outside export mode only true is written, because a missing field reads back as false.
        this.hasEmptyQlv_ = hasEmptyQlv;
        return (BTUiGetCurveDeviationResponse) this;
    }
    
    /**
     * Setter for elementId
     */
    @Override
    public BTUiGetCurveDeviationResponse setElementId(String elementId)
    {
        // Only narrows the return type for chaining; the superclass stores the value.
        super.setElementId(elementId);
        return (BTUiGetCurveDeviationResponse)this;
    }
    
    /**
     * Setter for messageId
     */
    @Override
    public BTUiGetCurveDeviationResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetCurveDeviationResponse)this;
    }
    
    @Override
    public BTUiGetCurveDeviationResponse clone()
    {
        // The construction mode is held only while the new instance is built and filled, and it is
        // closed even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Always builds the concrete BTUiGetCurveDeviationResponse; Unknown3915 overrides
            // clone to keep its own type.
            BTUiGetCurveDeviationResponse thisClass = new BTUiGetCurveDeviationResponse();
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
        GBTUiGetCurveDeviationResponse otherObject = (GBTUiGetCurveDeviationResponse)other;
        
        // The error list is copied into a new list, and the enum constants are shared.
        this.errors_ = new ArrayList<GBTErrorStringEnum>(otherObject.errors_);
        // Each datum is cloned so that the copy holds its own datum objects; a null datum stays
        // null.
        if (otherObject.max_ != null)
        {
            this.max_ = otherObject.max_.clone();
        }
        else
        {
            this.max_ = null;
        }
        if (otherObject.min_ != null)
        {
            this.min_ = otherObject.min_.clone();
        }
        else
        {
            this.min_ = null;
        }
        this.hasEmptyQlv_ = otherObject.hasEmptyQlv_;
    }
    
    /**
     * Read the data fields of the current message object from the input stream provided.
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's section is read first, matching the order in which writeDataNonpolymorphic
        // writes it.
        readDataNonpolymorphic(stream, this);
        // Base sections are scanned by id until enterClass returns 0. Id 12 is read as
        // GBTUiElementMessage, and any other id is skipped by exitClass.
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
                        // classExited stops a second exitClass for it.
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
            // If no id 12 section appeared, the base fields are set to their defaults.
            if (!foundBase)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
            return;
        }
        // Without flexible base classes, the base section follows directly, with no id to check.
        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
    }
    
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetCurveDeviationResponse thisClass) throws IOException
    {
        if (stream.enterField(ERRORS, 0, (byte) 9))
        {
            int length = stream.enterArray();
            java.util.List<GBTErrorStringEnum> newArray = new ArrayList<GBTErrorStringEnum>(length);
            for (int i = 0; i < length; i++)
            {
                // Each element is read with readEnum over every GBTErrorStringEnum constant, with
                // UNKNOWN passed as the fallback.
                newArray.add(stream.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false));
            }
            thisClass.errors_ = newArray;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            thisClass.errors_ = new ArrayList<GBTErrorStringEnum>();
        }
        // Field 1 is read as an object through readPolymorphic, with BTCurveDeviationDatum as the
        // expected type.
        if (stream.enterField(MAX, 1, (byte) 11))
        {
            stream.enterObject();
            thisClass.max_ = stream.readPolymorphic(BTCurveDeviationDatum.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            // A missing max field becomes null, which matches the writer skipping a null max
            // outside export mode.
            thisClass.max_ = null;
        }
        if (stream.enterField(MIN, 2, (byte) 11))
        {
            stream.enterObject();
            thisClass.min_ = stream.readPolymorphic(BTCurveDeviationDatum.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            // A missing min field becomes null, just as for max.
            thisClass.min_ = null;
        }
        // The flag is read only if present; otherwise it becomes false, the value the writer
        // leaves out.
        if (stream.enterField(HASEMPTYQLV, 3, (byte) 0))
        {
            thisClass.hasEmptyQlv_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            thisClass.hasEmptyQlv_ = false;
        }
        // Closes this class's section so the caller can read the base section next.
        stream.exitClass();
    }
    
    /**
     * Sets all four fields to the defaults a new instance has.
     */
    protected static void initNonpolymorphic(GBTUiGetCurveDeviationResponse thisClass)
    {
        thisClass.errors_ = new ArrayList<GBTErrorStringEnum>();
        thisClass.max_ = null;
        thisClass.min_ = null;
        thisClass.hasEmptyQlv_ = false;
    }
    
    /**
     * Writes the data fields of the current message object to the output stream provided.
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Writes as the outermost class, so no class id is opened and the final exitClass runs.
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetCurveDeviationResponse thisClass, boolean isBaseClass) throws IOException
    {
        // Opens a section with id 3915 only when this class is written as another message's base.
        if (isBaseClass)
        {
            stream.enterClass(3915);
        }
        // An empty error list is left out except in export mode, where the field is always
        // written.
        if ((thisClass.errors_ != null && !thisClass.errors_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(ERRORS, 0, (byte) 9);
            stream.enterArray(thisClass.errors_.size());
            for (int i = 0; i < thisClass.errors_.size(); i++)
            {
                // Outside export mode each error is written as its ordinal, and UNKNOWN as -1. In
                // export mode each is written as its constant name, and UNKNOWN as the text
                // UNKNOWN. Example: a constant with ordinal 4 becomes the int 4 in binary mode and
                // its name in export mode.
                if (!stream.isExportMode())
                {
                    stream.writeInt32((thisClass.errors_.get(i) == GBTErrorStringEnum.UNKNOWN) ? -1 : thisClass.errors_.get(i).ordinal());
                }
                else
                {
                    stream.writeString((thisClass.errors_.get(i) == GBTErrorStringEnum.UNKNOWN) ? "UNKNOWN" : thisClass.errors_.get(i).name());
                }
            }
            stream.exitArray();
            stream.exitField();
        }
        // A null max is left out unless exporting. enterObject(true) and writePolymorphic pair
        // with the enterObject and readPolymorphic calls on the read side.
        if (thisClass.max_ != null || stream.isExportMode())
        {
            stream.enterField(MAX, 1, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(thisClass.max_);
            stream.exitObject();
            stream.exitField();
        }
        // Same rule as max: a null min is written only in export mode.
        if (thisClass.min_ != null || stream.isExportMode())
        {
            stream.enterField(MIN, 2, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(thisClass.min_);
            stream.exitObject();
            stream.exitField();
        }
        // Written only when true or when exporting, since a missing flag reads back as false.
        if (thisClass.hasEmptyQlv_ || stream.isExportMode())
        {
            stream.enterField(HASEMPTYQLV, 3, (byte) 0);
            stream.writeBoolean(thisClass.hasEmptyQlv_);
            stream.exitField();
        }
        // Closes this class's section, then writes the base fields with isBaseClass true.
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
        GBTUiGetCurveDeviationResponse otherObject = (GBTUiGetCurveDeviationResponse)other;
        
        // The error list is compared element by element and in order.
        if (!this.errors_.equals(otherObject.errors_))
        {
            return false;
        }
        // Two null datums count as equal; a null on one side only does not. Otherwise the
        // comparison is left to the datum's own deepEquals.
        if (this.max_ == null)
        {
            if (otherObject.max_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.max_.deepEquals(otherObject.max_))
            {
                return false;
            }
        }
        if (this.min_ == null)
        {
            if (otherObject.min_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.min_.deepEquals(otherObject.min_))
            {
                return false;
            }
        }
        // The flag is compared last, after both datums.
        if (this.hasEmptyQlv_ != otherObject.hasEmptyQlv_)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Runs the superclass check and then the check of each datum that is present; a null max or
     * min is skipped.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getMax() != null)
        {
            getMax().verifyNoNullsInCollections();
        }
        if (getMin() != null)
        {
            getMin().verifyNoNullsInCollections();
        }
    }
    
    /**
     * Builds the export-name map once, when the class loads. It includes the base names, maps each
     * own field to its simple name, and is read-only afterwards. Insertion order has no effect on
     * a HashMap.
     */
    static
    {
        Map<String, String> myMap = new HashMap<String, String>();
        myMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        myMap.put(MIN, MIN);
        myMap.put(HASEMPTYQLV, HASEMPTYQLV);
        myMap.put(MAX, MAX);
        myMap.put(ERRORS, ERRORS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(myMap);
    }

    /**
     * A variant marked by isUnknownClass. It clones into its own type, and its deepEquals counts
     * only the very same instance as equal.
     */
    public static final class Unknown3915 extends BTUiGetCurveDeviationResponse
    {
        
        /**
         * Returns an exact run-time copy of this object, such that this.deepEquals(return value) returns true.
         */
        @Override
        public Unknown3915 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3915 thisClass = new Unknown3915();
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

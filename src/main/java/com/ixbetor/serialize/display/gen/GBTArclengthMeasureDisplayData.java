/*
 * Holds the data for BTArclengthMeasureDisplayData, which extends the measure data with start and
 * end parameters and optional start and end points. The setters store a value and return the
 * concrete type for chaining. copyData, deepEquals and verifyNoNullsInCollections each run the
 * parent's logic first, then handle these four fields. On write, each field is emitted under its
 * name, index and type code only when it differs from its default (zero or null), or always in
 * export mode; then the BTMeasureDisplayData part follows. On read, a missing field is reset to
 * its default, and the base section is located by id 848 or read in fixed order.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTArclengthMeasureDisplayData;
import com.ixbetor.serialize.display.BTMeasureDisplayData;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTArclengthMeasureDisplayData extends BTMeasureDisplayData {
    public static final int FIELD_INDEX_STARTPARAMETER = 5373952;
    public static final String STARTPARAMETER = "startParameter";
    public static final int FIELD_INDEX_ENDPARAMETER = 5373953;
    public static final String ENDPARAMETER = "endParameter";
    public static final int FIELD_INDEX_STARTPOINT = 5373954;
    public static final String STARTPOINT = "startPoint";
    public static final int FIELD_INDEX_ENDPOINT = 5373955;
    public static final String ENDPOINT = "endPoint";

    // --- References for: BTArclengthMeasureDisplayData
    public static final class Unknown1312 extends BTArclengthMeasureDisplayData {

        /**
         * Deep clones this object
         * @return deep clone of this object
         */
        @Override
        public Unknown1312 clone()
        {
            try (BTConstructionMode autoMode = BTConstructionMode.setSerializing()) {
                Unknown1312 newValue = new Unknown1312();
                newValue.copyData(this);
                return newValue;
            }

        }

        @Override
        public boolean deepEquals(BTSerializableMessage value)
        {
            return this == value;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTMeasureDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Each own field maps to an export name identical to itself, e.g. "startPoint" to
        // "startPoint". Because these puts run after putAll, they would replace any parent entry
        // with the same key.
        map.put(ENDPOINT, ENDPOINT);
        map.put(ENDPARAMETER, ENDPARAMETER);
        map.put(STARTPARAMETER, STARTPARAMETER);
        map.put(STARTPOINT, STARTPOINT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Defaults to 0, the same value that readDataNonpolymorphic and initNonpolymorphic restore
     * when the field is absent.
     */
    private double startParameter_ = 0;
    public double getStartParameter()
    {
        return this.startParameter_;
    }
    /**
     * Setters assign the value directly and return this as BTArclengthMeasureDisplayData. The cast
     * requires the runtime object to be of that type, e.g.
     * setStartParameter(0.5).setEndParameter(1.5).
     */
    public BTArclengthMeasureDisplayData setStartParameter(double value)
    {
        this.startParameter_ = value;
        return (BTArclengthMeasureDisplayData)this;
    }

    private double endParameter_ = 0;
    public double getEndParameter()
    {
        return this.endParameter_;
    }
    public BTArclengthMeasureDisplayData setEndParameter(double value)
    {
        this.endParameter_ = value;
        return (BTArclengthMeasureDisplayData)this;
    }

    /**
     * May be null, and null is the default; the writer leaves a null point out unless the stream
     * is in export mode.
     */
    private BTVector3d startPoint_ = null;
    public BTVector3d getStartPoint()
    {
        return this.startPoint_;
    }
    /**
     * Stores the caller's vector reference itself, so later changes the caller makes to that
     * vector are seen through this object.
     */
    public BTArclengthMeasureDisplayData setStartPoint(BTVector3d value)
    {
        this.startPoint_ = value;
        return (BTArclengthMeasureDisplayData)this;
    }

    private BTVector3d endPoint_ = null;
    public BTVector3d getEndPoint()
    {
        return this.endPoint_;
    }
    public BTArclengthMeasureDisplayData setEndPoint(BTVector3d value)
    {
        this.endPoint_ = value;
        return (BTArclengthMeasureDisplayData)this;
    }

    @Override
    public BTArclengthMeasureDisplayData setMeasurementId(String measurementId)
    {
        super.setMeasurementId(measurementId);
        return (BTArclengthMeasureDisplayData)this;
    }

    @Override
    public BTArclengthMeasureDisplayData setEntity0Label(String entity0Label)
    {
        super.setEntity0Label(entity0Label);
        return (BTArclengthMeasureDisplayData)this;
    }
    @Override
    public BTArclengthMeasureDisplayData setEntity1Label(String entity1Label)
    {
        super.setEntity1Label(entity1Label);
        return (BTArclengthMeasureDisplayData)this;
    }
    @Override
    public BTArclengthMeasureDisplayData setHasDataForDisplay(boolean hasDataForDisplay)
    {
        super.setHasDataForDisplay(hasDataForDisplay);
        return (BTArclengthMeasureDisplayData)this;
    }
    @Override
    public BTArclengthMeasureDisplayData setValue(double value)
    {
        super.setValue(value);
        return (BTArclengthMeasureDisplayData)this;
    }
    @Override
    public BTArclengthMeasureDisplayData setMeasurementType(GBTMeasureTypeEnum measurementType)
    {
        super.setMeasurementType(measurementType);
        return (BTArclengthMeasureDisplayData)this;
    }
    @Override
    public BTArclengthMeasureDisplayData setEntity0LabelType(GBTMeasureLabelTypeEnum entity0LabelType)
    {
        super.setEntity0LabelType(entity0LabelType);
        return (BTArclengthMeasureDisplayData)this;
    }

    @Override
    public BTArclengthMeasureDisplayData setEntity1LabelType(GBTMeasureLabelTypeEnum entity1LabelType)
    {
        super.setEntity1LabelType(entity1LabelType);
        return (BTArclengthMeasureDisplayData)this;
    }
    @Override
    public BTArclengthMeasureDisplayData setIsWithinTolerance(boolean isWithinTolerance)
    {
        super.setIsWithinTolerance(isWithinTolerance);
        return (BTArclengthMeasureDisplayData)this;
    }

    /**
     * Deep clones this object
     * @return deep clone of this object
     */
    @Override
    public BTArclengthMeasureDisplayData clone()
    {
        try (BTConstructionMode autoMode = BTConstructionMode.setSerializing()) {
            // Always produces a plain BTArclengthMeasureDisplayData; Unknown1312 overrides clone
            // to keep its own type.
            BTArclengthMeasureDisplayData newValue = new BTArclengthMeasureDisplayData();
            newValue.copyData(this);
            return newValue;
        }

    }

    /**
     * Copies the contents of the passed in object into this object.
     * @param value
     *            The object to copy.
     */
    @Override
    public void copyData(BTSerializableMessage value)
    {
        // The parent's fields are copied first, then this class's four.
        super.copyData(value);
        // value must be a GBTArclengthMeasureDisplayData, otherwise the cast throws
        // ClassCastException.
        GBTArclengthMeasureDisplayData castedValue = (GBTArclengthMeasureDisplayData)value;
        this.startParameter_ = castedValue.startParameter_;
        this.endParameter_ = castedValue.endParameter_;
        if (castedValue.startPoint_ != null)
        {
            // The point is cloned rather than shared, so editing the copy's vector leaves the
            // source untouched. A null point stays null.
            this.startPoint_ = castedValue.startPoint_.clone();
        }
        else
        {
            this.startPoint_ = null;
        }
        if (castedValue.endPoint_ != null)
        {
            this.endPoint_ = castedValue.endPoint_.clone();
        }
        else
        {
            this.endPoint_ = null;
        }
    }

    /**
     * Performs deserialization for the class when it is a sub-class or it is unknown if it is a sub-class.
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's fields come first, matching writeDataNonpolymorphic, which writes them
        // before the BTMeasureDisplayData section.
        GBTArclengthMeasureDisplayData.readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
        	boolean haveReadBase0 = false;
            // enterClass yields base section ids until it returns 0. Id 848 is read as
            // BTMeasureDisplayData, and any other id is skipped by closing its section.
            for (int baseClassId = stream.enterClass();
                 baseClassId != 0;
                 baseClassId = stream.enterClass())
            {
                switch (baseClassId)
                {
                // BTMeasureDisplayData
                case 848:
                    GBTMeasureDisplayData.readDataNonpolymorphic(stream, this);
	                haveReadBase0 = true;
                    break;
                default:
                    stream.exitClass();
                    break;
                }
            }
            if (!haveReadBase0)
            {
            	// If no 848 section arrived, the base fields go through
            	// GBTMeasureDisplayData.initNonpolymorphic instead of being read.
            	GBTMeasureDisplayData.initNonpolymorphic(this);
            }
        }
        else
        {
             // Without flexible base classes, the base section follows directly, with no id.
             GBTMeasureDisplayData.readDataNonpolymorphic(stream, this);
        }
    }

    /*
     * Performs deserialization for the non-polymorphic parts of the data (i.e. the parts that only apply specifically
     * to this class).
     * @param stream
     *            an input stream to read data from.
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTArclengthMeasureDisplayData variable) throws IOException
    {
        // enterField takes the name, the index 0 to 3 and a type code that matches the writer: 5
        // for the doubles and 11 for the vectors. When it returns false, the field was not written
        // and the default applies.
        if (stream.enterField(STARTPARAMETER, 0, (byte)5))
        {
            variable.startParameter_ = stream.readDouble();
            stream.exitField();
        }
        else {
            // A field left out by the writer comes back as 0, so an object with startParameter 0
            // round-trips even though that value was not written.
            variable.startParameter_ = 0;
        }
        if (stream.enterField(ENDPARAMETER, 1, (byte)5))
        {
            variable.endParameter_ = stream.readDouble();
            stream.exitField();
        }
        else {
            variable.endParameter_ = 0;
        }
        if (stream.enterField(STARTPOINT, 2, (byte)11))
        {
            stream.enterObject();
            // The vector is read polymorphically as a BTVector3d inside its own object scope,
            // which is closed before the field.
            variable.startPoint_ = stream.readPolymorphic(BTVector3d.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else {
            // An absent point field becomes null, which matches the writer skipping null points
            // outside export mode.
            variable.startPoint_ = null;
        }
        if (stream.enterField(ENDPOINT, 3, (byte)11))
        {
            stream.enterObject();
            variable.endPoint_ = stream.readPolymorphic(BTVector3d.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else {
            variable.endPoint_ = null;
        }
        // Closes this class's section only after all four fields, so the caller's loop sees the
        // base-class ids next.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTArclengthMeasureDisplayData message)
    {
        // Resets all four fields to the same defaults the reader uses for missing fields.
        message.startParameter_ = 0;
        message.endParameter_ = 0;
        message.startPoint_ = null;
        message.endPoint_ = null;
    }

    /**
     * Performs serialization for the class.
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Passing false means no id is opened for this class on a top-level write.
        GBTArclengthMeasureDisplayData.writeDataNonpolymorphic(stream, this, false);
    }

    /*
     * Performs serialization for non-polymorphic parts of the data (i.e. the parts that only apply specifically to this
     * class).
     * @param stream
     *            an output stream to write data to.
     * @throws IOException
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTArclengthMeasureDisplayData message, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // Only when written as a superclass is the section tagged with id 1312.
            stream.enterClass(1312);
        }
        // A double is written only when DOUBLE_PLUS_ZERO.equals rejects it, or in export mode,
        // where every field is written regardless of value.
        if (!DOUBLE_PLUS_ZERO.equals(message.startParameter_) || stream.isExportMode())
        {
            stream.enterField(STARTPARAMETER, 0, (byte)5);
            stream.writeDouble(message.startParameter_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.endParameter_) || stream.isExportMode())
        {
            stream.enterField(ENDPARAMETER, 1, (byte)5);
            stream.writeDouble(message.endParameter_);
            stream.exitField();
        }
        // Export mode writes the field even when the point is null, passing null to
        // writePolymorphic.
        if (message.startPoint_ != null || stream.isExportMode())
        {
            stream.enterField(STARTPOINT, 2, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(message.startPoint_);
            stream.exitObject();
            stream.exitField();
        }
        if (message.endPoint_ != null || stream.isExportMode())
        {
            stream.enterField(ENDPOINT, 3, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(message.endPoint_);
            stream.exitObject();
            stream.exitField();
        }
        // Closes this class's fields before the BTMeasureDisplayData part begins. On a top-level
        // call, the final exitClass below runs as well.
        stream.exitClass();
        // The parent's fields are written after this class's, with isSuperclass true.
        GBTMeasureDisplayData.writeDataNonpolymorphic(stream, message, true);
        if (!isSuperclass)
        {
        	stream.exitClass();
        }
    }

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
        // Reaching this point means the parent comparison passed. The cast still throws
        // ClassCastException if other is not a GBTArclengthMeasureDisplayData.
        GBTArclengthMeasureDisplayData castedOther = (GBTArclengthMeasureDisplayData)other;
        // Primitive != is used here, so a NaN parameter never equals itself: two objects whose
        // startParameter is both NaN compare unequal. 0.0 and -0.0 compare equal.
        if (this.startParameter_ != castedOther.startParameter_)
        {
            return false;
        }
        if (this.endParameter_ != castedOther.endParameter_)
        {
            return false;
        }
        // Two null points are equal, and a null point against a non-null one is not. A non-null
        // point is compared with its own deepEquals.
        if (this.startPoint_ == null)
        {
            if (castedOther.startPoint_ != null)
            {
                return false;
            }
        }
        else if (!this.startPoint_.deepEquals(castedOther.startPoint_))
        {
            return false;
        }
        if (this.endPoint_ == null)
        {
            if (castedOther.endPoint_ != null)
            {
                return false;
            }
        }
        else if (!this.endPoint_.deepEquals(castedOther.endPoint_))
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Only non-null points are checked; a null point is allowed and raises nothing.
        if (getStartPoint() != null)
            getStartPoint().verifyNoNullsInCollections();
        if (getEndPoint() != null)
            getEndPoint().verifyNoNullsInCollections();
    }

}

/*
 * Holds the serialization plumbing for BTArcLengthDimensionDisplayData, a dimension that adds no
 * fields of its own on top of BTAngularDimensionDisplayData. Each setter overridden here calls the
 * inherited setter and returns this, cast to BTArcLengthDimensionDisplayData, so calls can be
 * chained. writeData writes an empty section for this class, then hands the same object to
 * GBTAngularDimensionDisplayData.writeDataNonpolymorphic with isSuperclass set to true. readData
 * mirrors that order: it closes this class's empty section first, then reads the base-class
 * sections. Those sections are either found by id (320 and 323) or read in fixed order, depending
 * on the stream.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTAngularDimensionDisplayData;
import com.ixbetor.serialize.display.BTArcLengthDimensionDisplayData;
import com.ixbetor.serialize.display.BTMatrix3x3;
import com.ixbetor.serialize.hole.gen.GBTToleranceType;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Declares no instance fields, so copying, comparing and serializing the dimension's values are
 * all done by BTAngularDimensionDisplayData and the classes above it.
 */
public abstract class GBTArcLengthDimensionDisplayData extends BTAngularDimensionDisplayData {

    // --- References for: BTArcLengthDimensionDisplayData
    public static final class Unknown1018 extends BTArcLengthDimensionDisplayData {

        /**
         * Deep clones this object
         * @return deep clone of this object
         */
        @Override
        public Unknown1018 clone()
        {
            // Builds a new Unknown1018 rather than a BTArcLengthDimensionDisplayData, so the copy
            // still reports isUnknownClass as true. The setSerializing mode stays open while the
            // object is built and filled, and try-with-resources closes it even if copyData
            // throws.
            try (BTConstructionMode autoMode = BTConstructionMode.setSerializing()) {
                Unknown1018 newValue = new Unknown1018();
                newValue.copyData(this);
                return newValue;
            }

        }

        @Override
        public boolean deepEquals(BTSerializableMessage value)
        {
            // Equality is identity only: two distinct Unknown1018 objects holding the same data
            // compare unequal, and no field is inspected.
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
        // The parent's entries are copied unchanged because this class adds no fields. The result
        // is wrapped read-only, so a later put on FIELD_NAMES_TO_EXPORT_FIELD_NAMES throws
        // UnsupportedOperationException.
        map.putAll(BTAngularDimensionDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTArcLengthDimensionDisplayData setWitnessEndPoint0r(double witnessEndPoint0r)
    {
        // Each setter here follows the same pattern: the inherited setter stores the value, then
        // this is returned as the concrete type, so calls chain, e.g.
        // setPositionR(1.0).setPositionT(2.0).
        super.setWitnessEndPoint0r(witnessEndPoint0r);
        // The cast succeeds only when the runtime object is a BTArcLengthDimensionDisplayData,
        // such as Unknown1018; any other concrete subclass of this abstract class would get a
        // ClassCastException here.
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setWitnessEndPoint0t(double witnessEndPoint0t)
    {
        super.setWitnessEndPoint0t(witnessEndPoint0t);
        return (BTArcLengthDimensionDisplayData)this;
    }
    @Override
    public BTArcLengthDimensionDisplayData setWitnessEndPoint1r(double witnessEndPoint1r)
    {
        super.setWitnessEndPoint1r(witnessEndPoint1r);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setWitnessEndPoint1t(double witnessEndPoint1t)
    {
        super.setWitnessEndPoint1t(witnessEndPoint1t);
        return (BTArcLengthDimensionDisplayData)this;
    }
    @Override
    public BTArcLengthDimensionDisplayData setPositionR(double positionR)
    {
        super.setPositionR(positionR);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setPositionT(double positionT)
    {
        super.setPositionT(positionT);
        return (BTArcLengthDimensionDisplayData)this;
    }
    @Override
    public BTArcLengthDimensionDisplayData setWitnessMinPoint0r(double witnessMinPoint0r)
    {
        super.setWitnessMinPoint0r(witnessMinPoint0r);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setWitnessMaxPoint0r(double witnessMaxPoint0r)
    {
        super.setWitnessMaxPoint0r(witnessMaxPoint0r);
        return (BTArcLengthDimensionDisplayData)this;
    }
    @Override
    public BTArcLengthDimensionDisplayData setWitnessMinPoint1r(double witnessMinPoint1r)
    {
        super.setWitnessMinPoint1r(witnessMinPoint1r);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setWitnessMaxPoint1r(double witnessMaxPoint1r)
    {
        super.setWitnessMaxPoint1r(witnessMaxPoint1r);
        return (BTArcLengthDimensionDisplayData)this;
    }
    @Override
    public BTArcLengthDimensionDisplayData setClockwise(boolean clockwise)
    {
        super.setClockwise(clockwise);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setId(String id)
    {
        super.setId(id);
        return (BTArcLengthDimensionDisplayData)this;
    }
    @Override
    public BTArcLengthDimensionDisplayData setFeatureId(String featureId)
    {
        super.setFeatureId(featureId);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setCoordinateSystem(BTMatrix3x3 coordinateSystem)
    {
        super.setCoordinateSystem(coordinateSystem);
        return (BTArcLengthDimensionDisplayData)this;
    }
    @Override
    public BTArcLengthDimensionDisplayData setPlaneMatrix(BTBSMatrix planeMatrix)
    {
        super.setPlaneMatrix(planeMatrix);
        return (BTArcLengthDimensionDisplayData)this;
    }
    @Override
    public BTArcLengthDimensionDisplayData setValue(double value)
    {
        super.setValue(value);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setIsOverDefined(boolean isOverDefined)
    {
        super.setIsOverDefined(isOverDefined);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setIsDriven(boolean isDriven)
    {
        super.setIsDriven(isDriven);
        return (BTArcLengthDimensionDisplayData)this;
    }
    @Override
    public BTArcLengthDimensionDisplayData setParameterId(String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setHasMinimumLimit(boolean hasMinimumLimit)
    {
        super.setHasMinimumLimit(hasMinimumLimit);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setMinimumLimit(double minimumLimit)
    {
        super.setMinimumLimit(minimumLimit);
        return (BTArcLengthDimensionDisplayData)this;
    }
    @Override
    public BTArcLengthDimensionDisplayData setHasMaximumLimit(boolean hasMaximumLimit)
    {
        super.setHasMaximumLimit(hasMaximumLimit);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setMaximumLimit(double maximumLimit)
    {
        super.setMaximumLimit(maximumLimit);
        return (BTArcLengthDimensionDisplayData)this;
    }
    @Override
    public BTArcLengthDimensionDisplayData setIsAssociatedWithFlat(boolean isAssociatedWithFlat)
    {
        super.setIsAssociatedWithFlat(isAssociatedWithFlat);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setIsAnnotationDimension(boolean isAnnotationDimension)
    {
        super.setIsAnnotationDimension(isAnnotationDimension);
        return (BTArcLengthDimensionDisplayData)this;
    }
    @Override
    public BTArcLengthDimensionDisplayData setToleranceType(GBTToleranceType toleranceType)
    {
        super.setToleranceType(toleranceType);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setUpperTolerance(double upperTolerance)
    {
        super.setUpperTolerance(upperTolerance);
        return (BTArcLengthDimensionDisplayData)this;
    }
    @Override
    public BTArcLengthDimensionDisplayData setLowerTolerance(double lowerTolerance)
    {
        super.setLowerTolerance(lowerTolerance);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setPrecision(GBTTolerancePrecision precision)
    {
        super.setPrecision(precision);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setFitClass(String fitClass)
    {
        super.setFitClass(fitClass);
        return (BTArcLengthDimensionDisplayData)this;
    }
    @Override
    public BTArcLengthDimensionDisplayData setPartId(String partId)
    {
        super.setPartId(partId);
        return (BTArcLengthDimensionDisplayData)this;
    }

    @Override
    public BTArcLengthDimensionDisplayData setIsDerived(boolean isDerived)
    {
        super.setIsDerived(isDerived);
        return (BTArcLengthDimensionDisplayData)this;
    }
    /**
     * Deep clones this object
     * @return deep clone of this object
     */
    @Override
    public BTArcLengthDimensionDisplayData clone()
    {
        // Always creates a plain BTArcLengthDimensionDisplayData, whatever the runtime class;
        // Unknown1018 overrides clone so it keeps its own type. The inherited copyData fills every
        // field, because this class has none of its own.
        try (BTConstructionMode autoMode = BTConstructionMode.setSerializing()) {
            BTArcLengthDimensionDisplayData newValue = new BTArcLengthDimensionDisplayData();
            newValue.copyData(this);
            return newValue;
        }

    }

    /**
     * Performs deserialization for the class when it is a sub-class or it is unknown if it is a sub-class.
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's own section is handled first, because the writer emits it before the base
        // sections. Here that means only closing it.
        GBTArcLengthDimensionDisplayData.readDataNonpolymorphic(stream, this);
        // In flexible mode each base section carries an id, so they may arrive in any order, or be
        // absent.
        if (stream.supportsFlexibleBaseClasses())
        {
        	boolean haveReadBase0 = false;
        	boolean haveReadBase1 = false;
            // enterClass returns the id of the next section, and an id of 0 ends the loop. For
            // example, ids 323, 320, 0 read the dimension fields, then the angular fields, then
            // stop.
            for (int baseClassId = stream.enterClass();
                 baseClassId != 0;
                 baseClassId = stream.enterClass())
            {
                // A repeated id simply runs that reader again and leaves its flag set.
                switch (baseClassId)
                {
                // BTAngularDimensionDisplayData
                case 320:
                    GBTAngularDimensionDisplayData.readDataNonpolymorphic(stream, this);
	                haveReadBase0 = true;
                    break;
                // BTDimensionDisplayData
                case 323:
                	GBTDimensionDisplayData.readDataNonpolymorphic(stream, this);
                	haveReadBase1 = true;
                    break;
                default:
                    // An id with no matching case has its section closed without reading, so data
                    // from unknown base classes is skipped instead of failing the read.
                    stream.exitClass();
                    break;
                }
            }
            // A base whose section never appeared is run through its initNonpolymorphic instead,
            // so that part of the object still goes through a defined step.
            if (!haveReadBase0)
            {
	            GBTAngularDimensionDisplayData.initNonpolymorphic(this);
        	}
            if (!haveReadBase1)
            {
            	GBTDimensionDisplayData.initNonpolymorphic(this);
            }
        }
        else
        {
             // Without ids, the order is fixed and must match the writer: angular fields first,
             // then dimension fields.
             GBTAngularDimensionDisplayData.readDataNonpolymorphic(stream, this);
             GBTDimensionDisplayData.readDataNonpolymorphic(stream, this);
        }
    }

    /*
     * Performs deserialization for the non-polymorphic parts of the data (i.e. the parts that only apply specifically
     * to this class).
     * @param stream
     *            an input stream to read data from.
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTArcLengthDimensionDisplayData variable) throws IOException
    {
        // This class has no fields to read, so its section is only closed.
        stream.exitClass();
    }

    /**
     * Performs serialization for the class.
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Passing false means no class id is opened for this class.
        GBTArcLengthDimensionDisplayData.writeDataNonpolymorphic(stream, this, false);
    }

    /*
     * Performs serialization for non-polymorphic parts of the data (i.e. the parts that only apply specifically to this
     * class).
     * @param stream
     *            an output stream to write data to.
     * @throws IOException
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTArcLengthDimensionDisplayData message, boolean isSuperclass) throws IOException
    {
        // When called for a subclass, the section is tagged with id 1018 before it is closed.
        if (isSuperclass)
        {
            stream.enterClass(1018);
        }
        // With isSuperclass false, the calls run: exitClass here, then the angular writer with
        // true, then the extra exitClass below. With true, the calls run: enterClass(1018),
        // exitClass, then the angular writer.
        stream.exitClass();
        // The base fields are written after this class's section, which matches the order readData
        // expects.
        GBTAngularDimensionDisplayData.writeDataNonpolymorphic(stream, message, true);
        if (!isSuperclass)
        {
        	// Issued only on the top-level call.
        	stream.exitClass();
        }
    }

    protected static void initNonpolymorphic(GBTArcLengthDimensionDisplayData message)
    {
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // Being the same object settles equality at once, without comparing fields.
        if (this == other)
        {
            return true;
        }
        // With no fields of its own, the result is exactly what the parent comparison returns.
        if (!super.deepEquals(other))
        {
            return false;
        }
        return true;
    }
}

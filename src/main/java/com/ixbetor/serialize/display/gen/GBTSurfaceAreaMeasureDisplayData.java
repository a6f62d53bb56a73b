/*
 * Serialization support for a surface-area measure display object that adds no fields beyond its
 * measure parent. Each setter forwards to BTMeasureDisplayData and returns this so calls can be
 * chained. readData closes this class's empty section and then reads the measure parent's section.
 * It dispatches on ids when the stream allows flexible base classes and otherwise reads directly.
 * Writing mirrors this: close this class's section, then write the parent with the superclass flag
 * set. Unknown1480 is a subclass marked as an unknown class whose equality is identity only.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTMeasureDisplayData;
import com.ixbetor.serialize.display.BTSurfaceAreaMeasureDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSurfaceAreaMeasureDisplayData extends com.ixbetor.serialize.display.BTMeasureDisplayData
{
    /**
     * Reports itself as an unknown class, and its clone returns an Unknown1480 rather than the
     * plain subclass the outer clone builds.
     */
    public static final class Unknown1480 extends BTSurfaceAreaMeasureDisplayData
    {
        public final boolean isUnknownClass() { return true; }

        public Unknown1480 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown1480 o = new Unknown1480();
                o.copyData(this);
                return o;
            }
        }

        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
        {
            // Only the same instance counts as equal, whatever data two Unknown1480 objects hold.
            return this == o;
        }
    }

    /**
     * @return this, for use in a method 
     *          call chain.
     */
    public BTSurfaceAreaMeasureDisplayData setMeasurementId(final String measurementId)
    {
        // Every setter in this class follows this shape. It delegates to the parent, then casts
        // this back, which works only when the runtime object is a
        // BTSurfaceAreaMeasureDisplayData.
        super.setMeasurementId(measurementId);
        return (BTSurfaceAreaMeasureDisplayData)this;
    }

    /**
     * @return this, for use in a method 
     *          call chain.
     */
    public BTSurfaceAreaMeasureDisplayData setEntity0Label(final String entity0Label)
    {
        super.setEntity0Label(entity0Label);
        return (BTSurfaceAreaMeasureDisplayData)this;
    }

    /**
     * @return this, for use in a method 
     *          call chain.
     */
    public BTSurfaceAreaMeasureDisplayData setEntity1Label(final String entity1Label)
    {
        super.setEntity1Label(entity1Label);
        return (BTSurfaceAreaMeasureDisplayData)this;
    }

    /**
     * @return this, for use in a method 
     *          call chain.
     */
    public BTSurfaceAreaMeasureDisplayData setHasDataForDisplay(final boolean hasDataForDisplay)
    {
        super.setHasDataForDisplay(hasDataForDisplay);
        return (BTSurfaceAreaMeasureDisplayData)this;
    }

    /**
     * @return this, for use in a method 
     *          call chain.
     */
    public BTSurfaceAreaMeasureDisplayData setValue(final double value)
    {
        super.setValue(value);
        return (BTSurfaceAreaMeasureDisplayData)this;
    }

    /**
     * @return this, for use in a method 
     *          call chain.
     */
    public BTSurfaceAreaMeasureDisplayData setMeasurementType(final GBTMeasureTypeEnum measurementType)
    {
        // No null check is made here, so null handling is left to the parent setter.
        super.setMeasurementType(measurementType);
        return (BTSurfaceAreaMeasureDisplayData)this;
    }

    /**
     * @return this, for use in a method 
     *          call chain.
     */
    public BTSurfaceAreaMeasureDisplayData setEntity0LabelType(final GBTMeasureLabelTypeEnum entity0LabelType)
    {
        super.setEntity0LabelType(entity0LabelType);
        return (BTSurfaceAreaMeasureDisplayData)this;
    }

    /**
     * @return this, for use in a method 
     *          call chain.
     */
    public BTSurfaceAreaMeasureDisplayData setEntity1LabelType(final GBTMeasureLabelTypeEnum entity1LabelType)
    {
        super.setEntity1LabelType(entity1LabelType);
        return (BTSurfaceAreaMeasureDisplayData)this;
    }

    /**
     * @return this, for use in a method 
     *          call chain.
     */
    public BTSurfaceAreaMeasureDisplayData setIsWithinTolerance(final boolean isWithinTolerance)
    {
        super.setIsWithinTolerance(isWithinTolerance);
        return (BTSurfaceAreaMeasureDisplayData)this;
    }

    @SuppressWarnings("unchecked")
    public BTSurfaceAreaMeasureDisplayData clone()
    {
        // The construction mode is closed when the try block exits, including on an exception from
        // copyData. The copy is always a plain BTSurfaceAreaMeasureDisplayData.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTSurfaceAreaMeasureDisplayData o = new BTSurfaceAreaMeasureDisplayData();
            o.copyData(this);
            return o;
        }
    }


    @SuppressWarnings("empty-statement")
    public void readData(BTInputStream in) throws java.io.IOException
    {

        // Closes this class's field-less section first, in the same order the writer produces.
        readDataNonpolymorphic(in, this);

        // Loop through and read in data of any base classes.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readParent0Class0 = false;
            // Loops over the base-class sections the stream reports until enterClass returns 0.
            while (true)
            {
                switch (in.enterClass())
                {
                    case 0:
                        // If the measure parent's section never appeared, its fields are reset to
                        // defaults rather than left as they were before the read.
                        if (!readParent0Class0) GBTMeasureDisplayData.initNonpolymorphic((BTMeasureDisplayData) this);
                        return;
                    // The only parent section this class recognises. Any other id falls to the
                    // default branch and is skipped.
                    case 848:
                    {
                        GBTMeasureDisplayData.readDataNonpolymorphic(in, (BTMeasureDisplayData) this);
                        readParent0Class0 = true;
                        continue;
                    }
                    default:
                        // An unrecognised section is closed unread and the loop continues.
                        in.exitClass();
                }
            }
        }
        else
        {
            // A stream without flexible base classes holds the parent data straight after this
            // section, with no id to check.
            GBTMeasureDisplayData.readDataNonpolymorphic(in, (BTMeasureDisplayData) this);
        }
        return;
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSurfaceAreaMeasureDisplayData o) throws java.io.IOException
    {
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTSurfaceAreaMeasureDisplayData o)
    {
    }

    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSurfaceAreaMeasureDisplayData o, boolean writingSuperclassesOnly) throws java.io.IOException
    {
        // Opens a section tagged 1480 only when this class is written as a superclass. The
        // top-level call relies on the caller for its section.
        if (writingSuperclassesOnly)
        {
            out.enterClass(1480);
        }

        // Finish writing the class.
        out.exitClass();
        // The parent is always written after this class's section is closed, and true marks it as
        // a superclass write.
        GBTMeasureDisplayData.writeDataNonpolymorphic(out, (BTMeasureDisplayData) o, true);
        if (!writingSuperclassesOnly)
        {
            // The extra exitClass belongs only to the top-level call and runs after the parent
            // data.
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        if (this == o) return true;
        // With no fields here, the parent's deepEquals decides everything once identity fails.
        if (!super.deepEquals(o)) return false;
        
        return true;
    }

    /**
     * Reuses the measure parent's export names unchanged as a read-only map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(new HashMap<String, String>(com.ixbetor.serialize.display.BTMeasureDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES){{}});

}

/*
 * Describes an ellipse drawn in a sketch through three doubles, radius, minorRadius and offset,
 * layered over the inherited BTSketchEntityDisplayData fields. On write, this class's section
 * comes first and is closed before GBTSketchEntityDisplayData.writeDataNonpolymorphic writes the
 * superclass section. On read, own fields come first; streams with flexible base classes are then
 * scanned for class id 354 to load superclass data, falling back to superclass defaults when it is
 * absent, while other streams read the superclass data immediately. clone, copyData and deepEquals
 * extend the inherited versions with the three doubles.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchEllipseDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;

/**
 * Abstract; clone creates a BTSketchEllipseDisplayData and every setter casts this to that type.
 */
public abstract class GBTSketchEllipseDisplayData extends com.ixbetor.serialize.display.BTSketchEntityDisplayData
{
    //-------------------------------------------------
    // Class Constants
    //-------------------------------------------------
    public static final java.lang.String  RADIUS = "radius";
    /**
     * The indexes run 0x002c8000 to 0x002c8002 in the same order as the positional numbers 0 to 2
     * passed to enterField.
     */
    public static final  int FIELD_INDEX_RADIUS = 0x002c8000;

    public static final java.lang.String  MINORRADIUS = "minorRadius";
    public static final  int FIELD_INDEX_MINORRADIUS = 0x002c8001;

    public static final java.lang.String  OFFSET = "offset";
    public static final  int FIELD_INDEX_OFFSET = 0x002c8002;


    /**
    Maps the field names of this class (and its superclasses) to the names used when exporting.

    @see com.ixbetor.serialize.util.BTAbstractSerializableMessage#FIELD_NAMES_TO_EXPORT_FIELD_NAMES
    */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tmpMap = new java.util.HashMap<String, String>();
        // Starts from the inherited table so exported names cover both this class and its
        // superclasses.
        tmpMap.putAll(com.ixbetor.serialize.display.BTSketchEntityDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(MINORRADIUS, MINORRADIUS);
        tmpMap.put(OFFSET, OFFSET);
        tmpMap.put(RADIUS, RADIUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }
    

    //-------------------------------------------------
    // Members
    //-------------------------------------------------
    
        private double radius_ = 0.0;
    
        private double minorRadius_ = 0.0;
    
        private double offset_ = 0.0;
    

    //-------------------------------------------------
    // Getters and Setters
    //-------------------------------------------------

    public double getRadius(){ return radius_; }
    
    public BTSketchEllipseDisplayData setRadius(double radius)
    {
        
        this.radius_ = radius;
        return (BTSketchEllipseDisplayData) this;
    }
    
    public double getMinorRadius(){ return minorRadius_; }
    
    public BTSketchEllipseDisplayData setMinorRadius(double minorRadius)
    {
        
        this.minorRadius_ = minorRadius;
        return (BTSketchEllipseDisplayData) this;
    }
    
    public double getOffset(){ return offset_; }
    
    public BTSketchEllipseDisplayData setOffset(double offset)
    {
        
        this.offset_ = offset;
        return (BTSketchEllipseDisplayData) this;
    }
    
    

    /**
    An override of the superclass' setter that returns the correct type for more convenient chained
    sets.
    @return The current instance
    */
    @Override
    public BTSketchEllipseDisplayData setPoints(final double[] points)
    {
        // Delegates the work to the inherited setter and only narrows the return type, so
        // setPoints(p).setRadius(r) chains without a cast.
        super.setPoints(points);
        return (BTSketchEllipseDisplayData) this;
    }

    //-------------------------------------------------
    // Serialization and Related things
    //-------------------------------------------------

    /**
    @see com.ixbetor.serialize.util.BTSerializableMessage#clone()
    */
    @Override
    public BTSketchEllipseDisplayData clone()
    {
        BTSketchEllipseDisplayData o = null;
        // The copy is built while the serializing construction mode is active; the mode is closed
        // when the block ends, even on an exception.
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            o = new BTSketchEllipseDisplayData();
            o.copyData(this);
        }
        return o;
    }

    /**
    @see com.ixbetor.serialize.util.BTSerializableMessage#copyData(com.ixbetor.serialize.util.BTSerializableMessage)
    */
    @Override
    public void copyData(final BTSerializableMessage otherMessage)
    {
        // Inherited fields are copied first; the cast below then throws ClassCastException for any
        // other message type.
        super.copyData(otherMessage);
        final GBTSketchEllipseDisplayData o = (GBTSketchEllipseDisplayData)otherMessage;
        radius_ = o.radius_;
        minorRadius_ = o.minorRadius_;
        offset_ = o.offset_;
    }

    /**
    @see com.ixbetor.serialize.util.BTSerializableMessage#readData(com.ixbetor.serialize.util.BTInputStream)
    */
    @Override
    public void readData(final BTInputStream inputStream) throws java.io.IOException
    {
        GBTSketchEllipseDisplayData.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Tracks whether a superclass section turned up among the trailing class sections.
            boolean foundSuperclass = false;
            for (int classId = inputStream.enterClass(); classId != 0; classId = inputStream.enterClass())
            {
                switch (classId)
                {
                    // Superclass data (GBTSketchEntityDisplayData)
                    case 354:
                    {
                        foundSuperclass = true;
                        // Class id 354 carries the superclass data, read straight into this
                        // object.
                        GBTSketchEntityDisplayData.readDataNonpolymorphic(inputStream, this);
                        break;
                    }
                    default:
                    {
                        // Sections with any other id are exited unread.
                        inputStream.exitClass();
                    }
                }
            }
            if (!foundSuperclass)
            {
                // Without a superclass section the inherited fields are reset to defaults, so
                // values left over from earlier use do not survive the read.
                GBTSketchEntityDisplayData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Streams without flexible base classes hold the superclass data right after this
            // class's section.
            GBTSketchEntityDisplayData.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTSketchEllipseDisplayData o) throws java.io.IOException
    {
        
        // Type code 5 marks a double; an absent radius reads as 0.0.
        if (inputStream.enterField(RADIUS, 0, (byte) 5))
        {
            o.radius_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            o.radius_ = 0.0;
        }
        
        if (inputStream.enterField(MINORRADIUS, 1, (byte) 5))
        {
            o.minorRadius_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            o.minorRadius_ = 0.0;
        }
        
        if (inputStream.enterField(OFFSET, 2, (byte) 5))
        {
            o.offset_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            o.offset_ = 0.0;
        }
        
        // Closes this class's section before any superclass data is read.
        inputStream.exitClass();
    }

    /**
    Resets all fields of this class to their defaults without polymorphic dispatch.
    @param o Typically this object
    */
    protected static void initNonpolymorphic(final GBTSketchEllipseDisplayData o)
    {
        
        // Resets only this class's three doubles; inherited fields are untouched.
        o.radius_ = 0.0;
        o.minorRadius_ = 0.0;
        o.offset_ = 0.0;
    }

    /**
    @see com.ixbetor.serialize.util.BTSerializableMessage#writeData(com.ixbetor.serialize.util.BTOutputStream)
    */
    @Override
    public void writeData(final BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTSketchEllipseDisplayData o,
                final boolean internal) throws java.io.IOException
    {
        if (internal)
        {
            // Class id 712 opens this class's section only for a nested write.
            outputStream.enterClass(712);
        }
        
        // Outside export mode a field equal to DOUBLE_PLUS_ZERO is omitted, and the reader turns a
        // missing field back into 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(o.radius_) || outputStream.isExportMode())
        {
            outputStream.enterField(RADIUS, 0, (byte) 5);
            outputStream.writeDouble(o.radius_);
            outputStream.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(o.minorRadius_) || outputStream.isExportMode())
        {
            outputStream.enterField(MINORRADIUS, 1, (byte) 5);
            outputStream.writeDouble(o.minorRadius_);
            outputStream.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(o.offset_) || outputStream.isExportMode())
        {
            outputStream.enterField(OFFSET, 2, (byte) 5);
            outputStream.writeDouble(o.offset_);
            outputStream.exitField();
        }
        
        outputStream.exitClass();
        // The superclass section follows and is written with internal true.
        GBTSketchEntityDisplayData.writeDataNonpolymorphic(outputStream, o, true);
        if (!internal)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;

        final GBTSketchEllipseDisplayData o = (GBTSketchEllipseDisplayData )otherMessage;

        // Uses != on doubles, so a NaN radius on both sides compares unequal while 0.0 and -0.0
        // compare equal.
        if (radius_ != o.radius_)
           return false;
        if (minorRadius_ != o.minorRadius_)
           return false;
        if (offset_ != o.offset_)
           return false;
        return true;
    }

    
}

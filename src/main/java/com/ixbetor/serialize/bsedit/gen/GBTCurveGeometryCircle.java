package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTCurveGeometryCircle;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Abstract base for circle geometry. Its own fields go in a class block keyed 115, followed by the
 * BTCurveGeometry block keyed 114. The reader and writer below must keep those keys and that order
 * in step.
 */
public abstract class GBTCurveGeometryCircle extends com.ixbetor.serialize.bsedit.BTCurveGeometry 
{
    
    // Member fields represented by this class
    private double radius_ = 0.0;
    private double xCenter_ = 0.0;
    private double yCenter_ = 0.0;
    private double xDir_ = 0.0;
    private double yDir_ = 0.0;
    private boolean clockwise_ = false;

    /**
     * The field index of the radius field
     */
    public static final int FIELD_INDEX_RADIUS = 471040;
    
    /**
     * The field index of the xCenter field
     */
    public static final int FIELD_INDEX_XCENTER = 471041;
    
    /**
     * The field index of the yCenter field
     */
    public static final int FIELD_INDEX_YCENTER = 471042;
    
    /**
     * The field index of the xDir field
     */
    public static final int FIELD_INDEX_XDIR = 471043;
    
    /**
     * The field index of the yDir field
     */
    public static final int FIELD_INDEX_YDIR = 471044;
    
    /**
     * The field index of the clockwise field
     */
    public static final int FIELD_INDEX_CLOCKWISE = 471045;

    /**
     * The map of JSON field names to export field names
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * The names of the fields in the exported version of this object
     */
    public static final String RADIUS = "radius";
    public static final String XCENTER = "xCenter";
    public static final String YCENTER = "yCenter";
    public static final String XDIR = "xDir";
    public static final String YDIR = "yDir";
    public static final String CLOCKWISE = "clockwise";

    /**
     * Starts from the parent's map so lookups cover inherited fields as well. The result is
     * unmodifiable, so any later put throws UnsupportedOperationException.
     */
    static
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.bsedit.BTCurveGeometry.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("xDir", "xDir");
        map.put("clockwise","clockwise");
        map.put("yCenter", "yCenter");
        map.put("radius", "radius");
        map.put("yDir", "yDir");
        map.put("xCenter", "xCenter");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Constructor
     */
    public GBTCurveGeometryCircle()
    {
        super();
    }
    
    /**
     * @return The radius field
     */
    public double getRadius()
    {
        return this.radius_;
    }

    /**
     * Sets the <code>radius</code> field to the specified value.
     * @param radius The new double value
     *
     * @return this object so that it may be used to set multiple values at a time.
     */
    @SuppressWarnings("unchecked")
    public BTCurveGeometryCircle setRadius(double radius)
    {
        this.radius_ = radius;
        // This cast works only because every concrete subclass is a BTCurveGeometryCircle. Any
        // other subclass of this abstract class would make every setter throw ClassCastException.
        return (BTCurveGeometryCircle)this;
    }

    
    /**
     * @return The xCenter field
     */
    public double getXCenter()
    {
        return this.xCenter_;
    }

    /**
     * Sets the <code>xCenter</code> field to the specified value.
     * @param xCenter The new double value
     *
     * @return this object so that it may be used to set multiple values at a time.
     */
    @SuppressWarnings("unchecked")
    public BTCurveGeometryCircle setXCenter(double xCenter)
    {
        this.xCenter_ = xCenter;
        return (BTCurveGeometryCircle)this;
    }

    
    /**
     * @return The yCenter field
     */
    public double getYCenter()
    {
        return this.yCenter_;
    }

    /**
     * Sets the <code>yCenter</code> field to the specified value.
     * @param yCenter The new double value
     *
     * @return this object so that it may be used to set multiple values at a time.
     */
    @SuppressWarnings("unchecked")
    public BTCurveGeometryCircle setYCenter(double yCenter)
    {
        this.yCenter_ = yCenter;
        return (BTCurveGeometryCircle)this;
    }

    
    /**
     * @return The xDir field
     */
    public double getXDir()
    {
        return this.xDir_;
    }

    /**
     * Sets the <code>xDir</code> field to the specified value.
     * @param xDir The new double value
     *
     * @return this object so that it may be used to set multiple values at a time.
     */
    @SuppressWarnings("unchecked")
    public BTCurveGeometryCircle setXDir(double xDir)
    {
        this.xDir_ = xDir;
        return (BTCurveGeometryCircle)this;
    }

    
    /**
     * @return The yDir field
     */
    public double getYDir()
    {
        return this.yDir_;
    }

    /**
     * Sets the <code>yDir</code> field to the specified value.
     * @param yDir The new double value
     *
     * @return this object so that it may be used to set multiple values at a time.
     */
    @SuppressWarnings("unchecked")
    public BTCurveGeometryCircle setYDir(double yDir)
    {
        this.yDir_ = yDir;
        return (BTCurveGeometryCircle)this;
    }

    
    /**
     * @return The clockwise field
     */
    public boolean getClockwise()
    {
        return this.clockwise_;
    }

    /**
     * Sets the <code>clockwise</code> field to the specified value.
     * @param clockwise The new boolean value
     *
     * @return this object so that it may be used to set multiple values at a time.
     */
    @SuppressWarnings("unchecked")
    public BTCurveGeometryCircle setClockwise(boolean clockwise)
    {
        this.clockwise_ = clockwise;
        return (BTCurveGeometryCircle)this;
    }

    
    /**
     * Returns a complete copy of this object including copies of objects inside of fields
     * @return The cloned object, which should be an instance of BTCurveGeometryCircle
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTCurveGeometryCircle clone()
    {
        BTCurveGeometryCircle copy;
        // The copy is built in serializing mode. Try-with-resources closes that mode even if
        // copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode serializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            copy = new com.ixbetor.serialize.bsedit.BTCurveGeometryCircle();
            copy.copyData(this);
        }
        return copy;
    }
    
    /**
     * Overwrite all data in this object using the supplied object.
     *
     * @param msg Object to copy data from
     */
    @SuppressWarnings("unchecked")
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage msg) {
        super.copyData(msg);
        // super.copyData runs first, so inherited fields are set before these. msg must be a
        // GBTCurveGeometryCircle, or the cast throws ClassCastException.
        com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle objectSrc = (com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle)msg;

        this.radius_ = objectSrc.radius_;
        this.xCenter_ = objectSrc.xCenter_;
        this.yCenter_ = objectSrc.yCenter_;
        this.xDir_ = objectSrc.xDir_;
        this.yDir_ = objectSrc.yDir_;
        this.clockwise_ = objectSrc.clockwise_;
    }
    
    /**
     * Read the object data from the input stream
     *
     * @param inputStream Stream to read from
     * @throws IOException
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // This class's own block is read first and the base blocks after it, mirroring
        // writeDataNonpolymorphic.
        readDataNonpolymorphic(inputStream, this);

        // With flexible base classes, base blocks are read by key in whatever order they arrive,
        // until key 0. Without it, exactly one BTCurveGeometry block must follow.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean initBTCurveGeometry = true;
            while (true)
            {
                int classKey = inputStream.enterClass();
                if (classKey == 0)
                    break;

                switch (classKey)
                {
                case 114:
                    com.ixbetor.serialize.bsedit.gen.GBTCurveGeometry.readDataNonpolymorphic(inputStream, this);
                    initBTCurveGeometry = false;
                    break;
                default:
                    // Blocks with keys this class does not know are skipped, so data carrying
                    // extra base classes still loads.
                    inputStream.exitClass();
                }
            }

            // No 114 block arrived, so inherited fields are reset to defaults instead of keeping
            // earlier values.
            if (initBTCurveGeometry)
            {
                com.ixbetor.serialize.bsedit.gen.GBTCurveGeometry.initNonpolymorphic(this);
            }
        }
        else
        {
            com.ixbetor.serialize.bsedit.gen.GBTCurveGeometry.readDataNonpolymorphic(inputStream, this);
        }
    }
    
    /**
     * Read the contents of an object and place the values into a container object. This method is NOT part of the stub API so you should not call it yourself.
     *
     * @param inputStream The stream to read from
     * @param object The object to store the data in
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream,
                                                 com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle object)
                                                 throws java.io.IOException
    {
        // Each field is optional. The name, ordinal and type byte must match those passed in
        // writeDataNonpolymorphic, or the field is read as absent.
        if (inputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.RADIUS, 0, (byte) 5))
        {
            object.radius_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            // An absent field means the writer skipped it as zero. This default must stay in step
            // with the skip test in writeDataNonpolymorphic.
            object.radius_ = 0.0;
        }
        if (inputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.XCENTER, 1, (byte) 5))
        {
            object.xCenter_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            object.xCenter_ = 0.0;
        }
        if (inputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.YCENTER, 2, (byte) 5))
        {
            object.yCenter_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            object.yCenter_ = 0.0;
        }
        if (inputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.XDIR, 3, (byte) 5))
        {
            object.xDir_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            object.xDir_ = 0.0;
        }
        if (inputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.YDIR, 4, (byte) 5))
        {
            object.yDir_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            object.yDir_ = 0.0;
        }
        if (inputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.CLOCKWISE, 5, (byte) 0))
        {
            object.clockwise_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            object.clockwise_ = false;
        }
        
        // Closes this class's block; the base blocks are read after it.
        inputStream.exitClass();
    }
    
    /**
     * Initialize the fields in the given object with their default values
     * @param object The object to initialize
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle object)
    {
        // These defaults must equal the field initializers and the absent-field values in
        // readDataNonpolymorphic.
        object.radius_ = 0.0;

        object.xCenter_ = 0.0;

        object.yCenter_ = 0.0;

        object.xDir_ = 0.0;

        object.yDir_ = 0.0;

        object.clockwise_ = false;

    }
    
    /**
     * Write the contents of this object to the given output stream
     *
     * @param outputStream The stream to write to.
     * @throws IOException
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    /**
     * Write the contents of an object to the output stream as if it were not part
     * of an inherited class. This method is NOT part of the generated API so you should
     * not call it yourself.
     *
     * @param outputStream The stream to send the data to.
     * @param object The object who's contents should be converted to a binary representation.
     * @param isSuperclass Set to true if the data should be wrapped in its own class block
     * @throws IOException
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream,
                                                  com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle object,
                                                  boolean isSuperclass) throws java.io.IOException
    {
        // Only a nested write opens block 115 here. At top level exitClass still runs below, so
        // the block it closes is opened by the caller.
        if (isSuperclass)
        {
            outputStream.enterClass(115);
        }
        // Outside export mode a field equal to DOUBLE_PLUS_ZERO is left out. Double.equals
        // compares bit patterns, so -0.0 differs from a +0.0 constant and is still written. Export
        // mode writes every field.
        if (!java.lang.Double.valueOf(object.radius_).equals(DOUBLE_PLUS_ZERO) || outputStream.isExportMode())
        {
            outputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.RADIUS, 0, (byte) 5);
            outputStream.writeDouble(object.radius_);
            outputStream.exitField();
        }
        if (!java.lang.Double.valueOf(object.xCenter_).equals(DOUBLE_PLUS_ZERO) || outputStream.isExportMode())
        {
            outputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.XCENTER, 1, (byte) 5);
            outputStream.writeDouble(object.xCenter_);
            outputStream.exitField();
        }
        if (!java.lang.Double.valueOf(object.yCenter_).equals(DOUBLE_PLUS_ZERO) || outputStream.isExportMode())
        {
            outputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.YCENTER, 2, (byte) 5);
            outputStream.writeDouble(object.yCenter_);
            outputStream.exitField();
        }
        if (!java.lang.Double.valueOf(object.xDir_).equals(DOUBLE_PLUS_ZERO) || outputStream.isExportMode())
        {
            outputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.XDIR, 3, (byte) 5);
            outputStream.writeDouble(object.xDir_);
            outputStream.exitField();
        }
        if (!java.lang.Double.valueOf(object.yDir_).equals(DOUBLE_PLUS_ZERO) || outputStream.isExportMode())
        {
            outputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.YDIR, 4, (byte) 5);
            outputStream.writeDouble(object.yDir_);
            outputStream.exitField();
        }
        // false is the default and is skipped except in export mode.
        if (object.clockwise_ != false || outputStream.isExportMode())
        {
            outputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.CLOCKWISE, 5, (byte) 0);
            outputStream.writeBoolean(object.clockwise_);
            outputStream.exitField();
        }
        // Closes this class's block before the base class writes its own, keyed 114 as the reader
        // expects.
        outputStream.exitClass();
        com.ixbetor.serialize.bsedit.gen.GBTCurveGeometry.writeDataNonpolymorphic(outputStream, object, true);
        // At top level this closes the outer block that surrounds the whole object.
        if (!isSuperclass)
        {
            outputStream.exitClass();
        }
    }

    /**
     * Compare the data in this object against the data in another object.
     *
     * @param msg Other object to compare with
     * @return True if the values in this object and specified object match
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage msg) 
    {
        if (this == msg)
        {
            return true;
        }
        
        if (!super.deepEquals(msg)) return false;

        com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle objectDst = (com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle)msg;
        // != treats +0.0 and -0.0 as equal and NaN as unequal even to itself. A circle holding NaN
        // therefore matches only itself, through the identity check above.
        if (this.radius_ != objectDst.radius_) return false;
        if (this.xCenter_ != objectDst.xCenter_) return false;
        if (this.yCenter_ != objectDst.yCenter_) return false;
        if (this.xDir_ != objectDst.xDir_) return false;
        if (this.yDir_ != objectDst.yDir_) return false;
        if (this.clockwise_ != objectDst.clockwise_) return false;
        return true;
    }

    /**
     * This class is used to hold data from an unknown class so that it is preserved when reading and
     * writing the object.
     */
    public static final class Unknown115 extends BTCurveGeometryCircle
    {
        /**
         * Constructor for this class
         */
        public Unknown115()
        {
            super();
        }

        /**
         * Clones in serializing mode as the outer clone does, so the copy is still an Unknown115.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Unknown115 clone( )
        {
            Unknown115 result;
            try (com.ixbetor.serialize.util.BTConstructionMode serializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                result = new Unknown115();
                result.copyData(this);
            }
            return result;
        }

        /**
         * Unknown data is never compared by value. Only the same instance is equal, so even a
         * clone is not deepEquals to its source.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage msg)
        {
            return (this == msg);
        }
        
        /**
         * This function indicates if this object is an unknown class or not
         * @return Return true if this object represents an unknown class
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

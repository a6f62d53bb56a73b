package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTCurveGeometryControlPointSpline;

import java.io.IOException;

/**
 * Abstract spline base that adds isBezier. Its data is three blocks in a row: this class's (2197),
 * then BTCurveGeometrySpline's (118), then BTCurveGeometry's (114).
 */
public abstract class GBTCurveGeometryControlPointSpline extends com.ixbetor.serialize.bsedit.BTCurveGeometrySpline 
{
    
    // Member fields represented by this class
    private boolean isBezier_ = false;

    /**
     * The field index of the isBezier field
     */
    public static final int FIELD_INDEX_ISBEZIER = 8998912;
    
    /**
     * The minimumDegree value of the degree field
     */
    public static final int MINIMUM_DEGREE = 2;

    /**
     * The maximumDegree value of the degree field
     */
    public static final int MAXIMUM_DEGREE = 15;

    /**
     * The map of JSON field names to export field names
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * The names of the fields in the exported version of this object
     */
    public static final String ISBEZIER = "isBezier";

    /**
     * Built on the spline map, which already carries the inherited names.
     */
    static
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.bsedit.BTCurveGeometrySpline.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("isBezier", "isBezier");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Constructor
     */
    public GBTCurveGeometryControlPointSpline()
    {
        super();
    }
    
    /**
     * @return The isBezier field
     */
    public boolean getIsBezier()
    {
        return this.isBezier_;
    }

    /**
     * Sets the <code>isBezier</code> field to the specified value.
     * @param isBezier The new boolean value
     *
     * @return this object so that it may be used to set multiple values at a time.
     */
    @SuppressWarnings("unchecked")
    public BTCurveGeometryControlPointSpline setIsBezier(boolean isBezier)
    {
        this.isBezier_ = isBezier;
        return (BTCurveGeometryControlPointSpline)this;
    }

    
    /**
     * These overrides only delegate and narrow the return type, so chained setter calls keep the
     * BTCurveGeometryControlPointSpline type. They add no checks of their own.
     */
    @Override
    public BTCurveGeometryControlPointSpline setIsPeriodic(boolean isPeriodic)
    {
        super.setIsPeriodic(isPeriodic);
        return (BTCurveGeometryControlPointSpline)this;
    }
    @Override
    public BTCurveGeometryControlPointSpline setIsRational(boolean isRational)
    {
        super.setIsRational(isRational);
        return (BTCurveGeometryControlPointSpline)this;
    }
    @Override
    public BTCurveGeometryControlPointSpline setDegree(int degree)
    {
        super.setDegree(degree);
        return (BTCurveGeometryControlPointSpline)this;
    }
    @Override
    public BTCurveGeometryControlPointSpline setControlPointCount(int controlPointCount)
    {
        super.setControlPointCount(controlPointCount);
        return (BTCurveGeometryControlPointSpline)this;
    }
    @Override
    public BTCurveGeometryControlPointSpline setControlPoints(java.util.List<java.lang.Double> controlPoints)
    {
        super.setControlPoints(controlPoints);
        return (BTCurveGeometryControlPointSpline)this;
    }
    @Override
    public BTCurveGeometryControlPointSpline setKnots(java.util.List<java.lang.Double> knots)
    {
        super.setKnots(knots);
        return (BTCurveGeometryControlPointSpline)this;
    }
    
    /**
     * Returns a complete copy of this object including copies of objects inside of fields
     * @return The cloned object, which should be an instance of BTCurveGeometryControlPointSpline
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTCurveGeometryControlPointSpline clone()
    {
        BTCurveGeometryControlPointSpline copy;
        try (com.ixbetor.serialize.util.BTConstructionMode serializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            copy = new com.ixbetor.serialize.bsedit.BTCurveGeometryControlPointSpline();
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
        com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryControlPointSpline objectSrc = (com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryControlPointSpline)msg;

        this.isBezier_ = objectSrc.isBezier_;
    }
    
    /**
     * Read the object data from the input stream
     *
     * @param inputStream Stream to read from
     * @throws IOException
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses())
        {
            // The two base levels are tracked separately, because a stream may carry either block,
            // both or neither.
            boolean initBTCurveGeometrySpline = true;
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
                case 118:
                    com.ixbetor.serialize.bsedit.gen.GBTCurveGeometrySpline.readDataNonpolymorphic(inputStream, this);
                    initBTCurveGeometrySpline = false;
                    break;
                default:
                    // Unknown keys are skipped, so streams with extra base classes still load.
                    inputStream.exitClass();
                }
            }

            // Each missing base block gets defaults, so no field keeps a value from before this
            // read.
            if (initBTCurveGeometrySpline)
            {
                com.ixbetor.serialize.bsedit.gen.GBTCurveGeometrySpline.initNonpolymorphic(this);
            }
            if (initBTCurveGeometry)
            {
                com.ixbetor.serialize.bsedit.gen.GBTCurveGeometry.initNonpolymorphic(this);
            }
        }
        else
        {
            // Fixed layout: the spline block comes first and the geometry block directly after it.
            // Swapping these two calls would misread both.
            com.ixbetor.serialize.bsedit.gen.GBTCurveGeometrySpline.readDataNonpolymorphic(inputStream, this);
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
                                                 com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryControlPointSpline object)
                                                 throws java.io.IOException
    {
        // An absent field means the writer skipped false.
        if (inputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryControlPointSpline.ISBEZIER, 0, (byte) 0))
        {
            object.isBezier_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            object.isBezier_ = false;
        }
        
        inputStream.exitClass();
    }
    
    /**
     * Initialize the fields in the given object with their default values
     * @param object The object to initialize
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryControlPointSpline object)
    {
        // Must equal the field initializer and the absent-field value in readDataNonpolymorphic.
        object.isBezier_ = false;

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
                                                  com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryControlPointSpline object,
                                                  boolean isSuperclass) throws java.io.IOException
    {
        if (isSuperclass)
        {
            // Block 2197 is opened only when nested. At top level the caller has opened the block
            // that the exitClass calls below close.
            outputStream.enterClass(2197);
        }
        if (object.isBezier_ != false || outputStream.isExportMode())
        {
            outputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryControlPointSpline.ISBEZIER, 0, (byte) 0);
            outputStream.writeBoolean(object.isBezier_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The spline writer runs as a superclass, and the fixed-layout reader expects the geometry
        // block directly after the spline block.
        com.ixbetor.serialize.bsedit.gen.GBTCurveGeometrySpline.writeDataNonpolymorphic(outputStream, object, true);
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

        com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryControlPointSpline objectDst = (com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryControlPointSpline)msg;
        // Only isBezier is compared here; spline and geometry fields were already compared by
        // super.deepEquals.
        if (this.isBezier_ != objectDst.isBezier_) return false;
        return true;
    }

}

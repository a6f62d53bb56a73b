package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTCurveGeometryConic;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Abstract base for conic geometry: a rho value plus a flat list of doubles in points. Its block
 * is keyed 2284 and is followed by the BTCurveGeometry block keyed 114.
 */
public abstract class GBTCurveGeometryConic extends com.ixbetor.serialize.bsedit.BTCurveGeometry 
{
    
    // Member fields represented by this class
    private double rho_ = 0.0;
    /**
     * Starts as the shared immutable empty list, so points is never null here and adding to it
     * throws UnsupportedOperationException.
     */
    private java.util.List<java.lang.Double> points_ = java.util.Collections.emptyList();

    /**
     * The field index of the rho field
     */
    public static final int FIELD_INDEX_RHO = 9355264;
    
    /**
     * The field index of the points field
     */
    public static final int FIELD_INDEX_POINTS = 9355265;

    /**
     * The map of JSON field names to export field names
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * The names of the fields in the exported version of this object
     */
    public static final String RHO = "rho";
    public static final String POINTS = "points";

    static
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.bsedit.BTCurveGeometry.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("rho", "rho");
        map.put("points","points");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Constructor
     */
    public GBTCurveGeometryConic()
    {
        super();
    }
    
    /**
     * @return The rho field
     */
    public double getRho()
    {
        return this.rho_;
    }

    /**
     * Sets the <code>rho</code> field to the specified value.
     * @param rho The new double value
     *
     * @return this object so that it may be used to set multiple values at a time.
     */
    @SuppressWarnings("unchecked")
    public BTCurveGeometryConic setRho(double rho)
    {
        this.rho_ = rho;
        return (BTCurveGeometryConic)this;
    }

    
    /**
     * @return The points field
     */
    public java.util.List<java.lang.Double> getPoints()
    {
        return this.points_;
    }

    /**
     * Sets the <code>points</code> field to the specified value.
     * @param points The new list of points; it is wrapped in an unmodifiable view, not copied.
     *
     * @return this object so that it may be used to set multiple values at a time.
     */
    @SuppressWarnings("unchecked")
    public BTCurveGeometryConic setPoints(java.util.List<java.lang.Double> points)
    {
        if (points == null)
        {
            // Null is rejected up front; pass an empty list to clear points.
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        
        // If the caller tries to call this method with an empty container
        // then we will avoid creating a new container and use an immutable
        // list instead.
        if (points.isEmpty())
        {
            this.points_ = java.util.Collections.emptyList();
        }
        else
        {
            // The caller keeps the backing list. Changes made to it later show through here and in
            // every clone that shares this view.
            this.points_ = java.util.Collections.unmodifiableList(points);
        }
        return (BTCurveGeometryConic)this;
    }

    
    /**
     * Returns a complete copy of this object including copies of objects inside of fields
     * @return The cloned object, which should be an instance of BTCurveGeometryConic
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTCurveGeometryConic clone()
    {
        BTCurveGeometryConic copy;
        try (com.ixbetor.serialize.util.BTConstructionMode serializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            copy = new com.ixbetor.serialize.bsedit.BTCurveGeometryConic();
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
        com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryConic objectSrc = (com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryConic)msg;

        this.rho_ = objectSrc.rho_;
        // The list reference is shared, not copied, so source and copy see the same points. This
        // relies on the list being unmodifiable through this object.
        this.points_ = objectSrc.points_;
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
                    inputStream.exitClass();
                }
            }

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
                                                 com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryConic object)
                                                 throws java.io.IOException
    {
        if (inputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryConic.RHO, 0, (byte) 5))
        {
            object.rho_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            object.rho_ = 0.0;
        }
        // The array size from the stream becomes the initial capacity. A negative size makes the
        // ArrayList constructor throw IllegalArgumentException.
        if (inputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryConic.POINTS, 1, (byte) 9))
        {
            // allocate the array and reserve the space
            int arraySize_points = inputStream.enterArray();
            java.util.ArrayList<java.lang.Double> newContainer_points = new java.util.ArrayList<java.lang.Double>(arraySize_points);
            for (int counter = 0; counter < arraySize_points; counter++)
            {
                newContainer_points.add(inputStream.readDouble());
            }
            // Wrapped the same way as in setPoints, so read objects and set objects behave alike.
            object.points_ = java.util.Collections.unmodifiableList(newContainer_points);
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            // An absent field means the writer skipped an empty list.
            object.points_ = java.util.Collections.emptyList();
        }
        
        inputStream.exitClass();
    }
    
    /**
     * Initialize the fields in the given object with their default values
     * @param object The object to initialize
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryConic object)
    {
        object.rho_ = 0.0;

        object.points_ = java.util.Collections.emptyList();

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
                                                  com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryConic object,
                                                  boolean isSuperclass) throws java.io.IOException
    {
        if (isSuperclass)
        {
            outputStream.enterClass(2284);
        }
        if (!java.lang.Double.valueOf(object.rho_).equals(DOUBLE_PLUS_ZERO) || outputStream.isExportMode())
        {
            outputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryConic.RHO, 0, (byte) 5);
            outputStream.writeDouble(object.rho_);
            outputStream.exitField();
        }
        // An empty list is skipped outside export mode, and the reader turns the missing field
        // back into an empty list. For example, points [1.0, 2.0] is written as an array of size 2
        // followed by both values.
        if ((object.points_ != null && !object.points_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryConic.POINTS, 1, (byte) 9);
            outputStream.enterArray(object.points_.size());
            for (int counter = 0; counter < object.points_.size(); counter++)
            {
                // Each element is unboxed, so a null element in the list throws
                // NullPointerException here.
                outputStream.writeDouble(object.points_.get(counter));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        outputStream.exitClass();
        com.ixbetor.serialize.bsedit.gen.GBTCurveGeometry.writeDataNonpolymorphic(outputStream, object, true);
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

        com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryConic objectDst = (com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryConic)msg;
        if (this.rho_ != objectDst.rho_) return false;
        // List.equals compares elements with Double.equals, unlike the != used for rho. NaN
        // elements therefore match each other, while -0.0 and +0.0 do not.
        if (!this.points_.equals(objectDst.points_)) return false;
        return true;
    }

    /**
     * This class is used to hold data from an unknown class so that it is preserved when reading and
     * writing the object.
     */
    public static final class Unknown2284 extends BTCurveGeometryConic
    {
        /**
         * Constructor for this class
         */
        public Unknown2284()
        {
            super();
        }

        /**
         * Clones in serializing mode as the outer clone does, so the copy is still an Unknown2284.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Unknown2284 clone( )
        {
            Unknown2284 result;
            try (com.ixbetor.serialize.util.BTConstructionMode serializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                result = new Unknown2284();
                result.copyData(this);
            }
            return result;
        }

        /**
         * Unknown data is never compared by value; only the same instance is equal.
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

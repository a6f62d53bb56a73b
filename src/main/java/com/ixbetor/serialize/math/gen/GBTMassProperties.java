package com.ixbetor.serialize.math.gen;

import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Holds mass-property results as double arrays plus a flag and a count. Array setters reject null
 * but store the caller's array without copying, and getters return the internal array, so changes
 * made by either side show through. Setters cast this to BTMassProperties for chaining and throw
 * ClassCastException on any other subclass.
 */
public abstract class GBTMassProperties extends BTAbstractSerializableMessage {

    /*
     * Constants
     */
    public static final String VOLUME = "volume";
    public static final String PERIPHERY = "periphery";
    public static final String CENTROID = "centroid";
    public static final String INERTIA = "inertia";
    public static final String MASS = "mass";
    public static final String HASMASS = "hasMass";
    public static final String MASSMISSINGCOUNT = "massMissingCount";
    public static final String SURFACEAREA = "surfaceArea";
    public static final String PERIMETER = "perimeter";

    /**
     * Each index equals 869 * 4096 plus the field's stream position, e.g. 3559424 + 8 = 3559432
     * for perimeter; 869 is the class number that writeDataNonpolymorphic enters.
     */
    public static final int FIELD_INDEX_VOLUME = 3559424;
    public static final int FIELD_INDEX_PERIPHERY = 3559425;
    public static final int FIELD_INDEX_CENTROID = 3559426;
    public static final int FIELD_INDEX_INERTIA = 3559427;
    public static final int FIELD_INDEX_MASS = 3559428;
    public static final int FIELD_INDEX_HASMASS = 3559429;
    public static final int FIELD_INDEX_MASSMISSINGCOUNT = 3559430;
    public static final int FIELD_INDEX_SURFACEAREA = 3559431;
    public static final int FIELD_INDEX_PERIMETER = 3559432;

    /*
     * Member variables
     */
    
    // Declared types for each field
    
    private double[] volume_ = NO_DOUBLES;
    /**
     * The array fields, volume_ included, start as NO_DOUBLES rather than null; init and a missing
     * field on read both restore that constant.
     */
    private double[] periphery_ = NO_DOUBLES;
    private double[] centroid_ = NO_DOUBLES;
    private double[] inertia_ = NO_DOUBLES;
    private double[] mass_ = NO_DOUBLES;
    /**
     * False for hasMass_ and 0 for massMissingCount_ are the values left out of the stream outside
     * export mode.
     */
    private boolean hasMass_ = false;
    private int massMissingCount_ = 0;
    private double[] surfaceArea_ = NO_DOUBLES;
    private double[] perimeter_ = NO_DOUBLES;


    /**
     * @return the volume field's value
     */
    public double[] getVolume() {
	return volume_;
    }

    /**
     * @exception NullPointerException if parameters are null
     * @param volume the new volume field's value
     * @return the updated BTMassProperties
     */
    public com.ixbetor.serialize.math.BTMassProperties setVolume(double[] volume) {
        // Only null is refused. An empty array is allowed and is not written outside export mode.
        if (volume == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        volume_ = volume;
        return (com.ixbetor.serialize.math.BTMassProperties)this;
    }
    
    /**
     * @return the periphery field's value
     */
    public double[] getPeriphery() {
	return periphery_;
    }

    /**
     * @exception NullPointerException if parameters are null
     * @param periphery the new periphery field's value
     * @return the updated BTMassProperties
     */
    public com.ixbetor.serialize.math.BTMassProperties setPeriphery(double[] periphery) {
        if (periphery == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        periphery_ = periphery;
        return (com.ixbetor.serialize.math.BTMassProperties)this;
    }
    
    /**
     * @return the centroid field's value
     */
    public double[] getCentroid() {
	return centroid_;
    }

    /**
     * @exception NullPointerException if parameters are null
     * @param centroid the new centroid field's value
     * @return the updated BTMassProperties
     */
    public com.ixbetor.serialize.math.BTMassProperties setCentroid(double[] centroid) {
        if (centroid == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        centroid_ = centroid;
        return (com.ixbetor.serialize.math.BTMassProperties)this;
    }
    
    /**
     * @return the inertia field's value
     */
    public double[] getInertia() {
	return inertia_;
    }

    /**
     * @exception NullPointerException if parameters are null
     * @param inertia the new inertia field's value
     * @return the updated BTMassProperties
     */
    public com.ixbetor.serialize.math.BTMassProperties setInertia(double[] inertia) {
        if (inertia == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inertia_ = inertia;
        return (com.ixbetor.serialize.math.BTMassProperties)this;
    }
    
    /**
     * @return the mass field's value
     */
    public double[] getMass() {
	return mass_;
    }

    /**
     * @exception NullPointerException if parameters are null
     * @param mass the new mass field's value
     * @return the updated BTMassProperties
     */
    public com.ixbetor.serialize.math.BTMassProperties setMass(double[] mass) {
        if (mass == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        mass_ = mass;
        return (com.ixbetor.serialize.math.BTMassProperties)this;
    }
    
    /**
     * @return the hasMass field's value
     */
    public boolean getHasMass() {
	return hasMass_;
    }

    /**
     * @param hasMass the new hasMass field's value
     * @return the updated BTMassProperties
     */
    public com.ixbetor.serialize.math.BTMassProperties setHasMass(boolean hasMass) {
        hasMass_ = hasMass;
        return (com.ixbetor.serialize.math.BTMassProperties)this;
    }
    
    /**
     * @return the massMissingCount field's value
     */
    public int getMassMissingCount() {
	return massMissingCount_;
    }

    /**
     * @param massMissingCount the new massMissingCount field's value
     * @return the updated BTMassProperties
     */
    public com.ixbetor.serialize.math.BTMassProperties setMassMissingCount(int massMissingCount) {
        // Any int is stored. A nonzero count, negative included, is written; zero is left out
        // outside export mode.
        massMissingCount_ = massMissingCount;
        return (com.ixbetor.serialize.math.BTMassProperties)this;
    }
    
    /**
     * @return the surfaceArea field's value
     */
    public double[] getSurfaceArea() {
	return surfaceArea_;
    }

    /**
     * @exception NullPointerException if parameters are null
     * @param surfaceArea the new surfaceArea field's value
     * @return the updated BTMassProperties
     */
    public com.ixbetor.serialize.math.BTMassProperties setSurfaceArea(double[] surfaceArea) {
        if (surfaceArea == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        surfaceArea_ = surfaceArea;
        return (com.ixbetor.serialize.math.BTMassProperties)this;
    }
    
    /**
     * @return the perimeter field's value
     */
    public double[] getPerimeter() {
	return perimeter_;
    }

    /**
     * @exception NullPointerException if parameters are null
     * @param perimeter the new perimeter field's value
     * @return the updated BTMassProperties
     */
    public com.ixbetor.serialize.math.BTMassProperties setPerimeter(double[] perimeter) {
        if (perimeter == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        perimeter_ = perimeter;
        return (com.ixbetor.serialize.math.BTMassProperties)this;
    }
    

    @Override
    public com.ixbetor.serialize.math.BTMassProperties clone()
    {
        // The construction mode is closed when the block exits, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.math.BTMassProperties newObj = new com.ixbetor.serialize.math.BTMassProperties();
            newObj.copyData(this);
            return newObj;
        }
    }
    /**
     * Copies the data from another message into this message
     * @param otherMessage the message to copy the data from
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Throws ClassCastException unless otherMessage is a GBTMassProperties. Each array is
        // copied with Arrays.copyOf, so the two messages share no array; a null array in the
        // source throws NullPointerException at its length.
        final com.ixbetor.serialize.math.gen.GBTMassProperties other = (com.ixbetor.serialize.math.gen.GBTMassProperties)otherMessage;
        this.volume_ = java.util.Arrays.copyOf(other.volume_, other.volume_.length);
        this.periphery_ = java.util.Arrays.copyOf(other.periphery_, other.periphery_.length);
        this.centroid_ = java.util.Arrays.copyOf(other.centroid_, other.centroid_.length);
        this.inertia_ = java.util.Arrays.copyOf(other.inertia_, other.inertia_.length);
        this.mass_ = java.util.Arrays.copyOf(other.mass_, other.mass_.length);
        this.hasMass_ = other.hasMass_;
        this.massMissingCount_ = other.massMissingCount_;
        this.surfaceArea_ = java.util.Arrays.copyOf(other.surfaceArea_, other.surfaceArea_.length);
        this.perimeter_ = java.util.Arrays.copyOf(other.perimeter_, other.perimeter_.length);
    }

    /**
     * Read in the attributes of this message
     *
     * @param inputStream the source of the message data
     * @throws IOException thrown on I/O error
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // Own fields are read first. Then, when the stream allows flexible base classes, each
        // following class section is entered and exited unread until enterClass returns 0.
        readDataNonpolymorphic(inputStream, this);

        // Skip over any base classes that follow in the stream.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // If all that remains is a sequence of empty classes terminated with a null (zero) we are done.
            while (true)
            {
                int b = inputStream.enterClass();
                if (b == 0)
                {
                    break;
                }
                inputStream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, com.ixbetor.serialize.math.gen.GBTMassProperties message) throws IOException
    {
        // Positions 0 to 8 and the type bytes (8 for the double arrays, 0 for hasMass, 2 for
        // massMissingCount) must match writeDataNonpolymorphic. A missing field is reset to its
        // default, so an omitted value reads back as that default and a reused message keeps no
        // earlier data.
        if (inputStream.enterField(VOLUME, 0, (byte) 8))
        {
            message.volume_ = inputStream.readDoubles();
            inputStream.exitField();
        } 
        else
        {
            message.volume_ = NO_DOUBLES;
        }
	
        if (inputStream.enterField(PERIPHERY, 1, (byte) 8)) {
            message.periphery_ = inputStream.readDoubles();
            inputStream.exitField();
        } 
        else
        {
            message.periphery_ = NO_DOUBLES;
        }
        
        if (inputStream.enterField(CENTROID, 2, (byte) 8)) {
            message.centroid_ = inputStream.readDoubles();
            inputStream.exitField();
        } 
        else
        {
            message.centroid_ = NO_DOUBLES;
        }
        
        if (inputStream.enterField(INERTIA, 3, (byte) 8)) {
            message.inertia_ = inputStream.readDoubles();
            inputStream.exitField();
        } 
        else
        {
            message.inertia_ = NO_DOUBLES;
        }
        
        if (inputStream.enterField(MASS, 4, (byte) 8)) {
            message.mass_ = inputStream.readDoubles();
            inputStream.exitField();
        } 
        else
        {
            message.mass_ = NO_DOUBLES;
        }
        
        if (inputStream.enterField(HASMASS, 5, (byte) 0)) {
            message.hasMass_ = inputStream.readBoolean();
            inputStream.exitField();
        } 
        else
        {
            message.hasMass_ = false;
        }
        
        if (inputStream.enterField(MASSMISSINGCOUNT, 6, (byte) 2)) {
            message.massMissingCount_ = inputStream.readInt32();
            inputStream.exitField();
        } 
        else
        {
            message.massMissingCount_ = 0;
        }
        
        if (inputStream.enterField(SURFACEAREA, 7, (byte) 8)) {
            message.surfaceArea_ = inputStream.readDoubles();
            inputStream.exitField();
        } 
        else
        {
            message.surfaceArea_ = NO_DOUBLES;
        }
        
        if (inputStream.enterField(PERIMETER, 8, (byte) 8)) {
            message.perimeter_ = inputStream.readDoubles();
            inputStream.exitField();
        } 
        else
        {
            message.perimeter_ = NO_DOUBLES;
        }
        
        // Closes the class section holding these fields. This method never opens it, so the caller
        // must have entered it.
        inputStream.exitClass();
    }
    
    /**
     * Init the attributes of this message to their default values
     */
    protected static void initNonpolymorphic(GBTMassProperties message) {
      message.volume_ = NO_DOUBLES;
      message.periphery_ = NO_DOUBLES;
      message.centroid_ = NO_DOUBLES;
      message.inertia_ = NO_DOUBLES;
      message.mass_ = NO_DOUBLES;
      message.hasMass_ = false;
      message.massMissingCount_ = 0;
      message.surfaceArea_ = NO_DOUBLES;
      message.perimeter_ = NO_DOUBLES;
    }

    /**
     * Write the attributes of this message
     *
     * @param outputStream the destination for the message data
     * @throws IOException thrown on I/O error
     */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * With isSuperclass true the method opens class 869 and closes it at the end. With false it
     * opens nothing, closes its own fields and then writes the 0 that closes the base-class list,
     * as readData expects.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, com.ixbetor.serialize.math.gen.GBTMassProperties message, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
          outputStream.enterClass(869);
        }
	
	// Because && binds tighter than ||, the test is (non-null and length > 0) or export mode.
	// Outside export mode a zero-length array is left out; e.g. a volume of length 0 writes
	// nothing and reads back as NO_DOUBLES.
	if (message.volume_ != null  && message.volume_.length  > 0 || outputStream.isExportMode()) {
	    outputStream.enterField(VOLUME, 0, (byte) 8);
	    outputStream.writeDoubles(message.volume_);
	    outputStream.exitField();
	} 

	
	if (message.periphery_ != null  && message.periphery_.length  > 0 || outputStream.isExportMode()) {
	    outputStream.enterField(PERIPHERY, 1, (byte) 8);
	    outputStream.writeDoubles(message.periphery_);
	    outputStream.exitField();
	} 

	if (message.centroid_ != null  && message.centroid_.length  > 0 || outputStream.isExportMode()) {
	    outputStream.enterField(CENTROID, 2, (byte) 8);
	    outputStream.writeDoubles(message.centroid_);
	    outputStream.exitField();
	} 
	if (message.inertia_ != null  && message.inertia_.length  > 0 || outputStream.isExportMode()) {
	    outputStream.enterField(INERTIA, 3, (byte) 8);
	    outputStream.writeDoubles(message.inertia_);
	    outputStream.exitField();
	} 
	if (message.mass_ != null  && message.mass_.length  > 0 || outputStream.isExportMode()) {
	    outputStream.enterField(MASS, 4, (byte) 8);
	    outputStream.writeDoubles(message.mass_);
	    outputStream.exitField();
	} 
	// Outside export mode false is not written; the reader supplies false for the missing field.
	if (message.hasMass_ || outputStream.isExportMode()) {
	    outputStream.enterField(HASMASS, 5, (byte) 0);
	    outputStream.writeBoolean(message.hasMass_);
	    outputStream.exitField();
	} 
	if (message.massMissingCount_ != 0 || outputStream.isExportMode()) {
	    outputStream.enterField(MASSMISSINGCOUNT, 6, (byte) 2);
	    outputStream.writeInt32(message.massMissingCount_);
	    outputStream.exitField();
	} 
	if (message.surfaceArea_ != null  && message.surfaceArea_.length  > 0 || outputStream.isExportMode()) {
	    outputStream.enterField(SURFACEAREA, 7, (byte) 8);
	    outputStream.writeDoubles(message.surfaceArea_);
	    outputStream.exitField();
	} 
	if (message.perimeter_ != null  && message.perimeter_.length  > 0 || outputStream.isExportMode()) {
	    outputStream.enterField(PERIMETER, 8, (byte) 8);
	    outputStream.writeDoubles(message.perimeter_);
	    outputStream.exitField();
	} 
	outputStream.exitClass();

        if (!isSuperclass)
        {
            outputStream.exitClass();
        }
    }

    /**
     * First tries to do an identity comparison.  If that fails, this does a deep value comparison.  Handy for unit testing.
     * @param other the object to compare with
     * @return whether this object has the same field values as "other."
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other))
            return false;
        final GBTMassProperties other2 = (GBTMassProperties)other;
        // Arrays.equals on double[] compares elements as Double.equals does. NaN therefore matches
        // NaN while 0.0 and -0.0 differ, and arrays of different length never match.
        if (!java.util.Arrays.equals(this.volume_, other2.volume_)) { 
          return false;
        }
        if (!java.util.Arrays.equals(this.periphery_, other2.periphery_)) { 
          return false;
        }
        if (!java.util.Arrays.equals(this.centroid_, other2.centroid_)) { 
          return false;
        }
        if (!java.util.Arrays.equals(this.inertia_, other2.inertia_)) { 
          return false;
        }
        if (!java.util.Arrays.equals(this.mass_, other2.mass_)) { 
          return false;
        }
        if (this.hasMass_ != other2.hasMass_) {
            return false;
        }
        if (this.massMissingCount_ != other2.massMissingCount_) {
            return false;
        }
        if (!java.util.Arrays.equals(this.surfaceArea_, other2.surfaceArea_)) { 
          return false;
        }
        if (!java.util.Arrays.equals(this.perimeter_, other2.perimeter_)) { 
          return false;
        }
        return true;
    }

    /**
     * This is map that maps field names in the message to the field name being used for
     * import or export.
     */
    public final static java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        // Starts from the base class's entries, then maps each field to the same name. The
        // finished map is read-only.
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("volume", "volume");
        tempMap.put("inertia", "inertia");
        tempMap.put("surfaceArea", "surfaceArea");
        tempMap.put("centroid", "centroid");
        tempMap.put("mass", "mass");
        tempMap.put("perimeter", "perimeter");
        tempMap.put("hasMass", "hasMass");
        tempMap.put("massMissingCount", "massMissingCount");
        tempMap.put("periphery", "periphery");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
    /**
     * Concrete BTMassProperties subclass that reports isUnknownClass as true. Its clone returns
     * this type, so a copy keeps that flag.
     */
    public final static class Unknown869 extends com.ixbetor.serialize.math.BTMassProperties {

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public com.ixbetor.serialize.math.gen.GBTMassProperties.Unknown869 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final com.ixbetor.serialize.math.gen.GBTMassProperties.Unknown869 newObj = new com.ixbetor.serialize.math.gen.GBTMassProperties.Unknown869();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Equality is identity only. Two distinct instances, even a clone and its source,
            // never compare equal, whatever their fields hold.
            return (this == other);
        }
    }
}

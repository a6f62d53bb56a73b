package com.ixbetor.serialize.math.gen;

import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Holds the four vector fields of a coordinate system and their stream format. Every setter casts
 * this to BTCoordinateSystem for chaining, so calling one on an object of any other subclass
 * throws ClassCastException.
 */
public abstract class GBTCoordinateSystem extends BTAbstractSerializableMessage {

    /*
     * Constants
     */
    public static final String ORIGIN = "origin";
    public static final String XAXIS = "xAxis";
    public static final String YAXIS = "yAxis";
    public static final String ZAXIS = "zAxis";

    /**
     * Each index equals 387 * 4096 plus the field's stream position, e.g. 1585152 + 3 = 1585155
     * for zAxis; 387 is the class number that writeDataNonpolymorphic enters.
     */
    public static final int FIELD_INDEX_ORIGIN = 1585152;
    public static final int FIELD_INDEX_XAXIS = 1585153;
    public static final int FIELD_INDEX_YAXIS = 1585154;
    public static final int FIELD_INDEX_ZAXIS = 1585155;

    /*
     * Member variables
     */
    
    // Declared types for each field
    
    private com.ixbetor.serialize.math.BTVector3d origin_ = null;
    private com.ixbetor.serialize.math.BTVector3d xAxis_ = null;
    private com.ixbetor.serialize.math.BTVector3d yAxis_ = null;
    private com.ixbetor.serialize.math.BTVector3d zAxis_ = null;
    


    /**
     * @return the origin field's value
     */
    public com.ixbetor.serialize.math.BTVector3d getOrigin() {
	return origin_;
    }

    /**
     * @param origin the new origin field's value
     * @return the updated BTCoordinateSystem
     */
    public com.ixbetor.serialize.math.BTCoordinateSystem setOrigin(com.ixbetor.serialize.math.BTVector3d origin) {
        // Stores the reference without cloning. Null is accepted and means the field is left out
        // when writing outside export mode.
        origin_ = origin;
        return (com.ixbetor.serialize.math.BTCoordinateSystem)this;
    }
    
    /**
     * @return the xAxis field's value
     */
    public com.ixbetor.serialize.math.BTVector3d getXAxis() {
	return xAxis_;
    }

    /**
     * @param xAxis the new xAxis field's value
     * @return the updated BTCoordinateSystem
     */
    public com.ixbetor.serialize.math.BTCoordinateSystem setXAxis(com.ixbetor.serialize.math.BTVector3d xAxis) {
        xAxis_ = xAxis;
        return (com.ixbetor.serialize.math.BTCoordinateSystem)this;
    }
    
    /**
     * @return the yAxis field's value
     */
    public com.ixbetor.serialize.math.BTVector3d getYAxis() {
	return yAxis_;
    }

    /**
     * @param yAxis the new yAxis field's value
     * @return the updated BTCoordinateSystem
     */
    public com.ixbetor.serialize.math.BTCoordinateSystem setYAxis(com.ixbetor.serialize.math.BTVector3d yAxis) {
        yAxis_ = yAxis;
        return (com.ixbetor.serialize.math.BTCoordinateSystem)this;
    }
    
    /**
     * @return the zAxis field's value
     */
    public com.ixbetor.serialize.math.BTVector3d getZAxis() {
	return zAxis_;
    }

    /**
     * @param zAxis the new zAxis field's value
     * @return the updated BTCoordinateSystem
     */
    public com.ixbetor.serialize.math.BTCoordinateSystem setZAxis(com.ixbetor.serialize.math.BTVector3d zAxis) {
        zAxis_ = zAxis;
        return (com.ixbetor.serialize.math.BTCoordinateSystem)this;
    }
    

    @Override
    public com.ixbetor.serialize.math.BTCoordinateSystem clone()
    {
        // The construction mode is closed when the block exits, including when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.math.BTCoordinateSystem newObj = new com.ixbetor.serialize.math.BTCoordinateSystem();
            // copyData clones each non-null vector, so the copy shares no vector with this object.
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
        // Throws ClassCastException unless otherMessage is a GBTCoordinateSystem. A null vector in
        // the source is copied as null rather than leaving this object's old value in place.
        final com.ixbetor.serialize.math.gen.GBTCoordinateSystem other = (com.ixbetor.serialize.math.gen.GBTCoordinateSystem)otherMessage;
        
	if (other.origin_ != null) {
	    this.origin_ = other.origin_.clone();

	} else {
		this.origin_ = null;
	}

	if (other.xAxis_ != null) {
	    this.xAxis_ = other.xAxis_.clone();
	
	} else {
	    this.xAxis_ = null;
	}
		
	if (other.yAxis_ != null) {
	    this.yAxis_ = other.yAxis_.clone();
	
	} else {
	    this.yAxis_ = null;
	}
	
	if (other.zAxis_ != null) {
	    this.zAxis_ = other.zAxis_.clone();
	
	} else {
	    this.zAxis_ = null;
	}
	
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

    protected static void readDataNonpolymorphic(BTInputStream inputStream, com.ixbetor.serialize.math.gen.GBTCoordinateSystem message) throws IOException
    {
        // Positions 0 to 3 and type byte 11 must match writeDataNonpolymorphic. An absent field
        // resets to null, so reading into a reused message never keeps an old vector.
        if (inputStream.enterField(ORIGIN, 0, (byte) 11))
        {
            inputStream.enterObject();
            message.origin_ = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } 
        else
        {
            message.origin_ = null;
        }
	
        if (inputStream.enterField(XAXIS, 1, (byte) 11)) {
            inputStream.enterObject();
            message.xAxis_ = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } 
        else
        {
            message.xAxis_ = null;
        }
        
        if (inputStream.enterField(YAXIS, 2, (byte) 11)) {
            inputStream.enterObject();
            message.yAxis_ = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } 
        else
        {
            message.yAxis_ = null;
        }
        
        if (inputStream.enterField(ZAXIS, 3, (byte) 11)) {
            inputStream.enterObject();
            message.zAxis_ = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } 
        else
        {
            message.zAxis_ = null;
        }
        
        // Closes the class section holding these fields. This method never opens it, so the caller
        // must have entered it.
        inputStream.exitClass();
    }
    
    /**
     * Init the attributes of this message to their default values
     */
    protected static void initNonpolymorphic(GBTCoordinateSystem message) {
      message.origin_ = null;
      message.xAxis_ = null;
      message.yAxis_ = null;
      message.zAxis_ = null;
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
     * With isSuperclass true the method opens class 387 and closes it at the end. With false it
     * opens nothing but closes two class levels, so the caller must already have entered both.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, com.ixbetor.serialize.math.gen.GBTCoordinateSystem message, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
          outputStream.enterClass(387);
        }
	
	// Outside export mode a null vector is left out of the stream, and the reader turns the
	// missing field back into null. In export mode every field is written, null included.
	if (message.origin_ != null || outputStream.isExportMode()) {
	    outputStream.enterField(ORIGIN, 0, (byte) 11);
	    outputStream.enterObject(true);
	    outputStream.writePolymorphic(message.origin_);
	    outputStream.exitObject();
	    outputStream.exitField();
	} 

	
	if (message.xAxis_ != null || outputStream.isExportMode()) {
	    outputStream.enterField(XAXIS, 1, (byte) 11);
	    outputStream.enterObject(true);
	    outputStream.writePolymorphic(message.xAxis_);
	    outputStream.exitObject();
	    outputStream.exitField();
	} 

	if (message.yAxis_ != null || outputStream.isExportMode()) {
	    outputStream.enterField(YAXIS, 2, (byte) 11);
	    outputStream.enterObject(true);
	    outputStream.writePolymorphic(message.yAxis_);
	    outputStream.exitObject();
	    outputStream.exitField();
	} 
	if (message.zAxis_ != null || outputStream.isExportMode()) {
	    outputStream.enterField(ZAXIS, 3, (byte) 11);
	    outputStream.enterObject(true);
	    outputStream.writePolymorphic(message.zAxis_);
	    outputStream.exitObject();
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
        // Fields are compared in stream order and the first mismatch returns false. Two null
        // vectors count as equal; null against non-null does not.
        if (this == other) return true;
        if (!super.deepEquals(other))
            return false;
        final GBTCoordinateSystem other2 = (GBTCoordinateSystem)other;
        if (this.origin_ == null) {
            if (other2.origin_ != null) return false;
        } else if (!this.origin_.deepEquals(other2.origin_))
            return false;
        if (this.xAxis_ == null) {
            if (other2.xAxis_ != null) return false;
        } else if (!this.xAxis_.deepEquals(other2.xAxis_))
            return false;
        if (this.yAxis_ == null) {
            if (other2.yAxis_ != null) return false;
        } else if (!this.yAxis_.deepEquals(other2.yAxis_))
            return false;
        if (this.zAxis_ == null) {
            if (other2.zAxis_ != null) return false;
        } else if (!this.zAxis_.deepEquals(other2.zAxis_))
            return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Null vectors are skipped; only present ones are checked.
        if(this.getOrigin() != null)
        {
            this.getOrigin().verifyNoNullsInCollections();
        }
        if(this.getXAxis() != null)
        {
            this.getXAxis().verifyNoNullsInCollections();
        }
        if(this.getYAxis() != null)
        {
            this.getYAxis().verifyNoNullsInCollections();
        }
        if(this.getZAxis() != null)
        {
            this.getZAxis().verifyNoNullsInCollections();
        }
    }
    /**
     * This is map that maps field names in the message to the field name being used for
     * import or export.
     */
    public final static java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class's entries, then maps each field to the same name; a put
        // replaces any inherited entry with the same key. The finished map is read-only.
        final java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("yAxis", "yAxis");
        tempMap.put("xAxis", "xAxis");
        tempMap.put("origin", "origin");
        tempMap.put("zAxis", "zAxis");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
}

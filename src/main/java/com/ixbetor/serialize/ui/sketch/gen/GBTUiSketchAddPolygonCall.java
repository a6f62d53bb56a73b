package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddPolygonCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchAddPolygonCall extends BTUiSketchModificationMessage
{

    /**
     * These initial values are the same defaults that initNonpolymorphic restores and that the
     * writer leaves out.
     */
    private double centerX_ = 0;
    private double centerY_ = 0;
    private double perimeterX_ = 0;
    private double perimeterY_ = 0;
    private int numberOfPoints_ = 0;
    private boolean isConstruction_ = false;
    private boolean isInscribed_ = false;
    private String inferenceSetId_ = "";
    private String centerInferenceId_ = "";
    private String perimeterInferenceId_ = "";
    private String sketchEntityId_ = "";

    /**
     * The indices are consecutive. Each one is 5910528 plus the field number used on the wire. For
     * example, sketchEntityId is field 10, so its index is 5910528 + 10 = 5910538.
     */
    public static final int FIELD_INDEX_CENTERX = 5910528;
    
    public static final int FIELD_INDEX_CENTERY = 5910529;
    
    public static final int FIELD_INDEX_PERIMETERX = 5910530;
    
    public static final int FIELD_INDEX_PERIMETERY = 5910531;
    
    public static final int FIELD_INDEX_NUMBEROFPOINTS = 5910532;
    
    public static final int FIELD_INDEX_ISCONSTRUCTION = 5910533;
    
    public static final int FIELD_INDEX_ISINSCRIBED = 5910534;
    
    public static final int FIELD_INDEX_INFERENCESETID = 5910535;
    
    public static final int FIELD_INDEX_CENTERINFERENCEID = 5910536;
    
    public static final int FIELD_INDEX_PERIMETERINFERENCEID = 5910537;
    
    public static final int FIELD_INDEX_SKETCHENTITYID = 5910538;
    
    public static final String CENTERX = "centerX";
    
    public static final String CENTERY = "centerY";
    
    public static final String PERIMETERX = "perimeterX";
    
    public static final String PERIMETERY = "perimeterY";
    
    public static final String NUMBEROFPOINTS = "numberOfPoints";
    
    public static final String ISCONSTRUCTION = "isConstruction";
    
    public static final String ISINSCRIBED = "isInscribed";
    
    public static final String INFERENCESETID = "inferenceSetId";
    
    public static final String CENTERINFERENCEID = "centerInferenceId";
    
    public static final String PERIMETERINFERENCEID = "perimeterInferenceId";
    
    public static final String SKETCHENTITYID = "sketchEntityId";
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The map starts from the base class map and adds this class's names, each mapped to
        // itself. A name equal to a base class key would replace the base entry. The result is
        // read-only.
        Map<String, String> temp = new HashMap<>();
        temp.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(PERIMETERX, PERIMETERX);
        temp.put(CENTERINFERENCEID, CENTERINFERENCEID);
        temp.put(CENTERY, CENTERY);
        temp.put(INFERENCESETID, INFERENCESETID);
        temp.put(CENTERX, CENTERX);
        temp.put(SKETCHENTITYID, SKETCHENTITYID);
        temp.put(PERIMETERY, PERIMETERY);
        temp.put(NUMBEROFPOINTS, NUMBEROFPOINTS);
        temp.put(PERIMETERINFERENCEID, PERIMETERINFERENCEID);
        temp.put(ISCONSTRUCTION, ISCONSTRUCTION);
        temp.put(ISINSCRIBED, ISINSCRIBED);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp); 
    }

    /**
     * double specific getters and setters
    **/
    
    /**
     * @return centerX
    **/
    public double getCenterX()
    {
        return centerX_;
    }
    
    // Setters return the object so they can be easily chained. 
    
    /**
     * @param val Set centerX
    **/
    public BTUiSketchAddPolygonCall setCenterX(double val)
    {
        centerX_ = val;
        // The cast succeeds only when this object is a BTUiSketchAddPolygonCall. It lets chained
        // calls reach methods declared on that subclass.
        return (BTUiSketchAddPolygonCall) this;

    }
    
    /**
     * @return centerY
    **/
    public double getCenterY()
    {
        return centerY_;
    }
    
    // Setters return the object so they can be easily chained. 
    
    /**
     * @param val Set centerY
    **/
    public BTUiSketchAddPolygonCall setCenterY(double val)
    {
        centerY_ = val;
        return (BTUiSketchAddPolygonCall) this;

    }
    
    /**
     * @return perimeterX
    **/
    public double getPerimeterX()
    {
        return perimeterX_;
    }
    
    // Setters return the object so they can be easily chained. 
    
    /**
     * @param val Set perimeterX
    **/
    public BTUiSketchAddPolygonCall setPerimeterX(double val)
    {
        perimeterX_ = val;
        return (BTUiSketchAddPolygonCall) this;

    }
    
    /**
     * @return perimeterY
    **/
    public double getPerimeterY()
    {
        return perimeterY_;
    }
    
    // Setters return the object so they can be easily chained. 
    
    /**
     * @param val Set perimeterY
    **/
    public BTUiSketchAddPolygonCall setPerimeterY(double val)
    {
        perimeterY_ = val;
        return (BTUiSketchAddPolygonCall) this;

    }
    
    /**
     * int specific getters and setters
    **/
    
    /**
     * @return numberOfPoints
    **/
    public int getNumberOfPoints()
    {
        return numberOfPoints_;
    }
    
    // Setters return the object so they can be easily chained. 
    
    /**
     * @param val Set numberOfPoints
    **/
    public BTUiSketchAddPolygonCall setNumberOfPoints(int val)
    {
        // No range check is made, so zero or negative point counts are stored as given. A value of
        // 0 is also the default that the writer omits.
        numberOfPoints_ = val;
        return (BTUiSketchAddPolygonCall) this;

    }
    
    /**
     * boolean specific getters and setters
    **/
    
    /**
     * @return isConstruction
    **/
    public boolean getIsConstruction()
    {
        return isConstruction_;
    }
    
    // Setters return the object so they can be easily chained. 
    
    /**
     * @param val Set isConstruction
    **/
    public BTUiSketchAddPolygonCall setIsConstruction(boolean val)
    {
        isConstruction_ = val;
        return (BTUiSketchAddPolygonCall) this;

    }
    
    /**
     * @return isInscribed
    **/
    public boolean getIsInscribed()
    {
        return isInscribed_;
    }
    
    // Setters return the object so they can be easily chained. 
    
    /**
     * @param val Set isInscribed
    **/
    public BTUiSketchAddPolygonCall setIsInscribed(boolean val)
    {
        isInscribed_ = val;
        return (BTUiSketchAddPolygonCall) this;

    }
    
    /**
     * string specific getters and setters
    **/
    
    /**
     * @return inferenceSetId
    **/
    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }
    
    // Setters return the object so they can be easily chained. 
    
    /**
     * @param val Set inferenceSetId
    **/
    public BTUiSketchAddPolygonCall setInferenceSetId(String val)
    {
        
        // Null is rejected so that deepEquals can call equals on this field. The empty string is
        // the default instead, and the writer omits it.
        if(val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        
        inferenceSetId_ = val;
        return (BTUiSketchAddPolygonCall) this;

    }
    
    /**
     * @return centerInferenceId
    **/
    public String getCenterInferenceId()
    {
        return centerInferenceId_;
    }
    
    // Setters return the object so they can be easily chained. 
    
    /**
     * @param val Set centerInferenceId
    **/
    public BTUiSketchAddPolygonCall setCenterInferenceId(String val)
    {
        
        if(val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        
        centerInferenceId_ = val;
        return (BTUiSketchAddPolygonCall) this;

    }
    
    /**
     * @return perimeterInferenceId
    **/
    public String getPerimeterInferenceId()
    {
        return perimeterInferenceId_;
    }
    
    // Setters return the object so they can be easily chained. 
    
    /**
     * @param val Set perimeterInferenceId
    **/
    public BTUiSketchAddPolygonCall setPerimeterInferenceId(String val)
    {
        
        if(val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        
        perimeterInferenceId_ = val;
        return (BTUiSketchAddPolygonCall) this;

    }
    
    /**
     * @return sketchEntityId
    **/
    public String getSketchEntityId()
    {
        return sketchEntityId_;
    }
    
    // Setters return the object so they can be easily chained. 
    
    /**
     * @param val Set sketchEntityId
    **/
    public BTUiSketchAddPolygonCall setSketchEntityId(String val)
    {
        
        if(val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        
        sketchEntityId_ = val;
        return (BTUiSketchAddPolygonCall) this;

    }
    
    /**
     * These overrides only narrow the return type so that chained base class setters keep the
     * subclass type.
     */
    @Override
    public BTUiSketchAddPolygonCall setEditDescription(String val)
    {
        super.setEditDescription(val);
        return (BTUiSketchAddPolygonCall) this;
    }
    @Override
    public BTUiSketchAddPolygonCall setElementId(String val)
    {
        super.setElementId(val );
        return (BTUiSketchAddPolygonCall) this;
    }
    @Override
    public BTUiSketchAddPolygonCall setMessageId(String val)
    {
        super.setMessageId(val );
        return (BTUiSketchAddPolygonCall) this;
    }

    @Override 
    public BTUiSketchAddPolygonCall clone()
    {
        // The construction mode is closed when the block exits, including when copyData throws.
        // The concrete subclass is built here because this class is abstract.
        try (BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            BTUiSketchAddPolygonCall ret = new BTUiSketchAddPolygonCall();
            ret.copyData(this);
            return ret; 
        } 
    }
    
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // The cast throws ClassCastException unless otherMessage is a GBTUiSketchAddPolygonCall.
        // Base class fields are copied first by super.copyData. The String fields share
        // references, which is harmless because Java strings are immutable.
        GBTUiSketchAddPolygonCall other = (GBTUiSketchAddPolygonCall) otherMessage;

        this.centerX_ = other.centerX_;
        this.centerY_ = other.centerY_;
        this.perimeterX_ = other.perimeterX_;
        this.perimeterY_ = other.perimeterY_;
        this.numberOfPoints_ = other.numberOfPoints_;
        this.isConstruction_ = other.isConstruction_;
        this.isInscribed_ = other.isInscribed_;
        this.inferenceSetId_ = other.inferenceSetId_;
        this.centerInferenceId_ = other.centerInferenceId_;
        this.perimeterInferenceId_ = other.perimeterInferenceId_;
        this.sketchEntityId_ = other.sketchEntityId_;
    }

    @Override
    public void readData(BTInputStream inputStream)
        throws IOException
    {
    	readDataNonpolymorphic(inputStream, this);
        // Streams that support flexible base classes tag each base class's section with an id, so
        // the sections may arrive in any order, and ids this class does not know are skipped.
        // Other streams carry the sections in a fixed order with no ids.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean filledUiSketchModificationMessage = false;
            boolean filledUiSketchMessage = false;
            boolean filledUiClientEditElementMessage = false;
            boolean filledUiElementMessage = false;
            int baseClassId;
            // enterClass returns 0 when no base class sections remain, which ends the loop. Each
            // case reads one section, and that section's reader consumes its own exit mark.
            while ((baseClassId = inputStream.enterClass()) != 0)
            {
                switch (baseClassId)
                {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        filledUiElementMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                        filledUiClientEditElementMessage = true;
                        break;
                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                        filledUiSketchMessage = true;
                        break;
                    case 604:
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
                        filledUiSketchModificationMessage = true;
                        break;
                    // An unknown base class id means a section this class cannot read. exitClass
                    // skips past it so that the following sections still line up.
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
            // Any base class whose section was missing is reset to its defaults. Without this,
            // fields left over from earlier use of this object would survive a read. The flags are
            // set only in the switch above.
            if (!filledUiSketchModificationMessage)
            {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!filledUiSketchMessage)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!filledUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!filledUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // The sections are read from the nearest base class out to the root. This order has to
            // match the order in which writeDataNonpolymorphic chains the base class writers, or
            // fields land in the wrong class.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
    * Uses the input stream to read data for an object of type GBTUiSketchAddPolygonCall
    * @param inputStream The stream to read from.
    * @param message The message being deserialized.
    * @throws IOException If there is any error reading from the stream. 
    */
    protected static void readDataNonpolymorphic (BTInputStream inputStream, GBTUiSketchAddPolygonCall message)
        throws IOException
    {
            
        // Read the value for centerX
        if (inputStream.enterField(
            "centerX", 0, (byte) 5 ))
        {
            // When a field is absent from the stream, the else branch stores the same default that
            // the writer omits and that initNonpolymorphic sets. The three places must change
            // together.
            message.centerX_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            message.centerX_ = 0.0;
        }
            
        // Read the value for centerY
        if (inputStream.enterField(
            "centerY", 1, (byte) 5 ))
        {
            message.centerY_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            message.centerY_ = 0.0;
        }
            
        // Read the value for perimeterX
        if (inputStream.enterField(
            "perimeterX", 2, (byte) 5 ))
        {
            message.perimeterX_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            message.perimeterX_ = 0.0;
        }
            
        // Read the value for perimeterY
        if (inputStream.enterField(
            "perimeterY", 3, (byte) 5 ))
        {
            message.perimeterY_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            message.perimeterY_ = 0.0;
        }
            
        // Read the value for numberOfPoints
        if (inputStream.enterField(
            "numberOfPoints", 4, (byte) 2 ))
        {
            // Any int32 is accepted here, with no range check, as it is in setNumberOfPoints.
            message.numberOfPoints_ = inputStream.readInt32();
            inputStream.exitField();
        }
        else
        {
            message.numberOfPoints_ = 0;
        }
            
        // Read the value for isConstruction
        if (inputStream.enterField(
            "isConstruction", 5, (byte) 0 ))
        {
            message.isConstruction_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            message.isConstruction_ = false;
        }
            
        // Read the value for isInscribed
        if (inputStream.enterField(
            "isInscribed", 6, (byte) 0 ))
        {
            message.isInscribed_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            message.isInscribed_ = false;
        }
            
        // Read the value for inferenceSetId
        if (inputStream.enterField(
            "inferenceSetId", 7, (byte) 7 ))
        {
            message.inferenceSetId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            message.inferenceSetId_ = "";
        }
            
        // Read the value for centerInferenceId
        if (inputStream.enterField(
            "centerInferenceId", 8, (byte) 7 ))
        {
            message.centerInferenceId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            message.centerInferenceId_ = "";
        }
            
        // Read the value for perimeterInferenceId
        if (inputStream.enterField(
            "perimeterInferenceId", 9, (byte) 7 ))
        {
            message.perimeterInferenceId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            message.perimeterInferenceId_ = "";
        }
            
        // Read the value for sketchEntityId
        if (inputStream.enterField(
            "sketchEntityId", 10, (byte) 7 ))
        {
            message.sketchEntityId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            message.sketchEntityId_ = "";
        }
        
        // Read the exit mark for this class. 
        inputStream.exitClass();
    }
    
    /**
     * These defaults must match the field initializers, the reader's else branches and the values
     * the writer skips. Otherwise an omitted field would read back as a different value.
     */
    protected static void initNonpolymorphic(GBTUiSketchAddPolygonCall message)
    {
        message.centerX_ = 0;
        message.centerY_ = 0;
        message.perimeterX_ = 0;
        message.perimeterY_ = 0;
        message.numberOfPoints_ = 0;
        message.isConstruction_ = false;
        message.isInscribed_ = false;
        message.inferenceSetId_ = "";
        message.centerInferenceId_ = "";
        message.perimeterInferenceId_ = "";
        message.sketchEntityId_ = "";
    }
    
    @Override
    public void writeData(BTOutputStream outputStream)
        throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /*
     * Write the data for instance of class GBTUiSketchAddPolygonCall
     * The process of writing it allows for derived classes to write their data
     * in between writing the entry and exit marker for their base class
     * @param outputStream The stream to write to. 
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, 
        GBTUiSketchAddPolygonCall message, boolean superclass)
        throws IOException
    {
        // superclass is true only when a derived class is writing this class as its base. In that
        // case this class writes its own type id, 1443, as an entry marker. At top level it writes
        // no entry marker.
        if (superclass)
        {
            // message has its own serialized type id, which we write here. 
            outputStream.enterClass(1443); 
        }
              
        // Write out the value for centerX
        if (!(DOUBLE_PLUS_ZERO.equals(message.centerX_)) || outputStream.isExportMode())
        {
            // A field equal to its default is skipped unless the stream is in export mode. The
            // reader fills in the same default when it finds the field missing. Each field number
            // and type byte here must stay identical to the ones readDataNonpolymorphic passes to
            // enterField.
            outputStream.enterField("centerX", 0, (byte) 5 );
            outputStream.writeDouble(message.centerX_);
            outputStream.exitField();
        }
         
              
        // Write out the value for centerY
        if (!(DOUBLE_PLUS_ZERO.equals(message.centerY_)) || outputStream.isExportMode())
        {
            outputStream.enterField("centerY", 1, (byte) 5 );
            outputStream.writeDouble(message.centerY_);
            outputStream.exitField();
        }
         
              
        // Write out the value for perimeterX
        if (!(DOUBLE_PLUS_ZERO.equals(message.perimeterX_)) || outputStream.isExportMode())
        {
            outputStream.enterField("perimeterX", 2, (byte) 5 );
            outputStream.writeDouble(message.perimeterX_);
            outputStream.exitField();
        }
         
              
        // Write out the value for perimeterY
        if (!(DOUBLE_PLUS_ZERO.equals(message.perimeterY_)) || outputStream.isExportMode())
        {
            outputStream.enterField("perimeterY", 3, (byte) 5 );
            outputStream.writeDouble(message.perimeterY_);
            outputStream.exitField();
        }
         
              
        // Write out the value for numberOfPoints
        if (message.numberOfPoints_ != 0 || outputStream.isExportMode())
        {
            outputStream.enterField("numberOfPoints", 4, (byte) 2 );
            outputStream.writeInt32(message.numberOfPoints_);
            outputStream.exitField();
        }
         
              
        // Write out the value for isConstruction
        if (message.isConstruction_ || outputStream.isExportMode())
        {
            outputStream.enterField("isConstruction", 5, (byte) 0 );
            outputStream.writeBoolean(message.isConstruction_);
            outputStream.exitField();
        }
         
              
        // Write out the value for isInscribed
        if (message.isInscribed_ || outputStream.isExportMode())
        {
            outputStream.enterField("isInscribed", 6, (byte) 0 );
            outputStream.writeBoolean(message.isInscribed_);
            outputStream.exitField();
        }
         
              
        // Write out the value for inferenceSetId
        if (!("".equals(message.inferenceSetId_)) || outputStream.isExportMode())
        {
            outputStream.enterField("inferenceSetId", 7, (byte) 7 );
            outputStream.writeString(message.inferenceSetId_);
            outputStream.exitField();
        }
         
              
        // Write out the value for centerInferenceId
        if (!("".equals(message.centerInferenceId_)) || outputStream.isExportMode())
        {
            outputStream.enterField("centerInferenceId", 8, (byte) 7 );
            outputStream.writeString(message.centerInferenceId_);
            outputStream.exitField();
        }
         
              
        // Write out the value for perimeterInferenceId
        if (!("".equals(message.perimeterInferenceId_)) || outputStream.isExportMode())
        {
            outputStream.enterField("perimeterInferenceId", 9, (byte) 7 );
            outputStream.writeString(message.perimeterInferenceId_);
            outputStream.exitField();
        }
         
              
        // Write out the value for sketchEntityId
        if (!("".equals(message.sketchEntityId_)) || outputStream.isExportMode())
        {
            outputStream.enterField("sketchEntityId", 10, (byte) 7 );
            outputStream.writeString(message.sketchEntityId_);
            outputStream.exitField();
        }
        // Write the exit marker for the instance of class GBTUiSketchAddPolygonCall
        outputStream.exitClass();
        // Write the data for the inherited class GBTUiSketchModificationMessage

        GBTUiSketchModificationMessage.writeDataNonpolymorphic(outputStream, message, true);
        // By this point this class's exit marker has been written and the base classes have
        // written their data with superclass = true. Only the top-level call closes the object
        // with one more exitClass.
        if (!superclass)
        {
            outputStream.exitClass(); // exit the object
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        // Standard checks 
        if (this == otherObj)
        {
            return true;
        }
        if (!super.deepEquals(otherObj))
        {
        	return false;
        }
        
        // The cast throws ClassCastException if otherObj is not a GBTUiSketchAddPolygonCall when
        // super.deepEquals returned true.
        GBTUiSketchAddPolygonCall other = (GBTUiSketchAddPolygonCall) otherObj;

        // The doubles are compared with primitive !=, so 0.0 and -0.0 count as equal. A NaN
        // coordinate makes the comparison fail even against a copy of this message.
        if (centerX_ != other.centerX_)
        {
            return false;
        }
        if (centerY_ != other.centerY_)
        {
            return false;
        }
        if (perimeterX_ != other.perimeterX_)
        {
            return false;
        }
        if (perimeterY_ != other.perimeterY_)
        {
            return false;
        }
        if (numberOfPoints_ != other.numberOfPoints_)
        {
            return false;
        }
        if (isConstruction_ != other.isConstruction_)
        {
            return false;
        }
        if (isInscribed_ != other.isInscribed_)
        {
            return false;
        }
        // Calling equals on the field relies on the String fields being non-null. The setters, the
        // initializers and initNonpolymorphic only ever store non-null values.
        if (!inferenceSetId_.equals(other.inferenceSetId_))
        {
            return false;
        }
        if (!centerInferenceId_.equals(other.centerInferenceId_))
        {
            return false;
        }
        if (!perimeterInferenceId_.equals(other.perimeterInferenceId_))
        {
            return false;
        }
        if (!sketchEntityId_.equals(other.sketchEntityId_))
        {
            return false;
        }
        return true;
    }
    
   
}

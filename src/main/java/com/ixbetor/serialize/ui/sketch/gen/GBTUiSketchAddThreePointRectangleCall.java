/*
 * Holds the state of a sketch modification message made of six doubles (three x/y pairs), two
 * boolean flags and five string ids, and moves that state through fluent setters, copying, stream
 * reading and writing, and field-by-field comparison. Writing emits this class's fields first,
 * skipping any that still hold their default unless the stream is in export mode, and then hands
 * the same stream to the superclass chain. Reading takes this class's fields first and then the
 * superclass parts, either in a fixed order or as tagged class blocks. Any field or superclass
 * part that is absent on read is reset to the same defaults the fields start with.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddThreePointRectangleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base for the state. Every setter casts this to BTUiSketchAddThreePointRectangleCall, so
 * chaining works only when the runtime object is that subclass; otherwise the cast throws
 * ClassCastException.
 */
public abstract class GBTUiSketchAddThreePointRectangleCall extends BTUiSketchModificationMessage  
    {
    
    /**  
     * Constants for field names
     */ 
    public static final String FIRSTX = "firstX";
    public static final String FIRSTY = "firstY";
    public static final String SECONDX = "secondX";
    public static final String SECONDY = "secondY";
    public static final String THIRDX = "thirdX";
    public static final String THIRDY = "thirdY";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String EQUALSIDES = "equalSides";
    public static final String INFERENCESETID = "inferenceSetId";
    public static final String FIRSTINFERENCEID = "firstInferenceId";
    public static final String SECONDINFERENCEID = "secondInferenceId";
    public static final String THIRDINFERENCEID = "thirdInferenceId";
    public static final String SKETCHENTITYID = "sketchEntityId";
    
    /**  
     * Constants for field indices
     */
     public static final int FIELD_INDEX_FIRSTX = 10301440;
     /**
      * Together with FIELD_INDEX_FIRSTX above, these constants rise by one per field, in the same
      * order as the 0–12 indexes that readDataNonpolymorphic and writeDataNonpolymorphic pass to
      * enterField.
      */
     public static final int FIELD_INDEX_FIRSTY = 10301441;
     public static final int FIELD_INDEX_SECONDX = 10301442;
     public static final int FIELD_INDEX_SECONDY = 10301443;
     public static final int FIELD_INDEX_THIRDX = 10301444;
     public static final int FIELD_INDEX_THIRDY = 10301445;
     public static final int FIELD_INDEX_ISCONSTRUCTION = 10301446;
     public static final int FIELD_INDEX_EQUALSIDES = 10301447;
     public static final int FIELD_INDEX_INFERENCESETID = 10301448;
     public static final int FIELD_INDEX_FIRSTINFERENCEID = 10301449;
     public static final int FIELD_INDEX_SECONDINFERENCEID = 10301450;
     public static final int FIELD_INDEX_THIRDINFERENCEID = 10301451;
     public static final int FIELD_INDEX_SKETCHENTITYID = 10301452;
    
    /** 
     *Map of class and superclass field names to export field names 
     **/ 
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Runs once at class load and builds a map covering both the inherited field names and this
     * class's own. The superclass map must already be initialised at that point.
     */
    static
    {
        final Map<String, String> fieldNamesMap = new HashMap< String, String >();
        // Superclass entries are copied first, so a put below with the same key would replace the
        // inherited value. Each put here maps a name to itself, for example "firstX" to "firstX".
        fieldNamesMap.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put(THIRDINFERENCEID,"thirdInferenceId");
        fieldNamesMap.put(FIRSTY,"firstY");
        fieldNamesMap.put(FIRSTX,"firstX");
        fieldNamesMap.put(INFERENCESETID,"inferenceSetId");
        fieldNamesMap.put(SECONDY,"secondY");
        fieldNamesMap.put(SECONDX,"secondX");
        fieldNamesMap.put(EQUALSIDES,"equalSides");
        fieldNamesMap.put(THIRDX,"thirdX");
        fieldNamesMap.put(SECONDINFERENCEID,"secondInferenceId");
        fieldNamesMap.put(THIRDY,"thirdY");
        fieldNamesMap.put(SKETCHENTITYID,"sketchEntityId");
        fieldNamesMap.put(ISCONSTRUCTION,"isConstruction");
        fieldNamesMap.put(FIRSTINFERENCEID,"firstInferenceId");
            // Wrapped as unmodifiable, so callers can read the shared static map but any put on it
            // throws UnsupportedOperationException.
            FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( fieldNamesMap );
    };
    
    //===================
    //Message fields
    //===================
    private double firstX_ = 0.0;
    /**
     * These defaults match the values that readDataNonpolymorphic assigns when a field is absent,
     * that initNonpolymorphic resets to, and that writeDataNonpolymorphic omits outside export
     * mode. Change all four places together.
     */
    private double firstY_ = 0.0;
    private double secondX_ = 0.0;
    private double secondY_ = 0.0;
    private double thirdX_ = 0.0;
    private double thirdY_ = 0.0;
    private boolean isConstruction_ = false;
    private boolean equalSides_ = false;
    /**
     * The string fields start non-null and their setters reject null. deepEquals calls equals on
     * them directly, with no null check.
     */
    private String inferenceSetId_ = "";
    private String firstInferenceId_ = "";
    private String secondInferenceId_ = "";
    private String thirdInferenceId_ = "";
    private String sketchEntityId_ = "";
    
    //===================
    //Getters/Setters for message variables
    //===================
    
    /**  
     * Gets the value of field: firstX
     */
    public double getFirstX()
    {
        return firstX_;
    };
    
    /**  
     * Sets the value of field: firstX
     */ 
    public BTUiSketchAddThreePointRectangleCall setFirstX(double val)
    {
        firstX_ = val;
        // Returns the same instance, narrowed to the concrete subclass so calls can be chained,
        // e.g. setFirstX(1.0).setFirstY(2.0).
        return (BTUiSketchAddThreePointRectangleCall)this;
    };
    
    /**  
     * Gets the value of field: firstY
     */
    public double getFirstY()
    {
        return firstY_;
    };
    
    /**  
     * Sets the value of field: firstY
     */ 
    public BTUiSketchAddThreePointRectangleCall setFirstY(double val)
    {
        firstY_ = val;
        return (BTUiSketchAddThreePointRectangleCall)this;
    };
    
    /**  
     * Gets the value of field: secondX
     */
    public double getSecondX()
    {
        return secondX_;
    };
    
    /**  
     * Sets the value of field: secondX
     */ 
    public BTUiSketchAddThreePointRectangleCall setSecondX(double val)
    {
        secondX_ = val;
        return (BTUiSketchAddThreePointRectangleCall)this;
    };
    
    /**  
     * Gets the value of field: secondY
     */
    public double getSecondY()
    {
        return secondY_;
    };
    
    /**  
     * Sets the value of field: secondY
     */ 
    public BTUiSketchAddThreePointRectangleCall setSecondY(double val)
    {
        secondY_ = val;
        return (BTUiSketchAddThreePointRectangleCall)this;
    };
    
    /**  
     * Gets the value of field: thirdX
     */
    public double getThirdX()
    {
        return thirdX_;
    };
    
    /**  
     * Sets the value of field: thirdX
     */ 
    public BTUiSketchAddThreePointRectangleCall setThirdX(double val)
    {
        thirdX_ = val;
        return (BTUiSketchAddThreePointRectangleCall)this;
    };
    
    /**  
     * Gets the value of field: thirdY
     */
    public double getThirdY()
    {
        return thirdY_;
    };
    
    /**  
     * Sets the value of field: thirdY
     */ 
    public BTUiSketchAddThreePointRectangleCall setThirdY(double val)
    {
        thirdY_ = val;
        return (BTUiSketchAddThreePointRectangleCall)this;
    };
    
    /**  
     * Gets the value of field: isConstruction
     */
    public boolean getIsConstruction()
    {
        return isConstruction_;
    };
    
    /**  
     * Sets the value of field: isConstruction
     */ 
    public BTUiSketchAddThreePointRectangleCall setIsConstruction(boolean val)
    {
        isConstruction_ = val;
        return (BTUiSketchAddThreePointRectangleCall)this;
    };
    
    /**  
     * Gets the value of field: equalSides
     */
    public boolean getEqualSides()
    {
        return equalSides_;
    };
    
    /**  
     * Sets the value of field: equalSides
     */ 
    public BTUiSketchAddThreePointRectangleCall setEqualSides(boolean val)
    {
        equalSides_ = val;
        return (BTUiSketchAddThreePointRectangleCall)this;
    };
    
    /**  
     * Gets the value of field: inferenceSetId
     */
    public String getInferenceSetId()
    {
        return inferenceSetId_;
    };
    
    /**  
     * Sets the value of field: inferenceSetId
     */ 
    public BTUiSketchAddThreePointRectangleCall setInferenceSetId(String val)
    {
        // Null is refused with NullPointerException before assignment, so a failed call leaves the
        // previous value in place.
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inferenceSetId_ = val;
        return (BTUiSketchAddThreePointRectangleCall)this;
    };
    
    /**  
     * Gets the value of field: firstInferenceId
     */
    public String getFirstInferenceId()
    {
        return firstInferenceId_;
    };
    
    /**  
     * Sets the value of field: firstInferenceId
     */ 
    public BTUiSketchAddThreePointRectangleCall setFirstInferenceId(String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        firstInferenceId_ = val;
        return (BTUiSketchAddThreePointRectangleCall)this;
    };
    
    /**  
     * Gets the value of field: secondInferenceId
     */
    public String getSecondInferenceId()
    {
        return secondInferenceId_;
    };
    
    /**  
     * Sets the value of field: secondInferenceId
     */ 
    public BTUiSketchAddThreePointRectangleCall setSecondInferenceId(String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        secondInferenceId_ = val;
        return (BTUiSketchAddThreePointRectangleCall)this;
    };
    
    /**  
     * Gets the value of field: thirdInferenceId
     */
    public String getThirdInferenceId()
    {
        return thirdInferenceId_;
    };
    
    /**  
     * Sets the value of field: thirdInferenceId
     */ 
    public BTUiSketchAddThreePointRectangleCall setThirdInferenceId(String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        thirdInferenceId_ = val;
        return (BTUiSketchAddThreePointRectangleCall)this;
    };
    
    /**  
     * Gets the value of field: sketchEntityId
     */
    public String getSketchEntityId()
    {
        return sketchEntityId_;
    };
    
    /**  
     * Sets the value of field: sketchEntityId
     */ 
    public BTUiSketchAddThreePointRectangleCall setSketchEntityId(String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sketchEntityId_ = val;
        return (BTUiSketchAddThreePointRectangleCall)this;
    };
    
    /**  
     * Overridden to narrow the return type
     */
    @Override
    public BTUiSketchAddThreePointRectangleCall setEditDescription(String val)
    {
        // The superclass does the work; this override only narrows the return type so chained
        // calls keep the concrete type.
        super.setEditDescription(val);
        return (BTUiSketchAddThreePointRectangleCall)this;
    }

    /**  
     * Overridden to narrow the return type
     */
    @Override
    public BTUiSketchAddThreePointRectangleCall setElementId(String val)
    {
        super.setElementId(val);
        return (BTUiSketchAddThreePointRectangleCall)this;
    }
    
    /**  
     * Overridden to narrow the return type
     */
    @Override
    public BTUiSketchAddThreePointRectangleCall setMessageId(String val)
    {
        super.setMessageId(val);
        return (BTUiSketchAddThreePointRectangleCall)this;
    }
    
    //===================
    //  Serialization methods
    //===================
    
    /**  
     * Override of clone method to handle the different return value
     */ 
    @Override
    public BTUiSketchAddThreePointRectangleCall clone()
    {
        // The construction mode is opened in try-with-resources, so it is closed when the block
        // exits, whether by the return or by an exception from the constructor or copyData.
        try ( final BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTUiSketchAddThreePointRectangleCall retVal = new BTUiSketchAddThreePointRectangleCall();
            // The fresh instance is filled from this object through copyData, which copies
            // superclass state first and then the thirteen fields below.
            retVal.copyData( this );
            return retVal;
        }
    }
    
    /**  
     * Implementation of copyData method needed for cloning
     */ 
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Inherited state is copied before this class's fields. The cast on the next line throws
        // ClassCastException if other is not a GBTUiSketchAddThreePointRectangleCall.
        super.copyData(other);
        final GBTUiSketchAddThreePointRectangleCall otherMessage = (GBTUiSketchAddThreePointRectangleCall)other;
        this.firstX_ = otherMessage.firstX_;
        this.firstY_ = otherMessage.firstY_;
        this.secondX_ = otherMessage.secondX_;
        this.secondY_ = otherMessage.secondY_;
        this.thirdX_ = otherMessage.thirdX_;
        this.thirdY_ = otherMessage.thirdY_;
        this.isConstruction_ = otherMessage.isConstruction_;
        this.equalSides_ = otherMessage.equalSides_;
        // Strings are copied by reference. Java strings are immutable and the setters replace
        // rather than mutate them, so later sets on either message do not affect the other.
        this.inferenceSetId_ = otherMessage.inferenceSetId_;
        this.firstInferenceId_ = otherMessage.firstInferenceId_;
        this.secondInferenceId_ = otherMessage.secondInferenceId_;
        this.thirdInferenceId_ = otherMessage.thirdInferenceId_;
        this.sketchEntityId_ = otherMessage.sketchEntityId_;
    };
    
    /**  
     * Implementation of readData method
     */ 
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's own fields are always read first, matching writeDataNonpolymorphic, which
        // writes them before handing off to the superclass chain.
        readDataNonpolymorphic(stream, this);
        // In flexible mode, superclass data arrives as tagged class blocks in any order. Each
        // known id is read with its matching reader, and the flags record which parts were seen.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean readBTUiSketchModificationMessage = false;
            boolean readBTUiSketchMessage = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            while (true)
            {
                // enterClass yields the next block's class id. An id of 0 ends the loop, so a
                // stream with no superclass blocks falls straight through to the defaults below.
                int classId = stream.enterClass();
                if (classId == 0)
                    break;
                switch (classId)
                {
                    case 297: // BTUiClientEditElementMessage
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(stream,this);
                        readBTUiClientEditElementMessage = true;
                        break;
                    case 604: // BTUiSketchModificationMessage
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
                        readBTUiSketchModificationMessage = true;
                        break;
                    case 603: // BTUiSketchMessage
                        GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
                        readBTUiSketchMessage = true;
                        break;
                    case 12: // BTUiElementMessage
                        GBTUiElementMessage.readDataNonpolymorphic(stream,this);
                        readBTUiElementMessage = true;
                        break;
                    // An unrecognised class id is left by calling exitClass without reading it, so
                    // blocks from unknown types do not stop the loop.
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // Any superclass part whose block never appeared is reset to its defaults. Without
            // this step, a reused object would keep stale values from an earlier read.
            if (!readBTUiSketchModificationMessage)
            {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!readBTUiSketchMessage)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!readBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, superclass parts are read in a fixed order: sketch
            // modification, sketch, client edit element, element. This order must match what the
            // superclass writers emit.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream,this);
            GBTUiElementMessage.readDataNonpolymorphic(stream,this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream stream,GBTUiSketchAddThreePointRectangleCall self) throws IOException
    {
        
        // enterField returns false when the field is absent, so readDouble is skipped and the
        // default 0.0 is stored instead. Name, index and type byte must match the write side
        // exactly, e.g. FIRSTX, 0, (byte) 5 for firstX.
        if (stream.enterField(FIRSTX, 0 , (byte) 5))
        {
            self.firstX_ = stream.readDouble();
            stream.exitField();
        }
        else
        {
            // Assigning the default explicitly, rather than leaving the field alone, makes a
            // reread object reflect only the stream, since the writer omits defaults outside
            // export mode.
            self.firstX_ = 0.0;
        }
        
        if (stream.enterField(FIRSTY, 1 , (byte) 5))
        {
            self.firstY_ = stream.readDouble();
            stream.exitField();
        }
        else
        {
            self.firstY_ = 0.0;
        }
        
        if (stream.enterField(SECONDX, 2 , (byte) 5))
        {
            self.secondX_ = stream.readDouble();
            stream.exitField();
        }
        else
        {
            self.secondX_ = 0.0;
        }
        
        if (stream.enterField(SECONDY, 3 , (byte) 5))
        {
            self.secondY_ = stream.readDouble();
            stream.exitField();
        }
        else
        {
            self.secondY_ = 0.0;
        }
        
        if (stream.enterField(THIRDX, 4 , (byte) 5))
        {
            self.thirdX_ = stream.readDouble();
            stream.exitField();
        }
        else
        {
            self.thirdX_ = 0.0;
        }
        
        if (stream.enterField(THIRDY, 5 , (byte) 5))
        {
            self.thirdY_ = stream.readDouble();
            stream.exitField();
        }
        else
        {
            self.thirdY_ = 0.0;
        }
        
        // The booleans follow the same pattern with their own type byte. An absent field reads as
        // false, which is exactly the value the writer omits.
        if (stream.enterField(ISCONSTRUCTION, 6 , (byte) 0))
        {
            self.isConstruction_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            self.isConstruction_ = false;
        }
        
        if (stream.enterField(EQUALSIDES, 7 , (byte) 0))
        {
            self.equalSides_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            self.equalSides_ = false;
        }
        
        // An absent string field becomes "", matching the writer, which omits strings equal to ""
        // unless exporting.
        if (stream.enterField(INFERENCESETID, 8 , (byte) 7))
        {
            self.inferenceSetId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            self.inferenceSetId_ = "";
        }
        
        if (stream.enterField(FIRSTINFERENCEID, 9 , (byte) 7))
        {
            self.firstInferenceId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            self.firstInferenceId_ = "";
        }
        
        if (stream.enterField(SECONDINFERENCEID, 10 , (byte) 7))
        {
            self.secondInferenceId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            self.secondInferenceId_ = "";
        }
        
        if (stream.enterField(THIRDINFERENCEID, 11 , (byte) 7))
        {
            self.thirdInferenceId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            self.thirdInferenceId_ = "";
        }
        
        if (stream.enterField(SKETCHENTITYID, 12 , (byte) 7))
        {
            self.sketchEntityId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            self.sketchEntityId_ = "";
        }
        
        // Closes this class's section after its thirteen fields, pairing with the exitClass the
        // writer issues after writing them.
        stream.exitClass();
    }
    
    /**
     * Resets every field to its declared default without touching superclass state. Other classes'
     * readers call it when this class's block is missing from a flexible stream.
     */
    protected static void initNonpolymorphic(GBTUiSketchAddThreePointRectangleCall obj)
    {
        obj.firstX_ = 0.0;
        obj.firstY_ = 0.0;
        obj.secondX_ = 0.0;
        obj.secondY_ = 0.0;
        obj.thirdX_ = 0.0;
        obj.thirdY_ = 0.0;
        obj.isConstruction_ = false;
        obj.equalSides_ = false;
        obj.inferenceSetId_ = "";
        obj.firstInferenceId_ = "";
        obj.secondInferenceId_ = "";
        obj.thirdInferenceId_ = "";
        obj.sketchEntityId_ = "";
    }
    
    /**  
     * Message writeData implementation
     */ 
    @Override
    public void writeData(final BTOutputStream stream) throws IOException
    {
        // Called with isSerializingSuperClass false because this object is the message being
        // written, not a superclass part of some subclass's data.
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream,
                                               GBTUiSketchAddThreePointRectangleCall message, boolean isSerializingSuperClass) throws IOException
    {
        // A class block is opened with this class's id only when a subclass is writing through
        // this method. At top level the section is not opened here.
        if (isSerializingSuperClass)
        {
            stream.enterClass(2515 );
        }
            
        // A field is written only when it differs from its default or the stream is exporting. For
        // example, firstX 0.0 with export off is skipped and later read back as 0.0, while firstX
        // 2.5 is always written.
        if (!DOUBLE_PLUS_ZERO.equals(message.firstX_) || stream.isExportMode())
        {
            stream.enterField(FIRSTX, 0 , (byte) 5);
            stream.writeDouble (message.firstX_);
            stream.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(message.firstY_) || stream.isExportMode())
        {
            stream.enterField(FIRSTY, 1 , (byte) 5);
            stream.writeDouble (message.firstY_);
            stream.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(message.secondX_) || stream.isExportMode())
        {
            stream.enterField(SECONDX, 2 , (byte) 5);
            stream.writeDouble (message.secondX_);
            stream.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(message.secondY_) || stream.isExportMode())
        {
            stream.enterField(SECONDY, 3 , (byte) 5);
            stream.writeDouble (message.secondY_);
            stream.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(message.thirdX_) || stream.isExportMode())
        {
            stream.enterField(THIRDX, 4 , (byte) 5);
            stream.writeDouble (message.thirdX_);
            stream.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(message.thirdY_) || stream.isExportMode())
        {
            stream.enterField(THIRDY, 5 , (byte) 5);
            stream.writeDouble (message.thirdY_);
            stream.exitField();
        }
        
        // Booleans are omitted when false outside export mode, so a message with both flags false
        // carries no flag fields.
        if (message.isConstruction_ != false || stream.isExportMode())
        {
            stream.enterField(ISCONSTRUCTION, 6 , (byte) 0);
            stream.writeBoolean(message.isConstruction_);
            stream.exitField();
        }
        
        if (message.equalSides_ != false || stream.isExportMode())
        {
            stream.enterField(EQUALSIDES, 7 , (byte) 0);
            stream.writeBoolean(message.equalSides_);
            stream.exitField();
        }
        
        // Strings are compared with "".equals(...), which does not throw on null, but writeString
        // then receives the stored value as is.
        if (!"".equals(message.inferenceSetId_) || stream.isExportMode())
        {
            stream.enterField(INFERENCESETID, 8 , (byte) 7);
            stream.writeString(message.inferenceSetId_);
            stream.exitField();
        }
        
        if (!"".equals(message.firstInferenceId_) || stream.isExportMode())
        {
            stream.enterField(FIRSTINFERENCEID, 9 , (byte) 7);
            stream.writeString(message.firstInferenceId_);
            stream.exitField();
        }
        
        if (!"".equals(message.secondInferenceId_) || stream.isExportMode())
        {
            stream.enterField(SECONDINFERENCEID, 10 , (byte) 7);
            stream.writeString(message.secondInferenceId_);
            stream.exitField();
        }
        
        if (!"".equals(message.thirdInferenceId_) || stream.isExportMode())
        {
            stream.enterField(THIRDINFERENCEID, 11 , (byte) 7);
            stream.writeString(message.thirdInferenceId_);
            stream.exitField();
        }
        
        if (!"".equals(message.sketchEntityId_) || stream.isExportMode())
        {
            stream.enterField(SKETCHENTITYID, 12 , (byte) 7);
            stream.writeString(message.sketchEntityId_);
            stream.exitField();
        }
        
        // Closes this class's section before the superclass chain writes its own parts.
        stream.exitClass();
        // The superclass writer is passed true, so it opens its own class block and follows this
        // same skip-defaults rule for its fields.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(stream,message,true);
            
        // Only the top-level write issues this final exitClass, after the whole superclass chain
        // has been written.
        if (!isSerializingSuperClass)
        {
            stream.exitClass();
        }
    }
    
    /**  
     * Implementation of deepEquals method
     */ 
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Identity short-circuits, so an object always equals itself even when it holds NaN
        // coordinates.
        if (this == otherMessage)
            return true;
        // Inherited state is compared first, so any superclass difference returns false before
        // this class's fields are checked.
        if(!super.deepEquals(otherMessage))
            return false;
        
            
        // Unchecked cast, which throws ClassCastException if the superclass comparison passed for
        // an object of another type.
        GBTUiSketchAddThreePointRectangleCall other = (GBTUiSketchAddThreePointRectangleCall) otherMessage;
    
        // Doubles are compared with !=, so NaN never matches NaN between two distinct messages,
        // while 0.0 and -0.0 count as equal.
        if (firstX_ != other.firstX_)
            return false;
        if (firstY_ != other.firstY_)
            return false;
        if (secondX_ != other.secondX_)
            return false;
        if (secondY_ != other.secondY_)
            return false;
        if (thirdX_ != other.thirdX_)
            return false;
        if (thirdY_ != other.thirdY_)
            return false;
        if (isConstruction_ != other.isConstruction_)
            return false;
        if (equalSides_ != other.equalSides_)
            return false;
        // String equality is by content. The receiver's fields are dereferenced directly, so a
        // null in this object would throw NullPointerException here.
        if (!inferenceSetId_.equals(other.inferenceSetId_))
            return false;
        if (!firstInferenceId_.equals(other.firstInferenceId_))
            return false;
        if (!secondInferenceId_.equals(other.secondInferenceId_))
            return false;
        if (!thirdInferenceId_.equals(other.thirdInferenceId_))
            return false;
        if (!sketchEntityId_.equals(other.sketchEntityId_))
            return false;
        return true;
    }
    
    
    }

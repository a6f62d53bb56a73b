/*
 * Holds the start, mid and end points of a three-point arc sketch call, a construction flag and
 * five string ids, and moves them through BTInputStream and BTOutputStream. Setters return the
 * concrete BTUiSketchAddThreePointArcCall so calls can be chained. writeData writes this class's
 * fields and then hands off to the base message writer. readData reads this class's fields and
 * then the base sections, either in a fixed order or by class id, resetting any section it does
 * not find. The defaults 0.0, false and "" appear in three places that must agree: the field
 * initializers, initNonpolymorphic and the reader's fallback branches.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchAddThreePointArcCall;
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
 * Abstract, so every instance is a subclass; the setters and clone assume that subclass is
 * BTUiSketchAddThreePointArcCall, and the cast in each setter throws ClassCastException for any
 * other subclass.
 */
public abstract class GBTUiSketchAddThreePointArcCall extends  com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage 
{
    /**
     * Coordinates start at 0.0, the same value readDataNonpolymorphic and initNonpolymorphic
     * assign when the field is absent or reset.
     */
    private  double  startX_ = 0.0;
    private  double  startY_ = 0.0;
    private  double  midX_ = 0.0;
    private  double  midY_ = 0.0;
    private  double  endX_ = 0.0;
    private  double  endY_ = 0.0;
    
    /**
     *  defaults to false
     */
    private  boolean  isConstruction_ = false;
    
    /**
     * All five ids default to "", which the writer treats as the value to omit outside export
     * mode; their setters reject null.
     */
    private  String  inferenceSetId_ = "";
    
    private  String  startInferenceId_ = "";
    
    private  String  midInferenceId_ = "";
    
    private  String  endInferenceId_ = "";
    
    private  String  sketchEntityId_ = "";
    
		
		
    /**
     * These names are passed to enterField on both read and write, so changing one breaks reading
     * of data written under the old name.
     */
    public static final String STARTX = "startX";
    public static final String STARTY = "startY";
    public static final String MIDX = "midX";
    public static final String MIDY = "midY";
    public static final String ENDX = "endX";
    public static final String ENDY = "endY";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String INFERENCESETID = "inferenceSetId";
    public static final String STARTINFERENCEID = "startInferenceId";
    public static final String MIDINFERENCEID = "midInferenceId";
    public static final String ENDINFERENCEID = "endInferenceId";
    public static final String SKETCHENTITYID = "sketchEntityId";
    /**
     * Each index equals 586 × 4096 plus the field's position used with enterField; for example,
     * 586 × 4096 = 2400256 for startX at position 0, and 2400256 + 11 = 2400267 for
     * sketchEntityId.
     */
    public static final int FIELD_INDEX_STARTX = 2400256;
    public static final int FIELD_INDEX_STARTY = 2400257;
    public static final int FIELD_INDEX_MIDX = 2400258;
    public static final int FIELD_INDEX_MIDY = 2400259;
    public static final int FIELD_INDEX_ENDX = 2400260;
    public static final int FIELD_INDEX_ENDY = 2400261;
    public static final int FIELD_INDEX_ISCONSTRUCTION = 2400262;
    public static final int FIELD_INDEX_INFERENCESETID = 2400263;
    public static final int FIELD_INDEX_STARTINFERENCEID = 2400264;
    public static final int FIELD_INDEX_MIDINFERENCEID = 2400265;
    public static final int FIELD_INDEX_ENDINFERENCEID = 2400266;
    public static final int FIELD_INDEX_SKETCHENTITYID = 2400267;
		
	/**
	 * Maps each field name to the name used on export, covering the inherited names as well as
	 * this class's twelve.
	 */
	public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

	static 
	{
        Map<String, String> map = new HashMap<String, String>();
        
        // The base entries are copied first, so a put below with the same key would replace the
        // inherited mapping.
        map.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        // Every field here exports under its own name; the order of the puts has no effect in a
        // HashMap.
        map.put(ENDY, ENDY);
        map.put(MIDY, MIDY);
        map.put(ENDX, ENDX);
        map.put(MIDINFERENCEID, MIDINFERENCEID);
        map.put(MIDX, MIDX);
        map.put(STARTINFERENCEID, STARTINFERENCEID);
        map.put(INFERENCESETID, INFERENCESETID);
        map.put(SKETCHENTITYID, SKETCHENTITYID);
        map.put(ENDINFERENCEID, ENDINFERENCEID);
        map.put(STARTY, STARTY);
        map.put(STARTX, STARTX);
        map.put(ISCONSTRUCTION, ISCONSTRUCTION);

        // Wrapped as unmodifiable so callers can read the shared static map but not change it.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
	
	public double getStartX()
	{
		return startX_;
	}
	
	/**
	 * Accepts any double, since no range check is made, and returns this cast to the concrete type
	 * for chaining.
	 */
	public BTUiSketchAddThreePointArcCall setStartX(double newValue)
	{
		startX_ = newValue;
		return (BTUiSketchAddThreePointArcCall)this;
	}
		
	public double getStartY()
	{
		return startY_;
	}
	
	public BTUiSketchAddThreePointArcCall setStartY(double newValue)
	{
		startY_ = newValue;
		return (BTUiSketchAddThreePointArcCall)this;
	}
		
	public double getMidX()
	{
		return midX_;
	}
	
	public BTUiSketchAddThreePointArcCall setMidX(double newValue)
	{
		midX_ = newValue;
		return (BTUiSketchAddThreePointArcCall)this;
	}
		
	public double getMidY()
	{
		return midY_;
	}
	
	public BTUiSketchAddThreePointArcCall setMidY(double newValue)
	{
		midY_ = newValue;
		return (BTUiSketchAddThreePointArcCall)this;
	}
		
	public double getEndX()
	{
		return endX_;
	}
	
	public BTUiSketchAddThreePointArcCall setEndX(double newValue)
	{
		endX_ = newValue;
		return (BTUiSketchAddThreePointArcCall)this;
	}
		
	public double getEndY()
	{
		return endY_;
	}
	
	public BTUiSketchAddThreePointArcCall setEndY(double newValue)
	{
		endY_ = newValue;
		return (BTUiSketchAddThreePointArcCall)this;
	}
		
	/**
	 * defaults to false
	 */
	public boolean getIsConstruction()
	{
		return isConstruction_;
	}
	
	/**
	 *  defaults to false
	 */
	public BTUiSketchAddThreePointArcCall setIsConstruction(boolean newValue)
	{
		isConstruction_ = newValue;
		return (BTUiSketchAddThreePointArcCall)this;
	}
		
	public String getInferenceSetId()
	{
		return inferenceSetId_;
	}
	
	/**
	 * Null is refused up front so the "" default and the .equals calls in the writer and
	 * deepEquals always have a real string to work with.
	 */
	public BTUiSketchAddThreePointArcCall setInferenceSetId(String newValue)
	{
		if(newValue == null) 
		{
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
		}
		
		inferenceSetId_ = newValue;
		return (BTUiSketchAddThreePointArcCall)this;
	}
		
	public String getStartInferenceId()
	{
		return startInferenceId_;
	}
	
	public BTUiSketchAddThreePointArcCall setStartInferenceId(String newValue)
	{
		if(newValue == null) 
		{
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
		}
		
		startInferenceId_ = newValue;
		return (BTUiSketchAddThreePointArcCall)this;
	}
		
	public String getMidInferenceId()
	{
		return midInferenceId_;
	}
	
	public BTUiSketchAddThreePointArcCall setMidInferenceId(String newValue)
	{
		if(newValue == null) 
		{
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
		}
		
		midInferenceId_ = newValue;
		return (BTUiSketchAddThreePointArcCall)this;
	}
		
	public String getEndInferenceId()
	{
		return endInferenceId_;
	}
	
	public BTUiSketchAddThreePointArcCall setEndInferenceId(String newValue)
	{
		if(newValue == null) 
		{
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
		}
		
		endInferenceId_ = newValue;
		return (BTUiSketchAddThreePointArcCall)this;
	}
		
	public String getSketchEntityId()
	{
		return sketchEntityId_;
	}
	
	public BTUiSketchAddThreePointArcCall setSketchEntityId(String newValue)
	{
		if(newValue == null) 
		{
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
		}
		
		sketchEntityId_ = newValue;
		return (BTUiSketchAddThreePointArcCall)this;
	}
		
    /**
     * Overridden only to narrow the return type, so a chain of setters keeps the concrete type
     * after calling the inherited setter.
     */
    @Override
	public  BTUiSketchAddThreePointArcCall setEditDescription(String newValue)
    {
        super.setEditDescription(newValue);
        return (BTUiSketchAddThreePointArcCall)this;
    }
    
    @Override
    public  BTUiSketchAddThreePointArcCall setElementId(String newValue)
    {
        super.setElementId(newValue);
        return (BTUiSketchAddThreePointArcCall)this;
    }
    
    @Override
    public  BTUiSketchAddThreePointArcCall setMessageId(String newValue)
    {
        super.setMessageId(newValue);
        return (BTUiSketchAddThreePointArcCall)this;
    }
    
    /**
     * Builds a fresh concrete instance and fills it through copyData rather than copying memory.
     */
    @Override 
    public BTUiSketchAddThreePointArcCall clone()
    {
        // The mode object is closed when the try block ends, even if construction or copyData
        // throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSketchAddThreePointArcCall retValue = new BTUiSketchAddThreePointArcCall();
            retValue.copyData(this);
            return retValue;
        }
    }
    
    /**
     * Copies the base fields first through super, then this class's fields; the strings are shared
     * by reference, which is harmless because String is immutable.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // Throws ClassCastException if other is not a GBTUiSketchAddThreePointArcCall.
        GBTUiSketchAddThreePointArcCall castOther = (GBTUiSketchAddThreePointArcCall)other;
        startX_ = castOther.startX_;
        startY_ = castOther.startY_;
        midX_ = castOther.midX_;
        midY_ = castOther.midY_;
        endX_ = castOther.endX_;
        endY_ = castOther.endY_;
        isConstruction_ = castOther.isConstruction_;
        inferenceSetId_ = castOther.inferenceSetId_;
        startInferenceId_ = castOther.startInferenceId_;
        midInferenceId_ = castOther.midInferenceId_;
        endInferenceId_ = castOther.endInferenceId_;
        sketchEntityId_ = castOther.sketchEntityId_;
	}
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own fields are read before any base section, matching
        // writeDataNonpolymorphic, which writes its own fields before calling the base writer.
        readDataNonpolymorphic(in, this);

        // In flexible mode, sections are identified by class id and may come in any order; each
        // flag records which base sections were seen.
        if(in.supportsFlexibleBaseClasses())
        {
            // Base classes may arrive in any order; those not present are reset to defaults
            boolean readBTUiSketchModificationMessage = false;
            boolean readBTUiSketch = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;

            int classId;
            
            // Loops until enterClass returns 0; each known id is read by its generated reader,
            // which closes its own section.
            while((classId = in.enterClass()) != 0)
            {
                switch(classId)
                {
                    case 604:
                    {
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);           
                        readBTUiSketchModificationMessage = true;
                        break;
                    }
                    case 603:
                    {
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);           
                        readBTUiSketch = true;
                        break;
                    }
                    case 297:
                    {
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);           
                        readBTUiClientEditElementMessage = true;
                        break;
                    }
                    case 12:
                    {
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);           
                        readBTUiElementMessage = true;
                        break;
                    }
                    // An unknown class id is skipped by closing its section unread, so data with
                    // extra sections can still be read.
                    default: 
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
            
            // Any base section absent from the stream gets its defaults, so no field keeps a value
            // from an earlier read into the same object.
            if(!readBTUiSketchModificationMessage) 
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if(!readBTUiSketch) 
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if(!readBTUiClientEditElementMessage) 
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if(!readBTUiElementMessage) 
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible support, the base sections must appear in exactly this order: 604,
            // 603, 297, then 12.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);           
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);           
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);           
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);           
        }
    }

    /**
     * Reads each field by name, position and type tag, which is 5 for the doubles, 0 for the
     * boolean and 7 for the strings; a field that is not found is set to its default.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchAddThreePointArcCall obj) throws IOException
    {
        
        
        // A missing field is expected: the writer omits default values outside export mode, so
        // this else branch restores what was left out.
        if(in.enterField(STARTX, 0, (byte) 5))
        {
            obj.startX_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.startX_ = 0.0;
        }
        
        if(in.enterField(STARTY, 1, (byte) 5))
        {
            obj.startY_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.startY_ = 0.0;
        }
        
        if(in.enterField(MIDX, 2, (byte) 5))
        {
            obj.midX_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.midX_ = 0.0;
        }
        
        if(in.enterField(MIDY, 3, (byte) 5))
        {
            obj.midY_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.midY_ = 0.0;
        }
        
        if(in.enterField(ENDX, 4, (byte) 5))
        {
            obj.endX_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.endX_ = 0.0;
        }
        
        if(in.enterField(ENDY, 5, (byte) 5))
        {
            obj.endY_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.endY_ = 0.0;
        }
        
        // For example, isConstruction_ = false is never written outside export mode, and this
        // branch sets it back to false on read.
        if(in.enterField(ISCONSTRUCTION, 6, (byte) 0))
        {
            obj.isConstruction_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            obj.isConstruction_ = false;
        }
        
        // String fields fall back to "", the same value the writer treats as omittable.
        if(in.enterField(INFERENCESETID, 7, (byte) 7))
        {
            obj.inferenceSetId_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.inferenceSetId_ = "";
        }
        
        if(in.enterField(STARTINFERENCEID, 8, (byte) 7))
        {
            obj.startInferenceId_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.startInferenceId_ = "";
        }
        
        if(in.enterField(MIDINFERENCEID, 9, (byte) 7))
        {
            obj.midInferenceId_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.midInferenceId_ = "";
        }
        
        if(in.enterField(ENDINFERENCEID, 10, (byte) 7))
        {
            obj.endInferenceId_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.endInferenceId_ = "";
        }
        
        if(in.enterField(SKETCHENTITYID, 11, (byte) 7))
        {
            obj.sketchEntityId_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.sketchEntityId_ = "";
        }
        
        // Closes this class's section once all twelve fields have been handled, whether each was
        // found or not.
        in.exitClass();
    }

    /**
     * Resets every field to the same defaults as the initializers; readData calls the base
     * classes' versions of this for sections missing from a flexible stream.
     */
    protected static void initNonpolymorphic(GBTUiSketchAddThreePointArcCall obj)
    {
        obj.startX_ = 0.0;
        obj.startY_ = 0.0;
        obj.midX_ = 0.0;
        obj.midY_ = 0.0;
        obj.endX_ = 0.0;
        obj.endY_ = 0.0;
        obj.isConstruction_ = false;
        obj.inferenceSetId_ = "";
        obj.startInferenceId_ = "";
        obj.midInferenceId_ = "";
        obj.endInferenceId_ = "";
        obj.sketchEntityId_ = "";
    }

	@Override
    public void writeData(BTOutputStream out) throws IOException
    {
	    writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * isSubclass is false when called from writeData on this object, and true when a more derived
     * writer calls in, in which case this class's own section is opened here.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchAddThreePointArcCall obj, boolean isSubclass) throws IOException
    {
        if(isSubclass)
            out.enterClass(586);

        // Outside export mode, a coordinate is skipped only when the inherited DOUBLE_PLUS_ZERO
        // constant equals it; in export mode every field is written.
        if(!DOUBLE_PLUS_ZERO.equals(obj.startX_) || out.isExportMode())
        {
            out.enterField(STARTX, 0, (byte) 5);
            out.writeDouble(obj.startX_);
            out.exitField();
        }
        
        if(!DOUBLE_PLUS_ZERO.equals(obj.startY_) || out.isExportMode())
        {
            out.enterField(STARTY, 1, (byte) 5);
            out.writeDouble(obj.startY_);
            out.exitField();
        }
        
        if(!DOUBLE_PLUS_ZERO.equals(obj.midX_) || out.isExportMode())
        {
            out.enterField(MIDX, 2, (byte) 5);
            out.writeDouble(obj.midX_);
            out.exitField();
        }
        
        if(!DOUBLE_PLUS_ZERO.equals(obj.midY_) || out.isExportMode())
        {
            out.enterField(MIDY, 3, (byte) 5);
            out.writeDouble(obj.midY_);
            out.exitField();
        }
        
        if(!DOUBLE_PLUS_ZERO.equals(obj.endX_) || out.isExportMode())
        {
            out.enterField(ENDX, 4, (byte) 5);
            out.writeDouble(obj.endX_);
            out.exitField();
        }
        
        if(!DOUBLE_PLUS_ZERO.equals(obj.endY_) || out.isExportMode())
        {
            out.enterField(ENDY, 5, (byte) 5);
            out.writeDouble(obj.endY_);
            out.exitField();
        }
        
        // Written only when true, unless exporting.
        if(obj.isConstruction_ || out.isExportMode())
        {
            out.enterField(ISCONSTRUCTION, 6, (byte) 0);
            out.writeBoolean(obj.isConstruction_);
            out.exitField();
        }
        
        // An empty id is left out unless exporting; the reader's fallback restores "".
        if(!"".equals(obj.inferenceSetId_) || out.isExportMode())
        {
            out.enterField(INFERENCESETID, 7, (byte) 7);
            out.writeString(obj.inferenceSetId_);
            out.exitField();
        }
        
        if(!"".equals(obj.startInferenceId_) || out.isExportMode())
        {
            out.enterField(STARTINFERENCEID, 8, (byte) 7);
            out.writeString(obj.startInferenceId_);
            out.exitField();
        }
        
        if(!"".equals(obj.midInferenceId_) || out.isExportMode())
        {
            out.enterField(MIDINFERENCEID, 9, (byte) 7);
            out.writeString(obj.midInferenceId_);
            out.exitField();
        }
        
        if(!"".equals(obj.endInferenceId_) || out.isExportMode())
        {
            out.enterField(ENDINFERENCEID, 10, (byte) 7);
            out.writeString(obj.endInferenceId_);
            out.exitField();
        }
        
        if(!"".equals(obj.sketchEntityId_) || out.isExportMode())
        {
            out.enterField(SKETCHENTITYID, 11, (byte) 7);
            out.writeString(obj.sketchEntityId_);
            out.exitField();
        }
        
        // Closes this class's field section before the base writer runs.
        out.exitClass();
	    // Always passes true, so the base writer opens a section under its own class id after this
	    // one.
	    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, obj, true);
        // Only the outermost call, made with isSubclass false, emits this last exitClass.
        if(!isSubclass)
            out.exitClass();
    }

    /**
     * Compares base fields through super first, then this class's fields one at a time, returning
     * false at the first difference.
     */
    @Override 
	public boolean deepEquals(BTSerializableMessage other)
    {
       if(this == other)
           return true;
       
	    if(!super.deepEquals(other))
	        return false;
       
       // Reached only after super.deepEquals returns true; the cast throws ClassCastException if
       // other is of an unrelated type.
       GBTUiSketchAddThreePointArcCall castOther = (GBTUiSketchAddThreePointArcCall)other;
		// Doubles are compared with !=, so 0.0 and -0.0 count as equal here.
		if(startX_ != castOther.startX_)
            return false;
		if(startY_ != castOther.startY_)
            return false;
		if(midX_ != castOther.midX_)
            return false;
		if(midY_ != castOther.midY_)
            return false;
		if(endX_ != castOther.endX_)
            return false;
		if(endY_ != castOther.endY_)
            return false;
		if(isConstruction_ != castOther.isConstruction_)
            return false;
		// Uses String.equals, which relies on the setters and reader having kept each id non-null.
		if(!inferenceSetId_.equals(castOther.inferenceSetId_))
            return false;
		if(!startInferenceId_.equals(castOther.startInferenceId_))
            return false;
		if(!midInferenceId_.equals(castOther.midInferenceId_))
            return false;
		if(!endInferenceId_.equals(castOther.endInferenceId_))
            return false;
		if(!sketchEntityId_.equals(castOther.sketchEntityId_))
            return false;
		return true;
	}
}

package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchAddCenterRectangleCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * This message is used to create a center rectangle in a sketch
 */
public abstract class GBTUiSketchAddCenterRectangleCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{
    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Base class entries go in first, so an own entry with the same key replaces the base one.
        // Every name here maps to itself.
        java.util.Map<String,String> tempMap = new java.util.HashMap<String,String>();
        tempMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("centerInferenceId", "centerInferenceId");
        tempMap.put("centerY", "centerY");
        tempMap.put("cornerInferenceId", "cornerInferenceId");
        tempMap.put("inferenceSetId", "inferenceSetId");
        tempMap.put("centerX", "centerX");
        tempMap.put("sketchEntityId", "sketchEntityId");
        tempMap.put("cornerY", "cornerY");
        tempMap.put("equalSides", "equalSides");
        tempMap.put("isConstruction", "isConstruction");
        tempMap.put("cornerX", "cornerX");
        tempMap.put("secondInferenceSetId", "secondInferenceSetId");
        // Wrapped as unmodifiable, so callers can read the map but a put on it throws.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
    
    /**
     * Center of the rectangle in the x axis.
     */
    private double centerX_ = 0;
    
    /**
     * Center of the rectangle in the y axis.
     */
    private double centerY_ = 0;
    
    /**
     * Some Corner of the rectangle in the x axis.
     */
    private double cornerX_ = 0;
    
    /**
     * Some Corner of the rectangle in the y axis.
     */
    private double cornerY_ = 0;
    
    /**
     * When isConstruction is true, this sketch entity represents a force in
     * the KKT matrix.
     */
    private boolean isConstruction_ = false;
    
    /**
     * Field that holds all inference ids for all 5 entities just in case
     * client didn't reference them.
     */
    private String inferenceSetId_ = "";
    
    /**
     * Local id of the inference line associated with the center.
     */
    private String centerInferenceId_ = "";
    
    /**
     * Local id of the inference line associated with the first corner.
     */
    private String cornerInferenceId_ = "";
    
    /**
     * SketchEntityId of the first created geometry.
     */
    private String sketchEntityId_ = "";
    
    /**
     * Controls whether the height and the width of the rectangle is set to
     * be the same.
     * 
     */
    private boolean equalSides_ = false;
    
    /**
     * Field that holds all inference ids for all 5 entities just in case
     * client didn't reference them. This set applies to points along the
     * secondary dimension when the rectangle isn't square.
     */
    private String secondInferenceSetId_ = "";
    
    
    /**
     * Name of the field as used when reading and writing the stream
     */
    public static final String CENTERX = "centerX";
    /**
     * Unique id of the field
     */
    public static final int FIELD_INDEX_CENTERX = 2359296;
    /**
     * Center of the rectangle in the x axis.
     * @return the value of this field
     */
    public double getCenterX()
    {
        return centerX_;
    }
    
    /**
     * Sets the new value for the field
     * @param field the new value of this field
     * @return <code>this</code> for convenience
     */
    public BTUiSketchAddCenterRectangleCall setCenterX(double field)
    {
        centerX_ = field;
        // The cast holds only while every concrete instance is a BTUiSketchAddCenterRectangleCall,
        // which is the type clone builds.
        return (BTUiSketchAddCenterRectangleCall) this;
    }



    /**
     * Name of the field as used when reading and writing the stream
     */
    public static final String CENTERY = "centerY";
    /**
     * Unique id of the field
     */
    public static final int FIELD_INDEX_CENTERY = 2359297;
    /**
     * Center of the rectangle in the y axis.
     * @return the value of this field
     */
    public double getCenterY()
    {
        return centerY_;
    }
    
    /**
     * Sets the new value for the field
     * @param field the new value of this field
     * @return <code>this</code> for convenience
     */
    public BTUiSketchAddCenterRectangleCall setCenterY(double field)
    {
        centerY_ = field;
        return (BTUiSketchAddCenterRectangleCall) this;
    }



    /**
     * Name of the field as used when reading and writing the stream
     */
    public static final String CORNERX = "cornerX";
    /**
     * Unique id of the field
     */
    public static final int FIELD_INDEX_CORNERX = 2359298;
    /**
     * Some Corner of the rectangle in the x axis.
     * @return the value of this field
     */
    public double getCornerX()
    {
        return cornerX_;
    }
    
    /**
     * Sets the new value for the field
     * @param field the new value of this field
     * @return <code>this</code> for convenience
     */
    public BTUiSketchAddCenterRectangleCall setCornerX(double field)
    {
        cornerX_ = field;
        return (BTUiSketchAddCenterRectangleCall) this;
    }



    /**
     * Name of the field as used when reading and writing the stream
     */
    public static final String CORNERY = "cornerY";
    /**
     * Unique id of the field
     */
    public static final int FIELD_INDEX_CORNERY = 2359299;
    /**
     * Some Corner of the rectangle in the y axis.
     * @return the value of this field
     */
    public double getCornerY()
    {
        return cornerY_;
    }
    
    /**
     * Sets the new value for the field
     * @param field the new value of this field
     * @return <code>this</code> for convenience
     */
    public BTUiSketchAddCenterRectangleCall setCornerY(double field)
    {
        cornerY_ = field;
        return (BTUiSketchAddCenterRectangleCall) this;
    }



    /**
     * Name of the field as used when reading and writing the stream
     */
    public static final String ISCONSTRUCTION = "isConstruction";
    /**
     * Unique id of the field
     */
    public static final int FIELD_INDEX_ISCONSTRUCTION = 2359300;
    /**
     * When isConstruction is true, this sketch entity represents a force in
     * the KKT matrix.
     * @return the value of this field
     */
    public boolean getIsConstruction()
    {
        return isConstruction_;
    }
    
    /**
     * Sets the new value for the field
     * @param field the new value of this field
     * @return <code>this</code> for convenience
     */
    public BTUiSketchAddCenterRectangleCall setIsConstruction(boolean field)
    {
        isConstruction_ = field;
        return (BTUiSketchAddCenterRectangleCall) this;
    }



    /**
     * Name of the field as used when reading and writing the stream
     */
    public static final String INFERENCESETID = "inferenceSetId";
    /**
     * Unique id of the field
     */
    public static final int FIELD_INDEX_INFERENCESETID = 2359301;
    /**
     * Field that holds all inference ids for all 5 entities just in case
     * client didn't reference them.
     * @return the value of this field
     */
    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }
    
    /**
     * Sets the new value for the field
     * @param field the new value of this field
     * @return <code>this</code> for convenience
     */
    public BTUiSketchAddCenterRectangleCall setInferenceSetId(String field)
    {
        // Null is refused so the "" comparisons when writing and the equals calls in deepEquals
        // can't fail. Use "" for "no id", which is also the value left out of the stream.
        if (field == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        inferenceSetId_ = field;
        return (BTUiSketchAddCenterRectangleCall) this;
    }



    /**
     * Name of the field as used when reading and writing the stream
     */
    public static final String CENTERINFERENCEID = "centerInferenceId";
    /**
     * Unique id of the field
     */
    public static final int FIELD_INDEX_CENTERINFERENCEID = 2359302;
    /**
     * Local id of the inference line associated with the center.
     * @return the value of this field
     */
    public String getCenterInferenceId()
    {
        return centerInferenceId_;
    }
    
    /**
     * Sets the new value for the field
     * @param field the new value of this field
     * @return <code>this</code> for convenience
     */
    public BTUiSketchAddCenterRectangleCall setCenterInferenceId(String field)
    {
        // Same null rule as the other string fields. "" is the default and is not written outside
        // export mode.
        if (field == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        centerInferenceId_ = field;
        return (BTUiSketchAddCenterRectangleCall) this;
    }



    /**
     * Name of the field as used when reading and writing the stream
     */
    public static final String CORNERINFERENCEID = "cornerInferenceId";
    /**
     * Unique id of the field
     */
    public static final int FIELD_INDEX_CORNERINFERENCEID = 2359303;
    /**
     * Local id of the inference line associated with the first corner.
     * @return the value of this field
     */
    public String getCornerInferenceId()
    {
        return cornerInferenceId_;
    }
    
    /**
     * Sets the new value for the field
     * @param field the new value of this field
     * @return <code>this</code> for convenience
     */
    public BTUiSketchAddCenterRectangleCall setCornerInferenceId(String field)
    {
        // Same null rule as the other string fields. "" is the default and is not written outside
        // export mode.
        if (field == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        cornerInferenceId_ = field;
        return (BTUiSketchAddCenterRectangleCall) this;
    }



    /**
     * Name of the field as used when reading and writing the stream
     */
    public static final String SKETCHENTITYID = "sketchEntityId";
    /**
     * Unique id of the field
     */
    public static final int FIELD_INDEX_SKETCHENTITYID = 2359304;
    /**
     * SketchEntityId of the first created geometry.
     * @return the value of this field
     */
    public String getSketchEntityId()
    {
        return sketchEntityId_;
    }
    
    /**
     * Sets the new value for the field
     * @param field the new value of this field
     * @return <code>this</code> for convenience
     */
    public BTUiSketchAddCenterRectangleCall setSketchEntityId(String field)
    {
        // Same null rule as the other string fields. "" is the default and is not written outside
        // export mode.
        if (field == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        sketchEntityId_ = field;
        return (BTUiSketchAddCenterRectangleCall) this;
    }



    /**
     * Name of the field as used when reading and writing the stream
     */
    public static final String EQUALSIDES = "equalSides";
    /**
     * Unique id of the field
     */
    public static final int FIELD_INDEX_EQUALSIDES = 2359305;
    /**
     * Controls whether the height and the width of the rectangle is set to
     * be the same.
     * @return the value of this field
     */
    public boolean getEqualSides()
    {
        return equalSides_;
    }
    
    /**
     * Sets the new value for the field
     * @param field the new value of this field
     * @return <code>this</code> for convenience
     */
    public BTUiSketchAddCenterRectangleCall setEqualSides(boolean field)
    {
        equalSides_ = field;
        return (BTUiSketchAddCenterRectangleCall) this;
    }



    /**
     * Name of the field as used when reading and writing the stream
     */
    public static final String SECONDINFERENCESETID = "secondInferenceSetId";
    /**
     * Unique id of the field
     */
    public static final int FIELD_INDEX_SECONDINFERENCESETID = 2359306;
    /**
     * Field that holds all inference ids for all 5 entities just in case
     * client didn't reference them. This set applies to points along the
     * secondary dimension when the rectangle isn't square.
     * @return the value of this field
     */
    public String getSecondInferenceSetId()
    {
        return secondInferenceSetId_;
    }
    
    /**
     * Sets the new value for the field
     * @param field the new value of this field
     * @return <code>this</code> for convenience
     */
    public BTUiSketchAddCenterRectangleCall setSecondInferenceSetId(String field)
    {
        // Same null rule as the other string fields. "" is the default and is not written outside
        // export mode.
        if (field == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        secondInferenceSetId_ = field;
        return (BTUiSketchAddCenterRectangleCall) this;
    }



    /**
     * Overridden only to narrow the return type, so chained setters keep this message's own
     * setters in reach.
     */
    @Override
    public BTUiSketchAddCenterRectangleCall setEditDescription(String field)
    {
        super.setEditDescription(field);
        return (BTUiSketchAddCenterRectangleCall) this;
    }
    /**
     * Overridden only to narrow the return type for chaining. The value is handled by the base
     * setter.
     */
    @Override
    public BTUiSketchAddCenterRectangleCall setElementId(String field)
    {
        super.setElementId(field);
        return (BTUiSketchAddCenterRectangleCall) this;
    }
    /**
     * Overridden only to narrow the return type for chaining. The value is handled by the base
     * setter.
     */
    @Override
    public BTUiSketchAddCenterRectangleCall setMessageId(String field)
    {
        super.setMessageId(field);
        return (BTUiSketchAddCenterRectangleCall) this;
    }
    
    @Override
    public BTUiSketchAddCenterRectangleCall clone()
    {
        // The new instance is built and filled while the serializing construction mode is set.
        // Try-with-resources closes the mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSketchAddCenterRectangleCall clone = new BTUiSketchAddCenterRectangleCall();
            // copyData copies every field of this class and, through super, the base fields, so
            // the clone matches this message under deepEquals.
            clone.copyData(this);
            return clone;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage otherMessage) 
    {
        super.copyData(otherMessage);
        // Throws ClassCastException if otherMessage is not of this type. The base data has already
        // been copied by then.
        GBTUiSketchAddCenterRectangleCall castedOther = (GBTUiSketchAddCenterRectangleCall)otherMessage;
        centerX_ = castedOther.centerX_;
        centerY_ = castedOther.centerY_;
        cornerX_ = castedOther.cornerX_;
        cornerY_ = castedOther.cornerY_;
        isConstruction_ = castedOther.isConstruction_;
        // Strings are immutable, so sharing the reference with the source message is enough.
        inferenceSetId_ = castedOther.inferenceSetId_;
        centerInferenceId_ = castedOther.centerInferenceId_;
        cornerInferenceId_ = castedOther.cornerInferenceId_;
        sketchEntityId_ = castedOther.sketchEntityId_;
        equalSides_ = castedOther.equalSides_;
        secondInferenceSetId_ = castedOther.secondInferenceSetId_;
    }
    

    @Override
    public void readData(BTInputStream stream) throws java.io.IOException
    {
        readDataNonpolymorphic(stream, this);
        // In flexible mode, base class blocks are matched by id rather than by position. They may
        // come in any order or be missing, and an unknown id is skipped with exitClass.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean read_BTUiSketchModificationMessage = false;
            boolean read_BTUiSketchMessage = false;
            boolean read_BTUiClientEditElementMessage = false;
            boolean read_BTUiElementMessage = false;
            int baseClassId;
            // The base class readers leave the class themselves
            while ((baseClassId = stream.enterClass()) != 0)
            {
                switch (baseClassId)
                {
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        read_BTUiElementMessage = true;
                        break;
                        
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                        read_BTUiClientEditElementMessage = true;
                        break;
                        
                    case 603:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
                        read_BTUiSketchMessage = true;
                        break;
                        
                    case 604:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
                        read_BTUiSketchModificationMessage = true;
                        break;
                        
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // Any base whose block never appeared is reset to its defaults, so no stale base field
            // survives a read into a reused instance.
            if (!read_BTUiSketchModificationMessage)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
            if (!read_BTUiSketchMessage)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            if (!read_BTUiClientEditElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!read_BTUiElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the order is fixed and must match the write chain:
            // modification message, sketch message, client edit element message, then element
            // message.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiSketchAddCenterRectangleCall instance) throws java.io.IOException
    {
        // Each field is looked up by name, local index 0 to 10 and a type code. The doubles use 5,
        // the booleans 0 and the strings 7, and the same triple is used in
        // writeDataNonpolymorphic.
        if (stream.enterField(CENTERX, 0, (byte)5))
        {
            instance.centerX_ = stream.readDouble();
            stream.exitField();
        }
        else 
        {
            // An absent field is set to its default rather than left alone, so reading into an
            // instance that already has data gives the same result as reading into a new one.
            instance.centerX_ = 0;
        }
        
        if (stream.enterField(CENTERY, 1, (byte)5))
        {
            instance.centerY_ = stream.readDouble();
            stream.exitField();
        }
        else 
        {
            instance.centerY_ = 0;
        }
        
        if (stream.enterField(CORNERX, 2, (byte)5))
        {
            instance.cornerX_ = stream.readDouble();
            stream.exitField();
        }
        else 
        {
            instance.cornerX_ = 0;
        }
        
        if (stream.enterField(CORNERY, 3, (byte)5))
        {
            instance.cornerY_ = stream.readDouble();
            stream.exitField();
        }
        else 
        {
            instance.cornerY_ = 0;
        }
        
        if (stream.enterField(ISCONSTRUCTION, 4, (byte)0))
        {
            instance.isConstruction_ = stream.readBoolean();
            stream.exitField();
        }
        else 
        {
            instance.isConstruction_ = false;
        }
        
        if (stream.enterField(INFERENCESETID, 5, (byte)7))
        {
            instance.inferenceSetId_ = stream.readString();
            stream.exitField();
        }
        else 
        {
            instance.inferenceSetId_ = "";
        }
        
        if (stream.enterField(CENTERINFERENCEID, 6, (byte)7))
        {
            instance.centerInferenceId_ = stream.readString();
            stream.exitField();
        }
        else 
        {
            instance.centerInferenceId_ = "";
        }
        
        if (stream.enterField(CORNERINFERENCEID, 7, (byte)7))
        {
            instance.cornerInferenceId_ = stream.readString();
            stream.exitField();
        }
        else 
        {
            instance.cornerInferenceId_ = "";
        }
        
        if (stream.enterField(SKETCHENTITYID, 8, (byte)7))
        {
            instance.sketchEntityId_ = stream.readString();
            stream.exitField();
        }
        else 
        {
            instance.sketchEntityId_ = "";
        }
        
        if (stream.enterField(EQUALSIDES, 9, (byte)0))
        {
            instance.equalSides_ = stream.readBoolean();
            stream.exitField();
        }
        else 
        {
            instance.equalSides_ = false;
        }
        
        if (stream.enterField(SECONDINFERENCESETID, 10, (byte)7))
        {
            instance.secondInferenceSetId_ = stream.readString();
            stream.exitField();
        }
        else 
        {
            instance.secondInferenceSetId_ = "";
        }
        
        // Leaves the class block for this class's own fields. readData then goes on to the base
        // blocks.
        stream.exitClass();
    }
    
    /**
     * Sets the same defaults as the field initializers and the absent-field branches. All three
     * must agree, or an omitted field would read back differently from how it was written.
     */
    protected static void initNonpolymorphic(GBTUiSketchAddCenterRectangleCall instance)
    {
        instance.centerX_ = 0;
        instance.centerY_ = 0;
        instance.cornerX_ = 0;
        instance.cornerY_ = 0;
        instance.isConstruction_ = false;
        instance.inferenceSetId_ = "";
        instance.centerInferenceId_ = "";
        instance.cornerInferenceId_ = "";
        instance.sketchEntityId_ = "";
        instance.equalSides_ = false;
        instance.secondInferenceSetId_ = "";
    }
    
    

    @Override
    public void writeData(BTOutputStream stream) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiSketchAddCenterRectangleCall instance, boolean isSuperclass) throws java.io.IOException
    {
        // 576 is entered only when a subclass writes this class as one of its bases. When written
        // on its own, the caller has already entered the class block.
        if (isSuperclass)
            stream.enterClass(576);
        
        // A field holding its default is left out of the stream unless export mode is on.
        // readDataNonpolymorphic puts the same default back when the field is absent, so a round
        // trip keeps the value. Only a value equal to DOUBLE_PLUS_ZERO is skipped, and the check
        // is Double.equals on the boxed value.
        if (!DOUBLE_PLUS_ZERO.equals(instance.centerX_) || stream.isExportMode())
        {
            stream.enterField(CENTERX, 0, (byte)5);
            stream.writeDouble(instance.centerX_);
            stream.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(instance.centerY_) || stream.isExportMode())
        {
            stream.enterField(CENTERY, 1, (byte)5);
            stream.writeDouble(instance.centerY_);
            stream.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(instance.cornerX_) || stream.isExportMode())
        {
            stream.enterField(CORNERX, 2, (byte)5);
            stream.writeDouble(instance.cornerX_);
            stream.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(instance.cornerY_) || stream.isExportMode())
        {
            stream.enterField(CORNERY, 3, (byte)5);
            stream.writeDouble(instance.cornerY_);
            stream.exitField();
        }
        
        // false is the default and is not written outside export mode. Only true goes into the
        // stream.
        if (instance.isConstruction_ || stream.isExportMode())
        {
            stream.enterField(ISCONSTRUCTION, 4, (byte)0);
            stream.writeBoolean(instance.isConstruction_);
            stream.exitField();
        }
        
        // An empty id is skipped outside export mode. The reader turns a missing field back into
        // "".
        if (!"".equals(instance.inferenceSetId_) || stream.isExportMode())
        {
            stream.enterField(INFERENCESETID, 5, (byte)7);
            stream.writeString(instance.inferenceSetId_);
            stream.exitField();
        }
        
        if (!"".equals(instance.centerInferenceId_) || stream.isExportMode())
        {
            stream.enterField(CENTERINFERENCEID, 6, (byte)7);
            stream.writeString(instance.centerInferenceId_);
            stream.exitField();
        }
        
        if (!"".equals(instance.cornerInferenceId_) || stream.isExportMode())
        {
            stream.enterField(CORNERINFERENCEID, 7, (byte)7);
            stream.writeString(instance.cornerInferenceId_);
            stream.exitField();
        }
        
        if (!"".equals(instance.sketchEntityId_) || stream.isExportMode())
        {
            stream.enterField(SKETCHENTITYID, 8, (byte)7);
            stream.writeString(instance.sketchEntityId_);
            stream.exitField();
        }
        
        // false is the default and is not written outside export mode. Only true goes into the
        // stream.
        if (instance.equalSides_ || stream.isExportMode())
        {
            stream.enterField(EQUALSIDES, 9, (byte)0);
            stream.writeBoolean(instance.equalSides_);
            stream.exitField();
        }
        
        if (!"".equals(instance.secondInferenceSetId_) || stream.isExportMode())
        {
            stream.enterField(SECONDINFERENCESETID, 10, (byte)7);
            stream.writeString(instance.secondInferenceSetId_);
            stream.exitField();
        }
        
        
        // This class's own fields are closed before the base class chain is written, so each base
        // lands in a block after this one. readData reads in the same order: own fields first,
        // then the base blocks.
        stream.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(stream, instance, true);
        
        // The extra exitClass happens only at the top level. A subclass that passes isSuperclass
        // true closes its own block.
        if (!isSuperclass)
            stream.exitClass();
    }
    
    
    

    
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        // Base fields are compared first. The cast below assumes super.deepEquals only returns
        // true when otherMessage is of this type; otherwise it throws ClassCastException.
        if (!super.deepEquals(otherMessage)) return false;
        
        GBTUiSketchAddCenterRectangleCall castedOther = (GBTUiSketchAddCenterRectangleCall)otherMessage;
        // == on doubles counts -0.0 and 0.0 as equal and NaN as unequal to itself. A message with
        // a NaN coordinate never deep-equals even its own clone.
        if (!(centerX_ == castedOther.centerX_)) return false;
        if (!(centerY_ == castedOther.centerY_)) return false;
        if (!(cornerX_ == castedOther.cornerX_)) return false;
        if (!(cornerY_ == castedOther.cornerY_)) return false;
        if (!(isConstruction_ == castedOther.isConstruction_)) return false;
        // The string fields can't be null because the setters reject null and the reader and init
        // assign only read or empty strings. So equals here never throws.
        if (!(inferenceSetId_.equals(castedOther.inferenceSetId_))) return false;
        if (!(centerInferenceId_.equals(castedOther.centerInferenceId_))) return false;
        if (!(cornerInferenceId_.equals(castedOther.cornerInferenceId_))) return false;
        if (!(sketchEntityId_.equals(castedOther.sketchEntityId_))) return false;
        if (!(equalSides_ == castedOther.equalSides_)) return false;
        if (!(secondInferenceSetId_.equals(castedOther.secondInferenceSetId_))) return false;
        return true;
    }
    
}

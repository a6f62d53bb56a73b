/*
 * Serializes, deserializes, copies and compares a sketch edit message carrying two coordinate
 * pairs (midpoint and start), a construction flag and five string ids, on top of the
 * sketch-modification base data. Readers and writers are static per-class pieces chained through
 * the class hierarchy: this class handles only its own ten fields, then hands the same object to
 * the base class's reader or writer. The writer leaves out default-valued fields outside export
 * mode, and the reader puts the default back for any absent field, so both sides must agree on the
 * same defaults. Setters return the concrete subclass so calls can be chained.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddMidpointLineCall;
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
 * Abstract, yet every setter and clone() cast to or build a BTUiSketchAddMidpointLineCall, so each
 * live instance must be that subclass or the casts throw ClassCastException.
 */
public abstract class GBTUiSketchAddMidpointLineCall extends BTUiSketchModificationMessage
{
    /**
     * Each id equals 4003 × 4096 plus the field's stream index, 4003 being the class id the writer
     * enters: midpointX with index 0 gives 16396288, sketchEntityId with index 9 gives 16396297.
     */
    public static final int FIELD_INDEX_INFERENCESETID = 16396293;
    public static final int FIELD_INDEX_ISCONSTRUCTION = 16396292;
    public static final int FIELD_INDEX_MIDPOINTINFERENCEID = 16396295;
    public static final int FIELD_INDEX_MIDPOINTSNAPID = 16396296;
    public static final int FIELD_INDEX_MIDPOINTX = 16396288;
    public static final int FIELD_INDEX_MIDPOINTY = 16396289;
    public static final int FIELD_INDEX_SKETCHENTITYID = 16396297;
    public static final int FIELD_INDEX_STARTINFERENCEID = 16396294;
    public static final int FIELD_INDEX_STARTX = 16396290;
    public static final int FIELD_INDEX_STARTY = 16396291;
    /**
     * These names are the keys passed to enterField on both the reading and writing side, so
     * renaming one changes the wire format.
     */
    public static final String INFERENCESETID = "inferenceSetId";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String MIDPOINTINFERENCEID = "midpointInferenceId";
    public static final String MIDPOINTSNAPID = "midpointSnapId";
    public static final String MIDPOINTX = "midpointX";
    public static final String MIDPOINTY = "midpointY";
    public static final String SKETCHENTITYID = "sketchEntityId";
    public static final String STARTINFERENCEID = "startInferenceId";
    public static final String STARTX = "startX";
    public static final String STARTY = "startY";
    /**
     * Built once in the static block and read-only afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * These initial values match the reader's absent-field defaults and initNonpolymorphic, and
     * they are the values the writer skips outside export mode.
     */
    private double midpointX_ = 0;
    private double midpointY_ = 0;
    private double startX_ = 0;
    private double startY_ = 0;
    private boolean isConstruction_ = false;
    /**
     * String fields start as the empty string rather than null, which the setters' null checks
     * keep up and deepEquals depends on when it calls equals on them.
     */
    private String inferenceSetId_ = "";
    private String startInferenceId_ = "";
    private String midpointInferenceId_ = "";
    private String midpointSnapId_ = "";
    private String sketchEntityId_ = "";
    
    static
    {
        // The parent's entries are copied first so lookups cover inherited fields too; each field
        // here maps to the same name, and a later put with a parent key would override it.
        Map<String, String> tempMap_ = new HashMap<String, String>();
        tempMap_.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap_.put("startInferenceId", "startInferenceId");
        tempMap_.put("inferenceSetId", "inferenceSetId");
        tempMap_.put("sketchEntityId", "sketchEntityId");
        tempMap_.put("midpointSnapId", "midpointSnapId");
        tempMap_.put("midpointX", "midpointX");
        tempMap_.put("startY", "startY");
        tempMap_.put("midpointY", "midpointY");
        tempMap_.put("startX", "startX");
        tempMap_.put("isConstruction", "isConstruction");
        tempMap_.put("midpointInferenceId", "midpointInferenceId");
        // Wrapped as unmodifiable, so any put on the published map throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap_);
    }
    
    public double getMidpointX()
    {
        return midpointX_;
    }
    
    /**
     * Returns this typed as the concrete subclass so setters can be chained, for example
     * setStartX(1).setStartY(2).
     */
    public BTUiSketchAddMidpointLineCall setMidpointX(double midpointX)
    {
        this.midpointX_ = midpointX;
        return (BTUiSketchAddMidpointLineCall)this;
    }
    
    public double getMidpointY()
    {
        return midpointY_;
    }
    
    public BTUiSketchAddMidpointLineCall setMidpointY(double midpointY)
    {
        this.midpointY_ = midpointY;
        return (BTUiSketchAddMidpointLineCall)this;
    }
    
    public double getStartX()
    {
        return startX_;
    }
    
    public BTUiSketchAddMidpointLineCall setStartX(double startX)
    {
        this.startX_ = startX;
        return (BTUiSketchAddMidpointLineCall)this;
    }
    
    public double getStartY()
    {
        return startY_;
    }
    
    public BTUiSketchAddMidpointLineCall setStartY(double startY)
    {
        this.startY_ = startY;
        return (BTUiSketchAddMidpointLineCall)this;
    }
    
    public boolean getIsConstruction()
    {
        return isConstruction_;
    }
    
    public BTUiSketchAddMidpointLineCall setIsConstruction(boolean isConstruction)
    {
        this.isConstruction_ = isConstruction;
        return (BTUiSketchAddMidpointLineCall)this;
    }
    
    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }
    
    public BTUiSketchAddMidpointLineCall setInferenceSetId(String inferenceSetId)
    {
        // Rejecting null keeps the field non-null for deepEquals, which calls equals on it
        // directly.
        if (inferenceSetId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        this.inferenceSetId_ = inferenceSetId;
        return (BTUiSketchAddMidpointLineCall)this;
    }
    
    public String getStartInferenceId()
    {
        return startInferenceId_;
    }
    
    public BTUiSketchAddMidpointLineCall setStartInferenceId(String startInferenceId)
    {
        if (startInferenceId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        this.startInferenceId_ = startInferenceId;
        return (BTUiSketchAddMidpointLineCall)this;
    }
    
    public String getMidpointInferenceId()
    {
        return midpointInferenceId_;
    }
    
    public BTUiSketchAddMidpointLineCall setMidpointInferenceId(String midpointInferenceId)
    {
        if (midpointInferenceId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        this.midpointInferenceId_ = midpointInferenceId;
        return (BTUiSketchAddMidpointLineCall)this;
    }
    
    public String getMidpointSnapId()
    {
        return midpointSnapId_;
    }
    
    public BTUiSketchAddMidpointLineCall setMidpointSnapId(String midpointSnapId)
    {
        if (midpointSnapId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        this.midpointSnapId_ = midpointSnapId;
        return (BTUiSketchAddMidpointLineCall)this;
    }
    
    public String getSketchEntityId()
    {
        return sketchEntityId_;
    }
    
    public BTUiSketchAddMidpointLineCall setSketchEntityId(String sketchEntityId)
    {
        if (sketchEntityId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        this.sketchEntityId_ = sketchEntityId;
        return (BTUiSketchAddMidpointLineCall)this;
    }
    
    /**
     * Overridden only to narrow the return type so chained calls keep the subclass type.
     */
    @Override
    public BTUiSketchAddMidpointLineCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchAddMidpointLineCall)this;
    }
    
    @Override
    public BTUiSketchAddMidpointLineCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchAddMidpointLineCall)this;
    }
    
    @Override
    public BTUiSketchAddMidpointLineCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchAddMidpointLineCall)this;
    }
    
    @Override
    public BTUiSketchAddMidpointLineCall clone()
    {
        // The object is built and filled while the mode from setSerializing() is open;
        // try-with-resources closes it on exit even if copyData throws.
        BTUiSketchAddMidpointLineCall clone;
        try (BTConstructionMode md = BTConstructionMode.setSerializing()) {
            clone = new BTUiSketchAddMidpointLineCall();
            clone.copyData(this);
        }
        return clone;
    }
    
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Throws ClassCastException if otherMessage is not this type.
        GBTUiSketchAddMidpointLineCall sourceMessage = (GBTUiSketchAddMidpointLineCall)otherMessage;
        midpointX_ = sourceMessage.midpointX_;
        midpointY_ = sourceMessage.midpointY_;
        startX_ = sourceMessage.startX_;
        startY_ = sourceMessage.startY_;
        isConstruction_ = sourceMessage.isConstruction_;
        inferenceSetId_ = sourceMessage.inferenceSetId_;
        startInferenceId_ = sourceMessage.startInferenceId_;
        midpointInferenceId_ = sourceMessage.midpointInferenceId_;
        midpointSnapId_ = sourceMessage.midpointSnapId_;
        sketchEntityId_ = sourceMessage.sketchEntityId_;
    }
    
    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // This class's own section is always read first, before any base-class section.
        GBTUiSketchAddMidpointLineCall.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean parsed_BTUiSketchModificationMessage = false;
            boolean parsed_BTUiSketchMessage = false;
            boolean parsed_BTUiClientEditElementMessage = false;
            boolean parsed_BTUiElementMessage = false;
            // Base class sections may come in any order; a class id of 0 ends the list
            for (int nextMessageId = inputStream.enterClass(); nextMessageId != 0; nextMessageId = inputStream.enterClass())
            {
                switch (nextMessageId)
                {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        parsed_BTUiElementMessage = true;
                        break;
                    case 604:
                        // The case ids tie each stream section to the base-class reader that
                        // consumes it; a new base class needs its own case and flag.
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
                        parsed_BTUiSketchModificationMessage = true;
                        break;
                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                        parsed_BTUiSketchMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                        parsed_BTUiClientEditElementMessage = true;
                        break;
                    default:
                        // Unknown section ids are skipped by leaving the class, so data from newer
                        // writers does not stop the read.
                        inputStream.exitClass();
                        break;
                }
            }
            // Any base section that never showed up is reset to its defaults, so no field keeps a
            // value from before this read.
            if (!parsed_BTUiSketchModificationMessage)
            {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!parsed_BTUiSketchMessage)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!parsed_BTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!parsed_BTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the sections must come in exactly this order, from
            // nearest base outward, matching the chain the writer follows.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }
    
    /**
     * Reads fields by name, stream index and type tag; every field is assigned on both branches,
     * so an absent field gets its default and not a stale value.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiSketchAddMidpointLineCall obj) throws IOException
    {
        // The index and tag here must match those used in writeDataNonpolymorphic for the same
        // field.
        if (inputStream.enterField(MIDPOINTX, 0, (byte) 5))
        {
            obj.midpointX_ = inputStream.readDouble();
            // exitField follows each successful enterField, pairing every opened field with a
            // close.
            inputStream.exitField();
        }
        else
        {
            obj.midpointX_ = 0;
        }
        if (inputStream.enterField(MIDPOINTY, 1, (byte) 5))
        {
            obj.midpointY_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.midpointY_ = 0;
        }
        if (inputStream.enterField(STARTX, 2, (byte) 5))
        {
            obj.startX_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.startX_ = 0;
        }
        if (inputStream.enterField(STARTY, 3, (byte) 5))
        {
            obj.startY_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.startY_ = 0;
        }
        if (inputStream.enterField(ISCONSTRUCTION, 4, (byte) 0))
        {
            obj.isConstruction_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            obj.isConstruction_ = false;
        }
        if (inputStream.enterField(INFERENCESETID, 5, (byte) 7))
        {
            obj.inferenceSetId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            obj.inferenceSetId_ = "";
        }
        if (inputStream.enterField(STARTINFERENCEID, 6, (byte) 7))
        {
            obj.startInferenceId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            obj.startInferenceId_ = "";
        }
        if (inputStream.enterField(MIDPOINTINFERENCEID, 7, (byte) 7))
        {
            obj.midpointInferenceId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            obj.midpointInferenceId_ = "";
        }
        if (inputStream.enterField(MIDPOINTSNAPID, 8, (byte) 7))
        {
            obj.midpointSnapId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            obj.midpointSnapId_ = "";
        }
        if (inputStream.enterField(SKETCHENTITYID, 9, (byte) 7))
        {
            obj.sketchEntityId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            obj.sketchEntityId_ = "";
        }
        // Closes this class's section once all ten fields have been tried, before the caller moves
        // on to base sections.
        inputStream.exitClass();
    }
    
    /**
     * Sets the same defaults as the field initializers and the reader's absent branches, without
     * touching the stream.
     */
    protected static void initNonpolymorphic(GBTUiSketchAddMidpointLineCall obj)
    {
        obj.midpointX_ = 0;
        obj.midpointY_ = 0;
        obj.startX_ = 0;
        obj.startY_ = 0;
        obj.isConstruction_ = false;
        obj.inferenceSetId_ = "";
        obj.startInferenceId_ = "";
        obj.midpointInferenceId_ = "";
        obj.midpointSnapId_ = "";
        obj.sketchEntityId_ = "";
    }
    
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // Called as the outermost class, so isSuperclass is false.
        GBTUiSketchAddMidpointLineCall.writeDataNonpolymorphic(outputStream, this, false);
    }
    
    /**
     * When isSuperclass is true it opens its own section under 4003; either way it writes its
     * fields, closes a section, then passes the object to the base writer with isSuperclass true
     * so each base adds its own section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchAddMidpointLineCall obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            outputStream.enterClass(4003);
        }
        // Outside export mode a coordinate is left out when DOUBLE_PLUS_ZERO.equals it; export
        // mode writes every field whatever its value.
        if (!DOUBLE_PLUS_ZERO.equals(obj.midpointX_) || outputStream.isExportMode())
        {
            outputStream.enterField(MIDPOINTX, 0, (byte) 5);
            outputStream.writeDouble(obj.midpointX_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.midpointY_) || outputStream.isExportMode())
        {
            outputStream.enterField(MIDPOINTY, 1, (byte) 5);
            outputStream.writeDouble(obj.midpointY_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.startX_) || outputStream.isExportMode())
        {
            outputStream.enterField(STARTX, 2, (byte) 5);
            outputStream.writeDouble(obj.startX_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.startY_) || outputStream.isExportMode())
        {
            outputStream.enterField(STARTY, 3, (byte) 5);
            outputStream.writeDouble(obj.startY_);
            outputStream.exitField();
        }
        // The flag is written only when true, or in export mode, since the reader's default is
        // false.
        if (obj.isConstruction_ || outputStream.isExportMode())
        {
            outputStream.enterField(ISCONSTRUCTION, 4, (byte) 0);
            outputStream.writeBoolean(obj.isConstruction_);
            outputStream.exitField();
        }
        // An empty id is skipped outside export mode; the reader turns an absent id back into the
        // empty string.
        if (!"".equals(obj.inferenceSetId_) || outputStream.isExportMode())
        {
            outputStream.enterField(INFERENCESETID, 5, (byte) 7);
            outputStream.writeString(obj.inferenceSetId_);
            outputStream.exitField();
        }
        if (!"".equals(obj.startInferenceId_) || outputStream.isExportMode())
        {
            outputStream.enterField(STARTINFERENCEID, 6, (byte) 7);
            outputStream.writeString(obj.startInferenceId_);
            outputStream.exitField();
        }
        if (!"".equals(obj.midpointInferenceId_) || outputStream.isExportMode())
        {
            outputStream.enterField(MIDPOINTINFERENCEID, 7, (byte) 7);
            outputStream.writeString(obj.midpointInferenceId_);
            outputStream.exitField();
        }
        if (!"".equals(obj.midpointSnapId_) || outputStream.isExportMode())
        {
            outputStream.enterField(MIDPOINTSNAPID, 8, (byte) 7);
            outputStream.writeString(obj.midpointSnapId_);
            outputStream.exitField();
        }
        if (!"".equals(obj.sketchEntityId_) || outputStream.isExportMode())
        {
            outputStream.enterField(SKETCHENTITYID, 9, (byte) 7);
            outputStream.writeString(obj.sketchEntityId_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The base writer runs after this class's section is closed, so base fields follow this
        // class's fields in the stream.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(outputStream, obj, true);
        // Only the outermost call closes one more section after the whole base chain has returned.
        if (!isSuperclass)
        {
            outputStream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // The same instance is equal to itself with no field checks.
        if (this == otherMessage)
        {
            return true;
        }
        // Base fields are compared first; the cast below assumes otherMessage is this type once
        // the base comparison passes.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTUiSketchAddMidpointLineCall message = (GBTUiSketchAddMidpointLineCall)otherMessage;
        // Coordinates use primitive comparison, so 0.0 and -0.0 count as equal here.
        if (midpointX_ != message.midpointX_)
        {
            return false;
        }
        if (midpointY_ != message.midpointY_)
        {
            return false;
        }
        if (startX_ != message.startX_)
        {
            return false;
        }
        if (startY_ != message.startY_)
        {
            return false;
        }
        if (isConstruction_ != message.isConstruction_)
        {
            return false;
        }
        if (!(inferenceSetId_.equals(message.inferenceSetId_)))
        {
            return false;
        }
        if (!(startInferenceId_.equals(message.startInferenceId_)))
        {
            return false;
        }
        if (!(midpointInferenceId_.equals(message.midpointInferenceId_)))
        {
            return false;
        }
        if (!(midpointSnapId_.equals(message.midpointSnapId_)))
        {
            return false;
        }
        if (!(sketchEntityId_.equals(message.sketchEntityId_)))
        {
            return false;
        }
        return true;
    }
}

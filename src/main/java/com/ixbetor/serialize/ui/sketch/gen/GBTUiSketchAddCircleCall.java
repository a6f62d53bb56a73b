/*
 * Holds the values of a sketch modification message: two coordinate pairs, a construction flag and
 * four string ids. It moves those values to and from BTInputStream/BTOutputStream. Setters return
 * the concrete subclass BTUiSketchAddCircleCall so calls can be chained. readData reads this
 * class's field block first, then the base-class blocks, which are tagged by class id and may come
 * in any order in flexible mode or in a fixed order otherwise. writeDataNonpolymorphic writes this
 * class's fields, leaving out default values unless export mode is on, and then hands off to the
 * sketch-modification writer. clone, copyData and deepEquals each handle the base class first and
 * then the same nine fields.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddCircleCall;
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
 * Abstract base whose setters all cast this to BTUiSketchAddCircleCall. The runtime object must
 * therefore be that subclass or a subclass of it, or every setter throws ClassCastException.
 */
abstract public class GBTUiSketchAddCircleCall extends BTUiSketchModificationMessage 
{
    /**
     * The initial values 0, false and "" match what readDataNonpolymorphic assigns to an absent
     * field and what initNonpolymorphic restores. They are also the values the writer leaves out
     * of the stream.
     */
    private double centerX_ = 0;
    private double centerY_ = 0;
    private double perimeterX_ = 0;
    private double perimeterY_ = 0;
    private boolean isConstruction_ = false;
    /**
     * The string fields start as "" and their setters reject null. This keeps the unguarded equals
     * calls in deepEquals from failing on a null receiver.
     */
    private String inferenceSetId_ = "";
    private String centerInferenceId_ = "";
    private String perimeterInferenceId_ = "";
    private String sketchEntityId_ = "";

    
    public double getCenterX()
    {
        return centerX_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiSketchAddCircleCall setCenterX(double centerX)
    {
        centerX_ = centerX;
        return (BTUiSketchAddCircleCall) this;
    }

    public double getCenterY()
    {
        return centerY_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiSketchAddCircleCall setCenterY(double centerY)
    {
        centerY_ = centerY;
        return (BTUiSketchAddCircleCall) this;
    }

    public double getPerimeterX()
    {
        return perimeterX_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiSketchAddCircleCall setPerimeterX(double perimeterX)
    {
        perimeterX_ = perimeterX;
        return (BTUiSketchAddCircleCall) this;
    }

    public double getPerimeterY()
    {
        return perimeterY_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiSketchAddCircleCall setPerimeterY(double perimeterY)
    {
        perimeterY_ = perimeterY;
        return (BTUiSketchAddCircleCall) this;
    }

    public boolean getIsConstruction()
    {
        return isConstruction_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiSketchAddCircleCall setIsConstruction(boolean isConstruction)
    {
        isConstruction_ = isConstruction;
        return (BTUiSketchAddCircleCall) this;
    }

    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiSketchAddCircleCall setInferenceSetId(String inferenceSetId)
    {
        // Null is refused here rather than stored, because deepEquals would call equals on it and
        // writeString would be handed null.
        if (inferenceSetId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        inferenceSetId_ = inferenceSetId;
        return (BTUiSketchAddCircleCall) this;
    }

    public String getCenterInferenceId()
    {
        return centerInferenceId_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiSketchAddCircleCall setCenterInferenceId(String centerInferenceId)
    {
        if (centerInferenceId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        centerInferenceId_ = centerInferenceId;
        return (BTUiSketchAddCircleCall) this;
    }

    public String getPerimeterInferenceId()
    {
        return perimeterInferenceId_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiSketchAddCircleCall setPerimeterInferenceId(String perimeterInferenceId)
    {
        if (perimeterInferenceId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        perimeterInferenceId_ = perimeterInferenceId;
        return (BTUiSketchAddCircleCall) this;
    }

    public String getSketchEntityId()
    {
        return sketchEntityId_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiSketchAddCircleCall setSketchEntityId(String sketchEntityId)
    {
        if (sketchEntityId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        sketchEntityId_ = sketchEntityId;
        return (BTUiSketchAddCircleCall) this;
    }

    /**
     * These names are passed to enterField on both read and write, and they are the keys of the
     * export-name map below.
     */
    public static final String CENTERX = "centerX";
    public static final String CENTERY = "centerY";
    public static final String PERIMETERX = "perimeterX";
    public static final String PERIMETERY = "perimeterY";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String INFERENCESETID = "inferenceSetId";
    public static final String CENTERINFERENCEID = "centerInferenceId";
    public static final String PERIMETERINFERENCEID = "perimeterInferenceId";
    public static final String SKETCHENTITYID = "sketchEntityId";

    /**
     * Each index is the class id 0x241, which writeDataNonpolymorphic passes to enterClass,
     * followed by three hex digits holding the field number 0 to 8 used with enterField. For
     * example, 0x241005 is field 5, inferenceSetId.
     */
    public static final int FIELD_INDEX_CENTERX = 0x241000;
    public static final int FIELD_INDEX_CENTERY = 0x241001;
    public static final int FIELD_INDEX_PERIMETERX = 0x241002;
    public static final int FIELD_INDEX_PERIMETERY = 0x241003;
    public static final int FIELD_INDEX_ISCONSTRUCTION = 0x241004;
    public static final int FIELD_INDEX_INFERENCESETID = 0x241005;
    public static final int FIELD_INDEX_CENTERINFERENCEID = 0x241006;
    public static final int FIELD_INDEX_PERIMETERINFERENCEID = 0x241007;
    public static final int FIELD_INDEX_SKETCHENTITYID = 0x241008;

    /**
     * Unmodifiable map from field names to export field names.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * Copies the base-class map first so inherited names are still exported. Each of this class's
     * names then maps to itself, and a key equal to an inherited one would overwrite the base
     * entry. The result is wrapped unmodifiable, and the mutable at_map is not kept.
     */
    static
    {
        Map<String, String> at_map = new HashMap<String, String>();
        at_map.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        at_map.put(CENTERX, CENTERX);
        at_map.put(CENTERY, CENTERY);
        at_map.put(PERIMETERX, PERIMETERX);
        at_map.put(PERIMETERY, PERIMETERY);
        at_map.put(ISCONSTRUCTION, ISCONSTRUCTION);
        at_map.put(INFERENCESETID, INFERENCESETID);
        at_map.put(CENTERINFERENCEID, CENTERINFERENCEID);
        at_map.put(PERIMETERINFERENCEID, PERIMETERINFERENCEID);
        at_map.put(SKETCHENTITYID, SKETCHENTITYID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(at_map);
    }
    
    @SuppressWarnings("unchecked")
    public BTUiSketchAddCircleCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchAddCircleCall) this;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiSketchAddCircleCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchAddCircleCall) this;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiSketchAddCircleCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchAddCircleCall) this;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public BTUiSketchAddCircleCall clone() {
        BTUiSketchAddCircleCall ret = null;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            ret = new BTUiSketchAddCircleCall();
            ret.copyData(this);
        }
        return ret;
    }
    
    /**
     * The argument must be a GBTUiSketchAddCircleCall. Base fields are copied before the cast, so
     * a wrong type throws ClassCastException only after super.copyData has already run. Doubles
     * and the boolean are copied by value, and the strings share the same immutable instances.
     */
    public void copyData(BTSerializableMessage btSerializableMessage) {
        super.copyData(btSerializableMessage);
        GBTUiSketchAddCircleCall other = (GBTUiSketchAddCircleCall) btSerializableMessage;
        centerX_ = other.centerX_;
        centerY_ = other.centerY_;
        perimeterX_ = other.perimeterX_;
        perimeterY_ = other.perimeterY_;
        isConstruction_ = other.isConstruction_;
        inferenceSetId_ = other.inferenceSetId_;
        centerInferenceId_ = other.centerInferenceId_;
        perimeterInferenceId_ = other.perimeterInferenceId_;
        sketchEntityId_ = other.sketchEntityId_;
    }
    
    /**
     * Reads data into this Message, including the fields of its base classes
     * @throws IOException
     */
    public void readData(BTInputStream in) throws IOException
    {
        // Reads this class's own field block first. That call finishes with in.exitClass, so the
        // stream is positioned at the base-class data.
        readDataNonpolymorphic(in, this);
        
        // In flexible mode each base class arrives as its own block, tagged with a class id.
        // Blocks may come in any order or be missing, and unknown ids are skipped.
        if (in.supportsFlexibleBaseClasses()) {
            // These flags record which base blocks were actually seen, so that the rest can be
            // reset afterwards.
            boolean readGBTUiClientEditElementMessageInitialized = false;
            boolean readGBTUiElementMessageInitialized = false;
            boolean readGBTUiSketchMessageInitialized = false;
            boolean readGBTUiSketchModificationMessageInitialized = false;
            
            // enterClass returns 0 when no more class blocks remain, and that ends the loop.
            for (int classId = in.enterClass(); classId != 0; classId = in.enterClass()) {
                switch (classId)
                {
                    case 0x129: // Nonpolymorphic field initialization
        				GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
        				readGBTUiClientEditElementMessageInitialized = true;
        				break;
                        
                    case 0xc: // Nonpolymorphic field initialization
        				GBTUiElementMessage.readDataNonpolymorphic(in, this);
        				readGBTUiElementMessageInitialized = true;
        				break;
                        
                    case 0x25B: // Nonpolymorphic field initialization
        				GBTUiSketchMessage.readDataNonpolymorphic(in, this);
        				readGBTUiSketchMessageInitialized = true;
        				break;
                        
                    case 0x25C: // Nonpolymorphic field initialization
        				GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
        				readGBTUiSketchModificationMessageInitialized = true;
        				break;
                        
                    default:
                        // Skip unrecognized classes
                        in.exitClass();
                        break;
                }
            }
            // Any base block missing from the stream is reset to its defaults. Without this reset,
            // values left from an earlier read or set on this same object would survive.
            if (!readGBTUiSketchModificationMessageInitialized) {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!readGBTUiSketchMessageInitialized) {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!readGBTUiClientEditElementMessageInitialized) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readGBTUiElementMessageInitialized) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            // In non-flexible mode there are no class ids, so the base readers must run in exactly
            // this order. That order has to match the order in which the corresponding writers
            // emit their data.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field follows the same pattern: enterField(name, number, type byte) returns false when
     * the field is absent, and the default is then stored. The type byte given for each field must
     * match the one the writer passes for that field.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchAddCircleCall message) throws IOException
    {
        if (in.enterField(CENTERX, 0, (byte) 5)) {
            message.centerX_ = in.readDouble();
            in.exitField();
        }
        else {
           message.centerX_ = 0;
        }
        
        if (in.enterField(CENTERY, 1, (byte) 5)) {
            message.centerY_ = in.readDouble();
            in.exitField();
        }
        else {
           message.centerY_ = 0;
        }
        
        if (in.enterField(PERIMETERX, 2, (byte) 5)) {
            message.perimeterX_ = in.readDouble();
            in.exitField();
        }
        else {
           message.perimeterX_ = 0;
        }
        
        if (in.enterField(PERIMETERY, 3, (byte) 5)) {
            message.perimeterY_ = in.readDouble();
            in.exitField();
        }
        else {
           message.perimeterY_ = 0;
        }
        
        if (in.enterField(ISCONSTRUCTION, 4, (byte) 0)) {
            message.isConstruction_ = in.readBoolean();
            in.exitField();
        }
        else {
           message.isConstruction_ = false;
        }
        
        if (in.enterField(INFERENCESETID, 5, (byte) 7)) {
            message.inferenceSetId_ = in.readString();
            in.exitField();
        }
        else {
           message.inferenceSetId_ = "";
        }
        
        if (in.enterField(CENTERINFERENCEID, 6, (byte) 7)) {
            message.centerInferenceId_ = in.readString();
            in.exitField();
        }
        else {
           message.centerInferenceId_ = "";
        }
        
        if (in.enterField(PERIMETERINFERENCEID, 7, (byte) 7)) {
            message.perimeterInferenceId_ = in.readString();
            in.exitField();
        }
        else {
           message.perimeterInferenceId_ = "";
        }
        
        if (in.enterField(SKETCHENTITYID, 8, (byte) 7)) {
            message.sketchEntityId_ = in.readString();
            in.exitField();
        }
        else {
           message.sketchEntityId_ = "";
        }
        // Closes this class's block. It pairs with the exitClass the writer emits after this
        // class's fields.
        in.exitClass();
    }

    /**
     * Resets the fields declared in this class to their default values
     */
    protected static void initNonpolymorphic(final GBTUiSketchAddCircleCall message)
    {
        message.centerX_ = 0;
        message.centerY_ = 0;
        message.perimeterX_ = 0;
        message.perimeterY_ = 0;
        message.isConstruction_ = false;
        message.inferenceSetId_ = "";
        message.centerInferenceId_ = "";
        message.perimeterInferenceId_ = "";
        message.sketchEntityId_ = "";
    }

    /**
     * Writes data from this Message to output
     * @throws IOException 
     */
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passes false, so no class block is opened for this class. The writer still calls
        // exitClass after the fields and once more after the base data.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchAddCircleCall message,
            boolean flexibleBaseClasses_) throws IOException
    {
        // With true, enterClass(0x241) opens a block that the exitClass after the fields closes,
        // and no trailing exitClass is written. With false, two exitClass calls are written and no
        // enterClass.
        if (flexibleBaseClasses_) {
            out.enterClass(0x241);
        }
        
        // A field equal to its default is left out unless export mode is on, since the reader
        // restores the default when the field is absent. For example, a centerX of 0 is not
        // written and reads back as 0.
        if (!DOUBLE_PLUS_ZERO.equals(message.centerX_) || out.isExportMode()) {
            out.enterField(CENTERX, 0, (byte) 5);
            out.writeDouble(message.centerX_);
            out.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(message.centerY_) || out.isExportMode()) {
            out.enterField(CENTERY, 1, (byte) 5);
            out.writeDouble(message.centerY_);
            out.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(message.perimeterX_) || out.isExportMode()) {
            out.enterField(PERIMETERX, 2, (byte) 5);
            out.writeDouble(message.perimeterX_);
            out.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(message.perimeterY_) || out.isExportMode()) {
            out.enterField(PERIMETERY, 3, (byte) 5);
            out.writeDouble(message.perimeterY_);
            out.exitField();
        }
        
        // The flag is written only when true or in export mode. An absent flag reads back as
        // false.
        if (message.isConstruction_ || out.isExportMode()) {
            out.enterField(ISCONSTRUCTION, 4, (byte) 0);
            out.writeBoolean(message.isConstruction_);
            out.exitField();
        }
        
        // Calling equals on the "" literal cannot throw, even if the field were null. A non-empty
        // id or export mode causes the field to be written.
        if (!"".equals(message.inferenceSetId_) || out.isExportMode()) {
            out.enterField(INFERENCESETID, 5, (byte) 7);
            out.writeString(message.inferenceSetId_);
            out.exitField();
        }
        
        if (!"".equals(message.centerInferenceId_) || out.isExportMode()) {
            out.enterField(CENTERINFERENCEID, 6, (byte) 7);
            out.writeString(message.centerInferenceId_);
            out.exitField();
        }
        
        if (!"".equals(message.perimeterInferenceId_) || out.isExportMode()) {
            out.enterField(PERIMETERINFERENCEID, 7, (byte) 7);
            out.writeString(message.perimeterInferenceId_);
            out.exitField();
        }
        
        if (!"".equals(message.sketchEntityId_) || out.isExportMode()) {
            out.enterField(SKETCHENTITYID, 8, (byte) 7);
            out.writeString(message.sketchEntityId_);
            out.exitField();
        }
        
        // Closes this class's part before the base data is appended.
        out.exitClass();
        // Always passes true, so the sketch-modification writer opens its own class block. This is
        // what lets a flexible reader find that data by class id.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, message, true);
        if (!flexibleBaseClasses_) {
            out.exitClass();
        }
    }

    /**
     * The identity check comes first and returns true at once. After that, base equality must hold
     * before the cast, so the argument is expected to be a GBTUiSketchAddCircleCall.
     */
    public boolean deepEquals(BTSerializableMessage btSerializableMessage) 
    {
        if (this == btSerializableMessage) return true;
        if (!super.deepEquals(btSerializableMessage)) return false;
        GBTUiSketchAddCircleCall other = (GBTUiSketchAddCircleCall) btSerializableMessage;
        // The doubles are compared with !=. As a result 0.0 and -0.0 count as equal, while a NaN
        // coordinate makes two distinct objects unequal even when both hold NaN.
        if (centerX_ != other.centerX_) return false;
        if (centerY_ != other.centerY_) return false;
        if (perimeterX_ != other.perimeterX_) return false;
        if (perimeterY_ != other.perimeterY_) return false;
        if (isConstruction_ != other.isConstruction_) return false;
        // Strings are compared by content. This relies on the receiver never being null, which the
        // setters and read defaults ensure.
        if (!inferenceSetId_.equals(other.inferenceSetId_)) return false;
        if (!centerInferenceId_.equals(other.centerInferenceId_)) return false;
        if (!perimeterInferenceId_.equals(other.perimeterInferenceId_)) return false;
        if (!sketchEntityId_.equals(other.sketchEntityId_)) return false;
        return true;
    }
}

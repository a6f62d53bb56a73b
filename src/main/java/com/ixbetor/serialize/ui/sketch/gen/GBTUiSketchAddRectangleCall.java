/*
 * Holds the state of a sketch rectangle request: two corner coordinates, a construction flag, an
 * equal-sides flag and several id strings, on top of the fields inherited from
 * BTUiSketchModificationMessage. The setters return the object cast to BTUiSketchAddRectangleCall
 * so calls can chain, and the string setters refuse null. writeData emits this class's field
 * section and then the base sections. readData reads the same fields by the same positions, then
 * reads the bases either in a fixed order or by dispatching on the class ids the stream reports.
 * copyData and deepEquals handle inherited state through super before the eleven fields declared
 * here.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddRectangleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Abstract, so it is only instantiated through a concrete subclass such as
 * BTUiSketchAddRectangleCall, which clone constructs.
 */
public abstract class GBTUiSketchAddRectangleCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage { 

    /**
     * The map of field info
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    

    /**
     * Name of field firstX_
     */
    public static final String FIRSTX = "firstX";
    
    /**
     * The field index for the field firstX_
     */
    public static final int FIELD_INDEX_FIRSTX = 2387968;
    

    /**
     * Name of field firstY_
     */
    public static final String FIRSTY = "firstY";
    
    /**
     * The field index for the field firstY_
     */
    public static final int FIELD_INDEX_FIRSTY = 2387969;
    

    /**
     * Name of field oppositeX_
     */
    public static final String OPPOSITEX = "oppositeX";
    
    /**
     * The field index for the field oppositeX_
     */
    public static final int FIELD_INDEX_OPPOSITEX = 2387970;
    

    /**
     * Name of field oppositeY_
     */
    public static final String OPPOSITEY = "oppositeY";
    
    /**
     * The field index for the field oppositeY_
     */
    public static final int FIELD_INDEX_OPPOSITEY = 2387971;
    

    /**
     * Name of field isConstruction_
     */
    public static final String ISCONSTRUCTION = "isConstruction";
    
    /**
     * The field index for the field isConstruction_
     */
    public static final int FIELD_INDEX_ISCONSTRUCTION = 2387972;
    

    /**
     * Name of field inferenceSetId_
     */
    public static final String INFERENCESETID = "inferenceSetId";
    
    /**
     * The field index for the field inferenceSetId_
     */
    public static final int FIELD_INDEX_INFERENCESETID = 2387973;
    

    /**
     * Name of field firstInferenceId_
     */
    public static final String FIRSTINFERENCEID = "firstInferenceId";
    
    /**
     * The field index for the field firstInferenceId_
     */
    public static final int FIELD_INDEX_FIRSTINFERENCEID = 2387974;
    

    /**
     * Name of field oppositeInferenceId_
     */
    public static final String OPPOSITEINFERENCEID = "oppositeInferenceId";
    
    /**
     * The field index for the field oppositeInferenceId_
     */
    public static final int FIELD_INDEX_OPPOSITEINFERENCEID = 2387975;
    

    /**
     * Name of field sketchEntityId_
     */
    public static final String SKETCHENTITYID = "sketchEntityId";
    
    /**
     * The field index for the field sketchEntityId_
     */
    public static final int FIELD_INDEX_SKETCHENTITYID = 2387976;
    

    /**
     * Name of field equalSides_
     */
    public static final String EQUALSIDES = "equalSides";
    
    /**
     * The field index for the field equalSides_
     */
    public static final int FIELD_INDEX_EQUALSIDES = 2387977;
    

    /**
     * Name of field secondInferenceSetId_
     */
    public static final String SECONDINFERENCESETID = "secondInferenceSetId";
    
    /**
     * The field index for the field secondInferenceSetId_
     */
    public static final int FIELD_INDEX_SECONDINFERENCESETID = 2387978;
    

    /**
     * Corner coordinate. 0.0 is both the initial value and the value readDataNonpolymorphic and
     * initNonpolymorphic assign when the stream has no entry for it.
     */
    private double firstX_ = 0.0;
    

    /**
     * field name: firstX<br>
     * 
     */
    public double getFirstX() {
        return firstX_;
    }
    

    /**
     * field name: firstX<br>
     * 
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchAddRectangleCall setFirstX(double firstX) {
        // Stores the value as given, with no range or NaN check. Returning this cast to the
        // concrete type lets calls chain, e.g. setFirstX(1.0).setFirstY(2.0).
        firstX_ = firstX;
        return (BTUiSketchAddRectangleCall) this;
    }
    

    private double firstY_ = 0.0;
    

    /**
     * field name: firstY<br>
     * 
     */
    public double getFirstY() {
        return firstY_;
    }
    

    /**
     * field name: firstY<br>
     * 
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchAddRectangleCall setFirstY(double firstY) {
        firstY_ = firstY;
        return (BTUiSketchAddRectangleCall) this;
    }
    

    /**
     * Opposite corner of the rectangle from firstX_/firstY_. It is written at positions 2 and 3,
     * right after the first corner.
     */
    private double oppositeX_ = 0.0;
    

    /**
     * field name: oppositeX<br>
     * 
     */
    public double getOppositeX() {
        return oppositeX_;
    }
    

    /**
     * field name: oppositeX<br>
     * 
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchAddRectangleCall setOppositeX(double oppositeX) {
        oppositeX_ = oppositeX;
        return (BTUiSketchAddRectangleCall) this;
    }
    

    private double oppositeY_ = 0.0;
    

    /**
     * field name: oppositeY<br>
     * 
     */
    public double getOppositeY() {
        return oppositeY_;
    }
    

    /**
     * field name: oppositeY<br>
     * 
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchAddRectangleCall setOppositeY(double oppositeY) {
        oppositeY_ = oppositeY;
        return (BTUiSketchAddRectangleCall) this;
    }
    

    /**
     * Defaults to false. writeData leaves false off the stream outside export mode, and
     * readDataNonpolymorphic restores false when the entry is absent.
     */
    private boolean isConstruction_ = false;
    

    /**
     * field name: isConstruction<br>
     * 
     */
    public boolean getIsConstruction() {
        return isConstruction_;
    }
    

    /**
     * field name: isConstruction<br>
     * 
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchAddRectangleCall setIsConstruction(boolean isConstruction) {
        isConstruction_ = isConstruction;
        return (BTUiSketchAddRectangleCall) this;
    }
    

    /**
     * Starts as the empty string rather than null. writeData treats "" as the default and omits it
     * outside export mode.
     */
    private String inferenceSetId_ = "";
    

    /**
     * field name: inferenceSetId<br>
     * 
     */
    public String getInferenceSetId() {
        return inferenceSetId_;
    }
    

    /**
     * field name: inferenceSetId<br>
     * 
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchAddRectangleCall setInferenceSetId(String inferenceSetId) {
        // Rejecting null keeps this field non-null when set here, which deepEquals depends on when
        // it calls inferenceSetId_.equals.
        if (inferenceSetId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        inferenceSetId_ = inferenceSetId;
        return (BTUiSketchAddRectangleCall) this;
    }
    

    private String firstInferenceId_ = "";
    

    /**
     * field name: firstInferenceId<br>
     * 
     */
    public String getFirstInferenceId() {
        return firstInferenceId_;
    }
    

    /**
     * field name: firstInferenceId<br>
     * 
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchAddRectangleCall setFirstInferenceId(String firstInferenceId) {
        if (firstInferenceId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        firstInferenceId_ = firstInferenceId;
        return (BTUiSketchAddRectangleCall) this;
    }
    

    private String oppositeInferenceId_ = "";
    

    /**
     * field name: oppositeInferenceId<br>
     * 
     */
    public String getOppositeInferenceId() {
        return oppositeInferenceId_;
    }
    

    /**
     * field name: oppositeInferenceId<br>
     * 
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchAddRectangleCall setOppositeInferenceId(String oppositeInferenceId) {
        if (oppositeInferenceId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        oppositeInferenceId_ = oppositeInferenceId;
        return (BTUiSketchAddRectangleCall) this;
    }
    

    private String sketchEntityId_ = "";
    

    /**
     * field name: sketchEntityId<br>
     * 
     */
    public String getSketchEntityId() {
        return sketchEntityId_;
    }
    

    /**
     * field name: sketchEntityId<br>
     * 
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchAddRectangleCall setSketchEntityId(String sketchEntityId) {
        if (sketchEntityId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        sketchEntityId_ = sketchEntityId;
        return (BTUiSketchAddRectangleCall) this;
    }
    

    /**
     * Second boolean flag, written at position 9 and defaulting to false in the same way as
     * isConstruction_.
     */
    private boolean equalSides_ = false;
    

    /**
     * field name: equalSides<br>
     * 
     */
    public boolean getEqualSides() {
        return equalSides_;
    }
    

    /**
     * field name: equalSides<br>
     * 
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchAddRectangleCall setEqualSides(boolean equalSides) {
        equalSides_ = equalSides;
        return (BTUiSketchAddRectangleCall) this;
    }
    

    /**
     * Written last, at position 10, so it is also the last field readDataNonpolymorphic reads
     * before closing the class section.
     */
    private String secondInferenceSetId_ = "";
    

    /**
     * field name: secondInferenceSetId<br>
     * 
     */
    public String getSecondInferenceSetId() {
        return secondInferenceSetId_;
    }
    

    /**
     * field name: secondInferenceSetId<br>
     * 
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchAddRectangleCall setSecondInferenceSetId(String secondInferenceSetId) {
        if (secondInferenceSetId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        secondInferenceSetId_ = secondInferenceSetId;
        return (BTUiSketchAddRectangleCall) this;
    }
    
    /**
     * Overrides only to narrow the return type for chaining; the base class stores the value.
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchAddRectangleCall setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiSketchAddRectangleCall) this;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiSketchAddRectangleCall setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSketchAddRectangleCall) this;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiSketchAddRectangleCall setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSketchAddRectangleCall) this;
    }
    
    static {
        // Static map of field attribute info
        final java.util.Map<String, String> temp = 
                new java.util.HashMap<String, String>();
        // Base entries go in first, so a key defined again here replaces the base entry of the
        // same name.
        temp.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        // Each field maps to itself, so its exported name equals its field name. Put order has no
        // effect on the HashMap.
        temp.put(FIRSTX, FIRSTX);
        temp.put(FIRSTY, FIRSTY);
        temp.put(OPPOSITEX, OPPOSITEX);
        temp.put(OPPOSITEY, OPPOSITEY);
        temp.put(INFERENCESETID, INFERENCESETID);
        temp.put(FIRSTINFERENCEID, FIRSTINFERENCEID);
        temp.put(OPPOSITEINFERENCEID, OPPOSITEINFERENCEID);
        temp.put(SKETCHENTITYID, SKETCHENTITYID);
        temp.put(EQUALSIDES, EQUALSIDES);
        temp.put(SECONDINFERENCESETID, SECONDINFERENCESETID);
        temp.put(ISCONSTRUCTION, ISCONSTRUCTION);
        
        // Wrapping in unmodifiableMap makes any later put on the public constant throw
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp);
    }
    
    /**
     * Covariant override that never calls Object.clone; the copy is built through a constructor
     * and then filled by copyData.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BTUiSketchAddRectangleCall clone() {
        // The construction mode is opened as a resource, so it is closed when the block exits,
        // including on the return below or on an exception from copyData.
        try (
                final com.ixbetor.serialize.util.BTConstructionMode mode = 
                com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTUiSketchAddRectangleCall result = new BTUiSketchAddRectangleCall();
            // copyData fills the base fields through super.copyData and then the eleven fields of
            // this class.
            result.copyData(this);
            return result;
        }
    }
    
    @Override
    public void copyData(final BTSerializableMessage otherMessage) {
        // Inherited state is copied before the cast below.
        super.copyData(otherMessage);
        // Throws ClassCastException when otherMessage is not a GBTUiSketchAddRectangleCall.
        GBTUiSketchAddRectangleCall thisMessage = (GBTUiSketchAddRectangleCall) otherMessage;
        firstX_ = thisMessage.firstX_;
        firstY_ = thisMessage.firstY_;
        oppositeX_ = thisMessage.oppositeX_;
        oppositeY_ = thisMessage.oppositeY_;
        isConstruction_ = thisMessage.isConstruction_;
        // Strings are assigned by reference; Java strings are immutable, so the two messages can
        // share them.
        inferenceSetId_ = thisMessage.inferenceSetId_;
        firstInferenceId_ = thisMessage.firstInferenceId_;
        oppositeInferenceId_ = thisMessage.oppositeInferenceId_;
        sketchEntityId_ = thisMessage.sketchEntityId_;
        equalSides_ = thisMessage.equalSides_;
        secondInferenceSetId_ = thisMessage.secondInferenceSetId_;
    }
    
    
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException {
        // This class's own field section comes first on the stream. readDataNonpolymorphic ends
        // with exitClass, which leaves the stream at the base-class sections.
        readDataNonpolymorphic(stream, this);
        
        // Without flexible base class support, the base classes are read individually instead of
        // under the class dispatch
        
        if (!stream.supportsFlexibleBaseClasses())
        {
            // Bases are read in this fixed order, which has to match the order their sections
            // appear on the stream.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
            return;
        }
        
        // Each flag records whether that base's section was found, so any base missing from the
        // stream can be initialised after the loop.
        boolean hasReadSuperBTUiSketchModificationMessage = false;
        boolean hasReadSuperBTUiSketchMessage = false;
        boolean hasReadSuperBTUiClientEditElementMessage = false;
        boolean hasReadSuperBTUiElementMessage = false;
        
        int classId;
        // enterClass yields the id of the next class section and 0 when the list ends. For
        // example, a stream listing 604 and then 0 reads the modification-message fields, sets the
        // first flag and leaves the loop.
        while ((classId = stream.enterClass()) != 0)
        {
            switch (classId) {
                
                
                // Each case maps a class id to the base whose fields follow it. If the same id
                // appeared twice, the second section would be read again and overwrite the first
                // section's values.
                case 604:
                    com.ixbetor.serialize.ui.sketch
                            .gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
                    hasReadSuperBTUiSketchModificationMessage = true;
                    break;
                
                
                case 603:
                    com.ixbetor.serialize.ui.sketch
                            .gen.GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
                    hasReadSuperBTUiSketchMessage = true;
                    break;
                
                
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    hasReadSuperBTUiClientEditElementMessage = true;
                    break;
                
                
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    hasReadSuperBTUiElementMessage = true;
                    break;
                
                // An id matching none of the four bases is passed over by exiting its class
                // section, so the loop moves on to the next id.
                default:
                    stream.exitClass();
                    break;
            }
        }
        
        // A base with no section on the stream is set through its initNonpolymorphic instead. In
        // the 604-only example, the other three bases are initialised here.
        if (!hasReadSuperBTUiSketchModificationMessage)
            GBTUiSketchModificationMessage.initNonpolymorphic(this);
        if (!hasReadSuperBTUiSketchMessage)
            GBTUiSketchMessage.initNonpolymorphic(this);
        if (!hasReadSuperBTUiClientEditElementMessage)
            GBTUiClientEditElementMessage.initNonpolymorphic(this);
        if (!hasReadSuperBTUiElementMessage)
            GBTUiElementMessage.initNonpolymorphic(this);
    }
    
    /**
     * The per-field non-polymorphic deserialization code that is common to the BTUiSketchAddRectangleCall
     * and Unknown BTUiSketchAddRectangleCall classes
     */
    protected static void readDataNonpolymorphic(
            final com.ixbetor.serialize.util.BTInputStream stream,
            final GBTUiSketchAddRectangleCall message)
                throws java.io.IOException {
        
        // Each field is matched by name, position and a type tag: 5 with doubles, 0 with booleans,
        // 7 with strings. These are the same values writeDataNonpolymorphic passes, and the two
        // must stay in step. When enterField returns false, the field is reset to its default, so
        // a reused message keeps no earlier value.
        if (stream.enterField(FIRSTX, 0, 
                        (byte) 5)) {
            
            message.firstX_ = stream.readDouble();
            stream.exitField();
        }
        else
            message.firstX_ = 0.0;
        if (stream.enterField(FIRSTY, 1, 
                        (byte) 5)) {
            
            message.firstY_ = stream.readDouble();
            stream.exitField();
        }
        else
            message.firstY_ = 0.0;
        if (stream.enterField(OPPOSITEX, 2, 
                        (byte) 5)) {
            
            message.oppositeX_ = stream.readDouble();
            stream.exitField();
        }
        else
            message.oppositeX_ = 0.0;
        if (stream.enterField(OPPOSITEY, 3, 
                        (byte) 5)) {
            
            message.oppositeY_ = stream.readDouble();
            stream.exitField();
        }
        else
            message.oppositeY_ = 0.0;
        if (stream.enterField(ISCONSTRUCTION, 4, 
                        (byte) 0)) {
            
            message.isConstruction_ = stream.readBoolean();
            stream.exitField();
        }
        else
            message.isConstruction_ = false;
        // The string fields occupy positions 5 to 8 and 10. isConstruction_ and equalSides_ fill
        // positions 4 and 9 between them.
        if (stream.enterField(INFERENCESETID, 5, 
                        (byte) 7)) {
            
            message.inferenceSetId_ = stream.readString();
            stream.exitField();
        }
        else
            message.inferenceSetId_ = "";
        if (stream.enterField(FIRSTINFERENCEID, 6, 
                        (byte) 7)) {
            
            message.firstInferenceId_ = stream.readString();
            stream.exitField();
        }
        else
            message.firstInferenceId_ = "";
        if (stream.enterField(OPPOSITEINFERENCEID, 7, 
                        (byte) 7)) {
            
            message.oppositeInferenceId_ = stream.readString();
            stream.exitField();
        }
        else
            message.oppositeInferenceId_ = "";
        if (stream.enterField(SKETCHENTITYID, 8, 
                        (byte) 7)) {
            
            message.sketchEntityId_ = stream.readString();
            stream.exitField();
        }
        else
            message.sketchEntityId_ = "";
        if (stream.enterField(EQUALSIDES, 9, 
                        (byte) 0)) {
            
            message.equalSides_ = stream.readBoolean();
            stream.exitField();
        }
        else
            message.equalSides_ = false;
        if (stream.enterField(SECONDINFERENCESETID, 10, 
                        (byte) 7)) {
            
            message.secondInferenceSetId_ = stream.readString();
            stream.exitField();
        }
        else
            message.secondInferenceSetId_ = "";
        

        // Closes this class's field section; readData continues with the base-class sections after
        // this returns.
        stream.exitClass();
    }
    
    /**
     * The per-field non-polymorphic and static initialization code that is common to 
     * the BTUiSketchAddRectangleCall and Unknown BTUiSketchAddRectangleCall classes
     */
    protected static void initNonpolymorphic(
            final GBTUiSketchAddRectangleCall message)
                        {
        // Sets the same defaults readDataNonpolymorphic assigns for absent fields, so a message
        // set up here matches one read from a stream without these entries.
        message.firstX_ = 0.0;
        message.firstY_ = 0.0;
        message.oppositeX_ = 0.0;
        message.oppositeY_ = 0.0;
        message.isConstruction_ = false;
        message.inferenceSetId_ = "";
        message.firstInferenceId_ = "";
        message.oppositeInferenceId_ = "";
        message.sketchEntityId_ = "";
        message.equalSides_ = false;
        message.secondInferenceSetId_ = "";
        
    }

    /**
     * The stream ends up holding this class's field section, followed by the base sections, which
     * is the layout readData takes apart.
     */
    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException {
        // Written as the top-level message, so this call itself writes the 0 that ends the
        // base-class list.
        writeDataNonpolymorphic(stream, this, false);
    }
    
    /**
     * The per-field non-polymorphic serialization code that is common to the BTUiSketchAddRectangleCall
     * and Unknown BTUiSketchAddRectangleCall classes
     */
    protected static void writeDataNonpolymorphic(
            final com.ixbetor.serialize.util.BTOutputStream stream,
            final GBTUiSketchAddRectangleCall message,
            final boolean isSuperclass)
        throws java.io.IOException {
        // 583 is the class id of BTUiSketchAddRectangleCall
        if (isSuperclass)
            stream.enterClass(583);
        
        
        // Outside export mode, a coordinate equal to DOUBLE_PLUS_ZERO is left off the stream, and
        // the reader then assigns 0.0. In export mode every field is written, defaults included.
        if (!DOUBLE_PLUS_ZERO.equals(message.firstX_) || stream.isExportMode()) {
            stream.enterField(FIRSTX, 0, 
                            (byte) 5);
            
            stream.writeDouble(message.firstX_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.firstY_) || stream.isExportMode()) {
            stream.enterField(FIRSTY, 1, 
                            (byte) 5);
            
            stream.writeDouble(message.firstY_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.oppositeX_) || stream.isExportMode()) {
            stream.enterField(OPPOSITEX, 2, 
                            (byte) 5);
            
            stream.writeDouble(message.oppositeX_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.oppositeY_) || stream.isExportMode()) {
            stream.enterField(OPPOSITEY, 3, 
                            (byte) 5);
            
            stream.writeDouble(message.oppositeY_);
            stream.exitField();
        }
        // A boolean is its own test, so false is written only in export mode.
        if (message.isConstruction_ || stream.isExportMode()) {
            stream.enterField(ISCONSTRUCTION, 4, 
                            (byte) 0);
            
            stream.writeBoolean(message.isConstruction_);
            stream.exitField();
        }
        // "".equals checks for the empty default and cannot throw on this side; a non-empty id is
        // written in both modes.
        if (!"".equals(message.inferenceSetId_) || stream.isExportMode()) {
            stream.enterField(INFERENCESETID, 5, 
                            (byte) 7);
            
            stream.writeString(message.inferenceSetId_);
            stream.exitField();
        }
        if (!"".equals(message.firstInferenceId_) || stream.isExportMode()) {
            stream.enterField(FIRSTINFERENCEID, 6, 
                            (byte) 7);
            
            stream.writeString(message.firstInferenceId_);
            stream.exitField();
        }
        if (!"".equals(message.oppositeInferenceId_) || stream.isExportMode()) {
            stream.enterField(OPPOSITEINFERENCEID, 7, 
                            (byte) 7);
            
            stream.writeString(message.oppositeInferenceId_);
            stream.exitField();
        }
        if (!"".equals(message.sketchEntityId_) || stream.isExportMode()) {
            stream.enterField(SKETCHENTITYID, 8, 
                            (byte) 7);
            
            stream.writeString(message.sketchEntityId_);
            stream.exitField();
        }
        if (message.equalSides_ || stream.isExportMode()) {
            stream.enterField(EQUALSIDES, 9, 
                            (byte) 0);
            
            stream.writeBoolean(message.equalSides_);
            stream.exitField();
        }
        if (!"".equals(message.secondInferenceSetId_) || stream.isExportMode()) {
            stream.enterField(SECONDINFERENCESETID, 10, 
                            (byte) 7);
            
            stream.writeString(message.secondInferenceSetId_);
            stream.exitField();
        }
        
        // Closes this class's field section before the base classes are written, matching the
        // exitClass at the end of readDataNonpolymorphic.
        stream.exitClass();
        
        // Base fields are written after this class's section, which is where readData looks for
        // them.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(stream, message, true);
        
        // Only the top-level call writes the 0 that ends the base-class list, which readData reads.
        // A superclass call leaves that to the subclass that invoked it.
        if (!isSuperclass)
            stream.exitClass();
        
    }
    
    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        
        // Same instance short-circuits before the base comparison and the field checks.
        if (this == otherMessage)
            return true;
        
        // Inherited fields are compared first; a mismatch there returns false before the cast
        // below.
        if (!super.deepEquals(otherMessage))
            return false;
        
        GBTUiSketchAddRectangleCall castedOtherMessage =
                (GBTUiSketchAddRectangleCall) otherMessage;
        
        // Doubles are compared with primitive !=. As a result, 0.0 and -0.0 count as equal, and a
        // NaN coordinate never matches another message's NaN.
        if (firstX_ != castedOtherMessage.firstX_)
            return false;
        
        
        if (firstY_ != castedOtherMessage.firstY_)
            return false;
        
        
        if (oppositeX_ != castedOtherMessage.oppositeX_)
            return false;
        
        
        if (oppositeY_ != castedOtherMessage.oppositeY_)
            return false;
        
        
        if (isConstruction_ != castedOtherMessage.isConstruction_)
            return false;
        
        
        // Strings are compared by content rather than by reference, so two separately read but
        // identical ids are equal.
        if (!inferenceSetId_.equals(castedOtherMessage.inferenceSetId_)) {
            return false;
        }
        
        if (!firstInferenceId_.equals(castedOtherMessage.firstInferenceId_)) {
            return false;
        }
        
        if (!oppositeInferenceId_.equals(castedOtherMessage.oppositeInferenceId_)) {
            return false;
        }
        
        if (!sketchEntityId_.equals(castedOtherMessage.sketchEntityId_)) {
            return false;
        }
        
        if (equalSides_ != castedOtherMessage.equalSides_)
            return false;
        
        
        if (!secondInferenceSetId_.equals(castedOtherMessage.secondInferenceSetId_)) {
            return false;
        }
        
        
        
        
        // Reached only when the base comparison and all eleven fields matched.
        return true;
    }
    
    /**
     * Concrete subclass that reports isUnknownClass as true. It inherits the fields and the read
     * and write logic unchanged.
     */
    public static final class Unknown583 extends BTUiSketchAddRectangleCall {
        
        /**
         * Without this override, the inherited clone would construct a plain
         * BTUiSketchAddRectangleCall, and the copy would no longer report itself as an unknown
         * class.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Unknown583 clone() {
            try (
                    final com.ixbetor.serialize.util.BTConstructionMode mode = 
                    com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown583 result = new Unknown583();
                result.copyData(this);
                return result;
            }
        }
        
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        
            // Only the same instance counts as equal, so two Unknown583 objects with identical
            // field values compare unequal. The base and field comparisons are not reached.
            return this == otherMessage;
        }
        
        
        /**
         * Declared final, so no further subclass can change the answer.
         */
        @Override
        public final boolean isUnknownClass() { return true; }
    }
}

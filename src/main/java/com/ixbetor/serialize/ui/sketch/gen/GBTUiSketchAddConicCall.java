/*
 * Carries the data of a sketch message describing a conic through start, control and end points
 * with a rho value, plus an optional rho expression, inference ids, an entity id and a dimension
 * label location, and moves that data to and from BTInputStream and BTOutputStream. Chained
 * setters fill the fields and return the concrete BTUiSketchAddConicCall, while copyData, clone
 * and deepEquals first defer to the superclass and then handle this class's fields. readData reads
 * this class's section first and then the sections of four ancestor message classes.
 * writeDataNonpolymorphic writes this class's fields, closes its section and hands on to
 * GBTUiSketchModificationMessage. Fields that are missing from the stream, or left out on write
 * because they hold their default, come back as 0.0, false or the empty string.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddConicCall;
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
 * When adding a new field, search for 'add new data field here'
 */
@SuppressWarnings("all")
public abstract class GBTUiSketchAddConicCall extends BTUiSketchModificationMessage
{
    /**
     * These names are passed to enterField on both read and write, and they are also the keys and
     * values of FIELD_NAMES_TO_EXPORT_FIELD_NAMES, so renaming one changes the name used in both
     * places.
     */
    public static final String STARTX = "startX";
    public static final String STARTY = "startY";
    public static final String CONTROLX = "controlX";
    public static final String CONTROLY = "controlY";
    public static final String ENDX = "endX";
    public static final String ENDY = "endY";
    public static final String RHO = "rho";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String INFERENCESETID = "inferenceSetId";
    public static final String STARTINFERENCEID = "startInferenceId";
    public static final String CONTROLINFERENCEID = "controlInferenceId";
    public static final String ENDINFERENCEID = "endInferenceId";
    public static final String SKETCHENTITYID = "sketchEntityId";
    public static final String RHOEXPRESSION = "rhoExpression";
    public static final String DIMENSIONLABELX = "dimensionLabelX";
    public static final String DIMENSIONLABELY = "dimensionLabelY";

    /**
     * There is one index per field, and they run consecutively in the same order as the ordinals 0
     * to 15 that readDataNonpolymorphic and writeDataNonpolymorphic pass to enterField.
     */
    public static final int FIELD_INDEX_STARTX = 11419648;
    public static final int FIELD_INDEX_STARTY = 11419649;
    public static final int FIELD_INDEX_CONTROLX = 11419650;
    public static final int FIELD_INDEX_CONTROLY = 11419651;
    public static final int FIELD_INDEX_ENDX = 11419652;
    public static final int FIELD_INDEX_ENDY = 11419653;
    public static final int FIELD_INDEX_RHO = 11419654;
    public static final int FIELD_INDEX_ISCONSTRUCTION = 11419655;
    public static final int FIELD_INDEX_INFERENCESETID = 11419656;
    public static final int FIELD_INDEX_STARTINFERENCEID = 11419657;
    public static final int FIELD_INDEX_CONTROLINFERENCEID = 11419658;
    public static final int FIELD_INDEX_ENDINFERENCEID = 11419659;
    public static final int FIELD_INDEX_SKETCHENTITYID = 11419660;
    public static final int FIELD_INDEX_RHOEXPRESSION = 11419661;
    public static final int FIELD_INDEX_DIMENSIONLABELX = 11419662;
    public static final int FIELD_INDEX_DIMENSIONLABELY = 11419663;
    /**
     * A map from field names to serialized names for that field.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The map starts from the parent's map so that lookups also cover inherited fields. Each
        // of this class's sixteen names then maps to itself, so export uses the same names as the
        // stream.
        Map<String, String> foo = new HashMap<String, String>();
        // The parent's entries are copied before the puts below, so if the parent map already held
        // one of these names, the identity mapping here replaces it. The order of the puts has no
        // effect because HashMap keeps no order.
        foo.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        foo.put(STARTINFERENCEID, STARTINFERENCEID);
        foo.put(INFERENCESETID, INFERENCESETID);
        foo.put(CONTROLY, CONTROLY);
        foo.put(RHOEXPRESSION, RHOEXPRESSION);
        foo.put(DIMENSIONLABELX, DIMENSIONLABELX);
        foo.put(DIMENSIONLABELY, DIMENSIONLABELY);
        foo.put(CONTROLX, CONTROLX);
        foo.put(ENDY, ENDY);
        foo.put(ENDX, ENDX);
        foo.put(SKETCHENTITYID, SKETCHENTITYID);
        foo.put(ENDINFERENCEID, ENDINFERENCEID);
        foo.put(RHO, RHO);
        foo.put(STARTY, STARTY);
        foo.put(CONTROLINFERENCEID, CONTROLINFERENCEID);
        foo.put(STARTX, STARTX);
        foo.put(ISCONSTRUCTION, ISCONSTRUCTION);
        // The map is wrapped so that callers cannot change the shared static map; put, remove or
        // clear on it throw UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(foo);
    }


    /**
     * Starting x point, in meters.
     */
    private double startX_ = 0.0;

    /**
     * Starting y point, in meters.
     */
    private double startY_ = 0.0;

    /**
     * Control x point, in meters.
     */
    private double controlX_ = 0.0;

    /**
     * Control y point, in meters.
     */
    private double controlY_ = 0.0;

    /**
     * Ending x point, in meters.
     */
    private double endX_ = 0.0;

    /**
     * Ending y point, in meters.
     */
    private double endY_ = 0.0;

    /**
     * Rho value of the conic.
     */
    private double rho_ = 0.0;

    /**
     * True to create a construction line, false for normal (valued in CAD) line.
     */
    private boolean isConstruction_ = false;

    /**
     * Inference ID used for centerline group, ie. Offset:99, etc.
     */
    private String inferenceSetId_ = "";

    /**
     * Inference ID used for initial points, ie. Centerpoint:91, etc.
     */
    private String startInferenceId_ = "";

    /**
     * Inference ID used for initial points, ie. Control:99, etc.
     */
    private String controlInferenceId_ = "";

    /**
     * Inference ID used for initial points, ie. Endpoint:98, etc.
     */
    private String endInferenceId_ = "";

    /**
     * User-specified name of the sketch entity, if custom.
     */
    private String sketchEntityId_ = "";

    /**
     * The expression of a rho dimension.
     */
    private String rhoExpression_ = "";

    /**
     * Custom X dimension label location.
     */
    private double dimensionLabelX_ = 0.0;

    /**
     * Custom Y dimension label location.
     */
    private double dimensionLabelY_ = 0.0;


    /**
     * Getters return the stored values unchanged. Each coordinate is 0.0 until a setter, copyData
     * or readData fills it.
     */
    public double getStartX()
    {
        return startX_;
    }

    /**
     * Every setter returns this cast to BTUiSketchAddConicCall so that calls can be chained, as in
     * setStartX(0.1).setStartY(0.2). The cast throws ClassCastException on an instance that is not
     * a BTUiSketchAddConicCall. Doubles are stored as given, with no check for NaN or infinity.
     */
    public BTUiSketchAddConicCall setStartX(double startX)
    {
        startX_ = startX;
        return (BTUiSketchAddConicCall)this;
    }

    public double getStartY()
    {
        return startY_;
    }

    public BTUiSketchAddConicCall setStartY(double startY)
    {
        startY_ = startY;
        return (BTUiSketchAddConicCall)this;
    }

    public double getControlX()
    {
        return controlX_;
    }

    public BTUiSketchAddConicCall setControlX(double controlX)
    {
        controlX_ = controlX;
        return (BTUiSketchAddConicCall)this;
    }

    public double getControlY()
    {
        return controlY_;
    }

    public BTUiSketchAddConicCall setControlY(double controlY)
    {
        controlY_ = controlY;
        return (BTUiSketchAddConicCall)this;
    }

    public double getEndX()
    {
        return endX_;
    }

    public BTUiSketchAddConicCall setEndX(double endX)
    {
        endX_ = endX;
        return (BTUiSketchAddConicCall)this;
    }

    public double getEndY()
    {
        return endY_;
    }

    public BTUiSketchAddConicCall setEndY(double endY)
    {
        endY_ = endY;
        return (BTUiSketchAddConicCall)this;
    }

    public double getRho()
    {
        return rho_;
    }

    /**
     * Rho is kept without any range check; any double is stored and later written as it is.
     */
    public BTUiSketchAddConicCall setRho(double rho)
    {
        rho_ = rho;
        return (BTUiSketchAddConicCall)this;
    }

    public boolean getIsConstruction()
    {
        return isConstruction_;
    }

    /**
     * This flag only reaches the stream when it is true or when export mode is on, because false
     * is the default the reader restores.
     */
    public BTUiSketchAddConicCall setIsConstruction(boolean isConstruction)
    {
        isConstruction_ = isConstruction;
        return (BTUiSketchAddConicCall)this;
    }

    /**
     * This returns the stored reference, which is the empty string until it is set or read.
     */
    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }

    public BTUiSketchAddConicCall setInferenceSetId(String inferenceSetId)
    {
        // String setters refuse null with a NullPointerException, so values set through them are
        // never null. deepEquals calls equals on these fields directly and would throw on a null
        // field.
        if (inferenceSetId == null) {
            throw new NullPointerException(
                "Cannot have a null list, map, array, string or enum");
        }
        inferenceSetId_ = inferenceSetId;
        return (BTUiSketchAddConicCall)this;
    }

    public String getStartInferenceId()
    {
        return startInferenceId_;
    }

    public BTUiSketchAddConicCall setStartInferenceId(String startInferenceId)
    {
        // The same null rule applies to every string field.
        if (startInferenceId == null) {
            throw new NullPointerException(
                "Cannot have a null list, map, array, string or enum");
        }
        startInferenceId_ = startInferenceId;
        return (BTUiSketchAddConicCall)this;
    }

    public String getControlInferenceId()
    {
        return controlInferenceId_;
    }

    public BTUiSketchAddConicCall setControlInferenceId(String controlInferenceId)
    {
        if (controlInferenceId == null) {
            throw new NullPointerException(
                "Cannot have a null list, map, array, string or enum");
        }
        controlInferenceId_ = controlInferenceId;
        return (BTUiSketchAddConicCall)this;
    }

    public String getEndInferenceId()
    {
        return endInferenceId_;
    }

    public BTUiSketchAddConicCall setEndInferenceId(String endInferenceId)
    {
        if (endInferenceId == null) {
            throw new NullPointerException(
                "Cannot have a null list, map, array, string or enum");
        }
        endInferenceId_ = endInferenceId;
        return (BTUiSketchAddConicCall)this;
    }

    public String getSketchEntityId()
    {
        return sketchEntityId_;
    }

    public BTUiSketchAddConicCall setSketchEntityId(String sketchEntityId)
    {
        if (sketchEntityId == null) {
            throw new NullPointerException(
                "Cannot have a null list, map, array, string or enum");
        }
        sketchEntityId_ = sketchEntityId;
        return (BTUiSketchAddConicCall)this;
    }

    public String getRhoExpression()
    {
        return rhoExpression_;
    }

    /**
     * The expression is stored as text separately from rho_. This class does not tie the two
     * together, and each one is written and compared on its own.
     */
    public BTUiSketchAddConicCall setRhoExpression(String rhoExpression)
    {
        if (rhoExpression == null) {
            throw new NullPointerException(
                "Cannot have a null list, map, array, string or enum");
        }
        rhoExpression_ = rhoExpression;
        return (BTUiSketchAddConicCall)this;
    }

    public double getDimensionLabelX()
    {
        return dimensionLabelX_;
    }

    /**
     * The dimension label coordinates follow the same zero-skipping rule on write as the point
     * coordinates.
     */
    public BTUiSketchAddConicCall setDimensionLabelX(double dimensionLabelX)
    {
        dimensionLabelX_ = dimensionLabelX;
        return (BTUiSketchAddConicCall)this;
    }

    public double getDimensionLabelY()
    {
        return dimensionLabelY_;
    }

    public BTUiSketchAddConicCall setDimensionLabelY(double dimensionLabelY)
    {
        dimensionLabelY_ = dimensionLabelY;
        return (BTUiSketchAddConicCall)this;
    }

    /**
     * Overridden only to narrow the return type, so that this inherited setter can sit in the same
     * chain as this class's setters. The value itself is stored by the superclass.
     */
    @Override
    public BTUiSketchAddConicCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchAddConicCall)this;
    }

    @Override
    public BTUiSketchAddConicCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchAddConicCall)this;
    }

    @Override
    public BTUiSketchAddConicCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchAddConicCall)this;
    }

    @Override
    public BTUiSketchAddConicCall clone()
    {
        BTUiSketchAddConicCall newMessage;
        // The copy is constructed while BTConstructionMode.setSerializing() is active.
        // Try-with-resources closes that mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // This always builds a plain BTUiSketchAddConicCall, whatever the runtime type of
            // this; Unknown2788 overrides clone to keep its own type.
            newMessage = new BTUiSketchAddConicCall();
            newMessage.copyData(this);
        }
        return newMessage;
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        // Superclass fields are copied first, then this class's sixteen. Strings are immutable, so
        // sharing the references is enough.
        super.copyData(m);
        // Throws ClassCastException if m is not a GBTUiSketchAddConicCall.
        GBTUiSketchAddConicCall message = (GBTUiSketchAddConicCall)m;
        startX_ = message.startX_;
        startY_ = message.startY_;
        controlX_ = message.controlX_;
        controlY_ = message.controlY_;
        endX_ = message.endX_;
        endY_ = message.endY_;
        rho_ = message.rho_;
        isConstruction_ = message.isConstruction_;
        inferenceSetId_ = message.inferenceSetId_;
        startInferenceId_ = message.startInferenceId_;
        controlInferenceId_ = message.controlInferenceId_;
        endInferenceId_ = message.endInferenceId_;
        sketchEntityId_ = message.sketchEntityId_;
        rhoExpression_ = message.rhoExpression_;
        dimensionLabelX_ = message.dimensionLabelX_;
        dimensionLabelY_ = message.dimensionLabelY_;
    }

    /**
     * Resets this class's fields to the same defaults as their initializers and as the values
     * readDataNonpolymorphic uses for absent fields. readData calls the ancestors'
     * initNonpolymorphic methods in the same way when their sections are missing.
     */
    protected static void initNonpolymorphic(GBTUiSketchAddConicCall message)
    {
        message.startX_ = 0.0;
        message.startY_ = 0.0;
        message.controlX_ = 0.0;
        message.controlY_ = 0.0;
        message.endX_ = 0.0;
        message.endY_ = 0.0;
        message.rho_ = 0.0;
        message.isConstruction_ = false;
        message.inferenceSetId_ = "";
        message.startInferenceId_ = "";
        message.controlInferenceId_ = "";
        message.endInferenceId_ = "";
        message.sketchEntityId_ = "";
        message.rhoExpression_ = "";
        message.dimensionLabelX_ = 0.0;
        message.dimensionLabelY_ = 0.0;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException 
    {
        // This class's section is read before any ancestor section, and readDataNonpolymorphic
        // consumes it up to its closing exitClass.
        readDataNonpolymorphic(inputStream, this);
        // Each flag records whether the matching ancestor section was found, so that ancestors
        // missing from the stream can be given defaults afterwards.
        boolean readUiSketchModificationMessageData = false;
        boolean readUiSketchMessageData = false;
        boolean readUiClientEditElementMessageData = false;
        boolean readUiElementMessageData = false;
        // In flexible streams each base-class section is tagged with a class id, so sections may
        // arrive in any order and some may be absent.
        if (inputStream.supportsFlexibleBaseClasses()) {
            int streamClassId;
            // The loop ends when enterClass returns 0, meaning no class section is left.
            while((streamClassId = inputStream.enterClass()) != 0)
            {
                // For example, a stream holding only sections 604 and 12 sets just the first and
                // fourth flags, so GBTUiSketchMessage and GBTUiClientEditElementMessage are reset
                // to defaults after the loop. An id that appears twice is read twice, and the
                // later values win.
                switch (streamClassId) {
                    case 604:
                        readUiSketchModificationMessageData = true;
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
                        break;
                    case 603:
                        readUiSketchMessageData = true;
                        GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                        break;
                    case 297:
                        readUiClientEditElementMessageData = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                        break;
                    case 12:
                        readUiElementMessageData = true;
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        break;
                    // An id not listed here is skipped by closing its section at once, so data
                    // from unrecognised classes is dropped instead of failing the read.
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
            // Without these resets, a message object read more than once would keep an ancestor's
            // values from the earlier read whenever that section is missing.
            if (!readUiSketchModificationMessageData) {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!readUiSketchMessageData) {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!readUiClientEditElementMessageData) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readUiElementMessageData) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the ancestor sections must appear in this fixed
            // order, from the nearest superclass outward. Reading them in any other order would
            // misread the stream.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Initializes and reads the non-polymorphic portion of the message from the
     * stream.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream,
        GBTUiSketchAddConicCall message) throws IOException
    {
        // Each field is looked up by name, ordinal and type byte, and every double field here uses
        // type byte 5. An absent field gets its default, which matches writeDataNonpolymorphic
        // leaving default values out.
        if (inputStream.enterField(STARTX, 0, (byte)5)) {
            message.startX_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            // Resetting on absence matters when an object is read again, because otherwise a value
            // from the previous read would survive.
            message.startX_ = 0.0;
        }

        if (inputStream.enterField(STARTY, 1, (byte)5)) {
            message.startY_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.startY_ = 0.0;
        }

        if (inputStream.enterField(CONTROLX, 2, (byte)5)) {
            message.controlX_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.controlX_ = 0.0;
        }

        if (inputStream.enterField(CONTROLY, 3, (byte)5)) {
            message.controlY_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.controlY_ = 0.0;
        }

        if (inputStream.enterField(ENDX, 4, (byte)5)) {
            message.endX_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.endX_ = 0.0;
        }

        if (inputStream.enterField(ENDY, 5, (byte)5)) {
            message.endY_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.endY_ = 0.0;
        }

        if (inputStream.enterField(RHO, 6, (byte)5)) {
            message.rho_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.rho_ = 0.0;
        }

        // The boolean field uses type byte 0 and is false when absent.
        if (inputStream.enterField(ISCONSTRUCTION, 7, (byte)0)) {
            message.isConstruction_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            message.isConstruction_ = false;
        }

        // String fields use type byte 7 and are the empty string when absent.
        if (inputStream.enterField(INFERENCESETID, 8, (byte)7)) {
            message.inferenceSetId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.inferenceSetId_ = "";
        }

        if (inputStream.enterField(STARTINFERENCEID, 9, (byte)7)) {
            message.startInferenceId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.startInferenceId_ = "";
        }

        if (inputStream.enterField(CONTROLINFERENCEID, 10, (byte)7)) {
            message.controlInferenceId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.controlInferenceId_ = "";
        }

        if (inputStream.enterField(ENDINFERENCEID, 11, (byte)7)) {
            message.endInferenceId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.endInferenceId_ = "";
        }

        if (inputStream.enterField(SKETCHENTITYID, 12, (byte)7)) {
            message.sketchEntityId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.sketchEntityId_ = "";
        }

        if (inputStream.enterField(RHOEXPRESSION, 13, (byte)7)) {
            message.rhoExpression_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.rhoExpression_ = "";
        }

        // The label coordinates take ordinals 14 and 15, after the string fields, so ordinals
        // follow declaration order and are not grouped by type.
        if (inputStream.enterField(DIMENSIONLABELX, 14, (byte)5)) {
            message.dimensionLabelX_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.dimensionLabelX_ = 0.0;
        }

        if (inputStream.enterField(DIMENSIONLABELY, 15, (byte)5)) {
            message.dimensionLabelY_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.dimensionLabelY_ = 0.0;
        }

        // add new data field here
        inputStream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException 
    {
        // Passing false means this object's own class is being written. No class section is
        // entered in this call, and one more exitClass is written after the superclass data.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Writes the non-polymorphic portion of the message to the stream.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream,
        GBTUiSketchAddConicCall message, boolean calledFromPolymorphicSubclass) throws IOException
    {
        // A subclass writing its own data first passes true. This class then opens a section with
        // class id 2788, which the exitClass after the fields closes, and the extra exitClass at
        // the end is skipped.
        if (calledFromPolymorphicSubclass) {
            outputStream.enterClass(2788);
        }
        // Outside export mode, a value equal to DOUBLE_PLUS_ZERO is left out to save space, and
        // the reader restores 0.0 for it. Export mode writes every field, defaults included.
        if (!DOUBLE_PLUS_ZERO.equals(message.startX_) || outputStream.isExportMode()) {
            outputStream.enterField(STARTX, 0, (byte)5);
            outputStream.writeDouble(message.startX_);
            outputStream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(message.startY_) || outputStream.isExportMode()) {
            outputStream.enterField(STARTY, 1, (byte)5);
            outputStream.writeDouble(message.startY_);
            outputStream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(message.controlX_) || outputStream.isExportMode()) {
            outputStream.enterField(CONTROLX, 2, (byte)5);
            outputStream.writeDouble(message.controlX_);
            outputStream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(message.controlY_) || outputStream.isExportMode()) {
            outputStream.enterField(CONTROLY, 3, (byte)5);
            outputStream.writeDouble(message.controlY_);
            outputStream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(message.endX_) || outputStream.isExportMode()) {
            outputStream.enterField(ENDX, 4, (byte)5);
            outputStream.writeDouble(message.endX_);
            outputStream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(message.endY_) || outputStream.isExportMode()) {
            outputStream.enterField(ENDY, 5, (byte)5);
            outputStream.writeDouble(message.endY_);
            outputStream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(message.rho_) || outputStream.isExportMode()) {
            outputStream.enterField(RHO, 6, (byte)5);
            outputStream.writeDouble(message.rho_);
            outputStream.exitField();
        }

        // Outside export mode only true is written, since an absent field reads back as false.
        if (message.isConstruction_ || outputStream.isExportMode()) {
            outputStream.enterField(ISCONSTRUCTION, 7, (byte)0);
            outputStream.writeBoolean(message.isConstruction_);
            outputStream.exitField();
        }

        // The empty string is the default, so it is left out unless export mode is on. Any empty
        // value is skipped, not only the initial one.
        if (!"".equals(message.inferenceSetId_) || outputStream.isExportMode()) {
            outputStream.enterField(INFERENCESETID, 8, (byte)7);
            outputStream.writeString(message.inferenceSetId_);
            outputStream.exitField();
        }

        if (!"".equals(message.startInferenceId_) || outputStream.isExportMode()) {
            outputStream.enterField(STARTINFERENCEID, 9, (byte)7);
            outputStream.writeString(message.startInferenceId_);
            outputStream.exitField();
        }

        if (!"".equals(message.controlInferenceId_) || outputStream.isExportMode()) {
            outputStream.enterField(CONTROLINFERENCEID, 10, (byte)7);
            outputStream.writeString(message.controlInferenceId_);
            outputStream.exitField();
        }

        if (!"".equals(message.endInferenceId_) || outputStream.isExportMode()) {
            outputStream.enterField(ENDINFERENCEID, 11, (byte)7);
            outputStream.writeString(message.endInferenceId_);
            outputStream.exitField();
        }

        if (!"".equals(message.sketchEntityId_) || outputStream.isExportMode()) {
            outputStream.enterField(SKETCHENTITYID, 12, (byte)7);
            outputStream.writeString(message.sketchEntityId_);
            outputStream.exitField();
        }

        if (!"".equals(message.rhoExpression_) || outputStream.isExportMode()) {
            outputStream.enterField(RHOEXPRESSION, 13, (byte)7);
            outputStream.writeString(message.rhoExpression_);
            outputStream.exitField();
        }

        // The label location uses the same rule as the point coordinates: for example, a label at
        // (0.0, 2.5) writes only the Y field outside export mode.
        if (!DOUBLE_PLUS_ZERO.equals(message.dimensionLabelX_) || outputStream.isExportMode()) {
            outputStream.enterField(DIMENSIONLABELX, 14, (byte)5);
            outputStream.writeDouble(message.dimensionLabelX_);
            outputStream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(message.dimensionLabelY_) || outputStream.isExportMode()) {
            outputStream.enterField(DIMENSIONLABELY, 15, (byte)5);
            outputStream.writeDouble(message.dimensionLabelY_);
            outputStream.exitField();
        }

        // Close this class's section, then write the superclass data.
        outputStream.exitClass();

        // Superclass data is written after this class's section is closed, and true is passed so
        // that GBTUiSketchModificationMessage opens its own section. readData expects this order,
        // reading this class's section first.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(outputStream, message, true);

        // The outer section is closed only when this call was not made on behalf of a subclass.
        if (!calledFromPolymorphicSubclass) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage m)
    {
        // The identity check means an instance always equals itself, even if a field holds NaN,
        // which the != checks below would otherwise reject.
        if (this == m)
        {
            return true;
        }

        // Inherited fields are compared first, so a mismatch there returns before the cast below.
        if (!super.deepEquals(m))
        {
            return false;
        }

        // Throws ClassCastException if m is not a GBTUiSketchAddConicCall and the superclass
        // comparison passed.
        final GBTUiSketchAddConicCall message = (GBTUiSketchAddConicCall)m;
        // Doubles are compared with !=, so 0.0 and -0.0 count as equal, while NaN never does: two
        // distinct messages that both have rho NaN are unequal.
        if (startX_ != message.startX_)  {
            return false;
        }
        if (startY_ != message.startY_)  {
            return false;
        }
        if (controlX_ != message.controlX_)  {
            return false;
        }
        if (controlY_ != message.controlY_)  {
            return false;
        }
        if (endX_ != message.endX_)  {
            return false;
        }
        if (endY_ != message.endY_)  {
            return false;
        }
        if (rho_ != message.rho_)  {
            return false;
        }
        if (isConstruction_ != message.isConstruction_)  {
            return false;
        }
        // Strings are compared by content, and a null field on this side would throw
        // NullPointerException.
        if (!inferenceSetId_.equals(message.inferenceSetId_))  {
            return false;
        }
        if (!startInferenceId_.equals(message.startInferenceId_))  {
            return false;
        }
        if (!controlInferenceId_.equals(message.controlInferenceId_))  {
            return false;
        }
        if (!endInferenceId_.equals(message.endInferenceId_))  {
            return false;
        }
        if (!sketchEntityId_.equals(message.sketchEntityId_))  {
            return false;
        }
        if (!rhoExpression_.equals(message.rhoExpression_))  {
            return false;
        }
        // The label coordinates are compared exactly, so a difference of 1e-12 between two labels
        // is enough to return false.
        if (dimensionLabelX_ != message.dimensionLabelX_)  {
            return false;
        }
        if (dimensionLabelY_ != message.dimensionLabelY_)  {
            return false;
        }
        // add new data field here

        return true;
    }

    /**
     * A concrete subclass that is flagged by isUnknownClass. Its name carries the same number as
     * the class id written by writeDataNonpolymorphic. It inherits all field handling and
     * overrides only cloning, equality and the unknown flag.
     */
    public static final class Unknown2788 extends BTUiSketchAddConicCall
    {
        @Override
        public Unknown2788 clone()
        {
            Unknown2788 newMessage;
            // This builds the copy the same way as the outer clone, but as an Unknown2788, so the
            // copy still reports isUnknownClass as true.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                newMessage = new Unknown2788();
                newMessage.copyData(this);
            }
            return newMessage;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage m)
        {
            // Only the same instance counts as equal, so two Unknown2788 messages with identical
            // fields compare unequal, unlike the field-by-field outer deepEquals.
            return this == m;
        }



        /**
         * Always true here, which lets callers tell this type apart from an ordinary
         * BTUiSketchAddConicCall.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}

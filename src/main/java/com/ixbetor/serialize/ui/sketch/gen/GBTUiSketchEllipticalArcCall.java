/*
 * Holds the parameters of an elliptical-arc sketch edit (start, center, end, perimeter and
 * major-axis points, two radii, two flags and several string IDs) and moves them between objects
 * and BT streams. Chained setters fill the fields, and copyData and clone duplicate them.
 * writeDataNonpolymorphic writes this class's section and then passes the same object to the
 * sketch modification message writer for the inherited sections. readData reads this class's
 * section first, then the inherited sections, either in a fixed order or as tagged sections in any
 * order. Each of the 21 fields has one default (0.0, false or the empty string), shared by the
 * initializers, initNonpolymorphic, the reader's absent-field branch and the writer's skip test,
 * so a default left out of the stream reads back unchanged.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * The superclass of {@link com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall}.
 */
@SuppressWarnings("all")
public abstract class GBTUiSketchEllipticalArcCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{
    /**
     * Numeric field identifiers. The 21 values run consecutively from this one, in the same order
     * as the per-field indices 0 to 20 that the reader and writer pass to the stream.
     */
    public static final int FIELD_INDEX_STARTX = 17502208;

    public static final int FIELD_INDEX_STARTY = 17502209;

    public static final int FIELD_INDEX_CENTERX = 17502210;

    public static final int FIELD_INDEX_CENTERY = 17502211;

    public static final int FIELD_INDEX_ENDX = 17502212;

    public static final int FIELD_INDEX_ENDY = 17502213;

    public static final int FIELD_INDEX_MAJORRADIUS = 17502214;

    public static final int FIELD_INDEX_MINORRADIUS = 17502215;

    public static final int FIELD_INDEX_MAJORAXISPOINTX = 17502216;

    public static final int FIELD_INDEX_MAJORAXISPOINTY = 17502217;

    public static final int FIELD_INDEX_ISCONSTRUCTION = 17502218;

    public static final int FIELD_INDEX_ISCLOCKWISE = 17502219;

    public static final int FIELD_INDEX_SKETCHENTITYID = 17502220;

    public static final int FIELD_INDEX_PERIMETERX = 17502221;

    public static final int FIELD_INDEX_PERIMETERY = 17502222;

    public static final int FIELD_INDEX_INFERENCESETID = 17502223;

    public static final int FIELD_INDEX_CENTERINFERENCEID = 17502224;

    public static final int FIELD_INDEX_MAJORAXISPOINTINFERENCEID = 17502225;

    public static final int FIELD_INDEX_PERIMETERINFERENCEID = 17502226;

    public static final int FIELD_INDEX_STARTINFERENCEID = 17502227;

    public static final int FIELD_INDEX_ENDINFERENCEID = 17502228;

    /**
     * Field names used in the stream. Reader and writer both pass them to enterField together with
     * the field index, so each field must use the same constant on both sides.
     */
    public static final String STARTX = "startX";

    public static final String STARTY = "startY";

    public static final String CENTERX = "centerX";

    public static final String CENTERY = "centerY";

    public static final String ENDX = "endX";

    public static final String ENDY = "endY";

    public static final String MAJORRADIUS = "majorRadius";

    public static final String MINORRADIUS = "minorRadius";

    public static final String MAJORAXISPOINTX = "majorAxisPointX";

    public static final String MAJORAXISPOINTY = "majorAxisPointY";

    public static final String ISCONSTRUCTION = "isConstruction";

    public static final String ISCLOCKWISE = "isClockwise";

    public static final String SKETCHENTITYID = "sketchEntityId";

    public static final String PERIMETERX = "perimeterX";

    public static final String PERIMETERY = "perimeterY";

    public static final String INFERENCESETID = "inferenceSetId";

    public static final String CENTERINFERENCEID = "centerInferenceId";

    public static final String MAJORAXISPOINTINFERENCEID = "majorAxisPointInferenceId";

    public static final String PERIMETERINFERENCEID = "perimeterInferenceId";

    public static final String STARTINFERENCEID = "startInferenceId";

    public static final String ENDINFERENCEID = "endInferenceId";

    /**
     * Maps each serialized field name to its export name. It is filled once in the static block
     * and is read-only afterwards, so a put on it throws UnsupportedOperationException.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from a copy of the superclass map so inherited names keep their export names. The
        // own entries are added after it, so if a key were in both maps the identity mapping here
        // would win; for example, "startX" maps to "startX".
        java.util.Map<String, String> temp = new java.util.HashMap<String, String>();
        temp.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(PERIMETERX, PERIMETERX);
        temp.put(CENTERY, CENTERY);
        temp.put(MAJORAXISPOINTINFERENCEID, MAJORAXISPOINTINFERENCEID);
        temp.put(STARTINFERENCEID, STARTINFERENCEID);
        temp.put(MINORRADIUS, MINORRADIUS);
        temp.put(MAJORAXISPOINTY, MAJORAXISPOINTY);
        temp.put(INFERENCESETID, INFERENCESETID);
        temp.put(CENTERX, CENTERX);
        temp.put(MAJORAXISPOINTX, MAJORAXISPOINTX);
        temp.put(PERIMETERY, PERIMETERY);
        temp.put(PERIMETERINFERENCEID, PERIMETERINFERENCEID);
        temp.put(MAJORRADIUS, MAJORRADIUS);
        temp.put(ENDY, ENDY);
        temp.put(CENTERINFERENCEID, CENTERINFERENCEID);
        temp.put(ENDX, ENDX);
        temp.put(SKETCHENTITYID, SKETCHENTITYID);
        temp.put(ENDINFERENCEID, ENDINFERENCEID);
        temp.put(STARTY, STARTY);
        temp.put(ISCLOCKWISE, ISCLOCKWISE);
        temp.put(STARTX, STARTX);
        temp.put(ISCONSTRUCTION, ISCONSTRUCTION);
        // Wrapping the filled HashMap publishes a read-only view, and temp is reachable only
        // through that view once the block ends.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.<String, String>unmodifiableMap(temp);
    }

    /**
     * X or Y coordinates for start of ellipse
     */
    private double startX_ = 0.0d;

    private double startY_ = 0.0d;

    /**
     * X or Y coordinates for center point
     */
    private double centerX_ = 0.0d;

    private double centerY_ = 0.0d;

    /**
     * X or Y coordinates for end of ellipse
     */
    private double endX_ = 0.0d;

    private double endY_ = 0.0d;

    /**
     * Like each double here, the radius is stored as given, with no sign or range check, and
     * defaults to 0.0.
     */
    private double majorRadius_ = 0.0d;

    private double minorRadius_ = 0.0d;

    /**
     * X or Y coordinates for a point on the major axis
     */
    private double majorAxisPointX_ = 0.0d;

    private double majorAxisPointY_ = 0.0d;

    /**
     * Defaults to false. The writer emits it only when it is true or in export mode, so a false
     * flag takes no space in a normal stream.
     */
    private boolean isConstruction_ = false;

    /**
     * Reads back as false whenever the stream lacks the isClockwise field, whether the writer
     * skipped it or it was never written.
     */
    private boolean isClockwise_ = false;

    /**
     * Kept non-null by its setter, which throws NullPointerException. While it is empty, the
     * writer omits it outside export mode.
     */
    private String sketchEntityId_ = "";

    /**
     * X or Y coordinates for a perimeter point of the ellipse
     */
    private double perimeterX_ = 0.0d;

    private double perimeterY_ = 0.0d;

    /**
     * Inference set ID for the inferences identified by the inference IDs
     */
    private String inferenceSetId_ = "";

    /**
     * Inference IDs corresponding to various parameters
     */
    private String centerInferenceId_ = "";

    /**
     * Each inference ID follows the same rules as the other strings: default empty, null rejected
     * by the setter, and omitted while empty unless exporting.
     */
    private String majorAxisPointInferenceId_ = "";

    private String perimeterInferenceId_ = "";

    private String startInferenceId_ = "";

    private String endInferenceId_ = "";

    public double getStartX()
    {
        return startX_;
    }

    /**
     * Stores the value as given, with no range or NaN check, and returns this object cast to the
     * concrete subclass so calls chain, e.g. setStartX(1.0).setStartY(2.0). The cast throws
     * ClassCastException if this instance is not a BTUiSketchEllipticalArcCall.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setStartX(double val)
    {
        startX_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public double getStartY()
    {
        return startY_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setStartY(double val)
    {
        startY_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public double getCenterX()
    {
        return centerX_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setCenterX(double val)
    {
        centerX_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public double getCenterY()
    {
        return centerY_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setCenterY(double val)
    {
        centerY_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public double getEndX()
    {
        return endX_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setEndX(double val)
    {
        endX_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public double getEndY()
    {
        return endY_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setEndY(double val)
    {
        endY_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public double getMajorRadius()
    {
        return majorRadius_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setMajorRadius(double val)
    {
        majorRadius_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public double getMinorRadius()
    {
        return minorRadius_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setMinorRadius(double val)
    {
        minorRadius_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public double getMajorAxisPointX()
    {
        return majorAxisPointX_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setMajorAxisPointX(double val)
    {
        majorAxisPointX_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public double getMajorAxisPointY()
    {
        return majorAxisPointY_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setMajorAxisPointY(double val)
    {
        majorAxisPointY_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public boolean getIsConstruction()
    {
        return isConstruction_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setIsConstruction(boolean val)
    {
        isConstruction_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public boolean getIsClockwise()
    {
        return isClockwise_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setIsClockwise(boolean val)
    {
        isClockwise_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public String getSketchEntityId()
    {
        return sketchEntityId_;
    }

    /**
     * Rejects null before assigning, which keeps the invariant that deepEquals relies on when it
     * calls equals on this object's strings. The empty string is accepted and is the same as the
     * default.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setSketchEntityId(String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sketchEntityId_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public double getPerimeterX()
    {
        return perimeterX_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setPerimeterX(double val)
    {
        perimeterX_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public double getPerimeterY()
    {
        return perimeterY_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setPerimeterY(double val)
    {
        perimeterY_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }

    /**
     * Because the null check comes before the assignment, a call that throws leaves the previous
     * ID in place.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setInferenceSetId(String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inferenceSetId_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public String getCenterInferenceId()
    {
        return centerInferenceId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setCenterInferenceId(String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        centerInferenceId_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public String getMajorAxisPointInferenceId()
    {
        return majorAxisPointInferenceId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setMajorAxisPointInferenceId(String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        majorAxisPointInferenceId_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public String getPerimeterInferenceId()
    {
        return perimeterInferenceId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setPerimeterInferenceId(String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        perimeterInferenceId_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public String getStartInferenceId()
    {
        return startInferenceId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setStartInferenceId(String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        startInferenceId_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    public String getEndInferenceId()
    {
        return endInferenceId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setEndInferenceId(String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        endInferenceId_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    /**
     * Overrides only to narrow the return type. The superclass stores the value, and this returns
     * the concrete subclass so a chain that begins with an inherited setter can continue with the
     * arc setters.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setEditDescription(String val)
    {
        super.setEditDescription(val);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    /**
     * Same return-type narrowing as setEditDescription; storage is left to the superclass.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setElementId(String val)
    {
        super.setElementId(val);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    /**
     * Same return-type narrowing; the message ID itself is held by the superclass.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall setMessageId(String val)
    {
        super.setMessageId(val);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall)this;
    }

    /**
     * Builds a new BTUiSketchEllipticalArcCall while a serializing construction mode is open, then
     * fills it through copyData. The try-with-resources closes the mode when the block exits, even
     * if construction or copying throws. The copy is exactly BTUiSketchEllipticalArcCall, even
     * when this object belongs to a further subclass.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall copy = new com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherElement_)
    {
        // Inherited fields are copied first. The cast below throws ClassCastException when the
        // source is not a GBTUiSketchEllipticalArcCall, but only after super.copyData has already
        // run, so a failing call can leave this object partly overwritten.
        super.copyData(otherElement_);

        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEllipticalArcCall other_ = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEllipticalArcCall) otherElement_;

        startX_ = other_.startX_;

        startY_ = other_.startY_;

        centerX_ = other_.centerX_;

        centerY_ = other_.centerY_;

        endX_ = other_.endX_;

        endY_ = other_.endY_;

        majorRadius_ = other_.majorRadius_;

        minorRadius_ = other_.minorRadius_;

        majorAxisPointX_ = other_.majorAxisPointX_;

        majorAxisPointY_ = other_.majorAxisPointY_;

        isConstruction_ = other_.isConstruction_;

        isClockwise_ = other_.isClockwise_;

        // The string references are shared rather than duplicated. Since String is immutable,
        // neither object can change the other through these fields.
        sketchEntityId_ = other_.sketchEntityId_;

        perimeterX_ = other_.perimeterX_;

        perimeterY_ = other_.perimeterY_;

        inferenceSetId_ = other_.inferenceSetId_;

        centerInferenceId_ = other_.centerInferenceId_;

        majorAxisPointInferenceId_ = other_.majorAxisPointInferenceId_;

        perimeterInferenceId_ = other_.perimeterInferenceId_;

        startInferenceId_ = other_.startInferenceId_;

        endInferenceId_ = other_.endInferenceId_;
    }

    /**
     * Reads this class's own section, then the inherited ones. When the stream supports flexible
     * base classes, each inherited section is announced by a number from enterClass, so sections
     * may arrive in any order or be missing. Otherwise the four inherited readers run in a fixed
     * order with no announcement.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // The stream decides the mode once per read; the branch is not rechecked inside the loop.
        boolean derivedFlexibleBaseClassRead = in.supportsFlexibleBaseClasses();
        if (derivedFlexibleBaseClassRead)
        {
            // These flags record which inherited sections were actually read, so that at the end
            // only the missing ones are reset to defaults.
            boolean gotModificationMessage_introducedFlexibleBase = false;
            boolean gotSketchMessage_introducedFlexibleBase = false;
            boolean gotClientEditElementMessage_introducedFlexibleBase = false;
            boolean gotElementMessage_introducedFlexibleBase = false;
            // Each pass handles one section number from enterClass. Example: if the stream yields
            // 603 and then 0, the sketch message fields are read, then the modification,
            // client-edit and element sections are set to defaults and the method returns.
            while (true)
            {
                int fieldType = in.enterClass();
                switch (fieldType)
                {
                // Zero ends the read. Each inherited section that never appeared is initialised,
                // so a missing section yields defaults rather than whatever values the object held
                // before readData was called.
                case 0:
                    if (!gotModificationMessage_introducedFlexibleBase)
                    {
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
                    }
                    if (!gotSketchMessage_introducedFlexibleBase)
                    {
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
                    }
                    if (!gotClientEditElementMessage_introducedFlexibleBase)
                    {
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
                    }
                    if (!gotElementMessage_introducedFlexibleBase)
                    {
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
                    }
                    // This return is the only normal exit from the while(true); otherwise the loop
                    // ends only through an exception thrown by the stream.
                    return;
                case 604:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                    gotModificationMessage_introducedFlexibleBase = true;
                break;
                case 603:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                    gotSketchMessage_introducedFlexibleBase = true;
                break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    gotClientEditElementMessage_introducedFlexibleBase = true;
                break;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    gotElementMessage_introducedFlexibleBase = true;
                break;
                // For an unrecognised number, exitClass is called without reading any field of
                // that section, and the loop moves on. An unexpected section therefore does not
                // stop the read.
                default:
                    in.exitClass();
                }
            }
        }
        else
        {
            // Without tags, the inherited sections must appear in the stream in exactly this
            // order. Reordering these calls would read one class's fields into another's.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads the 21 own fields in index order 0 to 20. For each one, enterField reports whether the
     * stream holds that field under the given name, index and byte code. If it does, the value is
     * read and exitField closes it; if not, the field gets its default. Example: a startX of 0.0
     * is not written in normal mode, so enterField returns false here and startX reads back as
     * 0.0.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchEllipticalArcCall value) throws IOException
    {
        if (in.enterField(STARTX, 0, (byte) 5))
        {
            value.startX_ = in.readDouble();
            in.exitField();
        }
        else
        {
            // The explicit reset matters when an object that already holds values is read again.
            // Without it, a field absent from the stream would keep its old value.
            value.startX_ = 0.0d;
        }

        if (in.enterField(STARTY, 1, (byte) 5))
        {
            value.startY_ = in.readDouble();
            in.exitField();
        }
        else
        {
            value.startY_ = 0.0d;
        }

        if (in.enterField(CENTERX, 2, (byte) 5))
        {
            value.centerX_ = in.readDouble();
            in.exitField();
        }
        else
        {
            value.centerX_ = 0.0d;
        }

        if (in.enterField(CENTERY, 3, (byte) 5))
        {
            value.centerY_ = in.readDouble();
            in.exitField();
        }
        else
        {
            value.centerY_ = 0.0d;
        }

        if (in.enterField(ENDX, 4, (byte) 5))
        {
            value.endX_ = in.readDouble();
            in.exitField();
        }
        else
        {
            value.endX_ = 0.0d;
        }

        if (in.enterField(ENDY, 5, (byte) 5))
        {
            value.endY_ = in.readDouble();
            in.exitField();
        }
        else
        {
            value.endY_ = 0.0d;
        }

        if (in.enterField(MAJORRADIUS, 6, (byte) 5))
        {
            value.majorRadius_ = in.readDouble();
            in.exitField();
        }
        else
        {
            value.majorRadius_ = 0.0d;
        }

        if (in.enterField(MINORRADIUS, 7, (byte) 5))
        {
            value.minorRadius_ = in.readDouble();
            in.exitField();
        }
        else
        {
            value.minorRadius_ = 0.0d;
        }

        if (in.enterField(MAJORAXISPOINTX, 8, (byte) 5))
        {
            value.majorAxisPointX_ = in.readDouble();
            in.exitField();
        }
        else
        {
            value.majorAxisPointX_ = 0.0d;
        }

        if (in.enterField(MAJORAXISPOINTY, 9, (byte) 5))
        {
            value.majorAxisPointY_ = in.readDouble();
            in.exitField();
        }
        else
        {
            value.majorAxisPointY_ = 0.0d;
        }

        // Boolean fields pass a different byte code from the double fields. The reader and writer
        // must pass the same code for each field.
        if (in.enterField(ISCONSTRUCTION, 10, (byte) 0))
        {
            value.isConstruction_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            value.isConstruction_ = false;
        }

        if (in.enterField(ISCLOCKWISE, 11, (byte) 0))
        {
            value.isClockwise_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            value.isClockwise_ = false;
        }

        // String fields use a third byte code. An absent string becomes empty, never null.
        if (in.enterField(SKETCHENTITYID, 12, (byte) 7))
        {
            value.sketchEntityId_ = in.readString();
            in.exitField();
        }
        else
        {
            value.sketchEntityId_ = "";
        }

        if (in.enterField(PERIMETERX, 13, (byte) 5))
        {
            value.perimeterX_ = in.readDouble();
            in.exitField();
        }
        else
        {
            value.perimeterX_ = 0.0d;
        }

        if (in.enterField(PERIMETERY, 14, (byte) 5))
        {
            value.perimeterY_ = in.readDouble();
            in.exitField();
        }
        else
        {
            value.perimeterY_ = 0.0d;
        }

        if (in.enterField(INFERENCESETID, 15, (byte) 7))
        {
            value.inferenceSetId_ = in.readString();
            in.exitField();
        }
        else
        {
            value.inferenceSetId_ = "";
        }

        if (in.enterField(CENTERINFERENCEID, 16, (byte) 7))
        {
            value.centerInferenceId_ = in.readString();
            in.exitField();
        }
        else
        {
            value.centerInferenceId_ = "";
        }

        if (in.enterField(MAJORAXISPOINTINFERENCEID, 17, (byte) 7))
        {
            value.majorAxisPointInferenceId_ = in.readString();
            in.exitField();
        }
        else
        {
            value.majorAxisPointInferenceId_ = "";
        }

        if (in.enterField(PERIMETERINFERENCEID, 18, (byte) 7))
        {
            value.perimeterInferenceId_ = in.readString();
            in.exitField();
        }
        else
        {
            value.perimeterInferenceId_ = "";
        }

        if (in.enterField(STARTINFERENCEID, 19, (byte) 7))
        {
            value.startInferenceId_ = in.readString();
            in.exitField();
        }
        else
        {
            value.startInferenceId_ = "";
        }

        if (in.enterField(ENDINFERENCEID, 20, (byte) 7))
        {
            value.endInferenceId_ = in.readString();
            in.exitField();
        }
        else
        {
            value.endInferenceId_ = "";
        }

        // Closes this class's section, so readData's next step starts on the inherited sections.
        in.exitClass();
    }

    /**
     * Sets all 21 own fields to the same defaults as the field initializers and the reader's
     * absent-field branch. Keeping the three sets of defaults equal means an object initialised
     * here matches one whose fields were all left out of the stream.
     */
    protected static void initNonpolymorphic(GBTUiSketchEllipticalArcCall value)
    {
        value.startX_ = 0.0d;
        value.startY_ = 0.0d;
        value.centerX_ = 0.0d;
        value.centerY_ = 0.0d;
        value.endX_ = 0.0d;
        value.endY_ = 0.0d;
        value.majorRadius_ = 0.0d;
        value.minorRadius_ = 0.0d;
        value.majorAxisPointX_ = 0.0d;
        value.majorAxisPointY_ = 0.0d;
        value.isConstruction_ = false;
        value.isClockwise_ = false;
        value.sketchEntityId_ = "";
        value.perimeterX_ = 0.0d;
        value.perimeterY_ = 0.0d;
        value.inferenceSetId_ = "";
        value.centerInferenceId_ = "";
        value.majorAxisPointInferenceId_ = "";
        value.perimeterInferenceId_ = "";
        value.startInferenceId_ = "";
        value.endInferenceId_ = "";
    }

    /**
     * Passes false, so the section is not opened with enterClass; the writer instead issues one
     * extra exitClass after the inherited sections.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes this class's section, then delegates the inherited sections to the sketch
     * modification message writer. Each field is written only if it differs from its default or
     * the stream is in export mode, and the reader's default branch restores the skipped ones.
     * Example: an arc with only centerX set to 3.0 emits just index 2 among its own fields in
     * normal mode, but all 21 in export mode.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEllipticalArcCall value, boolean writeClassTag) throws IOException
    {
        // Only the tagged path opens the section with enterClass; the exitClass after the fields
        // runs on both paths.
        if (writeClassTag)
        {
            out.enterClass(4273);
        }
        // Export mode forces every field out, defaults included, so exported data names all 21
        // fields. This matches the 21 entries added to the export-name map.
        if (!(DOUBLE_PLUS_ZERO.equals(value.startX_)) || out.isExportMode())
        {
            out.enterField(STARTX, 0, (byte) 5);
            out.writeDouble(value.startX_);
            out.exitField();
        }

        if (!(DOUBLE_PLUS_ZERO.equals(value.startY_)) || out.isExportMode())
        {
            out.enterField(STARTY, 1, (byte) 5);
            out.writeDouble(value.startY_);
            out.exitField();
        }

        if (!(DOUBLE_PLUS_ZERO.equals(value.centerX_)) || out.isExportMode())
        {
            out.enterField(CENTERX, 2, (byte) 5);
            out.writeDouble(value.centerX_);
            out.exitField();
        }

        if (!(DOUBLE_PLUS_ZERO.equals(value.centerY_)) || out.isExportMode())
        {
            out.enterField(CENTERY, 3, (byte) 5);
            out.writeDouble(value.centerY_);
            out.exitField();
        }

        if (!(DOUBLE_PLUS_ZERO.equals(value.endX_)) || out.isExportMode())
        {
            out.enterField(ENDX, 4, (byte) 5);
            out.writeDouble(value.endX_);
            out.exitField();
        }

        if (!(DOUBLE_PLUS_ZERO.equals(value.endY_)) || out.isExportMode())
        {
            out.enterField(ENDY, 5, (byte) 5);
            out.writeDouble(value.endY_);
            out.exitField();
        }

        if (!(DOUBLE_PLUS_ZERO.equals(value.majorRadius_)) || out.isExportMode())
        {
            out.enterField(MAJORRADIUS, 6, (byte) 5);
            out.writeDouble(value.majorRadius_);
            out.exitField();
        }

        if (!(DOUBLE_PLUS_ZERO.equals(value.minorRadius_)) || out.isExportMode())
        {
            out.enterField(MINORRADIUS, 7, (byte) 5);
            out.writeDouble(value.minorRadius_);
            out.exitField();
        }

        if (!(DOUBLE_PLUS_ZERO.equals(value.majorAxisPointX_)) || out.isExportMode())
        {
            out.enterField(MAJORAXISPOINTX, 8, (byte) 5);
            out.writeDouble(value.majorAxisPointX_);
            out.exitField();
        }

        if (!(DOUBLE_PLUS_ZERO.equals(value.majorAxisPointY_)) || out.isExportMode())
        {
            out.enterField(MAJORAXISPOINTY, 9, (byte) 5);
            out.writeDouble(value.majorAxisPointY_);
            out.exitField();
        }

        // Booleans need no comparison object; the field value itself decides, so true is written
        // and false is skipped outside export mode.
        if (value.isConstruction_ || out.isExportMode())
        {
            out.enterField(ISCONSTRUCTION, 10, (byte) 0);
            out.writeBoolean(value.isConstruction_);
            out.exitField();
        }

        if (value.isClockwise_ || out.isExportMode())
        {
            out.enterField(ISCLOCKWISE, 11, (byte) 0);
            out.writeBoolean(value.isClockwise_);
            out.exitField();
        }

        // A string is skipped only when it is exactly empty; a string of spaces is written.
        if (!(("").equals(value.sketchEntityId_)) || out.isExportMode())
        {
            out.enterField(SKETCHENTITYID, 12, (byte) 7);
            out.writeString(value.sketchEntityId_);
            out.exitField();
        }

        if (!(DOUBLE_PLUS_ZERO.equals(value.perimeterX_)) || out.isExportMode())
        {
            out.enterField(PERIMETERX, 13, (byte) 5);
            out.writeDouble(value.perimeterX_);
            out.exitField();
        }

        if (!(DOUBLE_PLUS_ZERO.equals(value.perimeterY_)) || out.isExportMode())
        {
            out.enterField(PERIMETERY, 14, (byte) 5);
            out.writeDouble(value.perimeterY_);
            out.exitField();
        }

        if (!(("").equals(value.inferenceSetId_)) || out.isExportMode())
        {
            out.enterField(INFERENCESETID, 15, (byte) 7);
            out.writeString(value.inferenceSetId_);
            out.exitField();
        }

        if (!(("").equals(value.centerInferenceId_)) || out.isExportMode())
        {
            out.enterField(CENTERINFERENCEID, 16, (byte) 7);
            out.writeString(value.centerInferenceId_);
            out.exitField();
        }

        if (!(("").equals(value.majorAxisPointInferenceId_)) || out.isExportMode())
        {
            out.enterField(MAJORAXISPOINTINFERENCEID, 17, (byte) 7);
            out.writeString(value.majorAxisPointInferenceId_);
            out.exitField();
        }

        if (!(("").equals(value.perimeterInferenceId_)) || out.isExportMode())
        {
            out.enterField(PERIMETERINFERENCEID, 18, (byte) 7);
            out.writeString(value.perimeterInferenceId_);
            out.exitField();
        }

        if (!(("").equals(value.startInferenceId_)) || out.isExportMode())
        {
            out.enterField(STARTINFERENCEID, 19, (byte) 7);
            out.writeString(value.startInferenceId_);
            out.exitField();
        }

        if (!(("").equals(value.endInferenceId_)) || out.isExportMode())
        {
            out.enterField(ENDINFERENCEID, 20, (byte) 7);
            out.writeString(value.endInferenceId_);
            out.exitField();
        }

        // Closes this class's section before any inherited section is written. This mirrors the
        // reader, which calls exitClass after its own fields and before the base sections.
        out.exitClass();
        // Passes true, so the inherited writer is asked to tag its section, unlike the untagged
        // call that writeData makes for this class.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, value, true);
        // The untagged path balances its enter and exit calls differently, so this extra exitClass
        // runs only when no enterClass was written above.
        if (!writeClassTag)
        {
            out.exitClass();
        }
    }

    /**
     * The same object is equal at once. Otherwise the superclass comparison must pass before the
     * own fields are compared in index order, and the first difference returns false. Doubles and
     * booleans are compared with primitive !=, strings with equals.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherElement_)
    {
        if (this == otherElement_)
        {
            return true;
        }
        if (!super.deepEquals(otherElement_))
        {
            return false;
        }
        // The cast follows the superclass check, so it runs only once the inherited fields have
        // matched.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEllipticalArcCall other_ = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEllipticalArcCall) otherElement_;

        if (startX_ != other_.startX_)
        {
            return false;
        }

        if (startY_ != other_.startY_)
        {
            return false;
        }

        if (centerX_ != other_.centerX_)
        {
            return false;
        }

        if (centerY_ != other_.centerY_)
        {
            return false;
        }

        if (endX_ != other_.endX_)
        {
            return false;
        }

        if (endY_ != other_.endY_)
        {
            return false;
        }

        if (majorRadius_ != other_.majorRadius_)
        {
            return false;
        }

        if (minorRadius_ != other_.minorRadius_)
        {
            return false;
        }

        if (majorAxisPointX_ != other_.majorAxisPointX_)
        {
            return false;
        }

        if (majorAxisPointY_ != other_.majorAxisPointY_)
        {
            return false;
        }

        if (isConstruction_ != other_.isConstruction_)
        {
            return false;
        }

        if (isClockwise_ != other_.isClockwise_)
        {
            return false;
        }

        // Calls equals on this object's string, which is non-null through the setters and
        // defaults; the other object's value may be anything equals accepts.
        if (!sketchEntityId_.equals(other_.sketchEntityId_))
        {
            return false;
        }

        if (perimeterX_ != other_.perimeterX_)
        {
            return false;
        }

        if (perimeterY_ != other_.perimeterY_)
        {
            return false;
        }

        if (!inferenceSetId_.equals(other_.inferenceSetId_))
        {
            return false;
        }

        if (!centerInferenceId_.equals(other_.centerInferenceId_))
        {
            return false;
        }

        if (!majorAxisPointInferenceId_.equals(other_.majorAxisPointInferenceId_))
        {
            return false;
        }

        if (!perimeterInferenceId_.equals(other_.perimeterInferenceId_))
        {
            return false;
        }

        if (!startInferenceId_.equals(other_.startInferenceId_))
        {
            return false;
        }

        if (!endInferenceId_.equals(other_.endInferenceId_))
        {
            return false;
        }

        // Reached only when all 21 own fields and the superclass comparison have matched.
        return true;
    }
}

/*
 * Holds the state of a sketch message that adds a spline: closed and construction flags, lists of
 * x values, y values and inference ids, an inference set id, and start and end derivative
 * components. It moves that state to and from BTInputStream and BTOutputStream. writeData writes
 * this class's fields first, skipping any that hold their default unless the stream is in export
 * mode, and then hands off to the base-class writer. readData reads this class's fields and then
 * the base-class sections, either in a fixed order or, when the stream supports flexible base
 * classes, in any order. copyData, clone and deepEquals each let the base class handle its part
 * before working on the ten fields here.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchAddSplineCall;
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
 * The class is abstract, so every instance is a subclass. Every fluent setter and clone casts this
 * to BTUiSketchAddSplineCall, which throws ClassCastException for any other subclass.
 */
@SuppressWarnings("all")
public abstract class GBTUiSketchAddSplineCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage 
{
    /**
     * Field-name keys. Each one matches the name passed to enterField in the read and write code
     * and a key in the export map below.
     */
    public static final String ISCLOSED = "isClosed";

    public static final String X = "x";
    public static final String Y = "y";
    public static final String INFERENCEID = "inferenceId";
    public static final String INFERENCESETID = "inferenceSetId";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String STARTDERIVATIVEX = "startDerivativeX";
    public static final String STARTDERIVATIVEY = "startDerivativeY";
    public static final String ENDDERIVATIVEX = "endDerivativeX";
    public static final String ENDDERIVATIVEY = "endDerivativeY";

    /**
     * Maps each field name to its export name. It starts from the base class's map so inherited
     * names stay present, and an entry added here replaces any base entry with the same key.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("isClosed", "isClosed");
        tempMap.put("x", "x");
        tempMap.put("y", "y");
        tempMap.put("inferenceId", "inferenceId");
        tempMap.put("inferenceSetId", "inferenceSetId");
        tempMap.put("isConstruction", "isConstruction");
        tempMap.put("startDerivativeX", "startDerivativeX");
        tempMap.put("startDerivativeY", "startDerivativeY");
        tempMap.put("endDerivativeX", "endDerivativeX");
        tempMap.put("endDerivativeY", "endDerivativeY");
        // The shared static map is made unmodifiable, so a put on it throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * One index per field, numbered consecutively in declaration order. These are separate from
     * the small numbers 0 to 9 that are passed to enterField.
     */
    public static final int FIELD_INDEX_ISCLOSED = 2392064;
    public static final int FIELD_INDEX_X = 2392065;
    public static final int FIELD_INDEX_Y = 2392066;
    public static final int FIELD_INDEX_INFERENCEID = 2392067;
    public static final int FIELD_INDEX_INFERENCESETID = 2392068;
    public static final int FIELD_INDEX_ISCONSTRUCTION = 2392069;
    public static final int FIELD_INDEX_STARTDERIVATIVEX = 2392070;
    public static final int FIELD_INDEX_STARTDERIVATIVEY = 2392071;
    public static final int FIELD_INDEX_ENDDERIVATIVEX = 2392072;
    public static final int FIELD_INDEX_ENDDERIVATIVEY = 2392073;

    /**
     * These initial values are the same defaults that readDataNonpolymorphic assigns to absent
     * fields and that initNonpolymorphic restores. Outside export mode, the writer omits any field
     * that holds them.
     */
    private boolean isClosed_ = false;
    private java.util.List<Double> x_ = new java.util.ArrayList<Double>();
    private java.util.List<Double> y_ = new java.util.ArrayList<Double>();
    private java.util.List<String> inferenceId_ = new java.util.ArrayList<String>();
    private String inferenceSetId_ = "";
    private boolean isConstruction_ = false;
    private double startDerivativeX_ = 0.0;
    private double startDerivativeY_ = 0.0;
    private double endDerivativeX_ = 0.0;
    private double endDerivativeY_ = 0.0;

    public boolean getIsClosed() {
        return isClosed_;
    }
    /**
     * Fluent setter: it returns this cast to the subclass, so chained calls keep the concrete
     * type.
     */
    public BTUiSketchAddSplineCall setIsClosed(boolean newValue__)
    {
        isClosed_ = newValue__;
        return (BTUiSketchAddSplineCall) this;
    }
    /**
     * Returns the stored list itself, not a copy, so edits made through it change this message.
     */
    public java.util.List<Double> getX() {
        return x_;
    }
    /**
     * Rejects null so that the writer and deepEquals can call size, get and equals on the list.
     * The list is stored as given, so later changes by the caller appear in this message.
     */
    public BTUiSketchAddSplineCall setX(java.util.List<Double> newValue__)
    {
        if(newValue__ == null)
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum");
        }
        x_ = newValue__;
        return (BTUiSketchAddSplineCall) this;
    }
    public java.util.List<Double> getY() {
        return y_;
    }
    /**
     * Same null rule and by-reference storage as setX.
     */
    public BTUiSketchAddSplineCall setY(java.util.List<Double> newValue__)
    {
        if(newValue__ == null)
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum");
        }
        y_ = newValue__;
        return (BTUiSketchAddSplineCall) this;
    }
    public java.util.List<String> getInferenceId() {
        return inferenceId_;
    }
    /**
     * Same null rule and by-reference storage as setX.
     */
    public BTUiSketchAddSplineCall setInferenceId(java.util.List<String> newValue__)
    {
        if(newValue__ == null)
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum");
        }
        inferenceId_ = newValue__;
        return (BTUiSketchAddSplineCall) this;
    }
    public String getInferenceSetId() {
        return inferenceSetId_;
    }
    /**
     * Null is rejected, because deepEquals calls equals on this value.
     */
    public BTUiSketchAddSplineCall setInferenceSetId(String newValue__)
    {
        if(newValue__ == null)
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum");
        }
        inferenceSetId_ = newValue__;
        return (BTUiSketchAddSplineCall) this;
    }
    public boolean getIsConstruction() {
        return isConstruction_;
    }
    public BTUiSketchAddSplineCall setIsConstruction(boolean newValue__)
    {
        isConstruction_ = newValue__;
        return (BTUiSketchAddSplineCall) this;
    }
    public double getStartDerivativeX() {
        return startDerivativeX_;
    }
    /**
     * Any double is accepted, including NaN. The same holds for the other three derivative
     * setters.
     */
    public BTUiSketchAddSplineCall setStartDerivativeX(double newValue__)
    {
        startDerivativeX_ = newValue__;
        return (BTUiSketchAddSplineCall) this;
    }
    public double getStartDerivativeY() {
        return startDerivativeY_;
    }
    public BTUiSketchAddSplineCall setStartDerivativeY(double newValue__)
    {
        startDerivativeY_ = newValue__;
        return (BTUiSketchAddSplineCall) this;
    }
    public double getEndDerivativeX() {
        return endDerivativeX_;
    }
    public BTUiSketchAddSplineCall setEndDerivativeX(double newValue__)
    {
        endDerivativeX_ = newValue__;
        return (BTUiSketchAddSplineCall) this;
    }
    public double getEndDerivativeY() {
        return endDerivativeY_;
    }
    public BTUiSketchAddSplineCall setEndDerivativeY(double newValue__)
    {
        endDerivativeY_ = newValue__;
        return (BTUiSketchAddSplineCall) this;
    }

    /**
     * Overridden only to narrow the return type so chaining keeps BTUiSketchAddSplineCall. The
     * base setter stores the value.
     */
    @Override
    public BTUiSketchAddSplineCall setEditDescription(String newValue__)
    {
        super.setEditDescription(newValue__);
        return (BTUiSketchAddSplineCall) this;
    }

    @Override
    public BTUiSketchAddSplineCall setElementId(String newValue__)
    {
        super.setElementId(newValue__);
        return (BTUiSketchAddSplineCall) this;
    }

    @Override
    public BTUiSketchAddSplineCall setMessageId(String newValue__)
    {
        super.setMessageId(newValue__);
        return (BTUiSketchAddSplineCall) this;
    }

    @Override
    public BTUiSketchAddSplineCall clone()
    {
        // The copy is built while the mode returned by setSerializing is open. Try-with-resources
        // closes that mode before returning, even if copyData throws.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSketchAddSplineCall clone = new BTUiSketchAddSplineCall();
            // copyData fills the base fields through super, then this class's fields, and gives
            // the clone its own list copies.
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage__) 
    {
        super.copyData(otherMessage__);
        // super.copyData runs first. This cast then throws ClassCastException if otherMessage__ is
        // not this type.
        GBTUiSketchAddSplineCall other__ = (GBTUiSketchAddSplineCall) otherMessage__;
        isClosed_ = other__.isClosed_;
        // Lists are copied into new ArrayLists so that, after the copy, edits to one message's
        // lists do not reach the other. The elements are immutable Double and String values, so a
        // shallow copy is enough.
        x_ = new java.util.ArrayList<Double>(other__.x_);
        y_ = new java.util.ArrayList<Double>(other__.y_);
        inferenceId_ = new java.util.ArrayList<String>(other__.inferenceId_);
        inferenceSetId_ = other__.inferenceSetId_;
        isConstruction_ = other__.isConstruction_;
        startDerivativeX_ = other__.startDerivativeX_;
        startDerivativeY_ = other__.startDerivativeY_;
        endDerivativeX_ = other__.endDerivativeX_;
        endDerivativeY_ = other__.endDerivativeY_;
    }

    @Override
    public void readData(final BTInputStream in__) throws IOException
    {
        // This class's fields come first in the stream. readDataNonpolymorphic ends with
        // exitClass, closing this class's section before any base sections are read.
        readDataNonpolymorphic(in__, this);
        // With flexible base classes, each base section is tagged with a class id and may appear
        // in any order or not at all.
        if(in__.supportsFlexibleBaseClasses())
        {
            // Base class sections may come in any order; those not present get their defaults.
            boolean readSketchModificationMessage = false;
            boolean readSketchMessage = false;
            boolean readClientEditElementMessage = false;
            boolean readElementMessage = false;
            // The loop ends when enterClass returns 0. For example, a stream holding only sections
            // 604 and 12 reads those two and leaves the flags for 603 and 297 false, so those two
            // sections get their defaults after the loop.
            while(true)
            {
                int classId = in__.enterClass();
                if(classId == 0)
                {
                    break;
                }

                switch(classId)
                {
                    case 12:
                    {
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in__, this);
                        readElementMessage = true;
                        break;
                    }
                    case 297:
                    {
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in__, this);
                        readClientEditElementMessage = true;
                        break;
                    }
                    case 603:
                    {
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in__, this);
                        readSketchMessage = true;
                        break;
                    }
                    case 604:
                    {
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in__, this);
                        readSketchModificationMessage = true;
                        break;
                    }
                    default:
                    {
                        // An unrecognised class id goes to exitClass without anything being read
                        // into this message.
                        in__.exitClass();
                    }
                }
            }
            // Each base section missing from the stream is reset to its defaults, so values left
            // over on this object from earlier state do not survive the read.
            if(!readSketchModificationMessage)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if(!readSketchMessage)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if(!readClientEditElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if(!readElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the sections must appear in exactly this order,
            // starting with the direct base class's section.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in__, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in__, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in__, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in__, this);
        }
    }


    /**
     * Reads the ten fields in order 0 to 9. When enterField returns false the field is absent and
     * its default is assigned, mirroring the writer, which omits default values outside export
     * mode. For example, a message written with isClosed false and x = [1.0, 2.0] carries only the
     * x field, and reading it sets isClosed_ to false and x_ to a two-element list.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in__, GBTUiSketchAddSplineCall out__) throws IOException
    {
        if(in__.enterField("isClosed", 0, (byte) 0))
        {
            out__.isClosed_ = in__.readBoolean();
            in__.exitField();
        }
        else
        {
            out__.isClosed_ = false;
        }
        if(in__.enterField("x", 1, (byte) 9))
        {
            // enterArray returns the element count, which sizes the list. A count of 0 gives an
            // empty list, the same result as an absent field.
            int xSize = in__.enterArray();
            java.util.ArrayList<Double> xList = new java.util.ArrayList<Double>(xSize);
            for(int i = 0; i < xSize; i++)
            {
                final double value;
                value = in__.readDouble();
                xList.add(value);
            }
            // The list is built in full before it is stored, and it replaces any earlier list
            // rather than adding to it.
            out__.x_ = xList;

            in__.exitArray();
            in__.exitField();
        }
        else
        {
            out__.x_ = new java.util.ArrayList<Double>();
        }
        if(in__.enterField("y", 2, (byte) 9))
        {
            int ySize = in__.enterArray();
            java.util.ArrayList<Double> yList = new java.util.ArrayList<Double>(ySize);
            for(int i = 0; i < ySize; i++)
            {
                final double value;
                value = in__.readDouble();
                yList.add(value);
            }
            out__.y_ = yList;

            in__.exitArray();
            in__.exitField();
        }
        else
        {
            out__.y_ = new java.util.ArrayList<Double>();
        }
        if(in__.enterField("inferenceId", 3, (byte) 9))
        {
            int inferenceIdSize = in__.enterArray();
            java.util.ArrayList<String> inferenceIdList = new java.util.ArrayList<String>(inferenceIdSize);
            for(int i = 0; i < inferenceIdSize; i++)
            {
                final String value;
                value = in__.readString();
                inferenceIdList.add(value);
            }
            out__.inferenceId_ = inferenceIdList;

            in__.exitArray();
            in__.exitField();
        }
        else
        {
            out__.inferenceId_ = new java.util.ArrayList<String>();
        }
        if(in__.enterField("inferenceSetId", 4, (byte) 7))
        {
            out__.inferenceSetId_ = in__.readString();
            in__.exitField();
        }
        else
        {
            out__.inferenceSetId_ = "";
        }
        if(in__.enterField("isConstruction", 5, (byte) 0))
        {
            out__.isConstruction_ = in__.readBoolean();
            in__.exitField();
        }
        else
        {
            out__.isConstruction_ = false;
        }
        if(in__.enterField("startDerivativeX", 6, (byte) 5))
        {
            out__.startDerivativeX_ = in__.readDouble();
            in__.exitField();
        }
        else
        {
            out__.startDerivativeX_ = 0.0;
        }
        if(in__.enterField("startDerivativeY", 7, (byte) 5))
        {
            out__.startDerivativeY_ = in__.readDouble();
            in__.exitField();
        }
        else
        {
            out__.startDerivativeY_ = 0.0;
        }
        if(in__.enterField("endDerivativeX", 8, (byte) 5))
        {
            out__.endDerivativeX_ = in__.readDouble();
            in__.exitField();
        }
        else
        {
            out__.endDerivativeX_ = 0.0;
        }
        if(in__.enterField("endDerivativeY", 9, (byte) 5))
        {
            out__.endDerivativeY_ = in__.readDouble();
            in__.exitField();
        }
        else
        {
            out__.endDerivativeY_ = 0.0;
        }
        // Closes this class's section so the caller can go on to the base-class sections.
        in__.exitClass();
    }

    /**
     * Resets this class's fields to the same defaults as the initializers and the absent-field
     * branches. Each list is new, so none is shared with an earlier value.
     */
    protected static void initNonpolymorphic(GBTUiSketchAddSplineCall out__)
    {
        out__.isClosed_ = false;
        out__.x_ = new java.util.ArrayList<Double>();
        out__.y_ = new java.util.ArrayList<Double>();
        out__.inferenceId_ = new java.util.ArrayList<String>();
        out__.inferenceSetId_ = "";
        out__.isConstruction_ = false;
        out__.startDerivativeX_ = 0.0;
        out__.startDerivativeY_ = 0.0;
        out__.endDerivativeX_ = 0.0;
        out__.endDerivativeY_ = 0.0;
    }

    @Override
    public void writeData(BTOutputStream out__) throws IOException
    {
        // The top-level write passes false, so this level does not open a class section itself.
        writeDataNonpolymorphic(out__, this, false);
    }

    /**
     * When writeDefaultValues__ is true, class section 584 is opened first and closed after the
     * fields. When it is false, no section is opened here, but exitClass still runs after the
     * fields and once more after the base-class sections. The flag affects only these sections;
     * whether a field is written is decided per field by its value and by isExportMode.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out__, GBTUiSketchAddSplineCall in__, boolean writeDefaultValues__) throws IOException
    {
        if(writeDefaultValues__)
        {
            out__.enterClass(584);
        }
        // Outside export mode a false flag is left out. The reader restores false when the field
        // is missing, so the value survives a round trip.
        if(in__.isClosed_ || out__.isExportMode())
        {
            out__.enterField("isClosed", 0, (byte) 0);
            out__.writeBoolean(in__.isClosed_);
            out__.exitField();
        }
        // A list is written only when it is non-empty, or always in export mode. Its count goes
        // first through enterArray, then each element in order.
        if((in__.x_ != null && !in__.x_.isEmpty()) || out__.isExportMode())
        {
            out__.enterField("x", 1, (byte) 9);
            out__.enterArray(in__.x_.size());
            for(int i = 0; i < in__.x_.size();i++)
            {
                out__.writeDouble(in__.x_.get(i));
            }

            out__.exitArray();
            out__.exitField();
        }
        if((in__.y_ != null && !in__.y_.isEmpty()) || out__.isExportMode())
        {
            out__.enterField("y", 2, (byte) 9);
            out__.enterArray(in__.y_.size());
            for(int i = 0; i < in__.y_.size();i++)
            {
                out__.writeDouble(in__.y_.get(i));
            }

            out__.exitArray();
            out__.exitField();
        }
        if((in__.inferenceId_ != null && !in__.inferenceId_.isEmpty()) || out__.isExportMode())
        {
            out__.enterField("inferenceId", 3, (byte) 9);
            out__.enterArray(in__.inferenceId_.size());
            for(int i = 0; i < in__.inferenceId_.size();i++)
            {
                out__.writeString(in__.inferenceId_.get(i));
            }

            out__.exitArray();
            out__.exitField();
        }
        // The empty string is the default, so outside export mode it is skipped and the reader
        // puts it back.
        if((!"".equals(in__.inferenceSetId_)) || out__.isExportMode())
        {
            out__.enterField("inferenceSetId", 4, (byte) 7);
            out__.writeString(in__.inferenceSetId_);
            out__.exitField();
        }
        if(in__.isConstruction_ || out__.isExportMode())
        {
            out__.enterField("isConstruction", 5, (byte) 0);
            out__.writeBoolean(in__.isConstruction_);
            out__.exitField();
        }
        // A derivative is skipped when DOUBLE_PLUS_ZERO.equals reports it equal, unless in export
        // mode. The reader puts 0.0 back for any missing derivative field.
        if((!DOUBLE_PLUS_ZERO.equals(in__.startDerivativeX_)) || out__.isExportMode())
        {
            out__.enterField("startDerivativeX", 6, (byte) 5);
            out__.writeDouble(in__.startDerivativeX_);
            out__.exitField();
        }
        if((!DOUBLE_PLUS_ZERO.equals(in__.startDerivativeY_)) || out__.isExportMode())
        {
            out__.enterField("startDerivativeY", 7, (byte) 5);
            out__.writeDouble(in__.startDerivativeY_);
            out__.exitField();
        }
        if((!DOUBLE_PLUS_ZERO.equals(in__.endDerivativeX_)) || out__.isExportMode())
        {
            out__.enterField("endDerivativeX", 8, (byte) 5);
            out__.writeDouble(in__.endDerivativeX_);
            out__.exitField();
        }
        if((!DOUBLE_PLUS_ZERO.equals(in__.endDerivativeY_)) || out__.isExportMode())
        {
            out__.enterField("endDerivativeY", 9, (byte) 5);
            out__.writeDouble(in__.endDerivativeY_);
            out__.exitField();
        }
        // This class's fields are closed before the base chain writes, so they come ahead of the
        // base sections in the stream, which is the order readData reads them in.
        out__.exitClass();
        // The base writer receives true, the same value under which this class's own writer opens
        // a section with enterClass.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(out__, in__, true);
        // Second exitClass, made only for the top-level call. When a caller passes true, the
        // section was already closed right after the fields.
        if(!writeDefaultValues__)
        {
            out__.exitClass();
        }
    }



    /**
     * Checks identity, then the base class, then each field in turn, returning false at the first
     * difference.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage rhs__)
    {
        if(this == rhs__)
        {
            return true;
        }
        if(!super.deepEquals(rhs__))
        {
            return false;
        }
        // The cast runs only after super.deepEquals passes, and it throws ClassCastException if
        // rhs__ is not this type.
        GBTUiSketchAddSplineCall other__ = (GBTUiSketchAddSplineCall) rhs__;
        if(isClosed_ != other__.isClosed_)
        {
            return false;
        }
        // The reference check skips equals when both messages hold the same list. Otherwise
        // List.equals compares the elements in order.
        if(x_ != other__.x_)
        {
            if(!x_.equals(other__.x_))
            {
                return false;
            }
        }
        if(y_ != other__.y_)
        {
            if(!y_.equals(other__.y_))
            {
                return false;
            }
        }
        if(inferenceId_ != other__.inferenceId_)
        {
            if(!inferenceId_.equals(other__.inferenceId_))
            {
                return false;
            }
        }
        if(inferenceSetId_ != other__.inferenceSetId_)
        {
            if(!inferenceSetId_.equals(other__.inferenceSetId_))
            {
                return false;
            }
        }
        if(isConstruction_ != other__.isConstruction_)
        {
            return false;
        }
        // Doubles are compared with !=, so 0.0 and -0.0 count as equal. A NaN field makes a
        // message unequal to a copy of itself, though not to itself, because of the identity check
        // above.
        if(startDerivativeX_ != other__.startDerivativeX_)
        {
            return false;
        }
        if(startDerivativeY_ != other__.startDerivativeY_)
        {
            return false;
        }
        if(endDerivativeX_ != other__.endDerivativeX_)
        {
            return false;
        }
        if(endDerivativeY_ != other__.endDerivativeY_)
        {
            return false;
        }

        return true;
    }


}

/*
 * Carries the data for adding a Bezier curve to a sketch: control points, inference ids, an
 * inference set id, a construction flag and two dimension label coordinates, on top of the fields
 * of its sketch modification base classes. writeDataNonpolymorphic writes this class's six fields,
 * closes its section and then hands the same object to the base writer. readData reads the six
 * fields first and then the base class sections, either by class index when the stream supports
 * flexible base classes or in a fixed order otherwise. Fields at their default value are omitted
 * outside export mode, and the readers put the same defaults back. copyData and deepEquals handle
 * the base fields through super before the six fields here.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTVector2d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddBezierCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiSketchAddBezierCall extends BTUiSketchModificationMessage
{
    public static final String CONTROLPOINTS = "controlPoints";
    public static final String INFERENCEID = "inferenceId";
    public static final String INFERENCESETID = "inferenceSetId";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String DIMENSIONLABELX = "dimensionLabelX";
    public static final String DIMENSIONLABELY = "dimensionLabelY";
    public static final int FIELD_INDEX_CONTROLPOINTS = 16404480;  // controlPoints
    public static final int FIELD_INDEX_INFERENCEID = 16404481;  // inferenceId
    public static final int FIELD_INDEX_INFERENCESETID = 16404482;  // inferenceSetId
    public static final int FIELD_INDEX_ISCONSTRUCTION = 16404483;  // isConstruction
    public static final int FIELD_INDEX_DIMENSIONLABELX = 16404484;  // dimensionLabelX
    public static final int FIELD_INDEX_DIMENSIONLABELY = 16404485;  // dimensionLabelY

    /**
     * Extends the parent's field name map with these six fields, each mapped to the same name.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(INFERENCESETID, "inferenceSetId");
        map.put(INFERENCEID, "inferenceId");
        map.put(CONTROLPOINTS, "controlPoints");
        map.put(ISCONSTRUCTION, "isConstruction");
        map.put(DIMENSIONLABELX, "dimensionLabelX");
        map.put(DIMENSIONLABELY, "dimensionLabelY");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Each of the six fields starts at the value the reader and initNonpolymorphic use as its
     * default, so a new message and one read from a stream that omitted all six agree on these
     * fields.
     */
    private List<BTVector2d> controlPoints_ = new ArrayList<BTVector2d>();
    private List<String> inferenceId_ = new ArrayList<String>();
    private String inferenceSetId_ = "";
    private boolean isConstruction_ = false;
    private double dimensionLabelX_ = 0.0;
    private double dimensionLabelY_ = 0.0;

    public List<BTVector2d> getControlPoints()
    {
        return controlPoints_;
    }

    /** Sets controlPoints_ to val.  Returns this to allow method chaining */
    public BTUiSketchAddBezierCall setControlPoints(List<BTVector2d> val)
    {
        // Null is rejected to keep the list non-null for the writer and deepEquals; the caller's
        // list is kept, not copied.
        if (val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        controlPoints_ = val;
        return (BTUiSketchAddBezierCall)this;
    }

    public List<String> getInferenceId()
    {
        return inferenceId_;
    }

    /** Sets inferenceId_ to val.  Returns this to allow method chaining */
    public BTUiSketchAddBezierCall setInferenceId(List<String> val)
    {
        if (val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        inferenceId_ = val;
        return (BTUiSketchAddBezierCall)this;
    }

    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }

    /** Sets inferenceSetId_ to val.  Returns this to allow method chaining */
    public BTUiSketchAddBezierCall setInferenceSetId(String val)
    {
        // Null is rejected because deepEquals calls equals on this string without a null check.
        if (val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        inferenceSetId_ = val;
        return (BTUiSketchAddBezierCall)this;
    }

    public boolean getIsConstruction()
    {
        return isConstruction_;
    }

    /** Sets isConstruction_ to val.  Returns this to allow method chaining */
    public BTUiSketchAddBezierCall setIsConstruction(boolean val)
    {
        isConstruction_ = val;
        return (BTUiSketchAddBezierCall)this;
    }

    public double getDimensionLabelX()
    {
        return dimensionLabelX_;
    }

    /** Sets dimensionLabelX_ to val.  Returns this to allow method chaining */
    public BTUiSketchAddBezierCall setDimensionLabelX(double val)
    {
        dimensionLabelX_ = val;
        return (BTUiSketchAddBezierCall)this;
    }

    public double getDimensionLabelY()
    {
        return dimensionLabelY_;
    }

    /** Sets dimensionLabelY_ to val.  Returns this to allow method chaining */
    public BTUiSketchAddBezierCall setDimensionLabelY(double val)
    {
        dimensionLabelY_ = val;
        return (BTUiSketchAddBezierCall)this;
    }

    /**
     * The base setters are overridden only to narrow the return type, so chained calls keep the
     * BTUiSketchAddBezierCall type; the base class stores the value.
     */
    @Override
    public BTUiSketchAddBezierCall setEditDescription(String val)
    {
        super.setEditDescription(val);
        return (BTUiSketchAddBezierCall)this;
    }

    @Override
    public BTUiSketchAddBezierCall setElementId(String val)
    {
        super.setElementId(val);
        return (BTUiSketchAddBezierCall)this;
    }

    @Override
    public BTUiSketchAddBezierCall setMessageId(String val)
    {
        super.setMessageId(val);
        return (BTUiSketchAddBezierCall)this;
    }

    @Override
    public BTUiSketchAddBezierCall clone()
    {
        BTUiSketchAddBezierCall result;
        // Only the construction and the copy run under the serializing mode; try-with-resources
        // closes it afterward, even on an exception.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            result = new BTUiSketchAddBezierCall();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage a)
    {
        // Base class fields are copied first, then the six fields of this class.
        super.copyData(a);

        GBTUiSketchAddBezierCall asBTUiSketchAddBezierCall = (GBTUiSketchAddBezierCall)a;

        this.controlPoints_ = cloneList(asBTUiSketchAddBezierCall.controlPoints_);
        // inferenceId_ gets a new ArrayList, so the two messages do not share that list; the
        // String, boolean and double values are immutable or primitive and are assigned directly.
        this.inferenceId_ = new ArrayList<String>(asBTUiSketchAddBezierCall.inferenceId_);
        this.inferenceSetId_ = asBTUiSketchAddBezierCall.inferenceSetId_;
        this.isConstruction_ = asBTUiSketchAddBezierCall.isConstruction_;
        this.dimensionLabelX_ = asBTUiSketchAddBezierCall.dimensionLabelX_;
        this.dimensionLabelY_ = asBTUiSketchAddBezierCall.dimensionLabelY_;
    }

    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        // This class's own fields come first in the stream, so they are read before any base class
        // section.
        readDataNonpolymorphic(inStream, this);

        if (inStream.supportsFlexibleBaseClasses())
        {
            boolean foundBTUiSketchModificationMessage = false;
            boolean foundBTUiSketchMessage = false;
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;

            int classIndex;
            // Each section is dispatched by its class index to the matching base reader; the
            // default branch closes a section with an unlisted index without reading it, and the
            // loop ends when enterClass returns 0.
            while ((classIndex = inStream.enterClass()) != 0)
            {
                switch (classIndex)
                {
                    case 604:
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(inStream, this);
                        foundBTUiSketchModificationMessage = true;
                        break;
                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(inStream, this);
                        foundBTUiSketchMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(inStream, this);
                        foundBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
                        foundBTUiElementMessage = true;
                        break;
                    default:
                        inStream.exitClass();
                        break;
                }
            }

            // initialize fields of base classes that were not present in the stream
            if (!foundBTUiSketchModificationMessage)
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            // Each base whose section was missing resets its own fields, so values left in this
            // object from before the read do not survive.
            if (!foundBTUiSketchMessage)
                GBTUiSketchMessage.initNonpolymorphic(this);
            if (!foundBTUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!foundBTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes no class index is read, so the base readers run in
            // this fixed order, which must match the order of the sections in the stream.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(inStream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(inStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTUiSketchAddBezierCall dest) throws IOException
    {
        List<BTVector2d> inStreamControlPoints;
        // For every field below, the name, index and type code must match the writer's enterField
        // call; a missing field takes the same default the field starts with.
        if (inStream.enterField(CONTROLPOINTS, 0, (byte) 9))  // [0]
        {
            final int size = inStream.enterArray();
            inStreamControlPoints = new ArrayList<BTVector2d>(size);
            for (int it = 0; it < size; ++it)
            {
                // Each point is read in its own object scope as a polymorphic BTVector2d, matching
                // enterObject(true) and writePolymorphic in the writer.
                inStream.enterObject();
                BTVector2d arrValue = inStream.readPolymorphic(BTVector2d.class, true);   // [0][]
                inStream.exitObject();
                inStreamControlPoints.add(arrValue);
            }
            dest.controlPoints_ = inStreamControlPoints;
            inStream.exitArray();
            inStream.exitField();
        }
        else
        {
            dest.controlPoints_ = new ArrayList<BTVector2d>(); // [default]
        }

        List<String> inStreamInferenceId;
        if (inStream.enterField(INFERENCEID, 1, (byte) 9))  // [1]
        {
            final int size = inStream.enterArray();
            inStreamInferenceId = new ArrayList<String>(size);
            for (int it = 0; it < size; ++it)
            {
                String arrValue = inStream.readString();   // [1][]
                inStreamInferenceId.add(arrValue);
            }
            dest.inferenceId_ = inStreamInferenceId;
            inStream.exitArray();
            inStream.exitField();
        }
        else
        {
            dest.inferenceId_ = new ArrayList<String>(); // [default]
        }

        String inStreamInferenceSetId;
        if (inStream.enterField(INFERENCESETID, 2, (byte) 7))
        {
            inStreamInferenceSetId = inStream.readString();    // [2]
            dest.inferenceSetId_ = inStreamInferenceSetId;
            inStream.exitField();
        }
        else
        {
            dest.inferenceSetId_ = ""; // [default]
        }

        boolean inStreamIsConstruction;
        if (inStream.enterField(ISCONSTRUCTION, 3, (byte) 0))
        {
            inStreamIsConstruction = inStream.readBoolean();   // [3]
            dest.isConstruction_ = inStreamIsConstruction;
            inStream.exitField();
        }
        else
        {
            dest.isConstruction_ = false; // [default]
        }

        double inStreamDimensionLabelX;
        if (inStream.enterField(DIMENSIONLABELX, 4, (byte) 5))
        {
            inStreamDimensionLabelX = inStream.readDouble();   // [4]
            dest.dimensionLabelX_ = inStreamDimensionLabelX;
            inStream.exitField();
        }
        else
        {
            dest.dimensionLabelX_ = 0.0; // [default]
        }

        double inStreamDimensionLabelY;
        if (inStream.enterField(DIMENSIONLABELY, 5, (byte) 5))
        {
            inStreamDimensionLabelY = inStream.readDouble();   // [5]
            dest.dimensionLabelY_ = inStreamDimensionLabelY;
            inStream.exitField();
        }
        else
        {
            dest.dimensionLabelY_ = 0.0; // [default]
        }

        // Closes this class's section; the base class sections follow it in the stream.
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSketchAddBezierCall dest)
    {
        // Sets the six fields to the defaults the reader uses for absent fields; a new field needs
        // a line here and in the reader's else branch.
        dest.controlPoints_ = new ArrayList<BTVector2d>(); // init default
        dest.inferenceId_ = new ArrayList<String>(); // init default
        dest.inferenceSetId_ = ""; // init default
        dest.isConstruction_ = false; // init default
        dest.dimensionLabelX_ = 0.0; // init default
        dest.dimensionLabelY_ = 0.0; // init default
    }

    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTUiSketchAddBezierCall obj, boolean fromDerived) throws IOException
    {
        if(fromDerived)
        {
            // Only a call from a derived writer enters class 4005 here; a direct call from
            // writeData does not, and it issues the extra exitClass at the end instead.
            outStream.enterClass(4005);
        }

        // Each field below is written only when it differs from its default or export mode is on;
        // for example, isConstruction_ false and dimensionLabelX_ 0.0 write nothing, and the
        // reader restores false and 0.0 for the missing fields.
        if ((obj.controlPoints_ != null && !obj.controlPoints_.isEmpty()) || outStream.isExportMode())
        {
            outStream.enterField(CONTROLPOINTS, 0, (byte) 9);  // [0]
            outStream.enterArray(obj.controlPoints_.size());
            for (int i = 0; i < obj.controlPoints_.size(); ++i)
            {
                outStream.enterObject(true);
                BTVector2d arrValue = obj.controlPoints_.get(i);
                outStream.writePolymorphic(arrValue);    // [0][]
                outStream.exitObject();
            }
            outStream.exitArray();
            outStream.exitField();
        }
        if ((obj.inferenceId_ != null && !obj.inferenceId_.isEmpty()) || outStream.isExportMode())
        {
            outStream.enterField(INFERENCEID, 1, (byte) 9);  // [1]
            outStream.enterArray(obj.inferenceId_.size());
            for (int i = 0; i < obj.inferenceId_.size(); ++i)
            {
                String arrValue = obj.inferenceId_.get(i);
                outStream.writeString(arrValue);    // [1][]
            }
            outStream.exitArray();
            outStream.exitField();
        }
        // An empty inference set id counts as the default and is omitted outside export mode; the
        // reader then restores "".
        if (!"".equals(obj.inferenceSetId_) || outStream.isExportMode())
        {
            outStream.enterField(INFERENCESETID, 2, (byte) 7);  // [2]
            outStream.writeString(obj.inferenceSetId_);    // [2]
            outStream.exitField();
        }
        if (obj.isConstruction_  || outStream.isExportMode())
        {
            outStream.enterField(ISCONSTRUCTION, 3, (byte) 0);  // [3]
            outStream.writeBoolean(obj.isConstruction_);    // [3]
            outStream.exitField();
        }
        // A value equal to DOUBLE_PLUS_ZERO counts as the default and is omitted outside export
        // mode; the reader then sets 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(obj.dimensionLabelX_)  || outStream.isExportMode())
        {
            outStream.enterField(DIMENSIONLABELX, 4, (byte) 5);  // [4]
            outStream.writeDouble(obj.dimensionLabelX_);    // [4]
            outStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.dimensionLabelY_)  || outStream.isExportMode())
        {
            outStream.enterField(DIMENSIONLABELY, 5, (byte) 5);  // [5]
            outStream.writeDouble(obj.dimensionLabelY_);    // [5]
            outStream.exitField();
        }
        // This class's section is closed before the base writer runs, so the base fields follow
        // this class's fields, the order readData expects.
        outStream.exitClass();

        // Passing fromDerived true makes the base writer take its derived-call branch instead of
        // the one used by a direct writeData call.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(outStream, obj, true);

        if(!fromDerived)
        {
            outStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;

        GBTUiSketchAddBezierCall asBTUiSketchAddBezierCall = (GBTUiSketchAddBezierCall)other;
        // Sizes are compared first so the loop can index both lists up to the same bound.
        int controlPointsSize = asBTUiSketchAddBezierCall.controlPoints_.size();
        if(controlPoints_.size() != controlPointsSize)
            return false;
        for (int i = 0; i < controlPointsSize; ++i)
        {
            BTVector2d thisElem = controlPoints_.get(i);
            BTVector2d otherElem = asBTUiSketchAddBezierCall.controlPoints_.get(i);

            // Two null points are equal, a null point against a non-null one is not, and any other
            // pair is compared with BTVector2d.deepEquals.
            if (thisElem == null)
            {
                if (otherElem != null)
                    return false;
            }
            else if (!thisElem.deepEquals(otherElem))
                return false;
        }
        // List.equals compares the ids in order, so the same ids in another order make the
        // messages unequal.
        if (!this.inferenceId_.equals(asBTUiSketchAddBezierCall.inferenceId_))
            return false;
        if (!this.inferenceSetId_.equals(asBTUiSketchAddBezierCall.inferenceSetId_))
            return false;
        if (this.isConstruction_ != asBTUiSketchAddBezierCall.isConstruction_)
            return false;
        // The doubles are compared with !=, so 0.0 and -0.0 count as equal, while a NaN label
        // makes a message unequal to a copy of itself; only the same object still matches, through
        // the identity check at the top.
        if (this.dimensionLabelX_ != asBTUiSketchAddBezierCall.dimensionLabelX_)
            return false;
        if (this.dimensionLabelY_ != asBTUiSketchAddBezierCall.dimensionLabelY_)
            return false;
        return true;
    }
}

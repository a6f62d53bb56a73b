package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFilletPreviewABResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Sketch response describing the preview of a fillet between curve A and curve B.
 */
public abstract class GBTUiSketchFilletPreviewABResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
{

    /**
     * These names are both the keys written by enterField and the keys of
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES. Renaming one changes the stream format.
     */
    public static final String RADIUS = "radius";
    public static final String ARCCENTERX = "arcCenterX";
    public static final String ARCCENTERY = "arcCenterY";
    public static final String ARCMIDPOINTX = "arcMidPointX";
    public static final String ARCMIDPOINTY = "arcMidPointY";
    public static final String ARCPOINTS = "arcPoints";
    public static final String ARCPOINTONAX = "arcPointOnAX";
    public static final String ARCPOINTONAY = "arcPointOnAY";
    public static final String PARAMETERONA = "parameterOnA";
    public static final String ARCPOINTONBX = "arcPointOnBX";
    public static final String ARCPOINTONBY = "arcPointOnBY";
    public static final String PARAMETERONB = "parameterOnB";
    public static final String CURVEAID = "curveAId";
    public static final String CURVEBID = "curveBId";
    public static final String CURVEANORMAL = "curveANormal";
    public static final String CURVEBNORMAL = "curveBNormal";


    /**
     * Map from field names to export field names
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The map starts from the parent's map so that inherited field names also resolve. Every
        // name here maps to itself, and the result is read-only.
        Map<String, String> m = new HashMap<>(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("arcMidPointY", "arcMidPointY");
        m.put("arcMidPointX", "arcMidPointX");
        m.put("arcPointOnAX", "arcPointOnAX");
        m.put("arcPointOnBY", "arcPointOnBY");
        m.put("arcPointOnAY", "arcPointOnAY");
        m.put("arcPointOnBX", "arcPointOnBX");
        m.put("curveBId", "curveBId");
        m.put("curveAId", "curveAId");
        m.put("curveBNormal", "curveBNormal");
        m.put("arcCenterX", "arcCenterX");
        m.put("arcCenterY", "arcCenterY");
        m.put("parameterOnB", "parameterOnB");
        m.put("curveANormal", "curveANormal");
        m.put("parameterOnA", "parameterOnA");
        m.put("arcPoints", "arcPoints");
        m.put("radius", "radius");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
    

    // Index fields
    public static final int FIELD_INDEX_RADIUS = 4038656;
    /**
     * Each index is this class's tag 986 times 4096 plus the field id that the stream methods use:
     * radius is 986 * 4096 + 0 = 4038656, arcCenterX is 986 * 4096 + 1 = 4038657, and curveBNormal
     * is 986 * 4096 + 15 = 4038671. A new field keeps this pattern only if its id and index move
     * together.
     */
    public static final int FIELD_INDEX_ARCCENTERX = 4038657;
    public static final int FIELD_INDEX_ARCCENTERY = 4038658;
    public static final int FIELD_INDEX_ARCMIDPOINTX = 4038659;
    public static final int FIELD_INDEX_ARCMIDPOINTY = 4038660;
    public static final int FIELD_INDEX_ARCPOINTS = 4038661;
    public static final int FIELD_INDEX_ARCPOINTONAX = 4038662;
    public static final int FIELD_INDEX_ARCPOINTONAY = 4038663;
    public static final int FIELD_INDEX_PARAMETERONA = 4038664;
    public static final int FIELD_INDEX_ARCPOINTONBX = 4038665;
    public static final int FIELD_INDEX_ARCPOINTONBY = 4038666;
    public static final int FIELD_INDEX_PARAMETERONB = 4038667;
    public static final int FIELD_INDEX_CURVEAID = 4038668;
    public static final int FIELD_INDEX_CURVEBID = 4038669;
    public static final int FIELD_INDEX_CURVEANORMAL = 4038670;
    public static final int FIELD_INDEX_CURVEBNORMAL = 4038671;

    /**
     * Radius
     */
    private double radius_ = 0;
    /**
     * Coordinate location of arc center
     */
    private double arcCenterX_ = 0;
    /**
     * Coordinate location of arc center
     */
    private double arcCenterY_ = 0;
    /**
     * x-coordinate of arc mid point
     */
    private double arcMidPointX_ = 0;
    /**
     * y-coordinate of arc mid point
     */
    private double arcMidPointY_ = 0;
    /**
     * Flattened list of points defining the preview arc
     */
    private double[] arcPoints_ = NO_DOUBLES;
    /**
     * Coordinate location of arc point on first curve (curve A)
     */
    private double arcPointOnAX_ = 0;
    /**
     * Coordinate location of arc point on first curve (curve A)
     */
    private double arcPointOnAY_ = 0;
    /**
     * Parameter of the arc point on curve A
     */
    private double parameterOnA_ = 0;
    /**
     * Coordinate location of arc point on second curve (curve B)
     */
    private double arcPointOnBX_ = 0;
    /**
     * Coordinate location of arc point on second curve (curve B)
     */
    private double arcPointOnBY_ = 0;
    /**
     * Parameter of the arc point on curve B
     */
    private double parameterOnB_ = 0;
    /**
     * ID of curve A
     */
    private String curveAId_ = "";
    /**
     * ID of curve B
     */
    private String curveBId_ = "";
    /**
     * Normal for curve A
     */
    private double[] curveANormal_ = NO_DOUBLES;
    /**
     * Normal for curve B
     */
    private double[] curveBNormal_ = NO_DOUBLES;


    /**
     * Constructs a new {@code GBTUiSketchFilletPreviewABResponse} instance.
     */
    @SuppressWarnings("unused")
    public GBTUiSketchFilletPreviewABResponse()
    {
        super();
    }

    /**
     * @return Radius
     */
    public double getRadius()
    {
        return radius_;
    }

    /**
     * Sets mutable property Radius.
     *
     * @param radius Radius
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setRadius(double radius)
    {
        radius_ = radius;
        // Setters return the concrete subclass type for chaining. The cast throws
        // ClassCastException if the object is any other subclass of this class.
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return Coordinate location of arc center
     */
    public double getArcCenterX()
    {
        return arcCenterX_;
    }

    /**
     * Sets mutable property Coordinate location of arc center.
     *
     * @param arcCenterX Coordinate location of arc center
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setArcCenterX(double arcCenterX)
    {
        arcCenterX_ = arcCenterX;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return Coordinate location of arc center
     */
    public double getArcCenterY()
    {
        return arcCenterY_;
    }

    /**
     * Sets mutable property Coordinate location of arc center.
     *
     * @param arcCenterY Coordinate location of arc center
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setArcCenterY(double arcCenterY)
    {
        arcCenterY_ = arcCenterY;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return x-coordinate of arc mid point
     */
    public double getArcMidPointX()
    {
        return arcMidPointX_;
    }

    /**
     * Sets mutable property x-coordinate of arc mid point.
     *
     * @param arcMidPointX x-coordinate of arc mid point
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setArcMidPointX(double arcMidPointX)
    {
        arcMidPointX_ = arcMidPointX;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return y-coordinate of arc mid point
     */
    public double getArcMidPointY()
    {
        return arcMidPointY_;
    }

    /**
     * Sets mutable property y-coordinate of arc mid point.
     *
     * @param arcMidPointY y-coordinate of arc mid point
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setArcMidPointY(double arcMidPointY)
    {
        arcMidPointY_ = arcMidPointY;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return Flattened list of points defining the preview arc
     */
    public double[] getArcPoints()
    {
        return arcPoints_;
    }

    /**
     * Sets mutable property Flattened list of points defining the preview arc.
     *
     * @param arcPoints Flattened list of points defining the preview arc
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setArcPoints(double[] arcPoints)
    {
        // Null is rejected so that the writer, deepEquals and copyData can use the field without
        // checking. An empty value is expressed as NO_DOUBLES.
        if (arcPoints == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The array is stored as given, not copied, and the getter returns the same array. Later
        // writes by the caller show through in this message.
        arcPoints_ = arcPoints;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return Coordinate location of arc point on first curve (curve A)
     */
    public double getArcPointOnAX()
    {
        return arcPointOnAX_;
    }

    /**
     * Sets mutable property Coordinate location of arc point on first curve (curve A).
     *
     * @param arcPointOnAX Coordinate location of arc point on first curve (curve A)
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setArcPointOnAX(double arcPointOnAX)
    {
        arcPointOnAX_ = arcPointOnAX;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return Coordinate location of arc point on first curve (curve A)
     */
    public double getArcPointOnAY()
    {
        return arcPointOnAY_;
    }

    /**
     * Sets mutable property Coordinate location of arc point on first curve (curve A).
     *
     * @param arcPointOnAY Coordinate location of arc point on first curve (curve A)
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setArcPointOnAY(double arcPointOnAY)
    {
        arcPointOnAY_ = arcPointOnAY;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return Parameter of the arc point on curve A
     */
    public double getParameterOnA()
    {
        return parameterOnA_;
    }

    /**
     * Sets mutable property Parameter of the arc point on curve A.
     *
     * @param parameterOnA Parameter of the arc point on curve A
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setParameterOnA(double parameterOnA)
    {
        parameterOnA_ = parameterOnA;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return Coordinate location of arc point on second curve (curve B)
     */
    public double getArcPointOnBX()
    {
        return arcPointOnBX_;
    }

    /**
     * Sets mutable property Coordinate location of arc point on second curve (curve B).
     *
     * @param arcPointOnBX Coordinate location of arc point on second curve (curve B)
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setArcPointOnBX(double arcPointOnBX)
    {
        arcPointOnBX_ = arcPointOnBX;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return Coordinate location of arc point on second curve (curve B)
     */
    public double getArcPointOnBY()
    {
        return arcPointOnBY_;
    }

    /**
     * Sets mutable property Coordinate location of arc point on second curve (curve B).
     *
     * @param arcPointOnBY Coordinate location of arc point on second curve (curve B)
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setArcPointOnBY(double arcPointOnBY)
    {
        arcPointOnBY_ = arcPointOnBY;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return Parameter of the arc point on curve B
     */
    public double getParameterOnB()
    {
        return parameterOnB_;
    }

    /**
     * Sets mutable property Parameter of the arc point on curve B.
     *
     * @param parameterOnB Parameter of the arc point on curve B
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setParameterOnB(double parameterOnB)
    {
        parameterOnB_ = parameterOnB;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return ID of curve A
     */
    public String getCurveAId()
    {
        return curveAId_;
    }

    /**
     * Sets mutable property ID of curve A.
     *
     * @param curveAId ID of curve A
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setCurveAId(String curveAId)
    {
        // Null is rejected because deepEquals calls equals on this field. "" stands for no id.
        if (curveAId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        curveAId_ = curveAId;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return ID of curve B
     */
    public String getCurveBId()
    {
        return curveBId_;
    }

    /**
     * Sets mutable property ID of curve B.
     *
     * @param curveBId ID of curve B
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setCurveBId(String curveBId)
    {
        if (curveBId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        curveBId_ = curveBId;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return Normal for curve A
     */
    public double[] getCurveANormal()
    {
        return curveANormal_;
    }

    /**
     * Sets mutable property Normal for curve A.
     *
     * @param curveANormal Normal for curve A
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setCurveANormal(double[] curveANormal)
    {
        if (curveANormal == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        curveANormal_ = curveANormal;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * @return Normal for curve B
     */
    public double[] getCurveBNormal()
    {
        return curveBNormal_;
    }

    /**
     * Sets mutable property Normal for curve B.
     *
     * @param curveBNormal Normal for curve B
     * 
     * @return this object
     */
    public BTUiSketchFilletPreviewABResponse setCurveBNormal(double[] curveBNormal)
    {
        if (curveBNormal == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        curveBNormal_ = curveBNormal;
        return (BTUiSketchFilletPreviewABResponse) this;
    }


    /**
     * The overrides below only narrow the inherited setters' return type so chained calls keep
     * this type.
     */
    @Override
    public BTUiSketchFilletPreviewABResponse setSketchError(BTNodeStatus sketchError)
    {
        super.setSketchError(sketchError);
        return (BTUiSketchFilletPreviewABResponse) this;
    }

    @Override
    public BTUiSketchFilletPreviewABResponse setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchFilletPreviewABResponse) this;
    }

    @Override
    public BTUiSketchFilletPreviewABResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchFilletPreviewABResponse) this;
    }

    @Override
    public BTUiSketchFilletPreviewABResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchFilletPreviewABResponse) this;
    }

    @Override
    public BTUiSketchFilletPreviewABResponse clone()
    {
        // Serializing construction mode applies only while the copy is built and ends when the
        // block exits, even if copying throws.
        try (BTConstructionMode construction = BTConstructionMode.setSerializing())
        {
            // This class is abstract, so the copy is built as the concrete subclass and then
            // filled from this object.
            BTUiSketchFilletPreviewABResponse newObject = new BTUiSketchFilletPreviewABResponse();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        // Throws ClassCastException if message is not of this type. Parent fields are copied first
        // by the super call.
        GBTUiSketchFilletPreviewABResponse castMessage = (GBTUiSketchFilletPreviewABResponse)message;
        radius_ = castMessage.radius_;
        arcCenterX_ = castMessage.arcCenterX_;
        arcCenterY_ = castMessage.arcCenterY_;
        arcMidPointX_ = castMessage.arcMidPointX_;
        arcMidPointY_ = castMessage.arcMidPointY_;
        // Arrays are copied so the clone does not share them with the source. Strings are
        // immutable, so they are shared as they are.
        arcPoints_ = Arrays.copyOf(castMessage.arcPoints_, castMessage.arcPoints_.length);
        arcPointOnAX_ = castMessage.arcPointOnAX_;
        arcPointOnAY_ = castMessage.arcPointOnAY_;
        parameterOnA_ = castMessage.parameterOnA_;
        arcPointOnBX_ = castMessage.arcPointOnBX_;
        arcPointOnBY_ = castMessage.arcPointOnBY_;
        parameterOnB_ = castMessage.parameterOnB_;
        curveAId_ = castMessage.curveAId_;
        curveBId_ = castMessage.curveBId_;
        curveANormal_ = Arrays.copyOf(castMessage.curveANormal_, castMessage.curveANormal_.length);
        curveBNormal_ = Arrays.copyOf(castMessage.curveBNormal_, castMessage.curveBNormal_.length);
    }

    /**
     * Reads the object's data from the specified {@link BTInputStream}.
     *
     * @throws IOException
     *      if the message cannot be read from the input stream
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own fields are read first, matching the writer, which emits them before the
        // parent chain.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            int parentClassTag;
            boolean readSketchResponse = false;
            boolean readSketchMessage = false;
            boolean readClientEditElementMessage = false;
            boolean readElementMessage = false;

            // Each ancestor's block arrives under its own class tag, in whatever order the stream
            // holds them, until enterClass returns 0. The flags record which ancestors were
            // actually seen.
            while ((parentClassTag = in.enterClass()) != 0)
            {
                switch (parentClassTag)
                {
                    case 12:
                        // Entering parent class: com.ixbetor.serialize.category.BTUiElementMessage
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        readElementMessage = true;
                        break;
                    case 297:
                        // Entering parent class: com.ixbetor.serialize.category.BTUiClientEditElementMessage
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        readClientEditElementMessage = true;
                        break;
                    case 603:
                        // Entering parent class: com.ixbetor.serialize.ui.sketch.BTUiSketchMessage
                        GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        readSketchMessage = true;
                        break;
                    case 612:
                        // Entering parent class: com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
                        GBTUiSketchResponse.readDataNonpolymorphic(in, this);
                        readSketchResponse = true;
                        break;
                    // An unknown ancestor tag has its block skipped rather than failing the read,
                    // so a stream with an extra class level still loads.
                    default:
                        in.exitClass();
                }
            }
            // An ancestor whose block never appeared is reset to its defaults, so a reused
            // instance cannot keep values from an earlier read.
            if (!readSketchResponse)
                GBTUiSketchResponse.initNonpolymorphic(this);
            if (!readSketchMessage)
                GBTUiSketchMessage.initNonpolymorphic(this);
            if (!readClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes there are no tags, so the ancestors must be read in
            // exactly the order the writer chains them: sketch response, sketch message, client
            // edit element message, element message.
            GBTUiSketchResponse.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }

    }

    /**
     * Reads the value for this {@code MessageClass} from an input stream.
     *
     * @param in
     *      the BT input stream from which to read the value
     *
     * @throws IOException
     *      if this value cannot be read from the input stream
     */
    protected static void readDataNonpolymorphic(BTInputStream in, final GBTUiSketchFilletPreviewABResponse instance)
        throws IOException
    {
        final GBTUiSketchFilletPreviewABResponse o = instance;
        // Each field is read only if the stream holds it under this name, id and type byte;
        // otherwise it is set back to its default. The ids 0 to 15 and the type bytes must match
        // writeDataNonpolymorphic exactly.
        if (in.enterField(RADIUS, 0, (byte) 5))
        {
            o.radius_ = in.readDouble();
            in.exitField();
        }
        else
            o.radius_ = 0;

        if (in.enterField(ARCCENTERX, 1, (byte) 5))
        {
            o.arcCenterX_ = in.readDouble();
            in.exitField();
        }
        else
            o.arcCenterX_ = 0;

        if (in.enterField(ARCCENTERY, 2, (byte) 5))
        {
            o.arcCenterY_ = in.readDouble();
            in.exitField();
        }
        else
            o.arcCenterY_ = 0;

        if (in.enterField(ARCMIDPOINTX, 3, (byte) 5))
        {
            o.arcMidPointX_ = in.readDouble();
            in.exitField();
        }
        else
            o.arcMidPointX_ = 0;

        if (in.enterField(ARCMIDPOINTY, 4, (byte) 5))
        {
            o.arcMidPointY_ = in.readDouble();
            in.exitField();
        }
        else
            o.arcMidPointY_ = 0;

        // Type byte 8 goes with the double array fields, 5 with the single doubles and 7 with the
        // strings.
        if (in.enterField(ARCPOINTS, 5, (byte) 8))
        {
            o.arcPoints_ = in.readDoubles();
            in.exitField();
        }
        else
            o.arcPoints_ = NO_DOUBLES;

        if (in.enterField(ARCPOINTONAX, 6, (byte) 5))
        {
            o.arcPointOnAX_ = in.readDouble();
            in.exitField();
        }
        else
            o.arcPointOnAX_ = 0;

        if (in.enterField(ARCPOINTONAY, 7, (byte) 5))
        {
            o.arcPointOnAY_ = in.readDouble();
            in.exitField();
        }
        else
            o.arcPointOnAY_ = 0;

        if (in.enterField(PARAMETERONA, 8, (byte) 5))
        {
            o.parameterOnA_ = in.readDouble();
            in.exitField();
        }
        else
            o.parameterOnA_ = 0;

        if (in.enterField(ARCPOINTONBX, 9, (byte) 5))
        {
            o.arcPointOnBX_ = in.readDouble();
            in.exitField();
        }
        else
            o.arcPointOnBX_ = 0;

        if (in.enterField(ARCPOINTONBY, 10, (byte) 5))
        {
            o.arcPointOnBY_ = in.readDouble();
            in.exitField();
        }
        else
            o.arcPointOnBY_ = 0;

        if (in.enterField(PARAMETERONB, 11, (byte) 5))
        {
            o.parameterOnB_ = in.readDouble();
            in.exitField();
        }
        else
            o.parameterOnB_ = 0;

        if (in.enterField(CURVEAID, 12, (byte) 7))
        {
            o.curveAId_ = in.readString();
            in.exitField();
        }
        else
            o.curveAId_ = "";

        if (in.enterField(CURVEBID, 13, (byte) 7))
        {
            o.curveBId_ = in.readString();
            in.exitField();
        }
        else
            o.curveBId_ = "";

        if (in.enterField(CURVEANORMAL, 14, (byte) 8))
        {
            o.curveANormal_ = in.readDoubles();
            in.exitField();
        }
        else
            o.curveANormal_ = NO_DOUBLES;

        if (in.enterField(CURVEBNORMAL, 15, (byte) 8))
        {
            o.curveBNormal_ = in.readDoubles();
            in.exitField();
        }
        else
            o.curveBNormal_ = NO_DOUBLES;

        // This closes this class's own block, so the caller continues with the ancestor blocks.
        in.exitClass();
    }

    /**
     * Initializes all fields of this class to their default values.
     */
    protected static void initNonpolymorphic(GBTUiSketchFilletPreviewABResponse instance)
    {
        // The defaults here match the field initializers and the values the reader assigns to
        // absent fields.
        final GBTUiSketchFilletPreviewABResponse o = instance;
        o.radius_ = 0;
        o.arcCenterX_ = 0;
        o.arcCenterY_ = 0;
        o.arcMidPointX_ = 0;
        o.arcMidPointY_ = 0;
        o.arcPoints_ = NO_DOUBLES;
        o.arcPointOnAX_ = 0;
        o.arcPointOnAY_ = 0;
        o.parameterOnA_ = 0;
        o.arcPointOnBX_ = 0;
        o.arcPointOnBY_ = 0;
        o.parameterOnB_ = 0;
        o.curveAId_ = "";
        o.curveBId_ = "";
        o.curveANormal_ = NO_DOUBLES;
        o.curveBNormal_ = NO_DOUBLES;
    }

    /**
     * Writes the value for this {@code MessageClass} to an output stream.
     *
     * @param out
     *      the BT output stream to which to write the value
     *
     * @throws IOException
     *      if this value cannot be written to the output stream
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // A top-level write passes false, so no class tag is entered for this level and the final
        // exitClass is issued.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the value for this {@code MessageClass} to an output stream without any polymorphism information.
     * this will prevent a virtual function call and should be used only when
     * the object of concern is the class written.
     *
     * @param out
     *      the BT output stream to which to write the value
     * @param inSuperclass
     *      if true, this method was called on behalf of a subclass
     *
     * @throws IOException
     *      if this value cannot be written to the output stream
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, final GBTUiSketchFilletPreviewABResponse instance, final boolean inSuperclass)
        throws IOException
    {
        final GBTUiSketchFilletPreviewABResponse o = instance;

        // When a subclass writes through this method, this class's fields go inside their own
        // block under tag 986. Tag 986 is also the base of the FIELD_INDEX constants.
        if (inSuperclass)
        {
            out.enterClass(986);
        }

        // A field equal to its default is left out unless export mode is on. The reader restores
        // the same default when the field is absent, so omitting it loses nothing in a round trip.
        // Export mode writes every field, defaults included.
        if (!DOUBLE_PLUS_ZERO.equals(o.radius_) || out.isExportMode())
        {
            out.enterField(RADIUS, 0, (byte) 5);
            out.writeDouble(o.radius_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.arcCenterX_) || out.isExportMode())
        {
            out.enterField(ARCCENTERX, 1, (byte) 5);
            out.writeDouble(o.arcCenterX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.arcCenterY_) || out.isExportMode())
        {
            out.enterField(ARCCENTERY, 2, (byte) 5);
            out.writeDouble(o.arcCenterY_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.arcMidPointX_) || out.isExportMode())
        {
            out.enterField(ARCMIDPOINTX, 3, (byte) 5);
            out.writeDouble(o.arcMidPointX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.arcMidPointY_) || out.isExportMode())
        {
            out.enterField(ARCMIDPOINTY, 4, (byte) 5);
            out.writeDouble(o.arcMidPointY_);
            out.exitField();
        }
        // An empty array is omitted just like a default. It reads back as NO_DOUBLES, which
        // Arrays.equals still treats as equal to any other empty array.
        if (o.arcPoints_ != null && o.arcPoints_.length > 0 || out.isExportMode())
        {
            out.enterField(ARCPOINTS, 5, (byte) 8);
            out.writeDoubles(o.arcPoints_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.arcPointOnAX_) || out.isExportMode())
        {
            out.enterField(ARCPOINTONAX, 6, (byte) 5);
            out.writeDouble(o.arcPointOnAX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.arcPointOnAY_) || out.isExportMode())
        {
            out.enterField(ARCPOINTONAY, 7, (byte) 5);
            out.writeDouble(o.arcPointOnAY_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.parameterOnA_) || out.isExportMode())
        {
            out.enterField(PARAMETERONA, 8, (byte) 5);
            out.writeDouble(o.parameterOnA_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.arcPointOnBX_) || out.isExportMode())
        {
            out.enterField(ARCPOINTONBX, 9, (byte) 5);
            out.writeDouble(o.arcPointOnBX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.arcPointOnBY_) || out.isExportMode())
        {
            out.enterField(ARCPOINTONBY, 10, (byte) 5);
            out.writeDouble(o.arcPointOnBY_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.parameterOnB_) || out.isExportMode())
        {
            out.enterField(PARAMETERONB, 11, (byte) 5);
            out.writeDouble(o.parameterOnB_);
            out.exitField();
        }
        // An empty id is omitted and reads back as "".
        if (!"".equals(o.curveAId_) || out.isExportMode())
        {
            out.enterField(CURVEAID, 12, (byte) 7);
            out.writeString(o.curveAId_);
            out.exitField();
        }
        if (!"".equals(o.curveBId_) || out.isExportMode())
        {
            out.enterField(CURVEBID, 13, (byte) 7);
            out.writeString(o.curveBId_);
            out.exitField();
        }
        if (o.curveANormal_ != null && o.curveANormal_.length > 0 || out.isExportMode())
        {
            out.enterField(CURVEANORMAL, 14, (byte) 8);
            out.writeDoubles(o.curveANormal_);
            out.exitField();
        }
        if (o.curveBNormal_ != null && o.curveBNormal_.length > 0 || out.isExportMode())
        {
            out.enterField(CURVEBNORMAL, 15, (byte) 8);
            out.writeDoubles(o.curveBNormal_);
            out.exitField();
        }
        // This closes this class's field block before the parent chain writes its own blocks.
        // Moving it after the parent call would nest the parent's fields inside this block.
        out.exitClass();

        // Write the fields of the parent class
        GBTUiSketchResponse.writeDataNonpolymorphic(out, o, true);
        // Only the outermost call closes once more after the whole parent chain is written; nested
        // calls leave that to their caller.
        if (!inSuperclass)
            out.exitClass();
    }

    /**
     * Returns {@code true} if this object is semantically equal to the specified object.
     * Two message classes are semantically equal if they contain the same data.
     *
     * @param otherMessage
     *        the reference object with which to compare.
     *
     * @return
     *      {@code true} if this object is semantically equal to the specified object;
     *      {@code false} otherwise.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;

        // Parent fields are compared first, and this class's fields are checked only if they
        // match. A parent mismatch returns false before the cast.
        if (!super.deepEquals(otherMessage))
            return false;

        GBTUiSketchFilletPreviewABResponse castedMessage = (GBTUiSketchFilletPreviewABResponse)otherMessage;
        // Doubles are compared with ==, so a NaN in any double field makes a message unequal even
        // to its own clone, while -0.0 and 0.0 compare equal.
        if (!(radius_ == castedMessage.radius_))
        {
            return false;
        }

        if (!(arcCenterX_ == castedMessage.arcCenterX_))
        {
            return false;
        }

        if (!(arcCenterY_ == castedMessage.arcCenterY_))
        {
            return false;
        }

        if (!(arcMidPointX_ == castedMessage.arcMidPointX_))
        {
            return false;
        }

        if (!(arcMidPointY_ == castedMessage.arcMidPointY_))
        {
            return false;
        }

        // Arrays are compared element by element, so two distinct arrays with the same contents
        // count as equal.
        if (!(java.util.Arrays.equals(arcPoints_, castedMessage.arcPoints_)))
        {
            return false;
        }

        if (!(arcPointOnAX_ == castedMessage.arcPointOnAX_))
        {
            return false;
        }

        if (!(arcPointOnAY_ == castedMessage.arcPointOnAY_))
        {
            return false;
        }

        if (!(parameterOnA_ == castedMessage.parameterOnA_))
        {
            return false;
        }

        if (!(arcPointOnBX_ == castedMessage.arcPointOnBX_))
        {
            return false;
        }

        if (!(arcPointOnBY_ == castedMessage.arcPointOnBY_))
        {
            return false;
        }

        if (!(parameterOnB_ == castedMessage.parameterOnB_))
        {
            return false;
        }

        // Plain equals is enough here because the setters and the reader never leave these ids
        // null.
        if (!(curveAId_.equals(castedMessage.curveAId_)))
        {
            return false;
        }

        if (!(curveBId_.equals(castedMessage.curveBId_)))
        {
            return false;
        }

        if (!(java.util.Arrays.equals(curveANormal_, castedMessage.curveANormal_)))
        {
            return false;
        }

        if (!(java.util.Arrays.equals(curveBNormal_, castedMessage.curveBNormal_)))
        {
            return false;
        }

        return true;

    }

}

package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddLineCall;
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
 * Generated base of the add-line sketch message. It holds the endpoints, the construction flag and
 * the id strings, and serializes them ahead of the sketch-modification base blocks. Setters return
 * the concrete BTUiSketchAddLineCall so calls can be chained.
 */
public abstract class GBTUiSketchAddLineCall extends BTUiSketchModificationMessage
{
    public static final String STARTX = "startX";

    public static final String STARTY = "startY";

    public static final String ENDX = "endX";

    public static final String ENDY = "endY";

    public static final String ISCONSTRUCTION = "isConstruction";

    public static final String INFERENCESETID = "inferenceSetId";

    public static final String STARTINFERENCEID = "startInferenceId";

    public static final String ENDINFERENCEID = "endInferenceId";

    public static final String STARTPOINTSNAPID = "startPointSnapId";

    public static final String SKETCHENTITYID = "sketchEntityId";

    /**
     * Each index is 580 * 4096 plus the field number passed to enterField: 2375680 + 0 for startX
     * up to 2375680 + 9 = 2375689 for sketchEntityId. Keep these in step with the numbers used in
     * readDataNonpolymorphic and writeDataNonpolymorphic.
     */
    public static final int FIELD_INDEX_STARTX = 2375680;

    public static final int FIELD_INDEX_STARTY = 2375681;

    public static final int FIELD_INDEX_ENDX = 2375682;

    public static final int FIELD_INDEX_ENDY = 2375683;

    public static final int FIELD_INDEX_ISCONSTRUCTION = 2375684;

    public static final int FIELD_INDEX_INFERENCESETID = 2375685;

    public static final int FIELD_INDEX_STARTINFERENCEID = 2375686;

    public static final int FIELD_INDEX_ENDINFERENCEID = 2375687;

    public static final int FIELD_INDEX_STARTPOINTSNAPID = 2375688;

    public static final int FIELD_INDEX_SKETCHENTITYID = 2375689;

    /**
     * The x coordinate of the start of the line.
     */
    private double startX_ = 0;

    /**
     * The y coordinate of the start of the line.
     */
    private double startY_ = 0;

    /**
     * The x coordinate of the end of the line.
     */
    private double endX_ = 0;

    /**
     * The y coordinate of the end of the line.
     */
    private double endY_ = 0;

    /**
     * True if this line represents construction geometry.
     */
    private boolean isConstruction_ = false;

    /**
     * The inference set id that will be used when checking to see if a points should be inferred or not.
     * This should in serviceids.
     */
    private String inferenceSetId_ = "";

    /**
     * Used if the start point of the added line needs to be inferenced.
     * This should in inferredpointids or serviceids format.  (not sure yet)
     */
    private String startInferenceId_ = "";

    /**
     * Used if the end point of the added line needs to be inferenced.
     * This should in inferredpointids or serviceids format.
     */
    private String endInferenceId_ = "";

    /**
     * Used if the start point of the line needs to be snapped to an existing point. (Note that that point could be on a face).
     * This should in geometricids or serviceids format.
     */
    private String startPointSnapId_ = "";

    /**
     * The id of this sketch entity.  If passed a non empty value that id will be used.
     * If passed the empty string a new one will be generated.
     */
    private String sketchEntityId_ = "";

    final static public Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> temp = new HashMap<String, String>();
        // Starts from the base class mapping so that the inherited fields are exported too. This
        // class maps each of its own names to itself.
        temp.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(ENDY, ENDY);
        temp.put(ENDX, ENDX);
        temp.put(STARTINFERENCEID, STARTINFERENCEID);
        temp.put(INFERENCESETID, INFERENCESETID);
        temp.put(STARTPOINTSNAPID, STARTPOINTSNAPID);
        temp.put(SKETCHENTITYID, SKETCHENTITYID);
        temp.put(ENDINFERENCEID, ENDINFERENCEID);
        temp.put(STARTY, STARTY);
        temp.put(STARTX, STARTX);
        temp.put(ISCONSTRUCTION, ISCONSTRUCTION);
        // Made read-only because the map is shared through a public static field.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }


    public GBTUiSketchAddLineCall()
    {
        super();
    }

    /**
     * Get the x coordinate of the start of the line.
     */
    public double getStartX()
    {
        return startX_;
    }

    /**
     * Set the x coordinate of the start of the line.
     */
    public BTUiSketchAddLineCall setStartX(double startX)
    {
        this.startX_ = startX;
        // The cast succeeds only when the runtime object is a BTUiSketchAddLineCall or a subclass
        // of it.
        return (BTUiSketchAddLineCall)this;
    }

    /**
     * Get the y coordinate of the start of the line.
     */
    public double getStartY()
    {
        return startY_;
    }

    /**
     * Set the y coordinate of the start of the line.
     */
    public BTUiSketchAddLineCall setStartY(double startY)
    {
        this.startY_ = startY;
        return (BTUiSketchAddLineCall)this;
    }

    /**
     * Get the x coordinate of the end of the line.
     */
    public double getEndX()
    {
        return endX_;
    }

    /**
     * Set the x coordinate of the end of the line.
     */
    public BTUiSketchAddLineCall setEndX(double endX)
    {
        this.endX_ = endX;
        return (BTUiSketchAddLineCall)this;
    }

    /**
     * Get the y coordinate of the end of the line.
     */
    public double getEndY()
    {
        return endY_;
    }

    /**
     * Set the y coordinate of the end of the line.
     */
    public BTUiSketchAddLineCall setEndY(double endY)
    {
        this.endY_ = endY;
        return (BTUiSketchAddLineCall)this;
    }

    /**
     * Get true if this line represents construction geometry.
     */
    public boolean getIsConstruction()
    {
        return isConstruction_;
    }

    /**
     * Set true if this line represents construction geometry.
     */
    public BTUiSketchAddLineCall setIsConstruction(boolean isConstruction)
    {
        this.isConstruction_ = isConstruction;
        return (BTUiSketchAddLineCall)this;
    }

    /**
     * Get the inference set id that will be used when checking to see if a points should be inferred or not.
     * This should in serviceids.
     */
    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }

    /**
     * Set the inference set id that will be used when checking to see if a points should be inferred or not.
     * This should in serviceids.
     */
    public BTUiSketchAddLineCall setInferenceSetId(String inferenceSetId)
    {
        // Null is rejected here, so the string fields are never null. deepEquals, copyData and the
        // writer's "".equals checks rely on that.
        if (inferenceSetId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.inferenceSetId_ = inferenceSetId;
        return (BTUiSketchAddLineCall)this;
    }

    /**
     * Get used if the start point of the added line needs to be inferenced.
     * This should in inferredpointids or serviceids format.  (not sure yet)
     */
    public String getStartInferenceId()
    {
        return startInferenceId_;
    }

    /**
     * Set used if the start point of the added line needs to be inferenced.
     * This should in inferredpointids or serviceids format.  (not sure yet)
     */
    public BTUiSketchAddLineCall setStartInferenceId(String startInferenceId)
    {
        if (startInferenceId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.startInferenceId_ = startInferenceId;
        return (BTUiSketchAddLineCall)this;
    }

    /**
     * Get used if the end point of the added line needs to be inferenced.
     * This should in inferredpointids or serviceids format.
     */
    public String getEndInferenceId()
    {
        return endInferenceId_;
    }

    /**
     * Set used if the end point of the added line needs to be inferenced.
     * This should in inferredpointids or serviceids format.
     */
    public BTUiSketchAddLineCall setEndInferenceId(String endInferenceId)
    {
        if (endInferenceId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.endInferenceId_ = endInferenceId;
        return (BTUiSketchAddLineCall)this;
    }

    /**
     * Get used if the start point of the line needs to be snapped to an existing point. (Note that that point could be on a face).
     * This should in geometricids or serviceids format.
     */
    public String getStartPointSnapId()
    {
        return startPointSnapId_;
    }

    /**
     * Set used if the start point of the line needs to be snapped to an existing point. (Note that that point could be on a face).
     * This should in geometricids or serviceids format.
     */
    public BTUiSketchAddLineCall setStartPointSnapId(String startPointSnapId)
    {
        if (startPointSnapId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.startPointSnapId_ = startPointSnapId;
        return (BTUiSketchAddLineCall)this;
    }

    /**
     * Get the id of this sketch entity.  If passed a non empty value that id will be used.
     * If passed the empty string a new one will be generated.
     */
    public String getSketchEntityId()
    {
        return sketchEntityId_;
    }

    /**
     * Set the id of this sketch entity.  If passed a non empty value that id will be used.
     * If passed the empty string a new one will be generated.
     */
    public BTUiSketchAddLineCall setSketchEntityId(String sketchEntityId)
    {
        if (sketchEntityId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.sketchEntityId_ = sketchEntityId;
        return (BTUiSketchAddLineCall)this;
    }

    /**
     * These overrides only narrow the return type so chaining keeps the concrete type. They add no
     * behaviour of their own.
     */
    @Override
    public BTUiSketchAddLineCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchAddLineCall)this;
    }
    @Override
    public BTUiSketchAddLineCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchAddLineCall)this;
    }

    @Override
    public BTUiSketchAddLineCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchAddLineCall)this;
    }

    @Override
    public BTUiSketchAddLineCall clone()
    {
        // The construction mode is set to serializing only for the construction and copy.
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            // Always builds a BTUiSketchAddLineCall and then copies every level of fields into it
            // through copyData.
            BTUiSketchAddLineCall clone = new BTUiSketchAddLineCall();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // Throws ClassCastException if other is not a GBTUiSketchAddLineCall. Strings are shared
        // rather than copied, which is fine because they are immutable.
        GBTUiSketchAddLineCall o = (GBTUiSketchAddLineCall)other;
        startX_ = o.startX_;
        startY_ = o.startY_;
        endX_ = o.endX_;
        endY_ = o.endY_;
        isConstruction_ = o.isConstruction_;
        inferenceSetId_ = o.inferenceSetId_;
        startInferenceId_ = o.startInferenceId_;
        endInferenceId_ = o.endInferenceId_;
        startPointSnapId_ = o.startPointSnapId_;
        sketchEntityId_ = o.sketchEntityId_;
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's own fields come first in the stream, matching writeDataNonpolymorphic,
        // which writes them before the base block.
        GBTUiSketchAddLineCall.readDataNonpolymorphic(is, this);
        // With flexible base classes, each base block carries an id (604, 603, 297, 12) and may
        // arrive in any order. An id this class does not know is skipped with exitClass. The loop
        // ends when enterClass returns 0.
        if (is.supportsFlexibleBaseClasses())
        {
            boolean isModificationMessageRead = false;
            boolean isSketchMessageRead = false;
            boolean isClientEditElementMessageRead = false;
            boolean isElementMessageRead = false;
            int fieldIndex;
            // Base class blocks may come in any order; unknown ones are skipped
            while ((fieldIndex = is.enterClass()) != 0)
            {
                switch (fieldIndex)
                {
                    case 604:
                        isModificationMessageRead = true;
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(is, this);
                        break;
                    case 603:
                        isSketchMessageRead = true;
                        GBTUiSketchMessage.readDataNonpolymorphic(is, this);
                        break;
                    case 297:
                        isClientEditElementMessageRead = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                        break;
                    case 12:
                        isElementMessageRead = true;
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        break;
                    default:
                        is.exitClass();
                }
            }
            // A base block missing from the stream leaves its fields at their defaults instead of
            // stale values.
            if (!isModificationMessageRead) GBTUiSketchModificationMessage.initNonpolymorphic(this);
            if (!isSketchMessageRead) GBTUiSketchMessage.initNonpolymorphic(this);
            if (!isClientEditElementMessageRead) GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!isElementMessageRead) GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes there are no ids, so the blocks must be read in
            // exactly this order, from the nearest base down to the root.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(is, this);
            GBTUiSketchMessage.readDataNonpolymorphic(is, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiSketchAddLineCall instance) throws IOException
    {
        // A field absent from the stream gets its default, so the writer may drop default values.
        // The name, number and type byte in each enterField must equal those in the writer.
        if (is.enterField(STARTX, 0, (byte) 5))
        {
            instance.startX_ = is.readDouble();
            is.exitField();
        }
        else
        {
            instance.startX_ = 0d;
        }
        if (is.enterField(STARTY, 1, (byte) 5))
        {
            instance.startY_ = is.readDouble();
            is.exitField();
        }
        else
        {
            instance.startY_ = 0d;
        }
        if (is.enterField(ENDX, 2, (byte) 5))
        {
            instance.endX_ = is.readDouble();
            is.exitField();
        }
        else
        {
            instance.endX_ = 0d;
        }
        if (is.enterField(ENDY, 3, (byte) 5))
        {
            instance.endY_ = is.readDouble();
            is.exitField();
        }
        else
        {
            instance.endY_ = 0d;
        }
        if (is.enterField(ISCONSTRUCTION, 4, (byte) 0))
        {
            instance.isConstruction_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            instance.isConstruction_ = false;
        }
        if (is.enterField(INFERENCESETID, 5, (byte) 7))
        {
            instance.inferenceSetId_ = is.readString();
            is.exitField();
        }
        else
        {
            instance.inferenceSetId_ = "";
        }
        if (is.enterField(STARTINFERENCEID, 6, (byte) 7))
        {
            instance.startInferenceId_ = is.readString();
            is.exitField();
        }
        else
        {
            instance.startInferenceId_ = "";
        }
        if (is.enterField(ENDINFERENCEID, 7, (byte) 7))
        {
            instance.endInferenceId_ = is.readString();
            is.exitField();
        }
        else
        {
            instance.endInferenceId_ = "";
        }
        if (is.enterField(STARTPOINTSNAPID, 8, (byte) 7))
        {
            instance.startPointSnapId_ = is.readString();
            is.exitField();
        }
        else
        {
            instance.startPointSnapId_ = "";
        }
        if (is.enterField(SKETCHENTITYID, 9, (byte) 7))
        {
            instance.sketchEntityId_ = is.readString();
            is.exitField();
        }
        else
        {
            instance.sketchEntityId_ = "";
        }
        // Closes this class's block, which the writer ends with its exitClass before the base
        // block.
        is.exitClass();
    }

    /**
     * These defaults must match the field initializers, the reader fallbacks and the writer's skip
     * tests. Otherwise an omitted field would read back as a different value.
     */
    protected static void initNonpolymorphic(GBTUiSketchAddLineCall instance)
    {
        instance.startX_ = 0d;
        instance.startY_ = 0d;
        instance.endX_ = 0d;
        instance.endY_ = 0d;
        instance.isConstruction_ = false;
        instance.inferenceSetId_ = "";
        instance.startInferenceId_ = "";
        instance.endInferenceId_ = "";
        instance.startPointSnapId_ = "";
        instance.sketchEntityId_ = "";
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        GBTUiSketchAddLineCall.writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiSketchAddLineCall instance, boolean writingSuperclass) throws IOException
    {
        // A subclass writing this class as its base opens this class's block with its id. A
        // top-level write does not open one here.
        if (writingSuperclass)
        {
            os.enterClass(580);
        }
        // A value equal to the default is omitted unless exporting, and the reader restores it.
        // The test uses Double.equals, which tells -0.0 from +0.0, so a negative zero is still
        // written.
        if (!DOUBLE_PLUS_ZERO.equals(instance.startX_) || os.isExportMode())
        {
            os.enterField(STARTX, 0, (byte) 5);
            os.writeDouble(instance.startX_);
            os.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(instance.startY_) || os.isExportMode())
        {
            os.enterField(STARTY, 1, (byte) 5);
            os.writeDouble(instance.startY_);
            os.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(instance.endX_) || os.isExportMode())
        {
            os.enterField(ENDX, 2, (byte) 5);
            os.writeDouble(instance.endX_);
            os.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(instance.endY_) || os.isExportMode())
        {
            os.enterField(ENDY, 3, (byte) 5);
            os.writeDouble(instance.endY_);
            os.exitField();
        }
        // Only true is written outside export mode. A missing field reads back as false.
        if (instance.isConstruction_ || os.isExportMode())
        {
            os.enterField(ISCONSTRUCTION, 4, (byte) 0);
            os.writeBoolean(instance.isConstruction_);
            os.exitField();
        }
        if (!"".equals(instance.inferenceSetId_) || os.isExportMode())
        {
            os.enterField(INFERENCESETID, 5, (byte) 7);
            os.writeString(instance.inferenceSetId_);
            os.exitField();
        }
        if (!"".equals(instance.startInferenceId_) || os.isExportMode())
        {
            os.enterField(STARTINFERENCEID, 6, (byte) 7);
            os.writeString(instance.startInferenceId_);
            os.exitField();
        }
        if (!"".equals(instance.endInferenceId_) || os.isExportMode())
        {
            os.enterField(ENDINFERENCEID, 7, (byte) 7);
            os.writeString(instance.endInferenceId_);
            os.exitField();
        }
        if (!"".equals(instance.startPointSnapId_) || os.isExportMode())
        {
            os.enterField(STARTPOINTSNAPID, 8, (byte) 7);
            os.writeString(instance.startPointSnapId_);
            os.exitField();
        }
        // An empty id is omitted and reads back as empty, which per the field comment asks for a
        // new id to be generated.
        if (!"".equals(instance.sketchEntityId_) || os.isExportMode())
        {
            os.enterField(SKETCHENTITYID, 9, (byte) 7);
            os.writeString(instance.sketchEntityId_);
            os.exitField();
        }
        // Closes this class's fields before the base class writes its own block after them.
        os.exitClass();
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(os, instance, true);
        // Only the outermost call adds this final exitClass, ending the sequence of base blocks
        // that readData walks.
        if (!writingSuperclass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage other)
    {
        // Identity is checked first, so an object always equals itself even with a NaN coordinate.
        if (this == other)
        {
            return true;
        }
        // The base comparison runs before the cast below. That comparison decides whether other is
        // of a comparable type.
        if (!super.deepEquals(other))
        {
            return false;
        }
        final GBTUiSketchAddLineCall o = (GBTUiSketchAddLineCall)other;
        // Coordinates use ==, so -0.0 equals +0.0, and NaN is unequal to NaN when the objects
        // differ.
        if (startX_ != o.startX_)
        {
            return false;
        }
        if (startY_ != o.startY_)
        {
            return false;
        }
        if (endX_ != o.endX_)
        {
            return false;
        }
        if (endY_ != o.endY_)
        {
            return false;
        }
        if (isConstruction_ != o.isConstruction_)
        {
            return false;
        }
        if (!inferenceSetId_.equals(o.inferenceSetId_))
        {
            return false;
        }
        if (!startInferenceId_.equals(o.startInferenceId_))
        {
            return false;
        }
        if (!endInferenceId_.equals(o.endInferenceId_))
        {
            return false;
        }
        if (!startPointSnapId_.equals(o.startPointSnapId_))
        {
            return false;
        }
        if (!sketchEntityId_.equals(o.sketchEntityId_))
        {
            return false;
        }
        return true;
    }
}

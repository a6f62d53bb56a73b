/*
 * Stores the sixteen optional values of a sketch modification message and converts them to and
 * from the serialize library's streams. The values are a count, an array of strings, several
 * coordinate pairs, a flag and four strings. Fluent setters and getters work on private fields.
 * copyData and clone duplicate those fields, and deepEquals compares them once the base classes
 * agree. writeData emits only values that differ from their defaults, unless the stream is in
 * export mode, and then passes control to the base-class writer. readData reads this class's block
 * first, giving absent fields their defaults, and then reads the four base-class blocks either in
 * whatever order the stream presents them or in a fixed order; the field name constants also serve
 * as stream keys and as keys of the export-name map built when the class loads.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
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
 * Generated declaration of class BTUiSketchCreateCircularPatternCall.
 */
public abstract class GBTUiSketchCreateCircularPatternCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{
    // The types and data fields in JSON format:
    /*
    "instanceCount" <- opt : int  
        default value: 0
    "entitiesToPattern" <- opt : String  
        default value: {}
    "centerX" <- opt : double  
        default value: 0.0e0
    "centerY" <- opt : double  
        default value: 0.0e0
    "openPattern" <- opt : bool  
        default value: false
    "openSpan" <- opt : double  
        default value: 0.0e0
    "anchorX" <- opt : double  
        default value: 0.0e0
    "anchorY" <- opt : double  
        default value: 0.0e0
    "countDimensionX" <- opt : double  
        default value: 0.0e0
    "countDimensionY" <- opt : double  
        default value: 0.0e0
    "angleDimensionX" <- opt : double  
        default value: 0.0e0
    "angleDimensionY" <- opt : double  
        default value: 0.0e0
    "inferenceSetId" <- opt : String  
        default value: ""
    "centerInferenceId" <- opt : String  
        default value: ""
    "instanceCountExpression" <- opt : String  
        default value: ""
    "openSpanExpression" <- opt : String  
        default value: ""
     */

    public static final int FIELD_INDEX_INSTANCECOUNT = 7147520;
    /**
     * Each field has three members: an index constant, a name constant, and a private backing
     * field. The name constant is the key passed to enterField and to the export-name map. The
     * backing field's initializer equals the listed default, which is also the value the reader
     * and initNonpolymorphic assign when the field is absent or reset.
     */
    public static final String INSTANCECOUNT = "instanceCount";
    private int instanceCount_ = 0;
    public static final int FIELD_INDEX_ENTITIESTOPATTERN = 7147521;
    public static final String ENTITIESTOPATTERN = "entitiesToPattern";
    /**
     * Starts as the inherited NO_STRINGS array rather than null. The setter refuses null, and the
     * reader assigns either a freshly filled array or NO_STRINGS, so copyData and the writer read
     * its length without a null check of their own.
     */
    private String[] entitiesToPattern_ = NO_STRINGS;
    public static final int FIELD_INDEX_CENTERX = 7147522;
    public static final String CENTERX = "centerX";
    /**
     * The initializer 0.0 + 0.0e0 evaluates to positive zero; every double field below uses the
     * same form, and the reader and initNonpolymorphic reset them to it.
     */
    private double centerX_ = 0.0 + 0.0e0;
    public static final int FIELD_INDEX_CENTERY = 7147523;
    public static final String CENTERY = "centerY";
    private double centerY_ = 0.0 + 0.0e0;
    public static final int FIELD_INDEX_OPENPATTERN = 7147524;
    public static final String OPENPATTERN = "openPattern";
    private boolean openPattern_ = false;
    public static final int FIELD_INDEX_OPENSPAN = 7147525;
    public static final String OPENSPAN = "openSpan";
    private double openSpan_ = 0.0 + 0.0e0;
    public static final int FIELD_INDEX_ANCHORX = 7147526;
    public static final String ANCHORX = "anchorX";
    private double anchorX_ = 0.0 + 0.0e0;
    public static final int FIELD_INDEX_ANCHORY = 7147527;
    public static final String ANCHORY = "anchorY";
    private double anchorY_ = 0.0 + 0.0e0;
    public static final int FIELD_INDEX_COUNTDIMENSIONX = 7147528;
    public static final String COUNTDIMENSIONX = "countDimensionX";
    private double countDimensionX_ = 0.0 + 0.0e0;
    public static final int FIELD_INDEX_COUNTDIMENSIONY = 7147529;
    public static final String COUNTDIMENSIONY = "countDimensionY";
    private double countDimensionY_ = 0.0 + 0.0e0;
    public static final int FIELD_INDEX_ANGLEDIMENSIONX = 7147530;
    public static final String ANGLEDIMENSIONX = "angleDimensionX";
    private double angleDimensionX_ = 0.0 + 0.0e0;
    public static final int FIELD_INDEX_ANGLEDIMENSIONY = 7147531;
    public static final String ANGLEDIMENSIONY = "angleDimensionY";
    private double angleDimensionY_ = 0.0 + 0.0e0;
    public static final int FIELD_INDEX_INFERENCESETID = 7147532;
    public static final String INFERENCESETID = "inferenceSetId";
    private String inferenceSetId_ = "";
    public static final int FIELD_INDEX_CENTERINFERENCEID = 7147533;
    public static final String CENTERINFERENCEID = "centerInferenceId";
    private String centerInferenceId_ = "";
    public static final int FIELD_INDEX_INSTANCECOUNTEXPRESSION = 7147534;
    public static final String INSTANCECOUNTEXPRESSION = "instanceCountExpression";
    private String instanceCountExpression_ = "";
    public static final int FIELD_INDEX_OPENSPANEXPRESSION = 7147535;
    public static final String OPENSPANEXPRESSION = "openSpanExpression";
    private String openSpanExpression_ = "";

    /**
     * Get the value of instanceCount.
     */
    public int getInstanceCount()
    {
        return instanceCount_;
    }

    /**
     * Set the value of instanceCount.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setInstanceCount(int value)
    {
        // Any int is accepted, including zero and negative values; no range check is made, and a
        // stored zero is left out of non-export output.
        instanceCount_ = value;
        // Returns this object cast to the concrete subclass so that calls can be chained; every
        // setter here does the same, and the cast throws ClassCastException if the instance is
        // some other subclass of this abstract class.
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of entitiesToPattern.
     */
    public String[] getEntitiesToPattern()
    {
        // Returns the stored array itself, not a copy, so assigning to its elements changes this
        // message.
        return entitiesToPattern_;
    }

    /**
     * Set the value of entitiesToPattern.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setEntitiesToPattern(String[] value)
    {
        // Null is refused so that copyData, export-mode writing and deepEquals can always read the
        // array's length and elements.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's array is stored by reference, so later changes the caller makes to its
        // elements show up in this message.
        entitiesToPattern_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of centerX.
     */
    public double getCenterX()
    {
        return centerX_;
    }

    /**
     * Set the value of centerX.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setCenterX(double value)
    {
        // No check is made on the value; NaN and infinities are stored as given.
        centerX_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of centerY.
     */
    public double getCenterY()
    {
        return centerY_;
    }

    /**
     * Set the value of centerY.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setCenterY(double value)
    {
        centerY_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of openPattern.
     */
    public boolean getOpenPattern()
    {
        return openPattern_;
    }

    /**
     * Set the value of openPattern.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setOpenPattern(boolean value)
    {
        // Outside export mode only true is written, because false is what the reader assigns when
        // the field is absent.
        openPattern_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of openSpan.
     */
    public double getOpenSpan()
    {
        return openSpan_;
    }

    /**
     * Set the value of openSpan.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setOpenSpan(double value)
    {
        openSpan_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of anchorX.
     */
    public double getAnchorX()
    {
        return anchorX_;
    }

    /**
     * Set the value of anchorX.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setAnchorX(double value)
    {
        anchorX_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of anchorY.
     */
    public double getAnchorY()
    {
        return anchorY_;
    }

    /**
     * Set the value of anchorY.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setAnchorY(double value)
    {
        anchorY_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of countDimensionX.
     */
    public double getCountDimensionX()
    {
        return countDimensionX_;
    }

    /**
     * Set the value of countDimensionX.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setCountDimensionX(double value)
    {
        countDimensionX_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of countDimensionY.
     */
    public double getCountDimensionY()
    {
        return countDimensionY_;
    }

    /**
     * Set the value of countDimensionY.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setCountDimensionY(double value)
    {
        countDimensionY_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of angleDimensionX.
     */
    public double getAngleDimensionX()
    {
        return angleDimensionX_;
    }

    /**
     * Set the value of angleDimensionX.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setAngleDimensionX(double value)
    {
        angleDimensionX_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of angleDimensionY.
     */
    public double getAngleDimensionY()
    {
        return angleDimensionY_;
    }

    /**
     * Set the value of angleDimensionY.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setAngleDimensionY(double value)
    {
        angleDimensionY_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of inferenceSetId.
     */
    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }

    /**
     * Set the value of inferenceSetId.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setInferenceSetId(String value)
    {
        // Same null rule as the array setter; a value equal to the empty default is not written
        // outside export mode.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inferenceSetId_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of centerInferenceId.
     */
    public String getCenterInferenceId()
    {
        return centerInferenceId_;
    }

    /**
     * Set the value of centerInferenceId.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setCenterInferenceId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        centerInferenceId_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of instanceCountExpression.
     */
    public String getInstanceCountExpression()
    {
        return instanceCountExpression_;
    }

    /**
     * Set the value of instanceCountExpression.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setInstanceCountExpression(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        instanceCountExpression_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Get the value of openSpanExpression.
     */
    public String getOpenSpanExpression()
    {
        return openSpanExpression_;
    }

    /**
     * Set the value of openSpanExpression.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setOpenSpanExpression(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        openSpanExpression_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    /**
     * Each of these three overrides stores the value through the base class and only narrows the
     * return type, so a chain of setter calls keeps the concrete type.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setElementId(String value)
    {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall setMessageId(String value)
    {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall clone()
    {
        // The new instance is created while the mode returned by setSerializing is open;
        // try-with-resources closes it when the block exits, including after the return or if
        // copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall message = new com.ixbetor.serialize.ui.sketch.BTUiSketchCreateCircularPatternCall();
            // Fills the new instance from this one, so the clone gets its own copy of the array
            // but shares the immutable strings.
            message.copyData(this);
            return message;
        }
    }

    @Override
    public void copyData(BTSerializableMessage baseOther)
    {
        // Base-class fields are copied first, then this class's own; the cast throws
        // ClassCastException if baseOther is not a GBTUiSketchCreateCircularPatternCall.
        super.copyData(baseOther);
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCreateCircularPatternCall other = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchCreateCircularPatternCall) baseOther;
        instanceCount_ = other.instanceCount_;
        // The array is duplicated, so later edits to either message's array do not reach the
        // other; its String elements are shared, and because strings are immutable this does not
        // link the two contents.
        entitiesToPattern_ = Arrays.copyOf(other.entitiesToPattern_, other.entitiesToPattern_.length);
        centerX_ = other.centerX_;
        centerY_ = other.centerY_;
        openPattern_ = other.openPattern_;
        openSpan_ = other.openSpan_;
        anchorX_ = other.anchorX_;
        anchorY_ = other.anchorY_;
        countDimensionX_ = other.countDimensionX_;
        countDimensionY_ = other.countDimensionY_;
        angleDimensionX_ = other.angleDimensionX_;
        angleDimensionY_ = other.angleDimensionY_;
        inferenceSetId_ = other.inferenceSetId_;
        centerInferenceId_ = other.centerInferenceId_;
        instanceCountExpression_ = other.instanceCountExpression_;
        openSpanExpression_ = other.openSpanExpression_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own block is read first; readDataNonpolymorphic ends with exitClass, so the
        // stream is then positioned at the base-class blocks.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, each base block carries a marker, so blocks can arrive in
        // any order and unknown ones can be skipped; otherwise the else branch assumes one fixed
        // order.
        if (in.supportsFlexibleBaseClasses())
        {
            // The flags record which of the four bases were read, so the bases left unread can be
            // reset to defaults after the loop.
            int orderDependentMarker = 0;
            boolean sawBTUiSketchModificationMessage = false;
            boolean sawBTUiSketchMessage = false;
            boolean sawBTUiClientEditElementMessage = false;
            boolean sawBTUiElementMessage = false;
            // Base classes may appear in any order; unknown classes are skipped.
            while ((orderDependentMarker = in.enterClass()) != 0)
            {
                // Each recognized marker runs the matching base reader and sets its flag. If a
                // marker appears twice, the reader runs again and the later values replace the
                // earlier ones. For example, a stream holding blocks 604 then 12 fills the sketch
                // modification and element fields and leaves the other two flags false.
                switch (orderDependentMarker)
                {
                    case 12:
                        orderDependentMarker = 0;
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        sawBTUiElementMessage = true;
                        break;
                    case 297:
                        orderDependentMarker = 0;
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        sawBTUiClientEditElementMessage = true;
                        break;
                    case 603:
                        orderDependentMarker = 0;
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        sawBTUiSketchMessage = true;
                        break;
                    case 604:
                        orderDependentMarker = 0;
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                        sawBTUiSketchModificationMessage = true;
                        break;
                    default:
                        // An unrecognized marker is closed with exitClass so its contents are
                        // skipped and the loop moves on; enterClass returning 0 ends the loop.
                        in.exitClass();
                        break;
                }
            }
            // Bases missing from the stream are reset to their defaults, so no stale values
            // survive from earlier use of this object; in the 604-then-12 example, the sketch
            // message and client edit element initializers run here.
            if (!sawBTUiSketchModificationMessage)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
            if (!sawBTUiSketchMessage)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            if (!sawBTUiClientEditElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!sawBTUiElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the four base blocks are read back to back in this
            // fixed sequence, and each reader must find its block exactly in this position.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads each of the sixteen fields by name, index and byte tag. enterField returns false when
     * a field is absent, and the field then gets its default, so a message reused for several
     * reads keeps nothing from a previous one. The index and tag for each field must stay the same
     * as in writeDataNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchCreateCircularPatternCall message) throws IOException
    {

        // Example: a message with instanceCount 0 written outside export mode has no such field,
        // so enterField returns false and the else branch sets 0, reproducing the original value.
        if (in.enterField(INSTANCECOUNT, 0, (byte) 2))
        {
            message.instanceCount_ = in.readInt32();
            in.exitField();
        }
        else
        {
            message.instanceCount_ = 0;
        }
        if (in.enterField(ENTITIESTOPATTERN, 1, (byte) 8))
        {
            {
                // enterArray supplies the element count. A count of zero yields a new empty array
                // rather than NO_STRINGS, and a negative count would make the allocation throw
                // NegativeArraySizeException.
                int len = in.enterArray();
                String[] array = new String[len];
                for (int i = 0; i < len; ++i)
                {
                    // Elements are read in stream order and kept as they come, duplicates
                    // included.
                    array[i] = in.readString();
                }
                // The array is filled completely before it is stored, so if readString throws
                // partway through, the field keeps its previous value.
                message.entitiesToPattern_ = array;
                in.exitArray();
            }
            in.exitField();
        }
        else
        {
            message.entitiesToPattern_ = NO_STRINGS;
        }
        // The double fields are read the same way, and an absent one becomes positive zero.
        if (in.enterField(CENTERX, 2, (byte) 5))
        {
            message.centerX_ =  in.readDouble();
            in.exitField();
        }
        else
        {
            message.centerX_ = 0.0 + 0.0e0;
        }
        if (in.enterField(CENTERY, 3, (byte) 5))
        {
            message.centerY_ =  in.readDouble();
            in.exitField();
        }
        else
        {
            message.centerY_ = 0.0 + 0.0e0;
        }
        if (in.enterField(OPENPATTERN, 4, (byte) 0))
        {
            message.openPattern_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            message.openPattern_ = false;
        }
        if (in.enterField(OPENSPAN, 5, (byte) 5))
        {
            message.openSpan_ =  in.readDouble();
            in.exitField();
        }
        else
        {
            message.openSpan_ = 0.0 + 0.0e0;
        }
        if (in.enterField(ANCHORX, 6, (byte) 5))
        {
            message.anchorX_ =  in.readDouble();
            in.exitField();
        }
        else
        {
            message.anchorX_ = 0.0 + 0.0e0;
        }
        if (in.enterField(ANCHORY, 7, (byte) 5))
        {
            message.anchorY_ =  in.readDouble();
            in.exitField();
        }
        else
        {
            message.anchorY_ = 0.0 + 0.0e0;
        }
        if (in.enterField(COUNTDIMENSIONX, 8, (byte) 5))
        {
            message.countDimensionX_ =  in.readDouble();
            in.exitField();
        }
        else
        {
            message.countDimensionX_ = 0.0 + 0.0e0;
        }
        if (in.enterField(COUNTDIMENSIONY, 9, (byte) 5))
        {
            message.countDimensionY_ =  in.readDouble();
            in.exitField();
        }
        else
        {
            message.countDimensionY_ = 0.0 + 0.0e0;
        }
        if (in.enterField(ANGLEDIMENSIONX, 10, (byte) 5))
        {
            message.angleDimensionX_ =  in.readDouble();
            in.exitField();
        }
        else
        {
            message.angleDimensionX_ = 0.0 + 0.0e0;
        }
        if (in.enterField(ANGLEDIMENSIONY, 11, (byte) 5))
        {
            message.angleDimensionY_ =  in.readDouble();
            in.exitField();
        }
        else
        {
            message.angleDimensionY_ = 0.0 + 0.0e0;
        }
        if (in.enterField(INFERENCESETID, 12, (byte) 7))
        {
            message.inferenceSetId_ = in.readString();
            in.exitField();
        }
        else
        {
            message.inferenceSetId_ = "";
        }
        if (in.enterField(CENTERINFERENCEID, 13, (byte) 7))
        {
            message.centerInferenceId_ = in.readString();
            in.exitField();
        }
        else
        {
            message.centerInferenceId_ = "";
        }
        if (in.enterField(INSTANCECOUNTEXPRESSION, 14, (byte) 7))
        {
            message.instanceCountExpression_ = in.readString();
            in.exitField();
        }
        else
        {
            message.instanceCountExpression_ = "";
        }
        if (in.enterField(OPENSPANEXPRESSION, 15, (byte) 7))
        {
            message.openSpanExpression_ = in.readString();
            in.exitField();
        }
        else
        {
            message.openSpanExpression_ = "";
        }

        // Closes this class's block; readData then looks for the base-class blocks that follow it.
        in.exitClass();
    }

    /**
     * Resets the fields declared in this class to their default values.
     * @param message   The message base state is getting initialized.
     */
    protected static void initNonpolymorphic(GBTUiSketchCreateCircularPatternCall message)
    {
        // These values match the field initializers and the reader's absent-field branches, so a
        // reset message and a newly constructed one hold the same values for this class's fields.
        message.instanceCount_ = 0;
        message.entitiesToPattern_ = NO_STRINGS;
        message.centerX_ = 0.0 + 0.0e0;
        message.centerY_ = 0.0 + 0.0e0;
        message.openPattern_ = false;
        message.openSpan_ = 0.0 + 0.0e0;
        message.anchorX_ = 0.0 + 0.0e0;
        message.anchorY_ = 0.0 + 0.0e0;
        message.countDimensionX_ = 0.0 + 0.0e0;
        message.countDimensionY_ = 0.0 + 0.0e0;
        message.angleDimensionX_ = 0.0 + 0.0e0;
        message.angleDimensionY_ = 0.0 + 0.0e0;
        message.inferenceSetId_ = "";
        message.centerInferenceId_ = "";
        message.instanceCountExpression_ = "";
        message.openSpanExpression_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {

        // The message is written as the top-level class: passing false means no marker is entered
        // at the start and the final exitClass in writeDataNonpolymorphic runs.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes this class's non-default fields, closes its block, and then calls the base-class
     * writer with isBase true so the base opens its own marked block. When this class is itself
     * written as a base, isBase makes it open its block with marker 1745, so a reader that looks
     * for base blocks by marker can find it.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchCreateCircularPatternCall message, boolean isBase) throws IOException
    {
        if (isBase)
            out.enterClass(1745);

        // Each field is written only if it differs from its default or the stream is in export
        // mode, and the reader supplies defaults for skipped fields, so the value survives a round
        // trip. For example, instanceCount 3 is written under index 0, while 0 is left out unless
        // exporting.
        if (message.instanceCount_ != 0 || out.isExportMode())
        {
            out.enterField(INSTANCECOUNT, 0, (byte) 2);
            out.writeInt32(message.instanceCount_);
            out.exitField();
        }
        // An empty array is left out outside export mode and reads back as NO_STRINGS through the
        // absent branch. In export mode it is written, and it reads back as a new zero-length
        // array.
        if ((message.entitiesToPattern_ != null && message.entitiesToPattern_.length > 0) || out.isExportMode())
        {
            out.enterField(ENTITIESTOPATTERN, 1, (byte) 8);
            // The length is written before the elements, which lets the reader size its array from
            // enterArray.
            out.enterArray(message.entitiesToPattern_.length);
            for (int i = 0; i < message.entitiesToPattern_.length; ++i)
            {
                out.writeString(message.entitiesToPattern_[i]);
            }
            out.exitArray();
            out.exitField();
        }
        // Each double is tested against DOUBLE_PLUS_ZERO with equals on the boxed value rather
        // than with ==; the other double fields use the same test.
        if (!DOUBLE_PLUS_ZERO.equals(message.centerX_) || out.isExportMode())
        {
            out.enterField(CENTERX, 2, (byte) 5);
            out.writeDouble(message.centerX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.centerY_) || out.isExportMode())
        {
            out.enterField(CENTERY, 3, (byte) 5);
            out.writeDouble(message.centerY_);
            out.exitField();
        }
        // The flag is written only when true outside export mode, since false is what the reader
        // assigns when the field is absent.
        if (message.openPattern_ || out.isExportMode())
        {
            out.enterField(OPENPATTERN, 4, (byte) 0);
            out.writeBoolean(message.openPattern_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.openSpan_) || out.isExportMode())
        {
            out.enterField(OPENSPAN, 5, (byte) 5);
            out.writeDouble(message.openSpan_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.anchorX_) || out.isExportMode())
        {
            out.enterField(ANCHORX, 6, (byte) 5);
            out.writeDouble(message.anchorX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.anchorY_) || out.isExportMode())
        {
            out.enterField(ANCHORY, 7, (byte) 5);
            out.writeDouble(message.anchorY_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.countDimensionX_) || out.isExportMode())
        {
            out.enterField(COUNTDIMENSIONX, 8, (byte) 5);
            out.writeDouble(message.countDimensionX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.countDimensionY_) || out.isExportMode())
        {
            out.enterField(COUNTDIMENSIONY, 9, (byte) 5);
            out.writeDouble(message.countDimensionY_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.angleDimensionX_) || out.isExportMode())
        {
            out.enterField(ANGLEDIMENSIONX, 10, (byte) 5);
            out.writeDouble(message.angleDimensionX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.angleDimensionY_) || out.isExportMode())
        {
            out.enterField(ANGLEDIMENSIONY, 11, (byte) 5);
            out.writeDouble(message.angleDimensionY_);
            out.exitField();
        }
        // String fields are written only when non-empty outside export mode; the empty default
        // comes back through the reader's absent branch.
        if (!"".equals(message.inferenceSetId_) || out.isExportMode())
        {
            out.enterField(INFERENCESETID, 12, (byte) 7);
            out.writeString(message.inferenceSetId_);
            out.exitField();
        }
        if (!"".equals(message.centerInferenceId_) || out.isExportMode())
        {
            out.enterField(CENTERINFERENCEID, 13, (byte) 7);
            out.writeString(message.centerInferenceId_);
            out.exitField();
        }
        if (!"".equals(message.instanceCountExpression_) || out.isExportMode())
        {
            out.enterField(INSTANCECOUNTEXPRESSION, 14, (byte) 7);
            out.writeString(message.instanceCountExpression_);
            out.exitField();
        }
        if (!"".equals(message.openSpanExpression_) || out.isExportMode())
        {
            out.enterField(OPENSPANEXPRESSION, 15, (byte) 7);
            out.writeString(message.openSpanExpression_);
            out.exitField();
        }

        // Closes this class's block before the base writes its own, mirroring
        // readDataNonpolymorphic, which also ends with exitClass before readData turns to the
        // bases.
        out.exitClass();

        // Base fields come after this class's fields in the output, which is the position the
        // non-flexible branch of readData reads them from.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, message, true);

        // Only the top-level call closes the outer class; when called as a base, the enterClass at
        // the start was already balanced by the exitClass above.
        if (!isBase)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage another)
    {
        // The same object is equal at once; otherwise the base classes must agree before this
        // class's fields are compared one by one, stopping at the first difference.
        if (this == another)
        {
            return true;
        }
        if (!super.deepEquals(another))
        {
            return false;
        }
        // The cast throws ClassCastException if another is not of this type.
        GBTUiSketchCreateCircularPatternCall that = (GBTUiSketchCreateCircularPatternCall)another;

        if (instanceCount_ != that.instanceCount_)
        {
            return false;
        }
        // Arrays.equals compares length and then each element with equals, so two distinct arrays
        // holding the same strings count as equal.
        if (!Arrays.equals(entitiesToPattern_, that.entitiesToPattern_))
        {
            return false;
        }
        // Doubles are compared with !=, so 0.0 and -0.0 count as equal, and a NaN field never
        // matches another message's NaN.
        if (centerX_ != that.centerX_)
        {
            return false;
        }
        if (centerY_ != that.centerY_)
        {
            return false;
        }
        if (openPattern_ != that.openPattern_)
        {
            return false;
        }
        if (openSpan_ != that.openSpan_)
        {
            return false;
        }
        if (anchorX_ != that.anchorX_)
        {
            return false;
        }
        if (anchorY_ != that.anchorY_)
        {
            return false;
        }
        if (countDimensionX_ != that.countDimensionX_)
        {
            return false;
        }
        if (countDimensionY_ != that.countDimensionY_)
        {
            return false;
        }
        if (angleDimensionX_ != that.angleDimensionX_)
        {
            return false;
        }
        if (angleDimensionY_ != that.angleDimensionY_)
        {
            return false;
        }
        // equals is called directly on this message's string, which the setters keep non-null.
        if (!inferenceSetId_.equals(that.inferenceSetId_))
        {
            return false;
        }
        if (!centerInferenceId_.equals(that.centerInferenceId_))
        {
            return false;
        }
        if (!instanceCountExpression_.equals(that.instanceCountExpression_))
        {
            return false;
        }
        if (!openSpanExpression_.equals(that.openSpanExpression_))
        {
            return false;
        }

        return true;
    }

    /**
     * Maps field names to the names used on export. It starts with every entry of the base class's
     * map and adds this class's sixteen names, each mapped to itself, so a base entry with the
     * same key would be replaced; the finished map is wrapped as unmodifiable so callers cannot
     * change it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        // Reading the base map here requires the base class to be initialized first, so its map is
        // complete before it is copied.
        map.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(COUNTDIMENSIONX, COUNTDIMENSIONX);
        map.put(CENTERY, CENTERY);
        map.put(COUNTDIMENSIONY, COUNTDIMENSIONY);
        map.put(INSTANCECOUNTEXPRESSION, INSTANCECOUNTEXPRESSION);
        map.put(INFERENCESETID, INFERENCESETID);
        map.put(CENTERX, CENTERX);
        map.put(ENTITIESTOPATTERN, ENTITIESTOPATTERN);
        map.put(OPENSPANEXPRESSION, OPENSPANEXPRESSION);
        map.put(ANCHORY, ANCHORY);
        map.put(ANGLEDIMENSIONY, ANGLEDIMENSIONY);
        map.put(CENTERINFERENCEID, CENTERINFERENCEID);
        map.put(ANGLEDIMENSIONX, ANGLEDIMENSIONX);
        map.put(INSTANCECOUNT, INSTANCECOUNT);
        map.put(ANCHORX, ANCHORX);
        map.put(OPENPATTERN, OPENPATTERN);
        map.put(OPENSPAN, OPENSPAN);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

}

package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchCreateLinearPatternCall;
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
 * 
 * Call for creating a linear pattern in a 2D sketch.
 *
 */
@SuppressWarnings("all")
public abstract class GBTUiSketchCreateLinearPatternCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage {

    /**
     * These names reappear as literals in the export map and in the reader's and writer's
     * enterField calls. A rename has to be made in each of those places together.
     */
    public final static String INSTANCECOUNT1 = "instanceCount1";

    public final static String INSTANCECOUNT2 = "instanceCount2";

    public final static String ENTITIESTOPATTERN = "entitiesToPattern";

    public final static String ORIGINX = "originX";

    public final static String ORIGINY = "originY";

    public final static String DIRECTION1X = "direction1X";

    public final static String DIRECTION1Y = "direction1Y";

    public final static String DIRECTION2X = "direction2X";

    public final static String DIRECTION2Y = "direction2Y";

    public final static String COUNT1DIMENSIONX = "count1DimensionX";

    public final static String COUNT1DIMENSIONY = "count1DimensionY";

    public final static String COUNT2DIMENSIONX = "count2DimensionX";

    public final static String COUNT2DIMENSIONY = "count2DimensionY";

    public final static String DIRECTION1DIMENSIONX = "direction1DimensionX";

    public final static String DIRECTION1DIMENSIONY = "direction1DimensionY";

    public final static String DIRECTION2DIMENSIONX = "direction2DimensionX";

    public final static String DIRECTION2DIMENSIONY = "direction2DimensionY";

    public final static String INSTANCECOUNT1EXPRESSION = "instanceCount1Expression";

    public final static String INSTANCECOUNT2EXPRESSION = "instanceCount2Expression";

    public final static String DISTANCE1EXPRESSION = "distance1Expression";

    public final static String DISTANCE2EXPRESSION = "distance2Expression";

    public final static String EVALUATEDDISTANCE1 = "evaluatedDistance1";

    public final static String EVALUATEDDISTANCE2 = "evaluatedDistance2";

    public final static String ALLOWSPLINES = "allowSplines";

    /**
     * Map of field names to their export field names
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
Map<String, String> temp = new HashMap<>();
// Base-class entries are added first, so a put below with the same key would replace the inherited
// one.
temp.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
temp.put("distance2Expression", "distance2Expression");
temp.put("distance1Expression", "distance1Expression");
temp.put("entitiesToPattern", "entitiesToPattern");
temp.put("originX", "originX");
temp.put("instanceCount2", "instanceCount2");
temp.put("originY", "originY");
temp.put("instanceCount1", "instanceCount1");
temp.put("count1DimensionY", "count1DimensionY");
temp.put("count1DimensionX", "count1DimensionX");
temp.put("instanceCount2Expression", "instanceCount2Expression");
temp.put("direction2DimensionX", "direction2DimensionX");
temp.put("direction2DimensionY", "direction2DimensionY");
temp.put("direction1DimensionX", "direction1DimensionX");
temp.put("count2DimensionY", "count2DimensionY");
temp.put("direction1DimensionY", "direction1DimensionY");
temp.put("count2DimensionX", "count2DimensionX");
temp.put("instanceCount1Expression", "instanceCount1Expression");
temp.put("direction2X", "direction2X");
temp.put("direction1X", "direction1X");
temp.put("direction2Y", "direction2Y");
temp.put("direction1Y", "direction1Y");
temp.put("evaluatedDistance2", "evaluatedDistance2");
temp.put("evaluatedDistance1", "evaluatedDistance1");
temp.put("allowSplines", "allowSplines");
        // The wrapped map throws on any change, so the table stays fixed after class
        // initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Each index is 1765 * 4096 plus the field number passed to enterField. For example,
     * instanceCount1 is 1765 * 4096 + 0 = 7229440 and allowSplines is 1765 * 4096 + 23 = 7229463.
     * 1765 is also the class id passed to enterClass, so a new field takes the next number after
     * 23 in its index, its reader call and its writer call.
     */
    public static final int FIELD_INDEX_INSTANCECOUNT1 = 7229440;

    public static final int FIELD_INDEX_INSTANCECOUNT2 = 7229441;

    public static final int FIELD_INDEX_ENTITIESTOPATTERN = 7229442;

    public static final int FIELD_INDEX_ORIGINX = 7229443;

    public static final int FIELD_INDEX_ORIGINY = 7229444;

    public static final int FIELD_INDEX_DIRECTION1X = 7229445;

    public static final int FIELD_INDEX_DIRECTION1Y = 7229446;

    public static final int FIELD_INDEX_DIRECTION2X = 7229447;

    public static final int FIELD_INDEX_DIRECTION2Y = 7229448;

    public static final int FIELD_INDEX_COUNT1DIMENSIONX = 7229449;

    public static final int FIELD_INDEX_COUNT1DIMENSIONY = 7229450;

    public static final int FIELD_INDEX_COUNT2DIMENSIONX = 7229451;

    public static final int FIELD_INDEX_COUNT2DIMENSIONY = 7229452;

    public static final int FIELD_INDEX_DIRECTION1DIMENSIONX = 7229453;

    public static final int FIELD_INDEX_DIRECTION1DIMENSIONY = 7229454;

    public static final int FIELD_INDEX_DIRECTION2DIMENSIONX = 7229455;

    public static final int FIELD_INDEX_DIRECTION2DIMENSIONY = 7229456;

    public static final int FIELD_INDEX_INSTANCECOUNT1EXPRESSION = 7229457;

    public static final int FIELD_INDEX_INSTANCECOUNT2EXPRESSION = 7229458;

    public static final int FIELD_INDEX_DISTANCE1EXPRESSION = 7229459;

    public static final int FIELD_INDEX_DISTANCE2EXPRESSION = 7229460;

    public static final int FIELD_INDEX_EVALUATEDDISTANCE1 = 7229461;

    public static final int FIELD_INDEX_EVALUATEDDISTANCE2 = 7229462;

    public static final int FIELD_INDEX_ALLOWSPLINES = 7229463;

    /**
     * Number of instances to create
     */
    private int instanceCount1_ = (int)0;

    /**
     * Number of instances to create
     */
    private int instanceCount2_ = (int)0;

    /**
     * The identifiers of the entities to pattern
     */
    private String[] entitiesToPattern_ = NO_STRINGS;

    /**
     * The x coordinate of the pattern creation's origin
     */
    private double originX_ = 0.0;

    /**
     * The y coordinate of the pattern creation's origin
     */
    private double originY_ = 0.0;

    /**
     * The x component of direction vector 1
     */
    private double direction1X_ = 0.0;

    /**
     * The y component of direction vector 1
     */
    private double direction1Y_ = 0.0;

    /**
     * The x component of direction vector 2
     */
    private double direction2X_ = 0.0;

    /**
     * The y component of direction vector 2
     */
    private double direction2Y_ = 0.0;

    /**
     * The x component of a dimension that counts instances in direction 1
     */
    private double count1DimensionX_ = 0.0;

    /**
     * The y component of a dimension that counts instances in direction 1
     */
    private double count1DimensionY_ = 0.0;

    /**
     * The x component of a dimension that counts instances in direction 2
     */
    private double count2DimensionX_ = 0.0;

    /**
     * The y component of a dimension that counts instances in direction 2
     */
    private double count2DimensionY_ = 0.0;

    /**
     * The x component of a dimension that measures distance between instances in direction 1
     */
    private double direction1DimensionX_ = 0.0;

    /**
     * The y component of a dimension that measures distance between instances in direction 1
     */
    private double direction1DimensionY_ = 0.0;

    /**
     * The x component of a dimension that measures distance between instances in direction 2
     */
    private double direction2DimensionX_ = 0.0;

    /**
     * The y component of a dimension that measures distance between instances in direction 2
     */
    private double direction2DimensionY_ = 0.0;

    /**
     * Expression to evaluate as instance count 1 value
     */
    private String instanceCount1Expression_ = "";

    /**
     * Expression to evaluate as instance count 2 value
     */
    private String instanceCount2Expression_ = "";

    /**
     * Expression to evaluate as distance 1 value
     */
    private String distance1Expression_ = "";

    /**
     * Expression to evaluate as distance 2 value
     */
    private String distance2Expression_ = "";

    /**
     * Evaluated distance 1 value
     */
    private double evaluatedDistance1_ = 0.0;

    /**
     * Evaluated distance 2 value
     */
    private double evaluatedDistance2_ = 0.0;

    /**
     * Whether splines are allowed in the pattern creation
     */
    private boolean allowSplines_ = false;

    /**
     * Construct a new default instance.
     */
    public GBTUiSketchCreateLinearPatternCall() {
    }

    /**
     * Gets the number of instances to create
     */
    public int getInstanceCount1() {
        return instanceCount1_;
    }

    /**
     * Sets the number of instances to create
     */
    public BTUiSketchCreateLinearPatternCall setInstanceCount1(int instanceCount1) {
        instanceCount1_ = instanceCount1;
        // The cast returns the concrete subclass so setter calls can chain. It throws
        // ClassCastException on any other subclass of this class.
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the number of instances to create
     */
    public int getInstanceCount2() {
        return instanceCount2_;
    }

    /**
     * Sets the number of instances to create
     */
    public BTUiSketchCreateLinearPatternCall setInstanceCount2(int instanceCount2) {
        instanceCount2_ = instanceCount2;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the identifiers of the entities to pattern
     */
    public String[] getEntitiesToPattern() {
        // Returns the stored array itself, not a copy, so changing its elements changes this
        // message.
        return entitiesToPattern_;
    }

    /**
     * Sets the identifiers of the entities to pattern
     */
    public BTUiSketchCreateLinearPatternCall setEntitiesToPattern(String[] entitiesToPattern) {
        if (entitiesToPattern == null) {
            // A caller that wants no entities passes an empty array such as NO_STRINGS. That is
            // also the default and is omitted when writing.
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's array without copying, so later writes by the caller show up in this
        // message.
        entitiesToPattern_ = entitiesToPattern;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the x coordinate of the pattern creation's origin
     */
    public double getOriginX() {
        return originX_;
    }

    /**
     * Sets the x coordinate of the pattern creation's origin
     */
    public BTUiSketchCreateLinearPatternCall setOriginX(double originX) {
        originX_ = originX;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the y coordinate of the pattern creation's origin
     */
    public double getOriginY() {
        return originY_;
    }

    /**
     * Sets the y coordinate of the pattern creation's origin
     */
    public BTUiSketchCreateLinearPatternCall setOriginY(double originY) {
        originY_ = originY;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the x component of direction vector 1
     */
    public double getDirection1X() {
        return direction1X_;
    }

    /**
     * Sets the x component of direction vector 1
     */
    public BTUiSketchCreateLinearPatternCall setDirection1X(double direction1X) {
        direction1X_ = direction1X;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the y component of direction vector 1
     */
    public double getDirection1Y() {
        return direction1Y_;
    }

    /**
     * Sets the y component of direction vector 1
     */
    public BTUiSketchCreateLinearPatternCall setDirection1Y(double direction1Y) {
        direction1Y_ = direction1Y;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the x component of direction vector 2
     */
    public double getDirection2X() {
        return direction2X_;
    }

    /**
     * Sets the x component of direction vector 2
     */
    public BTUiSketchCreateLinearPatternCall setDirection2X(double direction2X) {
        direction2X_ = direction2X;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the y component of direction vector 2
     */
    public double getDirection2Y() {
        return direction2Y_;
    }

    /**
     * Sets the y component of direction vector 2
     */
    public BTUiSketchCreateLinearPatternCall setDirection2Y(double direction2Y) {
        direction2Y_ = direction2Y;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the x component of a dimension that counts instances in direction 1
     */
    public double getCount1DimensionX() {
        return count1DimensionX_;
    }

    /**
     * Sets the x component of a dimension that counts instances in direction 1
     */
    public BTUiSketchCreateLinearPatternCall setCount1DimensionX(double count1DimensionX) {
        count1DimensionX_ = count1DimensionX;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the y component of a dimension that counts instances in direction 1
     */
    public double getCount1DimensionY() {
        return count1DimensionY_;
    }

    /**
     * Sets the y component of a dimension that counts instances in direction 1
     */
    public BTUiSketchCreateLinearPatternCall setCount1DimensionY(double count1DimensionY) {
        count1DimensionY_ = count1DimensionY;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the x component of a dimension that counts instances in direction 2
     */
    public double getCount2DimensionX() {
        return count2DimensionX_;
    }

    /**
     * Sets the x component of a dimension that counts instances in direction 2
     */
    public BTUiSketchCreateLinearPatternCall setCount2DimensionX(double count2DimensionX) {
        count2DimensionX_ = count2DimensionX;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the y component of a dimension that counts instances in direction 2
     */
    public double getCount2DimensionY() {
        return count2DimensionY_;
    }

    /**
     * Sets the y component of a dimension that counts instances in direction 2
     */
    public BTUiSketchCreateLinearPatternCall setCount2DimensionY(double count2DimensionY) {
        count2DimensionY_ = count2DimensionY;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the x component of a dimension that measures distance between instances in direction 1
     */
    public double getDirection1DimensionX() {
        return direction1DimensionX_;
    }

    /**
     * Sets the x component of a dimension that measures distance between instances in direction 1
     */
    public BTUiSketchCreateLinearPatternCall setDirection1DimensionX(double direction1DimensionX) {
        direction1DimensionX_ = direction1DimensionX;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the y component of a dimension that measures distance between instances in direction 1
     */
    public double getDirection1DimensionY() {
        return direction1DimensionY_;
    }

    /**
     * Sets the y component of a dimension that measures distance between instances in direction 1
     */
    public BTUiSketchCreateLinearPatternCall setDirection1DimensionY(double direction1DimensionY) {
        direction1DimensionY_ = direction1DimensionY;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the x component of a dimension that measures distance between instances in direction 2
     */
    public double getDirection2DimensionX() {
        return direction2DimensionX_;
    }

    /**
     * Sets the x component of a dimension that measures distance between instances in direction 2
     */
    public BTUiSketchCreateLinearPatternCall setDirection2DimensionX(double direction2DimensionX) {
        direction2DimensionX_ = direction2DimensionX;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the y component of a dimension that measures distance between instances in direction 2
     */
    public double getDirection2DimensionY() {
        return direction2DimensionY_;
    }

    /**
     * Sets the y component of a dimension that measures distance between instances in direction 2
     */
    public BTUiSketchCreateLinearPatternCall setDirection2DimensionY(double direction2DimensionY) {
        direction2DimensionY_ = direction2DimensionY;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the expression to evaluate as instance count 1 value
     */
    public String getInstanceCount1Expression() {
        return instanceCount1Expression_;
    }

    /**
     * Sets the expression to evaluate as instance count 1 value
     */
    public BTUiSketchCreateLinearPatternCall setInstanceCount1Expression(String instanceCount1Expression) {
        // Null is rejected because deepEquals calls equals on this string directly. The empty
        // string is the default and is omitted when writing.
        if (instanceCount1Expression == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        instanceCount1Expression_ = instanceCount1Expression;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the expression to evaluate as instance count 2 value
     */
    public String getInstanceCount2Expression() {
        return instanceCount2Expression_;
    }

    /**
     * Sets the expression to evaluate as instance count 2 value
     */
    public BTUiSketchCreateLinearPatternCall setInstanceCount2Expression(String instanceCount2Expression) {
        if (instanceCount2Expression == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        instanceCount2Expression_ = instanceCount2Expression;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the expression to evaluate as distance 1 value
     */
    public String getDistance1Expression() {
        return distance1Expression_;
    }

    /**
     * Sets the expression to evaluate as distance 1 value
     */
    public BTUiSketchCreateLinearPatternCall setDistance1Expression(String distance1Expression) {
        if (distance1Expression == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        distance1Expression_ = distance1Expression;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the expression to evaluate as distance 2 value
     */
    public String getDistance2Expression() {
        return distance2Expression_;
    }

    /**
     * Sets the expression to evaluate as distance 2 value
     */
    public BTUiSketchCreateLinearPatternCall setDistance2Expression(String distance2Expression) {
        if (distance2Expression == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        distance2Expression_ = distance2Expression;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the evaluated distance 1 value
     */
    public double getEvaluatedDistance1() {
        return evaluatedDistance1_;
    }

    /**
     * Sets the evaluated distance 1 value
     */
    public BTUiSketchCreateLinearPatternCall setEvaluatedDistance1(double evaluatedDistance1) {
        evaluatedDistance1_ = evaluatedDistance1;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets the evaluated distance 2 value
     */
    public double getEvaluatedDistance2() {
        return evaluatedDistance2_;
    }

    /**
     * Sets the evaluated distance 2 value
     */
    public BTUiSketchCreateLinearPatternCall setEvaluatedDistance2(double evaluatedDistance2) {
        evaluatedDistance2_ = evaluatedDistance2;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Gets whether splines are allowed in the pattern creation
     */
    public boolean getAllowSplines() {
        return allowSplines_;
    }

    /**
     * Sets whether splines are allowed in the pattern creation
     */
    public BTUiSketchCreateLinearPatternCall setAllowSplines(boolean allowSplines) {
        allowSplines_ = allowSplines;
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Sets the editDescription field of this message to the given value and then returns this.
     */
    @Override
    public BTUiSketchCreateLinearPatternCall setEditDescription(String editDescription) {
        // Overridden only to return the subclass type, so a chain of setter calls keeps that type.
        super.setEditDescription(editDescription);
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Sets the elementId field of this message to the given value and then returns this.
     */
    @Override
    public BTUiSketchCreateLinearPatternCall setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Sets the messageId field of this message to the given value and then returns this.
     */
    @Override
    public BTUiSketchCreateLinearPatternCall setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSketchCreateLinearPatternCall) this;
    }

    /**
     * Deep copies this instance.
     */
    @Override
    public BTUiSketchCreateLinearPatternCall clone() {
        // The construction mode covers only the construction and copy below, and it is closed on
        // every exit, including when copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            // This class is abstract, so the copy is made as the concrete subclass.
            BTUiSketchCreateLinearPatternCall clone = new BTUiSketchCreateLinearPatternCall();
            clone.copyData(this);
            return clone;
        }
    }

    // Copies data from otherMessage, allocating new data for the fields/properties.
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        // Throws ClassCastException when otherMessage is not a GBTUiSketchCreateLinearPatternCall.
        // Base-class fields have already been copied by super at this point.
        GBTUiSketchCreateLinearPatternCall o = (GBTUiSketchCreateLinearPatternCall) otherMessage;
        instanceCount1_ = o.instanceCount1_; // No defensive copy for primitive type.
        instanceCount2_ = o.instanceCount2_; // No defensive copy for primitive type.
        // The copy gets its own array, so element writes on one message do not reach the other,
        // while the String elements are shared. The source array is never null, since the setter
        // and the reader never assign null.
        entitiesToPattern_ = Arrays.copyOf(o.entitiesToPattern_, o.entitiesToPattern_.length);
        originX_ = o.originX_; // No defensive copy for primitive type.
        originY_ = o.originY_; // No defensive copy for primitive type.
        direction1X_ = o.direction1X_; // No defensive copy for primitive type.
        direction1Y_ = o.direction1Y_; // No defensive copy for primitive type.
        direction2X_ = o.direction2X_; // No defensive copy for primitive type.
        direction2Y_ = o.direction2Y_; // No defensive copy for primitive type.
        count1DimensionX_ = o.count1DimensionX_; // No defensive copy for primitive type.
        count1DimensionY_ = o.count1DimensionY_; // No defensive copy for primitive type.
        count2DimensionX_ = o.count2DimensionX_; // No defensive copy for primitive type.
        count2DimensionY_ = o.count2DimensionY_; // No defensive copy for primitive type.
        direction1DimensionX_ = o.direction1DimensionX_; // No defensive copy for primitive type.
        direction1DimensionY_ = o.direction1DimensionY_; // No defensive copy for primitive type.
        direction2DimensionX_ = o.direction2DimensionX_; // No defensive copy for primitive type.
        direction2DimensionY_ = o.direction2DimensionY_; // No defensive copy for primitive type.
        instanceCount1Expression_ = o.instanceCount1Expression_; // No defensive copy for immutable type.
        instanceCount2Expression_ = o.instanceCount2Expression_; // No defensive copy for immutable type.
        distance1Expression_ = o.distance1Expression_; // No defensive copy for immutable type.
        distance2Expression_ = o.distance2Expression_; // No defensive copy for immutable type.
        evaluatedDistance1_ = o.evaluatedDistance1_; // No defensive copy for primitive type.
        evaluatedDistance2_ = o.evaluatedDistance2_; // No defensive copy for primitive type.
        allowSplines_ = o.allowSplines_; // No defensive copy for primitive type.
    }

    // Deserialization.

    /**
     * Deserializes data from the given BTInputStream, completely overwriting this instance's data
     * and allocating new data for fields/properties.
     */
    @Override
    public void readData(BTInputStream input) throws IOException {
        // This type's own fields come first in the stream, ahead of any base section, matching the
        // order writeDataNonpolymorphic writes them.
        readDataNonpolymorphic(input, this); // Read as this message's own type without a type tag.

        // Read flexible base classes, if they are supported by the stream.
        if (input.supportsFlexibleBaseClasses()) {
            boolean readBTUiSketchModificationMessage = false;
            boolean readBTUiSketchMessage = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            int classId;
            // enterClass returns 0 when no base sections remain. An id not listed below is skipped
            // with exitClass, so a stream that carries an unknown section can still be read.
            while ((classId = input.enterClass()) != 0) {
                switch (classId) {
                // These ids must match the ids each base class passes to enterClass. A mismatched
                // section falls to the default branch, and its fields are then reset to defaults
                // below.
                case 12: // BTUiElementMessage
                    GBTUiElementMessage.readDataNonpolymorphic(input, this);
                    readBTUiElementMessage = true;
                    break;
                case 297: // BTUiClientEditElementMessage
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(input, this);
                    readBTUiClientEditElementMessage = true;
                    break;
                case 603: // BTUiSketchMessage
                    GBTUiSketchMessage.readDataNonpolymorphic(input, this);
                    readBTUiSketchMessage = true;
                    break;
                case 604: // BTUiSketchModificationMessage
                    GBTUiSketchModificationMessage.readDataNonpolymorphic(input, this);
                    readBTUiSketchModificationMessage = true;
                    break;
                default:
                    input.exitClass();
                break;
                }
            }

            // Any base section missing from the stream is reset to its defaults, so no field keeps
            // a value from before the read.
            if (!readBTUiSketchModificationMessage) {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!readBTUiSketchMessage) {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!readBTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        // If the stream doesn't support flexible base classes, then just read all the base classes.
        else {
            // The base sections are read in this fixed order. It must match the order in which the
            // write chain starting at GBTUiSketchModificationMessage.writeDataNonpolymorphic emits
            // them.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(input, this);
            GBTUiSketchMessage.readDataNonpolymorphic(input, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(input, this);
            GBTUiElementMessage.readDataNonpolymorphic(input, this);
        }
    }

    // Deserializes data as this instance's type from the given stream, without reading a type tag.
    protected static void readDataNonpolymorphic(BTInputStream input,
                                                 GBTUiSketchCreateLinearPatternCall o) throws IOException {
        // The name, field number and type code given here must equal those the writer passes for
        // the same field.
        if (input.enterField("instanceCount1", 0, (byte)2)) {
            o.instanceCount1_ = input.readInt32(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            // An absent field resets to its default rather than keeping an old value, because
            // readData can run on an instance that already holds data.
            o.instanceCount1_ = 0; // OK to reuse -- primitive.
        }
        if (input.enterField("instanceCount2", 1, (byte)2)) {
            o.instanceCount2_ = input.readInt32(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.instanceCount2_ = 0; // OK to reuse -- primitive.
        }
        if (input.enterField("entitiesToPattern", 2, (byte)8)) {
            // If the stream yields a negative length, the allocation below throws
            // NegativeArraySizeException.
            int arrayLength = input.enterArray();
            String[] temp = new String[arrayLength]; // Never reuse an array--it could be aliased.
            for (int i = 0; i < arrayLength; i++) {
                temp[i] = input.readString(); // Assign the element directly; Strings are immutable.
            }
            o.entitiesToPattern_ = temp; // Assign the new array, allocated above.
            // The array is closed before its field, the reverse of the order they were entered.
            input.exitArray();
            input.exitField();
        }
        else {
            // An absent array is read as the shared empty instance, not a fresh array, so an empty
            // array set by a caller does not keep its identity across a write and read.
            o.entitiesToPattern_ = NO_STRINGS; // Assign the canonical instance.
        }
        if (input.enterField("originX", 3, (byte)5)) {
            o.originX_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.originX_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("originY", 4, (byte)5)) {
            o.originY_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.originY_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("direction1X", 5, (byte)5)) {
            o.direction1X_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.direction1X_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("direction1Y", 6, (byte)5)) {
            o.direction1Y_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.direction1Y_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("direction2X", 7, (byte)5)) {
            o.direction2X_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.direction2X_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("direction2Y", 8, (byte)5)) {
            o.direction2Y_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.direction2Y_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("count1DimensionX", 9, (byte)5)) {
            o.count1DimensionX_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.count1DimensionX_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("count1DimensionY", 10, (byte)5)) {
            o.count1DimensionY_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.count1DimensionY_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("count2DimensionX", 11, (byte)5)) {
            o.count2DimensionX_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.count2DimensionX_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("count2DimensionY", 12, (byte)5)) {
            o.count2DimensionY_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.count2DimensionY_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("direction1DimensionX", 13, (byte)5)) {
            o.direction1DimensionX_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.direction1DimensionX_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("direction1DimensionY", 14, (byte)5)) {
            o.direction1DimensionY_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.direction1DimensionY_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("direction2DimensionX", 15, (byte)5)) {
            o.direction2DimensionX_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.direction2DimensionX_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("direction2DimensionY", 16, (byte)5)) {
            o.direction2DimensionY_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.direction2DimensionY_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("instanceCount1Expression", 17, (byte)7)) {
            o.instanceCount1Expression_ = input.readString(); // OK to reuse -- immutable.
            input.exitField();
        }
        else {
            o.instanceCount1Expression_ = ""; // Assign the canonical instance.
        }
        if (input.enterField("instanceCount2Expression", 18, (byte)7)) {
            o.instanceCount2Expression_ = input.readString(); // OK to reuse -- immutable.
            input.exitField();
        }
        else {
            o.instanceCount2Expression_ = ""; // Assign the canonical instance.
        }
        if (input.enterField("distance1Expression", 19, (byte)7)) {
            o.distance1Expression_ = input.readString(); // OK to reuse -- immutable.
            input.exitField();
        }
        else {
            o.distance1Expression_ = ""; // Assign the canonical instance.
        }
        if (input.enterField("distance2Expression", 20, (byte)7)) {
            o.distance2Expression_ = input.readString(); // OK to reuse -- immutable.
            input.exitField();
        }
        else {
            o.distance2Expression_ = ""; // Assign the canonical instance.
        }
        if (input.enterField("evaluatedDistance1", 21, (byte)5)) {
            o.evaluatedDistance1_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.evaluatedDistance1_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("evaluatedDistance2", 22, (byte)5)) {
            o.evaluatedDistance2_ = input.readDouble(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.evaluatedDistance2_ = 0.0; // OK to reuse -- primitive.
        }
        if (input.enterField("allowSplines", 23, (byte)0)) {
            o.allowSplines_ = input.readBoolean(); // OK to reuse -- primitive.
            input.exitField();
        }
        else {
            o.allowSplines_ = false; // OK to reuse -- primitive.
        }
        // Closes this type's section. It pairs with the exitClass the writer issues after its last
        // own field.
        input.exitClass();
    }

    // Sets all fields to their default value.
    protected static void initNonpolymorphic(GBTUiSketchCreateLinearPatternCall o) {
        // Each own field is reset to the value its field initializer gives, which is also the
        // value the writer omits.
        o.instanceCount1_ = 0; // OK to reuse -- it's not optimized.
        o.instanceCount2_ = 0; // OK to reuse -- it's not optimized.
        o.entitiesToPattern_ = NO_STRINGS; // Assign the canonical instance.
        o.originX_ = 0.0; // OK to reuse -- it's not optimized.
        o.originY_ = 0.0; // OK to reuse -- it's not optimized.
        o.direction1X_ = 0.0; // OK to reuse -- it's not optimized.
        o.direction1Y_ = 0.0; // OK to reuse -- it's not optimized.
        o.direction2X_ = 0.0; // OK to reuse -- it's not optimized.
        o.direction2Y_ = 0.0; // OK to reuse -- it's not optimized.
        o.count1DimensionX_ = 0.0; // OK to reuse -- it's not optimized.
        o.count1DimensionY_ = 0.0; // OK to reuse -- it's not optimized.
        o.count2DimensionX_ = 0.0; // OK to reuse -- it's not optimized.
        o.count2DimensionY_ = 0.0; // OK to reuse -- it's not optimized.
        o.direction1DimensionX_ = 0.0; // OK to reuse -- it's not optimized.
        o.direction1DimensionY_ = 0.0; // OK to reuse -- it's not optimized.
        o.direction2DimensionX_ = 0.0; // OK to reuse -- it's not optimized.
        o.direction2DimensionY_ = 0.0; // OK to reuse -- it's not optimized.
        o.instanceCount1Expression_ = ""; // Assign the canonical instance.
        o.instanceCount2Expression_ = ""; // Assign the canonical instance.
        o.distance1Expression_ = ""; // Assign the canonical instance.
        o.distance2Expression_ = ""; // Assign the canonical instance.
        o.evaluatedDistance1_ = 0.0; // OK to reuse -- it's not optimized.
        o.evaluatedDistance2_ = 0.0; // OK to reuse -- it's not optimized.
        o.allowSplines_ = false; // OK to reuse -- it's not optimized.
    }

    // Serialization.

    /**
     * Serializes to another stream. The inverse of this is readData.
     */
    @Override
    public void writeData(BTOutputStream output) throws IOException {
        // Written as the outermost type, so no enterClass is issued inside and the final exitClass
        // in writeDataNonpolymorphic is reached.
        writeDataNonpolymorphic(output, this, /*isSuperclass:*/ false);
    }

    // Writes data as this instance's type.
    protected static void writeDataNonpolymorphic(BTOutputStream output,
        GBTUiSketchCreateLinearPatternCall o, boolean isSuperclass) throws IOException {
        if (isSuperclass) { // Superclasses must start with 'enterClass'.
            // Reached only when a subclass writes this type as one of its bases, so the subclass's
            // reader meets 1765 in its enterClass loop.
            output.enterClass(1765);
        }
        // Outside export mode, a field equal to its default is omitted, and the reader's else
        // branch puts the default back. So the default here, in the field initializer, in
        // initNonpolymorphic and in the reader must stay the same value. Export mode writes every
        // field.
        if (o.instanceCount1_ != 0 || output.isExportMode()) {
            output.enterField("instanceCount1", 0, (byte)2);
            output.writeInt32(o.instanceCount1_);
            output.exitField();
        }
        if (o.instanceCount2_ != 0 || output.isExportMode()) {
            output.enterField("instanceCount2", 1, (byte)2);
            output.writeInt32(o.instanceCount2_);
            output.exitField();
        }
        // An empty array is omitted outside export mode and comes back as NO_STRINGS.
        if ((o.entitiesToPattern_ != null && o.entitiesToPattern_.length > 0) || output.isExportMode()) {
            output.enterField("entitiesToPattern", 2, (byte)8);
            output.enterArray(o.entitiesToPattern_.length);
            for (int i = 0; i < o.entitiesToPattern_.length; i++) {
                output.writeString(o.entitiesToPattern_[i]);
            }
            output.exitArray();
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.originX_) || output.isExportMode()) {
            output.enterField("originX", 3, (byte)5);
            output.writeDouble(o.originX_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.originY_) || output.isExportMode()) {
            output.enterField("originY", 4, (byte)5);
            output.writeDouble(o.originY_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.direction1X_) || output.isExportMode()) {
            output.enterField("direction1X", 5, (byte)5);
            output.writeDouble(o.direction1X_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.direction1Y_) || output.isExportMode()) {
            output.enterField("direction1Y", 6, (byte)5);
            output.writeDouble(o.direction1Y_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.direction2X_) || output.isExportMode()) {
            output.enterField("direction2X", 7, (byte)5);
            output.writeDouble(o.direction2X_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.direction2Y_) || output.isExportMode()) {
            output.enterField("direction2Y", 8, (byte)5);
            output.writeDouble(o.direction2Y_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.count1DimensionX_) || output.isExportMode()) {
            output.enterField("count1DimensionX", 9, (byte)5);
            output.writeDouble(o.count1DimensionX_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.count1DimensionY_) || output.isExportMode()) {
            output.enterField("count1DimensionY", 10, (byte)5);
            output.writeDouble(o.count1DimensionY_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.count2DimensionX_) || output.isExportMode()) {
            output.enterField("count2DimensionX", 11, (byte)5);
            output.writeDouble(o.count2DimensionX_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.count2DimensionY_) || output.isExportMode()) {
            output.enterField("count2DimensionY", 12, (byte)5);
            output.writeDouble(o.count2DimensionY_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.direction1DimensionX_) || output.isExportMode()) {
            output.enterField("direction1DimensionX", 13, (byte)5);
            output.writeDouble(o.direction1DimensionX_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.direction1DimensionY_) || output.isExportMode()) {
            output.enterField("direction1DimensionY", 14, (byte)5);
            output.writeDouble(o.direction1DimensionY_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.direction2DimensionX_) || output.isExportMode()) {
            output.enterField("direction2DimensionX", 15, (byte)5);
            output.writeDouble(o.direction2DimensionX_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.direction2DimensionY_) || output.isExportMode()) {
            output.enterField("direction2DimensionY", 16, (byte)5);
            output.writeDouble(o.direction2DimensionY_);
            output.exitField();
        }
        // An empty expression is omitted outside export mode. The reader restores "" for an absent
        // field, so a written "" and an omitted one read back the same.
        if (!"".equals(o.instanceCount1Expression_) || output.isExportMode()) {
            output.enterField("instanceCount1Expression", 17, (byte)7);
            output.writeString(o.instanceCount1Expression_);
            output.exitField();
        }
        if (!"".equals(o.instanceCount2Expression_) || output.isExportMode()) {
            output.enterField("instanceCount2Expression", 18, (byte)7);
            output.writeString(o.instanceCount2Expression_);
            output.exitField();
        }
        if (!"".equals(o.distance1Expression_) || output.isExportMode()) {
            output.enterField("distance1Expression", 19, (byte)7);
            output.writeString(o.distance1Expression_);
            output.exitField();
        }
        if (!"".equals(o.distance2Expression_) || output.isExportMode()) {
            output.enterField("distance2Expression", 20, (byte)7);
            output.writeString(o.distance2Expression_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.evaluatedDistance1_) || output.isExportMode()) {
            output.enterField("evaluatedDistance1", 21, (byte)5);
            output.writeDouble(o.evaluatedDistance1_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.evaluatedDistance2_) || output.isExportMode()) {
            output.enterField("evaluatedDistance2", 22, (byte)5);
            output.writeDouble(o.evaluatedDistance2_);
            output.exitField();
        }
        // Outside export mode this is written only when true. An omitted false comes back from the
        // reader's default.
        if (o.allowSplines_ || output.isExportMode()) {
            output.enterField("allowSplines", 23, (byte)0);
            output.writeBoolean(o.allowSplines_);
            output.exitField();
        }
        // Closes this type's own field block before the base sections follow.
        output.exitClass();
        // Base-class fields are written after this type's own block is closed, each base in its
        // own section. readData depends on this order: it reads this type's fields first and then
        // loops over the base sections.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(output, o, /*isSuperclass:*/ true);
        // If writing a superclass, the caller closes the class.
        if (!isSuperclass) {
            output.exitClass();
        }
    }

    // Returns true iff otherMessage is of an equivalent type and has equivalent field values.
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        // This cast throws ClassCastException if super.deepEquals has returned true for a message
        // of another type.
        GBTUiSketchCreateLinearPatternCall o = (GBTUiSketchCreateLinearPatternCall) otherMessage;
        if (instanceCount1_ != o.instanceCount1_) {
            return false;
        }
        if (instanceCount2_ != o.instanceCount2_) {
            return false;
        }
        // Arrays.equals compares length and elements in order, so separate arrays with the same
        // contents count as equal.
        if (!Arrays.equals(entitiesToPattern_, o.entitiesToPattern_)) {
            return false;
        }
        // Doubles compare with !=, so a NaN in any of these fields makes two distinct messages
        // unequal, even a message and its clone. -0.0 and 0.0 compare equal.
        if (originX_ != o.originX_) {
            return false;
        }
        if (originY_ != o.originY_) {
            return false;
        }
        if (direction1X_ != o.direction1X_) {
            return false;
        }
        if (direction1Y_ != o.direction1Y_) {
            return false;
        }
        if (direction2X_ != o.direction2X_) {
            return false;
        }
        if (direction2Y_ != o.direction2Y_) {
            return false;
        }
        if (count1DimensionX_ != o.count1DimensionX_) {
            return false;
        }
        if (count1DimensionY_ != o.count1DimensionY_) {
            return false;
        }
        if (count2DimensionX_ != o.count2DimensionX_) {
            return false;
        }
        if (count2DimensionY_ != o.count2DimensionY_) {
            return false;
        }
        if (direction1DimensionX_ != o.direction1DimensionX_) {
            return false;
        }
        if (direction1DimensionY_ != o.direction1DimensionY_) {
            return false;
        }
        if (direction2DimensionX_ != o.direction2DimensionX_) {
            return false;
        }
        if (direction2DimensionY_ != o.direction2DimensionY_) {
            return false;
        }
        // Never null here, since the setters reject null and the reader assigns either a read
        // string or "".
        if (!instanceCount1Expression_.equals(o.instanceCount1Expression_)) {
            return false;
        }
        if (!instanceCount2Expression_.equals(o.instanceCount2Expression_)) {
            return false;
        }
        if (!distance1Expression_.equals(o.distance1Expression_)) {
            return false;
        }
        if (!distance2Expression_.equals(o.distance2Expression_)) {
            return false;
        }
        if (evaluatedDistance1_ != o.evaluatedDistance1_) {
            return false;
        }
        if (evaluatedDistance2_ != o.evaluatedDistance2_) {
            return false;
        }
        if (allowSplines_ != o.allowSplines_) {
            return false;
        }
        return true;
    }
}

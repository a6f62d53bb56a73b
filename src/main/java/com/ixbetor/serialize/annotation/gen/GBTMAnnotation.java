/*
 * Holds an annotation node's serialized state, which is an annotation type enum and an ordered
 * list of parameter nodes, and defines the string keys used to name annotation parameters and
 * fields. readData first reads this class's own fields through readDataNonpolymorphic, then reads
 * the base-class sections: either in whatever order the stream lists them, defaulting any that are
 * absent, or in a fixed order. writeData writes this class's fields first and then hands off to
 * the node base writer as a superclass section. The tree-navigation overrides expose the
 * parameters list as the single child list and the annotation type as the single editable simple
 * field. clone, copyData and deepEquals each cover both fields on top of the base-class state.
 */
package com.ixbetor.serialize.annotation.gen;

import com.ixbetor.serialize.annotation.BTMAnnotation;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The setters and setNodeId cast this to BTMAnnotation so that calls can be chained, so every
 * concrete instance must be a BTMAnnotation or those calls throw ClassCastException.
 */
public abstract class GBTMAnnotation extends BTMNode 
{

    public static final String ANNOTATIONTYPE = "annotationType";
    public static final String PARAMETERS = "parameters";
    // msg field indices
    public static final int FIELD_INDEX_ANNOTATIONTYPE = 19103744;
    /**
     * These indices address the two fields in getChild, setChild, getChildField and the list-field
     * lookups; the stream itself numbers the same fields 0 and 1 in enterField, so the two
     * numbering schemes are independent.
     */
    public static final int FIELD_INDEX_PARAMETERS = 19103745;

    /**
     * These keys and the groups below are only declared here; nothing else in this class reads
     * them.
     */
    public static final String ANNOTATION_CONNECTION_MAIN_PART_QUERY_LIST_PARAMETER_ID = "AnnotationConnectionMainPartQueryParameter";
    public static final String ANNOTATION_CONNECTION_MAIN_FEATURE_ID = "AnnotationConnectionMainFeatureId";
    public static final String ANNOTATION_CONNECTION_MAIN_CONSTRAINT_ID = "AnnotationConnectionMainConstraintId";
    public static final String ANNOTATION_CONNECTION_MAIN_PARAMETER_ID = "AnnotationConnectionMainParameterId";

    // Annotation dimension related constants.
    public static final String DIMENSION_REFERENCED_PART_ID = "partId";
    public static final String DIMENSION_REFERENCED_FEATURE_ID = "featureId";
    public static final String DIMENSION_REFERENCED_CONSTRAINT_ID = "constraintId";
    public static final String DIMENSION_REFERENCED_PARAMETER_ID = "parameterId";

    public static final String DIMENSION_TYPE = "dimensionType";
    public static final String DIMENSION_VALUE = "dimensionValue";
    public static final String DIMENSION_DIRECTION_TYPE = "dimensionDirectionType";
    public static final String DIMENSION_SECOND_FACE = "second";
    public static final String DIMENSION_SOLID_ANGLE = "dimensionSolidAngle";
    public static final String DIMENSION_DISPLAY_OFFSET_1 = "displayOffset1";
    public static final String DIMENSION_DISPLAY_OFFSET_2 = "displayOffset2";

    public static final String FEATURE_CALLOUT_POSITION_X = "labelX";
    public static final String FEATURE_CALLOUT_POSITION_Y = "labelY";

    // Datum annotation related constants.
    public static final String LEADER_POINT_ARRAY_PARAMETER_ID = "leaderArray";
    public static final String LEADER_POINT_ARRAY_PARAMETER_NAME = "LeaderArray";
    public static final String LEADER_POINT_X_PARAMETER_ID = "leaderPointX";
    public static final String LEADER_POINT_X_PARAMETER_NAME = "LeaderPointX";
    public static final String LEADER_POINT_Y_PARAMETER_ID = "leaderPointY";
    public static final String LEADER_POINT_Y_PARAMETER_NAME = "LeaderPointY";

    public static final String BASE_POINT_QUERIES_LIST_PARAMETER_ID = "basePointAnnotationsQueryList";
    public static final String BASE_POINT_QUERIES_LIST_PARAMETER_NAME = "Face to assign a datum";
    public static final String BASE_POINT_U_PARAMETER_ID = "basePointU";
    public static final String BASE_POINT_U_PARAMETER_NAME = "BasePointU";
    public static final String BASE_POINT_V_PARAMETER_ID = "basePointV";
    public static final String BASE_POINT_V_PARAMETER_NAME = "BasePointV";

    public static final String DATUM_USER_VALUE_PARAMETER_ID = "userValue";
    public static final String DATUM_USER_VALUE_NAME = "Identifier";
    public static final String ANNOTATION_TYPE_DATUM = "Datum";

    // Geometric Annotation related constants.
    public static final String GTOL_LOWER_PARAMETER_ID = "gtolLower";
    public static final String GTOL_LOWER_PARAMETER_NAME = "Lower text";
    public static final String GTOL_UPPER_PARAMETER_ID = "gtolUpper";
    public static final String GTOL_UPPER_PARAMETER_NAME = "Upper text";
    public static final String GTOL_PREFIX_PARAMETER_ID = "gtolPrefix";
    public static final String GTOL_PREFIX_PARAMETER_NAME = "Prefix text";
    public static final String GTOL_SUFFIX_PARAMETER_ID = "gtolSuffix";
    public static final String GTOL_SUFFIX_PARAMETER_NAME = "Suffix text";
    public static final String GTOL_FIRST_CONSTRAINT_PARAMETER_ID = "gtolConstraint";
    public static final String GTOL_FIRST_CONSTRAINT_PARAMETER_NAME = "Constraint";
    public static final String GTOL_SUBSEQUENT_CONSTRAINTS_PARAMETER_ID = "gtolSubsequentRowsConstraint";
    public static final String GTOL_SUBSEQUENT_CONSTRAINTS_PARAMETER_NAME = "Constraint";
    public static final String GTOL_TOLERANCE_PARAMETER_ID = "gtolTolerance";
    public static final String GTOL_TOLERANCE_PARAMETER_NAME = "Tolerance";
    public static final String GTOL_TOLERANCE_SYMBOL_0_PARAMETER_ID = "gtolToleranceSymbol0";
    public static final String GTOL_TOLERANCE_SYMBOL_0_PARAMETER_NAME = "Symbol placed before tolerance";
    public static final String GTOL_TOLERANCE_SYMBOL_1_PARAMETER_ID = "gtolToleranceSymbol1";
    public static final String GTOL_TOLERANCE_SYMBOL_1_PARAMETER_NAME = "Symbol placed after tolerance";
    public static final String GTOL_DATUM_0_PARAMETER_ID = "gtolDatum0";
    public static final String GTOL_DATUM_0_PARAMETER_NAME = "Datum";
    public static final String GTOL_DATUM_1_PARAMETER_ID = "gtolDatum1";
    public static final String GTOL_DATUM_1_PARAMETER_NAME = "Datum";
    public static final String GTOL_DATUM_2_PARAMETER_ID = "gtolDatum2";
    public static final String GTOL_DATUM_2_PARAMETER_NAME = "Datum";

    public static final String GTOL_FIRST_ROW_ARRAY_PARAMETER_ID = "gtolRowsArray";
    public static final String GTOL_FIRST_ROW_ARRAY_PARAMETER_NAME = "Geometric tolerance data";
    public static final String GTOL_SUBSEQUENT_ROWS_ARRAY_PARAMETER_ID = "gtolSubsequentRowsArray";
    public static final String GTOL_SUBSEQUENT_ROWS_ARRAY_PARAMETER_NAME = "Geometric tolerance data";

    // Annotation reference plane related constants.
    public static final String ANNOTATION_PLANE_QUERIES_LIST_PARAMETER_ID = "annotationPlane_id";
    public static final String ANNOTATION_PLANE_QUERIES_LIST_PARAMETER_NAME = "Select a face or plane to orient this annotation";
    public static final String ANNOTATION_PLANE_I_PARAMETER_ID = "annotationPlaneI";
    public static final String ANNOTATION_PLANE_I_PARAMETER_NAME = "AnnotationPlaneI";
    public static final String ANNOTATION_PLANE_J_PARAMETER_ID = "annotationPlaneJ";
    public static final String ANNOTATION_PLANE_J_PARAMETER_NAME = "AnnotationPlaneJ";
    public static final String ANNOTATION_PLANE_K_PARAMETER_ID = "annotationPlaneK";
    public static final String ANNOTATION_PLANE_K_PARAMETER_NAME = "AnnotationPlaneK";

    public static final String ANNOTATION_PLANE_HORIZONTAL_ID = "horizontalReference";
    public static final String ANNOTATION_PLANE_DEFINES_ORIGIN_ID = "planeDefinesOrigin";

    /**
     * Matches one or more uppercase ASCII letters optionally followed by digits, for example "A"
     * or "AB12", and rejects "a1", "1A" and "A1B".
     */
    public static final String ANNOTATION_IDENTIFIER_REGEX = "^([A-Z]+[0-9]*)$";
    /**
     * Same rule as the required identifier, except that the first alternative also lets an input
     * with no characters at all match.
     */
    public static final String ANNOTATION_OPTIONAL_IDENTIFIER_REGEX = "^($|[A-Z]+[0-9]*$)";

    // Weld annotation related constants.
    public static final String WELD_ANNOTATION_ALL_AROUND_PARAMETER_ID = "weldAllAround";
    public static final String WELD_ANNOTATION_ALL_AROUND_PARAMETER_NAME = "All around";
    public static final String FIELD_WELD_FLAG_PARAMETER_ID = "fieldWeldFlag";
    public static final String FIELD_WELD_FLAG_PARAMETER_NAME = "Field weld symbol";
    public static final String WELD_ANNOTATION_ISO_LINE_FLIP_PARAMETER_ID = "weldIsoLineFlip";
    public static final String WELD_ANNOTATION_ISO_LINE_FLIP_PARAMETER_NAME = "Flip identification line";
    public static final String WELD_STANDARD_PARAMETER_ID = "weldStandard";
    public static final String WELD_STANDARD_PARAMETER_NAME = "Standard";
    public static final String WELD_REFERENCE_PARAMETER_ID = "weldReference";
    public static final String WELD_REFERENCE_PARAMETER_NAME = "Reference";

    public static final String WELD_UPPER_VALUE_ONE_PARAMETER_ID = "weldUpperValueOne";
    public static final String WELD_UPPER_VALUE_ONE_PARAMETER_NAME = "Upper groove weld size";
    public static final String WELD_UPPER_VALUE_TWO_PARAMETER_ID = "weldUpperValueTwo";
    public static final String WELD_UPPER_VALUE_TWO_PARAMETER_NAME = "Upper weld depth";
    public static final String WELD_UPPER_VALUE_THREE_PARAMETER_ID = "weldUpperValueThree";
    public static final String WELD_UPPER_VALUE_THREE_PARAMETER_NAME = "Upper weld length";
    public static final String WELD_UPPER_VALUE_FOUR_PARAMETER_ID = "weldUpperValueFour";
    public static final String WELD_UPPER_VALUE_FOUR_PARAMETER_NAME = "Upper pitch";
    public static final String WELD_LOWER_VALUE_ONE_PARAMETER_ID = "weldLowerValueOne";
    public static final String WELD_LOWER_VALUE_ONE_PARAMETER_NAME = "Lower groove weld size";
    public static final String WELD_LOWER_VALUE_TWO_PARAMETER_ID = "weldLowerValueTwo";
    public static final String WELD_LOWER_VALUE_TWO_PARAMETER_NAME = "Lower weld depth";
    public static final String WELD_LOWER_VALUE_THREE_PARAMETER_ID = "weldLowerValueThree";
    public static final String WELD_LOWER_VALUE_THREE_PARAMETER_NAME = "Lower weld length";
    public static final String WELD_LOWER_VALUE_FOUR_PARAMETER_ID = "weldLowerValueFour";
    public static final String WELD_LOWER_VALUE_FOUR_PARAMETER_NAME = "Lower pitch";

    public static final String UPPER_WELD_TYPE_PARAMETER_ID = "upperWeldType";
    public static final String UPPER_WELD_TYPE_PARAMETER_NAME = "Upper weld type";
    public static final String UPPER_WELD_FINISHING_PARAMETER_ID = "upperWeldFinishing";
    public static final String UPPER_WELD_FINISHING_PARAMETER_NAME = "Upper finishing";
    public static final String UPPER_WELD_CONTOUR_PARAMETER_ID = "upperWeldContour";
    public static final String UPPER_WELD_CONTOUR_PARAMETER_NAME = "Upper contour";
    public static final String UPPER_WELD_GROOVE_PARAMETER_ID = "upperWeldGroove";
    public static final String UPPER_WELD_GROOVE_PARAMETER_NAME = "Upper groove";
    public static final String UPPER_WELD_ROOT_OPENING_PARAMETER_ID = "upperWeldRootOpening";
    public static final String UPPER_WELD_ROOT_OPENING_PARAMETER_NAME = "Upper root opening";

    public static final String LOWER_WELD_TYPE_PARAMETER_ID = "lowerWeldType";
    public static final String LOWER_WELD_TYPE_PARAMETER_NAME = "Lower weld type";
    public static final String LOWER_WELD_FINISHING_PARAMETER_ID = "lowerWeldFinishing";
    public static final String LOWER_WELD_FINISHING_PARAMETER_NAME = "Lower finishing";
    public static final String LOWER_WELD_CONTOUR_PARAMETER_ID = "lowerWeldContour";
    public static final String LOWER_WELD_CONTOUR_PARAMETER_NAME = "Lower contour";
    public static final String LOWER_WELD_GROOVE_PARAMETER_ID = "lowerWeldGroove";
    public static final String LOWER_WELD_GROOVE_PARAMETER_NAME = "Lower groove";
    public static final String LOWER_WELD_ROOT_OPENING_PARAMETER_ID = "lowerWeldRootOpening";
    public static final String LOWER_WELD_ROOT_OPENING_PARAMETER_NAME = "Lower root opening";

    public static final String WELD_JOINT_TYPE_PARAMETER_ID = "weldJointType";
    public static final String WELD_JOINT_TYPE_PARAMETER_NAME = "Joint spacer";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the base node's mapping so inherited fields keep their export names, then
        // maps the two fields declared here to themselves.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ANNOTATIONTYPE, ANNOTATIONTYPE);
        map.put(PARAMETERS, PARAMETERS);
        // Wrapped as unmodifiable because this map is a shared static that subclasses and callers
        // read.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * These defaults (DATUM and an empty list) are repeated in readDataNonpolymorphic's
     * absent-field branches and in initNonpolymorphic, so a change here must be made in all three
     * places.
     */
    private GBTAnnotationType annotationType_ = GBTAnnotationType.DATUM;
    private List<BTMParameter> parameters_ = new ArrayList<BTMParameter>();

    protected GBTMAnnotation()
    {
        super();
    }

    public GBTAnnotationType getAnnotationType()
    {
        return annotationType_;
    }

    public BTMAnnotation setAnnotationType(GBTAnnotationType newValue)
    {
        // Null is rejected here because writeDataNonpolymorphic calls ordinal() or name() on this
        // field without a null guard.
        if (newValue == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        annotationType_ = newValue;

        return (BTMAnnotation)this;
    }

    public List<BTMParameter> getParameters()
    {
        // Returns the live list rather than a copy, so adding or removing elements changes this
        // node directly.
        return parameters_;
    }

    public BTMAnnotation setParameters(List<BTMParameter> newValue)
    {
        if (newValue == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        // Keeps the caller's list object itself, so later changes the caller makes to that list
        // also appear in this node.
        parameters_ = newValue;

        return (BTMAnnotation)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTMAnnotation setNodeId(BTObjectId newValue)
    {
        // Only narrows the return type for chaining; storing the id is left entirely to the base
        // class.
        super.setNodeId(newValue);

        return (BTMAnnotation)this;
    }

    @Override
    public BTMAnnotation clone()
    {
        BTMAnnotation newMsg;
        // The construction mode is held only while the new instance is built and filled, and
        // try-with-resources restores it even if copyData throws. The result is always a plain
        // BTMAnnotation; Unknown4664 overrides clone to keep its own class.
        try (BTConstructionMode foo = BTConstructionMode.setSerializing()) {
            newMsg = new BTMAnnotation();

            newMsg.copyData(this);
        }

        return newMsg;
    }

    @Override
    public void copyData(BTSerializableMessage inOther)
    {
        // Base-class state is copied first, then this class's two fields.
        super.copyData(inOther);

        // Throws ClassCastException if inOther is not a GBTMAnnotation.
        GBTMAnnotation inOtherTyped = (GBTMAnnotation)inOther;

        annotationType_ = inOtherTyped.annotationType_;
        // The enum is shared by reference, while the parameter list goes through cloneList instead
        // of being assigned, so the two nodes do not hold the same list object.
        parameters_ = cloneList(inOtherTyped.parameters_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Own fields come first because writeDataNonpolymorphic writes them before the base
        // section, and the reader must consume the stream in that same order.
        readDataNonpolymorphic(in, this);

        // In flexible mode each enterClass call returns the id of the next base section, and 0
        // ends the sequence. Known ids are read and flagged, and unknown ids are skipped with
        // exitClass. For example, a stream holding only section 19 followed by 0 reads the node
        // base and initialises the cacheable-tree and tree bases to their defaults.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean hasBaseMNode = false;
            boolean hasBaseCacheableTreeNode = false;
            boolean hasBaseTreeNode = false;
            for (;;)
            {
                switch (in.enterClass())
                {
                // The end marker is the loop's only exit. Any base section the stream did not
                // contain is reset here so that no field keeps a stale value.
                case 0:
                    if (!hasBaseMNode)
                    {
                        GBTMNode.initNonpolymorphic(this);
                    }
                    if (!hasBaseCacheableTreeNode)
                    {
                        GBTCacheableTreeNode.initNonpolymorphic(this);
                    }
                    if (!hasBaseTreeNode)
                    {
                        GBTTreeNode.initNonpolymorphic(this);
                    }
                    return;
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    hasBaseCacheableTreeNode = true;
                    break;
                case 19:
                    GBTMNode.readDataNonpolymorphic(in, this);
                    hasBaseMNode= true;
                    break;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    hasBaseTreeNode = true;
                    break;
                default:
                    // An unrecognised section is skipped, which lets streams carrying extra base
                    // classes still load.
                    in.exitClass();
                    break;
                }
            }
        }
        else
        {
            // read the base classes in fixed order
            GBTMNode.readDataNonpolymorphic(in, this);
            // Without flexible support the three base sections must appear in exactly this order,
            // otherwise fields would be read from the wrong section.
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMAnnotation inOutSelf) throws IOException
    {
        // Field 0 carries type tag 3. An unrecognised stored value becomes UNKNOWN through
        // readEnum's fallback argument, and an absent field falls back to DATUM.
        if (in.enterField(ANNOTATIONTYPE, 0, (byte)3))
        {
            inOutSelf.annotationType_ = in.readEnum(GBTAnnotationType.values(), GBTAnnotationType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            inOutSelf.annotationType_ = GBTAnnotationType.DATUM;
        }
        // Field 1 carries type tag 9 and holds an array. The count from enterArray presizes the
        // list, and each element is read polymorphically inside its own object frame, so concrete
        // parameter subclasses survive the round trip.
        if (in.enterField(PARAMETERS, 1, (byte)9))
        {
            int inOutSelfCount = in.enterArray();
            List<BTMParameter> temp1 = new ArrayList<BTMParameter>(inOutSelfCount);
            for (int i = 0; i < inOutSelfCount; i++)
            {
                in.enterObject();

                @SuppressWarnings("unchecked")
                BTMParameter temp2 = in.readPolymorphic(BTMParameter.class, true);

                in.exitObject();
                temp1.add(temp2);
            }
            // The list is assigned only after every element has been read, so an IOException
            // partway through leaves the previous list in place.
            inOutSelf.parameters_ = temp1;

            in.exitArray();
            in.exitField();
        }
        else
        {
            // The writer omits an empty list outside export mode, so an absent field is read back
            // as a new empty list.
            inOutSelf.parameters_ = new ArrayList<BTMParameter>();
        }
        // Closes this class's own section before readData moves on to the base sections.
        in.exitClass();
    }

    /**
     * Used when a subclass's stream has no section for this class; it sets the same defaults as
     * the field initialisers.
     */
    protected static void initNonpolymorphic(GBTMAnnotation inOutSelf)
    {
        inOutSelf.annotationType_ = GBTAnnotationType.DATUM;
        inOutSelf.parameters_ = new ArrayList<BTMParameter>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false marks this object as the outermost message, so no opening class marker is
        // written but the closing exitClass at the end is.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMAnnotation inSelf, boolean isSuperclass) throws IOException
    {
        // write out field start for class inheritance
        if (isSuperclass)
        {
            // The class marker is written only when a subclass writes this class as one of its
            // bases.
            out.enterClass(4664);
        }
        // Because the setter and both readers never leave the type null, this field is always
        // written. The binary form stores the ordinal, or -1 for UNKNOWN, so reordering
        // GBTAnnotationType's constants changes what existing binary data decodes to; export mode
        // stores the constant's name instead.
        if (inSelf.annotationType_ != null || out.isExportMode())
        {
            out.enterField(ANNOTATIONTYPE, 0, (byte)3);
            if (!out.isExportMode())
            out.writeInt32(inSelf.annotationType_ == GBTAnnotationType.UNKNOWN ? -1 : inSelf.annotationType_.ordinal());
            else
            out.writeString(inSelf.annotationType_ == GBTAnnotationType.UNKNOWN ? "UNKNOWN" : inSelf.annotationType_.name());
            out.exitField();
        }
        // An empty list is skipped outside export mode, and the reader turns a missing field back
        // into an empty list. Export mode always writes the field, even when it has no elements.
        if ((inSelf.parameters_ != null && !inSelf.parameters_.isEmpty()) || out.isExportMode())
        {
            out.enterField(PARAMETERS, 1, (byte)9);
            out.enterArray(inSelf.parameters_.size());
            for (int i = 0; i < inSelf.parameters_.size(); i ++)
            {
                // Each element gets its own object frame and is written polymorphically, matching
                // readPolymorphic on the read side.
                out.enterObject(true);
                BTMParameter temp1 = (BTMParameter)inSelf.parameters_.get(i);
                out.writePolymorphic(temp1);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Ends this class's own field block before the node base's fields are written as a
        // superclass section.
        out.exitClass();
        GBTMNode.writeDataNonpolymorphic(out, inSelf, true);

        // write out field end for class inheritance
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    public int getFirstChildField()
    {
        // The parameters list is the only child field, so it is also the first.
        return FIELD_INDEX_PARAMETERS;
    }

    @Override
    public BTTreeNode getChild(BTChildReference reference)
    {
        // Only the parameters index resolves to a child; any other field index returns null.
        switch (reference.getFieldIndex())
        {
        case FIELD_INDEX_PARAMETERS:
        {
            List<BTMParameter> parametersList = getParameters();
            // The element position goes through getBoundsChecked instead of a direct get.
            return getBoundsChecked(parametersList, reference.getIndexInField());
        }
        default:
            break;
        }
        
        return null;
    }

    @Override
    public boolean setChild(BTChildReference reference, BTTreeNode newChild)
    {
        try
        {
            switch (reference.getFieldIndex())
            {
            case FIELD_INDEX_PARAMETERS:
            {
                List<BTMParameter> parameters= getParameters();
                // set replaces an existing element and cannot append. An out-of-range index throws
                // IndexOutOfBoundsException and a non-parameter child fails the runtime cast; both
                // are caught below and reported as false.
                parameters.set(reference.getIndexInField(), (BTMParameter)newChild);
                return true;
            }
            default:
                break;
            }
        }
        catch (ClassCastException ex)
        {
            // Return false if newChild doesn't match the field type
            return false;
        }
        catch (IllegalArgumentException ex)
        {
            // Return false if reference isn't valid (for this object)
            return false;
        }
        catch (IndexOutOfBoundsException e)
        {
            // Return false if the index is out of range.
            return false;
        }
        return false;
    }

    @Override
    public boolean toNextReference(BTChildReference reference)
    {
        switch (reference.getFieldIndex())
        {
        case FIELD_INDEX_PARAMETERS:
        {
            // Moves to the next element only when one exists. With three parameters, index 1
            // becomes 2 and the method returns true, while index 2 stays put and returns false.
            // When no step is possible, execution falls through to default and the method returns
            // false.
            if (reference.getIndexInField() >= 0 && (reference.getIndexInField() + 1) < getParameters().size())
            {
                reference.setIndexInField(reference.getIndexInField() + 1);
                return true;
            }
        }
        default:
            break;
        }
        return false;
    }

    /**
     * If receiver has a list field with the passed-in field index,
     * returns that list.  Otherwise returns null.  Does not return a
     * copy of the list, so potentially mutates the receiver object.
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex) {
        case FIELD_INDEX_PARAMETERS:
            // This is the same live list that getParameters returns, so changes made through it
            // alter this node.
            return getParameters();
        default:
            break;
        }
        return null;
    }

    /**
     * Returns list of child indices which are list fields.
     */
    @Override
    public List<Integer> getChildListIndices()
    {
        // Returns an immutable single-element list, so callers cannot add indices to it.
        return Collections.singletonList(FIELD_INDEX_PARAMETERS);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode inOther)
    {
        // Compares only non-child state, which here is the annotation type; the parameters are
        // children and are compared separately by the tree machinery.
        boolean is_equal = super.nonChildDeepEquals(inOther);
        if (!is_equal)
        {
            return false;
        }

        // Throws ClassCastException if the base comparison passes for an object that is not a
        // GBTMAnnotation.
        GBTMAnnotation otherTyped = (GBTMAnnotation)inOther;
        if (annotationType_ != otherTyped.annotationType_)
        {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The annotation type is the only simple field, and it is the one getChildField and
        // setChildField handle.
        return Collections.singletonList(FIELD_INDEX_ANNOTATIONTYPE);
    }

    /**
     * If receiver has a simple child field with the passed-in index, return
     * it.  Otherwise return null.
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
        case FIELD_INDEX_ANNOTATIONTYPE:
            // setChildField turns this string back with valueOf, so the round trip depends on the
            // enum's toString returning the constant name.
            return new BTFieldValueString(getAnnotationType().toString());
        default:
            break;
        }
        return null;
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue)
    {
        try
        {
            switch (fieldIndex)
            {
            case FIELD_INDEX_ANNOTATIONTYPE:
            {
                // A value that is not a BTFieldValueString causes ClassCastException, and a string
                // naming no constant causes IllegalArgumentException from valueOf; both lead to
                // false.
                String val = ((BTFieldValueString)fieldValue).getValue();
                setAnnotationType(GBTAnnotationType.valueOf(val));
                return true;
            }
            }
        }
        catch (ClassCastException | IllegalArgumentException ex)
        {
            return false;
        }
        // Any field index other than the annotation type is reported as not set.
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage inOth)
    {
        // Trivially equal if we are comparing the same object.
        if (this == inOth)
        {
            return true;
        }

        // Base-class equality is checked before the cast, so an object of an unrelated type is
        // rejected there whenever the base comparison already fails.
        boolean is_equal = super.deepEquals(inOth);
        if (!is_equal)
        {
            return false;
        }


        // Cast to our message class type.
        final GBTMAnnotation rhs = (GBTMAnnotation)inOth;

        if (this.annotationType_ != rhs.annotationType_)
        {
            return false;
        }
        // Lists must match in length and position by position. Two null entries count as equal,
        // but a null against a non-null entry does not; for example [p, null] equals [q, null]
        // only when p.deepEquals(q).
        int parameters_size_ = rhs.parameters_.size();
        if (parameters_.size() != parameters_size_)
        {
            return false;
        }
        for (int i = 0; i < parameters_size_; ++i)
        {
            BTMParameter mine = parameters_.get(i);
            BTMParameter other = rhs.parameters_.get(i);
            if (mine == null)
            {
                if (other != null) return false;
            }
            else if (!mine.deepEquals(other)) { return false; }
        }

        return true;
    }

    /**
     * Stands in for messages of this class whose type id is not known.
     */
    public static final class Unknown4664 extends BTMAnnotation
    {
        @SuppressWarnings("resource")
        @Override
        public Unknown4664 clone()
        {
            // Overridden so that a copy keeps the Unknown4664 class instead of becoming a plain
            // BTMAnnotation, as the inherited clone would produce.
            Unknown4664 newMsg;
            try (BTConstructionMode foo = BTConstructionMode.setSerializing()) {
                newMsg = new Unknown4664();
                newMsg.copyData(this);
            }
            return newMsg;
        }

        /**
         * An instance is only equal to itself.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity comparison, so even a clone of an instance is not deep-equal to it.
            return this == other;
        }


        @Override
        public final boolean isUnknownClass()
        {
            // Final, so no subclass can report itself as a known class.
            return true;
        }
    }
}

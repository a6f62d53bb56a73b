/*
 * Holds one inspection-list entry for a geometric tolerance. It has seventeen fields of strings,
 * string lists, a double and two enums, on top of the inspection-list-item and tree-node base
 * data. Setters for object-typed fields reject null and return the concrete subclass so calls can
 * be chained. readData and writeData move the fields through the project's streams, and both sides
 * use the same field numbers and defaults, so a field left at its default can be omitted and later
 * restored. copyData, clone and the equality methods walk the same field list, while the child
 * accessors expose the statuses list and the scalar fields to generic tree code by numeric index.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.annotation.gen.GBTAnnotationType;
import com.ixbetor.serialize.annotation.gen.GBTGTolConstraintType;
import com.ixbetor.serialize.computeddata.annotation.BTInspectionListGeometricToleranceItem;
import com.ixbetor.serialize.computeddata.annotation.BTInspectionListItem;
import com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//----------------------------------------------------------------------------------------
/**
 * A list item that contains a geometric tolerance
 *
 * @see BTInspectionListItem
 * @see BTInspectionListGeometricToleranceItem
 *
 */
@SuppressWarnings("cast")
public abstract class GBTInspectionListGeometricToleranceItem extends com.ixbetor.serialize.computeddata.annotation.BTInspectionListItem
//----------------------------------------------------------------------------------------
{
    /**
     * Every String field starts as "" and every list as an empty ArrayList, and the setters refuse
     * null, so the equality methods can call equals on these fields without a null test.
     */
    private String annotationId_ = "";
    public static final String ANNOTATIONID = "annotationId";
    /**
     * The FIELD_INDEX constants run consecutively from FIELD_INDEX_ANNOTATIONID, one per field in
     * declaration order. getChildField, setChildField, getChangeableChildFieldIndices and
     * nonChangeableDeepEqualsForDiff all switch on these values, so renumbering one means updating
     * every one of those places.
     */
    public static final int FIELD_INDEX_ANNOTATIONID = 18989056;
    private double tolerance_ = 0;
    public static final String TOLERANCE = "tolerance";
    public static final int FIELD_INDEX_TOLERANCE = 18989057;
    /**
     * DATUM is the default here, and the absent-field branch of readDataNonpolymorphic and
     * initNonpolymorphic use the same value. A change to one of the three must be made to all of
     * them, or a freshly built item and a read-back item will stop being deepEquals.
     */
    private com.ixbetor.serialize.annotation.gen.GBTAnnotationType annotationType_ = com.ixbetor.serialize.annotation.gen.GBTAnnotationType.DATUM;
    public static final String ANNOTATIONTYPE = "annotationType";
    public static final int FIELD_INDEX_ANNOTATIONTYPE = 18989058;
    /**
     * The two-step reference lists below follow the same rules as this one: they are never null,
     * and copyData replaces them with new ArrayLists rather than sharing them.
     */
    private java.util.List<String> references_ = new java.util.ArrayList<String>();
    public static final String REFERENCES = "references";
    public static final int FIELD_INDEX_REFERENCES = 18989059;
    /**
     * TRUE_POSITION is the default in three places: this initializer, the absent-field branch of
     * the reader, and initNonpolymorphic.
     */
    private com.ixbetor.serialize.annotation.gen.GBTGTolConstraintType constraintType_ = com.ixbetor.serialize.annotation.gen.GBTGTolConstraintType.TRUE_POSITION;
    public static final String CONSTRAINTTYPE = "constraintType";
    public static final int FIELD_INDEX_CONSTRAINTTYPE = 18989060;
    /**
     * Although its accessors are deprecated, this field is still read, written, copied, compared
     * and exposed through getChildField under FIELD_INDEX_REFERENCE, so it behaves like any other
     * string field.
     */
    private String reference_ = "";
    public static final String REFERENCE = "reference";
    public static final int FIELD_INDEX_REFERENCE = 18989061;
    private String prefix_ = "";
    public static final String PREFIX = "prefix";
    public static final int FIELD_INDEX_PREFIX = 18989062;
    private String suffix_ = "";
    public static final String SUFFIX = "suffix";
    public static final int FIELD_INDEX_SUFFIX = 18989063;
    /**
     * The stream writes this list as field number 8 and secondReferences_ as field number 9. Both,
     * like references_, are left out of getChangeableChildFieldIndices and are compared in
     * nonChangeableDeepEqualsForDiff instead.
     */
    private java.util.List<String> firstReferences_ = new java.util.ArrayList<String>();
    public static final String FIRSTREFERENCES = "firstReferences";
    public static final int FIELD_INDEX_FIRSTREFERENCES = 18989064;
    private java.util.List<String> secondReferences_ = new java.util.ArrayList<String>();
    public static final String SECONDREFERENCES = "secondReferences";
    public static final int FIELD_INDEX_SECONDREFERENCES = 18989065;
    private String userText_ = "";
    public static final String USERTEXT = "userText";
    public static final int FIELD_INDEX_USERTEXT = 18989066;
    private String featureId_ = "";
    public static final String FEATUREID = "featureId";
    public static final int FIELD_INDEX_FEATUREID = 18989067;
    private String sketchConstraintId_ = "";
    public static final String SKETCHCONSTRAINTID = "sketchConstraintId";
    public static final int FIELD_INDEX_SKETCHCONSTRAINTID = 18989068;
    private String parameterId_ = "";
    public static final String PARAMETERID = "parameterId";
    public static final int FIELD_INDEX_PARAMETERID = 18989069;
    private String partId_ = "";
    public static final String PARTID = "partId";
    public static final int FIELD_INDEX_PARTID = 18989070;
    /**
     * The two tolerance symbol strings are independent fields, stream numbers 15 and 16, with no
     * rule in this code linking their contents.
     */
    private String toleranceSymbol0_ = "";
    public static final String TOLERANCESYMBOL0 = "toleranceSymbol0";
    public static final int FIELD_INDEX_TOLERANCESYMBOL0 = 18989071;
    private String toleranceSymbol1_ = "";
    public static final String TOLERANCESYMBOL1 = "toleranceSymbol1";
    public static final int FIELD_INDEX_TOLERANCESYMBOL1 = 18989072;

    /**
     * The constructor is protected because the class is abstract. clone and the nested Unknown4636
     * create instances through subclasses, and the casts in the setters assume that the runtime
     * object is a BTInspectionListGeometricToleranceItem.
     */
    protected GBTInspectionListGeometricToleranceItem()
    {
    }

    //----------------------------------------------------------------------------------------
    public String getAnnotationId()
    //----------------------------------------------------------------------------------------
    {
        return annotationId_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setAnnotationId(String annotationId)
    //----------------------------------------------------------------------------------------
    {
        // Each object-typed setter makes this same null check and throws before assigning, so a
        // failed call leaves the old value in place.
        if (annotationId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        annotationId_ = annotationId;
        // The cast narrows the return type so that chained calls keep the subclass type. It would
        // throw ClassCastException only for a subclass that does not extend
        // BTInspectionListGeometricToleranceItem.
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public double getTolerance()
    //----------------------------------------------------------------------------------------
    {
        return tolerance_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setTolerance(double tolerance)
    //----------------------------------------------------------------------------------------
    {
        // There is no range check, so any double is accepted, including NaN and negative values.
        // nonChildDeepEquals compares with ==, so an item whose tolerance is NaN never equals
        // another item.
        tolerance_ = tolerance;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public com.ixbetor.serialize.annotation.gen.GBTAnnotationType getAnnotationType()
    //----------------------------------------------------------------------------------------
    {
        return annotationType_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setAnnotationType(com.ixbetor.serialize.annotation.gen.GBTAnnotationType annotationType)
    //----------------------------------------------------------------------------------------
    {
        if (annotationType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        annotationType_ = annotationType;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public java.util.List<String> getReferences()
    //----------------------------------------------------------------------------------------
    {
        return references_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setReferences(List<String> references)
    //----------------------------------------------------------------------------------------
    {
        if (references == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // in this item. Only copyData makes a fresh copy.
        references_ = references;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public com.ixbetor.serialize.annotation.gen.GBTGTolConstraintType getConstraintType()
    //----------------------------------------------------------------------------------------
    {
        return constraintType_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setConstraintType(com.ixbetor.serialize.annotation.gen.GBTGTolConstraintType constraintType)
    //----------------------------------------------------------------------------------------
    {
        if (constraintType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        constraintType_ = constraintType;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    @Deprecated
    public String getReference()
    //----------------------------------------------------------------------------------------
    {
        // This deprecated accessor still returns the live field that writeData serializes at
        // stream field number 5.
        return reference_;
    }

    //----------------------------------------------------------------------------------------
    @Deprecated
    public BTInspectionListGeometricToleranceItem setReference(String reference)
    //----------------------------------------------------------------------------------------
    {
        if (reference == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        reference_ = reference;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public String getPrefix()
    //----------------------------------------------------------------------------------------
    {
        return prefix_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setPrefix(String prefix)
    //----------------------------------------------------------------------------------------
    {
        if (prefix == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        prefix_ = prefix;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public String getSuffix()
    //----------------------------------------------------------------------------------------
    {
        return suffix_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setSuffix(String suffix)
    //----------------------------------------------------------------------------------------
    {
        if (suffix == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        suffix_ = suffix;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public java.util.List<String> getFirstReferences()
    //----------------------------------------------------------------------------------------
    {
        return firstReferences_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setFirstReferences(List<String> firstReferences)
    //----------------------------------------------------------------------------------------
    {
        if (firstReferences == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The list is stored by reference, as in setReferences.
        firstReferences_ = firstReferences;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public java.util.List<String> getSecondReferences()
    //----------------------------------------------------------------------------------------
    {
        return secondReferences_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setSecondReferences(List<String> secondReferences)
    //----------------------------------------------------------------------------------------
    {
        if (secondReferences == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        secondReferences_ = secondReferences;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public String getUserText()
    //----------------------------------------------------------------------------------------
    {
        return userText_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setUserText(String userText)
    //----------------------------------------------------------------------------------------
    {
        if (userText == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        userText_ = userText;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public String getFeatureId()
    //----------------------------------------------------------------------------------------
    {
        return featureId_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setFeatureId(String featureId)
    //----------------------------------------------------------------------------------------
    {
        if (featureId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureId_ = featureId;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public String getSketchConstraintId()
    //----------------------------------------------------------------------------------------
    {
        return sketchConstraintId_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setSketchConstraintId(String sketchConstraintId)
    //----------------------------------------------------------------------------------------
    {
        if (sketchConstraintId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sketchConstraintId_ = sketchConstraintId;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public String getParameterId()
    //----------------------------------------------------------------------------------------
    {
        return parameterId_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setParameterId(String parameterId)
    //----------------------------------------------------------------------------------------
    {
        if (parameterId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        parameterId_ = parameterId;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public String getPartId()
    //----------------------------------------------------------------------------------------
    {
        return partId_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setPartId(String partId)
    //----------------------------------------------------------------------------------------
    {
        if (partId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partId_ = partId;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public String getToleranceSymbol0()
    //----------------------------------------------------------------------------------------
    {
        return toleranceSymbol0_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setToleranceSymbol0(String toleranceSymbol0)
    //----------------------------------------------------------------------------------------
    {
        if (toleranceSymbol0 == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        toleranceSymbol0_ = toleranceSymbol0;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    //----------------------------------------------------------------------------------------
    public String getToleranceSymbol1()
    //----------------------------------------------------------------------------------------
    {
        return toleranceSymbol1_;
    }

    //----------------------------------------------------------------------------------------
    public BTInspectionListGeometricToleranceItem setToleranceSymbol1(String toleranceSymbol1)
    //----------------------------------------------------------------------------------------
    {
        if (toleranceSymbol1 == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        toleranceSymbol1_ = toleranceSymbol1;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    /**
     * This override only narrows the return type for chaining. Storing the statuses is left
     * entirely to the base class.
     */
    @Override
    public BTInspectionListGeometricToleranceItem setStatuses(List<BTInspectionListItemStatus> statuses)
    {
        super.setStatuses(statuses);
        return (BTInspectionListGeometricToleranceItem)this;
    }

    /**
     * This override likewise narrows the return type. The isDerived flag itself lives in the base
     * class and is exposed here under field index 4440065.
     */
    @Override
    public BTInspectionListGeometricToleranceItem setIsDerived(boolean isDerived)
    {
        super.setIsDerived(isDerived);
        return (BTInspectionListGeometricToleranceItem)this;
    }

    @Override
    public BTInspectionListGeometricToleranceItem setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTInspectionListGeometricToleranceItem)this;
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public BTInspectionListGeometricToleranceItem clone()
    {
        // The construction mode is opened in try-with-resources, so it is closed even if copyData
        // throws. The instance is built while that mode is active.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // A new instance of the concrete subclass is created, not of this abstract class.
            // Unknown4636 overrides clone so that unknown instances keep their own type.
            BTInspectionListGeometricToleranceItem out = new BTInspectionListGeometricToleranceItem();
            // copyData copies the base-class state first and then this class's fields, giving the
            // clone fresh lists and shared immutable strings and enums.
            out.copyData(this);
            return out;
        }
    }

    //----------------------------------------------------------------------------------------
    @Override
    public void copyData(BTSerializableMessage in)
    //----------------------------------------------------------------------------------------
    {
        // The base-class state is copied first. The cast below throws ClassCastException when in
        // is not an instance of this class.
        super.copyData(in);
        @SuppressWarnings("unchecked")
        GBTInspectionListGeometricToleranceItem other = (GBTInspectionListGeometricToleranceItem)in;

        annotationId_ = other.annotationId_;
        tolerance_ = other.tolerance_;
        annotationType_ = other.annotationType_;
        // The three lists are copied into new ArrayLists so that the source and the copy can be
        // edited independently. Strings and enum constants are immutable, so sharing them is
        // enough.
        references_ = new ArrayList<String>(other.references_);
        constraintType_ = other.constraintType_;
        reference_ = other.reference_;
        prefix_ = other.prefix_;
        suffix_ = other.suffix_;
        firstReferences_ = new ArrayList<String>(other.firstReferences_);
        secondReferences_ = new ArrayList<String>(other.secondReferences_);
        userText_ = other.userText_;
        featureId_ = other.featureId_;
        sketchConstraintId_ = other.sketchConstraintId_;
        parameterId_ = other.parameterId_;
        partId_ = other.partId_;
        toleranceSymbol0_ = other.toleranceSymbol0_;
        toleranceSymbol1_ = other.toleranceSymbol1_;
    }

    //----------------------------------------------------------------------------------------
    @Override
    public void readData(BTInputStream in) throws IOException
    //----------------------------------------------------------------------------------------
    {
        // This class's own fields are read first. readDataNonpolymorphic ends by closing this
        // class's block, and only then does the stream move on to the base classes.
        readDataNonpolymorphic(in, this);

        // With flexible base classes, the base-class blocks are identified by ordinal and may
        // appear, be missing, or include classes this code does not know.
        if (in.supportsFlexibleBaseClasses())
        {
            // Base classes that are missing from the stream get their default values.
            boolean isBTInspectionListItemBaseClassFound = false;
            boolean isBTTreeNodeBaseClassFound = false;
            int baseClassOrdinal;
            // The loop runs until enterClass returns 0. Each known ordinal dispatches to its base
            // reader, which is expected to exit the class block itself.
            while((baseClassOrdinal = in.enterClass()) != 0)
            {
                switch(baseClassOrdinal)
                {
                // Ordinal 1084 selects the inspection-list-item base reader and ordinal 20 selects
                // the tree-node base reader. Seeing the same ordinal twice would simply read that
                // base again.
                case 1084:
                    com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.readDataNonpolymorphic(in, this);
                    isBTInspectionListItemBaseClassFound = true;
                    break;
                        
                case 20:
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                    isBTTreeNodeBaseClassFound = true;
                    break;
                        
                // For an ordinal that is not recognized, the class block is exited without
                // reading, which skips that block's data.
                default:
                    in.exitClass();
                    break;
                }
            }

            // Any base class missing from the stream is reset to its defaults, so values left from
            // earlier use of this instance cannot remain. For example, if only ordinal 20
            // appeared, the inspection-list-item fields get their initial values.
            if(!isBTInspectionListItemBaseClassFound)
            {
                com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.initNonpolymorphic(this);
            }
            if(!isBTTreeNodeBaseClassFound)
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the stream has no ordinals. Both bases must then
            // follow in exactly this order, matching the order in which the writer sends them.
            com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    //----------------------------------------------------------------------------------------
    protected static void readDataNonpolymorphic(BTInputStream in, GBTInspectionListGeometricToleranceItem inst) throws IOException
    //----------------------------------------------------------------------------------------
    {
        // Each field is read only if the stream holds it under this name, number and type byte,
        // which must match those in writeDataNonpolymorphic. exitField is called only on the
        // branch that entered the field.
        if (in.enterField("annotationId", 0, (byte) 7))
        {
            inst.annotationId_ = in.readString();
            in.exitField();
        }
        else
        {
            // A field that is absent gets the same default the writer skips. For example, an empty
            // annotationId is never written and comes back as "".
            inst.annotationId_ = "";
        }

        if (in.enterField("tolerance", 1, (byte) 5))
        {
            inst.tolerance_ = in.readDouble();
            in.exitField();
        }
        else
        {
            inst.tolerance_ = 0;
        }

        // The writer stores UNKNOWN as -1 and every other constant by its ordinal. UNKNOWN and the
        // values() array are handed to readEnum, so reordering the enum constants would change how
        // stored ordinals are mapped back.
        if (in.enterField("annotationType", 2, (byte) 3))
        {
            inst.annotationType_ = in.readEnum(com.ixbetor.serialize.annotation.gen.GBTAnnotationType.values(), com.ixbetor.serialize.annotation.gen.GBTAnnotationType.UNKNOWN,
                    false);
            in.exitField();
        }
        else
        {
            inst.annotationType_ = com.ixbetor.serialize.annotation.gen.GBTAnnotationType.DATUM;
        }

        if (in.enterField("references", 3, (byte) 9))
        {
            // The list is pre-sized to the element count the stream reports. A negative count
            // makes the ArrayList constructor throw IllegalArgumentException.
            final int references_len = in.enterArray();
            final java.util.ArrayList<String> references_list = new java.util.ArrayList<String>(references_len);
            for (int references_idx = 0; references_idx < references_len; ++references_idx)
            {
                String references_instance = in.readString();
                references_list.add(references_instance);
            }
            // The new list replaces the field only after every element has been read. If
            // readString fails partway, inst keeps its previous list.
            inst.references_ = references_list;
            in.exitArray();

            in.exitField();
        }
        else
        {
            // A missing list becomes a new empty list, never null, because the equality methods
            // call equals on it directly.
            inst.references_ = new java.util.ArrayList<String>();
        }

        if (in.enterField("constraintType", 4, (byte) 3))
        {
            inst.constraintType_ = in.readEnum(com.ixbetor.serialize.annotation.gen.GBTGTolConstraintType.values(), com.ixbetor.serialize.annotation.gen.GBTGTolConstraintType.UNKNOWN,
                    false);
            in.exitField();
        }
        else
        {
            inst.constraintType_ = com.ixbetor.serialize.annotation.gen.GBTGTolConstraintType.TRUE_POSITION;
        }

        // The deprecated reference string is still read here, as stream field number 5.
        if (in.enterField("reference", 5, (byte) 7))
        {
            inst.reference_ = in.readString();
            in.exitField();
        }
        else
        {
            inst.reference_ = "";
        }

        if (in.enterField("prefix", 6, (byte) 7))
        {
            inst.prefix_ = in.readString();
            in.exitField();
        }
        else
        {
            inst.prefix_ = "";
        }

        if (in.enterField("suffix", 7, (byte) 7))
        {
            inst.suffix_ = in.readString();
            in.exitField();
        }
        else
        {
            inst.suffix_ = "";
        }

        if (in.enterField("firstReferences", 8, (byte) 9))
        {
            final int firstReferences_len = in.enterArray();
            final java.util.ArrayList<String> firstReferences_list = new java.util.ArrayList<String>(firstReferences_len);
            for (int firstReferences_idx = 0; firstReferences_idx < firstReferences_len; ++firstReferences_idx)
            {
                String firstReferences_instance = in.readString();
                firstReferences_list.add(firstReferences_instance);
            }
            inst.firstReferences_ = firstReferences_list;
            in.exitArray();

            in.exitField();
        }
        else
        {
            inst.firstReferences_ = new java.util.ArrayList<String>();
        }

        if (in.enterField("secondReferences", 9, (byte) 9))
        {
            final int secondReferences_len = in.enterArray();
            final java.util.ArrayList<String> secondReferences_list = new java.util.ArrayList<String>(secondReferences_len);
            for (int secondReferences_idx = 0; secondReferences_idx < secondReferences_len; ++secondReferences_idx)
            {
                String secondReferences_instance = in.readString();
                secondReferences_list.add(secondReferences_instance);
            }
            inst.secondReferences_ = secondReferences_list;
            in.exitArray();

            in.exitField();
        }
        else
        {
            inst.secondReferences_ = new java.util.ArrayList<String>();
        }

        if (in.enterField("userText", 10, (byte) 7))
        {
            inst.userText_ = in.readString();
            in.exitField();
        }
        else
        {
            inst.userText_ = "";
        }

        if (in.enterField("featureId", 11, (byte) 7))
        {
            inst.featureId_ = in.readString();
            in.exitField();
        }
        else
        {
            inst.featureId_ = "";
        }

        if (in.enterField("sketchConstraintId", 12, (byte) 7))
        {
            inst.sketchConstraintId_ = in.readString();
            in.exitField();
        }
        else
        {
            inst.sketchConstraintId_ = "";
        }

        if (in.enterField("parameterId", 13, (byte) 7))
        {
            inst.parameterId_ = in.readString();
            in.exitField();
        }
        else
        {
            inst.parameterId_ = "";
        }

        if (in.enterField("partId", 14, (byte) 7))
        {
            inst.partId_ = in.readString();
            in.exitField();
        }
        else
        {
            inst.partId_ = "";
        }

        if (in.enterField("toleranceSymbol0", 15, (byte) 7))
        {
            inst.toleranceSymbol0_ = in.readString();
            in.exitField();
        }
        else
        {
            inst.toleranceSymbol0_ = "";
        }

        if (in.enterField("toleranceSymbol1", 16, (byte) 7))
        {
            inst.toleranceSymbol1_ = in.readString();
            in.exitField();
        }
        else
        {
            inst.toleranceSymbol1_ = "";
        }

        // This closes this class's block. readData reads the base classes only after this call.
        in.exitClass();
    }

    //----------------------------------------------------------------------------------------
    protected static void initNonpolymorphic(GBTInspectionListGeometricToleranceItem inst)
    //----------------------------------------------------------------------------------------
    {
        // This resets each field to the same default as its initializer and as the absent-field
        // branches of the reader. readData calls the base-class equivalents when a base block is
        // missing.
        inst.annotationId_ = "";
        inst.tolerance_ = 0;
        inst.annotationType_ = com.ixbetor.serialize.annotation.gen.GBTAnnotationType.DATUM;
        inst.references_ = new java.util.ArrayList<String>();
        inst.constraintType_ = com.ixbetor.serialize.annotation.gen.GBTGTolConstraintType.TRUE_POSITION;
        inst.reference_ = "";
        inst.prefix_ = "";
        inst.suffix_ = "";
        inst.firstReferences_ = new java.util.ArrayList<String>();
        inst.secondReferences_ = new java.util.ArrayList<String>();
        inst.userText_ = "";
        inst.featureId_ = "";
        inst.sketchConstraintId_ = "";
        inst.parameterId_ = "";
        inst.partId_ = "";
        inst.toleranceSymbol0_ = "";
        inst.toleranceSymbol1_ = "";
    }

    //----------------------------------------------------------------------------------------
    @Override
    public void writeData(BTOutputStream out) throws IOException
    //----------------------------------------------------------------------------------------
    {
        // This is the top-level write. With unknownBase false, no class block is entered at the
        // start of writeDataNonpolymorphic.
        writeDataNonpolymorphic(out, this, false);
    }

    //----------------------------------------------------------------------------------------
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTInspectionListGeometricToleranceItem inst, boolean unknownBase) throws IOException
    //----------------------------------------------------------------------------------------
    {
        // When this class is written as a base of another class, its own block is opened with
        // ordinal 4636, the same number used in the name of the nested Unknown4636 class.
        if(unknownBase)
        {
            out.enterClass(4636);
        }

        // Outside export mode, a string equal to its default "" is skipped, and the reader
        // restores "" on its own. Export mode writes every field so the output is complete.
        if (!("".equals(inst.annotationId_)) || out.isExportMode())
        {
            out.enterField("annotationId", 0, (byte) 7);
            out.writeString(inst.annotationId_);
            out.exitField();
        }

        // Double.equals compares bit patterns, so 0.0 is skipped while -0.0 and NaN are written.
        // For example, a tolerance of 0.05 is written, and a tolerance of 0 is left out.
        if (!(Double.valueOf(0).equals(inst.tolerance_)) || out.isExportMode())
        {
            out.enterField("tolerance", 1, (byte) 5);
            out.writeDouble(inst.tolerance_);
            out.exitField();
        }

        // The null test passes whenever an enum is set, so unlike strings and lists an enum is
        // written even at its default, DATUM here or TRUE_POSITION below.
        if (inst.annotationType_ != null || out.isExportMode())
        {
            out.enterField("annotationType", 2, (byte) 3);
            if (!out.isExportMode())
            {
                // The enum is stored by ordinal, for example the third constant as 2, with UNKNOWN
                // as -1. Reordering the constants would therefore change how older data reads
                // back.
                out.writeInt32(inst.annotationType_ == com.ixbetor.serialize.annotation.gen.GBTAnnotationType.UNKNOWN ? -1 : inst.annotationType_.ordinal());
            }
            else
            {
                // Export the enum by name.
                out.writeString(inst.annotationType_ == com.ixbetor.serialize.annotation.gen.GBTAnnotationType.UNKNOWN ? "UNKNOWN" : inst.annotationType_.name());
            }
            out.exitField();
        }

        // A list is written only when it is non-empty, or always in export mode. An empty list is
        // left out and comes back on read as a fresh empty list.
        if ((inst.references_!= null && !inst.references_.isEmpty()) || out.isExportMode())
        {
            out.enterField("references", 3, (byte) 9);
            // The element count is written before the elements, and the reader uses that count to
            // size its list and control its loop.
            final int references_len = inst.references_.size();
            out.enterArray(references_len);
            for (int references_idx = 0; references_idx < references_len; ++references_idx)
            {
                out.writeString(inst.references_.get(references_idx));
            }
            out.exitArray();
            out.exitField();
        }

        if (inst.constraintType_ != null || out.isExportMode())
        {
            out.enterField("constraintType", 4, (byte) 3);
            if (!out.isExportMode())
            {
                out.writeInt32(inst.constraintType_ == com.ixbetor.serialize.annotation.gen.GBTGTolConstraintType.UNKNOWN ? -1 : inst.constraintType_.ordinal());
            }
            else
            {
                // Export the enum by name.
                out.writeString(inst.constraintType_ == com.ixbetor.serialize.annotation.gen.GBTGTolConstraintType.UNKNOWN ? "UNKNOWN" : inst.constraintType_.name());
            }
            out.exitField();
        }

        // The deprecated reference string is still written, as field number 5.
        if (!("".equals(inst.reference_)) || out.isExportMode())
        {
            out.enterField("reference", 5, (byte) 7);
            out.writeString(inst.reference_);
            out.exitField();
        }

        if (!("".equals(inst.prefix_)) || out.isExportMode())
        {
            out.enterField("prefix", 6, (byte) 7);
            out.writeString(inst.prefix_);
            out.exitField();
        }

        if (!("".equals(inst.suffix_)) || out.isExportMode())
        {
            out.enterField("suffix", 7, (byte) 7);
            out.writeString(inst.suffix_);
            out.exitField();
        }

        if ((inst.firstReferences_!= null && !inst.firstReferences_.isEmpty()) || out.isExportMode())
        {
            out.enterField("firstReferences", 8, (byte) 9);
            final int firstReferences_len = inst.firstReferences_.size();
            out.enterArray(firstReferences_len);
            for (int firstReferences_idx = 0; firstReferences_idx < firstReferences_len; ++firstReferences_idx)
            {
                out.writeString(inst.firstReferences_.get(firstReferences_idx));
            }
            out.exitArray();
            out.exitField();
        }

        if ((inst.secondReferences_!= null && !inst.secondReferences_.isEmpty()) || out.isExportMode())
        {
            out.enterField("secondReferences", 9, (byte) 9);
            final int secondReferences_len = inst.secondReferences_.size();
            out.enterArray(secondReferences_len);
            for (int secondReferences_idx = 0; secondReferences_idx < secondReferences_len; ++secondReferences_idx)
            {
                out.writeString(inst.secondReferences_.get(secondReferences_idx));
            }
            out.exitArray();
            out.exitField();
        }

        if (!("".equals(inst.userText_)) || out.isExportMode())
        {
            out.enterField("userText", 10, (byte) 7);
            out.writeString(inst.userText_);
            out.exitField();
        }

        if (!("".equals(inst.featureId_)) || out.isExportMode())
        {
            out.enterField("featureId", 11, (byte) 7);
            out.writeString(inst.featureId_);
            out.exitField();
        }

        if (!("".equals(inst.sketchConstraintId_)) || out.isExportMode())
        {
            out.enterField("sketchConstraintId", 12, (byte) 7);
            out.writeString(inst.sketchConstraintId_);
            out.exitField();
        }

        if (!("".equals(inst.parameterId_)) || out.isExportMode())
        {
            out.enterField("parameterId", 13, (byte) 7);
            out.writeString(inst.parameterId_);
            out.exitField();
        }

        if (!("".equals(inst.partId_)) || out.isExportMode())
        {
            out.enterField("partId", 14, (byte) 7);
            out.writeString(inst.partId_);
            out.exitField();
        }

        if (!("".equals(inst.toleranceSymbol0_)) || out.isExportMode())
        {
            out.enterField("toleranceSymbol0", 15, (byte) 7);
            out.writeString(inst.toleranceSymbol0_);
            out.exitField();
        }

        if (!("".equals(inst.toleranceSymbol1_)) || out.isExportMode())
        {
            out.enterField("toleranceSymbol1", 16, (byte) 7);
            out.writeString(inst.toleranceSymbol1_);
            out.exitField();
        }

        // This closes this class's block before the base-class data. The reader also expects this
        // class's fields first.
        out.exitClass();
        // The base writer is called with unknownBase true so that it writes its own class ordinal,
        // which readData matches in its switch.
        com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.writeDataNonpolymorphic(out, inst, true /*unknownBase*/);

        // The trailing exitClass runs only for the top-level call from writeData. Calls made for
        // this class as a base skip it.
        if(!unknownBase)
        {
            out.exitClass();
        }
    }

    //----------------------------------------------------------------------------------------
    @Override
    public BTTreeNode getChild(BTChildReference childReference)
    //----------------------------------------------------------------------------------------
    {
        // The only child list exposed here is the statuses list, under field index 4440064. Every
        // other index returns null.
        final int fieldIndex = childReference.getFieldIndex();
        if (fieldIndex == 4440064)
        {
            // The index is checked inside getBoundsChecked rather than by indexing the list
            // directly.
            return getBoundsChecked(getStatuses(), childReference.getIndexInField());
        }
        return null;
    }


    //----------------------------------------------------------------------------------------
    @Override
    public boolean setChild(BTChildReference childReference, final BTTreeNode inst)
    //----------------------------------------------------------------------------------------
    {
        try
        {
            final int fieldIndex = childReference.getFieldIndex();
            // This replaces one status entry in place. A wrong node type throws ClassCastException
            // and an index out of range throws IndexOutOfBoundsException; both are turned into a
            // false return below.
            if (fieldIndex == 4440064)
            {
                getStatuses().set(childReference.getIndexInField(), (BTInspectionListItemStatus)inst);
                return true;
            }
            // Field indices other than the statuses list have no child slot here.
            return false;
        }

        catch (ClassCastException e)
        {
            // A non-status node reaches this catch, and nothing is changed.
            return false;
        }

        catch (IllegalArgumentException e)
        {
            return false;
        }

        catch (IndexOutOfBoundsException e)
        {
            // An index outside the statuses list reaches this catch, and the list is unchanged.
            return false;
        }
    }


    //----------------------------------------------------------------------------------------
    @Override
    public boolean toNextReference(BTChildReference childReference)
    //----------------------------------------------------------------------------------------
    {
        // This moves the reference to the next status entry when there is one.
        switch (childReference.getFieldIndex())
        {
            case 4440064:
                // With three statuses, index 1 becomes 2 and returns true. Index 2 fails because
                // 2+1>=3, and index -1 fails the first test, so the reference is left unchanged in
                // both cases.
                if(childReference.getIndexInField()<0 || childReference.getIndexInField()+1>=getStatuses().size())
                {
                    return false;
                }
                childReference.setIndexInField(childReference.getIndexInField()+1);
                return true;
            default:
                return false;
        }
    }


    //----------------------------------------------------------------------------------------
    @Override
    public java.util.List<? extends BTTreeNode> getChildListField(int fieldIndex)
    //----------------------------------------------------------------------------------------
    {
        // This returns the live statuses list, not a copy. Any other index returns null.
        if (fieldIndex == 4440064)
        {
            return getStatuses();
        }
        return null;
    }


    //----------------------------------------------------------------------------------------
    @Override
    public java.util.List<Integer> getChildListIndices()
    //----------------------------------------------------------------------------------------
    {
        // singletonList is immutable, so callers cannot add indices to it. The statuses list is
        // the only child list this class reports.
        return Collections.singletonList(4440064);
    }

    //----------------------------------------------------------------------------------------
    @Override
    public boolean nonChildDeepEquals(final BTTreeNode inst)
    //----------------------------------------------------------------------------------------
    {
        // The base-class fields are compared first. The cast below assumes inst is an instance of
        // this class, and throws ClassCastException otherwise.
        if(!super.nonChildDeepEquals(inst))
        {
            return false;
        }
        final GBTInspectionListGeometricToleranceItem other = (GBTInspectionListGeometricToleranceItem)inst;

        if( !(this.annotationId_.equals(other.annotationId_)) )
        {
            return false;
        }

        // The primitive == makes 0.0 equal to -0.0 but NaN unequal to itself. This differs from
        // the Double.equals test that writeData uses to decide whether to skip the field.
        if( !(this.tolerance_==other.tolerance_) )
        {
            return false;
        }

        if( !(this.annotationType_==other.annotationType_) )
        {
            return false;
        }

        // List.equals requires the same elements in the same order, so a reordered reference list
        // counts as different.
        if( !(this.references_.equals(other.references_)) )
        {
            return false;
        }

        if( !(this.constraintType_==other.constraintType_) )
        {
            return false;
        }

        if( !(this.reference_.equals(other.reference_)) )
        {
            return false;
        }

        if( !(this.prefix_.equals(other.prefix_)) )
        {
            return false;
        }

        if( !(this.suffix_.equals(other.suffix_)) )
        {
            return false;
        }

        if( !(this.firstReferences_.equals(other.firstReferences_)) )
        {
            return false;
        }

        if( !(this.secondReferences_.equals(other.secondReferences_)) )
        {
            return false;
        }

        if( !(this.userText_.equals(other.userText_)) )
        {
            return false;
        }

        if( !(this.featureId_.equals(other.featureId_)) )
        {
            return false;
        }

        if( !(this.sketchConstraintId_.equals(other.sketchConstraintId_)) )
        {
            return false;
        }

        if( !(this.parameterId_.equals(other.parameterId_)) )
        {
            return false;
        }

        if( !(this.partId_.equals(other.partId_)) )
        {
            return false;
        }

        if( !(this.toleranceSymbol0_.equals(other.toleranceSymbol0_)) )
        {
            return false;
        }

        if( !(this.toleranceSymbol1_.equals(other.toleranceSymbol1_)) )
        {
            return false;
        }

        return true;
    }
    
    //----------------------------------------------------------------------------------------
    @Override
    public boolean nonChangeableDeepEqualsForDiff(final BTTreeNode inst, boolean ignoreForTreeDiffDetails)
    //----------------------------------------------------------------------------------------
    {
        // Only the three list fields are compared here, because the scalar fields are listed
        // instead in getChangeableChildFieldIndices.
        if( !super.nonChangeableDeepEqualsForDiff(inst, ignoreForTreeDiffDetails) )
        {
            return false;
        }
        final GBTInspectionListGeometricToleranceItem other = (GBTInspectionListGeometricToleranceItem) inst;
        // A list is compared when ignoreForTreeDiffDetails is true, or when ignoreForTreeDiff does
        // not exclude its field index. Otherwise that list is not compared at all.
        if(ignoreForTreeDiffDetails || !ignoreForTreeDiff(18989059))
        {
            if( !(this.references_.equals(other.references_)) )
            {
                return false;
            }
        }
        if(ignoreForTreeDiffDetails || !ignoreForTreeDiff(18989064))
        {
            if( !(this.firstReferences_.equals(other.firstReferences_)) )
            {
                return false;
            }
        }
        if(ignoreForTreeDiffDetails || !ignoreForTreeDiff(18989065))
        {
            if( !(this.secondReferences_.equals(other.secondReferences_)) )
            {
                return false;
            }
        }
        return true;
    }


    //----------------------------------------------------------------------------------------
    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    //----------------------------------------------------------------------------------------
    {
        // This lists each scalar field of this class plus 4440065, the isDerived flag. The three
        // list fields are left out and are handled by nonChangeableDeepEqualsForDiff.
        return Arrays.asList(18989056, 18989057, 18989058, 18989060, 18989061, 18989062, 18989063, 18989066, 18989067, 18989068, 18989069, 18989070, 18989071, 18989072, 4440065);
    }

    //----------------------------------------------------------------------------------------
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    //----------------------------------------------------------------------------------------
    {
        // Each index from getChangeableChildFieldIndices is wrapped in a typed value. An index not
        // listed there returns null.
        switch (fieldIndex)
        {
            case 18989056:
                return new BTFieldValueString(getAnnotationId());
            case 18989057:
                return new BTFieldValueDouble(getTolerance());
            case 18989058:
                // Enums are exposed as strings. setChildField parses them back with valueOf, so
                // the string must match a constant's name.
                return new BTFieldValueString(getAnnotationType().toString());
            case 18989060:
                return new BTFieldValueString(getConstraintType().toString());
            case 18989061:
                return new BTFieldValueString(getReference());
            case 18989062:
                return new BTFieldValueString(getPrefix());
            case 18989063:
                return new BTFieldValueString(getSuffix());
            case 18989066:
                return new BTFieldValueString(getUserText());
            case 18989067:
                return new BTFieldValueString(getFeatureId());
            case 18989068:
                return new BTFieldValueString(getSketchConstraintId());
            case 18989069:
                return new BTFieldValueString(getParameterId());
            case 18989070:
                return new BTFieldValueString(getPartId());
            case 18989071:
                return new BTFieldValueString(getToleranceSymbol0());
            case 18989072:
                return new BTFieldValueString(getToleranceSymbol1());
            // The isDerived flag belongs to the base class but is exposed through this class's
            // field switch under 4440065.
            case 4440065:
                return new BTFieldValueBoolean(getIsDerived());
            default:
                return null;
        }
    }


    //----------------------------------------------------------------------------------------
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue valueIn)
    //----------------------------------------------------------------------------------------
    {
        try
        {
            switch (fieldIndex)
            {
                case 18989056:
                    // The value must be the matching BTFieldValue subclass; a mismatch causes
                    // ClassCastException, which is turned into false below. A null value is not
                    // caught, so the setter's NullPointerException propagates.
                    setAnnotationId(((BTFieldValueString)valueIn).getValue());
                    return true;
                case 18989057:
                    setTolerance(((BTFieldValueDouble)valueIn).getValue());
                    return true;
                case 18989058:
                    // valueOf throws IllegalArgumentException for a name that matches no constant.
                    // The catch below turns that into false and leaves the field unchanged.
                    setAnnotationType(GBTAnnotationType.valueOf(((BTFieldValueString)valueIn).getValue()));
                    return true;
                case 18989060:
                    setConstraintType(GBTGTolConstraintType.valueOf(((BTFieldValueString)valueIn).getValue()));
                    return true;
                case 18989061:
                    setReference(((BTFieldValueString)valueIn).getValue());
                    return true;
                case 18989062:
                    setPrefix(((BTFieldValueString)valueIn).getValue());
                    return true;
                case 18989063:
                    setSuffix(((BTFieldValueString)valueIn).getValue());
                    return true;
                case 18989066:
                    setUserText(((BTFieldValueString)valueIn).getValue());
                    return true;
                case 18989067:
                    setFeatureId(((BTFieldValueString)valueIn).getValue());
                    return true;
                case 18989068:
                    setSketchConstraintId(((BTFieldValueString)valueIn).getValue());
                    return true;
                case 18989069:
                    setParameterId(((BTFieldValueString)valueIn).getValue());
                    return true;
                case 18989070:
                    setPartId(((BTFieldValueString)valueIn).getValue());
                    return true;
                case 18989071:
                    setToleranceSymbol0(((BTFieldValueString)valueIn).getValue());
                    return true;
                case 18989072:
                    setToleranceSymbol1(((BTFieldValueString)valueIn).getValue());
                    return true;
                case 4440065:
                    setIsDerived(((BTFieldValueBoolean)valueIn).getValue());
                    return true;
                default:
                    // Indices not handled here, including the three list fields, are refused.
                    return false;
            }
        }
        catch (ClassCastException e)
        {
            // A value of the wrong BTFieldValue type reaches this catch, and the field keeps its
            // old value.
            return false;
        }

        catch (IllegalArgumentException e)
        {
            return false;
        }
    }

    //----------------------------------------------------------------------------------------
    @Override
    public boolean deepEquals(final BTSerializableMessage inst)
    //----------------------------------------------------------------------------------------
    {
        // The identity check lets an instance equal itself quickly, before any base or field
        // comparison runs.
        if(this == inst)
        {
            return true;
        }
        // The base comparison runs before the cast below, which throws ClassCastException if inst
        // is of another class.
        if(!super.deepEquals(inst))
        {
            return false;
        }
        final GBTInspectionListGeometricToleranceItem other = (GBTInspectionListGeometricToleranceItem)inst;

        if( !(this.annotationId_.equals(other.annotationId_)) )
        {
            return false;
        }

        // The same == rules as in nonChildDeepEquals apply: NaN never matches, and 0.0 matches
        // -0.0.
        if( !(this.tolerance_==other.tolerance_) )
        {
            return false;
        }

        if( !(this.annotationType_==other.annotationType_) )
        {
            return false;
        }

        // Order matters in this comparison, and an empty list equals only another empty list.
        if( !(this.references_.equals(other.references_)) )
        {
            return false;
        }

        if( !(this.constraintType_==other.constraintType_) )
        {
            return false;
        }

        if( !(this.reference_.equals(other.reference_)) )
        {
            return false;
        }

        if( !(this.prefix_.equals(other.prefix_)) )
        {
            return false;
        }

        if( !(this.suffix_.equals(other.suffix_)) )
        {
            return false;
        }

        if( !(this.firstReferences_.equals(other.firstReferences_)) )
        {
            return false;
        }

        if( !(this.secondReferences_.equals(other.secondReferences_)) )
        {
            return false;
        }

        if( !(this.userText_.equals(other.userText_)) )
        {
            return false;
        }

        if( !(this.featureId_.equals(other.featureId_)) )
        {
            return false;
        }

        if( !(this.sketchConstraintId_.equals(other.sketchConstraintId_)) )
        {
            return false;
        }

        if( !(this.parameterId_.equals(other.parameterId_)) )
        {
            return false;
        }

        if( !(this.partId_.equals(other.partId_)) )
        {
            return false;
        }

        if( !(this.toleranceSymbol0_.equals(other.toleranceSymbol0_)) )
        {
            return false;
        }

        if( !(this.toleranceSymbol1_.equals(other.toleranceSymbol1_)) )
        {
            return false;
        }

        return true;
    }


    //----------------------------------------------------------------------------------------
    @Override
    public int getFirstChildField()
    //----------------------------------------------------------------------------------------
    {
        // The statuses list index is the first child field, the same one that getChildListIndices
        // reports.
        return 4440064;
    }


    /**
     * This concrete subclass marks an instance whose exact class was not recognized. It keeps this
     * class's data but reports itself as unknown.
     */
    public static final class Unknown4636 extends BTInspectionListGeometricToleranceItem
    {
        @Override
        @SuppressWarnings("CloneDoesntCallSuperClone")
        public Unknown4636 clone()
        {
            // This clone builds an Unknown4636 rather than the ordinary subclass, so the unknown
            // marker survives cloning.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown4636 out = new Unknown4636();
                out.copyData(this);
                return out;
            }
        }

        @Override
        final public boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage inst)
        {
            // Only identity counts here, so two distinct unknown instances are never deepEquals
            // even if they hold the same data.
            return this == inst;
        }

    }

    /**
     * This maps field names to export names, starting from the base class's map. Each of this
     * class's seventeen fields maps to its own name.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> tmp  = new HashMap<String, String>();
        // The base entries go in first, so a key also added below replaces the base-class mapping.
        tmp.putAll(BTInspectionListItem.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(GBTInspectionListGeometricToleranceItem.TOLERANCESYMBOL0, GBTInspectionListGeometricToleranceItem.TOLERANCESYMBOL0);
        tmp.put(GBTInspectionListGeometricToleranceItem.SKETCHCONSTRAINTID, GBTInspectionListGeometricToleranceItem.SKETCHCONSTRAINTID);
        tmp.put(GBTInspectionListGeometricToleranceItem.REFERENCES, GBTInspectionListGeometricToleranceItem.REFERENCES);
        tmp.put(GBTInspectionListGeometricToleranceItem.PARAMETERID, GBTInspectionListGeometricToleranceItem.PARAMETERID);
        tmp.put(GBTInspectionListGeometricToleranceItem.USERTEXT, GBTInspectionListGeometricToleranceItem.USERTEXT);
        tmp.put(GBTInspectionListGeometricToleranceItem.PARTID, GBTInspectionListGeometricToleranceItem.PARTID);
        tmp.put(GBTInspectionListGeometricToleranceItem.PREFIX, GBTInspectionListGeometricToleranceItem.PREFIX);
        tmp.put(GBTInspectionListGeometricToleranceItem.TOLERANCESYMBOL1, GBTInspectionListGeometricToleranceItem.TOLERANCESYMBOL1);
        tmp.put(GBTInspectionListGeometricToleranceItem.ANNOTATIONTYPE, GBTInspectionListGeometricToleranceItem.ANNOTATIONTYPE);
        tmp.put(GBTInspectionListGeometricToleranceItem.SECONDREFERENCES, GBTInspectionListGeometricToleranceItem.SECONDREFERENCES);
        tmp.put(GBTInspectionListGeometricToleranceItem.ANNOTATIONID, GBTInspectionListGeometricToleranceItem.ANNOTATIONID);
        tmp.put(GBTInspectionListGeometricToleranceItem.SUFFIX, GBTInspectionListGeometricToleranceItem.SUFFIX);
        tmp.put(GBTInspectionListGeometricToleranceItem.REFERENCE, GBTInspectionListGeometricToleranceItem.REFERENCE);
        tmp.put(GBTInspectionListGeometricToleranceItem.CONSTRAINTTYPE, GBTInspectionListGeometricToleranceItem.CONSTRAINTTYPE);
        tmp.put(GBTInspectionListGeometricToleranceItem.FIRSTREFERENCES, GBTInspectionListGeometricToleranceItem.FIRSTREFERENCES);
        tmp.put(GBTInspectionListGeometricToleranceItem.TOLERANCE, GBTInspectionListGeometricToleranceItem.TOLERANCE);
        tmp.put(GBTInspectionListGeometricToleranceItem.FEATUREID, GBTInspectionListGeometricToleranceItem.FEATUREID);
        // Once wrapped as unmodifiable, the map's entries can no longer change after class
        // initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }
}

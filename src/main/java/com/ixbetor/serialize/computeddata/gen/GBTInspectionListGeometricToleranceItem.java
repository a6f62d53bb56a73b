/*
 * Holds a geometric-tolerance inspection list item's own data (annotation id, tolerance,
 * annotation type, reference list, constraint type, single reference) and serializes, copies,
 * compares and exposes it on top of BTInspectionListItem. readData reads this class's fields
 * first, then reads the base sections, and writeDataNonpolymorphic mirrors that order by writing
 * its own fields before calling the base writer. Outside export mode, fields holding their default
 * are left out of the stream, and the reader puts the same defaults back when a field is absent.
 * Tree navigation reaches only the statuses list under field index 4440064, while the five scalar
 * fields are read and set through getChildField and setChildField by their FIELD_INDEX tags.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.annotation.gen.GBTAnnotationType;
import com.ixbetor.serialize.annotation.gen.GBTGTolConstraintType;
import com.ixbetor.serialize.computeddata.BTInspectionListGeometricToleranceItem;
import com.ixbetor.serialize.computeddata.BTInspectionListItem;
import com.ixbetor.serialize.computeddata.BTInspectionListItemStatus;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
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

/**
 * Abstract base for the concrete item type; setters return this cast to
 * BTInspectionListGeometricToleranceItem so calls can be chained on the concrete type.
 */
public abstract class GBTInspectionListGeometricToleranceItem extends BTInspectionListItem
{
    /**
     * Tags for the six fields, numbered consecutively; getChildField, setChildField,
     * getChangeableChildFieldIndices and the diff check use them.
     */
    public static final int FIELD_INDEX_ANNOTATIONID = 18989056;
    public static final int FIELD_INDEX_TOLERANCE = 18989057;
    public static final int FIELD_INDEX_ANNOTATIONTYPE = 18989058;
    public static final int FIELD_INDEX_REFERENCES = 18989059;
    public static final int FIELD_INDEX_CONSTRAINTTYPE = 18989060;
    public static final int FIELD_INDEX_REFERENCE = 18989061;

    /**
     * Field names passed to enterField, paired with the ordinals 0 to 5 on both read and write.
     */
    public static final String ANNOTATIONID = "annotationId";
    public static final String TOLERANCE = "tolerance";
    public static final String ANNOTATIONTYPE = "annotationType";
    public static final String REFERENCES = "references";
    public static final String CONSTRAINTTYPE = "constraintType";
    public static final String REFERENCE = "reference";

    /**
     * Holds every base-class entry plus an identity mapping for this class's six field names,
     * wrapped unmodifiable so it cannot be edited after class initialization.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTInspectionListItem.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("reference", "reference");
        fieldNamesToExportFieldNames.put("constraintType", "constraintType");
        fieldNamesToExportFieldNames.put("references", "references");
        fieldNamesToExportFieldNames.put("annotationType", "annotationType");
        fieldNamesToExportFieldNames.put("annotationId", "annotationId");
        fieldNamesToExportFieldNames.put("tolerance", "tolerance");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }


    /**
     * EMPTY is the default, and the writer skips this field when isEmpty() is true outside export
     * mode.
     */
    private BTObjectId annotationId_ = BTObjectId.EMPTY;


    private double tolerance_ = 0.0;


    private GBTAnnotationType annotationType_ = GBTAnnotationType.DATUM;


    /**
     * The getter returns this list itself, so callers that mutate it change this item directly;
     * copyData gives the copy its own list.
     */
    private List<String> references_ = new ArrayList<>();


    private GBTGTolConstraintType constraintType_ = GBTGTolConstraintType.TRUE_POSITION;


    private String reference_ = "";

    protected GBTInspectionListGeometricToleranceItem()
    {
    }

    public String getAnnotationId()
    {
        // Returns the string form used by getChildField; setChildField parses it back with
        // BTObjectId.fromString.
        return annotationId_.toString();
    }

    public BTObjectId getAnnotationIdRaw()
    {
        return annotationId_;
    }

    /**
     * Unlike the enum, list and string setters, this setter and setTolerance do not check for
     * null.
     */
    public BTInspectionListGeometricToleranceItem setAnnotationId(BTObjectId value)
    {
        annotationId_ = value;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    public double getTolerance()
    {
        return tolerance_;
    }

    public BTInspectionListGeometricToleranceItem setTolerance(double value)
    {
        tolerance_ = value;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    public GBTAnnotationType getAnnotationType()
    {
        return annotationType_;
    }

    public BTInspectionListGeometricToleranceItem setAnnotationType(GBTAnnotationType value)
    {
        // Null is rejected because the writer calls ordinal() or name() on this value and the
        // comparisons dereference it.
        if ( value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        annotationType_ = value;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    public List<String> getReferences()
    {
        return references_;
    }

    public BTInspectionListGeometricToleranceItem setReferences(List<String> value)
    {
        // Stores the caller's list without copying, so later changes to it show through this item.
        if ( value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        references_ = value;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    public GBTGTolConstraintType getConstraintType()
    {
        return constraintType_;
    }

    public BTInspectionListGeometricToleranceItem setConstraintType(GBTGTolConstraintType value)
    {
        if ( value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        constraintType_ = value;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    public String getReference()
    {
        return reference_;
    }

    public BTInspectionListGeometricToleranceItem setReference(String value)
    {
        if ( value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        reference_ = value;
        return (BTInspectionListGeometricToleranceItem)this;
    }

    /**
     * Builds a new concrete item and fills it through copyData, so the clone has its own
     * references list.
     */
    @Override
    public BTInspectionListGeometricToleranceItem clone()
    {
        // Construction runs in serializing mode, and try-with-resources closes the mode on return
        // as well as when an exception is thrown.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            final BTInspectionListGeometricToleranceItem ret = new BTInspectionListGeometricToleranceItem();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData( BTSerializableMessage source_ )
    {
        // Base-class fields are copied first. The cast below throws ClassCastException if the
        // source is not of this type.
        super.copyData(source_);
        final GBTInspectionListGeometricToleranceItem immutableSource = (GBTInspectionListGeometricToleranceItem)source_;

        annotationId_ = immutableSource.annotationId_;
        tolerance_ = immutableSource.tolerance_;
        annotationType_ = immutableSource.annotationType_;
        // The list is copied so the clone and the source can be changed independently; the other
        // fields are assigned by reference.
        references_ = new ArrayList<String>(immutableSource.references_);
        constraintType_ = immutableSource.constraintType_;
        reference_ = immutableSource.reference_;
    }

    @Override
    public void readData(BTInputStream in_) throws IOException
    {
        // This class's section is read first, and readDataNonpolymorphic ends by calling exitClass
        // so the stream is positioned at the base sections.
        readDataNonpolymorphic(in_, this);
        if (in_.supportsFlexibleBaseClasses())
        {
            boolean hasInspectionListItem = false;
            boolean hasTreeNode = false;

            int index;
            // enterClass returns a class index until it returns 0. Index 20 is read by
            // GBTTreeNode, 1084 by GBTInspectionListItem, and any other section is skipped by
            // exitClass, so unknown sections in the stream do not stop the read.
            while ( (index = in_.enterClass()) != 0)
            {
                switch (index)
                {
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(in_, this);
                    hasTreeNode = true;
                    break;
                case 1084:
                    GBTInspectionListItem.readDataNonpolymorphic(in_, this);
                    hasInspectionListItem = true;
                    break;
                default:
                    in_.exitClass();
                    break;
                }
            }

            // A base section missing from the stream is reset to defaults rather than keeping
            // stale values from before the read.
            if (!hasInspectionListItem)
                GBTInspectionListItem.initNonpolymorphic(this);

            if (!hasTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the sections have a fixed order: inspection list item
            // first, then tree node.
            GBTInspectionListItem.readDataNonpolymorphic(in_, this);
            GBTTreeNode.readDataNonpolymorphic(in_, this);
        }
    }

    /**
     * Each enterField call takes the name, ordinal and a type byte and returns false when the
     * field is absent. In that case the field gets the same default the initializers and
     * initNonpolymorphic use, which matches what the writer omits outside export mode.
     */
    protected static void readDataNonpolymorphic(BTInputStream in_, GBTInspectionListGeometricToleranceItem data) throws IOException
    {
        if (in_.enterField(ANNOTATIONID, 0, (byte) 7))
        {
            data.annotationId_ = in_.readObjectId();

            in_.exitField();
        }
        else
            data.annotationId_ = BTObjectId.EMPTY;
        if (in_.enterField(TOLERANCE, 1, (byte) 5))
        {
            data.tolerance_ = in_.readDouble();

            in_.exitField();
        }
        else
            data.tolerance_ = 0.0;
        if (in_.enterField(ANNOTATIONTYPE, 2, (byte) 3))
        {
            // UNKNOWN is passed to readEnum along with the constants. The writer stores ordinals,
            // so reordering GBTAnnotationType constants changes what stored numbers decode to.
            data.annotationType_ = in_.readEnum(GBTAnnotationType.values(), GBTAnnotationType.UNKNOWN, false);

            in_.exitField();
        }
        else
            data.annotationType_ = GBTAnnotationType.DATUM;
        if (in_.enterField(REFERENCES, 3, (byte) 9))
        {
            // enterArray returns the element count, used to presize the list. Example: a length of
            // 3 reads three strings in order, and the new list replaces the old one.
            final int length = in_.enterArray();
            final ArrayList<String> references = new ArrayList<String>(length);
            for (int index = 0; index < length; index++)
            {
                String addData = in_.readString();
                references.add(addData);
            }
            data.references_ = references;
            in_.exitArray();

            in_.exitField();
        }
        else
            data.references_ = new ArrayList<String>();
        if (in_.enterField(CONSTRAINTTYPE, 4, (byte) 3))
        {
            data.constraintType_ = in_.readEnum(GBTGTolConstraintType.values(), GBTGTolConstraintType.UNKNOWN, false);

            in_.exitField();
        }
        else
            data.constraintType_ = GBTGTolConstraintType.TRUE_POSITION;
        if (in_.enterField(REFERENCE, 5, (byte) 7))
        {
            data.reference_ = in_.readString();

            in_.exitField();
        }
        else
            data.reference_ = "";
        // Closes this class's section; readData depends on this before it reads the base sections.
        in_.exitClass();
    }

    /**
     * Sets every field to the value readDataNonpolymorphic gives an absent field, with a fresh
     * empty list.
     */
    protected static void initNonpolymorphic(GBTInspectionListGeometricToleranceItem data)
    {
        data.annotationId_ = BTObjectId.EMPTY;
        data.tolerance_ = 0.0;
        data.annotationType_ = GBTAnnotationType.DATUM;
        data.references_ = new ArrayList<String>();
        data.constraintType_ = GBTGTolConstraintType.TRUE_POSITION;
        data.reference_ = "";
    }

    @Override
    public void writeData(BTOutputStream out_) throws IOException
    {
        // Passing false means this method does not open class section 4636 itself, and the closing
        // exitClass at its end runs.
        writeDataNonpolymorphic(out_, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out_, GBTInspectionListGeometricToleranceItem obj, boolean nonPolymorphic) throws IOException
    {
        // In non-polymorphic mode the caller needs this class's section opened here. The base
        // writer below is called that way.
        if (nonPolymorphic)
            out_.enterClass(4636);
        // Each field is written only when it differs from its default, or always in export mode,
        // which keeps binary output small.
        if (!obj.annotationId_.isEmpty() || out_.isExportMode())
        {
            out_.enterField(ANNOTATIONID, 0, (byte) 7);
            out_.writeObjectId(obj.annotationId_);
            out_.exitField();
        }
        // Double.equals is used here, so -0.0 counts as different from 0.0 and is written, and NaN
        // is written too. Example: 0.05 is written and 0.0 is skipped unless exporting.
        if (!Double.valueOf(obj.tolerance_).equals(Double.valueOf(0.0)) || out_.isExportMode())
        {
            out_.enterField(TOLERANCE, 1, (byte) 5);
            out_.writeDouble(obj.tolerance_);
            out_.exitField();
        }
        if (obj.annotationType_ != null || out_.isExportMode())
        {
            out_.enterField(ANNOTATIONTYPE, 2, (byte) 3);
            // Binary output stores the ordinal, or -1 for UNKNOWN, while export output stores the
            // constant name. Example: UNKNOWN is written as -1 or as "UNKNOWN".
            if ( !out_.isExportMode())
            {
            out_.writeInt32(
                (obj.annotationType_ == GBTAnnotationType.UNKNOWN ? -1 : obj.annotationType_.ordinal()));
            }
            else
            {
                out_.writeString(obj.annotationType_ == GBTAnnotationType.UNKNOWN ? "UNKNOWN" : obj.annotationType_.name());
            }

            out_.exitField();
        }
        // An empty list is skipped in binary mode; in export mode it is written as an array of
        // length 0.
        if ((obj.references_ != null && !obj.references_.isEmpty()) || out_.isExportMode())
        {
            out_.enterField(REFERENCES, 3, (byte) 9);

            out_.enterArray(obj.references_.size());
            for(int i = 0; i < obj.references_.size(); i++)
            {
                String value = obj.references_.get(i);
                out_.writeString(value);
            }
            out_.exitArray();
            out_.exitField();
        }
        if (obj.constraintType_ != null || out_.isExportMode())
        {
            out_.enterField(CONSTRAINTTYPE, 4, (byte) 3);
            if ( !out_.isExportMode())
            {
            out_.writeInt32(
                (obj.constraintType_ == GBTGTolConstraintType.UNKNOWN ? -1 : obj.constraintType_.ordinal()));
            }
            else
            {
                out_.writeString(obj.constraintType_ == GBTGTolConstraintType.UNKNOWN ? "UNKNOWN" : obj.constraintType_.name());
            }

            out_.exitField();
        }
        // The empty string is the default, so an empty reference is written only in export mode.
        if (!"".equals(obj.reference_) || out_.isExportMode())
        {
            out_.enterField(REFERENCE, 5, (byte) 7);
            out_.writeString(obj.reference_);
            out_.exitField();
        }
        // Closes this class's fields before the base class writes its own section, in the same
        // order readData expects.
        out_.exitClass();
        GBTInspectionListItem.writeDataNonpolymorphic(out_, obj, true);
        if (!nonPolymorphic)
            out_.exitClass();
    }

    @Override
    public BTTreeNode getChild(BTChildReference childRef)
    {
        // Only field index 4440064, the statuses list, has child nodes; any other index yields
        // null.
        switch (childRef.getFieldIndex())
        {
        case 4440064:
            // getBoundsChecked is given the list and the position stored in the reference.
            return getBoundsChecked(getStatuses(), childRef.getIndexInField());

        default:
            return null;
        }
    }

    @Override
    public boolean setChild(BTChildReference childRef, BTTreeNode value)
    {
        try
        {
            switch (childRef.getFieldIndex())
            {
            case 4440064:
                // Replaces the status in place. A value that is not a status, or a position out of
                // range, is caught below and returns false.
                getStatuses().set(childRef.getIndexInField(), (BTInspectionListItemStatus) value);
                return true;

            default:
                return false;
            }
        }
        catch(ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            return false;
        }
    }

    @Override
    public boolean toNextReference(BTChildReference childRef)
    {
        switch (childRef.getFieldIndex())
        {
        case 4440064:
            // Moves to the next status only if one exists. Example: with 3 statuses, position 1
            // becomes 2 and returns true, while position 2 stays and returns false.
            if (childRef.getIndexInField() >= 0 && childRef.getIndexInField() + 1 < getStatuses().size())
            {
                childRef.setIndexInField(childRef.getIndexInField() + 1);
            return true;
            }
            return false;

        default:
            return false;
        }
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex)
        {
        case 4440064:
            return getStatuses();

        default:
            return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices()
    {
        // The statuses list is the only child list, under the same index getFirstChildField
        // returns.
        return Collections.singletonList(4440064);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        // Compares every field of this class after the base comparison. The tolerance check uses
        // ==, so 0.0 and -0.0 compare equal and a NaN tolerance never equals itself.
        if (!super.nonChildDeepEquals(other))
            return false;
        final GBTInspectionListGeometricToleranceItem castedOther = (GBTInspectionListGeometricToleranceItem) other;
        if (!annotationId_.equals(castedOther.annotationId_))
            return false;
        if (!(tolerance_ == castedOther.tolerance_))
            return false;
        if (annotationType_ != castedOther.annotationType_)
            return false;
        if (!references_.equals(castedOther.references_))
            return false;
        if (constraintType_ != castedOther.constraintType_)
            return false;
        if (!reference_.equals(castedOther.reference_))
            return false;

        return true;
    }

    @Override
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode other, boolean allFields)
    {
        // The references list is the only field here outside getChangeableChildFieldIndices, so it
        // is the only field this class compares for the diff.
        if (!super.nonChangeableDeepEqualsForDiff(other, allFields))
            return false;

        final GBTInspectionListGeometricToleranceItem castedOther = (GBTInspectionListGeometricToleranceItem)other;

        // Skip comparing references_ when not all fields are compared and it is ignored for tree diffs
        if (!allFields && ignoreForTreeDiff(18989059))
            return true;

        if (!references_.equals(castedOther.references_))
            return false;

        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // These are the five scalar fields that getChildField and setChildField handle; the
        // references list is left out and compared in nonChangeableDeepEqualsForDiff instead.
        return Arrays.asList(FIELD_INDEX_ANNOTATIONID,
                             FIELD_INDEX_TOLERANCE,
                             FIELD_INDEX_ANNOTATIONTYPE,
                             FIELD_INDEX_CONSTRAINTTYPE,
                             FIELD_INDEX_REFERENCE);
    }

    @Override
    public BTFieldValue getChildField(int tag)
    {
        switch (tag)
        {
            case FIELD_INDEX_ANNOTATIONID:
                // The id is exposed as its string form so setChildField can parse it back.
                return new BTFieldValueString(getAnnotationId());

            case FIELD_INDEX_TOLERANCE:
                return new BTFieldValueDouble(getTolerance());

            case FIELD_INDEX_ANNOTATIONTYPE:
                // setChildField parses this with valueOf, so the value round-trips when toString
                // gives the constant name.
                return new BTFieldValueString(getAnnotationType().toString());

            case FIELD_INDEX_CONSTRAINTTYPE:
                return new BTFieldValueString(getConstraintType().toString());

            case FIELD_INDEX_REFERENCE:
                return new BTFieldValueString(getReference());

        default:
            return null;
        }
    }

    @Override
    public boolean setChildField(int tag, BTFieldValue value)
    {
        // Each case casts to the field's expected value type; a wrong type, or a string that
        // valueOf cannot match, returns false and leaves the field unchanged.
        switch (tag)
        {
            case FIELD_INDEX_ANNOTATIONID:
                try
                {
                    setAnnotationId(BTObjectId.fromString(((BTFieldValueString) value).getValue()));
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }

            case FIELD_INDEX_TOLERANCE:
                try
                {
                    setTolerance(((BTFieldValueDouble) value).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }

            case FIELD_INDEX_ANNOTATIONTYPE:
                try
                {
                    // valueOf throws IllegalArgumentException for a name with no matching
                    // constant, and that exception is caught below.
                    setAnnotationType(GBTAnnotationType.valueOf(((BTFieldValueString) value).getValue()));
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }

            case FIELD_INDEX_CONSTRAINTTYPE:
                try
                {
                    setConstraintType(GBTGTolConstraintType.valueOf(((BTFieldValueString) value).getValue()));
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }

            case FIELD_INDEX_REFERENCE:
                try
                {
                    setReference((((BTFieldValueString) value).getValue()));
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }

            default:
                return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // Identity short-circuits the check. Otherwise the base fields are compared first, then
        // the same six fields as in nonChildDeepEquals.
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        final GBTInspectionListGeometricToleranceItem castedOther = (GBTInspectionListGeometricToleranceItem) other;
        if (!annotationId_.equals(castedOther.annotationId_))
            return false;
        if (!(tolerance_ == castedOther.tolerance_))
            return false;
        if (annotationType_ != castedOther.annotationType_)
            return false;
        if (!references_.equals(castedOther.references_))
            return false;
        if (constraintType_ != castedOther.constraintType_)
            return false;
        if (!reference_.equals(castedOther.reference_))
            return false;

        return true;
    }

    @Override
    public int getFirstChildField()
    {
        // Returns the statuses list index, the same index that getChild and getChildListIndices
        // use.
        return 4440064;
    }


    /**
     * Concrete item that reports itself as an unknown class through isUnknownClass.
     */
    public static final class Unknown4636 extends BTInspectionListGeometricToleranceItem
    {
        @Override
        public Unknown4636 clone()
        {
            // Creates an Unknown4636 rather than the general concrete class, so a clone keeps the
            // unknown-class marker and reports true from isUnknownClass.
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                final Unknown4636 ret = new Unknown4636();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equal only to itself, so two separately read unknown items never compare equal even
            // if their fields match.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}

/*
 * Holds a tolerance rule made of an input unit, a list of per-range tolerance objects and an
 * optional single tolerance object, and supplies copying, binary and export serialization, deep
 * equality and tree navigation over them. The three fields default to METER, an empty list and
 * null; the field initializers, initNonpolymorphic and the absent-field branches of
 * readDataNonpolymorphic all restore these same defaults. readData reads this class's section
 * first and then the superclass sections, and writeDataNonpolymorphic writes in the same order.
 * getChild, setChild and toNextReference treat the list and the single tolerance as child nodes.
 * getChildField and setChildField expose the scalar fields, including three inherited ones, as
 * string or object values keyed by field index.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForRange;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRangeRule;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule;
import com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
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
 * Abstract base whose setters cast this to BTComputedToleranceRangeRule, so every instance must be
 * that subclass or one of its subclasses, such as Unknown1510 below.
 */
public abstract class GBTComputedToleranceRangeRule extends BTComputedToleranceRule
{
    public static final String INPUTUNIT = "inputUnit";
    /**
     * Field index constants select a field in getChild, setChild, getChildField and setChildField;
     * the three fields of this class use consecutive values.
     */
    public static final int FIELD_INDEX_INPUTUNIT = 6184960;
    /**
     * METER here must match the default assigned in readDataNonpolymorphic and initNonpolymorphic,
     * so that a fresh object and one read without this field agree.
     */
    private GBTBaseUnit inputUnit_ = GBTBaseUnit.METER;
    public static final String TOLERANCERANGES = "toleranceRanges";
    public static final int FIELD_INDEX_TOLERANCERANGES = 6184961;
    /**
     * Starts empty and cannot be set to null through the setter; the writer omits an empty list
     * outside export mode, and the reader then rebuilds an empty one.
     */
    private List<BTComputedToleranceForRange> toleranceRanges_ =
            new ArrayList<BTComputedToleranceForRange>();
    public static final String OVERTOLERANCE = "overTolerance";
    public static final int FIELD_INDEX_OVERTOLERANCE = 6184962;
    /**
     * Null means no tolerance object is present; the setter accepts null and the writer skips a
     * null value outside export mode.
     */
    private BTComputedTolerance overTolerance_ = null;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = makeFieldNamesToExportNames();
    /**
     * Copies the superclass entries first and then maps each of this class's three field names to
     * itself; the result is read-only.
     */
    private static Map<String, String> makeFieldNamesToExportNames()
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTComputedToleranceRule.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(INPUTUNIT, INPUTUNIT);
        map.put(TOLERANCERANGES, TOLERANCERANGES);
        map.put(OVERTOLERANCE, OVERTOLERANCE);
        return Collections.unmodifiableMap(map);
    }
    protected GBTComputedToleranceRangeRule()
    {
    }
    public GBTBaseUnit getInputUnit()
    {
        return inputUnit_;
    }
    /**
     * Rejects null with a NullPointerException and returns the concrete subclass type so calls can
     * be chained.
     */
    public BTComputedToleranceRangeRule setInputUnit(GBTBaseUnit inputUnit)
    {
        if (inputUnit == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inputUnit_ = inputUnit;
        return (BTComputedToleranceRangeRule)this;
    }
    public List<BTComputedToleranceForRange> getToleranceRanges()
    {
        return toleranceRanges_;
    }
    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up in this rule.
     */
    public BTComputedToleranceRangeRule setToleranceRanges(List<BTComputedToleranceForRange> toleranceRanges)
    {
        if (toleranceRanges == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        toleranceRanges_ = toleranceRanges;
        return (BTComputedToleranceRangeRule)this;
    }
    public BTComputedTolerance getOverTolerance()
    {
        return overTolerance_;
    }
    /**
     * Accepts null, which clears the tolerance object.
     */
    public BTComputedToleranceRangeRule setOverTolerance(BTComputedTolerance overTolerance)
    {
        overTolerance_ = overTolerance;
        return (BTComputedToleranceRangeRule)this;
    }
    /**
     * These overrides only delegate to the superclass and narrow the return type, so chained calls
     * keep the subclass type.
     */
    @Override
    public BTComputedToleranceRangeRule setToleranceUnit(GBTBaseUnit toleranceUnit)
    {
        super.setToleranceUnit(toleranceUnit);
        return (BTComputedToleranceRangeRule)this;
    }
    @Override
    public BTComputedToleranceRangeRule setError(String error)
    {
        super.setError(error);
        return (BTComputedToleranceRangeRule)this;
    }
    @Override
    public BTComputedToleranceRangeRule setVariableName(String variableName)
    {
        super.setVariableName(variableName);
        return (BTComputedToleranceRangeRule)this;
    }
    @Override
    public BTComputedToleranceRangeRule setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTComputedToleranceRangeRule)this;
    }
    @Override
    @SuppressWarnings("unchecked")
    public BTComputedToleranceRangeRule clone()
    {
        // The serializing construction mode stays set while the copy is built and is closed by
        // try-with-resources even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTComputedToleranceRangeRule newObj = new BTComputedToleranceRangeRule();
            newObj.copyData(this);
            return newObj;
        }
    }
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // The superclass fields are copied first; the cast then throws ClassCastException if the
        // source is not this type.
        super.copyData(otherMessage);
        final GBTComputedToleranceRangeRule other = (GBTComputedToleranceRangeRule)otherMessage;
        inputUnit_ = other.inputUnit_;
        // The list is copied with cloneList and the tolerance object is cloned, so the copy holds
        // its own tolerance object; the enum is shared because it needs no copy.
        toleranceRanges_ = cloneList(other.toleranceRanges_);
        if (other.overTolerance_ != null)
            overTolerance_ = other.overTolerance_.clone();
        else
            overTolerance_ = null;
    }
    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // This class's fields come first in the stream, followed by superclass sections.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean sawComputedToleranceRule = false;
            boolean sawTreeNode = false;
            int BTSerializationVersion;
            // In flexible mode, each superclass section is tagged with a version number and
            // enterClass returns 0 when none remain; known numbers read that superclass, and any
            // other section is skipped whole.
            while ((BTSerializationVersion = inputStream.enterClass()) != 0)
            {
                switch (BTSerializationVersion)
                {
                case 3295:
                    sawComputedToleranceRule = true;
                    GBTComputedToleranceRule.readDataNonpolymorphic(inputStream, this);
                    break;
                case 20:
                    sawTreeNode = true;
                    GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                    break;
                default:
                    inputStream.exitClass(); //skip over all unknown version superclasses
                }
            }
            // A superclass with no section in the stream is reset to its defaults, so no values
            // left from before the read remain.
            if (!sawComputedToleranceRule)
                GBTComputedToleranceRule.initNonpolymorphic(this);
            if (!sawTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the superclass sections are read in a fixed order
            // with no tags.
            GBTComputedToleranceRule.readDataNonpolymorphic(inputStream, this);
            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTComputedToleranceRangeRule obj) throws IOException
    {
        int fieldCount = 0;
        // Each field is looked up by name, a running position (0, 1, 2) and a type byte; when it
        // is absent the field gets its default instead of keeping its old value.
        if (inputStream.enterField(INPUTUNIT, fieldCount++, (byte)3))
        {
            // The writer stores UNKNOWN as -1, and UNKNOWN is also passed as the fallback value.
            obj.inputUnit_ = inputStream.readEnum(GBTBaseUnit.values(), GBTBaseUnit.UNKNOWN, false);
            inputStream.exitField();
        }
        else
        {
            obj.inputUnit_ = GBTBaseUnit.METER;
        }
        if (inputStream.enterField(TOLERANCERANGES, fieldCount++, (byte)9))
        {
            final int length = inputStream.enterArray();
            // The list is presized to the stored length, and each element is read inside its own
            // object scope as a possibly derived type.
            ArrayList<BTComputedToleranceForRange> newList = new ArrayList<BTComputedToleranceForRange>(length);
            for (int i = 0; i < length; i++)
            {
                inputStream.enterObject();
                BTComputedToleranceForRange newVal =
                        inputStream.readPolymorphic(BTComputedToleranceForRange.class, true);
                inputStream.exitObject();
                newList.add(newVal);
            }
            // A new list replaces the old one instead of being merged into it.
            obj.toleranceRanges_ = newList;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            obj.toleranceRanges_ = new ArrayList<BTComputedToleranceForRange>();
        }
        if (inputStream.enterField(OVERTOLERANCE, fieldCount++, (byte)11))
        {
            inputStream.enterObject();
            // Read polymorphically, so a stored subclass of BTComputedTolerance is rebuilt as that
            // subclass.
            obj.overTolerance_ =
                    inputStream.readPolymorphic(BTComputedTolerance.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            obj.overTolerance_ = null;
        }
        // Closes this class's section, which readData relies on before it enters the superclass
        // sections.
        inputStream.exitClass();
    }
    protected static void initNonpolymorphic(GBTComputedToleranceRangeRule obj)
    {
        obj.inputUnit_ = GBTBaseUnit.METER;
        obj.toleranceRanges_ = new ArrayList<BTComputedToleranceForRange>();
        obj.overTolerance_ = null;
    }
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // Passing false means no class tag is written for this level; the superclasses are still
        // tagged.
        writeDataNonpolymorphic(outputStream, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTComputedToleranceRangeRule obj, final boolean writeClass) throws IOException
    {
        int fieldCount = 0;
        // A class tag is written only when this class is itself being written as a tagged section.
        if (writeClass)
            outputStream.enterClass(1510);
        // add only non trivial fields or all fields if we are writing for export
        if ((obj.inputUnit_ != null) || outputStream.isExportMode())
        {
            outputStream.enterField(INPUTUNIT, fieldCount++, (byte)3);
            if (!outputStream.isExportMode())
            {
                // Binary form stores the ordinal, or -1 for UNKNOWN; export form stores the
                // constant name, so export output does not depend on the enum's order.
                outputStream.writeInt32(obj.inputUnit_ == GBTBaseUnit.UNKNOWN ? -1 : obj.inputUnit_.ordinal());
            }
            else
            {
                outputStream.writeString(obj.inputUnit_ == GBTBaseUnit.UNKNOWN ?
                        "UNKNOWN" : obj.inputUnit_.name());
            }
            outputStream.exitField();
        }
        // add only non trivial fields or all fields if we are writing for export
        if (((obj.toleranceRanges_ != null) && !obj.toleranceRanges_.isEmpty()) ||
                 outputStream.isExportMode())
        {
            outputStream.enterField(TOLERANCERANGES, fieldCount++, (byte)9);
            outputStream.enterArray(obj.toleranceRanges_.size());
            for (int i = 0; i < obj.toleranceRanges_.size(); i++)
            {
                // Elements are written polymorphically, which matches readPolymorphic on the read
                // side.
                outputStream.enterObject(true);
                outputStream.writePolymorphic(obj.toleranceRanges_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // add only non trivial fields or all fields if we are writing for export
        if ((obj.overTolerance_ != null) || outputStream.isExportMode())
        {
            outputStream.enterField(OVERTOLERANCE, fieldCount++, (byte)11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(obj.overTolerance_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // This class's section closes before the superclass section opens, matching the order that
        // readData expects.
        outputStream.exitClass();
        // Write super classes now
        GBTComputedToleranceRule.writeDataNonpolymorphic(outputStream, obj, true);
        if (!writeClass)
            outputStream.exitClass();
    }
    /**
     * Stands for an instance of the range-rule type that is not otherwise recognized; it is
     * flagged as unknown and is equal only to itself.
     */
    public static final class Unknown1510 extends BTComputedToleranceRangeRule
    {
        @SuppressWarnings("unchecked")
        @Override
        public BTComputedToleranceRangeRule.Unknown1510 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                BTComputedToleranceRangeRule.Unknown1510 newObj = new BTComputedToleranceRangeRule.Unknown1510();
                newObj.copyData(this);
                return newObj;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
    @Override
    public BTTreeNode getChild(final BTChildReference ref)
    {
        // A list element is fetched with a bounds check on the index within the field, and the
        // tolerance object is returned as is, possibly null; any other field index gives null.
        switch (ref.getFieldIndex())
        {
            case FIELD_INDEX_TOLERANCERANGES:
            {
                return getBoundsChecked(getToleranceRanges(), ref.getIndexInField());
            }
            case FIELD_INDEX_OVERTOLERANCE:
            {
                return getOverTolerance();
            }
        }
        return null;
    }
    @Override
    public boolean setChild(final BTChildReference ref, final BTTreeNode newChild)
    {
        // Replaces a list element in place or sets the tolerance object; a wrong node type, a bad
        // index or an argument error gives false instead of an exception.
        try
        {
            switch (ref.getFieldIndex())
            {
                case FIELD_INDEX_TOLERANCERANGES:
                {
                    getToleranceRanges().set(ref.getIndexInField(), (BTComputedToleranceForRange)newChild);
                    return true;
                }
                case FIELD_INDEX_OVERTOLERANCE:
                {
                    setOverTolerance((BTComputedTolerance)newChild);
                    return true;
                }
            }
            return false;
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex)
        {
            return false;
        }
    }
    @Override
    public boolean toNextReference(final BTChildReference ref)
    {
        // Moves through the list and then on to the tolerance object. With 3 ranges, index 1
        // becomes 2; at index 2, 2 + 1 >= 3, so the reference moves to the tolerance object at
        // index 0. An empty list or a negative index also moves straight on to the tolerance
        // object. Any other field, including the tolerance object itself, returns false.
        switch (ref.getFieldIndex())
        {
            case FIELD_INDEX_TOLERANCERANGES:
            {
                if (ref.getIndexInField() < 0 || ref.getIndexInField() + 1 >= getToleranceRanges().size())
                {
                    ref.setFieldIndex(FIELD_INDEX_OVERTOLERANCE);
                    ref.setIndexInField(0);
                }
                else
                {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                }
                return true;
            }
            default:
                return false;
        }
    }
    @Override
    public List<? extends BTTreeNode> getChildListField(final int fieldIndex)
    {
        switch (fieldIndex)
        {
            // The list is the only field returned as a child list; every other index gives null.
            case FIELD_INDEX_TOLERANCERANGES:
            {
                return getToleranceRanges();
            }
            default:
                return null;
        }
    }
    @Override
    public List<Integer> getChildListIndices()
    {
         return Collections.singletonList(FIELD_INDEX_TOLERANCERANGES);
    }
    @Override
    public boolean nonChildDeepEquals(final BTTreeNode otherNode)
    {
        // Only inputUnit is compared here, and by identity since it is an enum; the list and the
        // tolerance object are children reached through getChild and are left out.
        if (!super.nonChildDeepEquals(otherNode))
            return false;
         final GBTComputedToleranceRangeRule other = (GBTComputedToleranceRangeRule)otherNode;
        if (inputUnit_ != other.inputUnit_)
        {
            return false;
        }
        return true;
    }
    @Override
    public int getFirstChildField()
    {
        // Traversal starts at the list, and toNextReference then moves on to the tolerance object.
        return FIELD_INDEX_TOLERANCERANGES;
    }
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Besides this class's inputUnit and tolerance object, the three numeric indices are the
        // ones getChildField maps to the inherited toleranceUnit, error and variableName.
        return Arrays.asList(FIELD_INDEX_INPUTUNIT,
                             FIELD_INDEX_OVERTOLERANCE,
                             13496320,
                             13496321,
                             13496322);
    }
    @Override
    public BTFieldValue getChildField(final int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_INPUTUNIT:
            {
                // Enum fields are returned as strings, and setChildField turns them back with
                // valueOf.
                return new BTFieldValueString(getInputUnit().toString());
            }
            case FIELD_INDEX_OVERTOLERANCE:
            {
                return new BTFieldValueObject(getOverTolerance());
            }
            case 13496320:
            {
                return new BTFieldValueString(getToleranceUnit().toString());
            }
            case 13496321:
            {
                return new BTFieldValueString(getError());
            }
            case 13496322:
            {
                return new BTFieldValueString(getVariableName());
            }
            default:
            {
                return null;
            }
        }
    }
    @Override
    public boolean setChildField(final int fieldIndex, final BTFieldValue field)
    {
        try
        {
            switch (fieldIndex)
            {
                case FIELD_INDEX_INPUTUNIT:
                {
                    // A name that matches no GBTBaseUnit constant makes valueOf throw
                    // IllegalArgumentException, and a value of the wrong wrapper type throws
                    // ClassCastException; both end in the catch and return false.
                    setInputUnit(GBTBaseUnit.valueOf(((BTFieldValueString)field).getValue()));
                    return true;
                }
                case FIELD_INDEX_OVERTOLERANCE:
                {
                    setOverTolerance((BTComputedTolerance)((BTFieldValueObject)field).getValue());
                    return true;
                }
                case 13496320:
                {
                    setToleranceUnit(GBTBaseUnit.valueOf(((BTFieldValueString)field).getValue()));
                    return true;
                }
                case 13496321:
                {
                    setError(((BTFieldValueString)field).getValue());
                    return true;
                }
                case 13496322:
                {
                    setVariableName(((BTFieldValueString)field).getValue());
                    return true;
                }
                default:
                {
                    return false;
                }
            }
        }
        catch (ClassCastException | IllegalArgumentException ex)
        {
            return false;
        }
    }
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Identity is checked first, then the superclass fields, then inputUnit by identity, then
        // the list element by element, then the tolerance object.
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        final GBTComputedToleranceRangeRule other = (GBTComputedToleranceRangeRule)otherMessage;
        if (inputUnit_ != other.inputUnit_)
        {
            return false;
        }
        // Compare lists
        if (this.toleranceRanges_.size() != other.toleranceRanges_.size())
            return false;
        for (int i = 0; i < this.toleranceRanges_.size(); i++)
        {
            // Two elements match when both are null; null on only one side is a difference, and
            // otherwise deepEquals decides.
            if ((this.toleranceRanges_.get(i) == null) != (other.toleranceRanges_.get(i) == null))
                return false;
            if (this.toleranceRanges_.get(i) != null && !this.toleranceRanges_.get(i).deepEquals(other.toleranceRanges_.get(i)))
                return false;
        }
        // A null tolerance object equals only another null one.
        if (overTolerance_ == null)
        {
            if (other.overTolerance_ != null)
                return false;
        }
        else
        {
            if (!overTolerance_.deepEquals(other.overTolerance_))
                return false;
        }
        return true;
    }
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The list is checked for null entries before the loop, because the loop calls a method on
        // each element and would fail on a null.
        verifyNoNullsInCollection(getToleranceRanges(), TOLERANCERANGES);
        for (BTComputedToleranceForRange item : getToleranceRanges())
            item.verifyNoNullsInCollections();
        // The tolerance object is optional, so it is checked only when present.
        if (getOverTolerance() != null)
            this.getOverTolerance().verifyNoNullsInCollections();
    }
}

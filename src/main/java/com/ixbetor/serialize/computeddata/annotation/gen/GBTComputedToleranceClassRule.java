/*
 * Holds a tolerance class rule as a serializable tree node: an enum standard class, an optional
 * child rule node and a description string. Reads and writes put this class's own fields first and
 * the tree-node base data after them, and on reading the base data may arrive as flexible class
 * blocks. Fields still at their defaults are left out of non-export output, and a read restores
 * the same default when a field is absent. The defaults in the field declarations,
 * readDataNonpolymorphic, initNonpolymorphic and the write-side skip checks must therefore stay in
 * step. The rule is the only child node: copyData deep-copies it, deepEquals compares it,
 * nonChildDeepEquals skips it, and getChild/setChild expose it.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceClassRule;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule;
import com.ixbetor.serialize.partstudio.gen.GBTToleranceSchemaClass;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @see com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceClassRule
 */
@SuppressWarnings("unused")
public abstract class GBTComputedToleranceClassRule extends BTTreeNode
{
    /**
     * Name/ID of each field.
     */
    public static final int FIELD_INDEX_STANDARDCLASS = 4636672;
    /**
     * These indices are the keys for getChildField/setChildField, and FIELD_INDEX_RULE is also the
     * key for getChild/setChild and the value getFirstChildField returns.
     */
    public static final int FIELD_INDEX_RULE = 4636673;
    public static final int FIELD_INDEX_CUSTOMDESCRIPTION = 4636674;


    public static final String STANDARDCLASS = "standardClass";
    public static final String RULE = "rule";
    public static final String CUSTOMDESCRIPTION = "customDescription";


    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the base class entries so the export map covers inherited fields, then maps
        // each own field name to itself; wrapping it unmodifiable freezes it after class
        // initialisation.
        Map<String, String> map = new HashMap<String, String> ();
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(CUSTOMDESCRIPTION, CUSTOMDESCRIPTION);
        map.put(STANDARDCLASS, STANDARDCLASS);
        map.put(RULE, RULE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /** ================== Data member definitions ================== **/

    private GBTToleranceSchemaClass standardClass_ = GBTToleranceSchemaClass.FILLET_RADIUS;
    /**
     * The only field allowed to be null; setRule accepts null, and null is also what a read gives
     * when the field is absent.
     */
    private BTComputedToleranceRule rule_ = null;
    /**
     * Kept non-null by setCustomDescription, and nonChildDeepEquals and deepEquals call equals on
     * it without a null check.
     */
    private String customDescription_ = "";


    protected GBTComputedToleranceClassRule()
    {
    }


    protected GBTComputedToleranceClassRule(BTObjectId nodeId)
    {
        super(nodeId);
    }


    /**
     * Returns the 'standardClass' property of this object. Default value is GBTToleranceSchemaClass.FILLET_RADIUS.
     * @return the current value of 'standardClass'
     */
    public GBTToleranceSchemaClass getStandardClass()
    {
        return standardClass_;
    }

    /**
     * Sets 'standardClass' property of this object.
     * @param standardClass the new value for the property
     * @return this object (for call chaining)
     * @throws NullPointerException if the value is null
     */
    public BTComputedToleranceClassRule setStandardClass(GBTToleranceSchemaClass standardClass)
    {
        if (standardClass == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.standardClass_ = standardClass;
        return (BTComputedToleranceClassRule)this;
    }

    /**
     * Returns the 'rule' property of this object. Default value is null.
     * @return the current value of 'rule'
     */
    public BTComputedToleranceRule getRule()
    {
        return rule_;
    }

    /**
     * Sets 'rule' property of this object.
     * @param rule the new value for the property
     * @return this object (for call chaining)
     */
    public BTComputedToleranceClassRule setRule(BTComputedToleranceRule rule)
    {

        // The node is stored by reference with no null check, so passing null clears the rule;
        // only copyData makes a separate copy.
        this.rule_ = rule;
        return (BTComputedToleranceClassRule)this;
    }

    /**
     * Returns the 'customDescription' property of this object. Default value is "".
     * @return the current value of 'customDescription'
     */
    public String getCustomDescription()
    {
        return customDescription_;
    }

    /**
     * Sets 'customDescription' property of this object.
     * @param customDescription the new value for the property
     * @return this object (for call chaining)
     * @throws NullPointerException if the value is null
     */
    public BTComputedToleranceClassRule setCustomDescription(String customDescription)
    {
        if (customDescription == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.customDescription_ = customDescription;
        return (BTComputedToleranceClassRule)this;
    }


    @SuppressWarnings("unchecked")
    @Override
    public BTComputedToleranceClassRule setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTComputedToleranceClassRule)this;
    }


    @Override
    public BTComputedToleranceClassRule clone()
    {
        BTComputedToleranceClassRule result;
        // The serializing construction mode is opened with try-with-resources, so it is closed
        // even if copyData throws.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            result = new BTComputedToleranceClassRule();
            result.copyData(this);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void copyData(BTSerializableMessage that)
    {
        // Base fields are copied first; the cast throws ClassCastException if the source is not
        // this type.
        super.copyData(that);
        GBTComputedToleranceClassRule that2 = (GBTComputedToleranceClassRule) that;
        standardClass_ = that2.standardClass_; // Enums are immutable
        // The rule is cloned so the copy and the source never share a child node; a null rule
        // stays null.
        if (that2.rule_ != null)
            rule_ = that2.rule_.clone();
        else
            rule_ = null;
        customDescription_ = that2.customDescription_; // String. Immutable
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // Own fields are read before the base data, matching writeDataNonpolymorphic, which closes
        // this class's block before writing the tree-node data.
        readDataNonpolymorphic(inputStream, this);
        // With flexible base classes the stream holds a list of class blocks ended by id 0. Block
        // 20 carries the tree-node data and any other block is skipped, so the list [20, 0] reads
        // the base once, while [7, 0] skips block 7 and then resets the base fields to defaults.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean doneStatic = false;
            for (;;)
            {
                final int classId = inputStream.enterClass();
                if (classId != 0)
                {
                    switch (classId)
                    {
                        // tree node base class
                        case 20:
                        {
                            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                            doneStatic = true;
                        }
                        break;
                        default:
                            // skip unknown class
                            inputStream.exitClass();
                    }
                }
                else
                {
                    // Without this reset, base fields would keep whatever the node held before the
                    // read when the stream has no tree-node block.
                    if (!doneStatic)
                        GBTTreeNode.initNonpolymorphic(this);
                    break;
                }
            }
        }
        else
        {
            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Each field is read when enterField finds it and is set to its default otherwise; the
     * positions 0 to 2 and the byte tags must match those used in writeDataNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTComputedToleranceClassRule that) throws IOException
    {
        if (inputStream.enterField(STANDARDCLASS, 0, (byte) 3))
        {
            // The writer stores UNKNOWN as -1 or the string "UNKNOWN", and UNKNOWN is the value
            // passed to readEnum here together with the enum's values.
            that.standardClass_ = inputStream.readEnum(GBTToleranceSchemaClass.values(), GBTToleranceSchemaClass.UNKNOWN, false);
            inputStream.exitField();
        }
        else
            that.standardClass_ = GBTToleranceSchemaClass.FILLET_RADIUS;
        if (inputStream.enterField(RULE, 1, (byte) 11))
        {
            // The rule sits in its own object frame and is read polymorphically, so a subclass of
            // BTComputedToleranceRule comes back as that subclass.
            inputStream.enterObject();
            that.rule_ = inputStream.readPolymorphic(BTComputedToleranceRule.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
            that.rule_ = null;
        if (inputStream.enterField(CUSTOMDESCRIPTION, 2, (byte) 7))
        {
            that.customDescription_ = inputStream.readString();
            inputStream.exitField();
        }
        else
            that.customDescription_ = "";
        inputStream.exitClass();
    }

    /**
     * Sets the same defaults as the field declarations and the absent-field branches above.
     */
    protected static void initNonpolymorphic(GBTComputedToleranceClassRule that)
    {
            that.standardClass_ = GBTToleranceSchemaClass.FILLET_RADIUS;
            that.rule_ = null;
            that.customDescription_ = "";
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTComputedToleranceClassRule that,
            boolean superclass) throws IOException
    {
        // When a subclass writes this class as its base, the fields are wrapped in class block
        // 1132, the same id carried by Unknown1132; the closing exitClass after the tree-node data
        // runs only for the top-level write.
        if (superclass) {
            outputStream.enterClass(1132);
        }
        // The setter keeps this enum non-null, so the field is always written. Binary output
        // stores the ordinal, so reordering the enum constants changes what stored data means;
        // export output stores the name instead.
        if (that.standardClass_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(STANDARDCLASS, 0, (byte) 3);
            if (!outputStream.isExportMode())
                  {
                      outputStream.writeInt32(that.standardClass_ == GBTToleranceSchemaClass.UNKNOWN ? -1 : that.standardClass_.ordinal());
                  }
                  else
            outputStream.writeString(that.standardClass_ == GBTToleranceSchemaClass.UNKNOWN ? "UNKNOWN" : that.standardClass_.name());
            outputStream.exitField();
        }
        // A null rule is skipped in binary output, but export mode writes the field even when the
        // rule is null.
        if (that.rule_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(RULE, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(that.rule_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // An empty description is left out unless exporting, and the reader restores "" when the
        // field is absent, so empty and missing mean the same.
        if (!"".equals(that.customDescription_) || outputStream.isExportMode())
        {
            outputStream.enterField(CUSTOMDESCRIPTION, 2, (byte) 7);
            outputStream.writeString(that.customDescription_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The tree-node base data follows this class's fields, written with superclass set to
        // true.
        GBTTreeNode.writeDataNonpolymorphic(outputStream, that, true);
        if (!superclass) {
            outputStream.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference childRef)
    {
        // The rule is the only child, so every other field index gives null.
        switch (childRef.getFieldIndex())
        {
            case FIELD_INDEX_RULE:
                return getRule();
        }
        return null;
    }

    @Override
    public boolean setChild(BTChildReference childRef, BTTreeNode value)
    {
        // A value of the wrong type makes the cast fail, and false is returned with the rule
        // unchanged; a null value passes the cast and clears the rule.
        try
        {
            switch (childRef.getFieldIndex())
            {
                case FIELD_INDEX_RULE:
                    setRule((BTComputedToleranceRule)value);
                    return true;
            }
        }
        catch (final ClassCastException|IllegalArgumentException|IndexOutOfBoundsException ignored)
        {
        }
        return false;
    }

    /**
     * Compares the data of this object, ignoring all child nodes.
     * @param otherNode value to compare to
     * @return true if this object matches the supplied object, not checking any child nodes.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        // The child rule is left out here, so two nodes that differ only in their rules compare
        // equal.
        if (!super.nonChildDeepEquals(otherNode))
            return false;
        GBTComputedToleranceClassRule that = (GBTComputedToleranceClassRule) otherNode;
        if (!(this.standardClass_ == that.standardClass_))
            return false;
        if (!(this.customDescription_.equals(that.customDescription_)))
            return false;

        return true;
    }

    /**
     * Gets the list of field indices for the field values that can be accessed directly.
     * @return a list of field indices that can be used as values for the getChildField(int index) and
     * setChildField(int index, BTFieldValue value) methods.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The rule appears here as well, so it can be reached both as a child node and as a field
        // value.
        return Arrays.asList(
                FIELD_INDEX_STANDARDCLASS,
                FIELD_INDEX_RULE,
                FIELD_INDEX_CUSTOMDESCRIPTION);
    }

    /**
     * Retrieves a field to be changed through the BTFieldValue mechanism.
     * @param index the index of the field to look up
     * @return the BTFieldValue wrapping the field being asked for.
     */
    @Override
    public BTFieldValue getChildField(int index)
    {
        switch (index)
        {
            case FIELD_INDEX_STANDARDCLASS:
                // The enum is exposed as a string, and setChildField parses it back with valueOf,
                // which matches constant names.
                return new BTFieldValueString(getStandardClass().toString());
            case FIELD_INDEX_RULE:
                return new BTFieldValueObject(getRule());
            case FIELD_INDEX_CUSTOMDESCRIPTION:
                return new BTFieldValueString(getCustomDescription());
            default:
                return null;
        }
    }

    /**
     * Sets a field to be changed through the BTFieldValue mechanism.
     * @param index the index of the field to set
     * @param fieldValue the value to set the field to.
     * @return true if the value was valid and was set.
     */
    @Override
    public boolean setChildField(int index, BTFieldValue fieldValue)
    {
        switch (index)
        {
            case FIELD_INDEX_STANDARDCLASS:
                try{
                    // A name that matches no constant makes valueOf throw
                    // IllegalArgumentException, so false is returned and the field keeps its
                    // value.
                    setStandardClass(GBTToleranceSchemaClass.valueOf(((BTFieldValueString)fieldValue).getValue()));
                    return true;
                }catch(ClassCastException|IllegalArgumentException e){}
                return false;
            case FIELD_INDEX_RULE:
                try{
                    // Two casts are made, one to the object wrapper and one to the rule type;
                    // failing either one returns false.
                    setRule((BTComputedToleranceRule)((BTFieldValueObject)fieldValue).getValue());
                    return true;
                }catch(ClassCastException|IllegalArgumentException e){}
                return false;
            case FIELD_INDEX_CUSTOMDESCRIPTION:
                try{
                    setCustomDescription(((BTFieldValueString)fieldValue).getValue());
                    return true;
                }catch(ClassCastException|IllegalArgumentException e){}
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage that)
    {
        // The identity check gives a quick true, and the base comparison runs before the cast to
        // this type.
        if (this == that)
            return true;

        if (!super.deepEquals(that))
            return false;

        GBTComputedToleranceClassRule that2 = (GBTComputedToleranceClassRule) that;

        if (standardClass_ != that2.standardClass_)
            return false;
        // Null-safe: two null rules are equal, and otherwise the rules are compared recursively
        // with deepEquals.
        if (rule_ == null) {
            if (that2.rule_ != null)
                return false;
        } else if (!rule_.deepEquals(that2.rule_)) {
            return false;
        }
        if (!customDescription_.equals(that2.customDescription_)) {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Recurses into the rule because it is the only child that can hold collections.
        if (this.getRule() != null)
            this.getRule().verifyNoNullsInCollections();
    }

    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_RULE;
    }

    /**
     * Marks itself as an unknown class through isUnknownClass; cloning copies its data under the
     * serializing mode, as the outer clone does.
     */
    public static final class Unknown1132 extends BTComputedToleranceClassRule
    {
        @Override
        public Unknown1132 clone()
        {
            BTComputedToleranceClassRule.Unknown1132 result;
            try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                result = new BTComputedToleranceClassRule.Unknown1132();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage that)
        {
            // Equality is identity only, so two separate instances never count as deep-equal, even
            // with the same data.
            return (this == that);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

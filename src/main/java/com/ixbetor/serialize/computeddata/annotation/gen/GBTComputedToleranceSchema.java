/*
 * Holds an optional linear rule, an optional angular rule, a list of class rules and an error
 * string as an abstract tree node, and exposes the rules as child nodes for tree traversal.
 * Serialization writes these fields in a class section and then the base GBTTreeNode section.
 * readData reads them in the same order and fills in defaults (null rules, an empty list, an empty
 * string) for any field the stream leaves out. copyData replaces each present rule with the result
 * of its clone() and the list with the result of cloneList. Child access and navigation cover the
 * two rules and the list, while nonChildDeepEquals compares only error. The nested Unknown1657 is
 * a concrete subclass that reports itself as an unknown class.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceClassRule;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceSchema;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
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
 * Schema defining how values of different types with units deal with tolerances
 */
@SuppressWarnings("all")
public abstract class GBTComputedToleranceSchema extends BTTreeNode 
{
    /**
     * The base node's entries plus these four names, each mapped to itself, made read-only after
     * the static block fills them.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("angularRule", "angularRule");
        map.put("classRules", "classRules");
        map.put("error", "error");
        map.put("linearRule", "linearRule");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    public static final String ANGULARRULE = "angularRule";
    /**
     * Field indices for the child and field-value accessors; the stream uses positions 0 to 3
     * instead. The linear rule has the lowest index and is the one getFirstChildField returns.
     */
    public static final int FIELD_INDEX_ANGULARRULE = 6787073;
    public static final String CLASSRULES = "classRules";
    public static final int FIELD_INDEX_CLASSRULES = 6787074;
    public static final String ERROR = "error";
    public static final int FIELD_INDEX_ERROR = 6787075;
    public static final String LINEARRULE = "linearRule";
    public static final int FIELD_INDEX_LINEARRULE = 6787072;

    protected GBTComputedToleranceSchema() 
    {
         super();
    }
    

    protected GBTComputedToleranceSchema(BTObjectId nodeId) 
    {
         super(nodeId);
    }
    

    /**
     * May be null: the setter accepts null, and a missing stream field reads as null. The angular
     * rule behaves the same way.
     */
    private BTComputedToleranceRule linearRule_ = null;
    
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule getLinearRule()
    {
        return linearRule_;
    }
    
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceSchema setLinearRule(com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule newValue)
    {
        this.linearRule_ = newValue;
        return (BTComputedToleranceSchema)this;
    }
    
    private BTComputedToleranceRule angularRule_ = null;
    
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule getAngularRule()
    {
        return angularRule_;
    }
    
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceSchema setAngularRule(com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule newValue)
    {
        this.angularRule_ = newValue;
        return (BTComputedToleranceSchema)this;
    }
    
    /**
     * Starts empty, and neither the setter nor a read ever sets it to null. setClassRules stores
     * the given list as is, and getClassRules returns the stored list itself, so a caller's edits
     * change this node.
     */
    private List<BTComputedToleranceClassRule> classRules_ = new ArrayList<>();
    
    public List<com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceClassRule> getClassRules()
    {
        return classRules_;
    }
    
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceSchema setClassRules(List<BTComputedToleranceClassRule> newValue)
    {
        if (newValue == null) 
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.classRules_ = newValue;
        return (BTComputedToleranceSchema)this;
    }
    
    private String error_ = "";
    
    public String getError()
    {
        return error_;
    }
    
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceSchema setError(String newValue)
    {
        if (newValue == null) 
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.error_ = newValue;
        return (BTComputedToleranceSchema)this;
    }
    
    @Override
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceSchema setNodeId(BTObjectId newValue)
    {
        super.setNodeId(newValue);
        return (BTComputedToleranceSchema) this;
    }
    
    @Override
    public BTComputedToleranceSchema clone()
    {
        BTComputedToleranceSchema that;
        // The construction mode is held only while the new object is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode us = BTConstructionMode.setSerializing())
        {
            // Builds a BTComputedToleranceSchema; Unknown1657 overrides clone so that its copies
            // keep its own type.
            that = new com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceSchema();
            that.copyData(this);
        }
        return that;
    }
    
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTComputedToleranceSchema source = (GBTComputedToleranceSchema)other;
        // A null rule stays null; a present rule is replaced by the result of its clone().
        if (source.linearRule_ != null)
        {
            this.linearRule_ = source.linearRule_.clone();
        }
        else
        {
            this.linearRule_ = null;
        }
        if (source.angularRule_ != null)
        {
            this.angularRule_ = source.angularRule_.clone();
        }
        else
        {
            this.angularRule_ = null;
        }
        // The list goes through cloneList rather than being assigned directly; the error string is
        // immutable, so it is shared.
        this.classRules_ = cloneList(source.classRules_);
        this.error_ = source.error_;
    }
    
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceSchema.readDataNonpolymorphic(is, this);
        // As in the rule class, further class sections are read until enterClass returns 0. Only
        // section 20 is decoded, and the base fields are reset if it never arrives.
        if (is.supportsFlexibleBaseClasses())
        {
            boolean decodedBase = false;
           
            int childClass;
           
            while ((childClass = is.enterClass()) != 0)
            {
                switch (childClass)
                {
                    // base class GBTTreeNode
                    case 20: 
                    {
                        decodedBase = true;
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(is, this);
                        break;
                    }
                   
                    default:
                    {
                        is.exitClass();
                    }
                }
            }
           
            if (!decodedBase)
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
           
        }
        else
        {
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(is, this);
        } 
    }
    
    protected static void readDataNonpolymorphic(BTInputStream is, GBTComputedToleranceSchema message) throws IOException
    {
        // Each rule is read as a polymorphic object between enterObject and exitObject.
        if (is.enterField(LINEARRULE, 0, (byte) 11))
        {
            is.enterObject();
            message.linearRule_ = (BTComputedToleranceRule)is.<BTComputedToleranceRule>readPolymorphic(BTComputedToleranceRule.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            message.linearRule_ = null;
        }
        if (is.enterField(ANGULARRULE, 1, (byte) 11))
        {
            is.enterObject();
            message.angularRule_ = (BTComputedToleranceRule)is.<BTComputedToleranceRule>readPolymorphic(BTComputedToleranceRule.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            message.angularRule_ = null;
        }
        if (is.enterField(CLASSRULES, 2, (byte) 9))
        {
            // enterArray returns the element count, which presizes the list and bounds the loop;
            // for example, a count of 3 reads three polymorphic class rules in stream order.
            int size = is.enterArray();
            List<BTComputedToleranceClassRule> list = new ArrayList<>(size);
            
            for (int i = 0; i < size; i++)
            {
                is.enterObject();
                BTComputedToleranceClassRule element;
                element = (BTComputedToleranceClassRule)is.<BTComputedToleranceClassRule>readPolymorphic(BTComputedToleranceClassRule.class, true);
                is.exitObject();
                list.add(element);
            }
            message.classRules_ = list;
            is.exitArray();
            is.exitField();
        }
        else
        {
            // A missing list field gives a fresh empty list, matching the writer, which skips an
            // empty list outside export mode.
            message.classRules_ = new ArrayList<>();
        }
        if (is.enterField(ERROR, 3, (byte) 7))
        {
            message.error_ = (String)is.readString();
            is.exitField();
        }
        else
        {
            message.error_ = "";
        }
        // Closes this class's section so that readData can move on to the base sections.
        is.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTComputedToleranceSchema message) 
    {
        message.linearRule_ = null;
        message.angularRule_ = null;
        message.classRules_ = new ArrayList<>();
        message.error_ = "";
    }
    
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceSchema.writeDataNonpolymorphic(os, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTComputedToleranceSchema message, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // A subclass writer calls this with true, and then this method opens its own class
            // section. A top-level call makes no enterClass here.
            os.enterClass(1657);
        }
        // A null rule is left out of the stream unless in export mode, where writePolymorphic
        // receives the null value.
        if (message.linearRule_ != null || os.isExportMode())
        {
            os.enterField(LINEARRULE, 0, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(message.linearRule_);
            os.exitObject();
            os.exitField();
        }
        if (message.angularRule_ != null || os.isExportMode())
        {
            os.enterField(ANGULARRULE, 1, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(message.angularRule_);
            os.exitObject();
            os.exitField();
        }
        // Outside export mode an empty list is left out; for example, an empty classRules writes
        // nothing and reads back as a new empty list.
        if ((message.classRules_ != null && !message.classRules_.isEmpty()) || os.isExportMode())
        {
            os.enterField(CLASSRULES, 2, (byte) 9);
            os.enterArray(message.classRules_.size());
            // Elements are written in list order, each in its own object frame, which matches the
            // reader's loop.
            for(int i = 0; i < message.classRules_.size(); i++)
            {
                os.enterObject(true);
                os.writePolymorphic(message.classRules_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        if (!"".equals(message.error_) || os.isExportMode())
        {
            os.enterField(ERROR, 3, (byte) 7);
            os.writeString(message.error_);
            os.exitField();
        }
        // Closes this class's section, then writes the base fields as a superclass section, and
        // closes one more section only at top level.
        os.exitClass();
        com.ixbetor.serialize.tree.gen.GBTTreeNode.writeDataNonpolymorphic(os, message, true);
        
        if (!isSuperclass)
        {
            os.exitClass();
        }
    }
    
    
    @Override
    public BTTreeNode getChild(BTChildReference childRef)
    {
        // Resolves a child by field index. For class rules the position within the list also
        // counts, and getBoundsChecked handles it. Any other index, including error, gives null.
        switch (childRef.getFieldIndex())
        {
            case FIELD_INDEX_LINEARRULE:
            {
                return getLinearRule();
            }
            case FIELD_INDEX_ANGULARRULE:
            {
                return getAngularRule();
            }
            case FIELD_INDEX_CLASSRULES:
            {
                return getBoundsChecked(getClassRules(), childRef.getIndexInField());
            }
        }
        return null;
    }
    
    @Override
    public boolean setChild(BTChildReference childRef, BTTreeNode newChild)
    {
        switch (childRef.getFieldIndex())
        {
            case FIELD_INDEX_LINEARRULE:
            {
                try
                {
                    // A null child is accepted and clears the rule; a child of the wrong type
                    // gives false.
                    setLinearRule((BTComputedToleranceRule)newChild);
                    return true;
                }
                catch (ClassCastException|IllegalArgumentException|IndexOutOfBoundsException e)
                {
                    return false;
                }
            }
            case FIELD_INDEX_ANGULARRULE:
            {
                try
                {
                    setAngularRule((BTComputedToleranceRule)newChild);
                    return true;
                }
                catch (ClassCastException|IllegalArgumentException|IndexOutOfBoundsException e)
                {
                    return false;
                }
            }
            case FIELD_INDEX_CLASSRULES:
            {
                try
                {
                    // Replaces the element at the given position, so the list cannot grow this
                    // way. A position past the end throws IndexOutOfBoundsException, which turns
                    // into false.
                    getClassRules().set(childRef.getIndexInField(), (BTComputedToleranceClassRule)newChild);
                    return true;
                }
                catch (ClassCastException|IllegalArgumentException|IndexOutOfBoundsException e)
                {
                    return false;
                }
            }
            default:
                return false;
        }
    }
    
    @Override
    // Iterates over all children even if they are empty or null.
    public boolean toNextReference(BTChildReference currentRef)
    {
        // The order is linear rule, angular rule, then class rules by position. Moving into the
        // class rules only changes the field index. Inside the list the position advances until
        // the last element: with 2 rules, position 0 moves to 1, and position 1 returns false
        // because 1 + 1 >= 2.
        switch (currentRef.getFieldIndex())
        {
            case FIELD_INDEX_LINEARRULE:
            {
                currentRef.setFieldIndex(FIELD_INDEX_ANGULARRULE);
                return true;
            }
            case FIELD_INDEX_ANGULARRULE:
            {
                currentRef.setFieldIndex(FIELD_INDEX_CLASSRULES);
                return true;
            }
            case FIELD_INDEX_CLASSRULES:
            {
                if (currentRef.getIndexInField() < 0 || currentRef.getIndexInField() + 1 >= getClassRules().size())
                {
                    return false;
                }
                else
                {
                    currentRef.setIndexInField(currentRef.getIndexInField() + 1);
                    return true;
                }
            }
            default:
            {
                return false;
            }
        }
    }
    
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        // Only the class rules field is a list; any other index gives null.
        switch(fieldIndex)
        {
            case FIELD_INDEX_CLASSRULES:
                return getClassRules();
        }
        return null;
    }
    
    @Override
    public List<Integer> getChildListIndices()
    {
        return Collections.singletonList(FIELD_INDEX_CLASSRULES);
    }
    
    
    @Override
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        // Only error is compared here; the rules, which are reachable through getChild, are not
        // compared.
        if (!super.nonChildDeepEquals(other))
        {
            return false;
        }
        GBTComputedToleranceSchema tmp = (GBTComputedToleranceSchema)other;
        if (!error_.equals(tmp.error_))
        {
            return false;
        }
        return true;
    }
    
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Class rules are not included; they are reached through getChildListField and setChild
        // instead.
        return Arrays.asList(FIELD_INDEX_LINEARRULE, FIELD_INDEX_ANGULARRULE, FIELD_INDEX_ERROR);
    }
    
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int index)
    {
        switch (index) 
        {
            case FIELD_INDEX_LINEARRULE:
            {
                // Each rule is wrapped as an object value, which may hold null.
                return new BTFieldValueObject(getLinearRule());
            }
            case FIELD_INDEX_ANGULARRULE:
            {
                return new BTFieldValueObject(getAngularRule());
            }
            case FIELD_INDEX_ERROR:
            {
                return new BTFieldValueString(getError());
            }
        }
        return null;
    };
    
    @Override
    public boolean setChildField(int index, com.ixbetor.serialize.tree.BTFieldValue value)
    {
        switch(index)
        {
            case FIELD_INDEX_LINEARRULE:
            {
                try 
                {
                    // A value that is not a BTFieldValueObject holding a BTComputedToleranceRule
                    // gives false. An inner value of null clears the rule.
                    setLinearRule((BTComputedToleranceRule)((BTFieldValueObject)value).getValue());
                    return true;
                } 
                catch (ClassCastException|IllegalArgumentException e)
                {
                    return false;
                }
            }
            case FIELD_INDEX_ANGULARRULE:
            {
                try 
                {
                    setAngularRule((BTComputedToleranceRule)((BTFieldValueObject)value).getValue());
                    return true;
                } 
                catch (ClassCastException|IllegalArgumentException e)
                {
                    return false;
                }
            }
            case FIELD_INDEX_ERROR:
            {
                try 
                {
                    setError(((BTFieldValueString)value).getValue());
                    return true;
                } 
                catch (ClassCastException|IllegalArgumentException e)
                {
                    return false;
                }
            }
            default:
                return false;
        }
    }
    
    /**
     * A concrete subclass with no fields of its own; it reports isUnknownClass as true.
     */
    public static final class Unknown1657 extends BTComputedToleranceSchema 
    {
    
    
    /**
    * @return true
    */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        @Override
        public Unknown1657 clone() 
        {
            Unknown1657 that;
            try (BTConstructionMode us = BTConstructionMode.setSerializing())
            {
                that = new com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceSchema.Unknown1657();
                that.copyData(this);
            }
            return that;
        }
        
        /**
         * Returns true if the two messages have the same value.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is identity only, so two separate instances compare unequal even when they
            // hold the same data, and that includes a clone compared with its source.
            return this == other;
        }
        
    }
    
    
    /**
     * Returns true if the two messages have the same value.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if(this == other)
            return true;
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTComputedToleranceSchema tmp = (GBTComputedToleranceSchema)other;
        
        {
            // The rules are compared null-safely: both null is a match, only one null is a
            // mismatch, and otherwise deepEquals decides.
            if (linearRule_ == null)
            {
                if (tmp.linearRule_ != null)
                    return false;
            }
            else
            {
                if (!linearRule_.deepEquals(tmp.linearRule_))
                    return false;
            }
            if (angularRule_ == null)
            {
                if (tmp.angularRule_ != null)
                    return false;
            }
            else
            {
                if (!angularRule_.deepEquals(tmp.angularRule_))
                    return false;
            }
            // The class rules must match in size and then, position by position, by deepEquals.
            // For example, [a, b] and [b, a] differ unless a and b are deep-equal to each other.
            int size = tmp.classRules_.size();
            if (classRules_.size() != size)
            {
                return false;
            }
            for (int i = 0; i < size; i++)
            {
                BTComputedToleranceClassRule item = classRules_.get(i);
                BTComputedToleranceClassRule titem = tmp.classRules_.get(i);
                if (item == null)
                {
                    if (titem != null)
                        return false;
                }
                else
                {
                    if (!item.deepEquals(titem))
                        return false;
                }
            }
            if (!error_.equals(tmp.error_))
            {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The two single rules are descended into only when they are present. Every class rule is
        // checked for null and descended into.
        if (getLinearRule()!=null)
        {
            getLinearRule().verifyNoNullsInCollections();
        }
        if (getAngularRule()!=null)
        {
            getAngularRule().verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getClassRules(), CLASSRULES);
        for (BTComputedToleranceClassRule item : getClassRules())
        {
            item.verifyNoNullsInCollections();
        }
    }
    
    @Override
    public int getFirstChildField()
    {
        // Traversal starts at the linear rule, and toNextReference moves on from there to the
        // angular rule and then to the class rules.
        return FIELD_INDEX_LINEARRULE;
    }
    
}

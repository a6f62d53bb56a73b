/*
 * Holds a tolerance rule's unit, error text and variable name as an abstract tree node, and moves
 * them between memory, the input and output streams and the tree's field-value interface. Writing
 * puts this class's fields in their own class section and then calls the base GBTTreeNode writer.
 * Reading follows the same order: readDataNonpolymorphic consumes this section, then readData
 * reads the base sections. Empty strings are left out of non-export output, and any field absent
 * from the stream is set back to its default on read. The getters, setters, copy and equality
 * methods all work on the same three private fields.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule;
import com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTComputedToleranceRule extends BTTreeNode 
{
    /**
     * Field-name-to-export-name map: the base node's entries plus these three, each mapped to
     * itself. It is made read-only once the static block has filled it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("error", "error");
        map.put("toleranceUnit", "toleranceUnit");
        map.put("variableName", "variableName");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    public static final String ERROR = "error";
    /**
     * These field indices are used only by the tree-node accessors below. The stream does not use
     * them; it uses field positions 0 to 2 instead.
     */
    public static final int FIELD_INDEX_ERROR = 13496321;
    public static final String TOLERANCEUNIT = "toleranceUnit";
    public static final int FIELD_INDEX_TOLERANCEUNIT = 13496320;
    public static final String VARIABLENAME = "variableName";
    public static final int FIELD_INDEX_VARIABLENAME = 13496322;

    protected GBTComputedToleranceRule() 
    {
         super();
    }
    

    protected GBTComputedToleranceRule(BTObjectId nodeId) 
    {
         super(nodeId);
    }
    

    /**
     * Defaults to METER. setToleranceUnit rejects null, and a missing stream field resets the unit
     * to METER.
     */
    private GBTBaseUnit toleranceUnit_ = GBTBaseUnit.METER;
    
    public com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit getToleranceUnit()
    {
        return toleranceUnit_;
    }
    
    /**
     * Returns this, cast to BTComputedToleranceRule, so calls can be chained. The cast throws
     * ClassCastException if the instance is not that subclass, and the other setters follow the
     * same pattern.
     */
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule setToleranceUnit(com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit newValue)
    {
        if (newValue == null) 
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.toleranceUnit_ = newValue;
        return (BTComputedToleranceRule)this;
    }
    
    /**
     * Empty by default. An empty value is skipped on non-export write and comes back as empty on
     * read.
     */
    private String error_ = "";
    
    public String getError()
    {
        return error_;
    }
    
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule setError(String newValue)
    {
        if (newValue == null) 
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.error_ = newValue;
        return (BTComputedToleranceRule)this;
    }
    
    private String variableName_ = "";
    
    public String getVariableName()
    {
        return variableName_;
    }
    
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule setVariableName(String newValue)
    {
        if (newValue == null) 
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.variableName_ = newValue;
        return (BTComputedToleranceRule)this;
    }
    
    @Override
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule setNodeId(BTObjectId newValue)
    {
        super.setNodeId(newValue);
        return (BTComputedToleranceRule) this;
    }
    
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // The cast throws ClassCastException if other is not this type, and super copies the base
        // data first. The strings and the enum are shared by reference, which is harmless because
        // both are immutable.
        GBTComputedToleranceRule source = (GBTComputedToleranceRule)other;
        this.toleranceUnit_ = source.toleranceUnit_;
        this.error_ = source.error_;
        this.variableName_ = source.variableName_;
    }
    
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's own fields come first in the stream, so they are read before any base-class
        // section.
        com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceRule.readDataNonpolymorphic(is, this);
        // In flexible mode the remaining class sections are read in a loop until enterClass
        // returns 0. The section numbered 20 is decoded as GBTTreeNode, and any other section is
        // skipped by exiting it.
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
           
            // If no base section arrived, initNonpolymorphic resets the base fields rather than
            // leaving them as they were before the read.
            if (!decodedBase)
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
           
        }
        else
        {
            // Without flexible base classes, the base fields are read straight away with no class
            // number to check.
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(is, this);
        } 
    }
    
    protected static void readDataNonpolymorphic(BTInputStream is, GBTComputedToleranceRule message) throws IOException
    {
        // Each field is looked up by name, position and type byte, and these match the values used
        // in writeDataNonpolymorphic. When a field is absent it gets its default; for example, a
        // stream written with an empty error has no error field and reads back as "".
        if (is.enterField(TOLERANCEUNIT, 0, (byte) 3))
        {
            // UNKNOWN is passed as the fallback value for the decoded enum.
            message.toleranceUnit_ = is.<GBTBaseUnit>readEnum(GBTBaseUnit.values(), GBTBaseUnit.UNKNOWN, false);
            is.exitField();
        }
        else
        {
            message.toleranceUnit_ = GBTBaseUnit.METER;
        }
        if (is.enterField(ERROR, 1, (byte) 7))
        {
            message.error_ = (String)is.readString();
            is.exitField();
        }
        else
        {
            message.error_ = "";
        }
        if (is.enterField(VARIABLENAME, 2, (byte) 7))
        {
            message.variableName_ = (String)is.readString();
            is.exitField();
        }
        else
        {
            message.variableName_ = "";
        }
        // Closes this class's section; the caller then handles the base sections.
        is.exitClass();
    }
    
    /**
     * Sets the same defaults that are used for missing stream fields.
     */
    protected static void initNonpolymorphic(GBTComputedToleranceRule message) 
    {
        message.toleranceUnit_ = GBTBaseUnit.METER;
        message.error_ = "";
        message.variableName_ = "";
    }
    
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceRule.writeDataNonpolymorphic(os, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTComputedToleranceRule message, boolean isSuperclass) throws IOException
    {
        // A subclass writer calls this with true, and then this method opens its own class
        // section. A top-level call (false) makes no enterClass here.
        if (isSuperclass)
        {
            os.enterClass(3295);
        }
        // The guard checks for null, not for the default, so a METER unit is still written. Export
        // mode writes the name, for example "METER", while normal mode writes the ordinal, with
        // UNKNOWN written as -1.
        if (message.toleranceUnit_ != null || os.isExportMode())
        {
            os.enterField(TOLERANCEUNIT, 0, (byte) 3);
            if (os.isExportMode())
            {
                os.writeString(message.toleranceUnit_ == GBTBaseUnit.UNKNOWN ? "UNKNOWN" : message.toleranceUnit_.name());
            }
            else
            {
                os.writeInt32(message.toleranceUnit_ == GBTBaseUnit.UNKNOWN ? -1 : message.toleranceUnit_.ordinal());
            }
            os.exitField();
        }
        // Outside export mode empty strings are skipped, which matches the "" default on read.
        if (!"".equals(message.error_) || os.isExportMode())
        {
            os.enterField(ERROR, 1, (byte) 7);
            os.writeString(message.error_);
            os.exitField();
        }
        if (!"".equals(message.variableName_) || os.isExportMode())
        {
            os.enterField(VARIABLENAME, 2, (byte) 7);
            os.writeString(message.variableName_);
            os.exitField();
        }
        // Closes this class's section, then writes the base GBTTreeNode fields as a superclass
        // section.
        os.exitClass();
        com.ixbetor.serialize.tree.gen.GBTTreeNode.writeDataNonpolymorphic(os, message, true);
        
        // Only the top-level call issues this extra exitClass; nested calls leave it to their
        // caller.
        if (!isSuperclass)
        {
            os.exitClass();
        }
    }
    
    
    @Override
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        if (!super.nonChildDeepEquals(other))
        {
            return false;
        }
        // The unit is compared by identity, which is correct for enum constants, and the strings
        // are compared by value.
        GBTComputedToleranceRule tmp = (GBTComputedToleranceRule)other;
        if (toleranceUnit_ != tmp.toleranceUnit_)
        {
            return false;
        }
        if (!error_.equals(tmp.error_))
        {
            return false;
        }
        if (!variableName_.equals(tmp.variableName_))
        {
            return false;
        }
        return true;
    }
    
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // All three fields are changeable, matching the cases in getChildField and setChildField.
        return Arrays.asList(FIELD_INDEX_TOLERANCEUNIT, FIELD_INDEX_ERROR, FIELD_INDEX_VARIABLENAME);
    }
    
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int index)
    {
        switch (index) 
        {
            case FIELD_INDEX_TOLERANCEUNIT:
            {
                // Each value is wrapped as a string, and the unit goes through toString. An index
                // not listed here returns null.
                return new BTFieldValueString(getToleranceUnit().toString());
            }
            case FIELD_INDEX_ERROR:
            {
                return new BTFieldValueString(getError());
            }
            case FIELD_INDEX_VARIABLENAME:
            {
                return new BTFieldValueString(getVariableName());
            }
        }
        return null;
    };
    
    @Override
    public boolean setChildField(int index, com.ixbetor.serialize.tree.BTFieldValue value)
    {
        switch(index)
        {
            case FIELD_INDEX_TOLERANCEUNIT:
            {
                try 
                {
                    // valueOf needs an exact constant name. A string that matches no constant, or
                    // a value that is not a string, makes the method return false and leaves the
                    // field unchanged.
                    setToleranceUnit(GBTBaseUnit.valueOf(((BTFieldValueString)value).getValue()));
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
            case FIELD_INDEX_VARIABLENAME:
            {
                try 
                {
                    setVariableName(((BTFieldValueString)value).getValue());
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
     * Left abstract; concrete subclasses supply the copy.
     */
    @Override
    public abstract BTComputedToleranceRule clone();
    
    /**
     * Returns true if the two messages have the same value.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // Checks for the same instance first, then compares the base data, then compares the three
        // fields the same way nonChildDeepEquals does.
        if(this == other)
            return true;
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTComputedToleranceRule tmp = (GBTComputedToleranceRule)other;
        
        {
            if (toleranceUnit_ != tmp.toleranceUnit_)
            {
                return false;
            }
            if (!error_.equals(tmp.error_))
            {
                return false;
            }
            if (!variableName_.equals(tmp.variableName_))
            {
                return false;
            }
        }
        return true;
    }
    
    
}

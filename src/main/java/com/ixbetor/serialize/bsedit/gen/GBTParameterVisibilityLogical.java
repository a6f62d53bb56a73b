/*
 * Holds a visibility condition that applies one operation, NOT by default, to a list of child
 * conditions, and moves it to and from the bsedit binary and export streams. readData fills this
 * class's fields through readDataNonpolymorphic, then the base condition's fields, either from a
 * section tagged 177 found among any number of sections or, on streams without flexible base
 * classes, from a fixed place after them. Writing follows the same order: this class's fields
 * first, then the base condition's section. The defaults NOT and an empty list appear in the field
 * initializers, the read fallbacks and initNonpolymorphic, and must stay in step.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterVisibilityLogical;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parameter condition checking against a list of children conditions, see enumeration of OPERATION
 * for different options.
 */
@SuppressWarnings("javadoc")
public abstract class GBTParameterVisibilityLogical extends com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition
{
    public static final String OPERATION = "operation";
    public static final String CHILDREN = "children";
    public static final int FIELD_INDEX_OPERATION = 729088;
    public static final int FIELD_INDEX_CHILDREN = 729089;
    /**
     * Default NOT matches the read fallback for a missing field and initNonpolymorphic;
     * setOperation refuses null.
     */
    private GBTParameterVisibilityLogicalOp operation_ = GBTParameterVisibilityLogicalOp.NOT;

    /**
     * Starts as an empty mutable list; outside export mode the writer omits the field while it is
     * empty, and the reader rebuilds an empty list.
     */
    private List<com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> children_ = new ArrayList<com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition>();

    /**
     * Maps field names to the names used for them in export files.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from a copy of the base condition's export names so inherited fields are covered,
     * adds this class's two names, each mapped to itself, and freezes the result.
     */
    static
    {
        java.util.Map<String, String> m = new java.util.HashMap<>();
        m.putAll(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(OPERATION, OPERATION);
        m.put(CHILDREN, CHILDREN);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    public GBTParameterVisibilityLogicalOp getOperation()
    {
        return operation_;
    }

    public BTParameterVisibilityLogical setOperation(GBTParameterVisibilityLogicalOp operation)
    {
        if (operation == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        operation_ = operation;
        return (BTParameterVisibilityLogical)this;
    }

    /**
     * Returns the stored list itself, so changes made through it change this condition.
     */
    public List<com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> getChildren()
    {
        return children_;
    }

    /**
     * Stores the caller's list as is, so later changes by the caller show up here; null is
     * refused.
     */
    public BTParameterVisibilityLogical setChildren(List<com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> children)
    {
        if (children == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        children_ = children;
        return (BTParameterVisibilityLogical)this;
    }


    /**
    * Make a deep copy of this object
    * @return The clone of this object
    */
    @Override
    public BTParameterVisibilityLogical clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTParameterVisibilityLogical result = new BTParameterVisibilityLogical();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage incoming)
    {
        super.copyData(incoming);
        // incoming must be this class or a subclass or the cast throws; the operation is an enum
        // constant and can be shared, while the children go through cloneList.
        final GBTParameterVisibilityLogical in = (GBTParameterVisibilityLogical) incoming;
        operation_ = in.operation_; 
        children_ = cloneList(in.children_); 
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundBase = false;
            
            // Each pass enters the next class section: id 0 ends the loop, 177 holds the base
            // condition fields, and any other id is exited unread.
            for ( ; ; )
            {
                final int bin = in.enterClass();
                if (bin == 0)
                    break;
                switch (bin)
                {
                    case (177):
                    {
                        GBTParameterVisibilityCondition.readDataNonpolymorphic(in, this);
                        foundBase = true;
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
            // With no 177 section the base fields are reset to their defaults rather than left as
            // they were.
            if (!foundBase)
                GBTParameterVisibilityCondition.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the base fields sit in a fixed place right after this
            // class's section.
            GBTParameterVisibilityCondition.readDataNonpolymorphic(in, this);
        }


    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterVisibilityLogical result) throws IOException
    {
        // UNKNOWN is passed to readEnum as the fallback value; a missing field leaves NOT, the
        // same as a freshly built object.
        if (in.enterField(OPERATION, 0, (byte) 3))
        {
            result.operation_ = in.readEnum(GBTParameterVisibilityLogicalOp.values(), GBTParameterVisibilityLogicalOp.UNKNOWN, false);
            in.exitField();
        } else {
            result.operation_ = GBTParameterVisibilityLogicalOp.NOT;
        }
        if (in.enterField(CHILDREN, 1, (byte) 9))
        {
            // The array length sizes the list up front; each element has its own object frame and
            // is read polymorphically, so any condition subclass, including another logical one,
            // may appear.
            final int size = in.enterArray();
            final List<com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> list = new ArrayList<com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition>(size);
            for (int i = 0; i < size; i++)
            {
                in.enterObject();
                @SuppressWarnings("unchecked")
                final com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition listElement = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition.class, true);
                in.exitObject();
                list.add(listElement);
            }
            result.children_ = list;
            in.exitArray();
            in.exitField();
        } else {
            result.children_ = new ArrayList<com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition>();
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTParameterVisibilityLogical result)
    {
        result.operation_ = GBTParameterVisibilityLogicalOp.NOT;
        result.children_ = new ArrayList<com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {

        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParameterVisibilityLogical toSerialize, boolean isSuperClass) throws IOException
    {
        // Section 178 is opened only when a subclass writes this as its superclass part; at top
        // level no section is opened here.
        if (isSuperClass) out.enterClass(178);

        if (toSerialize.operation_ != null || out.isExportMode())
        {
            out.enterField(OPERATION, 0, (byte) 3);
            // Binary form is the ordinal, with UNKNOWN written as -1; export form is the name, so
            // AND becomes 1 or "AND".
            if (!out.isExportMode())
                out.writeInt32(toSerialize.operation_ == GBTParameterVisibilityLogicalOp.UNKNOWN ? -1 : toSerialize.operation_.ordinal());
            else
                out.writeString(toSerialize.operation_ == GBTParameterVisibilityLogicalOp.UNKNOWN ? "UNKNOWN" : toSerialize.operation_.name());
            out.exitField();
        }
        // Outside export mode an empty list is left out and read back as an empty list; export
        // mode writes the field even with zero children.
        if (toSerialize.children_ != null && !toSerialize.children_.isEmpty() || out.isExportMode())
        {
            out.enterField(CHILDREN, 1, (byte) 9);
            out.enterArray(toSerialize.children_.size());
            for (int i = 0; i < toSerialize.children_.size(); i++)
            {
                out.enterObject(true);
                out.writePolymorphic(toSerialize.children_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's fields first, then the base condition writes its own part as a
        // superclass, the order readData expects.
        out.exitClass();
        GBTParameterVisibilityCondition.writeDataNonpolymorphic(out, toSerialize, true);

        if (!isSuperClass) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) 
    {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;
        GBTParameterVisibilityLogical other = (GBTParameterVisibilityLogical) otherMessage;
        // Operation is compared by identity, then children by size and pairwise in list order, so
        // [A, B] and [B, A] differ, and a null child matches only null.
        if (this.operation_ != other.operation_) return false;
        int otherSize = other.children_.size();
        if (this.children_.size() != otherSize) return false;
        for (int index = 0; index < otherSize; index++) 
        {
            com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition a = this.children_.get(index);
            com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition b = other.children_.get(index);
            if (a == null ? b != null : !a.deepEquals(b)) return false;
        }
        return true;
    }

    /**
     * Implementation of class for unknown classes
     */
    public static final class Unknown178 extends BTParameterVisibilityLogical
    {
        /**
        * Make a deep copy of this object - returned object will be Unknown178 as well
        */
        @Override
        public Unknown178 clone()
        {
            // Building Unknown178 rather than the public subclass keeps the unknown-class marker
            // on the copy.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown178 result = new Unknown178();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) 
        {
            // Identity only: two separate unknown instances never compare equal, even with the
            // same data.
            return this == otherMessage;
        }

    }
}

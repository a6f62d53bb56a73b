/*
 * Holds a bend direction on top of the fields inherited from BTSMObject and carries it through
 * binary and export streams, copies, equality checks and field-index access. readData reads this
 * class's own section first and then the base sections. writeDataNonpolymorphic writes the one
 * field, closes the section and hands on to GBTSMObject. Reader and writer must agree on the field
 * name, index 0 and type byte 3. Setters return this cast to BTSMJoint so calls can chain, and
 * clone builds a BTSMJoint that copyData fills.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.computeddata.BTSMJoint;
import com.ixbetor.serialize.computeddata.BTSMObject;
import com.ixbetor.serialize.computeddata.BTSMObjectParameter;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTSMJoint extends BTSMObject
{
    /** Parameter name for field bendDirectionType */
    public static final String BENDDIRECTIONTYPE = "bendDirectionType";
    /** Field index for the bendDirectionType field */
    public static final int FIELD_INDEX_BENDDIRECTIONTYPE = 6176768;
    
    /** A mapping between field names and field names needed for exporting. */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from the BTSMObject map, which is ready because a superclass is initialised before
     * this block runs, then adds this class's own name mapped to itself; the result is read-only,
     * so put on it throws UnsupportedOperationException.
     */
    static
    {
        java.util.Map<String, String> m = new java.util.HashMap<String, String>();
        m.putAll(BTSMObject.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(BENDDIRECTIONTYPE, BENDDIRECTIONTYPE);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }
    
    /**
     * Starts as UNSET, the same value that a read without this field and initNonpolymorphic
     * assign, so a fresh object and a defaulted one hold the same value.
     */
    private GBTSMDirectionType bendDirectionType_ = GBTSMDirectionType.UNSET;
    
    protected GBTSMJoint()
    {
        
    }
    
    public GBTSMDirectionType getBendDirectionType()
    {
        return bendDirectionType_;
    }
    
    @SuppressWarnings("unchecked")
    public BTSMJoint setBendDirectionType(final GBTSMDirectionType bendDirectionType)
    {
        // Refusing null lets writeDataNonpolymorphic call ordinal() and name() on the field
        // without a check.
        if (bendDirectionType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.bendDirectionType_ = bendDirectionType;
        // The cast requires the concrete object to be a BTSMJoint and throws ClassCastException
        // otherwise; the overrides below work the same way and only narrow the return type for
        // chaining.
        return (BTSMJoint)this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public BTSMJoint setObjectId(final String objectId)
    {
        super.setObjectId(objectId);
        return (BTSMJoint)this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public BTSMJoint setObjectParameters(final java.util.Map<String, BTSMObjectParameter> objectParameters)
    {
        super.setObjectParameters(objectParameters);
        return (BTSMJoint)this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public BTSMJoint setObjectDeterministicIds(final java.util.List<String> objectDeterministicIds)
    {
        super.setObjectDeterministicIds(objectDeterministicIds);
        return (BTSMJoint)this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public BTSMJoint setAssociatedDeterministicIds(final java.util.List<String> associatedDeterministicIds)
    {
        super.setAssociatedDeterministicIds(associatedDeterministicIds);
        return (BTSMJoint)this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public BTSMJoint setNodeId(final BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTSMJoint)this;
    }
    
    @Override
    public BTSMJoint clone()
    {
        // The construction mode covers the whole copy and is released by try-with-resources even
        // if copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {   
            final BTSMJoint c = new BTSMJoint();
            // Base fields are copied first, then the enum; sharing the enum reference is enough
            // because each enum constant is a single instance.
            c.copyData(this);
            return c;
        }
    }
    
    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        super.copyData(other);
        
        // other must be a GBTSMJoint or this cast throws ClassCastException.
        final GBTSMJoint o = (GBTSMJoint)other;
        bendDirectionType_ = o.bendDirectionType_;
    }
    
    @Override
    public void readData(final BTInputStream i) throws java.io.IOException
    {
        // This class's section always comes first in the stream; only how the base sections after
        // it are read differs between the two branches.
        readDataNonpolymorphic(i, this);
        if (i.supportsFlexibleBaseClasses())
        {
            // Base class sections may come in any order; any that are missing get their defaults
            boolean superclass0HasBeenRead = false;
            boolean superclass1HasBeenRead = false;
            int classFieldSerializedId;
            // enterClass yields the id of the next class section and 0 ends the loop; an id not
            // matched below is passed over by exiting its class, so extra sections from other
            // classes do not stop the read.
            while((classFieldSerializedId = i.enterClass()) != 0)
            {
                switch (classFieldSerializedId)
                {
                    case 2040:
                        GBTSMObject.readDataNonpolymorphic(i, this);
                        superclass0HasBeenRead = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(i, this);
                        superclass1HasBeenRead = true;
                        break;
                    default:
                        i.exitClass();
                        break;
                }
            }
            // A base section absent from the stream gets the values initNonpolymorphic sets rather
            // than whatever the object held before.
            if (!superclass0HasBeenRead)
            {
                GBTSMObject.initNonpolymorphic(this);
            }
            if (!superclass1HasBeenRead)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the sections carry no ids, so the order GBTSMObject
            // then GBTTreeNode must match the writer exactly.
            GBTSMObject.readDataNonpolymorphic(i, this);
            GBTTreeNode.readDataNonpolymorphic(i, this);
        }
    }
    
    protected static void readDataNonpolymorphic(final BTInputStream i, final GBTSMJoint o) throws java.io.IOException
    {
        // Name, index 0 and type byte 3 must match what writeDataNonpolymorphic passes to
        // enterField.
        if (i.enterField(BENDDIRECTIONTYPE, 0, (byte)3))
        {
            // UNKNOWN is passed to readEnum as the fallback; the writer stores UNKNOWN as -1
            // rather than its ordinal.
            o.bendDirectionType_ = i.readEnum(GBTSMDirectionType.values(), GBTSMDirectionType.UNKNOWN, false);
            
            i.exitField();
        }
        else
        {
            // A missing field resets to UNSET so a reused object keeps no stale value.
            o.bendDirectionType_ = GBTSMDirectionType.UNSET;
        }
        // Closes this class's section; readData then reads the base sections that follow it.
        i.exitClass();
    }
    
    protected static void initNonpolymorphic(final GBTSMJoint o)
    {
        o.bendDirectionType_ = GBTSMDirectionType.UNSET;
    }
    
    @Override
    public void writeData(final BTOutputStream o) throws java.io.IOException
    {
        writeDataNonpolymorphic(o, this, false);
    }
    
    protected static void writeDataNonpolymorphic(final BTOutputStream o, final GBTSMJoint so, final boolean writeClass) throws java.io.IOException
    {
        // Only when written as a base part does this section open under its own class id, 1508.
        if (writeClass)
        {
            o.enterClass(1508);
        }
        // The setter never stores null, so in practice the field is written even when UNSET;
        // export mode always writes it.
        if (so.bendDirectionType_ != null || o.isExportMode())
        {
            o.enterField(BENDDIRECTIONTYPE, 0, (byte)3);
            if (!o.isExportMode())
            {
                // Binary form is the ordinal, except UNKNOWN, which is written as -1 whatever its
                // position in the enum.
                o.writeInt32(so.bendDirectionType_ == GBTSMDirectionType.UNKNOWN ? -1 : so.bendDirectionType_.ordinal());
            }
            else
            {
                // Export form is the constant's name; for UNKNOWN that is the same text the
                // ternary picks.
                o.writeString(so.bendDirectionType_ == GBTSMDirectionType.UNKNOWN ? "UNKNOWN" : so.bendDirectionType_.name());
            }
            o.exitField();
        }
        o.exitClass();
        // The base part follows with writeClass true, the flag that in this class opens a tagged
        // class section first.
        GBTSMObject.writeDataNonpolymorphic(o, so, true);
        if (!writeClass)
        {
            o.exitClass();
        }
    }
    
    @Override
    public boolean nonChildDeepEquals(final com.ixbetor.serialize.tree.BTTreeNode o)
    {
        if (!super.nonChildDeepEquals(o))
        {
            return false;
        }
        // Enum constants are compared by identity, which for enums gives the same result as
        // equals.
        final GBTSMJoint other = (GBTSMJoint)o;
        
        if (!(bendDirectionType_ == other.bendDirectionType_))
        {
            return false;
        }
        
        return true;
    }
    
    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        // The two plain fields reachable through getChildField and setChildField: the bend
        // direction and 8355840, which both methods map to the object id.
        return java.util.Arrays.asList(FIELD_INDEX_BENDDIRECTIONTYPE, 8355840);
    }
    
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(final int fieldId)
    {
        switch (fieldId)
        {
            case FIELD_INDEX_BENDDIRECTIONTYPE:
                // Gives the enum's toString() as text; setChildField turns it back into a constant
                // with valueOf.
                return new com.ixbetor.serialize.tree.BTFieldValueString(getBendDirectionType().toString());
            case 8355840:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getObjectId());
        }
        return null;
    }
    
    @Override
    public boolean setChildField(final int fieldId, final com.ixbetor.serialize.tree.BTFieldValue value)
    {
        try
        {
            switch (fieldId)
            {
                case FIELD_INDEX_BENDDIRECTIONTYPE:
                    // valueOf throws IllegalArgumentException for a name that is no constant, and
                    // a value that is not a BTFieldValueString throws ClassCastException; both are
                    // caught below.
                    setBendDirectionType(GBTSMDirectionType.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue()));
                    return true;
                case 8355840:
                    setObjectId(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                    return true;
            }
        } catch (final ClassCastException e)
        {
            
        }
        catch (final IllegalArgumentException e)
        {
            
        }
        // Reached for an unhandled field id or a rejected value, in which case no field has been
        // changed.
        return false;
    }
    
    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage)
    {
        // Identity ends the check at once; otherwise the base fields must match before the cast
        // below, which needs otherMessage to be a GBTSMJoint.
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        
        final GBTSMJoint t = (GBTSMJoint)otherMessage;
        if (!(bendDirectionType_ == t.bendDirectionType_))
            return false;
        
        return true;
    }
    
}

/*
 * Adds a null flag and a null-value string to a quantity parameter, and supplies their
 * serialization, copying, equality and indexed field access on top of BTMParameterQuantity.
 * writeData writes the two fields and closes their section, then hands off to
 * GBTMParameterQuantity's writer for the base chain. readData reads the two fields first, then
 * either matches base sections by class id or reads them in a fixed order. The defaults, false and
 * an empty string, are the same in the constructor, the read fallbacks and initNonpolymorphic, and
 * outside export mode the writer leaves out values equal to them. A nested final subclass,
 * Unknown807, inherits all of this but reports isUnknownClass as true and compares only by
 * identity.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameterNullableQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GBTMParameterNullableQuantity is a generated base class for BTMParameterNullableQuantity adding all the serialization
 * logic. It's not expected to be used directly or to be edited.
 */
public abstract class GBTMParameterNullableQuantity extends BTMParameterQuantity
{
    public static final int FIELD_INDEX_ISNULL = 0x327000;
    public static final int FIELD_INDEX_NULLVALUE = 0x327001;
    public static final String ISNULL = "isNull";
    public static final String NULLVALUE = "nullValue";
    /**
     * The parent's quantity map is copied, then both names are added mapped to themselves; an
     * equal key from the parent would be replaced. The map is wrapped unmodifiable before
     * publication.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTMParameterQuantity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ISNULL, ISNULL);
        map.put(NULLVALUE, NULLVALUE);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /**
     * Outside export mode this is written only when true; when the field is absent on read, it
     * becomes false.
     */
    private boolean isNull_;


    /**
     * Kept non-null by the setter and every default, so the equals calls in nonChildDeepEquals and
     * deepEquals can call it directly.
     */
    private String nullValue_;


    /**
     * These values must match readDataNonpolymorphic's else branches and initNonpolymorphic,
     * because the writer omits exactly these values in binary mode.
     */
    protected GBTMParameterNullableQuantity()
    {
        isNull_ = false;

        nullValue_ = "";

    }

    public boolean getIsNull()
    {
        return isNull_;
    }

    /**
     * A primitive needs no null check; returns this as BTMParameterNullableQuantity so setters can
     * be chained.
     */
    public BTMParameterNullableQuantity setIsNull(final boolean isNull)
    {
        isNull_ = isNull;
        return (BTMParameterNullableQuantity)this;
    }

    public String getNullValue()
    {
        return nullValue_;
    }

    /**
     * Rejects null with NullPointerException instead of storing it, which keeps nullValue_ safe
     * for the equality methods.
     */
    public BTMParameterNullableQuantity setNullValue(final String nullValue)
    {
        if (nullValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
         }
        nullValue_ = nullValue;
        return (BTMParameterNullableQuantity)this;
    }
    /**
     * This and the following overrides only narrow the return type for chaining; each base setter
     * does the actual work.
     */
    @Override
    public BTMParameterNullableQuantity setUnits(final String units)
    {
        super.setUnits(units);
        return (BTMParameterNullableQuantity)this;
    }

    @Override
    public BTMParameterNullableQuantity setValue(final double value)
    {
        super.setValue(value);
        return (BTMParameterNullableQuantity)this;
    }

    @Override
    public BTMParameterNullableQuantity setExpression(final String expression)
    {
        super.setExpression(expression);
        return (BTMParameterNullableQuantity)this;
    }

    @Override
    public BTMParameterNullableQuantity setIsInteger(final boolean isInteger)
    {
        super.setIsInteger(isInteger);
        return (BTMParameterNullableQuantity)this;
    }

    @Override
    public BTMParameterNullableQuantity setParameterId(final String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTMParameterNullableQuantity)this;
    }

    @Override
    public BTMParameterNullableQuantity setLibraryRelationType(final GBTParameterLibraryRelationType libraryRelationType)
    {
        super.setLibraryRelationType(libraryRelationType);
        return (BTMParameterNullableQuantity)this;
    }

    @Override
    public BTMParameterNullableQuantity setParameterName(final String parameterName)
    {
        super.setParameterName(parameterName);
        return (BTMParameterNullableQuantity)this;
    }

    @Override
    public BTMParameterNullableQuantity setNodeId(final BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMParameterNullableQuantity)this;
    }

    /**
     * Creates a deep copy of this GBTMParameterNullableQuantity.
     * @return A deep copy of this GBTMParameterNullableQuantity.
     */
    @Override
    public BTMParameterNullableQuantity clone()
    {
        // The construction mode is opened for the construction and copy only, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTMParameterNullableQuantity deepCopy = new BTMParameterNullableQuantity();
            deepCopy.copyData(this);
            return deepCopy;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage btsOriginal)
    {
        // Quantity and parameter fields are copied by super first. The boolean is copied by value
        // and the String by reference, which is enough since Strings are immutable. A source of
        // another type fails the cast.
        super.copyData(btsOriginal);
        final GBTMParameterNullableQuantity sourceParameterNullableQuantity = (GBTMParameterNullableQuantity)btsOriginal;
        isNull_ = sourceParameterNullableQuantity.isNull_;

        nullValue_ = sourceParameterNullableQuantity.nullValue_;

    }

    @Override
    public void readData(final BTInputStream btsIn) throws IOException
    {
        // Own fields come first in both modes. In flexible mode the loop takes base sections in
        // any order and afterwards resets every base it did not see. For example, if only sections
        // 147 and 1 arrive, the node, cacheable-tree-node and tree-node bases fall back to
        // initNonpolymorphic.
        readDataNonpolymorphic(btsIn, this);
        if(btsIn.supportsFlexibleBaseClasses())
        {
            boolean readMParameterBase = false;
            boolean readMNodeBase = false;
            boolean readCacheableTreeNodeBase = false;
            boolean readTreeNodeBase = false;
            boolean readMParameterQuantityBase = false;

            int classId;
            // Each pass enters the next section; an id of 0 ends the loop.
            while((classId = btsIn.enterClass()) != 0)
            {
                switch(classId)
                {
                    case 147:
                    GBTMParameterQuantity.readDataNonpolymorphic(btsIn, this);
                    readMParameterQuantityBase = true;
                    break;
                    case 1:
                    GBTMParameter.readDataNonpolymorphic(btsIn, this);
                    readMParameterBase = true;
                    break;
                    case 19:
                    GBTMNode.readDataNonpolymorphic(btsIn, this);
                    readMNodeBase = true;
                    break;
                    case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(btsIn, this);
                    readCacheableTreeNodeBase = true;
                    break;
                    case 20:
                    GBTTreeNode.readDataNonpolymorphic(btsIn, this);
                    readTreeNodeBase = true;
                    break;
                    default:
                    // An unrecognised section id is exited without reading its fields.
                    btsIn.exitClass();
                    break;
                }
            }
            // Each flag that is still false means that base section never appeared, so its
            // defaults are applied here.
            if (!readMParameterQuantityBase)
            {
                GBTMParameterQuantity.initNonpolymorphic(this);
            }
            if (!readMParameterBase)
            {
                GBTMParameter.initNonpolymorphic(this);
            }
            if (!readMNodeBase)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!readCacheableTreeNodeBase)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!readTreeNodeBase)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // The non-flexible stream must contain the five base sections in this order, quantity
            // first and tree node last.
            GBTMParameterQuantity.readDataNonpolymorphic(btsIn, this);
            GBTMParameter.readDataNonpolymorphic(btsIn, this);
            GBTMNode.readDataNonpolymorphic(btsIn, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(btsIn, this);
            GBTTreeNode.readDataNonpolymorphic(btsIn, this);
        }
    }
    protected static void readDataNonpolymorphic(final BTInputStream btsIn, final GBTMParameterNullableQuantity gBTMParameterNullableQuantity) throws IOException
    {
        // Both fields are optional. When ISNULL is missing the flag becomes false, and when
        // NULLVALUE is missing the string becomes empty; these are the values the writer drops in
        // binary mode, so they survive a round trip.
        if(btsIn.enterField(ISNULL, 0x0, (byte) 0))
        {
            gBTMParameterNullableQuantity.isNull_ = btsIn.readBoolean();
            btsIn.exitField();
        } else {
            gBTMParameterNullableQuantity.isNull_ = false;
        }
        if(btsIn.enterField(NULLVALUE, 0x1, (byte) 7))
        {
            gBTMParameterNullableQuantity.nullValue_ = btsIn.readString();
            btsIn.exitField();
        } else {
            gBTMParameterNullableQuantity.nullValue_ = "";
        }
        // Ends this class's section, matching the exitClass the writer issues right after its own
        // fields.
        btsIn.exitClass();
    }

    /**
     * Sets the same defaults as the constructor, so a reset instance matches a new one on these
     * two fields.
     */
    protected static void initNonpolymorphic(final GBTMParameterNullableQuantity gBTMParameterNullableQuantity)
    {
        gBTMParameterNullableQuantity.isNull_ = false;
        gBTMParameterNullableQuantity.nullValue_ = "";
    }

    @Override
    public void writeData(final BTOutputStream btsOut) throws IOException
    {
        writeDataNonpolymorphic(btsOut, this, false);
    }

    /**
     * When writeClass is true, this class first opens section 807; when false, as from writeData,
     * one more exitClass closes things after the base chain. Its own fields are written first,
     * then the section is closed before the quantity base writes its part.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream btsOut, final GBTMParameterNullableQuantity gBTMParameterNullableQuantity, final boolean writeClass) throws IOException
    {
        if(writeClass)
        {
            btsOut.enterClass(807);
        }
        // In binary mode, false is omitted and true writes one boolean. For example, with isNull_
        // false the ISNULL field is absent, and the reader's else branch then yields false again.
        if((gBTMParameterNullableQuantity.isNull_) || btsOut.isExportMode())
        {
            {
                btsOut.enterField(ISNULL, 0x0, (byte) 0);
                btsOut.writeBoolean(gBTMParameterNullableQuantity.isNull_);
                btsOut.exitField();
            }
        }
        // An empty nullValue_ is left out of binary output, while export mode writes it even when
        // empty.
        if(!"".equals(gBTMParameterNullableQuantity.nullValue_) || btsOut.isExportMode())
        {
            btsOut.enterField(NULLVALUE, 0x1, (byte) 7);
            btsOut.writeString(gBTMParameterNullableQuantity.nullValue_);
            btsOut.exitField();
        }
        btsOut.exitClass();
        // The quantity base is written with writeClass true so it opens its own class section,
        // keeping the section order that readData's non-flexible branch expects.
        GBTMParameterQuantity.writeDataNonpolymorphic(btsOut, gBTMParameterNullableQuantity, true);
        if(!writeClass)
        {
            btsOut.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(final BTTreeNode otherTreeNode)
    {
        if(!super.nonChildDeepEquals(otherTreeNode))
        {
            return false;
        }

        // Assumes the base check passed with a GBTMParameterNullableQuantity; another type makes
        // this cast throw ClassCastException.
        final GBTMParameterNullableQuantity otherMParameterNullableQuantity = (GBTMParameterNullableQuantity)otherTreeNode;
        // The primitive flag compares with != and the string with equals.
        if (isNull_ != otherMParameterNullableQuantity.isNull_)
        {
            return false;
        }
        if (!nullValue_.equals(otherMParameterNullableQuantity.nullValue_))
        {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Starts with this class's own two indices. 602112 to 602115 cover units, value,
        // expression and isInteger, and 4096 to 4098 cover parameter id, library relation type and
        // parameter name, in the same order getChildField handles them.
        return Arrays.asList(FIELD_INDEX_ISNULL,
                             FIELD_INDEX_NULLVALUE,
                             602112,
                             602113,
                             602114,
                             602115,
                             4096,
                             4097,
                             4098);
    }

    @Override
    public BTFieldValue getChildField(final int field)
    {
        switch(field)
        {
            case FIELD_INDEX_ISNULL:
                // Each index yields the BTFieldValue subtype that setChildField casts back to:
                // Boolean for the two flags, Double for value and String for the rest.
                return new BTFieldValueBoolean(getIsNull());
            case FIELD_INDEX_NULLVALUE:
                return new BTFieldValueString(getNullValue());
            case 602112:
                return new BTFieldValueString(getUnits());
            case 602113:
                return new BTFieldValueDouble(getValue());
            case 602114:
                return new BTFieldValueString(getExpression());
            case 602115:
                return new BTFieldValueBoolean(getIsInteger());
            case 4096:
                return new BTFieldValueString(getParameterId());
            case 4097:
                // The relation type enum is exposed via toString and read back in setChildField
                // via valueOf.
                return new BTFieldValueString(getLibraryRelationType().toString());
            case 4098:
                return new BTFieldValueString(getParameterName());
        }
        // Indices not in the switch yield null.
        return null;
    }

    @Override
    public boolean setChildField(final int field, final BTFieldValue newValue)
    {
        switch(field)
        {
            case FIELD_INDEX_ISNULL:
                try
                {
                    // Each case casts to the subtype its getter produces. A mismatched subtype
                    // throws ClassCastException and returns false, leaving the field unchanged.
                    setIsNull(((BTFieldValueBoolean)newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case FIELD_INDEX_NULLVALUE:
                try
                {
                    setNullValue(((BTFieldValueString)newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 602112:
                try
                {
                    setUnits(((BTFieldValueString)newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 602113:
                try
                {
                    // Only a BTFieldValueDouble is accepted here; a Boolean- or String-typed value
                    // fails the cast and returns false.
                    setValue(((BTFieldValueDouble)newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 602114:
                try
                {
                    setExpression(((BTFieldValueString)newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 602115:
                try
                {
                    setIsInteger(((BTFieldValueBoolean)newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 4096:
                try
                {
                    setParameterId(((BTFieldValueString)newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 4097:
                try
                {
                    // A name that valueOf does not recognise throws IllegalArgumentException, so
                    // the method returns false and the relation type is left as it was.
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString)newValue).getValue()));
                    return true;
                } catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 4098:
                try
                {
                    setParameterName(((BTFieldValueString)newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
        }
        // Indices not handled above return false.
        return false;
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage btsMessage)
    {
        // The same reference returns true at once. Otherwise the base's deepEquals must pass
        // before the two local fields are compared.
        if (this == btsMessage)
        {
            return true;
        }

        if(!super.deepEquals(btsMessage))
        {
            return false;
        }

        final GBTMParameterNullableQuantity otherMParameterNullableQuantity = (GBTMParameterNullableQuantity)btsMessage;
        if (isNull_ != otherMParameterNullableQuantity.isNull_)
        {
            return false;
        }
        if (!nullValue_.equals(otherMParameterNullableQuantity.nullValue_))
        {
            return false;
        }
        return true;
    }
    /**
     * Final subclass that keeps every inherited field and all the read and write logic, but
     * reports isUnknownClass as true. Its clone returns another Unknown807, and its deepEquals
     * accepts only the same reference, so two separate instances with identical data compare
     * unequal.
     */
    public static final class Unknown807 extends BTMParameterNullableQuantity
    {
        @Override
        public Unknown807 clone()
        {
            // Creates an Unknown807 rather than a BTMParameterNullableQuantity, so the copy keeps
            // this type; copyData fills it the same way as in the base clone.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown807 deepCopy = new Unknown807();
                deepCopy.copyData(this);
                return deepCopy;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage btsMessage)
        {
            // Identity only; the field comparison done by the inherited deepEquals is not reached.
            return this == btsMessage;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

    }

}

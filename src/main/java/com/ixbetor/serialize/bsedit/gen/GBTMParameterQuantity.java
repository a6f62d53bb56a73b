/*
 * Holds a quantity parameter's units, numeric value, expression text and integer flag, and moves
 * them between memory and a BTInputStream or BTOutputStream. readData reads this class's own
 * fields first and then the inherited parameter and node sections, while writeDataNonpolymorphic
 * writes its own fields and then hands off to GBTMParameter's writer, so both sides walk the class
 * chain in the same order. Setters reject bad input (null strings, NaN values) and return the
 * concrete BTMParameterQuantity so calls can be chained. getChildField and setChildField expose
 * the same fields, plus three inherited ones, by numeric index through BTFieldValue wrappers, and
 * Unknown147 is a concrete subclass that reports itself as an unknown class.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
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

@SuppressWarnings("unused")
public abstract class GBTMParameterQuantity extends BTMParameter
{
    /**
     * Empty, zero and false are the defaults: the writer leaves a field out when it holds its
     * default, and the reader puts the default back when the field is absent.
     */
    private String units_ = "";
    /**
     * Never NaN: the setter, readDataNonpolymorphic and writeDataNonpolymorphic all pass it
     * through checkNotNaN.
     */
    private double value_ = 0.0;
    private String expression_ = "";
    private boolean isInteger_ = false;

    protected GBTMParameterQuantity()
    {
        super();
    }

    // units
    public String getUnits()
    {
        return units_;
    }
    @SuppressWarnings("unchecked")
    public BTMParameterQuantity setUnits(String value0)
    {
        // Rejecting null keeps units_ non-null, so deepEquals and nonChildDeepEquals can call
        // equals on it without a null check.
        if (value0 == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        units_ = value0;
        // The cast holds because every concrete instance is a BTMParameterQuantity or its subclass
        // Unknown147.
        return (BTMParameterQuantity) this;
    }

    // value
    public double getValue()
    {
        return value_;
    }
    @SuppressWarnings("unchecked")
    public BTMParameterQuantity setValue(double value0)
    {
        checkNotNaN(value0, "BTMParameterQuantity.value", "setter");
        value_ = value0;
        return (BTMParameterQuantity) this;
    }

    // expression
    public String getExpression()
    {
        return expression_;
    }
    @SuppressWarnings("unchecked")
    public BTMParameterQuantity setExpression(String value0)
    {
        if (value0 == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        expression_ = value0;
        return (BTMParameterQuantity) this;
    }

    // isInteger
    public boolean getIsInteger()
    {
        return isInteger_;
    }
    @SuppressWarnings("unchecked")
    public BTMParameterQuantity setIsInteger(boolean value0)
    {
        isInteger_ = value0;
        return (BTMParameterQuantity) this;
    }


    // Reimplemented builder setters for superclass BTMParameter.
    @SuppressWarnings("unchecked")
    @Override
    public BTMParameterQuantity setParameterId(String parameterId)
    {
        // Delegates to the superclass setter and only narrows the return type, so a chain of
        // setters keeps the BTMParameterQuantity type.
        super.setParameterId(parameterId);
        return (BTMParameterQuantity) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTMParameterQuantity setLibraryRelationType(GBTParameterLibraryRelationType libraryRelationType)
    {
        super.setLibraryRelationType(libraryRelationType);
        return (BTMParameterQuantity) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTMParameterQuantity setParameterName(String parameterName)
    {
        super.setParameterName(parameterName);
        return (BTMParameterQuantity) this;
    }

    // Reimplemented builder setters for superclass GBTMNode.
    @SuppressWarnings("unchecked")
    @Override
    public BTMParameterQuantity setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMParameterQuantity) this;
    }

    @Override
    public BTMParameterQuantity clone()
    {
        // The try-with-resources closes the serializing construction mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTMParameterQuantity ret = new BTMParameterQuantity();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other_)
    {
        super.copyData(other_);
        // Throws ClassCastException when other_ is not a GBTMParameterQuantity; copying the String
        // references is enough because strings are immutable.
        GBTMParameterQuantity other = (GBTMParameterQuantity)other_;
        units_ = other.units_;
        value_ = other.value_;
        expression_ = other.expression_;
        isInteger_ = other.isInteger_;
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // Own fields come first because writeDataNonpolymorphic writes them before calling
        // GBTMParameter's writer.
        readDataNonpolymorphic(is, this);

        boolean foundTreeNode = false;
        boolean foundParameter = false;
        boolean foundCacheableTreeNode = false;
        boolean foundNode = false;
        // Base-class sections arrive tagged with an id and end with 0; known ids go to their
        // reader, and any other id is skipped with exitClass. Example: a stream holding only id 1
        // and then 0 reads the GBTMParameter part and resets the other three parts to their
        // defaults.
        if (is.supportsFlexibleBaseClasses()) {
            int cls;
            while ((cls = is.enterClass()) != 0) {
                switch (cls) {
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(is, this);
                    foundTreeNode = true;
                    break;
                case 1:
                    GBTMParameter.readDataNonpolymorphic(is, this);
                    foundParameter = true;
                    break;
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
                    foundCacheableTreeNode = true;
                    break;
                case 19:
                    GBTMNode.readDataNonpolymorphic(is, this);
                    foundNode = true;
                    break;
                default:
                    is.exitClass();
                    break;
                }
            }
            // Reset every part that had no section, so an object that is read into again keeps no
            // stale values from earlier.
            if (!foundParameter) {
                GBTMParameter.initNonpolymorphic(this);
            }
            if (!foundNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!foundCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!foundTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the sections have no ids, so they must be read in
            // exactly the chain order the writer uses.
            GBTMParameter.readDataNonpolymorphic(is, this);
            GBTMNode.readDataNonpolymorphic(is, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTMParameterQuantity o) throws IOException
    {
        // Each field is looked up by name, index and type byte; when it is missing, the default
        // that the writer skips is set instead.
        if (is.enterField("units", 0, (byte) 7)) {
            o.units_ = is.readString();
            is.exitField();
        } else {
            o.units_ = "";
        }

        if (is.enterField("value", 1, (byte) 5)) {
            o.value_ = is.readDouble();
            is.exitField();
        } else {
            o.value_ = 0.0;
        }
        // A NaN that arrives from the stream goes through the same check as one passed to
        // setValue.
        checkNotNaN(o.value_, "BTMParameterQuantity.value", "readData");

        if (is.enterField("expression", 2, (byte) 7)) {
            o.expression_ = is.readString();
            is.exitField();
        } else {
            o.expression_ = "";
        }

        if (is.enterField("isInteger", 3, (byte) 0)) {
            o.isInteger_ = is.readBoolean();
            is.exitField();
        } else {
            o.isInteger_ = false;
        }

        // Closes this class's section so the caller's enterClass loop continues at the next
        // section id.
        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTMParameterQuantity o)
    {
        // Same defaults as the field initializers and as the values used for absent fields in
        // readDataNonpolymorphic.
        o.units_ = "";
        o.value_ = 0.0;
        o.expression_ = "";
        o.isInteger_ = false;
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // false marks a top-level write: no opening 147 section, and a trailing exitClass after
        // the superclass chain.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTMParameterQuantity o, boolean superclassCall) throws IOException
    {
        // Only a subclass writing through this method opens the 147 section here. A top-level call
        // ends with the 0 that closes the base-class list, which readData reads.
        if (superclassCall) {
            os.enterClass(147);
        }
        // Export mode writes every field, even defaults. Example: units "" outside export mode
        // writes no units field, and the reader then sets "" again.
        if (!"".equals(o.units_) || os.isExportMode()) {
            os.enterField("units", 0, (byte) 7);
            os.writeString(o.units_);
            os.exitField();
        }
        checkNotNaN(o.value_, "BTMParameterQuantity.value", "writeData");
        // A value that does not equal DOUBLE_PLUS_ZERO is written; otherwise it is left out unless
        // in export mode, and reading then yields 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(o.value_) || os.isExportMode()) {
            os.enterField("value", 1, (byte) 5);
            os.writeDouble(o.value_);
            os.exitField();
        }
        if (!"".equals(o.expression_) || os.isExportMode()) {
            os.enterField("expression", 2, (byte) 7);
            os.writeString(o.expression_);
            os.exitField();
        }
        if (o.isInteger_ || os.isExportMode()) {
            os.enterField("isInteger", 3, (byte) 0);
            os.writeBoolean(o.isInteger_);
            os.exitField();
        }
        // Ends this class's fields, then GBTMParameter writes its own part with superclassCall
        // true so that it opens its own section.
        os.exitClass();
        GBTMParameter.writeDataNonpolymorphic(os, o, true);
        if (!superclassCall) {
            os.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other_)
    {
        // Inherited fields are compared first; the comparison stops at the first difference.
        if (! super.nonChildDeepEquals(other_)) {
            return false;
        }
        GBTMParameterQuantity other = (GBTMParameterQuantity)other_;
        if (!units_.equals(other.units_)) {
            return false;
        }
        // Plain != is reliable here because NaN never reaches value_; 0.0 and -0.0 count as equal.
        if (value_ != other.value_) {
            return false;
        }
        if (!expression_.equals(other.expression_)) {
            return false;
        }
        if (isInteger_ != other.isInteger_) {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The four own indices plus 4096, 4097 and 4098, which getChildField and setChildField map
        // to parameterId, libraryRelationType and parameterName.
        return Arrays.asList(
            Integer.valueOf(FIELD_INDEX_UNITS),
            Integer.valueOf(FIELD_INDEX_VALUE),
            Integer.valueOf(FIELD_INDEX_EXPRESSION),
            Integer.valueOf(FIELD_INDEX_ISINTEGER),
            Integer.valueOf(4096),
            Integer.valueOf(4097),
            Integer.valueOf(4098));
    }

    @Override
    public BTFieldValue getChildField(int index)
    {
        switch (index) {
            case FIELD_INDEX_UNITS: return new BTFieldValueString(getUnits());
            case FIELD_INDEX_VALUE: return new BTFieldValueDouble(getValue());
            case FIELD_INDEX_EXPRESSION: return new BTFieldValueString(getExpression());
            case FIELD_INDEX_ISINTEGER: return new BTFieldValueBoolean(getIsInteger());
            case 4096: return new BTFieldValueString(getParameterId());
            // The enum is exposed as its toString text; setChildField turns it back with valueOf,
            // so the round trip needs toString to give the constant name.
            case 4097: return new BTFieldValueString(getLibraryRelationType().toString());
            case 4098: return new BTFieldValueString(getParameterName());
            // Any index outside the list from getChangeableChildFieldIndices gives null.
            default: return null;
        }
    }

    @Override
    public boolean setChildField(int index, BTFieldValue value)
    {
        // A wrapper of the wrong type throws ClassCastException and an unmatched enum name throws
        // IllegalArgumentException; both are caught and give false, as an unknown index does. A
        // NullPointerException from a setter is not caught.
        switch (index) {
            case FIELD_INDEX_UNITS:
                try {
                    setUnits(((BTFieldValueString)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {}
                break;
            case FIELD_INDEX_VALUE:
                try {
                    setValue(((BTFieldValueDouble)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {}
                break;
            case FIELD_INDEX_EXPRESSION:
                try {
                    setExpression(((BTFieldValueString)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {}
                break;
            case FIELD_INDEX_ISINTEGER:
                try {
                    setIsInteger(((BTFieldValueBoolean)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {}
                break;
            case 4096:
                try {
                    setParameterId(((BTFieldValueString)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {}
                break;
            case 4097:
                try {
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString)value).getValue()));
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {}
                break;
            case 4098:
                try {
                    setParameterName(((BTFieldValueString)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {}
                break;
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other_)
    {
        if (this == other_) return true; // Fast path.
        // Inherited fields are compared through super before the cast, then the same four fields
        // as nonChildDeepEquals.
        if (! super.deepEquals(other_)) return false;
        GBTMParameterQuantity other = (GBTMParameterQuantity)other_;
        if (!units_.equals(other.units_)) {
            return false;
        }
        if (value_ != other.value_) {
            return false;
        }
        if (!expression_.equals(other.expression_)) {
            return false;
        }
        if (isInteger_ != other.isInteger_) {
            return false;
        }
        return true;
    }

    /**
     * Consecutive indices for this class's own fields, distinct from the 4096 to 4098 used for
     * inherited fields.
     */
    public static final int FIELD_INDEX_UNITS = 602112;
    public static final int FIELD_INDEX_VALUE = 602113;
    public static final int FIELD_INDEX_EXPRESSION = 602114;
    public static final int FIELD_INDEX_ISINTEGER = 602115;

    public static final String UNITS = "units";
    public static final String VALUE = "value";
    public static final String EXPRESSION = "expression";
    public static final String ISINTEGER = "isInteger";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from BTMParameter's map, so inherited names carry over and this class's names are
        // added on top, each mapped to itself.
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ISINTEGER, "isInteger");
        tempMap.put(EXPRESSION, "expression");
        tempMap.put("parsed", "parsed");
        tempMap.put(UNITS, "units");
        tempMap.put(VALUE, "value");
        // Wrapped as unmodifiable so callers cannot change the shared static map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

            /**
             * Placeholder subclass with isUnknownClass returning true; clone keeps the Unknown147
             * type instead of the BTMParameterQuantity that the parent clone would produce.
             */
            public static final class Unknown147 extends
    BTMParameterQuantity
    {
        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public Unknown147 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown147 ret = new Unknown147();
                ret.copyData(this);
                return ret;
            }
        }

        /**
         * Unknown classes are only equal to themselves.
         *
         * @param other the message to compare to
         * @return whether the messages are the same object
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}

/*
 * Holds four string fields of a tolerance node (value, upper, lower, classification) on top of the
 * BTMNode base, and moves them between memory, the binary stream and the tree's generic field
 * interface. writeData writes this class's fields, skipping empty strings outside export mode, and
 * then appends the BTMNode base data. readData reads the same fields first, treats any missing
 * field as an empty string, and then reads base-class data either as tagged chunks or in a fixed
 * order. getChildField and setChildField expose the four fields by index as BTFieldValueString
 * values, while copyData and both equality methods handle the base class before the local fields.
 * Unknown3274 is a final subclass that reports itself as an unknown class and compares equal only
 * to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.BTToleranceString;
import com.ixbetor.serialize.tree.BTFieldValue;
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
 * clone instantiates BTToleranceString and every setter returns this cast to it, so instances are
 * expected to be BTToleranceString or one of its subclasses.
 */
public abstract class GBTToleranceString extends BTMNode
{
    protected GBTToleranceString()
    {
    }

    public String getValue()
    {
        return value_;
    }

    /**
     * Rejecting null keeps each string field non-null, which nonChildDeepEquals and deepEquals
     * rely on when they call equals on the field; returning this allows calls to be chained.
     */
    public BTToleranceString setValue(String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        value_ = val;
        return (BTToleranceString) this;
    }

    public static final String VALUE = "value";
    /**
     * This index is used by getChildField, setChildField and getChangeableChildFieldIndices, and
     * is separate from the stream field number 0 that the reader and writer use for the same
     * field.
     */
    public static final int FIELD_INDEX_VALUE = 13410304;

    /**
     * The field starts as the empty string, which is also the value the reader assigns when the
     * field is absent and the value the writer omits outside export mode.
     */
    private String value_ = "";

    public String getUpper()
    {
        return upper_;
    }

    public BTToleranceString setUpper(String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        upper_ = val;
        return (BTToleranceString) this;
    }

    public static final String UPPER = "upper";
    public static final int FIELD_INDEX_UPPER = 13410305;

    private String upper_ = "";

    public String getLower()
    {
        return lower_;
    }

    public BTToleranceString setLower(String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        lower_ = val;
        return (BTToleranceString) this;
    }

    public static final String LOWER = "lower";
    public static final int FIELD_INDEX_LOWER = 13410306;

    private String lower_ = "";

    public String getClassification()
    {
        return classification_;
    }

    public BTToleranceString setClassification(String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        classification_ = val;
        return (BTToleranceString) this;
    }

    public static final String CLASSIFICATION = "classification";
    public static final int FIELD_INDEX_CLASSIFICATION = 13410307;

    private String classification_ = "";

    /**
     * The return type is narrowed so that setting the node id can be chained with the other
     * setters.
     */
    @Override
    public BTToleranceString setNodeId(BTObjectId val)
    {
        super.setNodeId(val);
        return (BTToleranceString)this;
    }

    @Override
    public BTToleranceString clone()
    {
        // The construction mode is opened before the new object is built, and try-with-resources
        // closes it on return even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
        BTToleranceString r = new BTToleranceString();
        // This copies the base-class state and the four strings from this object; strings are
        // immutable, so sharing them is enough.
        r.copyData(this);
        return r;
        }
    }

    @Override
    public void copyData(BTSerializableMessage from)
    {
        // Base state is copied first; the cast below throws ClassCastException when from is not a
        // GBTToleranceString.
        super.copyData(from);
        GBTToleranceString realFrom = (GBTToleranceString)from;
        value_ = realFrom.value_;
        upper_ = realFrom.upper_;
        lower_ = realFrom.lower_;
        classification_ = realFrom.classification_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own fields always come first in the stream, before any base-class data.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Superclass data may arrive in any order; unread superclasses are reset to defaults.
            boolean readMNode = false;
            boolean readTreeNode = false;
            boolean readCacheableTreeNode = false;

            for (;;)
            {
                // Each pass opens the next class chunk, and an id of 0 ends the list.
                int chunk = in.enterClass();
                if (chunk == 0)
                    break;

                switch (chunk)
                {
                    // Ids 19, 36 and 20 select the BTMNode, cacheable tree node and tree node
                    // readers; any other id is closed unread by exitClass, so an unrecognised
                    // chunk is skipped.
                    case 19:
                        GBTMNode.readDataNonpolymorphic(in, this);
                        readMNode = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        readCacheableTreeNode = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        readTreeNode = true;
                        break;
                    default:
                        in.exitClass();
                }
            }

            if (readMNode == false)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if (readCacheableTreeNode == false)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (readTreeNode == false)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base data must follow in this fixed order:
            // BTMNode, then cacheable tree node, then tree node.
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTToleranceString obj) throws IOException
    {
        // Each field is looked up by name, stream number and type tag 7, which all four string
        // fields share. When enterField reports a field absent, it is set to the empty string
        // instead of keeping its earlier value, so nothing from before the read survives.
        if (in.enterField("value", 0, (byte) 7))
        {
            obj.value_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.value_ = "";
        }

        if (in.enterField("upper", 1, (byte) 7))
        {
            obj.upper_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.upper_ = "";
        }

        if (in.enterField("lower", 2, (byte) 7))
        {
            obj.lower_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.lower_ = "";
        }

        if (in.enterField("classification", 3, (byte) 7))
        {
            obj.classification_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.classification_ = "";
        }

        // This closes this class's section after the four fields; readData's chunk loop runs after
        // it.
        in.exitClass();
    }

    /**
     * This resets only the four local strings to their empty defaults and leaves base-class state
     * untouched.
     */
    protected static void initNonpolymorphic(GBTToleranceString obj)
    {
        obj.value_ = "";
        obj.upper_ = "";
        obj.lower_ = "";
        obj.classification_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTToleranceString obj, boolean isSuperclass) throws IOException
    {
        // When this class is written as another class's base, its data is wrapped in a class chunk
        // with id 3274.
        if (isSuperclass)
        out.enterClass(3274);

        // An empty string is skipped outside export mode because the reader restores it as the
        // default. For example, upper_ equal to "" writes nothing, while upper_ equal to "0.1"
        // writes field 1 with that string.
        if (!"".equals(obj.value_) || out.isExportMode())
        {
            out.enterField("value", 0, (byte) 7);
            out.writeString(obj.value_);
            out.exitField();
        }

        if (!"".equals(obj.upper_) || out.isExportMode())
        {
            out.enterField("upper", 1, (byte) 7);
            out.writeString(obj.upper_);
            out.exitField();
        }

        if (!"".equals(obj.lower_) || out.isExportMode())
        {
            out.enterField("lower", 2, (byte) 7);
            out.writeString(obj.lower_);
            out.exitField();
        }

        if (!"".equals(obj.classification_) || out.isExportMode())
        {
            out.enterField("classification", 3, (byte) 7);
            out.writeString(obj.classification_);
            out.exitField();
        }

        // This closes the local field section; the BTMNode base data then follows as a nested
        // chunk, because isSuperclass is passed as true.
        out.exitClass();
        GBTMNode.writeDataNonpolymorphic(out, obj, true);
        // At the top level a second exitClass follows the base data; when written as a base, the
        // single exitClass above closes the chunk opened by enterClass(3274).
        if (!isSuperclass) {
        out.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode o)
    {
        // Base fields are compared first; if that check passes for an object of another type, the
        // cast below throws ClassCastException.
        if (!super.nonChildDeepEquals(o))
        return false;

        GBTToleranceString copy = (GBTToleranceString)o;

        if (!value_.equals(copy.value_ ))
        return false;
        if (!upper_.equals(copy.upper_ ))
        return false;
        if (!lower_.equals(copy.lower_ ))
        return false;
        if (!classification_.equals(copy.classification_ ))
        return false;
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // A new fixed-size list is returned on each call, so callers cannot add or remove indices.
        return Arrays.asList( FIELD_INDEX_VALUE, FIELD_INDEX_UPPER, FIELD_INDEX_LOWER, FIELD_INDEX_CLASSIFICATION );
    }

    @Override
    public BTFieldValue getChildField(int index)
    {
        // The current string is wrapped in a new BTFieldValueString, and null is returned for any
        // index this class does not own.
        switch(index)
        {
        case FIELD_INDEX_VALUE:
            return new BTFieldValueString(getValue());
        case FIELD_INDEX_UPPER:
            return new BTFieldValueString(getUpper());
        case FIELD_INDEX_LOWER:
            return new BTFieldValueString(getLower());
        case FIELD_INDEX_CLASSIFICATION:
            return new BTFieldValueString(getClassification());
        }
        return null;
    }

    @Override
    public boolean setChildField(int index, BTFieldValue value)
    {
        // The result is true only after the matching setter accepts the value. A value that is not
        // a BTFieldValueString gives false through the caught ClassCastException, and an unknown
        // index also gives false.
        switch(index)
        {
        case FIELD_INDEX_VALUE:
            try
            {
                setValue(((BTFieldValueString)value).getValue());
            }
            catch(ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
            return true;
        case FIELD_INDEX_UPPER:
            try
            {
                setUpper(((BTFieldValueString)value).getValue());
            }
            catch(ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
            return true;
        case FIELD_INDEX_LOWER:
            try
            {
                setLower(((BTFieldValueString)value).getValue());
            }
            catch(ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
            return true;
        case FIELD_INDEX_CLASSIFICATION:
            try
            {
                setClassification(((BTFieldValueString)value).getValue());
            }
            catch(ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // The same object returns true at once; otherwise base equality must hold before the four
        // strings are compared with String.equals, so differences in case and whitespace count.
        if (this == other)
        return true;
        if (!super.deepEquals(other))
        return false;

        GBTToleranceString copy = (GBTToleranceString)other;

        if (!value_.equals(copy.value_ ))
        return false;
        if (!upper_.equals(copy.upper_ ))
        return false;
        if (!lower_.equals(copy.lower_ ))
        return false;
        if (!classification_.equals(copy.classification_ ))
        return false;
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // The map starts from BTMNode's mapping, adds each local field name mapped to itself, and
        // is then frozen so callers cannot change it.
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(UPPER, UPPER);
        m.put(LOWER, LOWER);
        m.put(CLASSIFICATION, CLASSIFICATION);
        m.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * clone keeps the Unknown3274 type, and deepEquals is true only for the same instance, so two
     * distinct unknown nodes never compare equal even when their fields match.
     */
    public static final class Unknown3274 extends BTToleranceString
    {
        @Override
        public Unknown3274 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
            Unknown3274 r = new Unknown3274();
            r.copyData(this);
            return r;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass() { return true; };
    }
}

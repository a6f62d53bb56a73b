/*
 * Stores an enum-valued parameter as three strings (enum name, value and namespace) on top of the
 * inherited parameter fields, and carries them through copying, equality, binary read and write,
 * and an index-based field access API. Reading takes this class's own section first. It then
 * either walks the base-class sections in whatever order the stream gives them, resetting any that
 * are missing, or reads a fixed chain of base sections. Writing emits this class's fields and then
 * hands off to the parameter base writer, which is why the reader sees its own section first. All
 * three strings default to empty, and empty ones are left out on write unless the stream is in
 * export mode.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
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
 * Parameter class for an enum
 */
public abstract class GBTMParameterEnum extends BTMParameter
{
    public static final String ENUMNAME = "enumName";
    public static final int FIELD_INDEX_ENUMNAME = 593920;
    public static final String NAMESPACE = "namespace";
    public static final int FIELD_INDEX_NAMESPACE = 593922;
    public static final String VALUE = "value";
    public static final int FIELD_INDEX_VALUE = 593921;

    /**
     * Maps each field name to its export name. The map starts from the parent's entries, adds this
     * class's three, and is wrapped read-only, so it cannot change after class initialisation.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(GBTMParameterEnum.ENUMNAME, "enumName");
        map.put(GBTMParameterEnum.NAMESPACE, "namespace");
        map.put(GBTMParameterEnum.VALUE, "value");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Every assignment in this class stores a non-null string: the setters reject null and the
     * reader falls back to empty. That lets the comparisons below call equals directly.
     */
    private String enumName_ = "";
    private String value_ = "";
    private String namespace_ = "";

    protected GBTMParameterEnum()
    {
    }

    /**
     * Returns an enum's name
     *
     * @return {@link String}
     */
    public String getEnumName()
    {
        return enumName_;
    }
    /**
     * Returns this, cast to BTMParameterEnum, so calls can be chained; the cast assumes the
     * runtime object is that subtype.
     */
    public BTMParameterEnum setEnumName(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        enumName_ = value;
        return (BTMParameterEnum)this;
    }

    /**
     * Returns an enum's value
     *
     * @return {@link String}
     */
    public String getValue()
    {
        return value_;
    }
    public BTMParameterEnum setValue(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        value_ = value;
        return (BTMParameterEnum)this;
    }

    /**
     * Returns an enum's namespace
     *
     * @return {@link String}
     */
    public String getNamespace()
    {
        return namespace_;
    }
    public BTMParameterEnum setNamespace(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        namespace_ = value;
        return (BTMParameterEnum)this;
    }

    /**
     * These overrides only narrow the inherited setters' return type, so chained calls keep
     * BTMParameterEnum.
     */
    @Override
    public BTMParameterEnum setParameterId(String value)
    {
        super.setParameterId(value);
        return (BTMParameterEnum)this;
    }

    @Override
    public BTMParameterEnum setLibraryRelationType(GBTParameterLibraryRelationType value)
    {
        super.setLibraryRelationType(value);
        return (BTMParameterEnum)this;
    }

    @Override
    public BTMParameterEnum setParameterName(String value)
    {
        super.setParameterName(value);
        return (BTMParameterEnum)this;
    }

    @Override
    public BTMParameterEnum setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMParameterEnum)this;
    }

    @Override
    public BTMParameterEnum clone()
    {
        // The copy is created while the serializing construction mode is active, closed again by
        // try-with-resources, and copyData then fills it. The result is always a plain
        // BTMParameterEnum, whatever subtype this object is.
        try (BTConstructionMode noCreateScope = BTConstructionMode.setSerializing())
        {
            BTMParameterEnum clone = new BTMParameterEnum();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherObj)
    {
        // Base fields are copied first. The cast throws ClassCastException if the source is not a
        // GBTMParameterEnum, and the strings can be shared because they are immutable.
        super.copyData(otherObj);
        final GBTMParameterEnum castObj = (GBTMParameterEnum)otherObj;
        this.enumName_ = castObj.enumName_;
        this.value_ = castObj.value_;
        this.namespace_ = castObj.namespace_;
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's own section comes first in the stream, mirroring writeDataNonpolymorphic,
        // which writes it before the base sections.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean seenBTMParameter = false;
            boolean seenBTMNode = false;
            boolean seenBTCacheableTreeNode = false;
            boolean seenBTTreeNode = false;
            int classId;
            // enterClass yields the id of the next base section, and 0 ends the loop. Ids 1, 19,
            // 36 and 20 go to their matching base readers; any other id is left via exitClass
            // without reading its contents.
            while ((classId = (int)is.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 1:
                    {
                        GBTMParameter.readDataNonpolymorphic(is, this);
                        seenBTMParameter = true;
                        break;
                    }
                    case 19:
                    {
                        GBTMNode.readDataNonpolymorphic(is, this);
                        seenBTMNode = true;
                        break;
                    }
                    case 36:
                    {
                        GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
                        seenBTCacheableTreeNode = true;
                        break;
                    }
                    case 20:
                    {
                        GBTTreeNode.readDataNonpolymorphic(is, this);
                        seenBTTreeNode = true;
                        break;
                    }
                    default:
                    {
                        is.exitClass();
                        break;
                    }
                }
            }
            // A base section the stream did not contain is reset to its defaults, so values held
            // from before this read do not survive.
            if (!seenBTMParameter)
                GBTMParameter.initNonpolymorphic(this);
            if (!seenBTMNode)
                GBTMNode.initNonpolymorphic(this);
            if (!seenBTCacheableTreeNode)
                GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!seenBTTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the base sections must appear in exactly this order.
            GBTMParameter.readDataNonpolymorphic(is, this);
            GBTMNode.readDataNonpolymorphic(is, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * Positions 0, 1 and 2 fix the field order as enumName, value, namespace, the same order the
     * writer uses. Each field is read only when enterField reports it present.
     */
    protected static void readDataNonpolymorphic(final BTInputStream is, final GBTMParameterEnum it) throws IOException
    {
        if (is.enterField(ENUMNAME, 0, (byte) 7))
        {
            it.enumName_ = is.readString();
            is.exitField();
        }
        else
        {
            // A missing field becomes empty, matching the writer, which omits empty strings
            // outside export mode.
            it.enumName_ = "";
        }
        if (is.enterField(VALUE, 1, (byte) 7))
        {
            it.value_ = is.readString();
            is.exitField();
        }
        else
        {
            it.value_ = "";
        }
        if (is.enterField(NAMESPACE, 2, (byte) 7))
        {
            it.namespace_ = is.readString();
            is.exitField();
        }
        else
        {
            it.namespace_ = "";
        }
        is.exitClass();
    }

    /**
     * Resets the three strings to the same empty defaults the reader uses for absent fields.
     */
    protected static void initNonpolymorphic(final GBTMParameterEnum it)
    {
        it.enumName_ = "";
        it.value_ = "";
        it.namespace_ = "";
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // Writes as the top-level class, so isSuperClass is false.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream os, final GBTMParameterEnum it, boolean isSuperClass) throws IOException
    {
        // When isSuperClass is true, this method opens its own section with class id 145. When it
        // is false, no section is opened here and one extra exitClass is issued after the base
        // sections.
        if (isSuperClass) os.enterClass(145);
        // An empty string is written only in export mode. For example, an empty enumName_ produces
        // no field normally, but an empty string field when exporting.
        if (!"".equals(it.enumName_) || os.isExportMode())
        {
            os.enterField(ENUMNAME, 0, (byte) 7);
            os.writeString(it.enumName_);
            os.exitField();
        }
        if (!"".equals(it.value_) || os.isExportMode())
        {
            os.enterField(VALUE, 1, (byte) 7);
            os.writeString(it.value_);
            os.exitField();
        }
        if (!"".equals(it.namespace_) || os.isExportMode())
        {
            os.enterField(NAMESPACE, 2, (byte) 7);
            os.writeString(it.namespace_);
            os.exitField();
        }
        os.exitClass();

        // The base sections follow. Passing true makes the parameter writer open its own section
        // as a superclass.
        GBTMParameter.writeDataNonpolymorphic(os, it, true);
        if (!isSuperClass) os.exitClass();
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        // The base comparison runs first, and the cast assumes otherNode has this type.
        if (!super.nonChildDeepEquals(otherNode)) return false;
        final GBTMParameterEnum castOtherNode = (GBTMParameterEnum)otherNode;
        if (!this.enumName_.equals(castOtherNode.enumName_)) return false;
        if (!this.value_.equals(castOtherNode.value_)) return false;
        if (!this.namespace_.equals(castOtherNode.namespace_)) return false;
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Lists this class's three field indices plus 4096, 4097 and 4098, which getChildField and
        // setChildField map to the parameter id, library relation type and parameter name.
        final Integer[] changeableFields = {
        (Integer)GBTMParameterEnum.FIELD_INDEX_ENUMNAME,
        (Integer)GBTMParameterEnum.FIELD_INDEX_VALUE,
        (Integer)GBTMParameterEnum.FIELD_INDEX_NAMESPACE,
        4096,
        4097,
        4098};
        return Arrays.asList(changeableFields);
    }

    @Override
    public BTFieldValue getChildField(int childFieldIndex)
    {
        switch (childFieldIndex)
        {
            case 4096:
            {
                return new BTFieldValueString(getParameterId());
            }
            case 4097:
            {
                // The relation type is exposed as its toString text, and setChildField turns it
                // back with valueOf, so the round trip works only while toString returns the
                // constant's name.
                return new BTFieldValueString(getLibraryRelationType().toString());
            }
            case 4098:
            {
                return new BTFieldValueString(getParameterName());
            }

            case GBTMParameterEnum.FIELD_INDEX_ENUMNAME:
            {
                return new BTFieldValueString(getEnumName());
            }
            case GBTMParameterEnum.FIELD_INDEX_VALUE:
            {
                return new BTFieldValueString(getValue());
            }
            case GBTMParameterEnum.FIELD_INDEX_NAMESPACE:
            {
                return new BTFieldValueString(getNamespace());
            }
            // Any index not in getChangeableChildFieldIndices yields null.
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int childFieldIndex, BTFieldValue value)
    {
        switch (childFieldIndex)
        {
            case 4096:
            {
                // A value that is not a BTFieldValueString, or one the setter rejects with
                // IllegalArgumentException, is swallowed. Control then breaks out to the final
                // return false.
                try
                {
                    BTFieldValueString fieldValue = (BTFieldValueString)value;
                    this.setParameterId((String)fieldValue.getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException ex)
                {
                }
                break;
            }
            case 4097:
            {
                try
                {
                    BTFieldValueString fieldValue = (BTFieldValueString)value;
                    // valueOf throws IllegalArgumentException for text that names no constant,
                    // which here becomes a false result.
                    this.setLibraryRelationType(GBTParameterLibraryRelationType.valueOf((String)fieldValue.getValue()));
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException ex)
                {
                }
                break;
            }
            case 4098:
            {
                try
                {
                    BTFieldValueString fieldValue = (BTFieldValueString)value;
                    this.setParameterName((String)fieldValue.getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException ex)
                {
                }
                break;
            }

            case GBTMParameterEnum.FIELD_INDEX_ENUMNAME:
            {
                try
                {
                    BTFieldValueString fieldValue = (BTFieldValueString)value;
                    this.setEnumName((String)fieldValue.getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException ex)
                {
                }
                break;
            }
            case GBTMParameterEnum.FIELD_INDEX_VALUE:
            {
                try
                {
                    BTFieldValueString fieldValue = (BTFieldValueString)value;
                    this.setValue((String)fieldValue.getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException ex)
                {
                }
                break;
            }
            case GBTMParameterEnum.FIELD_INDEX_NAMESPACE:
            {
                try
                {
                    BTFieldValueString fieldValue = (BTFieldValueString)value;
                    this.setNamespace((String)fieldValue.getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException ex)
                {
                }
                break;
            }
            default:
                return false;
        }
        // Reached only after a swallowed cast or argument failure in one of the known cases.
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        // Identity short-circuits. Otherwise the base fields must match before the cast and the
        // three string comparisons.
        if (this == otherObj)
            return true;
        if (!super.deepEquals(otherObj))
            return false;
        final GBTMParameterEnum castObj = (GBTMParameterEnum)otherObj;
        if (!this.enumName_.equals(castObj.enumName_))
            return false;
        if (!this.value_.equals(castObj.value_))
            return false;
        if (!this.namespace_.equals(castObj.namespace_))
            return false;
        return true;
    }
}

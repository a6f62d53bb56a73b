/*
 * Holds five column-info fields (parent id, parent name, parameter id, an error flag and a
 * tooltip) on top of the table column info, and serializes them ahead of the inherited sections.
 * Empty strings and false are the defaults: the writer omits them outside export mode and the
 * reader restores them for absent fields, so a round trip keeps the values. The same fields, plus
 * the inherited specification and id, are exposed as numbered child fields for get and set by
 * index. nonChildDeepEquals and deepEquals both compare the five fields after the base comparison.
 * Reading accepts the base sections either in a fixed order or as tagged sections in any order.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTNamedPositionValuesColumnInfo;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableColumnSpec;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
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
 * Serialization base for the column info of named position parameter values.
 */
public abstract class GBTNamedPositionValuesColumnInfo extends BTTableColumnInfo
{
    public static final String HEADER_COLUMN_ID = "namedPositionParameterValue";
    public static final String PARENTID = "parentId";
    public static final String PARENTNAME = "parentName";
    public static final String PARAMETERID = "parameterId";
    public static final String COLUMNHASERROR = "columnHasError";
    public static final String TOOLTIP = "tooltip";
    public static final String TRANSLATION_X_PARAMETER_ID = "translationXParameterId";
    public static final String TRANSLATION_Y_PARAMETER_ID = "translationYParameterId";
    public static final String TRANSLATION_Z_PARAMETER_ID = "translationZParameterId";
    public static final String ROTATION_Z_PARAMETER_ID = "rotationZParameterId";
    public static final String ROTATION_ZP_PARAMETER_ID = "rotationZpParameterId";
    public static final String ROTATION_YP_PARAMETER_ID = "rotationYpParameterId";
    public static final String SUBASSEMBLY_PARAMETER_ID = "subAssemblyParameterId";

    /**
     * Only the five serialized fields are added to the base export names, each mapped to itself.
     * The map is read-only afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTTableColumnInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        map.put(PARENTNAME, PARENTNAME);
        map.put(PARAMETERID, PARAMETERID);
        map.put(TOOLTIP, TOOLTIP);
        map.put(COLUMNHASERROR, COLUMNHASERROR);
        map.put(PARENTID, PARENTID);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Child field indices for the five fields run consecutively from this value. getChildField,
     * setChildField and getChangeableChildFieldIndices all use them.
     */
    public static final int FIELD_INDEX_PARENTID = 3342336;
    private String parentId_ = "";

    public String getParentId()
    {
        return parentId_;
    }
    public BTNamedPositionValuesColumnInfo setParentId(String parentId)
    {
        // Null is rejected because deepEquals and nonChildDeepEquals call equals on these strings
        // without a null check. The empty string is the unset value, and the same rule holds for
        // the other string setters.
        if (parentId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.parentId_ = parentId;
        return (BTNamedPositionValuesColumnInfo) this;
    }
    public static final int FIELD_INDEX_PARENTNAME = 3342337;
    private String parentName_ = "";

    public String getParentName()
    {
        return parentName_;
    }
    public BTNamedPositionValuesColumnInfo setParentName(String parentName)
    {
        if (parentName == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.parentName_ = parentName;
        return (BTNamedPositionValuesColumnInfo) this;
    }
    public static final int FIELD_INDEX_PARAMETERID = 3342338;
    private String parameterId_ = "";

    public String getParameterId()
    {
        return parameterId_;
    }
    public BTNamedPositionValuesColumnInfo setParameterId(String parameterId)
    {
        if (parameterId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.parameterId_ = parameterId;
        return (BTNamedPositionValuesColumnInfo) this;
    }
    public static final int FIELD_INDEX_COLUMNHASERROR = 3342339;
    private boolean columnHasError_ = false;

    public boolean getColumnHasError()
    {
        return columnHasError_;
    }
    public BTNamedPositionValuesColumnInfo setColumnHasError(boolean columnHasError)
    {
        this.columnHasError_ = columnHasError;
        return (BTNamedPositionValuesColumnInfo) this;
    }
    public static final int FIELD_INDEX_TOOLTIP = 3342340;
    private String tooltip_ = "";

    public String getTooltip()
    {
        return tooltip_;
    }
    public BTNamedPositionValuesColumnInfo setTooltip(String tooltip)
    {
        if (tooltip == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.tooltip_ = tooltip;
        return (BTNamedPositionValuesColumnInfo) this;
    }

    /**
     * Instances come from subclasses; clone, for example, creates a
     * BTNamedPositionValuesColumnInfo.
     */
    protected GBTNamedPositionValuesColumnInfo()
    {
    }

    /**
     * This override and the two after it only narrow the return type, so chained setter calls keep
     * the BTNamedPositionValuesColumnInfo type.
     */
    @Override
    public BTNamedPositionValuesColumnInfo setSpecification(BTTableColumnSpec specification)
    {
        super.setSpecification(specification);
        return (BTNamedPositionValuesColumnInfo) this;
    }

    @Override
    public BTNamedPositionValuesColumnInfo setId(String id)
    {
        super.setId(id);
        return (BTNamedPositionValuesColumnInfo) this;
    }

    @Override
    public BTNamedPositionValuesColumnInfo setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTNamedPositionValuesColumnInfo) this;
    }
    @Override
    public BTNamedPositionValuesColumnInfo clone()
    {
        // Construction and copying run under the serializing construction mode, which
        // try-with-resources closes on return or on an exception.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            final BTNamedPositionValuesColumnInfo result = new BTNamedPositionValuesColumnInfo();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);

        final GBTNamedPositionValuesColumnInfo castedOther = (GBTNamedPositionValuesColumnInfo) other;

        // Strings are immutable, so sharing the references gives a copy that changes to the source
        // cannot affect.
        this.parentId_ = castedOther.parentId_;
        this.parentName_ = castedOther.parentName_;
        this.parameterId_ = castedOther.parameterId_;
        this.columnHasError_ = castedOther.columnHasError_;
        this.tooltip_ = castedOther.tooltip_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's own fields come first. readDataNonpolymorphic closes this class's section
        // before the base sections are read.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses())
        {
            boolean readColumnInfo = false;
            boolean readTableItem = false;
            boolean readTreeNode = false;
            // Tagged base sections may arrive in any order, and unrecognized tags are skipped.
            // Each flag records whether its level was seen. Example: tags 1652 then 0 read only
            // the table item level, so the column info and tree node levels fall back to their
            // defaults.
            while (true)
            {
                int tag = stream.enterClass();
                if (tag == 0) break;

                switch (tag)
                {
                    case 1222: // GBTTableColumnInfo
                        GBTTableColumnInfo.readDataNonpolymorphic(stream, this); readColumnInfo = true; break;
                    case 1652: // GBTTableItem
                        GBTTableItem.readDataNonpolymorphic(stream, this); readTableItem = true; break;
                    case 20: // GBTTreeNode
                        GBTTreeNode.readDataNonpolymorphic(stream, this); readTreeNode = true; break;
                    default:
                        stream.exitClass(); break;
                }
            }
            if (!readColumnInfo) GBTTableColumnInfo.initNonpolymorphic(this);
            if (!readTableItem) GBTTableItem.initNonpolymorphic(this);
            if (!readTreeNode) GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the three levels must appear in exactly this order.
            GBTTableColumnInfo.readDataNonpolymorphic(stream, this);
            GBTTableItem.readDataNonpolymorphic(stream, this);
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic (BTInputStream stream, GBTNamedPositionValuesColumnInfo message) throws IOException
    {
        // Each field uses a fixed position and type code that the writer repeats. An absent field
        // gets the default value that the writer omits, so omitted defaults read back unchanged.
        if (stream.enterField(BTNamedPositionValuesColumnInfo.PARENTID, 0, (byte) 7))
        {
            String newParentId_ = stream.readString();
            message.parentId_ = newParentId_;
            stream.exitField();
        }
        else
        {
            message.parentId_ = "";
        }

        if (stream.enterField(BTNamedPositionValuesColumnInfo.PARENTNAME, 1, (byte) 7))
        {
            String newParentName_ = stream.readString();
            message.parentName_ = newParentName_;
            stream.exitField();
        }
        else
        {
            message.parentName_ = "";
        }

        if (stream.enterField(BTNamedPositionValuesColumnInfo.PARAMETERID, 2, (byte) 7))
        {
            String newParameterId_ = stream.readString();
            message.parameterId_ = newParameterId_;
            stream.exitField();
        }
        else
        {
            message.parameterId_ = "";
        }

        // Absent means false, which is the value the writer skips outside export mode.
        if (stream.enterField(BTNamedPositionValuesColumnInfo.COLUMNHASERROR, 3, (byte) 0))
        {
            boolean newColumnHasError_ = stream.readBoolean();
            message.columnHasError_ = newColumnHasError_;
            stream.exitField();
        }
        else
        {
            message.columnHasError_ = false;
        }

        if (stream.enterField(BTNamedPositionValuesColumnInfo.TOOLTIP, 4, (byte) 7))
        {
            String newTooltip_ = stream.readString();
            message.tooltip_ = newTooltip_;
            stream.exitField();
        }
        else
        {
            message.tooltip_ = "";
        }

        stream.exitClass();
    }

    /**
     * Sets the same defaults the reader assigns to absent fields.
     */
    protected static void initNonpolymorphic (GBTNamedPositionValuesColumnInfo message)
    {
        message.parentId_ = "";

        message.parentName_ = "";

        message.parameterId_ = "";

        message.columnHasError_ = false;

        message.tooltip_ = "";

    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTNamedPositionValuesColumnInfo message, boolean isPolymorphic) throws IOException
    {
        // With isPolymorphic true, this call opens its own section under tag 816 and leaves the
        // final close to the caller. With false, it opens none and performs the final exitClass
        // itself.
        if (isPolymorphic) stream.enterClass(816);

        // Outside export mode default values are skipped. Example: parentId "" and tooltip "tip"
        // write only the tooltip field; reading back sets parentId to "" and tooltip to "tip".
        if (!"".equals(message.parentId_) || stream.isExportMode())
        {
            stream.enterField(BTNamedPositionValuesColumnInfo.PARENTID, 0, (byte) 7);
            stream.writeString(message.parentId_);
            stream.exitField();
        }
        if (!"".equals(message.parentName_) || stream.isExportMode())
        {
            stream.enterField(BTNamedPositionValuesColumnInfo.PARENTNAME, 1, (byte) 7);
            stream.writeString(message.parentName_);
            stream.exitField();
        }
        if (!"".equals(message.parameterId_) || stream.isExportMode())
        {
            stream.enterField(BTNamedPositionValuesColumnInfo.PARAMETERID, 2, (byte) 7);
            stream.writeString(message.parameterId_);
            stream.exitField();
        }
        // The error flag reaches the stream outside export mode only when it is true.
        if (message.columnHasError_ || stream.isExportMode())
        {
            stream.enterField(BTNamedPositionValuesColumnInfo.COLUMNHASERROR, 3, (byte) 0);
            stream.writeBoolean(message.columnHasError_);

            stream.exitField();
        }
        if (!"".equals(message.tooltip_) || stream.isExportMode())
        {
            stream.enterField(BTNamedPositionValuesColumnInfo.TOOLTIP, 4, (byte) 7);
            stream.writeString(message.tooltip_);
            stream.exitField();
        }
        // Closes this class's section before the column info level writes. That level is passed
        // true, the same flag this method uses to open its own section.
        stream.exitClass();

        GBTTableColumnInfo.writeDataNonpolymorphic(stream, message, true);

        if (!isPolymorphic) stream.exitClass();
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        // Runs after the base non-child comparison. This method and deepEquals check the same five
        // fields, so a field added to one must be added to the other.
        if (!super.nonChildDeepEquals(other))
            return false;
        GBTNamedPositionValuesColumnInfo casted = (GBTNamedPositionValuesColumnInfo) other;

        if (!this.parentId_.equals(casted.parentId_))
            return false;

        if (!this.parentName_.equals(casted.parentName_))
            return false;

        if (!this.parameterId_.equals(casted.parameterId_))
            return false;

        if (this.columnHasError_ != casted.columnHasError_)
            return false;

        if (!this.tooltip_.equals(casted.tooltip_))
            return false;

        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Lists every index that getChildField and setChildField handle: the five fields here plus
        // the inherited specification and id. Any other index gets null from getChildField and
        // false from setChildField.
        return Arrays.asList(
            BTNamedPositionValuesColumnInfo.FIELD_INDEX_PARENTID,
            BTNamedPositionValuesColumnInfo.FIELD_INDEX_PARENTNAME,
            BTNamedPositionValuesColumnInfo.FIELD_INDEX_PARAMETERID,
            BTNamedPositionValuesColumnInfo.FIELD_INDEX_COLUMNHASERROR,
            BTNamedPositionValuesColumnInfo.FIELD_INDEX_TOOLTIP,
            5005312, // specification
            6766592  // id
        );
    }
    @Override
    public BTFieldValue getChildField(int index)
    {
        switch (index)
        {
            case BTNamedPositionValuesColumnInfo.FIELD_INDEX_PARENTID:
                return new BTFieldValueString(getParentId());
            case BTNamedPositionValuesColumnInfo.FIELD_INDEX_PARENTNAME:
                return new BTFieldValueString(getParentName());
            case BTNamedPositionValuesColumnInfo.FIELD_INDEX_PARAMETERID:
                return new BTFieldValueString(getParameterId());
            case BTNamedPositionValuesColumnInfo.FIELD_INDEX_COLUMNHASERROR:
                return new BTFieldValueBoolean(getColumnHasError());
            case BTNamedPositionValuesColumnInfo.FIELD_INDEX_TOOLTIP:
                return new BTFieldValueString(getTooltip());
            case 5005312: // specification
                // The specification is wrapped as an object value; setChildField expects the same
                // wrapper holding a BTTableColumnSpec.
                return new BTFieldValueObject(getSpecification());
            case 6766592: // id
                return new BTFieldValueString(getId());
        }
        return null;
    }
    @Override
    public boolean setChildField(int index, BTFieldValue value)
    {
        // A value in the wrong wrapper type, or a specification object of another class, raises
        // ClassCastException. That exception and IllegalArgumentException from a setter are
        // caught, and the method then returns false. NullPointerException is not caught: a null
        // value, or a null string reaching one of the setters, propagates out of this method.
        try
        {
            switch (index)
            {
                case BTNamedPositionValuesColumnInfo.FIELD_INDEX_PARENTID:
                    setParentId(((BTFieldValueString) value).getValue());
                    return true;
                case BTNamedPositionValuesColumnInfo.FIELD_INDEX_PARENTNAME:
                    setParentName(((BTFieldValueString) value).getValue());
                    return true;
                case BTNamedPositionValuesColumnInfo.FIELD_INDEX_PARAMETERID:
                    setParameterId(((BTFieldValueString) value).getValue());
                    return true;
                case BTNamedPositionValuesColumnInfo.FIELD_INDEX_COLUMNHASERROR:
                    setColumnHasError(((BTFieldValueBoolean) value).getValue());
                    return true;
                case BTNamedPositionValuesColumnInfo.FIELD_INDEX_TOOLTIP:
                    setTooltip(((BTFieldValueString) value).getValue());
                    return true;
                case 5005312: // specification
                    setSpecification((BTTableColumnSpec) ((BTFieldValueObject) value).getValue());
                    return true;
                case 6766592: // id
                    setId(((BTFieldValueString) value).getValue());
                    return true;
            }
        }
        catch (ClassCastException | IllegalArgumentException ignored) {}
        // Reached for an index outside the switch, or after a caught cast or argument error.
        return false;
    }
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // Identity returns true at once; otherwise the base comparison runs first, then the five
        // fields in declaration order, stopping at the first difference.
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        GBTNamedPositionValuesColumnInfo casted = (GBTNamedPositionValuesColumnInfo) other;

        if (!this.parentId_.equals(casted.parentId_))
            return false;

        if (!this.parentName_.equals(casted.parentName_))
            return false;

        if (!this.parameterId_.equals(casted.parameterId_))
            return false;

        if (this.columnHasError_ != casted.columnHasError_)
            return false;

        if (!this.tooltip_.equals(casted.tooltip_))
            return false;

        return true;
    }

    /**
     * Concrete subclass that reports itself as an unknown class. clone copies its fields through
     * copyData, but deepEquals is identity only, so even its own clone compares unequal.
     */
    public static final class Unknown816 extends BTNamedPositionValuesColumnInfo
    {
        @Override
        public Unknown816 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown816 result = new Unknown816();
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
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}

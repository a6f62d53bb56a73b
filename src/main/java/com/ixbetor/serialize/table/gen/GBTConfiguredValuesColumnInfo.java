/*
 * Holds the three fields that a configured-values table column adds on top of BTTableColumnInfo:
 * parent id, parent name and parent type. It copies and compares those fields, exposes them by
 * field index, and moves them in and out of the serialization streams. Setters reject null and
 * return the concrete BTConfiguredValuesColumnInfo so calls can be chained. Writing emits this
 * class's own fields and then hands off to the base-class writer, and reading mirrors that order:
 * own fields first, then each base part in whatever order a flexible stream lists them, or else in
 * a fixed order. Outside export mode, fields at their default are skipped on write and restored to
 * that default on read.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTConfiguredValuesColumnInfo;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableColumnSpec;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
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

public abstract class GBTConfiguredValuesColumnInfo extends BTTableColumnInfo
{
    protected GBTConfiguredValuesColumnInfo () { }

    /**
     * The indices for the own fields share the 0x401 prefix that writeDataNonpolymorphic passes to
     * enterClass. Their low bits 0, 1 and 2 match the field numbers given to enterField, and
     * getChildField and setChildField switch on these values.
     */
    public static final int FIELD_INDEX_PARENTID = 0x401000;
    public static final String PARENTID = "parentId";
    private String parentId_ = "";
    public String getParentId() { return parentId_; }

    public BTConfiguredValuesColumnInfo setParentId(String parentId)
    {
        // Null is refused so that every use of parentId_, such as the equals calls in deepEquals,
        // can rely on a non-null string; the empty string is the unset default.
        if (parentId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.parentId_ = parentId;
        return (BTConfiguredValuesColumnInfo) this;
    }

    public static final int FIELD_INDEX_PARENTNAME = 0x401001;
    public static final String PARENTNAME = "parentName";
    private String parentName_ = "";
    public String getParentName() { return parentName_; }

    public BTConfiguredValuesColumnInfo setParentName(String parentName)
    {
        if (parentName == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.parentName_ = parentName;
        return (BTConfiguredValuesColumnInfo) this;
    }

    public static final int FIELD_INDEX_PARENTTYPE = 0x401002;
    public static final String PARENTTYPE = "parentType";
    /**
     * FEATURE is the default here, when the field is missing from a stream, and after
     * initNonpolymorphic resets the field.
     */
    private GBTConfiguredParentType parentType_ = GBTConfiguredParentType.FEATURE;
    public GBTConfiguredParentType getParentType() { return parentType_; }

    @SuppressWarnings("null")
    public BTConfiguredValuesColumnInfo setParentType(GBTConfiguredParentType parentType)
    {
        if (parentType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.parentType_ = parentType;
        return (BTConfiguredValuesColumnInfo) this;
    }

    /**
     * This override only narrows the return type so chained calls keep the concrete type; the base
     * setter does the work, and setId and setNodeId below follow the same pattern.
     */
    @Override
    public BTConfiguredValuesColumnInfo setSpecification(BTTableColumnSpec specification)
    {
        super.setSpecification(specification);
        return (BTConfiguredValuesColumnInfo) this;
    }

    @Override
    public BTConfiguredValuesColumnInfo setId(String id_)
    {
        super.setId(id_);
        return (BTConfiguredValuesColumnInfo) this;
    }

    @Override
    public BTConfiguredValuesColumnInfo setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTConfiguredValuesColumnInfo) this;
    }

    @Override
    public abstract BTConfiguredValuesColumnInfo clone();

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // The cast throws ClassCastException if otherMessage is of another class. Assigning the
        // references is enough for the own fields because strings and enum constants cannot be
        // changed.
        GBTConfiguredValuesColumnInfo other = (GBTConfiguredValuesColumnInfo) otherMessage;
        parentId_ = other.parentId_;
        parentName_ = other.parentName_;
        parentType_ = other.parentType_;
    }

    @Override
    public void readData(BTInputStream _is) throws IOException
    {
        // Own fields are read first because writeDataNonpolymorphic emits them before any
        // base-class section.
        GBTConfiguredValuesColumnInfo.readDataNonpolymorphic(_is, this);
        if (_is.supportsFlexibleBaseClasses())
        {
            boolean seenBTTableColumnInfo = false;
            boolean seenBTTableItem = false;
            boolean seenBTTreeNode = false;
            // enterClass yields the next class id in the stream and 0 when none are left. Each
            // known id reads its base part, and any other id is skipped through exitClass, so base
            // sections may come in any order and unrecognised ones are tolerated.
            for (int _c = _is.enterClass(); _c != 0; _c = _is.enterClass())
            {
                switch (_c)
                {
                case 1222:
                    GBTTableColumnInfo.readDataNonpolymorphic(_is, this);
                    seenBTTableColumnInfo = true;
                    break;
                case 1652:
                    GBTTableItem.readDataNonpolymorphic(_is, this);
                    seenBTTableItem = true;
                    break;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(_is, this);
                    seenBTTreeNode = true;
                    break;
                default:
                    _is.exitClass();
                }
            }
            // A base part that is absent from the stream is reset to its defaults rather than
            // keeping whatever the object held before the read.
            if (!seenBTTableColumnInfo)
            {
                GBTTableColumnInfo.initNonpolymorphic(this);
            }
            if (!seenBTTableItem)
            {
                GBTTableItem.initNonpolymorphic(this);
            }
            if (!seenBTTreeNode)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base parts must appear in exactly this fixed
            // order: column info, then table item, then tree node.
            GBTTableColumnInfo.readDataNonpolymorphic(_is, this);
            GBTTableItem.readDataNonpolymorphic(_is, this);
            GBTTreeNode.readDataNonpolymorphic(_is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream _is, GBTConfiguredValuesColumnInfo o) throws IOException
    {
        // Each field is optional: when enterField returns false, the field falls back to the same
        // default that the writer leaves out. For example, a parentId of "" is never written
        // outside export mode and reads back as "".
        if (_is.enterField("parentId", 0, (byte) 7))
        {
            o.parentId_ = _is.readString();
            _is.exitField();
        }
        else
        {
            o.parentId_ = "";
        }

        if (_is.enterField("parentName", 1, (byte) 7))
        {
            o.parentName_ = _is.readString();
            _is.exitField();
        }
        else
        {
            o.parentName_ = "";
        }

        if (_is.enterField("parentType", 2, (byte) 3))
        {
            // A stored value that matches no known constant becomes UNKNOWN instead of failing the
            // read.
            o.parentType_ = _is.readEnum(GBTConfiguredParentType.values(), GBTConfiguredParentType.UNKNOWN, false);
            _is.exitField();
        }
        else
        {
            o.parentType_ = GBTConfiguredParentType.FEATURE;
        }

        // This closes only this class's section; readData handles the base parts afterwards.
        _is.exitClass();
    }

    /**
     * Restores the declared defaults, the same values the reader uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTConfiguredValuesColumnInfo o)
    {
        o.parentId_ = "";
        o.parentName_ = "";
        o.parentType_ = GBTConfiguredParentType.FEATURE;
    }

    @Override
    public void writeData(BTOutputStream _os) throws IOException
    {
        GBTConfiguredValuesColumnInfo.writeDataNonpolymorphic(_os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream _os, GBTConfiguredValuesColumnInfo o, boolean writingSuperClass) throws IOException
    {
        // Only a subclass writer passes true, so this class's 0x401 section is opened here. At top
        // level the section is not entered by this method.
        if (writingSuperClass)
        {
            _os.enterClass(0x401);
        }
        // Outside export mode the empty default is omitted; export mode writes every field, even
        // defaults.
        if (!"".equals(o.parentId_) || _os.isExportMode())
        {
            _os.enterField("parentId", 0, (byte) 7);
            _os.writeString(o.parentId_);
            _os.exitField();
        }

        if (!"".equals(o.parentName_) || _os.isExportMode())
        {
            _os.enterField("parentName", 1, (byte) 7);
            _os.writeString(o.parentName_);
            _os.exitField();
        }

        if (o.parentType_ != null || _os.isExportMode())
        {
            _os.enterField("parentType", 2, (byte) 3);
            // The non-export form stores the ordinal, with UNKNOWN written as -1, and the export
            // form writes the constant's name instead.
            if (!_os.isExportMode()) {
                _os.writeInt32(o.parentType_ == GBTConfiguredParentType.UNKNOWN ? -1 : o.parentType_.ordinal());
            } else if (o.parentType_ != GBTConfiguredParentType.UNKNOWN) {
                _os.writeString(o.parentType_.name());
            } else {
                _os.writeString(GBTConfiguredParentType.UNKNOWN.name());
            }
            _os.exitField();
        }

        // This closes the own section before the base-class writer, called with true, opens and
        // writes each base section in turn.
        _os.exitClass();
        GBTTableColumnInfo.writeDataNonpolymorphic(_os, o, true);
        // Only the outermost call closes the remaining level, once every base section has been
        // written.
        if (!writingSuperClass)
        {
            _os.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode node)
    {
        // Any difference in base fields stops the check before the own fields are compared; enum
        // constants are compared by identity.
        if (!super.nonChildDeepEquals(node))
            return false;

        GBTConfiguredValuesColumnInfo other = (GBTConfiguredValuesColumnInfo) node;
        if (!parentId_.equals(other.parentId_))
        {
            return false;
        }
        if (!parentName_.equals(other.parentName_))
        {
            return false;
        }
        if (parentType_ != other.parentType_)
        {
            return false;
        }

        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Besides the own indices, the list holds 5005312 and 6766592, which getChildField and
        // setChildField map to the inherited specification and id.
        return Arrays.asList(
            new Integer[] { 
                (Integer) FIELD_INDEX_PARENTID,
                (Integer) FIELD_INDEX_PARENTNAME,
                (Integer) FIELD_INDEX_PARENTTYPE,
                (Integer) 5005312,
                (Integer) 6766592
            }
        );
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch(fieldIndex)
        {
            case FIELD_INDEX_PARENTID:
                return new BTFieldValueString(this.getParentId());
            case FIELD_INDEX_PARENTNAME:
                return new BTFieldValueString(this.getParentName());
            case FIELD_INDEX_PARENTTYPE:
                // The enum travels as text here and is parsed back with valueOf in setChildField.
                return new BTFieldValueString(this.getParentType().toString());
            case 5005312:
                return new BTFieldValueObject(this.getSpecification());
            case 6766592:
                return new BTFieldValueString(this.getId());
            default:
                return null;
        }
    }

    /**
     * @return true if the value was applied, false otherwise.
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        // A value of the wrong BTFieldValue subtype raises ClassCastException, and a string that
        // names no GBTConfiguredParentType constant raises IllegalArgumentException from valueOf.
        // Both are caught and reported as false before any setter runs, and an unlisted index also
        // gives false.
        try
        {
            switch(fieldIndex)
            {
                case FIELD_INDEX_PARENTID:
                    setParentId(((BTFieldValueString) value).getValue());
                    return true;
                case FIELD_INDEX_PARENTNAME:
                    setParentName(((BTFieldValueString) value).getValue());
                    return true;
                case FIELD_INDEX_PARENTTYPE:
                    setParentType(GBTConfiguredParentType.valueOf(((BTFieldValueString) value).getValue()));
                    return true;
                case 5005312:
                    setSpecification((BTTableColumnSpec) ((BTFieldValueObject) value).getValue());
                    return true;
                case 6766592:
                    setId(((BTFieldValueString) value).getValue());
                    return true;
                default:
                    return false;
            }
        }
        catch(ClassCastException | IllegalArgumentException e)
        {
            return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // The identity check skips comparing a message with itself field by field.
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;

        GBTConfiguredValuesColumnInfo other = (GBTConfiguredValuesColumnInfo) otherMessage;
        if (!parentId_.equals(other.parentId_))
        {
            return false;
        }
        if (!parentName_.equals(other.parentName_))
        {
            return false;
        }
        if (parentType_ != other.parentType_)
        {
            return false;
        }

        return true;
    }

    /**
     * The export names start from the base map, and each own field is added mapped to itself. The
     * result is built once at class load and wrapped as unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> names = new HashMap<>();
        names.putAll(BTTableColumnInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(PARENTNAME, PARENTNAME);
        names.put(PARENTID, PARENTID);
        names.put(PARENTTYPE, PARENTTYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }
}

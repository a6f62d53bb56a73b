/*
 * Represents a parameter whose payload is a single string, kept non-null with an empty default,
 * and handles its binary and export serialization. Reading takes this class's value section first
 * and then the ancestor sections, either as class-id-tagged sections with defaults for missing
 * ones or in a fixed order. Writing emits the value only when it is non-empty or the stream is in
 * export mode, then delegates to the GBTMParameter writer. Inherited fields plus the value are
 * also reachable by numeric field index, and clone builds a fresh BTMParameterString filled by
 * copyData.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;

@SuppressWarnings("all")
public abstract class GBTMParameterString extends BTMParameter
{
    /**
     * Never null within this class: it starts empty, setValue rejects null, and the reader stores
     * either the read string or the empty string.
     */
    private String value_ = "";
    
    public String getValue()
    {
        return value_;
    }
    
    /**
     * Null is rejected so that equals calls in deepEquals and nonChildDeepEquals cannot fail. The
     * cast requires the runtime object to be a BTMParameterString.
     */
    public BTMParameterString setValue(final String _newValue)
    {
        if (_newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        value_ = _newValue;
        return (BTMParameterString)this;
    }

    /**
     * Like the other setter overrides, this delegates to the parent and narrows the return type
     * for chaining.
     */
    @Override
    public BTMParameterString setParameterId(final String _newValue)
    {
        super.setParameterId(_newValue);
        return (BTMParameterString)this;
    }

    @Override
    public BTMParameterString setLibraryRelationType(final GBTParameterLibraryRelationType _newValue)
    {
        super.setLibraryRelationType(_newValue);
        return (BTMParameterString)this;
    }

    @Override
    public BTMParameterString setParameterName(final String _newValue)
    {
        super.setParameterName(_newValue);
        return (BTMParameterString)this;
    }

    @Override
    public BTMParameterString setNodeId(final com.ixbetor.serialize.util.BTObjectId _newValue)
    {
        super.setNodeId(_newValue);
        return (BTMParameterString)this;
    }

    @Override
    public BTMParameterString clone()
    {
        // The serializing construction mode stays set only inside this try-with-resources block
        // and is closed even if copyData throws. The new instance then takes all its field values
        // from this one.
        try ( final BTConstructionMode _tempCtorMode_ = BTConstructionMode.setSerializing())
        {
            final BTMParameterString _clone_ = new com.ixbetor.serialize.bsedit.BTMParameterString();
            _clone_.copyData(this);
            return _clone_;
        }
    }

    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage _other)
    {
        // Parent fields are copied first. The value reference can be shared because Java strings
        // are immutable.
        super.copyData(_other);
        final GBTMParameterString _typedOther = (GBTMParameterString)_other;
        value_ = _typedOther.value_;
    }

    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        // The value section comes first because the writer emits it before the GBTMParameter
        // section.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean _readParent0 = false;
            boolean _readGrandParent0 = false;
            boolean _readGreatGrandParent0 = false;
            boolean _readGreatGreatGrandParent0 = false;

            while (true)
            {
                final int _classId = stream.enterClass();
                switch (_classId)
                {
                    // Any ancestor section missing from the stream is given its defaults before
                    // returning.
                    case 0: // End of file (polymorphic list or the object itself)
                        if (!_readParent0)
                            GBTMParameter.initNonpolymorphic(this);
                        if (!_readGrandParent0)
                            GBTMNode.initNonpolymorphic(this);
                        if (!_readGreatGrandParent0)
                            GBTCacheableTreeNode.initNonpolymorphic(this);
                        if (!_readGreatGreatGrandParent0)
                            GBTTreeNode.initNonpolymorphic(this);
                        return;
                    // Unknown class ids are skipped by closing their section, so reading goes on
                    // with the next one.
                    default: // Unknown class: skip it
                        stream.exitClass();
                        break;
                    case 1:
                        _readParent0 = true;
                        GBTMParameter.readDataNonpolymorphic(stream, this);
                        break;
                    case 19:
                        _readGrandParent0 = true;
                        GBTMNode.readDataNonpolymorphic(stream, this);
                        break;
                    case 36:
                        _readGreatGrandParent0 = true;
                        GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                        break;
                    case 20:
                        _readGreatGreatGrandParent0 = true;
                        GBTTreeNode.readDataNonpolymorphic(stream, this);
                        break;
                }
            }
        }
        else
        {
            // Fixed order, nearest ancestor first, matching how the writer nests sections.
            GBTMParameter.readDataNonpolymorphic(stream, this);
            GBTMNode.readDataNonpolymorphic(stream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream stream, final GBTMParameterString _bt_object_) throws java.io.IOException
    {
        // An absent field means the value was empty when written in normal mode, so it is restored
        // as the empty string.
        if (stream.enterField("value", 0, (byte)7))
        {
            _bt_object_.value_ = stream.readString();
            stream.exitField();
        }
        else
        {
            _bt_object_.value_ = "";
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTMParameterString _bt_object_)
    {
        _bt_object_.value_ = "";
    }

    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream _bt_stream_) throws java.io.IOException
    {
        writeDataNonpolymorphic(_bt_stream_, this, false);
    }

    /**
     * With true, this class opens its own section. With false, no section is opened here, but a
     * final exitClass is issued after the parent's sections.
     */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream _bt_stream_, final GBTMParameterString _bt_object_, boolean writeWithoutNestedParentMessages) throws java.io.IOException
    {
        if (writeWithoutNestedParentMessages)
        {
            _bt_stream_.enterClass(149);
        }
        // For example, value "" in normal mode writes no field and reads back as "", while "abc"
        // is always written. Export mode writes the field even when it is empty.
        if (!"".equals(_bt_object_.value_) || _bt_stream_.isExportMode())
        {
            _bt_stream_.enterField("value", 0, (byte)7);
            _bt_stream_.writeString(_bt_object_.value_);
            _bt_stream_.exitField();
        }
        _bt_stream_.exitClass();
        // The parent section follows after this one is closed, and the parent opens its own class
        // section because the flag is true.
        GBTMParameter.writeDataNonpolymorphic(_bt_stream_, _bt_object_, true);

        if (!writeWithoutNestedParentMessages)
        {
            _bt_stream_.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode other)
    {
        // Compares the inherited non-child data first, then the value; value_ is never null here,
        // so equals is safe.
        if (!super.nonChildDeepEquals(other))
        {
            return false;
        }
        GBTMParameterString _typedOther = (GBTMParameterString)other;
        if (!value_.equals(_typedOther.value_))
        {
            return false;
        }
        return true;
    }

    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        // The value field plus the three inherited parameter fields; the same four cases appear in
        // getChildField and setChildField.
        return java.util.Arrays.asList(
            FIELD_INDEX_VALUE,
            4096,
            4097,
            4098);
    }

    @Override
    public BTFieldValue getChildField(final int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_VALUE:
                return new BTFieldValueString(getValue());
            case 4096:
                return new BTFieldValueString(getParameterId());
            case 4097:
                // Exposed by toString, and parsed back in setChildField by valueOf on the constant
                // name.
                return new BTFieldValueString(getLibraryRelationType().toString());
            case 4098:
                return new BTFieldValueString(getParameterName());
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(final int fieldIndex, final BTFieldValue fieldValue)
    {
        // A wrong wrapper type, or an enum name that valueOf rejects, returns false and leaves the
        // field unchanged.
        switch (fieldIndex)
        {
            case FIELD_INDEX_VALUE:
                try
                {
                    setValue(((BTFieldValueString)fieldValue).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException x)
                {
                    return false;
                }
            case 4096:
                try
                {
                    setParameterId(((BTFieldValueString)fieldValue).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException x)
                {
                    return false;
                }
            case 4097:
                try
                {
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString)fieldValue).getValue()));
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException x)
                {
                    return false;
                }
            case 4098:
                try
                {
                    setParameterName(((BTFieldValueString)fieldValue).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException x)
                {
                    return false;
                }
            default:
                return false;
        }
    }

    /**
     * Index used for the value field in the field-index switches and in
     * getChangeableChildFieldIndices.
     */
    public static final int FIELD_INDEX_VALUE = 610304;
    public static final String VALUE = "value";

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Copies the parent mapping and adds value under the same export name, then freezes the
        // map.
        final java.util.Map<String, String> mutableMap = new java.util.HashMap<>();
        mutableMap.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mutableMap.put(VALUE, "value");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(mutableMap);
    }

    /**
     * Protected so that only subclasses such as BTMParameterString create instances.
     */
    protected GBTMParameterString()
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Identity short-circuits to true; otherwise the parent's checks must pass and the string
        // values must be equal.
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTMParameterString _typedOther = (GBTMParameterString)other;
        if (!value_.equals(_typedOther.value_))
        {
            return false;
        }
        return true;
    }

}

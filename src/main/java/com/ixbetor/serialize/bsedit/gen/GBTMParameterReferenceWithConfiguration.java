/*
 * Represents a parameter reference that also carries an ordered list of BTMParameter entries
 * called configuration, and moves it to and from a BTInputStream or BTOutputStream. Reading takes
 * this class's own section first, then the ancestor sections: either as class-id-tagged sections
 * in any order, or in a fixed nearest-parent-first order. Writing emits this class's section and
 * then hands off to the parent writer, which matches the fixed read order. Tree navigation exposes
 * configuration as the only child list. Inherited scalar fields are read and written by numeric
 * field index. Each setter returns the concrete BTMParameterReferenceWithConfiguration type so
 * calls can be chained.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterReference;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;

@SuppressWarnings("all")
public abstract class GBTMParameterReferenceWithConfiguration extends BTMParameterReference
{
    /**
     * Holds the configuration parameters in order; it starts empty and every assignment in this
     * class stores a non-null list, which writeDataNonpolymorphic and deepEquals rely on when they
     * call size().
     */
    private java.util.List<BTMParameter> configuration_ = new java.util.ArrayList<>();
    
    /**
     * Returns the stored list itself, so changes made through it change this node; setChild and
     * getChildListField work on the same list.
     */
    public java.util.List<BTMParameter> getConfiguration()
    {
        return configuration_;
    }
    
    /**
     * Stores the given list reference as is. Null is rejected so that later size() calls cannot
     * fail. The cast in the return succeeds only when the runtime object is a
     * BTMParameterReferenceWithConfiguration.
     */
    public BTMParameterReferenceWithConfiguration setConfiguration(final java.util.List<BTMParameter> _newValue)
    {
        if (_newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        configuration_ = _newValue;
        return (BTMParameterReferenceWithConfiguration)this;
    }

    /**
     * Each inherited setter override delegates to the parent and only narrows the return type so
     * chained calls keep the concrete type.
     */
    @Override
    public BTMParameterReferenceWithConfiguration setNamespace(final String _newValue)
    {
        super.setNamespace(_newValue);
        return (BTMParameterReferenceWithConfiguration)this;
    }

    @Override
    public BTMParameterReferenceWithConfiguration setRevisionData(final com.ixbetor.serialize.bsedit.BTRevisionCustomData _newValue)
    {
        super.setRevisionData(_newValue);
        return (BTMParameterReferenceWithConfiguration)this;
    }

    @Override
    public BTMParameterReferenceWithConfiguration setElementLibraryData(final com.ixbetor.serialize.bsedit.BTElementLibraryReferenceData _newValue)
    {
        super.setElementLibraryData(_newValue);
        return (BTMParameterReferenceWithConfiguration)this;
    }

    @Override
    public BTMParameterReferenceWithConfiguration setParameterId(final String _newValue)
    {
        super.setParameterId(_newValue);
        return (BTMParameterReferenceWithConfiguration)this;
    }

    @Override
    public BTMParameterReferenceWithConfiguration setLibraryRelationType(final GBTParameterLibraryRelationType _newValue)
    {
        super.setLibraryRelationType(_newValue);
        return (BTMParameterReferenceWithConfiguration)this;
    }

    @Override
    public BTMParameterReferenceWithConfiguration setParameterName(final String _newValue)
    {
        super.setParameterName(_newValue);
        return (BTMParameterReferenceWithConfiguration)this;
    }

    @Override
    public BTMParameterReferenceWithConfiguration setNodeId(final com.ixbetor.serialize.util.BTObjectId _newValue)
    {
        super.setNodeId(_newValue);
        return (BTMParameterReferenceWithConfiguration)this;
    }

    /**
     * The parent copies the inherited fields before the cast, so passing an object of another type
     * throws ClassCastException after those fields have already been overwritten.
     */
    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage _other)
    {
        super.copyData(_other);
        final GBTMParameterReferenceWithConfiguration _typedOther = (GBTMParameterReferenceWithConfiguration)_other;
        configuration_ = cloneList(_typedOther.configuration_);
    }

    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        // This class's own section is read first because writeDataNonpolymorphic writes it before
        // any ancestor section.
        readDataNonpolymorphic(stream, this);
        // In flexible mode, ancestor sections arrive tagged with class ids and may come in any
        // order or include classes this code does not know.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean _readParent0 = false;
            boolean _readGrandParent0 = false;
            boolean _readGreatGrandParent0 = false;
            boolean _readGreatGreatGrandParent0 = false;
            boolean _readGreatGreatGreatGrandParent0 = false;

            // Loops until class id 0. Each known id reads one ancestor's section and records that
            // it was seen.
            while (true)
            {
                final int _classId = stream.enterClass();
                switch (_classId)
                {
                    // At the end of the sections, any ancestor whose section never appeared gets
                    // its defaults from initNonpolymorphic. For example, a stream without the
                    // GBTMNode section still leaves those fields initialized.
                    case 0: // End of file (polymorphic list or the object itself)
                        if (!_readParent0)
                            GBTMParameterReference.initNonpolymorphic(this);
                        if (!_readGrandParent0)
                            GBTMParameter.initNonpolymorphic(this);
                        if (!_readGreatGrandParent0)
                            GBTMNode.initNonpolymorphic(this);
                        if (!_readGreatGreatGrandParent0)
                            GBTCacheableTreeNode.initNonpolymorphic(this);
                        if (!_readGreatGreatGreatGrandParent0)
                            GBTTreeNode.initNonpolymorphic(this);
                        return;
                    // Closing an unrecognized section skips its contents, so reading continues
                    // with the next class id instead of failing.
                    default: // Unknown class: skip it
                        stream.exitClass();
                        break;
                    case 1:
                        _readGrandParent0 = true;
                        GBTMParameter.readDataNonpolymorphic(stream, this);
                        break;
                    case 20:
                        _readGreatGreatGreatGrandParent0 = true;
                        GBTTreeNode.readDataNonpolymorphic(stream, this);
                        break;
                    case 19:
                        _readGreatGrandParent0 = true;
                        GBTMNode.readDataNonpolymorphic(stream, this);
                        break;
                    case 36:
                        _readGreatGreatGrandParent0 = true;
                        GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                        break;
                    case 2434:
                        _readParent0 = true;
                        GBTMParameterReference.readDataNonpolymorphic(stream, this);
                        break;
                }
            }
        }
        else
        {
            // Without flexible base classes, the ancestor sections must appear in exactly this
            // order, nearest parent first, which is the nesting the writer produces.
            GBTMParameterReference.readDataNonpolymorphic(stream, this);
            GBTMParameter.readDataNonpolymorphic(stream, this);
            GBTMNode.readDataNonpolymorphic(stream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Reads only the configuration field. When the field is absent, it resets the list to empty,
     * because the writer omits an empty list outside export mode. The class section is closed with
     * exitClass in both cases.
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream stream, final GBTMParameterReferenceWithConfiguration _bt_object_) throws java.io.IOException
    {
        if (stream.enterField("configuration", 0, (byte)9))
        {
            // The announced array size becomes the initial capacity. Each entry is read
            // polymorphically inside its own object so that BTMParameter subclasses come back as
            // their own types.
            final int arraySize21 = stream.enterArray();
            final java.util.ArrayList<BTMParameter> newArray21 = new java.util.ArrayList<BTMParameter>(arraySize21);
            for (int i = 0; i < arraySize21; ++i)
            {
                stream.enterObject();
                final BTMParameter arrayEntry21 = stream.readPolymorphic(BTMParameter.class, true);
                stream.exitObject();
                newArray21.add(arrayEntry21);
            }
            _bt_object_.configuration_ = newArray21;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // A missing field yields a fresh empty list rather than null, keeping the non-null
            // invariant.
            _bt_object_.configuration_ = new java.util.ArrayList<BTMParameter>();
        }
        stream.exitClass();
    }

    /**
     * Supplies the default empty list when this class's section is missing from a flexible stream.
     */
    protected static void initNonpolymorphic(final GBTMParameterReferenceWithConfiguration _bt_object_)
    {
        _bt_object_.configuration_ = new java.util.ArrayList<BTMParameter>();
    }

    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream _bt_stream_) throws java.io.IOException
    {
        writeDataNonpolymorphic(_bt_stream_, this, false);
    }

    /**
     * The flag controls bracketing. With true, this method opens its own class section. With
     * false, it opens none, but it issues one extra exitClass after the parent sections have been
     * written.
     */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream _bt_stream_, final GBTMParameterReferenceWithConfiguration _bt_object_, boolean writeWithoutNestedParentMessages) throws java.io.IOException
    {
        if (writeWithoutNestedParentMessages)
        {
            _bt_stream_.enterClass(3028);
        }
        // An empty list is skipped unless the stream is in export mode. For example, an empty
        // configuration written in normal mode produces no field, and readDataNonpolymorphic turns
        // that absence back into an empty list.
        if ((_bt_object_.configuration_ != null && !_bt_object_.configuration_.isEmpty()) || _bt_stream_.isExportMode())
        {
            _bt_stream_.enterField("configuration", 0, (byte)9);
            _bt_stream_.enterArray(_bt_object_.configuration_.size());
            for (int i = 0; i < _bt_object_.configuration_.size(); ++i)
            {
                // Each entry is wrapped in its own object and written polymorphically, matching
                // the enterObject, readPolymorphic and exitObject sequence on the read side.
                _bt_stream_.enterObject(true);
                final BTMParameter arrayEntry21 = _bt_object_.configuration_.get(i);
                _bt_stream_.writePolymorphic(arrayEntry21);
                _bt_stream_.exitObject();
            }
            _bt_stream_.exitArray();
            _bt_stream_.exitField();
        }
        _bt_stream_.exitClass();
        // The parent section is written after this class's section has been closed, with true so
        // that the parent opens its own class section.
        GBTMParameterReference.writeDataNonpolymorphic(_bt_stream_, _bt_object_, true);

        if (!writeWithoutNestedParentMessages)
        {
            _bt_stream_.exitClass();
        }
    }

    /**
     * Field name used as the key when this class's entry is added to
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public final static String CONFIGURATION = "configuration";

    @Override
    public BTTreeNode getChild(final BTChildReference reference)
    {
        // Only the configuration field holds child nodes here; any other field index gives null.
        if (reference.getFieldIndex() == FIELD_INDEX_CONFIGURATION)
        {
            return getBoundsChecked(getConfiguration(), reference.getIndexInField());
        }

        return null;
    }

    @Override
    public boolean setChild(final BTChildReference reference, final BTTreeNode newChild)
    {
        try
        {
            // Replaces the list element in place. A child that is not a BTMParameter, or an index
            // outside the list, causes an exception that the catch below turns into false.
            if (reference.getFieldIndex() == FIELD_INDEX_CONFIGURATION)
            {
                getConfiguration().set(reference.getIndexInField(), (BTMParameter)newChild);
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException x)
        {
            return false;
        }
    }

    @Override
    public boolean toNextReference(final BTChildReference reference)
    {
        // Advances to the next configuration element only when one exists. With three entries,
        // index 1 moves to 2 and returns true, while index 2 or a negative index returns false and
        // leaves the reference unchanged.
        if (reference.getFieldIndex() == FIELD_INDEX_CONFIGURATION)
        {
            if (reference.getIndexInField() >= 0 && reference.getIndexInField() + 1 < getConfiguration().size())
            {
                reference.setIndexInField(reference.getIndexInField() + 1);
                return true;
            }
        }
        return false;
    }

    @Override
    public java.util.List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        if (fieldIndex == FIELD_INDEX_CONFIGURATION)
        {
            // Returns the stored list itself, so callers see and change the node's data directly.
            return getConfiguration();
        }
        return null;
    }

    @Override
    public java.util.List<Integer> getChildListIndices()
    {
        // Configuration is the single list-valued child field of this class.
        return java.util.Collections.singletonList(FIELD_INDEX_CONFIGURATION);
    }

    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        // These indices are exactly the cases handled by getChildField and setChildField. The
        // configuration list is not among them because it is reached through child references
        // instead.
        return java.util.Arrays.asList(
            9969664,
            9969665,
            9969666,
            4096,
            4097,
            4098);
    }

    @Override
    public BTFieldValue getChildField(final int fieldIndex)
    {
        switch (fieldIndex)
        {
            case 9969664:
                return new BTFieldValueString(getNamespace());
            case 9969665:
                return new BTFieldValueObject(getRevisionData());
            case 9969666:
                return new BTFieldValueObject(getElementLibraryData());
            case 4096:
                return new BTFieldValueString(getParameterId());
            case 4097:
                // The enum is exposed by toString, and setChildField reads it back with valueOf,
                // which matches by constant name.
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
        // Each case unwraps the value and calls the chaining setter. A wrapper of the wrong type,
        // or an enum name that valueOf rejects, returns false instead of throwing.
        switch (fieldIndex)
        {
            case 9969664:
                try
                {
                    setNamespace(((BTFieldValueString)fieldValue).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException x)
                {
                    return false;
                }
            case 9969665:
                try
                {
                    setRevisionData((com.ixbetor.serialize.bsedit.BTRevisionCustomData)((BTFieldValueObject)fieldValue).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException x)
                {
                    return false;
                }
            case 9969666:
                try
                {
                    setElementLibraryData((com.ixbetor.serialize.bsedit.BTElementLibraryReferenceData)((BTFieldValueObject)fieldValue).getValue());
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
                    // For example, a string that names no GBTParameterLibraryRelationType constant
                    // makes valueOf throw IllegalArgumentException, so the method returns false
                    // and the field keeps its old value.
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
     * Field index of configuration. It is the value compared in getChild, setChild,
     * toNextReference and getChildListField, and it is returned by getFirstChildField.
     */
    public static final int FIELD_INDEX_CONFIGURATION = 12402688;
    public static final String DEFAULT_VALUE_KEY = "defaultValue";
    public static final String CONFIGURATION_DATA_KEY = "configurationData";
    public static final String OPTIONS_KEY = "options";
    public static final String CONFIGURATION_KEY = "configuration";

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from the parent's field-name mapping, adds configuration, and wraps the result so the
     * shared static map cannot be modified afterwards.
     */
    static
    {
        final java.util.Map<String, String> mutableMap = new java.util.HashMap<>();
        mutableMap.putAll(BTMParameterReference.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mutableMap.put(CONFIGURATION, CONFIGURATION_KEY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(mutableMap);
    }

    /**
     * Protected, so only subclasses can create instances.
     */
    protected GBTMParameterReferenceWithConfiguration()
    {
    }

    /**
     * The concrete subclass supplies the new instance for clone.
     */
    public abstract BTMParameterReferenceWithConfiguration clone();

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Identity short-circuits to true. Otherwise the parent's fields must match, then the
        // lists must have equal size and match position by position. Nulls match only nulls, and
        // order counts, so [a, b] and [b, a] are unequal unless a deep-equals b.
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTMParameterReferenceWithConfiguration _typedOther = (GBTMParameterReferenceWithConfiguration)other;
        if (configuration_.size() != _typedOther.configuration_.size())
        {
            return false;
        }
        for (int i = 0, end = configuration_.size(); i < end; ++i)
        {
            BTMParameter _value1 = configuration_.get(i);
            BTMParameter _value2 = _typedOther.configuration_.get(i);
            if (_value1 == null)
            {
                if (_value2 == null)
                {
                    continue;
                }
                return false;
            }
            else if (!_value1.deepEquals(_value2))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Traversal of children starts at the configuration field, since it is the only child field.
     */
    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_CONFIGURATION;
    }

}

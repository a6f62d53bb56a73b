package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.bsedit.BTMVariableStudioReference;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTObjectId;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class which defines a reference to variable studio.
 */
public abstract class GBTMVariableStudioReference extends com.ixbetor.serialize.bsedit.BTMFeature
{
    /**
     * Each FIELD_INDEX value identifies a field in getChildField, setChildField and
     * getChangeableChildFieldIndices. The three values here are consecutive: 11321344, 11321345
     * and 11321346.
     */
    static public final int FIELD_INDEX_ENTIREVARIABLESTUDIO = 11321344;
    static public final String ENTIREVARIABLESTUDIO = "entireVariableStudio";
    private boolean entireVariableStudio_ = false;
    static public final int FIELD_INDEX_VARIABLENAMES = 11321345;
    static public final String VARIABLENAMES = "variableNames";
    private java.util.List<java.lang.String> variableNames_ = new java.util.ArrayList<>();
    static public final int FIELD_INDEX_ISAUTOMATIC = 11321346;
    static public final String ISAUTOMATIC = "isAutomatic";
    private boolean isAutomatic_ = false;
    /**
     * This is the feature type string for variable studio references.
     */
    static public final String REFERENCE_FEATURE_TYPE = "variableStudioReference";
    static public final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // The map starts from the BTMFeature mapping, so feature fields keep their export names.
        // This class's three fields are added, each exported under its own name. The result is
        // unmodifiable.
        final Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTMFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("entireVariableStudio", "entireVariableStudio");
        tempMap.put("variableNames", "variableNames");
        tempMap.put("isAutomatic", "isAutomatic");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    /**
     * Default constructor
     */
    protected GBTMVariableStudioReference()
    {
        super();
    }

    /**
     * Whether the reference is to the entire variable studio.
     * @return true for an entire variable studio reference, and false for references to selective variables in a variable studio
     */
    public boolean getEntireVariableStudio()
    {
        return entireVariableStudio_;
    }

    /**
     * Whether the reference is to the entire variable studio.
     * @param value true for an entire variable studio reference, and false for references to selective variables in a variable studio
     * @return a reference to the modified object.
     */
    public BTMVariableStudioReference setEntireVariableStudio(boolean value)
    {
        entireVariableStudio_ = value;
        return (BTMVariableStudioReference)this;
    }

    /**
     * List of variable names in the reference.
     * @return the list of variable names
     */
    public java.util.List<java.lang.String> getVariableNames()
    {
        // This returns the live list. Changes made through it change this object without going
        // through setVariableNames.
        return variableNames_;
    }

    /**
     * List of variable names in the reference.
     * @param value the list of variable names
     * @return a reference to the modified object
     */
    public BTMVariableStudioReference setVariableNames(java.util.List<java.lang.String> value)
    {
        if (value == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as is, not copied, so later changes the caller makes to it
        // show up in this object. Only null is rejected.
        variableNames_ = value;
        return (BTMVariableStudioReference)this;
    }

    /**
     * Whether the reference is automatic.
     * @return true when automatic
     */
    public boolean getIsAutomatic()
    {
        return isAutomatic_;
    }

    /**
     * Whether the reference is automatic.
     * @param value true when automatic
     * @return a reference to the modified object.
     */
    public BTMVariableStudioReference setIsAutomatic(boolean value)
    {
        isAutomatic_ = value;
        return (BTMVariableStudioReference)this;
    }

    /**
     * The feature type used to make this feature
     * @param value the feature type
     * @return a reference to the modified object.
     */
    @Override
    public BTMVariableStudioReference setFeatureType(String value)
    {
        super.setFeatureType(value);
        return (BTMVariableStudioReference)this;
    }

    /**
     * The feature ID
     * @param value the feature id
     * @return a reference to the modified object.
     */
    @Override
    public BTMVariableStudioReference setFeatureId(String value)
    {
        super.setFeatureId(value);
        return (BTMVariableStudioReference)this;
    }

    /**
     * The name of this feature
     * @param value the name
     * @return a reference to the modified object.
     */
    @Override
    public BTMVariableStudioReference setName(String value)
    {
        super.setName(value);
        return (BTMVariableStudioReference)this;
    }

    /**
     * List of parameters of the feature.
     * @param value list of parameters
     * @return a reference to the modified object.
     */
    @Override
    public BTMVariableStudioReference setParameters(java.util.List<BTMParameter> value)
    {
        super.setParameters(value);
        return (BTMVariableStudioReference)this;
    }

    /**
     * Is the feature suppressed or not
     * @param value whether the feature is suppressed
     * @return a reference to the modified object.
     */
    @Override
    public BTMVariableStudioReference setSuppressed(boolean value)
    {
        super.setSuppressed(value);
        return (BTMVariableStudioReference)this;
    }

    /**
     * Namespace of the feature.
     * @param value the namespace
     * @return a reference to the modified object.
     */
    @Override
    public BTMVariableStudioReference setNamespace(String value)
    {
        super.setNamespace(value);
        return (BTMVariableStudioReference)this;
    }

    /**
     * Node in parse hierarchy explaining how the suppressed state was parsed
     * @param value the BTNodeReference
     * @return a reference to the modified object.
     */
    @Override
    public BTMVariableStudioReference setSuppressedParseNode(com.ixbetor.serialize.tree.BTNodeReference value)
    {
        super.setSuppressedParseNode(value);
        return (BTMVariableStudioReference)this;
    }

    /**
     * Node in parse hierarchy explaining how the feature name was parsed
     * @param value the BTNodeReference
     * @return a reference to the modified object.
     */
    @Override
    public BTMVariableStudioReference setNameParseNode(com.ixbetor.serialize.tree.BTNodeReference value)
    {
        super.setNameParseNode(value);
        return (BTMVariableStudioReference)this;
    }

    /**
     * The list of subfeatures for this feature.
     * @param value the list of subfeatures
     * @return a reference to the modified object.
     */
    @Override
    public BTMVariableStudioReference setSubFeatures(java.util.List<BTMFeature> value)
    {
        super.setSubFeatures(value);
        return (BTMVariableStudioReference)this;
    }

    /**
     * Whether this feature returns after its subfeatures.
     * @param value the new value
     * @return a reference to the modified object.
     */
    @Override
    public BTMVariableStudioReference setReturnAfterSubfeatures(boolean value)
    {
        super.setReturnAfterSubfeatures(value);
        return (BTMVariableStudioReference)this;
    }

    /**
     * State of the suppression of the feature
     * @param value the new BTMSuppressionState
     * @return a reference to the modified object.
     */
    @Override
    public BTMVariableStudioReference setSuppressionState(BTMSuppressionState value)
    {
        super.setSuppressionState(value);
        return (BTMVariableStudioReference)this;
    }

    /**
     * The list of parameter libraries of the feature.
     * @param value the new list of parameters
     * @return a reference to the modified object.
     */
    @Override
    public BTMVariableStudioReference setParameterLibraries(java.util.List<BTMParameter> value)
    {
        super.setParameterLibraries(value);
        return (BTMVariableStudioReference)this;
    }

    /**
     * The object identifier for this node.
     * @param value the object id
     * @return a reference to the modified object.
     */
    @Override
    public BTMVariableStudioReference setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMVariableStudioReference)this;
    }

    /**
     * Returns a deep clone of this object
     * @return cloned object
     */
    @Override
    public BTMVariableStudioReference clone()
    {
        // The clone is constructed while serializing mode is active. try-with-resources ends that
        // mode even if copyData throws.
        try (final com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final BTMVariableStudioReference clone = new BTMVariableStudioReference();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public BTMVariableStudioReference selectiveClone(Set<String> fieldNamesToSkip)
    {
        try (final com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final BTMVariableStudioReference clone = new BTMVariableStudioReference();
            clone.selectiveCopyData(this, fieldNamesToSkip);
            return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // copyData expects a message of this class or a subclass; any other type throws
        // ClassCastException after the superclass data has already been copied.
        final GBTMVariableStudioReference other = (GBTMVariableStudioReference) otherMessage;
        entireVariableStudio_ = other.entireVariableStudio_;
        {
            // The copy gets its own list, so later changes to either object's list do not affect
            // the other. The strings are shared, which is fine because they are immutable.
            variableNames_ = new java.util.ArrayList<>(other.variableNames_);
        }
        {
            // Deep copy is unnecessary for a primitive
            isAutomatic_ = other.isAutomatic_;
        }
    }

    @Override
    protected void selectiveCopyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage, final java.util.Set<String> fieldNamesToSkip)
    {
        super.selectiveCopyData(otherMessage, fieldNamesToSkip);
        final GBTMVariableStudioReference other = (GBTMVariableStudioReference) otherMessage;
        if (!fieldNamesToSkip.contains("entireVariableStudio"))
        {
            // Deep copy is unnecessary for a primitive
            entireVariableStudio_ = other.entireVariableStudio_;
        }
        // Each field is copied only if its export name is not in fieldNamesToSkip. A skipped field
        // keeps the value the new object was constructed with.
        if (!fieldNamesToSkip.contains("variableNames"))
        {
            {
                variableNames_ = new java.util.ArrayList<>(other.variableNames_);
            }
        }
        if (!fieldNamesToSkip.contains("isAutomatic"))
        {
            // Deep copy is unnecessary for a primitive
            isAutomatic_ = other.isAutomatic_;
        }
    }

    /**
     * Deserializes the object from the stream
     * @param stream the stream from which to deserialize
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream)
        throws IOException
    {
        // First call the read method for this class, which takes a generic serialization class
        readDataNonpolymorphic(stream, this);
        // Then try to find all superclasses in the stream and read them, then mark all classes as read
        if (stream.supportsFlexibleBaseClasses())
        {
            // If the stream supports flexible inheritance, check each superclass individually
            // We have to track which classes are read because this is how we know which ones to initialize
            boolean isRead_GBTMFeature = false;
            boolean isRead_GBTMNode = false;
            boolean isRead_GBTCacheableTreeNode = false;
            boolean isRead_GBTTreeNode = false;
            // The serialized class ID determines which superclass that class is
            int classId;
            // A class id of 0 ends the list of class sections. A section with an id not handled
            // below is skipped with exitClass, so data from other classes does not stop the read.
            while ((classId = stream.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 134:
                        GBTMFeature.readDataNonpolymorphic(stream, this);
                        isRead_GBTMFeature = true;
                        break;
                    case 19:
                        GBTMNode.readDataNonpolymorphic(stream, this);
                        isRead_GBTMNode = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                        isRead_GBTCacheableTreeNode = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(stream, this);
                        isRead_GBTTreeNode = true;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // Any superclass not read must be manually initialized
            if (!isRead_GBTMFeature)
            {
                GBTMFeature.initNonpolymorphic(this);
            }
            if (!isRead_GBTMNode)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!isRead_GBTCacheableTreeNode)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!isRead_GBTTreeNode)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Otherwise read all superclasses in order
            GBTMFeature.readDataNonpolymorphic(stream, this);
            GBTMNode.readDataNonpolymorphic(stream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Deserializes the fields of this class from the stream, using defaults for fields that are absent
     * @param stream the stream from which to deserialize
     */
    static protected void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTMVariableStudioReference object) throws IOException
    {

        if (stream.enterField(com.ixbetor.serialize.bsedit.gen.GBTMVariableStudioReference.ENTIREVARIABLESTUDIO, 0, (byte) 0))
        {
            boolean value = stream.readBoolean();
            object.entireVariableStudio_ = value;
            stream.exitField();
        }
        else
        {
            object.entireVariableStudio_ = false;
        }
        // The name, position and type code here must match those in writeDataNonpolymorphic. The
        // positions 0, 1 and 2 follow the field indices 11321344, 11321345 and 11321346 in the
        // same order.
        if (stream.enterField(com.ixbetor.serialize.bsedit.gen.GBTMVariableStudioReference.VARIABLENAMES, 1, (byte) 9))
        {
            // The element count read from the stream sets the initial list capacity and the loop
            // bound. A count of 0 gives an empty list.
            int arrayDepth = stream.enterArray();
            java.util.ArrayList<java.lang.String> value = new java.util.ArrayList<>(arrayDepth);
            for (int i = 0; i < arrayDepth; i++)
            {
                java.lang.String element_ = stream.readString();
                value.add(element_);
            }
            object.variableNames_ = value;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // An absent list gets a new empty list, never null. The equality methods and
            // writeDataNonpolymorphic call methods on this list without a null check.
            object.variableNames_ = new java.util.ArrayList<>();
        }
        if (stream.enterField(com.ixbetor.serialize.bsedit.gen.GBTMVariableStudioReference.ISAUTOMATIC, 2, (byte) 0))
        {
            boolean value = stream.readBoolean();
            object.isAutomatic_ = value;
            stream.exitField();
        }
        else
        {
            object.isAutomatic_ = false;
        }
        stream.exitClass();
    }

    /**
     * Initialize this object as if it was constructed with the default constructor
     * @param object the new object to construct
     */
    static protected void initNonpolymorphic(GBTMVariableStudioReference object)
    {
        object.entireVariableStudio_ = false;
        object.variableNames_ = new java.util.ArrayList<>();
        object.isAutomatic_ = false;
    }

    /**
     * Serializes the object to the stream
     * @param stream the stream into which to serialize
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream)
    throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Serializes the object to the stream
     * This method allows you to write non-polymorphically but expects BDF serialization so is only for internal library purposes
     * @param stream the stream into which to serialize
     */
    static protected void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTMVariableStudioReference object, boolean isSuperclass) throws IOException
    {
        // A class header with id 2764 is written only when this class is serialized as a
        // superclass of another. The same id names the Unknown2764 class below.
        if (isSuperclass)
        {
            stream.enterClass(2764);
        }
        // Fields still at their defaults (false, or an empty list) are left out of the stream
        // unless in export mode. This is safe only because readDataNonpolymorphic assigns the same
        // defaults when a field is absent, so a round trip gives back equal values. Both methods
        // must keep the same defaults.
        if (object.entireVariableStudio_ || stream.isExportMode())
        {
            stream.enterField(com.ixbetor.serialize.bsedit.gen.GBTMVariableStudioReference.ENTIREVARIABLESTUDIO, 0, (byte) 0);
            stream.writeBoolean(object.entireVariableStudio_);
            stream.exitField();
        }
        // The setter rejects null, so in practice the list is never null here. In export mode an
        // empty list is still written, with a count of 0.
        if ((object.variableNames_ != null && object.variableNames_.size() != 0) || stream.isExportMode())
        {
            stream.enterField(com.ixbetor.serialize.bsedit.gen.GBTMVariableStudioReference.VARIABLENAMES, 1, (byte) 9);
            stream.enterArray(object.variableNames_.size());
            for (int i = 0; i < object.variableNames_.size(); i++)
            {
                stream.writeString(((java.lang.String)object.variableNames_.get(i)));
            }
            stream.exitArray();
            stream.exitField();
        }
        if (object.isAutomatic_ || stream.isExportMode())
        {
            stream.enterField(com.ixbetor.serialize.bsedit.gen.GBTMVariableStudioReference.ISAUTOMATIC, 2, (byte) 0);
            stream.writeBoolean(object.isAutomatic_);
            stream.exitField();
        }
        // This class's fields are closed before the superclass fields are written. GBTMFeature is
        // passed true so that it writes its own class header.
        stream.exitClass();
        GBTMFeature.writeDataNonpolymorphic(stream, object, true);
        // The extra exitClass is issued only for the top-level call, after all superclass sections
        // have been written.
        if (!isSuperclass)
        {
            stream.exitClass();
        }
    }

    /**
     * Returns the subnode specified by the given reference.
     * @param reference a reference to the specific subnode of this node to retrieve
     * @return the BTTreeNode, or null if none exists
     */
    @Override
    public BTTreeNode getChild(BTChildReference reference)
    {
        switch (reference.getFieldIndex())
        {
            case 548867:
                // Field indices 548867–548875 belong to the BTMFeature fields. This class's own
                // fields hold no tree nodes, so none of them appear among the children.
                return getBoundsChecked(getParameters(), reference.getIndexInField());
            case 548872:
                return getBoundsChecked(getSubFeatures(), reference.getIndexInField());
            case 548874:
                return getSuppressionState();
            case 548875:
                return getBoundsChecked(getParameterLibraries(), reference.getIndexInField());
            default:
                break;
        }
        return null;
    }

    /**
     * Sets the subnode specified by the given reference.
     * @param reference a reference to the specific subnode of this node to set
     * @param node the BTTreeNode to set as the subnode, of the correct type
     * @return true if the field has been assigned correctly, false if there was an error
     */
    @Override
    public boolean setChild(BTChildReference reference, BTTreeNode node)
    {
        // A node of the wrong type, or an index outside the list, is reported by returning false
        // rather than by throwing.
        try
        {
            switch (reference.getFieldIndex())
            {
                case 548867:
                    this.getParameters().set(reference.getIndexInField(), (BTMParameter)node);
                    return true;
                case 548872:
                    this.getSubFeatures().set(reference.getIndexInField(), (BTMFeature)node);
                    return true;
                case 548874:
                    this.setSuppressionState((BTMSuppressionState)node);
                    return true;
                case 548875:
                    this.getParameterLibraries().set(reference.getIndexInField(), (BTMParameter)node);
                    return true;
                default:
                    break;
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            return false;
        }
        return false;
    }

    /**
     * Changes the provided child reference to point to the next reference in this object's set of children, if one exists.
     * @param reference the BTChildReference to modify
     * @return true if reference was changed to point to another child, false otherwise.
     */
    @Override
    public boolean toNextReference(BTChildReference reference)
    {
        // Children are visited in this order: parameters (548867), subfeatures (548872),
        // suppression state (548874), then parameter libraries (548875). For example, with 3
        // parameters and index 2, 2 + 1 >= 3, so the reference moves to subfeatures at index 0. A
        // negative index also moves on to the next field. The new field may be an empty list, so
        // index 0 is not guaranteed to exist.
        switch (reference.getFieldIndex())
        {
            case 548867:
                if (reference.getIndexInField() < 0 || reference.getIndexInField() + 1 >= getParameters().size())
                {
                    reference.setFieldIndex(548872);
                    reference.setIndexInField(0);
                    break;
                }
                else
                {
                    reference.setIndexInField(reference.getIndexInField() + 1);
                    break;
                }
            case 548872:
                if (reference.getIndexInField() < 0 || reference.getIndexInField() + 1 >= getSubFeatures().size())
                {
                    reference.setFieldIndex(548874);
                    reference.setIndexInField(0);
                    break;
                }
                else
                {
                    reference.setIndexInField(reference.getIndexInField() + 1);
                    break;
                }
            // The suppression state is a single child, so the reference moves straight to the next
            // field. The index is left unchanged; it is 0 when reached through the previous case.
            case 548874:
                reference.setFieldIndex(548875);
                break;
            case 548875:
                // Returning false leaves the reference on the last parameter library. This signals
                // that there are no more children.
                if (reference.getIndexInField() < 0 || reference.getIndexInField() + 1 >= getParameterLibraries().size())
                {
                    return false;
                }
                else
                {
                    reference.setIndexInField(reference.getIndexInField() + 1);
                    break;
                }
            default:
                return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     * @param fieldIndex the index of the field for which to return the set of children
     * @return a List of BTTreeNodes for the given field
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case 548867:
                return this.getParameters();
            case 548872:
                return this.getSubFeatures();
            case 548875:
                return this.getParameterLibraries();
            default:
                break;
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Integer> getChildListIndices()
    {
        // The suppression state (548874) is a single node, not a list, so it is left out here.
        // getChildListField returns null for it.
        return Arrays.asList(548867, 548872, 548875);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        if (!super.nonChildDeepEquals(otherNode))
        {
            return false;
        }
        // The cast fails with ClassCastException if otherNode is not a
        // GBTMVariableStudioReference. The superclass check runs first.
        final GBTMVariableStudioReference that = (GBTMVariableStudioReference) otherNode;
        if (this.entireVariableStudio_ != that.entireVariableStudio_)
        {
            return false;
        }
        // The list comparison depends on order and is case-sensitive, since it uses String.equals
        // element by element.
        if (!this.variableNames_.equals(that.variableNames_))
        {
            return false;
        }
        if (this.isAutomatic_ != that.isAutomatic_)
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode otherNode, boolean ignoreNothing)
    {
        if (!super.nonChangeableDeepEqualsForDiff(otherNode, ignoreNothing))
        {
            return false;
        }
        final GBTMVariableStudioReference that = (GBTMVariableStudioReference) otherNode;
        // The variable names are compared unless the field is marked to be ignored for tree diffs.
        // Passing ignoreNothing forces the comparison. List equality depends on order, so the same
        // names in a different order count as a change.
        if ((ignoreNothing || !this.ignoreForTreeDiff(11321345)) && !(this.variableNames_.equals(that.variableNames_)))
        {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // This class's two booleans are listed as changeable fields, but variableNames (11321345)
        // is not. Its changes are detected instead by the direct comparison in
        // nonChangeableDeepEqualsForDiff.
        return Arrays.asList(11321344, 11321346, 548864, 548865, 548866, 548868, 548869, 548870, 548871, 548873, 548874);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            // These indices must stay in step with getChangeableChildFieldIndices and
            // setChildField. Every field listed there needs a case here and in setChildField.
            case 11321344:
                return new BTFieldValueBoolean(getEntireVariableStudio());
            case 11321346:
                return new BTFieldValueBoolean(getIsAutomatic());
            case 548864:
                return new BTFieldValueString(getFeatureType());
            case 548865:
                return new BTFieldValueString(getFeatureId());
            case 548866:
                return new BTFieldValueString(getName());
            case 548868:
                return new BTFieldValueBoolean(getSuppressed());
            case 548869:
                return new BTFieldValueString(getNamespace());
            case 548870:
                return new BTFieldValueObject(getSuppressedParseNode());
            case 548871:
                return new BTFieldValueObject(getNameParseNode());
            case 548873:
                return new BTFieldValueBoolean(getReturnAfterSubfeatures());
            case 548874:
                return new BTFieldValueObject(getSuppressionState());
            default:
                break;
        }
        return null;
    }

    /**
     * Sets the field specified by the given index.
     * @param fieldIndex the index of the field to set
     * @param value the value to set the field to
     * @return true if the field has been assigned correctly, false if there was an error
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        try
        {
            // A value of the wrong BTFieldValue subtype causes a ClassCastException, which is
            // reported as false. An index with no case also returns false.
            switch (fieldIndex)
            {
                case 11321344:
                    setEntireVariableStudio(((BTFieldValueBoolean) value).getValue());
                    return true;
                case 11321346:
                    setIsAutomatic(((BTFieldValueBoolean) value).getValue());
                    return true;
                case 548864:
                    setFeatureType(((BTFieldValueString) value).getValue());
                    return true;
                case 548865:
                    setFeatureId(((BTFieldValueString) value).getValue());
                    return true;
                case 548866:
                    setName(((BTFieldValueString) value).getValue());
                    return true;
                case 548868:
                    setSuppressed(((BTFieldValueBoolean) value).getValue());
                    return true;
                case 548869:
                    setNamespace(((BTFieldValueString) value).getValue());
                    return true;
                case 548870:
                    setSuppressedParseNode((com.ixbetor.serialize.tree.BTNodeReference)((BTFieldValueObject) value).getValue());
                    return true;
                case 548871:
                    setNameParseNode((com.ixbetor.serialize.tree.BTNodeReference)((BTFieldValueObject) value).getValue());
                    return true;
                case 548873:
                    setReturnAfterSubfeatures(((BTFieldValueBoolean) value).getValue());
                    return true;
                case 548874:
                    setSuppressionState((BTMSuppressionState)((BTFieldValueObject) value).getValue());
                    return true;
                default:
                    break;
            }
        }
        catch (ClassCastException | IllegalArgumentException e)
        {
            return false;
        }
        return false;
    }

    /**
     * Compares all fields, including children, in this object to the other object.
     * @param otherMessage object to compare with
     * @return true if all of the objects fields and values are the same
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // An identical reference is equal without the field-by-field comparison.
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        final GBTMVariableStudioReference that = (GBTMVariableStudioReference) otherMessage;
        if (this.entireVariableStudio_ != that.entireVariableStudio_)
        {
            return false;
        }
        if (!this.variableNames_.equals(that.variableNames_))
        {
            return false;
        }
        if (this.isAutomatic_ != that.isAutomatic_)
        {
            return false;
        }
        return true;
    }

    /**
     * Returns the field index of the first child field in this object
     */
    @Override
    public int getFirstChildField()
    {
        // This must be the first field visited by toNextReference (548867, the parameters), so
        // iteration starts at the head of the child order.
        return 548867;
    }

    /**
     * Class which represents a class id that could not be identified
     */
    static public final class Unknown2764 extends BTMVariableStudioReference
    {
        @Override
        public Unknown2764 clone()
        {
            // The clone is created as Unknown2764 rather than BTMVariableStudioReference, so it
            // stays marked as an unknown class.
            try (final com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                final Unknown2764 clone = new Unknown2764();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public Unknown2764 selectiveClone(Set<String> fieldNamesToSkip)
        {
            try (final com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                final Unknown2764 clone = new Unknown2764();
                clone.selectiveCopyData(this, fieldNamesToSkip);
                return clone;
            }
        }

        /**
         * An object of an unidentified class has no known fields to compare, so it is equal only
         * to itself.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

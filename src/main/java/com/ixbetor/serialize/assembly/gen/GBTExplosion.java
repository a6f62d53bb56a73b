/*
 * Holds the explode feature's own data, an ordered list of step features plus an optional starting
 * position, on top of the inherited assembly-feature fields, and connects that data to the
 * serialization and tree-editing machinery. Binary reading and writing go through static
 * nonpolymorphic helpers. The instance methods handle this class's two fields first and then pass
 * the same stream to each ancestor's helper, either in a fixed order or by the class ids the
 * stream announces. The child-reference methods expose the step list, the inherited parameter,
 * sub-feature and library lists, and the suppression state as tree children. The starting position
 * and the inherited scalars are edited as wrapped field values instead. The copy and comparison
 * methods call the superclass first and then handle the two local fields.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTExplosion;
import com.ixbetor.serialize.assembly.BTExplosionStepFeature;
import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.bsedit.gen.GBTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class GBTExplosion extends BTMAssemblyFeature
{
    public static final String FEATURE_BASE_NAME = "Explode";

    public static final String FEATURE_TYPE = "explosion";

    /**
     * Never null through setExplodeSteps, which rejects null. The list passed to the setter is
     * stored as is, so later changes the caller makes to it show up here. The field starts empty,
     * and the readers and initNonpolymorphic reset it to a fresh empty list when the stream has no
     * such field.
     */
    private List<BTExplosionStepFeature> explodeSteps_ = new java.util.ArrayList<>();

    /**
     * Optional, with null meaning no starting position. Outside export mode a null value is simply
     * not written, and the readers restore null when the field is missing.
     */
    private BTMicroversionIdAndConfiguration startingPositionId_ = null;

    protected GBTExplosion()
    {
    }

    /**
     * Steps of the explode feature
     */
    public List<BTExplosionStepFeature> getExplodeSteps()
    {
        return explodeSteps_;
    }
    /**
     * Keeps the caller's list object itself rather than a copy. A null argument throws
     * NullPointerException before the field is touched.
     */
    public BTExplosion setExplodeSteps(List<BTExplosionStepFeature> value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.explodeSteps_ = value;
        return (BTExplosion) this;
    }

    /**
     * Position to start the explode from.
     */
    public BTMicroversionIdAndConfiguration getStartingPositionId()
    {
        return startingPositionId_;
    }
    /**
     * Unlike setExplodeSteps, this accepts null, which clears the starting position.
     */
    public BTExplosion setStartingPositionId(BTMicroversionIdAndConfiguration value)
    {
        this.startingPositionId_ = value;
        return (BTExplosion) this;
    }

    /**
     * Only the low seven bits of a field index go to the stream. 11280384 & 0x7f is 0 and 11280385
     * & 0x7f is 1, which match the 0 and 1 that readDataNonpolymorphic passes to enterField. The
     * full values are the keys used by the child and field-value methods below.
     */
    public static final int FIELD_INDEX_EXPLODESTEPS = 11280384;

    public static final int FIELD_INDEX_STARTINGPOSITIONID = 11280385;

    public static final String EXPLODESTEPS = "explodeSteps";

    public static final String STARTINGPOSITIONID = "startingPositionId";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Built once at class load. The parent's entries are copied first so the two added here
        // extend them, then the map is wrapped unmodifiable so no caller can change the shared
        // mapping.
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put(STARTINGPOSITIONID, "startingPositionId");
        fieldNamesMap.put(EXPLODESTEPS, "explodeSteps");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }

    /**
     * This override and the ones after it only call the inherited setter and narrow the return
     * type for chained calls. The cast throws ClassCastException if the runtime object is not a
     * BTExplosion.
     */
    @Override
    public BTExplosion setVersion(int value)
    {
        super.setVersion(value);
        return (BTExplosion) this;
    }

    @Override
    public BTExplosion setFeatureType(String value)
    {
        super.setFeatureType(value);
        return (BTExplosion) this;
    }

    @Override
    public BTExplosion setFeatureId(String value)
    {
        super.setFeatureId(value);
        return (BTExplosion) this;
    }

    @Override
    public BTExplosion setName(String value)
    {
        super.setName(value);
        return (BTExplosion) this;
    }

    @Override
    public BTExplosion setParameters(List<BTMParameter> value)
    {
        super.setParameters(value);
        return (BTExplosion) this;
    }

    @Override
    public BTExplosion setSuppressed(boolean value)
    {
        super.setSuppressed(value);
        return (BTExplosion) this;
    }

    @Override
    public BTExplosion setNamespace(String value)
    {
        super.setNamespace(value);
        return (BTExplosion) this;
    }

    @Override
    public BTExplosion setSuppressedParseNode(BTNodeReference value)
    {
        super.setSuppressedParseNode(value);
        return (BTExplosion) this;
    }

    @Override
    public BTExplosion setNameParseNode(BTNodeReference value)
    {
        super.setNameParseNode(value);
        return (BTExplosion) this;
    }

    @Override
    public BTExplosion setSubFeatures(List<BTMFeature> value)
    {
        super.setSubFeatures(value);
        return (BTExplosion) this;
    }

    @Override
    public BTExplosion setReturnAfterSubfeatures(boolean value)
    {
        super.setReturnAfterSubfeatures(value);
        return (BTExplosion) this;
    }

    @Override
    public BTExplosion setSuppressionState(BTMSuppressionState value)
    {
        super.setSuppressionState(value);
        return (BTExplosion) this;
    }

    @Override
    public BTExplosion setParameterLibraries(List<BTMParameter> value)
    {
        super.setParameterLibraries(value);
        return (BTExplosion) this;
    }

    @Override
    public BTExplosion setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTExplosion) this;
    }

    @Override
    public BTExplosion clone()
    {
        // The construction mode is held only while the new object is built and filled, and
        // try-with-resources closes it when the block exits, even on an exception. copyData then
        // brings over both the inherited and the local fields.
        try (final BTConstructionMode suppressDeserialization = BTConstructionMode.setSerializing())
        {
            final BTExplosion result = new BTExplosion();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public BTExplosion selectiveClone(final Set<String> fieldsToSkip)
    {
        // Works like clone, except that fields named in fieldsToSkip keep whatever the newly
        // constructed object started with: an empty step list and a null starting position for the
        // local fields.
        try (final BTConstructionMode suppressDeserialization = BTConstructionMode.setSerializing())
        {
            final BTExplosion result = new BTExplosion();
            result.selectiveCopyData(this, fieldsToSkip);
            return result;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage src)
    {
        super.copyData(src);
        // The cast assumes src is a GBTExplosion and throws ClassCastException otherwise.
        final GBTExplosion target = (GBTExplosion) src;
        this.explodeSteps_ = cloneList(target.explodeSteps_);
        // The starting position is cloned so the copy and the source never share that object. A
        // null source value gives null here.
        if (target.startingPositionId_ != null)
        {
            this.startingPositionId_  = target.startingPositionId_.clone();
        }
        else
        {
            this.startingPositionId_ = null;
        }
    }

    @Override
    protected void selectiveCopyData(final BTSerializableMessage src, final Set<String> fieldsToSkip)
    {
        super.selectiveCopyData(src, fieldsToSkip);
        final GBTExplosion target = (GBTExplosion) src;
        // A skipped name leaves this object's current value untouched rather than resetting it.
        if (!fieldsToSkip.contains(EXPLODESTEPS))
        {
            this.explodeSteps_ = cloneList(target.explodeSteps_);
        }
        if (!fieldsToSkip.contains(STARTINGPOSITIONID))
        {
            if (target.startingPositionId_ != null)
            {
                this.startingPositionId_  = target.startingPositionId_.clone();
            }
            else
            {
                this.startingPositionId_ = null;
            }
        }
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        // This class's own fields come first in every stream, and the helper also closes this
        // class's section with exitClass before any ancestor is read.
        readDataNonpolymorphic(stream, this);
        // With flexible base classes the stream itself says which ancestor sections it holds and
        // in what order. Each section is dispatched by its class id until enterClass returns 0.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean readBTMAssemblyFeature = false;
            boolean readBTMFeature = false;
            boolean readBTMNode = false;
            boolean readBTCacheableTreeNode = false;
            boolean readBTTreeNode = false;
            int classId;
            while((classId = stream.enterClass()) != 0)
            {
                switch (classId) {
                case 20: // BTTreeNode
                    GBTTreeNode.readDataNonpolymorphic(stream, this);
                    readBTTreeNode = true;
                    break;
                case 36: // BTCacheableTreeNode
                    GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                    readBTCacheableTreeNode = true;
                    break;
                case 887: // BTMAssemblyFeature
                    GBTMAssemblyFeature.readDataNonpolymorphic(stream, this);
                    readBTMAssemblyFeature = true;
                    break;
                case 134: // BTMFeature
                    GBTMFeature.readDataNonpolymorphic(stream, this);
                    readBTMFeature = true;
                    break;
                case 19: // BTMNode
                    GBTMNode.readDataNonpolymorphic(stream, this);
                    readBTMNode = true;
                    break;
                // A class id that none of the cases match is skipped by leaving its section, so
                // the loop can go on to the next one.
                default:
                    stream.exitClass();
                }
            }
            // Any ancestor whose section was not in the stream still gets that class's
            // initNonpolymorphic, so every level ends up set, whether read or defaulted.
            if(!readBTMAssemblyFeature)
                GBTMAssemblyFeature.initNonpolymorphic(this);
            if(!readBTMFeature)
                GBTMFeature.initNonpolymorphic(this);
            if(!readBTMNode)
                GBTMNode.initNonpolymorphic(this);
            if(!readBTCacheableTreeNode)
                GBTCacheableTreeNode.initNonpolymorphic(this);
            if(!readBTTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the ancestors are read in this fixed order, nearest
            // first. That order has to match the one in which the writers chain from
            // writeDataNonpolymorphic through the superclasses.
            GBTMAssemblyFeature.readDataNonpolymorphic(stream, this);
            GBTMFeature.readDataNonpolymorphic(stream, this);
            GBTMNode.readDataNonpolymorphic(stream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTExplosion target) throws IOException
    {
        if(stream.enterField("explodeSteps", 0, (byte) 9))
        {
            // The target list is sized up front from the array length. Each element sits in its
            // own object section and is read through readPolymorphic against
            // BTExplosionStepFeature.
            final int explodeSteps_size = stream.enterArray();
            final List<BTExplosionStepFeature> explodeSteps_ = new java.util.ArrayList<>(explodeSteps_size);
            for (int i_explodeSteps_ = 0; i_explodeSteps_ < explodeSteps_size; ++i_explodeSteps_)
            {
                final BTExplosionStepFeature explodeSteps_element;
                stream.enterObject();
                explodeSteps_element = stream.readPolymorphic(BTExplosionStepFeature.class, true);
                stream.exitObject();
                explodeSteps_.add(explodeSteps_element);
            }
            // The field is replaced only after every element has been read, so an IOException part
            // way through leaves the previous list in place.
            target.explodeSteps_ = explodeSteps_;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // A missing field means an empty list, which is exactly the case the writer omits
            // outside export mode, so an empty list survives a round trip.
            target.explodeSteps_ = new java.util.ArrayList<>();
        }
        if (stream.enterField("startingPositionId", 1, (byte) 11))
        {
            stream.enterObject();
            target.startingPositionId_ = stream.readPolymorphic(BTMicroversionIdAndConfiguration.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            // Same reasoning as above: a starting position that was not written comes back as
            // null.
            target.startingPositionId_ = null;
        }
        // Closes this class's section. readData relies on this before it moves on to the ancestor
        // sections.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTExplosion target)
    {
        // Gives the two local fields the same values a stream without them would produce.
        target.explodeSteps_ = new java.util.ArrayList<>();
        target.startingPositionId_ = null;
    }

    @Override
    public void writeData(final BTOutputStream stream) throws IOException
    {
        // Passing false writes this object as the most derived class. No section is opened for
        // this class at the start, but an extra exitClass follows the ancestors' data.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTExplosion source, boolean onlyWritingSuperclass) throws IOException
    {
        if (onlyWritingSuperclass)
        {
            // When this class is written as a superclass of something else, its fields get their
            // own section, opened with class id 2754.
            stream.enterClass(2754); // BTExplosion
        }
        // Outside export mode an empty step list is left out entirely. Export mode always writes
        // the field.
        if(source.explodeSteps_ != null && !source.explodeSteps_.isEmpty() || stream.isExportMode())
        {
            stream.enterField(EXPLODESTEPS , GBTExplosion.FIELD_INDEX_EXPLODESTEPS & 0x7f, (byte) 9);
            stream.enterArray(source.explodeSteps_.size());
            for (int i_source_explodeSteps_ = 0; i_source_explodeSteps_ < source.explodeSteps_.size(); ++i_source_explodeSteps_)
            {
                // Each element gets its own object section, mirroring the enterObject and
                // exitObject pair in readDataNonpolymorphic.
                stream.enterObject(true);
                stream.writePolymorphic(source.explodeSteps_.get(i_source_explodeSteps_));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // A null starting position is written only in export mode. Otherwise its absence tells the
        // reader to restore null.
        if(source.startingPositionId_ != null || stream.isExportMode())
        {
            stream.enterField(STARTINGPOSITIONID , GBTExplosion.FIELD_INDEX_STARTINGPOSITIONID & 0x7f, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(source.startingPositionId_);
            stream.exitObject();
            stream.exitField();
        }
        // Ends this class's section before the superclass data. Passing true makes the
        // assembly-feature writer treat itself as a superclass too.
        stream.exitClass();
        GBTMAssemblyFeature.writeDataNonpolymorphic(stream, source, true);
        if(!onlyWritingSuperclass)
        {
            stream.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(final BTChildReference childReference)
    {
        // Finds a child by field index and position within the field. Only the list fields and the
        // suppression state are children, so the starting position and the inherited scalars
        // return null here.
        switch(childReference.getFieldIndex())
        {
            //vector
            case 548867: // parameters
                return getBoundsChecked(getParameters(), childReference.getIndexInField());
            //vector
            case 548872: // subFeatures
                return getBoundsChecked(getSubFeatures(), childReference.getIndexInField());
            case 548874: // suppressionState
                return getSuppressionState();
            //vector
            case 548875: // parameterLibraries
                return getBoundsChecked(getParameterLibraries(), childReference.getIndexInField());
            //vector
            case FIELD_INDEX_EXPLODESTEPS:
                return getBoundsChecked(getExplodeSteps(), childReference.getIndexInField());
            default:
                return null;
        }
    }

    @Override
    public boolean setChild(BTChildReference childReference, BTTreeNode child)
    {
        // On success the list slot is replaced in place rather than inserted. A child of the wrong
        // type, a rejected value or a position outside the list returns false instead of throwing.
        try
        {
            switch(childReference.getFieldIndex())
            {
                case 548867: // parameters
                    getParameters().set(childReference.getIndexInField(), (BTMParameter) child);
                    return true;
                case 548872: // subFeatures
                    getSubFeatures().set(childReference.getIndexInField(), (BTMFeature) child);
                    return true;
                case 548874: // suppressionState
                    setSuppressionState((BTMSuppressionState) child);
                    return true;
                case 548875: // parameterLibraries
                    getParameterLibraries().set(childReference.getIndexInField(), (BTMParameter) child);
                    return true;
                case FIELD_INDEX_EXPLODESTEPS:
                    getExplodeSteps().set(childReference.getIndexInField(), (BTExplosionStepFeature) child);
                    return true;
                default:
                    return false;
            }
        }
        catch(ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex)
        {
            return false;
        }
    }

    @Override
    public boolean toNextReference(BTChildReference childReference)
    {
        // Moves the reference along a fixed walk: explodeSteps, then parameters, subFeatures,
        // suppressionState and finally parameterLibraries, whose last element ends the walk with
        // false. A negative index also jumps to the next field. A jump always sets index 0 without
        // checking that the next list has any elements.
        switch(childReference.getFieldIndex())
        {
            //vector
            case 548867: // parameters
                if (childReference.getIndexInField() < 0 || (childReference.getIndexInField() + 1) >= getParameters().size())
                {
                    childReference.setFieldIndex(548872);
                    childReference.setIndexInField(0);
                }
                else
                {
                    childReference.setIndexInField(childReference.getIndexInField() + 1);
                }
                return true;
            //vector
            case 548872: // subFeatures
                if (childReference.getIndexInField() < 0 || (childReference.getIndexInField() + 1) >= getSubFeatures().size())
                {
                    childReference.setFieldIndex(548874);
                    childReference.setIndexInField(0);
                }
                else
                {
                    childReference.setIndexInField(childReference.getIndexInField() + 1);
                }
                return true;
            // The suppression state is a single child, so the walk moves straight on to
            // parameterLibraries and keeps the reference's current index, which is 0 when arriving
            // from subFeatures.
            case 548874: // suppressionState
                childReference.setFieldIndex(548875);
                return true;
            //vector
            case 548875: // parameterLibraries
                // This is the last field of the walk, so running past its end returns false and
                // leaves the reference unchanged.
                if (childReference.getIndexInField() < 0 || (childReference.getIndexInField() + 1) >= getParameterLibraries().size())
                {
                    return false;
                }
                childReference.setIndexInField(childReference.getIndexInField() + 1);
                return true;
            //vector
            case FIELD_INDEX_EXPLODESTEPS:
                // Example: with two steps and index 1, 1 + 1 >= 2, so the reference moves to
                // parameters at index 0. With index 0 it only moves to index 1.
                if (childReference.getIndexInField() < 0 || (childReference.getIndexInField() + 1) >= getExplodeSteps().size())
                {
                    childReference.setFieldIndex(548867);
                    childReference.setIndexInField(0);
                }
                else
                {
                    childReference.setIndexInField(childReference.getIndexInField() + 1);
                }
                return true;
            // Unknown indices, including the starting position's, end the walk at once.
            default:
                return false;
        }
    }

    /**
     * BEWARE: Can return null, and may not want to mutate the result.
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        // Returns the object's live lists, so changes made through the result change this object.
        // Indices that are not list fields give null.
        switch(fieldIndex)
        {
            //vector
            case FIELD_INDEX_EXPLODESTEPS:
                return getExplodeSteps();
            //vector
            case 548867: // parameters
                return getParameters();
            //vector
            case 548872: // subFeatures
                return getSubFeatures();
            //vector
            case 548875: // parameterLibraries
                return getParameterLibraries();
            default:
                return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices()
    {
        // Builds a new fixed-size list on each call. The step list comes first, as in
        // getFirstChildField. suppressionState is a child but not a list, so it is not included.
        return Arrays.asList(
                FIELD_INDEX_EXPLODESTEPS,
                548867, // parameters
                548872, // subFeatures
                548875  // parameterLibraries
                );
    }

    @Override
    public boolean nonChildDeepEquals(final BTTreeNode other)
    {
        // Compares only fields that are not reached as children. The starting position is checked
        // here, but the step list, being a child list, is not.
        if (!super.nonChildDeepEquals(other))
        {
            return false;
        }
        final GBTExplosion otherObject = (GBTExplosion)other;
        // Two nulls count as equal, while a null on only one side is a difference.
        if (this.startingPositionId_ == null)
        {
            if (otherObject.startingPositionId_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.startingPositionId_.deepEquals(otherObject.startingPositionId_))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The fields edited through getChildField and setChildField rather than as tree children.
        // suppressionState appears both here and among the children, so it can be reached either
        // way.
        return Arrays.asList(
                FIELD_INDEX_STARTINGPOSITIONID,
                3633152, // version
                548864,  // featureType
                548865,  // featureId
                548866,  // name
                548868,  // suppressed
                548869,  // namespace
                548870,  // suppressedParseNode
                548871,  // nameParseNode
                548873,  // returnAfterSubfeatures
                548874   // suppressionState
                );
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        // Each value is wrapped in the BTFieldValue subtype that setChildField casts it back to.
        // List fields are not available here and return null.
        switch(fieldIndex)
        {
            //string
            case 548864: // featureType
                return new BTFieldValueString(getFeatureType());
            //string
            case 548865: // featureId
                return new BTFieldValueString(getFeatureId());
            //string
            case 548866: // name
                return new BTFieldValueString(getName());
            //boolean
            case 548868: // suppressed
                return new BTFieldValueBoolean(getSuppressed());
            //string
            case 548869: // namespace
                return new BTFieldValueString(getNamespace());
            //object
            case 548870: // suppressedParseNode
                return new BTFieldValueObject(getSuppressedParseNode());
            //object
            case 548871: // nameParseNode
                return new BTFieldValueObject(getNameParseNode());
            //boolean
            case 548873: // returnAfterSubfeatures
                return new BTFieldValueBoolean(getReturnAfterSubfeatures());
            //object
            case 548874: // suppressionState
                return new BTFieldValueObject(getSuppressionState());
            //int
            case 3633152: // version
                return new BTFieldValueInteger(getVersion());
            //object
            case FIELD_INDEX_STARTINGPOSITIONID:
                return new BTFieldValueObject(getStartingPositionId());
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        // A wrapper of the wrong subtype throws ClassCastException inside the try, and a setter
        // may throw IllegalArgumentException. Either one falls through to the break and gives
        // false, as does an index that matches no case.
        switch(fieldIndex)
        {
            case 548864: // featureType
                try
                {
                    setFeatureType(((BTFieldValueString) value).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException ex) {}
                break;
            case 548865: // featureId
                try
                {
                    setFeatureId(((BTFieldValueString) value).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException ex) {}
                break;
            case 548866: // name
                try
                {
                    setName(((BTFieldValueString) value).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException ex) {}
                break;
            case 548868: // suppressed
                try
                {
                    setSuppressed(((BTFieldValueBoolean) value).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException ex) {}
                break;
            case 548869: // namespace
                try
                {
                    setNamespace(((BTFieldValueString) value).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException ex) {}
                break;
            case 548870: // suppressedParseNode
                try
                {
                    // Object fields need two casts, one to the wrapper and one to its content, so
                    // a wrapper holding the wrong object type is also rejected with false. A null
                    // content passes both casts and is stored.
                    setSuppressedParseNode((BTNodeReference) ((BTFieldValueObject) value).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException ex) {}
                break;
            case 548871: // nameParseNode
                try
                {
                    setNameParseNode((BTNodeReference) ((BTFieldValueObject) value).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException ex) {}
                break;
            case 548873: // returnAfterSubfeatures
                try
                {
                    setReturnAfterSubfeatures(((BTFieldValueBoolean) value).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException ex) {}
                break;
            case 548874: // suppressionState
                try
                {
                    setSuppressionState((BTMSuppressionState) ((BTFieldValueObject) value).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException ex) {}
                break;
            case 3633152: // version
                try
                {
                    setVersion(((BTFieldValueInteger) value).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException ex) {}
                break;
            case FIELD_INDEX_STARTINGPOSITIONID:
                try
                {
                    // A null inside the wrapper clears the starting position, since
                    // setStartingPositionId accepts null.
                    setStartingPositionId((BTMicroversionIdAndConfiguration) ((BTFieldValueObject) value).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException ex) {}
                break;
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage aThat)
    {
        // Identity short-cut, which also skips the superclass comparison.
        if (this == aThat)
        {
            return true;
        }
        if (!super.deepEquals(aThat))
        {
            return false;
        }
        final GBTExplosion that = (GBTExplosion) aThat;
        // The step lists must have the same length and deep-equal elements in the same order.
        // Example: steps [A, B] and [B, A] differ even though they hold the same elements.
        int util_deepEquals_explodeSteps__size = that.explodeSteps_.size();
        if(this.explodeSteps_.size() != util_deepEquals_explodeSteps__size)
        {
            return false;
        }
        for(int util_deepEquals_explodeSteps__i = 0; util_deepEquals_explodeSteps__i < util_deepEquals_explodeSteps__size; util_deepEquals_explodeSteps__i++)
        {
            final BTExplosionStepFeature this_explodeSteps__value = this.explodeSteps_.get(util_deepEquals_explodeSteps__i);
            final BTExplosionStepFeature that_explodeSteps__value = that.explodeSteps_.get(util_deepEquals_explodeSteps__i);
            // Two null elements match, while a null against a non-null element is a difference.
            if (this_explodeSteps__value == null)
            {
                if (that_explodeSteps__value != null)
                {
                    return false;
                }
            }
            else
            {
                if (!this_explodeSteps__value.deepEquals(that_explodeSteps__value))
                {
                    return false;
                }
            }
        }
        // Same null handling as in nonChildDeepEquals.
        if (this.startingPositionId_ == null)
        {
            if (that.startingPositionId_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.startingPositionId_.deepEquals(that.startingPositionId_))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // After the inherited checks, only the starting position is descended into here, and only
        // when it is set.
        if(this.getStartingPositionId() != null)
        {
            this.getStartingPositionId().verifyNoNullsInCollections();
        }
    }

    @Override
    public int getFirstChildField()
    {
        // The walk in toNextReference starts here, so the step list is visited before the
        // inherited lists.
        return FIELD_INDEX_EXPLODESTEPS;
    }


    /**
     * Reports isUnknownClass as true and otherwise behaves as a BTExplosion, apart from
     * identity-only equality.
     */
    public static final class Unknown2754 extends BTExplosion
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown2754 clone()
        {
            // The copy keeps the Unknown2754 type, so isUnknownClass is still true on it.
            try (final BTConstructionMode suppressDeserialization = BTConstructionMode.setSerializing())
            {
                final Unknown2754 result = new Unknown2754();
                result.copyData(this);
                return result;
            }
        }


        @Override
        public Unknown2754 selectiveClone(Set<String> fieldsToSkip)
        {
            try (final BTConstructionMode suppressDeserialization = BTConstructionMode.setSerializing())
            {
                final Unknown2754 result = new Unknown2754();
                result.selectiveCopyData(this, fieldsToSkip);
                return result;
            }
        }

    	@Override
    	public boolean deepEquals(BTSerializableMessage other)
    	{
    		// Only the same object counts as equal, so even a clone is not deep-equal to its
    		// source.
    		return this == other;
    	}

    }

}

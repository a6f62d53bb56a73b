/*
 * Holds a sketch feature's two child lists, geometric entities and constraints, on top of the
 * inherited feature fields, and carries them through cloning, stream reading and writing, tree
 * navigation and deep comparison. Reading fills this class's block through readDataNonpolymorphic,
 * then reads or default-initializes each superclass block; writing emits this class's block and
 * then hands the object to the feature writer. Child access maps integer field indices to the
 * inherited lists, the suppression state and the two sketch lists, and toNextReference walks a
 * reference through them in a fixed order. Every setter returns the object typed as BTMSketch so
 * calls can be chained. The nested Unknown151 subclass reports itself as an unknown class and is
 * deep-equal only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSketch;
import com.ixbetor.serialize.bsedit.BTMSketchConstraint;
import com.ixbetor.serialize.bsedit.BTMSketchGeomEntity;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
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

@SuppressWarnings({"fallthrough", "unused", "unchecked", "rawtypes"})
public abstract class GBTMSketch extends BTMFeature
{
    // Maps internal field names to export names: all inherited feature mappings plus the two
    // sketch lists, which keep their own names. The map is wrapped as unmodifiable, so a put by
    // any caller throws.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // A subclass entry with the same key as an inherited one would overwrite it, because the
        // inherited entries are copied in first.
        Map<String, String> map = new HashMap<>();
        map.putAll(BTMFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("entities", "entities");
        map.put("constraints", "constraints");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);    }

    // These strings are both the field names passed to the stream's enterField and the keys looked
    // up in fieldsToSkip by selectiveCopyData, so renaming one changes both the wire name and the
    // skip key.
    public static final String ENTITIES = "entities";
    public static final String CONSTRAINTS = "constraints";
    // The same two values appear as literals in getChild, setChild, toNextReference,
    // getChildListField, getChildListIndices and getFirstChildField, so a change here must be made
    // in all of them.
    public static final int FIELD_INDEX_ENTITIES = 618496;
    public static final int FIELD_INDEX_CONSTRAINTS = 618497;
    // Getters return without defensive copying
    public List<BTMSketchGeomEntity> getEntities()
    {
        // Returns the live list, so changes made through it, such as setChild's in-place set,
        // alter this object directly.
        return entities_;
    }

    public BTMSketch setEntities(List<BTMSketchGeomEntity> v)
    {
        // A null list is rejected here with a NullPointerException before checkNotNull runs, so
        // the field can never be set to null through this setter.
        if (v == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        checkNotNull(v, "BTMSketch.entities", "setter");
        // Stores the caller's list itself, so later edits the caller makes to that list are seen
        // by this object.
        entities_ = v;
        // The cast assumes the runtime object is a BTMSketch, which holds for both kinds of
        // instance this file creates.
        return (BTMSketch)this;
    }

    // Starts as an empty list, so a fresh object never holds null here and the writer's size
    // checks need no setup.
    private List<BTMSketchGeomEntity> entities_ = new ArrayList<BTMSketchGeomEntity>();
    // Getters return without defensive copying
    public List<BTMSketchConstraint> getConstraints()
    {
        return constraints_;
    }

    public BTMSketch setConstraints(List<BTMSketchConstraint> v)
    {
        // Same null rule as setEntities: a null list throws instead of being stored.
        if (v == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        checkNotNull(v, "BTMSketch.constraints", "setter");
        // Keeps the caller's list, not a copy.
        constraints_ = v;
        return (BTMSketch)this;
    }

    // Empty by default, like the entities list.
    private List<BTMSketchConstraint> constraints_ = new ArrayList<BTMSketchConstraint>();

    /*
     * === POCKET CLASS INSTANTIATION ===
     */
    /**
     * To prevent this class from being instantiated directly, this constructor is
     * marked as <tt>protected</tt>.  See <tt>GBTMSketch.Unknown151</tt>.
     */
    protected GBTMSketch()
    {
    }

    /*
     * === SETTERS WITH NON-VOID RETURN VALUES ===
     */
    @Override
    public BTMSketch setFeatureType(String v)
    {
        // Each of these overrides only delegates to the inherited setter and returns this typed as
        // BTMSketch, so a chain such as setName(...).setEntities(...) keeps the sketch-specific
        // setters in reach.
        super.setFeatureType(v);
        return (BTMSketch)this;
    }

    @Override
    public BTMSketch setFeatureId(String v)
    {
        super.setFeatureId(v);
        return (BTMSketch)this;
    }

    @Override
    public BTMSketch setName(String v)
    {
        super.setName(v);
        return (BTMSketch)this;
    }

    @Override
    public BTMSketch setParameters(List<BTMParameter> v)
    {
        super.setParameters(v);
        return (BTMSketch)this;
    }

    @Override
    public BTMSketch setSuppressed(boolean v)
    {
        super.setSuppressed(v);
        return (BTMSketch)this;
    }

    @Override
    public BTMSketch setNamespace(String v)
    {
        super.setNamespace(v);
        return (BTMSketch)this;
    }

    @Override
    public BTMSketch setSuppressedParseNode(BTNodeReference v)
    {
        super.setSuppressedParseNode(v);
        return (BTMSketch)this;
    }

    @Override
    public BTMSketch setNameParseNode(BTNodeReference v)
    {
        super.setNameParseNode(v);
        return (BTMSketch)this;
    }

    @Override
    public BTMSketch setSubFeatures(List<BTMFeature> v)
    {
        super.setSubFeatures(v);
        return (BTMSketch)this;
    }

    @Override
    public BTMSketch setReturnAfterSubfeatures(boolean v)
    {
        super.setReturnAfterSubfeatures(v);
        return (BTMSketch)this;
    }

    @Override
    public BTMSketch setSuppressionState(BTMSuppressionState v)
    {
        super.setSuppressionState(v);
        return (BTMSketch)this;
    }

    @Override
    public BTMSketch setParameterLibraries(List<BTMParameter> v)
    {
        super.setParameterLibraries(v);
        return (BTMSketch)this;
    }

    @Override
    public BTMSketch setNodeId(BTObjectId v)
    {
        super.setNodeId(v);
        return (BTMSketch)this;
    }

    /*
     * === CLONING ===
     */
    @Override
    public BTMSketch clone()
    {
        // Construction and copying run inside a serializing construction mode that
        // try-with-resources closes on every exit, including when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Always creates a plain BTMSketch; Unknown151 overrides clone so that its copies keep
            // their own class.
            BTMSketch to = new BTMSketch();
            to.copyData(this);
            return to;
        }
    }

    @Override
    public BTMSketch selectiveClone(Set<String> fieldsToSkip)
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTMSketch to = new BTMSketch();
            to.selectiveCopyData(this, fieldsToSkip);
            return to;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Inherited fields are copied first; the cast that follows throws ClassCastException if
        // other is not a GBTMSketch.
        super.copyData(other);
        GBTMSketch that = (GBTMSketch)other;
        // Both lists are replaced with what cloneList returns for the source lists, so nothing
        // from this object's earlier lists is kept.
        entities_ = cloneList(that.entities_);
        constraints_ = cloneList(that.constraints_);
    }

    @Override
    protected void selectiveCopyData(BTSerializableMessage other, Set<String> fieldsToSkip)
    {
        super.selectiveCopyData(other, fieldsToSkip);
        GBTMSketch that = (GBTMSketch)other;
        // A skipped field keeps this object's current value, which for the fresh BTMSketch made by
        // selectiveClone is the empty default list.
        if (!fieldsToSkip.contains(ENTITIES))
        {
            entities_ = cloneList(that.entities_);
        }
        if (!fieldsToSkip.contains(CONSTRAINTS))
        {
            constraints_ = cloneList(that.constraints_);
        }
    }

    /*
     * === SERIALIZATION / DESERIALIZATION ===
     */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's own block comes first in the stream. When the stream allows flexible base
        // classes, superclass blocks then follow in any order, each tagged by a fingerprint;
        // otherwise they are read in one fixed order.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean seenBTMFeature = false;
            boolean seenBTMNode = false;
            boolean seenBTCacheableTreeNode = false;
            boolean seenBTTreeNode = false;
            // Reads blocks until the stream reports fingerprint 0. For example, if only the
            // BTMFeature block is present before the 0, that block is read and the other three
            // superclasses are initialized to defaults afterwards.
            while (true)
            {
                int fingerprint = is.enterClass();
                if (fingerprint == 0)
                {
                    break;
                }
                switch (fingerprint)
                {
                case 134:    // BTMFeature
                    GBTMFeature.readDataNonpolymorphic(is, this);
                    seenBTMFeature = true;
                    break;

                case 19:    // BTMNode
                    GBTMNode.readDataNonpolymorphic(is, this);
                    seenBTMNode = true;
                    break;

                case 36:    // BTCacheableTreeNode
                    GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
                    seenBTCacheableTreeNode = true;
                    break;

                case 20:    // BTTreeNode
                    GBTTreeNode.readDataNonpolymorphic(is, this);
                    seenBTTreeNode = true;
                    break;

                // A fingerprint with no case here gets exitClass without any of its fields being
                // read, and the loop goes on to the next block.
                default:
                    // An unknown superclass.
                    is.exitClass();
                    break;
                }
            }
            // Any superclass whose block did not appear is set to its defaults, so no inherited
            // field keeps a stale or unset value after a read.
            if (!seenBTMFeature)
            {
                GBTMFeature.initNonpolymorphic(this);
            }
            if (!seenBTMNode)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!seenBTCacheableTreeNode)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!seenBTTreeNode)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes there are no fingerprints, so the blocks must appear
            // in the stream exactly in this order.
            GBTMFeature.readDataNonpolymorphic(is, this);
            GBTMNode.readDataNonpolymorphic(is, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }

    }

    /**
     * Reads the data in this class, but does not look for superclasses.
     *
     * @param is     The input stream from which the data is being read.
     * @param o      The object to read into.
     * @throws IOException Thrown if reading from the stream fails.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTMSketch o) throws IOException
    {
        // enterField returns false when the field is absent, and the else branch then installs an
        // empty list. An absent field and an empty array therefore both end as an empty list,
        // which pairs with the writer omitting empty lists outside export mode.
        if (is.enterField(ENTITIES, 0, (byte) 9))
        {
            // The array length from the stream sizes the new list, and each element is read
            // polymorphically between enterObject and exitObject, mirroring the writer's
            // enterObject, writePolymorphic and exitObject.
            int length = is.enterArray();
            List<BTMSketchGeomEntity> set = new ArrayList<BTMSketchGeomEntity>(length);
            for (int i = 0; i < length; i++)
            {
                is.enterObject();
                BTMSketchGeomEntity v = is.readPolymorphic(BTMSketchGeomEntity.class, true);
                is.exitObject();
                set.add(v);
            }
            // The field is assigned before exitArray and exitField, so if either of those throws,
            // the object already holds the elements that were read.
            o.entities_ = set;
            is.exitArray();
            is.exitField();
        }
        else
        {
            o.entities_ = new ArrayList<BTMSketchGeomEntity>();
        }
        // Runs after both branches, so it checks whichever list ended up assigned.
        checkNotNull(o.entities_, "BTMSketch.entities", "readData");
        // Constraints are read second with ordinal 1 and the same absent-means-empty rule; the
        // order must match the writer's.
        if (is.enterField(CONSTRAINTS, 1, (byte) 9))
        {
            int length = is.enterArray();
            List<BTMSketchConstraint> set = new ArrayList<BTMSketchConstraint>(length);
            for (int i = 0; i < length; i++)
            {
                is.enterObject();
                BTMSketchConstraint v = is.readPolymorphic(BTMSketchConstraint.class, true);
                is.exitObject();
                set.add(v);
            }
            o.constraints_ = set;
            is.exitArray();
            is.exitField();
        }
        else
        {
            o.constraints_ = new ArrayList<BTMSketchConstraint>();
        }
        checkNotNull(o.constraints_, "BTMSketch.constraints", "readData");
        // Closes this class's block; readData depends on this before it reads or skips any
        // superclass block.
        is.exitClass();
    }

    /**
     * Initializes the members of this class to their default values, but does not
     * look for superclasses.
     *
     * @param o      The object to initialize.
     */
    protected static void initNonpolymorphic(GBTMSketch o)
    {
        // Gives both lists fresh empty values, matching the field initializers.
        o.entities_ = new ArrayList<BTMSketchGeomEntity>();
        o.constraints_ = new ArrayList<BTMSketchConstraint>();
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // With false, no opening class header is written for this block, yet the block is still
        // closed, and one more exitClass follows after the superclass data.
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * Writes the data in this class, but does not write superclasses.
     *
     * @param os     The output stream to which the data is being written.
     * @param o      The object to write.
     * @param writeClassName True if the class name of the class should be written.
     * @throws IOException Thrown if writing to the stream fails.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTMSketch o, boolean writeClassName) throws IOException
    {
        if (writeClassName)
        {
            // The class header is written only when the caller passes true.
            os.enterClass(151);
        }
        checkNotNull(o.entities_, "BTMSketch.entities", "writeData");
        // A list is written only when it has elements, unless the stream is in export mode, where
        // even an empty array is emitted. For example, with no entities and two constraints, only
        // the constraints field is written, with an array length of 2.
        if ((o.entities_ != null && !o.entities_.isEmpty()) || os.isExportMode())
        {
            os.enterField(ENTITIES, 0, (byte) 9);
            // The element count goes out before the elements, which is the length the reader uses
            // to size its list and bound its loop.
            os.enterArray(o.entities_.size());
            for (int i = 0; i < o.entities_.size(); ++i)
            {
                os.enterObject(true);
                os.writePolymorphic(o.entities_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        checkNotNull(o.constraints_, "BTMSketch.constraints", "writeData");
        // Constraints follow entities with ordinal 1, in the order readDataNonpolymorphic expects.
        if ((o.constraints_ != null && !o.constraints_.isEmpty()) || os.isExportMode())
        {
            os.enterField(CONSTRAINTS, 1, (byte) 9);
            os.enterArray(o.constraints_.size());
            for (int i = 0; i < o.constraints_.size(); ++i)
            {
                os.enterObject(true);
                os.writePolymorphic(o.constraints_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        // This block is closed before the feature data is written with its own header, so the
        // superclass data forms a separate tagged block that readData's fingerprint loop can
        // recognise.
        os.exitClass();
        GBTMFeature.writeDataNonpolymorphic(os, o, true);
        if (!writeClassName)
        {
            os.exitClass();
        }

    }

    /*
     * === CHILDREN ===
     */
    @Override
    public BTTreeNode getChild(BTChildReference childRef)
    {
        // List fields resolve through getBoundsChecked with the reference's index in the field.
        // The suppression state is a single node and ignores that index. Any other index gives
        // null.
        switch (childRef.getFieldIndex())
        {
            case 548867:
                return getBoundsChecked(getParameters(), childRef.getIndexInField());
            case 548872:
                return getBoundsChecked(getSubFeatures(), childRef.getIndexInField());
            case 548874:
                return getSuppressionState();
            case 548875:
                return getBoundsChecked(getParameterLibraries(), childRef.getIndexInField());
            case 618496:
                return getBoundsChecked(getEntities(), childRef.getIndexInField());
            case 618497:
                return getBoundsChecked(getConstraints(), childRef.getIndexInField());
            default:
                return null;
        }
    }

    @Override
    public boolean setChild(BTChildReference childRef, BTTreeNode v)
    {
        // Replaces an existing element in place through the live lists and never appends. A wrong
        // node type, a rejected argument or an index outside the list all return false instead of
        // throwing. For example, with three entities, index 3 fails.
        try
        {
            switch (childRef.getFieldIndex())
            {
                case 548867:
                    getParameters().set(childRef.getIndexInField(), (BTMParameter)v);
                    return true;
                case 548872:
                    getSubFeatures().set(childRef.getIndexInField(), (BTMFeature)v);
                    return true;
                // The suppression state goes through its setter, so the index in the field is
                // ignored.
                case 548874:
                    setSuppressionState((BTMSuppressionState)v);
                    return true;
                case 548875:
                    getParameterLibraries().set(childRef.getIndexInField(), (BTMParameter)v);
                    return true;
                case 618496:
                    getEntities().set(childRef.getIndexInField(), (BTMSketchGeomEntity)v);
                    return true;
                case 618497:
                    getConstraints().set(childRef.getIndexInField(), (BTMSketchConstraint)v);
                    return true;
                default:
                    return false;
            }
        }
        catch (ClassCastException e)
        {
            return false;
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
        catch (IndexOutOfBoundsException e)
        {
            return false;
        }
    }

    @SuppressWarnings("incomplete-switch")
    @Override
    public boolean toNextReference(BTChildReference ref)
    {
        // Walks entities, constraints, parameters, sub-features, the suppression state, then
        // parameter libraries, and returns false after the last parameter library or for any other
        // field index. Moving to the next field sets index 0 whether or not that field has
        // elements. For example, with two entities, (entities, 1) becomes (constraints, 0).
        switch (ref.getFieldIndex())
        {
            case 618496:
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getEntities().size())
                {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                    return true;
                }
                ref.setFieldIndex(618497);
                ref.setIndexInField(0);
                return true;
            case 618497:
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getConstraints().size())
                {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                    return true;
                }
                ref.setFieldIndex(548867);
                ref.setIndexInField(0);
                return true;
            case 548867:
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getParameters().size())
                {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                    return true;
                }
                ref.setFieldIndex(548872);
                ref.setIndexInField(0);
                return true;
            case 548872:
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getSubFeatures().size())
                {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                    return true;
                }
                ref.setFieldIndex(548874);
                ref.setIndexInField(0);
                return true;
            // The suppression state holds a single child, so the walk goes straight on to the
            // parameter-libraries field.
            case 548874:
                ref.setFieldIndex(548875);
                return true;
            case 548875:
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getParameterLibraries().size())
                {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                    return true;
                }
                return false;
        }
        return false;
    }

    /*
     * === FIELDS ===
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int index)
    {
        // Returns the live lists for the five list-valued fields and null for every other index,
        // including the single suppression-state child.
        List<? extends BTTreeNode> retval;
        switch (index)
        {
            case 618496:
                retval = getEntities();
                break;
            case 618497:
                retval = getConstraints();
                break;
            case 548867:
                retval = getParameters();
                break;
            case 548872:
                retval = getSubFeatures();
                break;
            case 548875:
                retval = getParameterLibraries();
                break;
            default:
                retval = null;
                break;
        }
        return retval;
    }

    @Override
    public List<Integer> getChildListIndices()
    {
        // A new fixed-size list each call, in the same field order that toNextReference walks,
        // with the suppression state left out.
        return Arrays.asList(618496, 618497, 548867, 548872, 548875);
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // These are the value fields handled by getChildField and setChildField. The
        // suppression-state index appears both here and among the child indices served by
        // getChild.
        return Arrays.asList(548864, 548865, 548866, 548868, 548869, 548870, 548871, 548873, 548874);
    }

    @Override
    public BTFieldValue getChildField(int index)
    {
        // Each known index wraps its current value in a new field-value object; an index not
        // listed leaves null.
        BTFieldValue retval = null;
        switch (index)
        {
            case 548864:
                retval = new BTFieldValueString(getFeatureType());
                break;
            case 548865:
                retval = new BTFieldValueString(getFeatureId());
                break;
            case 548866:
                retval = new BTFieldValueString(getName());
                break;
            case 548868:
                retval = new BTFieldValueBoolean(getSuppressed());
                break;
            case 548869:
                retval = new BTFieldValueString(getNamespace());
                break;
            case 548870:
                retval = new BTFieldValueObject(getSuppressedParseNode());
                break;
            case 548871:
                retval = new BTFieldValueObject(getNameParseNode());
                break;
            case 548873:
                retval = new BTFieldValueBoolean(getReturnAfterSubfeatures());
                break;
            case 548874:
                retval = new BTFieldValueObject(getSuppressionState());
                break;
        }
        return retval;
    }

    @Override
    public boolean setChildField(int index, BTFieldValue v)
    {
        // Each case casts v to the wrapper type it expects. A mismatched wrapper or a setter's
        // IllegalArgumentException returns false, and an index outside the switch falls through to
        // false. A null v with a known index throws NullPointerException, which is not caught.
        try
        {
            switch (index)
            {
                case 548864:
                    setFeatureType(((BTFieldValueString)v).getValue());
                    return true;
                case 548865:
                    setFeatureId(((BTFieldValueString)v).getValue());
                    return true;
                case 548866:
                    setName(((BTFieldValueString)v).getValue());
                    return true;
                case 548868:
                    setSuppressed(((BTFieldValueBoolean)v).getValue());
                    return true;
                case 548869:
                    setNamespace(((BTFieldValueString)v).getValue());
                    return true;
                case 548870:
                    setSuppressedParseNode((BTNodeReference)((BTFieldValueObject)v).getValue());
                    return true;
                case 548871:
                    setNameParseNode((BTNodeReference)((BTFieldValueObject)v).getValue());
                    return true;
                case 548873:
                    setReturnAfterSubfeatures(((BTFieldValueBoolean)v).getValue());
                    return true;
                case 548874:
                    setSuppressionState((BTMSuppressionState)((BTFieldValueObject)v).getValue());
                    return true;
            }
        }
        catch (ClassCastException e)
        {
            return false;
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
        return false;
    }

    /*
     * === equals/hashCode ===
     */
    @Override
    public boolean deepEquals(BTSerializableMessage data)
    {
        // After the identity shortcut, inherited fields are compared first, then both lists by
        // size and then element by element in order. Nulls must sit at the same positions, and
        // non-null elements use their own deepEquals. For example, [a, null] equals [b, null] when
        // a deep-equals b, but [null] never equals [b].
        if (this == data)
        {
            return true;
        }
        if (!super.deepEquals(data))
        {
            return false;
        }
        GBTMSketch that = (GBTMSketch)data;
        if (entities_.size() != that.entities_.size())
        {
            return false;
        }
        for (int i = 0, thisSize = entities_.size(); i < thisSize; ++i)
        {
            BTMSketchGeomEntity a = entities_.get(i);
            BTMSketchGeomEntity b = that.entities_.get(i);
            if (a == null)
            {
                if (b != null)
                {
                    return false;
                }
            }
            else if (!a.deepEquals(b))
            {
                return false;
            }
        }
        if (constraints_.size() != that.constraints_.size())
        {
            return false;
        }
        for (int i = 0, thisSize = constraints_.size(); i < thisSize; ++i)
        {
            BTMSketchConstraint a = constraints_.get(i);
            BTMSketchConstraint b = that.constraints_.get(i);
            if (a == null)
            {
                if (b != null)
                {
                    return false;
                }
            }
            else if (!a.deepEquals(b))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Verifies that there are no null entries in the collections contained in this object.
     *
     * @throws BTNullInCollectionException thrown if a null entry exists in a collection
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Inherited collections are checked first, then each list for null entries, then each
        // element recursively. The per-list check must come before its loop, because the loop
        // calls a method on every element and would otherwise hit a null.
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getEntities(), "entities");
        for (BTMSketchGeomEntity field : getEntities())
        {
            field.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getConstraints(), "constraints");
        for (BTMSketchConstraint field : getConstraints())
        {
            field.verifyNoNullsInCollections();
        }
    }

    @Override
    public int getFirstChildField()
    {
        // The traversal starts at the entities field, which is also the first case handled by
        // toNextReference.
        return 618496;
    }

    /*
     * === POCKET CLASSES ===
     */
    /**
     * A pocket class to represent the unknown class 151 (0x97).
     */
    public static final class Unknown151 extends BTMSketch
    {
        @Override
        public Unknown151 clone()
        {
            // Overridden so that a copy of an Unknown151 is again an Unknown151 rather than a
            // plain BTMSketch.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown151 to = new Unknown151();
                to.copyData(this);
                return to;
            }
        }

        @Override
        public Unknown151 selectiveClone(Set<String> fieldsToSkip)
        {
            // The selective copy keeps the subclass for the same reason.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown151 to = new Unknown151();
                to.selectiveCopyData(this, fieldsToSkip);
                return to;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage data)
        {
            // Equality here is identity only, so even a clone of an Unknown151 is not deep-equal
            // to its source.
            return this == data;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Final, so nothing below this class can report itself as known.
            return true;
        }
    }

}

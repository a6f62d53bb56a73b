/*
 * Holds a node's ordered part list, two optional subtrees (tessellation and configured parts) and
 * a string-to-integer map, and moves them to and from BTInputStream and BTOutputStream. readData
 * reads this class's own fields first. If the stream supports flexible base classes, it then reads
 * whichever ancestor class blocks it finds by class id and gives defaults to the ones it does not
 * find. writeData writes the own fields and then hands the stream to the parent level's writer.
 * The tree-navigation and field-value methods expose parts and the two subtrees as children by
 * field index, and the map as a child map.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTConfiguredPartProperties;
import com.ixbetor.serialize.bsedit.BTOnePartProperties;
import com.ixbetor.serialize.bsedit.BTPartProperties;
import com.ixbetor.serialize.bsedit.BTPartPropertiesNode;
import com.ixbetor.serialize.bsedit.BTTessellationProperties;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTPartProperties extends BTPartPropertiesNode {

    public static final String PARTS = "parts";
    public static final String TESSELLATIONPROPERTIES = "tessellationProperties";
    public static final String CONFIGUREDPARTS = "configuredParts";
    public static final String IDENTITYIDTOQUERYINDEX = "identityIdToQueryIndex";

    /**
     * Maps each field name to its export name; built once at class load and read-only afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> fieldNamesMap = new HashMap<>();
        // The parent's entries go in first, so if a parent key matches one of the four names
        // below, the local put replaces it.
        fieldNamesMap.putAll(BTPartPropertiesNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put(PARTS, "parts");
        fieldNamesMap.put(CONFIGUREDPARTS, "configuredParts");
        fieldNamesMap.put(TESSELLATIONPROPERTIES, "tessellationProperties");
        fieldNamesMap.put(IDENTITYIDTOQUERYINDEX, "identityIdToQueryIndex");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }

    /**
     * parts_ and identityIdToQueryIndex_ default to empty collections and their setters reject
     * null; the two subtree fields may be null, meaning absent.
     */
    private List<BTOnePartProperties> parts_ = new ArrayList<>();
    private BTTessellationProperties tessellationProperties_ = null;
    private BTConfiguredPartProperties configuredParts_ = null;
    private Map<String, Integer> identityIdToQueryIndex_ = new HashMap<>();

    /**
     * These indices identify fields in BTChildReference and BTFieldValue calls; the map's index is
     * used only by the child-map methods.
     */
    public static final int FIELD_INDEX_PARTS = 1200128;
    public static final int FIELD_INDEX_TESSELLATIONPROPERTIES = 1200129;
    public static final int FIELD_INDEX_CONFIGUREDPARTS = 1200130;
    public static final int FIELD_INDEX_IDENTITYIDTOQUERYINDEX = 1200131;

    /**
     * Constructor.
     */
    protected GBTPartProperties()
    {
    }

    /**
     * Getter for BTPartProperties.parts_.
     */
    public List<BTOnePartProperties> getParts()
    {
        // Returns the live list, not a copy, so changes made by callers or by setChild show up in
        // this node.
        return parts_;
    }

    /**
     * Setter for BTPartProperties.parts_.
     */
    public BTPartProperties setParts(List<BTOnePartProperties> newParts)
    {
        // Rejecting null keeps the invariant that deepEquals and copyData rely on when they call
        // size() and get() without null checks.
        if (newParts == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list by reference; later changes to that list change this node.
        parts_ = newParts;
        // Returning the concrete type lets setter calls be chained.
        return (BTPartProperties)this;
    }

    /**
     * Getter for BTPartProperties.tessellationProperties_.
     */
    public BTTessellationProperties getTessellationProperties()
    {
        return tessellationProperties_;
    }

    /**
     * Setter for BTPartProperties.tessellationProperties_.
     */
    public BTPartProperties setTessellationProperties(BTTessellationProperties newTessellationProperties)
    {
        // Null is allowed and means absent; outside export mode writeData then omits the field.
        tessellationProperties_ = newTessellationProperties;
        return (BTPartProperties)this;
    }

    /**
     * Getter for BTPartProperties.configuredParts_.
     */
    public BTConfiguredPartProperties getConfiguredParts()
    {
        return configuredParts_;
    }

    /**
     * Setter for BTPartProperties.configuredParts_.
     */
    public BTPartProperties setConfiguredParts(BTConfiguredPartProperties newConfiguredParts)
    {
        configuredParts_ = newConfiguredParts;
        return (BTPartProperties)this;
    }

    /**
     * Getter for BTPartProperties.identityIdToQueryIndex_.
     */
    public Map<String, Integer> getIdentityIdToQueryIndex()
    {
        return identityIdToQueryIndex_;
    }

    /**
     * Setter for BTPartProperties.identityIdToQueryIndex_.
     */
    public BTPartProperties setIdentityIdToQueryIndex(Map<String, Integer> newIdentityIdToQueryIndex)
    {
        // Same non-null rule as setParts, for the same reason: deepEquals calls equals on this map
        // directly.
        if (newIdentityIdToQueryIndex == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        identityIdToQueryIndex_ = newIdentityIdToQueryIndex;
        return (BTPartProperties)this;
    }

    @Override
    public BTPartProperties setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTPartProperties)this;
    }

    @Override
    public BTPartProperties clone()
    {
        // Serializing construction mode lasts only for building and filling the copy;
        // try-with-resources restores it even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTPartProperties ret = new BTPartProperties();
            // copyData runs through every level via super, so the copy carries ancestor state as
            // well as these fields.
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherGeneric)
    {
        // Ancestor levels are copied first; the cast then throws ClassCastException if the source
        // is not a GBTPartProperties.
        super.copyData(otherGeneric);
        GBTPartProperties other = (GBTPartProperties)otherGeneric;

        parts_ = cloneList(other.parts_);

        if (other.tessellationProperties_ != null)
        {
            // Cloning keeps the copy from sharing subtree objects with the source, so editing one
            // does not affect the other.
            tessellationProperties_ = other.tessellationProperties_.clone();
        }
        else
        {
            tessellationProperties_ = null;
        }

        if (other.configuredParts_ != null)
        {
            configuredParts_ = other.configuredParts_.clone();
        }
        else
        {
            configuredParts_ = null;
        }

        {
            // Cloning as immutable so no need for deep copy
            identityIdToQueryIndex_ = new HashMap<>(other.identityIdToQueryIndex_);
        }
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // Own fields come first. Example with flexible base classes: if the stream then holds
        // blocks 1616 and 20 but not 36, the 1616 and 20 levels are read and GBTCacheableTreeNode
        // receives initNonpolymorphic defaults.
        GBTPartProperties.readDataNonpolymorphic(in, this);        if (in.supportsFlexibleBaseClasses())
        {
            boolean B1616 = false;
            boolean B36 = false;
            boolean B20 = false;

            // enterClass returning 0 ends the loop; the flags record which ancestor levels
            // appeared.
            for  (int classId = in.enterClass(); classId != 0; classId = in.enterClass())
            {
                switch (classId)
                {
                case 1616:
                    B1616 = true;
                    GBTPartPropertiesNode.readDataNonpolymorphic(in, this);
                    break;
                case 36:
                    B36 = true;
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    break;
                case 20:
                    B20 = true;
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    break;
                default:
                    // An unrecognized class id has its block closed without reading any fields, so
                    // newer or foreign levels do not stop the read.
                    in.exitClass();
                    break;
                }
            }
            // Levels missing from the stream are reset to defaults, so a reused object keeps no
            // values from an earlier read.
            if (!B1616)
            {
                GBTPartPropertiesNode.initNonpolymorphic(this);
            }
            if (!B36)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!B20)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            //Basic support of serialization versions that do not support flexible base classes
            GBTPartPropertiesNode.readDataNonpolymorphic(in, this);
            // Without flexible base classes, the ancestor levels are assumed present in fixed
            // nearest-to-root order, the same order the writer chains them.
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }    }

    /**
     * Each field is located by name, number and type code. A missing field gets its default (empty
     * list, null or empty map), matching what the writer skips outside export mode.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTPartProperties object) throws java.io.IOException
    {
        // The triple name, 0, type 9 must match the one writeDataNonpolymorphic emits, or the
        // field is read as missing.
        if (in.enterField(PARTS, 0, (byte)9)) // for BTPartProperties.parts_
        {
            int n1 = in.enterArray();
            List<BTOnePartProperties> tmp1 = new ArrayList<>(n1);
            for (int i1 = 0; i1 < n1; ++i1)
            {
                in.enterObject();
                // Each element is read polymorphically, so list entries may be subclasses of
                // BTOnePartProperties.
                BTOnePartProperties tmp2 = in.readPolymorphic(BTOnePartProperties.class, true);
                in.exitObject();
                tmp1.add(tmp2);
            }
            // The list is assigned only after the whole array is read, so an IOException partway
            // through leaves the previous list in place.
            object.parts_ = tmp1;
            in.exitArray();
            in.exitField();
        }
        else
        {
            object.parts_ = new ArrayList<>();
        }
        if (in.enterField(TESSELLATIONPROPERTIES, 1, (byte)11)) // for BTPartProperties.tessellationProperties_
        {
            in.enterObject();
            object.tessellationProperties_ = in.readPolymorphic(BTTessellationProperties.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            object.tessellationProperties_ = null;
        }
        if (in.enterField(CONFIGUREDPARTS, 2, (byte)11)) // for BTPartProperties.configuredParts_
        {
            in.enterObject();
            object.configuredParts_ = in.readPolymorphic(BTConfiguredPartProperties.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            object.configuredParts_ = null;
        }
        if (in.enterField(IDENTITYIDTOQUERYINDEX, 3, (byte)10)) // for BTPartProperties.identityIdToQueryIndex_
        {
            // Map entries are stored as an array of key/value objects; if a key appears twice, the
            // later entry wins through put.
            int n1 = in.enterArray();
            Map<String, Integer> tmp1 = new HashMap<>();
            for (int i1 = 0; i1 < n1; ++i1)
            {
                in.enterObject();
                String tmp2;
                // Entry-level fields use -1 for both number and type, the same values the writer
                // uses.
                in.enterField("key", -1, (byte)-1);
                tmp2 = in.readString();
                in.exitField();
                int tmp3;
                in.enterField("value", -1, (byte)-1);
                tmp3 = in.readInt32();
                in.exitField();
                in.exitObject();
                tmp1.put(tmp2, tmp3);
            }
            object.identityIdToQueryIndex_ = tmp1;
            in.exitArray();
            in.exitField();
        }
        else
        {
            object.identityIdToQueryIndex_ = new HashMap<>();
        }
        // Closes this level's block in the stream; every level's reader ends this way before the
        // next level is read.
        in.exitClass();
    }

    /**
     * Gives the same defaults as the missing-field branches of readDataNonpolymorphic, for use
     * when this level's block is absent.
     */
    protected static void initNonpolymorphic(GBTPartProperties object)
    {
        object.parts_ = new ArrayList<>();
        object.tessellationProperties_ = null;
        object.configuredParts_ = null;
        object.identityIdToQueryIndex_ = new HashMap<>();
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        GBTPartProperties.writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Called with false from writeData and with true from a subclass's writer. When true, this
     * level opens its own block tagged 293. Each level closes its own field block and passes the
     * stream to its parent with true. The outermost call (false) adds one final exitClass after
     * the chain.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTPartProperties object, boolean isApparentBase) throws java.io.IOException
    {
        if (isApparentBase)
            out.enterClass(293);
        // A field holding its default (empty or null) is skipped except in export mode, where
        // every field is written; the reader restores those defaults.
        if ((object.parts_ != null && !object.parts_.isEmpty()) || out.isExportMode())
        {
            out.enterField(PARTS, 0, (byte)9);
            out.enterArray(object.parts_.size());
            for (int i1 = 0; i1 < object.parts_.size(); ++i1)
            {
                BTOnePartProperties tmp2 = object.parts_.get(i1);
                out.enterObject(true);
                out.writePolymorphic(tmp2);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // In export mode a null subtree is still written, as a polymorphic null.
        if (object.tessellationProperties_ != null || out.isExportMode())
        {
            out.enterField(TESSELLATIONPROPERTIES, 1, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(object.tessellationProperties_);
            out.exitObject();
            out.exitField();
        }
        if (object.configuredParts_ != null || out.isExportMode())
        {
            out.enterField(CONFIGUREDPARTS, 2, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(object.configuredParts_);
            out.exitObject();
            out.exitField();
        }
        if ((object.identityIdToQueryIndex_ != null && !object.identityIdToQueryIndex_.isEmpty()) || out.isExportMode())
        {
            out.enterField(IDENTITYIDTOQUERYINDEX, 3, (byte)10);
            out.enterArray(object.identityIdToQueryIndex_.size());
            // Entries are written in HashMap iteration order; the reader rebuilds with put, so
            // order does not affect the result.
            for (Map.Entry<String, Integer> tmp1:object.identityIdToQueryIndex_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte)-1);
                out.writeString(tmp1.getKey());
                out.exitField();
                out.enterField("value", -1, (byte)-1);
                out.writeInt32(tmp1.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // The parent level is written after this level's block is closed, so the levels appear
        // nearest first.
        GBTPartPropertiesNode.writeDataNonpolymorphic(out, object, true);
        if (!isApparentBase) out.exitClass();
    }

    @Override
    public BTTreeNode getChild(BTChildReference ref)
    {
        // The map field and any unlisted index give null; parts uses the reference's position
        // within the list.
        switch (ref.getFieldIndex())
        {
        case FIELD_INDEX_PARTS:
            return getBoundsChecked(getParts(), ref.getIndexInField());
        case FIELD_INDEX_TESSELLATIONPROPERTIES:
            return getTessellationProperties();
        case FIELD_INDEX_CONFIGUREDPARTS:
            return getConfiguredParts();
        }
        return null;
    }

    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode newThing)
    {
        // A wrong type, a bad index, or an index not already in the list returns false instead of
        // throwing. ArrayList.set cannot append, so an index equal to size fails.
        try {
            switch (ref.getFieldIndex())
            {
            case FIELD_INDEX_PARTS:
                getParts().set(ref.getIndexInField(), (BTOnePartProperties)newThing);
                return true;
            case FIELD_INDEX_TESSELLATIONPROPERTIES:
                setTessellationProperties((BTTessellationProperties)newThing);
                return true;
            case FIELD_INDEX_CONFIGUREDPARTS:
                setConfiguredParts((BTConfiguredPartProperties)newThing);
                return true;
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex)
        {
        }
        return false;
    }

    @Override
    public boolean toNextReference(BTChildReference ref)
    {
        // Walks parts in order, then moves to tessellation and then to configured parts, and
        // returns false after that. Example: with 3 parts, (PARTS,1) becomes (PARTS,2) and
        // (PARTS,2) becomes (TESS,0); with an empty list or a negative index, the reference jumps
        // straight to tessellation.
        switch (ref.getFieldIndex())
        {
        case FIELD_INDEX_PARTS:
            if (ref.getIndexInField() < 0 || ref.getIndexInField() + 1 >= getParts().size())
            {
                ref.setFieldIndex(FIELD_INDEX_TESSELLATIONPROPERTIES);
                ref.setIndexInField(0);
            }
            else
                ref.setIndexInField(ref.getIndexInField() +1);
            return true;
        case FIELD_INDEX_TESSELLATIONPROPERTIES:
            // The index in the field stays 0 from the earlier reset.
            ref.setFieldIndex(FIELD_INDEX_CONFIGUREDPARTS);
            return true;
        }
        return false;
    }

    @Override
    public List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            // parts is the only field here that holds a list of child nodes.
            case FIELD_INDEX_PARTS:
                return getParts();
            default:
                return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices()
    {
        return Collections.singletonList(FIELD_INDEX_PARTS);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherGenericArg)
    {
        if (!super.nonChildDeepEquals(otherGenericArg))
        {
            return false;
        }
        GBTPartProperties other = (GBTPartProperties)otherGenericArg;
        // The map is the only non-child field at this level; the subtrees and parts are compared
        // as children elsewhere.
        if (!identityIdToQueryIndex_.equals(other.identityIdToQueryIndex_))
        {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Only the two single-node subtrees are swappable through getChildField and setChildField;
        // parts is handled through the list methods.
        return Arrays.asList(FIELD_INDEX_TESSELLATIONPROPERTIES, FIELD_INDEX_CONFIGUREDPARTS);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
        case FIELD_INDEX_TESSELLATIONPROPERTIES:
            return new BTFieldValueObject(getTessellationProperties());
        case FIELD_INDEX_CONFIGUREDPARTS:
            return new BTFieldValueObject(getConfiguredParts());
        default:
            return null;
        }
    }

    /**
     * value must be a BTFieldValueObject wrapping the right type, or false is returned. If
     * getValue yields null, the casts succeed and the field is cleared, since both setters accept
     * null.
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        try
        {
            switch (fieldIndex)
            {
            case FIELD_INDEX_TESSELLATIONPROPERTIES:
                setTessellationProperties((BTTessellationProperties)(((BTFieldValueObject)value).getValue()));
                return true;
            case FIELD_INDEX_CONFIGUREDPARTS:
                setConfiguredParts((BTConfiguredPartProperties)(((BTFieldValueObject)value).getValue()));
                return true;
            }
        }
        catch (ClassCastException | IllegalArgumentException ce)
        {
            return false;
        }
        return false;
    }



    @Override
    public List<Integer> getChildMapIndices()
    {
        return Collections.singletonList(FIELD_INDEX_IDENTITYIDTOQUERYINDEX);
    }

    @Override
    public Map<String, BTFieldValue> getChildMap(int fieldIndex)
    {
        // Any index other than the map field returns null, not an empty map.
        Map<String, BTFieldValue> ret = new HashMap<>();

        switch (fieldIndex)
        {
        case FIELD_INDEX_IDENTITYIDTOQUERYINDEX:

            for (Map.Entry<String, Integer> entry : getIdentityIdToQueryIndex().entrySet())
            {
                ret.put(entry.getKey(), new BTFieldValueInteger(entry));
            }
            return ret;
        }
        return null;
    }

    @Override
    public BTFieldValue removeMapChildFieldValue(int fieldIndex, String key)
    {
        BTFieldValue ret = null;

        switch (fieldIndex)
        {
        case FIELD_INDEX_IDENTITYIDTOQUERYINDEX:

            // verify the key exists
            if (!getIdentityIdToQueryIndex().containsKey(key))
            {
                return null;
            }

            // The old value is captured before removal so it can be returned; the result is null
            // when the key is absent or the index is not the map field.
            ret = new BTFieldValueInteger(getIdentityIdToQueryIndex().get(key).intValue());
            getIdentityIdToQueryIndex().remove(key);
            break;
        }
        return ret;
    }

    @Override
    public BTFieldValue setMapChildFieldValue(int fieldIndex, String key, BTFieldValue value)
    {
        BTFieldValue ret = null;

        switch (fieldIndex)
        {
        case FIELD_INDEX_IDENTITYIDTOQUERYINDEX:

            // keep the previous value, if any, to return it
            if (getIdentityIdToQueryIndex().containsKey(key))
            {
                ret = new BTFieldValueInteger(getIdentityIdToQueryIndex().get(key).intValue());
            }

            // A value that is not a BTFieldValueInteger throws ClassCastException here, since
            // nothing catches it. The result is the previous value, or null for a new key.
            getIdentityIdToQueryIndex().put(key, ((BTFieldValueInteger)value).getValue());
            break;
        }
        return ret;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherGeneric)
    {
        // Reference identity short-circuits. After that, ancestor levels must match before the
        // cast, which throws if the other object is not a GBTPartProperties.
        if (this == otherGeneric)
        {
            return true;
        }
        if (!super.deepEquals(otherGeneric))
        {
            return false;
        }
        GBTPartProperties other = (GBTPartProperties)otherGeneric;
        {
            // parts must match in size and order, element by element; a null entry matches only a
            // null entry.
            int n1 = other.parts_.size();
            if (parts_.size() != n1)
            {
                return false;
            }
            for (int i1 = 0; i1 < n1; ++i1)
            {
                {
                    BTOnePartProperties x1 = parts_.get(i1);
                    BTOnePartProperties y1 = other.parts_.get(i1);
                    if (x1 == null)
                    {
                        if (y1 != null)
                        {
                            return false;
                        }
                    }
                    else
                    {
                        if (!x1.deepEquals(y1))
                        {
                            return false;
                        }
                    }
                }
            }
        }
        if (tessellationProperties_ == null)
        {
            if (other.tessellationProperties_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!tessellationProperties_.deepEquals(other.tessellationProperties_))
            {
                return false;
            }
        }
        if (configuredParts_ == null)
        {
            if (other.configuredParts_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!configuredParts_.deepEquals(other.configuredParts_))
            {
                return false;
            }
        }
        // Map comparison uses equals, so insertion order does not matter.
        if (!identityIdToQueryIndex_.equals(other.identityIdToQueryIndex_))
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Recurses into each optional subtree only when it is set.
        super.verifyNoNullsInCollections();
        if (getTessellationProperties() != null)
        {
            getTessellationProperties().verifyNoNullsInCollections();
        }
        if (getConfiguredParts() != null)
        {
            getConfiguredParts().verifyNoNullsInCollections();
        }
    }

    @Override
    public int getFirstChildField()
    {
        // Child traversal starts at parts, and toNextReference then walks forward from there.
        return FIELD_INDEX_PARTS;
    }
    //Unknown BTPartProperties class 293
    public final static class Unknown293 extends BTPartProperties
    {
        @Override
        public com.ixbetor.serialize.bsedit.gen.GBTPartProperties.Unknown293 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                // The copy keeps the Unknown293 type rather than becoming a plain
                // BTPartProperties.
                Unknown293 ret = new GBTPartProperties.Unknown293();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherGeneric)
        {
            // An unknown-class instance is equal only to itself.
            return this == otherGeneric;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}

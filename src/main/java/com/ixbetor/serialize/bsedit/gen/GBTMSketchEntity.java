/*
 * Holds the four identifying values every sketch entity carries (entity id, namespace, index and
 * name) on top of the node base. It also handles their stream form, copying, comparison and
 * generic field access. Writing puts these fields in this class's section, leaving out any field
 * at its default unless the stream is in export mode, and then hands off to the node writer.
 * Reading fills them from the same section, using the defaults for absent fields, and then reads
 * the base sections either by tag or as a fixed chain. The FIELD_INDEX constants route
 * getChildField and setChildField to the matching getter or setter, while Unknown reports itself
 * as an unknown class and equals only itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.BTMSketchEntity;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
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
 * Message type for all sketch entities
 */
public abstract class GBTMSketchEntity extends BTMNode {

    /**
     * These field indices are used by the generic child-field accessors below. They differ from
     * the ordinals 0 to 3 that tag the same fields in the stream.
     */
    public static final int FIELD_INDEX_ENTITYID = 12288;
    public static final int FIELD_INDEX_NAMESPACE = 12289;
    public static final int FIELD_INDEX_INDEX = 12290;
    public static final int FIELD_INDEX_NAME = 12291;

    public static final int MAX_NAME_LENGTH = 256;
    /**
     * These are the stream field names; the same strings serve as export names in the map built
     * below.
     */
    public static final String ENTITYID = "entityId";
    public static final String NAMESPACE = "namespace";
    public static final String INDEX = "index";
    public static final String NAME = "name";

    static final public Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // The map starts from the node's export names and adds these four, each exported under its
        // own name; the result is read-only.
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(NAMESPACE, NAMESPACE);
        fieldNamesToExportFieldNames.put(NAME, NAME);
        fieldNamesToExportFieldNames.put(INDEX, INDEX);
        fieldNamesToExportFieldNames.put(ENTITYID, ENTITYID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * These defaults match what the reader assigns to absent fields and what the writer leaves
     * out, so an entity left at its defaults writes no field data for this class outside export
     * mode.
     */
    private java.lang.String entityId_ = "";
    private java.lang.String namespace_ = "";
    private int index_ = 0;
    private java.lang.String name_ = "";

    // This constructor is protected. Callers should use BTMSketchEntity rather than
    // this class directly.
    protected GBTMSketchEntity()
    {
    }

    /**
     * @return the entityId_
     */
    public java.lang.String getEntityId()
    {
        return entityId_;
    }

    /**
     * @param entityId_ the value entityId_ to set
     */
    public BTMSketchEntity setEntityId(java.lang.String entityId_)
    {
        // The string setters refuse null, which lets the comparisons below call equals on these
        // fields without a null check.
        if (entityId_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.entityId_ = entityId_;
        return (BTMSketchEntity) this;
    }

    /**
     * @return the namespace_
     */
    public java.lang.String getNamespace()
    {
        return namespace_;
    }

    /**
     * @param namespace_ the value namespace_ to set
     */
    public BTMSketchEntity setNamespace(java.lang.String namespace_)
    {
        if (namespace_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.namespace_ = namespace_;
        return (BTMSketchEntity) this;
    }

    /**
     * @return the index_
     */
    public int getIndex()
    {
        return index_;
    }

    /**
     * @param index_ the value index_ to set
     */
    public BTMSketchEntity setIndex(int index_)
    {
        // Any int is accepted, including negative values, because there is no range check.
        this.index_ = index_;
        return (BTMSketchEntity) this;
    }

    /**
     * @return the name_
     */
    public java.lang.String getName()
    {
        return name_;
    }

    /**
     * @param name the name to set
     */
    public BTMSketchEntity setName(java.lang.String name)
    {
        if (name == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = name;
        return (BTMSketchEntity) this;
    }

    /**
     * @param nodeId the nodeId to set
     */
    @Override
    public BTMSketchEntity setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMSketchEntity) this;
    }

    /**
     * @return a new copy of this message
     */
    @Override
    public abstract BTMSketchEntity clone();

    @Override
    public void copyData(BTSerializableMessage btMessage)
    {
        // The base copy runs first. The cast then requires btMessage to be a GBTMSketchEntity and
        // throws ClassCastException otherwise; string fields are shared rather than duplicated,
        // which is enough because strings cannot be changed.
        super.copyData(btMessage);
        GBTMSketchEntity typedMessage = (GBTMSketchEntity) btMessage;
        entityId_ = typedMessage.entityId_;
        namespace_ = typedMessage.namespace_;
        index_ = typedMessage.index_;
        name_ = typedMessage.name_;
    }

    /**
    * Reads data from a BTInputStream into this object.
    * @throws IOException
    */
    @Override
    public void readData(BTInputStream bis) throws IOException
    {
        // Own fields are read first, from the section the stream is already in. Base sections then
        // follow: ids 19, 36 and 20 select the node, cacheable tree node and tree node, and id 0
        // ends the list and resets any base not seen.
        readDataNonpolymorphic(bis, this);
        if (bis.supportsFlexibleBaseClasses())
        {
            boolean readParent0 = false;
            boolean readGrandParent1 = false;
            boolean readParent1 = false;
            for (;;)
            {
                int bc = bis.enterClass();
                switch (bc)
                {
                case 0:
                    if (!readParent0)
                    {
                        GBTMNode.initNonpolymorphic(this);
                    }
                    if (!readGrandParent1)
                    {
                        GBTCacheableTreeNode.initNonpolymorphic(this);
                    }
                    if (!readParent1)
                    {
                        GBTTreeNode.initNonpolymorphic(this);
                    }
                    return;

                case 19:
                    GBTMNode.readDataNonpolymorphic(bis, this);
                    readParent0 = true;
                    break;

                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(bis, this);
                    readGrandParent1 = true;
                    break;

                case 20:
                    GBTTreeNode.readDataNonpolymorphic(bis, this);
                    readParent1 = true;
                    break;

                default:
                    // Ids not listed are skipped without being read.
                    bis.exitClass();
                    break;
                }
            }
        }
        else
        {
            // This is the fixed base order used when the stream carries no class tags.
            GBTMNode.readDataNonpolymorphic(bis, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(bis, this);
            GBTTreeNode.readDataNonpolymorphic(bis, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream bis, GBTMSketchEntity object) throws IOException
    {
        // Each field is looked up by name, ordinal and type tag; the tag is 7 for the strings and
        // 2 for the int32 index. If the field is present it is read and closed, otherwise the
        // default is set, which restores values the writer left out.
        if (bis.enterField(ENTITYID, 0, (byte) 7))
        {
            object.entityId_ = bis.readString();
            bis.exitField();
        }
        else
        {
            object.entityId_ = "";
        }
        if (bis.enterField(NAMESPACE, 1, (byte) 7))
        {
            object.namespace_ = bis.readString();
            bis.exitField();
        }
        else
        {
            object.namespace_ = "";
        }
        if (bis.enterField(INDEX, 2, (byte) 2))
        {
            object.index_ = bis.readInt32();
            bis.exitField();
        }
        else
        {
            object.index_ = 0;
        }
        if (bis.enterField(NAME, 3, (byte) 7))
        {
            object.name_ = bis.readString();
            bis.exitField();
        }
        else
        {
            object.name_ = "";
        }
        // Closing this class's section lets the caller's enterClass loop move on to the base
        // sections.
        bis.exitClass();
    }

    protected static void initNonpolymorphic(GBTMSketchEntity object)
    {
        // These are the same defaults as the field initialisers, applied when the stream holds no
        // section for this class.
        object.entityId_ = "";
        object.namespace_ = "";
        object.index_ = 0;
        object.name_ = "";
    }

    @Override
    public void writeData(BTOutputStream bos) throws IOException
    {
        writeDataNonpolymorphic(bos, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream bos, GBTMSketchEntity object, boolean nestedInParent) throws IOException
    {
        // When written as part of a subclass, this section opens with id 3, which the curved-text
        // reader maps to this class; at top level the caller's current section is used instead.
        if (nestedInParent)
        {
            bos.enterClass(3);
        }
        // Fields equal to their defaults are skipped outside export mode. Example: entityId "",
        // namespace "", index 0 and name "a" write only the name, and the reader sets the other
        // three back to "", "" and 0.
        if (!"".equals(object.entityId_) || bos.isExportMode())
        {
            bos.enterField(ENTITYID, 0, (byte) 7);
            bos.writeString(object.entityId_);
            bos.exitField();
        }
        if (!"".equals(object.namespace_) || bos.isExportMode())
        {
            bos.enterField(NAMESPACE, 1, (byte) 7);
            bos.writeString(object.namespace_);
            bos.exitField();
        }
        if (0 != object.index_ || bos.isExportMode())
        {
            bos.enterField(INDEX, 2, (byte) 2);
            bos.writeInt32(object.index_);
            bos.exitField();
        }
        if (!"".equals(object.name_) || bos.isExportMode())
        {
            bos.enterField(NAME, 3, (byte) 7);
            bos.writeString(object.name_);
            bos.exitField();
        }
        // This closes the section before the node writer adds its own nested sections; the outer
        // exitClass runs only for a top-level call.
        bos.exitClass();
        GBTMNode.writeDataNonpolymorphic(bos, object, true);
        if (!nestedInParent)
        {
            bos.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage btObj)
    {
        if (this == btObj)
        {
            return true;
        }

        if (!super.deepEquals(btObj))
        {
            return false;
        }
        // The fields are compared after the base check, and the cast throws ClassCastException if
        // btObj is not a GBTMSketchEntity.
        GBTMSketchEntity msg = (GBTMSketchEntity) btObj;
        if (!entityId_.equals(msg.entityId_))
        {
            return false;
        }
        if (!namespace_.equals(msg.namespace_))
        {
            return false;
        }
        if (index_ != msg.index_)
        {
            return false;
        }
        if (!name_.equals(msg.name_))
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode treeNode)
    {
        if (!super.nonChildDeepEquals(treeNode))
        {
            return false;
        }
        // These are the same four comparisons as in deepEquals, but chained through the base
        // class's non-child comparison.
        GBTMSketchEntity msg = (GBTMSketchEntity) treeNode;
        if (!entityId_.equals(msg.entityId_))
        {
            return false;
        }
        if (!namespace_.equals(msg.namespace_))
        {
            return false;
        }
        if (index_ != msg.index_)
        {
            return false;
        }
        if (!name_.equals(msg.name_))
        {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // All four fields are reported as changeable through setChildField.
        return Arrays.asList(FIELD_INDEX_ENTITYID, FIELD_INDEX_NAMESPACE, FIELD_INDEX_INDEX, FIELD_INDEX_NAME);
    }

    @Override
    public BTFieldValue getChildField(int btFieldIndex)
    {
        // Each value is wrapped in the BTFieldValue type that matches its field, and an index not
        // handled here returns null.
        switch (btFieldIndex)
        {
        case FIELD_INDEX_ENTITYID:
            return new BTFieldValueString(getEntityId());
        case FIELD_INDEX_NAMESPACE:
            return new BTFieldValueString(getNamespace());
        case FIELD_INDEX_INDEX:
            return new BTFieldValueInteger(getIndex());
        case FIELD_INDEX_NAME:
            return new BTFieldValueString(getName());

        default:
            return null;
        }
    }

    @Override
    public boolean setChildField(int btFieldIndex, BTFieldValue value)
    {
        switch (btFieldIndex)
        {
        case FIELD_INDEX_ENTITYID:
            // A value of the wrong wrapper type raises ClassCastException, which is caught and
            // reported as false with the field left unchanged.
            try
            {
                setEntityId(((BTFieldValueString)value).getValue());
                return true;
            }
            catch (ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
        case FIELD_INDEX_NAMESPACE:
            try
            {
                setNamespace(((BTFieldValueString)value).getValue());
                return true;
            }
            catch (ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
        // Example: passing a BTFieldValueString for FIELD_INDEX_INDEX fails the cast, so the
        // method returns false and index keeps its old value.
        case FIELD_INDEX_INDEX:
            try
            {
                setIndex(((BTFieldValueInteger)value).getValue());
                return true;
            }
            catch (ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
        case FIELD_INDEX_NAME:
            try
            {
                setName(((BTFieldValueString)value).getValue());
                return true;
            }
            catch (ClassCastException | IllegalArgumentException e)
            {
                return false;
            }

        default:
            // Indices that do not belong to this class report false.
            return false;
        }
    }


    /**
     * The base class of all "unknown" classes.
     */
    public abstract static class Unknown extends BTMSketchEntity
    {
        protected Unknown()
        {
        }

        /**
         * @return a new copy of this message.  Overriding classes need to enclose with
         * BTConstructionMode.setSerializing().
         */
        @Override
        public BTMSketchEntity.Unknown clone()
        {
            // The copy is built as BTMSketchEntity.Unknown and filled by copyData while the
            // serializing construction mode is held.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                BTMSketchEntity.Unknown clonedMessage = new BTMSketchEntity.Unknown();
                clonedMessage.copyData(this);
                return clonedMessage;
            }
        }

        /**
         * @return whether this is an instance of an unknown class
         */
        @Override
        public final boolean isUnknownClass()
        {
            // The method is final, so no subclass of Unknown can report itself as a known class.
            return true;
        }

        /**
         * @return whether the object compares equal
         */
        @Override
        public boolean deepEquals(BTSerializableMessage btObj)
        {
            // Since this is an unknown class, there's no way we actually equal another message.
            return this == btObj;
        }
    }

}

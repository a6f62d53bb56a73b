/*
 * Holds an import's three string fields (a path, a version and a namespace) on top of the BTMNode
 * base, and moves them between objects, binary streams and generic field-value edits. The writer
 * emits these fields first and then calls GBTMNode's writer for the base sections. readData takes
 * this class's fields first and then the base sections, either in a fixed order or as tagged
 * blocks, resetting any base block that is absent. Empty strings are skipped on write outside
 * export mode and restored as empty on read. Setters reject null and return the object cast to
 * BTMImport.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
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

abstract public class GBTMImport extends com.ixbetor.serialize.bsedit.BTMNode
{
    /**
     * Field name constants.
     */
    public static final String PATH = "path";
    public static final String VERSION = "version";
    public static final String NAMESPACE = "namespace";

    /**
     * Field index constants.
     */
    public static final int FIELD_INDEX_PATH = 557056;
    public static final int FIELD_INDEX_VERSION = 557057;
    public static final int FIELD_INDEX_NAMESPACE = 557058;

    /**
     * Maps field names to their export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Copies the base node's name map, then adds path, namespace and version, each mapped to
     * itself; a clashing base key would be replaced. The wrapped result cannot be changed by
     * callers.
     */
    static
    {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.bsedit.BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PATH, PATH);
        map.put(NAMESPACE, NAMESPACE);
        map.put(VERSION, VERSION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * This is an abstract class and shouldn't be instantiated directly.
     */
    protected GBTMImport()
    {
    }

    /**
     * Kept non-null by its initializer, the null check in setPath and the reset paths, because the
     * comparison methods call path_.equals directly.
     */
    private String path_ = "";
    public String getPath()
    {
        return path_;
    }

    public com.ixbetor.serialize.bsedit.BTMImport setPath(final String path)
    {
        // Null is refused and the empty string stands for an unset path, which is also what the
        // reader stores when the field is absent.
        if (path == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.path_ = path;
        // The cast gives chaining callers the concrete type and throws ClassCastException if this
        // object is not a BTMImport.
        return (com.ixbetor.serialize.bsedit.BTMImport)this;
    }

    private String version_ = "";
    public String getVersion()
    {
        return version_;
    }

    public com.ixbetor.serialize.bsedit.BTMImport setVersion(final String version)
    {
        if (version == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.version_ = version;
        return (com.ixbetor.serialize.bsedit.BTMImport)this;
    }

    private String namespace_ = "";
    public String getNamespace()
    {
        return namespace_;
    }

    public com.ixbetor.serialize.bsedit.BTMImport setNamespace(final String namespace)
    {
        if (namespace == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.namespace_ = namespace;
        return (com.ixbetor.serialize.bsedit.BTMImport)this;
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTMImport setNodeId(final BTObjectId nodeId)
    {
        // The base class keeps the id; this override only narrows the return type.
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.bsedit.BTMImport) this;
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTMImport clone()
    {
        // The copy is made under the serializing construction mode, which try-with-resources
        // closes on exit, even on an exception. The result is always a plain BTMImport.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.bsedit.BTMImport msg = new com.ixbetor.serialize.bsedit.BTMImport();
            msg.copyData((com.ixbetor.serialize.bsedit.BTMImport) this);
            return msg;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage otherMsg)
    {
        // Base data is copied before the three strings. The strings are immutable, so the copy
        // shares them without linking the two objects. A non-GBTMImport argument makes the cast
        // throw.
        super.copyData(otherMsg);
        final GBTMImport copy = (GBTMImport) otherMsg;
        this.path_ = copy.path_;
        this.version_ = copy.version_;
        this.namespace_ = copy.namespace_;
    }

    @Override
    public void readData(final BTInputStream is) throws IOException
    {
        // This class's own section is read first, matching the order the writer uses.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean mNodeRead = false;
            boolean cacheableTreeNodeRead = false;
            boolean treeNodeRead = false;
            int classId;
            // Reads tagged base blocks until enterClass returns 0. Id 19 goes to GBTMNode, 36 to
            // GBTCacheableTreeNode and 20 to GBTTreeNode; any other id is passed over with
            // exitClass. The loop takes these blocks in any order.
            while((classId = is.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 19:
                        GBTMNode.readDataNonpolymorphic(is, this);
                        mNodeRead = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
                        cacheableTreeNodeRead = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(is, this);
                        treeNodeRead = true;
                        break;
                    default:
                        is.exitClass();
                        break;
                }
            }
            // Any base block that did not appear is set to its defaults, so no values are left
            // over from before the read.
            if (!mNodeRead)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!cacheableTreeNodeRead)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!treeNodeRead)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // When tagged blocks are not supported, the stream must carry the three base sections
            // in exactly this order.
            GBTMNode.readDataNonpolymorphic(is, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }


    protected static void readDataNonpolymorphic(final BTInputStream is, final GBTMImport obj) throws IOException
    {
        // A field that enterField does not report gets the empty string. For example, a path
        // written as "" outside export mode is never sent and comes back as "".
        if (is.enterField(PATH, 0, (byte) 7))
        {
            obj.path_ = is.readString();
            is.exitField();
        }
        else
        {
            obj.path_ = "";
        }
        if (is.enterField(VERSION, 1, (byte) 7))
        {
            obj.version_ = is.readString();
            is.exitField();
        }
        else
        {
            obj.version_ = "";
        }
        if (is.enterField(NAMESPACE, 2, (byte) 7))
        {
            obj.namespace_ = is.readString();
            is.exitField();
        }
        else
        {
            obj.namespace_ = "";
        }
        // Ends this class's section, pairing with the writer's exitClass after its fields.
        is.exitClass();
    }


    protected static void initNonpolymorphic(final GBTMImport obj)
    {
        // Sets the same empty defaults the reader uses for missing fields.
        obj.path_ = "";
        obj.version_ = "";
        obj.namespace_ = "";
    }

    @Override
    public void writeData(final BTOutputStream os) throws IOException
    {
        // Calls the writer with writeClass false, so no class header is emitted for this section.
        writeDataNonpolymorphic(os, this, false);
    }


    protected static void writeDataNonpolymorphic(final BTOutputStream os, final GBTMImport obj, final boolean writeClass) throws IOException
    {
        if (writeClass)
        {
            // This header is written only when the caller asks for it; writeData does not.
            os.enterClass(136);
        }
        // Outside export mode, an empty path, version or namespace is not written at all, which
        // keeps the stream shorter; export mode always writes all three.
        if (!"".equals(obj.path_) || os.isExportMode())
        {
            os.enterField(PATH, 0, (byte) 7);
            os.writeString(obj.path_);
            os.exitField();
        }
        if (!"".equals(obj.version_) || os.isExportMode())
        {
            os.enterField(VERSION, 1, (byte) 7);
            os.writeString(obj.version_);
            os.exitField();
        }
        if (!"".equals(obj.namespace_) || os.isExportMode())
        {
            os.enterField(NAMESPACE, 2, (byte) 7);
            os.writeString(obj.namespace_);
            os.exitField();
        }
        // Closes this section before GBTMNode's writer, called with writeClass true, emits the
        // base data.
        os.exitClass();
        com.ixbetor.serialize.bsedit.gen.GBTMNode.writeDataNonpolymorphic(os, obj, true);
        // With writeClass false, the method issues no enterClass but does issue two exitClass
        // calls; with true, the enterClass above pairs with the first exitClass.
        if (!writeClass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(final com.ixbetor.serialize.tree.BTTreeNode otherNode)
    {
        // After the base check passes, the three strings are compared in order and the method
        // returns false at the first mismatch.
        if (!super.nonChildDeepEquals(otherNode))
        {
            return false;
        }
        final GBTMImport rhs = (GBTMImport)otherNode;
        if (!path_.equals(rhs.path_))
        {
            return false;
        }
        if (!version_.equals(rhs.version_))
        {
            return false;
        }
        if (!namespace_.equals(rhs.namespace_))
        {
            return false;
        }
        return true;
    }

    /**
     * Gets a list of field indices for changeable fields.
     *
     * @return List containing the field indices.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Returns a new fixed-size list each time, holding exactly the indices that getChildField
        // and setChildField handle.
        return Arrays.asList(FIELD_INDEX_PATH, FIELD_INDEX_VERSION, FIELD_INDEX_NAMESPACE);
    }

    /**
     * Retrieves a field item by its index.
     *
     * @param currentIndex The index of the field item to retrieve.
     * @return The field item as a BTFieldValue, or null if
     * the index is invalid.
     */
    @Override
    public BTFieldValue getChildField(final int currentIndex)
    {
        // All three fields are strings, so each known index yields a new string wrapper holding
        // the current value; any other index gives null.
        switch (currentIndex)
        {
            case FIELD_INDEX_PATH:
                return new BTFieldValueString(getPath());
            case FIELD_INDEX_VERSION:
                return new BTFieldValueString(getVersion());
            case FIELD_INDEX_NAMESPACE:
                return new BTFieldValueString(getNamespace());
        }
        return null;
    }

    /**
     * Sets a field value for the given field index.
     *
     * @param currentIndex The field index to set the value for.
     * @param fieldValue The value to set.
     *
     * @return Returns true if the field value was successfully set, otherwise false.
     */
    @Override
    public boolean setChildField(final int currentIndex, final BTFieldValue fieldValue)
    {
        // A wrapper that is not a BTFieldValueString causes a ClassCastException, which is caught,
        // so the method returns false and leaves the field unchanged. An unknown index also gives
        // false. A null fieldValue or a null wrapped string raises NullPointerException, which is
        // not caught.
        switch (currentIndex)
        {
            case FIELD_INDEX_PATH:
                try {
                    setPath(((BTFieldValueString) fieldValue).getValue());
                    return true;
                } catch (final ClassCastException | IllegalArgumentException e) {
                }
                break;
            case FIELD_INDEX_VERSION:
                try {
                    setVersion(((BTFieldValueString) fieldValue).getValue());
                    return true;
                } catch (final ClassCastException | IllegalArgumentException e) {
                }
                break;
            case FIELD_INDEX_NAMESPACE:
                try {
                    setNamespace(((BTFieldValueString) fieldValue).getValue());
                    return true;
                } catch (final ClassCastException | IllegalArgumentException e) {
                }
                break;
        }
        return false;
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage otherMsg)
    {
        // The same instance is equal at once. Otherwise super.deepEquals must agree, and then
        // path, version and namespace are compared in that order.
        if (this == otherMsg)
        {
            return true;
        }

        if (!super.deepEquals(otherMsg))
        {
            return false;
        }
        final GBTMImport rhs = (GBTMImport)otherMsg;
        if (!path_.equals(rhs.path_))
        {
            return false;
        }
        if (!version_.equals(rhs.version_))
        {
            return false;
        }
        if (!namespace_.equals(rhs.namespace_))
        {
            return false;
        }
        return true;
    }

}

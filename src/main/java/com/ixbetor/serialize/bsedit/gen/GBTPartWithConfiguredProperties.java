/*
 * Holds a part's per-configuration property list and a property node id, and serializes them ahead
 * of the fields of its base classes. Writing emits this class's two fields, closes its section,
 * then hands off to the part-properties base writer. Reading mirrors this: it takes its own fields
 * first, then the base sections either in a fixed order or, on streams with flexible base classes,
 * in any order by class id. The configuration list is also the node's only child list, which the
 * tree-navigation overrides index by position. The id is exposed as an editable scalar field.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTOneConfigurationPartProperties;
import com.ixbetor.serialize.bsedit.BTPartPropertiesNode;
import com.ixbetor.serialize.bsedit.BTPartWithConfiguredProperties;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for parts that may have different properties in each configuration
 */
public abstract class GBTPartWithConfiguredProperties extends BTPartPropertiesNode
{
    public static final String PROPERTYNODEID = "propertyNodeId";
    /**
     * Index for the id field in getChildField, setChildField and getChangeableChildFieldIndices,
     * which repeat this value as a literal, so they must change together.
     */
    public static final int FIELD_INDEX_PROPERTYNODEID = 0x873002;
    public static final String CONFIGURATIONPROPERTIES = "configurationProperties";
    /**
     * Index for the list field in getChild, setChild, toNextReference, getChildListField and
     * getFirstChildField; several of these compare against the same value written as a literal.
     */
    public static final int FIELD_INDEX_CONFIGURATIONPROPERTIES = 0x873001;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Builds the export-name map by copying every base entry, then adding this class's two names
     * and a parsedQuery entry, each mapped to itself. A put for a key the base already has would
     * replace the base mapping. The map is wrapped unmodifiable so callers cannot alter it.
     */
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        fieldNamesToExportFieldNames.putAll(BTPartPropertiesNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(PROPERTYNODEID, PROPERTYNODEID);
        fieldNamesToExportFieldNames.put(CONFIGURATIONPROPERTIES, CONFIGURATIONPROPERTIES);
        fieldNamesToExportFieldNames.put("parsedQuery", "parsedQuery");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
    /**
     * Starts as an empty mutable list rather than null; the setter, copyData and both readers keep
     * it non-null, which deepEquals relies on when it calls size and get.
     */
    private List<BTOneConfigurationPartProperties> configurationProperties_ = new ArrayList<>();
    /**
     * Empty string is the default: the writer omits it outside export mode, and the reader
     * restores it when the field is absent.
     */
    private String propertyNodeId_ = "";

    protected GBTPartWithConfiguredProperties()
    {
        super();
    }

    /**
     * Properties of the part for each configuration.
     */
    public List<BTOneConfigurationPartProperties> getConfigurationProperties()
    {
        // Returns the live list, not a copy, so edits made through it, such as those by setChild,
        // change this node directly.
        return configurationProperties_;
    }

    /**
     * Rejects null but stores the caller's list itself, so later changes to that list show up
     * here; the returned cast relies on the instance being a BTPartWithConfiguredProperties.
     */
    public BTPartWithConfiguredProperties setConfigurationProperties(List<BTOneConfigurationPartProperties> configurationProperties)
    {
        if (configurationProperties == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.configurationProperties_ = configurationProperties;
        return (BTPartWithConfiguredProperties)this;
    }

    /**
     * Id of the property node.
     */
    public String getPropertyNodeId()
    {
        return propertyNodeId_;
    }

    /**
     * Null is refused with a NullPointerException; the empty string is allowed and serializes the
     * same as an unset id.
     */
    public BTPartWithConfiguredProperties setPropertyNodeId(String propertyNodeId)
    {
        if (propertyNodeId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.propertyNodeId_ = propertyNodeId;
        return (BTPartWithConfiguredProperties)this;
    }

    /**
     * Overridden only to narrow the return type, so chained setters keep the concrete type.
     */
    @Override
    public BTPartWithConfiguredProperties setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTPartWithConfiguredProperties)this;
    }

    @Override
    public BTPartWithConfiguredProperties clone()
    {
        // Serializing construction mode is active while the new object is built and filled, and
        // try-with-resources closes it even if copyData throws. The copy is always the concrete
        // BTPartWithConfiguredProperties type.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTPartWithConfiguredProperties dest = new BTPartWithConfiguredProperties();
            dest.copyData(this);
            return dest;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        super.copyData(m);
        GBTPartWithConfiguredProperties message = (GBTPartWithConfiguredProperties)m;

        // The list goes through cloneList so the two objects do not hold one list object; the id
        // string is shared, which string immutability allows.
        this.configurationProperties_ = cloneList(message.configurationProperties_);
        this.propertyNodeId_ = message.propertyNodeId_;
    }

    /** Read this class's fields, then those of its base classes */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's own fields come first on the stream, and that call also consumes this
        // class's exitClass marker.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Base classes may appear in any order; unknown ones are skipped
            boolean readPartPropertiesNode = false;
            boolean readCacheableTreeNode = false;
            boolean readTreeNode = false;
            // Each enterClass returns the id of the next base section, or 0 to end the list. Ids
            // 1616, 36 and 20 are read into this object, and any other section is skipped with
            // exitClass. For example, a stream holding only section 36 then 0 reads the
            // cacheable-node fields and resets the other two bases to their defaults.
            while (true)
            {
                int classId = stream.enterClass();
                if (classId == 0)
                {
                    break;
                }
                if (classId == 1616)
                {
                    GBTPartPropertiesNode.readDataNonpolymorphic(stream, this);
                    readPartPropertiesNode = true;
                }
                else if (classId == 36)
                {
                    GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                    readCacheableTreeNode = true;
                }
                else if (classId == 20)
                {
                    GBTTreeNode.readDataNonpolymorphic(stream, this);
                    readTreeNode = true;
                }
                else
                {
                    stream.exitClass();
                }
            }
            // Bases absent from the stream are reset by their init methods, so a reused object
            // keeps no values from an earlier read.
            if (!readPartPropertiesNode)
            {
                GBTPartPropertiesNode.initNonpolymorphic(this);
            }
            if (!readCacheableTreeNode)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!readTreeNode)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
            return;
        }
        // Without flexible base classes the three base sections must appear in exactly this order.
        GBTPartPropertiesNode.readDataNonpolymorphic(stream, this);
        GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
        GBTTreeNode.readDataNonpolymorphic(stream, this);
    }

    /** Read the fields declared in this class */
    protected static void readDataNonpolymorphic(
            BTInputStream stream, GBTPartWithConfiguredProperties readObject) throws IOException
    {
        // Absent fields fall back to defaults, an empty list here and an empty id below, which are
        // the values the writer omits outside export mode.
        if (stream.enterField(CONFIGURATIONPROPERTIES, 1, (byte) 9))
        {
            // The array count presizes the list. Each element is read polymorphically inside its
            // own object scope, so subclasses of BTOneConfigurationPartProperties come back as
            // their own types.
            int cnt = stream.enterArray();
            List<BTOneConfigurationPartProperties> configurationPropertiesList = new ArrayList<>(cnt);
            for (int i = 0; i < cnt; i++)
            {
                BTOneConfigurationPartProperties configurationPropertiesChild;
                stream.enterObject();
                configurationPropertiesChild = stream.readPolymorphic(BTOneConfigurationPartProperties.class, true);
                stream.exitObject();
                configurationPropertiesList.add(configurationPropertiesChild);
            }
            readObject.configurationProperties_ = configurationPropertiesList;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            readObject.configurationProperties_ = new ArrayList<>();
        }
        if (stream.enterField(PROPERTYNODEID, 2, (byte) 7))
        {
            readObject.propertyNodeId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            readObject.propertyNodeId_ = "";
        }
        // Closes this class's section; readData relies on this before it looks for base sections.
        stream.exitClass();
    }

    /** Reset the fields declared in this class to their defaults */
    protected static void initNonpolymorphic(GBTPartWithConfiguredProperties initObject)
    {
        // A fresh list is assigned rather than clearing the old one, so a caller still holding the
        // previous list does not see it emptied.
        initObject.configurationProperties_ = new ArrayList<>();
        initObject.propertyNodeId_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // The outermost call passes false: it does not enter its own class id, and it adds the
        // final exitClass.
        writeDataNonpolymorphic(stream, this, false);
    }

    /** Write the fields declared in this class, then those of its base classes */
    protected static void writeDataNonpolymorphic(
            BTOutputStream stream, GBTPartWithConfiguredProperties writeObject, boolean superWrite)
            throws IOException
    {
        // Only calls with superWrite true, which come from a subclass writer, enter this class's
        // id 2163 before its fields.
        if (superWrite)
        {
            stream.enterClass(2163);
        }
        // An empty list and an empty id are omitted outside export mode, and
        // readDataNonpolymorphic turns them back into the same defaults; export mode writes both
        // fields regardless.
        if ((writeObject.configurationProperties_ != null &&
                !writeObject.configurationProperties_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(CONFIGURATIONPROPERTIES, 1, (byte) 9);
            stream.enterArray(writeObject.configurationProperties_.size());
            for (int i = 0; i < writeObject.configurationProperties_.size(); i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(writeObject.configurationProperties_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((!"".equals(writeObject.propertyNodeId_)) || stream.isExportMode())
        {
            stream.enterField(PROPERTYNODEID, 2, (byte) 7);
            stream.writeString(writeObject.propertyNodeId_);
            stream.exitField();
        }
        stream.exitClass();
        // After this section is closed, the base writer runs with superWrite true, so it opens its
        // own class section.
        GBTPartPropertiesNode.writeDataNonpolymorphic(stream, writeObject, true);
        // Only the outermost call writes this trailing exitClass, so the sequence of class
        // sections is closed once.
        if (!superWrite)
        {
            stream.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference pathKey)
    {
        // Only the configuration list holds children; any other field index yields null.
        if (pathKey.getFieldIndex() == FIELD_INDEX_CONFIGURATIONPROPERTIES)
        {
            List<BTOneConfigurationPartProperties> propertiesList = getConfigurationProperties();
            return getBoundsChecked(propertiesList, pathKey.getIndexInField());
        }
        return null;
    }

    @Override
    public boolean setChild(BTChildReference pathKey, BTTreeNode node)
    {
        try
        {
            if (pathKey.getFieldIndex() == FIELD_INDEX_CONFIGURATIONPROPERTIES)
            {
                List<BTOneConfigurationPartProperties> propertiesList = getConfigurationProperties();
                // List.set only replaces an existing slot, so an index at or past the size throws
                // IndexOutOfBoundsException and the method returns false; a node of the wrong type
                // fails the cast and also returns false.
                propertiesList.set(pathKey.getIndexInField(), (BTOneConfigurationPartProperties) node);
                return true;
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            return false;
        }
        return false;
    }

    @Override
    public boolean toNextReference(BTChildReference pathKey)
    {
        // Steps to the next list entry. With three entries, index 1 becomes 2 and the method
        // returns true; index 2 or a negative index returns false and leaves the key unchanged.
        if (pathKey.getFieldIndex() == 0x873001)
        {
            if (pathKey.getIndexInField() >= 0 &&
                    pathKey.getIndexInField() + 1 < getConfigurationProperties().size())
            {
                pathKey.setIndexInField(pathKey.getIndexInField() + 1);
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int index)
    {
        if (index == 0x873001)
        {
            return getConfigurationProperties();
        }
        return null;
    }
    @Override
    public List<Integer> getChildListIndices()
    {
        // Lists the single child-list field, the same index that getChildListField answers.
        return Collections.singletonList(0x873001);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode m)
    {
        // On top of the base check, only the id is compared; the configuration list is left out
        // here, and deepEquals covers it.
        if (!super.nonChildDeepEquals(m))
        {
            return false;
        }
        GBTPartWithConfiguredProperties message = (GBTPartWithConfiguredProperties)m;
        if (!this.propertyNodeId_.equals(message.propertyNodeId_))
        {
            return false;
        }
        return true;
    }


    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Only the property node id is editable as a scalar field, through getChildField and
        // setChildField below.
        return Collections.singletonList(0x873002);
    }

    @Override
    public BTFieldValue getChildField(int index)
    {
        if (index == 0x873002)
        {
            return new BTFieldValueString(getPropertyNodeId());
        }
        return null;
    }

    @Override
    public boolean setChildField(int index, BTFieldValue fieldValue)
    {
        if (index == 0x873002)
        {
            try
            {
                // A value that is not a BTFieldValueString returns false; a null string inside the
                // value reaches setPropertyNodeId, and its NullPointerException is not caught
                // here.
                setPropertyNodeId(((BTFieldValueString) fieldValue).getValue());
                return true;
            }
            catch (ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
        }
        return false;
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage m)
    {
        // Identity returns true at once; otherwise the base comparison runs first, then list size,
        // each element in order, and finally the id.
        if (this == m)
        {
            return true;
        }
        if (!super.deepEquals(m))
        {
            return false;
        }
        GBTPartWithConfiguredProperties message = (GBTPartWithConfiguredProperties) m;
        int len = message.configurationProperties_.size();
        if (this.configurationProperties_.size() != len)
        {
            return false;
        }
        for (int i = 0; i < len; i++)
        {
            // Null elements match only null: [null, a] equals [null, a'] when a deepEquals a', but
            // [null] differs from [b].
            if (this.configurationProperties_.get(i) == null)
            {
                if (message.configurationProperties_.get(i) != null)
                {
                    return false;
                }
            }
            else if (!this.configurationProperties_.get(i).deepEquals(message.configurationProperties_.get(i)))
            {
                return false;
            }
        }
        if (!this.propertyNodeId_.equals(message.propertyNodeId_))
        {
            return false;
        }
        return true;
    }

    @Override
    public int getFirstChildField()
    {
        // The configuration list is reported as the first child field.
        return FIELD_INDEX_CONFIGURATIONPROPERTIES;
    }
}

/*
 * Holds the fields of a model node in a serializable tree (a name, default features, default
 * units, configuration data, properties, annotations and three child lists) and moves them to and
 * from BTInputStream and BTOutputStream. readData reads this class's fields first and then the
 * base-class sections, either in a fixed order or, on streams that allow flexible base classes, in
 * whatever order they arrive, with defaults filling any section that is missing.
 * writeDataNonpolymorphic writes the fields in the same numeric order and then hands off to
 * GBTMNode. A field absent on read gets the same default that initNonpolymorphic sets, and outside
 * export mode the writer leaves out empty names, empty lists and null objects. Tree navigation
 * (getChild, setChild, toNextReference, getChildListField) addresses children by FIELD_INDEX
 * constants, while getChildField and setChildField expose the non-list fields as BTFieldValue
 * wrappers.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.annotation.BTModelAnnotations;
import com.ixbetor.serialize.bsedit.BTDefaultFeatures;
import com.ixbetor.serialize.bsedit.BTMConfigurationData;
import com.ixbetor.serialize.bsedit.BTMImport;
import com.ixbetor.serialize.bsedit.BTMModel;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.BTMUnitsDefault;
import com.ixbetor.serialize.bsedit.BTMVariableStudioReference;
import com.ixbetor.serialize.bsedit.BTModelProperties;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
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

/**
 * Abstract base that holds the model's field storage. Setters return the object cast to BTMModel
 * so calls can be chained, and that cast succeeds only when the runtime object is a BTMModel,
 * which is what clone and selectiveClone create.
 */
@SuppressWarnings("all")
public abstract class GBTMModel extends BTMNode
{
    public static final String NAME = "name";
    /**
     * setName rejects null and a read without the field sets "", so deepEquals and
     * nonChildDeepEquals call name_.equals without a null check.
     */
    private String name_ = "";
    /**
     * Each FIELD_INDEX constant's low hex digits match the stream field number given to enterField
     * for that field, here 0 for name.
     */
    public static final int FIELD_INDEX_NAME = 0x8d000;
    public static final String DEFAULTFEATURES = "defaultFeatures";
    /**
     * Starts null here, but readDataNonpolymorphic and initNonpolymorphic both put a fresh
     * BTDefaultFeatures in place when the field is absent, and setDefaultFeatures passes its
     * argument through checkNotNull.
     */
    private BTDefaultFeatures defaultFeatures_ = null;
    public static final int FIELD_INDEX_DEFAULTFEATURES = 0x8d001;
    public static final String CHILDREN = "children";
    /**
     * getChildren returns this list object itself, so callers that add to it, and setChild, change
     * this model directly.
     */
    private List<BTMNode> children_ = new ArrayList<BTMNode>();
    public static final int FIELD_INDEX_CHILDREN = 0x8d002;
    public static final String DEFAULTUNITS = "defaultUnits";
    /**
     * Null means no default units, and the reader assigns null when the field is absent from the
     * stream.
     */
    private BTMUnitsDefault defaultUnits_ = null;
    public static final int FIELD_INDEX_DEFAULTUNITS = 0x8d003;
    public static final String IMPORTS = "imports";
    private List<BTMImport> imports_ = new ArrayList<BTMImport>();
    public static final int FIELD_INDEX_IMPORTS = 0x8d004;
    public static final String CONFIGURATIONDATA = "configurationData";
    private BTMConfigurationData configurationData_ = null;
    public static final int FIELD_INDEX_CONFIGURATIONDATA = 0x8d005;
    public static final String PROPERTIES = "properties";
    private BTModelProperties properties_ = null;
    /**
     * Stream field numbers 6, 7 and 10 are not used by this class, so the index jumps from 0x8d005
     * to 0x8d008 here and to 0x8d00b for modelAnnotations. The switch statements below match on
     * these exact values.
     */
    public static final int FIELD_INDEX_PROPERTIES = 0x8d008;
    public static final String VARIABLESTUDIOS = "variableStudios";
    private List<BTMVariableStudioReference> variableStudios_ = new ArrayList<BTMVariableStudioReference>();
    public static final int FIELD_INDEX_VARIABLESTUDIOS = 0x8d009;
    public static final String MODELANNOTATIONS = "modelAnnotations";
    private BTModelAnnotations modelAnnotations_ = null;
    public static final int FIELD_INDEX_MODELANNOTATIONS = 0x8d00b;

    /**
     * Maps each field name this class and BTMNode export to the name used on export; every entry
     * added in this class maps a name to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        // Inherited entries are copied first, so a put below with the same key replaces the
        // inherited mapping.
        map.putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(DEFAULTUNITS, DEFAULTUNITS);
        map.put(MODELANNOTATIONS, MODELANNOTATIONS);
        map.put(VARIABLESTUDIOS, VARIABLESTUDIOS);
        map.put(IMPORTS, IMPORTS);
        // This key, isVariableStudio and partProperties have no field constant in this class,
        // unlike the other keys added here.
        map.put("pathToCache", "pathToCache");
        map.put(CONFIGURATIONDATA, CONFIGURATIONDATA);
        map.put(CHILDREN, CHILDREN);
        map.put("isVariableStudio", "isVariableStudio");
        map.put(NAME, NAME);
        map.put(DEFAULTFEATURES, DEFAULTFEATURES);
        map.put(PROPERTIES, PROPERTIES);
        map.put("partProperties", "partProperties");
        // Wrapped read-only so callers cannot change the shared static map; a put on it throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Protected, so instances come from subclasses, such as the BTMModel built in clone.
     */
    protected GBTMModel()
    {
    }

    public String getName()
    {
        return name_;
    }

    /**
     * Rejects null by throwing NullPointerException directly rather than through checkNotNull.
     */
    public BTMModel setName(String name)
    {
        if (name == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = name;
        return (BTMModel)this;
    }

    public BTDefaultFeatures getDefaultFeatures()
    {
        return defaultFeatures_;
    }

    /**
     * checkNotNull is given the qualified field name and the word setter for its message, and the
     * value is stored only after that call returns.
     */
    public BTMModel setDefaultFeatures(BTDefaultFeatures defaultFeatures)
    {
        checkNotNull(defaultFeatures, "BTMModel.defaultFeatures", "setter");
        defaultFeatures_ = defaultFeatures;
        return (BTMModel)this;
    }

    /**
     * Returns the stored list, not a copy; setChild writes through this same reference.
     */
    public List<BTMNode> getChildren()
    {
        return children_;
    }

    /**
     * A null list throws NullPointerException before checkNotNull is reached. The caller's own
     * list is stored, so later changes to it show through this model.
     */
    public BTMModel setChildren(List<BTMNode> children)
    {
        if (children == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        checkNotNull(children, "BTMModel.children", "setter");
        children_ = children;
        return (BTMModel)this;
    }

    public BTMUnitsDefault getDefaultUnits()
    {
        return defaultUnits_;
    }

    public BTMModel setDefaultUnits(BTMUnitsDefault defaultUnits)
    {
        checkNotNull(defaultUnits, "BTMModel.defaultUnits", "setter");
        defaultUnits_ = defaultUnits;
        return (BTMModel)this;
    }

    public List<BTMImport> getImports()
    {
        return imports_;
    }

    public BTMModel setImports(List<BTMImport> imports)
    {
        if (imports == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        checkNotNull(imports, "BTMModel.imports", "setter");
        imports_ = imports;
        return (BTMModel)this;
    }

    public BTMConfigurationData getConfigurationData()
    {
        return configurationData_;
    }

    /**
     * Accepts null, which the writer leaves out of the stream when not in export mode.
     */
    public BTMModel setConfigurationData(BTMConfigurationData configurationData)
    {
        configurationData_ = configurationData;
        return (BTMModel)this;
    }

    public BTModelProperties getProperties()
    {
        return properties_;
    }

    public BTMModel setProperties(BTModelProperties properties)
    {
        properties_ = properties;
        return (BTMModel)this;
    }

    public List<BTMVariableStudioReference> getVariableStudios()
    {
        return variableStudios_;
    }

    /**
     * Unlike setChildren and setImports, no checkNotNull follows the explicit null test here.
     */
    public BTMModel setVariableStudios(List<BTMVariableStudioReference> variableStudios)
    {
        if (variableStudios == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        variableStudios_ = variableStudios;
        return (BTMModel)this;
    }

    public BTModelAnnotations getModelAnnotations()
    {
        return modelAnnotations_;
    }

    /**
     * Null is accepted, the same as in setConfigurationData and setProperties.
     */
    public BTMModel setModelAnnotations(BTModelAnnotations modelAnnotations)
    {
        modelAnnotations_ = modelAnnotations;
        return (BTMModel)this;
    }

    /**
     * Overridden only to narrow the return type to BTMModel for chaining.
     */
    @Override
    public BTMModel setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMModel)this;
    }

    /**
     * Copies into a new BTMModel while BTConstructionMode is set to serializing.
     * Try-with-resources closes the mode before returning, even if copyData throws.
     */
    @Override
    public BTMModel clone()
    {
        BTMModel model;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            model = new BTMModel();
            model.copyData(this);
        }
        return model;
    }

    /**
     * Works like clone but passes the skip set to selectiveCopyData. Fields named in fieldsToSkip
     * keep the values the new BTMModel had after construction; for example, skipping "children"
     * leaves the clone with its own initial list.
     */
    public BTMModel selectiveClone(Set<String> fieldsToSkip)
    {
        BTMModel model;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            model = new BTMModel();
            model.selectiveCopyData(this, fieldsToSkip);
        }
        return model;
    }

    /**
     * Copies the base state through super first, then every field of this class. Object fields are
     * replaced by their clone() results and lists by cloneList results, while name_ is assigned
     * directly, which is harmless for an immutable String.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // The cast throws ClassCastException when otherMessage is not a GBTMModel.
        GBTMModel other = (GBTMModel)otherMessage;
        name_ = other.name_;
        // A null source field sets this field to null instead of calling clone on it.
        if (other.defaultFeatures_ != null)
        {
            defaultFeatures_ = other.defaultFeatures_.clone();
        }
        else
        {
            defaultFeatures_ = null;
        }
        children_ = cloneList(other.children_);
        if (other.defaultUnits_ != null)
        {
            defaultUnits_ = other.defaultUnits_.clone();
        }
        else
        {
            defaultUnits_ = null;
        }
        imports_ = cloneList(other.imports_);
        if (other.configurationData_ != null)
        {
            configurationData_ = other.configurationData_.clone();
        }
        else
        {
            configurationData_ = null;
        }
        if (other.properties_ != null)
        {
            properties_ = other.properties_.clone();
        }
        else
        {
            properties_ = null;
        }
        variableStudios_ = cloneList(other.variableStudios_);
        if (other.modelAnnotations_ != null)
        {
            modelAnnotations_ = other.modelAnnotations_.clone();
        }
        else
        {
            modelAnnotations_ = null;
        }
    }

    /**
     * Each field is copied only when its name constant (NAME, CHILDREN and so on) is not in
     * fieldsToSkip, using the same per-field logic as copyData. fieldsToSkip must be non-null
     * because contains is called on it.
     */
    @Override
    protected void selectiveCopyData(BTSerializableMessage otherMessage, Set<String> fieldsToSkip)
    {
        super.selectiveCopyData(otherMessage, fieldsToSkip);
        GBTMModel other = (GBTMModel)otherMessage;
        if (!fieldsToSkip.contains(NAME))
        {
            name_ = other.name_;
        }
        if (!fieldsToSkip.contains(DEFAULTFEATURES))
        {
            if (other.defaultFeatures_ != null)
            {
                defaultFeatures_ = other.defaultFeatures_.clone();
            }
            else
            {
                defaultFeatures_ = null;
            }
        }
        if (!fieldsToSkip.contains(CHILDREN))
        {
            children_ = cloneList(other.children_);
        }
        if (!fieldsToSkip.contains(DEFAULTUNITS))
        {
            if (other.defaultUnits_ != null)
            {
                defaultUnits_ = other.defaultUnits_.clone();
            }
            else
            {
                defaultUnits_ = null;
            }
        }
        if (!fieldsToSkip.contains(IMPORTS))
        {
            imports_ = cloneList(other.imports_);
        }
        if (!fieldsToSkip.contains(CONFIGURATIONDATA))
        {
            if (other.configurationData_ != null)
            {
                configurationData_ = other.configurationData_.clone();
            }
            else
            {
                configurationData_ = null;
            }
        }
        if (!fieldsToSkip.contains(PROPERTIES))
        {
            if (other.properties_ != null)
            {
                properties_ = other.properties_.clone();
            }
            else
            {
                properties_ = null;
            }
        }
        if (!fieldsToSkip.contains(VARIABLESTUDIOS))
        {
            variableStudios_ = cloneList(other.variableStudios_);
        }
        if (!fieldsToSkip.contains(MODELANNOTATIONS))
        {
            if (other.modelAnnotations_ != null)
            {
                modelAnnotations_ = other.modelAnnotations_.clone();
            }
            else
            {
                modelAnnotations_ = null;
            }
        }
    }

    /**
     * Reads this class's section first, then the three base sections. The flexible branch accepts
     * them in any order, while the fallback path expects GBTMNode, GBTCacheableTreeNode and
     * GBTTreeNode in that exact order.
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Base class sections may come in any order or be missing; missing ones get defaults.
            boolean readMNode = false;
            // These flags record which base sections arrived, and after the loop each flag still
            // false triggers that class's initNonpolymorphic.
            boolean readCacheableTreeNode = false;
            boolean readTreeNode = false;
            while (true)
            {
                // enterClass returns the id of the next class section, and 0 ends the loop. For
                // example, ids 20 then 0 read the tree-node section, after which the model-node
                // and cacheable-tree-node sections get their defaults.
                int classId = stream.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                        readCacheableTreeNode = true;
                        break;
                    case 19:
                        GBTMNode.readDataNonpolymorphic(stream, this);
                        readMNode = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(stream, this);
                        readTreeNode = true;
                        break;
                    // An unrecognised id is passed over with exitClass, so sections from classes
                    // this reader does not handle do not stop the read.
                    default:
                        stream.exitClass();
                        break;
                }
            }
            if (!readMNode)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!readCacheableTreeNode)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!readTreeNode)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
            // Returning here keeps the fixed-order reads below from running on flexible streams.
            return;
        }
        // Non-flexible streams must hold the base sections in exactly this order.
        GBTMNode.readDataNonpolymorphic(stream, this);
        GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
        GBTTreeNode.readDataNonpolymorphic(stream, this);
    }

    /**
     * Each enterField call gives the field name, its stream number and a type byte: 7 for the
     * string, 11 for single objects and 9 for lists. It returns false when the field is absent,
     * and the else branch then sets the same default initNonpolymorphic uses. The read order
     * matches the write order in writeDataNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTMModel o) throws IOException
    {
        if (stream.enterField(NAME, 0, (byte)7))
        {
            o.name_ = stream.readString();
            // exitField is called only on the branch where enterField returned true.
            stream.exitField();
        }
        else
        {
            o.name_ = "";
        }
        if (stream.enterField(DEFAULTFEATURES, 1, (byte)11))
        {
            // Object fields are wrapped in enterObject and exitObject and read through
            // readPolymorphic with the expected base type, mirroring writePolymorphic on the write
            // side.
            stream.enterObject();
            o.defaultFeatures_ = stream.readPolymorphic(BTDefaultFeatures.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            // A missing defaultFeatures field yields a fresh BTDefaultFeatures rather than null,
            // so the checkNotNull that follows receives a value on both paths.
            o.defaultFeatures_ = new BTDefaultFeatures();
        }
        checkNotNull(o.defaultFeatures_, "BTMModel.defaultFeatures", "readData");
        if (stream.enterField(CHILDREN, 2, (byte)9))
        {
            // enterArray returns the element count, which both presizes the list and bounds the
            // loop, and each element gets its own enterObject and exitObject pair. A count of 0
            // gives an empty list, the same result as when the field is absent.
            int count = stream.enterArray();
            ArrayList<BTMNode> list = new ArrayList<BTMNode>(count);
            for (int i = 0; i < count; i++)
            {
                stream.enterObject();
                BTMNode child = stream.readPolymorphic(BTMNode.class, true);
                stream.exitObject();
                list.add(child);
            }
            // The new list replaces any earlier one, so reading into a reused object does not
            // append to its old children.
            o.children_ = list;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            o.children_ = new ArrayList<BTMNode>();
        }
        checkNotNull(o.children_, "BTMModel.children", "readData");
        if (stream.enterField(DEFAULTUNITS, 3, (byte)11))
        {
            stream.enterObject();
            o.defaultUnits_ = stream.readPolymorphic(BTMUnitsDefault.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            // Unlike defaultFeatures, an absent defaultUnits becomes null, and that null is what
            // the following checkNotNull receives.
            o.defaultUnits_ = null;
        }
        checkNotNull(o.defaultUnits_, "BTMModel.defaultUnits", "readData");
        if (stream.enterField(IMPORTS, 4, (byte)9))
        {
            int count = stream.enterArray();
            ArrayList<BTMImport> list = new ArrayList<BTMImport>(count);
            for (int i = 0; i < count; i++)
            {
                stream.enterObject();
                BTMImport child = stream.readPolymorphic(BTMImport.class, true);
                stream.exitObject();
                list.add(child);
            }
            o.imports_ = list;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            o.imports_ = new ArrayList<BTMImport>();
        }
        checkNotNull(o.imports_, "BTMModel.imports", "readData");
        if (stream.enterField(CONFIGURATIONDATA, 5, (byte)11))
        {
            stream.enterObject();
            o.configurationData_ = stream.readPolymorphic(BTMConfigurationData.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            o.configurationData_ = null;
        }
        // Properties use stream number 8, matching the low digit of FIELD_INDEX_PROPERTIES, and
        // numbers 6 and 7 never appear in this reader.
        if (stream.enterField(PROPERTIES, 8, (byte)11))
        {
            stream.enterObject();
            o.properties_ = stream.readPolymorphic(BTModelProperties.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            o.properties_ = null;
        }
        // No checkNotNull follows this list or the objects read after it.
        if (stream.enterField(VARIABLESTUDIOS, 9, (byte)9))
        {
            int count = stream.enterArray();
            ArrayList<BTMVariableStudioReference> list = new ArrayList<BTMVariableStudioReference>(count);
            for (int i = 0; i < count; i++)
            {
                stream.enterObject();
                BTMVariableStudioReference child = stream.readPolymorphic(BTMVariableStudioReference.class, true);
                stream.exitObject();
                list.add(child);
            }
            o.variableStudios_ = list;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            o.variableStudios_ = new ArrayList<BTMVariableStudioReference>();
        }
        if (stream.enterField(MODELANNOTATIONS, 11, (byte)11))
        {
            stream.enterObject();
            o.modelAnnotations_ = stream.readPolymorphic(BTModelAnnotations.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            o.modelAnnotations_ = null;
        }
        // Closes this class's section, which readData relies on before it moves on to the base
        // sections.
        stream.exitClass();
    }

    /**
     * Must mirror the absent-field defaults in readDataNonpolymorphic: an empty name, a new
     * BTDefaultFeatures, empty lists and null for the other objects.
     */
    protected static void initNonpolymorphic(GBTMModel o)
    {
        o.name_ = "";
        o.defaultFeatures_ = new BTDefaultFeatures();
        o.children_ = new ArrayList<BTMNode>();
        o.defaultUnits_ = null;
        o.imports_ = new ArrayList<BTMImport>();
        o.configurationData_ = null;
        o.properties_ = null;
        o.variableStudios_ = new ArrayList<BTMVariableStudioReference>();
        o.modelAnnotations_ = null;
    }

    /**
     * Writes as the most-derived class, so isSuperclass is false and this method issues no
     * enterClass for its own section.
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * With isSuperclass true, a section is opened with enterClass(141) before the fields. The
     * fields then go out in the same order, and with the same numbers and type bytes, that
     * readDataNonpolymorphic expects.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTMModel o, boolean isSuperclass)
            throws IOException
    {
        if (isSuperclass)
        {
            stream.enterClass(141);
        }
        // Outside export mode an empty name is left out, and the reader turns the missing field
        // back into "". In export mode every field is written, even empty or null ones.
        if (!"".equals(o.name_) || stream.isExportMode())
        {
            stream.enterField(NAME, 0, (byte)7);
            stream.writeString(o.name_);
            stream.exitField();
        }
        checkNotNull(o.defaultFeatures_, "BTMModel.defaultFeatures", "writeData");
        // After a read or initNonpolymorphic defaultFeatures is non-null, so it is written in both
        // modes.
        if (o.defaultFeatures_ != null || stream.isExportMode())
        {
            stream.enterField(DEFAULTFEATURES, 1, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(o.defaultFeatures_);
            stream.exitObject();
            stream.exitField();
        }
        checkNotNull(o.children_, "BTMModel.children", "writeData");
        // && binds tighter than ||, so this reads as (non-null and non-empty) or export mode. With
        // export mode off, zero children write no CHILDREN field, and the reader then restores an
        // empty list.
        if (o.children_ != null && !o.children_.isEmpty() || stream.isExportMode())
        {
            stream.enterField(CHILDREN, 2, (byte)9);
            // The count passed to enterArray must equal the number of elements written after it,
            // because the reader uses it as its loop bound.
            stream.enterArray(o.children_.size());
            for (int i = 0; i < o.children_.size(); i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(o.children_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        checkNotNull(o.defaultUnits_, "BTMModel.defaultUnits", "writeData");
        if (o.defaultUnits_ != null || stream.isExportMode())
        {
            stream.enterField(DEFAULTUNITS, 3, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(o.defaultUnits_);
            stream.exitObject();
            stream.exitField();
        }
        checkNotNull(o.imports_, "BTMModel.imports", "writeData");
        if (o.imports_ != null && !o.imports_.isEmpty() || stream.isExportMode())
        {
            stream.enterField(IMPORTS, 4, (byte)9);
            stream.enterArray(o.imports_.size());
            for (int i = 0; i < o.imports_.size(); i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(o.imports_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Null configuration data is left out outside export mode, and the reader maps the missing
        // field back to null.
        if (o.configurationData_ != null || stream.isExportMode())
        {
            stream.enterField(CONFIGURATIONDATA, 5, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(o.configurationData_);
            stream.exitObject();
            stream.exitField();
        }
        if (o.properties_ != null || stream.isExportMode())
        {
            stream.enterField(PROPERTIES, 8, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(o.properties_);
            stream.exitObject();
            stream.exitField();
        }
        if (o.variableStudios_ != null && !o.variableStudios_.isEmpty() || stream.isExportMode())
        {
            stream.enterField(VARIABLESTUDIOS, 9, (byte)9);
            stream.enterArray(o.variableStudios_.size());
            for (int i = 0; i < o.variableStudios_.size(); i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(o.variableStudios_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (o.modelAnnotations_ != null || stream.isExportMode())
        {
            stream.enterField(MODELANNOTATIONS, 11, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(o.modelAnnotations_);
            stream.exitObject();
            stream.exitField();
        }
        // Ends this class's section before the base class writes its own, the write-side
        // counterpart of the exitClass at the end of readDataNonpolymorphic.
        stream.exitClass();
        // Base fields follow this class's fields, matching the read order, and are written with
        // isSuperclass true, the same flag this method receives when it is called for a subclass.
        GBTMNode.writeDataNonpolymorphic(stream, o, true);
        // Only when called as the most-derived class does a final exitClass follow the base
        // sections.
        if (!isSuperclass)
        {
            stream.exitClass();
        }
    }

    /**
     * Maps a child reference to a node. List fields use indexInField through getBoundsChecked, and
     * single-object fields ignore the index. name and defaultFeatures have no case here, so their
     * indices fall to the default and return null.
     */
    @Override
    public BTTreeNode getChild(BTChildReference child)
    {
        switch (child.getFieldIndex())
        {
            case FIELD_INDEX_CHILDREN:
                return getBoundsChecked(getChildren(), child.getIndexInField());
            case FIELD_INDEX_DEFAULTUNITS:
                return getDefaultUnits();
            case FIELD_INDEX_IMPORTS:
                return getBoundsChecked(getImports(), child.getIndexInField());
            case FIELD_INDEX_CONFIGURATIONDATA:
                return getConfigurationData();
            case FIELD_INDEX_PROPERTIES:
                return getProperties();
            case FIELD_INDEX_VARIABLESTUDIOS:
                return getBoundsChecked(getVariableStudios(), child.getIndexInField());
            case FIELD_INDEX_MODELANNOTATIONS:
                return getModelAnnotations();
            default:
                return null;
        }
    }

    /**
     * Replaces a child in place. A wrong node type, an IllegalArgumentException or an index
     * outside the list is caught and returned as false rather than thrown. List slots are
     * overwritten with set, so the list size does not change here.
     */
    @Override
    public boolean setChild(BTChildReference child, BTTreeNode node)
    {
        try
        {
            switch (child.getFieldIndex())
            {
                case FIELD_INDEX_CHILDREN:
                    // List.set needs an existing slot; for a list of size 2, index 2 throws
                    // IndexOutOfBoundsException and the method returns false.
                    getChildren().set(child.getIndexInField(), (BTMNode)node);
                    return true;
                case FIELD_INDEX_DEFAULTUNITS:
                    // Single-object fields go through their setters, so any checks in those
                    // setters apply here too.
                    setDefaultUnits((BTMUnitsDefault)node);
                    return true;
                case FIELD_INDEX_IMPORTS:
                    getImports().set(child.getIndexInField(), (BTMImport)node);
                    return true;
                case FIELD_INDEX_CONFIGURATIONDATA:
                    setConfigurationData((BTMConfigurationData)node);
                    return true;
                case FIELD_INDEX_PROPERTIES:
                    setProperties((BTModelProperties)node);
                    return true;
                case FIELD_INDEX_VARIABLESTUDIOS:
                    getVariableStudios().set(child.getIndexInField(), (BTMVariableStudioReference)node);
                    return true;
                case FIELD_INDEX_MODELANNOTATIONS:
                    setModelAnnotations((BTModelAnnotations)node);
                    return true;
                default:
                    return false;
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            return false;
        }
    }

    /**
     * Moves the reference to the next child slot, in the order children, defaultUnits, imports,
     * configurationData, properties, variableStudios, modelAnnotations. It returns false when
     * already at modelAnnotations or at an index with no case here.
     */
    @Override
    public boolean toNextReference(BTChildReference child)
    {
        switch (child.getFieldIndex())
        {
            case FIELD_INDEX_CHILDREN:
                // Advances within the list while a next element exists. For children of size 3,
                // index 1 moves to 2, while index 2 fails 3 < 3 and moves on to defaultUnits at
                // index 0. An empty list moves on at once because 0 + 1 < 0 is false.
                if (child.getIndexInField() >= 0 && child.getIndexInField() + 1 < getChildren().size())
                {
                    child.setIndexInField(child.getIndexInField() + 1);
                    break;
                }
                child.setFieldIndex(FIELD_INDEX_DEFAULTUNITS);
                child.setIndexInField(0);
                break;
            // Single-object fields have one slot, so they step straight to the next field.
            case FIELD_INDEX_DEFAULTUNITS:
                child.setFieldIndex(FIELD_INDEX_IMPORTS);
                break;
            case FIELD_INDEX_IMPORTS:
                if (child.getIndexInField() >= 0 && child.getIndexInField() + 1 < getImports().size())
                {
                    child.setIndexInField(child.getIndexInField() + 1);
                    break;
                }
                child.setFieldIndex(FIELD_INDEX_CONFIGURATIONDATA);
                child.setIndexInField(0);
                break;
            case FIELD_INDEX_CONFIGURATIONDATA:
                child.setFieldIndex(FIELD_INDEX_PROPERTIES);
                break;
            case FIELD_INDEX_PROPERTIES:
                child.setFieldIndex(FIELD_INDEX_VARIABLESTUDIOS);
                break;
            case FIELD_INDEX_VARIABLESTUDIOS:
                if (child.getIndexInField() >= 0 && child.getIndexInField() + 1 < getVariableStudios().size())
                {
                    child.setIndexInField(child.getIndexInField() + 1);
                    break;
                }
                child.setFieldIndex(FIELD_INDEX_MODELANNOTATIONS);
                child.setIndexInField(0);
                break;
            // modelAnnotations has no case, so reaching it, or any unknown field index, ends the
            // walk with false.
            default:
                return false;
        }
        return true;
    }

    /**
     * Returns the stored list for the three list-valued fields and null for any other index,
     * including the single-object ones.
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int index)
    {
        switch (index)
        {
            case FIELD_INDEX_CHILDREN:
                return getChildren();
            case FIELD_INDEX_IMPORTS:
                return getImports();
            case FIELD_INDEX_VARIABLESTUDIOS:
                return getVariableStudios();
            default:
                return null;
        }
    }

    /**
     * Names the same three fields that getChildListField answers, so a new list field needs adding
     * to both.
     */
    @Override
    public List<Integer> getChildListIndices()
    {
        return Arrays.asList(new Integer[]{FIELD_INDEX_CHILDREN, FIELD_INDEX_IMPORTS, FIELD_INDEX_VARIABLESTUDIOS});
    }

    /**
     * After the base check, compares only name and defaultFeatures, the two fields that getChild
     * does not reach.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        if (!super.nonChildDeepEquals(otherNode))
        {
            return false;
        }
        // A non-GBTMModel that passes the base check makes this cast throw ClassCastException.
        GBTMModel other = (GBTMModel)otherNode;
        if (!name_.equals(other.name_))
        {
            return false;
        }
        if (defaultFeatures_ == null)
        {
            if (other.defaultFeatures_ != null)
            {
                return false;
            }
        }
        else if (!defaultFeatures_.deepEquals(other.defaultFeatures_))
        {
            return false;
        }
        return true;
    }

    /**
     * These are the non-list fields that setChildField can replace; the three list fields are
     * absent because they are changed element by element through setChild.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        return Arrays.asList(new Integer[]{FIELD_INDEX_NAME, FIELD_INDEX_DEFAULTFEATURES, FIELD_INDEX_DEFAULTUNITS,
                FIELD_INDEX_CONFIGURATIONDATA, FIELD_INDEX_PROPERTIES, FIELD_INDEX_MODELANNOTATIONS});
    }

    /**
     * Wraps name in BTFieldValueString and each object field in BTFieldValueObject, so
     * setChildField must unwrap the same wrapper types. Returns null for list and unknown indices.
     */
    @Override
    public BTFieldValue getChildField(int index)
    {
        switch (index)
        {
            case FIELD_INDEX_NAME:
                return new BTFieldValueString(getName());
            case FIELD_INDEX_DEFAULTFEATURES:
                return new BTFieldValueObject(getDefaultFeatures());
            case FIELD_INDEX_DEFAULTUNITS:
                return new BTFieldValueObject(getDefaultUnits());
            case FIELD_INDEX_CONFIGURATIONDATA:
                return new BTFieldValueObject(getConfigurationData());
            case FIELD_INDEX_PROPERTIES:
                return new BTFieldValueObject(getProperties());
            case FIELD_INDEX_MODELANNOTATIONS:
                return new BTFieldValueObject(getModelAnnotations());
            default:
                return null;
        }
    }

    /**
     * A wrapper of the wrong class, or a value of the wrong type, throws ClassCastException and
     * returns false. A BTFieldValueString holding null reaches setName, whose NullPointerException
     * is not in the catch list and propagates.
     */
    @Override
    public boolean setChildField(int index, BTFieldValue value)
    {
        try
        {
            switch (index)
            {
                case FIELD_INDEX_NAME:
                    setName(((BTFieldValueString)value).getValue());
                    return true;
                case FIELD_INDEX_DEFAULTFEATURES:
                    setDefaultFeatures((BTDefaultFeatures)((BTFieldValueObject)value).getValue());
                    return true;
                case FIELD_INDEX_DEFAULTUNITS:
                    setDefaultUnits((BTMUnitsDefault)((BTFieldValueObject)value).getValue());
                    return true;
                case FIELD_INDEX_CONFIGURATIONDATA:
                    setConfigurationData((BTMConfigurationData)((BTFieldValueObject)value).getValue());
                    return true;
                case FIELD_INDEX_PROPERTIES:
                    setProperties((BTModelProperties)((BTFieldValueObject)value).getValue());
                    return true;
                case FIELD_INDEX_MODELANNOTATIONS:
                    setModelAnnotations((BTModelAnnotations)((BTFieldValueObject)value).getValue());
                    return true;
                default:
                    return false;
            }
        }
        catch (ClassCastException | IllegalArgumentException e)
        {
            return false;
        }
    }

    /**
     * Checks identity first, then base fields, then every field of this class in declaration
     * order. Lists must match in size and element by element in order, so the same children in a
     * different order compare unequal.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTMModel other = (GBTMModel)otherMessage;
        if (!name_.equals(other.name_))
        {
            return false;
        }
        if (defaultFeatures_ == null)
        {
            if (other.defaultFeatures_ != null)
            {
                return false;
            }
        }
        else if (!defaultFeatures_.deepEquals(other.defaultFeatures_))
        {
            return false;
        }
        // The size is taken from other, and a size mismatch returns before any get, so the loop
        // never indexes past either list.
        int childCount = other.children_.size();
        if (children_.size() != childCount)
        {
            return false;
        }
        for (int i = 0; i < childCount; i++)
        {
            BTMNode child = children_.get(i);
            BTMNode otherChild = other.children_.get(i);
            // A null element equals only a null element; otherwise the element's own deepEquals
            // decides.
            if (child == null)
            {
                if (otherChild != null)
                {
                    return false;
                }
            }
            else if (!child.deepEquals(otherChild))
            {
                return false;
            }
        }
        if (defaultUnits_ == null)
        {
            if (other.defaultUnits_ != null)
            {
                return false;
            }
        }
        else if (!defaultUnits_.deepEquals(other.defaultUnits_))
        {
            return false;
        }
        int importCount = other.imports_.size();
        if (imports_.size() != importCount)
        {
            return false;
        }
        for (int i = 0; i < importCount; i++)
        {
            BTMImport child = imports_.get(i);
            BTMImport otherChild = other.imports_.get(i);
            if (child == null)
            {
                if (otherChild != null)
                {
                    return false;
                }
            }
            else if (!child.deepEquals(otherChild))
            {
                return false;
            }
        }
        if (configurationData_ == null)
        {
            if (other.configurationData_ != null)
            {
                return false;
            }
        }
        else if (!configurationData_.deepEquals(other.configurationData_))
        {
            return false;
        }
        if (properties_ == null)
        {
            if (other.properties_ != null)
            {
                return false;
            }
        }
        else if (!properties_.deepEquals(other.properties_))
        {
            return false;
        }
        int variableStudioCount = other.variableStudios_.size();
        if (variableStudios_.size() != variableStudioCount)
        {
            return false;
        }
        for (int i = 0; i < variableStudioCount; i++)
        {
            BTMVariableStudioReference child = variableStudios_.get(i);
            BTMVariableStudioReference otherChild = other.variableStudios_.get(i);
            if (child == null)
            {
                if (otherChild != null)
                {
                    return false;
                }
            }
            else if (!child.deepEquals(otherChild))
            {
                return false;
            }
        }
        if (modelAnnotations_ == null)
        {
            if (other.modelAnnotations_ != null)
            {
                return false;
            }
        }
        else if (!modelAnnotations_.deepEquals(other.modelAnnotations_))
        {
            return false;
        }
        return true;
    }

    /**
     * Checks each list for null elements, then recurses into every list element and every non-null
     * object field, so the check reaches the whole subtree below this model.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getDefaultFeatures() != null)
        {
            getDefaultFeatures().verifyNoNullsInCollections();
        }
        // The list-level check runs before the loop, which calls a method on each element and
        // would otherwise be handed any null element.
        verifyNoNullsInCollection(getChildren(), CHILDREN);
        for (BTMNode child : getChildren())
        {
            child.verifyNoNullsInCollections();
        }
        if (getDefaultUnits() != null)
        {
            getDefaultUnits().verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getImports(), IMPORTS);
        for (BTMImport child : getImports())
        {
            child.verifyNoNullsInCollections();
        }
        if (getConfigurationData() != null)
        {
            getConfigurationData().verifyNoNullsInCollections();
        }
        if (getProperties() != null)
        {
            getProperties().verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getVariableStudios(), VARIABLESTUDIOS);
        for (BTMVariableStudioReference child : getVariableStudios())
        {
            child.verifyNoNullsInCollections();
        }
        if (getModelAnnotations() != null)
        {
            getModelAnnotations().verifyNoNullsInCollections();
        }
    }

    /**
     * The walk driven by toNextReference starts at children, the first field in its ordering.
     */
    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_CHILDREN;
    }
}

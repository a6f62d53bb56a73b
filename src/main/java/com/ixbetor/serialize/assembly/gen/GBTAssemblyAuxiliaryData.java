/*
 * Holds an assembly's auxiliary data as a tree node with two optional object children (table
 * properties and simulation data) and three lists (non-geometric items, explosions and generative
 * design features). readData and writeData move these fields through BTInputStream and
 * BTOutputStream as numbered, named fields, handling this class's fields before the inherited
 * BTTreeNode fields. getChild, setChild, toNextReference and the field accessors address children
 * by the FIELD_INDEX constants plus a position within a list, so tree walkers can visit and
 * replace children without knowing field names. copyData, clone, deepEquals and
 * verifyNoNullsInCollections each go through the same five fields. Unknown2159 is a concrete
 * subclass that reports itself as an unknown class and compares only by identity.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyAuxiliaryData;
import com.ixbetor.serialize.assembly.BTAssemblySimulationData;
import com.ixbetor.serialize.assembly.BTExplosion;
import com.ixbetor.serialize.assembly.BTMGenerativeDesignFeature;
import com.ixbetor.serialize.assembly.BTMNonGeometricItem;
import com.ixbetor.serialize.table.BTTableProperties;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTTreeNode;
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

/** Generated base for serialized type 2159.  */
@SuppressWarnings({
                      "checkstyle:MissingJavadocType",
                      "checkstyle:TypeName",
                  })
public abstract class GBTAssemblyAuxiliaryData extends
        com.ixbetor.serialize.tree.BTTreeNode
{
    public static final String ASSEMBLY_AUXILIARY_DATA_NODE_ID = "AssemblyAuxiliaryDataId";

    // Field indices used by getChild, setChild, toNextReference and the field accessors. Those
    // methods repeat the same literal values in their switch cases, so a change here must be made
    // there too. The values skip 8843267, just as the stream field numbers skip 3.
    public static final int FIELD_INDEX_TABLEPROPERTIES = 8843264;
    public static final int FIELD_INDEX_NONGEOMETRICITEMS = 8843265;
    public static final int FIELD_INDEX_EXPLOSIONS = 8843266;
    public static final int FIELD_INDEX_SIMULATIONDATA = 8843268;
    public static final int FIELD_INDEX_GENERATIVEDESIGNS = 8843269;

    // The same strings appear as literals in the enterField calls, so renaming a constant here
    // leaves the stream names unchanged; the constants are used for the export map and as labels
    // in verifyNoNullsInCollections.
    public static final String TABLEPROPERTIES = "tableProperties";
    public static final String NONGEOMETRICITEMS = "nonGeometricItems";
    public static final String EXPLOSIONS = "explosions";
    public static final String SIMULATIONDATA = "simulationData";
    public static final String GENERATIVEDESIGNS = "generativeDesigns";

    /**
     * Maps field names to the names used on export, including the names
     * inherited from BTTreeNode.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from a copy so the inherited map is left untouched. Each field here exports under
        // its own name, and the unmodifiable wrapper makes any later put throw
        // UnsupportedOperationException.
        Map <String, String> namesToExportNames = new HashMap<>(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesToExportNames.put(SIMULATIONDATA, SIMULATIONDATA);
        namesToExportNames.put(GENERATIVEDESIGNS, GENERATIVEDESIGNS);
        namesToExportNames.put(NONGEOMETRICITEMS, NONGEOMETRICITEMS);
        namesToExportNames.put(TABLEPROPERTIES, TABLEPROPERTIES);
        namesToExportNames.put(EXPLOSIONS, EXPLOSIONS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesToExportNames);
    }

    // Optional child: null means absent, and outside export mode writeDataNonpolymorphic then
    // leaves the field out of the stream.
    private com.ixbetor.serialize.table.BTTableProperties tableProperties_ =
        null;

    // The setter, readDataNonpolymorphic and initNonpolymorphic never store null here, so other
    // methods call size() and iterate without null checks.
    private List<com.ixbetor.serialize.assembly.BTMNonGeometricItem>
        nonGeometricItems_ = new ArrayList<>();

    // Kept non-null under the same rule as nonGeometricItems_.
    private List<com.ixbetor.serialize.assembly.BTExplosion>
        explosions_ = new ArrayList<>();

    // Optional like tableProperties_; when the field is missing from the stream, reading sets this
    // back to null.
    private com.ixbetor.serialize.assembly.BTAssemblySimulationData
        simulationData_ = null;

    private List<com.ixbetor.serialize.assembly.BTMGenerativeDesignFeature>
        generativeDesigns_ = new ArrayList<>();

    /** Default constructor.  */
    protected GBTAssemblyAuxiliaryData()
    {
        super();
        return;
    }

    /** Constructor that sets the node id.  */
    protected GBTAssemblyAuxiliaryData(final BTObjectId nodeId)
    {
        super(nodeId);
        return;
    }

    /**
     * @return                the table properties, or null
     */
    public com.ixbetor.serialize.table.BTTableProperties
    getTableProperties()
    {
        return tableProperties_;
    }

    /**
     * @param  tableProperties  tableProperties to set
     */
    public com.ixbetor.serialize.assembly.
        BTAssemblyAuxiliaryData
        setTableProperties(
            final
                com.ixbetor.serialize.table.BTTableProperties
                    tableProperties)
    {
        // Stores the reference as given, and null clears the child. Returning this cast to
        // BTAssemblyAuxiliaryData allows chained calls; the cast succeeds only when the object is
        // a BTAssemblyAuxiliaryData.
        tableProperties_ =
            tableProperties;
        return (BTAssemblyAuxiliaryData)this;
    }

    /**
     * @return                the non-geometric items
     */
    public List<com.ixbetor.serialize.assembly.BTMNonGeometricItem>
    getNonGeometricItems()
    {
        // Returns the live list, so a caller's add or remove changes this object directly.
        return nonGeometricItems_;
    }

    /**
     * @param  nonGeometricItems  nonGeometricItems to set
     */
    public com.ixbetor.serialize.assembly.
        BTAssemblyAuxiliaryData
        setNonGeometricItems(
            final
                List<com.ixbetor.serialize.
                    assembly.BTMNonGeometricItem>
                        nonGeometricItems)
    {
        // Null is rejected because the read, write, compare and walk methods call size(), get() or
        // iterate on this list without checking for null.
        if (nonGeometricItems == null)
        {
            throw new NullPointerException(
                "Cannot have a null list, map, array, string or enum");
        }
        // The list is kept by reference, not copied, so later changes to the caller's list show up
        // in this object.
        nonGeometricItems_ =
            nonGeometricItems;
        return (BTAssemblyAuxiliaryData)this;
    }

    /**
     * @return                the explosions
     */
    public List<com.ixbetor.serialize.assembly.BTExplosion>
    getExplosions()
    {
        return explosions_;
    }

    /**
     * @param  explosions  explosions to set
     */
    public com.ixbetor.serialize.assembly.
        BTAssemblyAuxiliaryData
        setExplosions(
            final
                List<com.ixbetor.serialize.
                    assembly.BTExplosion>
                        explosions)
    {
        // Same rule as setNonGeometricItems: null throws, and the given list is shared rather than
        // copied.
        if (explosions == null)
        {
            throw new NullPointerException(
                "Cannot have a null list, map, array, string or enum");
        }
        explosions_ =
            explosions;
        return (BTAssemblyAuxiliaryData)this;
    }

    /**
     * @return                the simulation data, or null
     */
    public com.ixbetor.serialize.
        assembly.BTAssemblySimulationData
        getSimulationData()
    {
        return simulationData_;
    }

    /**
     * @param  simulationData  simulationData to set
     */
    public com.ixbetor.serialize.assembly.
        BTAssemblyAuxiliaryData
        setSimulationData(
            final
                com.ixbetor.serialize.
                    assembly.BTAssemblySimulationData
                        simulationData)
    {
        // Null is accepted and makes the child absent.
        simulationData_ =
            simulationData;
        return (BTAssemblyAuxiliaryData)this;
    }

    /**
     * @return                the generative design features
     */
    public List<com.ixbetor.serialize.assembly.
        BTMGenerativeDesignFeature>
        getGenerativeDesigns()
    {
        return generativeDesigns_;
    }

    /**
     * @param  generativeDesigns  generativeDesigns to set
     */
    public com.ixbetor.serialize.assembly.
        BTAssemblyAuxiliaryData
        setGenerativeDesigns(
            final
                List<com.ixbetor.serialize.
                    assembly.BTMGenerativeDesignFeature>
                        generativeDesigns)
    {
        // Same null rule and sharing as the other list setters.
        if (generativeDesigns == null)
        {
            throw new NullPointerException(
                "Cannot have a null list, map, array, string or enum");
        }
        generativeDesigns_ =
            generativeDesigns;
        return (BTAssemblyAuxiliaryData)this;
    }

    /** {@inheritDoc}  */
    @Override
    public com.ixbetor.serialize.assembly.
        BTAssemblyAuxiliaryData
            setNodeId(
                final BTObjectId id)
    {
        // Overridden to narrow the return type for chaining; the id itself is stored by
        // BTTreeNode.
        super.setNodeId(id);
        return (BTAssemblyAuxiliaryData)this;
    }

    /** {@inheritDoc}  */
    @Override
    public BTAssemblyAuxiliaryData
    clone()
    {
        // The new instance is built and filled while the mode from setSerializing is open.
        // Try-with-resources closes that mode after copyData returns, even if copying throws.
        try(BTConstructionMode s = BTConstructionMode.setSerializing())
        {
            BTAssemblyAuxiliaryData r =
                new BTAssemblyAuxiliaryData();
            r.copyData(this);
            return r;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void copyData(
        BTSerializableMessage otherMessage)
    {
        // Inherited fields are copied first. The cast throws ClassCastException if otherMessage is
        // not a GBTAssemblyAuxiliaryData.
        super.copyData(otherMessage);
        GBTAssemblyAuxiliaryData other =
            (GBTAssemblyAuxiliaryData) otherMessage;
        // Object children are cloned rather than shared. A null source clears this side, so no
        // child from before the copy remains.
        if (other.tableProperties_ != null)
        {
            tableProperties_ =
                other.tableProperties_.clone();
        }
        else
        {
            tableProperties_ = null;
        }
        // Each list is rebuilt through cloneList rather than by assigning the other object's
        // field.
        nonGeometricItems_ =
            this.<com.ixbetor.serialize.assembly.BTMNonGeometricItem>
                cloneList(other.nonGeometricItems_);
        explosions_ =
            this.<com.ixbetor.serialize.assembly.BTExplosion>
                cloneList(other.explosions_);
        if (other.simulationData_ != null)
        {
            simulationData_ =
                other.simulationData_.clone();
        }
        else
        {
            simulationData_ = null;
        }
        generativeDesigns_ =
            this.<com.ixbetor.serialize.
                assembly.BTMGenerativeDesignFeature>
                    cloneList(other.generativeDesigns_);
    }

    /** {@inheritDoc} */
    @Override
    public void readData(
        BTInputStream stream)
        throws IOException
    {
        // This class's fields are read first and the inherited BTTreeNode fields afterwards, the
        // same order writeDataNonpolymorphic writes them.
        readDataNonpolymorphic(stream, this);
        // With flexible base classes the stream lists superclass sections by class id until
        // enterClass returns 0. Only id 20 is read, as the GBTTreeNode part; any other id is
        // skipped by calling exitClass.
        if ( stream.supportsFlexibleBaseClasses() )
        {
            int classId;
            boolean hasReadSuperclass = false;
            while ( (classId=stream.enterClass()) != 0)
            {
                switch (classId)
                {
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(stream, this);
                    hasReadSuperclass = true;
                    break;
                default:
                    stream.exitClass();
                    break;
                }
            }
            // GBTTreeNode.initNonpolymorphic sets the inherited fields when no section with id 20
            // appeared in the stream.
            if (!hasReadSuperclass)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the inherited fields follow directly, with no class id
            // to check.
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Read the fields specific to this class. Superclass fields are read
     * by readData.
     */
    protected static void
    readDataNonpolymorphic(
        BTInputStream stream,
        GBTAssemblyAuxiliaryData o)
        throws IOException
    {
        // When enterField returns false the field is absent, and the else branch sets the default.
        // For an object field the default is null, so an object reused for reading does not keep
        // old values.
        if ( stream.enterField("tableProperties", 0, (byte) 0xb))
        {
            stream.enterObject();
            o.tableProperties_ = stream.readPolymorphic(
                com.ixbetor.serialize.table.BTTableProperties.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            o.tableProperties_ = null;
        }

        // A list field is a count from enterArray followed by that many objects. Entries are
        // gathered in tmp and assigned only after all have been read, so an IOException partway
        // through leaves the previous list in place. For a count of 3 the loop reads entries 0, 1
        // and 2, each between enterObject and exitObject.
        if ( stream.enterField("nonGeometricItems", 1, (byte) 0x9))
        {
            int count = stream.enterArray();
            List<com.ixbetor.serialize.assembly.BTMNonGeometricItem>
                tmp = new ArrayList<com.ixbetor.serialize.
                assembly.BTMNonGeometricItem>(
                    count);
            for ( int i = 0; i < count; i++)
            {
                stream.enterObject();
                tmp.add(stream.readPolymorphic(
                com.ixbetor.serialize.assembly.BTMNonGeometricItem.class, true));
                stream.exitObject();
            }
            o.nonGeometricItems_ = tmp;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // Absence reads as a new empty list. This matches writeDataNonpolymorphic leaving
            // empty lists out, so an empty list survives a round trip.
            o.nonGeometricItems_ =
                    new ArrayList<com.ixbetor.serialize.assembly.BTMNonGeometricItem>();
        }

        if ( stream.enterField("explosions", 2, (byte) 0x9))
        {
            int count = stream.enterArray();
            List<com.ixbetor.serialize.assembly.BTExplosion>
                tmp = new ArrayList<com.ixbetor.serialize.
                assembly.BTExplosion>(
                    count);
            for ( int i = 0; i < count; i++)
            {
                stream.enterObject();
                tmp.add(stream.readPolymorphic(
                com.ixbetor.serialize.assembly.BTExplosion.class, true));
                stream.exitObject();
            }
            o.explosions_ = tmp;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            o.explosions_ =
                    new ArrayList<com.ixbetor.serialize.assembly.BTExplosion>();
        }

        // The read and write sides must use the same stream number for each name; here
        // simulationData is 4 on both.
        if ( stream.enterField("simulationData", 4, (byte) 0xb))
        {
            stream.enterObject();
            o.simulationData_ = stream.readPolymorphic(
                com.ixbetor.serialize.assembly.BTAssemblySimulationData.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            o.simulationData_ = null;
        }

        if ( stream.enterField("generativeDesigns", 5, (byte) 0x9))
        {
            int count = stream.enterArray();
            List<com.ixbetor.serialize.assembly.BTMGenerativeDesignFeature>
                tmp = new ArrayList<com.ixbetor.serialize.
                assembly.BTMGenerativeDesignFeature>(
                    count);
            for ( int i = 0; i < count; i++)
            {
                stream.enterObject();
                tmp.add(stream.readPolymorphic(
                com.ixbetor.serialize.assembly.BTMGenerativeDesignFeature.class, true));
                stream.exitObject();
            }
            o.generativeDesigns_ = tmp;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            o.generativeDesigns_ =
                    new ArrayList<com.ixbetor.serialize.assembly.BTMGenerativeDesignFeature>();
        }

        // Closes this class's section so that readData can read the inherited part next.
        stream.exitClass();
    }

    /**
     * Initialize the object to the default value.
     */
    protected static void
    initNonpolymorphic(
        GBTAssemblyAuxiliaryData o)
    {
        // Sets this class's fields to the same defaults readDataNonpolymorphic uses for absent
        // fields: null for the objects and a fresh empty list for each list.
        o.tableProperties_ = null;
        o.nonGeometricItems_ =
                    new ArrayList<com.ixbetor.serialize.assembly.BTMNonGeometricItem>();
        o.explosions_ =
                    new ArrayList<com.ixbetor.serialize.assembly.BTExplosion>();
        o.simulationData_ = null;
        o.generativeDesigns_ =
                    new ArrayList<com.ixbetor.serialize.assembly.BTMGenerativeDesignFeature>();
    }

    /** {@inheritDoc}  */
    @Override
    public void writeData(
        BTOutputStream stream)
        throws IOException
    {
        // Passes false, so writeDataNonpolymorphic skips enterClass(2159) and instead calls
        // exitClass once more after the inherited fields.
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Writes data for A MESSAGE object in the standard order for writing a
     * MESSAGE's fields.
     */
    protected static void
    writeDataNonpolymorphic(
        BTOutputStream stream,
        GBTAssemblyAuxiliaryData o,
        boolean isSuperclass)
        throws IOException
    {
        // When isSuperclass is true, the fields are enclosed in a section opened with id 2159 and
        // closed by the exitClass after the last field.
        if (isSuperclass)
        {
            stream.enterClass(2159);
        }

        // Outside export mode a null child is left out, and the reader turns that absence back
        // into null. Export mode writes every field and passes null to writePolymorphic when the
        // child is absent.
        if ((o.tableProperties_ != null) || stream.isExportMode())
        {
            stream.enterField("tableProperties", 0, (byte) 0xb);
            stream.enterObject(true);
            stream.writePolymorphic(o.tableProperties_);
            stream.exitObject();
            stream.exitField();
        }

        // Outside export mode an empty list is left out, and the reader restores the absence as an
        // empty list. For a list of 2 entries the code writes enterArray(2) and then entries 0 and
        // 1 in order.
        if (((o.nonGeometricItems_ != null) &&
            !o.nonGeometricItems_.isEmpty()) ||
            stream.isExportMode())
        {
            stream.enterField("nonGeometricItems", 1, (byte) 0x9);
            stream.enterArray(o.nonGeometricItems_.size());
            for ( int i = 0; i < o.nonGeometricItems_.size(); i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(o.nonGeometricItems_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }

        if (((o.explosions_ != null) &&
            !o.explosions_.isEmpty()) ||
            stream.isExportMode())
        {
            stream.enterField("explosions", 2, (byte) 0x9);
            stream.enterArray(o.explosions_.size());
            for ( int i = 0; i < o.explosions_.size(); i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(o.explosions_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }

        if ((o.simulationData_ != null) || stream.isExportMode())
        {
            stream.enterField("simulationData", 4, (byte) 0xb);
            stream.enterObject(true);
            stream.writePolymorphic(o.simulationData_);
            stream.exitObject();
            stream.exitField();
        }

        if (((o.generativeDesigns_ != null) &&
            !o.generativeDesigns_.isEmpty()) ||
            stream.isExportMode())
        {
            stream.enterField("generativeDesigns", 5, (byte) 0x9);
            stream.enterArray(o.generativeDesigns_.size());
            for ( int i = 0; i < o.generativeDesigns_.size(); i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(o.generativeDesigns_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Ends this class's fields before GBTTreeNode writes the inherited fields with
        // isSuperclass true, the order readData expects.
        stream.exitClass();

        GBTTreeNode.writeDataNonpolymorphic(stream, o, true);

        // Only the outermost call closes this extra section.
        if (!isSuperclass)
        {
            stream.exitClass();
        }
        return;
    }

    /**
     * Get the child with the specified reference
     *
     * @param   childReference
     *          the reference to find
     * @return  the child node if successful, null otherwise
     */
    @Override
    public BTTreeNode
    getChild(
        BTChildReference
            childReference)
    {
        // For list fields, getIndexInField gives the position in the list; the two object fields
        // ignore it. Any other field index, including the unused 8843267, returns null.
        switch (childReference.getFieldIndex())
        {
        case 8843264:
            return
                getTableProperties();
        case 8843265:
            return
                getBoundsChecked(
                    getNonGeometricItems(),
                    childReference.getIndexInField());
        case 8843266:
            return
                getBoundsChecked(
                    getExplosions(),
                    childReference.getIndexInField());
        case 8843268:
            return
                getSimulationData();
        case 8843269:
            return
                getBoundsChecked(
                    getGenerativeDesigns(),
                    childReference.getIndexInField());
        }
        return null;
    }

    /**
     * Set the child with the specified reference
     *
     * @param childReference
     *            the reference to set
     * @param toPlace
     *            the new child node
     * @return true if successful, false otherwise
     */
    @Override
    public boolean
    setChild(
        BTChildReference
            childReference,
        BTTreeNode
            toPlace)
    {
        // A wrong child type raises ClassCastException and a position outside a list raises
        // IndexOutOfBoundsException, and both become false. List entries are replaced in place
        // with set, so this never adds or removes entries; for a list of size 2, index 2 returns
        // false. A null toPlace passes the cast and clears an object child.
        try
        {
            switch (childReference.getFieldIndex())
            {
            case 8843264:
                setTableProperties(
                    (BTTableProperties) toPlace);
                return true;
            case 8843265:
                getNonGeometricItems().set(
                    childReference.getIndexInField(),
                    (BTMNonGeometricItem) toPlace);
                return true;
            case 8843266:
                getExplosions().set(
                    childReference.getIndexInField(),
                    (BTExplosion) toPlace);
                return true;
            case 8843268:
                setSimulationData(
                    (BTAssemblySimulationData) toPlace);
                return true;
            case 8843269:
                getGenerativeDesigns().set(
                    childReference.getIndexInField(),
                    (BTMGenerativeDesignFeature) toPlace);
                return true;
            }
        }
        catch (ClassCastException |
            IllegalArgumentException |
            IndexOutOfBoundsException e)
        {
            return false;
        }
        return false;
    }

    /**
     * Increment the child reference to the next child in depth-first traversal
     * order,
     * regardless of whether the child is defined.  This function will return
     * false if at the end of the set of children, otherwise it will return
     * true.
     *
     * @param  childReference  The child reference to advance
     * @return                 true when successfully advancing the child
     *                         reference
     */
    @Override
    public boolean
    toNextReference(
        BTChildReference
            childReference)
    {
        // Walks the fields in the order tableProperties, nonGeometricItems, explosions,
        // simulationData, generativeDesigns, starting from getFirstChildField. It returns false
        // only after the last generative design, or for an unknown field index.
        switch (childReference.getFieldIndex())
        {
        case 8843264:
            childReference.setFieldIndex(
                8843265);
            return true;
        case 8843265:
            // Within a list, the position advances while a next entry exists. For 2 items, index 0
            // moves to 1, and index 1 moves on to explosions at index 0. An empty list or a
            // negative index moves straight on, so each list field is still reached once as a
            // reference.
            if ((childReference.getIndexInField() >= 0) &&
                ((childReference.getIndexInField() + 1) < getNonGeometricItems().size()))
            {
                childReference.setIndexInField(
                    childReference.getIndexInField() + 1);
                return true;
            }
            childReference.setFieldIndex(
                8843266);
            childReference.setIndexInField(0);
            return true;
        case 8843266:
            if ((childReference.getIndexInField() >= 0) &&
                ((childReference.getIndexInField() + 1) < getExplosions().size()))
            {
                childReference.setIndexInField(
                    childReference.getIndexInField() + 1);
                return true;
            }
            childReference.setFieldIndex(
                8843268);
            childReference.setIndexInField(0);
            return true;
        case 8843268:
            childReference.setFieldIndex(
                8843269);
            return true;
        // This is the last list, so once its entries are used up there is no next field and false
        // ends the walk. With 0 entries, false is returned at once.
        case 8843269:
            if ((childReference.getIndexInField() >= 0) &&
                ((childReference.getIndexInField() + 1) < getGenerativeDesigns().size()))
            {
                childReference.setIndexInField(
                    childReference.getIndexInField() + 1);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Gets the list held by a certain field.
     *
     * @param   fieldIndex
     *          the reference to find
     * @return  A list of BTTreeNodes if successful, or null if the field index
     *          does not correspond to a list of BTTreeNodes.
     */
    @Override
    public List<? extends BTTreeNode>
    getChildListField(
        final int fieldIndex)
    {
        // Only the three list fields return a list; object fields and unknown indices return null.
        // The live list is returned, so changes made through it affect this object.
        switch (fieldIndex)
        {
        case 8843265:
            return
                getNonGeometricItems();
        case 8843266:
            return
                getExplosions();
        case 8843269:
            return
                getGenerativeDesigns();
        default:
            return
                null;
        }
    }

    /**
     * Returns a constant set of the field indices corresponding to fields that contain
     * a list of BTTreeNode values in this class.
     */
    @Override
    public List<Integer>
    getChildListIndices()
    {
        // Arrays.asList builds a new fixed-size list on each call, so adding or removing throws.
        // These values must stay in step with getChildListField.
        return Arrays.asList(8843265, 8843266, 8843269);
    }

    /**
     * Returns a constant set of the child field indices which may be set to
     * the API.
     */
    @Override
    public List<Integer>
    getChangeableChildFieldIndices()
    {
        // Lists only the two object fields, the ones getChildField and setChildField handle; the
        // list fields are left out.
        return Arrays.asList(8843264, 8843268);
    }

    /**
     * Returns the BTFieldValue of a field in the class.  This is generally used
     * for reading the value of fields which are not lists.
     *
     * @param fieldIndex    The field index of the field.
     * @return              A BTFieldValue representing the value of the field.
     *                      Returns null if no field exists for the given field
     *                      index.
     */
    @Override
    public BTFieldValue
    getChildField(
        int fieldIndex)
    {
        // Each object child is wrapped in a BTFieldValueObject; list field indices and unknown
        // indices return null.
        switch (fieldIndex)
        {
        case 8843264:
            return
                new BTFieldValueObject(
                    getTableProperties());
        case 8843268:
            return
                new BTFieldValueObject(
                    getSimulationData());
        default:
            return null;
        }
    }

    /**
     * Set the field of that is accessed and modified by the user.
     *
     * @param fieldIndex            The field index of the field.
     * @param bfv
     *            the new field value
     * @return true if successful, false otherwise
     */
    @Override
    public boolean
    setChildField(
        int fieldIndex,
        BTFieldValue bfv)
    {
        // bfv must be a BTFieldValueObject holding the matching child type; any other value fails
        // a cast and returns false. Other field indices, including the list fields, return false
        // and change nothing.
        try
        {
            switch (fieldIndex)
            {
            case 8843264:
                setTableProperties((BTTableProperties)((BTFieldValueObject) bfv).getValue());
                return true;
            case 8843268:
                setSimulationData((BTAssemblySimulationData)((BTFieldValueObject) bfv).getValue());
                return true;
            }
        }
        catch (ClassCastException |
               IllegalArgumentException e)
        {
            return false;
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Comparing an object with itself returns true at once. Otherwise the inherited fields
        // must match first; after that, the cast throws ClassCastException if otherMessage passed
        // super.deepEquals but is another type.
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
            return false;
        GBTAssemblyAuxiliaryData other = (GBTAssemblyAuxiliaryData) otherMessage;
        // A null object child equals only null. Otherwise the child's own deepEquals decides, and
        // it may receive a null other child.
        if (tableProperties_ == null)
        {
            if (other.tableProperties_ != null)
                return false;
        }
        else if (!tableProperties_.deepEquals(other.tableProperties_))
        {
            return false;
        }
        {
            // Sizes are compared first so get(i) stays within both lists. Entries are then
            // compared by position, so the same items in a different order are unequal, and a null
            // entry matches only a null entry.
            int size = other.nonGeometricItems_.size();
            if (nonGeometricItems_.size() != size)
                return false;
            for (int i = 0; i < size; ++i)
            {
                com.ixbetor.serialize.assembly.BTMNonGeometricItem a = nonGeometricItems_.get(i);
                com.ixbetor.serialize.assembly.BTMNonGeometricItem b = other.nonGeometricItems_.get(i);
                if (a == null)
                {
                    if (b != null)
                        return false;
                }
                else if (!a.deepEquals(b))
                    return false;
            }
        }
        {
            int size = other.explosions_.size();
            if (explosions_.size() != size)
                return false;
            for (int i = 0; i < size; ++i)
            {
                com.ixbetor.serialize.assembly.BTExplosion a = explosions_.get(i);
                com.ixbetor.serialize.assembly.BTExplosion b = other.explosions_.get(i);
                if (a == null)
                {
                    if (b != null)
                        return false;
                }
                else if (!a.deepEquals(b))
                    return false;
            }
        }
        if (simulationData_ == null)
        {
            if (other.simulationData_ != null)
                return false;
        }
        else if (!simulationData_.deepEquals(other.simulationData_))
        {
            return false;
        }
        {
            int size = other.generativeDesigns_.size();
            if (generativeDesigns_.size() != size)
                return false;
            for (int i = 0; i < size; ++i)
            {
                com.ixbetor.serialize.assembly.BTMGenerativeDesignFeature a = generativeDesigns_.get(i);
                com.ixbetor.serialize.assembly.BTMGenerativeDesignFeature b = other.generativeDesigns_.get(i);
                if (a == null)
                {
                    if (b != null)
                        return false;
                }
                else if (!a.deepEquals(b))
                    return false;
            }
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // The object children and every list entry are asked to verify themselves here, after the
        // inherited check. A null list entry is rejected.
        if (this.getTableProperties() != null)
        {
            this.getTableProperties().verifyNoNullsInCollections();
        }
        // Each list check runs before its loop, and the loop calls verifyNoNullsInCollections on
        // every entry directly.
        verifyNoNullsInCollection(this.getNonGeometricItems(), NONGEOMETRICITEMS);
        for (BTMNonGeometricItem item : this.getNonGeometricItems())
        {
            item.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(this.getExplosions(), EXPLOSIONS);
        for (BTExplosion item : this.getExplosions())
        {
            item.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(this.getGenerativeDesigns(), GENERATIVEDESIGNS);
        for (BTMGenerativeDesignFeature item : this.getGenerativeDesigns())
        {
            item.verifyNoNullsInCollections();
        }
        if (this.getSimulationData() != null)
        {
            this.getSimulationData().verifyNoNullsInCollections();
        }
    }

    /**
     * Get the index of the first child field
     *
     * @return the field index of first field that contains BTTreeNodes
     */
    @Override
    public int getFirstChildField()
    {
        // toNextReference starts its walk from this field; a reference set to this index and
        // advanced until it returns false passes every child field.
        return FIELD_INDEX_TABLEPROPERTIES;
    }

    /**
     * Stand-in for an instance of class 2159 whose concrete type is unknown.
     */
    public static final class Unknown2159 extends BTAssemblyAuxiliaryData
    {
        /** {@inheritDoc} */
        @Override
        public GBTAssemblyAuxiliaryData.Unknown2159 clone()
        {
            // Built and copied in the same construction mode as the outer clone, so the copy keeps
            // this type and reports isUnknownClass as true.
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                GBTAssemblyAuxiliaryData.Unknown2159 result =
                    new GBTAssemblyAuxiliaryData.Unknown2159();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity is the only equality, so two instances with equal fields, including an
            // instance and its clone, compare unequal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Declared final, so no subclass can change the answer of true.
            return true;
        }
    }
}

/*
 * Defines the abstract data of a part display message with twenty fields: id, name, ordinal,
 * flags, nested appearance, custom-property, material and box-corner messages, visibility,
 * referencing object ids, a property-id-to-source map and mesh state. It also holds the copy,
 * compare and stream code for those fields. Setters validate, store and return the object cast to
 * BTPartDisplayData for chaining. writeDataNonpolymorphic emits each field with its name, a field
 * number from 0 to 19 and a type code, skipping most default values unless the stream is in export
 * mode. readDataNonpolymorphic reads the fields back in the same order and restores defaults for
 * absent ones. clone and selectiveClone build a BTPartDisplayData and fill it through copyData or
 * selectiveCopyData, while the nested Unknown17 class keeps its own type through cloning and
 * compares only by identity.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTPartDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Map;

/**
 * Abstract, so instances come only from subclasses. clone, selectiveClone and every setter assume
 * the concrete object is a BTPartDisplayData: they either construct one directly or cast this to
 * it.
 */
public abstract class GBTPartDisplayData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Field names passed to enterField on both read and write. selectiveCopyData tests the same
     * strings as literals, so renaming a constant here alone would make skip requests stop
     * matching.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String ORDINAL = "ordinal";
    public static final String HIDDEN = "hidden";
    public static final String ISSHEET = "isSheet";
    public static final String APPEARANCE = "appearance";
    public static final String CUSTOMPROPERTIES = "customProperties";
    public static final String DEFAULTCOLORHASH = "defaultColorHash";
    public static final String MATERIAL = "material";
    public static final String ISWIRE = "isWire";
    public static final String LOWBOXCORNER = "lowBoxCorner";
    public static final String HIGHBOXCORNER = "highBoxCorner";
    public static final String VISIBILITY = "visibility";
    public static final String ISMESH = "isMesh";
    public static final String ISMODIFIABLE = "isModifiable";
    public static final String ISACTIVESHEETMETAL = "isActiveSheetMetal";
    public static final String HASFAULTS = "hasFaults";
    public static final String REFERENCINGCONFIGUREDPARTNODEIDS = "referencingConfiguredPartNodeIds";
    public static final String PROPERTYIDTOSOURCE = "propertyIdToSource";
    public static final String MESHSTATE = "meshState";

    public static final String COLOR_HASH_SEPARATOR = "_";

    /**
     * One index per field, in the same order as the name constants. The stream calls below use the
     * separate numbers 0 to 19 instead.
     */
    public static final int FIELD_INDEX_ID = 69632;
    public static final int FIELD_INDEX_NAME = 69633;
    public static final int FIELD_INDEX_ORDINAL = 69634;
    public static final int FIELD_INDEX_HIDDEN = 69635;
    public static final int FIELD_INDEX_ISSHEET = 69636;
    public static final int FIELD_INDEX_APPEARANCE = 69637;
    public static final int FIELD_INDEX_CUSTOMPROPERTIES = 69638;
    public static final int FIELD_INDEX_DEFAULTCOLORHASH = 69639;
    public static final int FIELD_INDEX_MATERIAL = 69640;
    public static final int FIELD_INDEX_ISWIRE = 69641;
    public static final int FIELD_INDEX_LOWBOXCORNER = 69642;
    public static final int FIELD_INDEX_HIGHBOXCORNER = 69643;
    public static final int FIELD_INDEX_VISIBILITY = 69644;
    public static final int FIELD_INDEX_ISMESH = 69645;
    public static final int FIELD_INDEX_ISMODIFIABLE = 69646;
    public static final int FIELD_INDEX_ISACTIVESHEETMETAL = 69647;
    public static final int FIELD_INDEX_HASFAULTS = 69648;
    public static final int FIELD_INDEX_REFERENCINGCONFIGUREDPARTNODEIDS = 69649;
    public static final int FIELD_INDEX_PROPERTYIDTOSOURCE = 69650;
    public static final int FIELD_INDEX_MESHSTATE = 69651;

    /**
     * Maps each field name to the name used on export. It cannot be changed once the static block
     * finishes.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new java.util.HashMap<String, String>();
        // Base-class entries go in first, so a key shared with the base map takes the value put
        // below.
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Every field here exports under its own name; for example, "meshState" maps to
        // "meshState".
        map.put("referencingConfiguredPartNodeIds", "referencingConfiguredPartNodeIds");
        map.put("meshState", "meshState");
        map.put("hidden", "hidden");
        map.put("visibility", "visibility");
        map.put("isWire", "isWire");
        map.put("hasFaults", "hasFaults");
        map.put("isModifiable", "isModifiable");
        map.put("defaultColorHash", "defaultColorHash");
        map.put("isActiveSheetMetal", "isActiveSheetMetal");
        map.put("isMesh", "isMesh");
        map.put("appearance", "appearance");
        map.put("customProperties", "customProperties");
        map.put("material", "material");
        map.put("lowBoxCorner", "lowBoxCorner");
        map.put("highBoxCorner", "highBoxCorner");
        map.put("name", "name");
        map.put("propertyIdToSource", "propertyIdToSource");
        map.put("id", "id");
        map.put("isSheet", "isSheet");
        map.put("ordinal", "ordinal");
        // The wrapper makes any later put throw UnsupportedOperationException, and the backing
        // HashMap is held only in this block.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * The initializers are the defaults. Outside export mode, writeDataNonpolymorphic omits a
     * field that holds its default, and readDataNonpolymorphic and initNonpolymorphic restore
     * these same values. A changed default must therefore be changed in all four places, or an
     * omitted field will read back differently.
     */
    private java.lang.String id_ = "";
    private java.lang.String name_ = "";
    private int ordinal_ = 0;
    private boolean hidden_ = false;
    private boolean isSheet_ = false;
    /**
     * Nested message fields may be null. Null is their default and is omitted on write outside
     * export mode.
     */
    private com.ixbetor.serialize.graphics.BTGraphicsAppearance appearance_ = null;
    private com.ixbetor.serialize.graphics.BTPartCustomProperties customProperties_ = null;
    private java.lang.String defaultColorHash_ = "";
    private com.ixbetor.serialize.graphics.BTPartMaterial material_ = null;
    private boolean isWire_ = false;
    private com.ixbetor.serialize.math.BTVector3d lowBoxCorner_ = null;
    private com.ixbetor.serialize.math.BTVector3d highBoxCorner_ = null;
    /**
     * Defaults to HIDDEN, not UNKNOWN. UNKNOWN is the extra value passed to readEnum when reading,
     * and it is written as -1.
     */
    private com.ixbetor.serialize.bsedit.gen.GBTPartVisibility visibility_ = com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.HIDDEN;
    private boolean isMesh_ = false;
    /**
     * The only flag that defaults to true, so writeDataNonpolymorphic writes it only when it is
     * false.
     */
    private boolean isModifiable_ = true;
    private boolean isActiveSheetMetal_ = false;
    private boolean hasFaults_ = false;
    /**
     * Kept non-null: its setter rejects null, and every read, reset and copy path assigns a new or
     * freshly read list.
     */
    private java.util.List<com.ixbetor.serialize.util.BTObjectId> referencingConfiguredPartNodeIds_ = new java.util.ArrayList<com.ixbetor.serialize.util.BTObjectId>();
    /**
     * Kept non-null in the same way as the id list. deepEquals and writeDataNonpolymorphic call
     * size and entrySet on it directly.
     */
    private java.util.Map<java.lang.String, com.ixbetor.serialize.graphics.BTPartMetadataSource> propertyIdToSource_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.graphics.BTPartMetadataSource>();
    private GBTMeshState meshState_ = GBTMeshState.NO_MESH;

    public java.lang.String getId()
    {
        return id_;
    }

    /**
     * Strings, enums, the list and the map reject null so that deepEquals and the write code can
     * call methods on them unguarded. The nested-message setters accept null. The returned cast
     * succeeds only when the object is a BTPartDisplayData.
     */
    public BTPartDisplayData setId(java.lang.String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        id_ = val;
        return (BTPartDisplayData)this;
    }

    public java.lang.String getName()
    {
        return name_;
    }

    public BTPartDisplayData setName(java.lang.String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = val;
        return (BTPartDisplayData)this;
    }

    public int getOrdinal()
    {
        return ordinal_;
    }

    /**
     * Any int is accepted. Zero is the default and is left out of non-export output, then read
     * back as 0.
     */
    public BTPartDisplayData setOrdinal(int val)
    {
        ordinal_ = val;
        return (BTPartDisplayData)this;
    }

    /**
     * Deprecated, but still copied, compared and serialized as field 3.
     */
    @Deprecated
    public boolean getHidden()
    {
        return hidden_;
    }

    @Deprecated
    public BTPartDisplayData setHidden(boolean val)
    {
        hidden_ = val;
        return (BTPartDisplayData)this;
    }

    public boolean getIsSheet()
    {
        return isSheet_;
    }

    public BTPartDisplayData setIsSheet(boolean val)
    {
        isSheet_ = val;
        return (BTPartDisplayData)this;
    }

    public com.ixbetor.serialize.graphics.BTGraphicsAppearance getAppearance()
    {
        return appearance_;
    }

    /**
     * Stores the reference as given, with no copy, so later changes to val show up here. Null
     * clears the field.
     */
    public BTPartDisplayData setAppearance(com.ixbetor.serialize.graphics.BTGraphicsAppearance val)
    {
        appearance_ = val;
        return (BTPartDisplayData)this;
    }

    public com.ixbetor.serialize.graphics.BTPartCustomProperties getCustomProperties()
    {
        return customProperties_;
    }

    public BTPartDisplayData setCustomProperties(com.ixbetor.serialize.graphics.BTPartCustomProperties val)
    {
        customProperties_ = val;
        return (BTPartDisplayData)this;
    }

    public java.lang.String getDefaultColorHash()
    {
        return defaultColorHash_;
    }

    /**
     * Rejects null. An empty string is the default and is not written outside export mode.
     */
    public BTPartDisplayData setDefaultColorHash(java.lang.String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        defaultColorHash_ = val;
        return (BTPartDisplayData)this;
    }

    public com.ixbetor.serialize.graphics.BTPartMaterial getMaterial()
    {
        return material_;
    }

    public BTPartDisplayData setMaterial(com.ixbetor.serialize.graphics.BTPartMaterial val)
    {
        material_ = val;
        return (BTPartDisplayData)this;
    }

    public boolean getIsWire()
    {
        return isWire_;
    }

    public BTPartDisplayData setIsWire(boolean val)
    {
        isWire_ = val;
        return (BTPartDisplayData)this;
    }

    public com.ixbetor.serialize.math.BTVector3d getLowBoxCorner()
    {
        return lowBoxCorner_;
    }

    /**
     * Each corner is set on its own, and either may be null. Both are deep-copied by copyData and
     * compared with deepEquals.
     */
    public BTPartDisplayData setLowBoxCorner(com.ixbetor.serialize.math.BTVector3d val)
    {
        lowBoxCorner_ = val;
        return (BTPartDisplayData)this;
    }

    public com.ixbetor.serialize.math.BTVector3d getHighBoxCorner()
    {
        return highBoxCorner_;
    }

    public BTPartDisplayData setHighBoxCorner(com.ixbetor.serialize.math.BTVector3d val)
    {
        highBoxCorner_ = val;
        return (BTPartDisplayData)this;
    }

    public com.ixbetor.serialize.bsedit.gen.GBTPartVisibility getVisibility()
    {
        return visibility_;
    }

    /**
     * Rejects null. UNKNOWN is accepted; it is written as -1, or as the string UNKNOWN in export
     * mode.
     */
    public BTPartDisplayData setVisibility(com.ixbetor.serialize.bsedit.gen.GBTPartVisibility val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        visibility_ = val;
        return (BTPartDisplayData)this;
    }

    /**
     * Deprecated. Stored independently of meshState; neither setter changes the other field.
     */
    @Deprecated
    public boolean getIsMesh()
    {
        return isMesh_;
    }

    @Deprecated
    public BTPartDisplayData setIsMesh(boolean val)
    {
        isMesh_ = val;
        return (BTPartDisplayData)this;
    }

    /**
     * True if this part can be modified.
     */
    public boolean getIsModifiable()
    {
        return isModifiable_;
    }

    /**
     * True if this part can be modified.
     */
    public BTPartDisplayData setIsModifiable(boolean val)
    {
        isModifiable_ = val;
        return (BTPartDisplayData)this;
    }

    /**
     * True if this part is an active sheet metal part, false otherwise
     */
    public boolean getIsActiveSheetMetal()
    {
        return isActiveSheetMetal_;
    }

    /**
     * True if this part is an active sheet metal part, false otherwise
     */
    public BTPartDisplayData setIsActiveSheetMetal(boolean val)
    {
        isActiveSheetMetal_ = val;
        return (BTPartDisplayData)this;
    }

    /**
     *  True if this part has faults.
     */
    public boolean getHasFaults()
    {
        return hasFaults_;
    }

    /**
     *  True if this part has faults.
     */
    public BTPartDisplayData setHasFaults(boolean val)
    {
        hasFaults_ = val;
        return (BTPartDisplayData)this;
    }

    /**
     *  Ids of the configured part nodes that reference this part.
     */
    public java.util.List<com.ixbetor.serialize.util.BTObjectId> getReferencingConfiguredPartNodeIds()
    {
        // Returns the live list, so a caller that adds or removes ids changes this message
        // directly.
        return referencingConfiguredPartNodeIds_;
    }

    /**
     *  Ids of the configured part nodes that reference this part.
     */
    public BTPartDisplayData setReferencingConfiguredPartNodeIds(java.util.List<com.ixbetor.serialize.util.BTObjectId> val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's list itself, not a copy, until a read or copy replaces it with a new
        // ArrayList.
        referencingConfiguredPartNodeIds_ = val;
        return (BTPartDisplayData)this;
    }

    public java.util.Map<java.lang.String, com.ixbetor.serialize.graphics.BTPartMetadataSource> getPropertyIdToSource()
    {
        // Returns the live map; a caller who changes it changes this message.
        return propertyIdToSource_;
    }

    public BTPartDisplayData setPropertyIdToSource(java.util.Map<java.lang.String, com.ixbetor.serialize.graphics.BTPartMetadataSource> val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the given map object. readDataNonpolymorphic and initNonpolymorphic later replace
        // it with a new HashMap.
        propertyIdToSource_ = val;
        return (BTPartDisplayData)this;
    }

    /**
     *  Mesh state of the part's body.
     */
    public GBTMeshState getMeshState()
    {
        return meshState_;
    }

    /**
     *  Mesh state of the part's body.
     */
    public BTPartDisplayData setMeshState(GBTMeshState val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        meshState_ = val;
        return (BTPartDisplayData)this;
    }

    /**
     * Builds a BTPartDisplayData whatever the runtime class is, then fills it through copyData.
     * Unknown17 overrides this to keep its own type.
     */
    @Override
    public BTPartDisplayData clone()
    {
        // The construction-mode token is held across construction and copy. Try-with-resources
        // closes it when the block exits, including when copyData throws.
        try (final BTConstructionMode modeToken = BTConstructionMode.setSerializing() ) {
            final BTPartDisplayData clone =
                new BTPartDisplayData();

            clone.copyData(this);

            return clone;
        }
    }

    /**
     * Clones this message, leaving the named fields at their defaults.
     *
     * @param skipTheseFields names of the fields not to copy.
     */
    public BTPartDisplayData selectiveClone(java.util.Set<java.lang.String> skipTheseFields)
    {
        // Fields named in skipTheseFields keep whatever the freshly built BTPartDisplayData holds.
        // For example, skipping {"name"} gives a clone with the source's data except its name.
        try (final BTConstructionMode modeToken = BTConstructionMode.setSerializing() ) {
            final BTPartDisplayData clone =
                new BTPartDisplayData();

            clone.selectiveCopyData(this, skipTheseFields);

            return clone;
        }
    }

    /**
     * The cast makes any message that is not a GBTPartDisplayData throw ClassCastException.
     * Strings, primitives and enums are assigned; nested messages are cloned and null stays null.
     * The id list becomes a new ArrayList that shares its BTObjectId elements, and the map goes
     * through cloneMap.
     */
    @Override
    public void copyData(BTSerializableMessage msg)
    {
        final GBTPartDisplayData other = (GBTPartDisplayData)msg;

        id_ = other.id_;
        name_ = other.name_;
        ordinal_ = other.ordinal_;
        hidden_ = other.hidden_;
        isSheet_ = other.isSheet_;
        // Cloning instead of sharing keeps later edits to the source's nested messages from
        // reaching this one.
        if (other.appearance_ != null)
        {
            appearance_ = other.appearance_.clone();
        }
        else
        {
            appearance_ = null;
        }
        if (other.customProperties_ != null)
        {
            customProperties_ = other.customProperties_.clone();
        }
        else
        {
            customProperties_ = null;
        }
        defaultColorHash_ = other.defaultColorHash_;
        if (other.material_ != null)
        {
            material_ = other.material_.clone();
        }
        else
        {
            material_ = null;
        }
        isWire_ = other.isWire_;
        if (other.lowBoxCorner_ != null)
        {
            lowBoxCorner_ = other.lowBoxCorner_.clone();
        }
        else
        {
            lowBoxCorner_ = null;
        }
        if (other.highBoxCorner_ != null)
        {
            highBoxCorner_ = other.highBoxCorner_.clone();
        }
        else
        {
            highBoxCorner_ = null;
        }
        visibility_ = other.visibility_;
        isMesh_ = other.isMesh_;
        isModifiable_ = other.isModifiable_;
        isActiveSheetMetal_ = other.isActiveSheetMetal_;
        hasFaults_ = other.hasFaults_;
        // A fresh list, so adding or removing ids on either message leaves the other alone. The
        // element objects themselves are shared.
        referencingConfiguredPartNodeIds_ = new java.util.ArrayList<com.ixbetor.serialize.util.BTObjectId>(other.referencingConfiguredPartNodeIds_);
        // The unchecked cast depends on cloneMap returning a map with the same key and value types
        // it was given.
        propertyIdToSource_ = (java.util.Map<java.lang.String, com.ixbetor.serialize.graphics.BTPartMetadataSource>)cloneMap(other.propertyIdToSource_);
        meshState_ = other.meshState_;
    }

    /**
     * Applies copyData's per-field rules only when a field's name is absent from skipTheseFields.
     * Names are matched literally against the wire names, so an unrecognized name is ignored and a
     * skipped field keeps this object's current value. skipTheseFields must be non-null, since
     * contains is called on it.
     */
    protected void selectiveCopyData(BTSerializableMessage msg, java.util.Set<java.lang.String> skipTheseFields)
    {
        final GBTPartDisplayData other = (GBTPartDisplayData)msg;

        if (!skipTheseFields.contains("id"))
        {
            id_ = other.id_;
        }
        if (!skipTheseFields.contains("name"))
        {
            name_ = other.name_;
        }
        if (!skipTheseFields.contains("ordinal"))
        {
            ordinal_ = other.ordinal_;
        }
        if (!skipTheseFields.contains("hidden"))
        {
            hidden_ = other.hidden_;
        }
        if (!skipTheseFields.contains("isSheet"))
        {
            isSheet_ = other.isSheet_;
        }
        if (!skipTheseFields.contains("appearance"))
        {
            if (other.appearance_ != null)
            {
                appearance_ = other.appearance_.clone();
            }
            else
            {
                appearance_ = null;
            }
        }
        if (!skipTheseFields.contains("customProperties"))
        {
            if (other.customProperties_ != null)
            {
                customProperties_ = other.customProperties_.clone();
            }
            else
            {
                customProperties_ = null;
            }
        }
        if (!skipTheseFields.contains("defaultColorHash"))
        {
            defaultColorHash_ = other.defaultColorHash_;
        }
        if (!skipTheseFields.contains("material"))
        {
            if (other.material_ != null)
            {
                material_ = other.material_.clone();
            }
            else
            {
                material_ = null;
            }
        }
        if (!skipTheseFields.contains("isWire"))
        {
            isWire_ = other.isWire_;
        }
        if (!skipTheseFields.contains("lowBoxCorner"))
        {
            if (other.lowBoxCorner_ != null)
            {
                lowBoxCorner_ = other.lowBoxCorner_.clone();
            }
            else
            {
                lowBoxCorner_ = null;
            }
        }
        if (!skipTheseFields.contains("highBoxCorner"))
        {
            if (other.highBoxCorner_ != null)
            {
                highBoxCorner_ = other.highBoxCorner_.clone();
            }
            else
            {
                highBoxCorner_ = null;
            }
        }
        if (!skipTheseFields.contains("visibility"))
        {
            visibility_ = other.visibility_;
        }
        if (!skipTheseFields.contains("isMesh"))
        {
            isMesh_ = other.isMesh_;
        }
        if (!skipTheseFields.contains("isModifiable"))
        {
            isModifiable_ = other.isModifiable_;
        }
        if (!skipTheseFields.contains("isActiveSheetMetal"))
        {
            isActiveSheetMetal_ = other.isActiveSheetMetal_;
        }
        if (!skipTheseFields.contains("hasFaults"))
        {
            hasFaults_ = other.hasFaults_;
        }
        if (!skipTheseFields.contains("referencingConfiguredPartNodeIds"))
        {
            referencingConfiguredPartNodeIds_ = new java.util.ArrayList<com.ixbetor.serialize.util.BTObjectId>(other.referencingConfiguredPartNodeIds_);
        }
        if (!skipTheseFields.contains("propertyIdToSource"))
        {
            propertyIdToSource_ = (java.util.Map<java.lang.String, com.ixbetor.serialize.graphics.BTPartMetadataSource>)cloneMap(other.propertyIdToSource_);
        }
        if (!skipTheseFields.contains("meshState"))
        {
            meshState_ = other.meshState_;
        }
    }

    /**
     * Reads this class's fields first. Then, if the stream supports flexible base classes, it
     * consumes every further class section the stream still reports.
     */
    @Override
    public void readData(final BTInputStream in)
        throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            // Skip any remaining base classes.
            while (in.enterClass() != 0)
            {
                // Each entered section is exited at once, so its content is skipped. The loop
                // stops when enterClass returns 0.
                in.exitClass();
            }
        }
    }

    // Field type codes: 0 bool, 2 int32, 3 enum, 7 string, 9 array, 10 map, 11 message.
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTPartDisplayData msg)
        throws java.io.IOException
    {
        // Fields are probed in field-number order from 0 to 19. When enterField returns false the
        // field is absent, and the else branch resets it to its default, so reading into a reused
        // message never leaves stale values. Each present field must be closed with exitField
        // after its value is read.
        if (in.enterField(ID, 0, (byte) 7))
        {
            msg.id_ = (in.readString());
            in.exitField();
        }
        else
        {
            msg.id_ = "";
        }

        if (in.enterField(NAME, 1, (byte) 7))
        {
            msg.name_ = (in.readString());
            in.exitField();
        }
        else
        {
            msg.name_ = "";
        }

        if (in.enterField(ORDINAL, 2, (byte) 2))
        {
            msg.ordinal_ = (in.readInt32());
            in.exitField();
        }
        else
        {
            msg.ordinal_ = 0;
        }

        if (in.enterField(HIDDEN, 3, (byte) 0))
        {
            msg.hidden_ = (in.readBoolean());
            in.exitField();
        }
        else
        {
            msg.hidden_ = false;
        }

        if (in.enterField(ISSHEET, 4, (byte) 0))
        {
            msg.isSheet_ = (in.readBoolean());
            in.exitField();
        }
        else
        {
            msg.isSheet_ = false;
        }

        // A nested message is read between enterObject and exitObject by readPolymorphic, with its
        // declared class as the expected type. The enter and exit calls must stay paired for the
        // stream to stay aligned.
        if (in.enterField(APPEARANCE, 5, (byte) 11))
        {
            in.enterObject();
            msg.appearance_ = (in.<com.ixbetor.serialize.graphics.BTGraphicsAppearance>readPolymorphic(com.ixbetor.serialize.graphics.BTGraphicsAppearance.class, true));
            in.exitObject();
            in.exitField();
        }
        else
        {
            msg.appearance_ = null;
        }

        if (in.enterField(CUSTOMPROPERTIES, 6, (byte) 11))
        {
            in.enterObject();
            msg.customProperties_ = (in.<com.ixbetor.serialize.graphics.BTPartCustomProperties>readPolymorphic(com.ixbetor.serialize.graphics.BTPartCustomProperties.class, true));
            in.exitObject();
            in.exitField();
        }
        else
        {
            msg.customProperties_ = null;
        }

        if (in.enterField(DEFAULTCOLORHASH, 7, (byte) 7))
        {
            msg.defaultColorHash_ = (in.readString());
            in.exitField();
        }
        else
        {
            msg.defaultColorHash_ = "";
        }

        if (in.enterField(MATERIAL, 8, (byte) 11))
        {
            in.enterObject();
            msg.material_ = (in.<com.ixbetor.serialize.graphics.BTPartMaterial>readPolymorphic(com.ixbetor.serialize.graphics.BTPartMaterial.class, true));
            in.exitObject();
            in.exitField();
        }
        else
        {
            msg.material_ = null;
        }

        if (in.enterField(ISWIRE, 9, (byte) 0))
        {
            msg.isWire_ = (in.readBoolean());
            in.exitField();
        }
        else
        {
            msg.isWire_ = false;
        }

        if (in.enterField(LOWBOXCORNER, 10, (byte) 11))
        {
            in.enterObject();
            msg.lowBoxCorner_ = (in.<com.ixbetor.serialize.math.BTVector3d>readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true));
            in.exitObject();
            in.exitField();
        }
        else
        {
            msg.lowBoxCorner_ = null;
        }

        if (in.enterField(HIGHBOXCORNER, 11, (byte) 11))
        {
            in.enterObject();
            msg.highBoxCorner_ = (in.<com.ixbetor.serialize.math.BTVector3d>readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true));
            in.exitObject();
            in.exitField();
        }
        else
        {
            msg.highBoxCorner_ = null;
        }

        if (in.enterField(VISIBILITY, 12, (byte) 3))
        {
            // readEnum gets every constant plus UNKNOWN. Because the binary writer stores
            // ordinals, reordering the GBTPartVisibility constants would change what previously
            // written data reads back as.
            msg.visibility_ = (in.readEnum(com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.values(), com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.UNKNOWN, false));
            in.exitField();
        }
        else
        {
            msg.visibility_ = com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.HIDDEN;
        }

        if (in.enterField(ISMESH, 13, (byte) 0))
        {
            msg.isMesh_ = (in.readBoolean());
            in.exitField();
        }
        else
        {
            msg.isMesh_ = false;
        }

        if (in.enterField(ISMODIFIABLE, 14, (byte) 0))
        {
            msg.isModifiable_ = (in.readBoolean());
            in.exitField();
        }
        else
        {
            // An absent field means true, matching the write side, which omits this field only
            // when it is true.
            msg.isModifiable_ = true;
        }

        if (in.enterField(ISACTIVESHEETMETAL, 15, (byte) 0))
        {
            msg.isActiveSheetMetal_ = (in.readBoolean());
            in.exitField();
        }
        else
        {
            msg.isActiveSheetMetal_ = false;
        }

        if (in.enterField(HASFAULTS, 16, (byte) 0))
        {
            msg.hasFaults_ = (in.readBoolean());
            in.exitField();
        }
        else
        {
            msg.hasFaults_ = false;
        }

        if (in.enterField(REFERENCINGCONFIGUREDPARTNODEIDS, 17, (byte) 9))
        {
            // The stream's count is cast to int and used as the initial list capacity. Each
            // element is then read with readObjectId, in stored order.
            final int elementCount = (int)(in.enterArray());
            final java.util.ArrayList<com.ixbetor.serialize.util.BTObjectId> val = new java.util.ArrayList<com.ixbetor.serialize.util.BTObjectId>(elementCount);
            for (int i = 0; i < elementCount; ++i)
            {
                val.add(in.readObjectId());
            }
            msg.referencingConfiguredPartNodeIds_ = (val);
            in.exitArray();
            in.exitField();
        }
        else
        {
            msg.referencingConfiguredPartNodeIds_ = new java.util.ArrayList<com.ixbetor.serialize.util.BTObjectId>();
        }

        if (in.enterField(PROPERTYIDTOSOURCE, 18, (byte) 10))
        {
            // A map is stored as an array of objects. Each object holds a "key" string field and a
            // "value" message field, both entered with field number and type code -1.
            final int elementCount = (int)(in.enterArray());
            final java.util.Map<java.lang.String, com.ixbetor.serialize.graphics.BTPartMetadataSource> val = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.graphics.BTPartMetadataSource>();
            for (int i = 0; i < elementCount; ++i)
            {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                java.lang.String key = (in.readString());
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                in.enterObject();
                final com.ixbetor.serialize.graphics.BTPartMetadataSource value = (in.<com.ixbetor.serialize.graphics.BTPartMetadataSource>readPolymorphic(com.ixbetor.serialize.graphics.BTPartMetadataSource.class, true));
                in.exitObject();
                in.exitField();
                in.exitObject();
                // A repeated key overwrites the earlier entry, so the map can end up smaller than
                // elementCount.
                val.put(key, value);
            }
            msg.propertyIdToSource_ = (val);
            in.exitArray();
            in.exitField();
        }
        else
        {
            msg.propertyIdToSource_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.graphics.BTPartMetadataSource>();
        }

        if (in.enterField(MESHSTATE, 19, (byte) 3))
        {
            // Read the same way as visibility, but with GBTMeshState constants. An absent field
            // falls back to NO_MESH.
            msg.meshState_ = (in.readEnum(com.ixbetor.serialize.display.gen.GBTMeshState.values(), com.ixbetor.serialize.display.gen.GBTMeshState.UNKNOWN, false));
            in.exitField();
        }
        else
        {
            msg.meshState_ = com.ixbetor.serialize.display.gen.GBTMeshState.NO_MESH;
        }

        // Closes this class's section. readData then probes for any further class sections.
        in.exitClass();
    }

    /**
     * Resets every field to the same defaults as the initializers. It assigns new list and map
     * instances, so no collection is shared with the previous state.
     */
    protected static void initNonpolymorphic(final GBTPartDisplayData msg)
    {
        msg.id_ = "";
        msg.name_ = "";
        msg.ordinal_ = 0;
        msg.hidden_ = false;
        msg.isSheet_ = false;
        msg.appearance_ = null;
        msg.customProperties_ = null;
        msg.defaultColorHash_ = "";
        msg.material_ = null;
        msg.isWire_ = false;
        msg.lowBoxCorner_ = null;
        msg.highBoxCorner_ = null;
        msg.visibility_ = com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.HIDDEN;
        msg.isMesh_ = false;
        msg.isModifiable_ = true;
        msg.isActiveSheetMetal_ = false;
        msg.hasFaults_ = false;
        msg.referencingConfiguredPartNodeIds_ = new java.util.ArrayList<com.ixbetor.serialize.util.BTObjectId>();
        msg.propertyIdToSource_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.graphics.BTPartMetadataSource>();
        msg.meshState_ = com.ixbetor.serialize.display.gen.GBTMeshState.NO_MESH;
    }

    /**
     * Writes as the non-subclass case, so writeDataNonpolymorphic opens no class section and calls
     * exitClass twice.
     */
    @Override
    public void writeData(final BTOutputStream out)
        throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTPartDisplayData msg, final boolean isSubclass)
        throws java.io.IOException
    {
        // Only a subclass writer opens a class section here, with the fixed code 17. The matching
        // exits are at the end of this method.
        if (isSubclass)
        {
            out.enterClass(17);
        }
        // Outside export mode a field is written only when it differs from its default, and export
        // mode writes all twenty. For example, an empty id is skipped, while "abc" is written as
        // field 0 with type 7.
        if (!"".equals(msg.id_) || out.isExportMode())
        {
            out.enterField(ID, 0, (byte) 7);
            out.writeString(msg.id_);
            out.exitField();
        }

        if (!"".equals(msg.name_) || out.isExportMode())
        {
            out.enterField(NAME, 1, (byte) 7);
            out.writeString(msg.name_);
            out.exitField();
        }

        if (msg.ordinal_ != 0 || out.isExportMode())
        {
            out.enterField(ORDINAL, 2, (byte) 2);
            out.writeInt32(msg.ordinal_);
            out.exitField();
        }

        if (msg.hidden_ || out.isExportMode())
        {
            out.enterField(HIDDEN, 3, (byte) 0);
            out.writeBoolean(msg.hidden_);
            out.exitField();
        }

        if (msg.isSheet_ || out.isExportMode())
        {
            out.enterField(ISSHEET, 4, (byte) 0);
            out.writeBoolean(msg.isSheet_);
            out.exitField();
        }

        // In export mode a null nested message still goes through writePolymorphic.
        if (msg.appearance_ != null || out.isExportMode())
        {
            out.enterField(APPEARANCE, 5, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.appearance_);
            out.exitObject();
            out.exitField();
        }

        if (msg.customProperties_ != null || out.isExportMode())
        {
            out.enterField(CUSTOMPROPERTIES, 6, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.customProperties_);
            out.exitObject();
            out.exitField();
        }

        //Check if the message has a non default value or if the output stream is in export mode.
        if (!"".equals(msg.defaultColorHash_) || out.isExportMode())
        {
            out.enterField(DEFAULTCOLORHASH, 7, (byte) 7);
            out.writeString(msg.defaultColorHash_);
            out.exitField();
        }

        if (msg.material_ != null || out.isExportMode())
        {
            out.enterField(MATERIAL, 8, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.material_);
            out.exitObject();
            out.exitField();
        }

        if (msg.isWire_ || out.isExportMode())
        {
            out.enterField(ISWIRE, 9, (byte) 0);
            out.writeBoolean(msg.isWire_);
            out.exitField();
        }

        if (msg.lowBoxCorner_ != null || out.isExportMode())
        {
            out.enterField(LOWBOXCORNER, 10, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.lowBoxCorner_);
            out.exitObject();
            out.exitField();
        }

        if (msg.highBoxCorner_ != null || out.isExportMode())
        {
            out.enterField(HIGHBOXCORNER, 11, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.highBoxCorner_);
            out.exitObject();
            out.exitField();
        }

        // Visibility is tested against null, not against its HIDDEN default, so a HIDDEN value is
        // still written.
        if (msg.visibility_ != null || out.isExportMode())
        {
            out.enterField(VISIBILITY, 12, (byte) 3);
            if (!out.isExportMode()) {
              // The binary form is the constant's ordinal, with UNKNOWN written as -1. For
              // example, the constant at ordinal 2 is written as 2.
              out.writeInt32(msg.visibility_ == com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.UNKNOWN ? -1 : msg.visibility_.ordinal());
            } else {
              // The export form uses the constant's name, so it does not depend on the order of
              // the enum's constants.
              out.writeString(msg.visibility_ == com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.UNKNOWN ? "UNKNOWN" : msg.visibility_.name());
            }
            out.exitField();
        }

        if (msg.isMesh_ || out.isExportMode())
        {
            out.enterField(ISMESH, 13, (byte) 0);
            out.writeBoolean(msg.isMesh_);
            out.exitField();
        }

        // The test is inverted because the default is true: false is written and true is omitted.
        if (!msg.isModifiable_ || out.isExportMode())
        {
            out.enterField(ISMODIFIABLE, 14, (byte) 0);
            out.writeBoolean(msg.isModifiable_);
            out.exitField();
        }

        if (msg.isActiveSheetMetal_ || out.isExportMode())
        {
            out.enterField(ISACTIVESHEETMETAL, 15, (byte) 0);
            out.writeBoolean(msg.isActiveSheetMetal_);
            out.exitField();
        }

        if (msg.hasFaults_ || out.isExportMode())
        {
            out.enterField(HASFAULTS, 16, (byte) 0);
            out.writeBoolean(msg.hasFaults_);
            out.exitField();
        }

        // Outside export mode an empty list is omitted. Elements are written in list order, with
        // the count first, which the reader uses for the loop.
        if ((msg.referencingConfiguredPartNodeIds_ != null && !msg.referencingConfiguredPartNodeIds_.isEmpty()) || out.isExportMode())
        {
            out.enterField(REFERENCINGCONFIGUREDPARTNODEIDS, 17, (byte) 9);
            out.enterArray(msg.referencingConfiguredPartNodeIds_.size());
            for (int i = 0; i < msg.referencingConfiguredPartNodeIds_.size(); ++i)
            {
                out.writeObjectId(msg.referencingConfiguredPartNodeIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }

        if ((msg.propertyIdToSource_ != null && !msg.propertyIdToSource_.isEmpty()) || out.isExportMode())
        {
            out.enterField(PROPERTYIDTOSOURCE, 18, (byte) 10);
            out.enterArray(msg.propertyIdToSource_.size());
            // Iteration follows HashMap order, so entry order in the output can vary between runs.
            // The reader builds a HashMap and does not depend on it. Each entry is framed with the
            // same key and value fields the reader expects.
            for (final java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.graphics.BTPartMetadataSource> entry : msg.propertyIdToSource_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterObject(true);
                out.writePolymorphic(entry.getValue());
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        if (msg.meshState_ != null || out.isExportMode())
        {
            out.enterField(MESHSTATE, 19, (byte) 3);
            // Tested against null, not NO_MESH, so the default is still written. This uses
            // writeEnum instead of the hand-built ordinal and name form used for visibility.
            out.writeEnum(msg.meshState_);
            out.exitField();
        }

        // One exitClass always runs, and a second one runs when isSubclass is false. Callers must
        // pass the right flag, or the stream gets the wrong number of section closes.
        out.exitClass();
        if (!isSubclass)
        {
          out.exitClass();
        }
    }

    /**
     * After super.deepEquals passes, every field is compared. Nested messages and map values use
     * deepEquals, strings use equals, and primitives and enums use identity or ==.
     */
    @Override
    public boolean deepEquals(final BTSerializableMessage msg)
    {
        if (this == msg)
        {
            return true;
        }
        if (super.deepEquals(msg) == false)
        {
            return false;
        }
        // The cast comes after super.deepEquals. If a message of another type reaches this line,
        // it throws ClassCastException.
        final GBTPartDisplayData castMsg = (GBTPartDisplayData)msg;
        // Strings need no null check here, because the setters, reads and copies never store null
        // in them.
        if (id_.equals(castMsg.id_) == false)
        {
            return false;
        }
        if (name_.equals(castMsg.name_) == false)
        {
            return false;
        }
        if (ordinal_ != castMsg.ordinal_)
        {
            return false;
        }
        if (hidden_ != castMsg.hidden_)
        {
            return false;
        }
        if (isSheet_ != castMsg.isSheet_)
        {
            return false;
        }
        if (appearance_ == null)
        {
            if (castMsg.appearance_ != null)
            {
                return false;
            }
        }
        else if (appearance_.deepEquals(castMsg.appearance_) == false)
        {
            return false;
        }
        if (customProperties_ == null)
        {
            if (castMsg.customProperties_ != null)
            {
                return false;
            }
        }
        else if (customProperties_.deepEquals(castMsg.customProperties_) == false)
        {
            return false;
        }
        if (defaultColorHash_.equals(castMsg.defaultColorHash_) == false)
        {
            return false;
        }
        if (material_ == null)
        {
            if (castMsg.material_ != null)
            {
                return false;
            }
        }
        else if (material_.deepEquals(castMsg.material_) == false)
        {
            return false;
        }
        if (isWire_ != castMsg.isWire_)
        {
            return false;
        }
        if (lowBoxCorner_ == null)
        {
            if (castMsg.lowBoxCorner_ != null)
            {
                return false;
            }
        }
        else if (lowBoxCorner_.deepEquals(castMsg.lowBoxCorner_) == false)
        {
            return false;
        }
        if (highBoxCorner_ == null)
        {
            if (castMsg.highBoxCorner_ != null)
            {
                return false;
            }
        }
        else if (highBoxCorner_.deepEquals(castMsg.highBoxCorner_) == false)
        {
            return false;
        }
        if (visibility_ != castMsg.visibility_)
        {
            return false;
        }
        if (isMesh_ != castMsg.isMesh_)
        {
            return false;
        }
        if (isModifiable_ != castMsg.isModifiable_)
        {
            return false;
        }
        if (isActiveSheetMetal_ != castMsg.isActiveSheetMetal_)
        {
            return false;
        }
        if (hasFaults_ != castMsg.hasFaults_)
        {
            return false;
        }
        // List equality depends on order and uses BTObjectId.equals, so the same ids in a
        // different order compare unequal.
        if (referencingConfiguredPartNodeIds_.equals(castMsg.referencingConfiguredPartNodeIds_) == false)
        {
            return false;
        }
        // Once the sizes are equal, finding every key of the other map in this one proves the key
        // sets match. For example, {a,b} against {a,c} fails on c.
        if (propertyIdToSource_.size() != castMsg.propertyIdToSource_.size())
        {
            return false;
        }
        for (final java.lang.String key : castMsg.propertyIdToSource_.keySet())
        {
            if (!propertyIdToSource_.containsKey(key))
            {
                return false;
            }
            // A null value matches only a null value. The containsKey check above separates a null
            // value from a missing key.
            if (propertyIdToSource_.get(key) == null)
            {
                if (castMsg.propertyIdToSource_.get(key) != null)
                {
                    return false;
                }
            }
            else if (propertyIdToSource_.get(key).deepEquals(castMsg.propertyIdToSource_.get(key)) == false)
            {
                return false;
            }
        }
        if (meshState_ != castMsg.meshState_)
        {
            return false;
        }
        return true;
    }

    /**
     * Checks the base class first, then asks each non-null nested message to check its own
     * collections.
     */
    @Override
    public void verifyNoNullsInCollections()
        throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getAppearance() != null)
            getAppearance().verifyNoNullsInCollections();
        if (getCustomProperties() != null)
            getCustomProperties().verifyNoNullsInCollections();
        if (getMaterial() != null)
            getMaterial().verifyNoNullsInCollections();
        if (getLowBoxCorner() != null)
            getLowBoxCorner().verifyNoNullsInCollections();
        if (getHighBoxCorner() != null)
            getHighBoxCorner().verifyNoNullsInCollections();
    }

    /**
      * Stands in for an unknown subclass of BTPartDisplayData.
      */
    static public final class Unknown17 extends BTPartDisplayData
    {
        /**
         * Always true for this class. The fields inherited from GBTPartDisplayData still hold
         * whatever was read or copied into them.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Builds an Unknown17 instead of a BTPartDisplayData, so the copy stays marked unknown.
         * The token is handled the same way as in the base clone.
         */
        @Override
        public Unknown17 clone()
        {
            try (final BTConstructionMode modeToken = BTConstructionMode.setSerializing() ) {
                final Unknown17 clone =
                    new Unknown17();

                clone.copyData(this);

                return clone;
            }
        }

        /**
         * Clones this message, leaving the named fields at their defaults.
         *
         * @param skipTheseFields names of the fields not to copy.
         */
        @Override
        public Unknown17 selectiveClone(java.util.Set<java.lang.String> skipTheseFields)
        {
            try (final BTConstructionMode modeToken = BTConstructionMode.setSerializing() ) {
                final Unknown17 clone =
                    new Unknown17();

                clone.selectiveCopyData(this, skipTheseFields);

                return clone;
            }
        }

        /**
         * Compares by identity only. Two distinct Unknown17 instances are never equal, even with
         * identical field values, and the field-by-field comparison is not used.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}

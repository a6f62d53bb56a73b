package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity;
import com.ixbetor.serialize.belscript.value.BTBSTransientQuery;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddConstraintCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Serializable ID = 578
 *
 */
public abstract class GBTUiSketchAddConstraintCall extends BTUiSketchModificationMessage
{
    /** @generated @ordinal 0 */
    private GBTConstraintType constraintType_ = GBTConstraintType.NONE;

    /** @generated @ordinal 1 */
    private BTBSTransientQuery[] entityQueries_ = new BTBSTransientQuery[0];

    /** @generated @ordinal 2 */
    private java.util.List<BTTreeEdit> newPointSubfeatures_ = new java.util.ArrayList<BTTreeEdit>();

    /** @generated @ordinal 3 */
    private java.util.List<String> newPointSubfeatureIds_ = new java.util.ArrayList<String>();

    /** @generated @ordinal 4 */
    private java.util.List<String> localEntityIds_ = new java.util.ArrayList<String>();

    /** @generated @ordinal 5 */
    private java.util.List<BTUiSubFeatureEntity> subFeatureEntities_ = new java.util.ArrayList<BTUiSubFeatureEntity>();

    /** @generated @ordinal 6 */
    private java.util.List<BTIndividualInContextAssemblyEntity> inContextEntities_ = new java.util.ArrayList<BTIndividualInContextAssemblyEntity>();

    /**
     * @return property constraintType
     *
     * @generated @ordinal 0
     */
    public GBTConstraintType getConstraintType()
    {
        return constraintType_;
    }

    /**
     * Sets property constraintType
     *
     * @generated @ordinal 0
     */
    public BTUiSketchAddConstraintCall setConstraintType(GBTConstraintType constraintType)
    {
        if (constraintType == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        constraintType_ = constraintType;
        return (BTUiSketchAddConstraintCall)this;
    }

    /**
     * @return property entityQueries
     *
     * @generated @ordinal 1
     */
    public BTBSTransientQuery[] getEntityQueries()
    {
        return entityQueries_;
    }

    /**
     * Sets property entityQueries
     *
     * @generated @ordinal 1
     */
    public BTUiSketchAddConstraintCall setEntityQueries(BTBSTransientQuery[] entityQueries)
    {
        if (entityQueries == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        entityQueries_ = entityQueries;
        return (BTUiSketchAddConstraintCall)this;
    }

    /**
     * @return property newPointSubfeatures
     *
     * @generated @ordinal 2
     */
    @Deprecated()
    public java.util.List<BTTreeEdit> getNewPointSubfeatures()
    {
        return newPointSubfeatures_;
    }

    /**
     * Sets property newPointSubfeatures
     *
     * @generated @ordinal 2
     */
    @Deprecated()
    public BTUiSketchAddConstraintCall setNewPointSubfeatures(java.util.List<BTTreeEdit> newPointSubfeatures)
    {
        if (newPointSubfeatures == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        newPointSubfeatures_ = newPointSubfeatures;
        return (BTUiSketchAddConstraintCall)this;
    }

    /**
     * @return property newPointSubfeatureIds
     *
     * @generated @ordinal 3
     */
    @Deprecated()
    public java.util.List<String> getNewPointSubfeatureIds()
    {
        return newPointSubfeatureIds_;
    }

    /**
     * Sets property newPointSubfeatureIds
     *
     * @generated @ordinal 3
     */
    @Deprecated()
    public BTUiSketchAddConstraintCall setNewPointSubfeatureIds(java.util.List<String> newPointSubfeatureIds)
    {
        if (newPointSubfeatureIds == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        newPointSubfeatureIds_ = newPointSubfeatureIds;
        return (BTUiSketchAddConstraintCall)this;
    }

    /**
     * @return property localEntityIds
     *
     * @generated @ordinal 4
     */
    public java.util.List<String> getLocalEntityIds()
    {
        return localEntityIds_;
    }

    /**
     * Sets property localEntityIds
     *
     * @generated @ordinal 4
     */
    public BTUiSketchAddConstraintCall setLocalEntityIds(java.util.List<String> localEntityIds)
    {
        if (localEntityIds == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        localEntityIds_ = localEntityIds;
        return (BTUiSketchAddConstraintCall)this;
    }

    /**
     * This is a list.
     * @return property subFeatureEntities
     *
     * @generated @ordinal 5
     */
    public java.util.List<BTUiSubFeatureEntity> getSubFeatureEntities()
    {
        return subFeatureEntities_;
    }

    /**
     * Sets property subFeatureEntities
     *
     * @generated @ordinal 5
     */
    public BTUiSketchAddConstraintCall setSubFeatureEntities(java.util.List<BTUiSubFeatureEntity> subFeatureEntities)
    {
        if (subFeatureEntities == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        subFeatureEntities_ = subFeatureEntities;
        return (BTUiSketchAddConstraintCall)this;
    }

    /**
     * @return property inContextEntities
     *
     * @generated @ordinal 6
     */
    public java.util.List<BTIndividualInContextAssemblyEntity> getInContextEntities()
    {
        return inContextEntities_;
    }

    /**
     * Sets property inContextEntities
     *
     * @generated @ordinal 6
     */
    public BTUiSketchAddConstraintCall setInContextEntities(java.util.List<BTIndividualInContextAssemblyEntity> inContextEntities)
    {
        if (inContextEntities == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inContextEntities_ = inContextEntities;
        return (BTUiSketchAddConstraintCall)this;
    }

    @Override
    public BTUiSketchAddConstraintCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchAddConstraintCall)this;
    }

    @Override
    public BTUiSketchAddConstraintCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchAddConstraintCall)this;
    }

    @Override
    public BTUiSketchAddConstraintCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchAddConstraintCall)this;
    }

    @Override
    public BTUiSketchAddConstraintCall clone()
    {
        try(BTConstructionMode mode = BTConstructionMode.setSerializing();) {
            BTUiSketchAddConstraintCall ret = new BTUiSketchAddConstraintCall();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        GBTUiSketchAddConstraintCall source = (GBTUiSketchAddConstraintCall)message;
        // enums are immutable
        constraintType_ = source.constraintType_;
        entityQueries_ = cloneArray(source.entityQueries_);
        newPointSubfeatures_ = cloneList(source.newPointSubfeatures_);
        // immutable objects
        newPointSubfeatureIds_ = new java.util.ArrayList<String>(source.newPointSubfeatureIds_);
        // immutable objects
        localEntityIds_ = new java.util.ArrayList<String>(source.localEntityIds_);
        subFeatureEntities_ = cloneList(source.subFeatureEntities_);
        inContextEntities_ = cloneList(source.inContextEntities_);
    }

    public static final int FIELD_INDEX_CONSTRAINTTYPE = 2367488;

    public static final int FIELD_INDEX_ENTITYQUERIES = 2367489;

    public static final int FIELD_INDEX_NEWPOINTSUBFEATURES = 2367490;

    public static final int FIELD_INDEX_NEWPOINTSUBFEATUREIDS = 2367491;

    public static final int FIELD_INDEX_LOCALENTITYIDS = 2367492;

    public static final int FIELD_INDEX_SUBFEATUREENTITIES = 2367493;

    public static final int FIELD_INDEX_INCONTEXTENTITIES = 2367494;

    public static final java.lang.String CONSTRAINTTYPE = "constraintType";

    public static final java.lang.String ENTITYQUERIES = "entityQueries";

    public static final java.lang.String NEWPOINTSUBFEATURES = "newPointSubfeatures";

    public static final java.lang.String NEWPOINTSUBFEATUREIDS = "newPointSubfeatureIds";

    public static final java.lang.String LOCALENTITYIDS = "localEntityIds";

    public static final java.lang.String SUBFEATUREENTITIES = "subFeatureEntities";

    public static final java.lang.String INCONTEXTENTITIES = "inContextEntities";

    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(CONSTRAINTTYPE, CONSTRAINTTYPE);
        map.put(NEWPOINTSUBFEATURES, NEWPOINTSUBFEATURES);
        map.put(ENTITYQUERIES, ENTITYQUERIES);
        map.put(NEWPOINTSUBFEATUREIDS, NEWPOINTSUBFEATUREIDS);
        map.put(SUBFEATUREENTITIES, SUBFEATUREENTITIES);
        map.put(LOCALENTITYIDS, LOCALENTITYIDS);
        map.put(INCONTEXTENTITIES, INCONTEXTENTITIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }


    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);
        // Determine if this instance should consider polymorphic inheritance
        if (in.supportsFlexibleBaseClasses())
        {
            boolean msgAlreadyInitialized = false;
            boolean sketchMsgAlreadyInitialized = false;
            boolean clientEditElementMsgAlreadyInitialized = false;
            boolean elementMsgAlreadyInitialized = false;
            int curClassId;
            while ((curClassId = in.enterClass()) != 0)
            {
                switch (curClassId)
                {
                case 604: // BTUiSketchModificationMessage
                {
                    msgAlreadyInitialized = true;
                    GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                    break;
                }
                case 603: // BTUiSketchMessage
                {
                    sketchMsgAlreadyInitialized = true;
                    GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                    break;
                }
                case 297: // BTUiClientEditElementMessage
                {
                    clientEditElementMsgAlreadyInitialized = true;
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    break;
                }
                case 12: // BTUiElementMessage
                {
                    elementMsgAlreadyInitialized = true;
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    break;
                }
                default:
                    in.exitClass(); // skip
                }
            }
            if (!msgAlreadyInitialized)
            {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!sketchMsgAlreadyInitialized)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!clientEditElementMsgAlreadyInitialized)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!elementMsgAlreadyInitialized)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchAddConstraintCall newObject) throws java.io.IOException
    {
        if (in.enterField("constraintType", 0, (byte) 3))
        {
            newObject.constraintType_ = in.readEnum(GBTConstraintType.values(), GBTConstraintType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            // initialize to default values
            newObject.constraintType_ = GBTConstraintType.NONE;
        }
        if (in.enterField("entityQueries", 1, (byte) 8))
        {
            int entityQueries_LEN = in.enterArray();
            BTBSTransientQuery[] entityQueries__IMMUT = new BTBSTransientQuery[entityQueries_LEN];
            for (int i = 0; i < entityQueries_LEN; i++)
            {
                in.enterObject();
                entityQueries__IMMUT[i] = in.<BTBSTransientQuery>readPolymorphic(BTBSTransientQuery.class, true);
                in.exitObject();
            }
            newObject.entityQueries_ = entityQueries__IMMUT;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // initialize to default values
            newObject.entityQueries_ = new BTBSTransientQuery[0];
        }
        if (in.enterField("newPointSubfeatures", 2, (byte) 9))
        {
            @Deprecated()
            int newPointSubfeatures_LEN = in.enterArray();
            @Deprecated()
            java.util.List<BTTreeEdit> newPointSubfeatures__IMMUT = new java.util.ArrayList<BTTreeEdit>(newPointSubfeatures_LEN);
            for (int i = 0; i < newPointSubfeatures_LEN; i++)
            {
                in.enterObject();
                BTTreeEdit element_; element_ = in.<BTTreeEdit>readPolymorphic(BTTreeEdit.class, true);
                in.exitObject();
                newPointSubfeatures__IMMUT.add(element_);
            }
            newObject.newPointSubfeatures_ = newPointSubfeatures__IMMUT;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // initialize to default values
            @Deprecated()
            java.util.List<BTTreeEdit> newPointSubfeatures__IMMUT = new java.util.ArrayList<BTTreeEdit>();
            newObject.newPointSubfeatures_ = newPointSubfeatures__IMMUT;
        }
        if (in.enterField("newPointSubfeatureIds", 3, (byte) 9))
        {
            @Deprecated()
            int newPointSubfeatureIds_LEN = in.enterArray();
            @Deprecated()
            java.util.List<String> newPointSubfeatureIds__IMMUT = new java.util.ArrayList<String>(newPointSubfeatureIds_LEN);
            for (int i = 0; i < newPointSubfeatureIds_LEN; i++)
            {
                String element_; element_ = in.readString();
                newPointSubfeatureIds__IMMUT.add(element_);
            }
            newObject.newPointSubfeatureIds_ = newPointSubfeatureIds__IMMUT;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // initialize to default values
            @Deprecated()
            java.util.List<String> newPointSubfeatureIds__IMMUT = new java.util.ArrayList<String>();
            newObject.newPointSubfeatureIds_ = newPointSubfeatureIds__IMMUT;
        }
        if (in.enterField("localEntityIds", 4, (byte) 9))
        {
            int localEntityIds_LEN = in.enterArray();
            java.util.List<String> localEntityIds__IMMUT = new java.util.ArrayList<String>(localEntityIds_LEN);
            for (int i = 0; i < localEntityIds_LEN; i++)
            {
                String element_; element_ = in.readString();
                localEntityIds__IMMUT.add(element_);
            }
            newObject.localEntityIds_ = localEntityIds__IMMUT;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // initialize to default values
            java.util.List<String> localEntityIds__IMMUT = new java.util.ArrayList<String>();
            newObject.localEntityIds_ = localEntityIds__IMMUT;
        }
        if (in.enterField("subFeatureEntities", 5, (byte) 9))
        {
            int subFeatureEntities_LEN = in.enterArray();
            java.util.List<BTUiSubFeatureEntity> subFeatureEntities__IMMUT = new java.util.ArrayList<BTUiSubFeatureEntity>(subFeatureEntities_LEN);
            for (int i = 0; i < subFeatureEntities_LEN; i++)
            {
                in.enterObject();
                BTUiSubFeatureEntity element_; element_ = in.<BTUiSubFeatureEntity>readPolymorphic(BTUiSubFeatureEntity.class, true);
                in.exitObject();
                subFeatureEntities__IMMUT.add(element_);
            }
            newObject.subFeatureEntities_ = subFeatureEntities__IMMUT;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // initialize to default values
            java.util.List<BTUiSubFeatureEntity> subFeatureEntities__IMMUT = new java.util.ArrayList<BTUiSubFeatureEntity>();
            newObject.subFeatureEntities_ = subFeatureEntities__IMMUT;
        }
        if (in.enterField("inContextEntities", 6, (byte) 9))
        {
            int inContextEntities_LEN = in.enterArray();
            java.util.List<BTIndividualInContextAssemblyEntity> inContextEntities__IMMUT = new java.util.ArrayList<BTIndividualInContextAssemblyEntity>(inContextEntities_LEN);
            for (int i = 0; i < inContextEntities_LEN; i++)
            {
                in.enterObject();
                BTIndividualInContextAssemblyEntity element_; element_ = in.<BTIndividualInContextAssemblyEntity>readPolymorphic(BTIndividualInContextAssemblyEntity.class, true);
                in.exitObject();
                inContextEntities__IMMUT.add(element_);
            }
            newObject.inContextEntities_ = inContextEntities__IMMUT;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // initialize to default values
            java.util.List<BTIndividualInContextAssemblyEntity> inContextEntities__IMMUT = new java.util.ArrayList<BTIndividualInContextAssemblyEntity>();
            newObject.inContextEntities_ = inContextEntities__IMMUT;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSketchAddConstraintCall newObject)
    {
        // initialize to default values
        newObject.constraintType_ = GBTConstraintType.NONE;
        newObject.entityQueries_ = new BTBSTransientQuery[0];
        @Deprecated()
        java.util.List<BTTreeEdit> newPointSubfeatures__IMMUT = new java.util.ArrayList<BTTreeEdit>();
        newObject.newPointSubfeatures_ = newPointSubfeatures__IMMUT;
        @Deprecated()
        java.util.List<String> newPointSubfeatureIds__IMMUT = new java.util.ArrayList<String>();
        newObject.newPointSubfeatureIds_ = newPointSubfeatureIds__IMMUT;
        java.util.List<String> localEntityIds__IMMUT = new java.util.ArrayList<String>();
        newObject.localEntityIds_ = localEntityIds__IMMUT;
        java.util.List<BTUiSubFeatureEntity> subFeatureEntities__IMMUT = new java.util.ArrayList<BTUiSubFeatureEntity>();
        newObject.subFeatureEntities_ = subFeatureEntities__IMMUT;
        java.util.List<BTIndividualInContextAssemblyEntity> inContextEntities__IMMUT = new java.util.ArrayList<BTIndividualInContextAssemblyEntity>();
        newObject.inContextEntities_ = inContextEntities__IMMUT;
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchAddConstraintCall source, boolean forParent) throws java.io.IOException
    {
        if (forParent) out.enterClass(578);
        if (source.constraintType_ != null || out.isExportMode())
        {
            out.enterField("constraintType", 0, (byte) 3);
            if (!out.isExportMode())
            {
                out.writeInt32(source.constraintType_ == GBTConstraintType.UNKNOWN ? -1 : source.constraintType_.ordinal());
            }
            else
            {
                out.writeString(source.constraintType_ == GBTConstraintType.UNKNOWN ? "UNKNOWN" : source.constraintType_.name());
            }
            out.exitField();
        }
        if ((source.entityQueries_ != null && source.entityQueries_.length > 0) || out.isExportMode())
        {
            out.enterField("entityQueries", 1, (byte) 8);
            out.enterArray(source.entityQueries_.length);
            for (int i = 0; i < source.entityQueries_.length; i++)
            {
                out.enterObject(true); // Use polymorphic type information
                out.writePolymorphic(source.entityQueries_[i]);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((source.newPointSubfeatures_ != null && !source.newPointSubfeatures_.isEmpty()) || out.isExportMode())
        {
            out.enterField("newPointSubfeatures", 2, (byte) 9);
            out.enterArray(source.newPointSubfeatures_.size());
            for (int i = 0; i < source.newPointSubfeatures_.size(); i++)
            {
                out.enterObject(true); // Use polymorphic type information
                out.writePolymorphic(source.newPointSubfeatures_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((source.newPointSubfeatureIds_ != null && !source.newPointSubfeatureIds_.isEmpty()) || out.isExportMode())
        {
            out.enterField("newPointSubfeatureIds", 3, (byte) 9);
            out.enterArray(source.newPointSubfeatureIds_.size());
            for (int i = 0; i < source.newPointSubfeatureIds_.size(); i++)
            {
                out.writeString(source.newPointSubfeatureIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        if ((source.localEntityIds_ != null && !source.localEntityIds_.isEmpty()) || out.isExportMode())
        {
            out.enterField("localEntityIds", 4, (byte) 9);
            out.enterArray(source.localEntityIds_.size());
            for (int i = 0; i < source.localEntityIds_.size(); i++)
            {
                out.writeString(source.localEntityIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        if ((source.subFeatureEntities_ != null && !source.subFeatureEntities_.isEmpty()) || out.isExportMode())
        {
            out.enterField("subFeatureEntities", 5, (byte) 9);
            out.enterArray(source.subFeatureEntities_.size());
            for (int i = 0; i < source.subFeatureEntities_.size(); i++)
            {
                out.enterObject(true); // Use polymorphic type information
                out.writePolymorphic(source.subFeatureEntities_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((source.inContextEntities_ != null && !source.inContextEntities_.isEmpty()) || out.isExportMode())
        {
            out.enterField("inContextEntities", 6, (byte) 9);
            out.enterArray(source.inContextEntities_.size());
            for (int i = 0; i < source.inContextEntities_.size(); i++)
            {
                out.enterObject(true); // Use polymorphic type information
                out.writePolymorphic(source.inContextEntities_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, source, true);
        if (!forParent) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        if (this == message)
        {
            return true;
        }
        if (!super.deepEquals(message))
        {
            return false;
        }
        GBTUiSketchAddConstraintCall source = (GBTUiSketchAddConstraintCall)message;
        if (constraintType_ != source.constraintType_)
        {
            return false;
        }
        if (entityQueries_ != null)
        {
            if (source.entityQueries_ == null)
            {
                return false;
            }
            final int length = source.entityQueries_.length;
            if (entityQueries_.length != length)
            {
                return false;
            }
            for (int i = 0; i < entityQueries_.length; i++)
            {
                if (entityQueries_[i] == null)
                {
                    if (source.entityQueries_[i] != null)
                    {
                        return false;
                    }
                }
                else if (!entityQueries_[i].deepEquals(source.entityQueries_[i]))
                {
                    return false;
                }
            }
        }
        else if (source.entityQueries_ != null)
        {
            return false;
        }
        int newPointSubfeatures_LEN = source.newPointSubfeatures_.size();
        if (newPointSubfeatures_.size() != newPointSubfeatures_LEN)
        {
            return false;
        }
        for (int i = 0; i < newPointSubfeatures_LEN; i++)
        {
            if (newPointSubfeatures_.get(i) == null)
            {
                if (source.newPointSubfeatures_.get(i) != null)
                {
                    return false;
                }
            }
            else if (!newPointSubfeatures_.get(i).deepEquals(source.newPointSubfeatures_.get(i)))
            {
                return false;
            }
        }
        if (!newPointSubfeatureIds_.equals(source.newPointSubfeatureIds_))
        {
            return false;
        }
        if (!localEntityIds_.equals(source.localEntityIds_))
        {
            return false;
        }
        int subFeatureEntities_LEN = source.subFeatureEntities_.size();
        if (subFeatureEntities_.size() != subFeatureEntities_LEN)
        {
            return false;
        }
        for (int i = 0; i < subFeatureEntities_LEN; i++)
        {
            if (subFeatureEntities_.get(i) == null)
            {
                if (source.subFeatureEntities_.get(i) != null)
                {
                    return false;
                }
            }
            else if (!subFeatureEntities_.get(i).deepEquals(source.subFeatureEntities_.get(i)))
            {
                return false;
            }
        }
        int inContextEntities_LEN = source.inContextEntities_.size();
        if (inContextEntities_.size() != inContextEntities_LEN)
        {
            return false;
        }
        for (int i = 0; i < inContextEntities_LEN; i++)
        {
            if (inContextEntities_.get(i) == null)
            {
                if (source.inContextEntities_.get(i) != null)
                {
                    return false;
                }
            }
            else if (!inContextEntities_.get(i).deepEquals(source.inContextEntities_.get(i)))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Stand-in for an unknown class with id 578.
     */
    public static final class Unknown578 extends BTUiSketchAddConstraintCall
    {
        @Override
        public Unknown578 clone()
        {
            try(BTConstructionMode mode = BTConstructionMode.setSerializing();) {
                Unknown578 ret = new Unknown578();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message)
        {
            return this == message;
        }
    } // END STATIC CLASS Unknown578

} // END CLASS GBTUiSketchAddConstraintCall

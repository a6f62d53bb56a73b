package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * BTUiSubFeatureEntity is used to identify parts and entities on a feature
 * based on the subfeature that it is a part of.  This identifies the
 * entity by subfeature Id and tree edit.
 *
 */
public abstract class GBTUiSubFeatureEntity extends BTAbstractSerializableMessage
{
    /**
     * Built once at class load from the base class's map plus this class's three fields, then
     * wrapped unmodifiable. A subclass extends it the same way by copying this map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("treeEdit", "treeEdit");
        map.put("subFeatureId", "subFeatureId");
        map.put("entityType", "entityType");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final String TREEEDIT = "treeEdit";

    /** Field index for field treeEdit. */
    public static final int FIELD_INDEX_TREEEDIT = 2560000;

    /**
     * Null means no tree edit. In non-export mode a null value is left out of the stream, and
     * reading an absent field restores null.
     */
    private com.ixbetor.serialize.diff.BTTreeEdit treeEdit_ = null;

    /**
     * @return the treeEdit field.
     */
    public com.ixbetor.serialize.diff.BTTreeEdit getTreeEdit()
    {
        return treeEdit_;
    }

    /**
     * Initialize the treeEdit field to the given value.
     * @param newValue  the new value for the field
     */
    public BTUiSubFeatureEntity setTreeEdit(com.ixbetor.serialize.diff.BTTreeEdit newValue)
    {
        treeEdit_ = newValue;
        // The cast assumes every instance is a BTUiSubFeatureEntity, so setters can be chained on
        // the concrete type.
        return (BTUiSubFeatureEntity)this;
    }


    public static final String SUBFEATUREID = "subFeatureId";

    /** Field index for field subFeatureId. */
    public static final int FIELD_INDEX_SUBFEATUREID = 2560001;

    /**
     * Must keep the same default as readDataNonpolymorphic and initNonpolymorphic. An empty id is
     * not written in non-export mode, so the reader has to restore exactly this value.
     */
    private String subFeatureId_ = "";

    /**
     * This is the subfeature Id that the entity belongs to, used to identify
     * the individual entity.
     *
     * @return the subFeatureId field.
     */
    public String getSubFeatureId()
    {
        return subFeatureId_;
    }

    /**
     * Initialize the subFeatureId field to the given value.
     *
     * This is the subfeature Id that the entity belongs to, used to identify
     * the individual entity.
     *
     * @param newValue  the new value for the field
     *
     * @throws NullPointerException if the new value is null
     */
    public BTUiSubFeatureEntity setSubFeatureId(String newValue)
    {
        if (newValue == null)
        {
            throw(new NullPointerException("Cannot have a null list, map, array, string or enum"));
        }
        subFeatureId_ = newValue;
        return (BTUiSubFeatureEntity)this;
    }


    public static final String ENTITYTYPE = "entityType";

    /** Field index for field entityType. */
    public static final int FIELD_INDEX_ENTITYTYPE = 2560002;

    /**
     * The same default is restored by the reader and by initNonpolymorphic. If this changes,
     * change those as well, or absent fields will decode differently.
     */
    private GBTEntityType entityType_ = GBTEntityType.VERTEX;

    /**
     * This is the type of the entity to identify it.
     *
     * @return the entityType field.
     */
    public GBTEntityType getEntityType()
    {
        return entityType_;
    }

    /**
     * Initialize the entityType field to the given value.
     *
     * This is the type of the entity to identify it.
     *
     * @param newValue  the new value for the field
     *
     * @throws NullPointerException if the new value is null
     */
    public BTUiSubFeatureEntity setEntityType(GBTEntityType newValue)
    {
        if (newValue == null)
        {
            throw(new NullPointerException("Cannot have a null list, map, array, string or enum"));
        }
        entityType_ = newValue;
        return (BTUiSubFeatureEntity)this;
    }


    @Override
    @SuppressWarnings("unchecked")
    public BTUiSubFeatureEntity clone()
    {
        // The serializing construction mode is active only while the new object is built and
        // filled. The try-with-resources block ends it even if copyData throws.
        try ( BTConstructionMode constructionModeResource = BTConstructionMode.setSerializing() )
        {
            BTUiSubFeatureEntity newObj = new BTUiSubFeatureEntity();
            newObj.copyData(this);
            return newObj;
        }
    }
    @Override
    public void copyData(BTSerializableMessage obj)
    {
        // Throws ClassCastException if obj is not this type. The tree edit is deep-cloned; the
        // string and enum are immutable, so sharing them is enough.
        final GBTUiSubFeatureEntity objTyped = (GBTUiSubFeatureEntity)obj;
        if (objTyped.treeEdit_ != null)
        {
            treeEdit_ = objTyped.treeEdit_.clone();
        }
        else
        {
            treeEdit_ = null;
        }
        subFeatureId_ = objTyped.subFeatureId_;
        entityType_ = objTyped.entityType_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        // Read in any polymorphic fields that were present that we don't have class definitions
        // for, the contents of those fields will be discarded.
        if (stream.supportsFlexibleBaseClasses())
        {
            while (stream.enterClass() != 0)
            {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiSubFeatureEntity obj) throws IOException
    {
        // Read field treeEdit
        if (stream.enterField(TREEEDIT, 0, (byte) 11))
        {
            stream.enterObject();
            obj.treeEdit_ = (com.ixbetor.serialize.diff.BTTreeEdit)stream.readPolymorphic(com.ixbetor.serialize.diff.BTTreeEdit.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            obj.treeEdit_ = null;
        }
        // Read field subFeatureId
        if (stream.enterField(SUBFEATUREID, 1, (byte) 7))
        {
            obj.subFeatureId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            obj.subFeatureId_ = "";
        }
        // Read field entityType
        if (stream.enterField(ENTITYTYPE, 2, (byte) 3))
        {
            // An ordinal outside the enum maps to UNKNOWN. The writer sends UNKNOWN as -1, so both
            // sides agree on it.
            obj.entityType_ = stream.readEnum(GBTEntityType.values(), GBTEntityType.UNKNOWN, false);
            stream.exitField();
        }
        else
        {
            obj.entityType_ = GBTEntityType.VERTEX;
        }
        // Mark the end of this class in the stream.
        stream.exitClass();
    }

    /**
     * Resets to the declared defaults. Keep this in step with the field initializers and the
     * absent-field branches of readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTUiSubFeatureEntity obj)
    {
        obj.treeEdit_ = null;
        obj.subFeatureId_ = "";
        obj.entityType_ = GBTEntityType.VERTEX;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(
            BTOutputStream stream,
            GBTUiSubFeatureEntity obj,
            boolean isSuperclass) throws IOException
    {
        // Start a new class if this is a superclass
        if (isSuperclass)
        {
            // Only a subclass writing this class as its superclass opens a separate class section
            // here. The exitClass after the fields closes it.
            stream.enterClass(625);
        }
        // Write field treeEdit
        if (obj.treeEdit_ != null || stream.isExportMode())        {
            stream.enterField(TREEEDIT, 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(obj.treeEdit_);
            stream.exitObject();
            stream.exitField();
        }
        // Write field subFeatureId
        if (!"".equals(obj.subFeatureId_) || stream.isExportMode())        {
            stream.enterField(SUBFEATUREID, 1, (byte) 7);
            stream.writeString(obj.subFeatureId_);
            stream.exitField();
        }
        // Write field entityType
        if (obj.entityType_ != null || stream.isExportMode())        {
            stream.enterField(ENTITYTYPE, 2, (byte) 3);
            // The binary form is the ordinal, with UNKNOWN as -1, so reordering the enum constants
            // changes the meaning of stored data. Export mode writes the name instead.
            if (!stream.isExportMode())
            {
                stream.writeInt32(obj.entityType_ == GBTEntityType.UNKNOWN ? -1 : obj.entityType_.ordinal());
            }
            else
            {
                stream.writeString(obj.entityType_ == GBTEntityType.UNKNOWN ? "UNKNOWN" : obj.entityType_.name());
            }
            stream.exitField();
        }
        // Always closes this class's own section. A top-level write closes one more level, so
        // output from writeData ends with two class exits.
        stream.exitClass();
        if (!isSuperclass)
        {
            stream.exitClass();
        }
    }
    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The base check guarantees obj is non-null and of exactly this class, which makes the
        // cast below valid.
        if (!super.deepEquals(obj))
        {
            return false;
        }
        final GBTUiSubFeatureEntity other = (GBTUiSubFeatureEntity)obj;
        if (treeEdit_ == null)
        {
            if (other.treeEdit_ != null)
                return false;
        }
        else if (!treeEdit_.deepEquals(other.treeEdit_))
            return false;
        // This relies on subFeatureId_ and entityType_ being non-null, which the setters and
        // defaults enforce.
        if (!subFeatureId_.equals(other.subFeatureId_))
            return false;
        if (!entityType_.equals(other.entityType_))
            return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The tree edit is optional, so the check recurses only when one is present.
        if (getTreeEdit() != null)
        {
            getTreeEdit().verifyNoNullsInCollections();
        }
    }
    /**
     * Stands for an unrecognised subclass of this type. It compares equal only to itself, so two
     * separate unknown objects are never deepEquals.
     */
    public static final class Unknown625 extends BTUiSubFeatureEntity
    {
        @Override
        @SuppressWarnings("unchecked")
        public Unknown625 clone()
        {
            try ( BTConstructionMode constructionModeResource = BTConstructionMode.setSerializing() )
            {
                Unknown625 newObj = new Unknown625();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
    }
}

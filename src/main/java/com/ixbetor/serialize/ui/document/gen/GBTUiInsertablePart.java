package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.bsedit.gen.GBTBodyType;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.display.gen.GBTMeshState;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.partstudio.BTPSOIdentity;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiBasePartStudioInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertablePart;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializable version of UiInsertablePart
 */
public abstract class GBTUiInsertablePart extends BTUiBasePartStudioInsertable
{
    // Constants for use with deprecated fields and other lookups.
    /**
     * Serialized field name for partName.
     */
    public static final String PARTNAME = "partName";

    /**
     * Serialized field index for partName.
     */
    public static final int FIELD_INDEX_PARTNAME = 2314240;

    /**
     * Serialized field name for partQuery.
     */
    public static final String PARTQUERY = "partQuery";

    /**
     * Serialized field index for partQuery.
     */
    public static final int FIELD_INDEX_PARTQUERY = 2314241;

    /**
     * Serialized field name for deterministicId.
     */
    public static final String DETERMINISTICID = "deterministicId";

    /**
     * Serialized field index for deterministicId.
     */
    public static final int FIELD_INDEX_DETERMINISTICID = 2314242;

    /**
     * Serialized field name for bodyType.
     */
    public static final String BODYTYPE = "bodyType";

    /**
     * Serialized field index for bodyType.
     */
    public static final int FIELD_INDEX_BODYTYPE = 2314243;

    /**
     * Serialized field name for isMesh.
     */
    public static final String ISMESH = "isMesh";

    /**
     * Serialized field index for isMesh.
     */
    public static final int FIELD_INDEX_ISMESH = 2314244;

    /**
     * Serialized field name for isFlattenedBody.
     */
    public static final String ISFLATTENEDBODY = "isFlattenedBody";

    /**
     * Serialized field index for isFlattenedBody.
     */
    public static final int FIELD_INDEX_ISFLATTENEDBODY = 2314245;

    /**
     * Serialized field name for hasFaults.
     */
    public static final String HASFAULTS = "hasFaults";

    /**
     * Serialized field index for hasFaults.
     */
    public static final int FIELD_INDEX_HASFAULTS = 2314246;

    /**
     * Serialized field name for unflattenedPartDeterministicId.
     */
    public static final String UNFLATTENEDPARTDETERMINISTICID = "unflattenedPartDeterministicId";

    /**
     * Serialized field index for unflattenedPartDeterministicId.
     */
    public static final int FIELD_INDEX_UNFLATTENEDPARTDETERMINISTICID = 2314247;

    /**
     * Serialized field name for partIdentity.
     */
    public static final String PARTIDENTITY = "partIdentity";

    /**
     * Serialized field index for partIdentity.
     */
    public static final int FIELD_INDEX_PARTIDENTITY = 2314248;

    /**
     * Serialized field name for meshState.
     */
    public static final String MESHSTATE = "meshState";

    /**
     * Serialized field index for meshState.
     */
    public static final int FIELD_INDEX_MESHSTATE = 2314249;

    /**
     * Serialized field name for lowBoxCorner.
     */
    public static final String LOWBOXCORNER = "lowBoxCorner";

    /**
     * Serialized field index for lowBoxCorner.
     */
    public static final int FIELD_INDEX_LOWBOXCORNER = 2314250;

    /**
     * Serialized field name for highBoxCorner.
     */
    public static final String HIGHBOXCORNER = "highBoxCorner";

    /**
     * Serialized field index for highBoxCorner.
     */
    public static final int FIELD_INDEX_HIGHBOXCORNER = 2314251;

    /** Map used to export field names */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // @formatter:off
    static
    {
        // Parent entries are copied first, so this class's entries override any parent entry with
        // the same key. Every export name here equals its field name.
        final Map<String, String> map = new HashMap<String, String> ();

        map.putAll( BTUiBasePartStudioInsertable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );

        map.put( BTUiInsertablePart.BODYTYPE, "bodyType" );
        map.put( BTUiInsertablePart.PARTQUERY, "partQuery" );
        map.put( BTUiInsertablePart.ISMESH, "isMesh" );
        map.put( BTUiInsertablePart.UNFLATTENEDPARTDETERMINISTICID, "unflattenedPartDeterministicId" );
        map.put( BTUiInsertablePart.MESHSTATE, "meshState" );
        map.put( BTUiInsertablePart.LOWBOXCORNER, "lowBoxCorner" );
        map.put( BTUiInsertablePart.HIGHBOXCORNER, "highBoxCorner" );
        map.put( BTUiInsertablePart.DETERMINISTICID, "deterministicId" );
        map.put( BTUiInsertablePart.HASFAULTS, "hasFaults" );
        map.put( BTUiInsertablePart.PARTIDENTITY, "partIdentity" );
        map.put( BTUiInsertablePart.PARTNAME, "partName" );
        map.put( BTUiInsertablePart.ISFLATTENEDBODY, "isFlattenedBody" );

        // Wrapped read-only, so callers cannot change the shared static map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( map );
    }
    // @formatter:on

    /**
     * String. Name of part.
     */
    private String partName_ = "";

    /**
     * String. Query which uniquely refers to this part. The query's inputs may be encoded for special characters (e.g ';')
     * and should be read before any deserialization takes place. This is a legacy field filled up for compatibility reasons
     * and might be empty if the part references a foreign non part studio element.
     */
    private String partQuery_ = "";

    /**
     * String. ID of the part. This is the id of the entity within the part studio. This field may remain empty if the part
     * references a foreign non part studio element.
     */
    private String deterministicId_ = "";

    /**
     * BodyType (GBTBodyType). Type of body.
     */
    private GBTBodyType bodyType_ = GBTBodyType.SOLID;

    /**
     * bool. Is this insertable a mesh.
     */
    private boolean isMesh_ = false;

    /**
     * bool. True if this is a part with multiple flattened entity ids or if it is a flattened body itself.
     */
    private boolean isFlattenedBody_ = false;

    /**
     * bool. Does this part have faults.
     */
    private boolean hasFaults_ = false;

    /**
     * String. ID of unflattened part (if this part is flattened). This id may be empty even if the part is flattened and vice
     * versa if the part references a foreign non part studio element.
     */
    private String unflattenedPartDeterministicId_ = "";

    /**
     * PSOIdentity. e.g. query stream.
     */
    private BTPSOIdentity partIdentity_ = null;

    /**
     * MeshState (GBTMeshState). Mesh state (see documentation for BTMesh.emscripten.d.ts).
     */
    private GBTMeshState meshState_ = GBTMeshState.NO_MESH;

    /**
     * Vector3d. Low corner of object.
     */
    private BTVector3d lowBoxCorner_ = null;

    /**
     * Vector3d. High corner of object.
     */
    private BTVector3d highBoxCorner_ = null;


    /**
     * Gets partName.
     *
     * @return value of field partName
     */
    public String getPartName()
    {
        return partName_;
    }

    /**
     * Sets partName.
     *
     * @param partName The value
     *        for the field
     *
     * @return this object
     */
    public BTUiInsertablePart setPartName(final String partName)
    {
        // Strings and enums reject null, so the unchecked equals calls in deepEquals and the
        // null-based write tests stay valid. Object fields such as partIdentity and the box
        // corners accept null.
        if (partName == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partName_ = partName;
        // This cast succeeds only when the instance is a BTUiInsertablePart. Any other subclass of
        // this class would get a ClassCastException from every setter.
        return ( BTUiInsertablePart ) this;
    }

    /**
     * Gets partQuery.
     *
     * @deprecated This field is no longer set.
     *
     * @return value of field partQuery
     */
    @Deprecated
    public String getPartQuery()
    {
        return partQuery_;
    }

    /**
     * Sets partQuery.
     *
     * @param partQuery The
     *        value for the field
     *
     * @return this object
     */
    @Deprecated
    public BTUiInsertablePart setPartQuery(final String partQuery)
    {
        if (partQuery == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partQuery_ = partQuery;
        return ( BTUiInsertablePart ) this;
    }

    /**
     * Gets deterministicId.
     *
     * @return value of field deterministicId
     */
    public String getDeterministicId()
    {
        return deterministicId_;
    }

    /**
     * Sets deterministicId.
     *
     * @param deterministicId The
     *        value for the field
     *
     * @return this object
     */
    public BTUiInsertablePart setDeterministicId(final String deterministicId)
    {
        if (deterministicId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        deterministicId_ = deterministicId;
        return ( BTUiInsertablePart ) this;
    }

    /**
     * Gets bodyType.
     *
     * @return value of field bodyType
     */
    public GBTBodyType getBodyType()
    {
        return bodyType_;
    }

    /**
     * Sets bodyType.
     *
     * @param bodyType The value
     *        for the field
     *
     * @return this object
     */
    public BTUiInsertablePart setBodyType(final GBTBodyType bodyType)
    {
        if (bodyType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        bodyType_ = bodyType;
        return ( BTUiInsertablePart ) this;
    }

    /**
     * Gets isMesh.
     *
     * @deprecated This field is no longer set.
     *
     * @return value of field isMesh
     */
    @Deprecated
    public boolean getIsMesh()
    {
        return isMesh_;
    }

    /**
     * Sets isMesh.
     *
     * @param isMesh The value for
     *        the field
     *
     * @return this object
     */
    @Deprecated
    public BTUiInsertablePart setIsMesh(final boolean isMesh)
    {
        isMesh_ = isMesh;
        return ( BTUiInsertablePart ) this;
    }

    /**
     * Gets isFlattenedBody.
     *
     * @return value of field isFlattenedBody
     */
    public boolean getIsFlattenedBody()
    {
        return isFlattenedBody_;
    }

    /**
     * Sets isFlattenedBody.
     *
     * @param isFlattenedBody The
     *        value for the field
     *
     * @return this object
     */
    public BTUiInsertablePart setIsFlattenedBody(final boolean isFlattenedBody)
    {
        isFlattenedBody_ = isFlattenedBody;
        return ( BTUiInsertablePart ) this;
    }

    /**
     * Gets hasFaults.
     *
     * @return value of field hasFaults
     */
    public boolean getHasFaults()
    {
        return hasFaults_;
    }

    /**
     * Sets hasFaults.
     *
     * @param hasFaults The value
     *        for the field
     *
     * @return this object
     */
    public BTUiInsertablePart setHasFaults(final boolean hasFaults)
    {
        hasFaults_ = hasFaults;
        return ( BTUiInsertablePart ) this;
    }

    /**
     * Gets unflattenedPartDeterministicId.
     *
     * @return value of field unflattenedPartDeterministicId
     */
    public String getUnflattenedPartDeterministicId()
    {
        return unflattenedPartDeterministicId_;
    }

    /**
     * Sets unflattenedPartDeterministicId.
     *
     * @param unflattenedPartDeterministicId The value for the field
     *
     * @return this object
     */
    public BTUiInsertablePart setUnflattenedPartDeterministicId(final String unflattenedPartDeterministicId)
    {
        if (unflattenedPartDeterministicId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        unflattenedPartDeterministicId_ = unflattenedPartDeterministicId;
        return ( BTUiInsertablePart ) this;
    }

    /**
     * Gets partIdentity.
     *
     * @return value of field partIdentity
     */
    public BTPSOIdentity getPartIdentity()
    {
        return partIdentity_;
    }

    /**
     * Sets partIdentity.
     *
     * @param partIdentity The
     *        value for the field
     *
     * @return this object
     */
    public BTUiInsertablePart setPartIdentity(final BTPSOIdentity partIdentity)
    {
        partIdentity_ = partIdentity;
        return ( BTUiInsertablePart ) this;
    }

    /**
     * Gets meshState.
     *
     * @return value of field meshState
     */
    public GBTMeshState getMeshState()
    {
        return meshState_;
    }

    /**
     * Sets meshState.
     *
     * @param meshState The value
     *        for the field
     *
     * @return this object
     */
    public BTUiInsertablePart setMeshState(final GBTMeshState meshState)
    {
        if (meshState == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        meshState_ = meshState;
        return ( BTUiInsertablePart ) this;
    }

    /**
     * Gets lowBoxCorner.
     *
     * @return value of field lowBoxCorner
     */
    public BTVector3d getLowBoxCorner()
    {
        return lowBoxCorner_;
    }

    /**
     * Sets lowBoxCorner.
     *
     * @param lowBoxCorner The
     *        value for the field
     *
     * @return this object
     */
    public BTUiInsertablePart setLowBoxCorner(final BTVector3d lowBoxCorner)
    {
        lowBoxCorner_ = lowBoxCorner;
        return ( BTUiInsertablePart ) this;
    }

    /**
     * Gets highBoxCorner.
     *
     * @return value of field highBoxCorner
     */
    public BTVector3d getHighBoxCorner()
    {
        return highBoxCorner_;
    }

    /**
     * Sets highBoxCorner.
     *
     * @param highBoxCorner The
     *        value for the field
     *
     * @return this object
     */
    public BTUiInsertablePart setHighBoxCorner(final BTVector3d highBoxCorner)
    {
        highBoxCorner_ = highBoxCorner;
        return ( BTUiInsertablePart ) this;
    }

    /**
     * Overrides the base setters only to narrow the return type to BTUiInsertablePart for
     * chaining. The value is stored by the base class.
     */
    @Override
    public BTUiInsertablePart setInsertableQuery(final String insertableQuery)
    {
        super.setInsertableQuery(insertableQuery);
        return ( BTUiInsertablePart ) this;
    }

    @Override
    public BTUiInsertablePart setDocumentId(final String documentId)
    {
        super.setDocumentId(documentId);
        return ( BTUiInsertablePart ) this;
    }

    @Override
    public BTUiInsertablePart setElement(final BTDocumentElement element)
    {
        super.setElement(element);
        return ( BTUiInsertablePart ) this;
    }

    @Override
    public BTUiInsertablePart setThumbnailUri(final String thumbnailUri)
    {
        super.setThumbnailUri(thumbnailUri);
        return ( BTUiInsertablePart ) this;
    }

    @Override
    public BTUiInsertablePart setChildren(final List<BTUiBaseInsertable> children)
    {
        super.setChildren(children);
        return ( BTUiInsertablePart ) this;
    }

    @Override
    public BTUiInsertablePart setVersionName(final String versionName)
    {
        super.setVersionName(versionName);
        return ( BTUiInsertablePart ) this;
    }

    @Override
    public BTUiInsertablePart setDocumentVersionId(final String documentVersionId)
    {
        super.setDocumentVersionId(documentVersionId);
        return ( BTUiInsertablePart ) this;
    }

    @Override
    public BTUiInsertablePart setDisableReason(final GBTErrorStringEnum disableReason)
    {
        super.setDisableReason(disableReason);
        return ( BTUiInsertablePart ) this;
    }

    @Override
    public BTUiInsertablePart setPartNumber(final String partNumber)
    {
        super.setPartNumber(partNumber);
        return ( BTUiInsertablePart ) this;
    }

    @Override
    public BTUiInsertablePart setRevision(final String revision)
    {
        super.setRevision(revision);
        return ( BTUiInsertablePart ) this;
    }

    @Override
    public BTUiInsertablePart setRevisionId(final String revisionId)
    {
        super.setRevisionId(revisionId);
        return ( BTUiInsertablePart ) this;
    }

    @Override
    public BTUiInsertablePart clone()
    {
        // The guard is closed when the block exits, including when copyData throws.
        try (BTConstructionMode modeGuard = BTConstructionMode.setSerializing())
        {
            // Always creates a BTUiInsertablePart, whatever the runtime class of this object, so
            // subclass-only state is not carried over.
            final BTUiInsertablePart clone = new BTUiInsertablePart();

            clone.copyData(this);

            return clone;
        }
    }

    /**
     * Base fields are copied first. The cast throws ClassCastException if the other message is not
     * a GBTUiInsertablePart.
     */
    @Override
    public void copyData(final BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);

        final GBTUiInsertablePart other = ( GBTUiInsertablePart ) otherMessage;

        // STRING deepcopy
        partName_ = other.partName_;
        // Strings and enums are immutable, so sharing the references is enough.
        partQuery_ = other.partQuery_;
        deterministicId_ = other.deterministicId_;
        bodyType_ = other.bodyType_;
        isMesh_ = other.isMesh_;
        isFlattenedBody_ = other.isFlattenedBody_;
        hasFaults_ = other.hasFaults_;
        unflattenedPartDeterministicId_ = other.unflattenedPartDeterministicId_;

        // Class/Object deepcopy
        if (other.partIdentity_ != null)
        {
            // Nested objects are cloned, so later changes to the copy do not reach the source. A
            // null source gives null.
            this.partIdentity_ = other.partIdentity_.clone();
        }
        else
        {
            this.partIdentity_ = null;
        }

        meshState_ = other.meshState_;

        // Class/Object deepcopy
        if (other.lowBoxCorner_ != null)
        {
            this.lowBoxCorner_ = other.lowBoxCorner_.clone();
        }
        else
        {
            this.lowBoxCorner_ = null;
        }

        // Class/Object deepcopy
        if (other.highBoxCorner_ != null)
        {
            this.highBoxCorner_ = other.highBoxCorner_.clone();
        }
        else
        {
            this.highBoxCorner_ = null;
        }

    }

    @Override
    public void readData(final BTInputStream inStream) throws IOException
    {
        final GBTUiInsertablePart thisObject = this;
        // Own fields are read first, because the writer emits this class's block before any base
        // class block.
        GBTUiInsertablePart.readDataNonpolymorphic(inStream, thisObject);
        // With flexible base classes, base blocks come tagged with class ids and may be missing,
        // reordered or unknown, so they are dispatched by id rather than read in a fixed order.
        if (inStream.supportsFlexibleBaseClasses())
        {
            // If we support new/old BTUiBasePart, make sure we read the data properly.

            // True if we found data for our baseclass.
            boolean seenPartStudioInsertable = false;
            // True if we found data for our baseclass.
            boolean seenInsertable = false;

            // Each pass enters the next tagged class block. An id of 0 means no blocks remain.
            for (;;)
            {
                final int baseClassId = inStream.enterClass();
                if (baseClassId == 0)
                {
                    break;
                }
                switch (baseClassId)
                {
                    // Only the two known base ids are decoded. Each flag records that its base's
                    // fields were set from the stream.
                    case 2092:
                    {
                        seenPartStudioInsertable = true;
                        GBTUiBasePartStudioInsertable.readDataNonpolymorphic(inStream, thisObject);
                        break;
                    }
                    case 555:
                    {
                        seenInsertable = true;
                        GBTUiBaseInsertable.readDataNonpolymorphic(inStream, thisObject);
                        break;
                    }
                    // A block with an unrecognized id is exited unread, so newer base classes in
                    // the stream do not break reading.
                    default:
                    {
                        inStream.exitClass();
                        break;
                    }
                }
            }

            // If we did not see data for our base class, then call the helper classes directly.
            if (!seenPartStudioInsertable)
            {
                GBTUiBasePartStudioInsertable.initNonpolymorphic(thisObject);
            }
            if (!seenInsertable)
            {
                GBTUiBaseInsertable.initNonpolymorphic(thisObject);
            }
        }
        else
        {
            // Old interface where base class data is serialized as base on the polymorphic read/write
            GBTUiBasePartStudioInsertable.readDataNonpolymorphic(inStream, thisObject);

            GBTUiBaseInsertable.readDataNonpolymorphic(inStream, thisObject);
        }
    }

    /**
     * Reads the twelve fields in index order 0 to 11. Each field missing from the stream is set to
     * its default, so no value from before the read survives. The defaults equal the field
     * initializers and initNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(final BTInputStream inStream, final GBTUiInsertablePart thisObject) throws IOException
    {
        if (inStream.enterField(PARTNAME, 0, (byte) 7))
        {
            // STRING readField
            thisObject.partName_ = inStream.readString();

            inStream.exitField();
        }
        else
        {
            // Assign default value.
            thisObject.partName_ = "";
        }

        if (inStream.enterField(PARTQUERY, 1, (byte) 7))
        {
            // STRING readField
            thisObject.partQuery_ = inStream.readString();

            inStream.exitField();
        }
        else
        {
            // Assign default value.
            thisObject.partQuery_ = "";
        }

        if (inStream.enterField(DETERMINISTICID, 2, (byte) 7))
        {
            // STRING readField
            thisObject.deterministicId_ = inStream.readString();

            inStream.exitField();
        }
        else
        {
            // Assign default value.
            thisObject.deterministicId_ = "";
        }

        // UNKNOWN is passed as the fallback for a stored value that does not match a GBTBodyType.
        // A missing field gives SOLID instead.
        if (inStream.enterField(BODYTYPE, 3, (byte) 3))
        {
            // Enum readField
            thisObject.bodyType_ = inStream.readEnum(GBTBodyType.values(), GBTBodyType.UNKNOWN, false);

            inStream.exitField();
        }
        else
        {
            // Assign default value.
            thisObject.bodyType_ = GBTBodyType.SOLID;
        }

        if (inStream.enterField(ISMESH, 4, (byte) 0))
        {
            // BOOLEAN readField
            thisObject.isMesh_ = inStream.readBoolean();

            inStream.exitField();
        }
        else
        {
            // Assign default value.
            thisObject.isMesh_ = false;
        }

        if (inStream.enterField(ISFLATTENEDBODY, 5, (byte) 0))
        {
            // BOOLEAN readField
            thisObject.isFlattenedBody_ = inStream.readBoolean();

            inStream.exitField();
        }
        else
        {
            // Assign default value.
            thisObject.isFlattenedBody_ = false;
        }

        if (inStream.enterField(HASFAULTS, 6, (byte) 0))
        {
            // BOOLEAN readField
            thisObject.hasFaults_ = inStream.readBoolean();

            inStream.exitField();
        }
        else
        {
            // Assign default value.
            thisObject.hasFaults_ = false;
        }

        if (inStream.enterField(UNFLATTENEDPARTDETERMINISTICID, 7, (byte) 7))
        {
            // STRING readField
            thisObject.unflattenedPartDeterministicId_ = inStream.readString();

            inStream.exitField();
        }
        else
        {
            // Assign default value.
            thisObject.unflattenedPartDeterministicId_ = "";
        }

        // The object and field levels are exited in the reverse order they were entered. A missing
        // field leaves partIdentity null.
        if (inStream.enterField(PARTIDENTITY, 8, (byte) 11))
        {
            // Handle Subclass
            inStream.enterObject();

            thisObject.partIdentity_ = inStream.readPolymorphic(BTPSOIdentity.class, true);

            inStream.exitObject();

            inStream.exitField();
        }
        else
        {
            // Assign default value.
            thisObject.partIdentity_ = null;
        }

        // A missing field gives NO_MESH, not UNKNOWN. UNKNOWN is only the fallback for a value
        // that cannot be matched.
        if (inStream.enterField(MESHSTATE, 9, (byte) 3))
        {
            // Enum readField
            thisObject.meshState_ = inStream.readEnum(GBTMeshState.values(), GBTMeshState.UNKNOWN, false);

            inStream.exitField();
        }
        else
        {
            // Assign default value.
            thisObject.meshState_ = GBTMeshState.NO_MESH;
        }

        if (inStream.enterField(LOWBOXCORNER, 10, (byte) 11))
        {
            // Handle Subclass
            inStream.enterObject();

            thisObject.lowBoxCorner_ = inStream.readPolymorphic(BTVector3d.class, true);

            inStream.exitObject();

            inStream.exitField();
        }
        else
        {
            // Assign default value.
            thisObject.lowBoxCorner_ = null;
        }

        if (inStream.enterField(HIGHBOXCORNER, 11, (byte) 11))
        {
            // Handle Subclass
            inStream.enterObject();

            thisObject.highBoxCorner_ = inStream.readPolymorphic(BTVector3d.class, true);

            inStream.exitObject();

            inStream.exitField();
        }
        else
        {
            // Assign default value.
            thisObject.highBoxCorner_ = null;
        }

        // Closes this class's block. Base class data is read afterwards by readData.
        inStream.exitClass();
    }

    /**
     * Initialize the members of the provided object.
     *
     * @param thisObject Object to init
     */
    protected static void initNonpolymorphic(final GBTUiInsertablePart thisObject)
    {
        // Assign default value.
        thisObject.partName_ = "";

        // Assign default value.
        thisObject.partQuery_ = "";

        // Assign default value.
        thisObject.deterministicId_ = "";

        // Assign default value.
        thisObject.bodyType_ = GBTBodyType.SOLID;

        // Assign default value.
        thisObject.isMesh_ = false;

        // Assign default value.
        thisObject.isFlattenedBody_ = false;

        // Assign default value.
        thisObject.hasFaults_ = false;

        // Assign default value.
        thisObject.unflattenedPartDeterministicId_ = "";

        // Assign default value.
        thisObject.partIdentity_ = null;

        // Assign default value.
        thisObject.meshState_ = GBTMeshState.NO_MESH;

        // Assign default value.
        thisObject.lowBoxCorner_ = null;

        // Assign default value.
        thisObject.highBoxCorner_ = null;
    }

    @Override
    public void writeData(final BTOutputStream outStream) throws IOException
    {
        GBTUiInsertablePart.writeDataNonpolymorphic(outStream, this, false);
    }

    /**
     * Writes only the fields that differ from their default, unless in export mode, where every
     * field is written. The reader restores defaults for omitted fields, so skipping them loses
     * nothing.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream outStream, final GBTUiInsertablePart thisObject, final boolean isSuperClass) throws IOException
    {
        // Tags this block with class id 565 only when a subclass writes it as one of its bases.
        if (isSuperClass)
        {
            outStream.enterClass(565);
        }

        if (!"".equals(thisObject.partName_) || outStream.isExportMode())
        {
            // partName_ not default or need to export
            outStream.enterField(PARTNAME, 0, (byte) 7);

            // STRING writeField
            outStream.writeString(thisObject.partName_);

            outStream.exitField();
        }
        if (!"".equals(thisObject.partQuery_) || outStream.isExportMode())
        {
            // partQuery_ not default or need to export
            outStream.enterField(PARTQUERY, 1, (byte) 7);

            // STRING writeField
            outStream.writeString(thisObject.partQuery_);

            outStream.exitField();
        }
        if (!"".equals(thisObject.deterministicId_) || outStream.isExportMode())
        {
            // deterministicId_ not default or need to export
            outStream.enterField(DETERMINISTICID, 2, (byte) 7);

            // STRING writeField
            outStream.writeString(thisObject.deterministicId_);

            outStream.exitField();
        }
        // The test is on null, not on the SOLID default, so SOLID is still written.
        if (thisObject.bodyType_ != null || outStream.isExportMode())
        {
            // bodyType_ not default or need to export
            outStream.enterField(BODYTYPE, 3, (byte) 3);

            // Enum writeField
            if (!outStream.isExportMode())
            {
                // In binary form UNKNOWN is written as -1 and any other value as its ordinal.
                // Reordering or inserting GBTBodyType constants therefore changes how stored data
                // reads back.
                final int enumIndex = thisObject.bodyType_ == GBTBodyType.UNKNOWN ? -1 : thisObject.bodyType_.ordinal();
                outStream.writeInt32(enumIndex);
            }
            else
            {
                // Export form writes the constant's name, so it does not depend on ordinal order.
                final String enumString = thisObject.bodyType_ == GBTBodyType.UNKNOWN ? "UNKNOWN" : thisObject.bodyType_.name();
                outStream.writeString(enumString);
            }

            outStream.exitField();
        }
        if (thisObject.isMesh_ || outStream.isExportMode())
        {
            // isMesh_ not default or need to export
            outStream.enterField(ISMESH, 4, (byte) 0);

            // BOOLEAN writeField
            outStream.writeBoolean(thisObject.isMesh_);

            outStream.exitField();
        }
        if (thisObject.isFlattenedBody_ || outStream.isExportMode())
        {
            // isFlattenedBody_ not default or need to export
            outStream.enterField(ISFLATTENEDBODY, 5, (byte) 0);

            // BOOLEAN writeField
            outStream.writeBoolean(thisObject.isFlattenedBody_);

            outStream.exitField();
        }
        if (thisObject.hasFaults_ || outStream.isExportMode())
        {
            // hasFaults_ not default or need to export
            outStream.enterField(HASFAULTS, 6, (byte) 0);

            // BOOLEAN writeField
            outStream.writeBoolean(thisObject.hasFaults_);

            outStream.exitField();
        }
        if (!"".equals(thisObject.unflattenedPartDeterministicId_) || outStream.isExportMode())
        {
            // unflattenedPartDeterministicId_ not default or need to export
            outStream.enterField(UNFLATTENEDPARTDETERMINISTICID, 7, (byte) 7);

            // STRING writeField
            outStream.writeString(thisObject.unflattenedPartDeterministicId_);

            outStream.exitField();
        }
        // In export mode this block runs even when partIdentity is null, so writePolymorphic may
        // receive null. The same holds for both box corners.
        if (thisObject.partIdentity_ != null || outStream.isExportMode())
        {
            // partIdentity_ not default or need to export
            outStream.enterField(PARTIDENTITY, 8, (byte) 11);

            // Handle Subclass
            outStream.enterObject(true);

            outStream.writePolymorphic(thisObject.partIdentity_);

            outStream.exitObject();

            outStream.exitField();
        }
        if (thisObject.meshState_ != null || outStream.isExportMode())
        {
            // meshState_ not default or need to export
            outStream.enterField(MESHSTATE, 9, (byte) 3);

            // Enum writeField
            outStream.writeEnum(thisObject.meshState_);

            outStream.exitField();
        }
        if (thisObject.lowBoxCorner_ != null || outStream.isExportMode())
        {
            // lowBoxCorner_ not default or need to export
            outStream.enterField(LOWBOXCORNER, 10, (byte) 11);

            // Handle Subclass
            outStream.enterObject(true);

            outStream.writePolymorphic(thisObject.lowBoxCorner_);

            outStream.exitObject();

            outStream.exitField();
        }
        if (thisObject.highBoxCorner_ != null || outStream.isExportMode())
        {
            // highBoxCorner_ not default or need to export
            outStream.enterField(HIGHBOXCORNER, 11, (byte) 11);

            // Handle Subclass
            outStream.enterObject(true);

            outStream.writePolymorphic(thisObject.highBoxCorner_);

            outStream.exitObject();

            outStream.exitField();
        }

        // Ends this class's own field block before the base class writes its block, which is
        // nested as a superclass.
        outStream.exitClass();

        // Base fields are written after this class's fields. Both readData paths expect that
        // order.
        GBTUiBasePartStudioInsertable.writeDataNonpolymorphic(outStream, thisObject, true);
        // Only the call for the concrete class issues this second exitClass. When written as a
        // superclass, this step is left to the caller.
        if (!isSuperClass)
        {
            outStream.exitClass();
        }
    }

    /**
     * The base comparison runs first and must reject messages of another type, since the cast
     * below assumes this class.
     */
    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }

        if (!super.deepEquals(otherMessage))
        {
            return false;
        }

        final GBTUiInsertablePart other = ( GBTUiInsertablePart ) otherMessage;

        // STRING deepequals
        if (!this.partName_.equals(other.partName_))
        {
            return false;
        }
        // STRING deepequals
        if (!this.partQuery_.equals(other.partQuery_))
        {
            return false;
        }
        // STRING deepequals
        if (!this.deterministicId_.equals(other.deterministicId_))
        {
            return false;
        }
        if (this.bodyType_ != other.bodyType_)
        {
            return false;
        }

        if (this.isMesh_ != other.isMesh_)
        {
            return false;
        }

        if (this.isFlattenedBody_ != other.isFlattenedBody_)
        {
            return false;
        }

        if (this.hasFaults_ != other.hasFaults_)
        {
            return false;
        }
        // STRING deepequals
        if (!this.unflattenedPartDeterministicId_.equals(other.unflattenedPartDeterministicId_))
        {
            return false;
        }
        // Subclass deepequals
        if (this.partIdentity_ != null)
        {
            if (!this.partIdentity_.deepEquals(other.partIdentity_))
            {
                return false;
            }
        }
        else if (other.partIdentity_ != null)
        {
            return false;
        }
        // Enums are singletons, so comparing references compares values.
        if (this.meshState_ != other.meshState_)
        {
            return false;
        }
        // Subclass deepequals
        if (this.lowBoxCorner_ != null)
        {
            if (!this.lowBoxCorner_.deepEquals(other.lowBoxCorner_))
            {
                return false;
            }
        }
        else if (other.lowBoxCorner_ != null)
        {
            return false;
        }
        // Subclass deepequals
        if (this.highBoxCorner_ != null)
        {
            if (!this.highBoxCorner_.deepEquals(other.highBoxCorner_))
            {
                return false;
            }
        }
        else if (other.highBoxCorner_ != null)
        {
            return false;
        }

        return true;
    }

    /**
     * Only the nullable nested objects are checked. The other fields of this class are strings,
     * enums and booleans with no collections to scan.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getPartIdentity() != null)
        {
            getPartIdentity().verifyNoNullsInCollections();
        }
        if (getLowBoxCorner() != null)
        {
            getLowBoxCorner().verifyNoNullsInCollections();
        }
        if (getHighBoxCorner() != null)
        {
            getHighBoxCorner().verifyNoNullsInCollections();
        }
    }
}

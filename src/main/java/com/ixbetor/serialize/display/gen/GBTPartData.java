/*
 * Holds the state of a part-data message (entity id lists, tessellation settings, triangle and
 * entity counts, box corners, sheet-metal flags and ids, and composite-body data) and moves it to
 * and from a field-tagged stream. Callers use the getters and the chaining setters. clone,
 * selectiveClone and copyData copy the state, deepEquals compares it, and initNonpolymorphic
 * resets it. writeDataNonpolymorphic and readDataNonpolymorphic visit the same 23 fields in the
 * same order, with the same wire numbers and type tags. The reader's defaults for an absent field
 * match the values the writer leaves out in normal mode, so a round trip restores the message.
 * Unknown16 is a concrete subclass whose copies keep their own type.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTClosedConstituentPartData;
import com.ixbetor.serialize.display.BTPartData;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract base that owns every field and all stream logic. The setters and clone methods cast to
 * or build BTPartData, so each instance must be a BTPartData at runtime for the setters to
 * succeed.
 */
public abstract class GBTPartData extends BTAbstractSerializableMessage 
{
    /**
     * Field names as they appear on the stream. The same strings are passed to enterField when
     * reading and writing, are the keys of the export-name map, and are what selectiveCopyData
     * looks up in its skip set, so renaming one means changing it everywhere it is used.
     */
    public static final String ENTITYDIDS = "entityDIds";
    public static final String TESSELLATIONSETTINGS = "tessellationSettings";
    public static final String COARSETRIANGLECOUNT = "coarseTriangleCount";
    public static final String LOWBOXCORNER = "lowBoxCorner";
    public static final String HIGHBOXCORNER = "highBoxCorner";
    public static final String ISDELETION = "isDeletion";
    public static final String COARSEPLANARFACETRIANGLECOUNT = "coarsePlanarFaceTriangleCount";
    public static final String ISACOPYFORTESSELLATIONSETTINGS = "isACopyForTessellationSettings";
    public static final String ISFLATTENEDSHEETMETALBODY = "isFlattenedSheetMetalBody";
    public static final String FLATTENEDTOUNFLATTENEDMAPPING = "flattenedToUnflattenedMapping";
    public static final String SHEETMETALMODELID = "sheetMetalModelId";
    public static final String SHEETMETALORDERID = "sheetMetalOrderId";
    public static final String ISBENDCENTERLINEBODY = "isBendCenterLineBody";
    public static final String OWNERFLATTENEDBODYID = "ownerFlattenedBodyId";
    public static final String ISASSOCIATEDWITHFLAT = "isAssociatedWithFlat";
    public static final String TOTALENTITYCOUNT = "totalEntityCount";
    public static final String USERTESSELLATIONSETTING = "userTessellationSetting";
    public static final String BESTAVAILABLETESSELLATIONSETTING = "bestAvailableTessellationSetting";
    public static final String ISCOMPOSITE = "isComposite";
    public static final String CONSTITUENTBODYDETERMINISTICIDS = "constituentBodyDeterministicIds";
    public static final String ISCLOSEDCOMPOSITE = "isClosedComposite";
    public static final String CLOSEDCONSTITUENTPARTDATA = "closedConstituentPartData";
    public static final String FLATTENEDTOUNFLATTENEDENTITIESMAPPING = "flattenedToUnflattenedEntitiesMapping";
    /**
     * Each index is 65536 plus the wire number that the read and write code passes to enterField
     * for that field. For example, 65558 is 65536 + 22 for flattenedToUnflattenedEntitiesMapping,
     * and 65536 is 65536 + 0 for entityDIds.
     */
    public static final int FIELD_INDEX_ENTITYDIDS = 65536;
    public static final int FIELD_INDEX_TESSELLATIONSETTINGS = 65537;
    public static final int FIELD_INDEX_COARSETRIANGLECOUNT = 65538;
    public static final int FIELD_INDEX_LOWBOXCORNER = 65539;
    public static final int FIELD_INDEX_HIGHBOXCORNER = 65540;
    public static final int FIELD_INDEX_ISDELETION = 65541;
    public static final int FIELD_INDEX_COARSEPLANARFACETRIANGLECOUNT = 65542;
    public static final int FIELD_INDEX_ISACOPYFORTESSELLATIONSETTINGS = 65543;
    public static final int FIELD_INDEX_ISFLATTENEDSHEETMETALBODY = 65544;
    public static final int FIELD_INDEX_FLATTENEDTOUNFLATTENEDMAPPING = 65545;
    public static final int FIELD_INDEX_SHEETMETALMODELID = 65546;
    public static final int FIELD_INDEX_SHEETMETALORDERID = 65547;
    public static final int FIELD_INDEX_ISBENDCENTERLINEBODY = 65548;
    public static final int FIELD_INDEX_OWNERFLATTENEDBODYID = 65549;
    public static final int FIELD_INDEX_ISASSOCIATEDWITHFLAT = 65550;
    public static final int FIELD_INDEX_TOTALENTITYCOUNT = 65551;
    public static final int FIELD_INDEX_USERTESSELLATIONSETTING = 65552;
    public static final int FIELD_INDEX_BESTAVAILABLETESSELLATIONSETTING = 65553;
    public static final int FIELD_INDEX_ISCOMPOSITE = 65554;
    public static final int FIELD_INDEX_CONSTITUENTBODYDETERMINISTICIDS = 65555;
    public static final int FIELD_INDEX_ISCLOSEDCOMPOSITE = 65556;
    public static final int FIELD_INDEX_CLOSEDCONSTITUENTPARTDATA = 65557;
    public static final int FIELD_INDEX_FLATTENEDTOUNFLATTENEDENTITIESMAPPING = 65558;


    /**
     * Starts as an empty list. The setter rejects null, and both the reader and initNonpolymorphic
     * put a fresh empty list back, so code elsewhere can call size and get on it without a null
     * check.
     */
    private List<String> entityDIds_ = new ArrayList<String>();
    private List<Integer> tessellationSettings_ = new ArrayList<Integer>();
    /**
     * Defaults to 0, and 0 is the value the writer omits in normal mode. TRIANGLE_COUNT_UNKNOWN is
     * -1, which is not the default, so a count marked unknown is written out while a count of 0 is
     * not.
     */
    private int coarseTriangleCount_;
    /**
     * May be null, which is its default. A null corner is skipped by the writer outside export
     * mode, restored as null by the reader, and handled separately in copyData, deepEquals and
     * verifyNoNullsInCollections.
     */
    private BTVector3d lowBoxCorner_;
    private BTVector3d highBoxCorner_;
    private boolean isDeletion_;
    private int coarsePlanarFaceTriangleCount_;
    private boolean isACopyForTessellationSettings_;
    private boolean isFlattenedSheetMetalBody_;
    /**
     * Starts empty and is never null through the setter. It goes on the stream as an array of
     * key/value objects, so the stream order follows HashMap iteration order rather than insertion
     * order.
     */
    private Map<String, String> flattenedToUnflattenedMapping_ = new HashMap<String, String>();
    /**
     * The empty string is the default and also the "unset" value. The writer omits "" outside
     * export mode, and the reader puts "" back when the field is absent.
     */
    private String sheetMetalModelId_ = "";
    private String sheetMetalOrderId_ = "";
    private boolean isBendCenterLineBody_;
    private String ownerFlattenedBodyId_ = "";
    private boolean isAssociatedWithFlat_;
    private int totalEntityCount_;
    /**
     * Defaults to AUTO, both here and in the reader and initNonpolymorphic, while UNKNOWN is the
     * constant the writer encodes specially. The setter rejects null.
     */
    private GBTTessellationSettingEnum userTessellationSetting_ = GBTTessellationSettingEnum.AUTO;
    private GBTTessellationSettingEnum bestAvailableTessellationSetting_ = GBTTessellationSettingEnum.AUTO;
    private boolean isComposite_;
    private List<String> constituentBodyDeterministicIds_ = new ArrayList<String>();
    private boolean isClosedComposite_;
    /**
     * Nested message that is null by default. It is cloned in copyData and compared with
     * deepEquals, rather than shared or compared by reference.
     */
    private BTClosedConstituentPartData closedConstituentPartData_;
    /**
     * Each key maps to its own list of strings. copyData copies every inner list, so the copy and
     * the original never share an inner list.
     */
    private Map<String, List<String>> flattenedToUnflattenedEntitiesMapping_ = new HashMap<String, List<String>>();

    /**
     * Static table from each field name to its export name. It hides the map of the same name in
     * BTAbstractSerializableMessage, so the class used to access it decides which table is seen.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldsToExportFieldsMap = new HashMap<String, String>();
        // Takes the parent's entries first, so the names added below override any parent entry
        // with the same key. Each field of this class maps to itself.
        fieldsToExportFieldsMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldsToExportFieldsMap.put("ownerFlattenedBodyId", "ownerFlattenedBodyId");
        fieldsToExportFieldsMap.put("entityDIds", "entityDIds");
        fieldsToExportFieldsMap.put("sheetMetalModelId", "sheetMetalModelId");
        fieldsToExportFieldsMap.put("sheetMetalOrderId", "sheetMetalOrderId");
        fieldsToExportFieldsMap.put("tessellationSettings", "tessellationSettings");
        fieldsToExportFieldsMap.put("isACopyForTessellationSettings", "isACopyForTessellationSettings");
        fieldsToExportFieldsMap.put("closedConstituentPartData", "closedConstituentPartData");
        fieldsToExportFieldsMap.put("isClosedComposite", "isClosedComposite");
        fieldsToExportFieldsMap.put("isDeletion", "isDeletion");
        fieldsToExportFieldsMap.put("flattenedToUnflattenedMapping", "flattenedToUnflattenedMapping");
        fieldsToExportFieldsMap.put("constituentBodyDeterministicIds", "constituentBodyDeterministicIds");
        fieldsToExportFieldsMap.put("isBendCenterLineBody", "isBendCenterLineBody");
        fieldsToExportFieldsMap.put("coarsePlanarFaceTriangleCount", "coarsePlanarFaceTriangleCount");
        fieldsToExportFieldsMap.put("isComposite", "isComposite");
        fieldsToExportFieldsMap.put("lowBoxCorner", "lowBoxCorner");
        fieldsToExportFieldsMap.put("highBoxCorner", "highBoxCorner");
        fieldsToExportFieldsMap.put("userTessellationSetting", "userTessellationSetting");
        fieldsToExportFieldsMap.put("bestAvailableTessellationSetting", "bestAvailableTessellationSetting");
        fieldsToExportFieldsMap.put("flattenedToUnflattenedEntitiesMapping", "flattenedToUnflattenedEntitiesMapping");
        fieldsToExportFieldsMap.put("isFlattenedSheetMetalBody", "isFlattenedSheetMetalBody");
        fieldsToExportFieldsMap.put("isAssociatedWithFlat", "isAssociatedWithFlat");
        fieldsToExportFieldsMap.put("coarseTriangleCount", "coarseTriangleCount");
        fieldsToExportFieldsMap.put("totalEntityCount", "totalEntityCount");
        // Wrapped as unmodifiable, so any put or remove on the published map throws
        // UnsupportedOperationException instead of changing the shared table.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldsToExportFieldsMap);
    }

    /**
     *   Marker for an unknown triangle count.
     */
    public static final int TRIANGLE_COUNT_UNKNOWN = -1;


    /**
     *   Marker for an unknown total entity count.
     */
    public static final int TOTAL_ENTITY_COUNT_UNKNOWN = -1;

    /**
     * Get the current value of the field {@link #entityDIds_}.
     */
    public List<String> getEntityDIds()
    {
        // Returns the stored list itself, not a copy. Adding to or removing from the result
        // changes this message and what writeData will emit.
        return entityDIds_;
    }

    /**
     * Set the value of the field {@link #entityDIds_}.
     */
    public BTPartData setEntityDIds(List<String> argEntityDIds)
    {
        // Collections, strings and enums are kept non-null so the writer and deepEquals can call
        // methods on them directly. Passing null throws here and leaves the old value in place.
        if (argEntityDIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list without copying it, so later changes the caller makes to that
        // list show through this message.
        entityDIds_ = argEntityDIds;
        // Returning this as BTPartData lets setter calls be chained. The cast throws
        // ClassCastException if this object is not a BTPartData.
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #tessellationSettings_}.
     */
    public List<Integer> getTessellationSettings()
    {
        // Returns the live list. Elements are Integer objects, and writeInt32 unboxes each one on
        // write, so a null element would fail there.
        return tessellationSettings_;
    }

    /**
     * Set the value of the field {@link #tessellationSettings_}.
     */
    public BTPartData setTessellationSettings(List<Integer> argTessellationSettings)
    {
        if (argTessellationSettings == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The list is stored by reference, like the other collection setters.
        tessellationSettings_ = argTessellationSettings;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #coarseTriangleCount_}.
     */
    public int getCoarseTriangleCount()
    {
        // A value of 0 means either zero or not set, because an absent field is read back as 0.
        // The class constant TRIANGLE_COUNT_UNKNOWN (-1) is the distinct marker for an unknown
        // count.
        return coarseTriangleCount_;
    }

    /**
     * Set the value of the field {@link #coarseTriangleCount_}.
     */
    public BTPartData setCoarseTriangleCount(int argCoarseTriangleCount)
    {
        // No range check is made, so any int, including negatives such as -1, is stored and later
        // written as a 32-bit value.
        coarseTriangleCount_ = argCoarseTriangleCount;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #lowBoxCorner_}.
     */
    public BTVector3d getLowBoxCorner()
    {
        // May return null when no corner has been set or read.
        return lowBoxCorner_;
    }

    /**
     * Set the value of the field {@link #lowBoxCorner_}.
     */
    public BTPartData setLowBoxCorner(BTVector3d argLowBoxCorner)
    {
        // Accepts null. A null corner is what makes the writer skip this field outside export
        // mode.
        lowBoxCorner_ = argLowBoxCorner;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #highBoxCorner_}.
     */
    public BTVector3d getHighBoxCorner()
    {
        return highBoxCorner_;
    }

    /**
     * Set the value of the field {@link #highBoxCorner_}.
     */
    public BTPartData setHighBoxCorner(BTVector3d argHighBoxCorner)
    {
        // Accepts null as well, handled like the low corner.
        highBoxCorner_ = argHighBoxCorner;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #isDeletion_}.
     */
    public boolean getIsDeletion()
    {
        return isDeletion_;
    }

    /**
     * Set the value of the field {@link #isDeletion_}.
     */
    public BTPartData setIsDeletion(boolean argIsDeletion)
    {
        // Only true is written outside export mode. false is the default the reader restores when
        // the field is absent.
        isDeletion_ = argIsDeletion;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #coarsePlanarFaceTriangleCount_}.
     */
    public int getCoarsePlanarFaceTriangleCount()
    {
        return coarsePlanarFaceTriangleCount_;
    }

    /**
     * Set the value of the field {@link #coarsePlanarFaceTriangleCount_}.
     */
    public BTPartData setCoarsePlanarFaceTriangleCount(int argCoarsePlanarFaceTriangleCount)
    {
        // A value of 0 is omitted when writing in normal mode, like the other counts.
        coarsePlanarFaceTriangleCount_ = argCoarsePlanarFaceTriangleCount;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #isACopyForTessellationSettings_}.
     */
    public boolean getIsACopyForTessellationSettings()
    {
        return isACopyForTessellationSettings_;
    }

    /**
     * Set the value of the field {@link #isACopyForTessellationSettings_}.
     */
    public BTPartData setIsACopyForTessellationSettings(boolean argIsACopyForTessellationSettings)
    {
        isACopyForTessellationSettings_ = argIsACopyForTessellationSettings;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #isFlattenedSheetMetalBody_}.
     */
    public boolean getIsFlattenedSheetMetalBody()
    {
        return isFlattenedSheetMetalBody_;
    }

    /**
     * Set the value of the field {@link #isFlattenedSheetMetalBody_}.
     */
    public BTPartData setIsFlattenedSheetMetalBody(boolean argIsFlattenedSheetMetalBody)
    {
        isFlattenedSheetMetalBody_ = argIsFlattenedSheetMetalBody;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #flattenedToUnflattenedMapping_}.
     */
    public Map<String, String> getFlattenedToUnflattenedMapping()
    {
        // Returns the live map. Edits made through it change this message directly.
        return flattenedToUnflattenedMapping_;
    }

    /**
     * Set the value of the field {@link #flattenedToUnflattenedMapping_}.
     */
    public BTPartData setFlattenedToUnflattenedMapping(Map<String, String> argFlattenedToUnflattenedMapping)
    {
        if (argFlattenedToUnflattenedMapping == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stored by reference, without copying the caller's map.
        flattenedToUnflattenedMapping_ = argFlattenedToUnflattenedMapping;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #sheetMetalModelId_}.
     */
    public String getSheetMetalModelId()
    {
        return sheetMetalModelId_;
    }

    /**
     * Set the value of the field {@link #sheetMetalModelId_}.
     */
    public BTPartData setSheetMetalModelId(String argSheetMetalModelId)
    {
        // Null is rejected, but the empty string is allowed and acts as the unset value the writer
        // leaves out.
        if (argSheetMetalModelId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sheetMetalModelId_ = argSheetMetalModelId;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #sheetMetalOrderId_}.
     */
    public String getSheetMetalOrderId()
    {
        // Same convention as the model id: "" is the default and is not written outside export
        // mode.
        return sheetMetalOrderId_;
    }

    /**
     * Set the value of the field {@link #sheetMetalOrderId_}.
     */
    public BTPartData setSheetMetalOrderId(String argSheetMetalOrderId)
    {
        if (argSheetMetalOrderId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sheetMetalOrderId_ = argSheetMetalOrderId;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #isBendCenterLineBody_}.
     */
    public boolean getIsBendCenterLineBody()
    {
        return isBendCenterLineBody_;
    }

    /**
     * Set the value of the field {@link #isBendCenterLineBody_}.
     */
    public BTPartData setIsBendCenterLineBody(boolean argIsBendCenterLineBody)
    {
        isBendCenterLineBody_ = argIsBendCenterLineBody;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #ownerFlattenedBodyId_}.
     */
    public String getOwnerFlattenedBodyId()
    {
        // Returns "" when no owner id has been set or read, never null.
        return ownerFlattenedBodyId_;
    }

    /**
     * Set the value of the field {@link #ownerFlattenedBodyId_}.
     */
    public BTPartData setOwnerFlattenedBodyId(String argOwnerFlattenedBodyId)
    {
        if (argOwnerFlattenedBodyId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stored as given. An empty value is later omitted from normal-mode output.
        ownerFlattenedBodyId_ = argOwnerFlattenedBodyId;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #isAssociatedWithFlat_}.
     */
    public boolean getIsAssociatedWithFlat()
    {
        return isAssociatedWithFlat_;
    }

    /**
     * Set the value of the field {@link #isAssociatedWithFlat_}.
     */
    public BTPartData setIsAssociatedWithFlat(boolean argIsAssociatedWithFlat)
    {
        isAssociatedWithFlat_ = argIsAssociatedWithFlat;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #totalEntityCount_}.
     */
    public int getTotalEntityCount()
    {
        // Reads back as 0 when the field was absent from the stream. The -1 value of
        // TOTAL_ENTITY_COUNT_UNKNOWN therefore only survives a round trip because the writer emits
        // any non-zero count.
        return totalEntityCount_;
    }

    /**
     * Set the value of the field {@link #totalEntityCount_}.
     */
    public BTPartData setTotalEntityCount(int argTotalEntityCount)
    {
        // Any int is accepted. Only 0 is dropped by the writer outside export mode.
        totalEntityCount_ = argTotalEntityCount;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #userTessellationSetting_}.
     */
    public GBTTessellationSettingEnum getUserTessellationSetting()
    {
        return userTessellationSetting_;
    }

    /**
     * Set the value of the field {@link #userTessellationSetting_}.
     */
    public BTPartData setUserTessellationSetting(GBTTessellationSettingEnum argUserTessellationSetting)
    {
        // Null is rejected, so the writer's null test always passes for this field and even the
        // default AUTO is written.
        if (argUserTessellationSetting == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        userTessellationSetting_ = argUserTessellationSetting;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #bestAvailableTessellationSetting_}.
     */
    public GBTTessellationSettingEnum getBestAvailableTessellationSetting()
    {
        return bestAvailableTessellationSetting_;
    }

    /**
     * Set the value of the field {@link #bestAvailableTessellationSetting_}.
     */
    public BTPartData setBestAvailableTessellationSetting(GBTTessellationSettingEnum argBestAvailableTessellationSetting)
    {
        if (argBestAvailableTessellationSetting == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Same rules as the user setting: non-null, stored as given, and always emitted by the
        // writer.
        bestAvailableTessellationSetting_ = argBestAvailableTessellationSetting;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #isComposite_}.
     */
    public boolean getIsComposite()
    {
        return isComposite_;
    }

    /**
     * Set the value of the field {@link #isComposite_}.
     */
    public BTPartData setIsComposite(boolean argIsComposite)
    {
        isComposite_ = argIsComposite;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #constituentBodyDeterministicIds_}.
     */
    public List<String> getConstituentBodyDeterministicIds()
    {
        // Returns the live list, which is compared in order by deepEquals.
        return constituentBodyDeterministicIds_;
    }

    /**
     * Set the value of the field {@link #constituentBodyDeterministicIds_}.
     */
    public BTPartData setConstituentBodyDeterministicIds(List<String> argConstituentBodyDeterministicIds)
    {
        if (argConstituentBodyDeterministicIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stored by reference. The stream writes it in list order.
        constituentBodyDeterministicIds_ = argConstituentBodyDeterministicIds;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #isClosedComposite_}.
     */
    public boolean getIsClosedComposite()
    {
        return isClosedComposite_;
    }

    /**
     * Set the value of the field {@link #isClosedComposite_}.
     */
    public BTPartData setIsClosedComposite(boolean argIsClosedComposite)
    {
        isClosedComposite_ = argIsClosedComposite;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #closedConstituentPartData_}.
     */
    public BTClosedConstituentPartData getClosedConstituentPartData()
    {
        // May be null, which is also the value restored when the field is absent from a stream.
        return closedConstituentPartData_;
    }

    /**
     * Set the value of the field {@link #closedConstituentPartData_}.
     */
    public BTPartData setClosedConstituentPartData(BTClosedConstituentPartData argClosedConstituentPartData)
    {
        // Accepts null. Null clears the nested message and keeps the field out of normal-mode
        // output.
        closedConstituentPartData_ = argClosedConstituentPartData;
        return (BTPartData) this;
    }

    /**
     * Get the current value of the field {@link #flattenedToUnflattenedEntitiesMapping_}.
     */
    public Map<String, List<String>> getFlattenedToUnflattenedEntitiesMapping()
    {
        // Returns the live outer map, and its inner lists are live too.
        return flattenedToUnflattenedEntitiesMapping_;
    }

    /**
     * Set the value of the field {@link #flattenedToUnflattenedEntitiesMapping_}.
     */
    public BTPartData setFlattenedToUnflattenedEntitiesMapping(Map<String, List<String>> argFlattenedToUnflattenedEntitiesMapping)
    {
        if (argFlattenedToUnflattenedEntitiesMapping == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's map and its inner lists without copying either.
        flattenedToUnflattenedEntitiesMapping_ = argFlattenedToUnflattenedEntitiesMapping;
        return (BTPartData) this;
    }

    /**
     * Returns a deep copy of this message.
     *
     * @return a deep copy of this message
     */
    @Override
    public BTPartData clone()
    {
        // Always builds a plain BTPartData, whatever subclass this object is, unless a subclass
        // overrides clone as Unknown16 does. The new instance then takes a deep copy of every
        // field through copyData.
        BTPartData copy;
        // The construction mode is switched to serializing only for the lifetime of this try
        // block. It is closed again even if construction or copying throws.
        try (BTConstructionMode ctorMode = BTConstructionMode.setSerializing()) {
            copy = new BTPartData();
            copy.copyData(this);
        }
        return copy;
    }

    /**
     * Like clone, except that the named fields are not copied. The copy keeps whatever values the
     * freshly built BTPartData holds for them. For example, skipping {"lowBoxCorner"} leaves the
     * copy's low corner at its null default while every other field is copied.
     */
    public BTPartData selectiveClone(Set<String> skipFields)
    {
        BTPartData copy;
        try (BTConstructionMode ctorMode = BTConstructionMode.setSerializing()) {
            copy = new BTPartData();
            // Delegates to selectiveCopyData, which tests each field name against skipFields one
            // by one.
            copy.selectiveCopyData(this, skipFields);
        }
        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage original)
    {
        // The source must be a GBTPartData, or the cast throws ClassCastException before any field
        // is changed.
        GBTPartData originalMsg = (GBTPartData)original;
        // Copies into a new list so that later edits to either message do not affect the other.
        // The String elements themselves are immutable and shared.
        entityDIds_ = new ArrayList<String>(originalMsg.entityDIds_);
        tessellationSettings_ = new ArrayList<Integer>(originalMsg.tessellationSettings_);
        coarseTriangleCount_ = originalMsg.coarseTriangleCount_;
        // The corner is cloned rather than shared. A null source corner clears this message's
        // corner instead of leaving the old value behind.
        if (originalMsg.lowBoxCorner_ != null) {
            lowBoxCorner_ = originalMsg.lowBoxCorner_.clone();
        } else {
            this.lowBoxCorner_ = null;
        }
        if (originalMsg.highBoxCorner_ != null) {
            highBoxCorner_ = originalMsg.highBoxCorner_.clone();
        } else {
            this.highBoxCorner_ = null;
        }
        isDeletion_ = originalMsg.isDeletion_;
        coarsePlanarFaceTriangleCount_ = originalMsg.coarsePlanarFaceTriangleCount_;
        isACopyForTessellationSettings_ = originalMsg.isACopyForTessellationSettings_;
        isFlattenedSheetMetalBody_ = originalMsg.isFlattenedSheetMetalBody_;
        // New HashMap with the same entries. Keys and values are strings, so a shallow copy of the
        // map is enough.
        flattenedToUnflattenedMapping_ = new HashMap<String, String>(originalMsg.flattenedToUnflattenedMapping_);
        // Strings are immutable, so assigning the same instance is equivalent to copying it.
        sheetMetalModelId_ = originalMsg.sheetMetalModelId_;
        sheetMetalOrderId_ = originalMsg.sheetMetalOrderId_;
        isBendCenterLineBody_ = originalMsg.isBendCenterLineBody_;
        ownerFlattenedBodyId_ = originalMsg.ownerFlattenedBodyId_;
        isAssociatedWithFlat_ = originalMsg.isAssociatedWithFlat_;
        totalEntityCount_ = originalMsg.totalEntityCount_;
        // Enum constants are singletons and are assigned directly.
        userTessellationSetting_ = originalMsg.userTessellationSetting_;
        bestAvailableTessellationSetting_ = originalMsg.bestAvailableTessellationSetting_;
        isComposite_ = originalMsg.isComposite_;
        constituentBodyDeterministicIds_ = new ArrayList<String>(originalMsg.constituentBodyDeterministicIds_);
        isClosedComposite_ = originalMsg.isClosedComposite_;
        if (originalMsg.closedConstituentPartData_ != null) {
            // The nested part data is cloned so the copy owns its own instance.
            closedConstituentPartData_ = originalMsg.closedConstituentPartData_.clone();
        } else {
            this.closedConstituentPartData_ = null;
        }
        // A plain new HashMap(original) would share the inner lists. Instead each value list is
        // copied, so adding to the copy's list for key k leaves the original's list for k
        // unchanged.
        flattenedToUnflattenedEntitiesMapping_ = new HashMap<String, List<String>>();
        for (String key: originalMsg.flattenedToUnflattenedEntitiesMapping_.keySet()) {
            List<String> copiedList = new ArrayList<String>(originalMsg.flattenedToUnflattenedEntitiesMapping_.get(key));
            flattenedToUnflattenedEntitiesMapping_.put(key, copiedList);
        }
    }

    protected void selectiveCopyData(BTSerializableMessage original, Set<String> skipFields)
    {
        GBTPartData originalMsg = (GBTPartData)original;
        // Names in skipFields are the plain field names used on the stream, without the trailing
        // underscore. A misspelled name is simply not matched, and that field is copied.
        if (!skipFields.contains("entityDIds")) {
            entityDIds_ = new ArrayList<String>(originalMsg.entityDIds_);
        }
        if (!skipFields.contains("tessellationSettings")) {
            tessellationSettings_ = new ArrayList<Integer>(originalMsg.tessellationSettings_);
        }
        if (!skipFields.contains("coarseTriangleCount")) {
            coarseTriangleCount_ = originalMsg.coarseTriangleCount_;
        }
        // When copied, the corner follows the same clone-or-null rule as copyData.
        if (!skipFields.contains("lowBoxCorner")) {
            if (originalMsg.lowBoxCorner_ != null) {
                lowBoxCorner_ = originalMsg.lowBoxCorner_.clone();
            } else {
                this.lowBoxCorner_ = null;
            }
        }
        if (!skipFields.contains("highBoxCorner")) {
            if (originalMsg.highBoxCorner_ != null) {
                highBoxCorner_ = originalMsg.highBoxCorner_.clone();
            } else {
                this.highBoxCorner_ = null;
            }
        }
        if (!skipFields.contains("isDeletion")) {
            isDeletion_ = originalMsg.isDeletion_;
        }
        if (!skipFields.contains("coarsePlanarFaceTriangleCount")) {
            coarsePlanarFaceTriangleCount_ = originalMsg.coarsePlanarFaceTriangleCount_;
        }
        if (!skipFields.contains("isACopyForTessellationSettings")) {
            isACopyForTessellationSettings_ = originalMsg.isACopyForTessellationSettings_;
        }
        if (!skipFields.contains("isFlattenedSheetMetalBody")) {
            isFlattenedSheetMetalBody_ = originalMsg.isFlattenedSheetMetalBody_;
        }
        if (!skipFields.contains("flattenedToUnflattenedMapping")) {
            // Copied as a new map, exactly as in copyData.
            flattenedToUnflattenedMapping_ = new HashMap<String, String>(originalMsg.flattenedToUnflattenedMapping_);
        }
        if (!skipFields.contains("sheetMetalModelId")) {
            sheetMetalModelId_ = originalMsg.sheetMetalModelId_;
        }
        if (!skipFields.contains("sheetMetalOrderId")) {
            sheetMetalOrderId_ = originalMsg.sheetMetalOrderId_;
        }
        if (!skipFields.contains("isBendCenterLineBody")) {
            isBendCenterLineBody_ = originalMsg.isBendCenterLineBody_;
        }
        if (!skipFields.contains("ownerFlattenedBodyId")) {
            ownerFlattenedBodyId_ = originalMsg.ownerFlattenedBodyId_;
        }
        if (!skipFields.contains("isAssociatedWithFlat")) {
            isAssociatedWithFlat_ = originalMsg.isAssociatedWithFlat_;
        }
        if (!skipFields.contains("totalEntityCount")) {
            totalEntityCount_ = originalMsg.totalEntityCount_;
        }
        if (!skipFields.contains("userTessellationSetting")) {
            userTessellationSetting_ = originalMsg.userTessellationSetting_;
        }
        if (!skipFields.contains("bestAvailableTessellationSetting")) {
            bestAvailableTessellationSetting_ = originalMsg.bestAvailableTessellationSetting_;
        }
        if (!skipFields.contains("isComposite")) {
            isComposite_ = originalMsg.isComposite_;
        }
        if (!skipFields.contains("constituentBodyDeterministicIds")) {
            constituentBodyDeterministicIds_ = new ArrayList<String>(originalMsg.constituentBodyDeterministicIds_);
        }
        if (!skipFields.contains("isClosedComposite")) {
            isClosedComposite_ = originalMsg.isClosedComposite_;
        }
        if (!skipFields.contains("closedConstituentPartData")) {
            if (originalMsg.closedConstituentPartData_ != null) {
                // The nested message is cloned when present and cleared when the source holds
                // null.
                closedConstituentPartData_ = originalMsg.closedConstituentPartData_.clone();
            } else {
                this.closedConstituentPartData_ = null;
            }
        }
        // Rebuilds the map with a copied list per key, matching copyData.
        if (!skipFields.contains("flattenedToUnflattenedEntitiesMapping")) {
            flattenedToUnflattenedEntitiesMapping_ = new HashMap<String, List<String>>();
            for (String key: originalMsg.flattenedToUnflattenedEntitiesMapping_.keySet()) {
                List<String> copiedList = new ArrayList<String>(originalMsg.flattenedToUnflattenedEntitiesMapping_.get(key));
                flattenedToUnflattenedEntitiesMapping_.put(key, copiedList);
            }
        }
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Reads this class's own section, which readDataNonpolymorphic closes with exitClass. Any
        // sections that follow are then handled below.
        readDataNonpolymorphic(stream, this);
        // Only streams that support flexible base classes can carry extra class sections after
        // this one, so the skipping loop runs only for them.
        if (stream.supportsFlexibleBaseClasses()) {
            // Skip any subclass sections this reader does not know about
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTPartData message) throws IOException
    {
            // Each field is optional on the stream. enterField returns false when the field is
            // absent, and the else branch then installs the same default that initNonpolymorphic
            // uses, so an absent field never keeps a stale value.
            if (stream.enterField("entityDIds", 0, (byte) 9)) {
                // enterArray returns the element count. That count sizes the new list and bounds
                // the loop, so for a count of 3 exactly three strings are read.
                final int entityDIdsSize = stream.enterArray();
                List<String> entityDIdsTmp = new ArrayList<String>(entityDIdsSize);
                for (int i = 0; i < entityDIdsSize; ++i) {
                    entityDIdsTmp.add(stream.readString());
                }
                // The field is replaced only after the whole array has been read, so an
                // IOException part way through leaves the previous list in place.
                message.entityDIds_ = entityDIdsTmp;
                stream.exitArray();
                stream.exitField();
            } else {
                // Absent means empty. This matches the writer, which omits an empty list outside
                // export mode.
                message.entityDIds_ = new ArrayList<String>();
            }

            if (stream.enterField("tessellationSettings", 1, (byte) 9)) {
                final int tessellationSettingsSize = stream.enterArray();
                List<Integer> tessellationSettingsTmp = new ArrayList<Integer>(tessellationSettingsSize);
                for (int i = 0; i < tessellationSettingsSize; ++i) {
                    // Each element is read as a 32-bit int and boxed into the list.
                    tessellationSettingsTmp.add(stream.readInt32());
                }
                message.tessellationSettings_ = tessellationSettingsTmp;
                stream.exitArray();
                stream.exitField();
            } else {
                message.tessellationSettings_ = new ArrayList<Integer>();
            }

            // A 32-bit count. When the field is absent the count becomes 0, which is what the
            // writer omitted, rather than the -1 marker.
            if (stream.enterField("coarseTriangleCount", 2, (byte) 2)) {
                message.coarseTriangleCount_ = stream.readInt32();
                stream.exitField();
            } else {
                message.coarseTriangleCount_ = 0;
            }

            // Objects sit inside their own enterObject/exitObject pair. readPolymorphic builds the
            // BTVector3d from the stream, and an absent field leaves the corner null.
            if (stream.enterField("lowBoxCorner", 3, (byte) 11)) {
                stream.enterObject();
                message.lowBoxCorner_ = stream.readPolymorphic(BTVector3d.class, true);
                stream.exitObject();
                stream.exitField();
            } else {
                message.lowBoxCorner_ = null;
            }

            if (stream.enterField("highBoxCorner", 4, (byte) 11)) {
                stream.enterObject();
                message.highBoxCorner_ = stream.readPolymorphic(BTVector3d.class, true);
                stream.exitObject();
                stream.exitField();
            } else {
                message.highBoxCorner_ = null;
            }

            if (stream.enterField("isDeletion", 5, (byte) 0)) {
                // Booleans follow one pattern: read when present, false when absent.
                message.isDeletion_ = stream.readBoolean();
                stream.exitField();
            } else {
                message.isDeletion_ = false;
            }

            if (stream.enterField("coarsePlanarFaceTriangleCount", 6, (byte) 2)) {
                message.coarsePlanarFaceTriangleCount_ = stream.readInt32();
                stream.exitField();
            } else {
                message.coarsePlanarFaceTriangleCount_ = 0;
            }

            if (stream.enterField("isACopyForTessellationSettings", 7, (byte) 0)) {
                message.isACopyForTessellationSettings_ = stream.readBoolean();
                stream.exitField();
            } else {
                message.isACopyForTessellationSettings_ = false;
            }

            if (stream.enterField("isFlattenedSheetMetalBody", 8, (byte) 0)) {
                message.isFlattenedSheetMetalBody_ = stream.readBoolean();
                stream.exitField();
            } else {
                message.isFlattenedSheetMetalBody_ = false;
            }

            // The map arrives as an array of entry objects, each holding a key field then a value
            // field. The entry count from enterArray drives the loop, and the map is filled in a
            // temporary before it replaces the field.
            if (stream.enterField("flattenedToUnflattenedMapping", 9, (byte) 10)) {
                int len = stream.enterArray();
                Map<String, String> flattenedToUnflattenedMappingTmp = new HashMap<String, String>();
                for (int i = 0; i < len; ++i) {
                    stream.enterObject();
                    // The result of enterField is not checked for the key and value slots, so each
                    // entry must contain the key first and then the value, in exactly that order.
                    stream.enterField("key", -1, (byte) -1);
                    String mapKey = stream.readString();
                    stream.exitField();
                    stream.enterField("value", -1, (byte) -1);
                    String mapValue = stream.readString();
                    stream.exitField();
                    stream.exitObject();
                    // A repeated key overwrites the earlier value. For example, entries (a,x),
                    // (b,y), (a,z) give a map of size 2 with a mapped to z.
                    flattenedToUnflattenedMappingTmp.put(mapKey, mapValue);
                }
                message.flattenedToUnflattenedMapping_ = flattenedToUnflattenedMappingTmp;
                stream.exitArray();
                stream.exitField();
            } else {
                message.flattenedToUnflattenedMapping_ = new HashMap<String, String>();
            }

            if (stream.enterField("sheetMetalModelId", 10, (byte) 7)) {
                // Strings are read as given. When the field is absent the value becomes "",
                // matching the writer's rule of not emitting empty strings.
                message.sheetMetalModelId_ = stream.readString();
                stream.exitField();
            } else {
                message.sheetMetalModelId_ = "";
            }

            if (stream.enterField("sheetMetalOrderId", 11, (byte) 7)) {
                message.sheetMetalOrderId_ = stream.readString();
                stream.exitField();
            } else {
                message.sheetMetalOrderId_ = "";
            }

            if (stream.enterField("isBendCenterLineBody", 12, (byte) 0)) {
                message.isBendCenterLineBody_ = stream.readBoolean();
                stream.exitField();
            } else {
                message.isBendCenterLineBody_ = false;
            }

            if (stream.enterField("ownerFlattenedBodyId", 13, (byte) 7)) {
                message.ownerFlattenedBodyId_ = stream.readString();
                stream.exitField();
            } else {
                message.ownerFlattenedBodyId_ = "";
            }

            if (stream.enterField("isAssociatedWithFlat", 14, (byte) 0)) {
                message.isAssociatedWithFlat_ = stream.readBoolean();
                stream.exitField();
            } else {
                message.isAssociatedWithFlat_ = false;
            }

            if (stream.enterField("totalEntityCount", 15, (byte) 2)) {
                message.totalEntityCount_ = stream.readInt32();
                stream.exitField();
            } else {
                message.totalEntityCount_ = 0;
            }

            if (stream.enterField("userTessellationSetting", 16, (byte) 3)) {
                // The writer stores the constant's ordinal, or -1 for UNKNOWN, so the reader is
                // given the constant table and UNKNOWN. Because ordinals follow declaration order,
                // reordering the enum's constants changes which constant a stored number decodes
                // to.
                message.userTessellationSetting_ = stream.readEnum(GBTTessellationSettingEnum.values(), GBTTessellationSettingEnum.UNKNOWN, false);
                stream.exitField();
            } else {
                // An absent field becomes AUTO, matching the field initializer and
                // initNonpolymorphic.
                message.userTessellationSetting_ = GBTTessellationSettingEnum.AUTO;
            }

            if (stream.enterField("bestAvailableTessellationSetting", 17, (byte) 3)) {
                message.bestAvailableTessellationSetting_ = stream.readEnum(GBTTessellationSettingEnum.values(), GBTTessellationSettingEnum.UNKNOWN, false);
                stream.exitField();
            } else {
                message.bestAvailableTessellationSetting_ = GBTTessellationSettingEnum.AUTO;
            }

            if (stream.enterField("isComposite", 18, (byte) 0)) {
                message.isComposite_ = stream.readBoolean();
                stream.exitField();
            } else {
                message.isComposite_ = false;
            }

            if (stream.enterField("constituentBodyDeterministicIds", 19, (byte) 9)) {
                final int constituentBodyDeterministicIdsSize = stream.enterArray();
                List<String> constituentBodyDeterministicIdsTmp = new ArrayList<String>(constituentBodyDeterministicIdsSize);
                for (int i = 0; i < constituentBodyDeterministicIdsSize; ++i) {
                    constituentBodyDeterministicIdsTmp.add(stream.readString());
                }
                message.constituentBodyDeterministicIds_ = constituentBodyDeterministicIdsTmp;
                stream.exitArray();
                stream.exitField();
            } else {
                message.constituentBodyDeterministicIds_ = new ArrayList<String>();
            }

            if (stream.enterField("isClosedComposite", 20, (byte) 0)) {
                message.isClosedComposite_ = stream.readBoolean();
                stream.exitField();
            } else {
                message.isClosedComposite_ = false;
            }

            if (stream.enterField("closedConstituentPartData", 21, (byte) 11)) {
                stream.enterObject();
                // Read the same way as the box corners, but typed as BTClosedConstituentPartData.
                message.closedConstituentPartData_ = stream.readPolymorphic(BTClosedConstituentPartData.class, true);
                stream.exitObject();
                stream.exitField();
            } else {
                message.closedConstituentPartData_ = null;
            }

            // Each entry's value is itself an array of strings, read by an inner loop sized by its
            // own count. With key k and an inner count of 2, the entry becomes k mapped to a
            // two-element list.
            if (stream.enterField("flattenedToUnflattenedEntitiesMapping", 22, (byte) 10)) {
                int len = stream.enterArray();
                Map<String, List<String>> flattenedToUnflattenedEntitiesMappingTmp = new HashMap<String, List<String>>();
                for (int i = 0; i < len; ++i) {
                    stream.enterObject();
                    stream.enterField("key", -1, (byte) -1);
                    String mapKey = stream.readString();
                    stream.exitField();
                    stream.enterField("value", -1, (byte) -1);
                    int valueLen = stream.enterArray();
                    List<String> list = new ArrayList<String>(valueLen);
                    for (int j = 0; j < valueLen; j++) {
                        list.add(stream.readString());
                    }
                    stream.exitArray();
                    stream.exitField();
                    stream.exitObject();
                    // As with the flat map, a repeated key replaces the earlier list.
                    flattenedToUnflattenedEntitiesMappingTmp.put(mapKey, list);
                }
                message.flattenedToUnflattenedEntitiesMapping_ = flattenedToUnflattenedEntitiesMappingTmp;
                stream.exitArray();
                stream.exitField();
            } else {
                message.flattenedToUnflattenedEntitiesMapping_ = new HashMap<String, List<String>>();
            }
            // Closes this class's section. The loop in readData relies on this before it looks for
            // further sections.
            stream.exitClass();
    }

    /**
     * Puts every field back to the value an absent stream field would give. If a default changes
     * here, the matching else branch in readDataNonpolymorphic and the writer's omit test must
     * change with it.
     */
    protected static void initNonpolymorphic(GBTPartData message)
    {
        message.entityDIds_ = new ArrayList<String>();
        message.tessellationSettings_ = new ArrayList<Integer>();
        message.coarseTriangleCount_ = 0;
        message.lowBoxCorner_ = null;
        message.highBoxCorner_ = null;
        message.isDeletion_ = false;
        message.coarsePlanarFaceTriangleCount_ = 0;
        message.isACopyForTessellationSettings_ = false;
        message.isFlattenedSheetMetalBody_ = false;
        message.flattenedToUnflattenedMapping_ = new HashMap<String, String>();
        message.sheetMetalModelId_ = "";
        message.sheetMetalOrderId_ = "";
        message.isBendCenterLineBody_ = false;
        message.ownerFlattenedBodyId_ = "";
        message.isAssociatedWithFlat_ = false;
        message.totalEntityCount_ = 0;
        message.userTessellationSetting_ = GBTTessellationSettingEnum.AUTO;
        message.bestAvailableTessellationSetting_ = GBTTessellationSettingEnum.AUTO;
        message.isComposite_ = false;
        message.constituentBodyDeterministicIds_ = new ArrayList<String>();
        message.isClosedComposite_ = false;
        message.closedConstituentPartData_ = null;
        message.flattenedToUnflattenedEntitiesMapping_ = new HashMap<String, List<String>>();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Writes this object as the concrete class, so no class section is opened here and the
        // closing logic at the end of writeDataNonpolymorphic takes the non-superclass path.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTPartData message, boolean isSuperClass) throws IOException
    {
        // When written as the base part of a larger message, this class opens its own section
        // under the id 16 before its fields.
        if (isSuperClass) {
            stream.enterClass(16);
        }
            // Outside export mode a field is written only when it differs from its default: a
            // non-empty collection, a non-zero int, true, a non-empty string, or a non-null
            // object. In export mode every field is written. For example, ["a","b"] is written as
            // count 2 followed by two strings, while an empty list writes nothing and reads back
            // empty.
            if ((message.getEntityDIds() != null && !message.getEntityDIds().isEmpty()) || stream.isExportMode()) {
                stream.enterField("entityDIds", 0, (byte) 9);
                stream.enterArray(message.getEntityDIds().size());
                for (int i = 0; i < message.getEntityDIds().size(); ++i) {
                    stream.writeString(message.getEntityDIds().get(i));
                }
                stream.exitArray();
                stream.exitField();
            }

            if ((message.getTessellationSettings() != null && !message.getTessellationSettings().isEmpty()) || stream.isExportMode()) {
                stream.enterField("tessellationSettings", 1, (byte) 9);
                stream.enterArray(message.getTessellationSettings().size());
                for (int i = 0; i < message.getTessellationSettings().size(); ++i) {
                    // Each Integer is unboxed as it is written as a 32-bit value.
                    stream.writeInt32(message.getTessellationSettings().get(i));
                }
                stream.exitArray();
                stream.exitField();
            }

            // Example: a count set to TRIANGLE_COUNT_UNKNOWN (-1) is written because -1 != 0. A
            // count of 0 is left out and the reader restores 0.
            if (message.getCoarseTriangleCount() != 0 || stream.isExportMode()) {
                stream.enterField("coarseTriangleCount", 2, (byte) 2);
                stream.writeInt32(message.getCoarseTriangleCount());
                stream.exitField();
            }

            // A null corner is skipped in normal mode. A non-null one is wrapped in an object and
            // written polymorphically, so the reader can build it with readPolymorphic.
            if (message.getLowBoxCorner() != null || stream.isExportMode()) {
                stream.enterField("lowBoxCorner", 3, (byte) 11);
                stream.enterObject(true);
                stream.writePolymorphic(message.getLowBoxCorner());
                stream.exitObject();
                stream.exitField();
            }

            if (message.getHighBoxCorner() != null || stream.isExportMode()) {
                stream.enterField("highBoxCorner", 4, (byte) 11);
                stream.enterObject(true);
                stream.writePolymorphic(message.getHighBoxCorner());
                stream.exitObject();
                stream.exitField();
            }

            if (message.getIsDeletion() || stream.isExportMode()) {
                stream.enterField("isDeletion", 5, (byte) 0);
                stream.writeBoolean(message.getIsDeletion());
                stream.exitField();
            }

            if (message.getCoarsePlanarFaceTriangleCount() != 0 || stream.isExportMode()) {
                stream.enterField("coarsePlanarFaceTriangleCount", 6, (byte) 2);
                stream.writeInt32(message.getCoarsePlanarFaceTriangleCount());
                stream.exitField();
            }

            if (message.getIsACopyForTessellationSettings() || stream.isExportMode()) {
                stream.enterField("isACopyForTessellationSettings", 7, (byte) 0);
                stream.writeBoolean(message.getIsACopyForTessellationSettings());
                stream.exitField();
            }

            if (message.getIsFlattenedSheetMetalBody() || stream.isExportMode()) {
                stream.enterField("isFlattenedSheetMetalBody", 8, (byte) 0);
                stream.writeBoolean(message.getIsFlattenedSheetMetalBody());
                stream.exitField();
            }

            // Entries are written as key/value objects in HashMap iteration order. Two equal maps
            // may therefore produce entries in different stream orders, but they still read back
            // as equal maps.
            if ((message.getFlattenedToUnflattenedMapping() != null && !message.getFlattenedToUnflattenedMapping().isEmpty()) || stream.isExportMode()) {
                stream.enterField("flattenedToUnflattenedMapping", 9, (byte) 10);
                stream.enterArray(message.getFlattenedToUnflattenedMapping().size());
                for (Map.Entry<String, String> elem : message.getFlattenedToUnflattenedMapping().entrySet()) {
                    stream.enterObject(false);
                    stream.enterField("key", -1, (byte) -1);
                    stream.writeString(elem.getKey());
                    stream.exitField();
                    stream.enterField("value", -1, (byte) -1);
                    stream.writeString(elem.getValue());
                    stream.exitField();
                    stream.exitObject();
                }
                stream.exitArray();
                stream.exitField();
            }

            // Comparing with "" first keeps the empty string as the unset value. Any other id,
            // including one that is only a space, is written.
            if (!"".equals(message.getSheetMetalModelId()) || stream.isExportMode()) {
                stream.enterField("sheetMetalModelId", 10, (byte) 7);
                stream.writeString(message.getSheetMetalModelId());
                stream.exitField();
            }

            if (!"".equals(message.getSheetMetalOrderId()) || stream.isExportMode()) {
                stream.enterField("sheetMetalOrderId", 11, (byte) 7);
                stream.writeString(message.getSheetMetalOrderId());
                stream.exitField();
            }

            if (message.getIsBendCenterLineBody() || stream.isExportMode()) {
                stream.enterField("isBendCenterLineBody", 12, (byte) 0);
                stream.writeBoolean(message.getIsBendCenterLineBody());
                stream.exitField();
            }

            if (!"".equals(message.getOwnerFlattenedBodyId()) || stream.isExportMode()) {
                stream.enterField("ownerFlattenedBodyId", 13, (byte) 7);
                stream.writeString(message.getOwnerFlattenedBodyId());
                stream.exitField();
            }

            if (message.getIsAssociatedWithFlat() || stream.isExportMode()) {
                stream.enterField("isAssociatedWithFlat", 14, (byte) 0);
                stream.writeBoolean(message.getIsAssociatedWithFlat());
                stream.exitField();
            }

            if (message.getTotalEntityCount() != 0 || stream.isExportMode()) {
                stream.enterField("totalEntityCount", 15, (byte) 2);
                stream.writeInt32(message.getTotalEntityCount());
                stream.exitField();
            }

            // The test is for null, not for AUTO, so the default value is still written. In normal
            // mode the value goes out as an int and in export mode as a name.
            if (message.getUserTessellationSetting() != null || stream.isExportMode()) {
                stream.enterField("userTessellationSetting", 16, (byte) 3);
                if (!stream.isExportMode()) {
                    // UNKNOWN is written as -1 and any other constant as its ordinal. A constant
                    // declared third, for example, is written as 2.
                    stream.writeInt32(message.getUserTessellationSetting() == GBTTessellationSettingEnum.UNKNOWN ? -1 : message.getUserTessellationSetting().ordinal());
                } else {
                    // Export mode writes the constant's name, with "UNKNOWN" used for the UNKNOWN
                    // constant.
                    stream.writeString(message.getUserTessellationSetting() == GBTTessellationSettingEnum.UNKNOWN ? "UNKNOWN" : message.getUserTessellationSetting().name());
                }
                stream.exitField();
            }

            if (message.getBestAvailableTessellationSetting() != null || stream.isExportMode()) {
                stream.enterField("bestAvailableTessellationSetting", 17, (byte) 3);
                if (!stream.isExportMode()) {
                    stream.writeInt32(message.getBestAvailableTessellationSetting() == GBTTessellationSettingEnum.UNKNOWN ? -1 : message.getBestAvailableTessellationSetting().ordinal());
                } else {
                    stream.writeString(message.getBestAvailableTessellationSetting() == GBTTessellationSettingEnum.UNKNOWN ? "UNKNOWN" : message.getBestAvailableTessellationSetting().name());
                }
                stream.exitField();
            }

            if (message.getIsComposite() || stream.isExportMode()) {
                stream.enterField("isComposite", 18, (byte) 0);
                stream.writeBoolean(message.getIsComposite());
                stream.exitField();
            }

            if ((message.getConstituentBodyDeterministicIds() != null && !message.getConstituentBodyDeterministicIds().isEmpty()) || stream.isExportMode()) {
                stream.enterField("constituentBodyDeterministicIds", 19, (byte) 9);
                stream.enterArray(message.getConstituentBodyDeterministicIds().size());
                for (int i = 0; i < message.getConstituentBodyDeterministicIds().size(); ++i) {
                    stream.writeString(message.getConstituentBodyDeterministicIds().get(i));
                }
                stream.exitArray();
                stream.exitField();
            }

            if (message.getIsClosedComposite() || stream.isExportMode()) {
                stream.enterField("isClosedComposite", 20, (byte) 0);
                stream.writeBoolean(message.getIsClosedComposite());
                stream.exitField();
            }

            if (message.getClosedConstituentPartData() != null || stream.isExportMode()) {
                stream.enterField("closedConstituentPartData", 21, (byte) 11);
                stream.enterObject(true);
                stream.writePolymorphic(message.getClosedConstituentPartData());
                stream.exitObject();
                stream.exitField();
            }

            // Written like the flat map, except that each value is a nested array whose length
            // comes from that entry's list.
            if ((message.getFlattenedToUnflattenedEntitiesMapping() != null && !message.getFlattenedToUnflattenedEntitiesMapping().isEmpty()) || stream.isExportMode()) {
                stream.enterField("flattenedToUnflattenedEntitiesMapping", 22, (byte) 10);
                stream.enterArray(message.getFlattenedToUnflattenedEntitiesMapping().size());
                for (Map.Entry<String, List<String>> elem : message.getFlattenedToUnflattenedEntitiesMapping().entrySet()) {
                    stream.enterObject(false);
                    stream.enterField("key", -1, (byte) -1);
                    stream.writeString(elem.getKey());
                    stream.exitField();
                    stream.enterField("value", -1, (byte) -1);
                    stream.enterArray(elem.getValue().size());
                    for (int i = 0; i < elem.getValue().size(); ++i) {
                        stream.writeString(elem.getValue().get(i));
                    }
                    stream.exitArray();
                    stream.exitField();
                    stream.exitObject();
                }
                stream.exitArray();
                stream.exitField();
            }
            // Closes this class's section. When written as the concrete class, a second exitClass
            // follows, so the number of closes depends on isSuperClass and must stay paired with
            // the sections the stream has opened.
            stream.exitClass();
            if (!isSuperClass) stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        // The identity check returns early, and the superclass comparison must pass before any
        // field here is compared.
        if (this == message) return true;
        if (!super.deepEquals(message)) return false;
        // The cast assumes the superclass check has already rejected messages of other types. If
        // it has not, a ClassCastException is thrown here.
        GBTPartData other = (GBTPartData)message;
        // List equality depends on order, so ["a","b"] and ["b","a"] are unequal.
        if (!entityDIds_.equals(other.entityDIds_)) return false;
        if (!tessellationSettings_.equals(other.tessellationSettings_)) return false;
        if (coarseTriangleCount_ != other.coarseTriangleCount_) return false;
        // Two null corners are equal, a null corner and a present one are unequal, and two present
        // corners are compared with deepEquals.
        if (lowBoxCorner_ == null) {
            if (other.lowBoxCorner_ != null) return false;
        } else if (!lowBoxCorner_.deepEquals(other.lowBoxCorner_)) return false;
        if (highBoxCorner_ == null) {
            if (other.highBoxCorner_ != null) return false;
        } else if (!highBoxCorner_.deepEquals(other.highBoxCorner_)) return false;
        if (isDeletion_ != other.isDeletion_) return false;
        if (coarsePlanarFaceTriangleCount_ != other.coarsePlanarFaceTriangleCount_) return false;
        if (isACopyForTessellationSettings_ != other.isACopyForTessellationSettings_) return false;
        if (isFlattenedSheetMetalBody_ != other.isFlattenedSheetMetalBody_) return false;
        if (!flattenedToUnflattenedMapping_.equals(other.flattenedToUnflattenedMapping_)) return false;
        if (!sheetMetalModelId_.equals(other.sheetMetalModelId_)) return false;
        if (!sheetMetalOrderId_.equals(other.sheetMetalOrderId_)) return false;
        if (isBendCenterLineBody_ != other.isBendCenterLineBody_) return false;
        if (!ownerFlattenedBodyId_.equals(other.ownerFlattenedBodyId_)) return false;
        if (isAssociatedWithFlat_ != other.isAssociatedWithFlat_) return false;
        if (totalEntityCount_ != other.totalEntityCount_) return false;
        // Enum constants are singletons, so reference comparison is exact.
        if (userTessellationSetting_ != other.userTessellationSetting_) return false;
        if (bestAvailableTessellationSetting_ != other.bestAvailableTessellationSetting_) return false;
        if (isComposite_ != other.isComposite_) return false;
        if (!constituentBodyDeterministicIds_.equals(other.constituentBodyDeterministicIds_)) return false;
        if (isClosedComposite_ != other.isClosedComposite_) return false;
        if (closedConstituentPartData_ == null) {
            if (other.closedConstituentPartData_ != null) return false;
        } else if (!closedConstituentPartData_.deepEquals(other.closedConstituentPartData_)) return false;
        // Equal sizes, plus every key of other being present here with an equal list, together
        // mean the key sets are the same. For example, {a:[1]} and {a:[1], b:[]} fail on size, and
        // {a:[1]} and {b:[1]} fail on the containsKey test.
        if (flattenedToUnflattenedEntitiesMapping_.size() != other.flattenedToUnflattenedEntitiesMapping_.size()) return false;
        for (String key: other.flattenedToUnflattenedEntitiesMapping_.keySet()) {
            if (!this.flattenedToUnflattenedEntitiesMapping_.containsKey(key)) return false;
            if (!this.flattenedToUnflattenedEntitiesMapping_.get(key).equals(other.flattenedToUnflattenedEntitiesMapping_.get(key))) return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Runs the superclass check first, then passes the check down to each nested message that
        // is present. Null nested messages are skipped because they are allowed values.
        super.verifyNoNullsInCollections();
        if (getLowBoxCorner() != null) getLowBoxCorner().verifyNoNullsInCollections();
        if (getHighBoxCorner() != null) getHighBoxCorner().verifyNoNullsInCollections();
        if (getClosedConstituentPartData() != null) getClosedConstituentPartData().verifyNoNullsInCollections();
    }

    /**
     * Concrete BTPartData subclass that reports itself as an unknown class. Its copies stay
     * Unknown16 instead of becoming plain BTPartData.
     */
    public static final class Unknown16 extends BTPartData
    {
        @Override
        public Unknown16 clone()
        {
            // Builds an Unknown16 rather than a BTPartData, in serializing construction mode, and
            // fills it with the inherited deep copy.
            Unknown16 copy;
            try (BTConstructionMode ctorMode = BTConstructionMode.setSerializing()) {
                copy = new Unknown16();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public Unknown16 selectiveClone(Set<String> skipFields)
        {
            // Same as the inherited selective clone, but keeps the Unknown16 type.
            Unknown16 copy;
            try (BTConstructionMode ctorMode = BTConstructionMode.setSerializing()) {
                copy = new Unknown16();
                copy.selectiveCopyData(this, skipFields);
            }
            return copy;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message)
        {
            // Two distinct Unknown16 instances are never equal, even when every field matches.
            // Only the same instance compares true.
            return (this == message);
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Always true and final, so no subclass can change the answer.
            return true;
        }
    }
}

/*
 * Holds the serialized fields of an atomic sketch inference on top of the BTSketchInference base:
 * a constraint type, two string ids, two flags and a list of 2D locations. It moves them to and
 * from BTInputStream and BTOutputStream. Writing emits this class's fields, closes that class
 * block, then hands the base fields to GBTSketchInference.writeDataNonpolymorphic. Reading follows
 * the same order, reading its own block first and then scanning the class blocks that follow for
 * the base one. A field missing from the stream is reset to the same default the initializers and
 * initNonpolymorphic use, and outside export mode the writer leaves out fields that hold that
 * default.
 */
package com.ixbetor.serialize.inferencing.gen;

import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.inferencing.BTSketchAtomicInference;
import com.ixbetor.serialize.inferencing.BTSketchInference;
import com.ixbetor.serialize.inferencing.BTSketchInferenceZone;
import com.ixbetor.serialize.math.BTVector2d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for atomic sketch inferences.
 *
 */
public abstract class GBTSketchAtomicInference extends BTSketchInference
{
    /**
     * Field-name keys; they match the names passed to enterField in readDataNonpolymorphic and
     * writeDataNonpolymorphic.
     */
    public static final String CONSTRAINTTYPE = "constraintType";
    public static final String DETERMINISTICID = "deterministicId";
    public static final String ENTITYID = "entityId";
    public static final String ISPOINTINFERENCE = "isPointInference";
    public static final String ISTOEXTERNALREFERENCE = "isToExternalReference";
    public static final String SELFELEMENTSLOCATIONS = "selfElementsLocations";
    
    /**
     * The last digit of each index matches the field number given to enterField, so
     * ISTOEXTERNALREFERENCE ends in 3 and ISPOINTINFERENCE in 4 even though they are declared in
     * the other order.
     */
    public static final int FIELD_INDEX_CONSTRAINTTYPE = 1536000;
    public static final int FIELD_INDEX_DETERMINISTICID = 1536001;
    public static final int FIELD_INDEX_ENTITYID = 1536002;
    public static final int FIELD_INDEX_ISPOINTINFERENCE = 1536004;
    public static final int FIELD_INDEX_ISTOEXTERNALREFERENCE = 1536003;
    public static final int FIELD_INDEX_SELFELEMENTSLOCATIONS = 1536005;
    
    /**
     * Export-name map: the base class's entries plus an identity mapping for each of this class's
     * six fields, wrapped read-only so callers cannot change it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        // Base entries go in first, so an own key with the same name as a base key would replace
        // the base mapping.
        fieldNamesToExportFieldNames.putAll(BTSketchInference.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("constraintType", "constraintType");
        fieldNamesToExportFieldNames.put("selfElementsLocations", "selfElementsLocations");
        fieldNamesToExportFieldNames.put("isToExternalReference", "isToExternalReference");
        fieldNamesToExportFieldNames.put("deterministicId", "deterministicId");
        fieldNamesToExportFieldNames.put("entityId", "entityId");
        fieldNamesToExportFieldNames.put("isPointInference", "isPointInference");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
    
    /**
    * Constraint type
    * 
    */
    private GBTConstraintType constraintType_ = GBTConstraintType.NONE;
    
    public GBTConstraintType getConstraintType() { return this.constraintType_; }
    
    /**
     * Null is refused because writeDataNonpolymorphic calls name() or ordinal() on the value
     * without a null check. The return is this cast to BTSketchAtomicInference for chaining, which
     * requires this object to be of that type.
     */
    public BTSketchAtomicInference setConstraintType(GBTConstraintType ConstraintType) {
        if (ConstraintType == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.constraintType_ = ConstraintType;
        return (BTSketchAtomicInference)this;
    }

    /**
    * Snap deterministic id
    * 
    */
    private String deterministicId_ = "";
    
    public String getDeterministicId() { return this.deterministicId_; }
    
    /**
     * Null is refused because deepEquals calls equals on the stored value. The empty string is the
     * default and is not written outside export mode.
     */
    public BTSketchAtomicInference setDeterministicId(String DeterministicId) {
        if (DeterministicId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.deterministicId_ = DeterministicId;
        return (BTSketchAtomicInference)this;
    }

    /**
    * Located entity id
    * 
    */
    private String entityId_ = "";
    
    public String getEntityId() { return this.entityId_; }
    
    /**
     * Same null rule as setDeterministicId; an empty id counts as unset and is left out of
     * non-export output.
     */
    public BTSketchAtomicInference setEntityId(String EntityId) {
        if (EntityId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.entityId_ = EntityId;
        return (BTSketchAtomicInference)this;
    }

    /**
    * Target entiy is external reference
    * 
    */
    private boolean isToExternalReference_ = false;
    
    public boolean getIsToExternalReference() { return this.isToExternalReference_; }
    
    /**
     * False is the default and is written only in export mode, so a reader that finds the field
     * missing restores false.
     */
    public BTSketchAtomicInference setIsToExternalReference(boolean IsToExternalReference) {
        this.isToExternalReference_ = IsToExternalReference;
        return (BTSketchAtomicInference)this;
    }

    /**
    * is inference to point
    * 
    */
    private boolean isPointInference_ = false;
    
    public boolean getIsPointInference() { return this.isPointInference_; }
    
    public BTSketchAtomicInference setIsPointInference(boolean IsPointInference) {
        this.isPointInference_ = IsPointInference;
        return (BTSketchAtomicInference)this;
    }

    /**
    * for point to edge constraints the closest point on self entity to target entity
    * 
    */
    private List<BTVector2d> selfElementsLocations_ = new ArrayList<BTVector2d>();
    
    /**
     * Returns the live list, so a caller's edits change what is serialized and compared.
     */
    public List<BTVector2d> getSelfElementsLocations() { return this.selfElementsLocations_; }
    
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * object. Null is refused because deepEquals calls size() on it.
     */
    public BTSketchAtomicInference setSelfElementsLocations(List<BTVector2d> SelfElementsLocations) {
        if (SelfElementsLocations == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.selfElementsLocations_ = SelfElementsLocations;
        return (BTSketchAtomicInference)this;
    }

    

    @Override
    /**
     * Sets id.
     *
     * @param id id.
     *
     * @return the BTSketchAtomicInference
     */
    public BTSketchAtomicInference setId(String id) {
        // Overridden only to narrow the return type for chaining; the id itself is kept by the
        // base class.
        super.setId(id);
        return (BTSketchAtomicInference)this;
    }

    @Override
    /**
     * Sets zone.
     *
     * @param zone zone.
     *
     * @return the BTSketchAtomicInference
     */
    public BTSketchAtomicInference setZone(BTSketchInferenceZone zone) {
        // Overridden only to narrow the return type for chaining; the zone is kept by the base
        // class.
        super.setZone(zone);
        return (BTSketchAtomicInference)this;
    }

    /**
    * Clones this object.
    *
    * @return btSketchAtomicInference.
    */
    @Override
    public BTSketchAtomicInference clone() {
        BTSketchAtomicInference btSketchAtomicInference;

        // The new object is built while BTConstructionMode.setSerializing() is active, and
        // try-with-resources closes that mode even if copyData throws. copyData then overwrites
        // every field with this object's values.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            btSketchAtomicInference = new BTSketchAtomicInference();
            btSketchAtomicInference.copyData(this);
        }
        return btSketchAtomicInference;
    }

    /**
    * Copies data from one BTSketchAtomicInference into another.
    *
    * @param otherMessage BTSketchAtomicInference to be copied from.
    */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Base fields are copied first. The cast then requires otherMessage to be a
        // GBTSketchAtomicInference; any other type throws ClassCastException.
        super.copyData(otherMessage);
        GBTSketchAtomicInference btSketchAtomicInference = (GBTSketchAtomicInference)otherMessage;
        this.constraintType_ = btSketchAtomicInference.constraintType_;
        this.deterministicId_ = btSketchAtomicInference.deterministicId_;
        this.entityId_ = btSketchAtomicInference.entityId_;
        this.isToExternalReference_ = btSketchAtomicInference.isToExternalReference_;
        this.isPointInference_ = btSketchAtomicInference.isPointInference_;
        // The enum, strings and booleans are immutable or primitive, so sharing them is harmless.
        // Only the list goes through cloneList instead of sharing the source object's reference.
        this.selfElementsLocations_ = cloneList(btSketchAtomicInference.selfElementsLocations_);
    }

    /**
    * Reads given input stream into this object.
    *
    * @param is BTInputStream
    *
    * @throws IOException the io exception
    */
    @Override
    public void readData(BTInputStream is) throws IOException {
        // This class's own block is read first, matching the order in which
        // writeDataNonpolymorphic emits it.
        readDataNonpolymorphic(is, this);
        // Without flexible base classes, the base block is expected to follow directly and is read
        // with no class index. The cast makes Java pick the overload that takes the base type
        // rather than this class's own.
        if (!is.supportsFlexibleBaseClasses()) {
            readDataNonpolymorphic(is, (BTSketchInference)this);
            return;
        }
        boolean baseClassRead = false;
        long baseClassIndex;
        // Each following class block is identified by its index until enterClass returns 0. Index
        // 379 carries the BTSketchInference base fields; any other block is closed unread with
        // exitClass, so unknown classes are skipped.
        while ((baseClassIndex = is.enterClass()) != 0) {
            switch ((int)baseClassIndex) {
            case 379:
                readDataNonpolymorphic(is, (BTSketchInference)this);
                baseClassRead = true;
                break;
            default:
                is.exitClass();
            }
        }
        // If no base block appeared, the base fields are reset to their initial values instead of
        // keeping what this object held before.
        if (!baseClassRead) {
            GBTSketchInference.initNonpolymorphic(this);
        }
    }

    /**
    * This functions reads the serializable data from the given BTInputStream into the given
    * GBTSketchAtomicInference
    *
    * @param is Stored data
    * @param node GBTSketchAtomicInference to read into
    *
    * @throws IOException the io exception
    */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTSketchAtomicInference node) throws IOException {
        // Every field uses the same pattern: when enterField finds it, read it and call exitField;
        // otherwise assign the default so a reused object keeps no stale value. Field numbers 0 to
        // 5 and the type bytes must match writeDataNonpolymorphic.
        if (is.enterField("constraintType", 0, (byte)3)) {
            // UNKNOWN is passed to readEnum as its fallback, pairing with the writer's -1 or
            // "UNKNOWN" encoding for that constant.
            node.constraintType_ = is.readEnum(GBTConstraintType.values(), GBTConstraintType.UNKNOWN, false);
            is.exitField();
        } else {node.constraintType_ = GBTConstraintType.NONE;  // 'null' case
        }
        if (is.enterField("deterministicId", 1, (byte)7)) {
            node.deterministicId_ = is.readString();
            is.exitField();
        } else {node.deterministicId_ = "";  // 'null' case
        }
        if (is.enterField("entityId", 2, (byte)7)) {
            node.entityId_ = is.readString();
            is.exitField();
        } else {node.entityId_ = "";  // 'null' case
        }
        if (is.enterField("isToExternalReference", 3, (byte)0)) {
            node.isToExternalReference_ = is.readBoolean();
            is.exitField();
        } else {node.isToExternalReference_ = false;  // 'null' case
        }
        if (is.enterField("isPointInference", 4, (byte)0)) {
            node.isPointInference_ = is.readBoolean();
            is.exitField();
        } else {node.isPointInference_ = false;  // 'null' case
        }
        if (is.enterField("selfElementsLocations", 5, (byte)9)) {
            // The array size is read first and used to presize the list; a size of 0 gives an
            // empty list through this branch.
            int selfElementsLocationsSize = is.enterArray();
            List<BTVector2d> selfElementsLocations = new ArrayList<BTVector2d>(selfElementsLocationsSize);
            for (int i = 0; i < selfElementsLocationsSize; ++i) {
                // Each element sits in its own object frame and is read with readPolymorphic; it
                // is added only after exitObject has closed its frame.
                is.enterObject();
                BTVector2d selfElementsLocationsCursor = null;
                selfElementsLocationsCursor = is.readPolymorphic(BTVector2d.class, true);
                is.exitObject();
                selfElementsLocations.add(selfElementsLocationsCursor);
            }
            node.selfElementsLocations_ = selfElementsLocations;
            is.exitArray();
            is.exitField();
        } else {node.selfElementsLocations_ = new ArrayList<BTVector2d>();  // 'null' case
        }
        // Closes this class's block; readData relies on this before it scans for base class blocks
        // with enterClass.
        is.exitClass();
    }

    /**
     * This functions inits the serializable data from the given GBTSketchAtomicInference to mimic a newly instantiated BTSketchAtomicInference
     *
     * @param node BTSketchAtomicInference to init
     */
    protected static void initNonpolymorphic(GBTSketchAtomicInference node) {
        // Same defaults as the field initializers and the else branches in readDataNonpolymorphic;
        // a new field needs its default in all three places.
        node.constraintType_ = GBTConstraintType.NONE;
        node.deterministicId_ = "";
        node.entityId_ = "";
        node.isToExternalReference_ = false;
        node.isPointInference_ = false;
        node.selfElementsLocations_ = new ArrayList<BTVector2d>();
    }

    /**
    * This function is called to write this object to a BTOutputStream for serialization
    *
    * @param os BTOutputStream to write this object to
    *
    * @throws IOException the io exception
    */
    @Override
    public void writeData(BTOutputStream os) throws IOException {
        // Passes isSuperclass false, so writeDataNonpolymorphic issues the final exitClass for the
        // outermost frame.
        writeDataNonpolymorphic(os, this, false);
    }

    /**
    * This function writes the serializable data from the given BTSketchAtomicInference into the
    * given BTOutputStream
    *
    * @param os BTOutputStream to write to
    * @param node BTSketchAtomicInference to read from
    * @param isSuperclass Flag if message is being read as a superclass
    *
    * @throws IOException the io exception
    */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTSketchAtomicInference node, boolean isSuperclass) throws IOException {
        // Only when written as the base of another class does this open its own frame, with index
        // 375; otherwise no enterClass is issued here.
        if (isSuperclass) {
            os.enterClass(375);
        }
        // Outside export mode each field is written only when it differs from its default, which
        // keeps output small; export mode writes all six.
        if (node.constraintType_ != null || os.isExportMode()) {
            os.enterField("constraintType", 0, (byte)3);
            if (!os.isExportMode()) {
                // The binary form stores the ordinal, with UNKNOWN as -1; for example, a constant
                // at ordinal 2 is written as 2. Reordering GBTConstraintType therefore changes how
                // stored numbers are read back.
                os.writeInt32(node.constraintType_ == GBTConstraintType.UNKNOWN ? -1 : node.constraintType_.ordinal());
            } else {
                // The export form stores the constant's name, with UNKNOWN written as the literal
                // "UNKNOWN".
                os.writeString(node.constraintType_ == GBTConstraintType.UNKNOWN ? "UNKNOWN" : node.constraintType_.name());
            }
            os.exitField();
        }
        if (!("").equals(node.deterministicId_) || os.isExportMode()) {
            os.enterField("deterministicId", 1, (byte)7);
            os.writeString(node.deterministicId_);
            os.exitField();
        }
        if (!("").equals(node.entityId_) || os.isExportMode()) {
            os.enterField("entityId", 2, (byte)7);
            os.writeString(node.entityId_);
            os.exitField();
        }
        if (node.isToExternalReference_ || os.isExportMode()) {
            os.enterField("isToExternalReference", 3, (byte)0);
            os.writeBoolean(node.isToExternalReference_);
            os.exitField();
        }
        if (node.isPointInference_ || os.isExportMode()) {
            os.enterField("isPointInference", 4, (byte)0);
            os.writeBoolean(node.isPointInference_);
            os.exitField();
        }
        // An empty list is skipped outside export mode, and a reader that finds the field missing
        // builds a fresh empty ArrayList.
        if ((node.selfElementsLocations_ != null && !node.selfElementsLocations_.isEmpty()) || os.isExportMode()) {
            os.enterField("selfElementsLocations", 5, (byte)9);
            os.enterArray(node.selfElementsLocations_.size());
            for (int selfElementsLocationsSize = 0; selfElementsLocationsSize < node.selfElementsLocations_.size(); selfElementsLocationsSize++) {
                // Each element gets its own object frame and is written with writePolymorphic,
                // matching the reader's enterObject and readPolymorphic calls.
                os.enterObject(true);
                os.writePolymorphic(node.selfElementsLocations_.get(selfElementsLocationsSize));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        // Closes this class's field block, then writes the base fields with isSuperclass true so
        // the base opens its own frame. The last exitClass runs only at top level.
        os.exitClass();
        GBTSketchInference.writeDataNonpolymorphic(os, node, true);
        if (!isSuperclass) {
            os.exitClass();
        }
    }

    /**
    * Performs BSE deep equals on the specific message represented by the other parameter
    *
    *  @param otherMessage GBTSketchAtomicInference to perform the compare between "this" and "other"
    *  @return true if equal, false if not
    */
     @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage) {
        // Identity shortcut. Otherwise the base fields are compared first, and a mismatch there
        // returns false before the cast.
        if (this == otherMessage) {
            return true;
        }

        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        // The cast assumes otherMessage is a GBTSketchAtomicInference once the base comparison has
        // passed.
        GBTSketchAtomicInference other = (GBTSketchAtomicInference)otherMessage;
        // Enum constants are singletons, so identity comparison is enough here.
        if (this.constraintType_ != other.constraintType_) {
            return false;
        }
        if (!(this.deterministicId_.equals(other.deterministicId_))) {
            return false;
        }
        if (!(this.entityId_.equals(other.entityId_))) {
            return false;
        }
        if (this.isToExternalReference_ != other.isToExternalReference_) {
            return false;
        }
        if (this.isPointInference_ != other.isPointInference_) {
            return false;
        }
        // The lists must have equal length and match element by element in order. Two null entries
        // count as equal, and a non-null entry is compared through its own deepEquals.
        int selfElementsLocationslength = other.selfElementsLocations_.size();
        if (selfElementsLocations_.size() != selfElementsLocationslength) {
            return false;
        }
        for (int i = 0; i < selfElementsLocationslength; ++i) {
            BTVector2d thisEntry3 = selfElementsLocations_.get(i);
            BTVector2d otherEntry3 = other.selfElementsLocations_.get(i);
            if (thisEntry3 == null) {
                if (otherEntry3 != null) {
                    return false;
                }
            } else {
                if (!thisEntry3.deepEquals(otherEntry3)) {
                    return false;
                }
            }
        }
        return true;
    }

    
}

/*
 * Holds twenty-one yes/no switches, three string lists and one integer that together say which
 * kinds of insertable items a filter admits, and moves them to and from a BTInputStream or
 * BTOutputStream. Each setter changes one field and returns the object cast to
 * BTInsertablesFilter, so calls can be chained. writeDataNonpolymorphic emits a field under its
 * name and slot number only when the field differs from its default or the stream is in export
 * mode. readDataNonpolymorphic reads the same slots in the same order and restores the default for
 * any slot that is absent. The defaults in the field initializers, initNonpolymorphic, the
 * reader's fallback branches and the writer's skip tests are all false, 0 or an empty list, which
 * is what lets a skipped field round-trip; copyData, clone and deepEquals work over the same 25
 * fields.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 *  Serializable filter describing which kinds of insertable items are included.
 */
public abstract class GBTInsertablesFilter extends BTAbstractSerializableMessage {

    /**
     * These name strings are the keys passed to enterField on both the reading and the writing
     * side, and they are also the keys of FIELD_NAMES_TO_EXPORT_FIELD_NAMES. Changing one changes
     * the name under which its field is written and looked up.
     */
    public static final String INCLUDEPARTS = "includeParts";

    public static final String INCLUDESURFACES = "includeSurfaces";

    public static final String INCLUDESKETCHES = "includeSketches";

    public static final String INCLUDEREFERENCEFEATURES = "includeReferenceFeatures";

    public static final String INCLUDEASSEMBLIES = "includeAssemblies";

    public static final String INCLUDEFEATURESTUDIOS = "includeFeatureStudios";

    public static final String INCLUDEBLOBS = "includeBlobs";

    public static final String ALLOWEDBLOBMIMETYPES = "allowedBlobMimeTypes";

    public static final String EXCLUDENEWERFSVERSIONS = "excludeNewerFSVersions";

    public static final String MAXFEATURESCRIPTVERSION = "maxFeatureScriptVersion";

    public static final String INCLUDEPARTSTUDIOS = "includePartStudios";

    public static final String INCLUDEFEATURES = "includeFeatures";

    public static final String INCLUDEMESHES = "includeMeshes";

    public static final String INCLUDEWIRES = "includeWires";

    public static final String INCLUDEFLATTENEDBODIES = "includeFlattenedBodies";

    public static final String INCLUDEAPPLICATIONS = "includeApplications";

    public static final String ALLOWEDAPPLICATIONMIMETYPES = "allowedApplicationMimeTypes";

    public static final String INCLUDECOMPOSITEPARTS = "includeCompositeParts";

    public static final String INCLUDEFSTABLES = "includeFSTables";

    public static final String INCLUDEFSCOMPUTEDPARTPROPERTYFUNCTIONS = "includeFSComputedPartPropertyFunctions";

    public static final String INCLUDEVARIABLES = "includeVariables";

    public static final String INCLUDEVARIABLESTUDIOS = "includeVariableStudios";

    public static final String ALLOWEDBLOBEXTENSIONS = "allowedBlobExtensions";

    public static final String INCLUDESKETCHESONFLAT = "includeSketchesOnFlat";

    public static final String ISOBSOLETION = "isObsoletion";

    /**
     * The FIELD_INDEX constants run consecutively from 7016448 to 7016472. Each one minus 7016448
     * equals the slot number its field passes to enterField; for example,
     * FIELD_INDEX_MAXFEATURESCRIPTVERSION is 7016457 and that field is entered with slot 9. No
     * code in this class reads these constants.
     */
    public static final int FIELD_INDEX_INCLUDEPARTS = 7016448;

    public static final int FIELD_INDEX_INCLUDESURFACES = 7016449;

    public static final int FIELD_INDEX_INCLUDESKETCHES = 7016450;

    public static final int FIELD_INDEX_INCLUDEREFERENCEFEATURES = 7016451;

    public static final int FIELD_INDEX_INCLUDEASSEMBLIES = 7016452;

    public static final int FIELD_INDEX_INCLUDEFEATURESTUDIOS = 7016453;

    public static final int FIELD_INDEX_INCLUDEBLOBS = 7016454;

    public static final int FIELD_INDEX_ALLOWEDBLOBMIMETYPES = 7016455;

    public static final int FIELD_INDEX_EXCLUDENEWERFSVERSIONS = 7016456;

    public static final int FIELD_INDEX_MAXFEATURESCRIPTVERSION = 7016457;

    public static final int FIELD_INDEX_INCLUDEPARTSTUDIOS = 7016458;

    public static final int FIELD_INDEX_INCLUDEFEATURES = 7016459;

    public static final int FIELD_INDEX_INCLUDEMESHES = 7016460;

    public static final int FIELD_INDEX_INCLUDEWIRES = 7016461;

    public static final int FIELD_INDEX_INCLUDEFLATTENEDBODIES = 7016462;

    public static final int FIELD_INDEX_INCLUDEAPPLICATIONS = 7016463;

    public static final int FIELD_INDEX_ALLOWEDAPPLICATIONMIMETYPES = 7016464;

    public static final int FIELD_INDEX_INCLUDECOMPOSITEPARTS = 7016465;

    public static final int FIELD_INDEX_INCLUDEFSTABLES = 7016466;

    public static final int FIELD_INDEX_INCLUDEFSCOMPUTEDPARTPROPERTYFUNCTIONS = 7016467;

    public static final int FIELD_INDEX_INCLUDEVARIABLES = 7016468;

    public static final int FIELD_INDEX_INCLUDEVARIABLESTUDIOS = 7016469;

    public static final int FIELD_INDEX_ALLOWEDBLOBEXTENSIONS = 7016470;

    public static final int FIELD_INDEX_INCLUDESKETCHESONFLAT = 7016471;

    public static final int FIELD_INDEX_ISOBSOLETION = 7016472;

    /**
     * Maps each serialized field name to the name used on export. It starts from the parent
     * class's map and adds one entry for each of the 25 fields of this class.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // A local HashMap is filled first and wrapped only at the end, so the published map is
        // fully populated before any other code can reach it.
        Map<String, String> fieldNamesMap = new HashMap<String, String>();
        // The parent entries are copied first so that inherited field names stay in the map; an
        // entry put below with the same key as a parent entry would replace it.
        fieldNamesMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Every key here maps to the identical string, so the export names equal the internal
        // names. The order of these puts differs from the order of the constants, which makes no
        // difference to a HashMap.
        fieldNamesMap.put(INCLUDEBLOBS, "includeBlobs");
        fieldNamesMap.put(INCLUDEVARIABLES, "includeVariables");
        fieldNamesMap.put(INCLUDESURFACES, "includeSurfaces");
        fieldNamesMap.put(ALLOWEDAPPLICATIONMIMETYPES, "allowedApplicationMimeTypes");
        fieldNamesMap.put(INCLUDECOMPOSITEPARTS, "includeCompositeParts");
        fieldNamesMap.put(INCLUDESKETCHESONFLAT, "includeSketchesOnFlat");
        fieldNamesMap.put(INCLUDEFSCOMPUTEDPARTPROPERTYFUNCTIONS, "includeFSComputedPartPropertyFunctions");
        fieldNamesMap.put(ISOBSOLETION, "isObsoletion");
        fieldNamesMap.put(INCLUDEFSTABLES, "includeFSTables");
        fieldNamesMap.put(INCLUDEFEATURESTUDIOS, "includeFeatureStudios");
        fieldNamesMap.put(ALLOWEDBLOBEXTENSIONS, "allowedBlobExtensions");
        fieldNamesMap.put(INCLUDEPARTSTUDIOS, "includePartStudios");
        fieldNamesMap.put(ALLOWEDBLOBMIMETYPES, "allowedBlobMimeTypes");
        fieldNamesMap.put(INCLUDEWIRES, "includeWires");
        fieldNamesMap.put(INCLUDEMESHES, "includeMeshes");
        fieldNamesMap.put(MAXFEATURESCRIPTVERSION, "maxFeatureScriptVersion");
        fieldNamesMap.put(INCLUDEFEATURES, "includeFeatures");
        fieldNamesMap.put(EXCLUDENEWERFSVERSIONS, "excludeNewerFSVersions");
        fieldNamesMap.put(INCLUDEAPPLICATIONS, "includeApplications");
        fieldNamesMap.put(INCLUDESKETCHES, "includeSketches");
        fieldNamesMap.put(INCLUDEREFERENCEFEATURES, "includeReferenceFeatures");
        fieldNamesMap.put(INCLUDEASSEMBLIES, "includeAssemblies");
        fieldNamesMap.put(INCLUDEPARTS, "includeParts");
        fieldNamesMap.put(INCLUDEVARIABLESTUDIOS, "includeVariableStudios");
        fieldNamesMap.put(INCLUDEFLATTENEDBODIES, "includeFlattenedBodies");
        // Through the unmodifiable wrapper, any put or remove on the public map throws
        // UnsupportedOperationException. The backing HashMap is referenced only from this block.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }

    /**
     * Each field starts at the default that the reader falls back to and the writer skips, so a
     * freshly built filter writes none of these fields outside export mode.
     */
    private boolean includeParts_ = false;

    private boolean includeSurfaces_ = false;

    private boolean includeSketches_ = false;

    private boolean includeReferenceFeatures_ = false;

    private boolean includeAssemblies_ = false;

    private boolean includeFeatureStudios_ = false;

    private boolean includeBlobs_ = false;

    /**
     * The list fields start as empty ArrayLists and the setters reject null. That gives the
     * writer's size() calls and deepEquals' equals() calls a list to work on.
     */
    private java.util.List<String> allowedBlobMimeTypes_ = new ArrayList<String>();

    private boolean excludeNewerFSVersions_ = false;

    /**
     * This is the one integer setting. Its default 0 is skipped on write, while any other value,
     * negative ones included, is written as a 32-bit integer.
     */
    private int maxFeatureScriptVersion_ = 0;

    private boolean includePartStudios_ = false;

    private boolean includeFeatures_ = false;

    private boolean includeMeshes_ = false;

    private boolean includeWires_ = false;

    private boolean includeFlattenedBodies_ = false;

    private boolean includeApplications_ = false;

    private java.util.List<String> allowedApplicationMimeTypes_ = new ArrayList<String>();

    private boolean includeCompositeParts_ = false;

    private boolean includeFSTables_ = false;

    private boolean includeFSComputedPartPropertyFunctions_ = false;

    private boolean includeVariables_ = false;

    private boolean includeVariableStudios_ = false;

    private java.util.List<String> allowedBlobExtensions_ = new ArrayList<String>();

    private boolean includeSketchesOnFlat_ = false;

    private boolean isObsoletion_ = false;

    public boolean getIncludeParts() {
        return includeParts_;
    }

    /**
     * Setters assign the field and return this, cast to BTInsertablesFilter, so calls chain as in
     * filter.setIncludeParts(true).setIncludeSketches(true). The cast succeeds for
     * BTInsertablesFilter and for its subclass Unknown1713, and would throw ClassCastException for
     * any other subclass of this class.
     */
    public BTInsertablesFilter setIncludeParts(boolean value) {
        includeParts_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeSurfaces() {
        return includeSurfaces_;
    }

    public BTInsertablesFilter setIncludeSurfaces(boolean value) {
        includeSurfaces_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeSketches() {
        return includeSketches_;
    }

    public BTInsertablesFilter setIncludeSketches(boolean value) {
        includeSketches_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeReferenceFeatures() {
        return includeReferenceFeatures_;
    }

    public BTInsertablesFilter setIncludeReferenceFeatures(boolean value) {
        includeReferenceFeatures_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeAssemblies() {
        return includeAssemblies_;
    }

    public BTInsertablesFilter setIncludeAssemblies(boolean value) {
        includeAssemblies_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeFeatureStudios() {
        return includeFeatureStudios_;
    }

    public BTInsertablesFilter setIncludeFeatureStudios(boolean value) {
        includeFeatureStudios_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeBlobs() {
        return includeBlobs_;
    }

    public BTInsertablesFilter setIncludeBlobs(boolean value) {
        includeBlobs_ = value;
        return (BTInsertablesFilter) this;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the returned list changes what this
     * filter writes and how it compares.
     */
    public java.util.List<String> getAllowedBlobMimeTypes() {
        return allowedBlobMimeTypes_;
    }

    public BTInsertablesFilter setAllowedBlobMimeTypes(java.util.List<String> value) {
        // A null list is refused here because the writer calls size() on this list in export mode
        // and deepEquals calls equals() on it. The check runs before the assignment, so a rejected
        // call leaves the previous list in place.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored by reference, so later changes the caller makes to it show
        // up in this filter; copyData and clone are the paths that make independent copies.
        allowedBlobMimeTypes_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getExcludeNewerFSVersions() {
        return excludeNewerFSVersions_;
    }

    public BTInsertablesFilter setExcludeNewerFSVersions(boolean value) {
        excludeNewerFSVersions_ = value;
        return (BTInsertablesFilter) this;
    }

    public int getMaxFeatureScriptVersion() {
        return maxFeatureScriptVersion_;
    }

    /**
     * No range check is made, so any int is accepted; only 0 is treated as the default by the
     * writer.
     */
    public BTInsertablesFilter setMaxFeatureScriptVersion(int value) {
        maxFeatureScriptVersion_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludePartStudios() {
        return includePartStudios_;
    }

    public BTInsertablesFilter setIncludePartStudios(boolean value) {
        includePartStudios_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeFeatures() {
        return includeFeatures_;
    }

    public BTInsertablesFilter setIncludeFeatures(boolean value) {
        includeFeatures_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeMeshes() {
        return includeMeshes_;
    }

    public BTInsertablesFilter setIncludeMeshes(boolean value) {
        includeMeshes_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeWires() {
        return includeWires_;
    }

    public BTInsertablesFilter setIncludeWires(boolean value) {
        includeWires_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeFlattenedBodies() {
        return includeFlattenedBodies_;
    }

    public BTInsertablesFilter setIncludeFlattenedBodies(boolean value) {
        includeFlattenedBodies_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeApplications() {
        return includeApplications_;
    }

    public BTInsertablesFilter setIncludeApplications(boolean value) {
        includeApplications_ = value;
        return (BTInsertablesFilter) this;
    }

    /**
     * Returns the live list, as getAllowedBlobMimeTypes does, so mutating the result mutates this
     * filter.
     */
    public java.util.List<String> getAllowedApplicationMimeTypes() {
        return allowedApplicationMimeTypes_;
    }

    /**
     * This setter has the same contract as setAllowedBlobMimeTypes: null throws
     * NullPointerException before any change, and a non-null list is kept by reference.
     */
    public BTInsertablesFilter setAllowedApplicationMimeTypes(java.util.List<String> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        allowedApplicationMimeTypes_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeCompositeParts() {
        return includeCompositeParts_;
    }

    public BTInsertablesFilter setIncludeCompositeParts(boolean value) {
        includeCompositeParts_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeFSTables() {
        return includeFSTables_;
    }

    public BTInsertablesFilter setIncludeFSTables(boolean value) {
        includeFSTables_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeFSComputedPartPropertyFunctions() {
        return includeFSComputedPartPropertyFunctions_;
    }

    public BTInsertablesFilter setIncludeFSComputedPartPropertyFunctions(boolean value) {
        includeFSComputedPartPropertyFunctions_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeVariables() {
        return includeVariables_;
    }

    public BTInsertablesFilter setIncludeVariables(boolean value) {
        includeVariables_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeVariableStudios() {
        return includeVariableStudios_;
    }

    public BTInsertablesFilter setIncludeVariableStudios(boolean value) {
        includeVariableStudios_ = value;
        return (BTInsertablesFilter) this;
    }

    public java.util.List<String> getAllowedBlobExtensions() {
        return allowedBlobExtensions_;
    }

    /**
     * This setter also rejects null before assigning and keeps the given list by reference.
     */
    public BTInsertablesFilter setAllowedBlobExtensions(java.util.List<String> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        allowedBlobExtensions_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIncludeSketchesOnFlat() {
        return includeSketchesOnFlat_;
    }

    public BTInsertablesFilter setIncludeSketchesOnFlat(boolean value) {
        includeSketchesOnFlat_ = value;
        return (BTInsertablesFilter) this;
    }

    public boolean getIsObsoletion() {
        return isObsoletion_;
    }

    public BTInsertablesFilter setIsObsoletion(boolean value) {
        isObsoletion_ = value;
        return (BTInsertablesFilter) this;
    }

    @Override
    public BTInsertablesFilter clone() {
        // The construction mode is opened before the new object is built, and the
        // try-with-resources closes it whether the method returns or copyData throws. This version
        // always builds a plain BTInsertablesFilter; Unknown1713 overrides clone to keep its own
        // type.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTInsertablesFilter newObject = new BTInsertablesFilter();
            // copyData gives the new object its own copies of the three lists, so changing a list
            // on the clone leaves the original untouched.
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(BTSerializableMessage dataToCopy) {
        // The cast throws ClassCastException if dataToCopy is not a GBTInsertablesFilter. The
        // source's lists must be non-null, since each is handed to the ArrayList copy constructor
        // below.
        GBTInsertablesFilter data = (GBTInsertablesFilter) dataToCopy;
        includeParts_ = data.includeParts_;
        includeSurfaces_ = data.includeSurfaces_;
        includeSketches_ = data.includeSketches_;
        includeReferenceFeatures_ = data.includeReferenceFeatures_;
        includeAssemblies_ = data.includeAssemblies_;
        includeFeatureStudios_ = data.includeFeatureStudios_;
        includeBlobs_ = data.includeBlobs_;
        // Each list is copied into a new ArrayList, so the two objects share no list. The String
        // elements are shared, and Strings cannot change.
        allowedBlobMimeTypes_ = new ArrayList<String>(data.allowedBlobMimeTypes_);
        excludeNewerFSVersions_ = data.excludeNewerFSVersions_;
        maxFeatureScriptVersion_ = data.maxFeatureScriptVersion_;
        includePartStudios_ = data.includePartStudios_;
        includeFeatures_ = data.includeFeatures_;
        includeMeshes_ = data.includeMeshes_;
        includeWires_ = data.includeWires_;
        includeFlattenedBodies_ = data.includeFlattenedBodies_;
        includeApplications_ = data.includeApplications_;
        allowedApplicationMimeTypes_ = new ArrayList<String>(data.allowedApplicationMimeTypes_);
        includeCompositeParts_ = data.includeCompositeParts_;
        includeFSTables_ = data.includeFSTables_;
        includeFSComputedPartPropertyFunctions_ = data.includeFSComputedPartPropertyFunctions_;
        includeVariables_ = data.includeVariables_;
        includeVariableStudios_ = data.includeVariableStudios_;
        allowedBlobExtensions_ = new ArrayList<String>(data.allowedBlobExtensions_);
        includeSketchesOnFlat_ = data.includeSketchesOnFlat_;
        isObsoletion_ = data.isObsoletion_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's fields are read first. readDataNonpolymorphic ends with its own exitClass
        // call, so the loop below starts only after that section is finished.
        readDataNonpolymorphic(in, this);
        // The class list walked here is looked for only when the stream reports flexible base
        // classes; on other streams the method stops after the fields.
        if (in.supportsFlexibleBaseClasses()) {
            while (true) {
                // enterClass returns 0 at the end of the list, matching the 0 written by the
                // writer's second exitClass. Each nonzero class is entered and exited at once, and
                // none of its fields are read into this object.
                int readClass = in.enterClass();
                if (readClass == 0) {
                    break;
                }
                in.exitClass();
            }
        }
    }

    /**
     * Reads the 25 fields in slot order 0 to 24, passing the same name, slot and type code that
     * writeDataNonpolymorphic uses for each. Each field has an else branch that resets it to its
     * default, because the writer omits defaults outside export mode and result may already hold
     * earlier values. For example, input holding only includeParts=true and
     * maxFeatureScriptVersion=5 leaves includeParts_ true, maxFeatureScriptVersion_ 5 and every
     * other field false or an empty list, whatever result held before.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTInsertablesFilter result) throws IOException {
        // Booleans are entered with type code 0, the three string lists with 9 and the integer
        // with 2. Each of these codes matches the one the writer passes for the same slot.
        if (in.enterField(INCLUDEPARTS, 0, (byte) 0)) {
            result.includeParts_ = in.readBoolean();
            in.exitField();
        } else {
            // An absent boolean means false, the one value the writer leaves out outside export
            // mode.
            result.includeParts_ = false;
        }
        if (in.enterField(INCLUDESURFACES, 1, (byte) 0)) {
            result.includeSurfaces_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeSurfaces_ = false;
        }
        if (in.enterField(INCLUDESKETCHES, 2, (byte) 0)) {
            result.includeSketches_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeSketches_ = false;
        }
        if (in.enterField(INCLUDEREFERENCEFEATURES, 3, (byte) 0)) {
            result.includeReferenceFeatures_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeReferenceFeatures_ = false;
        }
        if (in.enterField(INCLUDEASSEMBLIES, 4, (byte) 0)) {
            result.includeAssemblies_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeAssemblies_ = false;
        }
        if (in.enterField(INCLUDEFEATURESTUDIOS, 5, (byte) 0)) {
            result.includeFeatureStudios_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeFeatureStudios_ = false;
        }
        if (in.enterField(INCLUDEBLOBS, 6, (byte) 0)) {
            result.includeBlobs_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeBlobs_ = false;
        }
        if (in.enterField(ALLOWEDBLOBMIMETYPES, 7, (byte) 9)) {
            // enterArray returns the element count, which both sizes the ArrayList and bounds the
            // loop. A count of 0 yields an empty list, the same result as an absent field.
            int arrayLen = in.enterArray();
            java.util.List<String> list = new ArrayList<String>(arrayLen);
            for (int i=0; i<arrayLen; i++) {
                list.add(in.readString());
            }
            // A new list replaces the old one instead of filling it, so a list obtained earlier
            // from the getter is left unchanged by this read.
            result.allowedBlobMimeTypes_ = list;
            // exitArray comes before exitField, the reverse of the order in which they were
            // entered, the same nesting the writer uses.
            in.exitArray();
            in.exitField();
        } else {
            // An absent list becomes a fresh empty list, not null, which keeps the non-null rule
            // the setters enforce.
            result.allowedBlobMimeTypes_ = new ArrayList<String>();
        }
        if (in.enterField(EXCLUDENEWERFSVERSIONS, 8, (byte) 0)) {
            result.excludeNewerFSVersions_ = in.readBoolean();
            in.exitField();
        } else {
            result.excludeNewerFSVersions_ = false;
        }
        // The integer is read with readInt32 to match the writer's writeInt32; when the slot is
        // absent the value falls back to 0.
        if (in.enterField(MAXFEATURESCRIPTVERSION, 9, (byte) 2)) {
            result.maxFeatureScriptVersion_ = in.readInt32();
            in.exitField();
        } else {
            result.maxFeatureScriptVersion_ = 0;
        }
        if (in.enterField(INCLUDEPARTSTUDIOS, 10, (byte) 0)) {
            result.includePartStudios_ = in.readBoolean();
            in.exitField();
        } else {
            result.includePartStudios_ = false;
        }
        if (in.enterField(INCLUDEFEATURES, 11, (byte) 0)) {
            result.includeFeatures_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeFeatures_ = false;
        }
        if (in.enterField(INCLUDEMESHES, 12, (byte) 0)) {
            result.includeMeshes_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeMeshes_ = false;
        }
        if (in.enterField(INCLUDEWIRES, 13, (byte) 0)) {
            result.includeWires_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeWires_ = false;
        }
        if (in.enterField(INCLUDEFLATTENEDBODIES, 14, (byte) 0)) {
            result.includeFlattenedBodies_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeFlattenedBodies_ = false;
        }
        if (in.enterField(INCLUDEAPPLICATIONS, 15, (byte) 0)) {
            result.includeApplications_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeApplications_ = false;
        }
        if (in.enterField(ALLOWEDAPPLICATIONMIMETYPES, 16, (byte) 9)) {
            int arrayLen = in.enterArray();
            java.util.List<String> list = new ArrayList<String>(arrayLen);
            for (int i=0; i<arrayLen; i++) {
                list.add(in.readString());
            }
            result.allowedApplicationMimeTypes_ = list;
            in.exitArray();
            in.exitField();
        } else {
            result.allowedApplicationMimeTypes_ = new ArrayList<String>();
        }
        if (in.enterField(INCLUDECOMPOSITEPARTS, 17, (byte) 0)) {
            result.includeCompositeParts_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeCompositeParts_ = false;
        }
        if (in.enterField(INCLUDEFSTABLES, 18, (byte) 0)) {
            result.includeFSTables_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeFSTables_ = false;
        }
        if (in.enterField(INCLUDEFSCOMPUTEDPARTPROPERTYFUNCTIONS, 19, (byte) 0)) {
            result.includeFSComputedPartPropertyFunctions_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeFSComputedPartPropertyFunctions_ = false;
        }
        if (in.enterField(INCLUDEVARIABLES, 20, (byte) 0)) {
            result.includeVariables_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeVariables_ = false;
        }
        if (in.enterField(INCLUDEVARIABLESTUDIOS, 21, (byte) 0)) {
            result.includeVariableStudios_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeVariableStudios_ = false;
        }
        if (in.enterField(ALLOWEDBLOBEXTENSIONS, 22, (byte) 9)) {
            int arrayLen = in.enterArray();
            java.util.List<String> list = new ArrayList<String>(arrayLen);
            for (int i=0; i<arrayLen; i++) {
                list.add(in.readString());
            }
            result.allowedBlobExtensions_ = list;
            in.exitArray();
            in.exitField();
        } else {
            result.allowedBlobExtensions_ = new ArrayList<String>();
        }
        if (in.enterField(INCLUDESKETCHESONFLAT, 23, (byte) 0)) {
            result.includeSketchesOnFlat_ = in.readBoolean();
            in.exitField();
        } else {
            result.includeSketchesOnFlat_ = false;
        }
        if (in.enterField(ISOBSOLETION, 24, (byte) 0)) {
            result.isObsoletion_ = in.readBoolean();
            in.exitField();
        } else {
            result.isObsoletion_ = false;
        }
        // This exitClass ends the field section, and readData's enterClass loop begins only after
        // it.
        in.exitClass();
    }

    /**
     * Puts every field back to the same defaults the field initializers use, giving each list a
     * new empty ArrayList. It reads from no stream and touches only this class's fields, and these
     * defaults must stay equal to the writer's skip tests and the reader's fallbacks.
     */
    protected static void initNonpolymorphic(GBTInsertablesFilter result) {
        result.includeParts_ = false;
        result.includeSurfaces_ = false;
        result.includeSketches_ = false;
        result.includeReferenceFeatures_ = false;
        result.includeAssemblies_ = false;
        result.includeFeatureStudios_ = false;
        result.includeBlobs_ = false;
        result.allowedBlobMimeTypes_ = new ArrayList<String>();
        result.excludeNewerFSVersions_ = false;
        result.maxFeatureScriptVersion_ = 0;
        result.includePartStudios_ = false;
        result.includeFeatures_ = false;
        result.includeMeshes_ = false;
        result.includeWires_ = false;
        result.includeFlattenedBodies_ = false;
        result.includeApplications_ = false;
        result.allowedApplicationMimeTypes_ = new ArrayList<String>();
        result.includeCompositeParts_ = false;
        result.includeFSTables_ = false;
        result.includeFSComputedPartPropertyFunctions_ = false;
        result.includeVariables_ = false;
        result.includeVariableStudios_ = false;
        result.allowedBlobExtensions_ = new ArrayList<String>();
        result.includeSketchesOnFlat_ = false;
        result.isObsoletion_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passing false means no enterClass(1713) header is written, and exitClass is called twice
        // at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTInsertablesFilter toWrite, boolean
    writeIdempotent) throws IOException {
        // With writeIdempotent true, the class id 1713 is written ahead of the fields, so the
        // fields sit inside a class section that the single exitClass below closes.
        if (writeIdempotent) {
            out.enterClass(1713);
        }
        // A field is written only when it differs from its default or the stream is in export
        // mode. Outside export mode, a filter with only includeParts_ true writes slot 0 alone; in
        // export mode all 25 slots are written, false values included.
        if ((toWrite.includeParts_) || out.isExportMode()) {
            out.enterField(INCLUDEPARTS, 0, (byte) 0);
            out.writeBoolean(toWrite.includeParts_);
            out.exitField();
        }
        if ((toWrite.includeSurfaces_) || out.isExportMode()) {
            out.enterField(INCLUDESURFACES, 1, (byte) 0);
            out.writeBoolean(toWrite.includeSurfaces_);
            out.exitField();
        }
        if ((toWrite.includeSketches_) || out.isExportMode()) {
            out.enterField(INCLUDESKETCHES, 2, (byte) 0);
            out.writeBoolean(toWrite.includeSketches_);
            out.exitField();
        }
        if ((toWrite.includeReferenceFeatures_) || out.isExportMode()) {
            out.enterField(INCLUDEREFERENCEFEATURES, 3, (byte) 0);
            out.writeBoolean(toWrite.includeReferenceFeatures_);
            out.exitField();
        }
        if ((toWrite.includeAssemblies_) || out.isExportMode()) {
            out.enterField(INCLUDEASSEMBLIES, 4, (byte) 0);
            out.writeBoolean(toWrite.includeAssemblies_);
            out.exitField();
        }
        if ((toWrite.includeFeatureStudios_) || out.isExportMode()) {
            out.enterField(INCLUDEFEATURESTUDIOS, 5, (byte) 0);
            out.writeBoolean(toWrite.includeFeatureStudios_);
            out.exitField();
        }
        if ((toWrite.includeBlobs_) || out.isExportMode()) {
            out.enterField(INCLUDEBLOBS, 6, (byte) 0);
            out.writeBoolean(toWrite.includeBlobs_);
            out.exitField();
        }
        // A list counts as default when it is null or empty. An empty list is skipped outside
        // export mode, and the reader turns the missing field back into an empty list.
        if (((toWrite.allowedBlobMimeTypes_ != null) && (!toWrite.allowedBlobMimeTypes_.isEmpty())) || out.isExportMode()) {
            out.enterField(ALLOWEDBLOBMIMETYPES, 7, (byte) 9);
            // The element count is written before the strings; it is the value the reader's
            // enterArray returns to size its loop.
            out.enterArray(toWrite.allowedBlobMimeTypes_.size());
            for (int i=0; i<toWrite.allowedBlobMimeTypes_.size(); i++) {
                out.writeString(toWrite.allowedBlobMimeTypes_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        if ((toWrite.excludeNewerFSVersions_) || out.isExportMode()) {
            out.enterField(EXCLUDENEWERFSVERSIONS, 8, (byte) 0);
            out.writeBoolean(toWrite.excludeNewerFSVersions_);
            out.exitField();
        }
        // Unlike the boolean tests, this one compares with 0, so a value of -1 is written and 0 is
        // not.
        if ((toWrite.maxFeatureScriptVersion_ != 0) || out.isExportMode()) {
            out.enterField(MAXFEATURESCRIPTVERSION, 9, (byte) 2);
            out.writeInt32(toWrite.maxFeatureScriptVersion_);
            out.exitField();
        }
        if ((toWrite.includePartStudios_) || out.isExportMode()) {
            out.enterField(INCLUDEPARTSTUDIOS, 10, (byte) 0);
            out.writeBoolean(toWrite.includePartStudios_);
            out.exitField();
        }
        if ((toWrite.includeFeatures_) || out.isExportMode()) {
            out.enterField(INCLUDEFEATURES, 11, (byte) 0);
            out.writeBoolean(toWrite.includeFeatures_);
            out.exitField();
        }
        if ((toWrite.includeMeshes_) || out.isExportMode()) {
            out.enterField(INCLUDEMESHES, 12, (byte) 0);
            out.writeBoolean(toWrite.includeMeshes_);
            out.exitField();
        }
        if ((toWrite.includeWires_) || out.isExportMode()) {
            out.enterField(INCLUDEWIRES, 13, (byte) 0);
            out.writeBoolean(toWrite.includeWires_);
            out.exitField();
        }
        if ((toWrite.includeFlattenedBodies_) || out.isExportMode()) {
            out.enterField(INCLUDEFLATTENEDBODIES, 14, (byte) 0);
            out.writeBoolean(toWrite.includeFlattenedBodies_);
            out.exitField();
        }
        if ((toWrite.includeApplications_) || out.isExportMode()) {
            out.enterField(INCLUDEAPPLICATIONS, 15, (byte) 0);
            out.writeBoolean(toWrite.includeApplications_);
            out.exitField();
        }
        // This test follows the same null-or-empty rule as the blob MIME types, with slot 16.
        if (((toWrite.allowedApplicationMimeTypes_ != null) && (!toWrite.allowedApplicationMimeTypes_.isEmpty())) || out.isExportMode()) {
            out.enterField(ALLOWEDAPPLICATIONMIMETYPES, 16, (byte) 9);
            out.enterArray(toWrite.allowedApplicationMimeTypes_.size());
            for (int i=0; i<toWrite.allowedApplicationMimeTypes_.size(); i++) {
                out.writeString(toWrite.allowedApplicationMimeTypes_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        if ((toWrite.includeCompositeParts_) || out.isExportMode()) {
            out.enterField(INCLUDECOMPOSITEPARTS, 17, (byte) 0);
            out.writeBoolean(toWrite.includeCompositeParts_);
            out.exitField();
        }
        if ((toWrite.includeFSTables_) || out.isExportMode()) {
            out.enterField(INCLUDEFSTABLES, 18, (byte) 0);
            out.writeBoolean(toWrite.includeFSTables_);
            out.exitField();
        }
        if ((toWrite.includeFSComputedPartPropertyFunctions_) || out.isExportMode()) {
            out.enterField(INCLUDEFSCOMPUTEDPARTPROPERTYFUNCTIONS, 19, (byte) 0);
            out.writeBoolean(toWrite.includeFSComputedPartPropertyFunctions_);
            out.exitField();
        }
        if ((toWrite.includeVariables_) || out.isExportMode()) {
            out.enterField(INCLUDEVARIABLES, 20, (byte) 0);
            out.writeBoolean(toWrite.includeVariables_);
            out.exitField();
        }
        if ((toWrite.includeVariableStudios_) || out.isExportMode()) {
            out.enterField(INCLUDEVARIABLESTUDIOS, 21, (byte) 0);
            out.writeBoolean(toWrite.includeVariableStudios_);
            out.exitField();
        }
        // This test follows the same rule for slot 22, the last list field.
        if (((toWrite.allowedBlobExtensions_ != null) && (!toWrite.allowedBlobExtensions_.isEmpty())) || out.isExportMode()) {
            out.enterField(ALLOWEDBLOBEXTENSIONS, 22, (byte) 9);
            out.enterArray(toWrite.allowedBlobExtensions_.size());
            for (int i=0; i<toWrite.allowedBlobExtensions_.size(); i++) {
                out.writeString(toWrite.allowedBlobExtensions_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        if ((toWrite.includeSketchesOnFlat_) || out.isExportMode()) {
            out.enterField(INCLUDESKETCHESONFLAT, 23, (byte) 0);
            out.writeBoolean(toWrite.includeSketchesOnFlat_);
            out.exitField();
        }
        if ((toWrite.isObsoletion_) || out.isExportMode()) {
            out.enterField(ISOBSOLETION, 24, (byte) 0);
            out.writeBoolean(toWrite.isObsoletion_);
            out.exitField();
        }
        // With writeIdempotent true, this closes the scope opened by enterClass(1713). With false,
        // the second exitClass writes the 0 that closes the base-class list, which readData reads.
        out.exitClass();
        if (!writeIdempotent) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message) {
        // Identity is checked first, so comparing an object with itself skips every field test.
        if (this == message) {
            return true;
        }
        // The parent's comparison runs before the cast below, and a false from it returns at once.
        if (!super.deepEquals(message)) {
            return false;
        }
        GBTInsertablesFilter castMessage = (GBTInsertablesFilter) message;
        // Fields are compared in slot order and the first difference returns false. These are the
        // same 25 fields that copyData copies and the writer emits.
        if (this.includeParts_ != castMessage.includeParts_) {
            return false;
        }
        if (this.includeSurfaces_ != castMessage.includeSurfaces_) {
            return false;
        }
        if (this.includeSketches_ != castMessage.includeSketches_) {
            return false;
        }
        if (this.includeReferenceFeatures_ != castMessage.includeReferenceFeatures_) {
            return false;
        }
        if (this.includeAssemblies_ != castMessage.includeAssemblies_) {
            return false;
        }
        if (this.includeFeatureStudios_ != castMessage.includeFeatureStudios_) {
            return false;
        }
        if (this.includeBlobs_ != castMessage.includeBlobs_) {
            return false;
        }
        // List.equals compares size and then each element in order, so ["a","b"] and ["b","a"]
        // differ, while two distinct empty lists are equal.
        if (!this.allowedBlobMimeTypes_.equals(castMessage.allowedBlobMimeTypes_)) {
            return false;
        }
        if (this.excludeNewerFSVersions_ != castMessage.excludeNewerFSVersions_) {
            return false;
        }
        if (this.maxFeatureScriptVersion_ != castMessage.maxFeatureScriptVersion_) {
            return false;
        }
        if (this.includePartStudios_ != castMessage.includePartStudios_) {
            return false;
        }
        if (this.includeFeatures_ != castMessage.includeFeatures_) {
            return false;
        }
        if (this.includeMeshes_ != castMessage.includeMeshes_) {
            return false;
        }
        if (this.includeWires_ != castMessage.includeWires_) {
            return false;
        }
        if (this.includeFlattenedBodies_ != castMessage.includeFlattenedBodies_) {
            return false;
        }
        if (this.includeApplications_ != castMessage.includeApplications_) {
            return false;
        }
        if (!this.allowedApplicationMimeTypes_.equals(castMessage.allowedApplicationMimeTypes_)) {
            return false;
        }
        if (this.includeCompositeParts_ != castMessage.includeCompositeParts_) {
            return false;
        }
        if (this.includeFSTables_ != castMessage.includeFSTables_) {
            return false;
        }
        if (this.includeFSComputedPartPropertyFunctions_ != castMessage.includeFSComputedPartPropertyFunctions_) {
            return false;
        }
        if (this.includeVariables_ != castMessage.includeVariables_) {
            return false;
        }
        if (this.includeVariableStudios_ != castMessage.includeVariableStudios_) {
            return false;
        }
        if (!this.allowedBlobExtensions_.equals(castMessage.allowedBlobExtensions_)) {
            return false;
        }
        if (this.includeSketchesOnFlat_ != castMessage.includeSketchesOnFlat_) {
            return false;
        }
        if (this.isObsoletion_ != castMessage.isObsoletion_) {
            return false;
        }
        // Reaching this line means the parent check and all 25 field comparisons matched.
        return  true;
    }

    /**
     * Represents an unknown class with type id 1713.
     */
    public final static class Unknown1713 extends BTInsertablesFilter  {

        /**
         * Overrides clone so that the copy stays an Unknown1713 instead of becoming a plain
         * BTInsertablesFilter. The inherited copyData fills in the 25 fields, including fresh
         * copies of the lists.
         */
        @Override
        public Unknown1713 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1713 newObject = new Unknown1713();
                newObject.copyData(this);
                return newObject;
            }
        }

        /**
         * Always returns true for this type.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * Unknown classes are only considered equal if they are the same instance.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage message) {
            // A copy made by clone() above does not equal its source, since only the same instance
            // passes. x.clone().deepEquals(x) is false even though the two hold identical field
            // values.
            return this == message;
        }
    }
}

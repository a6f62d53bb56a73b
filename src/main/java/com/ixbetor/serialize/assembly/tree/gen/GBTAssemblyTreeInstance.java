/*
 * Holds the fields of an assembly tree instance and moves them through a tagged stream, in either
 * a compact binary form or an export form. Reading fills this class's own section first and then
 * the base class sections. Those sections come either in whatever order the stream presents them
 * or in a fixed instance-base-then-node order. Writing emits this class's fields, closes its
 * section and then hands off to the instance base writer. A field missing from the stream takes
 * the same default as the field initializers and initNonpolymorphic, and the binary writer leaves
 * out fields holding those defaults, so a round trip restores them. Copying, cloning, deepEquals
 * and the null check all walk the same eight fields, and nested objects are cloned, compared or
 * checked through their own methods.
 */
package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance;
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

/**
 * Setters return this cast to BTAssemblyTreeInstance, so each cast succeeds only when the runtime
 * object is that class or a subclass of it. The nested Unknown2884 is one such subclass.
 */
public abstract class GBTAssemblyTreeInstance extends com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceBase {

    /**
     * Each name string is the field name passed to the stream and used as a key in the export map,
     * paired with an index constant. The stream calls below pass small per-class field numbers (0,
     * 5, 7 to 12), not these index constants.
     */
    public static final String TYPE = "type";
    public static final int FIELD_INDEX_TYPE = 11812864;
    public static final String PARTORFEATUREID = "partOrFeatureId";
    public static final int FIELD_INDEX_PARTORFEATUREID = 11812869;
    public static final String CONTEXTDATA = "contextData";
    public static final int FIELD_INDEX_CONTEXTDATA = 11812871;
    public static final String REVISIONDATA = "revisionData";
    public static final int FIELD_INDEX_REVISIONDATA = 11812872;
    public static final String MESHSTATE = "meshState";
    public static final int FIELD_INDEX_MESHSTATE = 11812873;
    public static final String EXTERNALVARIABLESTUDIOREFERENCES = "externalVariableStudioReferences";
    public static final int FIELD_INDEX_EXTERNALVARIABLESTUDIOREFERENCES = 11812874;
    public static final String STANDARDCONTENTPARAMETERSID = "standardContentParametersId";
    public static final int FIELD_INDEX_STANDARDCONTENTPARAMETERSID = 11812875;
    public static final String LOCKINFO = "lockInfo";
    public static final int FIELD_INDEX_LOCKINFO = 11812876;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> fieldNamesToExportFieldNamesTemp = new HashMap<String, String>();
        // The base map is copied in first and this class's eight names are then added as identity
        // entries. Because put runs after putAll, a name already in the base map would have its
        // value replaced. The result is wrapped unmodifiable.
        fieldNamesToExportFieldNamesTemp.putAll(com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        final String lockInfo = "lockInfo";
        fieldNamesToExportFieldNamesTemp.put(lockInfo, lockInfo);
        final String meshState = "meshState";
        fieldNamesToExportFieldNamesTemp.put(meshState, meshState);
        final String partOrFeatureId = "partOrFeatureId";
        fieldNamesToExportFieldNamesTemp.put(partOrFeatureId, partOrFeatureId);
        final String standardContentParametersId = "standardContentParametersId";
        fieldNamesToExportFieldNamesTemp.put(standardContentParametersId, standardContentParametersId);
        final String revisionData = "revisionData";
        fieldNamesToExportFieldNamesTemp.put(revisionData, revisionData);
        final String type = "type";
        fieldNamesToExportFieldNamesTemp.put(type, type);
        final String contextData = "contextData";
        fieldNamesToExportFieldNamesTemp.put(contextData, contextData);
        final String externalVariableStudioReferences = "externalVariableStudioReferences";
        fieldNamesToExportFieldNamesTemp.put(externalVariableStudioReferences, externalVariableStudioReferences);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNamesTemp);
    }

    /** Type */
    private com.ixbetor.serialize.assembly.tree.gen.GBTInstanceType type_ = com.ixbetor.serialize.assembly.tree.gen.GBTInstanceType.PART;

    /** Part or feature id */
    private String partOrFeatureId_ = "";

    /** Context data */
    private List<com.ixbetor.serialize.assembly.BTInstanceContextData> contextData_ = new ArrayList<com.ixbetor.serialize.assembly.BTInstanceContextData>();

    /** Revision data */
    private com.ixbetor.serialize.bsedit.BTRevisionCustomData revisionData_ = null;

    /** Mesh state */
    private com.ixbetor.serialize.display.gen.GBTMeshState meshState_ = com.ixbetor.serialize.display.gen.GBTMeshState.NO_MESH;

    /** External variable studio references */
    private List<com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds> externalVariableStudioReferences_ = new ArrayList<com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds>();

    /** Standard content parameters id */
    private String standardContentParametersId_ = "";

    /** Lock info */
    private com.ixbetor.serialize.assembly.tree.BTAssemblyTreeLockInfo lockInfo_ = null;


    /** Type */
    public com.ixbetor.serialize.assembly.tree.gen.GBTInstanceType getType() {
        return type_;
    }

    /**
     * A null argument throws NullPointerException, so type_ cannot become null through this path.
     * The same guard is on every string, list and enum setter; only revision data and lock info
     * accept null.
     */
    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance setType(com.ixbetor.serialize.assembly.tree.gen.GBTInstanceType newValue) {
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        type_ = newValue;
        return (com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance) this;
    }

    /** Part or feature id */
    public String getPartOrFeatureId() {
        return partOrFeatureId_;
    }

    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance setPartOrFeatureId(String newValue) {
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partOrFeatureId_ = newValue;
        return (com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance) this;
    }

    /** Context data */
    public List<com.ixbetor.serialize.assembly.BTInstanceContextData> getContextData() {
        // Returns the stored list itself, not a copy, so a caller's additions or removals change
        // this object directly and appear in the next write, copy or deepEquals.
        return contextData_;
    }

    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance setContextData(List<com.ixbetor.serialize.assembly.BTInstanceContextData> newValue) {
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list object is kept as is, so later changes the caller makes to it are seen
        // here too. Its elements are not checked at this point.
        contextData_ = newValue;
        return (com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance) this;
    }

    /** Revision data */
    public com.ixbetor.serialize.bsedit.BTRevisionCustomData getRevisionData() {
        return revisionData_;
    }

    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance setRevisionData(com.ixbetor.serialize.bsedit.BTRevisionCustomData newValue) {
        // Null is accepted and means no revision data. The binary writer then leaves the field
        // out, and the reader sets null again when the field is absent.
        revisionData_ = newValue;
        return (com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance) this;
    }

    /** Mesh state */
    public com.ixbetor.serialize.display.gen.GBTMeshState getMeshState() {
        return meshState_;
    }

    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance setMeshState(com.ixbetor.serialize.display.gen.GBTMeshState newValue) {
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        meshState_ = newValue;
        return (com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance) this;
    }

    /** External variable studio references */
    public List<com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds> getExternalVariableStudioReferences() {
        // Like the context data getter, this hands out the live list rather than a copy.
        return externalVariableStudioReferences_;
    }

    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance setExternalVariableStudioReferences(List<com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds> newValue) {
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The list is stored without copying and without checking its elements.
        externalVariableStudioReferences_ = newValue;
        return (com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance) this;
    }

    /** Standard content parameters id */
    public String getStandardContentParametersId() {
        return standardContentParametersId_;
    }

    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance setStandardContentParametersId(String newValue) {
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        standardContentParametersId_ = newValue;
        return (com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance) this;
    }

    /** Lock info */
    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeLockInfo getLockInfo() {
        return lockInfo_;
    }

    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance setLockInfo(com.ixbetor.serialize.assembly.tree.BTAssemblyTreeLockInfo newValue) {
        // Null is accepted here, as for revision data, and round-trips the same way.
        lockInfo_ = newValue;
        return (com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance) this;
    }

    /**
     * Each of these overrides delegates to the base setter and returns this typed as
     * BTAssemblyTreeInstance, so calls can be chained. The value handling is left to the base
     * class.
     */
    @Override
    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance setReferenceData(com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceReferenceData newValue) {
        super.setReferenceData(newValue);
        return (com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance setIndexInParent(int newValue) {
        super.setIndexInParent(newValue);
        return (com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance setChildrenCount(int newValue) {
        super.setChildrenCount(newValue);
        return (com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance setDisplayName(String newValue) {
        super.setDisplayName(newValue);
        return (com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance setStatus(com.ixbetor.serialize.display.BTNodeStatus newValue) {
        super.setStatus(newValue);
        return (com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance) this;
    }


    @Override
    public com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance clone()
    {
        // The new object is built inside a serializing construction mode, which try-with-resources
        // closes even if copyData throws. The copy is always a plain BTAssemblyTreeInstance,
        // whatever subclass this is, so Unknown2884 overrides clone to keep its own class.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance out = new com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance();
            out.copyData(this);
            return out;
        }
    }

    // Copies field data from other into this instance
    @Override
    public void copyData(final BTSerializableMessage other) {
        // Base fields are copied first. The cast then requires other to be a
        // GBTAssemblyTreeInstance and throws ClassCastException otherwise.
        super.copyData(other);
        final GBTAssemblyTreeInstance typed = (GBTAssemblyTreeInstance) other;
        // Enums and strings are immutable, so copying the references is enough. The two lists go
        // through cloneList, and the two nested objects are cloned when non-null.
        type_ = typed.type_;
        partOrFeatureId_ = typed.partOrFeatureId_;
        contextData_ = cloneList(typed.contextData_);
        // A null source sets null here rather than keeping whatever value this object held before
        // the copy.
        if (typed.revisionData_ != null) {
            revisionData_ = typed.revisionData_.clone();
        } else {
            revisionData_ = null;
        }
        meshState_ = typed.meshState_;
        externalVariableStudioReferences_ = cloneList(typed.externalVariableStudioReferences_);
        standardContentParametersId_ = typed.standardContentParametersId_;
        if (typed.lockInfo_ != null) {
            lockInfo_ = typed.lockInfo_.clone();
        } else {
            lockInfo_ = null;
        }
    }

    @Override
    public void readData(final BTInputStream in) throws IOException
    {
        // This class's section is read first. readDataNonpolymorphic ends by closing that section,
        // which leaves the stream at the base class sections.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, the base sections can arrive in any order, each tagged with
        // a class id, and enterClass returning 0 ends the sequence.
        if (in.supportsFlexibleBaseClasses()) {
            boolean read2164 = false;
            boolean read2108 = false;
            for (;;) {
                final int classType = in.enterClass();
                if (classType == 0) {
                    break;
                }
                // 2108: GBTAssemblyTreeNode, 2164: GBTAssemblyTreeInstanceBase
                switch (classType) {
                    case 2108:
                        GBTAssemblyTreeNode.readDataNonpolymorphic(in, this);
                        read2108 = true;
                        break;
                    case 2164:
                        com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeInstanceBase.readDataNonpolymorphic(in, this);
                        read2164 = true;
                        break;
                    default:
                        // A section whose id matches neither case is left through exitClass
                        // without any of its fields being read.
                        in.exitClass();
                        break;
                }
            }
            // Any base section the stream lacked is reset to its defaults, so values from this
            // object's earlier state never survive a read. For example, a stream holding only the
            // 2108 section leaves read2164 false, and the instance base fields get their init
            // defaults.
            if (!read2164) {
                com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeInstanceBase.initNonpolymorphic(this);
            }
            if (!read2108) {
                GBTAssemblyTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the order is fixed and must match the writer. Swapping
            // these two calls would read each section into the wrong class.
            com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeInstanceBase.readDataNonpolymorphic(in, this);
            GBTAssemblyTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads this class's section in field-number order. enterField reports whether a field is
     * present; when it is not, the field gets the same default as its initializer. The byte
     * argument is a type code: 3 for the enums, 7 for strings, 9 for arrays and 11 for nested
     * objects. It matches what writeDataNonpolymorphic passes for the same field.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTAssemblyTreeInstance typed) throws IOException
    {
        if (in.enterField(TYPE,0,(byte) 3)) {
            // UNKNOWN is passed as the fallback constant. This matches the writer, which stores
            // UNKNOWN as -1 instead of an ordinal.
            typed.type_ = in.readEnum(com.ixbetor.serialize.assembly.tree.gen.GBTInstanceType.values(), com.ixbetor.serialize.assembly.tree.gen.GBTInstanceType.UNKNOWN, false);
            in.exitField();
        } else {
            typed.type_ = com.ixbetor.serialize.assembly.tree.gen.GBTInstanceType.PART;
        }
        // Fields 1 to 4 and 6 go to readAndDiscardStringField, and nothing from them is stored on
        // this object.
        readAndDiscardStringField(in, "SKIP_ELEMENTID", 1);
        readAndDiscardStringField(in, "SKIP_MICROVERSIONID", 2);
        readAndDiscardStringField(in, "SKIP_DOCUMENTID", 3);
        readAndDiscardStringField(in, "SKIP_VERSIONID", 4);
        if (in.enterField(PARTORFEATUREID,5,(byte) 7)) {
            typed.partOrFeatureId_ = in.readString();
            in.exitField();
        } else {
            typed.partOrFeatureId_ = "";
        }
        readAndDiscardStringField(in, "SKIP_CONFIGURATIONID", 6);
        if (in.enterField(CONTEXTDATA,7,(byte) 9)) {
            // enterArray yields the element count, which is used to presize the list. Each element
            // sits in its own object frame and is read with readPolymorphic for the element class.
            final int contextDataLength = in.enterArray();
            final List<com.ixbetor.serialize.assembly.BTInstanceContextData> contextData = new ArrayList<com.ixbetor.serialize.assembly.BTInstanceContextData>(contextDataLength);
            for (int i = 0; i < contextDataLength; ++i) {
                in.enterObject();
                final com.ixbetor.serialize.assembly.BTInstanceContextData element = in.readPolymorphic(com.ixbetor.serialize.assembly.BTInstanceContextData.class, true);
                in.exitObject();
                contextData.add(element);
            }
            typed.contextData_ = contextData;
            // The array is closed before the field, the reverse of the order in which they were
            // entered, mirroring the writer.
            in.exitArray();
            in.exitField();
        } else {
            typed.contextData_ = new ArrayList<com.ixbetor.serialize.assembly.BTInstanceContextData>();
        }
        if (in.enterField(REVISIONDATA,8,(byte) 11)) {
            // A present field is read as one polymorphic object inside an object frame; an absent
            // field restores null.
            in.enterObject();
            typed.revisionData_ = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTRevisionCustomData.class, true);
            in.exitObject();
            in.exitField();
        } else {
            typed.revisionData_ = null;
        }
        if (in.enterField(MESHSTATE,9,(byte) 3)) {
            typed.meshState_ = in.readEnum(com.ixbetor.serialize.display.gen.GBTMeshState.values(), com.ixbetor.serialize.display.gen.GBTMeshState.UNKNOWN, false);
            in.exitField();
        } else {
            typed.meshState_ = com.ixbetor.serialize.display.gen.GBTMeshState.NO_MESH;
        }
        if (in.enterField(EXTERNALVARIABLESTUDIOREFERENCES,10,(byte) 9)) {
            final int externalVariableStudioReferencesLength = in.enterArray();
            final List<com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds> externalVariableStudioReferences = new ArrayList<com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds>(externalVariableStudioReferencesLength);
            for (int i = 0; i < externalVariableStudioReferencesLength; ++i) {
                in.enterObject();
                final com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds element = in.readPolymorphic(com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds.class, true);
                in.exitObject();
                externalVariableStudioReferences.add(element);
            }
            typed.externalVariableStudioReferences_ = externalVariableStudioReferences;
            in.exitArray();
            in.exitField();
        } else {
            typed.externalVariableStudioReferences_ = new ArrayList<com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds>();
        }
        if (in.enterField(STANDARDCONTENTPARAMETERSID,11,(byte) 7)) {
            typed.standardContentParametersId_ = in.readString();
            in.exitField();
        } else {
            typed.standardContentParametersId_ = "";
        }
        if (in.enterField(LOCKINFO,12,(byte) 11)) {
            in.enterObject();
            typed.lockInfo_ = in.readPolymorphic(com.ixbetor.serialize.assembly.tree.BTAssemblyTreeLockInfo.class, true);
            in.exitObject();
            in.exitField();
        } else {
            typed.lockInfo_ = null;
        }
        // Closes this class's section. readData depends on this before it starts looking for base
        // sections.
        in.exitClass();
    }

    protected static void initNonpolymorphic(final GBTAssemblyTreeInstance typed)
    {
        // Sets every field to the same default as its initializer and as the reader's absent-field
        // branch. readData calls the base classes' versions of this for sections the stream
        // lacked. New lists are created so no list is shared between objects.
        typed.type_ = com.ixbetor.serialize.assembly.tree.gen.GBTInstanceType.PART;
        typed.partOrFeatureId_ = "";
        typed.contextData_ = new ArrayList<com.ixbetor.serialize.assembly.BTInstanceContextData>();
        typed.revisionData_ = null;
        typed.meshState_ = com.ixbetor.serialize.display.gen.GBTMeshState.NO_MESH;
        typed.externalVariableStudioReferences_ = new ArrayList<com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds>();
        typed.standardContentParametersId_ = "";
        typed.lockInfo_ = null;
    }

    @Override
    public void writeData(final BTOutputStream out) throws IOException
    {
        // Passing false marks the top-level call, which closes one extra section at the very end.
        writeDataNonpolymorphic(out, this, false);
    }

    // Implementation for this class and all superclasses
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTAssemblyTreeInstance typed, final boolean writingSuperClass) throws IOException
    {
        // When a subclass writer calls in, this class opens its own section with the
        // BTAssemblyTreeInstance class id. At the top level no section is opened here.
        if (writingSuperClass) {
            // Class type of BTAssemblyTreeInstance
            out.enterClass(2884);
        }
        // The type is written whenever it is non-null, so even the default PART goes out, unlike
        // the strings and lists, which are left out at their defaults. In binary it is an int
        // ordinal and in export it is the constant name. For example, UNKNOWN goes out as -1 in
        // binary and as the string UNKNOWN in export.
        if (typed.type_ != null || out.isExportMode()) {
            out.enterField(TYPE,0,(byte) 3);
            if (!out.isExportMode()) {
                out.writeInt32(typed.type_ == com.ixbetor.serialize.assembly.tree.gen.GBTInstanceType.UNKNOWN ? -1 : typed.type_.ordinal());
            } else {
                out.writeString(typed.type_ == com.ixbetor.serialize.assembly.tree.gen.GBTInstanceType.UNKNOWN ? "UNKNOWN" : typed.type_.name());
            }
            out.exitField();
        }
        // Binary mode drops an empty id. Every condition here also passes in export mode, so
        // exported output always contains all eight fields, including empty strings, empty lists
        // and null objects.
        if (!"" .equals(typed.partOrFeatureId_) || out.isExportMode()) {
            out.enterField(PARTORFEATUREID,5,(byte) 7);
            out.writeString(typed.partOrFeatureId_);
            out.exitField();
        }
        if ((typed.contextData_ != null && !typed.contextData_.isEmpty()) || out.isExportMode()) {
            out.enterField(CONTEXTDATA,7,(byte) 9);
            // The count is written first so the reader can presize the list. Each element is then
            // wrapped in its own object frame and written polymorphically, mirroring the
            // per-element read.
            out.enterArray(typed.contextData_.size());
            for (int i = 0, size = typed.contextData_.size(); i < size; ++i) {
                final com.ixbetor.serialize.assembly.BTInstanceContextData element = typed.contextData_.get(i);
                out.enterObject(true);
                out.writePolymorphic(element);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (typed.revisionData_ != null || out.isExportMode()) {
            out.enterField(REVISIONDATA,8,(byte) 11);
            out.enterObject(true);
            out.writePolymorphic(typed.revisionData_);
            out.exitObject();
            out.exitField();
        }
        if (typed.meshState_ != null || out.isExportMode()) {
            out.enterField(MESHSTATE,9,(byte) 3);
            // Mesh state goes through writeEnum, while type is encoded by hand above; on the read
            // side both use readEnum with UNKNOWN as the fallback.
            out.writeEnum(typed.meshState_);
            out.exitField();
        }
        if ((typed.externalVariableStudioReferences_ != null && !typed.externalVariableStudioReferences_.isEmpty()) || out.isExportMode()) {
            out.enterField(EXTERNALVARIABLESTUDIOREFERENCES,10,(byte) 9);
            out.enterArray(typed.externalVariableStudioReferences_.size());
            for (int i = 0, size = typed.externalVariableStudioReferences_.size(); i < size; ++i) {
                final com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds element = typed.externalVariableStudioReferences_.get(i);
                out.enterObject(true);
                out.writePolymorphic(element);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (!"" .equals(typed.standardContentParametersId_) || out.isExportMode()) {
            out.enterField(STANDARDCONTENTPARAMETERSID,11,(byte) 7);
            out.writeString(typed.standardContentParametersId_);
            out.exitField();
        }
        if (typed.lockInfo_ != null || out.isExportMode()) {
            out.enterField(LOCKINFO,12,(byte) 11);
            out.enterObject(true);
            out.writePolymorphic(typed.lockInfo_);
            out.exitObject();
            out.exitField();
        }
        // This class's section closes before the base writer runs. The base writer is passed true
        // so it opens its own section, and the final exitClass runs only for the top-level call.
        out.exitClass();
        // Write baseclass data
        com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeInstanceBase.writeDataNonpolymorphic(out, typed, true);
        if (!writingSuperClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage other)
    {
        // Comparison stops at the first difference, checking base fields through super and then
        // this class's fields in declaration order.
        if (this == other) {
            return true;
        }
        else if (!super.deepEquals(other)) {
            return false;
        }
        final GBTAssemblyTreeInstance typedOther = (GBTAssemblyTreeInstance) other;
        // Enums compare by identity and strings by equals.
        if (type_ != typedOther.type_) {
            return false;
        } else if (!partOrFeatureId_.equals(typedOther.partOrFeatureId_)) {
            return false;
        }
        // Lists must match in size and then element by element. A null on the left matches only a
        // null on the right, while a non-null left element decides through its own deepEquals.
        if (contextData_.size() != typedOther.contextData_.size()) {
            return false;
        }
        for (int i = 0, size = contextData_.size(); i < size; ++i) {
            final com.ixbetor.serialize.assembly.BTInstanceContextData lhs = contextData_.get(i);
            final com.ixbetor.serialize.assembly.BTInstanceContextData rhs = typedOther.contextData_.get(i);
            if (lhs == null) {
                if (rhs == null) {
                    continue;
                }
                else {
                    return false;
                }
            }
            else if (!lhs.deepEquals(rhs)) {
                return false;
            }
        }
        // Null revision data equals only null. Otherwise the nested object's deepEquals decides,
        // including when the other side is null.
        if (revisionData_ == null) {
            if (typedOther.revisionData_ != null) {
                return false;
            }
        }
        else if (!revisionData_.deepEquals(typedOther.revisionData_)) {
            return false;
        }
        if (meshState_ != typedOther.meshState_) {
            return false;
        } else if (externalVariableStudioReferences_.size() != typedOther.externalVariableStudioReferences_.size()) {
            return false;
        }
        for (int i = 0, size = externalVariableStudioReferences_.size(); i < size; ++i) {
            final com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds lhs = externalVariableStudioReferences_.get(i);
            final com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds rhs = typedOther.externalVariableStudioReferences_.get(i);
            if (lhs == null) {
                if (rhs == null) {
                    continue;
                }
                else {
                    return false;
                }
            }
            else if (!lhs.deepEquals(rhs)) {
                return false;
            }
        }
        if (!standardContentParametersId_.equals(typedOther.standardContentParametersId_)) {
            return false;
        }
        // Lock info follows the same null rule as revision data.
        if (lockInfo_ == null) {
            if (typedOther.lockInfo_ != null) {
                return false;
            }
        }
        else if (!lockInfo_.deepEquals(typedOther.lockInfo_)) {
            return false;
        }
        return true;
    }




    // Verifies that there are no collections with null values
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Base collections are checked first. Then this class's lists and their elements are
        // checked, and the nested revision data and lock info are checked, only when they are set.
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(contextData_, CONTEXTDATA);
        // Each element runs its own check as well, so collections nested inside the elements are
        // covered too.
        for (final com.ixbetor.serialize.assembly.BTInstanceContextData element : contextData_) {
            element.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(externalVariableStudioReferences_, EXTERNALVARIABLESTUDIOREFERENCES);
        for (final com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds element : externalVariableStudioReferences_) {
            element.verifyNoNullsInCollections();
        }
        if (getRevisionData() != null) {
            getRevisionData().verifyNoNullsInCollections();
        }

        if (getLockInfo() != null) {
            getLockInfo().verifyNoNullsInCollections();
        }

    }

    /**
     * Default {@link BTSerializableMessage} representing an unknown class.
     */
    public static final class Unknown2884 extends BTAssemblyTreeInstance {

        @Override
        public final boolean isUnknownClass() {
            // Returns true, which tells this class apart from a recognised BTAssemblyTreeInstance.
            // The method is final, so no subclass can change the answer.
            return true;
        }

        @Override
        public Unknown2884 clone() {
            // Overridden so that a clone stays an Unknown2884; the inherited clone would build a
            // plain BTAssemblyTreeInstance.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown2884 out = new Unknown2884();
                out.copyData(this);
                return out;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Only identity counts here. Two separate Unknown2884 objects are never equal even
            // with identical fields, and a clone is never equal to its source.
            return this == other;
        }
    }

}

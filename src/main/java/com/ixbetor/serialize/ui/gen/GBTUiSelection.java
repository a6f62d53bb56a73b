/*
 * Holds one UI selection (an id, a GBTUiSelectionType, an optional BTOccurrence, a table row id
 * and an array of ids) and moves it to and from BTInputStream and BTOutputStream. Setters return
 * the object as BTUiSelection so calls can be chained. When readDataNonpolymorphic finds a field
 * missing, it sets that field to the default that initNonpolymorphic and the field initializers
 * also use. writeDataNonpolymorphic leaves out fields still at those defaults unless the stream is
 * in export mode, so defaults survive a round trip. clone, copyData and deepEquals treat the
 * occurrence as a nested message, copying and comparing it deeply.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiSelection;

public abstract class GBTUiSelection extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    private String id_ = "";
    private GBTUiSelectionType type_ = GBTUiSelectionType.ENTITY;
    private com.ixbetor.serialize.assembly.BTOccurrence occurrence_ = null;
    private String tableRowId_ = "";
    /**
     * NO_STRINGS is also what an empty list becomes after a round trip: the writer skips empty
     * arrays outside export mode, and the reader assigns NO_STRINGS when the field is absent.
     */
    private String[] deterministicIdList_ = NO_STRINGS;
    public static final java.lang.String DETERMINISTICIDLIST = "deterministicIdList";
    public static final int FIELD_INDEX_DETERMINISTICIDLIST = 4853764;

    /**
     * Returns the stored array itself, not a copy, so writes into it change this object.
     */
    public String[] getDeterministicIdList() {
        return deterministicIdList_;
    }

    /**
     * The array reference is kept as given, so caller and object share it until copyData or a read
     * replaces it. As in every setter here, the cast to BTUiSelection succeeds only when this
     * object is a BTUiSelection.
     */
    public BTUiSelection setDeterministicIdList(String[] value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        deterministicIdList_ = value;
        return (BTUiSelection) this;
    }
    public static final java.lang.String ID = "id";
    public static final int FIELD_INDEX_ID = 4853760;

    public String getId() {
        return id_;
    }

    public BTUiSelection setId(String value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        id_ = value;
        return (BTUiSelection) this;
    }
    public static final java.lang.String OCCURRENCE = "occurrence";
    public static final int FIELD_INDEX_OCCURRENCE = 4853762;

    public com.ixbetor.serialize.assembly.BTOccurrence getOccurrence() {
        return occurrence_;
    }

    /**
     * Unlike the other setters, null is accepted here; it is also the default, and the writer
     * skips it outside export mode.
     */
    public BTUiSelection setOccurrence(com.ixbetor.serialize.assembly.BTOccurrence value) {
        occurrence_ = value;
        return (BTUiSelection) this;
    }
    public static final java.lang.String TABLEROWID = "tableRowId";
    public static final int FIELD_INDEX_TABLEROWID = 4853763;

    public String getTableRowId() {
        return tableRowId_;
    }

    public BTUiSelection setTableRowId(String value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        tableRowId_ = value;
        return (BTUiSelection) this;
    }
    public static final java.lang.String TYPE = "type";
    public static final int FIELD_INDEX_TYPE = 4853761;

    public GBTUiSelectionType getType() {
        return type_;
    }

    public BTUiSelection setType(GBTUiSelectionType value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        type_ = value;
        return (BTUiSelection) this;
    }

    /**
     * The parent's export names are copied first, then each field of this class maps to its own
     * name; the unmodifiable wrapper keeps the map fixed after class initialization.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tempExportNames = new java.util.HashMap<>();
        tempExportNames.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempExportNames.put("deterministicIdList", "deterministicIdList");
        tempExportNames.put(ID, ID);
        tempExportNames.put(OCCURRENCE, OCCURRENCE);
        tempExportNames.put(TYPE, TYPE);
        tempExportNames.put(TABLEROWID, TABLEROWID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempExportNames);
    }

    @Override
    public BTUiSelection clone()
    {
        // The construction mode from setSerializing stays in force only while the new
        // BTUiSelection is built and filled; try-with-resources closes it even if copyData throws.
        try (final var temp = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final var result = new BTUiSelection();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other_) {
        // The cast throws ClassCastException unless other_ is a GBTUiSelection. Strings are shared
        // because they are immutable, while the occurrence is cloned and the array copied, so
        // later changes to other_'s nested values don't reach this object.
        final var that = (GBTUiSelection)other_;
        id_ = that.id_;
        type_ = that.type_;
        if (that.occurrence_ != null) {
            occurrence_ = that.occurrence_.clone();
        }
        else {
            occurrence_ = null;
        }
        tableRowId_ = that.tableRowId_;
        // Arrays.copyOf makes a new array of the same length that shares the strings; it needs a
        // non-null source, which the setter and reader both keep.
        deterministicIdList_ = java.util.Arrays.copyOf(that.deterministicIdList_, that.deterministicIdList_.length);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream __in) throws java.io.IOException {
        readDataNonpolymorphic(__in, this);
        if (__in.supportsFlexibleBaseClasses()) {
            // Skip any further classes until the end of object marker.
            while (__in.enterClass() != 0) {
                __in.exitClass();
            }
        }
    }

    /**
     * Reads object data for all fields defined directly in GBTUiSelection (non-polymorphically).
     * This static method is exposed to support multiple-inheritance from this class.
     * Assumes that the class header will be handled by the caller, and doesn't read it.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream __in, final GBTUiSelection __object) throws java.io.IOException {
        // Each field is read only when enterField finds it; otherwise it gets its default, so
        // reading into a reused object keeps no value from an earlier read.
        if (__in.enterField("id", 0, (byte)7)) {
            __object.id_ = __in.readString();
            __in.exitField();
        }
        else {
            __object.id_ = "";
        }
        if (__in.enterField("type", 1, (byte)3)) {
            // UNKNOWN is passed as the fallback, matching the writer, which stores UNKNOWN as -1
            // in binary form.
            __object.type_ = __in.readEnum(GBTUiSelectionType.values(), GBTUiSelectionType.UNKNOWN, false);
            __in.exitField();
        }
        else {
            __object.type_ = GBTUiSelectionType.ENTITY;
        }
        if (__in.enterField("occurrence", 2, (byte)11)) {
            __in.enterObject();
            __object.occurrence_ = __in.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
            __in.exitObject();
            __in.exitField();
        }
        else {
            __object.occurrence_ = null;
        }
        if (__in.enterField("tableRowId", 3, (byte)7)) {
            __object.tableRowId_ = __in.readString();
            __in.exitField();
        }
        else {
            __object.tableRowId_ = "";
        }
        if (__in.enterField("deterministicIdList", 4, (byte)8)) {

            int deterministicIdListlen___ = __in.enterArray();
            // The array is filled before it is assigned, so if readString throws partway the
            // object keeps its old array. For example, enterArray returning 3 leads to three
            // readString calls that fill indexes 0 to 2.
            String[] deterministicIdListvar___ = new String[deterministicIdListlen___];

            int deterministicIdListi___ = 0;
            while (deterministicIdListi___ < deterministicIdListlen___) {
                deterministicIdListvar___[deterministicIdListi___] = __in.readString();
                deterministicIdListi___++;
            }
            {
                __object.deterministicIdList_ = deterministicIdListvar___;
            }
            __in.exitArray();
            __in.exitField();
        }
        else {
            __object.deterministicIdList_ = NO_STRINGS;
        }
        // Closes the class section the caller opened; this method never reads the header itself.
        __in.exitClass();
    }

    /**
     * Initialize object data for all fields defined directly in GBTUiSelection (non-polymorphically).
     * This static method is exposed to support multiple-inheritance from this class.
     */
    protected static void initNonpolymorphic(GBTUiSelection __object) {
        __object.id_ = "";
        __object.type_ = GBTUiSelectionType.ENTITY;
        __object.occurrence_ = null;
        __object.tableRowId_ = "";
        __object.deterministicIdList_ = NO_STRINGS;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream __out) throws java.io.IOException {
        writeDataNonpolymorphic(__out, this, false);
    }

    /**
     * Writes object data for all fields defined directly in GBTUiSelection (non-polymorphically).
     * This static method is exposed to support multiple-inheritance from this class.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream __out, final GBTUiSelection __object, boolean expectBaseClass) throws java.io.IOException {
        // With expectBaseClass true, this method opens its own section with class id 1185. With
        // false, the caller has written the header, and the second exitClass at the end closes the
        // whole object.
        if (expectBaseClass) {
            __out.enterClass(1185);
        }
        // Outside export mode, a field still at its default is left out and the reader restores
        // it; export mode writes every field.
        if (!"".equals(__object.id_) || __out.isExportMode()) {
            __out.enterField("id", 0, (byte)7);
            __out.writeString(__object.id_);
            __out.exitField();
        }
        if (__object.type_ != null || __out.isExportMode()) {
            __out.enterField("type", 1, (byte)3);
            if (!__out.isExportMode()) {
                // Binary form stores the ordinal, so FEATURE becomes 1 and UNKNOWN becomes -1;
                // reordering constants in GBTUiSelectionType changes these numbers. Export mode
                // writes the name instead, such as "FEATURE".
                __out.writeInt32(__object.type_ == GBTUiSelectionType.UNKNOWN ? -1 : __object.type_.ordinal());
            }
            else {
                __out.writeString(__object.type_ == GBTUiSelectionType.UNKNOWN ? "UNKNOWN" : __object.type_.name());
            }
            __out.exitField();
        }
        if (__object.occurrence_ != null || __out.isExportMode()) {
            __out.enterField("occurrence", 2, (byte)11);
            __out.enterObject(true);
            __out.writePolymorphic(__object.occurrence_);
            __out.exitObject();
            __out.exitField();
        }
        if (!"".equals(__object.tableRowId_) || __out.isExportMode()) {
            __out.enterField("tableRowId", 3, (byte)7);
            __out.writeString(__object.tableRowId_);
            __out.exitField();
        }
        // Outside export mode an empty array writes nothing; for example NO_STRINGS is skipped.
        if ((__object.deterministicIdList_ != null) && (__object.deterministicIdList_.length > 0) || __out.isExportMode()) {
            __out.enterField("deterministicIdList", 4, (byte)8);

            int len____ = __object.deterministicIdList_.length;
            final String[] vec____ = __object.deterministicIdList_;
            __out.enterArray(len____);
            int i____ = 0;
            while (i____ < len____) {
                __out.writeString(vec____[i____]);
                i____++;
            }
            __out.exitArray();
            __out.exitField();
        }
        __out.exitClass(); // 1185
        if (!expectBaseClass) {
            __out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj_) {
        if (this == obj_) {
            return true;
        }
        if (!super.deepEquals(obj_)) {
            return false;
        }
        final var that = (GBTUiSelection)obj_;
        if (!id_.equals(that.id_)) {
            return false;
        }
        if (type_ != that.type_) {
            return false;
        }
        if (occurrence_ == null) {
            // Continue if both are null.
            if (that.occurrence_ != null) {
                return false;
            }
        }
        else if (!occurrence_.deepEquals(that.occurrence_)) {
            return false;
        }
        if (!tableRowId_.equals(that.tableRowId_)) {
            return false;
        }
        // Arrays.equals compares element by element, so two distinct arrays holding the same
        // strings in the same order count as equal.
        if (!java.util.Arrays.equals(deterministicIdList_, that.deterministicIdList_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Beyond the parent check, only the nested occurrence is verified, and a null occurrence
        // is skipped because null is a valid value.
        if (getOccurrence() != null) getOccurrence().verifyNoNullsInCollections();
    }
}

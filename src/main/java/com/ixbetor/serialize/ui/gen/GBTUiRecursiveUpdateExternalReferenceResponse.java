/*
 * Holds the result of a recursive external-reference update as a UI message result: a list of
 * BTOccurrence values plus six string-to-string maps, and moves them to and from BTInputStream and
 * BTOutputStream. writeDataNonpolymorphic emits this class's seven fields, each only when
 * non-empty or in export mode, and then hands off to GBTUiMessageResult for the inherited fields.
 * readData reverses this, reading its own fields first and then locating the base-class section.
 * On read, absent fields become empty collections. clone and copyData give the copy its own
 * collection containers, and deepEquals compares every field once the base class agrees.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.ui.BTUiRecursiveUpdateExternalReferenceResponse;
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
 * Setters and the overridden base setters cast this to
 * BTUiRecursiveUpdateExternalReferenceResponse so calls can be chained; an instance of any other
 * subclass would make those casts throw ClassCastException.
 */
public abstract class GBTUiRecursiveUpdateExternalReferenceResponse extends BTUiMessageResult {
    /**
     * These names are what readDataNonpolymorphic and writeDataNonpolymorphic pass to enterField,
     * and they are also the keys of the export-name map, so changing one changes both the stream
     * calls and that map.
     */
    public static final String UPDATEDOCCURRENCES = "updatedOccurrences";
    public static final String OCCURRENCEPATHTONAME = "occurrencePathToName";
    public static final String OCCURRENCEPATHTOVERSIONID = "occurrencePathToVersionId";
    public static final String VERSIONIDTONAME = "versionIdToName";
    public static final String OCCURRENCEPATHTOREVISIONID = "occurrencePathToRevisionId";
    public static final String REVISIONIDTONAME = "revisionIdToName";
    public static final String REVISIONIDTOVERSIONID = "revisionIdToVersionId";

    /**
     * Each index equals 3512 × 4096 plus the field's position 0 to 6 used in the stream calls, for
     * example 3512 × 4096 + 0 = 14385152 for updatedOccurrences and + 6 = 14385158 for
     * revisionIdToVersionId; 3512 is also the class id passed to enterClass when writing as a
     * subclass.
     */
    public static final int FIELD_INDEX_UPDATEDOCCURRENCES = 14385152;
    public static final int FIELD_INDEX_OCCURRENCEPATHTONAME = 14385153;
    public static final int FIELD_INDEX_OCCURRENCEPATHTOVERSIONID = 14385154;
    public static final int FIELD_INDEX_VERSIONIDTONAME = 14385155;
    public static final int FIELD_INDEX_OCCURRENCEPATHTOREVISIONID = 14385156;
    public static final int FIELD_INDEX_REVISIONIDTONAME = 14385157;
    public static final int FIELD_INDEX_REVISIONIDTOVERSIONID = 14385158;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from a copy of the base class's export-name entries and then adds each field of
        // this class mapped to its own name; a key already present in the base map would be
        // replaced by the later put.
        HashMap<String,String> fieldNamesToExportFieldNames = new HashMap<String,String>();
        fieldNamesToExportFieldNames.putAll(BTUiMessageResult.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(OCCURRENCEPATHTOREVISIONID,OCCURRENCEPATHTOREVISIONID);
        fieldNamesToExportFieldNames.put(OCCURRENCEPATHTOVERSIONID,OCCURRENCEPATHTOVERSIONID);
        fieldNamesToExportFieldNames.put(OCCURRENCEPATHTONAME,OCCURRENCEPATHTONAME);
        fieldNamesToExportFieldNames.put(REVISIONIDTONAME,REVISIONIDTONAME);
        fieldNamesToExportFieldNames.put(VERSIONIDTONAME,VERSIONIDTONAME);
        fieldNamesToExportFieldNames.put(UPDATEDOCCURRENCES,UPDATEDOCCURRENCES);
        fieldNamesToExportFieldNames.put(REVISIONIDTOVERSIONID,REVISIONIDTOVERSIONID);
        // Wrapped as unmodifiable, so callers can read the map but any put on it throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
    /**
     * The setters, readDataNonpolymorphic and initNonpolymorphic never store null in these seven
     * fields, which is what lets deepEquals and copyData call size and equals on them without null
     * checks.
     */
    private List<BTOccurrence> updatedOccurrences_ = new ArrayList<>();
    private Map<String, String> occurrencePathToName_ = new HashMap<>();
    private Map<String, String> occurrencePathToVersionId_ = new HashMap<>();
    private Map<String, String> versionIdToName_ = new HashMap<>();
    private Map<String, String> occurrencePathToRevisionId_ = new HashMap<>();
    private Map<String, String> revisionIdToName_ = new HashMap<>();
    private Map<String, String> revisionIdToVersionId_ = new HashMap<>();
    /**
     * Returns the stored list itself, not a copy; adding or removing elements through it changes
     * this message and what writeData will emit.
     */
    public List<BTOccurrence> getUpdatedOccurrences() {
        return updatedOccurrences_;
    }
    /**
     * A null argument throws NullPointerException; otherwise the caller's list is stored by
     * reference, so later changes the caller makes show through this message.
     */
    public BTUiRecursiveUpdateExternalReferenceResponse setUpdatedOccurrences(List<BTOccurrence> updatedOccurrences) {
        if (updatedOccurrences == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        updatedOccurrences_ = updatedOccurrences;
        return (BTUiRecursiveUpdateExternalReferenceResponse)this;
    }

    /**
     * Like every map getter here, returns the stored map itself, so edits through the result
     * change this message.
     */
    public Map<String, String> getOccurrencePathToName() {
        return occurrencePathToName_;
    }
    /**
     * Same rule as the other setters: null throws, and the given map is kept by reference rather
     * than copied.
     */
    public BTUiRecursiveUpdateExternalReferenceResponse setOccurrencePathToName(Map<String, String> occurrencePathToName) {
        if (occurrencePathToName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        occurrencePathToName_ = occurrencePathToName;
        return (BTUiRecursiveUpdateExternalReferenceResponse)this;
    }

    public Map<String, String> getOccurrencePathToVersionId() {
        return occurrencePathToVersionId_;
    }
    public BTUiRecursiveUpdateExternalReferenceResponse setOccurrencePathToVersionId(Map<String, String> occurrencePathToVersionId) {
        if (occurrencePathToVersionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        occurrencePathToVersionId_ = occurrencePathToVersionId;
        return (BTUiRecursiveUpdateExternalReferenceResponse)this;
    }

    public Map<String, String> getVersionIdToName() {
        return versionIdToName_;
    }
    public BTUiRecursiveUpdateExternalReferenceResponse setVersionIdToName(Map<String, String> versionIdToName) {
        if (versionIdToName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        versionIdToName_ = versionIdToName;
        return (BTUiRecursiveUpdateExternalReferenceResponse)this;
    }

    public Map<String, String> getOccurrencePathToRevisionId() {
        return occurrencePathToRevisionId_;
    }
    public BTUiRecursiveUpdateExternalReferenceResponse setOccurrencePathToRevisionId(Map<String, String> occurrencePathToRevisionId) {
        if (occurrencePathToRevisionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        occurrencePathToRevisionId_ = occurrencePathToRevisionId;
        return (BTUiRecursiveUpdateExternalReferenceResponse)this;
    }

    public Map<String, String> getRevisionIdToName() {
        return revisionIdToName_;
    }
    public BTUiRecursiveUpdateExternalReferenceResponse setRevisionIdToName(Map<String, String> revisionIdToName) {
        if (revisionIdToName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        revisionIdToName_ = revisionIdToName;
        return (BTUiRecursiveUpdateExternalReferenceResponse)this;
    }

    public Map<String, String> getRevisionIdToVersionId() {
        return revisionIdToVersionId_;
    }
    public BTUiRecursiveUpdateExternalReferenceResponse setRevisionIdToVersionId(Map<String, String> revisionIdToVersionId) {
        if (revisionIdToVersionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        revisionIdToVersionId_ = revisionIdToVersionId;
        return (BTUiRecursiveUpdateExternalReferenceResponse)this;
    }

    /**
     * This override and the two after it only narrow the return type for chaining; the base setter
     * does the actual work.
     */
    @Override
    public BTUiRecursiveUpdateExternalReferenceResponse setErrorEnum(GBTErrorStringEnum errorEnum) {
        super.setErrorEnum(errorEnum);
        return (BTUiRecursiveUpdateExternalReferenceResponse)this;
    }

    @Override
    public BTUiRecursiveUpdateExternalReferenceResponse setError(String error) {
        super.setError(error);
        return (BTUiRecursiveUpdateExternalReferenceResponse)this;
    }

    @Override
    public BTUiRecursiveUpdateExternalReferenceResponse setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiRecursiveUpdateExternalReferenceResponse)this;
    }

    /**
     * Runs inside BTConstructionMode.setSerializing with try-with-resources, so the mode is closed
     * when the copy is finished even if copyData throws. The copy is always the concrete
     * BTUiRecursiveUpdateExternalReferenceResponse type, which is why Unknown3512 supplies its own
     * clone.
     */
    @Override
    public BTUiRecursiveUpdateExternalReferenceResponse clone() {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            final BTUiRecursiveUpdateExternalReferenceResponse copy = new BTUiRecursiveUpdateExternalReferenceResponse();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * Copies the base fields first, then this class's. The cast throws ClassCastException if other
     * is not this type. Each map is copied into a new HashMap, so adding or removing entries on
     * the copy leaves the source untouched; the strings are shared, which is harmless since Java
     * strings are immutable. The list goes through cloneList.
     */
    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        final GBTUiRecursiveUpdateExternalReferenceResponse o = (GBTUiRecursiveUpdateExternalReferenceResponse) other;
        updatedOccurrences_ = cloneList(o.updatedOccurrences_);
        occurrencePathToName_ = new HashMap<>(o.occurrencePathToName_);
        occurrencePathToVersionId_ = new HashMap<>(o.occurrencePathToVersionId_);
        versionIdToName_ = new HashMap<>(o.versionIdToName_);
        occurrencePathToRevisionId_ = new HashMap<>(o.occurrencePathToRevisionId_);
        revisionIdToName_ = new HashMap<>(o.revisionIdToName_);
        revisionIdToVersionId_ = new HashMap<>(o.revisionIdToVersionId_);
    }

    /**
     * Reads this class's fields first; readDataNonpolymorphic ends with exitClass, so the stream
     * is positioned for the base-class part before either branch below runs.
     */
    @Override
    public void readData(BTInputStream _s) throws IOException
    {readDataNonpolymorphic(_s, this);
        // In flexible mode the loop calls enterClass until it returns 0, reading section 1101 as
        // GBTUiMessageResult and skipping any other id with exitClass. Example: sections 2000,
        // 1101, then 0 gives 2000 skipped, 1101 read, loop ended.
        if (_s.supportsFlexibleBaseClasses()) {
            boolean baseClassForThisTypeFound = false;
            while (true) {
                final int _bc = _s.enterClass();
                if (_bc == 0) break;
                switch (_bc) {
                    case 1101:
                        GBTUiMessageResult.readDataNonpolymorphic(_s, this);
                        baseClassForThisTypeFound = true;
                        break;
                    default:
                        _s.exitClass();
                        break;
                }
            }
            // When no 1101 section appeared, the base fields are reset by initNonpolymorphic
            // instead of keeping whatever this object held before the read.
            if (!baseClassForThisTypeFound) {
                GBTUiMessageResult.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the base section is read at once and unconditionally,
            // so it must follow this class's fields directly.
            GBTUiMessageResult.readDataNonpolymorphic(_s, this);
        }
    }

    /**
     * Reads the seven fields in the fixed order 0 to 6. When enterField returns false the field is
     * absent and gets a new empty collection; this mirrors the writer, which omits empty fields
     * outside export mode, so an empty collection comes back empty rather than stale.
     */
    protected static void readDataNonpolymorphic(BTInputStream _s, GBTUiRecursiveUpdateExternalReferenceResponse x) throws IOException
    {
        // Type byte 9 is used for the list of polymorphic objects and 10 for each map, the same
        // values the writer passes for the same field.
        if (_s.enterField(UPDATEDOCCURRENCES, 0, (byte)9)) {
            final int _count = _s.enterArray();
            // The count from enterArray sizes the list up front; a count of 0 yields an empty list
            // and the loop body never runs.
            final ArrayList<BTOccurrence> l = new ArrayList<>(_count);
            for (int _i = 0; _i < _count; _i++) {
                _s.enterObject();
                // Each element is bracketed by enterObject and exitObject, matching the
                // enterObject(true) and exitObject pair around writePolymorphic on write.
                final BTOccurrence v = _s.readPolymorphic(BTOccurrence.class, true);
                _s.exitObject();
                l.add(v);
            }
            x.updatedOccurrences_ = l;
            _s.exitArray();
            _s.exitField();
        } else {
            x.updatedOccurrences_ = new ArrayList<>();
        }
        // Each map arrives as an array of objects holding a "key" field and then a "value" field,
        // entered with -1 for both index and type byte exactly as the writer does; reading them in
        // another order would misalign the stream.
        if (_s.enterField(OCCURRENCEPATHTONAME, 1, (byte)10)) {
            final int _count = _s.enterArray();
            final Map<String, String> m = new HashMap<>();
            for (int _i = 0; _i < _count; _i++) {
                _s.enterObject();
                _s.enterField("key", -1, (byte)-1);
                final String k = _s.readString();
                _s.exitField();
                _s.enterField("value", -1, (byte)-1);
                final String v = _s.readString();
                _s.exitField();
                _s.exitObject();
                // A repeated key overwrites the earlier value, so the map can end up smaller than
                // the count; for example entries (a,1) then (a,2) give {a=2}.
                m.put(k, v);
            }
            x.occurrencePathToName_ = m;
            _s.exitArray();
            _s.exitField();
        } else {
            x.occurrencePathToName_ = new HashMap<>();
        }
        if (_s.enterField(OCCURRENCEPATHTOVERSIONID, 2, (byte)10)) {
            final int _count = _s.enterArray();
            final Map<String, String> m = new HashMap<>();
            for (int _i = 0; _i < _count; _i++) {
                _s.enterObject();
                _s.enterField("key", -1, (byte)-1);
                final String k = _s.readString();
                _s.exitField();
                _s.enterField("value", -1, (byte)-1);
                final String v = _s.readString();
                _s.exitField();
                _s.exitObject();
                m.put(k, v);
            }
            x.occurrencePathToVersionId_ = m;
            _s.exitArray();
            _s.exitField();
        } else {
            x.occurrencePathToVersionId_ = new HashMap<>();
        }
        if (_s.enterField(VERSIONIDTONAME, 3, (byte)10)) {
            final int _count = _s.enterArray();
            final Map<String, String> m = new HashMap<>();
            for (int _i = 0; _i < _count; _i++) {
                _s.enterObject();
                _s.enterField("key", -1, (byte)-1);
                final String k = _s.readString();
                _s.exitField();
                _s.enterField("value", -1, (byte)-1);
                final String v = _s.readString();
                _s.exitField();
                _s.exitObject();
                m.put(k, v);
            }
            x.versionIdToName_ = m;
            _s.exitArray();
            _s.exitField();
        } else {
            x.versionIdToName_ = new HashMap<>();
        }
        if (_s.enterField(OCCURRENCEPATHTOREVISIONID, 4, (byte)10)) {
            final int _count = _s.enterArray();
            final Map<String, String> m = new HashMap<>();
            for (int _i = 0; _i < _count; _i++) {
                _s.enterObject();
                _s.enterField("key", -1, (byte)-1);
                final String k = _s.readString();
                _s.exitField();
                _s.enterField("value", -1, (byte)-1);
                final String v = _s.readString();
                _s.exitField();
                _s.exitObject();
                m.put(k, v);
            }
            x.occurrencePathToRevisionId_ = m;
            _s.exitArray();
            _s.exitField();
        } else {
            x.occurrencePathToRevisionId_ = new HashMap<>();
        }
        if (_s.enterField(REVISIONIDTONAME, 5, (byte)10)) {
            final int _count = _s.enterArray();
            final Map<String, String> m = new HashMap<>();
            for (int _i = 0; _i < _count; _i++) {
                _s.enterObject();
                _s.enterField("key", -1, (byte)-1);
                final String k = _s.readString();
                _s.exitField();
                _s.enterField("value", -1, (byte)-1);
                final String v = _s.readString();
                _s.exitField();
                _s.exitObject();
                m.put(k, v);
            }
            x.revisionIdToName_ = m;
            _s.exitArray();
            _s.exitField();
        } else {
            x.revisionIdToName_ = new HashMap<>();
        }
        if (_s.enterField(REVISIONIDTOVERSIONID, 6, (byte)10)) {
            final int _count = _s.enterArray();
            final Map<String, String> m = new HashMap<>();
            for (int _i = 0; _i < _count; _i++) {
                _s.enterObject();
                _s.enterField("key", -1, (byte)-1);
                final String k = _s.readString();
                _s.exitField();
                _s.enterField("value", -1, (byte)-1);
                final String v = _s.readString();
                _s.exitField();
                _s.exitObject();
                m.put(k, v);
            }
            x.revisionIdToVersionId_ = m;
            _s.exitArray();
            _s.exitField();
        } else {
            x.revisionIdToVersionId_ = new HashMap<>();
        }
        // Closes this class's section; readData depends on this before it looks for the base-class
        // section.
        _s.exitClass();
    }

    /**
     * Replaces all seven fields with new empty containers; readData relies on the base-class
     * counterpart of this when a stream carries no base section.
     */
    protected static void initNonpolymorphic(GBTUiRecursiveUpdateExternalReferenceResponse x) {
        x.updatedOccurrences_ = new ArrayList<>();
        x.occurrencePathToName_ = new HashMap<>();
        x.occurrencePathToVersionId_ = new HashMap<>();
        x.versionIdToName_ = new HashMap<>();
        x.occurrencePathToRevisionId_ = new HashMap<>();
        x.revisionIdToName_ = new HashMap<>();
        x.revisionIdToVersionId_ = new HashMap<>();
    }

    /**
     * Passes _subClass false, so no enterClass(3512) is issued here and the final exitClass in
     * writeDataNonpolymorphic does run.
     */
    @Override
    public void writeData(BTOutputStream _s) throws IOException
    {
        writeDataNonpolymorphic(_s, this, false);
    }

    /**
     * Writes fields 0 to 6 in the order readDataNonpolymorphic expects, each with its name, index
     * and type byte, then calls exitClass and writes the base fields through GBTUiMessageResult
     * with _subClass true. A caller passing true gets a section opened with class id 3512 and must
     * issue the last exitClass itself.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream _s, GBTUiRecursiveUpdateExternalReferenceResponse x, boolean _subClass) throws IOException {
        if (_subClass) _s.enterClass(3512);

        // A field is written only when its collection is non-empty, or always in export mode;
        // outside export mode an empty field produces no output, and the reader turns its absence
        // back into an empty collection.
        if ((x.updatedOccurrences_ != null && !x.updatedOccurrences_.isEmpty()) || _s.isExportMode()) {
            _s.enterField(UPDATEDOCCURRENCES, 0, (byte)9);
            _s.enterArray(x.updatedOccurrences_.size());
            for (int _i = 0; _i < x.updatedOccurrences_.size(); _i++) {
                // Occurrences use enterObject(true) while map entries use enterObject(false);
                // writePolymorphic here pairs with readPolymorphic on the reading side.
                _s.enterObject(true);
                _s.writePolymorphic(x.updatedOccurrences_.get(_i));
                _s.exitObject();
            }
            _s.exitArray();
            _s.exitField();
        }
        if ((x.occurrencePathToName_ != null && !x.occurrencePathToName_.isEmpty()) || _s.isExportMode()) {
            _s.enterField(OCCURRENCEPATHTONAME, 1, (byte) 10);
            _s.enterArray(x.occurrencePathToName_.size());
            // HashMap iteration order is unspecified, so entries may be written in any order; the
            // reader collects them into a HashMap, so the resulting map is the same either way.
            for (Map.Entry<String, String> entry : x.occurrencePathToName_.entrySet()) {
                _s.enterObject(false);
                _s.enterField("key", -1, (byte) -1);
                _s.writeString(entry.getKey());
                _s.exitField();
                _s.enterField("value", -1, (byte) -1);
                _s.writeString(entry.getValue());
                _s.exitField();
                _s.exitObject();
            }
            _s.exitArray();
            _s.exitField();
        }
        if ((x.occurrencePathToVersionId_ != null && !x.occurrencePathToVersionId_.isEmpty()) || _s.isExportMode()) {
            _s.enterField(OCCURRENCEPATHTOVERSIONID, 2, (byte) 10);
            _s.enterArray(x.occurrencePathToVersionId_.size());
            for (Map.Entry<String, String> entry : x.occurrencePathToVersionId_.entrySet()) {
                _s.enterObject(false);
                _s.enterField("key", -1, (byte) -1);
                _s.writeString(entry.getKey());
                _s.exitField();
                _s.enterField("value", -1, (byte) -1);
                _s.writeString(entry.getValue());
                _s.exitField();
                _s.exitObject();
            }
            _s.exitArray();
            _s.exitField();
        }
        if ((x.versionIdToName_ != null && !x.versionIdToName_.isEmpty()) || _s.isExportMode()) {
            _s.enterField(VERSIONIDTONAME, 3, (byte) 10);
            _s.enterArray(x.versionIdToName_.size());
            for (Map.Entry<String, String> entry : x.versionIdToName_.entrySet()) {
                _s.enterObject(false);
                _s.enterField("key", -1, (byte) -1);
                _s.writeString(entry.getKey());
                _s.exitField();
                _s.enterField("value", -1, (byte) -1);
                _s.writeString(entry.getValue());
                _s.exitField();
                _s.exitObject();
            }
            _s.exitArray();
            _s.exitField();
        }
        if ((x.occurrencePathToRevisionId_ != null && !x.occurrencePathToRevisionId_.isEmpty()) || _s.isExportMode()) {
            _s.enterField(OCCURRENCEPATHTOREVISIONID, 4, (byte) 10);
            _s.enterArray(x.occurrencePathToRevisionId_.size());
            for (Map.Entry<String, String> entry : x.occurrencePathToRevisionId_.entrySet()) {
                _s.enterObject(false);
                _s.enterField("key", -1, (byte) -1);
                _s.writeString(entry.getKey());
                _s.exitField();
                _s.enterField("value", -1, (byte) -1);
                _s.writeString(entry.getValue());
                _s.exitField();
                _s.exitObject();
            }
            _s.exitArray();
            _s.exitField();
        }
        if ((x.revisionIdToName_ != null && !x.revisionIdToName_.isEmpty()) || _s.isExportMode()) {
            _s.enterField(REVISIONIDTONAME, 5, (byte) 10);
            _s.enterArray(x.revisionIdToName_.size());
            for (Map.Entry<String, String> entry : x.revisionIdToName_.entrySet()) {
                _s.enterObject(false);
                _s.enterField("key", -1, (byte) -1);
                _s.writeString(entry.getKey());
                _s.exitField();
                _s.enterField("value", -1, (byte) -1);
                _s.writeString(entry.getValue());
                _s.exitField();
                _s.exitObject();
            }
            _s.exitArray();
            _s.exitField();
        }
        if ((x.revisionIdToVersionId_ != null && !x.revisionIdToVersionId_.isEmpty()) || _s.isExportMode()) {
            _s.enterField(REVISIONIDTOVERSIONID, 6, (byte) 10);
            _s.enterArray(x.revisionIdToVersionId_.size());
            for (Map.Entry<String, String> entry : x.revisionIdToVersionId_.entrySet()) {
                _s.enterObject(false);
                _s.enterField("key", -1, (byte) -1);
                _s.writeString(entry.getKey());
                _s.exitField();
                _s.enterField("value", -1, (byte) -1);
                _s.writeString(entry.getValue());
                _s.exitField();
                _s.exitObject();
            }
            _s.exitArray();
            _s.exitField();
        }
        // Ends this class's own fields before the base class writes its part, matching the order
        // readData consumes them in.
        _s.exitClass();
        // Base-class fields follow with _subClass true, after this class's fields, which is the
        // position readData looks for them in.
        GBTUiMessageResult.writeDataNonpolymorphic(_s, x, true);
        // Only the top-level call closes the outer section here; when called with _subClass true
        // the caller closes it.
        if (!_subClass) _s.exitClass();
    }

    /**
     * Returns true at once for the same object and false if the base fields differ. The cast
     * throws ClassCastException when _o is another type that still passed super.deepEquals.
     */
    public boolean deepEquals(BTSerializableMessage _o) {
        if (this == _o) return true;
        if (!super.deepEquals(_o)) return false;
        final GBTUiRecursiveUpdateExternalReferenceResponse o = (GBTUiRecursiveUpdateExternalReferenceResponse)_o;
        {
            // Lists must have the same size and match element by element in order; a null element
            // matches only a null, and a non-null one is compared with its own deepEquals. For
            // example [A, null] and [A, null] match, while [A, B] and [B, A] do not.
            final int _c = o.updatedOccurrences_.size();
            if (updatedOccurrences_.size() != _c) {
                return false;
            }
            for (int _i = 0; _i < _c; _i++) {
                final BTOccurrence v = updatedOccurrences_.get(_i);
                final BTOccurrence o_ = o.updatedOccurrences_.get(_i);
                if (v == null) {
                    if (o_ != null) return false;
                }
                else {
                 if (!v.deepEquals(o_)) return false; }
            }
        }
        // Maps are compared with Map.equals, which ignores order: {a=1, b=2} equals {b=2, a=1},
        // but a missing key or a different value returns false.
        if (!occurrencePathToName_.equals(o.occurrencePathToName_)) return false;
        if (!occurrencePathToVersionId_.equals(o.occurrencePathToVersionId_)) return false;
        if (!versionIdToName_.equals(o.versionIdToName_)) return false;
        if (!occurrencePathToRevisionId_.equals(o.occurrencePathToRevisionId_)) return false;
        if (!revisionIdToName_.equals(o.revisionIdToName_)) return false;
        if (!revisionIdToVersionId_.equals(o.revisionIdToVersionId_)) return false;
        return true;
    }

    /**
     * Concrete subclass whose isUnknownClass reports true; it keeps the fields and stream handling
     * of the outer class and changes only cloning and equality.
     */
    public static final class Unknown3512 extends BTUiRecursiveUpdateExternalReferenceResponse {
    /**
     * Final, so no further subclass can make an instance of this type report false.
     */
    @Override
        public final boolean isUnknownClass() {
            return true;
        }
        /**
         * Overridden so the copy keeps the Unknown3512 type instead of becoming the outer concrete
         * type; it uses the same construction mode and copyData as the outer clone.
         */
        @Override
        public BTUiRecursiveUpdateExternalReferenceResponse.Unknown3512 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                final BTUiRecursiveUpdateExternalReferenceResponse.Unknown3512 copy = new BTUiRecursiveUpdateExternalReferenceResponse.Unknown3512();
                copy.copyData(this);
                return copy;
            }
        }
        /**
         * Equality is identity only: two Unknown3512 instances holding identical data are not
         * deepEquals, because none of the field comparisons run.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage _o) {
            return this == _o;
        }
    }

}

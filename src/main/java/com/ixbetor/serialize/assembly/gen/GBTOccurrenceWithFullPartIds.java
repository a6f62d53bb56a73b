/*
 * Holds an occurrence's element id with its document, a transform matrix and a list of part id
 * strings on top of the BTOccurrence fields, and moves them to and from a BTInputStream or
 * BTOutputStream. Reading takes this class's own section first and then the parent sections. Under
 * flexible base classes it loops over class ids until 0, reads the id-74 section through
 * GBTOccurrence, skips any other id, and falls back to parent defaults when no id-74 section
 * appeared. Writing emits the three fields, closes this section, then hands the same instance to
 * GBTOccurrence with parentIsBase set to true. clone and copyData copy each field so the two
 * objects do not share them, and deepEquals compares the parent data first and then each field.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrenceWithFullPartIds;
import com.ixbetor.serialize.document.BTFullElementIdWithDocument;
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
 * Serialization class for BTOccurrenceWithFullPartIds
 */
public abstract class GBTOccurrenceWithFullPartIds extends com.ixbetor.serialize.assembly.BTOccurrence {
    public static final int FIELD_INDEX_FULLELEMENTID = 5996544;
    public static final int FIELD_INDEX_TRANSFORM = 5996545;
    public static final int FIELD_INDEX_PARTIDS = 5996546;

    /**
     * These names go to enterField together with the positional indices 0, 1 and 2 and a type
     * code, and the reader and writer pass identical triples for each field.
     */
    public static final String FULLELEMENTID = "fullElementId";
    public static final String TRANSFORM = "transform";
    public static final String PARTIDS = "partIds";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The object fields start as null until a setter, readData or initNonpolymorphic assigns them,
     * while the list starts empty rather than null.
     */
    private BTFullElementIdWithDocument fullElementId_ = null;
    private com.ixbetor.serialize.math.BTBSMatrix transform_ = null;
    private List<String> partIds_ = new ArrayList<String>();

    static {
        // The parent's map is copied first, so this map holds every inherited entry plus the three
        // fields here, each mapped to itself, and it is then wrapped read-only.
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.assembly.BTOccurrence.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(TRANSFORM, TRANSFORM);
        m.put(PARTIDS, PARTIDS);
        m.put(FULLELEMENTID, FULLELEMENTID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    public BTFullElementIdWithDocument getFullElementId() {
        return fullElementId_;
    }

    /**
     * The value goes through checkNotNull with the field name and a "setter" context, and the
     * return casts this to the concrete class so calls can be chained; the cast succeeds only when
     * the object really is a BTOccurrenceWithFullPartIds.
     */
    public BTOccurrenceWithFullPartIds setFullElementId(BTFullElementIdWithDocument fullElementId) {
        checkNotNull(fullElementId, "BTOccurrenceWithFullPartIds.fullElementId", "setter");
        fullElementId_ = fullElementId;
        return (BTOccurrenceWithFullPartIds) this;
    }

    public com.ixbetor.serialize.math.BTBSMatrix getTransform() {
        return transform_;
    }

    public BTOccurrenceWithFullPartIds setTransform(com.ixbetor.serialize.math.BTBSMatrix transform) {
        checkNotNull(transform, "BTOccurrenceWithFullPartIds.transform", "setter");
        transform_ = transform;
        return (BTOccurrenceWithFullPartIds) this;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<String> getPartIds() {
        return partIds_;
    }

    public BTOccurrenceWithFullPartIds setPartIds(List<String> partIds) {
        // Null is rejected here, and the caller's list is stored as given, so the caller and this
        // object share the same list afterwards.
        if (partIds == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        partIds_ = partIds;
        return (BTOccurrenceWithFullPartIds) this;
    }

    /**
     * Overridden only to narrow the return type, so chained setter calls keep the concrete type.
     */
    @Override
    public BTOccurrenceWithFullPartIds setPath(List<String> path) {
        super.setPath(path);
        return (BTOccurrenceWithFullPartIds) this;
    }

    @Override
    public BTOccurrenceWithFullPartIds clone() {
        // The copy is built and filled while a BTConstructionMode from setSerializing is open, and
        // try-with-resources closes that mode before the copy is returned.
        try (BTConstructionMode s = BTConstructionMode.setSerializing()) {
            BTOccurrenceWithFullPartIds c = new BTOccurrenceWithFullPartIds();
            c.copyData(this);
            return c;
        }
    }

    @Override
    public void copyData(BTSerializableMessage untyped) {
        // Parent fields are copied first, and the cast throws ClassCastException when the argument
        // is not a GBTOccurrenceWithFullPartIds.
        super.copyData(untyped);
        GBTOccurrenceWithFullPartIds other = (GBTOccurrenceWithFullPartIds) untyped;
        // Each object field is cloned and a null stays null, and the list goes into a new
        // ArrayList so the two objects never share the list itself.
        fullElementId_ = other.fullElementId_ != null ? other.fullElementId_.clone() : null;
        transform_ = other.transform_ != null ? other.transform_.clone() : null;
        partIds_ = new ArrayList<String>(other.partIds_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own section is read before the loop, and readDataNonpolymorphic finishes it
        // with exitClass.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            // Unknown number of parent classes; read until these are exhausted
            boolean definitelyRead = false;
            // For example, ids 74 then 0 read the parent section once, set the flag and skip the
            // defaults, while ids 99 then 0 skip the 99 section through exitClass and then apply
            // GBTOccurrence defaults. Without flexible base classes the parent section is read
            // once, straight after this one.
            for(;;) {
                int classId = in.enterClass();
                if (classId == 0)
                    break;
                else if (classId == 74) {
                    definitelyRead = true;
                    GBTOccurrence.readDataNonpolymorphic(in, this);
                } else
                    in.exitClass();
            }
            if (!definitelyRead)
                // class wasn't actually read, so set whatever the class would init
                // to
                GBTOccurrence.initNonpolymorphic(this);
        } else
            GBTOccurrence.readDataNonpolymorphic(in, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTOccurrenceWithFullPartIds instance) throws IOException {
        int len;
        // Name, index 0 and type code 11 locate the field; when enterField returns false the field
        // is absent and a new default BTFullElementIdWithDocument is used instead.
        if (in.enterField(FULLELEMENTID, 0, (byte) 11)) {
            in.enterObject();
            instance.fullElementId_ = (BTFullElementIdWithDocument) in.readPolymorphic(BTFullElementIdWithDocument.class, true);
            in.exitObject();
            in.exitField();
        } else
            instance.fullElementId_ = new BTFullElementIdWithDocument();
        // The check runs after both branches, so it also covers whatever readPolymorphic returned.
        checkNotNull(instance.fullElementId_, "BTOccurrenceWithFullPartIds.fullElementId", "readData");
        if (in.enterField(TRANSFORM, 1, (byte) 11)) {
            in.enterObject();
            instance.transform_ = (com.ixbetor.serialize.math.BTBSMatrix) in.readPolymorphic(com.ixbetor.serialize.math.BTBSMatrix.class, true);
            in.exitObject();
            in.exitField();
        } else
            instance.transform_ = new com.ixbetor.serialize.math.BTBSMatrix();
        checkNotNull(instance.transform_, "BTOccurrenceWithFullPartIds.transform", "readData");
        // Type code 9 marks an array. The length from enterArray sizes the temporary list, the
        // strings are read in order, and the field is assigned only once every element has been
        // read, so an IOException part way through leaves the earlier list in place.
        if (in.enterField(PARTIDS, 2, (byte) 9)) {
            len = in.enterArray();
            ArrayList<String> tmp;
            tmp = new ArrayList<String>(len);
            for(int i = 0; i < len; i++) {
                String c;
                c = in.readString();
                tmp.add(c);
            }
            instance.partIds_ = tmp;
            in.exitArray();
            in.exitField();
        } else
            instance.partIds_ = new ArrayList<String>();
        // Closes this class's section, so the enterClass calls in readData then reach the parent
        // sections.
        in.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTOccurrenceWithFullPartIds instance) {
        instance.fullElementId_ = new BTFullElementIdWithDocument();
        instance.transform_ = new com.ixbetor.serialize.math.BTBSMatrix();
        instance.partIds_ = new ArrayList<String>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With parentIsBase true, as when a subclass writer calls this method, it opens its own
     * section with id 1464. From writeData it is false, so no enterClass happens here, but an
     * extra exitClass runs at the end.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTOccurrenceWithFullPartIds instance, boolean parentIsBase) throws IOException {
        int len;
        if (parentIsBase)
            out.enterClass(1464);
        checkNotNull(instance.fullElementId_, "BTOccurrenceWithFullPartIds.fullElementId", "writeData");
        if (instance.fullElementId_ != null || out.isExportMode()) {
            out.enterField(FULLELEMENTID, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(instance.fullElementId_);
            out.exitObject();
            out.exitField();
        }
        checkNotNull(instance.transform_, "BTOccurrenceWithFullPartIds.transform", "writeData");
        if (instance.transform_ != null || out.isExportMode()) {
            out.enterField(TRANSFORM, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(instance.transform_);
            out.exitObject();
            out.exitField();
        }
        // An empty list is left out unless in export mode, and the reader turns an absent field
        // into an empty list, so empty and absent read back the same.
        if ((instance.partIds_ != null && !instance.partIds_.isEmpty()) || out.isExportMode()) {
            out.enterField(PARTIDS, 2, (byte) 9);
            len = instance.partIds_.size();
            out.enterArray(len);
            for(int i = 0; i < len; i++) {
                String c;
                c = instance.partIds_.get(i);
                out.writeString(c);
            }
            out.exitArray();
            out.exitField();
        }
        // This class's section must be closed before GBTOccurrence writes its own section.
        out.exitClass(); // end base class
        GBTOccurrence.writeDataNonpolymorphic(out, instance, true);
        if (!parentIsBase)
            out.exitClass();
    }

    /**
     * Marks itself as an unknown class. Its clone copies data in the same way, but deepEquals
     * holds only for the same instance, so two distinct copies never compare equal.
     */
    public static final class Unknown1464 extends BTOccurrenceWithFullPartIds {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown1464 clone() {
            try (BTConstructionMode s = BTConstructionMode.setSerializing()) {
                Unknown1464 c = new Unknown1464();
                c.copyData(this);
                return c;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage untyped) {
        boolean result;
        // Identity short-circuits, then the parent fields are compared; the cast throws when the
        // argument is another type. The object fields are compared null-safely, and the list uses
        // List.equals, which is element-wise and order-sensitive.
        if (this == untyped) return true;
        if (!super.deepEquals(untyped)) return false;
        GBTOccurrenceWithFullPartIds other = (GBTOccurrenceWithFullPartIds) untyped;
        if (this.fullElementId_ == null) {
            if (other.fullElementId_ != null) return false;
        } else if (!this.fullElementId_.deepEquals(other.fullElementId_)) return false;
        if (this.transform_ == null) {
            if (other.transform_ != null) return false;
        } else if (!this.transform_.deepEquals(other.transform_)) return false;
        result = this.partIds_.equals(other.partIds_);
        if (!result) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Parent collections are checked first, then each nested object checks its own, and last
        // the part id list is checked for null entries.
        super.verifyNoNullsInCollections();
        // The two object fields are checked here, and the part id list is checked for null entries.
        if (getFullElementId() != null) getFullElementId().verifyNoNullsInCollections();
        if (getTransform() != null) getTransform().verifyNoNullsInCollections();
        verifyNoNullsInCollection(partIds_, PARTIDS);
    }

}

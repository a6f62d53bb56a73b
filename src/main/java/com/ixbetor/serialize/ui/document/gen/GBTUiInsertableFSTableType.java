/*
 * Holds the serialized state of a UI insertable that carries a table spec and an insertable id, on
 * top of the BTUiBaseInsertable fields. Every setter returns the concrete
 * BTUiInsertableFSTableType so calls chain, the inherited setters overridden here included.
 * Writing puts this class's fields in their own class section and then the base section, and
 * readData consumes them in that order. Default-valued fields are left out on write and come back
 * as the same defaults on read. Copies clone the table spec deeply and share the immutable id
 * string.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.bsedit.BTTableSpec;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableFSTableType;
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

public abstract class GBTUiInsertableFSTableType extends BTUiBaseInsertable {

    public static final String TABLESPEC = "tableSpec";

    public static final int FIELD_INDEX_TABLESPEC = 14778368;

    public static final String INSERTABLEID = "insertableId";

    public static final int FIELD_INDEX_INSERTABLEID = 14778369;

    /**
     * Serialized field name to export name for this class and its base; built once in the static
     * block and unmodifiable afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Optional; null stands for no table spec and is the value read back when the field is
     * missing.
     */
    private BTTableSpec tableSpec_ = null;

    /**
     * Kept non-null by the setter's check and by the "" fallback on read.
     */
    private String insertableId_ = "";


    public BTTableSpec getTableSpec()
    {
        return tableSpec_;
    }

    /**
     * Keeps the given reference without copying; null clears the spec.
     */
    public BTUiInsertableFSTableType setTableSpec(BTTableSpec tableSpec)
    {
        tableSpec_ = tableSpec;
        // Valid because instances are BTUiInsertableFSTableType or a subclass of it, such as
        // Unknown3608.
        return (BTUiInsertableFSTableType) this;
    }

    public String getInsertableId()
    {
        return insertableId_;
    }

    public BTUiInsertableFSTableType setInsertableId(String insertableId)
    {
        // Rejecting null lets deepEquals and the writer use the id directly.
        if (insertableId == null) {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        insertableId_ = insertableId;
        return (BTUiInsertableFSTableType) this;
    }

    
    /**
     * Narrows the return type for chaining; the inherited setter does the work, as in the
     * overrides that follow.
     */
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSTableType setDocumentId(String documentId)
    {
        super.setDocumentId(documentId);
        return (BTUiInsertableFSTableType) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSTableType setElement(BTDocumentElement element)
    {
        super.setElement(element);
        return (BTUiInsertableFSTableType) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSTableType setThumbnailUri(String thumbnailUri)
    {
        super.setThumbnailUri(thumbnailUri);
        return (BTUiInsertableFSTableType) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSTableType setChildren(List<BTUiBaseInsertable> children)
    {
        super.setChildren(children);
        return (BTUiInsertableFSTableType) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSTableType setVersionName(String versionName)
    {
        super.setVersionName(versionName);
        return (BTUiInsertableFSTableType) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSTableType setDocumentVersionId(String documentVersionId)
    {
        super.setDocumentVersionId(documentVersionId);
        return (BTUiInsertableFSTableType) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSTableType setDisableReason(GBTErrorStringEnum disableReason)
    {
        super.setDisableReason(disableReason);
        return (BTUiInsertableFSTableType) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSTableType setPartNumber(String partNumber)
    {
        super.setPartNumber(partNumber);
        return (BTUiInsertableFSTableType) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSTableType setRevision(String revision)
    {
        super.setRevision(revision);
        return (BTUiInsertableFSTableType) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSTableType setRevisionId(String revisionId)
    {
        super.setRevisionId(revisionId);
        return (BTUiInsertableFSTableType) this;
    }

    
    @Override
    public BTUiInsertableFSTableType clone()
    {
        // The serializing construction mode covers both construction and copy and is released by
        // try-with-resources even on failure.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
        BTUiInsertableFSTableType v = new BTUiInsertableFSTableType();
        v.copyData(this);
        return v;
      }
    }

    
    @Override @SuppressWarnings("unchecked")
    public void copyData(BTSerializableMessage mb)
    {
        // Base fields are copied first; the cast assumes mb has this class in its hierarchy.
        super.copyData(mb);
        GBTUiInsertableFSTableType m = (GBTUiInsertableFSTableType) mb;
        if (m.tableSpec_ != null) {
            // A cloned spec keeps the copy independent of later changes to the original's spec.
            tableSpec_ = m.tableSpec_.clone();
        } else {
            tableSpec_ = null;
        }
        insertableId_ = m.insertableId_;
    }

    @Override public void readData(BTInputStream in)
        throws IOException
    {
        // Own fields come first because the writer closes this class section before the base
        // section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean b3608 = false;
            int cc3608 = 0;
            // Reads class sections one after another until enterClass returns 0.
            while ((cc3608 = in.enterClass()) != 0) {
                switch (cc3608) {
                    // Id 555 holds the BTUiBaseInsertable fields; b3608 notes that they were
                    // found.
                    case 555:
                        // flexible subclass of com.ixbetor.serialize.ui.document.BTUiBaseInsertable
                        GBTUiBaseInsertable.readDataNonpolymorphic(in, this);
                        b3608 = true;
                        break;
                    default:
                        // Any other section is exited unread, so unexpected sections are skipped
                        // rather than failing the read.
                        in.exitClass();
                        break;
                }
            }
            // Without a base section, base fields take their defaults instead of keeping earlier
            // values.
            if (!b3608) {
                GBTUiBaseInsertable.initNonpolymorphic(this);
            }
        } else {
            // In the fixed layout, the base section always follows ours directly.
            GBTUiBaseInsertable.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Deserialize non polymorphically
     **/
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiInsertableFSTableType m) throws IOException
    {
        // Position 0; a missing field yields null, matching what the writer omits.
        if (in.enterField(TABLESPEC, 0, (byte)11)) {
            in.enterObject();
            m.tableSpec_ = (BTTableSpec) in.readPolymorphic(BTTableSpec.class, true);
            in.exitObject();
            in.exitField();
        } else {
            m.tableSpec_ = null;
        }
        // Position 1; a missing field yields "", so an empty id written in normal mode reads back
        // as "".
        if (in.enterField(INSERTABLEID, 1, (byte)7)) {
            m.insertableId_ = in.readString();
            in.exitField();
        } else {
            m.insertableId_ = "";
        }
        // Ends this class section so the base section can be read next.
        in.exitClass();
    }

    /**
     * Initialize non polymorphically
     **/
    protected static void initNonpolymorphic(GBTUiInsertableFSTableType m)
    {
        // Uses the same defaults as the field declarations and the missing-field branches.
        m.tableSpec_ = null;
        m.insertableId_ = "";
    }

    @Override public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false skips the class id at the start and lets the final exitClass run.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Serialize to BTOutputStream
     **/
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiInsertableFSTableType m, boolean unknown) throws IOException
    {
        // Only the unknown path opens a section with the Unknown3608 id.
        if (unknown) { out.enterClass(Unknown3608.SERIALIZATION_ID); }
        // A null spec is written only in export mode; for example, spec null and id "abc" in
        // normal mode writes just the id field.
        if (m.tableSpec_ != null || out.isExportMode()) {
            out.enterField(TABLESPEC, 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(m.tableSpec_);
            out.exitObject();
            out.exitField();
        }
        // Empty ids are skipped except in export mode, which writes every field.
        if (!"".equals(m.insertableId_) || out.isExportMode()) {
            out.enterField(INSERTABLEID, 1, (byte)7);
            out.writeString(m.insertableId_);
            out.exitField();
        }
        // Closing here matches the exitClass at the end of readDataNonpolymorphic.
        out.exitClass();// writeData of GBTUiInsertableFSTableType
        // unknown true makes the base writer open its own class section for readData to find.
        GBTUiBaseInsertable.writeDataNonpolymorphic(out, m, true);
        if (!unknown) out.exitClass();
    }

    
    @Override @SuppressWarnings("unchecked")
    public boolean deepEquals(BTSerializableMessage mb)
    {
        if (this == mb) return true;
        if (!super.deepEquals(mb)) return false;
        GBTUiInsertableFSTableType m = (GBTUiInsertableFSTableType) mb;
        // Null-aware comparison: two null specs match, and one null against one non-null does not.
        if (tableSpec_ == null) {
            if (m.tableSpec_ != null) return false;
        } else {
            if (!tableSpec_.deepEquals(m.tableSpec_)) return false;
        }
        if (!insertableId_.equals(m.insertableId_)) return false;
        return true;
    }

    
    @Override public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The table spec is the only field here that can hold collections.
        if (getTableSpec() != null)
            getTableSpec().verifyNoNullsInCollections();
     }

    static
    {
        final Map<String, String> m = new HashMap<String, String>();
        // Base entries are added first; this class's names are then added or overwrite them.
        m.putAll(BTUiBaseInsertable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(TABLESPEC, TABLESPEC);
        m.put(INSERTABLEID, INSERTABLEID);
         // The unmodifiable wrapper keeps the shared static map from being changed by callers.
         FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
     }

    /**
     * Concrete subclass reporting isUnknownClass true; its id 3608 is written when
     * writeDataNonpolymorphic runs with unknown set.
     */
    public static final class Unknown3608 extends BTUiInsertableFSTableType
    {
        public static final int SERIALIZATION_ID = 3608;

        /**
         * Only for use by the system (for reading and writing)
         **/
        public Unknown3608()
        { }
        
        @Override
        public Unknown3608 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            Unknown3608 v  = new Unknown3608();
            v.copyData(this);
            return v;
          }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage mb)
        {
            // Equality is identity only, so field contents are never compared.
            return this == mb;
        }

        @Override public final boolean isUnknownClass() { return true; }

    }

}

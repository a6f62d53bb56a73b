/*
 * Holds the serialized state of a UI insertable that carries a computed part property spec and an
 * insertable id, on top of the BTUiBaseInsertable fields. Setters return the concrete
 * BTUiInsertableFSComputedPartProperty so calls can chain, and that includes the inherited setters
 * overridden here. readData and writeDataNonpolymorphic agree on one layout: this class's two
 * fields sit in their own class section, followed by the base class section. Fields left at their
 * default are omitted on write and restored to that same default on read. clone, copyData and
 * deepEquals treat the spec as a deep value and the id as an immutable string.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableFSComputedPartProperty;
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

public abstract class GBTUiInsertableFSComputedPartProperty extends BTUiBaseInsertable {

    public static final String COMPUTEDPARTPROPERTYSPEC = "computedPartPropertySpec";

    public static final int FIELD_INDEX_COMPUTEDPARTPROPERTYSPEC = 15597568;

    public static final String INSERTABLEID = "insertableId";

    public static final int FIELD_INDEX_INSERTABLEID = 15597569;

    /**
     * Maps each serialized field name, inherited ones included, to its export name; it is filled
     * once in the static block and is read-only afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Optional; null means no spec, and null is also what a read yields when the field is absent
     * from the stream.
     */
    private BTComputedPartPropertySpec computedPartPropertySpec_ = null;

    /**
     * Kept non-null: the setter rejects null and an absent field on read falls back to "".
     */
    private String insertableId_ = "";


    public BTComputedPartPropertySpec getComputedPartPropertySpec()
    {
        return computedPartPropertySpec_;
    }

    /**
     * Stores the reference as given, with no copy; passing null clears the spec.
     */
    public BTUiInsertableFSComputedPartProperty setComputedPartPropertySpec(BTComputedPartPropertySpec computedPartPropertySpec)
    {
        computedPartPropertySpec_ = computedPartPropertySpec;
        // The cast holds because instances are BTUiInsertableFSComputedPartProperty or one of its
        // subclasses, so chained calls keep the concrete type.
        return (BTUiInsertableFSComputedPartProperty) this;
    }

    public String getInsertableId()
    {
        return insertableId_;
    }

    public BTUiInsertableFSComputedPartProperty setInsertableId(String insertableId)
    {
        // Null is refused so that deepEquals and writeDataNonpolymorphic can call methods on the
        // id without a null check.
        if (insertableId == null) {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        insertableId_ = insertableId;
        return (BTUiInsertableFSComputedPartProperty) this;
    }

    
    /**
     * Overridden only to narrow the return type for chaining; the base setter does all the work,
     * as in the overrides below.
     */
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSComputedPartProperty setDocumentId(String documentId)
    {
        super.setDocumentId(documentId);
        return (BTUiInsertableFSComputedPartProperty) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSComputedPartProperty setElement(BTDocumentElement element)
    {
        super.setElement(element);
        return (BTUiInsertableFSComputedPartProperty) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSComputedPartProperty setThumbnailUri(String thumbnailUri)
    {
        super.setThumbnailUri(thumbnailUri);
        return (BTUiInsertableFSComputedPartProperty) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSComputedPartProperty setChildren(List<BTUiBaseInsertable> children)
    {
        super.setChildren(children);
        return (BTUiInsertableFSComputedPartProperty) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSComputedPartProperty setVersionName(String versionName)
    {
        super.setVersionName(versionName);
        return (BTUiInsertableFSComputedPartProperty) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSComputedPartProperty setDocumentVersionId(String documentVersionId)
    {
        super.setDocumentVersionId(documentVersionId);
        return (BTUiInsertableFSComputedPartProperty) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSComputedPartProperty setDisableReason(GBTErrorStringEnum disableReason)
    {
        super.setDisableReason(disableReason);
        return (BTUiInsertableFSComputedPartProperty) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSComputedPartProperty setPartNumber(String partNumber)
    {
        super.setPartNumber(partNumber);
        return (BTUiInsertableFSComputedPartProperty) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSComputedPartProperty setRevision(String revision)
    {
        super.setRevision(revision);
        return (BTUiInsertableFSComputedPartProperty) this;
    }

    
    @Override @SuppressWarnings("unchecked")
    public BTUiInsertableFSComputedPartProperty setRevisionId(String revisionId)
    {
        super.setRevisionId(revisionId);
        return (BTUiInsertableFSComputedPartProperty) this;
    }

    
    @Override
    public BTUiInsertableFSComputedPartProperty clone()
    {
        // The construction mode is held across both creation and copy, and try-with-resources
        // releases it even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
        BTUiInsertableFSComputedPartProperty v = new BTUiInsertableFSComputedPartProperty();
        v.copyData(this);
        return v;
      }
    }

    
    @Override @SuppressWarnings("unchecked")
    public void copyData(BTSerializableMessage mb)
    {
        // Base fields are copied first; the cast then assumes mb has this class in its hierarchy.
        super.copyData(mb);
        GBTUiInsertableFSComputedPartProperty m = (GBTUiInsertableFSComputedPartProperty) mb;
        if (m.computedPartPropertySpec_ != null) {
            // The spec is cloned so the copy and the original never share a mutable spec; the id
            // string is shared because strings are immutable.
            computedPartPropertySpec_ = m.computedPartPropertySpec_.clone();
        } else {
            computedPartPropertySpec_ = null;
        }
        insertableId_ = m.insertableId_;
    }

    @Override public void readData(BTInputStream in)
        throws IOException
    {
        // Own fields are read first, matching writeDataNonpolymorphic, which closes this class
        // section before writing the base section.
        readDataNonpolymorphic(in, this);
        // With flexible base classes the stream may hold zero or more class sections after ours,
        // and each one is entered in turn until enterClass returns 0.
        if (in.supportsFlexibleBaseClasses()) {
            boolean b3804 = false;
            int cc3804 = 0;
            while ((cc3804 = in.enterClass()) != 0) {
                switch (cc3804) {
                    // Section id 555 carries the BTUiBaseInsertable fields; the flag records that
                    // they were read.
                    case 555:
                        // flexible subclass of com.ixbetor.serialize.ui.document.BTUiBaseInsertable
                        GBTUiBaseInsertable.readDataNonpolymorphic(in, this);
                        b3804 = true;
                        break;
                    default:
                        // Sections with any other id are exited without reading their fields, so
                        // extra sections do not stop the read.
                        in.exitClass();
                        break;
                }
            }
            // If no base section appeared, base fields are reset to defaults rather than keeping
            // values from before the read.
            if (!b3804) {
                GBTUiBaseInsertable.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the base section is read directly in its fixed place
            // after ours.
            GBTUiBaseInsertable.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Deserialize non polymorphically
     **/
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiInsertableFSComputedPartProperty m) throws IOException
    {
        // Field position 0; when it is absent the spec falls back to null, the same value the
        // writer omits.
        if (in.enterField(COMPUTEDPARTPROPERTYSPEC, 0, (byte)11)) {
            in.enterObject();
            m.computedPartPropertySpec_ = (BTComputedPartPropertySpec) in.readPolymorphic(BTComputedPartPropertySpec.class, true);
            in.exitObject();
            in.exitField();
        } else {
            m.computedPartPropertySpec_ = null;
        }
        // Field position 1; an absent id becomes "", so an empty id survives a round trip even
        // though the writer skips it.
        if (in.enterField(INSERTABLEID, 1, (byte)7)) {
            m.insertableId_ = in.readString();
            in.exitField();
        } else {
            m.insertableId_ = "";
        }
        // Closes this class's section so the caller continues with the base section.
        in.exitClass();
    }

    /**
     * Initialize non polymorphically
     **/
    protected static void initNonpolymorphic(GBTUiInsertableFSComputedPartProperty m)
    {
        // Same defaults as the field initializers and as the absent-field branches of
        // readDataNonpolymorphic.
        m.computedPartPropertySpec_ = null;
        m.insertableId_ = "";
    }

    @Override public void writeData(BTOutputStream out) throws IOException
    {
        // With unknown false, no class id is written before the fields, and the final exitClass in
        // writeDataNonpolymorphic runs.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Serialize to BTOutputStream
     **/
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiInsertableFSComputedPartProperty m, boolean unknown) throws IOException
    {
        // When writing as an unknown subclass, the Unknown3808 id opens a section first.
        if (unknown) { out.enterClass(Unknown3808.SERIALIZATION_ID); }
        // Outside export mode a null spec is skipped; for example, an object with spec null and id
        // "" writes neither field, and reading it back yields null and "" again.
        if (m.computedPartPropertySpec_ != null || out.isExportMode()) {
            out.enterField(COMPUTEDPARTPROPERTYSPEC, 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(m.computedPartPropertySpec_);
            out.exitObject();
            out.exitField();
        }
        // Export mode writes the id even when it is empty, so every field appears in exported
        // output.
        if (!"".equals(m.insertableId_) || out.isExportMode()) {
            out.enterField(INSERTABLEID, 1, (byte)7);
            out.writeString(m.insertableId_);
            out.exitField();
        }
        // Our section ends before the base data, mirroring the exitClass at the end of
        // readDataNonpolymorphic.
        out.exitClass();// writeData of GBTUiInsertableFSComputedPartProperty
        // Base fields are written with unknown set to true, so they get their own class section,
        // which readData finds through enterClass.
        GBTUiBaseInsertable.writeDataNonpolymorphic(out, m, true);
        if (!unknown) out.exitClass();
    }

    
    @Override @SuppressWarnings("unchecked")
    public boolean deepEquals(BTSerializableMessage mb)
    {
        // Identity short-circuits the field-by-field comparison.
        if (this == mb) return true;
        if (!super.deepEquals(mb)) return false;
        GBTUiInsertableFSComputedPartProperty m = (GBTUiInsertableFSComputedPartProperty) mb;
        if (computedPartPropertySpec_ == null) {
            if (m.computedPartPropertySpec_ != null) return false;
        } else {
            // The spec's own deepEquals decides, so nested content rather than the reference
            // determines equality.
            if (!computedPartPropertySpec_.deepEquals(m.computedPartPropertySpec_)) return false;
        }
        if (!insertableId_.equals(m.insertableId_)) return false;
        return true;
    }

    
    @Override public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Among this class's fields only the spec can hold collections; the id is a plain string.
        if (getComputedPartPropertySpec() != null)
            getComputedPartPropertySpec().verifyNoNullsInCollections();
     }

    static
    {
        final Map<String, String> m = new HashMap<String, String>();
        // Base names go in first, so the puts for this class's fields override any base entry with
        // the same key.
        m.putAll(BTUiBaseInsertable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(COMPUTEDPARTPROPERTYSPEC, COMPUTEDPARTPROPERTYSPEC);
        m.put(INSERTABLEID, INSERTABLEID);
         // Wrapping keeps the shared map read-only after class initialization.
         FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
     }

    /**
     * Concrete subclass reporting isUnknownClass true; its SERIALIZATION_ID 3808 is what
     * writeDataNonpolymorphic writes when called with unknown set.
     */
    public static final class Unknown3808 extends BTUiInsertableFSComputedPartProperty
    {
        public static final int SERIALIZATION_ID = 3808;

        /**
         * Only for use by the system (for reading and writing)
         **/
        public Unknown3808()
        { }
        
        @Override
        public Unknown3808 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            Unknown3808 v  = new Unknown3808();
            v.copyData(this);
            return v;
          }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage mb)
        {
            // Only identity counts as equal, so two Unknown3808 objects with identical fields are
            // not deepEquals.
            return this == mb;
        }

        @Override public final boolean isUnknownClass() { return true; }

    }

}

/*
 * Holds the state of one bill-of-materials table row (expansion, exclusion and suppression
 * statuses, an item id, name, indent level and related flags) on top of the inherited table-row
 * data, and moves it between memory, a serialization stream and a generic field-index interface.
 * Setters reject null for strings and enums and return the row, so calls can be chained. writeData
 * writes this class's fields, then the inherited table-row fields. readData reads them back in
 * that order and tolerates missing or unfamiliar base-class blocks when the stream allows. The
 * navigation methods expose the metadata and the children rows as child nodes, and each scalar
 * field by its numeric index. The field initialisers, the read fallbacks and initNonpolymorphic
 * all use the same defaults.
 */
package com.ixbetor.serialize.table.billofmaterials.gen;

import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsExclusionStatus;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsExpansionStatus;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus;
import com.ixbetor.serialize.table.billofmaterials.BTBillOfMaterialsTableRow;

/**
 * Base class for BillOfMaterialsTableRow
 */
@SuppressWarnings("unchecked")
public abstract class GBTBillOfMaterialsTableRow extends com.ixbetor.serialize.table.BTTableRow
{
    /**
     * Each FIELD_INDEX value is the id that getChildField, setChildField and
     * getChangeableChildFieldIndices switch on. Each differs from 5836800 by the field number this
     * class passes to enterField; for example FIELD_INDEX_NAME, 5836811, pairs with field 11 in
     * both the reader and the writer. The String constants are the stream field names.
     */
    public static final int FIELD_INDEX_EXPANSIONSTATUS = 5836800;
    public static final String EXPANSIONSTATUS = "expansionStatus";
    public static final int FIELD_INDEX_UNIQUEITEMID = 5836804;
    public static final String UNIQUEITEMID = "uniqueItemId";
    public static final int FIELD_INDEX_EXCLUSIONSTATUS = 5836805;
    public static final String EXCLUSIONSTATUS = "exclusionStatus";
    public static final int FIELD_INDEX_EXCLUDEISEDITABLE = 5836806;
    public static final String EXCLUDEISEDITABLE = "excludeIsEditable";
    public static final int FIELD_INDEX_METADATAUPDATEHREF = 5836807;
    public static final String METADATAUPDATEHREF = "metadataUpdateHref";
    public static final int FIELD_INDEX_INDENTLEVEL = 5836808;
    public static final String INDENTLEVEL = "indentLevel";
    public static final int FIELD_INDEX_METADATAOBJECTTYPE = 5836809;
    public static final String METADATAOBJECTTYPE = "metadataObjectType";
    public static final int FIELD_INDEX_NAME = 5836811;
    public static final String NAME = "name";
    public static final int FIELD_INDEX_SUPPRESSIONSTATUS = 5836812;
    public static final String SUPPRESSIONSTATUS = "suppressionStatus";
    public static final int FIELD_INDEX_ISSUPPRESSED = 5836813;
    public static final String ISSUPPRESSED = "isSuppressed";
    public static final int FIELD_INDEX_ISCOMPONENTSONLY = 5836814;
    public static final String ISCOMPONENTSONLY = "isComponentsOnly";
    public static final int FIELD_INDEX_SUBASSEMBLYBOMBEHAVIORNAME = 5836815;
    public static final String SUBASSEMBLYBOMBEHAVIORNAME = "subassemblyBomBehaviorName";
    /**
     * Mapping of field names to export names for this class.
     *
     * Maps from field name to the export name for all fields for this class including superclasses.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // A mutable copy is built first so the inherited entries can be extended before the map is
        // frozen.
        java.util.Map<String, String> tempMap  = new java.util.HashMap<>();
        // Inherited entries go in first, so a put below with the same key would replace the
        // superclass's export name.
        tempMap.putAll(com.ixbetor.serialize.table.BTTableRow.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Each field of this class maps to its own name, so its export name equals its field name.
        tempMap.put(EXPANSIONSTATUS, EXPANSIONSTATUS);
        tempMap.put(UNIQUEITEMID, UNIQUEITEMID);
        tempMap.put(INDENTLEVEL, INDENTLEVEL);
        tempMap.put(ISSUPPRESSED, ISSUPPRESSED);
        tempMap.put(EXCLUDEISEDITABLE, EXCLUDEISEDITABLE);
        tempMap.put(METADATAUPDATEHREF, METADATAUPDATEHREF);
        tempMap.put(NAME, NAME);
        tempMap.put(SUPPRESSIONSTATUS, SUPPRESSIONSTATUS);
        tempMap.put(EXCLUSIONSTATUS, EXCLUSIONSTATUS);
        tempMap.put(METADATAOBJECTTYPE, METADATAOBJECTTYPE);
        tempMap.put(ISCOMPONENTSONLY, ISCOMPONENTSONLY);
        tempMap.put(SUBASSEMBLYBOMBEHAVIORNAME, SUBASSEMBLYBOMBEHAVIORNAME);
        // The map is read-only from here on; a put on FIELD_NAMES_TO_EXPORT_FIELD_NAMES throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
    /**
     * These initial values match what readDataNonpolymorphic assigns to an absent field and what
     * initNonpolymorphic restores. In binary mode the writer omits non-enum fields that hold them,
     * so omitting a field relies on the reader restoring the same value.
     */
    private GBTBillOfMaterialsExpansionStatus expansionStatus_ = GBTBillOfMaterialsExpansionStatus.NOT_EXPANDABLE;

    /**
     * This is the only reference field allowed to hold null, and null is its default. Its setter
     * has no null check, and copyData, both equality methods and verifyNoNullsInCollections each
     * handle null separately.
     */
    private com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId uniqueItemId_ = null;

    private GBTBillOfMaterialsExclusionStatus exclusionStatus_ = GBTBillOfMaterialsExclusionStatus.NOT_EXCLUDED;

    private boolean excludeIsEditable_ = false;

    private String metadataUpdateHref_ = "";

    private int indentLevel_ = 0;

    private int metadataObjectType_ = 0;

    private String name_ = "";

    private GBTBillOfMaterialsSuppressionStatus suppressionStatus_ = GBTBillOfMaterialsSuppressionStatus.UNSET;

    private boolean isSuppressed_ = false;

    private boolean isComponentsOnly_ = false;

    private String subassemblyBomBehaviorName_ = "";

    protected GBTBillOfMaterialsTableRow()
    {
        super();
    }

    public GBTBillOfMaterialsExpansionStatus getExpansionStatus()
    {
        return expansionStatus_;
    }

    public BTBillOfMaterialsTableRow setExpansionStatus(GBTBillOfMaterialsExpansionStatus val)
    {
        // Enum and String setters reject null here, so null cannot enter these fields through a
        // setter. The same message is used by each such setter.
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        expansionStatus_ = val;
        // Returning the row allows chained calls such as setName("A").setIndentLevel(2). The cast
        // throws ClassCastException if the runtime object is not a BTBillOfMaterialsTableRow.
        return (BTBillOfMaterialsTableRow)this;
    }

    public com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId getUniqueItemId()
    {
        return uniqueItemId_;
    }

    public BTBillOfMaterialsTableRow setUniqueItemId(com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId val)
    {
        // With no null check, passing null clears the item id. In binary mode
        // writeDataNonpolymorphic then leaves the field out.
        uniqueItemId_ = val;
        return (BTBillOfMaterialsTableRow)this;
    }

    public GBTBillOfMaterialsExclusionStatus getExclusionStatus()
    {
        return exclusionStatus_;
    }

    public BTBillOfMaterialsTableRow setExclusionStatus(GBTBillOfMaterialsExclusionStatus val)
    {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        exclusionStatus_ = val;
        return (BTBillOfMaterialsTableRow)this;
    }

    public boolean getExcludeIsEditable()
    {
        return excludeIsEditable_;
    }

    public BTBillOfMaterialsTableRow setExcludeIsEditable(boolean val)
    {
        excludeIsEditable_ = val;
        return (BTBillOfMaterialsTableRow)this;
    }

    public String getMetadataUpdateHref()
    {
        return metadataUpdateHref_;
    }

    public BTBillOfMaterialsTableRow setMetadataUpdateHref(String val)
    {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        metadataUpdateHref_ = val;
        return (BTBillOfMaterialsTableRow)this;
    }

    public int getIndentLevel()
    {
        return indentLevel_;
    }

    public BTBillOfMaterialsTableRow setIndentLevel(int val)
    {
        // Any int is accepted, including negative values; nothing here limits the range.
        indentLevel_ = val;
        return (BTBillOfMaterialsTableRow)this;
    }

    public int getMetadataObjectType()
    {
        return metadataObjectType_;
    }

    public BTBillOfMaterialsTableRow setMetadataObjectType(int val)
    {
        metadataObjectType_ = val;
        return (BTBillOfMaterialsTableRow)this;
    }

    public String getName()
    {
        return name_;
    }

    public BTBillOfMaterialsTableRow setName(String val)
    {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = val;
        return (BTBillOfMaterialsTableRow)this;
    }

    public GBTBillOfMaterialsSuppressionStatus getSuppressionStatus()
    {
        return suppressionStatus_;
    }

    public BTBillOfMaterialsTableRow setSuppressionStatus(GBTBillOfMaterialsSuppressionStatus val)
    {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        suppressionStatus_ = val;
        return (BTBillOfMaterialsTableRow)this;
    }

    public boolean getIsSuppressed()
    {
        return isSuppressed_;
    }

    public BTBillOfMaterialsTableRow setIsSuppressed(boolean val)
    {
        isSuppressed_ = val;
        return (BTBillOfMaterialsTableRow)this;
    }

    public boolean getIsComponentsOnly()
    {
        return isComponentsOnly_;
    }

    public BTBillOfMaterialsTableRow setIsComponentsOnly(boolean val)
    {
        isComponentsOnly_ = val;
        return (BTBillOfMaterialsTableRow)this;
    }

    public String getSubassemblyBomBehaviorName()
    {
        return subassemblyBomBehaviorName_;
    }

    public BTBillOfMaterialsTableRow setSubassemblyBomBehaviorName(String val)
    {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        subassemblyBomBehaviorName_ = val;
        return (BTBillOfMaterialsTableRow)this;
    }

    @Override
    public BTBillOfMaterialsTableRow setColumnIdToCell(java.util.Map<String, com.ixbetor.serialize.table.BTTableCell> val)
    {
        // This override only narrows the return type so inherited setters chain with this class's
        // own; the superclass stores the value.
        super.setColumnIdToCell(val);
        return (BTBillOfMaterialsTableRow)this;
    }

    @Deprecated
    @Override
    public BTBillOfMaterialsTableRow setMetaData(com.ixbetor.serialize.tree.BTTreeNode val)
    {
        // setChild and setChildField both write metadata through this setter.
        super.setMetaData(val);
        return (BTBillOfMaterialsTableRow)this;
    }

    @Override
    public BTBillOfMaterialsTableRow setRowMetadata(com.ixbetor.serialize.table.BTTableBaseRowMetadata val)
    {
        super.setRowMetadata(val);
        return (BTBillOfMaterialsTableRow)this;
    }

    @Override
    public BTBillOfMaterialsTableRow setChildrenRows(java.util.List<com.ixbetor.serialize.table.BTTableRow> val)
    {
        super.setChildrenRows(val);
        return (BTBillOfMaterialsTableRow)this;
    }

    @Override
    public BTBillOfMaterialsTableRow setId(String val)
    {
        super.setId(val);
        return (BTBillOfMaterialsTableRow)this;
    }

    @Override
    public BTBillOfMaterialsTableRow setNodeId(com.ixbetor.serialize.util.BTObjectId val)
    {
        super.setNodeId(val);
        return (BTBillOfMaterialsTableRow)this;
    }

    /**
     * This function will clone the BTBillOfMaterialsTableRow.
     */
    @Override
    public BTBillOfMaterialsTableRow clone()
    {
        BTBillOfMaterialsTableRow newObj;
        // The copy is built and filled while the serializing construction mode is active.
        // Try-with-resources closes the mode even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            // This always constructs a BTBillOfMaterialsTableRow, whatever the runtime subclass;
            // Unknown1425 overrides clone to keep its own type.
            newObj = new BTBillOfMaterialsTableRow();
            newObj.copyData(this);
        }
        return newObj;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherUntyped)
    {
        // Superclass fields are copied before the cast. An argument that is not a
        // GBTBillOfMaterialsTableRow throws ClassCastException after the inherited fields have
        // already been overwritten.
        super.copyData(otherUntyped);
        GBTBillOfMaterialsTableRow other = (GBTBillOfMaterialsTableRow)otherUntyped;
        // Enum constants and Strings are immutable, so these fields can share references with the
        // source.
        expansionStatus_ = other.expansionStatus_;
        // The item id is the one nested object here, so it is cloned rather than shared; a null
        // source gives null.
        if (other.uniqueItemId_ != null) {
            uniqueItemId_ = other.uniqueItemId_.clone();
        }
        else {
            uniqueItemId_ = null;
        }
        exclusionStatus_ = other.exclusionStatus_;
        excludeIsEditable_ = other.excludeIsEditable_;
        metadataUpdateHref_ = other.metadataUpdateHref_;
        indentLevel_ = other.indentLevel_;
        metadataObjectType_ = other.metadataObjectType_;
        name_ = other.name_;
        suppressionStatus_ = other.suppressionStatus_;
        isSuppressed_ = other.isSuppressed_;
        isComponentsOnly_ = other.isComponentsOnly_;
        subassemblyBomBehaviorName_ = other.subassemblyBomBehaviorName_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // This class's own fields are read first, matching the writer, which emits them before the
        // base-class block. readDataNonpolymorphic ends by leaving this class's block.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, base-class blocks are read in whatever order the stream
        // holds them, keyed by class id, instead of in a fixed sequence.
        if (in.supportsFlexibleBaseClasses()) {
            boolean sawTableRow_ = false;
            boolean sawTableItem_ = false;
            boolean sawTreeNode_ = false;
            while (true) {
                // enterClass yields the next block's class id; 0 marks the end of the base-class
                // blocks and stops the loop.
                int fieldNum_ = in.enterClass();
                if (fieldNum_ == 0) {
                    break;
                }
                switch (fieldNum_) {
                case 1054:
                    com.ixbetor.serialize.table.gen.GBTTableRow.readDataNonpolymorphic(in, this);
                    sawTableRow_ = true;
                    break;
                case 1652:
                    com.ixbetor.serialize.table.gen.GBTTableItem.readDataNonpolymorphic(in, this);
                    sawTableItem_ = true;
                    break;
                case 20:
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                    sawTreeNode_ = true;
                    break;
                default:
                    // A block whose id is not one of the three known base classes is skipped by
                    // exitClass, so a stream carrying an extra class block still loads.
                    in.exitClass();
                }
            }
            // A base class absent from the stream has its fields reset to defaults, so a reused
            // object keeps nothing from an earlier read. For example, a stream with only the 1054
            // block leaves the table-item and tree-node fields at their initNonpolymorphic values.
            if (!sawTableRow_) {
                com.ixbetor.serialize.table.gen.GBTTableRow.initNonpolymorphic(this);
            }
            if (!sawTableItem_) {
                com.ixbetor.serialize.table.gen.GBTTableItem.initNonpolymorphic(this);
            }
            if (!sawTreeNode_) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes, the three base-class blocks are read in exactly this
            // order: table row, table item, tree node.
            com.ixbetor.serialize.table.gen.GBTTableRow.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.table.gen.GBTTableItem.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTBillOfMaterialsTableRow obj) throws java.io.IOException
    {
        // Each field follows one pattern. enterField(name, field number, type code) reports
        // whether the field is present. A present value is read and closed with exitField, and an
        // absent one takes the default that the writer omits.
        if (in.enterField("expansionStatus", 0, (byte)3)) {
            // readEnum maps the stored value onto values(), with UNKNOWN passed as the fallback
            // constant.
            obj.expansionStatus_ = in.<GBTBillOfMaterialsExpansionStatus>readEnum(GBTBillOfMaterialsExpansionStatus.values(), GBTBillOfMaterialsExpansionStatus.UNKNOWN, false);
            in.exitField();
        }
        else {
            obj.expansionStatus_ = GBTBillOfMaterialsExpansionStatus.NOT_EXPANDABLE;
        }
        if (in.enterField(UNIQUEITEMID, 4, (byte)11)) {
            in.enterObject();
            // The item id sits in its own object block and is read polymorphically, so any
            // subclass of BTBillOfMaterialsUniqueItemId can be restored. exitObject and exitField
            // close the blocks in reverse order of entry.
            obj.uniqueItemId_ = in.<com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId>readPolymorphic(com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            obj.uniqueItemId_ = null;
        }
        if (in.enterField("exclusionStatus", 5, (byte)3)) {
            obj.exclusionStatus_ = in.<GBTBillOfMaterialsExclusionStatus>readEnum(GBTBillOfMaterialsExclusionStatus.values(), GBTBillOfMaterialsExclusionStatus.UNKNOWN, false);
            in.exitField();
        }
        else {
            obj.exclusionStatus_ = GBTBillOfMaterialsExclusionStatus.NOT_EXCLUDED;
        }
        if (in.enterField(EXCLUDEISEDITABLE, 6, (byte)0)) {
            obj.excludeIsEditable_ = in.readBoolean();
            in.exitField();
        }
        else {
            obj.excludeIsEditable_ = false;
        }
        if (in.enterField(METADATAUPDATEHREF, 7, (byte)7)) {
            obj.metadataUpdateHref_ = in.readString();
            in.exitField();
        }
        else {
            obj.metadataUpdateHref_ = "";
        }
        if (in.enterField(INDENTLEVEL, 8, (byte)2)) {
            obj.indentLevel_ = in.readInt32();
            in.exitField();
        }
        else {
            obj.indentLevel_ = 0;
        }
        if (in.enterField(METADATAOBJECTTYPE, 9, (byte)2)) {
            obj.metadataObjectType_ = in.readInt32();
            in.exitField();
        }
        else {
            obj.metadataObjectType_ = 0;
        }
        if (in.enterField(NAME, 11, (byte)7)) {
            obj.name_ = in.readString();
            in.exitField();
        }
        else {
            obj.name_ = "";
        }
        if (in.enterField(SUPPRESSIONSTATUS, 12, (byte)3)) {
            obj.suppressionStatus_ = in.<GBTBillOfMaterialsSuppressionStatus>readEnum(GBTBillOfMaterialsSuppressionStatus.values(), GBTBillOfMaterialsSuppressionStatus.UNKNOWN, false);
            in.exitField();
        }
        else {
            obj.suppressionStatus_ = GBTBillOfMaterialsSuppressionStatus.UNSET;
        }
        if (in.enterField(ISSUPPRESSED, 13, (byte)0)) {
            obj.isSuppressed_ = in.readBoolean();
            in.exitField();
        }
        else {
            obj.isSuppressed_ = false;
        }
        if (in.enterField(ISCOMPONENTSONLY, 14, (byte)0)) {
            obj.isComponentsOnly_ = in.readBoolean();
            in.exitField();
        }
        else {
            obj.isComponentsOnly_ = false;
        }
        if (in.enterField(SUBASSEMBLYBOMBEHAVIORNAME, 15, (byte)7)) {
            obj.subassemblyBomBehaviorName_ = in.readString();
            in.exitField();
        }
        else {
            obj.subassemblyBomBehaviorName_ = "";
        }
        // This leaves this class's block, which readData relies on before it reads the base-class
        // blocks.
        in.exitClass();
    }

    /**
     * Resets only this class's fields to their initialiser values; superclass fields are left
     * alone. readData uses the matching method of each base class in the same way when that
     * class's block is missing.
     */
    protected static void initNonpolymorphic(GBTBillOfMaterialsTableRow obj)
    {
        obj.expansionStatus_ = GBTBillOfMaterialsExpansionStatus.NOT_EXPANDABLE;
        obj.uniqueItemId_ = null;
        obj.exclusionStatus_ = GBTBillOfMaterialsExclusionStatus.NOT_EXCLUDED;
        obj.excludeIsEditable_ = false;
        obj.metadataUpdateHref_ = "";
        obj.indentLevel_ = 0;
        obj.metadataObjectType_ = 0;
        obj.name_ = "";
        obj.suppressionStatus_ = GBTBillOfMaterialsSuppressionStatus.UNSET;
        obj.isSuppressed_ = false;
        obj.isComponentsOnly_ = false;
        obj.subassemblyBomBehaviorName_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * <p>Writes the fields of the object of the class GBTBillOfMaterialsTableRow
     * to the output stream.
     *
     * @param out The output stream to write the object to.
     * @param obj The object to write.
     * @param writingSuperclass Indicates whether the object being written is a superclass
     *                of the object actually being written.
     *
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTBillOfMaterialsTableRow obj, boolean writingSuperclass) throws java.io.IOException
    {
        // The method opens its own class block, id 1425, only when it is written as another
        // class's superclass; a top-level call from writeData enters none here.
        if (writingSuperclass) {
            out.enterClass(1425);
        }

        // Outside export mode a field is written only if it differs from its default. Enum fields
        // are tested only against null, so any constant is written, defaults included. Export mode
        // writes every field.
        if (obj.expansionStatus_ != null || out.isExportMode()) {
            {
                out.enterField("expansionStatus", 0, (byte)3);
                if (!out.isExportMode()) {
                    // Binary mode stores the constant's ordinal, or -1 for UNKNOWN, so reordering
                    // the enum's constants changes how stored rows read back.
                    out.writeInt32(obj.expansionStatus_ != GBTBillOfMaterialsExpansionStatus.UNKNOWN ? obj.expansionStatus_.ordinal() : -1);
                }
                else {
                    // Export mode writes the constant's name instead, and UNKNOWN as the text
                    // "UNKNOWN".
                    out.writeString(obj.expansionStatus_ != GBTBillOfMaterialsExpansionStatus.UNKNOWN ? obj.expansionStatus_.name() : "UNKNOWN");
                }
                out.exitField();
            };
        }

        // In export mode the field is emitted even when the item id is null, so writePolymorphic
        // can receive null.
        if (obj.uniqueItemId_ != null || out.isExportMode()) {
            {
                out.enterField(UNIQUEITEMID, 4, (byte)11);
                out.enterObject(true);
                out.writePolymorphic(obj.uniqueItemId_);
                out.exitObject();
                out.exitField();
            };
        }

        if (obj.exclusionStatus_ != null || out.isExportMode()) {
            {
                out.enterField("exclusionStatus", 5, (byte)3);
                if (!out.isExportMode()) {
                    out.writeInt32(obj.exclusionStatus_ != GBTBillOfMaterialsExclusionStatus.UNKNOWN ? obj.exclusionStatus_.ordinal() : -1);
                }
                else {
                    out.writeString(obj.exclusionStatus_ != GBTBillOfMaterialsExclusionStatus.UNKNOWN ? obj.exclusionStatus_.name() : "UNKNOWN");
                }
                out.exitField();
            };
        }

        // Outside export mode a boolean is written only when true; the reader's false default
        // covers the rest.
        if (obj.excludeIsEditable_ || out.isExportMode()) {
            {
                out.enterField(EXCLUDEISEDITABLE, 6, (byte)0);
                out.writeBoolean(obj.excludeIsEditable_);
                out.exitField();
            };
        }

        // A String counts as default only when it is empty.
        if (!"".equals(obj.metadataUpdateHref_) || out.isExportMode()) {
            {
                out.enterField(METADATAUPDATEHREF, 7, (byte)7);
                out.writeString(obj.metadataUpdateHref_);
                out.exitField();
            };
        }

        // Zero is the default for both int fields. For example, indentLevel 0 writes nothing in
        // binary mode, while 2 is written as a 32-bit int.
        if (obj.indentLevel_ != 0 || out.isExportMode()) {
            {
                out.enterField(INDENTLEVEL, 8, (byte)2);
                out.writeInt32(obj.indentLevel_);
                out.exitField();
            };
        }

        if (obj.metadataObjectType_ != 0 || out.isExportMode()) {
            {
                out.enterField(METADATAOBJECTTYPE, 9, (byte)2);
                out.writeInt32(obj.metadataObjectType_);
                out.exitField();
            };
        }

        if (!"".equals(obj.name_) || out.isExportMode()) {
            {
                out.enterField(NAME, 11, (byte)7);
                out.writeString(obj.name_);
                out.exitField();
            };
        }

        if (obj.suppressionStatus_ != null || out.isExportMode()) {
            {
                out.enterField(SUPPRESSIONSTATUS, 12, (byte)3);
                if (!out.isExportMode()) {
                    out.writeInt32(obj.suppressionStatus_ != GBTBillOfMaterialsSuppressionStatus.UNKNOWN ? obj.suppressionStatus_.ordinal() : -1);
                }
                else {
                    out.writeString(obj.suppressionStatus_ != GBTBillOfMaterialsSuppressionStatus.UNKNOWN ? obj.suppressionStatus_.name() : "UNKNOWN");
                }
                out.exitField();
            };
        }

        if (obj.isSuppressed_ || out.isExportMode()) {
            {
                out.enterField(ISSUPPRESSED, 13, (byte)0);
                out.writeBoolean(obj.isSuppressed_);
                out.exitField();
            };
        }

        if (obj.isComponentsOnly_ || out.isExportMode()) {
            {
                out.enterField(ISCOMPONENTSONLY, 14, (byte)0);
                out.writeBoolean(obj.isComponentsOnly_);
                out.exitField();
            };
        }

        if (!"".equals(obj.subassemblyBomBehaviorName_) || out.isExportMode()) {
            {
                out.enterField(SUBASSEMBLYBOMBEHAVIORNAME, 15, (byte)7);
                out.writeString(obj.subassemblyBomBehaviorName_);
                out.exitField();
            };
        }
        // This closes this class's block before the base-class fields, giving the order readData
        // expects: own fields first, then the table-row block.
        out.exitClass();
        // Base-class fields are written by GBTTableRow's writer with writingSuperclass set to
        // true.
        com.ixbetor.serialize.table.gen.GBTTableRow.writeDataNonpolymorphic(out, obj, true);

        // Only a top-level write (writingSuperclass false) makes this final exitClass call.
        if (!writingSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference ref)
    {
        // Only the metadata and children-rows fields hold child nodes. This class's own fields are
        // reached through getChildField instead, so any other index yields null.
        switch(ref.getFieldIndex()) {

            // children rows
            case 4317187: {
                // The reference's index within the field selects which child row is returned.
                return getBoundsChecked(getChildrenRows(), ref.getIndexInField());
            }
            // metadata
            case 4317185: {
                return getMetaData();
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference ref, com.ixbetor.serialize.tree.BTTreeNode newValue)
    {
        // Type and index problems become a false return instead of an exception.
        // ClassCastException arises when newValue is not a BTTableRow, and
        // IndexOutOfBoundsException for a row index outside the list.
        try {
            switch (ref.getFieldIndex()) {
                case 4317187: {
                    // List.set replaces an existing row in place; it cannot append, since it needs
                    // an index already present.
                    getChildrenRows().set(ref.getIndexInField(), (com.ixbetor.serialize.table.BTTableRow) newValue);
                    return true;
                }
                case 4317185: {
                    setMetaData(newValue);
                    return true;
                }
                default: {
                    return false;
                }
            }
        }
        catch (ClassCastException|IllegalArgumentException|IndexOutOfBoundsException exc) {
            return false;
        }
    }

    @Override
    public boolean toNextReference(com.ixbetor.serialize.tree.BTChildReference ref)
    {
        switch (ref.getFieldIndex()) {
            case 4317187: {
                int idx = ref.getIndexInField();
                // The index advances through the children list up to the last row. With 3 rows,
                // index 1 moves to 2 and returns true, index 2 returns false, and a negative index
                // returns false at once.
                if (idx < 0 || idx+1 >= getChildrenRows().size()) {
                    return false;
                } else {
                    ref.setIndexInField(idx+1);
                    return true;
                }
            }
            // after the metadata come the children rows
            case 4317185: {
                // Moving from the metadata to the children rows changes only the field index; the
                // index within the field is left as it was.
                ref.setFieldIndex(4317187);
                return true;
            }
            default: {
                return false;
            }
        }
    }
    // List field getters

    @Override
    public java.util.List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int fieldIdx)
    {
        // Only the children-rows field is exposed as a list, since the metadata is a single node.
        switch (fieldIdx) {

            case 4317187: {
                return getChildrenRows();
            }
            default: {
                return null;
            }

        }
    }

    @Override
    public java.util.List<Integer> getChildListIndices()
    {
        // This is an immutable one-element list, matching the single case getChildListField
        // handles.
        return java.util.Collections.<Integer>singletonList(4317187);
    }

    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode otherUntyped)
    {
        // Inherited non-child state is compared first, then the argument is cast. An argument that
        // is not a GBTBillOfMaterialsTableRow throws ClassCastException rather than returning
        // false.
        if (!super.nonChildDeepEquals(otherUntyped)) {
            return false;
        }
        GBTBillOfMaterialsTableRow other = (GBTBillOfMaterialsTableRow)otherUntyped;
        // Enum fields compare by identity, which is exact for enum constants.
        if (!(expansionStatus_ == other.expansionStatus_)) {
            return false;
        }

        // The item-id comparison handles null: two nulls match, one null does not, and otherwise
        // the item id's deepEquals decides.
        if (uniqueItemId_ == null) {
            if (other.uniqueItemId_ != null) {
                return false;
            }
        }
        else if (!uniqueItemId_.deepEquals(other.uniqueItemId_)) {
            return false;
        }

        if (!(exclusionStatus_ == other.exclusionStatus_)) {
            return false;
        }

        if (!(excludeIsEditable_ == other.excludeIsEditable_)) {
            return false;
        }

        // String fields use plain equals; they start as "" and their setters reject null.
        if (!(metadataUpdateHref_.equals(other.metadataUpdateHref_))) {
            return false;
        }

        if (!(indentLevel_ == other.indentLevel_)) {
            return false;
        }

        if (!(metadataObjectType_ == other.metadataObjectType_)) {
            return false;
        }

        if (!(name_.equals(other.name_))) {
            return false;
        }

        if (!(suppressionStatus_ == other.suppressionStatus_)) {
            return false;
        }

        if (!(isSuppressed_ == other.isSuppressed_)) {
            return false;
        }

        if (!(isComponentsOnly_ == other.isComponentsOnly_)) {
            return false;
        }

        if (!(subassemblyBomBehaviorName_.equals(other.subassemblyBomBehaviorName_))) {
            return false;
        }
        return true;
    }

    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        // Lists each field index that getChildField and setChildField accept: the twelve fields of
        // this class, plus 4317185, 4317186 and 6766592, which getChildField maps to metadata, row
        // metadata and id. Arrays.asList returns a fixed-size list.
        return java.util.Arrays.asList(
            new Integer(FIELD_INDEX_EXPANSIONSTATUS),
            new Integer(FIELD_INDEX_UNIQUEITEMID),
            new Integer(FIELD_INDEX_EXCLUSIONSTATUS),
            new Integer(FIELD_INDEX_EXCLUDEISEDITABLE),
            new Integer(FIELD_INDEX_METADATAUPDATEHREF),
            new Integer(FIELD_INDEX_INDENTLEVEL),
            new Integer(FIELD_INDEX_METADATAOBJECTTYPE),
            new Integer(FIELD_INDEX_NAME),
            new Integer(FIELD_INDEX_SUPPRESSIONSTATUS),
            new Integer(FIELD_INDEX_ISSUPPRESSED),
            new Integer(FIELD_INDEX_ISCOMPONENTSONLY),
            new Integer(FIELD_INDEX_SUBASSEMBLYBOMBEHAVIORNAME),
            new Integer(4317185),
            new Integer(4317186),
            new Integer(6766592)
        );
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex) {
            case FIELD_INDEX_EXPANSIONSTATUS:
                // Enum fields are exposed as their toString text. setChildField parses that text
                // back with valueOf, which succeeds as long as toString returns the constant's
                // name.
                return new com.ixbetor.serialize.tree.BTFieldValueString(getExpansionStatus().toString());
            case FIELD_INDEX_UNIQUEITEMID:
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getUniqueItemId());
            case FIELD_INDEX_EXCLUSIONSTATUS:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getExclusionStatus().toString());
            case FIELD_INDEX_EXCLUDEISEDITABLE:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getExcludeIsEditable());
            case FIELD_INDEX_METADATAUPDATEHREF:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getMetadataUpdateHref());
            case FIELD_INDEX_INDENTLEVEL:
                return new com.ixbetor.serialize.tree.BTFieldValueInteger(getIndentLevel());
            case FIELD_INDEX_METADATAOBJECTTYPE:
                return new com.ixbetor.serialize.tree.BTFieldValueInteger(getMetadataObjectType());
            case FIELD_INDEX_NAME:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getName());
            case FIELD_INDEX_SUPPRESSIONSTATUS:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getSuppressionStatus().toString());
            case FIELD_INDEX_ISSUPPRESSED:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getIsSuppressed());
            case FIELD_INDEX_ISCOMPONENTSONLY:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getIsComponentsOnly());
            case FIELD_INDEX_SUBASSEMBLYBOMBEHAVIORNAME:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getSubassemblyBomBehaviorName());
            // The default's position among the cases has no effect; any index not listed returns
            // null.
            default:
                return null;
            case 4317185:
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getMetaData());
            case 4317186:
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getRowMetadata());
            case 6766592:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getId());
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue newValue)
    {
        switch (fieldIndex) {
            case FIELD_INDEX_EXPANSIONSTATUS: {
                try {
                    // The enum is parsed by name with valueOf. A name the enum lacks throws
                    // IllegalArgumentException and yields false, as does a value of the wrong
                    // BTFieldValue type through ClassCastException.
                    setExpansionStatus(GBTBillOfMaterialsExpansionStatus.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString)newValue).getValue()));
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
            case FIELD_INDEX_UNIQUEITEMID: {
                try {
                    // Null is accepted here and clears the item id, since setUniqueItemId has no
                    // null check.
                    setUniqueItemId((com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId) ((com.ixbetor.serialize.tree.BTFieldValueObject) newValue).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
            case FIELD_INDEX_EXCLUSIONSTATUS: {
                try {
                    setExclusionStatus(GBTBillOfMaterialsExclusionStatus.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString)newValue).getValue()));
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
            case FIELD_INDEX_EXCLUDEISEDITABLE: {
                try {
                    setExcludeIsEditable(((com.ixbetor.serialize.tree.BTFieldValueBoolean)newValue).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
            case FIELD_INDEX_METADATAUPDATEHREF: {
                try {
                    setMetadataUpdateHref(((com.ixbetor.serialize.tree.BTFieldValueString)newValue).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
            case FIELD_INDEX_INDENTLEVEL: {
                try {
                    setIndentLevel(((com.ixbetor.serialize.tree.BTFieldValueInteger)newValue).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
            case FIELD_INDEX_METADATAOBJECTTYPE: {
                try {
                    setMetadataObjectType(((com.ixbetor.serialize.tree.BTFieldValueInteger)newValue).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
            case FIELD_INDEX_NAME: {
                try {
                    setName(((com.ixbetor.serialize.tree.BTFieldValueString)newValue).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
            case FIELD_INDEX_SUPPRESSIONSTATUS: {
                try {
                    setSuppressionStatus(GBTBillOfMaterialsSuppressionStatus.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString)newValue).getValue()));
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
            case FIELD_INDEX_ISSUPPRESSED: {
                try {
                    setIsSuppressed(((com.ixbetor.serialize.tree.BTFieldValueBoolean)newValue).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
            case FIELD_INDEX_ISCOMPONENTSONLY: {
                try {
                    setIsComponentsOnly(((com.ixbetor.serialize.tree.BTFieldValueBoolean)newValue).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
            case FIELD_INDEX_SUBASSEMBLYBOMBEHAVIORNAME: {
                try {
                    setSubassemblyBomBehaviorName(((com.ixbetor.serialize.tree.BTFieldValueString)newValue).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
            default:
                // Indices not handled here, including the children-rows index 4317187, return
                // false and change nothing.
                return false;
            case 4317185: {
                try {
                    setMetaData((com.ixbetor.serialize.tree.BTTreeNode) ((com.ixbetor.serialize.tree.BTFieldValueObject) newValue).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
            case 4317186: {
                try {
                    setRowMetadata((com.ixbetor.serialize.table.BTTableBaseRowMetadata) ((com.ixbetor.serialize.tree.BTFieldValueObject) newValue).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
            case 6766592: {
                try {
                    setId(((com.ixbetor.serialize.tree.BTFieldValueString)newValue).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException exc) {
                    return false;
                }
            }
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherUntyped)
    {
        // The identity shortcut skips every field comparison when both references are the same
        // object.
        if (this == otherUntyped) {
            return true;
        }
        // Superclass state must match before the cast. The fields are then compared in the same
        // way as nonChildDeepEquals.
        if (!super.deepEquals(otherUntyped)) {
            return false;
        }
        GBTBillOfMaterialsTableRow other = (GBTBillOfMaterialsTableRow)otherUntyped;
        if (!(expansionStatus_ == other.expansionStatus_)) {
            return false;
        }

        if (uniqueItemId_ == null) {
            if (other.uniqueItemId_ != null) {
                return false;
            }
        }
        else if (!uniqueItemId_.deepEquals(other.uniqueItemId_)) {
            return false;
        }

        if (!(exclusionStatus_ == other.exclusionStatus_)) {
            return false;
        }

        if (!(excludeIsEditable_ == other.excludeIsEditable_)) {
            return false;
        }

        if (!(metadataUpdateHref_.equals(other.metadataUpdateHref_))) {
            return false;
        }

        if (!(indentLevel_ == other.indentLevel_)) {
            return false;
        }

        if (!(metadataObjectType_ == other.metadataObjectType_)) {
            return false;
        }

        if (!(name_.equals(other.name_))) {
            return false;
        }

        if (!(suppressionStatus_ == other.suppressionStatus_)) {
            return false;
        }

        if (!(isSuppressed_ == other.isSuppressed_)) {
            return false;
        }

        if (!(isComponentsOnly_ == other.isComponentsOnly_)) {
            return false;
        }

        if (!(subassemblyBomBehaviorName_.equals(other.subassemblyBomBehaviorName_))) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Beyond the superclass, only the item id is checked, as it is the one nested object this
        // class holds; a null item id is skipped.
        if (getUniqueItemId() != null) {
            getUniqueItemId().verifyNoNullsInCollections();
        }
    }

    @Override
    public int getFirstChildField()
    {
        // Tree traversal starts at the metadata field; toNextReference then moves from it to the
        // children rows.
        return 4317185;
    }

    /**
     * Subclass used for serializing unknown subclasses.
     */
    public static final class Unknown1425 extends BTBillOfMaterialsTableRow
    {
        /**
         * Creates an object that represents one of the polymorphic subclasses
         * of the GBTBillOfMaterialsTableRow class.
         */
        public Unknown1425()
        {
            super();
        }

        @Override
        public Unknown1425 clone()
        {
            Unknown1425 newObj;
            // This uses the same construction-mode pattern as the outer clone, but instantiates
            // Unknown1425 so the copy stays marked as an unknown class.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                newObj = new Unknown1425();
                newObj.copyData(this);
            }
            return newObj;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Equality here is identity only. Two Unknown1425 rows with identical field values
            // still compare unequal, and the inherited field comparison is not run.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // The method is final, so no subclass can clear the unknown-class marker.
            return true;
        }
    }
}

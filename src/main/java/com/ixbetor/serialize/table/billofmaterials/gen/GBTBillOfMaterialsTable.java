/*
 * Defines the abstract serializable node for a bill-of-materials table. It adds eight fields
 * (flags, a part number, a revision, a behavior name and a list of failed occurrences) on top of
 * the inherited table, and gives them fluent setters. writeData emits this class's own field block
 * and then hands off to the table writer. readData reads the own block first and then the
 * base-class blocks, either as tagged blocks in any order or in a fixed table-then-tree-node
 * order. The tree-walking, field-access and equality methods reach the own fields and the
 * inherited columns, rows, sort order and scalar table fields by numeric field index.
 */
package com.ixbetor.serialize.table.billofmaterials.gen;

import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.table.BTTable;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableRow;
import com.ixbetor.serialize.table.BTTableSortOrder;
import com.ixbetor.serialize.table.billofmaterials.BTBillOfMaterialsTable;
import com.ixbetor.serialize.table.gen.GBTTable;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every setter returns this cast to BTBillOfMaterialsTable. A concrete subclass must therefore
 * extend BTBillOfMaterialsTable, as Unknown1073 does, or chained setters throw ClassCastException.
 */
public abstract class GBTBillOfMaterialsTable extends BTTable {

    public static final String ASSEMBLY_ROOT_PATH = "assemblyRoot";
    public static final String TOP_LEVEL_ASSEMBLY_ROW_ID = "TopLevelAssemblyRowId";

    public static final String INDENTED = "indented";
    public static final String SHOWINGEXCLUDED = "showingExcluded";
    public static final String FAILEDMETADATAREPRESENTATIVEOCCURRENCES = "failedMetadataRepresentativeOccurrences";
    public static final String PARTNUMBER = "partNumber";
    public static final String REVISION = "revision";
    public static final String ISSHOWINGTOPLEVELASSEMBLYROW = "isShowingTopLevelAssemblyRow";
    public static final String ISPROTECTEDWORKSPACE = "isProtectedWorkspace";
    public static final String SUBASSEMBLYBOMBEHAVIORNAME = "subassemblyBomBehaviorName";

    /**
     * Each index is 4395008 plus the ordinal the reader and writer pass to enterField for that
     * field. For example, PARTNUMBER uses ordinal 3 and so has index 4395011. getChildField and
     * setChildField dispatch on these numbers.
     */
    public static final int FIELD_INDEX_INDENTED = 4395008;
    public static final int FIELD_INDEX_SHOWINGEXCLUDED = 4395009;
    public static final int FIELD_INDEX_FAILEDMETADATAREPRESENTATIVEOCCURRENCES = 4395010;
    public static final int FIELD_INDEX_PARTNUMBER = 4395011;
    public static final int FIELD_INDEX_REVISION = 4395012;
    public static final int FIELD_INDEX_ISSHOWINGTOPLEVELASSEMBLYROW = 4395013;
    public static final int FIELD_INDEX_ISPROTECTEDWORKSPACE = 4395014;
    public static final int FIELD_INDEX_SUBASSEMBLYBOMBEHAVIORNAME = 4395015;

    /**
     * These initial values equal the defaults that readDataNonpolymorphic assigns to absent fields
     * and that initNonpolymorphic assigns. The writer skips exactly these values outside export
     * mode, so a fresh table compares equal to one read back from a stream with no own fields.
     */
    private boolean indented_ = false;
    private boolean showingExcluded_ = false;
    private List<String> failedMetadataRepresentativeOccurrences_ = new ArrayList<>();
    private String partNumber_ = "";
    private String revision_ = "";
    private boolean isShowingTopLevelAssemblyRow_ = false;
    private boolean isProtectedWorkspace_ = false;
    private String subassemblyBomBehaviorName_ = "";

    protected GBTBillOfMaterialsTable() {
        super();
    }

    /**
     * @return the indented
     */
    public boolean getIndented()
    {
        return indented_;
    }

    /**
     * @param indented the indented to set
     * @return This object with value set.
     */
    public BTBillOfMaterialsTable setIndented(boolean indented)
    {
        this.indented_ = indented;
        return (BTBillOfMaterialsTable) this;
    }

    /**
     * @return the showingExcluded
     */
    public boolean getShowingExcluded()
    {
        return showingExcluded_;
    }

    /**
     * @param showingExcluded the showingExcluded to set
     * @return This object with value set.
     */
    public BTBillOfMaterialsTable setShowingExcluded(boolean showingExcluded)
    {
        this.showingExcluded_ = showingExcluded;
        return (BTBillOfMaterialsTable) this;
    }

    /**
     * @return the failedMetadataRepresentativeOccurrences
     */
    public List<String> getFailedMetadataRepresentativeOccurrences()
    {
        // Returns the stored list itself, not a copy. Adding to or removing from it changes this
        // table, and later writes and equality checks see the change.
        return failedMetadataRepresentativeOccurrences_;
    }

    /**
     * @param failedMetadataRepresentativeOccurrences the failedMetadataRepresentativeOccurrences to set
     * @return This object with value set.
     */
    public BTBillOfMaterialsTable setFailedMetadataRepresentativeOccurrences(List<String> failedMetadataRepresentativeOccurrences)
    {
        // Null is rejected so that the writer, copyData and both equality methods can call size,
        // isEmpty and equals on the list without checks. The given list is stored by reference, so
        // the caller's later edits show through.
        if (failedMetadataRepresentativeOccurrences == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.failedMetadataRepresentativeOccurrences_ = failedMetadataRepresentativeOccurrences;
        return (BTBillOfMaterialsTable) this;
    }

    /**
     * @return the partNumber
     */
    public String getPartNumber()
    {
        return partNumber_;
    }

    /**
     * @param partNumber the partNumber to set
     * @return This object with value set.
     */
    public BTBillOfMaterialsTable setPartNumber(String partNumber)
    {
        // An empty string, not null, marks an unset part number. The writer omits it outside
        // export mode, and the equality methods call partNumber_.equals directly, which relies on
        // this null check.
        if (partNumber == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.partNumber_ = partNumber;
        return (BTBillOfMaterialsTable) this;
    }

    /**
     * @return the revision
     */
    public String getRevision()
    {
        return revision_;
    }

    /**
     * @param revision the revision to set
     * @return This object with value set.
     */
    public BTBillOfMaterialsTable setRevision(String revision)
    {
        // Same null rule as setPartNumber; revision_ is written only when non-empty unless the
        // stream is in export mode.
        if (revision == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.revision_ = revision;
        return (BTBillOfMaterialsTable) this;
    }

    /**
     * @return the isShowingTopLevelAssemblyRow
     */
    public boolean getIsShowingTopLevelAssemblyRow()
    {
        return isShowingTopLevelAssemblyRow_;
    }

    /**
     * @param isShowingTopLevelAssemblyRow the isShowingTopLevelAssemblyRow to set
     * @return This object with value set.
     */
    public BTBillOfMaterialsTable setIsShowingTopLevelAssemblyRow(boolean isShowingTopLevelAssemblyRow)
    {
        this.isShowingTopLevelAssemblyRow_ = isShowingTopLevelAssemblyRow;
        return (BTBillOfMaterialsTable) this;
    }

    /**
     * @return the isProtectedWorkspace
     */
    public boolean getIsProtectedWorkspace()
    {
        return isProtectedWorkspace_;
    }

    /**
     * @param isProtectedWorkspace the isProtectedWorkspace to set
     * @return This object with value set.
     */
    public BTBillOfMaterialsTable setIsProtectedWorkspace(boolean isProtectedWorkspace)
    {
        this.isProtectedWorkspace_ = isProtectedWorkspace;
        return (BTBillOfMaterialsTable) this;
    }

    /**
     * @return the subassemblyBomBehaviorName
     */
    public String getSubassemblyBomBehaviorName()
    {
        return subassemblyBomBehaviorName_;
    }

    /**
     * @param subassemblyBomBehaviorName the subassemblyBomBehaviorName to set
     * @return This object with value set.
     */
    public BTBillOfMaterialsTable setSubassemblyBomBehaviorName(String subassemblyBomBehaviorName)
    {
        // Same null rule as setPartNumber; the equality methods call equals on this field
        // directly.
        if (subassemblyBomBehaviorName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.subassemblyBomBehaviorName_ = subassemblyBomBehaviorName;
        return (BTBillOfMaterialsTable) this;
    }

    /**
     * Each of these overrides only delegates to the table setter and narrows the return type, so
     * calls can be chained without losing the bill-of-materials type.
     */
    public BTBillOfMaterialsTable setTableColumns(List<BTTableColumnInfo> tableColumns)
    {
        super.setTableColumns(tableColumns);
        return (BTBillOfMaterialsTable) this;
    }

    public BTBillOfMaterialsTable setTableRows(List<BTTableRow> tableRows)
    {
        super.setTableRows(tableRows);
        return (BTBillOfMaterialsTable) this;
    }

    public BTBillOfMaterialsTable setTableId(String tableId)
    {
        super.setTableId(tableId);
        return (BTBillOfMaterialsTable) this;
    }

    public BTBillOfMaterialsTable setTitle(String title)
    {
        super.setTitle(title);
        return (BTBillOfMaterialsTable) this;
    }

    public BTBillOfMaterialsTable setReadOnly(boolean readOnly)
    {
        super.setReadOnly(readOnly);
        return (BTBillOfMaterialsTable) this;
    }

    public BTBillOfMaterialsTable setFrozenColumns(int frozenColumns)
    {
        super.setFrozenColumns(frozenColumns);
        return (BTBillOfMaterialsTable) this;
    }

    public BTBillOfMaterialsTable setIsFailed(boolean isFailed)
    {
        super.setIsFailed(isFailed);
        return (BTBillOfMaterialsTable) this;
    }

    public BTBillOfMaterialsTable setSortOrder(BTTableSortOrder sortOrder)
    {
        super.setSortOrder(sortOrder);
        return (BTBillOfMaterialsTable) this;
    }

    public BTBillOfMaterialsTable setStatusType(GBTNodeStatusType statusType)
    {
        super.setStatusType(statusType);
        return (BTBillOfMaterialsTable) this;
    }

    public BTBillOfMaterialsTable setStatusMessage(String statusMessage)
    {
        super.setStatusMessage(statusMessage);
        return (BTBillOfMaterialsTable) this;
    }

    public BTBillOfMaterialsTable setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTBillOfMaterialsTable) this;
    }

    /**
     * Builds the copy inside a BTConstructionMode.setSerializing() scope that try-with-resources
     * closes once copyData returns. The result is always a plain BTBillOfMaterialsTable, so a
     * subclass needs its own clone to keep its type, as Unknown1073 has.
     */
    public BTBillOfMaterialsTable clone()
    {
        BTBillOfMaterialsTable result;
        try (BTConstructionMode c = BTConstructionMode.setSerializing()) {
            result = new BTBillOfMaterialsTable();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage srcMsg) {
        super.copyData(srcMsg);
        // The source must be a GBTBillOfMaterialsTable or this cast throws ClassCastException; the
        // base part is copied first by the super call.
        GBTBillOfMaterialsTable src = (GBTBillOfMaterialsTable) srcMsg;
        this.indented_ = src.indented_;
        this.showingExcluded_ = src.showingExcluded_;
        // The list is copied so that later edits to either table's list do not reach the other.
        // The strings themselves are shared, which is harmless because Java strings are immutable.
        this.failedMetadataRepresentativeOccurrences_ = new ArrayList<>(src.failedMetadataRepresentativeOccurrences_);
        this.partNumber_ = src.partNumber_;
        this.revision_ = src.revision_;
        this.isShowingTopLevelAssemblyRow_ = src.isShowingTopLevelAssemblyRow_;
        this.isProtectedWorkspace_ = src.isProtectedWorkspace_;
        this.subassemblyBomBehaviorName_ = src.subassemblyBomBehaviorName_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTBillOfMaterialsTable obj = this;
        // The own field block comes first in the stream; readDataNonpolymorphic ends by calling
        // exitClass, so the stream is then positioned at the base-class blocks.
        readDataNonpolymorphic(in, obj);
        if (in.supportsFlexibleBaseClasses()) {
            int classId;
            boolean treeNodeParsed = false;
            boolean tableParsed = false;
            // enterClass returns 0 when no more class blocks remain. Each block is identified by
            // its id, so the base blocks can arrive in any order.
            while ((classId = in.enterClass()) != 0) {
                switch (classId) {
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(in, obj);
                    treeNodeParsed = true;
                    break;
                case 1825:
                    GBTTable.readDataNonpolymorphic(in, obj);
                    tableParsed = true;
                    break;
                default:
                    // A block with an id this code does not know is skipped by exiting it unread,
                    // so extra base-class data does not stop the read.
                    in.exitClass();
                }
            }
            // A base class with no block in the stream gets its defaults. For example, a stream
            // that holds only block 1825 reads the table fields and then resets the tree-node
            // fields through GBTTreeNode.initNonpolymorphic.
            if (tableParsed == false) {
                GBTTable.initNonpolymorphic(obj);
            }
            if (treeNodeParsed == false) {
                GBTTreeNode.initNonpolymorphic(obj);
            }
        } else {
            // Without flexible base classes the blocks carry no ids, so they must be read in this
            // fixed order: table first, then tree node.
            GBTTable.readDataNonpolymorphic(in, this);

            GBTTreeNode.readDataNonpolymorphic(in, this);

        }
    }

    /**
     * Reads each own field by name and ordinal, and assigns the default whenever enterField
     * reports the field absent. A reused object therefore never keeps values from an earlier read.
     * The names, ordinals and type codes must match those in writeDataNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTBillOfMaterialsTable obj) throws IOException
    {
        if (in.enterField(INDENTED, 0, (byte) 0)) {
            obj.indented_ = in.readBoolean();
            in.exitField();
        }
        else {
            obj.indented_ = false;
        }

        if (in.enterField(SHOWINGEXCLUDED, 1, (byte) 0)) {
            obj.showingExcluded_ = in.readBoolean();
            in.exitField();
        }
        else {
            obj.showingExcluded_ = false;
        }

        if (in.enterField(FAILEDMETADATAREPRESENTATIVEOCCURRENCES, 2, (byte) 9)) {
            int size = in.enterArray();
            // The list is pre-sized from the array length read from the stream. A length of 0
            // yields an empty list, which is also the default.
            List<String> failedMetadataRepresentativeOccurrences_ = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                failedMetadataRepresentativeOccurrences_.add(in.readString());
            }
            // The new list replaces the old one instead of being merged into it, so entries from
            // an earlier state of obj do not survive the read.
            obj.failedMetadataRepresentativeOccurrences_ = failedMetadataRepresentativeOccurrences_;
            in.exitArray();
            in.exitField();
        }
        else {
            obj.failedMetadataRepresentativeOccurrences_ = new ArrayList<>();
        }

        if (in.enterField(PARTNUMBER, 3, (byte) 7)) {
            obj.partNumber_ = in.readString();
            in.exitField();
        }
        else {
            obj.partNumber_ = "";
        }

        if (in.enterField(REVISION, 4, (byte) 7)) {
            obj.revision_ = in.readString();
            in.exitField();
        }
        else {
            obj.revision_ = "";
        }

        if (in.enterField(ISSHOWINGTOPLEVELASSEMBLYROW, 5, (byte) 0)) {
            obj.isShowingTopLevelAssemblyRow_ = in.readBoolean();
            in.exitField();
        }
        else {
            obj.isShowingTopLevelAssemblyRow_ = false;
        }

        if (in.enterField(ISPROTECTEDWORKSPACE, 6, (byte) 0)) {
            obj.isProtectedWorkspace_ = in.readBoolean();
            in.exitField();
        }
        else {
            obj.isProtectedWorkspace_ = false;
        }

        if (in.enterField(SUBASSEMBLYBOMBEHAVIORNAME, 7, (byte) 7)) {
            obj.subassemblyBomBehaviorName_ = in.readString();
            in.exitField();
        }
        else {
            obj.subassemblyBomBehaviorName_ = "";
        }

        in.exitClass();
    }

    /**
     * Called by a subclass reader when this class's block is missing from the stream. It sets the
     * same defaults as the field initializers and the absent-field branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTBillOfMaterialsTable obj)
    {
        obj.indented_ = false;
        obj.showingExcluded_ = false;
        obj.failedMetadataRepresentativeOccurrences_ = new ArrayList<>();
        obj.partNumber_ = "";
        obj.revision_ = "";
        obj.isShowingTopLevelAssemblyRow_ = false;
        obj.isProtectedWorkspace_ = false;
        obj.subassemblyBomBehaviorName_ = "";
    }

    public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false means this class is the outermost one being written. The writer then does
        // not open a class block with id 1073 itself, but it does close the extra outer block at
        // the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBillOfMaterialsTable obj, boolean parentIsPolymorphic) throws IOException
    {
        // Only a subclass writer that passes true gets the 1073 class id, so readers can recognize
        // this class's block among polymorphic base blocks.
        if (parentIsPolymorphic) {
            out.enterClass(1073);
        }
        // Fields holding their default value are skipped unless the stream is in export mode.
        if (obj.indented_ || out.isExportMode())
        {
            out.enterField(INDENTED, 0, (byte) 0);
            out.writeBoolean(obj.indented_);
            out.exitField();
        }

        if (obj.showingExcluded_ || out.isExportMode())
        {
            out.enterField(SHOWINGEXCLUDED, 1, (byte) 0);
            out.writeBoolean(obj.showingExcluded_);
            out.exitField();
        }

        // Worked case: a table with only partNumber set to "A-1" writes just ordinal 3 in normal
        // mode. The reader then fills the seven missing fields with their defaults, so the
        // read-back table deepEquals the original.
        if ((obj.failedMetadataRepresentativeOccurrences_ != null && !obj.failedMetadataRepresentativeOccurrences_.isEmpty()) || out.isExportMode())
        {
            out.enterField(FAILEDMETADATAREPRESENTATIVEOCCURRENCES, 2, (byte) 9);
            out.enterArray(obj.failedMetadataRepresentativeOccurrences_.size());
            for (int i = 0; i < obj.failedMetadataRepresentativeOccurrences_.size(); ++i)
            {
                out.writeString(obj.failedMetadataRepresentativeOccurrences_.get(i));
            }
            out.exitArray();
            out.exitField();
        }

        if (!"".equals(obj.partNumber_) || out.isExportMode())
        {
            out.enterField(PARTNUMBER, 3, (byte) 7);
            out.writeString(obj.partNumber_);
            out.exitField();
        }

        if (!"".equals(obj.revision_) || out.isExportMode())
        {
            out.enterField(REVISION, 4, (byte) 7);
            out.writeString(obj.revision_);
            out.exitField();
        }

        if (obj.isShowingTopLevelAssemblyRow_ || out.isExportMode())
        {
            out.enterField(ISSHOWINGTOPLEVELASSEMBLYROW, 5, (byte) 0);
            out.writeBoolean(obj.isShowingTopLevelAssemblyRow_);
            out.exitField();
        }

        if (obj.isProtectedWorkspace_ || out.isExportMode())
        {
            out.enterField(ISPROTECTEDWORKSPACE, 6, (byte) 0);
            out.writeBoolean(obj.isProtectedWorkspace_);
            out.exitField();
        }

        if (!"".equals(obj.subassemblyBomBehaviorName_) || out.isExportMode())
        {
            out.enterField(SUBASSEMBLYBOMBEHAVIORNAME, 7, (byte) 7);
            out.writeString(obj.subassemblyBomBehaviorName_);
            out.exitField();
        }

        // Closes this class's field block before the table fields are written. They are written
        // with parentIsPolymorphic set to true, so the table writer emits its own class id.
        out.exitClass();
        GBTTable.writeDataNonpolymorphic(out, obj, true);
        // The final exitClass runs only for the outermost call; a nested call leaves closing to
        // its caller.
        if (!parentIsPolymorphic) {
            out.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference reference) {
        switch (reference.getFieldIndex()) {
        case 7475207:
            return getSortOrder();
        case 7475201:
            return getBoundsChecked(getTableRows(), (reference.getIndexInField()));
        case 7475200:
            return getBoundsChecked(getTableColumns(), (reference.getIndexInField()));
        }
        return null;
    }

    @Override
    public boolean setChild(BTChildReference reference, BTTreeNode newChild) {
        try {
            switch (reference.getFieldIndex()) {
            case 7475207:
                setSortOrder(((BTTableSortOrder)newChild));
                return true;
            case 7475201:
                getTableRows().set((reference.getIndexInField()), ((BTTableRow)newChild));
                return true;
            case 7475200:
                getTableColumns().set((reference.getIndexInField()), ((BTTableColumnInfo)newChild));
                return true;
            }
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex) {
            return false;
        }
        return false;
    }

    @Override
    public boolean toNextReference(BTChildReference reference) {
        switch (reference.getFieldIndex()) {
        case 7475200:
            if (reference.getIndexInField() >= 0 && reference.getIndexInField()+1 < getTableColumns().size()) {
                reference.setIndexInField(reference.getIndexInField()+1);
                return true;
            }
            reference.setFieldIndex(7475201);
            reference.setIndexInField(0);
            return true;
        case 7475201:
            if (reference.getIndexInField() >= 0 && reference.getIndexInField()+1 < getTableRows().size()) {
                reference.setIndexInField(reference.getIndexInField()+1);
                return true;
            }
            reference.setFieldIndex(7475207);
            reference.setIndexInField(0);
            return true;
        }
        // Returning false leaves the reference unchanged, which tells the caller there is no next
        // child.
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {

        switch (fieldIndex) {
        case 7475201:
            return getTableRows();
        case 7475200:
            return getTableColumns();
        }
        return null;
    }

    /**
     * Lists the same two list fields as getChildListField, in the column-then-row order that
     * toNextReference walks.
     */
    public List<Integer> getChildListIndices() {
        return Arrays.asList(7475200, 
                7475201);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode unaTreeNode)
    {
        if (!super.nonChildDeepEquals(unaTreeNode)) {
            return false;
        }
        GBTBillOfMaterialsTable unaBTBillOfMaterialsTable = (GBTBillOfMaterialsTable) unaTreeNode;
        if (this.indented_ != unaBTBillOfMaterialsTable.indented_) {
            return false;
        }
        if (this.showingExcluded_ != unaBTBillOfMaterialsTable.showingExcluded_) {
            return false;
        }
        if (!this.failedMetadataRepresentativeOccurrences_.equals(unaBTBillOfMaterialsTable.failedMetadataRepresentativeOccurrences_)) {
            return false;
        }
        if (!this.partNumber_.equals(unaBTBillOfMaterialsTable.partNumber_)) {
            return false;
        }
        if (!this.revision_.equals(unaBTBillOfMaterialsTable.revision_)) {
            return false;
        }
        if (this.isShowingTopLevelAssemblyRow_ != unaBTBillOfMaterialsTable.isShowingTopLevelAssemblyRow_) {
            return false;
        }
        if (this.isProtectedWorkspace_ != unaBTBillOfMaterialsTable.isProtectedWorkspace_) {
            return false;
        }
        if (!this.subassemblyBomBehaviorName_.equals(unaBTBillOfMaterialsTable.subassemblyBomBehaviorName_)) {
            return false;
        }
        return true;
    }
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode unaBTTreeNode, boolean visitCollaboratingObjects)
    {
        if (!super.nonChangeableDeepEqualsForDiff(unaBTTreeNode, visitCollaboratingObjects)) {
            return false;
        }
        GBTBillOfMaterialsTable unaBTBillOfMaterialsTable = (GBTBillOfMaterialsTable) unaBTTreeNode;
        // The failed-occurrences list is the only own field left out of
        // getChangeableChildFieldIndices, so it is compared here. When collaborating objects are
        // not visited and ignoreForTreeDiff reports this index, the comparison is skipped and the
        // result is true.
        if (!visitCollaboratingObjects && ignoreForTreeDiff(FIELD_INDEX_FAILEDMETADATAREPRESENTATIVEOCCURRENCES)) {return true;}
        if (!this.failedMetadataRepresentativeOccurrences_.equals(unaBTBillOfMaterialsTable.failedMetadataRepresentativeOccurrences_)) {
            return false;
        }
        return true;
    }
    /**
     * Holds the own scalar field indices and the inherited table scalars 7475202 to 7475209. It
     * leaves out the list field 4395010 and the child lists 7475200 and 7475201, which are reached
     * through other methods.
     */
    public List<Integer> getChangeableChildFieldIndices() {
        return Arrays.asList(4395008, 4395009, 4395011, 4395012, 4395013, 4395014, 4395015, 
                7475202, 7475203, 7475204, 7475205, 7475206, 7475207, 7475208, 7475209);
    }

    /**
     * Wraps the current value of a changeable field in the matching BTFieldValue type. Ids outside
     * getChangeableChildFieldIndices, such as 4395010, return null.
     */
    public BTFieldValue getChildField(int fieldId) {
        switch (fieldId) {
        case 4395008:
            return new BTFieldValueBoolean(this.getIndented());
        case 4395009:
            return new BTFieldValueBoolean(this.getShowingExcluded());
        case 4395011:
            return new BTFieldValueString(this.getPartNumber());
        case 4395012:
            return new BTFieldValueString(this.getRevision());
        case 4395013:
            return new BTFieldValueBoolean(this.getIsShowingTopLevelAssemblyRow());
        case 4395014:
            return new BTFieldValueBoolean(this.getIsProtectedWorkspace());
        case 4395015:
            return new BTFieldValueString(this.getSubassemblyBomBehaviorName());
        case 7475202:
            return new BTFieldValueString(this.getTableId());
        case 7475203:
            return new BTFieldValueString(this.getTitle());
        case 7475204:
            return new BTFieldValueBoolean(this.getReadOnly());
        case 7475205:
            return new BTFieldValueInteger(this.getFrozenColumns());
        case 7475206:
            return new BTFieldValueBoolean(this.getIsFailed());
        case 7475207:
            return new BTFieldValueObject(this.getSortOrder());
        case 7475208:
            // The status type travels as text from toString; setChildField turns it back into a
            // constant with GBTNodeStatusType.valueOf.
            return new BTFieldValueString(this.getStatusType().toString());
        case 7475209:
            return new BTFieldValueString(this.getStatusMessage());
        }
        return null;
    }

    /**
     * Each case casts the wrapper to the type that getChildField produces for that id. A
     * mismatched wrapper throws ClassCastException, which is caught and gives false. Unknown ids
     * also give false.
     */
    public boolean setChildField(int fieldId, BTFieldValue childValue) {
        switch (fieldId) {
        case 4395008:
            try {
                BTFieldValueBoolean boolValue = (BTFieldValueBoolean) childValue;
                this.setIndented(boolValue.getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        case 4395009:
            try {
                BTFieldValueBoolean boolValue = (BTFieldValueBoolean) childValue;
                this.setShowingExcluded(boolValue.getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        case 4395011:
            try {
                BTFieldValueString stringValue = (BTFieldValueString) childValue;
                this.setPartNumber(stringValue.getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        case 4395012:
            try {
                BTFieldValueString stringValue = (BTFieldValueString) childValue;
                this.setRevision(stringValue.getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        case 4395013:
            try {
                BTFieldValueBoolean boolValue = (BTFieldValueBoolean) childValue;
                this.setIsShowingTopLevelAssemblyRow(boolValue.getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        case 4395014:
            try {
                BTFieldValueBoolean boolValue = (BTFieldValueBoolean) childValue;
                this.setIsProtectedWorkspace(boolValue.getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        case 4395015:
            try {
                BTFieldValueString stringValue = (BTFieldValueString) childValue;
                this.setSubassemblyBomBehaviorName(stringValue.getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        case 7475202:
            try {
                BTFieldValueString stringValue = (BTFieldValueString) childValue;
                this.setTableId(stringValue.getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        case 7475203:
            try {
                BTFieldValueString stringValue = (BTFieldValueString) childValue;
                this.setTitle(stringValue.getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        case 7475204:
            try {
                BTFieldValueBoolean boolValue = (BTFieldValueBoolean) childValue;
                this.setReadOnly(boolValue.getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        case 7475205:
            try {
                BTFieldValueInteger intValue = (BTFieldValueInteger) childValue;
                this.setFrozenColumns(intValue.getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        case 7475206:
            try {
                BTFieldValueBoolean boolValue = (BTFieldValueBoolean) childValue;
                this.setIsFailed(boolValue.getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        case 7475207:
            try {
                BTFieldValueObject objectValue = (BTFieldValueObject) childValue;
                this.setSortOrder((BTTableSortOrder)objectValue.getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        case 7475208:
            try {
                BTFieldValueString stringValue = (BTFieldValueString) childValue;
                // A name that is not a GBTNodeStatusType constant makes valueOf throw
                // IllegalArgumentException, which is caught, so the call returns false and the
                // status is left as it was.
                this.setStatusType(GBTNodeStatusType.valueOf(stringValue.getValue()));
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        case 7475209:
            try {
                BTFieldValueString stringValue = (BTFieldValueString) childValue;
                this.setStatusMessage(stringValue.getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
        }
        return false;
    }

    /**
     * The identity check skips all field comparisons when both references are the same object.
     * Otherwise the base is compared first, then the same own fields as in nonChildDeepEquals.
     */
    public boolean deepEquals(BTSerializableMessage unaMessage)
    {
        if (this == unaMessage) {
            return true;
        }
        if (!super.deepEquals(unaMessage)) {
            return false;
        }
        GBTBillOfMaterialsTable unaBTBillOfMaterialsTable = (GBTBillOfMaterialsTable) unaMessage;
        if (this.indented_ != unaBTBillOfMaterialsTable.indented_) {
            return false;
        }
        if (this.showingExcluded_ != unaBTBillOfMaterialsTable.showingExcluded_) {
            return false;
        }
        if (!this.failedMetadataRepresentativeOccurrences_.equals(unaBTBillOfMaterialsTable.failedMetadataRepresentativeOccurrences_)) {
            return false;
        }
        if (!this.partNumber_.equals(unaBTBillOfMaterialsTable.partNumber_)) {
            return false;
        }
        if (!this.revision_.equals(unaBTBillOfMaterialsTable.revision_)) {
            return false;
        }
        if (this.isShowingTopLevelAssemblyRow_ != unaBTBillOfMaterialsTable.isShowingTopLevelAssemblyRow_) {
            return false;
        }
        if (this.isProtectedWorkspace_ != unaBTBillOfMaterialsTable.isProtectedWorkspace_) {
            return false;
        }
        if (!this.subassemblyBomBehaviorName_.equals(unaBTBillOfMaterialsTable.subassemblyBomBehaviorName_)) {
            return false;
        }
        return true;
    }

    /**
     * The column list is where toNextReference starts its walk over the children.
     */
    public int getFirstChildField() {
        return 7475200;
    }
    /**
     * Starts from the base table map and adds each own field name mapped to itself. The map is
     * wrapped as unmodifiable once the static initializer finishes.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTTable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ISPROTECTEDWORKSPACE, ISPROTECTEDWORKSPACE);
        map.put(ISSHOWINGTOPLEVELASSEMBLYROW, ISSHOWINGTOPLEVELASSEMBLYROW);
        map.put(SHOWINGEXCLUDED, SHOWINGEXCLUDED);
        map.put(PARTNUMBER, PARTNUMBER);
        map.put(INDENTED, INDENTED);
        map.put(FAILEDMETADATAREPRESENTATIVEOCCURRENCES, FAILEDMETADATAREPRESENTATIVEOCCURRENCES);
        map.put(REVISION, REVISION);
        map.put(SUBASSEMBLYBOMBEHAVIORNAME, SUBASSEMBLYBOMBEHAVIORNAME);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /**
     * Concrete class tagged by isUnknownClass. Its clone keeps the Unknown1073 type, which the
     * inherited clone would lose because that one always builds a plain BTBillOfMaterialsTable.
     */
    public static final class Unknown1073 extends BTBillOfMaterialsTable {

        public GBTBillOfMaterialsTable.Unknown1073 clone()
        {
            GBTBillOfMaterialsTable.Unknown1073 result;
            try (BTConstructionMode c = BTConstructionMode.setSerializing()) {
                result = new GBTBillOfMaterialsTable.Unknown1073();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage msg) {
            // Equality is identity only, so two distinct instances never compare equal, even with
            // identical fields.
            return this == msg;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    } 
}

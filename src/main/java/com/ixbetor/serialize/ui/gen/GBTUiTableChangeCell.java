/*
 * Holds a table edit message that names a cell by row id and column id and carries an optional
 * table cell, and copies, compares and serializes those fields. Writing emits this class's three
 * fields and closes its section, then writes the table-edit base data as a nested section. Reading
 * takes the same order, scanning class sections for the base data when flexible base classes are
 * supported and reading it directly otherwise. Absent fields read back as defaults: empty strings
 * for the ids and null for the cell. The cell is a nested polymorphic object, so copying,
 * comparison and null checks reach into it.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.table.BTTableCell;
import com.ixbetor.serialize.ui.BTUiTableChangeCell;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiTableChangeCell extends com.ixbetor.serialize.ui.BTUiTableEdit {

    // Property names.
    public static final String ROWID = "rowId";
    public static final String COLUMNID = "columnId";
    public static final String CELL = "cell";
    

    // List of properties indexed in incrementing order.
    public static final int FIELD_INDEX_ROWID = 2818048;
    public static final int FIELD_INDEX_COLUMNID = 2818049;
    public static final int FIELD_INDEX_CELL = 2818050;
    


    /**
     * Entries added after putAll would overwrite any base entry with the same key. The finished
     * map is read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(com.ixbetor.serialize.ui.BTUiTableEdit.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(COLUMNID, COLUMNID);
        temp.put(CELL, CELL);
        temp.put(ROWID, ROWID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }


    
    
    /** Getters and setters for the fields.
     */
    
    private String rowId_ = DEFAULT_ROWID;
    
    private static final String DEFAULT_ROWID = "";
    public String getRowId() {
        return rowId_;
    }
    

    
    /**
     * Both id setters reject null, so deepEquals can call equals on rowId_ and columnId_ directly.
     * The returned cast succeeds only when this object is a BTUiTableChangeCell.
     */
    public BTUiTableChangeCell setRowId(final String rowId) {
        if (rowId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        rowId_ = rowId;
        return (BTUiTableChangeCell) this;
    }
    
    private String columnId_ = DEFAULT_COLUMNID;
    
    private static final String DEFAULT_COLUMNID = "";
    public String getColumnId() {
        return columnId_;
    }
    

    
    public BTUiTableChangeCell setColumnId(final String columnId) {
        if (columnId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        columnId_ = columnId;
        return (BTUiTableChangeCell) this;
    }
    
    private BTTableCell cell_ = DEFAULT_CELL;
    
    private static final BTTableCell DEFAULT_CELL = null;
    public BTTableCell getCell() {
        return cell_;
    }
    

    
    /**
     * Null is allowed and equals the default, meaning no cell is carried.
     */
    public BTUiTableChangeCell setCell(final BTTableCell cell) {
        
        cell_ = cell;
        return (BTUiTableChangeCell) this;
    }
    

    
    


    /**
     * Overridden to return the concrete type, so chained calls keep access to this class's
     * setters.
     */
    @Override
    public BTUiTableChangeCell setTableNodeId(final String tableNodeId) {
        super.setTableNodeId(tableNodeId);
        return (BTUiTableChangeCell) this;
    }

    @Override
    public BTUiTableChangeCell clone() {
        
        // Builds a BTUiTableChangeCell inside the serializing construction mode, which
        // try-with-resources closes even if copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            final BTUiTableChangeCell newObj = new BTUiTableChangeCell();
            newObj.copyData(this);
            return newObj;
        } 
        
    }
    

    @Override
    public void copyData(final BTSerializableMessage other) {
        
        super.copyData(other);
        
        // The cast throws ClassCastException if other is a different message type. The ids are
        // Strings, so they can be shared, but the cell is copied through its own clone.
        final GBTUiTableChangeCell current = (GBTUiTableChangeCell) other;
        
        rowId_ = current.rowId_;
        
        
        columnId_ = current.columnId_;
        
        
        if (current.cell_ != null) {
            cell_ = (BTTableCell) current.cell_.clone();
        } else {
            cell_ = null;
        }
        
        
    }
    

    @Override
    public void readData(final BTInputStream in) throws IOException {
        
        readDataNonpolymorphic(in, this);
        
        if (in.supportsFlexibleBaseClasses()) {
            boolean baseClassFound = false;
            // Sections are read until enterClass returns 0. Only id 634 is read as table-edit
            // data; any other section is closed unread, and if none matches the base fields are
            // reset to defaults.
            for (int type = in.enterClass(); type != 0; type = in.enterClass()) {
                switch (type) {
                // Class id of the GBTUiTableEdit base data.
                case 634:
                    com.ixbetor.serialize.ui.gen.GBTUiTableEdit.readDataNonpolymorphic(in, this);
                    baseClassFound = true;
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            // If we didn't find the base class information, then we need to default initialize it.  Only do this 
            // if we've started supporting the flexible base classes.
            if (!baseClassFound) {
                com.ixbetor.serialize.ui.gen.GBTUiTableEdit.initNonpolymorphic(this);
            }
        } else {
            // Unconditionally read the base class data.
            com.ixbetor.serialize.ui.gen.GBTUiTableEdit.readDataNonpolymorphic(in, this);
        }
            
    }
    
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTUiTableChangeCell o) throws IOException {
        // Start deserializing this class.
        
        if (in.enterField(ROWID, 0, (byte) 7)) {
            o.rowId_ = in.readString();
            in.exitField();
        } else {
            o.rowId_ = DEFAULT_ROWID;
        }
        
        // Each field falls back to its default when enterField reports it absent, mirroring the
        // writer, which skips default values outside export mode.
        if (in.enterField(COLUMNID, 1, (byte) 7)) {
            o.columnId_ = in.readString();
            in.exitField();
        } else {
            o.columnId_ = DEFAULT_COLUMNID;
        }
        
        if (in.enterField(CELL, 2, (byte) 11)) {
            in.enterObject();
            // The cell is read through readPolymorphic with its declared base type, inside an
            // object scope that matches the writer's enterObject and exitObject calls.
            o.cell_ = in.readPolymorphic(BTTableCell.class, true);
            in.exitObject();
            in.exitField();
        } else {
            o.cell_ = DEFAULT_CELL;
        }

        in.exitClass();
    }
        
    protected static void initNonpolymorphic(final GBTUiTableChangeCell o) {
        o.rowId_ = DEFAULT_ROWID;
        o.columnId_ = DEFAULT_COLUMNID;
        o.cell_ = DEFAULT_CELL;
    }

    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiTableChangeCell o, final boolean baseClass) throws IOException {
        
        if (baseClass) {
            // Only a nested write opens a section with this class's id. writeData passes false, so
            // a direct write begins with the fields.
            out.enterClass(688);
        }

        // Example: with rowId_ "r1", columnId_ "" and cell_ null, a non-export write emits only
        // rowId, and the reader restores "" and null for the other two fields. Export mode writes
        // all three fields.
        if (!DEFAULT_ROWID.equals(o.rowId_) || out.isExportMode()) {
            out.enterField(ROWID, 0, (byte) 7);
            out.writeString(o.rowId_);
            out.exitField();
        }
        
        if (!DEFAULT_COLUMNID.equals(o.columnId_) || out.isExportMode()) {
            out.enterField(COLUMNID, 1, (byte) 7);
            out.writeString(o.columnId_);
            out.exitField();
        }
        
        // A reference comparison against the null default, so outside export mode any non-null
        // cell is written.
        if (DEFAULT_CELL != o.cell_ || out.isExportMode()) {
            out.enterField(CELL, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.cell_);
            out.exitObject();
            out.exitField();
        }
        
        out.exitClass();
    
        // The base data is written next as its own section with baseClass true. The final
        // exitClass runs only for the outermost call.
        com.ixbetor.serialize.ui.gen.GBTUiTableEdit.writeDataNonpolymorphic(out, o, true);
        if (!baseClass) out.exitClass();
    }


    
    @Override
    public boolean deepEquals(final BTSerializableMessage other) {
        
        if (this == other) {
            return true;
        }
        
        if (!super.deepEquals(other)) {
            return false;
        }
        
        final GBTUiTableChangeCell compare = (GBTUiTableChangeCell) other;
        
        // Ids are compared by content. A null cell equals only another null cell; otherwise the
        // cell's own deepEquals decides.
        if (!rowId_.equals(compare.rowId_)) {
            return false;
        }
        
        if (!columnId_.equals(compare.columnId_)) {
            return false;
        }
        
        if (cell_ == null) {
          if (compare.cell_ != null) {
            return false;
          }
        } else if (!cell_.deepEquals(compare.cell_)) {
            return false;
        }
        
        return true;

    }

    
    
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Base checks run first, then the cell's own check when a cell is present. A null cell
        // itself is allowed.
        super.verifyNoNullsInCollections();
        if (this.getCell() != null) {
            this.getCell().verifyNoNullsInCollections();
        }
    }

    
    
    

}

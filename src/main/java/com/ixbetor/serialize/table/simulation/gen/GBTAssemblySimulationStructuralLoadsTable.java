/*
 * Serializes a structural-loads table that adds no fields of its own to BTTable, and defines
 * string constants for its id, title and column labels. readData reads this class's empty section
 * first, then reads the BTTable and tree-node sections: by class id when the stream supports
 * flexible base classes, otherwise in a fixed order. writeDataNonpolymorphic writes the same
 * layout in reverse by delegating to GBTTable with writingSuper set. The setters forward to
 * BTTable and return the concrete subclass so calls can be chained. Unknown3867 is a nested
 * subclass that reports itself as an unknown class and compares only by identity.
 */
package com.ixbetor.serialize.table.simulation.gen;

import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.table.BTTable;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableRow;
import com.ixbetor.serialize.table.BTTableSortOrder;
import com.ixbetor.serialize.table.gen.GBTTable;
import com.ixbetor.serialize.table.simulation.BTAssemblySimulationStructuralLoadsTable;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class was automatically generated.
 */
public abstract class GBTAssemblySimulationStructuralLoadsTable extends BTTable
{
    // Generate constants to uniquely identify this table
    public static final String TABLE_TITLE = "Structural Loads";
    public static final String TABLE_ID = "structuralLoadsTable";
    public static final String SUPPRESSED_LOAD_FAKE_PARAMETER_ID = "suppressload";
    
    // Generate constants to identify the columns of this table
    public static final String DIRECTION_COLUMN_LABEL = "STRUCTURAL_LOADS_DIRECTION";
    public static final String SUPPRESS_LOAD_COLUMN_LABEL = "STRUCTURAL_LOADS_SUPPRESS";
    public static final String FORCE_COMPONENT_X_COLUMN_LABEL = "STRUCTURAL_LOADS_FX";
    public static final String FORCE_COMPONENT_Y_COLUMN_LABEL = "STRUCTURAL_LOADS_FY";
    public static final String FORCE_COMPONENT_Z_COLUMN_LABEL = "STRUCTURAL_LOADS_FZ";
    public static final String MOMENT_COMPONENT_X_COLUMN_LABEL = "STRUCTURAL_LOADS_MX";
    public static final String MOMENT_COMPONENT_Y_COLUMN_LABEL = "STRUCTURAL_LOADS_MY";
    public static final String MOMENT_COMPONENT_Z_COLUMN_LABEL = "STRUCTURAL_LOADS_MZ";
    public static final String ACCELERATION_COMPONENT_X_COLUMN_LABEL = "STRUCTURAL_LOADS_AX";
    public static final String ACCELERATION_COMPONENT_Y_COLUMN_LABEL = "STRUCTURAL_LOADS_AY";
    public static final String ACCELERATION_COMPONENT_Z_COLUMN_LABEL = "STRUCTURAL_LOADS_AZ";
    public static final String ANGULAR_VELOCITY_COMPONENT_X_COLUMN_LABEL = "STRUCTURAL_LOADS_WX";
    public static final String ANGULAR_VELOCITY_COMPONENT_Y_COLUMN_LABEL = "STRUCTURAL_LOADS_WY";
    public static final String ANGULAR_VELOCITY_COMPONENT_Z_COLUMN_LABEL = "STRUCTURAL_LOADS_WZ";
    public static final String MAGNITUDE_COLUMN_LABEL = "STRUCTURAL_LOADS_MAGNITUDE";
    
    /**
     * Map with keys containing serialization field names and values containing
     * user-facing strings (in English) for the export of the data in this class
     * to an external format.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // The map starts as a copy of BTTable's map and gets no entries of its own, so its
        // contents equal BTTable's map at class initialization; the unmodifiable wrapper makes any
        // later put throw UnsupportedOperationException.
        Map<String, String> tempFieldNamesToExportFieldNames = new HashMap<>();
        tempFieldNamesToExportFieldNames.putAll(BTTable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNamesToExportFieldNames);
    }

    /**
     * This class was automatically generated.
     */
    public static final class Unknown3867 extends BTAssemblySimulationStructuralLoadsTable
    {
        /**
         * Builds a new Unknown3867 while serializing construction mode is active and copies this
         * object's data into it; try-with-resources closes the mode token when the block exits,
         * even if copyData throws.
         */
        @Override
        public Unknown3867 clone()
        {
            try (BTConstructionMode unused = BTConstructionMode.setSerializing())
            {
                Unknown3867 cloned = new Unknown3867();
                cloned.copyData(this);
                return cloned;
            }
        }
        
        /**
         * Compares by identity only, so two distinct Unknown3867 instances holding the same data
         * are not equal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }
        
        /**
         * Final, so every Unknown3867 and any caller that checks this flag treat it as an unknown
         * class.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Protected, so instances come only from subclasses such as
     * BTAssemblySimulationStructuralLoadsTable or Unknown3867.
     */
    protected GBTAssemblySimulationStructuralLoadsTable()
    {
    }

    /**
     * Each setter forwards to BTTable and then casts this to
     * BTAssemblySimulationStructuralLoadsTable. The cast succeeds for both concrete subclasses
     * here, but a direct subclass of this abstract class that does not extend
     * BTAssemblySimulationStructuralLoadsTable would get a ClassCastException.
     */
    @Override
    public BTAssemblySimulationStructuralLoadsTable setTableColumns(List<BTTableColumnInfo> tableColumns)
    {
        super.setTableColumns(tableColumns);
        return (BTAssemblySimulationStructuralLoadsTable)this;
    }

    @Override
    public BTAssemblySimulationStructuralLoadsTable setTableRows(List<BTTableRow> tableRows)
    {
        super.setTableRows(tableRows);
        return (BTAssemblySimulationStructuralLoadsTable)this;
    }

    @Override
    public BTAssemblySimulationStructuralLoadsTable setTableId(String tableId)
    {
        super.setTableId(tableId);
        return (BTAssemblySimulationStructuralLoadsTable)this;
    }

    @Override
    public BTAssemblySimulationStructuralLoadsTable setTitle(String title)
    {
        super.setTitle(title);
        return (BTAssemblySimulationStructuralLoadsTable)this;
    }

    @Override
    public BTAssemblySimulationStructuralLoadsTable setReadOnly(boolean readOnly)
    {
        super.setReadOnly(readOnly);
        return (BTAssemblySimulationStructuralLoadsTable)this;
    }

    @Override
    public BTAssemblySimulationStructuralLoadsTable setFrozenColumns(int frozenColumns)
    {
        super.setFrozenColumns(frozenColumns);
        return (BTAssemblySimulationStructuralLoadsTable)this;
    }

    @Override
    public BTAssemblySimulationStructuralLoadsTable setIsFailed(boolean isFailed)
    {
        super.setIsFailed(isFailed);
        return (BTAssemblySimulationStructuralLoadsTable)this;
    }

    @Override
    public BTAssemblySimulationStructuralLoadsTable setSortOrder(BTTableSortOrder sortOrder)
    {
        super.setSortOrder(sortOrder);
        return (BTAssemblySimulationStructuralLoadsTable)this;
    }

    @Override
    public BTAssemblySimulationStructuralLoadsTable setStatusType(GBTNodeStatusType statusType)
    {
        super.setStatusType(statusType);
        return (BTAssemblySimulationStructuralLoadsTable)this;
    }

    @Override
    public BTAssemblySimulationStructuralLoadsTable setStatusMessage(String statusMessage)
    {
        super.setStatusMessage(statusMessage);
        return (BTAssemblySimulationStructuralLoadsTable)this;
    }

    @Override
    public BTAssemblySimulationStructuralLoadsTable setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTAssemblySimulationStructuralLoadsTable)this;
    }
    

    /**
     * Always constructs a plain BTAssemblySimulationStructuralLoadsTable, so Unknown3867 overrides
     * this method to keep its own type in the copy.
     */
    @Override
    public BTAssemblySimulationStructuralLoadsTable clone()
    {
        try (BTConstructionMode unused = BTConstructionMode.setSerializing())
        {
            BTAssemblySimulationStructuralLoadsTable cloned = new BTAssemblySimulationStructuralLoadsTable();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's own section is read first and only closed, because the class has no fields.
        GBTAssemblySimulationStructuralLoadsTable.readDataNonpolymorphic(is, this);
        // In flexible mode, base-class sections are read by class id, in any order, until id 0
        // ends the loop.
        if (is.supportsFlexibleBaseClasses())
        {
            boolean readTreeNodeClass = false;
            boolean readTableClass = false;
            while (true)
            {
                int classId = is.enterClass();
                switch (classId)
                {
                // Id 0 ends the data; any base section that was not seen gets its
                // initNonpolymorphic defaults, so a stream that omits one still leaves that part
                // initialized.
                case 0:
                    if (!readTableClass)
                    {
                        GBTTable.initNonpolymorphic(this);
                    }
                    if (!readTreeNodeClass)
                    {
                        GBTTreeNode.initNonpolymorphic(this);
                    }
                    return;
                // Ids 20 and 1825 select the tree-node and table readers; a repeated id is simply
                // read again.
                case 20:
                    // Read treeNode information
                    GBTTreeNode.readDataNonpolymorphic(is, this);
                    readTreeNodeClass = true;
                    break;
                case 1825:
                    // Read table information
                    GBTTable.readDataNonpolymorphic(is, this);
                    readTableClass = true;
                    break;
                // An unrecognized id is skipped by exiting its section, so sections from base
                // classes this code does not know are ignored instead of failing the read.
                default:
                    is.exitClass();
                    break;
                }
            }
        }
        else
        {
            // Without flexible base classes, the table section must come before the tree-node
            // section, matching the write order.
            GBTTable.readDataNonpolymorphic(is, this);
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }
    
    /**
     * Reads message information when the contents of a subclass are encoded inline in the
     * data of a ixbetor type
     */
    @SuppressWarnings("unused")
    protected static void readDataNonpolymorphic(BTInputStream is, GBTAssemblySimulationStructuralLoadsTable message) throws IOException
    {

        
        // There are no fields, so reading only closes this class's section.
        is.exitClass();
    }
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // With writingSuper false, no class id is written here; the outer exitClass closes the
        // section after the base data.
        GBTAssemblySimulationStructuralLoadsTable.writeDataNonpolymorphic(os, this, false);
    }

    /**
     * Write class information when the contents of a subclass are encoded inline in the data of a
     * ixbetor type.
     * <p>
     * This method can also be used with the same message and writingSuper set to true to write the
     * information from the superclasses of the message.
     * </p>
     * 
     * @param writingSuper Set to true when writing super class information before subclass data
     */
    @SuppressWarnings("unused")
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTAssemblySimulationStructuralLoadsTable message, boolean writingSuper) throws IOException
    {
        // Only a write as a superclass section opens with this class's id, 3867.
        if (writingSuper)
        {
            // Class id of this type
            os.enterClass(3867);
        }

        os.exitClass();

        // Passing true makes GBTTable write its own section and those of its bases after this one.
        GBTTable.writeDataNonpolymorphic(os, message, true);

        if (!writingSuper)
        {
            os.exitClass();
        }
    }
    
    /**
     * Identity short-circuits to true; otherwise equality rests entirely on BTTable's comparison,
     * because this class has no fields to compare.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherGeneric)
    {
        if (this == otherGeneric)
        {
            return true;
        }
        
        if (!super.deepEquals(otherGeneric))
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Called before attempting to read data in this class
     */
    @SuppressWarnings("unused")
    protected static void initNonpolymorphic(GBTAssemblySimulationStructuralLoadsTable obj)
    {

    }
}

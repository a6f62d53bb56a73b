/*
 * Serializes the simulations table, which adds no fields of its own to BTTable, and defines
 * constants for its title, id, column labels and column ids. readData reads this class's empty
 * section and then the table and tree-node sections, either by class id or in a fixed order
 * depending on the stream. writeDataNonpolymorphic mirrors this by writing this class's section
 * and delegating to GBTTable as a superclass writer. The chained setters return the
 * BTAssemblySimulationTable subclass, and Unknown3236 stands in for an unknown class with
 * identity-only equality.
 */
package com.ixbetor.serialize.table.simulation.gen;

import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.table.BTTable;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableRow;
import com.ixbetor.serialize.table.BTTableSortOrder;
import com.ixbetor.serialize.table.gen.GBTTable;
import com.ixbetor.serialize.table.simulation.BTAssemblySimulationTable;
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
public abstract class GBTAssemblySimulationTable extends BTTable
{
    public static final String TABLE_TITLE = "Simulations";
    public static final String TABLE_ID = "simulationsTable";
    
    /**
     * The label constants and the id constants are separate sets; the type column has a label but
     * no id constant here.
     */
    public static final String NAME_COLUMN_LABEL = "SIMULATION_NAME_COLUMN";
    public static final String TYPE_COLUMN_LABEL = "SIMULATION_TYPE_COLUMN";
    public static final String STATUS_COLUMN_LABEL = "SIMULATION_STATUS_COLUMN";
    public static final String INERTIAL_RELIEF_LABEL = "SIMULATION_INERTIAL_RELIEF_COLUMN";
    
    public static final String NAME_COLUMN_ID = "simulationName";
    public static final String STATUS_COLUMN_ID = "simulationStatus";
    public static final String INERTIAL_RELIEF_COLUMN_ID = "simulationInertialRelief";
    
    /**
     * Map with keys containing serialization field names and values containing
     * user-facing strings (in English) for the export of the data in this class
     * to an external format.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // A copy of BTTable's map with nothing added, wrapped so that later puts throw
        // UnsupportedOperationException.
        Map<String, String> tempFieldNamesToExportFieldNames = new HashMap<>();
        tempFieldNamesToExportFieldNames.putAll(BTTable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNamesToExportFieldNames);
    }

    /**
     * This class was automatically generated.
     */
    public static final class Unknown3236 extends BTAssemblySimulationTable
    {
        /**
         * The copy keeps the Unknown3236 type and is built while serializing construction mode is
         * active; the mode token closes when the block exits.
         */
        @Override
        public Unknown3236 clone()
        {
            try (BTConstructionMode unused = BTConstructionMode.setSerializing())
            {
                Unknown3236 cloned = new Unknown3236();
                cloned.copyData(this);
                return cloned;
            }
        }
        
        /**
         * Only the same instance counts as equal, regardless of the data it holds.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    protected GBTAssemblySimulationTable()
    {
    }

    /**
     * Forwards to BTTable and casts to BTAssemblySimulationTable, which holds for both subclasses
     * here and fails with ClassCastException for any direct subclass that does not extend it.
     */
    @Override
    public BTAssemblySimulationTable setTableColumns(List<BTTableColumnInfo> tableColumns)
    {
        super.setTableColumns(tableColumns);
        return (BTAssemblySimulationTable)this;
    }

    @Override
    public BTAssemblySimulationTable setTableRows(List<BTTableRow> tableRows)
    {
        super.setTableRows(tableRows);
        return (BTAssemblySimulationTable)this;
    }

    @Override
    public BTAssemblySimulationTable setTableId(String tableId)
    {
        super.setTableId(tableId);
        return (BTAssemblySimulationTable)this;
    }

    @Override
    public BTAssemblySimulationTable setTitle(String title)
    {
        super.setTitle(title);
        return (BTAssemblySimulationTable)this;
    }

    @Override
    public BTAssemblySimulationTable setReadOnly(boolean readOnly)
    {
        super.setReadOnly(readOnly);
        return (BTAssemblySimulationTable)this;
    }

    @Override
    public BTAssemblySimulationTable setFrozenColumns(int frozenColumns)
    {
        super.setFrozenColumns(frozenColumns);
        return (BTAssemblySimulationTable)this;
    }

    @Override
    public BTAssemblySimulationTable setIsFailed(boolean isFailed)
    {
        super.setIsFailed(isFailed);
        return (BTAssemblySimulationTable)this;
    }

    @Override
    public BTAssemblySimulationTable setSortOrder(BTTableSortOrder sortOrder)
    {
        super.setSortOrder(sortOrder);
        return (BTAssemblySimulationTable)this;
    }

    @Override
    public BTAssemblySimulationTable setStatusType(GBTNodeStatusType statusType)
    {
        super.setStatusType(statusType);
        return (BTAssemblySimulationTable)this;
    }

    @Override
    public BTAssemblySimulationTable setStatusMessage(String statusMessage)
    {
        super.setStatusMessage(statusMessage);
        return (BTAssemblySimulationTable)this;
    }

    @Override
    public BTAssemblySimulationTable setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTAssemblySimulationTable)this;
    }
    

    /**
     * The base clone always yields a plain BTAssemblySimulationTable, which is why Unknown3236
     * overrides it.
     */
    @Override
    public BTAssemblySimulationTable clone()
    {
        try (BTConstructionMode unused = BTConstructionMode.setSerializing())
        {
            BTAssemblySimulationTable cloned = new BTAssemblySimulationTable();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // The empty section of this class is consumed before any base-class data.
        GBTAssemblySimulationTable.readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean readTreeNodeClass = false;
            boolean readTableClass = false;
            while (true)
            {
                // Each section id is read in turn; 0 marks the end of the data.
                int classId = is.enterClass();
                switch (classId)
                {
                // Base sections that never appeared are set to their defaults before returning.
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
                // Sections with ids other than 20 and 1825 are skipped.
                default:
                    is.exitClass();
                    break;
                }
            }
        }
        else
        {
            // The fixed order, table then tree node, must match the order the writer produces.
            GBTTable.readDataNonpolymorphic(is, this);
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }
    
    /**
     * Reads message information when the contents of a subclass are encoded inline in the
     * data of a ixbetor type
     */
    @SuppressWarnings("unused")
    protected static void readDataNonpolymorphic(BTInputStream is, GBTAssemblySimulationTable message) throws IOException
    {

        
        // There is nothing to read; the call only closes this class's section.
        is.exitClass();
    }
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        GBTAssemblySimulationTable.writeDataNonpolymorphic(os, this, false);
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
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTAssemblySimulationTable message, boolean writingSuper) throws IOException
    {
        // The id 3236 is written only when this class is written as a superclass section.
        if (writingSuper)
        {
            // Class id of this type
            os.enterClass(3236);
        }

        os.exitClass();

        // GBTTable writes its own section and its bases' sections after this class's empty one.
        GBTTable.writeDataNonpolymorphic(os, message, true);

        if (!writingSuper)
        {
            os.exitClass();
        }
    }
    
    /**
     * Beyond the identity check, the result comes only from BTTable's deepEquals.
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
    protected static void initNonpolymorphic(GBTAssemblySimulationTable obj)
    {

    }
}

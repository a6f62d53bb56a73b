/*
 * Builds and looks up the configuration-related tables for an element's table panel.
 * handleConfigTableData groups table models under segment titles in insertion order, according to
 * the element view type and whether configured properties are being shown; getTable, getColumnInfo
 * and getTableCell then search that grouped map, so it must be filled first. Separately, a map
 * from parameter id to table model can be built or refreshed, attaching to each model the
 * configuration parameter whose id matches its key.
 */
package com.ixbetor.app.tables.viewmodel.ConfigurationTable;

import android.content.res.Resources;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.composetable.viewmodel.BTTableCellModel;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.tables.components.BTElementViewType;
import com.ixbetor.app.tables.components.BTTablePanelSegmentTitles;
import com.ixbetor.app.tables.viewmodel.BTTableRowCellModel;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTOnePartProperties;
import com.ixbetor.serialize.table.BTTable;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.configuration.BTConfiguredPartPropertiesTable;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableData;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BTConfigurationTableModel {
   /**
    * Table models keyed by parameter id, filled by the setConfigurationTables overloads and
    * refreshed by setTableConfigurations.
    */
   private Map<String, BTTableModel> configurationTables=null;
   private Resources resources = null;
   /**
    * Segment title to ordered table models; the source that every lookup method in this class
    * searches.
    */
   private Map<BTTablePanelSegmentTitles, List<BTTableModel>> configurationTableList = null;
    public BTConfigurationTableModel() {

    }

    public BTConfigurationTableModel(BTWebSocketManager wsm, String url) {

    }

    public void setConfigurationTables(Map<String, BTTableModel> tablesMap) {
        this.configurationTables = tablesMap;
    }

    public Map<BTTablePanelSegmentTitles, List<BTTableModel>> getConfigurationTableList(){
        return configurationTableList;
    }

    public void setConfigurationTableList (Map<BTTablePanelSegmentTitles, List<BTTableModel>> configList){
        this.configurationTableList = configList;
    }

    public void setResources(Resources resources){
        this.resources =resources;
    }
    /**
     * Wraps every table in a model under the same key, then calls setConfiguration for each
     * non-null parameter whose id equals that key, in list order. The resulting map replaces the
     * previous one entirely.
     */
    public void setConfigurationTables(Map<String, BTTable> tables,  List<BTMParameter> configs) {
        Map<String, BTTableModel>  tablesMap = new HashMap<>();
        for ( Map.Entry<String, BTTable> entry : tables.entrySet()) {
            BTTableModel tableModel = new BTTableModel(entry.getKey(), entry.getValue());
            if( !configs.isEmpty()) {
                for (int index = 0; index < configs.size(); index++) {
                    {
                        BTMParameter param = configs.get(index);
                        if (param != null && param.getParameterId().equals(entry.getKey())) {
                            tableModel.setConfiguration(param);
                        }
                    }
                }
            }
            tablesMap.put(entry.getKey(), tableModel);
        }
        this.configurationTables =tablesMap;
    }

    /**
     * Reapplies parameters to the models already in configurationTables, which must be non-null;
     * setConfiguration is called on the existing model objects, which are re-put under their
     * existing keys into a new map.
     */
    public void setTableConfigurations(List<BTMParameter> configs){
        Map<String, BTTableModel>  tablesMap = new HashMap<>();
        for ( Map.Entry<String, BTTableModel> entry :configurationTables.entrySet()) {
            BTTableModel tableModel = entry.getValue();
             if( !configs.isEmpty()) {
              for (int index = 0; index < configs.size(); index++) {
                 {
                     BTMParameter param = configs.get(index);
                      if (param != null && param.getParameterId().equals(entry.getKey())) {
                         tableModel.setConfiguration(param);
                     }
                 }
               }
             }
             tablesMap.put(entry.getKey(), tableModel);
            }
        this.configurationTables =tablesMap;
        }

    public Map<String, BTTableModel> getConfigurationTables() {
        return configurationTables;
       }

    /**
     * Scans segments in map order and each segment's list in order, returning the first model
     * whose id matches, or null when none does.
     */
    public BTTableModel getTable(String tableId){
        for ( Map.Entry<BTTablePanelSegmentTitles, List<BTTableModel>> segmentEntry : configurationTableList.entrySet()) {
          List<BTTableModel> tables =  segmentEntry.getValue();
          for(BTTableModel tableModel: tables){
              if( tableModel.getTableId().equals(tableId)){
                  return tableModel;
              }
          }
        }
      return null;
    }
    /**
     * Translates a panel-wide column index: below the frozen count it indexes the frozen columns,
     * otherwise the frozen count is subtracted first, so with 1 frozen column index 3 reads
     * scrollable column 2. An index past the end of the chosen list returns nothing from that
     * model and the search goes on.
     */
    public BTTableColumnInfo getColumnInfo( String tableId, int columnIndex){
        for ( Map.Entry<BTTablePanelSegmentTitles, List<BTTableModel>> segmentEntry : configurationTableList.entrySet()) {
            List<BTTableModel> tables =  segmentEntry.getValue();
            for(BTTableModel tableModel: tables){
                if( tableModel.getTableId().equals(tableId)){
                    if( columnIndex < tableModel.getFrozenColumnNumber()){
                        if( tableModel.getFrozenColumns().size() > columnIndex){
                             return (BTTableColumnInfo) tableModel.getFrozenColumns().get(columnIndex);
                        }
                    }else{
                        columnIndex = columnIndex - tableModel.getFrozenColumnNumber();
                        if( tableModel.getTableColumns().size() > columnIndex)
                            return (BTTableColumnInfo) tableModel.getTableColumns().get(columnIndex);
                    }
                }
            }
        }
        return null;
    }
    /**
     * When the matching table has a row at rowIndex, returns that row's cell at columnIndex, or
     * keeps searching if the row is too short. When it has no rows or too few, and rowIndex is
     * below its column count, it returns a new cell model with null cell data and the column info
     * the model gives for rowIndex. Null when nothing matches.
     */
    public BTTableCellModel getTableCell( String tableId, int columnIndex, int rowIndex){
        for ( Map.Entry<BTTablePanelSegmentTitles, List<BTTableModel>> segmentEntry : configurationTableList.entrySet()) {
            List<BTTableModel> tables =  segmentEntry.getValue();
            for(BTTableModel tableModel: tables){
                if( tableModel.getTableId().equals(tableId)){
                    if( !tableModel.getTableRows().isEmpty() && tableModel.getTableRows().size() > rowIndex) {
                        BTTableRowCellModel rowModel = (BTTableRowCellModel) tableModel.getTableRowCells().get(rowIndex);
                        if(rowModel.getRowColumnCells().size() > columnIndex){
                            return rowModel.getRowColumnCells().get(columnIndex);
                        }
                    }else if( !tableModel.getTableColumns().isEmpty() && tableModel.getTableColumns().size() > rowIndex){
                        BTTableColumnInfo columnInfo = tableModel.getColumnInfo(rowIndex);
                        return  new BTTableCellModel(null, columnInfo);
                    }
                }
            }
        }
        return null;
    }
    /**
     * Rebuilds the segment map from the incoming table data, replacing the configurationTableList
     * field only at the end; the local list of the same name below holds the configuration
     * segment, not the field. Parameter tables are wrapped only when the id-to-table map is
     * non-empty.
     */
    public void handleConfigTableData(BTUiConfigurationTableData configTableData, BTElementViewType viewType,boolean isConfigureProperties, List<BTMParameter> configs , BTGLSurfaceView view, List<BTOnePartProperties> partProperties){
        Map<String, BTTable> configParametersTableMap = configTableData.getParameterIdToTable();
        List<BTTable> tables = configParametersTableMap == null ? new ArrayList<>() : new ArrayList<>(configParametersTableMap.values());
        // LinkedHashMap keeps segments in the order they are put, which is the order the lookup
        // methods iterate them.
        Map<BTTablePanelSegmentTitles, List<BTTableModel>> segmentTitlesListMap = new LinkedHashMap<>();
        List<BTTableModel> configurationTableList = new ArrayList<>();

        if( !(configParametersTableMap == null || configParametersTableMap.size() <= 0)) {
            // With no parameters, one model per table in the map; otherwise one model per
            // parameter with a non-null id, using the table the map holds for that id and
            // attaching the parameter, so the list follows the parameter order.
            if( configs == null || configs.isEmpty()){
               configurationTableList = new ArrayList<>();
               for ( Map.Entry<String, BTTable> entry :  configParametersTableMap.entrySet()) {
                    configurationTableList.add( new BTTableModel(entry.getKey(),entry.getValue()));
                 }
            }else {
                for (BTMParameter param : configs) {
                    String paramId = param.getParameterId();
                    if (paramId != null) {
                        BTTableModel configTable = new BTTableModel(paramId, configParametersTableMap.get(paramId));
                        configTable.setConfiguration(param);
                        configurationTableList.add(configTable);
                    }
                }
            }
        }
        // Assembly views use the element properties table as a single model when present,
        // otherwise an empty list.
        if( viewType == BTElementViewType.ASSEMBLY) {
            BTTable assPropertiesTable  = configTableData.getElementPropertiesTable();
            BTTableModel assPropertiesModel =new BTTableModel();
            List<BTTableModel> assemblyPropertiesList = new ArrayList<>();
            if(assPropertiesTable != null){
                assPropertiesModel = new BTTableModel(assPropertiesTable.getTableId(), assPropertiesTable);
                 assemblyPropertiesList.add(assPropertiesModel);
            }
             // Showing configured properties gives only the properties segment; otherwise the
             // configuration segment is always added, and the properties segment follows it only
             // when at least one configuration table exists.
             if( isConfigureProperties){
                 segmentTitlesListMap.put(BTTablePanelSegmentTitles.TITLE_ASSEMBLY_CONFIGURATION_PROPERTIES, assemblyPropertiesList);
             }else {
                if( configurationTableList.isEmpty()){
                     segmentTitlesListMap.put(BTTablePanelSegmentTitles.TITLE_CONFIGURATION, configurationTableList);
                 }else {
                     segmentTitlesListMap.put(BTTablePanelSegmentTitles.TITLE_CONFIGURATION, configurationTableList);
                     segmentTitlesListMap.put(BTTablePanelSegmentTitles.TITLE_ASSEMBLY_CONFIGURATION_PROPERTIES, assemblyPropertiesList);
                }

            }
        }else if(viewType == BTElementViewType.PART_STUDIO){
                List<BTTableModel> partPropertiesList = new ArrayList<>();
                List<BTConfiguredPartPropertiesTable> partTables = configTableData.getPartTables();
                if (partTables != null) {
                    for (BTConfiguredPartPropertiesTable table : partTables) {
                        // Title resolution: a part with deterministic ids takes the view's name
                        // for the first id; one without ids but with a property node id, when
                        // partProperties is non-empty, takes the missing-part string and then the
                        // name of any part property whose node id matches, the last match winning;
                        // anything else keeps the missing-part string.
                        List<String> partIds = table.getPartDeterministicIds();
                        if( partIds != null && !partIds.isEmpty()){
                            String partname = view.getPartName(partIds.get(0));
                            table.setTitle(partname);
                        }else if( table.getPropertyNodeId() != null  && !partProperties.isEmpty() ){
                            table.setTitle(BTApplication.getContext().getString(R.string.missing_part));
                            for(BTOnePartProperties onePartProperty : partProperties ) {
                                if( onePartProperty.getNodeId().equals(table.getPropertyNodeId()))
                                  table.setTitle(onePartProperty.getName());
                            }
                        }else{
                            table.setTitle( BTApplication.getContext().getString(R.string.missing_part));
                        }
                        partPropertiesList.add(new BTTableModel(table.getTableId(), table));
                    }
                }
                // Same segment rule as for assemblies, using the part properties segment.
                if( isConfigureProperties){
                    segmentTitlesListMap.put(BTTablePanelSegmentTitles.TITLE_PART_CONFIGURATION_PROPERTIES, partPropertiesList);
                }else {
                    if( configurationTableList.isEmpty()){
                        segmentTitlesListMap.put(BTTablePanelSegmentTitles.TITLE_CONFIGURATION, configurationTableList);
                    }else {
                        segmentTitlesListMap.put(BTTablePanelSegmentTitles.TITLE_CONFIGURATION, configurationTableList);
                        segmentTitlesListMap.put(BTTablePanelSegmentTitles.TITLE_PART_CONFIGURATION_PROPERTIES, partPropertiesList);
                    }
                }
        }
        // Any other view type leaves the map empty, so later lookups find nothing.
        this.configurationTableList = segmentTitlesListMap;
     }

}

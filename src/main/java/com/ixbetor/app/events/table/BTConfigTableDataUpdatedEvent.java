/*
 * Carries configuration table data as an event payload, supplied either to the constructor or
 * later through the setter.
 */
package com.ixbetor.app.events.table;

import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableData;

/**
 * Event to be fired when the configuration table data is updated
 */
public class BTConfigTableDataUpdatedEvent {

    private BTUiConfigurationTableData configurationTableData;

    public BTConfigTableDataUpdatedEvent(BTUiConfigurationTableData configurationTableData) {
        this.configurationTableData = configurationTableData;
    }

    /**
     * With this constructor the configuration table data stays null until
     * setConfigurationTableData runs, so readers of getConfigurationTableData must allow for null.
     */
    public BTConfigTableDataUpdatedEvent() {

    }

    public BTUiConfigurationTableData getConfigurationTableData() {
        return configurationTableData;
    }

    public void setConfigurationTableData(BTUiConfigurationTableData configurationTableData) {
        this.configurationTableData = configurationTableData;
    }
}

/*
 * Wraps a list of BTReportItem entries; items stays null until it is set or deserialized.
 */
package com.ixbetor.app.rest.data;

import java.util.List;

public class BTReportsResponse {
    private List<BTReportItem> items;

    public List<BTReportItem> getItems() {
        return items;
    }

    public void setItems(List<BTReportItem> items) {
        this.items = items;
    }

}

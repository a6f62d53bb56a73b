package com.ixbetor.app.models.productStructure;

/**
 * A column header of the product structure table.
 */
public class BTProductStructureHeader {
    private final String title;

    public BTProductStructureHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

package com.ixbetor.app.models.productStructure;

/**
 * A product structure cell that shows one text (description, vendor, project ...).
 */
public class BTProductStructureSingleTextCell extends BTProductStructureCellModel {
    private final String value;

    public BTProductStructureSingleTextCell(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

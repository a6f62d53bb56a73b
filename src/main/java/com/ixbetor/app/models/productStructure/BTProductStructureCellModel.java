package com.ixbetor.app.models.productStructure;

/**
 * A cell of the product structure table.
 */
public class BTProductStructureCellModel {
}

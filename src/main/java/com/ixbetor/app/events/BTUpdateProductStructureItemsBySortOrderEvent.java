/*
 * Carries one BTProductStructureSortModel, set at construction and replaceable through the setter;
 * the getter returns whatever reference is current.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.models.productStructure.BTProductStructureSortModel;

public class BTUpdateProductStructureItemsBySortOrderEvent {

    /**
     * Package-private, so other classes in the events package can also read or assign it directly,
     * bypassing the accessors.
     */
    BTProductStructureSortModel productStructureSortModel;

    public BTUpdateProductStructureItemsBySortOrderEvent(BTProductStructureSortModel productStructureSortModel) {
        this.productStructureSortModel = productStructureSortModel;
    }

    public BTProductStructureSortModel getProductStructureSortModel() {
        return productStructureSortModel;
    }

    public void setProductStructureSortModel(BTProductStructureSortModel productStructureSortModel) {
        this.productStructureSortModel = productStructureSortModel;
    }


}

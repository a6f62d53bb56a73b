package com.ixbetor.app.events

import com.ixbetor.app.models.productStructure.BTProductStructureFilterModel
import com.ixbetor.app.rest.data.BTPSMetadataFiltersInfo

/**
 * This event is fired to apply configuration on the table(PS manager)
 *
 * @param productStructureFilterModelList List of different filters and up-down states
 * @param metadataFilters list of different metadata filters
 */
class BTUpdateProductStructureTableEvent(
        var productStructureFilterModelList: List<BTProductStructureFilterModel>,
        var metadataFilters: List<BTPSMetadataFiltersInfo>)

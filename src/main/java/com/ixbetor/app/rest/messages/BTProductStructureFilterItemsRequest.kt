/*
 * Holds the fields of a product-structure filter request: element types, metadata filters and a
 * keyword, paged by offset and limit.
 */
package com.ixbetor.app.rest.messages

import com.ixbetor.app.rest.data.BTPSMetadataFiltersInfo

class BTProductStructureFilterItemsRequest(
    var elementTypes: MutableList<String>,
    var limit: Int,
    var locationId: String,
    var locationType: String,
    var metadataFilters: MutableList<BTPSMetadataFiltersInfo>,
    var offset: Int,
    var ownerId: String,
    var propertyId: String,
    var searchKeyword: String,
)

/*
 * Carries one product-structure filter: its type, display name, selected values and property id,
 * with search text that starts as null and a result list that starts empty; Serializable lets it
 * be passed as one object.
 */
package com.ixbetor.app.models.productStructure

import java.io.Serializable

class BTProductStructureFilterModel(
    filterType: String,
    filterTypeDisplayName: String,
    selectedType: List<String>,
    propertyId: String,
) : Serializable {
    var filterType: String = filterType
    var filterTypeDisplayName: String = filterTypeDisplayName
    var selectedType: List<String> = selectedType
    var propertyId: String = propertyId

    var searchText: String? = null
    var searchResultArray: List<String> = ArrayList<String>()
}

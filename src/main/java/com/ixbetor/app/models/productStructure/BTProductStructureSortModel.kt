/*
 * Describes a sort choice as a sort key, an order type and the chosen display name. The companion
 * maps each readable column label to an id constant. The map is a LinkedHashMap, so iterating it
 * gives the labels in the declared column order, from Name to Title 3.
 */
package com.ixbetor.app.models.productStructure

import java.io.Serializable

class BTProductStructureSortModel(sort: String, orderType: String, selectedSortName: String) :
    Serializable {
    var sort: String = sort
    var orderType: String = orderType
    var selectedSortName: String = selectedSortName

    companion object {
        @JvmField
        var sortByDictionary: Map<String, String> = linkedMapOf(
            Pair("Name", SORT_BY_NAME),
            Pair("Description", SORT_BY_DESCRIPTION),
            Pair("Part number", SORT_BY_PART_NUMBER),
            Pair("Revision", SORT_BY_REVISION),
            Pair("Vendor", SORT_BY_VENDOR),
            Pair("Project", SORT_BY_PROJECT),
            Pair("Product line", SORT_BY_PRODUCT_LINE),
            Pair("Title 1", SORT_BY_TITLE_1),
            Pair("Title 2", SORT_BY_TITLE_2),
            Pair("Title 3", SORT_BY_TITLE_3)
        )

        const val SORT_BY_NAME = "57f3fb8efa3416c06701d60d"
        const val SORT_BY_DESCRIPTION = "57f3fb8efa3416c06701d60e"
        const val SORT_BY_PART_NUMBER = "57f3fb8efa3416c06701d60f"
        const val SORT_BY_REVISION = "57f3fb8efa3416c06701d610"
        const val SORT_BY_VENDOR = "57f3fb8efa3416c06701d612"
        const val SORT_BY_PROJECT = "57f3fb8efa3416c06701d613"
        const val SORT_BY_PRODUCT_LINE = "57f3fb8efa3416c06701d614"
        const val SORT_BY_TITLE_1 = "57f3fb8efa3416c06701d616"
        const val SORT_BY_TITLE_2 = "57f3fb8efa3416c06701d617"
        const val SORT_BY_TITLE_3 = "57f3fb8efa3416c06701d618"
    }
}

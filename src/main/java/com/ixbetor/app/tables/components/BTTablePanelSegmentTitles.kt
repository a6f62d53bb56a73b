/*
 * Gives each panel segment a numeric code and the string resource shown as its title, and parses a
 * code written as text back into a segment.
 */
package com.ixbetor.app.tables.components

import com.pelratia.app.R

/**
 * Titles of the table panel segments.
 */
enum class BTTablePanelSegmentTitles(val value: Int) {
    TITLE_CONFIGURATION(0),
    TITLE_PART_CONFIGURATION_PROPERTIES(1),
    TITLE_ASSEMBLY_CONFIGURATION_PROPERTIES(2),
    TITLE_BOM(3),
    UNKNOWN(4);

    fun getTitleStringResource(): Int {
        return when (this) {
            TITLE_CONFIGURATION -> R.string.configuration
            TITLE_PART_CONFIGURATION_PROPERTIES -> R.string.config_properties
            TITLE_ASSEMBLY_CONFIGURATION_PROPERTIES -> R.string.config_assembly_properties
            TITLE_BOM -> R.string.bom_table_title
            UNKNOWN -> R.string.unknown
        }
    }

    companion object {
        fun fromString(value: String): BTTablePanelSegmentTitles? {
            for (k in values()) {
                // Matching compares the decimal text of each code, so "3" yields TITLE_BOM, while
                // " 3" or "03" matches nothing and yields null.
                if (k.value.toString() == value) {
                    return k
                }
            }
            return null
        }
    }
}

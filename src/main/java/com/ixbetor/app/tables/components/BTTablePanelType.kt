/*
 * Maps integer codes to panel types, falling back to UNKNOWN for any unmatched code.
 */
package com.ixbetor.app.tables.components

enum class BTTablePanelType(val value: Int) {
    UNKNOWN(0),
    CONFIGURATION_TABLE(1),
    BOM_TABLE(2);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}

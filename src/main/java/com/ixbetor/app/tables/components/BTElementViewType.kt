/*
 * Maps integer codes to element view kinds and back, with UNKNOWN as the fallback.
 */
package com.ixbetor.app.tables.components

enum class BTElementViewType(private val value: Int) {
    UNKNOWN(0),
    PART_STUDIO(1),
    ASSEMBLY(2),
    DRAWING(3),
    BLOB(4),
    VARIABLE_STUDIO(5);

    fun getValue(): Int = value

    companion object {
        /**
         * Codes that match no entry, such as 6, return UNKNOWN rather than throwing.
         */
        fun fromInt(value: Int): BTElementViewType =
            entries.find { it.getValue() == value } ?: UNKNOWN
    }
}

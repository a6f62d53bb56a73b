/*
 * Holds one header entry: a group id, its first column, its child columns and a count.
 */
package com.ixbetor.app.tables.viewmodel.ConfigurationTable

import com.ixbetor.serialize.table.BTTableColumnInfo

data class HeaderGroupColumn(
    val id: String,
    val numberOfChildColumn: Int,
    val column: BTTableColumnInfo,
    val childColumn: List<BTTableColumnInfo>
)

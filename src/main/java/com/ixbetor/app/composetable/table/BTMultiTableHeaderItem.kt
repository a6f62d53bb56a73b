/*
 * Draws a full-width dark gray header row for one table; its expanded flag is read from a shared
 * set of collapsed table ids, which BTMultiTableToggle updates on toggle.
 */
package com.ixbetor.app.composetable.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixbetor.app.tables.components.BTTableHeader
import com.ixbetor.app.tables.viewmodel.ConfigurationTable.BTTableModel

internal class BTMultiTableHeaderItem(
    private val model: BTTableModel,
    private val state: MutableState<Set<String>>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.DarkGray),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When model.table is null the Row is still drawn but stays empty.
            model.table?.let { table ->
                BTTableHeader(
                    table.title, !collapsableTableOf(state).contains(model.tableId),
                    BTMultiTableToggle(model, state)
                )
            }
        }
    }
}

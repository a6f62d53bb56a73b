package com.ixbetor.app.composetable.table

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixbetor.app.tables.components.BTTableColumnRowHeader
import com.ixbetor.serialize.table.BTTableColumnInfo
import kotlin.jvm.internal.Ref

/**
 * Sticky header provider for frozen column headers ([BTTableColumnRowHeader]) so they stay visible
 * while scrolling vertically inside the table body.
 */
internal class BTSingleTableStickyHeader(
    private val frozenCell: Ref.ObjectRef<BTTableColumnInfo?>,
) {
    /**
     * The frozen column must be set before this header composes, because a null element throws at
     * the non-null assertion.
     */
    @Composable
    fun LazyItemScope.Content() {
        BTTableColumnRowHeader(frozenCell.element!!)
    }
}

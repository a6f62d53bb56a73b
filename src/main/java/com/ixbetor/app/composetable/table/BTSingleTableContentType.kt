/*
 * Gives a lazy list its per-index content type, returning null for every row, so all rows share
 * one type.
 */
package com.ixbetor.app.composetable.table

import com.ixbetor.app.tables.viewmodel.BTTableRowCellModel
import kotlin.jvm.functions.Function1

internal class BTSingleTableContentType(private val items: List<BTTableRowCellModel>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

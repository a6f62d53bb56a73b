/*
 * Turns a key function over (index, row) into a per-index key by looking the row up in items, so
 * an out-of-range index throws.
 */
package com.ixbetor.app.composetable.table

import com.ixbetor.app.tables.viewmodel.BTTableRowCellModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class BTSingleTableIndexedKey(
    private val key: Function2<Int, BTTableRowCellModel, Any>,
    private val items: List<BTTableRowCellModel>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}

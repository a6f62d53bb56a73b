/*
 * Keys each row by its id and ignores the index, so a key follows its row when the list reorders.
 * Ids must be unique, because lazy lists reject duplicate keys.
 */
package com.ixbetor.app.composetable.table

import com.ixbetor.app.tables.viewmodel.BTTableRowCellModel
import kotlin.jvm.functions.Function2

internal object BTSingleTableItemKey : Function2<Int, BTTableRowCellModel, Any> {
    override fun invoke(
        index: Int,
        item: BTTableRowCellModel,
    ): Any {
        return item.id
    }
}

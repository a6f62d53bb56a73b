package com.ixbetor.app.composetable.viewmodel

import com.ixbetor.serialize.table.BTTableCell
import com.ixbetor.serialize.table.BTTableColumnInfo

/**
 * A pair of cell and the column in current row.
 */
class BTTableCellModel (
  var cellModel: BTTableCell?,
  var columnModel: BTTableColumnInfo
)

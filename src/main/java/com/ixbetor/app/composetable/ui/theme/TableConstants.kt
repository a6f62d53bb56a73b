/*
 * Fixed table layout sizes in dp, plus a string id for the top-level assembly row.
 */
package com.ixbetor.app.composetable.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val tableCellWidth: Dp = 150.dp
val tableCellHeight: Dp = 50.dp
val tableDetailViewHeight: Dp = 100.dp
val tableSegmentHeight: Dp = 50.dp
val TOP_LEVEL_ASSEMBLY_ROW_ID = "TopLevelAssemblyRowId"

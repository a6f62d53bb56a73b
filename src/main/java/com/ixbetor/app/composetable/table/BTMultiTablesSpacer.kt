package com.ixbetor.app.composetable.table

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A transparent [Spacer] with a height of [SPACER_HEIGHT] [Dp].
 */
@Composable
fun LazyItemScope.BTMultiTablesSpacer() {
    // This puts a fixed gap between stacked tables in a lazy list; change SPACER_HEIGHT to resize
    // every gap.
    Spacer(
        Modifier.height(SPACER_HEIGHT),
    )
}

/** Represents a constant spacer height of all transparent table spacers. */
internal val SPACER_HEIGHT = 40.dp

package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Returns -40dp in pixels regardless of the given value.
internal class NegativeFortyDpPx(
    private val density: Density,
) : Function1<Int, Int> {
    /**
     * Rounds before negating. At density 2.5, 40 dp is 100 px and this returns -100.
     */
    override fun invoke(index: Int): Int =
        -with(density) { 40.dp.roundToPx() }
}

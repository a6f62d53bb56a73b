/*
 * Renders one lazy-list row by taking the item at the given index and drawing it as an exploded
 * view with the shared view model and delegate.
 */
package com.ixbetor.app.fragments.docinfopanel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixbetor.serialize.assembly.BTExplosion

class ExplodedViewItemContent(val items:List<Any>, val viewModel: BTExplodedViewModel, val delegate: ExplodedViewDelegate) : @Composable (LazyItemScope, Int) -> Unit{
    @Composable
    override fun invoke(scope: LazyItemScope, index:Int) {
        // Every element of items must be a BTExplosion, or this cast throws.
        ExplodedView(
            viewModel,
            items[index] as BTExplosion,
            delegate
        )
    }
}

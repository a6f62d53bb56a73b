/*
 * Wraps a children state holder as a plain function value, so a loader can be handed this object
 * and deliver its fetched list without knowing the state.
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.runtime.MutableState
import com.ixbetor.app.rest.data.BTProductStructureResponse

/**
 * Callback that stores loaded children in the product structure children state.
 */
internal class ProductStructureChildrenSetter(
    private val productStructureChildrenDataDelegate: MutableState<List<BTProductStructureResponse>>
) : (List<BTProductStructureResponse>) -> Unit {
    override fun invoke(children: List<BTProductStructureResponse>) {
        // The list is written to the same holder that ProductStructureListContent reads, which
        // shows top-level data while that list is empty.
        setProductStructureChildrenData(productStructureChildrenDataDelegate, children)
    }
}

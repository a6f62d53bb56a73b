package com.ixbetor.app.composeview.productstructure

import androidx.compose.runtime.MutableState
import com.ixbetor.app.rest.data.BTProductStructureResponse

/**
 * Callback that stores loaded children in the product structure children state.
 */
internal class DrawingChildrenSetter(
    private val productStructureChildrenDataDelegate: MutableState<List<BTProductStructureResponse>>
) : (List<BTProductStructureResponse>) -> Unit {
    /**
     * Same state write as the structure setter, so loaded drawing children also replace the list
     * the LazyColumn shows.
     */
    override fun invoke(children: List<BTProductStructureResponse>) {
        setProductStructureChildrenData(productStructureChildrenDataDelegate, children)
    }
}

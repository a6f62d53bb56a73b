/*
 * Each getter returns the current value of a Compose state and each setter assigns a new one, so
 * composables reading that state recompose. The drawing-expanded, expanded and selected-node
 * states have both accessors, and the transition state is only written here.
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.runtime.MutableState
import com.ixbetor.app.rest.data.BTProductStructureResponse

/*
 * Reads and writes of the states the product structure list content shares with its screen.
 */
internal fun getProductStructureChildrenData(state: MutableState<List<BTProductStructureResponse>>) = state.value

internal fun setProductStructureChildrenData(state: MutableState<List<BTProductStructureResponse>>, value: List<BTProductStructureResponse>) {
    state.value = value
}

internal fun isDrawingExpanded(state: MutableState<Boolean>) = state.value

internal fun setDrawingExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun isExpanded(state: MutableState<Boolean>) = state.value

internal fun setExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setTransitionState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun getSelectedNode(state: MutableState<BTProductStructureResponse>) = state.value

internal fun setSelectedNode(state: MutableState<BTProductStructureResponse>, value: BTProductStructureResponse) {
    state.value = value
}

/**
 * Returns the list held by the state itself, so changes made to it are shared by every holder of
 * that state; only assigning a new value counts as a write.
 */
internal fun getNavigationStack(state: MutableState<MutableList<BTProductStructureResponse>>) = state.value

/*
 * Shows the phone layout of one product structure level. When the current children list is empty,
 * it draws the empty view. Otherwise it draws a white, padded, full-size lazy column whose items
 * come from ProductStructureListContent, which receives every state holder this class was built
 * with.
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixbetor.app.rest.data.BTProductStructureResponse

/**
 * Holds the shared states by reference and passes them on unchanged, so changes made by the list
 * content reach any other code holding the same MutableState objects.
 */
internal class StructureViewListForPhoneContent(
    private val productStructureChildrenDataDelegate: MutableState<List<BTProductStructureResponse>>,
    private val productStructureData: List<BTProductStructureResponse>,
    private val isDrawingExpandedDelegate: MutableState<Boolean>,
    private val expandedDelegate: MutableState<Boolean>,
    private val transitionStateDelegate: MutableState<Boolean>,
    private val selectedNodeDelegate: MutableState<BTProductStructureResponse>,
    private val navigationStackDelegate: MutableState<MutableList<BTProductStructureResponse>>,
) {
    @Composable
    operator fun invoke() {
        // Reading value during composition subscribes this call to the children state, so
        // replacing that list recomposes it and can switch between the empty view and the list.
        val productStructureChildrenData = this.productStructureChildrenDataDelegate.value
        if (productStructureChildrenData.isEmpty()) {
            ProductStructureEmptyView(true)
        } else {
            LazyColumn(
                modifier = Modifier.background(Color.White).fillMaxSize()
                    .padding(5.dp),
                content = ProductStructureListContent(
                    productStructureChildrenDataDelegate,
                    productStructureData,
                    isDrawingExpandedDelegate,
                    expandedDelegate,
                    transitionStateDelegate,
                    selectedNodeDelegate,
                    navigationStackDelegate
                )
            )
        }
    }
}

/*
 * Holds loaded product-structure rows and an observable selected row id whose string form is kept
 * in a SavedStateHandle, so the selection survives recreation of the view model.
 */
package com.ixbetor.app.models.productStructure

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ixbetor.app.rest.data.BTProductStructureResponse
import java.util.UUID

class BTStructureViewSelectionViewModel(private val state: SavedStateHandle) : ViewModel() {
    var productStructureData = mutableStateListOf<BTProductStructureResponse>()

    // Observable selection state
    var selectedRowId = mutableStateOf<UUID?>(
        state.get<String>( "selectedRowId")?.let { UUID.fromString(it) }
    )

    // Update selection and persist the changes
    fun updateSelection(newId: UUID?) {
        selectedRowId.value = newId
        // Uses the same key that is read at construction; a stored string that is not a valid UUID
        // would make UUID.fromString throw on restore.
        state[ "selectedRowId"] = newId?.toString()
    }
}

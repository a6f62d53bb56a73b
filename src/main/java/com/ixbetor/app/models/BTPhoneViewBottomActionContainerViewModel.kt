/*
 * Keeps the selected index and the create-version button's visibility in Compose state, so
 * composables that read either property recompose when its setter changes it.
 */
package com.ixbetor.app.models

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class BTPhoneViewBottomActionContainerViewModel : ViewModel() {
    /**
     * Starts at -1, below any zero-based index.
     */
    private val selectedIndexState = mutableStateOf(-1)
    var selectedIndex: Int
        get() = selectedIndexState.value
        set(value) {
            selectedIndexState.value = value
        }

    private val isCreateVersionButtonVisibleState = mutableStateOf(false)
    var isCreateVersionButtonVisible: Boolean
        get() = isCreateVersionButtonVisibleState.value
        set(value) {
            isCreateVersionButtonVisibleState.value = value
        }
}

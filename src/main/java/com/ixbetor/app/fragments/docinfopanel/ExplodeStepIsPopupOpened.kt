/*
 * Supplies a fresh Compose state holder, starting at false, each time it is invoked as a factory.
 */
package com.ixbetor.app.fragments.docinfopanel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ExplodeStepIsPopupOpened : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }

}

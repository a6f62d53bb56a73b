/*
 * Factory where each call returns a new MutableState holding an empty mutable list, so two calls
 * never share one stack.
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ixbetor.app.rest.data.BTProductStructureResponse
import kotlin.jvm.functions.Function0

internal object StructureViewListForPhoneNavigationStack : Function0<MutableState<List<BTProductStructureResponse>>> {
    override fun invoke(): MutableState<List<BTProductStructureResponse>> = mutableStateOf(mutableListOf())
}

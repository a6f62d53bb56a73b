/*
 * Gives the ViewModelStore of the lazily resolved owner. Reading the lazy value here creates the
 * owner on the first call.
 */
package com.ixbetor.app.fragments.edu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class BTClassListFragmentViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}

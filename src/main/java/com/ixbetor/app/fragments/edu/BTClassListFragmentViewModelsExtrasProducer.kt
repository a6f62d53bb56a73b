/*
 * Supplies CreationExtras for view model creation in a fixed order: the optional producer's result
 * if it is non-null, then the lazy owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
 */
package com.ixbetor.app.fragments.edu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

class BTClassListFragmentViewModelsExtrasProducer(private val extrasProducer: Function0<CreationExtras>?,
                                            private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer: Function0<CreationExtras>? = this.extrasProducer
        if (producer != null) {
            val extras: CreationExtras? = producer()
            if (extras != null) {
                return extras
            }
        }
        // The lazy owner is resolved only when the explicit producer is absent or returns null.
        val viewModelStoreOwner: ViewModelStoreOwner = this.ownerDelegate.value
        val hasDefaultOwner: HasDefaultViewModelProviderFactory? = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        if (hasDefaultOwner != null) {
            return hasDefaultOwner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}

/*
 * Chooses the ViewModelProvider.Factory for view model creation. It uses the lazily resolved
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory, and
 * otherwise the fragment's own default factory. Reading ownerDelegate.value here creates the owner
 * on first use.
 */
package com.ixbetor.app.fragments.edu

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class BTClassListFragmentViewModelsFactoryProducer(private val fragment: Fragment,
                                            private val ownerDelegate: Lazy<ViewModelStoreOwner>)
    : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val hasDefaultOwner: HasDefaultViewModelProviderFactory? = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
        var defaultViewModelProviderFactory: ViewModelProvider.Factory?
        if (hasDefaultOwner != null) {
            defaultViewModelProviderFactory = hasDefaultOwner.defaultViewModelProviderFactory
        } else {
            defaultViewModelProviderFactory = null
        }

        // A null factory from the owner also falls through to the fragment's factory.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }
}

/*
 * Resolves the owner by calling the given producer and casting its result. A result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.ixbetor.app.fragments.edu

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class BTClassListFragmentViewModelsOwnerInitializer(private val ownerProducer: Function0<*>) : Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer() as ViewModelStoreOwner
    }
}

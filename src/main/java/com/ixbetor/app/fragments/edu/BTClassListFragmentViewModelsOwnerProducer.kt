/*
 * Returns, on every call, the same fragment that was passed to the constructor.
 */
package com.ixbetor.app.fragments.edu

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class BTClassListFragmentViewModelsOwnerProducer(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}

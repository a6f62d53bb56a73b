/*
 * Key function that returns null for every item it receives.
 */
package com.ixbetor.app.fragments.docinfopanel

object ExplodedViewItemDefaultKey : (Any?) -> Void? {
    override fun invoke(any: Any?): Void? {
        return null
    }
}

/*
 * Acts as an (Int) -> Int function that returns the index unchanged.
 */
package com.ixbetor.app.composeview.productstructure

internal object IdentityIndex : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}

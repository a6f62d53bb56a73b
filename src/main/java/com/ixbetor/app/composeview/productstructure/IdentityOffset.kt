/*
 * Acts as an (Int) -> Int function that returns the offset unchanged.
 */
package com.ixbetor.app.composeview.productstructure

internal object IdentityOffset : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}

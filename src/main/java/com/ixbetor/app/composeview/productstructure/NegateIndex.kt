/*
 * Acts as an (Int) -> Int function that flips the index's sign, so 3 becomes -3.
 */
package com.ixbetor.app.composeview.productstructure

internal object NegateIndex : (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}

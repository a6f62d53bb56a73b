/*
 * Acts as an (Int) -> Int function that flips the offset's sign, so -5 becomes 5.
 */
package com.ixbetor.app.composeview.productstructure

internal object NegateOffset : (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}

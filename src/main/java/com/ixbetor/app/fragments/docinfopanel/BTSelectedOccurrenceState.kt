/*
 * A mutable selection count and highlight flag for one occurrence.
 */
package com.ixbetor.app.fragments.docinfopanel

data class BTSelectedOccurrenceState(
    var count: Int,
    var isHighlighted: Boolean = false,
)

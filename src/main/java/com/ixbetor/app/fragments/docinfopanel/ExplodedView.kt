/*
 * An explosion paired with its activation state; the defaults mean no exploded view is active.
 */
package com.ixbetor.app.fragments.docinfopanel

import com.ixbetor.serialize.assembly.BTExplosion

data class ExplodedView(
    val activationState: ExplodedViewState = ExplodedViewState.INACTIVE,
    val activeExplosion: BTExplosion? = null
)

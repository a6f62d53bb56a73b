/*
 * Holds an optional explosion, replaceable through setExplode, and a clear-selections flag
 * defaulting to true.
 */
package com.ixbetor.app.events

import com.ixbetor.serialize.assembly.BTExplosion

class BTExplodedBannerToggleEvent constructor(var explosion: BTExplosion?, val isClearSelections: Boolean = true) {

    fun setExplode(explosion: BTExplosion?) {
        this.explosion = explosion
    }
}

/*
 * The kinds of explosion step, including the rollback bar marker.
 */
package com.ixbetor.app.fragments.docinfopanel

enum class BTExplosionType {
    TRANSLATION, ROTATION, ROLLBACK_BAR, UNKNOWN
}

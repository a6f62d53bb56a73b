/*
 * Callbacks for exploded-view panel actions: activating an explosion, rolling to a step or to the
 * beginning, and selecting a step.
 */
package com.ixbetor.app.fragments.docinfopanel

import com.ixbetor.serialize.assembly.BTExplosion
import com.ixbetor.serialize.assembly.BTExplosionStepFeature

interface ExplodedViewDelegate {
    fun activateExplodePressed(explosion:BTExplosion)
    fun rollToStep(step : BTExplosionStepFeature,rollToBeginning : Boolean)
    fun onExplodeStepSelection(step : BTExplosionStepFeature)
}

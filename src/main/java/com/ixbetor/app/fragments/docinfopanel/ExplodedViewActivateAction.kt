/*
 * Handles a press on an explosion's activate entry: it records the explosion as expanded if it is
 * not yet active, forwards the press to the delegate, then closes the popup.
 */
package com.ixbetor.app.fragments.docinfopanel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ixbetor.serialize.assembly.BTExplosion
import kotlin.jvm.internal.Ref

class ExplodedViewActivateAction  (
    private val isActivated: Ref.BooleanRef,
    private val explosion: BTExplosion,
    private val delegate: ExplodedViewDelegate,
    private val expandedExplosionsMap: State<MutableMap<String, Boolean>>,
    private val isPopUpOpened: MutableState<Boolean>
) : () -> Unit{
    override fun invoke() {
        // Only an inactive explosion is put into the map; an already active one leaves its entry
        // as it was.
        if (!isActivated.element) {
            expandedExplosionsMap.value
                .put(explosion.featureId, true)
        }

        delegate.activateExplodePressed(explosion)
        isPopUpOpened.value = false
    }
}

package com.ixbetor.app.fragments.docinfopanel

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.events.BTExplodedBannerToggleEvent
import com.ixbetor.app.fragments.editors.BTBaseEditor
import com.ixbetor.serialize.assembly.BTExplosion

/**
 * Editor panel shown on phones for the active exploded view: it lists the explosion's steps, and
 * closing it with save or cancel leaves the exploded view.
 */
class ExplodedViewsDialogFragment(
    private val viewModel: BTExplodedViewModel,
    private val explodedViewsFragment: BTDocumentInfoPanelExplodedViewsFragment,
    explosion: BTExplosion,
    private val delegate: ExplodedViewDelegate
) : BTBaseEditor() {

    // Held as state so the step list follows setExplosion after a recomputation
    private val explosion_ = mutableStateOf(explosion)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleText(explosion_.value.name)
        shellBinding_.composeView.visibility = View.VISIBLE
        shellBinding_.composeView.setContent {
            ExplodeStepsList(viewModel, explosion_.value, delegate = delegate)
        }
    }

    fun setExplosion(explosion: BTExplosion) {
        explosion_.value = explosion
        if (shellBinding_ != null) {
            setTitleText(explosion.name)
        }
    }

    override fun onCommit() {
        leaveExplodedView()
    }

    override fun onCancel() {
        leaveExplodedView()
    }

    private fun leaveExplodedView() {
        explodedViewsFragment.clearSelectionForActiveExplosion()
        viewModel.updateActivatedExplodedViewState(ExplodedViewState.INACTIVE)
        (activity as? BTDocumentActivity)?.glSurfaceView?.deactivateActiveExplosion()
        BTApplication.bus.post(BTExplodedBannerToggleEvent(null))
    }
}

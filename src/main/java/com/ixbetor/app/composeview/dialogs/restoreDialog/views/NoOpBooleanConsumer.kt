package com.ixbetor.app.composeview.dialogs.restoreDialog.views

// Accepts a boolean and ignores it.
internal object NoOpBooleanConsumer : Function1<Boolean, Unit> {
    /**
     * Has no side effects, so one shared instance serves every caller.
     */
    override fun invoke(expanded: Boolean) {
    }
}

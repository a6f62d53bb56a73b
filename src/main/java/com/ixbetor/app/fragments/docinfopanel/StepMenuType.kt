package com.ixbetor.app.fragments.docinfopanel

/**
 * This is used to keep track of the ui state for the step menu.
 */
data class StepMenuType(
    val beginning: Boolean = false,
    val here: Boolean = false,
    val end: Boolean = false
)

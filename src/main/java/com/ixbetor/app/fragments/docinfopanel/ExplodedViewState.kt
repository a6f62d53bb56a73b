package com.ixbetor.app.fragments.docinfopanel

/**
 * This represents the possible states the exploaded view can be in.
 * LOADING is when we are in the process of enterring/exiting exploded view mode.
 */
enum class ExplodedViewState {
    /**
     * ACTIVE and INACTIVE are the settled states that LOADING moves between.
     */
    ACTIVE,
    INACTIVE,
    LOADING
}

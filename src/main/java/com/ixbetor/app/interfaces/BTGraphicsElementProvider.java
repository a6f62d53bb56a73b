package com.ixbetor.app.interfaces;

import com.ixbetor.app.fragments.BTGraphicsElementFragment;

/**
 * Implemented by activities that host a graphics element fragment.
 */
public interface BTGraphicsElementProvider {

    /**
     * Gets the current graphics fragment for this activity.
     * @return the current graphics fragment for this activity
     */
    BTGraphicsElementFragment getGraphicsElementFragment();

}

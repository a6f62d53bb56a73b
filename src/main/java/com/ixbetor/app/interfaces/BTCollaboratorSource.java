package com.ixbetor.app.interfaces;

import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;

import java.util.List;

/**
 * Fragments that manage list of collaborators should implement this
 * interface.
 *
 */

public interface BTCollaboratorSource {

    /**
     * Returns the collaborator entries the implementing fragment currently holds.
     */
    List<BTUiClientEntry> getCollaborators();

}

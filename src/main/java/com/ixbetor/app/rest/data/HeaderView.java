package com.ixbetor.app.rest.data;

/**
 * A section title (Folders, Documents, Publications ...) placed between the entries of the
 * document list.
 */
public class HeaderView extends BTGlobalTreeResponse {

    public HeaderView(String name) {
        setName(name);
    }
}

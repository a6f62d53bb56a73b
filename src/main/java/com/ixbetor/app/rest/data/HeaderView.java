package com.ixbetor.app.rest.data;

/**
 * A section title (Folders, Documents, Publications ...) placed between the entries of the
 * document list.
 */
public class HeaderView extends BTGlobalTreeResponse {

    public HeaderView(String name) {
        setName(name);
        // a type of its own: the list's resource-type checks read every entry's type
        setResourceType("header");
    }
}

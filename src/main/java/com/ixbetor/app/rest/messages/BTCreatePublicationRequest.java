/*
 * Request body built only through the constructor, which takes the values in the order the fields
 * are declared. Jackson writes one JSON key per annotated field.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Creates a publication holding the given items, in a folder (parentId) of the given owner.
 */
public class BTCreatePublicationRequest {
    @JsonProperty("description")
    private String description;
    /**
     * The wildcard element type accepts items of any class, and Jackson serializes each one
     * according to its own runtime class.
     */
    @JsonProperty("items")
    private List<?> items;
    @JsonProperty("name")
    private String name;
    @JsonProperty("ownerId")
    private String ownerId;
    @JsonProperty("ownerType")
    private int ownerType;
    @JsonProperty("parentId")
    private String parentId;

    public BTCreatePublicationRequest(String description, List<?> items, String name, String ownerId,
                                      int ownerType, String parentId) {
        this.description = description;
        // The list is stored as passed, not copied, so changes the caller makes before
        // serialization show up in the request.
        this.items = items;
        this.name = name;
        this.ownerId = ownerId;
        this.ownerType = ownerType;
        this.parentId = parentId;
    }
}

/*
 * Carries the body of a create publication request; each field is written under the JSON name in
 * its @JsonProperty annotation, and the constructor sets all six because there are no setters.
 */
package com.ixbetor.app.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Creates a publication holding the given items in a project.
 */
public class BTCreatePublicationRequestProject {
    @JsonProperty("description")
    private String description;
    @JsonProperty("name")
    private String name;
    @JsonProperty("ownerId")
    private String ownerId;
    @JsonProperty("ownerType")
    private int ownerType;
    /**
     * The wildcard list lets any element type through, so the caller decides the shape of each
     * item.
     */
    @JsonProperty("items")
    private List<?> items;
    @JsonProperty("projectId")
    private String projectId;

    public BTCreatePublicationRequestProject(String description, String name, String ownerId, int ownerType,
                                             List<?> items, String projectId) {
        this.description = description;
        this.name = name;
        this.ownerId = ownerId;
        this.ownerType = ownerType;
        this.items = items;
        this.projectId = projectId;
    }
}

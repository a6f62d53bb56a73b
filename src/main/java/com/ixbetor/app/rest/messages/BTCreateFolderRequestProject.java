/*
 * Request body for a folder created inside a project. Both values are fixed at construction and
 * written as JSON under their annotated keys.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Creates a new folder in a project.
 */
public class BTCreateFolderRequestProject {
    @JsonProperty("name")
    private String name;
    @JsonProperty("projectId")
    private String projectId;

    public BTCreateFolderRequestProject(String name, String projectId) {
        this.name = name;
        this.projectId = projectId;
    }
}

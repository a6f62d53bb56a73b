/*
 * An immutable set of profile values fixed at construction; the class has no setters.
 */
package com.ixbetor.app.rest.data;

/**
 * The profile fields a user can change: names, nickname (name), username (forumId) and bio
 * (description).
 */
public class BTUserProfileInfo {
    private final String firstName;
    private final String lastName;
    private final String id;
    private final String name;
    private final String forumId;
    private final String description;

    /**
     * Stores the arguments without checks, so any of them may be null. All six are Strings, so
     * swapping two arguments still compiles and silently puts values in the wrong fields.
     */
    public BTUserProfileInfo(String firstName, String lastName, String id, String nickname,
                             String username, String bio) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.id = id;
        this.name = nickname;
        this.forumId = username;
        this.description = bio;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getForumId() {
        return forumId;
    }

    public String getDescription() {
        return description;
    }
}

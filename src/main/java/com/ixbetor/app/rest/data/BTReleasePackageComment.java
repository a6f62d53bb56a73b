package com.ixbetor.app.rest.data;

/**
 * A comment on a release package, with its author.
 */
public class BTReleasePackageComment extends BTBaseInfo {
    private UserSummaryInfo user;
    private String message;

    public UserSummaryInfo getUser() {
        return user;
    }

    public String getMessage() {
        return message;
    }
}

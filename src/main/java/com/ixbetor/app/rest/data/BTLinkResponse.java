package com.ixbetor.app.rest.data;

/**
 * A named link (help, feedback, welcome page ...).
 */
public class BTLinkResponse {
    private String name;
    private String href;

    public String getName() {
        return name;
    }

    public String getHref() {
        return href;
    }
}

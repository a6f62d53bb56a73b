package com.ixbetor.app.models;

/**
 * A link from the content service (the onboarding document).
 */
public class CMSURLModel {
    private String href;

    public String getHref() {
        return href;
    }
}

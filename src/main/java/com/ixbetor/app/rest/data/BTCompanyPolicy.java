/*
 * Mutable bean with two company policy settings, a toolbar flag and an integer startup page, each
 * behind a plain getter and setter.
 */
package com.ixbetor.app.rest.data;

/**
 * Represents the policies of a company.
 */
public class BTCompanyPolicy {
    private boolean useCompanyFeaturesToolbar;
    /**
     * A bare int code; this class defines no constants for its values, and it reads 0 when never
     * set.
     */
    private int startupPage;

    public boolean isUseCompanyFeaturesToolbar() {
        return useCompanyFeaturesToolbar;
    }

    public void setUseCompanyFeaturesToolbar(boolean useCompanyFeaturesToolbar) {
        this.useCompanyFeaturesToolbar = useCompanyFeaturesToolbar;
    }

    public int getStartupPage() {
        return startupPage;
    }

    public void setStartupPage(int startupPage) {
        this.startupPage = startupPage;
    }
}

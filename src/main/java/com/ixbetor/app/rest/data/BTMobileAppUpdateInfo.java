/*
 * Carries two flags about the installed mobile app's version: whether an update is recommended and
 * whether one is required. Both are false until set.
 */
package com.ixbetor.app.rest.data;

public class BTMobileAppUpdateInfo {

    private boolean updateRecommended;

    private boolean updateRequired;

    public boolean isUpdateRecommended() {
        return updateRecommended;
    }

    public void setUpdateRecommended(boolean updateRecommended) {
        this.updateRecommended = updateRecommended;
    }

    public boolean isUpdateRequired() {
        return updateRequired;
    }

    public void setUpdateRequired(boolean updateRequired) {
        this.updateRequired = updateRequired;
    }
}

/*
 * Holds the result of a where-used query: a list of where-used items together with the versions,
 * the default configurations and two flags that say whether some results were left out. The
 * inherited BTListResponse contract for items is served by this class's own items field through
 * the overridden getItems and setItems.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.rest.messages.BTListResponse;

import java.util.List;

public class BTWhereUsedResponse extends BTListResponse<BTWhereUsedItems>{

    /**
     * getItems and setItems below are overridden to read and write this field, so code that only
     * knows the BTListResponse type still sees this list.
     */
    private List<BTWhereUsedItems> items;

    private List<BTWhereUsedVersions> versions;

    /**
     * A primitive flag, so it reads false unless it is set; the same holds for
     * someFailedCaptureResultsOmitted.
     */
    private boolean someResultsOmitted;

    private List<BTWhereUsedConfiguration> defaultConfig;

    private boolean someFailedCaptureResultsOmitted;

    public List<BTWhereUsedVersions> getVersions() {
        return versions;
    }

    public void setVersions(List<BTWhereUsedVersions> versions) {
        this.versions = versions;
    }

    public boolean isSomeResultsOmitted() {
        return someResultsOmitted;
    }

    public void setSomeResultsOmitted(boolean someResultsOmitted) {
        this.someResultsOmitted = someResultsOmitted;
    }

    public List<BTWhereUsedConfiguration> getDefaultConfig() {
        return defaultConfig;
    }

    public void setDefaultConfig(List<BTWhereUsedConfiguration> defaultConfig) {
        this.defaultConfig = defaultConfig;
    }

    public boolean isSomeFailedCaptureResultsOmitted() {
        return someFailedCaptureResultsOmitted;
    }

    public void setSomeFailedCaptureResultsOmitted(boolean someFailedCaptureResultsOmitted) {
        this.someFailedCaptureResultsOmitted = someFailedCaptureResultsOmitted;
    }

    @Override
    public List<BTWhereUsedItems> getItems() {
        return items;
    }

    @Override
    public void setItems(List<BTWhereUsedItems> items) {
        this.items = items;
    }
}

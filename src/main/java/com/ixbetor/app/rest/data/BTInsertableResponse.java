/*
 * Holds one page of insertable items together with the version state of their source: changes
 * since the last saved version, whether several versions exist and whether a version can be saved.
 * The fields have getters but no setters or constructor.
 */
package com.ixbetor.app.rest.data;

import java.util.List;

public class BTInsertableResponse {
    /**
     * Boxed types let each value stay null when the payload leaves it out.
     */
    private Integer changesSinceVersionSave;
    private Boolean hasMultipleVersions;
    private Boolean canSaveVersion;
    private String next;
    private String previous;
    private List<BTInsertable> items;
    private String href;

    public Integer getChangesSinceVersionSave() {
        return changesSinceVersionSave;
    }

    public Boolean getHasMultipleVersions() {
        return hasMultipleVersions;
    }

    public Boolean getCanSaveVersion() {
        return canSaveVersion;
    }

    public String getNext() {
        return next;
    }

    public Object getPrevious() {
        return previous;
    }

    public List<BTInsertable> getItems() {
        return items;
    }

    public String getHref() {
        return href;
    }
}

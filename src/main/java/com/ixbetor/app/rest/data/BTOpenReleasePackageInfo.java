/*
 * Holds the name, id and state of one open release package. It is Serializable, and its enum state
 * serializes by constant name under Java's enum rules.
 */
package com.ixbetor.app.rest.data;

import java.io.Serializable;

public class BTOpenReleasePackageInfo implements Serializable {

    private String name_;
    private String releasePackageId_;
    private BTMetadataStateType state_;

    public String getName() {
        return name_;
    }

    public void setName(String name) {
        this.name_ = name;
    }

    public String getReleasePackageId() {
        return releasePackageId_;
    }

    public void setReleasePackageId(String releasePackageId) {
        this.releasePackageId_ = releasePackageId;
    }

    public BTMetadataStateType getState() {
        return state_;
    }

    public void setState(BTMetadataStateType state) {
        this.state_ = state;
    }

    /**
     * Returns just the name, so string conversion shows the package name. The result is null when
     * no name has been set.
     */
    @Override
    public String toString() {
        return getName();
    }
}

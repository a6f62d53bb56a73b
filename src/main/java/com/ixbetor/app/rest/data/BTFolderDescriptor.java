/*
 * Adds folder state to the sharable descriptor contract as getter and setter pairs, so callers
 * read and write these values only through whichever class implements them.
 */
package com.ixbetor.app.rest.data;

import java.util.List;

public interface BTFolderDescriptor extends BTSharableDescriptor {
    boolean isActive();
    void setActive(boolean active);
    List<String> getTags();
    void setTags(List<String> tags);
    boolean getSupportTeamUserAndShared();
    void setSupportTeamUserAndShared(boolean supportTeamUserAndShared);
    String getPrevious();
    void setPrevious(String previous);
    String getHref();
    void setHref(String href);
}

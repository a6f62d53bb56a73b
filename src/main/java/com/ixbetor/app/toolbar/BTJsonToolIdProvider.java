package com.ixbetor.app.toolbar;

/**
 * An interface for obtaining the BTJsonToolId for a BTTool.
 */
public interface BTJsonToolIdProvider {
    /**
     * @return Retrieve the json id associated with a tool
     */
    BTJsonToolId getJsonId();
}

package com.ixbetor.app.toolbar;

import java.util.List;

/**
 * Interface for representing a group of tools
 */
public interface BTToolGroup {
    boolean isDivider();
    List<? extends BTToolbarItem> getToolItems();
    int getId();
    /**
     * BTToolSet keeps id and priority when it rebuilds a group.
     */
    int getPriority();
}

package com.ixbetor.app.toolbar;

/**
 * Class specifying a header within a toolbar.
 *
 */
public final class BTToolbarHeaderItem  extends BTToolbarItem {

    private final int nameResource_;

    public BTToolbarHeaderItem(final int nameResource) {
        // Headers keep only a name resource and have no icon or tool id.
        nameResource_ = nameResource;
    }

    public int getNameResource()
    {
        return nameResource_;
    }

    @Override
    public int getId() {
        // Headers have no id of their own
        return 0;
    }
}

package com.ixbetor.app.toolbar;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A generic tool group for use in toolbars.
 */
public class BTCustomToolGroup implements BTToolGroup {

    /**
     * Creates and returns a reference to a custom tool group.
     *
     * @param priority The priority that this tool group should have.
     * @param id The ID for this tool group.
     * @param toolItems The list of {@link BTToolbarItem}s in this tool group.
     *
     * @return A new tool group with a header item.
     */
    public static BTCustomToolGroup createWithHeader(int priority,
                                                     int id,
                                                     List<? extends BTToolbarItem> toolItems) {
        return new BTCustomToolGroup(priority, id, toolItems, true);
    }

    /**
     * Creates and returns a reference to a custom tool group.
     *
     * @param priority The priority that this tool group should have.
     * @param id The ID for this tool group.
     * @param toolItems The list of {@link BTToolbarItem}s in this tool group.
     *
     * @return A new tool group without a header item.
     */
    public static BTCustomToolGroup createWithoutHeader(int priority,
                                                     int id,
                                                     List<? extends BTToolbarItem> toolItems) {
        return new BTCustomToolGroup(priority, id, toolItems, false);
    }

    private final int id_;

    private final int priority_;

    private final List<? extends BTToolbarItem> toolItems_;

    private final BTToolbarHeaderItem toolbarHeaderItem_;

    /**
     * Stores the list by reference. getToolItems copies it before adding anything, so the caller's
     * list is never changed here.
     */
    public BTCustomToolGroup(int priority, int id,
                              List<? extends BTToolbarItem> toolItems, boolean showHeader) {
        id_ = id;
        priority_ = priority;
        toolItems_ = toolItems;

        if (showHeader) {
            // The header item is built from the group id.
            toolbarHeaderItem_ = new BTToolbarHeaderItem(id);
        } else {
            toolbarHeaderItem_ = null;
        }
    }

    @Override
    public int getId() {
        return id_;
    }

    @Override
    public int getPriority() {
        return priority_;
    }

    @Override
    public boolean isDivider() {
        return false;
    }

    @Override
    public List<? extends BTToolbarItem> getToolItems() {
        // Works on a copy. With a header, the header is prepended only when the group has items,
        // so an empty group stays empty; for example, 3 items give 4, header first. Without a
        // header, ADD_FEATURE is always appended. The enterprise item is appended as well only for
        // an enterprise admin whose company policy enables the company features toolbar.
        List<BTToolbarItem> items = new ArrayList<>(toolItems_);
        if (getToolHeaderItem() != null) {
            if (!items.isEmpty()) {
                items.add(0, getToolHeaderItem());
            }
        } else {
            items.add(BTNormalToolbarItem.ADD_FEATURE);
            if (BTApiManager.isEnterpriseLogin() && BTUserInfo.getInstance() != null &&
                    BTUserInfo.getInstance().getCompany() != null &&
                    BTUserInfo.getInstance().getCompany().isAdmin() &&
                    BTApplication.companyPolicy != null &&
                    BTApplication.companyPolicy.isUseCompanyFeaturesToolbar()) {
                items.add(BTNormalToolbarItem.ADD_ENTERPRISE_CUSTOM_FEATURE);
            }
        }
        return items;
    }

    private BTToolbarHeaderItem getToolHeaderItem() {
        return toolbarHeaderItem_;
    }
}

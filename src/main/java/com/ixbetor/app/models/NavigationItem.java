/*
 * Base type for entries in a left navigation bar. Each entry holds an int type code drawn from the
 * ENTERPRISE_* constants, plus name and image resource ids. Subclasses supply each entry's
 * behaviour through performAction.
 */
package com.ixbetor.app.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class NavigationItem {

    public static final int ENTERPRISE_ACTIVITY_STREAM = 0;
    public static final int ENTERPRISE_REPORTS = 1;
    public static final int ENTERPRISE_DOCUMENT_LIST = 2;

    /**
     * Different types of items that belong in a left navigation bar.
     **/
    @Retention(RetentionPolicy.SOURCE)
    public @interface NavigationItemType{}

    private int navigationType_;
    private int nameResource_;
    private int imageResource_;

    /**
     * The type parameter is marked with NavigationItemType, whose SOURCE retention drops it at
     * compile time, so it imposes no run-time check on the value.
     */
    public NavigationItem (@NavigationItemType int navigationType,          int nameResource,
                           int imageResource) {
        navigationType_ = navigationType;
        nameResource_ = nameResource;
        imageResource_ = imageResource;
    }

    public abstract void performAction();

    public int getNavigationType() {
        return navigationType_;
    }

    public int getNameResource() {
        return nameResource_;
    }

    public int getImageResource() {
        return imageResource_;
    }
}

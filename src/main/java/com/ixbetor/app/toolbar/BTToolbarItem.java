/*
 * Abstract root of toolbar entries; each subclass supplies an integer id.
 */
package com.ixbetor.app.toolbar;

public abstract class BTToolbarItem {
    public abstract int getId();
}

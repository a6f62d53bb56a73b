/*
 * Pairs an href string with a list of property-value parameters and offers plain accessors for
 * both.
 */
package com.ixbetor.app.rest.messages;

import java.util.List;

public class BTUpdateMassPropertiesItemInfo {
    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public List<BTPropertyValueParam> getProperties() {
        return properties;
    }

    public void setProperties(List<BTPropertyValueParam> properties) {
        this.properties = properties;
    }

    /**
     * href is package-private rather than private, so other classes in this package can read and
     * write it directly.
     */
    String href;

    private List<BTPropertyValueParam> properties;
}

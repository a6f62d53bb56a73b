/*
 * Collects property values and release package items for an update. Both lists start out empty,
 * and addParam replaces an earlier value that has the same property id instead of adding a second
 * one.
 */
package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.data.BTReleasePackageItemInfo;

import java.util.ArrayList;
import java.util.List;

public class BTUpdateReleasePackageParams {

    /**
     * Both lists start empty rather than null, so addParam and the getters work on a freshly built
     * instance.
     */
    public BTUpdateReleasePackageParams() {
        properties = new ArrayList<BTPropertyValueParam>();
        items = new ArrayList<BTReleasePackageItemInfo>();
    }

    /**
     * Removes the first value whose property id equals the new one, then appends the new value, so
     * a replaced property moves to the end. The break right after remove stops the for-each before
     * its iterator sees the changed list, which would otherwise throw
     * ConcurrentModificationException. Example: ids [a, b] plus a new a gives [b, a].
     */
    public void addParam(BTPropertyValueParam param) {
        for (BTPropertyValueParam propertyParam :properties) {
            if (propertyParam.getPropertyId().equals(param.getPropertyId())) {
                properties.remove(propertyParam);
                break;
            }
        }
        properties.add(param);
    }

    public List<BTPropertyValueParam> getProperties() {
        return properties;
    }

    public void setProperties(List<BTPropertyValueParam> properties) {
        this.properties = properties;
    }

    public List<BTReleasePackageItemInfo> getItems() {
        return items;
    }

    public void setItems(List<BTReleasePackageItemInfo> items) {
        this.items = items;
    }

    private List<BTPropertyValueParam> properties;

    private List<BTReleasePackageItemInfo> items;
}

/*
 * Gson model of a toolbar response: its href, previous and next values kept as untyped Objects,
 * the top-level BTToolbarItemNew nodes, and two optional flags about the enterprise admin and the
 * company toolset.
 */
package com.ixbetor.app.rest.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BTToolbarNew {

    @Expose
    @SerializedName("href")
    private String href;
    /**
     * Typed Object, so Gson stores whatever the JSON holds: null, a String, a Double, or a map or
     * list structure for objects and arrays.
     */
    @Expose
    @SerializedName("previous")
    private Object previous;
    @Expose
    @SerializedName("next")
    private Object next;
    /**
     * Top-level nodes only; each may carry its own children, so visiting every item means
     * recursing through getChildren.
     */
    @Expose
    @SerializedName("items")
    private List<BTToolbarItemNew> items = null;
    /**
     * Boxed Boolean, so it is null when the key is absent and must be checked before it is
     * unboxed.
     */
    @Expose
    @SerializedName("enterpriseAdmin")
    private Boolean enterpriseAdmin;
    @Expose
    @SerializedName("usesCompanyToolset")
    private Boolean usesCompanyToolset;

    public Boolean getUsesCompanyToolset() {
        return usesCompanyToolset;
    }

    public void setUsesCompanyToolset(Boolean usesCompanyToolset) {
        this.usesCompanyToolset = usesCompanyToolset;
    }

    public Boolean getEnterpriseAdmin() {
        return enterpriseAdmin;
    }

    public void setEnterpriseAdmin(Boolean enterpriseAdmin) {
        this.enterpriseAdmin = enterpriseAdmin;
    }

    public Object getNext() {
        return next;
    }

    public void setNext(Object next) {
        this.next = next;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public List<BTToolbarItemNew> getItems() {
        return items;
    }

    public void setItems(List<BTToolbarItemNew> items) {
        this.items = items;
    }

    public Object getPrevious() {
        return previous;
    }

    public void setPrevious(Object previous) {
        this.previous = previous;
    }

}

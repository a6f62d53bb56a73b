/*
 * A package-private holder that pairs a subelement id with its base content as a string.
 */
package com.ixbetor.app.rest.data;

/**
 * Without a public modifier, only classes in com.ixbetor.app.rest.data can refer to this type.
 */
class SubelementResponseData {
    private String baseContent;
    private String subelementId;

    public String getSubelementId() {
        return subelementId;
    }

    public void setSubelementId(String subelementId) {
        this.subelementId = subelementId;
    }

    public String getBaseContent() {
        return baseContent;
    }

    public void setBaseContent(String baseContent) {
        this.baseContent = baseContent;
    }
}

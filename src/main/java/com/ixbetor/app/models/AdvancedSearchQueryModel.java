/*
 * Serializable holder for an advanced search: the raw query text plus the found-in and when filter
 * strings, each stored and returned as given.
 */
package com.ixbetor.app.models;

import java.io.Serializable;

public class AdvancedSearchQueryModel implements Serializable {
    /**
     * Kept exactly as set, with no parsing or trimming.
     */
    private String advancedSearhRawQuery;
    private String foundIn;
    private String when;

    public String getAdvancedSearhRawQuery() {
        return advancedSearhRawQuery;
    }

    public void setAdvancedSearhRawQuery(String advancedSearhRawQuery) {
        this.advancedSearhRawQuery = advancedSearhRawQuery;
    }

    public String getFoundIn() {
        return foundIn;
    }

    public void setFoundIn(String foundIn) {
        this.foundIn = foundIn;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }
}

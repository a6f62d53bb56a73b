/*
 * Builds a document search query once, in the constructor, from the caller's text, the login kind
 * and the folder on top of the navigation stack. It also defaults the location and time fields
 * when both are empty. The setters then allow plain field replacement without rebuilding the
 * query. Building depends on the navigation stack's current state at construction time.
 */
package com.ixbetor.app.rest.messages;

import android.text.TextUtils;

import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;

import timber.log.Timber;

/**
 * A class representing BT Rest Client Document Search Request
 */

public class BTDocumentSearchRequest {

    private int documentFilter;
    private String foundIn;
    private String rawQuery;
    private String when;
    private int offset;
    /**
     * Sort order and sort column are never set by the constructor, so they stay null until their
     * setters are called.
     */
    private String sortOrder;
    private String sortColumn;


    public BTDocumentSearchRequest(String queryString, int docFilter, int offset, String foundIn, String when) {

        // Defaults apply only when both values are empty. If just one is empty, both are kept as
        // given, so the empty one stays null or empty.
        if(TextUtils.isEmpty(foundIn) && TextUtils.isEmpty(when)) {
            this.foundIn = "latest";
            this.when = "w";
        } else {
            this.foundIn = foundIn;
            this.when = when;
        }
        // A null query is treated as empty so that the contains checks below cannot throw.
        if (queryString == null) {
            queryString = "";
        }
        // A query that already names a type is used verbatim. The default type list and the
        // project type are then skipped, and only the folder scope can still be appended.
        if(queryString.contains("type:")) {
            this.rawQuery = queryString;
        } else {
            // A leading space separates the term from the type list. For example, "name:gear"
            // becomes " name:gear", and "gear" becomes " _all:gear". An empty query adds nothing,
            // which leaves only the type list.
            if(queryString.contains(":")) {
                queryString = " " + queryString;
            } else if (!queryString.isEmpty()) {
                queryString = " _all:" + queryString;
            }
            this.rawQuery = "type:document,publication,part,partstudio,assembly,drawing,featurestudio,variablestudio,blob,application,folder";
            // Enterprise logins add the project type before the user term, so it joins the comma
            // list. For example, "gear" gives "type:...,folder,project _all:gear".
            if (BTApiManager.isEnterpriseLogin()) {
                this.rawQuery +=  ",project";
            }
            this.rawQuery += queryString;
        }
        // Limit the search to the folder currently open in the navigation stack
        final BTBaseResourceInfo topOfStack = BTNavigationStack.getInstance().peekIntoStack();
        // TextUtils.equals handles a null resource type. The folder id is appended only when the
        // top of the stack is a folder.
        if (topOfStack != null && TextUtils.equals(topOfStack.getResourceType(), "folder")) {
            this.rawQuery = rawQuery + " ancestorFolder:" + topOfStack.getId();
        }
        this.documentFilter = docFilter;
        this.offset = offset;
        // This logs at error level. It logs the foundIn and when arguments, which may be empty,
        // rather than the defaulted fields.
        Timber.e("SearchRequest FoundIn= " + foundIn + " :::: When= " + when + ":::: RawQuery= " + this.rawQuery + " :::: filter= " + this.documentFilter + " :::: offset= " + this.offset);
    }

    public int getDocumentFilter() {
        return documentFilter;
    }

    public void setDocumentFilter(int documentFilter) {
        this.documentFilter = documentFilter;
    }

    public String getFoundIn() {
        return foundIn;
    }

    public void setFoundIn(String foundIn) {
        this.foundIn = foundIn;
    }

    public String getRawQuery() {
        return rawQuery;
    }

    /**
     * Replacing the raw query also drops any type list and folder scope the constructor added.
     */
    public void setRawQuery(String rawQuery) {
        this.rawQuery = rawQuery;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    public int getOffset() {
        return this.offset;
    }

    /**
     * Changing the offset does not touch the query, so paging can reuse one request.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

}

/*
 * SortWrapper pairs a column key with an "asc" or "desc" order to describe how a list is sorted,
 * and predefined constants cover the common pairs. A static bidirectional map ties sort dialog
 * radio button ids to twelve of those constants, so a checked button becomes a sort and a stored
 * sort becomes the button to check. Equality and hashing look only at column and order, which lets
 * any instance with matching values be found in that map. Unknown ids fall back to DEFAULT_SORT,
 * and unknown sorts map to 0.
 */
package com.ixbetor.app.models;

import com.google.common.base.Objects;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.pelratia.app.R;

import java.io.Serializable;

import timber.log.Timber;

public class SortWrapper implements Serializable {

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_CREATED_AT = "createdAt";
    public static final String COLUMN_MODIFIED_BY = "modifiedBy";
    public static final String COLUMN_MODIFIED_AT = "modifiedAt";
    public static final String COLUMN_PROMOTED_AT = "promotedAt";
    public static final String COLUMN_FIRST_NAME = "firstName";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_USER_TYPE = "userType";
    public static final String COLUMN_STATUS = "studentSubmissionState";

    public static final String ORDER_ASC = "asc";
    public static final String ORDER_DESC = "desc";

    public static final SortWrapper LAST_MODIFIED_ASC = new SortWrapper(COLUMN_MODIFIED_AT, ORDER_ASC);
    public static final SortWrapper LAST_MODIFIED_DESC = new SortWrapper(COLUMN_MODIFIED_AT, ORDER_DESC);
    public static final SortWrapper MODIFIED_BY_ASC = new SortWrapper(COLUMN_MODIFIED_BY, ORDER_ASC);
    public static final SortWrapper MODIFIED_BY_DESC = new SortWrapper(COLUMN_MODIFIED_BY, ORDER_DESC);
    public static final SortWrapper NAME_ASC = new SortWrapper(COLUMN_NAME, ORDER_ASC);
    public static final SortWrapper NAME_DESC = new SortWrapper(COLUMN_NAME, ORDER_DESC);
    public static final SortWrapper CREATED_AT_ASC = new SortWrapper(COLUMN_CREATED_AT, ORDER_ASC);
    public static final SortWrapper CREATED_AT_DESC = new SortWrapper(COLUMN_CREATED_AT, ORDER_DESC);
    public static final SortWrapper PROMOTED_AT_DESC = new SortWrapper(COLUMN_PROMOTED_AT, ORDER_DESC);
    public static final SortWrapper STATUS_ASC = new SortWrapper(COLUMN_STATUS, ORDER_ASC);
    public static final SortWrapper STATUS_DESC = new SortWrapper(COLUMN_STATUS, ORDER_DESC);
    public static final SortWrapper USER_TYPE_ASC = new SortWrapper(COLUMN_USER_TYPE, ORDER_ASC);
    public static final SortWrapper USER_TYPE_DESC = new SortWrapper(COLUMN_USER_TYPE, ORDER_DESC);
    public static final SortWrapper FIRST_NAME_ASC = new SortWrapper(COLUMN_FIRST_NAME, ORDER_ASC);
    public static final SortWrapper FIRST_NAME_DESC = new SortWrapper(COLUMN_FIRST_NAME, ORDER_DESC);
    public static final SortWrapper EMAIL_ASC = new SortWrapper(COLUMN_EMAIL, ORDER_ASC);
    public static final SortWrapper EMAIL_DESC = new SortWrapper(COLUMN_EMAIL, ORDER_DESC);

    /**
     * Sort used when a radio button id has no mapping; it is the descending modified-at sort.
     */
    public static final SortWrapper DEFAULT_SORT = LAST_MODIFIED_DESC;
    /**
     * Separate default whose pair, promotedAt descending, has no radio button, so
     * radioButtonIdForSortWrapper returns 0 for it.
     */
    public static final SortWrapper DEFAULT_PUBLIC_SORT = PROMOTED_AT_DESC;

    private String column_;
    private String order_;
    /**
     * Starts false because the constructor never sets it, and it is left out of equals and
     * hashCode, so toggling it never changes map lookups.
     */
    private boolean modified_;

    /**
     * A BiMap's values must be unique as well as its keys, so each constant may be put only once;
     * the first name, email and promoted-at constants are absent and have no button id.
     */
    private static BiMap<Integer, SortWrapper> viewIdMap = HashBiMap.create();
    static {
        viewIdMap.put(R.id.sort_dialog_last_modified_ascending, SortWrapper.LAST_MODIFIED_ASC);
        viewIdMap.put(R.id.sort_dialog_last_modified_descending, SortWrapper.LAST_MODIFIED_DESC);
        viewIdMap.put(R.id.sort_dialog_name_ascending, SortWrapper.NAME_ASC);
        viewIdMap.put(R.id.sort_dialog_name_descending, SortWrapper.NAME_DESC);
        viewIdMap.put(R.id.sort_dialog_modified_by_ascending, SortWrapper.MODIFIED_BY_ASC);
        viewIdMap.put(R.id.sort_dialog_modified_by_descending, SortWrapper.MODIFIED_BY_DESC);
        viewIdMap.put(R.id.sort_dialog_created_at_ascending, SortWrapper.CREATED_AT_ASC);
        viewIdMap.put(R.id.sort_dialog_created_at_descending, SortWrapper.CREATED_AT_DESC);
        viewIdMap.put(R.id.sort_dialog_status_ascending, SortWrapper.STATUS_ASC);
        viewIdMap.put(R.id.sort_dialog_status_descending, SortWrapper.STATUS_DESC);
        viewIdMap.put(R.id.sort_dialog_user_type_ascending, SortWrapper.USER_TYPE_ASC);
        viewIdMap.put(R.id.sort_dialog_user_type_descending, SortWrapper.USER_TYPE_DESC);
    }

    /**
     * Column and order should be non-null, since equals dereferences this instance's column_ and
     * the other instance's order_.
     */
    public SortWrapper(String column, String order) {
        this.column_ = column;
        this.order_ = order;
    }

    public String getColumn() {
        return column_;
    }

    public String getOrder() {
        return order_;
    }

    public boolean isModified() {
        return modified_;
    }

    public void setModified(boolean modified) {
        modified_ = modified;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SortWrapper)) {
            return false;
        }
        SortWrapper otherSort = (SortWrapper) other;
        // Value comparison, so new SortWrapper("name", "asc") equals NAME_ASC even though it is a
        // different object.
        return column_.equals(otherSort.column_) && order_.equals(otherSort.getOrder());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping equal wrappers in the same HashBiMap
        // bucket.
        return Objects.hashCode(column_, order_);
    }

    /** Returns the {@link SortWrapper} of the given radio button view id or the default
     *  sort wrapper if a match is not found. */
    public static SortWrapper sortWrapperForRadioButtonId(int viewId) {
        // The int is boxed to an Integer key; an id not put in the static block yields null here.
        SortWrapper sortWrapper = viewIdMap.get(viewId);
        if (sortWrapper == null) {
            Timber.w("Sort wrapper not found for radio button id: " + viewId);
            return DEFAULT_SORT;
        }
        return sortWrapper;
    }

    /** Returns the view id of the radio button for the given {@link SortWrapper} or 0 if a
     *  match is not found. */
    public static int radioButtonIdForSortWrapper(SortWrapper sortWrapper) {
        // The inverse view is looked up through equals and hashCode, so an equal copy with the
        // modified flag set still finds its button id.
        Integer viewId = viewIdMap.inverse().get(sortWrapper);
        return viewId == null ? 0 : viewId;
    }
}

package com.ixbetor.app.rest.data;

/**
 * The subtype of the enterprise.
 */

public enum BTEnterpriseSubtype {
    /**
     * Listed first, so its ordinal is 0; reordering shifts every ordinal.
     */
    UNKNOWN,
    COMMERCIAL_ENTERPRISE,
    EDU_ENTERPRISE,
    ATLAS_ENTERPRISE,
    ENTERPRISE_DEMO
}

/*
 * Wraps a list of insertable spec ids in an object whose reference is fixed once the constructor
 * has run.
 */
package com.ixbetor.app.rest.messages;

import java.util.List;

public class BTAddSpecs {

    /**
     * The list reference is final, but the list itself is the caller's own object, so changes made
     * through it show up here.
     */
    private final List<String> specsInsertableIds;

    public BTAddSpecs(List<String> specsInsertableIds) {
        this.specsInsertableIds = specsInsertableIds;
    }

    public List<String> getSpecsInsertableIds() {
        return specsInsertableIds;
    }
}

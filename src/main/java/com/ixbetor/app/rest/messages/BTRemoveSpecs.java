/*
 * Holds a list of spec signatures. The field is final and assigned once in the constructor, but
 * the list is the caller's own object, not a copy.
 */
package com.ixbetor.app.rest.messages;

import java.util.List;

public class BTRemoveSpecs {
    private final List<String> specSignatures;

    public BTRemoveSpecs(List<String> specSignatures) {
        this.specSignatures = specSignatures;
    }

    public List<String> getSpecSignatures() {
        return specSignatures;
    }
}

package com.ixbetor.app.rest.data;

import java.io.Serializable;

/**
 * Display hints of a metadata property: whether its text is edited on several lines.
 */
public class BTMetadataPropertyUiHintsInfo implements Serializable {
    private boolean multiline;

    public boolean isMultiline() {
        return multiline;
    }
}

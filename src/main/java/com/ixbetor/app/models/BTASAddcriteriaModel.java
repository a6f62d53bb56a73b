/*
 * Mutable holder for a single cbxTitle string, null until set.
 */
package com.ixbetor.app.models;

public class BTASAddcriteriaModel {

    String cbxTitle;

    public String getCbxTitle() {
        return cbxTitle;
    }

    public void setCbxTitle(String cbxTitle) {
        this.cbxTitle = cbxTitle;
    }
}

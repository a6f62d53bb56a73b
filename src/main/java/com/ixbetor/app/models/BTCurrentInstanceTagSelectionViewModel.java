/*
 * Android ViewModel that holds one BTSelection as the instance tag, null until set, and keeps it
 * across configuration changes of its owner.
 */
package com.ixbetor.app.models;

import androidx.lifecycle.ViewModel;

public class BTCurrentInstanceTagSelectionViewModel extends ViewModel {

    private BTSelection instanceTag = null;

    public BTSelection getInstanceTag() {
        return instanceTag;
    }

    public void setInstanceTag(BTSelection instanceTag) {
        this.instanceTag = instanceTag;
    }
}

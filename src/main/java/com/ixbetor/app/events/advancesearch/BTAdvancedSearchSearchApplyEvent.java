/*
 * Carries an integer hit type and a flag telling whether a dialog should be dismissed; both are
 * set in the constructor and can be changed afterwards.
 */
package com.ixbetor.app.events.advancesearch;

public class BTAdvancedSearchSearchApplyEvent {
    /**
     * Plain int with no range check, so whatever value is passed is kept as is.
     */
    private int hitType;
    private boolean isDismissDialog;

    public BTAdvancedSearchSearchApplyEvent(int hitType, boolean isDismissDialog)
    {
        this.hitType = hitType;
        this.isDismissDialog = isDismissDialog;
    }

    public boolean isDismissDialog() {
        return isDismissDialog;
    }

    public void setDismissDialog(boolean isDismissDialog) {
        this.isDismissDialog = isDismissDialog;
    }

    public int getHitType() {
        return hitType;
    }

    public void setHitType(int hitType) {
        this.hitType = hitType;
    }
}

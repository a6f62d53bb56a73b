/*
 * Records a tolerance toggle request: whether to make the quantity tolerant, the quantity
 * parameter as it was before, and whether it is a tolerant diameter.
 */
package com.ixbetor.app.events;

import com.ixbetor.serialize.bsedit.BTMParameterQuantity;

public class ToleranceToggleEvent {
    private boolean makeTolerant;
    private BTMParameterQuantity originalQuantity;
    private boolean isTolerantDiameter;

    public ToleranceToggleEvent(boolean makeTolerant, BTMParameterQuantity originalQuantity,
                                boolean isTolerantDiameter) {
        this.makeTolerant = makeTolerant;
        this.originalQuantity = originalQuantity;
        this.isTolerantDiameter = isTolerantDiameter;
    }

    public boolean isTolerantDiameter() {
        return isTolerantDiameter;
    }

    /**
     * Named like a command, but it only returns the flag given to the constructor.
     */
    public boolean makeTolerant() {
        return makeTolerant;
    }

    public BTMParameterQuantity getOriginalQuantity() {
        return originalQuantity;
    }
}

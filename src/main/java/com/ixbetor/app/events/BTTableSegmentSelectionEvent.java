package com.ixbetor.app.events;

import java.io.Serializable;

/**
 * When a table segment is swiped or tapped, we send it to the BTConfiguredSegmentedControlFragment
 */
public class BTTableSegmentSelectionEvent implements Serializable {

    /**
     * Stored unchecked, so a negative or out-of-range index reaches the receiver as is.
     */
    int segmentIndex;

    public BTTableSegmentSelectionEvent(int segmentIndex){
        this.segmentIndex = segmentIndex;
    }

    public void setSegmentIndex(int i){
        this.segmentIndex = i;
    }

    public int getSegmentIndex(){
        return segmentIndex;
    }

}

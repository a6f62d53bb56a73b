/*
 * Holds two independent stores of part display data. The list itself holds BTPartModel wrappers
 * rebuilt by setPartDisplayData, and a map keyed by part id holds the unwrapped parts set by
 * setOriginalParts. Each setter clears only its own store.
 */
package com.ixbetor.app.models;

import com.ixbetor.app.graphics.BTPartDisplayDataExtended;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BTPartListModel extends ArrayList<BTPartModel> {

    private HashMap<String, BTPartDisplayDataExtended> originalPartsMap = new HashMap<String, BTPartDisplayDataExtended>();

    public void setPartDisplayData(List<BTPartDisplayDataExtended> parts) {
        this.clear();
        for ( BTPartDisplayDataExtended part : parts ) {
            this.add(new BTPartModel(part));
        }
    }

    /**
     * Linear scan in list order; the first match wins, and null means no match. A part whose getId
     * is null throws here.
     */
    public BTPartModel findPartById(String id) {        
        for (BTPartModel partModel : this) {
            if (partModel.getId().equals(id)) {
                return partModel;
            }
        }
        return null;
    }

    public void setOriginalParts(List<BTPartDisplayDataExtended> parts) {
        originalPartsMap.clear();
        for ( BTPartDisplayDataExtended part : parts ) {
            // Parts with the same id overwrite earlier ones, so the last one in the list is kept.
            originalPartsMap.put(part.getId(), part);
        }
    }

    public BTPartDisplayDataExtended findOriginalPartById(String id) {
        return  originalPartsMap.get(id);
    }
}

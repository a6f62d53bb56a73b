/*
 * Contract for types that expose a list of child BTSelection objects.
 */
package com.ixbetor.app.models;

import java.util.List;

public interface BTChildSelectionContainer {
    public List<BTSelection> getChildSelections();
}

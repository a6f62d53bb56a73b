package com.ixbetor.app.fragments.editors;

import androidx.lifecycle.ViewModel;

import com.ixbetor.app.models.BTSelection;

import java.util.Map;
import java.util.Set;

// Selection state of the Feature Editor is kept in a ViewModel
// so that it survives rotation
public class FeatureEditorViewModel extends ViewModel {
    // Map of element selections per array item in the Feature Editor
    Map<String, Set<BTSelection>> arrayItemToSelections;
    // Map of element selections per array item, used to compare whether
    // any modification has been made to the selections
    Map<String, Set<BTSelection>> arrayItemToPreSelections;
    // Selections of the array parameter, required for array item comparison
    Set<BTSelection> selectionsForArrayParam;
}

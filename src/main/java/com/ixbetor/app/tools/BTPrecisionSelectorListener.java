package com.ixbetor.app.tools;

import com.ixbetor.app.models.BTSelection;

/** Receives precision selection events */
public interface BTPrecisionSelectorListener {

    /** Called as precision selections are made */
    void onPrecisionSelection(BTSelection selection);

    /** Called when the precision selection has completed */
    void onPrecisionSelectionCompleted();
}

package com.ixbetor.app.fragments.editors;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.graphics.BTPartDisplayDataExtended;
import com.ixbetor.app.models.BTPartModel;

/**
 * Base class for all the part properties pop overs.
 */
abstract public class BTPartPropertiesEditor extends BTBaseEditor
{
    protected static final String ARG_PART_MODEL_ID = "part_model";
    protected BTPartModel partModel_;

    /**
     * partModel_ is resolved from the arguments only once, and later starts reuse it.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        if (partModel_ == null)
        {
            String modelId = getArguments().getString(ARG_PART_MODEL_ID);
            // Without a part id, a placeholder model is kept and the method returns before bus
            // registration.
            if (modelId == null) {
                // Without a part id, fall back to an empty model and cancel the editor.
                partModel_ = new BTPartModel(new BTPartDisplayDataExtended());
                cancel();
                return;
            }
            partModel_ = getParent().findPartById(modelId);
        }
        // Subscribers such as onUnitsChanged get events only from here until onStop.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    @Override
    public void onEditorClose() {
        super.onEditorClose();
    }

    @Override
    protected PartPropertiesParent getParent() {
        return (PartPropertiesParent)super.getParent();
    }

    public interface PartPropertiesParent extends EditorParent {
        /**
         * Find the part in the current list of parts
         */
        BTPartModel findPartById(String id);
        /**
         * This is called when a new color has been tapped in the color picker.
         */
        void onColorPickerColorChanged(BTPartModel part);
        /**
         * This is called when the cancel button is tapped in the color picker.
         */
        void onColorPickerCancelTapped(BTPartModel part);
        /**
         * This is called when the save button is tapped in the color picker.
         */
        void onColorPickerSaveTapped(BTPartModel part);

    }
}

/*
 * Shows temporary dimensions for a sketch tool, lets the user drag them or type new values, and
 * rebuilds the preview while the selection stays valid. Any change to the selection (preselection
 * on activation, or selections added, removed, cleared or replaced) ends in refreshOrHidePreview.
 * That method asks the subclass to redraw when isWellFormed holds, and otherwise clears the view.
 * Each dimension is stored in previewDimensionsById_ and drawn on glSurfaceView_, so the map and
 * the view must be changed together. Subclasses build their dimensions in refreshPreview and apply
 * typed values in onPreviewDimensionEdited.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsClearedEvent;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.events.KeyboardClosedEvent;
import com.ixbetor.app.events.ShowKeyboardEvent;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.gestures.BTEditDimensionGestureListener;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.KeyboardConfigurator;
import com.ixbetor.app.models.dimensions.BTPreviewDimension;
import com.ixbetor.app.utils.BTSelectionManager;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Base Sketch tool class to handle tools that allow users to edit variables as a preview before
 * proceeding with the action associated with that toolbar button
 */
public abstract class BTSketchPreviewDimensionTool extends BTSketchManipulateTool {

    // The listener that handles interactions between the user and preview dimensions
    private PreviewDimensionGestureListener  previewDimensionGestureListener_;

    /**
     * Preview dimensions currently drawn, keyed by dimension id; the gesture listener only handles
     * GL dimensions whose constraint id is a key here.
     */
    private Map<String, BTPreviewDimension> previewDimensionsById_ = new HashMap<>();

    // Object that subscribes to the event bus when the tool is active
    private SelectionSubscriber selectionSubscriber_;

    public BTSketchPreviewDimensionTool(BTGLSurfaceView glSurfaceView,
                BTPartStudioFragment partStudioFragment) {
        super(glSurfaceView, partStudioFragment);
    }

    @Override
    public void activate() {
        super.activate();

        // A new listener and a new subscriber are created on every activation, and deactivate
        // releases both.
        previewDimensionGestureListener_ = new PreviewDimensionGestureListener(glSurfaceView_);
        previewDimensionGestureListener_.activate();

        // Subscribing to the event bus
        selectionSubscriber_ = new SelectionSubscriber();
    }

    @Override
    public void deactivate() {
        // reset runs before the listener is deactivated, because reset calls clearActiveDimensions
        // on that listener.
        reset();

        previewDimensionGestureListener_.deactivate();

        // Unsubscribing from the event bus since the tool is no longer active
        selectionSubscriber_.unregister();
        super.deactivate();
    }

    final void refreshOrHidePreview() {
        // The single entry point for selection changes: redraw when the selection suits the tool,
        // otherwise remove every shape and preview dimension.
        if (isWellFormed()) {
            refreshPreview();
        } else {
            hidePreview();
        }
    }

    private void onKeyboardClosed(KeyboardClosedEvent keyboardClosedEvent) {
        // Keyboard events for dimensions this tool does not hold find nothing in the map and are
        // ignored.
        BTPreviewDimension dimension = getPreviewDimensionById(keyboardClosedEvent.getDimensionId());
        if (dimension != null) {
            // An event without a result changes nothing and leaves the preview as it was.
            if (keyboardClosedEvent.hasResult()) {
                Double editedValue = keyboardClosedEvent.getValue();
                if (editedValue == null) {
                    // If we ever get here, our keyboard is returning null values. This needs to be fixed
                    Timber.e("Keyboard returned null value for dimension. This should not happen");
                } else {
                    String editedUnit = keyboardClosedEvent.getUnit();
                    onPreviewDimensionEdited(dimension, editedValue, editedUnit);
                    // refreshPreview is called directly rather than through refreshOrHidePreview,
                    // so the preview is rebuilt with the new value even if the well-formed check
                    // is skipped.
                    refreshPreview();
                }
            }
        }
    }

    /**
     * Returns whether the current selection state is well formed for this tool.
     */
    boolean isWellFormed() {
        // By default the tool is well formed as long as at least one sketch entity is selected;
        // subclasses may require more.
        return !BTSelectionManager.getSelectedSketchEntities().isEmpty();
    }

    void hidePreview() {
        // Clears every shape on the surface, not only the preview dimensions, and then empties the
        // map.
        glSurfaceView_.clearShapes();
        removePreviewDimensions();
    }

    //////////////////////////////////////////////
    ///
    /// HELPERS
    ///
    //////////////////////////////////////////////
    final void updatePreviewDimension(BTPreviewDimension newPreviewDimension) {
        // Adds the display data to the surface and stores the dimension under its id; a dimension
        // with the same id replaces the earlier map entry, so this is also used after a label is
        // moved.
        glSurfaceView_.addPreviewDimension(newPreviewDimension.getDisplayData());
        previewDimensionsById_.put(newPreviewDimension.getDimensionId(), newPreviewDimension);
    }

    final void removePreviewDimension(BTPreviewDimension previewDimension) {
        glSurfaceView_.removePreviewDimension(previewDimension.getDisplayData());
        previewDimensionsById_.remove(previewDimension.getDimensionId());
    }

    private void removePreviewDimensions() {
        // Each dimension is taken off the surface before the map is cleared, so the map and the
        // view stay in step.
        for(BTPreviewDimension previewDimension : previewDimensionsById_.values()) {
            glSurfaceView_.removePreviewDimension(previewDimension.getDisplayData());
        }

        previewDimensionsById_.clear();
    }

    final BTPreviewDimension getPreviewDimensionById(String dimensionId) {
        return previewDimensionsById_.get(dimensionId);
    }

    @Override
    public void reset() {
        hidePreview();
        // Clearing the selection ends any subclass state that depends on the selection, and the
        // gesture listener is cleared too.
        BTSelectionManager.clearSelections();
        previewDimensionGestureListener_.clearActiveDimensions();
    }

    //////////////////////////////////////////////
    ///
    /// SELECTION EVENTS
    ///
    //////////////////////////////////////////////
    @Override
    protected void processPreselection() {
        // Preselected entities are handled like any other selection change.
        refreshOrHidePreview();
    }

    void onSelectionAdded(BTSelection selection) {
        refreshOrHidePreview();
    }

    void onSelectionRemoved(BTSelection selection) {
        refreshOrHidePreview();
    }

    void onSelectionsCleared() {
        refreshOrHidePreview();
    }

    void onSelectionsChanged(BTSelectionsReplacedEvent event) {
        refreshOrHidePreview();
    }

    //////////////////////////////////////////////
    ///
    /// ABSTRACT METHODS
    ///
    //////////////////////////////////////////////
    abstract void onPreviewDimensionEdited(BTPreviewDimension previewDimension, Double value, String unit);
    abstract void refreshPreview();

    //////////////////////////////////////////////
    ///
    /// PRIVATE CLASSES
    ///
    //////////////////////////////////////////////
    private class SelectionSubscriber {

        /**
         * Registers with the bus as soon as it is built, so creating one in activate is enough to
         * start receiving events.
         */
        public SelectionSubscriber() {
            register();
        }

        private void register() {
            // Otto finds the @Subscribe methods on this inner object, and each one forwards to the
            // enclosing tool.
            BTApplication.bus.register(this);
        }

        private void unregister() {
            BTApplication.bus.unregister(this);
        }


        @Subscribe
        public void onSelectionAdded(BTSelectionAddedEvent addedEvent) {
            BTSketchPreviewDimensionTool.this.onSelectionAdded(addedEvent.getSelection());
        }

        @Subscribe
        public void onSelectionRemoved(BTSelectionRemovedEvent removedEvent) {
            BTSketchPreviewDimensionTool.this.onSelectionRemoved(removedEvent.getSelection());
        }

        @Subscribe
        public void onSelectionsCleared(BTSelectionsClearedEvent clearedEvent) {
            BTSketchPreviewDimensionTool.this.onSelectionsCleared();
        }

        @Subscribe
        public void onSelectionsChanged(BTSelectionsReplacedEvent clearedEvent) {
            BTSketchPreviewDimensionTool.this.onSelectionsChanged(clearedEvent);
        }

        @Subscribe
        public void onKeyboardClosed(KeyboardClosedEvent keyboardClosedEvent) {
            BTSketchPreviewDimensionTool.this.onKeyboardClosed(keyboardClosedEvent);
        }
    }

    private class PreviewDimensionGestureListener extends BTEditDimensionGestureListener {
        public PreviewDimensionGestureListener(BTGLSurfaceView glSurfaceView) {
            super(glSurfaceView);
        }

        @Override
        protected void editDimension(BTGLDimension dimension) {
            // The GL dimension's constraint id is used as the map key, and the keyboard is opened
            // with the configurator of that preview dimension.
            BTPreviewDimension previewDimension = getPreviewDimensionById(dimension.getConstraintId());
            KeyboardConfigurator keyboardConfigurator = previewDimension.getKeyboardConfigurator();
            BTApplication.bus.post(new ShowKeyboardEvent(keyboardConfigurator));
        }

        @Override
        protected void onDimensionMove(float x, float y, BTGLDimension dimension) {
            // Dragging moves only the label: the screen point is projected into sketch
            // coordinates, and the dimension is stored and drawn again.
            BTPreviewDimension previewDimension = getPreviewDimensionById(dimension.getConstraintId());
            if (previewDimension != null) {
                BTSketchPoint newScreenLocation = new BTSketchPoint(x, y);
                previewDimension.setLabelLocation(glSurfaceView_.sketchProject(newScreenLocation));

                updatePreviewDimension(previewDimension);
            }
        }

        @Override
        protected boolean dimensionFilter(BTGLDimension dimension) {
            // Only preview dimensions that this tool currently holds can be edited or dragged.
            return dimension.getIsPreview() && previewDimensionsById_.containsKey(dimension.getConstraintId());
        }
    }
}

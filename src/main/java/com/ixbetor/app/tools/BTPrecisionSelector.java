package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.gestures.BTGestureListener;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLHighlight;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.utils.BTSelectionManager;
import com.pelratia.app.R;

/** Handles user interaction with precision selection */
public class BTPrecisionSelector extends BTGestureListener implements BTPrecisionSelectorListener {

    /** The default X offset from the actual touch position */
    private int DEFAULT_X_OFFSET = (int) glSurfaceView_.getResources().getDimension(R.dimen.precision_selector_default_dx);
    /** The default Y offset from the actual touch position */
    private int DEFAULT_Y_OFFSET = (int) glSurfaceView_.getResources().getDimension(R.dimen.precision_selector_default_dy);

    /** The current X offset from the actual touch position */
    private int x_offset_ = DEFAULT_X_OFFSET;
    /** The current Y offset from the actual touch position */
    private int y_offset_ = DEFAULT_Y_OFFSET;
    /** True if the selector is active, otherwise false */
    private boolean picking_;
    /** The currently pre-selected entities */
    private BTSelection currentSelection_;
    /** The precision selector listener to use */
    private BTPrecisionSelectorListener listener_;

    public BTPrecisionSelector(BTGLSurfaceView glSurfaceView)
    {
        super(glSurfaceView);
        // The selector is its own listener until another is set; removeListener restores this
        // default.
        listener_ = this;
    }

    public void setListener(BTPrecisionSelectorListener listener)
    {
        listener_ = listener;
    }

    public void removeListener()
    {
        listener_ = this;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // Paired with endInteraction in reset, which runs when the finger lifts.
        glSurfaceView_.startInteraction();
        enablePicking(e);
    }

    /** Enables precision picking by drawing the picker and the
     * first preselection, offset from the user's finger. */
    private void enablePicking(MotionEvent e) {
        picking_ = true;
        pickAndHighlight(e);
        // Claimed only after the first pick, so the reticle and preselection already show when the
        // gesture is taken.
        claimGesture();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (picking_)
        {
            pickAndHighlight(e2);
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean onPointerDown(MotionEvent e)
    {
        if (picking_)
        {
            // A second finger sets the offset to its distance from the first; for example, first
            // at (100,200) and second at (160,150) gives (60,-50). That offset then follows the
            // first finger until reset.
            x_offset_ = (int) (e.getX(1) - e.getX());
            y_offset_ = (int) (e.getY(1) - e.getY());
            pickAndHighlight(e);
            return true;
        }
        else
        {
            return false;
        }
    }

    /** Performs a precision pick and then issues a request to highlight
     * whatever was picked.
     * @param  e The motion event to pick with.
     */
    private void pickAndHighlight(MotionEvent e) {
        float x0 = e.getX();
        float y0 = e.getY();
        float x = x0 + x_offset_;
        float y = y0 + y_offset_;

        // Show the precision selection reticle
        glSurfaceView_.showSelectorAt(x, y);

        // Perform the actual pick
        MotionEvent shiftedEvent = MotionEvent.obtain(e);
        // The pick runs on a moved copy, so the caller's event keeps its real coordinates.
        shiftedEvent.setLocation(x, y);
        BTPick pick = getGraphicsLibCachedPick(shiftedEvent,
                glSurfaceView_.getResources().getDimensionPixelSize(R.dimen.precise_pick_radius)
        );
        shiftedEvent.recycle();
        // When nothing is picked, the previous preselection stays highlighted.
        if (pick == null) return;
        BTSelection selection = glSurfaceView_.getSelectionFromPick(pick);
        listener_.onPrecisionSelection(selection);
    }

    @Override
    public void onPrecisionSelection(BTSelection selection)
    {
        // Show the preselection highlight only if there is something to highlight
        if (selection == null)
        {
            removeActiveHighlight();
        }
        else
        {
            // Don't highlight anything if it's already highlighted
            if (currentSelection_ != null)
            {
                // Returning here avoids removing and re-adding the highlight for the same entity.
                if (selection.equals(currentSelection_))
                {
                    return;
                }
                unhighlightCurrentPreselection();
            }
            // The filter may return null; then nothing is highlighted and no preselection is held.
            currentSelection_ = BTSelectionManager.filterAndTransformSelection(selection);

            // Dispatch the pre-selection to the graphics view for highlight
            if (currentSelection_ != null) {
                glSurfaceView_.processHighlight(currentSelection_, BTGLHighlight.Action.ADD, BTGLHighlight.Level.PRE_SELECT);
            }
        }
    }

    /**
     * Every caller shown checks that currentSelection_ is non-null before calling this.
     */
    protected void unhighlightCurrentPreselection() {
        glSurfaceView_.processHighlight(currentSelection_, BTGLHighlight.Action.REMOVE, BTGLHighlight.Level.PRE_SELECT);
    }

    @Override
    public boolean onUp(MotionEvent e)
    {
        if (picking_)
        {
            // The listener runs before reset, because reset clears the preselection the listener
            // reads.
            listener_.onPrecisionSelectionCompleted();
            reset();
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void onPrecisionSelectionCompleted()
    {
        // Determine if anything was preselected
        if (currentSelection_ != null) {
            // The preview highlight is removed before the selection is processed and toggled.
            unhighlightCurrentPreselection();
            glSurfaceView_.processInContext(currentSelection_);
            // Check if we are in an {@code InContext}
            String inContextId = glSurfaceView_.getActiveContextId();
            if (currentSelection_ != null) {
                // Inside an {@code InContext}, toggle selected with explicit flags
                if (inContextId != null)
                {
                    // Inside an active context, toggling uses explicit flags rather than the
                    // default overload.
                    BTSelectionManager.toggleSelected(currentSelection_, false, true);
                }
                else
                {
                    BTSelectionManager.toggleSelected(currentSelection_);
                }
            }
            currentSelection_ = null;
        }
    }

    @Override
    public void deactivate() {
        // Highlights are removed before the base deactivation.
        removeActiveHighlight();
        super.deactivate();
    }

    /**
     * Removes the active highlight if there is one at the current pre-selection
     */
    private void removeActiveHighlight() {
        if (currentSelection_ != null) {
            unhighlightCurrentPreselection();
            currentSelection_ = null;
        }
    }

    /** Reset the precision selector state to default */
    public void reset() {
        glSurfaceView_.hidePointer();
        glSurfaceView_.endInteraction();
        removeActiveHighlight();
        // Offsets set by a second finger last for only one long-press gesture.
        x_offset_ = DEFAULT_X_OFFSET;
        y_offset_ = DEFAULT_Y_OFFSET;
        picking_ = false;
    }
}

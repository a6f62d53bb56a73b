package com.ixbetor.app.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixbetor.app.application.BTApplication;

import timber.log.Timber;

/**
 *
 * A class used to track the keyboard showing/hiding and activate an event on keyboard state changes
 */
public class BTKeyboardSynchronizer implements ViewTreeObserver.OnGlobalLayoutListener {
    private final BTKeyboardSynchronizerEvent event_;
    private final View decorView_;
    private final int screenHeight_;
    private Rect rect_ = new Rect();

    private int keyBoardHeight_;

    /**
     *
     *  An interface for the methods that will be called when the keyboard state changes
     */
    public interface BTKeyboardSynchronizerEvent {
        void setKeyboardHeight(int keyboardHeight);
        int getKeyboardHeight();
        boolean isKeyboardUp();
        void setHeightLimit(int heightLimit);
    }

    /**
     *
     * Constructor for keyboard synchronizer. Registers itself as a global layout listener on the
     * given content view.
     * @param decorView view associated with the activity
     * @param contentView the activity content view
     * @param event to be activated on keyboard state changes
     */
    public BTKeyboardSynchronizer(View decorView, View contentView,
                                  BTKeyboardSynchronizerEvent event) {
        event_ = event;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        decorView_ = decorView;
        // Read once here, so later changes to the display height are not seen by this instance.
        screenHeight_ = decorView_.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Try to guess if the keyboard is up by seeing how much screen real estate is consumed up by the
     * keyboard and then record it.
     */
    @Override
    public void onGlobalLayout() {
        decorView_.getWindowVisibleDisplayFrame(rect_);
        int displayHeight ;
        if(screenHeight_ < rect_.bottom){
            // The visible frame extends past the screen height, so use its own height.
            displayHeight = rect_.bottom -rect_.top;
        } else {
            displayHeight = rect_.bottom;
        }
        // Visible height taken from the screen height; e.g. a 2000 px screen with the frame bottom
        // at 1400 gives an estimate of 600 px.
        int estimatedKeyboardHeight = screenHeight_ - displayHeight;
        // A keyboard is assumed to take up at least 15% of the screen
        int heightLimit = (int) (0.15 * screenHeight_);
        event_.setHeightLimit(heightLimit);
        // Check the keyboard status before making decisions
        if (estimatedKeyboardHeight <= heightLimit && keyBoardHeight_ != 0
                || estimatedKeyboardHeight > heightLimit && keyBoardHeight_ <= 0) {
            Timber.v("Projected keyboard height is: %d", estimatedKeyboardHeight);

            // The event already reports the keyboard as up
            if (event_.isKeyboardUp() && estimatedKeyboardHeight > heightLimit) {
                return;
            }
            // The event already reports the keyboard as down
            else if (!event_.isKeyboardUp() && estimatedKeyboardHeight <= heightLimit) {
                return;
            }
            // Cache the currently projected keyboard height
            event_.setKeyboardHeight(estimatedKeyboardHeight);
            BTApplication.bus.post(event_);
            // 0 marks the keyboard as down, and the condition above depends on that value.
            this.keyBoardHeight_ = estimatedKeyboardHeight <= heightLimit ?
                    0 :
                    estimatedKeyboardHeight;
        }
    }
}

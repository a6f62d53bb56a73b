package com.ixbetor.app.views;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.media.R;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTSoftKeyboardEvent;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.utils.AnimationUtils;
import com.squareup.otto.Subscribe;

import timber.log.Timber;

/**
 * A resizable panel.
 * The user can drag it to a fixed collapsed position or a custom expanded position.
 * It can auto adjust when soft keyboard is shown or hidden.
 *
 */

public class BTResizablePanelLayout extends LinearLayout implements KeyboardAwareLayout {

    /**
     * Calculated when the dialog initially is displayed.  We find the height it takes to draw the dialog without
     * the keyboard.
     */
    protected int defaultHeight_;
    protected int addedKeyboardHeight_;
    protected int expandedHeight_;
    protected LayoutKeyboardState keyboardState_;
    protected int collapsedHeight_;
    protected boolean isCollapsed_;

    // The dialog size can be configured to start a default size specified by the listener
    private DefaultPanelSizeListener defaultPanelSizeListener_;
    // Minimum panel size that still shows some UI components.  It's in pixels.
    private int minimumNonCollapsedHeight_;
    // Allows turning off the drag handle of the dialog and keyboard interaction.
    private boolean blocksResize_;
    // Detects user dragging to resize the dialog
    private GestureDetector resizeDialogDetector_;
    private boolean shouldAllowToExpand_ = true;
    private int keyboardHeight_;
    private boolean isDocumentViewOnly = false;
    // Whether the panel took its content's height when first sized, and has not been dragged since.
    private boolean fitsContent_;

    public interface DefaultPanelSizeListener {
        ViewGroup.LayoutParams changeDefaultDialogSize(ViewGroup.LayoutParams layoutParams);
    }

    public BTResizablePanelLayout(Context context) {
        super(context);
    }

    public BTResizablePanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BTResizablePanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LayoutKeyboardState getKeyboardState() {
        return keyboardState_;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The detector responds to drag events on the dialog to determine the custom expanded size.
        View dragHandle = this.findViewById(R.id.title);
        if (dragHandle != null) {
            // The lambda reads the detector only when a touch arrives, so creating it later in
            // this method is fine. Without a title child the panel cannot be dragged or tapped.
            dragHandle.setOnTouchListener((v, event) -> resizeDialogDetector_.onTouchEvent(event));
        }

        keyboardState_ = LayoutKeyboardState.NULL;

        // these are the minimum height the side panel component needs to display some of its contents.
        if (!getResources().getBoolean(com.pelratia.app.R.bool.isTablet)) {
            minimumNonCollapsedHeight_ = (int) (getResources().getDimensionPixelSize(com.pelratia.app.R.dimen.resizable_panel_min_non_collapsed_height) +
                    getResources().getDimension(com.pelratia.app.R.dimen.version_graph_container_size));
        } else {
            minimumNonCollapsedHeight_ = getResources().getDimensionPixelSize(com.pelratia.app.R.dimen.resizable_panel_min_non_collapsed_height);
        }
        setupResizeDetector();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return Icepick.Companion.saveInstanceState(this, superState);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Parcelable parcelable = Icepick.Companion.restoreInstanceState(this, state);
        super.onRestoreInstanceState(parcelable);
        // The stored collapsed or expanded height is reapplied after state restore.
        initDialogSize();
    }

    private void setupResizeDetector() {
        // Detects user dragging to resize the dialog
        resizeDialogDetector_ = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            float initialY_;
            int initialHeight_;

            @Override public boolean onDown(MotionEvent e) {
                // Default and collapsed heights are captured on the first touch, when the panel
                // has been laid out.
                initDialogHeight();
                // Raw Y is used because the panel resizes under the finger, which would shift any
                // view-relative Y.
                initialY_ = e.getRawY();
                initialHeight_ = getHeight();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (blocksResize_) {
                    return false;
                }
                // Dragging up grows the panel. For example, a start Y of 900, a current Y of 800
                // and an initial height of 400 give 500.
                int yDelta = (int) (initialY_ - e2.getRawY());
                expandedHeight_ = initialHeight_ + yDelta;
                // This assumes the grandparent is a View. Its height caps the panel.
                int fullHeight = ((View) getParent().getParent()).getHeight();

                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                isCollapsed_ = false;

                if (expandedHeight_ > fullHeight) {
                    expandedHeight_ = fullHeight;
                } else if (expandedHeight_ < collapsedHeight_ + minimumNonCollapsedHeight_ + keyboardHeight_) {
                    expandedHeight_ = collapsedHeight_ + keyboardHeight_;
                    isCollapsed_ = true;
                }

                // if expanding is disallowed, don't grow beyond the default height
                if (!shouldAllowToExpand_ && expandedHeight_ > defaultHeight_){
                    return false;
                }

                layoutParams.height = expandedHeight_;
                fitsContent_ = false;

                // The default follows the drag, so dismissing the keyboard restores the user's
                // last non-collapsed size.
                if (!isCollapsed_) {
                    defaultHeight_ = expandedHeight_;
                }
                setLayoutParams(layoutParams);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (isCollapsed_) {
                    expandDialog();
                } else {
                    collapseDialog();
                }
                return true;
            }
        });
    }

    /**
     * Updates the dialog's height as a result of soft keyboard opening/shutting
     *
     * @param keyboardHeight The updated height of the software keyboard.
     */
    protected void changeHeight(int keyboardHeight) {
        int height = getHeight();

        // The context must be an Activity, or this cast throws.
        View focusedView = ((Activity) getContext()).getCurrentFocus();

        // The keyboard height is used to respond to a user dragging the dialog. (see above)
        keyboardHeight_ = keyboardHeight < 0 ? 0 : keyboardHeight;
        // Add the keyboard measurement to our default height
        expandedHeight_ = height + keyboardHeight;

        int fullHeight = ((View) getParent().getParent()).getHeight();

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        isCollapsed_ = false;

        if (expandedHeight_ > fullHeight) {
            expandedHeight_ = fullHeight;
        } else if (expandedHeight_ < collapsedHeight_ + minimumNonCollapsedHeight_) {
            expandedHeight_ = collapsedHeight_;
            isCollapsed_ = true;
        }

        layoutParams.height = expandedHeight_;

        setLayoutParams(layoutParams);

        // post an action so that it happens after the layout is complete
        this.post(new Runnable() {
            @Override
            public void run() {
                addedKeyboardHeight_ = BTResizablePanelLayout.this.getHeight() - height;
                if (focusedView != null) {
                    focusedView.requestFocus();
                }
            }
        });
    }

    /**
     * Notified when there's a keyboard up/down event.
     *
     * @param keyboardEvent Keyboard event with keyboard up/down and the height of the keyboard.
     */
    @Subscribe
    public void onSoftKeyboardChange(BTSoftKeyboardEvent keyboardEvent) {
        // A blocked panel ignores keyboard events entirely, and its state does not change.
        if (blocksResize_) {
            return;
        }
        // When the keyboard is up, increase the height of the dialog to be above the keyboard.
        if (keyboardEvent.isKeyboardUp()) {
            // Repeated up events are ignored. The initial NULL state lets the first event of
            // either kind through.
            if (keyboardState_ != LayoutKeyboardState.KEYBOARD_UP) {
                adjustToKeyboardUp(keyboardEvent.getKeyboardHeight());
            }
        }
        // When the keyboard is down, return back to the original size the dialog was before.
        else if (keyboardState_ != LayoutKeyboardState.KEYBOARD_DOWN) {
            adjustToKeyboardDown(keyboardEvent.getKeyboardHeight());
        }
    }

    /**
     * Adjusts the height of the dialog when the keyboard is put up
     *
     * @param keyboardHeight
     */
    @Override
    public void adjustToKeyboardUp(int keyboardHeight) {
        Timber.v("Keyboard is here. Increasing the height");
        initDialogHeight();
        changeHeight(keyboardHeight);
        keyboardState_ = LayoutKeyboardState.KEYBOARD_UP;
    }

    /**
     * Adjusts the height of the dialog when the keyboard is put down
     *
     * @param keyboardHeight
     */
    @Override
    public void adjustToKeyboardDown(int keyboardHeight) {
        Timber.v("Keyboard is gone. Reducing the height");
        // A panel that was never sized has nothing to restore. The state stays unchanged, so a
        // later down event retries.
        if (defaultHeight_ == 0) {
            return;
        } else {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = defaultHeight_;
            setLayoutParams(layoutParams);

        }
        keyboardState_ = LayoutKeyboardState.KEYBOARD_DOWN;
    }

    public void initDialogSize(){
        ViewGroup.LayoutParams params = getLayoutParams();
        if (defaultPanelSizeListener_ != null) {
            params = defaultPanelSizeListener_.changeDefaultDialogSize(params);
        }
        // A zero expanded height means the panel was never sized, so the listener's or the
        // layout's size is kept.
        if (expandedHeight_ != 0) {
            params.height = isCollapsed_? collapsedHeight_ : expandedHeight_;
        }
        setLayoutParams(params);
    }

    public void collapseDialog() {
        initDialogHeight();

        AnimationUtils.resizeY(BTResizablePanelLayout.this, collapsedHeight_);
        isCollapsed_ = true;
    }

    public void expandDialog() {
        // if the expanded height isn't larger than the collapsed height, reinitialize it
        if (expandedHeight_ <= collapsedHeight_) {
            expandedHeight_ = defaultHeight_;
        }
        // a panel that fits its content unfolds to wrap it, and so keeps fitting what it shows, rows that come later too
        if (fitsContent_) {
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            requestLayout();
        } else {
            AnimationUtils.resizeY(BTResizablePanelLayout.this, expandedHeight_);
        }
        isCollapsed_ = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // wrapping its content, the panel takes the height of the views it shows: an invisible one after the last shown
        // view with height, which the measure counts, takes no room
        if (getLayoutParams() != null && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            int height = getMeasuredHeight();
            for (int i = getChildCount() - 1; i >= 0 && (getChildAt(i).getVisibility() != VISIBLE || getChildAt(i).getMeasuredHeight() == 0); i--) {
                height -= getChildAt(i).getVisibility() == INVISIBLE ? getChildAt(i).getMeasuredHeight() : 0;
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    public boolean isCollapsed() {
        return isCollapsed_;
    }

    public void setBlocksResize(boolean blocks) {
        blocksResize_ = blocks;
    }

    private void initDialogHeight() {
        // Heights are captured once. If the view has not been laid out, both can be 0 and this
        // runs again on the next call.
        if (defaultHeight_ == 0 && collapsedHeight_ == 0) {
            defaultHeight_ = getHeight();
            fitsContent_ = getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
            // View-only documents collapse to the title plus the minimum non-collapsed height.
            collapsedHeight_ = isDocumentViewOnly? minimumNonCollapsedHeight_ + getTitleHeight() : getTitleHeight();
            //For Mobile phones add to the collapsed height a constant height that's used by the version history panel for mobile phones
            if (!getResources().getBoolean(com.pelratia.app.R.bool.isTablet)) {
                collapsedHeight_ += (int) getResources().getDimension(com.pelratia.app.R.dimen.version_graph_container_size);
            }
            expandedHeight_ = defaultHeight_;
        }
    }

    public void setIsDocumentIsViewOnly(boolean isDocumentViewOnly) {
        this.isDocumentViewOnly = isDocumentViewOnly;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BTApplication.bus.unregister(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The panel receives keyboard events only while attached. Registration here is paired with
        // unregistration on detach.
        BTApplication.bus.register(this);
    }

    /**
     * Return the height of the title bar and its padding to use when the dialog is collapsed.
     */
    public int getTitleHeight() {
        // This requires a child with id title.
        final View title = findViewById(R.id.title);
        return title.getHeight() + getPaddingTop() + getPaddingBottom();
    }

    public int getMinimumNonCollapsedHeight() {
        return minimumNonCollapsedHeight_;
    }

    public void setDefaultPanelSizeListener(DefaultPanelSizeListener listener) {
        this.defaultPanelSizeListener_ = listener;
    }

    public void shouldAllowToExpand(boolean shouldAllowToExpand) {
        shouldAllowToExpand_ = shouldAllowToExpand;
    }
}

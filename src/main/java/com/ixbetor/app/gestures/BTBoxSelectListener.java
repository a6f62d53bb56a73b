/*
 * Turns a two-finger long press into an on-screen selection rectangle, lets the user move or
 * resize it by dragging its face, outline or corners, and sends each committed step to
 * BTBoxSelectService as an Intent carrying the action, the raw corners and the fully-contained
 * flag. Each request records activeAction_ and then waits for bus events: the service's own
 * completion event and, unless that event says none is expected, a selection-replaced event from
 * every registered subscriber. Only when both have arrived does it reset, redraw or re-enable the
 * toolbar. The subscriber set is static, so all instances share it. A HandlerThread is started for
 * each box select session and exposed through getBoxSelectHandler, and softReset stops it.
 */
package com.ixbetor.app.gestures;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.widget.Toast;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTBoxSelectConfirmCompleteEvent;
import com.ixbetor.app.events.BTBoxSelectEnableBarEvent;
import com.ixbetor.app.events.BTBoxSelectEvent;
import com.ixbetor.app.events.BTBoxSelectFullyContainCompleteEvent;
import com.ixbetor.app.events.BTBoxSelectGestureCompleteEvent;
import com.ixbetor.app.events.BTBoxSelectQLVNotificationEvent;
import com.ixbetor.app.events.BTBoxSelectShowBoxCompleteEvent;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.BTSelectionsReplacedCompleteEvent;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLBoxSelectDisplay;
import com.ixbetor.app.graphics.gen.BTGLPick;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.services.BTBoxSelectService;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Gesture listener that owns the box select session state and the handshake with the box select
 * service.
 */
public class BTBoxSelectListener extends BTGestureListener {

    public static final String SUBSCRIBER_DOCUMENTS_ACTIVITY = "SUBSCRIBER_DOCUMENTS_ACTIVITY";
    public static final String SUBSCRIBER_QLV_MEASUREMENTS_EDITOR = "SUBSCRIBER_QLV_MEASUREMENTS_EDITOR";
    public static final String SUBSCRIBER_QLV_MASS_PROPERTIES_EDITOR = "SUBSCRIBER_QLV_MASS_PROPERTIES_EDITOR";
    public static final String SUBSCRIBER_QLV_FEATURE_EDITOR = "SUBSCRIBER_QLV_FEATURE_EDITOR";
    public static final String SUBSCRIBER_PART_STUDIO_INSERT_AND_GO_TO_ASSEMBLY_EDITOR = "SUBSCRIBER_PART_STUDIO_INSERT_AND_GO_TO_ASSEMBLY_EDITOR";
    public static final String SUBSCRIBER_SKETCH_PATTERN = "SUBSCRIBER_SKETCH_PATTERN";
    public static final String SUBSCRIBER_ASSEMBLY_CREATE_PART_STUDIO_IN_CONTEXT_EDITOR = "SUBSCRIBER_ASSEMBLY_CREATE_PART_STUDIO_IN_CONTEXT_EDITOR";
    public static final String BOX_SELECT_HANDLER_THREAD_NAME = "BoxSelectHandlerThread";
    public static final int MAX_PRE_SELECTIONS = 1000;
    /**
     * Preselection limit applied in isBoxSelectCompatibleWithQLV.
     */
    public static final int MAX_PRE_SELECTIONS_CONSTRAINT_QLV_EDITOR = 100;
    /**
     * The four action strings are sent as the BOX_SELECT_ACTION extra and stored in activeAction_,
     * so completion events can be matched to the request that caused them.
     */
    public static final String ACTION_CONFIRM = "ACTION CONFIRM";
    public static final String ACTION_FULLY_CONTAIN = "ACTION FULLY CONTAIN";
    public static final String ACTION_GESTURE_COMPLETE = "ACTION GESTURE COMPLETE";
    public static final String ACTION_GESTURE_COMPLETE_OTHER_DRAG = "ACTION GESTURE COMPLETE_OTHER_DRAG";
    public static final String TOP_LEFT_CORNER_X = "TOP_LEFT_CORNER_X";
    public static final String TOP_LEFT_CORNER_Y = "TOP_LEFT_CORNER_Y";
    public static final String BOTTOM_RIGHT_CORNER_X = "BOTTOM_RIGHT_CORNER_X";
    public static final String BOTTOM_RIGHT_CORNER_Y = "BOTTOM_RIGHT_CORNER_Y";
    public static final String IS_FULLY_CONTAINED = "IS_FULLY_CONTAINED";
    public static final String IS_SHOWING = "IS_SHOWING";
    /**
     * Null means no service request is pending, and the completion handlers then ignore the events
     * that need a matching action.
     */
    private String activeAction_ = null;
    /**
     * Names whose selection-replaced reply must arrive before a request counts as finished. It is
     * seeded with the documents-activity subscriber here and again in hardReset, and it grows or
     * shrinks on BTBoxSelectQLVNotificationEvent.
     */
    private static HashSet<String> selectionReplacedEventSubscribers_ = new HashSet<>();
    /**
     * Working copy taken from the static set at the start of each request and drained as replies
     * arrive. It stays null until the first request, and until then replace events are ignored.
     */
    private HashSet<String> selectionReplacedEventSubscribersTemp_;
    /**
     * Static, so a new long press in any instance quits the thread of the previous session.
     */
    private static HandlerThread handlerThread_;
    private static Handler handler_;
    private AtomicReference<BTGLVector2f> corner1_ = new AtomicReference<>(); // One of the two points which make the rect (top-left or bottom-right) - Box Select can be dragged past the other point
    private AtomicReference<BTGLVector2f> corner2_ = new AtomicReference<>(); // The opposite point - Box Select can be dragged past the other point
    private BTDocumentActivity activity_;
    /**
     * These four flags are cleared before the matching request starts and set by the bus handlers.
     * Completion requires the relevant service flag and selectionsReplaceCompleteEventReceived_
     * together.
     */
    private boolean confirmCompleteEventReceived_;
    private boolean selectionsReplaceCompleteEventReceived_;
    private boolean fullyContainCompleteEventReceived_;
    private boolean gestureCompleteEventReceived_;
    private BTBoxSelectDragType dragType_ = new BTBoxSelectDragType();
    private BTGraphicsElementDataModel model_;
    private boolean isBoxSelecting_ = false;
    /**
     * Starts true and is restored to true by softReset. setFullyContained changes it and sends it
     * to the service.
     */
    private boolean isFullyContained_ = true;
    /**
     * True from the long press until the gesture-complete handshake ends. While it is true,
     * scrolls are swallowed rather than treated as drags.
     */
    private boolean isCreatingBoxSelect_ = false;
    /**
     * Returns null before the first long press and after softReset.
     */
    public static Handler getBoxSelectHandler() {
        return handler_;
    }
    /**
     * Set when a drag on the box begins or when the fully-contained mode changes, and cleared only
     * by resetOnShowBoxSelect. In between, scrolls that start on the box begin no new drag.
     */
    private boolean ignoreDragEventsTillPreSelection_;
    private boolean otherDraggingInProgress_ = false; // During box select, a drag can happen on caps on already selected faces, etc.
    private StringVector preSelections_; // The preselected selection ids inside the box select bound

    static {
        // Every session needs at least the documents activity's reply, so it is registered before
        // any instance exists.
        selectionReplacedEventSubscribers_.add(SUBSCRIBER_DOCUMENTS_ACTIVITY);
        BTSelectionManager.activateBoxSelectSubManager();
    }

    /**
     * Registers on the bus, and hardReset unregisters. The surface view is also passed to the
     * service's static field.
     */
    public BTBoxSelectListener(BTGLSurfaceView glSurfaceView) {
        super(glSurfaceView);
        BTBoxSelectService.setSurfaceView(glSurfaceView);
        BTApplication.bus.register(this);
    }

    /**
     * The service gets the model through a static setter, because the Intent carries only
     * coordinates and flags.
     */
    public void setModel(BTGraphicsElementDataModel model) {
        model_ = model;
        BTBoxSelectService.setGraphicsElementDataModel(model);
    }

    public boolean isShowing() { return isBoxSelecting_; }

    public void setParentActivity(BTDocumentActivity activity) {
        activity_ = activity;
    }

    /**
     * For on-tap of the tick box select toolbar button
     */
    public void confirmBoxSelect() {
        // isBoxSelectCompatibleWithQLV also refreshes preSelections_. When the box is showing and
        // too many items fall inside it, the session is cancelled with a toast and no service is
        // started.
        if (this.isShowing() && !isBoxSelectCompatibleWithQLV(false)) {
            cancelBoxSelectQLVConstraintExceeded();
        }
        else {
            startBoxSelectConfirmService();
        }
    }

    @Subscribe
    public void onBoxSelectConfirmCompleteEvent(BTBoxSelectConfirmCompleteEvent event) {
        if (ACTION_CONFIRM.equals(activeAction_)) {
            confirmCompleteEventReceived_ = true;
            // confirmCompleteEventReceived_ was set just above, so this passes when no replace
            // event is expected or all subscribers have already replied. Otherwise
            // onSelectionsReplacedCompleteEvent finishes the confirm when the last reply comes in.
            if (!event.expectSelectionReplaceCompleteEvent() ||
                    (confirmCompleteEventReceived_ && selectionsReplaceCompleteEventReceived_)) {
                softReset();
                BTApplication.bus.post(new BTBoxSelectEvent(false));
                BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.selections_in_progress));
                activeAction_ = null;
            }
        }
    }

    @Subscribe
    public void onSelectionsReplacedCompleteEvent(BTSelectionsReplacedCompleteEvent event) {
        if (selectionReplacedEventSubscribersTemp_== null) {
            return;
        }
        // A reply from an unknown or already counted sender leaves the set unchanged. With
        // {DOCUMENTS_ACTIVITY, QLV_MEASUREMENTS_EDITOR}, the first reply leaves one name, and the
        // second empties the set and sets the flag.
        if (selectionReplacedEventSubscribersTemp_.contains(event.getFrom())) {
            selectionReplacedEventSubscribersTemp_.remove(event.getFrom());
        }

        if (selectionReplacedEventSubscribersTemp_.size() == 0) {
            selectionsReplaceCompleteEventReceived_ = true;
        }

        // Whichever of the two events arrives last triggers the finish for the active action, so
        // each branch mirrors the check in the matching service-completion handler.
        if (ACTION_CONFIRM.equals(activeAction_)) {
            if (confirmCompleteEventReceived_ && selectionsReplaceCompleteEventReceived_) {
                softReset();
                BTApplication.bus.post(new BTBoxSelectEvent(false));
                BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.selections_in_progress));
                activeAction_ = null;
            }
        }
        else if (ACTION_FULLY_CONTAIN.equals(activeAction_)) {
            if (fullyContainCompleteEventReceived_ && selectionsReplaceCompleteEventReceived_) {
                showBoxSelect(new BTBoxSelectShowBoxCompleteEvent(
                        "SUB_TYPE_FULLY_CONTAIN"));
            }
        }
        else if (ACTION_GESTURE_COMPLETE.equals(activeAction_) ||
                ACTION_GESTURE_COMPLETE_OTHER_DRAG.equals(activeAction_)) {
            // Same split as onGestureCompleted: a drag on the box itself versus a drag on other
            // items during the session.
            if (isBoxSelecting_ && (isCreatingBoxSelect_ || isDragging())) {
                if (ACTION_GESTURE_COMPLETE.equals(activeAction_) && gestureCompleteEventReceived_ &&
                        selectionsReplaceCompleteEventReceived_) {
                    isCreatingBoxSelect_ = false;
                    endDrag(new BTBoxSelectShowBoxCompleteEvent(
                            "SUB_TYPE_GESTURE_COMPLETE"));
                }
            }
            else if (otherDraggingInProgress_) {
                if (ACTION_GESTURE_COMPLETE_OTHER_DRAG.equals(activeAction_) &&
                        gestureCompleteEventReceived_ &&
                        selectionsReplaceCompleteEventReceived_) {
                    otherDraggingInProgress_ = false;
                    resetOnShowBoxSelect();
                }
            }
        }
    }

    public void cancelBoxSelect() {
        // Selections are cleared while the box select sub-manager is still active, because
        // softReset deactivates it.
        BTSelectionManager.clearBoxSelectSelections();
        softReset();
        BTApplication.bus.post(new BTBoxSelectEvent(false));
    }

    @Subscribe
    public void onBoxSelectFullyContainCompleteEvent(BTBoxSelectFullyContainCompleteEvent event) {
        // Set whatever the active action is. The show step runs only for a fully-contain request
        // and is then finished by onBoxSelectShowBoxCompleteEvent.
        fullyContainCompleteEventReceived_ = true;
        if (ACTION_FULLY_CONTAIN.equals(activeAction_) &&
                (!event.expectSelectionReplaceCompleteEvent() ||
                        (fullyContainCompleteEventReceived_ && selectionsReplaceCompleteEventReceived_))) {
            showBoxSelect(new BTBoxSelectShowBoxCompleteEvent(
                    "SUB_TYPE_FULLY_CONTAIN"));
        }
    }

    @Subscribe
    public void onBoxSelectShowBoxCompleteEvent(BTBoxSelectShowBoxCompleteEvent event) {
        // SUB_TYPE_DEFAULT events, posted by plain redraws during creation and dragging, do not
        // end the handshake. Only the fully-contain and gesture-complete redraws do.
        if ("SUB_TYPE_FULLY_CONTAIN".equals(event.getSubType()) ||
                "SUB_TYPE_GESTURE_COMPLETE".equals(event.getSubType())) {
            resetOnShowBoxSelect();
        }
    }

    @Subscribe
    public void onBoxSelectQLVNotificationEvent(BTBoxSelectQLVNotificationEvent event) {
        // Adding the same name twice has no effect, and removing an absent name is a no-op.
        if (event.isAdded()) {
            if (!selectionReplacedEventSubscribers_.contains(event.getName())) {
                selectionReplacedEventSubscribers_.add(event.getName());
            }
        } else {
            selectionReplacedEventSubscribers_.remove(event.getName());
        }

        // QLVs can be incompatible while being added or removed in the current box select session
        // If any QLV gets added in the current box select, then it has to pass the constraint for that QLV
        // If any QLV gets removed in the current box select, then the remaining QLV then has to pass their corrected constraint
        if (selectionReplacedEventSubscribersTemp_ != null) {
            // The in-flight working copy is rebuilt from the updated set, so replies already
            // counted for the current request must arrive again.
            selectionReplacedEventSubscribersTemp_.clear();
            selectionReplacedEventSubscribersTemp_.addAll(selectionReplacedEventSubscribers_);
        }

        if (this.isShowing() && !isBoxSelectCompatibleWithQLV(false)) {
            cancelBoxSelectQLVConstraintExceeded();
        }
    }

    @Override
    public boolean onTwoFingerLongPress(MotionEvent e, BTGLVector2f twoFingerXyDepth) {
        // A previous session's thread is stopped and its selections cleared before the new one
        // starts.
        if (handlerThread_ != null) {
            handlerThread_.quit();
            BTSelectionManager.clearBoxSelectSelections();
        }

        preSelections_ = null;

        // The first pointer becomes corner1 and the second pointer's position corner2. Their order
        // does not matter, because the corner accessors take min and max.
        BTGLVector2f xyDepth = new BTGLVector2f(e.getX(), e.getY());

        corner1_.set(xyDepth);
        corner2_.set(twoFingerXyDepth);
        isBoxSelecting_ = true;
        isCreatingBoxSelect_ = true;
        BTSelectionManager.activateBoxSelectSubManager();

        handlerThread_ = new HandlerThread(BOX_SELECT_HANDLER_THREAD_NAME);
        handlerThread_.start();
        // The handler posts to the new thread's looper and is what getBoxSelectHandler returns for
        // this session.
        handler_ = new Handler(handlerThread_.getLooper());

        // BTBoxSelectEvent(true) is posted only if showBoxSelect drew, which needs both corners
        // non-null.
        if (showBoxSelect(new BTBoxSelectShowBoxCompleteEvent("SUB_TYPE_DEFAULT"))) {
            BTApplication.bus.post(new BTBoxSelectEvent(true));
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // This function is called for dragging edges/faces/corners or for dragging over already selected items on other objects
        if (isBoxSelecting_) {
            // While the box is still being created, scrolls are consumed and ignored until
            // onGestureCompleted.
            if (isCreatingBoxSelect_)
            { return true; }

            if (isDragging()) {
                // GestureDetector's distance is previous minus current position, so it is negated
                // to get the finger's movement.
                drag(-distanceX, -distanceY);
            }
            else {
                // The pick uses the gesture's start point e1, so what is under the finger at
                // touch-down decides whether this is a box drag.
                BTGLPick pickAt = glSurfaceView_.getPickAt(
                        (int) e1.getX(),
                        (int) e1.getY(),
                        getDefaultRadius(),
                        false,
                        BTSelectionManager.getAllowedSelection());
                BTPick pick = new BTPick(pickAt, (int) e1.getX(), (int) e1.getY());
                BTSelection newSelection = glSurfaceView_.getSelectionFromPick(pick);

                if (newSelection != null && newSelection.getType() == BTSelection.BTSelectionType.BoxSelect) {
                    // A box drag is already under way or awaiting its service handshake, so this
                    // one is consumed without moving the box.
                    if (ignoreDragEventsTillPreSelection_)
                    { return true; }

                    ignoreDragEventsTillPreSelection_ = true;
                    beginDrag(e1.getX(), e1.getY(), newSelection);
                    drag(-distanceX, -distanceY);
                } else {
                    // Returning false lets other listeners handle the drag, and the flag routes
                    // the later gesture completion to the other-drag service action.
                    otherDraggingInProgress_ = true;
                    // Not over the box select itself, e.g. over an already selected face
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    @Override
    public void onGestureCompleted(MotionEvent e) {
        // Only drags on the box, or the creation gesture, go to the service with
        // ACTION_GESTURE_COMPLETE. Drags over other items use the non-blocking other-drag action.
        if (isBoxSelecting_ && (isCreatingBoxSelect_ || isDragging())) {
            startBoxSelectGestureCompleteService();
        }
        else if (otherDraggingInProgress_) {
            startBoxSelectOtherDragGestureCompleteService();
        }
    }

    @Override
    public void onGestureCanceled(MotionEvent e) {
        // A cancelled gesture clears the drag type and redraws with the default subtype, so no
        // service request is made.
        endDrag();
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // A double tap during a session cancels it and consumes the tap.
        if (isBoxSelecting_) {
            cancelBoxSelect();
            return true;
        }
        return false;
    }

    /**
     * Normalises the two free corners. With corner1 at (300,50) and corner2 at (100,400), this
     * gives (100,50), and bottomRightCorner gives (300,400).
     */
    public BTGLVector2f topLeftCorner() {
        if ( (corner1_ != null && corner1_.get() != null) &&
                (corner2_ != null && corner2_.get() != null)) {
            float x1 = corner1_.get().getX();
            float y1 = corner1_.get().getY();

            float x2 = corner2_.get().getX();
            float y2 = corner2_.get().getY();

            return new BTGLVector2f(
                    Math.min(x1, x2),
                    Math.min(y1, y2));
        }
        return null;
    }
    public BTGLVector2f bottomRightCorner() {
        if ( (corner1_ != null && corner1_.get() != null) &&
             (corner2_ != null && corner2_.get() != null)) {
            float x1 = corner1_.get().getX();
            float y1 = corner1_.get().getY();

            float x2 = corner2_.get().getX();
            float y2 = corner2_.get().getY();

            return new BTGLVector2f(
                    Math.max(x1, x2),
                    Math.max(y1, y2));
        }
        return null;
    }

    public void setCorners(BTGLVector2f corner1, BTGLVector2f corner2) {
    }

    public void showBoxSelect(boolean isFullyContained, BTBoxSelectShowBoxCompleteEvent event) {
    }

    /**
     * Redraws using the current mode and drag state. The touch point is sent as NaN, and false
     * means a corner was null and nothing was drawn.
     */
    private boolean showBoxSelect(BTBoxSelectShowBoxCompleteEvent event) {
        BTGLVector2f topLeft = topLeftCorner();
        BTGLVector2f bottomRight = bottomRightCorner();
        if (topLeft != null && bottomRight != null) {
            this.glSurfaceView_.showBoxSelect(
                    /* cornerTL */ topLeft,
                    /* cornerBR */ bottomRight,
                    /* isFullyContained */ isFullyContained_,
                    /* isDragging */ isDragging(),
                    /* touchPoint */ new BTGLVector2f(Float.NaN, Float.NaN),
                    event);
            return true;
        }
        return false;
    }

    public void cancelBoxSelectQLVConstraintExceeded() {
        // A long error toast is shown before the session is cancelled.
        BTToastMaster.addToast(R.string.box_select_incompatible_with_qlv_error, BTToastMaster.ToastType.ERROR, Toast.LENGTH_LONG);
        this.cancelBoxSelect();
    }

    /**
     * Overwrites preSelections_ with the approximate ids inside the box, and a null result counts
     * as incompatible. With creation true, more than 100 ids fails. With false, more than 100
     * fails only when more than one subscriber is registered. For example, 150 ids with only the
     * documents activity passes, but the same 150 with an editor added fails.
     */
    public boolean isBoxSelectCompatibleWithQLV(boolean creation) {
        BTGLVector2f topLeft = topLeftCorner();
        BTGLVector2f bottomRight = bottomRightCorner();
        // Approximate list of the ids inside the box select bounds
        preSelections_ = this.glSurfaceView_.getBoxSelectApproximateCount(
                /* cornerTL */  topLeft,
                /* cornerBR */ bottomRight,
                /* containsAabb */ false
        );
        if (preSelections_ == null) {
            return false;
        }

        // QLVs can be compatible while being added or removed in the current box select session
        // If any QLV gets added in the current box select, then it only has to pass its own constraint
        // If any QLV gets removed in the current box select, the remaining QLV have their constraint corrected to that of their own
        if (creation) {
            if (preSelections_.size() > MAX_PRE_SELECTIONS_CONSTRAINT_QLV_EDITOR) {
                return false;
            }
        } else if (preSelections_.size() > MAX_PRE_SELECTIONS_CONSTRAINT_QLV_EDITOR && selectionReplacedEventSubscribers_.size() > 1) {
            return false;
        }
        return true;
    }

    @Subscribe
    public void onBoxSelectGestureCompleteEvent(BTBoxSelectGestureCompleteEvent event) {
        // Set for both gesture actions. Which path finishes is decided by the session state and
        // activeAction_.
        gestureCompleteEventReceived_ = true;
        if (isBoxSelecting_ && (isCreatingBoxSelect_ || isDragging())) {
            if (ACTION_GESTURE_COMPLETE.equals(activeAction_) &&
                    (!event.expectSelectionReplaceCompleteEvent() ||
                            (gestureCompleteEventReceived_ && selectionsReplaceCompleteEventReceived_))) {
                isCreatingBoxSelect_ = false;
                endDrag(new BTBoxSelectShowBoxCompleteEvent(
                        "SUB_TYPE_GESTURE_COMPLETE"));
            }
        }
        else if (otherDraggingInProgress_ && ACTION_GESTURE_COMPLETE_OTHER_DRAG.equals(activeAction_) &&
                (!event.expectSelectionReplaceCompleteEvent() ||
                        (gestureCompleteEventReceived_ && selectionsReplaceCompleteEventReceived_))) {
            otherDraggingInProgress_ = false;
            resetOnShowBoxSelect();
        }
    }

    /**
     * Ends the handshake: box drags are allowed again and no action is pending. The toolbar and
     * loading events are posted from a separate thread.
     */
    private void resetOnShowBoxSelect() {
        ignoreDragEventsTillPreSelection_ = false;
        activeAction_ = null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                BTApplication.bus.post(new BTBoxSelectEnableBarEvent(true));
                BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.selections_in_progress));
            }
        }).start();
    }

    /**
     * Sends the raw, unnormalised corners. Both must be set, so this is only called while a
     * session holds its corners.
     */
    private Intent intentSetSupportingExtras(Intent intent) {
        float x1 = corner1_.get().getX();
        float y1 = corner1_.get().getY();

        float x2 = corner2_.get().getX();
        float y2 = corner2_.get().getY();

        intent.putExtra("BOX_SELECT_X1", x1);
        intent.putExtra("BOX_SELECT_Y1", y1);
        intent.putExtra("BOX_SELECT_X2", x2);
        intent.putExtra("BOX_SELECT_Y2", y2);
        intent.putExtra("BOX_SELECT_IS_FULLY_CONTAINED", isFullyContained_);
        return intent;
    }

    private void startBoxSelectConfirmService()
    {
        confirmCompleteEventReceived_ = false;
        startBoxSelectService(ACTION_CONFIRM);
    }

    @Override
    public void setSurfaceView(BTGLSurfaceView glSurfaceView) {
        glSurfaceView_ = glSurfaceView;
        BTBoxSelectService.setSurfaceView(glSurfaceView);
    }

    private void startBoxSelectGestureCompleteService()
    {
        gestureCompleteEventReceived_ = false;
        startBoxSelectService(ACTION_GESTURE_COMPLETE);
    }

    private void startBoxSelectOtherDragGestureCompleteService()
    {
        gestureCompleteEventReceived_ = false;
        startBoxSelectService(ACTION_GESTURE_COMPLETE_OTHER_DRAG);
    }

    private void startBoxSelectFullyContainService()
    {
        fullyContainCompleteEventReceived_ = false;
        startBoxSelectService(ACTION_FULLY_CONTAIN);
    }

    /**
     * Order matters: the toolbar is disabled, loading is shown (non-blocking only for other-drag),
     * and the flags and subscriber copy are reset before the service starts, so replies to this
     * request are counted against fresh state.
     */
    private void startBoxSelectService(String action) {

        BTApplication.bus.post(new BTBoxSelectEnableBarEvent(false));

        if (ACTION_GESTURE_COMPLETE_OTHER_DRAG.equals(action))
            BTApplication.bus.post(BTChangeLoadingEvent.startLoading(R.string.selections_in_progress));
        else
            BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.selections_in_progress));
        selectionsReplaceCompleteEventReceived_ = false;
        activeAction_ = action;
        selectionReplacedEventSubscribersTemp_ = new HashSet<>(selectionReplacedEventSubscribers_);
        Intent it = new Intent(activity_ , BTBoxSelectService.class);
        it.putExtra("BOX_SELECT_ACTION", action);
        it = intentSetSupportingExtras(it);
        activity_.startService(it);
    }

    public boolean isFullyContained() { return isFullyContained_; }

    /**
     * Starts a fully-contain request. Its completion goes through
     * onBoxSelectFullyContainCompleteEvent, showBoxSelect and onBoxSelectShowBoxCompleteEvent to
     * resetOnShowBoxSelect.
     */
    public void setFullyContained(boolean isFullyContained) {
        isFullyContained_ = isFullyContained;
        ignoreDragEventsTillPreSelection_ = true;
        startBoxSelectFullyContainService();
    }

    private boolean isDragging() {
        return dragType_.x1 || dragType_.y1 || dragType_.x2 || dragType_.y2;
    }

    /**
     * All four coordinates follow the finger, so a face drag moves the box without resizing it.
     */
    private BTBoxSelectDragType faceDragType() {
        return new BTBoxSelectDragType(true, true, true, true);
    }

    /**
     * Moves only the one coordinate nearest the touch, with ties resolved in the order x1, x2, y1,
     * y2. With corners (100,100) and (300,200), touching (105,150) gives distances 5, 195, 50 and
     * 50, so only x1 moves.
     */
    private BTBoxSelectDragType edgeDragType(float x, float y) {
        float dx1 = Math.abs(x - corner1_.get().getX());
        float dy1 = Math.abs(y - corner1_.get().getY());
        float dx2 = Math.abs(x - corner2_.get().getX());
        float dy2 = Math.abs(y - corner2_.get().getY());
        float left = Math.min(Math.min(dx1, dx2), Math.min(dy1, dy2));
        BTBoxSelectDragType ret = new BTBoxSelectDragType();
        if (left == dx1) {
            ret.x1 = true;
        }
        else if (left == dx2) {
            ret.x2 = true;
        }
        else if (left == dy1) {
            ret.y1 = true;
        }
        else if (left == dy2) {
            ret.y2 = true;
        }
        return ret;
    }

    /**
     * Chooses the nearer x and the nearer y independently, with ties going to corner1. With
     * corners (100,100) and (300,200), touching (290,195) gives dx 190 against 10 and dy 95
     * against 5, so x2 and y2 move.
     */
    private BTBoxSelectDragType cornerDragType(float x, float y) {
        float dx1 = Math.abs(x - corner1_.get().getX());
        float dy1 = Math.abs(y - corner1_.get().getY());

        float dx2 = Math.abs(x - corner2_.get().getX());
        float dy2 = Math.abs(y - corner2_.get().getY());

        BTBoxSelectDragType ret = new BTBoxSelectDragType();

        if (dx1 <= dx2) {
            ret.x1 = true;
        }
        else {
            ret.x2 = true;
        }

        if (dy1 <= dy2) {
            ret.y1 = true;
        }
        else {
            ret.y2 = true;
        }

        return ret;
    }

    // Distinguish type of drag the user can perform on a rect
    private void beginDrag(float x, float y, BTSelection selection) {
        // Reset first, so a label matching none of the three names leaves no flag set and
        // isDragging false.
        dragType_ = new BTBoxSelectDragType();


        String id = selection.getBoxSelectLabel();
        if (BTGLBoxSelectDisplay.getFACE_NAME().equals(id)) {
            dragType_ = faceDragType();
        }
        else if (BTGLBoxSelectDisplay.getOUTLINE_NAME().equals(id)) {
            dragType_ = edgeDragType(x, y);
        }
        if (BTGLBoxSelectDisplay.getCORNER_NAME().equals(id)) {
            dragType_ = cornerDragType(x, y);
        }
    }

    /**
     * Adds the finger movement to each flagged coordinate. Corners may cross, and topLeftCorner
     * re-sorts them. With x1 = 100 flagged and delta_x = 250, x1 becomes 350 while x2 is 300, so
     * the left edge is now 300.
     */
    private void drag(float delta_x, float delta_y) {
        float x1 = corner1_.get().getX();
        float y1 = corner1_.get().getY();
        float x2 = corner2_.get().getX();
        float y2 = corner2_.get().getY();

        float new_x1 = dragType_.x1 ? x1 + delta_x : x1;
        float new_y1 = dragType_.y1 ? y1 + delta_y : y1;
        float new_x2 = dragType_.x2 ? x2 + delta_x : x2;
        float new_y2 = dragType_.y2 ? y2 + delta_y : y2;

        corner1_.set(new BTGLVector2f(new_x1, new_y1));
        corner2_.set(new BTGLVector2f(new_x2, new_y2));

        showBoxSelect(new BTBoxSelectShowBoxCompleteEvent("SUB_TYPE_DEFAULT"));
    }

    private void endDrag() {
        endDrag(new BTBoxSelectShowBoxCompleteEvent("SUB_TYPE_DEFAULT"));
    }
    /**
     * Clears the drag type before redrawing, so the redraw reports isDragging false.
     */
    private void endDrag(BTBoxSelectShowBoxCompleteEvent event) {
        dragType_ = new BTBoxSelectDragType(false, false, false, false);

        if (isBoxSelecting_) {
            this.showBoxSelect(event);
        }
    }

    public static HashSet<String> getSelectionReplacedEventSubscribers()
    {
        return selectionReplacedEventSubscribers_;
    }

    /**
     * Ends the visible session but keeps the subscriber sets, activeAction_ and the received
     * flags, which the completion handlers manage.
     */
    public void softReset() {
        handlerThread_.quit();
        handler_ = null;

        if (isBoxSelecting_) {
            glSurfaceView_.hideBoxSelect();
        }
        corner1_.set(null);
        corner2_.set(null);
        isBoxSelecting_ = false;
        isFullyContained_ = true;
        otherDraggingInProgress_ = false;
        dragType_ = new BTBoxSelectDragType();

        BTSelectionManager.deactivateBoxSelectSubManager();
    }

    /**
     * Restores the static subscriber set to its seeded state, detaches the service's static
     * references and stops this instance receiving bus events.
     */
    public void hardReset() {
        preSelections_ = null;
        selectionReplacedEventSubscribers_.clear();
        selectionReplacedEventSubscribers_.add(SUBSCRIBER_DOCUMENTS_ACTIVITY);
        BTBoxSelectService.setSurfaceView(null);
        BTBoxSelectService.setGraphicsElementDataModel(null);
        BTApplication.bus.unregister(this);
    }

    /**
     * Rotates both free corners about (px, py) with an Android Matrix. For 90 degrees about (0,0),
     * a corner at (10,0) maps to (0,10). The box stays axis-aligned, because the corner accessors
     * take min and max.
     */
    public void rotate(float degrees, float px, float py) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);

        float[] points = new float[] {corner1_.get().getX(), corner1_.get().getY()};
        matrix.mapPoints(points);
        corner1_.set(new BTGLVector2f(points[0], points[1]));

        points = new float[] {corner2_.get().getX(), corner2_.get().getY()};
        matrix.mapPoints(points);
        corner2_.set(new BTGLVector2f(points[0], points[1]));
    }

    /**
     * Each flag marks one corner coordinate that follows the finger while dragging. All false
     * means no drag is in progress.
     */
    private class BTBoxSelectDragType {
        boolean x1;
        boolean y1;

        boolean x2;
        boolean y2;

        BTBoxSelectDragType() {
            x1 = false;
            y1 = false;

            x2 = false;
            y2 = false;
        }

        BTBoxSelectDragType(boolean x_1, boolean y_1, boolean x_2, boolean y_2) {
            x1 = x_1;
            y1 = y_1;

            x2 = x_2;
            y2 = y_2;
        }
    }
}

/*
 * Runs box selection work on an IntentService worker thread, which handles one intent at a time.
 * Each intent carries an action string and the two drag corners; onHandleIntent copies them into
 * instance fields, then dispatches. Gesture-complete and fully-contain actions clear the box
 * selections, ask the surface view for an approximate hit list and, if it is non-empty and under
 * the preselection limit, merge the resulting selections; confirm asks for the exact selections
 * and merges or clears. Each action posts its completion event on the application bus. The static
 * surface view and model must be set before intents arrive.
 */
package com.ixbetor.app.services;

import android.app.IntentService;
import android.content.Intent;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTBoxSelectConfirmCompleteEvent;
import com.ixbetor.app.events.BTBoxSelectFullyContainCompleteEvent;
import com.ixbetor.app.events.BTBoxSelectGestureCompleteEvent;
import com.ixbetor.app.gestures.BTBoxSelectListener;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;

import java.util.Set;

import timber.log.Timber;

public class BTBoxSelectService extends IntentService {

    /**
     * Also names the worker thread, through super(TAG) in the constructor.
     */
    private static final String TAG = BTBoxSelectService.class.getSimpleName();

    public static final String BOX_SELECT_ACTION = "BOX_SELECT_ACTION";
    public static final String X1 = "BOX_SELECT_X1";
    public static final String Y1 = "BOX_SELECT_Y1";
    public static final String X2 = "BOX_SELECT_X2";
    public static final String Y2 = "BOX_SELECT_Y2";
    public static final String IS_FULLY_CONTAINED = "BOX_SELECT_IS_FULLY_CONTAINED";

    /**
     * Static, so shared by every instance of the service and kept across intents; setSurfaceView
     * must run before any intent is handled.
     */
    private static BTGLSurfaceView glSurfaceView_;
    /**
     * Per-intent state, overwritten at the start of every onHandleIntent by
     * populateBoxSelectParameters.
     */
    private float x1_;
    private float y1_;
    private float x2_;
    private float y2_;
    private boolean isFullyContained_;
    private static BTGraphicsElementDataModel model_;

    public static void setSurfaceView(BTGLSurfaceView glSurfaceView) {
        glSurfaceView_ = glSurfaceView;
    }

    public static void setGraphicsElementDataModel(BTGraphicsElementDataModel model) {
        model_ = model;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = intent.getStringExtra(BOX_SELECT_ACTION);
        // Parsed before dispatch; every branch also requires all four corners to be present.
        boolean actionParameters = populateBoxSelectParameters(intent);

        if ("ACTION GESTURE COMPLETE".equals(action) && actionParameters) {
            actionGestureComplete();
        } else if ("ACTION FULLY CONTAIN".equals(action) && actionParameters) {
            actionFullyContain();
        } else if ("ACTION CONFIRM".equals(action) && actionParameters) {
            actionConfirm();
        } else if ("ACTION GESTURE COMPLETE_OTHER_DRAG".equals(action) && actionParameters) {
            actionGestureComplete();
        } else {
            // Nothing is posted on the bus in this case, so listeners waiting for a completion
            // event receive none.
            Timber.d("BSD: Unknown action or Invalid parameters");
        }
    }

    private void actionFullyContain() {
        // The result of boxPreSelect is ignored; the event is posted with false every time.
        boxPreSelect();
        BTApplication.bus.post(new BTBoxSelectFullyContainCompleteEvent(false));
    }

    private void actionGestureComplete() {
        boxPreSelect();
        BTApplication.bus.post(new BTBoxSelectGestureCompleteEvent(false));
    }

    private void actionConfirm() {
        boolean isSelected = confirmBoxSelect();
        BTApplication.bus.post(new BTBoxSelectConfirmCompleteEvent(isSelected));
    }

    private boolean populateBoxSelectParameters(Intent intent) {
        x1_ = intent.getFloatExtra(X1, -1);
        y1_ = intent.getFloatExtra(Y1, -1);
        x2_ = intent.getFloatExtra(X2, -1);
        y2_ = intent.getFloatExtra(Y2, -1);
        isFullyContained_ = intent.getBooleanExtra(IS_FULLY_CONTAINED, false);
        // Absent extras read as -1, which serves as the missing marker: an intent without Y2 gives
        // y2_ == -1 and so false, and a real coordinate of exactly -1 is rejected too. The contain
        // flag is not part of the check.
        return x1_ != -1 && x2_ != -1 && y1_ != -1 && y2_ != -1;
    }

    private boolean boxPreSelect() {
        Timber.d("BSD: boxPreSelect entered");
        boolean isSelected = false;
        // Cleared first, so a preselect that finds nothing or hits the limit leaves no box
        // selections behind.
        BTSelectionManager.clearBoxSelectSelections();

        StringVector results = preselectionsForBoxSelect();
        if (results != null && results.size() > 0) {
            // If the number of selections reaches MAX_PRE_SELECTIONS (1000), display error and abort rest of the process
            if (results.size() > 0 && results.size() < BTBoxSelectListener.MAX_PRE_SELECTIONS) {
                long init = System.currentTimeMillis();
                Set<BTSelection> selections = getBoxSelections(results);
                long afterGetSelections = System.currentTimeMillis();
                if (selections != null) {
                    isSelected = true;
                    // Passes true here, whereas confirmBoxSelect passes false, along with the
                    // handler from BTBoxSelectListener.
                    BTSelectionManager.mergeBoxSelectSelections(selections, true, BTBoxSelectListener.getBoxSelectHandler());
                }
                long afterMerge = System.currentTimeMillis();
                Timber.d("BSDT: getBoxSelections interim took ms: " + (afterGetSelections - init));
                Timber.d("BSDT: mergeBoxSelectSelections interim took ms: " + (afterMerge - afterGetSelections));
                Timber.d("BSDT: total " + (afterMerge - init));
            } else {
                BTToastMaster.addToast(R.string.too_many_preselections, BTToastMaster.ToastType.INFO);
            }
        }

        Timber.d("BSD: boxPreSelect exited");
        return isSelected;
    }

    private boolean confirmBoxSelect() {
        Timber.d("BSD: confirmBoxSelect entered");
        boolean isSelected = false;

        long networkBeg = System.currentTimeMillis();
        // Confirm queries the surface view with the corners directly, without the approximate
        // count or the preselection limit.
        Set<BTSelection> selections = getBoxSelections();
        long networkEnd = System.currentTimeMillis();
        if (selections != null) {
            isSelected = true;
            BTSelectionManager.mergeBoxSelectSelections(selections, false, BTBoxSelectListener.getBoxSelectHandler());
        } else {
            // A null result, which includes the case where no model was set, clears any box
            // selections.
            BTSelectionManager.clearBoxSelectSelections();
        }
        long mergeEnd = System.currentTimeMillis();
        Timber.d("BSDT: getBoxSelections final took ms: " + (networkEnd - networkBeg));
        Timber.d("BSDT: mergeBoxSelectSelections final took ms: " + (mergeEnd - networkEnd));
        Timber.d("BSDT: confirmBoxSelect final " + (mergeEnd - networkBeg));

        Timber.d("BSD: confirmBoxSelect exited");
        return isSelected;
    }

    private StringVector preselectionsForBoxSelect() {
        Timber.d("BSD: preselectionsForBoxSelect entered");
        //get the approximation count of the box selection.
        long beg = System.currentTimeMillis();
        BTGLVector2f topLeft = topLeftCorner();
        BTGLVector2f bottomRight = bottomRightCorner();
        // The vector's size is logged as the approximate count, and boxPreSelect passes the same
        // vector back to the surface view to build selections.
        StringVector approximates = glSurfaceView_.getBoxSelectApproximateCount(topLeft, bottomRight, isFullyContained_);
        long end = System.currentTimeMillis();
        if (approximates != null) {
            Timber.d("BSD: Approximate count: " + approximates.size());
        }
        Timber.d("BSDT: getBoxSelectApproximateCount  " + (end - beg));

        Timber.d("BSD: preselectionsForBoxSelect exited");
        return approximates;
    }

    private Set<BTSelection> getBoxSelections(StringVector elementIDStringVector) {
        Set<BTSelection> selections = null;
        // With no model set this returns null, which callers treat as no selection.
        if (model_ != null) {
            selections = glSurfaceView_.selectionsForBoxSelect(model_, elementIDStringVector);
        }
        return selections;
    }
    
    private Set<BTSelection> getBoxSelections() {
        Set<BTSelection> selections = null;
        if (model_ != null) {
            selections = glSurfaceView_.selectionsForBoxSelect(topLeftCorner(),
                    bottomRightCorner(), isFullyContained_, model_);
        }
        return selections;
    }

    public BTGLVector2f topLeftCorner() {
        // Normalises the drag direction: x1=300, y1=50, x2=100, y2=200 gives top-left (100, 50)
        // here and bottom-right (300, 200) below.
        return new BTGLVector2f(Math.min(x1_, x2_), Math.min(y1_, y2_));
    }

    public BTGLVector2f bottomRightCorner() {
        return new BTGLVector2f(Math.max(x1_, x2_), Math.max(y1_, y2_));
    }

    /**
     * Android creates the service through this public no-argument constructor.
     */
    public BTBoxSelectService() {
        super(TAG);
    }
}

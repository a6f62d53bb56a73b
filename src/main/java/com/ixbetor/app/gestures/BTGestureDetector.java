/*
 * Turns a stream of touch MotionEvents into callbacks on a BTSimpleOnGestureListener for down,
 * show press, single and double tap, long press, two-finger tap and long press, scroll, fling,
 * pointer down and up, completion and cancel. onTouchEvent updates shared flags and saved events
 * for each action. Delayed messages on a GestureHandler fire the timed gestures unless later
 * events remove them first. A queued TAP message marks a tap that might still become a double tap.
 * mGestureStarted makes onGestureCompleted fire at most once per started gesture, either at the up
 * or when the tap is later confirmed.
 */
package com.ixbetor.app.gestures;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;

import com.ixbetor.app.Constants;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.utils.LogUtils;
import com.pelratia.app.R;

import java.util.ArrayList;

public class BTGestureDetector  {

	/**
	 * Delivers the timed gesture messages, on the given handler's looper or, with the no-argument
	 * constructor, on the looper of the thread that creates the detector.
	 */
	private class GestureHandler extends Handler {
		
		GestureHandler() {
            super();
        }
		
		GestureHandler(Handler handler) {
            super(handler.getLooper());
        }
		
		@Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case SHOW_PRESS:
            	LogUtils.logGestureEvent("press");
            	mListener.onShowPress(mCurrentDownEvent);
            	break;
            case LONG_PRESS:
            	dispatchLongPress();
            	break;
            // TAP fires DOUBLE_TAP_TIMEOUT after a down that no second down has followed.
            case TAP:
            	// If the user's finger is still down, do not count it as a tap
                if (!mStillDown) {
                    registerCompletedTap();
                } else {
                    // ACTION_UP sees this flag and sends onSingleTapConfirmed itself, provided the
                    // finger stayed inside the tap region.
                    mDeferConfirmSingleTap = true;
                }
            	break;
            case TWO_FINGER_LONG_PRESS:
            	dispatchTwoFingerLongPress();
            	break;
            default:
            	throw new RuntimeException("Unknown message " + msg);
            }
        }
	}
	
    /**
     * Not final, because the static block below picks its value.
     */
    public static int LONGPRESS_TIMEOUT;
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();
    /**
     * Minimum gap in milliseconds between the first up and the second down; a second down that
     * comes sooner is not treated as a double tap.
     */
    public static final int DOUBLE_TAP_MIN_TIME = 40;

    // constants for Message.what used by GestureHandler
	private static final int SHOW_PRESS = 1;
    private static final int LONG_PRESS = 2;
    private static final int TAP = 3;
    private static final int TWO_FINGER_LONG_PRESS = 4;

    private final Handler mHandler;
    private final BTSimpleOnGestureListener mListener;

    /**
     * Squared distances, so that squared deltas can be compared without taking a square root.
     */
    private int mTouchSlopSquare;
    private int mDoubleTapTouchSlopSquare;
    private int mDoubleTapSlopSquare;
    private int mMinimumFlingVelocity;
    private int mMaximumFlingVelocity;

    /**
     * True from ACTION_DOWN until the focus moves past the touch slop or a second pointer comes
     * down.
     */
    private boolean mAlwaysInTapRegion;
    /**
     * Cleared once the focus moves past half the double-tap slop; when it is false, the next down
     * cannot be a double tap.
     */
    private boolean mAlwaysInBiggerTapRegion;
    private boolean mInLongPress;
    private boolean mIsDoubleTapping;
    private boolean mInTwoFingerLongPress;
    private float dpUnit;
    
    /**
     * Positions of the pointers from the previous event, by pointer index, with any lifted pointer
     * left out. MOVE uses them to measure how far the pointers moved per event.
     */
    private ArrayList<PointF> mLastLocations = new ArrayList<PointF>();
    /**
     * Where the second finger first touched; passed to onTwoFingerLongPress.
     */
    private BTGLVector2f mSecondFingerCoordinates;

    private float mLastFocusX;
    private float mLastFocusY;
    private float mDownFocusX;
    private float mDownFocusY;

    /**
     * Set at ACTION_DOWN and cleared at ACTION_UP or cancel; the TAP message reads it to tell a
     * finished tap from a held one.
     */
    private boolean mStillDown;
    /**
     * Set when TAP fires while the finger is still down, so that the confirmation moves to
     * ACTION_UP.
     */
    private boolean mDeferConfirmSingleTap;
	/**
	 * Set at each ACTION_DOWN and cleared by completeGesture or cancelGesture.
	 */
	private boolean mGestureStarted;

    /**
     * Number of MOVE events since the last down; it chooses the scroll threshold.
     */
    private int mMoveCount;
    
    private VelocityTracker mVelocityTracker;

    /**
     * A private copy made with MotionEvent.obtain and recycled at the next down. mFirstDownEvent
     * refers to the same object.
     */
    private MotionEvent mCurrentDownEvent;
    private MotionEvent mPreviousUpEvent;
    private MotionEvent mFirstDownEvent;
    private MotionEvent mSecondFingerDownEvent;

    /**
     * Milliseconds after the first down within which a second finger still counts toward
     * two-finger gestures.
     */
    public static final int SECOND_FINGER_TIMEOUT = 300;
    
    static {
        // Test mode uses a fixed 1500 ms long-press delay instead of the system value.
        if (Constants.IN_TEST_MODE) {
            LONGPRESS_TIMEOUT = 1500;
        } else {
            LONGPRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();
        }
    }
    
    public BTGestureDetector(Context context, BTSimpleOnGestureListener listener, Handler handler) {
        if (handler != null) {
            mHandler = new GestureHandler(handler);
        } else {
            mHandler = new GestureHandler();
        }
        
        mListener = listener;

        init(context);
    }
    
    public BTGestureDetector(Context context, BTSimpleOnGestureListener listener) {
        this(context, listener, null);
    }
    
    public BTGestureDetector(Context context,
			BTSimpleOnGestureListener listener, Handler mGestureHandler,
			boolean ignoreMultitouch) {
    	this(context, listener, mGestureHandler);
	}


	/**
	 * Called from the constructor after mListener is assigned, so a null listener fails here with
	 * a NullPointerException.
	 */
	private void init(Context context) {
    	if (mListener == null) {
			throw new NullPointerException("OnGestureListener must not be null");
		}
        
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        final int mTouchSlop = configuration.getScaledTouchSlop();
        // Both double-tap slops use half the system double-tap slop. For example, a scaled slop of
        // 100 px gives 50, which is 2500 once squared.
        final int doubleTapTouchSlop = configuration.getScaledDoubleTapSlop()/2;
        final int doubleTapSlop = configuration.getScaledDoubleTapSlop()/2;
        mMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        mTouchSlopSquare = mTouchSlop * mTouchSlop;
        mDoubleTapTouchSlopSquare = doubleTapTouchSlop * doubleTapTouchSlop;
        mDoubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
        
        // Pixel size of one dp unit; MOVE scales its scroll thresholds by this value.
        dpUnit = context.getResources().getDimension(R.dimen.dp_unit);
    }

    /**
     * Sorts each event by its masked action and updates the state and timers for that action. Then
     * it stores the pointer positions for the next MOVE. It returns the combined result of the
     * listener callbacks that ran.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        
        final int index = MotionEventCompat.getActionIndex(ev);
    	float lastFocusX = MotionEventCompat.getX(ev, index);
    	float lastFocusY = MotionEventCompat.getY(ev, index);

    	if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        
        // Every event is added before it is processed, so the fling velocity at ACTION_UP includes
        // the up event.
        mVelocityTracker.addMovement(ev);

        // On POINTER_UP the lifted pointer is left out of the focal point. For example, with
        // pointers at x 100 and 300 and index 1 lifting, the focus is 100 and not 200, which keeps
        // the next scroll from jumping.
        final boolean pointerUp = (action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP;
        final int skipIndex = pointerUp ? ev.getActionIndex() : -1;

        // Determine focal point
        float sumX = 0;
        float sumY = 0;
        final int count = ev.getPointerCount();
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) continue;
            sumX += ev.getX(i);
            sumY += ev.getY(i);
        }
        // POINTER_UP always has at least two pointers, so div stays above zero.
        final int div = pointerUp ? count - 1 : count;
        final float focusX = sumX / div;
        final float focusY = sumY / div;

        /* Now process the event */
        int finalAction = action&MotionEvent.ACTION_MASK; 
        boolean handled = false;

        switch (finalAction) {
        case MotionEvent.ACTION_POINTER_DOWN:
        {
        	LogUtils.logGestureEvent("pointer down", ev);
        	mSecondFingerDownEvent = null;
        	
            // The focus moves to the new centre of the pointers, so the next MOVE measures scroll
            // from here and not from the old single-finger point.
            mLastFocusX = focusX;
            mDownFocusX = focusX;
            mLastFocusY = focusY;
            mDownFocusY = focusY;
            mHandler.removeMessages(TWO_FINGER_LONG_PRESS);
            // Only exactly two fingers, with the second landing within SECOND_FINGER_TIMEOUT of
            // the first down, can start a two-finger long press or two-finger tap.
            if(ev.getPointerCount() == 2 && ev.getEventTime() - ev.getDownTime() < SECOND_FINGER_TIMEOUT) {
            	//Get second fingers initial X Y
                final int ptrIndex = MotionEventCompat.getActionIndex(ev);
                final float x = ev.getX(ptrIndex);
                final float y = ev.getY(ptrIndex);
            	mSecondFingerCoordinates = new BTGLVector2f(x, y);

        		mHandler.removeMessages(TWO_FINGER_LONG_PRESS);
            	// The long press is timed from the first finger's down time and not from the
            	// second finger. If TAP_TIMEOUT were 100 and LONGPRESS_TIMEOUT 500, it would fire
            	// 600 ms after the first touch.
            	if(mCurrentDownEvent != null)
	            	mHandler.sendEmptyMessageAtTime(TWO_FINGER_LONG_PRESS, mCurrentDownEvent.getDownTime() + TAP_TIMEOUT + LONGPRESS_TIMEOUT);
            	
            	mSecondFingerDownEvent = MotionEvent.obtain(ev);
            }
            
            // A second finger ends any single-finger tap or long press, and tap-region handling
            // ends with it. The two-finger timer set above is not removed here.
            cancelTapAndPress();
        	handled = mListener.onPointerDown(ev);
        }
        break;

    	case MotionEvent.ACTION_POINTER_UP:
    	{

    		LogUtils.logGestureEvent("pointer up", ev);
        	// Reset the focus point to the fingers that remain down (computed above)
    		mLastFocusX = focusX;
            mDownFocusX = focusX;
            mLastFocusY = focusY;
            mDownFocusY = focusY;
    		
    		// Clear the velocity if any remaining finger moves against the lifted one
    		mVelocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
    		final int prIndex = ev.getActionIndex();
    		final int prId = ev.getPointerId(prIndex);
    	    float velocityX = mVelocityTracker.getXVelocity(prId);
    	    float velocityY = mVelocityTracker.getYVelocity(prId);
			for (int i = 0; i < count; i++) {
			    if (i == prIndex) continue;
				int pointerId = ev.getPointerId(i);
	    	    float vX = mVelocityTracker.getXVelocity(pointerId);
	    	    float vY = mVelocityTracker.getYVelocity(pointerId);
	    	    if(vX * velocityX + vY * velocityY < 0) {
	    	    	mVelocityTracker.clear();
	    	    	break;
	    	    }
			}
        	
    	
        	
    		handled = mListener.onPointerUp(ev);
    		break;
    	}
        case MotionEvent.ACTION_DOWN:
        	
            mSecondFingerDownEvent = null;
            mGestureStarted = true;

            // A queued TAP means the previous tap ended less than DOUBLE_TAP_TIMEOUT ago and has
            // not been confirmed. Removing it stops the confirmation while this down is judged.
            final boolean hadTapMessage = mHandler.hasMessages(TAP);
            if (hadTapMessage) mHandler.removeMessages(TAP);
            
            // The down-up gap needs mPreviousUpEvent, so a first-ever down always takes the else
            // branch.
            if (mCurrentDownEvent != null && mPreviousUpEvent != null && hadTapMessage) {
                if (isConsideredDoubleTap(mCurrentDownEvent, mPreviousUpEvent, ev)) {
                    // This is a second tap
                	mIsDoubleTapping = true;
                    // Give a callback with the first tap of the double-tap
                	LogUtils.logGestureEvent("double tap", ev);
                    // No new TAP is queued in this branch, so no single-tap confirmation follows.
                    // mIsDoubleTapping sends later moves and the up to onDoubleTapEvent.
                    handled |= mListener.onDoubleTap(mCurrentDownEvent);
                    // Give a callback with down event of the double-tap
                    handled |= mListener.onDoubleTapEvent(ev);
                } else {
                	// The pending tap was a single tap; this is a new first tap
                    handled |= registerCompletedTap();
            		mGestureStarted = true;
                    mHandler.sendEmptyMessageDelayed(TAP, DOUBLE_TAP_TIMEOUT);
                    
                	LogUtils.logGestureEvent("down", ev);
                	handled |= mListener.onDown(ev);
                }
            } else {
            	// This is a first tap
            	LogUtils.logGestureEvent("down", ev);
            	handled = mListener.onDown(ev);
                mHandler.sendEmptyMessageDelayed(TAP, DOUBLE_TAP_TIMEOUT);
            }
            

            mLastFocusX = focusX;
            mDownFocusX = focusX;
            mLastFocusY = focusY;
            mDownFocusY = focusY;
            // The earlier copy is recycled before the new one is obtained; mFirstDownEvent is
            // pointed at the new copy as well.
            if (mCurrentDownEvent != null) {
                mCurrentDownEvent.recycle();
            }
            mCurrentDownEvent = MotionEvent.obtain(ev);
            mFirstDownEvent = mCurrentDownEvent;
            mMoveCount = 0;
            mAlwaysInTapRegion = true;
            mAlwaysInBiggerTapRegion = true;
            mStillDown = true;
            mInLongPress = false;
            mInTwoFingerLongPress = false;
            mDeferConfirmSingleTap = false;

            
            mHandler.removeMessages(LONG_PRESS);
            
            // Both timers use absolute uptime based on the down time, not a delay from now.
            mHandler.sendEmptyMessageAtTime(LONG_PRESS, mCurrentDownEvent.getDownTime()
                    + TAP_TIMEOUT + LONGPRESS_TIMEOUT);
            
            mHandler.sendEmptyMessageAtTime(SHOW_PRESS,
            		mCurrentDownEvent.getDownTime() + TAP_TIMEOUT);
            
            break;
            
        case MotionEvent.ACTION_MOVE:
        {
        	LogUtils.logGestureEvent("move", ev);
            // The scroll is the last focus minus the current focus, so it is positive when the
            // fingers move left or up.
            final float scrollX = mLastFocusX - focusX;
            final float scrollY = mLastFocusY - focusY;
            float scrollThreshold = 0;
            // There is no threshold in test mode or during a long press. Otherwise the first six
            // moves (count 0 to 5) need 8 dp and later moves need 0.5 dp. For example, with dpUnit
            // 2 that is 16 px, then 1 px.
            if(!Constants.IN_TEST_MODE && !mInLongPress && (mMoveCount > 5))
            	scrollThreshold = 0.5f*dpUnit;
            else if (!Constants.IN_TEST_MODE && !mInLongPress)
            	scrollThreshold = 8.0f*dpUnit;
            
            LogUtils.logGestureEvent("Scroll threshhold: " + scrollThreshold);
                        
            int indexLower = 0;
            
            float totalDeltaXInd = 0.0f;
            float totalDeltaYInd = 0.0f;
            
            for (indexLower = 0; indexLower < count; indexLower++) {
            	
            	// Pointers are matched by index with the previous event. A pointer with no stored
            	// position is measured from 0,0.
            	boolean hasLast = indexLower < mLastLocations.size();
            	
            	
                
            	float prevX = 0.0f;
            	float prevY = 0.0f;
            		
            	if(hasLast) {
	            	prevX = mLastLocations.get(indexLower).x;
	            	prevY = mLastLocations.get(indexLower).y;
            	}
                float currX = ev.getX(indexLower);
                float currY = ev.getY(indexLower);
          
                
                totalDeltaXInd += Math.abs(currX - prevX);
                totalDeltaYInd += Math.abs(currY - prevY);
            }
            
            // Per-pointer movement is averaged over all current pointers, so the threshold test
            // does not depend on how many fingers are down.
            float totalDeltaXAvg = totalDeltaXInd/count;
            float totalDeltaYAvg = totalDeltaYInd/count;
            
            LogUtils.logGestureEvent("deltaXAvg: " + totalDeltaXAvg + "   deltaYAvg: " + totalDeltaYAvg);

            if (mIsDoubleTapping) {
                // Give the move events of the double-tap
                handled = mListener.onDoubleTapEvent(ev);
            } else if (mAlwaysInTapRegion) {
            	// Deltas are cut to int before squaring. With a slop square of 64, deltas of (6,5)
            	// give 61 and do not scroll, while (6,6) give 72 and start a scroll. A long press
            	// scrolls with no slop at all.
            	int totalDeltaX = (int) (focusX - mDownFocusX);
                int totalDeltaY = (int) (focusY - mDownFocusY);
                int distance = (totalDeltaX * totalDeltaX) + (totalDeltaY * totalDeltaY);
                if (distance > mTouchSlopSquare||mInLongPress||mInTwoFingerLongPress) {
                	LogUtils.logGestureEvent("scroll1", ev);
                	handled = mListener.onScroll(mCurrentDownEvent, ev, scrollX, scrollY);
                    mLastFocusX = focusX;
                    mLastFocusY = focusY;
                    // The first scroll leaves the tap region and cancels all pending timed
                    // gestures, and it removes the second-finger event, so no two-finger tap can
                    // follow.
                    mAlwaysInTapRegion = false;
                    mHandler.removeMessages(TAP);
                    mHandler.removeMessages(SHOW_PRESS);
                    mHandler.removeMessages(LONG_PRESS);
                    mHandler.removeMessages(TWO_FINGER_LONG_PRESS);
                    mSecondFingerDownEvent = null;
                }
                // Checked separately from the scroll test, so a small move can rule out a double
                // tap without starting a scroll.
                if (distance > mDoubleTapTouchSlopSquare) {
                    mAlwaysInBiggerTapRegion = false;
                }
            } else if (totalDeltaXAvg >= scrollThreshold || totalDeltaYAvg >= scrollThreshold) {
            	LogUtils.logGestureEvent("scroll2", ev);
            	handled = mListener.onScroll(mCurrentDownEvent, ev, scrollX, scrollY);
            	
            	// The two-finger long press is cancelled only when the listener handled a scroll
            	// with exactly two pointers.
            	if (handled && ev.getPointerCount() == 2) {
	            	mHandler.removeMessages(TWO_FINGER_LONG_PRESS);
            	}
            	
            	mHandler.removeMessages(TAP);
                mLastFocusX = focusX;
                mLastFocusY = focusY;
                mSecondFingerDownEvent = null;
            }
            mMoveCount++;
        }

            break;

        case MotionEvent.ACTION_UP:
        {
            LogUtils.logGestureEvent("up", ev);

            handled = mListener.onUp(ev);
            // Cleared before the branches below, so a TAP message that fires after this point
            // confirms the tap right away.
            mStillDown = false;
	            MotionEvent currentUpEvent = MotionEvent.obtain(ev);
	            // The branches are tried in order: double tap, end of long press, tap, two-finger
	            // tap, then fling.
	            if (mIsDoubleTapping) {
	                // Finally, give the up event of the double-tap
	                handled |= mListener.onDoubleTapEvent(ev);
	            } else if (mInLongPress || mInTwoFingerLongPress) {
	                mHandler.removeMessages(TAP);
	                mInLongPress = false;
	                mInTwoFingerLongPress = false;
	            } else if (mAlwaysInTapRegion) {
                    LogUtils.logGestureEvent("single tap up", ev);
                    handled = mListener.onSingleTapUp(ev);
                    // TAP has already fired while the finger was held, so the tap is confirmed
                    // here with the up event.
                    if (mDeferConfirmSingleTap) {
                        mListener.onSingleTapConfirmed(ev);
                    }

	            } else if (mSecondFingerDownEvent != null) {
	            	LogUtils.logGestureEvent("two finger tap", ev);
	            	mListener.onTwoFingerTapConfirmed(mCurrentDownEvent, mSecondFingerDownEvent);
		        } else {
	                // A fling must travel the minimum tap distance
	                final VelocityTracker velocityTracker = mVelocityTracker;
	                // At ACTION_UP only one pointer is left, at index 0.
	                final int pointerId = ev.getPointerId(0);
	                velocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
	                final float velocityY = velocityTracker.getYVelocity(pointerId);
	                final float velocityX = velocityTracker.getXVelocity(pointerId);

	                
	                // Either axis above the minimum is enough for a fling.
	                if ((Math.abs(velocityY) > mMinimumFlingVelocity)
	                        || (Math.abs(velocityX) > mMinimumFlingVelocity)){
	                    handled = mListener.onFling(mCurrentDownEvent, ev, velocityX, velocityY);
	                }
	                
	            }
		            if (mPreviousUpEvent != null) {
		                mPreviousUpEvent.recycle();
		            }
	
		            
		            
		            // Hold the event we obtained above - listeners may have changed the original.
		            mPreviousUpEvent = currentUpEvent;
		            // Recycled at every up; the next event obtains a new tracker.
		            if (mVelocityTracker != null) {
		                mVelocityTracker.recycle();
		                mVelocityTracker = null;
		            }
	            mSecondFingerCoordinates = null;
	            mSecondFingerDownEvent = null;
	            mIsDoubleTapping = false;
	            mDeferConfirmSingleTap = false;
	            mHandler.removeMessages(SHOW_PRESS);
	            mHandler.removeMessages(LONG_PRESS);
	            mHandler.removeMessages(TWO_FINGER_LONG_PRESS);
	            // If a TAP is still queued, completion waits for the tap to be confirmed, through
	            // the TAP message or the next down. After a long press, scroll or fling, TAP has
	            // been removed, so the gesture completes here.
	            if(!mHandler.hasMessages(TAP)) {
	            	completeGesture(ev);
	            }
            break;
        }
        case MotionEvent.ACTION_CANCEL:
        {
        	// The listener is told first, then the timers and flags are reset.
        	cancelGesture(ev);
        	cancel();
            break;
        }
        }
        
        // Rebuilt after every event without the lifted pointer, so the stored indexes match the
        // remaining pointers on the next MOVE.
        mLastLocations.clear();
        for (int i = 0; i < count; i++) {
        	if(skipIndex == i)
        		continue;
        	
            float currX = ev.getX(i);
            float currY = ev.getY(i);
      
        	mLastLocations.add(new PointF(currX,currY));
        }
        
        return handled;
    }
    
    /**
     * Confirms with the stored down event and completes the gesture with the last up event. Called
     * from the TAP message and from a down that is not a double tap.
     */
    private boolean registerCompletedTap() {
		// Confirms the pending tap as a single tap and completes the gesture
        LogUtils.logGestureEvent("single tap confirmed");
        boolean handled = mListener.onSingleTapConfirmed(mCurrentDownEvent);
        completeGesture(mPreviousUpEvent);
        return handled;
	}

	/**
	 * Triggers the completed callback if a gesture is in progress.
	 * @param e The motion event passed to the callback.
	 */
	private void completeGesture(MotionEvent e) {

		// Later calls do nothing until the next ACTION_DOWN sets the flag again.
		if (!mGestureStarted)
			return;

			LogUtils.logGestureEvent("completed");
			mListener.onGestureCompleted(e);
			mGestureStarted = false;
	}

	/**
	 * Unlike completeGesture, this calls the listener even when no gesture is marked as started.
	 */
	private void cancelGesture(MotionEvent e)
	{
		LogUtils.logGestureEvent("canceled");
		mListener.onGestureCanceled(e);
		mGestureStarted = false;
	}
	
	/**
	 * Clears all four timers and the velocity tracker. It needs mVelocityTracker to be non-null,
	 * which holds because onTouchEvent obtains one before dispatching CANCEL.
	 */
	private void cancel() {
        mHandler.removeMessages(SHOW_PRESS);
        mHandler.removeMessages(LONG_PRESS);
        mHandler.removeMessages(TAP);
        mHandler.removeMessages(TWO_FINGER_LONG_PRESS);
        mVelocityTracker.recycle();
        mVelocityTracker = null;
        mIsDoubleTapping = false;
        mStillDown = false;
        mAlwaysInTapRegion = false;
        mAlwaysInBiggerTapRegion = false;
        mDeferConfirmSingleTap = false;
        if (mInLongPress) {
        	mInLongPress = false;
        }
        if (mInTwoFingerLongPress) {
            mInTwoFingerLongPress = false;
        }
        mSecondFingerDownEvent = null;
    }

    /**
     * Unlike cancel, this leaves the two-finger long-press timer and the velocity tracker in
     * place.
     */
    private void cancelTapAndPress() {
        mHandler.removeMessages(SHOW_PRESS);
        mHandler.removeMessages(LONG_PRESS);
        mHandler.removeMessages(TAP);
        mIsDoubleTapping = false;
        mAlwaysInTapRegion = false;
        mAlwaysInBiggerTapRegion = false;
        mDeferConfirmSingleTap = false;
        if (mInLongPress) {
        	mInLongPress = false;
        }
    }

    /**
     * Three checks must all pass: the first tap stayed in the bigger tap region, the gap is within
     * the time limits, and the downs are close together. For example, an up at 1000 ms and a down
     * at 1030 ms give 30 ms, under the 40 ms minimum, so the result is false.
     */
    private boolean isConsideredDoubleTap(MotionEvent firstDown, MotionEvent firstUp,
            MotionEvent secondDown) {
        if (!mAlwaysInBiggerTapRegion) {
            return false;
        }

        final long deltaTime = secondDown.getEventTime() - firstUp.getEventTime();
        if (deltaTime > DOUBLE_TAP_TIMEOUT || deltaTime < DOUBLE_TAP_MIN_TIME) {
            return false;
        }

        // Uses the first pointer's coordinates cut to int, and the test is strictly less than the
        // slop square.
        int deltaX = (int) firstDown.getX() - (int) secondDown.getX();
        int deltaY = (int) firstDown.getY() - (int) secondDown.getY();
        return (deltaX * deltaX + deltaY * deltaY < mDoubleTapSlopSquare);
    }

    private void dispatchLongPress() {
        // Removing TAP stops any single-tap confirmation. mInLongPress lets later moves scroll
        // without the slop and makes ACTION_UP skip both the tap and the fling.
        mHandler.removeMessages(TAP);
        mDeferConfirmSingleTap = false;
        mInLongPress = true;
        LogUtils.logGestureEvent("long press", mCurrentDownEvent);
        mListener.onLongPress(mCurrentDownEvent);
    }

    private void dispatchTwoFingerLongPress() {
    	mHandler.removeMessages(TAP);
    	mInTwoFingerLongPress = true;
    	LogUtils.logGestureEvent("two finger long press");
        // Passes the first finger's down event together with the point the second finger first
        // touched.
        mListener.onTwoFingerLongPress(mFirstDownEvent, mSecondFingerCoordinates);
    }

}

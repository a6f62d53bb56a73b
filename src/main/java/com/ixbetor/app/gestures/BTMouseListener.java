/*
 * Turns vertical mouse-wheel scrolling into zoom on a BTGLSurfaceView, centred on the cursor
 * position. Events that are not pointer scrolls, or whose vertical scroll is about zero, return
 * false so they stay unconsumed.
 */
package com.ixbetor.app.gestures;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.utils.JavaUtils;

public class BTMouseListener implements View.OnGenericMotionListener {
  private static final float SCROLL_SCALING_FACTOR = 1.3f;
  private final BTGLSurfaceView glSurfaceView_;

  public BTMouseListener(BTGLSurfaceView glSurfaceView) {
    this.glSurfaceView_ = glSurfaceView;
  }

  @Override
  public boolean onGenericMotion(View view, MotionEvent event) {
    // Tests the pointer class bit of the source, so this accepts any pointer-class device, not
    // only a mouse.
    if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
      if (event.getAction() == MotionEvent.ACTION_SCROLL) {
        final float normalized = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
        // A scroll that is only horizontal has a vertical value near zero and is left unconsumed.
        if (JavaUtils.approximatelyZero(normalized)) {
          return false;
        }
        final float scalingFactor = getZoomFromScroll(normalized);
        // The cursor position is cut to int pixels and used as the zoom centre.
        glSurfaceView_.zoom((int) event.getX(), (int) event.getY(), scalingFactor);
        return true;
      }
    }
    return false;
  }

  /**
   * Values zoom by 1.3 raised to the negated value, so negative values zoom in and positive values
   * zoom out. For example, -1 gives 1.3, +1 gives about 0.77, and 0 gives 1.
   */
  private float getZoomFromScroll(float normalizedAxisValue) {
    if (normalizedAxisValue < 0) {
      return (float) Math.pow(SCROLL_SCALING_FACTOR, -normalizedAxisValue);
    } else if (normalizedAxisValue > 0) {
      return (float) Math.pow(SCROLL_SCALING_FACTOR, -normalizedAxisValue);
    }
    return 1;
  }
}

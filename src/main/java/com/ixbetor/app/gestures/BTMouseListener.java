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
    // Only pointer-class vertical scrolls are handled; values near zero are left to other
    // handlers.
    if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
      if (event.getAction() == MotionEvent.ACTION_SCROLL) {
        final float normalized = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
        if (JavaUtils.approximatelyZero(normalized)) {
          return false;
        }
        final float scalingFactor = getZoomFromScroll(normalized);
        glSurfaceView_.zoom((int) event.getX(), (int) event.getY(), scalingFactor);
        return true;
      }
    }
    return false;
  }

  /**
   * Negative values zoom by value times -1.3, and positive values by the reciprocal of value times
   * 1.3. For example, -1 gives 1.3, +1 gives about 0.77, and 0 gives 1.
   */
  private float getZoomFromScroll(float normalizedAxisValue) {
    if (normalizedAxisValue < 0) {
      return normalizedAxisValue * -SCROLL_SCALING_FACTOR;
    } else if (normalizedAxisValue > 0) {
      return 1 / (normalizedAxisValue * SCROLL_SCALING_FACTOR);
    }
    return 1;
  }
}

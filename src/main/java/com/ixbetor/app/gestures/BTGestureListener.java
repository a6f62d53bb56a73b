/*
 * Gives gesture listeners on a BTGLSurfaceView a way to find what lies under a touch. activate and
 * deactivate register and unregister the listener with the surface view. The pick methods ask the
 * view for the item within a radius of the touch point. cachedPick_ is static, so every instance
 * shares one cached pick until it is cleared or replaced.
 */
package com.ixbetor.app.gestures;

import android.content.res.Resources;
import android.view.MotionEvent;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLPick;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.utils.BTSelectionManager;
import com.pelratia.app.R;

import timber.log.Timber;

public class BTGestureListener extends BTSimpleOnGestureListener {

    protected BTGLSurfaceView glSurfaceView_;
    protected static BTPick cachedPick_;
    
    public static void clearCachedPick() {
        cachedPick_ = null;
    }
    
    public BTGestureListener(BTGLSurfaceView glSurfaceView) {
        glSurfaceView_ = glSurfaceView;
    }
    
    public void setSurfaceView(BTGLSurfaceView glSurfaceView) {
        glSurfaceView_ = glSurfaceView;
    }

    public void activate() {
        glSurfaceView_.addGestureListener(this);
    }

    public void deactivate() {
        glSurfaceView_.removeGestureListener(this);
    }
    
    protected int getDefaultRadius() {
        Resources res = glSurfaceView_.getResources();
        return res.getDimensionPixelSize(R.dimen.default_pick_radius);
    }
    
    /**
     * Computes a pick only when none is cached. If getPick returns null, the cache stays null and
     * the next call tries again.
     */
    public BTPick getCachedPick(MotionEvent e) {
        if (cachedPick_ == null) {
            cachedPick_ = getPick(e, glSurfaceView_, getDefaultRadius(), false);
        }
        return cachedPick_;
    }

    /**
     * Always computes a new pick with the default radius and replaces the shared cache.
     */
    public BTPick getAndUpdateCachedPick(MotionEvent e) {
        cachedPick_ = getPick(e, glSurfaceView_, getDefaultRadius(), false);
        return cachedPick_;
    }
    
    /**
     * Uses the caller's radius with the graphicsLib flag set, and also replaces the shared cache.
     */
    public BTPick getGraphicsLibCachedPick(MotionEvent e, int radius) {
        cachedPick_ = getPick(e, glSurfaceView_, radius, true);
        return cachedPick_;
    }
	
	public static BTPick getPick(MotionEvent e, BTGLSurfaceView glSurfaceView, int rad, boolean graphicsLib) {
		
		// Returns null until the GL thread is ready, so callers must handle a null pick.
		if (!glSurfaceView.isGlThreadInitialized()) {
			Timber.e("GlThread is not initialized yet");
			return null;
		}
		
		// Uses the first pointer's coordinates, cut to whole pixels, for both the lookup and the
		// returned BTPick.
		int x = (int) e.getX();
        int y = (int) e.getY();
        
		BTGLPick pick = glSurfaceView.getPickAt(x, y, rad, graphicsLib, BTSelectionManager.getAllowedSelection());
		
		return new BTPick(pick, x, y);
	}
    
}

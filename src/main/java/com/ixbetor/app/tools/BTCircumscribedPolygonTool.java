/*
 * Reuses the polygon tool unchanged, except that it reports the circumscribed polygon shape and
 * clears isInscribed after the base constructor runs.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;

/**
 * Represents a circumscribed polygon sketch tool.
 */
public class BTCircumscribedPolygonTool extends BTPolygonTool {
    public BTCircumscribedPolygonTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment tabFragment) {
        super(glSurfaceView, tabFragment);
        // Set after super, so it overrides whatever value the base constructor leaves there.
        isInscribed = false;
    }

    @Override
    protected BTGLSketchShape getShapeType() {
        return BTGLSketchShape.POLYGON_CIRCUMSCRIBED;
    }
}

/*
 * Creator tool that has an INVALID shape type, needs zero points to complete a shape and builds no
 * modification message; its activate() skips both the base activation and startInferencing.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

public class BTSketchImportDXFDWGTool extends BTSketchCreatorTool {
    public BTSketchImportDXFDWGTool(BTGLSurfaceView view, BTPartStudioFragment partStudioFragment) {
        super(view, partStudioFragment);
    }

    @Override
    protected BTGLSketchShape getShapeType() {
        return BTGLSketchShape.INVALID;
    }

    @Override
    protected int getMaxPointsSize() {
        return 0;
    }

    @Override
    protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape) {
        return null;
    }

    @Override
    public void activate() {
        return;
    }
}

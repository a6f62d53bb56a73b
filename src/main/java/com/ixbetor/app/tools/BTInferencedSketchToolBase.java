/*
 * Base for inferencing sketch tools: it builds one inference manager over the sketch, service,
 * surface view and shared executor, and routes the interface calls to it.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTInferenceManager;
import com.ixbetor.app.models.BTSketchPoint;
import com.pelratia.app.R;

public abstract class BTInferencedSketchToolBase extends BTSketchTool implements BTInferencedSketchTool
{
    protected BTInferenceManager inferenceManager_;
    protected float offset_;
    public BTInferencedSketchToolBase(BTGLSurfaceView glSurfaceView, BTPartStudioFragment partStudioFragment)
    {
        super(glSurfaceView, partStudioFragment);
        inferenceManager_ = new BTInferenceManager(getSketch(), getService(), glSurfaceView, executor);
        // Pixel offset for dragged pointers, read from resources and kept for subclasses.
        offset_ = partStudioFragment_.getResources().getDimensionPixelOffset(R.dimen.sketch_drag_pointer_offset);
    }

    @Override
    public void deactivate()
    {
        inferenceManager_.finishInferencing();
        super.deactivate();
    }

    @Override
    public void reset()
    {
        // Stops any running inferencing, then lets the subclass start it again.
        inferenceManager_.finishInferencing();
        startInferencing();
    }

    abstract protected void startInferencing();
    
    @Override
    public void suppressInferencing()
    {
        inferenceManager_.suppressInferencing();
    }
    
    @Override
    public void unsuppressInferencing()
    {
        inferenceManager_.unsuppressInferencing();
    }
    
    @Override
    public boolean shouldInference()
    {
        // Inferencing is used only while the manager is active and the shared executor is idle.
        return inferenceManager_.isInferencing() && executor.isIdle();
    }
    
    @Override
    public BTSketchPoint getAndWakeInferencedSketchPoint(float x, float y)
    {
        // Otherwise the touch is simply projected onto the sketch, without waking inferencing.
        return shouldInference() ? inferenceManager_.getAndWakeInferencedSketchPoint(x, y) : glSurfaceView_.sketchProject(x, y);
    }
    
}

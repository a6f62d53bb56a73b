/*
 * Contract for sketch tools that snap touch points through inferencing, with one executor shared
 * by all implementers.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.utils.BTSketchPoolExecutor;

public interface BTInferencedSketchTool
{
    static BTSketchPoolExecutor executor = new BTSketchPoolExecutor();

    public void suppressInferencing();

    public void unsuppressInferencing();

    public boolean shouldInference();

    public BTSketchPoint getAndWakeInferencedSketchPoint(float x, float y);
}

/*
 * Builds an ellipse from a center, a major-axis endpoint and a perimeter point. pointEnded moves
 * inferencing through two modes as points land: axis mode after the center, and perimeter mode
 * after the axis point. getModificationMessage sends all three points with their inference ids as
 * an add-ellipse request.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddEllipseCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

public class BTEllipseTool extends BTSketchCreatorTool {

	public BTEllipseTool(BTGLSurfaceView view, BTPartStudioFragment tabFragment) {
		super(view, tabFragment);
	}

	@Override
	protected void pointEnded(MotionEvent completeEvent) {
		// Base handling runs first, so the sizes checked here count the point that just ended. At
		// three points neither branch runs.
		super.pointEnded(completeEvent);
		if (isActiveShapeSize(1)) {
			inferenceManager_.changeInferencingMode(getActiveShape().getPoints(), GBTSketchInferencingMode.ELLIPSE_AXIS);
		} else if (isActiveShapeSize(2)) {
			inferenceManager_.changeInferencingMode(getActiveShape().getPoints(), GBTSketchInferencingMode.ELLIPSE_PERIMETER);
		}
	}

	@Override
	protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape) {
		BTUiSketchAddEllipseCall addEllipseCall = new BTUiSketchAddEllipseCall();
		addEllipseCall.setEditDescription("Insert ellipse");
		addEllipseCall.setIsConstruction(isConstruction());

		BTSketchPoint center = shape.getPoints().get(0);
		BTSketchPoint majorAxisEndpoint = shape.getPoints().get(1);
		BTSketchPoint perimeterPoint = shape.getPoints().get(2);

		addEllipseCall.setCenterX(center.x);
		addEllipseCall.setCenterY(center.y);

		addEllipseCall.setMajorAxisPointX(majorAxisEndpoint.x);
		addEllipseCall.setMajorAxisPointY(majorAxisEndpoint.y);

		addEllipseCall.setPerimeterX(perimeterPoint.x);
		addEllipseCall.setPerimeterY(perimeterPoint.y);

		addEllipseCall.setInferenceSetId(getNonNullInferenceSetId());
		addEllipseCall.setCenterInferenceId(center.getInferenceId());
		addEllipseCall.setMajorAxisPointInferenceId(majorAxisEndpoint.getInferenceId());
		addEllipseCall.setPerimeterInferenceId(perimeterPoint.getInferenceId());
		return addEllipseCall;
	}

	@Override
	protected BTGLSketchShape getShapeType() {
		return BTGLSketchShape.ELLIPSE;
	}

	@Override
	protected int getMaxPointsSize() {
		return 3;
	}
}

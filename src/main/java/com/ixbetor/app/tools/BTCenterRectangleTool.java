/*
 * Builds a rectangle from its center and one corner. After the base tool collects two points,
 * getModificationMessage sends them, with their inference ids, as an add-center-rectangle request.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddCenterRectangleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

public class BTCenterRectangleTool extends BTSketchCreatorTool {

	public BTCenterRectangleTool(BTGLSurfaceView view, BTPartStudioFragment tabFragment) {
		super(view, tabFragment);
	}

	@Override
	protected final BTGLSketchShape getShapeType() {
		return BTGLSketchShape.RECTANGLE_CENTER_POINT;
	}

	@Override
	protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape) {
		BTUiSketchAddCenterRectangleCall addCenterRectangleCall = new BTUiSketchAddCenterRectangleCall();
		addCenterRectangleCall.setEditDescription("Insert center rectangle");

		addCenterRectangleCall.setIsConstruction(isConstruction());
		BTSketchPoint centerPoint = shape.points_.get(0);
		BTSketchPoint cornerPoint = shape.points_.get(1);
		
		addCenterRectangleCall.setCenterX(centerPoint.x);
		addCenterRectangleCall.setCenterY(centerPoint.y);
		
		addCenterRectangleCall.setCornerX(cornerPoint.x);
		addCenterRectangleCall.setCornerY(cornerPoint.y);

		addCenterRectangleCall.setInferenceSetId(getNonNullInferenceSetId());
		addCenterRectangleCall.setCenterInferenceId(centerPoint.getInferenceId());
		addCenterRectangleCall.setCornerInferenceId(cornerPoint.getInferenceId());
	
		return addCenterRectangleCall;
	}

	@Override
	protected int getMaxPointsSize() {
		return 2;
	}
}

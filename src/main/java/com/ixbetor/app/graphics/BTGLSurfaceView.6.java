package com.ixbetor.app.graphics;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.graphics.gen.BTGLDimensionType;
import com.ixbetor.app.graphics.gen.BTGLEntitySolveStatus;
import com.ixbetor.app.graphics.gen.BTGLHighlight;
import com.ixbetor.app.graphics.gen.BTGLInference;
import com.ixbetor.app.graphics.gen.BTGLInferenceSnap;
import com.ixbetor.app.graphics.gen.BTGLInferenceType;
import com.ixbetor.app.graphics.gen.BTGLSketchConstraintType;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.graphics.gen.BTGLSketchShapeProperties;
import com.ixbetor.app.graphics.gen.BTGLVector2d;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.graphics.gen.BTGLVector2fVector;
import com.ixbetor.app.graphics.gen.BTGLVector3f;
import com.ixbetor.app.graphics.gen.FloatVector;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.serialize.display.BTDimensionDisplayData;
import com.ixbetor.serialize.display.BTSketchArcDisplayData;
import com.ixbetor.serialize.display.BTSketchCircleDisplayData;
import com.ixbetor.serialize.display.BTSketchDisplayData;
import com.ixbetor.serialize.display.BTSketchEllipseDisplayData;
import com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData;
import com.ixbetor.serialize.display.BTSketchEntityDisplayData;
import com.ixbetor.serialize.display.BTSketchLineDisplayData;
import com.ixbetor.serialize.display.BTSketchPointDisplayData;
import com.ixbetor.serialize.display.BTSketchSplineDisplayData;
import com.ixbetor.serialize.inferencing.BTSketchAtomicInference;
import com.ixbetor.serialize.inferencing.BTSketchCompoundInference;
import com.ixbetor.serialize.inferencing.BTSketchInference;
import com.ixbetor.serialize.inferencing.BTSketchInferenceCurveZone;
import com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone;
import com.ixbetor.serialize.inferencing.BTSketchInferencePointZone;
import com.ixbetor.serialize.inferencing.BTSketchInferenceZone;
import com.ixbetor.serialize.inferencing.BTSketchProxyInference;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceLineZone;
import com.ixbetor.serialize.math.BTVector2d;
import com.pelratia.app.R;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class BTGLSurfaceView extends GLSurfaceView {

	private static class ProcessSketchResult {
		private BTGLSketchShape sketchShape_;
		private BTGLVector2fVector controlPoints_;

		public ProcessSketchResult(BTGLSketchShape shape,
				BTGLVector2fVector controlPoints) {
			sketchShape_ = shape;
			controlPoints_ = controlPoints;
		}

		public BTGLSketchShape getSketchShape() {
			return sketchShape_;
		}

		public BTGLVector2fVector getControlPoints() {
			return controlPoints_;
		}
	}

	private ProcessSketchResult processSketchEntityDisplayData(
			BTSketchEntityDisplayData sketchEntityData) {
		// Build the control points for this entity type.
		FloatVector controlPoints = new FloatVector();
		BTGLSketchShape shape = BTGLSketchShape.INVALID;
		// Spline points are laid out differently and are handled below.
		if (!(sketchEntityData instanceof BTSketchSplineDisplayData)) {
			// The non-spline layout is flat x,y pairs. Ellipse data uses its second pair as the
			// cos and sin of the major axis direction.
			for (int j = 0; j < sketchEntityData.getPoints().length; j += 2) {
				float x = (float)sketchEntityData.getPoints()[j ];
				float y = (float)sketchEntityData.getPoints()[j + 1];
				controlPoints.add(x);
				controlPoints.add(y);
			}
		}
		if (sketchEntityData instanceof BTSketchPointDisplayData) {
			shape = BTGLSketchShape.POINT;
		} else if (sketchEntityData instanceof BTSketchLineDisplayData) {
			shape = BTGLSketchShape.LINE;
		} else if (sketchEntityData instanceof BTSketchCircleDisplayData) {
			shape = BTGLSketchShape.CIRCLE;
			BTSketchCircleDisplayData circleData = (BTSketchCircleDisplayData)sketchEntityData;
			float radius = (float)circleData.getRadius();
			// The second control point is the point on the circle along +x from the center.
			// Example: center (2,3) with radius 5 gives (7,3).
			float next = controlPoints.get(0) + radius;
			Float next2 = controlPoints.get(1);
			controlPoints.add(next);
			controlPoints.add(next2);

		} else if (sketchEntityData instanceof BTSketchArcDisplayData) {
			shape = BTGLSketchShape.ARC;
			FloatVector arcPoints = new FloatVector();
			Float nextX = controlPoints.get(0);
			Float nextY = controlPoints.get(1);
			// Output order is point 0, point 2, then point 1, so the middle input point goes last.
			// Example: input (0,0) (1,1) (2,0) becomes (0,0) (2,0) (1,1).
			Float nextX2 = controlPoints.get(4);
			Float nextY2 = controlPoints.get(5);
			Float midX = controlPoints.get(2);
			Float midY = controlPoints.get(3);
			arcPoints.add(nextX);
			arcPoints.add(nextY);
			arcPoints.add(nextX2);
			arcPoints.add(nextY2);
			arcPoints.add(midX);
			arcPoints.add(midY);
			controlPoints = arcPoints;
		} else if (sketchEntityData instanceof BTSketchEllipseDisplayData) {
			shape = BTGLSketchShape.ELLIPSE;
			BTSketchEllipseDisplayData ellipseData = (BTSketchEllipseDisplayData)sketchEntityData;
			float a 		= controlPoints.get(0);
			float b 		= controlPoints.get(1);
			float cosTheta 	= controlPoints.get(2);
			float sinTheta 	= controlPoints.get(3);
			float majorR 	= (float) ellipseData.getRadius();
			float minorR 	= (float) ellipseData.getMinorRadius();
			FloatVector ellipsePoints = new FloatVector();
			// Center
			ellipsePoints.add(a);
			ellipsePoints.add(b);
			// Extent one
			ellipsePoints.add(a + majorR * cosTheta);
			ellipsePoints.add(b + majorR * sinTheta);
			// Extent two
			ellipsePoints.add(a + -sinTheta * minorR);
			ellipsePoints.add(b + minorR * cosTheta);
			controlPoints = ellipsePoints;
		}
		else if (sketchEntityData instanceof BTSketchEllipticalArcDisplayData) {
			shape = BTGLSketchShape.ELLIPTICAL_ARC;
			BTSketchEllipticalArcDisplayData arcData = (BTSketchEllipticalArcDisplayData)sketchEntityData;
			float a 		= controlPoints.get(0);
			float b 		= controlPoints.get(1);
			float cosTheta 	= controlPoints.get(2);
			float sinTheta 	= controlPoints.get(3);
			float majorR 	= (float) arcData.getRadius();
			float minorR 	= (float) arcData.getMinorRadius();
			float p1 = (float)arcData.getStartParam();
			float p2 = (float)arcData.getEndParam();
			FloatVector arcPoints = new FloatVector();
			// Center
			arcPoints.add(a);
			arcPoints.add(b);
			// Extent one
			arcPoints.add(a + majorR * cosTheta);
			arcPoints.add(b + majorR * sinTheta);
			// Extent two
			arcPoints.add(a + -sinTheta * minorR);
			arcPoints.add(b + minorR * cosTheta);
			// The startParam and endParam
			arcPoints.add(p1);
			arcPoints.add(p2);
			controlPoints = arcPoints;
		}
		else if (sketchEntityData instanceof BTSketchSplineDisplayData) {
			shape = BTGLSketchShape.B_SPLINE;
			BTSketchSplineDisplayData splineData = (BTSketchSplineDisplayData)sketchEntityData;
			long splineControlPointCount = splineData.getControlPointCount();
			// Knot count is controlPointCount + degree + 1. Example: 4 control points of degree 3
			// give 8 knots.
			long splineKnotCount = splineControlPointCount + splineData.getDegree() + 1;
			long splinePointListSize = splineControlPointCount * 3;
			// The control point count and then the knot count.
			controlPoints.add((float)splineControlPointCount);
			controlPoints.add((float)splineKnotCount);
			
			// For each control point we have a position in 2D with weights in x, y as well as a weight component
			// as the 3rd vector component.  For faster processing on the graphics side we weight them and store in
			// two component coordinates in control points
			for (int i = 0; i < splinePointListSize; i += 3) {
				float x = (float)splineData.getPoints()[i ];
				float y = (float)splineData.getPoints()[i + 1];
				float w = (float)splineData.getPoints()[i + 2];
				// Positions are premultiplied by their weight, so an unweighted point needs w = 1
				// to come out unchanged.
				controlPoints.add(x * w);
				controlPoints.add(y * w);
			}
			// Add the weights of consecutive control points in pairs.
			for (int i = 0; i < splinePointListSize - 5; i += 6) {
				float knotBeforePoint = (float)splineData.getPoints()[i + 2];
				float knotAfterPoint = (float)splineData.getPoints()[i + 5];;
				controlPoints.add(knotBeforePoint);
				controlPoints.add(knotAfterPoint);
			}
			
			// With an odd control point count the last weight is paired with a zero filler.
			if (splineControlPointCount % 2 != 0) {
				float knot = (float)splineData.getPoints()[(int) splinePointListSize - 1];
				controlPoints.add(knot);
				controlPoints.add(0.0f);
			}
			// Add the remaining KnotCount - 1 knots
			for (int i = (int)splinePointListSize; i < splinePointListSize + splineKnotCount - 1; i += 2) {
				float x = (float)splineData.getPoints()[i ];
				float y = (float)splineData.getPoints()[i + 1];
				controlPoints.add(x);
				controlPoints.add(y);
			}
			if (splineKnotCount % 2 != 0) {
				float knot = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize - 1];
				controlPoints.add(knot);
				controlPoints.add(0.0f);
			}
			// Add the last one
			controlPoints.add((float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize] );
			controlPoints.add(splineData.getClosed() ? 1.f : 0.f);
			controlPoints.add(splineData.getRational() ? 1.f : 0.f);
			controlPoints.add((float)splineData.getDegree());
			// Handles
			if (splineData.getSegment()) {
				// We built the spline with zero based index so add the splinePointListSize and splineKnotCount to find the handle controlPoints.
				float startDerivativeX = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize + 3];
				float startDerivativeY = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize + 6];
				controlPoints.add(startDerivativeX);
				controlPoints.add(startDerivativeY);
				float midDerivativeX = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize + 1];
				float midDerivativeY = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize + 2];
				controlPoints.add(midDerivativeX);
				controlPoints.add(midDerivativeY);
				float endDerivativeX = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize + 4];
				float endDerivativeY = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize + 5];
				controlPoints.add(endDerivativeX);
				controlPoints.add(endDerivativeY);
			}
			else {
				// Without a segment, pass the knots at index degree and knotCount - degree - 1,
				// which bound the parameter range.
				float startPointX = (float)splineData.getPoints()[(int) splinePointListSize + splineData.getDegree()];
				float startPointY = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize - splineData.getDegree() - 1];
				controlPoints.add(startPointX);
				controlPoints.add(startPointY);
			}
		}
		BTGLVector2fVector glControlPoints = new BTGLVector2fVector();
		// Reads floats in pairs, so every branch above must add an even count or get(index + 1)
		// goes out of range. Unrecognised types keep shape INVALID but still get their raw point
		// pairs.
		for (int index = 0; index < controlPoints.size(); index += 2) {
			glControlPoints.add(new BTGLVector2f(controlPoints.get(index), controlPoints.get(index + 1)));
		}
		return new ProcessSketchResult(shape, glControlPoints);
	}

	private void addSplineTangentsForSketchMessage(
			BTSketchDisplayData sketchDisplayData) {
		if (sketchDisplayData != null) {
			final Map<String, BTSketchEntityDisplayData> entityData = sketchDisplayData.getEntityData();

			for (String id : entityData.keySet()) {
				// Only ids ending in "Derivative" produce tangent handles; all other entities are
				// ignored here.
				if (id.endsWith("Derivative")) {
					addSplineHandles(id, entityData.get(id), entityData);
				}
			}
		} else {
			// A null message is logged instead of thrown, so one bad message does not stop sketch
			// processing.
			CrashlyticsUtils.logException(new NullPointerException("sketchDisplayData is null."));
		}
	}

	private void addSplineHandles(String derivativeId,
			BTSketchEntityDisplayData entityData,
			Map<String, BTSketchEntityDisplayData> entities) {
		boolean isEndDerivative = false;
		String splineId = null;
		int controlPointsStartIndex = 0;
		if (derivativeId.endsWith(".startDerivative")) {
			isEndDerivative = false;
			controlPointsStartIndex = 0;
			// 16 and 14 are the lengths of ".startDerivative" and ".endDerivative". Ids that only
			// end in "Derivative" leave splineId null, and nothing is drawn.
			splineId = derivativeId.substring(0, derivativeId.length()-16);
		} else if (derivativeId.endsWith(".endDerivative")) {
			isEndDerivative = true;
			controlPointsStartIndex = 1;
			splineId = derivativeId.substring(0, derivativeId.length()-14);
		}
		if (!TextUtils.isEmpty(splineId)) {
			BTSketchSplineDisplayData splineData =
				(BTSketchSplineDisplayData)entities.get(splineId);
			if (splineData == null) {
				return;
			}
			controlPointsStartIndex *= 3;
			if (isEndDerivative) {
				// Spline points are stored as x, y, w triples, so the last control point starts at
				// (count - 1) * 3. The start derivative uses the first point at 0.
				controlPointsStartIndex = (int)(splineData.getControlPointCount() - 1) * 3;
			}
			double[] splinePoints = splineData.getPoints();
			if (splineData.getPoints().length <= controlPointsStartIndex) {
				return;
			}
			BTSketchPoint point2d = new BTSketchPoint(splinePoints[controlPointsStartIndex],
					splinePoints[controlPointsStartIndex + 1]);
			BTSketchPoint entityControlPoint = new BTSketchPoint(entityData.getPoints()[0],
					entityData.getPoints()[1]);
			// Strips "Derivative" (10 characters). Example: "s1.startDerivative" becomes
			// "s1.start".
			String entityInstanceId = derivativeId.substring(0, derivativeId.length()-10);
			BTGLVector2f point1GL = new BTGLVector2f((float)point2d.x, (float)point2d.y);
			BTGLVector2f point2GL = new BTGLVector2f((float)entityControlPoint.x, (float)entityControlPoint.y);
			// The tangent line runs from the spline's end control point to the first point of the
			// derivative entity.
			getWindow_2().addSplineTangentDisplay(entityInstanceId, point1GL, point2GL);
		}
	}

	public FloatVector sketchShape(String entityId, BTGLSketchShape shape, List<BTSketchPoint> shapePoints, boolean isConstruction) {
		// Defaults the solve status to CREATION.
		return sketchShape(entityId, shape, shapePoints, isConstruction, BTGLEntitySolveStatus.CREATION);
	}

	public FloatVector sketchShape(final String entityId, final BTGLSketchShape shape, List<BTSketchPoint> shapePoints, boolean isConstruction,
			BTGLEntitySolveStatus solveStatus) {
		// The points are converted before the graphics call, so later changes to shapePoints do
		// not affect it.
		final BTGLVector2fVector glControlPoints = new BTGLVector2fVector();
		for (BTSketchPoint point : shapePoints) {
			glControlPoints.add(new BTGLVector2f((float)point.x, (float)point.y));
		}
		final BTGLSketchShapeProperties properties = new BTGLSketchShapeProperties();
		properties.setIsUserPoint(shape == BTGLSketchShape.USER_POINT);
		properties.setIsConstruction(isConstruction);
		properties.setSolveStatus(solveStatus);
		// Blocks for the graphics result and flattens the returned points into x, y, x, y order.
		return getGraphicsValue(new Callable<FloatVector>() {
			@Override
			public FloatVector call() throws Exception {
				BTGLVector2fVector controlPoints = getWindow_2().previewSketchShape(entityId, shape, glControlPoints, properties, false);
				FloatVector bgVector = new FloatVector();
				for (int i = 0; i < controlPoints.size(); i++) {
					bgVector.add(controlPoints.get(i).getX());
					bgVector.add(controlPoints.get(i).getY());
				}
				return bgVector;
			}
		});
	}

	public void clearShapeWithoutRedraw(final String entityId) {
		// Differs from clearShape only in queuing through queueGraphicsEventWithoutRender.
		queueGraphicsEventWithoutRender(new Runnable() {
			@Override
			public void run() {
				getWindow_2().clearShape(entityId);
			}
		});
	}

	public void clearShape(final String entityId) {
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getWindow_2().clearShape(entityId);
			}
		});
	}
	
	public BTGLVector3f getEntityCentroid(final String centroidId, final String instanceName) {
		BTGLVector3f position = getGraphicsValue(new Callable<BTGLVector3f>() {
			@Override
			public BTGLVector3f call() throws Exception {
				return getWindow_2().getEntityCentroid(centroidId, instanceName);
			}
		});
		return position;
	}
	
	public String getActiveElementId() {
		String id = getGraphicsValue(new Callable<String>() {
			@Override 
			public String call() throws Exception {
				return getWindow_2().getActiveElementId().elementId();
			}
		});
		return id;
	}
	
	public BTGLInferenceSnap getInferenceAt(float windowX, float windowY, String inferenceSetId) {
		// getDimension returns the resource in pixels. It is read on the calling thread before the
		// graphics call runs.
		final float inferenceSnapRadius = getResources().getDimension(R.dimen.default_snap_radius);
		final float x = windowX;
		final float y = windowY;
		final String id = inferenceSetId;
		BTGLInferenceSnap snap = getGraphicsValue(new Callable<BTGLInferenceSnap>() {
			@Override
			public BTGLInferenceSnap call() throws Exception {
				return getWindow_2().getInferenceAt(new BTGLVector2f(x, y), inferenceSnapRadius, id);
			}
		});
		return snap;
	}
	
	public BTGLInference getInference(String inferenceId, final String inferenceSetId) {
		// Anonymous classes can only capture final locals, which is why parameters are copied
		// first.
		final String id = inferenceId;
		BTGLInference inference = getGraphicsValue(new Callable<BTGLInference>() {
			@Override
			public BTGLInference call() throws Exception {
				return getWindow_2().getInference(id, inferenceSetId);
			}
		});
		return inference;
	}
	
	public void removeInference(String inferenceId, final String inferenceSetId) {
		final String id = inferenceId;
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getWindow_2().removeInference(id, inferenceSetId);
			}
		});
	}
	
	public void removeInferenceSet(String inferenceSetId) {
		final String id = inferenceSetId;
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getWindow_2().removeInferenceSet(id);
			}
		});
	}
	
	public void addInference(BTSketchInference inference, String setId) {
		final BTSketchInference currentInference = inference;
		final String sketchId = setId;
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getWindow_2().addInference(createBTGLInference(currentInference), sketchId);
			}
		});
	}
	
	public void showInference(String inferenceId, String inferenceSetId, float x, float y) {
		final String currentInferenceId = inferenceId;
		final String sketchId = inferenceSetId;
		final float controlX = x;
		final float controlY = y;
		queueGraphicsEvent(new Runnable() {
		
			@Override
			public void run() {
				getWindow_2().showInference(currentInferenceId, sketchId, new BTGLVector2f(controlX, controlY));
			}
		});
	}
	
	public void hideAllInferences() {
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getWindow_2().hideAllInferences();
			}
		});
	}
	
	/**
	 * Converts a sketch inference into its graphics representation.
	 * 
	 * @param inference
	 */
	private BTGLInference createBTGLInference(BTSketchInference inference) {
		BTGLInference convertedInference = new BTGLInference();
		convertedInference.setId(inference.getId());
		// These defaults stay in place for non-atomic inferences, which never overwrite them.
		convertedInference.setConstraintType(BTGLSketchConstraintType.NONE);
		convertedInference.setIsToExternalReference(false);

		// An unrecognised zone leaves the type unset and adds no control points.
		BTSketchInferenceZone zone = inference.getZone();
		if (zone instanceof BTSketchInferenceLinePointZone) {
			BTSketchInferenceLinePointZone linePointZone = (BTSketchInferenceLinePointZone) zone;
			convertedInference.setType(BTGLInferenceType.LINE_POINT);
			convertedInference.getControlPoints().add(new BTGLVector2d(linePointZone.getRootX(), linePointZone.getRootY()));
			convertedInference.getControlPoints().add(new BTGLVector2d(linePointZone.getX(), linePointZone.getY()));
		} else if (zone instanceof BTSketchInferencePointZone) {
			BTSketchInferencePointZone pointZone = (BTSketchInferencePointZone) zone;
			convertedInference.setType(BTGLInferenceType.POINT);
			convertedInference.getControlPoints().add(new BTGLVector2d(pointZone.getX(), pointZone.getY()));
		} else if (zone instanceof GBTSketchInferenceLineZone) {
			GBTSketchInferenceLineZone lineZone = (GBTSketchInferenceLineZone) zone;
			convertedInference.setType(BTGLInferenceType.LINE);
			convertedInference.getControlPoints().add(new BTGLVector2d(lineZone.getRootX(), lineZone.getRootY()));
			// For line zones the second control point is a direction, not a position.
			convertedInference.getControlPoints().add(new BTGLVector2d(lineZone.getDirectionX(), lineZone.getDirectionY()));
		}else if (zone instanceof BTSketchInferenceCurveZone) {
			BTSketchInferenceCurveZone curveZone = (BTSketchInferenceCurveZone) zone;
			convertedInference.setType(BTGLInferenceType.EDGE);
			// Polyline coordinates are flat x,y pairs, giving one control point per pair.
			for (int i = 0; i < curveZone.getPolylinePoints2d().length; i += 2) {
				double currentX = curveZone.getPolylinePoints2d()[i];
				double currentY = curveZone.getPolylinePoints2d()[i + 1];
				convertedInference.getControlPoints().add(new BTGLVector2d(currentX, currentY));
			}
		}

		if (inference instanceof BTSketchAtomicInference) {
			BTSketchAtomicInference atomicInference = (BTSketchAtomicInference) inference;
			String entityId = atomicInference.getEntityId();
			// Falls back to the deterministic id when the entity id is null or empty.
			if (entityId != null && !entityId.isEmpty()) {
				convertedInference.setTargetEntity(entityId); 
			} else {
				convertedInference.setTargetEntity(atomicInference.getDeterministicId());
			}
			convertedInference.setConstraintType(createBTGLSketchConstraintType(atomicInference.getConstraintType()));
			convertedInference.setIsToExternalReference(atomicInference.getIsToExternalReference());
			for (BTVector2d v : atomicInference.getSelfElementsLocations()) {
				convertedInference.getSelfElementsLocations().add(new BTGLVector2d(v.getX(), v.getY()));
			}
		} else if (inference instanceof BTSketchCompoundInference) {
			BTSketchCompoundInference compoundInference = (BTSketchCompoundInference) inference;
			for (String id : compoundInference.getComponentIds()) {
				convertedInference.getSubInferences().add(id);
			}
		}else if (inference instanceof BTSketchProxyInference) {
			BTSketchProxyInference proxyInference = (BTSketchProxyInference) inference;
			BTSketchInferencePointZone proxyZone = proxyInference.getProxiedZone();
			BTGLVector2d proxiedPoint = new BTGLVector2d(proxyZone.getX(), proxyZone.getY());
			convertedInference.getProxyPoints().add(proxiedPoint);
		}

		return convertedInference;
	}
	
	public void hideInference(String inferenceId, String inferenceSetId) {
		final String currentInferenceId = inferenceId;
		final String sketchId = inferenceSetId;
		queueGraphicsEventWithoutRender(new Runnable() {
			@Override
			public void run() {
				getWindow_2().hideInference(currentInferenceId, sketchId);
			}
		});
	}
	
	public void hideInferenceIndicators(String inferenceId, String inferenceSetId) {
		final String currentInferenceId = inferenceId;
		final String sketchId = inferenceSetId;
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getWindow_2().hideInferenceIndicators(currentInferenceId, sketchId);
			}
		});
	}
	
	public void processInferenceHighlight(final BTGLHighlight.Action action, String inferenceId, String inferenceSetId) {
		final String currentInferenceId = inferenceId;
		final String sketchId = inferenceSetId;
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getWindow_2().processInferenceHighlight(action, currentInferenceId, sketchId);
			}
		});
	}

	public void addPreviewDimension(BTDimensionDisplayData dimension) {
		// Conversion runs on the calling thread; only setDimension is queued.
		final BTGLDimension glDimension = glDimensionFromDimension(dimension);
		glDimension.setIsPreview(true);
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getWindow_2().setDimension(glDimension);
			}
		});
	}
	
	public void removePreviewDimension(BTDimensionDisplayData dimension) {
		// Removal goes through setDimension too: only the preview's ids are sent, with type
		// INVALID.
		final BTGLDimension glDimension = new BTGLDimension();
		glDimension.setConstraintId(dimension.getId());
		glDimension.setFeatureId(dimension.getFeatureId());
		glDimension.setParameterId(dimension.getParameterId());
		glDimension.setType(BTGLDimensionType.INVALID);
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getWindow_2().setDimension(glDimension);
			}
		});
	}
	
}

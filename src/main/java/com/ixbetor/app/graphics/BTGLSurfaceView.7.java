package com.ixbetor.app.graphics;
import android.opengl.GLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.graphics.gen.BTGLDimensionType;
import com.ixbetor.app.graphics.gen.BTGLMateConnector;
import com.ixbetor.app.graphics.gen.BTGLMateInferenceType;
import com.ixbetor.app.graphics.gen.BTGLOccurrence;
import com.ixbetor.app.graphics.gen.BTGLSketchConstraintType;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.graphics.gen.BTGLVector3f;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.BTMateConnector;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.MateConnectorInferenceId;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.FeatureUtils;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay;
import com.ixbetor.serialize.display.BTAngularDimensionDisplayData;
import com.ixbetor.serialize.display.BTArcLengthDimensionDisplayData;
import com.ixbetor.serialize.display.BTCenterlineDimensionDisplayData;
import com.ixbetor.serialize.display.BTCountDimensionDisplayData;
import com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData;
import com.ixbetor.serialize.display.BTDimensionDisplayData;
import com.ixbetor.serialize.display.BTEllipseDiameterDimensionDisplayData;
import com.ixbetor.serialize.display.BTLinearDimensionDisplayData;
import com.ixbetor.serialize.display.BTRadialDimensionDisplayData;
import com.ixbetor.serialize.inferencing.BTCoordinateSystemInference;
import com.ixbetor.serialize.inferencing.BTEntityCoordinateSystemInference;
import com.ixbetor.serialize.math.BTVector3d;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import timber.log.Timber;

/**
 * Wraps the OpenGL surface used to render the graphics engine.  Configures the
 * GL surface to represent graphics engine state.
 */
public class BTGLSurfaceView extends GLSurfaceView{

    private BTRenderer renderer_;

    ////////////////////////////////////////////////////////////////////////////
    //                             Public Methods                             //
    ////////////////////////////////////////////////////////////////////////////

    public BTGLDimension getDimension(final long pickId) {
        return getGraphicsValue(new Callable<BTGLDimension>() {
            public BTGLDimension call() throws Exception {
                return BTGLSurfaceView.this.getWindow_2().getDimension(pickId);
            }
        });
    }

    public BTGLDimension getDimension(final String dimensionId) {
        return getGraphicsValue(new Callable<com.ixbetor.app.graphics.gen.BTGLDimension>() {
            public BTGLDimension call() throws Exception {
                return BTGLSurfaceView.this.getWindow_2().getDimension(dimensionId);
            }
        });
    }

    /**
     * Gets a dimension-id associated (via getDimensionIdsForConstraint) with the
     * given constraint-id IFF the constraint has a single associated dimension, else
     * returns null.
     * @param constraintId the id of a sketch constraint associated with exactly one
     * dimension
     * @return The id of a single dimension associated with this constraint, IFF the
     * constraint has a single associated dimension; null otherwise.
     */
    public String getDimensionIdForConstraintId(final String constraintId) {
        return getGraphicsValue(new Callable<String>() {
            public String call() throws Exception {
                String dimensionId = null;
                final StringVector dimensionIds = BTGLSurfaceView.this.getWindow_2().getDimensionIdsForConstraint(constraintId);
                // A constraint with zero dimensions, or with more than one, yields null.
                if (dimensionIds.size() == 1) {
                    dimensionId = dimensionIds.get(0);
                }
                return dimensionId;
            }
        });
    }

    public void setDimensionPosition(final String dimensionId, final float x, final float y) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // The dimension position is passed as a 2D vector built from the given x and y.
                BTGLSurfaceView.this.getWindow_2().setDimensionPosition(dimensionId, new BTGLVector2f(x, y));
            }
        });
    }

    public BTGLSketchConstraintType createBTGLSketchConstraintType(final GBTConstraintType gbtType) {
        switch(gbtType) {
            case NONE:
                return BTGLSketchConstraintType.NONE;
            case COINCIDENT:
                return BTGLSketchConstraintType.COINCIDENT;
            case PARALLEL:
                return BTGLSketchConstraintType.PARALLEL;
            case VERTICAL:
                return BTGLSketchConstraintType.VERTICAL;
            case HORIZONTAL:
                return BTGLSketchConstraintType.HORIZONTAL;
            case PERPENDICULAR:
                return BTGLSketchConstraintType.PERPENDICULAR;
            case CONCENTRIC:
                return BTGLSketchConstraintType.CONCENTRIC;
            case MIRROR:
                return BTGLSketchConstraintType.MIRROR;
            case MIDPOINT:
                return BTGLSketchConstraintType.MIDPOINT;
            case TANGENT:
                return BTGLSketchConstraintType.TANGENT;
            case EQUAL:
                return BTGLSketchConstraintType.EQUAL;
            case LENGTH:
                return BTGLSketchConstraintType.LENGTH;
            case DISTANCE:
                return BTGLSketchConstraintType.DISTANCE;
            case ANGLE:
                return BTGLSketchConstraintType.ANGLE;
            case RADIUS:
                return BTGLSketchConstraintType.RADIUS;
            case DIAMETER:
                return BTGLSketchConstraintType.DIAMETER;
            case MAJOR_DIAMETER:
                return BTGLSketchConstraintType.MAJOR_DIAMETER;
            case MINOR_DIAMETER:
                return BTGLSketchConstraintType.MINOR_DIAMETER;
            case NORMAL:
                return BTGLSketchConstraintType.NORMAL;
            case FIX:
                return BTGLSketchConstraintType.FIX;
            case PROJECTED:
                return BTGLSketchConstraintType.PROJECTED;
            case OFFSET:
                return BTGLSketchConstraintType.OFFSET;
            case QUADRANT:
                return BTGLSketchConstraintType.QUADRANT;
        }
        // Any constraint type without a case above maps to null. A new GBTConstraintType needs a
        // case here.
        return null;
    }

    /**
     * Clears shapes in the current window.
     */
    public void clearShapes() {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                BTGLSurfaceView.this.getWindow_2().clearShapes();
            }
        });
    }

    // Builds a graphics dimension from the display data, converting the value into the default units
    private BTGLDimension glDimensionFromDimension (final BTDimensionDisplayData dimension) {
        final BTGLDimension glDimen = new BTGLDimension();
        glDimen.setConstraintId(dimension.getId());
        glDimen.setParameterId(dimension.getParameterId());
        glDimen.setFeatureId(dimension.getFeatureId());
        glDimen.setPlaneTransform(BTGLMatrix4fFromBTBSMatrix(dimension.getPlaneMatrix()));
        glDimen.setCoordinateSystem(BTGLMatrix3fFromBTMatrix3x3(dimension.getCoordinateSystem()));
        glDimen.setIsOverDefined(dimension.getIsOverDefined());
        glDimen.setIsDriven(dimension.getIsDriven());
        // This stores the raw value in base units. The final, unit-converted value is written
        // after the type branches and replaces it.
        glDimen.setValue((float)dimension.getValue());
        final double dimensionValue;
        glDimen.setIsPreview(false);
        // Start off assuming we are not diametral
        glDimen.setIsDiametral(false);
        // Matching is by exact class, not instanceof, so a subclass of any display data type below
        // falls through to the INVALID branch. A new dimension display class needs its own branch
        // here.
        if (dimension.getClass() == BTLinearDimensionDisplayData.class) {
            glDimen.setType(BTGLDimensionType.LINEAR);
            final BTLinearDimensionDisplayData linearDimension = (BTLinearDimensionDisplayData)dimension;
            glDimen.setPosition(new BTGLVector2f((float)linearDimension.getPositionX(),(float)linearDimension.getPositionY()));
            glDimen.setEndpoint1(new BTGLVector2f((float)linearDimension.getWitnessEndPoint0X(),(float)linearDimension.getWitnessEndPoint0Y()));
            glDimen.setEndpoint2(new BTGLVector2f((float)linearDimension.getWitnessEndPoint1X(),(float)linearDimension.getWitnessEndPoint1Y()));
            dimensionValue = BTUtils.convertFromBaseUnit(dimension.getValue(), getDefaultLengthUnit());
        } else if (dimension.getClass() == BTCenterlineDimensionDisplayData.class) {
            glDimen.setType(BTGLDimensionType.CENTERLINE);
            // Centerline data is read through the linear display type, so it uses the same X/Y
            // position and witness endpoints as a linear dimension.
            final BTLinearDimensionDisplayData centerlineDimension = (BTLinearDimensionDisplayData)dimension;
            glDimen.setPosition(new BTGLVector2f((float)centerlineDimension.getPositionX(),(float)centerlineDimension.getPositionY()));
            glDimen.setEndpoint1(new BTGLVector2f((float)centerlineDimension.getWitnessEndPoint0X(),(float)centerlineDimension.getWitnessEndPoint0Y()));
            glDimen.setEndpoint2(new BTGLVector2f((float)centerlineDimension.getWitnessEndPoint1X(),(float)centerlineDimension.getWitnessEndPoint1Y()));
            dimensionValue = BTUtils.convertFromBaseUnit(dimension.getValue(), getDefaultLengthUnit());
        } else if (dimension.getClass() == BTAngularDimensionDisplayData.class) {
            glDimen.setType(BTGLDimensionType.ANGULAR);
            final BTAngularDimensionDisplayData angularDimension = (BTAngularDimensionDisplayData)dimension;
            // Angular, radial and arc length dimensions pass polar coordinates (r, t) through the
            // same 2D vectors that linear dimensions use for (x, y).
            glDimen.setPosition(new BTGLVector2f((float)angularDimension.getPositionR(),(float)angularDimension.getPositionT()));
            glDimen.setEndpoint1(new BTGLVector2f((float)angularDimension.getWitnessEndPoint0r(),(float)angularDimension.getWitnessEndPoint0t()));
            glDimen.setEndpoint2(new BTGLVector2f((float)angularDimension.getWitnessEndPoint1r(),(float)angularDimension.getWitnessEndPoint1t()));
            // Angles convert with the angle unit. Every other measured type converts with the
            // length unit.
            dimensionValue = BTUtils.convertFromBaseUnit(dimension.getValue(), getDefaultAngleUnit());
        } else if (dimension.getClass() == BTRadialDimensionDisplayData.class) {
            glDimen.setType(BTGLDimensionType.RADIAL);
            final BTRadialDimensionDisplayData radialDimension = (BTRadialDimensionDisplayData)dimension;
            glDimen.setPosition(new BTGLVector2f((float)radialDimension.getPositionR(),(float)radialDimension.getPositionT()));
            glDimen.setEndpoint1(new BTGLVector2f((float)radialDimension.getWitnessEndPoint0r(),(float)radialDimension.getWitnessEndPoint0t()));
            glDimen.setEndpoint2(new BTGLVector2f((float)radialDimension.getWitnessEndPoint1r(),(float)radialDimension.getWitnessEndPoint1t()));
            // The diametral flag is set only here. All other types keep the false set before the
            // branches.
            glDimen.setIsDiametral(radialDimension.getRadiusDisplay() == GBTRadiusDisplay.DIAMETRAL);
            dimensionValue = BTUtils.convertFromBaseUnit(dimension.getValue(), getDefaultLengthUnit());
        } else if (dimension.getClass() == BTCountDimensionDisplayData.class) {
            glDimen.setType(BTGLDimensionType.COUNT);
            final BTCountDimensionDisplayData countDimension = (BTCountDimensionDisplayData)dimension;
            glDimen.setPosition(new BTGLVector2f((float)countDimension.getPositionX(),(float)countDimension.getPositionY()));
            // A count has no unit, so its value is passed through unconverted. It also gets no
            // witness endpoints.
            dimensionValue = dimension.getValue();
        } else if (dimension.getClass() == BTArcLengthDimensionDisplayData.class) {
            glDimen.setType(BTGLDimensionType.ARC_LENGTH);
            final BTArcLengthDimensionDisplayData arcDimension = (BTArcLengthDimensionDisplayData)dimension;
            glDimen.setPosition(new BTGLVector2f((float)arcDimension.getPositionR(),(float)arcDimension.getPositionT()));
            glDimen.setEndpoint1(new BTGLVector2f((float)arcDimension.getWitnessEndPoint0r(),(float)arcDimension.getWitnessEndPoint0t()));
            glDimen.setEndpoint2(new BTGLVector2f((float)arcDimension.getWitnessEndPoint1r(),(float)arcDimension.getWitnessEndPoint1t()));
            dimensionValue = BTUtils.convertFromBaseUnit(dimension.getValue(), getDefaultLengthUnit());
        } else if (dimension.getClass() == BTCurveLengthDimensionDisplayData.class) {
            glDimen.setType(BTGLDimensionType.CURVE_LENGTH);
            final BTCurveLengthDimensionDisplayData curveLengthDimension = (BTCurveLengthDimensionDisplayData)dimension;
            glDimen.setPosition(new BTGLVector2f((float)curveLengthDimension.getPositionX(),(float)curveLengthDimension.getPositionY()));
            // Curve length dimensions set a position but no witness endpoints.
            dimensionValue = BTUtils.convertFromBaseUnit(dimension.getValue(), getDefaultLengthUnit());
        } else if (dimension.getClass() == BTEllipseDiameterDimensionDisplayData.class) {
            // Ellipse diameters are shown as linear dimensions
            glDimen.setType(BTGLDimensionType.LINEAR);
            final BTLinearDimensionDisplayData ellipseDiameterDimension = (BTLinearDimensionDisplayData)dimension;
            glDimen.setPosition(new BTGLVector2f((float)ellipseDiameterDimension.getPositionX(),(float)ellipseDiameterDimension.getPositionY()));
            glDimen.setEndpoint1(new BTGLVector2f((float)ellipseDiameterDimension.getWitnessEndPoint0X(),(float)ellipseDiameterDimension.getWitnessEndPoint0Y()));
            glDimen.setEndpoint2(new BTGLVector2f((float)ellipseDiameterDimension.getWitnessEndPoint1X(),(float)ellipseDiameterDimension.getWitnessEndPoint1Y()));
            dimensionValue = BTUtils.convertFromBaseUnit(dimension.getValue(), getDefaultLengthUnit());
        } else {
            // Unrecognised types still return a dimension object rather than null. Callers must
            // check for the INVALID type.
            glDimen.setType(BTGLDimensionType.INVALID);
            Timber.e("Unknown dimension type");
            dimensionValue = 0;
        }
        // Every branch assigns dimensionValue, so the value stored here is always in the user's
        // default unit. Count and INVALID dimensions are the exceptions: they carry the raw count
        // and 0.
        glDimen.setValue((float)dimensionValue);
        return glDimen;
    }

    /**
     * Tests the dimension's flag to see if the dimension is diametral.  Returns
     * false if the dimension can't be found.
     */
    public boolean isDiametralDimension(final String dimensionId) {
        // Grab the dimension from the graphics layer.
        BTGLDimension graphicsDimension = getGraphicsValue(new Callable<BTGLDimension>() {
            public BTGLDimension call() throws Exception {
                return BTGLSurfaceView.this.getWindow_2().getDimension(dimensionId);
            }
        });
        // A dimension that cannot be found is reported as not diametral.
        return (graphicsDimension != null
               && graphicsDimension.getIsDiametral());
    }

    /**
     * Sets the preview opacity for use during feature editing operations.
     */
    public void setPreviewOpacity(final float previewOpacity) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // The opacity value is forwarded without any range check.
                BTGLSurfaceView.this.getWindow_2().setPreviewOpacity(previewOpacity);
            }
        });
    }

    public BTGLOccurrence getOccurrence(final String occId) {
        return getGraphicsValue(new Callable<BTGLOccurrence>() {
            public BTGLOccurrence call() throws Exception {
                return BTGLSurfaceView.this.getWindow_2().getOccurrence(occId);
            }
        });
    }

    /**
     * Returns a proxy for the occurrence with the provided pickId
     */
    public BTGLOccurrence getOccurrence(final long pickId) {
        return getGraphicsValue(new Callable<BTGLOccurrence>() {
            public BTGLOccurrence call() throws Exception {
                return BTGLSurfaceView.this.getWindow_2().getOccurrence(pickId);
            }
        });
    }

    public BTMateConnector getMateConnector(final String id) {
        return getGraphicsValue(new Callable<BTMateConnector>() {
            public BTMateConnector call() throws Exception {
                BTGLMateConnector glMateConnector = BTGLSurfaceView.this.getWindow_2().getMateConnector(id);
                // A missing connector is logged and returned as null rather than wrapped.
                if (glMateConnector == null) {
                    Timber.e("glMateConnector is null for connector " + id);
                    return null;
                }
                BTMateConnector connector = new BTMateConnector(glMateConnector);
                return connector;
            }
        });
    }

    /**
     * This returns the graphics object itself, without wrapping it in BTMateConnector.
     */
    public BTGLMateConnector getGLMateConnector(final String id) {
        return getGraphicsValue(new Callable<BTGLMateConnector>() {
            public BTGLMateConnector call() throws Exception {
                return BTGLSurfaceView.this.getWindow_2().getMateConnector(id);
            }
        });
    }

    /**
     * This looks the connector up by pick id and wraps it in the app model. It returns null when
     * the window has no connector for that pick.
     */
    public BTMateConnector getMateConnector(final long pickId) {
        return getGraphicsValue(new Callable<BTMateConnector>() {
            public BTMateConnector call() throws Exception {
                BTGLMateConnector glMateConnector = BTGLSurfaceView.this.getWindow_2().getMateConnector(pickId);
                if (glMateConnector == null) {
                    Timber.e("glMateConnector is null for pick " + pickId);
                    return null;
                }

                BTMateConnector connector = new BTMateConnector(glMateConnector);
                return connector;
            }
        });
    }

    public void removeTemporaryMateConnectors() {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                BTGLSurfaceView.this.getWindow_2().removeTemporaryMateConnectors();
            }
        });
    }

    public void processMateConnectorInferences(
        final Map<String, BTEntityCoordinateSystemInference> entityInferenceMap,
        final String entityId,
        final String occurrencePath)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                processEntityInference(entityInferenceMap, entityId, occurrencePath);
                // The scene is updated once, after all connectors are added, and in the same event
                // as the additions.
                BTGLSurfaceView.this.getWindow_2().updateScene();
            }
        });
    }

    private void processEntityInference(
        final Map<String, BTEntityCoordinateSystemInference> entityInferenceMap, String entityId, String occurrencePath)
    {
        List<String> entityList = new ArrayList<>();
        // Every id in entityList, the entity and each of its children, must have an entry in
        // entityInferenceMap. A missing entry throws at the inner loop.
        BTEntityCoordinateSystemInference entityInference = entityInferenceMap.get(entityId);
        entityList.add(entityId);
        // The list holds the entity followed by its children. A child listed twice produces
        // duplicate connectors.
        entityList.addAll(entityInference.getChildEntities());
        for (String childEntity : entityList) {
            for (BTCoordinateSystemInference inference : entityInferenceMap.get(childEntity).getInferences()) {
                BTGLMateConnector connector = new BTGLMateConnector();
                connector.setIsFromPartStudio(renderer_.isElementPartStudio());
                connector.setIsInPartStudio(renderer_.isElementPartStudio());
                StringVector featureIds = new StringVector();
                // Each inference connector gets a freshly generated feature id, so repeated calls
                // never share ids.
                featureIds.add(FeatureUtils.generateFeatureId());
                connector.setFeatureIds(featureIds);
                // The part id is always the parent entity, even for connectors inferred from a
                // child entity.
                connector.setPartId(entityId);
                connector.setIsInference(true);
                // The inference id combines parent entity, child entity and inference type. It
                // tells apart the same type of inference on different children.
                connector.setInferenceId(new MateConnectorInferenceId(entityId, childEntity, inference.getType()).getFullInferenceId());
                // The inference type is mapped by ordinal, so this only works while the two enums
                // list their values in the same order.
                connector.setInferenceType(BTGLMateInferenceType.swigToEnum(inference.getType().ordinal()));
                connector.setOccurrencePath(occurrencePath);
                connector.setIsHidden(false);

                // The axis is set from the inference location before the connector is added to the
                // window.
                setMateConnectorAxis(connector, inference.getLocation());
                getWindow_2().addMateConnector(connector);
            }
        }
    }

    public String getPartName(final String partId) {
        return getGraphicsValue(new Callable<String>() {
            public String call() throws Exception {
                // The part name is looked up within the window's active element, read at call
                // time.
                return BTGLSurfaceView.this.getWindow_2().getPartName(partId, BTGLSurfaceView.this.getWindow_2().getActiveElementId());
            }
        });
    }

    public List<String> getEntitiesForPart(final String partId) {
        final StringVector entityIds = getGraphicsValue(new Callable<com.ixbetor.app.graphics.gen.StringVector>() {
            public StringVector call() throws Exception {
                return BTGLSurfaceView.this.getWindow_2().getEntitiesForPart(partId);
            }
        });

        List<String> ids = new ArrayList<>();
        // A null result gives an empty list, so callers never receive null.
        if (entityIds == null) {
            return ids;
        }

        // The native vector is copied element by element into a Java list before it is freed.
        final long length = entityIds.size();
        for (int i = 0; i < length; i++) {
            ids.add(entityIds.get(i));
        }

        // delete() frees the native vector. Only the copied list may be used after this point.
        entityIds.delete();
        return ids;
    }

    /**
     * Get the entity ID list for the part within the given occurrence.
     *
     * @return List of entity ID strings
     */
    public List<String> getEntitiesForPart(final String partId, final String occurrenceId) {
        final StringVector entityIds = getGraphicsValue(new Callable<com.ixbetor.app.graphics.gen.StringVector>() {
            public StringVector call() throws Exception {
                return BTGLSurfaceView.this.getWindow_2().getEntitiesForPart(partId, occurrenceId);
            }
        });

        List<String> ids = new ArrayList<>();
        // A null result gives an empty list, so callers never receive null.
        if (entityIds == null) {
            return ids;
        }

        final long length = entityIds.size();
        for (int i = 0; i < length; i++) {
            ids.add(entityIds.get(i));
        }

        // delete() frees the native vector. Only the copied list may be used after this point.
        entityIds.delete();
        return ids;
    }

    public List<String> getEntitiesForFeature(final String featureId) {
        final StringVector entityIds = getGraphicsValue(new Callable<com.ixbetor.app.graphics.gen.StringVector>() {
            public StringVector call() throws Exception {
                return BTGLSurfaceView.this.getWindow_2().getEntitiesForFeature(featureId);
            }
        });

        // The returned vector is copied into a Java list and then freed below.
        final long length = entityIds.size();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            ids.add(entityIds.get(i));
        }

        // delete() frees the native vector. Only the copied list may be used after this point.
        entityIds.delete();
        return ids;
    }

    public BTSketchPoint sketchProject (BTSketchPoint point) {
        // The double coordinates are narrowed to float before projection.
        return sketchProject((float) point.x, (float) point.y);
    }

    /**
     * Returns the sketch projection point for the given screen space
     * coordinate, or null if the projection is not a valid sketch point.
     */
    public BTSketchPoint sketchProject(final float screenX, final float screenY) {
        return getGraphicsValue(new Callable<BTSketchPoint>() {
            @Override
            public BTSketchPoint call() throws Exception {
                BTSketchPoint retPoint = null;
                final BTGLVector2f projectedPoint = BTGLSurfaceView.this.getWindow_2().sketchProject(new BTGLVector2f(screenX, screenY));
                retPoint = new BTSketchPoint(projectedPoint.getX(), projectedPoint.getY());
                // A projection that does not form a valid sketch point is logged and returned as
                // null, so callers must handle null.
                if (!retPoint.isValid()) {
                    Timber.w("Projection of point (%.2f, %.2f) created an invalid sketch point.", screenX, screenY);
                    retPoint = null;
                }
                return retPoint;
            }
        });
    }

    public BTSketchPoint sketchPointFromWorldPoint(BTVector3d point) {
        // The world point is first mapped to a screen pixel and then projected onto the sketch.
        // The result is null if that projection is invalid.
        BTSketchPoint screenPoint = getScreenPixel(point.getX(), point.getY(), point.getZ());
        return sketchProject((float) screenPoint.x, (float) screenPoint.y);
    }

    public BTSketchPoint getEntityLocation(final String id) {
        return getGraphicsValue(new Callable<BTSketchPoint>() {
            public BTSketchPoint call() throws Exception {
                // The result is in screen coordinates, not sketch coordinates.
                BTGLVector2f screenLocation = BTGLSurfaceView.this.getWindow_2().entityScreenLocation(id);
                return new BTSketchPoint(screenLocation.getX(), screenLocation.getY());
            }
        });
    }

    /**
     * This returns the graphics vector unchanged, unlike the overloads that wrap the result in a
     * BTSketchPoint.
     */
    public BTGLVector2f sketchToVectorUnproject(final BTGLVector2f point) {
        return getGraphicsValue(new Callable<BTGLVector2f>() {
            public BTGLVector2f call() throws Exception {
                return BTGLSurfaceView.this.getWindow_2().sketchUnproject(point);
            }
        });
    }

    public BTSketchPoint sketchUnproject(final BTSketchPoint point) {
        return getGraphicsValue(new Callable<BTSketchPoint>() {
            public BTSketchPoint call() throws Exception {
                // The sketch point's doubles are narrowed to float before unprojecting, and the
                // result is wrapped back into a BTSketchPoint.
                BTGLVector2f ret = BTGLSurfaceView.this.getWindow_2().sketchUnproject(new BTGLVector2f((float)point.x, (float)point.y));
                return new BTSketchPoint(ret.getX(), ret.getY());
            }
        });
    }

    public BTSketchPoint sketchUnproject(final BTGLVector2f point) {
        return getGraphicsValue(new Callable<BTSketchPoint>() {
            public BTSketchPoint call() throws Exception {
                BTGLVector2f ret = BTGLSurfaceView.this.getWindow_2().sketchUnproject(point);
                return new BTSketchPoint(ret.getX(), ret.getY());
            }
        });
    }

    /**
     * Get a screen pixel point from the specified world space point.
     *
     * @param x The x coordinate of the world point to convert.
     * @param y The y coordinate of the world point to convert.
     * @param z The z coordinate of the world point to convert.
     * @return The screen space point that represents the world space point provided.
     */
    public BTSketchPoint getScreenPixel(final double x, final double y, final double z) {
        return getGraphicsValue(new Callable<BTSketchPoint>() {
            public BTSketchPoint call() throws Exception {
                // World coordinates are narrowed from double to float before the lookup.
                BTGLVector2f ret = BTGLSurfaceView.this.getWindow_2().getScreenPixel(new BTGLVector3f((float)x, (float)y, (float)z));
                return new BTSketchPoint(ret.getX(), ret.getY());
            }
        });
    }
}

/*
 * Sorts a sketch entity into one coarse kind by testing the entity's class and then, for curves,
 * the class of the curve's geometry. Anything that is null, not a geometric entity, or a curve
 * with an unlisted geometry comes back as UNKNOWN.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.serialize.bsedit.BTCurveGeometry;
import com.ixbetor.serialize.bsedit.BTCurveGeometryCircle;
import com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse;
import com.ixbetor.serialize.bsedit.BTCurveGeometryInterpolatedSpline;
import com.ixbetor.serialize.bsedit.BTCurveGeometryLine;
import com.ixbetor.serialize.bsedit.BTCurveGeometrySpline;
import com.ixbetor.serialize.bsedit.BTMSketchCurve;
import com.ixbetor.serialize.bsedit.BTMSketchCurveSegment;
import com.ixbetor.serialize.bsedit.BTMSketchEntity;
import com.ixbetor.serialize.bsedit.BTMSketchGeomEntity;
import com.ixbetor.serialize.bsedit.BTMSketchPoint;
import com.ixbetor.serialize.bsedit.BTMSketchTextEntity;

public enum SketchEntityType { 

    UNKNOWN, LINE, POINT, CIRCLE, ELLIPSE, ARC, SPLINE, TEXT;

    public static SketchEntityType getSketchEntityType(BTSketchModel model, String entityId) {
        // Looks the id up in the model and classifies the result; an id the lookup cannot resolve
        // to a geometric entity yields UNKNOWN.
        return getSketchEntityType(model.getEntityById(entityId));
    }

    public static SketchEntityType getSketchEntityType(BTMSketchEntity entity) {
        // Non-geometric entities, and a missing entity, fall through to UNKNOWN rather than
        // failing.
        if (entity == null || !(entity instanceof BTMSketchGeomEntity)) {
            return UNKNOWN;
        }
        BTMSketchGeomEntity geomEntity = (BTMSketchGeomEntity) entity;
        if (geomEntity instanceof BTMSketchPoint) {
            return POINT;
        } else if (geomEntity instanceof BTMSketchTextEntity) {
            return TEXT;
        } else if (geomEntity instanceof BTMSketchCurve) {
            BTCurveGeometry curveGeometry = ((BTMSketchCurve) geomEntity).getGeometry();
            if (curveGeometry instanceof BTCurveGeometryLine) {
                return LINE;
            } else if (curveGeometry instanceof BTCurveGeometryCircle) {
                // Ellipse geometry is tested inside the circle branch, so it is reported as
                // ELLIPSE only when it also passes the circle test. Otherwise a curve segment
                // counts as an ARC and a whole curve as a CIRCLE.
                return curveGeometry instanceof BTCurveGeometryEllipse ? ELLIPSE
                        : geomEntity instanceof BTMSketchCurveSegment ? ARC : CIRCLE;
            } else if (curveGeometry instanceof BTCurveGeometrySpline || curveGeometry instanceof BTCurveGeometryInterpolatedSpline) {
                return SPLINE;
            }
        }
        return UNKNOWN;
    }
}

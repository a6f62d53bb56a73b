package com.ixbetor.app.models;

import com.ixbetor.app.tools.SketchEntityType;
import com.ixbetor.serialize.bsedit.BTCurveGeometry;
import com.ixbetor.serialize.bsedit.BTCurveGeometryCircle;
import com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse;
import com.ixbetor.serialize.bsedit.BTCurveGeometryInterpolatedSpline;
import com.ixbetor.serialize.bsedit.BTCurveGeometryLine;
import com.ixbetor.serialize.bsedit.BTCurveGeometrySpline;
import com.ixbetor.serialize.bsedit.gen.GBTBodyType;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse;

import timber.log.Timber;

/**
 * An entity used and computed for rendering dimensions on the sketch
 * This entity might be local, in which case it's a real local Open Sketch
 * entity.  If it's not local, only real control values should be trusted
 * (screenLocation, entityId, sketchId, occurrenceId)
 */
public class BTSketchDimensionEntity
{
    /**
     * Built either from a user's selection (ids, screen location, construction flag) or from a
     * projection response (geometry).
     */
    private String entityId_;
    private String sketchEntityId_;
    private final SketchEntityType type_;
    private boolean isConstruction_;
    private BTSketchPoint screenLocation_;
    private String occurrenceId_;
    private GBTEntityType entityType_;
    private GBTBodyType bodyType_;

    // possibly computed dynamically (retrieved from sketch)
    private BTSketchPoint position_; // Sketch Coordinates
    private BTSketchPoint direction_;
    /**
     * Zero unless the projection is a circle or ellipse; for an ellipse this is the radius
     * compared against the major-axis offset.
     */
    private double radius_;
    private boolean isClockwise_;

    // if it's an elipse
    private double minorRadius_;

    // Start and end points of a segment
    private BTSketchPoint startPoint_; // in sketch coordinates
    private BTSketchPoint endPoint_; // in sketch coordinates

    // True for entities that are sub-segments of a parent entity
    private boolean isSegment_;

    // True when the entity is local to the partstudio
    private boolean isLocal_;

    /**
     * Create a BTSketchDimensionEntity from a BTSelection
     * @param selection the user's selection
     */
    public BTSketchDimensionEntity(BTSelection selection)
    {
        this.entityId_ = selection.getEntityId();
        this.sketchEntityId_ = selection.getSketchEntityId();
        // A selection-built entity is always UNKNOWN and non-local, so every shape query returns
        // false and getWitnessPoint falls back to the origin.
        this.type_ = SketchEntityType.UNKNOWN;
        this.screenLocation_ = selection.getScreenLocation();
        this.isConstruction_ = selection.isConstruction();
        this.occurrenceId_ = selection.getOccurrencePath();
        this.entityType_ = selection.getEntityType();
        this.bodyType_ = selection.getBodyType();
    }

    /**
     * Create a BTSketchDimensionEntity from a BTUiSketchGetProjectionResponse
     * @param proj the projection response
     */
    public BTSketchDimensionEntity(BTUiSketchGetProjectionResponse proj)
    {
        BTCurveGeometry geom = proj.getGeometry();
        // The point flag is checked before the geometry, so a point projection takes its position
        // from x and y and never gets segment endpoints.
        if (proj.getIsPoint()) {
            type_ = SketchEntityType.POINT;
            position_ = new BTSketchPoint(proj.getX(), proj.getY());
        }
        else if (geom != null) {
            if (geom instanceof BTCurveGeometryLine) {
                BTCurveGeometryLine line = (BTCurveGeometryLine)geom;
                type_ = SketchEntityType.LINE;
                direction_ = new BTSketchPoint(line.getDirX(), line.getDirY());
                position_ = new BTSketchPoint(line.getPntX(), line.getPntY());
            }
            else if (geom instanceof BTCurveGeometryCircle) {
                BTCurveGeometryCircle curve = (BTCurveGeometryCircle)geom;

                direction_ = new BTSketchPoint(curve.getXDir(), curve.getYDir());
                radius_ = curve.getRadius();
                position_ = new BTSketchPoint(curve.getXCenter(), curve.getYCenter());
                isClockwise_ = curve.getClockwise();

                // Only reached for BTCurveGeometryCircle instances, so an ellipse takes its
                // center, direction, radius and winding from the circle getters above.
                if (geom instanceof BTCurveGeometryEllipse) {
                    type_ = SketchEntityType.ELLIPSE;
                    BTCurveGeometryEllipse ellipse = (BTCurveGeometryEllipse)geom;
                    minorRadius_ = ellipse.getMinorRadius();
                } else {
                    type_ = SketchEntityType.CIRCLE;
                }
            }
            else if (geom instanceof BTCurveGeometrySpline ||
                    geom instanceof BTCurveGeometryInterpolatedSpline) {
                type_ = SketchEntityType.SPLINE;
            }
            else {
                // We have a curve type we don't support or add yet!
                Timber.w("Unknown geometry type " + geom.getClass().getSimpleName());
                type_ = SketchEntityType.UNKNOWN;
            }

            // Segment endpoints reuse x and y as the start, with x2 and y2 as the end.
            if (proj.getIsSegment()) {
                // The geometry is derived from a segment of an existing entity
                startPoint_ = new BTSketchPoint(proj.getX(), proj.getY());
                endPoint_= new BTSketchPoint(proj.getX2(), proj.getY2());
                isSegment_ = true;
            }
        } else {
            type_ = SketchEntityType.UNKNOWN;
        }


        // Set for every projection, including null or unknown geometry.
        isLocal_ = proj.getIsLocalEntity();
    }

    public void setEntityId(String id)
    {
        this.entityId_ = id;
    }

    public String getEntityId()
    {
        return entityId_;
    }

    public BTSketchPoint getStartPoint()
    {
        return startPoint_;
    }

    public BTSketchPoint getEndPoint()
    {
        return endPoint_;
    }

    /**
     * The point used for drawing witness lines
     * May not be the same as the registration point
     * @return the witness point
     */
    public BTSketchPoint getWitnessPoint()
    {
        switch (type_) {
        case POINT:
            return position_;
        case LINE:
            // A line segment's witness is its start point; an unbounded line uses its reference
            // point.
            return startPoint_ == null ? position_ : startPoint_;
        case CIRCLE:
        case ELLIPSE:
            return position_;
        default:
            // We really don't know and something has probably gone wrong
            // If we made it this far we probably don't have a valid point but
            // lets not crash, lets just assume the origin
            Timber.w("Unknown dimension entity type. Something probably went wrong");
            // A new origin point on each call, so callers cannot alter a shared instance.
            return new BTSketchPoint(0.0,0.0);
        }
    }

    public BTSketchPoint getDirection()
    {
        return direction_;
    }

    public BTSketchPoint getPosition()
    {
        return position_;
    }

    public double getRadius()
    {
        return radius_;
    }

    public boolean isLocal()
    {
        return isLocal_;
    }

    public boolean isLine()
    {
        return type_ == SketchEntityType.LINE;
    }

    public boolean isCircle()
    {
        return type_ == SketchEntityType.CIRCLE;
    }

    /**
     * False for arcs, which are circles marked as segments.
     */
    public boolean isFullCircle()
    {
        return isCircle() && !isSegment_;
    }

    public boolean isPoint()
    {
        return type_ == SketchEntityType.POINT;
    }

    public boolean isUnknown()
    {
        return type_ == SketchEntityType.UNKNOWN;
    }

    public boolean isEllipse()
    {
        return type_ == SketchEntityType.ELLIPSE;
    }

    public boolean isSpline()
    {
        return type_ == SketchEntityType.SPLINE;
    }

    public double getMinorRadius()
    {
        return minorRadius_;
    }

    public boolean isClockwise()
    {
        return isClockwise_;
    }

    public boolean isSegment()
    {
        return isSegment_;
    }

    public String getSketchEntityId()
    {
        return sketchEntityId_;
    }

    /**
     * The projection constructor leaves this null, and adjustDimensionType calls startsWith on it
     * for two or three entities, so it must be set before the type is computed.
     */
    public void setSketchEntityId(String sketchEntityId)
    {
        this.sketchEntityId_ = sketchEntityId;
    }

    public BTSketchPoint getScreenLocation()
    {
        return screenLocation_;
    }

    public void setScreenLocation(BTSketchPoint screenLocation)
    {
        this.screenLocation_ = screenLocation;
    }

    public boolean isConstruction()
    {
        return isConstruction_;
    }

    public void setConstruction(boolean isConstruction)
    {
        this.isConstruction_ = isConstruction;
    }

    public String getOccurrenceId()
    {
        return occurrenceId_;
    }

    public GBTEntityType getEntityType()
    {
        return entityType_;
    }

    public GBTBodyType getBodyType()
    {
        return bodyType_;
    }

    public void setOccurrenceId(String occurrenceId)
    {
        this.occurrenceId_ = occurrenceId;
    }

    public void setEntityType(GBTEntityType entityType)
    {
        this.entityType_ = entityType;
    }

    public void setBodyType(GBTBodyType type)
    {
        this.bodyType_ = type;
    }

}

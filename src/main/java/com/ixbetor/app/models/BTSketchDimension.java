package com.ixbetor.app.models;

import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.bsedit.gen.GBTMDimensionDirection;

/**
 * Holds the information for rendering an actual sketch dimension
 */
public class BTSketchDimension
{
    // An arc length dimension has a third entity, the arc itself.
    private BTSketchDimensionEntity entities[] = new BTSketchDimensionEntity[3];
    /**
     * locations[i] belongs to entities[i]; setEntity always writes both, and removal shifts both
     * together so the pairs stay aligned.
     */
    private BTSketchPoint locations[] = new BTSketchPoint[3];
    private BTSketchPoint labelPoint;
    private BTSketchPoint labelSketchPoint;

    private DimensionType type_;

    // Viewing direction of the dimension; only point to point distances use
    // something other than MINIMUM
    private GBTMDimensionDirection direction;

    public enum DimensionType {
        INVALID,
        LENGTH,
        DISTANCE,
        ANGLE,
        RADIUS,
        MAJOR_DIAMETER,
        MINOR_DIAMETER,
        CURVE_LENGTH,
        ARC_LENGTH,
        CENTERLINE,
        INCOMPLETE
    }

    /**
     * index must be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException.
     */
    public void setEntity(int index, BTSketchDimensionEntity entity, BTSketchPoint location)
    {
        entities[index] = entity;
        locations[index] = location;
    }

    public boolean hasFirstEntity()
    {
        return entities[0] != null;
    }

    public boolean hasSecondEntity()
    {
        return entities[1] != null;
    }

    public boolean hasThirdEntity()
    {
        return entities[2] != null;
    }

    public BTSketchDimensionEntity getFirstEntity()
    {
        return entities[0];
    }

    public BTSketchDimensionEntity getSecondEntity()
    {
        return entities[1];
    }

    public BTSketchDimensionEntity getThirdEntity()
    {
        return entities[2];
    }

    public BTSketchDimensionEntity getEntity(int index)
    {
        return entities[index];
    }

    public BTSketchPoint getFirstLocation()
    {
        return locations[0];
    }

    public BTSketchPoint getSecondLocation()
    {
        return locations[1];
    }

    public BTSketchPoint getThirdLocation()
    {
        return locations[2];
    }

    public BTSketchPoint getLocation(int index)
    {
        return locations[index];
    }

    /**
     * Each removal shifts later slots down so filled slots stay packed from 0. With entities A, B,
     * C, removing A leaves B in slot 0, C in slot 1 and slot 2 empty.
     */
    public void removeFirstEntity()
    {
        setEntity(0, entities[1], locations[1]);
        removeSecondEntity();
    }

    public void removeSecondEntity()
    {
        setEntity(1, entities[2], locations[2]);
        removeThirdEntity();
    }

    public void removeThirdEntity()
    {
        setEntity(2, null, null);
    }

    /**
     * Indices other than 0, 1 and 2 are ignored.
     */
    public void removeEntity(int index)
    {
        if (index == 0) {
            removeFirstEntity();
        } else if (index == 1) {
            removeSecondEntity();
        } else if (index == 2) {
            removeThirdEntity();
        }
    }

    /**
     * Remove the entity with the matching id
     * @return true if we found an entity to remove
     */
    public boolean removeEntityById(String id)
    {
        // Slots are checked from last to first, so when two slots share an id, the later one is
        // removed. A null id throws NullPointerException once any entity is present.
        if (hasThirdEntity() && id.equals(getThirdEntity().getSketchEntityId())) {
            removeThirdEntity();
            return true;
        } else if (hasSecondEntity() && id.equals(getSecondEntity().getSketchEntityId())) {
            removeSecondEntity();
            return true;
        } else if (hasFirstEntity() && id.equals(getFirstEntity().getSketchEntityId())) {
            removeFirstEntity();
            // If at most one entity is left, reset the label point so it can be recalculated.
            if( !hasSecondEntity()){
                resetLabelPoint();
            }
            return true;
        }
        return false;
    }

    /**
     * True only when the first two slots are filled and neither is local, the same case
     * adjustDimensionType marks INVALID for two entities.
     */
    public boolean hasBadReferences()
    {
        return entities[0] != null && entities[1] != null &&
                !entities[0].isLocal() && !entities[1].isLocal();
    }

    public void setLabelPoint(BTSketchPoint labelPoint, BTSketchPoint sketchLabelPoint)
    {
        this.labelPoint = labelPoint;
        this.labelSketchPoint = sketchLabelPoint;
    }

    public BTSketchPoint getLabelPoint()
    {
        return labelPoint;
    }

    public BTSketchPoint getLabelSketchPoint()
    {
        return labelSketchPoint;
    }

    public void resetLabelPoint(){
        labelPoint = null;
        labelSketchPoint = null;
    }

    public GBTConstraintType getConstraintType()
    {
        // Null until adjustDimensionType has run. INVALID and INCOMPLETE also map to null through
        // the default branch.
        if (type_ == null) {
            return null;
        }
        switch (type_) {
        case LENGTH:
        case ARC_LENGTH:
        case CURVE_LENGTH:
            return GBTConstraintType.LENGTH;
        case DISTANCE:
            return GBTConstraintType.DISTANCE;
        case ANGLE:
            return GBTConstraintType.ANGLE;
        case RADIUS:
            return GBTConstraintType.RADIUS;
        case MAJOR_DIAMETER:
            return GBTConstraintType.MAJOR_DIAMETER;
        case MINOR_DIAMETER:
            return GBTConstraintType.MINOR_DIAMETER;
        case CENTERLINE:
            return GBTConstraintType.CENTERLINE_DIMENSION;
        default:
            return null;
        }
    }

    public DimensionType getType()
    {
        return type_;
    }

    public GBTMDimensionDirection getDirection()
    {
        return direction;
    }

    /**
     * Determine the possible dimension type and if needed the dimension direction.
     */
    public void adjustDimensionTypeAndDirection(){
        // Type must be set first, because the direction is derived from type_.
        adjustDimensionType();
        adjustDimensionDirection();
    }

    /**
     * Determine the possible dimension type from the currently selected entities.  The result may be
     * INCOMPLETE, i.e. it is still possible to select more entities to complete the needed entities.
     */
    public void adjustDimensionType()
    {
        // Stays INCOMPLETE for an empty first slot and for a single local entity that is neither
        // line, circle, ellipse nor spline, such as a point.
        DimensionType type   = DimensionType.INCOMPLETE;
        BTSketchDimensionEntity e1 = getFirstEntity();
        BTSketchDimensionEntity e2 = getSecondEntity();
        BTSketchDimensionEntity e3 = getThirdEntity();
        if (e1 != null && e2 == null && e3 == null) {
            if (e1.isLocal()) {
                if (e1.isLine()) {
                    type = DimensionType.LENGTH;
                } else if (e1.isCircle()) {
                    type = DimensionType.RADIUS;
                } else if (e1.isEllipse()) {
                    type = dimensioningAlongMajorAxis(e1) ? DimensionType.MAJOR_DIAMETER :
                            DimensionType.MINOR_DIAMETER;
                } else if (e1.isSpline()) {
                    type = DimensionType.CURVE_LENGTH;
                }
            } else {
                // this is incomplete
                type = DimensionType.INCOMPLETE;
            }
        } else if (e1 != null && e2 != null && e3 == null) {
            if (!e1.isLocal() && !e2.isLocal()) {
                // Both entities are not local
                type = DimensionType.INVALID;
            } else if (e1.isLocal() && e2.isLocal() && (e1.getSketchEntityId().startsWith(e2.getSketchEntityId()) ||
                        e2.getSketchEntityId().startsWith(e1.getSketchEntityId()))) {
                // Both entities are local and one id is a prefix of the other, so they
                // share a parent and can't be dimensioned.
                type = DimensionType.INVALID;
            } else if (e1.isLine() && e2.isLine() && !BTSketchPoint.isParallel(e1.getDirection(), e2.getDirection())) {
                type = DimensionType.ANGLE;
            } else if (e1.isEllipse() || e1.isSpline() || e2.isEllipse() || e2.isSpline()) {
                type = DimensionType.INVALID;
            } else {
                // Centerline when exactly one of the two is a construction line. Two construction
                // lines, or none, give a plain distance.
                boolean centerLineDimension =
                    (e1.isConstruction() && e1.isLine()) !=
                    (e2.isConstruction() && e2.isLine());
                type = centerLineDimension ? DimensionType.CENTERLINE : DimensionType.DISTANCE;
            }
        } else if (e1 != null && e2 != null && e3 != null) {
            boolean e1Local = e1.isLocal();
            boolean e2Local = e2.isLocal();
            boolean e3Local = e3.isLocal();
            boolean allLocal =  e1Local && e2Local && e3Local;
            // Both endpoints must carry the arc's id plus ".start" or ".end", e.g. arc "a1" with
            // "a1.start" and "a1.end". Two ".start" ids also pass this test.
            boolean goodRelationShip =
                e1.getSketchEntityId().startsWith(e3.getSketchEntityId()) &&
                e2.getSketchEntityId().startsWith(e3.getSketchEntityId()) &&
                (e1.getSketchEntityId().endsWith(".start") || e1.getSketchEntityId().endsWith(".end")) &&
                (e2.getSketchEntityId().endsWith(".start") || e2.getSketchEntityId().endsWith(".end"));
            // Only a circle segment counts as an arc; a full circle makes the three-entity case
            // INVALID.
            boolean isArc = e3.isCircle() && e3.isSegment();
            if (allLocal && goodRelationShip && isArc) {
                type = DimensionType.ARC_LENGTH;
            } else {
                type = DimensionType.INVALID;
            }
        }
        setType(type);
    }

    private void setType(DimensionType type)
    {
        DimensionType oldType = this.type_;
        this.type_ = type;
        // If the type has changed the label point is no longer valid and is reset so it
        // gets recomputed.  Diameter dimensions are excluded because the label point is
        // used to tell MAJOR_DIAMETER and MINOR_DIAMETER apart.
        if (oldType != type && 
            (type != DimensionType.MAJOR_DIAMETER && type != DimensionType.MINOR_DIAMETER)) { 
            resetLabelPoint();
        }
    }

    /**
     * Returns true if dimensioning the major width of an ellipse manipulator
     * false otherwise
     */
    private boolean dimensioningAlongMajorAxis(BTSketchDimensionEntity entity)
    {
        // With no label point yet, the first entity's pick location decides the axis.
        BTSketchPoint labelPoint = getLabelSketchPoint() != null ? labelSketchPoint : locations[0];
        BTSketchPoint normal = BTSketchPoint.normal(entity.getDirection());
        BTSketchPoint perpendicular = BTSketchPoint.perpendicular(normal);
        BTSketchPoint centerToLabel = BTSketchPoint.subtract(labelPoint, entity.getPosition());

        double fracMajor = Math.abs(BTSketchPoint.dotProduct(centerToLabel, normal));
        double fracMinor = Math.abs(BTSketchPoint.dotProduct(centerToLabel, perpendicular));

        // Each axis offset is scaled by that axis's radius, and the smaller ratio wins. Radius 4,
        // minor radius 2, offsets 2 and 1.5: 2/4 = 0.5 < 1.5/2 = 0.75, so major.
        return fracMajor / entity.getRadius() < fracMinor / entity.getMinorRadius();
    }
    
    /**
     * Determine the viewing direction from the currently selected entities.
     * For a point to point dimension the viewing direction is determined by both
     * where the label point is place and which registrations points are selected.
     */
    public void adjustDimensionDirection() {
        
        // Both are non-null whenever type_ is DISTANCE, and the && below short-circuits for every
        // other type, so empty slots do not throw here.
        BTSketchDimensionEntity currentEntity = entities[0];
        BTSketchDimensionEntity lastEntity = entities[1];

        if ((type_ == DimensionType.DISTANCE) && currentEntity.isPoint() && lastEntity.isPoint()) {
            // In a point to point dimensions only the horizontal and vertical
            // qualifiers are applicable.
            if (labelSketchPoint == null) {
                // If we do not have a label point then just use minimum direction.
                // This will show the distance between the two points.
                direction = GBTMDimensionDirection.MINIMUM;
                return;
            }
            BTSketchPoint p1 = currentEntity.getPosition();
            BTSketchPoint p2 = lastEntity.getPosition();

            // Check if the label point will be contained with in the bounding box formed
            // by p1 and p2
            
            double maxX = Math.max(p1.x, p2.x);
            double minX = Math.min(p1.x, p2.x);
            double maxY = Math.max(p1.y, p2.y);
            double minY = Math.min(p1.y, p2.y);
            
            int hOffset;
            int vOffset;
            
            // Strict comparisons, so a label lying on the box edge counts as inside.
            if(labelSketchPoint.x < minX){
                hOffset = -1;
            } else if(labelSketchPoint.x > maxX) {
                hOffset = 1;
            } else {
                hOffset = 0;
            }
            if(labelSketchPoint.y < minY){
                vOffset = -1;
            } else if(labelSketchPoint.y > maxY) {
                vOffset = 1;
            } else {
                vOffset = 0;
            }
            
            // A label inside the box or beyond a corner measures the straight distance. One
            // directly above or below measures horizontally; one to the side measures vertically.
            // For p1 (0,0), p2 (4,3) and label (2,5): hOffset 0, vOffset 1, HORIZONTAL.
            if(hOffset == 0 && vOffset == 0){
                direction = GBTMDimensionDirection.MINIMUM;
            } else if(hOffset == 0){
                direction = GBTMDimensionDirection.HORIZONTAL;
            } else if(vOffset == 0){
                direction = GBTMDimensionDirection.VERTICAL;
            } else {
                direction = GBTMDimensionDirection.MINIMUM;
            }
        } else {
            direction = GBTMDimensionDirection.MINIMUM;
        }
    }

    
}

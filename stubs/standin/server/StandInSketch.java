// Part of the stand-in for the CAD service (see StandInServer): the sketch calls of an open document's websocket.
// StandInSocket hands each call here first; a call of the sketch tools changes the stored sketch (BTMSketch) it
// names, or the one this connection edits (BTUiBeginEdit, or the sketch its BTUiAddFeatureCall inserts), and is
// answered as the app waits for it: inferencing starts a set that holds no inferences; the add calls add entities
// built from the call's values with plain values (a rectangle's lines come with their coincident, horizontal and
// vertical constraints; a use of the Origin its point at (0, 0)) and answer the first one's id;
// constraints and dimensions are kept on the entities they name; drag, mirror, patterns and transform move or copy
// entities by the call's values; delete and construction apply. No geometry kernel: the tools that need one (trim,
// extend, split, offset, fillet, chamfer, slot, use of other entities and intersect of 3D geometry, the projections) get the empty
// answer of their response type and the sketch stays as it is.
package standin.server;

import com.ixbetor.serialize.bsedit.*;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEditInsertion;
import com.ixbetor.serialize.ui.BTUiAddFeatureCall;
import com.ixbetor.serialize.ui.BTUiBeginEdit;
import com.ixbetor.serialize.ui.sketch.*;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.*;
import java.util.function.Function;
import java.util.function.Supplier;

import standin.server.StandInState.Element;

final class StandInSketch {

    private final Function<String, Element> element_;
    private final Function<Element, BTMModel> model_;
    private final Changed changed_;
    private final Supplier<String> newId_;
    /** The node id of the feature this connection edits, by element. */
    private final Map<String, String> editing_ = new HashMap<>();

    /** A changed element, the call that changed it and its tree before the call. */
    interface Changed {
        void accept(Element e, BTSerializableMessage call, BTMModel before);
    }

    /** element gives an element of the workspace by id, model its feature tree; changed sends a changed element's tree to the app. */
    StandInSketch(Function<String, Element> element, Function<Element, BTMModel> model, Changed changed, Supplier<String> newId) {
        element_ = element;
        model_ = model;
        changed_ = changed;
        newId_ = newId;
    }

    /** Answers a call of the sketch tools, or gives null for other calls (and notes the feature an edit opens). */
    BTSerializableMessage answer(BTSerializableMessage call) {
        if (call instanceof BTUiBeginEdit begin) {
            editing_.put(begin.getElementId(), begin.getNodeId());
        } else if (call instanceof BTUiAddFeatureCall add && add.getNewFeature() instanceof BTTreeEditInsertion insert && insert.getNewNode() instanceof BTMSketch) {
            editing_.put(add.getElementId(), insert.getNewNode().getNodeId());
        }
        Element e = call instanceof BTUiSketchMessage m ? element_.apply(m.getElementId()) : null;
        BTMSketch sketch = e == null || !e.type.equals("PARTSTUDIO") || call instanceof BTUiSketchGetConstraintGraphCall ? null : sketch(e, call);
        if (sketch == null) {
            return null;
        }
        if (call instanceof BTUiSketchStartInferencing || call instanceof BTUiSketchChangeInferencingMode) {
            // no inferences (no geometry): a start opens a new set, a change of mode keeps its set
            String set = call instanceof BTUiSketchChangeInferencingMode c ? c.getInferenceSetId() : newId_.get();
            return new BTUiSketchInferenceResponse().setChanges(new com.ixbetor.serialize.inferencing.BTSketchInferenceDelta().setInferenceSetId(set));
        }
        BTMModel before = model_.apply(e).clone();
        List<BTMSketchGeomEntity> added = add(before, sketch, call);
        boolean changed = !added.isEmpty() || change(sketch, call);
        sketch.getEntities().addAll(added);
        if (changed) {
            changed_.accept(e, call, before);
        }
        if (!added.isEmpty()) {
            return new BTUiSketchEntityAddedResponse().setCreatedEntityId(added.get(0).getEntityId());
        }
        // the empty answer of the call's response type (BTUiSketchTrimPreviewCall: BTUiSketchTrimPreviewResponse, ...)
        try {
            String name = call.getClass().getName().replaceFirst("ABToolCall$", "ToolResponse").replaceFirst("Call$", "Response");
            return (BTSerializableMessage) Class.forName(name).asSubclass(BTUiSketchResponse.class).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException ex) {
            return new BTUiSketchResponse();
        }
    }

    /** The sketch the call names, or the one this connection edits. */
    private BTMSketch sketch(Element e, BTSerializableMessage call) {
        String featureId = call instanceof BTUiSketchEvaluationMessage m ? m.getSketchFeatureId() : call instanceof BTUiDeleteSketchEntityCall d ? d.getSketchFeatureId() : "";
        for (BTMNode node : model_.apply(e).getChildren()) {
            if (node instanceof BTMSketch s && (featureId.isEmpty() ? node.getNodeId().equals(editing_.get(e.id)) : s.getFeatureId().equals(featureId))) {
                return s;
            }
        }
        return null;
    }

    /** The entities an add call makes (jobs 87, 92, 93), from its values. */
    private List<BTMSketchGeomEntity> add(BTMModel model, BTMSketch sketch, BTSerializableMessage call) {
        List<BTMSketchGeomEntity> added = new ArrayList<>();
        if (call instanceof BTUiSketchAddLineCall c) {
            added.add(line(c.getStartX(), c.getStartY(), c.getEndX(), c.getEndY()).setIsConstruction(c.getIsConstruction()));
        } else if (call instanceof BTUiSketchAddTextRectangleCall c) {
            // the text sits on the rectangle's lower edge, as high as the rectangle
            added.add(new BTMSketchTextEntity().setBaselineStartX(Math.min(c.getFirstX(), c.getOppositeX())).setBaselineStartY(Math.min(c.getFirstY(), c.getOppositeY()))
                    .setBaselineDirectionX(1).setBaselineDirectionY(0).setAscent(Math.abs(c.getOppositeY() - c.getFirstY())).setParameters(new ArrayList<>(List.of(
                            new BTMParameterString().setValue(c.getText()).setParameterId("text"), new BTMParameterString().setValue(c.getFontName()).setParameterId("fontName"))))
                    .setIsConstruction(c.getIsConstruction()).setEntityId(newId_.get()));
        } else if (call instanceof BTUiSketchAddImageRectangleCall c) {
            // the image's blob, by the namespace of an import: "[d<document>::v<version>::]e<element>::m<microversion>"
            String namespace = (c.getImageDocumentVersionId().isEmpty() ? "" : "d" + c.getImageDocumentId() + "::v" + c.getImageDocumentVersionId() + "::")
                    + "e" + c.getImageElementId() + "::m" + c.getImageMicroversionId();
            added.add(new BTMSketchImageEntity().setOriginX(c.getFirstX()).setOriginY(c.getFirstY()).setXAxisX(c.getOppositeX() - c.getFirstX()).setXAxisY(0)
                    .setAspectRatio(c.getAspectRatio()).setParameters(new ArrayList<>(List.of(new BTMParameterBlobReference().setNamespace(namespace).setParameterId("blobInfo"))))
                    .setIsConstruction(c.getIsConstruction()).setEntityId(newId_.get()));
        } else if (call instanceof BTUiSketchAddRectangleCall c) {
            added.addAll(rectangle(sketch, c.getFirstX(), c.getFirstY(), c.getOppositeX(), c.getOppositeY(), c.getIsConstruction()));
        } else if (call instanceof BTUiSketchAddCenterRectangleCall c) {
            added.addAll(rectangle(sketch, 2 * c.getCenterX() - c.getCornerX(), 2 * c.getCenterY() - c.getCornerY(), c.getCornerX(), c.getCornerY(), c.getIsConstruction()));
        } else if (call instanceof BTUiSketchAddCircleCall c) {
            added.add(curve(new BTMSketchCurve(), circle(c.getCenterX(), c.getCenterY(), Math.hypot(c.getPerimeterX() - c.getCenterX(), c.getPerimeterY() - c.getCenterY())))
                    .setIsConstruction(c.getIsConstruction()));
        } else if (call instanceof BTUiSketchAddPerimeterCircleCall c) {
            added.add(curve(new BTMSketchCurve(), through(c.getFirstX(), c.getFirstY(), c.getSecondX(), c.getSecondY(), c.getThirdX(), c.getThirdY()))
                    .setIsConstruction(c.getIsConstruction()));
        } else if (call instanceof BTUiSketchAddThreePointArcCall c) {
            BTCurveGeometryCircle circle = through(c.getStartX(), c.getStartY(), c.getMidX(), c.getMidY(), c.getEndX(), c.getEndY());
            // counterclockwise from the start when the middle point lies left of the way from the start to the end
            boolean clockwise = (c.getMidX() - c.getStartX()) * (c.getEndY() - c.getStartY()) - (c.getMidY() - c.getStartY()) * (c.getEndX() - c.getStartX()) < 0;
            added.add(arc(circle, c.getStartX(), c.getStartY(), c.getEndX(), c.getEndY(), clockwise).setIsConstruction(c.getIsConstruction()));
        } else if (call instanceof BTUiSketchAddCenterPointArcCall c) {
            added.add(arc(circle(c.getCenterX(), c.getCenterY(), Math.hypot(c.getStartX() - c.getCenterX(), c.getStartY() - c.getCenterY())),
                    c.getStartX(), c.getStartY(), c.getEndX(), c.getEndY(), c.getIsClockwise()).setIsConstruction(c.getIsConstruction()));
        } else if (call instanceof BTUiSketchAddTangentArcCall c) {
            // from the named end point, leaving along its line, to the end: the centre lies on the normal at the start
            double[] start = point(sketch, c.getStartPointId());
            double dx = c.getEndX() - start[0], dy = c.getEndY() - start[1], nx = -start[3], ny = start[2];
            double r = (dx * dx + dy * dy) / (2 * (dx * nx + dy * ny));
            added.add(arc(circle(start[0] + r * nx, start[1] + r * ny, Math.abs(r)), start[0], start[1], c.getEndX(), c.getEndY(), r < 0).setIsConstruction(c.getIsConstruction()));
        } else if (call instanceof BTUiSketchAddEllipseCall c) {
            double major = Math.hypot(c.getMajorAxisPointX() - c.getCenterX(), c.getMajorAxisPointY() - c.getCenterY());
            double ux = (c.getMajorAxisPointX() - c.getCenterX()) / major, uy = (c.getMajorAxisPointY() - c.getCenterY()) / major;
            added.add(curve(new BTMSketchCurve(), new BTCurveGeometryEllipse().setMinorRadius(Math.abs(ux * (c.getPerimeterY() - c.getCenterY()) - uy * (c.getPerimeterX() - c.getCenterX())))
                    .setRadius(major).setXCenter(c.getCenterX()).setYCenter(c.getCenterY()).setXDir(ux).setYDir(uy)).setIsConstruction(c.getIsConstruction()));
        } else if (call instanceof BTUiSketchAddPolygonCall c) {
            // the perimeter point is a corner (inscribed) or the middle of a side (circumscribed)
            int n = c.getNumberOfPoints();
            double r = Math.hypot(c.getPerimeterX() - c.getCenterX(), c.getPerimeterY() - c.getCenterY()) / (c.getIsInscribed() ? 1 : Math.cos(Math.PI / n));
            double a = Math.atan2(c.getPerimeterY() - c.getCenterY(), c.getPerimeterX() - c.getCenterX()) + (c.getIsInscribed() ? 0 : Math.PI / n);
            for (int i = 0; i < n; i++) {
                added.add(line(c.getCenterX() + r * Math.cos(a + 2 * Math.PI * i / n), c.getCenterY() + r * Math.sin(a + 2 * Math.PI * i / n),
                        c.getCenterX() + r * Math.cos(a + 2 * Math.PI * (i + 1) / n), c.getCenterY() + r * Math.sin(a + 2 * Math.PI * (i + 1) / n)).setIsConstruction(c.getIsConstruction()));
            }
        } else if (call instanceof BTUiSketchAddSplineCall c) {
            List<Double> points = new ArrayList<>();
            for (int i = 0; i < c.getX().size(); i++) {
                points.addAll(List.of(c.getX().get(i), c.getY().get(i)));
            }
            added.add(curve(new BTMSketchCurve(), new BTCurveGeometryInterpolatedSpline().setInterpolationPoints(points).setIsPeriodic(c.getIsClosed())
                    .setStartDerivativeX(c.getStartDerivativeX()).setStartDerivativeY(c.getStartDerivativeY())
                    .setEndDerivativeX(c.getEndDerivativeX()).setEndDerivativeY(c.getEndDerivativeY())).setIsConstruction(c.getIsConstruction()));
        } else if (call instanceof BTUiSketchAddPointCall c) {
            added.add(new BTMSketchPoint().setX(c.getX()).setY(c.getY()).setIsUserPoint(true).setEntityId(newId_.get()));
        } else if (call instanceof BTUiSketchUseExternalEntities c) {
            // of what the call names, the Origin: the sketch's point (0, 0), as each sketch lies on a default plane (or a sketch's face on one)
            model.getDefaultFeatures().getChildren().stream().filter(f -> f.getFeatureType().equals("origin") && List.of(c.getDeterministicIds()).contains(f.getFeatureId()))
                    .forEach(o -> added.add(new BTMSketchPoint().setX(0).setY(0).setIsUserPoint(true).setIsConstruction(c.getIsConstruction()).setEntityId(newId_.get())));
        } else if (call instanceof BTUiSketchInsertDXFDWGCall c) {
            // the entities the call carries (reading the file's own curves is a translator's work)
            c.getEntities().stream().filter(g -> g instanceof BTMSketchGeomEntity).forEach(g -> added.add(((BTMSketchGeomEntity) g.clone()).setIsConstruction(c.getIsConstruction())));
            added.forEach(g -> g.setEntityId(newId_.get()));
        } else if (call instanceof BTUiSketchCreateMirroredEntityCall c) {
            // copies reflected in the mirror line
            double[] p = point(sketch, c.getMirrorLineId() + ".start");
            double xx = p[2] * p[2] - p[3] * p[3], xy = 2 * p[2] * p[3];
            added.addAll(copies(sketch, c.getEntityIds(), new double[] {xx, xy, p[0] - xx * p[0] - xy * p[1], xy, -xx, p[1] - xy * p[0] + xx * p[1]}));
        } else if (call instanceof BTUiSketchCreateCircularPatternCall c) {
            double span = c.getOpenPattern() ? c.getOpenSpan() : 2 * Math.PI;
            for (int i = 1; i < c.getInstanceCount(); i++) {
                double a = span * i / (c.getOpenPattern() ? c.getInstanceCount() - 1 : c.getInstanceCount()), cos = Math.cos(a), sin = Math.sin(a);
                added.addAll(copies(sketch, c.getEntitiesToPattern(), new double[] {cos, -sin, c.getCenterX() - cos * c.getCenterX() + sin * c.getCenterY(),
                        sin, cos, c.getCenterY() - sin * c.getCenterX() - cos * c.getCenterY()}));
            }
        } else if (call instanceof BTUiSketchCreateLinearPatternCall c) {
            for (int i = 0; i < c.getInstanceCount1(); i++) {
                for (int j = i == 0 ? 1 : 0; j < c.getInstanceCount2(); j++) {
                    added.addAll(copies(sketch, c.getEntitiesToPattern(), new double[] {1, 0, i * (c.getDirection1X() - c.getOriginX()) + j * (c.getDirection2X() - c.getOriginX()),
                            0, 1, i * (c.getDirection1Y() - c.getOriginY()) + j * (c.getDirection2Y() - c.getOriginY())}));
                }
            }
        }
        return added;
    }

    /** Applies a call that changes the sketch's entities or constraints in place; false for other calls. */
    private boolean change(BTMSketch sketch, BTSerializableMessage call) {
        if (call instanceof BTUiSketchAddDimensionCall c) {
            // a dimension: a constraint on the entities, with its label where the user put it
            sketch.getConstraints().add(constraint(c.getConstraintType(), ids(c)).setHelpParameters(new ArrayList<>(List.of(c.getLabelX(), c.getLabelY()))));
        } else if (call instanceof BTUiSketchAddConstraintCall c) {
            sketch.getConstraints().add(constraint(c.getConstraintType(), ids(c)));
        } else if (call instanceof BTUiSketchModifyDimensionCall c) {
            BTMSketchConstraint dimension = constraint(sketch, c.getDimensionId());
            dimension.getParameters().removeIf(p -> p.getParameterId().equals(c.getModifiedParameter().getParameterId()) || p.getParameterId().equals(c.getRemovedParameterId()));
            dimension.getParameters().add(c.getModifiedParameter().clone());
        } else if (call instanceof BTUiSketchPositionDimensionCall c) {
            constraint(sketch, c.getEntityId()).setHelpParameters(new ArrayList<>(List.of(c.getLabelX(), c.getLabelY())));
        } else if (call instanceof BTUiSketchSetDimensionDrivenCall c) {
            BTMSketchConstraint dimension = constraint(sketch, c.getConstraintId());
            dimension.getParameters().removeIf(p -> p.getParameterId().equals("driven"));
            dimension.getParameters().add(new BTMParameterBoolean().setValue(c.getDriven()).setParameterId("driven"));
        } else if (call instanceof BTUiDragSketchEntityCall c) {
            move(sketch, c.getEntityIds(), c.getXIncrement(), c.getYIncrement());
        } else if (call instanceof BTUiStopSketchEntityDragCall c) {
            move(sketch, c.getEntityIds(), c.getXIncrement(), c.getYIncrement());
        } else if (call instanceof BTUiSketchTransformGeometryCall c) {
            double[] m = {c.getTransform().getM00(), c.getTransform().getM01(), c.getTransform().getM03(), c.getTransform().getM10(), c.getTransform().getM11(), c.getTransform().getM13()};
            sketch.getEntities().replaceAll(g -> c.getEntitiesToTransform().contains(g.getEntityId()) ? transform(g, m).setEntityId(g.getEntityId()) : g);
        } else if (call instanceof BTUiSketchSetConstructionCall c) {
            sketch.getEntities().stream().filter(g -> List.of(c.getEntityIds()).contains(g.getEntityId())).forEach(g -> g.setIsConstruction(c.getIsConstruction()));
        } else if (call instanceof BTUiDeleteSketchEntityCall c) {
            // the entities and constraints named, and the constraints on the deleted entities
            List<String> ids = List.of(c.getEntityIds());
            sketch.getEntities().removeIf(g -> ids.contains(g.getEntityId()));
            sketch.getConstraints().removeIf(k -> ids.contains(k.getEntityId()) || references(k).stream().anyMatch(r -> ids.contains(r.split("\\.")[0])));
        } else if (call instanceof BTUiSketchChangeTextCall c) {
            sketch.getEntities().stream().filter(g -> g.getEntityId().equals(c.getEntityId())).forEach(g -> g.setParameters(new ArrayList<>(List.of(
                    new BTMParameterString().setValue(c.getText()).setParameterId("text"), new BTMParameterString().setValue(c.getFontName()).setParameterId("fontName")))));
        } else if (call instanceof BTUiSketchAddSplinePointCall c) {
            // the point joins the spline's points after the nearest one
            BTCurveGeometryInterpolatedSpline spline = (BTCurveGeometryInterpolatedSpline) ((BTMSketchCurve) entity(sketch, c.getSplineId())).getGeometry();
            List<Double> points = new ArrayList<>(spline.getInterpolationPoints());
            int nearest = 0;
            for (int i = 0; i < points.size(); i += 2) {
                nearest = Math.hypot(points.get(i) - c.getX(), points.get(i + 1) - c.getY()) < Math.hypot(points.get(nearest) - c.getX(), points.get(nearest + 1) - c.getY()) ? i : nearest;
            }
            points.addAll(nearest + 2, List.of(c.getX(), c.getY()));
            spline.setInterpolationPoints(points);
        } else {
            return false;
        }
        return true;
    }

    /** A rectangle's four lines from one corner to the opposite one, and their constraints: corners coincident, two sides horizontal, two vertical. */
    private List<BTMSketchGeomEntity> rectangle(BTMSketch sketch, double x1, double y1, double x2, double y2, boolean construction) {
        double[][] corners = {{x1, y1}, {x2, y1}, {x2, y2}, {x1, y2}};
        List<BTMSketchGeomEntity> lines = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            lines.add(line(corners[i][0], corners[i][1], corners[(i + 1) % 4][0], corners[(i + 1) % 4][1]).setIsConstruction(construction));
        }
        for (int i = 0; i < 4; i++) {
            sketch.getConstraints().add(constraint(GBTConstraintType.COINCIDENT, List.of(lines.get(i).getEntityId() + ".end", lines.get((i + 1) % 4).getEntityId() + ".start")));
            sketch.getConstraints().add(constraint(i % 2 == 0 ? GBTConstraintType.HORIZONTAL : GBTConstraintType.VERTICAL, List.of(lines.get(i).getEntityId())));
        }
        return lines;
    }

    /** A line from one point to another: a segment of the line through the first point, along the direction to the second. */
    private BTMSketchCurveSegment line(double x1, double y1, double x2, double y2) {
        double length = Math.hypot(x2 - x1, y2 - y1);
        BTCurveGeometryLine line = new BTCurveGeometryLine().setPntX(x1).setPntY(y1).setDirX(length == 0 ? 1 : (x2 - x1) / length).setDirY(length == 0 ? 0 : (y2 - y1) / length);
        return segment(line, 0, length);
    }

    private static BTCurveGeometryCircle circle(double x, double y, double radius) {
        return new BTCurveGeometryCircle().setRadius(radius).setXCenter(x).setYCenter(y).setXDir(1).setYDir(0);
    }

    /** The circle through three points. */
    private static BTCurveGeometryCircle through(double x1, double y1, double x2, double y2, double x3, double y3) {
        double d = 2 * (x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2));
        double s1 = x1 * x1 + y1 * y1, s2 = x2 * x2 + y2 * y2, s3 = x3 * x3 + y3 * y3;
        double x = (s1 * (y2 - y3) + s2 * (y3 - y1) + s3 * (y1 - y2)) / d, y = (s1 * (x3 - x2) + s2 * (x1 - x3) + s3 * (x2 - x1)) / d;
        return circle(x, y, Math.hypot(x1 - x, y1 - y));
    }

    /**
     * The arc of the circle from one point to another, counterclockwise or clockwise (the same arc counterclockwise from the
     * other end): its parameters are the angles from the circle's x direction.
     */
    private BTMSketchCurveSegment arc(BTCurveGeometryCircle circle, double x1, double y1, double x2, double y2, boolean clockwise) {
        double from = Math.atan2((clockwise ? y2 : y1) - circle.getYCenter(), (clockwise ? x2 : x1) - circle.getXCenter());
        double to = Math.atan2((clockwise ? y1 : y2) - circle.getYCenter(), (clockwise ? x1 : x2) - circle.getXCenter());
        return segment(circle, from, to <= from ? to + 2 * Math.PI : to);
    }

    private BTMSketchCurveSegment segment(BTCurveGeometry geometry, double from, double to) {
        String id = newId_.get();
        return curve(new BTMSketchCurveSegment().setStartParam(from).setEndParam(to).setStartPointId(id + ".start").setEndPointId(id + ".end").setEntityId(id), geometry);
    }

    private <T extends BTMSketchCurve> T curve(T curve, BTCurveGeometry geometry) {
        curve.setGeometry(geometry);
        if (curve.getEntityId().isEmpty()) {
            curve.setEntityId(newId_.get());
        }
        curve.setNodeId(BTObjectId.fromString(newId_.get()));
        return curve;
    }

    private BTMSketchConstraint constraint(GBTConstraintType type, List<String> entityIds) {
        List<BTMParameter> parameters = new ArrayList<>();
        for (int i = 0; i < entityIds.size(); i++) {
            parameters.add(new BTMParameterString().setValue(entityIds.get(i)).setParameterId(i == 0 ? "localFirst" : i == 1 ? "localSecond" : "local" + (i + 1)));
        }
        return new BTMSketchConstraint().setConstraintType(type).setParameters(parameters).setEntityId(newId_.get());
    }

    private static BTMSketchConstraint constraint(BTMSketch sketch, String id) {
        return sketch.getConstraints().stream().filter(c -> c.getEntityId().equals(id)).findFirst().orElseThrow(() -> new IllegalArgumentException("No constraint " + id));
    }

    /** The entities a constraint call names: its queries' ids, then its own. */
    private static List<String> ids(BTUiSketchAddConstraintCall call) {
        List<String> ids = new ArrayList<>();
        Arrays.stream(call.getEntityQueries()).forEach(q -> ids.addAll(q.getTransientId()));
        ids.addAll(call.getLocalEntityIds());
        return ids;
    }

    private static List<String> references(BTMSketchConstraint constraint) {
        return constraint.getParameters().stream().filter(p -> p instanceof BTMParameterString).map(p -> ((BTMParameterString) p).getValue()).toList();
    }

    private static BTMSketchGeomEntity entity(BTMSketch sketch, String id) {
        return sketch.getEntities().stream().filter(g -> g.getEntityId().equals(id)).findFirst().orElseThrow(() -> new IllegalArgumentException("No entity " + id));
    }

    /** A point of the sketch ("<line>.start", "<line>.end" or a point entity) and the direction of its line there: x, y, dx, dy. */
    private static double[] point(BTMSketch sketch, String id) {
        BTMSketchGeomEntity g = entity(sketch, id.split("\\.")[0]);
        if (g instanceof BTMSketchCurveSegment s && s.getGeometry() instanceof BTCurveGeometryLine l) {
            double t = id.endsWith(".end") ? s.getEndParam() : s.getStartParam();
            return new double[] {l.getPntX() + t * l.getDirX(), l.getPntY() + t * l.getDirY(), l.getDirX(), l.getDirY()};
        }
        return g instanceof BTMSketchPoint p ? new double[] {p.getX(), p.getY(), 1, 0} : new double[] {0, 0, 1, 0};
    }

    /** Moves the entities by the increment; an end point of a line named alone moves that end only. */
    private void move(BTMSketch sketch, String[] ids, double dx, double dy) {
        for (String id : ids) {
            BTMSketchGeomEntity g = entity(sketch, id.split("\\.")[0]);
            if (id.contains(".") && g instanceof BTMSketchCurveSegment s && s.getGeometry() instanceof BTCurveGeometryLine) {
                double[] start = point(sketch, g.getEntityId() + ".start"), end = point(sketch, g.getEntityId() + ".end");
                double[] moved = id.endsWith(".end") ? end : start;
                moved[0] += dx;
                moved[1] += dy;
                BTMSketchCurveSegment line = line(start[0], start[1], end[0], end[1]);
                s.setGeometry(line.getGeometry());
                s.setStartParam(0).setEndParam(line.getEndParam());
            } else {
                sketch.getEntities().set(sketch.getEntities().indexOf(g), transform(g, new double[] {1, 0, dx, 0, 1, dy}).setEntityId(g.getEntityId()));
            }
        }
    }

    /** Copies of the entities under the transform (x' = m0 x + m1 y + m2, y' = m3 x + m4 y + m5), each under a new id. */
    private List<BTMSketchGeomEntity> copies(BTMSketch sketch, String[] ids, double[] m) {
        List<BTMSketchGeomEntity> copies = new ArrayList<>();
        for (String id : ids) {
            BTMSketchGeomEntity copy = transform(entity(sketch, id), m);
            copies.add(copy.setEntityId(newId_.get()));
            if (copy instanceof BTMSketchCurveSegment s) {
                s.setStartPointId(copy.getEntityId() + ".start").setEndPointId(copy.getEntityId() + ".end");
            }
        }
        return copies;
    }

    /** A copy of the entity with its points, directions and sizes under the transform (x' = m0 x + m1 y + m2, y' = m3 x + m4 y + m5). */
    private BTMSketchGeomEntity transform(BTMSketchGeomEntity entity, double[] m) {
        BTMSketchGeomEntity g = entity.clone();
        double det = m[0] * m[4] - m[1] * m[3], scale = Math.sqrt(Math.abs(det));
        if (g instanceof BTMSketchPoint p) {
            double[] at = apply(m, p.getX(), p.getY(), 1);
            p.setX(at[0]).setY(at[1]);
        } else if (g instanceof BTMSketchImageEntity i) {
            double[] at = apply(m, i.getOriginX(), i.getOriginY(), 1), axis = apply(m, i.getXAxisX(), i.getXAxisY(), 0);
            i.setOriginX(at[0]).setOriginY(at[1]).setXAxisX(axis[0]).setXAxisY(axis[1]);
        } else if (g instanceof BTMSketchTextEntity t) {
            double[] at = apply(m, t.getBaselineStartX(), t.getBaselineStartY(), 1), axis = apply(m, t.getBaselineDirectionX(), t.getBaselineDirectionY(), 0);
            t.setBaselineStartX(at[0]).setBaselineStartY(at[1]).setBaselineDirectionX(axis[0] / scale).setBaselineDirectionY(axis[1] / scale).setAscent(t.getAscent() * scale);
        } else if (g instanceof BTMSketchCurve c && c.getGeometry() instanceof BTCurveGeometryLine l) {
            double[] at = apply(m, l.getPntX(), l.getPntY(), 1), axis = apply(m, l.getDirX(), l.getDirY(), 0);
            l.setPntX(at[0]).setPntY(at[1]).setDirX(axis[0] / scale).setDirY(axis[1] / scale);
            if (c instanceof BTMSketchCurveSegment s) {
                s.setStartParam(s.getStartParam() * scale).setEndParam(s.getEndParam() * scale);
            }
        } else if (g instanceof BTMSketchCurve c && c.getGeometry() instanceof BTCurveGeometryCircle k) {
            // a reflection turns the circle's direction of travel round
            double[] at = apply(m, k.getXCenter(), k.getYCenter(), 1), axis = apply(m, k.getXDir(), k.getYDir(), 0);
            k.setXCenter(at[0]).setYCenter(at[1]).setXDir(axis[0] / scale).setYDir(axis[1] / scale).setRadius(k.getRadius() * scale).setClockwise(k.getClockwise() != det < 0);
            if (k instanceof BTCurveGeometryEllipse ellipse) {
                ellipse.setMinorRadius(ellipse.getMinorRadius() * scale);
            }
        } else if (g instanceof BTMSketchCurve c && c.getGeometry() instanceof BTCurveGeometryInterpolatedSpline s) {
            List<Double> points = new ArrayList<>();
            for (int i = 0; i < s.getInterpolationPoints().size(); i += 2) {
                double[] at = apply(m, s.getInterpolationPoints().get(i), s.getInterpolationPoints().get(i + 1), 1);
                points.addAll(List.of(at[0], at[1]));
            }
            s.setInterpolationPoints(points);
        }
        return g;
    }

    /** The transform of a point (w 1) or a direction (w 0). */
    private static double[] apply(double[] m, double x, double y, double w) {
        return new double[] {m[0] * x + m[1] * y + m[2] * w, m[3] * x + m[4] * y + m[5] * w};
    }
}

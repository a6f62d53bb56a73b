package com.ixbetor.app.graphics;
import android.opengl.GLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLMatrix4d;
import com.ixbetor.app.graphics.gen.BTGLSectionViewSettings;
import com.ixbetor.app.graphics.gen.BTGLSettings;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.graphics.gen.BTGLVector3f;
import com.ixbetor.app.graphics.gen.BTGLVector3fVector;
import com.ixbetor.app.graphics.gen.IntVector;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.tools.manipulators.BTManipulatorLinear2d;
import com.ixbetor.app.tools.manipulators.BTManipulatorValueLinear2d;
import com.ixbetor.serialize.display.BTManipulator;
import com.ixbetor.serialize.display.BTManipulatorAngular;
import com.ixbetor.serialize.display.BTManipulatorFlip;
import com.ixbetor.serialize.display.BTManipulatorLinear1d;
import com.ixbetor.serialize.display.BTManipulatorPoints;
import com.ixbetor.serialize.display.BTManipulatorTogglePoints;
import com.ixbetor.serialize.display.BTManipulatorTriad;
import com.ixbetor.serialize.display.BTManipulatorValueAngular;
import com.ixbetor.serialize.display.BTManipulatorValueFlip;
import com.ixbetor.serialize.display.BTManipulatorValueLinear1d;
import com.ixbetor.serialize.display.BTManipulatorValuePoints;
import com.ixbetor.serialize.display.BTManipulatorValueTogglePoints;
import com.ixbetor.serialize.display.BTManipulatorValueTriad;
import com.ixbetor.serialize.display.gen.GBTManipulatorStyleEnum;
import com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.math.BTVector3d;
import java.util.concurrent.Callable;

import timber.log.Timber;

/**
 * A surface view that draws using the OpenGL graphics engine.
 */
public class BTGLSurfaceView extends GLSurfaceView {

    public void addOrUpdateManipulator(BTManipulator m)
    {
        // A null manipulator is not an error; it clears the current manipulators and adds nothing.
        if (m == null) {
            clearManipulators();
            return;
        }

        String id = m.getManipulatorId();

        // The first matching branch wins, so a type that extends another type listed here must be
        // tested before that type.
        if (m instanceof  BTManipulatorLinear1d) {
            Timber.v("Adding linear manipulator: " + id);
            addLinear1DManipulator((BTManipulatorLinear1d)m);
        } else if (m instanceof  BTManipulatorSimpleAngular) {
            Timber.v("Adding simple angular manipulator: " + id);
            addSimpleAngularManipulator((BTManipulatorSimpleAngular)m);
        } else if (m instanceof  BTManipulatorAngular) {
            Timber.v("Adding angular manipulator: " + id);
            addAngularManipulator((BTManipulatorAngular)m);
        } else if (m instanceof  BTManipulatorFlip) {
            Timber.v("Adding flip manipulator: " + id);
            addFlipManipulator((BTManipulatorFlip)m);
        } else if (m instanceof BTManipulatorTriad) {
            Timber.v("Adding triad manipulator: " + id);
            addTriadManipulator((BTManipulatorTriad)m);
        } else if (m instanceof BTManipulatorLinear2d) {
            Timber.v("Adding linear 2d manipulator: %s", id);
            addLinear2dManipulator((BTManipulatorLinear2d)m);
        } else if (m instanceof BTManipulatorPoints) {
            Timber.v("Adding points manipulator: " + id);
            addPointsManipulator((BTManipulatorPoints)m);
        } else if (m instanceof BTManipulatorTogglePoints) {
            Timber.v("Adding toggle points manipulator: " + id);
            addTogglePointsManipulator((BTManipulatorTogglePoints) m);
        } else {
            // Unknown types are only logged; nothing is added and existing manipulators are left
            // as they are.
            Timber.w("Unknown manipulator type: " + m.getClass().getSimpleName());
        }
    }

    public void addLinear1DManipulator(final BTManipulatorLinear1d m)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // The manipulator's fields are read inside the queued event, not when it is
                // queued. The value cast assumes a linear 1d manipulator always carries a
                // BTManipulatorValueLinear1d.
                BTManipulatorValueLinear1d value = (BTManipulatorValueLinear1d) m.getValue();

                // The offset is narrowed from double to float, so very large or very fine values
                // lose precision.
                float offset = (float) value.getOffset();
                BTGLVector3f base = BTGLVector3fFromBTVector3d(m.getBase());
                BTGLVector3f direction = BTGLVector3fFromBTVector3d(m.getDirection());
                // Only the SECONDARY style counts as secondary; any other style, including null,
                // draws as primary.
                boolean isSecondary = m.getStyle() == GBTManipulatorStyleEnum.SECONDARY;
                // Snapping is turned off only for the manipulator whose id is exactly
                // "directionManipulator1SP"; every other id snaps.
                boolean allowSnapping = !"directionManipulator1SP".equals(m.getManipulatorId());
                getWindow_2().addLinear1DManipulator(m.getManipulatorId(), base, direction, offset, isSecondary, allowSnapping);
            }
        });
    }

    private void addAngularManipulator(final BTManipulatorAngular m)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                String id = m.getManipulatorId();
                BTGLVector3f axisOrigin = BTGLVector3fFromBTVector3d(m.getAxisOrigin());
                BTGLVector3f axisDirection = BTGLVector3fFromBTVector3d(m.getAxisDirection());
                BTGLVector3f rotationOrigin = BTGLVector3fFromBTVector3d(m.getRotationOrigin());
                BTManipulatorValueAngular value = (BTManipulatorValueAngular) m.getValue();
                float angle = (float) value.getAngle();
                // The min and max limits are passed through as given, without checking that min is
                // at most max or that the angle lies between them.
                float min = (float) m.getMinValue();
                float max = (float) m.getMaxValue();
                boolean isSecondary = m.getStyle() == GBTManipulatorStyleEnum.SECONDARY;
                getWindow_2().addAngularManipulator(id, axisOrigin, axisDirection, rotationOrigin, angle, min, max, isSecondary);
            }
        });
    }

    private void addSimpleAngularManipulator(final BTManipulatorSimpleAngular m)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                String id = m.getManipulatorId();
                BTGLVector3f axisOrigin = BTGLVector3fFromBTVector3d(m.getAxisOrigin());
                BTGLVector3f axisDirection = BTGLVector3fFromBTVector3d(m.getAxisDirection());
                BTGLVector3f rotationOrigin = BTGLVector3fFromBTVector3d(m.getRotationOrigin());
                BTManipulatorValueAngular value = (BTManipulatorValueAngular) m.getValue();
                float angle = (float) value.getAngle();
                float min = (float) m.getMinValue();
                float max = (float) m.getMaxValue();
                // Unlike the full angular manipulator, the simple one takes no secondary-style
                // flag.
                getWindow_2().addSimpleAngularManipulator(id, axisOrigin, axisDirection, rotationOrigin, angle, min, max);
            }
        });
    }

    private void addFlipManipulator(final BTManipulatorFlip m) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                String id = m.getManipulatorId();
                BTGLVector3f base = BTGLVector3fFromBTVector3d(m.getBase());
                BTGLVector3f direction = BTGLVector3fFromBTVector3d(m.getDirection());
                BTManipulatorValueFlip value = (BTManipulatorValueFlip) m.getValue();
                boolean currentFlippedValue = value.getFlipped();
                boolean isSecondary = m.getStyle() == GBTManipulatorStyleEnum.SECONDARY;
                getWindow_2().addFlipManipulator(id, base, direction, currentFlippedValue, isSecondary);
            }
        });
    }

    private void addTriadManipulator(final BTManipulatorTriad m) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                String id = m.getManipulatorId();
                BTGLVector3f base = BTGLVector3fFromBTVector3d(m.getBase());
                BTManipulatorValueTriad value = (BTManipulatorValueTriad) m.getValue();
                // The triad's offset is a full vector, unlike the scalar offsets of the linear
                // manipulators.
                BTGLVector3f offset = BTGLVector3fFromBTVector3d(value.getOffset());
                getWindow_2().addTriadManipulator(id, base, offset);
            }
        });
    }

    private void addLinear2dManipulator(final BTManipulatorLinear2d manipulator) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                final BTManipulatorValueLinear2d value = (BTManipulatorValueLinear2d) manipulator.getValue();
                BTGLVector3f origin = BTGLVector3fFromBTVector3d(manipulator.getOrigin());
                BTGLVector3f xDir = BTGLVector3fFromBTVector3d(manipulator.getXDirection());
                BTGLVector3f yDir = BTGLVector3fFromBTVector3d(manipulator.getYDirection());

                getWindow_2().addLinear2DManipulator(manipulator.getManipulatorId(), origin, xDir, yDir,
                        (float) value.getXOffset(), (float) value.getYOffset());
            }
        });
    }

    private void addPointsManipulator(final BTManipulatorPoints manipulator) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                String id = manipulator.getManipulatorId();
                BTManipulatorValuePoints value = (BTManipulatorValuePoints) manipulator.getValue();
                // The index is passed through unchecked against the number of points.
                final int index = value.getIndex();

                BTGLVector3fVector gfxPointsVec = new BTGLVector3fVector();

                // Each coordinate is narrowed from double to float. An empty point list still adds
                // a manipulator, with no points.
                for (BTVector3d p : manipulator.getPoints()) {
                    gfxPointsVec.add(new BTGLVector3f((float)p.getX(), (float)p.getY(), (float)p.getZ()));
                }

                getWindow_2().addPointsManipulator(id, gfxPointsVec, index);
            }
        });
    }

    private void addTogglePointsManipulator(final BTManipulatorTogglePoints manipulator) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                String id = manipulator.getManipulatorId();
                BTManipulatorValueTogglePoints value = (BTManipulatorValueTogglePoints) manipulator.getValue();
                int[] selectedIndices = value.getSelectedIndices();

                BTGLVector3fVector gfxPointsVec = new BTGLVector3fVector();

                for (BTVector3d p : manipulator.getPoints()) {
                    gfxPointsVec.add(new BTGLVector3f((float)p.getX(), (float)p.getY(), (float)p.getZ()));
                }

                // Both index arrays are copied into IntVector wrappers before they cross into the
                // graphics window.
                int[] suppressedIndices = manipulator.getSuppressedIndices();
                getWindow_2().addTogglePointsManipulator(id, gfxPointsVec, new IntVector(selectedIndices), new IntVector(suppressedIndices));
            }
        });
    }

    public void addOccurrenceManipulator(final String occurrenceId, final BTSketchPoint location)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // A null location is not skipped; the manipulator is still added, at NaN
                // coordinates.
                float x = Float.NaN;
                float y = Float.NaN;
                if (location != null) {
                    x = (float) location.x;
                    y = (float) location.y;
                }
                // The occurrence id is passed both as the manipulator id and as the occurrence id.
                getWindow_2().addRigidManipulator(occurrenceId, occurrenceId, new BTGLVector2f(x, y));
            }
        });
    }

    public void addOccurrenceManipulator(final String occurrenceId, final String connectorId)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // This overload places the manipulator by connector id instead of by a 2d point.
                getWindow_2().addRigidManipulator(occurrenceId, occurrenceId, connectorId);
            }
        });
    }

    public void addRigidManipulator2D(final String manipulatorId, final BTCoordinateSystem cys) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                BTGLMatrix4d coordinateSystem = BTGLMatrix4dFromBTCoordinateSystem(cys);
                getWindow_2().addRigidManipulator2D(manipulatorId, coordinateSystem);
            }
        });
    }

    public void clearManipulators()
    {
        // The no-argument form sends an empty id list; addOrUpdateManipulator relies on this form
        // to clear on null.
        StringVector manipulatorIds = new StringVector();
        clearManipulators(manipulatorIds);
    }

    public void clearManipulators(final StringVector manipulatorIds) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // The id vector is read when the event runs, so callers should not change it after
                // this call.
                getWindow_2().clearManipulators(manipulatorIds);
            }
        });
    }

    public void tapManipulator(final String manipulatorId, final float x, final float y) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().tapManipulator(manipulatorId, new BTGLVector2f(x, y));
            }
        });
    }

    public void setSectionPlaneParameters(BTVector3d center, BTVector3d tangent, BTVector3d normal) {
        // Ignored unless all three vectors are given
        if (center != null && tangent != null && normal != null) {
            BTGLSectionViewSettings settings = BTGLSettings.getTheMutableSettings().getSectionViewSettings();
            settings.setSectionPlaneCenter(new BTGLVector3f((float) center.getX(), (float) center.getY(), (float) center.getZ()));
            settings.setSectionPlaneTangent(new BTGLVector3f((float) tangent.getX(), (float) tangent.getY(), (float) tangent.getZ()));
            settings.setSectionPlaneNormal(new BTGLVector3f((float) normal.getX(), (float) normal.getY(), (float) normal.getZ()));
            // A redraw is queued so the new plane shows without waiting for another change.
            queueGraphicsRedraw();
        }
    }

    public void enableSectionPlane() {
        // Only the active flag is set. The center, tangent and normal come from
        // setSectionPlaneParameters, and no redraw is queued here.
        BTGLSettings.getTheMutableSettings().getSectionViewSettings().setSectionPlaneActive(true);
    }

    /**
     * @return the current section plane, or null when no section plane is active
     */
    public BTGraphicsSectionPlaneData getSectionPlaneParameters() {
        BTGLSectionViewSettings settings = BTGLSettings.getTheMutableSettings().getSectionViewSettings();
        // While the plane is inactive, the stored vectors are ignored, even if they were set
        // earlier.
        if (settings.getSectionPlaneActive()) {
            BTGraphicsSectionPlaneData data = new BTGraphicsSectionPlaneData();
            // Vectors are widened from float to double, so they keep only float precision.
            data.setCenter(BTVector3dFromBTGLVector3f(settings.getSectionPlaneCenter()));
            data.setTangent(BTVector3dFromBTGLVector3f(settings.getSectionPlaneTangent()));
            data.setNormal(BTVector3dFromBTGLVector3f(settings.getSectionPlaneNormal()));
            return data;
        }
        return null;
    }

    public BTVector3d rotateDirection(final BTVector3d direction, final double angle, final BTVector3d axis, final BTVector3d center) {
        // The rotation is computed through getGraphicsValue and its result returned to the caller.
        // Every argument must be non-null, or the callable fails on first use.
        return getGraphicsValue(new Callable<BTVector3d>() {
            @Override
            public BTVector3d call() throws Exception {
                BTGLVector3f gfxDirection = new BTGLVector3f((float) direction.getX(), (float) direction.getY(), (float) direction.getZ());
                BTGLVector3f gfxAxis = new BTGLVector3f((float) axis.getX(), (float) axis.getY(), (float) axis.getZ());
                BTGLVector3f gfxCenter = new BTGLVector3f((float) center.getX(), (float) center.getY(), (float) center.getZ());
                // The angle is narrowed to float before rotating.
                return BTVector3dFromBTGLVector3f(getWindow_2().rotateDirection(gfxDirection, (float) angle, gfxAxis, gfxCenter));
            }
        });
    }

    public void showCenterOfMass(final double[] centroid) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // Only the first three entries are used. A shorter array throws when the event
                // runs, not when this method is called.
                BTGLVector3f gfxPoint = new BTGLVector3f((float) centroid[0],(float) centroid[1],(float) centroid[2]);
                getWindow_2().showCenterOfMass(gfxPoint);
            }
        });
    }

    public void hideCenterOfMass() {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().hideCenterOfMass();
            }
        });
    }
}

package com.ixbetor.app.graphics;
import android.opengl.GLSurfaceView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTDisplaySizeChangeEvent;
import com.ixbetor.app.graphics.gen.BTGLCamera;
import com.ixbetor.app.graphics.gen.BTGLElementId;
import com.ixbetor.app.graphics.gen.BTGLMatrix4d;
import com.ixbetor.app.graphics.gen.BTGLMatrix4f;
import com.ixbetor.app.graphics.gen.BTGLSettings;
import com.ixbetor.app.graphics.gen.BTGLSettings.RenderMode;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.graphics.gen.BTGLSketchShapeVector;
import com.ixbetor.app.graphics.gen.BTGLUtils;
import com.ixbetor.app.graphics.gen.BTGLVector2fVector;
import com.ixbetor.app.graphics.gen.BTGLVector2fVectorVector;
import com.ixbetor.app.graphics.gen.BTGLVector3f;
import com.ixbetor.app.graphics.gen.BTGLVector3fVector;
import com.ixbetor.app.graphics.gen.BTGLVector3fVectorVector;
import com.ixbetor.app.graphics.gen.BTGLView;
import com.ixbetor.app.graphics.gen.FloatVector;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.serialize.bsedit.gen.GBTMGeomStatus;
import com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation;
import com.ixbetor.serialize.display.BTSketchDisplayData;
import com.ixbetor.serialize.display.BTSketchEntityAttributes;
import com.ixbetor.serialize.display.BTSketchEntityDisplayData;
import com.ixbetor.serialize.document.BTFullElementId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.graphics.gen.GBTGraphicsRenderMode;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext;
import com.ixbetor.serialize.ui.follow.BTUiFollowViewData;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSilhouettesResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSlotCurvesResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview;
import com.ixbetor.serialize.util.BTSerializeException;
import com.ixbetor.serialize.util.BTSerializer;
import com.ixbetor.version.BTSerializeVersion;
import com.pelratia.app.R;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import timber.log.Timber;

/**
 * View over the native graphics window. Most calls do not touch getWindow_2() on the caller's
 * thread. Setters go through queueGraphicsEvent, and getters go through getGraphicsValue with a
 * Callable whose result is handed back to the caller.
 */
public class BTGLSurfaceView extends GLSurfaceView {
    private boolean explicitViewRotationLock_;
    private boolean isViewRotationLocked_;
    private BTRenderer renderer_;

    /**
     * Pairs one sketch shape with its control points, so the two stay together when added to
     * parallel vectors.
     */
    private static class ProcessSketchResult {
        private BTGLSketchShape sketchShape_;
        private BTGLVector2fVector controlPoints_;

        public ProcessSketchResult(BTGLSketchShape sketchShape,
                                   BTGLVector2fVector controlPoints) {
            this.sketchShape_ = sketchShape;
            this.controlPoints_ = controlPoints;
        }

        public BTGLSketchShape getSketchShape() {
            return sketchShape_;
        }

        public BTGLVector2fVector getControlPoints() {
            return controlPoints_;
        }
    }

    public void setPartColorOverride(final String occurrenceId, final BTGLVector3f color, final float opacity)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // The active element id is read when the event runs, not when this method is
                // called. If the element changes in between, the override goes to the newer one.
                getWindow_2().setPartPropertiesOverride(color, opacity, occurrenceId, getWindow_2().getActiveElementId());
            }
        });
    }

    public void removePartColorOverride(final String occurrenceId, final boolean commit)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().removePartPropertiesOverride(commit,
                        occurrenceId, getWindow_2().getActiveElementId());
            }
        });
    }

    public FloatVector getPartColor(final String occurrenceId)
    {
        return getGraphicsValue(new Callable<FloatVector>() {
            @Override
            public FloatVector call() throws Exception {
                // Returns three entries in x, y, z order.
                BTGLVector3f color = getWindow_2().getPartColor(occurrenceId,
                        getWindow_2().getActiveElementId());
                FloatVector result = new FloatVector();
                result.add(color.getX());
                result.add(color.getY());
                result.add(color.getZ());
                return result;
            }
        });
    }

    public float getPartOpacity(final String occurrenceId)
    {
        Float returnFloat = (Float) getGraphicsValue(new Callable<Float>() {
            @Override
            public Float call() throws Exception {
                return getWindow_2().getPartOpacity(occurrenceId,
                        getWindow_2().getActiveElementId());
            }
        });
        // If getGraphicsValue returns null, unboxing here throws NullPointerException.
        return returnFloat.floatValue();
    }

    public void hidePreview(final String previewName) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().hidePreview(previewName);
            }
        });
    }

    // Indicates if it is possible for a subcomponent to set the view rotation lock state, 
    // if it cannot then setViewRotationLock should not be called before checking 
    // that the return value of this function is true.
    public boolean setViewRotationLockIfPossible(boolean isLocked) {
        // An explicit lock takes precedence. While it is set, the request is rejected and
        // isViewRotationLocked_ is left unchanged.
        boolean isPossible = !explicitViewRotationLock_;
        if (!explicitViewRotationLock_) {
            isViewRotationLocked_ = isLocked;
        }
        return isPossible;
    }

    /**
     * This skips the explicit-lock check and always overwrites the state.
     */
    public void setViewRotationLock(boolean isLocked) {
        isViewRotationLocked_ = isLocked;
    }

    /**
     * This only changes whether later setViewRotationLockIfPossible calls are accepted. It does
     * not change the current lock state.
     */
    public void setExplicitViewRotationLock(boolean isLocked) {
        explicitViewRotationLock_ = isLocked;
    }

    public boolean isViewRotationLocked() {
        return isViewRotationLocked_;
    }

    public void previewSilhouettes(final BTUiSketchPreviewSilhouettesResponse previewData) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                List<GBTSketchSilhouetteDisambiguation> ambiguities = previewData.getDisambiguation();
                List<List<BTVector3d>> silhouettePolylines = previewData.getSilhouettePolylines();

                // The loop count comes from the disambiguation list. The polyline and display-data
                // lists are read at the same index i, so each must have at least this many
                // entries. The four output vectors stay aligned by index for addSilhouettePreview.
                int silhouetteCount = ambiguities.size();
                StringVector ambiguityStrings = new StringVector();
                BTGLVector3fVectorVector silhouetteNPolylines = new BTGLVector3fVectorVector();
                BTGLVector2fVectorVector silhouetteControlPoints = new BTGLVector2fVectorVector();
                BTGLSketchShapeVector sketchShapes = new BTGLSketchShapeVector();

                for (int i = 0; i < silhouetteCount; ++i) {
                    String ambiguityName = ambiguities.get(i).name();
                    List<BTVector3d> silhouettePolyline = silhouettePolylines.get(i);

                    ambiguityStrings.add(ambiguityName);

                    BTGLVector3fVector vectorPolyline = new BTGLVector3fVector();
                    for (BTVector3d point : silhouettePolyline) {
                        // Coordinates are narrowed from double to float, so very large or very
                        // precise values lose precision here.
                        vectorPolyline.add(new BTGLVector3f((float) point.getX(),
                                (float) point.getY(), (float) point.getZ()));
                    }
                    silhouetteNPolylines.add(vectorPolyline);


                    // Populate sketch entity shapes/control points
                    BTSketchEntityDisplayData displayData = (BTSketchEntityDisplayData) previewData.getDisplayData().get(i);

                    ProcessSketchResult result = processSketchEntityDisplayData(displayData);

                    sketchShapes.add(result.getSketchShape());
                    silhouetteControlPoints.add(result.getControlPoints());
                }


                getWindow_2().addSilhouettePreview(ambiguityStrings, silhouetteNPolylines, silhouetteControlPoints, sketchShapes);
            }
        });

    }

    public boolean isPickValidDimension(final BTPick pick) {
        Boolean returnBool = (Boolean) getGraphicsValue(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // A null pick, or a pick with no inner pick, counts as not a dimension.
                if (pick != null && pick.getPick() != null) {
                    return pick.getPick().isGroup(BTGLUtils.getDIMENSION_LABEL());
                } else {
                    return false;
                }
            }
        });
        // Unboxing throws NullPointerException if the returned value is null.
        return returnBool.booleanValue();
    }

    public void previewSketchSlot(final BTUiSketchPreviewSlotCurvesResponse response, final boolean isConstruction)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // Shapes are cleared first, so each call replaces the previous slot previews
                // instead of adding to them. An empty preview list just clears.
                getWindow_2().clearShapes();
                for (BTUiSketchSlotPreview preview : response.getPreviews()) {
                    BTSketchDisplayData displayData = preview.getDisplayData();

                    // One attributes instance is shared by every entity of this preview, so all of
                    // them get the same construction flag and status.
                    BTSketchEntityAttributes attributes = new BTSketchEntityAttributes();
                    attributes.setIsConstruction(isConstruction);
                    // A failed preview is marked OVER_DEFINED; a successful one gets UNKNOWN.
                    attributes.setStatus(preview.getSuccess() ? GBTMGeomStatus.UNKNOWN : GBTMGeomStatus.OVER_DEFINED);
                    Map<String, BTSketchEntityAttributes> entityAttributes = new HashMap<String, BTSketchEntityAttributes>();
                    for (String entityId : displayData.getEntityData().keySet()) {
                        entityAttributes.put(entityId, attributes);
                    }
                    displayData.setAttributes(entityAttributes);
                    processSketchDisplayData(displayData, true);
                }

            }
        });
    }

    public void removeSilhouettes() {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().removeSilhouettes();
            }
        });
    }

    public void showOnNextRender(boolean fitView) {
        // With no renderer yet this does nothing, and the request is not remembered.
        if(renderer_ != null) {
            renderer_.resetInitialRender(fitView);
        }
    }

    public void clearActiveElement() {
        // The background colour changes immediately on the calling thread. Clearing the element
        // happens later, when the queued event runs.
        this.setBackgroundColor(getResources().getColor(R.color.white));
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().clearActiveElement();
            }
        });
    }

    public void zoom(final int x, final int y, final float dist) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().zoom(x, y, dist);
            }
        });
    }



    public void startInteraction() {
        // Settings change here without requesting a render. Unlike showOnNextRender, renderer_ is
        // used with no null check.
        queueGraphicsEventWithoutRender(new Runnable() {
            @Override
            public void run() {
                BTGLSettings settings = BTGLSettings.getTheMutableSettings();
                settings.setHighlightMode(getInteractiveHighligtMode());
                settings.setSilhouetteMode(getInteractiveSilhouetteMode());
                renderer_.startMeasuringFramerate();
            }
        });
    }

    public byte[] getMicroversionIdAndConfigurationBytes(BTMicroversionIdAndConfiguration mvAndConfig) {
        byte[] mvAndConfigBytes;
        try {
            // On a serialization failure this returns an empty array, never null, so callers
            // always get a usable length.
            mvAndConfigBytes = BTSerializer.toBytes(mvAndConfig, BTSerializeVersion.getCurrentVersion());
        } catch (BTSerializeException e) {
            Timber.e(e, "Error serializing mvAndConfig");
            mvAndConfigBytes = new byte[0];
        }
        return mvAndConfigBytes;
    }

    public String getContextElementName(BTFullElementId pathId) {
        byte[] mvAndConfigBytes = getMicroversionIdAndConfigurationBytes(
                pathId.getMicroversionIdAndConfiguration());
        // The bytes are serialized even when there is no window. In that case the result is null.
        if(getWindow_2() != null) {
            return getWindow_2().getContextElementName(new BTGLElementId(pathId.getElementId(), 
                    mvAndConfigBytes, mvAndConfigBytes.length)); 
        } else {
            return null;
        }
    }
    
    public void setCameraParameters(BTElementEditAssemblyContext context) 
    {
        final String assemblyElementId = context.getElementId();
        BTBSMatrix transform = context.getContextTransform();
        if(transform == null)
        {
            return;
        }
        // The matrix is converted on the caller's thread before queueing, so the event captures a
        // finished value.
        final BTGLMatrix4f mat = BTGLMatrix4fFromBTBSMatrix(transform);
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().setView(assemblyElementId, mat);
                BTDisplaySizeChangeEvent event = new BTDisplaySizeChangeEvent();
                // Posted from inside the queued event, after setView, so the event always follows
                // the view change.
                BTApplication.bus.post(event);
            }
        });
    }

    public void setCameraParameters(final String partStudioId, final BTBSMatrix transform) {
        // A null id or transform makes this a no-op, with nothing queued.
        if(transform == null || partStudioId == null)
        {
            return;
        }
        // Unlike the assembly overload, this one passes the inverse of the given transform to
        // setView. Only M00..M23 are copied back. The bottom row stays at whatever a new
        // BTBSMatrix holds.
        BTGLMatrix4d mat =  BTSketchUtils.invertTransform(BTGLMatrix4dFromBTBSMatrix(transform));
        BTBSMatrix invertedBTBsTransform = new BTBSMatrix();
        invertedBTBsTransform.setM00(mat.getM00());
        invertedBTBsTransform.setM01(mat.getM01());
        invertedBTBsTransform.setM02(mat.getM02());
        invertedBTBsTransform.setM03(mat.getM03());
        invertedBTBsTransform.setM10(mat.getM10());
        invertedBTBsTransform.setM11(mat.getM11());
        invertedBTBsTransform.setM12(mat.getM12());
        invertedBTBsTransform.setM13(mat.getM13());
        invertedBTBsTransform.setM20(mat.getM20());
        invertedBTBsTransform.setM21(mat.getM21());
        invertedBTBsTransform.setM22(mat.getM22());
        invertedBTBsTransform.setM23(mat.getM23());

        final BTGLMatrix4f invertedGlTransform = BTGLMatrix4fFromBTBSMatrix(invertedBTBsTransform);

        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().setView(partStudioId, invertedGlTransform);
                BTDisplaySizeChangeEvent event = new BTDisplaySizeChangeEvent();
                BTApplication.bus.post(event);
            }
        });
    }

    public BTGLMatrix4d getOccurrenceTransform(final String occurrenceId) {
        return getGraphicsValue(new Callable<BTGLMatrix4d>() {
            @Override
            public BTGLMatrix4d call() throws Exception {
                return getWindow_2().getOccurrenceTransform(occurrenceId);
            }
        }, "getGraphicsValue");
    }

    public void setCameraParameters(final BTUiFollowViewData followViewData) 
    {
        // Anything other than exactly 16 entries is ignored silently, which leaves the current
        // view unchanged.
        if (followViewData.getViewMatrix().length != 16) {
            return;
        }

        final BTGLCamera.FollowViewData data = new BTGLCamera.FollowViewData();
        // Construct a BTGLMatrix4f from array of doubles.
        double [] viewMatrix = followViewData.getViewMatrix();
        BTGLMatrix4f cameraFrame = new BTGLMatrix4f();

        // viewMatrix is column-major: the element at row r, column c sits at index c*4 + r, so M13
        // comes from index 3*4+1 = 13. getCameraParameters writes the same layout, so a value read
        // there can be passed back here unchanged.
        cameraFrame.set((float) viewMatrix[0], (float) viewMatrix[4], (float) viewMatrix[8], (float) viewMatrix[12],
                (float) viewMatrix[1], (float) viewMatrix[5], (float) viewMatrix[9], (float) viewMatrix[13],
                (float) viewMatrix[2], (float) viewMatrix[6], (float) viewMatrix[10], (float) viewMatrix[14],
                (float) viewMatrix[3], (float) viewMatrix[7], (float) viewMatrix[11], (float) viewMatrix[15]);

        data.setCameraFrame(cameraFrame);
        data.setWidth((float) followViewData.getViewportWidth());
        data.setHeight((float) followViewData.getViewportHeight());
        data.setNear((float) followViewData.getNear());
        data.setFar((float) followViewData.getFar());
        data.setLeft((float) followViewData.getLeft());
        data.setRight((float) followViewData.getRight());
        data.setBottom((float) followViewData.getBottom());
        data.setTop((float) followViewData.getTop());
        data.setVerticalFieldOfView((float) followViewData.getFieldOfView());

        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().setView(data);
                BTDisplaySizeChangeEvent event = new BTDisplaySizeChangeEvent();
                BTApplication.bus.post(event);
            }
        });        
    }

    public BTUiFollowViewData getCameraParameters()
    {
        BTGLCamera.FollowViewData data = (BTGLCamera.FollowViewData) getGraphicsValue(new Callable<BTGLCamera.FollowViewData>() {
            @Override
            public BTGLCamera.FollowViewData call() throws Exception {
                return getWindow_2().getCamera().getFollowViewData();
            }
        }, "getGraphicsValue");

        BTUiFollowViewData returnedData = new BTUiFollowViewData();

        BTGLMatrix4f cameraFrame = data.getCameraFrame();

        // Construct an array of doubles from a BTGLMatrix4f.
        double [] followCamera = {cameraFrame.getM00(), cameraFrame.getM10(), cameraFrame.getM20(), cameraFrame.getM30(),
        		cameraFrame.getM01(), cameraFrame.getM11(), cameraFrame.getM21(), cameraFrame.getM31(), 
        		cameraFrame.getM02(), cameraFrame.getM12(), cameraFrame.getM22(), cameraFrame.getM32(),
        		cameraFrame.getM03(), cameraFrame.getM13(), cameraFrame.getM23(), cameraFrame.getM33()};
        returnedData.setViewMatrix(followCamera);


        returnedData.setViewportWidth(data.getWidth());
        returnedData.setViewportHeight(data.getHeight());
        returnedData.setNear(data.getNear());
        returnedData.setFar(data.getFar());
        returnedData.setLeft(data.getLeft());
        returnedData.setRight(data.getRight());
        returnedData.setBottom(data.getBottom());
        returnedData.setTop(data.getTop());
        returnedData.setFieldOfView(data.getVerticalFieldOfView());

        return returnedData;
    }

    /**
     * Codes 2 and 14 through 21 act right away. Code 2 is the exception: its storeView is itself
     * queued. Codes 3 through 13 are mapped to restoreView or a standard view inside the queued
     * event. A runnable is queued for every code, and for codes handled above, or unknown codes,
     * it does nothing.
     */
    public void processViewAction(final int itemViewAction) {
        // Only actions not handled immediately here are view interpolations
        boolean needsInterpolation;

        switch (itemViewAction) {
            case 2:
                queueGraphicsEvent(new Runnable() {
                    @Override
                    public void run() {
                        getWindow_2().storeView();
                    }
                });
                needsInterpolation = false;
                break;
            case 14:
                // This toggles between orthographic and perspective.
                if (isPerspectiveOn()) {
                    setOrthographicView();
                } else {
                    setPerspectiveView();
                }
                needsInterpolation = false;
                break;
            case 15:
                setRenderMode(BTGLSettings.RenderMode.SHADED_WITH_EDGES);
                needsInterpolation = false;
                break;
            case 16:
                setRenderMode(BTGLSettings.RenderMode.SHADED_WITHOUT_EDGES);
                needsInterpolation = false;
                break;
            case 17:
                setRenderMode(BTGLSettings.RenderMode.SHADED_WITH_HIDDEN_EDGES);
                needsInterpolation = false;
                break;
            case 18:
                setRenderMode(BTGLSettings.RenderMode.HIDDEN_LINE_REMOVED);
                needsInterpolation = false;
                break;
            case 19:
                setRenderMode(BTGLSettings.RenderMode.HIDDEN_LINE_VISIBLE);
                needsInterpolation = false;
                break;
            case 20:
                setRenderMode(BTGLSettings.RenderMode.TRANSLUCENT);
                needsInterpolation = false;
                break;
            case 21:
                initSectionPlane();
                needsInterpolation = false;
                break;
            default:
                needsInterpolation = true;
                break;
        }

        // needsInterpolation is assigned in several branches, so it is not effectively final. The
        // anonymous Runnable needs this final copy.
        final boolean interpolate = needsInterpolation;
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                if (interpolate) {
                    switch (itemViewAction) {
                    case 4:
                        getWindow_2().setView(BTGLView.FIT);
                        break;
                    case 5:
                        getWindow_2().setView(BTGLView.TOP);
                        break;
                    case 6:
                        getWindow_2().setView(BTGLView.BOTTOM);
                        break;
                    case 7:
                        getWindow_2().setView(BTGLView.FRONT);
                        break;
                    case 8:
                        getWindow_2().setView(BTGLView.BACK);
                        break;
                    case 9:
                        getWindow_2().setView(BTGLView.RIGHT);
                        break;
                    case 10:
                        getWindow_2().setView(BTGLView.LEFT);
                        break;
                    case 11:
                        getWindow_2().setView(BTGLView.ISOMETRIC);
                        break;
                    case 12:
                        getWindow_2().setView(BTGLView.DIMETRIC);
                        break;
                    case 13:
                        getWindow_2().setView(BTGLView.TRIMETRIC);
                        break;
                    // Code 3 restores the view saved by code 2; the two are meant to be used as a
                    // pair.
                    case 3:
                        getWindow_2().restoreView();
                        break;
                    default:
                        break;
                    }
                }
            }
        });
    }

    public GBTGraphicsRenderMode getRenderingMode() {
        RenderMode mode = getGraphicsValue(new Callable<RenderMode>() {
            @Override
            public RenderMode call() throws Exception {
                return BTGLSettings.getTheMutableSettings().getRenderMode();
            }
        }, "getGraphicsValue");

        // Any mode not listed, including null, maps to UNKNOWN.
        if (mode == RenderMode.SHADED_WITH_EDGES) {
            return GBTGraphicsRenderMode.SHADED_WITH_EDGES;
        } else if (mode == RenderMode.SHADED_WITHOUT_EDGES) {
            return GBTGraphicsRenderMode.SHADED_WITHOUT_EDGES;
        } else if (mode == RenderMode.SHADED_WITH_HIDDEN_EDGES) {
            return GBTGraphicsRenderMode.SHADED_WITH_HIDDEN_EDGES;
        } else if (mode == RenderMode.HIDDEN_LINE_REMOVED) {
            return GBTGraphicsRenderMode.HIDDEN_LINE_REMOVED;
        } else if (mode == RenderMode.HIDDEN_LINE_VISIBLE) {
            return GBTGraphicsRenderMode.HIDDEN_LINE_VISIBLE;
        } else if (mode == RenderMode.TRANSLUCENT) {
            return GBTGraphicsRenderMode.TRANSLUCENT;
        } else if (mode == RenderMode.CURVATURE_VISUALIZATION) {
            return GBTGraphicsRenderMode.CURVATURE_VISUALIZATION;
        }

        return GBTGraphicsRenderMode.UNKNOWN;
    }

}

package com.ixbetor.app.graphics;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTDisplaySizeChangeEvent;
import com.ixbetor.app.events.BTSelectionsReplacedCompleteEvent;
import com.ixbetor.app.gestures.BTSectionPlaneHandler;
import com.ixbetor.app.graphics.gen.BTGLEntity;
import com.ixbetor.app.graphics.gen.BTGLHighlight;
import com.ixbetor.app.graphics.gen.BTGLJWindow;
import com.ixbetor.app.graphics.gen.BTGLMeasurement;
import com.ixbetor.app.graphics.gen.BTGLMeasurementVector;
import com.ixbetor.app.graphics.gen.BTGLPick;
import com.ixbetor.app.graphics.gen.BTGLSettings;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.graphics.gen.BTGLVector2fVector;
import com.ixbetor.app.graphics.gen.BTGLView;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTHighlight;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.elements.BTElementModel;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.computeddata.BTSketchComputedData;
import com.ixbetor.serialize.display.BTSketchEntityDisplayData;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendPreviewData;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import timber.log.Timber;

/**
 * This class will set up the OpenGL rendering environment for BTRenderer and
 * sets up the callbacks for gestures and rendering changes
 */
public class BTGLSurfaceView extends GLSurfaceView {

    private BTRenderer renderer_;

    /**
     * Posted at the end of purgeAndHighlightSelections when not null.
     */
    private BTGraphicsMessageProcessedEvent messageProcessedEvent_;

    /**
     * Its selected state is updated by processHighlight at the SELECT level while a section plane
     * is active.
     */
    private BTSectionPlaneHandler sectionPlaneHandler_;

    /**
     * When true, startRotation, rotate and orbit return without queueing anything, and startSlide
     * sets infinite rotation thresholds.
     */
    private boolean isViewRotationLocked_;
    
    /**
     * Pairs the shape and control points produced from one sketch entity's display data.
     */
    private static class ProcessSketchResult {

        private BTGLSketchShape sketchShape_;

        private BTGLVector2fVector controlPoints_;

        public ProcessSketchResult(BTGLSketchShape sketchShape, BTGLVector2fVector controlPoints) {
            sketchShape_ = sketchShape;;
            controlPoints_ = controlPoints;
        }

        public BTGLSketchShape getSketchShape() {
            return sketchShape_;
        }

        public BTGLVector2fVector getControlPoints() {
            return controlPoints_;
        }
    }

    /**
     * Let the user slide for inertia
     * @param x1 start x coordinate
     * @param y1 start y coordinate
     * @param x2 end x coordinate
     * @param y2 end y coordinate
     */
    public void startSlide(final int x1, final int y1, final int x2, final int y2){

        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                final BTGLJWindow window = getWindow_2();
                BTGLSettings glSettings = BTGLSettings.getTheMutableSettings();
                // When rotation is locked the slide is still queued, but both thresholds become
                // infinite, so no finite value can reach them.
                if (isViewRotationLocked_) {
                    glSettings.setDefaultRotationThreshold(Float.POSITIVE_INFINITY);
                    glSettings.setNormalRotationThreshold(Float.POSITIVE_INFINITY);
                } else {
                    // The threshold is in radians: 10 * pi / 180 = 0.17453 rad. Both the default
                    // and the normal threshold get the same value.
                    final float rotationThreshold = 0.17453292519943295774f; // 10.0 degrees
                    glSettings.setDefaultRotationThreshold(rotationThreshold);
                    glSettings.setNormalRotationThreshold(rotationThreshold);
                }
                window.startSlide(x1, y1, x2, y2);
            }
        });
    } 

    /**
     * Initiates translating the camera
     * @param x event x coordinate
     * @param y event y coordinate
     */
    public void startTranslation(final int x, final int y) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().startTranslation(x, y);
            }
        });
    }

    /**
     * translates the camera
     * @param x event x coordinate
     * @param y event y coordinate
     */
    public void translate(final int x, final int y) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().translate(x, y);
                // Posted from inside the queued task, so it follows the translation rather than
                // the request.
                BTApplication.bus.post(new BTDisplaySizeChangeEvent());
            }
        });
    }

    /**
     * Initiates rotating the camera
     * @param x event x coordinate
     * @param y event y coordinate
     */
    public void startRotation(final int x, final int y) {
        // Translation is not affected by the lock. Only rotation requests stop here.
        if (isViewRotationLocked_) {
            return;
        }
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().startRotation(x, y);
            }
        });
    }

    /**
     * rotates the camera
     * @param x event x coordinate
     * @param y event y coordinate
     */
    public void rotate(final int x, final int y) {
        if (isViewRotationLocked_) {
            return;
        }
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().rotate(x, y);
                // Posted from inside the queued task, after the rotation has been applied.
                BTApplication.bus.post(new BTDisplaySizeChangeEvent());
            }
        });
    }

    /**
     * orbits the camera
     * @param angle rotation angle in degrees
     * @param rotX x component of the rotation axis
     * @param rotY y component of the rotation axis
     * @param rotZ z component of the rotation axis
     */
    public void orbit(final double angle, final double rotX, final double rotY, final double rotZ) {
        if (isViewRotationLocked_) {
            return;
        }
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // The angle arrives in degrees and is converted here. For example, 90 degrees
                // gives pi/2 rad and a half angle of 45 degrees.
                double angleRad = Math.toRadians(angle);
                double RLen = Math.sqrt(rotX * rotX + rotY * rotY + rotZ * rotZ);
                // A zero-length axis cannot be normalized, so the orbit is skipped and only
                // logged.
                if(RLen != 0) {
                    double axisX = rotX / RLen;
                    double axisY = rotY / RLen;
                    double axisZ = rotZ / RLen;
                    //Matrix rotation uses the formula p' = qpq*
                    //q = cos(angle/2) + xi + yi + zi, where x,y and z are the vector values * sin(angle/2)
                    //q* = cos(angle/2) - xi - yi - zi
                    //p can be set to 0 + xi + yj + zk, and only the vector part needs to be kept
                    float w = (float) Math.cos(angleRad/2);
                    double sinHalfAngle = (float) Math.sin(angleRad/2);
                    float x = (float) (axisX * sinHalfAngle);
                    float y = (float) (axisY * sinHalfAngle);
                    float z = (float) (sinHalfAngle * axisZ);
                    getWindow_2().orbit(w, x, y, z);
                }
                else {
                    Timber.i("Rotation axis cannot be zero vector");
                }
            }
        });
    }

    /**
     * Renames default features like Top, Right, and Front
     * @param defaultFeatureNames the map of the feature names to new names
     */
    public void renameDefaultFeatures(final Map<String, String> defaultFeatureNames) {
        queueGraphicsEventWithoutRender(new Runnable() {
            @Override
            public void run() {
                final BTGLJWindow window = getWindow_2();
                // The map is read when the queued task runs, not when this method is called, so
                // changes made in between are applied. An empty map changes nothing.
                for (Map.Entry<String, String> entry : defaultFeatureNames.entrySet()) {
                    window.setFeatureName(entry.getKey(), entry.getValue());
                }
            }
        });
    }

    /**
     * Hide a feature by the featureId string
     * @param featureId the hidden feature Id
     */
    public void hideFeature(final String featureId) {
         queueGraphicsEventWithoutRender(new Runnable() {
             @Override
             public void run() {
                 getWindow_2().hideFeature(featureId);
             }
        });
    }

    /**
     * Hide a feature and its subFeatures
     * @param feature the hidden feature
     */
    public void hideFeature(final BTFeatureModel feature) {
        queueGraphicsEventWithoutRender(new Runnable() {
             @Override
             public void run() {
                 // The feature model is read when the task runs. The parent is hidden first, then
                 // each of its sub-features.
                 getWindow_2().hideFeature(feature.getFeatureId());
                 for (BTMFeature subFeature : feature.getMessageObject().getSubFeatures()) {
                    getWindow_2().hideFeature(subFeature.getFeatureId());
                 }
             }
        });
    }

    /**
     * Show a feature and its subFeatures
     * @param feature the shown feature
     * @param isActiveFeature whether this feature is the one currently under edit
     */
    public void showFeature(final BTFeatureModel feature, final boolean isActiveFeature) {
        queueGraphicsEventWithoutRender(new Runnable() {
             @Override
             public void run() {
                 // The feature itself is always shown. Its sub-features are shown only when it is
                 // the active feature and hidden otherwise.
                 getWindow_2().showFeature(feature.getFeatureId());
                 if (isActiveFeature) {
                     BTNodeComputedData nodeComputedData = feature.getComputedData();
                     if (nodeComputedData instanceof BTSketchComputedData) {
                         BTSketchComputedData sketchComputedData = (BTSketchComputedData)nodeComputedData;
                         // For an active sketch, existing spline tangent displays are cleared
                         // before the drag display data adds them again, so they do not pile up.
                         getWindow_2().removeSplineTangentDisplays();
                         addSplineTangentsForSketchMessage(sketchComputedData.getDragDisplayData());
                     }
                 }
                 for (BTMFeature subFeature : feature.getMessageObject().getSubFeatures()) {
                    if (isActiveFeature) {
                        getWindow_2().showFeature(subFeature.getFeatureId());
                    } else {
                        getWindow_2().hideFeature(subFeature.getFeatureId());
                    }
                 }
             }
        });
    }


    public void showMeasurements(List<BTGLMeasurement> measurements) {
        // The list is copied into the vector on the caller's thread. Later changes to the list do
        // not reach the queued call.
        final BTGLMeasurementVector measurementVector = new BTGLMeasurementVector();
        for (BTGLMeasurement measurement : measurements) {
            measurementVector.add(measurement);
        }
        queueGraphicsEvent(new Runnable() {
             @Override
             public void run() {
                 getWindow_2().showMeasurements(measurementVector);
             }
        });
    }

    /**
     * Set the view position such as the standard top, front, back, left right, bottom
     * @param viewType the position type
     */
    public void setView(final BTGLView viewType) {
        queueGraphicsEvent(new Runnable() {
             @Override
             public void run() {
                 getWindow_2().setView(viewType);
             }
        });
    }

    /**
     * Return whether the current camera is a perspective camera
     * @return the boolean returned
     */
    public boolean isPerspectiveOn() {
        final boolean isPerspectiveOn = getGraphicsValue(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return getWindow_2().getCamera().isPerspective();
            }
        });
        return isPerspectiveOn;
    }

    /**
     * Set the current camera to perspective mode
     */
    public void setPerspectiveView() {
        queueGraphicsEvent(new Runnable() {
             @Override
             public void run() {
                 getWindow_2().setPerspectiveView();
             }
        });
    }

    /**
     * Set the current camera to orthographic mode
     */
    public void setOrthographicView() {
        queueGraphicsEvent(new Runnable() {
             @Override
             public void run() {
                 getWindow_2().setOrthographicView();
             }
        });
    }

    public void viewNormalTo(final BTBSMatrix matrix){
        queueGraphicsEvent(new Runnable() {
             @Override
             public void run() {
                 // Passes matrix columns 0 and 1, each narrowed from double to float.
                 getWindow_2().viewNormalTo((float)matrix.getM00(), (float)matrix.getM10(), (float)matrix.getM20(),
                                          (float)matrix.getM01(), (float)matrix.getM11(), (float)matrix.getM21());
             }
        });
    }

    public void viewHorizontalTo(final BTBSMatrix matrix){
        queueGraphicsEvent(new Runnable() {
             @Override
             public void run() {
                 // Passes matrix column 2, narrowed to float.
                 getWindow_2().viewHorizontalTo((float)matrix.getM02(), (float)matrix.getM12(), (float)matrix.getM22());
             }
        });
    }

    public void viewVerticalTo(final BTBSMatrix matrix){
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // Uses the same column 2 as viewHorizontalTo.
                getWindow_2().viewVerticalTo((float)matrix.getM02(), (float)matrix.getM12(), (float)matrix.getM22());
            }
        });
    }

    public void addTrimPreview(final String entityId, final BTGLVector2f projectionPoint, final BTGLVector2fVector intersections) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().addTrimPreview(entityId, projectionPoint, intersections);
            }
        });
    }

    public void addExtendPreview(final BTSketchPoint pickPoint, final BTUiSketchExtendPreviewData previewExtensionData) {
        // The shape is computed on the calling thread. A missing extension or an INVALID shape
        // removes any current extend preview instead.
        BTSketchEntityDisplayData previewExtension = previewExtensionData.getPreviewExtension();
        if (previewExtension != null) {
            final ProcessSketchResult result = processSketchEntityDisplayData(previewExtension);
            final BTGLVector2f point = new BTGLVector2f((float)pickPoint.x, (float)pickPoint.y);
            final BTGLVector2fVector controlPoints = result.getControlPoints();
            final BTGLSketchShape shape = result.getSketchShape();
            if (shape != BTGLSketchShape.INVALID) {
                queueGraphicsEvent(new Runnable() {
                    @Override
                    public void run() {
                        getWindow_2().addExtendPreview(shape, controlPoints, point);
                    }
                });
            } else {
                removeExtendPreview();
            }
        } else {
            removeExtendPreview();
        }
    }

    public void removeExtendPreview() {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().removeExtendPreview();
            }
        });
    }

    /** Get a list selection from what was a feature level */
    public BTSelection queryListSelectionForFeatureSelection(BTSelection featureSelection) {
        // If the selection is none of the three kinds, or the lookup finds nothing, the original
        // feature selection is returned unchanged.
        BTSelection listSelection = null;
        if (featureSelection.isFromPlane()) {
            listSelection = firstPlanarFaceSelectionFromFeatureId(featureSelection.getFirstFeatureId());
        } else if (featureSelection.isFromOrigin()) {
            listSelection = firstVertexSelectionFromFeatureId(featureSelection.getFirstFeatureId());
        } else if (featureSelection.isFromPartStudioMateConnector()) {
            listSelection = createSelectionForMateConnectorId(featureSelection.getFirstFeatureId());
        }
        if (listSelection != null) {
            return listSelection;
        } else {
            return featureSelection;
        }
    }


    /** Get a vertex selection from a feature id */
    private BTSelection firstVertexSelectionFromFeatureId(String featureId) {
        // Returns the first point selection in the order of getEntitiesForFeature, or null if
        // there is none.
        List<String> itemIds = getEntitiesForFeature(featureId);
        for (String itemId : itemIds) {
            BTSelection itemSelection =
                    BTSelectionManager.createSelectionForEntity(itemId, this);
            if (itemSelection != null && itemSelection.isPoint()) {
                return itemSelection;
            }
        }
        return null;
    }

    /** Get a planar face entity from a feature id */
    public BTSelection firstPlanarFaceSelectionFromFeatureId(String featureId) {
        // Returns the first planar face in the order of getEntitiesForFeature, or null if there is
        // none.
        List<String> itemIds = getEntitiesForFeature(featureId);
        for (final String itemId : itemIds) {
            BTSelection itemSelection =
                    BTSelectionManager.createSelectionForEntity(itemId, this);
            if (itemSelection != null && itemSelection.isPlanarFace()) {
                return itemSelection;
            }
        }
        return null;
    }

    /** Returns the renderer's graphics window, or null when no renderer is set */
    private BTGLJWindow getWindow_2() {
        // Returns null when no renderer has been set.
        return renderer_ == null ? null : renderer_.getWindow();
    }

    public BTGLEntity getEntity(final long pickId) {
        return getGraphicsValue(new Callable<BTGLEntity>() {
            public BTGLEntity call() throws Exception {
                return getWindow_2().getEntity(pickId);
            }
        });
    }

    public void resetPolygonSideCount() {
        queueGraphicsEventWithoutRender(new Runnable() {
            @Override
            public void run() {
                getWindow_2().resetPolygonSideCount();
            }
        });
    }

    /**
     * Calculates the changes in selection, processes each added and removed highlight.
     * @param oldHighlights Set of highlights already processed.
     * @param newHighlights Set of highlights that should be acted on
     */
    public void processHighlightChange(Multiset<BTHighlight> oldHighlights,
            Multiset<BTHighlight> newHighlights) {

        // Multisets.difference keeps counts. If old holds A twice and new holds A once, removed
        // holds A once and added holds nothing.
        Multiset<BTHighlight> removedHighlights = Multisets.difference(oldHighlights, newHighlights);
        Multiset<BTHighlight> addedHighlights = Multisets.difference(newHighlights, oldHighlights);
        // Removals are applied before additions, so a highlight in both results ends up added.
        processHighlight(removedHighlights, BTGLHighlight.Action.REMOVE);
        processHighlight(addedHighlights, BTGLHighlight.Action.ADD);
    }

    /**
     * Calculates the changes in selection, processes each added and removed highlight.
     * @param oldHighlights Set of highlights already processed.
     * @param newHighlights Set of highlights that should be acted on
     */
    public void processHighlightChange(Multiset<BTHighlight> oldHighlights,
            Multiset<BTHighlight> newHighlights, String returnEventOrigin) {

        // Counts work as in the overload above. Only the additions carry returnEventOrigin, so the
        // completion event follows the added highlights.
        Multiset<BTHighlight> removedHighlights = Multisets.difference(oldHighlights, newHighlights);
        Multiset<BTHighlight> addedHighlights = Multisets.difference(newHighlights, oldHighlights);
        processHighlight(removedHighlights, BTGLHighlight.Action.REMOVE);
        processHighlight(addedHighlights, BTGLHighlight.Action.ADD, returnEventOrigin);
    }

    public void processHighlight(BTSelection selection, BTGLHighlight.Action action) {
        processHighlight(selection, action, BTGLHighlight.Level.SELECT);
    }

    public void processHighlight(BTSelection selection, BTGLHighlight.Action action,
                                 BTGLHighlight.Level level) {
        final Multiset<BTHighlight> highlights =
                BTSelectionManager.getHighlightsForSelection(selection);
        // A tagged selection always uses the COMMENT_TAG_ENTITY level. This also keeps it out of
        // the section plane block below, which runs only for SELECT.
        if (selection.isTaggedSelected()) {
            level = BTGLHighlight.Level.COMMENT_TAG_ENTITY;
        }

        processHighlight(highlights, action, level);

        if (level == BTGLHighlight.Level.SELECT && getSectionPlaneHandler() != null &&
                BTGLSettings.getTheMutableSettings().getSectionViewSettings().getSectionPlaneActive()) {
            // The handler stays selected if it already was. It becomes selected when a
            // section-plane selection is added, and otherwise it is cleared.
            boolean isSelection = sectionPlaneHandler_.isSelected();
            if (!isSelection) {
                if (selection.isSectionPlane() && action == BTGLHighlight.Action.ADD) {
                    isSelection = true;
                }
            }

            // Keep the section plane handler's selected state in sync with the highlight.
            sectionPlaneHandler_.setSelected(isSelection);
        }
    }

    public void processHighlight(final Multiset<BTHighlight> highlights,
                                 final BTGLHighlight.Action action) {
        processHighlight(highlights, action, BTGLHighlight.Level.SELECT);
    }

    /**
     * Processes each type of highlight from a set generated in the users most recent selection change.
     * It does not remove any types of highlights that are currently highlighted do not on that list.
     * @param highlights {@link Multiset} of new highlights created due to selection
     */
    public void processHighlight(final Multiset<BTHighlight> highlights,
                                 final BTGLHighlight.Action action,
                                 String returnEventOrigin) {
        processHighlight(highlights, action, BTGLHighlight.Level.SELECT, returnEventOrigin);
    }

    public void processHighlight(final Multiset<BTHighlight> highlights,
                                 final BTGLHighlight.Action action,
                                 final BTGLHighlight.Level level) {

        for (final BTHighlight highlight : highlights) {
            BTGLHighlight.Type highlightType = highlight.getType();

            String highlightId = highlight.getId();
            // Highlights with a null type or an empty id are ignored.
            if (highlightType != null && !TextUtils.isEmpty(highlightId)) {
                // The assembly root is highlighted through the active element id.
                if ("assemblyRoot".equals(highlightId)) {
                    // The assemblyRoot id is replaced by the active element id before it reaches
                    // the window.
                    highlightId = getWindow_2().getActiveElementId().elementId();
                }
                Timber.d("Changing highlight: " + action + " " + highlightType + " " + highlightId);
                processHighlight(action, level, highlightType, highlightId);
            }
        }
    }


    public void processHighlight(final Multiset<BTHighlight> highlights,
                                 final BTGLHighlight.Action action,
                                 final BTGLHighlight.Level level,
                                 String returnEventOrigin) {
        // Iterating a Multiset visits every occurrence, and size() counts duplicates, so count
        // reaches totalCount exactly on the last entry.
        int totalCount = highlights.size();
        int count = 0;

        for (final BTHighlight highlight : highlights) {
            BTGLHighlight.Type highlightType = highlight.getType();
            String highlightId = highlight.getId();
            if (highlightType != null && !TextUtils.isEmpty(highlightId)) {
                Timber.d("Changing highlight: " + action + " " + highlightType + " " + highlightId);
                // Only the last entry passes returnEventOrigin, so exactly one completion event is
                // posted. For example, with 3 highlights where the second is skipped, the first
                // and third are processed and only the third carries the origin.
                if (++count == totalCount) {
                    processHighlight(action, level, highlightType, highlightId, returnEventOrigin);
                } else {
                    processHighlight(action, level, highlightType, highlightId);
                }
            } else {
                 // Skipped entries still count toward totalCount. When the final entry is skipped,
                 // the event is posted at once from the calling thread, not through the graphics
                 // queue.
                 ++count;
                if (count == totalCount) {
                    Timber.d("BSD: sending BTSelectionsReplacedCompleteEvent");
                    BTApplication.bus.post(new BTSelectionsReplacedCompleteEvent(returnEventOrigin));
                }
            }

        }
        // An empty multiset never enters the loop, so the completion event is posted here instead.
        if (count == 0) {
            Timber.d("BSD: sending BTSelectionsReplacedCompleteEvent");
            BTApplication.bus.post(new BTSelectionsReplacedCompleteEvent(returnEventOrigin));
        }
    }

    public void processHighlight(final BTGLHighlight.Action action,
                                 final BTGLHighlight.Level level,
                                 final BTGLHighlight.Type highlightType,
                                 final String highlightId,
                                 final String returnEventOrigin) {
        // On the GL thread the window is updated immediately. Otherwise the work is queued. In
        // both cases the completion event is posted only after the window has processed the
        // highlight.
        if (isOnGLThread()) {
            getWindow_2().processHighlight(action, level, highlightType, highlightId);
            Timber.d("BSD: sending BTSelectionsReplacedCompleteEvent");
            BTApplication.bus.post(new BTSelectionsReplacedCompleteEvent(returnEventOrigin));
        } else {
            queueGraphicsEvent(new Runnable() {
                @Override
                public void run() {
                    getWindow_2().processHighlight(action, level, highlightType, highlightId);
                    Timber.d("BSD: sending BTSelectionsReplacedCompleteEvent");
                    BTApplication.bus.post(new BTSelectionsReplacedCompleteEvent(returnEventOrigin));
                }
            });
        }
    }


    public void processHighlight(final BTGLHighlight.Action action,
                                 final BTGLHighlight.Level level,
                                 final BTGLHighlight.Type highlightType,
                                 final String highlightId) {
        // On the GL thread the highlight runs inline. From any other thread it is queued for the
        // GL thread.
        if (isOnGLThread()) {
            getWindow_2().processHighlight(action, level, highlightType, highlightId);
        } else {
            queueGraphicsEvent(new Runnable() {
                @Override
                public void run() {
                    getWindow_2().processHighlight(action, level, highlightType, highlightId);
                }
            });
        }
    }

    /**
     * Takes a map of Graphics Refresh IDs to Selections currently displayed.
     * Performs cleanup for stale selections
     * @param existingSelectedGraphicsRefreshMap the currently displayed selections
     */
    public void purgeAndHighlightSelections(Map<String, BTSelection> existingSelectedGraphicsRefreshMap) {

        // Special case must be called from gl View thread
        if (!isOnGLThread()) {
            Timber.e(new Throwable(), "purgeAndHighlight not called in glThread");
        }

        // values() is a live view of the map, so removals are collected first and applied only
        // after the loop has finished.
        Collection<BTSelection> selectedItems = existingSelectedGraphicsRefreshMap.values();
        HashSet<BTSelection> selectionsToRemove = new HashSet<>();

        final BTElementModel elementModel = BTModelService.getElementModel(getWindow_2().getActiveElementId().elementId());
        for (BTSelection selection : selectedItems) {
            // Highlight valid selections, de-select the rest
            if (selection.isValid(this, elementModel)) {
                processHighlight(selection, BTGLHighlight.Action.ADD);
            } else {
                selectionsToRemove.add(selection);
            }
        }

        for(BTSelection selectionToRemove : selectionsToRemove) {
            BTSelectionManager.removeSelection(selectionToRemove);
        }

        // The stored event is reposted after the purge, but only when one has been set.
        if (messageProcessedEvent_ != null) {
            BTApplication.bus.post(messageProcessedEvent_);
        }
    }

    /**
     * Remove any highlights in the given feature.
     *
     * @param activeFeatureId the id of the current active feature
     */
    public void unhighlightSelectionsInFeature(final String activeFeatureId) {
        for (BTSelection selection : BTSelectionManager.getSelectionsForFeatureId(activeFeatureId)) {
            processHighlight(selection, BTGLHighlight.Action.REMOVE);
        }
    }

    public BTGLEntity getEntity(final String stringId) {
        // Looks the entity up with an empty occurrence id.
        return getEntity(stringId, "");
    }

    public BTGLEntity getEntity(final String stringId, final String occurrenceId) {
        // A null occurrenceId crashes debug builds. Other builds go on and pass null to the
        // window.
        if (occurrenceId == null)
            DebugUtils.crashIfOnDebugBuild();
        return getGraphicsValue(new Callable<BTGLEntity>() {
            @Override
            public BTGLEntity call() throws Exception {
                return getWindow_2().getEntity(stringId, occurrenceId);
            }
        });
    }

    public BTGLEntity getEntity(final BTGLPick glPick) {
        if (JavaUtils.shouldReturnNull()) {
            return null;
        }
        return getGraphicsValue(new Callable<BTGLEntity>() {
            public BTGLEntity call() throws Exception {
                return getWindow_2().getEntity(glPick.pickId());
            }
        });
    }

    public StringVector getInContextOccurrencesToExclude() {
        return getGraphicsValue(new Callable<StringVector>() {
            @Override
            public StringVector call() throws Exception {
                return getWindow_2().getInContextOccurrencesToExclude();
            }
        });
    }

    public BTGLEntity getSketchEntity(final String entityId, final String occurrenceId) {
        return getGraphicsValue(new Callable<BTGLEntity>() {
            @Override
            public BTGLEntity call() throws Exception {
                return getWindow_2().getSketchEntity(entityId, occurrenceId);
            }
        });
    }

    public BTGLEntity getSketchEntity(final String entityId) {
        return getGraphicsValue(new Callable<BTGLEntity>() {
            @Override
            public BTGLEntity call() throws Exception {
                return getWindow_2().getSketchEntity(entityId);
            }
        });
    }

}

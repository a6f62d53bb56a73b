/*
 * Handles taps and precision-selector picks while a mate connector query parameter is active,
 * turning each pick into a selection and routing it by kind. Picking an entity or the assembly
 * origin makes it the current entity selection. It is highlighted and temporary mate connector
 * inferences are shown for it. For entities these are fetched from the element service over a
 * websocket callback, and for the origin they are built locally as three axis frames. When the
 * parameter id is "mateConnectorsQuery", picking an inference creates an implicit mate connector
 * through the assembly service and picking an existing mate connector toggles it in the selection
 * manager; under other ids an inference is simply added to the selection manager.
 * setQueryListParameterModel must supply a mate connector query before taps do anything, and it
 * also attaches this handler to the precision selector.
 */
package com.ixbetor.app.gestures;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbetor.app.factories.BTCoordinateSystemFactory;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLHighlight;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.tools.BTPrecisionSelectorListener;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.inferencing.BTCoordinateSystemInference;
import com.ixbetor.serialize.inferencing.BTEntityCoordinateSystemInference;
import com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType;
import com.ixbetor.serialize.ui.assembly.BTUiGetCoordinateSystemInferenceResponse;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Acts both as a tap listener and as the precision selector's listener; both paths end in
 * handleSelection.
 */
public class MateConnectorHandler extends BTGestureListener implements BTPrecisionSelectorListener {

    @Nullable
    private BTFeatureModel feature_;

    /**
     * Used for inference requests; it is cast to BTAssemblyService when an implicit mate connector
     * is created.
     */
    @Nullable
    private BTDocumentElementService service_;

    /**
     * The current entity selection for which mate connectors are shown.
     */
    @Nullable
    private BTSelection currentEntitySelection_;

    /**
     * True while the precision selector is feeding selections: picks are then only preselected,
     * and the last one is committed in onPrecisionSelectionCompleted.
     */
    private boolean precisionPicking;

    /**
     * Selection carrying the PRE_SELECT highlight; it is cleared before any new one is stored, so
     * at most one is tracked.
     */
    @Nullable
    private BTSelection preselection_;
    /**
     * Only onSingleTapUp checks this flag; precision selections are handled whatever its value.
     */
    private boolean canEditDocument_ = true;

    /**
     * Keeps a reference to the input query so that when the user selects a mate
     * connector we can determine which parameter to add the mate connector to.
     */
    @Nullable
    private BTQueryListParameterModel queryListParameterModel_;

    public MateConnectorHandler(@NonNull BTFeatureModel feature,
            @NonNull BTGLSurfaceView glSurfaceView, BTDocumentElementService
            elementService) {
        super(glSurfaceView);
        this.feature_ = feature;
        this.service_ = elementService;
    }

    public void setFeatureModel(@NonNull BTFeatureModel feature) {
        this.feature_ = feature;
    }

    /**
     * True only when a parameter model is set and reports itself as a mate connector query.
     */
    public boolean hasMateConnectorQuery() {
        return queryListParameterModel_ != null && queryListParameterModel_.isMateConnectorQuery();
    }

    /**
     * Passing null or a non mate connector query detaches this handler from the precision
     * selector.
     */
    public void setQueryListParameterModel(@Nullable BTQueryListParameterModel queryListParameterModel) {
        queryListParameterModel_ = queryListParameterModel;
        if (hasMateConnectorQuery()) {
            glSurfaceView_.getPrecisionSelector().setListener(this);
        } else {
            glSurfaceView_.getPrecisionSelector().removeListener();
        }
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        // Returns false so the tap is reported as not handled.
        if (!hasMateConnectorQuery()) return false;

        // if user cannot edit this part studio then return
        if (!canEditDocument_) {
            return false;
        }

        return selectAtLocation(motionEvent);
    }

    @Override
    public void onPrecisionSelection(BTSelection sel) {
        // A null selection means the precision selector hit nothing, so only the preselection
        // highlight is dropped.
        if (sel == null) {
            clearPreselection();
            return;
        }
        // Set before handling so handleSelection preselects instead of committing.
        precisionPicking = true;
        handleSelection(sel);
    }

    @Override
    public void onPrecisionSelectionCompleted() {
        // Cleared first so the stored preselection is handled as a committed pick, for example
        // toggling a mate connector or creating one from an inference.
        precisionPicking = false;
        if (preselection_ != null) {
            handleSelection(preselection_);
        }
    }

    /**
     * Picks at the tap position, converts the pick to a selection and lets the surface view
     * process it in context; a miss clears the preselection and reports the tap unhandled.
     */
    private boolean selectAtLocation(MotionEvent motionEvent) {
        // get a pick
        BTPick pick = getPick(motionEvent, glSurfaceView_, getDefaultRadius(), false);
        // process pick to selection
        BTSelection selection = glSurfaceView_.getSelectionFromPick(pick);
        // if a selection exists, transform to context
        glSurfaceView_.processInContext(selection);

        if (selection == null) {
            clearPreselection();
            return false;
        }
        return handleSelection(selection);
    }

    /**
     * Routes a selection by kind and returns whether it was consumed. For example, an existing
     * mate connector picked under a parameter id other than "mateConnectorsQuery" returns false at
     * once, while an inference picked under "mateConnectorsQuery" creates an implicit mate
     * connector and returns true.
     */
    private boolean handleSelection(BTSelection selection) {
        String id = queryListParameterModel_ == null ? null :
                queryListParameterModel_.getMessageObject().getParameterId();
        // Exact id match; any other id, or no parameter model, makes this false.
        boolean mateConnectorsQuery = id != null && id.equals("mateConnectorsQuery");

        if (selection.isEntity() || selection.isAssemblyOrigin()) {
            Timber.v("entity");
            clearPreselection();
            BTSelection sel = BTSelectionManager.filterAndTransformSelection(selection);
            // The filtered result is only tested for null, and the original selection is what gets
            // toggled; an entity the filter rejects is still taken when the id matches or the pick
            // is the origin, otherwise the method returns false.
            if (sel != null || mateConnectorsQuery || selection.isAssemblyOrigin()) {
                toggleEntitySelection(selection);
                return true;
            }
        } else if (!selection.isMateConnector() || mateConnectorsQuery) {
            // During precision picking nothing is committed yet; the pick is only highlighted as
            // the preselection.
            if (precisionPicking) {
                preselect(selection);
            } else if (selection.isMateConnector()) {
                // Scans the whole selection list with equals to decide between removing and
                // adding.
                boolean selected = false;
                for (BTSelection s : BTSelectionManager.getSelections()) {
                    if (s.equals(selection)) {
                        selected = true;
                    }
                }

                if (selected) {
                    BTSelectionManager.removeSelection(selection);
                } else {
                    BTSelectionManager.addSelection(selection);
                }
            } else if (selection.isMateConnectorInference()) {
                Timber.v("MCI");
                if (mateConnectorsQuery) {
                    Timber.v("MFQ");
                    Timber.v("isMateConnector = " + selection.isMateConnector());
                    createImplicitMateConnectorWithSelection(selection,
                            queryListParameterModel_.getId());
                } else {
                    BTSelectionManager.addSelection(selection);
                }
                // After an inference is used, the entity's temporary connectors and highlight are
                // dropped, so another entity must be picked for more.
                removeCurrentEntitySelection();
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    private void preselect(@NonNull BTSelection selection) {
        // Repeated hits on the same selection keep the existing highlight instead of removing and
        // re-adding it.
        if (selection.equals(preselection_)) {
            return;
        }
        clearPreselection();
        preselection_ = selection;
        glSurfaceView_.processHighlight(selection, BTGLHighlight.Action.ADD,
                BTGLHighlight.Level.PRE_SELECT);
    }

    private void clearPreselection() {
        if (preselection_ != null) {
            glSurfaceView_.processHighlight(preselection_, BTGLHighlight.Action.REMOVE,
                    BTGLHighlight.Level.PRE_SELECT);
            preselection_ = null;
        }
    }

    /**
     * Picking the current entity again clears it, except during precision picking where repeated
     * hits keep it; picking a different entity first removes the old one with its temporary
     * connectors.
     */
    private void toggleEntitySelection(@NonNull BTSelection selection) {
        Timber.v("== sel " + selection.getSelectionId());
        Timber.v("== cur " + (currentEntitySelection_ != null ?
                currentEntitySelection_.getSelectionId() : "none"));
        if (currentEntitySelection_ != null) {
            if (currentEntitySelection_.equals(selection)) {
                if (!precisionPicking) {
                    removeCurrentEntitySelection();
                }
                return;
            } else {
                removeCurrentEntitySelection();
            }
        }

        // Stored and highlighted before inferences are requested so a later reset can remove the
        // highlight.
        currentEntitySelection_ = selection;
        glSurfaceView_.processHighlight(selection, BTGLHighlight.Action.ADD);

        if (selection.isAssemblyOrigin()) {
            showMateConnectorInferencesForOrigin();
        } else {
            fetchMateConnectorsForEntitySelection(selection);
        }
    }

    /**
     * Updates the view with the mate connector inferences for the entity selection.
     *
     * @param selection Entity to get inferences for.
     */
    private void fetchMateConnectorsForEntitySelection(final @NonNull BTSelection selection) {
        // On success, old temporary connectors are removed before the new inference map is drawn
        // for the captured selection's entity and occurrence; any error other than NO_ERROR only
        // shows an error toast.
        BTWebsocketCallback<BTUiGetCoordinateSystemInferenceResponse> callback = new
                BTWebsocketCallback<BTUiGetCoordinateSystemInferenceResponse>() {
            @Override
            protected void onSuccess(BTUiGetCoordinateSystemInferenceResponse resp) {
                GBTErrorStringEnum error = resp.getError();
                if (error == GBTErrorStringEnum.NO_ERROR) {
                    MateConnectorHandler.this.removeTemporaryMateConnectors();
                    glSurfaceView_.processMateConnectorInferences(
                            resp.getEntityInferenceMap(),
                            selection.getEntityId(),
                            selection.getOccurrencePath());
                } else {
                    BTToastMaster.addToast(error.toString(), BTToastMaster.ToastType.ERROR);
                }
            }

            @Override
            protected void onError() {
                // A failed request clears the current entity selection and its highlights.
                MateConnectorHandler.this.reset();
            }
        };

        // The request is keyed by the selection's occurrence path, entity id and in-context id.
        service_.getCoordinateSystemInferenceForOccurrenceId(
                selection.getOccurrencePath(),
                selection.getEntityId(),
                selection.getInContextId(),
                callback);
    }

    /**
     * Adds particular mate connector inferences for the origin surface.
     */
    private void showMateConnectorInferencesForOrigin() {
        // Builds one inference per axis, each placing a factory frame and tagged ORIGIN_X,
        // ORIGIN_Y or ORIGIN_Z; nothing is requested from the server for the origin.
        BTCoordinateSystemInference xInference = new BTCoordinateSystemInference();
        xInference.setLocation(BTCoordinateSystemFactory.frameYZX());
        xInference.setType(GBTEntityInferenceType.ORIGIN_X);

        BTCoordinateSystemInference yInference = new BTCoordinateSystemInference();
        yInference.setLocation(BTCoordinateSystemFactory.frameZXY());
        yInference.setType(GBTEntityInferenceType.ORIGIN_Y);

        BTCoordinateSystemInference zInference = new BTCoordinateSystemInference();
        zInference.setLocation(BTCoordinateSystemFactory.frameXYZ());
        zInference.setType(GBTEntityInferenceType.ORIGIN_Z);


        // Each axis goes in its own call, all using the fixed "Origin" entity id and occurrence
        // path.
        glSurfaceView_.processMateConnectorInferences(
                createOriginInferenceMap(xInference),
                "Origin",
                "Origin");
        glSurfaceView_.processMateConnectorInferences(
                createOriginInferenceMap(yInference),
                "Origin",
                "Origin");
        glSurfaceView_.processMateConnectorInferences(
                createOriginInferenceMap(zInference),
                "Origin",
                "Origin");
    }

    /**
     * Wraps one inference in an entity inference stored under the key "Origin", so the returned
     * map always holds exactly one entry.
     */
    private static Map<String, BTEntityCoordinateSystemInference>
    createOriginInferenceMap(BTCoordinateSystemInference inference) {
        Map<String, BTEntityCoordinateSystemInference> inferenceMap =
                new HashMap<>();
        BTEntityCoordinateSystemInference entityInference =
                new BTEntityCoordinateSystemInference();

        entityInference.setInferences(Lists.newArrayList(inference));
        inferenceMap.put("Origin", entityInference);
        return inferenceMap;
    }

    /**
     * Create an implicit mate connector using the given mate connector inference selection.
     */
    public void createImplicitMateConnectorWithSelection(@NonNull BTSelection selection,
            String paramId) {
        // Turns the inference selection into a query and sends it with the parameter id; service_
        // must be a BTAssemblyService here because of the cast.
        BTMIndividualQueryWithOccurrenceBase query =
                BTQueryListParameterModel.createMateConnectorInferenceQuery(selection);

        ((BTAssemblyService) service_).createImplicitMateConnectorWithQuery(query, paramId, null);
    }

    /**
     * Clears the current entity selection together with its temporary connectors and preselection.
     */
    public void reset() {
        removeCurrentEntitySelection();
    }

    /**
     * Temporary connectors and the preselection are cleared even when no entity is current.
     */
    private void removeCurrentEntitySelection() {
        removeTemporaryMateConnectors();
        clearPreselection();
        if (currentEntitySelection_ == null) {
            return;
        }
        glSurfaceView_.processHighlight(
                currentEntitySelection_,
                BTGLHighlight.Action.REMOVE);
        currentEntitySelection_ = null;
    }

    private void removeTemporaryMateConnectors() {
        glSurfaceView_.removeTemporaryMateConnectors();
    }

    public void setCanEditDocument_(boolean canEditDocument_) {
        this.canEditDocument_ = canEditDocument_;
    }
}

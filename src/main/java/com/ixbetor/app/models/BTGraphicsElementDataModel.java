/*
 * Base model for an element shown in the graphics view. It tracks four loading gates (computed
 * data, feature specs, visibility and graphics) and posts the loading-complete and stop-loading
 * events on the application bus once all four have passed. Subclasses report progress through the
 * notify methods, and invalidateGates chooses which gates a load waits for. The model registers
 * itself on the application bus and on its own per-element bus, and fetches the user's spec
 * external references when constructed and whenever a request event arrives. Spec and unit lookups
 * are handed to its feature model factory.
 */
package com.ixbetor.app.models;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.BTLoadingElementCompleteEvent;
import com.ixbetor.app.events.BTUpdateSpecExternalReferencesRequest;
import com.ixbetor.app.events.BTUpdateUndoStateEvent;
import com.ixbetor.app.events.SpecExternalReferenceUpdate;
import com.ixbetor.app.events.ViewLockEvent;
import com.ixbetor.app.factories.BTFeatureModelFactory;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.interfaces.BTBusPoster;
import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.elements.BTElementModel;
import com.ixbetor.app.models.singletons.BTExternalReferenceProvider;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.externalreferences.SpecExternalReferences;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCancelableCallback;
import com.ixbetor.app.utils.BTBus;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.ui.BTUiUpdateUiState;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

import timber.log.Timber;

public abstract class BTGraphicsElementDataModel extends BTElementModel implements BTFeatureSpecProvider, Serializable {

    /**
     * One factory holds the feature specs and default units. setFeatureSpecs, setDefaultUnits and
     * both spec lookups all go through this instance.
     */
    protected BTFeatureModelFactory featureModelFactory_ = new BTFeatureModelFactory();
    protected BTFeatureModel activeFeature_;
    protected BTDisplayNode activeFeatureNode_;
    private BTGLSurfaceView glSurfaceView_;
    /**
     * The four gate flags start false, so unless invalidateGates is called, every gate must be
     * notified before the ready events are posted. A flag only becomes true through its notify
     * method or invalidateGates.
     */
    private boolean gotComputedData_ = false;
    private boolean gotFeatureSpecs_ = false;
    private boolean gotVisibility_ = false;
    private boolean graphicsReady_ = false;
    private BTBus bus_;
    /**
     * Guards registerOnBus and unregisterFromBus, so repeated calls neither register twice nor
     * unregister when not registered.
     */
    private boolean registeredOnBus_;
    /**
     * Current lock state, changed only by setViewRotationLock, which also posts an event.
     * explicitViewRotationLock_ is a separate flag changed only by its own setter.
     */
    private boolean isViewRotationLocked_;
    private boolean explicitViewRotationLock_;
    /**
     * Last references received from the server. It stays null until the first successful fetch and
     * keeps its old value when a fetch fails.
     */
    private SpecExternalReferences specExternalReferences_;

    /**
     * Each constant selects one of the four gate flags that invalidateGates can reset to
     * "waiting".
     */
    public enum Gates {
        /** This gate specifies that we are waiting for the initial visibility of nodes in the element */
        VISIBILITY,
        /** This gate specifies that we are waiting for the initial computed feature data */
        COMPUTED_DATA,
        /** This gate specifies that we are waiting on feature specs */
        FEATURE_SPECS_,
        /** This gate specifies that we are waiting on graphics */
        GRAPHICS

    }

    /**
     * Leaves bus_ null and does no bus registration or reference fetch; only the service
     * constructor sets these up.
     */
    public BTGraphicsElementDataModel() {
    }

    protected BTGraphicsElementDataModel(BTDocumentElementService dataService) {
        super(dataService);
        // Per-element bus keyed by the element id. It must exist before registerOnBus, which
        // registers this model on it.
        bus_ = new BTBus(dataService.getElementId());
        registerOnBus();
        isViewRotationLocked_ = false;
        explicitViewRotationLock_ = false;
        // The handler never reads its argument, so passing null simply starts the first fetch
        // directly instead of waiting for a bus event.
        requestSpecExternalReferences(null);
    }

    public BTBusPoster getBus() {
        return bus_;
    }

    @Override
    public void reactivate(BTWebsocketCancelableCallback onDataModelActivation) {
        // Registers again before the superclass reactivates, undoing the unregistration done by
        // close. This is a no-op if the model is still registered.
        registerOnBus();
        super.reactivate(onDataModelActivation);
    }

    public BTFeatureModel getActiveFeature() {
        return activeFeature_;
    }

    public BTDisplayNode getActiveFeatureNode() {
        return activeFeatureNode_;
    }

    public SpecExternalReferences getSpecExternalReferences() {
        return specExternalReferences_;
    }

    public BTFeatureModelFactory getFeatureModelFactory() {
        return featureModelFactory_;
    }

    public void setActiveFeature(BTFeatureModel activeFeature) {
        this.activeFeature_ = activeFeature;
    }

    public void setActiveFeatureNode(BTDisplayNode activeFeatureNode) {
        this.activeFeatureNode_ = activeFeatureNode;
    }

    public void clearActiveFeature() {
        this.activeFeature_ = null;
    }

    public void clearActiveFeatureNode() {
        this.activeFeatureNode_ = null;
    }

    public void sendReadyMessageIfNeeded() {
		Timber.v("sendReadymessageIfNeeded ("	+ (gotComputedData_ ? "ComputedData " : "") +
				(gotFeatureSpecs_ ? "FeatureSpecs " : "") +
				(gotVisibility() ? "Visibility " : "") +
				(graphicsReady_ ? "Graphics" : "") + ")");
        // The ready events need computed data, specs, visibility and graphics.
        if (gotComputedData() && gotFeatureSpecs_ && gotVisibility() && graphicsReady_) {
			BTApplication.bus.post(new BTLoadingElementCompleteEvent());
			BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_data));
        }
    }

    /**
     * Makes the specified gates the only ones we wait on; all others count as passed.
     */
    public void invalidateGates(Gates... gates) {
        // All flags are set true first, so any gate not listed counts as passed; each listed gate
        // is then reset. For example, invalidateGates(VISIBILITY, GRAPHICS) fires the ready events
        // once both notifyGotVisibility and notifyGraphicsReady have run. With no arguments every
        // gate passes, but nothing is posted until sendReadyMessageIfNeeded is called.
        gotComputedData_ = true;
        gotFeatureSpecs_ = true;
        gotVisibility_ = true;
        graphicsReady_ = true;
        for (Gates gate : gates) {
            switch (gate) {
                case VISIBILITY:
                    gotVisibility_ = false;
                    break;
                case COMPUTED_DATA:
                    gotComputedData_ = false;
                    break;
                case FEATURE_SPECS_:
                    gotFeatureSpecs_ = false;
                    break;
                case GRAPHICS:
                    graphicsReady_ = false;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only a gate's first transition to true triggers the readiness check. Repeat calls, or calls
     * after invalidateGates left the gate passed, do nothing. The other three notify methods
     * follow the same rule.
     */
    protected void notifyGotComputedData() {
        if (!gotComputedData_) {
            gotComputedData_ = true;
            sendReadyMessageIfNeeded();
        }
    }

    protected void notifyGotSpecs() {
        if (!gotFeatureSpecs_) {
            gotFeatureSpecs_ = true;
            sendReadyMessageIfNeeded();
        }
    }

    protected void notifyGotVisibility() {
        if (!gotVisibility_) {
            gotVisibility_ = true;
            sendReadyMessageIfNeeded();
        }
    }

    protected void notifyGraphicsReady() {
        if (!graphicsReady_) {
            graphicsReady_ = true;
            sendReadyMessageIfNeeded();
        }
    }

    /**
     * Only hands the specs to the factory. It does not pass the feature specs gate; notifyGotSpecs
     * must be called for that.
     */
    protected void setFeatureSpecs(List<BTFeatureSpec> specs) {
        featureModelFactory_.setFeatureSpecs(specs);
    }

    public void setDefaultUnits(Map<GBTQuantityType, String> units) {
        featureModelFactory_.setUnits(units);
    }

    protected boolean gotVisibility() {
        return gotVisibility_;
    }

    protected boolean gotComputedData() {
        return gotComputedData_;
    }

    /**
     * Removes the model from both buses and tells the lifecycle listener, if one is set, that the
     * per-element bus is gone. It shares the lock with registerOnBus, so the flag and the
     * registrations change together.
     */
    protected synchronized void unregisterFromBus() {
        if (registeredOnBus_) {
            BTApplication.bus.unregister(this);
            bus_.unregister(this);
            if (BTBus.lifecycleListener != null) {
                BTBus.lifecycleListener.onBusDestroyed(bus_);
            }
            registeredOnBus_ = false;
        }
    }

    private synchronized void registerOnBus() {
        if (!registeredOnBus_) {
            BTApplication.bus.register(this);
            bus_.register(this);
            if (BTBus.lifecycleListener != null) {
                BTBus.lifecycleListener.onBusCreated(bus_);
            }
            registeredOnBus_ = true;
        }
    }

    @Override
    public void close() {
        super.close();
        // Unregisters only after the superclass has closed; reactivate registers again.
        unregisterFromBus();
    }

    public void onUpdateUiState(BTUiUpdateUiState uiState) {
        BTApplication.bus.post(new BTUpdateUndoStateEvent(uiState));
    }

    public void setGlSurfaceView(BTGLSurfaceView glSurfaceView) {
        this.glSurfaceView_ = glSurfaceView;
    }

    public BTGLSurfaceView getGlSurfaceView() {
        return this.glSurfaceView_;
    }

    public abstract List<BTExternalLinkInfoProvider> getNodes();

    public boolean isViewLockOn() {
        return isViewRotationLocked_;
    }

    public void setViewRotationLock(boolean viewRotationValue)
    {
        isViewRotationLocked_ = viewRotationValue;
        // Posts a ViewLockEvent on every call, even when the value is unchanged.
        BTApplication.bus.post(new ViewLockEvent(viewRotationValue));
    }

    public boolean isExplicitViewRotationLock() {
        return explicitViewRotationLock_;
    }

    public void setExplicitViewRotationLock(boolean viewRotationLock) {
        // Only stores the flag. It posts no event and leaves isViewRotationLocked_ untouched.
        explicitViewRotationLock_ = viewRotationLock;
    }

    @Override
    public BTFeatureSpec getSpecForFullFeatureType(BTFullFeatureType fullFeatureType) {
        // Answers from whatever specs were last passed to setFeatureSpecs.
        return featureModelFactory_.getSpecForFullFeatureType(fullFeatureType);
    }

    @Override
    public Set<BTFullFeatureType> getAllFeatureTypes()
    {
        return featureModelFactory_.getAllFeatureTypes();
    }

    @Subscribe
    protected void requestSpecExternalReferences(BTUpdateSpecExternalReferencesRequest request) {
        // user_id is read from the default preferences and is null when absent. The fetch is
        // queued and completes asynchronously, after this method returns.
        String userId = PreferenceUtils.getDefaultPreference().getString("user_id", null);
        BTApiManager.getService().getSpecExternalReferences(userId).enqueue(new BTCallback<SpecExternalReferences>() {
            @Override
            public void onSuccess(SpecExternalReferences response, Response rawResponse) {
                // In order: store the references, give them to the shared provider, announce them,
                // then run the subclass hook. The hook therefore sees the new references both here
                // and in the provider.
                specExternalReferences_ = response;
                BTExternalReferenceProvider.getInstance().setSpecExternalReferences(response);
                BTApplication.bus.post(new SpecExternalReferenceUpdate(response));
                notifyGotCustomFeatureSpecsAndToolbarFeatures();
            }

            @Override
            public void onFailure(RetrofitError error) {
                // A failure is only logged. The stored references keep their previous value and
                // the subclass hook is not called.
                if (error != null && error.getMessage() != null) {
                    Timber.e(error.getMessage());
                }
            }
        });
    }

    abstract protected void notifyGotCustomFeatureSpecsAndToolbarFeatures();

    /**
     * This base version and the sketch-on-flat variant below both return null, so callers must
     * handle a missing selection.
     */
    public BTSelection getSelectionForFeatureId(String featureId)
    {
        return null;
    }

    public BTSelection getSelectionForSketchOnFlatFeatureId(String featureId)
    {
        return null;
    }
}

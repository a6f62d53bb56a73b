/*
 * Drives a fragment that lets the user pick a standard part through a chain of server requests and
 * then insert it into the active assembly. Choices in the first four parameter views update a part
 * definition that is posted to the server. Its hierarchy reply fills those views and triggers a
 * configuration request, whose reply fills up to four more views and a preview image. The insert
 * button finalizes the configuration, and the resulting instance comes back as a bus event and is
 * inserted through an assembly service helper. Bus events are handled only between onStart and
 * onStop, and inserted instances, the hierarchy and the configuration parameters are kept in saved
 * state.
 */
package com.ixbetor.app.fragments.editors;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTParameterStandardContentAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTArrayItemTouchedEvent;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.BTStandardContentParameterTouchedEvent;
import com.ixbetor.app.events.BTUpdateInstanceInAssemblyEvent;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.interfaces.BTGraphicsElementProvider;
import com.ixbetor.app.models.parameter.standardcontent.BTStandardPartParameter;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.messages.BTInsertableSelection;
import com.ixbetor.app.rest.messages.BTStandardContentPartDefinition;
import com.ixbetor.app.rest.messages.BTStandardPartConfig;
import com.ixbetor.app.rest.messages.BTStandardPartHierarchy;
import com.ixbetor.app.rest.messages.BTStandardPartInstance;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.app.services.BTStandardContentInsertHelper;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.views.parameters.BTParameterBaseView;
import com.ixbetor.app.views.parameters.BTStandardContentParameterView;
import com.ixbetor.app.views.parameters.BTStandardContentParameterViewInterface;
import com.ixbetor.serialize.bsedit.gen.GBTInsertableType;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrence;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.pelratia.app.R;
import com.pelratia.app.databinding.StandardContentImporterContainerBinding;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observer;

import timber.log.Timber;

/**
 * Works through the shared binding_ views, the partModel and partConfig request objects rebuilt by
 * resetPartModel, and the eight parameter views held in parameterViews.
 */
public class BTStandardContentPartImporter extends BTImporter {
    protected StandardContentImporterContainerBinding binding_;
    /**
     * Target document and element, read from the hosting BTDocumentActivity in onViewCreated and
     * copied into partConfig by resetPartModel; they stay null if the activity is of another type.
     */
    protected String documentId;
    protected String elementId;
    /**
     * True when the document cannot be edited; it gates the insert button and is read again when a
     * checkbox parameter is touched.
     */
    protected boolean isViewOnly_;
    /**
     * Slots 0 to 3 follow ParamViewName STANDARD through TYPE; slots 4 to 7 show configuration
     * parameters.
     */
    private static final int maxParameterViews = 8;

    /**
     * Adapter for the list opened by the last touched parameter; onArrayItemTouched compares its
     * view with the named slots to learn which choice changed, so it must be set before an array
     * item event arrives.
     */
    protected BTParameterStandardContentAdapter arrayItemParameterAdapter_;

    /**
     * Every instance finalized and inserted so far, saved in onSaveInstanceState so they can be
     * posted again after a restore.
     */
    private ArrayList<BTStandardPartInstance> insertedInstances = new ArrayList<>();
    // Set by the first start: instances restored from saved state are re-inserted then only, so a
    // later start does not insert them, or parts inserted since, into the assembly again.
    private boolean insertedInstancesReplayed_ = false;

    /**
     * Registered on the bus in onStart and unregistered in onStop.
     */
    private EventSubscriber eventSubscriber = new EventSubscriber();

    /**
     * The first hierarchy reply received, or the one restored from saved state; later replies only
     * overwrite its standard, category and component document id.
     */
    protected BTStandardPartHierarchy partHierarchyModel;
    private static final String INSERTED_INSTANCES = "inserted_instances";
    private static final String PART_CONFIG_PARAMETERS = "part_config_parameters";
    private static final String PART_HIERARCHY_MODEL = "part_hierarchy_model";
    /**
     * Parameters of the last configuration reply; saved so that a restored fragment can apply them
     * in updateInsertedInstances.
     */
    private List<BTStandardPartParameter> partConfigParameters;
    /**
     * Request body for the definition call; rebuilt on each start and on each standard or category
     * choice.
     */
    protected BTStandardContentPartDefinition partModel;

    private List<BTStandardContentParameterViewInterface> parameterViews = new ArrayList<>();


    /**
     * Request body for the configuration and finalize calls; each configuration reply replaces its
     * parameters.
     */
    protected BTStandardPartConfig partConfig;

    /**
     * Ordinals double as indexes into parameterViews: STANDARD 0, CATEGORY 1, TYPES 2, TYPE 3, and
     * OTHER 4, the first configuration slot.
     */
    protected enum ParamViewName {
        STANDARD,
        CATEGORY,
        TYPES,
        TYPE,
        OTHER
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Replaces the empty list, so instances inserted before the state was saved are
            // replayed by updateInsertedInstances.
            insertedInstances = (ArrayList<BTStandardPartInstance>)savedInstanceState.getSerializable(INSERTED_INSTANCES);
            partConfigParameters = (List<BTStandardPartParameter>)savedInstanceState.getSerializable(PART_CONFIG_PARAMETERS);
            partHierarchyModel = (BTStandardPartHierarchy)savedInstanceState.getSerializable(PART_HIERARCHY_MODEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        binding_ = StandardContentImporterContainerBinding.inflate(inflater, container, false);
        RelativeLayout rootView = binding_.getRoot();

        // The parameter views are built here, before onViewCreated reads edit rights, so that
        // later code can index parameterViews by ParamViewName.
        addViews();
        setOnClickListenres();

        return rootView;
    }

    /**
     * Setup the click listeners
     */
    private void setOnClickListenres() {
        binding_.back.setOnClickListener(v -> hideListParameterView());
        binding_. insertButton.setOnClickListener(v -> {
            //this can happen as the button can be disabled in the view only mode
            if (isViewOnly_) {
                return;
            }
            // Stays disabled until finishUpdateInstanceInAssembly runs after the insertion
            // completes or fails, which stops a second finalize request while one is pending.
            binding_. insertButton.setEnabled(false);
            updateInstanceInAssembly();
        });
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Init variables from parent activity.
        if (getActivity() instanceof BTDocumentActivity) {
            documentId = ((BTDocumentActivity)getActivity()).getDocumentId();
            elementId = ((BTDocumentActivity)getActivity()).getActiveElementId();

            // A document the user cannot edit makes the importer view only and disables the insert
            // button.
            isViewOnly_  = !((BTDocumentActivity)getActivity()).canEditDocument();
            binding_. insertButton.setEnabled(!isViewOnly_);
        } else {
            Timber.e("To display insert standard content, %s need to know the current document Id", getClass().getSimpleName());
        }
    }

    /**
     * Adds 8 views and hides the last 4 of these
     */
    private void addViews() {

        for (int i = 0; i < maxParameterViews; i ++) {
            BTParameterBaseView pv  = new BTStandardContentParameterView(getContext(), null);
            FragmentActivity fc = getActivity();
            // Views are marked view only when the document cannot be edited; without a
            // BTDocumentActivity the default view type is kept.
            if (fc != null && fc instanceof BTDocumentActivity) {
                pv.setViewType(!((BTDocumentActivity)fc).canEditDocument());
            }
            // OTHER has ordinal 4, so slots 4 to 7 start invisible until updateParamViews shows
            // the ones that get a configuration parameter.
            if (i >= ParamViewName.OTHER.ordinal()) {
                pv.setVisibility(View.INVISIBLE);
            }
            binding_.mainView.addView(pv, i);
            pv.setMinimumHeight(10);
            parameterViews.add((BTStandardContentParameterViewInterface)pv);
        }

        // TYPES and TYPE stay disabled until the first hierarchy reply arrives.
        setFirstSectionParamsEnabled(false);
    }

    /**
     * @return returns the appropriate parameter view
     */
    BTStandardContentParameterViewInterface getParameterView(ParamViewName pVName) {
        // Looks up by ordinal, so the enum order must match the order in which addViews adds the
        // views.
        return parameterViews.get(pVName.ordinal());
    }

    /**
     * Show the error view
     */
    protected void showError() {

        // Replaces the whole parameter area with the error view and re-enables the insert button
        // through finishUpdateInstanceInAssembly.
        binding_.mainView.setVisibility(View.GONE);
        binding_.errorView.setVisibility(View.VISIBLE);
        finishUpdateInstanceInAssembly();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        Timber.v("Registering " + eventSubscriber);
        BTApplication.bus.register(eventSubscriber);

        // resetPartModel must run first: it creates the partConfig that updateInsertedInstances
        // writes restored parameters into, and fills it with the ids read in onViewCreated. The
        // definition request then starts from a blank model.
        resetPartModel();
        sendUpdatePartDefinition();
        updateInsertedInstances();
    }

    /**
     * Go through and all the recently inserted tiles and re-inserts them
     */
    private void updateInsertedInstances() {
        // The instances restored from saved state are posted again on the first start only.
        if (!insertedInstancesReplayed_) {
            insertedInstancesReplayed_ = true;
            // For example, with two saved instances a restored fragment inserts both on its first
            // start and none on later starts.
            for (BTStandardPartInstance part : insertedInstances) {
                useWebsocketToPostStandardPartInAssembly(part);
            }
        }
        // A restored hierarchy refills the first four views at once, before the definition reply
        // arrives.
        if (partHierarchyModel != null) {
            updatePartDefinitionModel(partHierarchyModel);
        }

        if (partConfigParameters != null) {
            // Restored parameters are copied into the fresh partConfig and shown, together with
            // the preview image.
            partConfig.setParameters(partConfigParameters);
            updatePartConfigurationModel(partConfig);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        Timber.v("Unregistering " + eventSubscriber);
        // After this, no parameter, array item or insertion event reaches the fragment until the
        // next start.
        BTApplication.bus.unregister(eventSubscriber);
    }

    /**
     * Loads overlay view if the parameter requires it
     * @param event - the touched parameter
     */
    protected void onParameterTouched(BTStandardContentParameterTouchedEvent event) {
        Timber.v("onParameterTouched");
        BTStandardContentParameterViewInterface pv = event.getFeatureListView();

        // A checkbox change opens no list: edit rights are read again from the activity and, if
        // editing is allowed, the definition is posted again.
        if (event.isCheckbox()) {
            isViewOnly_ = ((BTDocumentActivity) getActivity()).canEditDocument() ? false : true;
            if (!isViewOnly_) {
                sendUpdatePartDefinition();
            }
        } else  {
            // Any other parameter opens its options in a list; the adapter keeps the touched view
            // so that onArrayItemTouched can tell which parameter changed.
            arrayItemParameterAdapter_ = new BTParameterStandardContentAdapter(getActivity(), pv);
            binding_.title.setText(pv.getPartParameter().displayName);

            activateListParameterView(arrayItemParameterAdapter_);
        }
    }

    /**
     * Call the server and update the model
     */
    protected void onArrayItemTouched(BTArrayItemTouchedEvent event) {

        // Each branch reads the touched view's defaultValue as the new selection.
        if (arrayItemParameterAdapter_.getView() == getParameterView(ParamViewName.STANDARD)) {
            // A new standard starts from a blank model with the category cleared.
            resetPartModel();
            String newStandard = getParameterView(ParamViewName.STANDARD).getPartParameter().defaultValue;
            partModel.setStandard(newStandard);
            partModel.setCategory(null);
            sendUpdatePartDefinition();

        } else if (arrayItemParameterAdapter_.getView() == getParameterView(ParamViewName.CATEGORY)) {
            // A new category also resets the model but keeps the current standard.
            resetPartModel();
            String newStandard = getParameterView(ParamViewName.STANDARD).getPartParameter().defaultValue;
            partModel.setStandard(newStandard);
            String newCategory = getParameterView(ParamViewName.CATEGORY).getPartParameter().defaultValue;
            partModel.setCategory(newCategory);
            sendUpdatePartDefinition();
        } else if (arrayItemParameterAdapter_.getView() == getParameterView(ParamViewName.TYPES)) {
            // Choosing types clears the type, while the standard and category stay in the model.
            partModel.setTypes(arrayItemParameterAdapter_.getView().getPartParameter().defaultValue);
            partModel.setType(null);
        } else if (arrayItemParameterAdapter_.getView() == getParameterView(ParamViewName.TYPE)) {
            partModel.setType(arrayItemParameterAdapter_.getView().getPartParameter().defaultValue);
        }
        // Every path then refreshes the touched view, posts the definition again and returns to
        // the parameter views.
        arrayItemParameterAdapter_.getView().onParameterUpdated();
        sendUpdatePartDefinition();
        hideListParameterView();
    }


    protected void activateListParameterView(ArrayAdapter adapter) {
        // The parameter area and the option list are shown one at a time.
        binding_.mainView.setVisibility(View.GONE);
        binding_.arrayParameterList.setAdapter(adapter);
        binding_.listviewWithNav.setVisibility(View.VISIBLE);
    }

    protected void hideListParameterView() {
        binding_.listviewWithNav.setVisibility(View.GONE);
        binding_.mainView.setVisibility(View.VISIBLE);
    }

    protected void setFirstSectionParamsEnabled(Boolean newEnable) {
        // Only TYPES and TYPE are toggled; STANDARD and CATEGORY are not disabled anywhere in this
        // class.
        getParameterView(ParamViewName.TYPE).setEnabled(newEnable);
        getParameterView(ParamViewName.TYPES).setEnabled(newEnable);
    }

    private void setSecondSectionParamsEnabled(Boolean newEnable) {
        // Toggles the four configuration slots, 4 to 7.
        for (int i = 4; i < 8; i ++) {
            parameterViews.get(i).setEnabled(newEnable);
        }

        // The insert button follows edit rights, not newEnable, so it is enabled whenever the
        // document is editable.
        binding_.insertButton.setEnabled(!isViewOnly_);
    }

    /**
     * After the parameters have been returned for the 2nd request update them in the views
     */
    private void updateParamViews() {

       // Redraws the four definition views with the values from the last hierarchy.
       for (int i = 0; i < 4; i++) {
           parameterViews.get(i).onParameterUpdated();
        }

        for (int i = 0; i < 4; i++) {
            BTStandardContentParameterViewInterface pv = parameterViews.get(i + 4);
            // Slot i + 4 shows parameter i only while i + 2 is below the parameter count; for
            // example, with five parameters slots 4 to 6 show parameters 0 to 2 and slot 7 is
            // gone.
            if (i + 2 < partConfig.getParameters().size()) {
                pv.setPartParameter(partConfig.getParameters().get(i));
                pv.setVisibility(View.VISIBLE);
            } else {
                pv.setVisibility(View.GONE);
            }
        }

        setSecondSectionParamsEnabled(true);
    }

    /**
     * Create new options for an update
     */
    void resetPartModel() {
        // Fresh request objects drop any earlier standard, category, types, type and configuration
        // parameters.
        partModel = new BTStandardContentPartDefinition();
        partModel.setDisableProduction(false);

        partConfig = new BTStandardPartConfig();
        partConfig.setTargetDocumentId(documentId);
        partConfig.setTargetElementId(elementId);
    }

    private void sendUpdatePartDefinition() {
        // Blocks the UI until the configuration reply stops the loading, or until an error does so
        // through showError.
        BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.loading_data));

        // Both sections stay disabled while the hierarchy request and the configuration request
        // that follows it are in flight.
        setFirstSectionParamsEnabled(false);
        setSecondSectionParamsEnabled(false);

        BTCancelableCallback<BTStandardPartHierarchy> cb = new BTCancelableCallback<BTStandardPartHierarchy>(cancelContext_) {
            @Override
            public void onSuccess(BTStandardPartHierarchy model, Response response) {
                Timber.v("recieved response" + response);
                // The chain runs in order: the hierarchy updates partModel and partConfig, and the
                // configuration request then sends partConfig.
                updatePartDefinitionModel(model);
                sendUpdatePartConfiguration();
                setFirstSectionParamsEnabled(true);
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Failed to get standard content");
                showError();
            }
        };
        BTApiManager.getService().postStandardContentPartDefinition(partModel).enqueue(cb);
    }

    void updatePartDefinitionModel(BTStandardPartHierarchy model) {

        // Only the first hierarchy is kept as the saved model; later ones copy selected lists into
        // it.
        if (partHierarchyModel == null) {
            partHierarchyModel = model;
        }

        // Each section sets the model's current value from the reply's default and gives the
        // matching view a parameter listing the choices, with that default selected.
        if (model.getStandardDefault() != null) {
            partModel.setStandard(model.getStandardDefault());
            partHierarchyModel.setStandard(model.getStandard());
            BTStandardPartParameter parameter = new BTStandardPartParameter();
            parameter.displayName=getContext().getString(R.string.standard);
            parameter.setParameterValues(model.getStandard());
            parameter.defaultValue = model.getStandardDefault();
            getParameterView(ParamViewName.STANDARD).setPartParameter(parameter);
        }
        // Unlike the standard section, this one is guarded by the category list, so the model's
        // category can be set to a null default.
        if (model.getCategory() != null) {
            partModel.setCategory(model.getCategoryDefault());
            partHierarchyModel.setCategory(model.getCategory());
            BTStandardPartParameter parameter = new BTStandardPartParameter();
            parameter.displayName=getContext().getString(R.string.category);
            parameter.setParameterValues(model.getCategory());
            parameter.defaultValue = model.getCategoryDefault();
            getParameterView(ParamViewName.CATEGORY).setPartParameter(parameter);
        }
        if (model.getTypesDefault() != null) {
            BTStandardPartParameter parameter = new BTStandardPartParameter();
            parameter.displayName=getContext().getString(R.string.std_class);
            parameter.setParameterValues(model.getTypes());
            parameter.defaultValue = model.getTypesDefault();
            partModel.setTypes(model.getTypesDefault());
            getParameterView(ParamViewName.TYPES).setPartParameter(parameter);
        }
        if (model.getTypeDefault() != null) {
            BTStandardPartParameter parameter = new BTStandardPartParameter();
            parameter.displayName=getContext().getString(R.string.component);
            parameter.setParameterValues(model.getType());
            parameter.defaultValue = model.getTypeDefault();
            partModel.setType(model.getTypeDefault());
            getParameterView(ParamViewName.TYPE).setPartParameter(parameter);
        }
        // The component document id addresses both the configuration call and the finalize call.
        if (model.getComponentDocumentId() != null) {
            partHierarchyModel.setComponentDocumentId(model.getComponentDocumentId());
            partConfig.setComponentDocumentId(model.getComponentDocumentId());
        }
    }

    void sendUpdatePartConfiguration() {

        BTCancelableCallback<BTStandardPartConfig> cb = new BTCancelableCallback<BTStandardPartConfig>(cancelContext_) {
            @Override
            public void onSuccess(BTStandardPartConfig model, Response response) {
                Timber.v("received response" + response);
                BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_data));
                updatePartConfigurationModel(model);
                // Kept for onSaveInstanceState.
                partConfigParameters = model.getParameters();
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Failed to get StandardPartConfig");
                showError();
            }
        };

        String configuration = null;

        // The second argument is "false" when partConfig has no parameters yet, as on the first
        // request after a reset, and empty once a previous reply has filled them.
        if (partConfig.getParameters() == null || !(partConfig.getParameters().size() > 0)) {
            configuration = "false";
        } else {
            configuration = "";
        }
        BTApiManager.getService().postStandardContentConfigProperties(partConfig.getComponentDocumentId(), configuration, partConfig).enqueue(cb);
    }

    void updatePartConfigurationModel(BTStandardPartConfig model) {
        // The reply's parameters replace the config's own, so the finalize call sends them.
        partConfig.setParameters(model.getParameters());

        if (model.getImage() != null) {
            String density = getDeviceDensity();
            // Drops the last four characters of the image name and appends the density; for
            // example, an image named bolt.svg on an xhdpi device gives
            // images/standard-content/android/bolt-xhdpi.png, resolved against the API endpoint.
            String url = "images/standard-content/android/" + model.getImage().substring(0, model.getImage().length() - 4)  + "-" + density + ".png";
            Uri tmp = Uri.withAppendedPath(BTApiManager.getEndpoint(), url);
            Picasso.with(getContext())
                    .load(tmp)
                    .placeholder(null)
                    .into(binding_.partPreview);
        } else {
            // Clears the preview when the configuration has no image.
            binding_.partPreview.setImageURI(null);
        }

        updateParamViews();
    }

    public String getDeviceDensity() {
        // Only exact matches count: the standard 120, 160, 240, 320 and 480 dpi buckets map to
        // their names, and any other value, such as 420 or 640, falls to xxxhdpi.
        int density = getResources().getDisplayMetrics().densityDpi;
        switch (density) {
            case DisplayMetrics.DENSITY_LOW :
                return "ldpi";
            case DisplayMetrics.DENSITY_MEDIUM :
                return "mdpi";
            case DisplayMetrics.DENSITY_HIGH :
                return "hdpi";
            case DisplayMetrics.DENSITY_XHIGH :
                return "xhdpi";
            case DisplayMetrics.DENSITY_XXHIGH :
                return "xxhdpi";
            default:
                return "xxxhdpi";
        }
    }


    private void updateInstanceInAssembly() {
        // Non-blocking loading indicator, stopped by finishUpdateInstanceInAssembly after
        // insertion or through showError.
        BTApplication.bus.post(BTChangeLoadingEvent.startLoading(R.string.loading_data));

        // A plain callback that is not tied to cancelContext_; the result goes out as a bus event,
        // so it is handled only while EventSubscriber is registered.
        BTCallback<BTStandardPartInstance> cb = new BTCallback<BTStandardPartInstance>() {
            @Override
            public void onSuccess(BTStandardPartInstance model, Response response) {
                Timber.v("received response" + response);
                BTApplication.bus.post(new BTUpdateInstanceInAssemblyEvent(true, model));
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Failed to get standard content");
                BTApplication.bus.post(new BTUpdateInstanceInAssemblyEvent(false, null));
            }
        };

        // Sends the full configuration, including the parameters the user changed, for the
        // component document.
        BTApiManager.getService().finalizeStandardContentProperties(partConfig.getComponentDocumentId(), partConfig).enqueue(cb);
    }

    /**
     *
     * @param event should only respond if call returns true otherwise there is a normal error message
     */
    @Subscribe
    public void updateInstanceInAssemblyEvent (BTUpdateInstanceInAssemblyEvent event) {
        // On success the part is inserted and remembered, so it is re-inserted after a restore.
        if (event.isSucced_()) {
            useWebsocketToPostStandardPartInAssembly(event.getPart_());
            // Recorded after the insert is started, so a restore replays it even if that insertion
            // had not yet finished.
            insertedInstances.add(event.getPart_());
        } else {
            showError();
        }
    }

    private BTStandardContentInsertHelper helper;
    protected void useWebsocketToPostStandardPartInAssembly(BTStandardPartInstance instance) {
        // The insertable is built from the component ids in the finalized instance; the
        // configuration and parameter id come from its insertable data.
        BTStandardContentInsertableData data = instance.getInsertableData();

        BTUiInsertablePartStudio partStudio = new BTUiInsertablePartStudio();
        partStudio.setDocumentId(instance.insertableComponent.documentId);
        BTDocumentElement docElement = new BTDocumentElement();
        docElement.setElementId(instance.insertableComponent.elementId);
        docElement.setMicroversion((new BTMicroversionId()).setTheId(instance.insertableComponent.microversionId));
        docElement.setName(instance.insertableComponent.elementName);
        docElement.setDataType(instance.insertableComponent.dataType);
        partStudio.setElement(docElement);
        partStudio.setDocumentVersionId(instance.insertableComponent.versionId);

        BTUiAssemblyInsertOccurrence item = new BTUiAssemblyInsertOccurrence();
        item.setEditDescription("Insert: standard part");
        item.getInsertables().add(partStudio);
        item.setElementId(elementId);
        item.setStartDrag(true);
        item.getFilterState().add(GBTInsertableType.PARTS);
        item.setApplyFilters(true);

        item.setConfiguration(data.getConfiguration());
        item.setStandardContentParametersId(data.getStandardContentParametersId());

        BTAssemblyService service = (BTAssemblyService) getGraphicsElementFragment().getModel().getService();
        BTInsertableSelection selection = new BTInsertableSelection();
        selection.insertable = partStudio;
        // A new list, so the selection holds its own copy of the configuration entries.
        selection.configuration  = new ArrayList<>(data.getConfiguration());
        selection.standardContentParametersId = data.getStandardContentParametersId();
        // A new helper replaces the field on each insertion and targets the active element.
        helper = new BTStandardContentInsertHelper(elementId, service);
        helper.setupAndInsertInsertable(selection)
            .subscribe(new Observer<Object>() {
                @Override
                public void onCompleted() {
                    Timber.v("Completed Inserting Standard Content");
                    // Completion and failure both end the pending insert; failure also shows the
                    // error view.
                    if (binding_.insertButton != null) {
                        finishUpdateInstanceInAssembly();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Timber.v("Error:" + e);

                    // Only non-empty messages become toasts.
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        BTToastMaster.addToast(e.getMessage(), BTToastMaster.ToastType.ERROR);
                    }
                    if (binding_.insertButton != null) {
                        showError();
                    }
                }

                @Override
                public void onNext(Object insertContext) {
                }
            });
    }

    protected void finishUpdateInstanceInAssembly() {
        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_data));
        // Re-enables the button that the click handler disabled.
        binding_.insertButton.setEnabled(true);
    }

    public BTGraphicsElementFragment getGraphicsElementFragment() {
        // The parent fragment must implement BTGraphicsElementProvider, otherwise the cast fails.
        return ((BTGraphicsElementProvider)getParentFragment()).getGraphicsElementFragment();
    }

    @Override
    public void onCommit() {

    }
    @Override
    public void onEditorClose() {

    }

    @Override
    public void onCancel() {
        // Cancelling only stops the loading indicator.
        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_data));
    }

    /**
     * Forwards each bus event to the matching fragment method; this is the object registered in
     * onStart.
     */
    protected class EventSubscriber {
        @Subscribe
        public void onFeatureListParameterTouched(BTStandardContentParameterTouchedEvent event) {
            onParameterTouched(event);
        }

        @Subscribe
        public void onArrayItemTouched(BTArrayItemTouchedEvent event) {
            BTStandardContentPartImporter.this.onArrayItemTouched(event);
        }

        @Subscribe
        public void updateInstanceInAssemblyEvent(BTUpdateInstanceInAssemblyEvent event) {
            BTStandardContentPartImporter.this.updateInstanceInAssemblyEvent(event);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putSerializable(INSERTED_INSTANCES, insertedInstances);
        savedInstanceState.putSerializable(PART_HIERARCHY_MODEL, partHierarchyModel);
        // partConfigParameters is cast to Serializable, so a non-null list must be serializable.
        savedInstanceState.putSerializable(PART_CONFIG_PARAMETERS, (Serializable) partConfigParameters);
    }
}

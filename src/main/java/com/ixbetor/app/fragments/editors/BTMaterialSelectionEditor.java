/*
 * Lets the user pick the material for one part. On start it reads the default units from the
 * parent graphics fragment, then loads a material library: the user's default library if set,
 * otherwise the current document element. It fills the spinner with a "no material" entry plus the
 * library's materials, sorted by display name. It then fetches the part's metadata to preselect
 * its current material and to fill in its revision, description and part number. Picking an entry
 * shows its density in the current units, and commit sends a bulk metadata update. Fetch requests
 * are bound to a cancel context that is created in onStart and cancelled in onStop.
 */
package com.ixbetor.app.fragments.editors;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.events.UnitsChangedEvent;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.rest.data.BTPartMetadata;
import com.ixbetor.app.rest.data.BTPartMetadataInfo;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.MaterialLibrary;
import com.ixbetor.app.rest.messages.BTBulkUpdatePartsMaterialInfo;
import com.ixbetor.app.rest.messages.BTMaterialDescriptor;
import com.ixbetor.app.rest.messages.BTMaterialLibraryDescriptor;
import com.ixbetor.app.rest.messages.BTMaterialProperty;
import com.ixbetor.app.rest.messages.BTPartDescriptor;
import com.ixbetor.app.rest.messages.BTPartMaterialProperty;
import com.ixbetor.app.rest.messages.BTPartUpdateMaterialInfo;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelratia.app.R;
import com.pelratia.app.databinding.MaterialPickerBinding;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Handles editing the material of a part
 */
public class BTMaterialSelectionEditor
        extends BTPartPropertiesEditor
{
    /**
     * Holds the library materials plus the no-material entry, and keeps the library's property
     * definitions, which updateUI reads.
     */
    private MaterialAdapter materialAdapter_;

    /**
     * The current selection. It is set by the spinner or by the server's part metadata, and
     * saveMaterial may replace it with an "Undefined" descriptor.
     */
    BTMaterialDescriptor material_;
    /**
     * Maps quantity types to unit strings; only MASS and LENGTH are read, and the map is replaced
     * on UnitsChangedEvent.
     */
    Map<GBTQuantityType, String> units_;

    /**
     * Density is the only material property shown in the properties table.
     */
    private final String MATERIAL_PROPERTY_NAME_DENSITY = "DENS";

    private MaterialPickerBinding binding_;
    /**
     * The last loaded library. It stays null until getMaterials succeeds, and updateUI
     * dereferences it.
     */
    BTMaterialLibraryDescriptor materialsLibraryDescriptor_;
    boolean receivedMaterial_;
    /**
     * A new context is made on every start because onStop nulls this field.
     */
    private BTCancelContext cancelContext_;

    public BTMaterialSelectionEditor() {}

    /**
     * The part model id goes into the arguments, and the base class resolves it through its parent
     * in onStart.
     */
    public static BTMaterialSelectionEditor newInstance(String partModel) {
        BTMaterialSelectionEditor result = new BTMaterialSelectionEditor();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PART_MODEL_ID, partModel);
        result.setArguments(bundle);
        return result;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewGroup rootView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // The binding inflates the picker layout into the root view built by the superclass.
        binding_ = MaterialPickerBinding.inflate(inflater, rootView);
        setTitleText(getString(R.string.material));
        materialAdapter_ = new MaterialAdapter(getActivity(), android.R.layout.simple_spinner_item);
        materialAdapter_.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding_.materialSpinner.setAdapter(materialAdapter_);

        // State is restored only after the adapter and spinner are wired up.
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);

        binding_.materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // This also fires when setSelection changes the position from code, so
                // server-driven selection refreshes the properties table too.
                material_ = (BTMaterialDescriptor)parent.getAdapter().getItem(position);
                updateUI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
                // This should never happen with a spinner since
                // there is always something selected.
                binding_.materialSpinner.setVisibility(View.VISIBLE);
            }

        });
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding_ = null;
    }

    /**
     * Refreshes only once both the selection and the units are known; it is called after the part
     * metadata arrives.
     */
    public void restoreUIState() {
        if (material_ != null && units_ != null) {
            updateUI();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.Companion.saveInstanceState(this, outState);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        cancelContext_ = new BTCancelContext();

        // The parent fragment must be a BTGraphicsElementFragment, otherwise the cast fails. Units
        // are read before any fetch starts so that updateUI can use them.
        units_ = ((BTGraphicsElementFragment) getParentFragment()).getDocumentActivity().getDefaultUnits();
        // Starts the chain getDefaultMaterials, then getMaterials, then setMaterials, then
        // getPartMaterials. The part's material is looked up only after the adapter holds the
        // library.
        getDefaultMaterials();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Cancels outstanding fetches bound to this context, then drops it so the next onStart
        // creates a fresh one.
        cancelContext_.cancel();
        cancelContext_ = null;
    }

    private void getPartMaterials() {
        BTCancelableCallback<BTPartMetadataInfo> callback = new BTCancelableCallback<BTPartMetadataInfo>(cancelContext_){
            @Override
            public void onSuccess(BTPartMetadataInfo partInfo, Response response) {
                for (BTPartMetadata part : partInfo.getItems()) {
                    // Only metadata for this editor's part is read; entries for other parts are
                    // skipped.
                    if (!part.getPartId().equals(partModel_.getId())) continue;
                    for (BTMetadataPropertyInfo propertyInfo : part.getProperties()) {
                        // Each known property id is routed to one setter on the part model. The
                        // revision value is converted leniently, ignoring unknown fields.
                        if (propertyInfo.getPropertyId().equals("57f3fb8efa3416c06701d610")) {
                            partModel_.setRevision(new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                                    .convertValue(propertyInfo.getValue(), BTPartReleasePackage.class));
                        } else if (propertyInfo.getPropertyId().equals("57f3fb8efa3416c06701d60e")) {
                            partModel_.setDescription(String.valueOf(propertyInfo.getValue()));
                        } else if (propertyInfo.getPropertyId().equals("57f3fb8efa3416c06701d60f")) {
                            partModel_.setPartNumber(String.valueOf(propertyInfo.getValue()));
                        } else if (propertyInfo.getPropertyId().equals("57f3fb8efa3416c06701d615")) {
                            // The material property's id is stored on the part model because
                            // saveMaterial sends the update under that property id.
                            partModel_.setPropertyId(propertyInfo.getPropertyId());
                            BTMaterialDescriptor material = new ObjectMapper().convertValue(propertyInfo.getValue(), BTMaterialDescriptor.class);
                            // A non-null material replaces the selection; otherwise the existing
                            // material_ is kept.
                            if (material != null) {
                                material_ = material;
                                selectMaterial(material_);
                                receivedMaterial_ = true;
                            }
                        }
                    }
                }
                // Selecting again after the loop keeps the spinner aligned with material_ even
                // when the response carried no material for this part.
                selectMaterial(material_);
                restoreUIState();
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Failed to get part materials");
            }
        };
        // Part metadata is always read from the current document, workspace and element, even when
        // materials came from another library.
        BTApiManager.getService().getPartMaterials(getDocumentId(), getWorkspaceId(), getElementId()).enqueue(callback);
    }

    private void selectMaterial(BTMaterialDescriptor material) {
        binding_.materialSpinner.setVisibility(View.VISIBLE);
        // The adapter looks the position up in its list using equals on BTMaterialDescriptor.
        binding_.materialSpinner.setSelection(materialAdapter_.getPosition(material));
    }

    private BTPartDescriptor getPartMaterialMessage() {
        return partModel_ == null ? null : partModel_.getPartMaterialMessage();
    }

    private void getDefaultMaterials() {
        MaterialLibrary defaultMaterialLibrary = BTUserSettings.getInstance().getDefaultMaterialLibrary();
        if (defaultMaterialLibrary != null) {
            // The default library's version id is passed in the workspace slot of the request.
            getMaterials(defaultMaterialLibrary.getDocumentId(), defaultMaterialLibrary.getVersionId(), defaultMaterialLibrary.getElementId());
        } else {
            // With no default library set, materials are loaded from the current document element.
            getMaterials(getDocumentId(), getWorkspaceId(), getElementId());
        }
    }
    private void getMaterials(String documentId, String workspaceId, String elementId) {
        BTCancelableCallback<BTMaterialLibraryDescriptor> callback = new BTCancelableCallback<BTMaterialLibraryDescriptor>(cancelContext_){
            @Override
            public void onSuccess(BTMaterialLibraryDescriptor descriptor, Response response) {
                setMaterials(descriptor);
                // The part metadata is fetched only after the adapter is filled, so the part's
                // material has an entry to select.
                getPartMaterials();
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Failed to get materials");
            }
        };
        BTApiManager.getService().getMaterialsForLibrary(documentId, workspaceId, elementId).enqueue(callback);
    }

    /**
     * Nothing needs undoing, because the selection is sent to the server only on commit.
     */
    @Override
    public void onCancel()
    {
    }

    @Override
    public void onCommit() {
        saveMaterial();
    }

    private void saveMaterial() {
        // Success needs no action. A failure shows an error toast and logs the error.
        BTCallback<ResponseBody> callback = new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody result, Response response) {

            }

            @Override
            public void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.failed_to_save_the_material, BTToastMaster.ToastType.ERROR);
                Timber.e(error, "Failed to save a material to a part: " + error.getMessage());
            }
        };

        // The "no material" entry is sent to the server with the id "Undefined"
        if (material_ != null && material_.isNoMaterial()) {
            // The fresh descriptor carries only the id, so the local "NO MATERIAL" entry's display
            // name is not sent. material_ no longer equals that spinner entry afterwards.
            BTMaterialDescriptor noMaterial = new BTMaterialDescriptor();
            noMaterial.setId("Undefined");
            material_ = noMaterial;
        }

        BTPartMaterialProperty partMaterialProperty = new BTPartMaterialProperty();
        BTPartUpdateMaterialInfo partUpdateMaterialInfo = new BTPartUpdateMaterialInfo();

        // If either the part or the material is missing, an empty property is still sent.
        if (partModel_ != null && material_ != null) {
            partMaterialProperty.setPropertyId(partModel_.getPropertyId());
            partMaterialProperty.setValue(material_);
            partMaterialProperty.setPartId(partModel_.getId());
        }

        String href = BTApiManager.getEndpoint().toString();
        // The trailing slash is trimmed so the path joins cleanly. For example, "x/" becomes "x",
        // then "x/api/metadata/d/<doc>/w/<ws>/e/<el>".
        if (href.endsWith("/")) {
            href = href.substring(0, href.length() -1);
        }
        // A blank endpoint leaves href blank rather than producing a bare path.
        if (!href.isBlank()) {
            href += "/api/metadata/d/" + getDocumentId() + "/w/" + getWorkspaceId() + "/e/" + getElementId();
        }
        // Appends "/p/<partId>" to href when the part id is non-blank; otherwise it reuses the
        // element href.
        String partHref = !partModel_.getId().isBlank() ? href + "/p/" + partModel_.getId() : href;

        // The bulk request holds exactly one item, carrying the element href at the top and the
        // part href on that item.
        partUpdateMaterialInfo.setProperties(Collections.singletonList(partMaterialProperty));
        partUpdateMaterialInfo.setHref(partHref);

        BTBulkUpdatePartsMaterialInfo bulkUpdatePartsMaterialInfo = new BTBulkUpdatePartsMaterialInfo();
        bulkUpdatePartsMaterialInfo.setHref(href);
        bulkUpdatePartsMaterialInfo.setItems(Collections.singletonList(partUpdateMaterialInfo));
        BTApiManager.getService().setPartMaterial(getDocumentId(), getWorkspaceId(), getElementId(), bulkUpdatePartsMaterialInfo).enqueue(callback);
    }

    private String getWorkspaceId() {
        // These id getters cast the host activity to BTDocumentActivity.
        return ((BTDocumentActivity)getActivity()).getWorkspaceId();
    }

    private String getElementId() {
        return ((BTDocumentActivity)getActivity()).getActiveElementId();
    }

    private String getDocumentId() {
        return ((BTDocumentActivity)getActivity()).getDocumentId();
    }

    @Override
    public void onEditorClose()
    {
        super.onEditorClose();
    }

    /**
     * Set the available materials to choose from
     */
    private void setMaterials(BTMaterialLibraryDescriptor m) {
        // The library is kept so updateUI can resolve properties and the library name.
        materialsLibraryDescriptor_ = m;
        BTMaterialDescriptor noMaterial = new BTMaterialDescriptor();
        noMaterial.setId("NO MATERIAL");
        noMaterial.setDisplayName(getString(R.string.no_material));
        // The no-material entry is added to the library's own list. Sorting then moves it to
        // wherever its localized name falls alphabetically, so it is not necessarily first.
        m.getMaterials().add(0, noMaterial);
        Collections.sort(m.getMaterials(), new Comparator<BTMaterialDescriptor>() {
            @Override
            public int compare(BTMaterialDescriptor m1, BTMaterialDescriptor m2) {
                return m1.getDisplayName().compareTo(m2.getDisplayName());
            }
        });
        materialAdapter_.clear();
        materialAdapter_.setPropertyDefinitions(m.getPropertyDefinitions());
        materialAdapter_.addAll(m.getMaterials());
        // The earlier selection is reapplied, since refilling the adapter changes positions.
        if (material_ != null) {
            binding_.materialSpinner.setSelection(materialAdapter_.getPosition(material_));
        }
        materialAdapter_.notifyDataSetChanged();
    }

    private void showProperties() {
        binding_.materialPropertiesTable.setVisibility(View.VISIBLE);
    }

    private void hideProperties() {
        binding_.materialPropertiesTable.setVisibility(View.GONE);
    }

    private void clearProperties() {
        // Every row except the first child is removed. With only one child the count is 0 and
        // nothing is removed.
        int numberOfPropertyRowsToRemove = (binding_.materialPropertiesTable.getChildCount() - 1);
        binding_.materialPropertiesTable.removeViews(1, numberOfPropertyRowsToRemove);
    }

    private void addPropertyToUi(BTMaterialProperty property, String massUnits, String lengthUnits) {
        // The inflated row is attached to the table. findViewById returns the first match, which
        // is correct because clearProperties runs before each add.
        getActivity().getLayoutInflater().inflate(R.layout.material_property_row, binding_.materialPropertiesTable);
        TextView name = (TextView) binding_.materialPropertiesTable.findViewById(R.id.material_name);
        TextView value = (TextView) binding_.materialPropertiesTable.findViewById(R.id.material_value);
        TextView units = (TextView) binding_.materialPropertiesTable.findViewById(R.id.material_units);
        name.setText(property.getDescription());
        // The stored density is converted to the current mass and length units, and the units
        // label is abbreviated to match.
        value.setText(BTUtils.convertedDensityValue(property.getValue(), massUnits, lengthUnits));
        units.setText(BTUtils.getAbbreviatedDensityUnits(massUnits, lengthUnits));
    }

    /**
     * The base class registers on the bus in onStart and unregisters in onStop, so unit changes
     * arrive only while the editor is started.
     */
    @Subscribe
    public void onUnitsChanged(UnitsChangedEvent unitsChangedEvent)
    {
        units_ = unitsChangedEvent.getNewDefaultUnits();
        // updateUI needs both the selection and the library, so the refresh is skipped until both
        // exist.
        if (material_ != null && materialsLibraryDescriptor_ != null) {
            updateUI();
        }
    }

    private void updateUI() {
        // This requires a non-null material_ and library. It tags the selection with its library
        // and resolves its properties against the library's definitions.
        MaterialLibrary library = new MaterialLibrary(materialsLibraryDescriptor_);
        material_.setLibraryReference(library);
        material_.setLibraryName(library.getLibraryName());
        material_.setProperties(material_.getProperties(materialsLibraryDescriptor_.getPropertyDefinitions()));
        if (material_.isNoMaterial()) {
            hideProperties();
        } else {
            String massUnits = units_.get(GBTQuantityType.MASS);
            String lengthUnits = units_.get(GBTQuantityType.LENGTH);

            // Each density property clears the table and then adds its row, so at most one density
            // row is shown.
            for (BTMaterialProperty property : material_.getProperties(materialAdapter_.getPropertyDefinitions())) {
                if (TextUtils.equals(property.getName(), MATERIAL_PROPERTY_NAME_DENSITY)) {
                    clearProperties();
                    addPropertyToUi(property, massUnits, lengthUnits);
                }
            }
            // The table is shown even when no density property exists, leaving only its first
            // child.
            showProperties();
        }
    }


    /**
     * The closed spinner and its dropdown render the same view, showing only the material's
     * display name.
     */
    public static class MaterialAdapter extends ArrayAdapter<BTMaterialDescriptor> {
        private List<BTMaterialLibraryDescriptor.PropertyDefinition> propertyDefinitions_;

        public MaterialAdapter(@NonNull Context context, int resource) {
            super(context, resource);
        }

        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            return getCommonView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
            return getCommonView(position, convertView, parent);
        }

        private View getCommonView(int position, View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder;
            if (convertView != null) {
                // A recycled view already carries its holder in its tag, so no new lookup is
                // needed.
                holder = (ViewHolder)convertView.getTag();
            }
            else {
                // The dropdown item layout is used for every row, whatever resource id was passed
                // to the constructor.
                convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            BTMaterialDescriptor material = getItem(position);
            holder.textView.setText(material.getDisplayName());
            return convertView;
        }

        public void setPropertyDefinitions (List<BTMaterialLibraryDescriptor.PropertyDefinition> pd) {
            propertyDefinitions_ = pd;
        }

        public List<BTMaterialLibraryDescriptor.PropertyDefinition> getPropertyDefinitions () {
            return propertyDefinitions_;
        }

        /**
         * Caches the row's text view so recycled rows skip findViewById.
         */
        static class ViewHolder {
            CheckedTextView textView;

            public ViewHolder(View view) {
                textView = view.findViewById(android.R.id.text1);
            }
        }
    }
}

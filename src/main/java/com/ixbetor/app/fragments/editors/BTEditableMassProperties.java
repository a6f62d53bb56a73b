/*
 * Runs an editor panel that measures the parts or assembly occurrences picked in the viewport and
 * shows their mass, volume, surface area, centre of mass and nine inertia components. It also lets
 * the user override mass, centre of mass and inertia. Selection events from the bus feed the query
 * list model. updateQueryListView then asks the element service over the websocket for mass
 * properties, and updateViewLabels formats each reply in the document's default units. A value
 * typed into a field is first checked by a server validation call and then resent as an override
 * in a new mass-property request, while switch toggles resend through commitSocketOnOverride.
 * Saving writes the three override values as metadata through a REST call.
 */
package com.ixbetor.app.fragments.editors;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsClearedEvent;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.QueryListItemAddedEvent;
import com.ixbetor.app.events.QueryListItemRemovedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelWhereUsedFragment;
import com.ixbetor.app.graphics.gen.BTGLPartProperties;
import com.ixbetor.app.graphics.gen.uint8_tVector;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTAssemblyMetaDataInfo;
import com.ixbetor.app.rest.data.BTMassPropertiesItemResponse;
import com.ixbetor.app.rest.data.BTMassPropertiesResponseInfo;
import com.ixbetor.app.rest.data.BTMassPropertyResponse;
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.rest.messages.BTMassPropertiesInfoRequest;
import com.ixbetor.app.rest.messages.BTPropertyValueParam;
import com.ixbetor.app.rest.messages.BTUpdateMassPropertiesItemInfo;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.services.BTWebsocketSubscription;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTMathUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTMIndividualOccurrenceQuery;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTModifiableEntityOnlyFilter;
import com.ixbetor.serialize.bsedit.BTOccurrenceFilter;
import com.ixbetor.serialize.bsedit.BTParameterSpecQuery;
import com.ixbetor.serialize.bsedit.gen.GBTBodyType;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.diff.BTTreeEditChange;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.math.BTMassProperties;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.ui.BTUiComputedData;
import com.ixbetor.serialize.ui.BTUiMassPropCall;
import com.ixbetor.serialize.ui.BTUiMassPropResponse;
import com.ixbetor.serialize.ui.BTUiValidateExpressionCall;
import com.ixbetor.serialize.ui.BTUiValidateExpressionResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyMassPropCall;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;
import com.pelratia.app.databinding.BaseSimpleLocalEditorBinding;
import com.pelratia.app.databinding.FragmentEditableMassPropertiesInfoBinding;
import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Builds on the simple local editor, whose shellBinding_, qlvBinding_, queryListParameterModel_,
 * queryListParameterAdapter_, webSocketSubscriptions_ and graphicsElementFragment_ are used
 * throughout. binding_ and qlvBinding_ are only usable between onCreateView and onDestroyView.
 */
public class BTEditableMassProperties extends BTBaseSimpleLocalEditor
{
    public static final String TAG = "editable_mass_properties";
    /**
     * Bound to the mass-property layout in onCreateView and set back to null in onDestroyView.
     */
    FragmentEditableMassPropertiesInfoBinding binding_;
    /**
     * Bundle key for the mass-property snapshot that onSaveInstanceState writes and onCreateView
     * reads back into lastUpdatedMassProperties.
     */
    private static final String LAST_UPDATED_MASS_PROPERTIES ="last_updated_mass_properties";
    private static final String LAST_SELECTED_PART_ID = "lastSelectedPartId";
    /**
     * Bundle key for userOverrideMassValue_. It is written only when the value is non-zero, and
     * Bundle.getDouble returns 0.0 for a missing key, so a zero still restores as zero.
     */
    private static final String USER_OVERRIDE_MASS_VALUE= "userOverrideMassValue";
    /**
     * Metadata property name that enableOverrideProperty matches against the assembly metadata to
     * find the mass override flag.
     */
    public static final String MASS="Mass";
    /**
     * Read-only inertia labels in the order xx, yx, zx, xy, yy, zy, xz, yz, zz. Index i is paired
     * with momentOfInertiaEditFields_[i] and with getInertia()[i] of the server reply, so all
     * three must keep the same order.
     */
    TextView [] momentsOfIntertiaLabels_;
    /**
     * Centre of mass sent as the user override. updateViewLabels fills it from the server
     * centroid, processValidationResponse overwrites single axes with validated entries, and
     * onResume replaces it with a fresh vector.
     */
    private BTVector3d centreOfMassXYZValues_;
    EditText [] momentOfInertiaEditFields_;
    /**
     * Single-element list holding the mass, in the server's units, that processValidationResponse
     * sends as the user mass and that onSave falls back on.
     */
    private List<Double> massValue_;
    /**
     * Each of these three holds the decimal string of R.string.boolean_on or R.string.boolean_off,
     * restored from saved state. setPartPropertiesData compares them against the stored override
     * flags so that a switch position from before a configuration change wins.
     */
    private String massSwitchState_;
    private String massCOMSwitchState_;
    private String massInertiaSwitchState_;
    /**
     * Latest mass properties from the server. It stays null until the first reply, and
     * commitSocketOnOverride does nothing while it is null.
     */
    BTMassProperties massProperties_;
    BTUiMassPropResponse massPropResponse_;
    /**
     * Serializable wrapper of massProperties_. onSaveInstanceState stores it when there is no
     * lastUpdatedMassProperties.
     */
    transient BTMassPropertyResponse massProps_;
    /**
     * Snapshot restored from saved state. updateViewLabels prefers its values wherever they differ
     * from the latest reply. Committing any edited field, or removing or clearing selections, sets
     * it to null so fresh server values show again.
     */
    transient BTMassPropertyResponse lastUpdatedMassProperties;
    /**
     * Document default unit names keyed by quantity type, read in onStart. The formatting helpers
     * return empty strings when an entry is missing.
     */
    Map<GBTQuantityType, String> units_;

    private static final String MASS_SWITCH_STATE = "masSwitchState";
    private static final String MASS_COM_SWITCH_STATE = "massCOMSwitchState";
    private static final String MASS_INERTIA_SWITCH_STATE = "massInertiaSwitchState";
    /**
     * Set in onStart from the type of graphicsElementFragment_. It chooses between the assembly
     * and part-studio request shapes.
     */
    private boolean isAssembly;
    /**
     * Mass sent as the override when the mass switch is turned on. It is read from the stored
     * override in setPartPropertiesData and reset to 0 whenever the selection count is not exactly
     * one.
     */
    private double userOverrideMassValue_;
    /**
     * Part id of the first selection at save time. updateViewLabels shows the restored mass only
     * when the current first selection has this same id.
     */
    private String lastSelectedPartId;
    /**
     * Material data of the selected part from the GL view. An empty vector means no material,
     * which keeps the centre-of-mass and inertia switches disabled and makes turning the mass
     * switch off blank the values.
     */
    private uint8_tVector materialBytes;
    /**
     * Error markers made visible by makeTextFeildInvalid, so the no-argument hideErrorMessage can
     * hide all of them at once.
     */
    private ArrayList<View> invalidTextView;
    /**
     * Becomes true once a centre of mass has been shown. After that, every later reply with mass
     * redraws it, and removing a query list item hides it.
     */
    private boolean centroidSettled = false;
    /**
     * Centroid from the previous reply, compared with the new one in updateQueryListView.
     */
    private double[] prevCentroid;
    /**
     * Status strings in the metadata update reply that onSave treats as not being errors.
     */
    public static final String SUCCEDED = "SUCCEDED";
    public static final String NOTHING_TO_UPDATE = "NOTHING_TO_UPDATE";
    /**
     * JSON key, and map key, of the boolean override flag inside each stored mass-property value.
     */
    public static final String USE_OVERRIDE = "useOverride";


    public static BTEditableMassProperties newInstance()
    {
        BTEditableMassProperties fragment = new BTEditableMassProperties();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Clearing massProperties_ here means that switch toggles send nothing until a
        // mass-property reply has arrived.
        super.onCreate(savedInstanceState);
        massProperties_ = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The base class inflates the editor shell, and this layout is inflated into its root
        // view.
        final ViewGroup rootView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        binding_ = FragmentEditableMassPropertiesInfoBinding.inflate(inflater, rootView);
        // The query-list views live inside the same inflated layout, so qlvBinding_ is bound to
        // the new root rather than inflated again.
        qlvBinding_ = BaseSimpleLocalEditorBinding.bind(binding_.getRoot());
        // The dialog gets a fixed width from resources and a height that follows its content.
        shellBinding_.editorLayout.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.mass_props_dialog_width);
        shellBinding_.editorLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setTitleText(getString(R.string.mass_properties));
        qlvBinding_.parameterQuerylistTitle.setText(getString(R.string.select_entities_to_measure));
        qlvBinding_.emptyQlvText.setText(R.string.select_entities_to_measure);
        // Both arrays below use the same index order, because the switch listeners copy label text
        // into the edit field with the same index.
        momentsOfIntertiaLabels_ = new TextView[] {
            binding_.massPropsLxxValue,
            binding_.massPropsLyxValue,
            binding_.massPropsLzxValue,
            binding_.massPropsLxyValue,
            binding_.massPropsLyyValue,
            binding_.massPropsLzyValue,
            binding_.massPropsLxzValue,
            binding_.massPropsLyzValue,
            binding_.massPropsLzzValue
        };

        momentOfInertiaEditFields_ = new EditText[] {
                binding_.massPropsLxxEditValue,
                binding_.massPropsLyxEditValue,
                binding_.massPropsLzxEditValue,
                binding_.massPropsLxyEditValue,
                binding_.massPropsLyyEditValue,
                binding_.massPropsLzyEditValue,
                binding_.massPropsLxzEditValue,
                binding_.massPropsLyzEditValue,
                binding_.massPropsLzzEditValue
        };

        // After a configuration change, this restores which view was showing, the last
        // mass-property snapshot, the selected part, the override mass and the three switch
        // positions. setPartPropertiesData and updateViewLabels read them later.
        if (savedInstanceState != null) {
            // The bundle stores whether the secondary view was showing, so the flag is negated
            // here.
            setPrimaryViewVisible(!savedInstanceState.getBoolean("secondaryViewVisible"));
            lastUpdatedMassProperties = (BTMassPropertyResponse) savedInstanceState.getSerializable(LAST_UPDATED_MASS_PROPERTIES);
            lastSelectedPartId = savedInstanceState.getString(LAST_SELECTED_PART_ID);
            userOverrideMassValue_ = savedInstanceState.getDouble(USER_OVERRIDE_MASS_VALUE);
            massSwitchState_ = savedInstanceState.getString(MASS_SWITCH_STATE);
            massCOMSwitchState_= savedInstanceState.getString(MASS_COM_SWITCH_STATE);
            massInertiaSwitchState_ = savedInstanceState.getString(MASS_INERTIA_SWITCH_STATE);
        }

        // The save button is visible but disabled until a switch change or a validated edit
        // enables it.
        setSaveButtonVisibility(View.VISIBLE);
        setSaveBttnState(false);

        // Tapping the query list opens the secondary (selection) view only when something is
        // selected.
        qlvBinding_.parameterQuerylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(queryListParameterModel_.getSelections().size() > 0) {
                    initializeSecondaryView(false);
                }
            }
        });
        // On phones the empty placeholder view is shown.
        if(!getResources().getBoolean(R.bool.isTablet)) {
            binding_.emptyView.setVisibility(View.VISIBLE);
        }
        setUpListeners();

        boxSelectListenerType_ = "SUBSCRIBER_QLV_MASS_PROPERTIES_EDITOR";
        return rootView;
    }

    /**
     * The selection filter is applied before the base class finishes its setup for the activity.
     * onStart applies it again.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        Timber.v("Editor " + this + " onActivityCreated");
        applySelectionFilter();

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers with the event bus so the @Subscribe handlers receive events. onStop
        // unregisters, so events arrive only while the fragment is started.
        BTApplication.bus.register(this);
        // Get the units for the mass properties
        units_ = graphicsElementFragment_.getDocumentActivity().getDefaultUnits();
        applySelectionFilter();
        setEditorTitleContainer();
        shellBinding_.editorLayout.setIsDocumentIsViewOnly(!graphicsElementFragment_.getDocumentActivity().canEditDocument());
        // Assemblies cannot override centre of mass or inertia here, and view-only documents
        // cannot change anything. In both cases the switches are disabled and saving is hidden.
        isAssembly = graphicsElementFragment_ instanceof BTAssemblyFragment;
        if (isAssembly || !graphicsElementFragment_.getDocumentActivity().canEditDocument()) {
            setSaveButtonVisibility(View.GONE);
            binding_.massPropMassSwitch.setEnabled(false);
            binding_.massPropCenterOfMassSwitch.setEnabled(false);
            binding_.massPropInertiaSwitch.setEnabled(false);
        }
        // In view-only documents the switches are swapped for their text labels, which
        // setOverrideState and enableOverrideProperty fill with ON or OFF.
        if (!graphicsElementFragment_.getDocumentActivity().canEditDocument()) {
            binding_.massPropMassSwitchLable.setVisibility(View.VISIBLE);
            binding_.massPropInertiaSwitchLable.setVisibility(View.VISIBLE);
            binding_.massPropCenterOfMassSwitchLable.setVisibility(View.VISIBLE);
            binding_.massPropMassSwitch.setVisibility(View.GONE);
            binding_.massPropCenterOfMassSwitch.setVisibility(View.GONE);
            binding_.massPropInertiaSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * Recolours the title bar and cancel icon. showPrimaryViews calls it again each time the
     * primary view returns.
     */
    private void setEditorTitleContainer() {
        shellBinding_.titleNormal.titleNormalContainer.setBackgroundColor(getContext().getResources().getColor(R.color.onshape_primary_blue));
        shellBinding_.titleNormal.editorTitle.setTextColor(getContext().getResources().getColor(R.color.white));
        shellBinding_.titleNormal.editorCancelButton.setImageDrawable(getContext().getDrawable(R.drawable.ic_clear_white));
    }

    /**
     * Sets up the query parameter for picking. It relies on applySelectionFilter having already
     * set the selection manager's filter, which onActivityCreated and onStart do before onResume
     * calls this.
     */
    private void setupQueryListParameterModel() {
        BTParameterSpecQuery parameterSpec = new BTParameterSpecQuery();
        // There is no limit on how many entities can be picked, so the three-way case split in
        // updateQueryListView can see any count.
        parameterSpec.setMaxNumberOfPicks(Integer.MAX_VALUE);
        parameterSpec.setFilter(BTSelectionManager.getFilter());
        queryListParameterModel_.setParameterSpec(parameterSpec);


        // Preselect entities in the viewport that match the filter of the mass properties tool.
        BTSelectionManager.preselect(queryListParameterModel_, queryListParameterModel_.getQueryFilter());
        queryListParameterModel_.focus(new BTFullFeatureType(""));
    }

    /**
     * Refreshes the query model and, if the secondary view was open, rebuilds it. It then requests
     * mass properties for the current selection through updateQueryListView.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (queryListParameterModel_ != null)
            setupQueryListParameterModel();

        if(!isPrimaryViewVisible()) {
            this.initializeSecondaryView(false);
            shellBinding_.editorLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // With nothing selected, the mass switch cannot be toggled.
        if(queryListParameterModel_.getSelections().size() == 0){
            binding_.massPropMassSwitch.setClickable(false);
        }
        // A new vector, so values from an earlier selection are not sent as the centre of mass.
        // updateViewLabels fills it when the reply arrives.
        centreOfMassXYZValues_ = new BTVector3d();
        updateQueryListView();
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        // The centre-of-mass marker in the GL view would otherwise stay drawn after the panel
        // closes, so it is hidden before the binding is dropped.
        graphicsElementFragment_.getGlSurfaceView().hideCenterOfMass();
        binding_ = null;
        super.onDestroyView();
    }

    /**
     * Saves what onCreateView restores. A restored snapshot is preferred over the latest reply, so
     * a value that has not been overwritten survives repeated configuration changes.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (lastUpdatedMassProperties == null) {
            if (massProps_ != null)
                outState.putSerializable(LAST_UPDATED_MASS_PROPERTIES, massProps_);
        } else {
            outState.putSerializable(LAST_UPDATED_MASS_PROPERTIES, lastUpdatedMassProperties);
        }
        // Only the first selection the set yields is recorded. With one selection, which is the
        // case that allows overrides, this is that selection.
        if(!BTSelectionManager.getSelections().isEmpty()) {
            outState.putString(LAST_SELECTED_PART_ID, BTSelectionManager.getSelections().stream().findFirst().get().getPartId());
        }
        if(userOverrideMassValue_ != 0.0) {
            outState.putDouble(USER_OVERRIDE_MASS_VALUE, userOverrideMassValue_);
        }
        // Switch positions are stored as the decimal string of the ON or OFF string resource id.
        // setPartPropertiesData compares them with String.valueOf on the same ids, so both sides
        // must keep this encoding.
        if (binding_ != null) {
            outState.putString(MASS_SWITCH_STATE, String.valueOf(binding_.massPropMassSwitch.isChecked()?R.string.boolean_on:R.string.boolean_off));
            outState.putString(MASS_COM_SWITCH_STATE, String.valueOf(binding_.massPropCenterOfMassSwitch.isChecked()?R.string.boolean_on:R.string.boolean_off));
            outState.putString(MASS_INERTIA_SWITCH_STATE, String.valueOf(binding_.massPropInertiaSwitch.isChecked()?R.string.boolean_on:R.string.boolean_off));
        }
    }

    /**
     * Confirming the panel saves only when the save button is enabled; otherwise it behaves like
     * cancel. Either way the centre-of-mass marker is hidden first.
     */
    @Override
    public void onCommit()
    {
        graphicsElementFragment_.getGlSurfaceView().hideCenterOfMass();
        if (getSaveButtonState())
            onSave();
        else
            onCancel();
    }

    /**
     * After picking in the secondary view, the query display data is rebuilt before the list is
     * redrawn, so the new entries have names.
     */
    @Override
    public void onSecondaryViewCollapsed()
    {
        super.onSecondaryViewCollapsed();
        updateQueryDataFromQueries();
        updateQueryListView();
        qlvBinding_.parameterQuerylist.refreshDrawableState();
    }

    /**
     * Wires the three override switches and every editable field. A switch toggle resends
     * overrides at once, and an edit is committed only on Enter or IME Done, through
     * validateTextField.
     */
    private void setUpListeners()
    {
        // Turning the mass switch on swaps the mass label for an edit field and disables saving
        // until the entry validates. Turning it off restores the label, hides mass errors and
        // enables saving.
        binding_.massPropMassSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding_.massPropsMassValue.setVisibility(View.GONE);
                    binding_.massPropsMassValueEditview.setVisibility(View.VISIBLE);
                    setSaveBttnState(false);
                } else {
                    binding_.massPropsMassValue.setVisibility(View.VISIBLE);
                    binding_.massPropsMassValueEditview.setVisibility(View.GONE);
                    binding_.errorText.setVisibility(View.GONE);
                    binding_.massErrorView.setVisibility(View.GONE);
                    // A part with empty material data has no computed mass, so switching the
                    // override off blanks all values through setValueNone.
                    if(materialBytes != null){
                        if (materialBytes.isEmpty()){
                            setValueNone();
                        }
                    }
                    setSaveBttnState(true);
                }
                // Runs on every toggle, including changes made in code by setChecked, such as the
                // resets in updateQueryListView and the restores in setPartPropertiesData.
                commitSocketOnOverride(binding_.massPropMassSwitch);
            }
        });

        binding_.massPropsMassValueEditview.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key or the IME Done action commits the mass entry.
                return handleKeyPressActionOnMassValue(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER||
                        actionId == EditorInfo.IME_ACTION_DONE, binding_.massPropsMassValueEditview);
            }
        });

        binding_.massPropsMassValueEditview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Also catches Enter on key-up for keyboards that send raw key events instead of
                // an editor action.
                return handleKeyPressActionOnMassValue(event.getAction() == KeyEvent.ACTION_UP
                        && keyCode == KeyEvent.KEYCODE_ENTER, binding_.massPropsMassValueEditview);
            }
        });

        // Each centre-of-mass field validates its entry on Enter or Done and drops the restored
        // snapshot so that the server's recomputed values show.
        binding_.massPropsXValueEditview.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER|| actionId == EditorInfo.IME_ACTION_DONE) {
                    validateTextField(binding_.massPropsXValueEditview);
                    binding_.massPropsXValueEditview.clearFocus();
                    lastUpdatedMassProperties = null;
                    AndroidUtils.hideKeyboard(binding_.massPropsXValueEditview);
                    return true;
                }
                return false;
            }
        });

        binding_.massPropsYValueEditview.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(event!= null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    validateTextField(binding_.massPropsYValueEditview);
                    binding_.massPropsYValueEditview.clearFocus();
                    lastUpdatedMassProperties = null;
                    AndroidUtils.hideKeyboard(binding_.massPropsYValueEditview);
                    return true;
                }
                return false;
            }
        });

        binding_.massPropsZValueEditview.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    validateTextField(binding_.massPropsZValueEditview);
                    binding_.massPropsZValueEditview.clearFocus();
                    lastUpdatedMassProperties = null;
                    AndroidUtils.hideKeyboard(binding_.massPropsZValueEditview);
                    return true;
                }
                return false;
            }
        });

        // Turning the centre-of-mass switch on shows edit fields prefilled with the displayed
        // values, units included, ready for the server to parse. Turning it off restores the
        // labels and hides the three axis error markers.
        binding_.massPropCenterOfMassSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding_.massPropsXValueEditview.setVisibility(View.VISIBLE);
                    binding_.massPropsYValueEditview.setVisibility(View.VISIBLE);
                    binding_.massPropsZValueEditview.setVisibility(View.VISIBLE);
                    binding_.massPropsXValue.setVisibility(View.GONE);
                    binding_.massPropsYValue.setVisibility(View.GONE);
                    binding_.massPropsZValue.setVisibility(View.GONE);

                    binding_.massPropsXValueEditview.setText( binding_.massPropsXValue.getText());
                    binding_.massPropsYValueEditview.setText(binding_.massPropsYValue.getText());
                    binding_.massPropsZValueEditview.setText(binding_.massPropsZValue.getText());

                } else {
                    binding_.massPropsXValueEditview.setVisibility(View.GONE);
                    binding_.massPropsYValueEditview.setVisibility(View.GONE);
                    binding_.massPropsZValueEditview.setVisibility(View.GONE);
                    binding_.massPropsXValue.setVisibility(View.VISIBLE);
                    binding_.massPropsYValue.setVisibility(View.VISIBLE);
                    binding_.massPropsZValue.setVisibility(View.VISIBLE);

                    binding_.errorText.setVisibility(View.GONE);

                    binding_.COMXErrorView.setVisibility(View.GONE);
                    binding_.COMYErrorView.setVisibility(View.GONE);
                    binding_.COMZErrorView.setVisibility(View.GONE);
                }
                commitSocketOnOverride(binding_.massPropCenterOfMassSwitch);
                // Saving is enabled on any toggle, in either direction, so that turning an
                // override off can be saved too.
                setSaveBttnState(true);
            }
        });

        // Same pattern for the nine inertia components. Edit fields take the label text when the
        // switch turns on.
        binding_.massPropInertiaSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for(int i=0; i<momentsOfIntertiaLabels_.length; i++) {
                        momentOfInertiaEditFields_[i].setVisibility(View.VISIBLE);
                        momentsOfIntertiaLabels_[i].setVisibility(View.GONE);
                        momentOfInertiaEditFields_[i].setText(momentsOfIntertiaLabels_[i].getText());
                    }
                } else {
                    for(int i=0; i<momentsOfIntertiaLabels_.length; i++) {
                        momentOfInertiaEditFields_[i].setVisibility(View.GONE);
                        momentsOfIntertiaLabels_[i].setVisibility(View.VISIBLE);
                    }
                }
                commitSocketOnOverride(binding_.massPropInertiaSwitch);
                setSaveBttnState(true);
            }
        });

        for(int i=0; i<momentsOfIntertiaLabels_.length; i++) {

            // Copied into a final local so each anonymous listener keeps its own field index.
            final int fieldIndex = i;
            momentOfInertiaEditFields_[i].setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                        validateTextField((momentOfInertiaEditFields_[fieldIndex]));
                        momentOfInertiaEditFields_[fieldIndex].clearFocus();
                        lastUpdatedMassProperties = null;
                        AndroidUtils.hideKeyboard(momentOfInertiaEditFields_[fieldIndex]);
                        return true;
                    }
                    return false;
                }
            });
        }

        // On phones, focusing an inertia field scrolls the panel so its bottom is visible above
        // the keyboard, and losing focus scrolls back toward the top.
        if(!getResources().getBoolean(R.bool.isTablet)) {
            for(int i=0; i<momentsOfIntertiaLabels_.length;i++) {
                final int index = i;
                momentOfInertiaEditFields_[i].setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if(hasFocus) {
                            // y is the distance from the visible bottom to the last child's bottom
                            // plus padding. For example, a last child ending at 1500 with padding
                            // 16, scrollY 300 and height 900 gives 1516 - 1200 = 316 pixels down.
                            View lastChild = binding_.scrollLayout.getChildAt(binding_.scrollLayout.getChildCount()-1);
                            momentOfInertiaEditFields_[index].requestFocus();
                            int y = lastChild.getBottom() + binding_.scrollLayout.getPaddingBottom() -
                                    (binding_.scrollLayout.getScrollY() + binding_.scrollLayout.getHeight());
                            binding_.scrollLayout.smoothScrollBy(0, y );

                        } else {
                            // Using the first child's top gives a negative distance at least as
                            // large as the current scroll. For example, 0 + 16 - (300 + 900) =
                            // -1184, which moves the view back to the top.
                            View lastChild = binding_.scrollLayout.getChildAt(0);
                            momentOfInertiaEditFields_[index].clearFocus();
                            int y = lastChild.getTop() + binding_.scrollLayout.getPaddingTop() -
                                    (binding_.scrollLayout.getScrollY() + binding_.scrollLayout.getHeight());
                            binding_.scrollLayout.smoothScrollBy(0, y );
                        }
                    }
                });
            }
        }
    }

    /**
     * Shared commit path for the mass field. It validates the text, drops focus and the keyboard,
     * and clears lastUpdatedMassProperties so the recomputed reply is shown. It returns whether
     * the key was handled.
     */
    private boolean handleKeyPressActionOnMassValue(boolean isPressed, EditText text) {
        if(isPressed) {
            validateTextField(text);
            text.clearFocus();
            lastUpdatedMassProperties = null;
            AndroidUtils.hideKeyboard(text);
            return true;
        }
        return false;
    }

    /**
     * Resends the mass-property request after a switch toggle, with the current override choices.
     * Errors are cleared first, and nothing is sent before the first reply has filled
     * massProperties_.
     */
    private void commitSocketOnOverride(Switch  massSwitch) {
        hideErrorMessage();
        if(massProperties_ == null) {
            return;
        }

        HashSet<BTSelection> selections = queryListParameterModel_.getSelections();
        getElementService();
        BTWebsocketSubscription massPropsFetchSub = null;
        // Assembly requests carry only a mass override plus the selected occurrences. Centre of
        // mass and inertia are not sent.
        if (isAssembly) {
            BTUiAssemblyMassPropCall assemblyCall = new BTUiAssemblyMassPropCall();
            // Turning the mass switch on sends userOverrideMassValue_. Turning it off sends -1.0
            // as the mass and remembers the computed mass in massValue_ for onSave. Toggling any
            // other switch resends the current mass.
            if(massSwitch == binding_.massPropMassSwitch) {
                if(binding_.massPropMassSwitch.isChecked()) {
                    assemblyCall.setUserMassProperties(Collections.singletonList(userOverrideMassValue_));
                } else {
                    massValue_ = Collections.singletonList(massProperties_.getMass()[0]);
                    assemblyCall.setUserMassProperties(Collections.singletonList(-1.0));
                }
            } else {
                assemblyCall.setUserMassProperties(Collections.singletonList(massProperties_.getMass()[0]));
            }

            // Each selection's occurrence path string is turned back into an occurrence for the
            // request.
            List<BTOccurrence> occurrences = new ArrayList<>();
            for (BTSelection selection : selections) {
                BTOccurrence occurrence = BTAssemblyUtils.occurrenceFromPathString(selection.getOccurrencePath());
                occurrences.add(occurrence);
            }
            assemblyCall.setOccurrences(occurrences);
            assemblyCall.setElementId(getElementService().getElementId());
            assemblyCall.setUseDensities(true);
            massPropsFetchSub = getElementService().call(assemblyCall, new BTWebsocketCallback<BTUiMassPropResponse>() {
                    @Override
                    protected void onSuccess(BTUiMassPropResponse massPropResponse) {
                        if (massPropResponse != null) {
                            massPropResponse_ = massPropResponse;
                            massProperties_ = massPropResponse.getMassProp();
                            massProps_ = new BTMassPropertyResponse(massProperties_);
                            lastUpdatedMassProperties = null;
                            updateViewLabels();
                            // Saving is offered only when the single selection is the assembly
                            // root.
                            if (queryListParameterModel_ != null && queryListParameterModel_.getSelections().size() == 1 && queryListParameterModel_.getSelections().iterator().next().isAssemblyRoot())
                                getSaveButton().setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    protected void onError() {
                        Timber.e("Failed to get mass properties");
                    }
                }
            );
        } else {
            // Construct the queries out of selection model
            ArrayList<String> partIdList = new ArrayList<>();
            if(!selections.isEmpty()) {
                for (BTSelection selection : selections) {
                    partIdList.add(selection.getPartId());
                }
            }

            BTUiMassPropCall call = new BTUiMassPropCall();
            call.setElementId(getElementService().getElementId());
            call.setEntityIds(partIdList);
            call.setUseDensities(true);
            // An empty density list is sent together with useDensities set to true.
            call.setDensities(new ArrayList<Double>());
            if(massSwitch == binding_.massPropMassSwitch) {
                if(binding_.massPropMassSwitch.isChecked()) {
                    call.setUserMassProperties(Collections.singletonList(userOverrideMassValue_));
                } else {
                    massValue_ = Collections.singletonList(massProperties_.getMass()[0]);
                    call.setUserMassProperties(Collections.singletonList(-1.0));
                }
            } else {
                call.setUserMassProperties(Collections.singletonList(massProperties_.getMass()[0]));
            }

            // When the centre-of-mass switch is off, a list holding one null entry is sent in
            // place of coordinates.
            List<BTVector3d> centreOfMassList = new ArrayList<BTVector3d>();
            if(binding_.massPropCenterOfMassSwitch.isChecked()) {
                centreOfMassList.add(centreOfMassXYZValues_);
            } else {
                centreOfMassList = new ArrayList<BTVector3d>();
                centreOfMassList.add(null);
            }

            // Each of the nine inertia entries is either the current computed value or -1.0 when
            // the inertia switch is off, so the list always has nine entries.
            List<Double> momentsOfInertiaList = new ArrayList<Double>();
            for(int i=0; i<momentsOfIntertiaLabels_.length;i++) {
                if(binding_.massPropInertiaSwitch.isChecked() ) {
                    momentsOfInertiaList.add(massProperties_.getInertia()[i]);
                } else {
                    momentsOfInertiaList.add(-1.0);
                }
            }
            call.setUserCentersOfMass(centreOfMassList);
            call.setUserInertia(momentsOfInertiaList);

            massPropsFetchSub = getElementService().call(call, new BTWebsocketCallback<BTUiMassPropResponse>() {
                        @Override
                        protected void onSuccess(BTUiMassPropResponse massPropResponse) {
                            if (massPropResponse != null) {
                                massPropResponse_ = massPropResponse;
                                massProperties_ = massPropResponse.getMassProp();
                                massProps_ = new BTMassPropertyResponse(massProperties_);
                                lastUpdatedMassProperties = null;
                                updateViewLabels();
                                // Centre-of-mass and inertia switches become usable only once the
                                // reply reports mass for a single selection.
                                if(massPropResponse.getMassProp() != null && massPropResponse.getMassProp().getHasMass()) {
                                    if (queryListParameterModel_ != null && queryListParameterModel_.getSelections().size() == 1) {
                                        binding_.massPropInertiaSwitch.setEnabled(true);
                                        binding_.massPropCenterOfMassSwitch.setEnabled(true);
                                    }
                                }
                            }
                        }

                        @Override
                        protected void onError() {
                            Timber.e("Failed to get mass properties");
                        }
                    }
            );
        }
        // The subscription is kept with the editor's other websocket subscriptions.
        webSocketSubscriptions_.add(massPropsFetchSub);
    }

    /**
     * Hides every error marker that makeTextFeildInvalid recorded, plus the shared error text, and
     * starts a new empty list.
     */
    private void hideErrorMessage() {
        if(invalidTextView != null && invalidTextView.size() > 0) {
            for(View view : invalidTextView) {
                view.setVisibility(View.GONE);
            }
        }
        binding_.errorText.setVisibility(View.GONE);
        invalidTextView = new ArrayList<>();
    }

    /**
     * Writes the mass, centre-of-mass and inertia overrides as three property values in one
     * metadata update. Each value carries the current switch state as its override flag.
     */
    private void onSave() {
        HashSet<BTSelection> selections = queryListParameterModel_.getSelections();
        // Construct the queries out of selection model
        ArrayList<String> partIdList = new ArrayList<>();
        for (BTSelection selection : selections) {
            partIdList.add(selection.getPartId());
        }
        double mass;
        // When the override switch is off and the computed mass is zero, the mass remembered in
        // massValue_ is used. Otherwise a restored snapshot takes precedence over the latest reply
        // and is used only once.
        if ((binding_.massPropMassSwitch.isChecked() == false) && (massProperties_.getMass()[0] == 0)) {
            mass = massValue_.get(0);
        } else if(lastUpdatedMassProperties != null && lastUpdatedMassProperties.getMassProperties() != null) {
            mass = lastUpdatedMassProperties.getMassProperties().getMass()[0];
            lastUpdatedMassProperties = null;
        } else {
            mass = massProperties_.getMass()[0];
        }

        MassPropertyValues massPropForMass = new MassPropertyValues(0, mass ,binding_.massPropMassSwitch.isChecked());
        BTPropertyValueParam massParam = new BTPropertyValueParam("57f3fb8efa3416c06701d626", massPropForMass);

        // The centroid and inertia are copied from the latest reply, which already includes any
        // validated overrides sent with the previous request.
        double[] centre = new double[] {massProperties_.getCentroid()[0], massProperties_.getCentroid()[1] , massProperties_.getCentroid()[2]};
        Values massPropForCentroid = new Values(centre, binding_.massPropCenterOfMassSwitch.isChecked());
        BTPropertyValueParam comParam = new BTPropertyValueParam("57f3fb8efa3416c06701d627", massPropForCentroid);

        double[] momentOfInertia = new double[9];
        for(int i =0; i<9; i++) {
            momentOfInertia[i] = massProperties_.getInertia()[i];
        }
        Values massPropForMomment = new Values(momentOfInertia, binding_.massPropInertiaSwitch.isChecked());
        BTPropertyValueParam inertiaParam = new BTPropertyValueParam("57f3fb8efa3416c06701d628", massPropForMomment);
        // Order is mass, centre of mass, then inertia, each tagged with its own property id.
        List<BTPropertyValueParam> valueParam = new ArrayList<>();
        valueParam.add(massParam);
        valueParam.add(comParam);
        valueParam.add(inertiaParam);

        BTUpdateMassPropertiesItemInfo itemInfo = new BTUpdateMassPropertiesItemInfo();
        itemInfo.setProperties(valueParam);
        String href;
        // Assemblies update element metadata for all configurations. Part studios update the first
        // selected part, so this path needs at least one selection.
        if (isAssembly) {
            href = "/api/metadata/d/" + getDocumentId() + "/w/" + getWorkspaceId() + "/e/" + getElementService().getElementId() + "?applyToAllConfigs=true";
        } else {
            href = "/api/metadata/d/" + getDocumentId() + "/w/" + getWorkspaceId() + "/e/" + getElementService().getElementId() + "/p/" + partIdList.get(0);
        }
        // The base URL from the where-used panel is prefixed to build an absolute href.
        String encodedHref = String.format(BTDocumentInfoPanelWhereUsedFragment.getBaseUrl() + href);
        itemInfo.setHref(encodedHref);
        List<BTUpdateMassPropertiesItemInfo> listItem = new ArrayList<>();
        listItem.add(itemInfo);

        final BTMassPropertiesInfoRequest massProperties = new BTMassPropertiesInfoRequest();
        massProperties.setItems(listItem);
        BTApiManager.getService().sendMassProperiesMetadata(getDocumentId(), getWorkspaceId(), massProperties).enqueue(new BTCallback<BTMassPropertiesResponseInfo>() {
            @Override
            public void onSuccess(BTMassPropertiesResponseInfo massPropertiesResponseInfo, Response response) {
                if (massPropertiesResponseInfo != null) {
                    for (BTMassPropertiesItemResponse massPropertiesItemResponse : massPropertiesResponseInfo.getProperties()) {
                        // Any item whose status is neither success nor nothing-to-update shows its
                        // error message as a toast, provided the message is longer than one
                        // character.
                        if(!massPropertiesItemResponse.getStatus().equals(SUCCEDED) && !massPropertiesItemResponse.getStatus().equals(NOTHING_TO_UPDATE)) {
                            if (massPropertiesItemResponse.getErrorMessage() != null && massPropertiesItemResponse.getErrorMessage().length() > 1) {
                                BTToastMaster.addToast(massPropertiesItemResponse.getErrorMessage(), BTToastMaster.ToastType.ERROR);
                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(RetrofitError error) {
                // Network or HTTP failures show one generic error toast.
                BTToastMaster.addToast("Fail to update mass properties", BTToastMaster.ToastType.ERROR);
            }
        });
    }

    private String getWorkspaceId() {
        // These helpers cast the host activity, so the editor must run inside BTDocumentActivity.
        BTDocumentActivity activity = (BTDocumentActivity) getActivity();
        return activity.getWorkspaceId();
    }

    private String getElementId() {
        BTDocumentActivity activity = (BTDocumentActivity) getActivity();
        return activity.getActiveElementId();
    }

    private String getDocumentId() {
        BTDocumentActivity activity = (BTDocumentActivity) getActivity();
        return activity.getDocumentId();
    }

    /**
     * Blanks mass, centre of mass and inertia, and turns off and disables the centre-of-mass and
     * inertia switches. It is used when the part has no material or the restored mass is not
     * positive.
     */
    private void setValueNone() {

        binding_.massPropsMassValue.setText("");
        binding_.massPropsMassValueEditview.setText("");

        binding_.massPropsXValue.setText("");
        binding_.massPropsYValue.setText("");
        binding_.massPropsZValue.setText("");

        binding_.massPropsMomentOfInertiaUnitValue.setText("");
        binding_.massPropCenterOfMassSwitch.setEnabled(false);
        binding_.massPropInertiaSwitch.setEnabled(false);

        binding_.massPropInertiaSwitch.setChecked(false);
        binding_.massPropCenterOfMassSwitch.setChecked(false);

        for (int index = 0; index < momentsOfIntertiaLabels_.length; index++) {
            momentsOfIntertiaLabels_[index].setText("");
        }
    }

    /**
     * Sends the field text to the server for validation as a quantity parameter. The result
     * arrives asynchronously in processValidationResponse, which then requests updated mass
     * properties.
     */
    private void validateTextField(final EditText textField) {
        BTMParameterQuantity quantParam = new BTMParameterQuantity();
        BTTreeEditChange featureChange = new BTTreeEditChange();

        quantParam.setExpression(String.valueOf(textField.getText()));
        // Each field maps to its own parameter id. A field not listed here leaves the id unset.
        if(textField.equals(binding_.massPropsMassValueEditview)) {
            quantParam.setParameterId("Mass");
        } else if(textField.equals(binding_.massPropsXValueEditview)) {
            quantParam.setParameterId("CoM_X");
        } else if(textField.equals(binding_.massPropsYValueEditview)) {
            quantParam.setParameterId("CoM_Y");
        } else if(textField.equals(binding_.massPropsZValueEditview)) {
            quantParam.setParameterId("CoM_Z");
        } else if(textField.equals(binding_.massPropsLxxEditValue)) {
            quantParam.setParameterId("INERTIA_XX");
        } else if(textField.equals(binding_.massPropsLxyEditValue)) {
            quantParam.setParameterId("INERTIA_XY");
        } else if(textField.equals(binding_.massPropsLxzEditValue)) {
            quantParam.setParameterId("INERTIA_XZ");
        } else if(textField.equals(binding_.massPropsLyxEditValue)) {
            quantParam.setParameterId("INERTIA_YX");
        } else if(textField.equals(binding_.massPropsLyyEditValue)) {
            quantParam.setParameterId("INERTIA_YY");
        } else if(textField.equals(binding_.massPropsLyzEditValue)) {
            quantParam.setParameterId("INERTIA_YZ");
        } else if(textField.equals(binding_.massPropsLzxEditValue)) {
            quantParam.setParameterId("INERTIA_ZX");
        } else if(textField.equals(binding_.massPropsLzyEditValue)) {
            quantParam.setParameterId("INERTIA_ZY");
        } else if(textField.equals(binding_.massPropsLzzEditValue)) {
            quantParam.setParameterId("INERTIA_ZZ");
        }

        // The change replaces a node with itself, since the old node reference takes its id from
        // the new node.
        featureChange.setNewNode(quantParam);
        featureChange.setOldNode(new BTNodeReference());
        featureChange.getOldNode().setNodeId(BTObjectId.fromString(featureChange.getNewNode().getNodeId()));

        BTUiValidateExpressionCall uiValidateExpressionCall = new BTUiValidateExpressionCall();
        uiValidateExpressionCall.setFeatureChange(featureChange);
        // The server is allowed to repair the expression, for example when a unit is missing.
        uiValidateExpressionCall.setRepairExpression(true);
        uiValidateExpressionCall.setElementId(getElementService().getElementId());
        // Mass entries are checked as masses and centre-of-mass entries as lengths. Every other
        // field, meaning the inertia components, is checked as a plain number.
        if (textField.equals(binding_.massPropsMassValueEditview)) {
            uiValidateExpressionCall.setQuantityType(GBTQuantityType.MASS);
        } else if (textField.equals(binding_.massPropsXValueEditview) || textField.equals(binding_.massPropsYValueEditview) || textField.equals(binding_.massPropsZValueEditview)) {
            uiValidateExpressionCall.setQuantityType(GBTQuantityType.LENGTH);
        } else {
            // Inertia fields are validated as plain numbers
            uiValidateExpressionCall.setQuantityType(GBTQuantityType.REAL);
        }

        BTWebsocketSubscription validateExpressionCallSub = getElementService().call(uiValidateExpressionCall,
            new BTWebsocketCallback<BTUiValidateExpressionResponse>() {
                @Override
                protected void onSuccess(BTUiValidateExpressionResponse response) {
                    processValidationResponse(response, textField);
                }
            }
        );
        webSocketSubscriptions_.add(validateExpressionCallSub);
    }

    /**
     * Rejects invalid or out-of-range entries with an error marker and a disabled save button.
     * Otherwise it sends a new mass-property request that carries the validated value as an
     * override for that field.
     */
    private void processValidationResponse(BTUiValidateExpressionResponse response, EditText textField) {
        boolean isValidExpression;
        if (response.getValidationError() == GBTErrorStringEnum.NO_ERROR)
            isValidExpression = true;
        else
            isValidExpression = false;

        // Zero and negative values are rejected only for fields other than centre of mass, since a
        // centroid coordinate may be zero or negative.
        if (response.getEvaluatedValue() <= 0 &&  textField != binding_.massPropsXValueEditview && textField != binding_.massPropsYValueEditview && textField != binding_.massPropsZValueEditview && isValidExpression == true) {
            // A mass of exactly zero is an error. A zero inertia component passes this block
            // without an error.
            if(response.getEvaluatedValue() == 0 && textField.equals(binding_.massPropsMassValueEditview)){
                binding_.errorText.setText(BTApplication.getContext().getResources().getString(R.string.error_mass_property) + response.getEvaluatedValue());
                binding_.errorText.setVisibility(View.VISIBLE);
                makeTextFeildInvalid(textField);
                setSaveBttnState(false);
                return;
            } else if(response.getEvaluatedValue() < 0) {
                if(textField.equals(binding_.massPropsMassValueEditview)) {
                    binding_.errorText.setText(BTApplication.getContext().getResources().getString(R.string.error_mass_property) + response.getEvaluatedValue());
                } else {
                    binding_.errorText.setText(BTApplication.getContext().getResources().getString(R.string.error_mass_property_for_COM_MOI) + response.getEvaluatedValue());
                }
                binding_.errorText.setVisibility(View.VISIBLE);
                makeTextFeildInvalid(textField);
                setSaveBttnState(false);
                return;
            }
        } else if(isValidExpression == false) {
            binding_.errorText.setText(BTApplication.getContext().getResources().getString(R.string.error_enter_valide_expression));
            binding_.errorText.setVisibility(View.VISIBLE);
            makeTextFeildInvalid(textField);
            setSaveBttnState(false);
            return;
        } else {
            hideErrorMessage(textField);
        }

        HashSet<BTSelection> selections = queryListParameterModel_.getSelections();
        // Construct the queries out of selection model
        ArrayList<String> partIdList = new ArrayList<String>();
        for (BTSelection selection : selections) {
            partIdList.add(selection.getPartId());
        }

        // A validated mass entry becomes the override. Any other field keeps the current computed
        // mass as the mass sent.
        if(textField.equals(binding_.massPropsMassValueEditview)) {
            massValue_ = Collections.singletonList(response.getEvaluatedValue());
        } else {
            massValue_ = Collections.singletonList(massProperties_.getMass()[0]);
        }

        // Only the axis that was edited changes. The other two keep the values updateViewLabels
        // last wrote.
        if(textField.equals(binding_.massPropsXValueEditview)) {
            centreOfMassXYZValues_.setX(response.getEvaluatedValue());
        }
        if(textField.equals(binding_.massPropsYValueEditview)) {
            centreOfMassXYZValues_.setY(response.getEvaluatedValue());
        }

        if(textField.equals(binding_.massPropsZValueEditview)) {
            centreOfMassXYZValues_.setZ(response.getEvaluatedValue());
        }

        // The edited inertia entry is in display units, so it is multiplied by
        // base-units-per-display-mass times the square of base-units-per-display-length. Untouched
        // entries are already in base units.
        List<Double> momentsOfInertiaList = new ArrayList<>();
        for(int i=0; i<momentsOfIntertiaLabels_.length;i++) {
            if(binding_.massPropInertiaSwitch.isChecked() ) {
                if(textField.equals(momentOfInertiaEditFields_[i])) {
                    // For example, if one display mass unit is 0.001 base units and one display
                    // length unit is 0.01, the factor is 0.001 × 0.0001 = 1e-7, and an entry of 5
                    // is sent as 5e-7.
                    final double unitConversionFactor = BTUtils.convertToBaseUnit(1, units_.get(GBTQuantityType.MASS)) *
                            Math.pow(BTUtils.convertToBaseUnit(1, units_.get(GBTQuantityType.LENGTH)), 2);
                    momentsOfInertiaList.add(response.getEvaluatedValue() * unitConversionFactor);
                } else {
                    momentsOfInertiaList.add(massProperties_.getInertia()[i]);
                }
            } else {
                momentsOfInertiaList.add(-1.0);
            }
        }

        // Unlike commitSocketOnOverride, an unchecked centre-of-mass switch sends an empty list
        // here.
        List<BTVector3d> centreOfMassList = new ArrayList<BTVector3d>();
        if(binding_.massPropCenterOfMassSwitch.isChecked()){
            centreOfMassList.add(centreOfMassXYZValues_);
        }

        // The part-studio request is built even for assemblies, where only the assembly request
        // below is sent.
        BTUiMassPropCall call = new BTUiMassPropCall();
        call.setElementId(getElementService().getElementId());
        call.setEntityIds(partIdList);
        call.setUseDensities(true);
        call.setUserMassProperties(massValue_);
        call.setDensities(new ArrayList<Double>());
        call.setUserCentersOfMass(centreOfMassList);
        call.setUserInertia(momentsOfInertiaList);

        // The assembly request carries the mass and occurrences only. For a single root selection,
        // success enables the save button.
        if (isAssembly) {
            BTUiAssemblyMassPropCall assemblyCall = new BTUiAssemblyMassPropCall();
            assemblyCall.setElementId(getElementService().getElementId());
            assemblyCall.setUseDensities(true);

            List<BTOccurrence> occurrences = new ArrayList<>();
            for (BTSelection selection : selections) {
                BTOccurrence occurrence = BTAssemblyUtils.occurrenceFromPathString(selection.getOccurrencePath());
                occurrences.add(occurrence);
            }
            assemblyCall.setOccurrences(occurrences);
            assemblyCall.setUserMassProperties(massValue_);
            BTWebsocketSubscription massPropsAssemblyFetchSub = getElementService().call(assemblyCall, new BTWebsocketCallback<BTUiMassPropResponse>() {
                @Override
                protected void onSuccess(BTUiMassPropResponse massPropResponse) {
                    massPropResponse_ = massPropResponse;
                    massProperties_ = massPropResponse.getMassProp();
                    massProps_ = new BTMassPropertyResponse(massProperties_);
                    updateViewLabels();
                    if (queryListParameterModel_ != null && queryListParameterModel_.getSelections().size() == 1 && queryListParameterModel_.getSelections().iterator().next().isAssemblyRoot())
                        getSaveButton().setEnabled(true);
                }

                @Override
                protected void onError() {
                    Timber.e("Failed to get mass properties");
                }
            });
            webSocketSubscriptions_.add(massPropsAssemblyFetchSub);
        } else {
            BTWebsocketSubscription massPropsFetchSub = getElementService().call(call, new BTWebsocketCallback<BTUiMassPropResponse>() {
                        @Override
                        protected void onSuccess(BTUiMassPropResponse massPropResponse) {
                            massPropResponse_ = massPropResponse;
                            massProperties_ = massPropResponse.getMassProp();
                            massProps_ = new BTMassPropertyResponse(massProperties_);
                            updateViewLabels();
                            // A reply with mass enables saving and both the centre-of-mass and
                            // inertia switches.
                            if (massPropResponse.getMassProp().getHasMass()) {
                                setSaveBttnState(true);
                                binding_.massPropInertiaSwitch.setEnabled(true);
                                binding_.massPropCenterOfMassSwitch.setEnabled(true);
                            }
                        }

                        @Override
                        protected void onError() {
                            Timber.e("Failed to get mass properties");
                        }
                    }
            );
            webSocketSubscriptions_.add(massPropsFetchSub);
        }
    }

    /**
     * Hides the shared error text and this field's marker only. The field's entry stays in
     * invalidTextView until the no-argument hideErrorMessage resets the list.
     */
    private void hideErrorMessage(EditText textField) {
        binding_.errorText.setVisibility(View.GONE);
        if(binding_.massPropsMassValueEditview.equals(textField)){
            binding_.massErrorView.setVisibility(View.GONE);
        } else if(binding_.massPropsXValueEditview.equals(textField)){
            binding_.COMXErrorView.setVisibility(View.GONE);
        } else if(binding_.massPropsYValueEditview.equals(textField)){
            binding_.COMYErrorView.setVisibility(View.GONE);
        } else if(binding_.massPropsZValueEditview.equals(textField)){
            binding_.COMZErrorView.setVisibility(View.GONE);
        } else if(binding_.massPropsLxxEditValue.equals(textField)){
            binding_.MOIXxErrorView.setVisibility(View.GONE);
        } else if(binding_.massPropsLxyEditValue.equals(textField)) {
            binding_.MOIXyErrorView.setVisibility(View.GONE);
        } else if(binding_.massPropsLxzEditValue.equals(textField)) {
            binding_.MOIXzErrorView.setVisibility(View.GONE);
        } else if(binding_.massPropsLyxEditValue.equals(textField)) {
            binding_.MOIYxErrorView.setVisibility(View.GONE);
        } else if(binding_.massPropsLyyEditValue.equals(textField)) {
            binding_.MOIYyErrorView.setVisibility(View.GONE);
        } else if(binding_.massPropsLyzEditValue.equals(textField)) {
            binding_.MOIYzErrorView.setVisibility(View.GONE);
        } else if(binding_.massPropsLzxEditValue.equals(textField)) {
            binding_.MOIZxErrorView.setVisibility(View.GONE);
        } else if(binding_.massPropsLzyEditValue.equals(textField)) {
            binding_.MOIZyErrorView.setVisibility(View.GONE);
        } else if(binding_.massPropsLzzEditValue.equals(textField)) {
            binding_.MOIZzErrorView.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the error marker beside this field and records it in invalidTextView so that
     * hideErrorMessage can clear all markers together.
     */
    private void makeTextFeildInvalid(EditText textField) {
        if(binding_.massPropsMassValueEditview.equals(textField)){
            binding_.massErrorView.setVisibility(View.VISIBLE);
            if(invalidTextView == null) {
                invalidTextView = new ArrayList();
            }
            invalidTextView.add(binding_.massErrorView);
        } else if(binding_.massPropsXValueEditview.equals(textField)){
            binding_.COMXErrorView.setVisibility(View.VISIBLE);
            invalidTextView.add(binding_.COMXErrorView);
        } else if(binding_.massPropsYValueEditview.equals(textField)){
            binding_.COMYErrorView.setVisibility(View.VISIBLE);
            invalidTextView.add(binding_.COMYErrorView);
        } else if(binding_.massPropsZValueEditview.equals(textField)){
            binding_.COMZErrorView.setVisibility(View.VISIBLE);
            invalidTextView.add(binding_.COMZErrorView);
        } else if(binding_.massPropsLxxEditValue.equals(textField)){
            binding_.MOIXxErrorView.setVisibility(View.VISIBLE);
            invalidTextView.add(binding_.MOIXxErrorView);
        } else if(binding_.massPropsLxyEditValue.equals(textField)) {
            binding_.MOIXyErrorView.setVisibility(View.VISIBLE);
            invalidTextView.add(binding_.MOIXyErrorView);
        } else if(binding_.massPropsLxzEditValue.equals(textField)) {
            binding_.MOIXzErrorView.setVisibility(View.VISIBLE);
            invalidTextView.add(binding_.MOIXzErrorView);
        } else if(binding_.massPropsLyxEditValue.equals(textField)) {
            binding_.MOIYxErrorView.setVisibility(View.VISIBLE);
            invalidTextView.add(binding_.MOIYxErrorView);
        } else if(binding_.massPropsLyyEditValue.equals(textField)) {
            binding_.MOIYyErrorView.setVisibility(View.VISIBLE);
            invalidTextView.add(binding_.MOIYyErrorView);
        } else if(binding_.massPropsLyzEditValue.equals(textField)) {
            binding_.MOIYzErrorView.setVisibility(View.VISIBLE);
            invalidTextView.add(binding_.MOIYzErrorView);
        } else if(binding_.massPropsLzxEditValue.equals(textField)) {
            binding_.MOIZxErrorView.setVisibility(View.VISIBLE);
            invalidTextView.add(binding_.MOIZxErrorView);
        } else if(binding_.massPropsLzyEditValue.equals(textField)) {
            binding_.MOIZyErrorView.setVisibility(View.VISIBLE);
            invalidTextView.add(binding_.MOIZyErrorView);
        } else if(binding_.massPropsLzzEditValue.equals(textField)) {
            binding_.MOIZzErrorView.setVisibility(View.VISIBLE);
            invalidTextView.add(binding_.MOIZzErrorView);
        }
    }

    /**
     * Adds the new selection's query to the query model, without calling the base handler.
     */
    @Subscribe
    @Override
    public void onSelectionAdded(BTSelectionAddedEvent event) {
        // Sync up the selection model to the query list parameter model.
        queryListParameterModel_.addQueryForSelection(event.getSelection());
    }

    @Subscribe
    @Override
    public void onSelectionRemoved(BTSelectionRemovedEvent event) {
        super.onSelectionRemoved(event);
        // Any change to the selection makes the restored snapshot stale.
        lastUpdatedMassProperties = null;
        if(queryListParameterModel_.getSelections().isEmpty() && !isPrimaryViewVisible()) {
            qlvBinding_.emptyQlvText.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    @Override
    public void onSelectionsCleared(BTSelectionsClearedEvent event) {
        super.onSelectionsCleared(event);
        lastUpdatedMassProperties = null;
        if(queryListParameterModel_.getSelections().isEmpty() && !isPrimaryViewVisible()) {
            qlvBinding_.emptyQlvText.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    @Override
    public void onSelectionChanged(BTSelectionsReplacedEvent event) {
        super.onSelectionChanged(event);
    }

    /**
     * Keeps the centre-of-mass marker, the save button and the assembly override state in step
     * with the query list after an entry is removed. It does nothing when the fragment is
     * detached.
     */
    @Subscribe
    @Override
    public void onQueryListItemRemoved(QueryListItemRemovedEvent event)
    {
        Activity activity = getActivity();
        if (activity != null) {
            queryListParameterModel_.removeInvalidQueriesLocally();
            super.onQueryListItemRemoved(event);
            // The marker is hidden once a centroid has been shown or nothing remains selected.
            if (centroidSettled || queryListParameterModel_.getSelections().size() == 0)
                graphicsElementFragment_.getGlSurfaceView().hideCenterOfMass();
            if(queryListParameterModel_.getSelections().size() == 0) {
                setSaveBttnState(false);
            } else if (queryListParameterModel_.getSelections().size() == 1 && queryListParameterModel_.getSelections().stream().iterator().next().isAssemblyRoot()) {
                enableOverrideProperty();
            }
            if(queryListParameterModel_.getSelections().isEmpty() && !isPrimaryViewVisible()) {
                qlvBinding_.emptyQlvText.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Adds the new queries, drops ones that no longer resolve, and refreshes the names and list,
     * which also requests new mass properties. A lone occurrence query with an empty path in an
     * assembly then loads the stored override flag.
     */
    @Subscribe
    @Override
    public void onQueryListItemAdded(QueryListItemAddedEvent event)
    {
        Activity activity = getActivity();
        if (activity != null) {
            qlvBinding_.emptyQlvText.setVisibility(View.GONE);
            queryListParameterModel_.addQueries(event.getQueriesToAdd());
            queryListParameterModel_.removeInvalidQueriesLocally();
            updateQueryDataFromQueries();
            updateQueryListView();
            if (graphicsElementFragment_ instanceof BTAssemblyFragment && event.getParameter().getQueries().size() == 1 && event.getParameter().getQueries().get(0) instanceof BTMIndividualOccurrenceQuery) {
                if (((BTMIndividualOccurrenceQuery) event.getParameter().getQueries().get(0)).getPath().isEmpty())
                    enableOverrideProperty();
            }
        }
    }

    @Subscribe
    @Override
    public void onBTComputedData(BTUiComputedData data) {
        super.onBTComputedData(data);
    }

    /**
     * Queries that no longer resolve after a model change are removed before the base class
     * handles the event.
     */
    @Subscribe
    @Override
    public void onComputedDataChanged(ComputedDataChangedEvent event)
    {
        Activity activity = getActivity();
        if (activity != null && queryListParameterModel_ != null)
            queryListParameterModel_.removeInvalidQueriesLocally();
        super.onComputedDataChanged(event);
    }

    /**
     * Fetches the assembly's metadata and applies the stored mass override flag. Editable
     * documents get the switch position, and view-only documents get the ON or OFF label.
     */
    private void enableOverrideProperty() {
        BTApiManager.getService().getMetaDataInfoForAssemblyMass(getDocumentId(), getWorkspaceId(), getElementId())
                .enqueue(new BTCallback<BTAssemblyMetaDataInfo>() {
                    @Override
                    public void onSuccess(BTAssemblyMetaDataInfo btAssemblyMetaDataInfo, Response response) {
                        if (btAssemblyMetaDataInfo.getProperties() != null && btAssemblyMetaDataInfo.getProperties().size() > 0) {
                            for (BTMetadataPropertyInfo properties: btAssemblyMetaDataInfo.getProperties()) {
                                // The matching property's value is a map whose useOverride entry
                                // is cast to Boolean. Once it is found the loop stops.
                                if (properties.getName().equals(MASS) && properties.getValue() !=null) {
                                    BTDocumentActivity activity = (BTDocumentActivity) getActivity();
                                    if(activity != null) {
                                        if (activity.canEditDocument()) {
                                            binding_.massPropMassSwitch.setChecked((Boolean) ((LinkedHashMap)properties.getValue()).get(USE_OVERRIDE));
                                        } else {
                                            binding_.viewOnlyText.setText(R.string.boolean_on);
                                        }
                                    }
                                    break;
                                } else if((BTDocumentActivity) getActivity() !=null) {
                                    if(!((BTDocumentActivity) getActivity()).canEditDocument()) {
                                        binding_.viewOnlyText.setText(R.string.boolean_off);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        Timber.e("Error in loading data");
                    }
                });
    }



    /**
     * View-only counterpart of setPartPropertiesData. It reads the part's stored custom properties
     * from the GL view and shows ON or OFF labels for the three override flags instead of
     * switches.
     */
    private void setOverrideState(String partId) {
        BTGLPartProperties partProperties = graphicsElementFragment_.getGlSurfaceView().getGlPartProperty(partId,"");
        materialBytes = partProperties.getPartMaterialBytes();
        binding_.massPropMassSwitchLable.setVisibility(View.VISIBLE);
        binding_.massPropCenterOfMassSwitchLable.setVisibility(View.VISIBLE);
        binding_.massPropInertiaSwitchLable.setVisibility(View.VISIBLE);

        // Each property id maps to a JSON string whose useOverride entry holds the flag. A missing
        // id leaves its label unchanged.
        Map<String, String> customProperties = new HashMap();
        customProperties.putAll(partProperties.getCustomPartProperties());
        try {
            // The same three ids that onSave uses for mass, centre of mass and inertia, in that
            // order.
            String massDetails = customProperties.get("57f3fb8efa3416c06701d626");
            if (massDetails != null) {
                JSONObject massValue = new JSONObject(massDetails);
                if (TextUtils.equals(massValue.get(USE_OVERRIDE).toString(), "true")) {
                    binding_.viewOnlyText.setText(R.string.boolean_on);
                } else {
                    binding_.viewOnlyText.setText(R.string.boolean_off);
                }
            }

            massDetails = customProperties.get("57f3fb8efa3416c06701d627");
            if (massDetails != null) {
                JSONObject massValue = new JSONObject(massDetails);
                if (TextUtils.equals(massValue.get(USE_OVERRIDE).toString(), "true")) {
                    binding_.viewOnlyTextCOM.setText(R.string.boolean_on);
                } else {
                    binding_.viewOnlyTextCOM.setText(R.string.boolean_off);
                }
            }

            massDetails = customProperties.get("57f3fb8efa3416c06701d628");
            if (massDetails != null) {
                JSONObject massValue = new JSONObject(massDetails);
                if (TextUtils.equals(massValue.get(USE_OVERRIDE).toString(), "true")) {
                    binding_.inertiaViewOnlyText.setText(R.string.boolean_on);
                } else {
                    binding_.inertiaViewOnlyText.setText(R.string.boolean_off);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Limits picking to what the mass tool can measure. In part studios these are modifiable solid
     * or composite bodies, meshes included. In assemblies they are solid or composite occurrences,
     * the assembly root and pattern occurrences, without suppressed ones.
     */
    private void applySelectionFilter() {
        if (graphicsElementFragment_ instanceof BTPartStudioFragment) {
            BTSelectionManager.setFilter(BTFilterFactory.andFilter(new BTModifiableEntityOnlyFilter(),
                    BTFilterFactory.orFilter(BTFilterFactory.bodyTypeFilter(GBTBodyType.COMPOSITE), BTFilterFactory.bodyTypeFilter(GBTBodyType.SOLID)),
                    BTFilterFactory.entityTypeFilter(GBTEntityType.BODY),BTFilterFactory.allowMeshGeometryFilter(true)));
        } else if (getParentFragment() instanceof BTAssemblyFragment) {
            // Create the filter
            BTOccurrenceFilter filter = new BTOccurrenceFilter();
            filter.setSolidOrCompositeBodyOnly(true);
            filter.setIncludeAssemblyRoot(true);
            filter.setIncludePatternOccurrence(true);
            filter.setExcludeSuppressed(true);

            // Apply the filters.
            BTSelectionManager.setFilter(filter);
        }
    }

    /**
     * After the base class marks the selected items, the empty text is shown when nothing is
     * picked.
     */
    @Override
    public void refreshSecondarySelection(BTQueryListParameterModel pm) {
        super.refreshSecondarySelection(pm);
        if(pm.getSelections().isEmpty()) {
            qlvBinding_.emptyQlvText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean ignoreViewOnlyMode() { return true; }

    @Override
    protected void hidePrimaryViews()
    {
        // The mass-property scroll area hides with the rest of the primary view while the
        // selection list is shown.
        super.hidePrimaryViews();
        binding_.scrollLayout.setVisibility(View.GONE);
    }

    /**
     * Coming back from the selection list restores the title colours, the scroll area and the save
     * button, and hides the empty text.
     */
    @Override
    protected void showPrimaryViews()
    {
        super.showPrimaryViews();
        setEditorTitleContainer();
        binding_.scrollLayout.setVisibility(View.VISIBLE);
        qlvBinding_.emptyQlvText.setVisibility(View.GONE);
        setSaveButtonVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the display data shown for each query. Part queries get a feature id and body name
     * from their first selection, and occurrence queries get the assembly node's name. Other query
     * types are left out.
     */
    @Override
    public void updateQueryDataFromQueries() {
        ArrayList queryData = new ArrayList<>();
        for (BTMIndividualQueryBase query: queryListParameterModel_.getQueries()) {
            if (query instanceof BTMIndividualQuery) {
                BTQueryData queryDatum = new BTQueryData();
                queryDatum.setNodeId(((BTMIndividualQuery) query).getNodeId());
                queryDatum.setDeterministicIds(((BTMIndividualQuery) query).getDeterministicIds());
                // Feature id and body label are looked up only for queries that carry
                // deterministic ids.
                if (((BTMIndividualQuery) query).getDeterministicIds().size() > 0) {
                    List<BTSelection> selections = queryListParameterModel_.getSelectionsForQuery(query);
                    if (!selections.isEmpty()) {
                        BTSelection selection = selections.get(0);
                        if (!TextUtils.isEmpty(selection.getFirstFeatureId())) {
                            queryDatum.setFeatureId(selection.getFirstFeatureId());
                        }
                        if (selection.isFromBody()) {
                            queryDatum.setSelectionName(getString(R.string.body_selection));
                        }
                    }
                }
                queryData.add(queryDatum);
            } else if (query instanceof BTMIndividualQueryWithOccurrenceBase) {
                BTAssemblyQueryData assemblyQueryData = new BTAssemblyQueryData();
                assemblyQueryData.setNodeId(((BTMIndividualQueryWithOccurrenceBase) query).getNodeId());
                List<BTSelection> selections = queryListParameterModel_.getSelectionsForQuery(query);
                if (!selections.isEmpty()) {
                    BTSelection selection = selections.get(0);
                    BTGraphicsElementDataModel model = graphicsElementFragment_.getModel();
                    if (selection != null && model != null && model instanceof BTAssemblyModel) {
                        BTDisplayNode node = ((BTAssemblyModel) model).getDisplayNodeForSelection(selection);
                        if (node != null)
                            assemblyQueryData.setDisplayName(node.getName());
                    }
                }
                queryData.add(assemblyQueryData);
            }
        }
        queryListParameterModel_.setQueryData(queryData, false);
    }

    /**
     * Refreshes the list and switch states for the current query count, then requests mass
     * properties for every selection over the websocket. The reply drives the centre-of-mass
     * marker and, through updateViewLabels, all the values.
     */
    @Override
    public void updateQueryListView() {
        if (queryListParameterAdapter_ != null) {
            queryListParameterAdapter_.setQueryListParameterModel(queryListParameterModel_);
            queryListParameterAdapter_.notifyDataSetChanged();
        }
        if (isPrimaryViewVisible()) {
            final int queryCount = queryListParameterModel_.getQueries().size();
            // No selection resets all three switches to off and disabled, hides the marker, clears
            // the override mass and disables saving.
            if (queryCount == 0) {
                qlvBinding_.parameterQuerylistExpand.setVisibility(View.INVISIBLE);
                qlvBinding_.parameterQuerylistValue.setText(R.string.no_entities_selected);
                binding_.massPropsWarning.setVisibility(View.GONE);
                graphicsElementFragment_.getGlSurfaceView().hideCenterOfMass();
                binding_.massPropMassSwitch.setClickable(false);
                binding_.massPropMassSwitch.setEnabled(false);
                binding_.massPropInertiaSwitch.setEnabled(false);
                binding_.massPropInertiaSwitch.setChecked(false);
                binding_.massPropCenterOfMassSwitch.setChecked(false);
                binding_.massPropCenterOfMassSwitch.setEnabled(false);
                binding_.massPropMassSwitch.setChecked(false);
                if (!((BTDocumentActivity) getActivity()).canEditDocument()) {
                    binding_.viewOnlyText.setText(R.string.boolean_off);
                    binding_.viewOnlyTextCOM.setText(R.string.boolean_off);
                    binding_.inertiaViewOnlyText.setText(R.string.boolean_off);
                }
                userOverrideMassValue_ = 0.0;
                setSaveBttnState(false);
            } else if (queryCount == 1) {
                qlvBinding_.parameterQuerylistExpand.setVisibility(View.VISIBLE);
                String selectedText = getResources().getQuantityString(R.plurals.entity_selected, queryCount, queryCount);
                qlvBinding_.parameterQuerylistValue.setText(selectedText);
                binding_.massPropsWarning.setVisibility(View.VISIBLE);
                // An editable part studio enables the mass switch and loads the stored override
                // flags and values for the part.
                if (!(graphicsElementFragment_ instanceof BTAssemblyFragment) && ((BTDocumentActivity)getActivity()).canEditDocument()) {
                    binding_.massPropMassSwitch.setEnabled(true);
                    binding_.massPropMassSwitch.setClickable(true);
                    setPartPropertiesData(queryListParameterModel_.getSelections().stream().findFirst().get().getPartId());
                } else if(isAssembly && queryListParameterModel_.getSelections().size()==1 && queryListParameterModel_.getSelections().stream().findFirst().get().isAssemblyRoot()) {
                    binding_.massPropMassSwitch.setEnabled(true);
                    binding_.massPropMassSwitch.setClickable(true);
                }
                // View-only documents show labels instead: parts read flags from the GL view, and
                // assemblies fetch them from metadata.
                if(!(graphicsElementFragment_ instanceof BTAssemblyFragment) && !((BTDocumentActivity)getActivity()).canEditDocument()) {
                    setOverrideState(queryListParameterModel_.getSelections().stream().findFirst().get().getPartId());
                }else if(graphicsElementFragment_ instanceof BTAssemblyFragment && !((BTDocumentActivity)getActivity()).canEditDocument()) {
                    binding_.massPropMassSwitchLable.setVisibility(View.VISIBLE);
                    binding_.massPropCenterOfMassSwitchLable.setVisibility(View.VISIBLE);
                    binding_.massPropInertiaSwitchLable.setVisibility(View.VISIBLE);
                    enableOverrideProperty();
                }
            } else {
                qlvBinding_.parameterQuerylistExpand.setVisibility(View.VISIBLE);
                String selectedText = getResources().getQuantityString(R.plurals.entity_selected, queryCount, queryCount);
                qlvBinding_.parameterQuerylistValue.setText(selectedText);
                binding_.massPropsWarning.setVisibility(View.VISIBLE);
                binding_.massPropInertiaSwitch.setEnabled(false);
                binding_.massPropCenterOfMassSwitch.setEnabled(false);
                binding_.massPropCenterOfMassSwitch.setChecked(false);
                binding_.massPropInertiaSwitch.setChecked(false);
                binding_.massPropMassSwitch.setEnabled(false);
                binding_.massPropMassSwitch.setChecked(false);
                if (!((BTDocumentActivity) getActivity()).canEditDocument()) {
                    binding_.viewOnlyText.setText(R.string.boolean_off);
                    binding_.viewOnlyTextCOM.setText(R.string.boolean_off);
                    binding_.inertiaViewOnlyText.setText(R.string.boolean_off);
                }
                setSaveBttnState(false);
                userOverrideMassValue_ = 0.0;
            }
            setHighlighted(queryListParameterModel_.isActive());
            qlvBinding_.parameterQuerylist.refreshDrawableState();
        } else {
            if(queryListParameterModel_.getQueries().size() == 0)
            {
                binding_.massPropMassSwitch.setChecked(false);
                binding_.massPropMassSwitch.setEnabled(false);
                binding_.massPropInertiaSwitch.setEnabled(false);
                binding_.massPropInertiaSwitch.setChecked(false);
                binding_.massPropCenterOfMassSwitch.setChecked(false);
                binding_.massPropCenterOfMassSwitch.setEnabled(false);
                userOverrideMassValue_ =0.0;
            }
            if (queryListParameterAdapter_ != null) {
                // Mark the selected items in the secondary view
                refreshSecondarySelection(queryListParameterModel_);
            }
        }
        // No request is made on a closed or closing socket, so the last values stay on screen.
        BTDocumentElementService docService = getElementService();
        if(docService.getWebSocketManager().isClosed() || docService.getWebSocketManager().isClosing()) {
            return;
        }
        BTWebsocketSubscription massPropertiesInfoSub = docService.getMassPropertiesInfo(new ArrayList<>(queryListParameterModel_.getSelections()), new BTWebsocketCallback<BTUiMassPropResponse>() {
                @Override
                public void onSuccess(BTUiMassPropResponse massPropResponse) {
                    massPropResponse_ = massPropResponse;
                    massProperties_ = massPropResponse.getMassProp();
                    massProps_ = new BTMassPropertyResponse(massProperties_);
                    if (queryListParameterAdapter_ != null)
                        queryListParameterAdapter_.notifyDataSetChanged();
                    if (massProperties_ != null) {
                        // A single non-root occurrence that already has a mass override shows the
                        // switch on with the read-only value, and saving is hidden.
                        if ((massPropResponse.getEntitiesWithOverrideMass().size() > 0) && (queryListParameterModel_.getQueries().size() == 1) && (graphicsElementFragment_ instanceof BTAssemblyFragment) && !queryListParameterModel_.getSelections().iterator().next().isAssemblyRoot()) {
                            binding_.massPropMassSwitch.setChecked(true);
                            binding_.massPropsMassValueEditview.setVisibility(View.GONE);
                            binding_.massPropsMassValue.setVisibility(View.VISIBLE);
                            setSaveButtonVisibility(View.GONE);
                        }
                        double[] centroid = massProperties_.getCentroid();
                         if (centroid != null && hasMass(massProperties_) && centroid.length >= 3) {
                             // Because centroid is known to be non-null here, the last condition
                             // reduces to there being at least one query, so any reply with mass
                             // draws the marker at its centroid.
                             if (Arrays.equals(centroid, prevCentroid) || centroidSettled || centroid != null && queryListParameterModel_.getQueries().size() > 0) {
                                 centroidSettled = true;
                                 // Tells the GL view to display the center of mass.
                                 graphicsElementFragment_.getGlSurfaceView().showCenterOfMass(centroid);
                             }
                             // Remembered so the next reply can be compared with this one.
                             prevCentroid = centroid;
                        }
                    }
                    updateViewLabels();
                }
            }

        );
        webSocketSubscriptions_.add(massPropertiesInfoSub);
    }

    /**
     * Loads the stored override flags and override mass for one editable part and sets the
     * switches to match. Switch positions restored after a configuration change take priority
     * wherever they differ from what is stored. Saving ends disabled.
     */
    private void setPartPropertiesData(String partId) {
        BTGLPartProperties partProperties = graphicsElementFragment_.getGlSurfaceView().getGlPartProperty(partId,"");
        materialBytes = partProperties.getPartMaterialBytes();
        // Centre-of-mass and inertia overrides are enabled only for a part that has material.
        if(!materialBytes .isEmpty()){
            binding_.massPropCenterOfMassSwitch.setEnabled(true);
            binding_.massPropInertiaSwitch.setEnabled(true);
        }
        Map<String, String> customProperties = new HashMap();
        customProperties.putAll(partProperties.getCustomPartProperties());
        // With no stored custom properties, the restored switch positions alone decide the state.
        if(partProperties.getCustomPartProperties().size() == 0) {
            if(massSwitchState_ != null && massSwitchState_.equals(String.valueOf(R.string.boolean_on))) {
                binding_.massPropMassSwitch.setEnabled(true);
                binding_.massPropMassSwitch.setChecked(true);
                if(!materialBytes .isEmpty()){
                    binding_.massPropCenterOfMassSwitch.setEnabled(true);
                    binding_.massPropInertiaSwitch.setEnabled(true);
                }
            } else if(massSwitchState_ != null && massSwitchState_.equals(String.valueOf(R.string.boolean_off))) {
                binding_.massPropMassSwitch.setChecked(false);
            }

            if(massCOMSwitchState_ != null && massCOMSwitchState_.equals(String.valueOf(R.string.boolean_on))) {
                binding_.massPropCenterOfMassSwitch.setEnabled(true);
                binding_.massPropCenterOfMassSwitch.setChecked(true);
            } else if(massCOMSwitchState_ != null && massCOMSwitchState_.equals(String.valueOf(R.string.boolean_off))) {
                binding_.massPropCenterOfMassSwitch.setChecked(false);
            }

            if(massInertiaSwitchState_ != null && massInertiaSwitchState_.equals(String.valueOf(R.string.boolean_on))) {
                binding_.massPropInertiaSwitch.setEnabled(true);
                binding_.massPropInertiaSwitch.setChecked(true);
            } else if(massInertiaSwitchState_ != null && massInertiaSwitchState_.equals(String.valueOf(R.string.boolean_off))) {
                binding_.massPropInertiaSwitch.setChecked(false);
            }
        }
        try {
            String massDetails = customProperties.get("57f3fb8efa3416c06701d626");
            if (massDetails != null) {
                JSONObject massValue = new JSONObject(massDetails);
                // The stored flag is encoded in the same ON or OFF form as the restored state. A
                // restored position that differs is applied; otherwise the stored override mass is
                // loaded and the stored flag is applied.
                if(massSwitchState_ != null && !massSwitchState_.equals((TextUtils.equals(massValue.get(USE_OVERRIDE).toString(), "true"))?  String.valueOf(R.string.boolean_on) : String.valueOf(R.string.boolean_off))) {
                    if(massSwitchState_ .equals(String.valueOf(R.string.boolean_on))){
                        binding_.massPropMassSwitch.setEnabled(true);
                        binding_.massPropMassSwitch.setChecked(true);
                        binding_.massPropCenterOfMassSwitch.setEnabled(true);
                        binding_.massPropInertiaSwitch.setEnabled(true);
                    } else if(massSwitchState_ .equals(String.valueOf(R.string.boolean_off))){
                        binding_.massPropMassSwitch.setChecked(false);
                    }
                } else {
                    // Read from the stored JSON's "override" entry, so a later switch toggle sends
                    // this value.
                    userOverrideMassValue_ = Double.parseDouble(massValue.get("override").toString());
                    if (TextUtils.equals(massValue.get(USE_OVERRIDE).toString(), "true")) {
                        binding_.massPropMassSwitch.setEnabled(true);
                        binding_.massPropMassSwitch.setChecked(true);
                        binding_.massPropCenterOfMassSwitch.setEnabled(true);
                        binding_.massPropInertiaSwitch.setEnabled(true);
                    }
                }
            }

            massDetails = customProperties.get("57f3fb8efa3416c06701d627");
            if (massDetails != null) {
                JSONObject massValue = new JSONObject(massDetails);
                // Centre of mass and inertia follow the same rule, without loading a stored value.
                if(massCOMSwitchState_ != null && !massCOMSwitchState_.equals((TextUtils.equals(massValue.get(USE_OVERRIDE).toString(), "true"))?  String.valueOf(R.string.boolean_on) : String.valueOf(R.string.boolean_off))) {
                    if (massCOMSwitchState_.equals(String.valueOf(R.string.boolean_on))) {
                        binding_.massPropCenterOfMassSwitch.setEnabled(true);
                        binding_.massPropCenterOfMassSwitch.setChecked(true);
                    } else if (massCOMSwitchState_.equals(String.valueOf(R.string.boolean_off))) {
                        binding_.massPropCenterOfMassSwitch.setChecked(false);
                    }
                } else if (TextUtils.equals(massValue.get(USE_OVERRIDE).toString(), "true")){
                    binding_.massPropCenterOfMassSwitch.setEnabled(true);
                    binding_.massPropCenterOfMassSwitch.setChecked(true);
                }
            }


            massDetails = customProperties.get("57f3fb8efa3416c06701d628");
            if (massDetails != null) {
                JSONObject massValue = new JSONObject(massDetails);
                if (massInertiaSwitchState_ != null && !massInertiaSwitchState_.equals((TextUtils.equals(massValue.get(USE_OVERRIDE).toString(), "true"))?  String.valueOf(R.string.boolean_on) : String.valueOf(R.string.boolean_off))) {
                    if(massInertiaSwitchState_ .equals(String.valueOf(R.string.boolean_on))) {
                        binding_.massPropInertiaSwitch.setEnabled(true);
                        binding_.massPropInertiaSwitch.setChecked(true);
                    } else if(massInertiaSwitchState_ .equals(String.valueOf(R.string.boolean_off))) {
                        binding_.massPropInertiaSwitch.setChecked(false);
                    }
                } else if (TextUtils.equals(massValue.get(USE_OVERRIDE).toString(), "true")){
                    binding_.massPropInertiaSwitch.setEnabled(true);
                    binding_.massPropInertiaSwitch.setChecked(true);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Restoring the state is not a user change, so saving starts disabled.
        setSaveBttnState(false);
    }

    /**
     * Writes the latest values into the labels and edit fields in the document units, and keeps
     * massValue_ and centreOfMassXYZValues_ in step with what is shown. It does nothing while the
     * selection view is showing.
     */
    private void updateViewLabels() {
        if(!isPrimaryViewVisible())
            return;

        // With no reply data, all labels are blanked.
        if(massProperties_ == null) {
            binding_.massPropsMassValue.setText("");
            binding_.massPropsVolumeValue.setText("");
            binding_.massPropsSurfaceAreaValue.setText("");

            binding_.massPropsXValue.setText("");
            binding_.massPropsYValue.setText("");
            binding_.massPropsZValue.setText("");

            binding_.massPropsMomentOfInertiaUnitValue.setText("");
            for (int index = 0; index < momentsOfIntertiaLabels_.length; index++) {
                momentsOfIntertiaLabels_[index].setText("");
            }
            return;
        }

        // The warning shows when the reply lists any selected entity without mass.
        binding_.massPropsWarning.setVisibility(massPropResponse_.getEntitiesMissingMass().size() == 0 ? View.GONE : View.VISIBLE);

        final String massUnit = units_.get(GBTQuantityType.MASS);
        final String lengthUnit = units_.get(GBTQuantityType.LENGTH);

        String mass = "";
        if (hasMass(massProperties_) || (lastUpdatedMassProperties != null && hasMass(lastUpdatedMassProperties.getMassProperties()))) {
            // The restored mass is shown only while the same part is selected and its mass differs
            // from the reply. It then becomes massValue_, and saving is enabled so it can be
            // written back.
            if (lastUpdatedMassProperties != null && lastUpdatedMassProperties.getMassProperties() != null &&
                    lastSelectedPartId != null && lastSelectedPartId.equals(queryListParameterModel_.getSelections().stream().findFirst().get().getPartId()) &&
                    !Arrays.equals(massProperties_.getMass(), lastUpdatedMassProperties.getMassProperties().getMass())) {
                mass = convertMass(lastUpdatedMassProperties.getMassProperties().getMass()[0], massUnit);
                massValue_ = Collections.singletonList(lastUpdatedMassProperties.getMassProperties().getMass()[0]);
                setSaveBttnState(true);
            } else {
                mass = convertMass(massProperties_.getMass()[0], massUnit);
                massValue_ = Collections.singletonList(massProperties_.getMass()[0]);
            }
        }
        binding_.massPropsMassValue.setText(mass);
        binding_.massPropsMassValueEditview.setText(mass);
        // Volume is a length cubed and surface area a length squared, so the conversion factor is
        // raised to the power 3 or 2.
        final String volume = convertLength(massProperties_.getVolume()[0], lengthUnit, 3);
        binding_.massPropsVolumeValue.setText(Html.fromHtml(volume));
        final String surfaceArea = convertLength(massProperties_.getPeriphery()[0], lengthUnit, 2);
        binding_.massPropsSurfaceAreaValue.setText(Html.fromHtml(surfaceArea));

        double[] centroid = massProperties_.getCentroid();

        // Each axis shows the restored centroid coordinate when it differs from the reply and the
        // reply's coordinate otherwise. The value shown is also copied into
        // centreOfMassXYZValues_.
        if ((hasMass(massProperties_) || (lastUpdatedMassProperties != null && hasMass(lastUpdatedMassProperties.getMassProperties()))) && centroid.length >= 3) {
            if( (lastUpdatedMassProperties != null && lastUpdatedMassProperties.getMassProperties() != null) && lastUpdatedMassProperties.getMassProperties().getCentroid()[0] != centroid[0]) {
                binding_.massPropsXValue.setText(convertLength(lastUpdatedMassProperties.getMassProperties().getCentroid()[0], lengthUnit, 1));
                binding_.massPropsXValueEditview.setText(convertLength(lastUpdatedMassProperties.getMassProperties().getCentroid()[0], lengthUnit, 1));
                centreOfMassXYZValues_.setX(lastUpdatedMassProperties.getMassProperties().getCentroid()[0]);
            } else  {
                binding_.massPropsXValue.setText(convertLength(centroid[0], lengthUnit, 1));
                binding_.massPropsXValueEditview.setText(convertLength(centroid[0], lengthUnit, 1));
                centreOfMassXYZValues_.setX(centroid[0]);
            }

            if( (lastUpdatedMassProperties != null && lastUpdatedMassProperties.getMassProperties() != null) && lastUpdatedMassProperties.getMassProperties().getCentroid()[1] != centroid[1]) {
                binding_.massPropsYValue.setText(convertLength(lastUpdatedMassProperties.getMassProperties().getCentroid()[1], lengthUnit, 1));
                binding_.massPropsYValueEditview.setText(convertLength(lastUpdatedMassProperties.getMassProperties().getCentroid()[1], lengthUnit, 1));
                centreOfMassXYZValues_.setY(lastUpdatedMassProperties.getMassProperties().getCentroid()[1]);

            } else {
                binding_.massPropsYValue.setText(convertLength(centroid[1], lengthUnit, 1));
                binding_.massPropsYValueEditview.setText(convertLength(centroid[1], lengthUnit, 1));
                centreOfMassXYZValues_.setY(centroid[1]);
            }

            if( (lastUpdatedMassProperties != null && lastUpdatedMassProperties.getMassProperties() != null) && lastUpdatedMassProperties.getMassProperties().getCentroid()[2] != centroid[2]) {
                binding_.massPropsZValue.setText(convertLength(lastUpdatedMassProperties.getMassProperties().getCentroid()[2], lengthUnit, 1));
                binding_.massPropsZValueEditview.setText(convertLength(lastUpdatedMassProperties.getMassProperties().getCentroid()[2], lengthUnit, 1));
                centreOfMassXYZValues_.setZ(lastUpdatedMassProperties.getMassProperties().getCentroid()[2]);
            } else {
                binding_.massPropsZValue.setText(convertLength(centroid[2], lengthUnit, 1));
                binding_.massPropsZValueEditview.setText(convertLength(centroid[2], lengthUnit, 1));
                centreOfMassXYZValues_.setZ(centroid[2]);
            }
        } else {
            binding_.massPropsXValue.setText("");
            binding_.massPropsYValue.setText("");
            binding_.massPropsZValue.setText("");

            binding_.massPropsXValueEditview.setText("");
            binding_.massPropsYValueEditview.setText("");
            binding_.massPropsZValueEditview.setText("");
        }

        // The unit label reads as the mass abbreviation, a space, then the length abbreviation
        // with a superscript 2.
        final String massUnitAbbreviation = BTUserSettings.getInstance().getUnitAbbreviation(massUnit);
        final String lengthUnitAbbreviation = BTUserSettings.getInstance().getUnitAbbreviation(lengthUnit);
        String momentsOfInertiaUnitString = massUnitAbbreviation + " " +
                lengthUnitAbbreviation + BTMathUtils.makeSuperString(2);
        binding_.massPropsMomentOfInertiaUnitValue.setText(Html.fromHtml(momentsOfInertiaUnitString));

        // Needs at least nine inertia entries. Each entry prefers the restored value where it
        // differs from the reply.
        if (( hasMass(massProperties_) || (lastUpdatedMassProperties != null && hasMass(lastUpdatedMassProperties.getMassProperties()))) && massProperties_.getInertia().length >= momentsOfIntertiaLabels_.length) {
            for (int index = 0; index < momentsOfIntertiaLabels_.length; index++) {
                String momemntOfInertia;
                if (lastUpdatedMassProperties != null && lastUpdatedMassProperties.getMassProperties() != null && lastUpdatedMassProperties.getMassProperties().getInertia()[index] != massProperties_.getInertia()[index]) {
                    momemntOfInertia = convertMassInertia(lastUpdatedMassProperties.getMassProperties().getInertia()[index], massUnit, lengthUnit);
                } else {
                    momemntOfInertia = convertMassInertia(massProperties_.getInertia()[index], massUnit, lengthUnit);
                }

                momentsOfIntertiaLabels_[index].setText(momemntOfInertia);
                momentOfInertiaEditFields_[index].setText(momemntOfInertia);
            }
        } else {
            for (int index = 0; index < momentsOfIntertiaLabels_.length; index++) {
                momentsOfIntertiaLabels_[index].setText("");
                momentOfInertiaEditFields_[index].setText("");
            }
        }

        // A restored mass of zero or less blanks everything through setValueNone, after all the
        // fields above are written.
        if (lastUpdatedMassProperties != null && lastUpdatedMassProperties.getMassProperties() != null && lastUpdatedMassProperties.getMassProperties().getMass()[0] <= 0) {
            setValueNone();
        }
    }

    /**
     * Convenience method to format the a value in the user's preferred units.
     * @param value The value to convert
     * @param preferredBaseUnit The preferred base unit to convert value to
     * @param appliedPower The applied power to be used with text
     * @return String representation of the converted value.
     */
    private static String convertLength(double value, String preferredBaseUnit, int appliedPower)
    {
        if (preferredBaseUnit == null)
            return "";

        // At most three decimals, with the default grouping of the current locale.
        NumberFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(3);
        final double unitConversionFactor = BTUtils.convertFromBaseUnit(1, preferredBaseUnit);
        // For example, if one base unit equals 1000 display units and appliedPower is 3, a value
        // of 2e-9 becomes 2e-9 × 1e9 = 2.
        double convertedVal = value * Math.pow(unitConversionFactor, appliedPower);
        String unitString = BTUserSettings.getInstance().getUnitAbbreviation(preferredBaseUnit);
        // maxError is 0.0005, half of the smallest step shown with three decimals, so tiny
        // positive or negative values print as plain 0.
        final double maxError = 0.5 / Math.pow(10, 3);
        if (Math.abs(convertedVal) < maxError) {
            convertedVal = 0;
        }
        // NaN survives the check above because any comparison with NaN is false, so it is caught
        // here and shown as empty.
        if (Double.isNaN(convertedVal))
            return "";
        String resultString = decimalFormat.format(convertedVal) + " " + unitString;
        // Squared and cubed values get a superscript power after the unit.
        if (appliedPower >= 2) {
            resultString += BTMathUtils.makeSuperString(appliedPower);
        }
        return resultString;
    }

    /**
     * Convenience method to format the a value in the user's preferred units.
     * @param value The value to convert
     * @param preferredBaseUnit The preferred base unit to convert value to
     * @return String representation of the converted value.
     */
    private static String convertMass(double value, String preferredBaseUnit)
    {
        if (preferredBaseUnit == null)
            return "";

        NumberFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(3);
        final double unitConversionFactor = BTUtils.convertFromBaseUnit(1, preferredBaseUnit);
        // Mass takes the factor to the first power and uses the same rounding to zero as
        // convertLength.
        double convertedVal = value * unitConversionFactor;
        String unitString = BTUserSettings.getInstance().getUnitAbbreviation(preferredBaseUnit);
        final double maxError = 0.5 / Math.pow(10, 3);
        if (Math.abs(convertedVal) < maxError) {
            convertedVal = 0;
        }
        return decimalFormat.format(convertedVal) + " " + unitString;
    }

    /**
     * Formats an inertia component in display units (mass × length²) in scientific notation, with
     * no unit attached. The unit string is shown separately in updateViewLabels.
     */
    private static String convertMassInertia(double value, String massUnit, String lengthUnit)
    {
        if (massUnit == null || lengthUnit == null)
            return "";

        // With at most four mantissa decimals, 12345.678 formats as 1.2346E4.
        NumberFormat decimalFormat = new DecimalFormat("0.#####E0");
        decimalFormat.setMaximumFractionDigits(4);
        final double unitConversionFactor = BTUtils.convertFromBaseUnit(1, massUnit)
                * Math.pow(BTUtils.convertFromBaseUnit(1, lengthUnit), 2);
        double convertedVal = value * unitConversionFactor;

        return decimalFormat.format(convertedVal);
    }

    /**
     * Mass counts as present only above 1e-9, so values that are zero within rounding are treated
     * as no mass.
     */
    private static boolean hasMass(BTMassProperties massProps)
    {
        return massProps != null && massProps.getHasMass() && massProps.getMass().length > 0 && massProps.getMass()[0] > 1.e-9;
    }
}

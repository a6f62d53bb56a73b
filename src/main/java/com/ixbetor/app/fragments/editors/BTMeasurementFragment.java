/*
 * Runs a measuring panel inside a document editor: the user picks entities in the graphics view,
 * and the panel asks the server over the websocket to measure them, then lists the results.
 * Selection events and query-list events update both the query list model and the local
 * selections_ list, and each then calls refreshSelections. That call rebuilds the query display
 * data, builds a BTUiMeasureCall from selections_, and on a reply filters the results by the
 * chosen measure type, converts them to the chosen length and angle units, sorts them and redraws
 * the list. Three pickers (measure type, length unit, angle unit) share one secondary
 * RecyclerView; selectionTypeChanged writes the picked label back and measures again. Tapping a
 * result draws only that measurement in the GL surface view.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTMeasurementAdapter;
import com.ixbetor.app.adapters.BTMeasurementMultipleSelectionAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsClearedEvent;
import com.ixbetor.app.events.BTSelectionsReplacedCompleteEvent;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.QueryListItemAddedEvent;
import com.ixbetor.app.events.QueryListItemRemovedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.filters.BTEntityFilter;
import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLMeasurement;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTMateConnector;
import com.ixbetor.app.models.BTMeasurementModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.services.BTWebsocketSubscription;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.bsedit.BTAllowMeshGeometryFilter;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMateConnectorFilter;
import com.ixbetor.serialize.bsedit.BTParameterSpecQuery;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.display.BTMateConnectorEntity;
import com.ixbetor.serialize.display.BTMeasureDisplayData;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.display.gen.GBTMeasureTypeEnum;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.BTUiComputedData;
import com.ixbetor.serialize.ui.BTUiMeasureCall;
import com.ixbetor.serialize.ui.BTUiMeasureEntitiesResponse;
import com.pelratia.app.R;
import com.pelratia.app.databinding.BaseSimpleLocalEditorBinding;
import com.pelratia.app.databinding.FragmentMeasurementInfoBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Measurement editor built on the simple local editor shell. It also acts as the list listener, so
 * taps on measurement rows come back through onItemSelected.
 */
public class BTMeasurementFragment extends BTBaseSimpleLocalEditor implements BTMeasurementAdapter.OnListItemSelectedListener {

    /**
     * Bundle key for whether the picker list (type or unit) was open, so it can be restored after
     * recreation.
     */
    public static final String MULTIPLE_SELECTION_VIEW_VISIBLE = "MULTIPLE_SELECTION_VIEW_VISIBLE";
    public static final String MEASUREMENT_FRAGMENT_ID = "measurement_fragment_id";

    /**
     * Picker tags. Each picker adapter gets one of these three, and selectionTypeChanged and the
     * restore code compare against them, so they must stay distinct.
     */
    private static final String MEASURE_TYPE = "Measure unit";
    private static final String LENGTH_UNIT = "Length unit";

    private static final String ANGLE_UNIT = "Angle unit";
    private static final String SELECTED_TYPE = "selected_type";

    /**
     * Bundle keys for the three displayed values; onCreateView reads them back over the defaults.
     */
    private static final String MEASURE_TYPE_VALUE = "measuretype_value";
    private static final String LENGTH_TYPE_VALUE = "LENGTH_TYPE_VALUE";
    private static final String ANGLE_UNIT_VALUE = "ANGLE_TYPE_VALUE";

    /**
     * Length unit labels shown in the picker. When measuring, the label is lowercased and used as
     * the length unit, so "Millimeter" is passed on as "millimeter".
     */
    private static final String CENTIMETER = "Centimeter";
    private static final String FOOT = "Foot";
    private static final String INCH = "Inch";
    private static final String METER = "Meter";
    private static final String MILLIMETER = "Millimeter";
    private static final String YARD = "Yard";

    /**
     * Angle unit labels, lowercased the same way, for example "Degree" becomes "degree".
     */
    private static final String DEGREE = "Degree";
    private static final String RADIAN = "Radian";

    private BTMeasurementAdapter measurementsAdapter_;
    private BTMeasurementMultipleSelectionAdapter measurementsMultiLevelListAdapter_;
    /**
     * Results currently shown. The list is shared with measurementsAdapter_, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<BTMeasurementModel> measurements_;

    FragmentMeasurementInfoBinding binding_;

    /**
     * Picker contents. The position the picker reports indexes into these lists, so their order
     * must match what the adapter was given.
     */
    private ArrayList<String> measureTypeList_;
    private ArrayList<String> lengthUnitList_;
    private ArrayList<String> angleUnitList_;

    /**
     * Entities picked by the user, kept in step with the selection events. The measure call is
     * built from this list, and an empty list leaves the results empty.
     */
    private List<BTSelection> selections_;
    /**
     * True while a picker list is open instead of the query list. The handlers that show the empty
     * query-list hint check that it is false.
     */
    private boolean multipleSelectionsViewVisible_;
    /**
     * Which picker is open, as one of the three picker tags, or null if none has been opened. It
     * is saved so the same picker list can be rebuilt.
     */
    private String selectedType_;

    /**
     * Maps each localized measure-type label to its enum. The show-all label has no entry, so a
     * lookup for it gives null.
     */
    private Map<String, GBTMeasureTypeEnum> measureTypeDictionary_;
    /**
     * Result types that count as angles. When the user picks the plain angle type, results of any
     * of these types are kept.
     */
    private List<GBTMeasureTypeEnum> measureTypeOptionsForAngleList_;

    /**
     * Takes no arguments, since all state is set up in onCreateView.
     */
    public static BTMeasurementFragment newInstance() {
        BTMeasurementFragment fragment = new BTMeasurementFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base editor builds the shell and query-list views; this fragment's layout is
        // inflated into that root.
        ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

        // These lists are created before the adapters that are given them below.
        selections_ = new ArrayList<>();
        measurements_ = new ArrayList<>();

        // Both set-up steps read string resources, so they need an attached context at this point.
        setMeasureTypeDictionary();
        initializeOtherListData();

        binding_ = FragmentMeasurementInfoBinding.inflate(inflater, view);
        // Binds the shared query-list part of the layout found inside this fragment's own inflated
        // view.
        qlvBinding_ = BaseSimpleLocalEditorBinding.bind(binding_.getRoot());

        measurementsAdapter_ = new BTMeasurementAdapter(measurements_, this);

        binding_.measurementListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding_.measurementListView.setAdapter(measurementsAdapter_);
        // Fixed dialog width from resources, with a height that wraps the content.
        shellBinding_.editorLayout.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.measurement_dialog_width);
        shellBinding_.editorLayout.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        setTitleText(getString(R.string.measure));

        qlvBinding_.parameterQuerylistTitle.setText(getString(R.string.select_entities_to_measure));
        qlvBinding_.emptyQlvText.setText(R.string.select_entities_to_measure);

        // Defaults before any restore: show every measurement type and the document's default
        // units.
        binding_.measureTypeValue.setText(getContext().getResources().getString(R.string.measurement_show_all));
        BTDocumentActivity btDocumentActivity = ((BTDocumentActivity) getActivity());
        Map<GBTQuantityType, String> defaultUnitSystemMap = btDocumentActivity.getDefaultUnits();
        // Capitalizes the first letter of the default unit name to match the picker labels, so
        // "inch" becomes "Inch". This expects a non-empty unit name for both length and angle.
        binding_.lengthUnitValue.setText(defaultUnitSystemMap.get(GBTQuantityType.LENGTH).substring(0, 1).toUpperCase() + defaultUnitSystemMap.get(GBTQuantityType.LENGTH).substring(1));
        binding_.angleUnitValue.setText(defaultUnitSystemMap.get(GBTQuantityType.ANGLE).substring(0, 1).toUpperCase() + defaultUnitSystemMap.get(GBTQuantityType.ANGLE).substring(1));

        // A saved state overrides the defaults, so the chosen type and units survive recreation.
        if (savedInstanceState != null) {
            binding_.measureTypeValue.setText(savedInstanceState.getString(MEASURE_TYPE_VALUE));
            binding_.lengthUnitValue.setText(savedInstanceState.getString(LENGTH_TYPE_VALUE));
            binding_.angleUnitValue.setText(savedInstanceState.getString(ANGLE_UNIT_VALUE));
        }

        // The picker adapter starts on the measure-type list and marks the currently shown value
        // as selected.
        measurementsMultiLevelListAdapter_ = new BTMeasurementMultipleSelectionAdapter(this, measureTypeList_, MEASURE_TYPE, binding_.measureTypeValue.getText().toString());
        binding_.multipleSelectionListView.setAdapter(measurementsMultiLevelListAdapter_);
        binding_.multipleSelectionListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Restores which view was showing: the secondary flag is inverted to choose the primary
        // view, and the picker flag reopens the picker list.
        if (savedInstanceState != null) {
            setPrimaryViewVisible(!savedInstanceState.getBoolean("secondaryViewVisible"));

            if (savedInstanceState.getBoolean("secondaryViewVisible")) {
                // The three picker rows belong to the primary view only, so they are hidden while
                // a secondary view is open.
                binding_.measureType.setVisibility(View.GONE);
                binding_.lengthUnit.setVisibility(View.GONE);
                binding_.angleUnit.setVisibility(View.GONE);
            }

            if (savedInstanceState.getBoolean(MULTIPLE_SELECTION_VIEW_VISIBLE)) {
                binding_.multipleSelectionListView.setVisibility(View.VISIBLE);
                binding_.measureType.setVisibility(View.GONE);
                binding_.lengthUnit.setVisibility(View.GONE);
                binding_.angleUnit.setVisibility(View.GONE);
                multipleSelectionsViewVisible_ = true;
                selectedType_ = savedInstanceState.getString(SELECTED_TYPE);

                // Refills the picker adapter with the list for the saved picker, marked with its
                // current value, and sets the matching title. An unknown tag leaves the
                // measure-type list built above.
                if (selectedType_ != null) {
                    if (selectedType_.equals(MEASURE_TYPE)) {
                        setTitleText(getString(R.string.measure_type));
                        measurementsMultiLevelListAdapter_.updateList(measureTypeList_, binding_.measureTypeValue.getText().toString());
                    } else if (selectedType_.equals(ANGLE_UNIT)) {
                        setTitleText(getString(R.string.angle_unit));
                        measurementsMultiLevelListAdapter_.updateList(angleUnitList_, binding_.angleUnitValue.getText().toString());
                    } else if (selectedType_.equals(LENGTH_UNIT)) {
                        setTitleText(getString(R.string.length_unit));
                        measurementsMultiLevelListAdapter_.updateList(lengthUnitList_, binding_.lengthUnitValue.getText().toString());
                    }
                }
            }
        }

        // The panel saves nothing, so the save button stays hidden.
        setSaveButtonVisibility(View.GONE);
        setUpListeners();
        boxSelectListenerType_ = "SUBSCRIBER_QLV_MEASUREMENTS_EDITOR";

        return view;
    }

    private void setUpListeners() {
        BTDocumentActivity btDocumentActivity = ((BTDocumentActivity) getActivity());
        Map<GBTQuantityType, String> defaultUnitSystemMap = btDocumentActivity.getDefaultUnits();

        // Tapping the query-list summary opens the secondary list of picked entities. This only
        // happens when there is at least one measurement and at least one query.
        qlvBinding_.parameterQuerylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (measurements_.size() > 0 && queryListParameterModel_.getQueries().size() > 0) {
                    // Hides the picker list and picker rows before the secondary query list opens.
                    binding_.multipleSelectionListView.setVisibility(View.GONE);
                    binding_.measureType.setVisibility(View.GONE);
                    binding_.lengthUnit.setVisibility(View.GONE);
                    binding_.angleUnit.setVisibility(View.GONE);
                    initializeSecondaryView(false);
                }
            }
        });

        // Each picker row builds a new adapter over its own list and tag, marks the current value,
        // sets the title and switches to the picker view. The picker's choice comes back through
        // selectionTypeChanged.
        binding_.measureType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTitleText(getString(R.string.measure_type));

                measurementsMultiLevelListAdapter_ = new BTMeasurementMultipleSelectionAdapter(BTMeasurementFragment.this, measureTypeList_, MEASURE_TYPE, binding_.measureTypeValue.getText().toString());
                binding_.multipleSelectionListView.setAdapter(measurementsMultiLevelListAdapter_);

                selectedType_ = MEASURE_TYPE;

                binding_.multipleSelectionListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

                initializeSecondaryViewForMultipleSelection();
            }
        });

        binding_.angleUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTitleText(getString(R.string.angle_unit));

                measurementsMultiLevelListAdapter_ = new BTMeasurementMultipleSelectionAdapter(BTMeasurementFragment.this, angleUnitList_, ANGLE_UNIT, binding_.angleUnitValue.getText().toString());
                binding_.multipleSelectionListView.setAdapter(measurementsMultiLevelListAdapter_);
                binding_.multipleSelectionListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

                initializeSecondaryViewForMultipleSelection();
                selectedType_ = ANGLE_UNIT;
            }
        });

        binding_.lengthUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTitleText(getString(R.string.length_unit));

                measurementsMultiLevelListAdapter_ = new BTMeasurementMultipleSelectionAdapter(BTMeasurementFragment.this, lengthUnitList_, LENGTH_UNIT, binding_.lengthUnitValue.getText().toString());
                binding_.multipleSelectionListView.setAdapter(measurementsMultiLevelListAdapter_);
                binding_.multipleSelectionListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

                initializeSecondaryViewForMultipleSelection();
                selectedType_ = LENGTH_UNIT;
            }
        });
    }

    /**
     * Order here is the order shown in the picker. Show all comes first and is the only entry with
     * no enum in measureTypeDictionary_.
     */
    private void initializeOtherListData() {

        measureTypeList_ = new ArrayList<>();
        measureTypeList_.add(getContext().getResources().getString(R.string.measurement_show_all));
        measureTypeList_.add(getContext().getResources().getString(R.string.measurement_position));
        measureTypeList_.add(getContext().getResources().getString(R.string.measurement_center_position));
        measureTypeList_.add(getContext().getResources().getString(R.string.measurement_minimum_distance));
        measureTypeList_.add(getContext().getResources().getString(R.string.measurement_maximum_distance));
        measureTypeList_.add(getContext().getResources().getString(R.string.measurement_length));
        measureTypeList_.add(getContext().getResources().getString(R.string.measurement_diameter));
        measureTypeList_.add(getContext().getResources().getString(R.string.measurement_radius));
        measureTypeList_.add(getContext().getResources().getString(R.string.measurement_angle));
        measureTypeList_.add(getContext().getResources().getString(R.string.measurement_face_tangent_angle));
        measureTypeList_.add(getContext().getResources().getString(R.string.measurement_curvature_deviation));
        measureTypeList_.add(getContext().getResources().getString(R.string.measurement_surface_area));

        lengthUnitList_ = new ArrayList<>();
        lengthUnitList_.add(CENTIMETER);
        lengthUnitList_.add(FOOT);
        lengthUnitList_.add(INCH);
        lengthUnitList_.add(METER);
        lengthUnitList_.add(MILLIMETER);
        lengthUnitList_.add(YARD);

        angleUnitList_ = new ArrayList<>();
        angleUnitList_.add(DEGREE);
        angleUnitList_.add(RADIAN);
    }

    /**
     * Keys are localized strings, so matching depends on the displayed label text being the same
     * resource string.
     */
    private void setMeasureTypeDictionary() {
        measureTypeDictionary_ = new HashMap<>();
        measureTypeDictionary_.put(getContext().getResources().getString(R.string.measurement_center_position), GBTMeasureTypeEnum.CENTER_POSITION);
        measureTypeDictionary_.put(getContext().getResources().getString(R.string.measurement_position), GBTMeasureTypeEnum.POSITION);
        measureTypeDictionary_.put(getContext().getResources().getString(R.string.measurement_maximum_distance), GBTMeasureTypeEnum.MAX_DISTANCE);
        measureTypeDictionary_.put(getContext().getResources().getString(R.string.measurement_minimum_distance), GBTMeasureTypeEnum.MIN_DISTANCE);
        measureTypeDictionary_.put(getContext().getResources().getString(R.string.measurement_length), GBTMeasureTypeEnum.LENGTH);
        measureTypeDictionary_.put(getContext().getResources().getString(R.string.measurement_diameter), GBTMeasureTypeEnum.DIAMETER);
        measureTypeDictionary_.put(getContext().getResources().getString(R.string.measurement_radius), GBTMeasureTypeEnum.RADIUS);
        measureTypeDictionary_.put(getContext().getResources().getString(R.string.measurement_angle), GBTMeasureTypeEnum.ANGLE);
        measureTypeDictionary_.put(getContext().getResources().getString(R.string.measurement_surface_area), GBTMeasureTypeEnum.SURFACE_AREA);
        measureTypeDictionary_.put(getContext().getResources().getString(R.string.measurement_face_tangent_angle), GBTMeasureTypeEnum.TANGENT_ANGLE);
        measureTypeDictionary_.put(getContext().getResources().getString(R.string.measurement_curvature_deviation), GBTMeasureTypeEnum.CURVATURE_DEVIATION);

        // Seven enum values count as angle results. The plain angle picker entry maps to ANGLE but
        // keeps results of all of these types.
        measureTypeOptionsForAngleList_ = new ArrayList<>(Arrays.asList(GBTMeasureTypeEnum.ANGLE, GBTMeasureTypeEnum.PERPENDICULAR_PLANE_ANGLE,
                GBTMeasureTypeEnum.PERPENDICULAR_AXIS_ANGLE, GBTMeasureTypeEnum.PERPENDICULAR_LINE_ANGLE,
                GBTMeasureTypeEnum.PERPENDICULAR_LINE_AND_PLANE, GBTMeasureTypeEnum.TANGENT_ANGLE,
                GBTMeasureTypeEnum.INTERSECTION_ANGLE));
    }

    /**
     * Switches the panel to the picker list. Hiding the primary views also clears the drawn
     * measurements, and every other list and the no-measurement message are hidden.
     */
    private void initializeSecondaryViewForMultipleSelection() {
        hidePrimaryViews();

        multipleSelectionsViewVisible_ = true;
        binding_.measureType.setVisibility(View.GONE);
        binding_.lengthUnit.setVisibility(View.GONE);
        binding_.angleUnit.setVisibility(View.GONE);
        qlvBinding_.selectionList.setVisibility(View.GONE);
        binding_.measurementListView.setVisibility(View.GONE);
        binding_.multipleSelectionListView.setVisibility(View.VISIBLE);
        binding_.noMeasurementAvailable.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts each activity creation with no local selections; later selection events fill the
        // list again.
        selections_.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the result list's selected-row state, then marks the editor view-only when the
        // document cannot be edited.
        measurementsAdapter_.resetViewHolder();
        shellBinding_.editorLayout.setIsDocumentIsViewOnly(!graphicsElementFragment_.getDocumentActivity().canEditDocument());
    }

    /**
     * Posts the reset to the list view's message queue, so it runs after the current UI work
     * instead of in the middle of a selection callback.
     */
    public void resetViewHolder() {
        binding_.measurementListView.post(new Runnable() {
            @Override
            public void run() {
                measurementsAdapter_.resetViewHolder();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets up the query list again on each resume, when a model exists.
        if (queryListParameterModel_ != null) {
            setupQueryListParameterModel();
        }

        // Re-opens the secondary view if it was showing. When the picker list was the active view,
        // the entity selection list stays hidden under it.
        if (!isPrimaryViewVisible()) {
            initializeSecondaryView(false);

            if (multipleSelectionsViewVisible_) {
                qlvBinding_.selectionList.setVisibility(View.GONE);
            }

            shellBinding_.editorLayout.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        }
        // Measures again on every resume, so the results match the current selections and units.
        refreshSelections();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any measurement graphics this panel drew, provided the graphics fragment and its
        // surface view still exist.
        if (graphicsElementFragment_ != null && graphicsElementFragment_.getGlSurfaceView() != null) {
            graphicsElementFragment_.getGlSurfaceView().showMeasurements(new ArrayList<>());
        }
    }

    /**
     * Allows any number of picks, uses the selection manager's current filter, applies current
     * selections as preselection, then focuses the model with an empty feature type.
     */
    private void setupQueryListParameterModel() {
        BTParameterSpecQuery spec = new BTParameterSpecQuery();
        spec.setMaxNumberOfPicks(Integer.MAX_VALUE);
        spec.setFilter(BTSelectionManager.getFilter());
        queryListParameterModel_.setParameterSpec(spec);

        BTSelectionManager.preselect(queryListParameterModel_, queryListParameterModel_.getQueryFilter());
        queryListParameterModel_.focus(new BTFullFeatureType(""));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the picker state and the three shown values; onCreateView reads them under the
        // same keys.
        outState.putSerializable(MULTIPLE_SELECTION_VIEW_VISIBLE, multipleSelectionsViewVisible_);
        outState.putSerializable(SELECTED_TYPE, selectedType_);
        outState.putString(MEASURE_TYPE_VALUE, binding_.measureTypeValue.getText().toString());
        outState.putString(LENGTH_TYPE_VALUE, binding_.lengthUnitValue.getText().toString());
        outState.putString(ANGLE_UNIT_VALUE, binding_.angleUnitValue.getText().toString());
    }

    // Override base class from QLV
    @Override
    public void onSecondaryViewCollapsed() {
        // After the secondary view closes, the panel measures again and redraws the query-list
        // summary's state.
        super.onSecondaryViewCollapsed();
        refreshSelections();
        qlvBinding_.parameterQuerylist.refreshDrawableState();
    }

    @Override
    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent event) {
        BTSelection selection = event.getSelection();
        // Section plane selections are ignored: they reach neither the query list nor the measure
        // call.
        if (event.getSelection().isSectionPlane()) {
            return;
        }
        resetViewHolder();
        // Adds the selection to both the query list model and selections_, because the measure
        // call reads selections_.
        queryListParameterModel_.addQueryForSelection(selection);
        selections_.add(selection);
    }

    @Override
    @Subscribe
    public void onSelectionRemoved(BTSelectionRemovedEvent event) {
        // Resets the list selection first, so a highlighted row cannot point past the end once the
        // results change.
        resetViewHolder();
        super.onSelectionRemoved(event);
        BTSelection selection = event.getSelection();
        selections_.remove(selection);
        refreshSelections();
        // The empty hint only appears in the entity list view: not in the primary view and not
        // while a picker is open.
        if (queryListParameterModel_.getSelections().isEmpty() && !isPrimaryViewVisible() && multipleSelectionsViewVisible_ == false) {
            qlvBinding_.emptyQlvText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Subscribe
    public void onSelectionsCleared(BTSelectionsClearedEvent message) {
        resetViewHolder();
        super.onSelectionsCleared(message);
        selections_.clear();
        refreshSelections();
        if (queryListParameterModel_.getSelections().isEmpty() && !isPrimaryViewVisible() && multipleSelectionsViewVisible_ == false) {
            qlvBinding_.emptyQlvText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Subscribe
    public void onSelectionChanged(BTSelectionsReplacedEvent selectionChanged) {
        // Only resets the row selection; the rest of the handling is inherited.
        resetViewHolder();
        super.onSelectionChanged(selectionChanged);
    }

    @Override
    @Subscribe
    public void onQueryListItemRemoved(QueryListItemRemovedEvent event) {
        // Events can arrive after the fragment is detached; these handlers then do nothing.
        if (getActivity() == null)
            return;

        measurementsAdapter_.resetViewHolder();
        BTQueryListParameterModel queryModel = queryListParameterModel_;
        // Removes the query by node id, then drops any query that no longer resolves, before
        // measuring again.
        queryModel.removeQuery(event.getNodeId());
        queryModel.removeInvalidQueriesLocally();
        if (queryListParameterModel_.getSelections().isEmpty() && !isPrimaryViewVisible() && multipleSelectionsViewVisible_ == false) {
            qlvBinding_.emptyQlvText.setVisibility(View.VISIBLE);
        }
        refreshSelections();
    }

    @Override
    @Subscribe
    public void onQueryListItemAdded(QueryListItemAddedEvent event) {
        if (getActivity() == null)
            return;
        measurementsAdapter_.resetViewHolder();
        // A query has just been added, so the empty hint is hidden right away.
        qlvBinding_.emptyQlvText.setVisibility(View.GONE);
        BTQueryListParameterModel queryModel = queryListParameterModel_;
        queryModel.addQueries(event.getQueriesToAdd());
        queryModel.removeInvalidQueriesLocally();
        refreshSelections();
    }

    @Subscribe
    @Override
    public void onBTComputedData(BTUiComputedData dataMessage) {
        // Clears the row selection before the inherited handling, since new computed data can
        // change the results.
        measurementsAdapter_.resetViewHolder();
        super.onBTComputedData(dataMessage);
    }

    // Check if Computed data has changed. If so update queries as applicable
    @Override
    @Subscribe
    public void onComputedDataChanged(ComputedDataChangedEvent event) {
        BTNodeComputedData dataMessage = event.getComputedData();
        // When valid data arrives, invalid queries are pruned and the remaining selections are
        // pushed to the selection manager. The refresh below runs even when the data is null.
        if (dataMessage != null && getActivity() != null && queryListParameterModel_ != null) {
            measurementsAdapter_.resetViewHolder();
            queryListParameterModel_.removeInvalidQueriesLocally();
            BTSelectionManager.setSelections(queryListParameterModel_.getSelections());

        }
        refreshSelections();
    }

    /**
     * Installs a filter that accepts a pick matching any of three filters: entities, mate
     * connectors or mesh geometry.
     */
    private void applySelectionFilter() {
        BTSelectionManager.setFilter(BTFilterFactory.orFilter(
                new BTEntityFilter(),
                new BTMateConnectorFilter(),
                new BTAllowMeshGeometryFilter()
        ));
    }

    @Override
    public void updateQueryDataFromQueries() {
        ArrayList queryDataList = new ArrayList<>();
        for (BTMIndividualQueryBase query: queryListParameterModel_.getQueries()) {
            if (query instanceof BTMIndividualQuery) {
                BTQueryData queryData = new BTQueryData();
                BTMIndividualQuery msQuery = (BTMIndividualQuery) query;
                queryData.setNodeId(msQuery.getNodeId());
                queryData.setDeterministicIds(msQuery.getDeterministicIds());
                // Names are only worked out for queries that have deterministic ids and a matching
                // selection; otherwise the row carries just the node id and ids.
                if (msQuery.getDeterministicIds().size() > 0) {
                    List<BTSelection> selections = queryListParameterModel_.getSelectionsForQuery(query);
                    if (!selections.isEmpty()) {
                        BTSelection selection = selections.get(0);
                        // Starts from the selection's first feature id. If the body maps to a
                        // child feature in a part studio, that child's id and feature name are
                        // used instead.
                        if (!TextUtils.isEmpty(selection.getFirstFeatureId())) {
                            queryData.setFeatureId(selection.getFirstFeatureId());
                            String bodyId = selection.getPartId();
                            BTGLSurfaceView surfaceView = graphicsElementFragment_.getModel().getGlSurfaceView();
                            if (surfaceView != null && !TextUtils.isEmpty(bodyId)) {
                                Map bodyIdToChildId = surfaceView.getBodyIdToChildFeatureId();
                                if (bodyIdToChildId != null) {

                                    String childFeatureId = (String) bodyIdToChildId.get(bodyId);
                                    if (!TextUtils.isEmpty(childFeatureId)) {

                                        BTGraphicsElementDataModel model = graphicsElementFragment_.getModel();
                                        if (model instanceof BTPartStudioModel) {
                                            BTPartStudioModel partStudioModel = (BTPartStudioModel) model;
                                            String featureName = partStudioModel.getFeatureName(childFeatureId);
                                            queryData.setSelectionName(featureName);
                                            queryData.setFeatureId(childFeatureId);
                                        }
                                    }
                                }
                            } else {
                                queryData.setFeatureId(selection.getFirstFeatureId());
                            }
                        }
                        // An edge, face or vertex label replaces any feature name set above, so
                        // these selections are always shown by entity kind.
                        if (selection.isEdge()) {
                            queryData.setSelectionName(getString(R.string.edge_selection));
                        } else if (selection.isFace()) {
                            queryData.setSelectionName(getString(R.string.face_selection));
                        } else if (selection.isPoint()) {
                            queryData.setSelectionName(getString(R.string.vertex_selection));
                        }
                    }
                }
                queryDataList.add(queryData);
            } else if (query instanceof BTMIndividualQueryWithOccurrenceBase) {
                BTAssemblyQueryData queryData = new BTAssemblyQueryData();
                BTMIndividualQueryWithOccurrenceBase asmQuery = (BTMIndividualQueryWithOccurrenceBase) query;
                queryData.setNodeId(asmQuery.getNodeId());
                List<BTSelection> selections = queryListParameterModel_.getSelectionsForQuery(query);
                if (!selections.isEmpty()) {
                    BTSelection selection = selections.get(0);
                    BTGraphicsElementDataModel model = graphicsElementFragment_.getModel();

                    // In an assembly the row first takes the display node's name, and then the
                    // same entity-kind override applies. For a face on an occurrence, the face
                    // label wins over the node name.
                    if (selection != null && model != null && model instanceof BTAssemblyModel) {
                        BTAssemblyModel assmModel = (BTAssemblyModel)model;
                        BTDisplayNode displayNode = assmModel.getDisplayNodeForSelection(selection);
                        if (displayNode != null) {
                            queryData.setDisplayName(displayNode.getName());
                        }
                        if (selection.isEdge()) {
                            queryData.setDisplayName(getString(R.string.edge_selection));
                        } else if (selection.isFace()) {
                            queryData.setDisplayName(getString(R.string.face_selection));
                        } else if (selection.isPoint()) {
                            queryData.setDisplayName(getString(R.string.vertex_selection));
                        }
                    }
                }
                queryDataList.add(queryData);
            }
        }
        // Replaces all query rows at once with the list built above.
        queryListParameterModel_.setQueryData(queryDataList, false);
    }

    private void refreshSelections() {
        refreshSelections(null);
    }

    /**
     * Central refresh. It rebuilds query rows, clears drawn measurements, then either empties the
     * results when the socket is closed or closing, or asks the server. The optional event is
     * re-posted on the bus once the refresh finishes, whether it ended on a closed socket, a
     * success or an error.
     */
    private void refreshSelections(final BTSelectionsReplacedCompleteEvent event) {
        updateQueryDataFromQueries();
        graphicsElementFragment_.getGlSurfaceView().showMeasurements(new ArrayList<BTGLMeasurement>());
        // The call is built from selections_ now, so later selection changes do not affect this
        // request.
        final BTUiMeasureCall call = getMeasureCallWhileDragging();

        BTDocumentElementService service = getElementService();

        // If the websocket is closed, refrain from calling a server side service to get data.
        if (service.getWebSocketManager().isClosed() || service.getWebSocketManager().isClosing()) {
            measurements_.clear();
            measurementsAdapter_.notifyDataSetChanged();
            if (event != null) {
                Timber.d("BSD: BTMeasurementFragment - refreshSelections - sending BTSelectionReplacedCompleteEvent");
                BTApplication.bus.post(event);
            }
            return;
        }

        // The subscription is kept in webSocketSubscriptions_ alongside the editor's other
        // subscriptions.
        BTWebsocketSubscription subscription = service.call(call, new BTWebsocketCallback<BTUiMeasureEntitiesResponse>() {
            @Override
            protected void onSuccess(BTUiMeasureEntitiesResponse response) {
                // Results are always cleared, and only refilled if there are still selections when
                // the reply arrives.
                measurements_.clear();
                if (!selections_.isEmpty()) {
                    BTDocumentActivity btDocumentActivity = ((BTDocumentActivity) getActivity());
                    // Copies the document defaults and overrides length and angle with the chosen
                    // labels, lowercased. For example, "Foot" becomes "foot", and the activity's
                    // own map is left unchanged.
                    Map<GBTQuantityType, String> defaultUnitSystemMap = new HashMap<>(btDocumentActivity.getDefaultUnits());
                    defaultUnitSystemMap.put(GBTQuantityType.LENGTH, binding_.lengthUnitValue.getText().toString().toLowerCase());
                    defaultUnitSystemMap.put(GBTQuantityType.ANGLE, binding_.angleUnitValue.getText().toString().toLowerCase());
                    filterMeasureTypeDisplayData(response.getMeasurements(), defaultUnitSystemMap);
                    // Sorting happens after filtering, so only kept results are ordered.
                    sortMeasurement();
                }
                if (queryListParameterAdapter_ != null) {
                    queryListParameterAdapter_.notifyDataSetChanged();
                }
                if (measurementsAdapter_ != null) {
                    measurementsAdapter_.notifyDataSetChanged();
                }
                // Refreshes the summary text and empty-state messages from the new results.
                updateQueryListView();
                if (event != null) {
                    Timber.d("BSD: refreshSelections - onSuccess - sending BTSelectionReplacedCompleteEvent");
                    BTApplication.bus.post(event);
                }
            }

            @Override
            protected void onError() {
                if (event != null) {
                    Timber.d("BSD: refreshSelections - onError - sending BTSelectionReplacedCompleteEvent");
                    BTApplication.bus.post(event);
                }
            }
        });
        webSocketSubscriptions_.add(subscription);
    }

    /**
     * Keeps a result if the chosen type is show all, or if the angle type is chosen and the result
     * is in the angle family, or if the result's type equals the chosen type. Each kept entry may
     * expand into several models, all converted with the given units.
     */
    private void filterMeasureTypeDisplayData(List<BTMeasureDisplayData> measureDisplayData, Map<GBTQuantityType, String> defaultUnitSystemMap) {
        for (BTMeasureDisplayData measureTypeDisplayData : measureDisplayData) {
            if (binding_.measureTypeValue.getText().equals(getContext().getResources().getString(R.string.measurement_show_all))) {
                measurements_.addAll(BTMeasurementModel.modelsFromDisplayData(measureTypeDisplayData, defaultUnitSystemMap));
                continue;
            }

            // For example, with the angle label chosen, a PERPENDICULAR_PLANE_ANGLE result is kept
            // even though it does not equal ANGLE.
            if (measureTypeDictionary_.get(binding_.measureTypeValue.getText()) == GBTMeasureTypeEnum.ANGLE && measureTypeOptionsForAngleList_.contains(measureTypeDisplayData.getMeasurementType())) {
                measurements_.addAll(BTMeasurementModel.modelsFromDisplayData(measureTypeDisplayData, defaultUnitSystemMap));
                continue;
            }
            if (measureTypeDictionary_.get(binding_.measureTypeValue.getText()) == measureTypeDisplayData.getMeasurementType()) {
                measurements_.addAll(BTMeasurementModel.modelsFromDisplayData(measureTypeDisplayData, defaultUnitSystemMap));
            }
        }
    }

    /**
     * Orders max distance, min distance, surface area, then length. Every other type gets index -1
     * and so sorts before all four. Collections.sort is stable, so equal ranks keep the server's
     * order.
     */
    private void sortMeasurement() {
        final GBTMeasureTypeEnum[] order = {GBTMeasureTypeEnum.MAX_DISTANCE, GBTMeasureTypeEnum.MIN_DISTANCE, GBTMeasureTypeEnum.SURFACE_AREA, GBTMeasureTypeEnum.LENGTH};

        Collections.sort(measurements_, (measurementModel1, measurementModel2) -> {
            int xIndex = -1;
            int yIndex = -1;

            for (int index = 0; index < order.length; index++) {
                if (measurementModel1.getDisplayDataMessage().getMeasurementType().equals(order[index])) {
                    xIndex = index;
                }

                if (measurementModel2.getDisplayDataMessage().getMeasurementType().equals(order[index])) {
                    yIndex = index;
                }
            }
            // For example, MIN_DISTANCE at index 1 against LENGTH at index 3 gives -2, so min
            // distance comes first.
            return xIndex - yIndex;
        });
    }

    @Override
    protected boolean ignoreViewOnlyMode() {
        // Measuring changes nothing, so the panel stays usable on view-only documents.
        return true;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<BTSelection> getSelections() {
        return selections_;
    }

    /**
     * Builds the server request from selections_. Bodies are skipped, mate connectors are sent as
     * coordinate frames, assembly origins add a default-constructed point, and everything else
     * becomes an entity query.
     */
    public BTUiMeasureCall getMeasureCallWhileDragging() {
        BTDocumentElementService service = getElementService();

        List<BTMIndividualQueryBase> queries = new ArrayList<>();
        List<BTMateConnectorEntity> mateConnectors = new ArrayList<>();
        List<BTVector3d> assemblyOriginPoints = new ArrayList<>();
        Map<String, String> queryNodeIdToInContextNodeId = new HashMap<>();

        for (BTSelection selection : selections_) {
            if (selection.isBody()) {
                continue;
            }

            // A lone default plane or plane-derived planar face is not measured
            if (selections_.size() == 1
                    && (selection.isDefaultPlane()
                    || (selection.isFromPlane() && selection.isPlanarFace()))) {
                break;
            }

            // An assembly origin also goes on to the query branch below, unless it is a mate
            // connector.
            if (selection.isAssemblyOrigin()) {
                assemblyOriginPoints.add(new BTVector3d());
            }

            if (selection.isMateConnector()) {
                // A mate connector is skipped when the surface view cannot find it or its frame.
                BTMateConnector mateConnector = graphicsElementFragment_.getGlSurfaceView().getMateConnector(selection.getSelectionId());
                if (mateConnector != null) {
                    BTMateConnectorEntity mateConnectorEntity = new BTMateConnectorEntity();
                    BTCoordinateSystem frame = graphicsElementFragment_.getGlSurfaceView().getMateConnectorFrame(mateConnector.getConnectorId());
                    if (frame != null) {
                        mateConnectorEntity.setCoordinateSystem(frame);
                        mateConnectors.add(mateConnectorEntity);
                    }
                }
            } else {
                // The query is built in assembly form when the editor is an assembly fragment; a
                // null result is skipped.
                BTMIndividualQueryBase query = BTQueryListParameterModel.createQueryForSelection(selection, graphicsElementFragment_ instanceof BTAssemblyFragment, false, false);
                if (query != null) {
                    // Records the in-context id against the query's node id, so the server can
                    // relate the two.
                    if (selection.getInContextId() != null) {
                        queryNodeIdToInContextNodeId.put(query.getNodeId(), selection.getInContextId());
                    }
                    queries.add(query);
                }
            }
        }
        BTUiMeasureCall call = new BTUiMeasureCall();
        call.setElementId(service.getElementId());
        call.setEntityQueries(queries);
        call.setQueryNodeIdToInContextNodeId(queryNodeIdToInContextNodeId);

        call.setMateConnectors(mateConnectors);
        call.setPointPositions(assemblyOriginPoints);
        // The measurement-space transform is a default-constructed matrix.
        call.setMeasurementSpaceToAssemblyTransform(new BTBSMatrix());
        return call;
    }

    @Override
    public void updateQueryListView() {
        if (queryListParameterAdapter_ != null) {
            queryListParameterAdapter_.setQueryListParameterModel(queryListParameterModel_);
            queryListParameterAdapter_.notifyDataSetChanged();
        }

        // In the primary view the summary has three states: nothing picked, picks but no results,
        // or a count of picked entities.
        if (isPrimaryViewVisible()) {
            int num = selections_.size();

            // There's no valid selections for this measurement
            if (num == 0) {
                // With nothing picked, the expand arrow is hidden and the center-of-mass display
                // is cleared.
                qlvBinding_.parameterQuerylistExpand.setVisibility(View.INVISIBLE);
                qlvBinding_.parameterQuerylistValue.setText(R.string.no_entities_selected);
                graphicsElementFragment_.getGlSurfaceView().hideCenterOfMass();
                // the query list's title below already asks for entities
                binding_.noMeasurementAvailable.setVisibility(View.GONE);
            } else if (measurements_.isEmpty()) {
                // There isn't any measurements for this selection
                qlvBinding_.parameterQuerylistExpand.setVisibility(View.INVISIBLE);
                qlvBinding_.parameterQuerylistValue.setText(R.string.no_measurement_for_the_selection);
                binding_.noMeasurementAvailable.setText(R.string.no_measurement_for_this_type);
                binding_.noMeasurementAvailable.setVisibility(View.VISIBLE);
            } else {
                // There is at least one measurement for this selection
                qlvBinding_.parameterQuerylistExpand.setVisibility(View.VISIBLE);
                // The count is the number of local selections, not of results. Two picks, for
                // example, give the plural text built with 2.
                String valueString = getResources().getQuantityString(R.plurals.entity_selected, num, num);
                qlvBinding_.parameterQuerylistValue.setText(valueString);
                binding_.noMeasurementAvailable.setVisibility(View.GONE);
            }

            // The summary is highlighted to match whether the query list is the active one.
            setHighlighted(queryListParameterModel_.isActive());
            qlvBinding_.parameterQuerylist.refreshDrawableState();

        } else if (queryListParameterAdapter_ != null) {
            refreshSecondarySelection(queryListParameterModel_);
        }
    }

    @Override
    public void onItemSelected(int position) {
        if (measurementsAdapter_.getmLastSelectedPosition() == position) {
            graphicsElementFragment_.getGlSurfaceView().showMeasurements(new ArrayList<BTGLMeasurement>());
        } else {
            List<BTGLMeasurement> measurementDisplayData = new ArrayList<>();

            BTGLMeasurement graphicsDisplayData = measurements_.get(position).getGraphicsDisplayData();
            if (graphicsDisplayData != null) {
                measurementDisplayData.add(graphicsDisplayData);
            }
            graphicsElementFragment_.getGlSurfaceView().showMeasurements(measurementDisplayData);
        }
    }

    @Override
    public void refreshSecondarySelection(BTQueryListParameterModel qlv) {
        super.refreshSecondarySelection(qlv);

        // Shows the empty hint when the secondary list has no selections and no picker is open.
        if (qlv.getSelections().isEmpty() && multipleSelectionsViewVisible_ == false) {
            qlvBinding_.emptyQlvText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void hidePrimaryViews() {
        // Leaving the primary view clears the row selection and the drawn measurements before
        // hiding the result list.
        measurementsAdapter_.resetViewHolder();
        graphicsElementFragment_.getGlSurfaceView().showMeasurements(new ArrayList<BTGLMeasurement>());
        super.hidePrimaryViews();
        binding_.measurementListView.setVisibility(View.GONE);
    }

    @Override
    protected void showPrimaryViews() {
        // Returning to the primary view restores the title, the picker rows and the result list,
        // and closes any picker.
        super.showPrimaryViews();
        setTitleText(getString(R.string.measure));
        multipleSelectionsViewVisible_ = false;
        binding_.measureType.setVisibility(View.VISIBLE);
        binding_.lengthUnit.setVisibility(View.VISIBLE);
        binding_.angleUnit.setVisibility(View.VISIBLE);

        binding_.multipleSelectionListView.setVisibility(View.GONE);
        binding_.measurementListView.setVisibility(View.VISIBLE);
        qlvBinding_.emptyQlvText.setVisibility(View.GONE);
        setSaveButtonVisibility(View.GONE);
    }

    /**
     * Called with a picker tag and the picked position. It closes the secondary view, writes the
     * label at that position into the matching value field, then measures again so the new type or
     * unit takes effect. For example, LENGTH_UNIT with position 2 shows "Inch".
     */
    public void selectionTypeChanged(String selectionType, int position) {
         onSecondaryViewCollapsed();
         if (selectionType.equals(MEASURE_TYPE)) {
             binding_.measureTypeValue.setText(measureTypeList_.get(position));
         } else if (selectionType.equals(LENGTH_UNIT)) {
             binding_.lengthUnitValue.setText(lengthUnitList_.get(position));
         } else if (selectionType.equals(ANGLE_UNIT)) {
             binding_.angleUnitValue.setText(angleUnitList_.get(position));
         }
         refreshSelections();
    }
}

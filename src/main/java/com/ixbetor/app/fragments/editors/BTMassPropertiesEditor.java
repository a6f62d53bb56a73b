/*
 * Shows mass, volume, surface area, centroid and the nine inertia values for the bodies picked in
 * a Part Studio or an assembly, inside a small editor dialog. Selection and query-list events feed
 * the query list parameter model. After each change, updateQueryDataFromQueries rebuilds the
 * per-row display data and updateQueryListView refreshes either the one-line summary or the
 * expanded list, then asks the document element service over the websocket for mass properties.
 * The reply is kept in massProperties_, moves the center-of-mass marker in the graphics view, and
 * is written to the labels by updateViewLabels through the convert helpers, which scale base-unit
 * values into the document's default units. applySelectionFilter must run before
 * setupQueryListParameterModel, because the parameter spec copies whatever filter
 * BTSelectionManager holds at that moment.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.services.BTWebsocketSubscription;
import com.ixbetor.app.utils.BTMathUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTModifiableEntityOnlyFilter;
import com.ixbetor.serialize.bsedit.BTOccurrenceFilter;
import com.ixbetor.serialize.bsedit.BTParameterSpecQuery;
import com.ixbetor.serialize.bsedit.gen.GBTBodyType;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.serialize.math.BTMassProperties;
import com.ixbetor.serialize.ui.BTUiComputedData;
import com.ixbetor.serialize.ui.BTUiMassPropResponse;
import com.pelratia.app.R;
import com.pelratia.app.databinding.BaseSimpleLocalEditorBinding;
import com.pelratia.app.databinding.FragmentMassPropertiesInfoBinding;
import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Editor that shows mass properties information.
 */
public class BTMassPropertiesEditor extends BTBaseSimpleLocalEditor {

    public static final String TAG = "mass_properties_editor";

    /**
     * The nine inertia value labels, ordered so that index i shows getInertia()[i]: xx, yx, zx,
     * xy, yy, zy, xz, yz, zz, which matches a 3x3 matrix flattened column by column.
     */
    TextView[] momentsOfIntertiaLabels_;
    FragmentMassPropertiesInfoBinding binding_;
    /**
     * Bundle key read in onCreateView; when it is true, the editor is restored with the expanded
     * secondary (selection list) view showing instead of the labels.
     */
    public static final String SECONDARY_VIEW_VISIBLE = "secondaryViewVisible";
    /**
     * Becomes true once a center of mass has been shown, and no shown code resets it, so after
     * that every later valid centroid is drawn straight away.
     */
    private boolean centroidSettled = false;
    /**
     * Centroid from the previous mass-properties reply; a reply whose centroid equals this one
     * counts as settled.
     */
    private double[] prevCentroid;
    /**
     * Stores the units for each possible quantity type.
     */
    Map<GBTQuantityType, String> units_;

    /**
     * Latest mass properties from the websocket reply, or null before the first reply;
     * updateViewLabels blanks every label while it is null.
     */
    BTMassProperties massProperties_;

    public static BTMassPropertiesEditor newInstance() {

        BTMassPropertiesEditor bfragment = new BTMassPropertiesEditor();

        return bfragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with no result so that the labels stay empty until the first reply arrives.
        massProperties_ = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater, container, savedInstanceState);
        // The info layout is inflated into the shell's root view, and the query-list binding is
        // bound to that same root, so both bindings refer to views in one hierarchy.
        binding_ = FragmentMassPropertiesInfoBinding.inflate(inflater, (ViewGroup)ret);
        qlvBinding_ = BaseSimpleLocalEditorBinding.bind(binding_.getRoot());

        // Fixes the dialog width to a dimension resource and lets its height wrap its content;
        // onResume sets the height again when it reopens the expanded view.
        shellBinding_.editorLayout.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.mass_props_dialog_width);
        shellBinding_.editorLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        setTitleText(getString(R.string.mass_properties));

        qlvBinding_.parameterQuerylistTitle.setText(getString(R.string.select_entities_to_measure));
        qlvBinding_.emptyQlvText.setText(R.string.select_entities_to_measure);

        // Order matters: updateViewLabels writes inertia value i into label i, so reordering this
        // array swaps the values shown.
        momentsOfIntertiaLabels_ = new TextView[]{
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

        // On first creation there is no bundle and the base default view is kept; on restore, the
        // saved flag is inverted because the stored flag means the secondary view was showing.
        if (savedInstanceState != null) {
            setPrimaryViewVisible(!savedInstanceState.getBoolean(SECONDARY_VIEW_VISIBLE));
        }

        setSaveButtonVisibility(View.GONE);

        // Make pressing on query list item expand the list.
        qlvBinding_.parameterQuerylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding with zero selections would open an empty list, so a tap does nothing
                // until at least one entity is picked.
                if (queryListParameterModel_.getSelections().size() > 0) {
                    initializeSecondaryView(false);
                }
            }
        });

        boxSelectListenerType_ = "SUBSCRIBER_QLV_MASS_PROPERTIES_EDITOR";

        return ret;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Timber.v("Editor " + this + " onActivityCreated");
        // Sets the selection filter before the base class sets itself up, so the filter is already
        // in place during that setup.
        applySelectionFilter();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Units are read on every start, so a change to the document's default units is picked up
        // the next time the editor starts.
        units_ = graphicsElementFragment_.getDocumentActivity().getDefaultUnits();
        // Applied again before setupQueryListParameterModel, which reads
        // BTSelectionManager.getFilter() into the parameter spec.
        applySelectionFilter();

        if (queryListParameterModel_ != null) {
            setupQueryListParameterModel();
        }
    }

    private void setupQueryListParameterModel() {
        BTParameterSpecQuery parameterSpec = new BTParameterSpecQuery();
        // Integer.MAX_VALUE removes any practical limit on how many entities can be picked at
        // once.
        parameterSpec.setMaxNumberOfPicks(Integer.MAX_VALUE);
        parameterSpec.setFilter(BTSelectionManager.getFilter());
        queryListParameterModel_.setParameterSpec(parameterSpec);
        // Adds the current selections that pass the query filter to the model, so entities picked
        // before the editor opened are measured at once.
        BTSelectionManager.preselect(queryListParameterModel_, queryListParameterModel_.getQueryFilter());
        // Hack in "" to have it refresh the query list view
        queryListParameterModel_.focus(new BTFullFeatureType(""));
    }


    @Override
    public void onResume() {
        super.onResume();

        // When restored or reopened with the expanded view showing, that view is rebuilt, and its
        // height is reset to wrap the list.
        if (!isPrimaryViewVisible()) {
            initializeSecondaryView(false);
            shellBinding_.editorLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Refreshes the summary and also sends a new mass-properties request for the current
        // selections.
        updateQueryListView();

    }

    @Override
    public void onDestroyView() {
        // The binding is released before the base class tears down its views, so no binding
        // outlives its view hierarchy.
        binding_ = null;
        super.onDestroyView();
    }

    /**
     * If a selection is added locally, add it to the query list parameter model
     */
    @Override
    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent event) {
        // Only adds a query; the later QueryListItemAddedEvent handling rebuilds the query data
        // and sends the request.
        queryListParameterModel_.addQueryForSelection(event.getSelection());
    }

    @Override
    @Subscribe
    public void onSelectionRemoved(BTSelectionRemovedEvent event) {
        super.onSelectionRemoved(event);
        // In the expanded view, an empty list shows the placeholder text instead of an empty list
        // area.
        if (queryListParameterModel_.getSelections().isEmpty() && !isPrimaryViewVisible()) {
            qlvBinding_.emptyQlvText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Subscribe
    public void onSelectionsCleared(BTSelectionsClearedEvent event) {
        super.onSelectionsCleared(event);
        if (queryListParameterModel_.getSelections().isEmpty() && !isPrimaryViewVisible()) {
            qlvBinding_.emptyQlvText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Subscribe
    public void onSelectionChanged(BTSelectionsReplacedEvent event) {
        super.onSelectionChanged(event);
    }

    @Override
    @Subscribe
    public void onQueryListItemRemoved(QueryListItemRemovedEvent event) {
        // Events can arrive after the fragment has detached; without an activity, the resource and
        // view calls would have no host, so the event is dropped.
        if (getActivity() != null) {
            // Stale queries are removed before the base handler runs, so it works on a list that
            // matches the model.
            queryListParameterModel_.removeInvalidQueriesLocally();
            super.onQueryListItemRemoved(event);
            // With nothing left to measure, no reply will replace the old marker, so it is hidden
            // here.
            if (queryListParameterModel_.getSelections().size() == 0) {
                //If there is no entity selected in the QLV, dispose the centerOfMass mark.
                graphicsElementFragment_.getGlSurfaceView().hideCenterOfMass();
            }
            if (queryListParameterModel_.getSelections().isEmpty() && !isPrimaryViewVisible()) {
                qlvBinding_.emptyQlvText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe
    @Override
    public void onQueryListItemAdded(QueryListItemAddedEvent event) {
        if (getActivity() != null) {

            // At least one item is being added, so the empty placeholder can go before the list
            // refreshes.
            qlvBinding_.emptyQlvText.setVisibility(View.GONE);
            queryListParameterModel_.addQueries(event.getQueriesToAdd());

            // Drop invalid queries so the query data stays consistent with the query list.
            queryListParameterModel_.removeInvalidQueriesLocally();
            // The query data must be rebuilt before updateQueryListView, because the adapter rows
            // are drawn from that data.
            updateQueryDataFromQueries();
            updateQueryListView();
        }
    }

    @Override
    @Subscribe
    public void onBTComputedData(BTUiComputedData computedData) {
        super.onBTComputedData(computedData);
    }

    @Subscribe
    @Override
    public void onComputedDataChanged(ComputedDataChangedEvent event) {
        // Guarded because computed-data events can arrive before the model exists or after the
        // fragment has detached.
        if (getActivity() != null && queryListParameterModel_ != null) {

            // Keep the query list view consistent with the query data.
            queryListParameterModel_.removeInvalidQueriesLocally();
        }
        super.onComputedDataChanged(event);
    }

    @Override
    public void onSecondaryViewCollapsed() {
        super.onSecondaryViewCollapsed();
        // Collapsing back to the labels rebuilds the data and sends a fresh request, so values
        // removed while expanded no longer count.
        updateQueryDataFromQueries();
        updateQueryListView();
        // Refresh the query list view's drawable state
        qlvBinding_.parameterQuerylist.refreshDrawableState();
    }

    /**
     *  Applies selection filters for various elements so that MassProperties are calculated for the correct set of
     *  selections.
     */
    private void applySelectionFilter() {
        // Part Studio: only modifiable bodies whose type is composite or solid pass, and mesh
        // geometry is allowed; for example, a sheet body fails the body-type test. For any other
        // fragment type the current filter is left as it is.
        if (graphicsElementFragment_ instanceof BTPartStudioFragment) {
            // Set up filter for solid or composite bodies only in parts
            BTSelectionManager.setFilter(BTFilterFactory.andFilter(new BTModifiableEntityOnlyFilter(),
                    BTFilterFactory.orFilter(BTFilterFactory.bodyTypeFilter(GBTBodyType.COMPOSITE),
                            BTFilterFactory.bodyTypeFilter(GBTBodyType.SOLID)),
                    BTFilterFactory.entityTypeFilter(GBTEntityType.BODY), BTFilterFactory.allowMeshGeometryFilter(true)));
        } else if (graphicsElementFragment_ instanceof BTAssemblyFragment) {
            // Set up filter for solid or composite bodies only in assemblies
            BTOccurrenceFilter selectFilter = new BTOccurrenceFilter();
            // Assemblies use an occurrence filter instead: solid or composite bodies only, and
            // both the assembly root and pattern occurrences may be picked.
            selectFilter.setSolidOrCompositeBodyOnly(true);
            selectFilter.setIncludeAssemblyRoot(true);
            selectFilter.setIncludePatternOccurrence(true);
            BTSelectionManager.setFilter(selectFilter);
        }
    }

    /**
     * Update serializable data from queries.
     */
    @Override
    public void updateQueryDataFromQueries() {
        // Builds one display entry per query in list order. Part Studio queries become BTQueryData
        // and assembly occurrence queries become BTAssemblyQueryData; any other query type gets no
        // entry.
        List<BTSerializableMessage> queryData = new ArrayList<>();
        List<BTMIndividualQueryBase> queries = queryListParameterModel_.getQueries();
        for (BTMIndividualQueryBase query : queries) {
            if (query instanceof BTMIndividualQuery) {
                BTQueryData data = new BTQueryData();
                data.setNodeId(((BTMIndividualQuery) query).getNodeId());
                data.setDeterministicIds(((BTMIndividualQuery) query).getDeterministicIds());
                // A feature id and the "Body" name are filled in only when the query has
                // deterministic ids and a matching selection; only the first selection for the
                // query is used.
                if (((BTMIndividualQuery) query).getDeterministicIds().size() > 0) {
                    List<BTSelection> selections = queryListParameterModel_.getSelectionsForQuery(query);
                    if (!selections.isEmpty()) {
                        BTSelection selection = selections.get(0);
                        if (!TextUtils.isEmpty(selection.getFirstFeatureId())) {
                            data.setFeatureId(selection.getFirstFeatureId());
                        }
                        if (selection.isFromBody()) {
                            data.setSelectionName("Body");
                        }
                    }
                }
                queryData.add(data);
            } else if (query instanceof BTMIndividualQueryWithOccurrenceBase) {
                BTAssemblyQueryData data = new BTAssemblyQueryData();
                data.setNodeId(((BTMIndividualQueryWithOccurrenceBase) query).getNodeId());
                List<BTSelection> selections = queryListParameterModel_.getSelectionsForQuery(query);
                if (!selections.isEmpty()) {
                    BTSelection selection = selections.get(0);

                    // A display name is set only when the element model is an assembly model and a
                    // display node exists for the selection; otherwise the entry carries just the
                    // node id.
                    BTGraphicsElementDataModel model = graphicsElementFragment_.getModel();
                    if (selection != null && model != null && model instanceof BTAssemblyModel) {
                        BTAssemblyModel assemblyModel = (BTAssemblyModel)model;
                        BTDisplayNode node = assemblyModel.getDisplayNodeForSelection(selection);
                        if (node != null) {
                            data.setDisplayName(node.getName());
                        }
                    }

                }
                queryData.add(data);
            }
        }
        // Replaces the model's query data in one call with the freshly built list.
        queryListParameterModel_.setQueryData(queryData, false);
    }

    /**
     * Update the list of queries.
     */
    @Override
    public void updateQueryListView() {
        // The adapter exists only once the list has been set up, so before that only the summary
        // text is updated.
        if (queryListParameterAdapter_ != null) {
            queryListParameterAdapter_.setQueryListParameterModel(queryListParameterModel_);
            queryListParameterAdapter_.notifyDataSetChanged();
        }
        if (isPrimaryViewVisible()) {
            // The summary counts queries, not selections. Zero hides the expand arrow, the warning
            // and the center-of-mass marker; for example, three queries show the plural "entity
            // selected" string with the count 3.
            int size = queryListParameterModel_.getQueries().size();
            if (size == 0) {
                qlvBinding_.parameterQuerylistExpand.setVisibility(View.INVISIBLE);
                qlvBinding_.parameterQuerylistValue.setText(R.string.no_entities_selected);
                binding_.massPropsWarning.setVisibility(View.GONE);

                // Hide CenterOfMass mark on the model, if no entity is selected.
                graphicsElementFragment_.getGlSurfaceView().hideCenterOfMass();
            } else {
                qlvBinding_.parameterQuerylistExpand.setVisibility(View.VISIBLE);
                String sizeText = getResources().getQuantityString(R.plurals.entity_selected,
                        size, size);
                qlvBinding_.parameterQuerylistValue.setText(sizeText);
                // Shown whenever something is selected; once a reply arrives, updateViewLabels
                // hides it again when the missing-mass count is zero.
                binding_.massPropsWarning.setVisibility(View.VISIBLE);
            }
            setHighlighted(queryListParameterModel_.isActive());
            // Refresh the query list view's drawable state
            qlvBinding_.parameterQuerylist.refreshDrawableState();
        } else {
            if (queryListParameterAdapter_ != null) {
                refreshSecondarySelection(queryListParameterModel_);
            }
        }

        BTDocumentElementService documentElementService = getElementService();
        // No request is sent on a closed or closing socket; the labels then keep their last
        // values.
        if (documentElementService.getWebSocketManager().isClosed() ||
                documentElementService.getWebSocketManager().isClosing()) {
            return;
        }
        // The selections are copied into a new list, so the request works on a snapshot even if
        // the model's list changes afterwards.
        BTWebsocketSubscription computedDataSubscription =
                documentElementService.getMassPropertiesInfo(
                new ArrayList<BTSelection>(queryListParameterModel_.getSelections()),
                new BTWebsocketCallback<BTUiMassPropResponse>() {
            @Override
            public void onSuccess(BTUiMassPropResponse toPropertiesResponse) {
                massProperties_ = toPropertiesResponse.getMassProp();
                if (queryListParameterAdapter_ != null) {
                    queryListParameterAdapter_.notifyDataSetChanged();
                }

                if (massProperties_ != null) {
                    double[] centroid = massProperties_.getCentroid();
                    // The marker needs at least three coordinates and a mass above the hasMass
                    // threshold; a massless selection leaves both the marker and prevCentroid
                    // unchanged.
                    if (centroid != null && hasMass(massProperties_) && centroid.length >= 3) {
                        // Show the center of mass once the centroid stops changing,
                        // or right away when only one query is selected.
                        if (Arrays.equals(centroid, prevCentroid)
                                || centroidSettled
                                || (centroid != null) && (queryListParameterModel_.getQueries().size() == 1)) {
                            centroidSettled = true;
                            graphicsElementFragment_.getGlSurfaceView().showCenterOfMass(centroid);
                        }
                        prevCentroid = centroid;
                    }
                }
                // Labels are redrawn on every reply, including one with no mass properties, which
                // blanks them.
                updateViewLabels();
            }
        });
        // The subscription is kept in the editor's subscription list, together with those from
        // earlier requests.
        webSocketSubscriptions_.add(computedDataSubscription);
    }

    /**
     * Update the labels of the view
     */
    private void updateViewLabels() {
        // The labels are hidden in the expanded view; the next refresh after the editor returns to
        // the primary view fills them in.
        if (!isPrimaryViewVisible()) {
            // if the view is not visible no need to update the labels.
            return;
        }
        if (massProperties_ == null) {
            binding_.massPropsMassValue.setText("");
            binding_.massPropsVolumeValue.setText("");
            binding_.massPropsSurfaceAreaValue.setText("");
            binding_.massPropsXValue.setText("");
            binding_.massPropsYValue.setText("");
            binding_.massPropsZValue.setText("");
            binding_.massPropsMomentOfInertiaUnitValue.setText("");
            for (int i = 0; i < momentsOfIntertiaLabels_.length; i++) {
                momentsOfIntertiaLabels_[i].setText("");
            }
            return;
        }

        // The warning appears only when the reply reports at least one entity with missing mass.
        binding_.massPropsWarning.setVisibility(massProperties_.getMassMissingCount() == 0 ? View.GONE : View.VISIBLE);

        // Either unit can be missing from the map; the convert helpers then return an empty string
        // instead of a number.
        final String massUnit = units_.get(GBTQuantityType.MASS);
        final String lengthUnit = units_.get(GBTQuantityType.LENGTH);

        String massText = "";
        if (hasMass(massProperties_)) {
            massText = convertMass(massProperties_.getMass()[0], massUnit);
        }
        binding_.massPropsMassValue.setText(massText);

        // Exponent 3 scales volume by the cube of the length rate; for example, a rate of 100
        // multiplies a base volume of 2.0 to 2,000,000. Surface area below uses exponent 2 for a
        // square.
        String volumeText = convertLength(massProperties_.getVolume()[0], lengthUnit, 3);
        // Parsed as HTML because the unit text for exponents of 2 or more carries the superscript
        // markup from makeSuperString.
        binding_.massPropsVolumeValue.setText(Html.fromHtml(volumeText));

        String peripheryText = convertLength(massProperties_.getPeriphery()[0], lengthUnit, 2);
        binding_.massPropsSurfaceAreaValue.setText(Html.fromHtml(peripheryText));

        double[] centroid = massProperties_.getCentroid();
        // Without mass, the centroid is blanked even if coordinates are present, matching the
        // marker rule in updateQueryListView.
        if (!hasMass(massProperties_) ||  centroid.length < 3) {
            // Clear centroid if not specified or specified incorrectly
            binding_.massPropsXValue.setText("");
            binding_.massPropsYValue.setText("");
            binding_.massPropsZValue.setText("");
        } else {
            // Exponent 1 gives a plain linear conversion with no superscript on the unit.
            binding_.massPropsXValue.setText(convertLength(centroid[0], lengthUnit, 1));
            binding_.massPropsYValue.setText(convertLength(centroid[1], lengthUnit, 1));
            binding_.massPropsZValue.setText(convertLength(centroid[2], lengthUnit, 1));
        }

        String massAbbreviation = BTUserSettings.getInstance().getUnitAbbreviation(massUnit);
        String lengthAbbreviation = BTUserSettings.getInstance().getUnitAbbreviation(lengthUnit);

        // The unit header reads as the mass abbreviation, then the length abbreviation squared,
        // for example "kg m" followed by a superscript 2.
        binding_.massPropsMomentOfInertiaUnitValue.setText(Html.fromHtml(massAbbreviation + " " + lengthAbbreviation +
                BTMathUtils.makeSuperString(2)));

        // All nine labels are cleared together when there is no mass or fewer than nine inertia
        // values, so a partial matrix is never shown.
        if (!hasMass(massProperties_) ||  massProperties_.getInertia().length < momentsOfIntertiaLabels_.length) {
            for (int i = 0; i < momentsOfIntertiaLabels_.length; i++) {
                momentsOfIntertiaLabels_[i].setText("");
            }
        } else {
            for (int i = 0; i < momentsOfIntertiaLabels_.length; i++) {
                // Only update the Inertia labels if there is a true value to show
                String obtainedMassInertia = convertMassInertia(massProperties_.getInertia()[i], massUnit, lengthUnit);
                momentsOfIntertiaLabels_[i].setText(obtainedMassInertia);
            }
        }
    }

    /**
     * Scales a base-unit value by the unit's rate raised to the exponent and appends the
     * abbreviation, adding a superscript for exponents of 2 or more; a null unit or a NaN result
     * gives an empty string.
     */
    private static String convertLength(double pointConvert, String units, int exponent) {
        if (units == null) {
            return "";
        }
        NumberFormat formatter = new DecimalFormat();
        int fractionalDigits = 3;
        formatter.setMaximumFractionDigits(fractionalDigits);
        // The rate is obtained by converting 1.0, so that one factor can be raised to the exponent
        // instead of converting the value itself.
        double conversionRate = BTUtils.convertFromBaseUnit(1.0, units);
        double converted = pointConvert * Math.pow(conversionRate, exponent);

        String unitName = BTUserSettings.getInstance().getUnitAbbreviation(units);

        // Eliminate trailing ~0
        if(Math.abs(converted) < (0.5 / Math.pow(10, fractionalDigits)))
            converted = 0;

        if (Double.isNaN(converted)) {
            return "";
        } else {
            String mainText = formatter.format(converted);
            String inlineUnitText = unitName;
            if (exponent >= 2) {
                inlineUnitText = inlineUnitText + BTMathUtils.makeSuperString(exponent);
            }
            return mainText + " " + inlineUnitText;
        }
    }

    /**
     * Like convertLength with an exponent of 1, but with no NaN check and no superscript; a null
     * unit gives an empty string.
     */
    private static String convertMass(double pointConvert, String massUnits) {
        if (massUnits == null) {
            return "";
        }
        NumberFormat formatter = new DecimalFormat();
        int fractionalDigits = 3;
        formatter.setMaximumFractionDigits(fractionalDigits);

        double conversionRate = BTUtils.convertFromBaseUnit(1.0, massUnits);

        double converted = pointConvert * conversionRate;

        String unitName = BTUserSettings.getInstance().getUnitAbbreviation(massUnits);

        // Eliminate trailing ~0
        if(Math.abs(converted) < (0.5 / Math.pow(10, fractionalDigits)))
            converted = 0;

        String mainText = formatter.format(converted);
        String inlineUnitText = unitName;
        return mainText + " " + inlineUnitText;
    }

    //The inertia should be flattened from column major order
    private static String convertMassInertia(double pointConvert, String massUnits, String lengthUnits) {

        if (massUnits == null || lengthUnits == null) {
            return "";
        }

        // Scientific pattern limited to four fraction digits; for example, 12345.678 formats as
        // "1.2346E4".
        NumberFormat formatter = new DecimalFormat("0.#####E0");
        //Number of digits after the base radix point
        int fractionalDigits = 4;
        formatter.setMaximumFractionDigits(fractionalDigits);

        double massConversionRate = BTUtils.convertFromBaseUnit(1.0, massUnits);
        double lengthConversionRate = BTUtils.convertFromBaseUnit(1.0, lengthUnits);
        // Inertia is mass times length squared, so the factor is the mass rate times the square of
        // the length rate; for example, rates 1000 and 100 give a factor of 10,000,000.
        double converted = pointConvert * (massConversionRate * Math.pow(lengthConversionRate, 2));

        return formatter.format(converted);
    }

    @Override
    protected void hidePrimaryViews() {
        super.hidePrimaryViews();
        // Swaps the label scroll area for the selection list when the editor expands.
        binding_.scrollLayout.setVisibility(View.GONE);
        qlvBinding_.selectionList.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showPrimaryViews() {
        super.showPrimaryViews();
        binding_.scrollLayout.setVisibility(View.VISIBLE);
        qlvBinding_.selectionList.setVisibility(View.GONE);
        // The placeholder belongs only to the expanded list, and the save button stays hidden
        // because this editor saves nothing.
        qlvBinding_.emptyQlvText.setVisibility(View.GONE);
        setSaveButtonVisibility(View.GONE);
    }

    /**
     * A mass of 1e-09 or less, an empty mass array or a false flag all count as no mass, which
     * blanks the mass, centroid and inertia labels.
     */
    private static boolean hasMass(BTMassProperties massProperties) {
        return massProperties.getHasMass() && massProperties.getMass().length > 0
                && (massProperties.getMass()[0] > 1e-09);
    }

    @Override
    public void refreshSecondarySelection(BTQueryListParameterModel queryListParameterModel) {
        super.refreshSecondarySelection(queryListParameterModel);
        // After the base refresh, an empty selection set shows the placeholder text in the
        // expanded list.
        if (queryListParameterModel.getSelections().isEmpty()) {
            qlvBinding_.emptyQlvText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean ignoreViewOnlyMode() {
        return true;
    }
}

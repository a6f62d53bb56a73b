/*
 * Lets the user choose extra search criteria from the filter properties the server returns. A
 * property is kept if it is a standard field, or if it is a custom field with at least one active,
 * labelled config. The kept properties are sorted by label, and the ones whose view tags were
 * selected earlier are checked again. Properties whose field is already in BTASDialogFragment's
 * static global list are dropped, as are those that match none of the selected object types; the
 * rest are shown and appended to that shared list. Selected types and tags arrive through
 * arguments and survive through saved state. The close button posts the list on the app bus and
 * pops the parent fragment's child back stack.
 */
package com.ixbetor.app.fragments.advancesearch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.advancesearch.BTASCriteriaAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchCriteriaSetEvent;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTConfigFilter;
import com.ixbetor.app.rest.data.BTFilterProperty;
import com.ixbetor.app.rest.data.BTFilterPropertyResult;
import com.pelratia.app.databinding.FragmentAddCriteriaBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class BTASAddCriteriaFragment extends Fragment {

    public static final String TAG = BTASAddCriteriaFragment.class.getSimpleName();
    /**
     * Bundle keys used both for the creation arguments and for the saved instance state.
     */
    private static final String SELECTED_TYPE = "SELECTED_TYPE";
    private static final String SELECTED_CUSTOM_CRITERIA = "SELECTED_CUSTOM_CRITERIA";
    public static final String CRITERIA_OBJECT_TYPE_ALL = "TYPE_ALL";
    public static final String CRITERIA_OBJECT_TYPE_APPLICATION = "APPLICATION";
    public static final String CRITERIA_OBJECT_TYPE_ASSEMBLY = "ASSEMBLY";
    public static final String CRITERIA_OBJECT_TYPE_DRAWING = "DRAWING";
    public static final String CRITERIA_OBJECT_TYPE_FOLDER = "FOLDER";
    public static final String CRITERIA_OBJECT_TYPE_GLOBAL = "GLOBAL";
    public static final String CRITERIA_OBJECT_TYPE_ITEM = "ITEM";
    public static final String CRITERIA_OBJECT_TYPE_PART = "PART";
    public static final String CRITERIA_OBJECT_TYPE_PROJECT = "PROJECT";
    public static final String CRITERIA_OBJECT_TYPE_FILE = "FILE";
    public static final String CRITERIA_OBJECT_TYPE_PARTSTUDIO = "PART_STUDIO";

    private FragmentAddCriteriaBinding binding_;
    private BTASCriteriaAdapter criteriaAdapter;

    /**
     * Object types chosen by the user; when it is empty, any property with at least one object
     * type passes the type filter.
     */
    private ArrayList<String> selectedTypeList = new ArrayList<>();
    private List<BTFilterProperty> filterPropertyList_ = new ArrayList<>();
    /**
     * View tags of checked properties, rebuilt from the items' flags in onSaveInstanceState.
     */
    private ArrayList<String> selectedCustomCriteriasList = new ArrayList<>();

    public static BTASAddCriteriaFragment getInstance(ArrayList<String> selectedTypeList, ArrayList<String> selectedCustomCriteriasList) {
        BTASAddCriteriaFragment instance = new BTASAddCriteriaFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(SELECTED_TYPE, selectedTypeList);
        args.putStringArrayList(SELECTED_CUSTOM_CRITERIA, selectedCustomCriteriasList);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps its fields across configuration changes, and onCreate is not
        // called again for it, so the arguments are read only once.
        setRetainInstance(true);
        if (getArguments() != null) {
            selectedTypeList = getArguments().getStringArrayList(SELECTED_TYPE);
            selectedCustomCriteriasList = getArguments().getStringArrayList(SELECTED_CUSTOM_CRITERIA);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding_ = FragmentAddCriteriaBinding.inflate(inflater, container, false);
        // Saved values override the arguments because they hold the selection as it was when the
        // state was saved.
        if (savedInstanceState != null) {
            selectedTypeList = savedInstanceState.getStringArrayList(SELECTED_TYPE);
            selectedCustomCriteriasList = savedInstanceState.getStringArrayList(SELECTED_CUSTOM_CRITERIA);
        }
        binding_.recyclerviewAddcriteria.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is fetched again each time the view is created, even for a retained instance.
        getAddCriteriaSearchResponse();
        setupListeners();
        return binding_.getRoot();
    }

    public void getAddCriteriaSearchResponse() {
        binding_.progressBar.setVisibility(View.VISIBLE);
        BTApiManager.getService().getProperties().enqueue(new BTCallback<BTFilterPropertyResult>() {
            @Override
            public void onSuccess(BTFilterPropertyResult data, Response response) {
                // Ensure the view wasn't destroyed
                if (binding_ == null) {
                    return;
                }

                //TODO Must have a meaningful message while not able to get results from API call.
                if (!response.isSuccessful()) {
                    Timber.d(String.valueOf(response.code()));
                    //Hide spinner
                    binding_.progressBar.setVisibility(View.GONE);
                    return;
                }

                // Cleared before refilling so that repeated fetches do not duplicate entries.
                filterPropertyList_.clear();
                for (BTFilterProperty property : data.getFields()) {
                    // Traversing the fields list and add item to the filterPropertyList_ for displaying
                    if (TextUtils.equals(property.getSource(), SearchFieldSource.STANDARD.name())) {
                        // Standard field from the server, just add to list.
                        filterPropertyList_.add(property);
                    } else {
                        // A custom property is added at its first active, labelled config, and
                        // break stops it being added again. For configs [inactive, active,
                        // active], it is added once, at the second.
                        for (BTConfigFilter btConfigFilter : property.getConfigs()) {
                            // Take the property if any of its configs has a label and is active
                            if (btConfigFilter.getLabel() != null && Boolean.TRUE.equals(btConfigFilter.getActive())) {
                                // Add custom field to the main list.
                                filterPropertyList_.add(property);
                                break;
                            }
                        }
                    }
                }
                // Sort the recycler view based on the properties label.
                Collections.sort(filterPropertyList_, new Comparator<BTFilterProperty>() {
                    @Override
                    public int compare(BTFilterProperty lhs, BTFilterProperty rhs) {
                        // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha";
                        // every label must be non-null.
                        return lhs.getLabel().compareTo(rhs.getLabel());
                    }
                });
                for (BTFilterProperty property : filterPropertyList_) {
                    if (property.getField().equals(BTASDialogFragment.AS_BUILT_IN_PROPERTY_FOUND_IN)) {
                        property.setField(property.getField());
                    } else if (property.getField().equals(BTASDialogFragment.AS_BUILT_IN_PROPERTY_WHEN)) {
                        property.setField(property.getField());
                    }
                    // Set all chip as NOT selected
                    property.setSelectedTemp(false);
                    // Every flag is reset first, so only properties whose view tag is in the
                    // restored list come back checked.
                    if (selectedCustomCriteriasList.contains(property.getViewTag())) {
                        // Select the destroyed criteria when user restore the fragment
                        property.setSelectedTemp(true);
                    }
                }
                BTASDialogFragment.generateFilterPropertyForBuiltInProperty();
                // Need to remove filter properties which having GLOBAL property from the addCriteria list
                List<String> globalFilterFields = new ArrayList<>();
                // Matching is by field string, so a property is removed whenever its field is
                // already in the shared global list.
                for (BTFilterProperty property : BTASDialogFragment.globalFilterPropertiesList) {
                    globalFilterFields.add(property.getField());
                }
                // The same list is reused by the type filter below, and removing items that are
                // already gone has no effect.
                List<BTFilterProperty> removePropertyList = new ArrayList<>();
                for (BTFilterProperty property : filterPropertyList_) {
                    if (globalFilterFields.contains(property.getField())) {
                        removePropertyList.add(property);
                    }
                }
                filterPropertyList_.removeAll(removePropertyList);
                // Filter AddCriteria list based on selected TabFilterType
                FILTER_LIST:
                for (BTFilterProperty property : filterPropertyList_) {
                    // A GLOBAL type or a selected type keeps the property, and so does an empty
                    // selection. For example, with selection ["PART"], types ["ASSEMBLY","PART"]
                    // are kept at PART, while ["DRAWING"] falls through to removal. A property
                    // with no object types is always removed.
                    for (String objectType : property.getObjectTypes()) {
                        if (objectType.equals(BTASAddCriteriaFragment.CRITERIA_OBJECT_TYPE_GLOBAL)) {
                            continue FILTER_LIST;
                        } else if (selectedTypeList.contains(objectType)) {
                            continue FILTER_LIST;
                        }
                        if (selectedTypeList.isEmpty()) {
                            continue FILTER_LIST;
                        }
                    }
                    removePropertyList.add(property);
                }
                filterPropertyList_.removeAll(removePropertyList);
                // The properties shown are appended to the same static list that the field check
                // above reads.
                BTASDialogFragment.globalFilterPropertiesList.addAll(filterPropertyList_);
                // The adapter wraps this same list instance, so flag changes made by the clear
                // button show after notifyDataSetChanged.
                criteriaAdapter = new BTASCriteriaAdapter(filterPropertyList_);
                binding_.recyclerviewAddcriteria.setAdapter(criteriaAdapter);
                binding_.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(RetrofitError error) {
                // Only the spinner is hidden; the list keeps whatever it held before.
                Timber.d("Unable to store criteria list");
                if (binding_ != null) {
                    binding_.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding lets late network callbacks detect that the view is gone.
        binding_ = null;
    }

    private void setupListeners() {
        binding_.clearCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is null until a fetch succeeds, hence the check.
                selectedCustomCriteriasList.clear();
                for (BTFilterProperty searchFilter : filterPropertyList_) {
                    searchFilter.setSelectedTemp(false);
                }
                if (criteriaAdapter != null) {
                    criteriaAdapter.notifyDataSetChanged();
                }
            }
        });

        binding_.addcriteriaCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the live list, including each item's selectedTemp flag.
                // Popping goes through getParentFragment, so this fragment must be shown as a
                // child fragment.
                BTApplication.bus.post(new BTAdvancedSearchCriteriaSetEvent(filterPropertyList_));
                getParentFragment().getChildFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(SELECTED_TYPE, selectedTypeList);
        // The field itself is rebuilt from the current flags; two checked items give two saved
        // tags.
        selectedCustomCriteriasList.clear();
        for (BTFilterProperty searchFilter : filterPropertyList_) {
            if (searchFilter.isSelectedTemp()) {
                selectedCustomCriteriasList.add(searchFilter.getViewTag());
            }
        }
        outState.putStringArrayList(SELECTED_CUSTOM_CRITERIA, selectedCustomCriteriasList);
    }

    /**
     * STANDARD's name is compared with each property's source; any other source takes the
     * custom-config path.
     */
    enum SearchFieldSource {
        STANDARD,
        METADATA
    }
}

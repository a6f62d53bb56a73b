/*
 * Shows the properties of one release package item in a vertical list inside the release package
 * dialog, under a header whose close button asks the parent dialog to close the properties panel.
 * onCreateView builds the adapter over an empty list, onViewCreated attaches it and then tells the
 * parent dialog that the child view exists, and the dialog later pushes data in through
 * renderViewModels. That method filters and orders the item's properties into the list the adapter
 * was given, then refreshes the adapter. A request to open a document from a row is forwarded to
 * the hosting activity when the activity implements the adapter's listener interface.
 */
package com.ixbetor.app.fragments.relpack;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.ReleasePackagePropertiesAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.BTReleasePackageExpandableItem;
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ReleasePackagePropertiesFragmentBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A fragment that handles display of the release package properties from
 * within the BTReleasePackageDialogFragment.
 */
public class BTReleasePackagePropertiesFragment extends BTBaseReleasePackageFragment {

    private ReleasePackagePropertiesFragmentBinding binding_;

    private ReleasePackagePropertiesAdapter propertiesAdapter_;
    private List<BTMetadataPropertyInfo> properties_;
    public final static String TAG = BTReleasePackagePropertiesFragment.class.getSimpleName();

    /**
     * Orders properties by comparing their id strings with String.compareTo, so the order is
     * lexicographic by character code; for example "ab" sorts before "ac".
     */
    private static Comparator<BTMetadataPropertyInfo> PROPERTY_ID_COMPARATOR = new Comparator<BTMetadataPropertyInfo>() {
        @Override
        public int compare(BTMetadataPropertyInfo property1, BTMetadataPropertyInfo property2) {
            return property1.getPropertyId().compareTo(property2.getPropertyId());
        }
    };

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of the BTReleasePackagePropertiesFragment.
     */
    public static BTReleasePackagePropertiesFragment newInstance() {
        BTReleasePackagePropertiesFragment fragment = new BTReleasePackagePropertiesFragment();
        return fragment;
    }

    public BTReleasePackagePropertiesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding_ = ReleasePackagePropertiesFragmentBinding.inflate(inflater, container,
                false);

        binding_.releasePackagePropertiesHeader.setBackgroundColor(
                getContext().getResources().getColor(R.color.white));
        binding_.releasePackagePropertiesCloseButton.setColorFilter(
                ContextCompat.getColor(BTApplication.getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
        binding_.releasePackagePropertiesTitleText.setTextColor(
                getContext().getResources().getColor(R.color.black));
        binding_.headerDivider.setVisibility(View.VISIBLE);
        properties_ = new ArrayList<>();
        // The listener only forwards the request: if the fragment is detached or the activity does
        // not implement ReleasePackageActionListener, the request to open a document is dropped
        // without any feedback.
        propertiesAdapter_ = new ReleasePackagePropertiesAdapter(properties_,
                new ReleasePackagePropertiesAdapter.ReleasePackageActionListener() {
            @Override
            public void openDocumentForReleaseItem(String origDocId, String documentId,
                                                   String versionId, String elementId, String itemId) {
                if (getActivity() != null &&
                        getActivity() instanceof ReleasePackagePropertiesAdapter.ReleasePackageActionListener) {
                    ReleasePackagePropertiesAdapter.ReleasePackageActionListener listener =
                            (ReleasePackagePropertiesAdapter.ReleasePackageActionListener)getActivity();
                    listener.openDocumentForReleaseItem(origDocId, documentId, versionId, elementId, itemId);
                }
            }
        });

        setUpListners();
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before the parent is notified, so the first render the parent
        // triggers finds the list already wired to the adapter.
        binding_.releasePackagePropertiesList.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding_.releasePackagePropertiesList.setAdapter(propertiesAdapter_);
        // We call this here because we need the view to be created before we
        // call childViewIsCreated.
        getReleasePackageDialogFragment().childViewIsCreated(this);
    }

    private void setUpListners() {
        binding_.releasePackagePropertiesCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getReleasePackageDialogFragment() != null) {
                    getReleasePackageDialogFragment().closePropertiesPanel();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding marks the view as gone; renderViewModels checks for it and does nothing
        // until a new view is created.
        binding_ = null;
    }

    /**
     * Rebuilds the displayed list from releaseItem. Hidden property ids are dropped, and every
     * other property except one specific id is sorted by id; that id is then reinserted right
     * after an anchor property. The editState argument is not read, and calls made while no view
     * exists are ignored.
     */
    public void renderViewModels(BTReleasePackageExpandableItem releaseItem, boolean editState) {
        // If the close button is not available at this time then we can't do anything
        if (binding_ == null || binding_.releasePackagePropertiesCloseButton == null) {
            return;
        }
        binding_.releasePackagePropertiesTitleText.setText(releaseItem.getName());
        // The list is refilled in place, keeping the same list object that was handed to the
        // adapter constructor.
        properties_.clear();
        BTMetadataPropertyInfo movedProperty = null;
        BTMetadataPropertyInfo preferredAnchor = null;
        BTMetadataPropertyInfo fallbackAnchor = null;

        for (BTMetadataPropertyInfo property : releaseItem.getProperties()) {
            // Skip properties that are marked as hidden
            if (BTMetadataPropertyInfo.PROPERTY_TO_HIDE.contains(property.getPropertyId())) {
                continue;
            }

            // Two ids act as anchors for the moved property. They stay in the list themselves and
            // are only remembered here, and if an id occurs more than once the last occurrence is
            // the one remembered.
            if ("57f3fb8efa3416c06701d60d".equals(property.getPropertyId())) {
                fallbackAnchor = property;
            }
            else if ("57f3fb8efa3416c06701d60e".equals(property.getPropertyId())) {
                preferredAnchor = property;
            }
            else if ("57f3fb8efa3416c06701d625".equals(property.getPropertyId())) {
                // Added after sorting, next to its anchor property
                movedProperty = property;
                continue;
            }
            properties_.add(property);
        }

        // Sort by property id so the same properties are always displayed in the same location
        Collections.sort(properties_, PROPERTY_ID_COMPARATOR);
        // Place the moved property directly after its anchor property
        if (movedProperty != null) {
            // The second anchor id wins when present. Example: after sorting [A, B, C] with B as
            // the anchor, indexOf gives 1 and the moved property M goes to index 2, giving [A, B,
            // M, C]. If neither anchor was seen, indexOf(null) yields -1 and M goes to the front.
            BTMetadataPropertyInfo anchor = preferredAnchor == null ? fallbackAnchor : preferredAnchor;
            int anchorIndex = properties_.indexOf(anchor);
            properties_.add(anchorIndex + 1, movedProperty);
        }
        propertiesAdapter_.setReleasePackageItem(releaseItem);
        // The adapter also receives the whole item, and notifyDataSetChanged redraws every row
        // because the list was rebuilt wholesale.
        propertiesAdapter_.notifyDataSetChanged();
    }
}

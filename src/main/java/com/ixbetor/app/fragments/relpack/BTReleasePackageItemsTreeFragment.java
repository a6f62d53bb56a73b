/*
 * Shows the item tree panel of the release package dialog and fills it from data the dialog
 * fragment passes to renderViewModels. That method keeps only visible items, copies them into a
 * list the adapter was built over, and refreshes the list. The close button returns to the main
 * panel and leaves the dialog open.
 */
package com.ixbetor.app.fragments.relpack;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.ReleasePackageItemsAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.BTReleasePackageExpandableItem;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ReleasePackageItemsTreeFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class BTReleasePackageItemsTreeFragment extends BTBaseReleasePackageFragment {
    public static final String TAG = BTReleasePackageItemsTreeFragment.class.getSimpleName();

    private ReleasePackageItemsTreeFragmentBinding binding_;
    private List<BTReleasePackageExpandableItem> expandableItems_;
    private ReleasePackageItemsAdapter itemsTreeAdapter_;

    public static BTReleasePackageItemsTreeFragment newInstance() {
        BTReleasePackageItemsTreeFragment fragment = new BTReleasePackageItemsTreeFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = ReleasePackageItemsTreeFragmentBinding.inflate(inflater, container, false);

        binding_.releasePackageItemsTreeHeader.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        binding_.releasePackageItemsTreeCloseButton.setColorFilter(ContextCompat.getColor(
                BTApplication.getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
        binding_.releasePackageItemsTreeTitleText.setTextColor(getContext().getResources().getColor(R.color.black));
        binding_.headerDivider.setVisibility(View.VISIBLE);

        // The list and adapter are created again with each new view. renderViewModels returns
        // early when binding_ is null, so it never reaches them before the first onCreateView.
        expandableItems_ = new ArrayList<>();
        itemsTreeAdapter_ = new ReleasePackageItemsAdapter(expandableItems_);

        setUpListners();
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding_.releasePackageItemsTreeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding_.releasePackageItemsTreeList.setAdapter(itemsTreeAdapter_);
        // Done last, once the list has its layout manager and adapter, so the dialog fragment
        // knows this panel's views exist.
        getReleasePackageDialogFragment().childViewIsCreated(this);
    }

    private void setUpListners() {
        binding_.releasePackageItemsTreeCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getReleasePackageDialogFragment() != null) {
                    getReleasePackageDialogFragment().showMainPanel();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }

    public void renderViewModels(List<BTReleasePackageExpandableItem> items, boolean isLoading) {
        // Renders are ignored while no view exists, whether before onCreateView or after
        // onDestroyView.
        if (binding_ == null) {
            return;
        }
        if (isLoading) {
            binding_.progressIndicatorContainer.setVisibility(View.VISIBLE);
        } else {
            binding_.progressIndicatorContainer.setVisibility(View.GONE);
        }
        expandableItems_.clear();
        // Keeps the incoming order and drops hidden items; for example, 5 items with 2 hidden
        // leave 3 rows in the adapter.
        for (BTReleasePackageExpandableItem i : items) {
            if (i.isVisible()) {
                expandableItems_.add(i);
            }
        }
        itemsTreeAdapter_.notifyDataSetChanged();
    }
}

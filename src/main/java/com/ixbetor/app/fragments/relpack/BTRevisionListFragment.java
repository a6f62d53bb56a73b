package com.ixbetor.app.fragments.relpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.BTRevisionHistoryAdapter;
import com.ixbetor.app.fragments.BTBaseFragment;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.utils.DividerItemDecoration;
import com.pelratia.app.R;
import com.pelratia.app.databinding.RevisionHistoryListFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of revisions
 */
public class BTRevisionListFragment extends BTBaseFragment {

    /**
     * Null whenever the fragment has no view.
     */
    private RevisionHistoryListFragmentBinding binding_;
    public final static String TAG = BTRevisionListFragment.class.getSimpleName();

    private BTRevisionHistoryAdapter revisionHistoryAdapter_;
    /**
     * The adapter holds this same list, so renderViewModels refills it in place.
     */
    private List<BTPartReleasePackage> releasePackages_;

    private RevisionHistoryDialogFragment revisionHistoryDialogFragment_;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return The BTRevisionListFragment instance
     */
    public static BTRevisionListFragment newInstance() {
        BTRevisionListFragment fragment = new BTRevisionListFragment();
        return fragment;
    }

    public BTRevisionListFragment() {
        // Required empty public constructor
    }

    /**
     * Must be hosted as a child of RevisionHistoryDialogFragment, or the cast in onCreate fails.
     * onCreate runs before onCreateView, so the parent is known before setupRecyclerView asks it
     * for its manager.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get a handle on the parent fragment so that we can grab its data
        revisionHistoryDialogFragment_ = (RevisionHistoryDialogFragment)getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding_ = RevisionHistoryListFragmentBinding.inflate(inflater, container,
                false);
        setupRecyclerView();
        setUpListener();
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // We call this here as childViewIsCreated because we need the views to be created
        // before we start rendering.
        getRevisionHistoryDialogFragment().childViewIsCreated(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }

    public RevisionHistoryDialogFragment getRevisionHistoryDialogFragment() {
        return revisionHistoryDialogFragment_;
    }

    /**
     * The list starts empty. Rows appear once renderViewModels fills it.
     */
    public void setupRecyclerView() {

        releasePackages_ = new ArrayList<>();
        revisionHistoryAdapter_ =
                new BTRevisionHistoryAdapter(releasePackages_, revisionHistoryDialogFragment_.getManager());
        binding_.revisionHistoryList.setAdapter(revisionHistoryAdapter_);

        //Create a linear layout manager
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding_.revisionHistoryList.setLayoutManager(layoutManager);
        binding_.revisionHistoryList.addItemDecoration(
                new DividerItemDecoration(getContext()));
    }

    private void setUpListener() {
        binding_.revisionListCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getRevisionHistoryDialogFragment().closeDialog();
            }
        });
    }

    /**
     * Replaces the list contents. While a network operation runs, rows are disabled and the
     * progress indicator is shown. releasePackages must not be null, because it is passed to
     * addAll.
     */
    public void renderViewModels(List<BTPartReleasePackage> releasePackages, String partNumber,
                                 boolean inNetworkOperation) {
        // If the close button is not available at this time then we can't do anything
        if (binding_ == null || binding_.revisionListCloseButton == null) {
            return;
        }
        releasePackages_.clear();
        releasePackages_.addAll(releasePackages);
        // Rows cannot be acted on while a request is in flight.
        revisionHistoryAdapter_.setEnabled(!inNetworkOperation);
        revisionHistoryAdapter_.notifyDataSetChanged();
        binding_.revisionListTitleText.setText(getString(R.string.revision_history_title, partNumber));
        if (inNetworkOperation) {
            binding_.progressIndicatorContainer.setVisibility(View.VISIBLE);
        }
        else {
            binding_.progressIndicatorContainer.setVisibility(View.GONE);
        }
    }
}

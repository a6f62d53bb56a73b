/*
 * Shows the comments panel of a release package dialog, with a close button that switches the
 * dialog back to its main panel. The view gets a white header with a black close icon and title,
 * plus an empty backing list shared with the adapter. onViewCreated then attaches a vertical
 * RecyclerView and tells the parent dialog that this child view is ready. After that, the dialog
 * can push comments in through renderViewModels, which replaces the list contents and switches
 * between the list and an empty-state view.
 */
package com.ixbetor.app.fragments.relpack;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.ReleasePackageCommentsAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTReleasePackageComment;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ReleasePackageCommentsFragmentBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The fragment used for displaying comments on the BTReleasePackageDialogFragment */
public class BTReleasePackageCommentsFragment extends BTBaseReleasePackageFragment {

    public static final String TAG = BTReleasePackageCommentsFragment.class.getSimpleName();
    /**
     * The same list instance is given to the adapter, so it is only changed in place and the
     * adapter sees each change after notifyDataSetChanged.
     */
    private List<BTReleasePackageComment> comments_;
    private ReleasePackageCommentsAdapter commentsAdapter_;
    private ReleasePackageCommentsFragmentBinding binding_;

    public static BTReleasePackageCommentsFragment newInstance() {
        return new BTReleasePackageCommentsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding_ = ReleasePackageCommentsFragmentBinding.inflate(inflater, container, false);
        binding_.releasePackageCommentsHeader.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        binding_.releasePackageCommentsCloseButton.setColorFilter(ContextCompat.getColor(BTApplication.getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
        binding_.releasePackageCommentsTitleText.setTextColor(getContext().getResources().getColor(R.color.black));
        binding_.headerDivider.setVisibility(View.VISIBLE);
        comments_ = new ArrayList<>();
        commentsAdapter_ = new ReleasePackageCommentsAdapter(comments_);
        setUpListners();
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding_.releasePackageCommentsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding_.releasePackageCommentsList.setAdapter(commentsAdapter_);
        // Tells the parent dialog the list and adapter are in place, so it can now render comments
        // into this fragment.
        getReleasePackageDialogFragment().childViewIsCreated(this);
    }

    private void setUpListners() {
        binding_.releasePackageCommentsCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent reference is null when the fragment is not hosted by the dialog, and
                // the tap then does nothing.
                if (getReleasePackageDialogFragment() != null) {
                    getReleasePackageDialogFragment().showMainPanel();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes any later renderViewModels call return early.
        binding_ = null;
    }

    public void renderViewModels(List<BTReleasePackageComment> comments) {
        // Calls made while no view exists are ignored; the comments are not kept for later.
        if (binding_ == null || binding_.releasePackageCommentsCloseButton == null) {
            return;
        }
        comments_.clear();
        // Reverses the caller's list in place before copying, so the caller also sees it reversed;
        // for example, comments a, b, c are shown as c, b, a.
        Collections.reverse(comments);
        comments_.addAll(comments);
        commentsAdapter_.notifyDataSetChanged();
        // An empty list hides the RecyclerView and shows the no-comments view instead.
        if (comments.size() > 0) {
            binding_.releasePackageCommentsList.setVisibility(View.VISIBLE);
            binding_.releasePackageNoCommentsView.setVisibility(View.GONE);
        } else {
            binding_.releasePackageCommentsList.setVisibility(View.GONE);
            binding_.releasePackageNoCommentsView.setVisibility(View.VISIBLE);
        }
    }
}

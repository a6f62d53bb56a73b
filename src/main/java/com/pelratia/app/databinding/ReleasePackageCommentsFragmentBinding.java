/*
 * Holds typed references to the comments screen layout: a LinearLayout root and six descendants,
 * among them a RecyclerView, an ImageButton, a RelativeLayout, two TextViews and a plain View.
 * inflate builds the hierarchy from the layout resource and hands the root to bind. bind looks up
 * each child by id and returns a binding only when all six are present; otherwise it throws with
 * the resource name of the first one it missed.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ReleasePackageCommentsFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final ImageButton releasePackageCommentsCloseButton;

    @NonNull
    public final RelativeLayout releasePackageCommentsHeader;

    @NonNull
    public final RecyclerView releasePackageCommentsList;

    @NonNull
    public final TextView releasePackageCommentsTitleText;

    @NonNull
    public final TextView releasePackageNoCommentsView;

    private ReleasePackageCommentsFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull View headerDivider, @NonNull ImageButton releasePackageCommentsCloseButton,
            @NonNull RelativeLayout releasePackageCommentsHeader,
            @NonNull RecyclerView releasePackageCommentsList,
            @NonNull TextView releasePackageCommentsTitleText,
            @NonNull TextView releasePackageNoCommentsView) {
        this.rootView = rootView;
        this.headerDivider = headerDivider;
        this.releasePackageCommentsCloseButton = releasePackageCommentsCloseButton;
        this.releasePackageCommentsHeader = releasePackageCommentsHeader;
        this.releasePackageCommentsList = releasePackageCommentsList;
        this.releasePackageCommentsTitleText = releasePackageCommentsTitleText;
        this.releasePackageNoCommentsView = releasePackageNoCommentsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleasePackageCommentsFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from one and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReleasePackageCommentsFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the inflated root itself rather than
        // the parent. The root is added by hand below when requested, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.release_package_comments_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReleasePackageCommentsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error code below with id still set
        // to the failing id. Normal flow never falls out of the block, since it ends in a return.
        missingId: {
            id = R.id.header_divider;
            View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.release_package_comments_close_button;
            ImageButton releasePackageCommentsCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageCommentsCloseButton == null) {
                break missingId;
            }

            id = R.id.release_package_comments_header;
            RelativeLayout releasePackageCommentsHeader = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageCommentsHeader == null) {
                break missingId;
            }

            id = R.id.release_package_comments_list;
            RecyclerView releasePackageCommentsList = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageCommentsList == null) {
                break missingId;
            }

            id = R.id.release_package_comments_title_text;
            TextView releasePackageCommentsTitleText = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageCommentsTitleText == null) {
                break missingId;
            }

            id = R.id.release_package_no_comments_view;
            TextView releasePackageNoCommentsView = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageNoCommentsView == null) {
                break missingId;
            }

            // The root is cast last, so a root of another type passes all six lookups and then
            // fails with ClassCastException instead of the missing-view error.
            return new ReleasePackageCommentsFragmentBinding((LinearLayout) rootView, headerDivider, releasePackageCommentsCloseButton, releasePackageCommentsHeader, releasePackageCommentsList, releasePackageCommentsTitleText, releasePackageNoCommentsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

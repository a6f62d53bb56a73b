/*
 * Binds the release package container layout, giving typed access to a ProgressBar, a TextView, a
 * RelativeLayout and a FrameLayout found under a RelativeLayout root. The inflate overloads only
 * create the view tree and delegate to bind. bind resolves the four views by id in declaration
 * order. It either builds the binding or throws a NullPointerException carrying the resource name
 * of the first id it could not resolve.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ReleasePackageFragmentContainerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar loadProgressbar;

    @NonNull
    public final TextView loadingInfo;

    /**
     * Found by id among the root's descendants, so it is never the root itself, because the child
     * search does not return the root.
     */
    @NonNull
    public final RelativeLayout progressIndicatorContainer;

    /**
     * Typed FrameLayout: any other class under release_package_fragment_container fails in bind
     * with ClassCastException instead of a missing-id error.
     */
    @NonNull
    public final FrameLayout releasePackageFragmentContainer;

    private ReleasePackageFragmentContainerBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar loadProgressbar, @NonNull TextView loadingInfo,
            @NonNull RelativeLayout progressIndicatorContainer,
            @NonNull FrameLayout releasePackageFragmentContainer) {
        this.rootView = rootView;
        this.loadProgressbar = loadProgressbar;
        this.loadingInfo = loadingInfo;
        this.progressIndicatorContainer = progressIndicatorContainer;
        this.releasePackageFragmentContainer = releasePackageFragmentContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleasePackageFragmentContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReleasePackageFragmentContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater returns the new root rather than the parent, which
        // is what bind needs. addView below then attaches it when requested, which requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.release_package_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReleasePackageFragmentContainerBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides the error. If both load_progressbar and loading_info are absent,
        // the message names load_progressbar, because the block is left at the first null.
        missingId: {
            id = R.id.load_progressbar;
            ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (loadProgressbar == null) {
                break missingId;
            }

            id = R.id.loading_info;
            TextView loadingInfo = ViewBindings.findChildViewById(rootView, id);
            if (loadingInfo == null) {
                break missingId;
            }

            id = R.id.progress_indicator_container;
            RelativeLayout progressIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicatorContainer == null) {
                break missingId;
            }

            id = R.id.release_package_fragment_container;
            FrameLayout releasePackageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageFragmentContainer == null) {
                break missingId;
            }

            return new ReleasePackageFragmentContainerBinding((RelativeLayout) rootView, loadProgressbar, loadingInfo, progressIndicatorContainer, releasePackageFragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

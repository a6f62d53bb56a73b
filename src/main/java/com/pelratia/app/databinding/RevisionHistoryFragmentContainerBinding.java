/*
 * Binds the revision_history_fragment_container layout, whose root is itself the container. No
 * child lookup happens: bind only checks for null and casts the root to FrameLayout.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

public final class RevisionHistoryFragmentContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout revisionHistoryFragmentContainer;

    private RevisionHistoryFragmentContainerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout revisionHistoryFragmentContainer) {
        this.rootView = rootView;
        this.revisionHistoryFragmentContainer = revisionHistoryFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RevisionHistoryFragmentContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RevisionHistoryFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout parameters only. Attachment goes through addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.revision_history_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RevisionHistoryFragmentContainerBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message "rootView", before any cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container field and the private root field hold the same object, so getRoot and
        // revisionHistoryFragmentContainer return the same view. The cast throws
        // ClassCastException unless rootView is a FrameLayout.
        FrameLayout revisionHistoryFragmentContainer = (FrameLayout) rootView;

        return new RevisionHistoryFragmentContainerBinding((FrameLayout) rootView,
                revisionHistoryFragmentContainer);
    }
}

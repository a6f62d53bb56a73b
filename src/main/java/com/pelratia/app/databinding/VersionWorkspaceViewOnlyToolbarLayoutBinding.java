/*
 * Wraps the inflated toolbar layout so callers can reach its three action buttons, its description
 * text and its root without repeated lookups. Both inflate overloads end in bind. bind checks each
 * required child by id and builds the binding only when all are present; otherwise it throws,
 * naming the first absent id. The root is a LinearLayout and is exposed twice, as getRoot() and as
 * versionHistoryContainer.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class VersionWorkspaceViewOnlyToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView makeCopyToEditButton;

    @NonNull
    public final TextView restoreToButton;

    @NonNull
    public final TextView returnToButton;

    @NonNull
    public final LinearLayout versionHistoryContainer;

    @NonNull
    public final TextView viewOnlyBannerDescriptionText;

    /**
     * Private, so instances come only from bind, after each argument has been checked to be
     * non-null.
     */
    private VersionWorkspaceViewOnlyToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView makeCopyToEditButton, @NonNull TextView restoreToButton, @NonNull TextView returnToButton, @NonNull LinearLayout versionHistoryContainer, @NonNull TextView viewOnlyBannerDescriptionText) {
        this.rootView = rootView;
        this.makeCopyToEditButton = makeCopyToEditButton;
        this.restoreToButton = restoreToButton;
        this.returnToButton = returnToButton;
        this.versionHistoryContainer = versionHistoryContainer;
        this.viewOnlyBannerDescriptionText = viewOnlyBannerDescriptionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VersionWorkspaceViewOnlyToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VersionWorkspaceViewOnlyToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater fit the root's layout
        // params to the parent without adding it; adding happens next, only when asked. If
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.version_workspace_view_only_toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VersionWorkspaceViewOnlyToolbarLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup being tried, so breaking out of this block leaves
        // it naming the first missing view. For example, if the copy and restore buttons are found
        // but the return button is not, id ends as R.id.return_to_button.
        missingId: {
            id = R.id.make_copy_to_edit_button;
            // If a view with this id exists but is of another class, the cast fails with
            // ClassCastException rather than the missing-view error.
            TextView makeCopyToEditButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (makeCopyToEditButton != null) {
                id = R.id.restore_to_button;
                TextView restoreToButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (restoreToButton != null) {
                    id = R.id.return_to_button;
                    TextView returnToButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (returnToButton != null) {
                        // There is no lookup here: the root itself is the container, and the cast
                        // throws if the layout root is not a LinearLayout.
                        LinearLayout versionHistoryContainer = (LinearLayout) rootView;
                        id = R.id.view_only_banner_description_text;
                        TextView viewOnlyBannerDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (viewOnlyBannerDescriptionText != null) {
                            return new VersionWorkspaceViewOnlyToolbarLayoutBinding(versionHistoryContainer, makeCopyToEditButton, restoreToButton, returnToButton, versionHistoryContainer, viewOnlyBannerDescriptionText);
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only when a lookup returned null; the resource name makes the exception message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

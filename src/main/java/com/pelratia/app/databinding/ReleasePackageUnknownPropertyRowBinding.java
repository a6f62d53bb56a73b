/*
 * Binds the release_package_unknown_property_row layout, a RelativeLayout root holding a title
 * TextView and a second TextView. Either inflate overload creates the root and hands it to bind.
 * bind resolves both children by id and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ReleasePackageUnknownPropertyRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView releasePackagePropertyTitle;

    @NonNull
    public final TextView releasePackagePropertyUnknownTextview;

    private ReleasePackageUnknownPropertyRowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView releasePackagePropertyTitle,
            @NonNull TextView releasePackagePropertyUnknownTextview) {
        this.rootView = rootView;
        this.releasePackagePropertyTitle = releasePackagePropertyTitle;
        this.releasePackagePropertyUnknownTextview = releasePackagePropertyUnknownTextview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleasePackageUnknownPropertyRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReleasePackageUnknownPropertyRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachment set to false lets the inflater derive layout parameters
        // from parent. Attachment happens only through addView below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.release_package_unknown_property_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReleasePackageUnknownPropertyRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The same title id and field name appear in ReleasePackageUserPropertyRowBinding, so
            // code working with either row reads the title through a field of the same name.
            id = R.id.release_package_property_title;
            TextView releasePackagePropertyTitle = ViewBindings.findChildViewById(rootView, id);
            if (releasePackagePropertyTitle == null) {
                break missingId;
            }

            id = R.id.release_package_property_unknown_textview;
            TextView releasePackagePropertyUnknownTextview = ViewBindings.findChildViewById(rootView, id);
            if (releasePackagePropertyUnknownTextview == null) {
                break missingId;
            }

            return new ReleasePackageUnknownPropertyRowBinding((RelativeLayout) rootView,
                    releasePackagePropertyTitle, releasePackagePropertyUnknownTextview);
        }
        // The title is checked first, so when both children are missing the message names
        // release_package_property_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

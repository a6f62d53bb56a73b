/*
 * Binds a row made of two TextViews on a RelativeLayout root, one under an enum-textview id and
 * one under a title id. inflate creates the row and passes it to bind. bind looks up both
 * TextViews by id and throws, naming the first one not found.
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

public final class ReleasePackageEnumPropertyRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView releasePackagePropertyEnumTextview;

    @NonNull
    public final TextView releasePackagePropertyTitle;

    private ReleasePackageEnumPropertyRowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView releasePackagePropertyEnumTextview,
            @NonNull TextView releasePackagePropertyTitle) {
        this.rootView = rootView;
        this.releasePackagePropertyEnumTextview = releasePackagePropertyEnumTextview;
        this.releasePackagePropertyTitle = releasePackagePropertyTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleasePackageEnumPropertyRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Builds a detached row; the three-argument overload is needed to give it a parent's
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReleasePackageEnumPropertyRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value the row root even when a parent is supplied. The
        // parent gains the row only through the explicit addView below.
        View root = inflater.inflate(R.layout.release_package_enum_property_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReleasePackageEnumPropertyRowBinding bind(@NonNull View rootView) {
        int id;
        // The enum text view is checked first, so if it is missing the message names
        // release_package_property_enum_textview, even when the title is missing as well.
        missingId: {
            id = R.id.release_package_property_enum_textview;
            TextView releasePackagePropertyEnumTextview = ViewBindings.findChildViewById(rootView, id);
            if (releasePackagePropertyEnumTextview == null) {
                break missingId;
            }

            id = R.id.release_package_property_title;
            TextView releasePackagePropertyTitle = ViewBindings.findChildViewById(rootView, id);
            if (releasePackagePropertyTitle == null) {
                break missingId;
            }

            return new ReleasePackageEnumPropertyRowBinding((RelativeLayout) rootView, releasePackagePropertyEnumTextview, releasePackagePropertyTitle);
        }
        // Runs only after a break, when id holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

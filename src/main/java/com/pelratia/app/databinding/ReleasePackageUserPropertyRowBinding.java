/*
 * Binds release_package_user_property_row, a RelativeLayout root with a title TextView and a
 * second TextView. bind resolves the title first and the second TextView next, after either
 * inflate overload creates the root. A missing child stops bind with a NullPointerException
 * carrying that id's resource name.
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

public final class ReleasePackageUserPropertyRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView releasePackagePropertyTitle;

    @NonNull
    public final TextView releasePackagePropertyUserTextview;

    private ReleasePackageUserPropertyRowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView releasePackagePropertyTitle,
            @NonNull TextView releasePackagePropertyUserTextview) {
        this.rootView = rootView;
        this.releasePackagePropertyTitle = releasePackagePropertyTitle;
        this.releasePackagePropertyUserTextview = releasePackagePropertyUserTextview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleasePackageUserPropertyRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReleasePackageUserPropertyRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout parameters. attachToParent true requires a
        // non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.release_package_user_property_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReleasePackageUserPropertyRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.release_package_property_title;
            TextView releasePackagePropertyTitle = ViewBindings.findChildViewById(rootView, id);
            if (releasePackagePropertyTitle == null) {
                break missingId;
            }

            // If a view has a title but lacks this id, bind fails here, after the title lookup has
            // already succeeded.
            id = R.id.release_package_property_user_textview;
            TextView releasePackagePropertyUserTextview = ViewBindings.findChildViewById(rootView, id);
            if (releasePackagePropertyUserTextview == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a RelativeLayout.
            return new ReleasePackageUserPropertyRowBinding((RelativeLayout) rootView,
                    releasePackagePropertyTitle, releasePackagePropertyUserTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

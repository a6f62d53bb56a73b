/*
 * Binds the date property row layout, whose RelativeLayout root holds two TextViews and two
 * ImageButtons. Rows are created with inflate, which always goes through bind, or by calling bind
 * on an existing root. bind fails with a NullPointerException naming the first of the four ids it
 * cannot find, checked in the order the fields are declared.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ReleasePackageDatePropertyRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The views under both ImageButton ids must really be ImageButtons, since a different class
     * fails the cast where bind assigns them.
     */
    @NonNull
    public final ImageButton releasePackageDatePropertyButton;

    @NonNull
    public final TextView releasePackagePropertyDateTextview;

    @NonNull
    public final TextView releasePackagePropertyTitle;

    @NonNull
    public final ImageButton releasePackagePropertyTitleHelp;

    /**
     * Only bind calls this, after null-checking each view, so every public field is non-null for
     * the life of the binding.
     */
    private ReleasePackageDatePropertyRowBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton releasePackageDatePropertyButton,
            @NonNull TextView releasePackagePropertyDateTextview,
            @NonNull TextView releasePackagePropertyTitle,
            @NonNull ImageButton releasePackagePropertyTitleHelp) {
        this.rootView = rootView;
        this.releasePackageDatePropertyButton = releasePackageDatePropertyButton;
        this.releasePackagePropertyDateTextview = releasePackagePropertyDateTextview;
        this.releasePackagePropertyTitle = releasePackagePropertyTitle;
        this.releasePackagePropertyTitleHelp = releasePackagePropertyTitleHelp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleasePackageDatePropertyRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for a detached row: no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReleasePackageDatePropertyRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When a parent is given, it only supplies layout parameters here. Attaching is left to
        // the check below, so bind always receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.release_package_date_property_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReleasePackageDatePropertyRowBinding bind(@NonNull View rootView) {
        int id;
        // If any lookup returns null, control leaves this block early. The code after it then
        // reports id, which at that point is the id that failed.
        missingId: {
            id = R.id.release_package_date_property_button;
            ImageButton releasePackageDatePropertyButton = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageDatePropertyButton == null) {
                break missingId;
            }

            id = R.id.release_package_property_date_textview;
            TextView releasePackagePropertyDateTextview = ViewBindings.findChildViewById(rootView, id);
            if (releasePackagePropertyDateTextview == null) {
                break missingId;
            }

            id = R.id.release_package_property_title;
            TextView releasePackagePropertyTitle = ViewBindings.findChildViewById(rootView, id);
            if (releasePackagePropertyTitle == null) {
                break missingId;
            }

            id = R.id.release_package_property_title_help;
            ImageButton releasePackagePropertyTitleHelp = ViewBindings.findChildViewById(rootView, id);
            if (releasePackagePropertyTitleHelp == null) {
                break missingId;
            }

            return new ReleasePackageDatePropertyRowBinding((RelativeLayout) rootView, releasePackageDatePropertyButton, releasePackagePropertyDateTextview, releasePackagePropertyTitle, releasePackagePropertyTitleHelp);
        }
        // getResourceName yields a package:type/entry string, so the message carries the layout id
        // name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the editable user property row: a RelativeLayout root with a title TextView, two
 * ImageButtons and a RecyclerView. Whether construction starts from inflate or from a direct bind
 * call, it ends in bind. bind resolves the four children in declaration order and either returns
 * the full binding or throws with the name of the first missing id. The title and help ids are the
 * same R.id names that the date property row binding also looks up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ReleasePackageEditableUserPropertyRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView releasePackagePropertyTitle;

    @NonNull
    public final ImageButton releasePackagePropertyTitleHelp;

    @NonNull
    public final ImageButton releasePackagePropertyUserAddButton;

    /**
     * bind casts the found view to RecyclerView when assigning it, so a view of any other class
     * under this id throws ClassCastException.
     */
    @NonNull
    public final RecyclerView releasePackagePropertyUserList;

    private ReleasePackageEditableUserPropertyRowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView releasePackagePropertyTitle,
            @NonNull ImageButton releasePackagePropertyTitleHelp,
            @NonNull ImageButton releasePackagePropertyUserAddButton,
            @NonNull RecyclerView releasePackagePropertyUserList) {
        this.rootView = rootView;
        this.releasePackagePropertyTitle = releasePackagePropertyTitle;
        this.releasePackagePropertyTitleHelp = releasePackagePropertyTitleHelp;
        this.releasePackagePropertyUserAddButton = releasePackagePropertyUserAddButton;
        this.releasePackagePropertyUserList = releasePackagePropertyUserList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleasePackageEditableUserPropertyRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReleasePackageEditableUserPropertyRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater itself never attaches the root, so inflate always hands bind the row root
        // it expects. When attachToParent is true, the parent must be non-null for the addView
        // call.
        View root = inflater.inflate(R.layout.release_package_editable_user_property_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReleasePackageEditableUserPropertyRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.release_package_property_user_add_button;
            ImageButton releasePackagePropertyUserAddButton = ViewBindings.findChildViewById(rootView, id);
            if (releasePackagePropertyUserAddButton == null) {
                break missingId;
            }

            id = R.id.release_package_property_user_list;
            RecyclerView releasePackagePropertyUserList = ViewBindings.findChildViewById(rootView, id);
            if (releasePackagePropertyUserList == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root is cast here, so a root that
            // is not a RelativeLayout fails at this point with ClassCastException.
            return new ReleasePackageEditableUserPropertyRowBinding((RelativeLayout) rootView, releasePackagePropertyTitle, releasePackagePropertyTitleHelp, releasePackagePropertyUserAddButton, releasePackagePropertyUserList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

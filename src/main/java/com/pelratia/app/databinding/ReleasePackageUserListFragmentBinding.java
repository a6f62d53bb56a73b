/*
 * Wraps the release_package_user_list_fragment layout, whose root is a LinearLayout, and exposes
 * its header, title, close button, add button, contacts list and search row. bind looks up each
 * child by id in a fixed order. The search row is not stored as a raw view: it is passed to
 * AddShareSearchRowBinding.bind, and callers reach it through that nested binding. The first id
 * not found ends the lookup and is reported in a NullPointerException.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ReleasePackageUserListFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button addReleasePackageUserButton;

    /**
     * Holds the nested binding built from the view found under add_share_search_row, not that view
     * itself.
     */
    @NonNull
    public final AddShareSearchRowBinding addShareSearchRow;

    @NonNull
    public final ImageButton addUserCloseButton;

    @NonNull
    public final TextView addUserTitleText;

    @NonNull
    public final RecyclerView contactsList;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final RelativeLayout releasePackageUserListHeader;

    private ReleasePackageUserListFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull Button addReleasePackageUserButton,
            @NonNull AddShareSearchRowBinding addShareSearchRow,
            @NonNull ImageButton addUserCloseButton, @NonNull TextView addUserTitleText,
            @NonNull RecyclerView contactsList, @NonNull View headerDivider,
            @NonNull RelativeLayout releasePackageUserListHeader) {
        this.rootView = rootView;
        this.addReleasePackageUserButton = addReleasePackageUserButton;
        this.addShareSearchRow = addShareSearchRow;
        this.addUserCloseButton = addUserCloseButton;
        this.addUserTitleText = addUserTitleText;
        this.contactsList = contactsList;
        this.headerDivider = headerDivider;
        this.releasePackageUserListHeader = releasePackageUserListHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleasePackageUserListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReleasePackageUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here. Calling with attachToParent true and a null
        // parent fails in addView.
        View root = inflater.inflate(R.layout.release_package_user_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReleasePackageUserListFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.add_release_package_user_button;
            Button addReleasePackageUserButton = ViewBindings.findChildViewById(rootView, id);
            if (addReleasePackageUserButton == null) {
                break missingId;
            }

            id = R.id.add_share_search_row;
            // Looked up as a plain View because the binding created next does the typed work for
            // this row.
            View addShareSearchRow = ViewBindings.findChildViewById(rootView, id);
            if (addShareSearchRow == null) {
                break missingId;
            }
            // Runs before the remaining lookups. Any exception raised by the nested bind
            // propagates out of this method before add_user_close_button and the later ids are
            // checked, and it does not pass through the throw at the end of this method.
            AddShareSearchRowBinding binding_addShareSearchRow = AddShareSearchRowBinding.bind(addShareSearchRow);

            id = R.id.add_user_close_button;
            ImageButton addUserCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (addUserCloseButton == null) {
                break missingId;
            }

            id = R.id.add_user_title_text;
            TextView addUserTitleText = ViewBindings.findChildViewById(rootView, id);
            if (addUserTitleText == null) {
                break missingId;
            }

            id = R.id.contacts_list;
            RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
            if (contactsList == null) {
                break missingId;
            }

            // header_divider is also an id in the summary layout. Each binding searches only under
            // its own root, so the two lookups do not interfere.
            id = R.id.header_divider;
            View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.release_package_user_list_header;
            RelativeLayout releasePackageUserListHeader = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageUserListHeader == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a LinearLayout. The nested
            // binding is stored in place of the raw search-row view.
            return new ReleasePackageUserListFragmentBinding((LinearLayout) rootView,
                    addReleasePackageUserButton, binding_addShareSearchRow, addUserCloseButton,
                    addUserTitleText, contactsList, headerDivider, releasePackageUserListHeader);
        }
        // id names whichever lookup in this method came back null. A failure inside the nested
        // bind never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

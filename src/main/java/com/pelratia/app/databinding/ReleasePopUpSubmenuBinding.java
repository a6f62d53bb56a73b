/*
 * Gives typed access to the release_pop_up_submenu layout, a LinearLayout root with a description
 * TextView and a text TextView. Either inflate overload creates the root, and bind resolves both
 * children. bind fails with a NullPointerException naming the first missing id.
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

public final class ReleasePopUpSubmenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView menuItemDescription;

    @NonNull
    public final TextView menuItemText;

    private ReleasePopUpSubmenuBinding(@NonNull LinearLayout rootView,
            @NonNull TextView menuItemDescription, @NonNull TextView menuItemText) {
        this.rootView = rootView;
        this.menuItemDescription = menuItemDescription;
        this.menuItemText = menuItemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleasePopUpSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReleasePopUpSubmenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attachment so that parent only supplies layout parameters.
        // addView then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.release_pop_up_submenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReleasePopUpSubmenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The description is looked up before the text, so when both are missing the exception
            // names menu_item_description.
            id = R.id.menu_item_description;
            TextView menuItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (menuItemDescription == null) {
                break missingId;
            }

            id = R.id.menu_item_text;
            TextView menuItemText = ViewBindings.findChildViewById(rootView, id);
            if (menuItemText == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a LinearLayout.
            return new ReleasePopUpSubmenuBinding((LinearLayout) rootView, menuItemDescription,
                    menuItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

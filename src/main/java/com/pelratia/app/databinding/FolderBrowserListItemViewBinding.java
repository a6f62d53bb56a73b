/*
 * Wraps folder_browser_list_item_view, a LinearLayout row whose one required child is an
 * AppCompatRadioButton. Both inflate overloads end in bind, which finds that button by ID and
 * fails with a NullPointerException naming the ID if it is absent. The binding therefore exists
 * only when the button is present and of the expected class.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * A wrapper class for folder_browser_list_item_view.xml
 */
public final class FolderBrowserListItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be an AppCompatRadioButton or a subclass in the layout; any other class under
     * folder_selection_button fails in bind with ClassCastException.
     */
    @NonNull
    public final AppCompatRadioButton folderSelectionButton;

    private FolderBrowserListItemViewBinding(@NonNull LinearLayout rootView,
                                             @NonNull AppCompatRadioButton folderSelectionButton) {
        this.rootView = rootView;
        this.folderSelectionButton = folderSelectionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FolderBrowserListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderBrowserListItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters while inflating; attaching happens only through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.folder_browser_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FolderBrowserListItemViewBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup breaks out of this block when the button is missing, leaving id set
        // for the error message.
        missingId: {
            id = R.id.folder_selection_button;
            AppCompatRadioButton folderSelectionButton = ViewBindings.findChildViewById(rootView, id);
            if (folderSelectionButton == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's root
            // element changes type.
            return new FolderBrowserListItemViewBinding((LinearLayout) rootView, folderSelectionButton);
        }
        // Reached only from the break above, so id always names folder_selection_button here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of an export list row that has an icon, a selection text and
 * a title, so callers read fields instead of looking each view up by id. Both inflate methods
 * build the layout and pass its root to bind. bind treats the root as the row container, then
 * finds each required child and returns an immutable binding. If any child is absent, bind stops
 * at the first missing id and throws a NullPointerException that names it.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

// Binding for res/layout/export_dialog_list_entry_common_row.xml
public final class ExportDialogListEntryCommonRowBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of searching
     * for a child.
     */
    public final RelativeLayout exportListEntryRowContainer;

    public final ImageView exportListItemIcon;

    public final TextView exportListItemSelection;

    public final TextView exportListItemTitle;

    private ExportDialogListEntryCommonRowBinding(RelativeLayout rootView,
            RelativeLayout exportListEntryRowContainer, ImageView exportListItemIcon,
            TextView exportListItemSelection, TextView exportListItemTitle) {
        this.rootView = rootView;
        this.exportListEntryRowContainer = exportListEntryRowContainer;
        this.exportListItemIcon = exportListItemIcon;
        this.exportListItemSelection = exportListItemSelection;
        this.exportListItemTitle = exportListItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExportDialogListEntryCommonRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportDialogListEntryCommonRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so the root's layout params fit that parent.
        // Attaching is always false here and is done by addView below, so a null parent with
        // attachToParent set to true fails at addView.
        @NonNull View root = inflater.inflate(R.layout.export_dialog_list_entry_common_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExportDialogListEntryCommonRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id before it searches, so after a break id holds the missing one. For
        // example, if the icon and selection are found but the title is not, the block exits with
        // id equal to R.id.export_list_item_title.
        missingId: {
            // This cast throws ClassCastException if the root is not a RelativeLayout, before any
            // child is checked.
            RelativeLayout exportListEntryRowContainer = (RelativeLayout) rootView;

            id = R.id.export_list_item_icon;
            ImageView exportListItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (exportListItemIcon == null) {
                break missingId;
            }

            id = R.id.export_list_item_selection;
            TextView exportListItemSelection = ViewBindings.findChildViewById(rootView, id);
            if (exportListItemSelection == null) {
                break missingId;
            }

            id = R.id.export_list_item_title;
            TextView exportListItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (exportListItemTitle == null) {
                break missingId;
            }

            return new ExportDialogListEntryCommonRowBinding((RelativeLayout) rootView,
                    exportListEntryRowContainer, exportListItemIcon, exportListItemSelection,
                    exportListItemTitle);
        }
        // getResourceName turns the int id into its full package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

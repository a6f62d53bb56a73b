/*
 * Wraps the text-only export list row, with a selection text and a title inside a RelativeLayout
 * root, as typed fields. inflate creates the view and hands it to bind. bind casts the root, finds
 * the two children in order and throws at the first missing id. Because the container field is the
 * root itself, the layout only has to supply the two child ids.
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

// Binding for res/layout/export_dialog_list_entry_common_text_row.xml
public final class ExportDialogListEntryCommonTextRowBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * This refers to the same instance as rootView and getRoot, not to a separate child view.
     */
    public final RelativeLayout exportListEntryTextRowContainer;

    public final TextView exportListItemTextSelection;

    public final TextView exportListItemTextTitle;

    private ExportDialogListEntryCommonTextRowBinding(RelativeLayout rootView,
            RelativeLayout exportListEntryTextRowContainer, TextView exportListItemTextSelection,
            TextView exportListItemTextTitle) {
        this.rootView = rootView;
        this.exportListEntryTextRowContainer = exportListEntryTextRowContainer;
        this.exportListItemTextSelection = exportListItemTextSelection;
        this.exportListItemTextTitle = exportListItemTextTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExportDialogListEntryCommonTextRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not generated for any container, and the
        // view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportDialogListEntryCommonTextRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here. Attaching happens through addView only when
        // attachToParent is true, which needs a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.export_dialog_list_entry_common_text_row,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExportDialogListEntryCommonTextRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // On a break, id still holds the lookup that failed. For example, if the selection is
        // found but the title is missing, id is R.id.export_list_item_text_title and the message
        // names that id.
        missingId: {
            // The root is cast first, so a root that is not a RelativeLayout throws
            // ClassCastException instead of the missing-view error.
            RelativeLayout exportListEntryTextRowContainer = (RelativeLayout) rootView;

            id = R.id.export_list_item_text_selection;
            TextView exportListItemTextSelection = ViewBindings.findChildViewById(rootView, id);
            if (exportListItemTextSelection == null) {
                break missingId;
            }

            id = R.id.export_list_item_text_title;
            TextView exportListItemTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (exportListItemTextTitle == null) {
                break missingId;
            }

            return new ExportDialogListEntryCommonTextRowBinding((RelativeLayout) rootView,
                    exportListEntryTextRowContainer, exportListItemTextSelection,
                    exportListItemTextTitle);
        }
        // The message is built from the resource name, not the raw int, so the failure shows which
        // layout id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

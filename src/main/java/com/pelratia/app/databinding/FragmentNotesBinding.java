/*
 * Binds the notes layout into typed fields covering an editable note, its preview, read-only text,
 * empty-state views and an included title section. The single-argument inflate delegates to the
 * three-argument one, which inflates the layout and passes its root to bind. bind finds each child
 * by ID in order, nests a NotesTitleBinding for the included title, and throws naming the first ID
 * that is missing. The root itself is kept twice, as rootView and as notesLayout.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentNotesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editNotes;

    @NonNull
    public final LinearLayout editNotesContainer;

    @NonNull
    public final TextView editNotesPreview;

    @NonNull
    public final LinearLayout noNotesAvailable;

    @NonNull
    public final LinearLayout noNotesAvailablePreview;

    @NonNull
    public final LinearLayout notesContainer;

    @NonNull
    public final ImageView notesEmptyIcon;

    @NonNull
    public final TextView notesEmptyText;

    /**
     * Same object as rootView; bind assigns it from the root without any lookup.
     */
    @NonNull
    public final LinearLayout notesLayout;

    /**
     * A nested binding rather than a view, giving access to the views inside the included title
     * layout.
     */
    @NonNull
    public final NotesTitleBinding notesTitle;

    @NonNull
    public final TextView readOnlyNotes;

    private FragmentNotesBinding(@NonNull LinearLayout rootView, @NonNull EditText editNotes,
                                 @NonNull LinearLayout editNotesContainer,
                                 @NonNull TextView editNotesPreview,
                                 @NonNull LinearLayout noNotesAvailable,
                                 @NonNull LinearLayout noNotesAvailablePreview,
                                 @NonNull LinearLayout notesContainer,
                                 @NonNull ImageView notesEmptyIcon, @NonNull TextView notesEmptyText,
                                 @NonNull LinearLayout notesLayout, @NonNull NotesTitleBinding notesTitle,
                                 @NonNull TextView readOnlyNotes) {
        this.rootView = rootView;
        this.editNotes = editNotes;
        this.editNotesContainer = editNotesContainer;
        this.editNotesPreview = editNotesPreview;
        this.noNotesAvailable = noNotesAvailable;
        this.noNotesAvailablePreview = noNotesAvailablePreview;
        this.notesContainer = notesContainer;
        this.notesEmptyIcon = notesEmptyIcon;
        this.notesEmptyText = notesEmptyText;
        this.notesLayout = notesLayout;
        this.notesTitle = notesTitle;
        this.readOnlyNotes = readOnlyNotes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container-derived layout parameters and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so layout parameters come from parent when it is non-null;
        // attaching is done separately below, which requires parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotesBinding bind(@NonNull View rootView) {
        // Carries the ID of the lookup in progress, so a break out of the block below reports
        // exactly the view that was not found.
        int id;
        missingId: {
            id = R.id.edit_notes;
            EditText editNotes = ViewBindings.findChildViewById(rootView, id);
            if (editNotes == null) {
                break missingId;
            }

            id = R.id.edit_notes_container;
            LinearLayout editNotesContainer = ViewBindings.findChildViewById(rootView, id);
            if (editNotesContainer == null) {
                break missingId;
            }

            id = R.id.edit_notes_preview;
            TextView editNotesPreview = ViewBindings.findChildViewById(rootView, id);
            if (editNotesPreview == null) {
                break missingId;
            }

            id = R.id.no_notes_available;
            LinearLayout noNotesAvailable = ViewBindings.findChildViewById(rootView, id);
            if (noNotesAvailable == null) {
                break missingId;
            }

            id = R.id.no_notes_available_preview;
            LinearLayout noNotesAvailablePreview = ViewBindings.findChildViewById(rootView, id);
            if (noNotesAvailablePreview == null) {
                break missingId;
            }

            id = R.id.notes_container;
            LinearLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
            if (notesContainer == null) {
                break missingId;
            }

            id = R.id.notesEmptyIcon;
            ImageView notesEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (notesEmptyIcon == null) {
                break missingId;
            }

            id = R.id.notesEmptyText;
            TextView notesEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (notesEmptyText == null) {
                break missingId;
            }

            // The root is taken as the notes layout itself; no lookup happens, so id is not
            // updated, and a root that is not a LinearLayout fails here with ClassCastException
            // rather than with the missing-view message.
            LinearLayout notesLayout = (LinearLayout) rootView;

            id = R.id.notes_title;
            View notesTitle = ViewBindings.findChildViewById(rootView, id);
            if (notesTitle == null) {
                break missingId;
            }
            // Binds the views inside the included title; a view missing there throws from
            // NotesTitleBinding.bind before read_only_notes is checked.
            NotesTitleBinding binding_notesTitle = NotesTitleBinding.bind(notesTitle);

            id = R.id.read_only_notes;
            TextView readOnlyNotes = ViewBindings.findChildViewById(rootView, id);
            if (readOnlyNotes == null) {
                break missingId;
            }

            // Every lookup has succeeded here; the root is passed both as rootView and as
            // notesLayout.
            return new FragmentNotesBinding((LinearLayout) rootView, editNotes, editNotesContainer,
                    editNotesPreview, noNotesAvailable, noNotesAvailablePreview, notesContainer,
                    notesEmptyIcon, notesEmptyText, notesLayout, binding_notesTitle, readOnlyNotes);
        }
        // Reached only through a break, when id names the first view not found; the ID is turned
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

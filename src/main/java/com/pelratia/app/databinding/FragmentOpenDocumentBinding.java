/*
 * Binds the open-document layout, a FrameLayout root holding a button and a text field for
 * entering a URL. inflate creates the view, optionally adds it to a parent and passes it to bind.
 * bind finds both children by ID and throws naming the first one missing.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentOpenDocumentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button openDocumentButton;

    @NonNull
    public final EditText openDocumentEnterUrl;

    private FragmentOpenDocumentBinding(@NonNull FrameLayout rootView, @NonNull Button openDocumentButton,
                                        @NonNull EditText openDocumentEnterUrl) {
        this.rootView = rootView;
        this.openDocumentButton = openDocumentButton;
        this.openDocumentEnterUrl = openDocumentEnterUrl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOpenDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOpenDocumentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attachToParent true adds the root
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_open_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOpenDocumentBinding bind(@NonNull View rootView) {
        int id;
        // The button is checked before the text field, so if both are missing the message names
        // open_document_button.
        missingId: {
            id = R.id.open_document_button;
            Button openDocumentButton = ViewBindings.findChildViewById(rootView, id);
            if (openDocumentButton == null) {
                break missingId;
            }

            id = R.id.open_document_enter_url;
            EditText openDocumentEnterUrl = ViewBindings.findChildViewById(rootView, id);
            if (openDocumentEnterUrl == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; anything else raises
            // ClassCastException.
            return new FragmentOpenDocumentBinding((FrameLayout) rootView, openDocumentButton,
                    openDocumentEnterUrl);
        }
        // Converts the missing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

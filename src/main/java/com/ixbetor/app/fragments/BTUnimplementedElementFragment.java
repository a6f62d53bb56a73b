/*
 * Placeholder element fragment: newInstance stores the element id and type in the arguments,
 * onCreateView shows a fixed unimplemented-type message, and onStart marks the element as active
 * in BTModelService when a web socket manager exists.
 */
package com.ixbetor.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixbetor.app.services.BTModelService;
import com.pelratia.app.R;

import timber.log.Timber;

/**
 * This fragment is shown when an element type does not yet have a fragment to display it.
 */
public class BTUnimplementedElementFragment extends BTElementFragment {

    public static final String ARG_TYPE = "type";
    private String elementType_;

    public static BTUnimplementedElementFragment newInstance(String elementId, String type) {
        BTUnimplementedElementFragment fragment = new BTUnimplementedElementFragment();
        fragment.setArguments(getArgumentBundle(elementId, type));
        return fragment;
    }

    public static Bundle getArgumentBundle(String elementId, String type) {
        Bundle b = new Bundle();
        b.putString(ARG_TYPE, type);
        b.putString("elementId", elementId);

        return b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come from newInstance, and the type is read from them once here.
        this.elementType_ = getArguments().getString(ARG_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_unimplemented_element_type, parent, false);
        TextView text = view.findViewById(R.id.fragment_unimplemented_element_type_text);
        // The text is the same fixed string for every element type.
        text.setText(getString(R.string.unimplemented_element_type));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a web socket manager the element is not made active, and the fragment still
        // shows its message.
        if (BTModelService.getWebSocketManager() == null) {
            Timber.i("Document service was null. Returning to the document list.");
            return;
        }
        BTModelService.setActiveElementId(getDocumentActivity(), elementId_);
    }

}

/*
 * Wraps filter_cell, a layout made of a single TextView. The root and filterPropertyName are
 * therefore the same view, and bind only checks for null and casts, without looking up any
 * children.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

/**
 * A wrapper class for filter_cell.xml
 */
public final class FilterCellBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView filterPropertyName;

    private FilterCellBinding(@NonNull TextView rootView, @NonNull TextView filterPropertyName) {
        this.rootView = rootView;
        this.filterPropertyName = filterPropertyName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        // Returns the same TextView as filterPropertyName.
        return rootView;
    }

    @NonNull
    public static FilterCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates with the parent for layout parameters only; the attach is done here, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.filter_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterCellBinding bind(@NonNull View rootView) {
        // A null root would otherwise cast to null and produce a binding with null references, so
        // it is rejected here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root must be a TextView; any other root type throws ClassCastException
        // here.
        TextView filterPropertyName = (TextView) rootView;

        return new FilterCellBinding((TextView) rootView, filterPropertyName);
    }
}

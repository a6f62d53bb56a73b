/*
 * Wraps filter_search_list_view1, a LinearLayout row holding an ImageView and a TextView. bind
 * looks up those two children by ID, treats the root itself as searchParameterEnumRow, and builds
 * the binding. A missing child ends in a NullPointerException that names the missing resource.
 * Both inflate overloads pass the inflated tree through bind, so every instance holds non-null
 * references.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * A wrapper class for filter_search_list_view1.xml
 */
public final class FilterSearchListView1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView nameTxt;

    /**
     * The root LinearLayout itself, so getRoot() returns the same object.
     */
    @NonNull
    public final LinearLayout searchParameterEnumRow;

    private FilterSearchListView1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
                                         @NonNull TextView nameTxt, @NonNull LinearLayout searchParameterEnumRow) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.nameTxt = nameTxt;
        this.searchParameterEnumRow = searchParameterEnumRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterSearchListView1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterSearchListView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates with the parent only for layout parameters and attaches through addView when
        // requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.filter_search_list_view1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterSearchListView1Binding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block, leaving id set to the ID that was not found.
        missingId: {
            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.nameTxt;
            TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
            if (nameTxt == null) {
                break missingId;
            }

            // Assigned from the root after both lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout searchParameterEnumRow = (LinearLayout) rootView;

            return new FilterSearchListView1Binding((LinearLayout) rootView, imageView1, nameTxt,
                    searchParameterEnumRow);
        }
        // Converts the leftover ID into its resource name. For example, a missing nameTxt yields a
        // message ending in id/nameTxt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

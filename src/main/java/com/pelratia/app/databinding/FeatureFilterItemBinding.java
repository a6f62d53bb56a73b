/*
 * Holds typed references to the views of the feature_filter_item layout: a SwitchCompat, a
 * LinearLayout and two TextViews under a ConstraintLayout root. Both inflate overloads build the
 * view tree and pass it to bind, and callers that already hold an inflated view can call bind
 * directly. bind looks up each child by resource ID in a fixed order and stops at the first one it
 * cannot find, so a layout with a missing child never produces a half-filled binding. The fields
 * are final and are set only through the private constructor that bind calls.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * A wrapper class for feature_filter_item.xml
 */
public final class FeatureFilterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat featureSwitch;

    @NonNull
    public final LinearLayout llFeature;

    @NonNull
    public final TextView tvFeatureFilterDesc;

    @NonNull
    public final TextView tvFeatureFilterName;

    /**
     * Private so that every instance comes from bind, after all four children have been found.
     */
    private FeatureFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat featureSwitch,
                                     @NonNull LinearLayout llFeature, @NonNull TextView tvFeatureFilterDesc,
                                     @NonNull TextView tvFeatureFilterName) {
        this.rootView = rootView;
        this.featureSwitch = featureSwitch;
        this.llFeature = llFeature;
        this.tvFeatureFilterDesc = tvFeatureFilterDesc;
        this.tvFeatureFilterName = tvFeatureFilterName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout parameters generated
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build matching layout
        // parameters while addView below performs the attach. The parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.feature_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureFilterItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID it was
        // searching for. The code after the block uses that ID to build the error message.
        missingId: {
            id = R.id.feature_switch;
            SwitchCompat featureSwitch = ViewBindings.findChildViewById(rootView, id);
            if (featureSwitch == null) {
                break missingId;
            }

            id = R.id.ll_feature;
            LinearLayout llFeature = ViewBindings.findChildViewById(rootView, id);
            if (llFeature == null) {
                break missingId;
            }

            id = R.id.tv_feature_filter_desc;
            TextView tvFeatureFilterDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFeatureFilterDesc == null) {
                break missingId;
            }

            id = R.id.tv_feature_filter_name;
            TextView tvFeatureFilterName = ViewBindings.findChildViewById(rootView, id);
            if (tvFeatureFilterName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type fails here with a
            // ClassCastException.
            return new FeatureFilterItemBinding((ConstraintLayout) rootView, featureSwitch, llFeature,
                    tvFeatureFilterDesc, tvFeatureFilterName);
        }
        // getResourceName gives the full resource name. For example, if tv_feature_filter_name is
        // absent, the message ends with id/tv_feature_filter_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

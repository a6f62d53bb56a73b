/*
 * Binds the views of the measurement-info layout into one object whose fifteen public fields give
 * typed access to them. Control enters either through inflate, which places the layout's views
 * straight into a caller's parent, or through bind, which takes any view that already holds them;
 * both end in the private constructor, which only stores references. bind looks up every required
 * child by ID in a fixed order and stops at the first one not found. It then throws with that
 * view's resource name instead of returning a partly filled object.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentMeasurementInfoBinding implements ViewBinding {
    /**
     * Typed as a plain View because it may be the parent passed to inflate rather than a view
     * created from this layout; bind makes no cast, so any view type is accepted as the root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout angleUnit;

    @NonNull
    public final TextView angleUnitTitle;

    @NonNull
    public final TextView angleUnitValue;

    @NonNull
    public final RelativeLayout lengthUnit;

    @NonNull
    public final TextView lengthUnitTitle;

    @NonNull
    public final TextView lengthUnitValue;

    @NonNull
    public final RelativeLayout measureType;

    @NonNull
    public final TextView measureTypeTitle;

    @NonNull
    public final TextView measureTypeValue;

    @NonNull
    public final LinearLayout measurementContainer;

    @NonNull
    public final RecyclerView measurementListView;

    @NonNull
    public final RecyclerView multipleSelectionListView;

    @NonNull
    public final TextView noMeasurementAvailable;

    @NonNull
    public final ImageView parameterQuerylistExpand;

    @NonNull
    public final LinearLayout parameterQuerylistLayout;

    /**
     * Private so every instance comes from bind, which has already checked that each argument was
     * found; the constructor itself does no checks.
     */
    private FragmentMeasurementInfoBinding(@NonNull View rootView, @NonNull RelativeLayout angleUnit,
                                           @NonNull TextView angleUnitTitle, @NonNull TextView angleUnitValue,
                                           @NonNull RelativeLayout lengthUnit, @NonNull TextView lengthUnitTitle,
                                           @NonNull TextView lengthUnitValue, @NonNull RelativeLayout measureType,
                                           @NonNull TextView measureTypeTitle, @NonNull TextView measureTypeValue,
                                           @NonNull LinearLayout measurementContainer,
                                           @NonNull RecyclerView measurementListView,
                                           @NonNull RecyclerView multipleSelectionListView,
                                           @NonNull TextView noMeasurementAvailable,
                                           @NonNull ImageView parameterQuerylistExpand,
                                           @NonNull LinearLayout parameterQuerylistLayout) {
        this.rootView = rootView;
        this.angleUnit = angleUnit;
        this.angleUnitTitle = angleUnitTitle;
        this.angleUnitValue = angleUnitValue;
        this.lengthUnit = lengthUnit;
        this.lengthUnitTitle = lengthUnitTitle;
        this.lengthUnitValue = lengthUnitValue;
        this.measureType = measureType;
        this.measureTypeTitle = measureTypeTitle;
        this.measureTypeValue = measureTypeValue;
        this.measurementContainer = measurementContainer;
        this.measurementListView = measurementListView;
        this.multipleSelectionListView = multipleSelectionListView;
        this.noMeasurementAvailable = noMeasurementAvailable;
        this.parameterQuerylistExpand = parameterQuerylistExpand;
        this.parameterQuerylistLayout = parameterQuerylistLayout;
    }

    /**
     * Returns the view given to bind; after inflate this is the caller's parent, not a view
     * created by inflation.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    // Inflates the layout directly into the parent and binds the parent.
    @NonNull
    public static FragmentMeasurementInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message "parent" because the layout is inflated
        // into it and then searched through it; without a parent the inflated views would be
        // attached to nothing.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root adds the inflated views to parent and
        // returns parent, so the returned view is ignored and parent is what bind searches.
        // Example: inflate(inflater, container) leaves container holding the new children, and the
        // binding's getRoot() returns container.
        inflater.inflate(R.layout.fragment_measurement_info, parent);
        return bind(parent);
    }

    @NonNull
    public static FragmentMeasurementInfoBinding bind(@NonNull View rootView) {
        // id always holds the ID last looked up, so when a lookup fails and control leaves the
        // labelled block, it names exactly the missing view.
        int id;
        // Each failed lookup breaks out of this block, and the code after it can only be reached
        // by such a break, since the block ends with a return. Example: if angle_unit is found but
        // angle_unit_title is not, id still equals R.id.angle_unit_title at the break, and the
        // message names that ID.
        missingId: {
            id = R.id.angle_unit;
            RelativeLayout angleUnit = ViewBindings.findChildViewById(rootView, id);
            if (angleUnit == null) {
                break missingId;
            }

            id = R.id.angle_unit_title;
            TextView angleUnitTitle = ViewBindings.findChildViewById(rootView, id);
            if (angleUnitTitle == null) {
                break missingId;
            }

            id = R.id.angle_unit_value;
            TextView angleUnitValue = ViewBindings.findChildViewById(rootView, id);
            if (angleUnitValue == null) {
                break missingId;
            }

            id = R.id.length_unit;
            RelativeLayout lengthUnit = ViewBindings.findChildViewById(rootView, id);
            if (lengthUnit == null) {
                break missingId;
            }

            id = R.id.length_unit_title;
            TextView lengthUnitTitle = ViewBindings.findChildViewById(rootView, id);
            if (lengthUnitTitle == null) {
                break missingId;
            }

            id = R.id.length_unit_value;
            TextView lengthUnitValue = ViewBindings.findChildViewById(rootView, id);
            if (lengthUnitValue == null) {
                break missingId;
            }

            id = R.id.measure_type;
            RelativeLayout measureType = ViewBindings.findChildViewById(rootView, id);
            if (measureType == null) {
                break missingId;
            }

            id = R.id.measure_type_title;
            TextView measureTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (measureTypeTitle == null) {
                break missingId;
            }

            id = R.id.measure_type_value;
            TextView measureTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (measureTypeValue == null) {
                break missingId;
            }

            id = R.id.measurement_container;
            LinearLayout measurementContainer = ViewBindings.findChildViewById(rootView, id);
            if (measurementContainer == null) {
                break missingId;
            }

            id = R.id.measurement_list_view;
            RecyclerView measurementListView = ViewBindings.findChildViewById(rootView, id);
            if (measurementListView == null) {
                break missingId;
            }

            id = R.id.multiple_selection_list_view;
            RecyclerView multipleSelectionListView = ViewBindings.findChildViewById(rootView, id);
            if (multipleSelectionListView == null) {
                break missingId;
            }

            id = R.id.no_measurement_available;
            TextView noMeasurementAvailable = ViewBindings.findChildViewById(rootView, id);
            if (noMeasurementAvailable == null) {
                break missingId;
            }

            id = R.id.parameter_querylist_expand;
            ImageView parameterQuerylistExpand = ViewBindings.findChildViewById(rootView, id);
            if (parameterQuerylistExpand == null) {
                break missingId;
            }

            id = R.id.parameter_querylist_layout;
            LinearLayout parameterQuerylistLayout = ViewBindings.findChildViewById(rootView, id);
            if (parameterQuerylistLayout == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded, so no field of the new binding is
            // null.
            return new FragmentMeasurementInfoBinding(rootView, angleUnit, angleUnitTitle,
                    angleUnitValue, lengthUnit, lengthUnitTitle, lengthUnitValue, measureType,
                    measureTypeTitle, measureTypeValue, measurementContainer, measurementListView,
                    multipleSelectionListView, noMeasurementAvailable, parameterQuerylistExpand,
                    parameterQuerylistLayout);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message says
        // which view the layout lacks instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers never receive a
        // binding with an unset view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the number-keyboard layout: an expression text field, a custom keyboard view, a unit
 * spinner, two toggle buttons, and accept, cancel and remove buttons, grouped in a button bar and
 * a bottom bar. inflate creates the layout without attaching it, adds it to the parent only on
 * request, and passes the root to bind. bind looks up each required child by ID in order and keeps
 * the root itself as keyboardLayout. It throws naming the first ID it cannot find, so a returned
 * binding has every field set.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.ClearableEditText;
import com.ixbetor.app.views.CustomKeyboardView;
import com.pelratia.app.R;

public final class FragmentNumberKeyboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton acceptDimensionButton;

    @NonNull
    public final ImageButton cancelDimensionButton;

    @NonNull
    public final Spinner dimensionUnitSpinner;

    @NonNull
    public final ToggleButton drivenToggleButton;

    @NonNull
    public final LinearLayout expressionEditorBottomBar;

    @NonNull
    public final RelativeLayout expressionEditorButtons;

    /**
     * The layout must declare this ID with a ClearableEditText or a subclass, since bind assigns
     * the lookup result to that type and a different view class fails with ClassCastException.
     */
    @NonNull
    public final ClearableEditText expressionPadEdittext;

    /**
     * Same object as rootView, assigned from the root in bind without an ID lookup.
     */
    @NonNull
    public final LinearLayout keyboardLayout;

    @NonNull
    public final CustomKeyboardView keyboardView;

    @NonNull
    public final Button removeDimensionButton;

    @NonNull
    public final ToggleButton tolerantQuantityButton;

    private FragmentNumberKeyboardBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageButton acceptDimensionButton,
                                          @NonNull ImageButton cancelDimensionButton,
                                          @NonNull Spinner dimensionUnitSpinner,
                                          @NonNull ToggleButton drivenToggleButton,
                                          @NonNull LinearLayout expressionEditorBottomBar,
                                          @NonNull RelativeLayout expressionEditorButtons,
                                          @NonNull ClearableEditText expressionPadEdittext,
                                          @NonNull LinearLayout keyboardLayout,
                                          @NonNull CustomKeyboardView keyboardView,
                                          @NonNull Button removeDimensionButton,
                                          @NonNull ToggleButton tolerantQuantityButton) {
        this.rootView = rootView;
        this.acceptDimensionButton = acceptDimensionButton;
        this.cancelDimensionButton = cancelDimensionButton;
        this.dimensionUnitSpinner = dimensionUnitSpinner;
        this.drivenToggleButton = drivenToggleButton;
        this.expressionEditorBottomBar = expressionEditorBottomBar;
        this.expressionEditorButtons = expressionEditorButtons;
        this.expressionPadEdittext = expressionPadEdittext;
        this.keyboardLayout = keyboardLayout;
        this.keyboardView = keyboardView;
        this.removeDimensionButton = removeDimensionButton;
        this.tolerantQuantityButton = tolerantQuantityButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when parent is given, so parent only supplies layout
        // parameters; the view is added below when attachToParent is true, which then requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_number_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNumberKeyboardBinding bind(@NonNull View rootView) {
        // Holds the ID most recently looked up; when a lookup returns null, the break leaves it
        // naming that view for the error message below.
        int id;
        // Lookups run in this fixed order and stop at the first failure, so only one missing view
        // is reported per call even if several are absent. Example: if both the spinner and the
        // keyboard view are missing, the message names dimension_unit_spinner, the earlier lookup.
        missingId: {
            id = R.id.accept_dimension_button;
            ImageButton acceptDimensionButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptDimensionButton == null) {
                break missingId;
            }

            id = R.id.cancel_dimension_button;
            ImageButton cancelDimensionButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelDimensionButton == null) {
                break missingId;
            }

            id = R.id.dimension_unit_spinner;
            Spinner dimensionUnitSpinner = ViewBindings.findChildViewById(rootView, id);
            if (dimensionUnitSpinner == null) {
                break missingId;
            }

            id = R.id.driven_toggle_button;
            ToggleButton drivenToggleButton = ViewBindings.findChildViewById(rootView, id);
            if (drivenToggleButton == null) {
                break missingId;
            }

            id = R.id.expression_editor_bottom_bar;
            LinearLayout expressionEditorBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (expressionEditorBottomBar == null) {
                break missingId;
            }

            id = R.id.expression_editor_buttons;
            RelativeLayout expressionEditorButtons = ViewBindings.findChildViewById(rootView, id);
            if (expressionEditorButtons == null) {
                break missingId;
            }

            id = R.id.expression_pad_edittext;
            ClearableEditText expressionPadEdittext = ViewBindings.findChildViewById(rootView, id);
            if (expressionPadEdittext == null) {
                break missingId;
            }

            // No lookup: the root itself serves as keyboardLayout, so id keeps
            // R.id.expression_pad_edittext until the next lookup, and a root that is not a
            // LinearLayout fails here with ClassCastException.
            LinearLayout keyboardLayout = (LinearLayout) rootView;

            id = R.id.keyboard_view;
            CustomKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
            if (keyboardView == null) {
                break missingId;
            }

            id = R.id.remove_dimension_button;
            Button removeDimensionButton = ViewBindings.findChildViewById(rootView, id);
            if (removeDimensionButton == null) {
                break missingId;
            }

            id = R.id.tolerant_quantity_button;
            ToggleButton tolerantQuantityButton = ViewBindings.findChildViewById(rootView, id);
            if (tolerantQuantityButton == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root is passed twice, as rootView
            // and as keyboardLayout.
            return new FragmentNumberKeyboardBinding((LinearLayout) rootView, acceptDimensionButton,
                    cancelDimensionButton, dimensionUnitSpinner, drivenToggleButton,
                    expressionEditorBottomBar, expressionEditorButtons, expressionPadEdittext,
                    keyboardLayout, keyboardView, removeDimensionButton, tolerantQuantityButton);
        }
        // The numeric ID is converted to its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the feature_list_row layout, whose root is a LinearLayout
 * that also serves as listRowContainer. Both inflate overloads end in bind, which looks up
 * twenty-one children by resource ID in a fixed sequence and requires each one to be present with
 * the declared view class. The root is cast partway through that sequence. The first absent ID
 * ends the lookup, and bind throws a NullPointerException naming it, so a binding exists only when
 * every reference is non-null. Once built, the object just exposes final fields for callers to
 * read.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.CircularTextView;
import com.pelratia.app.R;

/**
 * A wrapper class for feature_list_row.xml
 */
public final class FeatureListRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dynamicSuppresionExpression;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final ImageView expandArrow;

    /**
     * Declared as CircularTextView, so the view under feature_collaborator_indicator must be that
     * class or a subclass. Otherwise the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CircularTextView featureCollaboratorIndicator;

    @NonNull
    public final LinearLayout featureCollaboratorList;

    @NonNull
    public final ImageView featureErrorIndicator;

    @NonNull
    public final TextView featureErrorText;

    @NonNull
    public final ImageView featureFastenedToOriginInside;

    @NonNull
    public final ImageView featureFixedIndicator;

    @NonNull
    public final ImageView featureIcon;

    /**
     * The only RelativeLayout among the references; a layout change to another container type
     * breaks the assignment in bind.
     */
    @NonNull
    public final RelativeLayout featureIconLayout;

    @NonNull
    public final ImageView featureIncontextIndicator;

    @NonNull
    public final LinearLayout featureRowPrimaryContainer;

    @NonNull
    public final ImageView featureVisibilityButton;

    @NonNull
    public final ImageView itemMenuButton;

    @NonNull
    public final TextView itemName;

    /**
     * Typed as ImageButton, unlike the ImageView references around it. If the XML declares a plain
     * ImageView under item_reorder_dragger, bind fails with ClassCastException even though the ID
     * is present.
     */
    @NonNull
    public final ImageButton itemReorderDragger;

    @NonNull
    public final ImageView linkedDocsUpdateIndicator;

    /**
     * Not a child: bind assigns it from the root view, so it is the same object that getRoot()
     * returns.
     */
    @NonNull
    public final LinearLayout listRowContainer;

    @NonNull
    public final ImageView listUnderdefined;

    @NonNull
    public final ImageView statusError;

    @NonNull
    public final TextView toolIcon;

    /**
     * Arguments are positional and thirteen of them share the ImageView type. Swapping two in the
     * call from bind still compiles but binds the wrong views.
     */
    private FeatureListRowBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView dynamicSuppresionExpression,
                                  @NonNull ImageView errorIcon,
                                  @NonNull ImageView expandArrow,
                                  @NonNull CircularTextView featureCollaboratorIndicator,
                                  @NonNull LinearLayout featureCollaboratorList,
                                  @NonNull ImageView featureErrorIndicator,
                                  @NonNull TextView featureErrorText,
                                  @NonNull ImageView featureFastenedToOriginInside,
                                  @NonNull ImageView featureFixedIndicator,
                                  @NonNull ImageView featureIcon,
                                  @NonNull RelativeLayout featureIconLayout,
                                  @NonNull ImageView featureIncontextIndicator,
                                  @NonNull LinearLayout featureRowPrimaryContainer,
                                  @NonNull ImageView featureVisibilityButton,
                                  @NonNull ImageView itemMenuButton, @NonNull TextView itemName,
                                  @NonNull ImageButton itemReorderDragger,
                                  @NonNull ImageView linkedDocsUpdateIndicator,
                                  @NonNull LinearLayout listRowContainer,
                                  @NonNull ImageView listUnderdefined,
                                  @NonNull ImageView statusError, @NonNull TextView toolIcon) {
        this.rootView = rootView;
        this.dynamicSuppresionExpression = dynamicSuppresionExpression;
        this.errorIcon = errorIcon;
        this.expandArrow = expandArrow;
        this.featureCollaboratorIndicator = featureCollaboratorIndicator;
        this.featureCollaboratorList = featureCollaboratorList;
        this.featureErrorIndicator = featureErrorIndicator;
        this.featureErrorText = featureErrorText;
        this.featureFastenedToOriginInside = featureFastenedToOriginInside;
        this.featureFixedIndicator = featureFixedIndicator;
        this.featureIcon = featureIcon;
        this.featureIconLayout = featureIconLayout;
        this.featureIncontextIndicator = featureIncontextIndicator;
        this.featureRowPrimaryContainer = featureRowPrimaryContainer;
        this.featureVisibilityButton = featureVisibilityButton;
        this.itemMenuButton = itemMenuButton;
        this.itemName = itemName;
        this.itemReorderDragger = itemReorderDragger;
        this.linkedDocsUpdateIndicator = linkedDocsUpdateIndicator;
        this.listRowContainer = listRowContainer;
        this.listUnderdefined = listUnderdefined;
        this.statusError = statusError;
        this.toolIcon = toolIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row's root gets no parent-derived layout parameters;
        // list adapters that need those should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureListRowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout parameters but attaches only through addView when
        // asked. The parent must be non-null in that case.
        View root = inflater.inflate(R.layout.feature_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureListRowBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this labeled block with id still holding the failed ID.
        // Lookups run in a fixed sequence, so when several views are missing only the first one in
        // this sequence is reported.
        missingId: {
            id = R.id.dynamic_suppresion_expression;
            ImageView dynamicSuppresionExpression = ViewBindings.findChildViewById(rootView, id);
            if (dynamicSuppresionExpression == null) {
                break missingId;
            }

            id = R.id.error_icon;
            ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.expand_arrow;
            ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
            if (expandArrow == null) {
                break missingId;
            }

            id = R.id.feature_collaborator_indicator;
            // findChildViewById returns the requested type, so a view of the wrong class under
            // this ID fails with ClassCastException rather than returning null.
            CircularTextView featureCollaboratorIndicator = ViewBindings.findChildViewById(rootView, id);
            if (featureCollaboratorIndicator == null) {
                break missingId;
            }

            id = R.id.feature_collaborator_list;
            LinearLayout featureCollaboratorList = ViewBindings.findChildViewById(rootView, id);
            if (featureCollaboratorList == null) {
                break missingId;
            }

            id = R.id.feature_error_indicator;
            ImageView featureErrorIndicator = ViewBindings.findChildViewById(rootView, id);
            if (featureErrorIndicator == null) {
                break missingId;
            }

            id = R.id.feature_error_text;
            TextView featureErrorText = ViewBindings.findChildViewById(rootView, id);
            if (featureErrorText == null) {
                break missingId;
            }

            id = R.id.feature_fastened_to_origin_inside;
            ImageView featureFastenedToOriginInside = ViewBindings.findChildViewById(rootView, id);
            if (featureFastenedToOriginInside == null) {
                break missingId;
            }

            id = R.id.feature_fixed_indicator;
            ImageView featureFixedIndicator = ViewBindings.findChildViewById(rootView, id);
            if (featureFixedIndicator == null) {
                break missingId;
            }

            id = R.id.feature_icon;
            ImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
            if (featureIcon == null) {
                break missingId;
            }

            id = R.id.feature_icon_layout;
            RelativeLayout featureIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (featureIconLayout == null) {
                break missingId;
            }

            id = R.id.feature_incontext_indicator;
            ImageView featureIncontextIndicator = ViewBindings.findChildViewById(rootView, id);
            if (featureIncontextIndicator == null) {
                break missingId;
            }

            id = R.id.feature_row_primary_container;
            LinearLayout featureRowPrimaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (featureRowPrimaryContainer == null) {
                break missingId;
            }

            id = R.id.feature_visibility_button;
            ImageView featureVisibilityButton = ViewBindings.findChildViewById(rootView, id);
            if (featureVisibilityButton == null) {
                break missingId;
            }

            id = R.id.item_menu_button;
            ImageView itemMenuButton = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuButton == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_reorder_dragger;
            // The ImageButton type is checked at this assignment, not by the null check below.
            ImageButton itemReorderDragger = ViewBindings.findChildViewById(rootView, id);
            if (itemReorderDragger == null) {
                break missingId;
            }

            id = R.id.linked_docs_update_indicator;
            ImageView linkedDocsUpdateIndicator = ViewBindings.findChildViewById(rootView, id);
            if (linkedDocsUpdateIndicator == null) {
                break missingId;
            }

            // No ID lookup is involved, so this step cannot break out of the block. A root that is
            // not a LinearLayout throws ClassCastException here, before the remaining three IDs
            // are checked.
            LinearLayout listRowContainer = (LinearLayout) rootView;

            // The three lookups after the root cast run only when the root really is a
            // LinearLayout.
            id = R.id.list_underdefined;
            ImageView listUnderdefined = ViewBindings.findChildViewById(rootView, id);
            if (listUnderdefined == null) {
                break missingId;
            }

            id = R.id.status_error;
            ImageView statusError = ViewBindings.findChildViewById(rootView, id);
            if (statusError == null) {
                break missingId;
            }

            id = R.id.tool_icon;
            TextView toolIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolIcon == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order exactly;
            // listRowContainer goes in the same slot as in the field list, after
            // linkedDocsUpdateIndicator.
            return new FeatureListRowBinding((LinearLayout) rootView, dynamicSuppresionExpression,
                    errorIcon, expandArrow, featureCollaboratorIndicator, featureCollaboratorList,
                    featureErrorIndicator, featureErrorText, featureFastenedToOriginInside,
                    featureFixedIndicator, featureIcon, featureIconLayout, featureIncontextIndicator,
                    featureRowPrimaryContainer, featureVisibilityButton, itemMenuButton, itemName,
                    itemReorderDragger, linkedDocsUpdateIndicator, listRowContainer, listUnderdefined,
                    statusError, toolIcon);
        }
        // Resolves the ID left over from the failed lookup. For example, if tool_icon is absent,
        // the message ends with id/tool_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the level-one multi-level item layout, giving typed access to its delete area, expand
 * controls, title text and nested containers. inflate builds the tree from the layout resource and
 * passes its root to bind. bind resolves all eight required children by id in a fixed order and
 * returns the binding only when each is present. Every public field comes from a child lookup; the
 * root is reachable only through getRoot.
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

import com.pelratia.app.R;

public final class MultiLevelItemLayoutLevel1Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout, matching the cast bind applies
   * to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout expandButtonContainer;

  @NonNull
  public final ImageView expandWidget;

  @NonNull
  public final RelativeLayout queryListItemContainer1;

  @NonNull
  public final LinearLayout queryListItemContainer2;

  @NonNull
  public final ImageButton querylistItemDeleteButton;

  @NonNull
  public final TextView querylistItemTitle;

  @NonNull
  public final LinearLayout textViewContainer;

  private MultiLevelItemLayoutLevel1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deleteLayout, @NonNull LinearLayout expandButtonContainer,
      @NonNull ImageView expandWidget, @NonNull RelativeLayout queryListItemContainer1,
      @NonNull LinearLayout queryListItemContainer2, @NonNull ImageButton querylistItemDeleteButton,
      @NonNull TextView querylistItemTitle, @NonNull LinearLayout textViewContainer) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.expandButtonContainer = expandButtonContainer;
    this.expandWidget = expandWidget;
    this.queryListItemContainer1 = queryListItemContainer1;
    this.queryListItemContainer2 = queryListItemContainer2;
    this.querylistItemDeleteButton = querylistItemDeleteButton;
    this.querylistItemTitle = querylistItemTitle;
    this.textViewContainer = textViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLevelItemLayoutLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from and
    // nothing is attached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLevelItemLayoutLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens only through the explicit addView, and
    // bind then runs on the same root either way. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.multi_level_item_layout_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLevelItemLayoutLevel1Binding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one that was not found.
    int id;
    // Each step sets id before its lookup so that, when the result is null, the break leaves id
    // naming exactly the view that failed. Example: if expand_widget is absent, id is
    // R.id.expand_widget, the five remaining lookups are skipped and the message reports that id's
    // resource name.
    missingId: {
      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.expand_button_container;
      LinearLayout expandButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandButtonContainer == null) {
        break missingId;
      }

      id = R.id.expand_widget;
      ImageView expandWidget = ViewBindings.findChildViewById(rootView, id);
      if (expandWidget == null) {
        break missingId;
      }

      id = R.id.query_list_item_container1;
      RelativeLayout queryListItemContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (queryListItemContainer1 == null) {
        break missingId;
      }

      id = R.id.query_list_item_container2;
      LinearLayout queryListItemContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (queryListItemContainer2 == null) {
        break missingId;
      }

      id = R.id.querylist_item_delete_button;
      ImageButton querylistItemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (querylistItemDeleteButton == null) {
        break missingId;
      }

      id = R.id.querylist_item_title;
      TextView querylistItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (querylistItemTitle == null) {
        break missingId;
      }

      id = R.id.text_view_container;
      LinearLayout textViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new MultiLevelItemLayoutLevel1Binding((RelativeLayout) rootView, deleteLayout,
          expandButtonContainer, expandWidget, queryListItemContainer1, queryListItemContainer2,
          querylistItemDeleteButton, querylistItemTitle, textViewContainer);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; a
    // missing view surfaces as NullPointerException, not a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

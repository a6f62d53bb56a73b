/*
 * Binds the standard_content_importer_container layout, rooted at a RelativeLayout, to eight typed
 * child views: a ListView, an ImageButton, a Button, an ImageView, a TextView and three layouts.
 * The inflate overloads build the tree without attaching, optionally add it to the parent, and
 * pass it to bind. bind looks up each child by id in alphabetical order. It either returns a
 * binding whose fields are all non-null or throws, naming the first id not found.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Generated binding for layout standard_content_importer_container.
 */
public final class StandardContentImporterContainerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ListView arrayParameterList;

  public final ImageButton back;

  public final RelativeLayout errorView;

  public final Button insertButton;

  public final RelativeLayout listviewWithNav;

  public final LinearLayout mainView;

  public final ImageView partPreview;

  public final TextView title;

  /**
   * Parameters are positional, and errorView and listviewWithNav share the RelativeLayout type.
   * Swapping those two here or in bind's call compiles but binds each field to the other view.
   */
  private StandardContentImporterContainerBinding(RelativeLayout rootView,
      ListView arrayParameterList, ImageButton back, RelativeLayout errorView, Button insertButton,
      RelativeLayout listviewWithNav, LinearLayout mainView, ImageView partPreview, TextView title) {
    this.rootView = rootView;
    this.arrayParameterList = arrayParameterList;
    this.back = back;
    this.errorView = errorView;
    this.insertButton = insertButton;
    this.listviewWithNav = listviewWithNav;
    this.mainView = mainView;
    this.partPreview = partPreview;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardContentImporterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardContentImporterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.standard_content_importer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardContentImporterContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.array_parameter_list;
      ListView arrayParameterList = ViewBindings.findChildViewById(rootView, id);
      if (arrayParameterList == null) {
        break missingId;
      }

      // back and title are short ids. The search takes the first match under the root in child
      // order, so another view reusing either id in an earlier subtree would be bound instead.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.error_view;
      RelativeLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.insert_button;
      Button insertButton = ViewBindings.findChildViewById(rootView, id);
      if (insertButton == null) {
        break missingId;
      }

      id = R.id.listview_with_nav;
      RelativeLayout listviewWithNav = ViewBindings.findChildViewById(rootView, id);
      if (listviewWithNav == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.part_preview;
      ImageView partPreview = ViewBindings.findChildViewById(rootView, id);
      if (partPreview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all eight lookups pass.
      // Missing views are therefore reported before a wrong root type.
      return new StandardContentImporterContainerBinding((RelativeLayout) rootView,
          arrayParameterList, back, errorView, insertButton, listviewWithNav, mainView, partPreview,
          title);
    }
    // If only part_preview is missing, the first six lookups pass and id stays at
    // R.id.part_preview. The message then names part_preview, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds views that the base_simple_local_editor layout places directly into a caller-supplied
 * parent, so the binding's root is that parent rather than a view of its own. inflate attaches the
 * layout's content to the parent and then binds the parent. bind looks up seven children in a
 * fixed order and throws a NullPointerException naming the first one missing. There is no
 * single-argument inflate, because a parent is required.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class BaseSimpleLocalEditorBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because it is whatever container was passed to
   * inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyQlvText;

  @NonNull
  public final RelativeLayout parameterQuerylist;

  @NonNull
  public final ImageView parameterQuerylistExpand;

  @NonNull
  public final LinearLayout parameterQuerylistLayout;

  @NonNull
  public final TextView parameterQuerylistTitle;

  @NonNull
  public final TextView parameterQuerylistValue;

  @NonNull
  public final ListView selectionList;

  private BaseSimpleLocalEditorBinding(@NonNull View rootView, @NonNull TextView emptyQlvText,
      @NonNull RelativeLayout parameterQuerylist, @NonNull ImageView parameterQuerylistExpand,
      @NonNull LinearLayout parameterQuerylistLayout, @NonNull TextView parameterQuerylistTitle,
      @NonNull TextView parameterQuerylistValue, @NonNull ListView selectionList) {
    this.rootView = rootView;
    this.emptyQlvText = emptyQlvText;
    this.parameterQuerylist = parameterQuerylist;
    this.parameterQuerylistExpand = parameterQuerylistExpand;
    this.parameterQuerylistLayout = parameterQuerylistLayout;
    this.parameterQuerylistTitle = parameterQuerylistTitle;
    this.parameterQuerylistValue = parameterQuerylistValue;
    this.selectionList = selectionList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSimpleLocalEditorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly despite @NonNull, because the annotation is not enforced at
    // run time and a null would otherwise reach inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to the parent
    // and returns the parent. Its result is therefore ignored and the parent is bound instead.
    inflater.inflate(R.layout.base_simple_local_editor, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseSimpleLocalEditorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // The seven lookups run in declaration order. For example, if both parameter_querylist_title
    // and selection_list are absent, the message names parameter_querylist_title.
    missingId: {
      id = R.id.empty_qlv_text;
      TextView emptyQlvText = ViewBindings.findChildViewById(rootView, id);
      if (emptyQlvText == null) {
        break missingId;
      }

      id = R.id.parameter_querylist;
      RelativeLayout parameterQuerylist = ViewBindings.findChildViewById(rootView, id);
      if (parameterQuerylist == null) {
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

      id = R.id.parameter_querylist_title;
      TextView parameterQuerylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterQuerylistTitle == null) {
        break missingId;
      }

      id = R.id.parameter_querylist_value;
      TextView parameterQuerylistValue = ViewBindings.findChildViewById(rootView, id);
      if (parameterQuerylistValue == null) {
        break missingId;
      }

      id = R.id.selection_list;
      ListView selectionList = ViewBindings.findChildViewById(rootView, id);
      if (selectionList == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a container of any layout type is accepted as the
      // root.
      return new BaseSimpleLocalEditorBinding(rootView, emptyQlvText, parameterQuerylist,
          parameterQuerylistExpand, parameterQuerylistLayout, parameterQuerylistTitle,
          parameterQuerylistValue, selectionList);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

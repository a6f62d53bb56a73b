/*
 * Binds the criteria_integerinput layout: an EditText for the number, decrement and increment
 * image views, a title, and the root RelativeLayout. inflate creates the layout and bind resolves
 * four children by id. The fifth field, parentLayout, is the root itself rather than a looked-up
 * child. Nothing here changes the number; the image views are references the caller attaches
 * behaviour to.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class CriteriaIntegerinputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etIntegerInput;

  @NonNull
  public final ImageView ivDecrementInteger;

  @NonNull
  public final ImageView ivIncrementInteger;

  /**
   * Refers to the same view as rootView and getRoot(), so changes made through either field affect
   * the same layout.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView tvIntegerTitle;

  private CriteriaIntegerinputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etIntegerInput, @NonNull ImageView ivDecrementInteger,
      @NonNull ImageView ivIncrementInteger, @NonNull RelativeLayout parentLayout,
      @NonNull TextView tvIntegerTitle) {
    this.rootView = rootView;
    this.etIntegerInput = etIntegerInput;
    this.ivDecrementInteger = ivDecrementInteger;
    this.ivIncrementInteger = ivIncrementInteger;
    this.parentLayout = parentLayout;
    this.tvIntegerTitle = tvIntegerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CriteriaIntegerinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriteriaIntegerinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.criteria_integerinput, parent, false);
    // attachToParent is only valid with a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriteriaIntegerinputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is input, decrement, increment, title. The first one missing ends the block and
    // is the only one reported.
    missingId: {
      id = R.id.et_integer_input;
      EditText etIntegerInput = ViewBindings.findChildViewById(rootView, id);
      if (etIntegerInput == null) {
        break missingId;
      }

      id = R.id.iv_decrement_integer;
      ImageView ivDecrementInteger = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrementInteger == null) {
        break missingId;
      }

      id = R.id.iv_increment_integer;
      ImageView ivIncrementInteger = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrementInteger == null) {
        break missingId;
      }

      // Taken from the root directly, without a lookup. ViewBindings.findChildViewById searches
      // only below the root, so it could never return the root itself. id is not changed here, so
      // a later failure still names the view being searched.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tv_integer_title;
      TextView tvIntegerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegerTitle == null) {
        break missingId;
      }

      // The first argument and parentLayout are the same RelativeLayout instance.
      return new CriteriaIntegerinputBinding((RelativeLayout) rootView, etIntegerInput,
          ivDecrementInteger, ivIncrementInteger, parentLayout, tvIntegerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

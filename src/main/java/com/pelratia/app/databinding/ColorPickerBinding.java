/*
 * Gives typed access to the color picker's views: a color display, plus an edit text, a seek bar
 * and a text view for each of the alpha, red, green and blue channels. Unlike the other bindings,
 * inflate attaches the color_picker layout straight into a required parent and binds on that
 * parent, so the parent itself becomes the root. bind checks all thirteen children by ID in a
 * fixed order and throws a NullPointerException naming the first one that is missing.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ColorPickerBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate, this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View colorDisplay;

  @NonNull
  public final EditText editTextAlpha;

  @NonNull
  public final EditText editTextBlue;

  @NonNull
  public final EditText editTextGreen;

  @NonNull
  public final EditText editTextRed;

  @NonNull
  public final SeekBar seekBarAlpha;

  @NonNull
  public final SeekBar seekBarBlue;

  @NonNull
  public final SeekBar seekBarGreen;

  @NonNull
  public final SeekBar seekBarRed;

  @NonNull
  public final TextView textViewAlpha;

  @NonNull
  public final TextView textViewBlue;

  @NonNull
  public final TextView textViewGreen;

  @NonNull
  public final TextView textViewRed;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ColorPickerBinding(@NonNull View rootView, @NonNull View colorDisplay,
      @NonNull EditText editTextAlpha, @NonNull EditText editTextBlue,
      @NonNull EditText editTextGreen, @NonNull EditText editTextRed,
      @NonNull SeekBar seekBarAlpha, @NonNull SeekBar seekBarBlue,
      @NonNull SeekBar seekBarGreen, @NonNull SeekBar seekBarRed,
      @NonNull TextView textViewAlpha, @NonNull TextView textViewBlue,
      @NonNull TextView textViewGreen, @NonNull TextView textViewRed) {
    this.rootView = rootView;
    this.colorDisplay = colorDisplay;
    this.editTextAlpha = editTextAlpha;
    this.editTextBlue = editTextBlue;
    this.editTextGreen = editTextGreen;
    this.editTextRed = editTextRed;
    this.seekBarAlpha = seekBarAlpha;
    this.seekBarBlue = seekBarBlue;
    this.seekBarGreen = seekBarGreen;
    this.seekBarRed = seekBarRed;
    this.textViewAlpha = textViewAlpha;
    this.textViewBlue = textViewBlue;
    this.textViewGreen = textViewGreen;
    this.textViewRed = textViewRed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with the
    // argument name before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView call
    // is needed.
    inflater.inflate(R.layout.color_picker, parent);
    // Binding on parent means the lookups search all of parent's children, and getRoot later
    // returns parent.
    return bind(parent);
  }

  @NonNull
  public static ColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The first one to return null breaks out with id set to that
    // view's ID, so later views are not checked. For example, if seek_bar_blue were absent, the
    // error would name it even if the text views were missing too.
    missingId: {
      id = R.id.color_display;
      View colorDisplay = ViewBindings.findChildViewById(rootView, id);
      if (colorDisplay == null) {
        break missingId;
      }

      id = R.id.edit_text_alpha;
      EditText editTextAlpha = ViewBindings.findChildViewById(rootView, id);
      if (editTextAlpha == null) {
        break missingId;
      }

      id = R.id.edit_text_blue;
      EditText editTextBlue = ViewBindings.findChildViewById(rootView, id);
      if (editTextBlue == null) {
        break missingId;
      }

      id = R.id.edit_text_green;
      EditText editTextGreen = ViewBindings.findChildViewById(rootView, id);
      if (editTextGreen == null) {
        break missingId;
      }

      id = R.id.edit_text_red;
      EditText editTextRed = ViewBindings.findChildViewById(rootView, id);
      if (editTextRed == null) {
        break missingId;
      }

      id = R.id.seek_bar_alpha;
      SeekBar seekBarAlpha = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAlpha == null) {
        break missingId;
      }

      id = R.id.seek_bar_blue;
      SeekBar seekBarBlue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBlue == null) {
        break missingId;
      }

      id = R.id.seek_bar_green;
      SeekBar seekBarGreen = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGreen == null) {
        break missingId;
      }

      id = R.id.seek_bar_red;
      SeekBar seekBarRed = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRed == null) {
        break missingId;
      }

      id = R.id.text_view_alpha;
      TextView textViewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlpha == null) {
        break missingId;
      }

      id = R.id.text_view_blue;
      TextView textViewBlue = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlue == null) {
        break missingId;
      }

      id = R.id.text_view_green;
      TextView textViewGreen = ViewBindings.findChildViewById(rootView, id);
      if (textViewGreen == null) {
        break missingId;
      }

      id = R.id.text_view_red;
      TextView textViewRed = ViewBindings.findChildViewById(rootView, id);
      if (textViewRed == null) {
        break missingId;
      }

      // No cast of the root is needed here because rootView is kept as a plain View.
      return new ColorPickerBinding(rootView, colorDisplay, editTextAlpha, editTextBlue,
          editTextGreen, editTextRed, seekBarAlpha, seekBarBlue, seekBarGreen, seekBarRed,
          textViewAlpha, textViewBlue, textViewGreen, textViewRed);
    }
    // getResourceName turns the integer ID into its full resource name for the error message. This
    // call itself throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

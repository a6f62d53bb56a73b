/*
 * Wraps the dialog_edit_text layout in a holder of typed references to its root and seventeen
 * named views. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each child by id in a fixed order and calls the private constructor only when every
 * lookup succeeds. The fields are final and set once, so callers reach the views through this
 * object instead of searching the tree again.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Instances come only from bind, so once a caller holds one, every public field refers to a view
 * that was found in the tree.
 */
public final class DialogEditTextBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the same object as editTextDialog, because bind casts the root
   * view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button boldButton;

  @NonNull
  public final ImageButton editTextCancelButton;

  @NonNull
  public final TextView editTextCharCount;

  @NonNull
  public final ImageButton editTextCollapseListButton;

  @NonNull
  public final RelativeLayout editTextContainer;

  /**
   * Not found by id: bind casts the root itself, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout editTextDialog;

  @NonNull
  public final RelativeLayout editTextFontLayout;

  @NonNull
  public final LinearLayout editTextFontStyleLayout;

  @NonNull
  public final TextView editTextFontValue;

  @NonNull
  public final ImageView editTextFontlistExpand;

  @NonNull
  public final ImageButton editTextSaveButton;

  @NonNull
  public final TextView editTextTitle;

  @NonNull
  public final LinearLayout editTextTitleContainer;

  @NonNull
  public final LinearLayout fontSettingsWrapper;

  /**
   * Only the view reference is held here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView fontsList;

  @NonNull
  public final Button italicButton;

  @NonNull
  public final EditText textValue;

  /**
   * Private, so every argument has passed bind's null checks; the constructor only stores the
   * references.
   */
  private DialogEditTextBinding(@NonNull LinearLayout rootView, @NonNull Button boldButton,
      @NonNull ImageButton editTextCancelButton, @NonNull TextView editTextCharCount,
      @NonNull ImageButton editTextCollapseListButton, @NonNull RelativeLayout editTextContainer,
      @NonNull LinearLayout editTextDialog, @NonNull RelativeLayout editTextFontLayout,
      @NonNull LinearLayout editTextFontStyleLayout, @NonNull TextView editTextFontValue,
      @NonNull ImageView editTextFontlistExpand, @NonNull ImageButton editTextSaveButton,
      @NonNull TextView editTextTitle, @NonNull LinearLayout editTextTitleContainer,
      @NonNull LinearLayout fontSettingsWrapper, @NonNull RecyclerView fontsList,
      @NonNull Button italicButton, @NonNull EditText textValue) {
    this.rootView = rootView;
    this.boldButton = boldButton;
    this.editTextCancelButton = editTextCancelButton;
    this.editTextCharCount = editTextCharCount;
    this.editTextCollapseListButton = editTextCollapseListButton;
    this.editTextContainer = editTextContainer;
    this.editTextDialog = editTextDialog;
    this.editTextFontLayout = editTextFontLayout;
    this.editTextFontStyleLayout = editTextFontStyleLayout;
    this.editTextFontValue = editTextFontValue;
    this.editTextFontlistExpand = editTextFontlistExpand;
    this.editTextSaveButton = editTextSaveButton;
    this.editTextTitle = editTextTitle;
    this.editTextTitleContainer = editTextTitleContainer;
    this.fontSettingsWrapper = fontSettingsWrapper;
    this.fontsList = fontsList;
    this.italicButton = italicButton;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root for the caller to place or show; the bound fields all live inside this
    // tree.
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params derived from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build the root's layout params. It also
    // keeps the return value the layout's own root, which bind needs, rather than the parent
    // returned when attaching.
    View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call to succeed.
      parent.addView(root);
    }
    // bind throws if the layout lacks any of the required ids.
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first miss. Example: if bold_button exists but
   * edit_text_cancel_button does not, the second check breaks out with id holding that second id,
   * and the later views are never searched.
   */
  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bold_button;
      Button boldButton = ViewBindings.findChildViewById(rootView, id);
      if (boldButton == null) {
        break missingId;
      }

      id = R.id.edit_text_cancel_button;
      ImageButton editTextCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (editTextCancelButton == null) {
        break missingId;
      }

      id = R.id.edit_text_char_count;
      TextView editTextCharCount = ViewBindings.findChildViewById(rootView, id);
      if (editTextCharCount == null) {
        break missingId;
      }

      id = R.id.edit_text_collapse_list_button;
      ImageButton editTextCollapseListButton = ViewBindings.findChildViewById(rootView, id);
      if (editTextCollapseListButton == null) {
        break missingId;
      }

      id = R.id.edit_text_container;
      RelativeLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root of another class throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout editTextDialog = (LinearLayout) rootView;

      id = R.id.edit_text_font_layout;
      RelativeLayout editTextFontLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextFontLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_font_style_layout;
      LinearLayout editTextFontStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextFontStyleLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_font_value;
      TextView editTextFontValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextFontValue == null) {
        break missingId;
      }

      id = R.id.edit_text_fontlist_expand;
      ImageView editTextFontlistExpand = ViewBindings.findChildViewById(rootView, id);
      if (editTextFontlistExpand == null) {
        break missingId;
      }

      id = R.id.edit_text_save_button;
      ImageButton editTextSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editTextSaveButton == null) {
        break missingId;
      }

      id = R.id.edit_text_title;
      TextView editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.edit_text_title_container;
      LinearLayout editTextTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitleContainer == null) {
        break missingId;
      }

      id = R.id.font_settings_wrapper;
      LinearLayout fontSettingsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fontSettingsWrapper == null) {
        break missingId;
      }

      id = R.id.fonts_list;
      RecyclerView fontsList = ViewBindings.findChildViewById(rootView, id);
      if (fontsList == null) {
        break missingId;
      }

      id = R.id.italic_button;
      Button italicButton = ViewBindings.findChildViewById(rootView, id);
      if (italicButton == null) {
        break missingId;
      }

      id = R.id.text_value;
      EditText textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The root is cast again for rootView, so the first and seventh arguments are the same
      // object.
      return new DialogEditTextBinding((LinearLayout) rootView, boldButton, editTextCancelButton,
          editTextCharCount, editTextCollapseListButton, editTextContainer, editTextDialog,
          editTextFontLayout, editTextFontStyleLayout, editTextFontValue, editTextFontlistExpand,
          editTextSaveButton, editTextTitle, editTextTitleContainer, fontSettingsWrapper, fontsList,
          italicButton, textValue);
    }
    // getResourceName turns the int id into its full "package:id/name" form, so the message ends
    // with something like "id/edit_text_cancel_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

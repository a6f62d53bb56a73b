/*
 * Binds the views of the document_sort layout, a ScrollView holding 25 required children: four
 * RadioGroups' worth of sort choices as RadioButtons, three RadioGroups and two header TextViews.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every child by ID in a fixed
 * order. The binding is returned only if all of them are found. Each field is final, so the object
 * is a fixed snapshot of one inflated view tree.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DocumentSortBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Four buttons carry the assignment_view prefix: last-modified and name, each ascending and
   * descending. They are looked up first in bind.
   */
  @NonNull
  public final RadioButton assignmentViewSortDialogLastModifiedAscending;

  @NonNull
  public final RadioButton assignmentViewSortDialogLastModifiedDescending;

  @NonNull
  public final RadioButton assignmentViewSortDialogNameAscending;

  @NonNull
  public final RadioButton assignmentViewSortDialogNameDescending;

  /**
   * Three RadioGroups are all required in this one layout, so a layout variant lacking any of them
   * cannot be bound.
   */
  @NonNull
  public final RadioGroup assignmentviewRadiogroupSort;

  /**
   * The only two buttons with the members_view prefix are the name ascending and descending pair.
   */
  @NonNull
  public final RadioGroup membersViewRadiogroupSort;

  @NonNull
  public final RadioButton membersViewSortDialogNameAscending;

  @NonNull
  public final RadioButton membersViewSortDialogNameDescending;

  @NonNull
  public final RadioGroup radiogroupSort;

  /**
   * The sortDialog buttons come in seven ascending and descending pairs: created-at,
   * last-modified, modified-by, name, size, status and user-type. That makes 14 of the 25 bound
   * views.
   */
  @NonNull
  public final RadioButton sortDialogCreatedAtAscending;

  @NonNull
  public final RadioButton sortDialogCreatedAtDescending;

  @NonNull
  public final RadioButton sortDialogLastModifiedAscending;

  @NonNull
  public final RadioButton sortDialogLastModifiedDescending;

  @NonNull
  public final RadioButton sortDialogModifiedByAscending;

  @NonNull
  public final RadioButton sortDialogModifiedByDescending;

  @NonNull
  public final RadioButton sortDialogNameAscending;

  @NonNull
  public final RadioButton sortDialogNameDescending;

  @NonNull
  public final RadioButton sortDialogSizeAscending;

  @NonNull
  public final RadioButton sortDialogSizeDescending;

  @NonNull
  public final RadioButton sortDialogStatusAscending;

  @NonNull
  public final RadioButton sortDialogStatusDescending;

  @NonNull
  public final RadioButton sortDialogUserTypeAscending;

  @NonNull
  public final RadioButton sortDialogUserTypeDescending;

  /**
   * The only non-radio children are the two header TextViews, and they are looked up last in bind.
   */
  @NonNull
  public final TextView statusHeader;

  @NonNull
  public final TextView userTypeHeader;

  /**
   * Private, so bind is the only way to build an instance. bind calls it only after every lookup
   * has returned non-null, so no public field is ever null.
   */
  private DocumentSortBinding(
      @NonNull ScrollView rootView,
      @NonNull RadioButton assignmentViewSortDialogLastModifiedAscending,
      @NonNull RadioButton assignmentViewSortDialogLastModifiedDescending,
      @NonNull RadioButton assignmentViewSortDialogNameAscending,
      @NonNull RadioButton assignmentViewSortDialogNameDescending,
      @NonNull RadioGroup assignmentviewRadiogroupSort,
      @NonNull RadioGroup membersViewRadiogroupSort,
      @NonNull RadioButton membersViewSortDialogNameAscending,
      @NonNull RadioButton membersViewSortDialogNameDescending,
      @NonNull RadioGroup radiogroupSort,
      @NonNull RadioButton sortDialogCreatedAtAscending,
      @NonNull RadioButton sortDialogCreatedAtDescending,
      @NonNull RadioButton sortDialogLastModifiedAscending,
      @NonNull RadioButton sortDialogLastModifiedDescending,
      @NonNull RadioButton sortDialogModifiedByAscending,
      @NonNull RadioButton sortDialogModifiedByDescending,
      @NonNull RadioButton sortDialogNameAscending,
      @NonNull RadioButton sortDialogNameDescending,
      @NonNull RadioButton sortDialogSizeAscending,
      @NonNull RadioButton sortDialogSizeDescending,
      @NonNull RadioButton sortDialogStatusAscending,
      @NonNull RadioButton sortDialogStatusDescending,
      @NonNull RadioButton sortDialogUserTypeAscending,
      @NonNull RadioButton sortDialogUserTypeDescending,
      @NonNull TextView statusHeader, @NonNull TextView userTypeHeader) {
    this.rootView = rootView;
    this.assignmentViewSortDialogLastModifiedAscending = assignmentViewSortDialogLastModifiedAscending;
    this.assignmentViewSortDialogLastModifiedDescending = assignmentViewSortDialogLastModifiedDescending;
    this.assignmentViewSortDialogNameAscending = assignmentViewSortDialogNameAscending;
    this.assignmentViewSortDialogNameDescending = assignmentViewSortDialogNameDescending;
    this.assignmentviewRadiogroupSort = assignmentviewRadiogroupSort;
    this.membersViewRadiogroupSort = membersViewRadiogroupSort;
    this.membersViewSortDialogNameAscending = membersViewSortDialogNameAscending;
    this.membersViewSortDialogNameDescending = membersViewSortDialogNameDescending;
    this.radiogroupSort = radiogroupSort;
    this.sortDialogCreatedAtAscending = sortDialogCreatedAtAscending;
    this.sortDialogCreatedAtDescending = sortDialogCreatedAtDescending;
    this.sortDialogLastModifiedAscending = sortDialogLastModifiedAscending;
    this.sortDialogLastModifiedDescending = sortDialogLastModifiedDescending;
    this.sortDialogModifiedByAscending = sortDialogModifiedByAscending;
    this.sortDialogModifiedByDescending = sortDialogModifiedByDescending;
    this.sortDialogNameAscending = sortDialogNameAscending;
    this.sortDialogNameDescending = sortDialogNameDescending;
    this.sortDialogSizeAscending = sortDialogSizeAscending;
    this.sortDialogSizeDescending = sortDialogSizeDescending;
    this.sortDialogStatusAscending = sortDialogStatusAscending;
    this.sortDialogStatusDescending = sortDialogStatusDescending;
    this.sortDialogUserTypeAscending = sortDialogUserTypeAscending;
    this.sortDialogUserTypeDescending = sortDialogUserTypeDescending;
    this.statusHeader = statusHeader;
    this.userTypeHeader = userTypeHeader;
  }

  /**
   * Returns the same ScrollView instance that bind received, never a copy or a child.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attach, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToRoot false lets the inflater build layout params
    // from parent, but leaves the attach to the explicit addView below.
    View root = inflater.inflate(R.layout.document_sort, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since it is
    // dereferenced here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The suppressions cover lint checks on passing R.id values through the plain int variable id.
   */
  @SuppressWarnings({"ResourceType", "EnsureViewIdIsValid"})
  @NonNull
  public static DocumentSortBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed. That ID is used for the error message below.
    int id;
    // The label shares its name with the String declared after the block, which Java allows
    // because labels have their own namespace. Any break jumps straight past the return to the
    // throw.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.assignment_view_sort_dialog_last_modified_ascending;
      RadioButton assignmentViewSortDialogLastModifiedAscending = ViewBindings.findChildViewById(rootView, id);
      if (assignmentViewSortDialogLastModifiedAscending == null) {
        break missingId;
      }

      id = R.id.assignment_view_sort_dialog_last_modified_descending;
      RadioButton assignmentViewSortDialogLastModifiedDescending = ViewBindings.findChildViewById(rootView, id);
      if (assignmentViewSortDialogLastModifiedDescending == null) {
        break missingId;
      }

      id = R.id.assignment_view_sort_dialog_name_ascending;
      RadioButton assignmentViewSortDialogNameAscending = ViewBindings.findChildViewById(rootView, id);
      if (assignmentViewSortDialogNameAscending == null) {
        break missingId;
      }

      id = R.id.assignment_view_sort_dialog_name_descending;
      RadioButton assignmentViewSortDialogNameDescending = ViewBindings.findChildViewById(rootView, id);
      if (assignmentViewSortDialogNameDescending == null) {
        break missingId;
      }

      id = R.id.assignmentview_radiogroup_sort;
      RadioGroup assignmentviewRadiogroupSort = ViewBindings.findChildViewById(rootView, id);
      if (assignmentviewRadiogroupSort == null) {
        break missingId;
      }

      id = R.id.members_view_radiogroup_sort;
      RadioGroup membersViewRadiogroupSort = ViewBindings.findChildViewById(rootView, id);
      if (membersViewRadiogroupSort == null) {
        break missingId;
      }

      id = R.id.members_view_sort_dialog_name_ascending;
      RadioButton membersViewSortDialogNameAscending = ViewBindings.findChildViewById(rootView, id);
      if (membersViewSortDialogNameAscending == null) {
        break missingId;
      }

      id = R.id.members_view_sort_dialog_name_descending;
      RadioButton membersViewSortDialogNameDescending = ViewBindings.findChildViewById(rootView, id);
      if (membersViewSortDialogNameDescending == null) {
        break missingId;
      }

      // Looked up after the assignment and members groups and their buttons, so a missing
      // radiogroup_sort is reported only if all eight of those were found.
      id = R.id.radiogroup_sort;
      RadioGroup radiogroupSort = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupSort == null) {
        break missingId;
      }

      id = R.id.sort_dialog_created_at_ascending;
      RadioButton sortDialogCreatedAtAscending = ViewBindings.findChildViewById(rootView, id);
      if (sortDialogCreatedAtAscending == null) {
        break missingId;
      }

      id = R.id.sort_dialog_created_at_descending;
      RadioButton sortDialogCreatedAtDescending = ViewBindings.findChildViewById(rootView, id);
      if (sortDialogCreatedAtDescending == null) {
        break missingId;
      }

      id = R.id.sort_dialog_last_modified_ascending;
      RadioButton sortDialogLastModifiedAscending = ViewBindings.findChildViewById(rootView, id);
      if (sortDialogLastModifiedAscending == null) {
        break missingId;
      }

      id = R.id.sort_dialog_last_modified_descending;
      RadioButton sortDialogLastModifiedDescending = ViewBindings.findChildViewById(rootView, id);
      if (sortDialogLastModifiedDescending == null) {
        break missingId;
      }

      id = R.id.sort_dialog_modified_by_ascending;
      RadioButton sortDialogModifiedByAscending = ViewBindings.findChildViewById(rootView, id);
      if (sortDialogModifiedByAscending == null) {
        break missingId;
      }

      id = R.id.sort_dialog_modified_by_descending;
      RadioButton sortDialogModifiedByDescending = ViewBindings.findChildViewById(rootView, id);
      if (sortDialogModifiedByDescending == null) {
        break missingId;
      }

      id = R.id.sort_dialog_name_ascending;
      RadioButton sortDialogNameAscending = ViewBindings.findChildViewById(rootView, id);
      if (sortDialogNameAscending == null) {
        break missingId;
      }

      id = R.id.sort_dialog_name_descending;
      RadioButton sortDialogNameDescending = ViewBindings.findChildViewById(rootView, id);
      if (sortDialogNameDescending == null) {
        break missingId;
      }

      id = R.id.sort_dialog_size_ascending;
      RadioButton sortDialogSizeAscending = ViewBindings.findChildViewById(rootView, id);
      if (sortDialogSizeAscending == null) {
        break missingId;
      }

      id = R.id.sort_dialog_size_descending;
      RadioButton sortDialogSizeDescending = ViewBindings.findChildViewById(rootView, id);
      if (sortDialogSizeDescending == null) {
        break missingId;
      }

      id = R.id.sort_dialog_status_ascending;
      RadioButton sortDialogStatusAscending = ViewBindings.findChildViewById(rootView, id);
      if (sortDialogStatusAscending == null) {
        break missingId;
      }

      id = R.id.sort_dialog_status_descending;
      RadioButton sortDialogStatusDescending = ViewBindings.findChildViewById(rootView, id);
      if (sortDialogStatusDescending == null) {
        break missingId;
      }

      // The last radio pair. After it, only the two header TextViews remain before the binding can
      // be built.
      id = R.id.sort_dialog_user_type_ascending;
      RadioButton sortDialogUserTypeAscending = ViewBindings.findChildViewById(rootView, id);
      if (sortDialogUserTypeAscending == null) {
        break missingId;
      }

      id = R.id.sort_dialog_user_type_descending;
      RadioButton sortDialogUserTypeDescending = ViewBindings.findChildViewById(rootView, id);
      if (sortDialogUserTypeDescending == null) {
        break missingId;
      }

      id = R.id.status_header;
      TextView statusHeader = ViewBindings.findChildViewById(rootView, id);
      if (statusHeader == null) {
        break missingId;
      }

      id = R.id.user_type_header;
      TextView userTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (userTypeHeader == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all 25 lookups succeed. A root of another type
      // therefore surfaces here as a ClassCastException rather than as the missing-view error.
      return new DocumentSortBinding((ScrollView) rootView, assignmentViewSortDialogLastModifiedAscending, assignmentViewSortDialogLastModifiedDescending, assignmentViewSortDialogNameAscending, assignmentViewSortDialogNameDescending, assignmentviewRadiogroupSort, membersViewRadiogroupSort, membersViewSortDialogNameAscending, membersViewSortDialogNameDescending, radiogroupSort, sortDialogCreatedAtAscending, sortDialogCreatedAtDescending, sortDialogLastModifiedAscending, sortDialogLastModifiedDescending, sortDialogModifiedByAscending, sortDialogModifiedByDescending, sortDialogNameAscending, sortDialogNameDescending, sortDialogSizeAscending, sortDialogSizeDescending, sortDialogStatusAscending, sortDialogStatusDescending, sortDialogUserTypeAscending, sortDialogUserTypeDescending, statusHeader, userTypeHeader);
    }
    // Reached only through a break, so id is never stale. getResourceName gives the full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if status_header is the first lookup to come back null, the message is the
    // prefix followed by the app package and ":id/status_header".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

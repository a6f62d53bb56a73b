/*
 * Binds the doc_info_panel_details_footer layout, whose root is a RelativeLayout, to 24 final
 * fields for its info rows, counts, dividers and header. Callers inflate through either inflate
 * overload, and both end in bind. bind resolves every child by id in a fixed order and constructs
 * the object only once all 24 are found. A single missing view aborts binding with a
 * NullPointerException naming that id, so the layout and this class must change together.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Holds references only; reading or writing the views through these fields acts on the inflated
 * hierarchy directly.
 */
public final class DocInfoPanelDetailsFooterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns the RelativeLayout type rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout assignemtsContainer;

  /**
   * Typed as plain View, so the layout may use any view class for this divider; only the id has to
   * match.
   */
  @NonNull
  public final View assignmentsDivider;

  @NonNull
  public final LinearLayout classes;

  @NonNull
  public final TextView classesAssignemts;

  @NonNull
  public final TextView classesMembers;

  @NonNull
  public final TextView classesNoOfAssignemts;

  @NonNull
  public final TextView classesNoOfMembers;

  @NonNull
  public final LinearLayout documentCreated;

  @NonNull
  public final TextView documentCreatedBy;

  @NonNull
  public final View documentCreatedDivider;

  @NonNull
  public final TextView documentCreatedTime;

  @NonNull
  public final TextView documentCreatedUser;

  /**
   * Also a plain View; bind checks only that a view with this id exists beneath the root.
   */
  @NonNull
  public final View documentInfoHeader;

  @NonNull
  public final LinearLayout documentModified;

  @NonNull
  public final TextView documentModifiedBy;

  @NonNull
  public final View documentModifiedDivider;

  @NonNull
  public final TextView documentModifiedTime;

  @NonNull
  public final TextView documentModifiedUser;

  @NonNull
  public final ImageView isOnshapeSupport;

  @NonNull
  public final TextView location;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final LinearLayout membersContainer;

  /**
   * Private so instances come only from bind, which guarantees every argument was found; each
   * parameter is stored as-is into the matching field.
   */
  private DocInfoPanelDetailsFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout assignemtsContainer, @NonNull View assignmentsDivider,
      @NonNull LinearLayout classes, @NonNull TextView classesAssignemts,
      @NonNull TextView classesMembers, @NonNull TextView classesNoOfAssignemts,
      @NonNull TextView classesNoOfMembers, @NonNull LinearLayout documentCreated,
      @NonNull TextView documentCreatedBy, @NonNull View documentCreatedDivider,
      @NonNull TextView documentCreatedTime, @NonNull TextView documentCreatedUser,
      @NonNull View documentInfoHeader, @NonNull LinearLayout documentModified,
      @NonNull TextView documentModifiedBy, @NonNull View documentModifiedDivider,
      @NonNull TextView documentModifiedTime, @NonNull TextView documentModifiedUser,
      @NonNull ImageView isOnshapeSupport, @NonNull TextView location,
      @NonNull View locationDivider, @NonNull LinearLayout locationLayout,
      @NonNull TextView locationTitle, @NonNull LinearLayout membersContainer) {
    this.rootView = rootView;
    this.assignemtsContainer = assignemtsContainer;
    this.assignmentsDivider = assignmentsDivider;
    this.classes = classes;
    this.classesAssignemts = classesAssignemts;
    this.classesMembers = classesMembers;
    this.classesNoOfAssignemts = classesNoOfAssignemts;
    this.classesNoOfMembers = classesNoOfMembers;
    this.documentCreated = documentCreated;
    this.documentCreatedBy = documentCreatedBy;
    this.documentCreatedDivider = documentCreatedDivider;
    this.documentCreatedTime = documentCreatedTime;
    this.documentCreatedUser = documentCreatedUser;
    this.documentInfoHeader = documentInfoHeader;
    this.documentModified = documentModified;
    this.documentModifiedBy = documentModifiedBy;
    this.documentModifiedDivider = documentModifiedDivider;
    this.documentModifiedTime = documentModifiedTime;
    this.documentModifiedUser = documentModifiedUser;
    this.isOnshapeSupport = isOnshapeSupport;
    this.location = location;
    this.locationDivider = locationDivider;
    this.locationLayout = locationLayout;
    this.locationTitle = locationTitle;
    this.membersContainer = membersContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocInfoPanelDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no parent-supplied
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocInfoPanelDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are generated from it. attachToParent
    // is false here because inflating with true would return parent, not the layout root that bind
    // must receive.
    View root = inflater.inflate(R.layout.doc_info_panel_details_footer, parent, false);
    // With attachToParent true and a null parent, addView below throws NullPointerException; the
    // @Nullable on parent holds only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocInfoPanelDetailsFooterBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is declared outside the labeled block so the code
    // after the block can read it.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and falling through to the
    // throw; the block cannot complete normally because it ends in a return.
    missingId: {
      // Lookups run in this order and the first absent id wins: if both assignemts_container and
      // members_container were missing, only assignemts_container would be reported.
      id = R.id.assignemts_container;
      // findChildViewById searches the views beneath rootView and yields null when no match
      // exists, which the check below turns into the missing-id path.
      LinearLayout assignemtsContainer = ViewBindings.findChildViewById(rootView, id);
      if (assignemtsContainer == null) {
        break missingId;
      }

      id = R.id.assignments_divider;
      View assignmentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (assignmentsDivider == null) {
        break missingId;
      }

      id = R.id.classes;
      // The result is assigned to the declared type, so a view found with the right id but an
      // incompatible class fails with ClassCastException rather than with the missing-id error.
      LinearLayout classes = ViewBindings.findChildViewById(rootView, id);
      if (classes == null) {
        break missingId;
      }

      id = R.id.classes_assignemts;
      TextView classesAssignemts = ViewBindings.findChildViewById(rootView, id);
      if (classesAssignemts == null) {
        break missingId;
      }

      id = R.id.classes_members;
      TextView classesMembers = ViewBindings.findChildViewById(rootView, id);
      if (classesMembers == null) {
        break missingId;
      }

      id = R.id.classes_no_of_assignemts;
      TextView classesNoOfAssignemts = ViewBindings.findChildViewById(rootView, id);
      if (classesNoOfAssignemts == null) {
        break missingId;
      }

      id = R.id.classes_no_of_members;
      TextView classesNoOfMembers = ViewBindings.findChildViewById(rootView, id);
      if (classesNoOfMembers == null) {
        break missingId;
      }

      id = R.id.document_created;
      LinearLayout documentCreated = ViewBindings.findChildViewById(rootView, id);
      if (documentCreated == null) {
        break missingId;
      }

      id = R.id.document_created_by;
      TextView documentCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (documentCreatedBy == null) {
        break missingId;
      }

      id = R.id.document_created_divider;
      View documentCreatedDivider = ViewBindings.findChildViewById(rootView, id);
      if (documentCreatedDivider == null) {
        break missingId;
      }

      id = R.id.document_created_time;
      TextView documentCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (documentCreatedTime == null) {
        break missingId;
      }

      id = R.id.document_created_user;
      TextView documentCreatedUser = ViewBindings.findChildViewById(rootView, id);
      if (documentCreatedUser == null) {
        break missingId;
      }

      id = R.id.document_info_header;
      View documentInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoHeader == null) {
        break missingId;
      }

      id = R.id.document_modified;
      LinearLayout documentModified = ViewBindings.findChildViewById(rootView, id);
      if (documentModified == null) {
        break missingId;
      }

      id = R.id.document_modified_by;
      TextView documentModifiedBy = ViewBindings.findChildViewById(rootView, id);
      if (documentModifiedBy == null) {
        break missingId;
      }

      id = R.id.document_modified_divider;
      View documentModifiedDivider = ViewBindings.findChildViewById(rootView, id);
      if (documentModifiedDivider == null) {
        break missingId;
      }

      id = R.id.document_modified_time;
      TextView documentModifiedTime = ViewBindings.findChildViewById(rootView, id);
      if (documentModifiedTime == null) {
        break missingId;
      }

      id = R.id.document_modified_user;
      TextView documentModifiedUser = ViewBindings.findChildViewById(rootView, id);
      if (documentModifiedUser == null) {
        break missingId;
      }

      id = R.id.is_onshape_support;
      ImageView isOnshapeSupport = ViewBindings.findChildViewById(rootView, id);
      if (isOnshapeSupport == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_divider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 24 children exist.
      id = R.id.members_container;
      LinearLayout membersContainer = ViewBindings.findChildViewById(rootView, id);
      if (membersContainer == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded, so a root that is not a
      // RelativeLayout shows up as ClassCastException here, not earlier.
      return new DocInfoPanelDetailsFooterBinding((RelativeLayout) rootView, assignemtsContainer,
          assignmentsDivider, classes, classesAssignemts, classesMembers, classesNoOfAssignemts,
          classesNoOfMembers, documentCreated, documentCreatedBy, documentCreatedDivider,
          documentCreatedTime, documentCreatedUser, documentInfoHeader, documentModified,
          documentModifiedBy, documentModifiedDivider, documentModifiedTime, documentModifiedUser,
          isOnshapeSupport, location, locationDivider, locationLayout, locationTitle,
          membersContainer);
    }
    // getResourceName maps the int id back to a name of the form package:id/entry, so the message
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is signalled with NullPointerException rather than a null return, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

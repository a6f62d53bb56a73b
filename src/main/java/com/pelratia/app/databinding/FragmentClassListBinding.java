/*
 * Builds a typed holder for the views of the fragment_class_list layout, so callers reach each
 * child through a final field instead of looking it up by id. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up every required child in a fixed order and
 * passes them all to the private constructor. If any child is missing, bind stops at the first one
 * and throws with that id's resource name, so a returned binding always has every field set. The
 * classes field and getRoot both hold the layout root, cast to FrameLayout.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentClassListBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot and also through the classes field as the
   * same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout assignmentMemberTabs;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout classes;

  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final LinearLayout studentEducatorCountPhoneView;

  @NonNull
  public final LinearLayout studentEducatorCountTabViewContainer;

  /**
   * A ComposeView, so this slot hosts Compose content inside the classic view tree rather than
   * plain child views.
   */
  @NonNull
  public final ComposeView tableView;

  @NonNull
  public final TextView toastText;

  @NonNull
  public final View topTableSeparator;

  @NonNull
  public final TextView tvAssignmentTab;

  @NonNull
  public final TextView tvMembersTab;

  @NonNull
  public final TextView tvStudentEducatorCountPhone;

  @NonNull
  public final TextView tvStudentEducatorCountTab;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private FragmentClassListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout assignmentMemberTabs, @NonNull FrameLayout classes,
      @NonNull LinearLayout customToastContainer, @NonNull LinearLayout emptyStateContainer,
      @NonNull ImageView emptyStateImage, @NonNull TextView emptyStateText,
      @NonNull LinearLayout studentEducatorCountPhoneView,
      @NonNull LinearLayout studentEducatorCountTabViewContainer, @NonNull ComposeView tableView,
      @NonNull TextView toastText, @NonNull View topTableSeparator,
      @NonNull TextView tvAssignmentTab, @NonNull TextView tvMembersTab,
      @NonNull TextView tvStudentEducatorCountPhone, @NonNull TextView tvStudentEducatorCountTab) {
    this.rootView = rootView;
    this.assignmentMemberTabs = assignmentMemberTabs;
    this.classes = classes;
    this.customToastContainer = customToastContainer;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateText = emptyStateText;
    this.studentEducatorCountPhoneView = studentEducatorCountPhoneView;
    this.studentEducatorCountTabViewContainer = studentEducatorCountTabViewContainer;
    this.tableView = tableView;
    this.toastText = toastText;
    this.topTableSeparator = topTableSeparator;
    this.tvAssignmentTab = tvAssignmentTab;
    this.tvMembersTab = tvMembersTab;
    this.tvStudentEducatorCountPhone = tvStudentEducatorCountPhone;
    this.tvStudentEducatorCountTab = tvStudentEducatorCountTab;
  }

  /**
   * Required by ViewBinding; returns the root typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * is not attached to one.
   */
  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so parent only supplies layout
    // params here and the inflater returns the layout's own root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_class_list, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each child by id in the order below, searching beneath rootView. The first id that
   * resolves to null is the one reported, and later ids are not checked.
   */
  @NonNull
  public static FragmentClassListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.assignment_member_tabs;
      LinearLayout assignmentMemberTabs = ViewBindings.findChildViewById(rootView, id);
      if (assignmentMemberTabs == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      FrameLayout classes = (FrameLayout) rootView;

      id = R.id.custom_toast_container;
      LinearLayout customToastContainer = ViewBindings.findChildViewById(rootView, id);
      if (customToastContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_container;
      LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_image;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.student_educator_count_phone_view;
      LinearLayout studentEducatorCountPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (studentEducatorCountPhoneView == null) {
        break missingId;
      }

      id = R.id.student_educator_count_tab_view_container;
      LinearLayout studentEducatorCountTabViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (studentEducatorCountTabViewContainer == null) {
        break missingId;
      }

      id = R.id.table_view;
      ComposeView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      id = R.id.top_table_separator;
      View topTableSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topTableSeparator == null) {
        break missingId;
      }

      id = R.id.tv_assignment_tab;
      TextView tvAssignmentTab = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentTab == null) {
        break missingId;
      }

      id = R.id.tv_members_tab;
      TextView tvMembersTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersTab == null) {
        break missingId;
      }

      id = R.id.tv_student_educator_count_phone;
      TextView tvStudentEducatorCountPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentEducatorCountPhone == null) {
        break missingId;
      }

      id = R.id.tv_student_educator_count_tab;
      TextView tvStudentEducatorCountTab = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentEducatorCountTab == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root reaches the constructor twice,
      // once as rootView and once as classes.
      return new FragmentClassListBinding((FrameLayout) rootView, assignmentMemberTabs, classes,
          customToastContainer, emptyStateContainer, emptyStateImage, emptyStateText,
          studentEducatorCountPhoneView, studentEducatorCountTabViewContainer, tableView, toastText,
          topTableSeparator, tvAssignmentTab, tvMembersTab, tvStudentEducatorCountPhone,
          tvStudentEducatorCountTab);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into a
    // package:type/entry string, such as com.pelratia.app:id/toast_text when toast_text is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the 24 child views of the fragment_education_choice layout, whose top view
 * is a FrameLayout. Creation runs from inflate to bind to the private constructor. inflate builds
 * the tree from the layout resource, and bind resolves every required id in a fixed order,
 * stopping at the first absent one with an exception. Only a complete set of views reaches the
 * constructor. The radio images come as selected and unselected pairs for four options, and each
 * image is bound as its own field; this class only holds them and changes no visibility or state.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * Every public field is final and, because bind rejects null lookups, non-null for the life of the
 * instance.
 */
public final class FragmentEducationChoiceBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, so the cast in bind accepts a TextView or any subclass of it, such as
   * Button, at college_university_button.
   */
  @NonNull
  public final TextView collegeUniversityButton;

  @NonNull
  public final RelativeLayout collegeUniversityView;

  @NonNull
  public final TextView createAccountEducationEraText;

  @NonNull
  public final TextView createAccountEducationText;

  @NonNull
  public final TextView createAccountEducationUse;

  @NonNull
  public final LinearLayout createAccountEducationUseLayout;

  @NonNull
  public final TextView describeText;

  /**
   * Typed Button, so bind needs a Button or subclass at display_next_view; a plain TextView there
   * would throw ClassCastException.
   */
  @NonNull
  public final Button displayNextView;

  @NonNull
  public final ImageView educationImage;

  @NonNull
  public final TextView educatorButton;

  @NonNull
  public final RelativeLayout educatorView;

  @NonNull
  public final TextView gradeSchoolButton;

  @NonNull
  public final RelativeLayout gradeSchoolView;

  /**
   * The selected and unselected images for the same option are distinct views with distinct ids,
   * and both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView radioSelectedCollegeUniversity;

  @NonNull
  public final ImageView radioSelectedEducator;

  @NonNull
  public final ImageView radioSelectedGradeSchool;

  @NonNull
  public final ImageView radioSelectedStudent;

  @NonNull
  public final ImageView radioUnselectedCollegeUniversity;

  @NonNull
  public final ImageView radioUnselectedEducator;

  @NonNull
  public final ImageView radioUnselectedGradeSchool;

  @NonNull
  public final ImageView radioUnselectedStudent;

  @NonNull
  public final TextView schoolLevelText;

  @NonNull
  public final TextView studentButton;

  @NonNull
  public final RelativeLayout studentView;

  /**
   * Reached only from bind, after all 24 lookups have passed. The parameter order matches the
   * fields and must match the call in bind.
   */
  private FragmentEducationChoiceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView collegeUniversityButton,
      @NonNull RelativeLayout collegeUniversityView,
      @NonNull TextView createAccountEducationEraText,
      @NonNull TextView createAccountEducationText, @NonNull TextView createAccountEducationUse,
      @NonNull LinearLayout createAccountEducationUseLayout, @NonNull TextView describeText,
      @NonNull Button displayNextView, @NonNull ImageView educationImage,
      @NonNull TextView educatorButton, @NonNull RelativeLayout educatorView,
      @NonNull TextView gradeSchoolButton, @NonNull RelativeLayout gradeSchoolView,
      @NonNull ImageView radioSelectedCollegeUniversity,
      @NonNull ImageView radioSelectedEducator, @NonNull ImageView radioSelectedGradeSchool,
      @NonNull ImageView radioSelectedStudent,
      @NonNull ImageView radioUnselectedCollegeUniversity,
      @NonNull ImageView radioUnselectedEducator, @NonNull ImageView radioUnselectedGradeSchool,
      @NonNull ImageView radioUnselectedStudent, @NonNull TextView schoolLevelText,
      @NonNull TextView studentButton, @NonNull RelativeLayout studentView) {
    this.rootView = rootView;
    this.collegeUniversityButton = collegeUniversityButton;
    this.collegeUniversityView = collegeUniversityView;
    this.createAccountEducationEraText = createAccountEducationEraText;
    this.createAccountEducationText = createAccountEducationText;
    this.createAccountEducationUse = createAccountEducationUse;
    this.createAccountEducationUseLayout = createAccountEducationUseLayout;
    this.describeText = describeText;
    this.displayNextView = displayNextView;
    this.educationImage = educationImage;
    this.educatorButton = educatorButton;
    this.educatorView = educatorView;
    this.gradeSchoolButton = gradeSchoolButton;
    this.gradeSchoolView = gradeSchoolView;
    this.radioSelectedCollegeUniversity = radioSelectedCollegeUniversity;
    this.radioSelectedEducator = radioSelectedEducator;
    this.radioSelectedGradeSchool = radioSelectedGradeSchool;
    this.radioSelectedStudent = radioSelectedStudent;
    this.radioUnselectedCollegeUniversity = radioUnselectedCollegeUniversity;
    this.radioUnselectedEducator = radioUnselectedEducator;
    this.radioUnselectedGradeSchool = radioUnselectedGradeSchool;
    this.radioUnselectedStudent = radioUnselectedStudent;
    this.schoolLevelText = schoolLevelText;
    this.studentButton = studentButton;
    this.studentView = studentView;
  }

  /**
   * Returns the FrameLayout given at construction, which is the same view bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the root are not resolved against a container, and
   * the result stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentEducationChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to LayoutInflater only for layout params and never lets it attach. It then
   * attaches with addView when asked, so the inflate call always returns the layout's own root for
   * bind.
   */
  @NonNull
  public static FragmentEducationChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_education_choice, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException before any
    // binding is done.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assumes rootView is the layout's FrameLayout root. Lookups run in the order listed, and the
   * first absent id ends the attempt.
   */
  @NonNull
  public static FragmentEducationChoiceBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the failing id is still available for the message after a
    // break.
    int id;
    // Example: if every view is present except radio_selected_student, sixteen lookups succeed and
    // the seventeenth breaks out with id equal to R.id.radio_selected_student. The code after the
    // block then throws naming it, and the later lookups are never tried.
    missingId: {
      id = R.id.college_university_button;
      // Each result is checked against null at once. The generic lookup casts to the variable's
      // type, so a view of the wrong type throws ClassCastException instead of breaking out.
      TextView collegeUniversityButton = ViewBindings.findChildViewById(rootView, id);
      if (collegeUniversityButton == null) {
        break missingId;
      }

      id = R.id.college_university_view;
      RelativeLayout collegeUniversityView = ViewBindings.findChildViewById(rootView, id);
      if (collegeUniversityView == null) {
        break missingId;
      }

      id = R.id.create_account_education_era_text;
      TextView createAccountEducationEraText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEducationEraText == null) {
        break missingId;
      }

      id = R.id.create_account_education_text;
      TextView createAccountEducationText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEducationText == null) {
        break missingId;
      }

      id = R.id.create_account_education_use;
      TextView createAccountEducationUse = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEducationUse == null) {
        break missingId;
      }

      id = R.id.create_account_education_use_layout;
      LinearLayout createAccountEducationUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEducationUseLayout == null) {
        break missingId;
      }

      id = R.id.describe_text;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.display_next_view;
      Button displayNextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNextView == null) {
        break missingId;
      }

      id = R.id.education_image;
      ImageView educationImage = ViewBindings.findChildViewById(rootView, id);
      if (educationImage == null) {
        break missingId;
      }

      id = R.id.educator_button;
      TextView educatorButton = ViewBindings.findChildViewById(rootView, id);
      if (educatorButton == null) {
        break missingId;
      }

      id = R.id.educator_view;
      RelativeLayout educatorView = ViewBindings.findChildViewById(rootView, id);
      if (educatorView == null) {
        break missingId;
      }

      id = R.id.grade_school_button;
      TextView gradeSchoolButton = ViewBindings.findChildViewById(rootView, id);
      if (gradeSchoolButton == null) {
        break missingId;
      }

      id = R.id.grade_school_view;
      RelativeLayout gradeSchoolView = ViewBindings.findChildViewById(rootView, id);
      if (gradeSchoolView == null) {
        break missingId;
      }

      id = R.id.radio_selected_college_university;
      ImageView radioSelectedCollegeUniversity = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectedCollegeUniversity == null) {
        break missingId;
      }

      id = R.id.radio_selected_educator;
      ImageView radioSelectedEducator = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectedEducator == null) {
        break missingId;
      }

      id = R.id.radio_selected_grade_school;
      ImageView radioSelectedGradeSchool = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectedGradeSchool == null) {
        break missingId;
      }

      id = R.id.radio_selected_student;
      ImageView radioSelectedStudent = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectedStudent == null) {
        break missingId;
      }

      id = R.id.radio_unselected_college_university;
      ImageView radioUnselectedCollegeUniversity = ViewBindings.findChildViewById(rootView, id);
      if (radioUnselectedCollegeUniversity == null) {
        break missingId;
      }

      id = R.id.radio_unselected_educator;
      ImageView radioUnselectedEducator = ViewBindings.findChildViewById(rootView, id);
      if (radioUnselectedEducator == null) {
        break missingId;
      }

      id = R.id.radio_unselected_grade_school;
      ImageView radioUnselectedGradeSchool = ViewBindings.findChildViewById(rootView, id);
      if (radioUnselectedGradeSchool == null) {
        break missingId;
      }

      id = R.id.radio_unselected_student;
      ImageView radioUnselectedStudent = ViewBindings.findChildViewById(rootView, id);
      if (radioUnselectedStudent == null) {
        break missingId;
      }

      id = R.id.school_level_text;
      TextView schoolLevelText = ViewBindings.findChildViewById(rootView, id);
      if (schoolLevelText == null) {
        break missingId;
      }

      id = R.id.student_button;
      TextView studentButton = ViewBindings.findChildViewById(rootView, id);
      if (studentButton == null) {
        break missingId;
      }

      id = R.id.student_view;
      RelativeLayout studentView = ViewBindings.findChildViewById(rootView, id);
      if (studentView == null) {
        break missingId;
      }

      // Root cast to FrameLayout. A different root type throws ClassCastException here, after all
      // child lookups have already passed.
      return new FragmentEducationChoiceBinding((FrameLayout) rootView, collegeUniversityButton,
          collegeUniversityView, createAccountEducationEraText, createAccountEducationText,
          createAccountEducationUse, createAccountEducationUseLayout, describeText, displayNextView,
          educationImage, educatorButton, educatorView, gradeSchoolButton, gradeSchoolView,
          radioSelectedCollegeUniversity, radioSelectedEducator, radioSelectedGradeSchool,
          radioSelectedStudent, radioUnselectedCollegeUniversity, radioUnselectedEducator,
          radioUnselectedGradeSchool, radioUnselectedStudent, schoolLevelText, studentButton,
          studentView);
    }
    // Reached only through a break; it converts the failing id to its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resource name appended, so a layout lacking any required view fails at bind
    // time instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

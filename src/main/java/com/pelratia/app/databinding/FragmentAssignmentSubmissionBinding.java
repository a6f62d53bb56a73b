/*
 * Binds the fragment_assignment_submission layout, a FrameLayout root with twenty-three required
 * children, to final typed fields so screen code can read and change them directly. Both inflate
 * methods create the tree and call bind. bind looks up every child by id in a fixed order and
 * stops at the first missing one, throwing NullPointerException with that id's resource name. Only
 * when all lookups succeed does bind cast the root and pass everything to the private constructor,
 * so a returned instance never holds a null field. Callers that already have an inflated tree can
 * call bind directly.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentAssignmentSubmissionBinding implements ViewBinding {
  /**
   * The top FrameLayout, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView deletSubmissionDescriptioin;

  @NonNull
  public final ImageView deleteDocument;

  /**
   * Declared as TextView, so a Button under this id would also bind, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView deleteSubmissionButton;

  @NonNull
  public final LinearLayout deleteSubmissionContainer;

  /**
   * Typed as plain View, so bind accepts any kind of view carrying R.id.divider, while the other
   * fields need their declared class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout endActionsContainer;

  @NonNull
  public final TextView errorWarning;

  @NonNull
  public final LinearLayout instructionContainer;

  @NonNull
  public final TextView instructionsLabel;

  @NonNull
  public final TextView selectDocument;

  @NonNull
  public final LinearLayout selectDocumentContainer;

  @NonNull
  public final LinearLayout selectedAssignmentContainer;

  @NonNull
  public final ImageView selectedDocumentImage;

  @NonNull
  public final TextView startAssignment;

  @NonNull
  public final TextView submissionAssignmentName;

  /**
   * A RelativeLayout child found by id inside the FrameLayout root, not the root itself.
   */
  @NonNull
  public final RelativeLayout submissionContainer;

  @NonNull
  public final ProgressBar submissionProgressBar;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tvAssignmentName;

  @NonNull
  public final TextView tvBackToAssignment;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvSubmissionDocumentLabel;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null.
   */
  private FragmentAssignmentSubmissionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView deletSubmissionDescriptioin,
      @NonNull ImageView deleteDocument, @NonNull TextView deleteSubmissionButton,
      @NonNull LinearLayout deleteSubmissionContainer, @NonNull View divider,
      @NonNull LinearLayout endActionsContainer, @NonNull TextView errorWarning,
      @NonNull LinearLayout instructionContainer, @NonNull TextView instructionsLabel,
      @NonNull TextView selectDocument, @NonNull LinearLayout selectDocumentContainer,
      @NonNull LinearLayout selectedAssignmentContainer, @NonNull ImageView selectedDocumentImage,
      @NonNull TextView startAssignment, @NonNull TextView submissionAssignmentName,
      @NonNull RelativeLayout submissionContainer, @NonNull ProgressBar submissionProgressBar,
      @NonNull TextView submitBtn, @NonNull TextView tvAssignmentName,
      @NonNull TextView tvBackToAssignment, @NonNull TextView tvInstructions,
      @NonNull TextView tvSubmissionDocumentLabel) {
    this.rootView = rootView;
    this.container = container;
    this.deletSubmissionDescriptioin = deletSubmissionDescriptioin;
    this.deleteDocument = deleteDocument;
    this.deleteSubmissionButton = deleteSubmissionButton;
    this.deleteSubmissionContainer = deleteSubmissionContainer;
    this.divider = divider;
    this.endActionsContainer = endActionsContainer;
    this.errorWarning = errorWarning;
    this.instructionContainer = instructionContainer;
    this.instructionsLabel = instructionsLabel;
    this.selectDocument = selectDocument;
    this.selectDocumentContainer = selectDocumentContainer;
    this.selectedAssignmentContainer = selectedAssignmentContainer;
    this.selectedDocumentImage = selectedDocumentImage;
    this.startAssignment = startAssignment;
    this.submissionAssignmentName = submissionAssignmentName;
    this.submissionContainer = submissionContainer;
    this.submissionProgressBar = submissionProgressBar;
    this.submitBtn = submitBtn;
    this.tvAssignmentName = tvAssignmentName;
    this.tvBackToAssignment = tvBackToAssignment;
    this.tvInstructions = tvInstructions;
    this.tvSubmissionDocumentLabel = tvSubmissionDocumentLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received; it is the view to hand to whatever hosts this
    // layout.
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container
    // until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here so the inflater returns the FrameLayout root rather than parent; parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_assignment_submission, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentSubmissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup leave through one break to the shared throw after
    // it, instead of twenty-three separate throws.
    missingId: {
      // Every lookup follows the same three steps: set id, search, then break on null. A new child
      // needs all three, or a failure would be reported under the previous id.
      id = R.id.container;
      // A found view of an unrelated class throws ClassCastException on this assignment, because
      // the lookup's return type is inferred from the declared variable type.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delet_submission_descriptioin;
      TextView deletSubmissionDescriptioin = ViewBindings.findChildViewById(rootView, id);
      if (deletSubmissionDescriptioin == null) {
        break missingId;
      }

      id = R.id.delete_document;
      ImageView deleteDocument = ViewBindings.findChildViewById(rootView, id);
      if (deleteDocument == null) {
        break missingId;
      }

      id = R.id.delete_submission_button;
      TextView deleteSubmissionButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteSubmissionButton == null) {
        break missingId;
      }

      id = R.id.delete_submission_container;
      LinearLayout deleteSubmissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteSubmissionContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_actions_container;
      LinearLayout endActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (endActionsContainer == null) {
        break missingId;
      }

      id = R.id.error_warning;
      TextView errorWarning = ViewBindings.findChildViewById(rootView, id);
      if (errorWarning == null) {
        break missingId;
      }

      id = R.id.instruction_container;
      LinearLayout instructionContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionContainer == null) {
        break missingId;
      }

      id = R.id.instructions_label;
      TextView instructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLabel == null) {
        break missingId;
      }

      id = R.id.select_document;
      TextView selectDocument = ViewBindings.findChildViewById(rootView, id);
      if (selectDocument == null) {
        break missingId;
      }

      id = R.id.select_document_container;
      LinearLayout selectDocumentContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectDocumentContainer == null) {
        break missingId;
      }

      id = R.id.selected_assignment_container;
      LinearLayout selectedAssignmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedAssignmentContainer == null) {
        break missingId;
      }

      id = R.id.selected_document_image;
      ImageView selectedDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedDocumentImage == null) {
        break missingId;
      }

      id = R.id.start_assignment;
      TextView startAssignment = ViewBindings.findChildViewById(rootView, id);
      if (startAssignment == null) {
        break missingId;
      }

      id = R.id.submission_assignment_name;
      TextView submissionAssignmentName = ViewBindings.findChildViewById(rootView, id);
      if (submissionAssignmentName == null) {
        break missingId;
      }

      id = R.id.submission_container;
      // The lookup searches only below rootView, so the root itself never matches; this
      // RelativeLayout must be a descendant.
      RelativeLayout submissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (submissionContainer == null) {
        break missingId;
      }

      id = R.id.submission_progress_bar;
      ProgressBar submissionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (submissionProgressBar == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_assignment_name;
      TextView tvAssignmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentName == null) {
        break missingId;
      }

      id = R.id.tv_back_to_assignment;
      TextView tvBackToAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToAssignment == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_submission_document_label;
      TextView tvSubmissionDocumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDocumentLabel == null) {
        // If only this last child is missing, all twenty-two earlier lookups have run and id holds
        // R.id.tv_submission_document_label, which the message below names.
        break missingId;
      }

      // The root cast runs last, so a root that is not a FrameLayout throws ClassCastException
      // only after every child lookup has succeeded.
      return new FragmentAssignmentSubmissionBinding((FrameLayout) rootView, container,
          deletSubmissionDescriptioin, deleteDocument, deleteSubmissionButton,
          deleteSubmissionContainer, divider, endActionsContainer, errorWarning,
          instructionContainer, instructionsLabel, selectDocument, selectDocumentContainer,
          selectedAssignmentContainer, selectedDocumentImage, startAssignment,
          submissionAssignmentName, submissionContainer, submissionProgressBar, submitBtn,
          tvAssignmentName, tvBackToAssignment, tvInstructions, tvSubmissionDocumentLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind receive it without
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the doc_info_panel_details_header layout to one object that holds a typed, non-null
 * reference to each of 60 child views found by id, plus the RelativeLayout root. Callers either
 * use one of the two inflate overloads, which build the view tree and then call bind, or call bind
 * directly on a root that is already inflated. bind looks up every id in a fixed order and builds
 * the object only when all 60 are present; otherwise it throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a holder can read them
 * without null checks.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.fragments.BTDocumentListFlowLayout;
import com.pelratia.app.R;

public final class DocInfoPanelDetailsHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its RelativeLayout type is why bind casts the view
   * it is given, so a root of any other class fails with ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is assigned exactly once in the constructor from the
   * matching lookup in bind. Callers read it directly; there is no setter or lazy lookup, and the
   * reference does not follow later changes to the view tree.
   */
  @NonNull
  public final LinearLayout addToPublication;

  @NonNull
  public final LinearLayout assignmentStatusContainer;

  @NonNull
  public final TextView assignmentStatusHeader;

  @NonNull
  public final TextView detailsPanelAssignmentName;

  @NonNull
  public final ImageView detailsPanelOpenAssignmentIcon;

  @NonNull
  public final TextView detailsPanelOpenLabel;

  @NonNull
  public final LinearLayout documentConnection;

  @NonNull
  public final LinearLayout documentConnectionHeader;

  @NonNull
  public final TextView documentConnectionInfo;

  @NonNull
  public final LinearLayout documentCopy;

  @NonNull
  public final LinearLayout documentDelete;

  @NonNull
  public final TextView documentDeleteText;

  @NonNull
  public final TextView documentDescription;

  @NonNull
  public final TextView documentDescriptionShowMore;

  @NonNull
  public final ImageView documentElement;

  @NonNull
  public final ImageView documentInfoEditDescription;

  @NonNull
  public final LinearLayout documentMove;

  @NonNull
  public final LinearLayout documentOpen;

  @NonNull
  public final LinearLayout documentOwner;

  @NonNull
  public final LinearLayout documentOwnerHeader;

  @NonNull
  public final TextView documentOwnerInfo;

  @NonNull
  public final ImageView documentPreview;

  @NonNull
  public final LinearLayout documentPreviewWrapper;

  @NonNull
  public final LinearLayout documentProperties;

  @NonNull
  public final LinearLayout documentRestore;

  @NonNull
  public final LinearLayout documentSubmit;

  @NonNull
  public final LinearLayout documentUnits;

  @NonNull
  public final LinearLayout documentVersions;

  @NonNull
  public final TextView eduSubmitBtnText;

  @NonNull
  public final ImageView eduSubmitIcon;

  @NonNull
  public final ImageView iconImage;

  /**
   * Declared as a ConstraintLayout, so the view carrying the image_details id must be that class.
   * A view of another class fails with ClassCastException at the lookup in bind; it does not count
   * as missing.
   */
  @NonNull
  public final ConstraintLayout imageDetails;

  /**
   * Typed as plain View, so any view class under image_details_separator is accepted.
   */
  @NonNull
  public final View imageDetailsSeparator;

  @NonNull
  public final ImageView ivPublicDocument;

  /**
   * A RecyclerView reference only. This class sets no adapter or layout manager on it, so whoever
   * uses the binding has to configure it before it shows anything.
   */
  @NonNull
  public final RecyclerView labels;

  @NonNull
  public final ImageButton leftArrow;

  @NonNull
  public final LinearLayout llPartnameImage;

  @NonNull
  public final LinearLayout navConnection;

  @NonNull
  public final TextView navDescriptionHeader;

  @NonNull
  public final TextView navLabelHeader;

  /**
   * Typed with the project class BTDocumentListFlowLayout from another package. The layout must
   * declare nav_menu with that exact class or a subclass, or bind throws ClassCastException when
   * it assigns the lookup result.
   */
  @NonNull
  public final BTDocumentListFlowLayout navMenu;

  @NonNull
  public final LinearLayout navOwner;

  @NonNull
  public final LinearLayout navShare;

  @NonNull
  public final TextView noLabelsTextView;

  @NonNull
  public final LinearLayout openAssignmentClickableView;

  @NonNull
  public final LinearLayout openAssignmentContainer;

  @NonNull
  public final TextView partNameInfo;

  @NonNull
  public final TextView partNumber;

  @NonNull
  public final LinearLayout path;

  @NonNull
  public final TextView pathTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton rightArrow;

  @NonNull
  public final TextView tvAssignmentStatus;

  @NonNull
  public final TextView tvDocumentConnectionHeader;

  @NonNull
  public final TextView tvDocumentOwnerHeader;

  @NonNull
  public final ImageView version;

  @NonNull
  public final LinearLayout versionDetailsView;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView versionState;

  /**
   * The last field in alphabetical order. bind looks up vw_divider_nav_menu last, and the
   * constructor receives it as its final argument; those three orders line up by field name.
   */
  @NonNull
  public final View vwDividerNavMenu;

  /**
   * Takes the root and the 60 child views positionally, in the same order as the field
   * declarations. Adding or removing a view therefore means changing the field list, this
   * parameter list, the assignments and the argument list in bind together, or arguments of the
   * same type can silently swap.
   */
  private DocInfoPanelDetailsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addToPublication, @NonNull LinearLayout assignmentStatusContainer,
      @NonNull TextView assignmentStatusHeader, @NonNull TextView detailsPanelAssignmentName,
      @NonNull ImageView detailsPanelOpenAssignmentIcon, @NonNull TextView detailsPanelOpenLabel,
      @NonNull LinearLayout documentConnection, @NonNull LinearLayout documentConnectionHeader,
      @NonNull TextView documentConnectionInfo, @NonNull LinearLayout documentCopy,
      @NonNull LinearLayout documentDelete, @NonNull TextView documentDeleteText,
      @NonNull TextView documentDescription, @NonNull TextView documentDescriptionShowMore,
      @NonNull ImageView documentElement, @NonNull ImageView documentInfoEditDescription,
      @NonNull LinearLayout documentMove, @NonNull LinearLayout documentOpen,
      @NonNull LinearLayout documentOwner, @NonNull LinearLayout documentOwnerHeader,
      @NonNull TextView documentOwnerInfo, @NonNull ImageView documentPreview,
      @NonNull LinearLayout documentPreviewWrapper, @NonNull LinearLayout documentProperties,
      @NonNull LinearLayout documentRestore, @NonNull LinearLayout documentSubmit,
      @NonNull LinearLayout documentUnits, @NonNull LinearLayout documentVersions,
      @NonNull TextView eduSubmitBtnText, @NonNull ImageView eduSubmitIcon,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout imageDetails,
      @NonNull View imageDetailsSeparator, @NonNull ImageView ivPublicDocument,
      @NonNull RecyclerView labels, @NonNull ImageButton leftArrow,
      @NonNull LinearLayout llPartnameImage, @NonNull LinearLayout navConnection,
      @NonNull TextView navDescriptionHeader, @NonNull TextView navLabelHeader,
      @NonNull BTDocumentListFlowLayout navMenu, @NonNull LinearLayout navOwner,
      @NonNull LinearLayout navShare, @NonNull TextView noLabelsTextView,
      @NonNull LinearLayout openAssignmentClickableView,
      @NonNull LinearLayout openAssignmentContainer, @NonNull TextView partNameInfo,
      @NonNull TextView partNumber, @NonNull LinearLayout path, @NonNull TextView pathTextview,
      @NonNull ProgressBar progressBar, @NonNull ImageButton rightArrow,
      @NonNull TextView tvAssignmentStatus, @NonNull TextView tvDocumentConnectionHeader,
      @NonNull TextView tvDocumentOwnerHeader, @NonNull ImageView version,
      @NonNull LinearLayout versionDetailsView, @NonNull TextView versionName,
      @NonNull TextView versionState, @NonNull View vwDividerNavMenu) {
    // Stores the references without checking them. The non-null guarantee comes entirely from
    // bind, which is the only caller.
    this.rootView = rootView;
    this.addToPublication = addToPublication;
    this.assignmentStatusContainer = assignmentStatusContainer;
    this.assignmentStatusHeader = assignmentStatusHeader;
    this.detailsPanelAssignmentName = detailsPanelAssignmentName;
    this.detailsPanelOpenAssignmentIcon = detailsPanelOpenAssignmentIcon;
    this.detailsPanelOpenLabel = detailsPanelOpenLabel;
    this.documentConnection = documentConnection;
    this.documentConnectionHeader = documentConnectionHeader;
    this.documentConnectionInfo = documentConnectionInfo;
    this.documentCopy = documentCopy;
    this.documentDelete = documentDelete;
    this.documentDeleteText = documentDeleteText;
    this.documentDescription = documentDescription;
    this.documentDescriptionShowMore = documentDescriptionShowMore;
    this.documentElement = documentElement;
    this.documentInfoEditDescription = documentInfoEditDescription;
    this.documentMove = documentMove;
    this.documentOpen = documentOpen;
    this.documentOwner = documentOwner;
    this.documentOwnerHeader = documentOwnerHeader;
    this.documentOwnerInfo = documentOwnerInfo;
    this.documentPreview = documentPreview;
    this.documentPreviewWrapper = documentPreviewWrapper;
    this.documentProperties = documentProperties;
    this.documentRestore = documentRestore;
    this.documentSubmit = documentSubmit;
    this.documentUnits = documentUnits;
    this.documentVersions = documentVersions;
    this.eduSubmitBtnText = eduSubmitBtnText;
    this.eduSubmitIcon = eduSubmitIcon;
    this.iconImage = iconImage;
    this.imageDetails = imageDetails;
    this.imageDetailsSeparator = imageDetailsSeparator;
    this.ivPublicDocument = ivPublicDocument;
    this.labels = labels;
    this.leftArrow = leftArrow;
    this.llPartnameImage = llPartnameImage;
    this.navConnection = navConnection;
    this.navDescriptionHeader = navDescriptionHeader;
    this.navLabelHeader = navLabelHeader;
    this.navMenu = navMenu;
    this.navOwner = navOwner;
    this.navShare = navShare;
    this.noLabelsTextView = noLabelsTextView;
    this.openAssignmentClickableView = openAssignmentClickableView;
    this.openAssignmentContainer = openAssignmentContainer;
    this.partNameInfo = partNameInfo;
    this.partNumber = partNumber;
    this.path = path;
    this.pathTextview = pathTextview;
    this.progressBar = progressBar;
    this.rightArrow = rightArrow;
    this.tvAssignmentStatus = tvAssignmentStatus;
    this.tvDocumentConnectionHeader = tvDocumentConnectionHeader;
    this.tvDocumentOwnerHeader = tvDocumentOwnerHeader;
    this.version = version;
    this.versionDetailsView = versionDetailsView;
    this.versionName = versionName;
    this.versionState = versionState;
    this.vwDividerNavMenu = vwDividerNavMenu;
  }

  /**
   * Narrows ViewBinding.getRoot from View to RelativeLayout, so callers get the root's real type
   * without a cast. It returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, which makes it equivalent to inflate(inflater,
   * null, false). Without a parent, LayoutInflater gives the root view no LayoutParams from a
   * container, so whoever adds the root later has to provide them.
   */
  @NonNull
  public static DocInfoPanelDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. When
   * attachToParent is false, parent may be null and, if present, is used only during inflation.
   */
  @NonNull
  public static DocInfoPanelDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked for attachment. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.doc_info_panel_details_header, parent, false);
    // Attachment is done here by hand, after inflation, so that root stays the layout's own
    // RelativeLayout. For example, with attachToParent true and a FrameLayout parent, root is
    // added as the parent's last child and is still what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView call, so a layout missing a required id has already been added
    // to the parent by the time the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one built by inflate. rootView must be
   * a RelativeLayout holding all 60 ids. The order of the lookups below decides which id is
   * reported when several are absent.
   */
  @NonNull
  public static DocInfoPanelDetailsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, so the
    // error message is built in one place instead of after each of the 60 checks. Reaching the
    // return inside the block means every view was found.
    missingId: {
      // id is overwritten before each lookup and left unchanged on a break. After the block it
      // therefore holds the id of the first lookup that returned null. For example, if the layout
      // lacks document_copy, the first nine lookups succeed, id becomes R.id.document_copy, that
      // lookup returns null, and the message names document_copy.
      id = R.id.add_to_publication;
      // findChildViewById returns the found view through a generic result type, so the cast to
      // LinearLayout happens on this assignment. A view with this id but of a different class
      // throws ClassCastException here rather than taking the missing-view path.
      LinearLayout addToPublication = ViewBindings.findChildViewById(rootView, id);
      if (addToPublication == null) {
        // A single absent view aborts the whole bind; later ids are not checked, so only the first
        // missing one is ever reported.
        break missingId;
      }

      id = R.id.assignment_status_container;
      LinearLayout assignmentStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (assignmentStatusContainer == null) {
        break missingId;
      }

      id = R.id.assignment_status_header;
      TextView assignmentStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (assignmentStatusHeader == null) {
        break missingId;
      }

      id = R.id.details_panel_assignment_name;
      TextView detailsPanelAssignmentName = ViewBindings.findChildViewById(rootView, id);
      if (detailsPanelAssignmentName == null) {
        break missingId;
      }

      id = R.id.details_panel_open_assignment_icon;
      ImageView detailsPanelOpenAssignmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsPanelOpenAssignmentIcon == null) {
        break missingId;
      }

      id = R.id.details_panel_open_label;
      TextView detailsPanelOpenLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsPanelOpenLabel == null) {
        break missingId;
      }

      id = R.id.document_connection;
      LinearLayout documentConnection = ViewBindings.findChildViewById(rootView, id);
      if (documentConnection == null) {
        break missingId;
      }

      id = R.id.document_connection_header;
      LinearLayout documentConnectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentConnectionHeader == null) {
        break missingId;
      }

      id = R.id.document_connection_info;
      TextView documentConnectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (documentConnectionInfo == null) {
        break missingId;
      }

      id = R.id.document_copy;
      LinearLayout documentCopy = ViewBindings.findChildViewById(rootView, id);
      if (documentCopy == null) {
        break missingId;
      }

      id = R.id.document_delete;
      LinearLayout documentDelete = ViewBindings.findChildViewById(rootView, id);
      if (documentDelete == null) {
        break missingId;
      }

      id = R.id.document_delete_text;
      TextView documentDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (documentDeleteText == null) {
        break missingId;
      }

      id = R.id.document_description;
      TextView documentDescription = ViewBindings.findChildViewById(rootView, id);
      if (documentDescription == null) {
        break missingId;
      }

      id = R.id.document_description_show_more;
      TextView documentDescriptionShowMore = ViewBindings.findChildViewById(rootView, id);
      if (documentDescriptionShowMore == null) {
        break missingId;
      }

      id = R.id.document_element;
      ImageView documentElement = ViewBindings.findChildViewById(rootView, id);
      if (documentElement == null) {
        break missingId;
      }

      id = R.id.document_info_edit_description;
      ImageView documentInfoEditDescription = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoEditDescription == null) {
        break missingId;
      }

      id = R.id.document_move;
      LinearLayout documentMove = ViewBindings.findChildViewById(rootView, id);
      if (documentMove == null) {
        break missingId;
      }

      id = R.id.document_open;
      LinearLayout documentOpen = ViewBindings.findChildViewById(rootView, id);
      if (documentOpen == null) {
        break missingId;
      }

      id = R.id.document_owner;
      LinearLayout documentOwner = ViewBindings.findChildViewById(rootView, id);
      if (documentOwner == null) {
        break missingId;
      }

      id = R.id.document_owner_header;
      LinearLayout documentOwnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentOwnerHeader == null) {
        break missingId;
      }

      id = R.id.document_owner_info;
      TextView documentOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (documentOwnerInfo == null) {
        break missingId;
      }

      id = R.id.document_preview;
      ImageView documentPreview = ViewBindings.findChildViewById(rootView, id);
      if (documentPreview == null) {
        break missingId;
      }

      id = R.id.document_preview_wrapper;
      LinearLayout documentPreviewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (documentPreviewWrapper == null) {
        break missingId;
      }

      id = R.id.document_properties;
      LinearLayout documentProperties = ViewBindings.findChildViewById(rootView, id);
      if (documentProperties == null) {
        break missingId;
      }

      id = R.id.document_restore;
      LinearLayout documentRestore = ViewBindings.findChildViewById(rootView, id);
      if (documentRestore == null) {
        break missingId;
      }

      id = R.id.document_submit;
      LinearLayout documentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (documentSubmit == null) {
        break missingId;
      }

      id = R.id.document_units;
      LinearLayout documentUnits = ViewBindings.findChildViewById(rootView, id);
      if (documentUnits == null) {
        break missingId;
      }

      id = R.id.document_versions;
      LinearLayout documentVersions = ViewBindings.findChildViewById(rootView, id);
      if (documentVersions == null) {
        break missingId;
      }

      id = R.id.edu_submit_btn_text;
      TextView eduSubmitBtnText = ViewBindings.findChildViewById(rootView, id);
      if (eduSubmitBtnText == null) {
        break missingId;
      }

      id = R.id.edu_submit_icon;
      ImageView eduSubmitIcon = ViewBindings.findChildViewById(rootView, id);
      if (eduSubmitIcon == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_details;
      ConstraintLayout imageDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageDetails == null) {
        break missingId;
      }

      id = R.id.image_details_separator;
      View imageDetailsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imageDetailsSeparator == null) {
        break missingId;
      }

      id = R.id.iv_public_document;
      ImageView ivPublicDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicDocument == null) {
        break missingId;
      }

      // The id name and the field name match here with no prefix. The field still has to keep its
      // RecyclerView type, for the same cast reason as the other lookups.
      id = R.id.labels;
      RecyclerView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageButton leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.ll_partname_image;
      LinearLayout llPartnameImage = ViewBindings.findChildViewById(rootView, id);
      if (llPartnameImage == null) {
        break missingId;
      }

      id = R.id.nav_connection;
      LinearLayout navConnection = ViewBindings.findChildViewById(rootView, id);
      if (navConnection == null) {
        break missingId;
      }

      id = R.id.nav_description_header;
      TextView navDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (navDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.nav_label_header;
      TextView navLabelHeader = ViewBindings.findChildViewById(rootView, id);
      if (navLabelHeader == null) {
        break missingId;
      }

      // This is the only lookup whose result type is a project class, so a layout that declares
      // nav_menu as some other view class breaks binding at this assignment.
      id = R.id.nav_menu;
      BTDocumentListFlowLayout navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.nav_owner;
      LinearLayout navOwner = ViewBindings.findChildViewById(rootView, id);
      if (navOwner == null) {
        break missingId;
      }

      id = R.id.nav_share;
      LinearLayout navShare = ViewBindings.findChildViewById(rootView, id);
      if (navShare == null) {
        break missingId;
      }

      id = R.id.no_labels_text_view;
      TextView noLabelsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noLabelsTextView == null) {
        break missingId;
      }

      id = R.id.open_assignment_clickable_view;
      LinearLayout openAssignmentClickableView = ViewBindings.findChildViewById(rootView, id);
      if (openAssignmentClickableView == null) {
        break missingId;
      }

      id = R.id.open_assignment_container;
      LinearLayout openAssignmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (openAssignmentContainer == null) {
        break missingId;
      }

      // The resource is looked up as part_Name_info, with a capital N, while the field is
      // partNameInfo. Renaming the id in the layout means changing this reference too, because the
      // lookup goes by the R constant, not by the field name.
      id = R.id.part_Name_info;
      TextView partNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (partNameInfo == null) {
        break missingId;
      }

      id = R.id.part_number;
      TextView partNumber = ViewBindings.findChildViewById(rootView, id);
      if (partNumber == null) {
        break missingId;
      }

      id = R.id.path;
      LinearLayout path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.path_textview;
      TextView pathTextview = ViewBindings.findChildViewById(rootView, id);
      if (pathTextview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageButton rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_assignment_status;
      TextView tvAssignmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentStatus == null) {
        break missingId;
      }

      id = R.id.tv_document_connection_header;
      TextView tvDocumentConnectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentConnectionHeader == null) {
        break missingId;
      }

      id = R.id.tv_document_owner_header;
      TextView tvDocumentOwnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentOwnerHeader == null) {
        break missingId;
      }

      id = R.id.version;
      ImageView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_details_view;
      LinearLayout versionDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (versionDetailsView == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.version_state;
      TextView versionState = ViewBindings.findChildViewById(rootView, id);
      if (versionState == null) {
        break missingId;
      }

      // The final lookup. Once it succeeds, control falls through to the return, and only then is
      // rootView cast and the instance built.
      id = R.id.vw_divider_nav_menu;
      View vwDividerNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerNavMenu == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups have passed. A root of the
      // wrong class that also lacks a view is therefore reported as a missing view, not as a
      // ClassCastException. The arguments follow the constructor's parameter order exactly.
      return new DocInfoPanelDetailsHeaderBinding((RelativeLayout) rootView, addToPublication,
          assignmentStatusContainer, assignmentStatusHeader, detailsPanelAssignmentName,
          detailsPanelOpenAssignmentIcon, detailsPanelOpenLabel, documentConnection,
          documentConnectionHeader, documentConnectionInfo, documentCopy, documentDelete,
          documentDeleteText, documentDescription, documentDescriptionShowMore, documentElement,
          documentInfoEditDescription, documentMove, documentOpen, documentOwner,
          documentOwnerHeader, documentOwnerInfo, documentPreview, documentPreviewWrapper,
          documentProperties, documentRestore, documentSubmit, documentUnits, documentVersions,
          eduSubmitBtnText, eduSubmitIcon, iconImage, imageDetails, imageDetailsSeparator,
          ivPublicDocument, labels, leftArrow, llPartnameImage, navConnection, navDescriptionHeader,
          navLabelHeader, navMenu, navOwner, navShare, noLabelsTextView,
          openAssignmentClickableView, openAssignmentContainer, partNameInfo, partNumber, path,
          pathTextview, progressBar, rightArrow, tvAssignmentStatus, tvDocumentConnectionHeader,
          tvDocumentOwnerHeader, version, versionDetailsView, versionName, versionState,
          vwDividerNavMenu);
    }
    // Reached only through a break, when id holds a valid constant from R that was not found under
    // rootView. getResourceName turns it into a readable name of the form package:id/entry, which
    // is more useful in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller cannot tell it apart from other null failures
    // by type alone. The message, for example "Missing required view with ID: " followed by the
    // name of document_copy, is what identifies the view that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
